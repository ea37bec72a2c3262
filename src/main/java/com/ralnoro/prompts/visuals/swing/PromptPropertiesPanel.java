package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edits the values of the prompts of a set of prompt values: one text field per prompt that is
 * not fixed (hidden prompts only when they are to be shown). A text that the prompt's data type
 * takes becomes the prompt's value at once; an empty text takes the value away; a text that it
 * does not take is marked and leaves the value as it was.
 */
public class PromptPropertiesPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final Locale _locale;
    private final JPanel _prompts = new JPanel(new GridBagLayout());
    private PromptValuesInterface _promptValues;
    private boolean _showHiddenPrompts;

    /** The data provider (of the data that dynamic prompts list) is not used: every prompt is a text field. */
    public PromptPropertiesPanel(PromptValuesInterface promptValues, DataProviderInterface dataProvider, Locale locale)
    {
        super(new BorderLayout());
        _locale = locale;
        add(new JScrollPane(_prompts), BorderLayout.CENTER);
        setPromptValues(promptValues);
    }

    public void setShowHiddenPrompts(boolean show)
    {
        _showHiddenPrompts = show;
        setPromptValues(_promptValues);
    }

    /** Shows the prompts of the values (none when null). */
    public void setPromptValues(PromptValuesInterface promptValues)
    {
        _promptValues = promptValues;
        _prompts.removeAll();
        if (promptValues != null)
        {
            try
            {
                List definitions = promptValues.getPromptGroup().getPromptDefinitions(true);
                int row = 0;
                for (int i = 0; i < definitions.size(); i++)
                {
                    PromptDefinitionInterface definition = (PromptDefinitionInterface) definitions.get(i);
                    if (definition.isFixed() || (definition.isHidden() && !_showHiddenPrompts))
                        continue;
                    _prompts.add(new JLabel(definition.getPromptName()), new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 6), 0, 0));
                    _prompts.add(newField(definition), new GridBagConstraints(1, row++, 1, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 2), 0, 0));
                }
                _prompts.add(new JPanel(), new GridBagConstraints(0, row, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                    GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            }
            catch (RemoteException e)
            {
                _prompts.add(new JLabel(e.toString()));
            }
        }
        _prompts.revalidate();
        _prompts.repaint();
    }

    private JTextField newField(final PromptDefinitionInterface definition)
    {
        final PromptValuesInterface values = _promptValues;
        String text = "";
        try
        {
            Object value = values.getPromptValue(definition);
            text = value == null ? "" : definition.getPromptDataType().getValueAsString(value, _locale);
        }
        catch (PromptValueNotFoundException e)
        {
            // no value: an empty field
        }
        final JTextField field = new JTextField(text, 20);
        final javax.swing.border.Border border = field.getBorder();
        field.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e)
            {
                changed();
            }

            public void removeUpdate(DocumentEvent e)
            {
                changed();
            }

            public void changedUpdate(DocumentEvent e)
            {
                changed();
            }

            private void changed()
            {
                String text = field.getText();
                try
                {
                    if (text.length() == 0)
                        values.clearPromptValue(definition);
                    else
                        values.setPromptValue(definition, definition.getPromptDataType().coerceValue(text, _locale));
                    field.setBorder(border);
                }
                catch (IllegalArgumentException e)
                {
                    field.setBorder(BorderFactory.createLineBorder(Color.RED));
                }
            }
        });
        return field;
    }
}
