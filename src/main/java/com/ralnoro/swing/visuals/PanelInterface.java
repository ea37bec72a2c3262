package com.ralnoro.swing.visuals;

import javax.swing.JComponent;

/**
 * A panel shown in an OptionsDialog. The dialog adds the component from getPanel, listens to its
 * "contentsValid" property change, and calls the panel as its buttons are pressed.
 */
public interface PanelInterface {

    /** The component the dialog shows. */
    JComponent getPanel();

    /** The title of the dialog. */
    String getDialogTitle();

    /** The help id of the dialog, or null to keep the dialog's own. */
    String getHelpID();

    /** Whether the contents may be applied; OK and Yes are enabled only while they are. */
    boolean isContentsValid();

    /** Applies the contents (Apply, and OK before closing). */
    void onApply();

    /** Called when the dialog is cancelled. */
    void onCancel();

    /** Called when the dialog closes; the panel can release what it holds. */
    void onClose();
}
