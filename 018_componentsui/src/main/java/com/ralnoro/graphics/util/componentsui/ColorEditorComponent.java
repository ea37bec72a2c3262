package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.event.EventListenerList;

/**
 *  A JComponent that allows a user to select a color.
 *
 */
public class ColorEditorComponent extends JComponent implements FocusListener {

    ColorEditorButton selectColorBtn = new ColorEditorButton(this);
    JLabel sample;
    JColorChooser colorChooser = new JColorChooser();

    /**
     * Set by CancelListener while the modal dialog is open. It is read and reset after the dialog
     * returns.
     */
    boolean cancelFlag = false;

    public static final String RB_KEY = "ColorEditorComponent.";

    protected EventListenerList listenerList = new EventListenerList();

    /**
     * @param color the initial color to be set for this color editor
     */
    public ColorEditorComponent(Color color) {
        super();
        sample = new JLabel();
		sample.setBackground(color);
        sample.setOpaque(true);
        setLayout(new BorderLayout(1, 1));

        selectColorBtn.addActionListener(new ColorEditorListener());
        add(selectColorBtn, BorderLayout.EAST);
        JPanel samplePanel = new JPanel(new BorderLayout());
        samplePanel.add(sample);
        samplePanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
        add(samplePanel, BorderLayout.CENTER);
        // Focus is passed on to the button, the only control that opens the chooser.
        addFocusListener(this);
    }

    /**
     * Called when the ColorEditorComponent gains focus.
     *
     *  @param evt The focus event.
     */
    public void focusGained(FocusEvent evt) {
        selectColorBtn.requestFocus();
    }

    /**
     * Not used.
     *
     *  @param evt The focus event.
     */
    public void focusLost(FocusEvent evt) {
    }

    /**
     * Specify if the buttons are enabled or not.
     *
     *  @param flag True when the buttons should be enabled. False if not.
     */
    public void setEnabled(boolean flag) {
        super.setEnabled(flag);
        // The button must be disabled too, since the component itself takes no input.
        selectColorBtn.setEnabled(flag);
    }

    /**
     * @param l An ActionListener to be notified of ActionEvents when
     *          a color is selected.
     */
    public void addActionListener(ActionListener l) {
        listenerList.add(
                        (actionListenerClass == null ?
                        (actionListenerClass = classForName("java.awt.event.ActionListener")) :
                        actionListenerClass),
                        l);
    }

    /**
     * @param l An ActionListener to be removed from the list of ActionListeners.
     */
    public void removeActionListener(ActionListener l) {
        listenerList.remove(
                        (actionListenerClass == null ?
                        (actionListenerClass = classForName("java.awt.event.ActionListener")) :
                        actionListenerClass),
                        l);
    }

    protected void fireActionPerformed(ActionEvent ae) {
        Object[] ll = listenerList.getListenerList();
        for (int i = 0; i < ll.length; i++)
            if (ll[i] instanceof ActionListener)
                ((ActionListener)ll[i]).actionPerformed(ae);
    }

    static Class actionListenerClass;
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Return the color value.
     *
     *  @return The color.
     */
    public Color getColor() {
        // The colour lives only as the sample label's background. setColor fires no event.
        return sample.getBackground();
    }

    /**
     * Sets this component's color to the given color.
     *
     *  @param color A color.
     */
    public void setColor(Color color) {
        sample.setBackground(color);
    }

    static class ColorEditorButton extends JButton {

        private final ColorEditorComponent colorEditorComponent;

        public ColorEditorButton(ColorEditorComponent colorEditorComponent) {
            super("...");
            this.colorEditorComponent = colorEditorComponent;
        }

        public Dimension getPreferredSize() {
            Dimension d = super.getPreferredSize();
            // Makes the button square, with its side equal to its preferred height.
            d.setSize(d.height, d.height);
            return d;
        }
    }

    private class ColorEditorListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            // This listener is also the dialog's OK listener. When OK re-enters it, the source is
            // not the button, so it returns here.
            if (evt.getSource() != selectColorBtn) return;

            // The chooser opens at the current colour.
            colorChooser.setColor(sample.getBackground());
            JDialog colorDialog = JColorChooser.createDialog(
                                     ColorEditorComponent.this,
                                     RB.getStringResource(RB_KEY, "Color.txt"),
                                     true, colorChooser, this, new CancelListener());

            colorDialog.setLocationRelativeTo(selectColorBtn);
            // The dialog is modal, so this call blocks until the dialog closes.
            colorDialog.setVisible(true);

            if (!cancelFlag) {
                Color color = colorChooser.getColor();
                if (color != null) {
                    sample.setBackground(color);

                    // Listeners are notified only when a colour is applied, with id 0 and a null
                    // command.
                    fireActionPerformed(new ActionEvent(ColorEditorComponent.this, 0, null));
                }
            }
            else
                cancelFlag = false;
        }
    }

    private class CancelListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            cancelFlag = true;
        }
    }
}
