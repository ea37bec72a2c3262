/*
 * Local home that creates LoggingLocal beans, giving its component-environment name COMP_NAME and
 * its global name JNDI_NAME.
 */
package com.ralnoro.ibiomatics.p21.server.logging;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LoggingLocalHome extends EJBLocalHome
{
   LoggingLocal create() throws CreateException;
   
   public final static String COMP_NAME = "java:comp/env/ejb/p21/LoggingLocal",
      JNDI_NAME = "ejb/p21/LoggingLocal";
}
