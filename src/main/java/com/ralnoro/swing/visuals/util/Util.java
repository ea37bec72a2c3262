package com.ralnoro.swing.visuals.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * Swing helpers shared by the visuals: mnemonic markers in resource strings, parent lookups,
 * group box borders and the multi-line label layout of LabelView.
 * <p>
 * A resource label marks its mnemonic with '&amp;' before the character ("&amp;Open" shows
 * "Open" with mnemonic O); "&amp;&amp;" stands for a literal '&amp;'.
 */
public final class Util {

    /** The mnemonic marker of resource labels. */
    public static final char MNEMONIC_MARKER = '&';

    private static final String ELLIPSIS = "...";

    private Util() {
    }

    /**
     * Returns the label with its mnemonic marker removed ("&amp;&amp;" becomes '&amp;').
     */
    public static String getLabelWithoutMnemonic(String label) {
        if (label == null || label.indexOf(MNEMONIC_MARKER) < 0) {
            return label;
        }
        StringBuilder sb = new StringBuilder(label.length());
        for (int i = 0; i < label.length(); i++) {
            char c = label.charAt(i);
            if (c == MNEMONIC_MARKER && i + 1 < label.length()) {
                i++;
                sb.append(label.charAt(i));
            } else if (c != MNEMONIC_MARKER) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns the label as it is displayed: without its mnemonic marker.
     */
    public static String getDisplayLabel(String label) {
        return getLabelWithoutMnemonic(label);
    }

    /**
     * Returns the index, in the label without marker, of the mnemonic character, or -1 if the
     * label has none.
     */
    public static int getDisplayedMnemonicIndex(String label) {
        if (label == null) {
            return -1;
        }
        int shown = 0;
        for (int i = 0; i < label.length(); i++) {
            char c = label.charAt(i);
            if (c == MNEMONIC_MARKER && i + 1 < label.length()) {
                if (label.charAt(i + 1) != MNEMONIC_MARKER) {
                    return shown;
                }
                i++;
            }
            shown++;
        }
        return -1;
    }

    /**
     * Returns the key code of the mnemonic character of the label, or 0 if it has none.
     */
    public static int getDisplayedMnemonic(String label) {
        int index = getDisplayedMnemonicIndex(label);
        if (index < 0) {
            return 0;
        }
        return KeyEvent.getExtendedKeyCodeForChar(getLabelWithoutMnemonic(label).charAt(index));
    }

    /**
     * Sets the text, mnemonic and mnemonic index of the button from a marked label.
     */
    public static void configureMnemonicForButton(AbstractButton button, String label) {
        button.setText(getLabelWithoutMnemonic(label));
        int mnemonic = getDisplayedMnemonic(label);
        if (mnemonic != 0) {
            button.setMnemonic(mnemonic);
            button.setDisplayedMnemonicIndex(getDisplayedMnemonicIndex(label));
        } else {
            button.setMnemonic(0);
        }
    }

    /**
     * Sets the text, mnemonic and mnemonic index of the label from a marked label.
     */
    public static void configureMnemonicForLabel(JLabel jlabel, String label) {
        jlabel.setText(getLabelWithoutMnemonic(label));
        int mnemonic = getDisplayedMnemonic(label);
        if (mnemonic != 0) {
            jlabel.setDisplayedMnemonic(mnemonic);
            jlabel.setDisplayedMnemonicIndex(getDisplayedMnemonicIndex(label));
        }
    }

    /**
     * Sets the name, mnemonic and mnemonic index of the action from a marked label.
     */
    public static void setLabelAndMnemonicOnAction(Action action, String label) {
        action.putValue(Action.NAME, getLabelWithoutMnemonic(label));
        int mnemonic = getDisplayedMnemonic(label);
        action.putValue(Action.MNEMONIC_KEY, Integer.valueOf(mnemonic));
        action.putValue(Action.DISPLAYED_MNEMONIC_INDEX_KEY,
                Integer.valueOf(mnemonic == 0 ? -1 : getDisplayedMnemonicIndex(label)));
    }

    /**
     * Creates a label from a marked label whose mnemonic moves the focus to the component.
     */
    public static JLabel createLabelForComponent(Component component, String label) {
        JLabel jlabel = new JLabel();
        configureMnemonicForLabel(jlabel, label);
        jlabel.setLabelFor(component);
        return jlabel;
    }

    /**
     * Returns the key code of a KeyEvent constant by its name, such as "VK_A", or
     * KeyEvent.VK_UNDEFINED if there is no such constant.
     */
    public static int getKeyMapping(String name) {
        try {
            return KeyEvent.class.getField(name).getInt(null);
        } catch (Exception e) {
            return KeyEvent.VK_UNDEFINED;
        }
    }

    /**
     * Enables or disables every component in the container, at any depth. The container itself
     * is left to the caller, whose own setEnabled may call this.
     */
    public static void setEnabledOnContainer(Container container, boolean enabled) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            children[i].setEnabled(enabled);
            if (children[i] instanceof Container) {
                setEnabledOnContainer((Container) children[i], enabled);
            }
        }
    }

    /**
     * Applies the cursor command to the container and every component in it.
     */
    public static void apply(Container container, ChangeCursorCommand command) {
        command.apply(container);
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof Container) {
                apply((Container) children[i], command);
            } else {
                command.apply(children[i]);
            }
        }
    }

    /**
     * Returns the nearest ancestor of the component (or the component itself) that is an
     * instance of the class, or null.
     */
    public static Component getParent(Component component, Class parentClass) {
        Component c = component;
        while (c != null && !parentClass.isInstance(c)) {
            c = c.getParent();
        }
        return c;
    }

    /**
     * Returns the AWT frame that holds the component, or null.
     */
    public static Frame getParentAWTFrame(Component component) {
        Component c = component;
        while (c != null && !(c instanceof Frame)) {
            c = (c instanceof java.awt.Window) ? ((java.awt.Window) c).getOwner() : c.getParent();
        }
        return (Frame) c;
    }

    /**
     * Returns the Swing frame that holds the component, or null.
     */
    public static JFrame getParentFrame(Component component) {
        Frame frame = getParentAWTFrame(component);
        return (frame instanceof JFrame) ? (JFrame) frame : null;
    }

    /**
     * Returns a titled etched border with an empty margin inside it.
     */
    public static Border getGroupBoxBorder(String title, int top, int left, int bottom, int right) {
        return BorderFactory.createCompoundBorder(
                BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), getLabelWithoutMnemonic(title)),
                BorderFactory.createEmptyBorder(top, left, bottom, right));
    }

    /**
     * Returns the icon of a new object: the icon with a small star drawn on its upper left corner.
     */
    public static Icon getNewIcon(final Icon icon) {
        if (icon == null) {
            return null;
        }
        return new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
                icon.paintIcon(c, g, x, y);
                Color old = g.getColor();
                g.setColor(Color.yellow.darker());
                g.drawLine(x, y + 2, x + 4, y + 2);
                g.drawLine(x + 2, y, x + 2, y + 4);
                g.drawLine(x, y, x + 4, y + 4);
                g.drawLine(x, y + 4, x + 4, y);
                g.setColor(old);
            }

            public int getIconWidth() {
                return icon.getIconWidth();
            }

            public int getIconHeight() {
                return icon.getIconHeight();
            }
        };
    }

    /**
     * Splits the text into its lines at '\n'; an empty text is one empty line.
     */
    public static String[] breakupLines(String text) {
        List lines = new ArrayList();
        int start = 0;
        int nl;
        while ((nl = text.indexOf('\n', start)) >= 0) {
            lines.add(text.substring(start, nl));
            start = nl + 1;
        }
        lines.add(text.substring(start));
        return (String[]) lines.toArray(new String[lines.size()]);
    }

    /**
     * Returns the text cut to fit the width, ending in "...".
     */
    public static String getClippedText(String text, FontMetrics fm, int width) {
        if (text == null || fm.stringWidth(text) <= width) {
            return text;
        }
        int available = width - fm.stringWidth(ELLIPSIS);
        int n = 0;
        int w = 0;
        while (n < text.length() && w + fm.charWidth(text.charAt(n)) <= available) {
            w += fm.charWidth(text.charAt(n));
            n++;
        }
        return text.substring(0, n) + ELLIPSIS;
    }

    /**
     * Draws the string and underlines the first occurrence of the mnemonic character in it.
     *
     * @return whether the mnemonic was underlined in this string
     */
    public static boolean drawString(Graphics g, String s, int mnemonic, int x, int y) {
        int index = -1;
        if (mnemonic != 0 && s != null) {
            char up = Character.toUpperCase((char) mnemonic);
            for (int i = 0; i < s.length() && index < 0; i++) {
                if (Character.toUpperCase(s.charAt(i)) == up) {
                    index = i;
                }
            }
        }
        BasicGraphicsUtils.drawStringUnderlineCharAt(g, s, index, x, y);
        return index >= 0;
    }

    /**
     * Lays out the icon and the text of a label like SwingUtilities.layoutCompoundLabel does, for
     * text that may hold several lines ('\n'), wrap at the width of the view and be laid out
     * vertically (one character a row, one column a line).
     *
     * @return the text as it is laid out: wrapped lines joined by '\n', and each line cut to the
     *         view width when clippedMode is on
     */
    public static String layoutCompoundLabel(JComponent c, FontMetrics fm, String text, Icon icon,
            int verticalAlignment, int horizontalAlignment, int verticalTextPosition,
            int horizontalTextPosition, Rectangle viewR, Rectangle iconR, Rectangle textR,
            int textIconGap, int orientation, boolean lineWrap, boolean wrapStyleWord,
            int gapBetweenLines, boolean clippedMode, int tabSize, int leadingContentOffset,
            int topContentOffset) {
        if (icon != null) {
            iconR.width = icon.getIconWidth();
            iconR.height = icon.getIconHeight();
        } else {
            iconR.width = iconR.height = 0;
        }
        if (text == null || text.length() == 0) {
            textR.width = textR.height = 0;
            text = "";
        }
        int gap = (icon == null || text.length() == 0) ? 0 : textIconGap;
        boolean vertical = orientation == SwingConstants.VERTICAL;
        String expanded = expandTabs(text, tabSize);

        int availableWidth = viewR.width - leadingContentOffset;
        if (horizontalTextPosition != SwingConstants.CENTER) {
            availableWidth -= iconR.width + gap;
        }
        String[] lines = breakupLines(expanded);
        if (!vertical && lineWrap && availableWidth > 0) {
            List wrapped = new ArrayList();
            for (int i = 0; i < lines.length; i++) {
                wrapLine(lines[i], fm, availableWidth, wrapStyleWord, wrapped);
            }
            lines = (String[]) wrapped.toArray(new String[wrapped.size()]);
        }
        if (!vertical && clippedMode && availableWidth > 0) {
            for (int i = 0; i < lines.length; i++) {
                lines[i] = getClippedText(lines[i], fm, availableWidth);
            }
        }

        if (text.length() > 0) {
            int lineHeight = fm.getHeight();
            if (vertical) {
                int maxChars = 0;
                for (int i = 0; i < lines.length; i++) {
                    maxChars = Math.max(maxChars, lines[i].length());
                }
                textR.width = lines.length * fm.stringWidth("W") + (lines.length - 1) * gapBetweenLines;
                textR.height = maxChars * lineHeight;
            } else {
                int maxWidth = 0;
                for (int i = 0; i < lines.length; i++) {
                    maxWidth = Math.max(maxWidth, SwingUtilities.computeStringWidth(fm, lines[i]));
                }
                textR.width = maxWidth;
                textR.height = lines.length * lineHeight + (lines.length - 1) * gapBetweenLines;
            }
        }

        // Place the text relative to the icon, as SwingUtilities does.
        if (verticalTextPosition == SwingConstants.TOP) {
            textR.y = (horizontalTextPosition != SwingConstants.CENTER) ? 0 : -(textR.height + gap);
        } else if (verticalTextPosition == SwingConstants.CENTER) {
            textR.y = (iconR.height / 2) - (textR.height / 2);
        } else {
            textR.y = (horizontalTextPosition != SwingConstants.CENTER) ? (iconR.height - textR.height)
                    : (iconR.height + gap);
        }
        if (horizontalTextPosition == SwingConstants.LEFT || horizontalTextPosition == SwingConstants.LEADING) {
            textR.x = -(textR.width + gap);
        } else if (horizontalTextPosition == SwingConstants.CENTER) {
            textR.x = (iconR.width / 2) - (textR.width / 2);
        } else {
            textR.x = iconR.width + gap;
        }

        int labelR_x = Math.min(iconR.x, textR.x);
        int labelR_width = Math.max(iconR.x + iconR.width, textR.x + textR.width) - labelR_x;
        int labelR_y = Math.min(iconR.y, textR.y);
        int labelR_height = Math.max(iconR.y + iconR.height, textR.y + textR.height) - labelR_y;

        int dx;
        int dy;
        if (verticalAlignment == SwingConstants.TOP) {
            dy = viewR.y + topContentOffset - labelR_y;
        } else if (verticalAlignment == SwingConstants.CENTER) {
            dy = (viewR.y + (viewR.height / 2)) - (labelR_y + (labelR_height / 2));
        } else {
            dy = (viewR.y + viewR.height) - (labelR_y + labelR_height);
        }
        if (horizontalAlignment == SwingConstants.LEFT || horizontalAlignment == SwingConstants.LEADING) {
            dx = viewR.x + leadingContentOffset - labelR_x;
        } else if (horizontalAlignment == SwingConstants.RIGHT || horizontalAlignment == SwingConstants.TRAILING) {
            dx = (viewR.x + viewR.width) - (labelR_x + labelR_width);
        } else {
            dx = (viewR.x + (viewR.width / 2)) - (labelR_x + (labelR_width / 2));
        }
        textR.x += dx;
        textR.y += dy;
        iconR.x += dx;
        iconR.y += dy;

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(lines[i]);
        }
        return sb.toString();
    }

    private static String expandTabs(String text, int tabSize) {
        if (text.indexOf('\t') < 0 || tabSize <= 0) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        int column = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\t') {
                do {
                    sb.append(' ');
                    column++;
                } while (column % tabSize != 0);
            } else {
                sb.append(ch);
                column = (ch == '\n') ? 0 : column + 1;
            }
        }
        return sb.toString();
    }

    private static void wrapLine(String line, FontMetrics fm, int width, boolean wrapStyleWord, List out) {
        String rest = line;
        while (SwingUtilities.computeStringWidth(fm, rest) > width && rest.length() > 1) {
            int n = 1;
            while (n < rest.length() && SwingUtilities.computeStringWidth(fm, rest.substring(0, n + 1)) <= width) {
                n++;
            }
            int cut = n;
            if (wrapStyleWord) {
                int space = rest.lastIndexOf(' ', n);
                if (space > 0) {
                    cut = space;
                }
            }
            out.add(rest.substring(0, cut));
            rest = rest.substring(cut);
            if (wrapStyleWord && rest.startsWith(" ")) {
                rest = rest.substring(1);
            }
        }
        out.add(rest);
    }
}
