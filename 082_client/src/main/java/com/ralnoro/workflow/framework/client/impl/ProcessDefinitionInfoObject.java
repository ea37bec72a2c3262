package com.ralnoro.workflow.framework.client.impl;

import com.ralnoro.workflow.framework.client.ProcessDefinitionInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * Process definitions describe the life cycle of a work flow. Now a definition
 * includes the attributes, that are optional and map of property name to
 * property value. (e.g. purpose of this process)
 */
public class ProcessDefinitionInfoObject extends WorkflowCommonObject implements
		Serializable, ProcessDefinitionInfo {

	/**
	 * Serial version UID used to identify this object when saving and restoring
	 * to local storage.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * process instance information has a version.
	 */
	private String version;

	/**
	 * Default constructor for serialization.
	 */
	public ProcessDefinitionInfoObject() {
	}

	/**
	 * One per instance.
	 * 
	 * @param id
	 *            Object's id.
	 * @param label
	 *            Defines our unique label for this object.
	 * @param description
	 *            Provides detailed information about this objects purpose, role
	 *            and other information a user or process good need to know when
	 *            first interacting or binding to this data object info.
	 * @param version
	 *            represents the version
	 * @param attributes
	 *            set of attributes to define process properties.
	 */
	public ProcessDefinitionInfoObject(String id, String label,
			String description, String version, Map<String, String> attributes) {
		// The four labeled-entity and resource-bundle arguments are passed as null, so only the
		// plain label and description are supplied.
		this(id, label, description, null, null, null, null, version, attributes);
	}

	/**
	 * One instance constructor initializes all the fields.
	 * 
	 * @param id
	 *            Object's id.
	 * @param label
	 *            Defines our unique label for this object.
	 * @param description
	 *            Provides detailed information about this objects purpose, role
	 *            and other information a user or process good need to know when
	 *            first interacting or binding to this data object info.
	 * @param labeledEntityIdForName
	 *            The id (if present) of the Labeled entity associated with this
	 *            data object. If this is used then the properties service will
	 *            expect the label to be located in resource bundles or name of
	 *            a labeled entity.
	 * @param labeledEntityForDescription
	 *            The id (if present) of the Labeled entity associated with this
	 *            data object. If this is used then the properties service will
	 *            expect the description to be located in resource bundles or a
	 *            labeled entity.
	 * @param resourceBundleKeyForName
	 *            (if present) of the Label in resource bundles
	 * @param resourceBundleKeyForDescription
	 *            (if present) of the description in resource bundles
	 * @param version
	 *            represents the version
	 * @param attributes
	 *            set of attributes to define process properties.
	 */
	public ProcessDefinitionInfoObject(String id, String label,
			String description, String labeledEntityIdForName,
			String labeledEntityForDescription,
			String resourceBundleKeyForName,
			String resourceBundleKeyForDescription, String version,
			Map<String, String> attributes) {
		super(id, label, description, labeledEntityIdForName,
				labeledEntityForDescription, resourceBundleKeyForName,
				resourceBundleKeyForDescription);
		// version is stored without a check and may be null. The setter below replaces it the same
		// way.
		this.version =version;
		// attributes is passed on as given, including null. The TaskDataObject constructor skips
		// this call when the map is null.
		super.setAttributes(attributes);
	}

	
	/**
	 * represents the version.
	 * @param version version.
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ralnoro.workflow.framework.client.ProcessDefinitionInfo#getVersion
	 * ()
	 */
	@Override
	public String getVersion() {
		return version;
	}

 

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Shows only the label and id; version and attributes do not appear.
		return "ProcessDefinitionInfoObject: label: " + getLabel() + "  ID: " + getId();
	}

}
