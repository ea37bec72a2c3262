package com.ralnoro.graphics.components.treetable;

import com.ralnoro.MissingValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JTree;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/****

<h4>TreeTableModel.java</h4>

<p>Tree Table Model class.</p>

****/
public class TreeTableModel
extends DefaultTreeModel
implements TreeModel, TableModel, TreeWillExpandListener
{
	/********
	***** Instance Properties
	********/
	// associated objects
	protected JTree jtree;
	protected TreeTable treetable;
	protected String[] columnNames;
	protected TreeTableRow root;
	protected DefaultTableModel tm;
	
	// display flags
	protected boolean displayedAsTree = true;
	
	// stuff for mapping nodes as arrays, for when displaying the tree as a table
	protected boolean rootVisible;
	protected ArrayList visibleMap;		// nodes whose ancestors are all expanded
	protected ArrayList naturalMap;		// all nodes
	protected boolean visibleMap_ok;	// control flags
	protected boolean naturalMap_ok;
	
	
	/********
	***** Constructors
	********/
	/*
	*	This method expects <root> to be of type TreeTableRow
	*/
	public TreeTableModel(TreeNode r, String[] cNames)
	{
		this(r);
		
		// set column names
		columnNames = cNames;
	}
	
	/*
	*	This method expects <root> to be of type TreeTableRow
	*/
	public TreeTableModel(TreeNode r)
	{
		super(r);
		
		// set up root node
		root = (TreeTableRow) r;
		setTreeModelOnSubtree(this, root);
		
		// set up table model for flat display mode
		tm = new DefaultTableModel();
		
		// initialize some flags
		naturalMap_ok = false;
		visibleMap_ok = false;
		rootVisible = true;
	}
	
	
	/********
	***** Navigation methods
	*****	setRoot, setTreeModelOnSubtree, getTree, setTree, getTreeTable, setTreeTable, getDisplayedAsTree, setDisplayedAsTree, getRootVisible, setRootVisible
	********/
	public void setRoot(TreeNode newRoot)
	{
		// return if this is not a change
		if (newRoot == root) return;
		
		// disconnect old root from model
		setTreeModelOnSubtree(null, root);
		
		// replace old root with new root
		super.setRoot(newRoot);
		root = (TreeTableRow) newRoot;
		
		// set model for new subtree
		setTreeModelOnSubtree(this, (TreeTableRow) newRoot);
	}
	
	public void setTreeModelOnSubtree(TreeTableModel m, TreeTableRow t)
	{
		if (t == null) return;
		
		// do this for each row in the subtree
		Enumeration nodes = t.depthFirstEnumeration();
		while (nodes.hasMoreElements())
		{
			// associate model with subtree node
			TreeTableRow n = (TreeTableRow) nodes.nextElement();
			n.setTreeModel(m);
		}
	}
	
	public JTree getTree()
	{
		return jtree;
	}
	
	public void setTree(JTree t)
	{
		// remove model from old tree
		if (jtree != null) jtree.removeTreeWillExpandListener(this);
		
		// set new tree
		jtree = t;
		if (jtree != null) jtree.setRootVisible(rootVisible);
		naturalMap_ok = false;
		visibleMap_ok = false;
		
		// add model to new tree
		if (jtree != null)
		{
			// The old tree's listener was removed first, so only this tree writes expansion state
			// into the rows.
			jtree.addTreeWillExpandListener(this);
			jtree.setModel(this);
			naturalMap_ok = false;
			visibleMap_ok = false;
			// The new JTree knows nothing of the rows' expanded flags until they are copied into
			// it.
			refreshJTreeExpandState();
		}
	}
	
	public TreeTable getTreeTable()
	{
		return treetable;
	}
	
	public void setTreeTable(TreeTable tt)
	{
		treetable = tt;
	}
	
	public boolean getDisplayedAsTree()
	{
		return displayedAsTree;
	}
	
	public void setDisplayedAsTree(boolean d)
	{
		// record old status
		boolean old_d = displayedAsTree;
		
		// set new display mode
		displayedAsTree = d;
		
		// rebuild map and update table contents if display mode has changed
		if (d != old_d)
		{
			visibleMap_ok = false;
			// Re-applies the last comparator in the new mode; in table mode rebuildVisibleMap
			// sorts the fresh list again.
			sort(lastComparator);
			rebuildVisibleMap();
			fireTableDataChanged();
		}
	}
	
	public boolean getRootVisible()
	{
		return rootVisible;
	}
	
	public void setRootVisible(boolean v)
	{
		rootVisible = v;
		if (jtree != null) jtree.setRootVisible(v);
		visibleMap_ok = false;
		fireTableDataChanged();
	}
	
	public TreeTableRow getRowAt(int rx)
	throws ArrayIndexOutOfBoundsException
	{
		return getRowAt(rx, true);
	}
	
	public int indexOf(TreeTableRow row)
	{
		return indexOf(row, true);
	}
	
	public TreeTableRow getRowAt(int rx, boolean visibleRowsOnly)
	throws ArrayIndexOutOfBoundsException
	{
		if (visibleRowsOnly)
		{
			rebuildVisibleMap();
			// rx counts visible rows; out of range it throws from ArrayList.get.
			return (TreeTableRow) visibleMap.get(rx);
		}
		else
		{
			rebuildNaturalMap();
			return (TreeTableRow) naturalMap.get(rx);
		}
	}
	public int indexOf(TreeTableRow row, boolean visibleRowsOnly)
	{
		// Reads the map as last built and does not rebuild it.
		ArrayList map = visibleRowsOnly? visibleMap : naturalMap;
		return map.indexOf(row);
	}
	
	public Object getValueAt(int rx, int cx)
	{
		Object[] row = getRowDataAt(rx);
		// A column out of range gives null; a row out of range throws.
		if (row == null || cx < 0 || cx >= row.length) return null;
		return row[cx];
	}
	
	public void setValueAt(Object value, int rx, int cx)
	throws ArrayIndexOutOfBoundsException
	{
		TreeTableRow node = getRowAt(rx);
		// An event is sent only when the row accepted the value.
		if (node.setValueAt(value, cx)) fireTableCellUpdated(rx, cx);
	}
	
	protected Object[] getRowDataAt(int rx)
	throws ArrayIndexOutOfBoundsException
	{
		return getRowAt(rx).getTableRow();
	}
	
	protected Object[] getRowDataAt(int rx, boolean visibleRowsOnly)
	throws ArrayIndexOutOfBoundsException
	{
		return getRowAt(rx, visibleRowsOnly).getTableRow();
	}
	
	public void expandToDepth(int depth, boolean trim)
	{
		expandToDepth((TreeTableRow)getRoot(), depth, trim);
	}
	
	public void expandToDepth(TreeTableRow n, int maxdepth, boolean trim)
	{
		int ndepth = n.getLevel();
		// The root is level 0. Example: maxdepth 2 expands levels 0 and 1, and with trim collapses
		// expanded nodes at level 2; deeper nodes and leaves are left alone.
		if (ndepth > maxdepth || isLeaf(n)) return;
		
		// still need to expand further?
		if (ndepth < maxdepth)
		{
			// expand this node
			if (n.isCollapsed()) expandPath(n.getPath());
			
			// recursively do the same for each child node
			for (int i=0; i < n.getChildCount(); i++)
				expandToDepth((TreeTableRow)n.getChildAt(i), maxdepth, trim);
		}
		
		// time to stop expanding and maybe trim?
		else
		{
			if (trim && !n.isCollapsed()) collapsePath(n.getPath());
		}
	}
	
	/********
	***** TreeWillExpandListener methods
	*****	treeWillExpand, treeWillCollapse, treeExpansion
	********/
	boolean savedNodeExpansionStateIsWritable = true;
	
	public void treeWillExpand(TreeExpansionEvent e) { treeExpansion(true, e); }
	public void treeWillCollapse(TreeExpansionEvent e) { treeExpansion(false, e); }
	
	/**
	 * Stores the expansion state in the row before the JTree applies it; the visible map must then
	 * be rebuilt.
	 */
	private void treeExpansion(boolean expanded, TreeExpansionEvent event)
	{
		// ignore if the JTree isn't supposed to be changing the node expansion state
		if (!savedNodeExpansionStateIsWritable) return;
		
		// save user's selection of expansion state
		TreeTableRow n = (TreeTableRow) event.getPath().getLastPathComponent();
		n.setExpanded(expanded);
		visibleMap_ok = false;
	}
	
	
	/********
	***** TableModel methods
	*****	getRowCount, getTotalRowCount, getColumnCount, getColumnName, getColumnClass, addTableModelListener, fireTableDataChanged, fireTableCellUpdated, fireTableStructureChanged, fireTableChanged, isCellEditable, isRowEditable, setRowEditable, isColumnEditable, setColumnEditable
	********/
	public int getRowCount() { return getRowCount(true); }
	public int getTotalRowCount() { return getRowCount(false); }
	
	public int getRowCount(boolean visibleRowsOnly)
	{
		if (visibleRowsOnly)
		{
			rebuildVisibleMap();
			return visibleMap.size();
		}
		else
		{
			rebuildNaturalMap();
			return naturalMap.size();
		}
	}
	
	public String[] getColumnNames() { return columnNames; }
	public void setColumnNames(String[] cNames) { columnNames = cNames; }
	
	/**
	 * Column names must be set first; the single-argument constructor leaves them null.
	 */
	public int getColumnCount() { return columnNames.length; }
	
	public String getColumnName(int cx) { return columnNames[cx]; }
	
	Class[] columnClassCache;
	static Class objectClass;
	public Class getColumnClass(int cx)
	{
		// first call - create column class cache
		if (columnClassCache == null)
		{
			// size the cache from the first visible row
			Object[] row = getRowDataAt(0);
			columnClassCache = new Class[row.length];
		}
		
		// argument sanity check
		if (cx < 0 || cx >= columnClassCache.length) return null;
		
		// search the rows until a value reveals the column class
		int rx = 0;
		// Scans all rows, not just visible ones, for the first non-null value that is not a
		// MissingValues; the class found stays cached.
		while (columnClassCache[cx] == null)
		{
			// get row data
			Object[] row;
			// Running past the last row means the column has no typed value, so Object is
			// reported.
			try { row = getRowDataAt(rx, false); }
			catch (IndexOutOfBoundsException e)
			{
				Class c = objectClass;
				if (c == null)
				{
					try { c = Class.forName("java.lang.Object"); }
					catch (ClassNotFoundException e2) { throw new NoClassDefFoundError(e2.getMessage()); }
					objectClass = c;
				}
				return c;
			}
			
			// store class if we found it
			Object element = row[cx];
			if (element != null && !(element instanceof MissingValues)) columnClassCache[cx] = row[cx].getClass();
			rx++;
		}
		
		// return the class
		return columnClassCache[cx];
	}
	
	/**
	 * Listeners are kept on an internal DefaultTableModel used only to send events, so events
	 * report that model as their source.
	 */
	public void addTableModelListener(TableModelListener l) { tm.addTableModelListener(l); }
	public void removeTableModelListener(TableModelListener l) { tm.removeTableModelListener(l); }
	public void fireTableDataChanged() { tm.fireTableDataChanged(); }
	public void fireTableRowsInserted(int firstRow, int lastRow) { tm.fireTableRowsInserted(firstRow, lastRow); }
	public void fireTableRowsUpdated(int firstRow, int lastRow) { tm.fireTableRowsUpdated(firstRow, lastRow); }
	public void fireTableRowsDeleted(int firstRow, int lastRow) { tm.fireTableRowsDeleted(firstRow, lastRow); }
	public void fireTableCellUpdated(int r, int c) { tm.fireTableCellUpdated(r, c); }
	public void fireTableStructureChanged() { tm.fireTableStructureChanged(); }
	public void fireTableChanged(TableModelEvent e) { tm.fireTableChanged(e); }
	
	protected Hashtable columnEditableFlags = new Hashtable();
	
	public boolean isCellEditable(int rx, int cx)
	{
		// check this row and column
		if		(!isRowEditable(rx))	return false;
		else if	(!isColumnEditable(cx))	return false;
		else							return true;
	}
	
	public boolean isRowEditable(int rx)
	throws ArrayIndexOutOfBoundsException
	{
		TreeTableRow r = getRowAt(rx);
		if (r == null || !r.isEditable()) return false;
		return true;
	}
	
	public void setRowEditable(int rx, boolean ed)
	throws ArrayIndexOutOfBoundsException
	{
		TreeTableRow r = getRowAt(rx);
		if (r != null) r.setEditable(ed);
	}
	
	public boolean isColumnEditable(int cx)
	{
		// A stored key marks a column read-only; every column is editable until set otherwise.
		Integer key = new Integer(cx);
		if (columnEditableFlags.get(key) == null) return true;
		else return false;
	}
	
	public void setColumnEditable(int cx, boolean ed)
	{
		Integer key = new Integer(cx);
		if (ed) columnEditableFlags.remove(key);
		else columnEditableFlags.put(key, key);
	}
	
	
	/********
	***** TreeModel methods
	*****	nodesWereInserted, nodesWereRemoved, nodeStructureChanged
	********/
	public void nodesWereInserted(TreeNode parent, int[] indices)
	{
		super.nodesWereInserted(parent, indices);
		
		// new node is on a shaky foundation - enforce model consistency
		for (int i=0; i < indices.length; i++)
		{
			// New subtrees are given this model so their own later edits report to it.
			TreeTableRow row = (TreeTableRow) parent.getChildAt(indices[i]);
			setTreeModelOnSubtree(this, row);
		}
		
		naturalMap_ok = false;
		visibleMap_ok = false;
	}
	
	public void nodesWereRemoved(TreeNode parent, int[] indices, Object[] removed)
	{
		// removed node is now on a shaky foundation - enforce model consistency
		for (int i=0; i < removed.length; i++)
			setTreeModelOnSubtree(null, (TreeTableRow) removed[i]);
		
		super.nodesWereRemoved(parent, indices, removed);
		naturalMap_ok = false;
		visibleMap_ok = false;
	}
	
	public void nodeStructureChanged(TreeNode parent)
	{
		super.nodeStructureChanged(parent);
		// Every node under the changed parent is bound to this model again.
		setTreeModelOnSubtree(this, (TreeTableRow) parent);
		naturalMap_ok = false;
		visibleMap_ok = false;
	}
	
	
	/********
	***** Map-building methods
	*****	rebuildMaps, rebuildNaturalMap, rebuildVisibleMap, mapSubtree, mapVisibleSubtree, MapCounter
	********/
	private class MapCounter { public int index = 0; }
	
	public void rebuildMaps()
	{
		// The visible map pulls in a fresh natural map as needed.
		rebuildVisibleMap();
	}
	
	protected void rebuildNaturalMap()
	{
		if (!naturalMap_ok)
		{
			naturalMap = new ArrayList();
			// Pre-order walk: each node comes before its descendants, which follow it
			// contiguously; mapVisibleSubtree relies on this to skip collapsed subtrees.
			mapSubtree((TreeTableRow) getRoot(), new MapCounter());
			naturalMap_ok = true;
			// Visible rows are taken from the natural map, so a new natural map always invalidates
			// the visible one.
			visibleMap_ok = false;
		}
	}
	
	protected void rebuildVisibleMap()
	{
		if (!visibleMap_ok)
		{
			visibleMap = new ArrayList();
			mapVisibleSubtree(new MapCounter());
			// In table mode the sort reorders only the flat visible list; the tree's child order
			// is left as is.
			if (!displayedAsTree && comparatorOK(lastComparator)) tableSort(lastComparator);
			visibleMap_ok = true;
		}
	}
	
	// helper method to build a table as an array of nodes for table display mode, based on a natural walk of the tree
	protected void mapSubtree(TreeNode n, MapCounter k)
	{
		// this can't fail
		if (naturalMap.size() != k.index) throw new NullPointerException("sanity check failed");
		
		// map this node
		naturalMap.add(k.index, n);
		k.index++;
		
		// map all children recursively
		for (int i=0; i < n.getChildCount(); i++)
		{
			TreeNode childNode = n.getChildAt(i);
			mapSubtree(childNode, k);
		}
	}
	
	// helper method to build a table of the visible nodes for table display mode, based on the natural map
	protected void mapVisibleSubtree(MapCounter k)
	throws ArrayIndexOutOfBoundsException
	{
		// Rebuilds the natural map first if it is stale.
		int numRows = getRowCount(false);
		int first = rootVisible? 0 : 1;
		
		// bypass 0th-level root if not visible
		if (!rootVisible && getRowAt(0,false).isCollapsed())
		{
			return;
		}
		
		for (int naturalIndex=first; naturalIndex < numRows; naturalIndex++)
		{
			// get this node on the natural list
			TreeTableRow n = getRowAt(naturalIndex, false);
			
			// this can't fail
			if (visibleMap.size() != k.index) throw new NullPointerException("sanity check failed");
			
			// map this node
			visibleMap.add(k.index, n);
			
			// don't map any child nodes if this node is not expanded
			if (!isLeaf(n) && n.isCollapsed())
			{
				// skip over the child nodes by jumping the index ahead
				int n_level = n.getLevel();
				// Skip the contiguous run of deeper rows after a collapsed node. Example: node at
				// index 3 and level 1, rows 4 and 5 at level 2, row 6 at level 1; naturalIndex
				// ends at 5 and the loop resumes at 6.
				for (int j = naturalIndex + 1; j < numRows; j++)
				{
					TreeTableRow m = getRowAt(j, false);
					if (m.getLevel() <= n_level) break;
					naturalIndex = j;
				}
			}
			
			k.index++;
		}
	}
	
	
	/********
	***** Sorting routines
	*****	sort, treeSort, tableSort, comparatorOK, collapsePath, expandPath, refreshJTreeExpandState, refreshJTreeExpandState
	********/
	protected Comparator lastComparator = null;
	void sort(Comparator comp)
	{
		// store this comparator
		lastComparator = comp;
		
		// check comparator
		if (!comparatorOK(comp)) return;
		
		// sort the tree according to the current display mode
		if (displayedAsTree)
		{
			treeSort((TreeTableRow) getRoot(), comp);
			naturalMap_ok = false;
			visibleMap_ok = false;
			// Removing and re-adding children makes the JTree drop the expansion of those paths,
			// so the rows' expanded flags are pushed back to it.
			refreshJTreeExpandState();
		}
		else
		{
			tableSort(comp);
		}
		
		// notify table listeners of the change
		fireTableDataChanged();
	}
	
	protected void treeSort(TreeTableRow n, Comparator comp)
	{
		// copy children and sort them
		int len = n.getChildCount();
		ArrayList children = new ArrayList(len);
		for (int i=0; i < len; i++) children.add(n.getChildAt(i));
		Collections.sort(children, comp);
		
		// remove and reinsert nodes in appropriate order
		n.removeAllChildren();
		for (int i=0; i < len; i++)
		{
			TreeTableRow n2 = (TreeTableRow) children.get(i);
			n.add(n2);
			
			// sort children of this node
			treeSort(n2, comp);
		}
	}
	
	protected void tableSort(Comparator comp)
	{
		// sort the array of nodes
		Collections.sort(visibleMap, comp);
	}
	
	protected boolean comparatorOK(Comparator c)
	{
		if (		c == null
				||	c instanceof ConcatenatedFieldComparator && ((ConcatenatedFieldComparator)c).getLength() <= 0)
			return false;
		return true;
	}
	
	protected void collapsePath(TreeNode[] pp)
	{
		collapsePath(new TreePath(pp));
	}
	protected void collapsePath(TreePath p)
	{
		// mark the JTree node as collapsed
		if (jtree != null) jtree.collapsePath(p);
		
		// mark the TreeTableRow node as collapsed
		TreeTableRow n = (TreeTableRow) p.getLastPathComponent();
		n.setExpanded(false);
		visibleMap_ok = false;
	}
	
	protected void expandPath(TreeNode[] pp)
	{
		expandPath(new TreePath(pp));
	}
	protected void expandPath(TreePath p)
	{
		// mark the JTree node as expanded
		if (jtree != null) jtree.expandPath(p);
		
		// mark the TreeTableRow node as expanded
		TreeTableRow n = (TreeTableRow) p.getLastPathComponent();
		n.setExpanded(true);
		visibleMap_ok = false;
	}
	
	// copy expanded/collapsed status from TreeTableRow to JTree
	protected void refreshJTreeExpandState()
	{
		if (jtree == null) return;
		
		// start with a nice refreshed node map
		rebuildNaturalMap();
		
		// disconnect JTree from tree expansion listeners
		TreeTableRowRE ttrr = null;
		if (jtree instanceof TreeTableRowRE) ttrr = (TreeTableRowRE) jtree;
		if (ttrr != null) ttrr.disconnectTreeExpansionListeners();
		
		// refresh tree starting at root node
		savedNodeExpansionStateIsWritable = false;
		refreshJTreeExpandState(new TreePath(getRoot()));
		savedNodeExpansionStateIsWritable = true;
		
		// reconnect JTree to tree expansion listeners
		if (ttrr != null) ttrr.reconnectTreeExpansionListeners();
		
		// rebuild the map of visible rows
		rebuildVisibleMap();
	}
	
	// helper method to refresh JTree expansion status, based on TreeTableRow expansion status
	protected void refreshJTreeExpandState(TreePath p)
	{
		TreeTableRow n = (TreeTableRow) p.getLastPathComponent();
		
		// do recursively through the subtree of this node
		for (int i=0; i < n.getChildCount(); i++)
		{
			// recurse through child subtree
			TreeNode n2 = n.getChildAt(i);
			TreePath p2 = p.pathByAddingChild(n2);
			refreshJTreeExpandState(p2);
		}
		
		// re-expand this node if necessary
		if (n.isCollapsed()) jtree.collapsePath(p);
		else jtree.expandPath(p);
	}
}
