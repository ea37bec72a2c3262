package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetNameDirectoryServiceInterfaceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetNameDirectoryServiceInterfaceResponseType", propOrder = {
	"entryName"
})
public class GetNameDirectoryServiceInterfaceResponseType implements Serializable {
	// Kept fixed so serialized instances stay readable.
	private static final long serialVersionUID = 1L;

    // Marked required for the schema only. A null value is omitted when marshalling rather than
    // rejected.
    @XmlElement(required = true)
    protected String entryName;

    /**
     * Gets the value of the entryName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntryName() {
        // Null when the element was absent.
        return entryName;
    }

    /**
     * Sets the value of the entryName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntryName(String value) {
        this.entryName = value;
    }

}
