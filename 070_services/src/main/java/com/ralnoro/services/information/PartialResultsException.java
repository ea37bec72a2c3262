package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class represents the base type of a exception thrown when only part of a results set has been obtained.<br/> 
 * This is normally thrown by the Fetch methods<br/> 
 * care should be given in reading the information from this class as it could contain some information<br/> 
 * which is valid.  If the results type is a map of lists then each list entry will contain exceptions as well as valid information<br/>
 */
public abstract class PartialResultsException
    extends ServiceException {
	/**
	 * The internal object payload.
	 */
	protected Object _payload=null;
	public PartialResultsException() {
		super();
	}

	public PartialResultsException(String message) {
		super(message);
	}

	/**
	 * Only this constructor sets the payload; the other constructors leave it null.
	 */
	public PartialResultsException(Object results, String message) {
		super(message);
		this._payload=results;
	}

	/**
	 * Returns an array of Exceptions raised during the fetch of metadata.
	 * 
	 * @return java.lang.Throwable[]
	 */

	public Throwable[] getExceptions() {
		// Returns a snapshot in the order the exceptions were added. It is empty when none were
		// added, and later additions do not change it.
		Throwable[] exceptions = new Throwable[this._exceptions.size()];
		Iterator it = this._exceptions.iterator();
		int i = 0;
		while (it.hasNext()) {
			exceptions[i] = (Throwable) it.next();
			i++;
		}
		return exceptions;
	}

	/**
	 * Adds an exception to the exceptions stack.
	 * 
	 * @param t
	 *            java.lang.Throwable
	 */

	public void addException(Throwable t) {
		this._exceptions.add(t);
	}

	/**
	 * Returns the description of the first recorded exception.
	 * 
	 * 
	 * @return java.lang.String
	 *  */
	public String getMessage() {
		// With no exceptions added, the constructor message is returned. Otherwise the result is a newline followed by
		// the first exception's toString, e.g. "\njava.io.IOException: x".
		if (this._exceptions.isEmpty()) {
			return super.getMessage();
		}
		StringBuffer buffer = new StringBuffer();
		int i=0;
		for (i = 0; i < this._exceptions.size(); i++) {
		}
		buffer.append("\n");
		Throwable ex=(Throwable) this._exceptions.get(0);
		buffer.append(ex.toString());
		return buffer.toString();
	}

	private ArrayList _exceptions = new ArrayList();
}
