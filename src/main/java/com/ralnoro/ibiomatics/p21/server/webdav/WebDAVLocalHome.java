/*
 * Local EJB home of the WebDAV session bean; WebDAVUtil looks it up under COMP_NAME and calls
 * create.
 */
package com.ralnoro.ibiomatics.p21.server.webdav;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the WebDAV session bean.
 */
public interface WebDAVLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/p21/WebDAVLocal";
    public static final String JNDI_NAME = "ejb/p21/WebDAVLocal";

    public WebDAVLocal create() throws CreateException;
}
