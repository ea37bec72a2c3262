/*
 * Keeps the OK button of an options dialog enabled whatever its panel reports about validity. The
 * dialog listens on the panel for "contentsValid" changes and then walks its content pane to turn
 * the OK button back on. setPanel moves that listener from the old panel to the new one. When the
 * contents are invalid, OK beeps before the usual OK handling runs.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.swing.visuals.PanelInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Toolkit;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;

/**
 * An options dialog whose OK button stays enabled while its panel's contents are not valid: OK
 * then keeps the dialog open (and beeps) instead of closing it. Help shows the panel's help
 * topic with the help given.
 */
public class OkEnabledOptionsDialog extends OptionsDialog
{
    private static final long serialVersionUID = 1L;

    /** The id of the OK button (see CommonButtons). */
    private static final int OK = 1;

    private final SASJavaHelp _javaHelp;
    /**
     * Only "contentsValid" changes matter; OK is enabled again after each one.
     */
    private final PropertyChangeListener _keepOkEnabled = event -> {
        if ("contentsValid".equals(event.getPropertyName()))
            enableOk();
    };

    public OkEnabledOptionsDialog(Frame frame, String title, boolean modal, int buttons, int buttonLocation,
        SASJavaHelp javaHelp)
    {
        super(frame, title, modal, buttons, buttonLocation);
        _javaHelp = javaHelp;
    }

    public void setPanel(PanelInterface panel)
    {
        // Detaching from the old panel stops a replaced panel from still enabling this dialog's
        // OK.
        PanelInterface old = getPanel();
        if (old != null)
            old.getPanel().removePropertyChangeListener(_keepOkEnabled);
        // The title is restored only if super.setPanel leaves it null.
        String title = getTitle();
        super.setPanel(panel);
        if (getTitle() == null)
            setTitle(title);
        if (panel != null)
            panel.getPanel().addPropertyChangeListener(_keepOkEnabled);
        enableOk();
    }

    public void onOK()
    {
        // The beep needs both a panel and invalid contents; super.onOK runs either way.
        if (getPanel() != null && !getPanel().isContentsValid())
            Toolkit.getDefaultToolkit().beep();
        super.onOK();
    }

    public void onHelp()
    {
        if (_javaHelp != null && getHelpID() != null)
            _javaHelp.showContext(getHelpID());
    }

    private void enableOk()
    {
        enableOk(getContentPane());
    }

    private static void enableOk(Container container)
    {
        for (Component component : container.getComponents())
        {
            // A button with no "ID" client property does not match, because equals(null) is false.
            if (component instanceof AbstractButton
                && Integer.valueOf(OK).equals(((AbstractButton) component).getClientProperty("ID")))
                component.setEnabled(true);
            // Every container is searched, at any depth, including the buttons themselves.
            if (component instanceof Container)
                enableOk((Container) component);
        }
    }
}
