package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ExistsProjectContentServiceInterfaceResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ExistsProjectContentServiceInterfaceResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="projectExists" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExistsProjectContentServiceInterfaceResponseType", propOrder = { "projectExists" })
public class ExistsProjectContentServiceInterfaceResponseType implements
		Serializable {

	// Keep this value fixed so previously serialized responses still deserialize.
	private static final long serialVersionUID = 1L;

	// A primitive boolean is always marshalled. An absent projectExists element leaves the default
	// false, so "missing" and "false" look the same.
	protected boolean projectExists;

	/**
	 * Gets the value of the projectExists property.
	 * 
	 */
	public boolean isProjectExists() {
		return projectExists;
	}

	/**
	 * Sets the value of the projectExists property.
	 * 
	 */
	public void setProjectExists(boolean value) {
		this.projectExists = value;
	}

}
