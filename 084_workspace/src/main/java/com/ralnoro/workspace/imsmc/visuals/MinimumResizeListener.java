/*
 * Keeps a window from shrinking below a minimum size by listening to its resize and show events
 * and enlarging it when needed. The constructor records the window and minimum, corrects the size
 * at once, then registers itself on the window. dispose unregisters the listener and drops both
 * references. checkSize acts only on a visible window.
 */
package com.ralnoro.workspace.imsmc.visuals;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * <p>Listener for component resize events that doesn't allow window
 * to be resized smaller than a minimum size.
 *
 *
 */
public class MinimumResizeListener implements ComponentListener
{
    Window _window = null;
    Dimension _minimumSize = null;

    public MinimumResizeListener(Window window)
    {
        // The window's current size becomes the minimum, so it can grow but never shrink below
        // where it started.
        this(window, window.getSize());
    }

    public MinimumResizeListener(Window window, Dimension minimumSize)
    {
        _window = window;
        _minimumSize = minimumSize;
        // Checked before registering, so an already visible undersized window is corrected at
        // once; a hidden one waits for componentShown.
        checkSize();
        _window.addComponentListener(this);
    }

    public void dispose()
    {
        _window.removeComponentListener(this);
        _window = null;
        _minimumSize = null;
    }

    public Dimension getMinimumSize()
    {
        return _minimumSize;
    }

    public void setMinimumSize(Dimension minimumSize)
    {
        _minimumSize = minimumSize;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
     */
    public void componentMoved(ComponentEvent e)
    {
    }

    /* (non-Javadoc)
     * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
     */
    public void componentHidden(ComponentEvent e)
    {
    }

    /* (non-Javadoc)
     * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
     */
    public void componentShown(ComponentEvent e)
    {
        if(e.getSource() != _window)
            return;
        checkSize();
    }
    /* (non-Javadoc)
     * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
     */
    public void componentResized(ComponentEvent e)
    {
        if(e.getSource() != _window)
            return;
        checkSize();
    }

    /**
     * adjust size if necessary based on minimum size
     *
     */
    void checkSize()
    {
        try
        {
            // Hidden windows are skipped; componentShown checks them again once they appear.
            if(!_window.isVisible())
                return;

            Dimension curSize = _window.getSize();
            boolean resized = false;
            // Each dimension is clamped on its own: a 300x500 window with a 400x400 minimum
            // becomes 400x500.
            if(curSize.width < _minimumSize.width)
            {
                resized = true;
                curSize.width = _minimumSize.width;
            }
            if(curSize.height < _minimumSize.height)
            {
                resized = true;
                curSize.height = _minimumSize.height;
            }
            if(resized)
            {
                // Setting the size fires another resize event, which then finds nothing left to
                // change.
                _window.setSize(curSize);
                _window.validate();
                _window.repaint();
            }
        }
        catch (Exception e)
        {
            // Any failure, such as a null minimum passed to setMinimumSize, is printed here rather
            // than thrown to the caller.
            e.printStackTrace();
        }
    }
}
