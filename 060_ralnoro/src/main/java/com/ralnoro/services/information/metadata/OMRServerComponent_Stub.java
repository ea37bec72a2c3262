package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/*
 * Remote-call wrappers of the stub: each public method forwards its call
 * through the inherited remote reference and maps failures back to the
 * declared exception types.
 */
public final class OMRServerComponent_Stub extends RemoteStub implements ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each Method field names one remote operation and is handed to ref.invoke with that
    * operation's hash. The two addObjectProperty fields, 12 and 13, belong to the two overloads
    * and must not be swapped.
    */
   private static java.lang.reflect.Method $method_add_0;
   private static java.lang.reflect.Method $method_addAccessControl_1;
   private static java.lang.reflect.Method $method_addAttribute_2;
   private static java.lang.reflect.Method $method_addAttributes_3;
   private static java.lang.reflect.Method $method_addComputeTask_4;
   private static java.lang.reflect.Method $method_addDataPackage_5;
   private static java.lang.reflect.Method $method_addDeployedComponent_6;
   private static java.lang.reflect.Method $method_addDocument_7;
   private static java.lang.reflect.Method $method_addExtension_8;
   private static java.lang.reflect.Method $method_addGroup_9;
   private static java.lang.reflect.Method $method_addImplementor_10;
   private static java.lang.reflect.Method $method_addKeyword_11;
   private static java.lang.reflect.Method $method_addObjectProperty_12;
   private static java.lang.reflect.Method $method_addObjectProperty_13;
   private static java.lang.reflect.Method $method_addPermissions_14;
   private static java.lang.reflect.Method $method_addProcessorInterface_15;
   private static java.lang.reflect.Method $method_addPrompt_16;
   private static java.lang.reflect.Method $method_addProperty_17;
   private static java.lang.reflect.Method $method_addPropertyGroup_18;
   private static java.lang.reflect.Method $method_addPropertySet_19;
   private static java.lang.reflect.Method $method_addRemark_20;
   private static java.lang.reflect.Method $method_addResponsibleParty_21;
   private static java.lang.reflect.Method $method_addServed_22;
   private static java.lang.reflect.Method $method_addServer_23;
   private static java.lang.reflect.Method $method_addServiceType_24;
   private static java.lang.reflect.Method $method_addSoftwareGroup_25;
   private static java.lang.reflect.Method $method_addSoftwareTree_26;
   private static java.lang.reflect.Method $method_addSourceConnection_27;
   private static java.lang.reflect.Method $method_addTransactionListener_28;
   private static java.lang.reflect.Method $method_addUsedByPrototype_29;
   private static java.lang.reflect.Method $method_checkin_30;
   private static java.lang.reflect.Method $method_checkout_31;
   private static java.lang.reflect.Method $method_commit_32;
   private static java.lang.reflect.Method $method_copyTo_33;


   // constructors
   public OMRServerComponent_Stub(RemoteRef ref) {
      // Every remote method below sends its call through this ref, so a stub is only as usable as
      // the reference it is built with.
      super(ref);
   }

   // methods from remote interfaces


   public void add() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      // Invokes add on the remote object with no arguments. The stub keeps no local state, so
      // every call is a full round trip.
      try {
         // A null argument array stands for "no arguments". The long is the method hash the server
         // side uses to pick the target method. It must stay paired with this Method field and
         // change whenever the method's signature changes, or the call will not match on the
         // server.
         ref.invoke(this, $method_add_0, null, 7442693827464960371L);
         return;
      } catch (RuntimeException e) {
         // Unchecked exceptions, whether raised locally or sent back from the server, are rethrown
         // as they are. This clause must come before catch (Exception), or they would be wrapped
         // like undeclared checked exceptions.
         throw e;
      } catch (java.rmi.RemoteException e) {
         // Transport and marshalling failures arrive as RemoteException and reach the caller
         // unchanged, as the throws clause allows.
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         // ServiceException is declared, so a server-side ServiceException reaches the caller with
         // its own type.
         throw e;
      } catch (Exception e) {
         // Any other checked exception is not allowed by the signature, so it is wrapped in
         // UnexpectedException, itself a RemoteException. The original stays available as the
         // cause.
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addAccessControl(AccessControlEntryInterface entry) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The argument array must list parameters in declaration order, one element per
         // parameter. Here that is a single element, even when entry is null.
         ref.invoke(this, $method_addAccessControl_1, new Object[] {entry}, -1959013048160515739L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addAttribute(String name, String value) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The order name then value must match the remote method's parameter order. A swap would
         // still marshal without error, since both are Strings, but would store the wrong values.
         ref.invoke(this, $method_addAttribute_2, new Object[] {name, value}, 761079132610767109L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addAttributes(java.util.Map attributes) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The map goes to the server as a single argument. An empty map is still sent as one
         // argument, not dropped.
         ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addComputeTask(MetadataInterface ctask) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addComputeTask_4, new Object[] {ctask}, 941098477536715112L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addDataPackage(DeployedDataPackageInterface pack) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addDataPackage_5, new Object[] {pack}, 1471875833050133218L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addDeployedComponent(ServerInterface comp) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addDeployedComponent_6, new Object[] {comp}, 3375577989442162414L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addDocument(DocumentInterface document) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addDocument_7, new Object[] {document}, -8602279291696268165L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addExtension(String extension1, String ext2, String ext3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The three Strings are positional, and extension1, ext2 and ext3 must keep this order.
         // They share a type, so a mix-up will not fail at runtime.
         ref.invoke(this, $method_addExtension_8, new Object[] {extension1, ext2, ext3}, -8576251689251054743L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addGroup(GroupInterface group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addGroup_9, new Object[] {group}, -4510615404322099249L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addImplementor(SoftwareComponentInterface impl) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addImplementor_10, new Object[] {impl}, 3671917689200591261L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addKeyword(String word) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addKeyword_11, new Object[] {word}, 4441610229541387665L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   /**
    * This overload takes a PropertyInterface. It uses field 12 and its own hash, apart from the
    * four-String overload.
    */
   public void addObjectProperty(PropertyInterface property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addObjectProperty_12, new Object[] {property}, -201275909706460916L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   /**
    * This overload sends four Strings in the order name, id, value, group. It uses field 13 and a
    * different hash, which is how the server tells the two addObjectProperty calls apart.
    */
   public void addObjectProperty(String name, String id, String value, String group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addObjectProperty_13, new Object[] {name, id, value, group}, -623876053988348648L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addPermissions(java.util.List users, java.util.List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // users and permissions travel as two separate arguments in this order. The stub does not
         // check that the lists are non-null or of equal length.
         ref.invoke(this, $method_addPermissions_14, new Object[] {users, permissions}, 4266949707165814556L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addProcessorInterface(String name, ProcessorInterface processor) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The processor is passed under the given name as the second argument. The stub does no
         // checking of either value.
         ref.invoke(this, $method_addProcessorInterface_15, new Object[] {name, processor}, 765618523448401727L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addPrompt(BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addPrompt_16, new Object[] {prompt}, 2387313239210872053L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addProperty(PropertyInterface property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addProperty_17, new Object[] {property}, 6350417195170366838L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addPropertyGroup(PropertyGroupInterface property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addPropertyGroup_18, new Object[] {property}, -8335689511745524162L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addPropertySet(PropertySetInterface pset) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addPropertySet_19, new Object[] {pset}, -5307732752993837446L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addRemark(RemarksInterface remark) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addRemark_20, new Object[] {remark}, 1300461909816599354L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility party) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addResponsibleParty_21, new Object[] {party}, -4792776271873261033L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addServed(ServerInterface server) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addServed_22, new Object[] {server}, 3061430264168133147L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addServer(ServerInterface server) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addServer_23, new Object[] {server}, 6754777701726515313L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addServiceType(ServiceTypeInterface type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addServiceType_24, new Object[] {type}, -7160610587860351053L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addSoftwareGroup(GroupInterface group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addSoftwareGroup_25, new Object[] {group}, -5005468686101990665L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addSoftwareTree(FolderInterface folder) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addSoftwareTree_26, new Object[] {folder}, -5316204932279251533L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addSourceConnection(ConnectionInterface connection) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addSourceConnection_27, new Object[] {connection}, 1010910089441723507L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   /**
    * Unlike the other methods, this one declares only RemoteException. So there is no
    * ServiceException clause, and any checked exception other than RemoteException is wrapped in
    * UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface theObject) throws java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addTransactionListener_28, new Object[] {theObject}, -6511777332369908940L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   public void addUsedByPrototype(MetadataInterface targetMetadataInterface) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addUsedByPrototype_29, new Object[] {targetMetadataInterface}, -56984416780417172L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   /**
    * Takes no arguments, so null is passed in place of an argument array. Any failure follows the
    * same mapping as add.
    */
   public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   /**
    * Takes no arguments. The server-side effect of checkout is not visible in this stub. Locally
    * it is one remote call, failing with the same exception mapping as checkin.
    */
   public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   /**
    * Takes no arguments. The stub does not order checkout, commit and checkin against each other,
    * so each one is sent as soon as it is called.
    */
   public void commit() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   /**
    * The only method here that returns a value. The result comes back from ref.invoke as an Object
    * and is cast below.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // folder and name are sent in parameter order. The returned Object is whatever the server
         // sent back for this call.
         Object $result = ref.invoke(this, $method_copyTo_33, new Object[] {folder, name}, -8693026299199155888L);
         // A null result passes through the cast as null. A result of any other type throws
         // ClassCastException inside the try, which the RuntimeException clause rethrows
         // unchanged.
         return (MetadataInterface) $result;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }


   // Loads a class by name, turning a missing class into a linkage error.
   static Class class$(String s) {
      // Resolves a class by its binary name, using the class loader that defined this stub.
      try {
         // Class.forName also initializes the class on first load, so static initializers of the
         // named class run here.
         return Class.forName(s);
      } catch(ClassNotFoundException e) {
         // ClassNotFoundException is checked. It is turned into the unchecked NoClassDefFoundError
         // so callers need no throws clause, but only the message is kept, not the original
         // exception as cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
