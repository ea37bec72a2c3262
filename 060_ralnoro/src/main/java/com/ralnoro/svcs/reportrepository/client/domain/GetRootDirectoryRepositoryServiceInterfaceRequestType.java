package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetRootDirectoryRepositoryServiceInterfaceRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetRootDirectoryRepositoryServiceInterfaceRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="reposName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetRootDirectoryRepositoryServiceInterfaceRequestType", propOrder = {
    "reposName"
})
public class GetRootDirectoryRepositoryServiceInterfaceRequestType
		   implements Serializable{
	// The version stays 1 so that serialized instances remain readable across field changes.
	// Editing it breaks every stream written before the edit.
	private static final long serialVersionUID = 1L;
	// JAXB reads and writes this field directly rather than through the accessors. Its name is the
	// reposName element and must match the propOrder entry. required=true does not stop null from
	// being set or unmarshalled.
	@XmlElement(required = true)
	  protected String reposName;

	  /**
	   * Gets the value of the reposName property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getReposName() {
		      return reposName;
		  }

	/**
	   * Sets the value of the reposName property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setReposName(String value) {
		      this.reposName = value;
		  }

	}
