package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetProjectContentServiceInterfaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetProjectContentServiceInterfaceRequestType", propOrder = {
	"projectPathUrl",
	"projectName"
})
public class GetProjectContentServiceInterfaceRequestType implements Serializable {
	// Kept fixed so serialized instances stay compatible.
	private static final long serialVersionUID = 1L;

    // propOrder writes projectPathUrl before projectName. Swapping the entries changes the element
    // order on the wire.
    @XmlElement(required = true)
    protected String projectPathUrl;
    // required only marks the schema element as mandatory. A null projectName is omitted rather
    // than rejected.
    @XmlElement(required = true)
    protected String projectName;

    /**
     * Gets the value of the projectPathUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProjectPathUrl() {
        return projectPathUrl;
    }

    /**
     * Sets the value of the projectPathUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProjectPathUrl(String value) {
        this.projectPathUrl = value;
    }

    /**
     * Gets the value of the projectName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProjectName() {
        // Null until set or unmarshalled.
        return projectName;
    }

    /**
     * Sets the value of the projectName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProjectName(String value) {
        this.projectName = value;
    }

}
