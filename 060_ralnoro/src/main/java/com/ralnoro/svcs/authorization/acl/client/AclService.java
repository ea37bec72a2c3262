package com.ralnoro.svcs.authorization.acl.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

/**
 * An interface that manages access control lists (ACLs).
 *
 */
public interface AclService {

	/**
	 * This method creates a new access control list from the following parameters:
	 *
	 * @param id
	 *            The ObjectId of the ACL to create
	 * @param acl
	 *            The AccessControlList object to create
	 *
	 * @return the created AccessControlList object
	 */
	public AccessControlList createAcl(ObjectIdentity id, AccessControlList acl);

	/**
	 * This method returns an access control list based on the input parameters:
	 *
	 * @param id
	 *            The ObjectId of the ACL to retrieve
	 *
	 * @return The requested AccessControlList object
	 */
	public AccessControlList getAcl(ObjectIdentity id);

	/**
	 * This method updates an ACL based on the input parameters:
	 *
	 * @param id
	 *            The ObjectId of the ACL to update
	 * @param acl
	 *            The AccessControlList to update
	 *
	 * @return The updated AccessControlList
	 */
	public AccessControlList updateAcl(ObjectIdentity id, AccessControlList acl);

	/**
	 * Deletes an AccessControlList
	 *
	 * @param id
	 *            The Object Identity of the AccessControlList
	 * @param deleteChildren
	 *            Whether to recursively delete all descendants.
	 */
	public void deleteAcl(ObjectIdentity id, boolean deleteChildren);

	/**
	 * Checks whether an AccessControlList exists
	 *
	 * @param id
	 *            The Object Identity of the AccessControlList
	 *
	 * @return true if an ACL exists for the given Object Identity
	 */
	public boolean aclExists(ObjectIdentity id);

}
