package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HasReportRepositoryServiceRepositoryServiceInterfaceRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="HasReportRepositoryServiceRepositoryServiceInterfaceRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="reposName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HasReportRepositoryServiceRepositoryServiceInterfaceRequestType", propOrder = {
    "reposName"
})
public class HasReportRepositoryServiceRepositoryServiceInterfaceRequestType
		   implements Serializable{
	// The version stays at 1 so that serialized objects survive field changes. Changing it breaks
	// older streams.
	private static final long serialVersionUID = 1L;
	// Bound directly by field name to the reposName element, which must match propOrder.
	// required=true is not enforced at runtime, so null can be set.
	@XmlElement(required = true)
	  protected String reposName;

	  /**
	   * Gets the value of the reposName property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getReposName() {
		      return reposName;
		  }

	  /**
	   * Sets the value of the reposName property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setReposName(String value) {
		      this.reposName = value;
		  }

	}
