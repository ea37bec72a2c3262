package com.ralnoro.svcs.content.navigation.client;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;

import java.io.Serializable;

/**
 * A place in the navigation tree of the content repository: its id and object type, the content
 * object found there, the identity of its parent and its path.
 */
public class NavigationNode implements Serializable, Identifiable {
	private static final long serialVersionUID = 1L;

	private String id;
	private long objectType;

	private ContentComponent contentObject;
	private ObjectIdentity parentId;
	private String navigationPath;

	public ContentComponent getContentObject() {
		return contentObject;
	}

	public void setContentObject(ContentComponent contentObject) {
		this.contentObject = contentObject;
	}

	public ObjectIdentity getParentId() {
		return parentId;
	}

	public void setParentId(ObjectIdentity parentId) {
		this.parentId = parentId;
	}

	public String getNavigationPath() {
		return navigationPath;
	}

	public void setNavigationPath(String navigationPath) {
		this.navigationPath = navigationPath;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getObjectType() {
		return objectType;
	}

	public void setObjectType(long objectType) {
		this.objectType = objectType;
	}
}
