package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CreateDirectoryDirectoryServiceInterfaceRequestType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateDirectoryDirectoryServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}dirPathUrl"/>
 *         &lt;element ref="{}dirName"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateDirectoryDirectoryServiceInterfaceRequestType", propOrder = {
        "dirPathUrl", "dirName" })
public class CreateDirectoryDirectoryServiceInterfaceRequestType implements Serializable {
    // Fixed serialization version; changing it stops earlier serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // propOrder fixes the XML element order, this one first; every bound field must appear there
    // under its exact name or JAXB rejects the class.
    @XmlElement(required = true)
    protected String dirPathUrl;

    // Required only in the schema; the setter accepts null and nothing here rejects it.
    @XmlElement(required = true)
    protected String dirName;

    /**
     * Gets the value of the dirPathUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDirPathUrl() {
        return this.dirPathUrl;
    }

    /**
     * Sets the value of the dirPathUrl property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDirPathUrl(String value) {
        this.dirPathUrl = value;
    }

    /**
     * Gets the value of the dirName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDirName() {
        return this.dirName;
    }

    /**
     * Sets the value of the dirName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDirName(String value) {
        this.dirName = value;
    }

}
