/*
 * Forwards calls on the CMetadata, MdObjectBase, MdObjectBaseUtil and MdObjectBaseXML interfaces
 * to a remote object through the RemoteRef given to the constructor, so a client can hold this
 * object where it would otherwise hold the implementation. A static initializer resolves one
 * reflective Method per remote operation against the interface that declares it. Each proxy method
 * passes that Method, its arguments boxed into an Object array, and a fixed long to ref.invoke.
 * Where the method returns a value, the reply is cast or unboxed; getClientSideOnlyObject returns
 * it as is. Every proxy sorts exceptions the same way: runtime and remote failures, plus
 * MdException where declared, pass through, and any other checked exception is wrapped in
 * UnexpectedException. The static Method and Class fields are written during class initialization,
 * and this class only reads them after that.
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
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

/**
 * RMI stub class for CMetadataImpl.
 */
public final class CMetadataImpl_Stub extends RemoteStub
    implements CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {

    /**
     * Fixed rather than computed from the shape of the class, so a serialized stub reads back into
     * this class as long as both ends carry this value. Changing it stops stubs written with the
     * old value from deserializing.
     */
    private static final long serialVersionUID = 2;

    /** method dispatch variables */
    private static Method $method_addElementToChangeList_0;
    /**
     * Each of these fields is set once in the static initializer below and then passed to
     * ref.invoke to identify the operation. The numeric suffix is only a running index that keeps
     * overloads apart: for example, createObjectXML_6 takes one CMetadata, while createObjectXML_7
     * takes a CMetadata and a boolean.
     */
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
    private static Method $method_getChgMgtExternalIdentityImportType_25;
    private static Method $method_getClientSideOnlyObject_26;
    private static Method $method_getDesc_27;
    private static Method $method_getDescState_28;
    private static Method $method_getFQID_29;
    private static Method $method_getId_30;
    private static Method $method_getIdState_31;
    private static Method $method_getMdObjectAssociation_32;
    private static Method $method_getMetadataCreated_33;
    private static Method $method_getMetadataCreatedState_34;
    private static Method $method_getMetadataUpdated_35;
    private static Method $method_getMetadataUpdatedState_36;
    private static Method $method_getName_37;
    private static Method $method_getNameState_38;
    private static Method $method_getObjectStore_39;
    private static Method $method_getPredAssociations_40;
    private static Method $method_getRepositoryID_41;
    private static Method $method_getRequiredAssociations_42;
    private static Method $method_getState_43;
    private static Method $method_getUpdateSimpleSubstring_44;
    private static Method $method_getViewList_45;
    private static Method $method_initializePredObjects_46;
    private static Method $method_initializeRequiredObjects_47;
    private static Method $method_isAssociationRequired_48;
    private static Method $method_isCheckedOut_49;
    private static Method $method_isLocked_50;
    private static Method $method_isNewObject_51;
    private static Method $method_isPredAssociation_52;
    private static Method $method_objectModified_53;
    private static Method $method_removeElementFromChangeList_54;
    private static Method $method_removeMdObjectListener_55;
    private static Method $method_resetObject_56;
    private static Method $method_resetState_57;
    private static Method $method_resetStates_58;
    private static Method $method_setAttrs_59;
    private static Method $method_setCMetadataType_60;
    private static Method $method_setChangeManagementTargetRepository_61;
    private static Method $method_setChgMgtExternalIdentityImportType_62;
    private static Method $method_setClientSideOnlyObject_63;
    /**
     * setDesc_64 is the one-String form and setDesc_65 is the String-plus-int form. The same
     * pairing of consecutive indexes repeats for setFQID, setId, setMetadataCreated,
     * setMetadataUpdated and setName, and each proxy must send the field that matches its own
     * parameter list.
     */
    private static Method $method_setDesc_64;
    private static Method $method_setDesc_65;
    private static Method $method_setDescState_66;
    private static Method $method_setFQID_67;
    private static Method $method_setFQID_68;
    private static Method $method_setId_69;
    private static Method $method_setId_70;
    private static Method $method_setIdState_71;
    private static Method $method_setMdObjectAssociation_72;
    private static Method $method_setMetadataCreated_73;
    private static Method $method_setMetadataCreated_74;
    private static Method $method_setMetadataCreatedState_75;
    private static Method $method_setMetadataUpdated_76;
    private static Method $method_setMetadataUpdated_77;
    private static Method $method_setMetadataUpdatedState_78;
    private static Method $method_setName_79;
    private static Method $method_setName_80;
    private static Method $method_setNameState_81;
    private static Method $method_setObjectStore_82;
    private static Method $method_setState_83;
    private static Method $method_updateAssnsIds_84;
    private static Method $method_updateMetadataAll_85;

    /** lazily resolved parameter and interface classes for the method lookups */
    static Class mdObjectBaseClass, cMetadataClass, mdObjectBaseUtilClass, mdObjectListenerClass, mdObjectBaseXMLClass, stringClass, stringBufferClass, mdEventClass, mapClass, objectClass, associationListClass, mdStoreClass;

    static {
        // One try covers all the lookups, so the first missing method stops initialization partway
        // with the later fields still unset. Because the class then fails to initialize, no proxy
        // can ever run with a null Method field.
        try {
            // Each lookup uses the cached Class field if it is already set; otherwise it loads the
            // class by name and stores it, so this block loads each named class at most once.
            // getMethod is called on the declaring interface rather than on this stub, and the
            // Class array must list that declaration's exact parameter types in order.
            $method_addElementToChangeList_0 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new Class[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")))});
            $method_addMdObjectListener_1 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[] {(mdObjectListenerClass != null ? mdObjectListenerClass : (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")))});
            $method_clearChangeList_2 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new Class[] {});
            $method_closeUpdateMetadataXML_3 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_createEmptyXML_4 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new Class[] {});
            // Boolean.TYPE stands for the primitive boolean, so this matches
            // createObjectRefreshXML(CMetadata, boolean, boolean). Boolean.class in either slot
            // would match no declaration and would fail class initialization.
            $method_createObjectRefreshXML_5 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))), Boolean.TYPE, Boolean.TYPE});
            $method_createObjectXML_6 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")))});
            $method_createObjectXML_7 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))), Boolean.TYPE});
            $method_createUpdateAssociationXML_8 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {});
            // The CMetadata-and-StringBuffer overload is resolved separately from the no-argument
            // form on the line above. Each of the two proxies below sends its own field and its
            // own long, so they reach different remote operations.
            $method_createUpdateAssociationXML_9 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))), (stringBufferClass != null ? stringBufferClass : (stringBufferClass = classForName("java.lang.StringBuffer")))});
            $method_createUpdateSimpleXML_10 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new Class[] {});
            $method_delete_11 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new Class[] {});
            $method_dispose_12 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new Class[] {});
            $method_doCreateUpdateXML_13 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")))});
            $method_fireMdObjectModified_14 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[] {(mdEventClass != null ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent")))});
            $method_getAssociatedObjects_15 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_getAssociatedObjects_16 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            // Five parameter types in declaration order: String, String, boolean, String,
            // CMetadata. The proxy for this overload builds its argument array in exactly that
            // order, with the boolean boxed in the third slot.
            $method_getAssociatedObjects_17 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), Boolean.TYPE, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")))});
            $method_getAssocs_18 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new Class[] {});
            $method_getAssocsWA_19 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new Class[] {});
            $method_getAttrs_20 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new Class[] {});
            $method_getAttrsStates_21 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new Class[] {});
            $method_getCMetadataType_22 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new Class[] {});
            $method_getChangeList_23 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new Class[] {});
            $method_getChangeManagementState_24 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new Class[] {});
            $method_getChgMgtExternalIdentityImportType_25 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new Class[] {});
            $method_getClientSideOnlyObject_26 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new Class[] {});
            $method_getDesc_27 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new Class[] {});
            $method_getDescState_28 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new Class[] {});
            $method_getFQID_29 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new Class[] {});
            $method_getId_30 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new Class[] {});
            $method_getIdState_31 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new Class[] {});
            $method_getMdObjectAssociation_32 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_getMetadataCreated_33 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new Class[] {});
            $method_getMetadataCreatedState_34 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new Class[] {});
            $method_getMetadataUpdated_35 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new Class[] {});
            $method_getMetadataUpdatedState_36 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new Class[] {});
            $method_getName_37 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new Class[] {});
            $method_getNameState_38 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new Class[] {});
            $method_getObjectStore_39 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new Class[] {});
            $method_getPredAssociations_40 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new Class[] {});
            $method_getRepositoryID_41 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new Class[] {});
            $method_getRequiredAssociations_42 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new Class[] {});
            $method_getState_43 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new Class[] {});
            $method_getUpdateSimpleSubstring_44 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new Class[] {});
            $method_getViewList_45 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new Class[] {});
            // initializePredObjects is resolved on MdObjectBase, while initializeRequiredObjects
            // on the next line comes from MdObjectBaseUtil. Moving either declaration to the other
            // interface would make its lookup throw NoSuchMethodException here.
            $method_initializePredObjects_46 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new Class[] {});
            $method_initializeRequiredObjects_47 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new Class[] {});
            $method_isAssociationRequired_48 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_isCheckedOut_49 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new Class[] {});
            $method_isLocked_50 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new Class[] {});
            $method_isNewObject_51 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new Class[] {});
            $method_isPredAssociation_52 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_objectModified_53 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new Class[] {});
            $method_removeElementFromChangeList_54 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[] {(cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")))});
            $method_removeMdObjectListener_55 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[] {(mdObjectListenerClass != null ? mdObjectListenerClass : (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")))});
            $method_resetObject_56 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new Class[] {});
            // Integer.TYPE matches an int parameter. Every proxy that uses this or another
            // int-taking lookup boxes its int argument into an Integer before sending, because the
            // argument array holds only objects.
            $method_resetState_57 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[] {Integer.TYPE});
            $method_resetStates_58 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new Class[] {});
            $method_setAttrs_59 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[] {(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")))});
            $method_setCMetadataType_60 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_setChangeManagementTargetRepository_61 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_setChgMgtExternalIdentityImportType_62 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[] {Integer.TYPE});
            // The parameter type is exactly Object, so the lookup matches only a
            // setClientSideOnlyObject declaration whose parameter is Object, not a narrower type.
            $method_setClientSideOnlyObject_63 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[] {(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))});
            $method_setDesc_64 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_setDesc_65 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), Integer.TYPE});
            $method_setDescState_66 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[] {Integer.TYPE});
            $method_setFQID_67 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_setFQID_68 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), Integer.TYPE});
            $method_setId_69 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_setId_70 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), Integer.TYPE});
            $method_setIdState_71 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[] {Integer.TYPE});
            $method_setMdObjectAssociation_72 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[] {(associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList")))});
            $method_setMetadataCreated_73 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_setMetadataCreated_74 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), Integer.TYPE});
            $method_setMetadataCreatedState_75 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new Class[] {Integer.TYPE});
            $method_setMetadataUpdated_76 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_setMetadataUpdated_77 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), Integer.TYPE});
            $method_setMetadataUpdatedState_78 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new Class[] {Integer.TYPE});
            $method_setName_79 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_setName_80 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), Integer.TYPE});
            $method_setNameState_81 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[] {Integer.TYPE});
            $method_setObjectStore_82 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[] {(mdStoreClass != null ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore")))});
            $method_setState_83 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new Class[] {Integer.TYPE});
            // Two String parameters; the proxy for updateAssnsIds sends them as oldId then newId,
            // and swapping the array order would swap them on the remote side.
            $method_updateAssnsIds_84 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_updateMetadataAll_85 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new Class[] {});
        } catch (NoSuchMethodException ex) {
            // Turns a missing method into a linkage error. It is an Error thrown from a static
            // initializer, so the JVM passes it on as is rather than wrapping it, marks the class
            // as failed, and makes later attempts to use the class throw NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * constructor
     */
    public CMetadataImpl_Stub(RemoteRef ref) {
        // Hands the reference to RemoteStub, which keeps it in the inherited ref field that every
        // proxy below calls. The stub has no other per-instance state.
        super(ref);
    }

    /** proxy methods */
    public void addElementToChangeList(CMetadata element) throws RemoteException{
        // Every proxy has this shape. The arguments go into an Object array, and ref.invoke sends
        // them with the resolved Method and the long that RemoteRef.invoke takes as the method's
        // hash; the catch clauses then sort the outcome. This void call ignores the returned
        // Object, so a successful remote call simply returns.
        try {
            // The long stays paired with this Method and must agree with what the remote side
            // expects for the same signature. Editing it, or copying another method's value, means
            // the remote side no longer matches the call to this operation.
            ref.invoke(this, $method_addElementToChangeList_0, new Object[] {element}, 1550051858179261261L);
        } catch (RuntimeException ex) {
            // Caught ahead of the catch-all so that unchecked failures pass through unchanged. In
            // proxies that convert a reply, this includes a ClassCastException or
            // NullPointerException raised inside the try, which would otherwise be wrapped as
            // UnexpectedException.
            throw ex;
        } catch (RemoteException ex) {
            // Remote failures are rethrown as they are, so callers see the original
            // RemoteException subtype instead of a wrapper.
            throw ex;
        } catch (Exception ex) {
            // Any other checked exception is not in this method's throws clause, so it is wrapped.
            // UnexpectedException is itself a RemoteException, which keeps the throws clause valid
            // and lets callers handle it together with their other remote failures.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the listener as the only argument under the addMdObjectListener Method.
     * removeMdObjectListener below is the matching call, with its own Method and hash. Both
     * declare only RemoteException, so any other checked exception the remote side reports arrives
     * wrapped in UnexpectedException.
     */
    public void addMdObjectListener(MdObjectListener listener) throws RemoteException{
        try {
            ref.invoke(this, $method_addMdObjectListener_1, new Object[] {listener}, 5678864454961963011L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Proxies that take no arguments pass null instead of an empty array as the parameter list. A
     * caller that clears the list and then calls getChangeList makes two separate round trips, and
     * nothing on the stub ties them together.
     */
    public void clearChangeList() throws RemoteException{
        try {
            ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The two Strings travel in the order first, second, matching the String, String lookup. The
     * reply is cast to String inside the try, so a null reply is returned as null and a reply of
     * any other type raises ClassCastException, which the first catch rethrows.
     */
    public String closeUpdateMetadataXML(String first, String second) throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[] {first, second}, -4746782254993505076L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Returns whatever String the remote call yields. There is no local fallback, so a failed call
     * surfaces as an exception, never as an empty string.
     */
    public String createEmptyXML() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Both flags are boxed into Boolean objects because the argument array holds only objects.
     * Their positions after the CMetadata must follow the boolean, boolean order of the lookup;
     * for example, (obj, true, false) is sent as {obj, Boolean(true), Boolean(false)}.
     */
    public String createObjectRefreshXML(CMetadata object, boolean firstFlag, boolean secondFlag) throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_createObjectRefreshXML_5, new Object[] {object, new Boolean(firstFlag), new Boolean(secondFlag)}, 8030438456205959657L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * One-argument overload, sent under createObjectXML_6 with its own hash. The overload below
     * with an extra boolean is a separate remote operation, not a shortcut that this one delegates
     * to.
     */
    public String createObjectXML(CMetadata object) throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_6, new Object[] {object}, 5532605910666027453L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boxes the flag into a Boolean and sends both values under createObjectXML_7. Pairing either
     * overload with the other's Method field would send an array whose length does not match the
     * method's parameter count.
     */
    public String createObjectXML(CMetadata object, boolean flag) throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_7, new Object[] {object, new Boolean(flag)}, -7842320276015895812L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * This overload and the next one declare MdException, so they rethrow it ahead of the
     * catch-all. Without that clause, an MdException reported by the remote side would reach the
     * caller wrapped in UnexpectedException instead of as itself.
     */
    public String createUpdateAssociationXML() throws RemoteException, MdException{
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (MdException ex) {
            // Must come before the Exception clause: Java tries catch clauses from top to bottom,
            // and the general clause would otherwise take the MdException and wrap it.
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the CMetadata and the StringBuffer in the order of the lookup's parameter list and
     * casts the reply to String. Like the no-argument overload above, it lets MdException through
     * unwrapped.
     */
    public String createUpdateAssociationXML(CMetadata object, StringBuffer buffer) throws RemoteException, MdException{
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[] {object, buffer}, 6168881615796606129L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (MdException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Unlike the createUpdateAssociationXML pair, this method declares only RemoteException, so
     * any checked exception the remote side reports comes back wrapped in UnexpectedException.
     */
    public String createUpdateSimpleXML() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The remote call answers with a Boolean, which booleanValue unwraps. A null reply would raise
     * NullPointerException inside the try, and that leaves through the RuntimeException clause
     * unchanged.
     */
    public boolean delete() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * A void call with no arguments: the parameter list is null and the reply is ignored. The
     * stub's own state does not change, so the same stub can still issue calls afterward; what
     * those calls then do is up to the remote object.
     */
    public void dispose() throws RemoteException{
        try {
            ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Takes a CMetadata and declares MdException, which the catch chain passes through unchanged.
     * The reply is cast to String.
     */
    public String doCreateUpdateXML(CMetadata object) throws RemoteException, MdException{
        try {
            Object $result = ref.invoke(this, $method_doCreateUpdateXML_13, new Object[] {object}, -4089285687189669208L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (MdException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the MdEvent as the only argument. ref.invoke returns only after a reply or a failure,
     * so this method does not return until the remote call has finished.
     */
    public void fireMdObjectModified(MdEvent event) throws RemoteException{
        try {
            ref.invoke(this, $method_fireMdObjectModified_14, new Object[] {event}, -7013729365759076223L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The first of three getAssociatedObjects overloads, each with its own Method and hash, that
     * return an AssociationList and declare MdException. This one sends only the association name.
     */
    public AssociationList getAssociatedObjects(String association) throws RemoteException, MdException{
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_15, new Object[] {association}, -2117556732166739133L);
            return ((AssociationList) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (MdException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Adds a type String after the association name. Both are sent in that order under
     * getAssociatedObjects_16, so the call reaches the two-String overload rather than the
     * one-String one above.
     */
    public AssociationList getAssociatedObjects(String association, String type) throws RemoteException, MdException{
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_16, new Object[] {association, type}, -3197642157781126939L);
            return ((AssociationList) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (MdException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The five arguments go in declaration order with the boolean boxed in the third slot. For
     * example, (assoc, type, true, filter, obj) becomes the array {assoc, type, Boolean(true),
     * filter, obj}.
     */
    public AssociationList getAssociatedObjects(String association, String type, boolean flag, String filter, CMetadata object) throws RemoteException, MdException{
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_17, new Object[] {association, type, new Boolean(flag), filter, object}, 4457518404354425938L);
            return ((AssociationList) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (MdException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Casts the reply to Map. A reply of another type raises ClassCastException, which the first
     * catch rethrows as it is.
     */
    public Map getAssocs() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getAssocs_18, null, 2392936847184099905L);
            return ((Map) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * A separate remote operation from getAssocs, with its own Method and hash. It also returns a
     * raw Map cast from the reply.
     */
    public Map getAssocsWA() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getAssocsWA_19, null, 6968814354579400706L);
            return ((Map) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Returns the Map the remote call produces. setAttrs below sends a Map the other way under its
     * own Method, and nothing on the stub links the two calls.
     */
    public Map getAttrs() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getAttrs_20, null, 8142861199929692909L);
            return ((Map) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Another raw Map reply. Because the type has no type arguments, the cast checks only that the
     * reply is a Map, not what its keys or values hold.
     */
    public Map getAttrsStates() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getAttrsStates_21, null, 2297842177779538392L);
            return ((Map) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Reads the type String. setCMetadataType below writes one, and the two are separate round
     * trips with no state kept on the stub between them.
     */
    public String getCMetadataType() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getCMetadataType_22, null, 6163895696608770215L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The reply is cast to Vector, the declared return type. A reply that is any other kind of
     * List would fail the cast with ClassCastException.
     */
    public Vector getChangeList() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getChangeList_23, null, -4147826961510871101L);
            return ((Vector) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The int comes back as an Integer and is unwrapped with intValue. A null reply would throw
     * NullPointerException, which the RuntimeException clause passes through.
     */
    public int getChangeManagementState() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementState_24, null, 5242063007152336519L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The read side of setChgMgtExternalIdentityImportType below: that method boxes an int into an
     * Integer to send, and this one unwraps an Integer from the reply.
     */
    public int getChgMgtExternalIdentityImportType() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_25, null, 8834767869111251025L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The only proxy here that returns the reply with no cast or unboxing, because its declared
     * type is Object. Any reply, including null, is handed back unchanged.
     */
    public Object getClientSideOnlyObject() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getClientSideOnlyObject_26, null, 8813689706677191849L);
            return $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Reads the description String. getDescState below is a separate call, so a caller that reads
     * both makes two round trips, and nothing ties the two answers to the same moment.
     */
    public String getDesc() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getDesc_27, null, 1984666277108958352L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Unwraps an Integer reply. The meaning of the int values is decided on the remote side, not
     * here.
     */
    public int getDescState() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getDescState_28, null, -9060511088702895929L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The reply is cast to String. setFQID below comes in a one-argument and a two-argument form,
     * each with its own Method field.
     */
    public String getFQID() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getFQID_29, null, 7982066021981849224L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Reads the id String. setId, in both its forms, and setIdState below are the matching writes,
     * each a separate round trip.
     */
    public String getId() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getId_30, null, -2624672516422252640L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The int state is unwrapped from an Integer reply, the same way as in the other getters that
     * return an int.
     */
    public int getIdState() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getIdState_31, null, -4994937770117960840L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends one String and declares MdException, like the one-argument getAssociatedObjects. It
     * travels under its own Method and hash, so the two reach different remote operations.
     */
    public AssociationList getMdObjectAssociation(String association) throws RemoteException, MdException{
        try {
            Object $result = ref.invoke(this, $method_getMdObjectAssociation_32, new Object[] {association}, 3892236232095873002L);
            return ((AssociationList) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (MdException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The String reply is cast as it is. setMetadataCreated below takes a String and, in its
     * second form, an int as well.
     */
    public String getMetadataCreated() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreated_33, null, 937748237164910261L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Integer reply unwrapped with intValue; setMetadataCreatedState below sends an int the other
     * way.
     */
    public int getMetadataCreatedState() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreatedState_34, null, 4241877121733347313L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * String reply, cast as it is; setMetadataUpdated below has the same one-argument and
     * two-argument pair as setMetadataCreated.
     */
    public String getMetadataUpdated() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdated_35, null, -2246041512531293767L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Integer reply unwrapped. A null reply raises NullPointerException inside the try, which
     * passes through unwrapped.
     */
    public int getMetadataUpdatedState() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdatedState_36, null, -8180682151175242569L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Reads the name String; getNameState below reports the matching int in a separate round trip.
     */
    public String getName() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getName_37, null, 6317137956467216454L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Integer reply unwrapped with intValue; setNameState below is the matching write.
     */
    public int getNameState() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getNameState_38, null, 3816273025498677832L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Casts the reply to MdStore; setObjectStore below sends an MdStore the other way.
     */
    public MdStore getObjectStore() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getObjectStore_39, null, 1532113574039269299L);
            return ((MdStore) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Vector reply. isPredAssociation and initializePredObjects below are separate calls under
     * their own Methods, so reading the list and testing one entry are two round trips.
     */
    public Vector getPredAssociations() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getPredAssociations_40, null, 4850576326869181412L);
            return ((Vector) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * String reply, cast as it is; there is no matching setter among these proxies.
     */
    public String getRepositoryID() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getRepositoryID_41, null, -2386727345406880386L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Vector reply. isAssociationRequired and initializeRequiredObjects below are separate calls,
     * each its own round trip.
     */
    public Vector getRequiredAssociations() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getRequiredAssociations_42, null, 2389111145141389876L);
            return ((Vector) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Integer reply unwrapped. setState and resetState below send an int the other way, each boxed
     * into an Integer.
     */
    public int getState() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getState_43, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * String reply cast as it is; no argument is sent.
     */
    public String getUpdateSimpleSubstring() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_44, null, -5382590585776292488L);
            return ((String) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The only proxy that returns an ArrayList. The cast fails with ClassCastException if the
     * reply is any other List.
     */
    public ArrayList getViewList() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_getViewList_45, null, 654708622065309999L);
            return ((ArrayList) $result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * A void call with no arguments, sent under a Method resolved on MdObjectBase, while the next
     * proxy's Method comes from MdObjectBaseUtil.
     */
    public void initializePredObjects() throws RemoteException{
        try {
            ref.invoke(this, $method_initializePredObjects_46, null, -7563716478436807167L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * A void call with no arguments; like every void proxy, it ignores the reply and returns once
     * ref.invoke does.
     */
    public void initializeRequiredObjects() throws RemoteException{
        try {
            ref.invoke(this, $method_initializeRequiredObjects_47, null, -6660198038472955313L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the association name and unwraps a Boolean reply. A null reply would raise
     * NullPointerException, which passes through unchanged.
     */
    public boolean isAssociationRequired(String association) throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_isAssociationRequired_48, new Object[] {association}, 7574811914038952638L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boolean reply unwrapped with booleanValue. Like isLocked below, it reads the current answer
     * on each call; the stub keeps no copy of it.
     */
    public boolean isCheckedOut() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_isCheckedOut_49, null, -5440802933091083448L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boolean reply unwrapped. Each call is a fresh round trip, so two calls can return different
     * answers.
     */
    public boolean isLocked() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_isLocked_50, null, -2216507720426532093L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boolean reply unwrapped; no argument is sent.
     */
    public boolean isNewObject() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_isNewObject_51, null, -6243098741926299522L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends one String and unwraps a Boolean reply, under a Method resolved on MdObjectBase.
     */
    public boolean isPredAssociation(String association) throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_isPredAssociation_52, new Object[] {association}, -996735587793880408L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Takes no arguments but returns a boolean unwrapped from the reply, so a caller gets an
     * answer from it and does not only trigger an action.
     */
    public boolean objectModified() throws RemoteException{
        try {
            Object $result = ref.invoke(this, $method_objectModified_53, null, -7418845200768882831L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the element under its own Method, distinct from addElementToChangeList above even
     * though both take a single CMetadata.
     */
    public void removeElementFromChangeList(CMetadata element) throws RemoteException{
        try {
            ref.invoke(this, $method_removeElementFromChangeList_54, new Object[] {element}, 2748797786781064753L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The counterpart to addMdObjectListener. It sends the listener under a separate Method and
     * hash and ignores the reply.
     */
    public void removeMdObjectListener(MdObjectListener listener) throws RemoteException{
        try {
            ref.invoke(this, $method_removeMdObjectListener_55, new Object[] {listener}, 8959087460864113083L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * A void call with no arguments. resetStates below is a different remote operation with its
     * own Method and hash.
     */
    public void resetObject() throws RemoteException{
        try {
            ref.invoke(this, $method_resetObject_56, null, 2824033697787272831L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boxes the int into an Integer before sending; for example, resetState(3) sends the array
     * {Integer(3)}.
     */
    public void resetState(int state) throws RemoteException{
        try {
            ref.invoke(this, $method_resetState_57, new Object[] {new Integer(state)}, 7792273717243236089L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * A void call with no arguments; the parameter list is null, as in the other no-argument
     * proxies.
     */
    public void resetStates() throws RemoteException{
        try {
            ref.invoke(this, $method_resetStates_58, null, 2589931561306668718L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the Map as the single argument, matching the java.util.Map parameter in its lookup.
     */
    public void setAttrs(Map attrs) throws RemoteException{
        try {
            ref.invoke(this, $method_setAttrs_59, new Object[] {attrs}, 3318790422543892628L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the type String; getCMetadataType above reads it in a separate call.
     */
    public void setCMetadataType(String type) throws RemoteException{
        try {
            ref.invoke(this, $method_setCMetadataType_60, new Object[] {type}, -3188403249584354052L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends one String under a Method resolved on MdObjectBaseUtil.
     */
    public void setChangeManagementTargetRepository(String repository) throws RemoteException{
        try {
            ref.invoke(this, $method_setChangeManagementTargetRepository_61, new Object[] {repository}, -8206388818105121339L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boxes the int into an Integer; for example, a type of 1 is sent as {Integer(1)}.
     */
    public void setChgMgtExternalIdentityImportType(int type) throws RemoteException{
        try {
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_62, new Object[] {new Integer(type)}, -448680480502680556L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends any Object as the single argument. getClientSideOnlyObject above returns whatever the
     * remote side gives back, unchecked.
     */
    public void setClientSideOnlyObject(Object object) throws RemoteException{
        try {
            ref.invoke(this, $method_setClientSideOnlyObject_63, new Object[] {object}, -7329865292556427488L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * One-argument form, sent under setDesc_64; the two-argument form below is a distinct remote
     * operation.
     */
    public void setDesc(String desc) throws RemoteException{
        try {
            ref.invoke(this, $method_setDesc_64, new Object[] {desc}, -3013828243797376349L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Two-argument form sent under setDesc_65, with the int boxed after the String; for example,
     * setDesc(d, 2) sends {d, Integer(2)}.
     */
    public void setDesc(String desc, int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setDesc_65, new Object[] {desc, new Integer(state)}, 6544136976504361742L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boxes the state int into an Integer and sends it alone, apart from any description value.
     */
    public void setDescState(int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setDescState_66, new Object[] {new Integer(state)}, 3109907915441790272L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * One-argument form under setFQID_67; the overload below adds an int state.
     */
    public void setFQID(String fqid) throws RemoteException{
        try {
            ref.invoke(this, $method_setFQID_67, new Object[] {fqid}, 6396939698352385628L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the String then the boxed int under setFQID_68, in the order of the lookup's parameter
     * list.
     */
    public void setFQID(String fqid, int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setFQID_68, new Object[] {fqid, new Integer(state)}, 8382677185149471612L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * One-argument form under setId_69. The overload below sends a state with the id in the same
     * call.
     */
    public void setId(String id) throws RemoteException{
        try {
            ref.invoke(this, $method_setId_69, new Object[] {id}, 1849970576786029260L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the id and a boxed int together under setId_70, so both reach the remote side in one
     * round trip instead of two.
     */
    public void setId(String id, int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setId_70, new Object[] {id, new Integer(state)}, 893631669378561486L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boxes the int into an Integer and sends it alone; getIdState above reads it back.
     */
    public void setIdState(int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setIdState_71, new Object[] {new Integer(state)}, -579420811810356063L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the AssociationList as the single argument, matching the AssociationList parameter
     * type in its lookup.
     */
    public void setMdObjectAssociation(AssociationList associations) throws RemoteException{
        try {
            ref.invoke(this, $method_setMdObjectAssociation_72, new Object[] {associations}, -2897726356583145327L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * One-argument form under setMetadataCreated_73.
     */
    public void setMetadataCreated(String created) throws RemoteException{
        try {
            ref.invoke(this, $method_setMetadataCreated_73, new Object[] {created}, -4003249916051804578L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the String and the boxed int under setMetadataCreated_74, in that order.
     */
    public void setMetadataCreated(String created, int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setMetadataCreated_74, new Object[] {created, new Integer(state)}, 1772433398526984148L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boxes the state into an Integer; getMetadataCreatedState above is the matching read.
     */
    public void setMetadataCreatedState(int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setMetadataCreatedState_75, new Object[] {new Integer(state)}, -301080107281414592L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * One-argument form under setMetadataUpdated_76.
     */
    public void setMetadataUpdated(String updated) throws RemoteException{
        try {
            ref.invoke(this, $method_setMetadataUpdated_76, new Object[] {updated}, 2807225722906535807L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the String and the boxed int under setMetadataUpdated_77; swapping the array order
     * would break the match with the lookup's String, int parameter list.
     */
    public void setMetadataUpdated(String updated, int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setMetadataUpdated_77, new Object[] {updated, new Integer(state)}, 6405714252253613342L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boxes the state into an Integer and sends it alone.
     */
    public void setMetadataUpdatedState(int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setMetadataUpdatedState_78, new Object[] {new Integer(state)}, 5192706451433099556L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * One-argument form under setName_79; getName above reads the value back.
     */
    public void setName(String name) throws RemoteException{
        try {
            ref.invoke(this, $method_setName_79, new Object[] {name}, 1344297395548290975L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the name and a boxed int together under setName_80; for example, setName(n, 1) sends
     * {n, Integer(1)}.
     */
    public void setName(String name, int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setName_80, new Object[] {name, new Integer(state)}, -2345526860782089268L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boxes the int into an Integer; getNameState above is the matching read.
     */
    public void setNameState(int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setNameState_81, new Object[] {new Integer(state)}, 8108437519974794226L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends the MdStore as the single argument; getObjectStore above reads it back.
     */
    public void setObjectStore(MdStore store) throws RemoteException{
        try {
            ref.invoke(this, $method_setObjectStore_82, new Object[] {store}, -8194725514777797347L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Boxes the state into an Integer. setState, resetState and resetStates each go under their
     * own Method, so they reach three different remote operations.
     */
    public void setState(int state) throws RemoteException{
        try {
            ref.invoke(this, $method_setState_83, new Object[] {new Integer(state)}, -2106430383632207935L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Sends oldId then newId, the order of the two String parameters in the lookup.
     */
    public void updateAssnsIds(String oldId, String newId) throws RemoteException{
        try {
            ref.invoke(this, $method_updateAssnsIds_84, new Object[] {oldId, newId}, -8346207150197553099L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The only void proxy that declares MdException. It rethrows MdException ahead of the
     * catch-all, so callers can catch it directly even though no value comes back.
     */
    public void updateMetadataAll() throws RemoteException, MdException{
        try {
            ref.invoke(this, $method_updateMetadataAll_85, null, -1876142820724600706L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (MdException ex) {
            // Passed through as it is, so an MdException from the remote side keeps its own type
            // instead of becoming an UnexpectedException.
            throw ex;
        } catch (Exception ex) {
            // Reached only by checked exceptions that are neither RemoteException nor MdException;
            // wrapping them keeps the throws clause valid.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /** Loads a class by name, turning a missing class into a linkage error. */
    static Class classForName(String className) {
        // Class.forName with one argument uses the class loader that defined this stub, so every
        // named interface must be visible from that loader.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Converts the checked ClassNotFoundException into an Error. The static initializer
            // that calls this helper cannot throw checked exceptions, and this keeps the original
            // message.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
