package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ExistsCacheCacheSetServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ExistsCacheCacheSetServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExistsCacheCacheSetServiceInterfaceRequestType", propOrder = { "entryPathUrl", "cacheName" })
public class ExistsCacheCacheSetServiceInterfaceRequestType implements Serializable {

	// Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize
	// with InvalidClassException.
	private static final long serialVersionUID = 1L;

	// The element name is taken from the field name under FIELD access, and propOrder must list
	// "entryPathUrl" with the same spelling. A rename on one side only breaks the JAXB context.
	@XmlElement(required = true)
	protected String entryPathUrl;
	// required is a schema hint, not a runtime check. A null cacheName is accepted and left out of
	// the marshalled XML.
	@XmlElement(required = true)
	protected String cacheName;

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
		// No validation; null and empty strings are stored unchanged.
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

}
