package com.ralnoro.swing.visuals.tableview;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * The UI of a ColumnHeader: the basic table header's, whose mouse handler subclasses can extend.
 */
public class BasicColumnHeaderUI extends BasicTableHeaderUI
{
    public static ComponentUI createUI(JComponent c)
    {
        return new BasicColumnHeaderUI();
    }

    public ColumnHeader getHeader()
    {
        return (ColumnHeader)header;
    }

    /** True while a column is being resized. */
    public boolean isResizingHeader()
    {
        return header.getResizingColumn() != null;
    }

    protected MouseInputListener createMouseInputListener()
    {
        return new MouseInputHandler();
    }

    /**
     * The basic header's mouse handling, ignoring the events of a disabled header or table.
     */
    public class MouseInputHandler extends BasicTableHeaderUI.MouseInputHandler
    {
        protected boolean shouldIgnore(MouseEvent e)
        {
            return !header.isEnabled() || header.getTable() == null || !header.getTable().isEnabled();
        }
    }
}
