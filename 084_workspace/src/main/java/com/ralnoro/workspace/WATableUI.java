/*
 * Replaces the stock JTable look with a delegate that paints only the rows and columns inside the
 * clip and changes how mouse presses select. paint works out the visible range from the clip,
 * draws grid lines over it, then renders each cell through the shared rendererPane, drawing a
 * column being dragged in the header last at its offset. The mouse handler first ends any cell
 * edit, then turns shift- or control-clicks into whole-row selections and passes other presses to
 * the standard handler. Drags are ignored while editing and are otherwise also forwarded to the
 * WATable.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class WATableUI extends BasicTableUI {
	/**
	 * Optional row table consulted in paintCells for its drag rows; stays null when the
	 * no-argument constructor is used.
	 */
	WARowTable rowTable = null;
	public WATableUI(WARowTable rt)
	{
		super();
		this.rowTable = rt;
	}
	public WATableUI()
	{
		super();
	}
	/**
	 * Installed through createMouseInputListener; it reads the table field inherited from
	 * BasicTableUI, so it only works once this UI is installed on a table.
	 */
	public class MouseInputHandlerTable extends MouseInputHandler {
	        
	        public MouseInputHandlerTable() {
	        	super();
	        }
	        
	        /**
	         * Sets the adjusting flag on both the row and the column selection models, since the
	         * whole-row selection below touches both.
	         */
	        private void setValueIsAdjusting(boolean isAdjusting) {
	            table.getSelectionModel().setValueIsAdjusting(isAdjusting);
	            table.getColumnModel().getSelectionModel().setValueIsAdjusting(isAdjusting);
	        }
	        
	        public void mousePressed(MouseEvent e) {
	        	
	            Point p = e.getPoint();
	            int row = table.rowAtPoint(p);
	            int col = table.columnAtPoint(p);

	            // A press outside any cell, for example below the last row, does nothing, not even
	            // the default handling.
	            if (col == -1 || row == -1) {
	                return;
	            }
	            
	            boolean bEditing = false;
	            CellEditor editor = table.getCellEditor();
				// A running edit is committed before the selection changes; bEditing records that
				// an edit was open.
				if(editor != null && table.isEditing())
				{
					editor.stopCellEditing();
					bEditing = true;
				}
				
				// If stopCellEditing refused, for example on an invalid value, the table is still
				// editing and the press is swallowed so the editor keeps its content.
				if (table.isEditing())
	            {
	            	return;
	            }
				
	            // After a committed edit the old selection is dropped so the click starts fresh.
	            if (bEditing)
	            {
	            	table.clearSelection();
	            }

	            if (e.isShiftDown() || e.isControlDown())
	            {
					table.requestFocus();
                    setValueIsAdjusting(true);
					
	            	// Control with an existing selection toggles the clicked row; shift with an
	            	// existing selection extends from the anchor to it; with no selection either
	            	// key simply selects the row. The column argument is -1 here because the
	            	// column range is set on the line below.
	            	if (e.isControlDown() && table.getSelectedRows().length > 0)
	            		table.changeSelection(row, -1, e.isControlDown(), false);
	            	else if (table.getSelectedRows().length > 0)
	            		table.changeSelection(row, -1, false, true);
	            	else
	            		table.changeSelection(row, -1, false, false);

	            	// Selecting every column makes the click pick whole rows; with 5 columns this
	            	// is the interval 0 to 4.
	            	table.setColumnSelectionInterval(0,  table.getColumnCount() - 1);
	            }
	            else super.mousePressed(e);
	        }

	        /**
	         * Drags are ignored while a cell is being edited; otherwise the standard drag
	         * selection runs first and the event then goes to the table, which must be a WATable
	         * or the cast fails.
	         */
	        public void mouseDragged(MouseEvent e) {
	        	if (table.isEditing())
	        		return;
	        		
	            super.mouseDragged(e);
	            ((WATable)table).mouseDrag(e);
	        }
	    }
	
	/**
	 * Called by BasicTableUI when it installs its listeners, so this handler's press and drag
	 * rules replace the standard ones.
	 */
	protected MouseInputListener createMouseInputListener() {
		return new MouseInputHandlerTable();
    }

	public void paint(Graphics g, JComponent c)
	{
		// Guards against the -1 results rowAtPoint and columnAtPoint would give on an empty table.
		if(table.getRowCount() <= 0 || table.getColumnCount() <= 0)
		{
			return;		// no model, nothing to paint
		}
		Rectangle clip = g.getClipBounds();

		Point upperLeft = clip.getLocation();
		// The corner is one pixel inside the clip: with clip y=0 and height 100 it sits at y=99,
		// which with 16-pixel rows falls in row 6, so rows 0 to 6 are painted.
		Point lowerRight = new Point(clip.x + clip.width - 1,
				clip.y + clip.height - 1);

		int firstRow = table.rowAtPoint(upperLeft);
		int lastRow = table.rowAtPoint(lowerRight);
		// This should never happen.
		if (firstRow == -1) {
			firstRow = 0;
		}
		// If the table does not have enough rows to fill the view we'll get -1.
		// Replace this with the last row and paint the background.
		if (lastRow == -1) {
			lastRow = table.getRowCount() - 1;
		}

		int firstColumn = table.columnAtPoint(upperLeft);
		int lastColumn = table.columnAtPoint(lowerRight);
		// This should never happen.
		if (firstColumn == -1) {
			firstColumn = 0;
		}
		// If the table does not have enough columns to fill the view we'll get
		// -1.
		// Replace this with the last column and paint the background.
		if (lastColumn == -1) {
			lastColumn = table.getColumnCount() - 1;
		}

		// Paint the grid.
		paintGrid(g, firstRow, lastRow, firstColumn, lastColumn);

		// Paint the cells.
		paintCells(g, firstRow, lastRow, firstColumn, lastColumn);
	}
	/**
	 * Draws one horizontal line at the bottom edge of each row from rMin to rMax and one vertical
	 * line at the right edge of each column, each running from the table's left or top edge to the
	 * far edge of the last painted cell. With 16-pixel rows starting at y=0, the first line lands
	 * at y=15 and the next at y=31.
	 */
	private void paintGrid(Graphics g, int rMin, int rMax,
			int cMin, int cMax) {
		g.setColor(table.getGridColor());
		
		Rectangle minCell = table.getCellRect(rMin, cMin, true);
		Rectangle maxCell = table.getCellRect(rMax, cMax, true);

		if (table.getShowHorizontalLines()) {
			int tableWidth = maxCell.x + maxCell.width;
			int y = minCell.y;
			for (int row = rMin; row <= rMax; row++) {
				y += table.getRowHeight(row);
				g.drawLine(0, y - 1, tableWidth - 1, y - 1);
			}
		}
		if (table.getShowVerticalLines()) {
			TableColumnModel cm = table.getColumnModel();
			int tableHeight = maxCell.y + maxCell.height;
			int x = minCell.x;
			for (int column = cMin; column <= cMax; column++) {
				x += cm.getColumn(column).getWidth();
				g.drawLine(x - 1, 0, x - 1, tableHeight - 1);
			}
		}
	}
	private void paintCells(Graphics g, int rMin, int rMax,
			int cMin, int cMax) {
		JTableHeader header = table.getTableHeader();
		// The header reports the column the user is dragging; this stays null when nothing is
		// dragged or the table has no header.
		TableColumn draggedColumn = (header == null) ? null : header
				.getDraggedColumn();

		TableColumnModel cm = table.getColumnModel();
		int columnMargin = cm.getColumnMargin();

		Rectangle cellRect;
		TableColumn aColumn;
		int columnWidth;
		
		int[] dragRows = null;
		if (rowTable != null)
		{
			dragRows = rowTable.getDragRows(); 
		}

		for (int row = rMin; row <= rMax; row++) {
			// The cell rectangle is built once per row and shifted right by each full column
			// width, while its width is cut by the column margin so neighbouring cells leave room
			// for the grid line.
			cellRect = table.getCellRect(row, cMin, false);
			for (int column = cMin; column <= cMax; column++) {
				aColumn = cm.getColumn(column);
				columnWidth = aColumn.getWidth();
				cellRect.width = columnWidth - columnMargin;
				// The dragged column is skipped here and drawn afterwards at its moved position.
				if (aColumn != draggedColumn) {
					paintCell(g, cellRect, row, column);
				}
				cellRect.x += columnWidth;
			}
		}
		
		// Paint the dragged column if we are dragging.
		if (draggedColumn != null) {
			paintDraggedArea(g, rMin, rMax, draggedColumn, header
					.getDraggedDistance());
		}
		
		if (dragRows != null && dragRows.length > 0)
		{
			// Dragged rows are not drawn yet.
		}
		// Remove any renderers that may be left in the rendererPane.
		rendererPane.removeAll();

	}
	
	/**
	 * The cell being edited is not rendered: its editor component is only resized to the cell and
	 * validated, because it is a child of the table and paints itself. Every other cell is stamped
	 * through rendererPane with its prepared renderer.
	 */
	private void paintCell(Graphics g, Rectangle cellRect, int row, int column) {
		if (table.isEditing() && table.getEditingRow() == row && table.getEditingColumn() == column) {
			Component component = table.getEditorComponent();
			component.setBounds(cellRect);
			component.validate();
		}
		else {
			TableCellRenderer renderer = table.getCellRenderer(row, column);
			Component component = table.prepareRenderer(renderer, row, column);
			rendererPane.paintComponent(g, component, table, cellRect.x,
					cellRect.y, cellRect.width, cellRect.height, true);
		}
	}
	
	/**
	 * Paints the column being dragged in the header: its original slot is filled with the parent's
	 * background as an empty well, then the column's background, side lines and cells are drawn
	 * shifted by distance pixels, which is negative when dragging left.
	 */
	private void paintDraggedArea(Graphics g, int rMin, int rMax,
			TableColumn draggedColumn, int distance) {
		int draggedColumnIndex = viewIndexForColumn(draggedColumn);

		Rectangle minCell = table.getCellRect(rMin, draggedColumnIndex, true);
		Rectangle maxCell = table.getCellRect(rMax, draggedColumnIndex, true);

		Rectangle vacatedColumnRect = minCell.union(maxCell);

		// Paint a well in place of the moving column.
		g.setColor(table.getParent().getBackground());
		g.fillRect(vacatedColumnRect.x, vacatedColumnRect.y,
				vacatedColumnRect.width, vacatedColumnRect.height);

		// Move to the where the cell has been dragged.
		vacatedColumnRect.x += distance;

		// Fill the background.
		g.setColor(table.getBackground());
		g.fillRect(vacatedColumnRect.x, vacatedColumnRect.y,
				vacatedColumnRect.width, vacatedColumnRect.height);

		// Paint the vertical grid lines if necessary.
		if (table.getShowVerticalLines()) {
			g.setColor(table.getGridColor());
			int x1 = vacatedColumnRect.x;
			int y1 = vacatedColumnRect.y;
			int x2 = x1 + vacatedColumnRect.width - 1;
			int y2 = y1 + vacatedColumnRect.height - 1;
			// Left
			g.drawLine(x1 - 1, y1, x1 - 1, y2);
			// Right
			g.drawLine(x2, y1, x2, y2);
		}

		// Each row's cell is painted at the shifted position, followed by its bottom grid line
		// when horizontal lines are shown.
		for (int row = rMin; row <= rMax; row++) {
			// Render the cell value
			Rectangle r = table.getCellRect(row, draggedColumnIndex, false);
			r.x += distance;
			paintCell(g, r, row, draggedColumnIndex);

			// Paint the (lower) horizontal grid line if necessary.
			if (table.getShowHorizontalLines()) {
				g.setColor(table.getGridColor());
				Rectangle rcr = table.getCellRect(row, draggedColumnIndex, true);
				rcr.x += distance;
				int x1 = rcr.x;
				int y1 = rcr.y;
				int x2 = x1 + rcr.width - 1;
				int y2 = y1 + rcr.height - 1;
				g.drawLine(x1, y2, x2, y2);
			}
		}
	}
	
	/**
	 * Finds a column's view index by identity in the column model, returning -1 if it is not in
	 * the model.
	 */
	private int viewIndexForColumn(TableColumn aColumn) {
		TableColumnModel cm = table.getColumnModel();
		for (int column = 0; column < cm.getColumnCount(); column++) {
			if (cm.getColumn(column) == aColumn) {
				return column;
			}
		}
		return -1;
	}

}
