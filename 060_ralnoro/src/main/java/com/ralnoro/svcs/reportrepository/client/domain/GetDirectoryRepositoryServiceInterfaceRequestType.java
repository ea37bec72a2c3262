package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetDirectoryRepositoryServiceInterfaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDirectoryRepositoryServiceInterfaceRequestType", propOrder = {
	"reposName",
	"dirPathUrl"
})
public class GetDirectoryRepositoryServiceInterfaceRequestType implements Serializable {
	// Kept fixed so serialized instances stay compatible.
	private static final long serialVersionUID = 1L;

    // Must stay first: propOrder writes reposName before dirPathUrl.
    @XmlElement(required = true)
    protected String reposName;
    // Marked required for the schema only. A null value is left out of the XML when marshalling
    // rather than rejected.
    @XmlElement(required = true)
    protected String dirPathUrl;

    /**
     * Gets the value of the reposName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReposName() {
        return reposName;
    }

    /**
     * Sets the value of the reposName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReposName(String value) {
        this.reposName = value;
    }

    /**
     * Gets the value of the dirPathUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDirPathUrl() {
        // Null when unset or when the element was absent on unmarshal.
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
