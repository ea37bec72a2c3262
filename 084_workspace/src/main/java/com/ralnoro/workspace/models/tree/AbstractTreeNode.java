/*
 * Base Swing tree node that holds the view state the tree model reads: editable, sorted, populated
 * and expanded flags, plus a link to the owning model. The model sets that link in addChild.
 * expand uses it to load children lazily at most once, and dispose clears it. The drag-and-drop
 * hooks accept drags and refuse drops unless a subclass overrides them.
 */
package com.ralnoro.workspace.models.tree;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public abstract class AbstractTreeNode
	extends DefaultMutableTreeNode
	implements ITreeNode
{

	protected boolean   m_bEditable  = true;
	protected boolean   m_bSorted    = true;
	/**
	 * Stays false until expand loads the children; AbstractTreeModel.addNode only inserts into
	 * populated parents.
	 */
	protected boolean   m_bPopulated = false;
	protected boolean   m_bExpanded  = false;
	protected boolean   m_bDisposed  = false;
	
	protected ITreeModel  m_model;
	
	public AbstractTreeNode( Object userObject )
	{
		this( userObject, true  );
	}
	
	public AbstractTreeNode( Object userObject, boolean bAllowsChildren )
	{
        super( userObject, bAllowsChildren );
	}
	
	/**
	 * The name is toString(), which DefaultMutableTreeNode takes from the user object.
	 */
	public String getName()
	{
		return toString();
	}

	public boolean isEditable()
    {
		return m_bEditable;
	}
	
	
	public void setEditable( boolean bEditable )
    {
		m_bEditable = bEditable;
	}

	
	public boolean isValidDragSource()
    {
		// default to true;  override if necessary
		return true;
	}
	
	public boolean isValidDropTarget()
    {
		// default to false;  override if necessary
		return false;
	}
	
	public boolean isValidDropTarget( Object[] o )
    {
		// default to false;  override if necessary
		return false;
	}
	
	public DropTargetResult getIsValidDropTargetResult( Object[] o )
    {
		// default to this;  override if necessary
		return ( isValidDropTarget( o ) ? DropTargetResult.VALID : DropTargetResult.INVALID );
	}
	
	public void drop( Object[] o )
    {
		// default to throw exception;  override if necessary
		throw new UnsupportedOperationException( "This node does not support drop." );
	}
	
	
	public boolean isSorted()
	{
		return m_bSorted;
	}
	
	public void setSorted( boolean bSorted )
	{
		m_bSorted = bSorted;
	}
	
	public boolean isPopulated()
    {
		return m_bPopulated;
	}
	
	public void setPopulated( boolean bPopulated )
    {
		m_bPopulated = bPopulated;
	}
	
	public boolean isExpanded()
	{
		return m_bExpanded;
	}
	
	public void setExpanded( boolean bExpanded )
	{
		m_bExpanded = bExpanded;
	}
	
	/**
	 * Loads children only when the node is attached to a model and not yet populated. The flag is
	 * set after addChildren returns.
	 */
	public void expand()
	{
		if ( isPopulated() == false && m_model != null )
		{
			m_model.addChildren( this );
			setPopulated( true );
		}
	}

	public void setTreeModel( ITreeModel model )
    {
		m_model = model;
	}
	
	public void dispose()
    {
		m_model = null;
		m_bDisposed  = true;
	}

	/**
	 * DefaultMutableTreeNode.clone leaves the copy with no children. This puts back a copy of the
	 * child vector holding the same child objects, whose parent links still point to this node.
	 */
	public Object clone()
	{
		AbstractTreeNode clone = (AbstractTreeNode)super.clone();
		if ( children != null )
		{
			clone.children = (Vector)children.clone();
		}
		return clone;
	}
	
	/**
	 * This overloads equals(Object) instead of overriding it, so it is chosen only when the
	 * argument's static type is ITreeNode. Nodes with the same non-null name are equal; otherwise
	 * identity decides.
	 */
	public boolean equals( ITreeNode node )
	{
		String name = getName();
		if ( name != null )
		{
			return name.equals( node.getName() );
		}
		return super.equals( node );
	}	
	
}
