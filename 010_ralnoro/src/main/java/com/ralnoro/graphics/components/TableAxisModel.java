/*
 * Holds the appearance and behaviour settings of a table or tree-table axis: fonts, colours, grid
 * line style, cell padding, tree icons, root text, columns, zones, cell popup actions and
 * editability. Each setter stores its value and then reports old and new through the
 * firePropertyChange inherited from ModelBase. The grid line style, columns and zones are
 * registered with setContainedModel under keys such as "gridLineStyle", "columns0" or "zones2",
 * and those registrations are dropped and redone whenever the arrays are replaced. apply copies
 * another model's settings in one batch, with change notification turned off, and then fires a
 * single event.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.graphics.components.treetable.CellAction;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import javax.swing.Icon;

/**
 * Tree, grid, menu and editability settings live in separate fields; most setters that take an
 * object reject null, while the tree icon and root text setters accept it.
 */
public class TableAxisModel extends ModelBase{

	// ------- Public Methods -----------
	//

	public final void apply (TableAxisModel theOtherObject) {
		// A null source is ignored, and no event fires.
		if (theOtherObject == null) return;
		// Notification stays off while the fields are overwritten one by one, so listeners never
		// see a half-copied model; enablePropertyChange must be reached before the final event.
		disablePropertyChange();
		// The existing style object is updated in place rather than replaced, so its registration
		// as the "gridLineStyle" contained model from the constructor stays valid.
		gridLineStyle.apply(theOtherObject.gridLineStyle);
		headerFont = theOtherObject.headerFont;
		cellFont = theOtherObject.cellFont;
		headerTextColor = theOtherObject.headerTextColor;
		cellTextColor = theOtherObject.cellTextColor;
		tableGridColor = theOtherObject.tableGridColor;
		tableHeaderGridColor = theOtherObject.tableHeaderGridColor;
		cellPadding = theOtherObject.cellPadding;
		headerBackgroundColor = theOtherObject.headerBackgroundColor;
		cellBackgroundColor = theOtherObject.cellBackgroundColor;
    rootText = theOtherObject.rootText;
    rootVisible = theOtherObject.rootVisible;
    // Columns and zones are rebuilt as new objects rather than sharing the source's arrays. Popup
    // menu items, the popup-enabled flag, editability and the expansion depth are not copied.
    columns = apply("columns", theOtherObject.columns, columns);
    zones = apply("zones", theOtherObject.zones, zones);
    treeValueIcon = theOtherObject.treeValueIcon;
    treeValueOpenIcon = theOtherObject.treeValueOpenIcon;
    treeValueClosedIcon = theOtherObject.treeValueClosedIcon;
    treeValueLeafIcon = theOtherObject.treeValueLeafIcon;
    treeOpenIcon = theOtherObject.treeOpenIcon;
    treeCloseIcon = theOtherObject.treeCloseIcon;
    treeLeafIcon = theOtherObject.treeLeafIcon;
    showHierarchy = theOtherObject.showHierarchy;
		enablePropertyChange();
		// One event with an empty property name stands for the whole batch of copied values.
		firePropertyChange("", null, this);
	}

  /**
   * Returns the new column array, or the current one unchanged when the source has none, so a
   * model whose source has null columns keeps its own.
   */
  private TableAxisColumn[] apply(String id, final TableAxisColumn[] from, TableAxisColumn[] to) {
    if (to != null)
      for (int ii = to.length; ii < to.length; ii++) setContainedModel(id + ii, null);
    // Each column is a fresh TableAxisColumn built on the source's variable, then given the
    // source's settings through its own apply, and registered as "columns0", "columns1" and so on.
    if (from != null) {
      to = new TableAxisColumn[from.length];
      for (int ii = 0; ii < to.length; ii++) {
        to[ii] = new TableAxisColumn(from[ii].getVariable());
        to[ii].apply(from[ii]);
        setContainedModel(id + ii, to[ii]);
      }
      return to;
    }
    return to;
  }

  /**
   * Zones are rebuilt the same way, with the id prefix giving keys such as "zones0".
   */
  private TableAxisZone[] apply(String id, final TableAxisZone[] from, TableAxisZone[] to) {
    if (to != null)
      for (int ii = to.length; ii < to.length; ii++) setContainedModel(id + ii, null);
    if (from != null) {
      to = new TableAxisZone[from.length];
      for (int ii = 0; ii < to.length; ii++) {
        // A zone is built from its variable when it has one and otherwise from its tree level; no
        // further settings of the source zone are copied. A null entry stays null.
        if (from[ii] != null) {
          if (from[ii].getVariable() != null) {
            to[ii] = new TableAxisZone(from[ii].getVariable());
          } else {
            to[ii] = new TableAxisZone(from[ii].getTreeLevel());
          }
        } else {
          to[ii] = null;
        }
        // A null entry is still registered, so the key for that index maps to null.
        setContainedModel(id + ii, to[ii]);
      }
      return to;
    }
    return to;
  }

	/**
	 * Replaces the style object itself rather than updating it, unlike apply.
	 */
	public final void setGridLineStyle (final StrokeLineStyle newLineStyle) throws IllegalArgumentException {
		if (newLineStyle == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

		final StrokeLineStyle oldValue = gridLineStyle;
		gridLineStyle = newLineStyle;
	  firePropertyChange("gridLineStyle", oldValue, newLineStyle);

	}

	public final StrokeLineStyle getGridLineStyle() {
		return gridLineStyle;
	}

	public final void setHierarchyEnabled(final boolean newBoolean) {
    final boolean oldHier = showHierarchy;
		showHierarchy = newBoolean;
    // Events for this setting are named "HierarchyEnabled", with a capital H.
    firePropertyChange("HierarchyEnabled", oldHier, newBoolean);
	}
	
	public final boolean isHierarchyEnabled() {
		return showHierarchy;
	}

	/**
	 * Like the other non-null setters, the exception message is read from the RB resource key
	 * "nullInvalid.ex.txt".
	 */
	public final void setHeaderFont (final Font headerFont) throws IllegalArgumentException {
		if (headerFont == null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		final Font oldValue = this.headerFont;
		this.headerFont = headerFont;
		firePropertyChange("headerFont", oldValue, headerFont);
	}

	public final Font getHeaderFont(){
		return headerFont;
	}

	public final void setCellFont(final Font cellFont) throws IllegalArgumentException {
		if (cellFont == null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		final Font oldValue = this.cellFont;
		this.cellFont = cellFont;
		firePropertyChange("cellFont", oldValue, cellFont);
	}

	public final Font getCellFont(){
		return cellFont;
	}

	/**
	 * Compares the grid style, padding, fonts, colours, columns, root text and root visibility.
	 * Zones, tree icons, hierarchy flag, popup items, editability and expansion depth are left
	 * out, so models that differ only there count as equal.
	 */
	public boolean equals(final Object obj) {
	  if (this == obj) return true;
		// Requires exactly the same runtime class, so a subclass instance never equals a
		// TableAxisModel.
		if (obj == null || !getClass().equals(obj.getClass())) return false;
		final TableAxisModel arg = (TableAxisModel) obj;
		if (!(
			Util.equal(gridLineStyle, 		arg.gridLineStyle) &&
			Util.equal(cellPadding, 	arg.cellPadding) &&
			Util.equal(headerFont, 	arg.headerFont) &&
			Util.equal(cellFont, 	arg.cellFont) &&
			Util.equal(headerTextColor, 		arg.headerTextColor) &&
			Util.equal(cellTextColor, 		arg.cellTextColor) &&
			Util.equal(headerBackgroundColor, 		arg.headerBackgroundColor) &&
			Util.equal(cellBackgroundColor, 		arg.cellBackgroundColor) &&
			Util.equal(tableGridColor, 		arg.tableGridColor) &&
      Util.equal(tableHeaderGridColor,     arg.tableHeaderGridColor) &&
      Util.equal(columns,      arg.columns) &&
      Util.equal(rootText,      arg.rootText) &&
      rootVisible == arg.rootVisible
		)) return false;
		return true;
	}

	// ------- Public Methods (Tree related) --------------
	//

  public final void setTreeOpenIcon(final Icon icon) {
    final Icon oldIcon = treeOpenIcon;
    treeOpenIcon = icon;
    firePropertyChange("treeOpenIcon", oldIcon, treeOpenIcon);
  }

  public final Icon getTreeOpenIcon() {
    return treeOpenIcon;
  }

  public final void setTreeClosedIcon(final Icon icon) {
    final Icon oldIcon = treeCloseIcon;
    treeCloseIcon = icon;
    firePropertyChange("treeCloseIcon", oldIcon, treeCloseIcon);
  }

  public final Icon getTreeClosedIcon() {
    return treeCloseIcon;
  }

  public final void setTreeLeafIcon(final Icon icon) {
    final Icon oldIcon = treeLeafIcon;
    treeLeafIcon = icon;
    firePropertyChange("treeLeafIcon", oldIcon, treeLeafIcon);
  }

  public final Icon getTreeLeafIcon() {
    return treeLeafIcon;
  }

  /**
   * The map is created on first put, so it stays null until an icon is stored.
   */
  public final void putTreeValueIcon(final Object key, final Icon icon) {
    // oldIcons refers to the same map that is then changed, so old and new in the event are one
    // object, except on the first put, when old is null.
    final HashMap oldIcons = treeValueIcon;
    if (treeValueIcon == null) treeValueIcon = new HashMap();
    treeValueIcon.put(key, icon);
    firePropertyChange("putTreeValueIcon", oldIcons, treeValueIcon);
  }

  /**
   * Returns null both when no map exists and when the key has no icon.
   */
  public final Icon getTreeValueIcon(final Object key) {
    Icon icon = null;
    if (treeValueIcon != null)
      icon = (Icon) treeValueIcon.get(key);
    return icon;
  }

  /**
   * The event fires even when there was no map or no such key.
   */
  public final void removeTreeValueIcon(final Object key) {
    final HashMap oldIcons = treeValueIcon;
    if (treeValueIcon != null)
      treeValueIcon.remove(key);
    firePropertyChange("removeTreeValueIcon", oldIcons, treeValueIcon);
  }

  public final void clearTreeValueIcon() {
    final HashMap oldIcons = treeValueIcon;
    if (treeValueIcon != null)
      treeValueIcon.clear();
    firePropertyChange("clearTreeValueIcon", oldIcons, treeValueIcon);
  }

  /**
   * Returns the map's live key set, so it follows later puts and removes; null is returned before
   * the first put.
   */
  public final Set keySetTreeValueIcon() {
    final HashMap oldIcons = treeValueIcon;
    if (treeValueIcon != null)
      return treeValueIcon.keySet();
    else
      return null;
  }

  /**
   * Open, closed and leaf value icons follow the same lazy-map pattern as the plain value icons,
   * each in its own map and under its own event name.
   */
  public final void putTreeValueOpenIcon(final Object key, final Icon icon) {
    final HashMap oldIcons = treeValueOpenIcon;
    if (treeValueOpenIcon == null) treeValueOpenIcon = new HashMap();
    treeValueOpenIcon.put(key, icon);
    firePropertyChange("putTreeValueOpenIcon", oldIcons, treeValueOpenIcon);
  }

  public final Icon getTreeValueOpenIcon(final Object key) {
    Icon icon = null;
    if (treeValueOpenIcon != null)
      icon = (Icon) treeValueOpenIcon.get(key);
    return icon;
  }

  public final void removeTreeValueOpenIcon(final Object key) {
    final HashMap oldIcons = treeValueOpenIcon;
    if (treeValueOpenIcon != null)
      treeValueOpenIcon.remove(key);
    firePropertyChange("removeTreeValueOpenIcon", oldIcons, treeValueOpenIcon);
  }

  public final void clearTreeValueOpenIcon() {
    final HashMap oldIcons = treeValueOpenIcon;
    if (treeValueOpenIcon != null)
      treeValueOpenIcon.clear();
    firePropertyChange("clearTreeValueOpenIcon", oldIcons, treeValueOpenIcon);
  }

  public final Set keySetTreeValueOpenIcon() {
    final HashMap oldIcons = treeValueOpenIcon;
    if (treeValueOpenIcon != null)
      return treeValueOpenIcon.keySet();
    else
      return null;
  }

  public final void putTreeValueClosedIcon(final Object key, final Icon icon) {
    final HashMap oldIcons = treeValueClosedIcon;
    if (treeValueClosedIcon == null) treeValueClosedIcon = new HashMap();
    treeValueClosedIcon.put(key, icon);
    firePropertyChange("putTreeValueClosedIcon", oldIcons, treeValueClosedIcon);
  }

  public final Icon getTreeValueClosedIcon(final Object key) {
    Icon icon = null;
    if (treeValueClosedIcon != null)
      icon = (Icon) treeValueClosedIcon.get(key);
    return icon;
  }

  public final void removeTreeValueClosedIcon(final Object key) {
    final HashMap oldIcons = treeValueClosedIcon;
    if (treeValueClosedIcon != null)
      treeValueClosedIcon.remove(key);
    firePropertyChange("removeTreeValueClosedIcon", oldIcons, treeValueClosedIcon);
  }

  public final void clearTreeValueClosedIcon() {
    final HashMap oldIcons = treeValueClosedIcon;
    if (treeValueClosedIcon != null)
      treeValueClosedIcon.clear();
    firePropertyChange("clearTreeValueClosedIcon", oldIcons, treeValueClosedIcon);
  }

  public final Set keySetTreeValueClosedIcon() {
    final HashMap oldIcons = treeValueClosedIcon;
    if (treeValueClosedIcon != null)
      return treeValueClosedIcon.keySet();
    else
      return null;
  }

  public final void putTreeValueLeafIcon(final Object key, final Icon icon) {
    final HashMap oldIcons = treeValueLeafIcon;
    if (treeValueLeafIcon == null) treeValueLeafIcon = new HashMap();
    treeValueLeafIcon.put(key, icon);
    firePropertyChange("putTreeValueLeafIcon", oldIcons, treeValueLeafIcon);
  }

  public final Icon getTreeValueLeafIcon(final Object key) {
    Icon icon = null;
    if (treeValueLeafIcon != null)
      icon = (Icon) treeValueLeafIcon.get(key);
    return icon;
  }

  public final void removeTreeValueLeafIcon(final Object key) {
    final HashMap oldIcons = treeValueLeafIcon;
    if (treeValueLeafIcon != null)
      treeValueLeafIcon.remove(key);
    firePropertyChange("removeTreeValueLeafIcon", oldIcons, treeValueLeafIcon);
  }

  public final void clearTreeValueLeafIcon() {
    final HashMap oldIcons = treeValueLeafIcon;
    if (treeValueLeafIcon != null)
      treeValueLeafIcon.clear();
    firePropertyChange("clearTreeValueLeafIcon", oldIcons, treeValueLeafIcon);
  }

  public final Set keySetTreeValueLeafIcon() {
    final HashMap oldIcons = treeValueLeafIcon;
    if (treeValueLeafIcon != null)
      return treeValueLeafIcon.keySet();
    else
      return null;
  }

  /**
   * Accepts null, unlike the font and colour setters.
   */
  public final void setTreeRootText(final String newRootText) {
    final String oldRootText = rootText;
    rootText = newRootText;
    firePropertyChange("rootText", oldRootText, newRootText);
  }

  public final String getTreeRootText() {
    return rootText;
  }

  public final void setTreeRootVisible(final boolean newRootVisible) {
    final boolean oldRootVisible = rootVisible;
    rootVisible = newRootVisible;
    firePropertyChange("rootVisible", oldRootVisible, newRootVisible);
  }

  public final boolean isTreeRootVisible() {
    return rootVisible;
  }

	// ------- Public Methods (Grid table related) --------------
	//

	public final void setCellPadding(final BaseLength newPadding) throws IllegalArgumentException {
		// Padding must not be null; the default is 10.0 in the "py" unit.
		if (newPadding == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

		final BaseLength oldPadding = cellPadding;
		cellPadding = newPadding;
	  firePropertyChange("cellPadding", oldPadding, newPadding);
  }

	public final BaseLength getCellPadding() {
		return cellPadding;
	}

	/**
	 * Each colour setter below rejects null and fires under its own property name.
	 */
	public final void setTableGridColor(final Color newColor) throws IllegalArgumentException {
		if (newColor == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

		final Color oldColor = tableGridColor;
    tableGridColor = newColor;
	  firePropertyChange("tableGridColor", oldColor, newColor);
  }

	public final Color getTableGridColor(){
		return tableGridColor;
	}

	public final void setTableHeaderGridColor(final Color newColor) throws IllegalArgumentException {
		if (newColor == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

		final Color oldColor = tableHeaderGridColor;
    tableHeaderGridColor = newColor;
	  firePropertyChange("tableHeaderGridColor", oldColor, newColor);
  }

	public final Color getTableHeaderGridColor(){
		return tableHeaderGridColor;
	}

	public final void setHeaderBackgroundColor(final Color newColor) throws IllegalArgumentException {
		if (newColor == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

		final Color oldColor = headerBackgroundColor;
    headerBackgroundColor = newColor;
	  firePropertyChange("headerBackgroundColor", oldColor, newColor);
  }

	public final Color getHeaderBackgroundColor(){
		return headerBackgroundColor;
	}

  public final void setHeaderTextColor(final Color newColor) throws IllegalArgumentException {
    if (newColor == null)
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

    final Color oldColor = headerTextColor;
    headerTextColor = newColor;
    firePropertyChange("headerTextColor", oldColor, newColor);
  }

  public final Color getHeaderTextColor() {
    return headerTextColor;
  }


  public final void setCellBackgroundColor(final Color newColor) throws IllegalArgumentException {
		if (newColor == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

		final Color oldColor = cellBackgroundColor;
    cellBackgroundColor = newColor;
	  // Cell background changes are reported as "backgroundColor", not "cellBackgroundColor", so
	  // listeners must watch that name.
	  firePropertyChange("backgroundColor", oldColor, newColor);
  }

	public final Color getCellBackgroundColor(){
		return cellBackgroundColor;
	}

	public final void setCellTextColor(final Color newColor) throws IllegalArgumentException {
		if (newColor == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

		final Color oldColor = cellTextColor;
    cellTextColor = newColor;
	  // Cell text colour changes are reported as "TextColor".
	  firePropertyChange("TextColor", oldColor, newColor);
  }

	public final Color getCellTextColor() {
    return cellTextColor;
  }

  // ------- Public Methods (Menu) -------------
  //

  public final void addTableCellPopupMenuItem(final CellAction itemToBeAdded) {
    // No duplicates, most recently added has highest precedence
    for (int i = tableCellPopupMenuItems.size() - 1; i >= 0; i--) {
      // The loop runs from the end so that removing an element does not shift the ones still to be
      // checked. Names are compared with equals, so an item named like an existing one replaces it
      // and moves to the end.
      final CellAction a = (CellAction) tableCellPopupMenuItems.elementAt(i);
      if (a.getName().equals(itemToBeAdded.getName()))
        tableCellPopupMenuItems.removeElementAt(i);
    }
    // put it in
    tableCellPopupMenuItems.add(itemToBeAdded);
    // indicate it changed -- not exactly true if a duplicate or none was removed, but that's OK.
    firePropertyChange("TableCellPopupMenu", null, itemToBeAdded.getName());
  }

  public final void removeTableCellPopupMenuItem(final CellAction itemToBeRemoved) {
    // Vector.remove matches with equals, not by name as the add method does, and only the first
    // match goes.
    tableCellPopupMenuItems.remove(itemToBeRemoved);
    // indicate it changed -- not exactly true if none was removed, but that's OK.
    firePropertyChange("TableCellPopupMenu", itemToBeRemoved.getName(), null);
  }

  public final void removeAllTableCellPopupMenuItems() {
    // The predefined actions added by the constructor are dropped too.
    tableCellPopupMenuItems = new Vector();
    firePropertyChange("TableCellPopupMenu", null, null);
  }

  public final int getTableCellPopupMenuItemCount() {
    return tableCellPopupMenuItems.size();
  }

  public final CellAction getTableCellPopupMenuItem(final int index) throws IndexOutOfBoundsException {
    // Vector.elementAt throws ArrayIndexOutOfBoundsException, a subclass of the declared
    // exception, for an index outside zero to count minus one.
    return (CellAction) tableCellPopupMenuItems.elementAt(index);
  }

  public final void setTableCellPopupMenuEnabled(final boolean newEnabled) {
    final boolean oldEnabled = tableCellPopupMenuEnabled;
    tableCellPopupMenuEnabled = newEnabled;
    firePropertyChange("TableCellPopupMenuEnabled", oldEnabled, newEnabled);
  }

  public final boolean isTableCellPopupMenuEnabled() {
    return tableCellPopupMenuEnabled;
  }

  public final void setTableEditable(final boolean newEditable) {
    // The event carries a three-state int rather than the boolean, so a change from unset to set
    // is visible even when the boolean stays the same. For example, unset then
    // setTableEditable(false) fires 0 to -1.
    final int oldInt = _getEditableInt();
    tableEditable = newEditable;
    tableEditableSet = true;
    final int newInt = _getEditableInt();
    firePropertyChange("TableEditable", oldInt, newInt);
  }

  public final void unsetTableEditable() {
    final int oldInt = _getEditableInt();
    // tableEditable keeps its last value after unsetting; only the set flag is cleared.
    tableEditableSet = false;
    final int newInt = _getEditableInt();
    firePropertyChange("TableEditable", oldInt, newInt);
  }

  /**
   * Maps the pair of flags to 0 when unset, 1 when set and editable, and -1 when set and not
   * editable.
   */
  private final int _getEditableInt() {
    return (!tableEditableSet) ? 0 : ((tableEditable) ? 1 : -1);
  }

  public final boolean isTableEditable() {
    // This returns the stored boolean even while unset, so callers should check isTableEditableSet
    // first.
    return tableEditable;
  }

  public final boolean isTableEditableSet() {
    return tableEditableSet;
  }

  public final void putTableRowEditable(final String taskName, final boolean editable) {
    // A row with no entry counts as editable, so storing true for a new name changes nothing and
    // fires nothing; only false gets stored until a later change.
    final boolean oldEditable = getTableRowEditable(taskName);
    if (editable != oldEditable) {
      tableRowsEditable.remove(taskName);
      tableRowsEditable.put(taskName, new Boolean(editable));
      // The event carries only the row name as its new value.
      firePropertyChange("TableRowsEditable", null, taskName);
    }
  }

  /**
   * Defaults to true for any name not in the map.
   */
  public final boolean getTableRowEditable(final String taskName) {
    boolean editable = true;
    if (tableRowsEditable.containsKey(taskName)) {
      final Boolean b = (Boolean) tableRowsEditable.get(taskName);
      editable = b.booleanValue();
    }
    return editable;
  }

  /**
   * Removal makes the row fall back to the editable default; the event fires whether or not an
   * entry existed.
   */
  public final void removeTableRowEditable(final String taskName) {
    tableRowsEditable.remove(taskName);
    firePropertyChange("TableRowsEditable", taskName, null);
  }

  public final void clearTableRowEditable() {
    tableRowsEditable.clear();
    firePropertyChange("TableRowsEditable", null, null);
  }

  /**
   * The live key set of the map, listing only rows with a stored value.
   */
  public final Set keySetTableRowEditable() {
    return tableRowsEditable.keySet();
  }

  /**
   * Columns follow the same rules as rows: absent means editable, and a change is stored and
   * reported only when it differs from the current answer.
   */
  public final void putTableColumnEditable(final String colName, final boolean editable) {
    final boolean oldEditable = getTableColumnEditable(colName);
    if (editable != oldEditable) {
      tableColumnsEditable.remove(colName);
      tableColumnsEditable.put(colName, new Boolean(editable));
      firePropertyChange("TableColumnsEditable", null, colName);
    }
  }

  public final boolean getTableColumnEditable(final String colName) {
    boolean editable = true;
    if (tableColumnsEditable.containsKey(colName)) {
      final Boolean b = (Boolean) tableColumnsEditable.get(colName);
      editable = b.booleanValue();
    }
    return editable;
  }

  public final void removeTableColumnEditable(final String colName) {
    tableColumnsEditable.remove(colName);
    firePropertyChange("TableColumnsEditable", colName, null);
  }

  public final void clearTableColumnEditable() {
    tableColumnsEditable.clear();
    firePropertyChange("TableColumnsEditable", null, null);
  }

  public final Set keySetTableColumnEditable() {
    return tableColumnsEditable.keySet();
  }

  public final void setTreeExpansionDepth(final int newDepth) {
    int oldDepth = treeExpansionDepth;
    treeExpansionDepth = newDepth;
    // Sending -1 as the old value keeps old and new different. For example, setting 3 when it is
    // already 3 fires the event with -1 and 3.
    if (oldDepth == newDepth) oldDepth = -1; // make sure this will cause the property change support to update the UI.
    firePropertyChange("TreeExpansionDepth", oldDepth, newDepth);
  }

  public final int getTreeExpansionDepth() {
    return treeExpansionDepth;
  }

  // ------- Public Methods ( tree table  ) ----------

  public final void setColumns(final TableAxisColumn[] newColumns) throws IllegalArgumentException {
    // Held so listeners receive the previous array; the array is never changed in place, so it
    // stays intact.
    final TableAxisColumn[] oldColumns = columns;
    if (newColumns != null) {
      // A non-null array must have at least one entry; null clears the columns.
      if (newColumns.length < 1) throw new IllegalArgumentException();
      // make sure no null entries and no duplicates, either in the reference to the object or in the variable name (which must be unique)
      for (int ii = 0; ii < newColumns.length; ii++) {
        if (newColumns[ii] == null) throw new IllegalArgumentException();
        for (int jj = 0; jj < newColumns.length; jj++) {
          // Two columns clash when they are the same object or when their variables are the same
          // reference, as == is used here; any clash rejects the whole array before anything
          // changes.
          if (ii != jj && ( newColumns[jj] == newColumns[ii] || newColumns[jj].getVariable() == newColumns[ii].getVariable() )) throw new IllegalArgumentException();
        }
      }
    }

    // Registrations for the old columns are removed before the new ones are added, so a shorter
    // array leaves no stale "columnsN" keys behind.
    if (columns != null)
      for (int ii = 0; ii < columns.length; ii++) setContainedModel("columns" + ii, null);
    columns = (newColumns == null)? null : new TableAxisColumn[newColumns.length];
    if (columns != null) {
      // The caller's array is copied, so later changes to it do not affect this model; the column
      // objects themselves are shared.
      System.arraycopy(newColumns,0,columns,0, columns.length);
      for (int ii = 0; ii < columns.length; ii++) setContainedModel("columns" + ii, columns[ii]);
    }
    // The event fires even when the same columns are set again.
    firePropertyChange("columns", oldColumns, columns);
  }

  /**
   * A copy of the array is returned, so callers cannot reorder or replace columns without going
   * through setColumns.
   */
  public final TableAxisColumn[] getColumns() {
    final TableAxisColumn[] copyOfColumns = (columns == null)? null : new TableAxisColumn[columns.length];
    if (copyOfColumns != null) System.arraycopy(columns, 0, copyOfColumns, 0, copyOfColumns.length);
    return copyOfColumns;
  }

  public final void setZones(final TableAxisZone[] newZones) throws IllegalArgumentException {
    final TableAxisZone[] oldZones = zones;
    if (newZones != null) {
      // Only emptiness is checked; unlike columns, zones may contain null or repeated entries.
      if (newZones.length < 1) throw new IllegalArgumentException();
    }
    // Old zone keys are unregistered first, for the same reason as with columns.
    if (zones != null)
      for (int ii = 0; ii < zones.length; ii++) setContainedModel("zones" + ii, null);
    zones = (newZones == null)? null : new TableAxisZone[newZones.length];
    if (zones != null) {
      System.arraycopy(newZones,0,zones,0, zones.length);
      for (int ii = 0; ii < zones.length; ii++) setContainedModel("zones" + ii, zones[ii]);
    }
    firePropertyChange("zones", oldZones, zones);
  }

  /**
   * Returns a shallow copy; the zone objects are shared with the model.
   */
  public final TableAxisZone[] getZones() {
    final TableAxisZone[] copyOfZones = (zones == null)? null : new TableAxisZone[zones.length];
    if (copyOfZones != null) System.arraycopy(zones, 0, copyOfZones, 0, copyOfZones.length);
    return copyOfZones;
  }

	// ------- Constructor -----------
	//

	public TableAxisModel(){
		// Field initializers run after super() and before the next line, so gridLineStyle and the
		// menu vector already exist here.
		super();
		// Registers the default style so that changes to it reach this model through the
		// contained-model link.
		setContainedModel("gridLineStyle", gridLineStyle);
    Enumeration e;
    // Seeds the popup menu with every predefined cell action, in the order CellAction enumerates
    // them.
    for (e = CellAction.getAllPredefinedCellActions(); e.hasMoreElements();	tableCellPopupMenuItems.add(e.nextElement()));
	}
	
	/**
	 * Every instance of a given class returns the same hash, which stays consistent with equals
	 * whatever the field values.
	 */
	public int hashCode() {
    return getClass().getName().hashCode();
  }
	
	// ------- Private Data Members -----------
	//
	private Font 
					headerFont = new Font("Helvetica", Font.PLAIN, 12),
					cellFont = new Font("Helvetica", Font.PLAIN, 12);
	/**
	 * Text and grid colours default to black and backgrounds to white.
	 */
	private	Color 
					headerTextColor = new Color(0, 0, 0),
					cellTextColor = new Color(0, 0, 0);
	private	StrokeLineStyle
					gridLineStyle = new StrokeLineStyle();
  private Color headerBackgroundColor = new Color(255, 255, 255);
  private Color cellBackgroundColor = new Color(255, 255, 255);
  private Color tableGridColor = new Color(0, 0, 0);
  private Color tableHeaderGridColor = new Color(0, 0, 0);
  /**
   * Columns and zones start null, meaning none are set; the setters allow returning to null but
   * never to an empty array.
   */
  private TableAxisColumn[] columns = null;
  private TableAxisZone[] zones = null;
	private BaseLength 
					cellPadding = 	new BaseLength(10.0, "py");

  /**
   * Default text for the tree's root node, shown while rootVisible is true.
   */
  private String rootText = new String("Project Summary");

  private boolean rootVisible = true;

  /**
   * Maps from a tree value key to an icon; each stays null until its first put.
   */
  private HashMap treeValueIcon = null;

  private HashMap treeValueOpenIcon = null;

  private HashMap treeValueClosedIcon = null;

  private HashMap treeValueLeafIcon = null;

  private Icon treeOpenIcon = null;

  private Icon treeCloseIcon = null;

  private Icon treeLeafIcon = null;
  
  private boolean showHierarchy = true;

  /**
   * Holds CellAction items; names are kept unique by addTableCellPopupMenuItem, and later entries
   * sit after earlier ones.
   */
  private Vector tableCellPopupMenuItems = new Vector();

  private boolean tableCellPopupMenuEnabled = false;

  /**
   * Meaningful only while tableEditableSet is true.
   */
  private boolean tableEditable = false;

  private boolean tableEditableSet = false;

  /**
   * Maps a row name to a Boolean; only values that differed from the current answer when stored
   * are present.
   */
  private HashMap tableRowsEditable = new HashMap();

  private HashMap tableColumnsEditable = new HashMap();

  /**
   * Defaults to the largest int, so no depth limit applies until one is set.
   */
  private int treeExpansionDepth = Integer.MAX_VALUE;

}
