package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Asks the user to type a changed password again. The answer goes into the list given: the
 * password when it was typed the same, "" when the user cancelled.
 */
public class PasswordDialog extends WAStandardDialog
{
    private static final long serialVersionUID = 1L;

    private static final WAdminResource bundle = WAdminResource.getBundle(PasswordDialog.class);

    private final String m_sNewPassword;
    private final List m_lResult;
    private final WAPasswordField m_txtConfirm = new WAPasswordField(20);

    /**
     * @param sOldPassword the password before the change
     * @param sNewPassword the changed password
     * @param lResult receives the answer
     */
    public PasswordDialog(String sOldPassword, String sNewPassword, List lResult)
    {
        super(Workspace.getWorkspace(), bundle.getString("PasswordDialog.Title.txt"), true);
        m_sNewPassword = sNewPassword;
        m_lResult = lResult;
        setApplyButtonVisible(false);
        setHelpButtonVisible(false);
        WAPanel pnl = new WAPanel();
        pnl.setLayout(new FlowLayout(FlowLayout.LEFT));
        JLabel lbl = new JLabel(bundle.getString("PasswordDialog.Confirm.txt"));
        lbl.setLabelFor(m_txtConfirm);
        pnl.add(lbl);
        pnl.add(m_txtConfirm);
        setMainPanel(pnl);
    }

    protected boolean validateData()
    {
        if (!m_sNewPassword.equals(String.valueOf(m_txtConfirm.getPassword())))
        {
            MessageUtil.displayMessage(bundle.getString("PasswordDialog.Mismatch.txt"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    protected boolean onOK()
    {
        if (!super.onOK())
            return false;
        m_lResult.add(m_sNewPassword);
        return true;
    }

    protected boolean onCancel()
    {
        if (!super.onCancel())
            return false;
        m_lResult.add("");
        return true;
    }
}
