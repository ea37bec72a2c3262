package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetNameDirectoryServiceInterfaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetNameDirectoryServiceInterfaceRequestType", propOrder = {
	"dirPathUrl"
})
public class GetNameDirectoryServiceInterfaceRequestType implements Serializable {
	// Kept fixed so serialized instances stay compatible.
	private static final long serialVersionUID = 1L;

    // JAXB uses this field directly, not the accessors. The name must stay in step with propOrder.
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
        // Null when unset or missing on unmarshal.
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
