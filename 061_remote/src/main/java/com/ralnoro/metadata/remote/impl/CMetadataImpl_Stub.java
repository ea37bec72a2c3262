/*
 * Client-side proxy for a remote metadata object: each forwarding method packs its arguments into
 * an Object array, boxing primitives, and passes it with a cached reflective Method and a fixed
 * long hash to the RemoteRef held by the RemoteStub superclass, then casts or unboxes whatever
 * comes back. The Method objects are resolved once in the static initializer from the
 * MdObjectBase, MdObjectBaseUtil and MdObjectBaseXML interfaces, using Class fields that
 * classForName fills lazily. Class initialization therefore has to finish before any call can run,
 * and a method missing from those interfaces aborts it. Each forwarding method rethrows runtime
 * and remote exceptions unchanged, also rethrows MdException where its signature declares it, and
 * wraps any other checked exception in UnexpectedException.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Final class implementing CMetadata and the three MdObjectBase interfaces, so one stub instance
 * can stand in for the remote object wherever any of those interface types is expected; the only
 * instance state it relies on is the reference inherited from RemoteStub.
 */
public final class CMetadataImpl_Stub extends RemoteStub implements CMetadata,
		MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase {
	/**
	 * Fixed version of the serialized form; a stub is serialized when it is handed to another JVM,
	 * and the receiving side's class must declare the same value or deserialization fails with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Reflective handles for the remote methods, one per overload, numbered 0 to 91 in the order
	 * the forwarding methods appear below; the static initializer assigns each of them once, and
	 * afterwards they are only read.
	 */
	private static Method $method_addElementToChangeList_0;

	private static Method $method_addMdObjectListener_1;

	private static Method $method_clearChangeList_2;

	private static Method $method_closeUpdateMetadataXML_3;

	private static Method $method_createEmptyXML_4;

	private static Method $method_createObjectRefreshXML_5;

	private static Method $method_createObjectXML_6;

	/**
	 * Handle for the createObjectXML overload that also takes a boolean; it is kept apart from
	 * $method_createObjectXML_6 because each overload needs its own Method and its own hash.
	 */
	private static Method $method_createObjectXML_7;

	private static Method $method_createUpdateAssociationXML_8;

	private static Method $method_createUpdateAssociationXML_9;

	private static Method $method_createUpdateSimpleXML_10;

	private static Method $method_delete_11;

	private static Method $method_dispose_12;

	private static Method $method_doCreateUpdateXML_13;

	private static Method $method_fireMdObjectModified_14;

	/**
	 * First of three getAssociatedObjects handles, for the one-, two- and five-parameter
	 * overloads; each forwarding method must pass its own field, or the Method given to the
	 * reference would describe a signature other than the arguments actually sent.
	 */
	private static Method $method_getAssociatedObjects_15;

	private static Method $method_getAssociatedObjects_16;

	private static Method $method_getAssociatedObjects_17;

	private static Method $method_getAssociationNames_18;

	private static Method $method_getAssocs_19;

	private static Method $method_getAssocsWA_20;

	private static Method $method_getAttributeNames_21;

	private static Method $method_getAttrs_22;

	private static Method $method_getAttrsStates_23;

	private static Method $method_getCMetadataType_24;

	private static Method $method_getChangeList_25;

	private static Method $method_getChangeManagementState_26;

	private static Method $method_getChgMgtExternalIdentityImportType_27;

	private static Method $method_getClientSideOnlyObject_28;

	private static Method $method_getDesc_29;

	private static Method $method_getDescMaxLength_30;

	private static Method $method_getDescState_31;

	private static Method $method_getFQID_32;

	private static Method $method_getId_33;

	private static Method $method_getIdState_34;

	private static Method $method_getMdObjectAssociation_35;

	private static Method $method_getMetadataCreated_36;

	private static Method $method_getMetadataCreatedState_37;

	private static Method $method_getMetadataUpdated_38;

	private static Method $method_getMetadataUpdatedState_39;

	private static Method $method_getName_40;

	private static Method $method_getNameMaxLength_41;

	private static Method $method_getNameState_42;

	private static Method $method_getObjectStore_43;

	private static Method $method_getPopulatedAssocs_44;

	private static Method $method_getPredAssociations_45;

	private static Method $method_getRepositoryID_46;

	private static Method $method_getRequiredAssociations_47;

	private static Method $method_getState_48;

	private static Method $method_getUpdateSimpleSubstring_49;

	private static Method $method_getUpdatedAttrs_50;

	private static Method $method_getViewList_51;

	private static Method $method_initializePredObjects_52;

	private static Method $method_initializeRequiredObjects_53;

	private static Method $method_isAssociationRequired_54;

	private static Method $method_isCheckedOut_55;

	private static Method $method_isLocked_56;

	private static Method $method_isNewObject_57;

	private static Method $method_isPredAssociation_58;

	private static Method $method_objectModified_59;

	private static Method $method_removeElementFromChangeList_60;

	private static Method $method_removeMdObjectListener_61;

	private static Method $method_resetObject_62;

	private static Method $method_resetState_63;

	private static Method $method_resetStates_64;

	private static Method $method_setAttrs_65;

	private static Method $method_setCMetadataType_66;

	private static Method $method_setChangeManagementTargetRepository_67;

	private static Method $method_setChgMgtExternalIdentityImportType_68;

	private static Method $method_setClientSideOnlyObject_69;

	/**
	 * Setters such as setDesc, setFQID, setId, setMetadataCreated, setMetadataUpdated and setName
	 * exist in a one-argument form and in a form that also takes an int state, so each of them
	 * owns two consecutively numbered fields.
	 */
	private static Method $method_setDesc_70;

	private static Method $method_setDesc_71;

	private static Method $method_setDescState_72;

	private static Method $method_setFQID_73;

	private static Method $method_setFQID_74;

	private static Method $method_setId_75;

	private static Method $method_setId_76;

	private static Method $method_setIdState_77;

	private static Method $method_setMdObjectAssociation_78;

	private static Method $method_setMetadataCreated_79;

	private static Method $method_setMetadataCreated_80;

	private static Method $method_setMetadataCreatedState_81;

	private static Method $method_setMetadataUpdated_82;

	private static Method $method_setMetadataUpdated_83;

	private static Method $method_setMetadataUpdatedState_84;

	private static Method $method_setName_85;

	private static Method $method_setName_86;

	private static Method $method_setNameState_87;

	private static Method $method_setObjectStore_88;

	private static Method $method_setState_89;

	private static Method $method_updateAssnsIds_90;

	private static Method $method_updateMetadataAll_91;

	/**
	 * Class objects used only while resolving the Method handles; each starts null and is filled
	 * on first need through the pattern x != null ? x : (x = classForName(...)), so a type that
	 * appears in many signatures, such as String, is looked up by name only once.
	 */
	static Class mdObjectBaseClass;
	static Class cMetadataClass;
	static Class mdObjectBaseUtilClass;
	static Class mdObjectListenerClass;
	static Class mdObjectBaseXMLClass;
	static Class stringClass;
	static Class stringBufferClass;
	static Class mdEventClass;
	static Class mapClass;
	static Class objectClass;
	static Class associationListClass;
	static Class mdStoreClass;

	/**
	 * Wraps the RemoteRef that carries calls to the exported object; RemoteStub keeps it in the
	 * inherited field ref, which every forwarding method dereferences, so a null reference would
	 * make each call fail with NullPointerException.
	 */
	public CMetadataImpl_Stub(RemoteRef r) {
		super(r);
	}

	/**
	 * Sends the CMetadata argument as the single element of the parameter array to
	 * addElementToChangeList, which is declared on MdObjectBase; the call returns void, so
	 * whatever invoke returns is dropped.
	 */
	public void addElementToChangeList(CMetadata metadata)
			throws RemoteException {
		try {
			// The long constant is the operation hash passed to RemoteRef.invoke; it is tied to
			// the method's name and parameter types, so changing this signature in the interface
			// requires a matching new value here and on the remote side.
			this.ref.invoke(this, $method_addElementToChangeList_0,
					new Object[] { metadata }, 1550051858179261261L);
		} catch (RuntimeException e) {
			// RuntimeException is rethrown as it is; this catch must stay ahead of the final catch
			// of Exception, which would otherwise wrap it.
			throw e;
		} catch (RemoteException e) {
			// RemoteException is in the throws clause, so it reaches the caller unchanged;
			// connection and marshalling failures reported by the reference arrive this way.
			throw e;
		} catch (Exception e) {
			// Any other checked exception is not declared, so Java requires it to be wrapped;
			// UnexpectedException is itself a RemoteException, which keeps the caller's contract
			// to the declared types.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards the listener to addMdObjectListener on MdObjectBaseUtil; registration is a single
	 * remote call, and removeMdObjectListener further down sends the matching removal through its
	 * own handle and hash.
	 */
	public void addMdObjectListener(MdObjectListener listener)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_addMdObjectListener_1,
					new Object[] { listener },
					5678864454961963011L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolves a class by name for the static initializer and turns ClassNotFoundException into
	 * NoClassDefFoundError with the same message; because that is an Error, it escapes the
	 * initializer's catch of NoSuchMethodException and class initialization fails.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}

	/**
	 * No-argument methods pass null rather than an empty array as the parameter list, a form
	 * shared by each parameterless call in this class; clearChangeList is resolved on
	 * MdObjectBase.
	 */
	public void clearChangeList() throws RemoteException {
		try {
			this.ref.invoke(this, $method_clearChangeList_2, null,
					-2024542179687915963L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both strings go in declaration order, strXML then strType, matching the two String parameter
	 * types resolved for this handle; a reply of any type other than String raises
	 * ClassCastException, which the first catch passes on unchanged.
	 */
	public String closeUpdateMetadataXML(String strXML,
			String strType) throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_closeUpdateMetadataXML_3, new Object[] {
							strXML, strType }, -4746782254993505076L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote XML text cast to String; a null reply comes back as null, since casting
	 * null to String succeeds.
	 */
	public String createEmptyXML() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_createEmptyXML_4, null, -4269414655192073366L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The two boolean flags are boxed into Boolean objects because the parameter array holds only
	 * objects, while the handle was resolved with Boolean.TYPE in both positions. For example, a
	 * call with (m, true, false) sends the array [m, TRUE, FALSE] in that order.
	 */
	public String createObjectRefreshXML(CMetadata metadata,
			boolean fUpdateSimpleOnly, boolean idOnly)
			throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_createObjectRefreshXML_5, new Object[] {
							metadata, new Boolean(fUpdateSimpleOnly),
							new Boolean(idOnly) }, 8030438456205959657L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument createObjectXML; it uses $method_createObjectXML_6 with its own hash, so the
	 * remote side can tell it apart from the overload that takes a flag.
	 */
	public String createObjectXML(CMetadata metadata)
			throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_createObjectXML_6,
					new Object[] { metadata }, 5532605910666027453L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overload with a flag: the boolean is boxed into the second array slot, matching the
	 * Boolean.TYPE entry in the parameter types of $method_createObjectXML_7.
	 */
	public String createObjectXML(CMetadata metadata, boolean fUpdateSimpleOnly)
			throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_createObjectXML_7, new Object[] { metadata,
							new Boolean(fUpdateSimpleOnly) }, -7842320276015895812L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares MdException, so an extra catch rethrows it unchanged; without that catch it would
	 * fall through to the Exception handler and reach the caller wrapped in UnexpectedException.
	 */
	public String createUpdateAssociationXML() throws MdException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_createUpdateAssociationXML_8, null,
					350319765615670359L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the metadata object and the StringBuffer in that order and returns the remote String
	 * result; the handle was resolved with StringBuffer as the exact second parameter type, so
	 * that type has to stay in step with the MdObjectBaseXML declaration.
	 */
	public String createUpdateAssociationXML(CMetadata metadata,
			StringBuffer buffer) throws MdException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_createUpdateAssociationXML_9, new Object[] {
							metadata, buffer },
					6168881615796606129L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBaseXML like the other XML builders; it sends no arguments, so nothing
	 * from the caller shapes the String that comes back.
	 */
	public String createUpdateSimpleXML() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_createUpdateSimpleXML_10, null,
					4091282605462886992L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The remote boolean comes back boxed, and the cast to Boolean plus booleanValue() unwrap it;
	 * a null or non-Boolean reply therefore surfaces as a RuntimeException through the first catch
	 * rather than as false.
	 */
	public boolean delete() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_delete_11, null,
					-4453629704624653432L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call to dispose on MdObjectBaseUtil; if a RemoteException is thrown, this stub cannot
	 * tell the caller whether the remote method ran.
	 */
	public void dispose() throws RemoteException {
		try {
			this.ref
					.invoke(this, $method_dispose_12, null, 1608810790517582623L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes a CMetadata argument and returns the remote String; like the other XML builders that
	 * declare MdException, it rethrows that exception separately from the generic wrap.
	 */
	public String doCreateUpdateXML(CMetadata metadata)
			throws MdException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_doCreateUpdateXML_13,
					new Object[] { metadata }, -4089285687189669208L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes the MdEvent to fireMdObjectModified on MdObjectBaseUtil; the call returns nothing, so
	 * any effect is visible to the caller only through later calls.
	 */
	public void fireMdObjectModified(MdEvent event)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_fireMdObjectModified_14,
					new Object[] { event }, -7013729365759076223L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument lookup by association name; the reply is cast to AssociationList, and
	 * MdException raised remotely is rethrown as MdException rather than wrapped.
	 */
	public AssociationList getAssociatedObjects(String associationName)
			throws MdException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getAssociatedObjects_15,
					new Object[] { associationName }, -2117556732166739133L);
			return (AssociationList) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Two-string overload: the association name and the where clause fill the array in that order,
	 * matching the two String entries in the parameter types of $method_getAssociatedObjects_16.
	 */
	public AssociationList getAssociatedObjects(String required_assoc,
			String whereClause) throws MdException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getAssociatedObjects_16, new Object[] { required_assoc,
							whereClause }, -3197642157781126939L);
			return (AssociationList) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Five-argument overload: the array order ar, assoc, skipCache, whereClause, metadata must
	 * match the resolved types String, String, boolean, String, CMetadata, and skipCache is boxed
	 * into a Boolean in the third slot.
	 */
	public AssociationList getAssociatedObjects(String ar,
			String assoc, boolean skipCache, String whereClause,
			CMetadata metadata) throws MdException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getAssociatedObjects_17, new Object[] { ar,
							assoc, new Boolean(skipCache), whereClause,
							metadata }, 4457518404354425938L);
			return (AssociationList) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the raw List as the reference hands it back; a null reply stays null, and the
	 * element types are not checked here.
	 */
	public List getAssociationNames() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getAssociationNames_18, null, 3890851758974744001L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote Map unchanged after the cast; getAssocs, getAssocsWA and
	 * getPopulatedAssocs are separate methods on MdObjectBaseUtil, each with its own handle and
	 * hash.
	 */
	public Map getAssocs() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAssocs_19,
					null, 2392936847184099905L);
			return (Map) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same forwarding shape as getAssocs but through $method_getAssocsWA_20; only the handle and
	 * hash distinguish the two calls.
	 */
	public Map getAssocsWA() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAssocsWA_20,
					null, 6968814354579400706L);
			return (Map) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBaseUtil; it returns the List of attribute names exactly as received.
	 */
	public List getAttributeNames() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getAttributeNames_21, null, -8893295288245142044L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the attribute Map from the remote object; its counterpart setAttrs sends a Map the
	 * other way.
	 */
	public Map getAttrs() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAttrs_22,
					null, 8142861199929692909L);
			return (Map) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a Map from getAttrsStates on MdObjectBaseUtil, a call separate from getAttrs; the
	 * two results come from two round trips, not from one snapshot.
	 */
	public Map getAttrsStates() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getAttrsStates_23, null, 2297842177779538392L);
			return (Map) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declared on MdObjectBase and paired with setCMetadataType further down; the result is cast
	 * to String.
	 */
	public String getCMetadataType() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getCMetadataType_24, null, 6163895696608770215L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Cast to the concrete Vector type, so the remote method has to return a Vector or a subclass
	 * of it; the change-list calls on MdObjectBase (add, remove, clear and this one) each make a
	 * separate round trip.
	 */
	public Vector getChangeList() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getChangeList_25,
					null, -4147826961510871101L);
			return (Vector) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int comes back boxed as an Integer and is unwrapped with intValue(); a null reply throws
	 * NullPointerException here, which the first catch passes on.
	 */
	public int getChangeManagementState() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getChangeManagementState_26, null,
					5242063007152336519L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the import type that setChgMgtExternalIdentityImportType sends; both methods live on
	 * MdObjectBaseUtil and box or unbox the int through Integer.
	 */
	public int getChgMgtExternalIdentityImportType() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getChgMgtExternalIdentityImportType_27, null,
					8834767869111251025L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply without any cast, so any object type, or null, reaches the caller
	 * unchanged; it pairs with setClientSideOnlyObject.
	 */
	public Object getClientSideOnlyObject() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getClientSideOnlyObject_28, null,
					8813689706677191849L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBase; returns the description String after the cast.
	 */
	public String getDesc() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getDesc_29,
					null, 1984666277108958352L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps the Integer reply to an int; this stub does not compare it with anything, and
	 * setDesc forwards any String without checking its length.
	 */
	public int getDescMaxLength() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getDescMaxLength_30, null, 5467306474692023777L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * State value tied to the description field, returned as an int; it can be set with
	 * setDescState or as the second argument of setDesc.
	 */
	public int getDescState() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getDescState_31, null, -9060511088702895929L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String from getFQID on MdObjectBase; setFQID exists in one- and two-argument
	 * forms further down.
	 */
	public String getFQID() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getFQID_32,
					null, 7982066021981849224L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the id String; setId and updateAssnsIds send ids the other way.
	 */
	public String getId() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getId_33, null,
					-2624672516422252640L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps the Integer state for the id field; as with every int result here, a null reply
	 * fails in intValue().
	 */
	public int getIdState() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getIdState_34,
					null, -4994937770117960840L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The throws clause lists RemoteException before MdException, but that order has no effect;
	 * the catch order below still decides that each is rethrown unchanged.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {
		try {
			Object result = this.ref.invoke(this,
					$method_getMdObjectAssociation_35,
					new Object[] { associationName }, 3892236232095873002L);
			return (AssociationList) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String from getMetadataCreated on MdObjectBase; the value is taken as received,
	 * without parsing.
	 */
	public String getMetadataCreated() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getMetadataCreated_36, null, 937748237164910261L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Int state for the metadataCreated field, unwrapped from Integer.
	 */
	public int getMetadataCreatedState() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getMetadataCreatedState_37, null,
					4241877121733347313L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String from getMetadataUpdated, resolved on MdObjectBase like its getter and
	 * setter neighbours.
	 */
	public String getMetadataUpdated() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getMetadataUpdated_38, null, -2246041512531293767L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Int state for the metadataUpdated field; it pairs with setMetadataUpdatedState.
	 */
	public int getMetadataUpdatedState() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getMetadataUpdatedState_39, null,
					-8180682151175242569L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the name String; a null reply passes through as null.
	 */
	public String getName() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getName_40, null,
					6317137956467216454L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps the Integer from getNameMaxLength; setName does not consult it in this stub.
	 */
	public int getNameMaxLength() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getNameMaxLength_41, null, 8682622800832896703L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Int state for the name field, unwrapped from Integer.
	 */
	public int getNameState() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getNameState_42,
					null, 3816273025498677832L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Cast to MdStore; the reply has to be an MdStore instance, or a ClassCastException propagates
	 * through the first catch.
	 */
	public MdStore getObjectStore() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getObjectStore_43,
					null, 1532113574039269299L);
			return (MdStore) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the Map from getPopulatedAssocs on MdObjectBaseUtil.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getPopulatedAssocs_44, null, 5708679723137466759L);
			return (Map) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBase and cast to Vector; isPredAssociation and initializePredObjects are
	 * related calls on the same interface.
	 */
	public Vector getPredAssociations() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getPredAssociations_45, null, 4850576326869181412L);
			return (Vector) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the repository id String from MdObjectBase.
	 */
	public String getRepositoryID() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getRepositoryID_46, null, -2386727345406880386L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBase and cast to Vector; isAssociationRequired asks about a single name
	 * instead of fetching this whole list.
	 */
	public Vector getRequiredAssociations() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getRequiredAssociations_47, null, 2389111145141389876L);
			return (Vector) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps the overall state int; setState and resetState send an int the other way, boxed into
	 * an Integer.
	 */
	public int getState() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getState_48,
					null, 905183520575560769L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBaseXML and cast to String; it takes no arguments.
	 */
	public String getUpdateSimpleSubstring() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getUpdateSimpleSubstring_49, null,
					-5382590585776292488L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the Map from getUpdatedAttrs on MdObjectBaseUtil; it is a different remote call from
	 * getAttrs.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getUpdatedAttrs_50, null, 4929451090321535401L);
			return (Map) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Cast to the concrete ArrayList rather than to List, so a remote reply of another List type
	 * fails with ClassCastException.
	 */
	public ArrayList getViewList() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getViewList_51,
					null, 654708622065309999L);
			return (ArrayList) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call to initializePredObjects, resolved on MdObjectBase, whereas
	 * initializeRequiredObjects below is resolved on MdObjectBaseUtil.
	 */
	public void initializePredObjects() throws RemoteException {
		try {
			this.ref.invoke(this, $method_initializePredObjects_52, null,
					-7563716478436807167L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call resolved on MdObjectBaseUtil; no result comes back, only exceptions.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		try {
			this.ref.invoke(this, $method_initializeRequiredObjects_53, null,
					-6660198038472955313L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one association name and unwraps the Boolean reply; a null reply fails in
	 * booleanValue().
	 */
	public boolean isAssociationRequired(String associationName)
			throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_isAssociationRequired_54,
					new Object[] { associationName }, 7574811914038952638L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps a Boolean reply from isCheckedOut on MdObjectBaseUtil.
	 */
	public boolean isCheckedOut() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isCheckedOut_55,
					null, -5440802933091083448L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Like isCheckedOut, a separate round trip on MdObjectBaseUtil; the two results are not read
	 * atomically together.
	 */
	public boolean isLocked() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isLocked_56, null,
					-2216507720426532093L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBase; it unwraps the Boolean reply to a primitive boolean.
	 */
	public boolean isNewObject() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isNewObject_57,
					null, -6243098741926299522L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the association name as the single array element; resolved on MdObjectBase with one
	 * String parameter.
	 */
	public boolean isPredAssociation(String associationName) throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_isPredAssociation_58, new Object[] { associationName },
					-996735587793880408L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean result from objectModified on MdObjectBaseUtil, unwrapped before return.
	 */
	public boolean objectModified() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_objectModified_59,
					null, -7418845200768882831L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addElementToChangeList, sending the CMetadata argument through its own handle
	 * and hash.
	 */
	public void removeElementFromChangeList(CMetadata metadata)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_removeElementFromChangeList_60,
					new Object[] { metadata }, 2748797786781064753L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the listener through $method_removeMdObjectListener_61, a different handle from the
	 * add call.
	 */
	public void removeMdObjectListener(MdObjectListener listener)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_removeMdObjectListener_61,
					new Object[] { listener },
					8959087460864113083L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, parameterless call to resetObject on MdObjectBase.
	 */
	public void resetObject() throws RemoteException {
		try {
			this.ref.invoke(this, $method_resetObject_62, null,
					2824033697787272831L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the int into an Integer for the array, matching the Integer.TYPE parameter resolved
	 * for this handle; for example, resetState(3) sends [3].
	 */
	public void resetState(int state) throws RemoteException {
		try {
			this.ref.invoke(this, $method_resetState_63,
					new Object[] { new Integer(state) }, 7792273717243236089L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless form; a different remote method from resetState(int), with its own hash.
	 */
	public void resetStates() throws RemoteException {
		try {
			this.ref.invoke(this, $method_resetStates_64, null,
					2589931561306668718L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the Map as the single argument; the handle was resolved with java.util.Map as the
	 * exact parameter type.
	 */
	public void setAttrs(Map attrs) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setAttrs_65,
					new Object[] { attrs }, 3318790422543892628L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the type String to setCMetadataType on MdObjectBase.
	 */
	public void setCMetadataType(String type) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setCMetadataType_66,
					new Object[] { type }, -3188403249584354052L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String to setChangeManagementTargetRepository on MdObjectBaseUtil; there is no
	 * matching getter in this class.
	 */
	public void setChangeManagementTargetRepository(String repository)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_setChangeManagementTargetRepository_67,
					new Object[] { repository }, -8206388818105121339L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the int into an Integer; for example, an importType of 2 goes out as [2].
	 */
	public void setChgMgtExternalIdentityImportType(int importType)
			throws RemoteException {
		try {
			this.ref.invoke(this,
					$method_setChgMgtExternalIdentityImportType_68,
					new Object[] { new Integer(importType) },
					-448680480502680556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The parameter is typed Object, and the handle was resolved with java.lang.Object; any value,
	 * including null, fills the single slot.
	 */
	public void setClientSideOnlyObject(Object object)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_setClientSideOnlyObject_69,
					new Object[] { object }, -7329865292556427488L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument setDesc through $method_setDesc_70; the state form below uses a different
	 * handle and hash.
	 */
	public void setDesc(String desc) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setDesc_70,
					new Object[] { desc }, -3013828243797376349L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the description and the boxed state in that order, matching the parameter types String
	 * and int.
	 */
	public void setDesc(String desc, int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_setDesc_71, new Object[] {
					desc, new Integer(state) }, 6544136976504361742L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the state, boxed into an Integer, to setDescState.
	 */
	public void setDescState(int state) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setDescState_72,
					new Object[] { new Integer(state) }, 3109907915441790272L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument setFQID; the two-argument form follows.
	 */
	public void setFQID(String fqid) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setFQID_73,
					new Object[] { fqid }, 6396939698352385628L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends fqid and the boxed state in that order, through $method_setFQID_74.
	 */
	public void setFQID(String fqid, int state) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setFQID_74, new Object[] {
					fqid, new Integer(state) }, 8382677185149471612L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument setId through $method_setId_75.
	 */
	public void setId(String id) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setId_75,
					new Object[] { id }, 1849970576786029260L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends id then the state boxed into an Integer; the order must match the String, int
	 * parameter types.
	 */
	public void setId(String id, int state) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setId_76, new Object[] { id,
					new Integer(state) }, 893631669378561486L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the id state alone, boxed into an Integer.
	 */
	public void setIdState(int state) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setIdState_77,
					new Object[] { new Integer(state) }, -579420811810356063L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an AssociationList as the single argument; the handle was resolved with that exact
	 * class.
	 */
	public void setMdObjectAssociation(AssociationList list)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_setMdObjectAssociation_78,
					new Object[] { list }, -2897726356583145327L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument setMetadataCreated; the String is forwarded as is.
	 */
	public void setMetadataCreated(String created) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setMetadataCreated_79,
					new Object[] { created }, -4003249916051804578L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends created and the boxed state, matching String then int in
	 * $method_setMetadataCreated_80.
	 */
	public void setMetadataCreated(String created, int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_setMetadataCreated_80, new Object[] {
					created, new Integer(state) }, 1772433398526984148L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the metadataCreated state, boxed into an Integer.
	 */
	public void setMetadataCreatedState(int state) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setMetadataCreatedState_81,
					new Object[] { new Integer(state) }, -301080107281414592L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument setMetadataUpdated through handle 82.
	 */
	public void setMetadataUpdated(String updated) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setMetadataUpdated_82,
					new Object[] { updated }, 2807225722906535807L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends updated and the boxed state in that order through handle 83.
	 */
	public void setMetadataUpdated(String updated, int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_setMetadataUpdated_83, new Object[] {
					updated, new Integer(state) }, 6405714252253613342L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the metadataUpdated state alone, boxed into an Integer.
	 */
	public void setMetadataUpdatedState(int state) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setMetadataUpdatedState_84,
					new Object[] { new Integer(state) }, 5192706451433099556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument setName through handle 85.
	 */
	public void setName(String name) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setName_85,
					new Object[] { name }, 1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends name then the boxed state, matching the String and int types of handle 86.
	 */
	public void setName(String name, int state) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setName_86, new Object[] { name,
					new Integer(state) }, -2345526860782089268L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the name state, boxed into an Integer.
	 */
	public void setNameState(int state) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setNameState_87,
					new Object[] { new Integer(state) }, 8108437519974794226L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the MdStore argument; getObjectStore above reads it back as a separate call.
	 */
	public void setObjectStore(MdStore store) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setObjectStore_88,
					new Object[] { store }, -8194725514777797347L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the overall state boxed into an Integer; for example, setState(0) sends [0].
	 */
	public void setState(int state) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setState_89,
					new Object[] { new Integer(state) }, -2106430383632207935L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Argument order matters: origObjId goes first and objId second, and both are typed String, so
	 * swapping them would not be caught by any type check.
	 */
	public void updateAssnsIds(String origObjId, String objId)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_updateAssnsIds_90, new Object[] {
					origObjId, objId }, -8346207150197553099L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBaseXML and declares MdException, which is rethrown unchanged; the call
	 * returns void.
	 */
	public void updateMetadataAll() throws MdException, RemoteException {
		try {
			this.ref.invoke(this, $method_updateMetadataAll_91, null,
					-1876142820724600706L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	static {
		// Runs once, while the class initializes and before any stub can be used; each lookup
		// names the interface that declares the method and its exact parameter classes, because
		// getMethod matches parameter types exactly.
		try {
			// The ternary reuses a cached Class when it is present, and otherwise resolves and
			// stores it in one expression; both mdObjectBaseClass and cMetadataClass are filled on
			// this first line.
			$method_addElementToChangeList_0 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("addElementToChangeList",
							new Class[] {
									(cMetadataClass != null ? cMetadataClass
											: (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))) });
			// Looked up on MdObjectBaseUtil, so changing this method's signature there without
			// changing the Class array here makes getMethod fail.
			$method_addMdObjectListener_1 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("addMdObjectListener", new Class[] { mdObjectListenerClass != null ? mdObjectListenerClass
							: (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")) });
			// An empty Class array selects the parameterless overload.
			$method_clearChangeList_2 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("clearChangeList", new Class[0]);
			// stringClass is resolved by the first ternary, so the second one reads the cached
			// value; both entries name String because closeUpdateMetadataXML takes two strings.
			$method_closeUpdateMetadataXML_3 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("closeUpdateMetadataXML", new Class[] {
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_createEmptyXML_4 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createEmptyXML", new Class[0]);
			// Boolean.TYPE stands for primitive boolean, so getMethod finds the overload declared
			// with boolean parameters and not one declared with Boolean.
			$method_createObjectRefreshXML_5 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createObjectRefreshXML", new Class[] {
							cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")),
							Boolean.TYPE, Boolean.TYPE });
			$method_createObjectXML_6 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createObjectXML", new Class[] { cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")) });
			// Same name as handle 6, told apart only by the extra Boolean.TYPE entry.
			$method_createObjectXML_7 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createObjectXML", new Class[] {
							cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")),
							Boolean.TYPE });
			$method_createUpdateAssociationXML_8 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createUpdateAssociationXML", new Class[0]);
			// StringBuffer is resolved by name on first use and cached in stringBufferClass.
			$method_createUpdateAssociationXML_9 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createUpdateAssociationXML", new Class[] {
							cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")),
							stringBufferClass != null ? stringBufferClass
									: (stringBufferClass = classForName("java.lang.StringBuffer")) });
			$method_createUpdateSimpleXML_10 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createUpdateSimpleXML", new Class[0]);
			$method_delete_11 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("delete", new Class[0]);
			$method_dispose_12 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("dispose", new Class[0]);
			$method_doCreateUpdateXML_13 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("doCreateUpdateXML", new Class[] { cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")) });
			$method_fireMdObjectModified_14 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("fireMdObjectModified", new Class[] { mdEventClass != null ? mdEventClass
									: (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent")) });
			$method_getAssociatedObjects_15 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssociatedObjects", new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_getAssociatedObjects_16 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssociatedObjects", new Class[] {
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			// The five entries must follow the declared parameter order exactly; Boolean.TYPE in
			// the third slot matches the primitive skipCache.
			$method_getAssociatedObjects_17 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssociatedObjects", new Class[] {
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							Boolean.TYPE,
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")) });
			$method_getAssociationNames_18 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssociationNames", new Class[0]);
			$method_getAssocs_19 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssocs", new Class[0]);
			$method_getAssocsWA_20 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssocsWA", new Class[0]);
			$method_getAttributeNames_21 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAttributeNames", new Class[0]);
			$method_getAttrs_22 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAttrs", new Class[0]);
			$method_getAttrsStates_23 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAttrsStates", new Class[0]);
			$method_getCMetadataType_24 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getCMetadataType", new Class[0]);
			$method_getChangeList_25 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getChangeList", new Class[0]);
			$method_getChangeManagementState_26 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getChangeManagementState", new Class[0]);
			$method_getChgMgtExternalIdentityImportType_27 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getChgMgtExternalIdentityImportType",
							new Class[0]);
			$method_getClientSideOnlyObject_28 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getClientSideOnlyObject", new Class[0]);
			$method_getDesc_29 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getDesc", new Class[0]);
			$method_getDescMaxLength_30 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getDescMaxLength", new Class[0]);
			$method_getDescState_31 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getDescState", new Class[0]);
			$method_getFQID_32 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getFQID", new Class[0]);
			$method_getId_33 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getId", new Class[0]);
			$method_getIdState_34 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getIdState", new Class[0]);
			$method_getMdObjectAssociation_35 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getMdObjectAssociation", new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_getMetadataCreated_36 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataCreated", new Class[0]);
			$method_getMetadataCreatedState_37 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataCreatedState", new Class[0]);
			$method_getMetadataUpdated_38 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataUpdated", new Class[0]);
			$method_getMetadataUpdatedState_39 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataUpdatedState", new Class[0]);
			$method_getName_40 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getName", new Class[0]);
			$method_getNameMaxLength_41 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getNameMaxLength", new Class[0]);
			$method_getNameState_42 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getNameState", new Class[0]);
			$method_getObjectStore_43 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getObjectStore", new Class[0]);
			$method_getPopulatedAssocs_44 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getPopulatedAssocs", new Class[0]);
			$method_getPredAssociations_45 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getPredAssociations", new Class[0]);
			$method_getRepositoryID_46 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getRepositoryID", new Class[0]);
			$method_getRequiredAssociations_47 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getRequiredAssociations", new Class[0]);
			$method_getState_48 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getState", new Class[0]);
			$method_getUpdateSimpleSubstring_49 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("getUpdateSimpleSubstring", new Class[0]);
			$method_getUpdatedAttrs_50 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getUpdatedAttrs", new Class[0]);
			$method_getViewList_51 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getViewList", new Class[0]);
			$method_initializePredObjects_52 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("initializePredObjects", new Class[0]);
			$method_initializeRequiredObjects_53 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("initializeRequiredObjects", new Class[0]);
			$method_isAssociationRequired_54 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("isAssociationRequired", new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_isCheckedOut_55 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("isCheckedOut", new Class[0]);
			$method_isLocked_56 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("isLocked", new Class[0]);
			$method_isNewObject_57 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("isNewObject", new Class[0]);
			$method_isPredAssociation_58 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("isPredAssociation", new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_objectModified_59 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("objectModified", new Class[0]);
			$method_removeElementFromChangeList_60 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("removeElementFromChangeList", new Class[] { cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")) });
			$method_removeMdObjectListener_61 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("removeMdObjectListener", new Class[] { mdObjectListenerClass != null ? mdObjectListenerClass
									: (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")) });
			$method_resetObject_62 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("resetObject", new Class[0]);
			// Integer.TYPE matches a primitive int parameter.
			$method_resetState_63 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("resetState", new Class[] { Integer.TYPE });
			$method_resetStates_64 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("resetStates", new Class[0]);
			$method_setAttrs_65 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("setAttrs", new Class[] { mapClass != null ? mapClass
									: (mapClass = classForName("java.util.Map")) });
			$method_setCMetadataType_66 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setCMetadataType", new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_setChangeManagementTargetRepository_67 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("setChangeManagementTargetRepository", new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_setChgMgtExternalIdentityImportType_68 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("setChgMgtExternalIdentityImportType",
							new Class[] { Integer.TYPE });
			// java.lang.Object is resolved by name like the other types and cached in objectClass.
			$method_setClientSideOnlyObject_69 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("setClientSideOnlyObject", new Class[] { objectClass != null ? objectClass
									: (objectClass = classForName("java.lang.Object")) });
			$method_setDesc_70 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setDesc", new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_setDesc_71 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setDesc", new Class[] {
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							Integer.TYPE });
			$method_setDescState_72 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setDescState", new Class[] { Integer.TYPE });
			$method_setFQID_73 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setFQID", new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_setFQID_74 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setFQID", new Class[] {
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							Integer.TYPE });
			$method_setId_75 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setId", new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_setId_76 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setId", new Class[] {
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							Integer.TYPE });
			$method_setIdState_77 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setIdState", new Class[] { Integer.TYPE });
			$method_setMdObjectAssociation_78 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("setMdObjectAssociation", new Class[] { associationListClass != null ? associationListClass
									: (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList")) });
			$method_setMetadataCreated_79 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setMetadataCreated", new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_setMetadataCreated_80 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setMetadataCreated", new Class[] {
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							Integer.TYPE });
			$method_setMetadataCreatedState_81 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setMetadataCreatedState",
							new Class[] { Integer.TYPE });
			$method_setMetadataUpdated_82 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setMetadataUpdated",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_setMetadataUpdated_83 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setMetadataUpdated", new Class[] {
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							Integer.TYPE });
			$method_setMetadataUpdatedState_84 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setMetadataUpdatedState",
							new Class[] { Integer.TYPE });
			$method_setName_85 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setName",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")) });
			$method_setName_86 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setName", new Class[] {
							stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String")),
							Integer.TYPE });
			$method_setNameState_87 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setNameState", new Class[] { Integer.TYPE });
			$method_setObjectStore_88 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setObjectStore", new Class[] { mdStoreClass != null ? mdStoreClass
									: (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore")) });
			$method_setState_89 = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setState", new Class[] { Integer.TYPE });
			$method_updateAssnsIds_90 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("updateAssnsIds",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = classForName("java.lang.String")),
									stringClass != null ? stringClass
											: (stringClass = classForName("java.lang.String")) });
			// Last lookup, on MdObjectBaseXML; once it succeeds every handle is set.
			$method_updateMetadataAll_91 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("updateMetadataAll", new Class[0]);
		} catch (NoSuchMethodException e) {
			// Any missing method turns into NoSuchMethodError; being an Error it aborts class
			// initialization, so no stub of this class can be created afterwards.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
}
