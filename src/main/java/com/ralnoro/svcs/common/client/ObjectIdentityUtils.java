package com.ralnoro.svcs.common.client;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectIdentity;

/**
 * Makes the identities that the content services look objects up by.
 */
public final class ObjectIdentityUtils {

	private ObjectIdentityUtils() {
	}

	/**
	 * @return the identity (id and object type) of the object
	 */
	public static ObjectIdentity createObjectIdentity(Identifiable object) {
		ObjectIdentity identity = new ObjectIdentity();
		identity.setId(object.getId());
		identity.setObjectType(object.getObjectType());
		return identity;
	}
}
