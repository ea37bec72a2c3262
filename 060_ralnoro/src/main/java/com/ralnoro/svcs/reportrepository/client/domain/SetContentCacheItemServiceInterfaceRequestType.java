package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SetContentCacheItemServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SetContentCacheItemServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheItemName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "SetContentCacheItemServiceInterfaceRequestType", propOrder = { "entryPathUrl", "cacheName", "cacheItemName", "content" })
public class SetContentCacheItemServiceInterfaceRequestType implements Serializable {

    // Fixed at 1L; keep it unless the serialized form changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Elements are written in propOrder sequence: entryPathUrl, cacheName, cacheItemName, then
    // content.
    @XmlElement(required = true)
    protected String entryPathUrl;
    @XmlElement(required = true)
    protected String cacheName;
    @XmlElement(required = true)
    protected String cacheItemName;
    // byte[] maps to xs:base64Binary, so JAXB writes the bytes as base64 text. Size grows by a
    // third: 3 bytes become 4 characters, and 300 bytes become 400. required marks it mandatory in
    // the schema only.
    @XmlElement(required = true)
    protected byte[] content;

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
     * Gets the value of the content property.
     * 
     * @return possible object is byte[]
     * 
     */
    public byte[] getContent() {
        // Returns the held array itself; writing into it changes this request.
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
        // The array is stored as given, not copied, so changes the caller makes to it before
        // marshalling are sent too.
        this.content = value;
    }

}
