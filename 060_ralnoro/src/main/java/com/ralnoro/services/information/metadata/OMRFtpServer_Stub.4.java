package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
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

// Remote stub methods that forward metadata getter calls to the server and unwrap their results.
public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {

   /**
    * Each remote operation has one reflective Method handle, which is passed to invoke together
    * with its hash. getPermissions and getProperties each have two handles, one per overload.
    * Pairing a call with the other overload's handle or hash would dispatch it to the wrong remote
    * method.
    */
   private static Method $method_getMajor_73;
   private static Method $method_getMinor_74;
   private static Method $method_getModifiedBy_75;
   private static Method $method_getModifyDate_76;
   private static Method $method_getName_77;
   private static Method $method_getObjectProperties_78;
   private static Method $method_getObjectURI_79;
   private static Method $method_getParent_80;
   private static Method $method_getParentPath_81;
   private static Method $method_getParents_82;
   private static Method $method_getPath_83;
   private static Method $method_getPathUrl_84;
   private static Method $method_getPaths_85;
   private static Method $method_getPermission_86;
   private static Method $method_getPermissions_87;
   private static Method $method_getPermissions_88;
   private static Method $method_getPlatform_89;
   private static Method $method_getPreviousVersionNames_90;
   private static Method $method_getPrimaryPropertyGroup_91;
   private static Method $method_getPrivateConfigurableProperties_92;
   private static Method $method_getProcessorInterface_93;
   private static Method $method_getProductIdentifier_94;
   private static Method $method_getProductName_95;
   private static Method $method_getPrompt_96;
   private static Method $method_getPrompts_97;
   private static Method $method_getProperties_98;
   private static Method $method_getProperties_99;
   private static Method $method_getProperty_100;
   private static Method $method_getPropertyBag_101;
   private static Method $method_getPropertyGroups_102;
   private static Method $method_getPropertySets_103;
   private static Method $method_getPublicConfigurableProperties_104;
   private static Method $method_getRemarksList_105;
   private static Method $method_getReposId_106;
   private static Method $method_getReposKey_107;
   private static Method $method_getRepository_108;
   private static Method $method_getRepositoryEntity_109;

   public int getMajor() throws ServiceException, RemoteException {
     try {
       // The long is the operation hash that RemoteRef.invoke takes along with the Method. It
       // identifies this exact signature to the server, so it may only change together with the
       // signature. A null argument array stands for a call with no parameters. Every getter below
       // follows the same pattern.
       Object result = this.ref.invoke(this, $method_getMajor_73, (Object[])null, 8553219498523394870L);
       // Unboxing fails with NullPointerException if the reply is null, and a reply of another
       // type raises ClassCastException. Both happen inside the try, so they leave through the
       // RuntimeException clause unchanged instead of being wrapped.
       return (Integer)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       // The detail message is fixed text; the wrapped exception is kept as the cause, so its type
       // and stack survive for the caller.
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public int getMinor() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getMinor_74, (Object[])null, 4501617262235881727L);
       // Same unboxing as getMajor: a null reply ends in NullPointerException rather than a
       // default of zero.
       return (Integer)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public String getModifiedBy() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getModifiedBy_75, (Object[])null, 5887764925157528303L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public Date getModifyDate() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getModifyDate_76, (Object[])null, -6340275859991883193L);
       // A cast to a reference type accepts null, so a null modify date is returned as null. Only
       // the int getters fail on a null reply.
       return (Date)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * ServiceException is not declared here. A ServiceException from the server therefore falls
    * through to the general clause and reaches the caller wrapped in UnexpectedException, unlike
    * in the getters that declare it.
    */
   public String getName() throws RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getName_77, (Object[])null, 6317137956467216454L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getObjectProperties() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getObjectProperties_78, (Object[])null, 3790727268128200946L);
       // The list is cast as a raw List. Its element types are not checked here, so a mismatch
       // surfaces only when an element is used.
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public URI getObjectURI() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getObjectURI_79, (Object[])null, -3389451203774971578L);
       return (URI)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public FolderInterface getParent() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getParent_80, (Object[])null, -2900055588143422843L);
       // A null parent passes the cast and is returned as null.
       return (FolderInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public String getParentPath(String value) throws ServiceException, RemoteException {
     try {
       // The single argument travels as a one-element array. A null value is still sent as that
       // element rather than being treated as no argument.
       Object result = this.ref.invoke(this, $method_getParentPath_81, new Object[]{value}, 7561765735949755548L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getParents() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getParents_82, (Object[])null, -571488120429575443L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public String getPath(String value) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPath_83, new Object[]{value}, -7796083542636641799L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * IllegalStateException is unchecked. It needs no clause of its own and passes through the
    * RuntimeException clause as it is.
    */
   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
     try {
       // Any RuntimeException the remote call raises, not only IllegalStateException, reaches the
       // caller unchanged.
       Object result = this.ref.invoke(this, $method_getPathUrl_84, (Object[])null, -5852690016123371910L);
       return (PathUrl)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getPaths(String value) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPaths_85, new Object[]{value}, 4691299650759510396L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
     try {
       // Arguments are packed in declaration order, identity first and permission second. This
       // order must match the remote signature the hash names.
       Object result = this.ref.invoke(this, $method_getPermission_86, new Object[]{identity, permission}, -3552837499407280324L);
       return (PermissionInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
     try {
       // This is the one-argument overload. It uses its own handle and hash, distinct from the
       // two-argument getPermissions that follows.
       Object result = this.ref.invoke(this, $method_getPermissions_87, new Object[]{identity}, -1111078348527248939L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getPermissions(IdentityInterface identity, String[] names) throws ServiceException, RemoteException {
     try {
       // The identity and the names array go as two elements in parameter order. The array is one
       // element of the argument array, not spread into separate arguments.
       Object result = this.ref.invoke(this, $method_getPermissions_88, new Object[]{identity, names}, 2644692351012011472L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public String getPlatform() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPlatform_89, (Object[])null, 3450916216261410965L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getPreviousVersionNames() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPreviousVersionNames_90, (Object[])null, 7204703858847556635L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_91, (Object[])null, 2631389917080472673L);
       return (PropertyGroupInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public Map getPrivateConfigurableProperties() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPrivateConfigurableProperties_92, (Object[])null, 2486877687979519574L);
       // The map is cast without checking its keys or values; a wrongly typed entry only fails
       // later, where the caller reads it.
       return (Map)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public ProcessorInterface getProcessorInterface(String value) throws ServiceException, RemoteException {
     try {
       // The String argument is sent as the only element of the argument array.
       Object result = this.ref.invoke(this, $method_getProcessorInterface_93, new Object[]{value}, -7455685152787409860L);
       return (ProcessorInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public String getProductIdentifier() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getProductIdentifier_94, (Object[])null, -1655088405974265158L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public String getProductName() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getProductName_95, (Object[])null, -9043466181679416747L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPrompt_96, (Object[])null, -8198014781657294358L);
       return (BaseOMRPromptInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getPrompts() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPrompts_97, (Object[])null, -1197915598759181214L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getProperties() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getProperties_98, (Object[])null, 5989949758965917628L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getProperties(String value) throws ServiceException, RemoteException {
     try {
       // This is the overload with a String argument. It must keep its own handle and hash apart
       // from the no-argument getProperties above.
       Object result = this.ref.invoke(this, $method_getProperties_99, new Object[]{value}, 149520881598568722L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public PropertyInterface getProperty(String value) throws ServiceException, RemoteException {
     try {
       // A missing property comes back as whatever the server returns; a null reply passes the
       // cast and is returned as null.
       Object result = this.ref.invoke(this, $method_getProperty_100, new Object[]{value}, -8736257700302729955L);
       return (PropertyInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPropertyBag_101, (Object[])null, -8497447935041176273L);
       return (PropertyBagInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getPropertyGroups() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPropertyGroups_102, (Object[])null, 1465415836212588516L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getPropertySets() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPropertySets_103, (Object[])null, -8924469251878218100L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public Map getPublicConfigurableProperties() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPublicConfigurableProperties_104, (Object[])null, 3300909910416218825L);
       return (Map)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public List getRemarksList() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getRemarksList_105, (Object[])null, -2226885436011130726L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Like getName, this declares only RemoteException, so any other checked exception arrives
    * wrapped in UnexpectedException.
    */
   public String getReposId() throws RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getReposId_106, (Object[])null, -6821354962582609225L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   public String getReposKey() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getReposKey_107, (Object[])null, -129831054376263649L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Declares only RemoteException; a checked failure on the server side reaches the caller as
    * UnexpectedException.
    */
   public RepositoryInterface getRepository() throws RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getRepository_108, (Object[])null, -111660984176700213L);
       return (RepositoryInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Declares only RemoteException, like getRepository.
    */
   public Object getRepositoryEntity() throws RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getRepositoryEntity_109, (Object[])null, 7600504658432399519L);
       // The reply is returned without a cast, so no ClassCastException can arise here. Whatever
       // object the server sends, including null, goes straight to the caller.
       return result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

}
