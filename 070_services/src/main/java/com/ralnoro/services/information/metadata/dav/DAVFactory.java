/*
 * Builds DAV entity objects by reflection, turning a type name into a class in this package named
 * "DAV" plus the type with only its first letter in upper case, and falling back to a default
 * class when that name does not exist. newDAVEntity creates a new entity through a public
 * (RepositoryInterface, String) constructor, loaded with the repository's class loader. narrow
 * wraps existing RepositoryData through a public (RepositoryData) constructor, loaded with the
 * entity's class loader, and picks folder or item from the DAV resourcetype when the type is
 * missing or unknown. Failures after the class name is chosen print a stack trace to System.out
 * and return null.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;

/**
 * The metadata class factory for DAV
 */

public class DAVFactory {
 /**
 * Create a new RepositoryEntity type for the given url consisting of
 * type/category.
 */  

  public static DAVEntityInterface newDAVEntity(String aType, String reposId, RepositoryInterface repos) {

    DAVEntityInterface obj = null;
    String objSubType = null;

    // The type may carry a category before its last slash: "report/item" gives objSubType "report"
    // and aType "item", so the class becomes DAVItem. Without a slash objSubType stays null and
    // the whole string is the type.
    int slash = aType.lastIndexOf("/");
    if (slash != -1) {
        objSubType = aType.substring(0,slash);
        aType = aType.substring(slash+1);
    } 
    StringBuffer javaClass = new StringBuffer();
    javaClass.append("com.ralnoro.services.information.metadata.dav.DAV");
    // capital upper-cases the first letter and lower-cases the rest, so "FOLDER" and "folder" both
    // map to DAVFolder.
    String cap = capital(aType);
    javaClass.append(cap);
    try {
        // Passing false only probes for the class without running its static initialisers; any
        // name that is not found falls back to DAVItem.
        Class.forName(javaClass.toString(), false, repos.getClass().getClassLoader());
    } catch (ClassNotFoundException e) {
        javaClass.setLength(0);
        javaClass.append("com.ralnoro.services.information.metadata.dav.");
        javaClass.append("DAVItem");
    }
    try 
    {

        ClassLoader cl = repos.getClass().getClassLoader();
        Class   objectClass = cl.loadClass(javaClass.toString());
        // getConstructor finds only public constructors with exactly this signature, so each
        // concrete class needs a public (RepositoryInterface, String) constructor.
        Class   ctorParms[] = { cl.loadClass("com.ralnoro.services.information.RepositoryInterface"),
                                Class.forName("java.lang.String")};

        Object  ctorArgs[] = {repos, reposId};

        Constructor ctor = null;

        // If no such constructor exists, getConstructor throws NoSuchMethodException, which the
        // catch below turns into a null result.
        ctor = objectClass.getConstructor(ctorParms);

        if (ctor != null) {
            obj = (DAVEntityInterface)ctor.newInstance(ctorArgs);
            if(objSubType != null)
            {
                // The category is recorded both as the WebDAV type attribute and as the content
                // class.
                obj.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}type", objSubType);
                obj.setContentClass(objSubType);
            }
        
            // A new item starts with empty in-memory contents; in DAVItem this marks the contents
            // as set locally (status 1), so no fetch from the store happens on first read.
            if (obj instanceof DAVItemInterface) 
            {   
             DAVItemInterface di = (DAVItemInterface) obj;
             di.setContents(new byte[0]);
            }
           
            return obj;
        }
    }catch(Throwable t)
    {
        // Any Throwable, including errors thrown by the constructor itself, ends here, so callers
        // must expect null.
        t.printStackTrace(System.out);
    }

    return null;    

  }  

      
  public static Object narrow(RepositoryData entity) {
    Object obj = null;
    LoggerInterface _logger = null;
    // A logger is obtained on every call and released in the finally block, whatever path the
    // method takes.
    _logger = DiscoveryLogger.getLogger("com.ralnoro.services.information.metadata.dav.DAVFactory");
    
    try {
      if (_logger != null && _logger.isDebugEnabled()) {
          _logger.debug(Message.format(RB.getResources(), "DAVFactory.narrowing.msg.fmt", entity.getReposId()));
      }
 
      String objectType = (String) entity.get("{http://www.ralnoro.com/rnd/itech/WebDAV}type");
      // A missing or "unknown" type is decided by resourcetype: "COLLECTION" in any case gives
      // folder, and anything else, including a null resourcetype, gives item.
      if (objectType == null || objectType.equalsIgnoreCase("unknown") ) {
        //must be a folder or an item
        String resType = (String) entity.get("{DAV:}resourcetype");
        if ("COLLECTION".equalsIgnoreCase(resType)) {
          objectType = "folder";
        } 
        else {
          objectType = "item";
        }
      }

      if (_logger != null && _logger.isDebugEnabled()) {
          _logger.debug(Message.format(RB.getResources(), "DAVFactory.narrowto.msg.fmt", objectType));
      }
      StringBuffer javaClass = new StringBuffer();
      javaClass.append("com.ralnoro.services.information.metadata.dav.DAV");
      String cap = capital(objectType);
      javaClass.append(cap);
      try {
        // For a type such as "report" with no DAVReport class, the fallback comes from
        // resourcetype, not from the type name: a collection becomes DAVFolder, and anything else
        // becomes DAVItem.
        Class.forName(javaClass.toString(), false, entity.getClass().getClassLoader());
      } catch (ClassNotFoundException e) {
        String oldJavaClass = javaClass.toString();
        String resType = (String) entity.get("{DAV:}resourcetype");
        if ("COLLECTION".equalsIgnoreCase(resType)) {
          javaClass.setLength(0);
          javaClass.append("com.ralnoro.services.information.metadata.dav."); 
          javaClass.append("DAVFolder");
        } 
        else {
          javaClass.setLength(0);
          javaClass.append("com.ralnoro.services.information.metadata.dav.");
          javaClass.append("DAVItem");
        }

        if (_logger != null && _logger.isDebugEnabled()) {
            _logger.debug(Message.format(RB.getResources(), "DAVFactory.changetype.fmt.txt",oldJavaClass,javaClass.toString()));
        }
      }

      try {
        ClassLoader cl = entity.getClass().getClassLoader();
        Class  objectClass = cl.loadClass(javaClass.toString());
        // The target class must expose a public constructor that takes only RepositoryData.
        Class   ctorParms[] = { cl.loadClass("com.ralnoro.services.information.RepositoryData")};
        Object  ctorArgs[] = {entity};

        Constructor ctor = null;

        ctor = objectClass.getConstructor(ctorParms);

        if (ctor != null) {
          obj = ctor.newInstance(ctorArgs);
        } else {
          obj = null;
        }
      } catch(Throwable v) {
        v.printStackTrace(System.out);
        obj = null;
      }
    } finally {
      if (_logger != null) {
          _logger.destroy();
      }
    }

    return obj;
  }

  /**
   * The input must be non-empty: an empty string makes substring(0,1) throw
   * StringIndexOutOfBoundsException, and newDAVEntity calls this outside its try block.
   */
  private static String capital(String s) 
  {
      StringBuffer b = new StringBuffer();
      String left = s.substring(0,1);
      left = left.toUpperCase();
      String right = s.substring(1);
      right = right.toLowerCase();    
      b.append(left);
      b.append(right);
      return b.toString();
  }
}
