/*
 * Displays a MessageHandler's messages over a parent component, deferred to the Swing event
 * thread.
 */
package com.ralnoro.workspace.imsmc.model;

import java.awt.Component;

import javax.swing.SwingUtilities;

class DisplayLater implements Runnable
{
    protected MessageHandler m_messageHandler;
    protected Component m_parent;

    public DisplayLater(Component parent, MessageHandler mh)
    {
        m_messageHandler = mh;
        m_parent = parent;
        // Queued here, so constructing the object alone triggers the display; the fields are set
        // first so run sees them.
        SwingUtilities.invokeLater(this);
    }

    public void run()
    {
        MessageUtil.displayMessages(m_parent, m_messageHandler);
    }
};
