/*
 * Dialog body for creating, modifying or viewing one stored process output parameter: its name,
 * type, label and description. The constructor fills a combo model with a placeholder followed by
 * six fixed types, then builds and lays out the widgets. moveDataToView copies the OutputParameter
 * into the widgets, dataValidate checks the entered values, and moveDataToStore writes them back
 * into that same OutputParameter object, which the owning table then shows. In modify context
 * moveDataToView must run before dataValidate, because it sets the original name that validation
 * compares against. Each type entry pairs the value stored in the parameter with its localized
 * display text.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.visuals.EditableComboBox;
import com.ralnoro.metadata.logical.visuals.ListElementInterface;
import com.ralnoro.metadata.logical.visuals.MetadataDialogPanel;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

final class OutputParameterPanel extends MetadataDialogPanel {
	// inner class that has both the type and displayed string
	private static class OPPTypeElement implements ListElementInterface {
		/**
		 * Entry shown in the type combo: toString returns _displayString, so that is what the list
		 * paints, while _xmlType holds the value kept in the parameter's type field and written to
		 * the XML Type attribute.
		 */
		private String _displayString;

		private String _xmlType;

		public OPPTypeElement(String xmlType, String displayString) {
			_displayString = displayString;
			_xmlType = xmlType;
		}

		public String toString() {
			return _displayString;
		}
	}

	// the existing types we have
	private static OPPTypeElement SELECT_A_TYPE =
		new OPPTypeElement("", RB.getStringResource("OPP.SelTyp.txt"));

	/**
	 * The SELECT_A_TYPE placeholder above is left out of the lookup map, and dataValidate rejects
	 * it by identity, so it must stay the same instance that sits at index 0 of the combo model.
	 */
	private static OPPTypeElement TYPE_DATE =
		new OPPTypeElement("Date", RB.getStringResource("OPP.Typ.Date.txt"));

	private static OPPTypeElement TYPE_DOUBLE =
		new OPPTypeElement("Double", RB.getStringResource("OPP.Typ.Dbl.txt"));

	private static OPPTypeElement TYPE_INTEGER =
		new OPPTypeElement("Integer", RB.getStringResource("OPP.Typ.Int.txt"));

	private static OPPTypeElement TYPE_TIME =
		new OPPTypeElement("Time", RB.getStringResource("OPP.Typ.Time.txt"));

	private static OPPTypeElement TYPE_TIMESTAMP =
		new OPPTypeElement(
				"TimeStamp",
				RB.getStringResource("OPP.Typ.TimeStamp.txt"));

	private static OPPTypeElement TYPE_STRING =
		new OPPTypeElement("String", RB.getStringResource("OPP.Typ.String.txt"));

	/**
	 * Lookup from stored type value to display text, used by the table's Type column; it holds the
	 * six real types only.
	 */
	private static HashMap _xmlTypeToDisplayTypeMap = new HashMap(6);
	static {
		_xmlTypeToDisplayTypeMap.put(TYPE_DATE._xmlType, TYPE_DATE._displayString);
		_xmlTypeToDisplayTypeMap.put(TYPE_DOUBLE._xmlType, TYPE_DOUBLE._displayString);
		_xmlTypeToDisplayTypeMap.put(TYPE_INTEGER._xmlType, TYPE_INTEGER._displayString);
		_xmlTypeToDisplayTypeMap.put(TYPE_TIME._xmlType, TYPE_TIME._displayString);
		_xmlTypeToDisplayTypeMap.put(TYPE_TIMESTAMP._xmlType, TYPE_TIMESTAMP._displayString);
		_xmlTypeToDisplayTypeMap.put(TYPE_STRING._xmlType, TYPE_STRING._displayString);
	}

	/**
	 * Returns the localized text for a known type; any other value comes back unchanged, so a type
	 * read from XML such as "Long" is shown as "Long" rather than blank.
	 */
	static String findDisplayString(String xmlType) {
		String displayType = (String) _xmlTypeToDisplayTypeMap.get(xmlType);
		if (displayType == null) {
			displayType = xmlType;
		}
		return displayType;
	}

	// model pointed at by widgets
	private DefaultComboBoxModel _typeComboBoxModel;

	// the OP this dialog controls
	private OutputParametersPanel.OutputParameter _parameter;

	// 1 = new instance, 2 = modify (or view) existing
	private int _context;

	// the list of names that this parameter's name cannot match
	private String[] _existingParameterNames;

	// the user-entered name prior to editing
	// only set when modifying an existing parameter
	private String _originalName;

	private JLabel _lblName;

	private WATextField _txtName;

	private JLabel _lblType;

	private EditableComboBox _cbType;

	private JLabel _lblLabel;

	private WATextField _txtLabel;

	private JLabel _lblDescription;

	private JScrollPane _scrDescription;

	private WATextArea _txtDescription;

	// constructor used to create a new parameter or to modify one
	OutputParameterPanel(OutputParametersPanel.OutputParameter parameter,
			int context, String[] existingParameterNames) {
		// save dialog-related info
		_parameter = parameter;
		_context = context;
		_existingParameterNames = existingParameterNames; // only used on New or
															// Modify

		// create the model for the combobox
		_typeComboBoxModel = new DefaultComboBoxModel();
		// The placeholder goes first so that index 0 means no type chosen; moveDataToView relies
		// on this order when it searches from index 1 and falls back to 0.
		_typeComboBoxModel.addElement(SELECT_A_TYPE);
		_typeComboBoxModel.addElement(TYPE_DATE);
		_typeComboBoxModel.addElement(TYPE_DOUBLE);
		_typeComboBoxModel.addElement(TYPE_INTEGER);
		_typeComboBoxModel.addElement(TYPE_TIME);
		_typeComboBoxModel.addElement(TYPE_TIMESTAMP);
		_typeComboBoxModel.addElement(TYPE_STRING);

		// initialize must run before layoutWidgets, because layoutWidgets adds the components that
		// initialize creates.
		initialize();
		layoutWidgets();
	}

	public void initialize() {
		setHelpProduct("storedprocess");
		// The help topic follows the context value: 1 picks the new-parameter page, and any other
		// value the modify page.
		setHelpTopic(_context == 1 ? "stp_newoutputparamwin": "stp_modifyoutputparamwin");
				
		_txtName = new WATextField();
		// Names are capped at 32 characters, labels at 60 and descriptions at 200.
		_txtName.setMaxCharacters(32);
		_txtName.setToolTipText(RB.getStringResource("COM.Tooltip.Name.txt"));
		_lblName = UtilGui
				.createLabelForComponent(
						_txtName,
						RB.getStringResource("COM.Lbl.Name0.txt"));

		// Selecting a list item needs no side effect here; the choice is read later from the
		// model.
		_cbType = new EditableComboBox(_typeComboBoxModel, false) {
			// no need to do anything on list item selected
			protected void doListItemSelected(ListElementInterface le) {
			}
		};

		_lblType = UtilGui.createLabelForComponent(_cbType, RB.getStringResource("OPP.Lbl.Type.txt"));

		_txtLabel = new WATextField();
		_txtLabel.setMaxCharacters(60);
		_txtLabel
				.setToolTipText(RB.getStringResource("OPP.Tooltip.Label.txt"));
		_lblLabel = UtilGui
				.createLabelForComponent(
						_txtLabel,
						RB.getStringResource("OPP.Lbl.Label.txt"));

		_txtDescription = new WATextArea();
		_txtDescription.setMaxCharacters(200);
		_txtDescription.setLineWrap(true);
		_txtDescription.setWrapStyleWord(true);
		_txtDescription.setToolTipText(RB
				.getStringResource("COM.Tooltip.Desc.txt"));
		_lblDescription = UtilGui.createLabelForComponent(_txtDescription,
				RB.getStringResource("COM.Lbl.Desc0.txt"));
		// The text area is wrapped in a scroll pane, and it is the pane, not the area, that
		// layoutWidgets places.
		_scrDescription = new JScrollPane(_txtDescription);
	}

	// lay the widgets out on a grid bag layout
	public void layoutWidgets() {
		setLayout(new GridBagLayout());

		_scrDescription.setPreferredSize(DESCRIPTION_SCROLLWINDOW_SIZE);

		// Two columns: labels in column 0 with no weight, and editors in column 1 taking all extra
		// width. Only the description pane has a vertical weight and BOTH fill, so it absorbs any
		// extra height.
		int row = 0;
		add(_lblName, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				FIRST_INSETS_IN_TOP_ROW, 0, 0));
		add(_txtName, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				NEXT_INSETS_IN_TOP_ROW, 0, 0));

		row++;
		add(_lblType, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				FIRST_INSETS_IN_ROW, 0, 0));
		add(_cbType, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				NEXT_INSETS_IN_ROW, 0, 0));

		row++;
		add(_lblLabel, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				FIRST_INSETS_IN_ROW, 0, 0));
		add(_txtLabel, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				NEXT_INSETS_IN_ROW, 0, 0));

		row++;
		add(_lblDescription, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				FIRST_INSETS_IN_ROW, 0, 0));
		add(_scrDescription, new GridBagConstraints(1, row, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				NEXT_INSETS_IN_ROW, 0, 0));
	}

	public void moveDataToView() throws MdException {
		int indexToBeSet = 0;
		// Values are copied from the parameter only in modify context; a new parameter keeps empty
		// fields and the placeholder type.
		if (_context == 2) {
			// find the index of the type in the comboBox
			int size = _typeComboBoxModel.getSize();
			// The search starts at 1 to skip the placeholder; for example "Time" matches at index
			// 4. If no real type matches, indexToBeSet stays 0 and the placeholder is shown, which
			// dataValidate will then reject.
			for (int i = 1; i < size; i++) {
				OPPTypeElement listElement = (OPPTypeElement) _typeComboBoxModel
						.getElementAt(i);
				if (listElement._xmlType.equals(_parameter._type)) {
					indexToBeSet = i;
					break;
				}
			}
			// _originalName is kept so dataValidate can tell whether the user changed the name.
			_originalName = _parameter._name;
			_txtName.setText(_originalName);
			_txtLabel.setText(_parameter._label);
			_txtDescription.setText(_parameter._description);
		}
		_cbType.setSelectedItem(_typeComboBoxModel.getElementAt(indexToBeSet));
	}

	public void moveDataToStore() throws MdException {
		_parameter._name = _txtName.getText();
		_parameter._label = _txtLabel.getText();
		// The selected item is cast straight to OPPTypeElement, so the combo must only ever hold
		// entries of that class.
		OPPTypeElement listElement = (OPPTypeElement) _cbType.getSelectedItem();
		_parameter._type = listElement._xmlType;
		_parameter._description = _txtDescription.getText();
	}

	public boolean dataValidate() {
		String temp = _txtName.getText();
		// A blank name fails first, and focus returns to the name field so the user can correct
		// it.
		if (UtilMisc.isBlankOrEmptyString(temp)) {
			MessageUtil.displayMessage(RB.getStringResource("COM.NoName.txt"), 
					RB.getStringResource("COM.ErrDlgTitle.txt"), 
					MessageUtil.ERROR_MESSAGE);
			_txtName.requestFocus();
			return false;
		}

		// decide if we need to check name
		// only if New or the name was changed
		boolean performNameValidation = true;
		// When modifying, the existing-names list still contains this parameter's own name, so an
		// unchanged name would match itself; a case-only change such as abc to ABC also skips
		// validation because the comparison ignores case.
		if (_context == 2) {
			if (_originalName.equalsIgnoreCase(temp)) {
				performNameValidation = false;
			}
		}

		if (performNameValidation) {
			try {
				// Any exception from the SAS name check is shown with its own message and stops
				// validation.
				Names.validateSASVariableName(temp, true);
			} catch (Exception e) {
				MessageUtil.displayMessage(e.getMessage(), RB
						.getStringResource("COM.ErrDlgTitle.txt"),
						MessageUtil.ERROR_MESSAGE);
				_txtName.requestFocus();
				return false;
			}

			// The duplicate check ignores case, so Total clashes with an existing TOTAL.
			for (int i = 0; i < _existingParameterNames.length; i++) {
				if (temp.equalsIgnoreCase(_existingParameterNames[i])) {
					String text = Message.format(RB.getResources(),
							"COM.Exsts.fmt.txt", temp);
					MessageUtil.displayMessage(text, RB
							.getStringResource("COM.ErrDlgTitle.txt"),
							MessageUtil.ERROR_MESSAGE);
					_txtName.requestFocus();
					return false;
				}
			}
		}

		// make sure type was selected
		OPPTypeElement selectedType = (OPPTypeElement) _typeComboBoxModel
				.getSelectedItem();
		// Identity comparison against the shared placeholder instance that the constructor put at
		// index 0.
		if (selectedType == SELECT_A_TYPE) {
			MessageUtil.displayMessage(RB.getStringResource("OPP.NoType.msg.txt"),
					RB.getStringResource("COM.ErrDlgTitle.txt"), 
					MessageUtil.ERROR_MESSAGE);
			_txtName.requestFocus();
			return false;
		}

		return true;
	}

	/**
	 * Disables every input so the same panel can be used for view-only display.
	 */
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		_txtName.setEnabled(editable);
		_cbType.setEnabled(editable);
		_txtLabel.setEnabled(editable);
		_txtDescription.setEnabled(editable);
	}

}
