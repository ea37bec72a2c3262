package com.ralnoro.workspace;

import javax.swing.JPanel;

/**
 * Builds its main panel when a standard frame is attached and allows the panel to be set only
 * once.
 */
public abstract class WsAbstractOMAView extends WsOMAView {

    private WAPanel m_pnlMain;

    /**
     * Data for view.
     */
    private Object m_userData;

    /**
     * Creates the main <code>WAPanel</code> for the view. WARNING! This method should be called
     * only once.
     *
     * @return the new main <code>WAPanel</code> for the view.
     */
    public abstract WAPanel createMainPanel();

    /**
     * Sets the main panel for the OMA View.
     *
     * @param pnlMain The main panel for the view.
     */
    public void setMainPanel(WAPanel pnlMain) {
        // The panel can be set once; any later call throws, even with the same panel.
        if (m_pnlMain != null) {
            throw new UnsupportedOperationException("Can not reset main panel.");
        }
        m_pnlMain = pnlMain;
    }

    /**
     * Returns the main panel.
     *
     * @return JPanel The main panel if set, otherwise null.
     */
    public JPanel getMainPanel() {
        return m_pnlMain;
    }

    /**
     * Set user data used by the view.
     *
     * @param userData The data.
     */
    public void setUserData(Object userData) {
        m_userData = userData;
    }

    /**
     * Return the user data used by the view.
     *
     * @return Object The data.
     */
    public Object getUserData() {
        return m_userData;
    }

    /**
     * Returns if frame should include buttons panel.  By default it includes the buttons panel.
     *
     * @return <code>true</code> if frame should include buttons panel
     */
    protected boolean shouldFrameButtonsPanelBeVisible() {
        return true;
    }

    /**
     * Associate the specified frame with the WsAbstractOMAView.  When both the frame and view
     * are connected to one another, this method creates the new content pane and adds it to the
     * frame.
     *
     * @param frame The frame to use.
     */
    public void setFrame(WAInternalFrame frame) {
        // Only standard frames get a panel. Attaching a second standard frame calls
        // createMainPanel again, and setMainPanel then throws.
        if (frame instanceof WAStandardInternalFrame) {
            WAStandardInternalFrame standardFrame = (WAStandardInternalFrame) frame;
            standardFrame.setButtonsPanelVisible(shouldFrameButtonsPanelBeVisible());

            WAPanel panel = createMainPanel();
            setMainPanel(panel);
            standardFrame.setMainPanel(panel);
        }

        // The panel is installed before the frame is handed to the superclass.
        super.setFrame(frame);
    }

}
