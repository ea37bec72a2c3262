package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetEntryRepositoryServiceInterfaceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetEntryRepositoryServiceInterfaceResponseType", propOrder = {
	"entryPathUrl"
})
public class GetEntryRepositoryServiceInterfaceResponseType implements Serializable {
	// Kept fixed so serialized instances stay readable.
	private static final long serialVersionUID = 1L;

    // JAXB binds this field directly under field access. Its name must match the single entry in
    // propOrder.
    @XmlElement(required = true)
    protected String entryPathUrl;

    /**
     * Gets the value of the entryPathUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntryPathUrl() {
        // Null when the element was missing from the XML.
        return entryPathUrl;
    }

    /**
     * Sets the value of the entryPathUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntryPathUrl(String value) {
        this.entryPathUrl = value;
    }

}
