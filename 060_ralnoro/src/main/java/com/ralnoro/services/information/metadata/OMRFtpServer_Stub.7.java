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

/**
 * RMI stub whose methods forward calls to the remote server object through
 * the reflective Method handles held in its static fields.
 */
public final class OMRFtpServer_Stub extends RemoteStub implements
		FtpServerInterface, ServerComponentInterface, ServerInterface,
		SoftwareComponentInterface, PublicObjectInterface, MetadataInterface,
		Remote {
	/**
	 * Method handles for the forwarded remote methods, one per call. Each is paired with the hash
	 * literal passed alongside it in its method, and a handle must never be reused with another
	 * method's hash. These methods only read the fields, so each must hold its Method before a
	 * call reaches ref.invoke.
	 */
	private static Method $method_setImplementedObjects_184;
	private static Method $method_setInstallationLocation_185;
	private static Method $method_setIsLicensed_186;
	private static Method $method_setKeywords_187;
	private static Method $method_setMachine_188;
	private static Method $method_setMajor_189;
	private static Method $method_setMinor_190;
	private static Method $method_setName_191;
	private static Method $method_setObjectProperties_192;
	private static Method $method_setPermission_193;
	private static Method $method_setPlatform_194;
	private static Method $method_setPrimaryPropertyGroup_195;
	private static Method $method_setProductIdentifier_196;
	private static Method $method_setProductName_197;
	private static Method $method_setPrompt_198;
	private static Method $method_setPrompts_199;
	private static Method $method_setPropertyGroups_200;
	private static Method $method_setRemarksList_201;
	private static Method $method_setRepository_202;
	private static Method $method_setSoftwareComponentAttributes_203;
	private static Method $method_setSoftwareGroups_204;
	private static Method $method_setSoftwareTrees_205;
	private static Method $method_setSoftwareVersion_206;
	private static Method $method_setSpecVendor_207;
	private static Method $method_setSpecVersion_208;
	private static Method $method_setTcpPort_209;
	private static Method $method_setUsingPrototype_210;
	private static Method $method_setVendor_211;
	private static Method $method_setVendorIdentifier_212;
	private static Method $method_startTransaction_213;
	private static Method $method_toByteArray_214;
	private static Method $method_transactionEvent_215;
	private static Method $method_uncheckout_216;
	private static Method $method_update_217;
	private static Method $method_updateFromBag_218;
	private static Method $method_version_219;

	/**
	 * Like every method here, this forwards its argument unchanged through ref, the remote
	 * reference inherited from RemoteStub. There is no null check, so a null list is sent as null
	 * and the remote side decides what it means.
	 */
	public void setImplementedObjects(List implementedObjects) throws ServiceException,
																	  RemoteException {
		try {
			// The long argument is the method hash that RemoteRef.invoke uses to name the remote
			// method. It must belong to the same method as the Method handle passed beside it. If
			// the method's name or parameter types change, the handle and the hash must both
			// change with it, or the call will not match a method on the server.
			ref.invoke(this,
					   $method_setImplementedObjects_184,
					   new Object[] { implementedObjects },
					   -6676591937934272757L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			// Catch clauses are tried top to bottom. RuntimeException, RemoteException and
			// ServiceException are rethrown as they are, so only a checked exception that none of
			// them matches reaches this wrap. UnexpectedException is itself a RemoteException,
			// which keeps the method inside its declared throws list. The catch of Exception has
			// to stay last, because a broader catch placed earlier would make the narrower ones
			// unreachable and the class would not compile.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setInstallationLocation(String installationLocation) throws ServiceException,
																			RemoteException {
		try {
			ref.invoke(this,
					   $method_setInstallationLocation_185,
					   new Object[] { installationLocation },
					   -1901562840629854559L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setIsLicensed(boolean isLicensed) throws ServiceException,
														 RemoteException {
		try {
			// Parameters travel as an Object array, so the boolean must be boxed. The two shared
			// Boolean constants are picked with a conditional instead of allocating a new wrapper
			// for each call.
			ref.invoke(this,
					   $method_setIsLicensed_186,
					   new Object[] { (isLicensed ? Boolean.TRUE
									  : Boolean.FALSE) },
					   -1501071406357699610L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setKeywords(List keywords) throws ServiceException,
												  RemoteException {
		try {
			ref.invoke(this,
					   $method_setKeywords_187,
					   new Object[] { keywords },
					   -1309350114524522354L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setMachine(String machine) throws ServiceException,
												  RemoteException {
		try {
			ref.invoke(this,
					   $method_setMachine_188,
					   new Object[] { machine },
					   -4921422223324776489L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setMajor(int major) throws ServiceException,
										   RemoteException {
		try {
			// The int is boxed into an Integer for the Object array, since ref.invoke takes only
			// objects. No range check is made here, so any int, negative or zero included, is
			// forwarded as it is.
			ref.invoke(this,
					   $method_setMajor_189,
					   new Object[] { new Integer(major) },
					   4816833316495380879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setMinor(int minor) throws ServiceException,
										   RemoteException {
		try {
			ref.invoke(this,
					   $method_setMinor_190,
					   new Object[] { new Integer(minor) },
					   -3386170880881113365L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * setName declares only RemoteException, so there is no ServiceException branch. Any other
	 * checked exception from the call comes back wrapped in UnexpectedException rather than as
	 * itself. toByteArray and transactionEvent follow the same rule.
	 */
	public void setName(String name) throws RemoteException {
		try {
			ref.invoke(this,
					   $method_setName_191,
					   new Object[] { name },
					   1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setObjectProperties(List objectProperties) throws ServiceException,
																  RemoteException {
		try {
			ref.invoke(this,
					   $method_setObjectProperties_192,
					   new Object[] { objectProperties },
					   1537039905971296981L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Array elements must follow the declared parameter order. Swapping identity and permission
	 * would hand each value to the other parameter on the remote side.
	 */
	public void setPermission(IdentityInterface identity,
							  PermissionInterface permission) throws ServiceException,
																	 RemoteException {
		try {
			ref.invoke(this,
					   $method_setPermission_193,
					   new Object[] { identity, permission },
					   3407969378909405818L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPlatform(String platform) throws ServiceException,
													RemoteException {
		try {
			ref.invoke(this,
					   $method_setPlatform_194,
					   new Object[] { platform },
					   -3952458278750586447L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException,
																							RemoteException {
		try {
			ref.invoke(this,
					   $method_setPrimaryPropertyGroup_195,
					   new Object[] { primaryPropertyGroup },
					   6416565585152718577L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setProductIdentifier(String productIdentifier) throws ServiceException,
																	  RemoteException {
		try {
			ref.invoke(this,
					   $method_setProductIdentifier_196,
					   new Object[] { productIdentifier },
					   3047783868450726596L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setProductName(String productName) throws ServiceException,
														  RemoteException {
		try {
			ref.invoke(this,
					   $method_setProductName_197,
					   new Object[] { productName },
					   4088912834509118011L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException,
																RemoteException {
		try {
			ref.invoke(this,
					   $method_setPrompt_198,
					   new Object[] { prompt },
					   -3546965409003434592L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPrompts(List prompts) throws ServiceException,
												RemoteException {
		try {
			ref.invoke(this,
					   $method_setPrompts_199,
					   new Object[] { prompts },
					   -2684518266735598211L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPropertyGroups(List propertyGroups) throws ServiceException,
															  RemoteException {
		try {
			ref.invoke(this,
					   $method_setPropertyGroups_200,
					   new Object[] { propertyGroups },
					   -8503351223730023617L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setRemarksList(List remarksList) throws ServiceException,
														RemoteException {
		try {
			ref.invoke(this,
					   $method_setRemarksList_201,
					   new Object[] { remarksList },
					   3751382643998809091L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException is unchecked, so declaring it does not affect the catch chain. If the
	 * call raises it, it leaves through the RuntimeException branch unchanged. There is no
	 * ServiceException branch because none is declared.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException,
																	 RemoteException {
		try {
			ref.invoke(this,
					   $method_setRepository_202,
					   new Object[] { repository },
					   -590793409437549854L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwareComponentAttributes) throws com.ralnoro.services.ServiceException,
																											   RemoteException {
		try {
			ref.invoke(this,
					   $method_setSoftwareComponentAttributes_203,
					   new Object[] { softwareComponentAttributes },
					   -1439640722200540485L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSoftwareGroups(List softwareGroups) throws ServiceException,
															  RemoteException {
		try {
			ref.invoke(this,
					   $method_setSoftwareGroups_204,
					   new Object[] { softwareGroups },
					   8580603311949959556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSoftwareTrees(List softwareTrees) throws ServiceException,
															RemoteException {
		try {
			ref.invoke(this,
					   $method_setSoftwareTrees_205,
					   new Object[] { softwareTrees },
					   5419735940334321692L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSoftwareVersion(String softwareVersion) throws ServiceException,
																  RemoteException {
		try {
			ref.invoke(this,
					   $method_setSoftwareVersion_206,
					   new Object[] { softwareVersion },
					   -2724920034447344507L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSpecVendor(String specVendor) throws ServiceException,
														RemoteException {
		try {
			ref.invoke(this,
					   $method_setSpecVendor_207,
					   new Object[] { specVendor },
					   4598953579820331515L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSpecVersion(String specVersion) throws ServiceException,
														  RemoteException {
		try {
			ref.invoke(this,
					   $method_setSpecVersion_208,
					   new Object[] { specVersion },
					   2527072118540657337L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The port is boxed the same way and forwarded without any range check. A value outside the
	 * usual port range is passed on unchanged.
	 */
	public void setTcpPort(int tcpPort) throws ServiceException,
											   RemoteException {
		try {
			ref.invoke(this,
					   $method_setTcpPort_209,
					   new Object[] { new Integer(tcpPort) },
					   5098080845297973960L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException,
																		   RemoteException {
		try {
			ref.invoke(this,
					   $method_setUsingPrototype_210,
					   new Object[] { usingPrototype },
					   -8365965686737243589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setVendor(String vendor) throws ServiceException,
												RemoteException {
		try {
			ref.invoke(this,
					   $method_setVendor_211,
					   new Object[] { vendor },
					   -4488352857792215201L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setVendorIdentifier(String vendorIdentifier) throws ServiceException,
																	RemoteException {
		try {
			ref.invoke(this,
					   $method_setVendorIdentifier_212,
					   new Object[] { vendorIdentifier },
					   -4670410304580908188L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public MetadataInterface startTransaction() throws ServiceException,
													   RemoteException {
		try {
			// A method with no arguments passes null rather than an empty array as its parameter
			// list. uncheckout, update and version do the same.
			Object result = ref.invoke(this,
									   $method_startTransaction_213,
									   null,
									   -689457942801763159L);
			// The cast sits inside the try. A result of the wrong type therefore raises
			// ClassCastException, which leaves through the RuntimeException branch unchanged
			// rather than being wrapped. A null result passes the cast and is returned as null.
			return ((MetadataInterface) (result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = ref.invoke(this,
									   $method_toByteArray_214,
									   null,
									   8118768722891900725L);
			// As in startTransaction, the cast is inside the try, so a wrong result type surfaces
			// as an unwrapped ClassCastException. A null result is returned as null, not as an
			// empty array.
			return ((byte[]) (result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Only RemoteException is declared here, so any checked exception from the call other than a
	 * RemoteException is wrapped in UnexpectedException.
	 */
	public void transactionEvent(MetadataInterface transactionedObject) throws RemoteException {
		try {
			ref.invoke(this,
					   $method_transactionEvent_215,
					   new Object[] { transactionedObject },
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
			// The hash literal must stay paired with this method's handle. An argument-free method
			// still needs its own hash, distinct from update and version.
			ref.invoke(this, $method_uncheckout_216, null, -5716341387863267811L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_217, null, 1280084423979775606L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void updateFromBag(PropertyBagInterface propertyBag) throws com.ralnoro.services.ServiceException,
																	   RemoteException {
		try {
			ref.invoke(this,
					   $method_updateFromBag_218,
					   new Object[] { propertyBag },
					   662849026219986492L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_219, null, 8832550225779068552L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
