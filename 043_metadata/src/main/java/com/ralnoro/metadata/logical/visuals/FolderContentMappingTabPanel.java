/*
 * Edits how a Tree or SoftwareComponent root maps its folder content to a WebDAV location, working
 * through a FolderContentMappingModel built from that root. The expected sequence is
 * smartPopulateStore to load metadata, moveDataToView to fill the fields and snapshot the old
 * backing type, URL and password, dataValidate to check the user's choices against those snapshots
 * and sibling mappings, then moveDataToStore and saveSettingsAndCleanUp. The DAV server list is
 * fetched once, on the first use of DAV, and cached in _davServers. Picking a server fills the
 * base path combo, and picking a base path composes the complete URL shown in _txtCompletePath.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderContentMappingModel;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Cursor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * This panel is used for mapping the content of a folder (a tree or a server) to a WebDAV location.
 */

public class FolderContentMappingTabPanel extends FolderContentMappingTabPanelVC {
    
    private static final long serialVersionUID = 1L;

    
    private FolderContentMappingModel _model;
    private Root _root;
    private Config _config;
    /**
     * Snapshot taken by moveDataToView for a DAV mapping; dataValidate puts it back into both
     * password fields when the confirmation does not match.
     */
    private String _oldPassword;
    /**
     * Backing type read from the model by moveDataToView; dataValidate compares the new choice
     * against it to decide whether to warn about the change.
     */
    private int _oldBackingType;
    /**
     * DAV URL loaded by moveDataToView; set only when the existing mapping is DAV, which is the
     * only case in which dataValidate reads it.
     */
    private String _oldDAVURL;
    /**
     * Stays null until the first DAV use; once built, it starts with SELECT_A_SERVER and holds
     * only servers that have an HTTP or HTTPS connection.
     */
    private List<ServerComponentListElement> _davServers; // model list

    /**
     * Constructor that takes in a Tree type root
     * @param root The Tree 
     * @param modeFlag if modeFlag equals zero then we are viewing
     * if modeFlag equals one, we are editing
     */
    public FolderContentMappingTabPanel(Tree root, int modeFlag,
            Config config) throws RemoteException {
        // A modeFlag of 0 makes the panel read-only; the second flag is true for Tree roots and
        // false for server roots.
        super(modeFlag == 0,  true);
        _root = root;
        _model  = new FolderContentMappingModel(root);
        _config = config;
    }
    
    /**
     * Constructor that takes in a server type root
     * @param root The SoftwareComponent
     * @param modeFlag if modeFlag equals zero then we are viewing
     * if modeFlag equals one, we are editing
     */
    public FolderContentMappingTabPanel(SoftwareComponent root,
            int modeFlag, Config config) throws RemoteException {
        super(modeFlag == 0,  false);
        _root = root;
        _model  = new FolderContentMappingModel(root);
        _config = config;
    }

    /**
     * Read-only panels always pass. Otherwise each failed check shows its own message and returns
     * false. Backing types are NO_MAPPING, 1 for a filesystem and DAV_LOCATION.
     */
    public boolean dataValidate() throws RemoteException {
        // The three DAV-only blocks below run in order: server chosen, no duplicate mapping, then
        // credentials. The change warning at the end applies to every backing type.
        if (!isEditable()) return true;
        int backingType = getBackingType();
        String contentMappingLocation = null;
        if (backingType == DAV_LOCATION){
            ServerComponentListElement scle = (ServerComponentListElement) _davServerComboBoxModel.getSelectedItem();
            // SELECT_A_SERVER is the placeholder placed first by loadDAVServerList, so choosing it
            // means no real server has been picked.
            if (scle == ServerComponentListElement.SELECT_A_SERVER){
                MessageUtil.displayMessage(RB.getStringResource("FCMTP.NoMappn.txt"),
                        RB.getStringResource("FGTP.ErrDlgTitle.txt"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
            contentMappingLocation =  _txtCompletePath.getText();
        }
        
        // Check for duplicate mappings with the root and the top-level folders
        if (backingType == DAV_LOCATION){
            try {
                // models[0] is the root's own model, and the remaining entries are the top-level
                // folders.
                FolderContentMappingModel[] models = _model.getRootAndTopLevelModels();
                // When the edited object is the server root itself, it is not compared with
                // models[0], and no folder is skipped as "self".
                boolean notServerRoot = !_model.isServerRoot();
                if (notServerRoot){
                    // Check the root item
                    if (compareBacking(backingType, contentMappingLocation, models[0])){
                        MessageUtil.displayMessage(RB.getStringResource("FCMTP.dupCntntMpngPathWithRoot.msg.txt"),
                                RB.getStringResource("COM.ErrDlgTitle.txt"), JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                // Check the truly top-level items
                for (int i = 1; i < models.length; i++){
                    FolderContentMappingModel model = models[i];
                    // If you're editing the folder itself, don't compare with yourself!
                    if (notServerRoot && model.getMetadataObject().getFQID().equalsIgnoreCase(_root.getFQID())){
                        continue;
                    }
                    if (compareBacking(backingType, contentMappingLocation, model)){
                        String folderName = UtilMisc.getMessage(RB.getStringResource("FCMTP.dupCntntMpngPathWithTopLvl.msg.fmt.txt"),
                                model.getMetadataObject().getName());
                        MessageUtil.displayMessage(folderName, RB.getStringResource("COM.ErrDlgTitle.txt"),
                                JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            } catch (MdException e) {
                UtilGui.displayMdException(e);
                return false;
            } catch (ServiceException e) {
                UtilGui.displayExceptionError(e);
                return false;
            }
        }
        
        // Ask before continuing without credentials, and make sure the password was confirmed
        if (backingType == DAV_LOCATION){
            String userId = _userId.getText();
            String password  = new String(_password.getPassword());
            // An empty user id or password only asks for confirmation; answering yes continues
            // without credentials.
            if (userId.length() == 0 || password.length() == 0){
                boolean okToContinue = getYesOrNo(RB.getStringResource("FCMTP.UserIdPasswordMissing.title.txt"),
                        RB.getStringResource("FCMTP.UserIdPasswordMissing.message.txt"), JOptionPane.QUESTION_MESSAGE);
                if (!okToContinue) return false;
            }
            // The confirmation check runs only when a user id is given, so a password typed
            // without a user id is not checked.
            if (userId.length() > 0){
                String confirmPwd = new String(_passwordConfirm.getPassword());
                if (!password.equals(confirmPwd)){
                    MessageUtil.displayMessage(RB.getStringResource("FCMTP.PwdNotMatch.txt"),
                            RB.getStringResource("FGTP.ErrDlgTitle.txt"), JOptionPane.ERROR_MESSAGE);
                    _password.setText(_oldPassword);
                    _passwordConfirm.setText(_oldPassword);
                    _password.requestFocus();
                    return false;
                }
            }
        }
        
        boolean showWarning;
        // Warning rules: from no mapping, warn only for a Tree whose root folder is content backed
        // when a mapping is now chosen. From a filesystem mapping, never warn. From DAV, warn when
        // switching away from DAV, or when the complete URL text differs (case-sensitive) from
        // _oldDAVURL.
        if (_oldBackingType == FolderContentMappingModel.BACKING_NONE){
            // For trees, warn when mapping while the root folder is content backed
            if (_root instanceof Tree){
                try {
                    showWarning = Factory.getInstance().getRootFolder().isContentBacked() && backingType != NO_MAPPING;
                } catch (LogicalTypeException e) {
                    // If the root folder cannot be read, the warning is skipped instead of failing
                    // validation.
                    showWarning = false;
                }
            } else {
                showWarning = false;
            }
        } else if (_oldBackingType == FolderContentMappingModel.BACKING_FILE) {
            showWarning = false;
        } else if (backingType != DAV_LOCATION) {
            showWarning = true;
        } else {
            showWarning = !_oldDAVURL.equals(_txtCompletePath.getText());
        }
        if (showWarning){
            boolean okToContinue = getYesOrNo(RB.getStringResource("FCMTP.changeWarning.title.txt"),
                    RB.getStringResource("FCMTP.changeWarning.message.txt"), JOptionPane.WARNING_MESSAGE);
            if (!okToContinue) return false;
        }
        return true;
    }
    /**
     * Returns true when the new DAV location equals the existing DAV mapping of model, or when one
     * lies inside the other. Any model that is not DAV-backed yields false.
     */
    private boolean compareBacking(int backingType, String contentMappingLoc, FolderContentMappingModel model){
        String compString = null;
        if (backingType == DAV_LOCATION &&
                model.getBackingType() == FolderContentMappingModel.BACKING_DAV){
            compString = model.getDavURL();
        }
        if (compString == null) return false;
        
        // Equal lengths need an exact, case-sensitive match; for different lengths, the shorter
        // string must be a prefix of the longer one at a path boundary.
        if (compString.length() == contentMappingLoc.length()){
            return compString.equals(contentMappingLoc);
        } else {
            String shortWord, longWord;
            if (compString.length() < contentMappingLoc.length()){
                shortWord = compString;
                longWord = contentMappingLoc;
            } else {
                shortWord = contentMappingLoc;
                longWord = compString;
            }
            // the shorter string must be a prefix of the longer one
            if (longWord.startsWith(shortWord)){
                // are they mapped to the same folder, or within sub-folders that
                // would cause conflicts with folder mappings?
                int shortWordLength = shortWord.length();
                char shortWordPathSep = findPathSeparator(shortWord);
                char charToBeTested = longWord.charAt(shortWordLength);
                // The shorter string's separator is tried first, then the longer one's, and only
                // if both are mixed or absent is either slash accepted.
                if (shortWordPathSep != 0){
                    return charToBeTested == shortWordPathSep;
                }
                char longWordPathSep = findPathSeparator(longWord);
                if (longWordPathSep != 0){
                    return charToBeTested == longWordPathSep;
                }
                return (charToBeTested == '\\' || charToBeTested == '/');
            } else {
                return false;
            }
        }
    }
    
    // Returns 0 if none found or if there are inconsistent path separators
    private char findPathSeparator(String s){
        boolean foundForwardSlash = s.indexOf('/') != -1;
        boolean foundBackSlash = s.indexOf('\\') != -1;
        if (foundForwardSlash && !foundBackSlash){
            return '/';
        }
        else if (!foundForwardSlash && foundBackSlash){
            return '\\';
        }
        else {
            return 0;
        }
    }

    /**
     * This method is to be called if the validation passed and the dialog is
     * about to be put down as successful. It runs the save-settings callback,
     * if one is registered.
     */
    public void saveSettingsAndCleanUp(){
        if (!isEditable()) return;
        // The callback is looked up with the key from ConfigContentMappingPanel, not from
        // ConfigGeneralPanel. Its failures are shown to the user and not passed on.
        Config.Callback callBack = _config.getCallback(ConfigContentMappingPanel.SAVE_SETTINGS_AND_CLOSE);
        if (callBack != null){
            try {
                callBack.callback(null);
            } catch (RemoteException re) {
                UtilGui.displayRemoteException(re);
            } catch (LogicalTypeException e) {
                UtilGui.displayExceptionError(e);
            }
        }
    }

    public void smartPopulateStore() throws MdException, RemoteException {
        _model.loadMetadata();
    }
    
    public void moveDataToView() throws MdException {
        // Change listening is off while the fields are filled. If setURLRelatedFields throws, the
        // exception propagates and listening stays off.
        setListeningForChanges(false);
        int backingType = _model.getBackingType();
        _oldBackingType = backingType;
        if (backingType == FolderContentMappingModel.BACKING_NONE){
            // turn it on and leave it set to "No mapping"
            enableButtonSet(NO_MAPPING, true);
        } else if (backingType == FolderContentMappingModel.BACKING_FILE){
            // gee, we're a FILESYSTEM, which we can't modify here,
            // display a warning, and switch to "No mapping"
            String message = Message.format(RB.getResources(), "FCMTP.fileNotSupported.message.fmt.txt",
                    _model.getFilePath());
            // A filesystem mapping cannot be edited here, so the view falls back to "No mapping"
            // while _oldBackingType still records the file mapping.
            UtilGui.displayWarning(message);
            enableButtonSet(NO_MAPPING, true);
        } else {
            _oldDAVURL = _model.getDavURL();
            enableButtonSet(DAV_LOCATION, true);
            setURLRelatedFields(_oldDAVURL);
            String userId = _model.getUserId();
            _userId.setText(userId);
            String password = _model.getPassword();
            _password.setText(password);
            _passwordConfirm.setText(password);
            _oldPassword = password;
        }
        
        setListeningForChanges(true);
    }

    private void setURLRelatedFields(String davURL) throws MdException {
        // Split the URL into server and base path, then select the matching
        // server and base path in the combos.
        int doubleSlashPos = davURL.indexOf("//");
        int firstSingleSlashAfterDoubleSlash = davURL.indexOf('/', doubleSlashPos+2);
        String serverURL;
        String basePath;
        if (firstSingleSlashAfterDoubleSlash < 0){
            serverURL = davURL;
            basePath = null;
        } else {
            serverURL = davURL.substring(0, firstSingleSlashAfterDoubleSlash);
            basePath  = davURL.substring(firstSingleSlashAfterDoubleSlash);
        }
        DAVServer serverMatch = null;
        for (int i = 0, size = _davServerComboBoxModel.getSize(); i < size; i++){
            ServerComponentListElement scle = (ServerComponentListElement)_davServerComboBoxModel.getElementAt(i);
            if (scle instanceof DAVServer){
                DAVServer ds = (DAVServer)scle;
                // Server URLs are compared without regard to case, but base paths below are
                // compared exactly.
                if (ds._serverURL.equalsIgnoreCase(serverURL)){
                    serverMatch = ds;
                    break;
                }
            }
        }
        // When no listed server matches, a DAVServer built from the URL is added. Its only base
        // path is the one parsed here, so the stored mapping can still be shown.
        if (serverMatch == null){
            // e.g. server was deleted
            serverMatch = new DAVServer(serverURL, basePath);
            _davServerComboBoxModel.addElement(serverMatch);
        }
        _davServerComboBoxModel.setSelectedItem(serverMatch);
        // For base paths, either find a match, or add one
        ListElementInterface bpMatch = null;
        if (basePath != null){
            for (int i = 0, size = _davBasePathComboBoxModel.getSize(); i < size; i++){
                ListElementInterface lei = (ListElementInterface)_davBasePathComboBoxModel.getElementAt(i);
                if (lei.toString().equals(basePath)){
                    bpMatch = lei;
                    break;
                }
            }
        }
        if (bpMatch == null){
            // A null base path becomes an empty entry so that the base path combo still has a
            // selection.
            if (basePath == null) basePath = "";
            final String fbp = basePath;
            bpMatch = new ListElementInterface(){
                public String toString(){
                    return fbp;
                }
            };
            _davBasePathComboBoxModel.addElement(bpMatch);
        }
        _davBasePathComboBoxModel.setSelectedItem(bpMatch);
    }

    /** Populates the model with new settings.*/
    public void moveDataToStore() throws MdException, RemoteException {
        // Read-only panels leave the model untouched.
        if (!isEditable())return;
        if (_rbNoMapping.isSelected()){
            _model.setBackingType(FolderContentMappingModel.BACKING_NONE);
        } else {
            // set appropriate DAV mapping
            _model.setBackingType(FolderContentMappingModel.BACKING_DAV);
            // Only the complete path text is stored; the combo selections serve only to build it.
            _model.setDavURL(_txtCompletePath.getText());
            _model.setUserId(_userId.getText());
            String pw  = new String(_password.getPassword());
            _model.setPassword(pw);
        }
        // Runs after the backing type and any DAV fields are set, so the model's objects are
        // updated with the values from the view.
        _model.updateJomaObjects();
    }
    /** Called when the parent "OK" is pushed; reloads and updates the model for trees.*/
    public void onParentOK(){
        // Only Tree roots are reloaded and updated here. Errors are shown to the user and not
        // rethrown.
        if (_root instanceof Tree){
            try {
                _model.loadMetadata();
                _model.updateJomaObjects();
            } catch (MdException e) {
                UtilGui.displayMdException(e);
            } catch (RemoteException re){
                UtilGui.displayRemoteException(re);
            }
        }
    }
    
    private boolean getYesOrNo(String title, String question, int type){
        int answer = MessageUtil.displayMessage(question, title, type, JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, counts as no.
        boolean retVal = answer == JOptionPane.YES_OPTION;
        return retVal;
    }

    // DAV SetUp Methods
    // Perform some operations on a model item selection change
    protected void doDAVServerSelected(ListElementInterface lei) {
        // Old base paths are cleared before the new server's paths are added. The complete path
        // text changes only when a base path is selected, or is cleared when the placeholder is
        // chosen.
        _davBasePathComboBoxModel.removeAllElements();
        ServerComponentListElement scle = (ServerComponentListElement)lei;
        if (scle instanceof DAVServer){
            DAVServer ds = (DAVServer)scle;
            // For servers taken from the metadata, getBasePaths fetches the paths on first use and
            // caches them on the DAVServer.
            Iterator<ListElementInterface> it = ds.getBasePaths().iterator();
            while (it.hasNext()){
                _davBasePathComboBoxModel.addElement(it.next());
            }
        } else {
            // "Select a server" is selected
            _txtCompletePath.setText("");
        }
    }
    protected void doDAVBasePathSelected(ListElementInterface lei){
        // Requires a DAVServer to be selected: the placeholder selection would fail this cast.
        DAVServer ds = (DAVServer)_davServerComboBoxModel.getSelectedItem();
        String basePath = lei.toString();
        String url = ds._serverURL;
        if (!basePath.startsWith("/")){
            url = url + "/";
        }
        url = url + basePath;
        _txtCompletePath.setText(url);
    }
    protected void initializeForFirstUseOfDAV(){
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            _davServerComboBoxModel.removeAllElements();
            // The server list is built once; later calls only rebuild the combo from the cached
            // _davServers.
            loadDAVServerList();
            Iterator<ServerComponentListElement> it = _davServers.iterator();
            while (it.hasNext()){
                _davServerComboBoxModel.addElement(it.next());
            }
        } catch (MdException e) {
            UtilGui.displayMdException(e);
            setOtherMetaDataException();
        } catch (RemoteException re) {
            UtilGui.displayRemoteException(re);
            setRemoteExceptionEncountered();
        } finally {
            // The default cursor comes back in finally, so it is restored on errors too.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }
    
    private void loadDAVServerList() throws MdException, RemoteException {
        // Once _davServers exists it is reused, even if an earlier load failed part-way, so a
        // later call does not retry the lookup.
        if (_davServers != null) return;
        _davServers = new ArrayList<ServerComponentListElement>();
        _davServers.add(ServerComponentListElement.SELECT_A_SERVER);
        List<ServerComponent> davServerList = UtilMetadata.locateDAVServers(_root.getObjectStore(), 
                UtilMetadata.makeRepositoryFQIDFromRoot(_root));
        for (ServerComponent sc: davServerList){
            DAVServer ds = new DAVServer(sc);
            // Servers with neither an HTTP nor an HTTPS source connection are left out of the
            // list.
            if (!ds._badServer){
                _davServers.add(ds);
            }
        }
    }
    
    /**
     * A combo entry for one DAV server, holding its base URL and its base path entries. _badServer
     * marks a server with no usable connection.
     */
    private class DAVServer extends ServerComponentListElement{
        private String _serverURL;
        private List<ListElementInterface> _basePathsModelItems;
        private boolean _badServer;
        
        // Construct one from a URL when no matching server is in the list
        public DAVServer(String serverURL, final String basePath){
            super(serverURL);
            _serverURL = serverURL;
            // Building the base path list here means getBasePaths never queries metadata for this
            // server; it offers only the parsed path.
            _basePathsModelItems = new ArrayList<ListElementInterface>();
            if (basePath != null){
                _basePathsModelItems.add(new ListElementInterface(){
                    public String toString(){
                        return basePath;
                    }
                });
            }
        }

        public DAVServer(ServerComponent sc) throws MdException, RemoteException {
            super(sc);
            // pick either an HTTP or HTTPS server, preferring the former, and write to member this info.
            final String WEBDAV_PROTOCOL = "http";
            final String WEBDAV_HTTPS_PROTOCOL = "https";
            // HTTP wins whatever the order of the connections: an HTTPS connection sets the host
            // and port only if no HTTP connection has been seen, and a later HTTP connection
            // overwrites them. With several connections of the winning protocol, the last one is
            // used.
            boolean foundHttpServer = false;
            boolean foundHttpsServer = false;
            String hostName = null;
            int port = 0;
            List<CMetadata> srcConnList = sc.getSourceConnections();
            for (CMetadata element : srcConnList) {
                if (element instanceof TCPIPConnection) {
                    TCPIPConnection tcpConn = (TCPIPConnection) element;
                    String appProtocol = tcpConn.getApplicationProtocol();
                    if (appProtocol.equalsIgnoreCase(WEBDAV_PROTOCOL)) {
                        foundHttpServer = true;
                        hostName = tcpConn.getHostName();
                        port = tcpConn.getPort();
                    } else if (appProtocol.equalsIgnoreCase(WEBDAV_HTTPS_PROTOCOL)) {
                        foundHttpsServer = true;
                        if (!foundHttpServer) {
                            hostName = tcpConn.getHostName();
                            port = tcpConn.getPort();
                        }
                    }
                }
            }
            if (!foundHttpServer && !foundHttpsServer) {
                _badServer = true; // flag this server as invalid
            } else{
                _serverURL = foundHttpServer? WEBDAV_PROTOCOL: WEBDAV_HTTPS_PROTOCOL;
                _serverURL += "://" + hostName + ":" + port;
            }
        }
        
        List<ListElementInterface> getBasePaths(){
            // Loaded only once. After an error, the partly filled or empty list is kept and
            // returned on later calls.
            if (_basePathsModelItems == null){
                _basePathsModelItems = new ArrayList<ListElementInterface>();
                try {
                    List<Directory> dirList = UtilMetadata.getDAVServerBasePaths(getServerComponent());
                    for (final Directory d: dirList){
                        _basePathsModelItems.add(new ListElementInterface(){
                            public String toString(){
                                // The directory name is read remotely each time the entry is
                                // shown. On failure the entry shows as an empty string.
                                try{
                                    return d.getDirectoryName();
                                } catch (RemoteException e) {
                                    UtilGui.displayRemoteException(e);
                                    setRemoteExceptionEncountered();
                                    return "";
                                }
                            }
                        });
                    }
                } catch (MdException e) {
                    UtilGui.displayMdException(e);
                } catch (RemoteException re) {
                    UtilGui.displayRemoteException(re);
                    setRemoteExceptionEncountered();
                }
            }
            return _basePathsModelItems;
        }
    }
}
