package com.ralnoro.svcs.commons;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.springframework.util.Assert;

/**
 * Only objectType and identifier are serialized. objectTypeId is transient and rebuilt in
 * readObject.
 */
public final class ObjectIdentity implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Unique identifier for object within <tt>objectType</tt> */
	private String identifier;

	/** Unique identifier of object type */
	private String objectType;
	
	/**
	 * Every constructor and setter keeps this in step with objectType. The no-arg constructor
	 * leaves it at 0 with objectType null.
	 */
	private transient long objectTypeId;

	/**
	 * Constructor.
	 */
	public ObjectIdentity() {
	}
	
	/**
	 * Constructor.
	 * 
	 * @param objectTypeId
	 *            Unique identifier of object type
	 * @param identifier
	 *            Unique identifier for object within <tt>objectType</tt>
	 */
	public ObjectIdentity(String objectTypeId, String identifier) {
		Assert.hasText(objectTypeId, "ObjectType required");
		Assert.hasText(identifier, "Identifier required");
		// Long.valueOf throws NumberFormatException for non-numeric text such as "12a".
		this.objectTypeId = Long.valueOf(objectTypeId);
		this.objectType = objectTypeId;
		this.identifier = identifier;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param objectTypeId
	 *            Unique identifier of object type
	 * @param identifier
	 *            Unique identifier for object within <tt>objectType</tt>
	 */
	public ObjectIdentity(long objectTypeId, String identifier) { 
		Assert.hasText(identifier, "Identifier required");
		this.objectTypeId = objectTypeId;
		this.objectType = Long.toString(objectTypeId);
		this.identifier = identifier;
	}

	public ObjectIdentity(Identifiable identifiable) {
		this(identifiable.getObjectType(), identifiable.getId());
	}

	/**
	 * Obtains the identity of the object type represented by this object.
	 * 
	 * @return Unique numeric id of the object type
	 */
	public long getObjectType() { 
		return objectTypeId;
	}

	/**
	 * Obtains the identity of the object represented by this object.
	 * 
	 * @return Unique String id for object within <tt>objectType</tt>
	 */
	public String getId() {
		return identifier;
	}
	
	public void setId(String identifier) { 
		this.identifier = identifier;
	}
	
	public void setObjectType(String objectTypeId) { 
		this.objectTypeId = Long.valueOf(objectTypeId);
		this.objectType = objectTypeId;
	}
	
	public void setObjectType(long objectTypeId) { 
		this.objectTypeId = objectTypeId;
		this.objectType = Long.toString(objectTypeId);
	}
	
	private void readObject( ObjectInputStream ois ) throws IOException, ClassNotFoundException {
		ois.defaultReadObject();
		// Restores the transient numeric id from the serialized string, so "42" becomes 42.
		this.objectTypeId = Long.valueOf(this.objectType);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final ObjectIdentity other = (ObjectIdentity) obj;
		if (identifier == null) {
			if (other.identifier != null)
				return false;
		} else if (!identifier.equals(other.identifier))
			return false;
		// Compares the numeric id, not the string, so type "007" equals type "7".
		if (objectTypeId != other.objectTypeId)
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((identifier == null) ? 0 : identifier.hashCode());
		// Hashes the same two fields equals compares, keeping equal objects in the same bucket.
		result = prime * result + new Long(objectTypeId).hashCode();
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append( super.toString() + " [" );
		sb.append( "identifier=" + getId() + "; ");
		sb.append( "objectType=" + getObjectType() );
		return sb.toString();
	}
}
