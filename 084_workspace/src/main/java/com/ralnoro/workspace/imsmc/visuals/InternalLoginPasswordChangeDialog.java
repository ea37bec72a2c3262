/*
 * Shows a modal dialog holding an InternalLoginPasswordChangePanel for one user. On OK it asks the
 * user service to reset that user's internal password on the configured host and port. setHost,
 * setPort and setUserService must be called before the user confirms; otherwise onOK passes nulls
 * or fails on the null service. Callers read m_success after the modal dialog returns.
 */
package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Dialog;
import java.awt.Frame;

public class InternalLoginPasswordChangeDialog extends BaseDialog
{
    private static final long serialVersionUID = 1L;
    InternalLoginPasswordChangePanel m_ilpcp = null;
    private String m_userName = null;
    private static final WAdminResource bundle = new WAdminResource(InternalLoginPasswordChangeDialog.class);
    private String m_host;
    private String m_port;
    private UserServiceInterface m_userService;
    private String m_productName;
    public boolean m_success = false;

    public InternalLoginPasswordChangeDialog(Frame owner, String userName, String productName)
    {
        super(owner, true);
        m_productName = productName;
        m_userName = userName;
        setTitle(bundle.getString("InternalLoginPasswordChangeDialog.Title.txt"));
        initialize();
    }

    public InternalLoginPasswordChangeDialog(Dialog owner, String userName, String productName)
    {
        super(owner, true);
        m_productName = productName;
        m_userName = userName;
        setTitle(bundle.getString("InternalLoginPasswordChangeDialog.Title.txt"));
        initialize();
    }

    public void setPort(String port)
    {
        m_port = port;
    }

    public void setUserService(UserServiceInterface userService)
    {
        m_userService = userService;
    }

    public void setHost(String host)
    {
        m_host = host;
    }

    public void initialize()
    {
        m_ilpcp = new InternalLoginPasswordChangePanel(m_userName, false, true, m_productName);
        setDialogPanel(m_ilpcp);
    }

    public void onOK()
    {
        // If validateData fails, nothing is sent, the dialog stays open and m_success keeps its
        // earlier value.
        boolean success = true;
        //call the reset password method

        if(m_ilpcp.validateData())
        {
            try
            {
                m_userService.resetInternalPassword(m_host, m_port, m_userName, m_ilpcp.getOldPassword(), m_ilpcp.getNewPassword());
            }
            catch(Throwable t)
            {
                // Any Throwable from the reset, including a NullPointerException from an unset
                // service, is shown in a message box titled with the product name. The dialog
                // stays visible so the user can try again.
                MessageUtil.displayMessage(t.getLocalizedMessage(), m_productName, 0);
                success = false;
            }
            if(success)
            {
                setVisible(false);
            }
            // m_success becomes true only after a reset call that returned normally.
            m_success = success;
        }

    }
}
