package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetAttributeCacheItemServiceInterfaceResponseType complex
 * type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetAttributeCacheItemServiceInterfaceResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attrValue" type="{http://www.w3.org/2001/XMLSchema}anyType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAttributeCacheItemServiceInterfaceResponseType", propOrder = { "attrValue" })
public class GetAttributeCacheItemServiceInterfaceResponseType implements
		Serializable {

	// Keep this value fixed. Java serialization of this class also needs attrValue itself to be
	// Serializable, or writing the object throws NotSerializableException.
	private static final long serialVersionUID = 1L;

	// xs:anyType binds to Object. On unmarshal the value may come back as a DOM Element rather
	// than a Java type, unless the element carries an xsi:type known to the JAXBContext.
	@XmlElement(required = true)
	protected Object attrValue;

	/**
	 * Gets the value of the attrValue property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getAttrValue() {
		return attrValue;
	}

	/**
	 * Sets the value of the attrValue property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setAttrValue(Object value) {
		// Any Object is accepted, but its class must be known to the JAXBContext when marshalled,
		// or marshalling fails.
		this.attrValue = value;
	}

}
