package com.ralnoro.svcs.common.client.dao.omr.mapping;

import java.io.Serializable;

/**
 * How one attribute of a content class maps to metadata: the attribute's name (its setter and
 * getter are "set" and "get" plus the name), the argument type that picks the attribute processor
 * (such as "String", "Date" or "MetadataIdentifier", or the name of a mapped class), and the
 * metadata attribute or path it is read from and written to (such as "@Name" or "&Source@Attr").
 */
public class AttributeMapping implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String attributeName;
	private final String argType;
	private final String metadataAttribute;

	public AttributeMapping(String attributeName, String argType, String metadataAttribute) {
		this.attributeName = attributeName;
		this.argType = argType;
		this.metadataAttribute = metadataAttribute;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public String getArgType() {
		return argType;
	}

	public String getMetadataAttribute() {
		return metadataAttribute;
	}
}
