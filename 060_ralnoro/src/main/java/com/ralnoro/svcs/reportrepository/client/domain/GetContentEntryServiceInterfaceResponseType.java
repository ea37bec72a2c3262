package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetContentEntryServiceInterfaceResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetContentEntryServiceInterfaceResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="content" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetContentEntryServiceInterfaceResponseType", propOrder = { "content" })
public class GetContentEntryServiceInterfaceResponseType implements
		Serializable {

	// Keep this value fixed so previously serialized responses still deserialize.
	private static final long serialVersionUID = 1L;

	// Bound from xs:base64Binary; JAXB encodes the bytes as base64 text on output. A null array
	// omits the element.
	@XmlElement(required = true)
	protected byte[] content;

	/**
	 * Gets the value of the content property.
	 * 
	 * @return possible object is byte[]
	 * 
	 */
	public byte[] getContent() {
		// The internal array is returned directly, so edits by the caller show up here.
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 * 
	 */
	public void setContent(byte[] value) {
		// The cast is a no-op. The array reference is stored without copying.
		this.content = value;
	}

}
