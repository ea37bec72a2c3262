package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType", propOrder = {
	"pathUrl"
})
public class GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType implements Serializable {
	// Kept fixed so serialized instances stay compatible.
	private static final long serialVersionUID = 1L;

    // JAXB binds this field directly. Its name must match the single propOrder entry.
    @XmlElement(required = true)
    protected String pathUrl;

    /**
     * Gets the value of the pathUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPathUrl() {
        // Null when unset or missing on unmarshal.
        return pathUrl;
    }

    /**
     * Sets the value of the pathUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPathUrl(String value) {
        this.pathUrl = value;
    }

}
