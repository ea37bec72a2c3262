package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetRootDirectoryRepositoryServiceInterfaceResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetRootDirectoryRepositoryServiceInterfaceResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="rootDirectory" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetRootDirectoryRepositoryServiceInterfaceResponseType", propOrder = {
    "rootDirectory"
})
public class GetRootDirectoryRepositoryServiceInterfaceResponseType
		   implements Serializable{
	// The serialization version is pinned. Changing it rejects previously serialized objects,
	// while same-version field changes are tolerated.
	private static final long serialVersionUID = 1L;
	// Bound by field name as the rootDirectory element. A rename without the same change in
	// propOrder makes JAXB context creation fail. The required flag affects only schema output, so
	// a null value is still possible.
	@XmlElement(required = true)
	  protected String rootDirectory;

	  /**
	   * Gets the value of the rootDirectory property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getRootDirectory() {
		      return rootDirectory;
		  }

	  /**
	   * Sets the value of the rootDirectory property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setRootDirectory(String value) {
		      this.rootDirectory = value;
		  }

	}
