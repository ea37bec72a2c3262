/*
 * Binds, through JAXB field access, an XML complex type with no child elements, so a request of
 * this type carries no data and marshals as an empty element.
 */
package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType")
public class GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType implements Serializable {
	/**
	 * A fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
}
