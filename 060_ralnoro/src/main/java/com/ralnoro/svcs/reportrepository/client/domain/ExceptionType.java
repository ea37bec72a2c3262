package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ExceptionType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 *      &lt;complexType name="ExceptionType">
 *        &lt;complexContent>
 *          &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *            &lt;sequence>
 *              &lt;element name="Message" type="{http://www.w3.org/2001/XMLSchema}string" />
 *            &lt;/sequence>
 *          &lt;/restriction>
 *        &lt;/complexContent>
 *      &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExceptionType", propOrder = { "message" })
public class ExceptionType implements Serializable {

	// Keep this value fixed so serialized instances remain readable.
	private static final long serialVersionUID = 1L;

	// The XML element is "Message" with a capital M, while propOrder uses the Java field name
	// "message". Changing one side without the other breaks the binding.
	@XmlElement(name = "Message", required = true)
	protected String message;

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMessage(String value) {
		// Stored as given. Null is allowed here despite required = true, which only shapes a
		// generated schema.
		this.message = value;
	}

}
