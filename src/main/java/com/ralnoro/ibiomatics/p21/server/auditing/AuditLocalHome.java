/*
 * The local EJB home of the audit session bean. It gives its names in JNDI and creates the local
 * bean.
 */
package com.ralnoro.ibiomatics.p21.server.auditing;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the audit session bean.
 */
public interface AuditLocalHome extends EJBLocalHome {

    /**
     * COMP_NAME is the name under the component's environment; JNDI_NAME is the same bean without
     * that prefix.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/p21/AuditLocal";
    public static final String JNDI_NAME = "ejb/p21/AuditLocal";

    /**
     * Each call creates a local reference to the audit bean.
     */
    public AuditLocal create() throws CreateException;
}
