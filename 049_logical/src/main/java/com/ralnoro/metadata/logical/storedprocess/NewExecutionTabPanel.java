/*
 * Ties a stored process to an execution server, a source code repository with a file name, and
 * package and stream result capabilities, all shown on one tab panel. smartPopulateStore reads the
 * classifier map into fields: the servers, the repositories, the source file and the capability
 * flags. moveDataToView then pushes those fields once into the inherited combo box models, text
 * field and checkboxes. doServerSelected and doManageRepository rebuild the repository list as the
 * user acts, and dataValidate checks the choices. moveDataToStore writes them back to the
 * classifier map and to the stored process XML held by the MetadataManipulator. Static helpers
 * find the directory holding a source file and test whether a directory is a package archive or
 * WebDAV location.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.ObjectContainer;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.server.RepositoryListElement;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ListElementInterface;
import com.ralnoro.metadata.logical.visuals.MetadataDialog;
import com.ralnoro.metadata.logical.visuals.ServerComponentListElement;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingUtilities;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The fields _config, _serverComboBoxModel, _repositoryComboBoxModel, _txtFile, _packageCB,
 * _streamCB, _comboServer and _comboRepository used below are not declared here and come from
 * NewExecutionTabVC.
 */
class NewExecutionTabPanel extends NewExecutionTabVC {

    // {{{ declarations
    private ClassifierMap _classifierMap;
    /**
     * Used only by doManageRepository, which hands its getFactory() result to the repository
     * manager dialog.
     */
    private ObjectFactoryInterface _objectFactory;
    /**
     * Optional output holder: when it is not null, moveDataToStore places a SourceLocation built
     * from the stored server, repository and file into it.
     */
    private ObjectContainer _sourceCodeLocationOC;

    /**
     * The File used as source code, taken from the classifier map when loading or created in
     * moveDataToStore when still null, so later stores update the same object.
     */
    private File _sourceFile;
    /**
     * The first directory of the source file carrying the SPSourceCodeRepository property role; it
     * stays null for absolute names or when no directory has that role, and moveDataToView then
     * reports a bad repository.
     */
    private Directory _sourceDirectory;

    /**
     * Holds the stored process XML document; its _hasStreams and _storedProcessServerSelected
     * flags are read by dataValidate, and this class writes _storedProcessServerSelected whenever
     * a server becomes displayed.
     */
    private MetadataManipulator _metadataManipulator;

    /**
     * Passed to the server search so only servers reachable through this repository ID are listed.
     */
    private String _serverRepositoryID;

    /**
     * Value 1 loads the existing source file and result capabilities from metadata; value 0 also
     * lets the configured SERVER init value choose the displayed server.
     */
    private int _type;

    /**
     * Filled in place by determineAllRepositoryContextsForLogicalServer for the displayed server;
     * setAllRepositoryContextsBasedOnDisplayedServer turns each Directory into a combo entry.
     */
    private ArrayList _sourceRepositories = new ArrayList();
    /**
     * Server list elements for the combo, with the server already associated with the classifier
     * map, if any, first.
     */
    private ArrayList _servers = new ArrayList();
    private LogicalServer _displayedLogicalServer;
    private ServerComponentListElement _displayedLogicalServerListElement;

    /**
     * Read from the ResultCapabilities element when loading, used to tick the checkboxes, and
     * overwritten from the checkboxes on store.
     */
    private boolean _packageSupported;
    private boolean _streamSupported;
    /**
     * The ResultCapabilities element found when loading or created on the first store; keeping it
     * means later stores update one element instead of appending another.
     */
    private Element _resultCapabilities;

    /**
     * Per server type limits on which checkboxes may be enabled: by default workspace servers
     * allow packages only and stored process servers allow both.
     */
    private boolean _packagesSupportedForWorkspaceServers;
    private boolean _streamsSupportedForWorkspaceServers;
    private boolean _packagesSupportedForStoredProcessServers;
    private boolean _streamsSupportedForStoredProcessServers;
    // }}}

    // {{{ constructors
    NewExecutionTabPanel(ClassifierMap classifierMap, ObjectFactoryInterface objectFactory,
                         int type,
                         String serverRepositoryID,
                         ObjectContainer sourceCodeLocationOC,
                         Config config,
                         MetadataManipulator metadataManipulator)
                         {

        super(type, config);

        _classifierMap = classifierMap;
        _objectFactory = objectFactory;
        _sourceCodeLocationOC = sourceCodeLocationOC;
        _type = type;

        _serverRepositoryID = serverRepositoryID;
        _metadataManipulator = metadataManipulator;

        // Reads only _config and the four capability flags, so it can run last in the constructor.
        setAllowedResultCapabilities();
    }

    /**
     * Sets the defaults and then, for each configured ResultCapabilities entry, replaces both
     * flags of that entry's server type with whether its set holds PACKAGE or STREAM. For example,
     * a single workspace entry whose set is {STREAM} gives workspace packages false and streams
     * true, while the stored process flags stay true and true. A later entry for the same type
     * overrides an earlier one.
     */
    private void setAllowedResultCapabilities() {

        // Set defaults
        _packagesSupportedForWorkspaceServers = true;
        _streamsSupportedForWorkspaceServers = false;
        _packagesSupportedForStoredProcessServers = true;
        _streamsSupportedForStoredProcessServers = true;

        // With no configuration or no init value the defaults stand.
        if (_config == null) return;

        Object initValue = _config.getInitValue(ConfigExecutionPanel.RESULT_CAPABILITIES, null);
        if (initValue == null) return;

        // Because each value is a collection we want to deal with a collection at this level to remove the
        // special case of no surrounding collection when a configuration file contains just one value.
        Collection coll;
        if (initValue instanceof Collection) {
            coll = (Collection)initValue;
        } else {
            coll = new ArrayList();
            coll.add(initValue);
        }

        for (Iterator it = coll.iterator(); it.hasNext();) {
            // Entries whose server type is neither constant are ignored.
            ConfigExecutionPanel.ResultCapabilities resCap = (ConfigExecutionPanel.ResultCapabilities)it.next();
            Set capSet = resCap._value;
            if (resCap._serverType == ConfigExecutionPanel.STORED_PROCESS_SERVERS) {
                _packagesSupportedForStoredProcessServers = capSet.contains(ConfigExecutionPanel.PACKAGE);
                _streamsSupportedForStoredProcessServers = capSet.contains(ConfigExecutionPanel.STREAM);
            } else if (resCap._serverType == ConfigExecutionPanel.WORKSPACE_SERVERS) {
                _packagesSupportedForWorkspaceServers = capSet.contains(ConfigExecutionPanel.PACKAGE);
                _streamsSupportedForWorkspaceServers = capSet.contains(ConfigExecutionPanel.STREAM);
            }
        }
    }

    // }}}

    // {{{ public methods
    public void setEditable(boolean editable) {
        super.setEditable(editable);
    }

    // }}}

    // {{{ public abstract class overrides
    protected void smartPopulateStore() throws MdException, RemoteException  {
        // Runs first because it sets _displayedLogicalServer, which the repository lookup below
        // and the type 1 file lookup both depend on.
        determineAvailbleServers();

        // Use all SP repositories
        UtilMetadataSP.determineAllRepositoryContextsForLogicalServer(null,
                                                    2,
                                                    _displayedLogicalServer,
                                                    _sourceRepositories,
                                                    null);
        // Only existing stored processes read their source file and capability values here; these
        // land in fields and reach the view in moveDataToView.
        if (_type == 1) {
            determineRepositoryContextAndFileNameForThisStoredProcess();
            determineResultCapabilitiesOfThisStoredProcess();
        }

    }

    /**
     * Set after the first successful pass so later calls to moveDataToView do not overwrite what
     * the user has since changed.
     */
    private boolean _dataPreviouslyMovedToView;
    public void moveDataToView() throws MdException, RemoteException {

        if (!_dataPreviouslyMovedToView){
            // The order matters: the server combo sets the displayed list element, the repository
            // list depends on it being a real server, and the checkbox enabling depends on the
            // displayed server.
            setServersInVisual();
            setAllRepositoryContextsBasedOnDisplayedServer();
            enableValidResultCapabilitiesBasedOnDisplayedServer();

            if (_type == 1) {
                if (_displayedLogicalServer != null) {
                    setRepositoryContextAndFileNameForThisStoredProcess();
                    setResultCapabilitiesForThisStoredProcess();
                }
            } else {
                // Set source code repository and source code, if available
                String sourceCodeRepository = (String)_config.getInitValue(ConfigExecutionPanel.SOURCE_CODE_REPOSITORY, null);
                // Only real entries are compared, so the placeholder is skipped; the first
                // directory whose name equals the configured value is selected, and no match
                // leaves the selection unchanged.
                if (sourceCodeRepository != null) {
                    RepositoryListElement re;
                    int size = _repositoryComboBoxModel.getSize();
                    for (int i = 0; i < size; i++) {
                        re = (RepositoryListElement)_repositoryComboBoxModel.getElementAt(i);
                        if (!re.isReal()) continue;
                        if (re.getDirectory().getDirectoryName().equals(sourceCodeRepository)) {
                            _repositoryComboBoxModel.setSelectedItem(re);
                            break;
                        }
                    }
                }
                String sourceFile = (String)_config.getInitValue(ConfigExecutionPanel.SOURCE_FILE, null);
                if (sourceFile != null) {
                    _txtFile.setText(sourceFile);
                }
            }

            // The repository manager only makes sense with a displayed server, so it is enabled
            // exactly when one exists.
            enableManageRepository(_displayedLogicalServer != null);
            _dataPreviouslyMovedToView = true;
        }
    }

    /**
     * Checks run in order (server, repository, file name, stream compatibility); the first failure
     * shows a message, focuses the offending control where there is one, and returns false.
     */
    protected boolean dataValidate() {

        ServerComponentListElement sle = (ServerComponentListElement)_serverComboBoxModel.getSelectedItem();
        // The SELECT_A_SERVER placeholder is not a real server, so leaving it selected fails here.
        if (sle == null || !sle.isRealServer()) {
            MessageUtil.displayMessage(RB.getStringResource("ETP.NoSrvr.txt"),
                               RB.getStringResource("ETP.NoSrvr.title.txt"), MessageUtil.ERROR_MESSAGE);
            _comboServer.requestFocus();
            return false;
        }

        // From here on is no longer a status line type mechanism.  For now, we will only validate that
        // a repository has been selected and it is a real repository.  Notice that a repository has to be
        // selected via the _comboRepository combobox, but at this time, we can set/reset the source
        // repository on the metadata based on the server and its archive repository location

        RepositoryListElement re = (RepositoryListElement)_repositoryComboBoxModel.getSelectedItem();
        if (!re.isReal()) {
            MessageUtil.displayMessage(RB.getStringResource("ETP.NoSoRepo.txt"),
                                       RB.getStringResource("ETP.RepoErr.title.txt"),
                                       MessageUtil.ERROR_MESSAGE);
            _comboRepository.requestFocus();
            return false;
        }

        // Trimming makes a name of only spaces count as empty.
        String newFileName = _txtFile.getText().trim();
        if (newFileName.length() == 0) {
            MessageUtil.displayMessage(RB.getStringResource("ETP.NoName.txt"),
                               RB.getStringResource("ETP.NoName.title.txt"), MessageUtil.ERROR_MESSAGE);
            _txtFile.requestFocus();
            return false;
        }

        // Rejects metadata that has streams when the selected server is not a stored process
        // server, matching the rule in moveDataToStore that workspace servers never get Streaming
        // set to true.
        if (_metadataManipulator._hasStreams && !_metadataManipulator._storedProcessServerSelected) {
            MessageUtil.displayMessage(RB.getStringResource("NETP.ServrInvldForStrms.msg.txt"),
                                       RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE);
            return false;
        }

        return true;
    }
    // }}}

    // {{{ private methods
    private void determineAvailbleServers() throws MdException, RemoteException {

        // All server state is reset, so calling this again rebuilds the list from scratch.
        _displayedLogicalServer = null;
        _displayedLogicalServerListElement = null;
        _servers.clear();
        LogicalServer cmLogicalServer = null;

        // Check if already tied to a server if so - that will be the displayed server
        AssociationList logicalServers = _classifierMap.getComputeLocations();
        // Only the first compute location is used; it becomes the displayed server and heads the
        // list.
        if (logicalServers.size() > 0) {
            cmLogicalServer = (LogicalServer)logicalServers.get(0);
            _displayedLogicalServer = cmLogicalServer;
            _displayedLogicalServerListElement = new ServerComponentListElement(cmLogicalServer);
            _servers.add(_displayedLogicalServerListElement);

        }

        // What type of servers the client is interested in?  Ask the configuration
        int findFlag = 3;   // workspace (1) and stored process (2) servers
        Set filters = _config.getFilter(ConfigExecutionPanel.SERVER);
        if (filters != null) {
            findFlag = 0;
            for (Iterator it = filters.iterator(); it.hasNext();) {
                Config.Filter filter = (Config.Filter)it.next();
                if (filter == ConfigExecutionPanel.STORED_PROCESS_SERVERS) {
                    findFlag |= 2;
                } else if (filter == ConfigExecutionPanel.WORKSPACE_SERVERS) {
                    findFlag |= 1;
                }
            }
        }

        String serverNameOfDesiredServer = null;
        if (_type == 0) {
            serverNameOfDesiredServer = (String)_config.getInitValue(ConfigExecutionPanel.SERVER, null);
        }
        List servers = UtilMetadataSP.findStoredProcessAndWorkspaceServers(_classifierMap.getObjectStore(),
                                                                           _serverRepositoryID,
                                                                           findFlag);

        ServerComponentListElement scle;
        for (Iterator it = servers.iterator(); it.hasNext();) {
            LogicalServer ls = (LogicalServer)it.next();

            // Compared by FQID rather than by reference, so the associated server found again in
            // the search is not listed twice.
            if (cmLogicalServer != null && cmLogicalServer.getFQID().equals(ls.getFQID())) continue;  // already have it
            scle = new ServerComponentListElement(ls);
            _servers.add(scle);

            // A configured name can replace the associated server as the displayed one; when
            // several servers share that name, the last one found wins.
            if (serverNameOfDesiredServer != null) {
                if (serverNameOfDesiredServer.equals(ls.getName())) {
                    _displayedLogicalServer = ls;
                    _displayedLogicalServerListElement = scle;

                    // Store the isStoredProcess indicator.  It may matter for streams
                    _metadataManipulator._storedProcessServerSelected =
                        _displayedLogicalServer.getClassIdentifier().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c");
                }
            }
        }
    }

    private void setServersInVisual() throws MdException {
        // The listener is switched off while the model is refilled and selected so that
        // doServerSelected is not triggered by this code's own changes.
        setServerListener(false);
        _serverComboBoxModel.removeAllElements();
        if (_displayedLogicalServer == null) {
            // The placeholder becomes the displayed element, so the repository list that follows
            // is left empty because it is not a real server.
            _displayedLogicalServerListElement = ServerComponentListElement.SELECT_A_SERVER;
            _serverComboBoxModel.addElement(_displayedLogicalServerListElement);
        }

        for (Iterator it = _servers.iterator(); it.hasNext();) {
            _serverComboBoxModel.addElement(it.next());
        }
        if (_displayedLogicalServerListElement != null) _serverComboBoxModel.setSelectedItem(_displayedLogicalServerListElement);
        setServerListener(true);
    }

    private void setAllRepositoryContextsBasedOnDisplayedServer() {

        // Without a real displayed server the model stays empty, and dataValidate then finds no
        // selected repository.
        _repositoryComboBoxModel.removeAllElements();
        if (_displayedLogicalServerListElement == null
                ||
            !_displayedLogicalServerListElement.isRealServer()) {

            return;
        }

        Iterator it = _sourceRepositories.iterator();
        // The placeholder goes first, followed by one entry per directory in _sourceRepositories.
        _repositoryComboBoxModel.addElement(RepositoryListElement.SELECT_A_REPOSITORY);
        while (it.hasNext()) {
            _repositoryComboBoxModel.addElement(new RepositoryListElement((Directory)it.next()));
        }
    }

    private void determineRepositoryContextAndFileNameForThisStoredProcess() throws MdException, RemoteException {

        if (_displayedLogicalServer == null) {
            // With no server, any source code on the classifier map is cleared, which changes the
            // metadata and does not only affect the view.
            _classifierMap.setSourceCode(null);
            return;
        }

        DirectoryAndFile df;
        df = determineDirectoryAndFile(_classifierMap);

        // When the source code is not a File, both fields keep their earlier values and the text
        // field is left untouched.
        if (df._file != null) {

            _sourceFile = df._file;
            _txtFile.setText(_sourceFile.getFileName());  // we always set the file to what the SP knows

            _sourceDirectory = df._directory;
        }
    }

    /**
     * Result holder for determineDirectoryAndFile; each field may be null.
     */
    static class DirectoryAndFile {
        String _fileName;
        File _file;
        Directory _directory;
    }

    /**
     * Only a File source code is examined. An absolute name (getIsARelativeName() == 0) returns
     * the file with no directory. Otherwise the first directory with an SPSourceCodeRepository
     * property role, compared without case, is returned; for directories [A without the role, B
     * with it, C with it] the result is B.
     */
    static DirectoryAndFile determineDirectoryAndFile(ClassifierMap classifierMap) throws MdException, RemoteException {

        DirectoryAndFile df = new DirectoryAndFile();

        Object sc = classifierMap.getSourceCode();

        // logic is when file = source code
        // 1. relative
        // 2. each directory property role is SPSourceCodeRepository
        // 3. one directory property role is SPSourceCodeRepository

        if (sc instanceof File) {

            df._file = (File)sc;

            df._fileName = df._file.getFileName();

            if (df._file.getIsARelativeName() == 0) return df;

            List directories = df._file.getDirectories();

            for (int i = 0; i < directories.size(); i++) {

                Directory d = (Directory)directories.get(i);
                List properties = d.getProperties();
                boolean isASourceCodeRepository = false;

                for (int j = 0; j < properties.size(); j++) {
                    Property p = (Property)properties.get(j);
                    if (p.getPropertyRole().equalsIgnoreCase("SPSourceCodeRepository")) {
                        isASourceCodeRepository = true;
                        break;
                    }
                }
                if (isASourceCodeRepository) {
                    df._directory = d;
                    return df;
                }
            }
        }
        return df;
    }

    private void setRepositoryContextAndFileNameForThisStoredProcess() throws MdException, RemoteException {

        // Relies on smartPopulateStore having stored _sourceFile and _sourceDirectory when the
        // source code is a File.
        Object sc = _classifierMap.getSourceCode();

        if (sc instanceof File) {

            _txtFile.setText(_sourceFile.getFileName());

            if (_sourceDirectory == null) {
                // Test case file associated with a source code repository that no longer exists
                // So put up a message and let them choose again
                MessageUtil.displayMessage(RB.getStringResource("ETP.BadRepo.txt"),
                                           RB.getStringResource("ETP.RepoErr.title.txt"), MessageUtil.ERROR_MESSAGE);

            } else {
                // The file's directory may not be among the displayed server's repositories, so it
                // is appended if needed to keep the stored choice selectable.
                setDirectoryAsSelectedAddingToModelIfNeeded(_sourceDirectory, _repositoryComboBoxModel);
            }
        }
    }

    /**
     * Matches real entries by directory name using exact string equality; returns the selected
     * entry, or null with the selection unchanged when none matches.
     */
    private RepositoryListElement setDirectoryAsSelected(String directory, DefaultComboBoxModel model) throws RemoteException {

        RepositoryListElement re;
        int size = model.getSize();
        for (int i = 0; i < size; i++) {
            re = (RepositoryListElement)model.getElementAt(i);
            if (!re.isReal()) continue;
            if (re.getDirectory().getDirectoryName().equals(directory)) {
                model.setSelectedItem(re);
                return re;
            }
        }
        return null;
    }

    /**
     * Matches real entries by Directory object reference, not by name; when none matches, a new
     * entry is appended, and either way that entry becomes selected.
     */
    private RepositoryListElement setDirectoryAsSelectedAddingToModelIfNeeded(Directory directory, DefaultComboBoxModel model) {

        RepositoryListElement re;
        RepositoryListElement selected = null;
        int size = model.getSize();
        for (int i = 0; i < size; i++) {
            re = (RepositoryListElement)model.getElementAt(i);
            if (!re.isReal()) {
                continue;
            }
            if (re.getDirectory() == directory) {
                selected = re;
                break;
            }
        }
        if (selected == null) {
            selected = new RepositoryListElement(directory);
            model.addElement(selected);
        }
        model.setSelectedItem(selected);
        return selected;
    }

    /**
     * Enables the checkboxes according to the displayed server type and the configured limits;
     * with no server both are disabled. Moving from a stored process server with Stream ticked to
     * a workspace server under the defaults shows a warning, unticks Stream and disables it.
     */
    private void enableValidResultCapabilitiesBasedOnDisplayedServer() throws RemoteException {
        if (_displayedLogicalServer != null) {
            if (_displayedLogicalServer.getClassIdentifier().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c")) {
                _packageCB.setEnabled(_packagesSupportedForStoredProcessServers);
                _streamCB.setEnabled(_streamsSupportedForStoredProcessServers);
            } else {
                _packageCB.setEnabled(_packagesSupportedForWorkspaceServers);
                // The warning is only possible while the box is still enabled, that is, when the
                // user could have ticked it under the previous server type.
                if (_streamCB.isEnabled()) {

                    if (_streamCB.isSelected() && !_streamsSupportedForWorkspaceServers) {
                        // The only time this is true is if it was previously enabled because a
                        // stored process server was selected and streams selected and now a workspace server is selected
                        UtilGui.displayWarning(RB.getStringResource("NETP.WrksNoStrms.msg.txt"));
                        _streamCB.setSelected(false);
                    }
                }
                _streamCB.setEnabled(_streamsSupportedForWorkspaceServers);
            }
        } else {
            _packageCB.setEnabled(false);
            _streamCB.setEnabled(false);
        }
    }

    /**
     * Both flags start false; a missing XML element or missing ResultCapabilities tag keeps them
     * false and leaves _resultCapabilities as it was, while more than one tag throws MdException.
     */
    private void determineResultCapabilitiesOfThisStoredProcess() throws MdException {

        _packageSupported = false;
        _streamSupported = false;

        Element spE = _metadataManipulator.getStoredProcessXMLElementIfExists();
        if (spE == null) return;

        NodeList list = spE.getElementsByTagName("ResultCapabilities");
        if (list.getLength() == 0) return;
        if (list.getLength() > 1) {
            throw new MdException(RB.getStringResource("NETP.MultplRCTag.txt"));
        }
        _resultCapabilities = (Element)list.item(0);
        String value = _resultCapabilities.getAttribute("Package");
        // The DOM returns an empty string for a missing attribute, so only a value equal to
        // "true", ignoring case, sets the flag.
        if (value != null && value.equalsIgnoreCase("true")) {
            _packageSupported = true;
        }
        value = _resultCapabilities.getAttribute("Streaming");
        if (value != null && value.equalsIgnoreCase("true")) {
            _streamSupported = true;
        }
    }

    /**
     * Only sets the ticks; whether the boxes are enabled is decided separately by
     * enableValidResultCapabilitiesBasedOnDisplayedServer.
     */
    private void setResultCapabilitiesForThisStoredProcess() {

        _packageCB.setSelected(_packageSupported);
        _streamCB.setSelected(_streamSupported);
    }

    protected void doServerSelected(ListElementInterface listElement, Component component) throws RemoteException {

        ServerComponentListElement le = (ServerComponentListElement)listElement;
        // An element without a server component yields null here, and the repository manager is
        // then disabled.
        LogicalServer selectedLS = (LogicalServer)le.getServerComponent();

        // If we are setting the server combobox, we still get called.  We do not want to reset all context
        if (_displayedLogicalServer == selectedLS) return;
        enableManageRepository(selectedLS != null);

        boolean serverTypeChanged;
        // When either server is null the type counts as changed, so the checkboxes are
        // re-evaluated.
        if (_displayedLogicalServer != null && selectedLS != null) {
            boolean displayedLogicalServerIsSTP = _displayedLogicalServer.getClassIdentifier().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c");
            boolean selectedLSIsSTP = selectedLS.getClassIdentifier().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c");
            serverTypeChanged = displayedLogicalServerIsSTP != selectedLSIsSTP;
        } else {
            serverTypeChanged = true;
        }

        _displayedLogicalServerListElement = le;
        _displayedLogicalServer = selectedLS;
        // The root window becomes the parent for any dialog the repository lookup raises.
        Component parent = SwingUtilities.getRoot(component);
        try {

            UtilMetadataSP.determineAllRepositoryContextsForLogicalServer(parent,
                                                        2,
                                                        _displayedLogicalServer,
                                                        _sourceRepositories,
                                                        null);
            setAllRepositoryContextsBasedOnDisplayedServer();

        } catch (MdException e) {
            UtilGui.displayMdException(e);
            setOtherMetaDataException();
        }

        // When the server type is unchanged, the checkboxes keep their enabled state and ticks.
        if (serverTypeChanged) {
            enableValidResultCapabilitiesBasedOnDisplayedServer();
        }

        // Store the isStoredProcess indicator.  It may matter for streams
        if (_displayedLogicalServer != null) {
            _metadataManipulator._storedProcessServerSelected =
                _displayedLogicalServer.getClassIdentifier().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c");

        }
    }

    /**
     * Opens the source file of the selected repository in the code editor (the Modify/View button).
     */
    protected void doEditFile() {
        // Applies the same repository and file name checks as dataValidate before opening the
        // editor.
        RepositoryListElement re = (RepositoryListElement)_repositoryComboBoxModel.getSelectedItem();
        if (re == null || !re.isReal()) {
            MessageUtil.displayMessage(RB.getStringResource("ETP.NoSoRepo.txt"), RB.getStringResource("ETP.RepoErr.title.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
            return;
        }
        String sourceFileName = _txtFile.getText().trim();
        if (sourceFileName.length() == 0) {
            MessageUtil.displayMessage(RB.getStringResource("ETP.NoName.txt"), RB.getStringResource("ETP.NoName.title.txt"), MessageUtil.ERROR_MESSAGE); //$NON-NLS-1$
            _txtFile.requestFocus();
            return;
        }
        CodeEditorFileSystemDialog dlg = CodeEditorFileSystemDialog.createInstance(this);
        try {
            // A false result from initialize means no dialog is shown; the panel's editable state
            // decides whether the editor allows changes.
            if (!dlg.initialize(re.getDirectory(), sourceFileName, isEditable())) {
                return;
            }
        } catch (RemoteException e) {
            UtilGui.displayRemoteException(e);
            return;
        } catch (MdException e) {
            UtilGui.displayMdException(e);
            return;
        }
        dlg.setModal(true);
        dlg.setVisible(true);
    }

    /**
     * The repository manager will come up.  If ok is selected, refresh the repositories for the displayed server, and
     * if a new repository has been selected make it the currently displayed repository.
     */
    protected void doManageRepository() throws RemoteException {

        try {

            // Carries the currently selected directory into the repository manager and returns the
            // directory it chooses.
            ObjectContainer objectContainer = new ObjectContainer();

            // What is currently selected?
            RepositoryListElement re = (RepositoryListElement)_repositoryComboBoxModel.getSelectedItem();
            if (re != null) {
                if (re.isReal()) {
                    objectContainer.setObject(re.getDirectory());
                }
            }
            MetadataDialog dialog = RepositoryManagerDialog.createInstance(
                                                    this,
                                                    _displayedLogicalServer,
                                                    _repositoryComboBoxModel,
                                                    objectContainer,
                                                    _objectFactory.getFactory());

            int retVal = dialog.doModal();

            // Only the result OK refreshes the list; any other result leaves the view as it was.
            if (retVal == MetadataDialog.OK) {

                Directory dirToUse = (Directory)objectContainer.getObject();
                if (dirToUse == null) {
                    // If the dialog chose nothing, the previously selected entry's directory is
                    // kept.
                    if (re != null) dirToUse = re.getDirectory();
                }

                // The list is reloaded because the manager may have added or removed repositories
                // for this server.
                UtilMetadataSP.determineAllRepositoryContextsForLogicalServer(this,
                                                        2,
                                                        _displayedLogicalServer,
                                                        _sourceRepositories,
                                                        null);
                setAllRepositoryContextsBasedOnDisplayedServer();

                if (dirToUse != null) {
                    // Selection is by name because the reload created new list elements and
                    // Directory objects.
                    setDirectoryAsSelected(dirToUse.getDirectoryName(), _repositoryComboBoxModel);
                }
            }
        } catch (MdException e) {
            UtilGui.displayMdException(e);
            setOtherMetaDataException();
        }
    }

    public void moveDataToStore() throws MdException, RemoteException {

        // Assumes dataValidate has passed: the selected server and repository elements are used
        // without checks.
        ServerComponentListElement sle = (ServerComponentListElement)_serverComboBoxModel.getSelectedItem();
        AssociationList al = _classifierMap.getComputeLocations();
        // The compute locations are replaced, so the classifier map ends up tied to exactly the
        // selected server.
        al.removeAllElements();
        al.add(sle.getServerComponent());
        boolean isWorkspaceServer = !sle.getServerComponent().getClassIdentifier().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c");

        if (_sourceFile == null) {
            _sourceFile =
                (File)UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(_classifierMap,
                                                                               "SP Source File",
                                                                               "File");
            _classifierMap.setSourceCode(_sourceFile);
        }
        _sourceFile.setFileName(_txtFile.getText().trim());
        // The name is stored as relative so that determineDirectoryAndFile finds its repository
        // directory when the metadata is read back.
        _sourceFile.setIsARelativeName(1);

        RepositoryListElement re = (RepositoryListElement)_repositoryComboBoxModel.getSelectedItem();
        al = _sourceFile.getDirectories();
        // The file's directories are replaced by the single selected repository.
        al.removeAllElements();
        al.add(re.getDirectory());

        if (_sourceCodeLocationOC != null) {
            _sourceCodeLocationOC.setObject(
                new ObjectFactory.SourceLocation(_classifierMap, (LogicalServer)sle.getServerComponent(), re.getDirectory(), _sourceFile));
        }


        // The element and, if needed, the XML document and stored process element are created only
        // once; later stores reuse the same element.
        if (_resultCapabilities == null) {
            try {
                Document document = _metadataManipulator.getDocumentCreatingItIfItDoesNotExist();
                Element spE = _metadataManipulator.getStoredProcessXMLElementCreatingItIfItDoesNotExist();
                _resultCapabilities = document.createElement("ResultCapabilities");
                spE.appendChild(_resultCapabilities);

            } catch (ParserConfigurationException e) {
                throw new MdException(e);
            }
        }
        _packageSupported = _packageCB.isSelected();
        _streamSupported = _streamCB.isSelected();
        _resultCapabilities.setAttribute("Package", _packageSupported ? "true" : "false");
        // Streaming is "true" only for a non-workspace server with Stream ticked; a workspace
        // server with Stream ticked still gets "false".
        _resultCapabilities.setAttribute("Streaming",  (!isWorkspaceServer && _streamSupported ? "true" : "false"));  // no streams on workspace servers
    }
    // }}}

    // {{{ inner classes
    static class ArchiveLocation {

        Directory _repository;

        ArchiveLocation(Directory repository) {
            _repository = repository;
        }
    }

    /**
     * Pairs the WebDAV-capable server component with the directory it was found through.
     */
    static class WebDAVLocation {

        ServerComponent _serverComponent;
        Directory _basePathDirectory;

        WebDAVLocation(ServerComponent serverComponent, Directory basePathDirectory) {
            _basePathDirectory = basePathDirectory;
            _serverComponent = serverComponent;
        }
    }
    /**
     * Returns null for an empty file name, an absolute name, no directory with an
     * SPPackageFileRepository role, more than one such directory, or one whose name is empty. For
     * example, directories [X with the role, Y without it] give ArchiveLocation(X), while [X with
     * it, Y with it] give null.
     */
    static ArchiveLocation validateArchiveLocation(ArchiveFile archiveFile) throws MdException, RemoteException {

        String fileName = archiveFile.getFileName();

        if (fileName.length() == 0) return null; // no fileName

        if (archiveFile.getIsARelativeName() == 0) return null;     // fileName not relative

        Directory repository = null;  // Archive file location as identified for later use if desired
        List  directories = archiveFile.getDirectories();
        for (int i = 0; i < directories.size(); ++i) {
            Directory d = (Directory)directories.get(i);
            List properties = d.getProperties();
            boolean isAFileRepository = false;
            for (int j = 0; j < properties.size(); j++) {
                Property p = (Property)properties.get(j);
                if (p.getPropertyRole().equalsIgnoreCase("SPPackageFileRepository")) {
                    isAFileRepository = true;
                    break;
                }
            }

            // If a directory is a file repository, then the archive file is located within it, if it is more than one
            // then we have a problem.  If our repositoryFile indicator is not null, then we have just seen one already.
            // If not then there is more than one directory that is a file repository.  That should not happen - but if it
            // does then we don't know which one is being referenced.  Therefore, return null.  This forces the client
            // to use the repository manager when it has to return to the repository page
            if (isAFileRepository) {
                if (repository != null) return null;
                repository = d;
            }
        }

        if (repository == null || repository.getDirectoryName().length() == 0) return null;     // fileName not in a file repository

        return new ArchiveLocation(repository);
    }

    static ArchiveLocation validateArchiveLocation(Directory d) throws MdException, RemoteException {

        // The directory qualifies as an archive location only when the utility finds the
        // SPPackageFileRepository property role on it.
        boolean isAFileRepository = UtilMetadata.checkPropertyRolePresence(d, "SPPackageFileRepository", null, true);
        if (!isAFileRepository) return null;     // Not a file repository
        return new ArchiveLocation(d);
    }

    static WebDAVLocation validateWebDAVLocation(Directory d) throws MdException, RemoteException {

        // Both property names must be present before the deployed components are searched.
        if (!UtilMetadata.checkPropertyNamePresence(d, "HttpServerBasePath", "0", false)) return null;
        if (!UtilMetadata.checkPropertyNamePresence(d, "SupportsWebDAV", "0", false)) return null;

        // The first deployed server component whose class identifier matches the fixed value,
        // ignoring case, is returned together with the directory; with no match the result is
        // null.
        Iterator it = d.getDeployedComponents().iterator();
        while (it.hasNext()) {
            Root root = (Root)it.next();
            if (root instanceof ServerComponent) {
                ServerComponent sc = (ServerComponent)root;
                if (sc.getClassIdentifier().equalsIgnoreCase("DAC0D7F0-10DA-11D6-8816-AA0004006D06")) {
                    return new WebDAVLocation(sc, d);
                }
            }
        }
        return null;
    }

    // }}}
}
