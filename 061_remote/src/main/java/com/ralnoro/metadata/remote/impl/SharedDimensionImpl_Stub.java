package com.ralnoro.metadata.remote.impl;

/**
 * Client side RMI stub for the SharedDimension remote type; RemoteStub is the platform base class
 * for such stubs. It lists every interface of the type hierarchy, from SharedDimension down to
 * MdObjectBase, so a caller can cast or test it as any of them. Dropping an interface here makes
 * casts to it fail with ClassCastException even though the remote object supports it. An interface
 * that gains a method needs a matching lookup below. The class is final, so no subclass can change
 * how calls are forwarded.
 */
public final class SharedDimensionImpl_Stub
    extends java.rmi.server.RemoteStub
    implements com.ralnoro.metadata.remote.SharedDimension, com.ralnoro.metadata.remote.Dimension, com.ralnoro.metadata.remote.Classifier, com.ralnoro.metadata.remote.PrimaryType, com.ralnoro.metadata.remote.Root, com.ralnoro.metadata.remote.CMetadata, com.ralnoro.metadata.remote.MdObjectBaseXML, com.ralnoro.metadata.remote.MdObjectBaseUtil, com.ralnoro.metadata.remote.MdObjectBase {

    /**
     * The Method fields are static, so every stub instance shares one set that is resolved once,
     * when the class initializes. The number after each name orders all methods by name, comparing
     * character codes, and then by parameter list, so overloads of one name get consecutive
     * numbers. Adding, removing or renaming a method shifts the numbers of everything after it.
     * The declaration, the assignment in the initializer and every reference must then be renamed
     * together, or a field ends up holding a different method than its name says.
     */
    private static java.lang.reflect.Method $method_addElementToChangeList_0;

    private static java.lang.reflect.Method $method_addMdObjectListener_1;

    private static java.lang.reflect.Method $method_clearChangeList_2;

    private static java.lang.reflect.Method $method_closeUpdateMetadataXML_3;

    private static java.lang.reflect.Method $method_createEmptyXML_4;

    private static java.lang.reflect.Method $method_createObjectRefreshXML_5;

    private static java.lang.reflect.Method $method_createObjectXML_6;

    /**
     * createObjectXML has two overloads, told apart only by their parameter lists: (CMetadata)
     * here and (CMetadata, boolean) in the next field. Each field must keep the lookup whose
     * parameter list matches its number; the shorter list takes the lower number.
     */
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

    private static java.lang.reflect.Method $method_getAssociatedDirectory_17;

    private static java.lang.reflect.Method $method_getAssociatedDirectorys_18;

    private static java.lang.reflect.Method $method_getAssociatedDirectorys_19;

    private static java.lang.reflect.Method $method_getAssociatedOLAPSchema_20;

    private static java.lang.reflect.Method $method_getAssociatedOLAPSchemas_21;

    private static java.lang.reflect.Method $method_getAssociatedOLAPSchemas_22;

    private static java.lang.reflect.Method $method_getAssociatedObjects_23;

    private static java.lang.reflect.Method $method_getAssociatedObjects_24;

    private static java.lang.reflect.Method $method_getAssociatedObjects_25;

    private static java.lang.reflect.Method $method_getAssociationNames_26;

    private static java.lang.reflect.Method $method_getAssocs_27;

    private static java.lang.reflect.Method $method_getAssocsWA_28;

    private static java.lang.reflect.Method $method_getAttributeNames_29;

    private static java.lang.reflect.Method $method_getAttrs_30;

    private static java.lang.reflect.Method $method_getAttrsStates_31;

    private static java.lang.reflect.Method $method_getCMetadataType_32;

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

    private static java.lang.reflect.Method $method_getPublicType_102;

    static {
        // Every lookup below must match a public method of the named interface exactly, by name
        // and by the exact parameter classes in order. A single mismatch fails the whole class,
        // not just that method, so no stub of this type can be created at all. Primitive
        // parameters must be given as boolean.class, int.class or double.class and never as the
        // wrapper classes. A lookup with Boolean.class, Integer.class or Double.class matches
        // nothing, even though callers can pass boxed values through autoboxing.
        try {
            // Every class operand in this block follows the same pattern. A Class already resolved
            // and held in its field is reused; otherwise the class is found by its fully qualified
            // name and stored for the next use. So each interface is resolved at most once however
            // many lookups name it. The name string is not checked when the code is compiled. A
            // misspelled or moved class surfaces only when this initializer runs, as a failure to
            // load the stub class.
            $method_addElementToChangeList_0 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", (class$com$sas$metadata$remote$CMetadata != null?class$com$sas$metadata$remote$CMetadata:(class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))));
            // The listener parameter has the interface type MdObjectListener. Over RMI, a listener
            // that is not exported as a remote object reaches the server as a serialized copy. The
            // caller's instance is then not the one the server holds.
            $method_addMdObjectListener_1 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", (class$com$sas$metadata$remote$MdObjectListener != null?class$com$sas$metadata$remote$MdObjectListener:(class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))));
            // clearChangeList takes no arguments, so this lookup passes no parameter classes. A
            // later overload with parameters would need its own field and number.
            $method_clearChangeList_2 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList");
            // Both parameters are String, so this lookup only fixes that there are two of them.
            // Which argument means what is decided by the interface, not by anything checked here.
            $method_closeUpdateMetadataXML_3 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            // createEmptyXML takes no arguments and is looked up on MdObjectBaseXML. The
            // XML-building operations are all looked up on that interface, not on the types the
            // stub is usually used as.
            $method_createEmptyXML_4 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML");
            // The two booleans are matched only by position and type. The interface's parameter
            // order alone decides which flag is which.
            $method_createObjectRefreshXML_5 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", (class$com$sas$metadata$remote$CMetadata != null?class$com$sas$metadata$remote$CMetadata:(class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))), boolean.class, boolean.class);
            $method_createObjectXML_6 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", (class$com$sas$metadata$remote$CMetadata != null?class$com$sas$metadata$remote$CMetadata:(class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))));
            // This is the two-argument overload of createObjectXML. The boolean must be looked up
            // as boolean.class; Boolean.class would not match and would fail initialization.
            $method_createObjectXML_7 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", (class$com$sas$metadata$remote$CMetadata != null?class$com$sas$metadata$remote$CMetadata:(class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))), boolean.class);
            // The no-argument createUpdateAssociationXML is a separate remote operation from the
            // two-argument one that follows. A getMethod call with no parameter classes matches
            // only the empty list.
            $method_createUpdateAssociationXML_8 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML");
            // The second parameter must be looked up as java.lang.StringBuffer exactly. Neither
            // StringBuilder nor CharSequence would match. Arguments that are not remote objects
            // travel over RMI as serialized copies. Whatever the remote side appends to this
            // buffer stays in its own copy; the caller's buffer is unchanged after the call.
            $method_createUpdateAssociationXML_9 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", (class$com$sas$metadata$remote$CMetadata != null?class$com$sas$metadata$remote$CMetadata:(class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))), (class$java$lang$StringBuffer != null?class$java$lang$StringBuffer:(class$java$lang$StringBuffer = class$("java.lang.StringBuffer"))));
            $method_createUpdateSimpleXML_10 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML");
            // delete and dispose take no arguments. The lookup with no parameter classes matches
            // only a no-argument method, so adding a parameter in the interface requires adding
            // its class here.
            $method_delete_11 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete");
            $method_dispose_12 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose");
            // doCreateUpdateXML takes one CMetadata and is looked up on MdObjectBaseXML. Looking
            // it up on MdObjectBase would work only if that interface declared or inherited it.
            $method_doCreateUpdateXML_13 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", (class$com$sas$metadata$remote$CMetadata != null?class$com$sas$metadata$remote$CMetadata:(class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))));
            // fireMdObjectModified takes an MdEvent, looked up by its exact class. A subclass of
            // MdEvent would not match here, although callers may pass one.
            $method_fireMdObjectModified_14 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", (class$com$sas$metadata$remote$MdEvent != null?class$com$sas$metadata$remote$MdEvent:(class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent"))));
            // Association getters on Root come in pairs: a no-argument form and a form taking one
            // boolean. Each form is its own remote operation with its own Method, so both lookups
            // must stay, even where only one seems to be called.
            $method_getAccessControls_15 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls");
            $method_getAccessControls_16 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", boolean.class);
            // SharedDimension is the only interface that declares the directory accessors, so they
            // are looked up on it rather than on Dimension.
            $method_getAssociatedDirectory_17 = (class$com$sas$metadata$remote$SharedDimension != null?class$com$sas$metadata$remote$SharedDimension:(class$com$sas$metadata$remote$SharedDimension = class$("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("getAssociatedDirectory");
            $method_getAssociatedDirectorys_18 = (class$com$sas$metadata$remote$SharedDimension != null?class$com$sas$metadata$remote$SharedDimension:(class$com$sas$metadata$remote$SharedDimension = class$("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("getAssociatedDirectorys");
            $method_getAssociatedDirectorys_19 = (class$com$sas$metadata$remote$SharedDimension != null?class$com$sas$metadata$remote$SharedDimension:(class$com$sas$metadata$remote$SharedDimension = class$("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("getAssociatedDirectorys", boolean.class);
            // OLAP schema, cube, hierarchy, level and measure accessors are looked up on
            // Dimension. A SharedDimension stub reaches them because Dimension is among its
            // interfaces.
            $method_getAssociatedOLAPSchema_20 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getAssociatedOLAPSchema");
            $method_getAssociatedOLAPSchemas_21 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getAssociatedOLAPSchemas");
            $method_getAssociatedOLAPSchemas_22 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getAssociatedOLAPSchemas", boolean.class);
            // This is the one-String form of getAssociatedObjects; the two- and five-parameter
            // forms follow as 24 and 25.
            $method_getAssociatedObjects_23 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_getAssociatedObjects_24 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            // This is the widest overload of getAssociatedObjects, with five parameters: String,
            // String, boolean, String, CMetadata. The three overloads take one, two and five
            // parameters and are numbered 23, 24 and 25 in that order. Three of the five
            // parameters here are Strings, so getMethod cannot tell which one is which. Only the
            // order of the classes has to match the interface.
            $method_getAssociatedObjects_25 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), boolean.class, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), (class$com$sas$metadata$remote$CMetadata != null?class$com$sas$metadata$remote$CMetadata:(class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))));
            $method_getAssociationNames_26 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociationNames");
            $method_getAssocs_27 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs");
            $method_getAssocsWA_28 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA");
            $method_getAttributeNames_29 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttributeNames");
            $method_getAttrs_30 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs");
            $method_getAttrsStates_31 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates");
            // getCMetadataType gets 32, ahead of getCardinality at 33, for the same reason:
            // capital 'M' (77) sorts before lower case 'a' (97). Ordering by letters regardless of
            // case would reverse these two.
            $method_getCMetadataType_32 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType");
            // getCardinality has one getter for two setter types. The getter takes no arguments
            // whatever form was used to set the value.
            $method_getCardinality_33 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getCardinality");
            $method_getCardinalityState_34 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getCardinalityState");
            $method_getChangeList_35 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList");
            $method_getChangeManagementState_36 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState");
            $method_getChangeState_37 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeState");
            $method_getChangeStateMaxLength_38 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateMaxLength");
            $method_getChangeStateState_39 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateState");
            $method_getChanges_40 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges");
            $method_getChanges_41 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", boolean.class);
            $method_getChgMgtExternalIdentityImportType_42 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType");
            $method_getClientSideOnlyObject_43 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject");
            $method_getCubes_44 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getCubes");
            $method_getCubes_45 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getCubes", boolean.class);
            $method_getCustomAssociations_46 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getCustomAssociations");
            $method_getCustomAssociations_47 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getCustomAssociations", boolean.class);
            $method_getDesc_48 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc");
            $method_getDescMaxLength_49 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescMaxLength");
            $method_getDescState_50 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState");
            $method_getDimensionType_51 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getDimensionType");
            $method_getDimensionTypeMaxLength_52 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getDimensionTypeMaxLength");
            $method_getDimensionTypeState_53 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getDimensionTypeState");
            $method_getDocuments_54 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments");
            $method_getDocuments_55 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", boolean.class);
            $method_getExtensions_56 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions");
            $method_getExtensions_57 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", boolean.class);
            $method_getExternalIdentities_58 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities");
            $method_getExternalIdentities_59 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", boolean.class);
            $method_getFQID_60 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID");
            $method_getGroups_61 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups");
            $method_getGroups_62 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", boolean.class);
            $method_getHierarchies_63 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getHierarchies");
            $method_getHierarchies_64 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getHierarchies", boolean.class);
            $method_getId_65 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId");
            $method_getIdState_66 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState");
            $method_getImplementors_67 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors");
            $method_getImplementors_68 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", boolean.class);
            $method_getKeywords_69 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords");
            $method_getKeywords_70 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", boolean.class);
            $method_getLevels_71 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getLevels");
            $method_getLevels_72 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getLevels", boolean.class);
            $method_getLocalizedAttributes_73 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes");
            $method_getLocalizedAttributes_74 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", boolean.class);
            $method_getLockedBy_75 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedBy");
            $method_getLockedByMaxLength_76 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByMaxLength");
            $method_getLockedByState_77 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByState");
            // getMdObjectAssociation takes a String, but setMdObjectAssociation takes an
            // AssociationList. Get and set on this name do not mirror each other's types, so each
            // lookup follows its own declaration.
            $method_getMdObjectAssociation_78 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_getMeasures_79 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getMeasures");
            $method_getMeasures_80 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getMeasures", boolean.class);
            $method_getMetadataCreated_81 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated");
            $method_getMetadataCreatedState_82 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState");
            $method_getMetadataUpdated_83 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated");
            $method_getMetadataUpdatedState_84 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState");
            $method_getName_85 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName");
            $method_getNameMaxLength_86 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameMaxLength");
            $method_getNameState_87 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState");
            $method_getNotes_88 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes");
            $method_getNotes_89 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", boolean.class);
            $method_getObjectStore_90 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore");
            $method_getPopulatedAssocs_91 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getPopulatedAssocs");
            $method_getPredAssociations_92 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations");
            $method_getPrimaryPropertyGroup_93 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroup");
            $method_getPrimaryPropertyGroups_94 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups");
            $method_getPrimaryPropertyGroups_95 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", boolean.class);
            $method_getPrompts_96 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrompts");
            $method_getPrompts_97 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrompts", boolean.class);
            $method_getProperties_98 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties");
            $method_getProperties_99 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", boolean.class);
            $method_getPropertySets_100 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets");
            $method_getPropertySets_101 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", boolean.class);
            // PublicType accessors are looked up on PrimaryType, the interface that declares them.
            $method_getPublicType_102 = (class$com$sas$metadata$remote$PrimaryType != null?class$com$sas$metadata$remote$PrimaryType:(class$com$sas$metadata$remote$PrimaryType = class$("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("getPublicType");
            $method_getPublicTypeMaxLength_103 = (class$com$sas$metadata$remote$PrimaryType != null?class$com$sas$metadata$remote$PrimaryType:(class$com$sas$metadata$remote$PrimaryType = class$("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("getPublicTypeMaxLength");
            $method_getPublicTypeState_104 = (class$com$sas$metadata$remote$PrimaryType != null?class$com$sas$metadata$remote$PrimaryType:(class$com$sas$metadata$remote$PrimaryType = class$("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("getPublicTypeState");
            $method_getReferencedObjects_105 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getReferencedObjects");
            $method_getReferencedObjects_106 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getReferencedObjects", boolean.class);
            $method_getRepositoryID_107 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID");
            $method_getRequiredAssociations_108 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations");
            $method_getResponsibleParties_109 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties");
            $method_getResponsibleParties_110 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", boolean.class);
            $method_getSortOrder_111 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getSortOrder");
            $method_getSortOrderMaxLength_112 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getSortOrderMaxLength");
            $method_getSortOrderState_113 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getSortOrderState");
            // The classifier map accessors come from Classifier, with the same no-argument and
            // boolean getter pair as the Root associations.
            $method_getSourceClassifierMaps_114 = (class$com$sas$metadata$remote$Classifier != null?class$com$sas$metadata$remote$Classifier:(class$com$sas$metadata$remote$Classifier = class$("com.ralnoro.metadata.remote.Classifier"))).getMethod("getSourceClassifierMaps");
            $method_getSourceClassifierMaps_115 = (class$com$sas$metadata$remote$Classifier != null?class$com$sas$metadata$remote$Classifier:(class$com$sas$metadata$remote$Classifier = class$("com.ralnoro.metadata.remote.Classifier"))).getMethod("getSourceClassifierMaps", boolean.class);
            $method_getSourceTransformations_116 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations");
            $method_getSourceTransformations_117 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations", boolean.class);
            $method_getSpecSourceTransformations_118 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations");
            $method_getSpecSourceTransformations_119 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations", boolean.class);
            $method_getSpecTargetTransformations_120 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations");
            $method_getSpecTargetTransformations_121 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations", boolean.class);
            $method_getState_122 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState");
            // The ordering compares character codes, not letters regardless of case. So
            // getTSObjectNamespace gets 123, ahead of getTargetClassifierMaps at 126, because
            // capital 'S' (83) sorts before lower case 'a' (97). A new method must be numbered by
            // this rule.
            $method_getTSObjectNamespace_123 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTSObjectNamespace");
            $method_getTSObjectNamespaces_124 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTSObjectNamespaces");
            $method_getTSObjectNamespaces_125 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTSObjectNamespaces", boolean.class);
            $method_getTargetClassifierMaps_126 = (class$com$sas$metadata$remote$Classifier != null?class$com$sas$metadata$remote$Classifier:(class$com$sas$metadata$remote$Classifier = class$("com.ralnoro.metadata.remote.Classifier"))).getMethod("getTargetClassifierMaps");
            $method_getTargetClassifierMaps_127 = (class$com$sas$metadata$remote$Classifier != null?class$com$sas$metadata$remote$Classifier:(class$com$sas$metadata$remote$Classifier = class$("com.ralnoro.metadata.remote.Classifier"))).getMethod("getTargetClassifierMaps", boolean.class);
            $method_getTargetTransformations_128 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations");
            $method_getTargetTransformations_129 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", boolean.class);
            $method_getTimestamps_130 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps");
            $method_getTimestamps_131 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", boolean.class);
            $method_getTrees_132 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees");
            $method_getTrees_133 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", boolean.class);
            $method_getUniqueName_134 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getUniqueName");
            $method_getUniqueNameMaxLength_135 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getUniqueNameMaxLength");
            $method_getUniqueNameState_136 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("getUniqueNameState");
            // Another case of the character-code ordering. getUpdateSimpleSubstring gets 137 and
            // getUpdatedAttrs gets 138, because at the first difference capital 'S' (83) sorts
            // before lower case 'd' (100).
            $method_getUpdateSimpleSubstring_137 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring");
            $method_getUpdatedAttrs_138 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getUpdatedAttrs");
            $method_getUsageVersion_139 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsageVersion");
            $method_getUsageVersionState_140 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsageVersionState");
            $method_getUsedByPrototypes_141 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes");
            $method_getUsedByPrototypes_142 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", boolean.class);
            $method_getUsingPrototype_143 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototype");
            $method_getUsingPrototypes_144 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes");
            $method_getUsingPrototypes_145 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", boolean.class);
            $method_getVariables_146 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables");
            $method_getVariables_147 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", boolean.class);
            $method_getViewList_148 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList");
            // initializePredObjects is looked up on MdObjectBase but initializeRequiredObjects on
            // MdObjectBaseUtil. The two similar names sit in different interfaces, and the class
            // operand must follow each one's declaration.
            $method_initializePredObjects_149 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects");
            $method_initializeRequiredObjects_150 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects");
            // isAssociationRequired and isPredAssociation each take one String and are looked up
            // on MdObjectBase.
            $method_isAssociationRequired_151 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_isCheckedOut_152 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut");
            $method_isLocked_153 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked");
            $method_isNewObject_154 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject");
            $method_isPredAssociation_155 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_objectModified_156 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified");
            $method_removeElementFromChangeList_157 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", (class$com$sas$metadata$remote$CMetadata != null?class$com$sas$metadata$remote$CMetadata:(class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))));
            // Mirrors addMdObjectListener, with the same parameter class. It is looked up on
            // MdObjectBaseUtil as well, so both belong to the same interface.
            $method_removeMdObjectListener_158 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", (class$com$sas$metadata$remote$MdObjectListener != null?class$com$sas$metadata$remote$MdObjectListener:(class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))));
            $method_resetObject_159 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject");
            // resetState takes an int and resetStates takes nothing. These are different names,
            // not overloads, so they get separate numbers, 160 and 161, by ordering on name alone.
            $method_resetState_160 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", int.class);
            $method_resetStates_161 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates");
            // Association setters come in pairs: one taking only an AssociationList and one taking
            // an AssociationList plus an int. The int form is looked up with int.class. Dropping
            // it from the lookup makes this line match the one-argument form instead.
            $method_setAccessControls_162 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setAccessControls_163 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // The singular setAssociatedDirectory takes one Directory. The plural
            // setAssociatedDirectorys take an AssociationList, one without and one with an extra
            // int. All three are looked up on SharedDimension, and getMethod finds a method only
            // if that interface declares it or inherits it.
            $method_setAssociatedDirectory_164 = (class$com$sas$metadata$remote$SharedDimension != null?class$com$sas$metadata$remote$SharedDimension:(class$com$sas$metadata$remote$SharedDimension = class$("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("setAssociatedDirectory", (class$com$sas$metadata$remote$Directory != null?class$com$sas$metadata$remote$Directory:(class$com$sas$metadata$remote$Directory = class$("com.ralnoro.metadata.remote.Directory"))));
            $method_setAssociatedDirectorys_165 = (class$com$sas$metadata$remote$SharedDimension != null?class$com$sas$metadata$remote$SharedDimension:(class$com$sas$metadata$remote$SharedDimension = class$("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("setAssociatedDirectorys", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setAssociatedDirectorys_166 = (class$com$sas$metadata$remote$SharedDimension != null?class$com$sas$metadata$remote$SharedDimension:(class$com$sas$metadata$remote$SharedDimension = class$("com.ralnoro.metadata.remote.SharedDimension"))).getMethod("setAssociatedDirectorys", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // The same split appears for OLAP schemas: a singular setter taking OLAPSchema and two
            // plural setters taking an AssociationList, with and without an int. All three are
            // looked up on Dimension.
            $method_setAssociatedOLAPSchema_167 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setAssociatedOLAPSchema", (class$com$sas$metadata$remote$OLAPSchema != null?class$com$sas$metadata$remote$OLAPSchema:(class$com$sas$metadata$remote$OLAPSchema = class$("com.ralnoro.metadata.remote.OLAPSchema"))));
            $method_setAssociatedOLAPSchemas_168 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setAssociatedOLAPSchemas", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setAssociatedOLAPSchemas_169 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setAssociatedOLAPSchemas", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // The parameter is the interface java.util.Map. A concrete class such as HashMap would
            // not match, even though callers pass one. Over RMI the map and its contents are
            // serialized, so every key and value must be serializable for the call to go through.
            $method_setAttrs_170 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", (class$java$util$Map != null?class$java$util$Map:(class$java$util$Map = class$("java.util.Map"))));
            // setCMetadataType takes a String; its getter on line 248 takes nothing.
            $method_setCMetadataType_171 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            // setCardinality has four overloads, numbered in this order: (double) as 172, (double,
            // int) as 173, (String) as 174 and (String, int) as 175. The order matches sorting by
            // parameter list, where double sorts before String and the shorter list before the
            // longer. A double and a String argument are distinct remote operations and need
            // separate lookups. A call with a numeric literal binds to the double form, a call
            // with text to the String form.
            $method_setCardinality_172 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCardinality", double.class);
            $method_setCardinality_173 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCardinality", double.class, int.class);
            $method_setCardinality_174 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCardinality", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setCardinality_175 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCardinality", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            // Each state setter takes a single int and is looked up with int.class. An Integer
            // parameter in the interface would need Integer.class instead.
            $method_setCardinalityState_176 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCardinalityState", int.class);
            // setChangeManagementTargetRepository takes a single String and has no matching getter
            // among these lookups.
            $method_setChangeManagementTargetRepository_177 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setChangeState_178 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setChangeState_179 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setChangeStateState_180 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeStateState", int.class);
            $method_setChanges_181 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setChanges_182 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // setChgMgtExternalIdentityImportType takes an int. Its getter on line 258 takes
            // nothing.
            $method_setChgMgtExternalIdentityImportType_183 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", int.class);
            // The parameter is declared as Object, so the lookup must use java.lang.Object. That
            // holds even when callers always pass a narrower type; a narrower class here would not
            // match.
            $method_setClientSideOnlyObject_184 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object"))));
            $method_setCubes_185 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCubes", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setCubes_186 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setCubes", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setCustomAssociations_187 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setCustomAssociations", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setCustomAssociations_188 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setCustomAssociations", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setDesc_189 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setDesc_190 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setDescState_191 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", int.class);
            $method_setDimensionType_192 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setDimensionType", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setDimensionType_193 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setDimensionType", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setDimensionTypeState_194 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setDimensionTypeState", int.class);
            $method_setDocuments_195 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setDocuments_196 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setExtensions_197 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setExtensions_198 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setExternalIdentities_199 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setExternalIdentities_200 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // setFQID has a String form and a String-plus-int form, as do setId, setName and
            // setDesc. Each form needs its own lookup.
            $method_setFQID_201 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setFQID_202 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setGroups_203 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setGroups_204 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setHierarchies_205 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setHierarchies", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setHierarchies_206 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setHierarchies", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setId_207 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setId_208 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setIdState_209 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", int.class);
            $method_setImplementors_210 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setImplementors_211 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setKeywords_212 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setKeywords_213 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setLevels_214 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setLevels", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setLevels_215 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setLevels", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setLocalizedAttributes_216 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setLocalizedAttributes_217 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setLockedBy_218 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setLockedBy_219 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setLockedByState_220 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedByState", int.class);
            // The setter takes an AssociationList, not the String its getter takes. Both are
            // looked up on MdObjectBaseUtil.
            $method_setMdObjectAssociation_221 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setMeasures_222 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setMeasures", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setMeasures_223 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setMeasures", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setMetadataCreated_224 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setMetadataCreated_225 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setMetadataCreatedState_226 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", int.class);
            $method_setMetadataUpdated_227 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setMetadataUpdated_228 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setMetadataUpdatedState_229 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", int.class);
            $method_setName_230 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setName_231 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setNameState_232 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", int.class);
            $method_setNotes_233 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setNotes_234 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // setObjectStore takes an MdStore. Over RMI that object travels either as a copy or as
            // a remote reference, depending on whether it is exported.
            $method_setObjectStore_235 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", (class$com$sas$metadata$remote$MdStore != null?class$com$sas$metadata$remote$MdStore:(class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore"))));
            // The singular setPrimaryPropertyGroup takes a PropertyGroup, while the plural forms
            // on the next two lines take an AssociationList. The class operand must follow
            // whichever type the interface declares.
            $method_setPrimaryPropertyGroup_236 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroup", (class$com$sas$metadata$remote$PropertyGroup != null?class$com$sas$metadata$remote$PropertyGroup:(class$com$sas$metadata$remote$PropertyGroup = class$("com.ralnoro.metadata.remote.PropertyGroup"))));
            $method_setPrimaryPropertyGroups_237 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setPrimaryPropertyGroups_238 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setPrompts_239 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrompts", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setPrompts_240 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrompts", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setProperties_241 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setProperties_242 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setPropertySets_243 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setPropertySets_244 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setPublicType_245 = (class$com$sas$metadata$remote$PrimaryType != null?class$com$sas$metadata$remote$PrimaryType:(class$com$sas$metadata$remote$PrimaryType = class$("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("setPublicType", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setPublicType_246 = (class$com$sas$metadata$remote$PrimaryType != null?class$com$sas$metadata$remote$PrimaryType:(class$com$sas$metadata$remote$PrimaryType = class$("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("setPublicType", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setPublicTypeState_247 = (class$com$sas$metadata$remote$PrimaryType != null?class$com$sas$metadata$remote$PrimaryType:(class$com$sas$metadata$remote$PrimaryType = class$("com.ralnoro.metadata.remote.PrimaryType"))).getMethod("setPublicTypeState", int.class);
            $method_setReferencedObjects_248 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setReferencedObjects", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setReferencedObjects_249 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setReferencedObjects", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setResponsibleParties_250 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setResponsibleParties_251 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setSortOrder_252 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setSortOrder", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setSortOrder_253 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setSortOrder", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setSortOrderState_254 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setSortOrderState", int.class);
            $method_setSourceClassifierMaps_255 = (class$com$sas$metadata$remote$Classifier != null?class$com$sas$metadata$remote$Classifier:(class$com$sas$metadata$remote$Classifier = class$("com.ralnoro.metadata.remote.Classifier"))).getMethod("setSourceClassifierMaps", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setSourceClassifierMaps_256 = (class$com$sas$metadata$remote$Classifier != null?class$com$sas$metadata$remote$Classifier:(class$com$sas$metadata$remote$Classifier = class$("com.ralnoro.metadata.remote.Classifier"))).getMethod("setSourceClassifierMaps", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setSourceTransformations_257 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setSourceTransformations_258 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setSpecSourceTransformations_259 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setSpecSourceTransformations_260 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setSpecTargetTransformations_261 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setSpecTargetTransformations_262 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setState_263 = (class$com$sas$metadata$remote$MdObjectBase != null?class$com$sas$metadata$remote$MdObjectBase:(class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", int.class);
            // The singular setTSObjectNamespace takes a TSNamespace, not an AssociationList like
            // its plural forms. The parameter class must be TSNamespace exactly.
            $method_setTSObjectNamespace_264 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTSObjectNamespace", (class$com$sas$metadata$remote$TSNamespace != null?class$com$sas$metadata$remote$TSNamespace:(class$com$sas$metadata$remote$TSNamespace = class$("com.ralnoro.metadata.remote.TSNamespace"))));
            $method_setTSObjectNamespaces_265 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTSObjectNamespaces", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setTSObjectNamespaces_266 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTSObjectNamespaces", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setTargetClassifierMaps_267 = (class$com$sas$metadata$remote$Classifier != null?class$com$sas$metadata$remote$Classifier:(class$com$sas$metadata$remote$Classifier = class$("com.ralnoro.metadata.remote.Classifier"))).getMethod("setTargetClassifierMaps", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setTargetClassifierMaps_268 = (class$com$sas$metadata$remote$Classifier != null?class$com$sas$metadata$remote$Classifier:(class$com$sas$metadata$remote$Classifier = class$("com.ralnoro.metadata.remote.Classifier"))).getMethod("setTargetClassifierMaps", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setTargetTransformations_269 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setTargetTransformations_270 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setTimestamps_271 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setTimestamps_272 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setTrees_273 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setTrees_274 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setUniqueName_275 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setUniqueName", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setUniqueName_276 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setUniqueName", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setUniqueNameState_277 = (class$com$sas$metadata$remote$Dimension != null?class$com$sas$metadata$remote$Dimension:(class$com$sas$metadata$remote$Dimension = class$("com.ralnoro.metadata.remote.Dimension"))).getMethod("setUniqueNameState", int.class);
            // setUsageVersion repeats the four-way split of setCardinality: (double) 278, (double,
            // int) 279, (String) 280 and (String, int) 281. Each needs its own lookup with exactly
            // these parameter classes. Overload resolution on the caller's side picks which one
            // runs, so mixing up double.class and String.class here points a field at the other
            // overload.
            $method_setUsageVersion_278 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsageVersion", double.class);
            $method_setUsageVersion_279 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsageVersion", double.class, int.class);
            $method_setUsageVersion_280 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsageVersion", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            $method_setUsageVersion_281 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsageVersion", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), int.class);
            $method_setUsageVersionState_282 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsageVersionState", int.class);
            $method_setUsedByPrototypes_283 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setUsedByPrototypes_284 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // Unlike the plural setters, which take an AssociationList, setUsingPrototype takes a
            // single Root. Root is also the interface the method is looked up on, so both class
            // operands on this line resolve to the same cached class.
            $method_setUsingPrototype_285 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototype", (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))));
            $method_setUsingPrototypes_286 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setUsingPrototypes_287 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            $method_setVariables_288 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))));
            $method_setVariables_289 = (class$com$sas$metadata$remote$Root != null?class$com$sas$metadata$remote$Root:(class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", (class$com$sas$metadata$remote$AssociationList != null?class$com$sas$metadata$remote$AssociationList:(class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))), int.class);
            // updateAssnsIds takes two Strings in a fixed order; as with the other two-String
            // lookups, getMethod does not check what each argument means.
            $method_updateAssnsIds_290 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null?class$com$sas$metadata$remote$MdObjectBaseUtil:(class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
            // This is the last entry, so the lookups are numbered 0 through 291, 292 in all. A
            // method added in sorted position renumbers every field from that point on.
            $method_updateMetadataAll_291 = (class$com$sas$metadata$remote$MdObjectBaseXML != null?class$com$sas$metadata$remote$MdObjectBaseXML:(class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll");
        } catch (java.lang.NoSuchMethodException e) {
            // When any lookup in this block fails, this Error aborts class initialization. Because
            // it is already an Error it is not wrapped in ExceptionInInitializerError and reaches
            // the first caller as is. After that the class stays in an erroneous state, so every
            // later attempt in the same class loader to create or use a stub of this type fails
            // with NoClassDefFoundError. The error carries only this fixed text and drops the
            // NoSuchMethodException that named the method. To find the failing entry, check each
            // lookup above against the methods of its interface.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
}
