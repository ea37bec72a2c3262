/*
 * Wraps a selector panel in a dialog with OK and Cancel buttons. The panel is marked cancelled
 * when the dialog is built, and only approve clears that mark, so every other way out (Cancel,
 * Escape, closing the window) leaves it cancelled. approve checks the panel's picked entries
 * against the existence setting and the optional validator before hiding the dialog.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A dialog around a remote file selector panel (RemoteFileSelectorPanel) with OK and Cancel.
 * OK accepts the picked entries (when they exist, unless selections that do not exist are allowed,
 * and when the selection validator accepts them) and closes the dialog; Cancel, Escape and closing
 * the window leave the panel cancelled. The caller reads the panel after setVisible(true) returns.
 */
public class RemoteFileSelectorDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    /** Dialog types, as JFileChooser's. */
    public static final int OPEN_DIALOG = 0;
    public static final int SAVE_DIALOG = 1;
    public static final int CUSTOM_DIALOG = 2;

    private final RemoteFileSelectorPanel m_panel;
    private final int m_iType;
    /**
     * Defaults to true, so existence is checked only after setAllowNonExistentSelections(false).
     */
    private boolean m_bAllowNonExistent = true;
    private FileSelectionValidatorInterface m_validator;
    private final JButton m_okButton;

    public RemoteFileSelectorDialog(Component parent, String title, boolean modal, int type, RemoteFileSelectorPanel panel)
    {
        // The owner is the parent itself when it is a window, else the window that holds it, or
        // none for a null parent; modal maps to application-modal, otherwise modeless.
        super(parent instanceof Window ? (Window) parent
                : parent == null ? null : SwingUtilities.getWindowAncestor(parent), title,
                modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        m_panel = panel;
        m_iType = type;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        panel.setCancelled(true);

        // The button text comes from the look and feel's strings: Save, Open, or the OK text for
        // CUSTOM_DIALOG and any other type.
        m_okButton = new JButton(type == SAVE_DIALOG ? UIManager.getString("FileChooser.saveButtonText")
                : type == OPEN_DIALOG ? UIManager.getString("FileChooser.openButtonText")
                : UIManager.getString("OptionPane.okButtonText"));
        m_okButton.addActionListener(e -> approve());
        JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
        cancel.addActionListener(e -> cancel());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_okButton);
        buttons.add(cancel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(panel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter runs approve through the default button; Escape is bound for the whole focused
        // window to the same cancel as the Cancel button.
        getRootPane().setDefaultButton(m_okButton);
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "cancel");
        getRootPane().getActionMap().put("cancel", new AbstractAction()
        {
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e)
            {
                cancel();
            }
        });
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                // Only marks the panel cancelled; DISPOSE_ON_CLOSE then disposes the dialog.
                m_panel.setCancelled(true);
            }
        });
        // The panel's view is refreshed before pack computes the dialog's size from its contents.
        panel.refreshView();
        pack();
        setLocationRelativeTo(parent);
    }

    /** OK: accepts and closes when the picked entries pass the checks, else says why. */
    public boolean approve()
    {
        // Checks run in order: something picked, then existence when required, then the validator
        // with the same list; the first failure warns and keeps the dialog open by returning
        // false.
        List picked = m_panel.getReturnedInformation(true);
        if (picked == null || picked.isEmpty())
        {
            JOptionPane.showMessageDialog(this, "Select an entry.", getTitle(), JOptionPane.WARNING_MESSAGE);
            return false;
        }
        if (!m_bAllowNonExistent && !m_panel.selectionExists())
        {
            JOptionPane.showMessageDialog(this, "The selected entry does not exist.", getTitle(), JOptionPane.WARNING_MESSAGE);
            return false;
        }
        if (m_validator != null)
        {
            String message = m_validator.validateSelection(picked);
            if (message != null)
            {
                JOptionPane.showMessageDialog(this, message, getTitle(), JOptionPane.WARNING_MESSAGE);
                return false;
            }
        }
        // Only here is the cancelled mark cleared, before hiding, so the caller whose modal
        // setVisible(true) returns sees the result.
        m_panel.setCancelled(false);
        setVisible(false);
        return true;
    }

    /** Cancel: leaves the panel cancelled and closes. */
    public void cancel()
    {
        m_panel.setCancelled(true);
        // Hides the dialog without disposing it, so the panel stays readable after
        // setVisible(true) returns.
        setVisible(false);
    }

    public RemoteFileSelectorPanel getSelectorPanel()
    {
        return m_panel;
    }

    public JButton getOkButton()
    {
        return m_okButton;
    }

    public int getDialogType()
    {
        return m_iType;
    }

    public void setAllowNonExistentSelections(boolean bAllow)
    {
        m_bAllowNonExistent = bAllow;
    }

    public boolean getAllowNonExistentSelections()
    {
        return m_bAllowNonExistent;
    }

    public void setSelectionValidator(FileSelectionValidatorInterface validator)
    {
        m_validator = validator;
    }

    public FileSelectionValidatorInterface getSelectionValidator()
    {
        return m_validator;
    }
}
