/*
 * Forwards every call on the TestCat, TestRoot, MdObjectBase, MdObjectBaseUtil and MdObjectBaseXML
 * interfaces to one remote object through the RemoteRef given at construction, and keeps no
 * attribute values on the client side. A static initializer first resolves one
 * java.lang.reflect.Method per remote method signature, loading the interface Class objects it
 * needs through class$ and caching them. Each call then passes that Method and a per-method long
 * hash to RemoteRef.invoke. Every forwarding method boxes primitive arguments into an Object array
 * in parameter order, then unboxes or casts the returned Object. It rethrows runtime exceptions,
 * remote exceptions and, where the method declares it, MdException unchanged, and wraps any other
 * checked exception in UnexpectedException. The Method fields are static and set only once, so
 * class initialization must succeed before any stub instance can do anything.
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
import com.ralnoro.metadata.remote.TestMouse;
import com.ralnoro.metadata.remote.TestRoot;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final and tied to these interfaces so a caller can hold it as any of them. RemoteStub,
 * by way of RemoteObject, holds the ref field that every method below calls, and it makes the stub
 * Serializable, so the stub can be passed between JVMs with its reference intact.
 */
public final class TestCatImpl_Stub
    extends RemoteStub
    implements TestCat, TestRoot, CMetadata, MdObjectBaseXML, MdObjectBaseUtil,
               MdObjectBase, Remote {
    /**
     * The stub is Serializable through RemoteStub, so a JVM that reads one from a stream compares
     * this value with the one in its own copy of the class; if the two differ, deserialization
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Method handles, one per remote method signature, are assigned once by the static initializer
     * and shared by all instances. The numeric suffix follows the alphabetical order of the method
     * names, so overloads sit next to each other and each gets its own field, and the index says
     * nothing about which interface declares the method.
     */
    private static Method $method_addElementToChangeList_0;
    private static Method $method_addMdObjectListener_1;
    private static Method $method_clearChangeList_2;
    private static Method $method_closeUpdateMetadataXML_3;
    private static Method $method_createEmptyXML_4;
    private static Method $method_createObjectRefreshXML_5;
    /**
     * Holds the one-argument createObjectXML(CMetadata) form; the next field holds the (CMetadata,
     * boolean) form, and each stub method picks its handle by matching its own parameter list.
     */
    private static Method $method_createObjectXML_6;
    private static Method $method_createObjectXML_7;
    private static Method $method_createUpdateAssociationXML_8;
    private static Method $method_createUpdateAssociationXML_9;
    private static Method $method_createUpdateSimpleXML_10;
    private static Method $method_delete_11;
    private static Method $method_dispose_12;
    private static Method $method_doCreateUpdateXML_13;
    private static Method $method_fireMdObjectModified_14;
    /**
     * Three getAssociatedObjects overloads follow, taking (String), (String, String) and (String,
     * String, boolean, String, CMetadata); each is resolved to its own handle so that invoke names
     * the right one.
     */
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
    /**
     * getDinner returns a single TestMouse, while the two getDinners handles below both return an
     * AssociationList: one form takes a boolean argument and the other takes none.
     */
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
    /**
     * Two setChangeState handles follow, for the (String) form and the (String, int) form;
     * setChangeStateState after them is a separate method that takes only an int.
     */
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
    /**
     * Four setTestBoolean overloads follow, taking (int), (int, int), (String) and (String, int).
     * setTestDate, setTestDateTime, setTestDouble, setTestInteger and setTestTime split the same
     * four ways, except that the date, time and double groups take double where setTestBoolean
     * takes its first int.
     */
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
    /**
     * setTestLongString and setTestString have just two forms each, (String) and (String, int),
     * with no numeric overloads.
     */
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

    // cached class literals, resolved lazily by class$()
    static Class class$com$sas$metadata$remote$MdObjectBase;
    /**
     * Written only inside the static initializer, which the JVM runs once under its
     * class-initialization lock, so these caches need no further synchronization; once a field is
     * set, later lookups in that initializer reuse it instead of calling Class.forName again.
     */
    static Class class$com$sas$metadata$remote$CMetadata;
    static Class class$com$sas$metadata$remote$MdObjectBaseUtil;
    /**
     * Shared by the addMdObjectListener and removeMdObjectListener lookups; the second lookup
     * finds the field already set.
     */
    static Class class$com$sas$metadata$remote$MdObjectListener;
    static Class class$com$sas$metadata$remote$MdObjectBaseXML;
    /**
     * String is the most reused entry, appearing in dozens of parameter lists; only the first of
     * them triggers a class$ call.
     */
    static Class class$java$lang$String;
    /**
     * Needed only for the createUpdateAssociationXML(CMetadata, StringBuffer) lookup.
     */
    static Class class$java$lang$StringBuffer;
    /**
     * Needed only for the fireMdObjectModified(MdEvent) lookup.
     */
    static Class class$com$sas$metadata$remote$MdEvent;
    static Class class$com$sas$metadata$remote$TestRoot;
    static Class class$com$sas$metadata$remote$TestCat;
    /**
     * Needed only for setAttrs. getMethod matches declared types exactly, so the interface method
     * has to take java.util.Map itself, not a Map implementation.
     */
    static Class class$java$util$Map;
    /**
     * Needed only for setClientSideOnlyObject, whose parameter is declared as plain Object.
     */
    static Class class$java$lang$Object;
    /**
     * Needed only for the setDinner(TestMouse) lookup.
     */
    static Class class$com$sas$metadata$remote$TestMouse;
    /**
     * Shared by the two setDinners lookups, the two setFleas lookups and setMdObjectAssociation.
     */
    static Class class$com$sas$metadata$remote$AssociationList;
    /**
     * Needed only for the setObjectStore(MdStore) lookup.
     */
    static Class class$com$sas$metadata$remote$MdStore;
    
    static {
        // Every handle is resolved when the class loads, so a mismatch between these names or
        // parameter lists and the interfaces on the classpath surfaces once, up front, rather than
        // on some later remote call.
        try {
            // Each entry follows the same pattern. It takes the cached interface Class, loading it
            // through class$ if the field is still null, then asks getMethod for the public method
            // with exactly the listed parameter types. A primitive parameter is matched by
            // Boolean.TYPE, Integer.TYPE or Double.TYPE and never by the wrapper class.
            $method_addElementToChangeList_0 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("addElementToChangeList", new Class[] {
                            (class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata
                            : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")))});
            // This is the first use of the MdObjectBaseUtil cache, so it loads that interface;
            // every later MdObjectBaseUtil lookup finds the field set and skips class$.
            $method_addMdObjectListener_1 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("addMdObjectListener", new Class[] {
                            (class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener
                            : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener")))});
            // An empty Class array matches only a method with no parameters, so an overload of the
            // same name that takes arguments would not be picked here.
            $method_clearChangeList_2 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("clearChangeList", new Class[] {});
            // Both String slots read the same cache field. Array elements are evaluated left to
            // right, so if the field is still null the first slot loads it and the second already
            // finds it set.
            $method_closeUpdateMetadataXML_3 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("closeUpdateMetadataXML", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            // getMethod returns public members only, so the MdObjectBaseXML interface must declare
            // or inherit a public createEmptyXML for this entry to succeed.
            $method_createEmptyXML_4 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("createEmptyXML", new Class[] {});
            // Two Boolean.TYPE entries select the (CMetadata, boolean, boolean) signature; the
            // matching stub method boxes its two flags in that same order.
            $method_createObjectRefreshXML_5 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("createObjectRefreshXML", new Class[] {
                            (class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata
                            : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))),
                            Boolean.TYPE, Boolean.TYPE});
            // createObjectXML is resolved once per overload; this entry takes only a CMetadata,
            // and the next one adds a trailing boolean.
            $method_createObjectXML_6 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("createObjectXML", new Class[] {
                            (class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata
                            : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")))});
            $method_createObjectXML_7 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("createObjectXML", new Class[] {
                            (class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata
                            : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))),
                            Boolean.TYPE});
            // The no-argument createUpdateAssociationXML; its (CMetadata, StringBuffer) overload
            // is the entry that follows.
            $method_createUpdateAssociationXML_8 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("createUpdateAssociationXML", new Class[] {});
            // StringBuffer must match the declared parameter type exactly. A method taking
            // StringBuilder or CharSequence would not be found, and the whole initializer would
            // fail.
            $method_createUpdateAssociationXML_9 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("createUpdateAssociationXML", new Class[] {
                            (class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata
                            : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))),
                            (class$java$lang$StringBuffer != null ? class$java$lang$StringBuffer
                            : (class$java$lang$StringBuffer = class$("java.lang.StringBuffer")))});
            $method_createUpdateSimpleXML_10 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("createUpdateSimpleXML", new Class[] {});
            // delete and dispose are both no-argument methods, and both are resolved on
            // MdObjectBaseUtil rather than on MdObjectBase.
            $method_delete_11 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("delete", new Class[] {});
            $method_dispose_12 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("dispose", new Class[] {});
            $method_doCreateUpdateXML_13 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("doCreateUpdateXML", new Class[] {
                            (class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata
                            : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")))});
            // This is the first and only place MdEvent is needed, so the class$ call here is the
            // one that loads it.
            $method_fireMdObjectModified_14 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("fireMdObjectModified", new Class[] {
                            (class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent
                            : (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")))});
            // The first of three getAssociatedObjects lookups. Each passes a different parameter
            // list, so each yields a separate Method, and the three stub overloads stay distinct
            // when sent.
            $method_getAssociatedObjects_15 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getAssociatedObjects", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_getAssociatedObjects_16 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getAssociatedObjects", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            // Parameter order here is String, String, boolean, String, CMetadata; the stub method
            // builds its argument array in exactly this order, with the boolean as the third
            // element.
            $method_getAssociatedObjects_17 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getAssociatedObjects", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Boolean.TYPE,
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            (class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata
                            : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")))});
            $method_getAssocs_18 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getAssocs", new Class[] {});
            $method_getAssocsWA_19 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getAssocsWA", new Class[] {});
            $method_getAttrs_20 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getAttrs", new Class[] {});
            $method_getAttrsStates_21 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getAttrsStates", new Class[] {});
            // getCMetadataType and setCMetadataType are both resolved on MdObjectBase.
            $method_getCMetadataType_22 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getCMetadataType", new Class[] {});
            $method_getChangeList_23 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getChangeList", new Class[] {});
            $method_getChangeManagementState_24 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getChangeManagementState", new Class[] {});
            // The first TestRoot lookup, which loads that interface. The getTest and setTest
            // accessors, the ChangeState family and the LockedBy family all reuse the cached field
            // afterwards.
            $method_getChangeState_25 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getChangeState", new Class[] {});
            // The MaxLength getters are plain no-argument methods. Nothing in this stub checks a
            // string argument against the length they return; any such check happens on the remote
            // side or not at all.
            $method_getChangeStateMaxLength_26 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getChangeStateMaxLength", new Class[] {});
            $method_getChangeStateState_27 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getChangeStateState", new Class[] {});
            $method_getChgMgtExternalIdentityImportType_28 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getChgMgtExternalIdentityImportType", new Class[] {});
            $method_getClientSideOnlyObject_29 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getClientSideOnlyObject", new Class[] {});
            $method_getDesc_30 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getDesc", new Class[] {});
            $method_getDescState_31 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getDescState", new Class[] {});
            // The first TestCat lookup. Only the dinner and flea accessors are resolved on
            // TestCat; everything else comes from the other interfaces.
            $method_getDinner_32 = (class$com$sas$metadata$remote$TestCat != null
                    ? class$com$sas$metadata$remote$TestCat
                    : (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")))
                    .getMethod("getDinner", new Class[] {});
            $method_getDinners_33 = (class$com$sas$metadata$remote$TestCat != null
                    ? class$com$sas$metadata$remote$TestCat
                    : (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")))
                    .getMethod("getDinners", new Class[] {});
            // The Boolean.TYPE parameter separates this getDinners from the no-argument form just
            // above it.
            $method_getDinners_34 = (class$com$sas$metadata$remote$TestCat != null
                    ? class$com$sas$metadata$remote$TestCat
                    : (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")))
                    .getMethod("getDinners", new Class[] {Boolean.TYPE});
            $method_getFQID_35 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getFQID", new Class[] {});
            $method_getFleas_36 = (class$com$sas$metadata$remote$TestCat != null
                    ? class$com$sas$metadata$remote$TestCat
                    : (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")))
                    .getMethod("getFleas", new Class[] {});
            // Same split as getDinners: this handle is the getFleas(boolean) form, and the one
            // before it takes no arguments.
            $method_getFleas_37 = (class$com$sas$metadata$remote$TestCat != null
                    ? class$com$sas$metadata$remote$TestCat
                    : (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")))
                    .getMethod("getFleas", new Class[] {Boolean.TYPE});
            $method_getId_38 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getId", new Class[] {});
            $method_getIdState_39 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getIdState", new Class[] {});
            $method_getLockedBy_40 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getLockedBy", new Class[] {});
            $method_getLockedByMaxLength_41 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getLockedByMaxLength", new Class[] {});
            $method_getLockedByState_42 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getLockedByState", new Class[] {});
            // getMdObjectAssociation takes one String and is resolved on MdObjectBaseUtil, the
            // same interface that supplies the getAssociatedObjects overloads.
            $method_getMdObjectAssociation_43 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getMdObjectAssociation", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_getMetadataCreated_44 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getMetadataCreated", new Class[] {});
            $method_getMetadataCreatedState_45 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getMetadataCreatedState", new Class[] {});
            $method_getMetadataUpdated_46 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getMetadataUpdated", new Class[] {});
            $method_getMetadataUpdatedState_47 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getMetadataUpdatedState", new Class[] {});
            $method_getName_48 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getName", new Class[] {});
            $method_getNameState_49 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getNameState", new Class[] {});
            $method_getObjectStore_50 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getObjectStore", new Class[] {});
            $method_getPredAssociations_51 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getPredAssociations", new Class[] {});
            $method_getRepositoryID_52 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getRepositoryID", new Class[] {});
            $method_getRequiredAssociations_53 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getRequiredAssociations", new Class[] {});
            $method_getState_54 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("getState", new Class[] {});
            $method_getTestBoolean_55 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestBoolean", new Class[] {});
            $method_getTestBooleanState_56 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestBooleanState", new Class[] {});
            $method_getTestDate_57 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestDate", new Class[] {});
            $method_getTestDateState_58 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestDateState", new Class[] {});
            $method_getTestDateTime_59 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestDateTime", new Class[] {});
            $method_getTestDateTimeState_60 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestDateTimeState", new Class[] {});
            $method_getTestDouble_61 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestDouble", new Class[] {});
            $method_getTestDoubleState_62 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestDoubleState", new Class[] {});
            $method_getTestInteger_63 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestInteger", new Class[] {});
            $method_getTestIntegerState_64 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestIntegerState", new Class[] {});
            $method_getTestLongString_65 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestLongString", new Class[] {});
            $method_getTestLongStringMaxLength_66 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestLongStringMaxLength", new Class[] {});
            $method_getTestLongStringState_67 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestLongStringState", new Class[] {});
            $method_getTestString_68 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestString", new Class[] {});
            $method_getTestStringMaxLength_69 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestStringMaxLength", new Class[] {});
            $method_getTestStringState_70 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestStringState", new Class[] {});
            $method_getTestTime_71 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestTime", new Class[] {});
            $method_getTestTimeState_72 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("getTestTimeState", new Class[] {});
            $method_getUpdateSimpleSubstring_73 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("getUpdateSimpleSubstring", new Class[] {});
            $method_getViewList_74 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("getViewList", new Class[] {});
            $method_initializePredObjects_75 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("initializePredObjects", new Class[] {});
            $method_initializeRequiredObjects_76 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("initializeRequiredObjects", new Class[] {});
            // isAssociationRequired and, further down, isPredAssociation each take one String and
            // are resolved on MdObjectBase.
            $method_isAssociationRequired_77 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("isAssociationRequired", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            // isCheckedOut and isLocked are no-argument checks resolved on MdObjectBaseUtil.
            $method_isCheckedOut_78 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("isCheckedOut", new Class[] {});
            $method_isLocked_79 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("isLocked", new Class[] {});
            $method_isNewObject_80 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("isNewObject", new Class[] {});
            $method_isPredAssociation_81 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("isPredAssociation", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_objectModified_82 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("objectModified", new Class[] {});
            $method_removeElementFromChangeList_83 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("removeElementFromChangeList", new Class[] {
                            (class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata
                            : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")))});
            $method_removeMdObjectListener_84 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("removeMdObjectListener", new Class[] {
                            (class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener
                            : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener")))});
            $method_resetObject_85 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("resetObject", new Class[] {});
            // Integer.TYPE, not Integer.class, so this entry finds resetState(int); a method
            // declared with an Integer parameter would not match.
            $method_resetState_86 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("resetState", new Class[] {Integer.TYPE});
            $method_resetStates_87 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("resetStates", new Class[] {});
            $method_setAttrs_88 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("setAttrs", new Class[] {
                            (class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map")))});
            $method_setCMetadataType_89 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setCMetadataType", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setChangeManagementTargetRepository_90 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("setChangeManagementTargetRepository", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            // The first of two setChangeState overloads; the second adds Integer.TYPE after the
            // String.
            $method_setChangeState_91 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setChangeState", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setChangeState_92 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setChangeState", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setChangeStateState_93 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setChangeStateState", new Class[] {Integer.TYPE});
            $method_setChgMgtExternalIdentityImportType_94 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("setChgMgtExternalIdentityImportType", new Class[] {Integer.TYPE});
            // Declaring the parameter as Object lets setClientSideOnlyObject accept any argument
            // at compile time. At call time RMI still has to be able to marshal whatever is
            // passed.
            $method_setClientSideOnlyObject_95 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("setClientSideOnlyObject", new Class[] {
                            (class$java$lang$Object != null ? class$java$lang$Object
                            : (class$java$lang$Object = class$("java.lang.Object")))});
            // setDesc, setFQID, setId, setMetadataCreated, setMetadataUpdated and setName each
            // come as a (String) and (String, int) pair on MdObjectBase, and each form gets its
            // own handle.
            $method_setDesc_96 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setDesc", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setDesc_97 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setDesc", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setDescState_98 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setDescState", new Class[] {Integer.TYPE});
            // TestMouse is loaded only for this lookup; the setDinners entries that follow take an
            // AssociationList instead.
            $method_setDinner_99 = (class$com$sas$metadata$remote$TestCat != null
                    ? class$com$sas$metadata$remote$TestCat
                    : (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")))
                    .getMethod("setDinner", new Class[] {
                            (class$com$sas$metadata$remote$TestMouse != null ? class$com$sas$metadata$remote$TestMouse
                            : (class$com$sas$metadata$remote$TestMouse = class$("com.ralnoro.metadata.remote.TestMouse")))});
            $method_setDinners_100 = (class$com$sas$metadata$remote$TestCat != null
                    ? class$com$sas$metadata$remote$TestCat
                    : (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")))
                    .getMethod("setDinners", new Class[] {
                            (class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList
                            : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")))});
            $method_setDinners_101 = (class$com$sas$metadata$remote$TestCat != null
                    ? class$com$sas$metadata$remote$TestCat
                    : (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")))
                    .getMethod("setDinners", new Class[] {
                            (class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList
                            : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))),
                            Integer.TYPE});
            $method_setFQID_102 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setFQID", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setFQID_103 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setFQID", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setFleas_104 = (class$com$sas$metadata$remote$TestCat != null
                    ? class$com$sas$metadata$remote$TestCat
                    : (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")))
                    .getMethod("setFleas", new Class[] {
                            (class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList
                            : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")))});
            $method_setFleas_105 = (class$com$sas$metadata$remote$TestCat != null
                    ? class$com$sas$metadata$remote$TestCat
                    : (class$com$sas$metadata$remote$TestCat = class$("com.ralnoro.metadata.remote.TestCat")))
                    .getMethod("setFleas", new Class[] {
                            (class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList
                            : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))),
                            Integer.TYPE});
            $method_setId_106 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setId", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setId_107 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setId", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setIdState_108 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setIdState", new Class[] {Integer.TYPE});
            $method_setLockedBy_109 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setLockedBy", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setLockedBy_110 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setLockedBy", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setLockedByState_111 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setLockedByState", new Class[] {Integer.TYPE});
            // setMdObjectAssociation is the last AssociationList lookup, and the only one resolved
            // on MdObjectBaseUtil rather than TestCat.
            $method_setMdObjectAssociation_112 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("setMdObjectAssociation", new Class[] {
                            (class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList
                            : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")))});
            $method_setMetadataCreated_113 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setMetadataCreated", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setMetadataCreated_114 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setMetadataCreated", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setMetadataCreatedState_115 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setMetadataCreatedState", new Class[] {Integer.TYPE});
            $method_setMetadataUpdated_116 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setMetadataUpdated", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setMetadataUpdated_117 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setMetadataUpdated", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setMetadataUpdatedState_118 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setMetadataUpdatedState", new Class[] {Integer.TYPE});
            $method_setName_119 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setName", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setName_120 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setName", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setNameState_121 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setNameState", new Class[] {Integer.TYPE});
            // setObjectStore takes an MdStore; getObjectStore, resolved earlier, is its
            // no-argument counterpart.
            $method_setObjectStore_122 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setObjectStore", new Class[] {
                            (class$com$sas$metadata$remote$MdStore != null ? class$com$sas$metadata$remote$MdStore
                            : (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")))});
            // setState(int) on MdObjectBase; getState, resolved above, is its no-argument
            // counterpart.
            $method_setState_123 = (class$com$sas$metadata$remote$MdObjectBase != null
                    ? class$com$sas$metadata$remote$MdObjectBase
                    : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase")))
                    .getMethod("setState", new Class[] {Integer.TYPE});
            // The first of four setTestBoolean signatures. The (int) and (int, int) forms differ
            // only in how many Integer.TYPE entries they list.
            $method_setTestBoolean_124 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestBoolean", new Class[] {Integer.TYPE});
            $method_setTestBoolean_125 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestBoolean", new Class[] {Integer.TYPE, Integer.TYPE});
            $method_setTestBoolean_126 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestBoolean", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setTestBoolean_127 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestBoolean", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setTestBooleanState_128 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestBooleanState", new Class[] {Integer.TYPE});
            // The numeric setTestDate forms take Double.TYPE, so the matching stub methods box the
            // value as a Double rather than an Integer.
            $method_setTestDate_129 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDate", new Class[] {Double.TYPE});
            $method_setTestDate_130 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDate", new Class[] {Double.TYPE, Integer.TYPE});
            $method_setTestDate_131 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDate", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setTestDate_132 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDate", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setTestDateState_133 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDateState", new Class[] {Integer.TYPE});
            $method_setTestDateTime_134 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDateTime", new Class[] {Double.TYPE});
            $method_setTestDateTime_135 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDateTime", new Class[] {Double.TYPE, Integer.TYPE});
            $method_setTestDateTime_136 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDateTime", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setTestDateTime_137 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDateTime", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setTestDateTimeState_138 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDateTimeState", new Class[] {Integer.TYPE});
            $method_setTestDouble_139 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDouble", new Class[] {Double.TYPE});
            $method_setTestDouble_140 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDouble", new Class[] {Double.TYPE, Integer.TYPE});
            $method_setTestDouble_141 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDouble", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setTestDouble_142 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDouble", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setTestDoubleState_143 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestDoubleState", new Class[] {Integer.TYPE});
            $method_setTestInteger_144 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestInteger", new Class[] {Integer.TYPE});
            $method_setTestInteger_145 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestInteger", new Class[] {Integer.TYPE, Integer.TYPE});
            $method_setTestInteger_146 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestInteger", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setTestInteger_147 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestInteger", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setTestIntegerState_148 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestIntegerState", new Class[] {Integer.TYPE});
            $method_setTestLongString_149 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestLongString", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setTestLongString_150 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestLongString", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setTestLongStringState_151 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestLongStringState", new Class[] {Integer.TYPE});
            $method_setTestString_152 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestString", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setTestString_153 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestString", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setTestStringState_154 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestStringState", new Class[] {Integer.TYPE});
            $method_setTestTime_155 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestTime", new Class[] {Double.TYPE});
            $method_setTestTime_156 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestTime", new Class[] {Double.TYPE, Integer.TYPE});
            $method_setTestTime_157 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestTime", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            $method_setTestTime_158 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestTime", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            Integer.TYPE});
            $method_setTestTimeState_159 = (class$com$sas$metadata$remote$TestRoot != null
                    ? class$com$sas$metadata$remote$TestRoot
                    : (class$com$sas$metadata$remote$TestRoot = class$("com.ralnoro.metadata.remote.TestRoot")))
                    .getMethod("setTestTimeState", new Class[] {Integer.TYPE});
            // updateAssnsIds takes two Strings, named from and by in the stub method, in that
            // order.
            $method_updateAssnsIds_160 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null
                    ? class$com$sas$metadata$remote$MdObjectBaseUtil
                    : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
                    .getMethod("updateAssnsIds", new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")))});
            // The last lookup. If every entry succeeds, the block ends with every Method field
            // assigned.
            $method_updateMetadataAll_161 = (class$com$sas$metadata$remote$MdObjectBaseXML != null
                    ? class$com$sas$metadata$remote$MdObjectBaseXML
                    : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML")))
                    .getMethod("updateMetadataAll", new Class[] {});
        } catch (NoSuchMethodException e) {
            // getMethod throws NoSuchMethodException when a name or parameter list has no match.
            // Rethrowing it as NoSuchMethodError, an Error, makes the static initializer fail
            // outright, and any later attempt to use the class then gets NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public TestCatImpl_Stub(RemoteRef ref) {
        // The RemoteRef identifies the one remote object this stub talks to. RemoteStub stores it
        // in the inherited ref field, and every forwarding method calls invoke on that field;
        // nothing here checks it first.
        super(ref);
    }

    /**
     * Turns a fully qualified name into a Class through Class.forName, which also initializes that
     * class. The static initializer calls it only when a cache field is still null.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // This conversion is needed because ClassNotFoundException is checked and the static
            // initializer catches only NoSuchMethodException. NoClassDefFoundError is unchecked,
            // keeps the original message, and also aborts class initialization.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // methods from remote interfaces
    public boolean delete() throws java.rmi.RemoteException {
        // Forwards delete with no arguments and returns the remote boolean. Like every method
        // below, it goes to the remote object on each call and keeps nothing on the client side.
        try {
            // invoke takes the stub itself, the Method handle, the argument array (null when there
            // are no parameters) and the long hash the server side uses to pick the method. The
            // hash has to agree with the one the server computes for the same signature. The
            // remote boolean arrives boxed, so it is cast to Boolean and unwrapped.
            Object $result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            // RuntimeException is caught first so that unchecked failures, including a
            // ClassCastException from the cast above, reach the caller unchanged instead of being
            // wrapped by the last catch.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException covers transport and marshalling failures as well as any
            // RemoteException the remote method throws itself; it is declared, so it passes
            // through as it is.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is one this method does not declare. Wrapping it in
            // UnexpectedException, a RemoteException subclass, keeps the throws clause valid while
            // keeping the cause. This catch must come last because Exception is a supertype of the
            // exceptions caught above it.
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the String that createUpdateSimpleXML builds remotely. A null result passes through
     * the cast as null, and a result of any other type raises ClassCastException, which the first
     * catch rethrows.
     */
    public java.lang.String createUpdateSimpleXML() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Forwards dispose with no arguments. Nothing comes back to the caller except an exception,
     * which goes through the same catch chain as in the other methods.
     */
    public void dispose() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Fetches the dinner association as a single TestMouse. This method also declares MdException,
     * so an MdException reported for the remote call reaches the caller as itself rather than
     * wrapped.
     */
    public TestMouse getDinner() throws MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDinner_32, null, -8901111220715611429L);
            return (TestMouse)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            // Because this method declares MdException, the exception is rethrown here before the
            // general Exception catch; without this clause it would end up inside
            // UnexpectedException.
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote FQID string, null included. The two setFQID overloads further down are
     * the calls that send a new value.
     */
    public java.lang.String getFQID() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getFQID_35, null, 7982066021981849224L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the test boolean's state as an int: invoke returns an Integer, and intValue unwraps
     * it. setTestBooleanState and the two-argument setTestBoolean forms are the calls that send
     * such a state.
     */
    public int getTestBooleanState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestBooleanState_56, null, 6441623922155362126L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Passes assocId as the single argument and casts the result to AssociationList. Like
     * getAssociatedObjects, it lets MdException through unchanged.
     */
    public AssociationList getMdObjectAssociation(java.lang.String assocId) throws
        MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMdObjectAssociation_43, new Object[] {assocId},
                    3892236232095873002L);
            return (AssociationList)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the MetadataCreated string as the remote side reports it; setMetadataCreated and
     * setMetadataCreatedState are the matching writers below.
     */
    public java.lang.String getMetadataCreated() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreated_44, null, 937748237164910261L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the ChangeState text resolved on TestRoot. Its length limit and its state are
     * separate calls, getChangeStateMaxLength and getChangeStateState.
     */
    public java.lang.String getChangeState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeState_25, null, 570029318228387576L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the long test string. The value is not checked against getTestLongStringMaxLength
     * here; each is a separate round trip.
     */
    public java.lang.String getTestLongString() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestLongString_65, null, -8700845244194151061L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the test time as a double: the remote Double is cast and unwrapped. Setting it takes
     * one of four setTestTime overloads, two of which accept a String instead of a double.
     */
    public double getTestTime() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestTime_71, null, -1084897291961779257L);
            return ((Double)$result).doubleValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the listener as the only argument, to be registered on the remote object. How the
     * listener is marshalled depends on RMI and on the listener's own class, not on this stub.
     */
    public void addMdObjectListener(MdObjectListener l) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_addMdObjectListener_1, new Object[] {l}, 5678864454961963011L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The one-argument form of getAssociatedObjects: it wraps assocId in a one-element array and
     * casts the reply to AssociationList. It and its two longer overloads each use their own
     * Method handle and hash.
     */
    public AssociationList getAssociatedObjects(java.lang.String assocId) throws
        MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_15, new Object[] {assocId},
                    -2117556732166739133L);
            return (AssociationList)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a CMetadata and returns the remotely built String. This and the two
     * createUpdateAssociationXML forms are the XML builders here that also declare MdException.
     */
    public java.lang.String doCreateUpdateXML(CMetadata bo) throws
        MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_doCreateUpdateXML_13, new Object[] {bo},
                    -4089285687189669208L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the new id as a one-element array. The setId(String, int) overload further down sends
     * the same value plus an int state, to a different remote method.
     */
    public void setId(java.lang.String ID) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setId_106, new Object[] {ID}, 1849970576786029260L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the String produced by getUpdateSimpleSubstring remotely; the method takes no
     * arguments, so invoke gets a null array.
     */
    public java.lang.String getUpdateSimpleSubstring() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_73, null, -5382590585776292488L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Two-argument form: the String goes first and the int is boxed as a new Integer second. For
     * example, setMetadataUpdated("x", 2) sends {"x", Integer(2)}; that order must match the
     * (String, int) signature behind this handle.
     */
    public void setMetadataUpdated(java.lang.String mtu,
                                   int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setMetadataUpdated_117,
                    new Object[] {mtu, new Integer(state)}, 6405714252253613342L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Boxes the int into a one-element array for setDescState; the value is sent as it is, with no
     * range check on this side.
     */
    public void setDescState(int S) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setDescState_98, new Object[] {new Integer(S)},
                    3109907915441790272L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the name state as a single boxed Integer. getNameState below reads an int back through
     * a separate call.
     */
    public void setNameState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setNameState_121, new Object[] {new Integer(state)},
                    8108437519974794226L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Boxes the import type as an Integer; getChgMgtExternalIdentityImportType is the matching
     * no-argument reader further down.
     */
    public void setChgMgtExternalIdentityImportType(int type) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setChgMgtExternalIdentityImportType_94,
                    new Object[] {new Integer(type)}, -448680480502680556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setTestTime: the text goes first and the state is boxed second, so
     * setTestTime("t", 1) sends {"t", Integer(1)}. Any parsing of the text is left to the remote
     * side.
     */
    public void setTestTime(java.lang.String value,
                            int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestTime_158, new Object[] {value, new Integer(state)},
                    5627221474196011871L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String) setTestTime, which sends only the text. It uses a different handle and hash
     * from the (String, int) form, so the server sees a separate method.
     */
    public void setTestTime(java.lang.String value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestTime_157, new Object[] {value}, -4372761881422057812L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (double, int) setTestTime boxes both values: setTestTime(12.5, 3) sends {Double(12.5),
     * Integer(3)}. The Double.TYPE in its handle is what separates it from the String forms.
     */
    public void setTestTime(double value,
                            int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestTime_156,
                    new Object[] {new Double(value), new Integer(state)}, 1919047996682565567L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (double) setTestTime boxes the value as a single Double; it is the shortest of the four
     * setTestTime overloads.
     */
    public void setTestTime(double value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestTime_155, new Object[] {new Double(value)},
                    8159307494717754994L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns whatever the remote getObjectStore yields, cast to MdStore. Whether that is itself a
     * remote reference depends on the MdStore implementation, not on this stub.
     */
    public MdStore getObjectStore() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectStore_50, null, 1532113574039269299L);
            return (MdStore)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote isNewObject answer, unwrapping the Boolean that invoke produces.
     */
    public boolean isNewObject() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isNewObject_80, null, -6243098741926299522L);
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the test date-time state as a boxed Integer; getTestDateTimeState reads it through a
     * separate call.
     */
    public void setTestDateTimeState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDateTimeState_138, new Object[] {new Integer(state)},
                    4186064009822942456L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the AssociationList as the single argument. It is resolved on MdObjectBaseUtil, unlike
     * setDinners and setFleas, which come from TestCat.
     */
    public void setMdObjectAssociation(AssociationList associatedObjectList) throws
        java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setMdObjectAssociation_112,
                    new Object[] {associatedObjectList}, -2897726356583145327L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The one-argument setLockedBy; the (String, int) form sends the same text plus a state, to a
     * separate remote method.
     */
    public void setLockedBy(java.lang.String value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setLockedBy_109, new Object[] {value}, 1710636636555670343L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (int) setTestInteger wraps the value in a new Integer; setTestInteger(7) sends
     * {Integer(7)}.
     */
    public void setTestInteger(int value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestInteger_144, new Object[] {new Integer(value)},
                    435646336814497355L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote getAssocsWA result cast to java.util.Map; the stub does not look at the
     * map's keys or values.
     */
    public java.util.Map getAssocsWA() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssocsWA_19, null, 6968814354579400706L);
            return (java.util.Map)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Forwards resetStates with no arguments; resetState(int), further down, is the
     * single-argument variant with its own handle.
     */
    public void resetStates() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_resetStates_87, null, 2589931561306668718L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The two-argument setId: setId("A1", 0) sends {"A1", Integer(0)}. The order matches the
     * (String, int) signature that this handle was resolved with.
     */
    public void setId(java.lang.String ID,
                      int S) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setId_107, new Object[] {ID, new Integer(S)},
                    893631669378561486L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Both Strings are sent in parameter order, s1 first and then s, and the String result is
     * returned. Passing them swapped would change what the remote side receives, because the array
     * is positional.
     */
    public java.lang.String closeUpdateMetadataXML(java.lang.String s1,
                                                   java.lang.String s) throws
        java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[] {s1, s},
                    -4746782254993505076L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the name state; invoke gives back an Integer, and intValue unwraps it.
     */
    public int getNameState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNameState_49, null, 3816273025498677832L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The no-argument getFleas. MdException passes through untouched, and the result is cast to
     * AssociationList.
     */
    public AssociationList getFleas() throws MdException,
                                             java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getFleas_36, null, 457032546927877230L);
            return (AssociationList)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the test integer's state as an int, separate from the integer value that
     * getTestInteger reads.
     */
    public int getTestIntegerState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestIntegerState_64, null, 6392678311438388583L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the test double's state, unwrapped from the Integer that invoke returns.
     */
    public int getTestDoubleState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDoubleState_62, null, 6773240649297121690L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the test integer; the reply is cast to Integer and unwrapped. Each call goes to the
     * remote object, so two reads in a row can differ if the remote value changes in between.
     */
    public int getTestInteger() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestInteger_63, null, -1649185801526788195L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The counterpart of addMdObjectListener: it sends the listener as the only argument. Whether
     * the remote side recognises it as the one added earlier depends on how the listener is
     * marshalled and compared there.
     */
    public void removeMdObjectListener(MdObjectListener l) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_removeMdObjectListener_84, new Object[] {l},
                    8959087460864113083L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setMetadataCreated: setMetadataCreated("v", 1) sends {"v", Integer(1)}.
     */
    public void setMetadataCreated(java.lang.String mtc,
                                   int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setMetadataCreated_114,
                    new Object[] {mtc, new Integer(state)}, 1772433398526984148L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Forwards updateMetadataAll with no arguments. It is one of the void methods that also
     * declare MdException, which passes through unwrapped.
     */
    public void updateMetadataAll() throws MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_updateMetadataAll_161, null, -1876142820724600706L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setChangeState, whose text and boxed state travel in that order.
     * setChangeState("c", 4) sends {"c", Integer(4)}.
     */
    public void setChangeState(java.lang.String text,
                               int S) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setChangeState_92, new Object[] {text, new Integer(S)},
                    2136018774369569659L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends obj as given. Its static type is Object, so a value RMI cannot marshal compiles fine
     * and only fails at call time, with an exception that leaves invoke as a RemoteException
     * subclass.
     */
    public void setClientSideOnlyObject(java.lang.Object obj) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setClientSideOnlyObject_95, new Object[] {obj},
                    -7329865292556427488L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int for setChangeStateState; note the doubled State in the name, which
     * sets the state of the ChangeState attribute and not ChangeState itself.
     */
    public void setChangeStateState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setChangeStateState_93, new Object[] {new Integer(state)},
                    3037674134586385715L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (double, int) setTestDouble: setTestDouble(0.25, 2) sends {Double(0.25), Integer(2)}.
     */
    public void setTestDouble(double d,
                              int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDouble_140,
                    new Object[] {new Double(d), new Integer(state)}, 2591865999107986663L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote getAttrsStates result cast to Map; getAttrs further down returns a
     * separate Map through its own call.
     */
    public java.util.Map getAttrsStates() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttrsStates_21, null, 2297842177779538392L);
            return (java.util.Map)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (double, int) setTestDate boxes both values in order, so setTestDate(40000.0, 1) sends
     * {Double(40000.0), Integer(1)}.
     */
    public void setTestDate(double value,
                            int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDate_130,
                    new Object[] {new Double(value), new Integer(state)}, -2789004130794734802L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (int) setTestBoolean: the attribute is sent as an int, for example setTestBoolean(1)
     * sends {Integer(1)}. getTestBoolean likewise returns an int, not a boolean.
     */
    public void setTestBoolean(int value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestBoolean_124, new Object[] {new Integer(value)},
                    -1649505361565562857L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the test date-time as a double unwrapped from the remote Double; the String-taking
     * setters below offer another way to send it.
     */
    public double getTestDateTime() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDateTime_59, null, 546098931859959649L);
            return ((Double)$result).doubleValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the MetadataCreated state as an int through its own round trip.
     */
    public int getMetadataCreatedState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreatedState_45, null, 4241877121733347313L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setTestBoolean sends the text first and the boxed state second. The remote
     * side decides how the text maps to the int that getTestBoolean returns.
     */
    public void setTestBoolean(java.lang.String value,
                               int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestBoolean_127, new Object[] {value, new Integer(state)},
                    7475403555660072613L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the description String; a null reply stays null after the cast.
     */
    public java.lang.String getDesc() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDesc_30, null, 1984666277108958352L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The one-argument setTestLongString; it is not checked against getTestLongStringMaxLength
     * before sending.
     */
    public void setTestLongString(java.lang.String value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestLongString_149, new Object[] {value},
                    6393692115488713484L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Forwards resetObject with no arguments. Only an exception comes back, and the catch chain
     * treats it the same way as for every other call.
     */
    public void resetObject() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_resetObject_85, null, 2824033697787272831L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the test date as a double unwrapped from the Double that invoke returns.
     */
    public double getTestDate() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDate_57, null, -5354832963501007294L);
            return ((Double)$result).doubleValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The single-argument setMetadataUpdated; it and the (String, int) form above are separate
     * remote methods.
     */
    public void setMetadataUpdated(java.lang.String mtu) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setMetadataUpdated_116, new Object[] {mtu},
                    2807225722906535807L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends one association name string and unwraps the boolean answer. isPredAssociation has the
     * same shape and its own handle.
     */
    public boolean isAssociationRequired(java.lang.String s) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isAssociationRequired_77, new Object[] {s},
                    7574811914038952638L);
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setTestDate: setTestDate("d", 3) sends {"d", Integer(3)}.
     */
    public void setTestDate(java.lang.String value,
                            int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDate_132, new Object[] {value, new Integer(state)},
                    -3999317405984390479L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the test double unwrapped from the remote Double.
     */
    public double getTestDouble() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDouble_61, null, -5550174381881573652L);
            return ((Double)$result).doubleValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the MetadataUpdated state; the Integer reply is unwrapped with intValue.
     */
    public int getMetadataUpdatedState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdatedState_47, null, -8180682151175242569L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Forwards clearChangeList; getChangeList, addElementToChangeList and
     * removeElementFromChangeList are the other change-list calls, and each is a separate round
     * trip.
     */
    public void clearChangeList() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The two-String getAssociatedObjects sends assocId and repositoryId in that order;
     * getAssociatedObjects("a", "r") sends {"a", "r"}.
     */
    public AssociationList getAssociatedObjects(java.lang.String assocId,
                                                java.lang.String repositoryId) throws
        MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_16,
                    new Object[] {assocId, repositoryId}, -3197642157781126939L);
            return (AssociationList)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The one-argument setName; setName(String, int) below targets a different remote method.
     */
    public void setName(java.lang.String N) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setName_119, new Object[] {N}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The one-argument setChangeState, which sends only the text.
     */
    public void setChangeState(java.lang.String text) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setChangeState_91, new Object[] {text}, -4406033684402317133L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Boxes loadNow with new Boolean, which carries the same value as Boolean.TRUE or
     * Boolean.FALSE, so getFleas(false) sends a Boolean false. MdException passes through
     * unwrapped.
     */
    public AssociationList getFleas(boolean loadNow) throws MdException,
                                                            java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getFleas_37, new Object[] {new Boolean(loadNow)},
                    -73448632905843109L);
            return (AssociationList)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String) setTestInteger sends the text as it is; any conversion to a number is left to
     * the remote side.
     */
    public void setTestInteger(java.lang.String value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestInteger_146, new Object[] {value},
                    1644216303186410009L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends one CMetadata element for the remote change list; removeElementFromChangeList takes
     * the same kind of argument.
     */
    public void addElementToChangeList(CMetadata element) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_addElementToChangeList_0, new Object[] {element},
                    1550051858179261261L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setName: setName("n", 1) sends {"n", Integer(1)}.
     */
    public void setName(java.lang.String N,
                        int S) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setName_120, new Object[] {N, new Integer(S)},
                    -2345526860782089268L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The one-argument setMetadataCreated, resolved on MdObjectBase with a single String
     * parameter.
     */
    public void setMetadataCreated(java.lang.String mtc) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setMetadataCreated_113, new Object[] {mtc},
                    -4003249916051804578L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The one-argument setFQID; the (String, int) overload adds a boxed state.
     */
    public void setFQID(java.lang.String fqid) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setFQID_102, new Object[] {fqid}, 6396939698352385628L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the LockedBy length limit as an int. setLockedBy does not consult it here.
     */
    public int getLockedByMaxLength() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedByMaxLength_41, null, -2508989030361369839L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote view list cast to java.util.ArrayList. The declared type is the concrete
     * class, so a reply of any other List type would fail the cast with ClassCastException.
     */
    public java.util.ArrayList getViewList() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getViewList_74, null, 654708622065309999L);
            return (java.util.ArrayList)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a TestMouse as the only argument; getDinner is the matching reader.
     */
    public void setDinner(TestMouse assoc) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setDinner_99, new Object[] {assoc}, -5187114363970141674L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the MdStore to the remote object; getObjectStore reads one back through its own call.
     */
    public void setObjectStore(MdStore store) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setObjectStore_122, new Object[] {store},
                    -8194725514777797347L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the LockedBy state, unwrapped from an Integer.
     */
    public int getLockedByState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedByState_42, null, -4713146496877882887L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote isLocked answer, unwrapping a Boolean.
     */
    public boolean isLocked() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isLocked_79, null, -2216507720426532093L);
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setFQID: setFQID("f", 2) sends {"f", Integer(2)}.
     */
    public void setFQID(java.lang.String fqid,
                        int S) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setFQID_103, new Object[] {fqid, new Integer(S)},
                    8382677185149471612L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote change list cast to java.util.Vector. getRequiredAssociations and
     * getPredAssociations return Vectors in the same way.
     */
    public java.util.Vector getChangeList() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeList_23, null, -4147826961510871101L);
            return (java.util.Vector)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Both flags are boxed through the shared Boolean.TRUE and FALSE constants, in parameter order
     * after the CMetadata. For example, createObjectRefreshXML(o, true, false) sends {o,
     * Boolean.TRUE, Boolean.FALSE}, and swapping the flags would swap their meaning on the remote
     * side.
     */
    public java.lang.String createObjectRefreshXML(CMetadata o,
                                                   boolean localize,
                                                   boolean encodeStrings) throws
        java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createObjectRefreshXML_5, new Object[] {
                    o,
                    (localize ? Boolean.TRUE : Boolean.FALSE),
                    (encodeStrings ? Boolean.TRUE : Boolean.FALSE)
            }, 8030438456205959657L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String) setTestDate, which sends only the text.
     */
    public void setTestDate(java.lang.String value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDate_131, new Object[] {value}, 7819889602664264930L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Boxes loadNow with new Boolean and returns the AssociationList reply. It is the
     * boolean-taking twin of getDinners(), which takes no arguments.
     */
    public AssociationList getDinners(boolean loadNow) throws MdException,
                                                              java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDinners_34, new Object[] {new Boolean(loadNow)},
                    3267881630814213016L);
            return (AssociationList)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the String that createEmptyXML builds remotely; no arguments are sent.
     */
    public java.lang.String createEmptyXML() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setTestDateTime: setTestDateTime("dt", 1) sends {"dt", Integer(1)}.
     */
    public void setTestDateTime(java.lang.String value,
                                int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDateTime_137, new Object[] {value, new Integer(state)},
                    -6646079351707338643L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the AssociationList as it is. The (AssociationList, int) overload below uses a
     * separate handle and hash.
     */
    public void setDinners(AssociationList assocs) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setDinners_100, new Object[] {assocs}, -3255146889933325139L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the list and then the boxed state; setDinners(list, 2) sends {list, Integer(2)}.
     */
    public void setDinners(AssociationList assocs,
                           int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setDinners_101, new Object[] {assocs, new Integer(state)},
                    -6904739055904829799L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the name String, or null if the remote side returns null.
     */
    public java.lang.String getName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getName_48, null, 6317137956467216454L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Boxes the int for resetState; the no-argument resetStates is a separate remote method.
     */
    public void resetState(int S) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_resetState_86, new Object[] {new Integer(S)},
                    7792273717243236089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the test boolean state.
     */
    public void setTestBooleanState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestBooleanState_128, new Object[] {new Integer(state)},
                    6154108941453675939L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends from and then by as two Strings; updateAssnsIds("old", "new") sends {"old", "new"},
     * and the remote method sees them in that order.
     */
    public void updateAssnsIds(java.lang.String from,
                               java.lang.String by) throws
        java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_updateAssnsIds_160, new Object[] {from, by},
                    -8346207150197553099L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the id String; setId in its two forms writes it.
     */
    public java.lang.String getId() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getId_38, null, -2624672516422252640L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the id state as an int.
     */
    public int getIdState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdState_39, null, -4994937770117960840L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends one String and unwraps the boolean answer from the remote isPredAssociation;
     * getPredAssociations returns the associated Vector through its own call.
     */
    public boolean isPredAssociation(java.lang.String s) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isPredAssociation_81, new Object[] {s}, -996735587793880408L);
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the object's overall state as an int; setState(int) is the matching writer.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_54, null, 905183520575560769L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the repository id as the only argument; there is no matching getter in this stub.
     */
    public void setChangeManagementTargetRepository(java.lang.String repositoryId) throws
        java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setChangeManagementTargetRepository_90,
                    new Object[] {repositoryId}, -8206388818105121339L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (double) setTestDateTime boxes the value as a Double.
     */
    public void setTestDateTime(double value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDateTime_134, new Object[] {new Double(value)},
                    -7672092159928493699L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote getRequiredAssociations result cast to java.util.Vector;
     * isAssociationRequired answers the same question for one name at a time.
     */
    public java.util.Vector getRequiredAssociations() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRequiredAssociations_53, null, 2389111145141389876L);
            return (java.util.Vector)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the test time state.
     */
    public void setTestTimeState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestTimeState_159, new Object[] {new Integer(state)},
                    8719971343957500594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setLockedBy: setLockedBy("u", 1) sends {"u", Integer(1)}.
     */
    public void setLockedBy(java.lang.String value,
                            int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setLockedBy_110, new Object[] {value, new Integer(state)},
                    -6749904415179095945L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the change management state as an int through its own round trip.
     */
    public int getChangeManagementState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementState_24, null, 5242063007152336519L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the external identity import type that setChgMgtExternalIdentityImportType sends.
     */
    public int getChgMgtExternalIdentityImportType() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_28, null,
                    8834767869111251025L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setTestDouble sends text plus a boxed state, for example {"1.5",
     * Integer(0)}.
     */
    public void setTestDouble(java.lang.String value,
                              int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDouble_142, new Object[] {value, new Integer(state)},
                    -2381444518038399488L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the repository ID String as the remote side reports it.
     */
    public java.lang.String getRepositoryID() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryID_52, null, -2386727345406880386L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String) setTestDateTime, which sends only the text.
     */
    public void setTestDateTime(java.lang.String value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDateTime_136, new Object[] {value},
                    7926109620344197984L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The one-argument setDesc; setDesc(String, int) further down adds a boxed state.
     */
    public void setDesc(java.lang.String D) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setDesc_96, new Object[] {D}, -3013828243797376349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the flea list as it is; the (AssociationList, int) form below adds a state.
     */
    public void setFleas(AssociationList assocs) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setFleas_104, new Object[] {assocs}, 5944253497151009589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote objectModified answer as a boolean. It takes no arguments, unlike
     * fireMdObjectModified, which sends an MdEvent.
     */
    public boolean objectModified() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_objectModified_82, null, -7418845200768882831L);
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Boxes the flag through Boolean.TRUE or Boolean.FALSE after the CMetadata, so
     * createObjectXML(bo, true) sends {bo, Boolean.TRUE}.
     */
    public java.lang.String createObjectXML(CMetadata bo,
                                            boolean preserveStatements) throws
        java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_7,
                    new Object[] {bo, (preserveStatements ? Boolean.TRUE : Boolean.FALSE)},
                    -7842320276015895812L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The one-argument setTestString, sent without checking getTestStringMaxLength.
     */
    public void setTestString(java.lang.String value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestString_152, new Object[] {value}, 7349582821934733907L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote getPredAssociations result cast to java.util.Vector.
     */
    public java.util.Vector getPredAssociations() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPredAssociations_51, null, 4850576326869181412L);
            return (java.util.Vector)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Forwards initializeRequiredObjects with no arguments; initializePredObjects is a separate
     * remote method with the same shape.
     */
    public void initializeRequiredObjects() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_initializeRequiredObjects_76, null, -6660198038472955313L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote isCheckedOut answer as a boolean.
     */
    public boolean isCheckedOut() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCheckedOut_78, null, -5440802933091083448L);
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Boxes the int for setState; getState reads it back through its own call.
     */
    public void setState(int S) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setState_123, new Object[] {new Integer(S)},
                    -2106430383632207935L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (int, int) setTestInteger boxes both ints, so setTestInteger(7, 1) sends {Integer(7),
     * Integer(1)}.
     */
    public void setTestInteger(int value,
                               int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestInteger_145,
                    new Object[] {new Integer(value), new Integer(state)}, -3455165401513362456L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote getAssocs result cast to Map; getAssocsWA is a different remote call that
     * also returns a Map.
     */
    public java.util.Map getAssocs() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssocs_18, null, 2392936847184099905L);
            return (java.util.Map)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the MetadataUpdated String, null included.
     */
    public java.lang.String getMetadataUpdated() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdated_46, null, -2246041512531293767L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the CMetadata and then the StringBuffer, and returns the String result. MdException
     * passes through unwrapped.
     */
    public java.lang.String createUpdateAssociationXML(CMetadata bo,
                                                       java.lang.StringBuffer before) throws
        MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[] {bo, before},
                    6168881615796606129L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setDesc: setDesc("text", 2) sends {"text", Integer(2)}.
     */
    public void setDesc(java.lang.String D,
                        int S) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setDesc_97, new Object[] {D, new Integer(S)},
                    6544136976504361742L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The one-argument createObjectXML, which sends only the CMetadata.
     */
    public java.lang.String createObjectXML(CMetadata bo) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_6, new Object[] {bo}, 5532605910666027453L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote getAttrs result cast to Map; setAttrs sends a Map the other way.
     */
    public java.util.Map getAttrs() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttrs_20, null, 8142861199929692909L);
            return (java.util.Map)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The no-argument getDinners; MdException passes through unwrapped.
     */
    public AssociationList getDinners() throws MdException,
                                               java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDinners_33, null, 4257316250340605043L);
            return (AssociationList)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the Map as the only argument; the handle was resolved with java.util.Map as its exact
     * parameter type.
     */
    public void setAttrs(java.util.Map attrs) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setAttrs_88, new Object[] {attrs}, 3318790422543892628L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (double) setTestDouble boxes the value as a new Double.
     */
    public void setTestDouble(double d) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDouble_139, new Object[] {new Double(d)},
                    -4695683707322153769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Builds a five-element array in the order of the (String, String, boolean, String, CMetadata)
     * handle, boxing loadNow through the Boolean constants. For example, getAssociatedObjects("a",
     * "r", true, "m", bo) sends {"a", "r", Boolean.TRUE, "m", bo}.
     */
    public AssociationList getAssociatedObjects(java.lang.String assocId,
                                                java.lang.String repositoryId,
                                                boolean loadNow,
                                                java.lang.String mdId,
                                                CMetadata bo) throws
        MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_17, new Object[] {
                    assocId,
                    repositoryId,
                    (loadNow ? Boolean.TRUE : Boolean.FALSE),
                    mdId,
                    bo
            }, 4457518404354425938L);
            return (AssociationList)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the MetadataCreated state.
     */
    public void setMetadataCreatedState(int S) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setMetadataCreatedState_115, new Object[] {new Integer(S)},
                    -301080107281414592L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Forwards initializePredObjects with no arguments; initializeRequiredObjects is resolved on
     * MdObjectBaseUtil, while this one is resolved on MdObjectBase.
     */
    public void initializePredObjects() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_initializePredObjects_75, null, -7563716478436807167L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends one CMetadata element; addElementToChangeList is the matching call that adds one.
     */
    public void removeElementFromChangeList(CMetadata element) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_removeElementFromChangeList_83, new Object[] {element},
                    2748797786781064753L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The no-argument createUpdateAssociationXML; it and its two-argument overload both let
     * MdException through unchanged.
     */
    public java.lang.String createUpdateAssociationXML() throws MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the MdEvent as the only argument; nothing is returned.
     */
    public void fireMdObjectModified(MdEvent event) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_fireMdObjectModified_14, new Object[] {event},
                    -7013729365759076223L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the CMetadata type String; setCMetadataType writes it.
     */
    public java.lang.String getCMetadataType() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCMetadataType_22, null, 6163895696608770215L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the ChangeState length limit as an int; setChangeState does not check it before
     * sending.
     */
    public int getChangeStateMaxLength() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateMaxLength_26, null, 5050263655183665408L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the ChangeState attribute's state as an int.
     */
    public int getChangeStateState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateState_27, null, 1767205342568223797L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the remote result as a plain Object with no cast, so any type, or null, reaches the
     * caller as it is.
     */
    public java.lang.Object getClientSideOnlyObject() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClientSideOnlyObject_29, null, 8813689706677191849L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the description state as an int.
     */
    public int getDescState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescState_31, null, -9060511088702895929L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the LockedBy String as the remote side reports it.
     */
    public java.lang.String getLockedBy() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_40, null, 5286113507560349541L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the test boolean as an int, unwrapped from an Integer. The four setTestBoolean
     * overloads send it either as an int or as text.
     */
    public int getTestBoolean() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestBoolean_55, null, 8137763241901550719L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the test date state as an int.
     */
    public int getTestDateState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDateState_58, null, -1680511104536688494L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the test date-time state as an int.
     */
    public int getTestDateTimeState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDateTimeState_60, null, -1215437450385971260L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the long string's length limit as an int.
     */
    public int getTestLongStringMaxLength() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestLongStringMaxLength_66, null, 6322287655279535141L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the test long string state as an int.
     */
    public int getTestLongStringState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestLongStringState_67, null, -1876208470486833799L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the test string, null included.
     */
    public java.lang.String getTestString() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestString_68, null, -8465792071643284265L);
            return (java.lang.String)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Returns the test string's length limit as an int; neither setTestString overload checks it
     * in this stub.
     */
    public int getTestStringMaxLength() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestStringMaxLength_69, null, -1767647939780493470L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the test string state as an int.
     */
    public int getTestStringState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestStringState_70, null, 8678228727245749027L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Reads the test time state as an int.
     */
    public int getTestTimeState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestTimeState_72, null, -5624556562898611119L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the type text as the only argument; getCMetadataType reads it back through a separate
     * call.
     */
    public void setCMetadataType(java.lang.String type) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setCMetadataType_89, new Object[] {type},
                    -3188403249584354052L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends the list and then the boxed state; setFleas(list, 1) sends {list, Integer(1)}.
     */
    public void setFleas(AssociationList assocs,
                         int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setFleas_105, new Object[] {assocs, new Integer(state)},
                    839334839040892517L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the id state.
     */
    public void setIdState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setIdState_108, new Object[] {new Integer(state)},
                    -579420811810356063L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the LockedBy state.
     */
    public void setLockedByState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setLockedByState_111, new Object[] {new Integer(state)},
                    7995803699643248663L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the MetadataUpdated state.
     */
    public void setMetadataUpdatedState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setMetadataUpdatedState_118, new Object[] {new Integer(state)},
                    5192706451433099556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (int, int) setTestBoolean: setTestBoolean(1, 0) sends {Integer(1), Integer(0)}. It
     * differs from the (int) form only in its argument count and its handle.
     */
    public void setTestBoolean(int value,
                               int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestBoolean_125,
                    new Object[] {new Integer(value), new Integer(state)}, 3031354968627887918L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String) setTestBoolean, which sends the text without converting it.
     */
    public void setTestBoolean(java.lang.String value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestBoolean_126, new Object[] {value},
                    2311197200441487416L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (double) setTestDate, which wraps the value in a new Double.
     */
    public void setTestDate(double value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDate_129, new Object[] {new Double(value)},
                    -1522761632542715359L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the test date state.
     */
    public void setTestDateState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDateState_133, new Object[] {new Integer(state)},
                    -474726847951474545L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (double, int) setTestDateTime: setTestDateTime(1.0, 2) sends {Double(1.0), Integer(2)}.
     */
    public void setTestDateTime(double value,
                                int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDateTime_135,
                    new Object[] {new Double(value), new Integer(state)}, -382178067674239139L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String) setTestDouble, which sends the text without parsing it.
     */
    public void setTestDouble(java.lang.String value) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDouble_141, new Object[] {value},
                    -3987487385593880952L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the test double state.
     */
    public void setTestDoubleState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestDoubleState_143, new Object[] {new Integer(state)},
                    -6065737467021560297L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setTestInteger: setTestInteger("5", 1) sends {"5", Integer(1)}.
     */
    public void setTestInteger(java.lang.String value,
                               int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestInteger_147, new Object[] {value, new Integer(state)},
                    4774286479491885044L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the test integer state.
     */
    public void setTestIntegerState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestIntegerState_148, new Object[] {new Integer(state)},
                    -5114940208920679499L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setTestLongString sends the text and then a boxed state.
     */
    public void setTestLongString(java.lang.String value,
                                  int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestLongString_150, new Object[] {value, new Integer(state)},
                    8274943622945321025L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the test long string state.
     */
    public void setTestLongStringState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestLongStringState_151, new Object[] {new Integer(state)},
                    204470009485863268L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * The (String, int) setTestString: setTestString("s", 3) sends {"s", Integer(3)}.
     */
    public void setTestString(java.lang.String value,
                              int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestString_153, new Object[] {value, new Integer(state)},
                    -5378762895907039171L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

    /**
     * Sends a single boxed int as the test string state. It uses the same catch chain as every
     * method above.
     */
    public void setTestStringState(int state) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setTestStringState_154, new Object[] {new Integer(state)},
                    3395322262953948439L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exceptio"+
                                                   "n", e);
        }
    }

}
