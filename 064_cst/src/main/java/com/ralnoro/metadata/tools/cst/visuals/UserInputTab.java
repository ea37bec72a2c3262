/*
 * Builds the first of four steps in a column standardization flow and checks the user's choices
 * before the flow moves on. initContentPanel stacks four bordered panels: a library dual list, an
 * external-table checkbox, a column search criterion with a value field, and one checkbox per
 * standardizable attribute. Listeners keep the shared fields isSelected and common in step with
 * those controls. validateData checks the selections locally, builds a UserInput through
 * getUIData, asks the data provider to validate it and then runs the provider's processing; it
 * returns true only when every stage passes. The controls must exist before validateData or
 * getUIData runs, since both read them.
 */
package com.ralnoro.metadata.tools.cst.visuals;

import com.ralnoro.metadata.tools.cst.Attribute;
import com.ralnoro.metadata.tools.cst.CSTException;
import com.ralnoro.metadata.tools.cst.ControllerFactory;
import com.ralnoro.metadata.tools.cst.UserInput;
import com.ralnoro.metadata.tools.cst.Validations;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class UserInputTab extends AbstractCSTTab {

	private JComboBox _cmbCSC;

	private JLabel _lblCSC;

	private WAPanel _pnlAttributes;

	private WAPanel _pnlFiltering;

	private WAPanel _pnlExternalTable;

	private WAPanel _pnlGrouping;

	private JLabel _lblExternalTable;

	private JLabel _lblGrouping;

	private JLabel _lblFiltering;

	private JLabel _lblAttributes;

	private JTextField _txtCSC;

	private JCheckBox _chkSelectAll;

	private JCheckBox _chkExternalTable;

	private DualListSelector _dualListLibraries;

	/**
	 * One checkbox per attribute from the data provider, in the provider's order; stays null when
	 * the provider gives no attributes, so every loop over it checks for null first.
	 */
	private AttributeCheckBox[] _chkAttribs;

	/**
	 * Mirrors the external-table checkbox through its listener; getUIData sends it as the
	 * include-external-table flag, and when true, validateData no longer requires a library.
	 */
	private boolean isSelected = false;

	private static final int _totalSteps = 4;

	/**
	 * Step number shown in the status line; paired with _totalSteps it formats as step 1 of 4.
	 */
	private static final int _currStep = 1;

	/**
	 * Running total of the text lengths of ticked attribute checkboxes; select-all sets it
	 * directly to 49 or 0, and the attribute listeners tick select-all again when it returns to
	 * 49.
	 */
	private int common;

	/**
	 * Failure text captured by the background processing runnable in validateData and shown if
	 * processing did not succeed.
	 */
	private String message;

	/**
	 * Set by the processing runnable to report success or failure back to validateData.
	 */
	private boolean userinputProcessed;

	/**
	 * Constructs object.
	 * @param dataProvider
	 */
	public UserInputTab(CSTDataProviderInterface dataProvider) {
		super(dataProvider);
		// Links this tab to its help topic, so help opened from here shows the user-input page.
		setHelpTopic("col_std_user_inputs");
		_logger.debug("User Input Tab initialized successfully.");
	}

	// -- Abstract method implementations ---------------------------

	/*
	 * @see com.ralnoro.metadata.tools.cst.visuals.AbstractCSTTab#getTabHeader()
	 */
	@Override
	protected String getTabHeader() {
		return RB.getStringResource("UserInputTab.header.txt");
	}

	/*
	 * @see com.ralnoro.metadata.tools.cst.visuals.AbstractCSTTab#getTabStatus()
	 */
	@Override
	protected String getTabStatus() {
		// Fills the status format with the fixed step numbers, so the status never changes while
		// the flow runs.
		return Message.format(RB.getStringResource("UserInputTab.status.fmt"), Integer.valueOf(_currStep),
				Integer.valueOf(_totalSteps));
	}

	/**
	 * Create standard controls in panel.
	 */
	@Override
	protected void initContentPanel() {

		_logger.debug("User Input Tab's initContentPanel() started.");

		WAPanel contentsPanel = getContentsPanel();

		_pnlAttributes = new WAPanel();
		_pnlFiltering = new WAPanel();
		_pnlExternalTable = new WAPanel();
		_pnlGrouping = new WAPanel();

		_lblExternalTable = new JLabel(
				"<html><b>" + RB.getStringResource("UserInputTab.tableselection.criteria.txt") + "</b></html>");
		_lblGrouping = new JLabel(
				"<html><b>" + RB.getStringResource("UserInputTab.grouping.criteria.txt") + "</b></html>");
		_lblFiltering = new JLabel(
				"<html><b>" + RB.getStringResource("UserInputTab.select.libraries.txt") + "</b></html>");
		_lblAttributes = new JLabel(
				"<html><b>" + RB.getStringResource("UserInputTab.select.column.attribs.txt") + "</b></html>");

		_lblCSC = new JLabel();
		_cmbCSC = new JComboBox<String>();
		_txtCSC = new JTextField();

		_chkExternalTable = new JCheckBox(Util.getLabelWithoutMnemonic(RB.getStringResource("UserInputTab.Include.externaltable.txt")));
		_chkSelectAll = new JCheckBox(Util.getLabelWithoutMnemonic(RB.getStringResource("UserInputTab.select.all.txt")));

		// Attribute checkboxes are created only for a non-null, non-empty attribute list;
		// otherwise _chkAttribs stays null and the attribute panel shows only its label and
		// select-all.
		ControllerFactory.StandardAttributes stdAttribs = _dataProvider.getStandardizableAttributes();
		List<Attribute> attribs = null;
		if (stdAttribs != null) {
			attribs = stdAttribs.getAttributes();
			if (attribs != null && !attribs.isEmpty()) {
				_chkAttribs = new AttributeCheckBox[attribs.size()];

				for (int i = 0; i < attribs.size(); i++) {
					Attribute att = attribs.get(i);
					_chkAttribs[i] = new AttributeCheckBox(att);
					// The mnemonic key and its displayed index both come from the Attribute, so
					// the checkbox underlines the character its label was defined with.
					int mnemonic = att.getMnemonic();
					_chkAttribs[i].setMnemonic(mnemonic);
					_chkAttribs[i].setDisplayedMnemonicIndex(att.getMnemonicIndex());
				}
			}
		}

		contentsPanel.setLayout(new GridBagLayout());
		contentsPanel.setMinimumSize(new Dimension(580, 360));
		contentsPanel.setPreferredSize(new Dimension(580, 360));

		_pnlFiltering.setLayout(new BorderLayout());
		_pnlFiltering.setBorder(BorderFactory.createTitledBorder(""));
		_lblFiltering.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
		_pnlFiltering.add(_lblFiltering, BorderLayout.NORTH);

		_dualListLibraries = new DualListSelector();
		DefaultListModel dlmSrc = new DefaultListModel();
		DefaultListModel dlmTgt = new DefaultListModel();

		// A failure to load libraries is logged and leaves the source list empty; the tab still
		// builds, and validateData will then demand a library unless external tables are included.
		try {
			List<String> libraryNames = _dataProvider.getAvailableLibraries();

			if (libraryNames != null) {
				// Sorts the provider's list in place, so the source side of the dual list shows
				// names alphabetically.
				Collections.sort(libraryNames);
				for (int i = 0; i < libraryNames.size(); i++) {
					dlmSrc.addElement(libraryNames.get(i));
				}
			}
		} catch (CSTException e) {
			_logger.error(RB.getStringResource("UserInputTab.Exception.GetLibraries.txt"), e);
			e.printStackTrace();
		}

		_dualListLibraries.setModel(dlmSrc);
		_dualListLibraries.setTargetModel(dlmTgt);
		_pnlFiltering.add(_dualListLibraries, BorderLayout.CENTER);

		// These constraints are reused for the four stacked panels at rows 0 to 3; only row 0
		// keeps weighty 1.0, so any extra height goes to the library selector.
		GridBagConstraints mainConstraints = new GridBagConstraints();
		mainConstraints.fill = GridBagConstraints.BOTH;
		mainConstraints.gridx = 0;
		mainConstraints.gridy = 0;
		mainConstraints.weightx = 1.0;
		mainConstraints.weighty = 1.0;
		contentsPanel.add(_pnlFiltering, mainConstraints);

		_pnlExternalTable.setLayout(new GridBagLayout());
		_pnlExternalTable.setBorder(BorderFactory.createTitledBorder(""));

		GridBagConstraints externalConstraints = new GridBagConstraints();
		externalConstraints.fill = GridBagConstraints.BOTH;
		externalConstraints.gridx = 0;
		externalConstraints.gridy = 0;
		externalConstraints.gridwidth = 1;
		externalConstraints.gridheight = 1;
		externalConstraints.weightx = 1.0;
		externalConstraints.weighty = 0;
		externalConstraints.ipady = 6;

		_pnlExternalTable.add(_lblExternalTable, externalConstraints);

		int externalTableMnemonic = Util.getDisplayedMnemonic(RB.getStringResource("UserInputTab.Include.externaltable.txt"));
		_chkExternalTable.setMnemonic(externalTableMnemonic);
		// Copies the checkbox state into isSelected on every click, so validateData and getUIData
		// read the current choice without touching the checkbox.
		_chkExternalTable.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				boolean SelectionState = _chkExternalTable.isSelected();
				isSelected = SelectionState;
			}
		});
		externalConstraints.gridx = 1;
		_pnlExternalTable.add(_chkExternalTable, externalConstraints);

		mainConstraints.weighty = 0.0;
		mainConstraints.gridy = 1;
		contentsPanel.add(_pnlExternalTable, mainConstraints);

		_pnlGrouping.setLayout(new GridBagLayout());
		_pnlGrouping.setBorder(BorderFactory.createTitledBorder(""));

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 0;
		constraints.ipady = 6;

		_pnlGrouping.add(_lblGrouping, constraints);

		constraints.ipady = 0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(10, 10, 10, 10);
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		_lblCSC.setText(Util.getLabelWithoutMnemonic(RB.getStringResource("UserInputTab.column.search.criteria.txt")));
		// The mnemonic is read from the same resource as the label text, and setLabelFor makes
		// that key move focus to the criterion combo.
		int mnemonic = Util.getDisplayedMnemonic(RB.getStringResource("UserInputTab.column.search.criteria.txt"));
		_lblCSC.setDisplayedMnemonic(mnemonic);
		_lblCSC.setLabelFor(_cmbCSC);

		_pnlGrouping.add(_lblCSC, constraints);

		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.5;
		constraints.weighty = 0.0;
		// Group-by-name comes first, so it is the initial selection, which matches the value field
		// starting out disabled.
		_cmbCSC.setModel(new DefaultComboBoxModel<String>(new String[] { UserInput.FILTER_GROUPBYNAME, UserInput.FILTER_EQUALSTO,
				UserInput.FILTER_STARTSWITH, UserInput.FILTER_ENDSWITH, UserInput.FILTER_CONTAINS }));
		_cmbCSC.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Group by name needs no value, so the field is cleared and locked; any other
				// criterion unlocks it for typing a match value.
				if (UserInput.FILTER_GROUPBYNAME.equals(_cmbCSC.getSelectedItem())) {
					_txtCSC.setText("");
					_txtCSC.setEnabled(false);
				} else {
					_txtCSC.setEnabled(true);
				}
			}
		});
		_pnlGrouping.add(_cmbCSC, constraints);

		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.5;
		constraints.weighty = 0.0;
		_txtCSC.setHorizontalAlignment(JTextField.LEFT);
		_txtCSC.setEnabled(false);

		_pnlGrouping.add(_txtCSC, constraints);

		mainConstraints.weighty = 0.0;
		mainConstraints.gridy = 2;
		contentsPanel.add(_pnlGrouping, mainConstraints);

		_pnlAttributes.setLayout(new GridBagLayout());
		_pnlAttributes.setBorder(BorderFactory.createTitledBorder(""));

		constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.ipady = 6;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 0;
		_pnlAttributes.add(_lblAttributes, constraints);

		constraints.ipady = 0;
		mnemonic = Util.getDisplayedMnemonic(RB.getStringResource("UserInputTab.select.all.txt"));
		_chkSelectAll.setMnemonic(mnemonic);
		_chkSelectAll.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// This local holds the select-all state, which is copied onto every attribute
				// checkbox.
				boolean isSelected = _chkSelectAll.isSelected();
				if (_chkAttribs != null) {

					for (int i = 0; i < _chkAttribs.length; i++) {
						_chkAttribs[i].setSelected(isSelected);
					}

					// Sets the total directly instead of summing, so after select-all it is 49 and
					// after clearing it is 0.
					common = isSelected ? 49 : 0;
				}
			}
		});

		int flag = 0;
		for (int i = 0; _chkAttribs != null && i < _chkAttribs.length; i++) {

			// Any attribute click first unticks select-all, then adds or subtracts that checkbox's
			// text length; for example, with common at 49, unticking a box whose text is 8 long
			// leaves 41 and select-all off, and ticking it again brings 49 and ticks select-all.
			_chkAttribs[i].addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					if (_chkSelectAll.isSelected()) {
						_chkSelectAll.setSelected(false);
					}
					AttributeCheckBox temp = (AttributeCheckBox) e.getSource();

					if (temp.isSelected()) {
						common += temp.getText().length();
					} else {
						common -= temp.getText().length();
					}
					if (common == 49) {
						_chkSelectAll.setSelected(true);
					}
				}
			});
		}

		constraints.insets = new Insets(10, 10, 10, 10);
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.25;
		constraints.weighty = 0.0;
		// EAST anchoring applies to select-all and to every attribute checkbox placed after it,
		// since the anchor is never reset.
		constraints.anchor = GridBagConstraints.EAST;

		_pnlAttributes.add(_chkSelectAll, constraints);

		if (_chkAttribs != null) {
			int cnt = 0;
			// Attribute boxes fill columns 1 to 3 row by row from row 1, beside select-all in
			// column 0; with 7 attributes, indices 0 to 2 go on row 1, 3 to 5 on row 2 and 6 alone
			// on row 3.
			for (int yGrid = 1; cnt < attribs.size(); yGrid++) {

				for (int xGrid = 1; xGrid < 4 && cnt < attribs.size(); xGrid++, cnt++) {

					_chkAttribs[cnt].setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
					constraints.gridx = xGrid;
					constraints.gridy = yGrid;
					constraints.gridwidth = 1;
					constraints.gridheight = 1;
					constraints.weighty = 0;
					constraints.weightx = 0.25;

					_pnlAttributes.add(_chkAttribs[cnt], constraints);

				}
				// Only the first attribute row keeps a top inset of 10; later rows use 0 so the
				// rows sit closer together.
				constraints.insets = new Insets(0, 10, 10, 10);
			}
		}

		mainConstraints.gridy = 3;
		contentsPanel.add(_pnlAttributes, mainConstraints);

		_logger.debug("User Input Tab's initContentPanel() completed.");
	}

	/**
	 * Validates data according to rules
	 * @return true if data is valid
	 */
	@Override
	public boolean validateData() {
		_logger.debug("validating data before starting standardization operation.");

		boolean isValid = false;
		ListModel libModel = _dualListLibraries.getTargetModel();

		// The chosen library count is stored on UserInput before any check runs, so it is updated
		// even when validation fails.
		UserInput.m_libCount = libModel.getSize();

		// At least one chosen library is required unless external tables are included.
		if ((!isSelected) && (libModel.getSize() == 0)) {
			JOptionPane.showMessageDialog(null, RB.getStringResource("UserInputTab.select.minimum.libs.txt"));
			_dualListLibraries.requestFocus();
			_logger.warn(RB.getStringResource("UserInputTab.select.minimum.libs.txt"));
			return false;
		}

		if (_cmbCSC.getSelectedIndex() == -1) {
			JOptionPane.showMessageDialog(null, RB.getStringResource("UserInputTab.select.column.search.criteria.txt"));
			_cmbCSC.requestFocus();
			_logger.warn(RB.getStringResource("UserInputTab.select.column.search.criteria.txt"));
			return false;
		}

		String text = _txtCSC.getText();
		// Passes when the value field has non-blank text or the criterion is group by name; a
		// blank value with any other criterion goes to the final else branch.
		if (!(text == null || text.trim().length() == 0) || UserInput.FILTER_GROUPBYNAME.equals(_cmbCSC.getSelectedItem())) {

			for (int i = 0; _chkAttribs != null && i < _chkAttribs.length; i++) {
				if (_chkAttribs[i].isSelected()) {
					isValid = true;
					break;
				}
			}

			if (!isValid) {
				JOptionPane.showMessageDialog(null, RB.getStringResource("UserInputTab.select.minimum.attribs.txt"));
				// The first attribute checkbox gets focus only when checkboxes exist.
				if (_chkAttribs != null) {
					_chkAttribs[0].requestFocus();
				}
				_logger.warn(RB.getStringResource("UserInputTab.enter.column.search.criteria.txt"));
				return false;
			} else if (isValid) {
				try {

					// This snapshot is what the provider validates and what is logged at the end.
					UserInput userInput = getUIData();
					Validations validations = _dataProvider.validateUserInput(userInput);
					// Reset so that a null Validations result counts as invalid and makes the
					// method return false below.
					isValid = false;
					if (validations != null) {
						isValid = !validations.errorsPresent();

						if (!isValid) {
							List<Validations.ErrorWarning> errorWarnings = validations.getAllErrorMessages();
							String message = _dataProvider.getCombinedMessage(errorWarnings);
							JOptionPane.showMessageDialog(this, message, RB.getStringResource("UserInputTab.error.txt"),
									JOptionPane.ERROR_MESSAGE);
							_logger.warn(RB.getStringResource("UserInputTab.error.txt"));
						} else {
							List<Validations.ErrorWarning> errorWarnings = validations.getAllWarningMessages();
							if (!(errorWarnings == null || errorWarnings.isEmpty())) {
								String message = _dataProvider.getCombinedMessage(errorWarnings);
								message = message + RB.getStringResource("UserInputTab.confirm.continue.txt");
								int retval = JOptionPane.showConfirmDialog(this, message,
										RB.getStringResource("UserInputTab.warning.txt"), JOptionPane.YES_NO_OPTION);
								_logger.warn(message);
								// Only YES (option 0) lets the user go past warnings; NO or
								// closing the dialog stops here.
								if (retval != 0) {
									return false;
								} else {
									_logger.info(RB.getStringResource("UserInputTab.user.ignored.txt"));
								}

							}
						}

					}

					if (!isValid) {
						return false;
					} else {
						OpRequestUI opRequestUI = new OpRequestUI(this,
								RB.getStringResource("Visuals.processing.request.message.txt"),
								RB.getStringResource("Visuals.progressbar.titel.txt"));

						// The progress cancel dialog shows only after processing has run for 500
						// ms.
						opRequestUI.setDelayBeforeProgressCancelDialog(500);

						opRequestUI.execute(new Runnable() {

							@Override
							public void run() {
								try {
									// Builds a fresh UserInput from the controls instead of
									// reusing the validated snapshot.
									_dataProvider.processUserInput(getUIData());
									userinputProcessed = true;
								} catch (Exception e) {
									userinputProcessed = false;
									message = e.getLocalizedMessage();
									_logger.info(
											RB.getStringResource("UserInputTab.failure.txt") + ":" + message);
								}
							}

						});

						// The outcome is taken from userinputProcessed and message, which the
						// runnable sets; on failure, the captured message is shown as a warning.
						if (!userinputProcessed) {
							JOptionPane.showMessageDialog(this, message, RB.getStringResource("UserInputTab.warning.txt"),
									JOptionPane.WARNING_MESSAGE);
							return false;
						}

					}

					// Logs the chosen criterion, value, external-table flag and attributes from
					// the validated snapshot after processing succeeds.
					_logger.info(Message.format(RB.getStringResource("UserinputTab.columns.search.criteria.fmt"),
							userInput.getFilterKeyword()));
					_logger.info(Message.format(RB.getStringResource("UserinputTab.filter.value.selected.fmt"),
							userInput.getFilterValue()));
					_logger.info(Message.format(RB.getStringResource("UserinputTab.includeexternaltable.value.selected.fmt"),
							Boolean.valueOf(userInput.getIncludeExternalTableFlag())));
					_logger.info(Message.format(RB.getStringResource("UserinputTab.attributes.selected.fmt"),
							userInput.getAttributes().toString()));
					return true;
				} catch (Exception e) {
					// IllegalArgumentException is shown to the user only; any other exception is
					// also printed and logged as a failure before the same dialog.
					if (!(e instanceof IllegalArgumentException)) {
						e.printStackTrace();
						_logger.error(RB.getStringResource("UserInputTab.failure.txt"), e);
					}
					JOptionPane.showMessageDialog(this, e.getLocalizedMessage(), RB.getStringResource("UserInputTab.failure.txt"),
							JOptionPane.WARNING_MESSAGE);
					return false;
				}
			}
		} else {
			// Reached when a match criterion other than group by name has a blank value.
			JOptionPane.showMessageDialog(null, RB.getStringResource("UserInputTab.enter.column.search.criteria.txt"));
			_txtCSC.requestFocus();
			_logger.warn(RB.getStringResource("UserInputTab.enter.column.search.criteria.txt"));
			return false;
		}

		return false;
	}

	@Override
	public void onNext() {
		// Keeps the base class's step handling and only adds a log line.
		super.onNext();
		_logger.info(RB.getStringResource("UserInputTab.message.on.next.txt"));
	}

	/**
	 * Returns a VOBean of the data entered in the user interface.
	 * @return a VOBean of the data entered in the user interface.
	 */
	public UserInput getUIData() {

		_logger.debug("User Input Tab getUIData() started.");

		UserInput userInput = new UserInput();

		ListModel libsModelSrc = _dualListLibraries.getModel();
		// Libraries are set only when both the source and target models hold entries; otherwise
		// selected libraries are never set on the UserInput.
		if ((libsModelSrc != null) && (libsModelSrc.getSize() > 0)) {

			ListModel libsModelTrgt = _dualListLibraries.getTargetModel();
			if ((libsModelTrgt != null) && (libsModelTrgt.getSize() > 0)) {

				List<String> selectedLibraries = new ArrayList<String>();
				int index;
				String libPath;
				for (int i = 0; i < libsModelTrgt.getSize(); i++) {
					libPath = (String) libsModelTrgt.getElementAt(i);
					// Keeps only the text after the last slash, so "a/b/Lib" becomes "Lib", while
					// a name without a slash is kept whole.
					index = libPath.lastIndexOf("/");
					if (index == -1) {
						selectedLibraries.add(libPath);
					} else {
						selectedLibraries.add(libPath.substring(index + 1));
					}
				}
				userInput.setSelectedLibraries(selectedLibraries);
			}
		}

		List<Attribute> attribs = new ArrayList<Attribute>();
		for (int i = 0; _chkAttribs != null && i < _chkAttribs.length; i++) {
			if (_chkAttribs[i].isSelected()) {
				attribs.add(_chkAttribs[i].getAttribute());
			}
		}
		// Attributes are set only when at least one box is ticked, so with none ticked the
		// UserInput's attribute list is never set.
		if (!attribs.isEmpty()) {
			userInput.setAttributes(attribs);
		}

		userInput.setFilterKeyword((String) _cmbCSC.getSelectedItem());
		userInput.setIncludeExternalTableFlag(isSelected);
		// The value is sent untrimmed, although validateData trims it when checking for blank
		// input.
		userInput.setFilterValue(_txtCSC.getText());

		_logger.debug("User Input Tab getUIData() completed.");
		return userInput;
	}

	/**
	 * Pairs a checkbox with its Attribute so getUIData can collect selected Attribute objects
	 * directly from the ticked boxes.
	 */
	private class AttributeCheckBox extends JCheckBox {

		private Attribute _attrib;

		public AttributeCheckBox(Attribute attrib) {
			_attrib = attrib;

			// The label-with-mnemonic text is what the attribute listeners measure when updating
			// common.
			setText(attrib.getLabelWithMnemonic());
		}

		public Attribute getAttribute() {
			return _attrib;
		}

	}

	/**
	 * Keeps a list model sorted whenever elements are added to it.
	 */
	private class ListDataListenerImpl implements ListDataListener {

		@Override
		public void contentsChanged(ListDataEvent e) {

		}

		@Override
		public void intervalAdded(ListDataEvent e) {

			// Acts only on a DefaultListModel source; it copies the entries, sorts them and
			// refills the model in sorted order.
			Object src = e.getSource();

			if (src instanceof DefaultListModel) {
				DefaultListModel model = (DefaultListModel) src;

				int modelSize = model.size();
				String names[] = new String[modelSize];
				// copyInto into a String array requires every element to be a String, or it throws
				// ArrayStoreException.
				model.copyInto(names);
				Arrays.sort(names);

				model.removeAllElements();

				for (String name : names) {
					model.addElement(name);
				}

			}
		}

		@Override
		public void intervalRemoved(ListDataEvent e) {

		}
	}
}
