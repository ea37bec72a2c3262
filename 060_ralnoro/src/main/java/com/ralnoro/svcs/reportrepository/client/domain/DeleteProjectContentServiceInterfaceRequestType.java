package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeleteProjectContentServiceInterfaceRequestType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeleteProjectContentServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}projectPathUrl"/>
 *         &lt;element ref="{}projectName"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteProjectContentServiceInterfaceRequestType", propOrder = { "projectPathUrl",
        "projectName" })
public class DeleteProjectContentServiceInterfaceRequestType implements Serializable {
    // Fixed serialization version; changing it stops earlier serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // propOrder fixes the XML element order, this one first; every bound field must appear there
    // under its exact name or JAXB rejects the class.
    @XmlElement(required = true)
    protected String projectPathUrl;

    // Written after the project path. Required only in the schema; the setter accepts null and
    // nothing here rejects it.
    @XmlElement(required = true)
    protected String projectName;

    /**
     * Gets the value of the projectPathUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProjectPathUrl() {
        return this.projectPathUrl;
    }

    /**
     * Sets the value of the projectPathUrl property.
     * 
     * @param value
     *            allowed object is {@link String }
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
        return this.projectName;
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
