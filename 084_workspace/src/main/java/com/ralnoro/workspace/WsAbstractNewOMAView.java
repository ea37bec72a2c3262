package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * Builds the metadata object and the frame inside the constructor. The abstract frame and panel
 * methods therefore run before the subclass's own fields are initialized.
 */
public abstract class WsAbstractNewOMAView implements WsNewView {
    private String m_sID;
    private String m_sName;
    private MdObjectStore m_store;
    private Root m_mdoObject;

    private WAStandardInternalFrame m_frm;

    private MdObjectListener m_lsnrMetadata;

    /**
     * Creates a new OMA view.
     *
     * @param sID      the ID of the object, or <code>null</code> if creating a new object.
     * @param sType    the type of the object.
     * @param sName    the real name of the object.
     */
    protected WsAbstractNewOMAView(String sID, String sType, String sName) {
        m_sID = sID;
        m_sName = sName;

        // Must exist before createMetadataObject, which registers it on the new object.
        m_lsnrMetadata = new MetadataListener();

        // The metadata object is created before the frame, so createMainPanel, getFrameTitle and
        // getFrameIcon can already use getObject.
        createMetadataObject(sID, sType, sName);
        m_frm = createFrame();
        m_frm.setMainPanel(createMainPanel());
        m_frm.setTitle(getFrameTitle());
        m_frm.setFrameIcon(getFrameIcon());
        m_frm.setDefaultsName(getDefaultsName());
        m_frm.useDefaultSize(true);
        m_frm.setView(this);
    }

    /**
     * Creates the OMA metadata object.
     *
     * @param sID      the ID of the metadata object.
     * @param sType    the type of the metadata object.
     * @param sName    the name of the metadata object.
     */
    protected void createMetadataObject(String sID, String sType, String sName) {
        try {
            // The store name joins the object name and the view class. For example, name "Sales"
            // with view class a.B gives "Sales:a.B", and a null name gives "null:a.B".
            m_store = Workspace.getMdFactory()
                    .createObjectStore(null, m_sName + ":" + getClass().getName());

            m_mdoObject = (Root) Workspace.getMdFactory()
                    .createComplexMetadataObject(m_store, sName, sType, sID);

            // If a RemoteException occurs, m_store or m_mdoObject can stay null. getObject then
            // returns null.
            m_mdoObject.addMdObjectListener(m_lsnrMetadata);
        } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
        }
    }

    /**
     * Returns the default name for saving sizes for the new OMA view.
     *
     * @return the default name.
     */
    protected abstract String getDefaultsName();

    /**
     * Returns the frame title for the new OMA view.
     *
     * @return The frame title. null if there is not a frame.
     */
    protected abstract String getFrameTitle();

    /**
     * Returns the frame icon for the new OMA view.
     *
     * @return The frame icon. null if there is not a frame.
     */
    protected abstract Icon getFrameIcon();

    /**
     * Creates a new <code>WAStandardInternalFrame</code> for the view.
     *
     * @return A <code>WAStandardInternalFrame</code> for the view.
     */
    protected abstract WAStandardInternalFrame createFrame();

    /**
     * Creates the new main <code>WAPanel</code> for the view.
     *
     * @return the new main <code>WAPanel</code> for the view.
     */
    protected abstract WAPanel createMainPanel();

    /**
     * Returns the frame associated with the new OMA view.
     *
     * @return the frame associated with the view, or null if there is no frame.
     */
    public WAInternalFrame getFrame() {
        return m_frm;
    }

    /**
     * Returns the object ID for the this view.
     *
     * @return The object ID
     */
    public String getID() {
        return m_sID;
    }

    /**
     * Returns the object real name for the this view.
     *
     * @return The object name.
     */
    protected String getName() {
        return m_sName;
    }

    /**
     * Returns the OMA metadata object contained in the view.
     *
     * @return the OMA metadata object.
     */
    protected Root getObject() {
        return m_mdoObject;
    }

    /**
     * Displays the view.
     */
    public void show() {
        // The lock is keyed by ID, which is null for a new object. dispose removes the same key.
        WsLockManager.getInstance().addLock(m_sID);
        m_frm.show();
    }

    /**
     * Saves the changes made to the view.
     *
     * @return false if the object could not be saved.
     */
    public boolean save() {
        // overridden by the subclasses
        return false;
    }

    /**
     * Refreshes the data being displayed in the view.
     */
    protected void refreshData() {
        try {
            // Only the name is refreshed here. The listener then updates the frame's title and
            // icon.
            m_sName = m_mdoObject.getName();

        } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
        }
    }

    /**
     * Closes the view and disposes of its resources.
     */
    public void dispose() {
        // Releases the lock taken in show. A store disposal failure is only logged, and the fields
        // are still cleared.
        WsLockManager.getInstance().removeLock(m_sID);

        if (m_store != null) {
            try {
                m_store.dispose();
            } catch (RemoteException e) {
                Workspace.getDefaultLogger().error("WsAbstractNewOMAView dispose", e);
            }
            m_store = null;
        }

        if (m_mdoObject != null) {
            m_mdoObject = null;
        }

        if (m_frm != null) {
            m_frm.setView(null);
            m_frm = null;
        }
    }

    private class MetadataListener implements MdObjectListener {
        // Implementation of the MdObjectListener interface.
        /**
         * Called when properties of the object are modified.
         *
         * @param event The MdEvent that describes the change to the metadata object.
         */
        public void MdObjectModified(MdEvent event) {
            // we only need to update the frame's title and icon
            refreshData();
            // The icon and title are recomputed after refreshData, so they reflect the updated
            // name.
            m_frm.setFrameIcon(getFrameIcon());
            m_frm.setTitle(getFrameTitle());
        }
    }
}
