package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EntryExistsEntryServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EntryExistsEntryServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "EntryExistsEntryServiceInterfaceRequestType", propOrder = { "entryPathUrl", "entryName" })
public class EntryExistsEntryServiceInterfaceRequestType implements Serializable {

	// Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize
	// with InvalidClassException.
	private static final long serialVersionUID = 1L;

	// Under FIELD access the element name is the field name, and propOrder lists "entryPathUrl"
	// first. Renaming the field without updating propOrder breaks the JAXB context.
	@XmlElement(required = true)
	protected String entryPathUrl;
	// required affects only a generated schema. JAXB does not reject a null value on its own, and
	// a null field is simply omitted on output.
	@XmlElement(required = true)
	protected String entryName;

	/**
	 * Gets the value of the entryPathUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntryPathUrl() {
		return entryPathUrl;
	}

	/**
	 * Sets the value of the entryPathUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEntryPathUrl(String value) {
		// Accepts null; nothing is validated here.
		this.entryPathUrl = value;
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
