/*
 * Binds a view to a WAStandardInternalFrame exactly once. setFrame fills in the frame's title,
 * icon, main panel, buttons-panel visibility and defaults name from the subclass hooks, and
 * dispose detaches the view again.
 */
package com.ralnoro.workspace;

import javax.swing.Icon;

public abstract class WsAbstractView implements WsView, WsBaseView
{
    private Object m_UserData;
    private WAStandardInternalFrame m_frm;

    public WsAbstractView()
    {
        super();
    }

    public void setUserData(Object oUserData)
    {
        m_UserData = oUserData;
    }

    public Object getUserData()
    {
        return m_UserData;
    }

    public void setFrame(WAStandardInternalFrame frm)
    {
        if (m_frm != null)
        {
            // Any second call throws, even with the same frame, until dispose clears the field.
            throw new UnsupportedOperationException("Can not change a view's frame once it has been set");
        }
        
        m_frm = frm;
       
        m_frm.setView(this);
        m_frm.setTitle(getFrameTitle());
        m_frm.setFrameIcon(getFrameIcon());
        // The main panel is built here, so createMainPanel runs once for each frame assignment,
        // not in the constructor.
        m_frm.setMainPanel(createMainPanel());
        m_frm.setButtonsPanelVisible(shouldFrameButtonsPanelBeVisible());
        // Defaults are keyed by the concrete class name, so all views of the same class share the
        // stored frame settings.
        m_frm.setDefaultsName(this.getClass().getName());
        m_frm.useDefaultSize(true);
    }
    
    public WAInternalFrame getFrame()
    {
        return m_frm;
    }

    public void dispose()
    {
        m_frm.setView(null);
        // Clearing the field lets setFrame be called again after disposal.
        m_frm = null;
    }

    // implement WsBaseView

    public String getID()
    {
        // All instances of the same view class share this ID.
        return getClass().getName();
    }

    // abstract methods

    protected abstract WAPanel createMainPanel();

    protected abstract String getFrameTitle();

    protected abstract Icon getFrameIcon();

    protected boolean shouldFrameButtonsPanelBeVisible()
    {
        return true;
    }
}
