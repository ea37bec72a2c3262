/*
 * Holds a font and a colour and lets the user change both through a dialog. Pressing the button
 * runs `actionPerformed`, which builds a panel seeded from the current font and colour and shows
 * it in a confirm dialog. On OK, it stores the new font and colour and then calls
 * `fireFontChanged`, which sends one "font" event, whose source is the button, to every listener
 * added through `addFontListener`. Cancelling changes nothing and sends no event.
 */
package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.EventListenerList;

/**
 * A button that holds a font and a text color. Pressing it opens a chooser of the font's family,
 * size and style and of the color; when the choice is accepted the button takes it and tells its
 * font listeners, with itself as the event's source.
 */
public class FontButton extends JButton implements ActionListener {

    /**
     * The font and colour the chooser starts from, until changed by the setters or by an accepted
     * choice.
     */
    private Font currentFont = new Font("Dialog", Font.PLAIN, 12);
    private Color color = Color.black;
    /**
     * Kept apart from the button's own action listeners, which include this button opening the
     * chooser, so font listeners hear only accepted choices.
     */
    private final EventListenerList fontListeners = new EventListenerList();

    public FontButton() {
        super(RB.getStringResource("FontButton.", "Font.txt"));
        addActionListener(this);
    }

    public Font getCurrentFont() {
        return currentFont;
    }

    public void setCurrentFont(Font font) {
        // A null font is ignored and the previous font is kept.
        if (font != null)
            currentFont = font;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        // A null colour is ignored and the previous colour is kept.
        if (color != null)
            this.color = color;
    }

    public void addFontListener(ActionListener l) {
        fontListeners.add(ActionListener.class, l);
    }

    /** Opens the chooser. */
    public void actionPerformed(ActionEvent e) {
        String[] families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        JComboBox family = new JComboBox(families);
        family.setSelectedItem(currentFont.getFamily());
        // Starts at the current size and allows 1 to 400 in steps of 1.
        JSpinner size = new JSpinner(new SpinnerNumberModel(currentFont.getSize(), 1, 400, 1));
        JCheckBox bold = new JCheckBox(RB.getStringResource("FontButton.", "Bold.txt"), currentFont.isBold());
        JCheckBox italic = new JCheckBox(RB.getStringResource("FontButton.", "Italic.txt"), currentFont.isItalic());
        final JButton colorBtn = new JButton(RB.getStringResource("FontButton.", "Color.txt"));
        // A one-element array lets the colour button's listener change the chosen colour from
        // inside the anonymous class; the stored colour changes only if the dialog is accepted.
        final Color[] chosen = {color};
        colorBtn.setForeground(color);
        colorBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ce) {
                // Cancelling the colour chooser returns null and keeps the earlier choice.
                Color c = JColorChooser.showDialog(colorBtn, RB.getStringResource("FontButton.", "Color.txt"), chosen[0]);
                if (c != null) {
                    chosen[0] = c;
                    colorBtn.setForeground(c);
                }
            }
        });
        JPanel labels = new JPanel(new GridLayout(0, 1, 5, 5));
        JPanel fields = new JPanel(new GridLayout(0, 1, 5, 5));
        labels.add(new JLabel(RB.getStringResource("FontButton.", "Family.txt")));
        fields.add(family);
        labels.add(new JLabel(RB.getStringResource("FontButton.", "Size.txt")));
        fields.add(size);
        // The bold box sits in the label column and the italic box in the field column, so both
        // share one row.
        labels.add(bold);
        fields.add(italic);
        labels.add(new JLabel(RB.getStringResource("FontButton.", "Color.txt")));
        fields.add(colorBtn);
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.add(labels, BorderLayout.WEST);
        panel.add(fields, BorderLayout.CENTER);
        int answer = JOptionPane.showConfirmDialog((Component) this, panel, RB.getStringResource("FontButton.", "Title.txt"),
                                                   JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // Cancel, or closing the dialog, leaves the font and colour as they were and notifies no
        // one.
        if (answer != JOptionPane.OK_OPTION)
            return;
        // The style combines the two flags; both checked gives BOLD | ITALIC, and neither gives 0.
        int style = (bold.isSelected() ? Font.BOLD : 0) | (italic.isSelected() ? Font.ITALIC : 0);
        setCurrentFont(new Font((String) family.getSelectedItem(), style, ((Number) size.getValue()).intValue()));
        setColor(chosen[0]);
        // Listeners are told only after both the font and the colour are stored, so they read the
        // new values.
        fireFontChanged();
    }

    /** Tells the font listeners that the font or color was chosen. */
    protected void fireFontChanged() {
        ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "font");
        // Listeners are read into an array before the loop, so a listener added during
        // notification does not receive this event.
        ActionListener[] listeners = fontListeners.getListeners(ActionListener.class);
        for (int i = 0; i < listeners.length; i++)
            listeners[i].actionPerformed(evt);
    }
}
