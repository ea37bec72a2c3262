package com.ralnoro.workspace.models.tree;

/**
 * The interface used for Nodes that have data attachments.
 */
public interface IDataTreeNode extends ITreeNode {

  /**
   * Gets the data element's Type
   *
   * @return the data's metadata type
   */
  public String getType();

  /**
   * Gets the data element's ID
   *
   * @return the data's ID
   */
  public String getID();

  /**
   * Get the node's attached data.
   */
  public Object getData();

  /**
   * Checks to see if the given name is a valid name for this node.
   *
   * @return true/false indicating if the new name is valid
   */
  public boolean isValidName(String name);

  /**
   * Checks to see if this node can be renamed.
   *
   * @return true/false indicating if this node can be renamed
   */
  public boolean isRenameAllowed();

  /**
   * Renames this node, if possible.
   */
  public void rename(String newName);

  /**
   * Checks to see if this node can be deleted.
   *
   * @return true/false indicating if this node can be deleted.
   */
  public boolean isDeleteAllowed();

  /**
   * Deletes this node, if possible.
   *
   * @throws UnsupportedOperationException
   *           if this node cannot be deleted.
   */
  public void delete();

  /**
   * Updates the data attached to this node.
   */
  public void update();

}
