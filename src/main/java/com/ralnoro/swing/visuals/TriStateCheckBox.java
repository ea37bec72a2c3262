package com.ralnoro.swing.visuals;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.UIManager;

/**
 * A check box with a third, mixed state. Its value is 0 (unchecked), 1 (mixed: checked, drawn
 * dimmed) or 2 (checked); each click steps 0, 1, 2 and back to 0.
 */
public class TriStateCheckBox extends JCheckBox {

    private int selectedValue;
    private boolean cycleEnabled = true;

    public TriStateCheckBox() {
        this(null);
    }

    public TriStateCheckBox(String text) {
        super(text);
        // Each click advances the value (the button model toggled the selection before this runs).
        // With the cycle disabled a click goes from unchecked straight to checked (mixed is skipped).
        addActionListener((ActionEvent e) -> setSelectedValue(
            selectedValue == 0 ? (cycleEnabled ? 1 : 2) : (selectedValue == 1 ? 2 : 0)));
    }

    /** 0 unchecked, 1 mixed, 2 checked. */
    public int getSelectedValue() {
        return selectedValue;
    }

    /** Sets the value (0 unchecked, 1 mixed, 2 checked); any other value is ignored. */
    public void setSelectedValue(int value) {
        if (value < 0 || value > 2) {
            return;
        }
        int old = selectedValue;
        selectedValue = value;
        setSelected(value != 0);
        repaint();
        firePropertyChange("selectedValue", old, value);
    }

    /** Whether a click steps through the mixed state (true, the default) or skips it. */
    public void setCycleEnabled(boolean b) {
        cycleEnabled = b;
    }

    public boolean isCycleEnabled() {
        return cycleEnabled;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (selectedValue == 1) {
            // The mixed state: the check is veiled with the background colour.
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.55f));
            Color bg = UIManager.getColor("CheckBox.background");
            g2.setColor(bg == null ? getBackground() : bg);
            int size = getHeight();
            g2.fillRect(getInsets().left, 0, Math.min(size, getWidth()), size);
            g2.dispose();
        }
    }
}
