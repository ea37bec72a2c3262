package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetNameRepositoryServiceInterfaceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetNameRepositoryServiceInterfaceResponseType", propOrder = {
	"repositoryName"
})
public class GetNameRepositoryServiceInterfaceResponseType implements Serializable {
	// Kept fixed so that serialized instances stay readable.
	private static final long serialVersionUID = 1L;

    // The element is named repositoryName, not reposName as in the request types, because the name
    // comes from this field.
    @XmlElement(required = true)
    protected String repositoryName;

    /**
     * Gets the value of the repositoryName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepositoryName() {
        // Null when the element was missing on unmarshal.
        return repositoryName;
    }

    /**
     * Sets the value of the repositoryName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepositoryName(String value) {
        this.repositoryName = value;
    }

}
