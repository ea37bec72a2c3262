package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetProjectContentServiceInterfaceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetProjectContentServiceInterfaceResponseType", propOrder = {
	"content"
})
public class GetProjectContentServiceInterfaceResponseType implements Serializable {
	// Kept fixed so serialized instances stay readable.
	private static final long serialVersionUID = 1L;

    // JAXB maps byte[] to base64Binary, so the bytes travel as base64 text inside the element.
    @XmlElement(required = true)
    protected byte[] content;

    /**
     * Gets the value of the content property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getContent() {
        // Returns the stored array itself, so changes made by the caller affect this object.
        return content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setContent(byte[] value) {
        // Keeps the caller's array, not a copy.
        this.content = value;
    }

}
