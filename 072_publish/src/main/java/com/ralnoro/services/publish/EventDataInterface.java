package com.ralnoro.services.publish;

import java.io.Serializable;

public interface EventDataInterface extends Serializable
{
	/**
	 * Serialization reads the UID declared in the implementing class itself, so EventData uses its
	 * own value, not this one.
	 */
	public static final long serialVersionUID = 6891192176886508310L;
	
	/**
	 * Returns true if the Event body is stored in the Information
	 * Repository, false if it is stored in the PackageQueue.
	 */
	public boolean isPackagePersisted();

	/**
	 * Retrieves the body of this Event as an in-memory String
	 */

	public String getBodyAsString();
}
