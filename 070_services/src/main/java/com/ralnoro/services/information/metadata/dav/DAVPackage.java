package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This public class represents the Package folder type. It can contain
 * Folders and Items and metadata content
 */
public class DAVPackage extends DAVFolder{

  /**
   * Property keys use the "{namespace}localname" form, here in the WebDAV namespace.
   */
  private static final String P_CREATIONDATETIME ="{http://www.ralnoro.com/rnd/itech/WebDAV}creationDatetime";
  private static final String P_EXPIRATIONDATETIME ="{http://www.ralnoro.com/rnd/itech/WebDAV}expirationDatetime";
  private static final String P_ABSTRACT ="{http://www.ralnoro.com/rnd/itech/WebDAV}abstract";
  private static final String P_DESCRIPTION ="{http://www.ralnoro.com/rnd/itech/WebDAV}description";
  private static final String P_PUBLISHERURL ="{http://www.ralnoro.com/rnd/itech/WebDAV}publisherURI";
  private static final String P_PUBLISHERALIAS ="{http://www.ralnoro.com/rnd/itech/WebDAV}publisherAlias";


  /**
   * Creates a new <code>Package</code> instance. 
   *
   * @param reposId
   *  the repository id for the package
   */
  public DAVPackage(RepositoryInterface repos, String reposId) {
    super(repos, reposId);
    _objectClass = "package";
  }

  /**
   * Creates a new <code>Package</code> instance. 
   *
   * @param entity - contains all of the information about the package
   */
  public DAVPackage(RepositoryData entity) {
    super(entity);
    // DAVFolder(RepositoryData) does not set the object class, so it is set here.
    _objectClass = "package";
  }

  /**
   * This method returns the date the package was created
   *
   * @return
   *  An <code>String</code> value
   */
  public String getCreationDate() {
    return getAttribute(P_CREATIONDATETIME);
  } 

  /**
   * This method returns the date the package expires
   *
   * @return
   *  An <code>String</code> value
   */
  public String getExpirationDate() {
    return getAttribute(P_EXPIRATIONDATETIME);
  }

  /**
   * This method returns the abstract of the package
   *
   * @return
   *  An <code>String</code> value
   */
  public String getAbstract() {
    return getAttribute(P_ABSTRACT);
  } 

  /**
   * This method returns the user defined metadata for this object
   *
   * @return
   *  A Map object of key/values
   */
  public Map getUserProperties() 
  {
    Map allprops = getProperties();
    Map userprops = new HashMap();
    
    // User-defined properties are those in the empty namespace, i.e. keys starting with "{}". The
    // result is a new map.
    for(Iterator props = allprops.entrySet().iterator(); props.hasNext();)
    {
        
        Map.Entry me = (Map.Entry)props.next();
        String key = (String)me.getKey();
        if(key.startsWith("{}"))
        {            
            userprops.put(key, me.getValue());
        }
    }
    return userprops;
  }

  /**
   * Always "package", whatever _objectClass or the stored type property holds.
   */
  public String getObjectClass()
  {
    return "package";
  }

  /**
   * Always "package", whatever the stored type property holds.
   */
  public String getType() {
      return "package";
  }
  
  /**
   * This method returns a long description of the package
   *
   * @return
   *  An <code>String</code> value
   */
  public String getDescription() {
    return getAttribute(P_DESCRIPTION);
  } 

  /**
   * This method returns the publisher qualified name of the publisher of the package
   *
   * @return
   *  An <code>String</code> value
   */
  public String getPublisherURI() {
    return getAttribute(P_PUBLISHERURL);
  } 

  /**
   * This method returns the publisher base name of the publisher of the package
   *
   * @return
   *  An <code>String</code> value
   */
  public String getPublisherAlias() {
    return getAttribute(P_PUBLISHERALIAS);
  }   
}
