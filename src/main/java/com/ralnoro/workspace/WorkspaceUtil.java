package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;


/**
 * Window helpers of the workspace.
 */
public final class WorkspaceUtil
{
    private WorkspaceUtil()
    {
    }

    /** The frame that holds the component, else the workspace window. */
    public static Frame getParentFrame(Component cmp)
    {
        Frame frame = Util.getParentAWTFrame(cmp);
        return frame != null ? frame : Workspace.getWorkspace();
    }

    /** Centers the window over the other one (over the screen if that is null or not showing). */
    public static void centerOver(Window window, Component over)
    {
        if (over == null || !over.isShowing())
        {
            window.setLocationRelativeTo(null);
            return;
        }
        Dimension size = window.getSize();
        Point loc = over.getLocationOnScreen();
        Dimension overSize = over.getSize();
        place(window, loc.x + (overSize.width - size.width) / 2, loc.y + (overSize.height - size.height) / 2);
    }

    /** Places the window a fourth of the way down and across the screen. */
    public static void centerFourth(Window window)
    {
        Rectangle screen = WsUIUtilities.getVirtualScreenExtent();
        place(window, screen.x + screen.width / 4, screen.y + screen.height / 4);
    }

    private static void place(Window window, int x, int y)
    {
        Rectangle screen = WsUIUtilities.getVirtualScreenExtent();
        Dimension size = window.getSize();
        x = Math.max(screen.x, Math.min(x, screen.x + screen.width - size.width));
        y = Math.max(screen.y, Math.min(y, screen.y + screen.height - size.height));
        window.setLocation(x, y);
    }

    /** Waits, without being interrupted. */
    public static void sleep(int ms)
    {
        try
        {
            Thread.sleep(ms);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
}
