package com.ralnoro.workflow.framework.client;

import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This class represents a data object defined in a Process Definition. Each
 * data object has metadata describing its name, data type, and referenced
 * schema, if applicable.
 */
public interface DataObject extends WorkflowCommon {

	/**
	 * This enum differentiates the different types of Data Object that are
	 * supported by the Workflow Engine.
	 */
	public static enum ObjectType {
		TEXT, NUMBER, DATE, ITEM_LIST, URL, EMAIL, XML_OBJECT;

		/**
		 * Maps a definition's data type name to a constant by exact, case-sensitive match. Three
		 * text names collapse into TEXT, so the original name cannot be recovered from the
		 * constant.
		 */
		public static ObjectType fromValue( String dataType ) {
			// Putting the literal first keeps a null dataType from throwing NullPointerException
			// here; null falls through to the IllegalArgumentException below.
			if ( "Date".equals( dataType ) ) {
				return DATE;
			}
			else if ( "Email".equals( dataType ) ) {
				return EMAIL;
			}
			else if ( "ItemList".equals( dataType ) ) {
				return ITEM_LIST;
			}
			else if ( "Number".equals( dataType ) ) {
				return NUMBER;
			}
			else if ( "URL".equals( dataType ) ) {
				return URL;
			}
			else if ( "XML Object".equals( dataType ) ) {
				return XML_OBJECT;
			}
			else if ( ("Short Text".equals( dataType )) ||
		                ("Long Text".equals( dataType )) ||
		                ("Text".equals( dataType )) ) {
				return TEXT;
			}
			else {
				// Any unmatched name, including null or a different letter case, ends here, and
				// the message carries the rejected value.
				throw new IllegalArgumentException(
						"Unsupported DataObject type: " + dataType);
			}
	    }
	}

	/**
	 * @return the TaskId that owns this particular DataObject.
	 */
	public String getTaskId();

	/**
	 * Returns the ObjectType representing the dataObject type.
	 * 
	 * @return dataObjectType
	 */
	public ObjectType getType();

	/**
	 * Sets the dataObject value as type java.util.Date.
	 * 
	 * @param date
	 * @throws DataFormatException
	 */
	public void setDate(Date date) throws DataFormatException;

	/**
	 * Returns the current dataObject value as type java.util.Date.
	 * 
	 * @return date
	 * @throws DataFormatException
	 */
	public Date getDate() throws DataFormatException;

	/**
	 * Sets the dataObject value as type java.lang.Number.
	 * 
	 * @param number
	 * @throws DataFormatException
	 */
	public void setNumber(Number number) throws DataFormatException;

	/**
	 * Returns the current dataObject value as type java.lang.Number.
	 * 
	 * @return number
	 * @throws DataFormatException
	 */
	public Number getNumber() throws DataFormatException;

	/**
	 * Sets the dataObject value as type java.lang.String.
	 * 
	 * @param text
	 * @throws DataFormatException
	 */
	public void setText(String text) throws DataFormatException;

	/**
	 * Returns the current dataObject value as type java.lang.String.
	 * 
	 * @return text
	 * @throws DataFormatException
	 */
	public String getText() throws DataFormatException;

	/**
	 * Sets the dataObject value as type java.util.List.
	 * 
	 * @param items
	 * @throws DataFormatException
	 */
	public void setItemList(List<String> items) throws DataFormatException;

	/**
	 * Returns the current dataObject value as type java.util.List.
	 * 
	 * @return items
	 * @throws DataFormatException
	 */
	public List<String> getItemList() throws DataFormatException;

	/**
	 * Sets the dataObject value as url.
	 * 
	 * @param url
	 * @throws DataFormatException
	 */
	public void setURL(URL url) throws DataFormatException;

	/**
	 * Returns the current dataObject value as url.
	 * 
	 * @return url
	 * @throws DataFormatException
	 */
	public URL getURL() throws DataFormatException;

	/**
	 * Sets the dataObject value as an XML object type.
	 * 
	 * @param xmlObject
	 * @throws DataFormatException
	 */
	public void setXMLValue(String xmlObject) throws DataFormatException;

	/**
	 * Returns the current dataObject value of as an XML object type.
	 * 
	 * @return xmlObject
	 * @throws DataFormatException
	 */
	public String getXMLValue() throws DataFormatException;

	/**
	 * Sets the dataObject value as an email already has the form
	 * address@somedomain.com.
	 * 
	 * @param email
	 * @throws DataFormatException
	 */
	public void setEmail(String email) throws DataFormatException;

	/**
	 * Returns the current dataObject value as an email String
	 * address@somedomain.com
	 * 
	 * @return email
	 * @throws DataFormatException
	 */
	public String getEmail() throws DataFormatException;

	/**
	 * Sets the meta data value for the name of the schema used to validate the
	 * data to set.
	 * 
	 * @param schemaName
	 * @throws DataFormatException
	 */
	public void setSchema(String schemaName) throws DataFormatException;

	/**
	 * Gets the meta data value for the name of the schema used to validate the
	 * data.
	 * 
	 * @return schemaName
	 */
	public String getSchema();

	/**
	 * Sets the attributes of the data object.
	 * 
	 * @param attributes
	 */
	public void setAttributes(Map<String, String> attributes);

	/**
	 * Sets an attribute.
	 * 
	 * @param key
	 * @param value
	 */
	public void setAttribute(String key, String value);
}
