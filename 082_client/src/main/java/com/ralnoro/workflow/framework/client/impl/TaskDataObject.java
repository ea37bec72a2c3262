package com.ralnoro.workflow.framework.client.impl;

import com.ralnoro.workflow.framework.client.DataFormatException;
import com.ralnoro.workflow.framework.client.DataObject;

import java.io.Serializable;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * A DataObject.Id does not have to be a GUID. It could be a user name or other
 * string. A data object holds a single typed value and may be linked to a
 * task. Note this is not thread safe.
 */
public class TaskDataObject extends WorkflowCommonObject implements DataObject,
		Serializable {

	/**
	 * Serial version UID to make this object serializable.
	 */ 
	private static final long serialVersionUID = 1L;

	/**
	 * Message displayed in case of missing information.
	 */
	
	private static final String  MISSING_ASSOCIATED_SCHEMA = "Missing associated schema.";
	/**
	 * Exception message.
	 */
	
	private static final String ACTUAL_TYPE = " Actual Type: ";
	/**
	 * Exception message.
	 */
	private static final String EXPECTED_TYPE = "ExpectedType: ";

	/**
	 * The type of the data item.
	 */
	private DataObject.ObjectType type;

	/** Value if the type is text. */
	private String textValue;

	/** Value if the type is Number. */
	private Number numberValue;

	/** value if the type is Date. */
	private Date dateValue;

	/** value if the type is an item list. */
	private List<String> itemListValue;

	/** Value if the type is URL. */
	private URL urlValue;

	/** value if the type is email. */
	private String emailValue;

	/** value if the type is XML. */
	private String xmlValue;

	/** The id for the Task for which this data object is used. */
	private String taskId;

	/** the schema. */
	private String schema;

	/**
	 * Need a way to build its type once it is empty.
	 * 
	 * @param dataType
	 *            once set can not be set again. Set in the constructor
	 *            otherwise if anyone queries this object before values are set
	 *            they could get a null value.
	 */

	public TaskDataObject(DataObject.ObjectType dataType) {
		// The type is required by every constructor and has no setter, so it is fixed for the life
		// of the object. It decides which single value field the setters and getters accept.
		if (null == dataType) {
			throw new IllegalArgumentException("dataType must not be null!");
		}
		this.type = dataType;
	}

	
	/**
	 * Constructor that does not have to have any ids.
	 * @param type the object's data type
	 * @param label the text to display for this
	 * @param desc the text description for this object
	 */
	public TaskDataObject(ObjectType type, String label, String desc) {
		// The id is null here, so equals() below treats this object as equal only to itself until
		// an id is assigned elsewhere.
		super(null, label,  desc, null, null, null,null);
		if (null == type) {
			throw new IllegalArgumentException("dataType must not be null!");
		}
		this.type = type;
	}
	
	/**
	 * @param type once set can not be set again.
	 * @param id preferably a GUID but not a requirement
	 * @param label the text to display for this
	 * @param desc the text description for this object
	 * @param labeledEntityIdForName  this is the id of a labeled entity in the content repository.
	 * @param labeledEntityForIdForDescription  this is the id of a labeled entity in the content repository
	 *    for the description.
	 * @param resourceBundleKeyForName  this defines the key in the resource bundle for the name.
	 * @param resourceBundleKeyForDescription  this defines the key in the resource bundle for the description.
	 *  @param attributes value that defines extra characteristics about this object.
	 */
	public TaskDataObject(DataObject.ObjectType type, String id, String label, String desc,
			String labeledEntityIdForName, String labeledEntityForIdForDescription, 
			String resourceBundleKeyForName, String resourceBundleKeyForDescription, Map<String,String>attributes) {
		super(id, label,  desc, labeledEntityIdForName, labeledEntityForIdForDescription
				, resourceBundleKeyForName , resourceBundleKeyForDescription);
		if (null == type) {
			throw new IllegalArgumentException("dataType must not be null!");
		}
		this.type = type;
		// A null map leaves the inherited attributes untouched instead of passing null on.
		if (null != attributes) {
			super.setAttributes(attributes);
		}
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#getType()
	 */
	@Override
	public DataObject.ObjectType getType() {
		return type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#getTaskId()
	 */
	@Override
	public String getTaskId() {
		return taskId;
	}

	/**
	 * @param taskId
	 *            The task id set for this dataObject.
	 */
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#setDate(java.util.Date)
	 */
	@Override
	public void setDate(Date dValue) throws DataFormatException {
		// Each type has its own field, so a value set for one type can never be read through
		// another type's getter. For example, setText on a NUMBER object throws before anything is
		// stored.
		if (null != type && type != DataObject.ObjectType.DATE) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.DATE + TaskDataObject.ACTUAL_TYPE
					+ type);
		}
		// does not copy but only stores reference.
		this.dateValue = dValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#getDate()
	 */
	@Override
	public Date getDate() throws DataFormatException {
		if (type != DataObject.ObjectType.DATE) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.DATE + TaskDataObject.ACTUAL_TYPE
					+ type);
		}
		// Returns the stored reference, so changes the caller makes to the Date also change this
		// object.
		return dateValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#setNumber(java.lang.
	 * Number)
	 */
	@Override
	public void setNumber(Number doubValue) throws DataFormatException {
		if (null != type && type != DataObject.ObjectType.NUMBER) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.NUMBER
					+ TaskDataObject.ACTUAL_TYPE + type);
		}

		// Any Number subclass is kept as given, with no conversion or copy.
		this.numberValue = doubValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#getNumber()
	 */
	@Override
	public Number getNumber() throws DataFormatException {
		if (type != DataObject.ObjectType.NUMBER) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.NUMBER
					+ TaskDataObject.ACTUAL_TYPE + type);
		}
		return numberValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#setText(java.lang.String
	 * )
	 */
	@Override
	public void setText(String txtValue) throws DataFormatException {
		if (null != type && type != DataObject.ObjectType.TEXT) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.TEXT + TaskDataObject.ACTUAL_TYPE
					+ type);
		}
		this.textValue = txtValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#getText()
	 */
	@Override
	public String getText() throws DataFormatException {
		if (type != DataObject.ObjectType.TEXT) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.TEXT + TaskDataObject.ACTUAL_TYPE
					+ type);
		}
		return textValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#setEmail(java.lang.String
	 * )
	 */
	@Override
	public void setEmail(String emailAddress) throws DataFormatException {
		if (null != type && type != DataObject.ObjectType.EMAIL) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.EMAIL + TaskDataObject.ACTUAL_TYPE
					+ type);
		}
		this.emailValue = emailAddress;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#getEmail()
	 */
	@Override
	public String getEmail() throws DataFormatException {
		if (DataObject.ObjectType.EMAIL != type) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.EMAIL + TaskDataObject.ACTUAL_TYPE
					+ type);
		}
		return emailValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#setURL(java.net.URL)
	 */
	@Override
	public void setURL(URL url) throws DataFormatException {
		if (null != type && type != DataObject.ObjectType.URL) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.URL + TaskDataObject.ACTUAL_TYPE
					+ type);
		}
		this.urlValue = url;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#getURL()
	 */
	@Override
	public URL getURL() throws DataFormatException {
		if (type != DataObject.ObjectType.URL) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.URL + TaskDataObject.ACTUAL_TYPE
					+ type);
		}
		return urlValue;
	}

	/**
	 * @return the URL value as a string, or null if no URL is set.
	 * @throws DataFormatException if this is not a URL data object
	 */
	public String getUrlAsString() throws DataFormatException {
		// getURL() throws DataFormatException first if the type is not URL, so this method throws
		// for any non-URL object instead of returning null.
		URL url = getURL();
		if(null != url){
			return url.toString();
		}
		return null;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#setXMLValue(java.lang.
	 * String)
	 */
	@Override
	public void setXMLValue(String xml) throws DataFormatException {
		if (null != type && type != DataObject.ObjectType.XML_OBJECT) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.XML_OBJECT
					+ TaskDataObject.ACTUAL_TYPE + type);
		}
		// The schema must be set before any XML value. The required order is: construct with
		// XML_OBJECT, call setSchema with a non-empty string, then call setXMLValue.
		if (null == schema || 0 == schema.length()) {
			throw new DataFormatException(
					TaskDataObject.MISSING_ASSOCIATED_SCHEMA);
		}
		// Whitespace-only input is stored as null, and surrounding spaces are removed. For
		// example, "  <a/> " becomes "<a/>". The content is not checked against the schema.
		xmlValue = StringUtils.trimToNull(xml);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#getXMLValue()
	 */
	@Override
	public String getXMLValue() throws DataFormatException {
		if (type != DataObject.ObjectType.XML_OBJECT) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.XML_OBJECT
					+ TaskDataObject.ACTUAL_TYPE + type);
		}
		return xmlValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#setItemList(java.util.
	 * List)
	 */
	@Override
	public void setItemList(List<String> list) throws DataFormatException {
		if (null != type && type != DataObject.ObjectType.ITEM_LIST) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.ITEM_LIST
					+ TaskDataObject.ACTUAL_TYPE + type);
		}
		// The list reference is stored, not copied; later changes by the caller are visible
		// through getItemList().
		this.itemListValue = list;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#getItemList()
	 */
	@Override
	public List<String> getItemList() throws DataFormatException {
		if (type != DataObject.ObjectType.ITEM_LIST) {
			throw new DataFormatException(TaskDataObject.EXPECTED_TYPE
					+ DataObject.ObjectType.ITEM_LIST
					+ TaskDataObject.ACTUAL_TYPE + type);
		}
		return itemListValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#setSchema(java.lang.
	 * String )
	 */
	@Override
	public void setSchema(String schema) throws DataFormatException {
		// Only XML_OBJECT accepts a schema. A null or empty schema is accepted here but still
		// makes setXMLValue throw.
		if (DataObject.ObjectType.XML_OBJECT != type) {
			throw new DataFormatException(
					"Schema is defined only on XML objects. This data object is of type "
							+ type);
		}
		this.schema = schema;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.DataObject#getSchema()
	 */
	@Override
	public String getSchema() {
		return this.schema;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Shows only the label and id, never the typed value.
		return "DataObject: label: " + getLabel() + "  ID: " + getId();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Without an id, two distinct objects are never equal, even if every other field matches.
		// Once an id is set, the superclass comparison decides.
		if (getId() == null) {
			return false;
		} else {
			return super.equals(obj);
		}

	}

}
