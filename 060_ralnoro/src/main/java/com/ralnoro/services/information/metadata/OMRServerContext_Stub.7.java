package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI stub for the OMR server context. Each method forwards the call through the remote
 * reference, using the reflective method handle and the method hash of the remote operation.
 */
public final class OMRServerContext_Stub extends RemoteStub
		implements ServerContextInterface, PublicObjectContainerInterface, ServerInterface,
		SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Reflective handles of the remote methods. Each one is handed to ref.invoke in its matching
	 * method together with that operation's hash literal, and the two must stay in step.
	 */
	private static Method $method_setImplementedObjects_188;
	private static Method $method_setInstallationLocation_189;
	private static Method $method_setIsLicensed_190;
	private static Method $method_setKeywords_191;
	private static Method $method_setMachine_192;
	private static Method $method_setMajor_193;
	private static Method $method_setMinor_194;
	private static Method $method_setName_195;
	private static Method $method_setObjectProperties_196;
	private static Method $method_setPermission_197;
	private static Method $method_setPlatform_198;
	private static Method $method_setPrimaryPropertyGroup_199;
	private static Method $method_setProductIdentifier_200;
	private static Method $method_setProductName_201;
	private static Method $method_setPrompt_202;
	private static Method $method_setPrompts_203;
	private static Method $method_setPropertyGroups_204;
	private static Method $method_setRemarksList_205;
	private static Method $method_setRepository_206;
	private static Method $method_setSoftwareComponentAttributes_207;
	private static Method $method_setSoftwareGroups_208;
	private static Method $method_setSoftwareTrees_209;
	private static Method $method_setSoftwareVersion_210;
	private static Method $method_setSpecVendor_211;
	private static Method $method_setSpecVersion_212;
	private static Method $method_setTcpPort_213;
	private static Method $method_setUsingPrototype_214;
	private static Method $method_setVendor_215;
	private static Method $method_setVendorIdentifier_216;
	private static Method $method_startTransaction_217;
	private static Method $method_toByteArray_218;
	private static Method $method_transactionEvent_219;
	private static Method $method_uncheckout_220;
	private static Method $method_update_221;
	private static Method $method_updateFromBag_222;
	private static Method $method_version_223;

	/**
	 * Every method below follows one pattern. It packs the arguments into an Object[], invokes
	 * through the remote reference, and sorts exceptions into passthrough or UnexpectedException
	 * according to the method's throws clause.
	 */
	public void setImplementedObjects(List implementedObjects) throws ServiceException, RemoteException {
		try {
			// The Method handle and the long hash must name the same remote operation. Pairing a
			// handle with the hash of another method makes the call target the wrong operation or
			// fail on the server side.
			this.ref.invoke(this, $method_setImplementedObjects_188, new Object[] { implementedObjects },
					-6676591937934272757L);
		} catch (RuntimeException e) {
			// RuntimeException is caught first so unchecked exceptions from the remote call reach
			// the caller unchanged instead of being wrapped by the Exception clause at the end.
			throw e;
		} catch (RemoteException e) {
			// RemoteException covers transport failures and is declared by the method, so it is
			// rethrown as is.
			throw e;
		} catch (ServiceException e) {
			// ServiceException is declared by this method, so it passes through unwrapped.
			// Dropping this clause would turn it into UnexpectedException.
			throw e;
		} catch (Exception e) {
			// This clause must stay last. An earlier catch of Exception would swallow the
			// passthrough clauses above, and the compiler rejects unreachable catch blocks.
			// UnexpectedException is a RemoteException, so callers can still handle it through the
			// declared RemoteException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setInstallationLocation(String installationLocation) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setInstallationLocation_189, new Object[] { installationLocation },
					-1901562840629854559L);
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
			// The argument array holds only objects, so the primitive is boxed before sending.
			// Boolean.TRUE and Boolean.FALSE reuse the shared instances instead of allocating a
			// new one per call.
			this.ref.invoke(this, $method_setIsLicensed_190,
					new Object[] { isLicensed ? Boolean.TRUE : Boolean.FALSE }, -1501071406357699610L);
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
			this.ref.invoke(this, $method_setKeywords_191, new Object[] { keywords }, -1309350114524522354L);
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
			this.ref.invoke(this, $method_setMachine_192, new Object[] { machine }, -4921422223324776489L);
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
			// The int is boxed into an Integer to fit the Object[] argument array. The value,
			// including negatives, goes through unchanged.
			this.ref.invoke(this, $method_setMajor_193, new Object[] { new Integer(major) },
					4816833316495380879L);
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
			this.ref.invoke(this, $method_setMinor_194, new Object[] { new Integer(minor) },
					-3386170880881113365L);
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
	 * Declares no ServiceException, so there is no clause for it: a ServiceException coming back
	 * from the server lands in the final catch and reaches the caller wrapped in
	 * UnexpectedException.
	 */
	public void setName(String name) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setName_195, new Object[] { name }, 1344297395548290975L);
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
			this.ref.invoke(this, $method_setObjectProperties_196, new Object[] { objectProperties },
					1537039905971296981L);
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
	 * Both arguments are sent in parameter order. Swapping them in the array would not be caught
	 * here, because the array is untyped.
	 */
	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setPermission_197, new Object[] { identity, permission },
					3407969378909405818L);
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
			this.ref.invoke(this, $method_setPlatform_198, new Object[] { platform }, -3952458278750586447L);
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

	public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setPrimaryPropertyGroup_199, new Object[] { primaryPropertyGroup },
					6416565585152718577L);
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
			this.ref.invoke(this, $method_setProductIdentifier_200, new Object[] { productIdentifier },
					3047783868450726596L);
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
			this.ref.invoke(this, $method_setProductName_201, new Object[] { productName }, 4088912834509118011L);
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
			this.ref.invoke(this, $method_setPrompt_202, new Object[] { prompt }, -3546965409003434592L);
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
			this.ref.invoke(this, $method_setPrompts_203, new Object[] { prompts }, -2684518266735598211L);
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
			this.ref.invoke(this, $method_setPropertyGroups_204, new Object[] { propertyGroups },
					-8503351223730023617L);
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

	public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setRemarksList_205, new Object[] { remarksList }, 3751382643998809091L);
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
	 * The throws clause lists IllegalStateException only as documentation. The RuntimeException
	 * catch already covers it.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, $method_setRepository_206, new Object[] { repository }, -590793409437549854L);
		} catch (RuntimeException e) {
			// IllegalStateException is unchecked, so this clause rethrows it unchanged. Any
			// checked exception, ServiceException included, is wrapped by the clause below.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The attributes object is sent as a single argument. Whether it arrives by copy or by
	 * reference depends on its type, not on this stub.
	 */
	public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwareComponentAttributes) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setSoftwareComponentAttributes_207,
					new Object[] { softwareComponentAttributes }, -1439640722200540485L);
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
			this.ref.invoke(this, $method_setSoftwareGroups_208, new Object[] { softwareGroups },
					8580603311949959556L);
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
			this.ref.invoke(this, $method_setSoftwareTrees_209, new Object[] { softwareTrees },
					5419735940334321692L);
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
			this.ref.invoke(this, $method_setSoftwareVersion_210, new Object[] { softwareVersion },
					-2724920034447344507L);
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
			this.ref.invoke(this, $method_setSpecVendor_211, new Object[] { specVendor }, 4598953579820331515L);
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
			this.ref.invoke(this, $method_setSpecVersion_212, new Object[] { specVersion }, 2527072118540657337L);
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
			// The port is boxed as is, with no range check here. Any int, even 0 or a negative
			// one, is sent to the server.
			this.ref.invoke(this, $method_setTcpPort_213, new Object[] { new Integer(tcpPort) },
					5098080845297973960L);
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

	public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setUsingPrototype_214, new Object[] { usingPrototype },
					-8365965686737243589L);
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
			this.ref.invoke(this, $method_setVendor_215, new Object[] { vendor }, -4488352857792215201L);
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
			this.ref.invoke(this, $method_setVendorIdentifier_216, new Object[] { vendorIdentifier },
					-4670410304580908188L);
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
			// The operation takes no parameters, so null is passed in place of an argument array.
			Object result = this.ref.invoke(this, $method_startTransaction_217, null,
					-689457942801763159L);
			// The cast sits inside the try. If the server returns another type, the
			// ClassCastException leaves through the RuntimeException clause unchanged. A null
			// result is returned as null.
			return (MetadataInterface) result;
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
	 * Like setName, this has only RuntimeException and RemoteException passthrough clauses. Any
	 * other checked exception from the call is wrapped.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_toByteArray_218, null,
					8118768722891900725L);
			// Same casting rule as startTransaction. A null result gives a null array, not an
			// empty one.
			return (byte[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Only RuntimeException and RemoteException pass through. Every other checked exception
	 * becomes UnexpectedException.
	 */
	public void transactionEvent(MetadataInterface metadata) throws RemoteException {
		try {
			this.ref.invoke(this, $method_transactionEvent_219, new Object[] { metadata },
					8887735454357848532L);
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
			// No parameters, so a null argument array. ServiceException passes through because
			// this method declares it.
			this.ref.invoke(this, $method_uncheckout_220, null, -5716341387863267811L);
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
			this.ref.invoke(this, $method_update_221, null, 1280084423979775606L);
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
			this.ref.invoke(this, $method_updateFromBag_222, new Object[] { bag }, 662849026219986492L);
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
	 * Returns nothing despite the name. The remote call is made only for its effect and its
	 * exceptions.
	 */
	public void version() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_version_223, null, 8832550225779068552L);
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
