package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IsDirectoryDirectoryServiceInterfaceRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="IsDirectoryDirectoryServiceInterfaceRequestType"&gt;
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
@XmlType(name = "IsDirectoryDirectoryServiceInterfaceRequestType", propOrder = {
    "dirPathUrl"
})
public class IsDirectoryDirectoryServiceInterfaceRequestType
		   implements Serializable{
	// The version is fixed at 1. Bumping it makes earlier serialized instances fail to load.
	private static final long serialVersionUID = 1L;
	// Field access makes this name the dirPathUrl element, and propOrder has to list it. The
	// required flag does not prevent null.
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
