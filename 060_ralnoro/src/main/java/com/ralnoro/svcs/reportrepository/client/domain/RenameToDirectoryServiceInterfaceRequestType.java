package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RenameToDirectoryServiceInterfaceRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RenameToDirectoryServiceInterfaceRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dirPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="newName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenameToDirectoryServiceInterfaceRequestType", propOrder = {
    "dirPathUrl",
    "newName"
})
public class RenameToDirectoryServiceInterfaceRequestType
		   implements Serializable{
	// The serialization version is pinned. Changing it rejects previously serialized instances.
	private static final long serialVersionUID = 1L;
	// propOrder writes dirPathUrl before newName in the XML. Both names must be listed, or JAXB
	// context creation fails.
	@XmlElement(required = true)
	  protected String dirPathUrl;
	  // The required flag does not block null. No check is made on the characters in newName.
	  @XmlElement(required = true)
	  protected String newName;

	  /**
	   * Gets the value of the dirPathUrl property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getDirPathUrl() {
		      return dirPathUrl;
		  }

	  /**
	   * Sets the value of the dirPathUrl property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setDirPathUrl(String value) {
		      this.dirPathUrl = value;
		  }

	  /**
	   * Gets the value of the newName property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getNewName() {
		      return newName;
		  }

	  /**
	   * Sets the value of the newName property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setNewName(String value) {
		      this.newName = value;
		  }

	}
