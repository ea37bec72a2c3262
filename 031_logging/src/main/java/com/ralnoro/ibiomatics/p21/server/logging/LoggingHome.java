/*
 * Remote home that creates Logging beans, giving its component-environment name COMP_NAME and its
 * global name JNDI_NAME.
 */
package com.ralnoro.ibiomatics.p21.server.logging;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LoggingHome extends EJBHome
{
   Logging create() throws CreateException, RemoteException;
   
   public final static String COMP_NAME = "java:comp/env/ejb/p21/Logging",
      JNDI_NAME = "ejb/p21/Logging";
}
