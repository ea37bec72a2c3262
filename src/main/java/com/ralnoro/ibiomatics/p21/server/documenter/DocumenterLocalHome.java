package com.ralnoro.ibiomatics.p21.server.documenter;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the documenter session bean.
 */
public interface DocumenterLocalHome extends EJBLocalHome {

    public static final String JNDI_NAME = "ejb/p21/DocumenterLocal";

    public DocumenterLocal create() throws CreateException;
}
