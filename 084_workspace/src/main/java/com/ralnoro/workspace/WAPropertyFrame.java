package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * The WAPropertyFrame is the base class for internal frames that display
 * properties of metadata objects. These frames contain one or more tab pages
 * that arrange the editable properties in logical groupings.
 * 
 * The property values are written back on OK or Apply, either to the parent
 * store or up to the metadata server.
 * 
 * The class also uses a VetoableChangeListener on the metadata store to monitor
 * for incoming changes for the object that is being displayed in the frame.
 * Depending on the RefreshViews setting, such changes are always accepted,
 * always rejected, or the user is asked whether to accept them.
 */
public class WAPropertyFrame extends WAStandardInternalFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Strings come from the resources of WAPropertyDialog, not this class, so every key used here
	 * must exist in that bundle.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(WAPropertyDialog.class);
	
	// Property that drives the "refresh data now" behavior.
	public static final String RefreshViewsProperty = "RefreshViews"; //$NON-NLS-1$
	/**
	 * Stored in the application defaults under RefreshViews. A missing entry acts as
	 * AlwaysRefreshViews, and any value other than 0 or 2 prompts the user.
	 */
	public static final int AlwaysRefreshViews = 0;
	public static final int PromptForRefreshViews = 1;
	public static final int NeverRefreshViews = 2;
	
	protected CMetadata m_oMetadata;
	protected MdObjectStore m_oStore;
	protected WATabbedPanel m_pnlTabs;
	protected VetoableChangeListener m_lsnrVetoableChanges;
	protected MdStoreListener m_lsnrStoreChanges;
	protected boolean m_bUpdateToServer = true;
	
	/**
	 * Creates a new property frame for editing the properties of the specified
	 * metadata objects.
	 * 
	 * @param oObject
	 *            the metadata object whose properties can be edited.
	 * @param sTitle
	 *            the title of the frames.
	 */
	public WAPropertyFrame(CMetadata oObject, String sTitle) {
		// The title constructor runs first so both listeners exist before setMetadataObject
		// installs them on the store.
		this(sTitle);
		setMetadataObject(oObject);
	}
	
	/**
	 * Creates a new, empty property frame. Before the frame may be shown, a
	 * metadata object must be specified using the setMetadataObject method.
	 * 
	 * @param sTitle
	 *            the frame title.
	 */
	public WAPropertyFrame(String sTitle) {
		super(sTitle);
		setResizable(true);
		
		// create the needed resources for
		// manipulating the metadata
		m_lsnrVetoableChanges = createVetoableChangeListener();
		m_lsnrStoreChanges = createStoreChangeListener();
		
		// create a main panel to use
		m_pnlTabs = createMainPanel();
		setMainPanel(m_pnlTabs);
	}
	
	protected WATabbedPanel createMainPanel() {
	    return new WATabbedPanel();
    }

	/**
	 * Called when the frame is OK'd.
	 * 
	 * @return true indicating successful operation; false indicating failure.
	 */
	protected boolean onOK() {
		if (!super.onOK())
			return false;
		// With no object, or a read-only one, OK only does what the superclass does and writes
		// nothing.
		if (m_oMetadata != null && isEditable()) {
			// check the server status, and deny ok
			// if we cannot connect
			if (Workspace.getWorkspace().isServerStatusCheckEnabled()) {
				int i = Workspace.getWorkspace().checkMetadataServerStatus(true);
				// An error or paused server returns false, so the frame stays open and nothing is
				// written.
				if (i == Workspace.SERVERSTATUS_ERROR || i == Workspace.SERVERSTATUS_PAUSED)
					return false;
			}
			
			// write the data
			writeMetadata(true);
		}
		
		return true;
	}
	
	/**
	 * Called when the frame is Applied.
	 * 
	 * @return true indicating successful operation; false indicating failure.
	 */
	protected boolean onApply() {
		if (!super.onApply())
			return false;
		
		if (m_oMetadata != null && isEditable()) {
			// check the server status, and don't apply
			// if we cannot connect
			if (Workspace.getWorkspace().isServerStatusCheckEnabled()) {
				int i = Workspace.getWorkspace().checkMetadataServerStatus(true);
				if (i == Workspace.SERVERSTATUS_ERROR || i == Workspace.SERVERSTATUS_PAUSED) {
					// if we failed to apply, then make sure we still have
					// unapplied changes
					setDataChanged(true);
					return false;
				}
			}
			
			// write the data
			writeMetadata(false);
		}
		
		return true;
	}
	
	/**
	 * Flushes all data off to the local repository and then up to the metadata
	 * server.
	 * 
	 * @param bClose
	 *            true if the window should be closed after the flush completes;
	 *            false to leave the window open (as with Apply).
	 */
	protected void writeMetadata(boolean bClose) {
		try {
			// reset the object name
			if (m_oMetadata != null)
				m_oMetadata.setName(m_oMetadata.getName());
			
			// update ModifiedBy for Root objects
			if (m_oMetadata instanceof Root)
				WsMetadataUtil.updateModifiedByFor((Root) m_oMetadata);
			
			// Listeners are taken off the store around the flush so the frame does not react to
			// the events its own flush raises.
			if (m_bUpdateToServer == false) {
				// flush, without server updates
				uninstallStoreListeners();
				// Only the parent store receives the changes here. Nothing goes to the server on
				// this path.
				m_oStore.flushUpdatesToParentStore();
				installStoreListeners();
				
				// close if we should, otherwise do nothing
				if (bClose)
					dispose();
			}
			else {
				// flush, using a progress dialog, with the actual write
				// being carried out by the request
				String sMessage = bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt"); //$NON-NLS-1$
				String sTitle = bundle.getString("WriteMetadataProgressIndicator.Msg.Title"); //$NON-NLS-1$
				String sCancel = bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt"); //$NON-NLS-1$
				OpRequestUI oOpReq = new OpRequestUI(Workspace.getWorkspace(), sMessage, sTitle, sCancel);
				// The progress and cancel dialog appears only if the write takes longer than 200
				// ms.
				oOpReq.setDelayBeforeProgressCancelDialog(200);
				oOpReq.execute(new Runnable() {
					public void run() {
						doThreadedWrite();
					}
				});
				
				Workspace.getDefaultLogger().debug("Finished waiting on write"); //$NON-NLS-1$
			}
		}
		catch (MdException me) {
			MessageUtil.displayMetadataExceptionMessage(me, "Writing");
		}
		catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
		catch (Exception e) {
			// unknown error
			Workspace.getDefaultLogger().error("Error encountered while writing data" + e.getMessage());
		}
	}
	
	/**
	 * Flushes all data off to the repository. This is separated out from the
	 * writeMetadata() method in order to allow the call to take place in a
	 * separate thread.
	 */
	public void doThreadedWrite() {
		// Listeners are off for the whole server write. Both checked exceptions are reported here
		// rather than thrown, so the reinstall at the end still runs for them.
		uninstallStoreListeners();
		Workspace.getDefaultLogger().debug("Starting write");
		try {
			m_oMetadata.updateMetadataAll();
		}
		catch (MdException me) {
			MessageUtil.displayMetadataExceptionMessage(me, "Writing");
		}
		catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
		Workspace.getDefaultLogger().debug("Finished write");
		installStoreListeners();
	}
	
	/**
	 * Called when the frame is closed. Ensures that listeners are properly
	 * removed and the metadata resources are released.
	 */
	public void dispose() {
		// Keep the store reference, because setMetadataObject(null) clears m_oStore. The store is
		// disposed only after its listeners are removed and the frame is gone.
		MdObjectStore oStore = m_oStore;
		
		setMetadataObject(null);
		super.dispose();
		
		if (oStore != null) {
			try {
				oStore.dispose();
				Workspace.getMdFactory().dumpDetailHashMap();
			}
			catch (java.rmi.RemoteException e) {
				Workspace.getDefaultLogger().error("WAPropertyFrame.dispose", e);
			}
		}
	}
	
	/**
	 * Sets the metadata object which this frame should edit.
	 * 
	 * @param oObject
	 *            the metadata object whose properties can be edited.
	 */
	public void setMetadataObject(CMetadata oObject) {
		// Listeners come off the old store before the frame switches objects, so the old store no
		// longer reaches this frame.
		if (m_oStore != null)
			uninstallStoreListeners();
		
		m_oMetadata = oObject;
		if (m_oMetadata != null) {
			try {
				m_oStore = (MdObjectStore) m_oMetadata.getObjectStore();
				installStoreListeners();
			}
			catch (java.rmi.RemoteException e) {
				Workspace.getDefaultLogger().error("WAPropertyFrame.setMetadataObject", e);
				// A store that failed to load is left null, so later calls do not touch a half-set
				// store.
				m_oStore = null;
			}
		}
		else
			m_oStore = null;
		
		// determine whether or not the object is editable and disable the
		// window if necessary
		Workspace oWorkspace = Workspace.getWorkspace();
		// A null object counts as editable. This method only ever turns editing off. A later
		// editable object does not turn it back on.
		boolean bEditable = true;
		if (m_oMetadata != null)
			bEditable = oWorkspace.isObjectEditable(m_oMetadata);
		if (!bEditable)
			setEditable(false);
	}
	
	/**
	 * Returns the metadata object for this property frame
	 * 
	 * @return CMetadata the metadata object
	 */
	public CMetadata getMetadataObject() {
		return m_oMetadata;
	}
	
	/**
	 * Sets whether changes made to the properties should be flushed to the
	 * metadata repository.
	 * 
	 * @param bUpdateToServer
	 *            true to flush to the repository.
	 */
	public void setUpdateToServer(boolean bUpdateToServer) {
		m_bUpdateToServer = bUpdateToServer;
	}
	
	/**
	 * Returns whether changes made to the properties will be flushed to the
	 * metadata repository.
	 * 
	 * @return true if changes will be flushed to the repository, false
	 *         otherwise.
	 */
	public boolean getUpdateToServer() {
		return m_bUpdateToServer;
	}
	
	/**
	 * Creates a vetoable change listener that is used to monitor incoming
	 * changes to the metadata for the object this frame is currently editing.
	 * 
	 * @return the listener.
	 */
	protected VetoableChangeListener createVetoableChangeListener() {
		return new cVetoableChangeListener();
	}
	
	protected class cVetoableChangeListener implements VetoableChangeListener {
		protected Object m_oNew;
		protected Object m_oOld;
		
		public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException {
			// check if this is a response to our submitting changes:
			// if so, then ignore the change
			if (pce.getNewValue() == m_oOld && pce.getOldValue() == m_oNew) {
				m_oNew = null;
				m_oOld = null;
			}
			else {
				// save off the new and old values, since we'll be waiting for
				// those to be returned in order to ignore the change
				m_oNew = pce.getNewValue();
				m_oOld = pce.getOldValue();
				
				int i = Workspace.getWorkspace().getAppDefaultsFile().getPropertyInt(RefreshViewsProperty,
				        AlwaysRefreshViews);
				if (i == AlwaysRefreshViews) {
					// always refresh, so don't veto the change
				}
				else if (i == NeverRefreshViews) {
					// veto all changes
					throw new PropertyVetoException("Changes always rejected", pce);
				}
				else {
					// ask the user
					int iResult = MessageUtil.displayMessage(bundle.getString("Common.RefreshData.Message.txt"),
					        getTitle(), MessageUtil.WARNING_MESSAGE, MessageUtil.YES_NO_OPTION);
					// A result of NO_OPTION vetoes the change. Any other result accepts it.
					if (iResult == MessageUtil.NO_OPTION) {
						// user does not want to see the changes
						throw new PropertyVetoException("Changes rejected by user", pce);
					}
				}
			}
		}
	}
	
	/**
	 * Creates a metadata store change listener that is used to monitor incoming
	 * changes to the metadata for the object this frame is currently editing.
	 * 
	 * @return the listener
	 */
	protected MdStoreListener createStoreChangeListener() {
		return new cStoreChangeListener();
	}
	
	/**
	 * A MetadataStoreListener that monitors for changes to the currently shown
	 * metadata objects.
	 */
	protected class cStoreChangeListener implements MdStoreListener {
		/**
		 * Only modifications refresh the view. Added and removed objects are ignored.
		 */
		public void MdObjectsAdded(MdEvent oEvent, List aoObjects) {
		}
		
		public void MdObjectsRemoved(MdEvent oEvent, List aoObjects) {
		}
		
		public void MdObjectsModified(MdEvent oEvent, List aoObjects) {
			// replace the data in the view
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					try {
						// Checked when the refresh runs, because the frame may have been disposed
						// after the event was queued.
						if (m_oStore != null && m_pnlMain != null) {
							m_pnlMain.moveDataToView();
						}
					}
					catch (MdException me) {
						MessageUtil.displayMetadataExceptionMessage(me, "Reading");
					}
					catch (RemoteException re) {
						Workspace.handleRemoteException(re);
					}
				}
			});
		}
	}
	
	/**
	 * Installs listeners needed for interacting with the metadata for the
	 * current metadata object.
	 */
	protected void installStoreListeners() {
		try {
			// If adding the first listener throws, the second is not added either.
			m_oStore.addVetoableChangeListener(m_lsnrVetoableChanges);
			m_oStore.addMdStoreListener(m_lsnrStoreChanges);
		}
		catch (java.rmi.RemoteException e) {
			Workspace.getDefaultLogger().error("WAPropertyFrame.installStoreListeners", e);
		}
	}
	
	/**
	 * Removes listeners that were used for interacting with the metadata for
	 * the current metadata object.
	 */
	protected void uninstallStoreListeners() {
		try {
			m_oStore.removeVetoableChangeListener(m_lsnrVetoableChanges);
			m_oStore.removeMdStoreListener(m_lsnrStoreChanges);
		}
		catch (java.rmi.RemoteException e) {
			Workspace.getDefaultLogger().error("WAPropertyFrame.uninstallStoreListeners", e);
		}
	}
	
	/**
	 * Adds a group of tabs to the property frame.
	 * 
	 * @param oGroup
	 *            tabs to add.
	 */
	public void addTabGroup(WAPropertyTabGroup oGroup) {
		if (oGroup != null) {
			int iTabs = oGroup.getTabCount();
			for (int i = 0; i < iTabs; i++) {
				// Each tab gets the frame's key handler before it is added, so keys work on group
				// tabs just as on single tabs.
				addKeyListeners(oGroup.getTabAt(i), m_KeyHandler);
				m_pnlTabs.addTab(oGroup.getTitleAt(i), oGroup.getTabAt(i));
			}
		}
	}
	
	/**
	 * Adds a tab to the frame.
	 * 
	 * @param sTitle
	 *            the tab title.
	 * @param oTab
	 *            the tab to add.
	 */
	public void addTab(String sTitle, WAPropertyTab oTab) {
		this.addTab(sTitle, null, oTab, null);
	}
	
	/**
	 * Adds a tab to the frame.
	 * 
	 * @param sTitle
	 *            the tab title.
	 * @param oIcon
	 *            the tab icon or null for no icon
	 * @param oTab
	 *            the tab to add.
	 * @param sToolTipText
	 *            the tab tool tip or null for none
	 */
	public void addTab(String sTitle, Icon oIcon, WAPropertyTab oTab, String sToolTipText) {
		m_pnlTabs.addTab(sTitle, oIcon, oTab, sToolTipText);
		addKeyListeners(oTab, m_KeyHandler);
	}
	
	/**
	 * Opens the frame with the specified tab selected.
	 * 
	 * @param oTab
	 *            tab to open.
	 */
	public void showTab(WAPropertyTab oTab) {
		m_pnlTabs.setSelectedTab(oTab);
	}
	
	/**
	 * Removes the tab at the specified offset.
	 * 
	 * @param iTab
	 *            index of the tab to remove.
	 */
	public void removeTabAt(int iTab) {
		// Key listeners come off first, while the index still refers to this tab.
		removeKeyListeners(m_pnlTabs.getTabAt(iTab), m_KeyHandler);
		m_pnlTabs.removeTabAt(iTab);
	}
	
	/**
	 * Removes the specified tab from the window.
	 * 
	 * @param oTab
	 *            tab to remove.
	 */
	public void removeTab(WAPropertyTab oTab) {
		removeKeyListeners(oTab, m_KeyHandler);
		m_pnlTabs.removeTab(oTab);
	}
	
	/**
	 * Removes all tabs from the window.
	 */
	public void removeAllTabs() {
		int iCount = m_pnlTabs.getTabCount();
		// Listeners are removed before removeAllTabs, while getTabAt can still reach each tab.
		for (int i = 0; i < iCount; i++) {
			removeKeyListeners(m_pnlTabs.getTabAt(i), m_KeyHandler);
		}
		m_pnlTabs.removeAllTabs();
	}
	
	/**
	 * Returns the number of tabs in the window;
	 * 
	 * @return integer.
	 */
	public int getTabCount() {
		return m_pnlTabs.getTabCount();
	}
}
