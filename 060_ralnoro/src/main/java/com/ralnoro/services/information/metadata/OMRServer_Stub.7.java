package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

// RMI stub: each method forwards the call through the remote reference, passing the method's hash.
public final class OMRServer_Stub extends RemoteStub implements ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each Method field is the remote operation handed to ref.invoke by the method of the same name
    * below. Pairing a field with the wrong method sends the call to the wrong operation.
    */
   private static Method $method_setImplementedObjects_183;
   private static Method $method_setInstallationLocation_184;
   private static Method $method_setIsLicensed_185;
   private static Method $method_setKeywords_186;
   private static Method $method_setMachine_187;
   private static Method $method_setMajor_188;
   private static Method $method_setMinor_189;
   private static Method $method_setName_190;
   private static Method $method_setObjectProperties_191;
   private static Method $method_setPermission_192;
   private static Method $method_setPlatform_193;
   private static Method $method_setPrimaryPropertyGroup_194;
   private static Method $method_setProductIdentifier_195;
   private static Method $method_setProductName_196;
   private static Method $method_setPrompt_197;
   private static Method $method_setPrompts_198;
   private static Method $method_setPropertyGroups_199;
   private static Method $method_setRemarksList_200;
   private static Method $method_setRepository_201;
   private static Method $method_setSoftwareComponentAttributes_202;
   private static Method $method_setSoftwareGroups_203;
   private static Method $method_setSoftwareTrees_204;
   private static Method $method_setSoftwareVersion_205;
   private static Method $method_setSpecVendor_206;
   private static Method $method_setSpecVersion_207;
   private static Method $method_setTcpPort_208;
   private static Method $method_setUsingPrototype_209;
   private static Method $method_setVendor_210;
   private static Method $method_setVendorIdentifier_211;
   private static Method $method_startTransaction_212;
   private static Method $method_toByteArray_213;
   private static Method $method_transactionEvent_214;
   private static Method $method_uncheckout_215;
   private static Method $method_update_216;
   private static Method $method_updateFromBag_217;
   private static Method $method_version_218;

   public void setImplementedObjects(List implementedObjects) throws ServiceException, RemoteException {
      try {
         // The long constant is the method hash the server uses to pick the operation. It must
         // match the server's hash for this exact signature, so renaming the method or changing
         // its parameter types means this value has to change with it.
         this.ref.invoke(this, $method_setImplementedObjects_183, new Object[]{implementedObjects}, -6676591937934272757L);
      } catch (RuntimeException e) {
         // Unchecked exceptions pass through unwrapped, whether raised locally or carried back
         // from the server. This clause comes first so none of them fall into the final wrap.
         throw e;
      } catch (RemoteException e) {
         // RemoteException covers transport failures and failures reported by the remote side. It
         // is declared, so it is rethrown as is.
         throw e;
      } catch (ServiceException e) {
         // ServiceException is declared here, so it reaches the caller unchanged. It can be
         // neither a RuntimeException nor a RemoteException, or the clauses above would make this
         // one unreachable.
         throw e;
      } catch (Exception e) {
         // Any other checked exception is outside the throws clause, so it is wrapped in
         // UnexpectedException. That class is itself a RemoteException, which keeps the declared
         // contract.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setInstallationLocation(String installationLocation) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setInstallationLocation_184, new Object[]{installationLocation}, -1901562840629854559L);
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

   public void setIsLicensed(boolean isLicensed) throws ServiceException, RemoteException {
      try {
         // The argument array holds only objects, so the boolean travels as one of the two shared
         // Boolean constants.
         this.ref.invoke(this, $method_setIsLicensed_185, new Object[]{isLicensed ? Boolean.TRUE : Boolean.FALSE}, -1501071406357699610L);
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
         this.ref.invoke(this, $method_setKeywords_186, new Object[]{keywords}, -1309350114524522354L);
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

   public void setMachine(String machine) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMachine_187, new Object[]{machine}, -4921422223324776489L);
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

   public void setMajor(int major) throws ServiceException, RemoteException {
      try {
         // The int is boxed for the object argument array. Passing the primitive any other way
         // would not match the array's element type.
         this.ref.invoke(this, $method_setMajor_188, new Object[]{new Integer(major)}, 4816833316495380879L);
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

   public void setMinor(int minor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMinor_189, new Object[]{new Integer(minor)}, -3386170880881113365L);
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
    * Unlike most setters here, setName does not declare ServiceException. One arriving from the
    * server falls to the last clause and surfaces as UnexpectedException.
    */
   public void setName(String name) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setName_190, new Object[]{name}, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setObjectProperties_191, new Object[]{objectProperties}, 1537039905971296981L);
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

   public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         // Both arguments go in one array in parameter order, and the receiving side reads them by
         // position. Swapping them would pass the permission as the identity.
         this.ref.invoke(this, $method_setPermission_192, new Object[]{identity, permission}, 3407969378909405818L);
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

   public void setPlatform(String platform) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPlatform_193, new Object[]{platform}, -3952458278750586447L);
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
         this.ref.invoke(this, $method_setPrimaryPropertyGroup_194, new Object[]{propertyGroup}, 6416565585152718577L);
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

   public void setProductIdentifier(String productIdentifier) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setProductIdentifier_195, new Object[]{productIdentifier}, 3047783868450726596L);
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

   public void setProductName(String productName) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setProductName_196, new Object[]{productName}, 4088912834509118011L);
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
         this.ref.invoke(this, $method_setPrompt_197, new Object[]{prompt}, -3546965409003434592L);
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
         this.ref.invoke(this, $method_setPrompts_198, new Object[]{prompts}, -2684518266735598211L);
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

   public void setPropertyGroups(List propertyGroups) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPropertyGroups_199, new Object[]{propertyGroups}, -8503351223730023617L);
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
         this.ref.invoke(this, $method_setRemarksList_200, new Object[]{remarks}, 3751382643998809091L);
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
    * IllegalStateException is a RuntimeException, so it leaves through the first catch clause
    * unwrapped rather than through the UnexpectedException wrap.
    */
   public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRepository_201, new Object[]{repository}, -590793409437549854L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setSoftwareComponentAttributes(SoftwareComponentAttributes attributes) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareComponentAttributes_202, new Object[]{attributes}, -1439640722200540485L);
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

   public void setSoftwareGroups(List softwareGroups) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareGroups_203, new Object[]{softwareGroups}, 8580603311949959556L);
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

   public void setSoftwareTrees(List softwareTrees) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareTrees_204, new Object[]{softwareTrees}, 5419735940334321692L);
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

   public void setSoftwareVersion(String softwareVersion) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareVersion_205, new Object[]{softwareVersion}, -2724920034447344507L);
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

   public void setSpecVendor(String specVendor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSpecVendor_206, new Object[]{specVendor}, 4598953579820331515L);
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

   public void setSpecVersion(String specVersion) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSpecVersion_207, new Object[]{specVersion}, 2527072118540657337L);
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

   public void setTcpPort(int tcpPort) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setTcpPort_208, new Object[]{new Integer(tcpPort)}, 5098080845297973960L);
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
         this.ref.invoke(this, $method_setUsingPrototype_209, new Object[]{prototype}, -8365965686737243589L);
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

   public void setVendor(String vendor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setVendor_210, new Object[]{vendor}, -4488352857792215201L);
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

   public void setVendorIdentifier(String vendorIdentifier) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setVendorIdentifier_211, new Object[]{vendorIdentifier}, -4670410304580908188L);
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

   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         // Calls with no arguments pass a null array rather than an empty one.
         Object result = this.ref.invoke(this, $method_startTransaction_212, (Object[])null, -689457942801763159L);
         // The result arrives as Object. A value of another type makes this cast throw
         // ClassCastException, which the RuntimeException clause rethrows.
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
    * toByteArray does not declare ServiceException, so one reported by the server is wrapped in
    * UnexpectedException by the last clause.
    */
   public byte[] toByteArray() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_toByteArray_213, (Object[])null, 8118768722891900725L);
         // A null result passes this cast and is returned as null. Callers cannot assume a
         // non-null array from this line alone.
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
    * transactionEvent declares only RemoteException. Every checked failure other than a
    * RemoteException reaches the caller wrapped in UnexpectedException.
    */
   public void transactionEvent(MetadataInterface metadata) throws RemoteException {
      try {
         this.ref.invoke(this, $method_transactionEvent_214, new Object[]{metadata}, 8887735454357848532L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void uncheckout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_uncheckout_215, (Object[])null, -5716341387863267811L);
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

   public void update() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_update_216, (Object[])null, 1280084423979775606L);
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

   public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_updateFromBag_217, new Object[]{bag}, 662849026219986492L);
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
    * The value returned by invoke is dropped here. Only success or a thrown exception comes back
    * to the caller.
    */
   public void version() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_version_218, (Object[])null, 8832550225779068552L);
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
