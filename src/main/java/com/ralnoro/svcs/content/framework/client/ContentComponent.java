package com.ralnoro.svcs.content.framework.client;

import com.ralnoro.svcs.commons.Identifiable;

import java.util.Date;

/**
 * The attributes every object of the content repository has: name, description, who created
 * and changed it and when, its object type, and the internal version that an update must match.
 * A descriptor holds these attributes only and cannot be written back.
 */
public class ContentComponent extends Node implements Identifiable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String description;
	private Date creationDate;
	private Date modifiedDate;
	private String createdBy;
	private String modifiedBy;
	private long objectType;
	private String objectTypeName;
	private long internalVersion;
	private boolean descriptor;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public long getObjectType() {
		return objectType;
	}

	public void setObjectType(long objectType) {
		this.objectType = objectType;
	}

	public String getObjectTypeName() {
		return objectTypeName;
	}

	public void setObjectTypeName(String objectTypeName) {
		this.objectTypeName = objectTypeName;
	}

	public long getInternalVersion() {
		return internalVersion;
	}

	public void setInternalVersion(long internalVersion) {
		this.internalVersion = internalVersion;
	}

	public boolean isDescriptor() {
		return descriptor;
	}

	public void setDescriptor(boolean descriptor) {
		this.descriptor = descriptor;
	}
}
