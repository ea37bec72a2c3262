/*
 * Shows one legend element in a Swing component: the legend sits in a private NetworkRoot whose
 * Channel is built on this component. Either setter empties the network, clears the other legend
 * field and revalidates, so layout re-reads getPreferredSize, which measures the network's
 * bounding box and adds the border insets. Painting hands the channel a Graphics clipped to the
 * area inside the insets, resizes the viewport to that area and draws the network.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.gl.Channel;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;

/**
 * A Swing component that shows a legend (a Legend or a ColorRampLegend) of the graphics toolkit,
 * drawn by a network of its own inside the component's border.
 */
public class JLegend extends JComponent {
    private final NetworkRoot networkRoot;
    private Legend legend;
    private ColorRampLegend colorRampLegend;

    public JLegend() {
        networkRoot = new NetworkRoot(new Channel(this, 1));
        // A 1 by 1 viewport gives the channel a valid projection before the first paint supplies
        // the real size.
        setViewport(1, 1);
    }

    public NetworkRoot getNetworkRoot() {
        return networkRoot;
    }

    public void setLegend(Legend legend) {
        // Emptying the network first keeps a legend set earlier by either setter from being drawn
        // together with the new one.
        networkRoot.removeAllElements();
        this.legend = legend;
        colorRampLegend = null;
        if (legend != null) {
            networkRoot.addElement(legend);
        }
        revalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setColorRampLegend(ColorRampLegend legend) {
        networkRoot.removeAllElements();
        colorRampLegend = legend;
        this.legend = null;
        if (legend != null) {
            networkRoot.addElement(legend);
        }
        revalidate();
    }

    public void setAntiAliasingEnabled(boolean b) {
        if (b) {
            getChannel().glEnable(13);
        } else {
            getChannel().glDisable(13);
        }
    }

    public void setTextAntiAliasingEnabled(boolean b) {
        if (b) {
            getChannel().glEnable(14);
        } else {
            getChannel().glDisable(14);
        }
    }

    private Channel getChannel() {
        return networkRoot.getChannel();
    }

    private void setViewport(int width, int height) {
        Channel ch = getChannel();
        // Sizes below 1 are raised to 1, and the orthographic box spans the same width and height
        // as the viewport, so one unit maps to one pixel.
        ch.glViewport(0, 0, Math.max(width, 1), Math.max(height, 1));
        ch.glOrtho(0.0, Math.max(width, 1), 0.0, Math.max(height, 1), -1.0, 1.0);
        ch.gluLookAt(0.0, 0.0, 0.0, 0.5, 0.0, 0.0, 0.0);
    }

    /** The size of the legend with the insets of the border. */
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        Insets in = getInsets();
        int w = 0, h = 0;
        if (networkRoot.getElementCount() > 0) {
            // The box is rounded up to whole pixels and the insets added: a 40.2 by 18 box inside
            // a border of 1 on each side gives 43 by 20.
            BoundingBox box = networkRoot.computeBoundingBox(getChannel());
            if (!box.isEmpty()) {
                w = (int) Math.ceil(box.getSize().x);
                h = (int) Math.ceil(box.getSize().y);
            }
        }
        Dimension d = new Dimension(w + in.left + in.right, h + in.top + in.bottom);
        Dimension max = getMaximumSize();
        if (isMaximumSizeSet()) {
            d.width = Math.min(d.width, max.width);
            d.height = Math.min(d.height, max.height);
        }
        return d;
    }

    protected void paintComponent(Graphics g) {
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        Insets in = getInsets();
        int w = getWidth() - in.left - in.right;
        int h = getHeight() - in.top - in.bottom;
        // Nothing is drawn when the insets leave no room or the network is empty.
        if (w <= 0 || h <= 0 || networkRoot.getElementCount() == 0) {
            return;
        }
        // The child Graphics is translated and clipped to the inset area, and the finally block
        // disposes it even if drawing throws.
        Graphics lg = g.create(in.left, in.top, w, h);
        try {
            getChannel().setSingleBufferGraphics(lg);
            // The viewport is set again on every paint because the component may have been resized
            // since the last one.
            setViewport(w, h);
            networkRoot.draw();
        } finally {
            lg.dispose();
        }
    }
}
