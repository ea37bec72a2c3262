package com.ralnoro.metadata.promotion.visuals;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node for visually representing folders.
 */

public class FolderNode extends DefaultMutableTreeNode implements TreeNodeInterface
{
	private String _name = null;
	private boolean _root = false;
	
	/**
	 * Constructs a folder node with the given name.
	 * @param name The folder name.
	 */
	public FolderNode(String name)
	{
		// Not flagged as a root.
		this(name, false);
	}
	
	/**
	 * Constructs a folder node with the given name.
	 * @param name The folder name.
	 * @param root Whether this node is reported as a root node.
	 */
	public FolderNode(String name, boolean root)
	{
		// The name is kept both as the user object and in _name, and setName updates both, so
		// toString and getName agree.
		super(name);
		_name = name;
		_root = root;
	}

	/**
	 * @return The name of this folder node.
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * Sets the name for the folder node.
	 * @param name The name to be used.
	 */
	public void setName(String name)
	{
		_name = name;
		setUserObject(name);
	}
	
	/**
	 * @return Always true.
	 */
	public boolean isFolder()
	{
		return true;
	}
	
	/**
	 * @return Always false.
	 */
	public boolean isVirtualFolder()
	{
		return false;
	}
	
	/**
	 * Overrides DefaultMutableTreeNode.isRoot, which tests for a missing parent. Here only the
	 * constructor flag is reported, whatever the node's position in the tree.
	 */
	public boolean isRoot()
	{
		return _root;
	}
}
