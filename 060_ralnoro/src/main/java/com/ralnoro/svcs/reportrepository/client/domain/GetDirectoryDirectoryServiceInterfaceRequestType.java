package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetDirectoryDirectoryServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetDirectoryDirectoryServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dirPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dirName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDirectoryDirectoryServiceInterfaceRequestType", propOrder = { "dirPathUrl", "dirName" })
public class GetDirectoryDirectoryServiceInterfaceRequestType implements Serializable {

	// Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize
	// with InvalidClassException.
	private static final long serialVersionUID = 1L;

	// Under FIELD access the element is named after the field, and propOrder must list
	// "dirPathUrl" exactly. A one-sided rename breaks the JAXB context.
	@XmlElement(required = true)
	protected String dirPathUrl;
	// required only affects a generated schema. A null dirName is accepted and left out when
	// marshalled.
	@XmlElement(required = true)
	protected String dirName;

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
		// No checks here; null is stored as is.
		this.dirPathUrl = value;
	}

	/**
	 * Gets the value of the dirName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDirName() {
		return dirName;
	}

	/**
	 * Sets the value of the dirName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDirName(String value) {
		this.dirName = value;
	}

}
