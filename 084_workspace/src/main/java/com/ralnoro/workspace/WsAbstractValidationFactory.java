package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.remotefileselector2.FileSelectionValidatorInterface;
import com.ralnoro.workspace.models.SimpleObject;

/**
 * Provides a top-level registry class that creates instances of
 * FileSelectionValidatorInterface.
 * 
 */
public abstract class WsAbstractValidationFactory
{
	/**
	 * One shared instance. getInstance returns null until setInstance is called, and setInstance
	 * replaces any previous instance without synchronization.
	 */
	private static WsAbstractValidationFactory m_instance;

	/**
	 * Used to get the singleton instance of the WsAbstractValidationFactory
	 * 
	 * @return The factory instance
	 */

	public static WsAbstractValidationFactory getInstance()
	{
		return m_instance;
	}

	/**
	 * Sets the factory instance
	 * 
	 * @param instance
	 *            The factory instance
	 */
	public static void setInstance(WsAbstractValidationFactory instance)
	{
		m_instance = instance;
	}

	/**
	 * Returns the implementation instance of a folder validator.
	 * 
	 * @return an implementation instance of a folder validator.
	 * @param emphasizes
	 */

	public abstract FileSelectionValidatorInterface createFolderValidator(SimpleObject[] emphasizes);
	
}
