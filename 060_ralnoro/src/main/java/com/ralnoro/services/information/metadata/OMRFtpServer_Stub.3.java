package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote FTP server object. Every interface method is forwarded through
 * ref.invoke and nothing is computed locally, so each call is a network round trip and can fail
 * with RemoteException. Arguments and results travel by serialization, so each one must be
 * serializable or itself a remote object.
 */
public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each static Method is passed to ref.invoke together with its long hash. A wrapper's field and
    * hash must both refer to the method it implements, or the wrong operation is requested.
    */
   private static Method $method_countAssociatedObjects_34;
   private static Method $method_delete_35;
   private static Method $method_deleteAttribute_36;
   private static Method $method_deleteAttributes_37;
   private static Method $method_destroy_38;
   private static Method $method_getAccessControls_39;
   private static Method $method_getApplicationProtocol_40;
   private static Method $method_getAttribute_41;
   private static Method $method_getAttributes_42;
   private static Method $method_getAuthorizationUtil_43;
   private static Method $method_getClassIdentifier_44;
   private static Method $method_getComputeTasks_45;
   private static Method $method_getConnectionProperties_46;
   private static Method $method_getContainer_47;
   private static Method $method_getCreateDate_48;
   private static Method $method_getCreatedBy_49;
   private static Method $method_getDataPackages_50;
   private static Method $method_getDependentComponents_51;
   private static Method $method_getDependsOnComponents_52;
   private static Method $method_getDeployedComponents_53;
   private static Method $method_getDescription_54;
   private static Method $method_getDescriptiveComponent_55;
   private static Method $method_getDocuments_56;
   private static Method $method_getDomains_57;
   private static Method $method_getEntityKey_58;
   private static Method $method_getEntityURL_59;
   private static Method $method_getExtensions_60;
   private static Method $method_getGUID_61;
   private static Method $method_getGroups_62;
   private static Method $method_getHost_63;
   private static Method $method_getIdentifier_64;
   private static Method $method_getIdentities_65;
   private static Method $method_getImplementedObjects_66;
   private static Method $method_getImplementors_67;
   private static Method $method_getInstallationLocation_68;
   private static Method $method_getIsLicensed_69;
   private static Method $method_getKeywords_70;
   private static Method $method_getLockedBy_71;
   private static Method $method_getMachine_72;

   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         // The long argument tells the server which remote method to run. It must match the hash
         // the server derives from the same method's name and parameter types, so changing a
         // signature on this side alone makes the server reject the call.
         Object result = this.ref.invoke(this, $method_countAssociatedObjects_34, new Object[]{association}, -8632884651968850056L);
         // The server's int comes back boxed. A null result would throw NullPointerException on
         // unboxing, and any other type would throw ClassCastException.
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

   public void delete() throws ServiceException, RemoteException {
      try {
         // A method with no parameters passes null instead of an empty array; the cast only fixes
         // the static type of that null.
         this.ref.invoke(this, $method_delete_35, (Object[])null, 5524676105212060426L);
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

   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         // A null name is marshalled as null and passed to the server unchanged. No check is made
         // on this side, so any rule about names is enforced remotely.
         this.ref.invoke(this, $method_deleteAttribute_36, new Object[]{name}, -7430859456983296692L);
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

   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         // The list is serialized and sent by value. Every element must be serializable or remote,
         // and changes made to names after the call are not seen by the server.
         this.ref.invoke(this, $method_deleteAttributes_37, new Object[]{names}, 5911159917882062437L);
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
    * Declares only RemoteException, so there is no ServiceException branch. Any other checked
    * exception reaches the caller as UnexpectedException, as in getDescription, getGUID and
    * getKeywords.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_38, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         // The list is a copy of whatever the server returned. Its element types depend on what
         // the server serialized, so casting elements can fail with ClassCastException at the
         // caller.
         Object result = this.ref.invoke(this, $method_getAccessControls_39, (Object[])null, 2025869076689622458L);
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

   public String getApplicationProtocol() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getApplicationProtocol_40, (Object[])null, 8372902118535073942L);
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

   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttribute_41, new Object[]{name}, 2963675235010960570L);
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

   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         // The map and its entries are copies made by deserialization. Edits to them are not
         // written back; the server's attributes change only through calls such as deleteAttribute
         // and deleteAttributes.
         Object result = this.ref.invoke(this, $method_getAttributes_42, (Object[])null, 763275660637133954L);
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

   public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAuthorizationUtil_43, (Object[])null, -999185121169981046L);
         // The result is cast to the interface, not to a class. If the server returns a remote
         // object, the caller receives a stub that implements the interface rather than the
         // server's own instance.
         return (AuthorizationUtilInterface)result;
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

   public String getClassIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getClassIdentifier_44, (Object[])null, 2381119033144444742L);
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

   public List getComputeTasks(boolean flag) throws ServiceException, RemoteException {
      try {
         // invoke takes an Object array, so the primitive is boxed to one of the two shared
         // Boolean constants before sending.
         Object result = this.ref.invoke(this, $method_getComputeTasks_45, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 510499314758410585L);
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

   public List getConnectionProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectionProperties_46, (Object[])null, -6510651601379910345L);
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

   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getContainer_47, (Object[])null, 3548151657593238510L);
         // The container arrives either as a serialized copy or, if it is remote, as a stub. Calls
         // on a stub go back to the server; changes to a copy stay local.
         return (PublicObjectContainerInterface)result;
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

   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreateDate_48, (Object[])null, 8951706297049082161L);
         // The Date is a deserialized copy. Changing it on this side does not change the create
         // date held by the server.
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

   public String getCreatedBy() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreatedBy_49, (Object[])null, -8861656628287700036L);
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

   public List getDataPackages() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDataPackages_50, (Object[])null, -292246285989016981L);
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

   public List getDependentComponents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDependentComponents_51, (Object[])null, 7391413370171725106L);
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

   public List getDependsOnComponents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDependsOnComponents_52, (Object[])null, -1770242910670577985L);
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

   public List getDeployedComponents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDeployedComponents_53, (Object[])null, 6904141106751051626L);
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
    * Unlike most getters here, this one declares no ServiceException. A server-side failure can
    * therefore only surface as a RuntimeException, a RemoteException, or an UnexpectedException
    * wrapper.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescription_54, (Object[])null, 6422245352532609268L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescriptiveComponent_55, (Object[])null, 4157878586784538575L);
         return (SoftwareComponentInterface)result;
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

   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDocuments_56, (Object[])null, 9220837545405194418L);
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

   public List getDomains() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDomains_57, (Object[])null, -3793055898269698344L);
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
    * IllegalStateException is unchecked, so it leaves through the RuntimeException branch
    * unchanged. Listing it in the throws clause does not add a catch.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityKey_58, (Object[])null, -4451258846044427579L);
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

   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityURL_59, (Object[])null, -7922427105319074282L);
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

   public List getExtensions() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getExtensions_60, (Object[])null, -6484744825045916060L);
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
    * Declares only RemoteException. Callers that handle ServiceException for the other getters get
    * no such exception from this call.
    */
   public String getGUID() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getGUID_61, (Object[])null, 3260985488095191836L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getGroups() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getGroups_62, (Object[])null, -563451600141922064L);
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

   public String getHost() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getHost_63, (Object[])null, 6303500972804249791L);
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

   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIdentifier_64, (Object[])null, -8978735495292764410L);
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

   public List getIdentities() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIdentities_65, (Object[])null, 3284329200960785564L);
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

   public List getImplementedObjects() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getImplementedObjects_66, (Object[])null, 5713849279202223590L);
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

   public List getImplementors() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getImplementors_67, (Object[])null, -1342738320897971246L);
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

   public String getInstallationLocation() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInstallationLocation_68, (Object[])null, -8781752607000207982L);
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

   public boolean getIsLicensed() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIsLicensed_69, (Object[])null, 1626756035594292770L);
         // A null result would throw NullPointerException when unboxed to boolean, and any
         // non-Boolean result would throw ClassCastException.
         return (Boolean)result;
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
    * Declares only RemoteException. The returned list is a copy, so adding or removing keywords in
    * it does not reach the server.
    */
   public List getKeywords() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getKeywords_70, (Object[])null, -232382517811083357L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getLockedBy() throws ServiceException, RemoteException {
      try {
         // The value is read at call time. Another client may lock or unlock the object right
         // after, so the result can be stale by the time it is used.
         Object result = this.ref.invoke(this, $method_getLockedBy_71, (Object[])null, 5286113507560349541L);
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

   public String getMachine() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getMachine_72, (Object[])null, 5722526886200555575L);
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
}
