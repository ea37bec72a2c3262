package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SetContentWithOptionEntryServiceInterfaceRequestType complex
 * type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SetContentWithOptionEntryServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="content" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *         &lt;element name="deleteCaches" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetContentWithOptionEntryServiceInterfaceRequestType", propOrder = { "entryPathUrl", "content", "deleteCaches" })
public class SetContentWithOptionEntryServiceInterfaceRequestType implements Serializable {

    // Fixed at 1L; keep it unless the serialized form changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Written in propOrder sequence: entryPathUrl, content, deleteCaches.
    @XmlElement(required = true)
    protected String entryPathUrl;
    // Sent as base64 text. The array is stored and returned without copying, so the caller's array
    // is shared.
    @XmlElement(required = true)
    protected byte[] content;
    // A primitive, so it is never null and is always written. It is false unless
    // setDeleteCaches(true) is called. A primitive element is mandatory in the schema even without
    // a required flag.
    protected boolean deleteCaches;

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
     * Gets the value of the content property.
     * 
     * @return possible object is byte[]
     * 
     */
    public byte[] getContent() {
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
        this.content = value;
    }

    /**
     * Gets the value of the deleteCaches property.
     * 
     */
    public boolean isDeleteCaches() {
        return deleteCaches;
    }

    /**
     * Sets the value of the deleteCaches property.
     * 
     */
    public void setDeleteCaches(boolean value) {
        this.deleteCaches = value;
    }

}
