package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side RMI stub. Every interface method forwards the call to the remote object through the
 * inherited RemoteRef and adds no logic of its own. Implementing all these interfaces lets callers
 * hold the stub as a FolderInterface, PublicObjectInterface or MetadataInterface.
 */
public final class FilteredFolder_Stub extends RemoteStub implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {

   /**
    * Each field holds the reflective Method that is passed to ref.invoke for one remote operation.
    * The numeric suffix only keeps overloads apart, as with addObjectProperty_13 and _14.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addChild_4;
   private static Method $method_addDocument_5;
   private static Method $method_addExtension_6;
   private static Method $method_addGroup_7;
   private static Method $method_addImplementor_8;
   private static Method $method_addItem_9;
   private static Method $method_addKeyword_10;
   private static Method $method_addLocalItem_11;
   private static Method $method_addNewItem_12;
   private static Method $method_addObjectProperty_13;
   private static Method $method_addObjectProperty_14;
   private static Method $method_addPermissions_15;
   private static Method $method_addProcessorInterface_16;
   private static Method $method_addPrompt_17;
   private static Method $method_addPropertySet_18;
   private static Method $method_addRemark_19;
   private static Method $method_addResponsibleParty_20;
   private static Method $method_addSubfolder_21;
   private static Method $method_addTransactionListener_22;
   private static Method $method_addUsedByPrototype_23;
   private static Method $method_checkin_24;
   private static Method $method_checkout_25;
   private static Method $method_commit_26;
   private static Method $method_copyTo_27;
   private static Method $method_countAssociatedObjects_28;
   private static Method $method_delete_29;
   private static Method $method_deleteAttribute_30;
   private static Method $method_deleteAttributes_31;
   private static Method $method_deleteItem_32;
   private static Method $method_deleteSubfolder_33;

   /**
    * The RemoteRef carries every call to the remote object. RemoteStub keeps it in the protected
    * field "ref" that all methods below use.
    */
   public FilteredFolder_Stub(RemoteRef ref) {
      super(ref);
   }

   public void add() throws ServiceException, RemoteException {
      try {
         // Null stands for "no arguments". The long is the method hash the server matches to
         // choose the operation, so it must change together with the remote method's signature.
         this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // RuntimeException is caught first so unchecked failures reach the caller unchanged.
         // Otherwise the final catch (Exception) would wrap them.
         throw e;
      } catch (RemoteException e) {
         // RemoteException must come before the generic catch. UnexpectedException is itself a
         // RemoteException, and the transport's own failures should not be wrapped a second time.
         throw e;
      } catch (ServiceException e) {
         // ServiceException is a declared checked exception, so it is rethrown as is for the
         // caller to handle.
         throw e;
      } catch (Exception e) {
         // Any other checked exception is one the method does not declare. It is wrapped in
         // UnexpectedException, a RemoteException, so the signature still holds.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         // Arguments go in declaration order. Each must be Serializable, and is copied, or an
         // exported remote object, and is sent as a reference. Anything else fails while
         // marshalling.
         this.ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -1959013048160515739L);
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

   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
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

   public void addAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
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

   public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addChild_4, new Object[]{child}, 8733002581666919890L);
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

   public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDocument_5, new Object[]{document}, -8602279291696268165L);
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

   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_6, new Object[]{name, value, type}, -8576251689251054743L);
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

   public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addGroup_7, new Object[]{group}, -4510615404322099249L);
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

   public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_8, new Object[]{component}, 3671917689200591261L);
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

   public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addItem_9, new Object[]{item}, 1318004444555907147L);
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

   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addKeyword_10, new Object[]{keyword}, 4441610229541387665L);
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
    * ServiceException is not declared here. A ServiceException raised by the server therefore
    * reaches the caller wrapped in UnexpectedException.
    */
   public void addLocalItem(MetadataInterface item) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addLocalItem_11, new Object[]{item}, 6550726199074010509L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_addNewItem_12, new Object[]{name, type}, -4082275052932016335L);
         // The cast runs inside the try. A result of the wrong type throws ClassCastException,
         // which passes through the RuntimeException branch unchanged.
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

   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         // This overload and the four-string one share a name. They are told apart on the wire
         // only by their different Method objects and hashes.
         this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{property}, -201275909706460916L);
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

   public void addObjectProperty(String name, String value, String type, String description) throws ServiceException, RemoteException {
      try {
         // Arguments are sent as name, value, type, description. Swapping two Strings still
         // compiles but sends them to the wrong server parameters.
         this.ref.invoke(this, $method_addObjectProperty_14, new Object[]{name, value, type, description}, -623876053988348648L);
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

   public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPermissions_15, new Object[]{identities, permissions}, 4266949707165814556L);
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

   public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_16, new Object[]{name, processor}, 765618523448401727L);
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

   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPrompt_17, new Object[]{prompt}, 2387313239210872053L);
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

   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_18, new Object[]{propertySet}, -5307732752993837446L);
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

   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_19, new Object[]{remark}, 1300461909816599354L);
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

   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addResponsibleParty_20, new Object[]{responsibility}, -4792776271873261033L);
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

   public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSubfolder_21, new Object[]{folder}, -2299804324852573816L);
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
    * Like addLocalItem, this declares only RemoteException, so a server-side ServiceException
    * arrives as UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addTransactionListener_22, new Object[]{listener}, -6511777332369908940L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_23, new Object[]{prototype}, -56984416780417172L);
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

   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_24, null, -8833240841754761330L);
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

   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_25, null, 6153307880765361497L);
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

   // Loads a class by name, turning a missing class into a linkage error.
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // NoClassDefFoundError is an Error, not an Exception. The catch (Exception) blocks in
         // this class do not intercept it.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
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

   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         // The copy is returned as whatever the server sends back. A null result passes through
         // the cast and reaches the caller as null.
         Object result = this.ref.invoke(this, $method_copyTo_27, new Object[]{folder, name}, -8693026299199155888L);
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

   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{association}, -8632884651968850056L);
         // The primitive int travels boxed as an Integer. A null result would throw
         // NullPointerException on unboxing, and that exception propagates unwrapped.
         return ((Integer)result).intValue();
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
         this.ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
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
         this.ref.invoke(this, $method_deleteAttribute_30, new Object[]{name}, -7430859456983296692L);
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
         this.ref.invoke(this, $method_deleteAttributes_31, new Object[]{names}, 5911159917882062437L);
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

   public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteItem_32, new Object[]{item}, -237655255180519283L);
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

   public void deleteSubfolder(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteSubfolder_33, new Object[]{name}, 6688590737044009946L);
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
