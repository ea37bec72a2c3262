package com.ralnoro.scheduler.model.lsf;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for JFHandler complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JFHandler">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AlarmJob" type="{http://www.ralnoro.com/xml/schema/sas-svcs/platformpm-8.0}JFJob"/>
 *         &lt;element name="Action" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Delay" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="NumberRerun" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Event" type="{http://www.ralnoro.com/xml/schema/sas-svcs/platformpm-8.0}JFEvent"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JFHandler", propOrder = {
        "alarmJob",
        "action",
        "delay",
        "numberRerun",
        "event" })
public class JFHandler implements Serializable {

    // propOrder fixes the element order as AlarmJob, Action, Delay, NumberRerun, Event. It must
    // match the schema sequence.
    private static final long serialVersionUID = 1L;

    // Nested job element. It is required in the schema, yet the setter accepts null and a null
    // value is omitted on output.
    @XmlElement(name = "AlarmJob", required = true)
    protected JFJob alarmJob;

    // Action, Delay and NumberRerun are primitives. Each reads as 0 when its element is missing
    // and is always written.
    @XmlElement(name = "Action")
    protected int action;

    @XmlElement(name = "Delay")
    protected int delay;

    @XmlElement(name = "NumberRerun")
    protected int numberRerun;

    // This field is declared as the base type, so any of the four event subclasses fits here. On
    // marshalling, JAXB writes the subclass with an xsi:type attribute. On unmarshalling, it picks
    // the subclass from that attribute, which works because JFEvent lists them in @XmlSeeAlso.
    @XmlElement(name = "Event", required = true)
    protected JFEvent event;

    /**
     * Gets the value of the alarmJob property.
     * 
     * @return possible object is {@link JFJob }
     * 
     */
    public JFJob getAlarmJob() {
        return alarmJob;
    }

    /**
     * Sets the value of the alarmJob property.
     * 
     * @param value
     *            allowed object is {@link JFJob }
     * 
     */
    public void setAlarmJob(JFJob value) {
        this.alarmJob = value;
    }

    /**
     * Gets the value of the action property.
     * 
     */
    public int getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     */
    public void setAction(int value) {
        this.action = value;
    }

    /**
     * Gets the value of the delay property.
     * 
     */
    public int getDelay() {
        return delay;
    }

    /**
     * Sets the value of the delay property.
     * 
     */
    public void setDelay(int value) {
        this.delay = value;
    }

    /**
     * Gets the value of the numberRerun property.
     * 
     */
    public int getNumberRerun() {
        return numberRerun;
    }

    /**
     * Sets the value of the numberRerun property.
     * 
     */
    public void setNumberRerun(int value) {
        this.numberRerun = value;
    }

    /**
     * Gets the value of the event property.
     * 
     * @return possible object is {@link JFEvent }
     * 
     */
    public JFEvent getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     * 
     * @param value
     *            allowed object is {@link JFEvent }
     * 
     */
    public void setEvent(JFEvent value) {
        this.event = value;
    }

}
