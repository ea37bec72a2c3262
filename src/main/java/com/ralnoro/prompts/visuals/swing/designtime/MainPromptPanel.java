package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * The prompt designer: the tree of a root prompt group (its subgroups and prompts) with buttons to
 * add a prompt or a group to the selected group, to edit the selected prompt and to remove the
 * selected member. It changes the group it is given in place (getRootPromptGroup hands out that
 * group). Names are checked by the name validator when one is set, and validate checks the whole
 * group. This designer has no actions on shared prompts and no data items: setSharedButtonsVisible,
 * setRootPromptGroupShareable and setValidateDataItems have nothing to change.
 */
public class MainPromptPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final PropertiesCommunicator _communicator = new PropertiesCommunicator();
    private final JTree _tree = new JTree(new DefaultMutableTreeNode());
    private final JButton _newPrompt = new JButton("New Prompt...");
    private final JButton _newGroup = new JButton("New Group...");
    private final JButton _edit = new JButton("Edit...");
    private final JButton _delete = new JButton("Delete");
    private final Locale _locale;
    private PromptGroupInterface _root;
    private ValidatePromptNameInterface _nameValidator;

    public MainPromptPanel()
    {
        this(null);
    }

    /**
     * @param locale the locale of the group labels shown, or null for the default locale
     */
    public MainPromptPanel(Locale locale)
    {
        super(new BorderLayout(5, 5));
        _locale = locale == null ? Locale.getDefault() : locale;
        _tree.setCellRenderer(new DefaultTreeCellRenderer()
        {
            private static final long serialVersionUID = 1L;

            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                boolean leaf, int row, boolean hasFocus)
            {
                return super.getTreeCellRendererComponent(tree, label(((DefaultMutableTreeNode) value).getUserObject()),
                    sel, expanded, leaf, row, hasFocus);
            }
        });
        add(new JScrollPane(_tree), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(_newPrompt);
        buttons.add(_newGroup);
        buttons.add(_edit);
        buttons.add(_delete);
        add(buttons, BorderLayout.SOUTH);
        _newPrompt.addActionListener(e -> run(() -> newPrompt(askName("Prompt name:"))));
        _newGroup.addActionListener(e -> run(() -> newGroup(askName("Group label:"))));
        _edit.addActionListener(e -> run(this::editSelected));
        _delete.addActionListener(e -> run(this::deleteSelected));
        _tree.addTreeSelectionListener(e -> updateButtons());
        updateButtons();
    }

    private interface Action
    {
        void run() throws RemoteException;
    }

    private void run(Action action)
    {
        try
        {
            action.run();
        }
        catch (RemoteException e)
        {
            message(e.getMessage());
        }
    }

    private String label(Object member)
    {
        if (member instanceof PromptGroupInterface)
        {
            String label = ((PromptGroupInterface) member).getPromptGroupLabel(_locale);
            return label == null ? "" : label;
        }
        return member instanceof PromptDefinitionInterface ? ((PromptDefinitionInterface) member).getPromptName() : "";
    }

    public PropertiesCommunicator getPropertiesCommunicator()
    {
        return _communicator;
    }

    public void setNameValidator(ValidatePromptNameInterface validator)
    {
        _nameValidator = validator;
    }

    public void setValidateDataItems(boolean validate)
    {
    }

    public void setSharedButtonsVisible(boolean visible)
    {
    }

    public void setRootPromptGroupShareable(boolean shareable)
    {
    }

    public void setUserContext(UserContextInterface userContext)
    {
        _communicator.setUserContext(userContext);
    }

    /**
     * Shows the group (a new empty group when null) and edits it from now on; a group that cannot
     * be read is reported to the user and shown empty.
     */
    public void setRootPromptGroup(PromptGroupInterface group)
    {
        _root = group == null ? new PromptGroup() : group;
        run(() -> refresh(null));
    }

    public PromptGroupInterface getRootPromptGroup()
    {
        return _root;
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        _communicator.setComponentsEnabled(enabled);
        updateButtons();
    }

    /**
     * Checks every prompt of the group: its name is not blank, no other prompt has it, and the
     * name validator takes it.
     *
     * @param timeout unused: the check asks no server (kept for the callers that pass one)
     * @return the first reason why the group is not valid, or null when it is
     */
    public ValidationEntry validate(Long timeout) throws RemoteException
    {
        if (_root == null)
            return null;
        return validate(_root, new HashSet<String>());
    }

    private ValidationEntry validate(PromptGroupInterface group, Set<String> names) throws RemoteException
    {
        for (Iterator it = group.getMembers().iterator(); it.hasNext();)
        {
            Object member = it.next();
            ValidationEntry entry;
            if (member instanceof PromptGroupInterface)
                entry = validate((PromptGroupInterface) member, names);
            else
            {
                PromptDefinitionInterface prompt = (PromptDefinitionInterface) member;
                String name = prompt.getPromptName();
                if (name == null || name.trim().length() == 0)
                    return new ValidationEntry(-1L, "A prompt has no name.");
                if (!names.add(name.toUpperCase(Locale.ROOT)))
                    return new ValidationEntry(-1L, "More than one prompt is named " + name + ".");
                entry = check(ValidatePromptNameInterface.VALIDATE, prompt, group);
            }
            if (entry != null)
                return entry;
        }
        return null;
    }

    private ValidationEntry check(int operation, PromptDefinitionInterface prompt, PromptGroupInterface group)
    {
        if (_nameValidator == null)
            return null;
        Collection reasons = _nameValidator.validatePromptName(operation, prompt, group);
        return reasons == null || reasons.isEmpty() ? null : (ValidationEntry) reasons.iterator().next();
    }

    /** Adds a text prompt of that name to the selected group (the root when none is selected). */
    private void newPrompt(String name) throws RemoteException
    {
        if (name == null || name.trim().length() == 0)
            return;
        PromptGroupInterface group = selectedGroup();
        TextDefinition prompt = new TextDefinition(name.trim());
        ValidationEntry refused = check(ValidatePromptNameInterface.ADD, prompt, group);
        if (refused != null)
        {
            message(refused.getMessage());
            return;
        }
        group.addPromptDefinition(prompt);
        refresh(prompt);
    }

    /** Adds a group with that label (in the panel's locale) to the selected group. */
    private void newGroup(String label) throws RemoteException
    {
        if (label == null || label.trim().length() == 0)
            return;
        PromptGroup subgroup = new PromptGroup();
        subgroup.setPromptGroupLabel(label.trim(), _locale);
        selectedGroup().addPromptSubgroup(subgroup);
        refresh(subgroup);
    }

    private void editSelected() throws RemoteException
    {
        Object selected = selected();
        if (!(selected instanceof PromptDefinition))
            return;
        PromptDefinition prompt = (PromptDefinition) selected;
        Frame frame = _communicator.getDefaultParentFrame() != null ? _communicator.getDefaultParentFrame()
            : (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
        BasePromptEditorTabbedPanel editor = new BasePromptEditorTabbedPanel(prompt, _communicator);
        OkEnabledOptionsDialog dialog = new OkEnabledOptionsDialog(frame, "Edit Prompt", true, 3, 4, null);
        ConvertToTreeModelUtil.tileDialog(dialog, this);
        dialog.setPanel(editor);
        dialog.pack();
        dialog.setVisible(true);
        if (dialog.wasCancelled() || !_communicator.isComponentsEnabled())
            return;
        replace(prompt, (PromptDefinition) editor.getPromptDefinition());
    }

    /**
     * Puts the edited prompt in the place of the prompt (it keeps the prompt's id), when the name
     * validator takes its name there; else the prompt stays.
     */
    private void replace(PromptDefinition prompt, PromptDefinition edited) throws RemoteException
    {
        PromptGroupInterface group = groupOf(_root, prompt);
        _root.replaceMember(prompt, edited);
        ValidationEntry refused = check(ValidatePromptNameInterface.EDIT, edited, group);
        if (refused != null)
        {
            _root.replaceMember(edited, prompt);
            message(refused.getMessage());
            return;
        }
        edited.setPromptID(prompt.getPromptID());
        refresh(edited);
    }

    private void deleteSelected() throws RemoteException
    {
        Object selected = selected();
        if (selected != null && selected != _root)
        {
            _root.removeMember(selected);
            refresh(null);
        }
    }

    private PromptGroupInterface groupOf(PromptGroupInterface group, Object member) throws RemoteException
    {
        for (Iterator it = group.getMembers().iterator(); it.hasNext();)
        {
            Object next = it.next();
            if (next == member)
                return group;
            if (next instanceof PromptGroupInterface)
            {
                PromptGroupInterface found = groupOf((PromptGroupInterface) next, member);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private Object selected()
    {
        TreePath path = _tree.getSelectionPath();
        return path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
    }

    private PromptGroupInterface selectedGroup() throws RemoteException
    {
        Object selected = selected();
        if (selected instanceof PromptGroupInterface)
            return (PromptGroupInterface) selected;
        PromptGroupInterface group = selected == null ? null : groupOf(_root, selected);
        return group == null ? _root : group;
    }

    private void refresh(Object select) throws RemoteException
    {
        _tree.setModel(ConvertToTreeModelUtil.toTreeModel(_root));
        for (int row = 0; row < _tree.getRowCount(); row++)
            _tree.expandRow(row);
        if (select != null)
            for (int row = 0; row < _tree.getRowCount(); row++)
            {
                TreePath path = _tree.getPathForRow(row);
                if (((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject() == select)
                    _tree.setSelectionPath(path);
            }
        updateButtons();
    }

    private void updateButtons()
    {
        boolean enabled = isEnabled() && _root != null;
        Object selected = selected();
        _newPrompt.setEnabled(enabled);
        _newGroup.setEnabled(enabled);
        _edit.setEnabled(_root != null && selected instanceof PromptDefinition);
        _edit.setText(isEnabled() ? "Edit..." : "View...");
        _delete.setEnabled(enabled && selected != null && selected != _root);
    }

    private String askName(String question)
    {
        return JOptionPane.showInputDialog(this, question);
    }

    private void message(String text)
    {
        JOptionPane.showMessageDialog(this, text, "Prompts", JOptionPane.ERROR_MESSAGE);
    }
}
