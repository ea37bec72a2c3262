/*
 * Stores the shared state of workflow objects in plain fields that only the full constructor
 * fills, along with an attribute map that callers can read, replace or add to. Equality and
 * hashing both depend on the id alone. An object with a null id is therefore equal only to itself
 * and hashes by identity, which keeps the two methods consistent.
 */
package com.ralnoro.workflow.framework.client.impl;

import com.ralnoro.workflow.framework.client.WorkflowCommon;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What every workflow object has: an id, a label and description (or the labeled entities and
 * resource bundle keys they are read from) and name/value attributes. Objects of one class are
 * equal when their ids are.
 */
public abstract class WorkflowCommonObject implements WorkflowCommon, Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String label;

	private String description;

	private String labeledEntityIdForName;

	private String labeledEntityIdForDescription;

	private String resourceBundleKeyForName;

	private String resourceBundleKeyForDescription;

	/**
	 * Starts as an empty HashMap, but setAttributes can replace it with null, so getAttribute and
	 * setAttribute both check for null before using it.
	 */
	private Map<String, String> attributes = new HashMap<String, String>();

	/**
	 * Leaves every string field null, id included, so an object built this way is equal only to
	 * itself.
	 */
	protected WorkflowCommonObject() {
	}

	protected WorkflowCommonObject(String id, String label, String description, String labeledEntityIdForName,
			String labeledEntityIdForDescription, String resourceBundleKeyForName,
			String resourceBundleKeyForDescription) {
		this.id = id;
		this.label = label;
		this.description = description;
		this.labeledEntityIdForName = labeledEntityIdForName;
		this.labeledEntityIdForDescription = labeledEntityIdForDescription;
		this.resourceBundleKeyForName = resourceBundleKeyForName;
		this.resourceBundleKeyForDescription = resourceBundleKeyForDescription;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getLabeledEntityIdForName() {
		return labeledEntityIdForName;
	}

	@Override
	public String getLabeledEntityIdForDescription() {
		return labeledEntityIdForDescription;
	}

	@Override
	public String getResourceBundleKeyForName() {
		return resourceBundleKeyForName;
	}

	@Override
	public String getResourceBundleKeyForDescription() {
		return resourceBundleKeyForDescription;
	}

	@Override
	public Map<String, String> getAttributes() {
		// Returns the object's own map, or null after setAttributes(null); changes made through it
		// show up in getAttribute.
		return attributes;
	}

	@Override
	public String getAttribute(final String key) {
		return (null == attributes) ? null : attributes.get(key);
	}

	/**
	 * Replaces the attributes with the given map (kept as given, null included).
	 */
	public void setAttributes(Map<String, String> attributes) {
		this.attributes = attributes;
	}

	/**
	 * Recreates an empty HashMap when the map was set to null, then puts the pair; a value already
	 * stored under the same key is overwritten.
	 */
	public void setAttribute(String key, String value) {
		if (null == attributes) {
			attributes = new HashMap<String, String>();
		}
		attributes.put(key, value);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Requires the exact same runtime class, so two different subclasses with the same id are
		// never equal; a null id makes the object unequal to everything except itself.
		if (null == obj || obj.getClass() != getClass() || null == id) {
			return false;
		}
		return id.equals(((WorkflowCommonObject) obj).id);
	}

	@Override
	public int hashCode() {
		// The identity hash for a null id matches equals, which treats such an object as equal
		// only to itself.
		return (null == id) ? System.identityHashCode(this) : id.hashCode();
	}
}
