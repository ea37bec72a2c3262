package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.util.Util;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Base class of the workspace's actions. The text, tool tip and icon come from a resource bundle
 * under a key prefix: prefix + ".txt" (the text, its mnemonic marked with '&amp;'), ".tip" and
 * ".image". While active, the action also drives the item of the workspace menu and tool bar
 * that carries its menu support id.
 */
public abstract class WsAbstractAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    /** Style flags (as WsAbstractApplicationActionsManager names them). */
    private static final int BLANK_ICON = 0x0001;
    private static final int HAS_ICON   = 0x0002;
    private static final int NO_TEXT    = 0x0010;
    private static final int NO_TIP     = 0x0100;

    /** True while the action drives its menu support item. */
    protected boolean m_bActive;

    private String  m_sMenuSupportId;
    private boolean m_bHidable;

    public WsAbstractAction()
    {
        super();
    }

    public WsAbstractAction(WAdminResource bundle, String sKey)
    {
        this(bundle, sKey, 0);
    }

    public WsAbstractAction(WAdminResource bundle, String sKey, boolean bHasIcon)
    {
        this(bundle, sKey, bHasIcon ? HAS_ICON : 0);
    }

    public WsAbstractAction(WAdminResource bundle, String sKey, boolean bHasIcon, boolean bHasTip)
    {
        this(bundle, sKey, (bHasIcon ? HAS_ICON : 0) | (bHasTip ? 0 : NO_TIP));
    }

    /**
     * @param bundle the resources, or null for none
     * @param sKey the key prefix
     * @param iFlags HAS_ICON (2), BLANK_ICON (1), NO_TEXT (0x10), NO_TIP (0x100), or'ed together
     */
    public WsAbstractAction(WAdminResource bundle, String sKey, int iFlags)
    {
        super();
        if (bundle == null || sKey == null)
            return;
        if ((iFlags & NO_TEXT) == 0)
        {
            String sText = bundle.getRawString(sKey + ".txt");
            if (sText != null)
            {
                Util.setLabelAndMnemonicOnAction(this, sText);
                putValue("MnemonicIndex", getValue(DISPLAYED_MNEMONIC_INDEX_KEY));
            }
        }
        if ((iFlags & NO_TIP) == 0)
        {
            String sTip = bundle.getRawString(sKey + ".tip");
            if (sTip != null)
                setToolTipText(sTip);
        }
        if ((iFlags & HAS_ICON) != 0)
            setIcon(bundle.getIcon(sKey + ".image"));
        else if ((iFlags & BLANK_ICON) != 0)
            setIcon(WAdminResource.getBlankIcon());
    }

    public String getText()
    {
        return (String)getValue(NAME);
    }

    public void setText(String sText)
    {
        putValue(NAME, sText);
    }

    public void setToolTipText(String sTip)
    {
        putValue(SHORT_DESCRIPTION, sTip);
    }

    public void setMnemonic(char cMnemonic)
    {
        putValue(MNEMONIC_KEY, Integer.valueOf(java.awt.event.KeyEvent.getExtendedKeyCodeForChar(cMnemonic)));
    }

    /**
     * @return the index of the mnemonic in the text, or -1
     */
    public int getMnemonicIndex()
    {
        Integer index = (Integer)getValue("MnemonicIndex");
        return index != null ? index.intValue() : -1;
    }

    public Icon getIcon()
    {
        return (Icon)getValue(SMALL_ICON);
    }

    public void setIcon(Icon icon)
    {
        putValue(SMALL_ICON, icon);
    }

    public String getMenuSupportId()
    {
        return m_sMenuSupportId;
    }

    public void setMenuSupportId(String sId)
    {
        m_sMenuSupportId = sId;
    }

    public boolean isHidable()
    {
        return m_bHidable;
    }

    /**
     * A hidable action hides its menu support item while it is not active.
     */
    public void setHidable(boolean bHidable)
    {
        m_bHidable = bHidable;
    }

    public boolean isActive()
    {
        return m_bActive;
    }

    /**
     * While active, the menu and tool bar items with this action's menu support id perform it and
     * follow its enabled state; when it stops, they are disabled (and hidden if it is hidable).
     */
    public void setActive(boolean bActive)
    {
        if (m_bActive == bActive)
            return;
        m_bActive = bActive;
        WorkspaceMenuSupport wms = WorkspaceMenuSupport.getWorkspaceMenuSupport();
        if (m_sMenuSupportId == null || wms == null)
            return;
        if (bActive)
        {
            wms.addActionListener(m_sMenuSupportId, this);
            wms.setItemsVisible(m_sMenuSupportId, true);
            wms.setItemsState(m_sMenuSupportId, isEnabled());
        }
        else
        {
            wms.removeActionListener(m_sMenuSupportId, this);
            wms.setItemsState(m_sMenuSupportId, false);
            if (m_bHidable)
                wms.setItemsVisible(m_sMenuSupportId, false);
        }
    }

    public void setEnabled(boolean bEnabled)
    {
        super.setEnabled(bEnabled);
        WorkspaceMenuSupport wms;
        if (m_bActive && m_sMenuSupportId != null
            && (wms = WorkspaceMenuSupport.getWorkspaceMenuSupport()) != null)
            wms.setItemsState(m_sMenuSupportId, bEnabled);
    }
}
