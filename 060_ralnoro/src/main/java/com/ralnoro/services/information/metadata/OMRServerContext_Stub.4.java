package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * RMI client stub for the OMR server context. Each method forwards its call through the
 * inherited remote reference and returns the unpacked result.
 */
public final class OMRServerContext_Stub extends RemoteStub implements ServerContextInterface, PublicObjectContainerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{

  /**
   * All the stub methods here share one shape: send the call through the inherited remote
   * reference, cast the result, and pass declared exceptions through unchanged. Keep any new
   * method in step with this shape.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try {
      // A null argument array marks a call with no parameters. The long value is the method hash
      // that RemoteRef.invoke sends so the server can pick the target method, so it must match the
      // server-side signature exactly.
      Object $result = ref.invoke(this, $method_getLockedBy_75, null, 5286113507560349541L);
      // A result of another type fails this cast with ClassCastException. That is a
      // RuntimeException, so the first catch below rethrows it unchanged.
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public String getMachine()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getMachine_76, null, 5722526886200555575L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public int getMajor()
    throws ServiceException, RemoteException
  {
    try {
      // An int result comes back boxed as an Integer.
      Object $result = ref.invoke(this, $method_getMajor_77, null, 8553219498523394870L);
      // A null result would make the unboxing throw NullPointerException, which passes out through
      // the RuntimeException catch.
      return ((Integer) $result).intValue();
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public int getMinor()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getMinor_78, null, 4501617262235881727L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public String getModifiedBy()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getModifiedBy_79, null, 5887764925157528303L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * The Date returned is whatever the remote call delivers. A change the caller makes to it does
   * not change the server's modify date.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getModifyDate_80, null, -6340275859991883193L);
      return ((Date) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * This method declares only RemoteException and has no ServiceException catch. A
   * ServiceException from the server therefore reaches the caller wrapped in UnexpectedException.
   */
  public String getName()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getName_81, null, 6317137956467216454L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * List and Map results are cast to raw types. The element types are not checked here, so a wrong
   * element type only fails later, where the caller reads an element.
   */
  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getObjectProperties_82, null, 3790727268128200946L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getObjectURI_83, null, -3389451203774971578L);
      return ((URI) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * The parent arrives as whatever the server sends and is only cast to FolderInterface. If the
   * value is not one, ClassCastException is thrown through the RuntimeException catch.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getParent_84, null, -2900055588143422843L);
      return ((FolderInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Arguments are packed in declaration order. The server unpacks them by position, so the array
   * order must match the remote method's parameter list.
   */
  public String getParentPath(String path)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getParentPath_85, new Object[] {
        path
      }, 7561765735949755548L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public List getParents()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getParents_86, null, -571488120429575443L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public String getPath(String prefix)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPath_87, new Object[] {
        prefix
      }, -7796083542636641799L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * IllegalStateException is unchecked. The RuntimeException catch rethrows it as is, so listing
   * it here documents it but changes no handling.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPathUrl_88, null, -5852690016123371910L);
      return ((PathUrl) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public List getPaths(String type)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPaths_89, new Object[] {
        type
      }, 4691299650759510396L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Both arguments travel by position, identity first and then permission. Swapping them would
   * still compile, because the array is untyped, but the server would reject or misread the call.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPermission_90, new Object[] {
        identity,
        permission
      }, -3552837499407280324L);
      return ((PermissionInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * This overload and the one below share a name but differ in parameters. Each has its own Method
   * field and hash, and these must never be exchanged.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_91, new Object[] {
        identity
      }, -1111078348527248939L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * The String array travels as a single element of the argument array, not spread out, so a null
   * permissionNames reaches the server as one null argument.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_92, new Object[] {
        identity,
        permissionNames
      }, 2644692351012011472L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public String getPlatform()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPlatform_93, null, 3450916216261410965L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPreviousVersionNames_94, null, 7204703858847556635L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_95, null, 2631389917080472673L);
      return ((PropertyGroupInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public Map getPrivateConfigurableProperties()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPrivateConfigurableProperties_96, null, 2486877687979519574L);
      return ((Map) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public ProcessorInterface getProcessorInterface(String type)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProcessorInterface_97, new Object[] {
        type
      }, -7455685152787409860L);
      return ((ProcessorInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public String getProductIdentifier()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProductIdentifier_98, null, -1655088405974265158L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public String getProductName()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProductName_99, null, -9043466181679416747L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPrompt_100, null, -8198014781657294358L);
      return ((BaseOMRPromptInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPrompts_101, null, -1197915598759181214L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public List getProperties()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProperties_102, null, 5989949758965917628L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Overload of the no-argument getProperties. It uses a separate Method field and hash, so the
   * two calls stay distinct on the server.
   */
  public List getProperties(String category)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProperties_103, new Object[] {
        category
      }, 149520881598568722L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public PropertyInterface getProperty(String propertyName)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProperty_104, new Object[] {
        propertyName
      }, -8736257700302729955L);
      return ((PropertyInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPropertyBag_105, null, -8497447935041176273L);
      return ((PropertyBagInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public List getPropertyGroups()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPropertyGroups_106, null, 1465415836212588516L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPropertySets_107, null, -8924469251878218100L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public Map getPublicConfigurableProperties()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPublicConfigurableProperties_108, null, 3300909910416218825L);
      return ((Map) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getRemarksList_109, null, -2226885436011130726L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Like getName, this method does not declare ServiceException, so one thrown by the server comes
   * back as UnexpectedException.
   */
  public String getReposId()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getReposId_110, null, -6821354962582609225L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getReposKey_111, null, -129831054376263649L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Like getName, this method does not declare ServiceException, so one thrown by the server comes
   * back as UnexpectedException.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getRepository_112, null, -111660984176700213L);
      return ((RepositoryInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Each field holds the Method passed to ref.invoke by the stub method of the same name. The
   * numeric suffix only keeps overloads apart, as with getPermissions_91/_92 and
   * getProperties_102/_103.
   */
  private static Method $method_getLockedBy_75;
  private static Method $method_getMachine_76;
  private static Method $method_getMajor_77;
  private static Method $method_getMinor_78;
  private static Method $method_getModifiedBy_79;
  private static Method $method_getModifyDate_80;
  private static Method $method_getName_81;
  private static Method $method_getObjectProperties_82;
  private static Method $method_getObjectURI_83;
  private static Method $method_getParent_84;
  private static Method $method_getParentPath_85;
  private static Method $method_getParents_86;
  private static Method $method_getPath_87;
  private static Method $method_getPathUrl_88;
  private static Method $method_getPaths_89;
  private static Method $method_getPermission_90;
  /**
   * The two getPermissions fields pair with the one-argument and two-argument overloads
   * respectively. A mix-up would send the call with the wrong method identity.
   */
  private static Method $method_getPermissions_91;
  private static Method $method_getPermissions_92;
  private static Method $method_getPlatform_93;
  private static Method $method_getPreviousVersionNames_94;
  private static Method $method_getPrimaryPropertyGroup_95;
  private static Method $method_getPrivateConfigurableProperties_96;
  private static Method $method_getProcessorInterface_97;
  private static Method $method_getProductIdentifier_98;
  private static Method $method_getProductName_99;
  private static Method $method_getPrompt_100;
  private static Method $method_getPrompts_101;
  /**
   * The two getProperties fields pair with the no-argument and category overloads respectively.
   * Keep each one matched to its own hash in the stub methods above.
   */
  private static Method $method_getProperties_102;
  private static Method $method_getProperties_103;
  private static Method $method_getProperty_104;
  private static Method $method_getPropertyBag_105;
  private static Method $method_getPropertyGroups_106;
  private static Method $method_getPropertySets_107;
  private static Method $method_getPublicConfigurableProperties_108;
  private static Method $method_getRemarksList_109;
  private static Method $method_getReposId_110;
  private static Method $method_getReposKey_111;
  private static Method $method_getRepository_112;

}
