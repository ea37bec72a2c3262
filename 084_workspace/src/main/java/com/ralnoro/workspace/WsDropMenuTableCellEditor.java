package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.Document;

/**
 * A column "concrete" oriented, table cell editor. It provides an editable
 * text field and an associated drop menu.
 * 
 */

@SuppressWarnings("serial")
public class WsDropMenuTableCellEditor extends WsDefaultCellEditor {

  /**
   * Filled in by cDelegate.layout with the table and cell passed to it; nothing else in this class
   * writes these fields.
   */
  protected JTable m_tbl;
  protected int m_iRow, m_iColumn;
  protected JPanel m_pnl;
  protected JButton m_btn;
  protected WATextField m_txt;
  protected JPopupMenu m_mnu;
  protected boolean m_bStopEditingOnMenuClose;
  private boolean m_bMultiLineEdit;
  private boolean m_bTextEditable = true;

  /* ====================================================================================== */

  protected class cDelegate extends WsDefaultCellEditor.cTextFieldDelegate {

    /** Construct a delegate. */
    public cDelegate(JTextField txtField) {
      super(txtField);
    }

    /** Remember the table,row and column. */
    public void layout(JTable tbl, int iRow, int iColumn) {
      // The delegate writes into the enclosing editor, so these fields always hold the arguments
      // of the most recent layout call.
      WsDropMenuTableCellEditor.this.m_tbl = tbl;
      WsDropMenuTableCellEditor.this.m_iRow = iRow;
      WsDropMenuTableCellEditor.this.m_iColumn = iColumn;
    }
  }

  /* ====================================================================================== */

  protected class cBackTabAction extends AbstractAction {
    /** Handle cycle focus for shift+TAB keys. */
    public void actionPerformed(ActionEvent evt) {
      // Shift+TAB on the button goes back to the text field. Together with cTabAction this keeps
      // focus cycling between the two widgets of the cell.
      m_txt.requestFocus();
    }
  }

  /* ====================================================================================== */

  protected class cTabAction extends AbstractAction {
    /** Handle cycle focus for TAB keys. */
    public void actionPerformed(ActionEvent evt) {
      m_btn.requestFocus();
    }
  }

  /* ====================================================================================== */

  protected class cShowDropMenuAction extends AbstractAction {
    public void actionPerformed(ActionEvent evt) {
		// Shows the drop menu below the associated button.
		if (m_mnu != null) {
		  // getLocation is relative to the button's parent, so the menu is shown with that parent
		  // as invoker. For example, a button at (120, 0) with height 20 opens the menu at (120,
		  // 20).
		  Point pt = m_btn.getLocation();
		  Dimension dim = m_btn.getSize();

		  // Place the menu just below the button.
		  pt.y += dim.height;
		  m_mnu.show(m_btn.getParent(), pt.x, pt.y);
		}
    }
	}

	/* ====================================================================================== */

  public WsDropMenuTableCellEditor() {
	  m_btn = WsUIUtilities.createDropMenuButton();

	  // Show the drop menu when the button is pressed.
	  m_btn.addActionListener(new cShowDropMenuAction());

	  // Alias backwards cycle focus for shift+TAB keypresses.
	  Action aBackTab = new cBackTabAction();
		// The action object is its own key, so this binding cannot collide with any other key
		// already in the button's action map.
		m_btn.getActionMap().put(aBackTab, aBackTab);
		// getInputMap() is the WHEN_FOCUSED map, so Shift+TAB is caught only while the button
		// itself has focus.
		m_btn.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), aBackTab);

	  // Make me an editor
	  m_txt = new WATextField();
	  initialize(m_txt, new cDelegate(m_txt));

	  // Alias forwards cycle focus for TAB key of text
	  Action aTab = new cTabAction();
	  m_txt.getActionMap().put(aTab, aTab);
	  // Without this binding, TAB in the text field would move focus out of the cell instead of to
	  // the drop button.
	  m_txt.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), aTab);

	  // Trigger menu for down arrow key.
	  Action aShowMnu = new cShowDropMenuAction();
	  m_txt.getActionMap().put(aShowMnu, aShowMnu);
	  // Only an unmodified down arrow opens the menu; with a modifier held, the key goes to the
	  // text field's normal bindings.
	  m_txt.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), aShowMnu);

	  // Add the widgets to a panel, and forward focus events to the text field.
	  m_pnl = new JPanel(new BorderLayout()) {
	    // When the text is read only, focus goes to the button, so the keyboard can still reach
	    // the drop menu.
	    public void requestFocus() {
	      if (m_bTextEditable) m_txt.requestFocus();
	      else m_btn.requestFocus();
	    }
	  };
	  m_pnl.add(m_txt, BorderLayout.CENTER);
	  m_pnl.add(m_btn, BorderLayout.EAST);
	  // Keys that reach the panel and are not bound on it are looked up in the text field's
	  // focused bindings. They are then run with the text field as event source.
	  WsForwardInputMap.install(m_pnl, m_txt);
	  // The panel holding both widgets is stored as the editor component. getComponent still
	  // returns the text field.
	  m_cmpEditor = m_pnl;
	}

	/* ====================================================================================== */

	/** Get the text component being edited. */
	public JComponent getComponent() {
	  return m_txt;
	}

	/* ====================================================================================== */

	public void setDropMenu(JPopupMenu menu) {
	  // Passing null turns the drop menu off.
	  m_mnu = menu;
	}

	/* ====================================================================================== */

	public JPopupMenu getDropMenu() {
	  return m_mnu;
	}

	/* ====================================================================================== */

	/** 
	 * Set the maximum number of characters allowed in the text 
	 * field.
	 */
	public void setMaxCharacters(int iMaxChars) {
	  m_txt.setMaxCharacters(iMaxChars);
	}

	/* ====================================================================================== */

	public int getMaxCharacters() {
	  return m_txt.getMaxCharacters();
	}

	/* ====================================================================================== */

	/** Optional, set editing mode to normal when menu closes (defaults to false). */
	public void setStopEditingOnMenuClose (boolean bTheirChoice) {
	  m_bStopEditingOnMenuClose = bTheirChoice;
	}

	/* ====================================================================================== */

	/** True if editing mode is normal when menu closes (defaults to false). */
	public boolean isStopEditingOnMenuClose () {
	  return m_bStopEditingOnMenuClose;
	}

	/* ====================================================================================== */

	/** 
	 * <p> Set multi-line mode for text, where newlines are kept in the
	 *     text instead of being filtered out.</p>
	 * <p> Default to false, or no multi-line editing.</p>
	 */
	public void setMultiLineEdit(boolean bTheirChoice) {
	  m_bMultiLineEdit = bTheirChoice;
	  Document doc = m_txt.getDocument();
	  // Swing's plain text documents drop newlines when "filterNewlines" is Boolean.TRUE. Setting
	  // it to false keeps them.
	  doc.putProperty("filterNewlines", new Boolean(!bTheirChoice));
	  // A WsLimitedPlainDocument has its own single-line flag, which must be kept in step with the
	  // property. Other document types get only the property.
	  if (doc instanceof WsLimitedPlainDocument) {
	    ((WsLimitedPlainDocument)doc).setSingleLine(!bTheirChoice);
	  }
	}

	/* ====================================================================================== */

	/** 
	 * Test for multi-line mode of text component. 
	 */
	public boolean isMultiLineEdit() {
	  return m_bMultiLineEdit;
	}

	/* ====================================================================================== */

	/** 
	 * Set the editor text to be editable or read only. 
	 */
	public void setTextEditable(boolean bTheirChoice) {
	  // This flag also decides where the panel sends focus.
	  m_bTextEditable = bTheirChoice;
	  m_txt.setEditable(bTheirChoice);
	}

	/* ====================================================================================== */

	/** 
	 * Returns editable or read only state of the editor text. 
	 */
	public boolean isTextEditable() {
	  return m_bTextEditable;
	}
}
