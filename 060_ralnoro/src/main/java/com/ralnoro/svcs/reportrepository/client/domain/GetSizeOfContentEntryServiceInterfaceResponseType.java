package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetSizeOfContentEntryServiceInterfaceResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetSizeOfContentEntryServiceInterfaceResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sizeOfContent" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSizeOfContentEntryServiceInterfaceResponseType", propOrder = {
    "sizeOfContent"
})
public class GetSizeOfContentEntryServiceInterfaceResponseType
		   implements Serializable{
	// The serialization version is fixed. Changing it breaks deserialization of existing
	// serialized instances.
	private static final long serialVersionUID = 1L;
	// A primitive long is always written and covers the full xs:long range. If the element is
	// missing on unmarshal, the value stays 0, so an absent size looks the same as a zero size.
	protected long sizeOfContent;

	  /**
	   * Gets the value of the sizeOfContent property.
	   *
	   */
	  public long getSizeOfContent() {
		      return sizeOfContent;
		  }

	  /**
	   * Sets the value of the sizeOfContent property.
	   *
	   */
	  public void setSizeOfContent(long value) {
		      this.sizeOfContent = value;
		  }

	}
