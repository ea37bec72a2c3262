package com.ralnoro.graphics.components.treetable;

import com.ralnoro.text.SASFormat;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;

import javax.accessibility.AccessibleContext;
import javax.swing.CellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.plaf.TreeUI;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.Position;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
A <code>JTable</code> that contains hierarchically structured data.

The application provides the hierarchical structure with a tree structure.
<p>
Each column's format may be set with the <code>setColumnFormat</code> method.
*/
public class TreeTable extends javax.swing.JTable {
public static final String RB_KEY = "TreeTable.";
TreeTableRowRE jtree;
String[] columnNames;
TreeNode rootNode;
TableModel model;
Color bgcolors[];
Color fgcolors[];
TreeExpansionListener expansionEventToDataChangedEventRelay;
boolean wholeTableEditable;
int preferredScrollableViewportWidth;
int preferredScrollableViewportHeight;
boolean wholeTableEditableIsValid;
boolean preferredScrollableViewportWidthIsValid;
boolean preferredScrollableViewportHeightIsValid;
protected ConcatenatedFieldComparator sortCriteria;
protected boolean displayedAsTree;
protected JTableHeader sortHeader;
protected MouseListener sortHeaderListener;
Zones zones;
protected int expansionEvents;
protected boolean consumingEvents;
protected boolean preserveSelectionAcrossNodeExpansion;
protected int pressCount;
protected int dragCount;
protected int releaseCount;
protected int clickCount;
protected JPopupMenu cellPopup;
protected boolean cellPopupEnabled;
protected int popupCellRow;
protected int popupCellColumn;
protected Hashtable cellPopupActions;

/*
 * Saved selection state.  Rows are captured with getRow and
 * compared with rowsEqual so that the selection can survive
 * sorting and node expansion.
 */
int[] selectedRowNumbers;
int[] anchorRowNumbers;
Object[] selectedRows;
Object[] anchorRows;
boolean anchorRowsSelected;
ListSelectionListener[] selectionListeners;
EventListener[] tableModelListeners;
static Class objectClass;
static Class booleanClass;
static Class doubleClass;
static Class numberClass;
static Class tableModelListenerClass;

/**
Creates an empty TreeTable.
*/
public TreeTable() {
	init();
}

/**
Creates an empty TreeTable with field names.

@param columnNames names of the columns
*/
public TreeTable(String[] columnNames) {
	init();
	setColumnNames(columnNames);
}

/**
Creates a TreeTable for a tree structure.

@param root root node of the tree
@param columnNames names of the columns
*/
public TreeTable(TreeNode root,String[] columnNames) {
	init();
	setColumnNames(columnNames);
	setRoot(root);
}

/**
Creates a TreeTable for tabular data.

@param m the TableModel
*/
public TreeTable(TableModel m) {
	// JTable's constructor has already called setModel once; the second call below runs after init
	// and connects the tree.
	super(m);
	init();
	setModel(m);
}

protected void init() {
	// Drops the model that the JTable constructor passed to setModel. Until a model is set again,
	// the table reports no rows.
	model = null;
	expansionEventToDataChangedEventRelay = new TreeExpansionListener() {
		public void treeExpanded(TreeExpansionEvent e) {
			// Expanding or collapsing changes the visible rows, so the model reports a data
			// change. expansionEvents lets processMouseEvent see that a press caused it.
			expansionEvents++;
			fireTableDataChanged();
		}
		public void treeCollapsed(TreeExpansionEvent e) {
			expansionEvents++;
			fireTableDataChanged();
		}
	};
	wholeTableEditableIsValid = false;
	preferredScrollableViewportWidthIsValid = false;
	preferredScrollableViewportHeightIsValid = false;
	zones = new Zones(this);
	// Zones stay off until setZonesEnabled(true).
	zones.setEnabled(false);
	displayedAsTree = true;
	expansionEvents = 0;
	consumingEvents = false;
	preserveSelectionAcrossNodeExpansion = true;
	// sortInit must run before headerWorkaround, because setTableHeader attaches
	// sortHeaderListener to the new header.
	sortInit();
	headerWorkaround();

	// Each call wraps the renderer JTable installed for that class, so this runs after the JTable
	// constructor. The Class fields are filled on first use.
	overrideRenderer(objectClass != null?objectClass:
			(objectClass=java.lang.Object.class));
	overrideRenderer(booleanClass != null?booleanClass:
			(booleanClass=java.lang.Boolean.class));
	overrideRenderer(doubleClass != null?doubleClass:
			(doubleClass=java.lang.Double.class));
	overrideRenderer(numberClass != null?numberClass:
			(numberClass=java.lang.Number.class));
	// Installed after headerWorkaround so that it lands on the replacement header.
	getTableHeader().setDefaultRenderer(new MultiLineHeaderCellRenderer());
	makeCellPopup();
	setSurrendersFocusOnKeystroke(true);
}

protected void overrideRenderer(Class c) {
	setDefaultRenderer(c,new SasCellRenderer(getDefaultRenderer(c)));
	setDefaultEditor(c,new SasCellEditor());
}

protected void headerWorkaround() {
	// Replace the default header with a TreeTableHeader on the same column model.
	TableColumnModel cm = getTableHeader().getColumnModel();
	setTableHeader(new TreeTableHeader(cm));
}

protected void makeCellPopup() {
	cellPopup = new JPopupMenu();
	cellPopupActions = new Hashtable();
	addPredefinedCellPopupItems();
	// Predefined items are added, but the popup stays off until setCellPopupEnabled(true).
	cellPopupEnabled = false;
}

public void setCellPopupEnabled(boolean b) {
	cellPopupEnabled = b;
}

public boolean isCellPopupEnabled() {
	return cellPopupEnabled;
}

protected void showCellPopup(Point xy) {
	// The cell under the pointer is kept for CellActionRelay. Off the cells, rowAtPoint and
	// columnAtPoint give -1.
	popupCellRow = rowAtPoint(xy);
	popupCellColumn = columnAtPoint(xy);
	updateCellPopupEnabledItems(popupCellRow, popupCellColumn);
	cellPopup.show(this, xy.x, xy.y);
}

/**
 * Adds menu items to cell popup menu.
 */
public void addCellPopupItem(final CellAction action) {
	String name = action.getName();
	// The name keys both the action table and the menu text. An item with the same name is removed
	// first, and the new one is appended at the end.
	if (this.cellPopupActions.containsKey(name)) {
		removeCellPopupItem(name);
	}
	JMenuItem item = new JMenuItem(name);
	item.addActionListener(new CellActionRelay(action));
	this.cellPopup.add(item);
	this.cellPopupActions.put(name, action);
}

/**
 * Removes every item whose text is name. Here and in updateCellPopupEnabledItems, every popup
 * component must be a JMenuItem.
 */
public void removeCellPopupItem(String name) {
	if (name == null) return;
	for (int i = 0; i < this.cellPopup.getComponentCount();) { // i is only advanced when no item was removed
		JMenuItem mi = (JMenuItem) this.cellPopup.getComponent(i);
		if (mi.getText().equals(name)) {
			this.cellPopup.remove(i);
		}
		else {
			i++;
		}
	}
	this.cellPopupActions.remove(name);
}

/**
 * Accepts any component at i; only menu items have an action entry to drop.
 */
public void removeCellPopupItem(int i) {
	Component ci = this.cellPopup.getComponent(i);
	if (ci instanceof JMenuItem) {
		JMenuItem mi = (JMenuItem) ci;
		String name = mi.getText();
		this.cellPopupActions.remove(name);
	}
	this.cellPopup.remove(i);
}

public void removeAllCellPopupItems() {
	this.cellPopupActions.clear();
	this.cellPopup.removeAll();
}

/**
 * Adds all the predefined actions to cell popup menu.
 */
public void addPredefinedCellPopupItems() {
	for (Enumeration predefs = CellAction.getAllPredefinedCellActions(); predefs.hasMoreElements(); ) {
		addCellPopupItem((CellAction) predefs.nextElement());
	}
}

private void updateCellPopupEnabledItems(final int rx, final int cx) {
	for (int i = 0; i < this.cellPopup.getComponentCount(); i++) {
		JMenuItem mi = (JMenuItem) this.cellPopup.getComponent(i);
		String name = mi.getText();
		CellAction a = (CellAction) this.cellPopupActions.get(name);
		// Items added straight to the menu have no action and keep their enabled state.
		if (a != null) {
			JTable t = TreeTable.this;
			Object v = t.getValueAt(rx, cx);
			mi.setEnabled(a.isAvailable(t, rx, cx, v));
		}
	}
}


private class CellActionRelay implements ActionListener {
	CellAction action;
	public CellActionRelay(CellAction a) {
		this.action = a;
	}
	public void actionPerformed(ActionEvent e) {
		// Reports the cell of the most recent showCellPopup.
		this.action.perform(new CellActionEvent(TreeTable.this, e.getID(),
				e.getActionCommand(), popupCellRow, popupCellColumn));
	}
}



/**
JTable notifies this TreeTable that the contents of the table model have changed.
*/
public void tableChanged(TableModelEvent e) {
	// JTable handles the event first, so the sort reads updated values. Insert, delete, structure
	// and whole-table events never re-sort here.
	super.tableChanged(e);
	// A change to a single cell re-sorts without firing a data change event.
	if (e.getColumn() >= 0 && e.getFirstRow() >= 0 &&
			e.getFirstRow() == e.getLastRow())
		_sort(false);
}

/**
Sets the names of the columns.

@param names names of the columns
*/
public void setColumnNames(String[] names) {
	columnNames = names;
	// A tree model is built only once both root and names are present; each call builds a new one.
	if (rootNode != null && columnNames != null)
		setModel(new TreeTableModel(rootNode,columnNames));
}

/**
Sets the root node of the tree that holds the data.

@param root root node of the tree
*/
public void setRoot(TreeNode root) {
	rootNode = root;
	if (rootNode != null && columnNames != null)
		setModel(new TreeTableModel(rootNode,columnNames));
}

/**
Sets the tabular data model.
*/
public void setModel(TableModel m) {
	TableModel oldModel = model;
	model = m;
	// The JTable constructor calls setModel before init, while the relay and jtree are still null;
	// hence the null checks.
	if (jtree != null && expansionEventToDataChangedEventRelay != null)
		jtree.removeTreeExpansionListener(expansionEventToDataChangedEventRelay);
	// The old model releases the tree, which the new model reuses.
	if (oldModel != null && oldModel instanceof TreeTableModel)
		((TreeTableModel)oldModel).setTree(null);
	// Names reported by the model replace any names set earlier.
	columnNames = new String[m.getColumnCount()];
	for (int i = 0; i < columnNames.length; i++)
		columnNames[i] = m.getColumnName(i);
	// JTable reports this as a structure change with column -1, so tableChanged does not sort.
	super.setModel(model);
	TreeTableModel ttm = null;
	if (m instanceof TreeTableModel) {
		ttm = (TreeTableModel)m;
		rootNode = (TreeNode)ttm.getRoot();
		if (jtree == null)
			jtree = new TreeTableRowRE();
		ttm.setTree(jtree);
		jtree.setBackground(getBackground());
		jtree.setForeground(getForeground());
		jtree.setSelectionBackground(getSelectionBackground());
		jtree.setSelectionForeground(getSelectionForeground());
		jtree.setBorder(getBorder());
		jtree.setFont(getFont());
		jtree.setRowHeight(getRowHeight());
		// Flipping the flag first makes setDisplayedAsTree see a change and get past its early
		// return, so the renderer is reinstalled on the new column model. Example: true becomes
		// false, then setDisplayedAsTree(true) runs in full.
		displayedAsTree = !displayedAsTree;
		setDisplayedAsTree(!displayedAsTree);
		if (expansionEventToDataChangedEventRelay != null)
			jtree.addTreeExpansionListener(expansionEventToDataChangedEventRelay);
		// Mouse events reach processMouseEvent even when no mouse listener is registered.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}
}

protected void processMouseMotionEvent(MouseEvent e) {
	// Drags after a swallowed press are counted and dropped. Any other motion ends the swallowing
	// and is handled normally.
	if (consumingEvents) {
		if (e.getID() == MouseEvent.MOUSE_DRAGGED && pressCount == 1 &&
				releaseCount == 0 && clickCount == 0) {
			dragCount++;
			return;
		}
		consumingEvents = false;
	}
	super.processMouseMotionEvent(e);
}

protected void processMouseEvent(MouseEvent e) {
	/*
	 * While consumingEvents is set, the rest of a press/drag/release/click
	 * sequence that was already handled here is swallowed.  Presses in the
	 * tree column are forwarded to jtree so that node handles can expand
	 * or collapse nodes while the table's selection is preserved.
	 */
	Point e_xy = new Point(e.getX(),e.getY());
	int e_row = rowAtPoint(e_xy);
	int e_col = columnAtPoint(e_xy);
	// After a swallowed press, the expected order is: drags, one release, then one click only if
	// nothing was dragged. An event out of that order falls through, clears consumingEvents and is
	// handled normally.
	if (consumingEvents)
		switch (e.getID()) {
			default:
				break;
			case MouseEvent.MOUSE_PRESSED:
				if (pressCount == 0 && dragCount == 0 &&
						releaseCount == 0 && clickCount == 0) {
					pressCount++;
					e.consume();
					return;
				}
				break;
			case MouseEvent.MOUSE_ENTERED:
			case MouseEvent.MOUSE_EXITED:
				e.consume();
				return;
			case MouseEvent.MOUSE_RELEASED:
				if (pressCount == 1 && releaseCount == 0 &&
						clickCount == 0) {
					releaseCount++;
					// After a drag no click follows, so the sequence ends at the release.
					if (dragCount > 0)
						consumingEvents = false;
					e.consume();
					return;
				}
				break;
			case MouseEvent.MOUSE_CLICKED:
				if (pressCount == 1 && dragCount == 0 &&
						releaseCount == 1 && clickCount == 0) {
					clickCount++;
					consumingEvents = false;
					e.consume();
					return;
				}
				break;
		}

	consumingEvents = false;
	// Some platforms set the popup trigger on the press and others on the release, so every event
	// is tested. The event is still handled afterwards.
	if (cellPopupEnabled) {
		if (e.isPopupTrigger())
			showCellPopup(e.getPoint());
	}

	// The release and click of this press are swallowed so they do not reach JTable.
	if (isEditing() && e.getID() == MouseEvent.MOUSE_PRESSED &&
			(getEditingRow() != e_row || getEditingColumn() != e_col)) {
		// A press outside the edited cell ends editing; the rest of this click is swallowed.
		getCellEditor().stopCellEditing();
		consumingEvents = true;
		pressCount = 1;
		clickCount = 0;
		releaseCount = 0;
		dragCount = 0;
		e.consume();
		return;
	}

	// Double clicks, control-clicks and presses while editing go straight to JTable. Single
	// presses in the tree column go to jtree first.
	if (e.getID() == MouseEvent.MOUSE_PRESSED && !isEditing() &&
			e.getClickCount() < 2 && displayedAsTree && jtree != null &&
			!e.isControlDown()) {
		int treeColumnIndex = findTreeColumn();
		if (treeColumnIndex == e_col) {
			/*
			 * Rewrite MouseEvent's abscissa into jtree's coordinates
			 * so that jtree's handlers do their work.
			 */
			int treeX0 = 0;
			// Example: if columns 80 and 120 wide come before the tree column, a press at x = 230
			// reaches jtree at x = 30.
			for(int i = 0; i < treeColumnIndex; i++)
				treeX0 += columnModel.getColumn(i).getWidth();
			MouseEvent fudged_e = new MouseEvent(jtree,
					e.getID(), e.getWhen(), e.getModifiers(),
					e.getX()-treeX0,
					e.getY(), e.getClickCount(),
					e.isPopupTrigger(), e.getButton());
			// Either way, selection listeners miss the intermediate changes caused by the
			// expansion.
			if (preserveSelectionAcrossNodeExpansion)
				saveSelectionState();
			else
				disconnectSelectionListeners();
			// The relay counts expansions; it stays 0 when the press neither expanded nor
			// collapsed a node.
			expansionEvents = 0;
			/*
			 * We need to patch our anchorRows (and reset
			 * anchorRowsSelected) so that expansion doesn't
			 * appear to cause anchor and selected nodes to be
			 * mutually unselected.
			 */
			ListSelectionModel sm = getSelectionModel();
			int old_anchor = sm.getAnchorSelectionIndex();
			int old_lead = sm.getLeadSelectionIndex();
			int old_nr = getRowCount();
			jtree.dispatchEvent(fudged_e);
			int new_nr = getRowCount();
			/*
			 * distance is the number of rows added by the
			 * expand.
			 */
			int distance = new_nr - old_nr;
			if (preserveSelectionAcrossNodeExpansion && distance != 0 &&
					(old_anchor > e_row || old_lead > e_row)) {
				/*
				 * new_anchor/new_lead will contain the new
				 * coordinates of old anchor/lead selection
				 * nodes.
				 */
				int new_anchor = old_anchor;
				int new_lead = old_lead;
				// Expanding moves rows below e_row down by distance. With e_row 3 and distance 2,
				// anchor 5 / lead 7 become 7 / 9. Anchor 6 / lead 2 becomes anchor 8 / lead 6, the
				// first row after the new children. With the anchor at or above e_row, the lead
				// stops at e_row.
				if (distance > 0) {
					if (old_anchor > e_row)
						new_anchor += distance;
					if (old_anchor <= e_row)
						new_lead = e_row;
					else if (old_lead <= e_row)
						new_lead = e_row+distance+1;
					else
						new_lead += distance;
				} else if (old_anchor > e_row &&
						old_anchor+distance <= e_row &&
						old_lead > e_row &&
						old_lead+distance <= e_row) {
					new_lead = e_row;
					new_anchor = e_row;
				} else {
					// Collapsing moves rows below e_row up. An anchor or lead among the removed
					// children lands on e_row, or on e_row+1 when both were below e_row.
					int bias = (old_anchor > e_row &&
						old_lead > e_row) ? 1 : 0;
					if (new_anchor > e_row) {
						new_anchor += distance;
						if (new_anchor <= e_row)
							new_anchor = e_row+bias;
					}
					if (new_lead > e_row) {
						new_lead += distance;
						if (new_lead < e_row)
							new_lead = e_row+bias;
					}
				}

				int nrows = 1 + (new_lead > new_anchor ?
						(new_lead-new_anchor) :
						(new_anchor-new_lead));
				int dir = new_lead > new_anchor ? 1 : -1;
				Object[] newAnchorRows = new Object[nrows];
				int[] newAnchorRowNumbers = new int[nrows];
				int old_rxx = 0;
				int new_rx = new_anchor;
				// Rebuilds the saved range in new row numbers. old_rx maps each row back to its
				// number before the expansion to find it in anchorRowNumbers. getRow reads the
				// rows as they are now.
				for (int i = 0; i < nrows; i++) {
					int old_rx = new_rx <= e_row ?
						new_rx :
						new_rx-distance;
					while (old_rxx < anchorRowNumbers.length) {
						if (anchorRowNumbers[old_rxx]
								== old_rx)
							break;
						old_rxx++;
					}
					newAnchorRowNumbers[i] = new_rx;
					newAnchorRows[i] = getRow(new_rx);
					// A row of the new range that was not in the saved range resets
					// anchorRowsSelected from the saved selection.
					if (old_rxx >= anchorRowNumbers.length) {
						anchorRowsSelected = false;
						for (int sx = 0;
								sx < selectedRowNumbers.length;
								sx++) {
							if (selectedRowNumbers[sx]
									== new_rx) {
								anchorRowsSelected = true;
								break;
							}
						}
					}
					new_rx += dir;
				}
				anchorRowNumbers = newAnchorRowNumbers;
				anchorRows = newAnchorRows;
			}
			if (preserveSelectionAcrossNodeExpansion) {
				if (expansionEvents > 0) {
					// Expanded or collapsed a node.
					restoreSelectionState();
				} else
					discardSavedSelectionState();
			} else
				reconnectSelectionListeners();
			// Swallows the release and click of this press so that JTable does not change the
			// selection the expansion preserved.
			if (expansionEvents > 0) {
				consumingEvents = true;
				pressCount = 1;
				clickCount = 0;
				releaseCount = 0;
				dragCount = 0;
				e.consume();
				return;
			}
		}
	}

	super.processMouseEvent(e);
}

/**
Controls whether the row selection is saved and restored when a node
is expanded or collapsed.

@see #getPreserveSelectionAcrossNodeExpansion
*/
public void setPreserveSelectionAcrossNodeExpansion(boolean b) {
	preserveSelectionAcrossNodeExpansion = b;
}

/**
Returns whether the row selection is saved and restored when a node
is expanded or collapsed.

@see #setPreserveSelectionAcrossNodeExpansion
*/
public boolean getPreserveSelectionAcrossNodeExpansion() {
	return preserveSelectionAcrossNodeExpansion;
}

private void fireTableDataChanged() {
	if (model instanceof TreeTableModel)
		((TreeTableModel)model).fireTableDataChanged();
}

/**
 * With row selection disallowed, only calls that both toggle and extend reach JTable.
 */
public void changeSelection(int rx,int cx,boolean toggle,boolean extend) {
	if (getRowSelectionAllowed() || (toggle && extend))
		super.changeSelection(rx,cx,toggle,extend);
}

/**
Returns the position of the column that shows model column 0, or
<code>-1</code> if that column is not shown.
*/
public int findTreeColumn() {
	// Model column 0 holds the tree nodes.
	return getColumnPosition(0);
}

/**
Returns the column index associated with an identifier.
*/
public int getColumnIndex(Object id) {
	// In this class, a column position is the view order and a column index is the model index.
	// columnModel.getColumnIndex throws IllegalArgumentException for an unknown id.
	int columnPosition = columnModel.getColumnIndex(id);
	return getColumnIndex(columnPosition);
}

/**
Returns the column index that underlies a column position.
*/
public int getColumnIndex(int columnPosition) {
	return columnModel.getColumn(columnPosition).getModelIndex();
}

/**
Returns the column position that underlies a column index or
<code>-1</code> if none is currently associated with
that index.
*/
public int getColumnPosition(int columnIndex) {
	// A model column that is not shown yields -1.
	for (int cp = 0; cp < columnModel.getColumnCount(); cp++)
		if (getColumnIndex(cp) == columnIndex)
			return cp;
	return -1;
}

/**
Specifies the format in which a column will be displayed.

@param columnPosition position of the column that you want to format
@param f format that you want used with this column
*/
public void setColumnFormat(int columnPosition,SASFormat f) {
	TableColumn c = getColumnModel().getColumn(columnPosition);
	c.setCellRenderer(new SasCellRenderer(f));
	c.setCellEditor(new SasCellEditor(f));
}

/**
Queries a column's format.

@return the column's SASFormat, if it has one;
otherwise <code>null</code>
*/
public SASFormat getColumnFormat(int columnPosition) {
    SASFormat rf = null;
    SASFormat ef = null;
	TableColumn c = getColumnModel().getColumn(columnPosition);
	TableCellRenderer r = c.getCellRenderer();
	if (r instanceof SasCellRenderer)
		rf = ((SasCellRenderer)r).getFormat();
	CellEditor e = c.getCellEditor();
	if (e instanceof SasCellEditor)
		ef = ((SasCellEditor)e).getFormat();
	// A format is reported only when renderer and editor hold the same instance. If either lacks
	// one, the result is null.
	return ef == rf ? ef : null;
}

/**
Sets the expansion level of the data tree structure.

@param d depth to which the TreeTable expands the tree structure
@param c specifies whether to replace the existing expansion state of
       the tree
*/
public void expandToDepth(int d,boolean c) {
	if (model instanceof TreeTableModel)
		((TreeTableModel)model).expandToDepth(d,c);
}

/**
Switches the tree column between being drawn as a tree and being drawn
with the default renderer.
*/
public void setDisplayedAsTree(boolean d) {
	if (displayedAsTree == d) return;
	int treeColumnIndex = findTreeColumn();
	// While the tree column is hidden, the flag stays unchanged.
	if (treeColumnIndex == -1) return;

	// Switching modes can change which rows are shown, so the selection is saved and restored by
	// row.
	saveSelectionState();
	TableColumn treeColumn = getColumnModel().getColumn(treeColumnIndex);
	// A null renderer lets JTable use its default renderer for the column's class.
	if (d)
		treeColumn.setCellRenderer(jtree);
	else
		treeColumn.setCellRenderer(null);
	if (model instanceof TreeTableModel)
		((TreeTableModel)model).setDisplayedAsTree(d);
	displayedAsTree = d;
	restoreSelectionState();
	repaint();
}

/**
Determines whether this table is in tree mode or flat table mode.

@return <code>true</code> if the column of tree nodes is drawn as
hierarchically structured data; <code>false</code> if the column of tree nodes
is drawn as simple text
*/
public boolean isDisplayedAsTree() {
	return displayedAsTree;
}

/**
Discards all zone descriptors.
@see #addTreeZone
@see #addDataZone
*/
public void clearZones() {
	zones.clear();
}

/**
Defines zone(s) based on a node's depth in the tree structure.

@param depth depth in the tree structure that defines the zones
*/

public void addTreeZone(int depth) {
	zones.add(new ZoneByTree(depth));
}

/**
Defines zone(s) within one data column.

@param field identifies the column in which data equality will define the zones
*/

public void addDataZone(int field) {
	zones.add(new ZoneByData(field));
}

/**
Defines zone(s) within one data column.

@param id identifies the column in which data equality will define the zones
*/

public void addDataZone(Object id) {
	addDataZone(getColumnIndex(id));
}

/**
Determines whether zones are enabled.
@see #setZonesEnabled(boolean)
*/
public boolean getZonesEnabled() {
	return zones.getEnabled();
}

/**
Enables or disables zones and repaints the table.
@see #getZonesEnabled
*/
public void setZonesEnabled(boolean e) {
	zones.setEnabled(e);
	repaint();
}

/**
Returns internal zones object.
*/
public Zones getZones() {
	return zones;
}

/**
Sets internal zones object.
*/
public void setZones(Zones z) {
	zones = z;
}

public void paint(Graphics g) {
	super.paint(g);
	// Zones are drawn over the painted table, and only on Graphics2D.
	if (g instanceof Graphics2D)
		zones.paint((Graphics2D)g,this);
}

private void sortInit() {
	sortCriteria = new ConcatenatedFieldComparator();
	sortCriteria.setEventSource(this);
	sortHeaderListener = new SortHeaderMouseListener(this);
}

public void clearSortFields() {
	sortCriteria.clearFields();
}

/**
<dl>
<dt>f</dt><dd>column index in which to study values</dd>
</dl>
*/
public void addSortField(int f) {
	sortCriteria.addField(f);
}

/**
<dl>
<dt>f</dt><dd>column index in which to study values</dd>
<dt>a</dt><dd>if <code>true</code>, sort into ascending order; otherwise,
order the rows descending</dd>
</dl>
*/
public void addSortField(int f,boolean a) {
	sortCriteria.addField(f,a);
}

/**
<dl>
<dt>f</dt><dd>column index in which to study values</dd>
<dt>a</dt><dd>if <code>true</code>, sort into ascending order; otherwise,
order the rows descending</dd>
<dt>c</dt><dd>specifies the order of any two values that reside in the
specified column</dd>
</dl>
*/
public void addSortField(int f,boolean a,Comparator c) {
	sortCriteria.addField(f,a,c);
}

/**
<dl>
<dt>f</dt><dd>column index in which to study values</dd>
<dt>a</dt><dd>if <code>true</code>, sort into ascending order; otherwise,
order the rows descending</dd>
<dt>fmt</dt><dd>format for sorted elements</dd>
</dl>
*/
public void addSortField(int f,boolean a,SASFormat fmt) {
	sortCriteria.addField(f,a,fmt);
}

public void addSortField(Object id) {
	addSortField(getColumnIndex(id));
}

public void addSortField(Object id,boolean a) {
	addSortField(getColumnIndex(id),a);
}

public void addSortField(Object id,boolean a,Comparator c) {
	addSortField(getColumnIndex(id),a,c);
}

public void addSortField(Object id,boolean a,SASFormat fmt) {
	addSortField(getColumnIndex(id),a,fmt);
}

/**
Gets number of sort fields.
*/
public int getSortLength() {
	return sortCriteria.getLength();
}

/**
Gets the column index sorted in the specified position.
*/
public int getSortField(int i) {
	return sortCriteria.getSortField(i);
}

/**
Gets <code>true</code> if position <code>i</code> sorting order
is ascending.
*/
public boolean getSortAscending(int i) {
	return sortCriteria.getAscending(i);
}

/**
Gets sort Comparator that was specified for the sort field in the specified position.
*/
public Comparator getSortComparator(int i) {
	return sortCriteria.getComparator(i);
}

/**
Gets SASFormat that was specified for the sort field in the specified position.
*/
public SASFormat getSortFormatter(int i) {
	return sortCriteria.getFormatter(i);
}

/**
<dl>
<dt>sl</dt><dd>listener to add to the registered sort listeners</dd>
</dl>
*/
public void addSortListener(ActionListener sl) {
	sortCriteria.addActionListener(sl);
}

/**
<dl>
<dt>sl</dt><dd>listener to remove from list of registered
sort listeners</dd>
</dl>
*/
public void removeSortListener(ActionListener sl) {
	sortCriteria.removeActionListener(sl);
}

public void enableSortEvents() {
	sortCriteria.setActionEventsEnabled(true);
}

public void disableSortEvents() {
	sortCriteria.setActionEventsEnabled(false);
}

protected void listenToHeader() {
	if (sortHeader != null)
		sortHeader.removeMouseListener(sortHeaderListener);
	sortHeader = getTableHeader();
	sortHeader.addMouseListener(sortHeaderListener);
}

protected void sortOnClickedColumn(MouseEvent e) {
	JTableHeader h = getTableHeader();
	int columnPosition = h.columnAtPoint(e.getPoint());
	// -1 means the click was not over a column.
	if (columnPosition == -1) return;
	int columnIndex = getColumnIndex(columnPosition);

	boolean ascending = true;
	// Clicking the current first sort column flips its direction. Any other column becomes the
	// first sort field, ascending. Example: sorted ascending by column 2, a click on column 2
	// sorts it descending.
	if (sortCriteria.getLength() > 0 && sortCriteria.getSortField(0) == columnIndex)
		ascending = !sortCriteria.getAscending(0);
	sortCriteria.prependField(columnIndex,ascending);
	sort();
}

public void sort() {
	_sort(true);
}

public void _sort(boolean fireChangeEvent) {
	saveSelectionState();
	if (model instanceof TreeTableModel)
		((TreeTableModel)model).sort(sortCriteria);
	else {
		// Sort copies of the rows, then write them back into the model.
		int nrows = getRowCount();
		// Plain models are sorted as Object[] snapshots from getRow, then written back in sorted
		// order.
		ArrayList rows = new ArrayList(nrows);
		for (int rownum = 0; rownum < nrows; rownum++)
			rows.add(getRow(rownum));

		// An exception from the comparator or the list is turned into an Error.
		try {
			Collections.sort(rows,sortCriteria);
		} catch (UnsupportedOperationException x) {
			throw new Error("coding error! " + x);
		} catch (ClassCastException x) {
			throw new Error("coding error! " + x);
		}
		// Otherwise each setValueAt would fire a single-cell update into tableChanged, which
		// re-sorts and re-enters this method. Listeners are detached only for an
		// AbstractTableModel, and one data change event follows instead.
		disconnectDataModelListeners();
		for (int rownum = 0; rownum < nrows; rownum++)
			setRow(rownum,rows.get(rownum));
		reconnectDataModelListeners();

		// When called from tableChanged no event is fired, since the model has just reported the
		// change itself.
		if (fireChangeEvent && model instanceof AbstractTableModel)
			((AbstractTableModel)model).fireTableDataChanged();
	}
	restoreSelectionState();
}

protected void saveSelectionState() {
	/*
	 * Capture selection state in terms of rows so that it can
	 * survive changes to the table's dimensions or resorting
	 * the table
	 */
	selectedRowNumbers = getSelectedRows();

	int nsel = selectedRowNumbers.length;
	selectedRows = new Object[nsel];
	for (int i = 0; i < nsel; i++)
		selectedRows[i] = getRow(selectedRowNumbers[i]);

	int rowCount = getRowCount();
	ListSelectionModel selmodel = getSelectionModel();
	int anchorRowNumber = selmodel.getAnchorSelectionIndex();
	int leadRowNumber = selmodel.getLeadSelectionIndex();
	if (anchorRowNumber >= 0 && anchorRowNumber < rowCount &&
			leadRowNumber >= 0 && leadRowNumber < rowCount) {
		// The range from anchor to lead is saved row by row. Example: anchor 7, lead 4 gives dir
		// -1, length (4-7)*-1+1 = 4, rows 7, 6, 5, 4. If either end is out of range, an empty
		// range is saved.
		int dir = anchorRowNumber <= leadRowNumber ? 1 : -1;
		int anchorRows_length = (leadRowNumber-anchorRowNumber)*dir+1;
		anchorRowNumbers = new int[anchorRows_length];
		anchorRows = new Object[anchorRows_length];
		for (int i = 0; i < anchorRows_length; i++) {
			int rx = anchorRowNumber+i*dir;
			anchorRowNumbers[i] = rx;
			anchorRows[i] = getRow(rx);
		}
		anchorRowsSelected = selmodel.isSelectedIndex(anchorRowNumber);
	} else {
		anchorRows = new Object[0];
		anchorRowNumbers = new int[0];
	}

	// Selection listeners stay detached until restoreSelectionState or discardSavedSelectionState,
	// so every save must be followed by one of them.
	disconnectSelectionListeners();
}

protected void restoreSelectionState() {
	/*
	 * Reselects the rows saved by saveSelectionState at their
	 * current positions, found with rowsEqual.  The anchor/lead
	 * range is restored when all of its rows are still found at
	 * the same spacing; otherwise anchor and lead are placed on
	 * the first row that matches a saved anchor row, or on row 0.
	 */
	clearSelection();

	int moves = 0;
	int firstSel = -1;
	int lastSel = -1;
	int newAnchorIndex = -1;
	int newLeadIndex = -1;
	ListSelectionModel m = getSelectionModel();
	// Non-default selection models keep their listeners attached during a save, so they are held
	// in the adjusting state instead. The default model has already had its listeners removed.
	m.setValueIsAdjusting(!(m instanceof DefaultListSelectionModel));
	Object anchorRow = null;
	Object leadRow = null;
	if (anchorRows.length > 0) {
		anchorRow = anchorRows[0];
		leadRow = anchorRows[anchorRows.length-1];
	}

	// With nothing saved, anchor and lead are taken from the model as it stands after
	// clearSelection.
	if (anchorRow == null)
		newAnchorIndex = m.getAnchorSelectionIndex();
	if (leadRow == null)
		newLeadIndex = m.getLeadSelectionIndex();
	int nsel = selectedRows.length;
	// nrestore counts what is still to be found: every saved selected row plus the anchor row and
	// the lead row.
	int nrestore = nsel;
	if (anchorRow != null)
		nrestore++;
	if (leadRow != null)
		nrestore++;
	if (nrestore > 0) {
		int rowCount = getRowCount();
		for (int rx = 0; rx < rowCount && nrestore > 0; rx++) {
			Object row = getRow(rx);
			if (newAnchorIndex < 0 && anchorRow != null &&
					rowsEqual(row,anchorRow)) {
				newAnchorIndex = rx;
				nrestore--;
			}
			if (newLeadIndex < 0 && leadRow != null &&
					rowsEqual(row,leadRow)) {
				newLeadIndex = rx;
				nrestore--;
			}
			int sx = 0;
			while (sx < nsel) {
				if (rowsEqual(row,selectedRows[sx]))
					break;
				sx++;
			}
			if (sx < nsel) {
				// A moved row widens firstSel..lastSel over both its old and new position.
				int oldRx = selectedRowNumbers[sx];
				if (rx != oldRx) {
					if (moves == 0)
						firstSel = lastSel = rx;
					moves++;
					if (rx < firstSel)
						firstSel = rx;
					if (rx > lastSel)
						lastSel = rx;
					if (oldRx < firstSel)
						firstSel = oldRx;
					if (oldRx > lastSel)
						lastSel = oldRx;
				}
				addRowSelectionInterval(rx,rx);
				// The matched entry is overwritten by the last one and the count shrinks. Each
				// saved row is therefore used once, and the scan stops when nrestore reaches 0.
				// With duplicate rows, each copy claims one saved entry, in row order.
				selectedRows[sx] = selectedRows[nsel-1];
				selectedRowNumbers[sx] = selectedRowNumbers[nsel-1];
				nsel--;
				nrestore--;
			}
		}
		// Saved rows that were not found widen the range with their old positions.
		for (int sx = 0; sx < nsel; sx++) {
			int oldRx = selectedRowNumbers[sx];
			if (moves == 0)
				firstSel = lastSel = oldRx;
			moves++;
			if (oldRx < firstSel)
				firstSel = oldRx;
			if (oldRx > lastSel)
				lastSel = oldRx;
		}

		// While a DefaultListSelectionModel is adjusting, it only accumulates the range of changed
		// indexes. Toggling firstSel and lastSel off and back on leaves the selection as it was
		// but widens that range over every row that moved. The setValueIsAdjusting(false) at the
		// end runs after discardSavedSelectionState has reconnected the listeners, so they get one
		// event spanning all moves.
		if (moves > 0 && m instanceof DefaultListSelectionModel) {
			disconnectSelectionListeners();
			touchSelection(m,firstSel);
			m.setValueIsAdjusting(true);
			touchSelection(m,firstSel);
			if (firstSel != lastSel)
				touchSelection(m,lastSel);
		}

		boolean preserveAllAnchorRows = true;
		int nrows = anchorRows.length;
		int oldAnchorIndex = -1;
		int oldLeadIndex = -1;
		if (nrows > 0) {
			oldAnchorIndex = anchorRowNumbers[0];
			oldLeadIndex = anchorRowNumbers[nrows-1];
		}
		// The saved anchor-to-lead range is kept only if both ends were found at the same spacing
		// and every row between still matches, e.g. saved rows 4..7 found again at 10..13.
		// Otherwise anchor and lead collapse onto the first row matching any saved anchor row, or
		// onto row 0.
		if (newAnchorIndex >= 0 && newLeadIndex >= 0 &&
				nrows >= 0 &&
				abs(newLeadIndex-newAnchorIndex) ==
				abs(oldLeadIndex-oldAnchorIndex)) {
			int newdir = newAnchorIndex <= newLeadIndex ? 1 : -1;
			for (int i = 0; i < nrows; i++) {
				int old_rx = anchorRowNumbers[i];
				int new_rx = newAnchorIndex+i*newdir;
				if (!rowsEqual(anchorRows[i],getRow(new_rx))) {
					preserveAllAnchorRows = false;
					break;
				}
			}
		} else
			preserveAllAnchorRows = false;
		if (!preserveAllAnchorRows) {
			for (int rx = 0; rx < rowCount && newAnchorIndex < 0; rx++) {
				Object row_rx = getRow(rx);
				for (int i = 0; i < nrows && newAnchorIndex < 0; i++)
					if (rowsEqual(row_rx,anchorRows[i]))
						newAnchorIndex = rx;
			}
			if (newAnchorIndex < 0) {
				newAnchorIndex = 0;
				// Row 0 keeps its current selected state, so moving the anchor there neither
				// selects nor deselects it.
				anchorRowsSelected = m.isSelectedIndex(newAnchorIndex);
			}
			newLeadIndex = newAnchorIndex;
		}
		// add/removeSelectionInterval make the first argument the anchor and the second the lead.
		// anchorRowsSelected decides whether the span is added or removed.
		_select(m,newAnchorIndex,newLeadIndex,anchorRowsSelected);
	}
	discardSavedSelectionState();
	if (moves > 0 || !(m instanceof DefaultListSelectionModel))
		m.setValueIsAdjusting(false);
}

protected void discardSavedSelectionState() {
	anchorRowNumbers = null;
	selectedRowNumbers = null;
	anchorRows = null;
	selectedRows = null;
	reconnectSelectionListeners();
}

/**
 * Toggles the row and then restores it; the selection ends unchanged, but the model records a
 * change at rx.
 */
private void touchSelection(ListSelectionModel m,int rx) {
	boolean select = m.isSelectedIndex(rx);
	_select(m,rx,rx,!select);
	_select(m,rx,rx,select);
}

private void _select(ListSelectionModel m,int rx0,int rx1,boolean sel) {
	if (sel)
		m.addSelectionInterval(rx0,rx1);
	else
		m.removeSelectionInterval(rx0,rx1);
}

private int abs(int a) {
	return a >= 0 ? a : -a;
}

protected void disconnectSelectionListeners() {
	ListSelectionModel m = getSelectionModel();
	// Only the first call detaches, so a nested call cannot overwrite the saved listeners with an
	// empty array.
	if (selectionListeners == null) {
		if (m instanceof DefaultListSelectionModel) {
			DefaultListSelectionModel dm = (DefaultListSelectionModel)m;
			selectionListeners = dm.getListSelectionListeners();
			for (int i = 0; i < selectionListeners.length; i++) {
				dm.removeListSelectionListener(selectionListeners[i]);
			}
		} else
			m.setValueIsAdjusting(true);
	}
}

protected void reconnectSelectionListeners() {
	if (selectionListeners != null) {
		ListSelectionModel m = getSelectionModel();
		for (int i = 0; i < selectionListeners.length; i++) {
			// Listeners go back onto whatever selection model is current now.
			m.addListSelectionListener(selectionListeners[i]);
			selectionListeners[i] = null;
		}
	}
	selectionListeners = null;
}

protected void disconnectDataModelListeners() {
	TableModel m = getModel();
	if (tableModelListeners == null &&
			m instanceof AbstractTableModel) {
		AbstractTableModel atm = (AbstractTableModel)m;
		Class c = tableModelListenerClass != null ?
			tableModelListenerClass :
			(tableModelListenerClass=javax.swing.event.TableModelListener.class);
		tableModelListeners = atm.getListeners(c);
		for (int i = 0; i < tableModelListeners.length; i++) {
			atm.removeTableModelListener((TableModelListener)tableModelListeners[i]);
		}
	}
}

protected void reconnectDataModelListeners() {
	TableModel m = getModel();
	if (tableModelListeners != null &&
			m instanceof AbstractTableModel) {
		for (int i = 0; i < tableModelListeners.length; i++) {
			m.addTableModelListener((TableModelListener)tableModelListeners[i]);
			tableModelListeners[i] = null;
		}
	}
	tableModelListeners = null;
}

/**
 * A tree model returns its own row object; other models get a new Object[] of the row's values on
 * every call.
 */
protected Object getRow(int rownum) {
	if (model instanceof TreeTableModel)
		return ((TreeTableModel)model).getRowAt(rownum);
	else {
		int ncols = model.getColumnCount();
		Object[] row = new Object[ncols];
		for (int colnum = 0; colnum < ncols; colnum++)
			row[colnum] = model.getValueAt(rownum,colnum);
		return row;
	}
}

/**
 * Tree models reorder themselves in sort, so nothing is written back.
 */
protected void setRow(int rownum,Object x) {
	if (model instanceof TreeTableModel)
		return;
	else {
		int ncols = model.getColumnCount();
		Object[] row = (Object[])x;
		for (int colnum = 0; colnum < ncols; colnum++)
			model.setValueAt(row[colnum],rownum,colnum);
	}
}

/**
 * Tree rows match only when they are the same node. Plain rows match when every column holds the
 * same reference, not an equal value. Rows with identical references in every column cannot be
 * told apart.
 */
protected boolean rowsEqual(Object x1,Object x2) {
	if (model instanceof TreeTableModel) {
		if (x1 == x2)
			return true;
		return false;
	} else {
		int ncols = model.getColumnCount();
		Object[] row1 = (Object[])x1;
		Object[] row2 = (Object[])x2;
		for (int colnum = 0; colnum < ncols; colnum++)
			if (row1[colnum] != row2[colnum])
				return false;
		return true;
	}
}

/**
Reimplemented in order to listen to mouse events produced by the new
header component.
*/
public void setTableHeader(JTableHeader h) {
	super.setTableHeader(h);
	listenToHeader();
}

/**
Returns the name of the column of data that underlies column position
<code>cx</code>.
*/
public String getColumnName(int cx) {
	if (columnNames == null && model != null &&
			model.getColumnCount() > 0) {
		columnNames = new String[model.getColumnCount()];
		for (int i = 0; i < columnNames.length; i++)
			columnNames[i] = model.getColumnName(i);
	}
	if (columnNames == null)
		return "";
	else
		return columnNames[convertColumnIndexToModel(cx)];
}

/**
Returns the row that contains the cell being edited, or -1 if the
cell being edited is in model column 0.
*/
public int getEditingRow() {
	// Returning -1 for the tree column makes processMouseEvent treat any press there as outside
	// the edited cell.
	return convertColumnIndexToModel(editingColumn) == 0 ? -1 : editingRow;
}

/**
Sets TreeTable's array of row background colors.
*/
public void setBackgroundArray(Color bgs[]) {
	bgcolors = bgs;
}

/**
Returns TreeTable's array of row background colors.
*/
public Color[] getBackgroundArray() {
	return bgcolors;
}

/**
Sets TreeTable's array of row foreground colors.
*/
public void setForegroundArray(Color fgs[]) {
	fgcolors = fgs;
}

/**
Returns TreeTable's array of row foreground colors.
*/
public Color[] getForegroundArray() {
	return fgcolors;
}

/**
Reimplemented in order to propagate GUI changes to tree component.
*/
public void setBackground(Color bg) {
	// jtree is null while the JTable constructor and look and feel install colors and fonts, so
	// every forwarding setter checks it.
	if (jtree != null)
		jtree.setBackground(bg);
	super.setBackground(bg);
	// Only a fully opaque color makes the table opaque; bg must not be null.
	setOpaque(bg.getAlpha() == 255);
}

/**
Reimplemented in order to propagate GUI changes to tree component.
*/
public void setForeground(Color fg) {
	if (jtree != null)
		jtree.setForeground(fg);
	super.setForeground(fg);
}

/**
Reimplemented in order to propagate GUI changes to tree component.
*/
public void setSelectionBackground(Color bg) {
	if (jtree != null)
		jtree.setSelectionBackground(bg);
	super.setSelectionBackground(bg);
}

/**
Reimplemented in order to propagate GUI changes to tree component.
*/
public void setSelectionForeground(Color fg) {
	if (jtree != null)
		jtree.setSelectionForeground(fg);
	super.setSelectionForeground(fg);
}

public void clearSelection() {
	// The tree selection is cleared too, keeping both in step.
	if (jtree != null)
		jtree.clearSelection();
	super.clearSelection();
}

/**
Reimplemented in order to propagate GUI changes to tree component.
*/
public void setBorder(Border b) {
	if (jtree != null)
		jtree.setBorder(b);
	super.setBorder(b);
}

/**
Reimplemented in order to propagate GUI changes to tree component.
*/
public void setFont(Font f) {
	if (jtree != null)
		jtree.setFont(f);
	super.setFont(f);
}

/**
Reimplemented in order to propagate GUI changes to tree component.
*/
public void setRowHeight(int rowHeight) {
	if (jtree != null)
		jtree.setRowHeight(rowHeight);
	super.setRowHeight(rowHeight);
}

/**
Returns the number of rows that are in this <code>TreeTable</code>.
*/
public int getRowCount() {
	// model is null during the JTable constructor, so the count falls back to 0.
	return model!=null ? model.getRowCount() : 0;
}

/**
Makes the entire table editable or uneditable, in place of the model's
per-cell answer.
*/
public void setEditable(boolean flag) {
	wholeTableEditable = flag;
	wholeTableEditableIsValid = true;
}

/**
Undoes the {@link #setEditable} call.
*/
public void unsetEditable() {
	wholeTableEditableIsValid = false;
}

public boolean isCellEditable(int rx, int cx) {
	// cx is a view position and is converted to a model index. setEditable overrides the model's
	// answer, but the cell editor must still accept a null event.
	boolean myVote = wholeTableEditableIsValid ?
       wholeTableEditable :
       model.isCellEditable(rx,getColumnIndex(cx));
	/*
	 * getCellEditor API may be reimplemented so as to 
	 * accommodate cx given in column position.  Some
	 * implementations may ignore cx entirely.
	 */
	if (myVote &&
			getCellEditor(rx,cx).isCellEditable(null))
		return true;
	else
		return false;
}

/**
Determines whether the table is editable; unless set with
{@link #setEditable}, the tree component decides.
@see #setEditable
*/
public boolean isEditable() {
	if (wholeTableEditableIsValid) return wholeTableEditable;
	return jtree == null ? false : jtree.isEditable();
}

/**
Sets visibility of the root node.

@param v <code>true</code> to show the root node; <code>false</code>
       to hide it
*/
public void setRootVisible(boolean v) {
	if (model instanceof TreeTableModel) {
		// Showing or hiding the root shifts every row, so the selection is carried over by row.
		saveSelectionState();
		((TreeTableModel)model).setRootVisible(v);
		restoreSelectionState();
	}
}

/**
Sets the width returned by {@link #getPreferredScrollableViewportSize}.
@see #unsetPreferredScrollableViewportWidth
*/
public void setPreferredScrollableViewportWidth(int w) {
	preferredScrollableViewportWidth = w;
	preferredScrollableViewportWidthIsValid = true;
}

/**
Undoes the {@link #setPreferredScrollableViewportWidth} call.
*/
public void unsetPreferredScrollableViewportWidth() {
	preferredScrollableViewportWidthIsValid = false;
}

/**
Sets the height returned by {@link #getPreferredScrollableViewportSize}.
@see #unsetPreferredScrollableViewportHeight
*/
public void setPreferredScrollableViewportHeight(int h) {
	preferredScrollableViewportHeight = h;
	preferredScrollableViewportHeightIsValid = true;
}

/**
Undoes the {@link #setPreferredScrollableViewportHeight} call.
*/
public void unsetPreferredScrollableViewportHeight() {
	preferredScrollableViewportHeightIsValid = false;
}

public Dimension getPreferredScrollableViewportSize() {
	boolean wv = preferredScrollableViewportWidthIsValid;
	boolean hv = preferredScrollableViewportHeightIsValid;
	// Each dimension that has been set overrides JTable's own. With only width 300 set, the result
	// is (300, JTable's height).
	if (wv && hv)
		return new Dimension(preferredScrollableViewportWidth,
				preferredScrollableViewportHeight);
	Dimension super_d = super.getPreferredScrollableViewportSize();
	if (!wv && !hv)
		return super_d;
	return new Dimension(wv ? preferredScrollableViewportWidth :
				super_d.width,
			hv ? preferredScrollableViewportHeight :
				super_d.height);
}

/**
 * These act on jtree's own selection and state, not on the table's ListSelectionModel. Without
 * jtree they do nothing or return 0, false or null.
 */
public void addSelectionInterval(int i0,int i1) {
	if (jtree != null)
		jtree.addSelectionInterval(i0,i1);
}
public void addSelectionPath(TreePath p) {
	if (jtree != null)
		jtree.addSelectionPath(p);
}
public void addSelectionPaths(TreePath[] ps) {
	if (jtree != null)
		jtree.addSelectionPaths(ps);
}
public void addSelectionRow(int row) {
	if (jtree != null)
		jtree.addSelectionRow(row);
}
public void addSelectionRows(int[] rows) {
	if (jtree != null)
		jtree.addSelectionRows(rows);
}
public void addTreeExpansionListener(TreeExpansionListener l) {
	if (jtree != null)
		jtree.addTreeExpansionListener(l);
}
public void addTreeSelectionListener(TreeSelectionListener l) {
	if (jtree != null)
		jtree.addTreeSelectionListener(l);
}
public void addTreeWillExpandListener(TreeWillExpandListener l) {
	if (jtree != null)
		jtree.addTreeWillExpandListener(l);
}
public void cancelEditing() {
	if (jtree != null)
		jtree.cancelEditing();
}
public void collapsePath(TreePath path) {
	if (jtree != null)
		jtree.collapsePath(path);
}
public void collapseRow(int row) {
	if (jtree != null)
		jtree.collapseRow(row);
}
public String convertValueToText(Object v,boolean s,boolean e,boolean l,int r,boolean f) {
	return jtree == null ? null :
		jtree.convertValueToText(v,s,e,l,r,f);
}
public void expandPath(TreePath path) {
	if (jtree != null)
		jtree.expandPath(path);
}
public void expandRow(int row) {
	if (jtree != null)
		jtree.expandRow(row);
}
public void fireTreeCollapsed(TreePath path) {
	if (jtree != null)
		jtree.fireTreeCollapsed(path);
}
public void fireTreeExpanded(TreePath path) {
	if (jtree != null)
		jtree.fireTreeExpanded(path);
}
public void fireTreeWillCollapse(TreePath path)  throws ExpandVetoException {
	if (jtree != null)
		jtree.fireTreeWillCollapse(path);
}
public void fireTreeWillExpand(TreePath path)  throws ExpandVetoException {
	if (jtree != null)
		jtree.fireTreeWillExpand(path);
}
public AccessibleContext getTreeAccessibleContext() {
	return jtree == null ? null : jtree.getAccessibleContext();
}
public TreePath getAnchorSelectionPath() {
	return jtree == null ? null : jtree.getAnchorSelectionPath();
}
public TreeCellEditor getTreeCellEditor() {
	return jtree == null ? null : jtree.getCellEditor();
}
public TreeCellRenderer getTreeCellRenderer() {
	return jtree == null ? null : jtree.getCellRenderer();
}
public TreePath getClosestPathForLocation(int x,int y) {
	return jtree == null ? null : jtree.getClosestPathForLocation(x,y);
}
public int getClosestRowForLocation(int x,int y) {
	return jtree == null ? 0 : jtree.getClosestRowForLocation(x,y);
}
public boolean getTreeDragEnabled() {
	return jtree == null ? false : jtree.getDragEnabled();
}
public TreePath getEditingPath() {
	return jtree == null ? null : jtree.getEditingPath();
}
public Enumeration getExpandedDescendants(TreePath p) {
	return jtree == null ? null : jtree.getExpandedDescendants(p);
}
public boolean getExpandsSelectedPaths() {
	return jtree == null ? false : jtree.getExpandsSelectedPaths();
}
public boolean getInvokesStopCellEditing() {
	return jtree == null ? false : jtree.getInvokesStopCellEditing();
}
public Object getLastSelectedPathComponent() {
	return jtree == null ? null : jtree.getLastSelectedPathComponent();
}
public TreePath getLeadSelectionPath() {
	return jtree == null ? null : jtree.getLeadSelectionPath();
}
public int getLeadSelectionRow() {
	return jtree == null ? 0 : jtree.getLeadSelectionRow();
}
public int getMaxSelectionRow() {
	return jtree == null ? 0 : jtree.getMaxSelectionRow();
}
public int getMinSelectionRow() {
	return jtree == null ? 0 : jtree.getMinSelectionRow();
}
public TreeModel getTreeModel() {
	return jtree == null ? null : jtree.getModel();
}
public TreePath getNextMatch(String p,int r,Position.Bias b) {
	return jtree == null ? null : jtree.getNextMatch(p,r,b);
}
public Rectangle getPathBounds(TreePath path) {
	return jtree == null ? null : jtree.getPathBounds(path);
}
public TreePath getPathForLocation(int x,int y) {
	return jtree == null ? null : jtree.getPathForLocation(x,y);
}
public TreePath getPathForRow(int row) {
	return jtree == null ? null : jtree.getPathForRow(row);
}
public Dimension getTreePreferredScrollableViewportSize() {
	return jtree == null ? null : jtree.getPreferredScrollableViewportSize();
}
public Rectangle getRowBounds(int row) {
	return jtree == null ? null : jtree.getRowBounds(row);
}
public int getTreeRowCount() {
	return jtree == null ? 0 : jtree.getRowCount();
}
public int getRowForLocation(int x,int y) {
	return jtree == null ? 0 : jtree.getRowForLocation(x,y);
}
public int getRowForPath(TreePath path) {
	return jtree == null ? 0 : jtree.getRowForPath(path);
}
public int getTreeRowHeight() {
	return jtree == null ? 0 : jtree.getRowHeight();
}
public int getTreeScrollableBlockIncrement(Rectangle r,int o,int d) {
	return jtree == null ? 0 : jtree.getScrollableBlockIncrement(r,o,d);
}
public boolean getTreeScrollableTracksViewportHeight() {
	return jtree == null ? false : jtree.getScrollableTracksViewportHeight();
}
public boolean getTreeScrollableTracksViewportWidth() {
	return jtree == null ? false : jtree.getScrollableTracksViewportWidth();
}
public int getTreeScrollableUnitIncrement(Rectangle r,int o,int d) {
	return jtree == null ? 0 : jtree.getScrollableUnitIncrement(r,o,d);
}
public boolean getScrollsOnExpand() {
	return jtree == null ? false : jtree.getScrollsOnExpand();
}
public int getSelectionCount() {
	return jtree == null ? 0 : jtree.getSelectionCount();
}
public TreeSelectionModel getTreeSelectionModel() {
	return jtree == null ? null : jtree.getSelectionModel();
}
public TreePath getSelectionPath() {
	return jtree == null ? null : jtree.getSelectionPath();
}
public TreePath[] getSelectionPaths() {
	return jtree == null ? null : jtree.getSelectionPaths();
}
public int[] getSelectionRows() {
	return jtree == null ? null : jtree.getSelectionRows();
}
public boolean getShowsRootHandles() {
	return jtree == null ? false : jtree.getShowsRootHandles();
}
public int getToggleClickCount() {
	return jtree == null ? 0 : jtree.getToggleClickCount();
}
public String getTreeToolTipText(MouseEvent event) {
	return jtree == null ? null : jtree.getToolTipText();
}
public TreeExpansionListener[] getTreeExpansionListeners() {
	return jtree == null ? null : jtree.getTreeExpansionListeners();
}
public TreeSelectionListener[] getTreeSelectionListeners() {
	return jtree == null ? null : jtree.getTreeSelectionListeners();
}
public TreeWillExpandListener[] getTreeWillExpandListeners() {
	return jtree == null ? null : jtree.getTreeWillExpandListeners();
}
public TreeUI getTreeUI() {
	return jtree == null ? null : jtree.getUI();
}
public String getTreeUIClassID() {
	return jtree == null ? null : jtree.getUIClassID();
}
public int getTreeVisibleRowCount() {
	return jtree == null ? 0 : jtree.getVisibleRowCount();
}
public boolean hasBeenExpanded(TreePath p) {
	return jtree == null ? false : jtree.hasBeenExpanded(p);
}
public boolean isCollapsed(int row) {
	return jtree == null ? false : jtree.isCollapsed(row);
}
public boolean isCollapsed(TreePath p) {
	return jtree == null ? false : jtree.isCollapsed(p);
}
public boolean isTreeEditing() {
	return jtree == null ? false : jtree.isEditing();
}
public boolean isExpanded(int row) {
	return jtree == null ? false : jtree.isExpanded(row);
}
public boolean isExpanded(TreePath p) {
	return jtree == null ? false : jtree.isExpanded(p);
}
public boolean isFixedRowHeight() {
	return jtree == null ? false : jtree.isFixedRowHeight();
}
public boolean isLargeModel() {
	return jtree == null ? false : jtree.isLargeModel();
}
public boolean isPathEditable(TreePath p) {
	return jtree == null ? false : jtree.isPathEditable(p);
}
public boolean isPathSelected(TreePath p) {
	return jtree == null ? false : jtree.isPathSelected(p);
}
public boolean isRootVisible() {
	return jtree == null ? false : jtree.isRootVisible();
}
public boolean isTreeRowSelected(int row) {
	return jtree == null ? false : jtree.isRowSelected(row);
}
public boolean isSelectionEmpty() {
	return jtree == null ? false : jtree.isSelectionEmpty();
}
public boolean isVisible(TreePath p) {
	return jtree == null ? false : jtree.isVisible(p);
}
public void makeVisible(TreePath p) {
	if (jtree != null)
		jtree.makeVisible(p);
}
public void removeSelectionInterval(int i0,int i1) {
	if (jtree != null)
		jtree.removeSelectionInterval(i0,i1);
}
public void removeSelectionPath(TreePath p) {
	if (jtree != null)
		jtree.removeSelectionPath(p);
}
public void removeSelectionPaths(TreePath[] paths) {
	if (jtree != null)
		jtree.removeSelectionPaths(paths);
}
public void removeSelectionRow(int row) {
	if (jtree != null)
		jtree.removeSelectionRow(row);
}
public void removeSelectionRows(int[] rows) {
	if (jtree != null)
		jtree.removeSelectionRows(rows);
}
public void removeTreeExpansionListener(TreeExpansionListener l) {
	if (jtree != null)
		jtree.removeTreeExpansionListener(l);
}
public void removeTreeSelectionListener(TreeSelectionListener l) {
	if (jtree != null)
		jtree.removeTreeSelectionListener(l);
}
public void removeTreeWillExpandListener(TreeWillExpandListener l) {
	if (jtree != null)
		jtree.removeTreeWillExpandListener(l);
}
public void scrollPathToVisible(TreePath p) {
	if (jtree != null)
		jtree.scrollPathToVisible(p);
}
public void scrollRowToVisible(int row) {
	if (jtree != null)
		jtree.scrollRowToVisible(row);
}
public void setAnchorSelectionPath(TreePath p) {
	if (jtree != null)
		jtree.setAnchorSelectionPath(p);
}
public void setTreeCellEditor(TreeCellEditor e) {
	if (jtree != null)
		jtree.setCellEditor(e);
}
public void setTreeCellRenderer(TreeCellRenderer x) {
	if (jtree != null)
		jtree.setCellRenderer(x);
}
public void setCellRenderer(TreeCellRenderer x) {
	if (jtree != null)
		jtree.setCellRenderer(x);
}
public void setTreeDragEnabled(boolean b) {
	if (jtree != null)
		jtree.setDragEnabled(b);
}
public void setExpandsSelectedPaths(boolean b) {
	if (jtree != null)
		jtree.setExpandsSelectedPaths(b);
}
public void setInvokesStopCellEditing(boolean b) {
	if (jtree != null)
		jtree.setInvokesStopCellEditing(b);
}
public void setLargeModel(boolean b) {
	if (jtree != null)
		jtree.setLargeModel(b);
}
public void setLeadSelectionPath(TreePath p) {
	if (jtree != null)
		jtree.setLeadSelectionPath(p);
}
public void setTreeModel(TreeModel m) {
	if (jtree != null)
		jtree.setModel(m);
}
public void setScrollsOnExpand(boolean b) {
	if (jtree != null)
		jtree.setScrollsOnExpand(b);
}
public void setSelectionInterval(int i0,int i1) {
	if (jtree != null)
		jtree.setSelectionInterval(i0,i1);
}
public void setTreeSelectionModel(TreeSelectionModel m) {
	if (jtree != null)
		jtree.setSelectionModel(m);
}
public void setSelectionPath(TreePath p) {
	if (jtree != null)
		jtree.setSelectionPath(p);
}
public void setSelectionPaths(TreePath[] paths) {
	if (jtree != null)
		jtree.setSelectionPaths(paths);
}
public void setSelectionRow(int row) {
	if (jtree != null)
		jtree.setSelectionRow(row);
}
public void setSelectionRows(int[] rows) {
	if (jtree != null)
		jtree.setSelectionRows(rows);
}
public void setShowsRootHandles(boolean b) {
	if (jtree != null)
		jtree.setShowsRootHandles(b);
}
public void setToggleClickCount(int cc) {
	if (jtree != null)
		jtree.setToggleClickCount(cc);
}
public void setTreeUI(TreeUI ui) {
	if (jtree != null)
		jtree.setUI(ui);
}
public void setVisibleRowCount(int c) {
	if (jtree != null)
		jtree.setVisibleRowCount(c);
}
public void startEditingAtPath(TreePath p) {
	if (jtree != null)
		jtree.startEditingAtPath(p);
}
public boolean stopEditing() {
	return jtree == null ? false : jtree.stopEditing();
}
public void treeDidChange() {
	if (jtree != null)
		jtree.treeDidChange();
}
public void updateTreeUI() {
	if (jtree != null)
		jtree.updateUI();
}
}
