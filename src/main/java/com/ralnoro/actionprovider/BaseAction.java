package com.ralnoro.actionprovider;

import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeSetException;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;

/**
 * An action of an action provider: a type (such as "SORT_ASCENDING"), the values it shows (name,
 * descriptions, icons), and the command it runs. Supports register actions once and hand out
 * clones set up for each request.
 */
public abstract class BaseAction extends AbstractAction {

    private String actionType;
    private boolean custom;
    private int returnStatus;
    private boolean active = true;
    private String id;
    private ActionStrategy actionStrategy;
    private DynamicAttributeCommandInterface command;
    private transient BaseActionProvider actionProvider;
    private transient ActionProviderViewInterface viewer;

    public BaseAction() {
    }

    public BaseAction(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /** Whether the action was set for some viewers instead of being a default action. */
    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    /**
     * The status bits (BaseActionProviderSupport.DISABLED and others) for which the action is
     * still handed out, disabled; 0 means a disabled action is left out.
     */
    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    /** An inactive action is handed out disabled. */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ActionStrategy getActionStrategy() {
        return actionStrategy;
    }

    public void setActionStrategy(ActionStrategy actionStrategy) {
        this.actionStrategy = actionStrategy;
    }

    public DynamicAttributeCommandInterface getCommand() {
        return command;
    }

    public void setCommand(DynamicAttributeCommandInterface command) {
        this.command = command;
    }

    /** Sets an attribute of the action's command. */
    public void setAttribute(String name, Object value) throws AttributeSetException {
        if (command == null) {
            throw new AttributeSetException(getActionType() + " has no command for attribute " + name);
        }
        command.setAttribute(name, value);
    }

    public BaseActionProvider getActionProvider() {
        return actionProvider;
    }

    public void setActionProvider(BaseActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    public ActionProviderViewInterface getViewer() {
        return viewer;
    }

    public void setViewer(ActionProviderViewInterface viewer) {
        this.viewer = viewer;
    }

    /** A descriptor for each value the action holds now. */
    public List getCurrentAttributeDescriptors() {
        Object[] keys = getKeys();
        List list = new ArrayList(keys == null ? 0 : keys.length);
        for (int i = 0; keys != null && i < keys.length; i++) {
            list.add(new AttributeDescriptor(String.valueOf(keys[i])));
        }
        return list;
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
