/*
 * Derives an object's numeric type and string id, first through Identifiable and otherwise by
 * reflectively calling getObjectType or getId. It converts these into a Spring ACL ObjectIdentity
 * or the project's own ObjectIdentity. Reflection failures are logged and give null, which the
 * builder methods turn into a RuntimeException. Spring identities hold the type as a decimal
 * string, so converting back parses it.
 */
package com.ralnoro.svcs.authorization.client;

import com.ralnoro.svcs.commons.Identifiable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;
import org.springframework.security.acls.domain.ObjectIdentityImpl;
import org.springframework.security.acls.model.ObjectIdentity;
import org.springframework.util.ReflectionUtils;

public class ObjectIdentityUtilities {

	private static final Logger logger = Logger.getLogger(ObjectIdentityUtilities.class);

	/**
	 * obj must not be null: for null the instanceof test fails and getClass throws
	 * NullPointerException.
	 */
	public static Long getObjectType(Object obj) {
		if (obj instanceof Identifiable) {
			Identifiable idObj = (Identifiable) obj;

			return idObj.getObjectType();
		}

		Method getObjectTypeMethod = ReflectionUtils.findMethod(obj.getClass(), "getObjectType");

		try {
			// Both Long and primitive long return types are accepted, because invoke boxes a long
			// result. Any other return type falls through to null without a log entry.
			if ((getObjectTypeMethod != null) && (Long.class.isAssignableFrom(getObjectTypeMethod.getReturnType()) || (long.class.isAssignableFrom(getObjectTypeMethod.getReturnType())))) {
				return (Long) getObjectTypeMethod.invoke(obj);
			}
		} catch (IllegalArgumentException e) {
			logger.warn("Could not invoke getObjectType method for type " + obj.getClass(), e);
		} catch (IllegalAccessException e) {
			logger.warn("Could not invoke getObjectType method for type " + obj.getClass(), e);
		} catch (InvocationTargetException e) {
			logger.warn("Could not invoke getObjectType method for type " + obj.getClass(), e);
		}

		return null;
	}

	public static String getObjectId(Object obj) {
		if (obj instanceof Identifiable) {
			Identifiable idObj = (Identifiable) obj;

			return idObj.getId();
		}

		Method getIdMethod = ReflectionUtils.findMethod(obj.getClass(), "getId");

		try {
			if (getIdMethod != null) {
				// Any return type is accepted and turned into text, so an Integer id of 42 becomes
				// "42".
				Object id = getIdMethod.invoke(obj);

				if (id == null) {
					return null;
				} else {
					return id.toString();
				}
			}
		} catch (IllegalArgumentException e) {
			logger.warn("Could not invoke getId method for type " + obj.getClass(), e);
		} catch (IllegalAccessException e) {
			logger.warn("Could not invoke getId method for type " + obj.getClass(), e);
		} catch (InvocationTargetException e) {
			logger.warn("Could not invoke getId method for type " + obj.getClass(), e);
		}

		return null;
	}

	public static ObjectIdentity getSpringObjectIdentity(Object obj) {
		Long objectType = getObjectType(obj);
		String id = getObjectId(obj);
		
		if ((objectType == null) || (id == null)) {
			throw new RuntimeException("Could not generate Spring ObjectIdentity for class " + obj.getClass());
		}

		// For type 7 and id "abc" this builds a Spring identity with type "7" and identifier
		// "abc".
		return new ObjectIdentityImpl(Long.toString(objectType.longValue()), id);
	}

	public static com.ralnoro.svcs.commons.ObjectIdentity getSasObjectIdentity(Object obj) {
		
		if (obj instanceof ObjectIdentity){
			ObjectIdentity springOid = (ObjectIdentity) obj;
			// The Spring type must be a decimal string, or parseLong throws NumberFormatException.
			return new com.ralnoro.svcs.commons.ObjectIdentity(Long.parseLong(springOid.getType()), springOid.getIdentifier().toString());			
		}
		
		Long objectType = getObjectType(obj);
		String id = getObjectId(obj);
		
		if ((objectType == null) || (id == null)) {
			throw new RuntimeException("Could not generate Spring ObjectIdentity for class " + obj.getClass());
		}

		return new com.ralnoro.svcs.commons.ObjectIdentity(objectType, id);
	}

	public static ObjectIdentity getSpringObjectIdentityFromSasObjectIdentity(
			com.ralnoro.svcs.commons.ObjectIdentity objId) {
		// Reverse of the conversion above: type 7 becomes the string "7".
		return new ObjectIdentityImpl(Long.toString(objId.getObjectType()), objId.getId());
	}


}
