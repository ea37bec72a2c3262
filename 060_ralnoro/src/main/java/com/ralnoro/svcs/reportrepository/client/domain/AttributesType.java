package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for attributesType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="attributesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}attributeEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attributesType", propOrder = { "attributeEntry" })
public class AttributesType implements Serializable {
    // Fixed serialization version; changing it stops earlier serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // Stays null until the getter or JAXB fills it; read it only through the getter.
    protected List<AttributeEntryType> attributeEntry;

    /**
     * Gets the value of the attributeEntry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the attributeEntry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAttributeEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AttributeEntryType }
     * 
     * 
     */
    public List<AttributeEntryType> getAttributeEntry() {
        // Created on first call, so the getter never returns null and no entries show up as an
        // empty list.
        if (this.attributeEntry == null) {
            // Each instance gets its own list; entries added through the returned reference are
            // the ones marshalled.
            this.attributeEntry = new ArrayList<AttributeEntryType>();
        }
        return this.attributeEntry;
    }

}
