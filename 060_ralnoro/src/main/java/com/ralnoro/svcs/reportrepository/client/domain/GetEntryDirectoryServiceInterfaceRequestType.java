package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetEntryDirectoryServiceInterfaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetEntryDirectoryServiceInterfaceRequestType", propOrder = {
	"dirPathUrl",
	"entryName"
})
public class GetEntryDirectoryServiceInterfaceRequestType implements Serializable {
	// Kept fixed so that serialized instances stay compatible.
	private static final long serialVersionUID = 1L;

    // propOrder writes dirPathUrl before entryName. Reordering the list changes the element
    // sequence the schema expects.
    @XmlElement(required = true)
    protected String dirPathUrl;
    // required shapes the schema only. A null entryName is omitted when marshalling, not rejected.
    @XmlElement(required = true)
    protected String entryName;

    /**
     * Gets the value of the dirPathUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDirPathUrl() {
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

    /**
     * Gets the value of the entryName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntryName() {
        // Null until set or unmarshalled.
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
