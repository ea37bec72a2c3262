package com.ralnoro.svcs.formvr.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the CloseResponse type of the value retriever service, which ObjectFactory makes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseResponse")
public class CloseResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
