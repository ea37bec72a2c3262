package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetAttributeCacheItemServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetAttributeCacheItemServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheItemName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attrName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAttributeCacheItemServiceInterfaceRequestType", propOrder = { "entryPathUrl", "cacheName",
		"cacheItemName", "attrName" })
public class GetAttributeCacheItemServiceInterfaceRequestType implements Serializable {

	// Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize
	// with InvalidClassException.
	private static final long serialVersionUID = 1L;

	// Element names come from field names under FIELD access. propOrder fixes the order as
	// entryPathUrl, cacheName, cacheItemName, attrName, and every name there must match a field,
	// or the JAXB context fails to build.
	@XmlElement(required = true)
	protected String entryPathUrl;
	// required only marks the element in a generated schema. At runtime a null is accepted and
	// left out on marshal.
	@XmlElement(required = true)
	protected String cacheName;
	// Also not enforced at runtime; may be null.
	@XmlElement(required = true)
	protected String cacheItemName;
	// Also not enforced at runtime. An empty or null attrName reaches the other side unchanged or
	// missing.
	@XmlElement(required = true)
	protected String attrName;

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
		// None of these setters validate, so completeness of the request is up to the caller.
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

	/**
	 * Gets the value of the attrName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAttrName() {
		return attrName;
	}

	/**
	 * Sets the value of the attrName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAttrName(String value) {
		this.attrName = value;
	}

}
