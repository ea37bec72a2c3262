/*
 * Client-side proxy for a remote TestLeg object: each interface method is sent over Java RMI
 * through the inherited RemoteRef instead of running locally. A static initializer runs once when
 * the class loads. It looks up a java.lang.reflect.Method for every remote operation on the
 * interface that declares it, and keeps the interface Class objects in the class$ fields through
 * classForName. Each forwarding method puts its arguments into an Object array, boxing primitives,
 * and calls ref.invoke with the stored Method and a fixed hash. It then casts or unboxes the
 * reply. Runtime, remote and declared MdException failures are rethrown unchanged, and any other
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
import com.ralnoro.metadata.remote.TestLeg;
import com.ralnoro.metadata.remote.TestMouse;
import com.ralnoro.metadata.remote.TestRoot;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

/**
 * Final, so no subclass can change how calls are forwarded. Listing TestLeg and each inherited
 * remote interface lets a client cast this stub to any of them. Extending RemoteStub supplies the
 * ref field and RemoteObject's equals and hashCode, which are based on that ref, so two stubs for
 * the same remote object compare equal.
 */
public final class TestLegImpl_Stub
    extends RemoteStub
    implements TestLeg, TestRoot, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{
    /**
     * RemoteStub is Serializable, so stubs travel inside serialized data such as RMI replies. This
     * fixed UID lets a stub written in one JVM be read in another only if both have this class
     * with the same value. Changing it breaks the reading of stubs serialized under the other
     * value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Stored reflective handles, one per remote operation. Only the static initializer fills them,
     * and they are passed to ref.invoke on every call. The numeric suffix keeps overloads apart:
     * _6 and _7, for example, are the one- and two-argument createObjectXML. The suffix has no
     * meaning beyond that.
     */
    private static java.lang.reflect.Method $method_addElementToChangeList_0;
    private static java.lang.reflect.Method $method_addMdObjectListener_1;
    private static java.lang.reflect.Method $method_clearChangeList_2;
    private static java.lang.reflect.Method $method_closeUpdateMetadataXML_3;
    private static java.lang.reflect.Method $method_createEmptyXML_4;
    private static java.lang.reflect.Method $method_createObjectRefreshXML_5;
    /**
     * Overloads each get their own field, so the two createObjectXML variants keep separate Method
     * objects and separate hashes on the wire.
     */
    private static java.lang.reflect.Method $method_createObjectXML_6;
    private static java.lang.reflect.Method $method_createObjectXML_7;
    private static java.lang.reflect.Method $method_createUpdateAssociationXML_8;
    private static java.lang.reflect.Method $method_createUpdateAssociationXML_9;
    private static java.lang.reflect.Method $method_createUpdateSimpleXML_10;
    private static java.lang.reflect.Method $method_delete_11;
    private static java.lang.reflect.Method $method_dispose_12;
    private static java.lang.reflect.Method $method_doCreateUpdateXML_13;
    private static java.lang.reflect.Method $method_fireMdObjectModified_14;
    /**
     * The no-argument and boolean getAssociatedMouses overloads are held in _16 and _17. A call
     * made with the wrong field would be dispatched to the wrong server method.
     */
    private static java.lang.reflect.Method $method_getAssociatedMouse_15;
    private static java.lang.reflect.Method $method_getAssociatedMouses_16;
    private static java.lang.reflect.Method $method_getAssociatedMouses_17;
    /**
     * The three getAssociatedObjects overloads (_18, _19, _20) differ only by their parameter
     * lists, which the static initializer gives to getMethod.
     */
    private static java.lang.reflect.Method $method_getAssociatedObjects_18;
    private static java.lang.reflect.Method $method_getAssociatedObjects_19;
    private static java.lang.reflect.Method $method_getAssociatedObjects_20;
    private static java.lang.reflect.Method $method_getAssocs_21;
    private static java.lang.reflect.Method $method_getAssocsWA_22;
    private static java.lang.reflect.Method $method_getAttrs_23;
    private static java.lang.reflect.Method $method_getAttrsStates_24;
    private static java.lang.reflect.Method $method_getCMetadataType_25;
    private static java.lang.reflect.Method $method_getChangeList_26;
    private static java.lang.reflect.Method $method_getChangeManagementState_27;
    private static java.lang.reflect.Method $method_getChangeState_28;
    private static java.lang.reflect.Method $method_getChangeStateMaxLength_29;
    private static java.lang.reflect.Method $method_getChangeStateState_30;
    private static java.lang.reflect.Method $method_getChgMgtExternalIdentityImportType_31;
    private static java.lang.reflect.Method $method_getClientSideOnlyObject_32;
    private static java.lang.reflect.Method $method_getDesc_33;
    private static java.lang.reflect.Method $method_getDescState_34;
    private static java.lang.reflect.Method $method_getFQID_35;
    private static java.lang.reflect.Method $method_getFleas_36;
    private static java.lang.reflect.Method $method_getFleas_37;
    private static java.lang.reflect.Method $method_getId_38;
    private static java.lang.reflect.Method $method_getIdState_39;
    private static java.lang.reflect.Method $method_getLockedBy_40;
    private static java.lang.reflect.Method $method_getLockedByMaxLength_41;
    private static java.lang.reflect.Method $method_getLockedByState_42;
    private static java.lang.reflect.Method $method_getMdObjectAssociation_43;
    private static java.lang.reflect.Method $method_getMetadataCreated_44;
    private static java.lang.reflect.Method $method_getMetadataCreatedState_45;
    private static java.lang.reflect.Method $method_getMetadataUpdated_46;
    private static java.lang.reflect.Method $method_getMetadataUpdatedState_47;
    private static java.lang.reflect.Method $method_getName_48;
    private static java.lang.reflect.Method $method_getNameState_49;
    private static java.lang.reflect.Method $method_getObjectStore_50;
    private static java.lang.reflect.Method $method_getPredAssociations_51;
    private static java.lang.reflect.Method $method_getRepositoryID_52;
    private static java.lang.reflect.Method $method_getRequiredAssociations_53;
    private static java.lang.reflect.Method $method_getState_54;
    private static java.lang.reflect.Method $method_getTestBoolean_55;
    private static java.lang.reflect.Method $method_getTestBooleanState_56;
    private static java.lang.reflect.Method $method_getTestDate_57;
    private static java.lang.reflect.Method $method_getTestDateState_58;
    private static java.lang.reflect.Method $method_getTestDateTime_59;
    private static java.lang.reflect.Method $method_getTestDateTimeState_60;
    private static java.lang.reflect.Method $method_getTestDouble_61;
    private static java.lang.reflect.Method $method_getTestDoubleState_62;
    private static java.lang.reflect.Method $method_getTestInteger_63;
    private static java.lang.reflect.Method $method_getTestIntegerState_64;
    private static java.lang.reflect.Method $method_getTestLongString_65;
    private static java.lang.reflect.Method $method_getTestLongStringMaxLength_66;
    private static java.lang.reflect.Method $method_getTestLongStringState_67;
    private static java.lang.reflect.Method $method_getTestString_68;
    private static java.lang.reflect.Method $method_getTestStringMaxLength_69;
    private static java.lang.reflect.Method $method_getTestStringState_70;
    private static java.lang.reflect.Method $method_getTestTime_71;
    private static java.lang.reflect.Method $method_getTestTimeState_72;
    private static java.lang.reflect.Method $method_getUpdateSimpleSubstring_73;
    private static java.lang.reflect.Method $method_getViewList_74;
    private static java.lang.reflect.Method $method_initializePredObjects_75;
    private static java.lang.reflect.Method $method_initializeRequiredObjects_76;
    private static java.lang.reflect.Method $method_isAssociationRequired_77;
    private static java.lang.reflect.Method $method_isCheckedOut_78;
    private static java.lang.reflect.Method $method_isLocked_79;
    private static java.lang.reflect.Method $method_isNewObject_80;
    private static java.lang.reflect.Method $method_isPredAssociation_81;
    private static java.lang.reflect.Method $method_objectModified_82;
    private static java.lang.reflect.Method $method_removeElementFromChangeList_83;
    private static java.lang.reflect.Method $method_removeMdObjectListener_84;
    private static java.lang.reflect.Method $method_resetObject_85;
    private static java.lang.reflect.Method $method_resetState_86;
    private static java.lang.reflect.Method $method_resetStates_87;
    private static java.lang.reflect.Method $method_setAssociatedMouse_88;
    private static java.lang.reflect.Method $method_setAssociatedMouses_89;
    private static java.lang.reflect.Method $method_setAssociatedMouses_90;
    private static java.lang.reflect.Method $method_setAttrs_91;
    private static java.lang.reflect.Method $method_setCMetadataType_92;
    private static java.lang.reflect.Method $method_setChangeManagementTargetRepository_93;
    private static java.lang.reflect.Method $method_setChangeState_94;
    private static java.lang.reflect.Method $method_setChangeState_95;
    private static java.lang.reflect.Method $method_setChangeStateState_96;
    private static java.lang.reflect.Method $method_setChgMgtExternalIdentityImportType_97;
    private static java.lang.reflect.Method $method_setClientSideOnlyObject_98;
    private static java.lang.reflect.Method $method_setDesc_99;
    private static java.lang.reflect.Method $method_setDesc_100;
    private static java.lang.reflect.Method $method_setDescState_101;
    private static java.lang.reflect.Method $method_setFQID_102;
    private static java.lang.reflect.Method $method_setFQID_103;
    private static java.lang.reflect.Method $method_setFleas_104;
    private static java.lang.reflect.Method $method_setFleas_105;
    private static java.lang.reflect.Method $method_setId_106;
    private static java.lang.reflect.Method $method_setId_107;
    private static java.lang.reflect.Method $method_setIdState_108;
    private static java.lang.reflect.Method $method_setLockedBy_109;
    private static java.lang.reflect.Method $method_setLockedBy_110;
    private static java.lang.reflect.Method $method_setLockedByState_111;
    private static java.lang.reflect.Method $method_setMdObjectAssociation_112;
    private static java.lang.reflect.Method $method_setMetadataCreated_113;
    private static java.lang.reflect.Method $method_setMetadataCreated_114;
    private static java.lang.reflect.Method $method_setMetadataCreatedState_115;
    private static java.lang.reflect.Method $method_setMetadataUpdated_116;
    private static java.lang.reflect.Method $method_setMetadataUpdated_117;
    private static java.lang.reflect.Method $method_setMetadataUpdatedState_118;
    private static java.lang.reflect.Method $method_setName_119;
    private static java.lang.reflect.Method $method_setName_120;
    private static java.lang.reflect.Method $method_setNameState_121;
    private static java.lang.reflect.Method $method_setObjectStore_122;
    private static java.lang.reflect.Method $method_setState_123;
    /**
     * setTestBoolean has four overloads, _124 to _127: (int), (int, int), (String) and (String,
     * int). The same four-way pattern repeats for the date, date-time, double, integer and time
     * setters below.
     */
    private static java.lang.reflect.Method $method_setTestBoolean_124;
    private static java.lang.reflect.Method $method_setTestBoolean_125;
    private static java.lang.reflect.Method $method_setTestBoolean_126;
    private static java.lang.reflect.Method $method_setTestBoolean_127;
    private static java.lang.reflect.Method $method_setTestBooleanState_128;
    private static java.lang.reflect.Method $method_setTestDate_129;
    private static java.lang.reflect.Method $method_setTestDate_130;
    private static java.lang.reflect.Method $method_setTestDate_131;
    private static java.lang.reflect.Method $method_setTestDate_132;
    private static java.lang.reflect.Method $method_setTestDateState_133;
    private static java.lang.reflect.Method $method_setTestDateTime_134;
    private static java.lang.reflect.Method $method_setTestDateTime_135;
    private static java.lang.reflect.Method $method_setTestDateTime_136;
    private static java.lang.reflect.Method $method_setTestDateTime_137;
    private static java.lang.reflect.Method $method_setTestDateTimeState_138;
    private static java.lang.reflect.Method $method_setTestDouble_139;
    private static java.lang.reflect.Method $method_setTestDouble_140;
    private static java.lang.reflect.Method $method_setTestDouble_141;
    private static java.lang.reflect.Method $method_setTestDouble_142;
    private static java.lang.reflect.Method $method_setTestDoubleState_143;
    private static java.lang.reflect.Method $method_setTestInteger_144;
    private static java.lang.reflect.Method $method_setTestInteger_145;
    private static java.lang.reflect.Method $method_setTestInteger_146;
    private static java.lang.reflect.Method $method_setTestInteger_147;
    private static java.lang.reflect.Method $method_setTestIntegerState_148;
    private static java.lang.reflect.Method $method_setTestLongString_149;
    private static java.lang.reflect.Method $method_setTestLongString_150;
    private static java.lang.reflect.Method $method_setTestLongStringState_151;
    private static java.lang.reflect.Method $method_setTestString_152;
    private static java.lang.reflect.Method $method_setTestString_153;
    private static java.lang.reflect.Method $method_setTestStringState_154;
    private static java.lang.reflect.Method $method_setTestTime_155;
    private static java.lang.reflect.Method $method_setTestTime_156;
    private static java.lang.reflect.Method $method_setTestTime_157;
    private static java.lang.reflect.Method $method_setTestTime_158;
    private static java.lang.reflect.Method $method_setTestTimeState_159;
    private static java.lang.reflect.Method $method_updateAssnsIds_160;
    private static java.lang.reflect.Method $method_updateMetadataAll_161;
    
    // Lazily resolved classes used to look up the remote methods
    static Class class$com$sas$metadata$remote$MdObjectBase;
    /**
     * Like the MdObjectBase field above, each of these starts as null. The first lookup that needs
     * the class loads it through classForName and stores it, and later lookups reuse the stored
     * value.
     */
    static Class class$com$sas$metadata$remote$CMetadata;
    static Class class$com$sas$metadata$remote$MdObjectBaseUtil;
    static Class class$com$sas$metadata$remote$MdObjectListener;
    static Class class$com$sas$metadata$remote$MdObjectBaseXML;
    /**
     * Even java.lang types are looked up by name through classForName instead of class literals,
     * so every reference parameter type in the static initializer goes through the same cache.
     */
    static Class class$java$lang$String;
    static Class class$java$lang$StringBuffer;
    static Class class$com$sas$metadata$remote$MdEvent;
    static Class class$com$sas$metadata$remote$TestLeg;
    static Class class$com$sas$metadata$remote$TestRoot;
    static Class class$com$sas$metadata$remote$TestMouse;
    static Class class$com$sas$metadata$remote$AssociationList;
    static Class class$java$util$Map;
    static Class class$java$lang$Object;
    static Class class$com$sas$metadata$remote$MdStore;
    
    static {
	// Runs once during class initialization. Each lookup follows the same ternary pattern: if the
	// class$ field is non-null, use it; otherwise call classForName and assign the result. Each
	// interface name is therefore loaded at most once, however many lookups mention it.
	try {
	    // getMethod matches public methods by exact parameter types, so each Class array must list
	    // the declared parameter types in order. Any mismatch raises NoSuchMethodException and
	    // aborts the whole initializer, not just this entry.
	    $method_addElementToChangeList_0 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new Class[] {(class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = classForName("com.ralnoro.metadata.remote.CMetadata")))});
	    $method_addMdObjectListener_1 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[] {(class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = classForName("com.ralnoro.metadata.remote.MdObjectListener")))});
	    // A no-argument operation is looked up with an empty Class array, so only the
	    // zero-parameter clearChangeList matches.
	    $method_clearChangeList_2 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new Class[] {});
	    // String is listed twice. The first occurrence fills class$java$lang$String if it is still
	    // null, and the second reads the stored value.
	    $method_closeUpdateMetadataXML_3 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_createEmptyXML_4 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new Class[] {});
	    // Primitive parameters use boolean.class directly, because primitives have no class name
	    // that classForName could load.
	    $method_createObjectRefreshXML_5 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[] {(class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = classForName("com.ralnoro.metadata.remote.CMetadata"))), boolean.class, boolean.class});
	    $method_createObjectXML_6 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {(class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = classForName("com.ralnoro.metadata.remote.CMetadata")))});
	    // Same name as the previous lookup. The trailing boolean.class is the only thing that
	    // selects the two-argument overload.
	    $method_createObjectXML_7 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {(class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = classForName("com.ralnoro.metadata.remote.CMetadata"))), boolean.class});
	    $method_createUpdateAssociationXML_8 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {});
	    // StringBuffer is resolved by name like the other reference types, and its stored Class is
	    // reused by no other lookup.
	    $method_createUpdateAssociationXML_9 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {(class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = classForName("com.ralnoro.metadata.remote.CMetadata"))), (class$java$lang$StringBuffer != null ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = classForName("java.lang.StringBuffer")))});
	    $method_createUpdateSimpleXML_10 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new Class[] {});
	    $method_delete_11 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new Class[] {});
	    $method_dispose_12 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new Class[] {});
	    $method_doCreateUpdateXML_13 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[] {(class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = classForName("com.ralnoro.metadata.remote.CMetadata")))});
	    $method_fireMdObjectModified_14 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[] {(class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = classForName("com.ralnoro.metadata.remote.MdEvent")))});
	    // Operations specific to TestLeg are looked up on the TestLeg interface rather than on a
	    // base interface, matching where they are declared.
	    $method_getAssociatedMouse_15 = (class$com$sas$metadata$remote$TestLeg != null ? class$com$sas$metadata$remote$TestLeg : (class$com$sas$metadata$remote$TestLeg = classForName("com.ralnoro.metadata.remote.TestLeg"))).getMethod("getAssociatedMouse", new Class[] {});
	    $method_getAssociatedMouses_16 = (class$com$sas$metadata$remote$TestLeg != null ? class$com$sas$metadata$remote$TestLeg : (class$com$sas$metadata$remote$TestLeg = classForName("com.ralnoro.metadata.remote.TestLeg"))).getMethod("getAssociatedMouses", new Class[] {});
	    $method_getAssociatedMouses_17 = (class$com$sas$metadata$remote$TestLeg != null ? class$com$sas$metadata$remote$TestLeg : (class$com$sas$metadata$remote$TestLeg = classForName("com.ralnoro.metadata.remote.TestLeg"))).getMethod("getAssociatedMouses", new Class[] {boolean.class});
	    $method_getAssociatedObjects_18 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_getAssociatedObjects_19 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    // Five parameter types in the order String, String, boolean, String, CMetadata. The
	    // forwarding method must box its arguments in exactly this order.
	    $method_getAssociatedObjects_20 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), boolean.class, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), (class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = classForName("com.ralnoro.metadata.remote.CMetadata")))});
	    $method_getAssocs_21 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new Class[] {});
	    $method_getAssocsWA_22 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new Class[] {});
	    $method_getAttrs_23 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new Class[] {});
	    $method_getAttrsStates_24 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new Class[] {});
	    $method_getCMetadataType_25 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new Class[] {});
	    $method_getChangeList_26 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new Class[] {});
	    $method_getChangeManagementState_27 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new Class[] {});
	    // Lookups for the change-state, locked-by and Test* properties use the TestRoot interface,
	    // which declares them.
	    $method_getChangeState_28 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeState", new Class[] {});
	    $method_getChangeStateMaxLength_29 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeStateMaxLength", new Class[] {});
	    $method_getChangeStateState_30 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeStateState", new Class[] {});
	    $method_getChgMgtExternalIdentityImportType_31 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new Class[] {});
	    $method_getClientSideOnlyObject_32 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new Class[] {});
	    $method_getDesc_33 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new Class[] {});
	    $method_getDescState_34 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new Class[] {});
	    $method_getFQID_35 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new Class[] {});
	    $method_getFleas_36 = (class$com$sas$metadata$remote$TestLeg != null ? class$com$sas$metadata$remote$TestLeg : (class$com$sas$metadata$remote$TestLeg = classForName("com.ralnoro.metadata.remote.TestLeg"))).getMethod("getFleas", new Class[] {});
	    $method_getFleas_37 = (class$com$sas$metadata$remote$TestLeg != null ? class$com$sas$metadata$remote$TestLeg : (class$com$sas$metadata$remote$TestLeg = classForName("com.ralnoro.metadata.remote.TestLeg"))).getMethod("getFleas", new Class[] {boolean.class});
	    $method_getId_38 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new Class[] {});
	    $method_getIdState_39 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new Class[] {});
	    $method_getLockedBy_40 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedBy", new Class[] {});
	    $method_getLockedByMaxLength_41 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedByMaxLength", new Class[] {});
	    $method_getLockedByState_42 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedByState", new Class[] {});
	    $method_getMdObjectAssociation_43 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_getMetadataCreated_44 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new Class[] {});
	    $method_getMetadataCreatedState_45 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new Class[] {});
	    $method_getMetadataUpdated_46 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new Class[] {});
	    $method_getMetadataUpdatedState_47 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new Class[] {});
	    $method_getName_48 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new Class[] {});
	    $method_getNameState_49 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new Class[] {});
	    $method_getObjectStore_50 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new Class[] {});
	    $method_getPredAssociations_51 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new Class[] {});
	    $method_getRepositoryID_52 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new Class[] {});
	    $method_getRequiredAssociations_53 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new Class[] {});
	    $method_getState_54 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new Class[] {});
	    $method_getTestBoolean_55 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestBoolean", new Class[] {});
	    $method_getTestBooleanState_56 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestBooleanState", new Class[] {});
	    $method_getTestDate_57 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDate", new Class[] {});
	    $method_getTestDateState_58 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateState", new Class[] {});
	    $method_getTestDateTime_59 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateTime", new Class[] {});
	    $method_getTestDateTimeState_60 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateTimeState", new Class[] {});
	    $method_getTestDouble_61 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDouble", new Class[] {});
	    $method_getTestDoubleState_62 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDoubleState", new Class[] {});
	    $method_getTestInteger_63 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestInteger", new Class[] {});
	    $method_getTestIntegerState_64 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestIntegerState", new Class[] {});
	    $method_getTestLongString_65 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongString", new Class[] {});
	    $method_getTestLongStringMaxLength_66 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongStringMaxLength", new Class[] {});
	    $method_getTestLongStringState_67 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongStringState", new Class[] {});
	    $method_getTestString_68 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestString", new Class[] {});
	    $method_getTestStringMaxLength_69 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestStringMaxLength", new Class[] {});
	    $method_getTestStringState_70 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestStringState", new Class[] {});
	    $method_getTestTime_71 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestTime", new Class[] {});
	    $method_getTestTimeState_72 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestTimeState", new Class[] {});
	    $method_getUpdateSimpleSubstring_73 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new Class[] {});
	    $method_getViewList_74 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new Class[] {});
	    $method_initializePredObjects_75 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new Class[] {});
	    $method_initializeRequiredObjects_76 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new Class[] {});
	    $method_isAssociationRequired_77 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_isCheckedOut_78 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new Class[] {});
	    $method_isLocked_79 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new Class[] {});
	    $method_isNewObject_80 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new Class[] {});
	    $method_isPredAssociation_81 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_objectModified_82 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new Class[] {});
	    $method_removeElementFromChangeList_83 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[] {(class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = classForName("com.ralnoro.metadata.remote.CMetadata")))});
	    $method_removeMdObjectListener_84 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[] {(class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = classForName("com.ralnoro.metadata.remote.MdObjectListener")))});
	    $method_resetObject_85 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new Class[] {});
	    // int.class selects resetState(int). A boxed Integer parameter type would not match a
	    // method declared with a primitive int.
	    $method_resetState_86 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[] {int.class});
	    $method_resetStates_87 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new Class[] {});
	    $method_setAssociatedMouse_88 = (class$com$sas$metadata$remote$TestLeg != null ? class$com$sas$metadata$remote$TestLeg : (class$com$sas$metadata$remote$TestLeg = classForName("com.ralnoro.metadata.remote.TestLeg"))).getMethod("setAssociatedMouse", new Class[] {(class$com$sas$metadata$remote$TestMouse != null ? class$com$sas$metadata$remote$TestMouse : (class$com$sas$metadata$remote$TestMouse = classForName("com.ralnoro.metadata.remote.TestMouse")))});
	    $method_setAssociatedMouses_89 = (class$com$sas$metadata$remote$TestLeg != null ? class$com$sas$metadata$remote$TestLeg : (class$com$sas$metadata$remote$TestLeg = classForName("com.ralnoro.metadata.remote.TestLeg"))).getMethod("setAssociatedMouses", new Class[] {(class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = classForName("com.ralnoro.metadata.remote.AssociationList")))});
	    $method_setAssociatedMouses_90 = (class$com$sas$metadata$remote$TestLeg != null ? class$com$sas$metadata$remote$TestLeg : (class$com$sas$metadata$remote$TestLeg = classForName("com.ralnoro.metadata.remote.TestLeg"))).getMethod("setAssociatedMouses", new Class[] {(class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class});
	    // The Map parameter type is resolved by name and stored in class$java$util$Map.
	    $method_setAttrs_91 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[] {(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = classForName("java.util.Map")))});
	    $method_setCMetadataType_92 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setChangeManagementTargetRepository_93 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setChangeState_94 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeState", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setChangeState_95 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeState", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setChangeStateState_96 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeStateState", new Class[] {int.class});
	    $method_setChgMgtExternalIdentityImportType_97 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[] {int.class});
	    // setClientSideOnlyObject is declared to take Object, so the lookup needs the Object class
	    // and not a narrower type.
	    $method_setClientSideOnlyObject_98 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[] {(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")))});
	    $method_setDesc_99 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setDesc_100 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setDescState_101 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[] {int.class});
	    $method_setFQID_102 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setFQID_103 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setFleas_104 = (class$com$sas$metadata$remote$TestLeg != null ? class$com$sas$metadata$remote$TestLeg : (class$com$sas$metadata$remote$TestLeg = classForName("com.ralnoro.metadata.remote.TestLeg"))).getMethod("setFleas", new Class[] {(class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = classForName("com.ralnoro.metadata.remote.AssociationList")))});
	    $method_setFleas_105 = (class$com$sas$metadata$remote$TestLeg != null ? class$com$sas$metadata$remote$TestLeg : (class$com$sas$metadata$remote$TestLeg = classForName("com.ralnoro.metadata.remote.TestLeg"))).getMethod("setFleas", new Class[] {(class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class});
	    $method_setId_106 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setId_107 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setIdState_108 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[] {int.class});
	    $method_setLockedBy_109 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedBy", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setLockedBy_110 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedBy", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setLockedByState_111 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedByState", new Class[] {int.class});
	    $method_setMdObjectAssociation_112 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[] {(class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = classForName("com.ralnoro.metadata.remote.AssociationList")))});
	    $method_setMetadataCreated_113 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setMetadataCreated_114 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setMetadataCreatedState_115 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new Class[] {int.class});
	    $method_setMetadataUpdated_116 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setMetadataUpdated_117 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setMetadataUpdatedState_118 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new Class[] {int.class});
	    $method_setName_119 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setName_120 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setNameState_121 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[] {int.class});
	    // MdStore is resolved only here, for setObjectStore.
	    $method_setObjectStore_122 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[] {(class$com$sas$metadata$remote$MdStore != null ? class$com$sas$metadata$remote$MdStore : (class$com$sas$metadata$remote$MdStore = classForName("com.ralnoro.metadata.remote.MdStore")))});
	    $method_setState_123 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new Class[] {int.class});
	    // The first of four setTestBoolean lookups. The Class arrays (int), (int, int), (String)
	    // and (String, int) tell them apart.
	    $method_setTestBoolean_124 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[] {int.class});
	    $method_setTestBoolean_125 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[] {int.class, int.class});
	    $method_setTestBoolean_126 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setTestBoolean_127 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setTestBooleanState_128 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBooleanState", new Class[] {int.class});
	    // double.class picks the numeric setTestDate overloads. The String overloads below use the
	    // stored String class instead.
	    $method_setTestDate_129 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[] {double.class});
	    $method_setTestDate_130 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[] {double.class, int.class});
	    $method_setTestDate_131 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setTestDate_132 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setTestDateState_133 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateState", new Class[] {int.class});
	    $method_setTestDateTime_134 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[] {double.class});
	    $method_setTestDateTime_135 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[] {double.class, int.class});
	    $method_setTestDateTime_136 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setTestDateTime_137 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setTestDateTimeState_138 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTimeState", new Class[] {int.class});
	    $method_setTestDouble_139 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[] {double.class});
	    $method_setTestDouble_140 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[] {double.class, int.class});
	    $method_setTestDouble_141 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setTestDouble_142 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setTestDoubleState_143 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDoubleState", new Class[] {int.class});
	    $method_setTestInteger_144 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[] {int.class});
	    $method_setTestInteger_145 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[] {int.class, int.class});
	    $method_setTestInteger_146 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setTestInteger_147 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setTestIntegerState_148 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestIntegerState", new Class[] {int.class});
	    $method_setTestLongString_149 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongString", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setTestLongString_150 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongString", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setTestLongStringState_151 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongStringState", new Class[] {int.class});
	    $method_setTestString_152 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestString", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setTestString_153 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestString", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setTestStringState_154 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestStringState", new Class[] {int.class});
	    $method_setTestTime_155 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[] {double.class});
	    $method_setTestTime_156 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[] {double.class, int.class});
	    $method_setTestTime_157 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    $method_setTestTime_158 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), int.class});
	    $method_setTestTimeState_159 = (class$com$sas$metadata$remote$TestRoot != null ? class$com$sas$metadata$remote$TestRoot : (class$com$sas$metadata$remote$TestRoot = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTimeState", new Class[] {int.class});
	    // updateAssnsIds takes two Strings and is looked up on MdObjectBaseUtil.
	    $method_updateAssnsIds_160 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))});
	    // This is the last lookup. If every lookup above succeeded, every Method field is non-null
	    // when initialization ends.
	    $method_updateMetadataAll_161 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new Class[] {});
	} catch (NoSuchMethodException e) {
	    // NoSuchMethodError is an Error, so it leaves class initialization unwrapped. After that,
	    // any further use of the class fails with NoClassDefFoundError. A NoClassDefFoundError
	    // from classForName is not caught here and ends initialization in the same way.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    /**
     * Constructor for remote stub; called with the reference to the remote object.
     */
    public TestLegImpl_Stub(RemoteRef ref) { super(ref); }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#addElementToChangeList
     */
    public void addElementToChangeList(CMetadata $param$arg_1) throws RemoteException {
	// Every forwarding method has this shape: one round trip through ref.invoke followed by the
	// catch chain. The stub stores no reply values, so each call reaches the server and can fail
	// on its own.
	try {
	    // The CMetadata argument travels in a one-element array. RMI sends it as a stub if it is
	    // an exported remote object, and by serialization otherwise. The long is the hash
	    // RemoteRef.invoke uses to identify addElementToChangeList(CMetadata) on the server, so it
	    // belongs to this exact signature.
	    ref.invoke(this, $method_addElementToChangeList_0,
		       new Object[] { $param$arg_1 }, 1550051858179261261L);
	} catch (RuntimeException e) {
	    // Unchecked exceptions, including ones the server method threw and RMI sent back, pass
	    // through untouched. This catch must come before catch (Exception), or they would be
	    // wrapped.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException covers failures in transport, marshalling and on the server side. It is
	    // declared, so it is rethrown as is.
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception cannot be declared by this method. It is wrapped in
	    // UnexpectedException, itself a RemoteException, with the original exception as its cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#addMdObjectListener
     */
    public void addMdObjectListener(MdObjectListener $param$arg_1) throws RemoteException {
	// Same forwarding shape as above, with a listener as the single argument.
	try {
	    // A listener that is an exported remote object reaches the server as a stub, so calls on
	    // it come back over RMI. A listener that is merely serializable arrives on the server as a
	    // separate copy.
	    ref.invoke(this, $method_addMdObjectListener_1,
		       new Object[] { $param$arg_1 }, 5678864454961963011L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Helper used by the static initializer. Class.forName loads and initializes the named class
     * through this class's defining loader.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    // ClassNotFoundException becomes the unchecked NoClassDefFoundError so that it can be
	    // thrown from the initializer. Only the message is carried over; the exception is not
	    // attached as a cause.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#clearChangeList
     */
    public void clearChangeList() throws RemoteException {
	// No argument values and no reply value. Success means only that the server returned without
	// an exception.
	try {
	    // Passing null instead of an empty array is accepted by RemoteRef.invoke for operations
	    // without parameters.
	    ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#closeUpdateMetadataXML
     */
    public String closeUpdateMetadataXML(String $param$arg_1, String $param$arg_2) throws RemoteException {
	// Two String arguments travel in declaration order, and either may be null.
	try {
	    Object $ret = ref.invoke(this, $method_closeUpdateMetadataXML_3,
				     new Object[] { $param$arg_1, $param$arg_2 }, -4746782254993505076L);
	    // A null reply stays null. A reply of another type would throw ClassCastException, which
	    // is caught and rethrown by the RuntimeException branch.
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createEmptyXML
     */
    public String createEmptyXML() throws RemoteException {
	try {
	    // Parameterless call whose reply, a String, is produced entirely on the server.
	    Object $ret = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createObjectRefreshXML
     */
    public String createObjectRefreshXML(CMetadata $param$arg_1, boolean $param$arg_2, boolean $param$arg_3) throws RemoteException {
	try {
	    // Both flags are boxed with new Boolean because the argument array holds objects only.
	    // Their order must match the (CMetadata, boolean, boolean) lookup for _5.
	    Object $ret = ref.invoke(this, $method_createObjectRefreshXML_5,
				     new Object[] { $param$arg_1, new Boolean($param$arg_2), new Boolean($param$arg_3) }, 8030438456205959657L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createObjectXML
     */
    public String createObjectXML(CMetadata $param$arg_1) throws RemoteException {
	try {
	    // The one-argument overload sends Method _6 with its own hash, so the server cannot
	    // confuse it with the boolean variant.
	    Object $ret = ref.invoke(this, $method_createObjectXML_6,
				     new Object[] { $param$arg_1 }, 5532605910666027453L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createObjectXML
     */
    public String createObjectXML(CMetadata $param$arg_1, boolean $param$arg_2) throws RemoteException {
	try {
	    // The boolean is boxed and sent second, after the CMetadata, matching the lookup for _7.
	    Object $ret = ref.invoke(this, $method_createObjectXML_7,
				     new Object[] { $param$arg_1, new Boolean($param$arg_2) }, -7842320276015895812L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createUpdateAssociationXML
     */
    public String createUpdateAssociationXML() throws MdException, RemoteException {
	// This overload declares MdException, so its catch chain has an extra branch that rethrows
	// MdException instead of letting the final catch wrap it.
	try {
	    Object $ret = ref.invoke(this, $method_createUpdateAssociationXML_8,
				     null, 350319765615670359L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    // Without this branch, a checked MdException raised on the server would reach the caller
	    // as an UnexpectedException.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createUpdateAssociationXML
     */
    public String createUpdateAssociationXML(CMetadata $param$arg_1, StringBuffer $param$arg_2) throws MdException, RemoteException {
	try {
	    // The StringBuffer is not a remote object, so RMI sends a serialized copy. Anything the
	    // server appends to it does not appear in the caller's buffer, and only the returned
	    // String carries a result back.
	    Object $ret = ref.invoke(this, $method_createUpdateAssociationXML_9,
				     new Object[] { $param$arg_1, $param$arg_2 }, 6168881615796606129L);
	    return ((String) $ret);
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
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createUpdateSimpleXML
     */
    public String createUpdateSimpleXML() throws RemoteException {
	try {
	    // Parameterless call returning a String, with no MdException branch.
	    Object $ret = ref.invoke(this, $method_createUpdateSimpleXML_10,
				     null, 4091282605462886992L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#delete
     */
    public boolean delete() throws RemoteException {
	try {
	    // The reply comes back as an Object because invoke has a single return type for all
	    // operations.
	    Object $ret = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
	    // booleanValue unwraps the Boolean reply. A null reply would throw NullPointerException,
	    // which passes through the RuntimeException catch.
	    return ((Boolean) $ret).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#dispose
     */
    public void dispose() throws RemoteException {
	// The stub keeps no resources of its own. The call is forwarded to the server like any other,
	// and the stub object itself is left as it was.
	try {
	    ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#doCreateUpdateXML
     */
    public String doCreateUpdateXML(CMetadata $param$arg_1) throws MdException, RemoteException {
	try {
	    // The CMetadata argument is sent as the only element. Because this operation declares
	    // MdException, failures reported that way reach the caller unwrapped.
	    Object $ret = ref.invoke(this, $method_doCreateUpdateXML_13,
				     new Object[] { $param$arg_1 }, -4089285687189669208L);
	    return ((String) $ret);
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
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#fireMdObjectModified
     */
    public void fireMdObjectModified(MdEvent $param$arg_1) throws RemoteException {
	try {
	    // The MdEvent is marshalled like any argument: as a stub if it is exported, otherwise by
	    // serialization.
	    ref.invoke(this, $method_fireMdObjectModified_14,
		       new Object[] { $param$arg_1 }, -7013729365759076223L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestLeg#getAssociatedMouse
     */
    public TestMouse getAssociatedMouse() throws MdException, RemoteException {
	try {
	    // Parameterless, with MdException declared. The reply is cast to TestMouse below.
	    Object $ret = ref.invoke(this, $method_getAssociatedMouse_15,
				     null, 7229453457177121223L);
	    // If the server returns an exported remote object, the reply arrives as its stub, and that
	    // stub satisfies the cast to the TestMouse interface.
	    return ((TestMouse) $ret);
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
     * @see com.ralnoro.metadata.remote.TestLeg#getAssociatedMouses
     */
    public AssociationList getAssociatedMouses() throws MdException, RemoteException {
	try {
	    // Parameterless overload _16. The boolean overload below sends a different Method and
	    // hash.
	    Object $ret = ref.invoke(this, $method_getAssociatedMouses_16,
				     null, 229979818172226586L);
	    // The reply is cast to AssociationList. A reply that is not a remote object is a
	    // deserialized copy, so changing it on the client does not change server state.
	    return ((AssociationList) $ret);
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
     * @see com.ralnoro.metadata.remote.TestLeg#getAssociatedMouses
     */
    public AssociationList getAssociatedMouses(boolean $param$arg_1) throws MdException, RemoteException {
	try {
	    // The boolean is boxed as the only argument, selecting overload _17.
	    Object $ret = ref.invoke(this, $method_getAssociatedMouses_17,
				     new Object[] { new Boolean($param$arg_1) }, 5640396241234770305L);
	    return ((AssociationList) $ret);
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
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssociatedObjects
     */
    public AssociationList getAssociatedObjects(String $param$arg_1) throws MdException, RemoteException {
	try {
	    // Single String argument sent with Method _18 and its hash.
	    Object $ret = ref.invoke(this, $method_getAssociatedObjects_18,
				     new Object[] { $param$arg_1 }, -2117556732166739133L);
	    return ((AssociationList) $ret);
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
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssociatedObjects
     */
    public AssociationList getAssociatedObjects(String $param$arg_1, String $param$arg_2) throws MdException, RemoteException {
	try {
	    // Two String arguments sent in order with Method _19.
	    Object $ret = ref.invoke(this, $method_getAssociatedObjects_19,
				     new Object[] { $param$arg_1, $param$arg_2 }, -3197642157781126939L);
	    return ((AssociationList) $ret);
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
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssociatedObjects
     */
    public AssociationList getAssociatedObjects(String $param$arg_1, String $param$arg_2, boolean $param$arg_3, String $param$arg_4, CMetadata $param$arg_5) throws MdException, RemoteException {
	try {
	    // Five arguments in the order String, String, boxed boolean, String, CMetadata, matching
	    // lookup _20. Swapping any two would mismatch the server's signature.
	    Object $ret = ref.invoke(this, $method_getAssociatedObjects_20,
				     new Object[] { $param$arg_1, $param$arg_2, new Boolean($param$arg_3), $param$arg_4, $param$arg_5 }, 4457518404354425938L);
	    return ((AssociationList) $ret);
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
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssocs
     */
    public Map getAssocs() throws RemoteException {
	try {
	    // The raw Map type is kept, with no generics, so callers cast the entries themselves.
	    Object $ret = ref.invoke(this, $method_getAssocs_21, null, 2392936847184099905L);
	    // A Map reply that is not a remote object is a copy. Editing it changes nothing on the
	    // server.
	    return ((Map) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssocsWA
     */
    public Map getAssocsWA() throws RemoteException {
	try {
	    // Same shape as getAssocs, but it sends Method _22 and its own hash.
	    Object $ret = ref.invoke(this, $method_getAssocsWA_22, null, 6968814354579400706L);
	    return ((Map) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAttrs
     */
    public Map getAttrs() throws RemoteException {
	try {
	    // The attribute Map comes back by value. To change server attributes, a map has to be sent
	    // through setAttrs.
	    Object $ret = ref.invoke(this, $method_getAttrs_23, null, 8142861199929692909L);
	    return ((Map) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAttrsStates
     */
    public Map getAttrsStates() throws RemoteException {
	try {
	    // Returns a Map that is sent back in the same way as the attribute map.
	    Object $ret = ref.invoke(this, $method_getAttrsStates_24, null, 2297842177779538392L);
	    return ((Map) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getCMetadataType
     */
    public String getCMetadataType() throws RemoteException {
	try {
	    // Plain String reply with no MdException branch.
	    Object $ret = ref.invoke(this, $method_getCMetadataType_25, null, 6163895696608770215L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getChangeList
     */
    public Vector getChangeList() throws RemoteException {
	try {
	    // The Vector reply is deserialized on the client, so adding to it or removing from it does
	    // not change the server's change list.
	    Object $ret = ref.invoke(this, $method_getChangeList_26, null, -4147826961510871101L);
	    return ((Vector) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getChangeManagementState
     */
    public int getChangeManagementState() throws RemoteException {
	try {
	    // The remote method returns int, so the reply arrives boxed as an Integer and is
	    // unwrapped.
	    Object $ret = ref.invoke(this, $method_getChangeManagementState_27, null, 5242063007152336519L);
	    // A null reply here would throw NullPointerException, which the RuntimeException catch
	    // passes on.
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getChangeState
     */
    public String getChangeState() throws RemoteException {
	try {
	    // String property of TestRoot. Its maximum length and state are separate remote calls
	    // below.
	    Object $ret = ref.invoke(this, $method_getChangeState_28, null, 570029318228387576L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getChangeStateMaxLength
     */
    public int getChangeStateMaxLength() throws RemoteException {
	try {
	    // Each call costs a round trip, because the value is not stored on the client.
	    Object $ret = ref.invoke(this, $method_getChangeStateMaxLength_29, null, 5050263655183665408L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getChangeStateState
     */
    public int getChangeStateState() throws RemoteException {
	try {
	    // Returns the int state of the change-state property, unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getChangeStateState_30, null, 1767205342568223797L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getChgMgtExternalIdentityImportType
     */
    public int getChgMgtExternalIdentityImportType() throws RemoteException {
	try {
	    // Int reply unboxed from Integer. The value is not interpreted on the client.
	    Object $ret = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_31, null, 8834767869111251025L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getClientSideOnlyObject
     */
    public Object getClientSideOnlyObject() throws RemoteException {
	try {
	    // The declared return type is Object, so the reply is returned with no cast or unboxing.
	    Object $ret = ref.invoke(this, $method_getClientSideOnlyObject_32, null, 8813689706677191849L);
	    return $ret;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getDesc
     */
    public String getDesc() throws RemoteException {
	try {
	    // String reply. The matching state is fetched separately by getDescState.
	    Object $ret = ref.invoke(this, $method_getDesc_33, null, 1984666277108958352L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getDescState
     */
    public int getDescState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getDescState_34, null, -9060511088702895929L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getFQID
     */
    public String getFQID() throws RemoteException {
	try {
	    // String reply sent with Method _35.
	    Object $ret = ref.invoke(this, $method_getFQID_35, null, 7982066021981849224L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestLeg#getFleas
     */
    public AssociationList getFleas() throws MdException, RemoteException {
	try {
	    // Parameterless getFleas, overload _36, with MdException declared.
	    Object $ret = ref.invoke(this, $method_getFleas_36, null, 457032546927877230L);
	    return ((AssociationList) $ret);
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
     * @see com.ralnoro.metadata.remote.TestLeg#getFleas
     */
    public AssociationList getFleas(boolean $param$arg_1) throws MdException, RemoteException {
	try {
	    // The boolean is boxed as the single argument, selecting overload _37 and its hash.
	    Object $ret = ref.invoke(this, $method_getFleas_37,
				     new Object[] { new Boolean($param$arg_1) }, -73448632905843109L);
	    return ((AssociationList) $ret);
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
     * @see com.ralnoro.metadata.remote.MdObjectBase#getId
     */
    public String getId() throws RemoteException {
	try {
	    // String reply. The matching state comes from getIdState.
	    Object $ret = ref.invoke(this, $method_getId_38, null, -2624672516422252640L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getIdState
     */
    public int getIdState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getIdState_39, null, -4994937770117960840L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getLockedBy
     */
    public String getLockedBy() throws RemoteException {
	try {
	    // String property declared on TestRoot.
	    Object $ret = ref.invoke(this, $method_getLockedBy_40, null, 5286113507560349541L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getLockedByMaxLength
     */
    public int getLockedByMaxLength() throws RemoteException {
	try {
	    // Int reply unboxed from Integer. The value is computed on the server.
	    Object $ret = ref.invoke(this, $method_getLockedByMaxLength_41, null, -2508989030361369839L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getLockedByState
     */
    public int getLockedByState() throws RemoteException {
	try {
	    // Int state of the locked-by property.
	    Object $ret = ref.invoke(this, $method_getLockedByState_42, null, -4713146496877882887L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getMdObjectAssociation
     */
    public AssociationList getMdObjectAssociation(String $param$arg_1) throws MdException, RemoteException {
	try {
	    // The String argument goes to the server, and the AssociationList reply is cast below.
	    // MdException is rethrown unwrapped.
	    Object $ret = ref.invoke(this, $method_getMdObjectAssociation_43,
				     new Object[] { $param$arg_1 }, 3892236232095873002L);
	    return ((AssociationList) $ret);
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
     * @see com.ralnoro.metadata.remote.MdObjectBase#getMetadataCreated
     */
    public String getMetadataCreated() throws RemoteException {
	try {
	    // String reply with no conversion beyond the cast.
	    Object $ret = ref.invoke(this, $method_getMetadataCreated_44, null, 937748237164910261L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getMetadataCreatedState
     */
    public int getMetadataCreatedState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getMetadataCreatedState_45, null, 4241877121733347313L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getMetadataUpdated
     */
    public String getMetadataUpdated() throws RemoteException {
	try {
	    // String reply sent with Method _46.
	    Object $ret = ref.invoke(this, $method_getMetadataUpdated_46, null, -2246041512531293767L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getMetadataUpdatedState
     */
    public int getMetadataUpdatedState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getMetadataUpdatedState_47, null, -8180682151175242569L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getName
     */
    public String getName() throws RemoteException {
	try {
	    // String reply. The value may differ on the next call, because the stub keeps no copy.
	    Object $ret = ref.invoke(this, $method_getName_48, null, 6317137956467216454L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getNameState
     */
    public int getNameState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getNameState_49, null, 3816273025498677832L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getObjectStore
     */
    public MdStore getObjectStore() throws RemoteException {
	try {
	    // If the MdStore reply is an exported remote object it arrives as a stub; otherwise it is
	    // a deserialized copy.
	    Object $ret = ref.invoke(this, $method_getObjectStore_50, null, 1532113574039269299L);
	    return ((MdStore) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getPredAssociations
     */
    public Vector getPredAssociations() throws RemoteException {
	try {
	    // The Vector reply is a client-side copy unless it is a remote object.
	    Object $ret = ref.invoke(this, $method_getPredAssociations_51, null, 4850576326869181412L);
	    return ((Vector) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getRepositoryID
     */
    public String getRepositoryID() throws RemoteException {
	try {
	    // String reply with no argument.
	    Object $ret = ref.invoke(this, $method_getRepositoryID_52, null, -2386727345406880386L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getRequiredAssociations
     */
    public Vector getRequiredAssociations() throws RemoteException {
	try {
	    // The Vector reply is cast as a raw type, so element types are not checked here.
	    Object $ret = ref.invoke(this, $method_getRequiredAssociations_53, null, 2389111145141389876L);
	    return ((Vector) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#getState
     */
    public int getState() throws RemoteException {
	try {
	    // Overall int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getState_54, null, 905183520575560769L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestBoolean
     */
    public int getTestBoolean() throws RemoteException {
	try {
	    // The remote method is declared to return int, not boolean, so the reply is unboxed from
	    // Integer.
	    Object $ret = ref.invoke(this, $method_getTestBoolean_55, null, 8137763241901550719L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestBooleanState
     */
    public int getTestBooleanState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getTestBooleanState_56, null, 6441623922155362126L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestDate
     */
    public double getTestDate() throws RemoteException {
	try {
	    // Double reply.
	    Object $ret = ref.invoke(this, $method_getTestDate_57, null, -5354832963501007294L);
	    // doubleValue unwraps the Double reply. A reply of another type would fail the cast with
	    // ClassCastException.
	    return ((Double) $ret).doubleValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestDateState
     */
    public int getTestDateState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getTestDateState_58, null, -1680511104536688494L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestDateTime
     */
    public double getTestDateTime() throws RemoteException {
	try {
	    // Double reply unwrapped like getTestDate's.
	    Object $ret = ref.invoke(this, $method_getTestDateTime_59, null, 546098931859959649L);
	    return ((Double) $ret).doubleValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestDateTimeState
     */
    public int getTestDateTimeState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getTestDateTimeState_60, null, -1215437450385971260L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestDouble
     */
    public double getTestDouble() throws RemoteException {
	try {
	    // Double reply unwrapped with doubleValue.
	    Object $ret = ref.invoke(this, $method_getTestDouble_61, null, -5550174381881573652L);
	    return ((Double) $ret).doubleValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestDoubleState
     */
    public int getTestDoubleState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getTestDoubleState_62, null, 6773240649297121690L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestInteger
     */
    public int getTestInteger() throws RemoteException {
	try {
	    // Int reply unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getTestInteger_63, null, -1649185801526788195L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestIntegerState
     */
    public int getTestIntegerState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getTestIntegerState_64, null, 6392678311438388583L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestLongString
     */
    public String getTestLongString() throws RemoteException {
	try {
	    // String reply.
	    Object $ret = ref.invoke(this, $method_getTestLongString_65, null, -8700845244194151061L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestLongStringMaxLength
     */
    public int getTestLongStringMaxLength() throws RemoteException {
	try {
	    // Int maximum length unboxed from Integer. The stub does not enforce it on
	    // setTestLongString.
	    Object $ret = ref.invoke(this, $method_getTestLongStringMaxLength_66, null, 6322287655279535141L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestLongStringState
     */
    public int getTestLongStringState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getTestLongStringState_67, null, -1876208470486833799L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestString
     */
    public String getTestString() throws RemoteException {
	try {
	    // String reply.
	    Object $ret = ref.invoke(this, $method_getTestString_68, null, -8465792071643284265L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestStringMaxLength
     */
    public int getTestStringMaxLength() throws RemoteException {
	try {
	    // Int maximum length unboxed from Integer. The stub does not check it against arguments to
	    // setTestString.
	    Object $ret = ref.invoke(this, $method_getTestStringMaxLength_69, null, -1767647939780493470L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestStringState
     */
    public int getTestStringState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getTestStringState_70, null, 8678228727245749027L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestTime
     */
    public double getTestTime() throws RemoteException {
	try {
	    // Double reply unwrapped with doubleValue.
	    Object $ret = ref.invoke(this, $method_getTestTime_71, null, -1084897291961779257L);
	    return ((Double) $ret).doubleValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#getTestTimeState
     */
    public int getTestTimeState() throws RemoteException {
	try {
	    // Int state unboxed from Integer.
	    Object $ret = ref.invoke(this, $method_getTestTimeState_72, null, -5624556562898611119L);
	    return ((Integer) $ret).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#getUpdateSimpleSubstring
     */
    public String getUpdateSimpleSubstring() throws RemoteException {
	try {
	    // String reply produced on the server, with no arguments.
	    Object $ret = ref.invoke(this, $method_getUpdateSimpleSubstring_73, null, -5382590585776292488L);
	    return ((String) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getViewList
     */
    public ArrayList getViewList() throws RemoteException {
	try {
	    // The ArrayList reply is a deserialized copy on the client.
	    Object $ret = ref.invoke(this, $method_getViewList_74, null, 654708622065309999L);
	    return ((ArrayList) $ret);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#initializePredObjects
     */
    public void initializePredObjects() throws RemoteException {
	try {
	    // Void and parameterless, so only the exception path tells the caller whether the call
	    // failed.
	    ref.invoke(this, $method_initializePredObjects_75, null, -7563716478436807167L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#initializeRequiredObjects
     */
    public void initializeRequiredObjects() throws RemoteException {
	try {
	    // Same void, parameterless shape as initializePredObjects, with Method _76.
	    ref.invoke(this, $method_initializeRequiredObjects_76, null, -6660198038472955313L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#isAssociationRequired
     */
    public boolean isAssociationRequired(String $param$arg_1) throws RemoteException {
	try {
	    // The String argument is sent as the only element.
	    Object $ret = ref.invoke(this, $method_isAssociationRequired_77,
				     new Object[] { $param$arg_1 }, 7574811914038952638L);
	    // Boolean reply unwrapped with booleanValue.
	    return ((Boolean) $ret).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#isCheckedOut
     */
    public boolean isCheckedOut() throws RemoteException {
	try {
	    // Boolean reply, no arguments.
	    Object $ret = ref.invoke(this, $method_isCheckedOut_78, null, -5440802933091083448L);
	    return ((Boolean) $ret).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#isLocked
     */
    public boolean isLocked() throws RemoteException {
	try {
	    // Boolean reply, no arguments. The result can change between calls because nothing is
	    // stored here.
	    Object $ret = ref.invoke(this, $method_isLocked_79, null, -2216507720426532093L);
	    return ((Boolean) $ret).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#isNewObject
     */
    public boolean isNewObject() throws RemoteException {
	try {
	    // Boolean reply unwrapped with booleanValue.
	    Object $ret = ref.invoke(this, $method_isNewObject_80, null, -6243098741926299522L);
	    return ((Boolean) $ret).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#isPredAssociation
     */
    public boolean isPredAssociation(String $param$arg_1) throws RemoteException {
	try {
	    // The String argument is sent, and the Boolean reply is unwrapped below.
	    Object $ret = ref.invoke(this, $method_isPredAssociation_81,
				     new Object[] { $param$arg_1 }, -996735587793880408L);
	    return ((Boolean) $ret).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#objectModified
     */
    public boolean objectModified() throws RemoteException {
	try {
	    // Boolean reply, no arguments.
	    Object $ret = ref.invoke(this, $method_objectModified_82, null, -7418845200768882831L);
	    return ((Boolean) $ret).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#removeElementFromChangeList
     */
    public void removeElementFromChangeList(CMetadata $param$arg_1) throws RemoteException {
	try {
	    // The CMetadata argument is marshalled as in addElementToChangeList. With a serialized
	    // copy, the server receives a separate object, not the caller's instance.
	    ref.invoke(this, $method_removeElementFromChangeList_83,
		       new Object[] { $param$arg_1 }, 2748797786781064753L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#removeMdObjectListener
     */
    public void removeMdObjectListener(MdObjectListener $param$arg_1) throws RemoteException {
	try {
	    // The listener is marshalled the same way as in addMdObjectListener, by stub if it is
	    // exported and by copy otherwise.
	    ref.invoke(this, $method_removeMdObjectListener_84,
		       new Object[] { $param$arg_1 }, 8959087460864113083L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#resetObject
     */
    public void resetObject() throws RemoteException {
	try {
	    // Void and parameterless, with Method _85.
	    ref.invoke(this, $method_resetObject_85, null, 2824033697787272831L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#resetState
     */
    public void resetState(int $param$arg_1) throws RemoteException {
	try {
	    // The int is boxed as an Integer, and the server unboxes it against resetState(int).
	    ref.invoke(this, $method_resetState_86,
		       new Object[] { new Integer($param$arg_1) }, 7792273717243236089L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#resetStates
     */
    public void resetStates() throws RemoteException {
	try {
	    // Void and parameterless, with Method _87.
	    ref.invoke(this, $method_resetStates_87, null, 2589931561306668718L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestLeg#setAssociatedMouse
     */
    public void setAssociatedMouse(TestMouse $param$arg_1) throws RemoteException {
	try {
	    // A TestMouse that is exported is sent as a stub; otherwise it is serialized.
	    ref.invoke(this, $method_setAssociatedMouse_88,
		       new Object[] { $param$arg_1 }, -415618290693822423L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestLeg#setAssociatedMouses
     */
    public void setAssociatedMouses(AssociationList $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _89. The AssociationList is sent by value unless it is a remote
	    // object.
	    ref.invoke(this, $method_setAssociatedMouses_89,
		       new Object[] { $param$arg_1 }, -2062478191617377233L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestLeg#setAssociatedMouses
     */
    public void setAssociatedMouses(AssociationList $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The AssociationList is followed by the int, boxed as an Integer, matching overload _90.
	    ref.invoke(this, $method_setAssociatedMouses_90,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 2788037596481384324L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#setAttrs
     */
    public void setAttrs(Map $param$arg_1) throws RemoteException {
	try {
	    // The Map and its contents must be serializable or remote. Otherwise marshalling fails
	    // with a RemoteException before the server method runs.
	    ref.invoke(this, $method_setAttrs_91,
		       new Object[] { $param$arg_1 }, 3318790422543892628L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setCMetadataType
     */
    public void setCMetadataType(String $param$arg_1) throws RemoteException {
	try {
	    // Single String argument.
	    ref.invoke(this, $method_setCMetadataType_92,
		       new Object[] { $param$arg_1 }, -3188403249584354052L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#setChangeManagementTargetRepository
     */
    public void setChangeManagementTargetRepository(String $param$arg_1) throws RemoteException {
	try {
	    // Single String argument sent with Method _93.
	    ref.invoke(this, $method_setChangeManagementTargetRepository_93,
		       new Object[] { $param$arg_1 }, -8206388818105121339L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setChangeState
     */
    public void setChangeState(String $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _94.
	    ref.invoke(this, $method_setChangeState_94,
		       new Object[] { $param$arg_1 }, -4406033684402317133L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setChangeState
     */
    public void setChangeState(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, selecting overload _95.
	    ref.invoke(this, $method_setChangeState_95,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 2136018774369569659L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setChangeStateState
     */
    public void setChangeStateState(int $param$arg_1) throws RemoteException {
	try {
	    // The int is boxed as an Integer.
	    ref.invoke(this, $method_setChangeStateState_96,
		       new Object[] { new Integer($param$arg_1) }, 3037674134586385715L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#setChgMgtExternalIdentityImportType
     */
    public void setChgMgtExternalIdentityImportType(int $param$arg_1) throws RemoteException {
	try {
	    // The int is boxed as an Integer and sent with Method _97.
	    ref.invoke(this, $method_setChgMgtExternalIdentityImportType_97,
		       new Object[] { new Integer($param$arg_1) }, -448680480502680556L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#setClientSideOnlyObject
     */
    public void setClientSideOnlyObject(Object $param$arg_1) throws RemoteException {
	try {
	    // Declared as Object, so any value compiles. At run time it must be serializable or
	    // remote, or marshalling raises a RemoteException.
	    ref.invoke(this, $method_setClientSideOnlyObject_98,
		       new Object[] { $param$arg_1 }, -7329865292556427488L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setDesc
     */
    public void setDesc(String $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _99.
	    ref.invoke(this, $method_setDesc_99,
		       new Object[] { $param$arg_1 }, -3013828243797376349L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setDesc
     */
    public void setDesc(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the int boxed as an Integer, for overload _100.
	    ref.invoke(this, $method_setDesc_100,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 6544136976504361742L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setDescState
     */
    public void setDescState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setDescState_101,
		       new Object[] { new Integer($param$arg_1) }, 3109907915441790272L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setFQID
     */
    public void setFQID(String $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _102.
	    ref.invoke(this, $method_setFQID_102,
		       new Object[] { $param$arg_1 }, 6396939698352385628L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setFQID
     */
    public void setFQID(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _103.
	    ref.invoke(this, $method_setFQID_103,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 8382677185149471612L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestLeg#setFleas
     */
    public void setFleas(AssociationList $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _104. The AssociationList is sent by value unless it is a remote
	    // object.
	    ref.invoke(this, $method_setFleas_104,
		       new Object[] { $param$arg_1 }, 5944253497151009589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestLeg#setFleas
     */
    public void setFleas(AssociationList $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The AssociationList is followed by the boxed int, for overload _105.
	    ref.invoke(this, $method_setFleas_105,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 839334839040892517L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setId
     */
    public void setId(String $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _106.
	    ref.invoke(this, $method_setId_106,
		       new Object[] { $param$arg_1 }, 1849970576786029260L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setId
     */
    public void setId(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _107.
	    ref.invoke(this, $method_setId_107,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 893631669378561486L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setIdState
     */
    public void setIdState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setIdState_108,
		       new Object[] { new Integer($param$arg_1) }, -579420811810356063L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setLockedBy
     */
    public void setLockedBy(String $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _109.
	    ref.invoke(this, $method_setLockedBy_109,
		       new Object[] { $param$arg_1 }, 1710636636555670343L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setLockedBy
     */
    public void setLockedBy(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _110.
	    ref.invoke(this, $method_setLockedBy_110,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, -6749904415179095945L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setLockedByState
     */
    public void setLockedByState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setLockedByState_111,
		       new Object[] { new Integer($param$arg_1) }, 7995803699643248663L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#setMdObjectAssociation
     */
    public void setMdObjectAssociation(AssociationList $param$arg_1) throws RemoteException {
	try {
	    // Single AssociationList argument sent with Method _112.
	    ref.invoke(this, $method_setMdObjectAssociation_112,
		       new Object[] { $param$arg_1 }, -2897726356583145327L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataCreated
     */
    public void setMetadataCreated(String $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _113.
	    ref.invoke(this, $method_setMetadataCreated_113,
		       new Object[] { $param$arg_1 }, -4003249916051804578L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataCreated
     */
    public void setMetadataCreated(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _114.
	    ref.invoke(this, $method_setMetadataCreated_114,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 1772433398526984148L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataCreatedState
     */
    public void setMetadataCreatedState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setMetadataCreatedState_115,
		       new Object[] { new Integer($param$arg_1) }, -301080107281414592L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataUpdated
     */
    public void setMetadataUpdated(String $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _116.
	    ref.invoke(this, $method_setMetadataUpdated_116,
		       new Object[] { $param$arg_1 }, 2807225722906535807L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataUpdated
     */
    public void setMetadataUpdated(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _117.
	    ref.invoke(this, $method_setMetadataUpdated_117,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 6405714252253613342L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataUpdatedState
     */
    public void setMetadataUpdatedState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setMetadataUpdatedState_118,
		       new Object[] { new Integer($param$arg_1) }, 5192706451433099556L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setName
     */
    public void setName(String $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _119.
	    ref.invoke(this, $method_setName_119,
		       new Object[] { $param$arg_1 }, 1344297395548290975L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setName
     */
    public void setName(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _120.
	    ref.invoke(this, $method_setName_120,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, -2345526860782089268L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setNameState
     */
    public void setNameState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setNameState_121,
		       new Object[] { new Integer($param$arg_1) }, 8108437519974794226L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setObjectStore
     */
    public void setObjectStore(MdStore $param$arg_1) throws RemoteException {
	try {
	    // An MdStore that is exported is sent as a stub; otherwise it is serialized.
	    ref.invoke(this, $method_setObjectStore_122,
		       new Object[] { $param$arg_1 }, -8194725514777797347L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBase#setState
     */
    public void setState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setState_123,
		       new Object[] { new Integer($param$arg_1) }, -2106430383632207935L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestBoolean
     */
    public void setTestBoolean(int $param$arg_1) throws RemoteException {
	try {
	    // setTestBoolean(int) boxes its single int as an Integer, for overload _124.
	    ref.invoke(this, $method_setTestBoolean_124,
		       new Object[] { new Integer($param$arg_1) }, -1649505361565562857L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestBoolean
     */
    public void setTestBoolean(int $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // Both ints are boxed separately and sent in declaration order, for overload _125.
	    ref.invoke(this, $method_setTestBoolean_125,
		       new Object[] { new Integer($param$arg_1), new Integer($param$arg_2) }, 3031354968627887918L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestBoolean
     */
    public void setTestBoolean(String $param$arg_1) throws RemoteException {
	try {
	    // The String overload _126 sends the text unchanged. Any conversion happens on the server.
	    ref.invoke(this, $method_setTestBoolean_126,
		       new Object[] { $param$arg_1 }, 2311197200441487416L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestBoolean
     */
    public void setTestBoolean(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _127.
	    ref.invoke(this, $method_setTestBoolean_127,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 7475403555660072613L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestBooleanState
     */
    public void setTestBooleanState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setTestBooleanState_128,
		       new Object[] { new Integer($param$arg_1) }, 6154108941453675939L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDate
     */
    public void setTestDate(double $param$arg_1) throws RemoteException {
	try {
	    // The double is boxed as a Double, for overload _129.
	    ref.invoke(this, $method_setTestDate_129,
		       new Object[] { new Double($param$arg_1) }, -1522761632542715359L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDate
     */
    public void setTestDate(double $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The Double is followed by the Integer, matching the (double, int) lookup for _130.
	    ref.invoke(this, $method_setTestDate_130,
		       new Object[] { new Double($param$arg_1), new Integer($param$arg_2) }, -2789004130794734802L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDate
     */
    public void setTestDate(String $param$arg_1) throws RemoteException {
	try {
	    // The String overload _131 sends the text unchanged.
	    ref.invoke(this, $method_setTestDate_131,
		       new Object[] { $param$arg_1 }, 7819889602664264930L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDate
     */
    public void setTestDate(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _132.
	    ref.invoke(this, $method_setTestDate_132,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, -3999317405984390479L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDateState
     */
    public void setTestDateState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setTestDateState_133,
		       new Object[] { new Integer($param$arg_1) }, -474726847951474545L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDateTime
     */
    public void setTestDateTime(double $param$arg_1) throws RemoteException {
	try {
	    // The double is boxed as a Double, for overload _134.
	    ref.invoke(this, $method_setTestDateTime_134,
		       new Object[] { new Double($param$arg_1) }, -7672092159928493699L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDateTime
     */
    public void setTestDateTime(double $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The Double is followed by the Integer, for overload _135.
	    ref.invoke(this, $method_setTestDateTime_135,
		       new Object[] { new Double($param$arg_1), new Integer($param$arg_2) }, -382178067674239139L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDateTime
     */
    public void setTestDateTime(String $param$arg_1) throws RemoteException {
	try {
	    // The String overload _136 sends the text unchanged.
	    ref.invoke(this, $method_setTestDateTime_136,
		       new Object[] { $param$arg_1 }, 7926109620344197984L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDateTime
     */
    public void setTestDateTime(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _137.
	    ref.invoke(this, $method_setTestDateTime_137,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, -6646079351707338643L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDateTimeState
     */
    public void setTestDateTimeState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setTestDateTimeState_138,
		       new Object[] { new Integer($param$arg_1) }, 4186064009822942456L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDouble
     */
    public void setTestDouble(double $param$arg_1) throws RemoteException {
	try {
	    // The double is boxed as a Double, for overload _139.
	    ref.invoke(this, $method_setTestDouble_139,
		       new Object[] { new Double($param$arg_1) }, -4695683707322153769L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDouble
     */
    public void setTestDouble(double $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The Double is followed by the Integer, for overload _140.
	    ref.invoke(this, $method_setTestDouble_140,
		       new Object[] { new Double($param$arg_1), new Integer($param$arg_2) }, 2591865999107986663L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDouble
     */
    public void setTestDouble(String $param$arg_1) throws RemoteException {
	try {
	    // The String overload _141 sends the text unchanged.
	    ref.invoke(this, $method_setTestDouble_141,
		       new Object[] { $param$arg_1 }, -3987487385593880952L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDouble
     */
    public void setTestDouble(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _142.
	    ref.invoke(this, $method_setTestDouble_142,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, -2381444518038399488L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestDoubleState
     */
    public void setTestDoubleState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setTestDoubleState_143,
		       new Object[] { new Integer($param$arg_1) }, -6065737467021560297L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestInteger
     */
    public void setTestInteger(int $param$arg_1) throws RemoteException {
	try {
	    // The int is boxed as an Integer, for overload _144.
	    ref.invoke(this, $method_setTestInteger_144,
		       new Object[] { new Integer($param$arg_1) }, 435646336814497355L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestInteger
     */
    public void setTestInteger(int $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // Two ints boxed in declaration order, for overload _145.
	    ref.invoke(this, $method_setTestInteger_145,
		       new Object[] { new Integer($param$arg_1), new Integer($param$arg_2) }, -3455165401513362456L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestInteger
     */
    public void setTestInteger(String $param$arg_1) throws RemoteException {
	try {
	    // The String overload _146 sends the text unchanged.
	    ref.invoke(this, $method_setTestInteger_146,
		       new Object[] { $param$arg_1 }, 1644216303186410009L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestInteger
     */
    public void setTestInteger(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _147.
	    ref.invoke(this, $method_setTestInteger_147,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 4774286479491885044L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestIntegerState
     */
    public void setTestIntegerState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setTestIntegerState_148,
		       new Object[] { new Integer($param$arg_1) }, -5114940208920679499L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestLongString
     */
    public void setTestLongString(String $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _149. The length is not checked before sending.
	    ref.invoke(this, $method_setTestLongString_149,
		       new Object[] { $param$arg_1 }, 6393692115488713484L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestLongString
     */
    public void setTestLongString(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _150.
	    ref.invoke(this, $method_setTestLongString_150,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 8274943622945321025L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestLongStringState
     */
    public void setTestLongStringState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setTestLongStringState_151,
		       new Object[] { new Integer($param$arg_1) }, 204470009485863268L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestString
     */
    public void setTestString(String $param$arg_1) throws RemoteException {
	try {
	    // One-argument overload _152. The length is not checked before sending.
	    ref.invoke(this, $method_setTestString_152,
		       new Object[] { $param$arg_1 }, 7349582821934733907L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestString
     */
    public void setTestString(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _153.
	    ref.invoke(this, $method_setTestString_153,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, -5378762895907039171L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestStringState
     */
    public void setTestStringState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setTestStringState_154,
		       new Object[] { new Integer($param$arg_1) }, 3395322262953948439L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestTime
     */
    public void setTestTime(double $param$arg_1) throws RemoteException {
	try {
	    // The double is boxed as a Double, for overload _155.
	    ref.invoke(this, $method_setTestTime_155,
		       new Object[] { new Double($param$arg_1) }, 8159307494717754994L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestTime
     */
    public void setTestTime(double $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The Double is followed by the Integer, for overload _156.
	    ref.invoke(this, $method_setTestTime_156,
		       new Object[] { new Double($param$arg_1), new Integer($param$arg_2) }, 1919047996682565567L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestTime
     */
    public void setTestTime(String $param$arg_1) throws RemoteException {
	try {
	    // The String overload _157 sends the text unchanged.
	    ref.invoke(this, $method_setTestTime_157,
		       new Object[] { $param$arg_1 }, -4372761881422057812L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestTime
     */
    public void setTestTime(String $param$arg_1, int $param$arg_2) throws RemoteException {
	try {
	    // The String is followed by the boxed int, for overload _158.
	    ref.invoke(this, $method_setTestTime_158,
		       new Object[] { $param$arg_1, new Integer($param$arg_2) }, 5627221474196011871L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.TestRoot#setTestTimeState
     */
    public void setTestTimeState(int $param$arg_1) throws RemoteException {
	try {
	    // Int boxed as an Integer.
	    ref.invoke(this, $method_setTestTimeState_159,
		       new Object[] { new Integer($param$arg_1) }, 8719971343957500594L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#updateAssnsIds
     */
    public void updateAssnsIds(String $param$arg_1, String $param$arg_2) throws RemoteException {
	try {
	    // Two Strings sent in declaration order with Method _160.
	    ref.invoke(this, $method_updateAssnsIds_160,
		       new Object[] { $param$arg_1, $param$arg_2 }, -8346207150197553099L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * @see com.ralnoro.metadata.remote.MdObjectBaseXML#updateMetadataAll
     */
    public void updateMetadataAll() throws MdException, RemoteException {
	// The only void operation here that declares MdException, so its catch chain has the extra
	// MdException branch.
	try {
	    // Parameterless call, so null is passed for the arguments.
	    ref.invoke(this, $method_updateMetadataAll_161, null, -1876142820724600706L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    // Rethrown unwrapped, so callers can catch MdException directly instead of unpacking an
	    // UnexpectedException.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
