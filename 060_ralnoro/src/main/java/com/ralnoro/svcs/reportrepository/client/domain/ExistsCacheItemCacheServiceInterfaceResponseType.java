package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ExistsCacheItemCacheServiceInterfaceResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ExistsCacheItemCacheServiceInterfaceResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cacheItemExists" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExistsCacheItemCacheServiceInterfaceResponseType", propOrder = { "cacheItemExists" })
public class ExistsCacheItemCacheServiceInterfaceResponseType implements Serializable {

	// Keep this value fixed so previously serialized responses still deserialize.
	private static final long serialVersionUID = 1L;

	// Always marshalled, being primitive. A missing cacheItemExists element unmarshals to false,
	// the same as an explicit false.
	protected boolean cacheItemExists;

	/**
	 * Gets the value of the cacheItemExists property.
	 * 
	 */
	public boolean isCacheItemExists() {
		return cacheItemExists;
	}

	/**
	 * Sets the value of the cacheItemExists property.
	 * 
	 */
	public void setCacheItemExists(boolean value) {
		this.cacheItemExists = value;
	}

}
