package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LockCacheItemServiceInterfaceRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LockCacheItemServiceInterfaceRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cacheName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cacheItemName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LockCacheItemServiceInterfaceRequestType", propOrder = {
    "entryPathUrl",
    "cacheName",
    "cacheItemName"
})
public class LockCacheItemServiceInterfaceRequestType
		   implements Serializable{
	// The version is fixed at 1. Changing it breaks deserialization of existing streams.
	private static final long serialVersionUID = 1L;
	// All three fields bind by name. Their element order in the XML (entryPathUrl, cacheName,
	// cacheItemName) comes from propOrder, and every field must be listed there, or JAXB context
	// creation fails.
	@XmlElement(required = true)
	  protected String entryPathUrl;
	  // required=true appears only in a generated schema. Null is still accepted on set and on
	  // unmarshal.
	  @XmlElement(required = true)
	  protected String cacheName;
	  // Renaming this field renames the cacheItemName element and must be mirrored in propOrder.
	  @XmlElement(required = true)
	  protected String cacheItemName;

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

	  /**
	   * Gets the value of the cacheItemName property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getCacheItemName() {
		      return cacheItemName;
		  }

	  /**
	   * Sets the value of the cacheItemName property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setCacheItemName(String value) {
		      // The setters do not check the three values against one another.
		      this.cacheItemName = value;
		  }

	}
