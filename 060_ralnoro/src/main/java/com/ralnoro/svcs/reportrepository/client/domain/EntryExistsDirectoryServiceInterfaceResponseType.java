package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EntryExistsDirectoryServiceInterfaceResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EntryExistsDirectoryServiceInterfaceResponseType">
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
@XmlType(name = "EntryExistsDirectoryServiceInterfaceResponseType", propOrder = { "entryExists" })
public class EntryExistsDirectoryServiceInterfaceResponseType implements Serializable {

	// Keep this value fixed so previously serialized responses still deserialize.
	private static final long serialVersionUID = 1L;

	// A primitive boolean is always marshalled. A missing entryExists element unmarshals to the
	// default false, so false cannot tell "absent" from "not there".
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
