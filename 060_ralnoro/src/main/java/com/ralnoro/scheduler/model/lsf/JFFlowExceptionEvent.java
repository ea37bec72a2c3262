package com.ralnoro.scheduler.model.lsf;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for JFFlowExceptionEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JFFlowExceptionEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/platformpm-8.0}JFEvent">
 *       &lt;sequence>
 *         &lt;element name="EventType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="FlowName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JFFlowExceptionEvent", propOrder = {
        "eventType",
        "flowName",
        "value" })
public class JFFlowExceptionEvent extends JFEvent implements Serializable {

    // This class differs from JFJobExceptionEvent only in carrying a FlowName string where that
    // class has an EventJob. Its elements follow the inherited Attributes element in the order
    // EventType, FlowName, Value.
    private static final long serialVersionUID = 1L;

    // Primitive, so an absent element reads as 0 and the element is always written on output.
    @XmlElement(name = "EventType")
    protected int eventType;

    // Required by the schema, but the setter accepts null and nothing here catches it. A null name
    // is omitted on marshalling.
    @XmlElement(name = "FlowName", required = true)
    protected String flowName;

    // Also primitive, so 0 and a missing element are indistinguishable.
    @XmlElement(name = "Value")
    protected int value;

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

    /**
     * Gets the value of the value property.
     * 
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(int value) {
        this.value = value;
    }

}
