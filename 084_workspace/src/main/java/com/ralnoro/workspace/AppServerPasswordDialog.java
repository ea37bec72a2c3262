/*
 * Modal dialog whose buttons depend on whether it is editable: read-only shows only Cancel,
 * editable shows OK then Cancel, and Apply is added only when the dialog is modeless.
 */
package com.ralnoro.workspace;

import java.awt.Frame;

public class AppServerPasswordDialog extends WAStandardDialog
{
	private static final long serialVersionUID = 1L;
    /**
     * Dialog constructor; the dialog is always modal.
     */
    public AppServerPasswordDialog(Frame frParent, String strTitle, boolean bModal)
    {
        // bModal is ignored and true is always passed, so the dialog starts modal.
        super(frParent, strTitle, true);
    }

    /*
     * Override the button panel to only show the Apply button if dialog is modeless.
     */

    protected void updateButtonsPanel()
    {
        m_pnlButtons.removeAll();
        m_pnlButtons.setLayout(new WsButtonsLayout());

        if (!isEditable())
        {
            m_pnlButtons.add(m_btnCancel);
        }
        else
        {
            m_pnlButtons.add(m_btnOk);
        }

        if (isEditable())
        {
            m_pnlButtons.add(m_btnCancel);
        }
        // Apply also needs the dialog to be editable, so a read-only dialog never shows it.
        if (!isModal() && isEditable())
        {
            m_pnlButtons.add(m_btnApply);
        }

        // Enter triggers OK when editable and Cancel otherwise, matching the first button added.
        if (isEditable())
        {
            ((WARootPane) getRootPane()).setRealDefaultButton(m_btnOk);
        }
        else
        {
            ((WARootPane) getRootPane()).setRealDefaultButton(m_btnCancel);
        }

    }

}
