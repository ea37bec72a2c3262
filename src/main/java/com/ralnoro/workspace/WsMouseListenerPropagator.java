/*
 * Spreads one mouse listener over a whole component tree and keeps it spread as the tree changes.
 * startListeningTo walks the tree depth first, adding the listener to each component and
 * registering this propagator as a container listener on each container. componentAdded and
 * componentRemoved then extend the listener to subtrees added later or withdraw it from those
 * removed, and stopListeningTo undoes the walk.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.MouseListener;

/**
 * Adds a mouse listener to a component and all components inside it, also those added later.
 */
public class WsMouseListenerPropagator implements ContainerListener
{
    private final MouseListener m_listener;

    public WsMouseListenerPropagator(MouseListener listener)
    {
        m_listener = listener;
    }

    /**
     * Each call adds the listener again, since AWT keeps duplicates, so a component started twice
     * reports each mouse event twice until it is stopped twice.
     */
    public void startListeningTo(Component cmp)
    {
        cmp.addMouseListener(m_listener);
        if (cmp instanceof Container)
        {
            Container container = (Container)cmp;
            container.addContainerListener(this);
            Component[] children = container.getComponents();
            for (int i = 0; i < children.length; i++)
                startListeningTo(children[i]);
        }
    }

    public void stopListeningTo(Component cmp)
    {
        cmp.removeMouseListener(m_listener);
        if (cmp instanceof Container)
        {
            Container container = (Container)cmp;
            container.removeContainerListener(this);
            Component[] children = container.getComponents();
            for (int i = 0; i < children.length; i++)
                stopListeningTo(children[i]);
        }
    }

    public void componentAdded(ContainerEvent e)
    {
        startListeningTo(e.getChild());
    }

    public void componentRemoved(ContainerEvent e)
    {
        stopListeningTo(e.getChild());
    }
}
