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

/**
 * RMI stub that forwards person metadata calls to the remote object.
 */
public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
   
    /**
     * Each static Method field is the reflective handle passed to ref.invoke for one remote
     * method. Overloads such as getPath and getPermissions get separate fields, so a call is
     * routed by the field it passes, not by the method's name.
     */
    static private Method $method_getKeywords_82;
    static private Method $method_getLocations_83;
    static private Method $method_getLockedBy_84;
    static private Method $method_getLogins_85;
    static private Method $method_getModifiedBy_86;
    static private Method $method_getModifyDate_87;
    static private Method $method_getName_88;
    static private Method $method_getObjectProperties_89;
    static private Method $method_getObjectURI_90;
    static private Method $method_getParent_91;
    static private Method $method_getParentPath_92;
    static private Method $method_getParents_93;
    static private Method $method_getPath_94;
    /**
     * This field is for the one-argument getPath(String) overload. It is distinct from the
     * no-argument getPath handle above, and the two must not be swapped.
     */
    static private Method $method_getPath_95;
    static private Method $method_getPathUrl_96;
    static private Method $method_getPaths_97;
    static private Method $method_getPermission_98;
    static private Method $method_getPermissions_99;
    /**
     * This field is for the two-argument getPermissions(IdentityInterface, String[]) overload,
     * kept apart from the one-argument version above.
     */
    static private Method $method_getPermissions_100;
    static private Method $method_getPhoneNumbers_101;
    static private Method $method_getPreviousVersionNames_102;
    static private Method $method_getPrimaryPropertyGroup_103;
    static private Method $method_getProcessorInterface_104;
    static private Method $method_getPrompt_105;
    static private Method $method_getPrompts_106;
    static private Method $method_getPropertyBag_107;
    static private Method $method_getPropertySets_108;
    static private Method $method_getPublicTypeItem_109;
    static private Method $method_getRemarksList_110;
    static private Method $method_getReposId_111;
    static private Method $method_getReposKey_112;
    static private Method $method_getRepository_113;
    static private Method $method_getRepositoryEntity_114;
    static private Method $method_getRepositoryName_115;
    static private Method $method_getResponsibleParties_116;
    static private Method $method_getState_117;
    static private Method $method_getSubfolder_118;
    static private Method $method_getSubfolders_119;
    static private Method $method_getSubscribers_120;
    static private Method $method_getTitle_121;
    static private Method $method_getTotalNumberOfItems_122;
    static private Method $method_getTrackingId_123;
    static private Method $method_getType_124;

	/**
	 * Every method follows the same pattern: forward the call through the remote reference, cast
	 * the result to the declared return type, and pass declared exceptions through unchanged. This
	 * method declares no ServiceException, so any checked exception other than RemoteException
	 * ends up wrapped.
	 */
	public List getKeywords() throws RemoteException {
		try {
			// The long argument is the RMI method hash that the receiving side uses to pick the
			// method to run. It must stay paired with this exact name and parameter list, so a
			// signature change without matching hashes breaks dispatch. A no-argument call passes
			// null instead of an empty array.
			Object object = ref.invoke(this, $method_getKeywords_82, null, -232382517811083357L);
			// The cast is inside the try, so a result of an unexpected type raises
			// ClassCastException. That exception leaves through the RuntimeException clause
			// unchanged.
			return (List)object;
		} catch (RuntimeException e) {
			// Unchecked exceptions are caught first so they reach the caller as they are and are
			// never wrapped by the final Exception clause.
			throw e;
		} catch (RemoteException e) {
			// RemoteException is rethrown unchanged. This keeps transport failures distinct from
			// the wrapper built below.
			throw e;
		} catch (Exception e) {
			// Only checked exceptions the interface does not declare reach this clause.
			// UnexpectedException is itself a RemoteException, so callers still see just the
			// declared types. This clause must stay last, or it would swallow the more specific
			// clauses above it.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This method declares ServiceException, so it gets an extra rethrow clause. The clause must
	 * sit before the Exception clause, or service errors would come back wrapped as
	 * UnexpectedException.
	 */
	public List getLocations() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getLocations_83, null, -5299290667060869684L);
			return (List)object;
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

	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getLockedBy_84, null, 5286113507560349541L);
			return (String)object;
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

	public List getLogins() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getLogins_85, null, -202405894805366909L);
			return (List)object;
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

	public String getModifiedBy() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getModifiedBy_86, null, 5887764925157528303L);
			return (String)object;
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

	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getModifyDate_87, null, -6340275859991883193L);
			return (Date)object;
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
	 * No ServiceException is declared here, so a ServiceException raised remotely would reach the
	 * caller wrapped in UnexpectedException.
	 */
	public String getName() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getName_88, null, 6317137956467216454L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getObjectProperties_89, null, 3790727268128200946L);
			return (List)object;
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

	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getObjectURI_90, null, -3389451203774971578L);
			return (URI)object;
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

	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getParent_91, null, -2900055588143422843L);
			return (FolderInterface)object;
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

	public String getParentPath(String pathType) throws ServiceException, RemoteException {
		try {
			// Arguments travel in an Object array in the same order as the remote method's
			// parameters. A null pathType is still sent as a null element, and what it means is
			// left to the remote side.
			Object object = ref.invoke(this, $method_getParentPath_92, new Object[] { pathType}, 7561765735949755548L);
			return (String)object;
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

	public List getParents() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getParents_93, null, -571488120429575443L);
			return (List)object;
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
	 * This no-argument overload declares only RemoteException, unlike getPath(String) below, which
	 * also declares ServiceException.
	 */
	public String getPath() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPath_94, null, -5251162632552855607L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getPath(String pathType) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPath_95, new Object[] { pathType}, -7796083542636641799L);
			return (String)object;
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
	 * IllegalStateException is unchecked, so it needs no clause of its own. The first catch
	 * rethrows it unchanged.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPathUrl_96, null, -5852690016123371910L);
			return (PathUrl)object;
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

	public List getPaths(String pathType) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPaths_97, new Object[] { pathType}, 4691299650759510396L);
			return (List)object;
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

	public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			// Both the identity and the permission are sent in parameter order. Reordering this
			// array without changing the hash would mismatch the remote signature.
			Object object = ref.invoke(this, $method_getPermission_98, new Object[] { identity, permission}, -3552837499407280324L);
			return (PermissionInterface)object;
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

	public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPermissions_99, new Object[] { identity}, -1111078348527248939L);
			return (List)object;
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

	public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
		try {
			// The String array travels as a single element of the argument array, not spread into
			// separate arguments.
			Object object = ref.invoke(this, $method_getPermissions_100, new Object[] { identity, permissionNames}, 2644692351012011472L);
			return (List)object;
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

	public List getPhoneNumbers() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPhoneNumbers_101, null, 5274731401074433581L);
			return (List)object;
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

	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPreviousVersionNames_102, null, 7204703858847556635L);
			return (List)object;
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

	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPrimaryPropertyGroup_103, null, 2631389917080472673L);
			return (PropertyGroupInterface)object;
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

	public ProcessorInterface getProcessorInterface(String processorName) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getProcessorInterface_104, new Object[] { processorName}, -7455685152787409860L);
			return (ProcessorInterface)object;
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

	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPrompt_105, null, -8198014781657294358L);
			return (BaseOMRPromptInterface)object;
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

	public List getPrompts() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPrompts_106, null, -1197915598759181214L);
			return (List)object;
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

	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPropertyBag_107, null, -8497447935041176273L);
			return (PropertyBagInterface)object;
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

	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPropertySets_108, null, -8924469251878218100L);
			return (List)object;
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

	public MetadataInterface getPublicTypeItem(String publicType, String itemName) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPublicTypeItem_109, new Object[] { publicType, itemName}, 6173041766268927150L);
			return (MetadataInterface)object;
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

	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getRemarksList_110, null, -2226885436011130726L);
			return (List)object;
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

	public String getReposId() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getReposId_111, null, -6821354962582609225L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getReposKey_112, null, -129831054376263649L);
			return (String)object;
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

	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getRepository_113, null, -111660984176700213L);
			return (RepositoryInterface)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The result is returned without a cast, so any type the remote side sends back reaches the
	 * caller as is.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getRepositoryEntity_114, null, 7600504658432399519L);
			return object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getRepositoryName() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getRepositoryName_115, null, -3871187540895422399L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getResponsibleParties_116, null, -2103850685834747036L);
			return (List)object;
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
	 * A primitive int result arrives as an Integer and is unboxed on return. A null result would
	 * throw NullPointerException, which leaves through the RuntimeException clause.
	 */
	public int getState() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getState_117, null, 905183520575560769L);
			return (Integer)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public FolderInterface getSubfolder(String folderName) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getSubfolder_118, new Object[] { folderName}, 311806701885225692L);
			return (FolderInterface)object;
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

	public List getSubfolders() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getSubfolders_119, null, -137746283044323391L);
			return (List)object;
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

	public List getSubscribers() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getSubscribers_120, null, 3482493201581561468L);
			return (List)object;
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

	public String getTitle() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getTitle_121, null, -177104979743084081L);
			return (String)object;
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
	 * The result is unboxed from Integer just like getState, so a null count surfaces as
	 * NullPointerException rather than as zero.
	 */
	public int getTotalNumberOfItems() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getTotalNumberOfItems_122, null, -7302201203350212350L);
			return (Integer)object;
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
	 * The result is unboxed from Integer, and only RemoteException is declared. Any other checked
	 * failure is wrapped in UnexpectedException.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getTrackingId_123, null, -525969323502907592L);
			return (Integer)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getType() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getType_124, null, 6339767745089472097L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
