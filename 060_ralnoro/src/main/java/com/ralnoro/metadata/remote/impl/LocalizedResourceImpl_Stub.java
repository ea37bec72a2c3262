/*
 * Forwards every call on a remote localized-resource metadata object to its server through Java
 * RMI, so client code can use it through the LocalizedResource, Root, CMetadata, MdObjectBase,
 * MdObjectBaseUtil and MdObjectBaseXML interfaces as if it were local. Loading the class runs a
 * static initializer that resolves one java.lang.reflect.Method per remote overload into static
 * fields shared by all instances, and any failed lookup stops the class from initializing. An
 * instance holds only the RemoteRef given to its constructor. Each method passes that ref its
 * cached Method, its arguments boxed into an Object array (or null when there are none) and a
 * fixed long hash, then casts or unboxes the reply to the declared type. Runtime, remote and
 * declared MdException failures pass through unchanged, while any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote.impl;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.LocalizedType;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;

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
 * Stub class for LocalizedResource
 **/

public final class LocalizedResourceImpl_Stub
     extends    RemoteStub
     implements LocalizedResource, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{

    /** Interfaces and parameter types that the static initializer looks up, each loaded on first use. */
    static Class class$com$sas$metadata$remote$AssociationList;
    /**
     * These fields are package-private and non-final, and each stays null until the first lookup
     * in the static initializer that needs it stores the loaded Class; no other code shown writes
     * them.
     */
    static Class class$com$sas$metadata$remote$CMetadata;
    static Class class$com$sas$metadata$remote$LocalizedResource;
    static Class class$com$sas$metadata$remote$LocalizedType;
    static Class class$com$sas$metadata$remote$MdEvent;
    static Class class$com$sas$metadata$remote$MdObjectBase;
    static Class class$com$sas$metadata$remote$MdObjectBaseUtil;
    static Class class$com$sas$metadata$remote$MdObjectBaseXML;
    static Class class$com$sas$metadata$remote$MdObjectListener;
    static Class class$com$sas$metadata$remote$MdStore;
    static Class class$com$sas$metadata$remote$PropertyGroup;
    static Class class$com$sas$metadata$remote$Root;
    /**
     * The java.lang and java.util types are cached the same way as the package interfaces, because
     * they serve as parameter types in getMethod lookups rather than as declaring types.
     */
    static Class class$java$lang$Object;
    static Class class$java$lang$String;
    static Class class$java$lang$StringBuffer;
    static Class class$java$util$Map;
   /**
    * Fixes the stream version for serialized stubs. A stub is written into the stream whenever it
    * is passed or returned across RMI, so both ends must load this class with the same value, or
    * deserialization fails with InvalidClassException.
    */
   private static final long serialVersionUID = 2;

    /**
     * Resolved Method handles, one per remote overload, filled once by the static initializer and
     * read by every call below. The numeric suffix only keeps overloads apart, as with the two
     * createObjectXML fields or the three getAssociatedObjects fields, and must stay paired with
     * the matching hash in the stub method that uses it.
     */
    private static Method $method_addElementToChangeList_0;
    private static Method $method_addMdObjectListener_1;
    private static Method $method_clearChangeList_2;
    private static Method $method_closeUpdateMetadataXML_3;
    private static Method $method_createEmptyXML_4;
    private static Method $method_createObjectRefreshXML_5;
    /**
     * The two createObjectXML fields differ only by a trailing boolean in their signatures.
     * Swapping the fields or their hashes in the stub methods would marshal arguments for one
     * signature while naming the other operation to the server.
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
    private static Method $method_getAccessControls_15;
    private static Method $method_getAccessControls_16;
    /**
     * Three getAssociatedObjects overloads take one, two and five arguments, so each needs its own
     * field; the numbering follows the order of the lookups in the static initializer.
     */
    private static Method $method_getAssociatedObjects_17;
    private static Method $method_getAssociatedObjects_18;
    private static Method $method_getAssociatedObjects_19;
    private static Method $method_getAssocs_20;
    private static Method $method_getAssocsWA_21;
    private static Method $method_getAttrs_22;
    private static Method $method_getAttrsStates_23;
    private static Method $method_getCMetadataType_24;
    private static Method $method_getChangeList_25;
    private static Method $method_getChangeManagementState_26;
    private static Method $method_getChangeState_27;
    private static Method $method_getChangeStateMaxLength_28;
    private static Method $method_getChangeStateState_29;
    private static Method $method_getChanges_30;
    private static Method $method_getChanges_31;
    private static Method $method_getChgMgtExternalIdentityImportType_32;
    private static Method $method_getClientSideOnlyObject_33;
    private static Method $method_getDesc_34;
    private static Method $method_getDescState_35;
    private static Method $method_getDocuments_36;
    private static Method $method_getDocuments_37;
    private static Method $method_getExtensions_38;
    private static Method $method_getExtensions_39;
    private static Method $method_getExternalIdentities_40;
    private static Method $method_getExternalIdentities_41;
    private static Method $method_getFQID_42;
    private static Method $method_getGroups_43;
    private static Method $method_getGroups_44;
    private static Method $method_getId_45;
    private static Method $method_getIdState_46;
    private static Method $method_getImplementors_47;
    private static Method $method_getImplementors_48;
    private static Method $method_getIsURL_49;
    private static Method $method_getIsURLMaxLength_50;
    private static Method $method_getIsURLState_51;
    private static Method $method_getKeywords_52;
    private static Method $method_getKeywords_53;
    private static Method $method_getLocaleID_54;
    private static Method $method_getLocaleIDMaxLength_55;
    private static Method $method_getLocaleIDState_56;
    private static Method $method_getLocalizedAttributes_57;
    private static Method $method_getLocalizedAttributes_58;
    private static Method $method_getLocalizedObject_59;
    private static Method $method_getLocalizedObjects_60;
    private static Method $method_getLocalizedObjects_61;
    private static Method $method_getLockedBy_62;
    private static Method $method_getLockedByMaxLength_63;
    private static Method $method_getLockedByState_64;
    private static Method $method_getMdObjectAssociation_65;
    private static Method $method_getMetadataCreated_66;
    private static Method $method_getMetadataCreatedState_67;
    private static Method $method_getMetadataUpdated_68;
    private static Method $method_getMetadataUpdatedState_69;
    /**
     * Methods whose names end in State and that take an int are resolved separately from the value
     * setters they sit beside, so setting a value and setting its state are distinct remote calls.
     */
    private static Method $method_getName_70;
    private static Method $method_getNameState_71;
    private static Method $method_getNotes_72;
    private static Method $method_getNotes_73;
    private static Method $method_getObjectStore_74;
    private static Method $method_getPredAssociations_75;
    private static Method $method_getPrimaryPropertyGroup_76;
    private static Method $method_getPrimaryPropertyGroups_77;
    private static Method $method_getPrimaryPropertyGroups_78;
    private static Method $method_getProperties_79;
    private static Method $method_getProperties_80;
    private static Method $method_getPropertySets_81;
    private static Method $method_getPropertySets_82;
    private static Method $method_getRepositoryID_83;
    private static Method $method_getRequiredAssociations_84;
    private static Method $method_getResponsibleParties_85;
    private static Method $method_getResponsibleParties_86;
    private static Method $method_getSourceTransformations_87;
    private static Method $method_getSourceTransformations_88;
    private static Method $method_getSpecSourceTransformations_89;
    private static Method $method_getSpecSourceTransformations_90;
    private static Method $method_getSpecTargetTransformations_91;
    private static Method $method_getSpecTargetTransformations_92;
    private static Method $method_getState_93;
    private static Method $method_getTargetTransformations_94;
    private static Method $method_getTargetTransformations_95;
    private static Method $method_getTimestamps_96;
    private static Method $method_getTimestamps_97;
    private static Method $method_getTrees_98;
    private static Method $method_getTrees_99;
    private static Method $method_getUpdateSimpleSubstring_100;
    private static Method $method_getUsedByPrototypes_101;
    private static Method $method_getUsedByPrototypes_102;
    private static Method $method_getUsingPrototype_103;
    private static Method $method_getUsingPrototypes_104;
    private static Method $method_getUsingPrototypes_105;
    private static Method $method_getValue_106;
    private static Method $method_getValueMaxLength_107;
    private static Method $method_getValueState_108;
    private static Method $method_getVariables_109;
    private static Method $method_getVariables_110;
    private static Method $method_getViewList_111;
    private static Method $method_initializePredObjects_112;
    private static Method $method_initializeRequiredObjects_113;
    private static Method $method_isAssociationRequired_114;
    private static Method $method_isCheckedOut_115;
    private static Method $method_isLocked_116;
    private static Method $method_isNewObject_117;
    private static Method $method_isPredAssociation_118;
    private static Method $method_objectModified_119;
    private static Method $method_removeElementFromChangeList_120;
    private static Method $method_removeMdObjectListener_121;
    private static Method $method_resetObject_122;
    private static Method $method_resetState_123;
    private static Method $method_resetStates_124;
    private static Method $method_setAccessControls_125;
    private static Method $method_setAccessControls_126;
    private static Method $method_setAttrs_127;
    private static Method $method_setCMetadataType_128;
    private static Method $method_setChangeManagementTargetRepository_129;
    private static Method $method_setChangeState_130;
    private static Method $method_setChangeState_131;
    private static Method $method_setChangeStateState_132;
    private static Method $method_setChanges_133;
    private static Method $method_setChanges_134;
    private static Method $method_setChgMgtExternalIdentityImportType_135;
    private static Method $method_setClientSideOnlyObject_136;
    private static Method $method_setDesc_137;
    private static Method $method_setDesc_138;
    private static Method $method_setDescState_139;
    private static Method $method_setDocuments_140;
    private static Method $method_setDocuments_141;
    private static Method $method_setExtensions_142;
    private static Method $method_setExtensions_143;
    private static Method $method_setExternalIdentities_144;
    private static Method $method_setExternalIdentities_145;
    private static Method $method_setFQID_146;
    private static Method $method_setFQID_147;
    private static Method $method_setGroups_148;
    private static Method $method_setGroups_149;
    private static Method $method_setId_150;
    private static Method $method_setId_151;
    private static Method $method_setIdState_152;
    private static Method $method_setImplementors_153;
    private static Method $method_setImplementors_154;
    private static Method $method_setIsURL_155;
    private static Method $method_setIsURL_156;
    private static Method $method_setIsURLState_157;
    private static Method $method_setKeywords_158;
    private static Method $method_setKeywords_159;
    private static Method $method_setLocaleID_160;
    private static Method $method_setLocaleID_161;
    private static Method $method_setLocaleIDState_162;
    private static Method $method_setLocalizedAttributes_163;
    private static Method $method_setLocalizedAttributes_164;
    private static Method $method_setLocalizedObject_165;
    private static Method $method_setLocalizedObjects_166;
    private static Method $method_setLocalizedObjects_167;
    private static Method $method_setLockedBy_168;
    private static Method $method_setLockedBy_169;
    private static Method $method_setLockedByState_170;
    private static Method $method_setMdObjectAssociation_171;
    private static Method $method_setMetadataCreated_172;
    private static Method $method_setMetadataCreated_173;
    private static Method $method_setMetadataCreatedState_174;
    private static Method $method_setMetadataUpdated_175;
    private static Method $method_setMetadataUpdated_176;
    private static Method $method_setMetadataUpdatedState_177;
    private static Method $method_setName_178;
    private static Method $method_setName_179;
    private static Method $method_setNameState_180;
    private static Method $method_setNotes_181;
    private static Method $method_setNotes_182;
    private static Method $method_setObjectStore_183;
    private static Method $method_setPrimaryPropertyGroup_184;
    private static Method $method_setPrimaryPropertyGroups_185;
    private static Method $method_setPrimaryPropertyGroups_186;
    private static Method $method_setProperties_187;
    private static Method $method_setProperties_188;
    private static Method $method_setPropertySets_189;
    private static Method $method_setPropertySets_190;
    private static Method $method_setResponsibleParties_191;
    private static Method $method_setResponsibleParties_192;
    private static Method $method_setSourceTransformations_193;
    private static Method $method_setSourceTransformations_194;
    private static Method $method_setSpecSourceTransformations_195;
    private static Method $method_setSpecSourceTransformations_196;
    private static Method $method_setSpecTargetTransformations_197;
    private static Method $method_setSpecTargetTransformations_198;
    private static Method $method_setState_199;
    private static Method $method_setTargetTransformations_200;
    private static Method $method_setTargetTransformations_201;
    private static Method $method_setTimestamps_202;
    private static Method $method_setTimestamps_203;
    private static Method $method_setTrees_204;
    private static Method $method_setTrees_205;
    private static Method $method_setUsedByPrototypes_206;
    private static Method $method_setUsedByPrototypes_207;
    private static Method $method_setUsingPrototype_208;
    private static Method $method_setUsingPrototypes_209;
    private static Method $method_setUsingPrototypes_210;
    private static Method $method_setValue_211;
    private static Method $method_setValue_212;
    private static Method $method_setValueState_213;
    private static Method $method_setVariables_214;
    private static Method $method_setVariables_215;
    private static Method $method_updateAssnsIds_216;
    private static Method $method_updateMetadataAll_217;


    static {
        // All lookups sit in one try, so a single missing method aborts the whole initialization;
        // fields assigned before the failure are never usable because the class does not finish
        // initializing.
        try {
            // Each lookup reads the cached Class field and, only when it is still null, loads the
            // type by name through class$ and stores it, so each type is loaded at most once
            // during initialization. getMethod then resolves the public method with exactly this
            // parameter list on MdObjectBase; getMethod also finds members an interface inherits.
            $method_addElementToChangeList_0 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
            // addMdObjectListener is resolved on MdObjectBaseUtil, the interface later used for
            // delete, dispose, the association helpers and the listener calls; listing
            // MdObjectListener selects the one-argument signature.
            $method_addMdObjectListener_1 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[] {class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))});
            // An empty Class array selects the no-argument clearChangeList; an array of the wrong
            // length would make getMethod throw NoSuchMethodException and fail the class.
            $method_clearChangeList_2 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new Class[] {});
            // Two String entries match closeUpdateMetadataXML's two String parameters; the second
            // entry reuses the Class the first one just cached.
            $method_closeUpdateMetadataXML_3 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // createEmptyXML is resolved on MdObjectBaseXML, as are the other XML-building calls
            // and updateMetadataAll further down.
            $method_createEmptyXML_4 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new Class[] {});
            // Boolean.TYPE stands for the primitive boolean, so this matches
            // createObjectRefreshXML(CMetadata, boolean, boolean); naming Boolean.class instead
            // would look for wrapper-typed parameters and throw NoSuchMethodException.
            $method_createObjectRefreshXML_5 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE, Boolean.TYPE});
            $method_createObjectXML_6 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
            // Differs from the previous lookup only by the trailing Boolean.TYPE, which is what
            // lets getMethod tell the two createObjectXML overloads apart.
            $method_createObjectXML_7 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE});
            // The no-argument createUpdateAssociationXML is looked up first; its two-argument
            // overload follows with its own field.
            $method_createUpdateAssociationXML_8 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {});
            // StringBuffer is resolved and cached here for the two-argument
            // createUpdateAssociationXML; no other lookup in this block needs it.
            $method_createUpdateAssociationXML_9 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), class$java$lang$StringBuffer != null ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = class$("java.lang.StringBuffer"))});
            $method_createUpdateSimpleXML_10 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new Class[] {});
            // delete and dispose both take no arguments and are declared on MdObjectBaseUtil, so
            // each uses an empty Class array against that interface.
            $method_delete_11 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new Class[] {});
            $method_dispose_12 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new Class[] {});
            $method_doCreateUpdateXML_13 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
            // fireMdObjectModified takes an MdEvent, the only lookup that needs that Class.
            $method_fireMdObjectModified_14 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[] {class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent"))});
            // Root supplies the association getters and setters; many come in pairs like this one,
            // with and without a primitive boolean, and each member of a pair needs its own field
            // and hash.
            $method_getAccessControls_15 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", new Class[] {});
            $method_getAccessControls_16 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", new Class[] {Boolean.TYPE});
            $method_getAssociatedObjects_17 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_getAssociatedObjects_18 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // The five-entry array mirrors getAssociatedObjects(String, String, boolean, String,
            // CMetadata); order matters because getMethod matches parameter types by position.
            $method_getAssociatedObjects_19 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Boolean.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
            $method_getAssocs_20 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new Class[] {});
            $method_getAssocsWA_21 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new Class[] {});
            $method_getAttrs_22 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new Class[] {});
            $method_getAttrsStates_23 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new Class[] {});
            // getCMetadataType and the other identity and bookkeeping accessors of the base object
            // are resolved on MdObjectBase.
            $method_getCMetadataType_24 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new Class[] {});
            $method_getChangeList_25 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new Class[] {});
            $method_getChangeManagementState_26 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new Class[] {});
            $method_getChangeState_27 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeState", new Class[] {});
            $method_getChangeStateMaxLength_28 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateMaxLength", new Class[] {});
            $method_getChangeStateState_29 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateState", new Class[] {});
            $method_getChanges_30 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", new Class[] {});
            $method_getChanges_31 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", new Class[] {Boolean.TYPE});
            $method_getChgMgtExternalIdentityImportType_32 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new Class[] {});
            $method_getClientSideOnlyObject_33 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new Class[] {});
            $method_getDesc_34 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new Class[] {});
            $method_getDescState_35 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new Class[] {});
            $method_getDocuments_36 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", new Class[] {});
            $method_getDocuments_37 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", new Class[] {Boolean.TYPE});
            $method_getExtensions_38 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", new Class[] {});
            $method_getExtensions_39 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", new Class[] {Boolean.TYPE});
            $method_getExternalIdentities_40 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", new Class[] {});
            $method_getExternalIdentities_41 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", new Class[] {Boolean.TYPE});
            $method_getFQID_42 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new Class[] {});
            $method_getGroups_43 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", new Class[] {});
            $method_getGroups_44 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", new Class[] {Boolean.TYPE});
            $method_getId_45 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new Class[] {});
            $method_getIdState_46 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new Class[] {});
            $method_getImplementors_47 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", new Class[] {});
            $method_getImplementors_48 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", new Class[] {Boolean.TYPE});
            // Only the IsURL, LocaleID, LocalizedObject, LocalizedObjects and Value accessors are
            // resolved on LocalizedResource; every other lookup names one of the shared
            // interfaces.
            $method_getIsURL_49 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getIsURL", new Class[] {});
            $method_getIsURLMaxLength_50 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getIsURLMaxLength", new Class[] {});
            $method_getIsURLState_51 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getIsURLState", new Class[] {});
            $method_getKeywords_52 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", new Class[] {});
            $method_getKeywords_53 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", new Class[] {Boolean.TYPE});
            $method_getLocaleID_54 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocaleID", new Class[] {});
            $method_getLocaleIDMaxLength_55 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocaleIDMaxLength", new Class[] {});
            $method_getLocaleIDState_56 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocaleIDState", new Class[] {});
            $method_getLocalizedAttributes_57 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", new Class[] {});
            $method_getLocalizedAttributes_58 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", new Class[] {Boolean.TYPE});
            $method_getLocalizedObject_59 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocalizedObject", new Class[] {});
            $method_getLocalizedObjects_60 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocalizedObjects", new Class[] {});
            $method_getLocalizedObjects_61 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocalizedObjects", new Class[] {Boolean.TYPE});
            $method_getLockedBy_62 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedBy", new Class[] {});
            $method_getLockedByMaxLength_63 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByMaxLength", new Class[] {});
            $method_getLockedByState_64 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByState", new Class[] {});
            // getMdObjectAssociation takes a single String and is declared on MdObjectBaseUtil,
            // not on Root where the named association getters live.
            $method_getMdObjectAssociation_65 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_getMetadataCreated_66 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new Class[] {});
            $method_getMetadataCreatedState_67 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new Class[] {});
            $method_getMetadataUpdated_68 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new Class[] {});
            $method_getMetadataUpdatedState_69 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new Class[] {});
            $method_getName_70 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new Class[] {});
            $method_getNameState_71 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new Class[] {});
            $method_getNotes_72 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", new Class[] {});
            $method_getNotes_73 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", new Class[] {Boolean.TYPE});
            $method_getObjectStore_74 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new Class[] {});
            $method_getPredAssociations_75 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new Class[] {});
            $method_getPrimaryPropertyGroup_76 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getPrimaryPropertyGroups_77 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", new Class[] {});
            $method_getPrimaryPropertyGroups_78 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", new Class[] {Boolean.TYPE});
            $method_getProperties_79 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", new Class[] {});
            $method_getProperties_80 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", new Class[] {Boolean.TYPE});
            $method_getPropertySets_81 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", new Class[] {});
            $method_getPropertySets_82 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", new Class[] {Boolean.TYPE});
            $method_getRepositoryID_83 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new Class[] {});
            $method_getRequiredAssociations_84 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new Class[] {});
            $method_getResponsibleParties_85 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", new Class[] {});
            $method_getResponsibleParties_86 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", new Class[] {Boolean.TYPE});
            $method_getSourceTransformations_87 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations", new Class[] {});
            $method_getSourceTransformations_88 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations", new Class[] {Boolean.TYPE});
            $method_getSpecSourceTransformations_89 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations", new Class[] {});
            $method_getSpecSourceTransformations_90 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations", new Class[] {Boolean.TYPE});
            $method_getSpecTargetTransformations_91 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations", new Class[] {});
            $method_getSpecTargetTransformations_92 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations", new Class[] {Boolean.TYPE});
            $method_getState_93 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new Class[] {});
            $method_getTargetTransformations_94 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", new Class[] {});
            $method_getTargetTransformations_95 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", new Class[] {Boolean.TYPE});
            $method_getTimestamps_96 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", new Class[] {});
            $method_getTimestamps_97 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", new Class[] {Boolean.TYPE});
            $method_getTrees_98 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", new Class[] {});
            $method_getTrees_99 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", new Class[] {Boolean.TYPE});
            $method_getUpdateSimpleSubstring_100 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new Class[] {});
            $method_getUsedByPrototypes_101 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsedByPrototypes_102 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", new Class[] {Boolean.TYPE});
            $method_getUsingPrototype_103 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototype", new Class[] {});
            $method_getUsingPrototypes_104 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", new Class[] {});
            $method_getUsingPrototypes_105 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", new Class[] {Boolean.TYPE});
            $method_getValue_106 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getValue", new Class[] {});
            $method_getValueMaxLength_107 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getValueMaxLength", new Class[] {});
            $method_getValueState_108 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getValueState", new Class[] {});
            $method_getVariables_109 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", new Class[] {});
            $method_getVariables_110 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", new Class[] {Boolean.TYPE});
            $method_getViewList_111 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new Class[] {});
            $method_initializePredObjects_112 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new Class[] {});
            $method_initializeRequiredObjects_113 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new Class[] {});
            // isAssociationRequired and isPredAssociation both take one String and are resolved on
            // MdObjectBase.
            $method_isAssociationRequired_114 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_isCheckedOut_115 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new Class[] {});
            $method_isLocked_116 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new Class[] {});
            $method_isNewObject_117 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new Class[] {});
            $method_isPredAssociation_118 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_objectModified_119 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new Class[] {});
            $method_removeElementFromChangeList_120 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
            $method_removeMdObjectListener_121 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[] {class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))});
            $method_resetObject_122 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new Class[] {});
            // Integer.TYPE selects resetState(int). This and the int-taking setters below are
            // matched on the primitive type, which is why the stub methods box their int arguments
            // before the call.
            $method_resetState_123 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[] {Integer.TYPE});
            $method_resetStates_124 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new Class[] {});
            // AssociationList is first loaded here, for the setters that replace an association
            // list; each two-argument variant adds Integer.TYPE after it.
            $method_setAccessControls_125 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setAccessControls_126 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // java.util.Map is named because setAttrs declares the Map interface; naming a
            // concrete map class would not match the declared signature.
            $method_setAttrs_127 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[] {class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))});
            $method_setCMetadataType_128 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setChangeManagementTargetRepository_129 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setChangeState_130 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setChangeState_131 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setChangeStateState_132 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeStateState", new Class[] {Integer.TYPE});
            $method_setChanges_133 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setChanges_134 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setChgMgtExternalIdentityImportType_135 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[] {Integer.TYPE});
            // setClientSideOnlyObject declares an Object parameter, so java.lang.Object is
            // resolved here; this is the only lookup that needs it.
            $method_setClientSideOnlyObject_136 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[] {class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))});
            $method_setDesc_137 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setDesc_138 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setDescState_139 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[] {Integer.TYPE});
            $method_setDocuments_140 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setDocuments_141 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setExtensions_142 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setExtensions_143 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setExternalIdentities_144 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setExternalIdentities_145 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setFQID_146 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setFQID_147 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setGroups_148 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setGroups_149 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setId_150 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setId_151 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setIdState_152 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[] {Integer.TYPE});
            $method_setImplementors_153 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setImplementors_154 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setIsURL_155 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setIsURL", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setIsURL_156 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setIsURL", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setIsURLState_157 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setIsURLState", new Class[] {Integer.TYPE});
            $method_setKeywords_158 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setKeywords_159 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setLocaleID_160 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocaleID", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setLocaleID_161 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocaleID", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setLocaleIDState_162 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocaleIDState", new Class[] {Integer.TYPE});
            $method_setLocalizedAttributes_163 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setLocalizedAttributes_164 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // setLocalizedObject takes a LocalizedType, the only parameter of that type among
            // these lookups.
            $method_setLocalizedObject_165 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocalizedObject", new Class[] {class$com$sas$metadata$remote$LocalizedType != null ? class$com$sas$metadata$remote$LocalizedType : (class$com$sas$metadata$remote$LocalizedType = class$("com.ralnoro.metadata.remote.LocalizedType"))});
            $method_setLocalizedObjects_166 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocalizedObjects", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setLocalizedObjects_167 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocalizedObjects", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setLockedBy_168 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setLockedBy_169 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setLockedByState_170 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedByState", new Class[] {Integer.TYPE});
            // setMdObjectAssociation takes an AssociationList but lives on MdObjectBaseUtil and
            // has no int overload, unlike the Root setters around it.
            $method_setMdObjectAssociation_171 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setMetadataCreated_172 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setMetadataCreated_173 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setMetadataCreatedState_174 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new Class[] {Integer.TYPE});
            $method_setMetadataUpdated_175 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setMetadataUpdated_176 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setMetadataUpdatedState_177 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new Class[] {Integer.TYPE});
            $method_setName_178 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setName_179 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setNameState_180 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[] {Integer.TYPE});
            $method_setNotes_181 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setNotes_182 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // MdStore appears only here, as setObjectStore's parameter.
            $method_setObjectStore_183 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[] {class$com$sas$metadata$remote$MdStore != null ? class$com$sas$metadata$remote$MdStore : (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore"))});
            // PropertyGroup appears only here, as the single-object setPrimaryPropertyGroup's
            // parameter; the plural setters take an AssociationList.
            $method_setPrimaryPropertyGroup_184 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroup", new Class[] {class$com$sas$metadata$remote$PropertyGroup != null ? class$com$sas$metadata$remote$PropertyGroup : (class$com$sas$metadata$remote$PropertyGroup = class$("com.ralnoro.metadata.remote.PropertyGroup"))});
            $method_setPrimaryPropertyGroups_185 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setPrimaryPropertyGroups_186 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setProperties_187 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setProperties_188 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setPropertySets_189 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setPropertySets_190 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setResponsibleParties_191 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setResponsibleParties_192 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setSourceTransformations_193 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setSourceTransformations_194 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setSpecSourceTransformations_195 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setSpecSourceTransformations_196 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setSpecTargetTransformations_197 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setSpecTargetTransformations_198 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setState_199 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new Class[] {Integer.TYPE});
            $method_setTargetTransformations_200 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setTargetTransformations_201 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setTimestamps_202 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setTimestamps_203 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setTrees_204 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setTrees_205 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setUsedByPrototypes_206 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setUsedByPrototypes_207 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // setUsingPrototype takes a Root, so the declaring interface and the parameter type
            // are the same cached Class.
            $method_setUsingPrototype_208 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototype", new Class[] {class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))});
            $method_setUsingPrototypes_209 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setUsingPrototypes_210 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setValue_211 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setValue", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setValue_212 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setValue", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setValueState_213 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setValueState", new Class[] {Integer.TYPE});
            $method_setVariables_214 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setVariables_215 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // updateAssnsIds is the last MdObjectBaseUtil lookup and takes two Strings, in the
            // order the stub later sends them.
            $method_updateAssnsIds_216 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Final lookup; once it succeeds every Method field is non-null, so the stub methods
            // pass them to the RemoteRef without checking.
            $method_updateMetadataAll_217 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new Class[] {});
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the JVM propagates it as it is instead of wrapping
            // it in ExceptionInInitializerError; the class is then marked as failed, and later
            // uses get NoClassDefFoundError. The caught exception, with the name of the missing
            // method, is not attached.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // Loads a class by name; a missing class surfaces as NoClassDefFoundError.
    static Class class$(String className) { try { return Class.forName(className); } catch (ClassNotFoundException x) { throw new NoClassDefFoundError(x.getMessage()); }

    }

    /**
     * Hands the reference to RemoteStub, which keeps it in the protected ref field every method
     * below invokes through; the stub has no other per-instance state. A null reference is stored
     * as given, and each later call would then throw NullPointerException.
     */
    public LocalizedResourceImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the CMetadata argument in a one-element array and ignores the reference's reply, since
     * the operation is void. Under RMI argument rules an exported remote object travels as a stub
     * and any other serializable value as a copy, so the server does not see a caller's local
     * non-remote instance.
     */
    public void addElementToChangeList(CMetadata $param_CMetadata_1) throws RemoteException {
        try {
            ref.invoke(this, $method_addElementToChangeList_0, (new Object []{$param_CMetadata_1}), 1550051858179261261L); return;
        } catch (RuntimeException exc) {
            // Runtime exceptions from marshalling or from the server method reach the caller
            // unchanged; catching them first keeps them out of the generic Exception branch below.
            throw exc;
        } catch (RemoteException exc) {
            // RemoteException covers transport and marshalling failures and is already declared,
            // so it is rethrown as is.
            throw exc;
        } catch (Exception exc) {
            // RemoteRef.invoke declares Exception, so anything caught here is a checked exception
            // the interface does not declare; UnexpectedException is itself a RemoteException,
            // which keeps the throws clause valid while carrying the cause.
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Registers a listener with the remote object. Whether the server can reach the caller's
     * listener later depends on how the argument is marshalled: an exported remote listener goes
     * as a stub the server can call back, while a merely serializable one arrives as a copy living
     * on the server.
     */
    public void addMdObjectListener(MdObjectListener $param_MdObjectListener_1) throws RemoteException {
        try {
            ref.invoke(this, $method_addMdObjectListener_1, (new Object []{$param_MdObjectListener_1}), 5678864454961963011L); return;
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * With no arguments, null takes the place of the argument array; the call blocks until the
     * server replies or a failure is thrown, and the empty reply is discarded.
     */
    public void clearChangeList() throws RemoteException {
        try {
            ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L); return;
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Both strings are placed in declaration order, which must match the two String entries used
     * in the Method lookup. The reply is cast to String: a null reply stays null, and a reply of
     * another type raises ClassCastException, passed on by the RuntimeException branch.
     */
    public String closeUpdateMetadataXML(String $param_String_1, String $param_String_2) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_closeUpdateMetadataXML_3, (new Object []{$param_String_1, $param_String_2}), -4746782254993505076L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Fetches a String from the remote createEmptyXML with no arguments; the cast on the reply is
     * the only local work done.
     */
    public String createEmptyXML() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The two primitive flags are boxed to the shared Boolean.TRUE or Boolean.FALSE constants,
     * giving a three-element array ordered as CMetadata, boolean, boolean. For example, passing
     * (md, true, false) sends {md, Boolean.TRUE, Boolean.FALSE}.
     */
    public String createObjectRefreshXML(CMetadata $param_CMetadata_1, boolean $param_boolean_2, boolean $param_boolean_3) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createObjectRefreshXML_5, (new Object []{$param_CMetadata_1, ($param_boolean_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), ($param_boolean_3 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), 8030438456205959657L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Uses the one-argument Method and its own hash; the overload below with a boolean is a
     * separate remote operation, not a default-valued form of this one.
     */
    public String createObjectXML(CMetadata $param_CMetadata_1) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_6, (new Object []{$param_CMetadata_1}), 5532605910666027453L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Boxes the flag to a shared Boolean constant and sends two arguments under the second
     * createObjectXML Method field; pairing this field with the one-argument hash, or the reverse,
     * would mismatch signature and operation.
     */
    public String createObjectXML(CMetadata $param_CMetadata_1, boolean $param_boolean_2) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_7, (new Object []{$param_CMetadata_1, ($param_boolean_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), -7842320276015895812L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Declares MdException as well, so the catch chain has an extra branch that rethrows it
     * unwrapped; without that branch the generic Exception handler would hide it inside
     * UnexpectedException.
     */
    public String createUpdateAssociationXML() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            // A checked domain failure from the server is rethrown with its own type, so callers
            // can catch MdException directly.
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The StringBuffer is serialized with the call, so the server works on its own copy: text
     * appended there is not visible in the caller's buffer, and only the returned String carries
     * results back.
     */
    public String createUpdateAssociationXML(CMetadata $param_CMetadata_1, StringBuffer $param_StringBuffer_2) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_9, (new Object []{$param_CMetadata_1, $param_StringBuffer_2}), 6168881615796606129L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * No-argument String call; unlike the association variants it declares only RemoteException,
     * so any other checked exception reaching the stub comes out wrapped.
     */
    public String createUpdateSimpleXML() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The server's boolean arrives boxed; casting to Boolean and calling booleanValue restores the
     * primitive. A null reply would throw NullPointerException here, which the RuntimeException
     * branch passes on.
     */
    public boolean delete() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Void call with no arguments. The stub itself changes nothing locally and keeps its reference
     * afterwards, so any later call through it still goes to the server, which decides the
     * outcome.
     */
    public void dispose() throws RemoteException {
        try {
            ref.invoke(this, $method_dispose_12, null, 1608810790517582623L); return;
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Passes one CMetadata and expects a String; MdException passes through unchanged alongside
     * runtime and remote failures.
     */
    public String doCreateUpdateXML(CMetadata $param_CMetadata_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_doCreateUpdateXML_13, (new Object []{$param_CMetadata_1}), -4089285687189669208L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The MdEvent is marshalled as the single argument, so it must be serializable or an exported
     * remote object; otherwise marshalling fails with MarshalException, which is a
     * RemoteException.
     */
    public void fireMdObjectModified(MdEvent $param_MdEvent_1) throws RemoteException {
        try {
            ref.invoke(this, $method_fireMdObjectModified_14, (new Object []{$param_MdEvent_1}), -7013729365759076223L); return;
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Returns whatever AssociationList the server sends. Unless the returned object is itself
     * remote, the caller gets a deserialized copy, so changing it locally does not change the
     * server; setAccessControls is the write path.
     */
    public AssociationList getAccessControls() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_15, null, -6078985048711939495L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The boolean is boxed to a shared Boolean constant and sent under its own Method field and
     * hash, so the server handles it as a distinct overload rather than as the no-argument call
     * with a default.
     */
    public AssociationList getAccessControls(boolean $param_boolean_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_16, (new Object []{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), -2044082381187949744L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Sends a single String and casts the reply to AssociationList; a null reply passes through as
     * null, since casting null never fails.
     */
    public AssociationList getAssociatedObjects(String $param_String_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_17, (new Object []{$param_String_1}), -2117556732166739133L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Two-String overload; the array order must match the lookup's parameter order, because the
     * server unmarshals arguments by position.
     */
    public AssociationList getAssociatedObjects(String $param_String_1, String $param_String_2) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_18, (new Object []{$param_String_1, $param_String_2}), -3197642157781126939L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Builds a five-element array in declaration order, boxing only the third argument; for
     * example (a, b, true, c, md) becomes {a, b, Boolean.TRUE, c, md}. Any reference argument may
     * be null, and RMI marshals it as null.
     */
    public AssociationList getAssociatedObjects(String $param_String_1, String $param_String_2, boolean $param_boolean_3, String $param_String_4, CMetadata $param_CMetadata_5) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_19, (new Object []{$param_String_1, $param_String_2, ($param_boolean_3 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), $param_String_4, $param_CMetadata_5}), 4457518404354425938L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The Map comes back by value unless it is a remote object, so later edits to the returned map
     * stay in the caller's copy and never reach the server.
     */
    public Map getAssocs() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssocs_20, null, 2392936847184099905L);
            return ((Map) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Separate no-argument operation with its own hash; the reply is cast to Map with the same
     * copy behaviour as getAssocs.
     */
    public Map getAssocsWA() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssocsWA_21, null, 6968814354579400706L);
            return ((Map) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Attributes arrive as a Map; the stub does not inspect the entries, only the cast to Map can
     * fail locally.
     */
    public Map getAttrs() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttrs_22, null, 8142861199929692909L);
            return ((Map) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Another Map-returning call; because the cast is unchecked as to entry types, a reply of a
     * non-Map type fails here with ClassCastException rather than on the server.
     */
    public Map getAttrsStates() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttrsStates_23, null, 2297842177779538392L);
            return ((Map) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Reads a String from the server on each call; the stub caches nothing, so repeated calls each
     * cost a network round trip and may see different values if the server changes in between.
     */
    public String getCMetadataType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCMetadataType_24, null, 6163895696608770215L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The Vector is deserialized on arrival, so it is a snapshot: entries the server adds later,
     * for example through addElementToChangeList, do not appear in it, and removing from it does
     * not call removeElementFromChangeList.
     */
    public Vector getChangeList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeList_25, null, -4147826961510871101L);
            return ((Vector) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The int result arrives boxed as an Integer and is unboxed with intValue; there is no default
     * for a null reply, which would raise NullPointerException.
     */
    public int getChangeManagementState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementState_26, null, 5242063007152336519L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * String getter with no arguments; the value is whatever the server holds when the call
     * arrives.
     */
    public String getChangeState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeState_27, null, 570029318228387576L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The limit is read from the server on each call and unboxed from Integer; the stub applies it
     * nowhere itself, so setChangeState sends strings without checking their length locally.
     */
    public int getChangeStateMaxLength() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateMaxLength_28, null, 5050263655183665408L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Unboxes an Integer reply; this reads the state paired with the change-state value, which
     * setChangeStateState writes through its own remote call.
     */
    public int getChangeStateState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateState_29, null, 1767205342568223797L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * No-argument overload of getChanges; it may throw MdException, which passes through
     * unchanged, unlike in the int and String getters that declare only RemoteException.
     */
    public AssociationList getChanges() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChanges_30, null, 5330931497985161882L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Flag-taking overload of getChanges, with its own hash; the boolean travels as a shared
     * Boolean constant.
     */
    public AssociationList getChanges(boolean $param_boolean_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChanges_31, (new Object []{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), 5077329296518535524L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Unboxes the server's Integer reply; the matching setter sends the same kind of int boxed
     * with Integer.valueOf.
     */
    public int getChgMgtExternalIdentityImportType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_32, null, 8834767869111251025L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Unlike the other getters, the reply is returned uncast as Object, so no ClassCastException
     * can arise here; casting is left to the caller, and the object is a deserialized copy unless
     * it is remote.
     */
    public Object getClientSideOnlyObject() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClientSideOnlyObject_33, null, 8813689706677191849L);
            return ($result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * No-argument String read; a null reply passes through as null.
     */
    public String getDesc() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDesc_34, null, 1984666277108958352L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The int comes back boxed as an Integer and is unboxed here; a reply of another wrapper type
     * would raise ClassCastException.
     */
    public int getDescState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescState_35, null, -9060511088702895929L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The reply's concrete class must be loadable on the client for deserialization; if it is not,
     * the reference reports an unmarshalling failure, which arrives as a RemoteException.
     */
    public AssociationList getDocuments() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_36, null, 5044426459177504444L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Boolean overload of getDocuments; the flag is boxed to Boolean.TRUE or Boolean.FALSE before
     * sending.
     */
    public AssociationList getDocuments(boolean $param_boolean_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_37, (new Object []{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), -2513634261523463905L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * AssociationList getter that may also throw MdException, rethrown by its own catch branch.
     */
    public AssociationList getExtensions() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_38, null, 2851153722251063830L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Overload with a primitive flag; the Method field was resolved with Boolean.TYPE, so the
     * boxed Boolean is unwrapped to a primitive on the server side.
     */
    public AssociationList getExtensions(boolean $param_boolean_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_39, (new Object []{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), -4024101897720683045L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * No-argument AssociationList getter; the cast is to an interface type, so any server-side
     * implementation class that implements AssociationList is accepted.
     */
    public AssociationList getExternalIdentities() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_40, null, -2485455072071359627L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Flag overload of getExternalIdentities; uses its own hash, separate from the no-argument
     * form above.
     */
    public AssociationList getExternalIdentities(boolean $param_boolean_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_41, (new Object []{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), -7055964774851086466L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Plain String getter resolved on MdObjectBase; the reply is cast and returned, with the usual
     * three-way catch chain.
     */
    public String getFQID()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getFQID_42, null, 7982066021981849224L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList read with MdException allowed through; the result is not cached, so each
     * call queries the server again.
     */
    public AssociationList getGroups()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getGroups_43, null, -2273947430836056908L);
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

    public AssociationList getGroups(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            // new Boolean creates a fresh wrapper instead of reusing Boolean.TRUE or
            // Boolean.FALSE; the marshalled value is the same either way, and the server receives
            // only true or false.
            Object result = ref.invoke(this, $method_getGroups_44, new Object[] {new Boolean(param_boolean_1)}, -8440392778411327946L);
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

    /**
     * String read of the remote object's id; if the id changes on the server, for example after
     * setId, the next call returns the new value because nothing is cached.
     */
    public String getId()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getId_45, null, -2624672516422252640L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes an Integer reply; this pairs with setIdState, which sends the same kind of value.
     */
    public int getIdState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIdState_46, null, -4994937770117960840L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList getter that may throw MdException; a null reply passes through as null.
     */
    public AssociationList getImplementors()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getImplementors_47, null, -904611037428846138L);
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

    public AssociationList getImplementors(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            // Boxes the flag with a new Boolean; the server sees the same primitive value it would
            // get from Boolean.TRUE or Boolean.FALSE.
            Object result = ref.invoke(this, $method_getImplementors_48, new Object[] {new Boolean(param_boolean_1)}, -4875105252811569574L);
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

    /**
     * The value is typed as a String, not a boolean, and the stub only casts the reply.
     */
    public String getIsURL()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIsURL_49, null, -1312871759453067247L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxed Integer reply; a null reply would raise NullPointerException at intValue.
     */
    public int getIsURLMaxLength()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIsURLMaxLength_50, null, 1475890319945016241L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the state paired with IsURL; the setter is setIsURLState, a separate remote call.
     */
    public int getIsURLState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIsURLState_51, null, 3824745818093987820L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList getter with MdException passed through; the list is a copy unless the
     * returned object is remote.
     */
    public AssociationList getKeywords()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getKeywords_52, null, -596883421697412732L);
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

    /**
     * Flag overload of getKeywords with its own Method field and hash.
     */
    public AssociationList getKeywords(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getKeywords_53, new Object[] {new Boolean(param_boolean_1)}, -7144966624913440164L);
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

    /**
     * String read resolved on LocalizedResource rather than on the shared interfaces.
     */
    public String getLocaleID()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocaleID_54, null, 473302866571317348L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Length limit for LocaleID, read and unboxed on each call; setLocaleID does no local check
     * against it.
     */
    public int getLocaleIDMaxLength()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocaleIDMaxLength_55, null, -6405581079334755521L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the state paired with LocaleID; the setter is setLocaleIDState.
     */
    public int getLocaleIDState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocaleIDState_56, null, 4345759908225324967L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList getter on Root; MdException passes through unwrapped.
     */
    public AssociationList getLocalizedAttributes()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocalizedAttributes_57, null, 7467522869349341097L);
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

    /**
     * Flag overload of getLocalizedAttributes, boxed with new Boolean before sending.
     */
    public AssociationList getLocalizedAttributes(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocalizedAttributes_58, new Object[] {new Boolean(param_boolean_1)}, -1475331913776264472L);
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

    /**
     * Returns a single LocalizedType rather than a list; MdException passes through, and a null
     * reply returns null.
     */
    public LocalizedType getLocalizedObject()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocalizedObject_59, null, -1855885598739256020L);
            return ((LocalizedType) result);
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
     * List form of the localized object, cast to AssociationList and resolved on
     * LocalizedResource.
     */
    public AssociationList getLocalizedObjects()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocalizedObjects_60, null, 6144174478318690121L);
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

    /**
     * Flag overload of getLocalizedObjects; the boxed Boolean is unwrapped on the server according
     * to the Boolean.TYPE lookup.
     */
    public AssociationList getLocalizedObjects(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocalizedObjects_61, new Object[] {new Boolean(param_boolean_1)}, -1181042309835413085L);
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

    /**
     * String read; returns null when the server replies with null.
     */
    public String getLockedBy()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLockedBy_62, null, 5286113507560349541L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Length limit for LockedBy, unboxed from Integer; the stub does not use it when setLockedBy
     * is called.
     */
    public int getLockedByMaxLength()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLockedByMaxLength_63, null, -2508989030361369839L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * State paired with LockedBy, unboxed from Integer.
     */
    public int getLockedByState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLockedByState_64, null, -4713146496877882887L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to AssociationList; resolved on MdObjectBaseUtil, and
     * may throw MdException.
     */
    public AssociationList getMdObjectAssociation(String param_String_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getMdObjectAssociation_65, new Object[] {param_String_1}, 3892236232095873002L);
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

    /**
     * String read resolved on MdObjectBase; the text is returned as sent, without parsing.
     */
    public String getMetadataCreated()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getMetadataCreated_66, null, 937748237164910261L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * State paired with MetadataCreated, unboxed from the server's Integer.
     */
    public int getMetadataCreatedState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getMetadataCreatedState_67, null, 4241877121733347313L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String read of the update value; like the creation value it is returned without any local
     * interpretation.
     */
    public String getMetadataUpdated()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getMetadataUpdated_68, null, -2246041512531293767L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * State paired with MetadataUpdated; a null reply fails at intValue with NullPointerException.
     */
    public int getMetadataUpdatedState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getMetadataUpdatedState_69, null, -8180682151175242569L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String read of the name; no local caching, so each call is a round trip.
     */
    public String getName()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getName_70, null, 6317137956467216454L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * State paired with Name, unboxed from Integer.
     */
    public int getNameState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNameState_71, null, 3816273025498677832L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList getter with MdException passed through unchanged.
     */
    public AssociationList getNotes()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNotes_72, null, -6142508276210654097L);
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

    /**
     * Flag overload of getNotes with its own hash.
     */
    public AssociationList getNotes(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNotes_73, new Object[] {new Boolean(param_boolean_1)}, 1732193756201285554L);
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

    /**
     * If the server returns an exported remote store, the caller receives a stub and calls on it
     * also travel over the network; otherwise it receives a deserialized copy.
     */
    public MdStore getObjectStore()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectStore_74, null, 1532113574039269299L);
            return ((MdStore) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Vector is a copy made when the reply is deserialized; changing it does not alter the
     * server's list.
     */
    public Vector getPredAssociations()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPredAssociations_75, null, 4850576326869181412L);
            return ((Vector) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single PropertyGroup rather than a list; MdException passes through and a null reply returns
     * null.
     */
    public PropertyGroup getPrimaryPropertyGroup()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_76, null, -2014312986882245907L);
            return ((PropertyGroup) result);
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
     * List form of the primary property groups, cast to AssociationList.
     */
    public AssociationList getPrimaryPropertyGroups()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroups_77, null, -1760259923140801596L);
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

    /**
     * Flag overload with its own Method field; the boolean is boxed with new Boolean.
     */
    public AssociationList getPrimaryPropertyGroups(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroups_78, new Object[] {new Boolean(param_boolean_1)}, 2845437342138902150L);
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

    /**
     * AssociationList getter with MdException passed through.
     */
    public AssociationList getProperties()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProperties_79, null, 6113684427292202493L);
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

    /**
     * Flag overload of getProperties; uses a different hash from the no-argument form.
     */
    public AssociationList getProperties(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProperties_80, new Object[] {new Boolean(param_boolean_1)}, -2102359359385085066L);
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

    /**
     * AssociationList getter on Root; MdException passes through unwrapped.
     */
    public AssociationList getPropertySets()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPropertySets_81, null, 4969263361087602033L);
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

    /**
     * Flag overload of getPropertySets; the server unboxes the Boolean into the primitive
     * parameter.
     */
    public AssociationList getPropertySets(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPropertySets_82, new Object[] {new Boolean(param_boolean_1)}, -6511384254648856198L);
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

    /**
     * String read resolved on MdObjectBase; no arguments are sent.
     */
    public String getRepositoryID()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRepositoryID_83, null, -2386727345406880386L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a Vector snapshot; later server-side changes do not show up in it.
     */
    public Vector getRequiredAssociations()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRequiredAssociations_84, null, 2389111145141389876L);
            return ((Vector) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList getter on Root with MdException passed through.
     */
    public AssociationList getResponsibleParties()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_85, null, 2771006309629251682L);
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

	/**
	 * Here the reply is held in a local declared before the try and cast only after the catch
	 * chain, so a ClassCastException from the cast is thrown directly instead of through the
	 * RuntimeException branch; callers see the same exception either way.
	 */
	public AssociationList getResponsibleParties(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    // Declared outside the try so the return after the handlers can read it; every handler leaves
    // by throwing, so the variable is definitely assigned when the return is reached.
    Object $result;
    try {
        $result = ref.invoke(this, $method_getResponsibleParties_86, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             8154677559123132062L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    // Reached only when invoke returned normally, because each catch branch above ends in a throw.
    return (AssociationList) $result;
}

	/**
	 * No-argument AssociationList getter in the same layout: invoke inside the try, cast after it.
	 */
	public AssociationList getSourceTransformations()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSourceTransformations_87, null, -8278124638353442612L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Flag overload; the boolean is wrapped with new Boolean inside a one-element array.
	 */
	public AssociationList getSourceTransformations(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSourceTransformations_88, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             5289718617284988715L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * AssociationList getter with MdException passed through; null is sent as the argument array.
	 */
	public AssociationList getSpecSourceTransformations()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSpecSourceTransformations_89, 
                             null,
                             -6917519319657575948L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Flag overload of getSpecSourceTransformations with its own hash.
	 */
	public AssociationList getSpecSourceTransformations(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSpecSourceTransformations_90, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             7768703389301146581L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * AssociationList getter on Root; the cast after the try is the only local processing.
	 */
	public AssociationList getSpecTargetTransformations()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSpecTargetTransformations_91, 
                             null,
                             7183834353667416477L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Flag overload of getSpecTargetTransformations, boxed with new Boolean.
	 */
	public AssociationList getSpecTargetTransformations(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSpecTargetTransformations_92, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             -3490275758364842513L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Unboxes the Integer reply after the try; a null reply raises NullPointerException outside
	 * the catch chain, which reaches the caller unchanged.
	 */
	public int getState()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getState_93, null, 905183520575560769L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Integer) $result).intValue();
}

	/**
	 * AssociationList getter with MdException passed through unwrapped.
	 */
	public AssociationList getTargetTransformations()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTargetTransformations_94, null, 1535820063229920852L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Flag overload of getTargetTransformations with its own Method field.
	 */
	public AssociationList getTargetTransformations(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTargetTransformations_95, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             -3617803350718470492L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * AssociationList getter; the result is not cached locally.
	 */
	public AssociationList getTimestamps()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTimestamps_96, null, -1896087758216086145L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Flag overload of getTimestamps; the boolean is boxed before sending.
	 */
	public AssociationList getTimestamps(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTimestamps_97, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             -9205640769508874999L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * AssociationList getter on Root with MdException passed through.
	 */
	public AssociationList getTrees()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTrees_98, null, -6676896889347999580L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Flag overload of getTrees with its own hash.
	 */
	public AssociationList getTrees(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTrees_99, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             -1004454162497055149L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * String read resolved on MdObjectBaseXML; only RemoteException is declared, so any other
	 * checked exception is wrapped.
	 */
	public String getUpdateSimpleSubstring()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUpdateSimpleSubstring_100, 
                             null,
                             -5382590585776292488L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (String) $result;
}

	/**
	 * AssociationList getter with MdException passed through.
	 */
	public AssociationList getUsedByPrototypes()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUsedByPrototypes_101, 
                             null,
                             1783710906611216297L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Flag overload of getUsedByPrototypes, boxed with new Boolean.
	 */
	public AssociationList getUsedByPrototypes(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUsedByPrototypes_102, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             4250100100459841783L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Returns a single Root; if the server sends an exported remote object, it arrives as a stub
	 * whose calls also go remote.
	 */
	public Root getUsingPrototype()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUsingPrototype_103, null, -5030046586017269430L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (Root) $result;
}

	/**
	 * List form of getUsingPrototype, cast to AssociationList.
	 */
	public AssociationList getUsingPrototypes()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUsingPrototypes_104, null, 2490773293347089483L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Flag overload of getUsingPrototypes with its own hash.
	 */
	public AssociationList getUsingPrototypes(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUsingPrototypes_105, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             1626686304651818236L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * String read resolved on LocalizedResource; returns null when the server replies with null.
	 */
	public String getValue()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getValue_106, null, 3862162479838665686L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (String) $result;
}

	/**
	 * Length limit for Value, unboxed from Integer; setValue does not check against it locally.
	 */
	public int getValueMaxLength()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getValueMaxLength_107, null, 8002912469439204471L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Integer) $result).intValue();
}

	/**
	 * State paired with Value, unboxed after the try.
	 */
	public int getValueState()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getValueState_108, null, 8894670603551541479L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Integer) $result).intValue();
}

	/**
	 * AssociationList getter with MdException passed through unwrapped.
	 */
	public AssociationList getVariables()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getVariables_109, null, 8074726408737492026L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Flag overload of getVariables; boxed with new Boolean.
	 */
	public AssociationList getVariables(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getVariables_110, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             -1512760033237027082L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * The ArrayList is deserialized on arrival, so edits to it stay in the caller's copy.
	 */
	public ArrayList getViewList()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getViewList_111, null, 654708622065309999L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (ArrayList) $result;
}

	/**
	 * Void, no-argument call; nothing is returned, and the only visible outcome locally is normal
	 * return or an exception.
	 */
	public void initializePredObjects()
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_initializePredObjects_112, null, -7563716478436807167L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Void, no-argument call resolved on MdObjectBaseUtil, while initializePredObjects is resolved
	 * on MdObjectBase.
	 */
	public void initializeRequiredObjects()
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_initializeRequiredObjects_113, 
                   null,
                   -6660198038472955313L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Sends the String and unboxes the Boolean reply; a null reply raises NullPointerException at
	 * booleanValue after the try.
	 */
	public boolean isAssociationRequired(java.lang.String arg0)
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_isAssociationRequired_114, 
                             new java.lang.Object[] {
                                 arg0
                             },
                             7574811914038952638L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	/**
	 * Boolean reply unboxed after the try; the stub holds no local copy of the flag, so each call
	 * asks the server.
	 */
	public boolean isCheckedOut()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_isCheckedOut_115, null, -5440802933091083448L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	/**
	 * Unboxes the Boolean reply; the answer reflects the server's state when the call ran and may
	 * differ by the time the caller acts on it.
	 */
	public boolean isLocked()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_isLocked_116, null, -2216507720426532093L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	/**
	 * Boolean read with no arguments, unboxed from the reply.
	 */
	public boolean isNewObject()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_isNewObject_117, null, -6243098741926299522L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	/**
	 * Sends one String and unboxes the Boolean reply; resolved on MdObjectBase.
	 */
	public boolean isPredAssociation(java.lang.String arg0)
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_isPredAssociation_118, 
                             new java.lang.Object[] {
                                 arg0
                             },
                             -996735587793880408L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	/**
	 * Boolean read resolved on MdObjectBaseUtil; unboxed after the try.
	 */
	public boolean objectModified()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_objectModified_119, null, -7418845200768882831L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	/**
	 * Sends the CMetadata to remove. If it is a serialized copy rather than a stub, the server
	 * receives a new object, so it has to match by something other than identity for the removal
	 * to find an entry.
	 */
	public void removeElementFromChangeList(CMetadata arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_removeElementFromChangeList_120, 
                   new java.lang.Object[] {
                       arg0
                   },
                   2748797786781064753L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Sends the listener to remove; the same marshalling rules apply as for addMdObjectListener,
	 * so a non-remote listener arrives on the server as a fresh copy.
	 */
	public void removeMdObjectListener(MdObjectListener arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_removeMdObjectListener_121, 
                   new java.lang.Object[] {
                       arg0
                   },
                   8959087460864113083L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Void, no-argument call; the stub's own state is unchanged, as it holds nothing but the
	 * reference.
	 */
	public void resetObject()
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_resetObject_122, null, 2824033697787272831L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * The int is boxed with new Integer because the argument array holds objects; the Method was
	 * resolved with Integer.TYPE, so the server unboxes it into the primitive parameter.
	 */
	public void resetState(int arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_resetState_123, 
                   new java.lang.Object[] {
                       new Integer(arg0)
                   },
                   7792273717243236089L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Void, no-argument call resolved on MdObjectBase, separate from the int-taking resetState.
	 */
	public void resetStates()
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_resetStates_124, null, 2589931561306668718L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * The list is marshalled when the call is made; later local changes to it are not seen by the
	 * server unless the setter is called again, or the list is itself a remote object.
	 */
	public void setAccessControls(AssociationList arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_setAccessControls_125, 
                   new java.lang.Object[] {
                       arg0
                   },
                   1794253563321654349L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Sends the list followed by the boxed int in declaration order; swapping them would break the
	 * positional unmarshalling on the server.
	 */
	public void setAccessControls(AssociationList arg0, int arg1)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_setAccessControls_126, 
                   new java.lang.Object[] {
                       arg0, new Integer(arg1)
                   },
                   351322456236009408L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * The Map and its entries must be serializable, or marshalling fails with MarshalException
	 * before the server is reached.
	 */
	public void setAttrs(java.util.Map arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_setAttrs_127, 
                   new java.lang.Object[] {
                       arg0
                   },
                   3318790422543892628L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Sends one String and ignores the reply; a null argument is marshalled as null.
	 */
	public void setCMetadataType(java.lang.String arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_setCMetadataType_128, 
                   new java.lang.Object[] {
                       arg0
                   },
                   -3188403249584354052L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Sends one String resolved against MdObjectBaseUtil; void reply ignored.
	 */
	public void setChangeManagementTargetRepository(java.lang.String arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_setChangeManagementTargetRepository_129, 
                   new java.lang.Object[] {
                       arg0
                   },
                   -8206388818105121339L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

    /**
     * Sends the new value as one String; the stub does no retry, and a RemoteException may arise
     * after the server has already applied the change.
     */
    public void setChangeState(String state_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_130,
                       new Object[] {state_0},
                       -4406033684402317133L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * The int is boxed with Integer.valueOf, which may reuse a cached wrapper for small values;
     * the server receives the same number either way.
     */
    public void setChangeState(String state_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_131,
                       new Object[] {state_0, Integer.valueOf(trueIfPending_1)},
                       2136018774369569659L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends a single int, boxed with Integer.valueOf, under the State setter's own hash.
     */
    public void setChangeStateState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeStateState_132,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       3037674134586385715L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Replaces the association list on the server with the marshalled copy of the argument.
     */
    public void setChanges(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_133,
                       new Object[] {attr_0},
                       4072362589794766985L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Two-argument form: the list first, then the boxed int, matching the AssociationList,
     * Integer.TYPE lookup.
     */
    public void setChanges(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_134,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -7376693807616554024L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one int boxed with Integer.valueOf; resolved on MdObjectBaseUtil.
     */
    public void setChgMgtExternalIdentityImportType(int value_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_135,
                       new Object[] {Integer.valueOf(value_0)},
                       -448680480502680556L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Any object can be passed, but it must be serializable or remote for marshalling to succeed;
     * otherwise the call fails with MarshalException, a RemoteException.
     */
    public void setClientSideOnlyObject(Object value_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setClientSideOnlyObject_136,
                       new Object[] {value_0},
                       -7329865292556427488L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one String under the one-argument setDesc hash.
     */
    public void setDesc(String attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_137,
                       new Object[] {attr_0},
                       -3013828243797376349L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends the String and the boxed int in order; this overload has its own Method field and
     * hash.
     */
    public void setDesc(String attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_138,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       6544136976504361742L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends a single boxed int for the Desc state.
     */
    public void setDescState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDescState_139,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       3109907915441790272L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * The list is copied by serialization at call time unless it is remote.
     */
    public void setDocuments(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_140,
                       new Object[] {attr_0},
                       5062654371706566775L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * List followed by a boxed int; the array order mirrors the parameter order in the lookup.
     */
    public void setDocuments(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_141,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -8710541243603995637L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one AssociationList; the void reply is ignored.
     */
    public void setExtensions(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_142,
                       new Object[] {attr_0},
                       -6864256510490013001L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Two-argument form with the int boxed by Integer.valueOf.
     */
    public void setExtensions(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_143,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       5900190519270309361L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one AssociationList; a null argument is marshalled as null.
     */
    public void setExternalIdentities(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_144,
                       new Object[] {attr_0},
                       4113298909153789578L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Two-argument form; list then boxed int.
     */
    public void setExternalIdentities(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_145,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       8027154412201162552L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one String resolved on MdObjectBase; does not change what the stub itself refers to,
     * since the reference is fixed at construction.
     */
    public void setFQID(String fqId_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_146,
                       new Object[] {fqId_0},
                       6396939698352385628L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends the String and the boxed int under the second setFQID hash.
     */
    public void setFQID(String fqId_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_147,
                       new Object[] {fqId_0, Integer.valueOf(trueIfPending_1)},
                       8382677185149471612L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one AssociationList under the one-argument setGroups hash.
     */
    public void setGroups(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_148,
                       new Object[] {attr_0},
                       956975038748626183L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Two-argument form with the int boxed by Integer.valueOf.
     */
    public void setGroups(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_149,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -2030911509814336344L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends the new id as one String; the stub keeps pointing at the same remote object, since its
     * reference is unaffected.
     */
    public void setId(String value_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setId_150,
                       new Object[] {value_0},
                       1849970576786029260L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends the String and the boxed int in declaration order.
     */
    public void setId(String value_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setId_151,
                       new Object[] {value_0, Integer.valueOf(trueIfPending_1)},
                       893631669378561486L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends a single boxed int for the Id state.
     */
    public void setIdState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setIdState_152,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       -579420811810356063L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one AssociationList copied at call time.
     */
    public void setImplementors(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_153,
                       new Object[] {attr_0},
                       -8042235686814854100L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Two-argument form; list first, then boxed int.
     */
    public void setImplementors(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_154,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       3741341281080862467L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends the value as a String, matching the String getter getIsURL.
     */
    public void setIsURL(String attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setIsURL_155,
                       new Object[] {attr_0},
                       4988340203356859547L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends the String and the boxed int under their own hash.
     */
    public void setIsURL(String attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setIsURL_156,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -5839082962391058414L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends a single boxed int for the IsURL state.
     */
    public void setIsURLState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setIsURLState_157,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       1962085694424810065L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one AssociationList; the void reply is discarded.
     */
    public void setKeywords(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_158,
                       new Object[] {attr_0},
                       -1752003118225164363L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Two-argument form with the int boxed by Integer.valueOf.
     */
    public void setKeywords(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_159,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       2292113085207850845L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one String resolved on LocalizedResource; no length check against getLocaleIDMaxLength
     * is made here.
     */
    public void setLocaleID(String value_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocaleID_160,
                       new Object[] {value_0},
                       -5692658481061331992L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends the String and the boxed int in order.
     */
    public void setLocaleID(String value_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocaleID_161,
                       new Object[] {value_0, Integer.valueOf(trueIfPending_1)},
                       -3513069526093109668L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends a single boxed int for the LocaleID state.
     */
    public void setLocaleIDState(int state_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocaleIDState_162,
                       new Object[] {Integer.valueOf(state_0)},
                       5360430916876313767L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one AssociationList, copied at call time unless remote.
     */
    public void setLocalizedAttributes(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_163,
                       new Object[] {attr_0},
                       2755160633200900336L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Two-argument form; list then boxed int.
     */
    public void setLocalizedAttributes(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_164,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -68078925728959062L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends a single LocalizedType, marshalled by value unless it is an exported remote object.
     */
    public void setLocalizedObject(LocalizedType localizedTypeObject_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedObject_165,
                       new Object[] {localizedTypeObject_0},
                       -3864458117130584048L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one AssociationList resolved on LocalizedResource.
     */
    public void setLocalizedObjects(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedObjects_166,
                       new Object[] {attr_0},
                       -5378836794881817675L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Two-argument form resolved on LocalizedResource; the int is boxed with Integer.valueOf.
     */
    public void setLocalizedObjects(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedObjects_167,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -7209464466858181803L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one String; the stub does not check it against getLockedByMaxLength.
     */
    public void setLockedBy(String attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_168,
                       new Object[] {attr_0},
                       1710636636555670343L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends the String and the boxed int under the second setLockedBy hash.
     */
    public void setLockedBy(String attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_169,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -6749904415179095945L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends a single boxed int for the LockedBy state.
     */
    public void setLockedByState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedByState_170,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       7995803699643248663L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one AssociationList resolved on MdObjectBaseUtil; this setter has no int overload.
     */
    public void setMdObjectAssociation(AssociationList value_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setMdObjectAssociation_171,
                       new Object[] {value_0},
                       -2897726356583145327L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends one String; the void reply is ignored.
     */
    public void setMetadataCreated(String attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_172,
                       new Object[] {attr_0},
                       -4003249916051804578L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends the String and the boxed int in declaration order.
     */
    public void setMetadataCreated(String attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_173,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       1772433398526984148L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends a single boxed int for the MetadataCreated state.
     */
    public void setMetadataCreatedState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreatedState_174,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       -301080107281414592L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

  /**
   * Sends one String; a RemoteException leaves it unknown from the exception alone whether the
   * server applied the value.
   */
  public void setMetadataUpdated(java.lang.String value) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setMetadataUpdated_175, new Object[]{value}, 2807225722906535807L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setMetadataUpdated(java.lang.String value, int cellId) 
   throws java.rmi.RemoteException {
    try {
      // Boxes the int with new Integer, a fresh wrapper each call; the server receives the same
      // value as from Integer.valueOf.
      ref.invoke(this, $method_setMetadataUpdated_176, new Object[]{value, new java.lang.Integer(cellId)}, 6405714252253613342L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a single boxed int for the MetadataUpdated state.
   */
  public void setMetadataUpdatedState(int state) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setMetadataUpdatedState_177, new Object[]{new java.lang.Integer(state)}, 5192706451433099556L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the new name as one String under the one-argument hash.
   */
  public void setName(java.lang.String value) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setName_178, new Object[]{value}, 1344297395548290975L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the String and the boxed int; the int position must stay second to match the lookup.
   */
  public void setName(java.lang.String value, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setName_179, new Object[]{value, new java.lang.Integer(cellId)}, -2345526860782089268L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a single boxed int for the Name state.
   */
  public void setNameState(int state) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setNameState_180, new Object[]{new java.lang.Integer(state)}, 8108437519974794226L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList, copied by serialization at call time unless remote.
   */
  public void setNotes(com.ralnoro.metadata.remote.AssociationList assns) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setNotes_181, new Object[]{assns}, 605745017560731312L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form; list then boxed int.
   */
  public void setNotes(com.ralnoro.metadata.remote.AssociationList assns, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setNotes_182, new Object[]{assns, new java.lang.Integer(cellId)}, -2227587679067442767L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * If the store is an exported remote object, the server receives a stub pointing back at it;
   * otherwise it receives a serialized copy.
   */
  public void setObjectStore(com.ralnoro.metadata.remote.MdStore store) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setObjectStore_183, new Object[]{store}, -8194725514777797347L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a single PropertyGroup; the plural setter below takes an AssociationList instead.
   */
  public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup pg) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrimaryPropertyGroup_184, new Object[]{pg}, -2156508202977596889L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList under the setPrimaryPropertyGroups hash.
   */
  public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList pgs) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrimaryPropertyGroups_185, new Object[]{pgs}, -1276809832093284432L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form with the int boxed by new Integer.
   */
  public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList pgs, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrimaryPropertyGroups_186, new Object[]{pgs, new java.lang.Integer(cellId)}, 8908691031090802701L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList; the void reply is discarded.
   */
  public void setProperties(com.ralnoro.metadata.remote.AssociationList props) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setProperties_187, new Object[]{props}, -3225413277898319097L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form; list first, then boxed int.
   */
  public void setProperties(com.ralnoro.metadata.remote.AssociationList props, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setProperties_188, new Object[]{props, new java.lang.Integer(cellId)}, -5448494646964182650L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList resolved on Root.
   */
  public void setPropertySets(com.ralnoro.metadata.remote.AssociationList propertySets) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPropertySets_189, new Object[]{propertySets}, 333067874682599898L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form with its own Method field and hash.
   */
  public void setPropertySets(com.ralnoro.metadata.remote.AssociationList propertySets, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPropertySets_190, new Object[]{propertySets, new java.lang.Integer(cellId)}, -9141661120233559171L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList copied at call time.
   */
  public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList rps) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setResponsibleParties_191, new Object[]{rps}, -1045810290643322666L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form; list then boxed int.
   */
  public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList rps, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setResponsibleParties_192, new Object[]{rps, new java.lang.Integer(cellId)}, 9035846946255819516L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList; later local edits to it are not sent unless the setter is called
   * again.
   */
  public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList stransforms) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSourceTransformations_193, new Object[]{stransforms}, 6678260261702054204L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form with the int boxed by new Integer.
   */
  public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList stransforms, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSourceTransformations_194, new Object[]{stransforms, new java.lang.Integer(cellId)}, -952189836805096034L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList under the setSpecSourceTransformations hash.
   */
  public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList stransforms) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSpecSourceTransformations_195, new Object[]{stransforms}, -5666331681555113333L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form; list first, then boxed int.
   */
  public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList stransforms, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSpecSourceTransformations_196, new Object[]{stransforms, new java.lang.Integer(cellId)}, -8315662168600892657L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList resolved on Root.
   */
  public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList ttransforms) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSpecTargetTransformations_197, new Object[]{ttransforms}, 4476375695073797811L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form with its own Method field.
   */
  public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList ttransforms, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSpecTargetTransformations_198, new Object[]{ttransforms, new java.lang.Integer(cellId)}, -6294259516474879343L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a single int, boxed with new Integer, resolved on MdObjectBase as setState(int).
   */
  public void setState(int value) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setState_199, new Object[]{new java.lang.Integer(value)}, -2106430383632207935L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList; void reply ignored.
   */
  public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList ttransforms) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTargetTransformations_200, new Object[]{ttransforms}, 6281398197124577404L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form; list then boxed int.
   */
  public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList ttransforms, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTargetTransformations_201, new Object[]{ttransforms, new java.lang.Integer(cellId)}, 283981762168427885L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList copied at call time unless remote.
   */
  public void setTimestamps(com.ralnoro.metadata.remote.AssociationList tss) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTimestamps_202, new Object[]{tss}, -4783961530936565030L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form with the int boxed by new Integer.
   */
  public void setTimestamps(com.ralnoro.metadata.remote.AssociationList tss, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTimestamps_203, new Object[]{tss, new java.lang.Integer(cellId)}, -8316540833698801884L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList under the one-argument setTrees hash.
   */
  public void setTrees(com.ralnoro.metadata.remote.AssociationList associationlist) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTrees_204, new Object[]{associationlist}, -8085930242032660668L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form; list first, then boxed int.
   */
  public void setTrees(com.ralnoro.metadata.remote.AssociationList treeAssns, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTrees_205, new Object[]{treeAssns, new java.lang.Integer(cellId)}, 4783760458951137998L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList resolved on Root.
   */
  public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList usedByPrototypes) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsedByPrototypes_206, new Object[]{usedByPrototypes}, -2175612393905768146L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form with its own hash.
   */
  public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList usedByPrototypes, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsedByPrototypes_207, new Object[]{usedByPrototypes, new java.lang.Integer(cellId)}, -8234251408772332818L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a single Root; an exported remote object, such as another stub, travels as a stub, so
   * the server can call it back.
   */
  public void setUsingPrototype(com.ralnoro.metadata.remote.Root usingPrototype) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsingPrototype_208, new Object[]{usingPrototype}, 1591244533649344368L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList; the plural counterpart of setUsingPrototype.
   */
  public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList usingPrototypes) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsingPrototypes_209, new Object[]{usingPrototypes}, 2620954430766231605L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form; list then boxed int.
   */
  public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList usingPrototypes, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsingPrototypes_210, new Object[]{usingPrototypes, new java.lang.Integer(cellId)}, -2941154223177557309L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String resolved on LocalizedResource; no check against getValueMaxLength is made
   * locally.
   */
  public void setValue(java.lang.String value) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setValue_211, new Object[]{value}, -1056591123218128263L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the String and the boxed int in declaration order.
   */
  public void setValue(java.lang.String value, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setValue_212, new Object[]{value, new java.lang.Integer(cellId)}, 8850354658795100389L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a single boxed int for the Value state.
   */
  public void setValueState(int state) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setValueState_213, new Object[]{new java.lang.Integer(state)}, 2656553821861700382L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AssociationList copied at call time.
   */
  public void setVariables(com.ralnoro.metadata.remote.AssociationList variables) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setVariables_214, new Object[]{variables}, 7856471791950766081L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument form with the int boxed by new Integer.
   */
  public void setVariables(com.ralnoro.metadata.remote.AssociationList variables, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setVariables_215, new Object[]{variables, new java.lang.Integer(cellId)}, 8289436639417688686L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the two Strings in declaration order; swapping them would pass each value into the other
   * parameter on the server.
   */
  public void updateAssnsIds(java.lang.String assnsId, java.lang.String newValue) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_updateAssnsIds_216, new Object[]{assnsId, newValue}, -8346207150197553099L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Void, no-argument call that, unlike the other void calls here, may throw MdException, which
   * its own catch branch rethrows unwrapped.
   */
  public void updateMetadataAll()
   throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_updateMetadataAll_217, null, -1876142820724600706L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.metadata.remote.MdException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
}
