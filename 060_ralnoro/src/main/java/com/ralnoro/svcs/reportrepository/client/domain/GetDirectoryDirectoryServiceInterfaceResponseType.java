package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetDirectoryDirectoryServiceInterfaceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDirectoryDirectoryServiceInterfaceResponseType", propOrder = {
	"dirPathUrl"
})
public class GetDirectoryDirectoryServiceInterfaceResponseType implements Serializable {
	// Kept fixed so serialized instances stay readable. Changing it makes streams written earlier
	// fail to deserialize.
	private static final long serialVersionUID = 1L;

    // With field access JAXB binds this field directly. Its name becomes the element name and must
    // match the entry in propOrder.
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
        // Null when the element was absent from the XML or never set.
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
