/*
 * Looks up the Logging homes through JNDI and creates bean instances from them. The overloads
 * without a Hashtable cache the first home they find in static fields, so later calls skip the
 * lookup. When creation fails, create and createLocal clear the cache and look up once more. The
 * Hashtable overloads do a fresh lookup with the given environment each time and do not touch the
 * cache.
 */
package com.ralnoro.ibiomatics.p21.server.logging;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class LoggingUtil
{
   /**
    * Filled by the first successful getHome(String) call and reset to null by create(String) when
    * creation fails.
    */
   private static LoggingHome cachedRemoteHome = null;
   private static LoggingLocalHome cachedLocalHome = null;
   
   public static LoggingHome getHome()
      throws NamingException
   {
      return getHome(LoggingHome.COMP_NAME);
   }
   
   public static LoggingHome getHome(String remotehome)
      throws NamingException
   {
      Object objRef;
      InitialContext initialContext;

      // Once set, the cache ignores the remotehome argument, so a later call with a different name
      // still returns the first home.
      if( cachedRemoteHome == null )
      {
         initialContext = new InitialContext();

         try
         {
            objRef = initialContext.lookup( remotehome );
            // narrow is used because a remote reference may be an RMI-IIOP stub that a plain cast
            // would not accept.
            cachedRemoteHome = (LoggingHome)PortableRemoteObject.narrow(objRef, LoggingHome.class);
         }
         finally
         {
            // Closing in finally releases the context even when lookup or narrow throws, and in
            // that case the cache stays null.
            initialContext.close();
         }
      }
      
      return cachedRemoteHome;
   }
   
   public static Logging create()
      throws CreateException, RemoteException, NamingException
   {
      return create(LoggingHome.COMP_NAME);
   }
   
   public static Logging create(String remotehome)
      throws CreateException, RemoteException, NamingException
   {
      Logging ret;
      
      try
      {
         ret = getHome(remotehome).create();
      }
      // cached object no longer valid, retrieve
      catch(Throwable t)
      {
         // Any failure, including one from getHome itself, clears the cache and retries once; a
         // second failure reaches the caller.
         System.err.println("Cached remote home interface is invalid - recreating");
         cachedRemoteHome = null;
         ret = getHome(remotehome).create();
      }
      
      return ret;
   }
   
   public static LoggingLocal createLocal()
      throws CreateException, NamingException
   {
      return createLocal(LoggingLocalHome.COMP_NAME);
   }
   
   public static LoggingLocal createLocal(String localhome)
      throws CreateException, NamingException
   {
      LoggingLocal ret;
      
      try
      {
         ret = getLocalHome(localhome).create();
      }
      // cached object no longer valid, retrieve
      catch(Throwable t)
      {
         System.err.println("Cached local home interface is invalid - recreating");
         // This is the same single retry as in create: a failure from the fresh lookup or create
         // propagates.
         cachedLocalHome = null;
         ret = getLocalHome(localhome).create();
      }
      
      return ret;
   }
   
   public static LoggingHome getHome(Hashtable environment)
      throws NamingException
   {
      return getHome(environment, LoggingHome.COMP_NAME);
   }
   
   public static LoggingHome getHome(Hashtable environment, String remotehome)
      throws NamingException
   {
      Object objRef;
      // The context is built from the caller's environment, so the home found is returned directly
      // and never cached.
      InitialContext initialContext = new InitialContext(environment);
      
      try
      {
         objRef = initialContext.lookup( remotehome );
         return (LoggingHome)PortableRemoteObject.narrow(objRef, LoggingHome.class);
      }
      finally
      {
         initialContext.close();
      }
   }
   
   public static LoggingLocalHome getLocalHome()
      throws NamingException
   {
      return getLocalHome(LoggingLocalHome.COMP_NAME);
   }
   
   public static LoggingLocalHome getLocalHome(String localhome)
      throws NamingException
   {
      InitialContext initialContext;

      if( cachedLocalHome == null )
      {
         initialContext = new InitialContext();

         try
         {
            // A plain cast is enough here, because local homes are not remote stubs and need no
            // narrowing.
            cachedLocalHome = (LoggingLocalHome)initialContext.lookup( localhome );
         }
         finally
         {
            initialContext.close();
         }
      }
      
      return cachedLocalHome;
   }
}
