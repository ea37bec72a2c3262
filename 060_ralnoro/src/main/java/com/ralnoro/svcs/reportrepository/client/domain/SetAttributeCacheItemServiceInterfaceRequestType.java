package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SetAttributeCacheItemServiceInterfaceRequestType complex
 * type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SetAttributeCacheItemServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheItemName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attrName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "SetAttributeCacheItemServiceInterfaceRequestType", propOrder = { "entryPathUrl", "cacheName", "cacheItemName", "attrName",
    "attrValue" })
public class SetAttributeCacheItemServiceInterfaceRequestType implements Serializable {

    // Fixed at 1L; keep it unless the serialized form changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Element order follows propOrder: entryPathUrl, cacheName, cacheItemName, attrName,
    // attrValue. Each propOrder entry must match a field name.
    @XmlElement(required = true)
    protected String entryPathUrl;
    @XmlElement(required = true)
    protected String cacheName;
    // Both cache names are required alongside the entry path. required shapes the schema only, and
    // the setters still accept null.
    @XmlElement(required = true)
    protected String cacheItemName;
    @XmlElement(required = true)
    protected String attrName;
    // Declared as Object to carry xs:anyType, so any value may be set. It must be of a class the
    // JAXB context can marshal, or marshalling fails.
    @XmlElement(required = true)
    protected Object attrValue;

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
     * Gets the value of the attrName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttrName() {
        return attrName;
    }

    /**
     * Sets the value of the attrName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setAttrName(String value) {
        this.attrName = value;
    }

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
     *        allowed object is {@link Object }
     * 
     */
    public void setAttrValue(Object value) {
        // The value is stored as given, so a mutable object changed after this call changes the
        // request.
        this.attrValue = value;
    }

}
