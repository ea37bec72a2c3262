package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

// RMI stub for a filtered folder. Each method forwards its call through the remote
// reference, using a reflective method handle and the method's hash.
public final class FilteredFolder_Stub extends RemoteStub implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Reflective handles for each remote method, one field per overload. The numeric suffix keeps
    * the two makeSubfolder handles apart. Each method passes its handle, together with a fixed
    * hash, to ref.invoke.
    */
   private static Method $method_getTypeDescriptor_107;
   private static Method $method_getUsageVersion_108;
   private static Method $method_getUsedByPrototypes_109;
   private static Method $method_getUsingPrototype_110;
   private static Method $method_getVersion_111;
   private static Method $method_hasDuplicate_112;
   private static Method $method_hasDuplicateSubfolder_113;
   private static Method $method_insertChild_114;
   private static Method $method_isAuthorized_115;
   private static Method $method_isCompatible_116;
   private static Method $method_isDeleted_117;
   private static Method $method_isDestroyed_118;
   private static Method $method_isEmpty_119;
   private static Method $method_isItemNameUnique_120;
   private static Method $method_isLoggingEnabled_121;
   private static Method $method_isObjectAlive_122;
   private static Method $method_isReadCompatible_123;
   private static Method $method_logMessage_124;
   private static Method $method_makeSubfolder_125;
   private static Method $method_makeSubfolder_126;
   private static Method $method_mapNameToFilesystem_127;
   private static Method $method_mapUrlToFilesystem_128;
   private static Method $method_moveMembersOnOverflow_129;
   private static Method $method_moveTo_130;
   private static Method $method_newChild_131;
   private static Method $method_newServiceObject_132;
   private static Method $method_refresh_133;
   private static Method $method_removeAccessControl_134;
   private static Method $method_removeChild_135;
   private static Method $method_removeDocument_136;
   private static Method $method_removeExtension_137;
   private static Method $method_removeGroup_138;
   private static Method $method_removeImplementor_139;
   private static Method $method_removeItem_140;
   private static Method $method_removeKeyword_141;

   /**
    * Every method below follows the same pattern. It forwards the call through ref.invoke and
    * casts or unboxes the result. It rethrows declared exceptions as they are and wraps any other
    * checked exception.
    */
   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         // The long literal is the RMI method hash that the server uses to choose the method to
         // dispatch. It must stay in step with the remote method's name and parameter types, or
         // the server cannot match the call. A method with no arguments sends a null array rather
         // than an empty one.
         Object $result = this.ref.invoke(this, $method_getTypeDescriptor_107, (Object[])null, -976193137741915495L);
         return (TypeDescriptorInterface)$result;
      } catch (RuntimeException $e) {
         // Unchecked exceptions pass through unchanged, including a ClassCastException raised by
         // the result cast.
         throw $e;
      } catch (RemoteException $e) {
         // RemoteException is caught before the generic Exception clause, so transport failures
         // are not wrapped a second time.
         throw $e;
      } catch (ServiceException $e) {
         throw $e;
      } catch (Exception $e) {
         // The throws clause does not allow any other checked exception, so it is wrapped in
         // UnexpectedException. UnexpectedException is itself a RemoteException, so callers that
         // catch RemoteException still see it.
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * Only RemoteException is declared here, so there is no ServiceException clause. Any other
    * checked exception reaches the caller wrapped in UnexpectedException.
    */
   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getUsageVersion_108, (Object[])null, 2479627007455517193L);
         return (UsageVersion)$result;
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getUsedByPrototypes_109, (Object[])null, -871703469105856936L);
         // This is a raw List cast. The types of its elements are not checked here.
         return (List)$result;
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

   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getUsingPrototype_110, (Object[])null, 5007665736335369826L);
         return (MetadataInterface)$result;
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

   public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
      try {
         // The argument array must list values in the remote method's parameter order.
         Object $result = this.ref.invoke(this, $method_getVersion_111, new Object[]{$param_String_1}, -7387317183264214761L);
         return (MetadataInterface)$result;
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

   public boolean hasDuplicate(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
      try {
         // The two strings go over in declaration order. Swapping them changes the call without
         // any compile-time error, since both are String.
         Object $result = this.ref.invoke(this, $method_hasDuplicate_112, new Object[]{$param_String_1, $param_String_2}, -2389882877093995115L);
         // A null result would make booleanValue throw NullPointerException. The RuntimeException
         // clause rethrows that as it is.
         return ((Boolean)$result).booleanValue();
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

   public boolean hasDuplicateSubfolder(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_hasDuplicateSubfolder_113, new Object[]{$param_String_1}, -5634004295841982079L);
         return ((Boolean)$result).booleanValue();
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

   public void insertChild(PublicObjectInterface $param_PublicObjectInterface_1, int $param_int_2) throws ServiceException, RemoteException {
      try {
         // The int position is boxed because invoke takes an Object array. A void method ignores
         // whatever invoke returns.
         this.ref.invoke(this, $method_insertChild_114, new Object[]{$param_PublicObjectInterface_1, new Integer($param_int_2)}, -1596181210257402746L);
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

   public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isAuthorized_115, new Object[]{$param_String_1}, -7458754144697034750L);
         return ((Boolean)$result).booleanValue();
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
    * Like the other methods that declare only RemoteException, this one has no ServiceException
    * clause.
    */
   public boolean isCompatible() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isCompatible_116, (Object[])null, 4396838762240044315L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   public boolean isDeleted() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isDeleted_117, (Object[])null, 8099807911319441201L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   public boolean isDestroyed() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isDestroyed_118, (Object[])null, -1148092397092838689L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   public boolean isEmpty() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isEmpty_119, (Object[])null, 9136275027625107786L);
         return ((Boolean)$result).booleanValue();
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

   public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isItemNameUnique_120, new Object[]{$param_MetadataInterface_1}, -3120174108419834345L);
         return ((Boolean)$result).booleanValue();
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

   public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
      try {
         // The primitive int is boxed into an Integer so it can travel in the argument array ahead
         // of the string.
         Object $result = this.ref.invoke(this, $method_isLoggingEnabled_121, new Object[]{new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   public boolean isObjectAlive() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isObjectAlive_122, (Object[])null, 8154455009868232890L);
         return ((Boolean)$result).booleanValue();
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

   public boolean isReadCompatible() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isReadCompatible_123, (Object[])null, -5239268838906397000L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * Nothing comes back from this call. Only transport and unchecked failures reach the caller
    * directly.
    */
   public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4) throws RemoteException {
      try {
         // Throwable implements Serializable, so it can be sent as an argument. A Throwable that
         // holds non-serializable state fails during marshalling, and that failure arrives as a
         // RemoteException.
         this.ref.invoke(this, $method_logMessage_124, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * This is the one-string overload. It has its own handle and hash, separate from the two-string
    * form below.
    */
   public FolderInterface makeSubfolder(String $param_String_1) throws ServiceException, RemoteException {
      try {
         // This hash belongs to the one-argument signature. Reusing the other overload's hash
         // would dispatch to the wrong method.
         Object $result = this.ref.invoke(this, $method_makeSubfolder_125, new Object[]{$param_String_1}, -1592719522784438389L);
         return (FolderInterface)$result;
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

   public FolderInterface makeSubfolder(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
      try {
         // This hash and handle are specific to the two-string signature.
         Object $result = this.ref.invoke(this, $method_makeSubfolder_126, new Object[]{$param_String_1, $param_String_2}, 9205646082851431090L);
         return (FolderInterface)$result;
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
    * IllegalArgumentException is unchecked, so it needs no catch clause of its own and leaves
    * through the RuntimeException clause. No ServiceException is declared here.
    */
   public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws IllegalArgumentException, RemoteException {
      try {
         // The int and both strings are packed in parameter order. The int must be boxed first.
         Object $result = this.ref.invoke(this, $method_mapNameToFilesystem_127, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
         return (String)$result;
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * This method differs from mapNameToFilesystem in declaring ServiceException, so here that
    * exception is rethrown rather than wrapped.
    */
   public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_mapUrlToFilesystem_128, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
         return (String)$result;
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

   public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_moveMembersOnOverflow_129, (Object[])null, -3017997695512880933L);
         return ((Boolean)$result).booleanValue();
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

   public void moveTo(FolderInterface $param_FolderInterface_1) throws ServiceException, RemoteException {
      try {
         // The target folder goes across as the single argument. Any failure that the server
         // reports as ServiceException is rethrown unchanged.
         this.ref.invoke(this, $method_moveTo_130, new Object[]{$param_FolderInterface_1}, 7580459055171175779L);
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

   public PublicObjectInterface newChild(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_newChild_131, new Object[]{$param_String_1, $param_String_2}, -8642708394687445570L);
         return (PublicObjectInterface)$result;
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
    * The result is returned without a cast, so callers get whatever type the server produced.
    */
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_newServiceObject_132, (Object[])null, -1437652691020425890L);
         return $result;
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

   public void refresh() throws ServiceException, RemoteException {
      try {
         // No arguments are sent and nothing is returned. Only exceptions tell the caller whether
         // the remote refresh worked.
         this.ref.invoke(this, $method_refresh_133, (Object[])null, -1839555486148286050L);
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

   public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeAccessControl_134, new Object[]{$param_AccessControlEntryInterface_1}, -1862049023385373997L);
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

   public void removeChild(PublicObjectInterface $param_PublicObjectInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeChild_135, new Object[]{$param_PublicObjectInterface_1}, -8864067691836523255L);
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

   public void removeDocument(DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeDocument_136, new Object[]{$param_DocumentInterface_1}, -626157738803042824L);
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

   public void removeExtension(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeExtension_137, new Object[]{$param_String_1}, -2243322018182452874L);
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

   public void removeGroup(GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeGroup_138, new Object[]{$param_GroupInterface_1}, -3683212088916611931L);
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

   public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeImplementor_139, new Object[]{$param_SoftwareComponentInterface_1}, -4242807329324674108L);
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

   public void removeItem(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeItem_140, new Object[]{$param_MetadataInterface_1}, 6453807741325920756L);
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
    * Only RemoteException is declared, so any checked exception from the remote side arrives
    * wrapped in UnexpectedException.
    */
   public void removeKeyword(String $param_String_1) throws RemoteException {
      try {
         this.ref.invoke(this, $method_removeKeyword_141, new Object[]{$param_String_1}, -2945422562335956220L);
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }
}
