package com.ralnoro.metadata.logical;

/**
 * This interface is implemented by some kind of logical thing, for example a
 * copy and paste operation - parts of which afford interaction and prompting.
 * <p>
 * Here is provided an enhanced version of the interface that can also hold
 * user objects by key.
 * 
 */
public interface OperationUserInteraction2Interface extends
		OperationUserInteractionInterface {
	/**
	 * Store a user object under a key.
	 * 
	 * @param id
	 *            a unique key (any string)
	 * @param object
	 *            the data to store for the key
	 */
	public void setUserObject(String id, Object object);

	/**
	 * Get the user object previously set via the setter with the same ID.
	 * 
	 * @param id
	 *            the key
	 * @return the object set with the same ID
	 */
	public Object getUserObject(String id);

}
