package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ExistsProjectContentServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ExistsProjectContentServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="projectPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="projectName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExistsProjectContentServiceInterfaceRequestType", propOrder = { "projectPathUrl", "projectName" })
public class ExistsProjectContentServiceInterfaceRequestType implements Serializable {

	// Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize
	// with InvalidClassException.
	private static final long serialVersionUID = 1L;

	// Under FIELD access the element is named after the field, and propOrder must list
	// "projectPathUrl" with the same spelling. Renaming one without the other breaks the JAXB
	// context.
	@XmlElement(required = true)
	protected String projectPathUrl;
	// required is used only for schema generation. JAXB does not refuse a null projectName, and it
	// leaves a null field out of the XML.
	@XmlElement(required = true)
	protected String projectName;

	/**
	 * Gets the value of the projectPathUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProjectPathUrl() {
		return projectPathUrl;
	}

	/**
	 * Sets the value of the projectPathUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProjectPathUrl(String value) {
		// Stored without checks; null is accepted.
		this.projectPathUrl = value;
	}

	/**
	 * Gets the value of the projectName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProjectName() {
		return projectName;
	}

	/**
	 * Sets the value of the projectName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProjectName(String value) {
		this.projectName = value;
	}

}
