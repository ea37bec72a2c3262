package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SetAttributesCacheItemServiceInterfaceRequestType complex
 * type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SetAttributesCacheItemServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheItemName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attributes" type="attributesType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetAttributesCacheItemServiceInterfaceRequestType", propOrder = { "entryPathUrl", "cacheName", "cacheItemName", "attributes" })
public class SetAttributesCacheItemServiceInterfaceRequestType implements Serializable {

    // Fixed at 1L; keep it unless the serialized form changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Elements are written in propOrder sequence. Each entry there must name one of these fields,
    // or the JAXB context cannot be built.
    @XmlElement(required = true)
    protected String entryPathUrl;
    @XmlElement(required = true)
    protected String cacheName;
    // required marks the three name elements mandatory in the schema; the setters do not check for
    // null.
    @XmlElement(required = true)
    protected String cacheItemName;
    // Several attributes go in one AttributesType element, unlike the single attrName and
    // attrValue pair of SetAttributeCacheItemServiceInterfaceRequestType.
    @XmlElement(required = true)
    protected AttributesType attributes;

    /**
     * Gets the value of the entryPathUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntryPathUrl() {
        return entryPathUrl;
    }

    /**
     * Sets the value of the entryPathUrl property.
     * 
     * @param value
     *        allowed object is {@link String }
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
        return cacheName;
    }

    /**
     * Sets the value of the cacheName property.
     * 
     * @param value
     *        allowed object is {@link String }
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
        return cacheItemName;
    }

    /**
     * Sets the value of the cacheItemName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setCacheItemName(String value) {
        this.cacheItemName = value;
    }

    /**
     * Gets the value of the attributes property.
     * 
     * @return possible object is {@link AttributesType }
     */
    public AttributesType getAttributes() {
        // Returns the held instance itself, so changes to it alter this request.
        return attributes;
    }

    /**
     * Sets the value of the attributes property.
     * 
     * @param value
     *        allowed object is {@link AttributesType }
     */
    public void setAttributes(AttributesType value) {
        // Stored as given with no copy made, so the caller and this request share the same
        // AttributesType.
        this.attributes = value;
    }

}
