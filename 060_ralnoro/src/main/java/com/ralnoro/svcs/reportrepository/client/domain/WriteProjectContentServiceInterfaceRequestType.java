package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WriteProjectContentServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="WriteProjectContentServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="projectPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="projectName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "WriteProjectContentServiceInterfaceRequestType", propOrder = { "projectPathUrl", "projectName", "content" })
public class WriteProjectContentServiceInterfaceRequestType implements Serializable {

    // Fixed at 1L; keep it unless the serialized form changes incompatibly.
    private static final long serialVersionUID = 1L;

    // The project is given by both projectPathUrl and projectName, written in that order before
    // content, as propOrder sets.
    @XmlElement(required = true)
    protected String projectPathUrl;
    @XmlElement(required = true)
    protected String projectName;
    // Written as base64 text, so it grows by a third: 300 bytes become 400 characters. required
    // marks it mandatory in the schema only.
    @XmlElement(required = true)
    protected byte[] content;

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
     *        allowed object is {@link String }
     * 
     */
    public void setProjectPathUrl(String value) {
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
     *        allowed object is {@link String }
     * 
     */
    public void setProjectName(String value) {
        this.projectName = value;
    }

    /**
     * Gets the value of the content property.
     * 
     * @return possible object is byte[]
     * 
     */
    public byte[] getContent() {
        // Returns the held array itself, not a copy.
        return content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *        allowed object is byte[]
     * 
     */
    public void setContent(byte[] value) {
        // Stored as given; changes the caller makes to the array afterwards are sent too.
        this.content = value;
    }

}
