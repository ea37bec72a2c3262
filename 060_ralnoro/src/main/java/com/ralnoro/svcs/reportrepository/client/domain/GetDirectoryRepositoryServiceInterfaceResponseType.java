package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetDirectoryRepositoryServiceInterfaceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDirectoryRepositoryServiceInterfaceResponseType", propOrder = {
	"dirPathUrl"
})
public class GetDirectoryRepositoryServiceInterfaceResponseType implements Serializable {
	// Kept fixed so serialized instances stay readable.
	private static final long serialVersionUID = 1L;

    // JAXB binds this field directly, so the getter and setter play no part in marshalling. The
    // field name must match propOrder.
    @XmlElement(required = true)
    protected String dirPathUrl;

    /**
     * Gets the value of the dirPathUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDirPathUrl() {
        // Null when the element was missing from the XML.
        return dirPathUrl;
    }

    /**
     * Sets the value of the dirPathUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDirPathUrl(String value) {
        this.dirPathUrl = value;
    }

}
