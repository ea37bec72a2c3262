package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for attributeEntryType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="attributeEntryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}attrName"/>
 *         &lt;element ref="{}attrValue"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attributeEntryType", propOrder = { "attrName", "attrValue" })
public class AttributeEntryType implements Serializable {
    // Kept fixed so instances serialized earlier still deserialize; change it only to break that
    // compatibility on purpose.
    private static final long serialVersionUID = 1L;

    // Field access binds this field directly, so its name must stay equal to its propOrder entry;
    // renaming only one makes JAXB reject the class.
    @XmlElement(required = true)
    protected String attrName;

    // Declared as Object, so the setter takes any value and callers must cast what the getter
    // returns.
    @XmlElement(required = true)
    protected Object attrValue;

    /**
     * Gets the value of the attrName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttrName() {
        return this.attrName;
    }

    /**
     * Sets the value of the attrName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttrName(String value) {
        this.attrName = value;
    }

    /**
     * Gets the value of the attrValue property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getAttrValue() {
        return this.attrValue;
    }

    /**
     * Sets the value of the attrValue property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setAttrValue(Object value) {
        this.attrValue = value;
    }

}
