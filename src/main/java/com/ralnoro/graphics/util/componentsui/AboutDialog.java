/*
 * Shows a modal, non-resizable dialog with an icon on the left and, on the right, the title in
 * bold above a version line, with an OK button underneath. Both constructors hand their parent to
 * `JDialog` and then call `createDialog`, which lays out the parts, wires OK to hide the dialog
 * and packs it to fit.
 */
package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * A modal dialog that shows the product's icon, name and version; OK closes it.
 */
public class AboutDialog extends JDialog {
    /**
     * Prefix passed with each key to the resource lookup for the dialog's texts.
     */
    public static final String RB_KEY = "AboutDialog.";

    JButton okBtn;

    public AboutDialog(Frame parent, Icon icon, String title, String version) {
        super(parent);
        createDialog(icon, title, version);
    }

    public AboutDialog(Dialog parent, Icon icon, String title, String version) {
        super(parent);
        createDialog(icon, title, version);
    }

    private void createDialog(Icon icon, String title, String version) {
        setModal(true);
        setResizable(false);
        setTitle(title);
        getContentPane().setLayout(new BorderLayout(10, 10));
        JPanel text = new JPanel(new GridLayout(0, 1, 5, 5));
        JLabel name = new JLabel(title);
        name.setFont(name.getFont().deriveFont(Font.BOLD));
        text.add(name);
        // The "Version" text is followed by the version, or by the "Unknown" text when the version
        // is null.
        text.add(new JLabel(RB.getStringResource(RB_KEY, "Version.txt") + " "
            + (version != null ? version : RB.getStringResource(RB_KEY, "Unknown.txt"))));
        JPanel center = new JPanel(new BorderLayout(10, 10));
        center.setBorder(new EmptyBorder(10, 10, 0, 10));
        center.add(new JLabel(icon), BorderLayout.WEST);
        center.add(text);
        getContentPane().add(center);
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
        okBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Hiding the dialog ends the modal wait of whoever showed it.
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okBtn);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Sizes the dialog to its contents; because it is not resizable, this stays its size.
        pack();
    }
}
