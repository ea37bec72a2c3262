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

// RMI stub that forwards calls on a server component to its remote
// implementation, using cached reflective method handles and method hashes.
public final class OMRServerComponent_Stub extends RemoteStub implements
		ServerComponentInterface, ServerInterface,
		SoftwareComponentInterface, PublicObjectInterface,
		MetadataInterface, Remote {

	/**
	 * Every method here follows one pattern. It packs its arguments, hands them to the remote
	 * reference with a cached Method and that method's hash, and rethrows whatever comes back so
	 * that callers see only the exceptions the interface declares. Any change to one method should
	 * keep the catch order used here.
	 */
	@Override
	public void removeComputeTask(MetadataInterface task)
			throws ServiceException, RemoteException {
		try {
			// The long constant is the hash that identifies this remote method's signature to the
			// server. It must stay paired with the matching Method field. If the signature changes
			// without a new hash, the server cannot dispatch the call and it fails remotely.
			ref.invoke(this, $method_removeComputeTask_148, new Object[] { task },
					-3357313218001536431L);
		} catch (RuntimeException e) {
			// RuntimeException has to be caught before the Exception catch-all. Otherwise
			// unchecked errors raised by the server or the transport would be wrapped in
			// UnexpectedException instead of reaching the caller unchanged.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			// ref.invoke is declared to throw Exception, so this clause is needed to compile. Any
			// checked exception that the method does not declare ends up here and reaches the
			// caller as an UnexpectedException with the original as its cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void removeDataPackage(DeployedDataPackageInterface dataPackage)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDataPackage_149, new Object[] { dataPackage },
					9080642553571474608L);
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

	@Override
	public void removeDeployedComponent(ServerInterface component)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDeployedComponent_150, new Object[] { component },
					8238860805168966259L);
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

	@Override
	public void removeDocument(DocumentInterface document)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_151, new Object[] { document },
					-626157738803042824L);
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

	@Override
	public void removeExtension(String extension) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_152, new Object[] { extension },
					-2243322018182452874L);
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

	@Override
	public void removeGroup(GroupInterface group) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_153, new Object[] { group },
					-3683212088916611931L);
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

	@Override
	public void removeImplementor(SoftwareComponentInterface implementor)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_154, new Object[] { implementor },
					-4242807329324674108L);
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
	 * This method declares only RemoteException, so there is no ServiceException clause. If the
	 * server throws a ServiceException, it falls into the catch-all and arrives wrapped in
	 * UnexpectedException.
	 */
	@Override
	public void removeKeyword(String keyword) throws RemoteException {
		try {
			ref.invoke(this, $method_removeKeyword_155, new Object[] { keyword },
					-2945422562335956220L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void removeObjectProperty(PropertyInterface property)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeObjectProperty_156, new Object[] { property },
					8562020026125038827L);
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

	@Override
	public void removePermissions(List identities, List permissions)
			throws ServiceException, RemoteException {
		try {
			// The array order must match the remote method's parameter order, identities first and
			// permissions second. Swapping them still compiles, because both are raw Lists.
			ref.invoke(this, $method_removePermissions_157, new Object[] { identities, permissions },
					-1430451686368349931L);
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

	@Override
	public void removePrompt(BaseOMRPromptInterface prompt)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePrompt_158, new Object[] { prompt },
					4878571439251676625L);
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

	@Override
	public void removeProperty(PropertyInterface property)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeProperty_159, new Object[] { property },
					1798896172796446961L);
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

	@Override
	public void removePropertyGroup(PropertyGroupInterface propertyGroup)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertyGroup_160, new Object[] { propertyGroup },
					-9052521469194929619L);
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

	@Override
	public void removePropertySet(PropertySetInterface propertySet)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_161, new Object[] { propertySet },
					-1762761268643204279L);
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

	@Override
	public void removeResponsibleParty(Responsibility responsibility)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_162, new Object[] { responsibility },
					4830765569045425021L);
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

	@Override
	public void removeServed(ServerInterface server) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeServed_163, new Object[] { server },
					4576496772587105786L);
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

	@Override
	public void removeServer(ServerInterface server) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeServer_164, new Object[] { server },
					-8374863169021891001L);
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

	@Override
	public void removeServiceType(ServiceTypeInterface serviceType)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeServiceType_165, new Object[] { serviceType },
					2742560970961901646L);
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

	@Override
	public void removeSoftwareGroup(GroupInterface group)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSoftwareGroup_166, new Object[] { group },
					2932659600268000428L);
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

	@Override
	public void removeSoftwareTree(FolderInterface folder)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSoftwareTree_167, new Object[] { folder },
					-9027839707925053533L);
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

	@Override
	public void removeSourceConnection(ConnectionInterface connection)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSourceConnection_168, new Object[] { connection },
					-5420193708518806082L);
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

	@Override
	public void removeUsedByPrototype(MetadataInterface prototype)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_169, new Object[] { prototype },
					-4720865520760467769L);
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

	@Override
	public void rollback() throws ServiceException, RemoteException {
		try {
			// Methods without parameters pass null rather than an empty array as the argument
			// list.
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

	@Override
	public void setApplicationProtocol(String protocol) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setApplicationProtocol_171, new Object[] { protocol },
					-3048648692106049794L);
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

	@Override
	public void setAttribute(String name, String value) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_172, new Object[] { name, value },
					-2458388572954640062L);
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

	@Override
	public void setAttributes(Map attributes) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_173, new Object[] { attributes },
					8200640145628384533L);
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

	@Override
	public void setClassIdentifier(String classIdentifier) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setClassIdentifier_174, new Object[] { classIdentifier },
					3480987751651303767L);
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
	 * Like removeKeyword, this declares no ServiceException. Any checked exception from the server
	 * other than RemoteException reaches the caller wrapped in UnexpectedException.
	 */
	@Override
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

	@Override
	public void setDeployedComponents(List components) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setDeployedComponents_176, new Object[] { components },
					-2617392652768684636L);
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
	 * Only RemoteException is declared here. A ServiceException raised remotely is therefore
	 * wrapped by the catch-all rather than rethrown as is.
	 */
	@Override
	public void setDescription(String description) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_177, new Object[] { description },
					1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDocuments(List documents) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_178, new Object[] { documents },
					4887713659993296414L);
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

	@Override
	public void setExtensions(List extensions) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_179, new Object[] { extensions },
					-8569115626697169622L);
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
	 * IllegalStateException is unchecked. It leaves through the RuntimeException clause unwrapped,
	 * so listing it in the throws clause changes nothing about how it is handled.
	 */
	@Override
	public void setGUID(String guid) throws IllegalStateException,
			RemoteException {
		try {
			// No ServiceException clause follows, because this method does not declare one. Such
			// an exception from the server is wrapped in UnexpectedException.
			ref.invoke(this, $method_setGUID_180, new Object[] { guid },
					-8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_181, new Object[] { groups },
					-9212897321217132214L);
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

	@Override
	public void setHost(String host) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setHost_182, new Object[] { host },
					1781876760433506767L);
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
	 * These Method handles are static, so every stub instance shares them. Each must be set before
	 * the first call through the matching method, and each must describe the same signature as the
	 * hash passed beside it in that call. A null or mismatched handle makes the invocation fail
	 * rather than reach a different method.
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
}
