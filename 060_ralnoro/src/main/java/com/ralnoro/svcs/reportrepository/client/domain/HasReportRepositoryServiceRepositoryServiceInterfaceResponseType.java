package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HasReportRepositoryServiceRepositoryServiceInterfaceResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="HasReportRepositoryServiceRepositoryServiceInterfaceResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="hasReportRepositoryService" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HasReportRepositoryServiceRepositoryServiceInterfaceResponseType", propOrder = {
    "hasReportRepositoryService"
})
public class HasReportRepositoryServiceRepositoryServiceInterfaceResponseType
		   implements Serializable{
	// The serialization version is pinned. Changing it invalidates existing serialized instances.
	private static final long serialVersionUID = 1L;
	// As a primitive boolean, this is always written. A missing element on unmarshal leaves it
	// false, which cannot be distinguished from an explicit false.
	protected boolean hasReportRepositoryService;

	  /**
	   * Gets the value of the hasReportRepositoryService property.
	   *
	   */
	  public boolean isHasReportRepositoryService() {
		      // The getter takes its name from the field, but JAXB uses the field itself, so
		      // renaming this method does not alter the XML.
		      return hasReportRepositoryService;
		  }

	  /**
	   * Sets the value of the hasReportRepositoryService property.
	   *
	   */
	  public void setHasReportRepositoryService(boolean value) {
		      this.hasReportRepositoryService = value;
		  }

}
