package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

/**
 * View controller implementation of the folder content (DAV) details tab view.
 * This class provides the shared implementation necessary to create this tab
 * from a wizard page or a folder property page.
 */
abstract class FolderContentMappingTabPanelVC extends SmartWsDescriptionWizardTab implements LayoutConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * Mapping type codes used by enableButtonSet and getBackingType. A type matching neither code
	 * selects no radio button and disables every DAV field.
	 */
	static final int NO_MAPPING = 0;
	static final int DAV_LOCATION = 2;

	protected JRadioButton _rbNoMapping;

	protected JRadioButton _rbDavServer;

	private JLabel _lblDavServer;

	protected DefaultComboBoxModel _davServerComboBoxModel;

	protected EditableComboBox _comboDavServer;

	private JLabel _lblDavBasePath;

	protected DefaultComboBoxModel _davBasePathComboBoxModel;

	protected EditableComboBox _comboDavBasePath;

	private JLabel _lblCompletePath;

	protected WATextField _txtCompletePath;

	private JLabel _lblUserId;

	protected WATextField _userId;

	private JLabel _lblPassword;

	protected JPasswordField _password;

	private JLabel _lblPasswordConfirm;

	protected JPasswordField _passwordConfirm;

	/**
	 * Guards the one-time DAV setup in enableButtonSet. It is cleared on the first DAV selection
	 * and never set back to true.
	 */
	private boolean _davNeverSelected = true;

	/**
	 * initialize must run before layoutWidgets, because layoutWidgets adds the widgets that
	 * initialize creates. Adding a null component would throw NullPointerException.
	 */
	FolderContentMappingTabPanelVC(boolean fromWizard, boolean defaultMapping) {
		super(RB.getStringResource("FCMTPVC.Wiz.txt"));

		initialize(fromWizard, defaultMapping);
		layoutWidgets();
	}

	public void initialize(boolean fromWizard, boolean defaultMapping) {
		// Disable listening for changes while the widgets are being created.
		setListeningForChanges(false);

		setName(RB.getStringResource("FCMTP.Tab.txt"));

		setHelpProduct(fromWizard ? "newfoldr" : "folderview");
		setHelpTopic(fromWizard ? "foldercontentmap" : "foldercontentmaptab");

		// ****
		// Create the two button group associated radio buttons.
		// ****
		String radioTxt = RB.getStringResource(defaultMapping ? "FCMTPVC.RadioBtn.DefMapng.txt"
				: "FCMTPVC.RadioBtn.NoMapng.txt");
		_rbNoMapping = UtilGui.createRadioButton(radioTxt);
		_rbNoMapping.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// The click has already selected this button, so only the field enablement is
				// updated here.
				enableButtonSet(NO_MAPPING, false);
			}
		});
		listenForDataChangesTo(_rbNoMapping);

		radioTxt = RB.getStringResource("FCMTPVC.RadioBtn.DavSrvr.txt");
		_rbDavServer = UtilGui.createRadioButton(radioTxt);
		_rbDavServer.setToolTipText(RB.getStringResource("FCMTPVC.Tooltip.DavSrvr.txt"));
		_rbDavServer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				enableButtonSet(DAV_LOCATION, false);
			}
		});
		listenForDataChangesTo(_rbDavServer);

		// ****
		// Create WebDav editable choice list
		// ****
		_davServerComboBoxModel = new DefaultComboBoxModel();
		// Selections from the list go to the subclass hook doDAVServerSelected.
		_comboDavServer = new EditableComboBox(_davServerComboBoxModel, false) {
			private static final long serialVersionUID = 1L;

			protected void doListItemSelected(ListElementInterface le) {
				doDAVServerSelected(le);
			}
		};

		_comboDavServer.setToolTipText(RB.getStringResource("FCMTPVC.Tooltip.DavSrvr.txt"));
		_lblDavServer = UtilGui.createLabelForComponent(_comboDavServer,
				RB.getStringResource("FCMTPVC.Lbl.DavSrvr.txt"));
		listenForDataChangesTo(_comboDavServer);

		_davBasePathComboBoxModel = new DefaultComboBoxModel();
		_comboDavBasePath = new EditableComboBox(_davBasePathComboBoxModel, false) {
			private static final long serialVersionUID = 1L;

			protected void doListItemSelected(ListElementInterface le) {
				doDAVBasePathSelected(le);
			}
		};
		_comboDavBasePath.setToolTipText(RB.getStringResource("FCMTPVC.Tooltip.DavSrvr.txt"));
		_lblDavBasePath = UtilGui.createLabelForComponent(_comboDavBasePath,
				RB.getStringResource("FCMTPVC.Lbl.BasePathDS.txt"));
		listenForDataChangesTo(_comboDavBasePath);

		_txtCompletePath = new WATextField();
		// The complete path is read-only and is not registered for change notification.
		// enableButtonSet never toggles it.
		_txtCompletePath.setEditable(false);
		_txtCompletePath.setToolTipText(RB.getStringResource("FCMTPVC.Tooltip.ComplPath.txt"));
		_lblCompletePath = UtilGui.createLabelForComponent(_txtCompletePath,
				RB.getStringResource("FCMTPVC.Lbl.ComplPath.txt"));

		_userId = new WATextField();
		_lblUserId = UtilGui.createLabelForComponent(_userId, RB.getStringResource("FCMTPVC.Lbl.User.txt"));
		listenForDataChangesTo(_userId);

		_password = new WAPasswordField();
		_lblPassword = UtilGui.createLabelForComponent(_password, RB.getStringResource("FCMTPVC.Lbl.Passwd.txt"));
		listenForDataChangesTo(_password);

		_passwordConfirm = new WAPasswordField();
		_lblPasswordConfirm = UtilGui.createLabelForComponent(_passwordConfirm, RB
				.getStringResource("FCMTPVC.Lbl.PasswdCnfrm.txt"));
		listenForDataChangesTo(_passwordConfirm);

		// ****
		// Make the radio buttons part of a group so that only one is selected at a
		// time.
		// ****
		ButtonGroup bg = new ButtonGroup();
		bg.add(_rbNoMapping);
		bg.add(_rbDavServer);

		// Starts in the no-mapping state. true is passed because no click has selected the radio
		// button yet. This runs before layoutWidgets, under whatever isEditable() returns at that
		// point.
		this.enableButtonSet(NO_MAPPING, true);

	}

	public void layoutWidgets() {
		// ****
		// Set up the layout of the container.
		// ****
		this.setLayout(new GridBagLayout());

		// ****
		// Add the labels and fields to the container in the layout.
		// ****
		int row = 0;

		this.add(_rbNoMapping, new GridBagConstraints(0, row, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				FIRST_INSETS_IN_TOP_ROW, // Insets
				0, 0)); // x,y pad
		++row;

		this.add(_rbDavServer, new GridBagConstraints(0, row, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				FIRST_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		++row;

		this.add(_lblDavServer, new GridBagConstraints(1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		// gridwidth 0 is GridBagConstraints.REMAINDER, so the field fills the rest of the row. The
		// labels start in column 1, which leaves column 0 empty as an indent under the radio
		// buttons.
		this.add(_comboDavServer, new GridBagConstraints(2, row, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		++row;

		this.add(_lblDavBasePath, new GridBagConstraints(1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		this.add(_comboDavBasePath, new GridBagConstraints(2, row, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		++row;

		this.add(_lblCompletePath, new GridBagConstraints(1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		this.add(_txtCompletePath, new GridBagConstraints(2, row, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		++row;

		this.add(_lblUserId, new GridBagConstraints(1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		this.add(_userId, new GridBagConstraints(2, row, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		++row;

		this.add(_lblPassword, new GridBagConstraints(1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		this.add(_password, new GridBagConstraints(2, row, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		++row;

		this.add(_lblPasswordConfirm, new GridBagConstraints(1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		this.add(_passwordConfirm, new GridBagConstraints(2, row, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		++row;

		// **
		// Eater
		// **
		JPanel eaterPanel = new JPanel();
		// weighty 1.0 lets this empty panel absorb spare vertical space, which keeps the rows
		// packed at the top.
		this.add(eaterPanel, new GridBagConstraints(0, row, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, // anchor
				GridBagConstraints.BOTH, // fill
				FIRST_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad

	}

	/**
	 * Only the radio buttons follow the editable flag here. The DAV fields check isEditable() only
	 * when enableButtonSet next runs.
	 */
	public void setEditable(boolean editable) {
		super.setEditable(editable);

		this._rbNoMapping.setEnabled(editable);
		this._rbDavServer.setEnabled(editable);
	}

	/*
	 * Enables the DAV fields for the given mapping type, optionally selecting
	 * the matching radio button.
	 */
	protected void enableButtonSet(int type, boolean setRadioButton) {
		// The DAV fields are enabled only when the tab is editable and the type is DAV_LOCATION.
		boolean nomapping = type == NO_MAPPING;
		boolean davServer = type == DAV_LOCATION;

		if (setRadioButton) {
			if (nomapping)
				_rbNoMapping.setSelected(true);
			if (davServer)
				_rbDavServer.setSelected(true);
		}

		// Runs once, on the first DAV selection, whether it comes from a click or from
		// setRadioButton. The combo listeners are switched on before the subclass hook runs. The
		// flag is cleared only after the hook returns, so if the hook throws, the next DAV
		// selection retries the setup.
		if (davServer && _davNeverSelected) {
			_comboDavServer.setListener(true);
			_comboDavBasePath.setListener(true);
			initializeForFirstUseOfDAV();
			_davNeverSelected = false;
		}

		_comboDavServer.setEnabled(isEditable() && davServer);
		_comboDavBasePath.setEnabled(isEditable() && davServer);
		_userId.setEnabled(isEditable() && davServer);
		_password.setEnabled(isEditable() && davServer);
		_passwordConfirm.setEnabled(isEditable() && davServer);

	} // enableButtonSet()

	/*
	 * Returns the selected content mapping type.
	 */
	protected int getBackingType() {

		// Returns DAV_LOCATION whenever the no-mapping button is not selected.
		if (_rbNoMapping.isSelected())
			return NO_MAPPING;
		return DAV_LOCATION;

	} // getBackingType()

	protected abstract void doDAVServerSelected(ListElementInterface le);

	protected abstract void doDAVBasePathSelected(ListElementInterface le);

	/**
	 * Called once, on the first switch to DAV_LOCATION, and never when the folder stays unmapped.
	 */
	protected abstract void initializeForFirstUseOfDAV();

} // end class FolderContentMappingTabPanelVC
