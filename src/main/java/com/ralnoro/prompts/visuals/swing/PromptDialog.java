/*
 * Shows a prompt values object as a dialog with one read-only row per prompt definition of its
 * group that is neither fixed nor hidden. Each row gives the prompt name and its current value,
 * falling back to the default or an empty text when no value is found. Nothing in the dialog
 * changes values; OK and Cancel only record which one closed it.
 */
package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.WindowListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The dialog that shows the prompts of a prompt group (those that are neither fixed nor hidden)
 * with their current values. It is closed with OK or Cancel; wasCancelled tells which.
 */
public class PromptDialog extends JDialog {
    private static final long serialVersionUID = 1L;

    private final PromptValuesInterface promptValues;
    /**
     * Starts true so that closing through the window frame, which disposes without going through
     * close, counts as cancelled.
     */
    private boolean cancelled = true;

    public PromptDialog(PromptValuesInterface promptValues, DataProviderInterface dataProvider, Frame owner,
        String title, boolean modal, WindowListener listener, Locale locale) throws RemoteException {
        super(owner, title, modal);
        this.promptValues = promptValues;
        // Zero rows lets the grid grow by one row per label pair, with the name in the first
        // column and the value in the second.
        JPanel prompts = new JPanel(new GridLayout(0, 2, 6, 4));
        List definitions = promptValues.getPromptGroup().getPromptDefinitions(true);
        for (int i = 0; i < definitions.size(); i++) {
            PromptDefinitionInterface definition = (PromptDefinitionInterface) definitions.get(i);
            if (definition.isFixed() || definition.isHidden())
                continue;
            prompts.add(new JLabel(definition.getPromptName()));
            // String.valueOf turns a null value into the text "null" rather than failing.
            prompts.add(new JLabel(String.valueOf(valueOf(definition))));
        }
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> close(false));
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> close(true));
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(prompts, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Closing the window disposes it and leaves cancelled as it was.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    private Object valueOf(PromptDefinitionInterface definition) {
        try {
            return promptValues.getPromptValue(definition);
        }
        catch (PromptValueNotFoundException e) {
            // A missing value shows the default when one is set, else the empty text.
            return definition.isDefaultValueSet() ? definition.getDefaultValue() : "";
        }
    }

    private void close(boolean cancel) {
        // Recorded before dispose, so wasCancelled reads it once a modal setVisible returns.
        cancelled = cancel;
        dispose();
    }

    /**
     * True unless the dialog was closed with OK.
     */
    public boolean wasCancelled() {
        return cancelled;
    }
}
