/*
 * A header-styled corner cell that draws its header value centred and clipped to its width, and
 * runs its action on a left click. Its preferred size is one text line high plus the insets, and
 * only as wide as the insets, so the layout gives it its width.
 */
package com.ralnoro.swing.visuals.tableview;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The corner of a TableView above its row header and before its column header. It shows a header
 * value and performs its action when clicked.
 */
public class OriginComponent extends JComponent
{
    private static final long serialVersionUID = 1L;

    private String headerValue;
    private Action action;

    public OriginComponent()
    {
        setOpaque(true);
        LookAndFeel.installColorsAndFont(this, "TableHeader.background", "TableHeader.foreground",
            "TableHeader.font");
        // Uses the look and feel's header cell border, so the corner matches the header cells.
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // A null or disabled action ignores clicks. The event's source is this component,
                // and its command is the action's ACTION_COMMAND_KEY value, cast to String.
                if (action != null && action.isEnabled() && SwingUtilities.isLeftMouseButton(e))
                    action.actionPerformed(new ActionEvent(OriginComponent.this,
                        ActionEvent.ACTION_PERFORMED, (String)action.getValue(Action.ACTION_COMMAND_KEY)));
            }
        });
    }

    public String getHeaderValue()
    {
        return headerValue;
    }

    public void setHeaderValue(String value)
    {
        headerValue = value;
        // The tooltip carries the full value, because the painted text may be clipped.
        setToolTipText(value);
        repaint();
    }

    public Action getAction()
    {
        return action;
    }

    public void setAction(Action action)
    {
        this.action = action;
    }

    public Dimension getPreferredSize()
    {
        // An explicitly set preferred size takes precedence over the computed one.
        if (isPreferredSizeSet())
            return super.getPreferredSize();
        Insets insets = getInsets();
        FontMetrics fm = getFontMetrics(getFont());
        return new Dimension(insets.left + insets.right, fm.getHeight() + insets.top + insets.bottom);
    }

    protected void paintComponent(Graphics g)
    {
        g.setColor(getBackground());
        // The component is opaque, so it fills its whole area itself before drawing the text.
        g.fillRect(0, 0, getWidth(), getHeight());
        if (headerValue != null)
        {
            Insets insets = getInsets();
            FontMetrics fm = g.getFontMetrics(getFont());
            // Clips the value to the width inside the insets.
            String text = com.ralnoro.swing.visuals.util.Util.getClippedText(headerValue, fm,
                getWidth() - insets.left - insets.right);
            g.setColor(getForeground());
            g.setFont(getFont());
            // The text is centred over the full width. The baseline centres one line vertically:
            // for a height of 20, a font height of 14 and an ascent of 11, y = 3 + 11 = 14.
            int x = (getWidth() - fm.stringWidth(text)) / 2;
            int y = (getHeight() - fm.getHeight()) / 2 + fm.getAscent();
            g.drawString(text, x, y);
        }
    }
}
