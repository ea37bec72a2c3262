package com.ralnoro.services.user;

import java.security.BasicPermission;
import java.security.Permission;
import java.security.PermissionCollection;

/**
 * This class is used to determine credential access as a privileged action.
 * The implies method always returns true if the permission is a CredentialPermission.
 */
public class CredentialPermission extends BasicPermission {
	
	/**
	 * Fixed serial form; change it only if old serialized permissions must stop deserializing.
	 */
	private static final long serialVersionUID = 2365631134008293710L;

	public CredentialPermission() {
		super("ReadCredential");
	}

	public CredentialPermission(String name) {
		super(name);
	}

	public CredentialPermission(String name, String actions) {
		super(name, actions);
	}
	
	/**
	 * Any CredentialPermission implies any other, whatever its name or actions.
	 */
	public boolean implies(Permission permission) {
		if ( permission instanceof CredentialPermission ) {
			return true;
		}
		return false;
	}
	
	/**
	 * All instances are equal, so hashCode returns a constant to stay consistent with equals.
	 */
	public boolean equals(Object obj) {
		return (obj instanceof CredentialPermission);
	}
	public int hashCode() {
		return 1;
	}
	/**
	 * Always reports the same action, whatever was passed to the constructor.
	 */
	public String getActions() {
		return "ReadCredential";
	}
	public PermissionCollection newPermissionCollection() {
		return new CredentialPermissionCollection();
	}
}
