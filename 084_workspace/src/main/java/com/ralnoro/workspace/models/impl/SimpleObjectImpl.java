package com.ralnoro.workspace.models.impl;

import com.ralnoro.workspace.models.SimpleObject;

/**
 * SimpleObjectImpl is the default implementation of the SimpleObject interface
 */
public class SimpleObjectImpl implements SimpleObject {

	/**
	 * These fields are package-visible so SimpleBrowseObjectImpl can reassign them when it wraps a
	 * different browse object.
	 */
	String m_sName;
	String m_sID;
	String m_sMetadataType;
	String m_sPublicType;	
	/**
	 * Shared by all instances.
	 */
	private static PublicObjectFilter m_publicObjectFilter= new PublicObjectFilter();

	/**
	 * Creates an instance of SimpleObjectImpl
	 * @param name the name of the simple object
	 * @param id the repository identifier of the simple object
	 * @param metadataType the metadata type of the simple object
	 * @param publicType the public type of the simple object
	 */
	public SimpleObjectImpl(String name, String id, String metadataType, String publicType) {
		m_sName = name;
		m_sID = id;
		m_sMetadataType = metadataType;
		m_sPublicType = publicType;
	}
	
	/**
	 * gets the repository identifier of the simple object
	 * @return the repository identifier of the simple object
	 */
	public String getID() {
		return m_sID;
	}

	/**
	 * gets the metadata type of the simple object
	 * @return the metadata type of the simple object
	 */
	public String getMetadataType() {
		return m_sMetadataType;
	}

	/**
	 * gets the name of the simple object
	 * @return the name of the simple object
	 */
	public String getName() {
		return m_sName;
	}

	/**
	 * gets the public type of the simple object
	 * @return the public type of the simple object
	 */
	public String getPublicType() {
		return m_sPublicType;
	}

	/**
	 * gets whether or not the simple object is a public object
	 * @return whether or not the simple object is a public object
	 */
	public boolean isPublicObject() {
		// Asks the metadata server on every call, so the result depends on the current user
		// context.
		return m_publicObjectFilter.accept(this);
	}	
	
	/**
	 * Determines whether the object has a new id
	 * @return true if the id contains a '$'
	 */
	public boolean isNew() {
		// A null ID counts as not new.
		return m_sID != null && m_sID.contains("$");
	}

	public String toString() {
		// Any missing field prints as "null".
		return m_sName + " (" + m_sPublicType + "): " + m_sID; 
	}
}
