package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side RMI stub for the root folder. Every method packs its arguments into an Object array,
 * sends them through the inherited remote reference and casts the reply to the declared return
 * type. No argument is checked here, so null, negative or out-of-range values reach the server
 * unchanged, and any rejection comes back as a thrown exception.
 */
public final class OMRServerRootFolder_Stub extends RemoteStub implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each of these fields is the Method handed to RemoteRef.invoke for one remote call, and it
    * must be set before that call is made. Overloads such as getChildren and getItemSublist each
    * have their own field, because each overload is a separate remote method.
    */
   private static Method $method_deleteItem_35;
   private static Method $method_deleteSubfolder_36;
   private static Method $method_destroy_37;
   private static Method $method_getAccessControls_38;
   private static Method $method_getAttribute_39;
   private static Method $method_getAttributes_40;
   private static Method $method_getAuthorizationUtil_41;
   private static Method $method_getChildAt_42;
   private static Method $method_getChildCount_43;
   private static Method $method_getChildren_44;
   private static Method $method_getChildren_45;
   private static Method $method_getClassIdentifier_46;
   private static Method $method_getContainer_47;
   private static Method $method_getContentCreateDate_48;
   private static Method $method_getContentInfo_49;
   private static Method $method_getContentModifyDate_50;
   private static Method $method_getCreateDate_51;
   private static Method $method_getCreatedBy_52;
   private static Method $method_getDependentComponents_53;
   private static Method $method_getDependsOnComponents_54;
   private static Method $method_getDeployedComponents_55;
   private static Method $method_getDescription_56;
   private static Method $method_getDocuments_57;
   private static Method $method_getEntityKey_58;
   private static Method $method_getEntityURL_59;
   private static Method $method_getExtensions_60;
   private static Method $method_getFolderType_61;
   private static Method $method_getGUID_62;
   private static Method $method_getGroups_63;
   private static Method $method_getIdentifier_64;
   private static Method $method_getIdentities_65;
   private static Method $method_getImplementedObjects_66;
   private static Method $method_getImplementors_67;
   private static Method $method_getItem_68;
   private static Method $method_getItemByClass_69;
   private static Method $method_getItemByType_70;
   private static Method $method_getItemSublist_71;
   private static Method $method_getItemSublist_72;

   /**
    * The item is marshalled as a call argument, so it must be serializable or an exported remote
    * object; otherwise the call fails with a RemoteException before reaching the server.
    */
   public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         // The long passed to invoke is the method hash for this exact signature, and the server
         // uses it to choose which method to run. If the interface method's parameter list changes
         // while this value stays the same, the server will find no matching method and the call
         // fails.
         remoteRef.invoke(this, $method_deleteItem_35, new Object[]{item}, -237655255180519283L);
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

   public void deleteSubfolder(String folderName) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         remoteRef.invoke(this, $method_deleteSubfolder_36, new Object[]{folderName}, 6688590737044009946L);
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

   public void destroy() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         // Methods without parameters pass null for the argument array rather than an empty array.
         remoteRef.invoke(this, $method_destroy_37, (Object[])null, 6818594404755407126L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getAccessControls_38, (Object[])null, 2025869076689622458L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getAttribute_39, new Object[]{name}, 2963675235010960570L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getAttributes_40, (Object[])null, 763275660637133954L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getAuthorizationUtil_41, (Object[])null, -999185121169981046L);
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

   public PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         // RMI arguments travel as objects, so the int index is boxed; the server receives the
         // same int value. Whether the index lies between 0 and getChildCount() is decided only on
         // the server.
         Integer boxedIndex = new Integer(index);
         Object result = remoteRef.invoke(this, $method_getChildAt_42, new Object[]{boxedIndex}, -5303568000893013556L);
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

   public int getChildCount() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getChildCount_43, (Object[])null, -4047708983218406137L);
         // The reply is unboxed to int, so a null reply throws NullPointerException. That
         // exception is passed on unchanged by the RuntimeException catch below, not wrapped.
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

   public List getChildren() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getChildren_44, (Object[])null, -959599642688700452L);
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
    * This overload has its own Method field and hash, so the server keeps it apart from the
    * parameterless getChildren. A null filter is sent as a null element.
    */
   public List getChildren(String filter) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getChildren_45, new Object[]{filter}, -7516628806672210400L);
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

   public String getClassIdentifier() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getClassIdentifier_46, (Object[])null, 2381119033144444742L);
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

   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getContainer_47, (Object[])null, 3548151657593238510L);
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

   public Date getContentCreateDate() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getContentCreateDate_48, (Object[])null, -6786159478504750201L);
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

   public ContentInfo getContentInfo() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getContentInfo_49, (Object[])null, 8273143324107921735L);
         return (ContentInfo)result;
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

   public Date getContentModifyDate() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getContentModifyDate_50, (Object[])null, -2539239537873965391L);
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

   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getCreateDate_51, (Object[])null, 8951706297049082161L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getCreatedBy_52, (Object[])null, -8861656628287700036L);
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

   public List getDependentComponents() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getDependentComponents_53, (Object[])null, 7391413370171725106L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getDependsOnComponents_54, (Object[])null, -1770242910670577985L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getDeployedComponents_55, (Object[])null, 6904141106751051626L);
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

   public String getDescription() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getDescription_56, (Object[])null, 6422245352532609268L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         // As with destroy, a ServiceException from the server is not declared here and arrives
         // wrapped in UnexpectedException.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getDocuments() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getDocuments_57, (Object[])null, 9220837545405194418L);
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
    * IllegalStateException is unchecked, so listing it in the throws clause only documents it.
    * When the server throws it, it comes back through the RuntimeException catch.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getEntityKey_58, (Object[])null, -4451258846044427579L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getEntityURL_59, (Object[])null, -7922427105319074282L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getExtensions_60, (Object[])null, -6484744825045916060L);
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

   public String getFolderType() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getFolderType_61, (Object[])null, 82485119353721794L);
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

   public String getGUID() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getGUID_62, (Object[])null, 3260985488095191836L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         // A ServiceException from the server is not declared by getGUID and arrives wrapped in
         // UnexpectedException.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getGroups() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getGroups_63, (Object[])null, -563451600141922064L);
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

   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getIdentifier_64, (Object[])null, -8978735495292764410L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getIdentities_65, (Object[])null, 3284329200960785564L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getImplementedObjects_66, (Object[])null, 5713849279202223590L);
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
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getImplementors_67, (Object[])null, -1342738320897971246L);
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

   public MetadataInterface getItem(String name) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         // A null name is sent as a null element; whether that is allowed is decided on the
         // server.
         Object result = remoteRef.invoke(this, $method_getItem_68, new Object[]{name}, 4163538316302492373L);
         return (MetadataInterface)result;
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

   public MetadataInterface getItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         // The Class argument is serialized as a class reference, so the receiving side must be
         // able to load that class. If it cannot, the call fails during unmarshalling before the
         // server method runs.
         Object result = remoteRef.invoke(this, $method_getItemByClass_69, new Object[]{name, itemClass}, 1826641818706392452L);
         return (MetadataInterface)result;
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

   public MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getItemByType_70, new Object[]{name, type}, -3051022734743352874L);
         return (MetadataInterface)result;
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

   public List getItemSublist(int start, int end) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Integer boxedStart = new Integer(start);
         Integer boxedEnd = new Integer(end);
         // Argument order must match the remote method's parameter order: start first, then end.
         // Nothing here checks that start is not greater than end, or that either bound is
         // non-negative.
         Object[] args = new Object[]{boxedStart, boxedEnd};
         Object result = remoteRef.invoke(this, $method_getItemSublist_71, args, -7077934152128504106L);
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

   public List getItemSublist(int start, int end, String type) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Integer boxedStart = new Integer(start);
         Integer boxedEnd = new Integer(end);
         // The three-argument overload adds type after the two bounds. Its distinct hash and
         // Method field keep it apart from the two-argument form on the server.
         Object[] args = new Object[]{boxedStart, boxedEnd, type};
         Object result = remoteRef.invoke(this, $method_getItemSublist_72, args, 2883209696978963991L);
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
}
