package com.ralnoro.workspace.visuals;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceUtil;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsTitledPageFormat;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.LinkedHashMap;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Property tab holding a text area with file, print and edit actions.
 */
public class WsTextPropertyTab extends WAPropertyTab
{
    private static final long serialVersionUID = 1L;

    private static WAdminResource bundle = WAdminResource.getBundle(WsTextPropertyTab.class);
    
    private static final String FILENAMEKEY  = "WsTextPropertyTab.LastFileName";
    private static final String REMOTEFILENAMEKEY  = "WsTextPropertyTab.LastRemoteFileName";

    private WATextArea m_txt;
    private JScrollPane m_scr;

    private WsAbstractAction m_actOpen;
    private WsAbstractAction m_actOpenRemote;
    private WsAbstractAction m_actSave;
    private WsAbstractAction m_actSaveAs;
    private WsAbstractAction m_actSaveRemote;
    private WsAbstractAction m_actPrint;
    private WsAbstractAction m_actPageSetup;
    private WsAbstractAction m_actCut;
    private WsAbstractAction m_actCopy;
    private WsAbstractAction m_actPaste;
    private WsAbstractAction m_actSelectAll;
    private WsAbstractAction m_actClear;

    private boolean m_bOpenActionsEnabled;
    private boolean m_bSaveActionsEnabled;
    private boolean m_bRemoteActionsEnabled;
    private boolean m_bPrintActionsEnabled;
    
    private boolean m_bRemoteFile;

    private String m_sFileName;
    private String m_sPrintTitle;

    // if PageFormat is null it will be instantiated when requested
    private PageFormat m_pageFormat;

    private String m_sLastFileNameKey;    
    private String m_sLastRemoteFileNameKey;    

    public WsTextPropertyTab()
    {
        // initialize runs inside the constructor, so subclass overrides of the create and layout
        // methods run before that subclass's own field initializers.
        initialize();
    }

    /**
     * Initialize the property tab
     */
    protected void initialize()
    {
        // Order matters. The actions must exist before the text area, because its caret listener
        // calls updateActions, which touches every action field. The scroll pane and the layout
        // read m_txt and m_scr, so each create step must follow the one it depends on.
        createActions();
        initializeActionsAttributes();
        setLastFileNameKey(FILENAMEKEY);
        setLastRemoteFileNameKey(REMOTEFILENAMEKEY);
        m_txt = createTextComponent();
        m_scr = createScrollComponent();
        layoutComponents();
    }

    /**
     * Initialize the properties that determine the enabled/disabled state of the
     * property tab's actions. Normally, these are only set by objects derived
     * from this class.
     */
    private void initializeActionsAttributes()
    {
        // default these to true
        m_bOpenActionsEnabled = true;
        // All four default to enabled; subclasses narrow them through the public setters.
        m_bSaveActionsEnabled = true;
        m_bRemoteActionsEnabled = true;
        m_bPrintActionsEnabled = true;
    }

    /**
     * Create the text component used by the property tab. This method can be
     * overridden by derived classes in order to create a customized version of
     * the text component.
     * 
     * @return The text component.
     */
    protected WATextArea createTextComponent()
    {
        WATextArea txt = new WATextArea();

        Font font = txt.getFont();
        // Only the family changes; the size is taken from the default font.
        txt.setFont(new Font("Monospaced", Font.PLAIN, font.getSize()));
        txt.setEditable(true);
        txt.setAutoSelect(false);
        // Keeps the selection shown when focus leaves the text area.
        txt.getAdapter().setSelectionVisibleWhenUnfocused(true);
        txt.getAdapter().setPrintable(true);
        // The listener calls updateActions, so every action must already exist when the first
        // caret event arrives.
        txt.addCaretListener(new TextComponentSelectionListener());

        return txt;
    }

    protected WATextArea getTextComponent()
    {
        return m_txt;
    }

    /**
     * Create the scroll component used to support the text component
     * 
     * @return The scroll component.
     */
    protected JScrollPane createScrollComponent()
    {
        // Reads m_txt, so it must run after createTextComponent has assigned it.
        return new JScrollPane(m_txt);
    }

    /**
     * Layout the property tab's components. This method can be overridden by
     * derived classes in order to create a customized layout of the components
     * supported by this property tab.
     */
    protected void layoutComponents()
    {
        setLayout(new BorderLayout());
        // Added with no constraint, so the scroll pane takes the center region of the
        // BorderLayout.
        add(m_scr);
    }

    /**
     * Create the actions used for File operations.
     */
    protected void createActions()
    {
        m_actOpen = createOpenAction();
        m_actOpenRemote = createOpenRemoteAction();
        m_actSave = createSaveAction();
        m_actSaveAs = createSaveAsAction();
        m_actSaveRemote = createSaveRemoteAction();
        m_actPrint = createPrintAction();
        m_actPageSetup = createPageSetupAction();
        m_actCut = createCutAction();
        m_actCopy = createCopyAction();
        m_actPaste = createPasteAction();
        m_actSelectAll = createSelectAllAction();
        m_actClear = createClearAction();
    }

    /**
     * Update the enabled state of supported actions
     */
    protected void updateActions()
    {
        // Runs on every caret move, so apart from the clipboard query it only reads flags and
        // text.
        boolean bSelection = (m_txt.getSelectedText() != null);
        boolean bEditable = m_txt.isEditable();
        boolean bOpenActionsEnabled = isOpenActionsEnabled();
        boolean bSaveActionsEnabled = isSaveActionsEnabled();
        boolean bRemoteActionsEnabled = isRemoteActionsEnabled();
        boolean bPrintActionsEnabled = isPrintActionsEnabled();
        // true if text has been loaded into the tab
        boolean bDataLoaded = m_txt.getText().length() > 0;

        m_actOpen.setEnabled(bOpenActionsEnabled && bEditable);
        m_actOpenRemote.setEnabled(bOpenActionsEnabled && bRemoteActionsEnabled && bEditable);
        // Save and print ignore editability, so a read-only tab can still be saved and printed.
        m_actSave.setEnabled(bSaveActionsEnabled);
        m_actSaveAs.setEnabled(bSaveActionsEnabled);
        m_actSaveRemote.setEnabled(bSaveActionsEnabled && bRemoteActionsEnabled);
        m_actPrint.setEnabled(bPrintActionsEnabled);
        m_actPageSetup.setEnabled(bPrintActionsEnabled);
        m_actCut.setEnabled(bEditable && bSelection);
        m_actCopy.setEnabled(bSelection);
        // Paste state is refreshed only when updateActions runs, not when the clipboard itself
        // changes.
        m_actPaste.setEnabled(bEditable && isTextInClipboard());
        // An empty text area disables Select All and Clear.
        m_actSelectAll.setEnabled(bDataLoaded);
        m_actClear.setEnabled(bEditable && bDataLoaded);
    }

    private boolean isTextInClipboard()
    {
        // The workspace is passed as the requestor. A null result counts as no text.
        Clipboard clip = Workspace.getWorkspace().getToolkit().getSystemClipboard();
        Transferable xfer = clip.getContents(Workspace.getWorkspace());

        return ((xfer != null) && xfer.isDataFlavorSupported(DataFlavor.stringFlavor));
    }

    /**
     * Update the active state of supported actions
     * 
     * @param bActive
     *            True if the tab is active
     */
    public void updateWorkspaceUIComponents(boolean bActive)
    {
        super.updateWorkspaceUIComponents(bActive);

        // Every action made in createActions must be listed here and in updateActions, or it keeps
        // a stale active or enabled state.
        m_actOpen.setActive(bActive);
        m_actOpenRemote.setActive(bActive);
        m_actSave.setActive(bActive);
        m_actSaveAs.setActive(bActive);
        m_actSaveRemote.setActive(bActive);
        m_actPrint.setActive(bActive);
        m_actPageSetup.setActive(bActive);
        m_actCut.setActive(bActive);
        m_actCopy.setActive(bActive);
        m_actPaste.setActive(bActive);
        m_actSelectAll.setActive(bActive);
        m_actClear.setActive(bActive);
    }

    /**
     * Set the editable state of the property tab. This method can be
     * overridden in derived classes.
     * 
     * @param bEditable
     *            True to set the property tab to editable state.
     */
    public void setEditable(boolean bEditable)
    {
        super.setEditable(bEditable);

        m_txt.setEditable(bEditable);
        // Open, Cut, Paste and Clear depend on editability, so their state is recomputed here.
        updateActions();
    }

    /**
     * Set if the Open actions should be enabled.
     * 
     * @param bEnable
     *            True if the open actions are enabled.
     */
    public void setOpenActionsEnabled(boolean bEnable)
    {
        // Skips the refresh when the value is unchanged. The other three setters follow the same
        // rule.
        if (m_bOpenActionsEnabled == bEnable)
        {
            return;
        }

        m_bOpenActionsEnabled = bEnable;
        updateActions();
    }

    /**
     * Determine if the Open actions should be enabled.
     * 
     * @return True if the open actions are enabled.
     */
    public boolean isOpenActionsEnabled()
    {
        return m_bOpenActionsEnabled;
    }

    /**
     * Set if the Save actions should be enabled.
     * 
     * @param bEnable
     *            True if the save actions are enabled.
     */
    public void setSaveActionsEnabled(boolean bEnable)
    {
        if (m_bSaveActionsEnabled == bEnable)
        {
            return;
        }

        m_bSaveActionsEnabled = bEnable;
        updateActions();
    }

    /**
     * Determine if the Save actions should be enabled.
     * 
     * @return True if the save actions are enabled.
     */
    public boolean isSaveActionsEnabled()
    {
        return m_bSaveActionsEnabled;
    }

    /**
     * Set if the Remote actions should be enabled.
     * 
     * @param bEnable
     *            True if the remote actions are enabled.
     */
    public void setRemoteActionsEnabled(boolean bEnable)
    {
        if (m_bRemoteActionsEnabled == bEnable)
        {
            return;
        }

        m_bRemoteActionsEnabled = bEnable;
        updateActions();
    }

    /**
     * Determine if the Remote actions should be enabled.
     * 
     * @return True if the remote actions are enabled.
     */
    public boolean isRemoteActionsEnabled()
    {
        return m_bRemoteActionsEnabled;
    }

    /**
     * Set if the Print actions should be enabled.
     * 
     * @param bEnable
     *            True if the print actions are enabled.
     */
    public void setPrintActionsEnabled(boolean bEnable)
    {
        if (m_bPrintActionsEnabled == bEnable)
        {
            return;
        }

        m_bPrintActionsEnabled = bEnable;
        updateActions();
    }

    /**
     * Determine if the Print actions should be enabled.
     * 
     * @return True if the print actions are enabled.
     */
    public boolean isPrintActionsEnabled()
    {
        return m_bPrintActionsEnabled;
    }

    /**
     * Set the local or remote file name for this tab.
     * 
     * @param sFileName
     *            The file name for this tab.
     */
    public void setFileName(String sFileName)
    {
        // Leaves the remote flag as it is; callers set the name and the flag together.
        m_sFileName = sFileName;
    }

    /**
     * Get the local or remote file name for this tab.
     * 
     * @return The file name for this tab.
     */
    public String getFileName()
    {
        return m_sFileName;
    }

    /**
     * Set if the file name is a remote file name.
     * 
     * @param bRemoteFile
     *            True if the file name is a remote file.
     */
    public void setRemoteFile(boolean bRemoteFile)
    {
        m_bRemoteFile = bRemoteFile;
    }

    /**
     * Determine if the file name for this tab is a remote file.
     * 
     * @return True if the file name is a remote file.
     */
    public boolean isRemoteFile()
    {
        return m_bRemoteFile;
    }

    /**
     * Set a new print title.
     * 
     * @param sTitle
     *            The print title.
     */
    public void setPrintTitle(String sTitle)
    {
        m_sPrintTitle = sTitle;

        // invalidate the page format if it has a title
        if (m_pageFormat instanceof WsTitledPageFormat)
        {
            // Only a titled format is dropped, and getPageFormat rebuilds it with the new title. A
            // format of any other type, such as one passed to setPageFormat, is kept as is.
            m_pageFormat = null;
        }
    }

    /**
     * Get the print title. If the tab has a set print title, that value will be
     * returned. Otherwise, if a file name is set for the tab, that file name
     * will be returned. Otherwise, a localized untitled name will be returned.
     * 
     * @return The print title for this tab.
     */
    public String getPrintTitle()
    {
        // Precedence is the explicit title, then the stored file name (the full path after a local
        // save), then the localized default.
        if (m_sPrintTitle != null)
        {
            return m_sPrintTitle;
        }

        if (m_sFileName != null)
        {
            return m_sFileName;
        }

        return bundle.getString("WsTextPropertyTab.Untitled.txt"); //$NON-NLS-1$
    }

    /**
     * Set a new page format for the Print and Page Setup operations.
     * 
     * @param format
     *            The page format.
     */
    public void setPageFormat(PageFormat format)
    {
        m_pageFormat = format;
    }

    /**
     * Get the page format for the Print and Page Setup operations. If no page
     * format has yet been set, one will be created. The title of the page
     * format is derived from the print title for the tab.
     * 
     * @return The page format for the tab.
     */
    public PageFormat getPageFormat()
    {
        if (m_pageFormat == null)
        {
            // The title is fixed when this format is built. A later setFileName does not refresh
            // it; only setPrintTitle drops it.
            m_pageFormat = new WsTitledPageFormat(getPrintTitle());
        }

        return m_pageFormat;
    }

    /**
     * Set the key to the registry where the last file name used by this tab
     * will be stored.
     * 
     * @param sKey
     *            The key to the property in th registry where the file name is
     *            currently stored.
     */
    public void setLastFileNameKey(String sKey)
    {
        m_sLastFileNameKey = sKey;
    }

    /**
     * Get the key to the registry where the last file name used by this tab
     * will be stored.
     * 
     * @return The key to the property in the registry where the file name is
     *         currently stored.
     */
    public String getLastFileNameKey()
    {
        return m_sLastFileNameKey;
    }

    /**
     * Set the key to the registry where the last remote file name used by this
     * tab will be stored.
     * 
     * @param sKey
     *            The key to the property in th registry where the remote file
     *            name is currently stored.
     */
    public void setLastRemoteFileNameKey(String sKey)
    {
        m_sLastRemoteFileNameKey = sKey;
    }

    /**
     * Get the key to the registry where the last remote file name used by this
     * tab will be stored.
     * 
     * @return The key to the property in the registry where the remote file
     *         name is currently stored.
     */
    public String getLastRemoteFileNameKey()
    {
        return m_sLastRemoteFileNameKey;
    }

    // Open, OpenRemote, and Save are designed to be overriden if a
    // parent property tab wishes to intercept the methods

    /**
     * Open a local file. This method is designed to be overridden if a parent
     * property tab wishes to intercept it.
     * 
     * @return true if the method was successful, false otherwise.
     */
    public boolean open()
    {
        // The base version does nothing and reports success, yet the Open actions are enabled by
        // default. A subclass must override it to load anything.
        return true;
    }

    /**
     * Open a remote file. This method is designed to be overridden if a parent
     * property tab wishes to intercept it.
     * 
     * @return true if the method was successful, false otherwise.
     */
    public boolean openRemote()
    {
        // Same as open: a no-op that reports success unless overridden.
        return true;
    }

    /**
     * Save the text to the currently set filename. If there is no file name
     * set, this method will call saveRemote() or saveAs() depending on the
     * remote state of the tab. If there is a file name set, this method will
     * call writeRemoteFile() or writeFile() depending on the remote state of
     * the tab. This method is designed to be overridden if a parent property
     * tab wishes to intercept it.
     * 
     * @return true if the save was successful, false otherwise.
     */
    public boolean save()
    {
        // With no name yet, this falls through to a dialog; with a name set, it writes directly
        // without prompting.
        if (m_sFileName == null)
        {
            // A remote name is written remotely only while remote actions are enabled. Otherwise
            // the same name goes to saveAs when unset, or to writeFile as a local path.
            if (m_bRemoteFile && m_bRemoteActionsEnabled)
            {
                return saveRemote();
            }

            return saveAs();
        }

        if (m_bRemoteFile && m_bRemoteActionsEnabled)
        {
            return writeRemoteFile();
        }

        return writeFile();
    }

    /**
     * Save the text to a new local file. This method is designed to be
     * overridden if a parent property tab wishes to intercept it.
     * 
     * @return true if the save was successful, false otherwise.
     */
    public boolean saveAs()
    {
        // Determine if the current file name is remote.
        // if the fully path filename exist, trust the remote flag.
        // else if the parent path does not exist, the remote flag should is
        // wrong.
        if (m_bRemoteFile && m_sFileName != null)
        {
            File f = new File(m_sFileName);
            File parent = f.getParentFile();
            // Example: a remote name such as /srv/data/a.sas, on a machine with no local
            // /srv/data, is dropped so the dialog falls back to the last local name. The drop
            // stays even if the user then cancels.
            if (!f.exists() && (parent == null || !parent.exists()))
                m_sFileName = null;
        }

        // Falls back to the name stored under the current last-file key, read at call time, so a
        // key set after construction is honoured.
        String sLastFileName = (m_sFileName != null) ? m_sFileName : Workspace.getWorkspace().getAppDefaultsFile()
                .getPropertyString(m_sLastFileNameKey, ""); //$NON-NLS-1$
        FileDialog dlg = new FileDialog(Workspace.getWorkspace(), bundle.getString("WsTextPropertyTab.SaveTitle.txt"), FileDialog.SAVE); //$NON-NLS-1$
        dlg.setFile(sLastFileName);
        WorkspaceUtil.centerOver(dlg, this);
        dlg.setVisible(true);

        // null file means user cancel
        if (dlg.getFile() == null)
        {
            return false;
        }

        // Saving locally always clears the remote flag, so the next plain save writes this local
        // file.
        m_bRemoteFile = false;
        m_sFileName = dlg.getDirectory() + dlg.getFile();
        // The chosen name is stored and kept as the tab's file name before the write, so both stay
        // set even if writeFile then fails.
        Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(m_sLastFileNameKey, m_sFileName);

        return writeFile();
    }

    /**
     * Save the text to a new remote file. This method is designed to be
     * overridden if a parent property tab wishes to intercept it.
     * 
     * @return true if the save was successful, false otherwise.
     */
    public boolean saveRemote()
    {
        // set the remote file name to the current filename, if available.
        String sLastFileName = (m_sFileName != null) ? m_sFileName : Workspace.getWorkspace().getAppDefaultsFile()
                .getPropertyString(m_sLastRemoteFileNameKey, ""); //$NON-NLS-1$

        // get an AppServer reference.
        WsAppServer appServer = WsAppServer.createDefaultAppServer();
        // No server gives a silent false, with no message shown.
        if (appServer == null)
        {
            return false;
        }

        try
        {
            // Also a silent false; the finally block still disposes the server.
            if (!appServer.isFileBrowseEnabled())
            {
                return false;
            }

            // clear the default file if the directory does not exist.
            if ((sLastFileName.length() == 0) || !appServer.doesFileExist(appServer.getParentDirectory(sLastFileName)))
            {
                // Example: a stored /old/dir/a.sas whose directory no longer exists on the server
                // becomes an empty default.
                sLastFileName = ""; //$NON-NLS-1$
            }

            // prompt for a file
            LinkedHashMap<String, String> filters = new LinkedHashMap<String, String>();
            // LinkedHashMap keeps insertion order, so the SAS filter is offered first and the
            // all-files filter second.
            filters.put(bundle.getString("WsTextPropertyTab.SASFileTypes.txt"), "SAS"); //$NON-NLS-1$ //$NON-NLS-2$
            filters.put(bundle.getString("WsTextPropertyTab.AllFileTypes.txt"), "*"); //$NON-NLS-1$ //$NON-NLS-2$
            String sPathname = appServer.promptForFilename(bundle.getString("WsTextPropertyTab.SaveRemote.Title.txt"), //$NON-NLS-1$
                    sLastFileName, filters);

            // cancel the operation
            if ((sPathname == null) || (sPathname.length() == 0))
            {
                return false;
            }

            // store the selected file, then save the file
            Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(m_sLastRemoteFileNameKey, sPathname);

            // Name and remote flag change only after a non-empty selection, and they stay set if
            // the write below fails.
            m_sFileName = sPathname;
            m_bRemoteFile = true;

            // writeRemoteFile opens its own server. This one is disposed only after that call
            // returns, so two servers are held during the write.
            return writeRemoteFile();
        }
        catch (GenericError e)
        {
            // Server errors are shown as they come, while writeRemoteFile wraps them in the
            // write-error text.
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        catch (WsAppServerFailException e)
        {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        finally
        {
            // Runs on every exit path, including the early returns inside the try.
            appServer.dispose();
        }
    }

    // Pre: There is a valid remote file name as part of the object.
    private boolean writeRemoteFile()
    {
        // get an AppServer reference.
        WsAppServer appServer = WsAppServer.createDefaultAppServer();
        if (appServer == null)
        {
            return false;
        }

        try
        {
            // Sends the whole text as one string to m_sFileName as a server path.
            appServer.writeFile(m_txt.getText(), m_sFileName);
        }
        catch (GenericError e)
        {
            MessageUtil.displayMessage(bundle.formatString(
                        "WsTextPropertyTab.WriteError.fmt.txt", e.getMessage()), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
            return false;
        }
        catch (WsAppServerFailException e)
        {
            MessageUtil.displayMessage(bundle.formatString(
                        "WsTextPropertyTab.WriteError.fmt.txt", e.getMessage()), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
            return false;
        }
        finally
        {
            appServer.dispose();
        }

        return true;
    }

    // Pre: There is a valid local file name set as part of this object
    private boolean writeFile()
    {
        try
        {
            // FileOutputStream creates or truncates the file, so the old contents are replaced in
            // full.
            FileOutputStream fos = new FileOutputStream(m_sFileName);
            // Fixed UTF-8 so the written bytes do not depend on the platform default encoding.
            OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8"); //$NON-NLS-1$
            osw.write(m_txt.getText());
            osw.close();
            // Reached only after close succeeds, so the tab stays marked changed on any write
            // failure.
            setDataChanged(false);
        }
        catch (IOException e)
        {
            // there is an IOException message but not a GenericError message
            MessageUtil.displayMessage(bundle.formatString(
                        "WsTextPropertyTab.WriteError.fmt.txt", e.getMessage()), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
            return false;
        }

        return true;
    }

    /**
     * Show the Page Setup dialog to setup a new print page format.
     */
    public void showPageSetupDialog()
    {
        PrinterJob pj = PrinterJob.getPrinterJob();

        // pageDialog returns the format it was given when the user cancels, so cancelling keeps
        // the current setup. getPageFormat supplies a titled one first if none exists.
        m_pageFormat = pj.pageDialog(getPageFormat());
    }

    /**
     * Print the contents of the property tab.
     */
    public void print()
    {
        String sPrintTitle = getPrintTitle();
        m_txt.getAdapter().setPrintTitle(sPrintTitle);
        // The adapter title is reset from getPrintTitle on every print, so it follows the current
        // file name even when the cached page format does not.
        m_txt.getAdapter().print(getPageFormat());
    }

    protected WsAbstractAction createOpenAction()
    {
        return new cOpenAction();
    }

    protected WsAbstractAction createOpenRemoteAction()
    {
        return new cOpenRemoteAction();
    }

    protected WsAbstractAction createSaveAction()
    {
        return new cSaveAction();
    }

    protected WsAbstractAction createSaveAsAction()
    {
        return new cSaveAsAction();
    }

    protected WsAbstractAction createSaveRemoteAction()
    {
        return new cSaveRemoteAction();
    }

    protected WsAbstractAction createPageSetupAction()
    {
        return new cPageSetupAction();
    }

    protected WsAbstractAction createPrintAction()
    {
        return new cPrintAction();
    }

    protected WsAbstractAction createCutAction()
    {
        return new cCutAction();
    }

    protected WsAbstractAction createCopyAction()
    {
        return new cCopyAction();
    }

    protected WsAbstractAction createPasteAction()
    {
        return new cPasteAction();
    }

    protected WsAbstractAction createSelectAllAction()
    {
        return new cSelectAllAction();
    }

    protected WsAbstractAction createClearAction()
    {
        return new cClearAction();
    }

    protected class cOpenAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cOpenAction()
        {
            setMenuSupportId("open"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            // The return value is dropped. Failures are reported inside the called method, or not
            // at all when no server is available.
            open();
        }
    }

    protected class cOpenRemoteAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cOpenRemoteAction()
        {
            setMenuSupportId("openremote"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            openRemote();
        }
    }

    protected class cSaveAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cSaveAction()
        {
            setMenuSupportId("save"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            save();
        }
    }

    protected class cSaveAsAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cSaveAsAction()
        {
            setMenuSupportId("saveas"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            saveAs();
        }
    }

    protected class cSaveRemoteAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cSaveRemoteAction()
        {
            setMenuSupportId("saveremote"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            saveRemote();
        }
    }

    protected class cPageSetupAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cPageSetupAction()
        {
            setMenuSupportId("pagesetup"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            showPageSetupDialog();
        }
    }

    protected class cPrintAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;
        
        public cPrintAction()
        {
            setMenuSupportId("print"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            print();
        }
    }

    protected class cCutAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cCutAction()
        {
            setMenuSupportId("cut"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            m_txt.cut();
        }
    }

    protected class cCopyAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cCopyAction()
        {
            setMenuSupportId("copy"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            m_txt.copy();
        }
    }

    protected class cPasteAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cPasteAction()
        {
            setMenuSupportId("paste"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            m_txt.paste();
        }
    }

    protected class cSelectAllAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cSelectAllAction()
        {
            setMenuSupportId("selectall"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            m_txt.selectAll();
        }
    }

    protected class cClearAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cClearAction()
        {
            setHidable(true);
            setMenuSupportId("clear"); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
            // Empties the text without touching the file name or the remote flag.
            m_txt.setText(""); //$NON-NLS-1$
        }
    }

    /**
     * Selection changes arrive as caret events, so this is what keeps Cut, Copy, Paste and the
     * other states current.
     */
    private class TextComponentSelectionListener implements CaretListener
    {
        public void caretUpdate(CaretEvent e)
        {
            // enable possible actions depending on the presence of a selection
            updateActions();
        }
    }
}
