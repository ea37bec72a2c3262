package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceType;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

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

    /** Interfaces and parameter types that the static initializer looks up, each loaded on first use. */
    static Class class$com$sas$metadata$remote$AssociationList;
    /**
     * Each Class field starts null and is written the first time the static block needs that type,
     * so a field may be read many times while class$ runs at most once per type. The fields can't
     * be final, since they are assigned conditionally inside the ternary expressions of the static
     * block rather than once in a declaration.
     */
    static Class class$com$sas$metadata$remote$CMetadata;
    /**
     * Read only by the lookup of fireMdObjectModified, whose single parameter has this type; the
     * type is not among the imports, which is why the stub method spells out its full package
     * name.
     */
    static Class class$com$sas$metadata$remote$MdEvent;
    static Class class$com$sas$metadata$remote$MdObjectBase;
    static Class class$com$sas$metadata$remote$MdObjectBaseUtil;
    static Class class$com$sas$metadata$remote$MdObjectBaseXML;
    static Class class$com$sas$metadata$remote$MdObjectListener;
    static Class class$com$sas$metadata$remote$MdStore;
    static Class class$com$sas$metadata$remote$PropertyGroup;
    static Class class$com$sas$metadata$remote$Root;
    static Class class$com$sas$metadata$remote$ServiceType;
    /**
     * The java.lang and java.util types are cached the same way as the interfaces; String appears
     * in dozens of parameter lists, and the cache turns all of those into a single Class.forName
     * call.
     */
    static Class class$java$lang$Object;
    static Class class$java$lang$String;
    static Class class$java$lang$StringBuffer;
    static Class class$java$util$Map;

    /**
     * Overloads get one field per signature, told apart by the numeric suffix: _6 serves
     * createObjectXML(CMetadata) and _7 serves createObjectXML(CMetadata, boolean). The stub
     * method with the matching name and parameter list reads its field, so adding a remote method
     * takes a field, a getMethod line in the static block and a wrapper method together; a field
     * that is declared and read but never looked up stays null and is passed to invoke as a null
     * Method.
     */
    private static java.lang.reflect.Method $method_addElementToChangeList_0;
    private static java.lang.reflect.Method $method_addMdObjectListener_1;
    private static java.lang.reflect.Method $method_clearChangeList_2;
    private static java.lang.reflect.Method $method_closeUpdateMetadataXML_3;
    private static java.lang.reflect.Method $method_createEmptyXML_4;
    private static java.lang.reflect.Method $method_createObjectRefreshXML_5;
    private static java.lang.reflect.Method $method_createObjectXML_6;
    /**
     * Second createObjectXML handle; only the trailing boolean in its lookup separates it from _6.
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
    private static java.lang.reflect.Method $method_getAssociatedObjects_17;
    private static java.lang.reflect.Method $method_getAssociatedObjects_18;
    /**
     * Five-parameter overload of getAssociatedObjects; its lookup lists String, String, boolean,
     * String, CMetadata, and getMethod matches the order as well as the types.
     */
    private static java.lang.reflect.Method $method_getAssociatedObjects_19;
    private static java.lang.reflect.Method $method_getAssocs_20;
    private static java.lang.reflect.Method $method_getAssocsWA_21;
    private static java.lang.reflect.Method $method_getAttrs_22;
    private static java.lang.reflect.Method $method_getAttrsStates_23;
    /**
     * getCMetadataType comes from MdObjectBase, while the change-state trio just below comes from
     * Root; the suffix order follows the alphabetical order of method names, not the declaring
     * interface.
     */
    private static java.lang.reflect.Method $method_getCMetadataType_24;
    private static java.lang.reflect.Method $method_getChangeList_25;
    private static java.lang.reflect.Method $method_getChangeManagementState_26;
    private static java.lang.reflect.Method $method_getChangeState_27;
    /**
     * getChangeState, getChangeStateMaxLength and getChangeStateState are three separate
     * no-argument methods, each with its own handle even though they share a prefix.
     */
    private static java.lang.reflect.Method $method_getChangeStateMaxLength_28;
    private static java.lang.reflect.Method $method_getChangeStateState_29;
    private static java.lang.reflect.Method $method_getChanges_30;
    private static java.lang.reflect.Method $method_getChanges_31;
    private static java.lang.reflect.Method $method_getChgMgtExternalIdentityImportType_32;
    /**
     * The class-identifier handles are looked up on ServiceType; together with the interface-name
     * and deployed-component handles they are the only ones this stub resolves on that interface.
     */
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
    /**
     * Handle for the MdStore getter; the matching setter's lookup, setObjectStore_178, is the only
     * one that names MdStore as a parameter type.
     */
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
    /**
     * The declarations stop here at suffix 101; the handles from 102 onward are declared further
     * down, in between the stub methods, and are assigned by the same static block.
     */
    private static java.lang.reflect.Method $method_getUsedByPrototypes_101;

    /**
     * Runs once during class initialization, before any stub method can execute, and fills every
     * $method_ field. None of those fields has an initializer; because Java runs static
     * initializers and field initializers in textual order, adding '= null' to one declared below
     * this block would reset the handle after this block had set it.
     */
    static
    {
        // A single try spans all lookups, so the first NoSuchMethodException skips every lookup
        // after it; the catch then throws an Error, so no stub can ever run with those later
        // fields left null.
        try
        {
            // Lookup pattern used throughout: the ternary returns the cached Class when its field
            // is non-null, otherwise calls class$ and stores the result in the same expression,
            // and getMethod is then called on the interface that declares the method, not on this
            // stub. Here MdObjectBase is the declaring interface and CMetadata the one parameter
            // type, both loaded on first use.
            $method_addElementToChangeList_0 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))
            });
            // addMdObjectListener is declared on MdObjectBaseUtil, which is loaded for the first
            // time here; its parameter type MdObjectListener is also first needed here and stays
            // cached for the removeMdObjectListener lookup further down.
            $method_addMdObjectListener_1 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[] {
                class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))
            });
            // An empty Class array asks getMethod for the method with no parameters; MdObjectBase
            // is already cached from the first lookup, so this line loads nothing new.
            $method_clearChangeList_2 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new Class[0]);
            // First lookup on MdObjectBaseXML. closeUpdateMetadataXML takes two String parameters,
            // so the String ternary appears twice: the first evaluation calls class$ and caches
            // String, and the second only reads the field.
            $method_closeUpdateMetadataXML_3 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // createEmptyXML takes no arguments, matching its stub below, which passes null as the
            // argument array.
            $method_createEmptyXML_4 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new Class[0]);
            // Boolean.TYPE is the Class of the primitive boolean and so matches a boolean
            // parameter; Boolean.class would only match a java.lang.Boolean parameter, getMethod
            // would throw, and class initialization would stop. The two TYPE entries follow the
            // CMetadata entry in declared order.
            $method_createObjectRefreshXML_5 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE, Boolean.TYPE
            });
            // One of two createObjectXML overloads; this array holds only CMetadata, so it
            // resolves to the single-parameter method and fills the field with suffix 6.
            $method_createObjectXML_6 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))
            });
            // The other createObjectXML overload adds a trailing primitive boolean; the length and
            // order of the Class array are all that distinguish it from the lookup above.
            $method_createObjectXML_7 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE
            });
            // createUpdateAssociationXML also has two overloads; the empty array picks the
            // no-argument one, which its stub calls with a null argument array.
            $method_createUpdateAssociationXML_8 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[0]);
            // The two-argument overload takes CMetadata and java.lang.StringBuffer; StringBuffer
            // is loaded here for the first time and appears in no other lookup.
            $method_createUpdateAssociationXML_9 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), class$java$lang$StringBuffer != null ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = class$("java.lang.StringBuffer"))
            });
            // Back on MdObjectBaseXML for createUpdateSimpleXML, which has no parameters.
            $method_createUpdateSimpleXML_10 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new Class[0]);
            // delete and dispose, on the next line, are both declared on MdObjectBaseUtil and take
            // no arguments; their stubs differ in that delete unboxes a Boolean reply while
            // dispose ignores the reply.
            $method_delete_11 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new Class[0]);
            $method_dispose_12 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new Class[0]);
            // doCreateUpdateXML takes a CMetadata; the CMetadata field is already filled, so only
            // the getMethod call does work on this line.
            $method_doCreateUpdateXML_13 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))
            });
            // MdEvent is loaded only at this point, for the single parameter of
            // fireMdObjectModified, and no other lookup needs it.
            $method_fireMdObjectModified_14 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[] {
                class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent"))
            });
            // First lookup on Root, which declares most of the association getters and setters in
            // this stub; from here on Root is read from its cached field.
            $method_getAccessControls_15 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", new Class[0]);
            // The boolean overload of getAccessControls. Most Root getters come in this pair, one
            // with no parameters and one with a single primitive boolean, each with its own
            // handle.
            $method_getAccessControls_16 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", new Class[] {
                Boolean.TYPE
            });
            // getAssociatedObjects has three overloads on MdObjectBaseUtil; this lookup selects
            // the one taking a single String.
            $method_getAssociatedObjects_17 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Two-String overload; with the lookups above and below it, the parameter count alone
            // tells the three overloads apart.
            $method_getAssociatedObjects_18 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Five-parameter overload whose Class array lists String, String, boolean, String and
            // CMetadata in declared order; swapping any two entries would match no method and
            // abort initialization.
            $method_getAssociatedObjects_19 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Boolean.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))
            });
            // getAssocs and getAssocsWA, on the next line, are separate no-argument methods and
            // get separate handles even though their stubs look alike.
            $method_getAssocs_20 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new Class[0]);
            $method_getAssocsWA_21 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new Class[0]);
            // getAttrs and getAttrsStates come from MdObjectBaseUtil and take no arguments; both
            // of their stubs cast the reply to java.util.Map.
            $method_getAttrs_22 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new Class[0]);
            $method_getAttrsStates_23 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new Class[0]);
            // getCMetadataType is resolved on MdObjectBase; its setter, setCMetadataType, is
            // looked up on the same interface with a String parameter further down.
            $method_getCMetadataType_24 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new Class[0]);
            // getChangeList is resolved on MdObjectBase, the same interface as
            // addElementToChangeList, removeElementFromChangeList and clearChangeList.
            $method_getChangeList_25 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new Class[0]);
            // getChangeManagementState sits on MdObjectBaseUtil, unlike the getChangeState group
            // on Root that follows.
            $method_getChangeManagementState_26 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new Class[0]);
            // getChangeState, getChangeStateMaxLength and getChangeStateState are three distinct
            // no-argument methods on Root; they share only a prefix, so each needs its own lookup.
            $method_getChangeState_27 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeState", new Class[0]);
            $method_getChangeStateMaxLength_28 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateMaxLength", new Class[0]);
            $method_getChangeStateState_29 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateState", new Class[0]);
            // getChanges follows the Root pattern of a no-argument form here and a boolean form on
            // the next line.
            $method_getChanges_30 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", new Class[0]);
            $method_getChanges_31 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", new Class[] {
                Boolean.TYPE
            });
            // The change-management import type getter is on MdObjectBaseUtil; its setter, looked
            // up later, takes a primitive int written as Integer.TYPE.
            $method_getChgMgtExternalIdentityImportType_32 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new Class[0]);
            // First lookup on ServiceType, which is loaded here; the class-identifier,
            // interface-name and deployed-component methods are the only ones this stub resolves
            // on it.
            $method_getClassIdentifier_33 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getClassIdentifier", new Class[0]);
            $method_getClassIdentifierMaxLength_34 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getClassIdentifierMaxLength", new Class[0]);
            $method_getClassIdentifierState_35 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getClassIdentifierState", new Class[0]);
            // getClientSideOnlyObject takes nothing, while its setter takes java.lang.Object, so
            // Object is loaded only for that later lookup.
            $method_getClientSideOnlyObject_36 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new Class[0]);
            // Deployed components come in the usual pair of a no-argument form and a boolean form,
            // but declared on ServiceType instead of Root.
            $method_getDeployedComponents_37 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getDeployedComponents", new Class[0]);
            $method_getDeployedComponents_38 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getDeployedComponents", new Class[] {
                Boolean.TYPE
            });
            // getDesc and getDescState are no-argument MdObjectBase methods; their setters take a
            // String, a String with an int, and an int.
            $method_getDesc_39 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new Class[0]);
            $method_getDescState_40 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new Class[0]);
            // The documents getter pair on Root, without and with a boolean.
            $method_getDocuments_41 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", new Class[0]);
            $method_getDocuments_42 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", new Class[] {
                Boolean.TYPE
            });
            // Extensions follow the same Root pair, each overload in its own field.
            $method_getExtensions_43 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", new Class[0]);
            $method_getExtensions_44 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", new Class[] {
                Boolean.TYPE
            });
            // External identities: no-argument form here, boolean form next.
            $method_getExternalIdentities_45 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", new Class[0]);
            $method_getExternalIdentities_46 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", new Class[] {
                Boolean.TYPE
            });
            // getFQID is declared on MdObjectBase and has two setter overloads resolved later, one
            // taking a String and one a String with an int.
            $method_getFQID_47 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new Class[0]);
            // Groups: the usual Root pair.
            $method_getGroups_48 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", new Class[0]);
            $method_getGroups_49 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", new Class[] {
                Boolean.TYPE
            });
            // getId and getIdState are no-argument MdObjectBase methods, separate from each other
            // and from the setId overloads.
            $method_getId_50 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new Class[0]);
            $method_getIdState_51 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new Class[0]);
            // Implementors: the usual Root pair.
            $method_getImplementors_52 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", new Class[0]);
            $method_getImplementors_53 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", new Class[] {
                Boolean.TYPE
            });
            // The interface-name trio is on ServiceType, mirroring the class-identifier trio
            // resolved just above.
            $method_getInterfaceName_54 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getInterfaceName", new Class[0]);
            $method_getInterfaceNameMaxLength_55 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getInterfaceNameMaxLength", new Class[0]);
            $method_getInterfaceNameState_56 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("getInterfaceNameState", new Class[0]);
            // Keywords: the usual Root pair.
            $method_getKeywords_57 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", new Class[0]);
            $method_getKeywords_58 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", new Class[] {
                Boolean.TYPE
            });
            // Localized attributes: the usual Root pair.
            $method_getLocalizedAttributes_59 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", new Class[0]);
            $method_getLocalizedAttributes_60 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", new Class[] {
                Boolean.TYPE
            });
            // The lockedBy trio is declared on Root, whereas the similar name, description and id
            // trios are declared on MdObjectBase.
            $method_getLockedBy_61 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedBy", new Class[0]);
            $method_getLockedByMaxLength_62 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByMaxLength", new Class[0]);
            $method_getLockedByState_63 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByState", new Class[0]);
            // getMdObjectAssociation takes a String and is declared on MdObjectBaseUtil; its
            // setter, setMdObjectAssociation, takes an AssociationList instead.
            $method_getMdObjectAssociation_64 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // The metadata-created and metadata-updated getters and their state getters are four
            // no-argument MdObjectBase methods with separate handles.
            $method_getMetadataCreated_65 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new Class[0]);
            $method_getMetadataCreatedState_66 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new Class[0]);
            $method_getMetadataUpdated_67 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new Class[0]);
            $method_getMetadataUpdatedState_68 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new Class[0]);
            // getName and getNameState are no-argument methods on MdObjectBase.
            $method_getName_69 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new Class[0]);
            $method_getNameState_70 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new Class[0]);
            // Notes: the usual Root pair.
            $method_getNotes_71 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", new Class[0]);
            $method_getNotes_72 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", new Class[] {
                Boolean.TYPE
            });
            // getObjectStore takes nothing and its stub casts the reply to MdStore.
            $method_getObjectStore_73 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new Class[0]);
            // getPredAssociations here and getRequiredAssociations below are both no-argument
            // MdObjectBase methods whose stubs cast the reply to Vector.
            $method_getPredAssociations_74 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new Class[0]);
            // getPrimaryPropertyGroup, singular and without overloads, differs from the plural
            // getPrimaryPropertyGroups pair on the next lines; its stub casts to PropertyGroup
            // rather than AssociationList.
            $method_getPrimaryPropertyGroup_75 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
            $method_getPrimaryPropertyGroups_76 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", new Class[0]);
            $method_getPrimaryPropertyGroups_77 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", new Class[] {
                Boolean.TYPE
            });
            // Properties: the usual Root pair.
            $method_getProperties_78 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", new Class[0]);
            $method_getProperties_79 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", new Class[] {
                Boolean.TYPE
            });
            // Property sets: the usual Root pair.
            $method_getPropertySets_80 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", new Class[0]);
            $method_getPropertySets_81 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", new Class[] {
                Boolean.TYPE
            });
            // getRepositoryID is a no-argument MdObjectBase method.
            $method_getRepositoryID_82 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new Class[0]);
            $method_getRequiredAssociations_83 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new Class[0]);
            // Responsible parties: the usual Root pair.
            $method_getResponsibleParties_84 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", new Class[0]);
            $method_getResponsibleParties_85 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", new Class[] {
                Boolean.TYPE
            });
            // Source transformations, then spec source and spec target transformations, are three
            // independent Root pairs.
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
            // getState on MdObjectBase takes no arguments; its stub unboxes an Integer reply.
            $method_getState_92 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new Class[0]);
            // Target transformations: the usual Root pair.
            $method_getTargetTransformations_93 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", new Class[0]);
            $method_getTargetTransformations_94 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", new Class[] {
                Boolean.TYPE
            });
            // Timestamps: the usual Root pair.
            $method_getTimestamps_95 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", new Class[0]);
            $method_getTimestamps_96 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", new Class[] {
                Boolean.TYPE
            });
            // Trees: the usual Root pair.
            $method_getTrees_97 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", new Class[0]);
            $method_getTrees_98 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", new Class[] {
                Boolean.TYPE
            });
            // getUpdateSimpleSubstring is the last MdObjectBaseXML getter; it takes no arguments.
            $method_getUpdateSimpleSubstring_99 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new Class[0]);
            // Used-by prototypes: the usual Root pair.
            $method_getUsedByPrototypes_100 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", new Class[0]);
            $method_getUsedByPrototypes_101 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", new Class[] {
                Boolean.TYPE
            });
            // From here the assigned fields are declared further down the class; assigning them in
            // this block is legal because Java's forward-reference rule restricts only reading a
            // later static field by simple name, not assigning to it.
            $method_getUsingPrototype_102 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototype", new Class[0]);
            // getUsingPrototype, singular, has no boolean overload and its stub casts to Root,
            // while getUsingPrototypes follows the usual pair.
            $method_getUsingPrototypes_103 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", new Class[0]);
            $method_getUsingPrototypes_104 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", new Class[] {
                Boolean.TYPE
            });
            // Variables: the usual Root pair.
            $method_getVariables_105 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", new Class[0]);
            $method_getVariables_106 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", new Class[] {
                Boolean.TYPE
            });
            // getViewList is a no-argument method on MdObjectBaseUtil whose stub casts to
            // ArrayList.
            $method_getViewList_107 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new Class[0]);
            // initializePredObjects is resolved on MdObjectBase, while initializeRequiredObjects
            // on the next line is resolved on MdObjectBaseUtil; naming the wrong interface for
            // either would make getMethod throw and stop initialization.
            $method_initializePredObjects_108 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new Class[0]);
            $method_initializeRequiredObjects_109 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new Class[0]);
            // isAssociationRequired takes a single String; the String field is long since cached.
            $method_isAssociationRequired_110 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // isCheckedOut and isLocked are no-argument MdObjectBaseUtil methods with boolean
            // results.
            $method_isCheckedOut_111 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new Class[0]);
            $method_isLocked_112 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new Class[0]);
            // isNewObject is a no-argument MdObjectBase method.
            $method_isNewObject_113 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new Class[0]);
            // isPredAssociation takes a String, like isAssociationRequired, but each has its own
            // handle.
            $method_isPredAssociation_114 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // objectModified is a no-argument MdObjectBaseUtil method.
            $method_objectModified_115 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new Class[0]);
            // removeElementFromChangeList mirrors addElementToChangeList, both taking a CMetadata
            // on MdObjectBase.
            $method_removeElementFromChangeList_116 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[] {
                class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))
            });
            // removeMdObjectListener reuses the MdObjectListener Class cached by the
            // addMdObjectListener lookup.
            $method_removeMdObjectListener_117 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[] {
                class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))
            });
            // resetObject takes no arguments.
            $method_resetObject_118 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new Class[0]);
            // First use of Integer.TYPE, the Class of the primitive int; Integer.class would not
            // match an int parameter.
            $method_resetState_119 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[] {
                Integer.TYPE
            });
            // resetStates takes no arguments, unlike resetState above, which takes an int.
            $method_resetStates_120 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new Class[0]);
            // First use of AssociationList, loaded here and then reused by every association
            // setter that follows.
            $method_setAccessControls_121 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            // The int overload of setAccessControls; from here on most Root setters come as a
            // list-only form and a list-plus-int form.
            $method_setAccessControls_122 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // java.util.Map is loaded only for setAttrs' single parameter.
            $method_setAttrs_123 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[] {
                class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))
            });
            // setCMetadataType takes one String on MdObjectBase.
            $method_setCMetadataType_124 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // setChangeManagementTargetRepository takes one String on MdObjectBaseUtil.
            $method_setChangeManagementTargetRepository_125 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // setChangeState with a String, then with a String and an int, on Root.
            $method_setChangeState_126 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setChangeState_127 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            // setChangeStateState takes only an int.
            $method_setChangeStateState_128 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeStateState", new Class[] {
                Integer.TYPE
            });
            // setChanges in its list-only and list-plus-int forms.
            $method_setChanges_129 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setChanges_130 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setChgMgtExternalIdentityImportType takes one int on MdObjectBaseUtil.
            $method_setChgMgtExternalIdentityImportType_131 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[] {
                Integer.TYPE
            });
            // The ServiceType setters: setClassIdentifier with a String, then with a String and an
            // int, then setClassIdentifierState with an int.
            $method_setClassIdentifier_132 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setClassIdentifier", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setClassIdentifier_133 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setClassIdentifier", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setClassIdentifierState_134 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setClassIdentifierState", new Class[] {
                Integer.TYPE
            });
            // java.lang.Object is loaded only here, as the parameter type of
            // setClientSideOnlyObject; getMethod requires exactly Object, so a narrower type would
            // not match.
            $method_setClientSideOnlyObject_135 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[] {
                class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))
            });
            // setDeployedComponents pair, resolved on ServiceType.
            $method_setDeployedComponents_136 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setDeployedComponents", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setDeployedComponents_137 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setDeployedComponents", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setDesc with a String, then with a String and an int, then setDescState with an int,
            // all on MdObjectBase.
            $method_setDesc_138 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setDesc_139 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setDescState_140 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[] {
                Integer.TYPE
            });
            // setDocuments pair on Root.
            $method_setDocuments_141 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setDocuments_142 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setExtensions pair on Root.
            $method_setExtensions_143 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setExtensions_144 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setExternalIdentities pair on Root.
            $method_setExternalIdentities_145 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setExternalIdentities_146 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setFQID with a String, then with a String and an int, on MdObjectBase.
            $method_setFQID_147 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setFQID_148 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            // setGroups pair on Root.
            $method_setGroups_149 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setGroups_150 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setId, its int overload and setIdState on MdObjectBase.
            $method_setId_151 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setId_152 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setIdState_153 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[] {
                Integer.TYPE
            });
            // setImplementors pair on Root.
            $method_setImplementors_154 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setImplementors_155 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // The interface-name setters on ServiceType, matching the class-identifier setters
            // above.
            $method_setInterfaceName_156 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setInterfaceName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setInterfaceName_157 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setInterfaceName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setInterfaceNameState_158 = (class$com$sas$metadata$remote$ServiceType != null ? class$com$sas$metadata$remote$ServiceType : (class$com$sas$metadata$remote$ServiceType = class$("com.ralnoro.metadata.remote.ServiceType"))).getMethod("setInterfaceNameState", new Class[] {
                Integer.TYPE
            });
            // setKeywords pair on Root.
            $method_setKeywords_159 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setKeywords_160 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // setLocalizedAttributes pair on Root.
            $method_setLocalizedAttributes_161 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setLocalizedAttributes_162 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // The lockedBy setters on Root.
            $method_setLockedBy_163 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setLockedBy_164 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setLockedByState_165 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedByState", new Class[] {
                Integer.TYPE
            });
            // setMdObjectAssociation takes one AssociationList and is on MdObjectBaseUtil, not
            // Root.
            $method_setMdObjectAssociation_166 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            // Created and updated metadata setters follow the String, String-plus-int and int
            // pattern on MdObjectBase.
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
            // The name setters follow the same pattern on MdObjectBase.
            $method_setName_173 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setName_174 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE
            });
            $method_setNameState_175 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[] {
                Integer.TYPE
            });
            // setNotes pair on Root.
            $method_setNotes_176 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setNotes_177 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // MdStore is loaded only here, as the parameter type of setObjectStore.
            $method_setObjectStore_178 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[] {
                class$com$sas$metadata$remote$MdStore != null ? class$com$sas$metadata$remote$MdStore : (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore"))
            });
            // PropertyGroup is loaded only here, for the singular setPrimaryPropertyGroup.
            $method_setPrimaryPropertyGroup_179 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroup", new Class[] {
                class$com$sas$metadata$remote$PropertyGroup != null ? class$com$sas$metadata$remote$PropertyGroup : (class$com$sas$metadata$remote$PropertyGroup = class$("com.ralnoro.metadata.remote.PropertyGroup"))
            });
            // setPrimaryPropertyGroups pair on Root, separate from the singular setter above.
            $method_setPrimaryPropertyGroups_180 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setPrimaryPropertyGroups_181 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", new Class[] {
                class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE
            });
            // The remaining Root association setters each come as a list-only form and a
            // list-plus-int form.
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
            // setState takes one int on MdObjectBase.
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
            // Root fills two roles on this line: it is the declaring interface and also the
            // parameter type of setUsingPrototype, both read from the same cached field.
            $method_setUsingPrototype_203 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototype", new Class[] {
                class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))
            });
            // setUsingPrototypes pair on Root, distinct from the singular setter above.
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
            // updateAssnsIds takes two Strings on MdObjectBaseUtil.
            $method_updateAssnsIds_208 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Last lookup; reaching the end of the try means every handle field has been assigned.
            $method_updateMetadataAll_209 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new Class[0]);
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // Throwing an Error ends class initialization; because NoSuchMethodError is already an
            // Error, the JVM rethrows it as is on first use, and any later attempt to use the
            // class gets NoClassDefFoundError. The message is fixed text and the caught exception
            // is not attached, so finding the missing method means checking each lookup against
            // the interfaces.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

	/**
	 * Hands the remote reference to RemoteStub, which keeps it in the protected field ref that
	 * every stub method calls invoke on; the stub has no other per-instance state, so all
	 * instances share the static Method handles.
	 */
	public ServiceTypeImpl_Stub(java.rmi.server.RemoteRef ref) {
		super(ref);
	}

	/**
	 * Forwards the CMetadata argument, as the single element of the argument array, to the handle
	 * looked up on MdObjectBase; the reply is discarded since the method is void. The long literal
	 * goes in the parameter RemoteRef.invoke uses as the method hash, and each stub method carries
	 * its own value.
	 */
	@Override
	public void addElementToChangeList(com.ralnoro.metadata.remote.CMetadata p0) throws java.rmi.RemoteException {
		// Everything that can fail sits in this try: the marshalling and transport done inside
		// ref.invoke and the exception the remote method itself raises.
		try {
			// this is passed as the Remote object on whose behalf ref performs the call.
			ref.invoke(this, $method_addElementToChangeList_0, new java.lang.Object[] {p0}, 1550051858179261261L);
		} catch (java.lang.RuntimeException ex) {
			// RuntimeException is caught ahead of the Exception clause, so unchecked failures,
			// including a ClassCastException from a reply of the wrong type, reach the caller
			// unwrapped.
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			// RemoteRef.invoke is declared to throw Exception, so this last clause is what lets
			// the method declare only RemoteException; UnexpectedException is itself a
			// RemoteException, so callers handling RemoteException also see these wrapped
			// failures.
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the listener across as the only argument, using the handle resolved on
	 * MdObjectBaseUtil with MdObjectListener as parameter type. How the listener object travels is
	 * decided by RMI marshalling, not by this stub.
	 */
	@Override
	public void addMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener p0) throws java.rmi.RemoteException {
		try {
			// The argument array is created fresh on each call, so concurrent callers of the same
			// stub do not share it.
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
			// Class.forName here uses the class loader of this stub class and initializes the
			// named class; the static block calls this helper, so a missing interface surfaces
			// during this stub's own initialization.
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			// NoClassDefFoundError is an Error, so the static block's NoSuchMethodException catch
			// does not intercept it and initialization fails with this error; only the message of
			// the ClassNotFoundException is kept, not the exception itself.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * No arguments, so null is passed instead of an empty Object array, as in every parameterless
	 * stub here; the void reply is ignored.
	 */
	@Override
	public void clearChangeList() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Both Strings go into the argument array in parameter order, matching the two String entries
	 * of the lookup. The reply is cast to String, and a null reply passes the cast and is returned
	 * as null.
	 */
	@Override
	public java.lang.String closeUpdateMetadataXML(java.lang.String p0, java.lang.String p1) throws java.rmi.RemoteException {
		try {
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

	/**
	 * Parameterless call on the MdObjectBaseXML handle whose reply is cast to String; a reply of
	 * another type raises ClassCastException at the cast, which the first catch rethrows
	 * unwrapped.
	 */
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

	/**
	 * The two primitive booleans are boxed into new Boolean objects because the argument array
	 * holds only objects; their positions after the CMetadata match Boolean.TYPE, Boolean.TYPE in
	 * the lookup.
	 */
	@Override
	public java.lang.String createObjectRefreshXML(com.ralnoro.metadata.remote.CMetadata p0, boolean p1, boolean p2) throws java.rmi.RemoteException {
		try {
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

	/**
	 * Single-argument overload of createObjectXML; it uses handle _6, so the one-argument and
	 * two-argument variants reach different remote methods even though both return String.
	 */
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

	/**
	 * Two-argument overload: the boolean is boxed as the second element and the handle is _7.
	 * Swapping the handles between the two overloads would send an argument array whose length
	 * does not match the Method's parameter list.
	 */
	@Override
	public java.lang.String createObjectXML(com.ralnoro.metadata.remote.CMetadata p0, boolean p1) throws java.rmi.RemoteException {
		try {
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

	/**
	 * No-argument overload. Unlike the getters above it, this signature declares MdException, so a
	 * catch for it sits between the RemoteException clause and the final Exception clause and
	 * rethrows it unchanged instead of wrapping it.
	 */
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
			// MdException has to be caught before the Exception clause, which would otherwise take
			// it first and wrap it in UnexpectedException.
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the CMetadata and the StringBuffer as two arguments. A StringBuffer is not a remote
	 * object, so RMI serializes it and the remote side works on its own copy; changes made there
	 * do not reach the caller's buffer, and only the returned String comes back.
	 */
	@Override
	public java.lang.String createUpdateAssociationXML(com.ralnoro.metadata.remote.CMetadata p0, java.lang.StringBuffer p1) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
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

	/**
	 * createUpdateSimpleXML takes no arguments and declares only RemoteException, so it has no
	 * MdException clause; any checked exception other than RemoteException arrives wrapped.
	 */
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

	/**
	 * The remote boolean arrives boxed; the stub casts the reply to Boolean and unboxes it, so a
	 * null reply throws NullPointerException, which the RuntimeException clause rethrows
	 * unwrapped.
	 */
	@Override
	public boolean delete() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
			return (((java.lang.Boolean)$result)).booleanValue();
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Parameterless void call on the MdObjectBaseUtil handle; the stub itself holds no state to
	 * release, so the call only reaches the remote object.
	 */
	@Override
	public void dispose() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Passes one CMetadata and returns the remote String; like both createUpdateAssociationXML
	 * overloads it declares MdException, which is rethrown as is.
	 */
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

	/**
	 * The MdEvent argument travels as the only array element; MdEvent is written with its full
	 * package because it is missing from the imports.
	 */
	@Override
	public void fireMdObjectModified(com.ralnoro.metadata.remote.MdEvent p0) throws java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_fireMdObjectModified_14, new java.lang.Object[] {p0}, -7013729365759076223L);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * No-argument form of the access-controls getter, using the handle from Root. The reply is
	 * cast to AssociationList; MdException and RemoteException reach the caller as thrown.
	 */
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

	/**
	 * Boolean form: the flag is boxed into a new Boolean and sent as the single argument, and the
	 * reply is cast to AssociationList like the no-argument form. The two forms use different
	 * handles and different hash literals.
	 */
	@Override
	public com.ralnoro.metadata.remote.AssociationList getAccessControls(boolean p0) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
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

	/**
	 * Single-String overload of getAssociatedObjects; the String goes as the only argument and a
	 * null String is sent as a null element.
	 */
	@Override
	public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String p0) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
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

	/**
	 * Two-String overload; the array keeps the parameter order p0, p1, matching the lookup's
	 * String, String.
	 */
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

	/**
	 * Five-argument overload: only p2 is primitive, so only it is boxed, and the array order
	 * String, String, Boolean, String, CMetadata mirrors the lookup. The reply is cast to
	 * AssociationList.
	 */
	@Override
	public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String p0, java.lang.String p1, boolean p2, java.lang.String p3, com.ralnoro.metadata.remote.CMetadata p4) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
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

	/**
	 * Returns the remote java.util.Map as received; the cast checks only that the deserialized
	 * object is some Map, whatever its implementation class.
	 */
	@Override
	public java.util.Map getAssocs() throws java.rmi.RemoteException {
		try {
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

	/**
	 * Same shape as getAssocs but with its own handle and hash, so the two calls reach different
	 * remote methods.
	 */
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

	/**
	 * When the reply is an ordinary serializable Map, the caller holds a copy; changes to it stay
	 * local unless sent back, for example through setAttrs.
	 */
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

	/**
	 * Another Map getter on MdObjectBaseUtil; it declares no MdException, so any checked exception
	 * other than RemoteException arrives wrapped.
	 */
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

	/**
	 * Returns the type String of the remote object; the setter setCMetadataType sends one in the
	 * other direction.
	 */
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

	/**
	 * The reply is cast to java.util.Vector, the exact type in the signature; a List of another
	 * class would fail the cast with ClassCastException.
	 */
	@Override
	public java.util.Vector getChangeList() throws java.rmi.RemoteException {
		try {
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

	/**
	 * The int reply arrives as an Integer and is unboxed with intValue; a null reply would throw
	 * NullPointerException here.
	 */
	@Override
	public int getChangeManagementState() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getChangeManagementState_26, null, 5242063007152336519L);
			return (((java.lang.Integer)$result)).intValue();
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The Root change-state getter; unlike the Root association getters it declares no
	 * MdException.
	 */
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

	/**
	 * Unboxes an Integer reply; a separate method and handle from getChangeState, though both are
	 * read from Root.
	 */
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

	/**
	 * Third member of the change-state group; it returns an int that its counterpart
	 * setChangeStateState sends back as a boxed Integer.
	 */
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

	/**
	 * No-argument getChanges; declares MdException, which passes through, and casts the reply to
	 * AssociationList.
	 */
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

	/**
	 * Boolean form of getChanges; the flag is boxed and sent as the only element.
	 */
	@Override
	public com.ralnoro.metadata.remote.AssociationList getChanges(boolean p0) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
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

	/**
	 * int getter on MdObjectBaseUtil, unboxed from the Integer reply; its setter sends the int
	 * boxed the same way.
	 */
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

	/**
	 * ServiceType getter returning the String reply unchanged after the cast.
	 */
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

	/**
	 * ServiceType int getter; the reply is unboxed, so a null reply raises NullPointerException
	 * rather than returning 0.
	 */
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

	/**
	 * Last of the class-identifier trio; like the other two it declares only RemoteException.
	 */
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

	/**
	 * The only stub here that returns the reply without a cast, since its return type is Object;
	 * whatever the remote side sends, including null, comes back unchanged.
	 */
	@Override
	public java.lang.Object getClientSideOnlyObject() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getClientSideOnlyObject_36, null, 8813689706677191849L);
			// No conversion step is needed, so no ClassCastException can arise in this method.
			return ($result);
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * No-argument form of the ServiceType deployed-components getter; the reply is cast to
	 * AssociationList and MdException passes through.
	 */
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

	/**
	 * Boolean form on ServiceType; the boxed flag is the only argument.
	 */
	@Override
	public com.ralnoro.metadata.remote.AssociationList getDeployedComponents(boolean p0) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		try {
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

	/**
	 * String getter on MdObjectBase; the reply is cast and returned, null included.
	 */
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

	/**
	 * int getter whose Integer reply is unboxed; it pairs with setDescState, which sends an int
	 * boxed as Integer.
	 */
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

	/**
	 * No-argument documents getter on Root; declares MdException alongside RemoteException.
	 */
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

  /**
   * Boolean form of the documents getter; the argument named lazy is boxed as the single element,
   * and the two catch blocks for RemoteException and MdException both rethrow as is.
   */
  public AssociationList getDocuments(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      // The hash literal differs from the no-argument form's, which together with the separate
      // handle keeps the two overloads apart in the call.
      Object result = this.ref.invoke(this, $method_getDocuments_42, new Object[] { new Boolean(lazy) }, -2513634261523463905L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument extensions getter; the reply is cast to AssociationList, so a null reply is
   * returned as null.
   */
  public AssociationList getExtensions()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_43, null, 2851153722251063830L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of the extensions getter, boxing the flag as the only argument.
   */
  public AssociationList getExtensions(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_44, new Object[] { new Boolean(lazy) }, -4024101897720683045L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument external-identities getter; MdException reaches the caller unchanged.
   */
  public AssociationList getExternalIdentities()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExternalIdentities_45, null, -2485455072071359627L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form; the flag is boxed and the reply cast to AssociationList like the other boolean
   * getters.
   */
  public AssociationList getExternalIdentities(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExternalIdentities_46, new Object[] { new Boolean(lazy) }, -7055964774851086466L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String getter declared on MdObjectBase; declares only RemoteException, so a checked exception
   * of another type arrives as UnexpectedException.
   */
  public String getFQID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFQID_47, null, 7982066021981849224L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument groups getter; its setter counterpart, setGroups, does not declare MdException
   * while this getter does.
   */
  public AssociationList getGroups()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_48, null, -2273947430836056908L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of the groups getter.
   */
  public AssociationList getGroups(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_49, new Object[] { new Boolean(lazy) }, -8440392778411327946L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String getter for the id, on MdObjectBase; no arguments are sent.
   */
  public String getId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getId_50, null, -2624672516422252640L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes an Integer reply to int; a reply of another type fails the cast with
   * ClassCastException, rethrown unwrapped.
   */
  public int getIdState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdState_51, null, -4994937770117960840L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument implementors getter on Root; the reply is cast to AssociationList.
   */
  public AssociationList getImplementors()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_52, null, -904611037428846138L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of the implementors getter; the flag travels as a boxed Boolean.
   */
  public AssociationList getImplementors(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_53, new Object[] { new Boolean(lazy) }, -4875105252811569574L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * ServiceType String getter, counterpart of getClassIdentifier on the same interface.
   */
  public String getInterfaceName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInterfaceName_54, null, -7899012741628509903L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * ServiceType int getter; the Integer reply is unboxed.
   */
  public int getInterfaceNameMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInterfaceNameMaxLength_55, null, 5724683844407850810L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Completes the interface-name trio; its setter, setInterfaceNameState, sends an int boxed as
   * Integer.
   */
  public int getInterfaceNameState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInterfaceNameState_56, null, -177582011483972941L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument keywords getter; MdException passes through.
   */
  public AssociationList getKeywords()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_57, null, -596883421697412732L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of the keywords getter.
   */
  public AssociationList getKeywords(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_58, new Object[] { new Boolean(lazy) }, -7144966624913440164L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument localized-attributes getter, cast to AssociationList.
   */
  public AssociationList getLocalizedAttributes()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocalizedAttributes_59, null, 7467522869349341097L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of the localized-attributes getter.
   */
  public AssociationList getLocalizedAttributes(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocalizedAttributes_60, new Object[] { new Boolean(lazy) }, -1475331913776264472L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String getter on Root; unlike the Root association getters it does not declare MdException.
   */
  public String getLockedBy()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_61, null, 5286113507560349541L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * int getter on Root, unboxed from the Integer reply.
   */
  public int getLockedByMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedByMaxLength_62, null, -2508989030361369839L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Last of the lockedBy trio; an Integer reply unboxed to int.
   */
  public int getLockedByState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedByState_63, null, -4713146496877882887L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes an association name and sends it as the only argument; the reply is cast to
   * AssociationList, and MdException is declared here although the setter counterpart,
   * setMdObjectAssociation, does not declare it.
   */
  public AssociationList getMdObjectAssociation(String associationName)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMdObjectAssociation_64, new Object[] { associationName }, 3892236232095873002L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String getter on MdObjectBase, no arguments.
   */
  public String getMetadataCreated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataCreated_65, null, 937748237164910261L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * int getter; the Integer reply is unboxed, and setMetadataCreatedState sends the same type
   * back.
   */
  public int getMetadataCreatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataCreatedState_66, null, 4241877121733347313L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String getter on MdObjectBase, independent of getMetadataCreated despite the similar shape.
   */
  public String getMetadataUpdated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataUpdated_67, null, -2246041512531293767L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * int getter; the Integer reply is unboxed.
   */
  public int getMetadataUpdatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataUpdatedState_68, null, -8180682151175242569L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String getter on MdObjectBase; the two setName overloads send values the other way.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_69, null, 6317137956467216454L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * int getter whose reply is unboxed; a null reply raises NullPointerException.
   */
  public int getNameState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNameState_70, null, 3816273025498677832L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument notes getter on Root; the reply is cast to AssociationList.
   */
  public AssociationList getNotes()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNotes_71, null, -6142508276210654097L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of the notes getter.
   */
  public AssociationList getNotes(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNotes_72, new Object[] { new Boolean(lazy) }, 1732193756201285554L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to MdStore; whether the caller receives a copy or a remote reference depends
   * on what the remote side returns.
   */
  public MdStore getObjectStore()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectStore_73, null, 1532113574039269299L);
      return (MdStore)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to java.util.Vector; the method is declared on MdObjectBase and sends no
   * arguments.
   */
  public Vector getPredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPredAssociations_74, null, 4850576326869181412L);
      return (Vector)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a single PropertyGroup rather than a list; MdException is declared and passes through.
   */
  public PropertyGroup getPrimaryPropertyGroup()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_75, null, -2014312986882245907L);
      return (PropertyGroup)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument plural getter, cast to AssociationList; separate from the singular
   * getPrimaryPropertyGroup above.
   */
  public AssociationList getPrimaryPropertyGroups()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroups_76, null, -1760259923140801596L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of the plural primary-property-groups getter.
   */
  public AssociationList getPrimaryPropertyGroups(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroups_77, new Object[] { new Boolean(lazy) }, 2845437342138902150L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument properties getter on Root.
   */
  public AssociationList getProperties()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_78, null, 6113684427292202493L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of the properties getter; the boxed flag is the only argument.
   */
  public AssociationList getProperties(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_79, new Object[] { new Boolean(lazy) }, -2102359359385085066L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument property-sets getter.
   */
  public AssociationList getPropertySets()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_80, null, 4969263361087602033L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of the property-sets getter.
   */
  public AssociationList getPropertySets(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_81, new Object[] { new Boolean(lazy) }, -6511384254648856198L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String getter on MdObjectBase; no arguments.
   */
  public String getRepositoryID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryID_82, null, -2386727345406880386L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Vector getter on MdObjectBase, like getPredAssociations but with its own handle and hash.
   */
  public Vector getRequiredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRequiredAssociations_83, null, 2389111145141389876L);
      return (Vector)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

    /**
     * These handles, up to setChangeManagementTargetRepository_125, sit between stub methods yet
     * are assigned by the static block at the top of the class, so they must stay without
     * initializers.
     */
    private static Method $method_getUsingPrototype_102;

    private static Method $method_getUsingPrototypes_103;

    private static Method $method_getUsingPrototypes_104;

    private static Method $method_getVariables_105;

    private static Method $method_getVariables_106;

    private static Method $method_getViewList_107;

    private static Method $method_initializePredObjects_108;

    private static Method $method_initializeRequiredObjects_109;

    private static Method $method_isAssociationRequired_110;

    private static Method $method_isCheckedOut_111;

    private static Method $method_isLocked_112;

    private static Method $method_isNewObject_113;

    private static Method $method_isPredAssociation_114;

    private static Method $method_objectModified_115;

    private static Method $method_removeElementFromChangeList_116;

    private static Method $method_removeMdObjectListener_117;

    private static Method $method_resetObject_118;

    private static Method $method_resetState_119;

    private static Method $method_resetStates_120;

    private static Method $method_setAccessControls_121;

    private static Method $method_setAccessControls_122;

    private static Method $method_setAttrs_123;

    private static Method $method_setCMetadataType_124;

    private static Method $method_setChangeManagementTargetRepository_125;

    /**
     * No-argument responsible-parties getter; the reply is cast to AssociationList, and
     * MdException and RemoteException are rethrown as is.
     */
    public AssociationList getResponsibleParties()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_84, null, 2771006309629251682L);
            return ((AssociationList) ($result));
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
     * Boolean form of the responsible-parties getter; the argument named refresh is boxed and sent
     * alone.
     */
    public AssociationList getResponsibleParties(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_85, new Object[] { new Boolean(refresh) }, 8154677559123132062L);
            return ((AssociationList) ($result));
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
     * No-argument source-transformations getter on Root.
     */
    public AssociationList getSourceTransformations()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_86, null, -8278124638353442612L);
            return ((AssociationList) ($result));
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
     * Boolean form of the source-transformations getter.
     */
    public AssociationList getSourceTransformations(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_87, new Object[] { new Boolean(refresh) }, 5289718617284988715L);
            return ((AssociationList) ($result));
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
     * No-argument spec-source-transformations getter, a separate method from
     * getSourceTransformations.
     */
    public AssociationList getSpecSourceTransformations()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_88, null, -6917519319657575948L);
            return ((AssociationList) ($result));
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
     * Boolean form of the spec-source-transformations getter.
     */
    public AssociationList getSpecSourceTransformations(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_89, new Object[] { new Boolean(refresh) }, 7768703389301146581L);
            return ((AssociationList) ($result));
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
     * No-argument spec-target-transformations getter.
     */
    public AssociationList getSpecTargetTransformations()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_90, null, 7183834353667416477L);
            return ((AssociationList) ($result));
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
     * Boolean form of the spec-target-transformations getter.
     */
    public AssociationList getSpecTargetTransformations(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_91, new Object[] { new Boolean(refresh) }, -3490275758364842513L);
            return ((AssociationList) ($result));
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
     * int getter on MdObjectBase; the Integer reply is unboxed, and setState sends an int boxed as
     * Integer.
     */
    public int getState()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_92, null, 905183520575560769L);
            return ((Integer) ($result)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument target-transformations getter on Root.
     */
    public AssociationList getTargetTransformations()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_93, null, 1535820063229920852L);
            return ((AssociationList) ($result));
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
     * Boolean form of the target-transformations getter.
     */
    public AssociationList getTargetTransformations(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_94, new Object[] { new Boolean(refresh) }, -3617803350718470492L);
            return ((AssociationList) ($result));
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
     * No-argument timestamps getter; MdException passes through.
     */
    public AssociationList getTimestamps()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_95, null, -1896087758216086145L);
            return ((AssociationList) ($result));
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
     * Boolean form of the timestamps getter.
     */
    public AssociationList getTimestamps(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_96, new Object[] { new Boolean(refresh) }, -9205640769508874999L);
            return ((AssociationList) ($result));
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
     * No-argument trees getter on Root.
     */
    public AssociationList getTrees()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_97, null, -6676896889347999580L);
            return ((AssociationList) ($result));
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
     * Boolean form of the trees getter.
     */
    public AssociationList getTrees(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_98, new Object[] { new Boolean(refresh) }, -1004454162497055149L);
            return ((AssociationList) ($result));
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
     * String getter on MdObjectBaseXML; declares only RemoteException.
     */
    public String getUpdateSimpleSubstring()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_99, null, -5382590585776292488L);
            return ((String) ($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument used-by-prototypes getter on Root.
     */
    public AssociationList getUsedByPrototypes()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_100, null, 1783710906611216297L);
            return ((AssociationList) ($result));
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
     * Boolean form of the used-by-prototypes getter.
     */
    public AssociationList getUsedByPrototypes(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_101, new Object[] { new Boolean(refresh) }, 4250100100459841783L);
            return ((AssociationList) ($result));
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
     * Returns a single Root instead of a list; the cast to Root accepts a null reply and returns
     * it as null.
     */
    public Root getUsingPrototype()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_102, null, -5030046586017269430L);
            return ((Root) ($result));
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
     * No-argument plural using-prototypes getter, separate from getUsingPrototype.
     */
    public AssociationList getUsingPrototypes()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_103, null, 2490773293347089483L);
            return ((AssociationList) ($result));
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
     * Boolean form of the using-prototypes getter.
     */
    public AssociationList getUsingPrototypes(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_104, new Object[] { new Boolean(refresh) }, 1626686304651818236L);
            return ((AssociationList) ($result));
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
     * No-argument variables getter on Root.
     */
    public AssociationList getVariables()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_105, null, 8074726408737492026L);
            return ((AssociationList) ($result));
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
     * Boolean form of the variables getter; the flag is boxed as the only argument.
     */
    public AssociationList getVariables(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_106, new Object[] { new Boolean(refresh) }, -1512760033237027082L);
            return ((AssociationList) ($result));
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
     * Casts the reply to java.util.ArrayList, the concrete class in the signature; a List of any
     * other class fails the cast.
     */
    public ArrayList getViewList()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getViewList_107, null, 654708622065309999L);
            return ((ArrayList) ($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call with no arguments on MdObjectBase; the reply is ignored.
     */
    public void initializePredObjects()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_initializePredObjects_108, null, -7563716478436807167L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call with no arguments on MdObjectBaseUtil, resolved on a different interface from
     * initializePredObjects.
     */
    public void initializeRequiredObjects()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_initializeRequiredObjects_109, null, -6660198038472955313L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the association name and unboxes the Boolean reply; a null reply raises
     * NullPointerException.
     */
    public boolean isAssociationRequired(String associationName)
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAssociationRequired_110, new Object[] { associationName }, 7574811914038952638L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter on MdObjectBaseUtil; the reply is cast to Boolean and unboxed.
     */
    public boolean isCheckedOut()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCheckedOut_111, null, -5440802933091083448L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter with its own handle; shaped like isCheckedOut.
     */
    public boolean isLocked()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isLocked_112, null, -2216507720426532093L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter on MdObjectBase, no arguments.
     */
    public boolean isNewObject()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isNewObject_113, null, -6243098741926299522L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as isAssociationRequired, a String in and a boolean out, but a different remote
     * method.
     */
    public boolean isPredAssociation(String associationName)
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isPredAssociation_114, new Object[] { associationName }, -996735587793880408L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Despite its void-like name this returns a boolean, unboxed from the Boolean reply.
     */
    public boolean objectModified()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_objectModified_115, null, -7418845200768882831L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the CMetadata as the only argument; the counterpart of addElementToChangeList.
     */
    public void removeElementFromChangeList(CMetadata element)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromChangeList_116, new Object[] { element }, 2748797786781064753L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the listener as the only argument; the remote side decides whether it matches one
     * added earlier through addMdObjectListener.
     */
    public void removeMdObjectListener(MdObjectListener listener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_117, new Object[] { listener }, 8959087460864113083L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call with no arguments on MdObjectBase.
     */
    public void resetObject()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetObject_118, null, 2824033697787272831L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int argument is boxed into a new Integer, matching Integer.TYPE in the lookup.
     */
    public void resetState(int state)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetState_119, new Object[] { new Integer(state) }, 7792273717243236089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call, separate from the int overload above it.
     */
    public void resetStates()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetStates_120, null, 2589931561306668718L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list as the only argument. This setter declares only RemoteException, unlike its
     * getter, so a checked exception of another type arrives wrapped in UnexpectedException.
     */
    public void setAccessControls(AssociationList accessControls)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_121, new Object[] { accessControls }, 1794253563321654349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * int overload: the list goes first and the boxed int second, the order of the lookup's
     * AssociationList, int.
     */
    public void setAccessControls(AssociationList accessControls, int state)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_122, new Object[] { accessControls, new Integer(state) }, 351322456236009408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map as the single argument; when it is an ordinary serializable Map, the remote
     * side receives a copy and later changes on this side are not seen there.
     */
    public void setAttrs(Map attrs)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setAttrs_123, new Object[] { attrs }, 3318790422543892628L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to the MdObjectBase handle; the reply is ignored.
     */
    public void setCMetadataType(String type)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setCMetadataType_124, new Object[] { type }, -3188403249584354052L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to the MdObjectBaseUtil handle.
     */
    public void setChangeManagementTargetRepository(String repository)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeManagementTargetRepository_125, new Object[] { repository }, -8206388818105121339L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setChangeState_126 to setMetadataCreated_168 are declared here beside the stubs that read
     * them; like the other handles they are set only by the static block.
     */
    private static Method $method_setChangeState_126;

    private static Method $method_setChangeState_127;

    private static Method $method_setChangeStateState_128;

    private static Method $method_setChanges_129;

    private static Method $method_setChanges_130;

    private static Method $method_setChgMgtExternalIdentityImportType_131;

    private static Method $method_setClassIdentifier_132;

    private static Method $method_setClassIdentifier_133;

    private static Method $method_setClassIdentifierState_134;

    private static Method $method_setClientSideOnlyObject_135;

    private static Method $method_setDeployedComponents_136;

    private static Method $method_setDeployedComponents_137;

    private static Method $method_setDesc_138;

    private static Method $method_setDesc_139;

    private static Method $method_setDescState_140;

    private static Method $method_setDocuments_141;

    private static Method $method_setDocuments_142;

    private static Method $method_setExtensions_143;

    private static Method $method_setExtensions_144;

    private static Method $method_setExternalIdentities_145;

    private static Method $method_setExternalIdentities_146;

    private static Method $method_setFQID_147;

    private static Method $method_setFQID_148;

    private static Method $method_setGroups_149;

    private static Method $method_setGroups_150;

    private static Method $method_setId_151;

    private static Method $method_setId_152;

    private static Method $method_setIdState_153;

    private static Method $method_setImplementors_154;

    private static Method $method_setImplementors_155;

    private static Method $method_setInterfaceName_156;

    private static Method $method_setInterfaceName_157;

    private static Method $method_setInterfaceNameState_158;

    private static Method $method_setKeywords_159;

    private static Method $method_setKeywords_160;

    private static Method $method_setLocalizedAttributes_161;

    private static Method $method_setLocalizedAttributes_162;

    private static Method $method_setLockedBy_163;

    private static Method $method_setLockedBy_164;

    private static Method $method_setLockedByState_165;

    private static Method $method_setMdObjectAssociation_166;

    private static Method $method_setMetadataCreated_167;

    private static Method $method_setMetadataCreated_168;

    /**
     * Sends the String as the only argument to the Root handle; void, so nothing is read from the
     * reply.
     */
    public void setChangeState(final String aChangeState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setChangeState_126, new Object[] { aChangeState }, -4406033684402317133L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * String-plus-int overload; the int named anIndex is boxed into a new Integer and placed
     * second.
     */
    public void setChangeState(final String aChangeState, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setChangeState_127, new Object[] { aChangeState, new Integer(anIndex) }, 2136018774369569659L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends a single int boxed as Integer.
     */
    public void setChangeStateState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setChangeStateState_128, new Object[] { new Integer(aState) }, 3037674134586385715L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-only overload of setChanges; declares no MdException, unlike getChanges.
     */
    public void setChanges(final AssociationList aChanges) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setChanges_129, new Object[] { aChanges }, 4072362589794766985L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-plus-int overload; the array order follows the lookup's AssociationList, int.
     */
    public void setChanges(final AssociationList aChanges, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setChanges_130, new Object[] { aChanges, new Integer(anIndex) }, -7376693807616554024L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends one int, boxed, to the MdObjectBaseUtil handle.
     */
    public void setChgMgtExternalIdentityImportType(final int anImportType) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setChgMgtExternalIdentityImportType_131, new Object[] { new Integer(anImportType) }, -448680480502680556L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * ServiceType setter taking one String.
     */
    public void setClassIdentifier(final String aClassIdentifier) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setClassIdentifier_132, new Object[] { aClassIdentifier }, 3480987751651303767L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * String-plus-int overload on ServiceType.
     */
    public void setClassIdentifier(final String aClassIdentifier, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setClassIdentifier_133, new Object[] { aClassIdentifier, new Integer(anIndex) }, 6750927203189041425L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends one boxed int to the ServiceType handle.
     */
    public void setClassIdentifierState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setClassIdentifierState_134, new Object[] { new Integer(aState) }, -2283695204592482717L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends any object as the single argument; it must be serializable or remote for RMI to
     * marshal it, otherwise the failure surfaces from invoke as a RemoteException subtype.
     */
    public void setClientSideOnlyObject(final Object aClientSideOnlyObject) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setClientSideOnlyObject_135, new Object[] { aClientSideOnlyObject }, -7329865292556427488L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * ServiceType list setter; the AssociationList is the only argument.
     */
    public void setDeployedComponents(final AssociationList aDeployedComponents) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeployedComponents_136, new Object[] { aDeployedComponents }, 149140185959000534L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-plus-int overload on ServiceType.
     */
    public void setDeployedComponents(final AssociationList aDeployedComponents, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeployedComponents_137, new Object[] { aDeployedComponents, new Integer(anIndex) }, 452221469904306572L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends one String to the MdObjectBase handle.
     */
    public void setDesc(final String aDesc) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDesc_138, new Object[] { aDesc }, -3013828243797376349L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * String-plus-int overload of setDesc.
     */
    public void setDesc(final String aDesc, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDesc_139, new Object[] { aDesc, new Integer(anIndex) }, 6544136976504361742L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends one int boxed as Integer.
     */
    public void setDescState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDescState_140, new Object[] { new Integer(aState) }, 3109907915441790272L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-only documents setter on Root.
     */
    public void setDocuments(final AssociationList aDocuments) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDocuments_141, new Object[] { aDocuments }, 5062654371706566775L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-plus-int documents setter.
     */
    public void setDocuments(final AssociationList aDocuments, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDocuments_142, new Object[] { aDocuments, new Integer(anIndex) }, -8710541243603995637L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-only extensions setter.
     */
    public void setExtensions(final AssociationList aExtensions) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setExtensions_143, new Object[] { aExtensions }, -6864256510490013001L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-plus-int extensions setter.
     */
    public void setExtensions(final AssociationList aExtensions, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setExtensions_144, new Object[] { aExtensions, new Integer(anIndex) }, 5900190519270309361L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-only external-identities setter.
     */
    public void setExternalIdentities(final AssociationList aExternalIdentities) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setExternalIdentities_145, new Object[] { aExternalIdentities }, 4113298909153789578L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-plus-int external-identities setter.
     */
    public void setExternalIdentities(final AssociationList aExternalIdentities, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setExternalIdentities_146, new Object[] { aExternalIdentities, new Integer(anIndex) }, 8027154412201162552L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends one String on the MdObjectBase handle.
     */
    public void setFQID(final String aFQID) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setFQID_147, new Object[] { aFQID }, 6396939698352385628L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * String-plus-int overload of setFQID; the String parameter is named aFQID_ here.
     */
    public void setFQID(final String aFQID_, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setFQID_148, new Object[] { aFQID_, new Integer(anIndex) }, 8382677185149471612L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-only groups setter.
     */
    public void setGroups(final AssociationList aGroups) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_149, new Object[] { aGroups }, 956975038748626183L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-plus-int groups setter.
     */
    public void setGroups(final AssociationList aGroups, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_150, new Object[] { aGroups, new Integer(anIndex) }, -2030911509814336344L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends one String as the id.
     */
    public void setId(final String aId) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setId_151, new Object[] { aId }, 1849970576786029260L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * String-plus-int overload of setId.
     */
    public void setId(final String aId, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setId_152, new Object[] { aId, new Integer(anIndex) }, 893631669378561486L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends one int boxed as Integer.
     */
    public void setIdState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setIdState_153, new Object[] { new Integer(aState) }, -579420811810356063L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-only implementors setter.
     */
    public void setImplementors(final AssociationList aImplementors) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setImplementors_154, new Object[] { aImplementors }, -8042235686814854100L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-plus-int implementors setter.
     */
    public void setImplementors(final AssociationList aImplementors, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setImplementors_155, new Object[] { aImplementors, new Integer(anIndex) }, 3741341281080862467L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * ServiceType String setter for the interface name.
     */
    public void setInterfaceName(final String aInterfaceName) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setInterfaceName_156, new Object[] { aInterfaceName }, -2548115652982549331L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * String-plus-int overload on ServiceType.
     */
    public void setInterfaceName(final String aInterfaceName, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setInterfaceName_157, new Object[] { aInterfaceName, new Integer(anIndex) }, -7325315974817313455L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends one boxed int to the ServiceType handle.
     */
    public void setInterfaceNameState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setInterfaceNameState_158, new Object[] { new Integer(aState) }, 5737531267221966155L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-only keywords setter.
     */
    public void setKeywords(final AssociationList aKeywords) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setKeywords_159, new Object[] { aKeywords }, -1752003118225164363L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-plus-int keywords setter.
     */
    public void setKeywords(final AssociationList aKeywords, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setKeywords_160, new Object[] { aKeywords, new Integer(anIndex) }, 2292113085207850845L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-only localized-attributes setter.
     */
    public void setLocalizedAttributes(final AssociationList aLocalizedAttributes) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLocalizedAttributes_161, new Object[] { aLocalizedAttributes }, 2755160633200900336L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * List-plus-int localized-attributes setter.
     */
    public void setLocalizedAttributes(final AssociationList aLocalizedAttributes, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLocalizedAttributes_162, new Object[] { aLocalizedAttributes, new Integer(anIndex) }, -68078925728959062L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Root String setter.
     */
    public void setLockedBy(final String aLockedBy) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLockedBy_163, new Object[] { aLockedBy }, 1710636636555670343L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * String-plus-int overload on Root.
     */
    public void setLockedBy(final String aLockedBy, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLockedBy_164, new Object[] { aLockedBy, new Integer(anIndex) }, -6749904415179095945L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends one boxed int.
     */
    public void setLockedByState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLockedByState_165, new Object[] { new Integer(aState) }, 7995803699643248663L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends the list to the MdObjectBaseUtil handle, the setter paired with
     * getMdObjectAssociation(String).
     */
    public void setMdObjectAssociation(final AssociationList aMdObjectAssociation) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMdObjectAssociation_166, new Object[] { aMdObjectAssociation }, -2897726356583145327L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * Sends one String to the MdObjectBase handle.
     */
    public void setMetadataCreated(final String aMetadataCreated) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMetadataCreated_167, new Object[] { aMetadataCreated }, -4003249916051804578L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

    /**
     * String-plus-int overload of setMetadataCreated.
     */
    public void setMetadataCreated(final String aMetadataCreated, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMetadataCreated_168, new Object[] { aMetadataCreated, new Integer(anIndex) }, 1772433398526984148L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }

	// methods
	public void setMetadataCreatedState(int cached) throws java.rmi.RemoteException {
		// Boxes the int, whose parameter is named cached here, into a new Integer and sends it as
		// the only argument.
		try{
			ref.invoke(this, $method_setMetadataCreatedState_169, new Object[] { new Integer(cached) }, -301080107281414592L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String to the MdObjectBase handle.
	 */
	public void setMetadataUpdated(String metadataUpdated) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setMetadataUpdated_170, new Object[] { metadataUpdated }, 2807225722906535807L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String-plus-int overload; the int named state is boxed and placed second.
	 */
	public void setMetadataUpdated(String metadataUpdated, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setMetadataUpdated_171, new Object[] { metadataUpdated, new Integer(state) }, 6405714252253613342L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one boxed int.
	 */
	public void setMetadataUpdatedState(int cached) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setMetadataUpdatedState_172, new Object[] { new Integer(cached) }, 5192706451433099556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String to the MdObjectBase handle.
	 */
	public void setName(String name) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setName_173, new Object[] { name }, 1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String-plus-int overload of setName.
	 */
	public void setName(String name, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setName_174, new Object[] { name, new Integer(state) }, -2345526860782089268L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one boxed int.
	 */
	public void setNameState(int cached) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setNameState_175, new Object[] { new Integer(cached) }, 8108437519974794226L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only notes setter on Root.
	 */
	public void setNotes(AssociationList notes) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setNotes_176, new Object[] { notes }, 605745017560731312L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int notes setter.
	 */
	public void setNotes(AssociationList notes, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setNotes_177, new Object[] { notes, new Integer(state) }, -2227587679067442767L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the MdStore as the only argument to the MdObjectBase handle.
	 */
	public void setObjectStore(MdStore objectStore) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setObjectStore_178, new Object[] { objectStore }, -8194725514777797347L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a single PropertyGroup, matching the lookup's only PropertyGroup parameter.
	 */
	public void setPrimaryPropertyGroup(PropertyGroup primaryPropertyGroup) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setPrimaryPropertyGroup_179, new Object[] { primaryPropertyGroup }, -2156508202977596889L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only primary-property-groups setter.
	 */
	public void setPrimaryPropertyGroups(AssociationList primaryPropertyGroups) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setPrimaryPropertyGroups_180, new Object[] { primaryPropertyGroups }, -1276809832093284432L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int primary-property-groups setter.
	 */
	public void setPrimaryPropertyGroups(AssociationList primaryPropertyGroups, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setPrimaryPropertyGroups_181, new Object[] { primaryPropertyGroups, new Integer(state) }, 8908691031090802701L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only properties setter.
	 */
	public void setProperties(AssociationList properties) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setProperties_182, new Object[] { properties }, -3225413277898319097L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int properties setter.
	 */
	public void setProperties(AssociationList properties, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setProperties_183, new Object[] { properties, new Integer(state) }, -5448494646964182650L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only property-sets setter.
	 */
	public void setPropertySets(AssociationList propertySets) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setPropertySets_184, new Object[] { propertySets }, 333067874682599898L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int property-sets setter.
	 */
	public void setPropertySets(AssociationList propertySets, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setPropertySets_185, new Object[] { propertySets, new Integer(state) }, -9141661120233559171L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only responsible-parties setter.
	 */
	public void setResponsibleParties(AssociationList responsibleParties) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setResponsibleParties_186, new Object[] { responsibleParties }, -1045810290643322666L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int responsible-parties setter.
	 */
	public void setResponsibleParties(AssociationList responsibleParties, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setResponsibleParties_187, new Object[] { responsibleParties, new Integer(state) }, 9035846946255819516L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only source-transformations setter.
	 */
	public void setSourceTransformations(AssociationList sourceTransformations) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSourceTransformations_188, new Object[] { sourceTransformations }, 6678260261702054204L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int source-transformations setter.
	 */
	public void setSourceTransformations(AssociationList sourceTransformations, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSourceTransformations_189, new Object[] { sourceTransformations, new Integer(state) }, -952189836805096034L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only spec-source-transformations setter.
	 */
	public void setSpecSourceTransformations(AssociationList specSourceTransformations) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSpecSourceTransformations_190, new Object[] { specSourceTransformations }, -5666331681555113333L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int spec-source-transformations setter.
	 */
	public void setSpecSourceTransformations(AssociationList specSourceTransformations, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSpecSourceTransformations_191, new Object[] { specSourceTransformations, new Integer(state) }, -8315662168600892657L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only spec-target-transformations setter.
	 */
	public void setSpecTargetTransformations(AssociationList specTargetTransformations) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSpecTargetTransformations_192, new Object[] { specTargetTransformations }, 4476375695073797811L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int spec-target-transformations setter.
	 */
	public void setSpecTargetTransformations(AssociationList specTargetTransformations, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSpecTargetTransformations_193, new Object[] { specTargetTransformations, new Integer(state) }, -6294259516474879343L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one int, named state_ here, boxed as Integer to the MdObjectBase handle.
	 */
	public void setState(int state_)
		 throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setState_194, new Object[] { new Integer(state_) }, -2106430383632207935L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only target-transformations setter.
	 */
	public void setTargetTransformations(AssociationList targetTransformations) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTargetTransformations_195, new Object[] { targetTransformations }, 6281398197124577404L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int target-transformations setter.
	 */
	public void setTargetTransformations(AssociationList targetTransformations, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTargetTransformations_196, new Object[] { targetTransformations, new Integer(state) }, 283981762168427885L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only timestamps setter.
	 */
	public void setTimestamps(AssociationList timestamps) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTimestamps_197, new Object[] { timestamps }, -4783961530936565030L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int timestamps setter.
	 */
	public void setTimestamps(AssociationList timestamps, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTimestamps_198, new Object[] { timestamps, new Integer(state) }, -8316540833698801884L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only trees setter.
	 */
	public void setTrees(AssociationList trees) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTrees_199, new Object[] { trees }, -8085930242032660668L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int trees setter.
	 */
	public void setTrees(AssociationList trees, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTrees_200, new Object[] { trees, new Integer(state) }, 4783760458951137998L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only used-by-prototypes setter.
	 */
	public void setUsedByPrototypes(AssociationList usedByPrototypes) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setUsedByPrototypes_201, new Object[] { usedByPrototypes }, -2175612393905768146L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int used-by-prototypes setter.
	 */
	public void setUsedByPrototypes(AssociationList usedByPrototypes, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setUsedByPrototypes_202, new Object[] { usedByPrototypes, new Integer(state) }, -8234251408772332818L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a single Root, the lookup's parameter type.
	 */
	public void setUsingPrototype(Root usingPrototype) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setUsingPrototype_203, new Object[] { usingPrototype }, 1591244533649344368L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only using-prototypes setter.
	 */
	public void setUsingPrototypes(AssociationList usingPrototypes) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setUsingPrototypes_204, new Object[] { usingPrototypes }, 2620954430766231605L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int using-prototypes setter.
	 */
	public void setUsingPrototypes(AssociationList usingPrototypes, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setUsingPrototypes_205, new Object[] { usingPrototypes, new Integer(state) }, -2941154223177557309L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-only variables setter.
	 */
	public void setVariables(AssociationList variables) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setVariables_206, new Object[] { variables }, 7856471791950766081L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-plus-int variables setter; the last Root setter in the class.
	 */
	public void setVariables(AssociationList variables, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setVariables_207, new Object[] { variables, new Integer(state) }, 8289436639417688686L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends both Strings in order, oldPrefix first, matching the lookup's String, String.
	 */
	public void updateAssnsIds(String oldPrefix, String newPrefix)
		 throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_updateAssnsIds_208, new Object[] { oldPrefix, newPrefix }, -8346207150197553099L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call with no arguments that declares MdException; its catch passes MdException through
	 * before the final clause could wrap it.
	 */
	public void updateMetadataAll() throws MdException, java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_updateMetadataAll_209, null, -1876142820724600706L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// fields
	private static java.lang.reflect.Method $method_setMetadataCreatedState_169;

	/**
	 * These last handles, through updateMetadataAll_209, are assigned by the static block near the
	 * top; setMetadataCreatedState_169, just above, is read by the first stub after the methods
	 * marker.
	 */
	private static java.lang.reflect.Method $method_setMetadataUpdated_170;

	private static java.lang.reflect.Method $method_setMetadataUpdated_171;

	private static java.lang.reflect.Method $method_setMetadataUpdatedState_172;

	private static java.lang.reflect.Method $method_setName_173;

	private static java.lang.reflect.Method $method_setName_174;

	private static java.lang.reflect.Method $method_setNameState_175;

	private static java.lang.reflect.Method $method_setNotes_176;

	private static java.lang.reflect.Method $method_setNotes_177;

	private static java.lang.reflect.Method $method_setObjectStore_178;

	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_179;

	private static java.lang.reflect.Method $method_setPrimaryPropertyGroups_180;

	private static java.lang.reflect.Method $method_setPrimaryPropertyGroups_181;

	private static java.lang.reflect.Method $method_setProperties_182;

	private static java.lang.reflect.Method $method_setProperties_183;

	private static java.lang.reflect.Method $method_setPropertySets_184;

	private static java.lang.reflect.Method $method_setPropertySets_185;

	private static java.lang.reflect.Method $method_setResponsibleParties_186;

	private static java.lang.reflect.Method $method_setResponsibleParties_187;

	private static java.lang.reflect.Method $method_setSourceTransformations_188;

	private static java.lang.reflect.Method $method_setSourceTransformations_189;

	private static java.lang.reflect.Method $method_setSpecSourceTransformations_190;

	private static java.lang.reflect.Method $method_setSpecSourceTransformations_191;

	private static java.lang.reflect.Method $method_setSpecTargetTransformations_192;

	private static java.lang.reflect.Method $method_setSpecTargetTransformations_193;

	private static java.lang.reflect.Method $method_setState_194;

	private static java.lang.reflect.Method $method_setTargetTransformations_195;

	private static java.lang.reflect.Method $method_setTargetTransformations_196;

	private static java.lang.reflect.Method $method_setTimestamps_197;

	private static java.lang.reflect.Method $method_setTimestamps_198;

	private static java.lang.reflect.Method $method_setTrees_199;

	private static java.lang.reflect.Method $method_setTrees_200;

	private static java.lang.reflect.Method $method_setUsedByPrototypes_201;

	private static java.lang.reflect.Method $method_setUsedByPrototypes_202;

	private static java.lang.reflect.Method $method_setUsingPrototype_203;

	private static java.lang.reflect.Method $method_setUsingPrototypes_204;

	private static java.lang.reflect.Method $method_setUsingPrototypes_205;

	private static java.lang.reflect.Method $method_setVariables_206;

	private static java.lang.reflect.Method $method_setVariables_207;

	private static java.lang.reflect.Method $method_updateAssnsIds_208;

	private static java.lang.reflect.Method $method_updateMetadataAll_209;
}
