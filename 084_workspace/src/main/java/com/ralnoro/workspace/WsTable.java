/*
 * Turns a row-and-column-header table view into an editable grid. Structural edits, sorts and cell
 * changes are recorded in an optional UndoManager, and the column header, row header, origin
 * corner, cells and blank viewport space each raise their own popup menu request. A right-click
 * becomes a (row, column) pair, where -1 means a header and the row or column count means blank
 * viewport space. That pair is stored so the hide, show, hold, release and sort actions can read
 * it when a menu item fires. Undoable operations stop editing, change the model through an *Impl
 * method, then group the change with any selection reset in a CompoundEdit. Column layout and sort
 * order can be saved to and restored from workspace property files.
 */
package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.HoldInterface;
import com.ralnoro.swing.visuals.tableview.OriginComponent;
import com.ralnoro.swing.visuals.tableview.RowHeader;
import com.ralnoro.swing.visuals.tableview.TableRowModel;
import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.TableUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * Several methods cast the table model to WsAbstractTableModel and the row model to
 * WsDefaultTableRowModel, so other model types cause a ClassCastException there.
 */
public class WsTable
  extends TableView
{
  private static final long serialVersionUID = 1L;

  // INSTANCE DATA
  
  protected boolean m_bEditable;
  /**
   * Controls whether the sort entries appear in the column header menu; sort() itself does not
   * read it.
   */
  protected boolean m_bSortingEnabled;
  private boolean m_bKeepSortedEnabled;
  protected boolean m_bColumnHidingEnabled;
  protected boolean m_bColumnHoldingEnabled;
  protected boolean m_bRowHoldingEnabled;
  /**
   * When null, getNonEditableCellBackground returns the table background instead, and the editable
   * colour below follows the same rule.
   */
  protected Color m_clrNonEditableCellBackground;
  protected Color m_clrEditableCellBackground;

  /**
   * Set in initializeLocalVars to a blend of the system shadow colour and the table background;
   * see setNonFocusSelectionBackground.
   */
  private Color m_clrNonFocusSelectionBackground;
  private Color m_clrNonFocusSelectionForeground;

  protected boolean m_bOriginPopupMenuEnabled;
  protected boolean m_bColumnHeaderPopupMenuEnabled;
  protected boolean m_bRowHeaderPopupMenuEnabled;
  protected boolean m_bTablePopupMenuEnabled;
  protected boolean m_bViewportPopupMenuEnabled;

  protected boolean m_bHeaderTooltipsEnabled;

  /**
   * Each listener receives the synthetic press event built by firePopupMenuRequest; a null
   * listener silences its area just as a false enabled flag does.
   */
  protected WsPopupMenuRequestListener m_lsnrOriginPopupMenuRequest;
  protected WsPopupMenuRequestListener m_lsnrColumnHeaderPopupMenuRequest;
  protected WsPopupMenuRequestListener m_lsnrRowHeaderPopupMenuRequest;
  protected WsPopupMenuRequestListener m_lsnrTablePopupMenuRequest;
  protected WsPopupMenuRequestListener m_lsnrViewportPopupMenuRequest;
  /**
   * Sort and single-cell edits check it for null, but the insert, delete, move and row-value
   * operations call addEdit on it directly, so those require a manager to be set.
   */
  protected UndoManager m_mgrUndo;

  private WsSorterInterface m_sorter;

  private Action m_actDelete;
  private Action m_actDefault;

  protected MouseListener m_lsnrViewportMouse;
  /**
   * Registered on the row model by installListeners; it turns hide, show, remap and drag notices
   * into table events and undo entries.
   */
  protected WsTableRowModelListener m_lsnrRowModel;

  /**
   * Shared action instances; addColumnHeaderMenuItems and addRowHeaderMenuItems reset their
   * enabled state each time a menu is built.
   */
  protected WsAbstractAction m_actHideColumn;
  protected WsAbstractAction m_actShowColumns;
  protected WsAbstractAction m_actShowAllColumns;
  protected WsAbstractAction m_actSortAscending;
  protected WsAbstractAction m_actSortDescending;
  protected WsAbstractAction m_actSortOriginal;
  protected WsAbstractAction m_actHoldColumnLeft;
  protected WsAbstractAction m_actHoldColumnRight;
  protected WsAbstractAction m_actReleaseColumns;
  protected WsAbstractAction m_actReleaseAllColumns;
  protected WsAbstractAction m_actHoldRowTop;
  protected WsAbstractAction m_actHoldRowBottom;
  protected WsAbstractAction m_actReleaseRows;
  protected WsAbstractAction m_actReleaseAllRows;

  /**
   * View row and column of the last popup request; -1 stands for a header, and the row or column
   * count stands for blank viewport space.
   */
  protected int m_iPopupMenuRow;
  protected int m_iPopupMenuColumn;

  /**
   * Model column indexes of the remembered sort, paired by position with ASCENDING or DESCENDING
   * in m_aSortDirections; null when no sort is remembered.
   */
  protected int[] m_aSortColumns;
  protected int[] m_aSortDirections;

  /**
   * Supplies the menu item labels and the origin header text for every instance.
   */
  private static WAdminResource bundle =
      WAdminResource.getBundle(WsTable.class);
  
  /**
   * Direction codes kept in m_aSortDirections, compared in sort(int) and written by
   * saveSortSettings.
   */
  public static final int ASCENDING = +1;
  public static final int DESCENDING = -1;

  public WsTable(WsAbstractTableModel model) {
    super(model);
  }
  
  public String getUIClassID() {

    // The UI class name is registered under this key on first use so UIManager can create a
    // WsTableUI for the table; later calls find the key already present and skip the put.
    String customClass = "WsTableUI";
    if (!UIManager.getDefaults().containsKey(customClass)) {
      UIManager.put(
        customClass,
        WsTableUI.class.getName());
    }
    return customClass;
  }
  
  protected TableUI createUI() {
    return new WsTableUI();
  }
  
  public void setEditable(boolean bEditable) {
    m_bEditable = bEditable;
  }
  
  public boolean isEditable() {
    return m_bEditable;
  }
  
  public void setSortingEnabled(boolean bSortingEnabled) {
    m_bSortingEnabled = bSortingEnabled;
  }
  
  public boolean isSortingEnabled() {
    return m_bSortingEnabled;
  }
  
  public void setKeepSortedEnabled(boolean bKeepSortedEnabled) {
    m_bKeepSortedEnabled = bKeepSortedEnabled;
  }

  public boolean isKeepSortedEnabled() {
    return m_bKeepSortedEnabled;
  }

  public void setColumnHidingEnabled(boolean bColumnHidingEnabled) {
    m_bColumnHidingEnabled = bColumnHidingEnabled;
  }
  
  public boolean isColumnHidingEnabled() {
    return m_bColumnHidingEnabled;
  }
  
  public void setColumnHoldingEnabled(boolean bColumnHoldingEnabled) {
    m_bColumnHoldingEnabled = bColumnHoldingEnabled;
  }
  
  public boolean isColumnHoldingEnabled() {
    return m_bColumnHoldingEnabled;
  }
  
  public void setRowHoldingEnabled(boolean bRowHoldingEnabled) {
    m_bRowHoldingEnabled = bRowHoldingEnabled;
  }
  
  public boolean isRowHoldingEnabled() {
    return m_bRowHoldingEnabled;
  }
  
  public void setColumnsReorderable(boolean b) {
    getColumnHeader().setReorderingAllowed(b);
  }

  public boolean isColumnsReorderable() {
    return getColumnHeader().getReorderingAllowed();
  }

  public void setColumnHeaderToolTipsEnabled(boolean b) {
    m_bHeaderTooltipsEnabled = b;
  }

  public boolean isColumnHeaderToolTipsEnabled() {
    return m_bHeaderTooltipsEnabled;
  }
  
  /**
   * Repaints at once because the colour applies to cells already on screen.
   */
  public void setNonEditableCellBackground(Color clr) {
    m_clrNonEditableCellBackground = clr;
    repaint();
  }
  
  public Color getNonEditableCellBackground() {
    if (m_clrNonEditableCellBackground == null)
      return getBackground();
    return m_clrNonEditableCellBackground;
  }
  
  public void setEditableCellBackground(Color clr) {
    m_clrEditableCellBackground = clr;
    repaint();
  }
  
  public Color getEditableCellBackground() {
    if (m_clrEditableCellBackground == null)
      return getBackground();
    return m_clrEditableCellBackground;
  }

  /**
   * A null argument picks a default halfway between the system control shadow and the table
   * background, channel by channel; for example a shadow red of 128 and a background red of 255
   * give (128 + 255) / 2 = 191.
   */
  public void setNonFocusSelectionBackground(Color clr) {
    if (clr == null) {
      Color clrBg = UIManager.getColor("Table.background");
      int r = (SystemColor.controlShadow.getRed() + clrBg.getRed()) / 2;
      int g = (SystemColor.controlShadow.getGreen() + clrBg.getGreen()) / 2;
      int b = (SystemColor.controlShadow.getBlue() + clrBg.getBlue()) / 2;
      clr = new Color(r, g, b);
    }
    m_clrNonFocusSelectionBackground = clr;
    repaint();
  }
  
  public Color getNonFocusSelectionBackground() {
    return m_clrNonFocusSelectionBackground;
  }

  /**
   * Null falls back to the table's current foreground colour.
   */
  public void setNonFocusSelectionForeground(Color clr) {
    if (clr == null)
      clr = getForeground();
    m_clrNonFocusSelectionForeground = clr;
    repaint();
  }
  
  public Color getNonFocusSelectionForeground() {
    return m_clrNonFocusSelectionForeground;
  }

  public void setColumnHeaderPopupMenuEnabled(boolean b) {
    m_bColumnHeaderPopupMenuEnabled = b;
  }

  public boolean isColumnHeaderPopupMenuEnabled() {
    return m_bColumnHeaderPopupMenuEnabled;
  }

  public void setRowHeaderPopupMenuEnabled(boolean b) {
    m_bRowHeaderPopupMenuEnabled = b;
  }

  public boolean isRowHeaderPopupMenuEnabled() {
    return m_bRowHeaderPopupMenuEnabled;
  }

  public void setTablePopupMenuEnabled(boolean b) {
    m_bTablePopupMenuEnabled = b;
  }

  public boolean isTablePopupMenuEnabled() {
    return m_bTablePopupMenuEnabled;
  }

  public void setOriginPopupMenuEnabled(boolean b) {
    m_bOriginPopupMenuEnabled = b;
  }

  public boolean isOriginPopupMenuEnabled() {
    return m_bOriginPopupMenuEnabled;
  }

  public void setViewportPopupMenuEnabled(boolean b) {
    m_bViewportPopupMenuEnabled = b;
  }

  public boolean isViewportPopupMenuEnabled() {
    return m_bViewportPopupMenuEnabled;
  }

  public void setColumnHeaderPopupMenuRequestListener(
      WsPopupMenuRequestListener lsnr) {
    m_lsnrColumnHeaderPopupMenuRequest = lsnr;
  }

  public WsPopupMenuRequestListener getColumnHeaderPopupMenuRequestListener() {
    return m_lsnrColumnHeaderPopupMenuRequest;
  }

  public void setRowHeaderPopupMenuRequestListener(
      WsPopupMenuRequestListener lsnr) {
    m_lsnrRowHeaderPopupMenuRequest = lsnr;
  }

  public WsPopupMenuRequestListener getRowHeaderPopupMenuRequestListener() {
    return m_lsnrRowHeaderPopupMenuRequest;
  }

  public void setTablePopupMenuRequestListener(
      WsPopupMenuRequestListener lsnr) {
    m_lsnrTablePopupMenuRequest = lsnr;
  }

  public WsPopupMenuRequestListener getTablePopupMenuRequestListener() {
    return m_lsnrTablePopupMenuRequest;
  }

  public void setOriginPopupMenuRequestListener(
      WsPopupMenuRequestListener lsnr) {
    m_lsnrOriginPopupMenuRequest = lsnr;
  }

  public WsPopupMenuRequestListener getOriginPopupMenuRequestListener() {
    return m_lsnrOriginPopupMenuRequest;
  }

  public void setViewportPopupMenuRequestListener(
      WsPopupMenuRequestListener lsnr) {
    m_lsnrViewportPopupMenuRequest = lsnr;
  }

  public WsPopupMenuRequestListener getViewportPopupMenuRequestListener() {
    return m_lsnrViewportPopupMenuRequest;
  }

  public void setPopupMenuRow(int iRow) {
    m_iPopupMenuRow = iRow;
  }

  public int getPopupMenuRow() {
    return m_iPopupMenuRow;
  }

  public void setPopupMenuColumn(int iCol) {
    m_iPopupMenuColumn = iCol;
  }

  public int getPopupMenuColumn() {
    return m_iPopupMenuColumn;
  }

  public void setUndoManager(UndoManager mgrUndo) {
    m_mgrUndo = mgrUndo;
  }

  public UndoManager getUndoManager() {
    return m_mgrUndo;
  }

  public void setDeleteKeyAction(Action act) {
    m_actDelete = act;
  }

  public Action getDeleteKeyAction() {
    return m_actDelete;
  }

  public void setDefaultAction(Action act) {
    m_actDefault = act;
  }

  public Action getDefaultAction() {
    return m_actDefault;
  }

  /**
   * This pair and the pair below delegate to the UI object and cast it to WsTableUI.
   */
  public void setMouseBlockSelectionEnabled(boolean b) {
    ((WsTableUI) getUI()).setMouseBlockSelectionEnabled(b);
  }

  public boolean isMouseBlockSelectionEnabled() {
    return ((WsTableUI) getUI()).isMouseBlockSelectionEnabled();
  }

  public void setMultipleSelectionDragEnabled(boolean b) {
    ((WsTableUI) getUI()).setMultipleSelectionDragEnabled(b);
  }

  public boolean isMultipleSelectionDragEnabled() {
    return ((WsTableUI) getUI()).isMultipleSelectionDragEnabled();
  }

  public void setSorter(WsSorterInterface sorter) {
    m_sorter = sorter;
  }

  public WsSorterInterface getSorter() {
    return m_sorter;
  }

  /**
   * Asks the row model whether the rows are in their unsorted order; needs a
   * WsDefaultTableRowModel.
   */
  public boolean isOriginalOrder() {
    return ((WsDefaultTableRowModel) getRowModel()).isOriginalOrder();
  }

  protected void initializeLocalVars() {

    setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    setColumnAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    super.initializeLocalVars();

    // Defaults: editing, sorting, hiding, holding and every popup area are on, no popup cell is
    // recorded and no sort is remembered; keep-sorted and header tooltips stay false.
    setEditable(true);
    setSortingEnabled(true);
    setColumnHidingEnabled(true);
    setColumnHoldingEnabled(true);
    setRowHoldingEnabled(true);
    setNonFocusSelectionBackground(null);
    setNonFocusSelectionForeground(null);
    setTablePopupMenuEnabled(true);
    setOriginPopupMenuEnabled(true);
    setRowHeaderPopupMenuEnabled(true);
    setColumnHeaderPopupMenuEnabled(true);
    setViewportPopupMenuEnabled(true);
    setPopupMenuRow(-1);
    setPopupMenuColumn(-1);

    m_aSortColumns = null;
    m_aSortDirections = null;

    // Individual cells, not whole rows or columns, are the unit of selection, which is why the row
    // methods below work through getSelectedRowsFromSelectedCells.
    setCellSelectionEnabled(true);
    setRowSelectionAllowed(false);
    setColumnSelectionAllowed(false);

    getRowHeader().setResizingAllowed(false);

    // Order matters: actions and listeners must exist before installListeners registers the row
    // model listener, and that registration needs the row model the superclass has just created.
    createActions();
    createListeners();
    installListeners();

    setDefaultRenderer(
      Object.class,
      new WATableCellRenderer());
    setSorter(new WsShuttleSorter());
  }

  protected RowHeader createDefaultRowHeader() {
    return new WsDefaultRowHeader(getRowModel());
  }

  /**
   * Supplies the row model that the hide, show, sort, row-count and original-order code casts to.
   */
  protected TableRowModel createDefaultRowModel() {
    return new WsDefaultTableRowModel(this);
  }

  protected JTableHeader createDefaultTableHeader() {
    return new WsDefaultTableColumnHeader(getColumnModel());
  }

  /**
   * Labels the corner cell from the bundle and makes activating it restore the original row order
   * through cDefaultOriginAction.
   */
  protected JComponent createDefaultOriginComponent() {
    OriginComponent origin =
      (OriginComponent) super.createDefaultOriginComponent();
    origin.setHeaderValue(
      bundle.getString("WsDefaultTableHeader.Origin.txt"));
    origin.setAction(createDefaultOriginAction());
    return origin;
  }

  /**
   * Acts only when this table is the viewport's view: the viewport takes the table background and
   * gets the mouse listener that handles presses on blank space below or beside the cells.
   */
  protected void configureEnclosingScrollPane() {

    JScrollPane scroll = getScrollPane();
    if (scroll == null)
      return;
    JViewport viewport = scroll.getViewport();

    if (viewport != null && viewport.getView() == WsTable.this) {
      viewport.setBackground(getBackground());
      viewport.addMouseListener(m_lsnrViewportMouse);
      super.configureEnclosingScrollPane();
    }
  }

  /**
   * Mirrors configureEnclosingScrollPane so the viewport listener is detached when the table
   * leaves the scroll pane.
   */
  protected void unconfigureEnclosingScrollPane() {

    JScrollPane scroll = getScrollPane();
    if (scroll == null)
      return;
    JViewport viewport = scroll.getViewport();

    if (viewport != null && viewport.getView() == WsTable.this) {
      viewport.removeMouseListener(m_lsnrViewportMouse);
      super.unconfigureEnclosingScrollPane();
    }
  }

  /**
   * Anchors the request at the top-left corner of the cell rectangle, spacing included.
   */
  public void showPopup(int iRow, int iCol) {

    Rectangle rc = getCellRect(iRow, iCol, true);
    showPopup(iRow, iCol, new Point(rc.x, rc.y));
  }

  /**
   * Maps a point in table coordinates to the (row, column) pair that the three-argument showPopup
   * dispatches on. Beyond the last column (x past the cell area width, or x below 0 in
   * right-to-left layout) becomes the column count, and below the last row becomes the row count.
   * Example: with 5 rows filling 100 pixels, y = 140 gives row 5, which routes the request to the
   * viewport listener.
   */
  public void showPopup(Point location) {

    int col;
    if ((getComponentOrientation().isLeftToRight()) && (location.x > getCellAreaWidth()))
      col = getColumnCount();
    else if (!(getComponentOrientation().isLeftToRight()) && (location.x < 0))
      col = getColumnCount();
    else
      col = columnAtPoint(location);
    int row;

    if (location.y > getCellAreaHeight())
      row = getRowCount();
    else
      row = rowAtPoint(location);

    showPopup(row, col, location);
  }

  /**
   * Editing must stop first; if the editor refuses its value, no menu request is made.
   */
  protected void showPopup(int iRow, int iCol, Point location) {

    if (!isPopupMenuEnabled())
      return;
    if (!stopCellEditing())
      return;

    // Branch order matters: the -1 header cases are tested before the count checks, and any row or
    // column equal to its count goes to the viewport, e.g. (3, 7) in a 7-column table.
    if (iRow == -1 && iCol == -1)
      firePopupMenuRequest(
        isOriginPopupMenuEnabled(),
        getOriginPopupMenuRequestListener(),
        getOriginComponent(),
        iRow,
        iCol,
        location);

    else if (iRow == -1 && iCol >= 0)
      firePopupMenuRequest(
        isColumnHeaderPopupMenuEnabled(),
        getColumnHeaderPopupMenuRequestListener(),
        getTableHeader(),
        iRow,
        iCol,
        location);

    else if (iRow >= 0 && iCol == -1)
      firePopupMenuRequest(
        isRowHeaderPopupMenuEnabled(),
        getRowHeaderPopupMenuRequestListener(),
        getRowHeader(),
        iRow,
        iCol,
        location);

    else if (iRow == getRowCount() || iCol == getColumnCount()) {

      // Without an enclosing scroll pane there is no viewport to act as the source, so the request
      // is dropped.
      JScrollPane scroll = getScrollPane();
      if (scroll == null)
        return;

      firePopupMenuRequest(
        isViewportPopupMenuEnabled(),
        getViewportPopupMenuRequestListener(),
        scroll.getViewport(),
        iRow,
        iCol,
        location);
    } else
      firePopupMenuRequest(
        isTablePopupMenuEnabled(),
        getTablePopupMenuRequestListener(),
        this,
        iRow,
        iCol,
        location);
  }

  private void firePopupMenuRequest(
    boolean bEnabled,
    WsPopupMenuRequestListener lsnr,
    Component source,
    int iRow,
    int iCol,
    Point location) {

    // Nothing happens when the popup is disabled or no listener is set.

    if (!bEnabled || lsnr == null)
      return;

    // Stored before the listener runs so that menu actions fired later read this same row and
    // column.
    setPopupMenuRow(iRow);
    setPopupMenuColumn(iCol);

    // The listener gets coordinates relative to the chosen source component, matching what
    // JPopupMenu.show expects when given that source.
    location = SwingUtilities.convertPoint(WsTable.this, location, source);

    // Builds a MOUSE_PRESSED event with time 0, no modifiers, one click and the popup-trigger flag
    // set.
    lsnr.popupMenuRequested(
      new MouseEvent(
        source,
        MouseEvent.MOUSE_PRESSED,
        0,
        0,
        location.x,
        location.y,
        1,
        true));
  }

  /**
   * A manual move means the remembered sort no longer describes the row order, so the sort memory
   * is cleared after a successful move.
   */
  public void moveRow(int rowFrom, int rowTo) {
    if (!stopCellEditing())
      return;
    super.moveRow(rowFrom, rowTo);
    clearSortMemory();
  }

  /**
   * With the workspace row model the count comes from the row model rather than from the
   * superclass.
   */
  public int getRowCount() {
    TableRowModel model = getRowModel();

    if (model instanceof WsDefaultTableRowModel)
      return model.getRowCount();
    return super.getRowCount();
  }

  /**
   * The table-wide editable flag overrides any per-cell answer from the superclass.
   */
  public boolean isCellEditable(int iRow, int iCol) {
    if (!m_bEditable)
      return false;

    return super.isCellEditable(iRow, iCol);
  }

  /**
   * Rebuilds the column model from the TableColumn objects the model itself holds. Existing
   * columns are removed by repeatedly taking index 0 because each removal shifts the rest left.
   */
  public void createDefaultColumnsFromModel() {

    WsAbstractTableModel model = (WsAbstractTableModel) getModel();

    if (model != null) {

      TableColumnModel colModel = getColumnModel();

      int colCount = colModel.getColumnCount();
      for (int i = 0; i < colCount; i++)
        colModel.removeColumn(colModel.getColumn(0));

      colCount = model.getColumnCount();

      for (int i = 0; i < colCount; i++)
        colModel.addColumn(model.getColumn(i).getTableColumn());
    }
  }

  /**
   * On success focus moves into the editor component so keystrokes go straight to it.
   */
  public boolean editCellAt(int row, int column) {

    boolean b = super.editCellAt(row, column);
    if (b)
      getEditorComponent().requestFocus();

    return b;
  }

  /**
   * Commits only a changed value. An unchanged value just closes the editor with no undo entry,
   * and a valid change goes through undoableSetValueAt. A value refused by validateValueAt closes
   * the editor and reopens it on the same cell, so the user stays there.
   */
  public void editingStopped(ChangeEvent e) {

    TableCellEditor editor = getCellEditor();
    if (editor != null) {
      Object value = editor.getCellEditorValue();
      Object current = getValueAt(editingRow, editingColumn);
      if (current == null ? value != null : !current.equals(value))
        if (validateValueAt(value, editingRow, editingColumn)) {
          undoableSetValueAt(value, editingRow, editingColumn);
          removeEditor();
        } else {
          // Row and column are copied first because removeEditor resets editingRow and
          // editingColumn to -1.
          int row = editingRow;
          int col = editingColumn;
          removeEditor();
          editCellAt(row, col);
        }
      else
        removeEditor();
    }
  }

  /**
   * Besides removing the editor, queues a focus request back to the table so keyboard navigation
   * continues from the grid.
   */
  public void removeEditor() {

    super.removeEditor();

    // The focus request is deferred until the pending events are handled.

    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        requestFocus();
      }
    });
  }

  public JPopupMenu createColumnHeaderPopupMenu() {
    JPopupMenu menu = new JPopupMenu();
    addColumnHeaderMenuItems(menu);
    return menu;
  }

  public void addColumnHeaderMenuItems(JPopupMenu menuPopup) {

    // Reads the column recorded by firePopupMenuRequest; -1 or the column count leaves bSet false
    // and disables the column-specific items.
    int iCol = getPopupMenuColumn();

    int colCount = getColumnCount();
    boolean bSet = (0 <= iCol) && (iCol < colCount);
    boolean bHeld = false;

    // Hold state is looked up by model index, so the view column is converted first.
    if (bSet)
      bHeld =
        ((HoldInterface) getColumnHeader())
          .isHeld(convertColumnIndexToModel(iCol));

    // A held column cannot be hidden, and colCount > 1 keeps the last visible column from being
    // hidden or held.
    if (m_bColumnHidingEnabled) {
      m_actHideColumn.setEnabled(bSet && !bHeld && colCount > 1);
      menuPopup.add(m_actHideColumn);
      menuPopup.add(createShowColumnsSubmenu());
    }

    if (m_bColumnHoldingEnabled) {

      m_actHoldColumnLeft.setEnabled(bSet && !bHeld && colCount > 1);
      m_actHoldColumnRight.setEnabled(bSet && !bHeld && colCount > 1);

      // Separators are added only between groups, never at the top of an empty menu.
      addSeparatorIfNeeded(menuPopup);
      menuPopup.add(m_actHoldColumnLeft);
      menuPopup.add(m_actHoldColumnRight);
      menuPopup.add(createReleaseColumnsSubmenu());
    }

    // The original-order item stays enabled whichever column was clicked.
    if (m_bSortingEnabled) {

      m_actSortAscending.setEnabled(bSet);
      m_actSortDescending.setEnabled(bSet);

      addSeparatorIfNeeded(menuPopup);
      menuPopup.add(m_actSortAscending);
      menuPopup.add(m_actSortDescending);
      menuPopup.add(m_actSortOriginal);
    }
  }

  /**
   * Builds one item per hidden column, labelled with its header value cast to String, plus a
   * separator and the show-all item; with nothing hidden the submenu is added disabled and empty.
   */
  protected JMenu createShowColumnsSubmenu() {
    
    JMenu menu = new JMenu(m_actShowColumns);
    List list = getHiddenColumns();
    int size = list.size();

    if (size == 0)
      menu.setEnabled(false);
    else {

      for (int i = 0; i < size; i++) {

        TableColumn tc = (TableColumn) list.get(i);
        menu.add(
          createShowColumnAction(
            (String) tc.getHeaderValue(),
            tc.getModelIndex()));
      }
      menu.addSeparator();
      menu.add(m_actShowAllColumns);
    }

    return menu;
  }

  protected JMenu createReleaseColumnsSubmenu() {
    
    JMenu menu = new JMenu(m_actReleaseColumns);
    // The held indexes are model indexes, so findColumn searches the visible column model by model
    // index to label each item.
    List list = ((HoldInterface) getTableHeader()).getHeldIndices();
    int size = list.size();

    if (size == 0)
      menu.setEnabled(false);
    else {

      int iCol;

      for (int i = 0; i < size; i++) {
        iCol = ((Integer) list.get(i)).intValue();
        menu.add(
          createReleaseColumnAction(
            (String) findColumn(getColumnModel(), iCol).getHeaderValue(),
            iCol));
      }

      menu.addSeparator();
      menu.add(m_actReleaseAllColumns);
    }

    return menu;
  }

  public JPopupMenu createRowHeaderPopupMenu() {
    JPopupMenu menu = new JPopupMenu();
    addRowHeaderMenuItems(menu);
    return menu;
  }

  /**
   * The hold items are enabled only for a row inside the row count that is not already held; the
   * row is converted to a model index for that check.
   */
  public void addRowHeaderMenuItems(JPopupMenu menuPopup) {
    
    boolean bSet;
    int iRow = getPopupMenuRow();

    if (m_bRowHoldingEnabled) {

      bSet = (0 <= iRow) && (iRow < getRowCount());

      if (bSet)
        bSet =
          !((HoldInterface) getRowHeader()).isHeld(convertRowIndexToModel(iRow));
      m_actHoldRowTop.setEnabled(bSet);
      m_actHoldRowBottom.setEnabled(bSet);

      addSeparatorIfNeeded(menuPopup);
      menuPopup.add(m_actHoldRowTop);
      menuPopup.add(m_actHoldRowBottom);
      menuPopup.add(createReleaseRowsSubmenu());
    }
  }

  protected JMenu createReleaseRowsSubmenu() {
    
    JMenu menu = new JMenu(m_actReleaseRows);
    // Each item's label is the model index plus one (see cReleaseRowAction).
    List list = ((HoldInterface) getRowHeader()).getHeldIndices();
    int size = list.size();

    if (size == 0)
      menu.setEnabled(false);
    else {

      for (int i = 0; i < size; i++)
        menu.add(
          createReleaseRowAction(((Integer) list.get(i)).intValue()));

      menu.addSeparator();
      menu.add(m_actReleaseAllRows);
    }

    return menu;
  }

  protected void addSeparatorIfNeeded(JPopupMenu menuPopup) {

    if (menuPopup.getComponentCount() != 0)
      menuPopup.addSeparator();
  }

  /**
   * Validation runs in model coordinates so sorting and column order do not affect the answer.
   */
  public boolean validateValueAt(Object newValue, int iRow, int iCol) {
    return ((WsAbstractTableModel) getModel()).validateValueAt(
      newValue,
      convertRowIndexToModel(iRow),
      convertColumnIndexToModel(iCol));
  }

  /**
   * The old value is read before the set so the entry can restore it; indexes stay in view
   * coordinates and no entry is recorded when no manager is set.
   */
  public void undoableSetValueAt(Object newValue, int iRow, int iCol) {

    Object oldValue = getValueAt(iRow, iCol);

    setValueAt(newValue, iRow, iCol);

    if (m_mgrUndo != null)
      m_mgrUndo.addEdit(
        createSetValueUndoable(iRow, iCol, newValue, oldValue));
  }

  public void undoableInsertNewRowAfterLastSelectedRow() {
    undoableInsertNewRow(getLastSelectedRow());
  }

  /**
   * Inserts a row of model defaults after iRow and opens an editor in the model's default edit
   * column, using view column 0 when that column converts to -1. Example: iRow 4 puts the new row
   * at 5 and starts editing there.
   */
  public void undoableInsertNewRow(int iRow) {
    
    if (!stopCellEditing())
      return;
    
    m_mgrUndo.addEdit(undoableInsertNewRowImpl(iRow));
    int iCol =
      convertColumnIndexToView(
      ((WsAbstractTableModel) getModel()).getDefaultEditColumnIndex());
    if (iCol == -1)
      iCol = 0;
    editCellAt(iRow + 1, iCol);
  }

  /**
   * Values come from the model's defaults; the row lands at iRow + 1 and becomes the only selected
   * row.
   */
  public UndoableEdit undoableInsertNewRowImpl(int iRow) {
    
    List rowValues = 
      ((WsAbstractTableModel) getModel()).createDefaultRowValues();
    insertRowImpl(iRow, rowValues);
    selectRow(iRow + 1);

    return createInsertNewRowUndoable(iRow, rowValues);
  }

  public void undoableInsertRowAfterLastSelectedRow(List rowValues) {
    undoableInsertRow(getLastSelectedRow(), rowValues);
  }

  /**
   * Clears the selection, inserts one row after iRow and adds it to the selection; the grouped
   * clear entry runs only on redo, so redo starts from an empty selection.
   */
  public void undoableInsertRow(int iRow, List rowValues) {
    
    if (!stopCellEditing())
      return;

    clearSelection();
    
    CompoundEdit edits = new CompoundEdit();
    
    edits.addEdit(createClearSelectionUndoable(false,true));
    edits.addEdit(undoableInsertRowImpl(iRow, rowValues));
    edits.end();
    
    m_mgrUndo.addEdit(edits);
  }

  public void undoableInsertRowsAfterLastSelectedRow(List rows) {
    undoableInsertRows(getLastSelectedRow(), rows);
  }

  /**
   * Rows are inserted consecutively: row i goes after iRow + i, so with iRow 2 and three rows they
   * land at 3, 4 and 5, each added to the selection, and the current cell moves to the first of
   * them.
   */
  public void undoableInsertRows(int iRow, List rows) {
    
    if (!stopCellEditing())
      return;
    
    CompoundEdit edits = new CompoundEdit();
    edits.addEdit(createClearSelectionUndoable(false,true));

    clearSelection();
    int size = rows.size();
    for (int i = 0; i < size; i++)
      edits.addEdit(
        undoableInsertRowImpl((iRow + i), (List) rows.get(i)));

    changeCurrentCell(iRow + 1, 0);
    edits.end();
    
    m_mgrUndo.addEdit(edits);
  }

  // only adds the edits to the given edit
  public void undoableInsertRows(int iRow, List rows, UndoableEdit e) {
    
    if (!stopCellEditing())
      return;
    
    // Unlike the other variant, the caller owns e and must still end it and pass it to an undo
    // manager.
    e.addEdit(createClearSelectionUndoable(false,true));
    clearSelection();
    int size = rows.size();

    for (int i = 0; i < size; i++)
      e.addEdit(
        undoableInsertRowImpl((iRow + i), (List) rows.get(i)));
  }

  /**
   * Adds the inserted row to the selection rather than replacing it, which lets a multi-row insert
   * build a single selection.
   */
  private UndoableEdit undoableInsertRowImpl(int iRow, List values) {
    
    insertRowImpl(iRow, values);
    
    addRowToSelection(iRow + 1);

    return createInsertRowUndoable(iRow, values);
  }

  /**
   * Any active editor is cancelled, not committed, before the model changes; callers treat the
   * inserted row as landing at iRow + 1.
   */
  protected void insertRowImpl(int iRow, List values) {
    cancelCellEditing();

    ((WsAbstractTableModel) getModel()).insertRow(iRow, values);
  }

  /**
   * Returns the highest selected row; with nothing selected it returns rowCount - 1, so
   * insert-after-selection appends at the end, and an empty table gives -1.
   */
  public int getLastSelectedRow() {

    int[] rows;
    if (getCellSelectionEnabled())
      rows = getSelectedRowsFromSelectedCells();
    else
      rows = getSelectedRows();

    if (rows.length == 0)
      return getRowCount() - 1;
    return rows[rows.length - 1];
  }

  /**
   * Deletes all selected rows as one undoable step and then selects a neighbouring row; throws
   * UnsupportedOperationException when nothing is selected.
   */
  public void undoableDeleteSelectedRows() {
    
    int[] rows;
    int i;
    if (getCellSelectionEnabled())
      rows = getSelectedRowsFromSelectedCells();
    else
      rows = getSelectedRows();

    if (rows.length == 0)
      throw new UnsupportedOperationException(
        "Delete of selected rows when no rows are selected");

    CompoundEdit edits = new CompoundEdit();
    int iRow;
    // Deleting from the highest index down keeps the lower indexes pointing at their rows; undo
    // replays in reverse, reinserting the lowest row first so each returns to its old place.
    for (i = rows.length - 1; i >= 0; i--) {
      edits.addEdit(undoableDeleteRowImpl(rows[i]));
    }

    // Selection moves to the row that followed the deleted block: deleting rows {2, 3, 4} gives
    // iRow = 4 - 2 = 2; if row 2 no longer exists the row above is chosen, and an empty table gets
    // no selection.
    iRow = rows[rows.length - 1] - (rows.length - 1);
    if (iRow < getRowCount())
      selectRow(iRow);
    else
    if (getRowCount() > 0)
      selectRow(iRow - 1);

    // Added last so undo runs it first and clears the selection before the reinserted rows add
    // themselves.
    edits.addEdit(createClearSelectionUndoable());

    edits.end();

    m_mgrUndo.addEdit(edits);
  }

  /**
   * Same steps as undoableDeleteSelectedRows, but the edits go into the caller's e, which the
   * caller must end and register.
   */
  public void undoableDeleteSelectedRows(UndoableEdit e) {
    
    int[] rows;
    int i;
    if (getCellSelectionEnabled())
      rows = getSelectedRowsFromSelectedCells();
    else
      rows = getSelectedRows();

    if (rows.length == 0)
      throw new UnsupportedOperationException(
        "Delete of selected rows when no rows are selected");

    int iRow;
    for (i = rows.length - 1; i >= 0; i--) {
      e.addEdit(undoableDeleteRowImpl(rows[i]));
    }

    iRow = rows[rows.length - 1] - (rows.length - 1);
    if (iRow < getRowCount())
      selectRow(iRow);
    else
    if (getRowCount() > 0)
      selectRow(iRow - 1);

    e.addEdit(createClearSelectionUndoable());
  }

  public void undoableDeleteRow(int iRow) {
    m_mgrUndo.addEdit(undoableDeleteRowImpl(iRow));
  }

  /**
   * The view row is converted to a model index and its values are captured before deletion so the
   * entry can rebuild the row.
   */
  protected UndoableEdit undoableDeleteRowImpl(int iRow) {
    
    iRow = convertRowIndexToModel(iRow);
    List rowValues = 
        ((WsAbstractTableModel) getModel()).getRowValues(iRow);
    
    deleteRowImpl(iRow);

    return createDeleteRowUndoable(iRow, rowValues);
  }

  protected void deleteRowImpl(int iRow) {
    cancelCellEditing();
    ((WsAbstractTableModel) getModel()).deleteRow(iRow);
  }

  /**
   * Moves every selected row by iDiff as one undoable step; throws UnsupportedOperationException
   * when nothing is selected.
   */
  public void undoableMoveSelectedRows(int iDiff) {
    
    if (!stopCellEditing())
      return;
    
    int[] rows;
    int i, iRow;
    if (getCellSelectionEnabled())
      rows = getSelectedRowsFromSelectedCells();
    else
      rows = getSelectedRows();

    if (rows.length == 0)
      throw new UnsupportedOperationException(
        "Move of selected rows when no rows are selected");

    CompoundEdit edits = new CompoundEdit();

    edits.addEdit(createClearSelectionUndoable(false,true));

    // Moving up walks the rows top-down and any other direction walks them bottom-up, so the
    // leading row moves first; moving rows {3, 4} down moves 4 to 5 before 3 to 4.
    if (iDiff == -1)
      for (i = 0; i < rows.length; i++) {
        iRow = rows[i];
        edits.addEdit(undoableMoveRowImpl(iRow, iRow + iDiff,true));
      } else
      for (i = rows.length - 1; i >= 0; i--) {
        iRow = rows[i];
        edits.addEdit(undoableMoveRowImpl(iRow, iRow + iDiff,true));
      }

    // The first entry clears the selection only on redo and this one only on undo; since
    // CompoundEdit undoes in reverse, each clear runs before the row moves replay.
    edits.addEdit(createClearSelectionUndoable(true,false));

    edits.end();

    m_mgrUndo.addEdit(edits);
  }

  public void undoableMoveRow(int iRowFrom, int iRowTo) {
    
    if (!stopCellEditing())
      return;

    m_mgrUndo.addEdit(undoableMoveRowImpl(iRowFrom, iRowTo,true));
  }

  /**
   * The forward move leaves the selection alone; bClearSelection is stored in the entry and
   * decides whether replaying it clears the selection before selecting the moved row.
   */
  protected UndoableEdit undoableMoveRowImpl(int iRowFrom, int iRowTo, boolean bClearSelection) {
    
    moveRowImpl(iRowFrom, iRowTo);
    return createMoveRowUndoable(iRowFrom, iRowTo,bClearSelection);
  }

  /**
   * Calls super.moveRow directly, bypassing this class's moveRow, so undo and redo neither stop
   * editing nor clear the sort memory.
   */
  protected void moveRowImpl(int iRowFrom, int iRowTo) {
    cancelCellEditing();
    super.moveRow(iRowFrom, iRowTo);
  }

  /**
   * Replaces one row's values as an undoable step; the (true, true) clear runs on both undo and
   * redo, before the row is reselected.
   */
  public void undoableSetRowValues(int iRow, List rowValues) {
    
    if (!stopCellEditing())
      return;
    
    CompoundEdit edits = new CompoundEdit();
    
    edits.addEdit(createClearSelectionUndoable(true,true));
    clearSelection();
    edits.addEdit(undoableSetRowValuesImpl(iRow, rowValues));
    
    edits.end();
    
    m_mgrUndo.addEdit(edits);
  }

  /**
   * rows and rowValues are parallel: rowValues[i] replaces row rows[i], so rowValues must be at
   * least as long as rows.
   */
  public void undoableSetRowsValues(int[] rows, List rowValues[]) {
    
    if (!stopCellEditing())
      return;
    
    CompoundEdit edits = new CompoundEdit();
    
    edits.addEdit(createClearSelectionUndoable(true,true));
    clearSelection();
    int size = rows.length;

    for (int i = 0; i < size; i++)
      edits.addEdit(undoableSetRowValuesImpl(rows[i], rowValues[i]));
    
    edits.end();
    
    m_mgrUndo.addEdit(edits);
  }

  /**
   * Old values are read first so the entry can restore them; iRow is a view index, converted
   * inside getRowValues and setRowValues.
   */
  protected UndoableEdit undoableSetRowValuesImpl(int iRow, List values) { 
    
    List oldValues = getRowValues(iRow);

    setRowValues(iRow, values);    
    addRowToSelection(iRow);

    return createSetRowValuesUndoable(iRow, values, oldValues);
  }

  private void setRowValues(int iRow, List rowValues) {
    
    cancelCellEditing();

    int iOld = convertRowIndexToModel(iRow);

    ((WsAbstractTableModel) getModel()).setRowValues(iOld, rowValues);
  }

  private List getRowValues(int iRow) {
    
    int iOld = convertRowIndexToModel(iRow);
    return ((WsAbstractTableModel) getModel()).getRowValues(iOld);
  }

  /**
   * Flips the direction when the remembered sort is exactly this one column, otherwise sorts
   * ascending. Example: after sorting view column 2 (model column 5) ascending, sorting view
   * column 2 again gives DESCENDING; after a two-column sort it gives ASCENDING.
   */
  public void sort(int iCol) {

    int iModelCol = convertColumnIndexToModel(iCol);

    int iDir;

    if ((m_aSortColumns != null)
      && (m_aSortColumns.length == 1)
      && (m_aSortColumns[0] == iModelCol))

      if (m_aSortDirections[0] == ASCENDING)
        iDir = DESCENDING;
      else
        iDir = ASCENDING;

    else
      iDir = ASCENDING;

    sort(iCol, iDir);
  }

  public void sort(int iCol, int iDir) {
    
    int[] columns = new int[1];
    int[] directions = new int[1];
    
    columns[0] = iCol;
    directions[0] = iDir;
    
    sort(columns, directions);
  }

  /**
   * Converts view columns to model columns, records an undo entry and sorts. Nothing happens
   * unless the row model is a WsDefaultTableRowModel and editing stops. Null iCols leaves the sort
   * memory null after sortImpl, so isSorted becomes false; the original-order actions rely on
   * this.
   */
  public void sort(int[] iCols, int[] iDirs) {
    
    if (getRowModel() instanceof WsDefaultTableRowModel) {

      if (!stopCellEditing())
        return;

      int[] modelCols;
      if (iCols == null)
        modelCols = null;
      else {
        int size = iCols.length;
        int i;
        modelCols = new int[size];
        for (i = 0; i < size; i++)
          modelCols[i] = convertColumnIndexToModel(iCols[i]);
      }

      // The current row mapping is captured before sortImpl runs so that undo can restore the
      // exact previous order.
      if (m_mgrUndo != null) {
        UndoableEdit edit =
          createSortUndoable(
            ((WsDefaultTableRowModel) getRowModel()).getRowMappings(),
            modelCols,
            iDirs);
        m_mgrUndo.addEdit(edit);
      }

      sortImpl(modelCols, iDirs);
    }
  }

  /**
   * Reapplies the remembered sort without recording an undo entry; does nothing when no sort is
   * remembered.
   */
  public void resort() {
    if (m_aSortColumns != null && m_aSortDirections != null)
      sortImpl(m_aSortColumns, m_aSortDirections);
  }

  /**
   * Shared by sort(), resort() and redo. Editing is cancelled and the selection cleared because
   * the rows are about to be reordered; the arrays are kept by reference as the new sort memory.
   */
  protected void sortImpl(int[] iCols, int[] iDirs) {
    
    cancelCellEditing();
    clearSelection();

    m_aSortColumns = iCols;
    m_aSortDirections = iDirs;

    ((WsDefaultTableRowModel) getRowModel()).sort(iCols, iDirs);
  }

  /**
   * Returns a new array of view indexes for the remembered model columns, or null when unsorted; a
   * column not currently in the view converts to -1.
   */
  public int[] getSortColumns() {
    
    if (m_aSortColumns == null)
      return null;
    
    int size = m_aSortColumns.length;
    int[] a = new int[size];
    
    for (int i = 0; i < size; i++)
      a[i] = convertColumnIndexToView(m_aSortColumns[i]);
    
    return a;
  }

  public int[] getSortDirections() {
    return m_aSortDirections;
  }

  /**
   * Forgets the sort without reordering any rows, then repaints the column header.
   */
  public void clearSortMemory() {
    m_aSortColumns = null;
    m_aSortDirections = null;
    getColumnHeader().repaint();
  }

  public boolean isSorted() {
    return m_aSortColumns != null;
  }

  public void hideRows(int[] rows) {
    ((WsDefaultTableRowModel) getRowModel()).hideRows(rows);
  }

  /**
   * Collects the model index of every row currently in the view and hides them in one call.
   */
  public void hideAllRows() {
    
    int size = getRowCount();
    int[] rows = new int[size];
    
    for (int i = 0; i < size; i++)
      rows[i] = convertRowIndexToModel(i);

    hideRows(rows);
  }

  public void showRows(int[] rows) {
    ((WsDefaultTableRowModel) getRowModel()).showRows(rows);
  }

  /**
   * Looks a column up by model index and returns null when absent; the overload below searches a
   * list such as the hidden columns.
   */
  protected TableColumn findColumn(TableColumnModel colModel, int iCol) {
    
    int colCount = colModel.getColumnCount();
    
    for (int i = 0; i < colCount; i++) {
      TableColumn tc = colModel.getColumn(i);
      if (tc.getModelIndex() == iCol)
        return tc;
    }
    return null;
  }

  protected TableColumn findColumn(List colList, int iCol) {
    
    int colCount = colList.size();
    for (int i = 0; i < colCount; i++) {
      TableColumn tc = (TableColumn) colList.get(i);
      if (tc.getModelIndex() == iCol)
        return tc;
    }
    return null;
  }

  /**
   * iCol is a model index; an index with no visible column is ignored.
   */
  public void removeColumn(int iCol) {
    
    TableColumn tc = findColumn(getColumnModel(), iCol);
    if (tc != null)
      removeColumn(tc);
  }

  public void sizeColumnsToFit() {
    getColumnHeader().sizeColumnsToFit();
  }

  /**
   * Writes category.Column.N.index, .width and .visible to the application defaults file, visible
   * columns first in view order and hidden ones after, plus category.ColumnCount as the total.
   * Example: 4 visible and 2 hidden give entries 0 to 5 and a ColumnCount of 6.
   */
  public void saveSettings(String category) {

    WorkspaceFile file = Workspace.getWorkspace().getAppDefaultsFile();

    String str;
    TableColumnModel model = getColumnModel();
    int colCount = model.getColumnCount();

    for (int i = 0; i < colCount; i++) {

      // save the visible column settings (index, width and visibility)
      str = category + ".Column." + Integer.toString(i) + ".";
      TableColumn tc = model.getColumn(i);
      file.setPropertyInt(str + "index", tc.getModelIndex());
      file.setPropertyInt(str + "width", tc.getWidth());
      file.setPropertyBoolean(str + "visible",true);
    }

    // save the hidden columns settings (index and size)
    List list = getHiddenColumns();
    int hiddenCount = list.size();

    for (int i = 0; i < hiddenCount; i++) {
      str = category + ".Column." + Integer.toString(colCount + i) + ".";
      TableColumn tc = (TableColumn) list.get(i);
      file.setPropertyInt(str + "index", tc.getModelIndex());
      file.setPropertyInt(str + "width", tc.getWidth());
      file.setPropertyBoolean(str + "visible",false);
    }

    // save column count info
    int totalColCount = colCount + hiddenCount;
    file.setPropertyInt(category + ".ColumnCount",totalColCount);

    // cleanup settings of removed columns
    int i = totalColCount;
    // Removes leftover entries from an earlier save with more columns, walking upward until an
    // index key reads as -1. Example: 8 saved before and 6 now removes entries 6 and 7 and stops
    // at 8.
    for (;;) {
      str = category + ".Column." + Integer.toString(i) + ".";
      if (file.getPropertyInt(str + "index", -1) == -1) {
        file.removeProperty(str + "index");
        break;
      }
      file.removeProperty(str + "index");
      file.removeProperty(str + "width");
      file.removeProperty(str + "visible");
      i++;
    }
  }

  /**
   * Rebuilds column order, widths and visibility from the entries written by saveSettings,
   * matching entries to columns by model index and keeping columns the entries do not mention.
   */
  public void restoreSettings(String category) {

    WorkspaceFile file = Workspace.getWorkspace().getAppDefaultsFile();

    String str;
    TableColumnModel model = getColumnModel();
    int colCount = model.getColumnCount();
    List hiddenColumns = getHiddenColumns();
    int hiddenCount = hiddenColumns.size();
    int totalCount = colCount + hiddenCount;
    TableColumn[] columns = new TableColumn[totalCount];
    int[] indices = new int[totalCount];
    int i;


    // Every column is first detached: columns[] holds them in their current order, visible then
    // hidden, and indices[] marks each as not yet placed (-1); the hidden list is edited in place.
    for (i = 0; i < colCount; i++) {
      TableColumn tc = model.getColumn(0);
      model.removeColumn(tc);
      columns[i] = tc;
      indices[i] = -1;
    }

    for (i = 0; i < hiddenCount; i++) {
      TableColumn tc = (TableColumn) hiddenColumns.get(0);
      hiddenColumns.remove(0);
      columns[colCount + i] = tc;
      indices[colCount + i] = -1;
    }

    // Without a saved count the current total is used, so the defaults below reproduce the current
    // layout.
    int propertyCount =
      file.getPropertyInt(category + ".ColumnCount", totalCount);

    for (i = 0; i < propertyCount; i++) {
      str = category + ".Column." + i + ".";

      int index,width;
      boolean visible;
      int defaultIndex = -1;
      // Entries past the current column total default to -1 and are skipped when absent from the
      // file.
      if (i < totalCount)
        defaultIndex = columns[i].getModelIndex();

      index = file.getPropertyInt(str + "index", defaultIndex);

      if (index == -1)
        continue;
      int jj;
      for (jj = 0; jj < totalCount; jj++)
        if (columns[jj].getModelIndex() == index)
          break;
      // Saved indexes matching no column, or a column already placed, are skipped, so a duplicate
      // entry cannot add a column twice.
      if (jj >= totalCount || indices[jj] != -1)
        continue;
      index = jj;
      TableColumn tc = columns[index];

      width = file.getPropertyInt(str + "width", tc.getWidth());
      tc.setPreferredWidth(width);

      // Missing visibility defaults to the column's previous state: visible when it came from the
      // first colCount slots.
      visible = file.getPropertyBoolean(str + "visible", index < colCount);
      if (visible) {
        // indices[] records where the column was placed; any value of 0 or more marks it as
        // restored.
        indices[index] = model.getColumnCount();
        model.addColumn(tc);
      } else {
        indices[index] = colCount + hiddenColumns.size();
        hiddenColumns.add(tc);
      }
    }

    // we have restored all the columns according to their
    // new index. In the old index there may be columns that
    // weren't previously saved/restored in the settings
    // and must be preserved

    int modelCount = 0;
    int hiddenIndex = 0;
    // Second pass places columns the settings did not mention: hidden ones go back into the hidden
    // list at the running hiddenIndex, and visible ones are appended and moved to modelCount so
    // they keep their old position relative to restored columns.
    for (i = 0; i < totalCount; i++) {
      if (indices[i] >= 0 && hiddenColumns.contains(columns[i])) {
        hiddenIndex++;
        continue;
      }
      if (indices[i] >= 0) {
        modelCount++;
        continue;
      }

      TableColumn tc = columns[i];
      if (i >= colCount) {
        hiddenColumns.add(hiddenIndex, tc);
        hiddenIndex++;
      } else {
        int oldColCount = model.getColumnCount();
        model.addColumn(tc);
        model.moveColumn(oldColCount, modelCount++);
      }
    }
  }

  /**
   * Saves the remembered sort as model column indexes under category.Sort; an unsorted table
   * stores a ColumnCount of 0.
   */
  public void saveSortSettings(WorkspaceFile file, String category) {

    category += ".Sort";
    int iCount = 0;
    int i;

    if (m_aSortColumns != null)
      iCount = m_aSortColumns.length;

    file.setPropertyInt(category + ".ColumnCount", iCount);
    for (i = 0; i < iCount; i++) {
      file.setPropertyInt(
        category + ".Column" + i + ".index",
        m_aSortColumns[i]);
      file.setPropertyInt(
        category + ".Column" + i + ".direction",
        m_aSortDirections[i]);
    }
  }

  /**
   * Reverses saveSortSettings. Stored model indexes are converted to view indexes because sort()
   * converts them back, and a missing or zero count restores the original order. Goes through
   * sort(), so with a manager set the restore is itself undoable.
   */
  public void restoreSortSettings(WorkspaceFile file, String category) {

    category += ".Sort";

    int iCount =
      file.getPropertyInt(category + ".ColumnCount", 0);

    if (iCount == 0)
      sort(null, null);
    else {

      int iCol, iDir;
      int[] iCols = new int[iCount];
      int[] iDirs = new int[iCount];

      for (int i = 0; i < iCount; i++) {

        iCol = file.getPropertyInt(
          category + ".Column" + i + ".index",
          i);
        iDir = file.getPropertyInt(
          category + ".Column" + i + ".direction",
          ASCENDING);

        iCols[i] = convertColumnIndexToView(iCol);
        iDirs[i] = iDir;
      }

      sort(iCols, iDirs);
    }
  }

  /**
   * iCol is a model index; throws IllegalArgumentException if that column is not hidden. The
   * column is appended, then moved to iColDst (the end when -1), clamped between the two held
   * groups.
   */
  public void showColumn(int iCol, int iColDst) {
    
    List colList = getHiddenColumns();
    TableColumn tc = findColumn(colList, iCol);
    
    
    if (tc == null)
      throw new IllegalArgumentException(
        "Column not hidden (" + iCol + ")");
    
    TableColumnModel colModel = getColumnModel();
    
    colList.remove(tc);
    colModel.addColumn(tc);
    
    int iColCount = colModel.getColumnCount();
    
    if (iColDst == -1)
      iColDst = iColCount - 1;

    // keep the column between the left-held and right-held columns
    HoldInterface columnHeader = (HoldInterface) getTableHeader();
    int lCount = columnHeader.getHeldIndices(10).size();
    int rCount = columnHeader.getHeldIndices(11).size();
    // Example: 6 columns, 1 index from getHeldIndices(10) and 2 from getHeldIndices(11); a target
    // of 0 gives min(max(1, 0), 3) = 1, and -1 (the end, 5) gives 3.
    colModel.moveColumn(
      iColCount - 1,
      Math.min(Math.max(lCount, iColDst), iColCount - 1 - rCount));
  }

  /**
   * Reads the hidden list afresh each pass because showColumn removes the column it shows; a fixed
   * destination is advanced so columns keep their hidden-list order, while -1 keeps appending.
   */
  public void showAllColumns(int iColDst) {
    
    int count = getHiddenColumns().size();
    
    for (int i = 0; i < count; i++) {

      TableColumn tc = (TableColumn) getHiddenColumns().get(0);
      showColumn(tc.getModelIndex(), iColDst);

      if (iColDst != -1)
        iColDst++;
    }
  }
  
  /**
   * Ignored unless cell selection is on; otherwise the selection is replaced by this one cell.
   */
  public void selectCell(int iRow, int iCol) {
    if (!getCellSelectionEnabled())
      return;
    changeSelection(iRow, iCol, false, false);
  }

  /**
   * Replaces the selection with every cell of the row by anchoring at the last column and
   * extending to column 0, then makes column 0 the current cell.
   */
  public void selectRow(int iRow) {
    changeSelection(iRow, (getColumnCount() - 1), false, false);
    changeSelection(iRow, 0, false, true);
    changeCurrentCell(iRow, 0);
  }

  /**
   * Clears first, then adds each row; going from last to first leaves the first listed row as the
   * current cell.
   */
  public void selectRows(int[] ia) {
    
    clearSelection();
    
    for (int i = ia.length - 1; i >= 0; i--)
      addRowToSelection(ia[i]);
  }

  /**
   * Selects every cell from row iStart to row iEnd, anchored at iEnd's last column, and makes
   * iStart's first cell current.
   */
  public void selectRows(int iStart, int iEnd) {
    changeSelection(iEnd, (getColumnCount() - 1), false, false);
    changeSelection(iStart, 0, false, true);
    changeCurrentCell(iStart, 0);
  }

  /**
   * Only toggles an unselected cell, so an already selected cell is never turned off; the cell
   * becomes current either way.
   */
  public void addCellToSelection(int iRow, int iCol) {
    
    if (!isCellSelected(iRow, iCol))
      changeSelection(iRow, iCol, true, false);

    changeCurrentCell(iRow, iCol);
  }

  /**
   * If the last cell is already selected it is toggled off first, so the toggle that follows
   * always leaves it selected as the anchor; extending to column 0 then selects the rest of the
   * row.
   */
  public void addRowToSelection(int iRow) {
    
    int iCol = getColumnCount() - 1;
    
    if (isCellSelected(iRow, iCol))
      changeSelection(iRow, iCol, true, false);
    
    changeSelection(iRow, iCol, true, false);
    changeSelection(iRow, 0, false, true);
    changeCurrentCell(iRow, 0);
  }

  /**
   * Removes the row in either selection mode; other rows keep their selection.
   */
  public void removeRowFromSelection(int iRow) {
    
    if (getCellSelectionEnabled())
      removeCellSelectionInterval(iRow, 0, iRow, getColumnCount() - 1);
    else
      removeRowSelectionInterval(iRow, iRow);
  }

  /**
   * In cell mode the selection model holds one index per cell, laid out row by row as row *
   * columnCount + column; with 4 columns, row 2 covers indexes 8 to 11. Returns true at the first
   * selected cell.
   */
  public boolean isCellSelectedInRow(int iRow) {
    if (getCellSelectionEnabled()) {
      
      ListSelectionModel selection = getSelectionModel();
      int iColCount = getColumnCount();
      int iCellIndex = iRow * iColCount;
      int iEnd = iCellIndex + iColCount;
      
      while (iCellIndex < iEnd) {
        if (selection.isSelectedIndex(iCellIndex))
          return true;
        iCellIndex++;
      }
      return false;
    }
    return isRowSelected(iRow);
  }

  /**
   * Uses the same index layout as isCellSelectedInRow but requires every cell of the row.
   */
  public boolean isEntireRowSelected(int iRow) {
    if (getCellSelectionEnabled()) {
      
      ListSelectionModel selection = getSelectionModel();
      int iColCount = getColumnCount();
      int iCellIndex = iRow * iColCount;
      int iEnd = iCellIndex + iColCount;
      
      while (iCellIndex < iEnd) {
        if (!selection.isSelectedIndex(iCellIndex))
          return false;
        iCellIndex++;
      }
      return true;
    }
    return isRowSelected(iRow);
  }

  /**
   * Returns, in ascending order, each row with at least one selected cell. Only rows between the
   * lowest and highest selected cell are scanned: with 4 columns and cells 5 to 14 selected, rows
   * 1 to 3. The rest of a row is skipped once a selected cell is found, and the array is trimmed
   * to the rows found.
   */
  public int[] getSelectedRowsFromSelectedCells() {
    
    int[] rows;
    if (getCellSelectionEnabled()) {
      
      ListSelectionModel selection = getSelectionModel();
      int i, iCellIndex, iCellEnd;
      int iCellIndexMin = selection.getMinSelectionIndex();
      int iCellIndexMax = selection.getMaxSelectionIndex();

      // An empty selection gives an empty array, which the delete and move methods treat as
      // nothing selected.
      if (iCellIndexMin == -1 || iCellIndexMax == -1)
        return new int[0];

      int iColCount = getColumnCount();
      int iRow = iCellIndexMin / iColCount;
      int iRowEnd = iCellIndexMax / iColCount;

      iCellIndex = iRow * iColCount;
      iCellEnd = iCellIndex + iColCount;

      rows = new int[1 + (iRowEnd - iRow)];
      int count = 0;

      for (;;) {
        
        if (iCellIndex >= iCellEnd)
          if (iRow != iRowEnd) {
            iRow++;
            iCellIndex = iCellEnd;
            iCellEnd += iColCount;
          } else
            break;

        if (selection.isSelectedIndex(iCellIndex)) {
          rows[count++] = iRow;
          // Advances iCellIndex to iCellEnd so the row is counted once.
          for (i = iCellIndex; i < iCellEnd; i++)
            iCellIndex++;
        } else
          iCellIndex++;
      }

      int a[] = new int[count];
      System.arraycopy(rows, 0, a, 0, count);

      return a;
    }
    return getSelectedRows();
  }

  /**
   * Converts in place, overwriting the caller's array; the view variant below does the same.
   */
  public void convertRowIndexesToModel(int[] rows) {
    int i;
    int size = rows.length;
    for (i = 0; i < size; i++)
      rows[i] = convertRowIndexToModel(rows[i]);
  }
  
  public void convertRowIndexesToView(int[] rows) {
    int i;
    int size = rows.length;
    for (i = 0; i < size; i++)
      rows[i] = convertRowIndexToView(rows[i]);
  }

  /**
   * Returns true when no editor is active afterwards; false means the editor kept its value and
   * the caller should abort.
   */
  public boolean stopCellEditing() {
    if (isEditing())
      getCellEditor().stopCellEditing();
    return !isEditing();
  }
  
  /**
   * Discards any pending editor value; used before the model changes made by the *Impl methods,
   * undo and redo.
   */
  public void cancelCellEditing() {
    if (isEditing())
      getCellEditor().cancelCellEditing();
  }

  /**
   * Must run before any popup menu is built, since the menu builders add and enable these fields
   * directly.
   */
  public void createActions() {
    
    m_actHideColumn         = createHideColumnAction();
    m_actShowColumns        = createShowColumnsAction();
    m_actShowAllColumns     = createShowAllColumnsAction();
    m_actSortAscending      = createSortAscendingAction();
    m_actSortDescending     = createSortDescendingAction();
    m_actSortOriginal       = createSortOriginalAction();
    m_actHoldColumnLeft     = createHoldColumnLeftAction();
    m_actHoldColumnRight    = createHoldColumnRightAction();
    m_actReleaseColumns     = createReleaseColumnsAction();
    m_actReleaseAllColumns  = createReleaseAllColumnsAction();
    m_actHoldRowTop         = createHoldRowTopAction();
    m_actHoldRowBottom      = createHoldRowBottomAction();
    m_actReleaseRows        = createReleaseRowsAction();
    m_actReleaseAllRows     = createReleaseAllRowsAction();
    
  }

  protected WsAbstractAction createHideColumnAction() {
    return new cHideColumnAction();
  }

  protected WsAbstractAction createShowColumnsAction() {
    return new cShowColumnsAction();
  }

  protected AbstractAction createShowColumnAction(String header, int iCol) {
    return new cShowColumnAction(header, iCol);
  }

  protected WsAbstractAction createShowAllColumnsAction() {
    return new cShowAllColumnsAction();
  }

  protected WsAbstractAction createHoldColumnLeftAction() {
    return new cHoldColumnLeftAction();
  }

  protected WsAbstractAction createHoldColumnRightAction() {
    return new cHoldColumnRightAction();
  }

  protected WsAbstractAction createReleaseColumnsAction() {
    return new cReleaseColumnsAction();
  }

  protected AbstractAction createReleaseColumnAction(
    String header,
    int iCol) {
    return new cReleaseColumnAction(header, iCol);
  }

  protected WsAbstractAction createReleaseAllColumnsAction() {
    return new cReleaseAllColumnsAction();
  }

  protected WsAbstractAction createHoldRowTopAction() {
    return new cHoldRowTopAction();
  }

  protected WsAbstractAction createHoldRowBottomAction() {
    return new cHoldRowBottomAction();
  }

  protected WsAbstractAction createReleaseRowsAction() {
    return new cReleaseRowsAction();
  }

  protected AbstractAction createReleaseRowAction(int iRow) {
    return new cReleaseRowAction(iRow);
  }

  protected WsAbstractAction createReleaseAllRowsAction() {
    return new cReleaseAllRowsAction();
  }

  protected WsAbstractAction createSortAscendingAction() {
    return new cSortAscendingAction();
  }

  protected WsAbstractAction createSortDescendingAction() {
    return new cSortDescendingAction();
  }

  protected WsAbstractAction createSortOriginalAction() {
    return new cSortOriginalAction();
  }

  protected Action createDefaultOriginAction() {
    return new cDefaultOriginAction();
  }

  /**
   * Installs the default popup listeners; only the row and column header defaults show menus,
   * while the viewport, origin and table defaults just log a debug message.
   */
  protected void createListeners() {
    
    m_lsnrViewportMouse = createViewportMouseListener();
    m_lsnrRowModel = createTableRowModelListener();

    setTablePopupMenuRequestListener(
      createDefaultTablePopupMenuRequestListener());
    setOriginPopupMenuRequestListener(
      createDefaultOriginPopupMenuRequestListener());
    setRowHeaderPopupMenuRequestListener(
      createDefaultRowHeaderPopupMenuRequestListener());
    setColumnHeaderPopupMenuRequestListener(
      createDefaultColumnHeaderPopupMenuRequestListener());
    setViewportPopupMenuRequestListener(
      createDefaultViewportPopupMenuRequestListener());
  }

  protected void installListeners() {
    
    ((WsDefaultTableRowModel) getRowModel()).addRowModelListener(
      m_lsnrRowModel);
  }

  protected void uninstallListeners() {
    
    ((WsDefaultTableRowModel) getRowModel()).removeRowModelListener(
      m_lsnrRowModel);
  }

  protected MouseListener createViewportMouseListener() {
    return new cViewportMouseListener();
  }

  protected WsTableRowModelListener createTableRowModelListener() {
    return new cTableRowModelListener();
  }

  protected WsPopupMenuRequestListener createDefaultColumnHeaderPopupMenuRequestListener() {
    return new cDefaultColumnHeaderPopupMenuRequestListener();
  }

  protected WsPopupMenuRequestListener createDefaultRowHeaderPopupMenuRequestListener() {
    return new cDefaultRowHeaderPopupMenuRequestListener();
  }

  protected WsPopupMenuRequestListener createDefaultTablePopupMenuRequestListener() {
    return new cDefaultTablePopupMenuRequestListener();
  }

  protected WsPopupMenuRequestListener createDefaultOriginPopupMenuRequestListener() {
    return new cDefaultOriginPopupMenuRequestListener();
  }

  protected WsPopupMenuRequestListener createDefaultViewportPopupMenuRequestListener() {
    return new cDefaultViewportPopupMenuRequestListener();
  }

  protected UndoableEdit createInsertNewRowUndoable(
    int iRow,
    List rowValues) {
    return new cInsertNewRowUndoable(iRow, rowValues);
  }

  protected UndoableEdit createInsertRowUndoable(int iRow, List rowValues) {
    return new cInsertRowUndoable(iRow, rowValues);
  }

  protected UndoableEdit createDeleteRowUndoable(int iRow, List rowValues) {
    return new cDeleteRowUndoable(iRow, rowValues);
  }

  protected UndoableEdit createSetRowValuesUndoable(
    int iRow,
    List newValues,
    List oldValues) {
    return new cSetRowValuesUndoable(iRow, newValues,oldValues);
  }

  public UndoableEdit createClearSelectionUndoable() {
    return new cClearSelectionUndoable();
  }
  
  public UndoableEdit createClearSelectionUndoable(boolean bUndo, boolean bRedo) {
    return new cClearSelectionUndoable(bUndo,bRedo);
  }
  
  public UndoableEdit createSelectRowsUndoable(int iStartRow, int iEndRow) {
    return new cSelectRowsUndoable(iStartRow, iEndRow);
  }
  
  public UndoableEdit createSelectRowUndoable(int iRow, boolean on) {
    int rows[] = new int[1];
    rows[0] = iRow;
    return createSelectRowsUndoable(rows, on);
  }
  
  public UndoableEdit createSelectRowsUndoable(int[] rows, boolean on) {
    return new SelectRowsUndoable(rows,on); 
  }

  public UndoableEdit createMoveRowUndoable(
    int iRowFrom,
    int iRowTo,
    boolean bClearSelection) {
    return new cMoveRowUndoable(iRowFrom, iRowTo,bClearSelection);
  }

  public UndoableEdit createSetValueUndoable(
    int iRow,
    int iCol,
    Object newValue,
    Object oldValue) {
    return new cSetValueUndoable(iRow, iCol, newValue, oldValue);
  }

  public UndoableEdit createSortUndoable(
    int[] previousRowIndexes,
    int[] sortColumns,
    int[] sortDirections) {
    return new cSortUndoable(previousRowIndexes, sortColumns, sortDirections);
  }

  protected class cDefaultViewportPopupMenuRequestListener
    implements WsPopupMenuRequestListener {

    public void popupMenuRequested(MouseEvent e) {
      Workspace.getDefaultLogger().debug("viewport popup");
    }
  }

  protected class cDefaultOriginPopupMenuRequestListener
    implements WsPopupMenuRequestListener {

    public void popupMenuRequested(MouseEvent e) {
      Workspace.getDefaultLogger().debug("origin popup");
    }
  }

  protected class cDefaultTablePopupMenuRequestListener
    implements WsPopupMenuRequestListener {

    public void popupMenuRequested(MouseEvent e) {
      Workspace.getDefaultLogger().debug("table popup");
    }
  }

  /**
   * A menu left empty by disabled features is not shown; the column header listener below follows
   * the same rule.
   */
  protected class cDefaultRowHeaderPopupMenuRequestListener
    implements WsPopupMenuRequestListener {

    public void popupMenuRequested(MouseEvent e) {
      JPopupMenu menu = createRowHeaderPopupMenu();
      if (menu.getComponentCount() != 0)
        menu.show((Component) e.getSource(), e.getX(), e.getY());
    }
  }

  protected class cDefaultColumnHeaderPopupMenuRequestListener
    implements WsPopupMenuRequestListener {

    public void popupMenuRequested(MouseEvent e) {
      JPopupMenu menu = createColumnHeaderPopupMenu();
      if (menu.getComponentCount() != 0)
        menu.show((Component) e.getSource(), e.getX(), e.getY());
    }
  }

  protected class cTableRowModelListener implements WsTableRowModelListener {
    
    /**
     * A row dragged in the row header becomes a move undo entry; the move has already happened, so
     * nothing moves here.
     */
    public void rowDragged(TableRowModelEvent e ) {
      if (m_mgrUndo != null) {
        m_mgrUndo.addEdit(createMoveRowUndoable(
           e.getFromIndex(),
            e.getToIndex(),true));
      }
    }

    /**
     * Fires one DELETE event per hidden row, highest first, so lower indexes stay valid while the
     * table processes them; the event's array is sorted in place.
     */
    public void rowsHidden(WsTableRowModelEvent e) {
      int[] rows = e.getRows();
      int i;
      Arrays.sort(rows);
      for (i = rows.length - 1; i >= 0; i--) {
        TableModelEvent event =
          new TableModelEvent(
            getModel(),
            rows[i],
            rows[i],
            TableModelEvent.ALL_COLUMNS,
            TableModelEvent.DELETE);
        tableChanged(event);
      }
    }

    /**
     * Treats the shown rows as the last ones in the view and fires INSERT for each. Example: 3
     * rows shown and 10 rows now gives events for rows 7, 8 and 9.
     */
    public void rowsShown(WsTableRowModelEvent e) {
      int i;
      int rowCount = e.getRows().length;
      int totalRows = getRowCount();
      for (i = totalRows - rowCount; i < totalRows; i++) {
        TableModelEvent event =
          new TableModelEvent(
              getModel(), 
              i, 
              i, 
              TableModelEvent.ALL_COLUMNS, 
              TableModelEvent.INSERT);
        tableChanged(event);
      }
    }

    /**
     * A remap reorders rows without changing their count, so one UPDATE spanning every row
     * refreshes them.
     */
    public void rowsRemapped(ChangeEvent e) {
      TableModelEvent event =
        new TableModelEvent(
            getModel(), 
            0, 
            getRowCount() - 1, 
            TableModelEvent.ALL_COLUMNS, 
            TableModelEvent.UPDATE);
      tableChanged(event);
    }
  }

  protected class cViewportMouseListener extends MouseAdapter {

    /**
     * A press on blank viewport space commits editing, returning early if that fails, and clears
     * the selection. The popup trigger is checked on both press and release because platforms
     * report it on different events.
     */
    public void mousePressed(MouseEvent e) {
      if (!stopCellEditing())
        return;
      
      clearSelection();

      if (e.isPopupTrigger())
        triggerPopupMenu(e);
    }

    public void mouseReleased(MouseEvent e) {
      if (e.isPopupTrigger())
        triggerPopupMenu(e);
    }
    
    /**
     * Converts to table coordinates so points below or right of the cells map to the row or column
     * count in showPopup(Point).
     */
    protected void triggerPopupMenu(MouseEvent e) {
      Point location =
        SwingUtilities.convertPoint(
          (Component) e.getSource(),
          e.getPoint(),
          WsTable.this);
      showPopup(location);
    }
  }

  protected class cDefaultOriginAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    public void actionPerformed(ActionEvent e) {
      sort(null, null);
    }
  }

  protected class cSortOriginalAction extends WsAbstractAction {

    private static final long serialVersionUID = 1L;
    
    public cSortOriginalAction() {
      super(bundle, "WsTable.SortOriginal", false, false);
    }

    public void actionPerformed(ActionEvent e) {
      sort(null, null);
    }
  }

  protected class cSortDescendingAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;
	
    public cSortDescendingAction() {
      super(bundle, "WsTable.SortDescending", false, false);
    }

    public void actionPerformed(ActionEvent e) {
      sort(getPopupMenuColumn(), DESCENDING);
    }
  }

  protected class cSortAscendingAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;
	
    public cSortAscendingAction() {
      super(bundle, "WsTable.SortAscending", false, false);
    }

    public void actionPerformed(ActionEvent e) {
      sort(getPopupMenuColumn(), ASCENDING);
    }
  }

  protected class cReleaseAllRowsAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;

    public cReleaseAllRowsAction() {
      super(bundle, "WsTable.ReleaseAllRows", false, false);
    }

    public void actionPerformed(ActionEvent e) {
      ((HoldInterface) getRowHeader()).releaseAll();
      revalidate();
      getTableHeader().repaint();
      repaint();
    }
  }

  /**
   * The label shows the model index plus one; the action releases the row by model index and then
   * revalidates and repaints the header and table.
   */
  protected class cReleaseRowAction extends AbstractAction {
    private static final long serialVersionUID = 1L;
    int m_iModelIndex;
    
    public cReleaseRowAction(int iModelIndex) {
      super(bundle.formatString(
          "WsTable.RowMenuItem.fmt", 
          new Integer(iModelIndex + 1)));
      m_iModelIndex = iModelIndex;
    }
    
    public void actionPerformed(ActionEvent e) {
      ((HoldInterface) getRowHeader()).release(m_iModelIndex);
      revalidate();
      getTableHeader().repaint();
      repaint();
    }
  }

  /**
   * Its actionPerformed is empty: the instance only supplies the label of the release-rows
   * submenu, as the release-columns and show-columns actions do for theirs.
   */
  protected class cReleaseRowsAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;
    public cReleaseRowsAction() {
      super(bundle, "WsTable.ReleaseRows", false, false);
    }
    
    public void actionPerformed(ActionEvent e) {}
  }

  protected class cHoldRowBottomAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;

    public cHoldRowBottomAction() {
      super(bundle, "WsTable.HoldRowBottom", false, false);
    }
    
    /**
     * Passes the popup row's model index and the code 3 to the row header's hold; the top variant
     * below passes 1.
     */
    public void actionPerformed(ActionEvent e) {
      ((HoldInterface) getRowHeader()).hold(
          convertRowIndexToModel(getPopupMenuRow()),
          3);
    }
  }

  protected class cHoldRowTopAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;
	
    public cHoldRowTopAction() {
      super(bundle, "WsTable.HoldRowTop", false, false);
    }
    
    public void actionPerformed(ActionEvent e) {
      ((HoldInterface) getRowHeader()).hold(
        convertRowIndexToModel(getPopupMenuRow()),
        1);
    }
  }

  protected class cReleaseAllColumnsAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;

    public cReleaseAllColumnsAction() {
      super(bundle, "WsTable.ReleaseAllColumns", false, false);
    }
    
    public void actionPerformed(ActionEvent e) {
      ((HoldInterface) getTableHeader()).releaseAll();
      revalidate();
      getTableHeader().repaint();
      repaint();
    }
  }

  protected class cReleaseColumnAction extends AbstractAction {
    
    private static final long serialVersionUID = 1L;
    int m_iModelIndex;

    public cReleaseColumnAction(String header, int iModelIndex) {
      super(header);
      m_iModelIndex = iModelIndex;
    }
    
    public void actionPerformed(ActionEvent e) {
      ((HoldInterface) getTableHeader()).release(m_iModelIndex);
      revalidate();
      getTableHeader().repaint();
      repaint();
    }
  }

  protected class cReleaseColumnsAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;

    public cReleaseColumnsAction() {
      super(bundle, "WsTable.ReleaseColumns", false, false);
    }
    
    public void actionPerformed(ActionEvent e) {}
  }

  protected class cHoldColumnRightAction extends WsAbstractAction {
    
    private static final long serialVersionUID = 1L;

    public cHoldColumnRightAction() {
      super(bundle, "WsTable.HoldColumnRight", false, false);
    }
    
    /**
     * Passes the popup column's model index and the code 4 to the column header's hold; the left
     * variant below passes 2.
     */
    public void actionPerformed(ActionEvent e) {
      ((HoldInterface) getTableHeader()).hold(
        convertColumnIndexToModel(getPopupMenuColumn()),
        4);
    }
  }

  protected class cHoldColumnLeftAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;

    public cHoldColumnLeftAction() {
      super(bundle, "WsTable.HoldColumnLeft", false, false);
    }
    
    public void actionPerformed(ActionEvent e) {
      ((HoldInterface) getTableHeader()).hold(
        convertColumnIndexToModel(getPopupMenuColumn()),
        2);
    }
  }

  protected class cShowAllColumnsAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;
	
    public cShowAllColumnsAction() {
      super(bundle, "WsTable.ShowAllColumns", false, false);
    }

    /**
     * Uses the clicked column as the destination of the first shown column.
     */
    public void actionPerformed(ActionEvent e) {
      int col = getPopupMenuColumn();
      showAllColumns(col);
    }
  }
  
  protected class cShowColumnAction extends AbstractAction { 
    private static final long serialVersionUID = 1L;
    int m_iModelIndex;

    public cShowColumnAction(String header, int iModelIndex) {
      super(header);
      m_iModelIndex = iModelIndex;
    }

    public void actionPerformed(ActionEvent e) {
      int col = getPopupMenuColumn();
      showColumn(m_iModelIndex, col);
    }
  }

  protected class cShowColumnsAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;
	
    public cShowColumnsAction() {
      super(bundle, "WsTable.ShowColumns", false, false);
    }
    public void actionPerformed(ActionEvent e) {}
  }

  protected class cHideColumnAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;
	
    public cHideColumnAction() {
      super(bundle, "WsTable.HideColumn", false, false);
    }

    /**
     * Hides by model index, converting the clicked view column first.
     */
    public void actionPerformed(ActionEvent e) {
      hideColumn(convertColumnIndexToModel(getPopupMenuColumn()));
    }
  }

  // UNDOABLES

  protected class cSortUndoable extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    private int[] m_aPreviousRowIndexes;
    private int[] m_aUndoSortColumns;
    private int[] m_aUndoSortDirections;

    /**
     * previousRowIndexes is the row mapping from before the sort; the column arrays hold model
     * indexes used by redo.
     */
    public cSortUndoable(
      int[] previousRowIndexes,
      int[] undoSortColumns,
      int[] undoSortDirections) {

      m_aPreviousRowIndexes = previousRowIndexes;
      m_aUndoSortColumns = undoSortColumns;
      m_aUndoSortDirections = undoSortDirections;
    }

    /**
     * Restores the previous row mapping directly and clears the sort memory, so isSorted is false
     * after undo.
     */
    public void undo() {
      super.undo();

      cancelCellEditing();
      clearSelection();
      
      ((WsDefaultTableRowModel) getRowModel()).setRowMappings(
        m_aPreviousRowIndexes);

      clearSortMemory();
    }

    /**
     * Reapplies through sortImpl rather than sort(), so replaying records no further undo entry.
     */
    public void redo() {
      super.redo();

      clearSelection();
      sortImpl(m_aUndoSortColumns, m_aUndoSortDirections);
    }
  }

  protected class cSetValueUndoable extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    
    /**
     * View indexes; undo and redo go through setValueAt directly, so replaying records nothing
     * new.
     */
    int m_iRow;
    int m_iCol;
    Object m_oNew;
    Object m_oOld;

    public cSetValueUndoable(int iRow, int iCol, Object oNew, Object oOld) {
      m_iRow = iRow;
      m_iCol = iCol;
      m_oNew = oNew;
      m_oOld = oOld;
    }

    public void undo() {
      super.undo();
      setValueAt(m_oOld, m_iRow, m_iCol);
      selectCell(m_iRow, m_iCol);
    }

    public void redo() {
      super.redo();
      setValueAt(m_oNew, m_iRow, m_iCol);
      selectCell(m_iRow, m_iCol);
    }
  }

  protected class cMoveRowUndoable extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    
    int m_iFrom;
    int m_iTo;
    boolean m_bClearSelection;

    public cMoveRowUndoable(int iFrom, int iTo, boolean clearSelection) {
      m_iFrom = iFrom;
      m_iTo = iTo;
      m_bClearSelection = clearSelection;
    }

    public void undo() {
      super.undo();
      moveRowImpl(m_iTo, m_iFrom);
      if (m_bClearSelection)
          clearSelection();
      addRowToSelection(m_iFrom);
    }

    public void redo() {
      super.redo();
      moveRowImpl(m_iFrom, m_iTo);
      if (m_bClearSelection)
          clearSelection();
      addRowToSelection(m_iTo);
    }
  }
  
  private class SelectRowsUndoable extends AbstractUndoableEdit {
    
    private static final long serialVersionUID = 1L;

    private int[] m_aRows;
    private boolean m_bSelectOnUndo;

    /**
     * The array is cloned so later changes to the caller's array do not alter replay;
     * bSelectOnUndo decides whether the rows are selected on undo or on redo, never both.
     */
    public SelectRowsUndoable(int[] rows, boolean bSelectOnUndo) {
      super();
      m_aRows = rows.clone();
      m_bSelectOnUndo = bSelectOnUndo;
    }

    public void undo() {
      super.undo();
      if (m_bSelectOnUndo)
        selectRows(m_aRows);
    }

    public void redo() {
      super.redo();
      if (!m_bSelectOnUndo)
        selectRows(m_aRows);
    }
  }

  protected class cSelectRowsUndoable extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    
    int m_iStartRow;
    int m_iEndRow;

    public cSelectRowsUndoable(int iStartRow, int iEndRow) {
      m_iStartRow = iStartRow;
      m_iEndRow = iEndRow;
    }

    public void undo() {
      super.undo();
      clearSelection();
    }

    public void redo() {
      super.redo();
      selectRows(m_iStartRow, m_iEndRow);
    }
  }
  
  protected class cClearSelectionUndoable extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    boolean m_bClearOnUndo;
    boolean m_bClearOnRedo;


    /**
     * The default clears only on undo.
     */
    public cClearSelectionUndoable() {
      this(true,false);
    }
    
    public cClearSelectionUndoable(boolean bClearOnUndo, boolean bClearOnRedo) {
      m_bClearOnUndo = bClearOnUndo;
      m_bClearOnRedo = bClearOnRedo;
    }
    
    public void undo() {
      super.undo();
      if (m_bClearOnUndo)
          clearSelection();
    }

    public void redo() {
      super.redo();
      if (m_bClearOnRedo)
        clearSelection();
    }
  }
  
  protected class cSetRowValuesUndoable extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    
    int m_iRow;
    List m_lNewValues;
    List m_lOldValues;

    public cSetRowValuesUndoable(int iRow, List lNewValues, List lOldValues) {
      m_iRow = iRow;
      m_lNewValues = lNewValues;
      m_lOldValues = lOldValues;
    }

    public void undo() {
      super.undo();
      setRowValues(m_iRow, m_lOldValues);
      addRowToSelection(m_iRow);
    }

    public void redo() {
      super.redo();
      setRowValues(m_iRow, m_lNewValues);
      addRowToSelection(m_iRow);
    }
  }

  protected class cDeleteRowUndoable extends AbstractUndoableEdit {
    
    private static final long serialVersionUID = 1L;
    
    List m_lRowValues;
    int m_iRow;

    public cDeleteRowUndoable(int iRow, List lRowValues) {
      m_iRow = iRow;
      m_lRowValues = lRowValues;
    }
    
    /**
     * insertRowImpl inserts after the given index, so m_iRow - 1 puts the row back at m_iRow: for
     * 3, insertRowImpl(2, ...) restores row 3.
     */
    public void undo() {
      super.undo();
      insertRowImpl(m_iRow - 1, m_lRowValues);
      addRowToSelection(m_iRow);
    }

    public void redo() {
      super.redo();
      deleteRowImpl(m_iRow);
    }
  }

  protected class cInsertRowUndoable extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    
    List m_lRowValues;
    int m_iRow;
    
    public cInsertRowUndoable(int iRow, List lRowValues) {
      m_iRow = iRow;
      m_lRowValues = lRowValues;
    }
    
    public void undo() {
      super.undo();
      // The inserted row sits at m_iRow + 1, which is what undo deletes; the new-row entry below
      // does the same.
      deleteRowImpl(m_iRow + 1);
    }

    public void redo() {
      super.redo();
      insertRowImpl(m_iRow, m_lRowValues);
      addRowToSelection(m_iRow + 1);
    }
  }

  protected class cInsertNewRowUndoable extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    
    List m_lRowValues;
    int m_iRow;
    
    public cInsertNewRowUndoable(int iRow, List lRowValues) {
      m_iRow = iRow;
      m_lRowValues = lRowValues;
    }
    
    public void undo() {
      super.undo();
      deleteRowImpl(m_iRow + 1);
    }

    public void redo() {
      super.redo();
      insertRowImpl(m_iRow, m_lRowValues);
      // Unlike cInsertRowUndoable, redo replaces the selection with the new row instead of adding
      // to it.
      selectRow(m_iRow + 1);
    }
  }

}
