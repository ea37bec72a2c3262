/*
 * Shows a stored process's output parameters in a four-column table with New, Modify and Delete
 * buttons, and loads them from and saves them to the stored process XML. The buttons open an
 * OutputParameterPanel in a modal MetadataDialog and pass the current names so duplicates are
 * refused; New adds the returned object, Modify edits the selected object in place, and Delete
 * removes it after confirmation. The table model's list of OutputParameter objects is the state
 * shared by the table, the dialogs and the XML methods. readParmsFromXML rebuilds that list from
 * the OutputParameters element, and writeParmsToXML replaces that element from the list. Selection
 * changes and setEditable both recompute which buttons are enabled.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.logical.visuals.MetadataDialog;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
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
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

@SASScope
public class OutputParametersPanel extends WAPanel implements LayoutConstants,
		ListSelectionListener {
	private JTable _table;

	private OutputParameterTableModel _tableModel;

	private JScrollPane _scrollPane;

	private JButton _buttonNew;

	private JButton _buttonEdit;

	private JButton _buttonDelete;

	/**
	 * Supplies the XML document and stored process element that readParmsFromXML and
	 * writeParmsToXML work on.
	 */
	private MetadataManipulator _metadataManipulator;

	public OutputParametersPanel(MetadataManipulator metadataManipulator) {
		_metadataManipulator = metadataManipulator;
		AutoSizingGridLayout ouputParmsLayout = new AutoSizingGridLayout(1, 2,
				5, 5, true, true, true);
		ouputParmsLayout.setRemainderColumn(1);
		setLayout(ouputParmsLayout);

		// create all the widgets
		_tableModel = new OutputParameterTableModel();
		_table = new JTable(_tableModel);
		_table.setDefaultRenderer(Object.class,
				new UtilGui.NoHtmlTableCellRenderer());
		_table.setToolTipText(RB.getStringResource("COM.Table.Tooltip.txt"));
		// With single selection, getSelectedRow names the one parameter that the Edit and Delete
		// buttons act on.
		_table.getSelectionModel().addListSelectionListener(this);
		_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_scrollPane = new JScrollPane(_table);
		_scrollPane.setPreferredSize(new Dimension(450, 200));

		_buttonNew = UtilGui.createButton(RB.getStringResource("COM.Btn.New0.txt"));
		_buttonNew.setEnabled(true);

		_buttonEdit = UtilGui.createButton(RB.getStringResource("COM.Btn.Mod0.txt"));
		// Edit and Delete start disabled because no row is selected yet; valueChanged enables them
		// once a row is.
		_buttonEdit.setEnabled(false);

		_buttonDelete = UtilGui.createButton(RB.getStringResource("COM.Btn.Del0.txt"));
		_buttonDelete.setEnabled(false);

		JPanel nedParmButtonsPanel = new JPanel();
		AutoSizingGridLayout buttonLayout = new AutoSizingGridLayout(3, 1, 5, 5,
				false, false, true);
		nedParmButtonsPanel.setLayout(buttonLayout);
		nedParmButtonsPanel.add(_buttonNew);
		nedParmButtonsPanel.add(_buttonEdit);
		nedParmButtonsPanel.add(_buttonDelete);

		add(_scrollPane);
		add(nedParmButtonsPanel);

		createListeners();
	}

	private void createListeners() {
		_buttonNew.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// doNew returns null when the dialog is not confirmed with OK, in which case
				// nothing is added.
				OutputParameter op = doNew();
				if (op != null) {
					// successfully created a new parameter, add and select it
					_tableModel.addOutputParameter(op);
					_tableModel.fireTableDataChanged();
					// Selecting the new row fires the selection listener, which updates the button
					// states.
					setSelection(op);
				}
			}
		});

		_buttonEdit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				int selected = _table.getSelectedRow();
				if (selected != -1) {
					// perform the edit operation.
					OutputParameter op = _tableModel
							.getOutputParameterElementAt(selected);
					// The dialog panel stores its fields into op itself, so on OK only a repaint
					// is needed and the row index stays the same.
					if (doEdit(op)) {
						_tableModel.fireTableDataChanged();
					}
				}
			}
		});

		_buttonDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				int selected = _table.getSelectedRow();
				if (selected != -1) {
					// perform the delete operation.
					OutputParameter op = _tableModel
							.getOutputParameterElementAt(selected);
					if (doDelete(op)) {
						_tableModel.removeOutputParameter(op);
						_tableModel.fireTableDataChanged();
						// Button states are recomputed after the removal, because the row that
						// enabled Edit and Delete may no longer exist.
						setEnabledStateOfButtons();
					}
				}
			}
		});
	}

	private boolean doDelete(OutputParameter op) {
		String msg = Message.format(RB.getResources(), "OPsP.ConfDel.msg.fmt.txt",
				op._name);
		// True only when the user picks YES_OPTION. Any other choice, including closing the dialog,
		// keeps the parameter.
		return MessageUtil.displayMessage(msg, RB
				.getStringResource("COM.ConfDel.DlgTitle.txt"),
				MessageUtil.QUESTION_MESSAGE, MessageUtil.YES_NO_OPTION) == MessageUtil.YES_OPTION;
	}

	private OutputParameter doNew() {
		OutputParameter parameter = new OutputParameter();
		// Context 1 marks a new parameter; the name list covers every row, so any clash is
		// refused.
		OutputParameterPanel outputParameterPanel = new OutputParameterPanel(
				parameter, 1, _tableModel
						.generateListOfExistingNames());
		MetadataDialog dialog = MetadataDialog.createInstance(this, null, RB
				.getStringResource("OPsP.NewParm.DlgTitle.txt"),
				outputParameterPanel);
		int retVal = dialog.doModal();
		// Any result other than OK discards the new object, so nothing is added to the table.
		if (retVal == MetadataDialog.OK) {
			// success
			return parameter;
		}
		return null;
	}

	protected boolean doEdit(OutputParameter op) {
		OutputParameterPanel outputParameterPanel = new OutputParameterPanel(
				op, 2, _tableModel.generateListOfExistingNames());
		// When this panel is not editable, the same dialog opens with the view title and read-only
		// fields, which is why Edit stays enabled in view mode.
		MetadataDialog dialog = MetadataDialog.createInstance(this, null, RB
				.getStringResource(isEditable() ? "OPsP.ModParm.DlgTitle.txt"
						: "OPsP.ViewParm.DlgTitle.txt"), outputParameterPanel);
		dialog.setEditable(isEditable());
		if (dialog.doModal() == MetadataDialog.OK) {
			// success
			return true;
		}
		return false;
	}

	static class OutputParameterTableModel extends AbstractTableModel {

		/**
		 * Row i of the table is element i of this list; writeParmsToXML and readParmsFromXML also
		 * read and clear it directly.
		 */
		private List<OutputParameter> _data = new ArrayList<OutputParameter>();

		// returns an array of existing output parameter names.
		private String[] generateListOfExistingNames() {
			// Returns the names in row order; an empty table gives an empty array, so the
			// duplicate check in the dialog always passes.
			int len = _data.size();
			String[] names = new String[len];
			for (int i = 0; i < len; i++) {
				OutputParameter op = _data.get(i);
				names[i] = op._name;
			}
			return names;
		}

		OutputParameter getOutputParameterElementAt(int row) {
			return _data.get(row);
		}

		void addOutputParameter(OutputParameter op) {
			_data.add(op);
		}

		void removeOutputParameter(OutputParameter op) {
			_data.remove(op);
		}

		/**
		 * Matches by identity rather than equals, so it finds the exact object just added; returns
		 * -1 when that object is not in the list.
		 */
		int locateRowFor(OutputParameter matchOP) {
			Iterator<OutputParameter> it = _data.iterator();
			int i = 0;
			while (it.hasNext()) {
				OutputParameter op = it.next();
				if (op == matchOP) {
					return i;
				}
				i++;
			}
			return -1;
		}

		public int getColumnCount() {
			return 4;
		}

		public int getRowCount() {
			return _data.size();
		}

		public String getColumnName(int c) {
			switch (c) {
			case 0:
				return RB.getStringResource("OPsP.Lbl.Label.txt");
			case 1:
				return RB.getStringResource("OPsP.Lbl.Name.txt");
			case 2:
				return RB.getStringResource("OPsP.Lbl.Type.txt");
			case 3:
				return RB.getStringResource("OPsP.Lbl.Desc.txt");
			default:
				return "";
			}
		}

		public Object getValueAt(int row, int col) {
			OutputParameter op = _data.get(row);
			switch (col) {
			case 0:
				return op._label;
			case 1:
				return op._name;
			case 2:
				// Shows the localized type text; a type that is not one of the six known values is
				// shown as it is stored.
				return OutputParameterPanel.findDisplayString(op._type);
			case 3:
				return op._description;
			default:
				return "";
			}
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		// Ignores intermediate events while a selection is still changing, so the buttons update
		// once per final selection.
		if (e.getValueIsAdjusting()) {
			return;
		}

		setEnabledStateOfButtons();
	}

	public void writeParmsToXML() throws ParserConfigurationException,
			MdException, RemoteException {
		int numOfParms = _tableModel._data.size();

		Document document = _metadataManipulator
				.getDocumentCreatingItIfItDoesNotExist();
		Element spE = _metadataManipulator
				.getStoredProcessXMLElementCreatingItIfItDoesNotExist();

		// remove any existing OutputParameters elements
		NodeList list = spE.getElementsByTagName("OutputParameters");
		ArrayList<Node> tempList = new ArrayList<Node>();
		for (int i = 0; i < list.getLength(); i++) {
			tempList.add(list.item(i));
		}

		Iterator<Node> it = tempList.iterator();
		while (it.hasNext()) {
			spE.removeChild(it.next());
		}

		// A single new OutputParameters element is built and appended last under the stored
		// process element, even when the table is empty, in which case it has no Parameter
		// children.
		Element outputParmsE = document.createElement("OutputParameters");
		for (int i = 0; i < numOfParms; i++) {
			OutputParameter op = _tableModel._data.get(i);
			Element parmE = document.createElement("Parameter");
			// Name and Type are written as attributes; Type holds the stored type value such as
			// Integer, not the display text.
			parmE.setAttribute("Name", op._name);
			parmE.setAttribute("Type", op._type);

			// create culture sub-elements
			boolean hasDesc = op._description != null
					&& op._description.length() > 0;
			boolean hasLabel = op._label != null && op._label.length() > 0;

			// A Culture child is written only when the label or the description has text, and
			// without xml:lang, which is the form readParmsFromXML accepts; for example label
			// Total with an empty description gives a Culture holding only a Label.
			if (hasDesc || hasLabel) {
				Element cultureE = document.createElement("Culture");

				if (hasLabel) {
					Element labelE = document.createElement("Label");
					labelE.appendChild(document.createTextNode(op._label));
					cultureE.appendChild(labelE);
				}

				if (hasDesc) {
					Element descriptionE = document.createElement("Description");
					descriptionE.appendChild(document
							.createTextNode(op._description));
					cultureE.appendChild(descriptionE);
				}
				parmE.appendChild(cultureE);
			}

			outputParmsE.appendChild(parmE);
		}
		spE.appendChild(outputParmsE);
	}

	public void readParmsFromXML() throws MdException {
		// The list is cleared first, so a missing stored process element or a missing
		// OutputParameters element leaves an empty table.
		_tableModel._data.clear();
		Element spE = _metadataManipulator.getStoredProcessXMLElementIfExists();
		if (spE == null) {
			return;
		}
		NodeList list = spE.getElementsByTagName("OutputParameters");
		if (list.getLength() == 0) {
			return;
		}
		if (list.getLength() > 1) {
			throw new MdException(RB.getStringResource("OPsP.MultplOPTag.txt")); // only
			// capable
			// of
			// handling
			// one.
		}
		Element outputParametersE = (Element) list.item(0);
		// getElementsByTagName searches all descendants, so Parameter elements at any depth under
		// OutputParameters are read, in document order.
		list = outputParametersE.getElementsByTagName("Parameter");
		for (int i = 0; i < list.getLength(); i++) {
			Element parmE = (Element) list.item(i);
			OutputParameter op = new OutputParameter();
			op._name = parmE.getAttribute("Name");
			op._type = parmE.getAttribute("Type");
			// Label and description default to empty strings, so a parameter without a usable
			// Culture shows blanks rather than null.
			op._description = "";
			op._label = "";

			// now lets look for Culture sub elements
				NodeList cultureElements = parmE
						.getElementsByTagName("Culture");
				boolean seenValidCulture = false;
				for (int j = 0; j < cultureElements.getLength(); j++) {
					Element cultureE = (Element) cultureElements.item(j);

					// getAttribute returns an empty string when xml:lang is absent, so only
					// Culture elements with no language are used; a second such element throws
					// MdException.
					String xmlLangValue = cultureE.getAttribute("xml:lang");
					if (xmlLangValue.length() != 0) {
						// only the culture element without xml:lang is used
						continue;
					} else if (seenValidCulture) {
						throw new MdException(RB.getStringResource("OPsP.MultplVldCultr.txt"));
					}

					seenValidCulture = true;

					// we have culture tag item j. get the Label and Description
					// if they exist.
					NodeList cultureChildren = cultureE.getChildNodes();
					for (int k = 0; k < cultureChildren.getLength(); k++) {
						Node childNode = cultureChildren.item(k);
						if (childNode.getNodeType() != Node.ELEMENT_NODE) {
							continue;
						}

						Element labelOrDesc = (Element) childNode;
						if (labelOrDesc.getTagName().equals("Label")
								|| labelOrDesc.getTagName()
										.equals("Description")) {

							NodeList labelChildren = labelOrDesc
									.getChildNodes();

							// Each text child replaces the value set by the one before it, so the
							// last text node of a Label or Description is the one kept.
							for (int l = 0; l < labelChildren.getLength(); l++) {
								Node textNode = labelChildren.item(l);
								if (textNode.getNodeType() != Node.TEXT_NODE) {
									continue;
								}

								Text text = (Text) textNode;
								if (labelOrDesc.getTagName().equals("Label")) {
									op._label = text.getNodeValue();
								} else {
									op._description = text.getNodeValue();
								}
							}
						}
					}
				}

			_tableModel.addOutputParameter(op);
		}
		// One change notice after the loop refreshes the whole table.
		_tableModel.fireTableDataChanged();
	}

	// selects the row that contains the argument "op"
	protected void setSelection(OutputParameter op) {
		// Uses locateRowFor's identity match; an object that is no longer in the table leaves the
		// selection unchanged.
		int row = _tableModel.locateRowFor(op);
		if (row != -1) {
			// Toggle and extend are both false, so the selection is replaced by just this row.
			_table.changeSelection(row, 0, false, false);
		}
	}

	private void setEnabledStateOfButtons() {
		// set enable/disable
		boolean editingPermitted = isEditable();
		_buttonNew.setEnabled(editingPermitted);

		// Edit stays enabled for a selected row even without editing permission, because doEdit
		// then opens the parameter read-only; Delete needs both a selection and permission, and
		// New needs only permission.
		boolean rowSelected = _table.getSelectedRow() >= 0;
		_buttonEdit.setEnabled(rowSelected);
		_buttonDelete.setEnabled(rowSelected && editingPermitted);
	}

	public void setEditable(boolean editable) {
		super.setEditable(editable);
		// The Edit button is relabeled View when the panel is read-only, matching the dialog title
		// that doEdit chooses.
		Util
				.configureMnemonicForButton(
						_buttonEdit,
						RB
								.getStringResource(isEditable() ? "COM.Btn.Mod0.txt"
										: "COM.Btn.View0.txt"));
		setEnabledStateOfButtons();
	}

	/**
	 * Holder whose fields are read and written directly by both panels and the XML methods; _type
	 * holds the stored type value, not the display text.
	 */
	class OutputParameter {
		String _label;

		String _name;

		String _type;

		String _description;
	}
}
