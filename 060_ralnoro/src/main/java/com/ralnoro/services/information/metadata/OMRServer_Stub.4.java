package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * OMRServer RMI Client Stub.
 */
public final class OMRServer_Stub extends RemoteStub implements ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Every method here forwards through the inherited remote reference ref in the same way:
	 * invoke, cast the result, then sort the exceptions. Each remote method has its own reflected
	 * Method, and each overload (getPermissions, getProperties) gets a separate field.
	 */
	private static java.lang.reflect.Method $method_getMajor_73;
	private static java.lang.reflect.Method $method_getMinor_74;
	private static java.lang.reflect.Method $method_getModifiedBy_75;
	private static java.lang.reflect.Method $method_getModifyDate_76;
	private static java.lang.reflect.Method $method_getName_77;
	private static java.lang.reflect.Method $method_getObjectProperties_78;
	private static java.lang.reflect.Method $method_getObjectURI_79;
	private static java.lang.reflect.Method $method_getParent_80;
	private static java.lang.reflect.Method $method_getParentPath_81;
	private static java.lang.reflect.Method $method_getParents_82;
	private static java.lang.reflect.Method $method_getPath_83;
	private static java.lang.reflect.Method $method_getPathUrl_84;
	private static java.lang.reflect.Method $method_getPaths_85;
	private static java.lang.reflect.Method $method_getPermission_86;
	private static java.lang.reflect.Method $method_getPermissions_87;
	private static java.lang.reflect.Method $method_getPermissions_88;
	private static java.lang.reflect.Method $method_getPlatform_89;
	private static java.lang.reflect.Method $method_getPreviousVersionNames_90;
	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_91;
	private static java.lang.reflect.Method $method_getPrivateConfigurableProperties_92;
	private static java.lang.reflect.Method $method_getProcessorInterface_93;
	private static java.lang.reflect.Method $method_getProductIdentifier_94;
	private static java.lang.reflect.Method $method_getProductName_95;
	private static java.lang.reflect.Method $method_getPrompt_96;
	private static java.lang.reflect.Method $method_getPrompts_97;
	private static java.lang.reflect.Method $method_getProperties_98;
	private static java.lang.reflect.Method $method_getProperties_99;
	private static java.lang.reflect.Method $method_getProperty_100;
	private static java.lang.reflect.Method $method_getPropertyBag_101;
	private static java.lang.reflect.Method $method_getPropertyGroups_102;
	private static java.lang.reflect.Method $method_getPropertySets_103;
	private static java.lang.reflect.Method $method_getPublicConfigurableProperties_104;
	private static java.lang.reflect.Method $method_getRemarksList_105;
	private static java.lang.reflect.Method $method_getReposId_106;
	private static java.lang.reflect.Method $method_getReposKey_107;
	private static java.lang.reflect.Method $method_getRepository_108;
	private static java.lang.reflect.Method $method_getRepositoryEntity_109;


	public int getMajor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// Primitive results arrive boxed, so the value is cast to Integer and unboxed. A null
			// or non-Integer result throws inside the try, and the first catch rethrows that
			// exception unchanged.
			Object result = ref.invoke(this, $method_getMajor_73, null, 8553219498523394870L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			// RuntimeException is caught before Exception so that unchecked failures reach the
			// caller as they are instead of being wrapped. This includes a ClassCastException from
			// the result cast.
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			// Only checked exceptions this method does not declare reach this clause, and they are
			// wrapped because the signature cannot throw them. It must stay last, since Java
			// rejects a catch for a subclass placed after its superclass.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public int getMinor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// The result is unboxed the same way as in getMajor: null or a non-Integer result
			// throws, and the first catch rethrows it unchanged.
			Object result = ref.invoke(this, $method_getMinor_74, null, 4501617262235881727L);
			return ((Integer) result).intValue();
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

	public String getModifiedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getModifiedBy_75, null, 5887764925157528303L);
			// A result that is not a String fails the cast with ClassCastException, which is
			// rethrown unchanged. A null result passes the cast and is returned as null.
			return (String) result;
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

	public java.util.Date getModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getModifyDate_76, null, -6340275859991883193L);
			// A null result passes the cast and is returned as null.
			return (java.util.Date) result;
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
	 * This method declares only RemoteException, so it has no ServiceException clause. A checked
	 * ServiceException from the server would fall through to the last catch and come out wrapped
	 * in UnexpectedException.
	 */
	public String getName() throws java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getName_77, null, 6317137956467216454L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectProperties_78, null, 3790727268128200946L);
			// The list is returned exactly as the call produced it, and null passes the cast.
			return (java.util.List) result;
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

	public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectURI_79, null, -3389451203774971578L);
			return (java.net.URI) result;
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

	public FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParent_80, null, -2900055588143422843L);
			// The cast to FolderInterface lets a null result through. Any other type throws
			// ClassCastException, which is rethrown unchanged.
			return (FolderInterface) result;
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

	public String getParentPath(String option) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// Arguments are packed into an Object array in parameter order, while methods without
			// parameters pass null. The long after the array identifies this method to the remote
			// side and must stay paired with its Method field and signature.
			Object result = ref.invoke(this, $method_getParentPath_81, new Object[] { option }, 7561765735949755548L);
			return (String) result;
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

	public java.util.List getParents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParents_82, null, -571488120429575443L);
			return (java.util.List) result;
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

	public String getPath(String option) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// The option string is forwarded as the only argument without any check, so null is
			// sent as is.
			Object result = ref.invoke(this, $method_getPath_83, new Object[] { option }, -7796083542636641799L);
			return (String) result;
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
	 * IllegalStateException is unchecked, so if the call raises it, it passes through the
	 * RuntimeException clause unchanged.
	 */
	public PathUrl getPathUrl() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPathUrl_84, null, -5852690016123371910L);
			return (PathUrl) result;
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

	public java.util.List getPaths(String option) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// The option is the only argument. The list is returned without any further handling.
			Object result = ref.invoke(this, $method_getPaths_85, new Object[] { option }, 4691299650759510396L);
			return (java.util.List) result;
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

	public com.ralnoro.services.security.PermissionInterface getPermission(IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		try {
			// Identity comes first and permission second. The array order must match the parameter
			// order of the remote method.
			Object result = ref.invoke(this, $method_getPermission_86, new Object[] { identity,
					permission }, -3552837499407280324L);
			return (com.ralnoro.services.security.PermissionInterface) result;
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

	public java.util.List getPermissions(IdentityInterface identity) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// This is the one-argument overload, which has its own Method field and identifier,
			// separate from the two-argument form.
			Object result = ref.invoke(this, $method_getPermissions_87, new Object[] { identity }, -1111078348527248939L);
			return (java.util.List) result;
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

	public java.util.List getPermissions(IdentityInterface identity, String[] permissionNames) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// The String array is sent as a single argument after identity. This overload uses a
			// different Method field from the one-argument getPermissions.
			Object result = ref.invoke(this, $method_getPermissions_88, new Object[] { identity,
					permissionNames }, 2644692351012011472L);
			return (java.util.List) result;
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

	public String getPlatform() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPlatform_89, null, 3450916216261410965L);
			return (String) result;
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

	public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPreviousVersionNames_90, null, 7204703858847556635L);
			return (java.util.List) result;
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

	public PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_91, null, 2631389917080472673L);
			return (PropertyGroupInterface) result;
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

	public java.util.Map getPrivateConfigurableProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrivateConfigurableProperties_92, null, 2486877687979519574L);
			// The map is returned exactly as the call produced it, and null passes the cast.
			return (java.util.Map) result;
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

	public ProcessorInterface getProcessorInterface(String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// The name is forwarded without any check, and null is sent as is. A result of the
			// wrong type fails the cast.
			Object result = ref.invoke(this, $method_getProcessorInterface_93, new Object[] { name }, -7455685152787409860L);
			return (ProcessorInterface) result;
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

	public String getProductIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProductIdentifier_94, null, -1655088405974265158L);
			return (String) result;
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

	public String getProductName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProductName_95, null, -9043466181679416747L);
			return (String) result;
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

	public BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrompt_96, null, -8198014781657294358L);
			return (BaseOMRPromptInterface) result;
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

	public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrompts_97, null, -1197915598759181214L);
			return (java.util.List) result;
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

	public java.util.List getProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// This is the no-argument overload, so it passes null for the arguments and uses the
			// field distinct from getProperties(String).
			Object result = ref.invoke(this, $method_getProperties_98, null, 5989949758965917628L);
			return (java.util.List) result;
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

	public java.util.List getProperties(String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// This overload of getProperties() has its own Method field and identifier, and the
			// two must not be swapped.
			Object result = ref.invoke(this, $method_getProperties_99, new Object[] { name }, 149520881598568722L);
			return (java.util.List) result;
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

	public PropertyInterface getProperty(String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// The name is forwarded unchecked. A null result passes the cast and reaches the
			// caller.
			Object result = ref.invoke(this, $method_getProperty_100, new Object[] { name }, -8736257700302729955L);
			return (PropertyInterface) result;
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

	public PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertyBag_101, null, -8497447935041176273L);
			return (PropertyBagInterface) result;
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

	public java.util.List getPropertyGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertyGroups_102, null, 1465415836212588516L);
			return (java.util.List) result;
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

	public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertySets_103, null, -8924469251878218100L);
			return (java.util.List) result;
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

	public java.util.Map getPublicConfigurableProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPublicConfigurableProperties_104, null, 3300909910416218825L);
			return (java.util.Map) result;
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

	public java.util.List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRemarksList_105, null, -2226885436011130726L);
			return (java.util.List) result;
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
	 * Like getName, only RemoteException is declared, so any other checked exception is wrapped by
	 * the last catch.
	 */
	public String getReposId() throws java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposId_106, null, -6821354962582609225L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposKey_107, null, -129831054376263649L);
			return (String) result;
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
	 * Only RemoteException is declared; other checked exceptions from the call are wrapped, not
	 * rethrown as they are.
	 */
	public RepositoryInterface getRepository() throws java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepository_108, null, -111660984176700213L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Only RemoteException is declared, so other checked exceptions are wrapped.
	 */
	public Object getRepositoryEntity() throws java.rmi.RemoteException {
		try {
			// No cast is applied, so whatever the server returns reaches the caller as is,
			// including null.
			Object result = ref.invoke(this, $method_getRepositoryEntity_109, null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

}
