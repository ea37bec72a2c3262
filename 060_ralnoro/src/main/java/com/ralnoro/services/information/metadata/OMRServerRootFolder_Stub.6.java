package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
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
 * Client-side proxy for a remote root folder. Every interface method is forwarded through the
 * inherited ref, and remote results and exceptions are handed back to the caller.
 */
public final class OMRServerRootFolder_Stub extends RemoteStub implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Each forwarded method uses one of these Method handles plus a long hash in its invoke call.
	 * The pair must match for the same operation, so keep them together when renaming or
	 * reordering methods.
	 */
	private static Method $method_getReposKey_111;
	private static Method $method_getRepository_112;
	private static Method $method_getRepositoryEntity_113;
	private static Method $method_getRepositoryName_114;
	private static Method $method_getResponsibleParties_115;
	private static Method $method_getSASFolders_116;
	/**
	 * This overload has its own handle and hash, separate from the no-argument getSASFolders.
	 * Overloads are told apart by signature, so they can never share an entry.
	 */
	private static Method $method_getSASFolders_117;
	private static Method $method_getSoftwareComponentAttributes_118;
	private static Method $method_getSoftwareGroups_119;
	private static Method $method_getSoftwareTrees_120;
	private static Method $method_getSoftwareVersion_121;
	private static Method $method_getSpecVendor_122;
	private static Method $method_getSpecVersion_123;
	private static Method $method_getState_124;
	private static Method $method_getSubfolder_125;
	private static Method $method_getSubfolders_126;
	private static Method $method_getTotalNumberOfItems_127;
	private static Method $method_getTrackingId_128;
	private static Method $method_getType_129;
	private static Method $method_getTypeDescriptor_130;
	private static Method $method_getUsageVersion_131;
	private static Method $method_getUsedByPrototypes_132;
	private static Method $method_getUsingPrototype_133;
	private static Method $method_getVendor_134;
	private static Method $method_getVendorIdentifier_135;
	private static Method $method_getVersion_136;
	private static Method $method_hasDuplicate_137;
	private static Method $method_hasDuplicateSubfolder_138;
	private static Method $method_insertChild_139;
	private static Method $method_isAuthorized_140;
	private static Method $method_isCompatible_141;
	private static Method $method_isDeleted_142;
	private static Method $method_isDestroyed_143;
	private static Method $method_isEmpty_144;
	private static Method $method_isItemNameUnique_145;
	private static Method $method_isLoggingEnabled_146;
	private static Method $method_isObjectAlive_147;
	private static Method $method_isReadCompatible_148;
	private static Method $method_logMessage_149;

	public String getReposKey() throws ServiceException, RemoteException {
		try {
			// The last argument is the method hash RemoteRef.invoke uses to pick the operation on
			// the server. It is tied to this method's name and parameter types, so changing the
			// signature without changing the hash breaks the call. A null argument array means the
			// remote method takes no parameters.
			Object result = ref.invoke(this, $method_getReposKey_111, null, -129831054376263649L);
			return (String) result;
		} catch (RuntimeException e) {
			// Unchecked exceptions pass through unchanged. These include ones thrown remotely and
			// a ClassCastException from the cast above. This catch must stay first so the final
			// catch-all never wraps them.
			throw e;
		} catch (RemoteException e) {
			// Transport and marshalling failures are already RemoteExceptions and need no
			// wrapping.
			throw e;
		} catch (ServiceException e) {
			// ServiceException is declared by this method, so it is rethrown as is. It must be
			// caught before the generic Exception clause below.
			throw e;
		} catch (Exception ex) {
			// Any other checked exception is not allowed by the throws clause. It is wrapped in
			// UnexpectedException, a RemoteException, so callers only ever see declared types.
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public RepositoryInterface getRepository() throws RemoteException {
		try {
			// This method does not declare ServiceException. Any checked exception other than
			// RemoteException from this call therefore reaches the caller as UnexpectedException.
			Object result = ref.invoke(this, $method_getRepository_112, null, -111660984176700213L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public Object getRepositoryEntity() throws RemoteException {
		try {
			// The result is returned without a cast, so its type is whatever the server sends
			// back.
			Object result = ref.invoke(this, $method_getRepositoryEntity_113, null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getRepositoryName() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepositoryName_114, null, -3871187540895422399L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getResponsibleParties_115, null, -2103850685834747036L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public List getSASFolders() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSASFolders_116, null, -4533368669054738518L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public List getSASFolders(RepositoryInterface repository) throws ServiceException, RemoteException {
		try {
			// Arguments go in an Object array in the same order as the remote signature. A null
			// repository is still sent as an element of a one-element array.
			Object result = ref.invoke(this, $method_getSASFolders_117, new Object[]{repository}, 5676526612538966310L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSoftwareComponentAttributes_118, null, -8431148455912038206L);
			return (SoftwareComponentAttributes) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public List getSoftwareGroups() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSoftwareGroups_119, null, 4022484909451056703L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public List getSoftwareTrees() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSoftwareTrees_120, null, 8072251482892463458L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getSoftwareVersion() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSoftwareVersion_121, null, 1848225382581923327L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getSpecVendor() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSpecVendor_122, null, 6682697005254161190L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getSpecVersion() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSpecVersion_123, null, 6813626066657527771L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public int getState() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getState_124, null, 905183520575560769L);
			// Primitive results come back boxed. A null or non-Integer result fails here with a
			// RuntimeException, which the first catch rethrows unwrapped.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public FolderInterface getSubfolder(String folderId) throws ServiceException, RemoteException {
		try {
			// The folder id is sent unchanged. Any checks on it, including null, happen on the
			// remote side.
			Object result = ref.invoke(this, $method_getSubfolder_125, new Object[]{folderId}, 311806701885225692L);
			return (FolderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public List getSubfolders() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSubfolders_126, null, -137746283044323391L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public int getTotalNumberOfItems() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTotalNumberOfItems_127, null, -7302201203350212350L);
			// The count arrives as a boxed Integer and is unboxed for the int return type.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public int getTrackingId() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTrackingId_128, null, -525969323502907592L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getType() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getType_129, null, 6339767745089472097L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTypeDescriptor_130, null, -976193137741915495L);
			return (TypeDescriptorInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsageVersion_131, null, 2479627007455517193L);
			return (UsageVersion) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsedByPrototypes_132, null, -871703469105856936L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsingPrototype_133, null, 5007665736335369826L);
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getVendor() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getVendor_134, null, 177711091525857702L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getVendorIdentifier() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getVendorIdentifier_135, null, -2706685519252445353L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getVersion_136, new Object[]{version}, -7387317183264214761L);
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean hasDuplicate(String id, String name) throws ServiceException, RemoteException {
		try {
			// id and name must keep this order. Swapping them still matches the hash but sends
			// each value into the other parameter.
			Object result = ref.invoke(this, $method_hasDuplicate_137, new Object[]{id, name}, -2389882877093995115L);
			// Boolean results are unboxed here. A null reply ends in a NullPointerException rather
			// than false.
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean hasDuplicateSubfolder(String version) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_hasDuplicateSubfolder_138, new Object[]{version}, -5634004295841982079L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void insertChild(PublicObjectInterface publicObjectInterface, int value) throws ServiceException, RemoteException {
		try {
			// The int position has to be boxed because the argument array holds only objects.
			// Integer.valueOf keeps the value unchanged, including negatives.
			ref.invoke(this, $method_insertChild_139, new Object[]{publicObjectInterface, Integer.valueOf(value)}, -1596181210257402746L);
			// The invoke result is ignored for void operations. The call still blocks until the
			// server replies or an exception is thrown.
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isAuthorized(String version) throws ServiceException, RemoteException {
		try {
			// The single String argument is sent as is. The boolean comes back boxed and is
			// unboxed below.
			Object result = ref.invoke(this, $method_isAuthorized_140, new Object[]{version}, -7458754144697034750L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isCompatible_141, null, 4396838762240044315L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isDeleted() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDeleted_142, null, 8099807911319441201L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isDestroyed() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDestroyed_143, null, -1148092397092838689L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isEmpty() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isEmpty_144, null, 9136275027625107786L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isItemNameUnique(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isItemNameUnique_145, new Object[]{metadataInterface}, -3120174108419834345L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isLoggingEnabled(int value, String version) throws RemoteException {
		try {
			// The int comes first and the String second, matching the remote parameter order. That
			// order is part of the hashed signature.
			Object result = ref.invoke(this, $method_isLoggingEnabled_146, new Object[]{Integer.valueOf(value), version}, 2969419144513885340L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isObjectAlive_147, null, 8154455009868232890L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isReadCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isReadCompatible_148, null, -5239268838906397000L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The Throwable is marshalled like any other argument. If it or its cause chain cannot be
	 * serialized, the call fails with a RemoteException before it reaches the server.
	 */
	public void logMessage(int value, String version, String version2, Throwable throwable) throws RemoteException {
		try {
			// There are four arguments, in signature order. value is boxed, and null strings or a
			// null throwable are sent as null array elements.
			ref.invoke(this, $method_logMessage_149, new Object[]{Integer.valueOf(value), version, version2, throwable}, 906756488655417102L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
}
