/*
 * Forwards calls on a TestRoot remote object through a RemoteRef, so a caller can use the
 * TestRoot, CMetadata, MdObjectBase, MdObjectBaseUtil and MdObjectBaseXML interfaces as if the
 * object were local. Each interface method does the same thing. It packs its arguments into an
 * Object array, boxing primitives, and passes that array to RemoteRef.invoke together with a
 * reflective Method handle and a long method hash. It then casts or unboxes the reply to its
 * declared return type. The static initializer fills every Method handle once, when the class
 * initializes, by using loadClass and a set of lazily filled Class caches declared at the end of
 * the class. Exceptions are handled the same way in every forwarding method: runtime exceptions
 * and RemoteException pass through, MdException passes through where it is declared, and any other
 * checked exception is wrapped in UnexpectedException.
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
import com.ralnoro.metadata.remote.TestRoot;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

public final class TestRootImpl_Stub extends RemoteStub implements TestRoot,
		CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {
	/**
	 * RemoteStub is Serializable, so a stub instance can be written to and read from an object
	 * stream. This fixed version number lets a reader refuse a stream whose class layout does not
	 * match, instead of relying on a computed default that changes whenever members are added.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Each $method field holds the reflective handle for one remote operation. The static
	 * initializer resolves it once and every call passes it to RemoteRef.invoke. The numeric
	 * suffix only keeps the fields apart. Overloads such as the createObjectXML pair therefore get
	 * separate fields, and each must stay paired with its own parameter list in the static block
	 * and its own hash in the forwarding method.
	 */
	private static java.lang.reflect.Method $method_addElementToChangeList_0;
	private static java.lang.reflect.Method $method_addMdObjectListener_1;
	private static java.lang.reflect.Method $method_clearChangeList_2;
	private static java.lang.reflect.Method $method_closeUpdateMetadataXML_3;
	private static java.lang.reflect.Method $method_createEmptyXML_4;
	private static java.lang.reflect.Method $method_createObjectRefreshXML_5;
	private static java.lang.reflect.Method $method_createObjectXML_6;
	/**
	 * This handle is the createObjectXML overload that takes an extra boolean. It is resolved
	 * separately from the single-argument variant just above, because getMethod matches on the
	 * exact parameter list.
	 */
	private static java.lang.reflect.Method $method_createObjectXML_7;
	private static java.lang.reflect.Method $method_createUpdateAssociationXML_8;
	private static java.lang.reflect.Method $method_createUpdateAssociationXML_9;
	private static java.lang.reflect.Method $method_createUpdateSimpleXML_10;
	private static java.lang.reflect.Method $method_delete_11;
	private static java.lang.reflect.Method $method_dispose_12;
	private static java.lang.reflect.Method $method_doCreateUpdateXML_13;
	private static java.lang.reflect.Method $method_fireMdObjectModified_14;
	private static java.lang.reflect.Method $method_getAssociatedObjects_15;
	/**
	 * The three getAssociatedObjects handles differ only in parameter count: one String, two
	 * Strings, or the five-argument form ending in a CMetadata. Each forwarding overload must use
	 * the handle with its own shape.
	 */
	private static java.lang.reflect.Method $method_getAssociatedObjects_16;
	private static java.lang.reflect.Method $method_getAssociatedObjects_17;
	private static java.lang.reflect.Method $method_getAssocs_18;
	private static java.lang.reflect.Method $method_getAssocsWA_19;
	private static java.lang.reflect.Method $method_getAttrs_20;
	private static java.lang.reflect.Method $method_getAttrsStates_21;
	private static java.lang.reflect.Method $method_getCMetadataType_22;
	private static java.lang.reflect.Method $method_getChangeList_23;
	private static java.lang.reflect.Method $method_getChangeManagementState_24;
	private static java.lang.reflect.Method $method_getChangeState_25;
	private static java.lang.reflect.Method $method_getChangeStateMaxLength_26;
	private static java.lang.reflect.Method $method_getChangeStateState_27;
	private static java.lang.reflect.Method $method_getChgMgtExternalIdentityImportType_28;
	private static java.lang.reflect.Method $method_getClientSideOnlyObject_29;
	private static java.lang.reflect.Method $method_getDesc_30;
	private static java.lang.reflect.Method $method_getDescState_31;
	private static java.lang.reflect.Method $method_getFQID_32;
	private static java.lang.reflect.Method $method_getId_33;
	private static java.lang.reflect.Method $method_getIdState_34;
	private static java.lang.reflect.Method $method_getLockedBy_35;
	private static java.lang.reflect.Method $method_getLockedByMaxLength_36;
	private static java.lang.reflect.Method $method_getLockedByState_37;
	private static java.lang.reflect.Method $method_getMdObjectAssociation_38;
	private static java.lang.reflect.Method $method_getMetadataCreated_39;
	private static java.lang.reflect.Method $method_getMetadataCreatedState_40;
	private static java.lang.reflect.Method $method_getMetadataUpdated_41;
	private static java.lang.reflect.Method $method_getMetadataUpdatedState_42;
	private static java.lang.reflect.Method $method_getName_43;
	private static java.lang.reflect.Method $method_getNameState_44;
	private static java.lang.reflect.Method $method_getObjectStore_45;
	private static java.lang.reflect.Method $method_getPredAssociations_46;
	private static java.lang.reflect.Method $method_getRepositoryID_47;
	private static java.lang.reflect.Method $method_getRequiredAssociations_48;
	private static java.lang.reflect.Method $method_getState_49;
	private static java.lang.reflect.Method $method_getTestBoolean_50;
	private static java.lang.reflect.Method $method_getTestBooleanState_51;
	private static java.lang.reflect.Method $method_getTestDate_52;
	private static java.lang.reflect.Method $method_getTestDateState_53;
	private static java.lang.reflect.Method $method_getTestDateTime_54;
	private static java.lang.reflect.Method $method_getTestDateTimeState_55;
	private static java.lang.reflect.Method $method_getTestDouble_56;
	private static java.lang.reflect.Method $method_getTestDoubleState_57;
	/**
	 * setChangeState has two overloads, taking (String) and (String, int). The wrapper with the
	 * extra int must use the second handle and the hash that belongs to it, or the receiving side
	 * would be asked for the wrong method.
	 */
	private static java.lang.reflect.Method $method_getTestInteger_58;
	private static java.lang.reflect.Method $method_getTestIntegerState_59;
	private static java.lang.reflect.Method $method_getTestLongString_60;
	private static java.lang.reflect.Method $method_getTestLongStringMaxLength_61;
	private static java.lang.reflect.Method $method_getTestLongStringState_62;
	/**
	 * setDesc follows the same value and value-plus-state overload pattern as the other attribute
	 * setters. The two handles are kept apart by the trailing int parameter.
	 */
	private static java.lang.reflect.Method $method_getTestString_63;
	private static java.lang.reflect.Method $method_getTestStringMaxLength_64;
	private static java.lang.reflect.Method $method_getTestStringState_65;
	private static java.lang.reflect.Method $method_getTestTime_66;
	private static java.lang.reflect.Method $method_getTestTimeState_67;
	private static java.lang.reflect.Method $method_getUpdateSimpleSubstring_68;
	private static java.lang.reflect.Method $method_getViewList_69;
	private static java.lang.reflect.Method $method_initializePredObjects_70;
	private static java.lang.reflect.Method $method_initializeRequiredObjects_71;
	private static java.lang.reflect.Method $method_isAssociationRequired_72;
	private static java.lang.reflect.Method $method_isCheckedOut_73;
	private static java.lang.reflect.Method $method_isLocked_74;
	private static java.lang.reflect.Method $method_isNewObject_75;
	private static java.lang.reflect.Method $method_isPredAssociation_76;
	private static java.lang.reflect.Method $method_objectModified_77;
	private static java.lang.reflect.Method $method_removeElementFromChangeList_78;
	private static java.lang.reflect.Method $method_removeMdObjectListener_79;
	private static java.lang.reflect.Method $method_resetObject_80;
	private static java.lang.reflect.Method $method_resetState_81;
	private static java.lang.reflect.Method $method_resetStates_82;
	private static java.lang.reflect.Method $method_setAttrs_83;
	private static java.lang.reflect.Method $method_setCMetadataType_84;
	private static java.lang.reflect.Method $method_setChangeManagementTargetRepository_85;
	/**
	 * The four setTestBoolean handles take (int), (int, int), (String) and (String, int)
	 * respectively. Each forwarding overload names the handle whose parameter types match its own
	 * signature.
	 */
	private static java.lang.reflect.Method $method_setChangeState_86;
	private static java.lang.reflect.Method $method_setChangeState_87;
	private static java.lang.reflect.Method $method_setChangeStateState_88;
	private static java.lang.reflect.Method $method_setChgMgtExternalIdentityImportType_89;
	private static java.lang.reflect.Method $method_setClientSideOnlyObject_90;
	/**
	 * The setTestDate family takes a double or a String value, each optionally followed by an int
	 * state, which gives four distinct handles. The numeric ones are looked up with Double.TYPE.
	 */
	private static java.lang.reflect.Method $method_setDesc_91;
	private static java.lang.reflect.Method $method_setDesc_92;
	private static java.lang.reflect.Method $method_setDescState_93;
	private static java.lang.reflect.Method $method_setFQID_94;
	private static java.lang.reflect.Method $method_setFQID_95;
	/**
	 * The setTestDateTime handles mirror the setTestDate layout: (double), (double, int), (String)
	 * and (String, int).
	 */
	private static java.lang.reflect.Method $method_setId_96;
	private static java.lang.reflect.Method $method_setId_97;
	private static java.lang.reflect.Method $method_setIdState_98;
	private static java.lang.reflect.Method $method_setLockedBy_99;
	private static java.lang.reflect.Method $method_setLockedBy_100;
	/**
	 * The setTestDouble handles accept either a primitive double or a String value. The String
	 * form leaves any conversion to the receiving object.
	 */
	private static java.lang.reflect.Method $method_setLockedByState_101;
	private static java.lang.reflect.Method $method_setMdObjectAssociation_102;
	private static java.lang.reflect.Method $method_setMetadataCreated_103;
	private static java.lang.reflect.Method $method_setMetadataCreated_104;
	private static java.lang.reflect.Method $method_setMetadataCreatedState_105;
	/**
	 * The setTestInteger handles use Integer.TYPE for the value in the numeric overloads, so the
	 * matching wrappers box the value with new Integer before sending it.
	 */
	private static java.lang.reflect.Method $method_setMetadataUpdated_106;
	private static java.lang.reflect.Method $method_setMetadataUpdated_107;
	private static java.lang.reflect.Method $method_setMetadataUpdatedState_108;
	private static java.lang.reflect.Method $method_setName_109;
	private static java.lang.reflect.Method $method_setName_110;
	private static java.lang.reflect.Method $method_setNameState_111;
	private static java.lang.reflect.Method $method_setObjectStore_112;
	private static java.lang.reflect.Method $method_setState_113;
	private static java.lang.reflect.Method $method_setTestBoolean_114;
	private static java.lang.reflect.Method $method_setTestBoolean_115;
	private static java.lang.reflect.Method $method_setTestBoolean_116;
	/**
	 * The setTestTime handles complete the set of four-way overloads: (double), (double, int),
	 * (String) and (String, int).
	 */
	private static java.lang.reflect.Method $method_setTestBoolean_117;
	private static java.lang.reflect.Method $method_setTestBooleanState_118;
	private static java.lang.reflect.Method $method_setTestDate_119;
	private static java.lang.reflect.Method $method_setTestDate_120;
	private static java.lang.reflect.Method $method_setTestDate_121;
	private static java.lang.reflect.Method $method_setTestDate_122;
	private static java.lang.reflect.Method $method_setTestDateState_123;
	private static java.lang.reflect.Method $method_setTestDateTime_124;
	private static java.lang.reflect.Method $method_setTestDateTime_125;
	private static java.lang.reflect.Method $method_setTestDateTime_126;
	private static java.lang.reflect.Method $method_setTestDateTime_127;
	private static java.lang.reflect.Method $method_setTestDateTimeState_128;
	private static java.lang.reflect.Method $method_setTestDouble_129;
	private static java.lang.reflect.Method $method_setTestDouble_130;
	private static java.lang.reflect.Method $method_setTestDouble_131;
	private static java.lang.reflect.Method $method_setTestDouble_132;
	private static java.lang.reflect.Method $method_setTestDoubleState_133;
	private static java.lang.reflect.Method $method_setTestInteger_134;
	private static java.lang.reflect.Method $method_setTestInteger_135;
	private static java.lang.reflect.Method $method_setTestInteger_136;
	private static java.lang.reflect.Method $method_setTestInteger_137;
	private static java.lang.reflect.Method $method_setTestIntegerState_138;
	private static java.lang.reflect.Method $method_setTestLongString_139;
	private static java.lang.reflect.Method $method_setTestLongString_140;
	private static java.lang.reflect.Method $method_setTestLongStringState_141;
	private static java.lang.reflect.Method $method_setTestString_142;
	private static java.lang.reflect.Method $method_setTestString_143;
	private static java.lang.reflect.Method $method_setTestStringState_144;
	private static java.lang.reflect.Method $method_setTestTime_145;
	private static java.lang.reflect.Method $method_setTestTime_146;
	private static java.lang.reflect.Method $method_setTestTime_147;
	private static java.lang.reflect.Method $method_setTestTime_148;
	private static java.lang.reflect.Method $method_setTestTimeState_149;
	private static java.lang.reflect.Method $method_updateAssnsIds_150;
	private static java.lang.reflect.Method $method_updateMetadataAll_151;

	/**
	 * The superclass stores the RemoteRef. Every forwarding method reads it back through the
	 * inherited ref field. The stub keeps no other per-instance state, so its behaviour comes
	 * entirely from that reference and the static Method handles.
	 */
	public TestRootImpl_Stub(final RemoteRef ref) {
		super(ref);
	}

	/**
	 * Forwards to the MdObjectBase operation whose handle was resolved with a single CMetadata
	 * parameter. The element is the only entry in the argument array. The operation is void, so
	 * whatever invoke returns is ignored.
	 */
	public void addElementToChangeList(final CMetadata element)
			throws RemoteException {
		try {
			// The last argument is the method hash that RemoteRef.invoke expects next to the
			// Method. It must stay paired with this particular handle, because the receiving side
			// uses it to pick the operation.
			this.ref.invoke(this, TestRootImpl_Stub.$method_addElementToChangeList_0,
					new Object[] {element}, 1550051858179261261L);
		} catch (final RuntimeException e) {
			// Unchecked exceptions raised while calling, or rethrown by invoke from the remote
			// side, pass through unchanged. This clause has to come before the general Exception
			// clause, or those exceptions would be wrapped.
			throw e;
		} catch (final RemoteException e) {
			// The method declares RemoteException, so transport failures and remote
			// RemoteExceptions reach the caller as they are.
			throw e;
		} catch (final Exception e) {
			// invoke is declared to throw Exception. Any other checked exception, which this
			// method does not declare, is wrapped in UnexpectedException. That class is itself a
			// RemoteException, so the method's throws clause stays accurate.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved against MdObjectBaseUtil with a MdObjectListener parameter. The listener is the
	 * only argument and nothing is returned, so the caller learns of a failure only through an
	 * exception.
	 */
	public void addMdObjectListener(final MdObjectListener listener)
			throws RemoteException {
		try {
			// The handle and hash used here belong to addMdObjectListener. removeMdObjectListener
			// has its own pair, even though both take the same parameter type.
			this.ref.invoke(this, TestRootImpl_Stub.$method_addMdObjectListener_1,
					new Object[] {listener}, 5678864454961963011L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Used by the static initializer to fill the Class caches. It resolves names through
	 * Class.forName, which uses the class loader that defined this stub. A ClassNotFoundException
	 * becomes NoClassDefFoundError carrying only the caught exception's message. Because that
	 * error is thrown during class initialization, it aborts initialization and later uses of the
	 * class fail too.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// Runs once when the class initializes, before any forwarding method can run, so every
		// $method field is set before it is read. Each lookup reads a Class cache and, if it is
		// still null, loads the class and stores it in the same expression, so each type is loaded
		// at most once here. The caches are referenced by qualified name because they are declared
		// textually after this block, and Java only allows a forward reference in that form.
		// getMethod searches the named interface and its superinterfaces for a public method with
		// exactly the given parameter types.
		try {
			// addElementToChangeList is looked up on MdObjectBase, not on TestRoot. This first
			// lookup fills both mdObjectBaseClass and cMetadataClass, so later entries find them
			// already cached.
			TestRootImpl_Stub.$method_addElementToChangeList_0 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("addElementToChangeList",
							new Class[] { TestRootImpl_Stub.cMetadataClass != null ? TestRootImpl_Stub.cMetadataClass
									: (TestRootImpl_Stub.cMetadataClass = TestRootImpl_Stub
											.loadClass("com.ralnoro.metadata.remote.CMetadata")) });
			// The first MdObjectBaseUtil lookup loads that interface and the listener type.
			// removeMdObjectListener later reuses both cached classes.
			TestRootImpl_Stub.$method_addMdObjectListener_1 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"addMdObjectListener",
							new Class[] { TestRootImpl_Stub.mdObjectListenerClass != null ? TestRootImpl_Stub.mdObjectListenerClass
									: (TestRootImpl_Stub.mdObjectListenerClass = TestRootImpl_Stub
											.loadClass("com.ralnoro.metadata.remote.MdObjectListener")) });
			// An empty Class array looks up the no-argument form. The forwarding method
			// correspondingly passes null instead of an argument array.
			TestRootImpl_Stub.$method_clearChangeList_2 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("clearChangeList", new Class[0]);
			// The second String parameter reuses stringClass, which the first element of the same
			// array has just filled, because array initializers evaluate left to right.
			TestRootImpl_Stub.$method_closeUpdateMetadataXML_3 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"closeUpdateMetadataXML",
							new Class[] {
									TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
											: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
													.loadClass("java.lang.String")),
									TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
											: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
													.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_createEmptyXML_4 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createEmptyXML", new Class[0]);
			// Primitive parameters are given as Boolean.TYPE, the class object for boolean, not
			// Boolean.class. Using the wrapper class would not match the declared boolean, and
			// getMethod would throw NoSuchMethodException.
			TestRootImpl_Stub.$method_createObjectRefreshXML_5 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"createObjectRefreshXML",
							new Class[] {
									TestRootImpl_Stub.cMetadataClass != null ? TestRootImpl_Stub.cMetadataClass
											: (TestRootImpl_Stub.cMetadataClass = TestRootImpl_Stub
													.loadClass("com.ralnoro.metadata.remote.CMetadata")),
									Boolean.TYPE, Boolean.TYPE });
			TestRootImpl_Stub.$method_createObjectXML_6 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"createObjectXML",
							new Class[] { TestRootImpl_Stub.cMetadataClass != null ? TestRootImpl_Stub.cMetadataClass
									: (TestRootImpl_Stub.cMetadataClass = TestRootImpl_Stub
											.loadClass("com.ralnoro.metadata.remote.CMetadata")) });
			// Only the trailing Boolean.TYPE separates this lookup from the single-CMetadata
			// createObjectXML above. Removing it would silently resolve the other overload.
			TestRootImpl_Stub.$method_createObjectXML_7 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"createObjectXML",
							new Class[] {
									TestRootImpl_Stub.cMetadataClass != null ? TestRootImpl_Stub.cMetadataClass
											: (TestRootImpl_Stub.cMetadataClass = TestRootImpl_Stub
													.loadClass("com.ralnoro.metadata.remote.CMetadata")),
									Boolean.TYPE });
			TestRootImpl_Stub.$method_createUpdateAssociationXML_8 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createUpdateAssociationXML", new Class[0]);
			// StringBuffer is resolved by name like the other types. This is the only lookup that
			// uses stringBufferClass.
			TestRootImpl_Stub.$method_createUpdateAssociationXML_9 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"createUpdateAssociationXML",
							new Class[] {
									TestRootImpl_Stub.cMetadataClass != null ? TestRootImpl_Stub.cMetadataClass
											: (TestRootImpl_Stub.cMetadataClass = TestRootImpl_Stub
													.loadClass("com.ralnoro.metadata.remote.CMetadata")),
									TestRootImpl_Stub.stringBufferClass != null ? TestRootImpl_Stub.stringBufferClass
											: (TestRootImpl_Stub.stringBufferClass = TestRootImpl_Stub
													.loadClass("java.lang.StringBuffer")) });
			TestRootImpl_Stub.$method_createUpdateSimpleXML_10 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createUpdateSimpleXML", new Class[0]);
			TestRootImpl_Stub.$method_delete_11 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("delete", new Class[0]);
			TestRootImpl_Stub.$method_dispose_12 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("dispose", new Class[0]);
			TestRootImpl_Stub.$method_doCreateUpdateXML_13 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"doCreateUpdateXML",
							new Class[] { TestRootImpl_Stub.cMetadataClass != null ? TestRootImpl_Stub.cMetadataClass
									: (TestRootImpl_Stub.cMetadataClass = TestRootImpl_Stub
											.loadClass("com.ralnoro.metadata.remote.CMetadata")) });
			// This is the only lookup that loads MdEvent. If that class is not available,
			// initialization of the whole stub fails, not just this one method.
			TestRootImpl_Stub.$method_fireMdObjectModified_14 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"fireMdObjectModified",
							new Class[] { TestRootImpl_Stub.mdEventClass != null ? TestRootImpl_Stub.mdEventClass
									: (TestRootImpl_Stub.mdEventClass = TestRootImpl_Stub
											.loadClass("com.ralnoro.metadata.remote.MdEvent")) });
			TestRootImpl_Stub.$method_getAssociatedObjects_15 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"getAssociatedObjects",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_getAssociatedObjects_16 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"getAssociatedObjects",
							new Class[] {
									TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
											: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
													.loadClass("java.lang.String")),
									TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
											: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
													.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_getAssociatedObjects_17 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"getAssociatedObjects",
							new Class[] {
									TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
											: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
													.loadClass("java.lang.String")),
									TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
											: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
													.loadClass("java.lang.String")),
									Boolean.TYPE,
									TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
											: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
													.loadClass("java.lang.String")),
									TestRootImpl_Stub.cMetadataClass != null ? TestRootImpl_Stub.cMetadataClass
											: (TestRootImpl_Stub.cMetadataClass = TestRootImpl_Stub
													.loadClass("com.ralnoro.metadata.remote.CMetadata")) });
			TestRootImpl_Stub.$method_getAssocs_18 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssocs", new Class[0]);
			TestRootImpl_Stub.$method_getAssocsWA_19 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssocsWA", new Class[0]);
			TestRootImpl_Stub.$method_getAttrs_20 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAttrs", new Class[0]);
			TestRootImpl_Stub.$method_getAttrsStates_21 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAttrsStates", new Class[0]);
			TestRootImpl_Stub.$method_getCMetadataType_22 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getCMetadataType", new Class[0]);
			TestRootImpl_Stub.$method_getChangeList_23 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getChangeList", new Class[0]);
			TestRootImpl_Stub.$method_getChangeManagementState_24 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getChangeManagementState", new Class[0]);
			// This is the first lookup on TestRoot itself. The getters and setters specific to
			// TestRoot, including all getTest and setTest operations, are resolved against this
			// interface rather than the shared base interfaces.
			TestRootImpl_Stub.$method_getChangeState_25 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getChangeState", new Class[0]);
			TestRootImpl_Stub.$method_getChangeStateMaxLength_26 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getChangeStateMaxLength", new Class[0]);
			TestRootImpl_Stub.$method_getChangeStateState_27 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getChangeStateState", new Class[0]);
			// The lookup's argument list is wrapped across two lines here, but it is an ordinary
			// no-argument lookup on MdObjectBaseUtil.
			TestRootImpl_Stub.$method_getChgMgtExternalIdentityImportType_28 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getChgMgtExternalIdentityImportType",
							new Class[0]);
			TestRootImpl_Stub.$method_getClientSideOnlyObject_29 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getClientSideOnlyObject", new Class[0]);
			TestRootImpl_Stub.$method_getDesc_30 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getDesc", new Class[0]);
			TestRootImpl_Stub.$method_getDescState_31 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getDescState", new Class[0]);
			TestRootImpl_Stub.$method_getFQID_32 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getFQID", new Class[0]);
			TestRootImpl_Stub.$method_getId_33 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getId", new Class[0]);
			TestRootImpl_Stub.$method_getIdState_34 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getIdState", new Class[0]);
			TestRootImpl_Stub.$method_getLockedBy_35 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getLockedBy", new Class[0]);
			TestRootImpl_Stub.$method_getLockedByMaxLength_36 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getLockedByMaxLength", new Class[0]);
			TestRootImpl_Stub.$method_getLockedByState_37 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getLockedByState", new Class[0]);
			TestRootImpl_Stub.$method_getMdObjectAssociation_38 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"getMdObjectAssociation",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_getMetadataCreated_39 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataCreated", new Class[0]);
			TestRootImpl_Stub.$method_getMetadataCreatedState_40 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataCreatedState", new Class[0]);
			TestRootImpl_Stub.$method_getMetadataUpdated_41 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataUpdated", new Class[0]);
			TestRootImpl_Stub.$method_getMetadataUpdatedState_42 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataUpdatedState", new Class[0]);
			TestRootImpl_Stub.$method_getName_43 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getName", new Class[0]);
			TestRootImpl_Stub.$method_getNameState_44 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getNameState", new Class[0]);
			TestRootImpl_Stub.$method_getObjectStore_45 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getObjectStore", new Class[0]);
			TestRootImpl_Stub.$method_getPredAssociations_46 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getPredAssociations", new Class[0]);
			TestRootImpl_Stub.$method_getRepositoryID_47 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getRepositoryID", new Class[0]);
			TestRootImpl_Stub.$method_getRequiredAssociations_48 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getRequiredAssociations", new Class[0]);
			TestRootImpl_Stub.$method_getState_49 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getState", new Class[0]);
			TestRootImpl_Stub.$method_getTestBoolean_50 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestBoolean", new Class[0]);
			TestRootImpl_Stub.$method_getTestBooleanState_51 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestBooleanState", new Class[0]);
			TestRootImpl_Stub.$method_getTestDate_52 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDate", new Class[0]);
			TestRootImpl_Stub.$method_getTestDateState_53 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDateState", new Class[0]);
			TestRootImpl_Stub.$method_getTestDateTime_54 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDateTime", new Class[0]);
			TestRootImpl_Stub.$method_getTestDateTimeState_55 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDateTimeState", new Class[0]);
			TestRootImpl_Stub.$method_getTestDouble_56 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDouble", new Class[0]);
			TestRootImpl_Stub.$method_getTestDoubleState_57 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDoubleState", new Class[0]);
			TestRootImpl_Stub.$method_getTestInteger_58 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestInteger", new Class[0]);
			TestRootImpl_Stub.$method_getTestIntegerState_59 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestIntegerState", new Class[0]);
			TestRootImpl_Stub.$method_getTestLongString_60 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestLongString", new Class[0]);
			TestRootImpl_Stub.$method_getTestLongStringMaxLength_61 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestLongStringMaxLength", new Class[0]);
			TestRootImpl_Stub.$method_getTestLongStringState_62 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestLongStringState", new Class[0]);
			TestRootImpl_Stub.$method_getTestString_63 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestString", new Class[0]);
			TestRootImpl_Stub.$method_getTestStringMaxLength_64 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestStringMaxLength", new Class[0]);
			TestRootImpl_Stub.$method_getTestStringState_65 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestStringState", new Class[0]);
			TestRootImpl_Stub.$method_getTestTime_66 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestTime", new Class[0]);
			TestRootImpl_Stub.$method_getTestTimeState_67 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestTimeState", new Class[0]);
			TestRootImpl_Stub.$method_getUpdateSimpleSubstring_68 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("getUpdateSimpleSubstring", new Class[0]);
			TestRootImpl_Stub.$method_getViewList_69 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getViewList", new Class[0]);
			// initializePredObjects is resolved on MdObjectBase, while initializeRequiredObjects
			// just below is resolved on MdObjectBaseUtil. Each lookup must name the interface that
			// actually declares the method.
			TestRootImpl_Stub.$method_initializePredObjects_70 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("initializePredObjects", new Class[0]);
			TestRootImpl_Stub.$method_initializeRequiredObjects_71 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("initializeRequiredObjects", new Class[0]);
			TestRootImpl_Stub.$method_isAssociationRequired_72 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"isAssociationRequired",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_isCheckedOut_73 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("isCheckedOut", new Class[0]);
			TestRootImpl_Stub.$method_isLocked_74 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("isLocked", new Class[0]);
			TestRootImpl_Stub.$method_isNewObject_75 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("isNewObject", new Class[0]);
			TestRootImpl_Stub.$method_isPredAssociation_76 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"isPredAssociation",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_objectModified_77 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("objectModified", new Class[0]);
			TestRootImpl_Stub.$method_removeElementFromChangeList_78 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("removeElementFromChangeList",
							new Class[] { TestRootImpl_Stub.cMetadataClass != null ? TestRootImpl_Stub.cMetadataClass
									: (TestRootImpl_Stub.cMetadataClass = TestRootImpl_Stub
											.loadClass("com.ralnoro.metadata.remote.CMetadata")) });
			TestRootImpl_Stub.$method_removeMdObjectListener_79 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"removeMdObjectListener",
							new Class[] { TestRootImpl_Stub.mdObjectListenerClass != null ? TestRootImpl_Stub.mdObjectListenerClass
									: (TestRootImpl_Stub.mdObjectListenerClass = TestRootImpl_Stub
											.loadClass("com.ralnoro.metadata.remote.MdObjectListener")) });
			TestRootImpl_Stub.$method_resetObject_80 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("resetObject", new Class[0]);
			// Integer.TYPE stands for the primitive int parameter of resetState. The forwarding
			// method boxes its argument with new Integer to fit the Object array.
			TestRootImpl_Stub.$method_resetState_81 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("resetState", new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_resetStates_82 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("resetStates", new Class[0]);
			// This is the only lookup that loads java.util.Map as a parameter type. getAttrs
			// returns a Map, but return types are never looked up here.
			TestRootImpl_Stub.$method_setAttrs_83 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"setAttrs",
							new Class[] { TestRootImpl_Stub.mapClass != null ? TestRootImpl_Stub.mapClass
									: (TestRootImpl_Stub.mapClass = TestRootImpl_Stub
											.loadClass("java.util.Map")) });
			TestRootImpl_Stub.$method_setCMetadataType_84 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setCMetadataType",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setChangeManagementTargetRepository_85 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"setChangeManagementTargetRepository",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setChangeState_86 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setChangeState",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setChangeState_87 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setChangeState",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setChangeStateState_88 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setChangeStateState",
							new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setChgMgtExternalIdentityImportType_89 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("setChgMgtExternalIdentityImportType",
							new Class[] { Integer.TYPE });
			// The parameter is resolved as java.lang.Object, so setClientSideOnlyObject accepts
			// any argument type at compile time.
			TestRootImpl_Stub.$method_setClientSideOnlyObject_90 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"setClientSideOnlyObject",
							new Class[] { TestRootImpl_Stub.objectClass != null ? TestRootImpl_Stub.objectClass
									: (TestRootImpl_Stub.objectClass = TestRootImpl_Stub
											.loadClass("java.lang.Object")) });
			TestRootImpl_Stub.$method_setDesc_91 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setDesc",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setDesc_92 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setDesc",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setDescState_93 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setDescState", new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setFQID_94 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setFQID",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setFQID_95 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setFQID",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setId_96 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setId",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setId_97 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setId",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setIdState_98 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setIdState", new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setLockedBy_99 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setLockedBy",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setLockedBy_100 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setLockedBy",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setLockedByState_101 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setLockedByState", new Class[] { Integer.TYPE });
			// AssociationList is loaded here for the parameter of setMdObjectAssociation. The
			// getters that return AssociationList do not need it at initialization.
			TestRootImpl_Stub.$method_setMdObjectAssociation_102 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"setMdObjectAssociation",
							new Class[] { TestRootImpl_Stub.associationListClass != null ? TestRootImpl_Stub.associationListClass
									: (TestRootImpl_Stub.associationListClass = TestRootImpl_Stub
											.loadClass("com.ralnoro.metadata.remote.AssociationList")) });
			TestRootImpl_Stub.$method_setMetadataCreated_103 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setMetadataCreated",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setMetadataCreated_104 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setMetadataCreated",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setMetadataCreatedState_105 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setMetadataCreatedState",
							new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setMetadataUpdated_106 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setMetadataUpdated",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setMetadataUpdated_107 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setMetadataUpdated",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setMetadataUpdatedState_108 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setMetadataUpdatedState",
							new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setName_109 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setName",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setName_110 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setName",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setNameState_111 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setNameState", new Class[] { Integer.TYPE });
			// This is the only use of mdStoreClass, for the MdStore parameter of setObjectStore.
			TestRootImpl_Stub.$method_setObjectStore_112 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setObjectStore",
							new Class[] { TestRootImpl_Stub.mdStoreClass != null ? TestRootImpl_Stub.mdStoreClass
									: (TestRootImpl_Stub.mdStoreClass = TestRootImpl_Stub
											.loadClass("com.ralnoro.metadata.remote.MdStore")) });
			TestRootImpl_Stub.$method_setState_113 = (TestRootImpl_Stub.mdObjectBaseClass != null ? TestRootImpl_Stub.mdObjectBaseClass
					: (TestRootImpl_Stub.mdObjectBaseClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setState", new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setTestBoolean_114 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestBoolean",
							new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setTestBoolean_115 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestBoolean",
							new Class[] { Integer.TYPE, Integer.TYPE });
			TestRootImpl_Stub.$method_setTestBoolean_116 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestBoolean",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setTestBoolean_117 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestBoolean",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setTestBooleanState_118 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestBooleanState",
							new Class[] { Integer.TYPE });
			// Double.TYPE marks a primitive double parameter. The numeric setTestDate wrappers box
			// the value with new Double before sending it.
			TestRootImpl_Stub.$method_setTestDate_119 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDate", new Class[] { Double.TYPE });
			TestRootImpl_Stub.$method_setTestDate_120 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDate",
							new Class[] { Double.TYPE, Integer.TYPE });
			TestRootImpl_Stub.$method_setTestDate_121 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDate",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setTestDate_122 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDate",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setTestDateState_123 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDateState",
							new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setTestDateTime_124 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDateTime", new Class[] { Double.TYPE });
			TestRootImpl_Stub.$method_setTestDateTime_125 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDateTime",
							new Class[] { Double.TYPE, Integer.TYPE });
			TestRootImpl_Stub.$method_setTestDateTime_126 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDateTime",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setTestDateTime_127 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDateTime",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setTestDateTimeState_128 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDateTimeState",
							new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setTestDouble_129 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDouble", new Class[] { Double.TYPE });
			TestRootImpl_Stub.$method_setTestDouble_130 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDouble",
							new Class[] { Double.TYPE, Integer.TYPE });
			TestRootImpl_Stub.$method_setTestDouble_131 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDouble",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setTestDouble_132 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDouble",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setTestDoubleState_133 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDoubleState",
							new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setTestInteger_134 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestInteger", new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setTestInteger_135 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestInteger",
							new Class[] { Integer.TYPE, Integer.TYPE });
			TestRootImpl_Stub.$method_setTestInteger_136 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestInteger",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setTestInteger_137 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestInteger",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setTestIntegerState_138 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestIntegerState",
							new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setTestLongString_139 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestLongString",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setTestLongString_140 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestLongString",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setTestLongStringState_141 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestLongStringState",
							new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setTestString_142 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestString",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setTestString_143 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestString",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setTestStringState_144 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestStringState",
							new Class[] { Integer.TYPE });
			TestRootImpl_Stub.$method_setTestTime_145 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestTime", new Class[] { Double.TYPE });
			TestRootImpl_Stub.$method_setTestTime_146 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestTime",
							new Class[] { Double.TYPE, Integer.TYPE });
			TestRootImpl_Stub.$method_setTestTime_147 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestTime",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_setTestTime_148 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestTime",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									Integer.TYPE });
			TestRootImpl_Stub.$method_setTestTimeState_149 = (TestRootImpl_Stub.testRootClass != null ? TestRootImpl_Stub.testRootClass
					: (TestRootImpl_Stub.testRootClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestTimeState", new Class[] { Integer.TYPE });
			// updateAssnsIds takes two Strings, both taken from the shared stringClass cache. It
			// is resolved on MdObjectBaseUtil.
			TestRootImpl_Stub.$method_updateAssnsIds_150 = (TestRootImpl_Stub.mdObjectBaseUtilClass != null ? TestRootImpl_Stub.mdObjectBaseUtilClass
					: (TestRootImpl_Stub.mdObjectBaseUtilClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"updateAssnsIds",
							new Class[] { TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
									: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
											.loadClass("java.lang.String")),
									TestRootImpl_Stub.stringClass != null ? TestRootImpl_Stub.stringClass
											: (TestRootImpl_Stub.stringClass = TestRootImpl_Stub
													.loadClass("java.lang.String")) });
			TestRootImpl_Stub.$method_updateMetadataAll_151 = (TestRootImpl_Stub.mdObjectBaseXMLClass != null ? TestRootImpl_Stub.mdObjectBaseXMLClass
					: (TestRootImpl_Stub.mdObjectBaseXMLClass = TestRootImpl_Stub
							.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("updateMetadataAll", new Class[0]);
		} catch (final NoSuchMethodException e) {
			// A NoSuchMethodException from any lookup becomes NoSuchMethodError. As an Error
			// thrown from the static initializer, it aborts class initialization, so a single
			// mismatch between these parameter lists and the interfaces disables every method of
			// the stub. The caught exception's message is not carried over.
			throw new NoSuchMethodError(
					"stub class initialization failed");
		}
	}

	/**
	 * Resolved on MdObjectBaseUtil with no parameters, so null stands in for the argument array.
	 * The reply arrives as a boxed Boolean and is unwrapped. A null reply would throw
	 * NullPointerException, which the RuntimeException clause passes on.
	 */
	public boolean delete() throws RemoteException {
		try {
			Object obj = this.ref.invoke(this, TestRootImpl_Stub.$method_delete_11,
					null, -4453629704624653432L);
			// invoke returns Object, so the boolean result has to be cast to Boolean and
			// unwrapped. A reply of Boolean.TRUE yields true.
			return ((Boolean) obj).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument MdObjectBase operation. Null stands for the empty argument list and no result
	 * is read.
	 */
	public void clearChangeList() throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_clearChangeList_2, null,
					-2024542179687915963L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both strings are sent in declaration order, matching the (String, String) lookup. Swapping
	 * them in the array would not be caught here, but the remote method would receive them
	 * swapped. The reply is cast to String, so a null reply is returned as null.
	 */
	public String closeUpdateMetadataXML(final String first, final String second)
			throws RemoteException {
		try {
			Object obj = this.ref.invoke(this, TestRootImpl_Stub.$method_closeUpdateMetadataXML_3,
					new Object[] {first, second}, -4746782254993505076L);
			return (String) obj;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument MdObjectBaseXML operation. The reply is cast to String; a reply of any other
	 * type fails the cast with ClassCastException, which passes through unwrapped.
	 */
	public String createEmptyXML() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_createEmptyXML_4, null,
					-4269414655192073366L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The two flags are boxed with new Boolean because the argument array holds only objects.
	 * Their positions must match the (CMetadata, boolean, boolean) lookup. For example, calling it
	 * with (obj, true, false) sends {obj, Boolean(true), Boolean(false)}.
	 */
	public String createObjectRefreshXML(final CMetadata object, final boolean firstFlag,
			final boolean secondFlag) throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_createObjectRefreshXML_5,
					new Object[] { object, new Boolean(firstFlag), new Boolean(secondFlag) },
					8030438456205959657L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The single-argument createObjectXML. It uses its own handle and hash, distinct from the
	 * boolean overload below, because the hash passed with the handle selects the target method.
	 */
	public String createObjectXML(final CMetadata object) throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_createObjectXML_6,
					new Object[] { object }, 5532605910666027453L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The overload with a trailing flag. The boolean is boxed into the second array slot to match
	 * the (CMetadata, boolean) lookup, and the reply is cast to String.
	 */
	public String createObjectXML(final CMetadata object, final boolean flag)
			throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_createObjectXML_7,
					new Object[] { object, new Boolean(flag) }, -7842320276015895812L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares MdException in addition to RemoteException. The extra catch clause, placed before
	 * the general Exception clause, lets an MdException raised remotely reach the caller as itself
	 * rather than wrapped in UnexpectedException.
	 */
	public String createUpdateAssociationXML() throws MdException,
			RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_createUpdateAssociationXML_8, null, 350319765615670359L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final MdException e) {
			// Catching MdException here, after RuntimeException and RemoteException, keeps the
			// declared application exception intact. Moving this clause below the Exception clause
			// would not compile.
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the CMetadata and the StringBuffer as the two arguments, in the order of the
	 * (CMetadata, StringBuffer) lookup, and returns the String reply. MdException passes through
	 * unwrapped.
	 */
	public String createUpdateAssociationXML(final CMetadata object,
			final StringBuffer buffer) throws MdException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_createUpdateAssociationXML_9,
					new Object[] { object, buffer }, 6168881615796606129L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final MdException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument MdObjectBaseXML operation returning a String. Unlike the association variants,
	 * it does not declare MdException, so such an exception would end up wrapped in
	 * UnexpectedException.
	 */
	public String createUpdateSimpleXML() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_createUpdateSimpleXML_10,
					null, 4091282605462886992L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A void, no-argument MdObjectBaseUtil operation. Success is indicated only by the absence of
	 * an exception.
	 */
	public void dispose() throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_dispose_12, null,
					1608810790517582623L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBaseXML with a single CMetadata. It declares MdException and rethrows it
	 * unchanged; any other checked exception is wrapped.
	 */
	public String doCreateUpdateXML(final CMetadata object) throws MdException,
			RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_doCreateUpdateXML_13,
					new Object[] { object }, -4089285687189669208L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final MdException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards the event as the only argument to the MdObjectBaseUtil operation resolved with an
	 * MdEvent parameter. Nothing is returned.
	 */
	public void fireMdObjectModified(final MdEvent event)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_fireMdObjectModified_14,
					new Object[] {event}, -7013729365759076223L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the association string and casts the reply to AssociationList, so a null reply is
	 * returned as null. MdException is rethrown as declared.
	 */
	public AssociationList getAssociatedObjects(final String association)
			throws MdException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getAssociatedObjects_15,
					new Object[] {association}, -2117556732166739133L);
			return (AssociationList) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final MdException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The two-string overload. The association and the type go into the array in that order,
	 * matching the (String, String) lookup.
	 */
	public AssociationList getAssociatedObjects(final String association,
			final String type) throws MdException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getAssociatedObjects_16,
					new Object[] { association, type }, -3197642157781126939L);
			return (AssociationList) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final MdException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The five-argument overload. It builds the array in declared order with the flag boxed:
	 * calling it with ("a", "t", true, "x", obj) sends {"a", "t", Boolean(true), "x", obj}. The
	 * order must match the lookup exactly.
	 */
	public AssociationList getAssociatedObjects(final String association,
			final String type, final boolean flag, final String text,
			final CMetadata object) throws MdException, RemoteException {
		try {
			final Object result = this.ref.invoke(
					this,
					TestRootImpl_Stub.$method_getAssociatedObjects_17,
					new Object[] { association, type, new Boolean(flag), text, object },
					4457518404354425938L);
			return (AssociationList) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final MdException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads a raw Map from the MdObjectBaseUtil operation. The cast only checks that the reply is
	 * a Map; the element types are not checked here.
	 */
	public Map getAssocs() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getAssocs_18,
					null, 2392936847184099905L);
			return (Map) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Has the same shape as getAssocs but uses its own handle and hash, so the two calls reach
	 * different remote methods even though both return a Map.
	 */
	public Map getAssocsWA() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getAssocsWA_19,
					null, 6968814354579400706L);
			return (Map) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument call whose reply is cast to Map. A null reply is passed through as null.
	 */
	public Map getAttrs() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getAttrs_20,
					null, 8142861199929692909L);
			return (Map) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Another Map-returning MdObjectBaseUtil call, with its own handle. It is kept separate from
	 * getAttrs by its method hash.
	 */
	public Map getAttrsStates() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getAttrsStates_21,
					null, 2297842177779538392L);
			return (Map) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBase. It returns the String reply as is, including null.
	 */
	public String getCMetadataType() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getCMetadataType_22,
					null, 6163895696608770215L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast to Vector. The stub does not inspect its contents.
	 */
	public Vector getChangeList() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getChangeList_23,
					null, -4147826961510871101L);
			return (Vector) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int result arrives boxed as Integer and is unwrapped. A reply of Integer 3 yields 3.
	 */
	public int getChangeManagementState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_getChangeManagementState_24, null, 5242063007152336519L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on TestRoot. It returns a String, paired with the MaxLength and State getters that
	 * follow.
	 */
	public String getChangeState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getChangeState_25,
					null, 570029318228387576L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns an int unwrapped from an Integer reply. For example, a reply of Integer 40 yields
	 * 40. The stub itself does not enforce any length limit.
	 */
	public int getChangeStateMaxLength() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_getChangeStateMaxLength_26, null, 5050263655183665408L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps the Integer reply from the TestRoot operation of the same name. A null reply would
	 * throw NullPointerException, which passes through.
	 */
	public int getChangeStateState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_getChangeStateState_27, null, 1767205342568223797L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads an int from MdObjectBaseUtil. The call is split across lines, but it is the same
	 * no-argument invoke as the other getters.
	 */
	public int getChgMgtExternalIdentityImportType() throws RemoteException {
		try {
			final Object result = this
					.ref.invoke(
							this,
							TestRootImpl_Stub.$method_getChgMgtExternalIdentityImportType_28,
							null, 8834767869111251025L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This is the one getter that returns the reply without a cast, so a result of any type, or
	 * null, reaches the caller unchanged.
	 */
	public Object getClientSideOnlyObject() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_getClientSideOnlyObject_29, null, 8813689706677191849L);
			return result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A String getter on MdObjectBase. It is paired with getDescState below, which returns the int
	 * state of the same attribute.
	 */
	public String getDesc() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getDesc_30, null,
					1984666277108958352L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps an Integer reply into an int. It uses a no-argument MdObjectBase handle.
	 */
	public int getDescState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getDescState_31,
					null, -9060511088702895929L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String reply from the MdObjectBase getFQID operation.
	 */
	public String getFQID() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getFQID_32, null,
					7982066021981849224L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A String getter resolved on MdObjectBase. A null reply is returned as null.
	 */
	public String getId() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getId_33, null,
					-2624672516422252640L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state that accompanies getId, unboxed from the Integer reply.
	 */
	public int getIdState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getIdState_34,
					null, -4994937770117960840L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on TestRoot, not on the base interfaces. It returns a String.
	 */
	public String getLockedBy() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getLockedBy_35,
					null, 5286113507560349541L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the Integer reply into an int. This call is written on a single line but behaves
	 * like the other int getters.
	 */
	public int getLockedByMaxLength() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getLockedByMaxLength_36, null, -2508989030361369839L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state for the LockedBy attribute from TestRoot.
	 */
	public int getLockedByState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getLockedByState_37, null, -4713146496877882887L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one association name and casts the reply to AssociationList. It declares MdException
	 * and rethrows it unchanged.
	 */
	public AssociationList getMdObjectAssociation(final String association)
			throws MdException, RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_getMdObjectAssociation_38, new Object[] {association},
					3892236232095873002L);
			return (AssociationList) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final MdException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A String getter on MdObjectBase. It is paired with getMetadataCreatedState.
	 */
	public String getMetadataCreated() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getMetadataCreated_39, null, 937748237164910261L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the Integer reply. A reply of Integer 0 yields 0.
	 */
	public int getMetadataCreatedState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_getMetadataCreatedState_40, null, 4241877121733347313L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String reply from the MdObjectBase operation of the same name.
	 */
	public String getMetadataUpdated() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getMetadataUpdated_41, null, -2246041512531293767L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the int state that accompanies getMetadataUpdated.
	 */
	public int getMetadataUpdatedState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_getMetadataUpdatedState_42, null, -8180682151175242569L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument String getter on MdObjectBase.
	 */
	public String getName() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getName_43, null, 6317137956467216454L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state of the name attribute, unboxed from the reply.
	 */
	public int getNameState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getNameState_44, null, 3816273025498677832L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to MdStore. Whatever object the RemoteRef produces for that reply is handed
	 * back as is.
	 */
	public MdStore getObjectStore() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getObjectStore_45, null, 1532113574039269299L);
			return (MdStore) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to Vector. It is resolved on MdObjectBase, as is getRequiredAssociations
	 * below.
	 */
	public Vector getPredAssociations() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getPredAssociations_46, null, 4850576326869181412L);
			return (Vector) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String reply of the MdObjectBase operation.
	 */
	public String getRepositoryID() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getRepositoryID_47, null, -2386727345406880386L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a raw Vector. The stub does not check the type of its elements.
	 */
	public Vector getRequiredAssociations() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getRequiredAssociations_48, null, 2389111145141389876L);
			return (Vector) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the object-level int state from MdObjectBase. This is distinct from the
	 * per-attribute State getters.
	 */
	public int getState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getState_49, null, 905183520575560769L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Although the name mentions a boolean, the declared result is int, unboxed from an Integer
	 * reply. A reply of Integer 1 yields 1.
	 */
	public int getTestBoolean() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestBoolean_50, null, 8137763241901550719L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state of TestBoolean, unboxed from the reply.
	 */
	public int getTestBooleanState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestBooleanState_51, null, 6441623922155362126L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps a Double reply. A reply of Double 2.5 yields 2.5, and a null reply would throw
	 * NullPointerException.
	 */
	public double getTestDate() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestDate_52, null, -5354832963501007294L);
			return ((Double) result).doubleValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state paired with getTestDate.
	 */
	public int getTestDateState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestDateState_53, null, -1680511104536688494L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a double unboxed from the TestRoot reply.
	 */
	public double getTestDateTime() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestDateTime_54, null, 546098931859959649L);
			return ((Double) result).doubleValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state paired with getTestDateTime.
	 */
	public int getTestDateTimeState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestDateTimeState_55, null, -1215437450385971260L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps a Double reply into a double.
	 */
	public double getTestDouble() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestDouble_56, null, -5550174381881573652L);
			return ((Double) result).doubleValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state of TestDouble.
	 */
	public int getTestDoubleState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestDoubleState_57, null, 6773240649297121690L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps an Integer reply into an int.
	 */
	public int getTestInteger() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestInteger_58, null, -1649185801526788195L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state of TestInteger.
	 */
	public int getTestIntegerState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestIntegerState_59, null, 6392678311438388583L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String reply as is.
	 */
	public String getTestLongString() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestLongString_60, null, -8700845244194151061L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the Integer reply. The limit is only reported here; the matching setters below do
	 * not enforce it.
	 */
	public int getTestLongStringMaxLength() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestLongStringMaxLength_61, null, 6322287655279535141L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state for TestLongString.
	 */
	public int getTestLongStringState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_getTestLongStringState_62, null, -1876208470486833799L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String value from TestRoot.
	 */
	public String getTestString() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestString_63, null, -8465792071643284265L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the reported maximum length. For example, a reply of Integer 255 yields 255.
	 */
	public int getTestStringMaxLength() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestStringMaxLength_64, null, -1767647939780493470L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state for TestString.
	 */
	public int getTestStringState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_getTestStringState_65, null, 8678228727245749027L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps a Double reply into a double.
	 */
	public double getTestTime() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestTime_66, null, -1084897291961779257L);
			return ((Double) result).doubleValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the int state that accompanies getTestTime.
	 */
	public int getTestTimeState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getTestTimeState_67, null, -5624556562898611119L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBaseXML. It returns the String reply without any processing.
	 */
	public String getUpdateSimpleSubstring() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this,
					TestRootImpl_Stub.$method_getUpdateSimpleSubstring_68, null, -5382590585776292488L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to ArrayList, so a reply that is some other List implementation would fail
	 * with ClassCastException.
	 */
	public ArrayList getViewList() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_getViewList_69, null,
					654708622065309999L);
			return (ArrayList) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A void call resolved on MdObjectBase, without arguments or result.
	 */
	public void initializePredObjects() throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_initializePredObjects_70, null, -7563716478436807167L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A void call resolved on MdObjectBaseUtil rather than MdObjectBase, matching where its lookup
	 * in the static block points.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_initializeRequiredObjects_71, null, -6660198038472955313L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the association name and unboxes the Boolean reply.
	 */
	public boolean isAssociationRequired(final String association)
			throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_isAssociationRequired_72,
					new Object[] {association}, 7574811914038952638L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument MdObjectBaseUtil query. The Boolean reply is unwrapped to a boolean.
	 */
	public boolean isCheckedOut() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_isCheckedOut_73,
					null, -5440802933091083448L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unwraps the Boolean reply of the MdObjectBaseUtil isLocked operation.
	 */
	public boolean isLocked() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_isLocked_74, null,
					-2216507720426532093L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MdObjectBase. It returns the unboxed boolean reply.
	 */
	public boolean isNewObject() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_isNewObject_75, null,
					-6243098741926299522L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the association name to MdObjectBase and unboxes the reply. It has the same shape as
	 * isAssociationRequired, but its own handle and hash.
	 */
	public boolean isPredAssociation(final String association) throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_isPredAssociation_76,
					new Object[] {association}, -996735587793880408L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Despite having no parameters, this returns a boolean unboxed from the reply of the
	 * MdObjectBaseUtil operation.
	 */
	public boolean objectModified() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, TestRootImpl_Stub.$method_objectModified_77, null, -7418845200768882831L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The counterpart of addElementToChangeList. It sends one CMetadata to the MdObjectBase
	 * operation resolved with that parameter type.
	 */
	public void removeElementFromChangeList(final CMetadata element)
			throws RemoteException {
		try {
			this.ref.invoke(
					this,
					TestRootImpl_Stub.$method_removeElementFromChangeList_78,
					new Object[] {element}, 2748797786781064753L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Uses the handle resolved with a MdObjectListener parameter on MdObjectBaseUtil. It shares
	 * the listener class cache with the add method.
	 */
	public void removeMdObjectListener(final MdObjectListener listener)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_removeMdObjectListener_79,
					new Object[] {listener}, 8959087460864113083L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A void, no-argument MdObjectBase call.
	 */
	public void resetObject() throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_resetObject_80, null,
					2824033697787272831L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int is boxed with new Integer so it fits the argument array. For example, resetState(2)
	 * sends {Integer(2)}.
	 */
	public void resetState(final int value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_resetState_81,
					new Object[] { new Integer(value) }, 7792273717243236089L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument MdObjectBase call. It is distinct from resetState, which takes an int.
	 */
	public void resetStates() throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_resetStates_82, null,
					2589931561306668718L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the map as the single argument, matching the java.util.Map lookup on MdObjectBaseUtil.
	 */
	public void setAttrs(final Map attrs) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setAttrs_83, new Object[] { attrs },
					3318790422543892628L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the type string to the MdObjectBase setter.
	 */
	public void setCMetadataType(final String type) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setCMetadataType_84, new Object[] { type },
					-3188403249584354052L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the repository string to MdObjectBaseUtil. The call is void.
	 */
	public void setChangeManagementTargetRepository(final String repository)
			throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setChangeManagementTargetRepository_85,
					new Object[] {repository}, -8206388818105121339L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The single-value overload. It sends one String and uses the first setChangeState handle.
	 */
	public void setChangeState(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setChangeState_86, new Object[] { value },
					-4406033684402317133L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The value-plus-state overload. The array is {value, Integer(state)}; for example, ("x", 1)
	 * sends {"x", Integer(1)}.
	 */
	public void setChangeState(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setChangeState_87,
					new Object[] { value, new Integer(state) }, 2136018774369569659L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the boxed state. The paired value is not touched by this call.
	 */
	public void setChangeStateState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setChangeStateState_88,
					new Object[] { new Integer(state) }, 3037674134586385715L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the int with new Integer for the MdObjectBaseUtil setter.
	 */
	public void setChgMgtExternalIdentityImportType(final int type)
			throws RemoteException {
		try {
			this.ref.invoke(
					this,
					TestRootImpl_Stub.$method_setChgMgtExternalIdentityImportType_89,
					new Object[] { new Integer(type) }, -448680480502680556L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The parameter is typed Object, matching the lookup on java.lang.Object, so any value can be
	 * sent.
	 */
	public void setClientSideOnlyObject(final Object object)
			throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setClientSideOnlyObject_90,
					new Object[] {object}, -7329865292556427488L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Single-argument setDesc on MdObjectBase.
	 */
	public void setDesc(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setDesc_91, new Object[] { value },
					-3013828243797376349L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Two-argument setDesc. The state is boxed after the value, in the order of the (String, int)
	 * lookup.
	 */
	public void setDesc(final String value, final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setDesc_92, new Object[] {
					value, new Integer(state) }, 6544136976504361742L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed description state alone.
	 */
	public void setDescState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setDescState_93,
					new Object[] { new Integer(state) }, 3109907915441790272L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Single-argument setFQID on MdObjectBase.
	 */
	public void setFQID(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setFQID_94, new Object[] { value },
					6396939698352385628L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the value and the boxed state, matching the (String, int) overload.
	 */
	public void setFQID(final String value, final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setFQID_95, new Object[] {
					value, new Integer(state) }, 8382677185149471612L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Single-argument setId with its own hash.
	 */
	public void setId(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setId_96, new Object[] { value },
					1849970576786029260L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends {value, Integer(state)} to the two-argument setId.
	 */
	public void setId(final String value, final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setId_97, new Object[] {
					value, new Integer(state) }, 893631669378561486L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed id state. This call is written on one line but behaves like the other state
	 * setters.
	 */
	public void setIdState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setIdState_98, new Object[] { new Integer(state) }, -579420811810356063L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Single-argument setLockedBy on TestRoot.
	 */
	public void setLockedBy(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setLockedBy_99,
					new Object[] {value}, 1710636636555670343L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Two-argument setLockedBy. The state is boxed into the second slot.
	 */
	public void setLockedBy(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setLockedBy_100,
					new Object[] { value, new Integer(state) }, -6749904415179095945L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the boxed state for LockedBy.
	 */
	public void setLockedByState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setLockedByState_101,
					new Object[] { new Integer(state) }, 7995803699643248663L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the AssociationList as the only argument to the MdObjectBaseUtil setter.
	 */
	public void setMdObjectAssociation(final AssociationList associations)
			throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setMdObjectAssociation_102,
					new Object[] {associations}, -2897726356583145327L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Single-argument setMetadataCreated on MdObjectBase.
	 */
	public void setMetadataCreated(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setMetadataCreated_103,
					new Object[] { value }, -4003249916051804578L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends {value, Integer(state)}, in the order of the (String, int) lookup.
	 */
	public void setMetadataCreated(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(
					this,
					TestRootImpl_Stub.$method_setMetadataCreated_104,
					new Object[] { value, new Integer(state) }, 1772433398526984148L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed created-state alone.
	 */
	public void setMetadataCreatedState(final int state) throws RemoteException {
		try {
			this.ref.invoke(
					this,
					TestRootImpl_Stub.$method_setMetadataCreatedState_105,
					new Object[] { new Integer(state) }, -301080107281414592L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Single-argument setMetadataUpdated.
	 */
	public void setMetadataUpdated(final String value) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setMetadataUpdated_106,
					new Object[] { value }, 2807225722906535807L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Two-argument setMetadataUpdated with the state boxed second.
	 */
	public void setMetadataUpdated(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(
					this,
					TestRootImpl_Stub.$method_setMetadataUpdated_107,
					new Object[] { value, new Integer(state) }, 6405714252253613342L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed updated-state alone.
	 */
	public void setMetadataUpdatedState(final int state) throws RemoteException {
		try {
			this.ref.invoke(
					this,
					TestRootImpl_Stub.$method_setMetadataUpdatedState_108,
					new Object[] { new Integer(state) }, 5192706451433099556L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Single-argument setName on MdObjectBase.
	 */
	public void setName(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setName_109, new Object[] { value },
					1344297395548290975L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Two-argument setName. For example, ("n", 0) sends {"n", Integer(0)}.
	 */
	public void setName(final String value, final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setName_110, new Object[] {
					value, new Integer(state) }, -2345526860782089268L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed name state alone.
	 */
	public void setNameState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setNameState_111,
					new Object[] { new Integer(state) }, 8108437519974794226L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the MdStore as the only argument, matching the lookup on MdStore.
	 */
	public void setObjectStore(final MdStore store) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setObjectStore_112,
					new Object[] {store}, -8194725514777797347L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed object-level state to MdObjectBase.
	 */
	public void setState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setState_113,
					new Object[] { new Integer(state) }, -2106430383632207935L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int-valued setTestBoolean. The value is boxed, for example 1 becomes {Integer(1)}.
	 */
	public void setTestBoolean(final int value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestBoolean_114,
					new Object[] { new Integer(value) }, -1649505361565562857L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes both the value and the state. (1, 2) sends {Integer(1), Integer(2)}, matching the
	 * (int, int) lookup.
	 */
	public void setTestBoolean(final int value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestBoolean_115,
					new Object[] {
							new Integer(value),
							new Integer(state)
					}, 3031354968627887918L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String-valued overload. It sends the string unchanged, and any interpretation happens on
	 * the receiving side.
	 */
	public void setTestBoolean(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestBoolean_116,
					new Object[] { value }, 2311197200441487416L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends {value, Integer(state)} to the (String, int) setTestBoolean.
	 */
	public void setTestBoolean(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestBoolean_117,
					new Object[] { value, new Integer(state) }, 7475403555660072613L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the boxed TestBoolean state.
	 */
	public void setTestBooleanState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestBooleanState_118,
					new Object[] { new Integer(state) }, 6154108941453675939L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the double with new Double. For example, 2.5 sends {Double(2.5)}.
	 */
	public void setTestDate(final double value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestDate_119,
					new Object[] { new Double(value) }, -1522761632542715359L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends {Double(value), Integer(state)} to the (double, int) overload.
	 */
	public void setTestDate(final double value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestDate_120,
					new Object[] {
							new Double(value),
							new Integer(state)
					}, -2789004130794734802L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String form of setTestDate. It passes the text unconverted.
	 */
	public void setTestDate(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestDate_121,
					new Object[] { value }, 7819889602664264930L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the string followed by the boxed state.
	 */
	public void setTestDate(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestDate_122,
					new Object[] { value, new Integer(state) }, -3999317405984390479L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed TestDate state alone.
	 */
	public void setTestDateState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestDateState_123,
					new Object[] { new Integer(state) }, -474726847951474545L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The double form of setTestDateTime. The value is boxed with new Double.
	 */
	public void setTestDateTime(final double value) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestDateTime_124,
					new Object[] { new Double(value) }, -7672092159928493699L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends {Double(value), Integer(state)}, in the order of the (double, int) lookup.
	 */
	public void setTestDateTime(final double value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestDateTime_125,
					new Object[] {
							new Double(value),
							new Integer(state)
					}, -382178067674239139L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String form of setTestDateTime.
	 */
	public void setTestDateTime(final String value) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestDateTime_126,
					new Object[] { value }, 7926109620344197984L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the string and the boxed state to the (String, int) overload.
	 */
	public void setTestDateTime(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestDateTime_127,
					new Object[] { value, new Integer(state) }, -6646079351707338643L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the boxed TestDateTime state.
	 */
	public void setTestDateTimeState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestDateTimeState_128,
					new Object[] { new Integer(state) }, 4186064009822942456L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the double for the single-argument setTestDouble.
	 */
	public void setTestDouble(final double value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestDouble_129,
					new Object[] { new Double(value) }, -4695683707322153769L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends {Double(value), Integer(state)}. For example, (1.5, 3) sends {Double(1.5),
	 * Integer(3)}.
	 */
	public void setTestDouble(final double value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestDouble_130,
					new Object[] {
							new Double(value),
							new Integer(state)
					}, 2591865999107986663L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String form of setTestDouble. Any parsing is left to the receiving object.
	 */
	public void setTestDouble(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestDouble_131,
					new Object[] { value }, -3987487385593880952L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the string and the boxed state.
	 */
	public void setTestDouble(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestDouble_132,
					new Object[] { value, new Integer(state) }, -2381444518038399488L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed TestDouble state alone.
	 */
	public void setTestDoubleState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestDoubleState_133,
					new Object[] { new Integer(state) }, -6065737467021560297L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the int value. For example, 7 sends {Integer(7)}.
	 */
	public void setTestInteger(final int value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestInteger_134,
					new Object[] { new Integer(value) }, 435646336814497355L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both ints are boxed, value first and state second, matching the (int, int) lookup.
	 */
	public void setTestInteger(final int value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestInteger_135,
					new Object[] {
							new Integer(value),
							new Integer(state)
					}, -3455165401513362456L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String form of setTestInteger, sent unconverted.
	 */
	public void setTestInteger(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestInteger_136,
					new Object[] { value }, 1644216303186410009L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends {value, Integer(state)} to the (String, int) overload.
	 */
	public void setTestInteger(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestInteger_137,
					new Object[] { value, new Integer(state) }, 4774286479491885044L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the boxed TestInteger state.
	 */
	public void setTestIntegerState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestIntegerState_138,
					new Object[] { new Integer(state) }, -5114940208920679499L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String. The stub does not compare it with getTestLongStringMaxLength.
	 */
	public void setTestLongString(final String value) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestLongString_139,
					new Object[] { value }, 6393692115488713484L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the string followed by the boxed state.
	 */
	public void setTestLongString(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestLongString_140,
					new Object[] { value, new Integer(state) }, 8274943622945321025L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the boxed TestLongString state.
	 */
	public void setTestLongStringState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestLongStringState_141,
					new Object[] { new Integer(state) }, 204470009485863268L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Single-argument setTestString. The length limit reported by getTestStringMaxLength is not
	 * checked here.
	 */
	public void setTestString(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestString_142,
					new Object[] { value }, 7349582821934733907L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends {value, Integer(state)} to the two-argument setTestString.
	 */
	public void setTestString(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestString_143,
					new Object[] { value, new Integer(state) }, -5378762895907039171L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed TestString state alone.
	 */
	public void setTestStringState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this,
					TestRootImpl_Stub.$method_setTestStringState_144,
					new Object[] { new Integer(state) }, 3395322262953948439L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the double value for setTestTime.
	 */
	public void setTestTime(final double value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestTime_145,
					new Object[] { new Double(value) }, 8159307494717754994L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends {Double(value), Integer(state)}, matching the (double, int) lookup.
	 */
	public void setTestTime(final double value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestTime_146,
					new Object[] {
							new Double(value),
							new Integer(state)
					}, 1919047996682565567L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String form of setTestTime, passed unchanged.
	 */
	public void setTestTime(final String value) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestTime_147,
					new Object[] { value }, -4372761881422057812L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the string and the boxed state to the last setTestTime overload.
	 */
	public void setTestTime(final String value, final int state)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestTime_148,
					new Object[] { value, new Integer(state) }, 5627221474196011871L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the boxed TestTime state.
	 */
	public void setTestTimeState(final int state) throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_setTestTimeState_149,
					new Object[] { new Integer(state) }, 8719971343957500594L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the two strings in declaration order to the MdObjectBaseUtil operation, matching its
	 * (String, String) lookup.
	 */
	public void updateAssnsIds(final String first, final String second)
			throws RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_updateAssnsIds_150,
					new Object[] {first, second}, -8346207150197553099L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A void, no-argument MdObjectBaseXML call that declares MdException. Its dedicated catch
	 * clause rethrows that exception unwrapped; other checked exceptions are wrapped.
	 */
	public void updateMetadataAll() throws MdException, RemoteException {
		try {
			this.ref.invoke(this, TestRootImpl_Stub.$method_updateMetadataAll_151, null,
					-1876142820724600706L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final MdException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The Class caches are filled by the static initializer. They have no initializer on purpose:
	 * static initializers run in textual order, so writing "= null" here would run after the
	 * static block above and erase the cached classes.
	 */
	static Class mdObjectBaseClass;
	static Class cMetadataClass;
	static Class mdObjectBaseUtilClass;
	/**
	 * Used by both the add and remove listener lookups.
	 */
	static Class mdObjectListenerClass;
	static Class mdObjectBaseXMLClass;
	/**
	 * The most widely shared cache. Every String parameter in the lookups reuses it after its
	 * first load.
	 */
	static Class stringClass;
	/**
	 * Used only by the createUpdateAssociationXML overload that takes a StringBuffer.
	 */
	static Class stringBufferClass;
	/**
	 * Used only for the fireMdObjectModified parameter.
	 */
	static Class mdEventClass;
	/**
	 * Filled by the first lookup against TestRoot and reused by all TestRoot-specific getters and
	 * setters.
	 */
	static Class testRootClass;
	/**
	 * Used only by the setAttrs lookup.
	 */
	static Class mapClass;
	/**
	 * Used only by the setClientSideOnlyObject lookup.
	 */
	static Class objectClass;
	/**
	 * Used only for the setMdObjectAssociation parameter.
	 */
	static Class associationListClass;
	/**
	 * Used only for the setObjectStore parameter.
	 */
	static Class mdStoreClass;
}
