package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetCacheStatusRepositoryFactoryServiceInterfaceRequestType
 * complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetCacheStatusRepositoryFactoryServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"/>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCacheStatusRepositoryFactoryServiceInterfaceRequestType")
public class GetCacheStatusRepositoryFactoryServiceInterfaceRequestType implements Serializable {

	/**
	 * No fields, so the request marshals to an empty element. Keep this value fixed for serialized
	 * compatibility.
	 */
	private static final long serialVersionUID = 1L;

}
