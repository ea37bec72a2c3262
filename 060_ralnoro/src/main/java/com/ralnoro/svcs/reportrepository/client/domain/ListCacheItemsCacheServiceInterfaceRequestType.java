package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListCacheItemsCacheServiceInterfaceRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ListCacheItemsCacheServiceInterfaceRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cacheName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListCacheItemsCacheServiceInterfaceRequestType", propOrder = {
    "entryPathUrl",
    "cacheName"
})
public class ListCacheItemsCacheServiceInterfaceRequestType
		   implements Serializable{
	// The version stays at 1. Changing it makes older serialized instances unreadable.
	private static final long serialVersionUID = 1L;
	// Both fields are bound by name under field access. In the XML, entryPathUrl comes before
	// cacheName because propOrder fixes that order, whatever the declaration order is.
	@XmlElement(required = true)
	  protected String entryPathUrl;
	  // A field left out of propOrder makes JAXB context creation fail. required=true is only a
	  // schema marker, so null can still be stored.
	  @XmlElement(required = true)
	  protected String cacheName;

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

	  /**
	   * Gets the value of the cacheName property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getCacheName() {
		      return cacheName;
		  }

	  /**
	   * Sets the value of the cacheName property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setCacheName(String value) {
		      this.cacheName = value;
		  }

	}
