/*
 * Drives the repository manager list for one server. It fills the inherited table model with
 * source-code directories, adds, modifies and removes them through property dialogs, and writes
 * the chosen directory back into a shared container. A panel is built on either a LogicalServer or
 * a ServerContext, and _serverContextBased records which one, so later methods read the matching
 * field. _serverContextForDisplayedServer is set only through smartPopulateStore; until then it is
 * null, and isAddEditDeleteEnableable returns false. Before remove and modify act, they load the
 * directory's files and packages from the metadata server, then warn or refuse when any are
 * attached.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.ObjectContainer;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.server.RepositoryListElement;
import com.ralnoro.metadata.logical.visuals.MetadataDialog;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

class RepositoryManagerPanel extends RepositoryManagerVC
{
    /**
     * Only one of _displayedServerContext and _displayedLogicalServer is set, by whichever
     * constructor ran; _serverContextBased tells which.
     */
    private ServerContext           _displayedServerContext;
    private LogicalServer           _displayedLogicalServer;
    private boolean                 _serverContextBased;
    private ObjectContainer         _directoryContainer;
    /**
     * Combo model whose real entries seed the table and whose selected entry gives
     * _displayedDirectory.
     */
    private DefaultComboBoxModel    _modelForInitialization;
    /**
     * Server context that receives new directories and whose write permission gates the actions.
     * It stays null until resolved, and remains null if the logical server has no ServerContext
     * among its used-by components.
     */
    private ServerContext           _serverContextForDisplayedServer;
    /**
     * Name of the directory selected in the combo when the panel was built, or an empty string
     * when no real entry was selected; doModifyRepository compares the chosen row against it.
     */
    private String                  _displayedDirectory;
    private Factory                 _factory;


    /**
     * Builds a panel on a logical server. _serverContextBased stays false, so the server context
     * is later looked up among the logical server's used-by components.
     */
    RepositoryManagerPanel(
        DefaultComboBoxModel model,
        ObjectContainer directoryContainer,
        LogicalServer displayedLogicalServer,
        Factory factory)
    throws
        RemoteException
    {
        _modelForInitialization = model;
        _directoryContainer = directoryContainer;
        RepositoryListElement rle = (RepositoryListElement) model.getSelectedItem();

        if ((rle != null) && rle.isReal())
        {
            // almost certainly this is the list entry that caused this dialog to be invoked
            _displayedDirectory = rle.getDirectory().getDirectoryName();
        }
        else
        {
            _displayedDirectory = "";
        }
        _displayedLogicalServer = displayedLogicalServer;
        _factory = factory;
    }


    /**
     * Builds a panel directly on a server context, which setServerContextForDisplayedServer then
     * uses as is.
     */
    RepositoryManagerPanel(
        DefaultComboBoxModel model,
        ObjectContainer directoryContainer,
        ServerContext displayedServerContext,
        Factory factory)
    throws
        RemoteException
    {
        _modelForInitialization = model;
        _directoryContainer = directoryContainer;
        RepositoryListElement rle = (RepositoryListElement) model.getSelectedItem();
        if ((rle != null) && rle.isReal())
        {
            _displayedDirectory = rle.getDirectory().getDirectoryName();
        }
        else
        {
            _displayedDirectory = "";
        }
        _displayedServerContext = displayedServerContext;
        _factory = factory;
        _serverContextBased = true;
    }


    /**
     * Resolves the server context first. It then copies every real directory in the combo model
     * into the displayed object's store and adds one table row per copy, in model order. Entries
     * that are not real are skipped.
     */
    protected void smartPopulateStore()
        throws
            MdException,
            RemoteException
    {
        setServerContextForDisplayedServer();
        MdObjectStore objectStore;
        if (_serverContextBased)
        {
            objectStore = (MdObjectStore) _displayedServerContext.getObjectStore();
        }
        else
        {
            objectStore = (MdObjectStore) _displayedLogicalServer.getObjectStore();
        }
        Directory directory;
        int count = _modelForInitialization.getSize();
        for (int i=0; i<count; i++)
        {
            RepositoryListElement re = (RepositoryListElement) _modelForInitialization.getElementAt(i);
            if (re.isReal())
            {
                // The table rows wrap the directories returned for objectStore, not the combo
                // model's own directory objects.
                directory = (Directory) UtilMetadata.copyExistingObjectIntoDifferentStore(objectStore, re.getDirectory());
                _repositoryTableModel.addRepository(new SourceCodeRepositoryElement(directory));
            }
        }
    }


    /**
     * Refreshes the table and selects the row whose name matches the directory held in the
     * container. When the container holds null, no selection is made here.
     */
    public void moveDataToView()
    throws
        MdException,
        RemoteException
    {
        _repositoryTableModel.fireTableDataChanged();
        Directory dirToBeShownSelected = (Directory) _directoryContainer.getObject();
        if (dirToBeShownSelected != null)
        {
            setSelection(dirToBeShownSelected.getDirectoryName());
        }
    }


    /**
     * Writes the selected row's directory into the container, or null when no row is selected.
     */
    public void moveDataToStore()
    throws
        MdException
    {
        SourceCodeRepositoryElement re = (SourceCodeRepositoryElement) getSelection();
        Directory d = re == null ? null : re._directory;
        _directoryContainer.setObject(d);
    }


    /**
     * Refuses removal while any file or shared library is attached to the directory, and shows a
     * message instead. Otherwise it asks the user to confirm, then deletes the directory's
     * properties before the directory itself. It returns true only when the delete ran; an
     * MdException is shown and yields false.
     */
    protected boolean doRemoveRepository(SourceCodeRepositoryElementInterface rei)
    throws
        RemoteException
    {
        SourceCodeRepositoryElement re = (SourceCodeRepositoryElement) rei;
        try
        {
            Directory directory = re._directory;
            List list = getListOfFilesAttachedToDirectory(directory);

            // Are there any programs attached to the directory?
            int count = list.size();
            // Any attached file blocks the delete. The message key depends on whether the listed
            // files are all stored processes, and the count shown is the full count even when the
            // list is cut short.
            if (count > 0)
            {
                List fileList = new ArrayList(count);
                boolean onlyStoredProcessesInList = constructList(list, fileList);

                String message = 
                    Message.format(
                        RB.getResources(),
                        onlyStoredProcessesInList ? "RMP.DelErrA.txt" : "RMP.DelErrB.txt",
                        new Integer(count));
                MessageUtil.displayListMessage(
                    message,
                    fileList,
                    RB.getStringResource("RMP.DelErr.DlgTitle.txt"),
                    MessageUtil.ERROR_MESSAGE,
                    MessageUtil.DEFAULT_OPTION);
                return false;
            }

            // Are there any shared libraries (packages) attached to the directory?
            count = countOfLibrariesAttachedToDirectory(directory);
            if (count > 0) // yes? then inform the user and cancel the action
            {
                String message =
                    Message.format(
                        RB.getResources(),
                        "RMP.DelErrLib.txt",
                        new Integer(count));
                MessageUtil.displayMessage(
                	message,
                	RB.getStringResource("RMP.DelErr.DlgTitle.txt"),
                	MessageUtil.ERROR_MESSAGE,
                	MessageUtil.DEFAULT_OPTION);
            	return false;
            }

            // ask if the user is sure about the delete - return if he/she isn't
            String text = Message.format(RB.getResources(), "RMP.DelDlgText.fmt.txt", directory.getDirectoryName());
            if (MessageUtil.displayMessage(
                text,
                RB.getStringResource("COM.ConfDel.DlgTitle.txt"),
                MessageUtil.QUESTION_MESSAGE,
                MessageUtil.YES_NO_OPTION) == MessageUtil.NO_OPTION)
            {
                return false;
            }

            // delete the associated properties and the directory itself, return
            UtilMetadata.deleteAllProperties(directory);
			directory.delete();
            return true;

        }
        catch (MdException md)
        {
            UtilGui.displayMdException(md);
            return false;
        }
    }


    /**
     * Warns with OK/Cancel when more files are attached than the allowance, and again when any
     * shared library is attached; Cancel at either warning ends with false. It then edits a copy
     * of the directory, held in a child store, through a property dialog. It returns true when the
     * name or the description differs afterwards.
     */
    protected boolean doModifyRepository(SourceCodeRepositoryElementInterface rei)
    throws
        RemoteException
    {
        String[] reposNames = getExistingNames();
        boolean proceedWithModify = true;
        SourceCodeRepositoryElement re = (SourceCodeRepositoryElement) rei;
        Directory d = re._directory;

        int numberAllowedBeforeConfirmationNeeded = d.getDirectoryName().equals(_displayedDirectory) ? 1 : 0;
            // There will almost certainly alway be at least one associated program (the one which called this Modify dialog),
            // so don't count the program unless the selected repository is NOT the displayed repository.

        try
        {
            // Are there any files attached to the directory?
            List list = getListOfFilesAttachedToDirectory(d);
            // Example: _displayedDirectory is "Src" and the selected row is also "Src". One
            // attached file gives count 1, which is not above the allowance of 1, so no warning
            // appears. For any other row the allowance is 0, and that single file triggers the
            // warning.
            int count = list.size();

            if (count > numberAllowedBeforeConfirmationNeeded)
            {
                List fileList = new ArrayList(count);
                boolean onlyStoredProcessesInList = constructList(list, fileList);

                // prepare and display the warning dialog
                String message =
                    Message.format(
                        RB.getResources(),
                        onlyStoredProcessesInList ? "RMP.ModWarnA.txt" : "RMP.ModWarnB.txt",
                        new Integer(count));
                // The warning lists up to 21 files. OK keeps proceedWithModify true; any other
                // answer sets it false, which also skips the library check.
                proceedWithModify = 
                    MessageUtil.displayListMessage(
                        message,
                        fileList,
                        RB.getStringResource("RMP.ModWarn.DlgTitle.txt"),
                        MessageUtil.WARNING_MESSAGE,
                        MessageUtil.OK_CANCEL_OPTION) == MessageUtil.OK_OPTION;
            }

            // Are there any shared libraries (packages) attached to the directory?
            if (proceedWithModify)
            {
                count = countOfLibrariesAttachedToDirectory(d);
                if (count > 0) // yes? then inform the user and let them confirm the action
                {
                    String message =
                        Message.format(
                            RB.getResources(),
                            "RMP.ModWarnLib.txt",
                            new Integer(count));
                    proceedWithModify = 
                        MessageUtil.displayMessage(
                            message,
                            RB.getStringResource("RMP.ModWarn.DlgTitle.txt"),
                            MessageUtil.WARNING_MESSAGE,
                            MessageUtil.OK_CANCEL_OPTION) == MessageUtil.OK_OPTION;
                }
            }
        }
        catch (MdException md)
        {
            UtilGui.displayMdException(md);
            return false;
        }

        if (!proceedWithModify)
        {
            return false;
        }

        // The old values are taken from the row before the dialog opens, so they can be compared
        // with the directory afterwards.
        String oldName = rei.getDirectory();
        String oldDesc = rei.getDescription();
        // provide the dialog in which the user makes his/her updates
        Directory dCopy = (Directory) UtilMetadata.createAChildStoreAndCopyObjectIntoIt(d);
        // Mode 2 and the current row names go to the property panel; doAddRepository passes mode
        // 1.
        RepositoryPropertyPanel repositoryPropertyPanel = new RepositoryPropertyPanel(dCopy, 2, reposNames);
        MetadataDialog dialog =
            MetadataDialog.createInstance(
                this,
                dCopy,
                RB.getStringResource("RMP.ModSCRepos.DlgTitle.txt"),
                repositoryPropertyPanel);
        dialog.doModal();
        // The new values are read from d, not dCopy, so a change counts only once it is visible on
        // the original directory.
        String newName = d.getDirectoryName();
        String newDesc = d.getDesc();
        return !(oldName.equals(newName) && oldDesc.equals(newDesc));
    }


    /**
     * Asks the metadata server for the directory's Files association through a template-limited
     * subset request into the directory's own store. The request runs first, so d.getFiles() then
     * reads what that request loaded.
     */
    private List getListOfFilesAttachedToDirectory(Directory d)
    throws
        MdException,
        RemoteException
    {
        String repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(d);
        int flags = 10652;
        // The XMLSELECT search restricts the request to the directory with this FQID.
        String options = "<Templates><Directory><Files/></Directory></Templates><XMLSELECT search=\"Directory[@Id='"+ d.getFQID()+"']\"/>";
        MdStore store = d.getObjectStore();
        store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, repositoryFQID, "Directory", flags, options);
        return d.getFiles();
    }


    /**
     * Uses the same request shape as getListOfFilesAttachedToDirectory, but the template asks for
     * UsedByPackages, and only the size of that list is returned.
     */
    private int countOfLibrariesAttachedToDirectory(Directory d)
    throws
        MdException,
        RemoteException
    {
        // Are there any shared libraries (packages) attached to the directory?
        String repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(d);
        int flags = 10652;
        String options = 
            "<Templates><Directory><UsedByPackages/></Directory></Templates><XMLSELECT search=\"Directory[@Id='"
            + d.getFQID()
            + "']\"/>";
        MdStore store = d.getObjectStore();
        store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, repositoryFQID, "Directory", flags, options);
        List list = d.getUsedByPackages();
        return list.size();
    }


    /**
     * Fills fileList with one formatted line per file, holding its transformation name and file
     * name. It returns whether every examined file belongs to a ClassifierMap whose transform role
     * is StoredProcess, compared ignoring case. A file with no transformation uses an empty name
     * and clears the flag.
     */
    private boolean constructList(List list, List fileList)
    throws
        MdException,
        RemoteException
    {
        int count = list.size();
        boolean onlyStoredProcessesInList = true;
        for (int i=0; i<count; i++)
        {
            AbstractTransformation at = null;
            File f = (File) list.get(i);
            at = f.getAssociatedTransformation();

            String spName = at != null ? at.getName() : "";
            String fileName = f != null ? f.getFileName() : "";
            String line = Message.format(RB.getResources(), "RMP.DelMod1.fmt.txt", spName, fileName);
            if (at instanceof ClassifierMap)
            {
                if (!at.getTransformRole().equalsIgnoreCase("StoredProcess"))
                {
                    onlyStoredProcessesInList = false;
                }
            }
            else
            {
                onlyStoredProcessesInList = false;
            }

            fileList.add(line);

            // If too many files are attached, just inform the user that there are more instead of listing them all
            if ((i == 20) && (count > 21))
            {
                fileList.add(
                    RB.getStringResource(
                        onlyStoredProcessesInList ? "RMP.DelMod2A.fmt.txt" : "RMP.DelMod2B.fmt.txt"));
                break;
            }
        }
        return onlyStoredProcessesInList;
    }


    /**
     * Creates a new Directory in a child store under the resolved server context and opens the
     * property dialog in mode 1. On OK it loads the saved directory from the server context's
     * store by the dialog's FQID, adds the server context to its deployed components, and returns
     * a new row element. Otherwise, or on an MdException, it returns null.
     */
    protected SourceCodeRepositoryElementInterface doAddRepository()
    throws
        RemoteException
    {
        String[] reposNames = getExistingNames();
        Directory directory = (Directory) UtilMetadata.createANewComplexObjectInANewChildStore(_serverContextForDisplayedServer, "SP Source Directory", "Directory");
        MetadataDialog dialog =
            MetadataDialog.createInstance(
                this,
                directory,
                RB.getStringResource("RMP.AddSCRepos.DlgTitle.txt"),
                new RepositoryPropertyPanel(directory, 1, reposNames));
        int retVal = dialog.doModal();
        try
        {
            if (retVal == MetadataDialog.OK)
            {
                directory = (Directory) ((MdObjectStore) _serverContextForDisplayedServer.getObjectStore()).getObject(dialog.getFqid(), true);
                directory.getDeployedComponents().add(_serverContextForDisplayedServer);
                return new SourceCodeRepositoryElement(directory);
            }
        }
        catch (MdException e)
        {
            UtilGui.displayMdException(e);
        }

        return null;
    }


    /**
     * The actions are disabled when no server context was resolved. With a security service
     * present, the result is its WriteMetadata check on a resource string built from the context's
     * FQID; with no service, the actions stay enabled.
     */
    protected boolean isAddEditDeleteEnableable()
    throws
        RemoteException
    {
        if (_serverContextForDisplayedServer == null)
        {
            return false;
        }
        ISecurity is = _factory.getISecurity();
        if (is != null)
        {
            String resource = "OMSOBJ:ServerContext/" + _serverContextForDisplayedServer.getFQID();
            StringHolder permissionCondition = new StringHolder();
            BooleanHolder authorized = new BooleanHolder();
            try
            {
                is.IsAuthorized("", resource, "WriteMetadata", permissionCondition, authorized);
                return authorized.value;
            }
            catch (Exception e)
            {
                // authorization could not be checked; leave the actions enabled
            }
        }
        return true;
    }


    /**
     * Collects column 0, the directory name, of every row in table order; add and modify pass this
     * array to RepositoryPropertyPanel.
     */
    private String[] getExistingNames()
    {
        int count = _repositoryTableModel.getRowCount();
        String[] reposNames = new String[count];
        for (int i=0; i<count; i++)
        {
            reposNames[i] = (String) _repositoryTableModel.getValueAt(i,0);
        }
        return reposNames;
    }
    

    /**
     * A logical-server panel picks the first ServerContext found among the logical server's
     * used-by components. If there is none, an error is shown and the field stays null, so
     * isAddEditDeleteEnableable returns false. A server-context panel uses its own context.
     */
    private void setServerContextForDisplayedServer()
    throws
        MdException,
        RemoteException
    {
        if (!_serverContextBased)
        {
            Iterator it = _displayedLogicalServer.getUsedByComponents().iterator();
            _serverContextForDisplayedServer = null;
            while (it.hasNext())
            {
                Object c = it.next();
                if (c instanceof ServerContext)
                {
                    _serverContextForDisplayedServer = (ServerContext) c;
                    break;
                }
            }
            if (_serverContextForDisplayedServer == null)
            {
                // This should actually never happen, but make the user unable to do anything rather than get an exception
                MessageUtil.displayMessage(
                    RB.getStringResource("RMP.InitErr.txt"),
                    RB.getStringResource("RMP.InitErr.DlgTitle.txt"),
                    MessageUtil.ERROR_MESSAGE,
                    MessageUtil.DEFAULT_OPTION);
            }
        }
        else
        {
            _serverContextForDisplayedServer = _displayedServerContext;
        }
    }

}
