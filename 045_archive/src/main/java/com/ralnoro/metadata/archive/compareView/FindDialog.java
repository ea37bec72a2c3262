package com.ralnoro.metadata.archive.compareView;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WARootPane;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsButtonsLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A dialog for finding string in the Diff Editor.
 * 
 */
public class FindDialog extends WAStandardDialog {
	/** The resource bundle provides labels and messages. */
	private static WAdminResource bundle = new WAdminResource(FindDialog.class);
	/**
	 * Preference key under which the search history is stored in the workspace file, one entry per
	 * line.
	 */
	private static final String ARCHIVE_COMPAREVIEW_FINDDIALOG_HISTORY_KEY = "Archive.CompareView.FindDialog.History.key";

	/** The diff panel in which the search is done */
	private DiffPanel diffPanel;

	/** A combobox to show search history */
	private WAComboBox findStrField;
	/** A checker box to tell if to ignore case when match */
	private JCheckBox isIgnoreCaseCB;
	/** A checker box to tell if to only match when whole word matched */
	private JCheckBox isMatchWholeWordCB;
	
	/** A button to do search upwards find the previous matched position */
	private JButton findPreviousButton;
	/** A button to do search downwards find the next matched position */
	private JButton findNextButton;
	
	/** A Model to provide findHistory to findStrField */
	private DefaultComboBoxModel findHistory;
	
	/**
	 * Creates a new dialog.
	 * 
	 * @param frmOwner
	 *            The parent frame.
	 * @param title
	 *            The title of the dialog.
	 */
	public FindDialog(Frame frmOwner, String title, DiffPanel diffPanel) {
		super(frmOwner, title, false);
		// Both buttons are created before initialize() because updateButtonsPanel() places them in
		// the button row.
		findNextButton = new JButton(new FindNextAction());
        findPreviousButton = new JButton(new FindPreviousAction());
		initialize(diffPanel);
	}

	/**
	 * Creates a new dialog.
	 * 
	 * @param dlgOwner
	 *            The parent dialog.
	 * @param title
	 *            The title of the dialog.
	 */
	public FindDialog(Dialog dlgOwner, String title, DiffPanel diffPanel) {
		super(dlgOwner, title, false);
		findNextButton = new JButton(new FindNextAction());
        findPreviousButton = new JButton(new FindPreviousAction());
		initialize(diffPanel);
	}

	/**
	 * Finish initialization.
	 */
	private void initialize(DiffPanel diffPanel) {

		setCloseButtonVisible(true);
		setOKButtonVisible(false);
		setCancelButtonVisible(false);
		setHelpButtonVisible(false);
		
		this.diffPanel = diffPanel;

		initHistory();
		initComponent();
		initLayout();
	}

	/**
     * Update the list of buttons.
	 */
    protected void updateButtonsPanel() {

        // Listeners come off before removeAll() and go back on after the new buttons are added, so
        // the key handler reaches the new buttons and is not attached twice.
        removeKeyListeners(m_pnlButtons, m_KeyHandler);
        m_pnlButtons.removeAll();
        m_pnlButtons.setLayout(new WsButtonsLayout(0, 4));

        m_pnlButtons.add(findNextButton);
        m_pnlButtons.add(findPreviousButton);
        m_pnlButtons.add(m_btnClose);

        ((WARootPane)getRootPane()).setRealDefaultButton(findNextButton);

        addKeyListeners(m_pnlButtons, m_KeyHandler);
    }

	/**
	 * Load the previous find history to the combobox.
	 */
	private void initHistory() {
		findHistory = new DefaultComboBoxModel();

		String historyStr = Workspace.getWorkspace().getWorkspaceFile()
				.getPropertyString(ARCHIVE_COMPAREVIEW_FINDDIALOG_HISTORY_KEY);

		// With no stored entry, an empty string is written so the key exists; a stored empty
		// string later splits into one empty history item.
		if (historyStr == null) {
			Workspace.getWorkspace().getWorkspaceFile()
					.setPropertyString(ARCHIVE_COMPAREVIEW_FINDDIALOG_HISTORY_KEY, "");
		} else {
			String[] his = historyStr.split("[\n-\r]");

			for (String str : his) {
				findHistory.addElement(str);
			}
		}
	}

	/**
	 * Init Component features of this dialog.
	 */
	private void initComponent() {
		findStrField = new WAComboBox();
		// Editable so a new string can be typed as well as picked from the history.
		findStrField.setEditable(true);
		findStrField.setModel(findHistory);

		isIgnoreCaseCB = new JCheckBox(bundle
				.getString("FindDialog.isIgnoreCase.txt"), true);

		isMatchWholeWordCB = new JCheckBox(bundle
				.getString("FindDialog.isMatchWholeWord.txt"), false);
	}

	/**
	 * Initialize the Layout of this dialog.
	 */
	private void initLayout() {

		setLayout(new BorderLayout());

		JPanel tmpPanel = new JPanel();
		tmpPanel.setLayout(new GridBagLayout());
		tmpPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		
		//First Line is for search-string
		c.gridx = 0;
		c.gridy = 0;
		JLabel label = new JLabel(bundle.getString("FindDialog.FindLable.txt"));
		// Alt+F moves focus to the search field through setLabelFor.
		label.setDisplayedMnemonic(KeyEvent.VK_F);
		label.setLabelFor(findStrField);
		tmpPanel.add(label, c);
		
		c.gridx = 1;
		// The field spans nine columns from column 1 so it is wider than the checkbox column below
		// it.
		c.gridwidth = 9;
		c.fill = GridBagConstraints.HORIZONTAL;
		tmpPanel.add(findStrField, c);
		
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		// weightx stays 0.5 for every later cell, and weighty, once set to 1.0, also applies to
		// the third row.
		c.weightx = 0.5;
		c.gridx = 3;
		tmpPanel.add(Box.createRigidArea(new Dimension(10,0)), c);
		
		//Second Line is for isIgnoreCase checkbox
		c.weighty = 1.0;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 1;
		tmpPanel.add(isIgnoreCaseCB, c);
		isIgnoreCaseCB.setMnemonic(KeyEvent.VK_I);
		//Third Line is for isMatchWholeWord Checkbox
		c.gridy = 2;
		tmpPanel.add(isMatchWholeWordCB, c);
		isMatchWholeWordCB.setMnemonic(KeyEvent.VK_M);
		
		add(tmpPanel,BorderLayout.CENTER);
	}
	
	/**
	 * Try to find match downwards or upwards according to the parameter.
	 * @param isNext true means search downwards
	 */
	public void findMatch(boolean isNext){
		String str = findStrField.getText();
		// An empty string only shows a warning; nothing is searched or saved to history.
		if((str == null)||(str.length() == 0)){
			JOptionPane.showMessageDialog(this, 
					bundle.getString("FindDialog.EmptyString.txt"), 
					bundle.getString("FindDialog.EmptyString.Title.txt"), 
					JOptionPane.WARNING_MESSAGE);
		}else{
			// Saved before searching, so strings that find nothing are still kept in history.
			saveToHistory(str);
			boolean flag = diffPanel.findMatch(isNext,str, 
					isIgnoreCaseCB.isSelected(), 
					isMatchWholeWordCB.isSelected());
			if(!flag){
				MessageUtil.displayMessage(bundle.getString("FindDialog.NoMatch.txt"), 
						bundle.getString("FindDialog.NoMatch.Title.txt"), 
						MessageUtil.INFORMATION_MESSAGE, MessageUtil.DEFAULT_OPTION);
			}
		}
	}
	
	/**
	 * Save the search string into the ComboBox and to workspace too.
	 * @param str
	 */
	private void saveToHistory(String str){
		// The combo model keeps every insertion, duplicates included; only the persisted string is
		// de-duplicated.
		findHistory.insertElementAt(str, 0);
		StringBuilder buf = new StringBuilder();
		int size = findHistory.getSize();
		for(int i=0; i<size; i++){
			String itemStr = findHistory.getElementAt(i).toString() + "\n";
			// An item is skipped when its text plus newline already occurs in the buffer. Example:
			// model ["foo","foo","bar"] is stored as "foo\nbar".
			if(buf.indexOf(itemStr) == -1){
				buf.append(itemStr);
			}
		}
		// The buffer is never empty here, since the first item is always appended; this drops the
		// final newline.
		buf.deleteCharAt(buf.length() - 1);
		Workspace.getWorkspace().getWorkspaceFile()
			.setPropertyString(ARCHIVE_COMPAREVIEW_FINDDIALOG_HISTORY_KEY, buf.toString());
	}

	// ////////////////////////////////////////////////////////////////////////
	// ////////////////// Action
	// ///////////////////////////////////////////////////////

	/**
	 * The 'Find Next' action - find the next match position from the current
	 * cursor position.
	 */
	private class FindNextAction extends WsAbstractAction {
		/**
		 * Constructor. Initialize the action.
		 */
		public FindNextAction() {
			super(bundle, "FindDialog.FindNext", 0);
			this.setIcon(WsAbstractIconFactory.getInstance().getIconForAction(
					"Common:FindNext"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			 // true searches downward from the current position.
			 findMatch(true);
		}
	}

	/**
	 * The 'Find Previous' action - find the previous match position from the
	 * current cursor position.
	 */
	private class FindPreviousAction extends WsAbstractAction {
		/**
		 * Constructor. Initialize the action.
		 */
		public FindPreviousAction() {
			super(bundle, "FindDialog.FindPrevious", 0);
			this.setIcon(WsAbstractIconFactory.getInstance().getIconForAction(
					"Common:FindPrevious"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// false searches upward from the current position.
			findMatch(false);
		}
	}
}
