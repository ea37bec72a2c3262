package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.logical.visuals.MetadataDialog;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Panel containing a table and buttons to support specifying data
 * sources and targets for the stored process.
 * <p>
 * Provides New, Modify, Delete, Move up, and Move down buttons.
 * </p>
 */
class DataSourcesAndTargetsPanel extends WAPanel implements LayoutConstants, ListSelectionListener {

	private JTable _table;
	private DataTableModel _tableModel;
	private DataTableModel _otherModel;
	private JScrollPane _scrollPane;
	private JButton _buttonNew;
	private JButton _buttonEdit;
	private JButton _buttonDelete;
	private JButton _buttonUp;
	private JButton _buttonDown;
	private MetadataManipulator _metadataManipulator;
	private boolean _sources;
	private double _usageVersion;
	private boolean _isNineTwo;

	/**
	 * Builds a new data sources panel.
	 * @param metadataManipulator supplies the stored process server state
	 * @param sources true if the panel is for data sources;
	 *                false if for data targets
	 * @param usageVersion encoded usage version for stored process
	 */
	public DataSourcesAndTargetsPanel(MetadataManipulator metadataManipulator, boolean sources,
			double usageVersion) {
		_metadataManipulator = metadataManipulator;
		_sources = sources;
		_usageVersion = usageVersion;
		// This is computed once. A usage version that later differs from 9.2 is not reflected in
		// the headers or the type labels.
		_isNineTwo = usageVersion == ObjectFactory.NINETWO_VERSION.encode();

		AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(
				1, 2,
				5, 5,
				true, true,
				true
				);
		mainLayout.setRemainderColumn(1);
		setLayout(mainLayout);

		// build table
		_tableModel = new DataTableModel();
		_table = new JTable(_tableModel);
		_table.setDefaultRenderer(Object.class, new UtilGui.NoHtmlTableCellRenderer());
		_table.setToolTipText(RB.getStringResource("COM.Table.Tooltip.txt"));
		_table.getSelectionModel().addListSelectionListener(this);
		_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_scrollPane = new JScrollPane(_table);
		_scrollPane.setPreferredSize(new Dimension(450, 200));

		// create buttons
		_buttonNew = UtilGui.createButton(RB.getStringResource("COM.Btn.New0.txt"));
		_buttonNew.setEnabled(true);
		_buttonEdit = UtilGui.createButton(RB.getStringResource("COM.Btn.Mod1.txt"));
		_buttonEdit.setEnabled(false);
		_buttonDelete = UtilGui.createButton(RB.getStringResource("COM.Btn.Del1.txt"));
		_buttonDelete.setEnabled(false);
		_buttonUp = UtilGui.createButton(RB.getStringResource("COM.Btn.Up1.txt"));
		_buttonUp.setEnabled(false);
		_buttonDown = UtilGui.createButton(RB.getStringResource("COM.Btn.Dwn1.txt"));
		_buttonDown.setEnabled(false);

		// build button panel (New, Modify, Delete, Move up, Move down)
		JPanel buttonsPanel = new JPanel();
		AutoSizingGridLayout buttonLayout = new AutoSizingGridLayout(
				6, 1,
				5, 5,
				false, true,
				true
				);
		buttonsPanel.setLayout(buttonLayout);		
		buttonLayout.setRemainderRow(4);
		buttonsPanel.add(_buttonNew);
		buttonsPanel.add(_buttonEdit);
		buttonsPanel.add(_buttonDelete);
		// The empty panel is a spacer that separates New, Modify and Delete from the move buttons.
		buttonsPanel.add(new JPanel());
		buttonsPanel.add(_buttonUp);
		buttonsPanel.add(_buttonDown);

		// add table and buttons
		add(_scrollPane);
		add(buttonsPanel);

		createListeners();
	}

	/**
	 * Adds action listeners for each of the buttons.
	 */
	private void createListeners() {
		// new button
		_buttonNew.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent eve) {
				int selectedRow = _table.getSelectedRow();
				// The selected row is read before the modal dialog opens, so the new item goes
				// after the row that was selected when New was pressed.
				DataItemPanel.DataItem di = doNew();
				if (di != null) {
					_tableModel.addTableEntry(di, selectedRow);
					// JTable clears its selection on a full data-changed event, so the new row is
					// selected only after the event has fired.
					_tableModel.fireTableDataChanged();
					setSelection(di);
				}
			}
		});

		// edit button
		_buttonEdit.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent eve) {
				int selectedRow = _table.getSelectedRow();
				if (selectedRow != -1) {
					DataItemPanel.DataItem di = _tableModel.getTableEntryElementAt(selectedRow);
					if (doEdit(di)) {
						// The dialog edits the item in place, so only a refresh and reselection
						// are needed. The item keeps its row.
						_tableModel.fireTableDataChanged();
						setSelection(di);
					}
				}
			}
		});

		// delete button
		_buttonDelete.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent eve) {
				int selectedRow = _table.getSelectedRow();
				if (selectedRow != -1) {
					DataItemPanel.DataItem di = _tableModel.getTableEntryElementAt(selectedRow);
					if (doDelete(di)) {
						// removeTableEntry removes the first element equal to the item. The
						// buttons are then refreshed because the full data-changed event clears
						// the selection.
						_tableModel.removeTableEntry(di);
						_tableModel.fireTableDataChanged();
						setEnabledStateOfButtons();
					}
				}
			}
		});

		// move up button
		_buttonUp.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent eve) {
				int selectedRow = _table.getSelectedRow();
				if (selectedRow != -1) {
					// Move up is enabled only when selectedRow > 0, so moveUp never gets row 0.
					// The selection follows the item to its new row.
					_tableModel.moveUp(selectedRow);
					_tableModel.fireTableDataChanged();
					_table.changeSelection(selectedRow - 1, 0, false, false);
					setEnabledStateOfButtons();
				}
			}
		});

		// move down button
		_buttonDown.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent eve) {
				int selectedRow = _table.getSelectedRow();
				if (selectedRow != -1) {
					// Move down is enabled only below the last row, so moveDown never gets an
					// index past the end.
					_tableModel.moveDown(selectedRow);
					_tableModel.fireTableDataChanged();
					_table.changeSelection(selectedRow + 1, 0, false, false);
					setEnabledStateOfButtons();
				}
			}
		});

	}

	/**
	 * Creates a new DataItem.
	 * @return the new data item, or null if the dialog was cancelled
	 */
	private DataItemPanel.DataItem doNew() {
		// Fileref names are gathered from both this panel and the other panel, so a new fileref
		// must be unique across sources and targets. Table names come only from this panel.
		// setOtherModel must have been called before New is pressed, or the next call fails.
		ArrayList<String> listOfExistingFilerefNames = new ArrayList<String>();
		ArrayList<String> listOfExistingTableNames = new ArrayList<String>();
		_tableModel.addToListsOfExistingNames(listOfExistingFilerefNames, listOfExistingTableNames);
		// A null table list makes the other model skip its DataTable items, so their table names
		// never constrain this panel.
		_otherModel.addToListsOfExistingNames(listOfExistingFilerefNames, null);
		DataItemPanel.DataItem dataItem = new DataItemPanel.DataItem();
		DataItemPanel panel = new DataItemPanel(dataItem, 1,
				listOfExistingFilerefNames, listOfExistingTableNames,
				_sources, _usageVersion);
		MetadataDialog dialog = MetadataDialog.createInstance(this, null,
				RB.getStringResource(_sources ? "DSTP.NewSrc.DlgTitle.txt" : "DSTP.NewTrg.DlgTitle.txt"),
				panel);
		int retVal = dialog.doModal();
		if (retVal == MetadataDialog.OK) {
			return dataItem;
		}
		return null;
	}

	/**
	 * Edits an existing DataItem.
	 * @param dataItem data item being edited
	 * @return true if the dialog was confirmed
	 */
	protected boolean doEdit(final DataItemPanel.DataItem dataItem) {
		// gather together a list of current names...
		ArrayList<String> listOfExistingFilerefNames = new ArrayList<String>();
		ArrayList<String> listOfExistingTableNames = new ArrayList<String>();
		_tableModel.addToListsOfExistingNames(listOfExistingFilerefNames, listOfExistingTableNames);
		_otherModel.addToListsOfExistingNames(listOfExistingFilerefNames, null);
		DataItemPanel panel = new DataItemPanel(dataItem,
				2, listOfExistingFilerefNames, listOfExistingTableNames,
				_sources, _usageVersion);
		String titleRes;
		if (_sources) {
			titleRes = isEditable() ? "DSTP.ModSrc.DlgTitle.txt" : "DSTP.ViewSrc.DlgTitle.txt";
		} else {
			titleRes = isEditable() ? "DSTP.ModTrg.DlgTitle.txt" : "DSTP.ViewTrg.DlgTitle.txt";
		}
		MetadataDialog dialog = MetadataDialog.createInstance(this, null,
				RB.getStringResource(titleRes),
				panel);
		dialog.setEditable(isEditable());
		int retVal = dialog.doModal();
		if (retVal == MetadataDialog.OK) {
			return true;
		}
		return false;
	}
	
	/**
	 * Deletes an existing item; requests confirmation.
	 * @param item data item being deleted
	 * @return true if user confirmed the deletion,
	 *         false if the user cancelled.
	 */
	private boolean doDelete(DataItemPanel.DataItem item) {
		String msg;
		if (item._type.equals("DataTable")) {
			msg = Message.format(RB.getResources(),
					"DSTP.ConfDelTab.msg.fmt.txt",
					item._tableParmName);
		} else {
			msg = Message.format(RB.getResources(),
					_sources ? "DSTP.ConfDelSrc.msg.fmt.txt" : "DSTP.ConfDelTrg.msg.fmt.txt",
					item._fileref);
		}
		// Only a return value of YES_OPTION counts as confirming the deletion.
		return MessageUtil.displayMessage(msg,
				RB.getStringResource("COM.ConfDel.DlgTitle.txt"),
				MessageUtil.QUESTION_MESSAGE,
				MessageUtil.YES_NO_OPTION) == MessageUtil.YES_OPTION;
	}

	/**
	 * Table model for the datasource/target table.
	 * This encapsulates the binding between the data model and the table 
	 * model without actually being the data model.
	 */
	class DataTableModel extends AbstractTableModel {

		private ArrayList<DataItemPanel.DataItem> _data = new ArrayList<DataItemPanel.DataItem>();

		/**
		 * Removes all elements from the model data.
		 */
		void clear() {
			// No table event is fired here, so the caller must notify the table after clearing.
			_data.clear();
		}

		/**
		 * Returns the list of data items backing this model.
		 */
		ArrayList<DataItemPanel.DataItem> getList() {
			// This is the live backing list, not a copy. Changes made through it fire no table
			// event.
			return _data;
		}

		/**
		 * Moves the "locn"th item in the list to a point one later in the list.
		 * @param locn
		 */
		void moveDown(int locn) {
			// Example: with items A,B,C and locn 0, the result is B,A,C. locn must be below size -
			// 1.
			DataItemPanel.DataItem s = _data.get(locn);
			_data.remove(locn);
			_data.add(locn + 1, s);
		}

		/**
		 * Moves the "locn"th item in the list to a point one earlier in the list.
		 * @param locn
		 */
		void moveUp(int locn) {
			DataItemPanel.DataItem s = _data.get(locn);
			_data.remove(locn);
			// Example: with items A,B,C and locn 2, the result is A,C,B. locn must be at least 1.
			_data.add(locn - 1, s);
		}
		
		/**
		 * Adds the contents of the model data to the lists. The
		 * "fileref" items are added to filerefList; the "table"
		 * items are added to tableList.
		 * @param filerefList
		 * @param tableList
		 */
		private void addToListsOfExistingNames(List<String> filerefList, ArrayList<String> tableList) {
			DataItemPanel.DataItem current;
			int len = _data.size();
			for (int i = 0; i < len; i++) {
				current = _data.get(i);
				if (current._type.equals("DataTable")) {
					if (tableList != null) {
						tableList.add(current._tableParmName);
					}
				} else {
					// Every item that is not a DataTable is keyed by its fileref.
					filerefList.add(current._fileref);
				}
			}
		}
		
		/**
		 * @param row
		 * @return the data item at the given row
		 */
		DataItemPanel.DataItem getTableEntryElementAt(int row) {
			return _data.get(row);
		}

		/**
		 * Add a new data entry. The entry is added to the end of the
		 * table if the selected row is -1; otherwise it is added
		 * immediately after the selected row.
		 * @param di
		 * @param selectedRow
		 */
		void addTableEntry(DataItemPanel.DataItem di, int selectedRow) {
			// Example: with rows 0 to 2 and row 1 selected, the new entry becomes row 2. With no
			// selection it is appended.
			if (selectedRow == -1) {
				_data.add(di);
			}
			else {
				_data.add(selectedRow + 1, di);
			}		}

		/**
		 * Remove a data entry
		 * @param di
		 */
		void removeTableEntry(DataItemPanel.DataItem di) {
			_data.remove(di);
		}

		/**
		 * Returns the row associated with a DataItem within this model.
		 * @param matchOP DataItem to match
		 */
		int locateRowFor(DataItemPanel.DataItem matchOP) {
			int counter = 0;
			Iterator<DataItemPanel.DataItem> it = _data.iterator();
			while (it.hasNext()) {
				DataItemPanel.DataItem op = it.next();
				// Items are matched by identity, not by equals, so an equal copy of an item is not
				// found.
				if (op == matchOP) {
					// this should be an exact pointer match
					return counter;
				}
				counter++;
			}
			// A -1 result makes setSelection leave the current selection unchanged.
			return -1; // shouldn't happen
		}

		/**
		 * (non-Javadoc)
		 * @see javax.swing.table.TableModel#getColumnCount()
		 */
		@Override
		public int getColumnCount() {
			return 3;
		}

		/**
		 * (non-Javadoc)
		 * @see javax.swing.table.TableModel#getRowCount()
		 */
		@Override
		public int getRowCount() {
			return _data.size();
		}

		/**
		 * (non-Javadoc)
		 * @see javax.swing.table.TableModel#getColumnName(int)
		 */
		@Override
		public String getColumnName(int c) {
			// Descriptive text for columns
			switch (c) {
			case 0:
				return RB.getStringResource("COM.Hdr.Label.txt");
			case 1:
				return RB.getStringResource("COM.Hdr.Type.txt");
			case 2:
				// Column 2 holds table parameter names as well as filerefs, except for 9.2 usage,
				// where the header names only filerefs.
				return RB.getStringResource( _isNineTwo ? "DSTP.Hdr.Fileref.txt" :
						"DSTP.Hdr.FilerefTable.txt");
			}
			return "";
		}

		/**
		 * (non-Javadoc)
		 * @see javax.swing.table.TableModel#getValueAt(int, int)
		 */
		@Override
		public Object getValueAt(int row, int col) {
			DataItemPanel.DataItem te = _data.get(row);
			switch (col) {
			case 0:
				// label is in first column of table.
				return te._label;
			case 1:
				// type is in second column of table.
				String type;
				if (te._type.equals("GenericStream")) {
					if (_isNineTwo) {
						type = RB.getStringResource("DIP.Typ.GenStr.txt");
					} else {
						type = RB.getStringResource(_sources ? "DIP.Typ.GenDS.txt" : "DIP.Typ.GenDT.txt");
					}
					
				} else if (te._type.equals("XMLStream")) {
					if (_isNineTwo) {
						type = RB.getStringResource("DIP.Typ.XMLStr.txt");
					} else {
						type = RB.getStringResource(_sources ? "DIP.Typ.XMLDS.txt" : "DIP.Typ.XMLDT.txt");
					}
					
				} else if (te._type.equals("DataTable")) {
					type = RB.getStringResource(_sources ? "DIP.Typ.SrcDataTable.txt" : "DIP.Typ.TargDataTable.txt");
					
				} else {
					// Unrecognised types are shown as their raw type string.
					type = te._type;
				}
				return type;
			case 2:
				// "fileref" is in third column of table.
				if (te._type.equals("DataTable")) {
					return te._tableParmName;
				}
				return te._fileref;
		}
		return "";
		}

	}

	/**
	 * (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Events fired while the selection is still being adjusted are ignored, so the buttons are
		// recomputed once per finished change.
		if (e.getValueIsAdjusting()) {
			return;
		}
		setEnabledStateOfButtons();
	}

	/**
	 * Updates the row selection within the table.
	 * @param op data item to match
	 */
	protected void setSelection(DataItemPanel.DataItem op) {
		int row = _tableModel.locateRowFor(op);
		if (row != -1) {
			_table.changeSelection(row, 0, false, false);
		}
	}

	/**
	 * Sets the enabled state of each of the buttons; this
	 * is partly dependent on the current selection within the
	 * table.
	 */
	void setEnabledStateOfButtons() {
		boolean editingPermitted = isEditable();
		// for 9.2 usage, can only add if a stored process server has been selected...
		if (_usageVersion == ObjectFactory.NINETWO_VERSION.encode()) {
			_buttonNew.setEnabled(editingPermitted && _metadataManipulator._storedProcessServerSelected);
		} else {
			_buttonNew.setEnabled(editingPermitted);
		}
		
		int selectedRow = _table.getSelectedRow();
		boolean rowSelected = selectedRow >= 0;
		// Modify stays enabled on a read-only panel because it then opens the item for viewing
		// only, and setEditable relabels it as View.
		_buttonEdit.setEnabled(rowSelected);
		_buttonDelete.setEnabled(rowSelected && editingPermitted);
		int size = _table.getRowCount();
		_buttonUp.setEnabled(editingPermitted && selectedRow > 0);
		// With 3 rows, Down is enabled only for selected rows 0 and 1.
		_buttonDown.setEnabled(editingPermitted && selectedRow >= 0 && selectedRow < (size - 1));
	}

	/**
	 * Sets a reference to the other data model.
	 * This is used to ensure uniqueness of data item names.
	 * @param model
	 */
	void setOtherModel(DataTableModel model) {
		_otherModel = model;
	}
	
	public void setEditable(boolean editable) {
		// Editability changes the Modify/View label and every button's state, so both are
		// refreshed here.
		super.setEditable(editable);
		Util.configureMnemonicForButton(_buttonEdit,
				RB.getStringResource(editable ? "COM.Btn.Mod1.txt" : "COM.Btn.View0.txt"));		
		setEnabledStateOfButtons();
	}

	/**
	 * Returns this panel's table model.
	 * @return data table model
	 */
	DataTableModel getModel() {
		return _tableModel;
	}

}
