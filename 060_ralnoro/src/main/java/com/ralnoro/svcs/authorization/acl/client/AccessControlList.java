package com.ralnoro.svcs.authorization.acl.client;

import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents an access control list (ACL). An ACL contains a list
 * of ACE objects for a particular object. An ACL also has an owner as well as
 * a Parent ACL ID from which it inherits.
 *
 */
public class AccessControlList implements Serializable {
	private static final long serialVersionUID = 1L;

	private ObjectIdentity parentId;
	/**
	 * Only the empty constructor starts with an empty list. The other constructor and setAces keep
	 * whatever list they are given, including null or a fixed-size list.
	 */
	private List<AccessControlEntry> aces = new ArrayList<>();
	private AuthorizationPrincipal owner;
	/**
	 * Defaults to false when the empty constructor is used.
	 */
	private boolean inheritable;

	/**
	 * Empty Constructor
	 */
	public AccessControlList() {
		// Intentionally empty;
	}

	/**
	 * Creates an AccessControlList object initialized with the given params.
	 *
	 * @param aces
	 *            A list of access control entries for the ACL
	 * @param owner
	 *            The owner of the ACL
	 * @param parentId
	 *            The ACL that this ACL inherits from
	 * @param inheritable
	 *            Whether this ACL can be inherited by another ACL
	 */
	public AccessControlList(List<AccessControlEntry> aces, AuthorizationPrincipal owner,
			ObjectIdentity parentId, boolean inheritable) {
		// The list is kept by reference, so later changes by the caller show up here.
		this.aces = aces;
		this.owner = owner;
		this.parentId = parentId;
		this.inheritable = inheritable;
	}

	/**
	 * Returns the owner of this ACL
	 *
	 * @return the owner of this ACL
	 */
	public AuthorizationPrincipal getOwner() {
		return owner;
	}

	/**
	 * Sets the owner of this ACL
	 *
	 * @param owner
	 *            The owner of this ACL
	 */
	public void setOwner(AuthorizationPrincipal owner) {
		this.owner = owner;
	}

	/**
	 * Returns a list of all access control entries for this ACL
	 *
	 * @return a list of all access control entries for this ACL
	 */
	public List<AccessControlEntry> getAces() {
		// Returns the stored list itself, not a copy.
		return aces;
	}

	/**
	 * Sets the list of access control entries for this ACL
	 *
	 * @param entries
	 *            The list of access control entries for this ACL
	 */
	public void setAces(List<AccessControlEntry> entries) {
		this.aces = entries;
	}

	/**
	 * Sets the Parent ACL ID
	 *
	 * @param parentAclId
	 *            The Parent ACL ID of this ACL
	 */
	public void setParentAclId(ObjectIdentity parentAclId) {
		// May be null. AceCreatingInterceptor leaves it null when no parent resolves.
		this.parentId = parentAclId;
	}

	/**
	 * Returns the Parent ACL ID
	 *
	 * @return ObjectIdentity of this ACLs Parent
	 */
	public ObjectIdentity getParentAclId() {
		return parentId;
	}

	/**
	 * Sets whether this ACL is inheritable
	 *
	 * @param inheritable
	 *            Whether this ACL can be inherited by another ACL
	 */
	public void setInheritable(boolean inheritable) {
		this.inheritable = inheritable;
	}

	/**
	 * Returns whether this ACL is inheritable
	 *
	 * @return Whether this ACL can be inherited by another ACL
	 */
	public boolean isInheritable() {
		return inheritable;
	}
}
