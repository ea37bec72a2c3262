package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.CodeEditor;
import com.ralnoro.editor.CodeEditorPane;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsExternalDataPropertyTabInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;

/** A property tab displaying the content of an input or 
 * output file in a structured text editor.  Some specialized capabilities
 * are provided by {@link com.ralnoro.workspace.WsExternalDataPropertyTabInterface}.
 */

public abstract class WsAbstractEditorPropertyTab
    extends WAPropertyTab
    implements WsExternalDataPropertyTabInterface
{
    private static final WAdminResource bundle = WAdminResource.getBundle(WsAbstractEditorPropertyTab.class);

    public static final String FILE_NAME_PROPERTY = "FileNameProperty";

    /**
     * Type codes passed to the constructor and kept in m_eType. They select the tab's display
     * name.
     */
    public static final int CODE = 0;
    public static final int LOG  = 1;
    public static final int OUTPUT = 2;

    protected String  m_sFileName;
    protected boolean m_bRealFileName;
    protected        WsEditorOMAView    m_view;
    protected        CodeEditor         m_cmpEditor;
    protected        CodeEditorPane     m_txtEditor;
    protected        WsAbstractAction   m_actOpen;
    protected        WsAbstractAction   m_actSave;
    protected        WsAbstractAction   m_actSaveAs;
    protected        WsAbstractAction   m_actPrint;
    protected        WsAbstractAction   m_actPageSetup;
    protected        WsAbstractAction   m_actUndo;
    protected        WsAbstractAction   m_actRedo;
    protected        WsAbstractAction   m_actCut;
    protected        WsAbstractAction   m_actCopy;
    protected        WsAbstractAction   m_actPaste;
    protected        WsAbstractAction   m_actSelectAll;
    protected        WsAbstractAction   m_actClear;
    protected        WsAbstractAction   m_actFindReplace;
    protected        WsAbstractAction   m_actPopupMenu;
    protected        int               m_eType;

/** For noninstantiatable class.
*/

    public WsAbstractEditorPropertyTab(int iType)
    {
        m_eType = iType;
        // Any type other than CODE or LOG gets the Output name.
        String sName = iType == CODE ? "WsAbstractEditorPropertyTab.Name.Code.txt" :
                       iType == LOG  ? "WsAbstractEditorPropertyTab.Name.Log.txt"  :
                                       "WsAbstractEditorPropertyTab.Name.Output.txt" ;
        setName( bundle.getString( sName ) );
        // These calls run from the constructor, so the subclass's createEditor, createActions and
        // updateActions overrides execute before the subclass's own field initializers and
        // constructor body have run.
        initialize();
        layoutWidgets();
    }

/** For this tab this method always returns true
 (displaying in an editor can do no harm and has no data requiring validation).
*/

    public boolean validateData() {
        return true;
    }

/** Move data from the View, up to the Store.
    <p>For this tab the store is populated by leaving the code
    that already exists in the store alone.
*/

    public void populateStore()
        throws MdException, RemoteException
    {
        // The flag is set on the first call, and later calls return at once. Nothing from the
        // editor is written to the store.
        if( isStorePopulated() )
            return;
        setStorePopulated( true );
    }

/** Move data from the data store, down to the View.
    <p>For this tab do nothing.
 */
    public void moveDataToView() throws MdException, RemoteException {}

/** Transfer data in the View up to the edit store.
    <p>Do nothing.
 */
    public void moveDataToStore() throws MdException, RemoteException {}

    /*--------------------------------
     * WAPropertyTab methods
     *--------------------------------*/

    /** Get the component that receives focus (keyboard) by default.
     * Here the editor pane gets focus.
     */

    public Component getDefaultFocusComponent() {
        // Returns null if no editor has been created yet. Otherwise focus goes to the editor pane,
        // not to its container.
        return m_cmpEditor != null ? m_cmpEditor.getEditorPane() : null;
    }

    public String getContentsName() {
        return getName();
    }

    /**
     * Because this delegates to save(), a tab holding a temporary file opens a Save As dialog
     * here, and a cancelled dialog returns false.
     */
    public boolean saveExternalData() {
        return save();
    }

    public boolean getSaveContentsDefault() {
        return true;
    }

    public void setFileName( String sName )
    {
        String sOldName = m_sFileName;
        m_sFileName = sName;
        m_bRealFileName = true;
        // Component.firePropertyChange sends no event when the old and new names are equal and
        // non-null.
        firePropertyChange( FILE_NAME_PROPERTY, sOldName, m_sFileName );
    }

/** Temporary file name.  A later save of a temporary file
    displays a Save As dialog to get a permanent file.
*/

    public void setTemporaryFileName( String sName )
    {
        String sOldName = m_sFileName;
        m_sFileName = sName;
        // Marking the name as temporary makes the next save() or saveExternalData() show Save As.
        m_bRealFileName = false;
        firePropertyChange( FILE_NAME_PROPERTY, sOldName, m_sFileName );
    }

    public String getFileName() {
        return m_sFileName;
    }

    public void setOwningView( WsEditorOMAView view ) {
        m_view = view;
    }

    public WsEditorOMAView getOwningView() {
        return m_view;
    }

    public CodeEditorPane getEditorPane() {
        return m_txtEditor;
    }

/** Display the Open dialog box.  If the result is OK, loads the new file into the
 * text editor, and invokes {@link #setFileName}.
 * The user will be prompted with Yes|No|Cancel to save data if changes have been made.
 * @return true if the dialog was successfully displayed and the OK button was
 * selected; false otherwise.
 */

public boolean open()
{
    if( hasDataChanged() ) {
        int i = promptedSave();
        // Only an explicit Yes or No lets the open go ahead. Cancel, or closing the dialog,
        // returns false and keeps the current text.
        if( i != JOptionPane.YES_OPTION && i != JOptionPane.NO_OPTION )
            return false;
    }
    try {
        boolean bResult = m_cmpEditor.dlgOpen( Workspace.getWorkspace() );
        if( bResult ) {
            // The name comes back from the editor document after the dialog. setFileName marks it
            // as a real file, so a later save() writes directly instead of asking for a name.
            setFileName( m_txtEditor.getCodeEditorDocument().getFilename() );
            setDataChanged( false );
        }
        return bResult;
    } catch( IOException e ) {
        MessageUtil.displayMessage( e.getLocalizedMessage(), getName(), JOptionPane.ERROR_MESSAGE );
        return false;
    }
}

/** Prompts with a message dialog whether the data should be saved.
 * Prompt data is in the resource file.  If Yes is selected, calls #save.
 * @return One of JOptionPane.YES_OPTION, JOptionPane.NO_OPTION, JOptionPane.CANCEL_OPTION.
 * @see JOptionPane
 */

public int promptedSave() {
    int iResult = MessageUtil.displayMessage( bundle.getString( "WsAbstractEditorPropertyTab.SaveChanges.txt" ),
                                              bundle.getString( "WsAbstractEditorPropertyTab.SaveChanges.title.txt" ),
                                              JOptionPane.INFORMATION_MESSAGE,
                                              JOptionPane.YES_NO_CANCEL_OPTION );
    // If Yes was chosen but the save did not complete, Cancel is returned so the caller keeps the
    // current text.
    if( iResult == JOptionPane.YES_OPTION && !save() )
        iResult = JOptionPane.CANCEL_OPTION;
    return iResult;
}

/** If the file is a real file, saves the current contents of the editor into the file.
 * If the file is a temporary file, displays a Save As dialog to get
 * a permanent file.
 * @see #saveAs
 */

    public boolean save()
    {
        // m_bRealFileName is true only after setFileName. A temporary name set with
        // setTemporaryFileName always goes through the Save As dialog.
        if( m_bRealFileName ) {
            try {
                boolean bResult = m_cmpEditor.save( Workspace.getWorkspace() );
                // After a successful save the changed flag is cleared, and the actions are
                // refreshed. This lets save-related actions reflect the saved state.
                if( bResult )
                    setDataChanged(false);
                updateActions();
                return bResult;
            } catch( IOException e ) {
                MessageUtil.displayMessage( e.getLocalizedMessage(), getName(), JOptionPane.ERROR_MESSAGE );
                return false;
            }
        }
        else {
            return saveAs();
        }
    }

/** Displays a Save as dialog that permits one to enter the file's name and to browse.
 * If the user selects OK from the modal dialog, saves the text from the editor into the file.
 */

    public boolean saveAs()
    {
        try {
            boolean bResult = m_cmpEditor.dlgSaveAs( Workspace.getWorkspace() );
            if( bResult ) {
                // On success the chosen name becomes a real file name, so later saves write
                // without prompting.
                setFileName( m_txtEditor.getCodeEditorDocument().getFilename() );
                setDataChanged( false );
            }
            return bResult;
        } catch( IOException e ) {
            MessageUtil.displayMessage( e.getLocalizedMessage(), getName(), JOptionPane.ERROR_MESSAGE );
            return false;
        }
    }

/** Clear the editor of its contents.
*/

    public void clear() {
        // Clears through the document rather than the pane's text.
        m_txtEditor.getCodeEditorDocument().doClearAll();
    }

    public void setText( String sText ) {
        m_txtEditor.setText(sText);
    }

    public String getText() {
        return m_txtEditor.getText();
    }

/** Scroll the editor window to the top (first line).
 */

    public void scrollToTop() {
        // Moving the caret to offset 0 is what brings the first line into view. The selection is
        // dropped.
        m_txtEditor.setCaretPosition(0);
    }

/*------------------------------
| Initialization
+-----------------------------*/

/** Initializes the essential components of this editor.
 * The component's visual aspects are set up by
 * {@link #layoutWidgets()}.  This is invoked by the constructor.
 */

    protected void initialize()
    {
        // The order matters. m_txtEditor must be set before the caret listener is attached and
        // before createActions runs, because the undo, redo and clear actions read the pane's
        // action map in their constructors. createActions must also fill m_actPopupMenu before
        // addActionsToKeymap binds it.
        m_cmpEditor = createEditor();
        m_txtEditor = m_cmpEditor.getEditorPane();
        // The editor's own unsaved-data prompt is turned off. open() asks through promptedSave
        // instead, so the user is not asked twice.
        m_cmpEditor.enablePromptForUnsavedData( false );
        m_txtEditor.addCaretListener( createCaretListener() );
        createActions();
        updateActions();
        addActionsToKeymap();
    }

    protected void layoutWidgets()
    {
        setLayout( new BorderLayout() );
        // With no constraint, BorderLayout places the editor in CENTER, so it fills the whole tab.
        add( m_cmpEditor );
        // Preferred size in pixels: 400 wide by 200 high.
        setPreferredSize(new Dimension(400,200));
    }

    protected abstract CodeEditor createEditor();

    protected CaretListener createCaretListener() {
        return new cCaretListener();
    }

    protected abstract void createActions();
    protected abstract void updateActions();

    protected void addActionsToKeymap()
    {
        // Shift+F10 opens the popup menu at the caret. The F1 binding is removed from the editor
        // keymap.
        m_txtEditor.getKeymap().addActionForKeyStroke( KeyStroke.getKeyStroke( KeyEvent.VK_F10, KeyEvent.SHIFT_MASK ), m_actPopupMenu );
        m_txtEditor.getKeymap().removeKeyStrokeBinding( KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0 ) );
    }

    protected void removeActionsFromKeymap()
    {
        // Only the Shift+F10 binding is undone here. The F1 binding removed in addActionsToKeymap
        // is not restored.
        m_txtEditor.getKeymap().removeKeyStrokeBinding( KeyStroke.getKeyStroke( KeyEvent.VK_F10, KeyEvent.SHIFT_MASK ) );
    }

    /*------------------------------
    | Factories
    +-----------------------------*/

    protected  WsAbstractAction createOpenAction()      { return new cOpenAction(); }
    protected  WsAbstractAction createSaveAction()      { return new cSaveAction(); }
    protected  WsAbstractAction createSaveAsAction()    { return new cSaveAsAction(); }
    protected  WsAbstractAction createPageSetupAction() { return new cPageSetupAction(); }
    protected  WsAbstractAction createPrintAction()     { return new cPrintAction(); }
    protected  WsAbstractAction createUndoAction()      { return new cUndoAction(); }
    protected  WsAbstractAction createRedoAction()      { return new cRedoAction(); }
    protected  WsAbstractAction createCutAction()       { return new cCutAction(); }
    protected  WsAbstractAction createCopyAction()      { return new cCopyAction(); }
    protected  WsAbstractAction createPasteAction()     { return new cPasteAction(); }
    protected  WsAbstractAction createSelectAllAction() { return new cSelectAllAction(); }
    protected  WsAbstractAction createClearAction()     { return new cClearAction(); }
    protected  WsAbstractAction createFindReplaceAction() { return new cFindReplaceAction(); }
    protected  WsAbstractAction createPopupMenuAction() { return new cPopupMenuAction(); }

/** Returns false by default; subclasses may override.
*/

    public boolean noSaveSaysDontWrite() { return false; }

    /*------------------------------
    | Protected Inner Classes
    +-----------------------------*/

    protected class cOpenAction
        extends     WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cOpenAction() {
            super( bundle, "WsAbstractEditorPropertyTab.Open", 16 );
            setMenuSupportId( "open" );
            setIcon( WsAbstractIconFactory.getInstance().getIconForAction( "Common:Open" ) );
        }
        public void actionPerformed( ActionEvent e ) {
            open();
        }
    }

    protected class cSaveAction
        extends     WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cSaveAction() {
            setIcon( WsAbstractIconFactory.getInstance().getIconForAction( "Common:Save" ) );
            setMenuSupportId( "save" );
        }
        public void actionPerformed( ActionEvent e ) {
            save();
        }
    }

    protected class cSaveAsAction
        extends     WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cSaveAsAction() {
            setIcon( WsAbstractIconFactory.getInstance().getIconForAction( "Common:SaveAs" ) );
            setMenuSupportId( "saveas" );
        }
        public void actionPerformed( ActionEvent e ) {
            saveAs();
        }
    }

    protected class cPageSetupAction
        extends     WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cPageSetupAction() {
            setMenuSupportId( "pagesetup" );
        }
        public void actionPerformed( ActionEvent e ) {
            m_cmpEditor.pageSetupDlg();
        }
    }

    protected class cPrintAction
        extends     WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cPrintAction() {
            setMenuSupportId( "print" );
        }
        public void actionPerformed( ActionEvent e ) {
            m_cmpEditor.printDlg();
        }
    }

    protected class cUndoAction
        extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;
        Action m_actEditorUndo;
        public cUndoAction() {
            setMenuSupportId( "undo" );
            setIcon( WsAbstractIconFactory.getInstance().getIconForAction( "Common:Undo" ) );
            // The pane's "undo" action is looked up once, when this action is built, so the pane
            // must exist by then. Each use delegates to that captured action.
            m_actEditorUndo = m_txtEditor.getActionMap().get( "undo" );
        }
        public void actionPerformed( ActionEvent e ) {
            m_actEditorUndo.actionPerformed( e );
        }
    }

    protected class cRedoAction
        extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;
        Action m_actEditorRedo;
        public cRedoAction() {
            setMenuSupportId( "redo" );
            setIcon( WsAbstractIconFactory.getInstance().getIconForAction( "Common:Redo" ) );
            // As with undo, the pane's "redo" action is captured at construction and delegated to.
            m_actEditorRedo = m_txtEditor.getActionMap().get( "redo" );
        }
        public void actionPerformed( ActionEvent e ) {
            m_actEditorRedo.actionPerformed( e );
        }
    }

    protected class cCutAction
        extends     WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cCutAction() {
            super( bundle, "WsAbstractEditorPropertyTab.Cut", 16 );
            setMenuSupportId( "cut" );
            setIcon( WsAbstractIconFactory.getInstance().getIconForAction( "Common:Cut" ) );
        }
        public void actionPerformed( ActionEvent e ) {
            m_txtEditor.cut();
        }
    }

    protected class cCopyAction
        extends     WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cCopyAction() {
            super( bundle, "WsAbstractEditorPropertyTab.Copy", 16 );
            setMenuSupportId( "copy" );
            setIcon( WsAbstractIconFactory.getInstance().getIconForAction( "Common:Copy" ) );
        }
        public void actionPerformed( ActionEvent e ) {
            m_txtEditor.copy();
        }
    }

    protected class cPasteAction
        extends     WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cPasteAction() {
            super( bundle, "WsAbstractEditorPropertyTab.Paste", 16 );
            setMenuSupportId( "paste" );
            setIcon( WsAbstractIconFactory.getInstance().getIconForAction( "Common:Paste" ) );
        }
        public void actionPerformed( ActionEvent e ) {
            m_txtEditor.paste();
        }
    }

    protected class cSelectAllAction
        extends     WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cSelectAllAction() {
            setMenuSupportId( "selectall" );
        }
        public void actionPerformed( ActionEvent e ) {
            m_txtEditor.selectAll();
        }
    }

    protected class cClearAction
        extends     WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        Action m_actEditorClear;
        public cClearAction() {
            setHidable( true );
            setMenuSupportId( "clear" );
            // The pane's "clear-all" action is captured at construction and delegated to.
            m_actEditorClear = m_txtEditor.getActionMap().get( "clear-all" );

        }
        public void actionPerformed( ActionEvent e ) {
            m_actEditorClear.actionPerformed( e );
        }
    }

    protected class cFindReplaceAction
        extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cFindReplaceAction() {
            setMenuSupportId("findreplace");
        }
        public void actionPerformed( ActionEvent e ) {
            m_txtEditor.dlgFind();
        }
    }

    protected class cPopupMenuAction
        extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public void actionPerformed( ActionEvent e ) {
            Rectangle r;
            try {
               int i = m_txtEditor.getCaretPosition();
               // The menu is placed at the caret's on-screen rectangle, in pane coordinates.
               r = m_txtEditor.modelToView( i );
            } catch (BadLocationException ble) {
                // If the caret offset cannot be mapped, the menu falls back to the pane's top-left
                // corner.
                r = new Rectangle(0,0,0,0);
            }
            m_txtEditor.getPopupMenu().show(m_txtEditor, r.x, r.y);
        }
    }

    /*--------------------------------
     * Listeners
     *--------------------------------*/

    protected class cCaretListener implements CaretListener
    {
        public void caretUpdate( CaretEvent e ) {
            // Every caret move or selection change re-runs updateActions, so actions such as cut
            // and copy can follow the current selection.
            updateActions();
        }
    }

}
