package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EntryExistsEntryServiceInterfaceResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EntryExistsEntryServiceInterfaceResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryExists" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntryExistsEntryServiceInterfaceResponseType", propOrder = { "entryExists" })
public class EntryExistsEntryServiceInterfaceResponseType implements Serializable {

	// Keep this value fixed so previously serialized responses still deserialize.
	private static final long serialVersionUID = 1L;

	// Being primitive, this is always written out. If the element is missing on input, the field
	// stays false, which reads the same as a real false.
	protected boolean entryExists;

	/**
	 * Gets the value of the entryExists property.
	 * 
	 */
	public boolean isEntryExists() {
		return entryExists;
	}

	/**
	 * Sets the value of the entryExists property.
	 * 
	 */
	public void setEntryExists(boolean value) {
		this.entryExists = value;
	}

}
