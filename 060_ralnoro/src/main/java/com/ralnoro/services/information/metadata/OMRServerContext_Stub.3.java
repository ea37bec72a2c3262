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
 * Client-side proxy for a remote server context: every interface method here is forwarded through
 * the RemoteRef inherited from RemoteStub, and nothing runs locally except argument boxing, result
 * casting and exception sorting. All methods share one pattern, so a change to that pattern should
 * be applied to every method.
 */
public final class OMRServerContext_Stub extends RemoteStub implements ServerContextInterface, PublicObjectContainerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each Method field is passed to ref.invoke in exactly one method below, paired with one long
    * literal. The field and the literal are one unit, and neither should be reused in another
    * method.
    */
   private static Method $method_getAttributes_42;
   private static Method $method_getContainer_51;
   private static Method $method_deleteAttribute_36;
   private static Method $method_deleteAttributes_37;
   private static Method $method_getConnectionProperties_50;
   private static Method $method_getComputeTasks_49;
   private static Method $method_getDomains_61;
   private static Method $method_getCreateDate_52;
   private static Method $method_destroy_38;
   private static Method $method_getEntityKey_62;
   private static Method $method_getClassIdentifier_48;
   private static Method $method_getEntityURL_63;
   private static Method $method_getDescription_58;
   private static Method $method_getDocuments_60;
   private static Method $method_getAttribute_41;
   private static Method $method_getDescriptiveComponent_59;
   private static Method $method_getGUID_65;
   private static Method $method_getAccessControls_39;
   private static Method $method_getAuthorizationUtil_43;
   private static Method $method_getKeywords_74;
   private static Method $method_getGroups_66;
   private static Method $method_getHost_67;
   private static Method $method_getIdentifier_68;
   private static Method $method_getChildren_46;
   private static Method $method_getChildren_47;
   private static Method $method_getChildCount_45;
   private static Method $method_getChildAt_44;
   private static Method $method_getImplementedObjects_70;
   private static Method $method_getDataPackages_54;
   private static Method $method_getCreatedBy_53;
   private static Method $method_delete_35;
   private static Method $method_getImplementors_71;
   private static Method $method_getDeployedComponents_57;
   private static Method $method_getExtensions_64;
   private static Method $method_getDependentComponents_55;
   private static Method $method_getApplicationProtocol_40;
   private static Method $method_getInstallationLocation_72;
   private static Method $method_getIdentities_69;
   private static Method $method_getDependsOnComponents_56;
   private static Method $method_getIsLicensed_73;

   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         // The long literal is the RMI method hash the server uses to choose the method to run. It
         // is derived from the method's name and parameter types, so changing a signature without
         // changing the hash makes the server reject or mismatch the call.
         Object result = this.ref.invoke(this, $method_getAttributes_42, (Object[])null, 763275660637133954L);
         // The cast trusts the server to return a Map. Any other type throws ClassCastException,
         // which is a RuntimeException and so reaches the caller unwrapped.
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

   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getContainer_51, (Object[])null, 3548151657593238510L);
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

   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         // The void result of invoke is ignored. The call still waits for the server and reports
         // its failures through the catches.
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

   public List getConnectionProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectionProperties_50, (Object[])null, -6510651601379910345L);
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

   public List getComputeTasks(boolean flag) throws ServiceException, RemoteException {
      try {
         // Remote arguments must be objects. The flag is passed as the shared Boolean constants
         // instead of a new wrapper.
         Object result = this.ref.invoke(this, $method_getComputeTasks_49, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 510499314758410585L);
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
         Object result = this.ref.invoke(this, $method_getDomains_61, (Object[])null, -3793055898269698344L);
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

   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreateDate_52, (Object[])null, 8951706297049082161L);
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
    * destroy declares no ServiceException. A ServiceException thrown by the server here falls into
    * the final catch and arrives wrapped in UnexpectedException.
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

   /**
    * IllegalStateException is unchecked. It passes through the RuntimeException catch unchanged,
    * so its presence in the throws clause does not change the handling.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityKey_62, (Object[])null, -4451258846044427579L);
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

   public String getClassIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getClassIdentifier_48, (Object[])null, 2381119033144444742L);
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
         Object result = this.ref.invoke(this, $method_getEntityURL_63, (Object[])null, -7922427105319074282L);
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
    * Like destroy, this method declares only RemoteException, so a ServiceException from the
    * server is wrapped in UnexpectedException. The same applies to getGUID and getKeywords.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescription_58, (Object[])null, 6422245352532609268L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDocuments_60, (Object[])null, 9220837545405194418L);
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

   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         // The name travels as the only element of the argument array. A null name is sent as
         // null, and how it is treated depends on the server.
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

   public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescriptiveComponent_59, (Object[])null, 4157878586784538575L);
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

   /**
    * Only RemoteException is declared. Server-side ServiceExceptions surface wrapped in
    * UnexpectedException.
    */
   public String getGUID() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getGUID_65, (Object[])null, 3260985488095191836L);
         return (String)result;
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

   public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAuthorizationUtil_43, (Object[])null, -999185121169981046L);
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

   /**
    * Only RemoteException is declared. Server-side ServiceExceptions surface wrapped in
    * UnexpectedException.
    */
   public List getKeywords() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getKeywords_74, (Object[])null, -232382517811083357L);
         return (List)result;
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
         Object result = this.ref.invoke(this, $method_getGroups_66, (Object[])null, -563451600141922064L);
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
         Object result = this.ref.invoke(this, $method_getHost_67, (Object[])null, 6303500972804249791L);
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
         Object result = this.ref.invoke(this, $method_getIdentifier_68, (Object[])null, -8978735495292764410L);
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
    * This overload and getChildren(String) use separate Method fields and hashes. The hash covers
    * the parameter types, so the server tells the two apart.
    */
   public List getChildren() throws ServiceException, RemoteException {
      try {
         // No-argument calls pass null for the parameter array, not an empty array.
         Object result = this.ref.invoke(this, $method_getChildren_46, (Object[])null, -959599642688700452L);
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

   public List getChildren(String filter) throws ServiceException, RemoteException {
      try {
         // The filter is forwarded as given. Its meaning, and the result for a null or empty
         // filter, are decided by the remote side.
         Object result = this.ref.invoke(this, $method_getChildren_47, new Object[]{filter}, -7516628806672210400L);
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

   public int getChildCount() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getChildCount_45, (Object[])null, -4047708983218406137L);
         // The Integer result is unboxed into an int. A null from the server would throw
         // NullPointerException, which passes through as a RuntimeException.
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

   public PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException {
      try {
         // The index is boxed because invoke takes Object arguments. The range is not checked
         // here, so an out-of-range index is reported by whatever the server throws.
         Object result = this.ref.invoke(this, $method_getChildAt_44, new Object[]{new Integer(index)}, -5303568000893013556L);
         return (PublicObjectInterface)result;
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
         Object result = this.ref.invoke(this, $method_getImplementedObjects_70, (Object[])null, 5713849279202223590L);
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

   public List getDataPackages() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDataPackages_54, (Object[])null, -292246285989016981L);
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

   public String getCreatedBy() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreatedBy_53, (Object[])null, -8861656628287700036L);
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

   public void delete() throws ServiceException, RemoteException {
      try {
         // Deletion happens only on the server. This stub keeps no state, so it stays usable as a
         // reference afterward, and later calls depend on how the server responds.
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

   public List getImplementors() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getImplementors_71, (Object[])null, -1342738320897971246L);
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
         Object result = this.ref.invoke(this, $method_getDeployedComponents_57, (Object[])null, 6904141106751051626L);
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

   public List getExtensions() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getExtensions_64, (Object[])null, -6484744825045916060L);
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
         Object result = this.ref.invoke(this, $method_getDependentComponents_55, (Object[])null, 7391413370171725106L);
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

   public String getInstallationLocation() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInstallationLocation_72, (Object[])null, -8781752607000207982L);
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
         Object result = this.ref.invoke(this, $method_getIdentities_69, (Object[])null, 3284329200960785564L);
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
         Object result = this.ref.invoke(this, $method_getDependsOnComponents_56, (Object[])null, -1770242910670577985L);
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

   public boolean getIsLicensed() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIsLicensed_73, (Object[])null, 1626756035594292770L);
         // The Boolean result is unboxed. A null result throws NullPointerException instead of
         // being read as false.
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

}
