package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IsDirectoryEntryServiceInterfaceResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="IsDirectoryEntryServiceInterfaceResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="isDirectory" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsDirectoryEntryServiceInterfaceResponseType", propOrder = {
    "isDirectory"
})
public class IsDirectoryEntryServiceInterfaceResponseType
		   implements Serializable{
	// The serialization version is fixed. Altering it rejects earlier serialized data.
	private static final long serialVersionUID = 1L;
	// This primitive is always marshalled and defaults to false if the element is absent, so
	// missing and false look the same.
	protected boolean isDirectory;

	  /**
	   * Gets the value of the isDirectory property.
	   *
	   */
	  public boolean isIsDirectory() {
		      // The getter name derives from the isDirectory field. The XML depends on the field
		      // name only.
		      return isDirectory;
		  }

	  /**
	   * Sets the value of the isDirectory property.
	   *
	   */
	  public void setIsDirectory(boolean value) {
		      this.isDirectory = value;
		  }

		}
