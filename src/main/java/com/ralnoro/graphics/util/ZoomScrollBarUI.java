/*
 * Draws a scroll bar whose arrow buttons can be swapped for zero-size buttons, and adds a mouse
 * listener that resizes the thumb from either end. The listener is registered after the base
 * listeners. A press records which thumb end was hit, plus the pointer position, value and visible
 * amount at that moment. Each drag converts pointer movement since the press into model units and
 * sets a new value and extent. A release ends the resize.
 */
package com.ralnoro.graphics.util;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JScrollBar;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * The look of a ZoomScrollBar: the arrow buttons can be hidden, and with zoom enabled a press within
 * a few pixels of an end of the thumb drags that end, changing the visible amount.
 */
public class ZoomScrollBarUI extends BasicScrollBarUI {
    /**
     * Pixel tolerance on each side of a thumb end: with the low end at 100, a press anywhere from
     * 96 to 104 grabs it.
     */
    private static final int EDGE = 4;
    private boolean showArrows = true;

    public void setShowArrows(boolean showArrows) {
        this.showArrows = showArrows;
        if (scrollbar != null) {
            scrollbar.revalidate();
            scrollbar.repaint();
        }
    }

    public boolean isShowArrows() {
        return showArrows;
    }

    private JButton arrow(JButton b) {
        return showArrows ? b : new JButton() {
            public Dimension getPreferredSize() {
                return new Dimension(0, 0);
            }
        };
    }

    protected JButton createDecreaseButton(int orientation) {
        return arrow(super.createDecreaseButton(orientation));
    }

    protected JButton createIncreaseButton(int orientation) {
        return arrow(super.createIncreaseButton(orientation));
    }

    protected void layoutHScrollbar(JScrollBar sb) {
        hideArrows();
        super.layoutHScrollbar(sb);
    }

    protected void layoutVScrollbar(JScrollBar sb) {
        hideArrows();
        super.layoutVScrollbar(sb);
    }

    /**
     * Buttons created while arrows were shown keep their real size, so hiding them later needs
     * their preferred size forced to zero before each layout.
     */
    private void hideArrows() {
        if (!showArrows && incrButton != null && decrButton != null) {
            incrButton.setPreferredSize(new Dimension(0, 0));
            decrButton.setPreferredSize(new Dimension(0, 0));
        }
    }

    protected void installListeners() {
        super.installListeners();
        MouseAdapter zoom = new MouseAdapter() {
            private int edge;
            private int start;
            private int startValue;
            private int startExtent;

            private int position(MouseEvent e) {
                return scrollbar.getOrientation() == JScrollBar.HORIZONTAL ? e.getX() : e.getY();
            }

            public void mousePressed(MouseEvent e) {
                // Clearing first means a drag after a press that missed both ends, or on a bar
                // without zoom, changes nothing.
                edge = 0;
                if (!(scrollbar instanceof ZoomScrollBar) || !((ZoomScrollBar) scrollbar).isZoomEnabled()) {
                    return;
                }
                Rectangle t = getThumbBounds();
                boolean h = scrollbar.getOrientation() == JScrollBar.HORIZONTAL;
                int lo = h ? t.x : t.y;
                int hi = lo + (h ? t.width : t.height);
                int p = position(e);
                // The low end is tested first, so on a thumb under 8 pixels long a press near both
                // ends grabs the low end.
                edge = Math.abs(p - lo) <= EDGE ? -1 : Math.abs(p - hi) <= EDGE ? 1 : 0;
                start = p;
                startValue = scrollbar.getValue();
                startExtent = scrollbar.getVisibleAmount();
                if (edge != 0) {
                    e.consume();
                }
            }

            public void mouseDragged(MouseEvent e) {
                if (edge == 0) {
                    return;
                }
                Rectangle track = getTrackBounds();
                int length = scrollbar.getOrientation() == JScrollBar.HORIZONTAL ? track.width : track.height;
                int range = scrollbar.getMaximum() - scrollbar.getMinimum();
                // The long cast keeps the product from overflowing. With a 200-pixel track, a
                // range of 1000 and a 30-pixel drag, delta is 150.
                int delta = length <= 0 ? 0 : (int) ((long) (position(e) - start) * range / length);
                int value = startValue;
                int extent = startExtent;
                if (edge < 0) {
                    // The high end stays fixed. With value 100, extent 50 and delta 80, delta is
                    // capped at 49, giving value 149 and extent 1.
                    delta = Math.min(delta, extent - 1);
                    value = Math.max(scrollbar.getMinimum(), startValue + delta);
                    extent = startExtent - (value - startValue);
                } else {
                    // The value stays put, and the extent is kept between 1 and maximum minus
                    // value.
                    extent = Math.max(1, Math.min(startExtent + delta, scrollbar.getMaximum() - value));
                }
                scrollbar.setValues(value, extent, scrollbar.getMinimum(), scrollbar.getMaximum());
                e.consume();
            }

            public void mouseReleased(MouseEvent e) {
                edge = 0;
            }
        };
        scrollbar.addMouseListener(zoom);
        scrollbar.addMouseMotionListener(zoom);
    }
}
