package com.ralnoro.metadata.logical;

import java.util.EventListener;

/**
 * Listeners throw LogicalTypeException to report that the action failed.
 */
public interface LogicalTypeActionListener extends EventListener {
	/**
	 * Respond to a logical type action event.
	 * 
	 * @param event
	 *            the event to act on
	 */
	public void actionPerformed(LogicalTypeActionEvent event)
			throws LogicalTypeException;
}
