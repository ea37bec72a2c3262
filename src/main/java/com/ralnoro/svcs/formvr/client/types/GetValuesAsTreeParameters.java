package com.ralnoro.svcs.formvr.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetValuesAsTreeParameters type of the value retriever service, which ObjectFactory makes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetValuesAsTreeParameters")
public class GetValuesAsTreeParameters implements Serializable {

    private static final long serialVersionUID = 1L;
}
