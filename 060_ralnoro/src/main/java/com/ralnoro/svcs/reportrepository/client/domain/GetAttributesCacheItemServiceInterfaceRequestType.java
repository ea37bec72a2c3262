package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetAttributesCacheItemServiceInterfaceRequestType complex
 * type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetAttributesCacheItemServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheItemName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAttributesCacheItemServiceInterfaceRequestType", propOrder = { "entryPathUrl", "cacheName",
		"cacheItemName" })
public class GetAttributesCacheItemServiceInterfaceRequestType implements Serializable {

	// Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize
	// with InvalidClassException.
	private static final long serialVersionUID = 1L;

	// Under FIELD access the element names follow the field names. propOrder sets the order
	// entryPathUrl, cacheName, cacheItemName and must match these names exactly, or the JAXB
	// context fails to build.
	@XmlElement(required = true)
	protected String entryPathUrl;
	// required is only a schema marker. A null value is not rejected and is dropped from
	// marshalled output.
	@XmlElement(required = true)
	protected String cacheName;
	// Not enforced at runtime either; may be left null.
	@XmlElement(required = true)
	protected String cacheItemName;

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
		// No validation in any setter, so a partly filled request can be sent.
		this.entryPathUrl = value;
	}

	/**
	 * Gets the value of the cacheName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCacheName() {
		return cacheName;
	}

	/**
	 * Sets the value of the cacheName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCacheName(String value) {
		this.cacheName = value;
	}

	/**
	 * Gets the value of the cacheItemName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCacheItemName() {
		return cacheItemName;
	}

	/**
	 * Sets the value of the cacheItemName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCacheItemName(String value) {
		this.cacheItemName = value;
	}

}
