package com.ralnoro.swing.visuals;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.Icon;

/**
 * An icon of no size for a button drawn as a link: when underlining, it draws a line under the
 * button's text (a link's rollover look); otherwise it draws nothing.
 */
public class UnderlineIcon implements Icon {

    private final boolean _underline;

    public UnderlineIcon(boolean underline) {
        _underline = underline;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        if (!_underline || !(c instanceof AbstractButton))
            return;
        AbstractButton button = (AbstractButton) c;
        String text = button.getText();
        if (text == null || text.length() == 0)
            return;
        FontMetrics metrics = button.getFontMetrics(button.getFont());
        int left = x + button.getIconTextGap();
        int baseline = y + (metrics.getAscent() - metrics.getDescent()) / 2 + 1;
        g.setColor(button.getForeground());
        g.drawLine(left, baseline, left + metrics.stringWidth(text), baseline);
    }

    public int getIconWidth() {
        return 0;
    }

    public int getIconHeight() {
        return 0;
    }
}
