package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI stub for the root folder: the remote setter, transaction and lifecycle
 * methods forward each call to the server through the inherited remote
 * reference, using the reflective Method handles that identify them.
 */
public final class OMRServerRootFolder_Stub extends RemoteStub implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
	
	/**
	 * ref.invoke is handed these static handles, so each must be set to the interface method of
	 * the same signature before any remote call goes through this stub.
	 */
	private static java.lang.reflect.Method $method_setDescription_186;
	private static java.lang.reflect.Method $method_setDocuments_187;
	private static java.lang.reflect.Method $method_setExtensions_188;
	private static java.lang.reflect.Method $method_setFolderType_189;
	private static java.lang.reflect.Method $method_setGUID_190;
	private static java.lang.reflect.Method $method_setGroups_191;
	private static java.lang.reflect.Method $method_setImplementedObjects_192;
	private static java.lang.reflect.Method $method_setKeywords_193;
	private static java.lang.reflect.Method $method_setMajor_194;
	private static java.lang.reflect.Method $method_setMinor_195;
	private static java.lang.reflect.Method $method_setName_196;
	private static java.lang.reflect.Method $method_setObjectProperties_197;
	private static java.lang.reflect.Method $method_setPermission_198;
	private static java.lang.reflect.Method $method_setPlatform_199;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_200;
	private static java.lang.reflect.Method $method_setProductIdentifier_201;
	private static java.lang.reflect.Method $method_setProductName_202;
	private static java.lang.reflect.Method $method_setPrompt_203;
	private static java.lang.reflect.Method $method_setPrompts_204;
	private static java.lang.reflect.Method $method_setPropertyGroups_205;
	private static java.lang.reflect.Method $method_setRemarksList_206;
	private static java.lang.reflect.Method $method_setRepository_207;
	private static java.lang.reflect.Method $method_setSoftwareComponentAttributes_208;
	private static java.lang.reflect.Method $method_setSoftwareGroups_209;
	private static java.lang.reflect.Method $method_setSoftwareTrees_210;
	private static java.lang.reflect.Method $method_setSoftwareVersion_211;
	private static java.lang.reflect.Method $method_setSpecVendor_212;
	private static java.lang.reflect.Method $method_setSpecVersion_213;
	private static java.lang.reflect.Method $method_setUsingPrototype_214;
	private static java.lang.reflect.Method $method_setVendor_215;
	private static java.lang.reflect.Method $method_setVendorIdentifier_216;
	private static java.lang.reflect.Method $method_startTransaction_217;
	private static java.lang.reflect.Method $method_toByteArray_218;
	private static java.lang.reflect.Method $method_transactionEvent_219;
	private static java.lang.reflect.Method $method_uncheckout_220;
	private static java.lang.reflect.Method $method_update_221;
	private static java.lang.reflect.Method $method_updateFromBag_222;
	private static java.lang.reflect.Method $method_version_223;

	/**
	 * Only RemoteException is declared here, so any other checked exception from the call comes
	 * back wrapped in UnexpectedException rather than as itself.
	 */
	public void setDescription(String value) throws RemoteException {
		try {
			// The long constant is the method hash that RMI sends to pick the server-side method.
			// It must match the remote interface's signature, so changing a parameter or return
			// type without updating it breaks the dispatch.
			ref.invoke(this,$method_setDescription_186, new Object[] {value}, 1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * ServiceException is declared here, so it gets its own branch and is rethrown as is instead
	 * of being wrapped by the final catch.
	 */
	public void setDocuments(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setDocuments_187, new Object[] {value}, 4887713659993296414L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			// This branch must come before catch (Exception e), or a ServiceException from the
			// server would reach the caller as UnexpectedException.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setExtensions(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setExtensions_188, new Object[] {value}, -8569115626697169622L);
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

	public void setFolderType(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setFolderType_189, new Object[] {value}, -7787676360753664499L);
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
	 * IllegalStateException is unchecked, so listing it adds no catch branch. It passes through
	 * the RuntimeException branch unchanged.
	 */
	public void setGUID(String value) throws IllegalStateException,RemoteException {
		try {
			ref.invoke(this,$method_setGUID_190, new Object[] {value}, -8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setGroups(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setGroups_191, new Object[] {value}, -9212897321217132214L);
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

	public void setImplementedObjects(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setImplementedObjects_192, new Object[] {value}, -6676591937934272757L);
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

	public void setKeywords(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setKeywords_193, new Object[] {value}, -1309350114524522354L);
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

	public void setMajor(int value) throws ServiceException,RemoteException {
		try {
			// RemoteRef.invoke takes an Object[], so the int is boxed into an Integer before it is
			// marshalled.
			ref.invoke(this,$method_setMajor_194, new Object[] {new Integer(value)}, 4816833316495380879L);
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

	public void setMinor(int value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setMinor_195, new Object[] {new Integer(value)}, -3386170880881113365L);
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
	 * As with setDescription, only RemoteException is declared, so a ServiceException thrown for
	 * this call would arrive wrapped in UnexpectedException.
	 */
	public void setName(String value) throws RemoteException {
		try {
			ref.invoke(this,$method_setName_196, new Object[] {value}, 1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setObjectProperties(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setObjectProperties_197, new Object[] {value}, 1537039905971296981L);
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

	public void setPermission(IdentityInterface value1, PermissionInterface value2) throws ServiceException,RemoteException {
		try {
			// Both arguments go in one array in parameter order. The order must match
			// setPermission(IdentityInterface, PermissionInterface), because the server unmarshals
			// them by position.
			ref.invoke(this,$method_setPermission_198, new Object[] {value1, value2}, 3407969378909405818L);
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

	public void setPlatform(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPlatform_199, new Object[] {value}, -3952458278750586447L);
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

	public void setPrimaryPropertyGroup(PropertyGroupInterface value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPrimaryPropertyGroup_200, new Object[] {value}, 6416565585152718577L);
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

	public void setProductIdentifier(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setProductIdentifier_201, new Object[] {value}, 3047783868450726596L);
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

	public void setProductName(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setProductName_202, new Object[] {value}, 4088912834509118011L);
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

	public void setPrompt(BaseOMRPromptInterface value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPrompt_203, new Object[] {value}, -3546965409003434592L);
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

	public void setPrompts(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPrompts_204, new Object[] {value}, -2684518266735598211L);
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

	public void setPropertyGroups(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPropertyGroups_205, new Object[] {value}, -8503351223730023617L);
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

	public void setRemarksList(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setRemarksList_206, new Object[] {value}, 3751382643998809091L);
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
	 * Like setGUID, IllegalStateException is declared but unchecked, so it passes through the
	 * RuntimeException branch unchanged.
	 */
	public void setRepository(RepositoryInterface value) throws IllegalStateException,RemoteException {
		try {
			ref.invoke(this,$method_setRepository_207, new Object[] {value}, -590793409437549854L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSoftwareComponentAttributes(SoftwareComponentAttributes value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSoftwareComponentAttributes_208, new Object[] {value}, -1439640722200540485L);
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

	public void setSoftwareGroups(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSoftwareGroups_209, new Object[] {value}, 8580603311949959556L);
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

	public void setSoftwareTrees(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSoftwareTrees_210, new Object[] {value}, 5419735940334321692L);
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

	public void setSoftwareVersion(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSoftwareVersion_211, new Object[] {value}, -2724920034447344507L);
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

	public void setSpecVendor(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSpecVendor_212, new Object[] {value}, 4598953579820331515L);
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

	public void setSpecVersion(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSpecVersion_213, new Object[] {value}, 2527072118540657337L);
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

	public void setUsingPrototype(MetadataInterface value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setUsingPrototype_214, new Object[] {value}, -8365965686737243589L);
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

	public void setVendor(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setVendor_215, new Object[] {value}, -4488352857792215201L);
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

	public void setVendorIdentifier(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setVendorIdentifier_216, new Object[] {value}, -4670410304580908188L);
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
	 * Starting a transaction returns a MetadataInterface produced by the server. Later calls go to
	 * that returned object, not to this stub.
	 */
	public MetadataInterface startTransaction() throws ServiceException,RemoteException {
		try {
			// A null argument array is how a no-argument remote method is invoked.
			Object result = ref.invoke(this,$method_startTransaction_217, null, -689457942801763159L);
			// The cast sits inside the try block. If the server returns another type, the
			// ClassCastException leaves through the RuntimeException branch unwrapped.
			return ((MetadataInterface)result);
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
	 * The array arrives by deserialization, so changing it on the client does not alter the
	 * server's data.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = ref.invoke(this,$method_toByteArray_218, null, 8118768722891900725L);
			// A null result from the server casts to a null array without error.
			return ((byte[])result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Only RemoteException is declared, so any checked exception the server raises for this event
	 * comes back as UnexpectedException.
	 */
	public void transactionEvent(MetadataInterface value) throws RemoteException {
		try {
			ref.invoke(this,$method_transactionEvent_219, new Object[] {value}, 8887735454357848532L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This is a no-argument call, so null is passed as the argument array. A ServiceException from
	 * the server is rethrown unchanged.
	 */
	public void uncheckout() throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_uncheckout_220, null, -5716341387863267811L);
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
	 * This is a no-argument call. Whatever work update does happens on the server; the stub only
	 * forwards the call and its exceptions.
	 */
	public void update() throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_update_221, null, 1280084423979775606L);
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
	 * The property bag is marshalled to the server, so it must be serializable or a remote type
	 * for the call to succeed.
	 */
	public void updateFromBag(PropertyBagInterface value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_updateFromBag_222, new Object[] {value}, 662849026219986492L);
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
	 * This call returns void, so the result of ref.invoke is discarded. Only exceptions come back
	 * to the caller.
	 */
	public void version() throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_version_223, null, 8832550225779068552L);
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
