package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MoveToDirectoryServiceInterfaceRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="MoveToDirectoryServiceInterfaceRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dirPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="moveToDirPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveToDirectoryServiceInterfaceRequestType", propOrder = {
    "dirPathUrl",
    "moveToDirPathUrl"
})
public class MoveToDirectoryServiceInterfaceRequestType
		   implements Serializable{
	// The serialization version is pinned. Bumping it makes earlier serialized instances fail.
	private static final long serialVersionUID = 1L;
	// propOrder places dirPathUrl before moveToDirPathUrl in the XML, independent of field order.
	// Both names must appear there, or JAXB context creation fails.
	@XmlElement(required = true)
	  protected String dirPathUrl;
	  // required=true only marks the schema, so either path can still be null. Nothing here
	  // compares the two paths.
	  @XmlElement(required = true)
	  protected String moveToDirPathUrl;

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
	   * Gets the value of the moveToDirPathUrl property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getMoveToDirPathUrl() {
		      return moveToDirPathUrl;
		  }

	  /**
	   * Sets the value of the moveToDirPathUrl property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setMoveToDirPathUrl(String value) {
		      this.moveToDirPathUrl = value;
		  }

	}
