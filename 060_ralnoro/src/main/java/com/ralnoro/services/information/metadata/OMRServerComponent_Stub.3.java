package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote server component. Every public method forwards to the remote
 * object through ref.invoke and returns the result cast to the declared type. Behaviour,
 * validation and any caching happen on the remote side.
 */
public final class OMRServerComponent_Stub extends RemoteStub implements ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * Each field holds the interface method whose identity ref.invoke sends for the matching stub
	 * method. The numeric suffix only tells the fields apart. Each stub method must pass the field
	 * that matches its own signature.
	 */
	private static Method $method_getMajor_73;
	private static Method $method_getMinor_74;
	private static Method $method_getModifiedBy_75;
	private static Method $method_getModifyDate_76;
	private static Method $method_getName_77;
	private static Method $method_getObjectProperties_78;
	private static Method $method_getObjectURI_79;
	private static Method $method_getParent_80;
	private static Method $method_getParentPath_81;
	private static Method $method_getParents_82;
	private static Method $method_getPath_83;
	private static Method $method_getPathUrl_84;
	private static Method $method_getPaths_85;
	private static Method $method_getPermission_86;
	/**
	 * Overloads get separate fields. The one-argument getPermissions uses the previous field, and
	 * the two-argument form uses this one. Swapping them would send the call under the other
	 * overload's identity.
	 */
	private static Method $method_getPermissions_87;
	private static Method $method_getPermissions_88;
	private static Method $method_getPlatform_89;
	private static Method $method_getPreviousVersionNames_90;
	private static Method $method_getPrimaryPropertyGroup_91;
	private static Method $method_getPrivateConfigurableProperties_92;
	private static Method $method_getProcessorInterface_93;
	private static Method $method_getProductIdentifier_94;
	private static Method $method_getProductName_95;
	private static Method $method_getPrompt_96;
	private static Method $method_getPrompts_97;
	/**
	 * The no-argument getProperties uses this field, and getProperties(String) uses the next one.
	 */
	private static Method $method_getProperties_98;
	private static Method $method_getProperties_99;
	private static Method $method_getProperty_100;
	private static Method $method_getPropertyBag_101;
	private static Method $method_getPropertyGroups_102;
	private static Method $method_getPropertySets_103;
	private static Method $method_getPublicConfigurableProperties_104;
	private static Method $method_getRemarksList_105;
	private static Method $method_getReposId_106;
	private static Method $method_getReposKey_107;
	private static Method $method_getRepository_108;
	private static Method $method_getRepositoryEntity_109;

	public int getMajor() throws ServiceException, RemoteException {
		try {
			// The last argument is the RMI method hash the server uses to dispatch the call. It
			// must match the server's hash for exactly this method signature, so a mismatch makes
			// the call fail rather than reach the method. Do not edit it by hand, and change it
			// only together with the interface signature.
			Object __obj = ref.invoke(this, $method_getMajor_73, null, 8553219498523394870L);
			// The remote int comes back boxed as an Integer and is unboxed here. A null result
			// throws NullPointerException, and a value of another type throws ClassCastException.
			// Both are RuntimeExceptions, so the first catch rethrows them unchanged.
			return ((Integer) __obj).intValue();
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Same pattern as getMajor: the boxed Integer is unboxed, and a null or wrongly typed result
	 * surfaces as a runtime exception.
	 */
	public int getMinor() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getMinor_74, null, 4501617262235881727L);
			return ((Integer) __obj).intValue();
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public String getModifiedBy() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getModifiedBy_75, null, 5887764925157528303L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getModifyDate_76, null, -6340275859991883193L);
			return (Date) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public String getName() throws RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getName_77, null, 6317137956467216454L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * The returned List is whatever the remote call produced, and a null result is passed through
	 * unchanged.
	 */
	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getObjectProperties_78, null, 3790727268128200946L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getObjectURI_79, null, -3389451203774971578L);
			return (URI) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getParent_80, null, -2900055588143422843L);
			return (FolderInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public String getParentPath(String separator) throws ServiceException, RemoteException {
		try {
			// Parameters go over the wire in declaration order as an Object array. Methods without
			// parameters pass null instead of an empty array.
			Object __obj = ref.invoke(this, $method_getParentPath_81, new Object[] { separator }, 7561765735949755548L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getParents() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getParents_82, null, -571488120429575443L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public String getPath(String separator) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPath_83, new Object[] { separator }, -7796083542636641799L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * IllegalStateException is unchecked, so declaring it changes nothing at runtime. If the
	 * server throws it, the RuntimeException catch passes it through as is.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPathUrl_84, null, -5852690016123371910L);
			return (PathUrl) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getPaths(String separator) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPaths_85, new Object[] { separator }, 4691299650759510396L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			// The identity and the permission travel together in one array, in the order the
			// parameters are declared.
			Object __obj = ref.invoke(this, $method_getPermission_86, new Object[] { identity, permission }, -3552837499407280324L);
			return (PermissionInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPermissions_87, new Object[] { identity }, -1111078348527248939L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
		try {
			// Both arguments go in one array, identity first, matching the order of the declared
			// parameters. Reordering them would mismatch the remote signature.
			Object __obj = ref.invoke(this, $method_getPermissions_88, new Object[] { identity, permissionNames }, 2644692351012011472L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public String getPlatform() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPlatform_89, null, 3450916216261410965L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPreviousVersionNames_90, null, 7204703858847556635L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPrimaryPropertyGroup_91, null, 2631389917080472673L);
			return (PropertyGroupInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public Map getPrivateConfigurableProperties() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPrivateConfigurableProperties_92, null, 2486877687979519574L);
			return (Map) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public ProcessorInterface getProcessorInterface(String processorName) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProcessorInterface_93, new Object[] { processorName }, -7455685152787409860L);
			return (ProcessorInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public String getProductIdentifier() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProductIdentifier_94, null, -1655088405974265158L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public String getProductName() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProductName_95, null, -9043466181679416747L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPrompt_96, null, -8198014781657294358L);
			return (BaseOMRPromptInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getPrompts() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPrompts_97, null, -1197915598759181214L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getProperties() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProperties_98, null, 5989949758965917628L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getProperties(String name) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProperties_99, new Object[] { name }, 149520881598568722L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public PropertyInterface getProperty(String propertyName) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProperty_100, new Object[] { propertyName }, -8736257700302729955L);
			return (PropertyInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPropertyBag_101, null, -8497447935041176273L);
			return (PropertyBagInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getPropertyGroups() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPropertyGroups_102, null, 1465415836212588516L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPropertySets_103, null, -8924469251878218100L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public Map getPublicConfigurableProperties() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPublicConfigurableProperties_104, null, 3300909910416218825L);
			return (Map) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getRemarksList_105, null, -2226885436011130726L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Only RemoteException is declared, so a remote ServiceException arrives wrapped in
	 * UnexpectedException.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getReposId_106, null, -6821354962582609225L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getReposKey_107, null, -129831054376263649L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Like getName, this declares only RemoteException, so checked failures other than
	 * RemoteException reach the caller as UnexpectedException.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getRepository_108, null, -111660984176700213L);
			return (RepositoryInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Only RemoteException is declared here as well, with the same wrapping of other checked
	 * exceptions.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getRepositoryEntity_109, null, 7600504658432399519L);
			// The result is returned without a cast because the declared type is Object. Whatever
			// the remote side returns, including null, reaches the caller as is.
			return __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}
}
