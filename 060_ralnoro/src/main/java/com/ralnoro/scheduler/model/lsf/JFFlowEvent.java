package com.ralnoro.scheduler.model.lsf;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for JFFlowEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JFFlowEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/platformpm-8.0}JFEvent">
 *       &lt;sequence>
 *         &lt;element name="EventType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ComparisonOp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ComparisonValue" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="EventGeneratorType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FlowName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JFFlowEvent", propOrder = {
        "eventType",
        "comparisonOp",
        "comparisonValue",
        "eventGeneratorType",
        "flowName" })
public class JFFlowEvent extends JFEvent implements Serializable {

    // Elements are written in propOrder order, after the inherited Attributes element. Each
    // propOrder entry must name a field here, or creating the JAXBContext fails.
    private static final long serialVersionUID = 1L;

    // This is a primitive int. A missing element unmarshals as 0, so absent and zero cannot be
    // told apart, and the element is always written.
    @XmlElement(name = "EventType")
    protected int eventType;

    // required = true only describes the schema. Unless a Schema is set on the unmarshaller, a
    // missing element still leaves this field null.
    @XmlElement(name = "ComparisonOp", required = true)
    protected String comparisonOp;

    // Like eventType, this is 0 when the element is missing.
    @XmlElement(name = "ComparisonValue")
    protected int comparisonValue;

    // The setters store whatever they are given, including null. No value in this class is
    // checked.
    @XmlElement(name = "EventGeneratorType", required = true)
    protected String eventGeneratorType;

    // Required by the schema but not enforced. A null name is left out when marshalling.
    @XmlElement(name = "FlowName", required = true)
    protected String flowName;

    /**
     * Gets the value of the eventType property.
     * 
     */
    public int getEventType() {
        return eventType;
    }

    /**
     * Sets the value of the eventType property.
     * 
     */
    public void setEventType(int value) {
        this.eventType = value;
    }

    /**
     * Gets the value of the comparisonOp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComparisonOp() {
        return comparisonOp;
    }

    /**
     * Sets the value of the comparisonOp property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComparisonOp(String value) {
        this.comparisonOp = value;
    }

    /**
     * Gets the value of the comparisonValue property.
     * 
     */
    public int getComparisonValue() {
        return comparisonValue;
    }

    /**
     * Sets the value of the comparisonValue property.
     * 
     */
    public void setComparisonValue(int value) {
        this.comparisonValue = value;
    }

    /**
     * Gets the value of the eventGeneratorType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEventGeneratorType() {
        return eventGeneratorType;
    }

    /**
     * Sets the value of the eventGeneratorType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEventGeneratorType(String value) {
        this.eventGeneratorType = value;
    }

    /**
     * Gets the value of the flowName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFlowName() {
        return flowName;
    }

    /**
     * Sets the value of the flowName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFlowName(String value) {
        this.flowName = value;
    }

}
