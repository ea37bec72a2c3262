package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table header for TableView that adds held columns, right-to-left mirroring, a stored height
 * override and column widths sized from cell content.
 */
public class ColumnHeader extends JTableHeader implements HoldInterface, SwingConstants
{

  public static final String RB_KEY = "ColumnHeader.";

  private static final String uiClassID = "ColumnHeaderUI";

  protected boolean heightSet;
  protected int height;
  protected int cellsToSizeCount;
  protected int lastColumnSized;
  public boolean printing;

  protected boolean holdingEnabled;
  private SwingHoldColumnSupport holdColumnSupport;
  
  
  public ColumnHeader() {
    super();
  }

  public ColumnHeader(TableColumnModel tcm) {
    super(tcm);
  }


  public boolean isHeightSet() {
    return heightSet;
  }

  public void setTable(JTable table) {
    super.setTable(table);
    sizeColumnsToFit();
    // set the table for the selection model
    if (getColumnModel().getSelectionModel() instanceof CellSelectionModel && table instanceof TableView)
      ((CellSelectionModel) getColumnModel().getSelectionModel()).setTable((TableView) table);
  }

  public void setColumnModel(TableColumnModel columnModel) {
    super.setColumnModel(columnModel);
    sizeColumnsToFit();
  }

  /*
   * Delegates to the other columnAtPoint signature, which accounts for the
   * component orientation and the held columns.
   */
  public int columnAtPoint(Point point) {
    return columnAtPoint(point, true);
  }

  /**
   * In right to left, x is mirrored twice: once across the cell area width, then across the table
   * width. For example, with a cell area of 500, a table width of 400 and x = 100, x becomes 400
   * and then 0. The table must be a TableView.
   */
  public int columnAtPoint(Point point, boolean basePointOnViewportCoordinates) {
    Point newPoint = new Point(point);

    if (!this.getComponentOrientation().isLeftToRight()) {
      // mirror the point using the width of the cell area in right to left
      newPoint.x = getWidthInRightToLeft() - newPoint.x;

      // the point is relative to the table, not the viewport, so account
      // for the table width as well
      if (table != null)
        newPoint.x = table.getWidth() - newPoint.x;
    }

    return ((TableView) getTable()).columnAtPoint(newPoint, basePointOnViewportCoordinates);
  }

  /**
   * A column below 0 gives an empty rectangle at the leading edge, and one past the last column
   * gives one at the trailing edge. Only a valid column gets a width and height. With widths 50,
   * 80 and 30, column 2 left to right is at x = 130, and right to left in a width of 400 it is at
   * 400 - 130 - 30 = 240.
   */
  public Rectangle getHeaderRect(int column) {
    Rectangle r = new Rectangle();
    TableColumnModel tcm = getColumnModel();
    boolean ltr = getComponentOrientation().isLeftToRight();

    if (column < 0) {
      if (!ltr)
        r.x = getWidthInRightToLeft();
    } else if (column >= tcm.getColumnCount()) {
      if (ltr) {
        r.x = getWidth();
      }
    } else {
      r.width = tcm.getColumn(column).getWidth();

      for (int i = 0; i < column; i++)
        r.x += tcm.getColumn(i).getWidth();

      if (!ltr)
        r.x = getWidthInRightToLeft() - r.x - tcm.getColumn(column).getWidth();

      r.height = getHeight();
    }

    // offset for the viewport if this column is frozen.
    if (getTable() instanceof TableView && column < tcm.getColumnCount()) {
      // Leading held columns move with the view position so they stay at the viewport's leading
      // side. Trailing ones keep their distance from the right edge: a table width of 1000 and x
      // 900 give an inset of 100, so a visible rect at x 200, width 500 gives x = 600.
      if (isHeld(((TableView) getTable()).convertColumnIndexToModel(column), SwingConstants.LEADING))
        r.x += getViewPosition().x;
      else if (isHeld(((TableView) getTable()).convertColumnIndexToModel(column), SwingConstants.TRAILING)) {
        Rectangle vr = getVisibleRect();

        int insetFromRight = getTable().getSize().width - r.x;
        r.x = vr.x + (vr.width - insetFromRight);
      }
    }

    return r;
  }

  /**
   * This is the width that right-to-left coordinates are mirrored across.
   */
  private int getWidthInRightToLeft() {
    if (table == null || table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF) {
      return super.getWidth();
    } else if (table instanceof TableView) {
      // we want the width of the cell area, which might be wider than the
      // table width in the RTL cases.
      return ((TableView) table).getCellAreaWidth();
    } else {
      return table.getWidth();
    }
  }

  /**
   * Returns the origin when the header is not inside a JViewport.
   */
  public Point getViewPosition() {
    Container p = getParent();
    Point point = new Point(0, 0);

    if (p instanceof JViewport)
      point = ((JViewport) p).getViewPosition();

    return point;
  }

  protected TableCellRenderer createDefaultRenderer() {
    return new SortHeaderRenderer();
  }

  /**
   * Passing row -1 marks a header cell. It shows focus only for the current column when there is
   * no current row and the table owns focus. The table must be a TableView.
   */
  public Component prepareRenderer(TableCellRenderer renderer, int index) {
    Object value = getColumnModel().getColumn(index).getHeaderValue();
    boolean isSelected = getTable().isColumnSelected(index);

    boolean colIsAnchor = ((TableView) getTable()).getCurrentColumn() == index;

    boolean hasFocus = colIsAnchor && ((TableView) getTable()).getCurrentRow() < 0 && getTable().isFocusOwner();

    return renderer.getTableCellRendererComponent(getTable(), value, isSelected, hasFocus, -1, index);
  }

  /**
   * This runs from the JTableHeader constructor, so these defaults hold before any setter is
   * called. A count of 25 measures at most 25 rows, and -1 means no column has been sized yet.
   */
  protected void initializeLocalVars() {
    super.initializeLocalVars();

    setOpaque(false);
    heightSet = false;
    cellsToSizeCount = 25;
    lastColumnSized = -1;
    holdColumnSupport = new SwingHoldColumnSupport(this);
    setHoldingEnabled(true);
    setAutoscrolls(true);
  }

  /**
   * The package UI is registered only when the look and feel has no entry under this ID, so a look
   * and feel entry wins. The default renderer is updated first so it picks up the new look and
   * feel.
   */
  public void updateUI() {
    if (getDefaultRenderer() instanceof JComponent)
      ((JComponent) getDefaultRenderer()).updateUI();

    if (!UIManager.getDefaults().containsKey(uiClassID))
      UIManager.put(uiClassID, "com.ralnoro.swing.visuals.tableview.BasicColumnHeaderUI");

    setUI((TableHeaderUI) UIManager.getUI(this));
  }

  public String getUIClassID() {
    return uiClassID;
  }

  /**
   * This compares with getHeight, which may be the laid-out height, so asking for the current
   * height stores nothing. Once stored, the value replaces the component height for good.
   */
  public void setHeight(int height) {
    if (getHeight() != height) {
      this.height = height;
      heightSet = true;
    }
  }

  public int getHeight() {
    int height = super.getHeight();

    if (isHeightSet())
      height = this.height;
    return height;
  }

  /**
   * A negative count makes sizing measure every row.
   */
  public void setCellsToSizeCount(int cellsToSize) {
    if (getCellsToSizeCount() != cellsToSize) {
      int oldCount = getCellsToSizeCount();
      cellsToSizeCount = cellsToSize;
      firePropertyChange("cellsToSizeCount", oldCount, cellsToSizeCount);
    }
  }

  public int getCellsToSizeCount() {
    return cellsToSizeCount;
  }

  /**
   * lastColumnSized tracks the highest column handled. A request past it moves it to that column
   * and returns, and a request at or below it recalculates just that column.
   */
  public void sizeColumnToFit(int column) {

    // only size columns if the table is there
    if (getTable() instanceof TableView) {
      TableView table = (TableView) getTable();
      TableColumn tableColumn = getColumnModel().getColumn(column);

      if (table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF && getResizingAllowed() && tableColumn.getResizable()
          && table.getColumnAutoResizeMode() != 0) {
        if (column > lastColumnSized) {
          for (int c = lastColumnSized + 1; c <= column; c++) {
            getColumnModel().getColumn(c).setPreferredWidth(calculatePreferredWidthForColumn(c));
          }
          lastColumnSized = column;
          return;
        }
        tableColumn.setPreferredWidth(calculatePreferredWidthForColumn(column));
      }
    }
  }

  /**
   * This does nothing until the TableView reports tableInitialized. Non-resizable columns keep
   * their width, and afterwards every column counts as sized.
   */
  public void sizeColumnsToFit() {
    if (getTable() instanceof TableView) {
      TableView table = (TableView) getTable();

      if (table == null || !table.tableInitialized) {
        return;
      }

      if (table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF && getResizingAllowed()
          && table.getColumnAutoResizeMode() != 0) {

        int colCount = table.getColumnCount();
        int[] columns = new int[colCount];
        for (int i = 0; i < colCount; i++)
          columns[i] = i;
        int[] sizes = calculatePreferredWidthForColumns(columns);
        for (int c = 0; c < colCount && c < sizes.length; c++) {
          TableColumn column = getColumnModel().getColumn(c);
          if (column.getResizable())
            column.setPreferredWidth(sizes[c]);
        }
        lastColumnSized = colCount - 1;
      }
    }
  }

  /**
   * Returns one width per entry of columns, in the same order, and an empty array when columns is
   * null or empty or there is no table. Each width is max(header, widest measured cell + column
   * margin): a header of 60 and a cell of 50 with margin 1 give 60, and a cell of 70 gives 71.
   */
  public int[] calculatePreferredWidthForColumns(int[] columns) {
    int[] maxCellWidths = new int[0];

    if (columns != null && columns.length > 0) {
      JTable table = getTable();

      if (table != null) {
        int colCount = table.getColumnCount();
        int cellSpacing = getColumnModel().getColumnMargin();
        int rowCount;

        // find out how many rows we are going to calc
        if (cellsToSizeCount < 0) {
          rowCount = table.getRowCount();
        } else {
          rowCount = Math.min(table.getRowCount(), cellsToSizeCount);
        }

        maxCellWidths = new int[columns.length];
        int[] headerWidths = new int[columns.length];

        Component component = null;
        // the last pass (r == rowCount) measures the header cell
        for (int r = 0; r <= rowCount; r++) {
          for (int c = 0; c < columns.length; c++) {
            // calculate the header width
            if (r == rowCount) {
              TableColumn tableColumn = getColumnModel().getColumn(columns[c]);
              TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();
              if (headerRenderer == null) {
                headerRenderer = getDefaultRenderer();
              }
              component = headerRenderer.getTableCellRendererComponent(table, tableColumn.getHeaderValue(), false,
                  false, -1, columns[c]);
              headerWidths[c] = component.getPreferredSize().width;
            } else // any others are just data cells
            {
              TableCellRenderer cellRenderer = table.getCellRenderer(r, columns[c]);
              component = table.prepareRenderer(cellRenderer, r, columns[c]);
              int cellWidth = component.getPreferredSize().width;
              if (cellWidth > maxCellWidths[c]) {
                maxCellWidths[c] = cellWidth;
              }
            }
          }
        }
        // pick the max size from the header and the data cells
        for (int i = 0; i < columns.length; i++) {
          maxCellWidths[i] = Math.max(headerWidths[i], maxCellWidths[i] + cellSpacing);
        }
      }
    }
    return maxCellWidths;
  }

  public int calculatePreferredWidthForColumn(int column) {
    int widths[] = calculatePreferredWidthForColumns(new int[] { column });
    return widths[0];
  }

  /**
   * The clip is narrowed only for screen painting, while printComponent paints without it. The
   * public printing flag tells the two apart.
   */
  public void paintComponent(Graphics g) {
    printing = false;

    // get the held width so we can account for it in the clip rect
    int heldColumnLeftWidth = getLeadingHeldWidth();
    int heldColumnRightWidth = getTrailingHeldWidth();

    verifyClipRect(g, heldColumnLeftWidth, heldColumnRightWidth);

    super.paintComponent(g);
  }

  public void printComponent(Graphics g) {
    printing = true;
    super.paintComponent(g);
  }  
  
  // give super a clip rectangle that is not wider than the visible rect
  private void verifyClipRect(Graphics g, int heldColumnLeftWidth, int heldColumnRightWidth) {
    Rectangle viewRect = getVisibleRect();
    Rectangle clipBounds = g.getClipBounds();

    clipBounds = viewRect;

    g.setClip(clipBounds);
  }

  /*
   * This help you get the width of the columns that are left
   * held, if column 0 and 1 are held, this method will return the combined
   * widths of those columns
   */
  public int getLeadingHeldWidth() {
    int heldColumnLeftWidth = 0;

    // compute the widths that must be added, subtracted from the clip.
    int heldColumnSize = getHeldIndices(SwingConstants.LEADING).size();

    for (int i = 0; i < heldColumnSize; i++)
      heldColumnLeftWidth += getColumnModel().getColumn(i).getWidth();

    return heldColumnLeftWidth;
  }

  /*
   * This return the width of the columns that are right held,
   * this will look at the last n columns in the column model and return the
   * width of the trailing n columns. //1,2,3,4,5,6,7,8,9,10 This will give you
   * 9,10 because you are holding two columns in the trailing position
   */
  public int getTrailingHeldWidth() {
    int heldColumnRightWidth = 0;

    // compute the widths that must be added, subtracted from the clip.
    int heldColumnSize = getHeldIndices(SwingConstants.TRAILING).size();

    // Returns before reading the table when nothing is held at the trailing side.
    if (heldColumnSize == 0)
      return 0;

    int colCount = getTable().getColumnCount();

    for (int i = colCount - heldColumnSize; i < colCount; i++)
      heldColumnRightWidth += getColumnModel().getColumn(i).getWidth();

    return heldColumnRightWidth;
  }


  // *************************************************
  // * Column Holding delegate methods. These can be
  // * used from the table being held, or the header
  // * being held. These delegate back to the holdColumnSupport support.
  // *************************************************

  public List getHeldIndices() {
    return holdColumnSupport.getHeldIndices();
  }

  public List getHeldIndices(int gravity) {
    return holdColumnSupport.getHeldIndices(gravity);
  }

  public HoldInterface getHold() {
    return holdColumnSupport.getHold();
  }

  public void hold(int index) {
    holdColumnSupport.hold(index);
  }

  public void hold(int index, int gravity) {
    holdColumnSupport.hold(index, gravity);
  }

  public boolean isHeld(int index) {
    return holdColumnSupport.isHeld(index);
  }

  public boolean isHeld(int index, int gravity) {
    return holdColumnSupport.isHeld(index, gravity);
  }

  public boolean isHoldingAllowed(int gravity) {
    return holdColumnSupport.isHoldingAllowed(gravity);
  }

  public void release(int index) {
    holdColumnSupport.release(index);
  }

  public void releaseAll() {
    holdColumnSupport.releaseAll();
  }

  public boolean isHoldingEnabled() {
    return holdingEnabled;
  }

  public void setHoldingEnabled(boolean holdingEnabled) {
    if (this.holdingEnabled != holdingEnabled) {
      this.holdingEnabled = holdingEnabled;
      // The old value is always the opposite of the new one because this fires only on a change.
      firePropertyChange("holdingEnabled", this.holdingEnabled ? Boolean.FALSE : Boolean.TRUE, this.holdingEnabled ? Boolean.TRUE : Boolean.FALSE);
    }
  }
}
