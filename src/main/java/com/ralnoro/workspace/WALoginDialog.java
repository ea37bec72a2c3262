package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdUtilImpl;
import com.ralnoro.workspace.visuals.LogonView;

import java.awt.Frame;
import java.rmi.RemoteException;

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

    /**
     * The password, encrypted as the workspace keeps passwords (MdUtil.safeEncrypt): the workspace
     * decrypts it before it logs on.
     */
    public String getPassword()
    {
        try
        {
            return new MdUtilImpl().safeEncrypt(m_pnlLogon.getPassword());
        }
        catch (RemoteException e)
        {
            Workspace.handleRemoteException(e);
            return null;
        }
    }
}
