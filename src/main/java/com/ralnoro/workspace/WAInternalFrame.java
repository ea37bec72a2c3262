package com.ralnoro.workspace;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * A frame on the workspace's desktop that shows a view. While it is the active frame its actions
 * drive the workspace's menus; it can keep its size in the application defaults.
 */
public class WAInternalFrame extends JInternalFrame
{
    private static final long serialVersionUID = 1L;

    protected boolean m_bEditable = true;

    /** Closes the frame; active in the menus while the frame is. */
    protected WsAbstractAction m_actClose;

    private WsBaseView m_view;
    private String m_sDefaultsName;
    private boolean m_bUseDefaultSize;

    public WAInternalFrame(String sTitle, boolean bResizable, boolean bClosable, boolean bMaximizable,
        boolean bIconifiable)
    {
        super(sTitle, bResizable, bClosable, bMaximizable, bIconifiable);
        m_actClose = createCloseAction();
        addInternalFrameListener(new InternalFrameAdapter()
        {
            public void internalFrameActivated(InternalFrameEvent e)
            {
                updateWorkspaceUIComponents(true);
            }

            public void internalFrameDeactivated(InternalFrameEvent e)
            {
                updateWorkspaceUIComponents(false);
            }

            public void internalFrameClosed(InternalFrameEvent e)
            {
                saveDefaultSize();
            }
        });
    }

    protected WsAbstractAction createCloseAction()
    {
        return new WsAbstractAction()
        {
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e)
            {
                close();
            }
        };
    }

    /** Activates the frame's actions in the workspace menus, or deactivates them. */
    public void updateWorkspaceUIComponents(boolean bActive)
    {
        if (m_actClose != null)
            m_actClose.setActive(bActive);
    }

    /**
     * Closes the frame, unless a listener vetoes it.
     */
    public void close()
    {
        try
        {
            setClosed(true);
        }
        catch (PropertyVetoException e)
        {
            // the frame stays open
        }
    }

    public boolean isEditable()
    {
        return m_bEditable;
    }

    public void setEditable(boolean bEditable)
    {
        boolean bOld = m_bEditable;
        m_bEditable = bEditable;
        firePropertyChange("editable", bOld, bEditable);
    }

    public WsBaseView getView()
    {
        return m_view;
    }

    public void setView(WsBaseView view)
    {
        m_view = view;
    }

    /** The prefix of the keys that the frame's settings are saved under. */
    public String getDefaultsName()
    {
        return m_sDefaultsName != null ? m_sDefaultsName : getClass().getName();
    }

    public void setDefaultsName(String sName)
    {
        m_sDefaultsName = sName;
    }

    /**
     * With true, the frame takes the size saved in the application defaults when it is packed,
     * and saves its size there when it closes.
     */
    public void useDefaultSize(boolean bUse)
    {
        m_bUseDefaultSize = bUse;
    }

    public void pack()
    {
        super.pack();
        WorkspaceFile defaults = getDefaultsFile();
        if (defaults != null)
        {
            int cx = defaults.getPropertyInt(getDefaultsName() + ".cx", 0);
            int cy = defaults.getPropertyInt(getDefaultsName() + ".cy", 0);
            if (cx > 0 && cy > 0)
                setSize(cx, cy);
        }
    }

    protected void saveDefaultSize()
    {
        WorkspaceFile defaults = getDefaultsFile();
        if (defaults != null && !isMaximum() && !isIcon())
        {
            Dimension size = getSize();
            defaults.setPropertyInt(getDefaultsName() + ".cx", size.width);
            defaults.setPropertyInt(getDefaultsName() + ".cy", size.height);
        }
    }

    private WorkspaceFile getDefaultsFile()
    {
        Workspace workspace = Workspace.getWorkspace();
        return m_bUseDefaultSize && workspace != null ? workspace.getAppDefaultsFile() : null;
    }
}
