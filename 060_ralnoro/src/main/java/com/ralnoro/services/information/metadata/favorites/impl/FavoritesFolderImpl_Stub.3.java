package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI stub that forwards each call to the remote favorites folder.
 */
public final class FavoritesFolderImpl_Stub extends RemoteStub implements FavoritesFolder, EmbeddedObjectInterface, FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * Each Method field is static, so all stub instances share it. It is passed unchanged to
	 * ref.invoke on every call to name the remote operation.
	 */
	private static java.lang.reflect.Method $method_getPrompts_80;

	/**
	 * Forwards the call and only casts the reply. If the remote side returns something other than
	 * a List, the cast throws ClassCastException, which leaves through the first catch unwrapped.
	 */
	@Override
	public List getPrompts() throws ServiceException, RemoteException {
		try {
			// The long argument is the method hash the server side uses to select the operation.
			// It is tied to this method's name and parameter types, so it must change whenever
			// that signature changes. A null argument array means the operation takes no
			// parameters.
			Object result = ref.invoke(this, $method_getPrompts_80, null,
					-1197915598759181214L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getPropertyBag_81;

	@Override
	public PropertyBagInterface getPropertyBag() throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertyBag_81,
					null, -8497447935041176273L);
			return (PropertyBagInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getPropertySets_82;

	@Override
	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertySets_82,
					null, -8924469251878218100L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getRemarksList_83;

	@Override
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRemarksList_83,
					null, -2226885436011130726L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getReposId_84;

	/**
	 * Only RemoteException is declared here.
	 */
	@Override
	public String getReposId() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposId_84, null,
					-6821354962582609225L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getReposKey_85;

	@Override
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposKey_85, null,
					-129831054376263649L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getRepository_86;

	/**
	 * Declares only RemoteException, so any other checked exception, including ServiceException,
	 * is wrapped by the last catch.
	 */
	@Override
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepository_86,
					null, -111660984176700213L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getRepositoryEntity_87;

	/**
	 * The reply is returned without a cast, so any object type the remote side sends reaches the
	 * caller.
	 */
	@Override
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_getRepositoryEntity_87, null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getRepositoryName_88;

	@Override
	public String getRepositoryName() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepositoryName_88,
					null, -3871187540895422399L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getResponsibleParties_89;

	@Override
	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object result = ref
					.invoke(this, $method_getResponsibleParties_89, null, -2103850685834747036L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getState_90;

	/**
	 * The int travels back boxed as an Integer and is unboxed here.
	 */
	@Override
	public int getState() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getState_90, null,
					905183520575560769L);
			// A null reply would throw NullPointerException inside the try. It is rethrown
			// unchanged by the RuntimeException catch, not wrapped.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getTotalFavoriteCount_91;

	/**
	 * Unboxed from Integer like getState. Unlike getState, a ServiceException from the remote side
	 * is rethrown directly.
	 */
	@Override
	public int getTotalFavoriteCount() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_getTotalFavoriteCount_91, null, -8702511927088416812L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getTrackingId_92;

	/**
	 * Declares only RemoteException, so a remote ServiceException would come back wrapped.
	 */
	@Override
	public int getTrackingId() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTrackingId_92,
					null, -525969323502907592L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getType_93;

	@Override
	public String getType() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getType_93, null,
					6339767745089472097L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getTypeDescriptor_94;

	@Override
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTypeDescriptor_94, null, -976193137741915495L);
			return (TypeDescriptorInterface) result;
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

	private static java.lang.reflect.Method $method_getUsageVersion_95;

	@Override
	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsageVersion_95,
					null, 2479627007455517193L);
			return (UsageVersion) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getUsedByPrototypes_96;

	@Override
	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			Object result = ref
					.invoke(this, $method_getUsedByPrototypes_96, null, -871703469105856936L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getUsingPrototype_97;

	@Override
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		try {
			Object result = ref
					.invoke(this, $method_getUsingPrototype_97, null, 5007665736335369826L);
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_getVersion_98;

	@Override
	public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
		try {
			Object result = ref
					.invoke(this, $method_getVersion_98, new Object[] { version }, -7387317183264214761L);
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_hasDuplicateFavoritesGroup_99;

	@Override
	public boolean hasDuplicateFavoritesGroup(String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_hasDuplicateFavoritesGroup_99, new Object[] { name },
					3856376061274191038L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_insertFavorite_100;

	@Override
	public void insertFavorite(final MetadataInterface favorite, final int index)
	        throws ServiceException, RemoteException {
		try {
			// invoke takes Object[], so the int index is boxed as an Integer. Swapping the array
			// elements would send the favorite in the index position and break the call on the
			// remote side.
			ref.invoke(this, $method_insertFavorite_100, new Object[] { favorite, new Integer(index) },
			        94221751409591783L);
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

	private static java.lang.reflect.Method $method_insertFavoritesGroup_101;

	@Override
	public void insertFavoritesGroup(final FavoritesGroup group, final int index) throws ServiceException,
	        RemoteException {
		try {
			// Same layout as insertFavorite: group first, boxed index second.
			ref.invoke(this, $method_insertFavoritesGroup_101, new Object[] { group, new Integer(index) },
			        89847629612298781L);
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

	private static java.lang.reflect.Method $method_isAuthorized_102;

	/**
	 * The permission string is forwarded as given, and the Boolean reply is unboxed. A null reply
	 * throws NullPointerException instead of denying.
	 */
	@Override
	public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isAuthorized_102,
					new Object[] { permission }, -7458754144697034750L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_isCompatible_103;

	/**
	 * Only RemoteException is declared, so a checked failure on the remote side arrives as
	 * UnexpectedException.
	 */
	@Override
	public boolean isCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isCompatible_103,
					null, 4396838762240044315L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_isDeleted_104;

	@Override
	public boolean isDeleted() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDeleted_104, null,
					8099807911319441201L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_isDestroyed_105;

	@Override
	public boolean isDestroyed() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDestroyed_105, null,
					-1148092397092838689L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_isEmpty_106;

	@Override
	public boolean isEmpty() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isEmpty_106, null,
					9136275027625107786L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_isLoggingEnabled_107;

	/**
	 * level is boxed before category; both must stay in parameter order.
	 */
	@Override
	public boolean isLoggingEnabled(int level, String category)
			throws RemoteException {
		try {
			// The Boolean reply is unboxed, so a null reply raises NullPointerException, which
			// passes through unwrapped.
			Object result = ref.invoke(this,
					$method_isLoggingEnabled_107,
					new Object[] { new Integer(level), category },
					2969419144513885340L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_isObjectAlive_108;

	@Override
	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isObjectAlive_108,
					null, 8154455009868232890L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_isReadCompatible_109;

	@Override
	public boolean isReadCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isReadCompatible_109,
					null, -5239268838906397000L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_logMessage_110;

	/**
	 * The cause travels as an ordinary argument alongside level, category and message. Nothing
	 * comes back, so completion only signals that the remote call returned.
	 */
	@Override
	public void logMessage(int level, String category,
			String message, Throwable cause)
			throws RemoteException {
		try {
			ref.invoke(this, $method_logMessage_110, new Object[] {
					new Integer(level), category, message,
					cause }, 906756488655417102L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_mapNameToFilesystem_111;

	/**
	 * IllegalArgumentException is unchecked, so it already leaves through the RuntimeException
	 * catch. Listing it in the throws clause does not change how it is handled.
	 */
	@Override
	public String mapNameToFilesystem(int mode, String name,
			String suffix) throws IllegalArgumentException,
			RemoteException {
		try {
			// mode is boxed as an Integer; the three elements follow the parameter order mode,
			// name, suffix.
			Object result = ref.invoke(this,
					$method_mapNameToFilesystem_111, new Object[] {
							new Integer(mode), name, suffix },
					-2603739859729675193L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_mapUrlToFilesystem_112;

	/**
	 * Same argument layout as mapNameToFilesystem, except that a remote ServiceException is
	 * rethrown directly rather than wrapped.
	 */
	@Override
	public String mapUrlToFilesystem(int mode, String url,
			String suffix) throws ServiceException,
			IllegalArgumentException, RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_mapUrlToFilesystem_112, new Object[] {
							new Integer(mode), url, suffix },
					6144668774629123352L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_moveFavorite_113;

	/**
	 * index is boxed like in insertFavorite, and the favorite must precede it in the array.
	 */
	@Override
	public void moveFavorite(MetadataInterface favorite,
			int index) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_moveFavorite_113, new Object[] {
					favorite, new Integer(index) },
					4589033744875569129L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_moveTo_114;

	/**
	 * The target folder is the only argument; no result is read back.
	 */
	@Override
	public void moveTo(FolderInterface folder)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_moveTo_114,
					new Object[] { folder },
					7580459055171175779L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_newChild_115;

	/**
	 * name precedes type in the array, matching the parameter order. The reply is cast to
	 * PublicObjectInterface, so a reply of another type throws ClassCastException unwrapped.
	 */
	@Override
	public PublicObjectInterface newChild(String name,
			String type) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_newChild_115,
					new Object[] { name, type },
					-8642708394687445570L);
			return (PublicObjectInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_newServiceObject_116;

	/**
	 * Returns the reply uncast, like getRepositoryEntity.
	 */
	@Override
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_newServiceObject_116, null, -1437652691020425890L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_refresh_117;

	@Override
	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_refresh_117, null, -1839555486148286050L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	private static java.lang.reflect.Method $method_removeAccessControl_118;

	/**
	 * The entry is the only argument; no result is read back.
	 */
	@Override
	public void removeAccessControl(AccessControlEntryInterface entry)
	        throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_118, new Object[] { entry },
			        -1862049023385373997L);
			return;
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

	private static java.lang.reflect.Method $method_removeAll_119;

	/**
	 * No arguments and no result; only an exception tells the caller the remote removal failed.
	 */
	@Override
	public void removeAll() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAll_119, null, -8769766718210093917L);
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

	private static java.lang.reflect.Method $method_removeAllFavorites_120;

	/**
	 * Same pattern as removeAll. A failure on the remote side arrives as one of the declared
	 * exceptions or as UnexpectedException.
	 */
	@Override
	public void removeAllFavorites() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAllFavorites_120, null, -4190441310913945429L);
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

	private static java.lang.reflect.Method $method_removeAllFavoritesGroups_121;

	/**
	 * Same pattern as removeAll. This call is distinct from removeAllFavorites and is selected by
	 * its own method hash.
	 */
	@Override
	public void removeAllFavoritesGroups() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAllFavoritesGroups_121, null, 8426061373580969865L);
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
