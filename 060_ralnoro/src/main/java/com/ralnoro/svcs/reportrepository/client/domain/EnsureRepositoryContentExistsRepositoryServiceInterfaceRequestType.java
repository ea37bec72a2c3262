package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}reposName"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType", propOrder = { "reposName" })
public class EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType implements
Serializable {
    // Fixed serialization version; changing it stops earlier serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // Required only in the schema; the setter accepts null and nothing here rejects it. The name
    // must match its propOrder entry.
    @XmlElement(required = true)
    protected String reposName;

    /**
     * Gets the value of the reposName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReposName() {
        return this.reposName;
    }

    /**
     * Sets the value of the reposName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReposName(String value) {
        this.reposName = value;
    }

}
