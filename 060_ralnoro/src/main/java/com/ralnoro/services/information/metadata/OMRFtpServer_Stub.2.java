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
 * Client-side proxy that forwards every call to a remote object through the reference held by
 * RemoteStub. It implements each of these interfaces so callers can use it wherever one of them is
 * expected. Every listed operation crosses the network, so any call can fail with RemoteException.
 */
public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each field holds the Method passed to invoke for one remote operation. A field and the long
    * constant beside it in the same invoke call must stay paired. Pointing a method at another
    * field makes it run a different remote operation.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addComputeTask_4;
   private static Method $method_addDataPackage_5;
   private static Method $method_addDeployedComponent_6;
   private static Method $method_addDocument_7;
   private static Method $method_addExtension_8;
   private static Method $method_addGroup_9;
   private static Method $method_addImplementor_10;
   private static Method $method_addKeyword_11;
   private static Method $method_addObjectProperty_12;
   private static Method $method_addObjectProperty_13;
   private static Method $method_addPermissions_14;
   private static Method $method_addProcessorInterface_15;
   private static Method $method_addPrompt_16;
   private static Method $method_addProperty_17;
   private static Method $method_addPropertyGroup_18;
   private static Method $method_addPropertySet_19;
   private static Method $method_addRemark_20;
   private static Method $method_addResponsibleParty_21;
   private static Method $method_addServed_22;
   private static Method $method_addServer_23;
   private static Method $method_addServiceType_24;
   private static Method $method_addSoftwareGroup_25;
   private static Method $method_addSoftwareTree_26;
   private static Method $method_addSourceConnection_27;
   private static Method $method_addTransactionListener_28;
   private static Method $method_addUsedByPrototype_29;
   private static Method $method_checkin_30;
   private static Method $method_checkout_31;
   private static Method $method_commit_32;
   private static Method $method_copyTo_33;

   public OMRFtpServer_Stub(RemoteRef ref) {
      // Stores the reference in the inherited ref field. Every method below sends its call through
      // that field.
      super(ref);
   }

   public void add() throws ServiceException, RemoteException {
      try {
         // The last argument is the hash RemoteRef.invoke takes to name the method to the server.
         // It must match the value the server side expects for this signature, or the call is not
         // dispatched to the right operation.
         this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // Unchecked exceptions, whether thrown locally or returned from the server, pass through
         // unchanged. This catch must stay ahead of the catch for Exception, which would otherwise
         // wrap them.
         throw e;
      } catch (RemoteException e) {
         // RemoteException is declared, so network and marshalling failures reach the caller as
         // they are.
         throw e;
      } catch (ServiceException e) {
         // ServiceException is declared by this operation, so a failure reported by the remote
         // implementation is rethrown without wrapping.
         throw e;
      } catch (Exception e) {
         // Any other checked exception cannot leave through this signature. It is wrapped so the
         // caller still gets a RemoteException, with the original failure as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         // The argument array follows the parameter order of the remote method. Each element must
         // be marshallable by RMI, meaning serializable or an exported remote object, or invoke
         // fails with a RemoteException.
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

   public void addComputeTask(MetadataInterface task) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addComputeTask_4, new Object[]{task}, 941098477536715112L);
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

   public void addDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDataPackage_5, new Object[]{dataPackage}, 1471875833050133218L);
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

   public void addDeployedComponent(ServerInterface server) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDeployedComponent_6, new Object[]{server}, 3375577989442162414L);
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
         this.ref.invoke(this, $method_addDocument_7, new Object[]{document}, -8602279291696268165L);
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
         this.ref.invoke(this, $method_addExtension_8, new Object[]{name, value, type}, -8576251689251054743L);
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
         this.ref.invoke(this, $method_addGroup_9, new Object[]{group}, -4510615404322099249L);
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
         this.ref.invoke(this, $method_addImplementor_10, new Object[]{component}, 3671917689200591261L);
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
         this.ref.invoke(this, $method_addKeyword_11, new Object[]{keyword}, 4441610229541387665L);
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
         // This overload and the four-argument one below have separate Method fields and hashes.
         // The server tells them apart only through those values, not through the Java overload.
         this.ref.invoke(this, $method_addObjectProperty_12, new Object[]{property}, -201275909706460916L);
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

   public void addObjectProperty(String name, String propertyName, String value, String type) throws ServiceException, RemoteException {
      try {
         // Same method name as above but a distinct remote operation. Mixing up _12 and _13 would
         // send four strings to the single-property form.
         this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{name, propertyName, value, type}, -623876053988348648L);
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
         this.ref.invoke(this, $method_addPermissions_14, new Object[]{identities, permissions}, 4266949707165814556L);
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
         this.ref.invoke(this, $method_addProcessorInterface_15, new Object[]{name, processor}, 765618523448401727L);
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
         this.ref.invoke(this, $method_addPrompt_16, new Object[]{prompt}, 2387313239210872053L);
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

   public void addProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProperty_17, new Object[]{property}, 6350417195170366838L);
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

   public void addPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertyGroup_18, new Object[]{group}, -8335689511745524162L);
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
         this.ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet}, -5307732752993837446L);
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
         this.ref.invoke(this, $method_addRemark_20, new Object[]{remark}, 1300461909816599354L);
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
         this.ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -4792776271873261033L);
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

   public void addServed(ServerInterface server) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addServed_22, new Object[]{server}, 3061430264168133147L);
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

   public void addServer(ServerInterface server) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addServer_23, new Object[]{server}, 6754777701726515313L);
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

   public void addServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addServiceType_24, new Object[]{serviceType}, -7160610587860351053L);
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

   public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSoftwareGroup_25, new Object[]{group}, -5005468686101990665L);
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

   public void addSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSoftwareTree_26, new Object[]{folder}, -5316204932279251533L);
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

   public void addSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSourceConnection_27, new Object[]{connection}, 1010910089441723507L);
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
    * Unlike the other operations, this one declares no ServiceException. A ServiceException coming
    * back from the server therefore falls to the last catch and reaches the caller wrapped in
    * UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         // There is no ServiceException catch here, because the signature does not allow
         // rethrowing one directly.
         this.ref.invoke(this, $method_addTransactionListener_28, new Object[]{listener}, -6511777332369908940L);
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
         this.ref.invoke(this, $method_addUsedByPrototype_29, new Object[]{prototype}, -56984416780417172L);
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
         // An operation with no parameters passes null instead of an empty array. The cast only
         // picks the Object[] parameter of invoke for the null literal.
         this.ref.invoke(this, $method_checkin_30, (Object[])null, -8833240841754761330L);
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
         this.ref.invoke(this, $method_checkout_31, (Object[])null, 6153307880765361497L);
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

   // Loads a class by name, turning a missing class into an error.
   static Class class$(String className) {
      try {
         // Class.forName resolves the name through this class's own loader and may run the class's
         // static initializer.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Only the message of the ClassNotFoundException is carried over; the exception itself is
         // not attached as a cause. An Error needs no throws clause, so callers such as static
         // initializers can use this helper without a try block.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_32, (Object[])null, 8461082169793485964L);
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
         // The remote result arrives as Object, already unmarshalled, and may be null.
         Object result = this.ref.invoke(this, $method_copyTo_33, new Object[]{folder, name}, -8693026299199155888L);
         // A null result returns null from copyTo. A result of any other type throws
         // ClassCastException inside the try, so the RuntimeException catch rethrows it unchanged
         // rather than wrapping it.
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
}
