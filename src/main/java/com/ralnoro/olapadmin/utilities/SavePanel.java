package com.ralnoro.olapadmin.utilities;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A panel that shows a component (the SAS log of a failed submission) with a Save button under it;
 * the button runs the listener set with setSaveActionListener.
 */
public class SavePanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final JButton m_btnSave = new JButton(UIManager.getString("FileChooser.saveButtonText"));
    private ActionListener m_saveListener;

    public SavePanel(JComponent content)
    {
        super(new BorderLayout());
        add(content, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_btnSave);
        add(buttons, BorderLayout.SOUTH);
        m_btnSave.setEnabled(false);
    }

    /** The listener that the Save button runs; the button is enabled once one is set. */
    public void setSaveActionListener(ActionListener listener)
    {
        if (m_saveListener != null)
            m_btnSave.removeActionListener(m_saveListener);
        m_saveListener = listener;
        if (listener != null)
            m_btnSave.addActionListener(listener);
        m_btnSave.setEnabled(listener != null);
    }

    public JButton getSaveButton()
    {
        return m_btnSave;
    }
}
