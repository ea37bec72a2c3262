/*
 * Wraps a PanelInterface panel in a dialog with a row or column of standard buttons, and routes
 * those buttons, the Escape key and the window's close box to the panel's apply, cancel and close
 * hooks. The buttons are chosen by a bit mask and tagged with an Integer "ID" client property,
 * which buttonPressed and getButton read back to pick an action or find a button. A nested
 * Listener is attached to every created button and to the current panel, so a "contentsValid"
 * property change re-enables or disables OK and Yes. The constructor must place the button panel
 * before filling it, and wasCancelled is reset each time the dialog is shown.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.swing.visuals.util.CommonButtons;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

public class OptionsDialog
        extends JDialog
        implements LayoutConstants, ActionListener {
    /**
     * Prefix for the resource keys of the error messages that setButtonLocation and
     * validateButtonLocation raise.
     */
    public static final String RB_KEY = "OptionsDialog.";

    /**
     * Current content; may be null, in which case the button hooks skip the panel calls and only
     * hide the dialog.
     */
    private PanelInterface panel;
    /**
     * Set by onCancel and cleared by setVisible(true); onClose reads it to skip the validity check
     * after a cancel.
     */
    private boolean wasCancelled;

    private Listener listener;
    private JPanel mainPanel;
    private JPanel buttonPanel;
    /**
     * Accepted values are 2 (right, vertical), 4 (bottom, right-aligned) and 5 (bottom, centred);
     * the field starts at 0, so the constructor's first setButtonLocation call does not take the
     * early return.
     */
    private int buttonLocation;
    private String helpID;
    /**
     * Bit mask of buttons: 1 OK, 2 Cancel, 4 Apply, 8 Help, 16 Yes, 32 No, 64 Close, and 0x1000
     * for no buttons.
     */
    private int buttons;


    /**
     * The mask 3 is bits 1 and 2, which buttonPressed maps to OK and Cancel; location 4 is bottom,
     * right-aligned.
     */
    public OptionsDialog(Frame parent, String title, boolean modal) {
        // OK and Cancel buttons, placed at the bottom
        this(parent, title, modal, 3, 4);
    }

    public OptionsDialog(Frame f, String title, boolean modal,
            int buttons, int buttonLocation) {
        super(f, title, modal);
        // Escape goes to this dialog's actionPerformed, which fakes a window-closing event, so
        // Escape behaves like Cancel.
        this.getRootPane().registerKeyboardAction(
                this,
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW
        );

        this.listener = new Listener(this);
        // Enabling window events lets processWindowEvent see WINDOW_CLOSING even when no
        // WindowListener is registered.
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        JPanel contentPane = new JPanel();
        contentPane.setLayout(new BorderLayout(10, 10));
        contentPane.setBorder(new EmptyBorder(10, 10, 10, 10));
        this.setContentPane(contentPane);

        // The panel is later added at CENTER of mainPanel by setPanel, keeping it separate from
        // the button area.
        contentPane.add(this.mainPanel = new JPanel(), BorderLayout.CENTER);
        this.mainPanel.setLayout(new BorderLayout());

        // setButtonLocation creates buttonPanel and setButtons then reads and fills it, so this
        // order must stay; swapping it would dereference a null buttonPanel.
        this.setButtonLocation(buttonLocation);
        this.setButtons(buttons);
    }


    public OptionsDialog(Frame parent, PanelInterface panel, boolean modal) {
        // OK and Cancel buttons, placed at the bottom
        this(parent, panel, modal, 3, 4);
    }

    public OptionsDialog(Frame f, PanelInterface panel, boolean modal,
            int buttons, int buttonLocation) {
        // Passes a null title because setPanel replaces it with the panel's own dialog title.
        this(f, (String) null, modal, buttons, buttonLocation);
        this.setPanel(panel);
    }


    public JPanel getMainPanel() {
        return this.mainPanel;
    }

    public String getHelpID() {
        return this.helpID;
    }

    public void setHelpID(String newValue) {
        this.helpID = newValue;
    }


    public boolean wasCancelled() {
        return this.wasCancelled;
    }

    /**
     * Yes and No reuse the OK and Cancel paths, including apply and the validity check.
     */
    void onYes() {
        this.onOK();
    }

    void onNo() {
        this.onCancel();
    }

    public void onApply() {
        if (this.panel != null) {
            this.panel.onApply();
        }
    }

    public void onCancel() {
        // The flag is set before onClose runs, so a cancel always hides the dialog even when the
        // panel contents are invalid.
        this.wasCancelled = true;
        if (this.panel != null) {
            this.panel.onCancel();
        }
        this.onClose();
    }

    public void onClose() {
        if (this.panel != null) {
            // Without a cancel, invalid contents make this return early: the dialog stays visible
            // and panel.onClose is not called, so an OK on invalid input has already applied but
            // does not close.
            if (!wasCancelled() && !this.panel.isContentsValid()) {
                return;
            }
            this.panel.onClose();
        }

        this.setVisible(false);
    }

    public void onOK() {
        // Apply runs before close; onOK itself does not check validity, it relies on the OK button
        // being disabled while contents are invalid.
        this.onApply();
        this.onClose();
    }

    /**
     * Empty hook; the Help button (ID 8) does nothing unless a subclass overrides this.
     */
    public void onHelp() {
    }


    public PanelInterface getPanel() {
        return this.panel;
    }

    public void setPanel(PanelInterface newValue) {
        PanelInterface oldValue = this.panel;
        this.panel = newValue;

        // The old panel stops notifying this dialog before it is removed, so its later property
        // changes no longer touch the buttons.
        if (oldValue != null) {
            oldValue.getPanel().removePropertyChangeListener(this.listener);
        }

        if (this.panel == null) {
            if (oldValue != null) {
                this.getMainPanel().remove(oldValue.getPanel());
            }

        } else {
            if (oldValue != null) {
                this.getMainPanel().remove(oldValue.getPanel());
            }
            this.panel.getPanel().addPropertyChangeListener(this.listener);
            this.getMainPanel().add(this.panel.getPanel(),
                    BorderLayout.CENTER);
            this.setTitle(this.panel.getDialogTitle());
            // The help ID is replaced only when the new panel supplies one; otherwise the previous
            // value is kept.
            if (this.panel.getHelpID() != null) {
                this.setHelpID(this.panel.getHelpID());
            }

            // Brings OK and Yes in line with the new panel's validity straight away rather than
            // waiting for the next property change.
            this.updateButtonsForPanel();
        }
    }

    private void updateButtonsForPanel() {
        if (this.getPanel() == null) {
            return;
        }

        // OK and Yes buttons are only enabled while the panel contents are valid
        boolean valid = this.getPanel().isContentsValid();
        // Bit 1 is OK and bit 0x10 is Yes; testing the mask first limits getButton to IDs that
        // were requested.
        if ((this.buttons & 1) != 0) {
            this.getButton(1).setEnabled(valid);
        }
        if ((this.buttons & 0x10) != 0) {
            this.getButton(16).setEnabled(valid);
        }
    }


    /**
     * Linear search of buttonPanel for the first button whose "ID" property equals id, returning
     * null when none does; every child is cast to AbstractButton, so only buttons may be placed in
     * that panel.
     */
    private AbstractButton getButton(int id) {
        Component[] btnComps = this.buttonPanel.getComponents();
        int cnt = btnComps.length;
        for (int i = 0; i < cnt; i++) {
            AbstractButton btn = (AbstractButton) btnComps[i];
            Object object = btn.getClientProperty("ID");

            if (object != null && object instanceof Integer) {
                int iden = ((Integer) object).intValue();
                if (iden == id) {
                    return btn;
                }
            }
        }

        return null;
    }

    public void setButtons(int newButtons) {
        if (this.buttons == newButtons) {
            return;
        }

        // Detaching the listener before removeAll keeps discarded buttons from calling back into
        // the dialog.
        Component[] btnComps = this.buttonPanel.getComponents();
        int cnt = btnComps.length;
        for (int i = 0; i < cnt; i++) {
            ((AbstractButton) btnComps[i])
                    .removeActionListener(this.listener);
        }

        this.buttonPanel.removeAll();
        this.buttons = newButtons;

        // flag requesting no buttons at all
        if ((this.buttons & 0x1000) != 0) {
            return;
        }

        AbstractButton[] jButtons = this.createButtons(this.buttons);
        int cnt1 = jButtons.length;
        for (int i = 0; i < cnt1; i++) {
            this.addButton(jButtons[i]);
            jButtons[i].addActionListener(this.listener);
        }
    }

    /**
     * Override point for supplying other button instances; buttonPressed still dispatches on each
     * button's "ID" property.
     */
    protected AbstractButton[] createButtons(int newButtons) {
        return CommonButtons.createButtons(newButtons);
    }


    public int getButtonLocation() {
        return this.buttonLocation;
    }

    public void setButtonLocation(int newButtonLocation) {
        if (this.buttonLocation == newButtonLocation) {
            return;
        }

        // Validation runs before any layout change, so an unsupported value throws and leaves the
        // current layout untouched.
        this.validateButtonLocation(newButtonLocation);
        JPanel buttonPanelParent;
        // On the first call the button panel and its wrapper are created; later calls reuse the
        // wrapper and only change its layout and position.
        if (this.buttonPanel == null) {
            buttonPanelParent = new JPanel(new BorderLayout());
            buttonPanelParent.add(this.buttonPanel = new JPanel(),
                    BorderLayout.EAST);
        } else {
            buttonPanelParent = (JPanel) this.buttonPanel.getParent();
        }

        if (4 == newButtonLocation) {
            // bottom, aligned to the right
            buttonPanelParent.setLayout(new BorderLayout());
            buttonPanelParent.add(this.buttonPanel, BorderLayout.EAST);
            this.getContentPane()
                    .add(buttonPanelParent, BorderLayout.SOUTH);

            // One row with as many columns as buttons and 7-pixel gaps, which makes all buttons
            // the same width.
            this.buttonPanel.setLayout(new GridLayout(1, 0, 7, 0));
        }

        else if (5 == newButtonLocation) {
            // bottom, centered
            buttonPanelParent.setLayout(new FlowLayout());
            // FlowLayout centres the button panel at its preferred size along the bottom.
            buttonPanelParent.add(this.buttonPanel);
            this.getContentPane()
                    .add(buttonPanelParent, BorderLayout.SOUTH);

            this.buttonPanel.setLayout(new GridLayout(1, 0, 7, 0));
        }

        else if (2 == newButtonLocation) {
            // right side, stacked vertically
            buttonPanelParent.setLayout(new BorderLayout());
            buttonPanelParent.add(this.buttonPanel, BorderLayout.EAST);
            this.getContentPane().add(buttonPanelParent, BorderLayout.EAST);

            this.buttonPanel.setLayout(new AutoSizingGridLayout(0, 1,
                    0, 7,
                    true, false, false));

        } else {
            // throws IllegalArgumentException
            throw new IllegalArgumentException(
                    Message.format(
                            RB.getStringResource(RB_KEY,
                                    "invalidButtonLocation.txt"),
                            new Integer(buttonLocation)
                    ));
        }

        // Stored only after the layout has been rebuilt, so a thrown exception leaves the old
        // value.
        this.buttonLocation = newButtonLocation;
    }

    private void validateButtonLocation(int location) {
        switch (location) {
        case 2:
        case 4:
        case 5:
            // acceptable location
            return;

        default:
            // throws IllegalArgumentException
            throw new IllegalArgumentException(
                    Message.format(
                            RB.getStringResource(RB_KEY,
                                    "unsupportedButtonLocation.txt"),
                            new Integer(location)
                    ));
        }
    }


    public void addButton(AbstractButton b) {
        this.buttonPanel.add(b);
    }


    /**
     * Fed by the Escape binding; the synthetic WINDOW_CLOSING goes through processWindowEvent, so
     * Escape runs onCancel and then the normal close handling.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        this.processWindowEvent(new WindowEvent(this,
                WindowEvent.WINDOW_CLOSING));
    }


    /**
     * Relays button clicks and the panel's "contentsValid" property changes back to the owning
     * dialog; the container callbacks are empty.
     */
    static class Listener
            extends KeyAdapter
            implements ActionListener, ContainerListener, PropertyChangeListener {
        private transient KeyEvent _lastEvent;

        private final OptionsDialog dialog;

        Listener(OptionsDialog dialog) {
            this.dialog = dialog;
        }


        public void actionPerformed(ActionEvent e) {
            // Events from other sources are ignored, so only button clicks reach buttonPressed.
            if (e.getSource() instanceof AbstractButton) {
                this.dialog.buttonPressed((AbstractButton) e.getSource());
            }
        }


        public void componentAdded(ContainerEvent e) {
            // DO NOTHING
        }

        public void componentRemoved(ContainerEvent e) {
            // DO NOTHING
        }

        public void propertyChange(PropertyChangeEvent event) {
            if ("contentsValid".equals(
                    event.getPropertyName())) {
                this.dialog.updateButtonsForPanel();
            }
        }
    }


    private void buttonPressed(AbstractButton button) {
        // Clicks on disabled buttons are dropped, so an OK or Yes greyed out by
        // updateButtonsForPanel cannot apply invalid contents.
        if (button == null || !button.isEnabled()) {
            return;
        }

        button.getText();
        Object id = button.getClientProperty("ID");
        if (id != null && id instanceof Integer) {
            int iden = ((Integer) id).intValue();
            // IDs match the mask bits, e.g. a button tagged 16 runs onYes, which runs onOK; any
            // untagged or unknown ID does nothing.
            switch (iden) {
            case 1:
                this.onOK();
                break;

            case 2:
                this.onCancel();
                break;

            case 4:
                this.onApply();
                break;

            case 8:
                this.onHelp();
                break;

            case 16:
                this.onYes();
                break;

            case 32:
                this.onNo();
                break;

            case 64:
                this.onClose();
                break;

            default:
                // DO NOTHING
                break;
            }
        }
    }


    protected void processWindowEvent(WindowEvent event) {
        if (event.getID() == WindowEvent.WINDOW_CLOSING) {
            // onCancel runs before the superclass handling so the panel is cancelled and the
            // dialog hidden before the default close operation and WindowListeners run.
            this.onCancel();
        }

        super.processWindowEvent(event);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            // Clearing the flag on show makes wasCancelled describe only the most recent time the
            // dialog was open.
            this.wasCancelled = false;
        }

        super.setVisible(visible);
    }
}
