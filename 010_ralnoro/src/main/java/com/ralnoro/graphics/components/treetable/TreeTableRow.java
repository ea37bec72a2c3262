/*
 * A tree node that holds one table row as an Object array, shows its first cell as the tree label
 * (padded when it is a String), and keeps view state for expansion, editing, icons and colours.
 * Its add, insert and remove overrides detach the node from any old parent, change the child list,
 * and then report the change to the attached TreeTableModel. The model then sets or clears itself
 * on the affected subtrees and marks its row maps stale. Until setTreeModel gives a node a model,
 * changes to its children are not reported anywhere.
 */
package com.ralnoro.graphics.components.treetable;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class TreeTableRow
extends DefaultMutableTreeNode
{
	/********
	***** Instance Properties
	********/
	// table data
	Object[] tableRow;
	
	// tree and table data
	TreeTableModel model;
	
	// view info
	boolean expanded = false;
	boolean editable = true;
	Icon openIcon, closedIcon, leafIcon, genericIcon;
	private Color background, foreground;
	
	/********
	***** Constructors
	********/
	public TreeTableRow(Object[] row)
	{
		// The row must have at least one element, because row[0] becomes the tree label.
		super(pad(row[0]));
		tableRow = row;
		model = null;
	}
	
	public TreeTableRow(TreeTableRow parent, Object[] row)
	{
		this(row);
		if (parent != null) parent.add(this);
	}
	
	private static Object pad(Object x)
	{
		if (!(x instanceof String)) return x;
		// Only Strings get trailing spaces added; any other value is used as it is.
		return new StringBuffer(((String)x)).append("                  ").toString();
	}
	
	
	/********
	***** Data methods
	*****	getTableRow, setValueAt
	********/
	public Object[] getTableRow()
	{
		return tableRow;
	}
	
	public boolean setValueAt(Object value, int cx)
	{
		// Returns false for a column outside the row, and TreeTableModel.setValueAt fires a cell
		// update only when this returns true.
		if (tableRow == null || cx < 0 || cx >= tableRow.length) return false;
		tableRow[cx] = value;
		// Column 0 is also the tree label, so writing it resets the padded user object and calls
		// nodeChanged so tree listeners see the new text.
		if (cx == 0)
		{
			value = pad(value);
			setUserObject(value);
			if (model != null) model.nodeChanged(this);
		}
		return true;
	}
	
	
	/********
	***** Accessors
	*****	setTreeModel, setExpanded, isExpanded, set/isEditable, set/get?Icon
	********/
	/* Accessors are public right now because the TreeTableModel class needs them. */
	public void setTreeModel(TreeTableModel m) { model = m; }
	public void setExpanded(boolean e) { expanded = e; }
	public boolean isExpanded() { return expanded; }
	/**
	 * A new row starts collapsed, because expanded defaults to false.
	 */
	public boolean isCollapsed() { return !expanded; }
	public void setEditable(boolean ed) { editable = ed; }
	public boolean isEditable() { return editable; }
	public void setOpenIcon(Icon i) { openIcon = i; }
	public void setClosedIcon(Icon i) { closedIcon = i; }
	public void setLeafIcon(Icon i) { leafIcon = i; }
	public void setIcon(Icon i) { genericIcon = i; }

	public Icon getOpenIcon() { return findIcon(openIcon); }
	public Icon getClosedIcon() { return findIcon(closedIcon); }
	public Icon getLeafIcon() { return findIcon(leafIcon); }
	public Icon getIcon() { return genericIcon; }
	
	/**
	 * Open, closed and leaf icons fall back to the generic icon when they are not set.
	 */
	protected Icon findIcon(Icon i) { return i != null? i : genericIcon; }


	/********
	***** Cell methods
	*****	set/getBackground, set/getForeground
	********/
	public void setBackground(Color bg)
	{
		this.background = bg;
	}
	
	public Color getBackground()
	{
		return this.background;
	}
	
	public void setForeground(Color fg)
	{
		this.foreground = fg;
	}
	
	public Color getForeground()
	{
		return this.foreground;
	}

	
	/********
	***** Inner model methods
	*****	add, insert, remove, removeAllChildren, removeFromParent
	********/
	public void add(MutableTreeNode n)
	throws IllegalArgumentException, IllegalStateException
	{
		// Detaching through the overridden removeFromParent reports the removal to the old
		// parent's model before this node reports the insert.
		if (n.getParent() != null) n.removeFromParent();
		super.insert(n, getChildCount());
		// After the insert the new child is last, at index getChildCount() - 1.
		if (model != null) model.nodesWereInserted(this, new int[] { getChildCount() - 1 });
	}
	
	public void insert(MutableTreeNode n, int i)
	throws ArrayIndexOutOfBoundsException, IllegalArgumentException, IllegalStateException
	{
		if (n.getParent() != null) n.removeFromParent();
		super.insert(n, i);
		if (model != null) model.nodesWereInserted(this, new int[] {i});
	}
	
	public void remove(MutableTreeNode n)
	throws IllegalArgumentException
	{
		// the index must be taken before the child is detached
		int i = getIndex(n);
		super.remove(n);
		if (model != null)
		{
			model.nodesWereRemoved(this, new int[] {i}, new TreeNode[] {n});
		}
	}
	
	public void removeAllChildren()
	{
		// Indices and children are captured before the super call empties the list, so
		// nodesWereRemoved can still clear the model on each removed subtree.
		int childCount = getChildCount();
		int[] indices = new int[childCount];
		TreeNode[] children = new TreeNode[childCount];
		for (int i=0; i < childCount; i++)
		{
			indices[i] = i;
			children[i] = getChildAt(i);
		}
		super.removeAllChildren();
		if (model != null) model.nodesWereRemoved(this, indices, children);
	}
	
	public void removeFromParent()
	{
		// A root has no parent, so there is nothing to detach or report.
		if (isRoot()) return;
		TreeNode p = getParent();
		int i = p.getIndex(this);
		super.removeFromParent();
		if (model != null) model.nodesWereRemoved(p, new int[] {i}, new TreeNode[] {this});
	}
}
