package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Stub class that forwards remote calls to the server.
 */
public final class OMRServer_Stub
	extends RemoteStub
	implements ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Reflected methods handed to ref.invoke, one per remote operation. Each field must name the
	 * same method as the hash passed beside it in the call that uses it.
	 */
	private static Method $method_removeComputeTask_148;

	private static Method $method_removeDataPackage_149;

	private static Method $method_removeDeployedComponent_150;

	private static Method $method_removeDocument_151;

	private static Method $method_removeExtension_152;

	private static Method $method_removeGroup_153;

	private static Method $method_removeImplementor_154;

	private static Method $method_removeKeyword_155;

	private static Method $method_removeObjectProperty_156;

	private static Method $method_removePermissions_157;

	private static Method $method_removePrompt_158;

	private static Method $method_removeProperty_159;

	private static Method $method_removePropertyGroup_160;

	private static Method $method_removePropertySet_161;

	private static Method $method_removeResponsibleParty_162;

	private static Method $method_removeServed_163;

	private static Method $method_removeServer_164;

	private static Method $method_removeServiceType_165;

	private static Method $method_removeSoftwareGroup_166;

	private static Method $method_removeSoftwareTree_167;

	private static Method $method_removeSourceConnection_168;

	private static Method $method_removeUsedByPrototype_169;

	private static Method $method_rollback_170;

	private static Method $method_setApplicationProtocol_171;

	private static Method $method_setAttribute_172;

	private static Method $method_setAttributes_173;

	private static Method $method_setClassIdentifier_174;

	private static Method $method_setDeleted_175;

	private static Method $method_setDeployedComponents_176;

	private static Method $method_setDescription_177;

	private static Method $method_setDocuments_178;

	private static Method $method_setExtensions_179;

	private static Method $method_setGUID_180;

	private static Method $method_setGroups_181;

	private static Method $method_setHost_182;

	/**
	 * Every remote call below follows this pattern. The arguments go to the remote reference
	 * inherited from RemoteStub, and declared exceptions come back unchanged.
	 */
	public void removeComputeTask(MetadataInterface compute) throws ServiceException, RemoteException {
		try {
			// The long is the RMI method hash that the server side uses to pick the operation. It
			// must match the hash of this exact signature, so changing a parameter type without
			// updating it breaks dispatch.
			ref.invoke(this, $method_removeComputeTask_148, new Object[] { compute }, -3357313218001536431L);
		} catch (RuntimeException e) {
			// Unchecked exceptions are caught first so they reach the caller as themselves rather
			// than being wrapped by the final catch.
			throw e;
		} catch (RemoteException e) {
			// RemoteException covers transport and marshalling failures as well as remote ones. It
			// is rethrown as is because every method here declares it.
			throw e;
		} catch (ServiceException e) {
			// ServiceException is declared by this method, so it is passed through unwrapped.
			// Moving this catch below the Exception catch would not compile.
			throw e;
		} catch (Exception e) {
			// Only checked exceptions not declared by the interface method reach here. RMI wraps
			// them in UnexpectedException, which is a RemoteException, so the method signature
			// still holds.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeDataPackage(DeployedDataPackageInterface objectLink) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDataPackage_149, new Object[] { objectLink }, 9080642553571474608L);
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

	public void removeDeployedComponent(ServerInterface deployedComponent)
		throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDeployedComponent_150, new Object[] { deployedComponent }, 8238860805168966259L);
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

	public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_151, new Object[] { document }, -626157738803042824L);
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

	public void removeExtension(String extension) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_152, new Object[] { extension }, -2243322018182452874L);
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

	public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_153, new Object[] { group }, -3683212088916611931L);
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

	public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
		try {
		    ref.invoke(this, $method_removeImplementor_154, new Object[] { implementor }, -4242807329324674108L);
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
	 * arrives wrapped in UnexpectedException rather than as itself.
	 */
	public void removeKeyword(String keyword) throws RemoteException {
		try {
			ref.invoke(this, $method_removeKeyword_155, new Object[] { keyword }, -2945422562335956220L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeObjectProperty_156, new Object[] { property }, 8562020026125038827L);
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
	 * Both lists are sent by serialization. Their elements must be Serializable or exported remote
	 * objects, or marshalling fails with a RemoteException.
	 */
	public void removePermissions(List publicObjectIds, List permissions) throws ServiceException, RemoteException {
		try {
			// Argument order in the array must match the remote parameter order. Here that is ids
			// first, then permissions.
			ref.invoke(this, $method_removePermissions_157, new Object[] { publicObjectIds, permissions }, -1430451686368349931L);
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

	public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeProperty_159, new Object[] { property }, 1798896172796446961L);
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

	public void removePropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertyGroup_160, new Object[] { group }, -9052521469194929619L);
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
			ref.invoke(this, $method_removePropertySet_161, new Object[] { propertySet }, -1762761268643204279L);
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
	 * The prompt argument is marshalled like any other parameter. An unexported non-serializable
	 * implementation fails before reaching the server.
	 */
	public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePrompt_158, new Object[] { prompt }, 4878571439251676625L);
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
			ref.invoke(this, $method_removeResponsibleParty_162, new Object[] { responsibility }, 4830765569045425021L);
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

	public void removeServed(ServerInterface served) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeServed_163, new Object[] { served }, 4576496772587105786L);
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

	public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeServer_164, new Object[] { server }, -8374863169021891001L);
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

	public void removeServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeServiceType_165, new Object[] { serviceType }, 2742560970961901646L);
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

	public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSoftwareGroup_166, new Object[] { group }, 2932659600268000428L);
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

	public void removeSoftwareTree(FolderInterface tree) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSoftwareTree_167, new Object[] { tree }, -9027839707925053533L);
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

	public void removeSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSourceConnection_168, new Object[] { connection }, -5420193708518806082L);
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
			ref.invoke(this, $method_removeUsedByPrototype_169, new Object[] { prototype }, -4720865520760467769L);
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
	 * This takes no parameters, so the call passes null instead of an empty argument array.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			// A null argument array is accepted by invoke for operations without parameters.
			ref.invoke(this, $method_rollback_170, null, -2202008398766919932L);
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

	public void setApplicationProtocol(String applicationProtocol) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setApplicationProtocol_171, new Object[] { applicationProtocol }, -3048648692106049794L);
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
	 * The attribute name comes before its value in the argument array. Swapping them would
	 * silently set the wrong attribute remotely.
	 */
	public void setAttribute(String attribute, String value) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_172, new Object[] { attribute, value }, -2458388572954640062L);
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
	 * The map and its keys and values travel by serialization. Later changes the caller makes to
	 * its own map are not seen by the server.
	 */
	public void setAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_173, new Object[] { attributes }, 8200640145628384533L);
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

	public void setClassIdentifier(String classIdentifier) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setClassIdentifier_174, new Object[] { classIdentifier }, 3480987751651303767L);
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
	 * This takes no arguments and declares only RemoteException. Any checked exception other than
	 * RemoteException is wrapped in UnexpectedException.
	 */
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_175, null, -5004225688189518098L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The list is copied to the server by serialization, so every element must be Serializable or
	 * an exported remote object.
	 */
	public void setDeployedComponents(List deployedComponents) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDeployedComponents_176, new Object[] { deployedComponents }, -2617392652768684636L);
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
	 * This declares only RemoteException. A remote ServiceException is wrapped by the final catch
	 * instead of being rethrown as itself.
	 */
	public void setDescription(String description) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_177, new Object[] { description }, 1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDocuments(List documents) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_178, new Object[] { documents }, 4887713659993296414L);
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
			ref.invoke(this, $method_setExtensions_179, new Object[] { extensions }, -8569115626697169622L);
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
	 * IllegalStateException is unchecked, so the first catch passes it through unchanged. Its
	 * listing in the throws clause does not change the catch logic.
	 */
	public void setGUID(String guid) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_180, new Object[] { guid }, -8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// With no ServiceException catch here, a checked service failure from the server is
			// wrapped in UnexpectedException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The groups list is marshalled by value. Group objects that are not remote reach the server
	 * as copies.
	 */
	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_181, new Object[] { groups }, -9212897321217132214L);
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

	public void setHost(String host) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setHost_182, new Object[] { host }, 1781876760433506767L);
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
