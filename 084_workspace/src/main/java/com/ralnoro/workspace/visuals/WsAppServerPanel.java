/*
 * A property tab that lets the user pick an application server from a combo box, test a connection
 * to it, validate the choice and store it back, optionally as the new default.
 * doDataExchange(false) calls populateStore, which loads and sorts the server list once into
 * m_servers, and then moveDataToView, which fills the combo and chooses the initial entry.
 * doDataExchange(true) calls moveDataToStore, which records the selected server and its
 * identifier. populateStore must run before moveDataToView and before any selection lookup,
 * because both read m_servers. The optional default and Local entries are plain strings and never
 * map to a server object.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.OMRServerContext;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsStatusBarUtilities;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class WsAppServerPanel extends WAPropertyTab {
    // Constants
    private final static long serialVersionUID = 1L;
    /**
     * Resource bundle for every label, tooltip and message text in this panel, shared by all
     * instances.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(WsAppServerPanel.class);
    
    // Property Change Notifications
    public static final String APPSERVER_CHANGED = "AppServerChanged";
    
    // Display strings
    public static String Local = bundle.getString("WsAppServerPanel.Label.Local");
    /**
     * Combo entry placed first when m_bDisplayDefault is on; moveDataToView selects it instead of
     * the default server's own entry when that server is in the list.
     */
    private static String DEFAULT_SERVER = bundle.getString("WsAppServerPanel.Label.Default.txt");

    // Private variables
    private JLabel m_lblDescription;
    private JSeparator m_sepDescription;
    private WAComboBox m_cmbServers;
    private JLabel m_lblServers;
    private WsAbstractAction m_actTestConnection;
    private JButton m_btnTestConnection;
    
    // Data variables
    private OMRServerContext[] m_servers;
    /**
     * Identifier to select when the view is filled; moveDataToStore overwrites it with the
     * identifier of the stored selection.
     */
    private String m_sServerFQID;
    /**
     * Identifier of the server selected when the view was last filled; test and validateData
     * remove credentials only when the current selection differs from it.
     */
    private String m_sOriginalFQID;
    /**
     * Set only by moveDataToStore, so getSelectedServer returns null until a store has happened
     * with a real server selected.
     */
    private OMRServerContext m_oServer;
    
    // Control Variables
    private boolean m_bShowTestButton;
    /**
     * When true, test and validateData may remove credentials, and moveDataToStore writes the
     * selection as the default server.
     */
    private boolean m_bUpdateDefault;
    /**
     * Passed to setListeningForChanges at the end of moveDataToView, so it decides whether later
     * combo edits are tracked as data changes.
     */
    private boolean m_bWillSetDataChanged;
    private boolean m_bDisplayLocal;
    private boolean m_bDisplayDefault;
    private ItemListener m_lsnrAppServerSelection;
    /**
     * Cached by getAppServer and reused while its FQID matches the selection; it is also the old
     * value in APPSERVER_CHANGED events.
     */
    private WsAppServer m_wsAppServer;
    
    public WsAppServerPanel() {
        this(null);
    }

    public WsAppServerPanel(String sDescription) {
        this(sDescription, true);
    }

    /**
     * m_bShowTestButton must be set before initialize runs, because initialize reads it to set the
     * test button's visibility.
     */
    public WsAppServerPanel(String sDescription, boolean bShowTestButton) {
        setUpdateDefault(false);
        setWillSetDataChanged(true); // Default is to turn change notification on internal and subclasses
        m_bShowTestButton = bShowTestButton;
        setDisplayLocal(false);
        setHelpTopic("options_sasserver_tab");
        initialize(sDescription);
    }

    // Public methods
    public void setUpdateDefault(boolean bUpdateDefault) {
        m_bUpdateDefault = bUpdateDefault;
    }
    
    public boolean willUpdateDefault() {
        return m_bUpdateDefault;
    }
    
    public void setWillSetDataChanged(boolean bWillSet) {
        m_bWillSetDataChanged = bWillSet;
    }
    
    public boolean willSetDataChanged() {
        return m_bWillSetDataChanged;
    }
    
    public void setDisplayLocal(boolean bDisplayLocal) {
        m_bDisplayLocal = bDisplayLocal;
    }
    
    public boolean displayLocal() {
        return m_bDisplayLocal;
    }
    
    public void setDisplayDefault(boolean bDisplayDefault) {
        m_bDisplayDefault = bDisplayDefault;
    }
    
    public boolean isDisplayDefault() {
        return m_bDisplayDefault;
    }
    
    public void setSelectedServerFQID(String serverFQID) {
        m_sServerFQID = serverFQID;
    }
    
    public String getSelectedServerFQID() {
        // With Local displayed and chosen, null stands for the local host instead of any stored
        // identifier.
        if(m_bDisplayLocal && isLocalHostSelected()) {
            return null;
        }
        
        return m_sServerFQID;
    }
    
    /**
     * Reads the server saved by moveDataToStore, not the live combo selection;
     * getSelectedServerObject reads the live selection.
     */
    public ServerContext getSelectedServer() {
        if(m_oServer == null) {
            return null;
        }
        
        try {
            return (ServerContext)m_oServer.getRepositoryEntity();
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        }
        
        return null;
    }
    
    /**
     * Return an appserver based on the current selection of this panel.
     * 
     * @return WsAppServer for the currently selected Metadata object
     */
    public WsAppServer getAppServer() {
        OMRServerContext server = getSelectedOMRServerObject();
        
        if(server == null) {
            return null;
        }
        
        // When a server is already cached, it is kept unless the selection's identifier differs.
        // If reading the identifier fails, the handler runs and the old instance is returned.
        if(m_wsAppServer != null) { // Check the reference we are holding
            try {
                // See if the currently selected item is different from what we are holding
                String selectedFQID = server.getIdentifier();
                
                // compareTo returns 0 only for identical strings, so any difference, including
                // case, builds a new WsAppServer.
                if(m_wsAppServer.getServerFQID().compareTo(selectedFQID) != 0) {
                    // Recreate holder only if different
                    m_wsAppServer = WsAppServer.createAppServer(server);
                }
            } catch (RemoteException re) {
                Workspace.handleRemoteException(re);
            } catch (ServiceException se) {
                Workspace.handleServiceException(se);
            }
        } else {
            // Not currently holding one, create one for the caller to hold
            m_wsAppServer = WsAppServer.createAppServer(server);
        }
        
        return m_wsAppServer;
    }
    
    public boolean isLocalHostSelected() {
        Object selectedServer = m_cmbServers.getSelectedItem();
        
        // Only a String entry equal to Local, ignoring case, counts; server entries are wrapper
        // objects and never match.
        if(selectedServer instanceof String && 
           ((String)selectedServer).equalsIgnoreCase(Local)) {
            return true;
        }
        
        return false;
    }
    
    public void setServerComboBoxToolTipText(String sToolTipText) {
        m_cmbServers.setToolTipText(sToolTipText);
    }
    
    /**
     * Steps run in order: validate the definition, remove credentials if the default is being
     * updated and the selection changed, then run the connection test. The success message appears
     * only if the test threw nothing. Returns true only on that success path.
     */
    public boolean test() {
        OMRServerContext selectedServer = getSelectedOMRServerObject();
        
        // Local, the default-server entry and an empty selection all give no server object, so
        // nothing is tested.
        if(selectedServer == null) {
            return false;
        }
        
        WsAppServer testServer = WsAppServer.createAppServer(selectedServer);
        boolean returnValue = false;
        // The wait cursor is set on the window that holds this panel and is always reset in the
        // finally block.
        getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        try {
            testServer.validateDefinition();
                
            if(m_bUpdateDefault) {
                try {
                    if(!selectedServer.getIdentifier().equals(m_sOriginalFQID)) {
                        testServer.removeCredentials();
                    }
                } catch (RemoteException re) {
                    Workspace.handleRemoteException(re);
                    // Returning here still runs the finally block, so the cursor is restored and
                    // testServer is disposed.
                    return false;
                } catch (ServiceException se) {
                    Workspace.handleServiceException(se);
                    return false;
                }
            }
                
            // Set before the test so that a WsAppServerFailException from testServer.test() can
            // turn it back to false and suppress the success message.
            returnValue = true;
                
            try {
                testServer.test();
            } catch (WsAppServerFailException wsfe) {
                 MessageUtil.displayMessage(wsfe.getMessage(),                                              
                                            JOptionPane.ERROR_MESSAGE);
                 returnValue = false;
            }
                
            if(returnValue) {
                MessageUtil.displayMessage(bundle.getString("WsAppServerPanel.ConnectionOK.txt"), 
                                           JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (WsAppServerFailException wsfe) {
            // Reached only when validateDefinition fails; returnValue is still false at this
            // point, so the method reports failure.
            MessageUtil.displayMessage(bundle.getString("WsAppServerPanel.InvalidServerDefinition.txt"), 
                                       JOptionPane.ERROR_MESSAGE);
        } catch (MdException mde) {
                MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        } finally {
            getTopLevelAncestor().setCursor(Cursor.getDefaultCursor());
            testServer.dispose();
        }
            
        return returnValue;
    }
    
    // Overrides
    /**
     * Validate the panel and its data.
     */
    public boolean validateData() {
        // An empty combo has nothing to check and passes.
        if (m_cmbServers.getItemCount() == 0) {
            return true;                                                
        }
        
        OMRServerContext selectedAppServer = getSelectedOMRServerObject();
        
        // A null selection (Local or the default entry) passes when Local is displayed.
        if(selectedAppServer == null && m_bDisplayLocal) {
            return true;
        }
        
        // Without the Local option, a selection that maps to no server (for example the default
        // entry) fails validation.
        if(selectedAppServer == null && !m_bDisplayLocal) {
            return false;
        }
        
        boolean returnValue = true;
        WsAppServer appServer = WsAppServer.createAppServer(selectedAppServer);
                
        try {
            appServer.validateDefinition();
            
            if(m_bUpdateDefault) {
                try {
                    if(!selectedAppServer.getIdentifier().equals(m_sOriginalFQID)) {
                        appServer.removeCredentials();
                    }
                } catch (RemoteException re) {
                    Workspace.handleRemoteException(re);
                } catch (ServiceException se) {
                    Workspace.handleServiceException(se);
                }
            }
        } catch (MdException mde) {
            // Metadata and remote errors are reported, but returnValue stays true, so validation
            // still passes.
            MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        } catch (WsAppServerFailException wsfse) {
            // An invalid definition fails unless the user's answer to the confirmation dialog
            // comes back as 1, which turns the result back to true; any other value keeps it
            // false.
            returnValue = false;
            int selection = 
                MessageUtil.displayMessage(bundle.getString("WsAppServerPanel.InvalidServerSelectionConfirmation.txt"), 
                                           JOptionPane.WARNING_MESSAGE, 
                                           JOptionPane.YES_NO_OPTION);
            
            if(selection == 1) {
                returnValue = true;
            }
        } finally {
            // Disposed on every path, including after the confirmation dialog.
            appServer.dispose();
        }        
        
        return returnValue;
    }
    
    /**
     * Interchange data to and from the views and the data store.
     */
    public boolean doDataExchange(boolean toStore) throws MdException, RemoteException {
        // Loading runs before display so that m_servers is ready. Storing copies only the combo
        // selection. The result is always true.
        if(!toStore) {
            populateStore();
            moveDataToView();
        } else {
            moveDataToStore();
        }
        
        return true;
    }
    
    /**
     * Query and cache data we need for the store.
     */
    public void populateStore() throws MdException, RemoteException {
        // After the first successful load, later calls return at once while the store is flagged
        // as populated.
        if(isStorePopulated()) {
            return;
        }

        // Load the servers
        m_servers = WsAppServer.getAppServers();
        
        // Sort the server list alphabetically
        List sortedServers = Arrays.asList(m_servers);
        // Arrays.asList gives a list backed by m_servers, so sorting it sorts m_servers in place;
        // the array is never replaced.
        cServerComparator comp = new cServerComparator();
        Collections.sort(sortedServers, comp);
        
        // Set only after the load and sort finish, so an exception leaves it false and the next
        // call loads again.
        setStorePopulated(true);
    }
    
    /**
     * Copy data from the data store to the views.
     */
    public void moveDataToView() throws MdException, RemoteException {
        // Change tracking is off while the combo is refilled, so filling the list and setting the
        // selection do not mark the tab as changed. The item listener still fires
        // APPSERVER_CHANGED.
        setListeningForChanges(false);
        m_cmbServers.removeAllItems();
        
        // Entry order is the default entry first, then Local, then the servers in sorted name
        // order. With both options on, the default entry is index 0 and Local is index 1.
        if(m_bDisplayDefault) {
            m_cmbServers.addItem(DEFAULT_SERVER);
        }
        
        if(m_bDisplayLocal) {
            // If the local setting is on, put a 'Local' entry in the list
            m_cmbServers.addItem(Local);
        }

        // Depends on populateStore having filled m_servers. Each server is wrapped so that the
        // combo shows its name.
        for(int i = 0; i < m_servers.length; i++) {
            m_cmbServers.addItem(new DisplayableOMRServerContext(m_servers[i].getName(),
                                                                 m_servers[i]));
        }
        
        // Set selection
        if(m_cmbServers.getItemCount() > 0) {
            // The default server
            String sDefaultFQID = WsAppServer.getDefaultAppServerFQID();            
            // Precedence is the target ID, then the default server, then index 0. Example: the
            // target "X" is absent, the default server "Y" sits at index 3, and the default entry
            // is displayed, so index 3 is replaced by the default entry's index 0.
            int selectedIndex = -1;
            
            if(m_sServerFQID != null) {
                // See if there is a targeted FQ ID (use this over the default if we can)
                selectedIndex = findServer(m_sServerFQID);
            }
            
            if(selectedIndex == -1) { 
                // Targeted ID not found in the list or is null
                selectedIndex = findServer(sDefaultFQID);
                
                if(m_bDisplayDefault && selectedIndex != -1) {
                    selectedIndex = m_cmbServers.getIndexOf(DEFAULT_SERVER);
                }
            }
            
            // Neither identifier was found, so the first entry is chosen.
            if(selectedIndex == -1) {
                selectedIndex = 0;
            }
            
            m_cmbServers.setSelectedIndex(selectedIndex);
            // The test button is off only when the Local entry is chosen.
            m_actTestConnection.setEnabled(!isLocalHostSelected());
            OMRServerContext selectedServer = getSelectedOMRServerObject();
                        
            try {
                if(selectedServer != null) {
                    // Only a real server updates the original ID. If Local or the default entry is
                    // chosen, the previous value stays.
                    m_sOriginalFQID = selectedServer.getIdentifier();
                }
            } catch (ServiceException se) {
                Workspace.handleServiceException(se);
            }
        } else {
            // An empty list leaves nothing to test.
            m_actTestConnection.setEnabled(false);
        }
        
        setListeningForChanges(m_bWillSetDataChanged);
    }
    
    /**
     * Copy changes in the view to the data store.
     */
    public void moveDataToStore() throws MdException, RemoteException {
        // A null selection (Local, the default entry or nothing) returns early and leaves
        // m_sServerFQID, m_oServer and the default unchanged, because m_oServer is already null.
        m_oServer = getSelectedOMRServerObject();
        
        if(m_oServer == null) {
            return;
        }
        
        try {
            m_sServerFQID = m_oServer.getIdentifier();
            
            if(m_bUpdateDefault) {
                // The new default is written first; the status bar's server panel is then
                // refreshed only if it is showing.
                WsAppServer.setDefaultAppServerFQID(m_sServerFQID);
                
                // Check to see if we are displaying the server panel.  If we
                // are then we need to make sure to update it.
                if(WsStatusBarUtilities.isAppserverPanelShown()) {
                    WsStatusBarUtilities.updateAppserverPanel();
                }
            }
        } catch (ServiceException se) {
            Workspace.handleServiceException(se);
        }
    }
    
    /**
     * Returns the combo index of the entry for serverID, or -1. A Local ID matches String entries
     * ignoring case. Any other ID is compared exactly against each server entry's identifier. An
     * exception on one entry is handled and the scan moves on to the next.
     */
    private int findServer(String serverID) {
        
        for (int i = 0; i < m_cmbServers.getItemCount(); i++) {
            Object o = m_cmbServers.getItemAt(i);
            
            if(serverID.equalsIgnoreCase(Local) && o instanceof String) {
                if(((String)o).equalsIgnoreCase(serverID)) {
                    return i;
                }
            } else if(o instanceof DisplayableOMRServerContext) {
                OMRServerContext omrServer = 
                                ((DisplayableOMRServerContext)o).getOMRServerContext();
                
                try {
                    if(omrServer.getIdentifier().equals(serverID)) {
                        return i;
                    }
                } catch (RemoteException re) {
                    Workspace.handleRemoteException(re);
                } catch (ServiceException se) {
                    Workspace.handleServiceException(se);
                }
            }
        }
        
        return -1;
    }

    /**
     * Clean up our model and persist settings.
     */
    public void saveSettingsAndCleanUp() {
        super.saveSettingsAndCleanUp();
        try {
            // Runs after the superclass cleanup; remote errors go to the workspace handler instead
            // of propagating.
            Workspace.getMdFactory().dumpDetailHashMap();
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        }
    }
    
    // Set the enabled state of our views
    public void setEditable(boolean editable) {
        super.setEditable(editable);
        // Only the combo is toggled here; the test action keeps its own enabled state.
        m_cmbServers.setEnabled(editable);
    }
    
    // Helper methods
    protected void initialize(String sDescription) {
        // The description label and separator exist only when a description is given; grid rows 0
        // and 1 then stay empty.
        if(sDescription != null) {
            m_lblDescription = new JLabel(sDescription);
            m_sepDescription = new JSeparator();
        }

        m_cmbServers = new WAComboBox();
        // The prototype value fixes the combo's preferred width, whatever the server names are.
        m_cmbServers.setPrototypeDisplayValue("THIS IS JUST FOR SIZING m_cmbServers COMPONENT     ");
        m_lsnrAppServerSelection = new cAppServerSelectionListener();
        m_cmbServers.addItemListener(m_lsnrAppServerSelection);
        // Registers the combo with the superclass change tracking, which moveDataToView switches
        // off and on.
        listenForDataChangesTo(m_cmbServers);
        
        m_lblServers = WsUIUtilities.createLabelAndToolTipForComponent(m_cmbServers, 
                                                                       bundle, 
                                                                       "WsAppServerPanel.Label.Server"); 
        m_actTestConnection = new cTestAction();
        m_btnTestConnection = new JButton(m_actTestConnection);
        m_btnTestConnection.setVisible(m_bShowTestButton);
        
        // Layout the panel
        setLayout(new GridBagLayout());

        if(sDescription != null) {
            add(m_lblDescription,
                new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST, 
                                       GridBagConstraints.NONE, 
                                       new Insets(0, 0, 0, 0), 
                                       0, 0));
            add(m_sepDescription,
                new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST, 
                                       GridBagConstraints.HORIZONTAL, 
                                       new Insets(5, 0, 10, 0), 
                                       0, 0));
        }
        
        // Row 2 holds the label, the combo and the test button. Only the combo has horizontal
        // weight, so it takes the extra width.
        add(m_lblServers,
            new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.WEST, 
                                   GridBagConstraints.NONE, 
                                   new Insets(0, 0, 0, 0), 
                                   0, 0));
        add(m_cmbServers,
            new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                   GridBagConstraints.WEST, 
                                   GridBagConstraints.HORIZONTAL, 
                                   new Insets(0, 5, 0, 0), 
                                   0, 0));
        add(m_btnTestConnection,
            new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.WEST, 
                                   GridBagConstraints.NONE, 
                                   new Insets(0, 10, 0, 0), 
                                   0, 0));
        // An empty filler with full weight in row 3 takes the spare space and keeps the controls
        // at the top.
        add(new JPanel(),
            new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0,
                                   GridBagConstraints.WEST,
                                   GridBagConstraints.BOTH,
                                   new Insets(0, 0, 0, 0),
                                   0, 0));
    }
    
    /**
     * Uses the live combo selection, unlike getSelectedServer, which uses the value saved by
     * moveDataToStore.
     */
    protected ServerContext getSelectedServerObject() {
        try {
            OMRServerContext selectedOMRServer = getSelectedOMRServerObject();
            
            if(selectedOMRServer == null) {
                return null;
            }
            
            return (ServerContext)selectedOMRServer.getRepositoryEntity();
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        } 
        
        return null;
    }
    
    protected OMRServerContext getSelectedOMRServerObject() {
        Object selectedServer = m_cmbServers.getSelectedItem();
        
        // The match here is case-sensitive, while isLocalHostSelected ignores case.
        if(selectedServer == null || selectedServer.equals(Local)) {
            return null;
        }
        
        try {
            if(!(selectedServer instanceof DisplayableOMRServerContext)) {
                return null;
            }
            
            DisplayableOMRServerContext serverObj = (DisplayableOMRServerContext)selectedServer;
            OMRServerContext server = serverObj.getOMRServerContext();
            String serverID = server.getIdentifier();
            
            // The selected wrapper is mapped back to the matching m_servers element by identifier;
            // if no element matches, the method returns null.
            for(int index = 0; index < m_servers.length; index++) {
                if(m_servers[index].getIdentifier().equals(serverID)) {
                    return m_servers[index];
                }
            }
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        } catch (ServiceException se) {
            Workspace.handleServiceException(se);
        }
        
        return null;
    }
    
    // Listeners
    private class cAppServerSelectionListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            // The old value is the cached WsAppServer and the new value is the ServerContext of
            // the live selection. JComboBox sends an event both for the deselected item and for
            // the selected item.
            firePropertyChange(APPSERVER_CHANGED, 
                               m_wsAppServer,
                               getSelectedServerObject());
            // The test action is disabled only when Local is displayed and selected.
            m_actTestConnection.setEnabled(!m_bDisplayLocal || !isLocalHostSelected());
        }
    }

    // Actions
    private class cTestAction extends WsAbstractAction {
        private final static long serialVersionUID = 1L;
        
        public cTestAction() {
            super(bundle, "WsAppServerPanel.Action.TestConnection", false, false);
        }
        
        public void actionPerformed(ActionEvent e) {
            // The boolean result is ignored; test shows its own messages.
            test();
        }
    }
    
    // Inner classes
    // Used for populating m_cmbServers, contains display name of server along with
    // its associated OMRServerContext object
    private class DisplayableOMRServerContext {
        private OMRServerContext m_serverContext;
        private String m_name;
        
        public DisplayableOMRServerContext(String name, OMRServerContext server) {
            m_name = name;
            m_serverContext = server;
        }
        
        public OMRServerContext getOMRServerContext() {
            return m_serverContext;
        }
        
        /**
         * The combo displays each entry by this text, which is the server's name.
         */
        public String toString() {
            return m_name;
        }
    }
    
    private class cServerComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            OMRServerContext server1 = (OMRServerContext)o1;
            OMRServerContext server2 = (OMRServerContext)o2;
            
            try {
                // Sorts names with case-sensitive String.compareTo, so "Beta" comes before "alpha"
                // because 'B' (66) is below 'a' (97). A remote failure counts as equal.
                return (server1.getName()).compareTo(server2.getName());
            } catch (RemoteException re) {
                Workspace.handleRemoteException(re);
            }
            
            return 0;
        }
    }
}
