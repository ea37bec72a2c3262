package com.ralnoro.actionprovider;

/**
 * Decides the status of an action for a filter state and sets its attributes, in place of the
 * support's own rules.
 */
public interface ActionStrategy {

    /** The status bits of the action for the filter; 0 means enabled. */
    int getActionStatus(BaseAction action, ActionSupportFilter filter);

    /** Sets the attributes (values) of the action for the filter. */
    void setActionAttributes(BaseAction action, ActionSupportFilter filter);
}
