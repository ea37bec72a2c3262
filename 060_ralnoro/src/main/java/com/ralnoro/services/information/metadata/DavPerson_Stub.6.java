package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InternalLoginUserInfo;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote person object that is also a folder, a public object and a
 * metadata object. It holds no state of its own: every method packs its arguments and forwards
 * them through the inherited remote reference, so each call is a network round trip and any method
 * can fail with RemoteException.
 */
public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each Method field names the interface method that ref.invoke is to run on the server. It is
    * passed together with that method's hash, and the two must refer to the same method or the
    * server will reject or misroute the call.
    */
   private static Method $method_removeObjectProperty_165;
   private static Method $method_removePermissions_166;
   private static Method $method_removePhoneNumber_167;
   private static Method $method_removePrompt_168;
   private static Method $method_removePropertySet_169;
   private static Method $method_removeResponsibleParty_170;
   private static Method $method_removeSubfolder_171;
   private static Method $method_removeUsedByPrototype_172;
   private static Method $method_rollback_173;
   private static Method $method_setAttribute_174;
   private static Method $method_setAttributes_175;
   private static Method $method_setContentCreateDate_176;
   private static Method $method_setContentModifyDate_177;
   private static Method $method_setDeleted_178;
   private static Method $method_setDescription_179;
   private static Method $method_setDisplayName_180;
   private static Method $method_setDocuments_181;
   private static Method $method_setExtensions_182;
   private static Method $method_setFolderType_183;
   private static Method $method_setGUID_184;
   private static Method $method_setGroups_185;
   private static Method $method_setInternalAccountOptions_186;
   private static Method $method_setInternalAccountPassword_187;
   private static Method $method_setKeywords_188;
   private static Method $method_setName_189;
   private static Method $method_setObjectProperties_190;
   private static Method $method_setPermission_191;
   private static Method $method_setPrimaryPropertyGroup_192;
   private static Method $method_setPrompt_193;
   private static Method $method_setPrompts_194;
   private static Method $method_setRemarksList_195;
   private static Method $method_setRepository_196;
   private static Method $method_setTitle_197;
   private static Method $method_setUsingPrototype_198;
   private static Method $method_startTransaction_199;
   private static Method $method_toByteArray_200;
   private static Method $method_transactionEvent_201;
   private static Method $method_uncheckout_202;
   private static Method $method_update_203;
   private static Method $method_updateFromBag_204;
   private static Method $method_version_205;

   /**
    * Argument objects are marshalled by value unless they are exported remote objects. Changing a
    * passed object on the client after the call does not change what the server received.
    */
   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         // The array length and slot order must match the parameter list of the remote method
         // exactly.
         Object[] args = new Object[1];
         args[0] = property;
         // The long is the hash the server uses to pick the method. It depends only on the
         // method's name and signature, so it must change whenever the signature changes.
         this.ref.invoke(this, $method_removeObjectProperty_165, args, 8562020026125038827L);
      } catch (RuntimeException e) {
         // Unchecked exceptions, including ones rethrown from the server, reach the caller
         // unchanged. This clause must stay ahead of the generic Exception clause.
         throw e;
      } catch (RemoteException e) {
         // Transport failures pass through as declared.
         throw e;
      } catch (ServiceException e) {
         // Server-side ServiceException reaches the caller with its original type.
         throw e;
      } catch (Exception e) {
         // Any other checked exception is not in the throws clause. It is wrapped in
         // UnexpectedException, which is itself a RemoteException, so callers only ever see the
         // declared types.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The identities list goes in slot 0 and the permissions list in slot 1. The server receives
    * them in that order; a null list is sent as null.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[2];
         args[0] = identities;
         args[1] = permissions;
         this.ref.invoke(this, $method_removePermissions_166, args, -1430451686368349931L);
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

   public void removePhoneNumber(PhoneNumberInterface phoneNumber) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = phoneNumber;
         this.ref.invoke(this, $method_removePhoneNumber_167, args, 9129976716771710634L);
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

   public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = prompt;
         this.ref.invoke(this, $method_removePrompt_168, args, 4878571439251676625L);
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

   public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = propertySet;
         this.ref.invoke(this, $method_removePropertySet_169, args, -1762761268643204279L);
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

   public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = responsibility;
         this.ref.invoke(this, $method_removeResponsibleParty_170, args, 4830765569045425021L);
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
    * The subfolder is identified by a String here, not by an object reference.
    */
   public void removeSubfolder(String subfolder) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = subfolder;
         this.ref.invoke(this, $method_removeSubfolder_171, args, -740700155480035133L);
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

   public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = prototype;
         this.ref.invoke(this, $method_removeUsedByPrototype_172, args, -4720865520760467769L);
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
    * Calls with no parameters pass null rather than an empty array.
    */
   public void rollback() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_rollback_173, null, -2202008398766919932L);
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
    * Name is sent in slot 0 and value in slot 1. Swapping them would still type-check on the
    * server, because both are Strings.
    */
   public void setAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[2];
         args[0] = name;
         args[1] = value;
         this.ref.invoke(this, $method_setAttribute_174, args, -2458388572954640062L);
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
    * The map and its entries are serialized. The server works on its own copy, not on the caller's
    * map.
    */
   public void setAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = attributes;
         this.ref.invoke(this, $method_setAttributes_175, args, 8200640145628384533L);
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
    * The Date is sent by value, so later mutation of the caller's Date has no effect on the stored
    * value.
    */
   public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = date;
         this.ref.invoke(this, $method_setContentCreateDate_176, args, -3026614709938785542L);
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

   public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = date;
         this.ref.invoke(this, $method_setContentModifyDate_177, args, -5147168707197780719L);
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
    * This method declares only RemoteException. A ServiceException raised remotely therefore
    * arrives wrapped in UnexpectedException, not as a ServiceException.
    */
   public void setDeleted() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeleted_178, null, -5004225688189518098L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Like setDeleted, this declares no ServiceException, so a remote ServiceException comes back
    * wrapped.
    */
   public void setDescription(String description) throws RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = description;
         this.ref.invoke(this, $method_setDescription_179, args, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDisplayName(String displayName) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = displayName;
         this.ref.invoke(this, $method_setDisplayName_180, args, 9070983895126711500L);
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

   public void setDocuments(List documents) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = documents;
         this.ref.invoke(this, $method_setDocuments_181, args, 4887713659993296414L);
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

   public void setExtensions(List extensions) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = extensions;
         this.ref.invoke(this, $method_setExtensions_182, args, -8569115626697169622L);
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

   public void setFolderType(String folderType) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = folderType;
         this.ref.invoke(this, $method_setFolderType_183, args, -7787676360753664499L);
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
    * IllegalStateException is unchecked. It is passed through by the first catch clause; it is
    * listed in the throws clause only for documentation.
    */
   public void setGUID(String guid) throws IllegalStateException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = guid;
         this.ref.invoke(this, $method_setGUID_184, args, -8022097097633271269L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setGroups(List groups) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = groups;
         this.ref.invoke(this, $method_setGroups_185, args, -9212897321217132214L);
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

   public void setInternalAccountOptions(InternalLoginUserInfo options) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = options;
         this.ref.invoke(this, $method_setInternalAccountOptions_186, args, -436145717058970690L);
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

   public void setInternalAccountPassword(String password) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = password;
         this.ref.invoke(this, $method_setInternalAccountPassword_187, args, 803932605528854967L);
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

   public void setKeywords(List keywords) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = keywords;
         this.ref.invoke(this, $method_setKeywords_188, args, -1309350114524522354L);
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
    * Declares no ServiceException, so a remote ServiceException arrives wrapped in
    * UnexpectedException.
    */
   public void setName(String name) throws RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = name;
         this.ref.invoke(this, $method_setName_189, args, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setObjectProperties(List properties) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = properties;
         this.ref.invoke(this, $method_setObjectProperties_190, args, 1537039905971296981L);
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
    * Identity is in slot 0 and permission in slot 1. Both objects are marshalled, either by value
    * or as remote references.
    */
   public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[2];
         args[0] = identity;
         args[1] = permission;
         this.ref.invoke(this, $method_setPermission_191, args, 3407969378909405818L);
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

   public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = propertyGroup;
         this.ref.invoke(this, $method_setPrimaryPropertyGroup_192, args, 6416565585152718577L);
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

   public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = prompt;
         this.ref.invoke(this, $method_setPrompt_193, args, -3546965409003434592L);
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

   public void setPrompts(List prompts) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = prompts;
         this.ref.invoke(this, $method_setPrompts_194, args, -2684518266735598211L);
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

   public void setRemarksList(List remarks) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = remarks;
         this.ref.invoke(this, $method_setRemarksList_195, args, 3751382643998809091L);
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
    * IllegalStateException from the server passes through unchanged. Other checked exceptions,
    * including ServiceException, are wrapped.
    */
   public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = repository;
         this.ref.invoke(this, $method_setRepository_196, args, -590793409437549854L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setTitle(String title) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = title;
         this.ref.invoke(this, $method_setTitle_197, args, 7689428854650362573L);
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

   public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = prototype;
         this.ref.invoke(this, $method_setUsingPrototype_198, args, -8365965686737243589L);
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
    * The returned object is whatever the server sent back. It may be a proxy for a remote object
    * rather than this stub. The cast fails with ClassCastException, unwrapped, if the server
    * returns another type.
    */
   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_startTransaction_199, null, -689457942801763159L);
         // A null result from the server is returned as null.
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

   /**
    * The array is deserialized on the client, so it is a private copy. Writing into it does not
    * affect the server's data.
    */
   public byte[] toByteArray() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_toByteArray_200, null, 8118768722891900725L);
         return (byte[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so a remote ServiceException is wrapped before it reaches the
    * caller.
    */
   public void transactionEvent(MetadataInterface metadata) throws RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = metadata;
         this.ref.invoke(this, $method_transactionEvent_201, args, 8887735454357848532L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call; null is passed for the parameter array.
    */
   public void uncheckout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_uncheckout_202, null, -5716341387863267811L);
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
    * No-argument call that sends the pending changes to the server. Failures surface as
    * ServiceException or RemoteException.
    */
   public void update() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_update_203, null, 1280084423979775606L);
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
    * The bag is marshalled as one argument. Later edits to the client's bag are not seen by the
    * server.
    */
   public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = bag;
         this.ref.invoke(this, $method_updateFromBag_204, args, 662849026219986492L);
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
    * Returns nothing. The server's response only signals completion or an exception.
    */
   public void version() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_version_205, null, 8832550225779068552L);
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
