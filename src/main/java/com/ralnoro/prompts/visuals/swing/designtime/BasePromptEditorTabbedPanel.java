/*
 * Edits one PromptDefinition in a single General tab whose fields are seeded from it, and builds a
 * fresh definition from those fields on request, leaving the given one untouched. A document
 * listener on the name field recomputes validity on each edit and fires contentsValid with the old
 * and new values. Whether the fields can be changed is decided once, at construction, from the
 * communicator. The apply, cancel and close hooks do nothing; the edits are read only through
 * getPromptDefinition.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.swing.visuals.PanelInterface;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The editor of one prompt, in tabs (General: name, hidden, fixed, default value). The prompt given
 * stays as it is: getPromptDefinition hands out a new prompt of the same kind with the values
 * edited (its id is not copied). The contents are valid while the name is not blank; the
 * "contentsValid" property tells of a change. The components can be changed only when the
 * communicator says so.
 */
public class BasePromptEditorTabbedPanel extends JPanel implements PanelInterface, GetPromptDefinitionInterface
{
    private static final long serialVersionUID = 1L;

    /**
     * Read only to seed the fields and to choose between TextDefinition and PromptDefinition in
     * getPromptDefinition.
     */
    private final PromptDefinition _prompt;
    private final JTextField _name = new JTextField(24);
    private final JCheckBox _hidden = new JCheckBox("Hidden");
    private final JCheckBox _fixed = new JCheckBox("Fixed (the value cannot be changed)");
    private final JTextField _defaultValue = new JTextField(24);
    private String _helpProduct;
    private boolean _contentsValid;

    public BasePromptEditorTabbedPanel(PromptDefinition prompt, PropertiesCommunicator communicator)
    {
        super(new BorderLayout());
        _prompt = prompt;
        _name.setText(prompt.getPromptName());
        _hidden.setSelected(prompt.isHidden());
        _fixed.setSelected(prompt.isFixed());
        // Shown in its persistence form, but getPromptDefinition sets the raw field text as the
        // new default, without going through the data type.
        if (prompt.isDefaultValueSet() && prompt.getDefaultValue() != null)
            _defaultValue.setText(prompt.getPromptDataType().getPersistanceString(prompt.getDefaultValue()));

        JPanel general = new JPanel(new GridBagLayout());
        addRow(general, 0, "Name:", _name);
        addRow(general, 1, null, _hidden);
        addRow(general, 2, null, _fixed);
        addRow(general, 3, "Default value:", _defaultValue);
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("General", general);
        add(tabs, BorderLayout.CENTER);

        // No communicator counts as enabled; the flag is read once, so a later change through the
        // communicator does not reach this panel.
        boolean enabled = communicator == null || communicator.isComponentsEnabled();
        _name.setEditable(enabled);
        _hidden.setEnabled(enabled);
        _fixed.setEnabled(enabled);
        _defaultValue.setEditable(enabled);

        // Seeded before the listener is added, so the first event compares against the true start:
        // an empty name starts false, and the first letter typed fires false to true.
        _contentsValid = isContentsValid();
        _name.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e)
            {
                nameChanged();
            }

            public void removeUpdate(DocumentEvent e)
            {
                nameChanged();
            }

            public void changedUpdate(DocumentEvent e)
            {
                nameChanged();
            }
        });
    }

    private static void addRow(JPanel panel, int row, String label, JComponent component)
    {
        Insets insets = new Insets(4, 4, 4, 4);
        // A null label leaves column 0 empty, so the check boxes line up with the text fields in
        // column 1.
        if (label != null)
            panel.add(new JLabel(label), new GridBagConstraints(0, row, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, insets, 0, 0));
        panel.add(component, new GridBagConstraints(1, row, 1, 1, 1, 0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, insets, 0, 0));
    }

    private void nameChanged()
    {
        boolean old = _contentsValid;
        _contentsValid = isContentsValid();
        // Nothing is sent when old and new are equal, so typing within a name that is already
        // non-blank fires nothing; only a change between blank and non-blank does.
        firePropertyChange("contentsValid", old, _contentsValid);
    }

    public void setHelpProduct(String helpProduct)
    {
        _helpProduct = helpProduct;
    }

    /** The prompt as edited: a new prompt of the kind of the one given. */
    public PromptDefinitionInterface getPromptDefinition()
    {
        // Trimmed as in isContentsValid, so "  a " becomes "a".
        String name = _name.getText().trim();
        // Only TextDefinition keeps its kind; any other subclass comes back as a plain
        // PromptDefinition.
        PromptDefinition edited = _prompt instanceof TextDefinition ? new TextDefinition(name) : new PromptDefinition(name);
        edited.setHidden(_hidden.isSelected());
        edited.setFixed(_fixed.isSelected());
        // An empty field leaves the default unset; a field of blanks is not empty and is set as it
        // stands.
        if (_defaultValue.getText().length() > 0)
            edited.setDefaultValue(_defaultValue.getText());
        return edited;
    }

    public JComponent getPanel()
    {
        return this;
    }

    public String getDialogTitle()
    {
        return null;
    }

    public String getHelpID()
    {
        return null;
    }

    public boolean isContentsValid()
    {
        // Blank means empty after trimming, so "   " is not valid.
        return _name.getText().trim().length() > 0;
    }

    public void onApply()
    {
    }

    public void onCancel()
    {
    }

    public void onClose()
    {
    }
}
