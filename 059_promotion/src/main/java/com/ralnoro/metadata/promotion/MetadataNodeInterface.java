package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;

import java.util.List;

/**
 * Defines the interface that a metadata node must implement. Functionality in
 * addition to what this interface provides can be realized by casting to an
 * implementation of this interface (such as MetadataNode), but it is not the
 * recommended way to perform operations using this interface.
 */
@SASScope
public interface MetadataNodeInterface {

  /**
   * Determines if this node is a leaf.
   *
   * @return Returns true if it is, false if it isn't.
   */
  boolean isLeaf();

  /**
   * Determines if this node is a Folder.
   *
   * @return Returns true if it is, false if it isn't.
   */
  boolean isFolder();

  /**
   * Gets the public type of the object represented by this node.
   *
   * @return  Name of the public type.
   */
  String getType();

  /**
   * Gets the object name.
   * @return Name
   */
  String getName();

  /**
   * Gets the object ID.
   * @return Object ID
   */
  String getObjectID();

  /**
   * Gets the parent node. This will return null unless the parent node has
   * been set.
   * @return Returns null if this node does not have a parent.
   */
  MetadataNodeInterface getParent();

  /**
   * Gets the children of this node. This method returns a list of
   * MetadataNodeInterface objects.
   *
   * @return List of MetadataNodeInterface objects
   */
  List getChildren();

  /**
   * Returns the number of children this node has. Non-Folder nodes always
   * return 0.
   *
   * @return Number of children
   */
  int getChildCount();

	/**
	 * Gets the promotion item represented by this node.
	 * @return Can be null
	 */
	 public PromotionItemInterface getPromotionItem ();
   
  /**
   * Determines if this node represents the root node of the tree
   * which is the "SAS Folders" object.
   *
   * @return Returns true if it is, false if it isn't.
   */
  boolean isSASFoldersRoot();

  /**
   * Determines if this node is part of a promotion operation.
   *
   * @return Returns true if it is, false if it isn't.
   */
  boolean isBeingPromoted();

  /**
   * Gets the path of this node as an array of strings where each
   * string in the array represents one folder path in the resource.
   *
   * @return  Path of this node
   */
  String[] getPath();

  /**
   * Gets the absolute path of this node as an array of resource names.
   * This method returns the complete path to the resource, including the
   * resource name itself.
   *
   * @return  Path of this resource including resource name
   */
  String[] getAbsolutePath();

  /**
   * Gets the level (level 0 is the default value) of this node.  The level
   * is equal to the number of strings in the path of the tree.
   *
   * @return int Level
   */
  int getLevel();

	/**
	 * Adds the specified promotion item to the list of children for this node.
	 * Does nothing if this node is a leaf node (non-folder).
	 *
	 * @param node  MetadataNodeInterface object to be added.
	 */
	void addChild (MetadataNodeInterface node);

	/**
	 * Removes the specified promotion item from the list of children for this
	 * node. Does nothing if this node is a leaf node (non-folder).
	 * @param node The child node to remove.
	 */
	void removeChild (MetadataNodeInterface node);
}
