package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote favorites folder. Every method forwards to the remote reference
 * kept by RemoteStub, passing a Method handle, the arguments and a per-method hash. The stub keeps
 * no other per-instance state, so each call reflects only what the remote side returns.
 */
public final class FavoritesFolderImpl_Stub extends RemoteStub implements FavoritesFolder, EmbeddedObjectInterface, FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * One Method handle per remote operation, passed to invoke together with that operation's
	 * hash. Overloaded names such as addObjectProperty and getChildren each get a separate field.
	 */
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addDocument_4;
	private static Method $method_addExtension_5;
	private static Method $method_addFavorite_6;
	private static Method $method_addFavoritesGroup_7;
	private static Method $method_addGroup_8;
	private static Method $method_addImplementor_9;
	private static Method $method_addKeyword_10;
	private static Method $method_addObjectProperty_11;
	private static Method $method_addObjectProperty_12;
	private static Method $method_addPermissions_13;
	private static Method $method_addProcessorInterface_14;
	private static Method $method_addPrompt_15;
	private static Method $method_addPropertySet_16;
	private static Method $method_addRemark_17;
	private static Method $method_addResponsibleParty_18;
	private static Method $method_addTransactionListener_19;
	private static Method $method_addUsedByPrototype_20;
	private static Method $method_checkin_21;
	private static Method $method_checkout_22;
	private static Method $method_commit_23;
	private static Method $method_containsFavorite_24;
	private static Method $method_copyTo_25;
	private static Method $method_countAssociatedObjects_26;
	private static Method $method_delete_27;
	private static Method $method_deleteAttribute_28;
	private static Method $method_deleteAttributes_29;
	private static Method $method_destroy_30;
	private static Method $method_getAccessControls_31;
	private static Method $method_getAttribute_32;
	private static Method $method_getAttributes_33;
	private static Method $method_getAuthorizationUtil_34;
	private static Method $method_getChildAt_35;
	private static Method $method_getChildCount_36;
	private static Method $method_getChildren_37;
	private static Method $method_getChildren_38;

	/**
	 * The reference is stored by RemoteStub as ref and used by every method below. Nothing else is
	 * set up per instance.
	 */
	public FavoritesFolderImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	public void add() throws ServiceException, RemoteException {
		try {
			// The long literal is the hash that RemoteRef.invoke uses to identify the remote
			// method. Each value belongs to one exact signature, so it has to change with any
			// change to that method's name or parameter types, or it will no longer match the
			// server's method. A null argument array stands for a method with no parameters.
			this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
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

	public void addAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addAccessControl_1, new Object[]{$param_AccessControlEntryInterface_1}, -1959013048160515739L);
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

	public void addAttribute(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
		try {
			// Arguments go into the array in declaration order, so the array has to list them in
			// the same order as the method's parameters.
			this.ref.invoke(this, $method_addAttribute_2, new Object[]{$param_String_1, $param_String_2}, 761079132610767109L);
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

	public void addAttributes(Map $param_Map_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addAttributes_3, new Object[]{$param_Map_1}, 7593328259419364732L);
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

	public void addDocument(DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addDocument_4, new Object[]{$param_DocumentInterface_1}, -8602279291696268165L);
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

	public void addExtension(String $param_String_1, String $param_String_2, String $param_String_3) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addExtension_5, new Object[]{$param_String_1, $param_String_2, $param_String_3}, -8576251689251054743L);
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

	public void addFavorite(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addFavorite_6, new Object[]{$param_MetadataInterface_1}, -5671842834173867198L);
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

	public void addFavoritesGroup(FavoritesGroup $param_FavoritesGroup_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addFavoritesGroup_7, new Object[]{$param_FavoritesGroup_1}, -3037489172509151352L);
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

	public void addGroup(GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addGroup_8, new Object[]{$param_GroupInterface_1}, -4510615404322099249L);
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

	public void addImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addImplementor_9, new Object[]{$param_SoftwareComponentInterface_1}, 3671917689200591261L);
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

	public void addKeyword(String $param_String_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addKeyword_10, new Object[]{$param_String_1}, 4441610229541387665L);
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

	public void addObjectProperty(PropertyInterface $param_PropertyInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addObjectProperty_11, new Object[]{$param_PropertyInterface_1}, -201275909706460916L);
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
	 * This overload has its own Method field and hash, separate from the PropertyInterface
	 * variant. Because the two differ only by parameter list, each field and hash must be kept
	 * matched to its own signature.
	 */
	public void addObjectProperty(String $param_String_1, String $param_String_2, String $param_String_3, String $param_String_4) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addObjectProperty_12, new Object[]{$param_String_1, $param_String_2, $param_String_3, $param_String_4}, -623876053988348648L);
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

	public void addPermissions(List $param_List_1, List $param_List_2) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPermissions_13, new Object[]{$param_List_1, $param_List_2}, 4266949707165814556L);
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

	public void addProcessorInterface(String $param_String_1, ProcessorInterface $param_ProcessorInterface_2) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addProcessorInterface_14, new Object[]{$param_String_1, $param_ProcessorInterface_2}, 765618523448401727L);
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

	public void addPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPrompt_15, new Object[]{$param_BaseOMRPromptInterface_1}, 2387313239210872053L);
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

	public void addPropertySet(PropertySetInterface $param_PropertySetInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPropertySet_16, new Object[]{$param_PropertySetInterface_1}, -5307732752993837446L);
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

	public void addRemark(RemarksInterface $param_RemarksInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addRemark_17, new Object[]{$param_RemarksInterface_1}, 1300461909816599354L);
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

	public void addResponsibleParty(Responsibility $param_Responsibility_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addResponsibleParty_18, new Object[]{$param_Responsibility_1}, -4792776271873261033L);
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
	 * Only RemoteException is declared here, so a ServiceException raised during this call is not
	 * rethrown directly. It falls through to the Exception clause and reaches the caller wrapped
	 * in UnexpectedException.
	 */
	public void addTransactionListener(MetadataInterface $param_MetadataInterface_1) throws RemoteException {
		try {
			this.ref.invoke(this, $method_addTransactionListener_19, new Object[]{$param_MetadataInterface_1}, -6511777332369908940L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addUsedByPrototype(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addUsedByPrototype_20, new Object[]{$param_MetadataInterface_1}, -56984416780417172L);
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

	public void checkin() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_checkin_21, (Object[])null, -8833240841754761330L);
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

	public void checkout() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_checkout_22, (Object[])null, 6153307880765361497L);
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

	// Loads a class by name, turning a missing class into an error.
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message of the ClassNotFoundException is carried into the error, not the
			// exception itself. Because the result is an Error, callers need no checked handling
			// for it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void commit() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_commit_23, (Object[])null, 8461082169793485964L);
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

	public boolean containsFavorite(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_containsFavorite_24, new Object[]{$param_MetadataInterface_1}, -8822698897187948448L);
			// The result comes back as an Object and is unboxed here. A result that is not a
			// Boolean ends in ClassCastException, and a null result ends in NullPointerException.
			// Both are RuntimeExceptions and pass through the first catch unwrapped.
			return ((Boolean)$result).booleanValue();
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

	public MetadataInterface copyTo(FolderInterface $param_FolderInterface_1, String $param_String_2) throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_copyTo_25, new Object[]{$param_FolderInterface_1, $param_String_2}, -8693026299199155888L);
			// The cast to the declared return type happens on the client. A mismatched result
			// becomes a ClassCastException, which is rethrown without wrapping.
			return (MetadataInterface)$result;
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

	public int countAssociatedObjects(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_countAssociatedObjects_26, new Object[]{$param_String_1}, -8632884651968850056L);
			// The remote int comes back boxed as an Integer. Any other type, or null, fails here
			// with an unchecked exception that the first catch passes on as it is.
			return ((Integer)$result).intValue();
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

	public void delete() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_delete_27, (Object[])null, 5524676105212060426L);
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

	public void deleteAttribute(String $param_String_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_deleteAttribute_28, new Object[]{$param_String_1}, -7430859456983296692L);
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

	public void deleteAttributes(List $param_List_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_deleteAttributes_29, new Object[]{$param_List_1}, 5911159917882062437L);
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
	 * Like addTransactionListener, this declares no ServiceException, so any checked exception
	 * other than RemoteException arrives wrapped in UnexpectedException.
	 */
	public void destroy() throws RemoteException {
		try {
			this.ref.invoke(this, $method_destroy_30, (Object[])null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getAccessControls_31, (Object[])null, 2025869076689622458L);
			return (List)$result;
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

	public String getAttribute(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getAttribute_32, new Object[]{$param_String_1}, 2963675235010960570L);
			return (String)$result;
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

	public Map getAttributes() throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getAttributes_33, (Object[])null, 763275660637133954L);
			return (Map)$result;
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

	public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getAuthorizationUtil_34, (Object[])null, -999185121169981046L);
			return (AuthorizationUtilInterface)$result;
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

	public PublicObjectInterface getChildAt(int $param_int_1) throws ServiceException, RemoteException {
		try {
			// invoke takes only Object arguments, so the int index is boxed before the call.
			Object $result = this.ref.invoke(this, $method_getChildAt_35, new Object[]{new Integer($param_int_1)}, -5303568000893013556L);
			return (PublicObjectInterface)$result;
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

	public int getChildCount() throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getChildCount_36, (Object[])null, -4047708983218406137L);
			// Unboxed the same way as countAssociatedObjects. A non-Integer or null result
			// surfaces as an unchecked exception, not a RemoteException.
			return ((Integer)$result).intValue();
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

	public List getChildren() throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getChildren_37, (Object[])null, -959599642688700452L);
			return (List)$result;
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
	 * Overload of getChildren with a String parameter. It uses a different Method field and hash
	 * from the no-argument version, so the two cannot be swapped.
	 */
	public List getChildren(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getChildren_38, new Object[]{$param_String_1}, -7516628806672210400L);
			return (List)$result;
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
