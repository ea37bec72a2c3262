package com.ralnoro.workspace;

import javax.swing.Icon;

/**
 * Builds the panel and frame in the constructor. The abstract methods therefore run before the
 * subclass's own fields are initialized.
 */
public abstract class WsAbstractNewView implements WsNewView {
    private String m_sID;
    private String m_sName;
    private WAPanel m_pnlMain;

    private WAStandardInternalFrame m_frm;

    /**
     * Creates a new view.
     *
     * @param sID      the ID of the object, or <code>null</code> if creating a new object.
     * @param sType    the type of the object.
     * @param sName    the real name of the object.
     */
    protected WsAbstractNewView(String sID, String sType, String sName) {
        m_sID = sID;
        m_sName = sName;

        // The panel is created before the frame, because the frame's editable state is copied from
        // the panel.
        m_pnlMain = createMainPanel();
        m_frm = createFrame();
        m_frm.setEditable(m_pnlMain.isEditable());
        m_frm.setMainPanel(m_pnlMain);
        m_frm.setTitle(getFrameTitle());
        m_frm.setFrameIcon(getFrameIcon());
        m_frm.setDefaultsName(getDefaultsName());
        m_frm.useDefaultSize(true);
        m_frm.setView(this);
    }

    /**
     * Returns the default name for saving sizes for the new view.
     *
     * @return the default name.
     */
    protected abstract String getDefaultsName();

    /**
     * Returns the frame title for the new view.
     *
     * @return The frame title. null if there is not a frame.
     */
    protected abstract String getFrameTitle();

    /**
     * Returns the frame icon for the new view.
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
     * Returns the frame associated with the new view.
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
     * Displays the view.
     */
    public void show() {
        WsLockManager.getInstance().addLock(m_sID);
        m_frm.show();
        // Loading happens only after the frame is shown and the lock is taken. A failed load
        // closes the frame.
        if (!m_pnlMain.load()) {
            // unable to load
            m_frm.close();
        }
    }

    /**
     * Saves the changes made to the view.
     *
     * @return false if the object could not be saved.
     */
    public boolean save() {
        return m_pnlMain.save();
    }

    /**
     * Closes the view and disposes of its resources.
     */
    public void dispose() {
        // Releases the lock taken in show. The panel reference is kept.
        WsLockManager.getInstance().removeLock(m_sID);

        if (m_frm != null) {
            m_frm.setView(null);
            m_frm = null;
        }
    }
}
