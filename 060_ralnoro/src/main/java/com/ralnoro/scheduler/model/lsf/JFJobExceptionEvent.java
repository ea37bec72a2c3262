package com.ralnoro.scheduler.model.lsf;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for JFJobExceptionEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JFJobExceptionEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/platformpm-8.0}JFEvent">
 *       &lt;sequence>
 *         &lt;element name="EventType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="EventJob" type="{http://www.ralnoro.com/xml/schema/sas-svcs/platformpm-8.0}JFJob"/>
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
@XmlType(name = "JFJobExceptionEvent", propOrder = {
        "eventType",
        "eventJob",
        "value" })
public class JFJobExceptionEvent extends JFEvent implements Serializable {

    // Elements follow the inherited Attributes element in the order EventType, EventJob, Value.
    // This class differs from JFFlowExceptionEvent only in an EventJob in place of FlowName.
    private static final long serialVersionUID = 1L;

    // Primitive, so a missing element reads as 0 and output always includes it.
    @XmlElement(name = "EventType")
    protected int eventType;

    // Required by the schema, but the setter accepts null and nothing here checks it.
    @XmlElement(name = "EventJob", required = true)
    protected JFJob eventJob;

    // The same 0-for-missing rule as eventType applies.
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
     * Gets the value of the eventJob property.
     * 
     * @return possible object is {@link JFJob }
     * 
     */
    public JFJob getEventJob() {
        return eventJob;
    }

    /**
     * Sets the value of the eventJob property.
     * 
     * @param value
     *            allowed object is {@link JFJob }
     * 
     */
    public void setEventJob(JFJob value) {
        this.eventJob = value;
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
