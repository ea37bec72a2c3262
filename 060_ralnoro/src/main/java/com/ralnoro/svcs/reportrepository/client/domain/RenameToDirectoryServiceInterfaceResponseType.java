package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RenameToDirectoryServiceInterfaceResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RenameToDirectoryServiceInterfaceResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dirPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenameToDirectoryServiceInterfaceResponseType", propOrder = {
    "dirPathUrl"
})
public class RenameToDirectoryServiceInterfaceResponseType
		   implements Serializable{
	// The version is fixed at 1. Altering it breaks deserialization of existing instances.
	private static final long serialVersionUID = 1L;
	// Bound by field name as the dirPathUrl element, which must stay in step with propOrder.
	// required=true does not stop the value from being null.
	@XmlElement(required = true)
	  protected String dirPathUrl;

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

	}
