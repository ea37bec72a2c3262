package com.ralnoro.swing.visuals;

import javax.swing.JButton;

/**
 * A plain button that shows its icon without the look and feel's button face, as the check state
 * image of a CheckBoxTree row.
 */
public class BasicButton extends JButton {

    public BasicButton() {
        setContentAreaFilled(false);
        setFocusPainted(false);
    }
}
