package com.ralnoro.workspace;

import com.ralnoro.workspace.visuals.LogonView;

import java.awt.Frame;

/**
 * Asks the user for a user name and password to log on with.
 */
public class WALoginDialog extends WAStandardDialog
{
    private static final long serialVersionUID = 1L;

    private final LogonView m_pnlLogon;

    public WALoginDialog(Frame parent, String sTitle)
    {
        super(parent, sTitle, true);
        m_pnlLogon = new LogonView();
        setApplyButtonVisible(false);
        setMainPanel(m_pnlLogon);
    }

    public String getUsername()
    {
        return m_pnlLogon.getUserName();
    }

    public String getPassword()
    {
        return m_pnlLogon.getPassword();
    }
}
