package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RenameToProjectContentServiceInterfaceRequestType complex
 * type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RenameToProjectContentServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="projectPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="projectName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="newName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenameToProjectContentServiceInterfaceRequestType", propOrder = { "projectPathUrl", "projectName", "newName" })
public class RenameToProjectContentServiceInterfaceRequestType implements Serializable {

    // Fixed at 1L so serialized copies stay readable; change it only for an incompatible field
    // change.
    private static final long serialVersionUID = 1L;

    // The three fields are written in propOrder sequence. Each name there must match a field name
    // exactly, or the JAXB context cannot be built.
    @XmlElement(required = true)
    protected String projectPathUrl;
    // The project is given by both a path and a name, and both are required.
    @XmlElement(required = true)
    protected String projectName;
    // required marks the element mandatory in the generated schema only; setNewName still accepts
    // null.
    @XmlElement(required = true)
    protected String newName;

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
     * Gets the value of the newName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNewName() {
        return newName;
    }

    /**
     * Sets the value of the newName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setNewName(String value) {
        this.newName = value;
    }

}
