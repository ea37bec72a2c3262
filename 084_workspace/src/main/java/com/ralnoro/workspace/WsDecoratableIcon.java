package com.ralnoro.workspace;

import com.ralnoro.workspace.models.DecoratableIcon;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that can be decorated in any of its four corners.  The icon is at
 * least MIN_WIDTH by MIN_HEIGHT; a smaller main icon is centered within that
 * area.  Each decoration is drawn flush against its corner.
 */

public class WsDecoratableIcon implements DecoratableIcon {
    /**
     * The reported size never falls below 16 high by 24 wide, whatever the main icon's size.
     */
    private static final int MIN_HEIGHT = 16;

    private static final int MIN_WIDTH = 24;

    private Icon m_icon, m_nwDecoration, m_neDecoration, m_swDecoration,
            m_seDecoration;

    private int m_iIconHeight, m_iIconWidth;

    /**
     * Creates a WsDecoratableIcon that needs an image or icon set via a call to
     * setIcon before being used.
     */
    public WsDecoratableIcon() {
    }

    /**
     * Creates a WsDecoratableIcon using the given icon.
     * 
     * @param icon
     *            the base icon to decorate.
     */
    public WsDecoratableIcon(Icon icon) {
        setIcon(icon);
    }

    /** Sets the icon to decorate */
    public void setIcon(Icon icon) {
        // The size is floored at the minimums, e.g. a 20x10 icon reports 24x16. A null icon throws
        // NullPointerException here.
        this.m_iIconHeight = Math.max(icon.getIconHeight(), MIN_HEIGHT);
        this.m_iIconWidth = Math.max(icon.getIconWidth(), MIN_WIDTH);
        this.m_icon = icon;
    }

    /** Sets the decoration in the upper left corner. */
    public void setNWDecoration(Icon icon) {
        validateDecoration(icon);
        m_nwDecoration = icon;
    }

    /** Sets the decoration in the upper right corner. */
    public void setNEDecoration(Icon icon) {
        validateDecoration(icon);
        m_neDecoration = icon;
    }

    /** Sets the decoration in the lower left corner. */
    public void setSWDecoration(Icon icon) {
        validateDecoration(icon);
        m_swDecoration = icon;
    }

    /** Sets the decoration in the lower right corner. */
    public void setSEDecoration(Icon icon) {
        validateDecoration(icon);
        m_seDecoration = icon;
    }

    /**
     * Checks that the main icon is set and that the decoration is at most
     * 1/2 the size of the main icon in both dimensions.
     */
    private void validateDecoration(Icon icon) {
        if (m_icon == null) {
            throw new IllegalStateException(
                    "Main icon must be set before adding decorations.");
        } else if (icon.getIconHeight() > m_iIconHeight / 2
                || icon.getIconWidth() > m_iIconWidth / 2) {
            throw new IllegalArgumentException(
                    "Decoration size must be less than or equal to half "
                            + "of the main icon's size in both dimensions.");
        }
    }

    /**
     * Returns true only if at least one corner actually held a decoration.
     */
    public boolean clearDecorations() {
        boolean b = false;
        if (m_nwDecoration != null) {
            m_nwDecoration = null;
            b = true;
        }
        if (m_neDecoration != null) {
            m_neDecoration = null;
            b = true;
        }
        if (m_swDecoration != null) {
            m_swDecoration = null;
            b = true;
        }
        if (m_seDecoration != null) {
            m_seDecoration = null;
            b = true;
        }
        return b;
    }

    /**
     * @see javax.swing.Icon#getIconHeight()
     */
    @Override
    public int getIconHeight() {
        return m_iIconHeight;
    }

    /**
     * @see javax.swing.Icon#getIconWidth()
     */
    @Override
    public int getIconWidth() {
        return m_iIconWidth;
    }

    /**
     * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics,
     *      int, int)
     */
    @Override
    public synchronized void paintIcon(Component c, Graphics g, int x, int y) {
        //If necessary, center main icon;
        int xIcon = x;
        // A narrower main icon is centered, e.g. a 16-wide icon in a 24-wide area is shifted right
        // by (24-16)/2 = 4.
        if (m_icon.getIconWidth() < m_iIconWidth) {
            xIcon += (m_iIconWidth - m_icon.getIconWidth()) / 2;
        }

        int yIcon = y;
        if (m_icon.getIconHeight() < m_iIconHeight) {
            yIcon += (m_iIconHeight - m_icon.getIconHeight()) / 2;
        }
        m_icon.paintIcon(c, g, xIcon, yIcon);

        // Decorations are painted after the main icon so they draw on top of it.
        if (m_nwDecoration != null) {
            m_nwDecoration.paintIcon(c, g, x, y);
        }
        // The decoration's right edge is flush with the area's right edge: x + area width -
        // decoration width.
        if (m_neDecoration != null) {
            m_neDecoration.paintIcon(c, g, x
                    + (this.m_iIconWidth - m_neDecoration.getIconWidth()), y);
        }
        if (m_swDecoration != null) {
            m_swDecoration.paintIcon(c, g, x, y
                    + (this.m_iIconHeight - m_swDecoration.getIconHeight()));
        }
        if (m_seDecoration != null) {
            m_seDecoration.paintIcon(c, g, x
                    + (this.m_iIconWidth - m_seDecoration.getIconWidth()), y
                    + (this.m_iIconHeight - m_seDecoration.getIconHeight()));
        }
    }

}
