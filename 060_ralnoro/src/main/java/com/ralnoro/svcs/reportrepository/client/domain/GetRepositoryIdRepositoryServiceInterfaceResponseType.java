package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetRepositoryIdRepositoryServiceInterfaceResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetRepositoryIdRepositoryServiceInterfaceResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="repositoryId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetRepositoryIdRepositoryServiceInterfaceResponseType", propOrder = {
    "repositoryId"
})
public class GetRepositoryIdRepositoryServiceInterfaceResponseType
		   implements Serializable{
	// The serialization version is fixed at 1. Changing it makes instances serialized before the
	// change fail to deserialize. Adding or removing fields while keeping this value does not
	// cause that failure.
	private static final long serialVersionUID = 1L;
	// Field access binds this field under its own name as the repositoryId element, so a rename
	// changes the XML and must also be made in propOrder. required=true only marks the element
	// mandatory in a generated schema, and the field can still be null.
	@XmlElement(required = true)
	  protected String repositoryId;

	  /**
	   * Gets the value of the repositoryId property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getRepositoryId() {
		      return repositoryId;
		  }

	  /**
	   * Sets the value of the repositoryId property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setRepositoryId(String value) {
		      // Null is stored without any check.
		      this.repositoryId = value;
		  }

	}
