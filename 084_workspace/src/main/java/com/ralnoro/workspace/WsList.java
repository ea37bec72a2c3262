package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * JList that can lay a single editor component over one row. Editing is in progress exactly while
 * a current cell editor is set; the editing row is -1 otherwise.
 */
public class WsList extends JList {
	private static final String UI_CLASS_ID = "WsListUI";

	private boolean m_bEditable;

	private boolean m_bKeyboardEditEnabled;

	private WsListCellEditor m_edtDefault;

	private WsListCellEditor m_edtCurrent;

	private Component m_cmpEditor;

	private int m_iEditRow;

	private CellEditorListener m_lsnrEditor;

	// constructors
	public WsList() {
		super();
		initializeComponent();
	}

	public WsList(Object[] listData) {
		super(listData);
		initializeComponent();
	}

	public WsList(Vector listData) {
		super(listData);
		initializeComponent();
	}

	public WsList(ListModel dataModel) {
		super(dataModel);
		initializeComponent();
	}


	/**
	 * m_bEditable starts false, so setEditable(true) here fires an "editable" change from false to
	 * true. The default editor comes from the overridable createDefaultCellEditor().
	 */
	protected void initializeComponent() {
		setKeyboardEditEnabled(false);
		setEditable(true);
		setEditingRow(-1);
		setDefaultCellEditor(createDefaultCellEditor());
		m_lsnrEditor = new ListCellEditorListener();
	}



	// {{{ createDefaultCellEditor() method
	/** Create the default cell editor for this list
	 */
	protected WsListCellEditor createDefaultCellEditor() {
		return new WsDefaultCellEditor(new WATextField());
	}
	// }}}



	public String getUIClassID() {
		// this takes care of udjusting the UIDefaults if its the first time we are using
		// our own UI.
		if (!(UIManager.getDefaults().containsKey(UI_CLASS_ID))) {
			// Registers WsListUI under this ID on first use, so UIManager can build the custom UI
			// without any setup by the application.
			String classname = WsListUI.class.getName();
			UIManager.put(UI_CLASS_ID, classname);
		}
		return UI_CLASS_ID;
	}

	/**
	*defines exactly the inplace behavior desired
	* we could use setFocusTraversalKeys to do this, but this helps us do something advanced like
	* start editing the selected component when a letter is pressed
	*/
	public void setKeyboardEditEnabled(boolean b) {
		m_bKeyboardEditEnabled = b;
	}
	public boolean isKeyboardEditEnabled() {
		return m_bKeyboardEditEnabled;
	}

	/**
	*when the list is set to not editable no cell will be editted, even if
	* the model reports the cell as editable
	*/
	public void setEditable(boolean b) {
		// Returning early means no property change fires when the value is unchanged.
		if (m_bEditable == b)  return;
		m_bEditable = b;
		firePropertyChange("editable", !b, b);
	}
	public boolean isEditable() {
		return m_bEditable;
	}

	/**
	 * Edits the cell at <I>row</I>.
     *
	 * @see         #isEditing()
	 */
	public boolean editCellAt(int row) {
		return editCellAt(row, null);
	}


	/**
	 * Edits the cell at <I>row</I>. If a cell is currently being edited its
	 * editor is asked to stopCellEditing first; if it refuses, no editing starts.
	 */
	public boolean editCellAt(int row, EventObject me) {
		// if we are already editting cell check with editor if editting can be stopped
		if (m_edtCurrent != null && !m_edtCurrent.stopCellEditing()) 	return false;
		// An out-of-range row throws rather than returning false. This check runs only after any
		// current edit has agreed to stop.
		if (row < 0 || row >= getModel().getSize())	{
			throw new IndexOutOfBoundsException("row is out of bounds " + row);
		} else if (!isCellEditable(row)) {
			return false;
		}

		// get the celleditor for an item, if the celleditor can be edit
		WsListCellEditor editor = getCellEditor(row);
		// The editor may refuse based on the triggering event; a null event comes from keyboard or
		// programmatic starts.
		if (editor == null || !editor.isCellEditable(me))  return false;

		// get the editor component and do some setup - prepareEditor
		m_cmpEditor = prepareEditor(editor, row);
		// removeEditor() only acts if a current editor is already set, so on this path it may do
		// nothing.
		if (m_cmpEditor == null) {
			removeEditor();
			return false;
		}


		// need to set bound for the editor
		m_cmpEditor.setBounds(getCellBounds(row,row));

		// shove the editor into this jlist
		add(m_cmpEditor);
		m_cmpEditor.validate();

		// Set focus on editor
		m_cmpEditor.requestFocus();

		// Editing state and the listener are set last, after the component is in place. The
		// listener reads the current editor and m_iEditRow when editing stops.
		setCurrentCellEditor(editor);
		setEditingRow(row);
		editor.addCellEditorListener(m_lsnrEditor);

		return true;
	}

	/**
	 * Returns true if editing is in progress.
     *
	 * @return  true if editing in progress, else false.
     * @see     #editCellAt(int)
     * @see     #stopCellEditing()
     * @see     #cancelCellEditing()
	 */
	public boolean isEditing() {
		// Editing is judged only by the current editor, not by the editor component or the row.
		return (m_edtCurrent == null) ? false :true;
	}


	/**
     * Tells the editor to stop editing and accept any partially edited value
     * as the value of the editor.  The editor returns false if editing was
     * not stopped, useful for editors which validate and can not accept invalid
     * entries.
	 * @return true if editing was stopped or there is no editing, else false.
     * @see     #cancelCellEditing()
     * @see     #editCellAt(int)
     * @see     #isEditing()
	 */
	public boolean stopCellEditing() {
		// With nothing being edited, stopping counts as success.
		if (!isEditing()) return true;
		WsListCellEditor editor = getCurrentCellEditor();
		if (!editor.stopCellEditing())  return false;
		return true;
	}

	/**
     * Tells the editor to cancel editing and not accept any partially edited
     * value.  This method call is ignored if there is no editing.
     * @see     #stopCellEditing()
     * @see     #editCellAt(int)
     * @see     #isEditing()
	 */
	public void cancelCellEditing() {
		if (!isEditing()) return;
		getCurrentCellEditor().cancelCellEditing();
	}


	/**
	 * Returns the component that edits a cell list item
     * @return Component that edits a cell list item
     * @see    #isEditing()
	 */
	public Component getEditorComponent() {
		return m_cmpEditor;
	}

	/**
	* processKeyBinding
	* @see JComponent
	*/
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
		// The list's own bindings win. Only when none consumed the key, the list has focus and
		// keyboard editing is on, is the key routed to the editor.
		if (super.processKeyBinding(ks, e, condition, pressed))
			return true;
			if (condition != WHEN_ANCESTOR_OF_FOCUSED_COMPONENT ||  !hasFocus() || !isKeyboardEditEnabled()) 	return false;

			Component editorComponent = getEditorComponent();

			if (editorComponent == null) {
				if (e.getID() == KeyEvent.KEY_TYPED) {
					char ch = e.getKeyChar();

					// Control characters such as Enter, Tab or Escape never start an edit.
					if (Character.isISOControl(ch))  return false;
					// The anchor row is edited; -1 (no anchor) leaves the editor component null,
					// so the key is not handled.
					int editingRow = getSelectionModel().getAnchorSelectionIndex();
					if (editingRow != -1 && !isEditing()) {

						if (!editCellAt(editingRow))
							return false;
					}

					editorComponent = getEditorComponent();

					if (editorComponent == null)
						return false;

				} else
					return false;
			}

			// Focus moves to the editor before the key is forwarded, so the typed character lands
			// in it.
			editorComponent.requestFocus();

			if (editorComponent instanceof JComponent) {
				JComponent component = (JComponent) editorComponent;
				InputMap im =component.getInputMap(WHEN_FOCUSED);
				ActionMap am = component.getActionMap();
				if (im != null && am != null && editorComponent.isEnabled()) {
					Object binding = im.get(ks);
					if (binding == null)  return false;
					Action action = am.get(binding);
					if (action == null)  return false;
					// The keystroke is replayed through the editor's own WHEN_FOCUSED bindings,
					// with the editor as the event source.
					return SwingUtilities.notifyAction(action, ks, e, editorComponent,
										 e.getModifiers());
				} else
					return false;

			}

			return false;
	}


	/**
	 * Prepares the editor by querying for the value and selection state
	 * of the cell at <I>row</I>, by calling
	 * <code>getListCellEditorComponent</code> on the <code>editor</code>.
	 * If the editor component has no next focusable component, this list is used.
	 */
	protected Component prepareEditor(WsListCellEditor editor, int row) {
		Component comp = editor.getListCellEditorComponent(this, getModel().getElementAt(row),
														   isSelectedIndex(row), row
														   );

		if (comp instanceof JComponent)  {
			JComponent jc = (JComponent) comp;
			// If the editor has no next focusable component, focus traversal out of it returns to
			// this list.
			if (jc.getNextFocusableComponent() == null)
				jc.setNextFocusableComponent(this);
		}
		return comp;
	}


	/**
	 * Discards the editor object and frees the real estate it used for
	 * rendering the cell.
	 */
	protected void removeEditor() {
		// Does nothing when no edit is active. The listener is detached before the editor is
		// cleared.
		WsListCellEditor editor = getCurrentCellEditor();
		if (editor != null) {
			editor.removeCellEditorListener(m_lsnrEditor);
			if (m_cmpEditor != null) {
				remove(m_cmpEditor);
			}

			setCurrentCellEditor(null);
			setEditingRow(-1);
			m_cmpEditor = null;
			// Focus returns to the list once the editor component has been removed.
			requestFocus(); // list needs focus after editting
		}
	}



	/**
     * Returns the current editing cells editor object.  This is different than the editor
	 * item cell being edited.
     *
     * @return current editing cells editor object
	 */
	public WsListCellEditor getCurrentCellEditor() {
		return m_edtCurrent;
	}



	/**
	 * Sets the current editing cells editor object.  This is different than the editor
	 * item cell being edited.  This does not start editing of the item
	 */
	public void setCurrentCellEditor(WsListCellEditor edt) {
		WsListCellEditor oldEditor = m_edtCurrent;
		m_edtCurrent = edt;
		firePropertyChange("listCellEditor",oldEditor,edt);
	}


	/**
	 * sets the default cell editor returned by getCellEditor(item);
	 * a null editor is replaced by a newly created default editor
     *
	 * @see     #editCellAt(int)
	 * @see 	#getDefaultCellEditor
	 */
	public void setDefaultCellEditor(WsListCellEditor e) {
		// The default editor is never left null.
		if (e == null)  e = createDefaultCellEditor();
		m_edtDefault = e;
	}

	/** get the default cell editor for this list
     * @see     #setDefaultCellEditor(WsListCellEditor)
	 */
	public WsListCellEditor getDefaultCellEditor() {
		return m_edtDefault;
	}

	/**
	 * @return  true if the list is editable and its model is a WsEditableListModel
	 * that reports the cell as editable, else false
	 */
	public boolean isCellEditable(int item) {
		if (!isEditable()) return false;
		ListModel listModel = getModel();
		// Only a WsEditableListModel can make a cell editable; any other model means nothing is
		// editable.
		if (listModel instanceof WsEditableListModel) {
			return ((WsEditableListModel)listModel).isCellEditable( item);
		}
		return false;
	}


	/** gets the cellEditor that can be used to modify an item value
	 * This is the default method,  yours can override it and maybe
	 * return state dependent editors
	 *
	 * @return the cell editor or null if editor not allowed
	 */
	public WsListCellEditor getCellEditor(int item) {
		// Every row shares the same default editor instance.
		return getDefaultCellEditor();
	}


	/** setEditingRow
	@see WsListCellEditor
	*/
	public void setEditingRow(int row) {
		m_iEditRow = row;
	}
	public int getEditingRow() {
		return m_iEditRow;
	}



protected class ListCellEditorListener implements CellEditorListener {
	/** Stores the editor value in the model at the editing row and removes the editor
	  */
	public void editingStopped(ChangeEvent e) {
		// Events arriving after the editor was removed find no current editor and are ignored. The
		// cast relies on editing having started only under a WsEditableListModel.
		WsListCellEditor edt = getCurrentCellEditor();
		if (edt != null) {
			Object obj = edt.getCellEditorValue();
			((WsEditableListModel)getModel()).setValueAt(m_iEditRow, obj);
			removeEditor();
		}
	}
	public void editingCanceled(ChangeEvent e) {
		removeEditor();
	}
}

}
