package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EntryExistsDirectoryServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EntryExistsDirectoryServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dirPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entryName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntryExistsDirectoryServiceInterfaceRequestType", propOrder = { "dirPathUrl", "entryName" })
public class EntryExistsDirectoryServiceInterfaceRequestType implements Serializable {

	// Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize
	// with InvalidClassException.
	private static final long serialVersionUID = 1L;

	// With FIELD access the XML element name comes from the field name, and propOrder must name
	// "dirPathUrl" exactly. Renaming the field alone breaks creation of the JAXB context.
	@XmlElement(required = true)
	protected String dirPathUrl;
	// required only marks the element in a generated schema. Without schema validation, JAXB does
	// not reject a null entryName, and a null field is left out when marshalled.
	@XmlElement(required = true)
	protected String entryName;

	/**
	 * Gets the value of the dirPathUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDirPathUrl() {
		return dirPathUrl;
	}

	/**
	 * Sets the value of the dirPathUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDirPathUrl(String value) {
		// No check is made here, so null is stored as is.
		this.dirPathUrl = value;
	}

	/**
	 * Gets the value of the entryName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntryName() {
		return entryName;
	}

	/**
	 * Sets the value of the entryName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEntryName(String value) {
		this.entryName = value;
	}

}
