/*
 * Client-side proxy for a remote object of the TestGrandKitten type and the other interfaces on
 * its declaration, letting code in another JVM call it as though it were local. When the class
 * loads, its static initializer resolves one reflective Method per remote operation into static
 * fields, loading each interface Class once into a lazily filled static field. Each interface
 * method then packs its arguments into an Object array, boxing primitives, and hands that array,
 * the matching Method and a fixed long opnum to the RemoteRef kept by RemoteStub. The reply is
 * cast or unboxed to the declared return type. Checked exceptions the method does not declare
 * reach the caller wrapped in UnexpectedException.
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
import com.ralnoro.metadata.remote.TestCat;
import com.ralnoro.metadata.remote.TestGrandKitten;
import com.ralnoro.metadata.remote.TestKitten;
import com.ralnoro.metadata.remote.TestMouse;
import com.ralnoro.metadata.remote.TestRoot;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

/**
 * Declared final and built only from a RemoteRef, the class keeps no state of its own beyond the
 * inherited ref. Naming every interface explicitly, Remote included, lets one stub instance pass
 * casts and instanceof checks for any of them, so callers holding a TestCat, TestRoot or
 * MdObjectBase view all reach the same remote object.
 */
public final class TestGrandKittenImpl_Stub extends RemoteStub
	implements TestGrandKitten, TestKitten, TestCat, TestRoot, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {
	/**
	 * Fixed serialization version for the stub class itself; stubs travel between JVMs by
	 * serialization, so both ends must carry this same value or deserializing the stub fails with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * One Method per remote operation, assigned once by the static initializer and read only by
	 * the stub method of the same name and shape. The numeric suffix keeps overloads apart, for
	 * example createObjectXML with one parameter is field 6 and with two is field 7. None of these
	 * can be null at call time, because a failed lookup aborts class initialisation before any
	 * instance exists.
	 */
	private static Method $method_addElementToChangeList_0;
	private static Method $method_addMdObjectListener_1;
	private static Method $method_clearChangeList_2;
	private static Method $method_closeUpdateMetadataXML_3;
	private static Method $method_createEmptyXML_4;
	private static Method $method_createObjectRefreshXML_5;
	private static Method $method_createObjectXML_6;
	private static Method $method_createObjectXML_7;
	private static Method $method_createUpdateAssociationXML_8;
	private static Method $method_createUpdateAssociationXML_9;
	private static Method $method_createUpdateSimpleXML_10;
	private static Method $method_delete_11;
	private static Method $method_dispose_12;
	private static Method $method_doCreateUpdateXML_13;
	private static Method $method_fireMdObjectModified_14;
	private static Method $method_getAssociatedObjects_15;
	private static Method $method_getAssociatedObjects_16;
	private static Method $method_getAssociatedObjects_17;
	private static Method $method_getAssocs_18;
	private static Method $method_getAssocsWA_19;
	private static Method $method_getAttrs_20;
	private static Method $method_getAttrsStates_21;
	private static Method $method_getCMetadataType_22;
	private static Method $method_getChangeList_23;
	private static Method $method_getChangeManagementState_24;
	private static Method $method_getChangeState_25;
	private static Method $method_getChangeStateMaxLength_26;
	private static Method $method_getChangeStateState_27;
	private static Method $method_getChgMgtExternalIdentityImportType_28;
	private static Method $method_getClientSideOnlyObject_29;
	private static Method $method_getDesc_30;
	private static Method $method_getDescState_31;
	private static Method $method_getDinner_32;
	private static Method $method_getDinners_33;
	private static Method $method_getDinners_34;
	private static Method $method_getFQID_35;
	private static Method $method_getFleas_36;
	private static Method $method_getFleas_37;
	private static Method $method_getId_38;
	private static Method $method_getIdState_39;
	private static Method $method_getLockedBy_40;
	private static Method $method_getLockedByMaxLength_41;
	private static Method $method_getLockedByState_42;
	private static Method $method_getMdObjectAssociation_43;
	private static Method $method_getMetadataCreated_44;
	private static Method $method_getMetadataCreatedState_45;
	private static Method $method_getMetadataUpdated_46;
	private static Method $method_getMetadataUpdatedState_47;
	private static Method $method_getName_48;
	private static Method $method_getNameState_49;
	private static Method $method_getObjectStore_50;
	private static Method $method_getPredAssociations_51;
	private static Method $method_getRepositoryID_52;
	private static Method $method_getRequiredAssociations_53;
	private static Method $method_getState_54;
	private static Method $method_getTestBoolean_55;
	private static Method $method_getTestBooleanState_56;
	private static Method $method_getTestDate_57;
	private static Method $method_getTestDateState_58;
	private static Method $method_getTestDateTime_59;
	private static Method $method_getTestDateTimeState_60;
	private static Method $method_getTestDouble_61;
	private static Method $method_getTestDoubleState_62;
	private static Method $method_getTestInteger_63;
	private static Method $method_getTestIntegerState_64;
	private static Method $method_getTestLongString_65;
	private static Method $method_getTestLongStringMaxLength_66;
	private static Method $method_getTestLongStringState_67;
	private static Method $method_getTestString_68;
	private static Method $method_getTestStringMaxLength_69;
	private static Method $method_getTestStringState_70;
	private static Method $method_getTestTime_71;
	private static Method $method_getTestTimeState_72;
	private static Method $method_getUpdateSimpleSubstring_73;
	private static Method $method_getViewList_74;
	private static Method $method_initializePredObjects_75;
	private static Method $method_initializeRequiredObjects_76;
	private static Method $method_isAssociationRequired_77;
	private static Method $method_isCheckedOut_78;
	private static Method $method_isLocked_79;
	private static Method $method_isNewObject_80;
	private static Method $method_isPredAssociation_81;
	private static Method $method_objectModified_82;
	private static Method $method_removeElementFromChangeList_83;
	private static Method $method_removeMdObjectListener_84;
	private static Method $method_resetObject_85;
	private static Method $method_resetState_86;
	private static Method $method_resetStates_87;
	private static Method $method_setAttrs_88;
	private static Method $method_setCMetadataType_89;
	private static Method $method_setChangeManagementTargetRepository_90;
	private static Method $method_setChangeState_91;
	private static Method $method_setChangeState_92;
	private static Method $method_setChangeStateState_93;
	private static Method $method_setChgMgtExternalIdentityImportType_94;
	private static Method $method_setClientSideOnlyObject_95;
	private static Method $method_setDesc_96;
	private static Method $method_setDesc_97;
	private static Method $method_setDescState_98;
	private static Method $method_setDinner_99;
	private static Method $method_setDinners_100;
	private static Method $method_setDinners_101;
	private static Method $method_setFQID_102;
	private static Method $method_setFQID_103;
	private static Method $method_setFleas_104;
	private static Method $method_setFleas_105;
	private static Method $method_setId_106;
	private static Method $method_setId_107;
	private static Method $method_setIdState_108;
	private static Method $method_setLockedBy_109;
	private static Method $method_setLockedBy_110;
	private static Method $method_setLockedByState_111;
	private static Method $method_setMdObjectAssociation_112;
	private static Method $method_setMetadataCreated_113;
	private static Method $method_setMetadataCreated_114;
	private static Method $method_setMetadataCreatedState_115;
	private static Method $method_setMetadataUpdated_116;
	private static Method $method_setMetadataUpdated_117;
	private static Method $method_setMetadataUpdatedState_118;
	private static Method $method_setName_119;
	private static Method $method_setName_120;
	private static Method $method_setNameState_121;
	private static Method $method_setObjectStore_122;
	private static Method $method_setState_123;
	private static Method $method_setTestBoolean_124;
	private static Method $method_setTestBoolean_125;
	private static Method $method_setTestBoolean_126;
	private static Method $method_setTestBoolean_127;
	private static Method $method_setTestBooleanState_128;
	private static Method $method_setTestDate_129;
	private static Method $method_setTestDate_130;
	private static Method $method_setTestDate_131;
	private static Method $method_setTestDate_132;
	private static Method $method_setTestDateState_133;
	private static Method $method_setTestDateTime_134;
	private static Method $method_setTestDateTime_135;
	private static Method $method_setTestDateTime_136;
	private static Method $method_setTestDateTime_137;
	private static Method $method_setTestDateTimeState_138;
	private static Method $method_setTestDouble_139;
	private static Method $method_setTestDouble_140;
	private static Method $method_setTestDouble_141;
	private static Method $method_setTestDouble_142;
	private static Method $method_setTestDoubleState_143;
	private static Method $method_setTestInteger_144;
	private static Method $method_setTestInteger_145;
	private static Method $method_setTestInteger_146;
	private static Method $method_setTestInteger_147;
	private static Method $method_setTestIntegerState_148;
	private static Method $method_setTestLongString_149;
	private static Method $method_setTestLongString_150;
	private static Method $method_setTestLongStringState_151;
	private static Method $method_setTestString_152;
	private static Method $method_setTestString_153;
	private static Method $method_setTestStringState_154;
	private static Method $method_setTestTime_155;
	private static Method $method_setTestTime_156;
	private static Method $method_setTestTime_157;
	private static Method $method_setTestTime_158;
	private static Method $method_setTestTimeState_159;
	private static Method $method_updateAssnsIds_160;
	private static Method $method_updateMetadataAll_161;

	/**
	 * Caches of Class objects used while building the Method table. Each starts null and is set
	 * the first time a lookup names that type, so String, which appears in dozens of signatures,
	 * is loaded through class$ only on its first use and read from the field afterwards.
	 */
	static Class<?> class$com$sas$metadata$remote$MdObjectBase;
	static Class<?> class$com$sas$metadata$remote$CMetadata;
	static Class<?> class$com$sas$metadata$remote$MdObjectBaseUtil;
	static Class<?> class$com$sas$metadata$remote$MdObjectListener;
	static Class<?> class$com$sas$metadata$remote$MdObjectBaseXML;
	static Class<?> class$java$lang$String;
	static Class<?> class$java$lang$StringBuffer;
	static Class<?> class$com$sas$metadata$remote$MdEvent;
	static Class<?> class$com$sas$metadata$remote$TestRoot;
	static Class<?> class$com$sas$metadata$remote$TestCat;
	static Class<?> class$java$util$Map;
	static Class<?> class$java$lang$Object;
	static Class<?> class$com$sas$metadata$remote$TestMouse;
	static Class<?> class$com$sas$metadata$remote$AssociationList;
	static Class<?> class$com$sas$metadata$remote$MdStore;

	// Resolves the remote interface methods once; each stub method forwards through these.
	static {
		// A single try covers all the lookups, so the first signature that does not match its
		// interface stops every later assignment and the class never finishes initialising, rather
		// than running with some Method fields unset.
		try {
			// The conditional expression returns the cached Class when the field is set, otherwise
			// loads it with class$ and stores it in the same step. getMethod matches parameter
			// types exactly, so this lookup finds addElementToChangeList only with the single
			// CMetadata parameter; a subtype or supertype would not match.
			$method_addElementToChangeList_0 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("addElementToChangeList", (class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata));
			// Listener registration is looked up on MdObjectBaseUtil, not MdObjectBase; getMethod
			// searches the named interface and its superinterfaces, so the interface named here
			// must declare or inherit the method for the lookup to succeed.
			$method_addMdObjectListener_1 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("addMdObjectListener", (class$com$sas$metadata$remote$MdObjectListener == null ? (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener")) : class$com$sas$metadata$remote$MdObjectListener));
			// An empty Class array selects the no-argument form; the stub method for such an
			// operation passes null rather than an empty Object array as its argument list.
			$method_clearChangeList_2 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("clearChangeList", new Class[0]);
			// Two String parameters are written out separately. After the first operand fills the
			// String cache, the second reads it, so String is loaded once even within one
			// signature.
			$method_closeUpdateMetadataXML_3 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod("closeUpdateMetadataXML", (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$(
					"java.lang.String")) : class$java$lang$String));
			$method_createEmptyXML_4 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod("createEmptyXML", new Class[0]);
			// Primitive parameters are named with Boolean.TYPE, the class object for boolean
			// itself. Using the Boolean wrapper class instead would describe a different signature
			// and getMethod would throw NoSuchMethodException. The stub method boxes its two flags
			// into Boolean objects only when building the argument array.
			$method_createObjectRefreshXML_5 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod(
					"createObjectRefreshXML",
					new Class[] { (class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata), Boolean.TYPE,
						Boolean.TYPE });
			// This lookup and the next both name createObjectXML; only the parameter arrays,
			// CMetadata alone versus CMetadata followed by boolean, tell them apart, and each
			// Method field is used by the stub overload of the same shape.
			$method_createObjectXML_6 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod(
					"createObjectXML",
					new Class[] { (class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata) });
			$method_createObjectXML_7 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod(
					"createObjectXML",
					new Class[] { (class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata), Boolean.TYPE });
			// The no-argument and the CMetadata-plus-StringBuffer forms of
			// createUpdateAssociationXML are distinct remote operations, stored as fields 8 and 9
			// and used by separate stub methods.
			$method_createUpdateAssociationXML_8 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod("createUpdateAssociationXML", new Class[0]);
			$method_createUpdateAssociationXML_9 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod(
					"createUpdateAssociationXML",
					new Class[] { (class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata),
						(class$java$lang$StringBuffer == null ? (class$java$lang$StringBuffer = class$("java.lang.StringBuffer")) : class$java$lang$StringBuffer) });
			// createUpdateSimpleXML, like createEmptyXML and updateMetadataAll, is resolved on
			// MdObjectBaseXML; the XML-producing operations are grouped on that interface.
			$method_createUpdateSimpleXML_10 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod("createUpdateSimpleXML", new Class[0]);
			// delete and dispose both come from MdObjectBaseUtil and take no parameters, hence the
			// empty Class arrays.
			$method_delete_11 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil).getMethod(
				"delete", new Class[0]);
			$method_dispose_12 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil).getMethod(
				"dispose", new Class[0]);
			$method_doCreateUpdateXML_13 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod(
					"doCreateUpdateXML",
					new Class[] { (class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata) });
			// The MdEvent parameter type is loaded through its own cache field; that field is used
			// only for this one lookup.
			$method_fireMdObjectModified_14 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("fireMdObjectModified", new Class[] { (class$com$sas$metadata$remote$MdEvent == null ? (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) : class$com$sas$metadata$remote$MdEvent) });
			// First of three getAssociatedObjects overloads, taking one, two and five parameters;
			// the order of types in each array must equal the order in which the matching stub
			// method fills its argument array.
			$method_getAssociatedObjects_15 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("getAssociatedObjects", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_getAssociatedObjects_16 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod(
					"getAssociatedObjects",
					new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
						(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			// The five-parameter form mixes a primitive boolean, named as Boolean.TYPE in third
			// place, with three Strings and a CMetadata; swapping any two entries would name a
			// signature the interface lacks.
			$method_getAssociatedObjects_17 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod(
					"getAssociatedObjects",
					new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
						(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
						Boolean.TYPE,
						(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
						(class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata) });
			// getAssocs and getAssocsWA are separate no-argument operations on MdObjectBaseUtil,
			// each with its own Method field.
			$method_getAssocs_18 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil).getMethod(
				"getAssocs", new Class[0]);
			$method_getAssocsWA_19 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil).getMethod(
				"getAssocsWA", new Class[0]);
			$method_getAttrs_20 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil).getMethod(
				"getAttrs", new Class[0]);
			$method_getAttrsStates_21 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("getAttrsStates", new Class[0]);
			// getCMetadataType, getChangeList and the name, id and description accessors are
			// resolved on MdObjectBase.
			$method_getCMetadataType_22 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("getCMetadataType", new Class[0]);
			$method_getChangeList_23 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getChangeList", new Class[0]);
			$method_getChangeManagementState_24 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("getChangeManagementState", new Class[0]);
			// The change-state attribute and the other attribute accessors down to the TestTime
			// ones are resolved on TestRoot. Each attribute there has a value getter, a State
			// getter and, for string attributes, a MaxLength getter.
			$method_getChangeState_25 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getChangeState", new Class[0]);
			$method_getChangeStateMaxLength_26 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getChangeStateMaxLength", new Class[0]);
			$method_getChangeStateState_27 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getChangeStateState", new Class[0]);
			$method_getChgMgtExternalIdentityImportType_28 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("getChgMgtExternalIdentityImportType", new Class[0]);
			$method_getClientSideOnlyObject_29 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("getClientSideOnlyObject", new Class[0]);
			$method_getDesc_30 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getDesc", new Class[0]);
			$method_getDescState_31 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getDescState", new Class[0]);
			// The TestCat association lookups: getDinner takes nothing and returns a single
			// object, while getDinners and getFleas each exist with no parameters and with one
			// boolean.
			$method_getDinner_32 = (class$com$sas$metadata$remote$TestCat == null ? (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")) : class$com$sas$metadata$remote$TestCat).getMethod("getDinner", new Class[0]);
			$method_getDinners_33 = (class$com$sas$metadata$remote$TestCat == null ? (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")) : class$com$sas$metadata$remote$TestCat).getMethod("getDinners", new Class[0]);
			$method_getDinners_34 = (class$com$sas$metadata$remote$TestCat == null ? (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")) : class$com$sas$metadata$remote$TestCat).getMethod("getDinners",
				new Class[] { Boolean.TYPE });
			$method_getFQID_35 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getFQID", new Class[0]);
			$method_getFleas_36 = (class$com$sas$metadata$remote$TestCat == null ? (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")) : class$com$sas$metadata$remote$TestCat).getMethod("getFleas", new Class[0]);
			$method_getFleas_37 = (class$com$sas$metadata$remote$TestCat == null ? (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")) : class$com$sas$metadata$remote$TestCat).getMethod("getFleas",
				new Class[] { Boolean.TYPE });
			$method_getId_38 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod("getId",
				new Class[0]);
			$method_getIdState_39 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getIdState", new Class[0]);
			$method_getLockedBy_40 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getLockedBy", new Class[0]);
			$method_getLockedByMaxLength_41 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot)
				.getMethod("getLockedByMaxLength", new Class[0]);
			$method_getLockedByState_42 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot)
				.getMethod("getLockedByState", new Class[0]);
			// getMdObjectAssociation takes one String, the same shape as the one-argument
			// getAssociatedObjects but a separate operation with its own field.
			$method_getMdObjectAssociation_43 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("getMdObjectAssociation", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_getMetadataCreated_44 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getMetadataCreated", new Class[0]);
			$method_getMetadataCreatedState_45 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("getMetadataCreatedState", new Class[0]);
			$method_getMetadataUpdated_46 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getMetadataUpdated", new Class[0]);
			$method_getMetadataUpdatedState_47 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("getMetadataUpdatedState", new Class[0]);
			$method_getName_48 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getName", new Class[0]);
			$method_getNameState_49 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getNameState", new Class[0]);
			$method_getObjectStore_50 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getObjectStore", new Class[0]);
			$method_getPredAssociations_51 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("getPredAssociations", new Class[0]);
			$method_getRepositoryID_52 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getRepositoryID", new Class[0]);
			$method_getRequiredAssociations_53 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("getRequiredAssociations", new Class[0]);
			$method_getState_54 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"getState", new Class[0]);
			$method_getTestBoolean_55 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestBoolean", new Class[0]);
			$method_getTestBooleanState_56 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestBooleanState", new Class[0]);
			$method_getTestDate_57 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestDate", new Class[0]);
			$method_getTestDateState_58 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestDateState", new Class[0]);
			$method_getTestDateTime_59 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestDateTime", new Class[0]);
			$method_getTestDateTimeState_60 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestDateTimeState", new Class[0]);
			$method_getTestDouble_61 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestDouble", new Class[0]);
			$method_getTestDoubleState_62 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestDoubleState", new Class[0]);
			$method_getTestInteger_63 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestInteger", new Class[0]);
			$method_getTestIntegerState_64 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestIntegerState", new Class[0]);
			$method_getTestLongString_65 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestLongString", new Class[0]);
			$method_getTestLongStringMaxLength_66 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestLongStringMaxLength", new Class[0]);
			$method_getTestLongStringState_67 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestLongStringState", new Class[0]);
			$method_getTestString_68 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestString", new Class[0]);
			$method_getTestStringMaxLength_69 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestStringMaxLength", new Class[0]);
			$method_getTestStringState_70 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestStringState", new Class[0]);
			$method_getTestTime_71 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestTime", new Class[0]);
			$method_getTestTimeState_72 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"getTestTimeState", new Class[0]);
			$method_getUpdateSimpleSubstring_73 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod("getUpdateSimpleSubstring", new Class[0]);
			$method_getViewList_74 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil).getMethod(
				"getViewList", new Class[0]);
			$method_initializePredObjects_75 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"initializePredObjects", new Class[0]);
			$method_initializeRequiredObjects_76 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("initializeRequiredObjects", new Class[0]);
			// isAssociationRequired and isPredAssociation both take one String and are resolved on
			// MdObjectBase, while isCheckedOut and isLocked come from MdObjectBaseUtil with no
			// parameters.
			$method_isAssociationRequired_77 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("isAssociationRequired", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_isCheckedOut_78 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("isCheckedOut", new Class[0]);
			$method_isLocked_79 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil).getMethod(
				"isLocked", new Class[0]);
			$method_isNewObject_80 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"isNewObject", new Class[0]);
			$method_isPredAssociation_81 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"isPredAssociation", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_objectModified_82 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("objectModified", new Class[0]);
			$method_removeElementFromChangeList_83 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("removeElementFromChangeList", new Class[] { (class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata) });
			$method_removeMdObjectListener_84 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("removeMdObjectListener", new Class[] { (class$com$sas$metadata$remote$MdObjectListener == null ? (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener")) : class$com$sas$metadata$remote$MdObjectListener) });
			$method_resetObject_85 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"resetObject", new Class[0]);
			// resetState takes a primitive int, named with Integer.TYPE; the stub boxes its
			// argument into an Integer when calling.
			$method_resetState_86 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"resetState", new Class[] { Integer.TYPE });
			$method_resetStates_87 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"resetStates", new Class[0]);
			// setAttrs is looked up with the interface type Map, so the stub accepts any Map
			// implementation; what is sent is the concrete object, which RMI must be able to
			// serialize.
			$method_setAttrs_88 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil).getMethod(
				"setAttrs", new Class[] { (class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map) });
			$method_setCMetadataType_89 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"setCMetadataType", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setChangeManagementTargetRepository_90 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("setChangeManagementTargetRepository", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			// setChangeState has a String form and a String-plus-int form; this pattern of value
			// and value-with-state overloads repeats for most attributes below.
			$method_setChangeState_91 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setChangeState", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setChangeState_92 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setChangeState",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setChangeStateState_93 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setChangeStateState", new Class[] { Integer.TYPE });
			$method_setChgMgtExternalIdentityImportType_94 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("setChgMgtExternalIdentityImportType", new Class[] { Integer.TYPE });
			// setClientSideOnlyObject is declared with Object, so the lookup uses the cached
			// Object class and the stub accepts any argument.
			$method_setClientSideOnlyObject_95 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("setClientSideOnlyObject", new Class[] { (class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object) });
			$method_setDesc_96 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod("setDesc",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setDesc_97 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod("setDesc",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setDescState_98 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"setDescState", new Class[] { Integer.TYPE });
			// setDinner takes a TestMouse, while setDinners and setFleas take an AssociationList,
			// each alone or followed by an int.
			$method_setDinner_99 = (class$com$sas$metadata$remote$TestCat == null ? (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")) : class$com$sas$metadata$remote$TestCat).getMethod("setDinner",
				new Class[] { (class$com$sas$metadata$remote$TestMouse == null ? (class$com$sas$metadata$remote$TestMouse = class$("com.ralnoro.metadata.remote.TestMouse")) : class$com$sas$metadata$remote$TestMouse) });
			$method_setDinners_100 = (class$com$sas$metadata$remote$TestCat == null ? (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")) : class$com$sas$metadata$remote$TestCat).getMethod("setDinners",
				new Class[] { (class$com$sas$metadata$remote$AssociationList == null ? (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) : class$com$sas$metadata$remote$AssociationList) });
			$method_setDinners_101 = (class$com$sas$metadata$remote$TestCat == null ? (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")) : class$com$sas$metadata$remote$TestCat).getMethod("setDinners", new Class[] {
				(class$com$sas$metadata$remote$AssociationList == null ? (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) : class$com$sas$metadata$remote$AssociationList), Integer.TYPE });
			$method_setFQID_102 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod("setFQID",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setFQID_103 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod("setFQID",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setFleas_104 = (class$com$sas$metadata$remote$TestCat == null ? (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")) : class$com$sas$metadata$remote$TestCat).getMethod("setFleas",
				new Class[] { (class$com$sas$metadata$remote$AssociationList == null ? (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) : class$com$sas$metadata$remote$AssociationList) });
			$method_setFleas_105 = (class$com$sas$metadata$remote$TestCat == null ? (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")) : class$com$sas$metadata$remote$TestCat).getMethod("setFleas", new Class[] {
				(class$com$sas$metadata$remote$AssociationList == null ? (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) : class$com$sas$metadata$remote$AssociationList), Integer.TYPE });
			$method_setId_106 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod("setId",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setId_107 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod("setId",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setIdState_108 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"setIdState", new Class[] { Integer.TYPE });
			$method_setLockedBy_109 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setLockedBy", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setLockedBy_110 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setLockedBy",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setLockedByState_111 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setLockedByState", new Class[] { Integer.TYPE });
			$method_setMdObjectAssociation_112 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("setMdObjectAssociation", new Class[] { (class$com$sas$metadata$remote$AssociationList == null ? (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) : class$com$sas$metadata$remote$AssociationList) });
			$method_setMetadataCreated_113 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"setMetadataCreated", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setMetadataCreated_114 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"setMetadataCreated",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setMetadataCreatedState_115 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("setMetadataCreatedState", new Class[] { Integer.TYPE });
			$method_setMetadataUpdated_116 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"setMetadataUpdated", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setMetadataUpdated_117 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"setMetadataUpdated",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setMetadataUpdatedState_118 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase)
				.getMethod("setMetadataUpdatedState", new Class[] { Integer.TYPE });
			$method_setName_119 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod("setName",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setName_120 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod("setName",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setNameState_121 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"setNameState", new Class[] { Integer.TYPE });
			// setObjectStore takes an MdStore, the type getObjectStore returns.
			$method_setObjectStore_122 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"setObjectStore", new Class[] { (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore) });
			$method_setState_123 = (class$com$sas$metadata$remote$MdObjectBase == null ? (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")) : class$com$sas$metadata$remote$MdObjectBase).getMethod(
				"setState", new Class[] { Integer.TYPE });
			// Each typed attribute setter in this run exists in up to four forms: value, value
			// plus int state, and, for the boolean, date, date-time, double, integer and time
			// attributes, the same two again with a String value. The boolean attribute's value
			// form takes an int, not a boolean.
			$method_setTestBoolean_124 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestBoolean", new Class[] { Integer.TYPE });
			$method_setTestBoolean_125 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestBoolean", new Class[] { Integer.TYPE, Integer.TYPE });
			$method_setTestBoolean_126 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestBoolean", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setTestBoolean_127 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestBoolean",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setTestBooleanState_128 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestBooleanState", new Class[] { Integer.TYPE });
			// Date, date-time and time attributes take a primitive double here, named with
			// Double.TYPE, and are boxed into Double by their stub methods.
			$method_setTestDate_129 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDate", new Class[] { Double.TYPE });
			$method_setTestDate_130 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDate", new Class[] { Double.TYPE, Integer.TYPE });
			$method_setTestDate_131 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDate", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setTestDate_132 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDate",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setTestDateState_133 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDateState", new Class[] { Integer.TYPE });
			$method_setTestDateTime_134 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDateTime", new Class[] { Double.TYPE });
			$method_setTestDateTime_135 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDateTime", new Class[] { Double.TYPE, Integer.TYPE });
			$method_setTestDateTime_136 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDateTime", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setTestDateTime_137 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDateTime",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setTestDateTimeState_138 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDateTimeState", new Class[] { Integer.TYPE });
			$method_setTestDouble_139 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDouble", new Class[] { Double.TYPE });
			$method_setTestDouble_140 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDouble", new Class[] { Double.TYPE, Integer.TYPE });
			$method_setTestDouble_141 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDouble", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setTestDouble_142 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDouble",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setTestDoubleState_143 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestDoubleState", new Class[] { Integer.TYPE });
			$method_setTestInteger_144 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestInteger", new Class[] { Integer.TYPE });
			$method_setTestInteger_145 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestInteger", new Class[] { Integer.TYPE, Integer.TYPE });
			$method_setTestInteger_146 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestInteger", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setTestInteger_147 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestInteger",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setTestIntegerState_148 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestIntegerState", new Class[] { Integer.TYPE });
			// The long-string and string attributes have only the String and String-plus-int
			// forms, with no numeric overloads.
			$method_setTestLongString_149 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestLongString", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setTestLongString_150 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestLongString",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setTestLongStringState_151 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestLongStringState", new Class[] { Integer.TYPE });
			$method_setTestString_152 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestString", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setTestString_153 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestString",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setTestStringState_154 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestStringState", new Class[] { Integer.TYPE });
			$method_setTestTime_155 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestTime", new Class[] { Double.TYPE });
			$method_setTestTime_156 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestTime", new Class[] { Double.TYPE, Integer.TYPE });
			$method_setTestTime_157 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestTime", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			$method_setTestTime_158 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestTime",
				new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), Integer.TYPE });
			$method_setTestTimeState_159 = (class$com$sas$metadata$remote$TestRoot == null ? (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")) : class$com$sas$metadata$remote$TestRoot).getMethod(
				"setTestTimeState", new Class[] { Integer.TYPE });
			// updateAssnsIds takes two Strings and is resolved on MdObjectBaseUtil.
			$method_updateAssnsIds_160 = (class$com$sas$metadata$remote$MdObjectBaseUtil == null ? (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")) : class$com$sas$metadata$remote$MdObjectBaseUtil)
				.getMethod("updateAssnsIds", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
					(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
			// updateMetadataAll is the last lookup; if any earlier one failed, this assignment is
			// never reached.
			$method_updateMetadataAll_161 = (class$com$sas$metadata$remote$MdObjectBaseXML == null ? (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")) : class$com$sas$metadata$remote$MdObjectBaseXML)
				.getMethod("updateMetadataAll", new Class[0]);
		} catch (NoSuchMethodException e) {
			// A missing method turns into NoSuchMethodError. Being an Error, it leaves the static
			// initializer unwrapped and marks the class as failed, so any later attempt to use the
			// class in the same loader fails with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * RemoteStub keeps the given RemoteRef in the inherited ref field, which every stub method
	 * invokes through; the Method table is static and shared by all instances, so the ref is the
	 * only thing that differs between two stubs.
	 */
	public TestGrandKittenImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Sends the CMetadata as the single argument. The call is void, so invoke's return value is
	 * dropped and the stub returns once the server has answered.
	 */
	@Override
	public void addElementToChangeList(CMetadata metadata) throws RemoteException {
		// The try encloses the remote call and, in methods with results, the cast or unboxing of
		// the reply, so failures from either step pass through the same catch clauses.
		try {
			// invoke receives this stub, the pre-resolved Method, the argument array and the long
			// opnum argument of RemoteRef.invoke. The Method field and the constant used here
			// belong to the same operation and have to be kept together if the signature changes.
			ref.invoke(this, $method_addElementToChangeList_0, new Object[] { metadata }, 1550051858179261261L);
			return;
		} catch (RuntimeException e) {
			// Unchecked exceptions, whether raised while marshalling or sent back by the server,
			// are rethrown as they are. This clause must precede the general Exception clause, or
			// they would be wrapped.
			throw e;
		} catch (RemoteException e) {
			// RemoteException is checked and every method here declares it, so transport failures
			// and server-side RemoteExceptions reach the caller unchanged.
			throw e;
		} catch (Exception e) {
			// Anything left is a checked exception this method does not declare and so cannot
			// rethrow directly; it is wrapped in UnexpectedException, itself a RemoteException,
			// with the original as its cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void addMdObjectListener(MdObjectListener listener) throws RemoteException {
		try {
			// One-element argument array holding the listener; the Method passed is the one
			// resolved on MdObjectBaseUtil.
			ref.invoke(this, $method_addMdObjectListener_1, new Object[] { listener }, 5678864454961963011L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// Loads a class by name, turning a missing class into an error.
	static Class<?> class$(String className) {
		// Class.forName with only a name uses the loader that defined this stub and initialises
		// the loaded class, so every interface named in the lookups must be visible to that
		// loader.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked ClassNotFoundException becomes an Error that the initializer's
			// NoSuchMethodException clause does not catch, so a missing interface class also
			// aborts class initialisation; only the original message text is carried over.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	public void clearChangeList() throws RemoteException {
		try {
			// No arguments, so null stands for the parameter array, matching the empty Class array
			// used when this Method was resolved.
			ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String closeUpdateMetadataXML(String first, String second) throws RemoteException {
		try {
			// Both strings are placed in the array in declaration order; the server receives them
			// in that order.
			Object result = ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[] { first, second }, -4746782254993505076L);
			// The reply is cast to String; a null reply passes through the cast and is returned as
			// null.
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String createEmptyXML() throws RemoteException {
		try {
			// No arguments are sent; the String reply is returned as it arrives, null included.
			Object result = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String createObjectRefreshXML(CMetadata metadata, boolean firstFlag, boolean secondFlag) throws RemoteException {
		try {
			// The argument array holds only objects, so each boolean flag is boxed into a Boolean;
			// the CMetadata comes first, then the two flags in declaration order.
			Object result = ref.invoke(this, $method_createObjectRefreshXML_5, new Object[] { metadata, new Boolean(firstFlag), new Boolean(secondFlag) }, 8030438456205959657L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String createObjectXML(CMetadata metadata) throws RemoteException {
		try {
			// Single-argument createObjectXML; the one-element array matches field 6, resolved
			// with only a CMetadata parameter.
			Object result = ref.invoke(this, $method_createObjectXML_6, new Object[] { metadata }, 5532605910666027453L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String createObjectXML(CMetadata metadata, boolean flag) throws RemoteException {
		try {
			// Two-argument form: the flag is boxed into a Boolean after the CMetadata, matching
			// field 7 resolved with CMetadata and boolean.
			Object result = ref.invoke(this, $method_createObjectXML_7, new Object[] { metadata, new Boolean(flag) }, -7842320276015895812L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String createUpdateAssociationXML() throws MdException, RemoteException {
		try {
			// No-argument association XML; unlike most methods in this class it also declares
			// MdException.
			Object result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			// MdException is declared here, so it gets its own clause and reaches the caller
			// unwrapped; placed after RemoteException and before the general Exception clause, it
			// is caught before it could be wrapped.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String createUpdateAssociationXML(CMetadata metadata, StringBuffer buffer) throws MdException, RemoteException {
		try {
			// The StringBuffer is not a remote object, so RMI sends a serialized copy; changes the
			// server makes to it do not show up in the caller's buffer, and only the returned
			// String carries a result back.
			Object result = ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[] { metadata, buffer }, 6168881615796606129L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			// Same MdException pass-through as the no-argument form; without this clause the
			// general Exception clause would wrap it.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String createUpdateSimpleXML() throws RemoteException {
		try {
			// No arguments; the reply is cast straight to String.
			Object result = ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean delete() throws RemoteException {
		try {
			// delete takes no arguments and reports its result as a boolean.
			Object result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
			// The reply is expected as a Boolean and unboxed. A null reply would throw
			// NullPointerException at booleanValue, which the RuntimeException clause rethrows
			// unchanged.
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void dispose() throws RemoteException {
		try {
			// Void, no-argument call; the stub returns once invoke completes without an exception.
			ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String doCreateUpdateXML(CMetadata metadata) throws MdException, RemoteException {
		try {
			// Sends the CMetadata and casts the reply to String; MdException from the server is
			// passed through by its own clause below.
			Object result = ref.invoke(this, $method_doCreateUpdateXML_13, new Object[] { metadata }, -4089285687189669208L);
			return ((String) result);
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

	@Override
	public void fireMdObjectModified(MdEvent event) throws RemoteException {
		try {
			// The MdEvent is marshalled as the only argument; like any non-remote serializable
			// object, the server receives a copy of it.
			ref.invoke(this, $method_fireMdObjectModified_14, new Object[] { event }, -7013729365759076223L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public AssociationList getAssociatedObjects(String association) throws MdException, RemoteException {
		try {
			// One-argument association query; the String is sent unchanged, null included, and the
			// reply is cast to AssociationList.
			Object result = ref.invoke(this, $method_getAssociatedObjects_15, new Object[] { association }, -2117556732166739133L);
			return ((AssociationList) result);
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

	@Override
	public AssociationList getAssociatedObjects(String association, String objectType) throws MdException, RemoteException {
		try {
			// Two Strings in declaration order, used with the two-String Method field 16.
			Object result = ref.invoke(this, $method_getAssociatedObjects_16, new Object[] { association, objectType }, -3197642157781126939L);
			return ((AssociationList) result);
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

	@Override
	public AssociationList getAssociatedObjects(String association, String objectType, boolean flag, String option, CMetadata metadata) throws MdException, RemoteException {
		try {
			// Five arguments in declaration order; only the third, the boolean, is boxed, and the
			// String and CMetadata values pass as they are, nulls included.
			Object result = ref.invoke(this, $method_getAssociatedObjects_17, new Object[] { association, objectType, new Boolean(flag), option, metadata }, 4457518404354425938L);
			// A reply that is not an AssociationList fails this cast with ClassCastException,
			// which the RuntimeException clause rethrows as it is.
			return ((AssociationList) result);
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

	@Override
	public Map getAssocs() throws RemoteException {
		try {
			// No arguments; the Map comes back deserialized, so a Map that is not itself a remote
			// object is a local copy and changing it does not affect the server's map.
			Object result = ref.invoke(this, $method_getAssocs_18, null, 2392936847184099905L);
			return ((Map) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Map getAssocsWA() throws RemoteException {
		try {
			// Separate operation from getAssocs with its own Method field and opnum; the reply is
			// handled the same way, as a cast to Map.
			Object result = ref.invoke(this, $method_getAssocsWA_19, null, 6968814354579400706L);
			return ((Map) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Map getAttrs() throws RemoteException {
		try {
			// Returns the attribute Map as sent by the server; the cast accepts any Map
			// implementation the server chose.
			Object result = ref.invoke(this, $method_getAttrs_20, null, 8142861199929692909L);
			return ((Map) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Map getAttrsStates() throws RemoteException {
		try {
			// Attribute state Map, fetched by a call distinct from getAttrs; the two maps are
			// obtained in separate round trips.
			Object result = ref.invoke(this, $method_getAttrsStates_21, null, 2297842177779538392L);
			return ((Map) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getCMetadataType() throws RemoteException {
		try {
			// Type name as a String; a null reply is returned as null.
			Object result = ref.invoke(this, $method_getCMetadataType_22, null, 6163895696608770215L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Vector getChangeList() throws RemoteException {
		try {
			// The change list arrives as a Vector; as a deserialized reply, editing it does not
			// edit the server's list, which changes only through addElementToChangeList,
			// removeElementFromChangeList and clearChangeList.
			Object result = ref.invoke(this, $method_getChangeList_23, null, -4147826961510871101L);
			return ((Vector) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getChangeManagementState() throws RemoteException {
		try {
			// Integer results are sent back boxed and unboxed here.
			Object result = ref.invoke(this, $method_getChangeManagementState_24, null, 5242063007152336519L);
			// intValue on a null reply throws NullPointerException, rethrown unchanged by the
			// RuntimeException clause, so this getter never returns a default.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getChangeState() throws RemoteException {
		try {
			// String attribute getter; the reply is returned as the server sent it.
			Object result = ref.invoke(this, $method_getChangeState_25, null, 570029318228387576L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getChangeStateMaxLength() throws RemoteException {
		try {
			// Maximum length of the change-state attribute, unboxed from the Integer reply.
			Object result = ref.invoke(this, $method_getChangeStateMaxLength_26, null, 5050263655183665408L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getChangeStateState() throws RemoteException {
		try {
			// State value of the change-state attribute, unboxed from an Integer; it is the value
			// the setChangeStateState and two-argument setChangeState calls send.
			Object result = ref.invoke(this, $method_getChangeStateState_27, null, 1767205342568223797L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getChgMgtExternalIdentityImportType() throws RemoteException {
		try {
			// Import type as an int; setChgMgtExternalIdentityImportType sends the same kind of
			// value boxed.
			Object result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_28, null, 8834767869111251025L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Object getClientSideOnlyObject() throws RemoteException {
		try {
			// The declared type is Object, so unlike the other getters the reply is returned
			// without a cast; its class must still be loadable on this side for unmarshalling to
			// succeed.
			Object result = ref.invoke(this, $method_getClientSideOnlyObject_29, null, 8813689706677191849L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getDesc() throws RemoteException {
		try {
			// Description string, returned as received.
			Object result = ref.invoke(this, $method_getDesc_30, null, 1984666277108958352L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getDescState() throws RemoteException {
		try {
			// Description state, unboxed from an Integer reply.
			Object result = ref.invoke(this, $method_getDescState_31, null, -9060511088702895929L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public TestMouse getDinner() throws RemoteException, MdException {
		try {
			// Single associated object returned as a TestMouse; this method also declares
			// MdException.
			Object result = ref.invoke(this, $method_getDinner_32, null, -8901111220715611429L);
			// A reply of another type fails with ClassCastException, rethrown unchanged; a null
			// reply casts to null and is returned.
			return ((TestMouse) result);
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

	@Override
	public AssociationList getDinners() throws RemoteException, MdException {
		try {
			// No-argument dinners list, cast to AssociationList.
			Object result = ref.invoke(this, $method_getDinners_33, null, 4257316250340605043L);
			return ((AssociationList) result);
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

	@Override
	public AssociationList getDinners(boolean flag) throws RemoteException, MdException {
		try {
			// The boolean is boxed into a Boolean as the only element, selecting the one-boolean
			// overload resolved as field 34.
			Object result = ref.invoke(this, $method_getDinners_34, new Object[] { new Boolean(flag) }, 3267881630814213016L);
			return ((AssociationList) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			// MdException passes through unwrapped, as in every TestCat getter here.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getFQID() throws RemoteException {
		try {
			// Fully qualified id as a String, returned as received.
			Object result = ref.invoke(this, $method_getFQID_35, null, 7982066021981849224L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public AssociationList getFleas() throws RemoteException, MdException {
		try {
			// No-argument fleas list, cast to AssociationList.
			Object result = ref.invoke(this, $method_getFleas_36, null, 457032546927877230L);
			return ((AssociationList) result);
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

	@Override
	public AssociationList getFleas(boolean flag) throws RemoteException, MdException {
		try {
			// One-boolean form of getFleas; the flag is boxed, and the Method and opnum are the
			// ones for field 37, not 36.
			Object result = ref.invoke(this, $method_getFleas_37, new Object[] { new Boolean(flag) }, -73448632905843109L);
			return ((AssociationList) result);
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

	@Override
	public String getId() throws RemoteException {
		try {
			// Id as a String.
			Object result = ref.invoke(this, $method_getId_38, null, -2624672516422252640L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getIdState() throws RemoteException {
		try {
			// Id state as an int, unboxed from an Integer reply.
			Object result = ref.invoke(this, $method_getIdState_39, null, -4994937770117960840L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getLockedBy() throws RemoteException {
		try {
			// Locker string as stored on the server.
			Object result = ref.invoke(this, $method_getLockedBy_40, null, 5286113507560349541L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getLockedByMaxLength() throws RemoteException {
		try {
			// Maximum length of the locked-by attribute, unboxed from the Integer reply.
			Object result = ref.invoke(this, $method_getLockedByMaxLength_41, null, -2508989030361369839L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getLockedByState() throws RemoteException {
		try {
			// Locked-by state as an int.
			Object result = ref.invoke(this, $method_getLockedByState_42, null, -4713146496877882887L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public AssociationList getMdObjectAssociation(String association) throws MdException, RemoteException {
		try {
			// Single String argument; the reply is cast to AssociationList, and MdException is
			// passed through by its own clause.
			Object result = ref.invoke(this, $method_getMdObjectAssociation_43, new Object[] { association }, 3892236232095873002L);
			return ((AssociationList) result);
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

	@Override
	public String getMetadataCreated() throws RemoteException {
		try {
			// Creation value as a String, returned as received.
			Object result = ref.invoke(this, $method_getMetadataCreated_44, null, 937748237164910261L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getMetadataCreatedState() throws RemoteException {
		try {
			// Creation state as an int.
			Object result = ref.invoke(this, $method_getMetadataCreatedState_45, null, 4241877121733347313L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getMetadataUpdated() throws RemoteException {
		try {
			// Update value as a String.
			Object result = ref.invoke(this, $method_getMetadataUpdated_46, null, -2246041512531293767L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getMetadataUpdatedState() throws RemoteException {
		try {
			// Update state as an int.
			Object result = ref.invoke(this, $method_getMetadataUpdatedState_47, null, -8180682151175242569L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getName() throws RemoteException {
		try {
			// Name as a String.
			Object result = ref.invoke(this, $method_getName_48, null, 6317137956467216454L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getNameState() throws RemoteException {
		try {
			// Name state as an int.
			Object result = ref.invoke(this, $method_getNameState_49, null, 3816273025498677832L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public MdStore getObjectStore() throws RemoteException {
		try {
			// The store reply is cast to MdStore; whether it arrives as a stub or a copy depends
			// on the object the server returns.
			Object result = ref.invoke(this, $method_getObjectStore_50, null, 1532113574039269299L);
			return ((MdStore) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Vector getPredAssociations() throws RemoteException {
		try {
			// Vector reply, handled like getChangeList as a deserialized result.
			Object result = ref.invoke(this, $method_getPredAssociations_51, null, 4850576326869181412L);
			return ((Vector) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getRepositoryID() throws RemoteException {
		try {
			// Repository id as a String.
			Object result = ref.invoke(this, $method_getRepositoryID_52, null, -2386727345406880386L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Vector getRequiredAssociations() throws RemoteException {
		try {
			// Required associations as a Vector, from a separate call to getPredAssociations.
			Object result = ref.invoke(this, $method_getRequiredAssociations_53, null, 2389111145141389876L);
			return ((Vector) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getState() throws RemoteException {
		try {
			// Overall object state, unboxed from an Integer reply.
			Object result = ref.invoke(this, $method_getState_54, null, 905183520575560769L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestBoolean() throws RemoteException {
		try {
			// The boolean attribute travels as an int: this getter unboxes an Integer, and the
			// matching setters take an int or a String, not a boolean.
			Object result = ref.invoke(this, $method_getTestBoolean_55, null, 8137763241901550719L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestBooleanState() throws RemoteException {
		try {
			// State of the boolean attribute as an int.
			Object result = ref.invoke(this, $method_getTestBooleanState_56, null, 6441623922155362126L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public double getTestDate() throws RemoteException {
		try {
			// Date attribute as a double, unboxed from a Double reply; a null reply throws
			// NullPointerException at doubleValue.
			Object result = ref.invoke(this, $method_getTestDate_57, null, -5354832963501007294L);
			return ((Double) result).doubleValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestDateState() throws RemoteException {
		try {
			// State of the date attribute as an int.
			Object result = ref.invoke(this, $method_getTestDateState_58, null, -1680511104536688494L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public double getTestDateTime() throws RemoteException {
		try {
			// Date-time attribute as a double, like getTestDate.
			Object result = ref.invoke(this, $method_getTestDateTime_59, null, 546098931859959649L);
			return ((Double) result).doubleValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestDateTimeState() throws RemoteException {
		try {
			// State of the date-time attribute as an int.
			Object result = ref.invoke(this, $method_getTestDateTimeState_60, null, -1215437450385971260L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public double getTestDouble() throws RemoteException {
		try {
			// Double attribute, unboxed from a Double reply.
			Object result = ref.invoke(this, $method_getTestDouble_61, null, -5550174381881573652L);
			return ((Double) result).doubleValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestDoubleState() throws RemoteException {
		try {
			// State of the double attribute as an int.
			Object result = ref.invoke(this, $method_getTestDoubleState_62, null, 6773240649297121690L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestInteger() throws RemoteException {
		try {
			// Integer attribute, unboxed from an Integer reply.
			Object result = ref.invoke(this, $method_getTestInteger_63, null, -1649185801526788195L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestIntegerState() throws RemoteException {
		try {
			// State of the integer attribute as an int.
			Object result = ref.invoke(this, $method_getTestIntegerState_64, null, 6392678311438388583L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getTestLongString() throws RemoteException {
		try {
			// Long-string attribute as a String.
			Object result = ref.invoke(this, $method_getTestLongString_65, null, -8700845244194151061L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestLongStringMaxLength() throws RemoteException {
		try {
			// Maximum length of the long-string attribute, fetched by its own round trip.
			Object result = ref.invoke(this, $method_getTestLongStringMaxLength_66, null, 6322287655279535141L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestLongStringState() throws RemoteException {
		try {
			// State of the long-string attribute as an int.
			Object result = ref.invoke(this, $method_getTestLongStringState_67, null, -1876208470486833799L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getTestString() throws RemoteException {
		try {
			// String attribute as a String.
			Object result = ref.invoke(this, $method_getTestString_68, null, -8465792071643284265L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestStringMaxLength() throws RemoteException {
		try {
			// Maximum length of the string attribute as an int.
			Object result = ref.invoke(this, $method_getTestStringMaxLength_69, null, -1767647939780493470L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestStringState() throws RemoteException {
		try {
			// State of the string attribute as an int.
			Object result = ref.invoke(this, $method_getTestStringState_70, null, 8678228727245749027L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public double getTestTime() throws RemoteException {
		try {
			// Time attribute as a double, unboxed from a Double reply.
			Object result = ref.invoke(this, $method_getTestTime_71, null, -1084897291961779257L);
			return ((Double) result).doubleValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getTestTimeState() throws RemoteException {
		try {
			// State of the time attribute as an int.
			Object result = ref.invoke(this, $method_getTestTimeState_72, null, -5624556562898611119L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getUpdateSimpleSubstring() throws RemoteException {
		try {
			// Substring reply as a String; it comes from MdObjectBaseXML like the other XML calls.
			Object result = ref.invoke(this, $method_getUpdateSimpleSubstring_73, null, -5382590585776292488L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public ArrayList getViewList() throws RemoteException {
		try {
			// The view list arrives as an ArrayList; a reply of another List type would fail this
			// cast.
			Object result = ref.invoke(this, $method_getViewList_74, null, 654708622065309999L);
			return ((ArrayList) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void initializePredObjects() throws RemoteException {
		try {
			// Void, no-argument call resolved on MdObjectBase.
			ref.invoke(this, $method_initializePredObjects_75, null, -7563716478436807167L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void initializeRequiredObjects() throws RemoteException {
		try {
			// Void, no-argument call resolved on MdObjectBaseUtil rather than MdObjectBase.
			ref.invoke(this, $method_initializeRequiredObjects_76, null, -6660198038472955313L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean isAssociationRequired(String association) throws RemoteException {
		try {
			// Sends the association name and unboxes a Boolean reply.
			Object result = ref.invoke(this, $method_isAssociationRequired_77, new Object[] { association }, 7574811914038952638L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean isCheckedOut() throws RemoteException {
		try {
			// No-argument query returning a boolean, unboxed from the Boolean reply.
			Object result = ref.invoke(this, $method_isCheckedOut_78, null, -5440802933091083448L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean isLocked() throws RemoteException {
		try {
			// Lock check as a boolean; it does not read getLockedBy on this side, each is a
			// separate remote call.
			Object result = ref.invoke(this, $method_isLocked_79, null, -2216507720426532093L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean isNewObject() throws RemoteException {
		try {
			// New-object check, unboxed from a Boolean reply.
			Object result = ref.invoke(this, $method_isNewObject_80, null, -6243098741926299522L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean isPredAssociation(String association) throws RemoteException {
		try {
			// Sends one association name; a null reply would fail at booleanValue with
			// NullPointerException.
			Object result = ref.invoke(this, $method_isPredAssociation_81, new Object[] { association }, -996735587793880408L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean objectModified() throws RemoteException {
		try {
			// Modification check returning a boolean, unboxed from the Boolean reply.
			Object result = ref.invoke(this, $method_objectModified_82, null, -7418845200768882831L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void removeElementFromChangeList(CMetadata metadata) throws RemoteException {
		try {
			// Sends the CMetadata to remove from the server's change list; the counterpart of
			// addElementToChangeList.
			ref.invoke(this, $method_removeElementFromChangeList_83, new Object[] { metadata }, 2748797786781064753L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void removeMdObjectListener(MdObjectListener listener) throws RemoteException {
		try {
			// The listener is marshalled the same way as in addMdObjectListener; the server
			// receives whatever form that produces.
			ref.invoke(this, $method_removeMdObjectListener_84, new Object[] { listener }, 8959087460864113083L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void resetObject() throws RemoteException {
		try {
			// Void reset with no arguments.
			ref.invoke(this, $method_resetObject_85, null, 2824033697787272831L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void resetState(int state) throws RemoteException {
		try {
			// The int state is boxed into an Integer as the only argument.
			ref.invoke(this, $method_resetState_86, new Object[] { new Integer(state) }, 7792273717243236089L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void resetStates() throws RemoteException {
		try {
			// No-argument form, a separate operation from resetState with its own Method field.
			ref.invoke(this, $method_resetStates_87, null, 2589931561306668718L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setAttrs(Map attrs) throws RemoteException {
		try {
			// Sends the Map as a single argument; RMI serializes the concrete object, so later
			// changes to the caller's map do not reach the server.
			ref.invoke(this, $method_setAttrs_88, new Object[] { attrs }, 3318790422543892628L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setCMetadataType(String type) throws RemoteException {
		try {
			// Sends the type name as the single argument.
			ref.invoke(this, $method_setCMetadataType_89, new Object[] { type }, -3188403249584354052L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setChangeManagementTargetRepository(String repository) throws RemoteException {
		try {
			// Sends the repository name as the single String argument.
			ref.invoke(this, $method_setChangeManagementTargetRepository_90, new Object[] { repository }, -8206388818105121339L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setChangeState(String value) throws RemoteException {
		try {
			// One-argument form of setChangeState; only the value is sent.
			ref.invoke(this, $method_setChangeState_91, new Object[] { value }, -4406033684402317133L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setChangeState(String value, int state) throws RemoteException {
		try {
			// Value first, then the state boxed into an Integer, matching the String-plus-int
			// Method field 92.
			ref.invoke(this, $method_setChangeState_92, new Object[] { value, new Integer(state) }, 2136018774369569659L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setChangeStateState(int state) throws RemoteException {
		try {
			// Sets only the change-state state; the int is boxed as the sole argument.
			ref.invoke(this, $method_setChangeStateState_93, new Object[] { new Integer(state) }, 3037674134586385715L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setChgMgtExternalIdentityImportType(int type) throws RemoteException {
		try {
			// The int type is boxed into an Integer, the value getChgMgtExternalIdentityImportType
			// later returns as an int.
			ref.invoke(this, $method_setChgMgtExternalIdentityImportType_94, new Object[] { new Integer(type) }, -448680480502680556L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setClientSideOnlyObject(Object object) throws RemoteException {
		try {
			// Any object may be passed; it must be serializable, or exported as a remote object,
			// for the call to marshal.
			ref.invoke(this, $method_setClientSideOnlyObject_95, new Object[] { object }, -7329865292556427488L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDesc(String value) throws RemoteException {
		try {
			// Description value alone.
			ref.invoke(this, $method_setDesc_96, new Object[] { value }, -3013828243797376349L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDesc(String value, int state) throws RemoteException {
		try {
			// Description value followed by its boxed state.
			ref.invoke(this, $method_setDesc_97, new Object[] { value, new Integer(state) }, 6544136976504361742L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDescState(int state) throws RemoteException {
		try {
			// Description state alone, boxed into an Integer.
			ref.invoke(this, $method_setDescState_98, new Object[] { new Integer(state) }, 3109907915441790272L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDinner(TestMouse mouse) throws RemoteException {
		try {
			// Sends the TestMouse as the single argument; unlike getDinner, this setter does not
			// declare MdException.
			ref.invoke(this, $method_setDinner_99, new Object[] { mouse }, -5187114363970141674L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDinners(AssociationList list) throws RemoteException {
		try {
			// Sends the AssociationList alone, using field 100.
			ref.invoke(this, $method_setDinners_100, new Object[] { list }, -3255146889933325139L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDinners(AssociationList list, int state) throws RemoteException {
		try {
			// AssociationList followed by the boxed state, using field 101.
			ref.invoke(this, $method_setDinners_101, new Object[] { list, new Integer(state) }, -6904739055904829799L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setFQID(String value) throws RemoteException {
		try {
			// Fully qualified id alone.
			ref.invoke(this, $method_setFQID_102, new Object[] { value }, 6396939698352385628L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setFQID(String value, int state) throws RemoteException {
		try {
			// Fully qualified id followed by its boxed state.
			ref.invoke(this, $method_setFQID_103, new Object[] { value, new Integer(state) }, 8382677185149471612L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setFleas(AssociationList list) throws RemoteException {
		try {
			// Fleas list alone, field 104.
			ref.invoke(this, $method_setFleas_104, new Object[] { list }, 5944253497151009589L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setFleas(AssociationList list, int state) throws RemoteException {
		try {
			// Fleas list with boxed state, field 105.
			ref.invoke(this, $method_setFleas_105, new Object[] { list, new Integer(state) }, 839334839040892517L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setId(String value) throws RemoteException {
		try {
			// Id value alone.
			ref.invoke(this, $method_setId_106, new Object[] { value }, 1849970576786029260L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setId(String value, int state) throws RemoteException {
		try {
			// Id value followed by its boxed state.
			ref.invoke(this, $method_setId_107, new Object[] { value, new Integer(state) }, 893631669378561486L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setIdState(int state) throws RemoteException {
		try {
			// Id state alone, boxed into an Integer.
			ref.invoke(this, $method_setIdState_108, new Object[] { new Integer(state) }, -579420811810356063L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setLockedBy(String value) throws RemoteException {
		try {
			// Locked-by value alone.
			ref.invoke(this, $method_setLockedBy_109, new Object[] { value }, 1710636636555670343L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setLockedBy(String value, int state) throws RemoteException {
		try {
			// Locked-by value followed by its boxed state.
			ref.invoke(this, $method_setLockedBy_110, new Object[] { value, new Integer(state) }, -6749904415179095945L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setLockedByState(int state) throws RemoteException {
		try {
			// Locked-by state alone.
			ref.invoke(this, $method_setLockedByState_111, new Object[] { new Integer(state) }, 7995803699643248663L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setMdObjectAssociation(AssociationList list) throws RemoteException {
		try {
			// Sends the AssociationList as the single argument, resolved on MdObjectBaseUtil.
			ref.invoke(this, $method_setMdObjectAssociation_112, new Object[] { list }, -2897726356583145327L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setMetadataCreated(String value) throws RemoteException {
		try {
			// Creation value alone.
			ref.invoke(this, $method_setMetadataCreated_113, new Object[] { value }, -4003249916051804578L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setMetadataCreated(String value, int state) throws RemoteException {
		try {
			// Creation value followed by its boxed state.
			ref.invoke(this, $method_setMetadataCreated_114, new Object[] { value, new Integer(state) }, 1772433398526984148L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setMetadataCreatedState(int state) throws RemoteException {
		try {
			// Creation state alone.
			ref.invoke(this, $method_setMetadataCreatedState_115, new Object[] { new Integer(state) }, -301080107281414592L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setMetadataUpdated(String value) throws RemoteException {
		try {
			// Update value alone.
			ref.invoke(this, $method_setMetadataUpdated_116, new Object[] { value }, 2807225722906535807L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setMetadataUpdated(String value, int state) throws RemoteException {
		try {
			// Update value followed by its boxed state.
			ref.invoke(this, $method_setMetadataUpdated_117, new Object[] { value, new Integer(state) }, 6405714252253613342L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setMetadataUpdatedState(int state) throws RemoteException {
		try {
			// Update state alone.
			ref.invoke(this, $method_setMetadataUpdatedState_118, new Object[] { new Integer(state) }, 5192706451433099556L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setName(String value) throws RemoteException {
		try {
			// Name value alone.
			ref.invoke(this, $method_setName_119, new Object[] { value }, 1344297395548290975L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setName(String value, int state) throws RemoteException {
		try {
			// Name value followed by its boxed state.
			ref.invoke(this, $method_setName_120, new Object[] { value, new Integer(state) }, -2345526860782089268L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setNameState(int state) throws RemoteException {
		try {
			// Name state alone.
			ref.invoke(this, $method_setNameState_121, new Object[] { new Integer(state) }, 8108437519974794226L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setObjectStore(MdStore store) throws RemoteException {
		try {
			// Sends the MdStore as the single argument, the counterpart of getObjectStore.
			ref.invoke(this, $method_setObjectStore_122, new Object[] { store }, -8194725514777797347L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setState(int state) throws RemoteException {
		try {
			// Overall object state, boxed into an Integer.
			ref.invoke(this, $method_setState_123, new Object[] { new Integer(state) }, -2106430383632207935L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestBoolean(int value) throws RemoteException {
		try {
			// The boolean attribute is set from an int, boxed into an Integer, matching the int
			// that getTestBoolean returns.
			ref.invoke(this, $method_setTestBoolean_124, new Object[] { new Integer(value) }, -1649505361565562857L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestBoolean(int value, int state) throws RemoteException {
		try {
			// Two ints, value then state, each boxed into its own Integer.
			ref.invoke(this, $method_setTestBoolean_125, new Object[] { new Integer(value), new Integer(state) }, 3031354968627887918L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestBoolean(String value) throws RemoteException {
		try {
			// String form of the boolean setter; the text is sent unchanged and any parsing is
			// left to the server.
			ref.invoke(this, $method_setTestBoolean_126, new Object[] { value }, 2311197200441487416L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestBoolean(String value, int state) throws RemoteException {
		try {
			// String value followed by the boxed state, matching field 127.
			ref.invoke(this, $method_setTestBoolean_127, new Object[] { value, new Integer(state) }, 7475403555660072613L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestBooleanState(int state) throws RemoteException {
		try {
			// Boolean attribute state alone.
			ref.invoke(this, $method_setTestBooleanState_128, new Object[] { new Integer(state) }, 6154108941453675939L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDate(double value) throws RemoteException {
		try {
			// The date is sent as a Double boxing the double argument.
			ref.invoke(this, $method_setTestDate_129, new Object[] { new Double(value) }, -1522761632542715359L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDate(double value, int state) throws RemoteException {
		try {
			// Double value then Integer state, in that order.
			ref.invoke(this, $method_setTestDate_130, new Object[] { new Double(value), new Integer(state) }, -2789004130794734802L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDate(String value) throws RemoteException {
		try {
			// String form of the date setter, sent unchanged.
			ref.invoke(this, $method_setTestDate_131, new Object[] { value }, 7819889602664264930L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDate(String value, int state) throws RemoteException {
		try {
			// String date followed by its boxed state.
			ref.invoke(this, $method_setTestDate_132, new Object[] { value, new Integer(state) }, -3999317405984390479L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDateState(int state) throws RemoteException {
		try {
			// Date state alone.
			ref.invoke(this, $method_setTestDateState_133, new Object[] { new Integer(state) }, -474726847951474545L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDateTime(double value) throws RemoteException {
		try {
			// Date-time value boxed into a Double.
			ref.invoke(this, $method_setTestDateTime_134, new Object[] { new Double(value) }, -7672092159928493699L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDateTime(double value, int state) throws RemoteException {
		try {
			// Date-time value then boxed state.
			ref.invoke(this, $method_setTestDateTime_135, new Object[] { new Double(value), new Integer(state) }, -382178067674239139L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDateTime(String value) throws RemoteException {
		try {
			// String form of the date-time setter.
			ref.invoke(this, $method_setTestDateTime_136, new Object[] { value }, 7926109620344197984L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDateTime(String value, int state) throws RemoteException {
		try {
			// String date-time followed by its boxed state.
			ref.invoke(this, $method_setTestDateTime_137, new Object[] { value, new Integer(state) }, -6646079351707338643L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDateTimeState(int state) throws RemoteException {
		try {
			// Date-time state alone.
			ref.invoke(this, $method_setTestDateTimeState_138, new Object[] { new Integer(state) }, 4186064009822942456L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDouble(double value) throws RemoteException {
		try {
			// Double value boxed into a Double.
			ref.invoke(this, $method_setTestDouble_139, new Object[] { new Double(value) }, -4695683707322153769L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDouble(double value, int state) throws RemoteException {
		try {
			// Double value then boxed state.
			ref.invoke(this, $method_setTestDouble_140, new Object[] { new Double(value), new Integer(state) }, 2591865999107986663L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDouble(String value) throws RemoteException {
		try {
			// String form of the double setter, sent unchanged.
			ref.invoke(this, $method_setTestDouble_141, new Object[] { value }, -3987487385593880952L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDouble(String value, int state) throws RemoteException {
		try {
			// String double followed by its boxed state.
			ref.invoke(this, $method_setTestDouble_142, new Object[] { value, new Integer(state) }, -2381444518038399488L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestDoubleState(int state) throws RemoteException {
		try {
			// Double attribute state alone.
			ref.invoke(this, $method_setTestDoubleState_143, new Object[] { new Integer(state) }, -6065737467021560297L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestInteger(int value) throws RemoteException {
		try {
			// Integer value boxed into an Integer.
			ref.invoke(this, $method_setTestInteger_144, new Object[] { new Integer(value) }, 435646336814497355L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestInteger(int value, int state) throws RemoteException {
		try {
			// Two ints, value then state, each boxed separately.
			ref.invoke(this, $method_setTestInteger_145, new Object[] { new Integer(value), new Integer(state) }, -3455165401513362456L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestInteger(String value) throws RemoteException {
		try {
			// String form of the integer setter.
			ref.invoke(this, $method_setTestInteger_146, new Object[] { value }, 1644216303186410009L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestInteger(String value, int state) throws RemoteException {
		try {
			// String integer followed by its boxed state.
			ref.invoke(this, $method_setTestInteger_147, new Object[] { value, new Integer(state) }, 4774286479491885044L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestIntegerState(int state) throws RemoteException {
		try {
			// Integer attribute state alone.
			ref.invoke(this, $method_setTestIntegerState_148, new Object[] { new Integer(state) }, -5114940208920679499L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestLongString(String value) throws RemoteException {
		try {
			// Long-string value alone; no length check is made on this side against
			// getTestLongStringMaxLength.
			ref.invoke(this, $method_setTestLongString_149, new Object[] { value }, 6393692115488713484L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestLongString(String value, int state) throws RemoteException {
		try {
			// Long-string value followed by its boxed state.
			ref.invoke(this, $method_setTestLongString_150, new Object[] { value, new Integer(state) }, 8274943622945321025L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestLongStringState(int state) throws RemoteException {
		try {
			// Long-string state alone.
			ref.invoke(this, $method_setTestLongStringState_151, new Object[] { new Integer(state) }, 204470009485863268L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestString(String value) throws RemoteException {
		try {
			// String value alone; like the long-string setter, no length check happens in the
			// stub.
			ref.invoke(this, $method_setTestString_152, new Object[] { value }, 7349582821934733907L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestString(String value, int state) throws RemoteException {
		try {
			// String value followed by its boxed state.
			ref.invoke(this, $method_setTestString_153, new Object[] { value, new Integer(state) }, -5378762895907039171L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestStringState(int state) throws RemoteException {
		try {
			// String attribute state alone.
			ref.invoke(this, $method_setTestStringState_154, new Object[] { new Integer(state) }, 3395322262953948439L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestTime(double value) throws RemoteException {
		try {
			// Time value boxed into a Double.
			ref.invoke(this, $method_setTestTime_155, new Object[] { new Double(value) }, 8159307494717754994L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestTime(double value, int state) throws RemoteException {
		try {
			// Time value then boxed state.
			ref.invoke(this, $method_setTestTime_156, new Object[] { new Double(value), new Integer(state) }, 1919047996682565567L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestTime(String value) throws RemoteException {
		try {
			// String form of the time setter.
			ref.invoke(this, $method_setTestTime_157, new Object[] { value }, -4372761881422057812L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestTime(String value, int state) throws RemoteException {
		try {
			// String time followed by its boxed state.
			ref.invoke(this, $method_setTestTime_158, new Object[] { value, new Integer(state) }, 5627221474196011871L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setTestTimeState(int state) throws RemoteException {
		try {
			// Time attribute state alone.
			ref.invoke(this, $method_setTestTimeState_159, new Object[] { new Integer(state) }, 8719971343957500594L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void updateAssnsIds(String first, String second) throws RemoteException {
		try {
			// Two Strings sent in declaration order, the same shape as closeUpdateMetadataXML but
			// a void operation on MdObjectBaseUtil.
			ref.invoke(this, $method_updateAssnsIds_160, new Object[] { first, second }, -8346207150197553099L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void updateMetadataAll() throws MdException, RemoteException {
		try {
			// Void, no-argument call that, unlike the other void calls, declares MdException.
			ref.invoke(this, $method_updateMetadataAll_161, null, -1876142820724600706L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			// Passes MdException through unwrapped; without this clause the general Exception
			// clause would turn it into UnexpectedException.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
