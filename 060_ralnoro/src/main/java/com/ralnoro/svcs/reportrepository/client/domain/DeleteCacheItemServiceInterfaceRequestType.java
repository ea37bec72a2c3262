package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeleteCacheItemServiceInterfaceRequestType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeleteCacheItemServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}entryPathUrl"/>
 *         &lt;element ref="{}cacheName"/>
 *         &lt;element ref="{}cacheItemName"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteCacheItemServiceInterfaceRequestType", propOrder = { "entryPathUrl",
        "cacheName", "cacheItemName" })
public class DeleteCacheItemServiceInterfaceRequestType implements Serializable {
    // Fixed serialization version; changing it stops earlier serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // propOrder fixes the XML element order, this one first; every bound field must appear there
    // under its exact name or JAXB rejects the class.
    @XmlElement(required = true)
    protected String entryPathUrl;

    // Written second, after the entry path. Required only in the schema; the setter accepts null
    // unchecked.
    @XmlElement(required = true)
    protected String cacheName;

    // Written last. Required only in the schema; nothing here rejects a null value before
    // marshalling.
    @XmlElement(required = true)
    protected String cacheItemName;

    /**
     * Gets the value of the entryPathUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntryPathUrl() {
        return this.entryPathUrl;
    }

    /**
     * Sets the value of the entryPathUrl property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntryPathUrl(String value) {
        this.entryPathUrl = value;
    }

    /**
     * Gets the value of the cacheName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCacheName() {
        return this.cacheName;
    }

    /**
     * Sets the value of the cacheName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCacheName(String value) {
        this.cacheName = value;
    }

    /**
     * Gets the value of the cacheItemName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCacheItemName() {
        return this.cacheItemName;
    }

    /**
     * Sets the value of the cacheItemName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCacheItemName(String value) {
        this.cacheItemName = value;
    }

}
