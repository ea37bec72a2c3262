package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RenameToEntryServiceInterfaceRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RenameToEntryServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="newName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenameToEntryServiceInterfaceRequestType", propOrder = { "entryPathUrl", "newName" })
public class RenameToEntryServiceInterfaceRequestType implements Serializable {

    // Kept at 1L so serialized copies stay readable. Change it only when the field set changes in
    // a way older copies cannot read.
    private static final long serialVersionUID = 1L;

    // With field access, JAXB reads this field directly, so its name is the element name and must
    // match the entry in propOrder.
    @XmlElement(required = true)
    protected String entryPathUrl;
    // required only marks the element mandatory in the schema; setNewName still accepts null.
    @XmlElement(required = true)
    protected String newName;

    /**
     * Gets the value of the entryPathUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntryPathUrl() {
        return entryPathUrl;
    }

    /**
     * Sets the value of the entryPathUrl property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setEntryPathUrl(String value) {
        this.entryPathUrl = value;
    }

    /**
     * Gets the value of the newName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNewName() {
        return newName;
    }

    /**
     * Sets the value of the newName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setNewName(String value) {
        this.newName = value;
    }

}
