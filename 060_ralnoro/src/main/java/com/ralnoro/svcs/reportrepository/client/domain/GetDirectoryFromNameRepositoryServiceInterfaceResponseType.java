package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetDirectoryFromNameRepositoryServiceInterfaceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDirectoryFromNameRepositoryServiceInterfaceResponseType", propOrder = {
	"dirPathUrl"
})
public class GetDirectoryFromNameRepositoryServiceInterfaceResponseType implements Serializable {
	// Kept fixed so serialized instances remain readable after recompiles.
	private static final long serialVersionUID = 1L;

    // The field name is the element name under field access. Renaming it without updating
    // propOrder makes the JAXB context fail to build.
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
        // Null when the element was missing.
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
