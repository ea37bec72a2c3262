package com.ralnoro.workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * The status bar at the bottom of the workspace window: a message, a progress meter that long
 * operations advance, and named panels (the server, the user, the application server).
 */
public class WsStatusBar extends JPanel implements WsMessageDisplayer
{
    private static final long serialVersionUID = 1L;

    private static final int PROGRESS_STEPS = 20;

    protected JLabel m_lblMessage;
    protected JProgressBar m_progress;
    /** The named panels, in the order added. */
    protected Map m_mapPanels = new LinkedHashMap();

    public WsStatusBar()
    {
        super(new GridBagLayout());
        m_lblMessage = new JLabel(" ");
        m_progress = new JProgressBar(0, PROGRESS_STEPS);
        m_progress.setVisible(false);
        setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        layoutPanels();
    }

    private void layoutPanels()
    {
        removeAll();
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(0, 2, 0, 2);
        c.weightx = 1.0;
        add(m_lblMessage, c);
        c.weightx = 0.0;
        add(m_progress, c);
        for (Object entry : m_mapPanels.values())
        {
            Object[] panel = (Object[])entry;
            c.weightx = ((Double)panel[1]).doubleValue();
            add((JComponent)panel[0], c);
        }
        revalidate();
        repaint();
    }

    /** Shows the text as the status message. */
    public void setText(String sText)
    {
        m_lblMessage.setText(sText == null || sText.length() == 0 ? " " : sText);
    }

    public String getText()
    {
        return m_lblMessage.getText();
    }

    public void displayMessage(String sMessage)
    {
        setText(sMessage);
    }

    /** Clears the message and hides the progress meter. */
    public void clear()
    {
        setText(null);
        m_progress.setValue(0);
        m_progress.setVisible(false);
    }

    public boolean isProgressShown()
    {
        return m_progress.isVisible();
    }

    /** Shows the progress meter and advances it a step (from the start again once full). */
    public void incrementProgress()
    {
        m_progress.setVisible(true);
        m_progress.setValue((m_progress.getValue() + 1) % (PROGRESS_STEPS + 1));
    }

    /**
     * Adds a named panel at the right end.
     *
     * @param dWeight its share of the extra width
     */
    public void addPanel(String sName, JComponent panel, double dWeight)
    {
        panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),
            panel.getBorder()));
        m_mapPanels.put(sName, new Object[] {panel, Double.valueOf(dWeight)});
        layoutPanels();
    }

    /** The named panel, or null. */
    public JComponent getPanel(String sName)
    {
        Object[] panel = (Object[])m_mapPanels.get(sName);
        return panel == null ? null : (JComponent)panel[0];
    }

    public boolean isPanelShown(String sName)
    {
        return m_mapPanels.containsKey(sName);
    }

    public void removePanel(String sName)
    {
        if (m_mapPanels.remove(sName) != null)
            layoutPanels();
    }
}
