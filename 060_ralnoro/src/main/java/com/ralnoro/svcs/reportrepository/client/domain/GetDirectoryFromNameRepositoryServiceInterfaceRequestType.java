package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetDirectoryFromNameRepositoryServiceInterfaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDirectoryFromNameRepositoryServiceInterfaceRequestType", propOrder = {
	"reposName",
	"dirName"
})
public class GetDirectoryFromNameRepositoryServiceInterfaceRequestType implements Serializable {
	// Kept fixed so that serialized instances stay compatible across builds.
	private static final long serialVersionUID = 1L;

    // propOrder puts reposName before dirName, so this element is written first. Swapping the
    // entries changes the element sequence on the wire.
    @XmlElement(required = true)
    protected String reposName;
    // required only marks the element as mandatory in the schema. JAXB does not reject a null here
    // when marshalling; it leaves the element out.
    @XmlElement(required = true)
    protected String dirName;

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
     * Gets the value of the dirName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDirName() {
        // Null until set or unmarshalled.
        return dirName;
    }

    /**
     * Sets the value of the dirName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDirName(String value) {
        this.dirName = value;
    }

}
