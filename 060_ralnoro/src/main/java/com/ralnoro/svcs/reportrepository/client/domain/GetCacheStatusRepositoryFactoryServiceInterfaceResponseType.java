package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetCacheStatusRepositoryFactoryServiceInterfaceResponseType
 * complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetCacheStatusRepositoryFactoryServiceInterfaceResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cacheStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCacheStatusRepositoryFactoryServiceInterfaceResponseType", propOrder = { "cacheStatus" })
public class GetCacheStatusRepositoryFactoryServiceInterfaceResponseType implements Serializable {

	// Keep this value fixed so previously serialized responses still deserialize.
	private static final long serialVersionUID = 1L;

	// Free-form String. This class enforces no set of status values, and required does not stop a
	// null from being held or omitted on output.
	@XmlElement(required = true)
	protected String cacheStatus;

	/**
	 * Gets the value of the cacheStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCacheStatus() {
		return cacheStatus;
	}

	/**
	 * Sets the value of the cacheStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCacheStatus(String value) {
		// Stored unchanged; any string, or null, is accepted.
		this.cacheStatus = value;
	}

}
