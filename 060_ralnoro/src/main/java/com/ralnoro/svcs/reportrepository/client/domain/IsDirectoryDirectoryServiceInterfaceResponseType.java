package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IsDirectoryDirectoryServiceInterfaceResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="IsDirectoryDirectoryServiceInterfaceResponseType"&gt;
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
@XmlType(name = "IsDirectoryDirectoryServiceInterfaceResponseType", propOrder = {
    "isDirectory"
})
public class IsDirectoryDirectoryServiceInterfaceResponseType
		   implements Serializable{
	// The serialization version is pinned. Edits to it break reading of previously serialized
	// objects.
	private static final long serialVersionUID = 1L;
	// A missing element leaves this primitive false, so an absent answer reads the same as "not a
	// directory".
	protected boolean isDirectory;

	  /**
	   * Gets the value of the isDirectory property.
	   *
	   */
	  public boolean isIsDirectory() {
		      // The doubled "is" follows the bean naming for a field called isDirectory. JAXB
		      // binds the field, not this getter.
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
