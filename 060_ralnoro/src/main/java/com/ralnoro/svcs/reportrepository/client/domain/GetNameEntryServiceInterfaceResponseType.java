package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetNameEntryServiceInterfaceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetNameEntryServiceInterfaceResponseType", propOrder = {
	"entryName"
})
public class GetNameEntryServiceInterfaceResponseType implements Serializable {
	// Kept fixed so serialized instances stay readable.
	private static final long serialVersionUID = 1L;

    // required shapes the schema only. JAXB writes no element for a null entryName.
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
        // Null when the element was missing.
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
