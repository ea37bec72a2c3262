package com.ralnoro.swing.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * A small beveled triangle pointing up or down, as sort arrows in table headers are drawn. Its
 * size can be reduced (to tell a secondary sort key apart) and set back to the original.
 */
public class BevelArrowIcon implements Icon
{
    public static final int UP = 0;
    public static final int DOWN = 1;

    private static final int DEFAULT_SIZE = 11;

    private final int direction;
    private int size = DEFAULT_SIZE;

    public BevelArrowIcon(int direction)
    {
        this.direction = direction;
    }

    /** The size the icon was made with. */
    public int getOriginalSize()
    {
        return DEFAULT_SIZE;
    }

    public int getSize()
    {
        return size;
    }

    public void setSize(int size)
    {
        this.size = Math.max(size, 2);
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        Color shadow = UIManager.getColor("controlShadow");
        Color highlight = UIManager.getColor("controlLtHighlight");
        int w = size;
        int h = size / 2 + 1;
        int top = y + (getIconHeight() - h) / 2;
        if (direction == UP)
        {
            g.setColor(shadow);
            g.drawLine(x + w / 2, top, x, top + h - 1);
            g.setColor(highlight);
            g.drawLine(x + w / 2, top, x + w - 1, top + h - 1);
            g.drawLine(x, top + h - 1, x + w - 1, top + h - 1);
        }
        else
        {
            g.setColor(shadow);
            g.drawLine(x, top, x + w - 1, top);
            g.drawLine(x, top, x + w / 2, top + h - 1);
            g.setColor(highlight);
            g.drawLine(x + w - 1, top, x + w / 2, top + h - 1);
        }
    }

    public int getIconWidth()
    {
        return size;
    }

    public int getIconHeight()
    {
        return size;
    }
}
