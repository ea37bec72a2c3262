package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetNameRepositoryServiceInterfaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetNameRepositoryServiceInterfaceRequestType", propOrder = {
	"reposName"
})
public class GetNameRepositoryServiceInterfaceRequestType implements Serializable {
	// Kept fixed so serialized instances stay compatible.
	private static final long serialVersionUID = 1L;

    // Bound directly by JAXB. Renaming it needs the same change in propOrder.
    @XmlElement(required = true)
    protected String reposName;

    /**
     * Gets the value of the reposName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReposName() {
        // Null when unset or absent.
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

}
