package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetHomeDirectoryRepositoryServiceInterfaceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHomeDirectoryRepositoryServiceInterfaceResponseType", propOrder = {
	"homeDirectory"
})
public class GetHomeDirectoryRepositoryServiceInterfaceResponseType implements Serializable {
	// Kept fixed so that serialized instances remain readable.
	private static final long serialVersionUID = 1L;

    // The element is named homeDirectory after this field. Renaming the field without updating
    // propOrder makes the JAXB context fail to build.
    @XmlElement(required = true)
    protected String homeDirectory;

    /**
     * Gets the value of the homeDirectory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHomeDirectory() {
        // Null when the element was absent.
        return homeDirectory;
    }

    /**
     * Sets the value of the homeDirectory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHomeDirectory(String value) {
        this.homeDirectory = value;
    }

}
