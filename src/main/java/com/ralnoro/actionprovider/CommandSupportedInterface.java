package com.ralnoro.actionprovider;

/**
 * A command that may not apply to every filter state; its action is then UNSUPPORTED.
 */
public interface CommandSupportedInterface {

    boolean isSupported(ActionSupportFilter actionFilter);
}
