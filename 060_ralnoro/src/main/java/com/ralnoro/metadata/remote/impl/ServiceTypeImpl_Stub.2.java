package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceType;

import java.rmi.Remote;

/**
 * Client-side proxy for a remote ServiceType. It holds nothing but the remote reference inherited
 * from RemoteStub. Every method forwards its arguments through that reference, so any call can
 * fail with RemoteException even when the remote method itself cannot.
 */
public final class ServiceTypeImpl_Stub extends java.rmi.server.RemoteStub implements ServiceType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {
	/**
	 * Each field names the interface method that is passed to invoke. The trailing number only
	 * keeps overloads apart, so createObjectXML_6 must stay bound to the one-argument form and
	 * createObjectXML_7 to the two-argument form.
	 */
	private static java.lang.reflect.Method $method_addElementToChangeList_0;
	private static java.lang.reflect.Method $method_addMdObjectListener_1;
	private static java.lang.reflect.Method $method_clearChangeList_2;
	private static java.lang.reflect.Method $method_closeUpdateMetadataXML_3;
	private static java.lang.reflect.Method $method_createEmptyXML_4;
	private static java.lang.reflect.Method $method_createObjectRefreshXML_5;
	private static java.lang.reflect.Method $method_createObjectXML_6;
	private static java.lang.reflect.Method $method_createObjectXML_7;
	private static java.lang.reflect.Method $method_createUpdateAssociationXML_8;
	private static java.lang.reflect.Method $method_createUpdateAssociationXML_9;
	private static java.lang.reflect.Method $method_createUpdateSimpleXML_10;
	private static java.lang.reflect.Method $method_delete_11;
	private static java.lang.reflect.Method $method_dispose_12;
	private static java.lang.reflect.Method $method_doCreateUpdateXML_13;
	private static java.lang.reflect.Method $method_fireMdObjectModified_14;
	private static java.lang.reflect.Method $method_getAccessControls_15;
	private static java.lang.reflect.Method $method_getAccessControls_16;
	private static java.lang.reflect.Method $method_getAssociatedObjects_17;
	private static java.lang.reflect.Method $method_getAssociatedObjects_18;
	private static java.lang.reflect.Method $method_getAssociatedObjects_19;
	private static java.lang.reflect.Method $method_getAssocs_20;
	private static java.lang.reflect.Method $method_getAssocsWA_21;
	private static java.lang.reflect.Method $method_getAttrs_22;
	private static java.lang.reflect.Method $method_getAttrsStates_23;
	private static java.lang.reflect.Method $method_getCMetadataType_24;
	private static java.lang.reflect.Method $method_getChangeList_25;
	private static java.lang.reflect.Method $method_getChangeManagementState_26;
	private static java.lang.reflect.Method $method_getChangeState_27;
	private static java.lang.reflect.Method $method_getChangeStateMaxLength_28;
	private static java.lang.reflect.Method $method_getChangeStateState_29;
	private static java.lang.reflect.Method $method_getChanges_30;
	private static java.lang.reflect.Method $method_getChanges_31;
	private static java.lang.reflect.Method $method_getChgMgtExternalIdentityImportType_32;
	private static java.lang.reflect.Method $method_getClassIdentifier_33;
	private static java.lang.reflect.Method $method_getClassIdentifierMaxLength_34;
	private static java.lang.reflect.Method $method_getClassIdentifierState_35;
	private static java.lang.reflect.Method $method_getClientSideOnlyObject_36;
	private static java.lang.reflect.Method $method_getDeployedComponents_37;
	private static java.lang.reflect.Method $method_getDeployedComponents_38;
	private static java.lang.reflect.Method $method_getDesc_39;
	private static java.lang.reflect.Method $method_getDescState_40;
	private static java.lang.reflect.Method $method_getDocuments_41;

	/**
	 * RemoteStub stores this reference in the inherited field ref, which every method below uses.
	 * A null reference makes each later call fail with NullPointerException, which the
	 * RuntimeException branch rethrows unchanged.
	 */
	public ServiceTypeImpl_Stub(java.rmi.server.RemoteRef ref) {
		super(ref);
	}

	@Override
	public void addElementToChangeList(com.ralnoro.metadata.remote.CMetadata p0) throws java.rmi.RemoteException {
		try {
			// The long literal is the hash of the method signature, which the server side uses to
			// choose the method to run. It must stay paired with its Method field. If a signature
			// in the interface changes and the hash does not, the call is rejected at run time,
			// not at compile time.
			ref.invoke(this, $method_addElementToChangeList_0, new java.lang.Object[] {p0}, 1550051858179261261L);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			// invoke is declared to throw Exception. Any checked exception this method does not
			// list is therefore wrapped in UnexpectedException, a RemoteException subclass, so
			// callers only ever see what the throws clause promises.
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public void addMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener p0) throws java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addMdObjectListener_1, new java.lang.Object[] {p0}, 5678864454961963011L);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	// Loads a class by name, turning a missing class into an error.
	static java.lang.Class class$(java.lang.String className) {
		try {
			// Class.forName with one argument resolves through the class loader of this stub's
			// class, not the thread's context loader.
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			// Only the message is carried over. The ClassNotFoundException is not attached as a
			// cause, so its stack trace is lost.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	public void clearChangeList() throws java.rmi.RemoteException {
		try {
			// Methods without parameters pass null instead of an empty array as the argument list.
			ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String closeUpdateMetadataXML(java.lang.String p0, java.lang.String p1) throws java.rmi.RemoteException {
		try {
			// The result arrives as a plain Object and is cast to the declared return type. A
			// result of any other type fails with ClassCastException, which leaves through the
			// RuntimeException branch rather than being wrapped.
			java.lang.Object $result = ref.invoke(this, $method_closeUpdateMetadataXML_3, new java.lang.Object[] {p0, p1}, -4746782254993505076L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String createEmptyXML() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String createObjectRefreshXML(com.ralnoro.metadata.remote.CMetadata p0, boolean p1, boolean p2) throws java.rmi.RemoteException {
		try {
			// invoke takes an Object array, so primitive arguments are boxed first. The array
			// order is the order the remote method receives them: p0, then p1, then p2.
			java.lang.Object $result = ref.invoke(this, $method_createObjectRefreshXML_5, new java.lang.Object[] {p0, new java.lang.Boolean(p1), new java.lang.Boolean(p2)}, 8030438456205959657L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String createObjectXML(com.ralnoro.metadata.remote.CMetadata p0) throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_createObjectXML_6, new java.lang.Object[] {p0}, 5532605910666027453L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String createObjectXML(com.ralnoro.metadata.remote.CMetadata p0, boolean p1) throws java.rmi.RemoteException {
		try {
			// This is the second createObjectXML overload. It has its own Method field and hash,
			// so its two arguments never reach the one-argument form even though both return a
			// String.
			java.lang.Object $result = ref.invoke(this, $method_createObjectXML_7, new java.lang.Object[] {p0, new java.lang.Boolean(p1)}, -7842320276015895812L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String createUpdateAssociationXML() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String createUpdateAssociationXML(com.ralnoro.metadata.remote.CMetadata p0, java.lang.StringBuffer p1) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			// The CMetadata and StringBuffer arguments travel in the same array in that order.
			// MdException from the remote side is kept distinct from transport failures.
			java.lang.Object $result = ref.invoke(this, $method_createUpdateAssociationXML_9, new java.lang.Object[] {p0, p1}, 6168881615796606129L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String createUpdateSimpleXML() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public boolean delete() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
			// Primitive results come back boxed. A null result throws NullPointerException on
			// unboxing, and the RuntimeException branch rethrows it as-is.
			return (((java.lang.Boolean)$result)).booleanValue();
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public void dispose() throws java.rmi.RemoteException {
		try {
			// Whatever invoke returns is discarded for a void method, but failures still surface
			// through the branches below.
			ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String doCreateUpdateXML(com.ralnoro.metadata.remote.CMetadata p0) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_doCreateUpdateXML_13, new java.lang.Object[] {p0}, -4089285687189669208L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public void fireMdObjectModified(com.ralnoro.metadata.remote.MdEvent p0) throws java.rmi.RemoteException {
		try {
			// The event object is sent as an ordinary argument. Nothing is returned, so only
			// failures reach the caller.
			ref.invoke(this, $method_fireMdObjectModified_14, new java.lang.Object[] {p0}, -7013729365759076223L);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public com.ralnoro.metadata.remote.AssociationList getAccessControls() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getAccessControls_15, null, -6078985048711939495L);
			return ((com.ralnoro.metadata.remote.AssociationList)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public com.ralnoro.metadata.remote.AssociationList getAccessControls(boolean p0) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			// The single boolean is boxed so it can travel in the argument array.
			java.lang.Object $result = ref.invoke(this, $method_getAccessControls_16, new java.lang.Object[] {new java.lang.Boolean(p0)}, -2044082381187949744L);
			return ((com.ralnoro.metadata.remote.AssociationList)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String p0) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			// The one-argument getAssociatedObjects passes only the string. The two-argument and
			// five-argument forms each carry their own hash, so adding a parameter means a new
			// field and a new hash, not an edit to this one.
			java.lang.Object $result = ref.invoke(this, $method_getAssociatedObjects_17, new java.lang.Object[] {p0}, -2117556732166739133L);
			return ((com.ralnoro.metadata.remote.AssociationList)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String p0, java.lang.String p1) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getAssociatedObjects_18, new java.lang.Object[] {p0, p1}, -3197642157781126939L);
			return ((com.ralnoro.metadata.remote.AssociationList)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String p0, java.lang.String p1, boolean p2, java.lang.String p3, com.ralnoro.metadata.remote.CMetadata p4) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			// Five arguments go out in declaration order, with p2 boxed in place. Reordering the
			// array would hand values to the wrong remote parameters without any compile-time
			// error.
			java.lang.Object $result = ref.invoke(this, $method_getAssociatedObjects_19, new java.lang.Object[] {p0, p1, new java.lang.Boolean(p2), p3, p4}, 4457518404354425938L);
			return ((com.ralnoro.metadata.remote.AssociationList)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.util.Map getAssocs() throws java.rmi.RemoteException {
		try {
			// The Map is raw, so callers get no element types and must cast keys and values
			// themselves.
			java.lang.Object $result = ref.invoke(this, $method_getAssocs_20, null, 2392936847184099905L);
			return ((java.util.Map)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.util.Map getAssocsWA() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getAssocsWA_21, null, 6968814354579400706L);
			return ((java.util.Map)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.util.Map getAttrs() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getAttrs_22, null, 8142861199929692909L);
			return ((java.util.Map)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.util.Map getAttrsStates() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getAttrsStates_23, null, 2297842177779538392L);
			return ((java.util.Map)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String getCMetadataType() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getCMetadataType_24, null, 6163895696608770215L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.util.Vector getChangeList() throws java.rmi.RemoteException {
		try {
			// Vector is returned raw as well, so element types are unchecked until callers cast
			// them.
			java.lang.Object $result = ref.invoke(this, $method_getChangeList_25, null, -4147826961510871101L);
			return ((java.util.Vector)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public int getChangeManagementState() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getChangeManagementState_26, null, 5242063007152336519L);
			// The remote int comes back as an Integer and is unboxed here. A null result would
			// raise NullPointerException at this line.
			return (((java.lang.Integer)$result)).intValue();
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String getChangeState() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getChangeState_27, null, 570029318228387576L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public int getChangeStateMaxLength() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getChangeStateMaxLength_28, null, 5050263655183665408L);
			return (((java.lang.Integer)$result)).intValue();
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public int getChangeStateState() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getChangeStateState_29, null, 1767205342568223797L);
			return (((java.lang.Integer)$result)).intValue();
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public com.ralnoro.metadata.remote.AssociationList getChanges() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getChanges_30, null, 5330931497985161882L);
			return ((com.ralnoro.metadata.remote.AssociationList)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public com.ralnoro.metadata.remote.AssociationList getChanges(boolean p0) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			// The boolean selects between the two getChanges forms on the remote side. This
			// overload has its own hash, separate from the no-argument getChanges.
			java.lang.Object $result = ref.invoke(this, $method_getChanges_31, new java.lang.Object[] {new java.lang.Boolean(p0)}, 5077329296518535524L);
			return ((com.ralnoro.metadata.remote.AssociationList)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public int getChgMgtExternalIdentityImportType() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_32, null, 8834767869111251025L);
			return (((java.lang.Integer)$result)).intValue();
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String getClassIdentifier() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getClassIdentifier_33, null, 2381119033144444742L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public int getClassIdentifierMaxLength() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getClassIdentifierMaxLength_34, null, -5538627396480424853L);
			return (((java.lang.Integer)$result)).intValue();
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public int getClassIdentifierState() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getClassIdentifierState_35, null, -1734229207320975586L);
			return (((java.lang.Integer)$result)).intValue();
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.Object getClientSideOnlyObject() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getClientSideOnlyObject_36, null, 8813689706677191849L);
			// No cast is applied here, so whatever type the remote side sends back reaches the
			// caller unchanged.
			return ($result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public com.ralnoro.metadata.remote.AssociationList getDeployedComponents() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getDeployedComponents_37, null, 4433920467763758256L);
			return ((com.ralnoro.metadata.remote.AssociationList)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public com.ralnoro.metadata.remote.AssociationList getDeployedComponents(boolean p0) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			// The boolean overload of getDeployedComponents is dispatched through its own field
			// and hash, apart from the no-argument form above.
			java.lang.Object $result = ref.invoke(this, $method_getDeployedComponents_38, new java.lang.Object[] {new java.lang.Boolean(p0)}, -8432484589372430855L);
			return ((com.ralnoro.metadata.remote.AssociationList)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public java.lang.String getDesc() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getDesc_39, null, 1984666277108958352L);
			return ((java.lang.String)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public int getDescState() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getDescState_40, null, -9060511088702895929L);
			return (((java.lang.Integer)$result)).intValue();
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	@Override
	public com.ralnoro.metadata.remote.AssociationList getDocuments() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getDocuments_41, null, 5044426459177504444L);
			return ((com.ralnoro.metadata.remote.AssociationList)$result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

}
