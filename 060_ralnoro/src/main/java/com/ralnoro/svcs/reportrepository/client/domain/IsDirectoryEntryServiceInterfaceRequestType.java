package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IsDirectoryEntryServiceInterfaceRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="IsDirectoryEntryServiceInterfaceRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsDirectoryEntryServiceInterfaceRequestType", propOrder = {
    "entryPathUrl"
})
public class IsDirectoryEntryServiceInterfaceRequestType
		   implements Serializable{
	// The version stays at 1. Changing it makes existing serialized instances unreadable.
	private static final long serialVersionUID = 1L;
	// Bound by field name as the entryPathUrl element, which must match propOrder. required=true
	// affects the schema only, so null passes.
	@XmlElement(required = true)
	  protected String entryPathUrl;

	  /**
	   * Gets the value of the entryPathUrl property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getEntryPathUrl() {
		      return entryPathUrl;
		  }

	  /**
	   * Sets the value of the entryPathUrl property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setEntryPathUrl(String value) {
		      this.entryPathUrl = value;
		  }

	}
