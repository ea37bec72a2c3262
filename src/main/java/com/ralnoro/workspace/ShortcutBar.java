package com.ralnoro.workspace;

import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * A column of shortcuts: one of them is selected at a time.
 */
public class ShortcutBar extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final boolean m_bShowLabels;
    private final ButtonGroup m_group = new ButtonGroup();
    private final List m_lButtons = new ArrayList();
    private final List m_lListeners = new ArrayList();

    /**
     * @param bShowLabels false to show the shortcuts' texts as tool tips only
     */
    public ShortcutBar(boolean bShowLabels)
    {
        m_bShowLabels = bShowLabels;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    public void addItem(ImageIcon icon, String sText)
    {
        JToggleButton button = new JToggleButton(m_bShowLabels ? sText : null, icon);
        button.setToolTipText(sText);
        button.setVerticalTextPosition(SwingConstants.BOTTOM);
        button.setHorizontalTextPosition(SwingConstants.CENTER);
        button.setAlignmentX(CENTER_ALIGNMENT);
        for (int i = 0; i < m_lListeners.size(); i++)
            button.addItemListener((ItemListener)m_lListeners.get(i));
        m_group.add(button);
        m_lButtons.add(button);
        add(button);
        revalidate();
    }

    /** Told when a shortcut is selected or deselected. */
    public void addItemListener(ItemListener listener)
    {
        m_lListeners.add(listener);
        for (int i = 0; i < m_lButtons.size(); i++)
            ((JToggleButton)m_lButtons.get(i)).addItemListener(listener);
    }

    /** The index of the selected shortcut, or -1. */
    public int getSelectedIndex()
    {
        for (int i = 0; i < m_lButtons.size(); i++)
            if (((JToggleButton)m_lButtons.get(i)).isSelected())
                return i;
        return -1;
    }
}
