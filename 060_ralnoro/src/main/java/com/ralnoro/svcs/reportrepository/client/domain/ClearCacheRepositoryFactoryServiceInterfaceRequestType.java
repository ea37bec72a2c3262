package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ClearCacheRepositoryFactoryServiceInterfaceRequestType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ClearCacheRepositoryFactoryServiceInterfaceRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClearCacheRepositoryFactoryServiceInterfaceRequestType")
public class ClearCacheRepositoryFactoryServiceInterfaceRequestType implements
Serializable {
    /**
     * With no fields, instances marshal as an empty element; the version stays fixed so serialized
     * instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

}
