package com.ralnoro.scheduler.model.lsf;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for JFEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JFEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Attributes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JFEvent", propOrder = {
        "attributes" })
@XmlSeeAlso({ JFFlowEvent.class, JFJobExceptionEvent.class, JFFlowExceptionEvent.class, JFJobEvent.class })
public class JFEvent implements Serializable {

    // Base of the four event types. @XmlSeeAlso makes those subclasses known to any context built
    // from this class, so a field typed JFEvent can hold them. Changing this value stops older
    // serialized instances from being read.
    private static final long serialVersionUID = 1L;

    // Optional element. With field access JAXB reads and writes the field directly, and a null
    // value leaves the element out.
    @XmlElement(name = "Attributes")
    protected String attributes;

    /**
     * Gets the value of the attributes property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributes() {
        return attributes;
    }

    /**
     * Sets the value of the attributes property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributes(String value) {
        this.attributes = value;
    }

}
