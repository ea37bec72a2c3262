package com.ralnoro.workspace.connection;

/**
 * An exception thrown when OMR connection fails or cannot be re-established.
 * 
 */
public class ConnectionException extends RuntimeException
{
	private static final long serialVersionUID = 1;

	/**
	 * Constructs a ConnectionException with the given message.
	 */
	public ConnectionException(String message)
	{
		super(message);
	}
}
