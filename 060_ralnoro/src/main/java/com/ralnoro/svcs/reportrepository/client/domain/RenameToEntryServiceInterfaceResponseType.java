package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RenameToEntryServiceInterfaceResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RenameToEntryServiceInterfaceResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entryPathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenameToEntryServiceInterfaceResponseType", propOrder = { "entryPathUrl" })
public class RenameToEntryServiceInterfaceResponseType implements Serializable {

    // Fixed at 1L; keep it unless the serialized form changes incompatibly.
    private static final long serialVersionUID = 1L;
    
    // This is the only element of the reply. Its element name comes from the field name, so
    // renaming it changes the wire format and must be matched in propOrder. Nothing here stops it
    // staying null.
    @XmlElement(required = true)
    protected String entryPathUrl;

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

}
