package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceType;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

// Cached reflective Method handles for the remote methods and the static initializer that looks
// each of them up. The class$ helper, the cached Class fields and the remaining Method fields
// are declared elsewhere in the class.
public final class ServiceTypeImpl_Stub
    extends RemoteStub
    implements
        ServiceType,
        Root,
        CMetadata,
        MdObjectBaseXML,
        MdObjectBaseUtil,
        MdObjectBase,
        Remote
{

    /**
     * Suffixes run from 0 to 209 in order of method name. Overloads of one name therefore sit next
     * to each other, and only the suffix tells them apart. The suffix, not the name, fixes which
     * parameter list a field holds. A field renamed or renumbered here must be renamed everywhere
     * it is read, and the assignment in the static block must keep the same suffix.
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
    private static java.lang.reflect.Method $method_getDocuments_42;
    private static java.lang.reflect.Method $method_getExtensions_43;
    private static java.lang.reflect.Method $method_getExtensions_44;
    private static java.lang.reflect.Method $method_getExternalIdentities_45;
    private static java.lang.reflect.Method $method_getExternalIdentities_46;
    private static java.lang.reflect.Method $method_getFQID_47;
    private static java.lang.reflect.Method $method_getGroups_48;
    private static java.lang.reflect.Method $method_getGroups_49;
    private static java.lang.reflect.Method $method_getId_50;
    private static java.lang.reflect.Method $method_getIdState_51;
    private static java.lang.reflect.Method $method_getImplementors_52;
    private static java.lang.reflect.Method $method_getImplementors_53;
    private static java.lang.reflect.Method $method_getInterfaceName_54;
    private static java.lang.reflect.Method $method_getInterfaceNameMaxLength_55;
    private static java.lang.reflect.Method $method_getInterfaceNameState_56;
    private static java.lang.reflect.Method $method_getKeywords_57;
    private static java.lang.reflect.Method $method_getKeywords_58;
    private static java.lang.reflect.Method $method_getLocalizedAttributes_59;
    private static java.lang.reflect.Method $method_getLocalizedAttributes_60;
    private static java.lang.reflect.Method $method_getLockedBy_61;
    private static java.lang.reflect.Method $method_getLockedByMaxLength_62;
    private static java.lang.reflect.Method $method_getLockedByState_63;
    private static java.lang.reflect.Method $method_getMdObjectAssociation_64;
    private static java.lang.reflect.Method $method_getMetadataCreated_65;
    private static java.lang.reflect.Method $method_getMetadataCreatedState_66;
    private static java.lang.reflect.Method $method_getMetadataUpdated_67;
    private static java.lang.reflect.Method $method_getMetadataUpdatedState_68;
    private static java.lang.reflect.Method $method_getName_69;
    private static java.lang.reflect.Method $method_getNameState_70;
    private static java.lang.reflect.Method $method_getNotes_71;
    private static java.lang.reflect.Method $method_getNotes_72;
    private static java.lang.reflect.Method $method_getObjectStore_73;
    private static java.lang.reflect.Method $method_getPredAssociations_74;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_75;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroups_76;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroups_77;
    private static java.lang.reflect.Method $method_getProperties_78;
    private static java.lang.reflect.Method $method_getProperties_79;
    private static java.lang.reflect.Method $method_getPropertySets_80;
    private static java.lang.reflect.Method $method_getPropertySets_81;
    private static java.lang.reflect.Method $method_getRepositoryID_82;
    private static java.lang.reflect.Method $method_getRequiredAssociations_83;
    private static java.lang.reflect.Method $method_getResponsibleParties_84;
    private static java.lang.reflect.Method $method_getResponsibleParties_85;
    private static java.lang.reflect.Method $method_getSourceTransformations_86;
    private static java.lang.reflect.Method $method_getSourceTransformations_87;
    private static java.lang.reflect.Method $method_getSpecSourceTransformations_88;
    private static java.lang.reflect.Method $method_getSpecSourceTransformations_89;
    private static java.lang.reflect.Method $method_getSpecTargetTransformations_90;
    private static java.lang.reflect.Method $method_getSpecTargetTransformations_91;
    private static java.lang.reflect.Method $method_getState_92;
    private static java.lang.reflect.Method $method_getTargetTransformations_93;
    private static java.lang.reflect.Method $method_getTargetTransformations_94;
    private static java.lang.reflect.Method $method_getTimestamps_95;
    private static java.lang.reflect.Method $method_getTimestamps_96;
    private static java.lang.reflect.Method $method_getTrees_97;
    private static java.lang.reflect.Method $method_getTrees_98;
    private static java.lang.reflect.Method $method_getUpdateSimpleSubstring_99;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_100;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_101;

    /**
     * This runs once, when the class is first initialized, and before any stub instance exists.
     * The JVM holds its class-initialization lock while it runs, so every thread sees all the
     * Method fields filled once initialization finishes. That is why the fields need no
     * synchronization or volatile even though they are not final.
     */
    static
    {
        // A single try covers all 210 lookups. The first missing method stops the block, and every
        // field after it stays null. Because the class then fails to initialize, no code can read
        // that half-filled set of fields. Lookups are not retried one at a time, and no fallback
        // value is assigned.
        try
        {
            // Each ternary reads a cached Class field and resolves the class by name only while
            // that field is null, then stores the result for the next use. Here MdObjectBase is
            // resolved on first use, and every later lookup on it reuses the stored Class. The
            // string must be the exact fully qualified name. Nothing checks it before run time, so
            // a typo shows up only as a failed class initialization.
            $method_addElementToChangeList_0 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))
            });
            // addMdObjectListener takes an MdObjectListener. That type is reached here only
            // through its name string and its cached Class field, so the import list has no
            // bearing on whether this lookup succeeds.
            $method_addMdObjectListener_1 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[] {
                class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))
            });
            // new Class[0] matches only a method with no parameters. clearChangeList is looked up
            // on MdObjectBase, the same interface as addElementToChangeList.
            $method_clearChangeList_2 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new Class[0]);
            // closeUpdateMetadataXML takes two Strings, so the cached String Class is read twice
            // in one array expression. If String has not been resolved yet, the first read fills
            // the field and the second read finds it already set. Element order in the array is
            // the parameter order.
            $method_closeUpdateMetadataXML_3 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // createEmptyXML takes no arguments on MdObjectBaseXML. Every XML-building method in
            // this block is looked up on that interface.
            $method_createEmptyXML_4 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new Class[0]);
            // Boolean.TYPE is the primitive boolean class, so this matches parameters declared
            // boolean. Boolean.class would look for a boxed Boolean parameter and throw
            // NoSuchMethodException. Both trailing parameters of createObjectRefreshXML are
            // primitive, and their order after CMetadata must match the declaration exactly.
            $method_createObjectRefreshXML_5 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE, Boolean.TYPE
            });
            // createObjectXML has two overloads. Suffix 6 takes CMetadata alone, and suffix 7 at
            // the next lookup adds a primitive boolean. If the two parameter lists were swapped,
            // each field would bind to the other overload with no error at initialization. The
            // mistake would surface only when the wrong method is invoked.
            $method_createObjectXML_6 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))
            });
            $method_createObjectXML_7 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE
            });
            $method_createUpdateAssociationXML_8 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[0]);
            // Suffix 9 takes CMetadata and then StringBuffer. The second type must be StringBuffer
            // exactly; a method declared with StringBuilder or CharSequence would not match.
            // Suffix 8 is the no-argument overload of the same name.
            $method_createUpdateAssociationXML_9 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), class$java$lang$StringBuffer != null ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = class$("java.lang.StringBuffer"))
            });
            // createUpdateSimpleXML takes no arguments. getUpdateSimpleSubstring at suffix 99 is a
            // separate no-argument method on the same interface.
            $method_createUpdateSimpleXML_10 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new Class[0]);
            // delete and dispose at the next lookup are separate no-argument methods on
            // MdObjectBaseUtil, not on MdObjectBase.
            $method_delete_11 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new Class[0]);
            $method_dispose_12 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new Class[0]);
            // doCreateUpdateXML takes one CMetadata on MdObjectBaseXML.
            $method_doCreateUpdateXML_13 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))
            });
            // fireMdObjectModified takes an MdEvent. It is a different method from objectModified
            // at suffix 115, which takes no arguments, even though both are looked up on
            // MdObjectBaseUtil.
            $method_fireMdObjectModified_14 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[] {
                class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent"))
            });
            // Suffix 15 takes no arguments and suffix 16 takes one primitive boolean. This
            // no-argument/boolean pair recurs for every association getter on Root and ServiceType
            // below, and in each pair the lower suffix is the no-argument form. Swapping the
            // parameter lists within a pair would cause no error at initialization.
            $method_getAccessControls_15 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", new Class[0]);
            $method_getAccessControls_16 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", new Class[] {
                Boolean.TYPE
            });
            // getAssociatedObjects is looked up on MdObjectBaseUtil with a single String. Suffix
            // 18 at the next lookup takes two Strings. The three overloads share a name, so only
            // their parameter lists and suffixes tell them apart.
            $method_getAssociatedObjects_17 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getAssociatedObjects_18 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // This is the five-parameter getAssociatedObjects: String, String, primitive boolean,
            // String, CMetadata. getMethod compares the list position by position, so moving the
            // boolean or swapping the CMetadata and String positions would fail the lookup.
            // Suffixes 17, 18 and 19 have arities 1, 2 and 5.
            $method_getAssociatedObjects_19 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Boolean.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))
            });
            // getAssocs and getAssocsWA at the next lookup are separate methods, not overloads,
            // and each has its own name string. Both take no arguments.
            $method_getAssocs_20 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new Class[0]);
            $method_getAssocsWA_21 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new Class[0]);
            // getAttrs and getAttrsStates take no arguments. The setter setAttrs at suffix 123
            // takes a Map.
            $method_getAttrs_22 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new Class[0]);
            $method_getAttrsStates_23 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new Class[0]);
            $method_getCMetadataType_24 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new Class[0]);
            $method_getChangeList_25 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new Class[0]);
            $method_getChangeManagementState_26 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new Class[0]);
            // Root has three separate no-argument methods for ChangeState: the value, its
            // MaxLength and its State. Each is a distinct method and needs its own lookup.
            // ServiceType has the same triple for ClassIdentifier and InterfaceName, and Root has
            // it for LockedBy.
            $method_getChangeState_27 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeState", new Class[0]);
            $method_getChangeStateMaxLength_28 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateMaxLength", new Class[0]);
            $method_getChangeStateState_29 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateState", new Class[0]);
            $method_getChanges_30 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", new Class[0]);
            $method_getChanges_31 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", new Class[] {
                Boolean.TYPE
            });
            $method_getChgMgtExternalIdentityImportType_32 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new Class[0]);
            // This is the first lookup made on ServiceType itself. Only the ClassIdentifier,
            // InterfaceName and DeployedComponents methods are resolved on ServiceType. All other
            // methods are resolved on Root, MdObjectBase, MdObjectBaseUtil or MdObjectBaseXML. No
            // lookup in this block uses CMetadata as the declaring interface; CMetadata appears
            // only as a parameter type.
            $method_getClassIdentifier_33 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getClassIdentifier", new Class[0]);
            $method_getClassIdentifierMaxLength_34 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getClassIdentifierMaxLength", new Class[0]);
            $method_getClassIdentifierState_35 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getClassIdentifierState", new Class[0]);
            $method_getClientSideOnlyObject_36 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new Class[0]);
            // getDeployedComponents is one of the three ServiceType association getters. It
            // follows the same no-argument/boolean pair as the Root getters.
            $method_getDeployedComponents_37 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getDeployedComponents", new Class[0]);
            $method_getDeployedComponents_38 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getDeployedComponents", new Class[] {
                Boolean.TYPE
            });
            // getDesc and getDescState take no arguments on MdObjectBase. setDesc has the String
            // and String-plus-int pair, and setDescState takes an int.
            $method_getDesc_39 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new Class[0]);
            $method_getDescState_40 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new Class[0]);
            $method_getDocuments_41 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", new Class[0]);
            $method_getDocuments_42 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", new Class[] {
                Boolean.TYPE
            });
            $method_getExtensions_43 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", new Class[0]);
            $method_getExtensions_44 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", new Class[] {
                Boolean.TYPE
            });
            $method_getExternalIdentities_45 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", new Class[0]);
            $method_getExternalIdentities_46 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", new Class[] {
                Boolean.TYPE
            });
            // getFQID takes no arguments, and unlike getId it has no State getter. setFQID still
            // has the String and String-plus-int pair.
            $method_getFQID_47 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new Class[0]);
            $method_getGroups_48 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", new Class[0]);
            $method_getGroups_49 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", new Class[] {
                Boolean.TYPE
            });
            // getId and getIdState take no arguments. setIdState at suffix 153 takes one primitive
            // int.
            $method_getId_50 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new Class[0]);
            $method_getIdState_51 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new Class[0]);
            $method_getImplementors_52 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", new Class[0]);
            $method_getImplementors_53 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", new Class[] {
                Boolean.TYPE
            });
            // The InterfaceName triple is looked up on ServiceType. Value, MaxLength and State are
            // three separate no-argument methods.
            $method_getInterfaceName_54 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getInterfaceName", new Class[0]);
            $method_getInterfaceNameMaxLength_55 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getInterfaceNameMaxLength", new Class[0]);
            $method_getInterfaceNameState_56 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getInterfaceNameState", new Class[0]);
            $method_getKeywords_57 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", new Class[0]);
            $method_getKeywords_58 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", new Class[] {
                Boolean.TYPE
            });
            $method_getLocalizedAttributes_59 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", new Class[0]);
            $method_getLocalizedAttributes_60 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", new Class[] {
                Boolean.TYPE
            });
            $method_getLockedBy_61 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedBy", new Class[0]);
            $method_getLockedByMaxLength_62 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByMaxLength", new Class[0]);
            $method_getLockedByState_63 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByState", new Class[0]);
            // getMdObjectAssociation takes one String. It is looked up on MdObjectBaseUtil, not on
            // Root, even though its setter also takes an AssociationList.
            $method_getMdObjectAssociation_64 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // MetadataCreated and MetadataUpdated each have a value getter and a State getter,
            // both with no arguments. Neither has a MaxLength getter.
            $method_getMetadataCreated_65 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new Class[0]);
            $method_getMetadataCreatedState_66 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new Class[0]);
            $method_getMetadataUpdated_67 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new Class[0]);
            $method_getMetadataUpdatedState_68 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new Class[0]);
            // getName and getNameState take no arguments on MdObjectBase. setName has the String
            // and String-plus-int pair.
            $method_getName_69 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new Class[0]);
            $method_getNameState_70 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new Class[0]);
            $method_getNotes_71 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", new Class[0]);
            $method_getNotes_72 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", new Class[] {
                Boolean.TYPE
            });
            $method_getObjectStore_73 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new Class[0]);
            $method_getPredAssociations_74 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new Class[0]);
            // getPrimaryPropertyGroup (singular, no overload) and getPrimaryPropertyGroups
            // (plural, suffixes 76 and 77) differ by one letter, and the name string must match
            // exactly. The singular setter at suffix 179 takes a PropertyGroup. The plural setters
            // take an AssociationList like the other association setters.
            $method_getPrimaryPropertyGroup_75 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
            $method_getPrimaryPropertyGroups_76 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", new Class[0]);
            $method_getPrimaryPropertyGroups_77 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", new Class[] {
                Boolean.TYPE
            });
            $method_getProperties_78 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", new Class[0]);
            $method_getProperties_79 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", new Class[] {
                Boolean.TYPE
            });
            $method_getPropertySets_80 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", new Class[0]);
            $method_getPropertySets_81 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", new Class[] {
                Boolean.TYPE
            });
            $method_getRepositoryID_82 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new Class[0]);
            // getRequiredAssociations and getPredAssociations at suffix 74 are no-argument methods
            // on MdObjectBase. They are separate from the String-taking isAssociationRequired and
            // isPredAssociation.
            $method_getRequiredAssociations_83 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new Class[0]);
            $method_getResponsibleParties_84 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", new Class[0]);
            $method_getResponsibleParties_85 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", new Class[] {
                Boolean.TYPE
            });
            $method_getSourceTransformations_86 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations", new Class[0]);
            $method_getSourceTransformations_87 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations", new Class[] {
                Boolean.TYPE
            });
            $method_getSpecSourceTransformations_88 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations", new Class[0]);
            $method_getSpecSourceTransformations_89 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations", new Class[] {
                Boolean.TYPE
            });
            $method_getSpecTargetTransformations_90 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations", new Class[0]);
            $method_getSpecTargetTransformations_91 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations", new Class[] {
                Boolean.TYPE
            });
            // getState takes no arguments. setState at suffix 194 takes one primitive int and has
            // no String form.
            $method_getState_92 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new Class[0]);
            $method_getTargetTransformations_93 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", new Class[0]);
            $method_getTargetTransformations_94 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", new Class[] {
                Boolean.TYPE
            });
            $method_getTimestamps_95 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", new Class[0]);
            $method_getTimestamps_96 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", new Class[] {
                Boolean.TYPE
            });
            $method_getTrees_97 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", new Class[0]);
            $method_getTrees_98 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", new Class[] {
                Boolean.TYPE
            });
            // getUpdateSimpleSubstring takes no arguments and is looked up on MdObjectBaseXML, not
            // on MdObjectBaseUtil.
            $method_getUpdateSimpleSubstring_99 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new Class[0]);
            $method_getUsedByPrototypes_100 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", new Class[0]);
            $method_getUsedByPrototypes_101 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", new Class[] {
                Boolean.TYPE
            });
            // getUsingPrototype (singular) takes no arguments and has no boolean overload. Its
            // setter at suffix 203 takes a Root.
            $method_getUsingPrototype_102 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototype", new Class[0]);
            $method_getUsingPrototypes_103 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", new Class[0]);
            $method_getUsingPrototypes_104 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", new Class[] {
                Boolean.TYPE
            });
            $method_getVariables_105 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", new Class[0]);
            $method_getVariables_106 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", new Class[] {
                Boolean.TYPE
            });
            // getViewList takes no arguments on MdObjectBaseUtil and has no setter in this block.
            $method_getViewList_107 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new Class[0]);
            // initializePredObjects is looked up on MdObjectBase, while initializeRequiredObjects
            // at the next lookup is looked up on MdObjectBaseUtil. Their names are similar, but
            // their declaring interfaces differ.
            $method_initializePredObjects_108 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new Class[0]);
            $method_initializeRequiredObjects_109 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new Class[0]);
            // isAssociationRequired takes one String. isPredAssociation at suffix 114 has the same
            // single-String signature on the same interface.
            $method_isAssociationRequired_110 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // isCheckedOut and isLocked at the next lookup take no arguments on MdObjectBaseUtil.
            $method_isCheckedOut_111 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new Class[0]);
            $method_isLocked_112 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new Class[0]);
            // isNewObject takes no arguments and is looked up on MdObjectBase.
            $method_isNewObject_113 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new Class[0]);
            $method_isPredAssociation_114 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_objectModified_115 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new Class[0]);
            // removeElementFromChangeList mirrors addElementToChangeList at suffix 0. Both are
            // looked up on MdObjectBase with one CMetadata parameter. clearChangeList and
            // getChangeList on the same interface take no arguments.
            $method_removeElementFromChangeList_116 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))
            });
            // removeMdObjectListener mirrors addMdObjectListener at suffix 1. Both are looked up
            // on MdObjectBaseUtil with one MdObjectListener parameter.
            $method_removeMdObjectListener_117 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[] {
                class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))
            });
            $method_resetObject_118 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new Class[0]);
            // resetState takes a primitive int, and resetStates at suffix 120 takes no arguments.
            // The two names differ by one letter and belong to separate methods, not overloads.
            $method_resetState_119 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[] {
                Integer.TYPE
            });
            $method_resetStates_120 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new Class[0]);
            // Suffix 121 takes one AssociationList, and suffix 122 adds a primitive int, matched
            // through Integer.TYPE. Every association setter on Root and ServiceType below has
            // this same pair, with the one-argument form on the lower suffix. Integer.class in
            // place of Integer.TYPE would look for a boxed parameter and fail.
            $method_setAccessControls_121 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setAccessControls_122 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setAttrs is found only if it is declared with the java.util.Map interface as its
            // parameter. A declaration using a concrete map class would not match, because
            // getMethod needs the exact type. Map is resolved by name through its own cached
            // field, like the metadata types.
            $method_setAttrs_123 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[] {
                class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))
            });
            // setCMetadataType takes one String and has no int overload. Its getter at suffix 24
            // takes no arguments, and both are looked up on MdObjectBase.
            $method_setCMetadataType_124 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // setChangeManagementTargetRepository takes one String and has no int overload. No
            // getter of that name is looked up in this block.
            $method_setChangeManagementTargetRepository_125 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // setChangeState comes in two forms: String alone at suffix 126, and String followed
            // by a primitive int at suffix 127. The same String/String-plus-int pair is used for
            // ClassIdentifier, Desc, FQID, Id, InterfaceName, LockedBy, MetadataCreated,
            // MetadataUpdated and Name.
            $method_setChangeState_126 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setChangeState_127 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            // setChangeStateState takes only a primitive int and has no String form. Each *State
            // setter below has this single-int signature and needs its own lookup, separate from
            // the value setter of the same attribute.
            $method_setChangeStateState_128 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeStateState", new Class[] {
                Integer.TYPE
            });
            $method_setChanges_129 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setChanges_130 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setChgMgtExternalIdentityImportType takes a primitive int, not a String. Its getter
            // at suffix 32 takes no arguments.
            $method_setChgMgtExternalIdentityImportType_131 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[] {
                Integer.TYPE
            });
            // setClassIdentifier at suffixes 132 and 133 and setInterfaceName at suffixes 156 and
            // 157 are the String setters looked up on ServiceType. Their State setters take one
            // int.
            $method_setClassIdentifier_132 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setClassIdentifier", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setClassIdentifier_133 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setClassIdentifier", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setClassIdentifierState_134 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setClassIdentifierState", new Class[] {
                Integer.TYPE
            });
            // setClientSideOnlyObject must be declared with an Object parameter. A narrower
            // parameter type would not be found by this lookup even though any argument is an
            // Object. Its getter at suffix 36 takes no arguments and is looked up on the same
            // MdObjectBaseUtil interface.
            $method_setClientSideOnlyObject_135 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[] {
                class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))
            });
            // setDeployedComponents follows the AssociationList and AssociationList-plus-int pair,
            // but it is looked up on ServiceType rather than Root.
            $method_setDeployedComponents_136 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setDeployedComponents", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setDeployedComponents_137 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setDeployedComponents", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setDesc_138 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setDesc_139 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setDescState_140 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[] {
                Integer.TYPE
            });
            $method_setDocuments_141 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setDocuments_142 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setExtensions_143 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setExtensions_144 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setExternalIdentities_145 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setExternalIdentities_146 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setFQID_147 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setFQID_148 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setGroups_149 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setGroups_150 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setId_151 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setId_152 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setIdState_153 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[] {
                Integer.TYPE
            });
            $method_setImplementors_154 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setImplementors_155 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setInterfaceName_156 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setInterfaceName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setInterfaceName_157 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setInterfaceName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setInterfaceNameState_158 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setInterfaceNameState", new Class[] {
                Integer.TYPE
            });
            $method_setKeywords_159 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setKeywords_160 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setLocalizedAttributes_161 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setLocalizedAttributes_162 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setLockedBy_163 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setLockedBy_164 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setLockedByState_165 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedByState", new Class[] {
                Integer.TYPE
            });
            // setMdObjectAssociation takes a single AssociationList and has no int overload. Its
            // getter at suffix 64 takes a String rather than no arguments.
            $method_setMdObjectAssociation_166 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setMetadataCreated_167 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setMetadataCreated_168 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setMetadataCreatedState_169 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new Class[] {
                Integer.TYPE
            });
            $method_setMetadataUpdated_170 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setMetadataUpdated_171 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setMetadataUpdatedState_172 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new Class[] {
                Integer.TYPE
            });
            $method_setName_173 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setName_174 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setNameState_175 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[] {
                Integer.TYPE
            });
            $method_setNotes_176 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setNotes_177 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setObjectStore takes an MdStore, which is resolved by name like the other metadata
            // types. Its getter at suffix 73 takes no arguments. There is no int overload.
            $method_setObjectStore_178 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[] {
                class$com$sas$metadata$remote$MdStore != null ? class$com$sas$metadata$remote$MdStore : (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore"))
            });
            $method_setPrimaryPropertyGroup_179 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroup", new Class[] {
                class$com$sas$metadata$remote$PropertyGroup != null ? class$com$sas$metadata$remote$PropertyGroup : (class$com$sas$metadata$remote$PropertyGroup = class$("com.ralnoro.metadata.remote.PropertyGroup"))
            });
            $method_setPrimaryPropertyGroups_180 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setPrimaryPropertyGroups_181 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setProperties_182 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setProperties_183 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setPropertySets_184 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setPropertySets_185 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setResponsibleParties_186 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setResponsibleParties_187 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setSourceTransformations_188 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setSourceTransformations_189 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setSpecSourceTransformations_190 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setSpecSourceTransformations_191 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setSpecTargetTransformations_192 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setSpecTargetTransformations_193 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setState_194 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new Class[] {
                Integer.TYPE
            });
            $method_setTargetTransformations_195 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setTargetTransformations_196 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setTimestamps_197 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setTimestamps_198 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setTrees_199 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setTrees_200 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setUsedByPrototypes_201 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setUsedByPrototypes_202 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setUsingPrototype takes a Root, the same interface it is looked up on, so one
            // statement reads the cached Root field twice. This is the only setter here whose
            // parameter is Root. The matching getter at suffix 102 is singular and takes no
            // arguments, while the plural getUsingPrototypes and setUsingPrototypes follow the
            // usual pair pattern.
            $method_setUsingPrototype_203 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototype", new Class[] {
                class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))
            });
            $method_setUsingPrototypes_204 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setUsingPrototypes_205 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            $method_setVariables_206 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setVariables_207 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // updateAssnsIds takes two Strings in a row on MdObjectBaseUtil. As with
            // closeUpdateMetadataXML, the second String Class comes from the cache filled by the
            // first.
            $method_updateAssnsIds_208 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // This is the last lookup, so it runs only after all 209 earlier lookups have
            // succeeded. updateMetadataAll takes no arguments and is looked up on MdObjectBaseXML.
            $method_updateMetadataAll_209 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new Class[0]);
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // NoSuchMethodError is an Error, so it leaves the static initializer as is and is not
            // wrapped in ExceptionInInitializerError. The class is then marked as failed, and any
            // later use of ServiceTypeImpl_Stub in the same JVM throws NoClassDefFoundError rather
            // than running these lookups again. The caught exception is not attached as a cause,
            // so the error text names no method. To find the lookup that failed, compare each name
            // and parameter list in this block against the interface it is looked up on.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
