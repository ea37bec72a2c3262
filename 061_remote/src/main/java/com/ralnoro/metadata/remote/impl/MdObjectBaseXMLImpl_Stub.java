/*
 * Client-side RMI stub for one remote metadata object: calls on the MdObjectBase, MdObjectBaseUtil
 * and MdObjectBaseXML interfaces go through the inherited RemoteRef, and the stub holds no
 * metadata state of its own. A static block resolves one reflective Method per operation and
 * caches each Class it loads along the way. Each forwarding method passes that Method, its boxed
 * arguments and a fixed long constant to ref.invoke, then casts or unboxes the reply. Unchecked
 * and declared exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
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
 * Extends RemoteStub, whose protected ref field carries every call below. Implementing all three
 * interfaces lets one instance stand wherever a client expects any of them. Being final, the class
 * has exactly the forwarding methods written here and no subclass can add to them or change them.
 */
public final class MdObjectBaseXMLImpl_Stub
    extends RemoteStub
    implements MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase {
    /**
     * Fixed serialization version for the stub itself, which is serializable through RemoteStub.
     * If this value changes, streams that hold stubs serialized under the old value no longer
     * deserialize against this class.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each $method_ field holds the reflective Method for one remote operation. The static block
     * sets it once and the matching stub method reads it. The numeric suffix only keeps overloaded
     * names apart inside this class, so createObjectXML needs both _6 and _7.
     */
    private static java.lang.reflect.Method $method_addElementToChangeList_0;
    private static java.lang.reflect.Method $method_addMdObjectListener_1;
    private static java.lang.reflect.Method $method_clearChangeList_2;
    private static java.lang.reflect.Method $method_closeUpdateMetadataXML_3;
    private static java.lang.reflect.Method $method_createEmptyXML_4;
    private static java.lang.reflect.Method $method_createObjectRefreshXML_5;
    private static java.lang.reflect.Method $method_createObjectXML_6;
    /**
     * Second createObjectXML overload, resolved with an extra primitive boolean parameter. Each
     * overload passes its own Method to invoke, so mixing up _6 and _7 would pair a Method with
     * the wrong number of arguments.
     */
    private static java.lang.reflect.Method $method_createObjectXML_7;
    private static java.lang.reflect.Method $method_createUpdateAssociationXML_8;
    /**
     * Resolves the createUpdateAssociationXML overload that takes a CMetadata and a StringBuffer.
     * Field _8 holds the no-argument form.
     */
    private static java.lang.reflect.Method $method_createUpdateAssociationXML_9;
    private static java.lang.reflect.Method $method_createUpdateSimpleXML_10;
    private static java.lang.reflect.Method $method_delete_11;
    private static java.lang.reflect.Method $method_dispose_12;
    private static java.lang.reflect.Method $method_doCreateUpdateXML_13;
    private static java.lang.reflect.Method $method_fireMdObjectModified_14;
    private static java.lang.reflect.Method $method_getAssociatedObjects_15;
    /**
     * Three getAssociatedObjects overloads share one name: _15 takes one String, _16 takes two,
     * and _17 takes five parameters including a boolean and a CMetadata. The suffix decides which
     * signature goes with the call.
     */
    private static java.lang.reflect.Method $method_getAssociatedObjects_16;
    private static java.lang.reflect.Method $method_getAssociatedObjects_17;
    private static java.lang.reflect.Method $method_getAssociationNames_18;
    private static java.lang.reflect.Method $method_getAssocs_19;
    private static java.lang.reflect.Method $method_getAssocsWA_20;
    private static java.lang.reflect.Method $method_getAttributeNames_21;
    private static java.lang.reflect.Method $method_getAttrs_22;
    private static java.lang.reflect.Method $method_getAttrsStates_23;
    private static java.lang.reflect.Method $method_getCMetadataType_24;
    private static java.lang.reflect.Method $method_getChangeList_25;
    private static java.lang.reflect.Method $method_getChangeManagementState_26;
    private static java.lang.reflect.Method $method_getChgMgtExternalIdentityImportType_27;
    private static java.lang.reflect.Method $method_getClientSideOnlyObject_28;
    private static java.lang.reflect.Method $method_getDesc_29;
    private static java.lang.reflect.Method $method_getDescMaxLength_30;
    private static java.lang.reflect.Method $method_getDescState_31;
    private static java.lang.reflect.Method $method_getFQID_32;
    private static java.lang.reflect.Method $method_getId_33;
    private static java.lang.reflect.Method $method_getIdState_34;
    private static java.lang.reflect.Method $method_getMdObjectAssociation_35;
    private static java.lang.reflect.Method $method_getMetadataCreated_36;
    private static java.lang.reflect.Method $method_getMetadataCreatedState_37;
    private static java.lang.reflect.Method $method_getMetadataUpdated_38;
    private static java.lang.reflect.Method $method_getMetadataUpdatedState_39;
    private static java.lang.reflect.Method $method_getName_40;
    private static java.lang.reflect.Method $method_getNameMaxLength_41;
    private static java.lang.reflect.Method $method_getNameState_42;
    private static java.lang.reflect.Method $method_getObjectStore_43;
    private static java.lang.reflect.Method $method_getPopulatedAssocs_44;
    private static java.lang.reflect.Method $method_getPredAssociations_45;
    private static java.lang.reflect.Method $method_getRepositoryID_46;
    private static java.lang.reflect.Method $method_getRequiredAssociations_47;
    private static java.lang.reflect.Method $method_getState_48;
    private static java.lang.reflect.Method $method_getUpdateSimpleSubstring_49;
    private static java.lang.reflect.Method $method_getUpdatedAttrs_50;
    private static java.lang.reflect.Method $method_getViewList_51;
    private static java.lang.reflect.Method $method_initializePredObjects_52;
    private static java.lang.reflect.Method $method_initializeRequiredObjects_53;
    private static java.lang.reflect.Method $method_isAssociationRequired_54;
    private static java.lang.reflect.Method $method_isCheckedOut_55;
    private static java.lang.reflect.Method $method_isLocked_56;
    private static java.lang.reflect.Method $method_isNewObject_57;
    private static java.lang.reflect.Method $method_isPredAssociation_58;
    private static java.lang.reflect.Method $method_objectModified_59;
    private static java.lang.reflect.Method $method_removeElementFromChangeList_60;
    private static java.lang.reflect.Method $method_removeMdObjectListener_61;
    private static java.lang.reflect.Method $method_resetObject_62;
    private static java.lang.reflect.Method $method_resetState_63;
    private static java.lang.reflect.Method $method_resetStates_64;
    private static java.lang.reflect.Method $method_setAttrs_65;
    private static java.lang.reflect.Method $method_setCMetadataType_66;
    private static java.lang.reflect.Method $method_setChangeManagementTargetRepository_67;
    private static java.lang.reflect.Method $method_setChgMgtExternalIdentityImportType_68;
    private static java.lang.reflect.Method $method_setClientSideOnlyObject_69;
    private static java.lang.reflect.Method $method_setDesc_70;
    /**
     * setDesc, setFQID, setId, setMetadataCreated, setMetadataUpdated and setName each have two
     * fields. One resolves the plain String form and the other resolves the form with an extra
     * int, so each pair holds two separate Method objects.
     */
    private static java.lang.reflect.Method $method_setDesc_71;
    private static java.lang.reflect.Method $method_setDescState_72;
    private static java.lang.reflect.Method $method_setFQID_73;
    private static java.lang.reflect.Method $method_setFQID_74;
    private static java.lang.reflect.Method $method_setId_75;
    private static java.lang.reflect.Method $method_setId_76;
    private static java.lang.reflect.Method $method_setIdState_77;
    private static java.lang.reflect.Method $method_setMdObjectAssociation_78;
    private static java.lang.reflect.Method $method_setMetadataCreated_79;
    private static java.lang.reflect.Method $method_setMetadataCreated_80;
    private static java.lang.reflect.Method $method_setMetadataCreatedState_81;
    private static java.lang.reflect.Method $method_setMetadataUpdated_82;
    private static java.lang.reflect.Method $method_setMetadataUpdated_83;
    private static java.lang.reflect.Method $method_setMetadataUpdatedState_84;
    private static java.lang.reflect.Method $method_setName_85;
    private static java.lang.reflect.Method $method_setName_86;
    private static java.lang.reflect.Method $method_setNameState_87;
    private static java.lang.reflect.Method $method_setObjectStore_88;
    private static java.lang.reflect.Method $method_setState_89;
    private static java.lang.reflect.Method $method_updateAssnsIds_90;
    private static java.lang.reflect.Method $method_updateMetadataAll_91;
    /**
     * These Class caches serve only the static block. Each starts null and is filled by loadClass
     * the first time a signature needs it, so every type is looked up by name once, however many
     * signatures use it.
     */
    static Class mdObjectBaseClass;
    static Class cMetadataClass;
    static Class mdObjectBaseUtilClass;
    /**
     * Needed by both addMdObjectListener and removeMdObjectListener, so the second lookup reuses
     * the Class that the first one loaded.
     */
    static Class mdObjectListenerClass;
    static Class mdObjectBaseXMLClass;
    /**
     * Referenced by more signatures than any other cache. closeUpdateMetadataXML uses it twice in
     * one array: the first use may load and store it, and the second only reads the stored value.
     */
    static Class stringClass;
    /**
     * Needed only by the createUpdateAssociationXML signature that takes a CMetadata and a
     * StringBuffer.
     */
    static Class stringBufferClass;
    /**
     * Needed only by the fireMdObjectModified signature.
     */
    static Class mdEventClass;
    /**
     * Needed only by setAttrs, whose parameter is declared as java.util.Map.
     */
    static Class mapClass;
    /**
     * Needed only by setClientSideOnlyObject, whose parameter is declared as plain Object.
     */
    static Class objectClass;
    /**
     * Needed only by setMdObjectAssociation.
     */
    static Class associationListClass;
    /**
     * Needed only by setObjectStore.
     */
    static Class mdStoreClass;
    
    static {
        // Runs once, when the class initializes and before any stub method can run, so each invoke
        // below gets a non-null Method. If any single lookup fails, initialization aborts and the
        // class cannot be used at all.
        try {
            // Shows the pattern every lookup follows. The ternary returns the cached interface
            // Class or loads and stores it, then getMethod matches the exact list of parameter
            // types. This first line loads both MdObjectBase and CMetadata, and later lines reuse
            // them.
            $method_addElementToChangeList_0 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new java.lang.Class<?>[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")))});
            // Each line calls getMethod on one of the three interfaces, here MdObjectBaseUtil, and
            // the Method it finds is the one that invoke receives for that operation.
            $method_addMdObjectListener_1 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new java.lang.Class<?>[] {(mdObjectListenerClass != null ? mdObjectListenerClass : (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")))});
            // An empty Class array selects the no-parameter method. clearChangeList has only this
            // form.
            $method_clearChangeList_2 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new java.lang.Class<?>[] {});
            // The order of types in the array must equal the declared parameter order. Two String
            // slots resolve closeUpdateMetadataXML(String, String).
            $method_closeUpdateMetadataXML_3 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_createEmptyXML_4 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new java.lang.Class<?>[] {});
            // Primitive boolean parameters are matched with Boolean.TYPE. getMethod compares types
            // exactly, so Boolean.class would not find a method declared with boolean and the
            // block would fail.
            $method_createObjectRefreshXML_5 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new java.lang.Class<?>[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))), java.lang.Boolean.TYPE, java.lang.Boolean.TYPE});
            $method_createObjectXML_6 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new java.lang.Class<?>[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")))});
            $method_createObjectXML_7 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new java.lang.Class<?>[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))), java.lang.Boolean.TYPE});
            // The empty array resolves the no-argument createUpdateAssociationXML, which differs
            // from the CMetadata and StringBuffer form on the next line.
            $method_createUpdateAssociationXML_8 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new java.lang.Class<?>[] {});
            $method_createUpdateAssociationXML_9 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new java.lang.Class<?>[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))), (stringBufferClass != null ? stringBufferClass : (stringBufferClass = loadClass("java.lang.StringBuffer")))});
            $method_createUpdateSimpleXML_10 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new java.lang.Class<?>[] {});
            $method_delete_11 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new java.lang.Class<?>[] {});
            $method_dispose_12 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new java.lang.Class<?>[] {});
            $method_doCreateUpdateXML_13 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new java.lang.Class<?>[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")))});
            $method_fireMdObjectModified_14 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new java.lang.Class<?>[] {(mdEventClass != null ? mdEventClass : (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent")))});
            $method_getAssociatedObjects_15 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_getAssociatedObjects_16 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            // Five-parameter overload. The mixed array of String, String, boolean, String and
            // CMetadata must match the interface declaration position by position, or getMethod
            // throws NoSuchMethodException.
            $method_getAssociatedObjects_17 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), java.lang.Boolean.TYPE, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (cMetadataClass != null ? cMetadataClass : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")))});
            $method_getAssociationNames_18 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociationNames", new java.lang.Class<?>[] {});
            $method_getAssocs_19 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new java.lang.Class<?>[] {});
            $method_getAssocsWA_20 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new java.lang.Class<?>[] {});
            $method_getAttributeNames_21 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttributeNames", new java.lang.Class<?>[] {});
            $method_getAttrs_22 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new java.lang.Class<?>[] {});
            $method_getAttrsStates_23 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new java.lang.Class<?>[] {});
            $method_getCMetadataType_24 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new java.lang.Class<?>[] {});
            $method_getChangeList_25 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new java.lang.Class<?>[] {});
            $method_getChangeManagementState_26 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new java.lang.Class<?>[] {});
            $method_getChgMgtExternalIdentityImportType_27 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new java.lang.Class<?>[] {});
            $method_getClientSideOnlyObject_28 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new java.lang.Class<?>[] {});
            $method_getDesc_29 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new java.lang.Class<?>[] {});
            $method_getDescMaxLength_30 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescMaxLength", new java.lang.Class<?>[] {});
            $method_getDescState_31 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new java.lang.Class<?>[] {});
            $method_getFQID_32 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new java.lang.Class<?>[] {});
            $method_getId_33 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new java.lang.Class<?>[] {});
            $method_getIdState_34 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new java.lang.Class<?>[] {});
            $method_getMdObjectAssociation_35 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_getMetadataCreated_36 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new java.lang.Class<?>[] {});
            $method_getMetadataCreatedState_37 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new java.lang.Class<?>[] {});
            $method_getMetadataUpdated_38 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new java.lang.Class<?>[] {});
            $method_getMetadataUpdatedState_39 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new java.lang.Class<?>[] {});
            $method_getName_40 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new java.lang.Class<?>[] {});
            $method_getNameMaxLength_41 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameMaxLength", new java.lang.Class<?>[] {});
            $method_getNameState_42 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new java.lang.Class<?>[] {});
            $method_getObjectStore_43 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new java.lang.Class<?>[] {});
            $method_getPopulatedAssocs_44 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getPopulatedAssocs", new java.lang.Class<?>[] {});
            $method_getPredAssociations_45 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new java.lang.Class<?>[] {});
            $method_getRepositoryID_46 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new java.lang.Class<?>[] {});
            $method_getRequiredAssociations_47 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new java.lang.Class<?>[] {});
            $method_getState_48 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new java.lang.Class<?>[] {});
            $method_getUpdateSimpleSubstring_49 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new java.lang.Class<?>[] {});
            $method_getUpdatedAttrs_50 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getUpdatedAttrs", new java.lang.Class<?>[] {});
            $method_getViewList_51 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new java.lang.Class<?>[] {});
            $method_initializePredObjects_52 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new java.lang.Class<?>[] {});
            $method_initializeRequiredObjects_53 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new java.lang.Class<?>[] {});
            $method_isAssociationRequired_54 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_isCheckedOut_55 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new java.lang.Class<?>[] {});
            $method_isLocked_56 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new java.lang.Class<?>[] {});
            $method_isNewObject_57 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new java.lang.Class<?>[] {});
            $method_isPredAssociation_58 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_objectModified_59 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new java.lang.Class<?>[] {});
            $method_removeElementFromChangeList_60 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new java.lang.Class<?>[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")))});
            $method_removeMdObjectListener_61 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new java.lang.Class<?>[] {(mdObjectListenerClass != null ? mdObjectListenerClass : (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")))});
            $method_resetObject_62 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new java.lang.Class<?>[] {});
            // Parameters declared as int use Integer.TYPE, for the same exact-match reason as the
            // boolean ones.
            $method_resetState_63 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new java.lang.Class<?>[] {java.lang.Integer.TYPE});
            $method_resetStates_64 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new java.lang.Class<?>[] {});
            $method_setAttrs_65 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new java.lang.Class<?>[] {(mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")))});
            $method_setCMetadataType_66 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_setChangeManagementTargetRepository_67 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_setChgMgtExternalIdentityImportType_68 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new java.lang.Class<?>[] {java.lang.Integer.TYPE});
            // setClientSideOnlyObject declares an Object parameter, so java.lang.Object itself is
            // loaded to build its signature.
            $method_setClientSideOnlyObject_69 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new java.lang.Class<?>[] {(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")))});
            $method_setDesc_70 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_setDesc_71 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), java.lang.Integer.TYPE});
            $method_setDescState_72 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new java.lang.Class<?>[] {java.lang.Integer.TYPE});
            $method_setFQID_73 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_setFQID_74 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), java.lang.Integer.TYPE});
            $method_setId_75 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_setId_76 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), java.lang.Integer.TYPE});
            $method_setIdState_77 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new java.lang.Class<?>[] {java.lang.Integer.TYPE});
            // The AssociationList type is loaded here, the first and only time a signature needs
            // it.
            $method_setMdObjectAssociation_78 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new java.lang.Class<?>[] {(associationListClass != null ? associationListClass : (associationListClass = loadClass("com.ralnoro.metadata.remote.AssociationList")))});
            $method_setMetadataCreated_79 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_setMetadataCreated_80 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), java.lang.Integer.TYPE});
            $method_setMetadataCreatedState_81 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new java.lang.Class<?>[] {java.lang.Integer.TYPE});
            $method_setMetadataUpdated_82 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_setMetadataUpdated_83 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), java.lang.Integer.TYPE});
            $method_setMetadataUpdatedState_84 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new java.lang.Class<?>[] {java.lang.Integer.TYPE});
            $method_setName_85 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_setName_86 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), java.lang.Integer.TYPE});
            $method_setNameState_87 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new java.lang.Class<?>[] {java.lang.Integer.TYPE});
            $method_setObjectStore_88 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new java.lang.Class<?>[] {(mdStoreClass != null ? mdStoreClass : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))});
            $method_setState_89 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new java.lang.Class<?>[] {java.lang.Integer.TYPE});
            $method_updateAssnsIds_90 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new java.lang.Class<?>[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            // This is the last lookup. When the block finishes without error, every field from
            // $method_addElementToChangeList_0 to $method_updateMetadataAll_91 is set.
            $method_updateMetadataAll_91 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new java.lang.Class<?>[] {});
        } catch (NoSuchMethodException noSuchMethodException) {
            // A failed getMethod becomes NoSuchMethodError. Because it is an Error, it leaves the
            // static block as is, and any later attempt to use the class gets
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Passes the reference to RemoteStub, which keeps it as the inherited ref field. Every
     * operation below goes through that single reference, and the stub has no other link to the
     * server-side object.
     */
    public MdObjectBaseXMLImpl_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }
    
    /**
     * Wraps cmeta as the only element of the argument array. The operation returns nothing useful,
     * so a normal return means invoke finished without an exception.
     */
    public void addElementToChangeList(CMetadata cmeta) throws RemoteException {
        try {
            // The long passed to invoke is a fixed constant for this operation. Each stub method
            // passes its own constant together with its own Method, so both must stay with the
            // method they belong to.
            Object object = ref.invoke(this, $method_addElementToChangeList_0,
                                       new Object[] {cmeta}, 1550051858179261261L);
        } catch (RuntimeException runtimeexception) {
            // RuntimeException is caught first so unchecked failures, including a
            // ClassCastException from a result cast in other methods, come out unchanged. Without
            // this catch, the final catch would wrap them.
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            // RemoteException is declared, so it is rethrown as is. It covers transport failures
            // and failures reported by the remote side.
            throw remoteexception;
        } catch (Exception exception) {
            // Only checked exceptions outside the throws clause reach this catch.
            // UnexpectedException extends RemoteException, so it fits the declaration and keeps
            // the original exception as its cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the listener as the only argument to the MdObjectBaseUtil operation held in _1.
     * removeMdObjectListener takes the same parameter type and has its own Method.
     */
    public void addMdObjectListener(MdObjectListener mdObjectListener)
        throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_addMdObjectListener_1,
                                       new Object[] {mdObjectListener},
                                       5678864454961963011L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Loads a type by name for the static block, using Class.forName with this class's own loader.
     * A missing class is rethrown as NoClassDefFoundError carrying the lookup message, which ends
     * class initialization.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    
    /**
     * A method with no parameters passes null as the argument array, because the resolved Method
     * declares nothing to read. Every no-argument method in this class does the same.
     */
    public void clearChangeList() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_clearChangeList_2, null,
                                       -2024542179687915963L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Both arguments are Strings, so only their order in the array keeps them in their declared
     * positions. Swapping them would still compile and would still be sent. The reply is cast to
     * String.
     */
    public String closeUpdateMetadataXML(String string, String otherString)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_closeUpdateMetadataXML_3,
                             new Object[] {string, otherString},
                             -4746782254993505076L);
            // A null reply casts to null without error. A reply of any other type throws
            // ClassCastException, which the RuntimeException catch rethrows unchanged.
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Takes no input and returns the String reply after a cast, so a null reply reaches the caller
     * as null.
     */
    public String createEmptyXML() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_createEmptyXML_4, null,
                                       -4269414655192073366L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * invoke takes Object[], so each boolean is boxed before it goes into the array. For (c, true,
     * false) the array holds c, a Boolean true and a Boolean false, in the same order as the
     * Boolean.TYPE slots resolved for _5.
     */
    public String createObjectRefreshXML
        (CMetadata cmeta, boolean bool, boolean otherBool)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_createObjectRefreshXML_5,
                             new Object[] {cmeta, new Boolean(bool),
                                           new Boolean(otherBool)},
                             8030438456205959657L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * One-argument createObjectXML. It uses Method _6, which has no boolean parameter, so the
     * remote side runs that overload.
     */
    public String createObjectXML(CMetadata cmeta) throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_createObjectXML_6,
                             new Object[] {cmeta}, 5532605910666027453L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The boolean overload boxes its flag and uses Method _7. For (c, true) the array is {c,
     * Boolean true}, two elements that match the two parameter types resolved for _7.
     */
    public String createObjectXML(CMetadata cmeta, boolean bool)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_createObjectXML_7,
                             new Object[] {cmeta, new Boolean(bool)},
                             -7842320276015895812L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Also declares MdException, so it has one more catch than the plain methods. That catch lets
     * an MdException reach the caller without being wrapped.
     */
    public String createUpdateAssociationXML()
        throws MdException, RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_createUpdateAssociationXML_8, null,
                             350319765615670359L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (MdException mdexception) {
            // MdException is caught after RuntimeException and RemoteException. Java accepts that
            // order only if MdException subclasses neither, so an MdException from the call lands
            // here and is rethrown unchanged.
            throw mdexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the CMetadata and the StringBuffer together as a two-element array in declared order.
     * The method's result comes only from the String that is returned.
     */
    public String createUpdateAssociationXML
        (CMetadata cmeta, StringBuffer stringbuffer)
        throws MdException, RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_createUpdateAssociationXML_9,
                             new Object[] {cmeta, stringbuffer},
                             6168881615796606129L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (MdException mdexception) {
            throw mdexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the simple-update String. Unlike the association variants it declares no
     * MdException, so a checked MdException from the call would fall to the last catch and be
     * wrapped in UnexpectedException.
     */
    public String createUpdateSimpleXML() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_createUpdateSimpleXML_10, null,
                             4091282605462886992L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The boolean result arrives as a Boolean and is unboxed here, so a true reply returns true. A
     * null reply makes booleanValue throw NullPointerException, which the RuntimeException catch
     * passes through unchanged.
     */
    public boolean delete() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_delete_11, null,
                                       -4453629704624653432L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * No arguments and no result. RemoteRef.invoke waits for the reply, so when this method
     * returns, the remote dispose has completed or has raised an exception.
     */
    public void dispose() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_dispose_12, null,
                                       1608810790517582623L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Takes one CMetadata and returns the String reply. MdException has its own catch and reaches
     * the caller unwrapped, like in the other XML-building methods that declare it.
     */
    public String doCreateUpdateXML(CMetadata cmeta)
        throws MdException, RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_doCreateUpdateXML_13,
                             new Object[] {cmeta}, -4089285687189669208L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (MdException mdexception) {
            throw mdexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the MdEvent as the single argument and expects nothing back. The stub does no event
     * handling of its own.
     */
    public void fireMdObjectModified(MdEvent mdevent) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_fireMdObjectModified_14,
                                       new Object[] {mdevent},
                                       -7013729365759076223L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * One-String form of getAssociatedObjects, using Method _15. The reply is cast to
     * AssociationList, and null passes through as null.
     */
    public AssociationList getAssociatedObjects(String string)
        throws MdException, RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getAssociatedObjects_15,
                             new Object[] {string}, -2117556732166739133L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (MdException mdexception) {
            throw mdexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Two-String form, using Method _16. Both Strings go into the array in the order given, so
     * their declared positions are kept.
     */
    public AssociationList getAssociatedObjects
        (String string, String otherString)
        throws MdException, RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getAssociatedObjects_16,
                             new Object[] {string, otherString},
                             -3197642157781126939L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (MdException mdexception) {
            throw mdexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Five-argument form. The boolean is boxed where it stands, so the array keeps the order
     * String, String, Boolean, String, CMetadata. For example, ("a", "b", false, "c", m) is sent
     * as those five values in that order.
     */
    public AssociationList getAssociatedObjects
        (String string, String otherString, boolean bool, String thirdString,
         CMetadata cmeta)
        throws MdException, RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getAssociatedObjects_17,
                             new Object[] {string, otherString,
                                           new Boolean(bool), thirdString,
                                           cmeta},
                             4457518404354425938L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (MdException mdexception) {
            throw mdexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the reply as a raw List. The cast checks only the outer type, so an element of an
     * unexpected type fails only where the caller reads it.
     */
    public List getAssociationNames() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getAssociationNames_18, null,
                             3890851758974744001L);
            return (List) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the reply as a raw Map. Keys and values are not checked by the cast.
     */
    public Map getAssocs() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getAssocs_19, null,
                                       2392936847184099905L);
            return (Map) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same shape as getAssocs, but it goes through its own Method _20 and its own long constant.
     */
    public Map getAssocsWA() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getAssocsWA_20, null,
                                       6968814354579400706L);
            return (Map) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Attribute names arrive as a raw List, and only the List cast is checked.
     */
    public List getAttributeNames() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getAttributeNames_21, null,
                             -8893295288245142044L);
            return (List) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Attributes arrive as a raw Map. setAttrs sends a Map in the other direction through Method
     * _65.
     */
    public Map getAttrs() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getAttrs_22, null,
                                       8142861199929692909L);
            return (Map) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns attribute states as a raw Map. A reply that is not a Map fails with
     * ClassCastException.
     */
    public Map getAttrsStates() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getAttrsStates_23, null,
                                       2297842177779538392L);
            return (Map) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the type String from the reply after a cast. setCMetadataType sends a String the
     * other way through Method _66.
     */
    public String getCMetadataType() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getCMetadataType_24, null,
                             6163895696608770215L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The change list arrives cast to Vector. A reply of any other collection type fails that cast
     * with ClassCastException.
     */
    public Vector getChangeList() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getChangeList_25, null,
                                       -4147826961510871101L);
            return (Vector) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Int results come back boxed as Integer. A reply of Integer 2 returns 2, while a null reply
     * makes intValue throw NullPointerException.
     */
    public int getChangeManagementState() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getChangeManagementState_26, null,
                             5242063007152336519L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Unboxes the import type from the reply. setChgMgtExternalIdentityImportType boxes an int
     * into an Integer to send it the other way.
     */
    public int getChgMgtExternalIdentityImportType() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_27,
                             null, 8834767869111251025L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The only getter that returns the reply without a cast, which fits its Object return type.
     * Any object or null comes back exactly as invoke delivered it.
     */
    public Object getClientSideOnlyObject() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getClientSideOnlyObject_28, null,
                             8813689706677191849L);
            return object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the description String after a cast, null included.
     */
    public String getDesc() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getDesc_29, null,
                                       1984666277108958352L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the maximum description length, unboxed from an Integer reply.
     */
    public int getDescMaxLength() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getDescMaxLength_30, null,
                             5467306474692023777L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the description state as an int. setDescState and the two-argument setDesc send
     * values of the same kind.
     */
    public int getDescState() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getDescState_31, null,
                                       -9060511088702895929L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the FQID String as received. setFQID has a one-argument form and a two-argument form
     * for the reverse direction.
     */
    public String getFQID() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getFQID_32, null,
                                       7982066021981849224L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the id String, cast from the reply.
     */
    public String getId() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getId_33, null,
                                       -2624672516422252640L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the id state unboxed to int. It pairs with setIdState and the int forms of setId and
     * setFQID.
     */
    public int getIdState() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getIdState_34, null,
                                       -4994937770117960840L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The throws clause lists RemoteException before MdException, but only the catch order
     * matters: runtime first, then remote, then MdException, then the wrapping catch.
     */
    public AssociationList getMdObjectAssociation(String string)
        throws RemoteException, MdException {
        try {
            Object object
                = ref.invoke(this, $method_getMdObjectAssociation_35,
                             new Object[] {string}, 3892236232095873002L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (MdException mdexception) {
            throw mdexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the creation value as a String, with only a cast applied.
     */
    public String getMetadataCreated() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getMetadataCreated_36, null,
                             937748237164910261L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the creation state unboxed from Integer. A null reply throws NullPointerException.
     */
    public int getMetadataCreatedState() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getMetadataCreatedState_37, null,
                             4241877121733347313L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the update value as a String, cast from the reply.
     */
    public String getMetadataUpdated() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getMetadataUpdated_38, null,
                             -2246041512531293767L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the update state unboxed to int.
     */
    public int getMetadataUpdatedState() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getMetadataUpdatedState_39, null,
                             -8180682151175242569L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the name String from the reply.
     */
    public String getName() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getName_40, null,
                                       6317137956467216454L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the maximum name length, unboxed from Integer.
     */
    public int getNameMaxLength() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getNameMaxLength_41, null,
                             8682622800832896703L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the name state unboxed to int. setNameState and the two-argument setName send it
     * back.
     */
    public int getNameState() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getNameState_42, null,
                                       3816273025498677832L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The store arrives typed as MdStore through a cast. A reply of any other type fails the cast.
     */
    public MdStore getObjectStore() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getObjectStore_43, null,
                             1532113574039269299L);
            return (MdStore) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the populated associations as a raw Map, through Method _44.
     */
    public Map getPopulatedAssocs() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getPopulatedAssocs_44, null,
                             5708679723137466759L);
            return (Map) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the associations as a Vector. The cast requires the exact Vector type or a subclass
     * of it.
     */
    public Vector getPredAssociations() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getPredAssociations_45, null,
                             4850576326869181412L);
            return (Vector) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the repository id String as sent back.
     */
    public String getRepositoryID() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getRepositoryID_46, null,
                             -2386727345406880386L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the required associations as a Vector, cast from the reply.
     */
    public Vector getRequiredAssociations() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getRequiredAssociations_47, null,
                             2389111145141389876L);
            return (Vector) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the object state unboxed from Integer. setState and resetState send the same kind of
     * int.
     */
    public int getState() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getState_48, null,
                                       905183520575560769L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the substring reply cast to String. This read-only MdObjectBaseXML operation takes
     * no arguments.
     */
    public String getUpdateSimpleSubstring() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getUpdateSimpleSubstring_49, null,
                             -5382590585776292488L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the updated attributes as a raw Map. This Map is separate from the one getAttrs
     * returns.
     */
    public Map getUpdatedAttrs() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_getUpdatedAttrs_50, null,
                             4929451090321535401L);
            return (Map) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The reply is cast to the concrete ArrayList, not just List. A reply using any other List
     * implementation fails with ClassCastException.
     */
    public ArrayList getViewList() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getViewList_51, null,
                                       654708622065309999L);
            return (ArrayList) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Takes no arguments and returns nothing, so its whole effect happens on the remote object. It
     * is resolved on MdObjectBase.
     */
    public void initializePredObjects() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_initializePredObjects_52, null,
                             -7563716478436807167L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same shape as initializePredObjects, but resolved on MdObjectBaseUtil and called with its
     * own constant.
     */
    public void initializeRequiredObjects() throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_initializeRequiredObjects_53, null,
                             -6660198038472955313L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the association name and unboxes the Boolean reply. A null reply throws
     * NullPointerException.
     */
    public boolean isAssociationRequired(String string)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_isAssociationRequired_54,
                             new Object[] {string}, 7574811914038952638L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends no arguments and unboxes the Boolean reply.
     */
    public boolean isCheckedOut() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isCheckedOut_55, null,
                                       -5440802933091083448L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Follows the same unboxing path for the lock flag, through Method _56.
     */
    public boolean isLocked() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isLocked_56, null,
                                       -2216507720426532093L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends no arguments and unboxes the Boolean reply for isNewObject.
     */
    public boolean isNewObject() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isNewObject_57, null,
                                       -6243098741926299522L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * One String goes in and a Boolean comes back unboxed, the same shape as isAssociationRequired
     * but through Method _58.
     */
    public boolean isPredAssociation(String string)
        throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isPredAssociation_58,
                                       new Object[] {string},
                                       -996735587793880408L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns a boolean but takes no input. The reply is unboxed the same way the is-methods unbox
     * theirs.
     */
    public boolean objectModified() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_objectModified_59, null,
                                       -7418845200768882831L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Counterpart of addElementToChangeList, with the same CMetadata parameter type but Method _60
     * and its own constant.
     */
    public void removeElementFromChangeList(CMetadata cmeta)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_removeElementFromChangeList_60,
                             new Object[] {cmeta}, 2748797786781064753L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Undoes addMdObjectListener by sending the same kind of argument through Method _61.
     */
    public void removeMdObjectListener
        (MdObjectListener mdObjectListener)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_removeMdObjectListener_61,
                             new Object[] {mdObjectListener},
                             8959087460864113083L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends no arguments. Any failure arrives through the usual three catches.
     */
    public void resetObject() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_resetObject_62, null,
                                       2824033697787272831L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The int is boxed, so 3 becomes an Integer 3 in a one-element array. That matches the
     * Integer.TYPE parameter resolved for _63.
     */
    public void resetState(int objectState) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_resetState_63,
                                       new Object[] {new Integer(objectState)},
                                       7792273717243236089L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Unlike resetState, this plural form sends no arguments and uses Method _64.
     */
    public void resetStates() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_resetStates_64, null,
                                       2589931561306668718L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the whole Map as one argument. A null map is sent as a null element.
     */
    public void setAttrs(Map map) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setAttrs_65,
                                       new Object[] {map}, 3318790422543892628L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the type String as the only argument to the MdObjectBase operation held in _66.
     */
    public void setCMetadataType(String string) throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_setCMetadataType_66,
                             new Object[] {string}, -3188403249584354052L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends one String through the MdObjectBaseUtil Method _67.
     */
    public void setChangeManagementTargetRepository
        (String string)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_setChangeManagementTargetRepository_67,
                             new Object[] {string}, -8206388818105121339L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Boxes the int option value into an Integer before the call.
     * getChgMgtExternalIdentityImportType unboxes it on the way back.
     */
    public void setChgMgtExternalIdentityImportType(int optionVal)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_setChgMgtExternalIdentityImportType_68,
                             new Object[] {new Integer(optionVal)},
                             -448680480502680556L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The local is named result because the parameter already uses the name object. Any value,
     * including null, is sent as the single element.
     */
    public void setClientSideOnlyObject(Object object)
        throws RemoteException {
        try {
            Object result
                = ref.invoke(this, $method_setClientSideOnlyObject_69,
                             new Object[] {object}, -7329865292556427488L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * One-argument setDesc, sent through Method _70.
     */
    public void setDesc(String string) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setDesc_70,
                                       new Object[] {string}, -3013828243797376349L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The String goes first and the boxed state second, because Method _71 was resolved as
     * (String, int). For ("d", 2) the array is {"d", Integer 2}.
     */
    public void setDesc(String string, int state) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setDesc_71,
                                       new Object[] {string, new Integer(state)},
                                       6544136976504361742L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends only the boxed state, without a description.
     */
    public void setDescState(int state) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setDescState_72,
                                       new Object[] {new Integer(state)},
                                       3109907915441790272L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * One-argument setFQID, sent through Method _73.
     */
    public void setFQID(String string) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setFQID_73,
                                       new Object[] {string}, 6396939698352385628L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Adds a boxed state after the String to match Method _74's (String, int) signature.
     */
    public void setFQID(String string, int IdState) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setFQID_74,
                                       new Object[] {string, new Integer(IdState)},
                                       8382677185149471612L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * setId with the String only, through Method _75.
     */
    public void setId(String string) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setId_75,
                                       new Object[] {string}, 1849970576786029260L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * setId with a boxed state: ("x", 1) becomes {"x", Integer 1}, sent through Method _76.
     */
    public void setId(String string, int IdState) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setId_76,
                                       new Object[] {string, new Integer(IdState)},
                                       893631669378561486L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the id state alone, boxed into a one-element array.
     */
    public void setIdState(int IdState) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setIdState_77,
                                       new Object[] {new Integer(IdState)},
                                       -579420811810356063L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the AssociationList as the single argument, through Method _78 on MdObjectBaseUtil.
     */
    public void setMdObjectAssociation(AssociationList associationlist)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_setMdObjectAssociation_78,
                             new Object[] {associationlist},
                             -2897726356583145327L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the creation value only, through Method _79.
     */
    public void setMetadataCreated(String string)
        throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setMetadataCreated_79,
                                       new Object[] {string},
                                       -4003249916051804578L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the creation value plus a boxed state, through Method _80.
     */
    public void setMetadataCreated
        (String string, int state) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setMetadataCreated_80,
                                       new Object[] {string, new Integer(state)},
                                       1772433398526984148L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the creation state only, boxed.
     */
    public void setMetadataCreatedState(int state)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_setMetadataCreatedState_81,
                             new Object[] {new Integer(state)},
                             -301080107281414592L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the update value only, through Method _82.
     */
    public void setMetadataUpdated(String string)
        throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setMetadataUpdated_82,
                                       new Object[] {string},
                                       2807225722906535807L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the update value plus a boxed state, through Method _83.
     */
    public void setMetadataUpdated
        (String string, int state) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setMetadataUpdated_83,
                                       new Object[] {string, new Integer(state)},
                                       6405714252253613342L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the update state only, boxed into an Integer.
     */
    public void setMetadataUpdatedState(int state)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_setMetadataUpdatedState_84,
                             new Object[] {new Integer(state)},
                             5192706451433099556L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the name only, through Method _85.
     */
    public void setName(String string) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setName_85,
                                       new Object[] {string}, 1344297395548290975L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the name plus a boxed state in (String, int) order, through Method _86.
     */
    public void setName(String string, int state) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setName_86,
                                       new Object[] {string, new Integer(state)},
                                       -2345526860782089268L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the name state only, boxed.
     */
    public void setNameState(int state) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setNameState_87,
                                       new Object[] {new Integer(state)},
                                       8108437519974794226L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the MdStore as the only argument. getObjectStore returns the same type in the other
     * direction.
     */
    public void setObjectStore(MdStore mdstore) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setObjectStore_88,
                                       new Object[] {mdstore},
                                       -8194725514777797347L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Boxes the object state. resetState sends an int of the same shape, but through its own
     * Method _63.
     */
    public void setState(int objectState) throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_setState_89,
                                       new Object[] {new Integer(objectState)},
                                       -2106430383632207935L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends two Strings in declared order and expects nothing back. Both are Strings, so only
     * their order tells them apart.
     */
    public void updateAssnsIds(String string, String otherString)
        throws RemoteException {
        try {
            Object object
                = ref.invoke(this, $method_updateAssnsIds_90,
                             new Object[] {string, otherString},
                             -8346207150197553099L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The only void operation here that declares MdException. Its own catch lets that exception
     * pass unwrapped instead of being wrapped in UnexpectedException.
     */
    public void updateMetadataAll() throws MdException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_updateMetadataAll_91,
                                       null, -1876142820724600706L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (MdException mdexception) {
            throw mdexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
