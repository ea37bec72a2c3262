/*
 * Renders a row table and lets the user drag its selected rows up or down to reorder the rows of
 * the linked WATable. A press on the rows records the sorted selection as the drag set. Drags feed
 * vertical mouse movement into move(), which calls moveRow on the parent once the pointer passes
 * half a row height. Release either finishes a deferred click or clears the drag state. Painting
 * is replaced so that, while drag rows are set, the moved rows are drawn offset by the leftover
 * drag distance over a blank hole at their current place.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Holds drag state shared between the mouse handler and the painting code; parentTable is the
 * table whose rows are moved and whose column selection is changed during a press.
 */
public class WARowTableUI extends  BasicTableUI {

    /**
     * Whether the parent allowed column selection at the last press, read back through getColFlag.
     */
    boolean pColSelectionF = false;
	/**
	 * Set once a drag event arrives after a press; mouseReleased uses it to tell a plain click
	 * from a drag.
	 */
	boolean dragFlag = false;
	/**
	 * Y of the last drag event that was acted on; drag deltas are measured from it, not from the
	 * previous event.
	 */
	int lastEffectiveMouseY = 0;
	/**
	 * Row under the pointer at press time, and its position in the sorted drag set; both reset to
	 * -1 on release.
	 */
	int dragHit = -1;
	int dragIdx = -1;
    /**
     * Selected column of the parent before a press selects all its columns.
     */
    int viewCol=0;
	WATable parentTable = null;
    
	// constructor
    public WARowTableUI (WATable findTable){
        this.parentTable = findTable;
    }

	public class MouseInputHandlerRow extends MouseInputHandler {
		/**
		 * Each drag copies the press-time drag set into the active drag rows, so painting of the
		 * dragged area starts with the first drag event.
		 */
		public void mouseDragged(MouseEvent e) {
			dragFlag = true;
			((WARowTable) table).setDragRows(((WARowTable) table).getTDragRows());
			int mouseY = e.getY();
			int newYPos = mouseY - lastEffectiveMouseY;
			// Movement under 5 pixels since the last acted-on event is ignored and does not
			// advance lastEffectiveMouseY, so slow drags add up until they reach 5.
			if (newYPos > -5 && newYPos < 5) return;
			move(e, newYPos);
			lastEffectiveMouseY = mouseY;
			parentTable.rowMouseDrag(e);
		}

		/**
		 * Stops any edit in the parent, then selects every column of the parent so a row press
		 * acts on whole rows.
		 */
		public void mousePressed(MouseEvent e) {
            pColSelectionF = parentTable.getColumnSelectionAllowed();
			CellEditor ce = parentTable.getCellEditor();
			if (ce != null) ce.stopCellEditing();
			dragFlag = false;
			((WARowTable) table).setDragDistance(0);
		    viewCol=parentTable.getSelectedColumn();
		    parentTable.setColumnSelectionInterval(0,parentTable.getColumnCount()-1);
			Point p = e.getPoint();
			int row = table.rowAtPoint(p);
			boolean isRowSel = table.isRowSelected(row);
			// Pressing on a row that is already part of a multi-row selection keeps that selection
			// so it can be dragged; without Ctrl or Shift the selection change is left to
			// mouseReleased.
			if (table.getSelectedRowCount() > 1 && isRowSel) {
				if (e.isControlDown() || e.isShiftDown()) {
					super.mousePressed(e);
				}
			} else {
				super.mousePressed(e);
			}
			dragHit = row;
			int[] rows = table.getSelectedRows();
	        // The drag set is kept in ascending order; move() relies on index 0 being the topmost
	        // row and the last being the bottommost.
	        Arrays.sort(rows);
			((WARowTable) table).setTDragRows(rows);
			int[] dragRows = ((WARowTable) table).getTDragRows();
			for (int i = 0; i < dragRows.length; i++)
				if (dragRows[i] == dragHit)
					dragIdx = i;
			lastEffectiveMouseY = e.getY();
		}

		/**
		 * Marks both row and column selection models as adjusting around the single
		 * changeSelection call below.
		 */
		private void setValueIsAdjusting(boolean b) {
			table.getSelectionModel().setValueIsAdjusting(b);
			table.getColumnModel().getSelectionModel().setValueIsAdjusting(b);
		}

		public void mouseReleased(MouseEvent e) {
			// Finishes the click that mousePressed deferred: when several rows were selected, no
			// modifier was held and no drag happened, the selection collapses to the clicked cell.
			if (table.getSelectedRowCount() > 1 && !e.isControlDown() && !e.isShiftDown() && !e.isPopupTrigger()) {
				if (!dragFlag) {
					Point p = e.getPoint();
					int row = table.rowAtPoint(p);
					int column = table.columnAtPoint(p);
					if (column == -1 || row == -1)
						return;
					table.requestFocus();
					CellEditor cc = table.getCellEditor();
					if (cc == null || cc.shouldSelectCell(e)) {
						setValueIsAdjusting(true);
						table.changeSelection(row, column, e.isControlDown(), e.isShiftDown());
						setValueIsAdjusting(false);
					}
				}
			} else
				super.mouseReleased(e);

			((WARowTable) table).setDragRows(null);
			// Clearing the drag rows above ends the dragged-area painting.
			dragHit = -1;
			dragIdx = -1;
			((WARowTable) table).setDragDistance(0);
			lastEffectiveMouseY = 0;
		}

		/**
		 * Adds the new movement to the leftover drag distance and, once it passes half the height
		 * of the neighbouring row, shifts the whole drag set that many rows, keeping the remainder
		 * as the painting offset. With 20-pixel rows, a distance of -45 moves the rows up 2 and
		 * leaves -5; -12 moves them up 1 and leaves +8, so the drawn rows sit 8 pixels below their
		 * new slot, under the pointer.
		 */
		private void move(MouseEvent e, int newYPos) {
			int distance = ((WARowTable) table).getDragDistance() + newYPos;
			int rowCount = parentTable.getRowCount() - 1;
			int[] dragRows = ((WARowTable) table).getDragRows();
			int i, j;
			if (distance < 0 && dragRows[0] != 0) {
				int mostTopRow = dragRows[0];
				int currentHeight = table.getRowHeight(dragRows[0] - 1);
				if (-distance > currentHeight / 2) { // move rows up
					int dragLength = dragRows.length;
					int adjust = 0;
					// Integer division gives 0 for a distance between half a row and one row, so
					// at least one step is taken; the count is then capped so the top row does not
					// go above row 0.
					int numToMove = Math.abs(distance / currentHeight);
					if (numToMove == 0)
						numToMove++;
					if (mostTopRow - numToMove < 0)
						numToMove = mostTopRow;
					// Going up, the top row moves first so the rows above are already shifted down
					// when the next dragged row moves, and the dragged rows keep their order; the
					// downward branch walks the set from the bottom for the same reason.
					for (j = 0; j < dragLength; j++) {
						for (i = 0; i < numToMove; i++) {
							int currRow = dragRows[j];
							parentTable.moveRow(currRow, currRow - 1);
							dragRows[j]--;
						}
					}
					// Reselects the moved rows: the first call clears the old selection and the
					// rest extend it.
					parentTable.changeSelection(dragRows[0], -1, false, false);
					for (i = 1; i < dragLength; i++) {
						parentTable.changeSelection(dragRows[i], -1, false, true);
					}
					distance = currentHeight * numToMove + distance;
				}
			} else if (distance > 0 && dragRows[dragRows.length - 1] < rowCount) {
				int mostBottomRow = dragRows[dragRows.length - 1];
				int currentHeight = table.getRowHeight(dragRows[0] + 1);
				if (distance > currentHeight / 2) { // move rows down
					int adjust = 0;
					int numToMove = Math.abs(distance / currentHeight);
					if (numToMove == 0)
						numToMove++;
					if (mostBottomRow + numToMove > rowCount)
						numToMove = rowCount - mostBottomRow;
					for (j = dragRows.length - 1; j >= 0; j--) {
						for (i = 0; i < numToMove; i++) {
							int currRow = dragRows[j];
							parentTable.moveRow(currRow, currRow + 1);
							dragRows[j]++;
						}
					}
					parentTable.changeSelection(dragRows[0], -1, false, false);
					for (i = 1; i < dragRows.length; i++) {
						parentTable.changeSelection(dragRows[i], -1, false, true);
					}
					// Same remainder rule downward: with 20-pixel rows, 25 moves down 1 and leaves
					// 5, and 12 moves down 1 and leaves -8.
					distance = -(currentHeight * numToMove - distance);
				}
			}
			((WARowTable) table).setDragDistance(distance);
			((WARowTable) table).setDragRows(dragRows);
		}

	}

	protected MouseInputListener createMouseInputListener() {
		return new MouseInputHandlerRow();
	}


	/**
	 * Paints only the rows and columns inside the clip; a clip corner beyond the last row or
	 * column gives -1, which is replaced by the first or last index.
	 */
	public void paint(Graphics g, JComponent c) {
		if (table.getRowCount() <= 0 || table.getColumnCount() <= 0) {
			return;
		}

		Rectangle clip = g.getClipBounds();
		Point clipLoc = clip.getLocation();
		Point lastPt = new Point(clip.x + clip.width - 1, clip.y + clip.height - 1);
		int rMin = table.rowAtPoint(clipLoc);
		int rMax = table.rowAtPoint(lastPt);
		if (rMin == -1)
			rMin = 0;
		if (rMax == -1)
			rMax = table.getRowCount() - 1;
		int cMin = table.columnAtPoint(clipLoc);
		int cMax = table.columnAtPoint(lastPt);
		if (cMin == -1)
			cMin = 0;
		if (cMax == -1)
			cMax = table.getColumnCount() - 1;
		// Grid first, then cells, so cell content and the dragged rows are drawn over the lines.
		paintGrid(g, rMin, rMax, cMin, cMax);
		paintCells(g, rMin, rMax, cMin, cMax);
	}

	/**
	 * Draws each line on the last pixel of its row or column, adding row heights and column widths
	 * from the top-left visible cell.
	 */
	private void paintGrid(Graphics g, int rMin, int rMax, int cMin, int cMax) {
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

	/**
	 * Paints each visible cell narrowed by the column margin, skipping a column being dragged in
	 * the header; the dragged-row overlay comes last so it covers the cells below it.
	 */
	private void paintCells(Graphics g, int rMin, int rMax, int cMin, int cMax) {
		JTableHeader header = table.getTableHeader();
		TableColumn draggedColumn = (header == null) ? null : header.getDraggedColumn();
		TableColumnModel cm = table.getColumnModel();
		int columnMargin = cm.getColumnMargin();
		for (int row = rMin; row <= rMax; row++) {
			Rectangle r = table.getCellRect(row, cMin, false);
			for (int column = cMin; column <= cMax; column++) {
				TableColumn aColumn = cm.getColumn(column);
				int columnWidth = aColumn.getWidth();
				r.width = columnWidth - columnMargin;
				if (aColumn != draggedColumn) {
					paintCell(g, r, row, column);
				}
				r.x += columnWidth;
			}
		}
		int[] dragRows = ((WARowTable) table).getDragRows();
		if (dragRows != null && dragRows.length > 0)
			paintDraggedRowArea(g, cMin, cMax, ((WARowTable) table).getDragDistance());
		// Emptying the renderer pane drops the renderer components that paintComponent placed in
		// it.
		rendererPane.removeAll();
	}

	private void paintCell(Graphics g, Rectangle cellRect, int row, int column) {
		if (table.isEditing() && table.getEditingRow() == row && table.getEditingColumn() == column) {
			Component component = table.getEditorComponent();
			// The editor component is only resized here, not painted; as a child of the table it
			// paints itself.
			component.setBounds(cellRect);
			component.validate();
		} else {
			TableCellRenderer renderer = table.getCellRenderer(row, column);
			Component component = table.prepareRenderer(renderer, row, column);
			rendererPane.paintComponent(g, component, table, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
		}
	}

	/**
	 * Fills the block spanned by the drag rows with the parent's background to show a hole, then
	 * fills the same block moved by yDelta with the table's background and paints the dragged
	 * cells and their grid lines there.
	 */
	private void paintDraggedRowArea(Graphics g, int cMin, int cMax, int yDelta) {
		int[] dragRows = ((WARowTable) table).getDragRows();
		Rectangle draggedArea = table.getCellRect(dragRows[0], cMin, true);
		draggedArea = draggedArea.union(table.getCellRect(dragRows[dragRows.length - 1], cMax, true));
		g.setColor(table.getParent().getBackground());
		g.fillRect(draggedArea.x, draggedArea.y, draggedArea.width, draggedArea.height);
		draggedArea.y += yDelta;
		g.setColor(table.getBackground());
		g.fillRect(draggedArea.x, draggedArea.y, draggedArea.width, draggedArea.height);
		if (table.getShowHorizontalLines()) {
			g.setColor(table.getGridColor());
			int x1 = draggedArea.x;
			int y1 = draggedArea.y;
			int x2 = x1 + draggedArea.width - 1;
			int y2 = y1 + draggedArea.height - 1;
			// Draws the left and right edges of the moved block.
			g.drawLine(x1 - 1, y1, x1 - 1, y2);
			g.drawLine(x2, y1, x2, y2);
		}
		for (int i = 0; i < dragRows.length; i++) {
			int rowAtPoint = dragRows[i];
			for (int column = cMin; column <= cMax; column++) {
				Rectangle cellRect = table.getCellRect(rowAtPoint, column, false);
				cellRect.y += yDelta;
				paintCell(g, cellRect, rowAtPoint, column);
				if (table.getShowHorizontalLines() || table.getShowVerticalLines()) {
					g.setColor(table.getGridColor());
					cellRect = table.getCellRect(rowAtPoint, column, true);
					cellRect.y += yDelta;
					int x1 = cellRect.x;
					int y1 = cellRect.y;
					int x2 = x1 + cellRect.width - 1;
					int y2 = y1 + cellRect.height - 1;
					if (table.getShowHorizontalLines()) {
						g.drawLine(x1, y2, x2, y2);
					}
					if (table.getShowVerticalLines()) {
						g.drawLine(x2, y1, x2, y2);
					}
				}
			}
		}
	}

	/**
	 * Returns the column-selection setting captured at the last press.
	 */
	public boolean getColFlag() {
	    return pColSelectionF;
	}
}
