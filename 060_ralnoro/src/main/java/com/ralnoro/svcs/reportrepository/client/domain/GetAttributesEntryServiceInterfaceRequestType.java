package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetAttributesEntryServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetAttributesEntryServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAttributesEntryServiceInterfaceRequestType", propOrder = { "entryPathUrl" })
public class GetAttributesEntryServiceInterfaceRequestType implements Serializable {

	// Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize
	// with InvalidClassException.
	private static final long serialVersionUID = 1L;

	// This is the only element, and its name comes from the field. required does not stop a null,
	// which is simply left out of the XML.
	@XmlElement(required = true)
	protected String entryPathUrl;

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
		// Stored as given; null is accepted.
		this.entryPathUrl = value;
	}

}
