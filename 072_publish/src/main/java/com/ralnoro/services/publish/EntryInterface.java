/*
 * Remote contract for an entity-keyed entry exposing a description, a name/value attribute map, a
 * read-only flag and a URL. Every method may throw IllegalStateException and RemoteException, and
 * the attribute map and URL getters also declare TransportException.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface EntryInterface extends Remote, EntityKeyInterface
{
	public String getDescription()
		throws IllegalStateException,
				RemoteException;

	public void setDescription(String description)
		throws IllegalStateException,
				RemoteException;

	public AttributeMapInterface getNameValuePairs()
		throws IllegalStateException,
				TransportException,
				RemoteException;

	public void setNameValuePairs(AttributeMapInterface nvpairs)
		throws IllegalStateException,
				RemoteException;

	public boolean isReadOnly()
		throws IllegalStateException,
				RemoteException;

	public String getURL()
		throws IllegalStateException,
				TransportException,
				RemoteException;
}
