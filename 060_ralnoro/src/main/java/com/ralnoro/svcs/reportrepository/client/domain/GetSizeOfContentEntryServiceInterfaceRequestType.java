package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetSizeOfContentEntryServiceInterfaceRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetSizeOfContentEntryServiceInterfaceRequestType"&gt;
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
@XmlType(name = "GetSizeOfContentEntryServiceInterfaceRequestType", propOrder = {
    "entryPathUrl"
})
public class GetSizeOfContentEntryServiceInterfaceRequestType
		   implements Serializable{
	// The version is pinned at 1. Bumping it invalidates instances that were already serialized.
	private static final long serialVersionUID = 1L;
	// Field access ties this field name to the entryPathUrl element, and propOrder must list the
	// same name. Nothing here enforces required=true, so a null path is held as is.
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
		      // No format check is made on the path string.
		      this.entryPathUrl = value;
		  }

	}
