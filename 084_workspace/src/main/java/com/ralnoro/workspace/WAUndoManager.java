package com.ralnoro.workspace;

import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * Hooks up the Undo Manager to the WorkspaceMenuSupport class so that the
 * enabled state of the "undo" & "redo" items gets updated based on whether or
 * not there are actions to be undone/redone.
 */
public class WAUndoManager extends UndoManager {

	private static final long serialVersionUID = 1;

	WorkspaceMenuSupport wms  = WorkspaceMenuSupport.getWorkspaceMenuSupport();
	boolean              m_bActive = false;

	public WAUndoManager () {
		super();		
	}

	/* (non-Javadoc)
	 * @see javax.swing.undo.UndoManager#addEdit(javax.swing.undo.UndoableEdit)
	 */
	public boolean addEdit(UndoableEdit anEdit) {
		// The edit is added before the refresh so that canUndo and canRedo see the new state.
		boolean editAdded = super.addEdit(anEdit);
		if ( m_bActive )
			updateWorkspaceUIComponents( m_bActive );
		return editAdded;
	}

	/* (non-Javadoc)
	 * @see javax.swing.undo.CompoundEdit#discardAllEdits()
	 */
	public void discardAllEdits() {
		super.discardAllEdits();
		if ( m_bActive )
			updateWorkspaceUIComponents( m_bActive );
	}

	/* (non-Javadoc)
	 * @see javax.swing.undo.UndoManager#undo()
	 */
	public void undo() {
		super.undo();
		if ( m_bActive )		
			updateWorkspaceUIComponents( m_bActive );
	}

	/* (non-Javadoc)
	 * @see javax.swing.undo.UndoManager#redo()
	 */
	public void redo() {
		super.redo();
		if ( m_bActive )		
			updateWorkspaceUIComponents( m_bActive );
	}
			
	/**
	 * updates the enabled property of the Undo & Redo Menus
	 */
	public void updateWorkspaceUIComponents( boolean enableComponents )
	{
		// The flag is stored before the null check, so activation is remembered even without menu
		// support. Passing false disables both items and stops the refreshes in addEdit, undo,
		// redo and discardAllEdits.
		m_bActive = enableComponents; 
		// if the WorkspaceMenuSupport for some reason is null, then exit...
		if( wms == null )
			return;
						    		
		wms.setItemsState( "undo", enableComponents && canUndo() );
		wms.setItemsState( "redo", enableComponents && canRedo() );
	}
}
