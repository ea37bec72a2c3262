package com.ralnoro.scheduler.model.lsf;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the JFJob complex type of the platform process manager schema: the job that an
 * event ({@link JFJobEvent}, {@link JFJobExceptionEvent}) or a handler ({@link JFHandler}) refers
 * to. The classes of this package read no element of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JFJob")
public class JFJob implements Serializable {
    private static final long serialVersionUID = 1L;
}
