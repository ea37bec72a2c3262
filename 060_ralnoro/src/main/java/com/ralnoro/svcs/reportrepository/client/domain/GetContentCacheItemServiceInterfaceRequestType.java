package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetContentCacheItemServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetContentCacheItemServiceInterfaceRequestType">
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
@XmlType(name = "GetContentCacheItemServiceInterfaceRequestType", propOrder = { "entryPathUrl", "cacheName",
		"cacheItemName" })
public class GetContentCacheItemServiceInterfaceRequestType implements Serializable {

	// Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize
	// with InvalidClassException.
	private static final long serialVersionUID = 1L;

	// Element names follow field names under FIELD access. propOrder fixes the order entryPathUrl,
	// cacheName, cacheItemName and must match these names exactly, or the JAXB context fails to
	// build.
	@XmlElement(required = true)
	protected String entryPathUrl;
	// required only marks a generated schema. A null value passes and is left out on marshal.
	@XmlElement(required = true)
	protected String cacheName;
	// Likewise not checked at runtime; may be null.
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
		// Setters do no validation, so the caller must fill every field the service needs.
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
