/*
 * Lets a JTable that is also a SelectorTable, backed by a SelectorTableModel, act as one side of a
 * dual selector, including moving rows up and down. Items are read and written through the model
 * by row index, while selection goes through the SelectorTable methods. Most item operations
 * re-read the model from the table first, so a model swapped in after construction is still used.
 * The constructor wraps the table in a scroll pane and turns drag and drop off on the parent,
 * which must be a BaseDualSelector.
 */
package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.swing.visuals.dualselector.BaseDualSelector;
import com.ralnoro.swing.visuals.dualselector.DualSelectorInterface;
import com.ralnoro.swing.visuals.dualselector.DualSelectorUpDownInterface;
import com.ralnoro.util.JavaCollectionPermuter;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class JTableDualSelectorAdapter
	implements
		DualSelectorInterface,
		DualSelectorUpDownInterface,
		DropTargetListener,
		DragSourceListener,
		DragGestureListener {

	private SelectorTableModel tableModel;
	protected JTable component;
	protected SelectorTable selector;
	protected JScrollPane containerComponent;
	protected JComponent parentSelector;

	public DropTarget dropTarget = null;
	public DragSource dragSource = null;

	public JTableDualSelectorAdapter(JTable table, JComponent parent) {

		// Only the SelectorTable cast is checked; the model cast and the BaseDualSelector cast
		// below throw ClassCastException on a mismatch.
		if (!(table instanceof SelectorTable)) {
			throw new IllegalArgumentException(
				"JTable must be an instance of SelectorTable");
		}
		component = table;
		selector = (SelectorTable) component;
		parentSelector = parent;
		// getContainerComponent returns this scroll pane, so callers lay it out rather than the
		// bare table.
		containerComponent = new JScrollPane(component);
		tableModel = (SelectorTableModel)component.getModel();
		
		((BaseDualSelector)parentSelector).setDragAndDropEnabled(false);
	}
	
	
	public void clearSelections() {
		component.clearSelection();
	}

	public int getCount() {
		return component.getModel().getRowCount();
	}

	public int getSelectedCount() {
		// This counts items rather than raw indices, so selected rows the model no longer holds
		// are left out.
		return getSelectedItems().size();
	}

	public int getLastSelectedIndex() {
		int[] selectedRowIndices = selector.getSelectedRows();
		if (selectedRowIndices.length == 0) {
			return -1;
		}

		// This takes the last entry of the selected-row array, so with {1, 4, 6} selected it
		// returns 6.
		return selectedRowIndices[selectedRowIndices.length - 1];
	}

	public void setSelectedIndex(int index) {
		selector.setSelectedRow(index);
	}

	public void setSelectedIndices(int[] indices) {
		selector.setSelectedRows(indices);
	}

	public JComponent getComponent() {
		return component;
	}

	public JComponent getContainerComponent() {
		return containerComponent;
	}

	public List getSelectedItems() {
		tableModel = (SelectorTableModel)component.getModel();
		List selectedItems = new ArrayList();

		if (tableModel == null || tableModel.getRowCount() <= 0) {
			return selectedItems;
		}

		int[] selectedRows = selector.getSelectedRows();
		int selectedRowsLen = selectedRows.length;
		for (int i = 0; i < selectedRowsLen; i++) {
			try {
				selectedItems.add(tableModel.getRow(selectedRows[i]));
			} catch (ArrayIndexOutOfBoundsException e) {
				//Skip selected rows that are no longer in the model.
			}
		}

		return selectedItems;
	}
	
	public List getAllItems() {
		tableModel = (SelectorTableModel)component.getModel();
		// Each call builds a new list, so changing the returned list does not touch the table.
		List itemsList = new ArrayList();
		
		for (int i = 0; i < getCount(); i++) {
			itemsList.add(tableModel.getRow(i));
		}
		return itemsList;
	}	
	
    public List getAllMoveableItems() {
        return getAllItems();
    }

	public void addItems(List itemsToAdd) {
		tableModel = (SelectorTableModel)component.getModel();
		// Each element goes through the model's addRow in list order, one row per element.
		for (int i = 0; i < itemsToAdd.size(); i++) {
			tableModel.addRow(itemsToAdd.get(i));
		}
	}

	public void removeItems(List itemsToRemove) {
		tableModel = (SelectorTableModel)component.getModel();
		// When the list is as long as the model, the whole model is cleared at once without
		// matching the items; otherwise each item is found by equality and deleted by index.
		if(itemsToRemove.size() == tableModel.getRowCount())
		{
			tableModel.clear();
		}
		else
		{
			for (int i = 0; i < itemsToRemove.size(); i++) {
				// indexOf runs again after each deletion, so it sees the current positions as rows
				// shift up.
				tableModel.deleteRow(tableModel.indexOf(itemsToRemove.get(i)));
			}
		}
	}

	public boolean isInAdapter(Object obj) {
		tableModel = (SelectorTableModel)component.getModel();
		return tableModel.indexOf(obj) != -1;
	}

	public int[] getSelectedIndices() {
		return selector.getSelectedRows();
	}

	public void moveItems(int[] indices, int moveValue) {
		int i;
		// This copies every row into a list, permutes it, shifts the given indices by moveValue in
		// place and selects them, then writes the list back row by row in finally. For example,
		// {2, 3} with -1 becomes {1, 2}. If the permuter throws IllegalArgumentException, the
		// selection is left alone but the rows are still rewritten from the list.
		List data = new ArrayList();

		tableModel = (SelectorTableModel)component.getModel();
		try {
			for (i = 0; i < tableModel.getRowCount(); i++) {
				data.add(tableModel.getRow(i));
			}
			// A single index uses the single-position move, and several indices use the array
			// overload.
			if (indices.length == 1) {
				JavaCollectionPermuter.move(data, indices[0], moveValue);
			}
			else {
				JavaCollectionPermuter.move(data, indices, moveValue);
			}
			for (i = 0; i < indices.length; ++i) {
				indices[i] += moveValue;
			}
			selector.setSelectedRows(indices);
		} catch (IllegalArgumentException e) {
		} finally {

			for (i = 0; i < data.size(); i++) {
				tableModel.setRow(data.get(i), i);
			}
		}
	}

	public boolean isSelectedIndex(int index) {
		return component.isRowSelected(index);
	}

	public boolean canMove(int[] indices, int moveValue) {
		// Moving up is allowed only when row 0 is not selected, and moving down only when the last
		// row is not; any other moveValue gives false. With 5 rows and row 4 selected, a move of 1
		// gives false.
		boolean moveFlag = false;

		if (moveValue == -1) {
			if (!isSelectedIndex(0)) {
				moveFlag = true;
			}
		}

		if (moveValue == 1) {
			if (!isSelectedIndex(getCount() - 1)) {
				moveFlag = true;
			}
		}

		return moveFlag;
	}

	public void dragEnter(DropTargetDragEvent dtde) {
		// The drag is accepted as a move only when the parent has drag and drop enabled, which the
		// constructor turned off.
		if (((BaseDualSelector)parentSelector).isDragAndDropEnabled()) {
			dtde.acceptDrag(DnDConstants.ACTION_MOVE);
		}
	}

	public void dragExit(DropTargetEvent dte) {
	}

	public void dragOver(DropTargetDragEvent dtde) {
	}

	public void drop(DropTargetDropEvent dtde) {
		if (((BaseDualSelector)parentSelector).isDragAndDropEnabled()) {
			
		}
	}

	public void dropActionChanged(DropTargetDragEvent dtde) {
	}

	public void dragGestureRecognized(DragGestureEvent dge) {
	}

	public void dragDropEnd(DragSourceDropEvent dsde) {
		if (dsde.getDropSuccess()) {
		}
	}

	public void dragEnter(DragSourceDragEvent dsde) {
	}

	public void dragExit(DragSourceEvent dse) {
	}

	public void dragOver(DragSourceDragEvent dsde) {
	}

	public void dropActionChanged(DragSourceDragEvent dsde) {
	}
}
