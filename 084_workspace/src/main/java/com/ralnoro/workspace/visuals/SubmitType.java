package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAppServer;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.HashMap;

public class SubmitType {
   /**
    *@parm m_hSubmitTypes  Hashmap of with key to submit selections and values
    *                      Strings being the full MD_Factory pathing of the OMR submit client type:
    */
   private HashMap m_hSubmitTypes;
   /**
    *@param m_cSubmitType  The submit type combo box. It will contain all the OMR submit client types that are availabe.
    */
   private WAComboBox m_cSubmitType;
   /**
    *@param m_sAppServerId The current application server object id
    */
   private String  m_sAppServerId;
   
   private static final int BOX_HEIGHT = 21;
   
   /** Class for resource strings */
   private static final WAdminResource bundle = 
      WAdminResource.getBundle( com.ralnoro.workspace.visuals.SubmitType.class );
   
   private PropertyChangeListener                   m_lsnrAppDefaults          = null;
   private ActionListener                           m_lsnrSubmitTypeCombo      = null;
   
   /**
    * Built eagerly when the class loads, so the constructor's Workspace calls run then. Every
    * caller shares this one combo box.
    */
   private static SubmitType m_SubmitTypeInstance = new SubmitType();
   
   
   // Singleton pattern; return instance of the class 
   public static SubmitType getInstance() {
      return m_SubmitTypeInstance;
   }
   
   /**
    * Constructor
    */
   private SubmitType() {
      initialize();
   }
   
   /**
    * Initialization method.
    */
   private void initialize() {      
      m_cSubmitType = new WAComboBox();
      WorkspaceFile appSettings = Workspace.getWorkspace().getWorkspaceFile();
      m_lsnrAppDefaults = new cAppDefaultsListener();
      // The listener sits on the workspace file, which also holds "AppServer.Default", so a
      // changed default server triggers a reload.
      appSettings.addPropertyChangeListener( m_lsnrAppDefaults );
      
      m_hSubmitTypes = new HashMap();   
      // Items are loaded before the combo listener is attached, so the first fill does not write
      // the setting back. Later reloads run with it attached.
      loadSubmitType();

      m_cSubmitType.setToolTipText( bundle.getString( "SubmitType.SubmitTypeCombo.ToolTip.txt" )); //$NON-NLS-1$
      String prototype = bundle.getString("SubmitType.Prototype.txt"); //$NON-NLS-1$
      // Width is the prototype's character count plus 100 pixels, so a 20-character prototype
      // gives 120 wide by 21 high. Max equals preferred, so layouts do not stretch it.
      m_cSubmitType.setPreferredSize(new Dimension((prototype.length() + 100), BOX_HEIGHT));
      m_cSubmitType.setMaximumSize(new Dimension((prototype.length() + 100), BOX_HEIGHT));
      m_cSubmitType.setEditable( false );
      // Starts hidden and disabled; setActive(true) turns both on.
      m_cSubmitType.setVisible(false);
      m_cSubmitType.setEnabled(false);
      
      
      
      m_lsnrSubmitTypeCombo = new cSubmitTypeComboListener();
      m_cSubmitType.addActionListener(m_lsnrSubmitTypeCombo);

   }
   /**
    * Reloads the submit types available on the default application server,
    * unless that server is the one already loaded.
    */
   
   public void loadSubmitType() {
      String sNewAppServerId = Workspace.getWorkspace().getWorkspaceFile().getPropertyString( "AppServer.Default" ); //$NON-NLS-1$
     
      // Reloads only when no id is loaded yet or the id differs, ignoring case. An equal id leaves
      // the combo untouched.
      if (m_sAppServerId == null || m_sAppServerId.equalsIgnoreCase("") || !(m_sAppServerId.equalsIgnoreCase(sNewAppServerId))) //$NON-NLS-1$
      {
         // The id is stored before loading, so a failed load is not retried until the id changes.
         m_sAppServerId = sNewAppServerId;
         
         m_cSubmitType.removeAllItems();
         m_hSubmitTypes.clear();
   
         ServerComponent gridServerComponent = null;
         ServerComponent workspaceComponent  = null;
         WsAppServer     appServer           = null;
         MdObjectStore   submitTypeStore     = null;
         try {
            // With no default server id, nothing is created and the combo stays empty.
            if (m_sAppServerId != null && m_sAppServerId.length() > 0) { 
               submitTypeStore = Workspace.getMdFactory().createObjectStore( null, "SubmitType store"); //$NON-NLS-1$
               appServer = WsAppServer.createDefaultAppServer();
               gridServerComponent = appServer.getGridServerComponent();
               workspaceComponent   = appServer.getWorkspaceComponent();
            }
            
            // The saved setting is matched case-insensitively against the display text. With no
            // match, the combo keeps whatever item it selected by itself.
            String currentPriority = getGlobalSubmitTypeDefault();
                  
            // Workspace is added before Grid, and that is the list order.
            if (workspaceComponent != null) {
               m_cSubmitType.addItem(bundle.getString( "SubmitType.Workspace.txt" )); //$NON-NLS-1$
               m_hSubmitTypes.put(bundle.getString( "SubmitType.Workspace.txt" ), workspaceComponent.getClassIdentifier()); //$NON-NLS-1$
               if (currentPriority.equalsIgnoreCase(bundle.getString("SubmitType.Workspace.txt")))
                  m_cSubmitType.setSelectedItem(bundle.getString("SubmitType.Workspace.txt")); //$NON-NLS-1$
            }
   
            if (gridServerComponent != null) {
               m_cSubmitType.addItem(bundle.getString( "SubmitType.Grid.txt" )); //$NON-NLS-1$
               m_hSubmitTypes.put(bundle.getString( "SubmitType.Grid.txt" ), gridServerComponent.getClassIdentifier());  //$NON-NLS-1$
               if (currentPriority.equalsIgnoreCase(bundle.getString( "SubmitType.Grid.txt" )))  //$NON-NLS-1$
                  m_cSubmitType.setSelectedItem(bundle.getString( "SubmitType.Grid.txt" )); //$NON-NLS-1$
            }
                     
            
         } catch (MdException ex) {
            MessageUtil.displayMetadataExceptionMessage( ex, "Reading" ); //$NON-NLS-1$
         }
         catch (RemoteException e) {
            Workspace.handleRemoteException(e);
         }
         catch (ServiceException e) {
            Workspace.handleServiceException(e);            
         }
         finally {
            // Server and store are disposed on every path, including the caught failures. A
            // RemoteException from store disposal is handled here, not thrown.
            if (appServer != null) 
               appServer.dispose();
            if (submitTypeStore != null) {
               try {
                  submitTypeStore.dispose();
               } catch (RemoteException e) {
                  Workspace.handleRemoteException(e);
               }
            }
         }
      }
   }
   public void setEnabled(boolean bEnabled) {
      m_cSubmitType.setEnabled(bEnabled);
   }
   
   public void setVisible(boolean bVisible) {
      m_cSubmitType.setVisible(bVisible);
      if (bVisible)
         loadSubmitType(); // reloads only when the default application server changed
            }
   public void setActive(boolean active)
   {
      setEnabled(active);
      setVisible(active);
   }
   
   /**
    * Gets the global default submit type from the application settings file.
    *
    * @return 	The <code>Type</code> of the default SubmitType.
    */
   private String getGlobalSubmitTypeDefault( ) {
      
      WorkspaceFile appSettings = Workspace.getWorkspace().getAppDefaultsFile();
      String SubmitTypeSetting = appSettings.getPropertyString("SubmitType", "");  //$NON-NLS-1$  //$NON-NLS-2$
   
      return SubmitTypeSetting;
   }
   
   /**
    * Saves the global default submit type to the application settings file.
    *
    * @param type  The default submit type.
    */
   private void setGlobalSubmitTypeDefault( String type ) {
      WorkspaceFile appSettings = Workspace.getWorkspace().getAppDefaultsFile();
      appSettings.setPropertyString("SubmitType", type);  //$NON-NLS-1$
      // Saved at once, so every combo selection persists immediately.
      Workspace.getWorkspace().getAppDefaultsFile().saveExisting();
   }

   /**
    * Returns the current application server ID. 
    * @return m_sAppServerId  The current application server ID.
    */
   public String getAppServerId( ) {
      return m_sAppServerId;
   }
   /**
    * Returns the selected submit type full MD_Factory path, or null if none matches the selection.
    */
   public String getSelectedSubmitType() {
      String sReturn = "";  //$NON-NLS-1$
      
      String sSelSubmitType = (String) m_cSubmitType.getSelectedItem();
      // Null when nothing is selected or the text has no entry, as with an empty list.
      sReturn = (String) m_hSubmitTypes.get(sSelSubmitType);
      return sReturn;
   }
   /**
    * Returns the combo box which contains supported submit types to run code through.
    * @return m_cSubmitType
    */
   public WAComboBox getSubmitTypeComboBox() {
      return m_cSubmitType;
   }
   /**
    * Change the application server stored in the combo box   
    * @param sAppServerID
    *                  The new application server ID to store.
    */
   public void changeAppServer(String sAppServerID) { 
      // loadSubmitType then compares against the default read from the workspace file, not
      // sAppServerID. If the two match, nothing reloads; otherwise the file's default replaces the
      // id.
      if (!m_sAppServerId.equalsIgnoreCase(sAppServerID)) {    
         m_sAppServerId = sAppServerID;         
         loadSubmitType();
      }

   }
   /**
    * Listener interface for changes occurring on the App Defaults File
    * for this application.
    */
   protected class cAppDefaultsListener implements PropertyChangeListener {

       /**
        * This method defines what happens when an <code>AppDefaults</code>
        * value is changed.
        *
        * @param pce  The PropertyChangeEvent that describes the property
        *             that changed and it's values.
        */
       public void propertyChange( PropertyChangeEvent pce ) {
           String changedKey = pce.getPropertyName();

           // Only the default-server key reloads; other property changes are ignored.
           if ( changedKey.equals( AppServerPanel.DefaultServerId ) ) {
               loadSubmitType();
           }
       }

   } // END inner-class cAppDefaultsListener.

   
   protected class cSubmitTypeComboListener implements ActionListener {
      public void actionPerformed( ActionEvent e ) {
         // A null selection, as when the combo is emptied, is not saved.
         if (m_cSubmitType.getSelectedItem() != null)
            setGlobalSubmitTypeDefault((String)m_cSubmitType.getSelectedItem());
      }
      
      
   }
}
