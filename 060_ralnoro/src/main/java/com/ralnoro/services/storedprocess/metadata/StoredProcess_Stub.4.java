package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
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

public final class StoredProcess_Stub
   extends RemoteStub
   implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote
{
   /**
    * One Method per remote operation is handed to ref.invoke to name the call being made. The two
    * getPermissions overloads need separate fields because each overload is its own Method with
    * its own hash.
    */
   private static Method $method_getEntityURL_40;
   private static Method $method_getExtensions_41;
   private static Method $method_getGUID_42;
   private static Method $method_getGroups_43;
   private static Method $method_getIdentifier_44;
   private static Method $method_getIdentities_45;
   private static Method $method_getImplementors_46;
   private static Method $method_getKeywords_47;
   private static Method $method_getLockedBy_48;
   private static Method $method_getLogicalServerType_49;
   private static Method $method_getModifiedBy_50;
   private static Method $method_getModifyDate_51;
   private static Method $method_getName_52;
   private static Method $method_getObjectProperties_53;
   private static Method $method_getObjectURI_54;
   private static Method $method_getOutputParameters_55;
   private static Method $method_getParent_56;
   private static Method $method_getParentPath_57;
   private static Method $method_getParents_58;
   private static Method $method_getPath_59;
   private static Method $method_getPathUrl_60;
   private static Method $method_getPaths_61;
   private static Method $method_getPermission_62;
   private static Method $method_getPermissions_63;
   private static Method $method_getPermissions_64;
   private static Method $method_getPreviousVersionNames_65;
   private static Method $method_getPrimaryPropertyGroup_66;
   private static Method $method_getProcessorInterface_67;
   private static Method $method_getPrompt_68;
   private static Method $method_getPromptValues_69;
   private static Method $method_getPrompts_70;
   private static Method $method_getPropertyBag_71;
   private static Method $method_getPropertySets_72;
   private static Method $method_getRemarksList_73;
   private static Method $method_getReposId_74;
   private static Method $method_getReposKey_75;
   private static Method $method_getRepository_76;
   private static Method $method_getRepositoryEntity_77;
   private static Method $method_getRepositoryName_78;
   private static Method $method_getResponsibleParties_79;
   private static Method $method_getServer_80;
   private static Method $method_getServerContext_81;
   private static Method $method_getSourceCode_82;

   public String getEntityURL()
      throws ServiceException, RemoteException
   {
      try
      {
         // The long is the method hash the server uses to pick the operation. It must match this
         // exact signature: renaming getEntityURL or changing its parameters without changing the
         // number makes the call fail on the remote side. A null argument array means the
         // operation takes no parameters.
         Object result = this.ref.invoke(this, $method_getEntityURL_40, null, -7922427105319074282L);

         // The cast is inside the try, so a result of the wrong type raises ClassCastException and
         // leaves unchanged through the RuntimeException branch. A null result casts to null.
         return ((String)result);
      }
      catch (RuntimeException e)
      {
         // Unchecked exceptions pass through as thrown. This branch has to stay ahead of the final
         // catch of Exception, or they would be wrapped as UnexpectedException.
         throw e;
      }
      catch (RemoteException e)
      {
         // Transport and remote failures are rethrown as they are, so callers see the original
         // cause.
         throw e; }
      catch (ServiceException e) {
         // getEntityURL declares ServiceException, so a failure raised by the service itself
         // reaches the caller with its own type.
         throw e;
      }
      catch (Exception e) {
         // Any other checked exception cannot leave through this signature. UnexpectedException is
         // a RemoteException, so wrapping keeps to the declared throws clause and keeps the
         // original as the cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The returned List is a copy built by deserialization, so changing it does not change the
    * remote object.
    */
   public List getExtensions()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getExtensions_41, null, -6484744825045916060L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getGUID declares only RemoteException. A ServiceException thrown remotely therefore falls to
    * the last branch and reaches the caller wrapped in UnexpectedException, not as itself.
    */
   public String getGUID()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getGUID_42, null, 3260985488095191836L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         // This branch is also where a ServiceException from the server ends up for this method.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getGroups()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getGroups_43, null, -563451600141922064L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getIdentifier()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getIdentifier_44, null, -8978735495292764410L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getIdentities()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getIdentities_45, null, 3284329200960785564L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getImplementors()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getImplementors_46, null, -1342738320897971246L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Like getGUID, this declares no ServiceException, so a service failure arrives wrapped in
    * UnexpectedException.
    */
   public List getKeywords()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getKeywords_47, null, -232382517811083357L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getLockedBy()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getLockedBy_48, null, 5286113507560349541L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The returned value is deserialized here, so the nested LogicalServerType class must be
    * loadable on the client side.
    */
   public StoredProcessInterface.LogicalServerType getLogicalServerType()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getLogicalServerType_49, null, -4251941468546752099L);

         return ((StoredProcessInterface.LogicalServerType)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getModifiedBy()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getModifiedBy_50, null, 5887764925157528303L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Date getModifyDate()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getModifyDate_51, null, -6340275859991883193L);

         return ((Date)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Only RemoteException is declared, so a service-level failure behind getName surfaces as
    * UnexpectedException.
    */
   public String getName()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getName_52, null, 6317137956467216454L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getObjectProperties()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getObjectProperties_53, null, 3790727268128200946L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The URI comes back as a deserialized value. Comparing it with a locally built URI uses URI
    * equality, not identity.
    */
   public URI getObjectURI()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getObjectURI_54, null, -3389451203774971578L);

         return ((URI)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getOutputParameters()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getOutputParameters_55, null, 4835733361662933022L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public FolderInterface getParent()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getParent_56, null, -2900055588143422843L);

         return ((FolderInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The path travels as the single element of the argument array. A null path is sent as null,
    * and the remote side alone decides how it is handled.
    */
   public String getParentPath(String path)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getParentPath_57, new Object[] { path }, 7561765735949755548L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getParents()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getParents_58, null, -571488120429575443L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same argument layout as getParentPath but a different hash. Swapping the hash between these
    * two methods would call the wrong remote operation.
    */
   public String getPath(String path)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPath_59, new Object[] { path }, -7796083542636641799L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalStateException is unchecked, so listing it adds no handling here. If the server throws
    * it, it reaches the caller through the RuntimeException branch.
    */
   public PathUrl getPathUrl()
      throws ServiceException, IllegalStateException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPathUrl_60, null, -5852690016123371910L);

         return ((PathUrl)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a list of paths for one input path. The argument layout is the same as getPath, with
    * its own hash.
    */
   public List getPaths(String path)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPaths_61, new Object[] { path }, 4691299650759510396L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Both arguments are marshalled in this order, and the order must match the remote parameter
    * list. Each argument has to be serializable or itself remote for the call to go out.
    */
   public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
      throws ServiceException, RemoteException
   {
      try
      {
         // The permission argument is sent by value unless it is a remote object, so the server
         // cannot change the caller's instance through it.
         Object result = this.ref.invoke(this, $method_getPermission_62, new Object[] { identity, permission }, -3552837499407280324L);

         return ((PermissionInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Single-argument overload. It has its own Method field and hash, distinct from the
    * two-argument form below.
    */
   public List getPermissions(IdentityInterface identity)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPermissions_63, new Object[] { identity }, -1111078348527248939L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The permissionNames array is copied when marshalled. Changes the server makes to its copy are
    * never seen by the caller, and a null array is sent as null.
    */
   public List getPermissions(IdentityInterface identity, String[] permissionNames)
      throws ServiceException, RemoteException
   {
      try
      {
         // The array is one element of the argument array, not spread out, so the remote method
         // receives it as a single String[] parameter.
         Object result = this.ref.invoke(this, $method_getPermissions_64, new Object[] { identity, permissionNames }, 2644692351012011472L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getPreviousVersionNames()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPreviousVersionNames_65, null, 7204703858847556635L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public PropertyGroupInterface getPrimaryPropertyGroup()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_66, null, 2631389917080472673L);

         return ((PropertyGroupInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The processorName is sent as given. Which processor matches, or what happens when none does,
    * is decided remotely and shows up as a result or a ServiceException.
    */
   public ProcessorInterface getProcessorInterface(String processorName)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getProcessorInterface_67, new Object[] { processorName }, -7455685152787409860L);

         return ((ProcessorInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public BaseOMRPromptInterface getPrompt()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPrompt_68, null, -8198014781657294358L);

         return ((BaseOMRPromptInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public PromptValuesInterface getPromptValues()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPromptValues_69, null, -4299230232004893888L);

         return ((PromptValuesInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getPrompts()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPrompts_70, null, -1197915598759181214L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public PropertyBagInterface getPropertyBag()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPropertyBag_71, null, -8497447935041176273L);

         return ((PropertyBagInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getPropertySets()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPropertySets_72, null, -8924469251878218100L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getRemarksList()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getRemarksList_73, null, -2226885436011130726L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getReposId declares only RemoteException, so a service failure arrives wrapped in
    * UnexpectedException.
    */
   public String getReposId()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getReposId_74, null, -6821354962582609225L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getReposKey()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getReposKey_75, null, -129831054376263649L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The repository object is deserialized on this side unless it is itself a remote object, in
    * which case the caller gets a stub for it.
    */
   public RepositoryInterface getRepository()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getRepository_76, null, -111660984176700213L);

         return ((RepositoryInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The result is returned without a cast, so whatever type the server sends comes back. Callers
    * must check the type themselves, and no ClassCastException can arise here.
    */
   public Object getRepositoryEntity()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getRepositoryEntity_77, null, 7600504658432399519L);

         return result;
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This declares only RemoteException, like getRepository, so any ServiceException behind it
    * arrives wrapped.
    */
   public String getRepositoryName()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getRepositoryName_78, null, -3871187540895422399L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getResponsibleParties()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getResponsibleParties_79, null, -2103850685834747036L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The returned server object may be a copy or a stub, depending on how its class is exported.
    * The cast only checks that it implements LogicalServerInterface.
    */
   public LogicalServerInterface getServer()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getServer_80, null, -702194190584294302L);

         return ((LogicalServerInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public ServerContextInterface getServerContext()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getServerContext_81, null, -4047938830167251237L);

         return ((ServerContextInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getSourceCode()
      throws ServiceException, RemoteException
   {
      try
      {
         // The source text arrives in one reply as a single String. Nothing here splits or streams
         // it.
         Object result = this.ref.invoke(this, $method_getSourceCode_82, null, 2910512434421351446L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
