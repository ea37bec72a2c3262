package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetSizeOfContentsCacheItemServiceInterfaceResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetSizeOfContentsCacheItemServiceInterfaceResponseType"&gt;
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
@XmlType(name = "GetSizeOfContentsCacheItemServiceInterfaceResponseType", propOrder = {
    "sizeOfContent"
})
public class GetSizeOfContentsCacheItemServiceInterfaceResponseType
		   implements Serializable{
	// The serialization version is fixed. Changing it rejects instances serialized earlier.
	private static final long serialVersionUID = 1L;
	// This primitive is always marshalled. When the element is absent on unmarshal, the field is
	// left at 0, so zero and missing cannot be told apart.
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
		      // Negative values are stored as given; nothing here checks them.
		      this.sizeOfContent = value;
		  }

	}
