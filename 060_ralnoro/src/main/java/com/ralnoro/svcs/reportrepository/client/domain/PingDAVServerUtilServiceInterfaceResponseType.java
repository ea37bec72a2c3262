package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PingDAVServerUtilServiceInterfaceResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="PingDAVServerUtilServiceInterfaceResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pingResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PingDAVServerUtilServiceInterfaceResponseType", propOrder = {
    "pingResult"
})
public class PingDAVServerUtilServiceInterfaceResponseType
		   implements Serializable{
	// The serialization version is fixed. Changing it breaks reading of earlier serialized
	// objects.
	private static final long serialVersionUID = 1L;
	// An absent element leaves this primitive false, so a missing result is read the same as a
	// failed ping.
	protected boolean pingResult;

	  /**
	   * Gets the value of the pingResult property.
	   *
	   */
	  public boolean isPingResult() {
		      return pingResult;
		  }

	  /**
	   * Sets the value of the pingResult property.
	   *
	   */
	  public void setPingResult(boolean value) {
		      this.pingResult = value;
		  }

	}
