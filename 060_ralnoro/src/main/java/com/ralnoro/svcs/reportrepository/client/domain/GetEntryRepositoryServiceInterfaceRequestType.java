package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetEntryRepositoryServiceInterfaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetEntryRepositoryServiceInterfaceRequestType", propOrder = {
	"reposName",
	"entryPathUrl"
})
public class GetEntryRepositoryServiceInterfaceRequestType implements Serializable {
	// Kept fixed so that serialized instances stay compatible.
	private static final long serialVersionUID = 1L;

    // Written first, since propOrder lists reposName before entryPathUrl.
    @XmlElement(required = true)
    protected String reposName;
    // Marked required for the schema only. JAXB omits the element instead of failing when this is
    // null.
    @XmlElement(required = true)
    protected String entryPathUrl;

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
     * Gets the value of the entryPathUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntryPathUrl() {
        // Null when unset or missing on unmarshal.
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
