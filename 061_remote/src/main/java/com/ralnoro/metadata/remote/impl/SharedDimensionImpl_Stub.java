/*
 * Forwards every method of the SharedDimension family of remote interfaces to an object on a
 * server through Java RMI, so a caller holding this stub can use the remote object through its
 * interfaces. Each public method packs its arguments into an Object array, boxing primitives. It
 * hands them to the RemoteRef received by the constructor, together with a cached reflective
 * Method and a fixed long operation number, and then casts or unboxes the reply. The static
 * initializer resolves all of those Method objects once, when the class loads, loading the
 * interface and parameter classes through classForName and caching them in static Class fields.
 * All methods share one exception policy: runtime and remote exceptions pass through unchanged,
 * MdException passes through where the method declares it, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SharedDimension;
import com.ralnoro.metadata.remote.TSNamespace;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public final class SharedDimensionImpl_Stub
    extends java.rmi.server.RemoteStub
    implements com.ralnoro.metadata.remote.SharedDimension, com.ralnoro.metadata.remote.Dimension, com.ralnoro.metadata.remote.Classifier, com.ralnoro.metadata.remote.PrimaryType, com.ralnoro.metadata.remote.Root, com.ralnoro.metadata.remote.CMetadata, com.ralnoro.metadata.remote.MdObjectBaseXML, com.ralnoro.metadata.remote.MdObjectBaseUtil, com.ralnoro.metadata.remote.MdObjectBase {

    /** Interfaces and parameter types that the static initializer looks up, each loaded on first use. */
    static Class associationListClass;
    /**
     * The static block fills this field with a test-and-assign expression written inline at each
     * use. For example, the addElementToChangeList lookup loads CMetadata here, and every later
     * lookup that takes a CMetadata parameter reuses the cached value instead of calling
     * classForName again.
     */
    static Class cMetadataClass;
    /**
     * Set the first time a Classifier-declared method is resolved, which is the
     * getSourceClassifierMaps lookup. Until then it is null, which is why each use tests it before
     * calling classForName.
     */
    static Class classifierClass;
    /**
     * Dimension is the declaring interface for the cardinality, cube, hierarchy, level, measure,
     * sort order and unique name methods, so most of those lookups reuse this one cached Class.
     */
    static Class dimensionClass;
    /**
     * Only the setAssociatedDirectory lookup needs this field, as the type of that method's single
     * parameter.
     */
    static Class directoryClass;
    /**
     * Used only as the parameter type of fireMdObjectModified, so it stays null if that lookup is
     * never reached.
     */
    static Class mdEventClass;
    static Class mdObjectBaseClass;
    static Class mdObjectBaseUtilClass;
    static Class mdObjectBaseXMLClass;
    /**
     * Parameter type shared by the addMdObjectListener and removeMdObjectListener lookups; the
     * first of the two loads it and the second reuses it.
     */
    static Class mdObjectListenerClass;
    /**
     * Needed only for the setObjectStore lookup, whose single parameter is declared as MdStore.
     */
    static Class mdStoreClass;
    /**
     * Loaded for setAssociatedOLAPSchema, the only lookup that takes an OLAPSchema parameter.
     */
    static Class oLAPSchemaClass;
    static Class primaryTypeClass;
    /**
     * Parameter type of setPrimaryPropertyGroup, the only lookup that uses it.
     */
    static Class propertyGroupClass;
    /**
     * Serves two roles in the static block: the declaring interface for most accessors and the
     * parameter type of setUsingPrototype, which both looks up its method on Root and passes Root
     * as the argument type.
     */
    static Class rootClass;
    /**
     * Caches SharedDimension for the directory accessors. The touch lookup names the interface
     * through a class literal instead, so it never reads this field.
     */
    static Class sharedDimensionClass;
    static Class tSNamespaceClass;
    /**
     * Only the setClientSideOnlyObject lookup uses this field, because that is the one method here
     * whose parameter is declared as plain Object.
     */
    static Class objectClass;
    /**
     * Used by far the most of these fields: every lookup with a String parameter, from
     * closeUpdateMetadataXML to updateAssnsIds, reads it after the first lookup has loaded it.
     */
    static Class stringClass;
    /**
     * Needed only for the two-argument createUpdateAssociationXML lookup, whose second parameter
     * is a StringBuffer.
     */
    static Class stringBufferClass;
    /**
     * Parameter type for setAttrs alone. It is the interface java.util.Map, not a concrete map
     * class, because getMethod matches the declared parameter type exactly.
     */
    static Class mapClass;

    /**
     * Each $method_ field holds the Method that its forwarding method passes to RemoteRef.invoke.
     * The numeric suffix runs from 0 to 292 across the class and keeps overloads such as
     * getChanges_40 and getChanges_41 apart. The static block either assigns every one of them or
     * fails class loading, so no forwarding method can run with one still null.
     */
    private static java.lang.reflect.Method $method_addElementToChangeList_0;

    private static java.lang.reflect.Method $method_addMdObjectListener_1;

    private static java.lang.reflect.Method $method_clearChangeList_2;

    private static java.lang.reflect.Method $method_closeUpdateMetadataXML_3;

    private static java.lang.reflect.Method $method_createEmptyXML_4;

    private static java.lang.reflect.Method $method_createObjectRefreshXML_5;

    private static java.lang.reflect.Method $method_createObjectXML_6;

    /**
     * Holds the (CMetadata, boolean) form of createObjectXML, while _6 holds the one-argument
     * form. getMethod picks between them by parameter types, so each forwarding method must use
     * its own field or it would reach the other server method.
     */
    private static java.lang.reflect.Method $method_createObjectXML_7;

    private static java.lang.reflect.Method $method_createUpdateAssociationXML_8;

    /**
     * Holds the two-argument createUpdateAssociationXML. Its sibling _8 takes no arguments, and
     * both forwarding methods declare MdException.
     */
    private static java.lang.reflect.Method $method_createUpdateAssociationXML_9;

    private static java.lang.reflect.Method $method_createUpdateSimpleXML_10;

    /**
     * Method used by delete, the only MdObjectBaseUtil call here that returns a boolean status
     * without taking an argument.
     */
    private static java.lang.reflect.Method $method_delete_11;

    private static java.lang.reflect.Method $method_dispose_12;

    private static java.lang.reflect.Method $method_doCreateUpdateXML_13;

    private static java.lang.reflect.Method $method_fireMdObjectModified_14;

    private static java.lang.reflect.Method $method_getAccessControls_15;

    /**
     * Holds the boolean overload of getAccessControls. The no-argument overload is in _15, and
     * most Root accessors come in the same pair shape.
     */
    private static java.lang.reflect.Method $method_getAccessControls_16;

    private static java.lang.reflect.Method $method_getAssociatedDirectory_17;

    private static java.lang.reflect.Method $method_getAssociatedDirectorys_18;

    /**
     * Holds the boolean overload of getAssociatedDirectorys, declared on SharedDimension rather
     * than on Root.
     */
    private static java.lang.reflect.Method $method_getAssociatedDirectorys_19;

    private static java.lang.reflect.Method $method_getAssociatedOLAPSchema_20;

    private static java.lang.reflect.Method $method_getAssociatedOLAPSchemas_21;

    private static java.lang.reflect.Method $method_getAssociatedOLAPSchemas_22;

    /**
     * First of three getAssociatedObjects overloads, with parameter lists (String), (String,
     * String) and (String, String, boolean, String, CMetadata); they occupy suffixes 23 to 25 in
     * that order.
     */
    private static java.lang.reflect.Method $method_getAssociatedObjects_23;

    private static java.lang.reflect.Method $method_getAssociatedObjects_24;

    private static java.lang.reflect.Method $method_getAssociatedObjects_25;

    private static java.lang.reflect.Method $method_getAssociationNames_26;

    private static java.lang.reflect.Method $method_getAssocs_27;

    private static java.lang.reflect.Method $method_getAssocsWA_28;

    private static java.lang.reflect.Method $method_getAttributeNames_29;

    private static java.lang.reflect.Method $method_getAttrs_30;

    private static java.lang.reflect.Method $method_getAttrsStates_31;

    /**
     * Method behind getCMetadataType. The matching setter, setCMetadataType, is resolved much
     * later as _171.
     */
    private static java.lang.reflect.Method $method_getCMetadataType_32;

    /**
     * Method behind getCardinality. The setters resolved from _172 to _175 accept the value as a
     * double or a String, each with or without a state int.
     */
    private static java.lang.reflect.Method $method_getCardinality_33;

    private static java.lang.reflect.Method $method_getCardinalityState_34;

    private static java.lang.reflect.Method $method_getChangeList_35;

    private static java.lang.reflect.Method $method_getChangeManagementState_36;

    private static java.lang.reflect.Method $method_getChangeState_37;

    private static java.lang.reflect.Method $method_getChangeStateMaxLength_38;

    private static java.lang.reflect.Method $method_getChangeStateState_39;

    private static java.lang.reflect.Method $method_getChanges_40;

    private static java.lang.reflect.Method $method_getChanges_41;

    private static java.lang.reflect.Method $method_getChgMgtExternalIdentityImportType_42;

    /**
     * Method behind getClientSideOnlyObject, whose forwarding method returns the reply uncast.
     */
    private static java.lang.reflect.Method $method_getClientSideOnlyObject_43;

    private static java.lang.reflect.Method $method_getCubes_44;

    private static java.lang.reflect.Method $method_getCubes_45;

    private static java.lang.reflect.Method $method_getCustomAssociations_46;

    private static java.lang.reflect.Method $method_getCustomAssociations_47;

    private static java.lang.reflect.Method $method_getDesc_48;

    private static java.lang.reflect.Method $method_getDescMaxLength_49;

    private static java.lang.reflect.Method $method_getDescState_50;

    private static java.lang.reflect.Method $method_getDimensionType_51;

    private static java.lang.reflect.Method $method_getDimensionTypeMaxLength_52;

    private static java.lang.reflect.Method $method_getDimensionTypeState_53;

    private static java.lang.reflect.Method $method_getDocuments_54;

    private static java.lang.reflect.Method $method_getDocuments_55;

    private static java.lang.reflect.Method $method_getExtensions_56;

    private static java.lang.reflect.Method $method_getExtensions_57;

    private static java.lang.reflect.Method $method_getExternalIdentities_58;

    private static java.lang.reflect.Method $method_getExternalIdentities_59;

    private static java.lang.reflect.Method $method_getFQID_60;

    private static java.lang.reflect.Method $method_getGroups_61;

    private static java.lang.reflect.Method $method_getGroups_62;

    private static java.lang.reflect.Method $method_getHierarchies_63;

    private static java.lang.reflect.Method $method_getHierarchies_64;

    /**
     * Method behind getId. Its setter pair and the state setter are _207, _208 and _209, which are
     * declared near the end of the class.
     */
    private static java.lang.reflect.Method $method_getId_65;

    private static java.lang.reflect.Method $method_getIdState_66;

    private static java.lang.reflect.Method $method_getImplementors_67;

    private static java.lang.reflect.Method $method_getImplementors_68;

    private static java.lang.reflect.Method $method_getKeywords_69;

    private static java.lang.reflect.Method $method_getKeywords_70;

    private static java.lang.reflect.Method $method_getLevels_71;

    private static java.lang.reflect.Method $method_getLevels_72;

    private static java.lang.reflect.Method $method_getLocalizedAttributes_73;

    private static java.lang.reflect.Method $method_getLocalizedAttributes_74;

    private static java.lang.reflect.Method $method_getLockedBy_75;

    private static java.lang.reflect.Method $method_getLockedByMaxLength_76;

    private static java.lang.reflect.Method $method_getLockedByState_77;

    private static java.lang.reflect.Method $method_getMdObjectAssociation_78;

    private static java.lang.reflect.Method $method_getMeasures_79;

    private static java.lang.reflect.Method $method_getMeasures_80;

    private static java.lang.reflect.Method $method_getMetadataCreated_81;

    private static java.lang.reflect.Method $method_getMetadataCreatedState_82;

    private static java.lang.reflect.Method $method_getMetadataUpdated_83;

    private static java.lang.reflect.Method $method_getMetadataUpdatedState_84;

    private static java.lang.reflect.Method $method_getName_85;

    private static java.lang.reflect.Method $method_getNameMaxLength_86;

    private static java.lang.reflect.Method $method_getNameState_87;

    private static java.lang.reflect.Method $method_getNotes_88;

    private static java.lang.reflect.Method $method_getNotes_89;

    /**
     * Method behind getObjectStore; setObjectStore, resolved as _235, takes an MdStore in the
     * opposite direction.
     */
    private static java.lang.reflect.Method $method_getObjectStore_90;

    private static java.lang.reflect.Method $method_getPopulatedAssocs_91;

    private static java.lang.reflect.Method $method_getPredAssociations_92;

    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_93;

    private static java.lang.reflect.Method $method_getPrimaryPropertyGroups_94;

    private static java.lang.reflect.Method $method_getPrimaryPropertyGroups_95;

    private static java.lang.reflect.Method $method_getPrompts_96;

    private static java.lang.reflect.Method $method_getPrompts_97;

    private static java.lang.reflect.Method $method_getProperties_98;

    private static java.lang.reflect.Method $method_getProperties_99;

    private static java.lang.reflect.Method $method_getPropertySets_100;

    private static java.lang.reflect.Method $method_getPropertySets_101;

    /**
     * Last Method field declared before the static block. Suffixes 103 to 292 are declared in
     * groups further down, and the block still assigns them because they carry no initializers.
     */
    private static java.lang.reflect.Method $method_getPublicType_102;

    static {
        // A single try block resolves all 293 Method objects. Their order does not matter for
        // correctness, because each Class field is loaded on demand by whichever lookup first
        // needs it.
        try {
            // Looks the method up on MdObjectBase, with CMetadata as the only parameter type.
            // getMethod matches the exact parameter list, so this resolves the one-argument
            // addElementToChangeList and nothing else.
            $method_addElementToChangeList_0 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", (cMetadataClass != null?cMetadataClass:(cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))));
            $method_addMdObjectListener_1 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", (mdObjectListenerClass != null?mdObjectListenerClass:(mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener"))));
            // A getMethod call with no parameter types finds the zero-argument form. The matching
            // forwarding method then passes null as its argument array.
            $method_clearChangeList_2 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList");
            // Two String parameters. The second stringClass test finds the field already set by
            // the first in the same expression, because the arguments are evaluated left to right.
            $method_closeUpdateMetadataXML_3 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_createEmptyXML_4 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML");
            // Primitive parameters are given as boolean.class rather than Boolean.class. getMethod
            // would not find the interface method with the wrapper type, even though the
            // forwarding method later boxes the values to send them.
            $method_createObjectRefreshXML_5 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", (cMetadataClass != null?cMetadataClass:(cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))), boolean.class, boolean.class);
            $method_createObjectXML_6 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", (cMetadataClass != null?cMetadataClass:(cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))));
            $method_createObjectXML_7 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", (cMetadataClass != null?cMetadataClass:(cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))), boolean.class);
            $method_createUpdateAssociationXML_8 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML");
            // The StringBuffer parameter makes this lookup distinct from the no-argument
            // createUpdateAssociationXML resolved just above.
            $method_createUpdateAssociationXML_9 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", (cMetadataClass != null?cMetadataClass:(cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))), (stringBufferClass != null?stringBufferClass:(stringBufferClass = classForName("java.lang.StringBuffer"))));
            $method_createUpdateSimpleXML_10 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML");
            $method_delete_11 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete");
            $method_dispose_12 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose");
            $method_doCreateUpdateXML_13 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", (cMetadataClass != null?cMetadataClass:(cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))));
            $method_fireMdObjectModified_14 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", (mdEventClass != null?mdEventClass:(mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent"))));
            // First lookup on Root. From here on, the many Root accessors share the cached
            // rootClass.
            $method_getAccessControls_15 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls");
            $method_getAccessControls_16 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", boolean.class);
            // SharedDimension itself declares only the directory accessors resolved here and their
            // setters; every other method comes from an interface it extends.
            $method_getAssociatedDirectory_17 = (sharedDimensionClass != null?sharedDimensionClass:(sharedDimensionClass = classForName("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("getAssociatedDirectory");
            $method_getAssociatedDirectorys_18 = (sharedDimensionClass != null?sharedDimensionClass:(sharedDimensionClass = classForName("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("getAssociatedDirectorys");
            $method_getAssociatedDirectorys_19 = (sharedDimensionClass != null?sharedDimensionClass:(sharedDimensionClass = classForName("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("getAssociatedDirectorys", boolean.class);
            $method_getAssociatedOLAPSchema_20 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getAssociatedOLAPSchema");
            $method_getAssociatedOLAPSchemas_21 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getAssociatedOLAPSchemas");
            $method_getAssociatedOLAPSchemas_22 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getAssociatedOLAPSchemas", boolean.class);
            $method_getAssociatedObjects_23 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_getAssociatedObjects_24 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            // The longest parameter list in the class. It is given in declaration order (String,
            // String, boolean, String, CMetadata), and any mismatch would make getMethod throw
            // NoSuchMethodException and abort class loading.
            $method_getAssociatedObjects_25 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), boolean.class, (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), (cMetadataClass != null?cMetadataClass:(cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))));
            $method_getAssociationNames_26 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociationNames");
            $method_getAssocs_27 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs");
            $method_getAssocsWA_28 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA");
            $method_getAttributeNames_29 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttributeNames");
            $method_getAttrs_30 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs");
            $method_getAttrsStates_31 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates");
            // getCMetadataType is looked up on MdObjectBase, so changing which interface declares
            // it would make this lookup fail at class load.
            $method_getCMetadataType_32 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType");
            $method_getCardinality_33 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getCardinality");
            $method_getCardinalityState_34 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getCardinalityState");
            $method_getChangeList_35 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList");
            $method_getChangeManagementState_36 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState");
            $method_getChangeState_37 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeState");
            $method_getChangeStateMaxLength_38 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateMaxLength");
            $method_getChangeStateState_39 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateState");
            $method_getChanges_40 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges");
            $method_getChanges_41 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", boolean.class);
            $method_getChgMgtExternalIdentityImportType_42 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType");
            $method_getClientSideOnlyObject_43 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject");
            $method_getCubes_44 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getCubes");
            $method_getCubes_45 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getCubes", boolean.class);
            $method_getCustomAssociations_46 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getCustomAssociations");
            $method_getCustomAssociations_47 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getCustomAssociations", boolean.class);
            $method_getDesc_48 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc");
            $method_getDescMaxLength_49 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescMaxLength");
            $method_getDescState_50 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState");
            $method_getDimensionType_51 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getDimensionType");
            $method_getDimensionTypeMaxLength_52 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getDimensionTypeMaxLength");
            $method_getDimensionTypeState_53 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getDimensionTypeState");
            $method_getDocuments_54 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments");
            $method_getDocuments_55 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", boolean.class);
            $method_getExtensions_56 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions");
            $method_getExtensions_57 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", boolean.class);
            $method_getExternalIdentities_58 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities");
            $method_getExternalIdentities_59 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", boolean.class);
            $method_getFQID_60 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID");
            $method_getGroups_61 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups");
            $method_getGroups_62 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", boolean.class);
            $method_getHierarchies_63 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getHierarchies");
            $method_getHierarchies_64 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getHierarchies", boolean.class);
            $method_getId_65 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId");
            $method_getIdState_66 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState");
            $method_getImplementors_67 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors");
            $method_getImplementors_68 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", boolean.class);
            $method_getKeywords_69 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords");
            $method_getKeywords_70 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", boolean.class);
            $method_getLevels_71 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getLevels");
            $method_getLevels_72 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getLevels", boolean.class);
            $method_getLocalizedAttributes_73 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes");
            $method_getLocalizedAttributes_74 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", boolean.class);
            $method_getLockedBy_75 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedBy");
            $method_getLockedByMaxLength_76 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByMaxLength");
            $method_getLockedByState_77 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByState");
            $method_getMdObjectAssociation_78 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_getMeasures_79 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getMeasures");
            $method_getMeasures_80 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getMeasures", boolean.class);
            $method_getMetadataCreated_81 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated");
            $method_getMetadataCreatedState_82 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState");
            $method_getMetadataUpdated_83 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated");
            $method_getMetadataUpdatedState_84 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState");
            $method_getName_85 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName");
            $method_getNameMaxLength_86 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameMaxLength");
            $method_getNameState_87 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState");
            $method_getNotes_88 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes");
            $method_getNotes_89 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", boolean.class);
            $method_getObjectStore_90 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore");
            $method_getPopulatedAssocs_91 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getPopulatedAssocs");
            $method_getPredAssociations_92 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations");
            $method_getPrimaryPropertyGroup_93 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroup");
            $method_getPrimaryPropertyGroups_94 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups");
            $method_getPrimaryPropertyGroups_95 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", boolean.class);
            $method_getPrompts_96 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getPrompts");
            $method_getPrompts_97 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getPrompts", boolean.class);
            $method_getProperties_98 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties");
            $method_getProperties_99 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", boolean.class);
            $method_getPropertySets_100 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets");
            $method_getPropertySets_101 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", boolean.class);
            $method_getPublicType_102 = (primaryTypeClass != null?primaryTypeClass:(primaryTypeClass = classForName("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("getPublicType");
            $method_getPublicTypeMaxLength_103 = (primaryTypeClass != null?primaryTypeClass:(primaryTypeClass = classForName("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("getPublicTypeMaxLength");
            $method_getPublicTypeState_104 = (primaryTypeClass != null?primaryTypeClass:(primaryTypeClass = classForName("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("getPublicTypeState");
            $method_getReferencedObjects_105 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getReferencedObjects");
            $method_getReferencedObjects_106 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getReferencedObjects", boolean.class);
            $method_getRepositoryID_107 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID");
            $method_getRequiredAssociations_108 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations");
            $method_getResponsibleParties_109 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties");
            $method_getResponsibleParties_110 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", boolean.class);
            $method_getSortOrder_111 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getSortOrder");
            $method_getSortOrderMaxLength_112 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getSortOrderMaxLength");
            $method_getSortOrderState_113 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getSortOrderState");
            // First Classifier lookup. It loads classifierClass, which the target classifier map
            // lookups reuse later.
            $method_getSourceClassifierMaps_114 = (classifierClass != null?classifierClass:(classifierClass = classForName("com.ralnoro.metadata.remote.Classifier"))).getMethod("getSourceClassifierMaps");
            $method_getSourceClassifierMaps_115 = (classifierClass != null?classifierClass:(classifierClass = classForName("com.ralnoro.metadata.remote.Classifier"))).getMethod("getSourceClassifierMaps", boolean.class);
            $method_getSourceTransformations_116 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations");
            $method_getSourceTransformations_117 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations", boolean.class);
            $method_getSpecSourceTransformations_118 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations");
            $method_getSpecSourceTransformations_119 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations", boolean.class);
            $method_getSpecTargetTransformations_120 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations");
            $method_getSpecTargetTransformations_121 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations", boolean.class);
            $method_getState_122 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState");
            $method_getTSObjectNamespace_123 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getTSObjectNamespace");
            $method_getTSObjectNamespaces_124 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getTSObjectNamespaces");
            $method_getTSObjectNamespaces_125 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getTSObjectNamespaces", boolean.class);
            $method_getTargetClassifierMaps_126 = (classifierClass != null?classifierClass:(classifierClass = classForName("com.ralnoro.metadata.remote.Classifier"))).getMethod("getTargetClassifierMaps");
            $method_getTargetClassifierMaps_127 = (classifierClass != null?classifierClass:(classifierClass = classForName("com.ralnoro.metadata.remote.Classifier"))).getMethod("getTargetClassifierMaps", boolean.class);
            $method_getTargetTransformations_128 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations");
            $method_getTargetTransformations_129 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", boolean.class);
            $method_getTimestamps_130 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps");
            $method_getTimestamps_131 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", boolean.class);
            $method_getTrees_132 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees");
            $method_getTrees_133 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", boolean.class);
            $method_getUniqueName_134 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getUniqueName");
            $method_getUniqueNameMaxLength_135 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getUniqueNameMaxLength");
            $method_getUniqueNameState_136 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("getUniqueNameState");
            $method_getUpdateSimpleSubstring_137 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring");
            $method_getUpdatedAttrs_138 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getUpdatedAttrs");
            $method_getUsageVersion_139 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getUsageVersion");
            $method_getUsageVersionState_140 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getUsageVersionState");
            $method_getUsedByPrototypes_141 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes");
            $method_getUsedByPrototypes_142 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", boolean.class);
            $method_getUsingPrototype_143 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototype");
            $method_getUsingPrototypes_144 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes");
            $method_getUsingPrototypes_145 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", boolean.class);
            $method_getVariables_146 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables");
            $method_getVariables_147 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", boolean.class);
            $method_getViewList_148 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList");
            $method_initializePredObjects_149 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects");
            $method_initializeRequiredObjects_150 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects");
            $method_isAssociationRequired_151 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_isCheckedOut_152 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut");
            $method_isLocked_153 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked");
            $method_isNewObject_154 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject");
            $method_isPredAssociation_155 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_objectModified_156 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified");
            $method_removeElementFromChangeList_157 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", (cMetadataClass != null?cMetadataClass:(cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))));
            $method_removeMdObjectListener_158 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", (mdObjectListenerClass != null?mdObjectListenerClass:(mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener"))));
            $method_resetObject_159 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject");
            // int.class marks the primitive int parameter of resetState. The forwarding method
            // boxes the value with new Integer before sending it.
            $method_resetState_160 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", int.class);
            $method_resetStates_161 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates");
            $method_setAccessControls_162 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setAccessControls_163 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setAssociatedDirectory_164 = (sharedDimensionClass != null?sharedDimensionClass:(sharedDimensionClass = classForName("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("setAssociatedDirectory", (directoryClass != null?directoryClass:(directoryClass = classForName("com.ralnoro.metadata.remote.Directory"))));
            $method_setAssociatedDirectorys_165 = (sharedDimensionClass != null?sharedDimensionClass:(sharedDimensionClass = classForName("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("setAssociatedDirectorys", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setAssociatedDirectorys_166 = (sharedDimensionClass != null?sharedDimensionClass:(sharedDimensionClass = classForName("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("setAssociatedDirectorys", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setAssociatedOLAPSchema_167 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setAssociatedOLAPSchema", (oLAPSchemaClass != null?oLAPSchemaClass:(oLAPSchemaClass = classForName("com.ralnoro.metadata.remote.OLAPSchema"))));
            $method_setAssociatedOLAPSchemas_168 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setAssociatedOLAPSchemas", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setAssociatedOLAPSchemas_169 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setAssociatedOLAPSchemas", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // Looked up with the Map interface as the parameter type, matching setAttrs(Map); the
            // map passed at run time may be of any class that implements Map.
            $method_setAttrs_170 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", (mapClass != null?mapClass:(mapClass = classForName("java.util.Map"))));
            $method_setCMetadataType_171 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            // First of four setCardinality overloads, taking (double), (double, int), (String) and
            // (String, int) in suffixes 172 to 175. Each gets its own Method and operation number.
            $method_setCardinality_172 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCardinality", double.class);
            $method_setCardinality_173 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCardinality", double.class, int.class);
            $method_setCardinality_174 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCardinality", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setCardinality_175 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCardinality", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setCardinalityState_176 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCardinalityState", int.class);
            $method_setChangeManagementTargetRepository_177 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setChangeState_178 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setChangeState_179 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setChangeStateState_180 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeStateState", int.class);
            $method_setChanges_181 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setChanges_182 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setChgMgtExternalIdentityImportType_183 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", int.class);
            // The only lookup with java.lang.Object as its parameter type, which is what
            // setClientSideOnlyObject declares.
            $method_setClientSideOnlyObject_184 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", (objectClass != null?objectClass:(objectClass = classForName("java.lang.Object"))));
            $method_setCubes_185 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCubes", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setCubes_186 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCubes", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setCustomAssociations_187 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setCustomAssociations", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setCustomAssociations_188 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setCustomAssociations", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setDesc_189 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setDesc_190 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setDescState_191 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", int.class);
            $method_setDimensionType_192 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setDimensionType", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setDimensionType_193 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setDimensionType", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setDimensionTypeState_194 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setDimensionTypeState", int.class);
            $method_setDocuments_195 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setDocuments_196 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setExtensions_197 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setExtensions_198 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setExternalIdentities_199 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setExternalIdentities_200 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setFQID_201 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setFQID_202 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setGroups_203 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setGroups_204 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setHierarchies_205 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setHierarchies", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setHierarchies_206 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setHierarchies", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setId_207 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setId_208 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setIdState_209 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", int.class);
            $method_setImplementors_210 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setImplementors_211 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setKeywords_212 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setKeywords_213 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setLevels_214 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setLevels", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setLevels_215 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setLevels", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setLocalizedAttributes_216 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setLocalizedAttributes_217 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setLockedBy_218 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setLockedBy_219 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setLockedByState_220 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedByState", int.class);
            $method_setMdObjectAssociation_221 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setMeasures_222 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setMeasures", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setMeasures_223 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setMeasures", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setMetadataCreated_224 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setMetadataCreated_225 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setMetadataCreatedState_226 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", int.class);
            $method_setMetadataUpdated_227 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setMetadataUpdated_228 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setMetadataUpdatedState_229 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", int.class);
            $method_setName_230 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setName_231 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setNameState_232 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", int.class);
            $method_setNotes_233 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setNotes_234 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // Loads mdStoreClass for the one method that takes an MdStore.
            $method_setObjectStore_235 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", (mdStoreClass != null?mdStoreClass:(mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))));
            // PropertyGroup appears only here, as the parameter of setPrimaryPropertyGroup.
            $method_setPrimaryPropertyGroup_236 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroup", (propertyGroupClass != null?propertyGroupClass:(propertyGroupClass = classForName("com.ralnoro.metadata.remote.PropertyGroup"))));
            $method_setPrimaryPropertyGroups_237 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setPrimaryPropertyGroups_238 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setPrompts_239 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setPrompts", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setPrompts_240 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setPrompts", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setProperties_241 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setProperties_242 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setPropertySets_243 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setPropertySets_244 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setPublicType_245 = (primaryTypeClass != null?primaryTypeClass:(primaryTypeClass = classForName("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("setPublicType", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setPublicType_246 = (primaryTypeClass != null?primaryTypeClass:(primaryTypeClass = classForName("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("setPublicType", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setPublicTypeState_247 = (primaryTypeClass != null?primaryTypeClass:(primaryTypeClass = classForName("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("setPublicTypeState", int.class);
            $method_setReferencedObjects_248 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setReferencedObjects", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setReferencedObjects_249 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setReferencedObjects", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setResponsibleParties_250 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setResponsibleParties_251 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setSortOrder_252 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setSortOrder", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setSortOrder_253 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setSortOrder", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setSortOrderState_254 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setSortOrderState", int.class);
            $method_setSourceClassifierMaps_255 = (classifierClass != null?classifierClass:(classifierClass = classForName("com.ralnoro.metadata.remote.Classifier"))).getMethod("setSourceClassifierMaps", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setSourceClassifierMaps_256 = (classifierClass != null?classifierClass:(classifierClass = classForName("com.ralnoro.metadata.remote.Classifier"))).getMethod("setSourceClassifierMaps", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setSourceTransformations_257 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setSourceTransformations_258 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setSpecSourceTransformations_259 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setSpecSourceTransformations_260 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setSpecTargetTransformations_261 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setSpecTargetTransformations_262 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setState_263 = (mdObjectBaseClass != null?mdObjectBaseClass:(mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", int.class);
            // Loads tSNamespaceClass for the single TSNamespace-typed setter.
            $method_setTSObjectNamespace_264 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setTSObjectNamespace", (tSNamespaceClass != null?tSNamespaceClass:(tSNamespaceClass = classForName("com.ralnoro.metadata.remote.TSNamespace"))));
            $method_setTSObjectNamespaces_265 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setTSObjectNamespaces", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setTSObjectNamespaces_266 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setTSObjectNamespaces", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setTargetClassifierMaps_267 = (classifierClass != null?classifierClass:(classifierClass = classForName("com.ralnoro.metadata.remote.Classifier"))).getMethod("setTargetClassifierMaps", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setTargetClassifierMaps_268 = (classifierClass != null?classifierClass:(classifierClass = classForName("com.ralnoro.metadata.remote.Classifier"))).getMethod("setTargetClassifierMaps", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setTargetTransformations_269 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setTargetTransformations_270 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setTimestamps_271 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setTimestamps_272 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setTrees_273 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setTrees_274 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setUniqueName_275 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setUniqueName", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setUniqueName_276 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setUniqueName", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setUniqueNameState_277 = (dimensionClass != null?dimensionClass:(dimensionClass = classForName("com.ralnoro.metadata.remote.Dimension"))).getMethod("setUniqueNameState", int.class);
            // First of four setUsageVersion overloads, mirroring setCardinality: a double or a
            // String value, each with or without a trailing int.
            $method_setUsageVersion_278 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setUsageVersion", double.class);
            $method_setUsageVersion_279 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setUsageVersion", double.class, int.class);
            $method_setUsageVersion_280 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setUsageVersion", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_setUsageVersion_281 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setUsageVersion", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), int.class);
            $method_setUsageVersionState_282 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setUsageVersionState", int.class);
            $method_setUsedByPrototypes_283 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setUsedByPrototypes_284 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // Root serves as both the declaring interface and the parameter type here, so
            // rootClass is read twice in one statement.
            $method_setUsingPrototype_285 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototype", (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))));
            $method_setUsingPrototypes_286 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setUsingPrototypes_287 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setVariables_288 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setVariables_289 = (rootClass != null?rootClass:(rootClass = classForName("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", (associationListClass != null?associationListClass:(associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_updateAssnsIds_290 = (mdObjectBaseUtilClass != null?mdObjectBaseUtilClass:(mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))), (stringClass != null?stringClass:(stringClass = classForName("java.lang.String"))));
            $method_updateMetadataAll_291 = (mdObjectBaseXMLClass != null?mdObjectBaseXMLClass:(mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll");
            // Unlike the other lookups, this one names SharedDimension through a class literal, so
            // it neither reads nor fills sharedDimensionClass. Both the literal and Class.forName
            // go through this class's own loader, so they name the same interface.
            $method_touch_292 = com.ralnoro.metadata.remote.SharedDimension.class.getMethod("touch");
        } catch (java.lang.NoSuchMethodException e) {
            // Turns a missing method into NoSuchMethodError. As an Error it leaves class
            // initialization unchanged, so the first use of the stub fails and later uses report
            // NoClassDefFoundError. Failures in classForName already arrive as
            // NoClassDefFoundError and never reach this catch.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Hands the remote reference to RemoteStub, which keeps it in the inherited protected ref
     * field that every method below passes to invoke. The stub keeps no other per-instance state.
     */
    public SharedDimensionImpl_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Sends metadata as the only element of the argument array. Unless metadata is an exported
     * remote object, RMI serializes it, so the server works on a copy and later local changes are
     * not seen there. The long constant identifies this exact signature to the server.
     */
    public void addElementToChangeList(CMetadata metadata) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addElementToChangeList_0, new Object[]{metadata}, 1550051858179261261L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Passes the listener across the wire. The server can call back into it only if the listener
     * is an exported remote object; otherwise RMI delivers a serialized copy that lives on the
     * server.
     */
    public void addMdObjectListener(MdObjectListener mdObjectListener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addMdObjectListener_1, new Object[]{mdObjectListener}, 5678864454961963011L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Loads a class by name through Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError with the same message. Being an Error, it is not caught by the static
     * block's NoSuchMethodException handler, so a missing interface class aborts class
     * initialization directly.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Takes no arguments, so null is passed as the argument array. It uses $method_touch_292, the
     * one Method resolved through a class literal rather than classForName.
     */
    public void touch() throws RemoteException {
        try {
            this.ref.invoke(this, $method_touch_292, null, 4893357934183611758L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call still goes through invoke and blocks until the server answers; the result is
     * discarded and only exceptions matter.
     */
    public void clearChangeList() throws RemoteException {
        try {
            this.ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The two strings travel in declaration order, first then second. Both are String, so swapping
     * them in the array would compile and silently hand the server the wrong arguments. The reply
     * is cast to String, and a null reply passes the cast unchanged.
     */
    public String closeUpdateMetadataXML(String first, String second) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[]{first, second}, -4746782254993505076L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to String. A reply of any other type would throw ClassCastException inside
     * the try, and it would leave unwrapped through the RuntimeException clause.
     */
    public String createEmptyXML() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Both flags are boxed, because the argument array holds objects. For example, (meta, true,
     * false) is sent as {meta, Boolean true, Boolean false}, in the order of the (CMetadata,
     * boolean, boolean) signature resolved as $method_createObjectRefreshXML_5.
     */
    public String createObjectRefreshXML(CMetadata cMetadata, boolean fUpdateSimpleOnly, boolean idOnly) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createObjectRefreshXML_5, new Object[]{cMetadata, new Boolean(fUpdateSimpleOnly), new Boolean(idOnly)}, 8030438456205959657L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * One-argument overload, tied to $method_createObjectXML_6 and its own operation number. The
     * two-argument form below uses _7, and crossing them would reach a different server method.
     */
    public String createObjectXML(CMetadata cMetadata) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createObjectXML_6, new Object[]{cMetadata}, 5532605910666027453L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes fUpdateSimpleOnly as the second array element. The array length, two, must equal the
     * parameter count of the resolved (CMetadata, boolean) Method.
     */
    public String createObjectXML(CMetadata cMetadata, boolean fUpdateSimpleOnly) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createObjectXML_7, new Object[]{cMetadata, new Boolean(fUpdateSimpleOnly)}, -7842320276015895812L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares MdException, so besides RemoteException and unchecked exceptions it also rethrows
     * MdException unwrapped. Only the remaining checked exceptions become UnexpectedException.
     */
    public String createUpdateAssociationXML() throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * StringBuffer is not a remote type, so RMI serializes it. Text the server appends lands in
     * the server's copy, not in the caller's buffer, and only the returned String carries a result
     * back.
     */
    public String createUpdateAssociationXML(CMetadata cMetadata, StringBuffer stringBuffer) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[]{cMetadata, stringBuffer}, 6168881615796606129L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares no MdException. Any checked exception other than a RemoteException therefore
     * reaches the caller wrapped in UnexpectedException.
     */
    public String createUpdateSimpleXML() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to Boolean and auto-unboxes it. A null reply would throw
     * NullPointerException during unboxing, inside the try, and it would leave unwrapped through
     * the RuntimeException clause.
     */
    public boolean delete() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            return (Boolean) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * RMI calls are synchronous, so invoke returns only after the server method has finished or
     * failed; a normal return from dispose means the remote dispose ran to completion.
     */
    public void dispose() throws RemoteException {
        try {
            this.ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards cMetadata and returns the server's String. MdException is rethrown as it is, in its
     * own clause placed ahead of the catch-all that would otherwise wrap it.
     */
    public String doCreateUpdateXML(CMetadata cMetadata) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_doCreateUpdateXML_13, new Object[]{cMetadata}, -4089285687189669208L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The event travels as an argument. Unless MdEvent objects are remote, the server receives a
     * copy, so any state the server puts on it is not visible to the caller afterwards.
     */
    public void fireMdObjectModified(MdEvent mdEvent) throws RemoteException {
        try {
            this.ref.invoke(this, $method_fireMdObjectModified_14, new Object[]{mdEvent}, -7013729365759076223L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument overload, tied to $method_getAccessControls_15. The reply is cast without a null
     * check, so null comes back as null, while a reply of another type fails with
     * ClassCastException inside the try.
     */
    public AssociationList getAccessControls() throws RemoteException, MdException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_15, null, -6078985048711939495L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload, tied to _16. fetch is boxed into a one-element array, so
     * getAccessControls(true) sends {Boolean true}. What the flag changes is decided by the
     * server, not here.
     */
    public AssociationList getAccessControls(boolean fetch) throws RemoteException, MdException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_16, new Object[]{new Boolean(fetch)}, -2044082381187949744L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the single Directory the server sends, cast from Object. If Directory is a remote
     * interface, the caller receives another stub; otherwise it receives a serialized copy.
     */
    public Directory getAssociatedDirectory() throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedDirectory_17, null, 4097209613012783858L);
            return (Directory) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Flagless plural form, bound to $method_getAssociatedDirectorys_18 and declared on
     * SharedDimension. RemoteException and MdException each leave through their own clause,
     * unwrapped.
     */
    public AssociationList getAssociatedDirectorys() throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedDirectorys_18, null, 1648529265810459993L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends reRetrieve boxed as the only argument. Its operation number differs from the flagless
     * overload's, and that number is how the server tells the two apart.
     */
    public AssociationList getAssociatedDirectorys(boolean reRetrieve) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedDirectorys_19, new Object[]{new Boolean(reRetrieve)}, -2470842186112405992L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Singular schema accessor declared on Dimension. The throws clause names RemoteException
     * before MdException, which has no effect, since each catch clause rethrows its own type.
     */
    public OLAPSchema getAssociatedOLAPSchema() throws RemoteException, MdException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedOLAPSchema_20, null, 1627647041777192570L);
            return (OLAPSchema) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Flagless overload, bound to _21. Like the other association getters, it returns the
     * AssociationList only cast, never inspected or copied by the stub.
     */
    public AssociationList getAssociatedOLAPSchemas() throws RemoteException, MdException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedOLAPSchemas_21, null, 6851452769614698463L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes goToServer into the argument array. Whether the flag triggers a fresh retrieval is up
     * to the server; the stub sends true and false the same way.
     */
    public AssociationList getAssociatedOLAPSchemas(boolean goToServer) throws RemoteException, MdException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedOLAPSchemas_22, new Object[]{new Boolean(goToServer)}, 4354341244372575384L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends name as the only argument, null included if the caller passes null. Each of the three
     * getAssociatedObjects overloads has its own Method and operation number, so the server cannot
     * confuse them.
     */
    public AssociationList getAssociatedObjects(String name) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedObjects_23, new Object[]{name}, -2117556732166739133L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Two-string overload that sends name, then type. Both are String, so swapping them in the
     * array would compile and silently query the wrong association.
     */
    public AssociationList getAssociatedObjects(String name, String type) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedObjects_24, new Object[]{name, type}, -3197642157781126939L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The five arguments go in signature order, with isPredAssoc boxed as the third, so (n, t,
     * true, p, m) becomes {n, t, Boolean true, p, m}. The order must match the (String, String,
     * boolean, String, CMetadata) Method resolved as _25.
     */
    public AssociationList getAssociatedObjects(String name, String type, boolean isPredAssoc, String properties, CMetadata cMetadata) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedObjects_25, new Object[]{name, type, new Boolean(isPredAssoc), properties, cMetadata}, 4457518404354425938L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List the server sends. Unless the server returns an exported remote object,
     * this is a serialized copy, and adding to or removing from it changes nothing on the server.
     */
    public List getAssociationNames() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociationNames_26, null, 3890851758974744001L);
            return (List) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to the raw Map type. The stub never checks the types of keys or values, so a
     * wrong element type only shows up where the caller reads the entries.
     */
    public Map getAssocs() throws RemoteException {
        try {
            Object map = this.ref.invoke(this, $method_getAssocs_27, null, 2392936847184099905L);
            return (Map) map;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same shape as getAssocs, but bound to $method_getAssocsWA_28 and its own operation number.
     * The two must stay distinct, because they reach different server methods.
     */
    public Map getAssocsWA() throws RemoteException {
        try {
            Object map = this.ref.invoke(this, $method_getAssocsWA_28, null, 6968814354579400706L);
            return (Map) map;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a raw List of names as received. No element check happens here, and an empty list is
     * returned as it is.
     */
    public List getAttributeNames() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributeNames_29, null, -8893295288245142044L);
            return (List) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the server's attribute Map. Edits to a serialized copy stay local, so a caller who
     * wants to change attributes must send a Map back through setAttrs.
     */
    public Map getAttrs() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttrs_30, null, 8142861199929692909L);
            return (Map) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Retrieves a second Map, separate from getAttrs, through its own Method. The stub does not
     * relate the two maps to each other.
     */
    public Map getAttrsStates() throws RemoteException {
        try {
            Object map = this.ref.invoke(this, $method_getAttrsStates_31, null, 2297842177779538392L);
            return (Map) map;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the type string set through setCMetadataType. Both calls go to the server, so a
     * value set by one client is what later reads observe, whatever the stub's caller.
     */
    public String getCMetadataType() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCMetadataType_32, null, 6163895696608770215L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to Double and auto-unboxes it, so a reply of Double 250.0 returns the
     * primitive 250.0. A null reply would throw NullPointerException inside the try and leave
     * unwrapped.
     */
    public double getCardinality() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCardinality_33, null, 2879754319269003258L);
            return (Double) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the Integer reply to int. The meaning of the state value belongs to the server, and
     * the stub only converts the type.
     */
    public int getCardinalityState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCardinalityState_34, null, -8530091856898986907L);
            return (Integer) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a java.util.Vector as received. Its thread-safe methods protect only this copy, not
     * the server's change list.
     */
    public Vector getChangeList() throws RemoteException {
        try {
            Object vector = this.ref.invoke(this, $method_getChangeList_35, null, -4147826961510871101L);
            return (Vector) vector;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Integer reply unboxed to int. A reply of a different wrapper type, such as Long, would fail
     * the cast with ClassCastException rather than convert.
     */
    public int getChangeManagementState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChangeManagementState_36, null, 5242063007152336519L);
            return (Integer) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the change state as a String. getChangeStateState, a separate call, reports an int
     * state about this field.
     */
    public String getChangeState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChangeState_37, null, 570029318228387576L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the Integer reply. The limit is whatever the server reports, and the stub applies no
     * length check of its own to setChangeState arguments.
     */
    public int getChangeStateMaxLength() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChangeStateMaxLength_38, null, 5050263655183665408L);
            return (Integer) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the int state that belongs to the change state value. It is set separately through
     * setChangeStateState or the two-argument setChangeState.
     */
    public int getChangeStateState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChangeStateState_39, null, 1767205342568223797L);
            return (Integer) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // implementation of getChanges()
    public AssociationList getChanges()
	throws RemoteException, MdException
    {
	// Catch order here puts RuntimeException before RemoteException. The two types are unrelated,
	// so the order changes nothing, and MdException still passes through before the catch-all
	// wraps the rest.
	try {
	    Object $result = ref.invoke(this, $method_getChanges_40, null, 5330931497985161882L);
	    return ((AssociationList) $result);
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

    // implementation of getChanges(boolean)
    public AssociationList getChanges(boolean fetch)
	throws RemoteException, MdException
    {
	// Boxes fetch as the only argument. It is bound to $method_getChanges_41, apart from the
	// flagless _40, so each form reaches its own server method.
	try {
	    Object $result = ref.invoke(this, $method_getChanges_41, new Object[] {new Boolean(fetch)}, 5077329296518535524L);
	    return ((AssociationList) $result);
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

    // implementation of getChgMgtExternalIdentityImportType()
    public int getChgMgtExternalIdentityImportType()
	throws RemoteException
    {
	// Calls intValue on the Integer explicitly, which has the same effect as auto-unboxing: a null
	// reply throws NullPointerException, which leaves through the first catch clause.
	try {
	    Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_42, null, 8834767869111251025L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getClientSideOnlyObject()
    public Object getClientSideOnlyObject()
	throws RemoteException
    {
	// Returns the reply as plain Object without a cast, so any type, and null, passes straight
	// through. It is the only getter here that cannot fail with ClassCastException.
	try {
	    Object $result = ref.invoke(this, $method_getClientSideOnlyObject_43, null, 8813689706677191849L);
	    return ($result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getCubes()
    public AssociationList getCubes()
	throws RemoteException, MdException
    {
	// Flagless cube accessor declared on Dimension. It rethrows MdException unwrapped, ahead of
	// the catch-all.
	try {
	    Object $result = ref.invoke(this, $method_getCubes_44, null, -4760464865298582239L);
	    return ((AssociationList) $result);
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

    // implementation of getCubes(boolean)
    public AssociationList getCubes(boolean goToServer)
	throws RemoteException, MdException
    {
	// Sends goToServer boxed and returns the AssociationList the server chooses for that flag; the
	// stub attaches no meaning to true or false.
	try {
	    Object $result = ref.invoke(this, $method_getCubes_45, new Object[] {new Boolean(goToServer)}, 4143278285942862733L);
	    return ((AssociationList) $result);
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

    // implementation of getCustomAssociations()
    public AssociationList getCustomAssociations()
	throws RemoteException, MdException
    {
	// No-argument custom association lookup. Its reply is cast to AssociationList, and null stays
	// null.
	try {
	    Object $result = ref.invoke(this, $method_getCustomAssociations_46, null, -74812910374140022L);
	    return ((AssociationList) $result);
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

    // implementation of getCustomAssociations(boolean)
    public AssociationList getCustomAssociations(boolean fetch)
	throws RemoteException, MdException
    {
	// Boxes fetch as the sole argument. The same method name with a different argument count maps
	// to a different operation number, so the overloads cannot collide.
	try {
	    Object $result = ref.invoke(this, $method_getCustomAssociations_47, new Object[] {new Boolean(fetch)}, -7935056711563729595L);
	    return ((AssociationList) $result);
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

    // implementation of getDesc()
    public String getDesc()
	throws RemoteException
    {
	// Returns the description String. A description longer than getDescMaxLength is not rejected
	// by the stub, because any such check lies with the server.
	try {
	    Object $result = ref.invoke(this, $method_getDesc_48, null, 1984666277108958352L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDescMaxLength()
    public int getDescMaxLength()
	throws RemoteException
    {
	// Unboxes the reported maximum description length from its Integer wrapper.
	try {
	    Object $result = ref.invoke(this, $method_getDescMaxLength_49, null, 5467306474692023777L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDescState()
    public int getDescState()
	throws RemoteException
    {
	// Int state for the description. It is written by setDescState or by the two-argument setDesc.
	try {
	    Object $result = ref.invoke(this, $method_getDescState_50, null, -9060511088702895929L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDimensionType()
    public String getDimensionType()
	throws RemoteException
    {
	// Dimension-declared String accessor. The value is cast from the reply without inspection.
	try {
	    Object $result = ref.invoke(this, $method_getDimensionType_51, null, 4611908628161797225L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDimensionTypeMaxLength()
    public int getDimensionTypeMaxLength()
	throws RemoteException
    {
	// Unboxes the reported limit for the dimension type string. No other method in the stub reads
	// it.
	try {
	    Object $result = ref.invoke(this, $method_getDimensionTypeMaxLength_52, null, 3215914801960711179L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDimensionTypeState()
    public int getDimensionTypeState()
	throws RemoteException
    {
	// Int state that pairs with the dimension type value, set through setDimensionTypeState or the
	// two-argument setDimensionType.
	try {
	    Object $result = ref.invoke(this, $method_getDimensionTypeState_53, null, 2908161975600498905L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDocuments()
    public AssociationList getDocuments()
	throws RemoteException, MdException
    {
	// Flagless document lookup, bound to _54. Both MdException and RemoteException pass through
	// unchanged.
	try {
	    Object $result = ref.invoke(this, $method_getDocuments_54, null, 5044426459177504444L);
	    return ((AssociationList) $result);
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

    // implementation of getDocuments(boolean)
    public AssociationList getDocuments(boolean fetch)
	throws RemoteException, MdException
    {
	// Boxes fetch into a one-element array. getDocuments(false) and getDocuments(true) use the
	// same Method and differ only in the Boolean sent.
	try {
	    Object $result = ref.invoke(this, $method_getDocuments_55, new Object[] {new Boolean(fetch)}, -2513634261523463905L);
	    return ((AssociationList) $result);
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

    // implementation of getExtensions()
    public AssociationList getExtensions()
	throws RemoteException, MdException
    {
	// Returns the extension list cast to AssociationList. Whether this is a live remote view or a
	// copy depends on the concrete class the server returns.
	try {
	    Object $result = ref.invoke(this, $method_getExtensions_56, null, 2851153722251063830L);
	    return ((AssociationList) $result);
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

    // implementation of getExtensions(boolean)
    public AssociationList getExtensions(boolean fetch)
	throws RemoteException, MdException
    {
	// Boolean overload of getExtensions. Its operation number, not the Method name, is what the
	// server side uses to tell it from the flagless form.
	try {
	    Object $result = ref.invoke(this, $method_getExtensions_57, new Object[] {new Boolean(fetch)}, -4024101897720683045L);
	    return ((AssociationList) $result);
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

    // implementation of getExternalIdentities()
    public AssociationList getExternalIdentities()
	throws RemoteException, MdException
    {
	// Flagless external identity lookup; a checked exception outside RemoteException and
	// MdException arrives wrapped in UnexpectedException.
	try {
	    Object $result = ref.invoke(this, $method_getExternalIdentities_58, null, -2485455072071359627L);
	    return ((AssociationList) $result);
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

    // implementation of getExternalIdentities(boolean)
    public AssociationList getExternalIdentities(boolean fetch)
	throws RemoteException, MdException
    {
	// Carries fetch boxed. Apart from the argument and the operation number, it is identical to
	// the flagless overload.
	try {
	    Object $result = ref.invoke(this, $method_getExternalIdentities_59, new Object[] {new Boolean(fetch)}, -7055964774851086466L);
	    return ((AssociationList) $result);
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

    // implementation of getFQID()
    public String getFQID()
	throws RemoteException
    {
	// Returns the fully qualified id string. Both setFQID overloads write the same attribute on
	// the server.
	try {
	    Object $result = ref.invoke(this, $method_getFQID_60, null, 7982066021981849224L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getGroups()
    public AssociationList getGroups()
	throws RemoteException, MdException
    {
	// Flagless group lookup. As with every getter here, nothing is cached, and each call makes a
	// fresh round trip to the server.
	try {
	    Object $result = ref.invoke(this, $method_getGroups_61, null, -2273947430836056908L);
	    return ((AssociationList) $result);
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

    // implementation of getGroups(boolean)
    public AssociationList getGroups(boolean fetch)
	throws RemoteException, MdException
    {
	// Boxes fetch. Repeated calls with the same flag still make separate remote calls, because the
	// stub keeps no results.
	try {
	    Object $result = ref.invoke(this, $method_getGroups_62, new Object[] {new Boolean(fetch)}, -8440392778411327946L);
	    return ((AssociationList) $result);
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

    // implementation of getHierarchies()
    public AssociationList getHierarchies()
	throws RemoteException, MdException
    {
	// Dimension-declared hierarchy accessor. It declares MdException, so that exception reaches
	// the caller unwrapped.
	try {
	    Object $result = ref.invoke(this, $method_getHierarchies_63, null, 5903746760970675818L);
	    return ((AssociationList) $result);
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

    // implementation of getHierarchies(boolean)
    public AssociationList getHierarchies(boolean goToServer)
	throws RemoteException, MdException
    {
	// Boxes goToServer as the one argument; the returned list is only cast.
	try {
	    Object $result = ref.invoke(this, $method_getHierarchies_64, new Object[] {new Boolean(goToServer)}, -8475067615165019755L);
	    return ((AssociationList) $result);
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

    // implementation of getId()
    public String getId()
	throws RemoteException
    {
	// Returns the object id String from the server. A null id comes back as null, since the cast
	// does not reject null.
	try {
	    Object $result = ref.invoke(this, $method_getId_65, null, -2624672516422252640L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getIdState()
    public int getIdState()
	throws RemoteException
    {
	// Int state for the id, unboxed with intValue. It is written by setIdState or the two-argument
	// setId.
	try {
	    Object $result = ref.invoke(this, $method_getIdState_66, null, -4994937770117960840L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getImplementors()
    public AssociationList getImplementors()
	throws RemoteException, MdException
    {
	// Flagless implementor lookup, bound to _67, one of the many Root association accessors.
	try {
	    Object $result = ref.invoke(this, $method_getImplementors_67, null, -904611037428846138L);
	    return ((AssociationList) $result);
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

    // implementation of getImplementors(boolean)
    public AssociationList getImplementors(boolean fetch)
	throws RemoteException, MdException
    {
	// Boxes fetch. The matching setters, setImplementors with and without a state int, are
	// resolved as _210 and _211.
	try {
	    Object $result = ref.invoke(this, $method_getImplementors_68, new Object[] {new Boolean(fetch)}, -4875105252811569574L);
	    return ((AssociationList) $result);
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

    // implementation of getKeywords()
    public AssociationList getKeywords()
	throws RemoteException, MdException
    {
	// Flagless keyword lookup. It rethrows MdException ahead of the wrapping catch-all.
	try {
	    Object $result = ref.invoke(this, $method_getKeywords_69, null, -596883421697412732L);
	    return ((AssociationList) $result);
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

    // implementation of getKeywords(boolean)
    public AssociationList getKeywords(boolean fetch)
	throws RemoteException, MdException
    {
	// Sends fetch boxed as a Boolean and returns whatever AssociationList the server builds for
	// it.
	try {
	    Object $result = ref.invoke(this, $method_getKeywords_70, new Object[] {new Boolean(fetch)}, -7144966624913440164L);
	    return ((AssociationList) $result);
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

    // implementation of getLevels()
    public AssociationList getLevels()
	throws RemoteException, MdException
    {
	// Flagless level accessor declared on Dimension. Like its siblings, it adds no client-side
	// caching.
	try {
	    Object $result = ref.invoke(this, $method_getLevels_71, null, 18753611456660936L);
	    return ((AssociationList) $result);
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

    // implementation of getLevels(boolean)
    public AssociationList getLevels(boolean goToServer)
	throws RemoteException, MdException
    {
	// Boxes goToServer. The level setters, setLevels and its state-taking overload, are resolved
	// later as _214 and _215.
	try {
	    Object $result = ref.invoke(this, $method_getLevels_72, new Object[] {new Boolean(goToServer)}, 8161110972613370425L);
	    return ((AssociationList) $result);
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

    // implementation of getLocalizedAttributes()
    public AssociationList getLocalizedAttributes()
	throws RemoteException, MdException
    {
	// Flagless lookup of localized attributes, cast to AssociationList on return.
	try {
	    Object $result = ref.invoke(this, $method_getLocalizedAttributes_73, null, 7467522869349341097L);
	    return ((AssociationList) $result);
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

    // implementation of getLocalizedAttributes(boolean)
    public AssociationList getLocalizedAttributes(boolean fetch)
	throws RemoteException, MdException
    {
	// Boxes fetch. A null reply passes through, and a reply of another type raises
	// ClassCastException, which leaves unwrapped.
	try {
	    Object $result = ref.invoke(this, $method_getLocalizedAttributes_74, new Object[] {new Boolean(fetch)}, -1475331913776264472L);
	    return ((AssociationList) $result);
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

    // implementation of getLockedBy()
    public String getLockedBy()
	throws RemoteException
    {
	// Returns the lock holder as a String. isLocked, a separate call, answers with a boolean.
	try {
	    Object $result = ref.invoke(this, $method_getLockedBy_75, null, 5286113507560349541L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLockedByMaxLength()
    public int getLockedByMaxLength()
	throws RemoteException
    {
	// Unboxes the maximum length reported for the lock holder field; the stub enforces nothing
	// with it.
	try {
	    Object $result = ref.invoke(this, $method_getLockedByMaxLength_76, null, -2508989030361369839L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLockedByState()
    public int getLockedByState()
	throws RemoteException
    {
	// Int state of the lock holder value, set by setLockedByState or the two-argument setLockedBy.
	try {
	    Object $result = ref.invoke(this, $method_getLockedByState_77, null, -4713146496877882887L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getMdObjectAssociation(java.lang.String)
    public AssociationList getMdObjectAssociation(String assnId)
	throws RemoteException, MdException
    {
	// Sends assnId as the only argument. Although the method takes a String, its result is a whole
	// AssociationList, cast without inspection.
	try {
	    Object $result = ref.invoke(this, $method_getMdObjectAssociation_78, new Object[] {assnId}, 3892236232095873002L);
	    return ((AssociationList) $result);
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

    // implementation of getMeasures()
    public AssociationList getMeasures()
	throws RemoteException, MdException
    {
	// Flagless measure accessor declared on Dimension. MdException leaves through its own catch
	// clause.
	try {
	    Object $result = ref.invoke(this, $method_getMeasures_79, null, -5225946466448363959L);
	    return ((AssociationList) $result);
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

    // implementation of getMeasures(boolean)
    public AssociationList getMeasures(boolean goToServer)
	throws RemoteException, MdException
    {
	// Boxes goToServer into the array. The returned measure list is only cast, so an empty list is
	// returned as it is.
	try {
	    Object $result = ref.invoke(this, $method_getMeasures_80, new Object[] {new Boolean(goToServer)}, -9029449364342421987L);
	    return ((AssociationList) $result);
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
     * Declared after the static block, which still assigns it, because assigning a static field by
     * its simple name is allowed before its declaration. This declaration carries no initializer;
     * adding one, even = null, would run after the block and erase the resolved Method.
     */
    private static java.lang.reflect.Method $method_getPublicTypeMaxLength_103;

    private static java.lang.reflect.Method $method_getPublicTypeState_104;

    private static java.lang.reflect.Method $method_getReferencedObjects_105;

    private static java.lang.reflect.Method $method_getReferencedObjects_106;

    private static java.lang.reflect.Method $method_getRepositoryID_107;

    private static java.lang.reflect.Method $method_getRequiredAssociations_108;

    private static java.lang.reflect.Method $method_getResponsibleParties_109;

    private static java.lang.reflect.Method $method_getResponsibleParties_110;

    private static java.lang.reflect.Method $method_getSortOrder_111;

    private static java.lang.reflect.Method $method_getSortOrderMaxLength_112;

    private static java.lang.reflect.Method $method_getSortOrderState_113;

    /**
     * Classifier-declared lookups start here: getSourceClassifierMaps with and without a flag,
     * suffixes 114 and 115.
     */
    private static java.lang.reflect.Method $method_getSourceClassifierMaps_114;

    private static java.lang.reflect.Method $method_getSourceClassifierMaps_115;

    private static java.lang.reflect.Method $method_getSourceTransformations_116;

    private static java.lang.reflect.Method $method_getSourceTransformations_117;

    /**
     * The spec source and spec target transformation getters occupy suffixes 118 to 121, each
     * flagless then flagged.
     */
    private static java.lang.reflect.Method $method_getSpecSourceTransformations_118;

    private static java.lang.reflect.Method $method_getSpecSourceTransformations_119;

    private static java.lang.reflect.Method $method_getSpecTargetTransformations_120;

    private static java.lang.reflect.Method $method_getSpecTargetTransformations_121;

    /**
     * Returns the creation marker as a String, exactly as the server formats it; the stub parses
     * nothing.
     */
    public String getMetadataCreated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreated_81, null, 937748237164910261L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the int state for the creation value, set through setMetadataCreatedState.
     */
    public int getMetadataCreatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreatedState_82, null, 4241877121733347313L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String read of the update marker. It is cast only, so its format is whatever the server
     * produces.
     */
    public String getMetadataUpdated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdated_83, null, -2246041512531293767L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int state for the update value. A null reply would make intValue throw NullPointerException
     * inside the try.
     */
    public int getMetadataUpdatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdatedState_84, null, -8180682151175242569L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the name String from the server. Setting a name over getNameMaxLength is not stopped
     * by the stub.
     */
    public String getName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_85, null, 6317137956467216454L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the name length limit reported by the server.
     */
    public int getNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameMaxLength_86, null, 8682622800832896703L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int state for the name, set through setNameState or the two-argument setName.
     */
    public int getNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameState_87, null, 3816273025498677832L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless note lookup. Both RemoteException and MdException pass through unwrapped.
     */
    public AssociationList getNotes()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_88, null, -6142508276210654097L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends flagRepos boxed as the single argument and returns the cast reply.
     */
    public AssociationList getNotes(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_89, new java.lang.Object[] {new Boolean(flagRepos)}, 1732193756201285554L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the MdStore the object is attached to. If MdStore is a remote interface, this is a
     * further stub whose calls also travel over RMI.
     */
    public MdStore getObjectStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectStore_90, null, 1532113574039269299L);
            return ((MdStore) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw Map of populated associations, separate from getAssocs and getAssocsWA, each
     * with its own operation number.
     */
    public Map getPopulatedAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPopulatedAssocs_91, null, 5708679723137466759L);
            return ((Map) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a Vector. Like the other collection replies, it is cast without checking its
     * elements.
     */
    public Vector getPredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPredAssociations_92, null, 4850576326869181412L);
            return ((Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a single PropertyGroup, unlike getPrimaryPropertyGroups, which returns the whole
     * AssociationList.
     */
    public PropertyGroup getPrimaryPropertyGroup()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_93, null, -2014312986882245907L);
            return ((PropertyGroup) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless form, bound to _94. MdException leaves unwrapped.
     */
    public AssociationList getPrimaryPropertyGroups()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_94, null, -1760259923140801596L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes flagRepos; everything else matches the flagless overload except the Method and
     * operation number.
     */
    public AssociationList getPrimaryPropertyGroups(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_95, new java.lang.Object[] {new Boolean(flagRepos)}, 2845437342138902150L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless prompt lookup, cast to AssociationList.
     */
    public AssociationList getPrompts()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_96, null, -4089537722040091849L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends flagRepos boxed and returns the AssociationList the server picks for that value.
     */
    public AssociationList getPrompts(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_97, new java.lang.Object[] {new Boolean(flagRepos)}, -1952523556593378395L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless property lookup. Each call is a fresh remote round trip, with no result kept on the
     * client.
     */
    public AssociationList getProperties()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_98, null, 6113684427292202493L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getProperties, resolved on Root as _99.
     */
    public AssociationList getProperties(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_99, new java.lang.Object[] {new Boolean(flagRepos)}, -2102359359385085066L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless property set lookup. It rethrows MdException ahead of the wrapping clause.
     */
    public AssociationList getPropertySets()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_100, null, 4969263361087602033L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes flagRepos into a one-element array before invoking.
     */
    public AssociationList getPropertySets(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_101, new java.lang.Object[] {new Boolean(flagRepos)}, -6511384254648856198L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the public type String, one of the three PrimaryType accessors along with its length
     * limit and state.
     */
    public String getPublicType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicType_102, null, 11771362013618783L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the length limit reported for the public type.
     */
    public int getPublicTypeMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeMaxLength_103, null, 3862203232286857247L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int state for the public type, written by setPublicTypeState or the two-argument
     * setPublicType.
     */
    public int getPublicTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeState_104, null, -3166294789867298794L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless referenced object lookup. A null reply passes the cast.
     */
    public AssociationList getReferencedObjects()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_105, null, 6710310190482976541L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes flagRepos. Its operation number sets it apart from the flagless overload.
     */
    public AssociationList getReferencedObjects(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_106, new java.lang.Object[] {new Boolean(flagRepos)}, -1631085294702908023L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the repository id String. setChangeManagementTargetRepository, by contrast, sends a
     * repository id to the server.
     */
    public String getRepositoryID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryID_107, null, -2386727345406880386L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a Vector of required associations. isAssociationRequired answers the same kind of
     * question for one name at a time, in a separate remote call.
     */
    public Vector getRequiredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRequiredAssociations_108, null, 2389111145141389876L);
            return ((Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless responsible party lookup, cast to AssociationList.
     */
    public AssociationList getResponsibleParties()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_109, null, 2771006309629251682L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends flagRepos boxed; the reply is cast the same way as in the flagless form.
     */
    public AssociationList getResponsibleParties(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_110, new java.lang.Object[] {new Boolean(flagRepos)}, 8154677559123132062L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the sort order String declared on Dimension, cast without inspection.
     */
    public String getSortOrder()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSortOrder_111, null, 1791086123471051036L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the reported sort order length limit.
     */
    public int getSortOrderMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSortOrderMaxLength_112, null, 7546047642457093907L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int state for the sort order, set by setSortOrderState or the two-argument setSortOrder.
     */
    public int getSortOrderState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSortOrderState_113, null, 1671885408161019514L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless Classifier lookup of source classifier maps. MdException leaves unwrapped.
     */
    public AssociationList getSourceClassifierMaps()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceClassifierMaps_114, null, 5558132959308533707L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes flagRepos and invokes the Classifier-declared overload, _115.
     */
    public AssociationList getSourceClassifierMaps(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceClassifierMaps_115, new java.lang.Object[] {new Boolean(flagRepos)}, -1614964978858484696L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless source transformation lookup on Root.
     */
    public AssociationList getSourceTransformations()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_116, null, -8278124638353442612L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload. As with the rest, the flag is sent as is, and its effect is decided by the
     * server.
     */
    public AssociationList getSourceTransformations(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_117, new java.lang.Object[] {new Boolean(flagRepos)}, 5289718617284988715L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless spec source transformation lookup, bound to _118.
     */
    public AssociationList getSpecSourceTransformations()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_118, null, -6917519319657575948L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes flagRepos. The spec variants are separate server methods from getSourceTransformations
     * and keep their own operation numbers.
     */
    public AssociationList getSpecSourceTransformations(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_119, new java.lang.Object[] {new Boolean(flagRepos)}, 7768703389301146581L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flagless spec target transformation lookup, cast to AssociationList.
     */
    public AssociationList getSpecTargetTransformations()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_120, null, 7183834353667416477L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes flagRepos into the one-element argument array.
     */
    public AssociationList getSpecTargetTransformations(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_121, new java.lang.Object[] {new Boolean(flagRepos)}, -3490275758364842513L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * These fields use the imported Method name but work the same way as those above. They must
     * stay without initializers, since the static block that fills them comes earlier in the class
     * text.
     */
    private static Method $method_getState_122;

    private static Method $method_getTSObjectNamespace_123;

    private static Method $method_getTSObjectNamespaces_124;

    private static Method $method_getTSObjectNamespaces_125;

    private static Method $method_getTargetClassifierMaps_126;

    private static Method $method_getTargetClassifierMaps_127;

    private static Method $method_getTargetTransformations_128;

    private static Method $method_getTargetTransformations_129;

    private static Method $method_getTimestamps_130;

    private static Method $method_getTimestamps_131;

    private static Method $method_getTrees_132;

    private static Method $method_getTrees_133;

    private static Method $method_getUniqueName_134;

    private static Method $method_getUniqueNameMaxLength_135;

    private static Method $method_getUniqueNameState_136;

    /**
     * Method behind getUpdateSimpleSubstring, one of the MdObjectBaseXML methods, like
     * createUpdateSimpleXML.
     */
    private static Method $method_getUpdateSimpleSubstring_137;

    private static Method $method_getUpdatedAttrs_138;

    private static Method $method_getUsageVersion_139;

    private static Method $method_getUsageVersionState_140;

    private static Method $method_getUsedByPrototypes_141;

    private static Method $method_getUsedByPrototypes_142;

    private static Method $method_getUsingPrototype_143;

    private static Method $method_getUsingPrototypes_144;

    private static Method $method_getUsingPrototypes_145;

    private static Method $method_getVariables_146;

    private static Method $method_getVariables_147;

    private static Method $method_getViewList_148;

    /**
     * The two initialize methods come from different interfaces: initializePredObjects from
     * MdObjectBase and initializeRequiredObjects from MdObjectBaseUtil.
     */
    private static Method $method_initializePredObjects_149;

    private static Method $method_initializeRequiredObjects_150;

    private static Method $method_isAssociationRequired_151;

    private static Method $method_isCheckedOut_152;

    private static Method $method_isLocked_153;

    private static Method $method_isNewObject_154;

    private static Method $method_isPredAssociation_155;

    private static Method $method_objectModified_156;

    /**
     * removeElementFromChangeList is the counterpart of addElementToChangeList, which was resolved
     * as _0 with the same CMetadata parameter type.
     */
    private static Method $method_removeElementFromChangeList_157;

    private static Method $method_removeMdObjectListener_158;

    private static Method $method_resetObject_159;

    private static Method $method_resetState_160;

    private static Method $method_resetStates_161;

    private static Method $method_setAccessControls_162;

    private static Method $method_setAccessControls_163;

    /**
     * Unboxes the object's overall int state; setState sends a new value, and resetState and
     * resetStates act on states on the server.
     */
    public int getState() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getState_122, null, 905183520575560769L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Returns one TSNamespace, cast from the reply; the plural form returns the whole
     * AssociationList instead.
     */
    public TSNamespace getTSObjectNamespace() throws RemoteException,
                                                     com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTSObjectNamespace_123, null, -921096816681564121L);
            return ((com.ralnoro.metadata.remote.TSNamespace) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Flagless namespace list lookup. MdException passes through unwrapped.
     */
    public AssociationList getTSObjectNamespaces() throws RemoteException,
                                                          com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTSObjectNamespaces_124, null, 5239004890844965363L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Boxes param_boolean_1 as the only argument, under the operation number of overload _125.
     */
    public AssociationList getTSObjectNamespaces(boolean param_boolean_1) throws RemoteException,
                                                                                 com.ralnoro.metadata.remote.
                                                                                   MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTSObjectNamespaces_125, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, 3708532570606911084L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Flagless Classifier lookup of target classifier maps, mirroring getSourceClassifierMaps.
     */
    public AssociationList getTargetClassifierMaps() throws RemoteException,
                                                            com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTargetClassifierMaps_126, null, 4384822480519426897L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Boxes param_boolean_1. The catch order and its effect are the same as in the flagless form.
     */
    public AssociationList getTargetClassifierMaps(boolean param_boolean_1) throws RemoteException,
                                                                                   com.ralnoro.metadata.remote.
                                                                                     MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTargetClassifierMaps_127, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, -1966303056512207451L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Flagless target transformation lookup on Root.
     */
    public AssociationList getTargetTransformations() throws RemoteException,
                                                             com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTargetTransformations_128, null, 1535820063229920852L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Sends param_boolean_1 boxed as a Boolean and returns the cast AssociationList.
     */
    public AssociationList getTargetTransformations(boolean param_boolean_1) throws RemoteException,
                                                                                    com.ralnoro.metadata.remote.
                                                                                      MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTargetTransformations_129, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, -3617803350718470492L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Flagless timestamp lookup. Each call goes to the server afresh.
     */
    public AssociationList getTimestamps() throws RemoteException,
                                                  com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTimestamps_130, null, -1896087758216086145L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Boolean overload, bound to _131. A reply of the wrong type fails with ClassCastException
     * inside the try.
     */
    public AssociationList getTimestamps(boolean param_boolean_1) throws RemoteException,
                                                                         com.ralnoro.metadata.remote.
                                                                           MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTimestamps_131, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, -9205640769508874999L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Flagless tree lookup; MdException leaves through its own clause.
     */
    public AssociationList getTrees() throws RemoteException,
                                             com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTrees_132, null, -6676896889347999580L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Boxes param_boolean_1 into the argument array before invoking.
     */
    public AssociationList getTrees(boolean param_boolean_1) throws RemoteException,
                                                                    com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTrees_133, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, -1004454162497055149L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Returns the unique name String declared on Dimension. The stub does nothing to keep it
     * unique, so any such rule lies with the server.
     */
    public String getUniqueName() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUniqueName_134, null, 327309149811882291L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Unboxes the length limit for the unique name.
     */
    public int getUniqueNameMaxLength() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUniqueNameMaxLength_135, null, 1600167347291132273L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Int state for the unique name, set by setUniqueNameState or the two-argument setUniqueName.
     */
    public int getUniqueNameState() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUniqueNameState_136, null, -623251893820673440L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Returns a String fragment produced on the server by MdObjectBaseXML code; the stub neither
     * builds nor checks it.
     */
    public String getUpdateSimpleSubstring() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUpdateSimpleSubstring_137, null, -5382590585776292488L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Returns a raw Map of updated attributes, a separate call from getAttrs with its own
     * operation number.
     */
    public Map getUpdatedAttrs() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUpdatedAttrs_138, null, 4929451090321535401L);
            return ((java.util.Map) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Casts the reply to Double and calls doubleValue, so a reply of Double 1.5 returns 1.5. A
     * null reply would throw NullPointerException inside the try.
     */
    public double getUsageVersion() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsageVersion_139, null, 7326780439068382545L);
            return ((java.lang.Double) $result).doubleValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Int state for the usage version, set by setUsageVersionState or the two-argument
     * setUsageVersion overloads.
     */
    public int getUsageVersionState() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsageVersionState_140, null, 1221137740855201342L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Flagless lookup of the used-by prototypes, cast to AssociationList.
     */
    public AssociationList getUsedByPrototypes() throws RemoteException,
                                                        com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsedByPrototypes_141, null, 1783710906611216297L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Boxes param_boolean_1. The overload differs from the flagless one only by its argument and
     * operation number.
     */
    public AssociationList getUsedByPrototypes(boolean param_boolean_1) throws RemoteException,
                                                                               com.ralnoro.metadata.remote.
                                                                                 MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsedByPrototypes_142, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, 4250100100459841783L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Returns a single Root. If Root is a remote interface, the caller gets a further stub, whose
     * calls also cross the network.
     */
    public Root getUsingPrototype() throws RemoteException,
                                           com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsingPrototype_143, null, -5030046586017269430L);
            return ((com.ralnoro.metadata.remote.Root) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Flagless plural prototype lookup; MdException passes through unwrapped.
     */
    public AssociationList getUsingPrototypes() throws RemoteException,
                                                       com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsingPrototypes_144, null, 2490773293347089483L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Sends param_boolean_1 boxed and returns the cast list.
     */
    public AssociationList getUsingPrototypes(boolean param_boolean_1) throws RemoteException,
                                                                              com.ralnoro.metadata.remote.
                                                                                MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsingPrototypes_145, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, 1626686304651818236L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Flagless variable lookup on Root.
     */
    public AssociationList getVariables() throws RemoteException,
                                                 com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getVariables_146, null, 8074726408737492026L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Boxes param_boolean_1; the reply is cast to AssociationList without a null check.
     */
    public AssociationList getVariables(boolean param_boolean_1) throws RemoteException,
                                                                        com.ralnoro.metadata.remote.
                                                                          MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getVariables_147, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, -1512760033237027082L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }

    /**
     * Casts the reply to the concrete ArrayList class rather than to List. A reply of any other
     * List implementation would fail with ClassCastException.
     */
    public ArrayList getViewList() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getViewList_148, null, 654708622065309999L);
            return ((java.util.ArrayList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Void call with no arguments; invoke blocks until the server finishes the initialization or
     * throws.
     */
    public void initializePredObjects() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_initializePredObjects_149, null, -7563716478436807167L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Zero-argument void call, resolved on MdObjectBaseUtil rather than MdObjectBase, unlike
     * initializePredObjects.
     */
    public void initializeRequiredObjects() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_initializeRequiredObjects_150, null, -6660198038472955313L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Sends the association name as the only argument and unboxes the Boolean reply; a null reply
     * would throw NullPointerException inside the try.
     */
    public boolean isAssociationRequired(String param_String_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_isAssociationRequired_151, new java.lang.Object[] {param_String_1}, 7574811914038952638L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Unboxes the Boolean reply with booleanValue. Each call asks the server again, and no answer
     * is kept.
     */
    public boolean isCheckedOut() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_isCheckedOut_152, null, -5440802933091083448L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Boolean lock check; to see who holds the lock, a caller makes the separate getLockedBy call.
     */
    public boolean isLocked() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_isLocked_153, null, -2216507720426532093L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Unboxes the server's Boolean answer. A reply of another type fails the cast and leaves as
     * ClassCastException.
     */
    public boolean isNewObject() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_isNewObject_154, null, -6243098741926299522L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Sends one String and returns a boolean. The name is passed as given, and null is sent as
     * null.
     */
    public boolean isPredAssociation(String param_String_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_isPredAssociation_155, new java.lang.Object[] {param_String_1}, -996735587793880408L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Despite the void-sounding name, it returns the server's boolean, unboxed from the Boolean
     * reply.
     */
    public boolean objectModified() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_objectModified_156, null, -7418845200768882831L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Sends the CMetadata element to remove. If it is not a remote object, the server compares
     * against a serialized copy, so the match depends on the server's equality rules.
     */
    public void removeElementFromChangeList(CMetadata param_CMetadata_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_removeElementFromChangeList_157, new java.lang.Object[] {param_CMetadata_1}, 2748797786781064753L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Sends the listener to remove. If it was not an exported remote object, the server gets a new
     * copy on each call, so the server's equality rules decide whether it matches the one added
     * earlier.
     */
    public void removeMdObjectListener(MdObjectListener param_MdObjectListener_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_removeMdObjectListener_158, new java.lang.Object[] {param_MdObjectListener_1}, 8959087460864113083L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * No-argument void call on MdObjectBase. Exceptions follow the shared policy, with no
     * MdException declared.
     */
    public void resetObject() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_resetObject_159, null, 2824033697787272831L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Boxes the int into an Integer, so resetState(3) sends {Integer 3}; the value's meaning lies
     * with the server.
     */
    public void resetState(int param_int_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_resetState_160, new java.lang.Object[] {new java.lang.Integer(param_int_1)}, 7792273717243236089L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Zero-argument counterpart of resetState. It sends null as the argument array.
     */
    public void resetStates() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_resetStates_161, null, 2589931561306668718L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Sends the list as the only argument. Unless AssociationList objects are remote, the server
     * stores a copy, and later local edits to the list do not reach it.
     */
    public void setAccessControls(AssociationList param_AssociationList_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_setAccessControls_162, new java.lang.Object[] {param_AssociationList_1}, 1794253563321654349L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

    /**
     * Sends the list and the boxed int in that order, so (list, 2) becomes {list, Integer 2}. It
     * is bound to _163, apart from the one-argument overload _162.
     */
    public void setAccessControls(AssociationList param_AssociationList_1,
                                  int param_int_2) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_setAccessControls_163, new java.lang.Object[] {param_AssociationList_1,new java.lang.Integer(param_int_2)}, 351322456236009408L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }

  /**
   * Like the earlier late-declared Method fields, this group depends on having no initializer, so
   * that the values assigned by the static block survive.
   */
  private static Method $method_setAssociatedDirectory_164;

  private static Method $method_setAssociatedDirectorys_165;

  private static Method $method_setAssociatedDirectorys_166;

  private static Method $method_setAssociatedOLAPSchema_167;

  private static Method $method_setAssociatedOLAPSchemas_168;

  private static Method $method_setAssociatedOLAPSchemas_169;

  private static Method $method_setAttrs_170;

  private static Method $method_setCMetadataType_171;

  /**
   * The four setCardinality fields follow in overload order (double), (double, int), (String),
   * (String, int), matching the static block's suffixes 172 to 175.
   */
  private static Method $method_setCardinality_172;

  private static Method $method_setCardinality_173;

  private static Method $method_setCardinality_174;

  private static Method $method_setCardinality_175;

  private static Method $method_setCardinalityState_176;

  private static Method $method_setChangeManagementTargetRepository_177;

  private static Method $method_setChangeState_178;

  private static Method $method_setChangeState_179;

  private static Method $method_setChangeStateState_180;

  private static Method $method_setChanges_181;

  private static Method $method_setChanges_182;

  private static Method $method_setChgMgtExternalIdentityImportType_183;

  private static Method $method_setClientSideOnlyObject_184;

  private static Method $method_setCubes_185;

  private static Method $method_setCubes_186;

  private static Method $method_setCustomAssociations_187;

  private static Method $method_setCustomAssociations_188;

  private static Method $method_setDesc_189;

  private static Method $method_setDesc_190;

  private static Method $method_setDescState_191;

  private static Method $method_setDimensionType_192;

  private static Method $method_setDimensionType_193;

  private static Method $method_setDimensionTypeState_194;

  private static Method $method_setDocuments_195;

  private static Method $method_setDocuments_196;

  private static Method $method_setExtensions_197;

  private static Method $method_setExtensions_198;

  private static Method $method_setExternalIdentities_199;

  private static Method $method_setExternalIdentities_200;

  private static Method $method_setFQID_201;

  private static Method $method_setFQID_202;

  private static Method $method_setGroups_203;

  private static Method $method_setGroups_204;

  private static Method $method_setHierarchies_205;

  private static Method $method_setHierarchies_206;

  /**
   * Sends the Directory as the single argument. The setter declares only RemoteException, so any
   * other checked failure arrives wrapped in UnexpectedException.
   */
  public void setAssociatedDirectory(Directory directory)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedDirectory_164,
                 new java.lang.Object[] { directory},
                 -290197642581575498L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the whole directory AssociationList, bound to $method_setAssociatedDirectorys_165.
   */
  public void setAssociatedDirectorys(AssociationList assnList)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedDirectorys_165,
                 new java.lang.Object[] { assnList},
                 4071642588535873578L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends assnList and the boxed state in signature order; the operation number keeps it apart
   * from the one-argument form.
   */
  public void setAssociatedDirectorys(AssociationList assnList,
                                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedDirectorys_166,
                 new java.lang.Object[] { assnList, new java.lang.Integer(state)},
                 5593569939637872500L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends one OLAPSchema as the argument to the Dimension-declared setter.
   */
  public void setAssociatedOLAPSchema(OLAPSchema value)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedOLAPSchema_167,
                 new java.lang.Object[] { value},
                 -1553391568787948342L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the schema AssociationList. The reply, if any, is discarded, because the method is void.
   */
  public void setAssociatedOLAPSchemas(AssociationList list)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedOLAPSchemas_168,
                 new java.lang.Object[] { list},
                 8772961242703134600L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Boxes setState after the list, so (list, 1) becomes {list, Integer 1}.
   */
  public void setAssociatedOLAPSchemas(AssociationList list,
                                       int setState)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedOLAPSchemas_169,
                 new java.lang.Object[] { list, new java.lang.Integer(setState)},
                 -49793219631255728L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the attribute Map. Unless it is a remote object, the server receives a copy, so changing
   * the caller's map afterwards does not update the server.
   */
  public void setAttrs(Map attrs)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAttrs_170,
                 new java.lang.Object[] { attrs},
                 3318790422543892628L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends sType, the counterpart of getCMetadataType; null is sent as null.
   */
  public void setCMetadataType(String sType)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCMetadataType_171,
                 new java.lang.Object[] { sType},
                 -3188403249584354052L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Boxes the double as a Double, so setCardinality(250.0) sends {Double 250.0}. This overload is
   * bound to _172.
   */
  public void setCardinality(double value)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCardinality_172,
                 new java.lang.Object[] { new java.lang.Double(value)},
                 -6651187801182516200L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Boxes the value as Double and setState as Integer, in that order, under overload _173.
   */
  public void setCardinality(double value,
                             int setState)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCardinality_173,
                 new java.lang.Object[] { new java.lang.Double(value), new java.lang.Integer(setState)},
                 -700601770211590004L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * String overload of setCardinality. Any parsing of the text is left to the server, and the stub
   * sends it unchanged.
   */
  public void setCardinality(String value)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCardinality_174,
                 new java.lang.Object[] { value},
                 1029543750499857271L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the String value and the boxed int. Overload resolution in Java picks this form only
   * when the first argument is a String.
   */
  public void setCardinality(String value,
                             int setState)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCardinality_175,
                 new java.lang.Object[] { value, new java.lang.Integer(setState)},
                 -7357216953713288764L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Boxes setState into the single-element array for the Dimension cardinality state.
   */
  public void setCardinalityState(int setState)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCardinalityState_176,
                 new java.lang.Object[] { new java.lang.Integer(setState)},
                 -4808884346233020992L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends repId as the only argument to the MdObjectBaseUtil method.
   */
  public void setChangeManagementTargetRepository(String repId)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChangeManagementTargetRepository_177,
                 new java.lang.Object[] { repId},
                 -8206388818105121339L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the change state String, bound to _178.
   */
  public void setChangeState(String changeState)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChangeState_178,
                 new java.lang.Object[] { changeState},
                 -4406033684402317133L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends changeState, then the boxed state, under overload _179.
   */
  public void setChangeState(String changeState,
                             int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChangeState_179,
                 new java.lang.Object[] { changeState, new java.lang.Integer(state)},
                 2136018774369569659L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Boxes state alone for the change state's state value.
   */
  public void setChangeStateState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChangeStateState_180,
                 new java.lang.Object[] { new java.lang.Integer(state)},
                 3037674134586385715L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the changes AssociationList; like the other list setters, it declares only
   * RemoteException.
   */
  public void setChanges(AssociationList assoc)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChanges_181,
                 new java.lang.Object[] { assoc},
                 4072362589794766985L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends assoc and the boxed state in signature order.
   */
  public void setChanges(AssociationList assoc,
                         int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChanges_182,
                 new java.lang.Object[] { assoc, new java.lang.Integer(state)},
                 -7376693807616554024L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Boxes optionVal as an Integer; getChgMgtExternalIdentityImportType reads the value back from
   * the server.
   */
  public void setChgMgtExternalIdentityImportType(int optionVal)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChgMgtExternalIdentityImportType_183,
                 new java.lang.Object[] { new java.lang.Integer(optionVal)},
                 -448680480502680556L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The parameter is a plain Object, so whatever is passed must be serializable or remote for RMI
   * to send it; otherwise the call fails with a RemoteException during marshalling.
   */
  public void setClientSideOnlyObject(Object obj)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setClientSideOnlyObject_184,
                 new java.lang.Object[] { obj},
                 -7329865292556427488L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the cube AssociationList to the Dimension-declared setter.
   */
  public void setCubes(AssociationList list)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCubes_185,
                 new java.lang.Object[] { list},
                 4196894689576304691L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Boxes setState after the list, under overload _186.
   */
  public void setCubes(AssociationList list,
                       int setState)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCubes_186,
                 new java.lang.Object[] { list, new java.lang.Integer(setState)},
                 6053697558670362809L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the custom association list as the only argument.
   */
  public void setCustomAssociations(AssociationList assoc)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCustomAssociations_187,
                 new java.lang.Object[] { assoc},
                 -323561002801279440L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends assoc and the boxed state, bound to _188.
   */
  public void setCustomAssociations(AssociationList assoc,
                                    int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCustomAssociations_188,
                 new java.lang.Object[] { assoc, new java.lang.Integer(state)},
                 -3053725533681025166L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the description String. The stub does not check it against getDescMaxLength.
   */
  public void setDesc(String desc)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDesc_189,
                 new java.lang.Object[] { desc},
                 -3013828243797376349L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends desc and then the boxed state, so ("text", 2) becomes {"text", Integer 2}.
   */
  public void setDesc(String desc,
                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDesc_190,
                 new java.lang.Object[] { desc, new java.lang.Integer(state)},
                 6544136976504361742L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Boxes state as the only argument of setDescState.
   */
  public void setDescState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDescState_191,
                 new java.lang.Object[] { new java.lang.Integer(state)},
                 3109907915441790272L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the dimension type value as given, null included.
   */
  public void setDimensionType(String value)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDimensionType_192,
                 new java.lang.Object[] { value},
                 5113971812819179200L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends value and the boxed setState in that order.
   */
  public void setDimensionType(String value,
                               int setState)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDimensionType_193,
                 new java.lang.Object[] { value, new java.lang.Integer(setState)},
                 494179659040934461L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Boxes setState for the dimension type state.
   */
  public void setDimensionTypeState(int setState)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDimensionTypeState_194,
                 new java.lang.Object[] { new java.lang.Integer(setState)},
                 -6836023218179163047L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the document AssociationList, bound to _195.
   */
  public void setDocuments(AssociationList assoc)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDocuments_195,
                 new java.lang.Object[] { assoc},
                 5062654371706566775L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends assoc, then the boxed state, under overload _196.
   */
  public void setDocuments(AssociationList assoc,
                           int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDocuments_196,
                 new java.lang.Object[] { assoc, new java.lang.Integer(state)},
                 -8710541243603995637L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the extension AssociationList as the only argument.
   */
  public void setExtensions(AssociationList assoc)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setExtensions_197,
                 new java.lang.Object[] { assoc},
                 -6864256510490013001L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends assoc and the boxed state; the void reply is discarded.
   */
  public void setExtensions(AssociationList assoc,
                            int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setExtensions_198,
                 new java.lang.Object[] { assoc, new java.lang.Integer(state)},
                 5900190519270309361L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the external identity list to the Root-declared setter.
   */
  public void setExternalIdentities(AssociationList assoc)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setExternalIdentities_199,
                 new java.lang.Object[] { assoc},
                 4113298909153789578L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends assoc and the boxed state, bound to _200.
   */
  public void setExternalIdentities(AssociationList assoc,
                                    int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setExternalIdentities_200,
                 new java.lang.Object[] { assoc, new java.lang.Integer(state)},
                 8027154412201162552L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the fully qualified id string, bound to _201.
   */
  public void setFQID(String id)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setFQID_201,
                 new java.lang.Object[] { id},
                 6396939698352385628L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends id followed by the boxed IdState, under overload _202.
   */
  public void setFQID(String id,
                      int IdState)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setFQID_202,
                 new java.lang.Object[] { id, new java.lang.Integer(IdState)},
                 8382677185149471612L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the group AssociationList as the sole argument.
   */
  public void setGroups(AssociationList assoc)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setGroups_203,
                 new java.lang.Object[] { assoc},
                 956975038748626183L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends assoc and the boxed state in signature order.
   */
  public void setGroups(AssociationList assoc,
                        int state)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setGroups_204,
                 new java.lang.Object[] { assoc, new java.lang.Integer(state)},
                 -2030911509814336344L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends the hierarchy AssociationList to the Dimension-declared setter.
   */
  public void setHierarchies(AssociationList list)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setHierarchies_205,
                 new java.lang.Object[] { list},
                 6679335195562083163L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Sends list and the boxed setState, under overload _206.
   */
  public void setHierarchies(AssociationList list,
                             int setState)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setHierarchies_206,
                 new java.lang.Object[] { list, new java.lang.Integer(setState)},
                 4996621346684522968L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

    // methods from remote interfaces
    // implementation of setId(java.lang.String)
    public void setId(java.lang.String id)
            throws java.rmi.RemoteException
    {
        // Sends id as the single argument under $method_setId_207. setFQID, a separate call,
        // writes the fully qualified form.
        try
        {
            ref.invoke(this, $method_setId_207, new java.lang.Object[]{id}, 1849970576786029260L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setId(java.lang.String, int)
    public void setId(java.lang.String id, int IdState)
            throws java.rmi.RemoteException
    {
        // Boxes IdState with new Integer after the id, so ("a1", 1) is sent as {"a1", Integer 1}.
        try
        {
            ref.invoke(this, $method_setId_208, new java.lang.Object[]{id, new Integer(IdState)}, 893631669378561486L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setIdState(int)
    public void setIdState(int IdState)
            throws java.rmi.RemoteException
    {
        // Boxes IdState as the only argument of setIdState.
        try
        {
            ref.invoke(this, $method_setIdState_209, new java.lang.Object[]{new Integer(IdState)}, -579420811810356063L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setImplementors(com.ralnoro.metadata.remote.AssociationList)
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList assoc)
            throws java.rmi.RemoteException
    {
        // Sends the implementor AssociationList, bound to _210.
        try
        {
            ref.invoke(this, $method_setImplementors_210, new java.lang.Object[]{assoc}, -8042235686814854100L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setImplementors(com.ralnoro.metadata.remote.AssociationList, int)
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList assoc, int state)
            throws java.rmi.RemoteException
    {
        // Sends assoc and the boxed state, under overload _211.
        try
        {
            ref.invoke(this, $method_setImplementors_211, new java.lang.Object[]{assoc, new Integer(state)}, 3741341281080862467L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setKeywords(com.ralnoro.metadata.remote.AssociationList)
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList assoc)
            throws java.rmi.RemoteException
    {
        // Sends the keyword AssociationList as the only argument.
        try
        {
            ref.invoke(this, $method_setKeywords_212, new java.lang.Object[]{assoc}, -1752003118225164363L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setKeywords(com.ralnoro.metadata.remote.AssociationList, int)
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList assoc, int state)
            throws java.rmi.RemoteException
    {
        // Sends assoc, then the boxed state, bound to _213.
        try
        {
            ref.invoke(this, $method_setKeywords_213, new java.lang.Object[]{assoc, new Integer(state)}, 2292113085207850845L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLevels(com.ralnoro.metadata.remote.AssociationList)
    public void setLevels(com.ralnoro.metadata.remote.AssociationList list)
            throws java.rmi.RemoteException
    {
        // Sends the level list to the Dimension-declared setter.
        try
        {
            ref.invoke(this, $method_setLevels_214, new java.lang.Object[]{list}, -2733623928025764110L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLevels(com.ralnoro.metadata.remote.AssociationList, int)
    public void setLevels(com.ralnoro.metadata.remote.AssociationList list, int setState)
            throws java.rmi.RemoteException
    {
        // Sends list and the boxed setState in that order.
        try
        {
            ref.invoke(this, $method_setLevels_215, new java.lang.Object[]{list, new Integer(setState)}, 6342636975612432280L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList)
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList assoc)
            throws java.rmi.RemoteException
    {
        // Sends the localized attribute list as the only argument.
        try
        {
            ref.invoke(this, $method_setLocalizedAttributes_216, new java.lang.Object[]{assoc}, 2755160633200900336L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList, int)
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList assoc, int state)
            throws java.rmi.RemoteException
    {
        // Sends assoc and the boxed state, under overload _217.
        try
        {
            ref.invoke(this, $method_setLocalizedAttributes_217, new java.lang.Object[]{assoc, new Integer(state)}, -68078925728959062L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLockedBy(java.lang.String)
    public void setLockedBy(java.lang.String lockedBy)
            throws java.rmi.RemoteException
    {
        // Sends the lock holder String; isLocked and getLockedBy read the state back in separate
        // calls.
        try
        {
            ref.invoke(this, $method_setLockedBy_218, new java.lang.Object[]{lockedBy}, 1710636636555670343L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLockedBy(java.lang.String, int)
    public void setLockedBy(java.lang.String lockedBy, int state)
            throws java.rmi.RemoteException
    {
        // Sends lockedBy, then the boxed state, bound to _219.
        try
        {
            ref.invoke(this, $method_setLockedBy_219, new java.lang.Object[]{lockedBy, new Integer(state)}, -6749904415179095945L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLockedByState(int)
    public void setLockedByState(int state)
            throws java.rmi.RemoteException
    {
        // Boxes state as the single argument for the lock holder's state.
        try
        {
            ref.invoke(this, $method_setLockedByState_220, new java.lang.Object[]{new Integer(state)}, 7995803699643248663L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList)
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList assnList)
            throws java.rmi.RemoteException
    {
        // Sends assnList to the MdObjectBaseUtil setter. The getter counterpart,
        // getMdObjectAssociation, takes an id instead of a list.
        try
        {
            ref.invoke(this, $method_setMdObjectAssociation_221, new java.lang.Object[]{assnList}, -2897726356583145327L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMeasures(com.ralnoro.metadata.remote.AssociationList)
    public void setMeasures(com.ralnoro.metadata.remote.AssociationList list)
            throws java.rmi.RemoteException
    {
        // Sends the measure list to the Dimension-declared setter.
        try
        {
            ref.invoke(this, $method_setMeasures_222, new java.lang.Object[]{list}, 3134467801539721529L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMeasures(com.ralnoro.metadata.remote.AssociationList, int)
    public void setMeasures(com.ralnoro.metadata.remote.AssociationList list, int setState)
            throws java.rmi.RemoteException
    {
        // Sends list and the boxed setState, under overload _223.
        try
        {
            ref.invoke(this, $method_setMeasures_223, new java.lang.Object[]{list, new Integer(setState)}, -6614796366416928149L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataCreated(java.lang.String)
    public void setMetadataCreated(java.lang.String metadataCreated)
            throws java.rmi.RemoteException
    {
        // Sends the creation marker String unchanged; the stub applies no format.
        try
        {
            ref.invoke(this, $method_setMetadataCreated_224, new java.lang.Object[]{metadataCreated}, -4003249916051804578L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataCreated(java.lang.String, int)
    public void setMetadataCreated(java.lang.String metadataCreated, int state)
            throws java.rmi.RemoteException
    {
        // Sends metadataCreated, then the boxed state.
        try
        {
            ref.invoke(this, $method_setMetadataCreated_225, new java.lang.Object[]{metadataCreated, new Integer(state)}, 1772433398526984148L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataCreatedState(int)
    public void setMetadataCreatedState(int state)
            throws java.rmi.RemoteException
    {
        // Boxes state alone for the creation value's state.
        try
        {
            ref.invoke(this, $method_setMetadataCreatedState_226, new java.lang.Object[]{new Integer(state)}, -301080107281414592L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataUpdated(java.lang.String)
    public void setMetadataUpdated(java.lang.String metadataUpdated)
            throws java.rmi.RemoteException
    {
        // Sends the update marker String, bound to _227.
        try
        {
            ref.invoke(this, $method_setMetadataUpdated_227, new java.lang.Object[]{metadataUpdated}, 2807225722906535807L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataUpdated(java.lang.String, int)
    public void setMetadataUpdated(java.lang.String metadataUpdated, int state)
            throws java.rmi.RemoteException
    {
        // Sends metadataUpdated and the boxed state in signature order.
        try
        {
            ref.invoke(this, $method_setMetadataUpdated_228, new java.lang.Object[]{metadataUpdated, new Integer(state)}, 6405714252253613342L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataUpdatedState(int)
    public void setMetadataUpdatedState(int state)
            throws java.rmi.RemoteException
    {
        // Boxes state for the update value's state.
        try
        {
            ref.invoke(this, $method_setMetadataUpdatedState_229, new java.lang.Object[]{new Integer(state)}, 5192706451433099556L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setName(java.lang.String)
    public void setName(java.lang.String name)
            throws java.rmi.RemoteException
    {
        // Sends the name String; the stub enforces no length limit, whatever getNameMaxLength
        // reports.
        try
        {
            ref.invoke(this, $method_setName_230, new java.lang.Object[]{name}, 1344297395548290975L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setName(java.lang.String, int)
    public void setName(java.lang.String name, int state)
            throws java.rmi.RemoteException
    {
        // Sends name, then the boxed state, so ("Sales", 2) becomes {"Sales", Integer 2}.
        try
        {
            ref.invoke(this, $method_setName_231, new java.lang.Object[]{name, new Integer(state)}, -2345526860782089268L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNameState(int)
    public void setNameState(int state)
            throws java.rmi.RemoteException
    {
        // Boxes state as the only argument of setNameState.
        try
        {
            ref.invoke(this, $method_setNameState_232, new java.lang.Object[]{new Integer(state)}, 8108437519974794226L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNotes(com.ralnoro.metadata.remote.AssociationList)
    public void setNotes(com.ralnoro.metadata.remote.AssociationList assoc)
            throws java.rmi.RemoteException
    {
        // Sends the note AssociationList, bound to _233.
        try
        {
            ref.invoke(this, $method_setNotes_233, new java.lang.Object[]{assoc}, 605745017560731312L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNotes(com.ralnoro.metadata.remote.AssociationList, int)
    public void setNotes(com.ralnoro.metadata.remote.AssociationList assoc, int state)
            throws java.rmi.RemoteException
    {
        // Sends assoc and the boxed state, under overload _234.
        try
        {
            ref.invoke(this, $method_setNotes_234, new java.lang.Object[]{assoc, new Integer(state)}, -2227587679067442767L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setObjectStore(com.ralnoro.metadata.remote.MdStore)
    public void setObjectStore(com.ralnoro.metadata.remote.MdStore store)
            throws java.rmi.RemoteException
    {
        // Sends the MdStore. If store is a remote object, RMI passes its stub rather than a copy.
        try
        {
            ref.invoke(this, $method_setObjectStore_235, new java.lang.Object[]{store}, -8194725514777797347L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup)
    public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup pgt)
            throws java.rmi.RemoteException
    {
        // Sends one PropertyGroup, the singular counterpart of setPrimaryPropertyGroups.
        try
        {
            ref.invoke(this, $method_setPrimaryPropertyGroup_236, new java.lang.Object[]{pgt}, -2156508202977596889L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList)
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList assoc)
            throws java.rmi.RemoteException
    {
        // Sends the primary property group list as the only argument.
        try
        {
            ref.invoke(this, $method_setPrimaryPropertyGroups_237, new java.lang.Object[]{assoc}, -1276809832093284432L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList, int)
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList assoc, int state)
            throws java.rmi.RemoteException
    {
        // Sends assoc and the boxed state, bound to _238.
        try
        {
            ref.invoke(this, $method_setPrimaryPropertyGroups_238, new java.lang.Object[]{assoc, new Integer(state)}, 8908691031090802701L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrompts(com.ralnoro.metadata.remote.AssociationList)
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList assoc)
            throws java.rmi.RemoteException
    {
        // Sends the prompt AssociationList as the single argument.
        try
        {
            ref.invoke(this, $method_setPrompts_239, new java.lang.Object[]{assoc}, -5922820583204373292L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrompts(com.ralnoro.metadata.remote.AssociationList, int)
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList assoc, int state)
            throws java.rmi.RemoteException
    {
        // Sends assoc, then the boxed state, under overload _240.
        try
        {
            ref.invoke(this, $method_setPrompts_240, new java.lang.Object[]{assoc, new Integer(state)}, 485653168496625425L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setProperties(com.ralnoro.metadata.remote.AssociationList)
    public void setProperties(com.ralnoro.metadata.remote.AssociationList assoc)
            throws java.rmi.RemoteException
    {
        // Sends the property AssociationList, bound to _241.
        try
        {
            ref.invoke(this, $method_setProperties_241, new java.lang.Object[]{assoc}, -3225413277898319097L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setProperties(com.ralnoro.metadata.remote.AssociationList, int)
    public void setProperties(com.ralnoro.metadata.remote.AssociationList assoc, int state)
            throws java.rmi.RemoteException
    {
        // Sends assoc and the boxed state in signature order.
        try
        {
            ref.invoke(this, $method_setProperties_242, new java.lang.Object[]{assoc, new Integer(state)}, -5448494646964182650L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPropertySets(com.ralnoro.metadata.remote.AssociationList)
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList assoc)
            throws java.rmi.RemoteException
    {
        // Sends the property set list as the only argument.
        try
        {
            ref.invoke(this, $method_setPropertySets_243, new java.lang.Object[]{assoc}, 333067874682599898L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPropertySets(com.ralnoro.metadata.remote.AssociationList, int)
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList assoc, int state)
            throws java.rmi.RemoteException
    {
        // Sends assoc and the boxed state, under overload _244.
        try
        {
            ref.invoke(this, $method_setPropertySets_244, new java.lang.Object[]{assoc, new Integer(state)}, -9141661120233559171L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPublicType(java.lang.String)
    public void setPublicType(java.lang.String publicType)
            throws java.rmi.RemoteException
    {
        // Sends the public type String to the PrimaryType-declared setter.
        try
        {
            ref.invoke(this, $method_setPublicType_245, new java.lang.Object[]{publicType}, -6931760383219159169L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPublicType(java.lang.String, int)
    public void setPublicType(java.lang.String publicType, int state)
            throws java.rmi.RemoteException
    {
        // Sends publicType, then the boxed state, bound to _246.
        try
        {
            ref.invoke(this, $method_setPublicType_246, new java.lang.Object[]{publicType, new Integer(state)}, 8591830711516898293L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPublicTypeState(int)
    public void setPublicTypeState(int state)
            throws java.rmi.RemoteException
    {
        // Boxes state for the public type's state.
        try
        {
            ref.invoke(this, $method_setPublicTypeState_247, new java.lang.Object[]{new Integer(state)}, -3936369426376379119L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setReferencedObjects(com.ralnoro.metadata.remote.AssociationList)
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList assoc)
            throws java.rmi.RemoteException
    {
        // Sends the referenced object list, bound to _248.
        try
        {
            ref.invoke(this, $method_setReferencedObjects_248, new java.lang.Object[]{assoc}, 1365320422145750097L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setReferencedObjects(com.ralnoro.metadata.remote.AssociationList, int)
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList assoc, int state)
            throws java.rmi.RemoteException
    {
        // Sends assoc and the boxed state, under overload _249.
        try
        {
            ref.invoke(this, $method_setReferencedObjects_249, new java.lang.Object[]{assoc, new Integer(state)}, -3157843014024279447L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // fields
    private static java.lang.reflect.Method $method_setId_207;

    /**
     * Holds the (String, int) overload of setId. Its partner _207 is declared just above, and the
     * static block assigns both earlier in the class.
     */
    private static java.lang.reflect.Method $method_setId_208;

    private static java.lang.reflect.Method $method_setIdState_209;

    private static java.lang.reflect.Method $method_setImplementors_210;

    private static java.lang.reflect.Method $method_setImplementors_211;

    private static java.lang.reflect.Method $method_setKeywords_212;

    private static java.lang.reflect.Method $method_setKeywords_213;

    private static java.lang.reflect.Method $method_setLevels_214;

    private static java.lang.reflect.Method $method_setLevels_215;

    private static java.lang.reflect.Method $method_setLocalizedAttributes_216;

    private static java.lang.reflect.Method $method_setLocalizedAttributes_217;

    private static java.lang.reflect.Method $method_setLockedBy_218;

    private static java.lang.reflect.Method $method_setLockedBy_219;

    private static java.lang.reflect.Method $method_setLockedByState_220;

    private static java.lang.reflect.Method $method_setMdObjectAssociation_221;

    private static java.lang.reflect.Method $method_setMeasures_222;

    private static java.lang.reflect.Method $method_setMeasures_223;

    private static java.lang.reflect.Method $method_setMetadataCreated_224;

    private static java.lang.reflect.Method $method_setMetadataCreated_225;

    private static java.lang.reflect.Method $method_setMetadataCreatedState_226;

    private static java.lang.reflect.Method $method_setMetadataUpdated_227;

    private static java.lang.reflect.Method $method_setMetadataUpdated_228;

    private static java.lang.reflect.Method $method_setMetadataUpdatedState_229;

    private static java.lang.reflect.Method $method_setName_230;

    private static java.lang.reflect.Method $method_setName_231;

    private static java.lang.reflect.Method $method_setNameState_232;

    private static java.lang.reflect.Method $method_setNotes_233;

    private static java.lang.reflect.Method $method_setNotes_234;

    private static java.lang.reflect.Method $method_setObjectStore_235;

    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_236;

    private static java.lang.reflect.Method $method_setPrimaryPropertyGroups_237;

    private static java.lang.reflect.Method $method_setPrimaryPropertyGroups_238;

    private static java.lang.reflect.Method $method_setPrompts_239;

    private static java.lang.reflect.Method $method_setPrompts_240;

    private static java.lang.reflect.Method $method_setProperties_241;

    private static java.lang.reflect.Method $method_setProperties_242;

    private static java.lang.reflect.Method $method_setPropertySets_243;

    private static java.lang.reflect.Method $method_setPropertySets_244;

    private static java.lang.reflect.Method $method_setPublicType_245;

    private static java.lang.reflect.Method $method_setPublicType_246;

    private static java.lang.reflect.Method $method_setPublicTypeState_247;

    private static java.lang.reflect.Method $method_setReferencedObjects_248;

    private static java.lang.reflect.Method $method_setReferencedObjects_249;

 // Internal Variables 
 private static java.lang.reflect.Method $method_setResponsibleParties_250;

 /**
  * Two-argument setResponsibleParties. Like every field in this last group, it keeps the value the
  * static block gave it only because it has no initializer.
  */
 private static java.lang.reflect.Method $method_setResponsibleParties_251;

 private static java.lang.reflect.Method $method_setSortOrder_252;

 private static java.lang.reflect.Method $method_setSortOrder_253;

 private static java.lang.reflect.Method $method_setSortOrderState_254;

 private static java.lang.reflect.Method $method_setSourceClassifierMaps_255;

 private static java.lang.reflect.Method $method_setSourceClassifierMaps_256;

 private static java.lang.reflect.Method $method_setSourceTransformations_257;

 private static java.lang.reflect.Method $method_setSourceTransformations_258;

 private static java.lang.reflect.Method $method_setSpecSourceTransformations_259;

 private static java.lang.reflect.Method $method_setSpecSourceTransformations_260;

 private static java.lang.reflect.Method $method_setSpecTargetTransformations_261;

 private static java.lang.reflect.Method $method_setSpecTargetTransformations_262;

 private static java.lang.reflect.Method $method_setState_263;

 private static java.lang.reflect.Method $method_setTSObjectNamespace_264;

 private static java.lang.reflect.Method $method_setTSObjectNamespaces_265;

 private static java.lang.reflect.Method $method_setTSObjectNamespaces_266;

 private static java.lang.reflect.Method $method_setTargetClassifierMaps_267;

 private static java.lang.reflect.Method $method_setTargetClassifierMaps_268;

 private static java.lang.reflect.Method $method_setTargetTransformations_269;

 private static java.lang.reflect.Method $method_setTargetTransformations_270;

 private static java.lang.reflect.Method $method_setTimestamps_271;

 private static java.lang.reflect.Method $method_setTimestamps_272;

 private static java.lang.reflect.Method $method_setTrees_273;

 private static java.lang.reflect.Method $method_setTrees_274;

 private static java.lang.reflect.Method $method_setUniqueName_275;

 private static java.lang.reflect.Method $method_setUniqueName_276;

 private static java.lang.reflect.Method $method_setUniqueNameState_277;

 private static java.lang.reflect.Method $method_setUsageVersion_278;

 private static java.lang.reflect.Method $method_setUsageVersion_279;

 /**
  * Holds the (String) overload of setUsageVersion; suffixes 278 to 281 follow the same double,
  * double-int, String, String-int order as setCardinality.
  */
 private static java.lang.reflect.Method $method_setUsageVersion_280;

 private static java.lang.reflect.Method $method_setUsageVersion_281;

 private static java.lang.reflect.Method $method_setUsageVersionState_282;

 private static java.lang.reflect.Method $method_setUsedByPrototypes_283;

 private static java.lang.reflect.Method $method_setUsedByPrototypes_284;

 private static java.lang.reflect.Method $method_setUsingPrototype_285;

 private static java.lang.reflect.Method $method_setUsingPrototypes_286;

 private static java.lang.reflect.Method $method_setUsingPrototypes_287;

 private static java.lang.reflect.Method $method_setVariables_288;

 private static java.lang.reflect.Method $method_setVariables_289;

 private static java.lang.reflect.Method $method_updateAssnsIds_290;

 /**
  * Method behind updateMetadataAll, the one setter-style void method near the end that declares
  * MdException.
  */
 private static java.lang.reflect.Method $method_updateMetadataAll_291;
 /**
  * Last Method field, for touch. The static block fills it from a class literal rather than
  * through classForName.
  */
 private static java.lang.reflect.Method $method_touch_292;

 /**
  * Sends the responsible party list as the only argument, bound to _250.
  */
 public void setResponsibleParties(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setResponsibleParties_250, new java.lang.Object[] {
    assoc 
   }, -1045810290643322666L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc and the boxed state in signature order, under overload _251.
  */
 public void setResponsibleParties(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setResponsibleParties_251, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, 9035846946255819516L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the sort order String to the Dimension-declared setter.
  */
 public void setSortOrder(String value) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSortOrder_252, new java.lang.Object[] {
    value 
   }, -5147356823782746467L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends value, then the boxed setState, bound to _253.
  */
 public void setSortOrder(String value, int setState) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSortOrder_253, new java.lang.Object[] {
    value, new java.lang.Integer(setState)
   }, -7012807581864786096L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Boxes setState alone for the sort order's state.
  */
 public void setSortOrderState(int setState) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSortOrderState_254, new java.lang.Object[] {
    new java.lang.Integer(setState)
   }, 46470699259212142L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the source classifier map list to the Classifier-declared setter.
  */
 public void setSourceClassifierMaps(AssociationList assn) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSourceClassifierMaps_255, new java.lang.Object[] {
    assn 
   }, -8127226453905007443L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assn and the boxed state, under overload _256.
  */
 public void setSourceClassifierMaps(AssociationList assn, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSourceClassifierMaps_256, new java.lang.Object[] {
    assn, new java.lang.Integer(state)
   }, 6494587288997272910L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the source transformation list as the only argument.
  */
 public void setSourceTransformations(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSourceTransformations_257, new java.lang.Object[] {
    assoc 
   }, 6678260261702054204L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc, then the boxed state, bound to _258.
  */
 public void setSourceTransformations(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSourceTransformations_258, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, -952189836805096034L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the spec source transformation list as the only argument.
  */
 public void setSpecSourceTransformations(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSpecSourceTransformations_259, new java.lang.Object[] {
    assoc 
   }, -5666331681555113333L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc and the boxed state, under overload _260.
  */
 public void setSpecSourceTransformations(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSpecSourceTransformations_260, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, -8315662168600892657L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the spec target transformation list, bound to _261.
  */
 public void setSpecTargetTransformations(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSpecTargetTransformations_261, new java.lang.Object[] {
    assoc 
   }, 4476375695073797811L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc, then the boxed state, in signature order.
  */
 public void setSpecTargetTransformations(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSpecTargetTransformations_262, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, -6294259516474879343L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Boxes objectState as an Integer, so setState(4) sends {Integer 4}; getState returns the
  * server's value as an int.
  */
 public void setState(int objectState) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setState_263, new java.lang.Object[] {
    new java.lang.Integer(objectState)
   }, -2106430383632207935L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends a single TSNamespace, the singular counterpart of setTSObjectNamespaces.
  */
 public void setTSObjectNamespace(TSNamespace tsn) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTSObjectNamespace_264, new java.lang.Object[] {
    tsn 
   }, -6511875475371025320L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the namespace AssociationList as the only argument.
  */
 public void setTSObjectNamespaces(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTSObjectNamespaces_265, new java.lang.Object[] {
    assoc 
   }, 5048170859008663115L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc and the boxed state, under overload _266.
  */
 public void setTSObjectNamespaces(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTSObjectNamespaces_266, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, -1707760297025154671L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the target classifier map list to the Classifier-declared setter.
  */
 public void setTargetClassifierMaps(AssociationList assn) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTargetClassifierMaps_267, new java.lang.Object[] {
    assn 
   }, -8934712966681603629L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assn, then the boxed state, bound to _268.
  */
 public void setTargetClassifierMaps(AssociationList assn, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTargetClassifierMaps_268, new java.lang.Object[] {
    assn, new java.lang.Integer(state)
   }, -8523935850712311000L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the target transformation list as the only argument.
  */
 public void setTargetTransformations(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTargetTransformations_269, new java.lang.Object[] {
    assoc 
   }, 6281398197124577404L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc and the boxed state, under overload _270.
  */
 public void setTargetTransformations(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTargetTransformations_270, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, 283981762168427885L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the timestamp AssociationList, bound to _271.
  */
 public void setTimestamps(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTimestamps_271, new java.lang.Object[] {
    assoc 
   }, -4783961530936565030L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc, then the boxed state, in signature order.
  */
 public void setTimestamps(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTimestamps_272, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, -8316540833698801884L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the tree AssociationList as the only argument.
  */
 public void setTrees(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTrees_273, new java.lang.Object[] {
    assoc 
   }, -8085930242032660668L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc and the boxed state, under overload _274.
  */
 public void setTrees(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTrees_274, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, 4783760458951137998L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the unique name String; any uniqueness check lies with the server.
  */
 public void setUniqueName(String value) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUniqueName_275, new java.lang.Object[] {
    value 
   }, 7031210215593689035L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends value, then the boxed setState, bound to _276.
  */
 public void setUniqueName(String value, int setState) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUniqueName_276, new java.lang.Object[] {
    value, new java.lang.Integer(setState)
   }, -5118609521521857262L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Boxes setState for the unique name's state.
  */
 public void setUniqueNameState(int setState) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUniqueNameState_277, new java.lang.Object[] {
    new java.lang.Integer(setState)
   }, 953331755035375286L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Boxes the double as Double, so setUsageVersion(1.5) sends {Double 1.5}, under overload _278.
  */
 public void setUsageVersion(double usageVersion) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsageVersion_278, new java.lang.Object[] {
    new java.lang.Double(usageVersion)
   }, -9082102959162874544L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the boxed Double and then the boxed Integer, under overload _279.
  */
 public void setUsageVersion(double usageVersion, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsageVersion_279, new java.lang.Object[] {
    new java.lang.Double(usageVersion), new java.lang.Integer(state)
   }, -5043798875789585364L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * String overload. The text is sent as is, and the server decides how to read it.
  */
 public void setUsageVersion(String usageVersion) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsageVersion_280, new java.lang.Object[] {
    usageVersion 
   }, 6522391620668245443L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the String and the boxed state, under overload _281.
  */
 public void setUsageVersion(String usageVersion, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsageVersion_281, new java.lang.Object[] {
    usageVersion, new java.lang.Integer(state)
   }, -8691607844179409681L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Boxes state as the only argument for the usage version's state.
  */
 public void setUsageVersionState(int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsageVersionState_282, new java.lang.Object[] {
    new java.lang.Integer(state)
   }, 6056920294497151972L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the used-by prototype list, bound to _283.
  */
 public void setUsedByPrototypes(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsedByPrototypes_283, new java.lang.Object[] {
    assoc 
   }, -2175612393905768146L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc and the boxed state in signature order.
  */
 public void setUsedByPrototypes(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsedByPrototypes_284, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, -8234251408772332818L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends a single Root. If rt is a remote object, RMI passes its stub, so the server refers back
  * to that same object.
  */
 public void setUsingPrototype(Root rt) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsingPrototype_285, new java.lang.Object[] {
    rt 
   }, 1591244533649344368L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the using-prototype AssociationList as the only argument.
  */
 public void setUsingPrototypes(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsingPrototypes_286, new java.lang.Object[] {
    assoc 
   }, 2620954430766231605L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc, then the boxed state, under overload _287.
  */
 public void setUsingPrototypes(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsingPrototypes_287, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, -2941154223177557309L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends the variable AssociationList, bound to _288.
  */
 public void setVariables(AssociationList assoc) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setVariables_288, new java.lang.Object[] {
    assoc 
   }, 7856471791950766081L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends assoc and the boxed state, under overload _289.
  */
 public void setVariables(AssociationList assoc, int state) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setVariables_289, new java.lang.Object[] {
    assoc, new java.lang.Integer(state)
   }, 8289436639417688686L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Sends origObjId, then objId, in that order. Both are String, so swapping them would compile and
  * give the server the ids reversed.
  */
 public void updateAssnsIds(String origObjId, String objId) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_updateAssnsIds_290, new java.lang.Object[] {
    origObjId, objId 
   }, -8346207150197553099L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }

 /**
  * Takes no arguments and, unlike the other void mutators near the end, declares MdException,
  * which is rethrown unwrapped ahead of the wrapping catch-all.
  */
 public void updateMetadataAll() 
  throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_updateMetadataAll_291, null, -1876142820724600706L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (com.ralnoro.metadata.remote.MdException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
}
