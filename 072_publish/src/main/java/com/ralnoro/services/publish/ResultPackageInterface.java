package com.ralnoro.services.publish;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 *  The ResultPackageInterface represents a package of result files.
 */

public interface ResultPackageInterface extends EntryInterface,InputStreamProviderInterface, Remote {
	
	/**
	 * Get the abstract string associated with this package.
	 * @return the abstract string associated with this package.
	 */
	public String getAbstract()	throws IllegalStateException, TransportException, RemoteException;

	/**
	 * Sets the abstract string associated with this package.
	 * @param  abstractString
	 *            an abstract string to be associated with this package.
	 */
	public void setAbstract(String abstractString) throws IllegalStateException, RemoteException;

	/**
	 * Get the expiration date, in milliseconds from January 1, 1970 for this package.
	 * @return the expiration date, in milliseconds from January 1, 1970 for this package.
	 */
	public long getExpirationDateTime() throws IllegalStateException, TransportException, RemoteException;

	/**
	 * Sets the expiration date, in milliseconds from January 1, 1970 for this package.
	 * @param dateTime
	 *            the expiration date, in milliseconds from January 1, 1970 for this package.
	 */
	public void setExpirationDateTime(long dateTime)	throws IllegalStateException, RemoteException;

	/**
	 * Get the creation date, in milliseconds from January 1, 1970 for this package.
	 * @return the creation date, in milliseconds from January 1, 1970 for this package.
	 */
	public long getCreationDateTime() throws IllegalStateException, TransportException, RemoteException;

	/**
	 * Get the zip file object name for this package. May be null or an empty string.
	 * @return the zip file object name for this package. May be null or an empty string.
	 */
	public String getName() throws IllegalStateException, TransportException, RemoteException;
	
	/**
	 * Sets the zip file object name for this package. May be null or an empty string.
	 * @param name the zip file object name for this package. May be null or an empty string.
	 */
	public void setName(String name) throws IllegalStateException,	RemoteException;


	/**
	 * Gets entry specified by the parameter index.
	 * @param index the index of the entry in the list of entries for this package.
	 */
	public EntryInterface getEntry(int index) throws IllegalStateException,	RemoteException, TransportException;

	/**
	 * Gets entry specified by the parameter name.
	 * @param name
	 *            the zip entry name to retrieve.
	 */
	public EntryInterface getEntry(String name) throws IllegalStateException,	RemoteException, TransportException;

	/**
	 * Returns an array of EntryInterface objects which describe the contents of this package.
	 * @return an array of EntryInterface objects which describe the contents of this package.
	 */
	public EntryInterface[] getEntries() throws IllegalStateException,	RemoteException, TransportException;

	/**
	 * Adds a new entry to this package.
	 * @param entry the entry to add to this package.
	 */
	public void addEntry(EntryInterface entry) throws IllegalStateException,RemoteException;

	/**
	 * Returns true if this package is nested within another package.
	 * @return true if this package is nested within another package.
	 */
	public boolean isNested() throws RemoteException, IllegalStateException;

	/**
	 * Releases some/all resources held by this package.
	 */
	public void close() throws IllegalStateException, TransportException, RemoteException;

	/**
	 * Deletes this Result Package.
	 */
	public void delete() throws UnsupportedOperationException, TransportException, RemoteException;

	/**
	 * Get an EventData object for this package.
	 * An EventData object allows a Result Package to be distributed in an event.
	 * @return an EventData object for this package.
	 */
	public EventDataInterface getEventData() throws TransportException, RemoteException;
	
   /**
    * The meaning of the untyped argument is left to implementations. UnmarshalException is
    * declared because the call's data may fail to unmarshal across the RMI boundary.
    */
   public InputStream getInputStream(Object o) throws UnmarshalException, IOException, RemoteException, IllegalStateException;
   /**
    * Returns a remote stream type rather than java.io.InputStream, which is neither Serializable
    * nor Remote and cannot itself cross an RMI call.
    */
   public RemoteInputStreamInterface getRemoteInputStream(Object o) throws IOException, RemoteException, IllegalStateException;
   /**
    * No-argument form. Like the other accessors here, it declares IllegalStateException and
    * RemoteException, as every method of a Remote interface must declare RemoteException.
    */
   public InputStream getInputStream() throws IOException, RemoteException, IllegalStateException;
   /**
    * Returns Object rather than boolean, so the meaning of the result is defined by
    * implementations. It declares UnmarshalException like getInputStream(Object).
    */
   public Object hasInputStream() throws UnmarshalException, RemoteException;


}
