package com.ralnoro.workspace.models.impl;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.models.SimpleBrowseObject;

/**
 * SimpleBrowseObjectImpl is the implementation of the SimpleBrowseObject interface
 * used to wrap a browse tree node to make it easier to write tree models
 */
public class SimpleBrowseObjectImpl extends SimpleObjectImpl implements
		SimpleBrowseObject {
	private boolean m_bFolder;
	private BrowseMetadataInterface m_browseObject;

	/**
	 * Creates an instance of SimpleBrowseObjectImpl by wrapping the given browse metadata object
	 * @param browseObject the browse metadata object to wrap
	 */
	public SimpleBrowseObjectImpl(BrowseMetadataInterface browseObject) {
		// The public type comes from the "PublicType" property and may be null.
		super(browseObject.getName(), browseObject.getReposId(), browseObject
				.getNativeType(), (String) browseObject.get("PublicType"));
		m_browseObject = browseObject;
		// Cached here, so it must be recomputed whenever the wrapped object or its public type
		// changes.
		m_bFolder = ("Folder".equals(m_sPublicType));
	}

	public String getISEntityKey() {
		return m_browseObject.getISEntityKey();
	}

	/**
	 * Read from the wrapped object on each call, unlike the name, ID and types cached in the
	 * superclass.
	 */
	public String getChangeState() {
		return (String) m_browseObject.get("ChangeState");
	}

	public String getLockedBy() {
		return (String) m_browseObject.get("LockedBy");
	}

	public boolean isAFolder() {
		return m_bFolder;
	}

	/**
	 * gets the wrapped browse object
	 * @return the browse object
	 */
	public BrowseMetadataInterface getBrowseObject() {
		return m_browseObject;
	}

	/**
	 * sets the wrapped browse object
	 * @param object the new browse object to wrap
	 */
	public void setBrowseObject(BrowseMetadataInterface object) {
		// Every cached field is refreshed so it matches the new object; otherwise the name, ID,
		// types and folder flag would describe the old one.
		m_browseObject = object;
		m_sName= m_browseObject.getName();
		m_sID =m_browseObject.getReposId();
		m_sMetadataType = m_browseObject.getNativeType();
		m_sPublicType = (String) m_browseObject.get("PublicType");
		m_bFolder = ("Folder".equals(m_sPublicType));
	}

}
