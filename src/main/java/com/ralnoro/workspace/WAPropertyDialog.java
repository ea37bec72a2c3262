/*
 * A standard dialog whose main panel is a tabbed panel, created in the constructor; every tab
 * passed to addTab is placed in that panel.
 */
package com.ralnoro.workspace;

import java.awt.Frame;

/**
 * A dialog of property tabs.
 */
public class WAPropertyDialog extends WAStandardDialog
{
    private static final long serialVersionUID = 1L;

    protected WATabbedPanel m_pnlTabs;

    public WAPropertyDialog(Frame parent, boolean bModal)
    {
        // Starts with an empty title.
        this(parent, "", bModal);
    }

    public WAPropertyDialog(Frame parent, String sTitle, boolean bModal)
    {
        super(parent, sTitle, bModal);
        m_pnlTabs = new WATabbedPanel();
        setMainPanel(m_pnlTabs);
    }

    /** Adds a tab, under its title. */
    public void addTab(WAPropertyTab tab)
    {
        m_pnlTabs.addTab(tab);
    }
}
