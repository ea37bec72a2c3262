package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UnlockCacheItemServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="UnlockCacheItemServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheItemName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnlockCacheItemServiceInterfaceRequestType", propOrder = { "entryPathUrl", "cacheName", "cacheItemName" })
public class UnlockCacheItemServiceInterfaceRequestType implements Serializable {

    // Fixed at 1L; keep it unless the serialized form changes incompatibly.
    private static final long serialVersionUID = 1L;

    // With field access, JAXB reads these fields directly and writes them in propOrder sequence,
    // so each propOrder entry must match a field name.
    @XmlElement(required = true)
    protected String entryPathUrl;
    // All three strings are needed to name the item. required marks each one mandatory in the
    // schema, but the setters accept null and nothing here checks them.
    @XmlElement(required = true)
    protected String cacheName;
    // The request carries names only; there is no content or attribute field.
    @XmlElement(required = true)
    protected String cacheItemName;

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

}
