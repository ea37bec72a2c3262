package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RefreshPathUrlRepositoryServiceInterfaceRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RefreshPathUrlRepositoryServiceInterfaceRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="reposName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pathUrl" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="changeType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefreshPathUrlRepositoryServiceInterfaceRequestType", propOrder = {
    "reposName",
    "pathUrl",
    "changeType"
})
public class RefreshPathUrlRepositoryServiceInterfaceRequestType
		   implements Serializable{
	// The version is pinned at 1. Bumping it makes previously serialized instances unreadable.
	private static final long serialVersionUID = 1L;
	// The three fields are bound by name in the propOrder sequence reposName, pathUrl, changeType.
	// Every field must appear there, or JAXB context creation fails.
	@XmlElement(required = true)
	  protected String reposName;
	  // required=true is only a schema marker. Null can still be set or unmarshalled.
	  @XmlElement(required = true)
	  protected String pathUrl;
	  // Any string is accepted. This class does not restrict changeType to a set of values.
	  @XmlElement(required = true)
	  protected String changeType;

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

	  /**
	   * Gets the value of the pathUrl property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getPathUrl() {
		      return pathUrl;
		  }

	  /**
	   * Sets the value of the pathUrl property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setPathUrl(String value) {
		      this.pathUrl = value;
		  }

	  /**
	   * Gets the value of the changeType property.
	   *
	   * @return
	   *     possible object is
	   *     {@link String }
	   *
	   */
	  public String getChangeType() {
		      return changeType;
		  }

	  /**
	   * Sets the value of the changeType property.
	   *
	   * @param value
	   *     allowed object is
	   *     {@link String }
	   *
	   */
	  public void setChangeType(String value) {
		      this.changeType = value;
		  }

	}
