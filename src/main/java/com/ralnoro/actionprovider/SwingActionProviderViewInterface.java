package com.ralnoro.actionprovider;

/**
 * A Swing viewer of the actions of a SwingActionProvider.
 */
public interface SwingActionProviderViewInterface extends ActionProviderViewInterface {
}
