package com.ralnoro.actionprovider;

/**
 * A command that tells the status bits (BaseActionProviderSupport.DISABLED and others) of its
 * action for a filter state; 0 means enabled.
 */
public interface CommandStatusInterface {

    int getCommandStatus(ActionSupportFilter actionFilter);
}
