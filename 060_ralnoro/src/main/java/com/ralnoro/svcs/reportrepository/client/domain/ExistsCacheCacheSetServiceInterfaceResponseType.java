package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ExistsCacheCacheSetServiceInterfaceResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ExistsCacheCacheSetServiceInterfaceResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cacheNameExists" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExistsCacheCacheSetServiceInterfaceResponseType", propOrder = { "cacheNameExists" })
public class ExistsCacheCacheSetServiceInterfaceResponseType implements
		Serializable {

	// Keep this value fixed so previously serialized responses still deserialize.
	private static final long serialVersionUID = 1L;

	// A primitive boolean is always marshalled. An absent cacheNameExists element leaves this
	// false, indistinguishable from a real false answer.
	protected boolean cacheNameExists;

	/**
	 * Gets the value of the cacheNameExists property.
	 * 
	 */
	public boolean isCacheNameExists() {
		return cacheNameExists;
	}

	/**
	 * Sets the value of the cacheNameExists property.
	 * 
	 */
	public void setCacheNameExists(boolean value) {
		this.cacheNameExists = value;
	}

}
