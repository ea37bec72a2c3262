package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetRepositoryIdRepositoryServiceInterfaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetRepositoryIdRepositoryServiceInterfaceRequestType", propOrder = {
	"reposName"
})
public class GetRepositoryIdRepositoryServiceInterfaceRequestType implements Serializable {
	// Kept fixed so serialized instances stay compatible.
	private static final long serialVersionUID = 1L;

    // Under field access the field name is the element name. Renaming it without updating
    // propOrder breaks context creation.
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
        // Null until set or unmarshalled.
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
