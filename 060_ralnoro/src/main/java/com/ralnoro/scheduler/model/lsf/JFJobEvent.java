package com.ralnoro.scheduler.model.lsf;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for JFJobEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JFJobEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/platformpm-8.0}JFEvent">
 *       &lt;sequence>
 *         &lt;element name="EventType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="EventJob" type="{http://www.ralnoro.com/xml/schema/sas-svcs/platformpm-8.0}JFJob"/>
 *         &lt;element name="ComparisonOp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ComparisonValue" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="EventGeneratorType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="JobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JFJobEvent", propOrder = {
        "eventType",
        "eventJob",
        "comparisonOp",
        "comparisonValue",
        "eventGeneratorType",
        "jobName" })
public class JFJobEvent extends JFEvent implements Serializable {

    // Elements follow the inherited Attributes element in the order EventType, EventJob,
    // ComparisonOp, ComparisonValue, EventGeneratorType, JobName. Every propOrder entry must name
    // an existing field, or context creation fails.
    private static final long serialVersionUID = 1L;

    // Primitive, so it is 0 when the element is missing and is always written.
    @XmlElement(name = "EventType")
    protected int eventType;

    // The nested job and jobName are separate fields. Setting one never updates the other, and
    // nothing in this class keeps them consistent.
    @XmlElement(name = "EventJob", required = true)
    protected JFJob eventJob;

    // Required by the schema but not enforced. The setter takes null, and a null value is left out
    // on marshalling.
    @XmlElement(name = "ComparisonOp", required = true)
    protected String comparisonOp;

    // Like eventType, this defaults to 0 when the element is missing.
    @XmlElement(name = "ComparisonValue")
    protected int comparisonValue;

    @XmlElement(name = "EventGeneratorType", required = true)
    protected String eventGeneratorType;

    // This differs from JFFlowEvent by naming a job and carrying an EventJob. The shared fields
    // behave the same way.
    @XmlElement(name = "JobName", required = true)
    protected String jobName;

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
     * Gets the value of the jobName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

}
