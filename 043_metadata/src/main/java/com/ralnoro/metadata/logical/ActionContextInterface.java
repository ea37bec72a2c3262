package com.ralnoro.metadata.logical;

/**
 * Lets an action report the ID of the context it was invoked in.
 */
public interface ActionContextInterface
{
	/**
	 * Retrieves the ID associated with the context in which the user performed 
	 * the action within the visual.
	 * 
	 * @return the ID of the context in which the user performed the action
	 */
	public abstract String getActionContext();
}
