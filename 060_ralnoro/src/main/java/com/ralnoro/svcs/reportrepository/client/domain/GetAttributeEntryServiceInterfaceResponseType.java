package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetAttributeEntryServiceInterfaceResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetAttributeEntryServiceInterfaceResponseType">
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
@XmlType(name = "GetAttributeEntryServiceInterfaceResponseType", propOrder = { "attrValue" })
public class GetAttributeEntryServiceInterfaceResponseType implements
		Serializable {

	// Keep this value fixed. Java serialization also needs the runtime attrValue to be
	// Serializable, or it throws NotSerializableException.
	private static final long serialVersionUID = 1L;

	// Bound to xs:anyType as Object. Unmarshalled values may be DOM Elements unless an xsi:type
	// names a class known to the JAXBContext.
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
		// Any Object is accepted here. Marshalling fails if its class is unknown to the
		// JAXBContext.
		this.attrValue = value;
	}

}
