package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IsEmptyEntryServiceInterfaceResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="IsEmptyEntryServiceInterfaceResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="empty" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsEmptyEntryServiceInterfaceResponseType", propOrder = {
    "empty"
})
public class IsEmptyEntryServiceInterfaceResponseType
		   implements Serializable{
	// The serialization version is fixed. Bumping it invalidates previously serialized instances.
	private static final long serialVersionUID = 1L;
	// Unmarshalling without this element leaves it false, so a missing flag is indistinguishable
	// from "not empty".
	protected boolean empty;

	  /**
	   * Gets the value of the empty property.
	   *
	   */
	  public boolean isEmpty() {
		      // Returns the carried flag, not whether this object has content.
		      return empty;
		  }

	  /**
	   * Sets the value of the empty property.
	   *
	   */
	  public void setEmpty(boolean value) {
		      this.empty = value;
		  }

	}
