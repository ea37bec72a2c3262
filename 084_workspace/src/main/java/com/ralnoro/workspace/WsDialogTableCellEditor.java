package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * This class is a base class for table cell editors that are implemented with a JTextField and a button that brings up
 * a dialog box for more editing. The object to use for the implementation of the dialog is passed in to the editor.
 */
public class WsDialogTableCellEditor extends WsDefaultCellEditor {

	private static final long serialVersionUID = 1L;

	/**
	 * The constructor
	 */
	public WsDialogTableCellEditor() {
		// Tab in the text field moves focus to the browse button, and Shift+Tab on the button
		// moves it back. Each action object serves as its own key in the action map.
		super();

		m_btn = WsUIUtilities.createBrowseButton();
		m_btn.addActionListener(new cShowDialogAction());
		cBackTabAction backtabAction = new cBackTabAction();
		m_btn.getActionMap().put(backtabAction, backtabAction);
		m_btn.getInputMap().put(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_TAB, java.awt.event.InputEvent.SHIFT_MASK), backtabAction);

		m_txt = new WATextField();
		initialize(m_txt, new cDelegate(m_txt));
		cTabAction tabAction = new cTabAction();
		m_txt.getActionMap().put(tabAction, tabAction);
		m_txt.getInputMap().put(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_TAB, 0), tabAction);

		// Focus goes to the text field when it is editable, otherwise to the button, so a
		// read-only cell still gets a focus target.
		m_pnl = new JPanel(new BorderLayout()) // JPanel constructor
		{

			private static final long serialVersionUID = 1L;

			@Override
			public void requestFocus() {
				if (m_bTextEditable)
					m_txt.requestFocus();
				else
					m_btn.requestFocus();
			}
		};
		m_pnl.add(m_txt, BorderLayout.CENTER);
		m_pnl.add(m_btn, BorderLayout.EAST);
		WsForwardInputMap.install(m_pnl, m_txt);

		m_cmpEditor = m_pnl;

	}

	/**
	 * Returns only the text field, while m_cmpEditor holds the whole panel with the button.
	 */
	@Override
	public JComponent getComponent() {
		return m_txt;
	}

	// ---------------------------------------
	/**
	 * Allows a dialog object to be specified.
	 * 
	 * @param dialog
	 *            The dialog we need to use.
	 */
	public void setDialog(WsDialogTableCellEditorInterface dialog)
	{
		m_dlg = dialog;
	}

	/**
	 * Gets the dialog object that will be used.
	 * 
	 * @return The dialog we're using.
	 */
	public WsDialogTableCellEditorInterface getDialog() {
		return m_dlg;
	}

	/**
	 * Set maximum characters the editor should accept
	 * 
	 * @param aMaxCharacters
	 *            The new character limit
	 */
	public void setMaxCharacters(int aMaxCharacters) {
		m_txt.setMaxCharacters(aMaxCharacters);
	}

	/**
	 * Get the maximum characters the editor should accept
	 * 
	 * @return The current character limit
	 */
	public int getMaxCharacters() {
		return m_txt.getMaxCharacters();
	}

	/**
	 * Sets the behavior of stopping the editing of the cell when the dialog closes.
	 * 
	 * @param stopEditingOnDialogClose
	 *            true to stop editing on closure, false to not.
	 */
	public void setStopEditingOnDialogClose(boolean stopEditingOnDialogClose) {
		m_bStopEditingOnDialogClose = stopEditingOnDialogClose;
	}

	/**
	 * Gets the behavior of stopping the editing of the cell when the dialog closes.
	 * 
	 * @return true if the editing will be stopped when the dialog is closed.
	 */
	public boolean isStopEditingOnDialogClose() {
		return m_bStopEditingOnDialogClose;
	}

	/**
	 * Sets whether text is editable by the user.
	 * 
	 * @param editable
	 *            true to enable user editing of the text, false to disable.
	 */
	public void setTextEditable(boolean editable) {
		// The flag also decides where the panel sends focus, so it must stay in step with the
		// field's editable state.
		m_bTextEditable = editable;
		m_txt.setEditable(editable);
	}

	/**
	 * Indicates whether text is editable by the user.
	 * 
	 * @return true if text is user editable.
	 */
	public boolean isTextEditable() {
		return m_bTextEditable;
	}

	// ---------------------------------------------------------------------------------
	protected class cDelegate extends cTextFieldDelegate {
		public cDelegate(JTextField txt) {
			super(txt);
		}

		// Override to remember the row and column the edit is happening at
		@Override
		public void layout(JTable tbl, int row, int column) {
			// Records the cell being edited so the browse action can hand the table, row and
			// column to the dialog. The values persist until the next layout call.
			m_tbl = tbl;
			m_iRow = row;
			m_iColumn = column;
		}
	}

	protected class cBackTabAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			m_txt.requestFocus();
		}
	}

	protected class cTabAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			m_btn.requestFocus();
		}
	}

	protected class cShowDialogAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent evt) {
			// A null result leaves the current text in place. With no dialog set, only the
			// stop-or-refocus step below runs.
			if (m_dlg != null) {
				String sValue = m_dlg.showDialog(m_tbl, m_iRow, m_iColumn, m_txt.getText());
				if (sValue != null) {
					m_txt.setText(sValue);
				}
			}
			// Editing is stopped even when no dialog is set or the dialog returned null.
			if (m_bStopEditingOnDialogClose) {
				stopCellEditing();
			} else {
				m_txt.requestFocus(); // Give focus to the text field so the user knows the browse is finished
			}
		}
	};

	protected JTable m_tbl;

	protected int m_iRow;

	protected int m_iColumn;

	protected JPanel m_pnl; // The panel that holds the text field and Browse button

	protected JButton m_btn; // The browse button on the panel

	protected WATextField m_txt; // ...the text field on the panel.
	// Note: the parent class' m_cmpEditor is used for the getCellEditor calls

	protected WsDialogTableCellEditorInterface m_dlg; // The dialog to show for browsing

	protected boolean m_bStopEditingOnDialogClose;

	protected boolean m_bTextEditable = true;
}
