package com.ralnoro.swing.visuals.dataselectors.format;

import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Frame;

/**
 * Modal dialog that wraps a FormatSelectorPanel. The chosen format is copied out of the panel only
 * when onApply runs.
 */
public class FormatSelector extends OptionsDialog {

    /**
     * Prefix for this class's resource keys.
     */
    private static final String RB_KEY = "FormatSelector.";

    private FormatSelectorPanel formatSelectorPanel;
    private String resultFormatString;

    /**
     * Constructs a FormatSelector.
     * @param parent the parent Component for the dialog. The frame in which
     *        the dialog is displayed is found by searching the view of the specified
     *        component.  If no frame is found, or the parent is null, a new frame
     *        will be created to be the parent.
     * @param formatAdapterInterface the adapter to use for supplying data information.
     * @param sqlType the JDBC or SASJDBC constant for which to supply format information.
     * @param incomingformat the incoming format string (e.g. "w8.2") that is to be initially
     *                       selected in the format selector.  This value may be <code>null</code>
     *                       or be of zero-length, in which case no initial settings are done
     */
    public FormatSelector(Component parent,
                          FormatAdapterInterface formatAdapterInterface,
                          int sqlType,
                          String incomingformat) {

        // The frame lookup must be static because it runs inside the super call, before this
        // instance exists.
        super(getParentForDialog(parent), RB.getStringResource(RB_KEY, "dialogTitle.txt"), true);

        formatSelectorPanel = new FormatSelectorPanel(formatAdapterInterface, sqlType, incomingformat);
        getMainPanel().add(formatSelectorPanel);
        pack();
    }

    /**
     * Overridden to supply this dialog's unique behavior.
     */
    public void onApply() {
        formatSelectorPanel.onApply();
        // Read after the panel's own onApply so it matches the current selection. It is null when
        // no format is selected.
        resultFormatString = formatSelectorPanel.getFormatString();
    }

    /**
     * Null until onApply has run at least once.
     */
    public String getFormatString() {
        return resultFormatString;
    }

    /*
     * Finds the frame containing the parent component, or creates a new frame
     * if there is none.
     *
     * @param parent the parent component to search from
     */
    private static Frame getParentForDialog(Component parent) {
        Frame returnval = null;

        // instanceof is false for null, so this test also covers a null parent.
        if (parent instanceof Component) {
            returnval = Util.getParentAWTFrame(parent);
        }

        if (returnval == null) {
            returnval = new Frame();
        }
        return returnval;
    }

}
