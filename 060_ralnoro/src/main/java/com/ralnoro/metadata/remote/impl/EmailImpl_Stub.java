/*
 * Lets a client call a remote Email object through Java RMI as if it were local, along with the
 * ContentLocation, DeployedDataPackage, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil and
 * MdObjectBase methods that object also exposes. When the class is initialized, the static block
 * resolves one java.lang.reflect.Method per remote method on the interface that declares it and
 * keeps it in a static field shared by all instances. Each instance method packs its arguments
 * into an Object array, boxing any boolean or int. It passes that array, the Method and a fixed
 * long hash to the RemoteRef inherited from RemoteStub, then casts or unboxes the reply. Failures
 * are sorted the same way in each method: unchecked exceptions and RemoteException pass through,
 * MdException passes through where declared, and other checked exceptions are wrapped in
 * UnexpectedException. The stub keeps no per-call state, so the order of calls matters only to the
 * remote side.
 */
package com.ralnoro.metadata.remote.impl;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.ITSubscriber;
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
 * Client-side stub for the remote Email interface.
 */
public final class EmailImpl_Stub extends RemoteStub implements Email, ContentLocation, DeployedDataPackage, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {

    /** Interfaces and parameter types that the static initializer looks up, each loaded on first use. */
    static Class class$com$sas$metadata$remote$AssociationList;
    /**
     * Each of these cached Class entries stays null until the first initializer line that names
     * its type. For example, the AssociationList entry is first filled by the
     * setAccessControls(AssociationList) lookup, since no earlier lookup takes that type. Within
     * this file only the static initializer reads or writes these entries.
     */
    static Class class$com$sas$metadata$remote$CMetadata;
    static Class class$com$sas$metadata$remote$ContentLocation;
    static Class class$com$sas$metadata$remote$ContentType;
    static Class class$com$sas$metadata$remote$DeployedDataPackage;
    static Class class$com$sas$metadata$remote$Email;
    static Class class$com$sas$metadata$remote$ITSubscriber;
    static Class class$com$sas$metadata$remote$MdEvent;
    static Class class$com$sas$metadata$remote$MdObjectBase;
    static Class class$com$sas$metadata$remote$MdObjectBaseUtil;
    static Class class$com$sas$metadata$remote$MdObjectBaseXML;
    static Class class$com$sas$metadata$remote$MdObjectListener;
    static Class class$com$sas$metadata$remote$MdStore;
    static Class class$com$sas$metadata$remote$PropertyGroup;
    static Class class$com$sas$metadata$remote$Root;
    /**
     * Object appears as a parameter type only in the setClientSideOnlyObject lookup, so this entry
     * is loaded there and nowhere else in the initializer.
     */
    static Class class$java$lang$Object;
    static Class class$java$lang$String;
    /**
     * StringBuffer is named only by the two-argument createUpdateAssociationXML lookup.
     */
    static Class class$java$lang$StringBuffer;
    /**
     * Map is named only by the setAttrs lookup, which takes a java.util.Map.
     */
    static Class class$java$util$Map;

	/**
	 * Fixed serialization version for this stub class. RemoteStub is serializable, so a stub
	 * passed between JVMs is written with this value. A reader whose class declares a different
	 * value rejects the stream with InvalidClassException.
	 */
	private static final long serialVersionUID = 2;

	// Reflective handles of the remote methods invoked through this stub
	private static Method $method_addElementToChangeList_0;
	/**
	 * Handles are numbered 0 to 259 in the character-code order of method names, so uppercase
	 * letters sort first: getCMetadataType is 35 and getChangeList is 36, and getFQID is 61 ahead
	 * of getFileRefs at 62. Overloads take consecutive numbers, fewer parameters first, as
	 * createObjectXML 6 and 7 show. The number only keeps the field names distinct; it is never
	 * sent with a call.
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
	/**
	 * Most association getters come in pairs like this one: the lower number for the no-argument
	 * form, the next for the form that takes a boolean. Each form is bound to its own interface
	 * method and is sent with its own hash.
	 */
	private static Method $method_getAccessControls_15;
	private static Method $method_getAccessControls_16;
	private static Method $method_getAddress_17;
	private static Method $method_getAddressMaxLength_18;
	private static Method $method_getAddressState_19;
	private static Method $method_getAliasFor_20;
	private static Method $method_getAliasFors_21;
	private static Method $method_getAliasFors_22;
	private static Method $method_getAliases_23;
	private static Method $method_getAliases_24;
	private static Method $method_getAssociatedContentType_25;
	private static Method $method_getAssociatedContentTypes_26;
	private static Method $method_getAssociatedContentTypes_27;
	private static Method $method_getAssociatedObjects_28;
	private static Method $method_getAssociatedObjects_29;
	private static Method $method_getAssociatedObjects_30;
	private static Method $method_getAssocs_31;
	private static Method $method_getAssocsWA_32;
	private static Method $method_getAttrs_33;
	private static Method $method_getAttrsStates_34;
	private static Method $method_getCMetadataType_35;
	private static Method $method_getChangeList_36;
	private static Method $method_getChangeManagementState_37;
	private static Method $method_getChangeState_38;
	private static Method $method_getChangeStateMaxLength_39;
	private static Method $method_getChangeStateState_40;
	private static Method $method_getChanges_41;
	private static Method $method_getChanges_42;
	private static Method $method_getChgMgtExternalIdentityImportType_43;
	private static Method $method_getClientSideOnlyObject_44;
	private static Method $method_getDeployedComponents_45;
	private static Method $method_getDeployedComponents_46;
	private static Method $method_getDesc_47;
	private static Method $method_getDescState_48;
	private static Method $method_getDocuments_49;
	private static Method $method_getDocuments_50;
	private static Method $method_getEmailSubscriber_51;
	private static Method $method_getEmailSubscribers_52;
	private static Method $method_getEmailSubscribers_53;
	private static Method $method_getEmailType_54;
	private static Method $method_getEmailTypeMaxLength_55;
	private static Method $method_getEmailTypeState_56;
	private static Method $method_getExtensions_57;
	private static Method $method_getExtensions_58;
	private static Method $method_getExternalIdentities_59;
	private static Method $method_getExternalIdentities_60;
	private static Method $method_getFQID_61;
	private static Method $method_getFileRefs_62;
	private static Method $method_getFileRefs_63;
	private static Method $method_getGroups_64;
	private static Method $method_getGroups_65;
	private static Method $method_getId_66;
	private static Method $method_getIdState_67;
	private static Method $method_getImplementors_68;
	private static Method $method_getImplementors_69;
	private static Method $method_getKeywords_70;
	private static Method $method_getKeywords_71;
	private static Method $method_getLocalizedAttributes_72;
	private static Method $method_getLocalizedAttributes_73;
	private static Method $method_getLockedBy_74;
	private static Method $method_getLockedByMaxLength_75;
	private static Method $method_getLockedByState_76;
	private static Method $method_getMdObjectAssociation_77;
	private static Method $method_getMetadataCreated_78;
	private static Method $method_getMetadataCreatedState_79;
	private static Method $method_getMetadataUpdated_80;
	private static Method $method_getMetadataUpdatedState_81;
	private static Method $method_getName_82;
	private static Method $method_getNameState_83;
	private static Method $method_getNotes_84;
	private static Method $method_getNotes_85;
	private static Method $method_getObjectStore_86;
	private static Method $method_getPersons_87;
	private static Method $method_getPersons_88;
	private static Method $method_getPredAssociations_89;
	private static Method $method_getPrimaryPropertyGroup_90;
	private static Method $method_getPrimaryPropertyGroups_91;
	private static Method $method_getPrimaryPropertyGroups_92;
	private static Method $method_getProperties_93;
	private static Method $method_getProperties_94;
	private static Method $method_getPropertySets_95;
	private static Method $method_getPropertySets_96;
	private static Method $method_getReports_97;
	private static Method $method_getReports_98;
	private static Method $method_getRepositoryID_99;
	private static Method $method_getRequiredAssociations_100;
	private static Method $method_getResponsibleParties_101;
	private static Method $method_getResponsibleParties_102;
	private static Method $method_getSourceTransformations_103;
	private static Method $method_getSourceTransformations_104;
	private static Method $method_getSpecSourceTransformations_105;
	private static Method $method_getSpecSourceTransformations_106;
	private static Method $method_getSpecTargetTransformations_107;
	private static Method $method_getSpecTargetTransformations_108;
	private static Method $method_getState_109;
	private static Method $method_getTableCollections_110;
	private static Method $method_getTableCollections_111;
	private static Method $method_getTargetTransformations_112;
	private static Method $method_getTargetTransformations_113;
	private static Method $method_getTimestamps_114;
	private static Method $method_getTimestamps_115;
	private static Method $method_getTrees_116;
	private static Method $method_getTrees_117;
	private static Method $method_getUnitofTimes_118;
	private static Method $method_getUnitofTimes_119;
	private static Method $method_getUpdateSimpleSubstring_120;
	private static Method $method_getUsedByPackages_121;
	private static Method $method_getUsedByPackages_122;
	private static Method $method_getUsedByPrototypes_123;
	private static Method $method_getUsedByPrototypes_124;
	private static Method $method_getUsingPackages_125;
	private static Method $method_getUsingPackages_126;
	private static Method $method_getUsingPrototype_127;
	private static Method $method_getUsingPrototypes_128;
	private static Method $method_getUsingPrototypes_129;
	private static Method $method_getVariables_130;
	private static Method $method_getVariables_131;
	private static Method $method_getViewList_132;
	private static Method $method_initializePredObjects_133;
	private static Method $method_initializeRequiredObjects_134;
	private static Method $method_isAssociationRequired_135;
	private static Method $method_isCheckedOut_136;
	private static Method $method_isLocked_137;
	private static Method $method_isNewObject_138;
	private static Method $method_isPredAssociation_139;
	private static Method $method_objectModified_140;
	private static Method $method_removeElementFromChangeList_141;
	private static Method $method_removeMdObjectListener_142;
	private static Method $method_resetObject_143;
	private static Method $method_resetState_144;
	private static Method $method_resetStates_145;
	/**
	 * Association-list setters come in pairs: an (AssociationList) form and an (AssociationList,
	 * int) form. Here those are 146 and 147.
	 */
	private static Method $method_setAccessControls_146;
	private static Method $method_setAccessControls_147;
	/**
	 * Simple-value setters come in threes, as with setAddress: a one-argument form (148), a form
	 * with an extra int (149), and a separate setAddressState(int) handle (150).
	 */
	private static Method $method_setAddress_148;
	private static Method $method_setAddress_149;
	private static Method $method_setAddressState_150;
	private static Method $method_setAliasFor_151;
	private static Method $method_setAliasFors_152;
	private static Method $method_setAliasFors_153;
	private static Method $method_setAliases_154;
	private static Method $method_setAliases_155;
	private static Method $method_setAssociatedContentType_156;
	private static Method $method_setAssociatedContentTypes_157;
	private static Method $method_setAssociatedContentTypes_158;
	private static Method $method_setAttrs_159;
	private static Method $method_setCMetadataType_160;
	private static Method $method_setChangeManagementTargetRepository_161;
	private static Method $method_setChangeState_162;
	private static Method $method_setChangeState_163;
	private static Method $method_setChangeStateState_164;
	private static Method $method_setChanges_165;
	private static Method $method_setChanges_166;
	private static Method $method_setChgMgtExternalIdentityImportType_167;
	private static Method $method_setClientSideOnlyObject_168;
	private static Method $method_setDeployedComponents_169;
	private static Method $method_setDeployedComponents_170;
	private static Method $method_setDesc_171;
	private static Method $method_setDesc_172;
	private static Method $method_setDescState_173;
	private static Method $method_setDocuments_174;
	private static Method $method_setDocuments_175;
	private static Method $method_setEmailSubscriber_176;
	private static Method $method_setEmailSubscribers_177;
	private static Method $method_setEmailSubscribers_178;
	private static Method $method_setEmailType_179;
	private static Method $method_setEmailType_180;
	private static Method $method_setEmailTypeState_181;
	private static Method $method_setExtensions_182;
	private static Method $method_setExtensions_183;
	private static Method $method_setExternalIdentities_184;
	private static Method $method_setExternalIdentities_185;
	private static Method $method_setFQID_186;
	private static Method $method_setFQID_187;
	private static Method $method_setFileRefs_188;
	private static Method $method_setFileRefs_189;
	private static Method $method_setGroups_190;
	private static Method $method_setGroups_191;
	private static Method $method_setId_192;
	private static Method $method_setId_193;
	private static Method $method_setIdState_194;
	private static Method $method_setImplementors_195;
	private static Method $method_setImplementors_196;
	private static Method $method_setKeywords_197;
	private static Method $method_setKeywords_198;
	private static Method $method_setLocalizedAttributes_199;
	private static Method $method_setLocalizedAttributes_200;
	private static Method $method_setLockedBy_201;
	private static Method $method_setLockedBy_202;
	private static Method $method_setLockedByState_203;
	private static Method $method_setMdObjectAssociation_204;
	private static Method $method_setMetadataCreated_205;
	private static Method $method_setMetadataCreated_206;
	private static Method $method_setMetadataCreatedState_207;
	private static Method $method_setMetadataUpdated_208;
	private static Method $method_setMetadataUpdated_209;
	private static Method $method_setMetadataUpdatedState_210;
	private static Method $method_setName_211;
	private static Method $method_setName_212;
	private static Method $method_setNameState_213;
	private static Method $method_setNotes_214;
	private static Method $method_setNotes_215;
	private static Method $method_setObjectStore_216;
	private static Method $method_setPersons_217;
	private static Method $method_setPersons_218;
	private static Method $method_setPrimaryPropertyGroup_219;
	private static Method $method_setPrimaryPropertyGroups_220;
	private static Method $method_setPrimaryPropertyGroups_221;
	private static Method $method_setProperties_222;
	private static Method $method_setProperties_223;
	private static Method $method_setPropertySets_224;
	private static Method $method_setPropertySets_225;
	private static Method $method_setReports_226;
	private static Method $method_setReports_227;
	private static Method $method_setResponsibleParties_228;
	private static Method $method_setResponsibleParties_229;
	private static Method $method_setSourceTransformations_230;
	private static Method $method_setSourceTransformations_231;
	private static Method $method_setSpecSourceTransformations_232;
	private static Method $method_setSpecSourceTransformations_233;
	private static Method $method_setSpecTargetTransformations_234;
	private static Method $method_setSpecTargetTransformations_235;
	private static Method $method_setState_236;
	private static Method $method_setTableCollections_237;
	private static Method $method_setTableCollections_238;
	private static Method $method_setTargetTransformations_239;
	private static Method $method_setTargetTransformations_240;
	private static Method $method_setTimestamps_241;
	private static Method $method_setTimestamps_242;
	private static Method $method_setTrees_243;
	private static Method $method_setTrees_244;
	private static Method $method_setUnitofTimes_245;
	private static Method $method_setUnitofTimes_246;
	private static Method $method_setUsedByPackages_247;
	private static Method $method_setUsedByPackages_248;
	private static Method $method_setUsedByPrototypes_249;
	private static Method $method_setUsedByPrototypes_250;
	private static Method $method_setUsingPackages_251;
	private static Method $method_setUsingPackages_252;
	private static Method $method_setUsingPrototype_253;
	private static Method $method_setUsingPrototypes_254;
	private static Method $method_setUsingPrototypes_255;
	private static Method $method_setVariables_256;
	private static Method $method_setVariables_257;
	private static Method $method_updateAssnsIds_258;
	private static Method $method_updateMetadataAll_259;


    static {
        // Runs once, while the class is being initialized and before any constructor or stub
        // method can use the handles. If any lookup fails, initialization fails and the class
        // cannot be used, so no method ever runs with a null handle.
        try {
            // Every line follows one pattern. It reads the cached Class of the declaring
            // interface, or loads it with class$ and stores it if it is still null, then calls
            // getMethod with the exact parameter types. Here MdObjectBase and CMetadata are both
            // still null, so both are loaded, and later lines reuse them. The lookup is made on
            // the interface, not on this class, so the handle names the interface's declaration.
            $method_addElementToChangeList_0 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new Class[] { (class$com$sas$metadata$remote$CMetadata != null) ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) });
            $method_addMdObjectListener_1 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[] { (class$com$sas$metadata$remote$MdObjectListener != null) ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener")) });
            // A zero-length Class array asks getMethod for the overload with no parameters, as
            // every no-argument handle below does.
            $method_clearChangeList_2 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", (Class[])new Class[0]);
            $method_closeUpdateMetadataXML_3 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_createEmptyXML_4 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", (Class[])new Class[0]);
            // Boolean.TYPE is the Class of primitive boolean. The interface declares primitive
            // parameters, so passing Boolean.class here would make getMethod throw
            // NoSuchMethodException.
            $method_createObjectRefreshXML_5 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[] { (class$com$sas$metadata$remote$CMetadata != null) ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE, Boolean.TYPE });
            $method_createObjectXML_6 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] { (class$com$sas$metadata$remote$CMetadata != null) ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) });
            // Differs from the line above only by the trailing boolean type, which is what makes
            // getMethod return the two-parameter createObjectXML rather than the one-parameter
            // one.
            $method_createObjectXML_7 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] { (class$com$sas$metadata$remote$CMetadata != null) ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE });
            $method_createUpdateAssociationXML_8 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", (Class[])new Class[0]);
            // The second parameter type is StringBuffer, loaded here on its only use in the block.
            $method_createUpdateAssociationXML_9 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] { (class$com$sas$metadata$remote$CMetadata != null) ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), (class$java$lang$StringBuffer != null) ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = class$("java.lang.StringBuffer")) });
            $method_createUpdateSimpleXML_10 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", (Class[])new Class[0]);
            $method_delete_11 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", (Class[])new Class[0]);
            $method_dispose_12 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", (Class[])new Class[0]);
            $method_doCreateUpdateXML_13 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[] { (class$com$sas$metadata$remote$CMetadata != null) ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) });
            $method_fireMdObjectModified_14 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[] { (class$com$sas$metadata$remote$MdEvent != null) ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) });
            $method_getAccessControls_15 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", (Class[])new Class[0]);
            // The boolean overload of getAccessControls, found with Boolean.TYPE; the line above
            // found the no-parameter overload.
            $method_getAccessControls_16 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", new Class[] { Boolean.TYPE });
            $method_getAddress_17 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getAddress", (Class[])new Class[0]);
            $method_getAddressMaxLength_18 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getAddressMaxLength", (Class[])new Class[0]);
            $method_getAddressState_19 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getAddressState", (Class[])new Class[0]);
            $method_getAliasFor_20 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getAliasFor", (Class[])new Class[0]);
            $method_getAliasFors_21 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getAliasFors", (Class[])new Class[0]);
            $method_getAliasFors_22 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getAliasFors", new Class[] { Boolean.TYPE });
            $method_getAliases_23 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getAliases", (Class[])new Class[0]);
            $method_getAliases_24 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getAliases", new Class[] { Boolean.TYPE });
            $method_getAssociatedContentType_25 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("getAssociatedContentType", (Class[])new Class[0]);
            $method_getAssociatedContentTypes_26 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("getAssociatedContentTypes", (Class[])new Class[0]);
            $method_getAssociatedContentTypes_27 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("getAssociatedContentTypes", new Class[] { Boolean.TYPE });
            $method_getAssociatedObjects_28 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_getAssociatedObjects_29 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            // Five parameter types, listed in declared order. getMethod matches types exactly and
            // by position, so a misordered list would find nothing and abort initialization.
            $method_getAssociatedObjects_30 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Boolean.TYPE, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$com$sas$metadata$remote$CMetadata != null) ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) });
            $method_getAssocs_31 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", (Class[])new Class[0]);
            $method_getAssocsWA_32 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", (Class[])new Class[0]);
            $method_getAttrs_33 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", (Class[])new Class[0]);
            $method_getAttrsStates_34 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", (Class[])new Class[0]);
            $method_getCMetadataType_35 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", (Class[])new Class[0]);
            $method_getChangeList_36 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", (Class[])new Class[0]);
            $method_getChangeManagementState_37 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", (Class[])new Class[0]);
            $method_getChangeState_38 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeState", (Class[])new Class[0]);
            $method_getChangeStateMaxLength_39 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateMaxLength", (Class[])new Class[0]);
            $method_getChangeStateState_40 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateState", (Class[])new Class[0]);
            $method_getChanges_41 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", (Class[])new Class[0]);
            $method_getChanges_42 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", new Class[] { Boolean.TYPE });
            $method_getChgMgtExternalIdentityImportType_43 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", (Class[])new Class[0]);
            $method_getClientSideOnlyObject_44 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", (Class[])new Class[0]);
            $method_getDeployedComponents_45 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getDeployedComponents", (Class[])new Class[0]);
            $method_getDeployedComponents_46 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getDeployedComponents", new Class[] { Boolean.TYPE });
            $method_getDesc_47 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", (Class[])new Class[0]);
            $method_getDescState_48 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", (Class[])new Class[0]);
            $method_getDocuments_49 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", (Class[])new Class[0]);
            $method_getDocuments_50 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", new Class[] { Boolean.TYPE });
            $method_getEmailSubscriber_51 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getEmailSubscriber", (Class[])new Class[0]);
            $method_getEmailSubscribers_52 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getEmailSubscribers", (Class[])new Class[0]);
            $method_getEmailSubscribers_53 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getEmailSubscribers", new Class[] { Boolean.TYPE });
            $method_getEmailType_54 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getEmailType", (Class[])new Class[0]);
            $method_getEmailTypeMaxLength_55 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getEmailTypeMaxLength", (Class[])new Class[0]);
            $method_getEmailTypeState_56 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getEmailTypeState", (Class[])new Class[0]);
            $method_getExtensions_57 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", (Class[])new Class[0]);
            $method_getExtensions_58 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", new Class[] { Boolean.TYPE });
            $method_getExternalIdentities_59 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", (Class[])new Class[0]);
            $method_getExternalIdentities_60 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", new Class[] { Boolean.TYPE });
            $method_getFQID_61 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", (Class[])new Class[0]);
            $method_getFileRefs_62 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("getFileRefs", (Class[])new Class[0]);
            $method_getFileRefs_63 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("getFileRefs", new Class[] { Boolean.TYPE });
            $method_getGroups_64 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", (Class[])new Class[0]);
            $method_getGroups_65 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", new Class[] { Boolean.TYPE });
            $method_getId_66 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", (Class[])new Class[0]);
            $method_getIdState_67 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", (Class[])new Class[0]);
            $method_getImplementors_68 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", (Class[])new Class[0]);
            $method_getImplementors_69 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", new Class[] { Boolean.TYPE });
            $method_getKeywords_70 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", (Class[])new Class[0]);
            $method_getKeywords_71 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", new Class[] { Boolean.TYPE });
            $method_getLocalizedAttributes_72 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", (Class[])new Class[0]);
            $method_getLocalizedAttributes_73 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", new Class[] { Boolean.TYPE });
            $method_getLockedBy_74 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedBy", (Class[])new Class[0]);
            $method_getLockedByMaxLength_75 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByMaxLength", (Class[])new Class[0]);
            $method_getLockedByState_76 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByState", (Class[])new Class[0]);
            $method_getMdObjectAssociation_77 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_getMetadataCreated_78 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", (Class[])new Class[0]);
            $method_getMetadataCreatedState_79 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", (Class[])new Class[0]);
            $method_getMetadataUpdated_80 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", (Class[])new Class[0]);
            $method_getMetadataUpdatedState_81 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", (Class[])new Class[0]);
            $method_getName_82 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", (Class[])new Class[0]);
            $method_getNameState_83 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", (Class[])new Class[0]);
            $method_getNotes_84 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", (Class[])new Class[0]);
            $method_getNotes_85 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", new Class[] { Boolean.TYPE });
            $method_getObjectStore_86 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", (Class[])new Class[0]);
            $method_getPersons_87 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getPersons", (Class[])new Class[0]);
            $method_getPersons_88 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("getPersons", new Class[] { Boolean.TYPE });
            $method_getPredAssociations_89 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", (Class[])new Class[0]);
            $method_getPrimaryPropertyGroup_90 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroup", (Class[])new Class[0]);
            $method_getPrimaryPropertyGroups_91 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", (Class[])new Class[0]);
            $method_getPrimaryPropertyGroups_92 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", new Class[] { Boolean.TYPE });
            $method_getProperties_93 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", (Class[])new Class[0]);
            $method_getProperties_94 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", new Class[] { Boolean.TYPE });
            $method_getPropertySets_95 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", (Class[])new Class[0]);
            $method_getPropertySets_96 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", new Class[] { Boolean.TYPE });
            $method_getReports_97 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("getReports", (Class[])new Class[0]);
            $method_getReports_98 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("getReports", new Class[] { Boolean.TYPE });
            $method_getRepositoryID_99 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", (Class[])new Class[0]);
            $method_getRequiredAssociations_100 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", (Class[])new Class[0]);
            $method_getResponsibleParties_101 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", (Class[])new Class[0]);
            $method_getResponsibleParties_102 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", new Class[] { Boolean.TYPE });
            $method_getSourceTransformations_103 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations", (Class[])new Class[0]);
            $method_getSourceTransformations_104 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations", new Class[] { Boolean.TYPE });
            $method_getSpecSourceTransformations_105 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations", (Class[])new Class[0]);
            $method_getSpecSourceTransformations_106 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations", new Class[] { Boolean.TYPE });
            $method_getSpecTargetTransformations_107 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations", (Class[])new Class[0]);
            $method_getSpecTargetTransformations_108 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations", new Class[] { Boolean.TYPE });
            $method_getState_109 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", (Class[])new Class[0]);
            $method_getTableCollections_110 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getTableCollections", (Class[])new Class[0]);
            $method_getTableCollections_111 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getTableCollections", new Class[] { Boolean.TYPE });
            $method_getTargetTransformations_112 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", (Class[])new Class[0]);
            $method_getTargetTransformations_113 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", new Class[] { Boolean.TYPE });
            $method_getTimestamps_114 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", (Class[])new Class[0]);
            $method_getTimestamps_115 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", new Class[] { Boolean.TYPE });
            $method_getTrees_116 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", (Class[])new Class[0]);
            $method_getTrees_117 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", new Class[] { Boolean.TYPE });
            $method_getUnitofTimes_118 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("getUnitofTimes", (Class[])new Class[0]);
            $method_getUnitofTimes_119 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("getUnitofTimes", new Class[] { Boolean.TYPE });
            $method_getUpdateSimpleSubstring_120 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", (Class[])new Class[0]);
            $method_getUsedByPackages_121 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getUsedByPackages", (Class[])new Class[0]);
            $method_getUsedByPackages_122 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getUsedByPackages", new Class[] { Boolean.TYPE });
            $method_getUsedByPrototypes_123 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", (Class[])new Class[0]);
            $method_getUsedByPrototypes_124 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", new Class[] { Boolean.TYPE });
            $method_getUsingPackages_125 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getUsingPackages", (Class[])new Class[0]);
            $method_getUsingPackages_126 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("getUsingPackages", new Class[] { Boolean.TYPE });
            $method_getUsingPrototype_127 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototype", (Class[])new Class[0]);
            $method_getUsingPrototypes_128 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", (Class[])new Class[0]);
            $method_getUsingPrototypes_129 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", new Class[] { Boolean.TYPE });
            $method_getVariables_130 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", (Class[])new Class[0]);
            $method_getVariables_131 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", new Class[] { Boolean.TYPE });
            $method_getViewList_132 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", (Class[])new Class[0]);
            $method_initializePredObjects_133 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", (Class[])new Class[0]);
            $method_initializeRequiredObjects_134 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", (Class[])new Class[0]);
            $method_isAssociationRequired_135 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_isCheckedOut_136 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", (Class[])new Class[0]);
            $method_isLocked_137 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", (Class[])new Class[0]);
            $method_isNewObject_138 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", (Class[])new Class[0]);
            $method_isPredAssociation_139 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_objectModified_140 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", (Class[])new Class[0]);
            $method_removeElementFromChangeList_141 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[] { (class$com$sas$metadata$remote$CMetadata != null) ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) });
            $method_removeMdObjectListener_142 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[] { (class$com$sas$metadata$remote$MdObjectListener != null) ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener")) });
            $method_resetObject_143 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", (Class[])new Class[0]);
            // Integer.TYPE is the Class of primitive int, matching resetState's int parameter.
            $method_resetState_144 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[] { Integer.TYPE });
            $method_resetStates_145 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", (Class[])new Class[0]);
            // The first lookup that takes an AssociationList, so that Class is loaded here and
            // reused by every setter lookup below.
            $method_setAccessControls_146 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setAccessControls_147 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setAddress_148 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setAddress", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setAddress_149 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setAddress", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE });
            $method_setAddressState_150 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setAddressState", new Class[] { Integer.TYPE });
            // setAliasFor takes a DeployedDataPackage, the same interface it is declared on, so
            // one cached Class serves as both the receiver and the parameter type.
            $method_setAliasFor_151 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setAliasFor", new Class[] { (class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage")) });
            $method_setAliasFors_152 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setAliasFors", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setAliasFors_153 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setAliasFors", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setAliases_154 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setAliases", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setAliases_155 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setAliases", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setAssociatedContentType_156 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("setAssociatedContentType", new Class[] { (class$com$sas$metadata$remote$ContentType != null) ? class$com$sas$metadata$remote$ContentType : (class$com$sas$metadata$remote$ContentType = class$("com.ralnoro.metadata.remote.ContentType")) });
            $method_setAssociatedContentTypes_157 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("setAssociatedContentTypes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setAssociatedContentTypes_158 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("setAssociatedContentTypes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            // Map is looked up by its interface type, java.util.Map, which is how setAttrs
            // declares its parameter.
            $method_setAttrs_159 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[] { (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
            $method_setCMetadataType_160 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setChangeManagementTargetRepository_161 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setChangeState_162 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setChangeState_163 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE });
            $method_setChangeStateState_164 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeStateState", new Class[] { Integer.TYPE });
            $method_setChanges_165 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setChanges_166 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setChgMgtExternalIdentityImportType_167 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[] { Integer.TYPE });
            // setClientSideOnlyObject takes a plain Object, so getMethod is given
            // java.lang.Object's Class.
            $method_setClientSideOnlyObject_168 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[] { (class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")) });
            $method_setDeployedComponents_169 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setDeployedComponents", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setDeployedComponents_170 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setDeployedComponents", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setDesc_171 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setDesc_172 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE });
            $method_setDescState_173 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[] { Integer.TYPE });
            $method_setDocuments_174 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setDocuments_175 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setEmailSubscriber_176 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setEmailSubscriber", new Class[] { (class$com$sas$metadata$remote$ITSubscriber != null) ? class$com$sas$metadata$remote$ITSubscriber : (class$com$sas$metadata$remote$ITSubscriber = class$("com.ralnoro.metadata.remote.ITSubscriber")) });
            $method_setEmailSubscribers_177 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setEmailSubscribers", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setEmailSubscribers_178 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setEmailSubscribers", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setEmailType_179 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setEmailType", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setEmailType_180 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setEmailType", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE });
            $method_setEmailTypeState_181 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setEmailTypeState", new Class[] { Integer.TYPE });
            $method_setExtensions_182 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setExtensions_183 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setExternalIdentities_184 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setExternalIdentities_185 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setFQID_186 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setFQID_187 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE });
            $method_setFileRefs_188 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("setFileRefs", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setFileRefs_189 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("setFileRefs", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setGroups_190 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setGroups_191 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setId_192 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setId_193 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE });
            $method_setIdState_194 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[] { Integer.TYPE });
            $method_setImplementors_195 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setImplementors_196 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setKeywords_197 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setKeywords_198 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setLocalizedAttributes_199 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setLocalizedAttributes_200 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setLockedBy_201 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setLockedBy_202 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE });
            $method_setLockedByState_203 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedByState", new Class[] { Integer.TYPE });
            $method_setMdObjectAssociation_204 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setMetadataCreated_205 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setMetadataCreated_206 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE });
            $method_setMetadataCreatedState_207 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new Class[] { Integer.TYPE });
            $method_setMetadataUpdated_208 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setMetadataUpdated_209 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE });
            $method_setMetadataUpdatedState_210 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new Class[] { Integer.TYPE });
            $method_setName_211 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setName_212 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE });
            $method_setNameState_213 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[] { Integer.TYPE });
            $method_setNotes_214 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setNotes_215 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            // setObjectStore takes an MdStore, loaded here on its only use.
            $method_setObjectStore_216 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[] { (class$com$sas$metadata$remote$MdStore != null) ? class$com$sas$metadata$remote$MdStore : (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) });
            $method_setPersons_217 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setPersons", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setPersons_218 = ((class$com$sas$metadata$remote$Email != null) ? class$com$sas$metadata$remote$Email : (class$com$sas$metadata$remote$Email = class$("com.ralnoro.metadata.remote.Email"))).getMethod("setPersons", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            // setPrimaryPropertyGroup takes a PropertyGroup, loaded here on its only use.
            $method_setPrimaryPropertyGroup_219 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroup", new Class[] { (class$com$sas$metadata$remote$PropertyGroup != null) ? class$com$sas$metadata$remote$PropertyGroup : (class$com$sas$metadata$remote$PropertyGroup = class$("com.ralnoro.metadata.remote.PropertyGroup")) });
            $method_setPrimaryPropertyGroups_220 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setPrimaryPropertyGroups_221 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setProperties_222 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setProperties_223 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setPropertySets_224 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setPropertySets_225 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setReports_226 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("setReports", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setReports_227 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("setReports", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setResponsibleParties_228 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setResponsibleParties_229 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setSourceTransformations_230 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setSourceTransformations_231 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setSpecSourceTransformations_232 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setSpecSourceTransformations_233 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setSpecTargetTransformations_234 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setSpecTargetTransformations_235 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setState_236 = ((class$com$sas$metadata$remote$MdObjectBase != null) ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new Class[] { Integer.TYPE });
            $method_setTableCollections_237 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setTableCollections", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setTableCollections_238 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setTableCollections", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setTargetTransformations_239 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setTargetTransformations_240 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setTimestamps_241 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setTimestamps_242 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setTrees_243 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setTrees_244 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setUnitofTimes_245 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("setUnitofTimes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setUnitofTimes_246 = ((class$com$sas$metadata$remote$ContentLocation != null) ? class$com$sas$metadata$remote$ContentLocation : (class$com$sas$metadata$remote$ContentLocation = class$("com.ralnoro.metadata.remote.ContentLocation"))).getMethod("setUnitofTimes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setUsedByPackages_247 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setUsedByPackages", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setUsedByPackages_248 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setUsedByPackages", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setUsedByPrototypes_249 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setUsedByPrototypes_250 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setUsingPackages_251 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setUsingPackages", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setUsingPackages_252 = ((class$com$sas$metadata$remote$DeployedDataPackage != null) ? class$com$sas$metadata$remote$DeployedDataPackage : (class$com$sas$metadata$remote$DeployedDataPackage = class$("com.ralnoro.metadata.remote.DeployedDataPackage"))).getMethod("setUsingPackages", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            // setUsingPrototype is declared on Root and also takes a Root, so the cached Root
            // Class serves both roles.
            $method_setUsingPrototype_253 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototype", new Class[] { (class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root")) });
            $method_setUsingPrototypes_254 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setUsingPrototypes_255 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            $method_setVariables_256 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")) });
            $method_setVariables_257 = ((class$com$sas$metadata$remote$Root != null) ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", new Class[] { (class$com$sas$metadata$remote$AssociationList != null) ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE });
            // Two String parameter types, for updateAssnsIds(String, String).
            $method_updateAssnsIds_258 = ((class$com$sas$metadata$remote$MdObjectBaseUtil != null) ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            // The last handle, number 259. After this line every Method field in the class is
            // non-null.
            $method_updateMetadataAll_259 = ((class$com$sas$metadata$remote$MdObjectBaseXML != null) ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", (Class[])new Class[0]);
        } catch (NoSuchMethodException e) {
            // A missing method becomes NoSuchMethodError. Because it is an Error, it leaves the
            // static initializer as is rather than wrapped in ExceptionInInitializerError, and the
            // class is unusable afterwards. A missing class has already become
            // NoClassDefFoundError inside class$, and that error bypasses this catch.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Built with the RemoteRef that represents the remote object. RMI creates stubs through this
     * single-argument constructor when it exports or unmarshals one.
     */
    public EmailImpl_Stub(RemoteRef remoteRef)
    {
        // RemoteStub keeps the reference in its protected field ref, on which every method below
        // calls invoke. The stub adds no instance state of its own.
        super(remoteRef);
    }

    /**
     * Forwards addElementToChangeList, resolved on MdObjectBase, with the CMetadata argument as
     * the only element of the argument array. The remote method returns no value, so this method
     * returns as soon as invoke completes.
     */
    public void addElementToChangeList(CMetadata metadata)
        throws RemoteException
    {
        try
        {
            // invoke marshals the array and sends it together with the Method handle and the long
            // hash, which RemoteRef.invoke takes as the operation number. It then blocks until the
            // reply or a failure arrives.
            ref.invoke(this, $method_addElementToChangeList_0, new Object[] {
                metadata
            }, 1550051858179261261L);
            return;
        }
        catch(RuntimeException e)
        {
            // Unchecked exceptions, including any raised by the call itself, are rethrown
            // unchanged. This clause must come first, or the Exception clause below would wrap
            // them.
            throw e;
        }
        catch(RemoteException e)
        {
            // RemoteException is declared, so it passes through as is. Without this clause it
            // would fall into the wrapping catch, because it is a checked Exception.
            throw e;
        }
        catch(Exception e)
        {
            // Anything left is a checked exception the method does not declare. It is wrapped in
            // UnexpectedException, itself a RemoteException, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addMdObjectListener, resolved on MdObjectBaseUtil, passing the listener as the
     * single argument. The listener object itself is marshalled, so it must be serializable or
     * exported; a marshalling failure reaches the caller as a RemoteException.
     */
    public void addMdObjectListener(MdObjectListener listener)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_addMdObjectListener_1, new Object[] {
                listener
            }, 5678864454961963011L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Loads a class by name, turning a missing class into a linkage error
    static Class class$(String className)
    {
        // Helper that the static initializer calls through its caching ternaries to load each
        // named interface or parameter type the first time it is needed.
        try
        {
            // Class.forName(String) uses the class loader that defined this stub, so every named
            // type must be visible to that loader.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Rethrown as NoClassDefFoundError with the same message, so a missing type surfaces
            // as a linkage error. Being an Error, it is not intercepted by the static block's
            // NoSuchMethodException catch.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * No-argument call on MdObjectBase. null is passed for the argument array, which
     * RemoteRef.invoke accepts for a method without parameters, and the void reply is discarded.
     */
    public void clearChangeList()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the two strings in parameter order, first then second, to match the (String, String)
     * types the handle was looked up with. The reply is cast to String; a null reply casts to null
     * without error.
     */
    public String closeUpdateMetadataXML(String first, String second)
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[] {
                first, second
            }, -4746782254993505076L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call on MdObjectBaseXML whose reply is cast to String. A reply of any other type
     * fails the cast with ClassCastException, which the RuntimeException clause passes on.
     */
    public String createEmptyXML()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both booleans are boxed with new Boolean so they fit in the Object array. They follow the
     * CMetadata argument in the order of the (CMetadata, boolean, boolean) lookup, and the reply
     * is cast to String.
     */
    public String createObjectRefreshXML(CMetadata metadata, boolean firstOption, boolean secondOption)
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createObjectRefreshXML_5, new Object[] {
                metadata, new Boolean(firstOption), new Boolean(secondOption)
            }, 8030438456205959657L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument createObjectXML overload. It uses handle 6 and its own hash, distinct from
     * the two-argument overload below, so the receiving side can tell the two apart.
     */
    public String createObjectXML(CMetadata metadata)
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createObjectXML_6, new Object[] {
                metadata
            }, 5532605910666027453L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the flag and sends it after the metadata argument under handle 7. Otherwise it behaves
     * like the one-argument overload above, returning the reply cast to String.
     */
    public String createObjectXML(CMetadata metadata, boolean option)
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createObjectXML_7, new Object[] {
                metadata, new Boolean(option)
            }, -7842320276015895812L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call on MdObjectBaseXML that declares MdException. Its catch list therefore
     * gains a clause that rethrows MdException unchanged instead of wrapping it.
     */
    public String createUpdateAssociationXML()
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            // MdException is rethrown as declared. Since this clause follows the RuntimeException
            // and RemoteException clauses and still compiles, MdException is a subclass of
            // neither.
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * StringBuffer is not a remote type, so it is marshalled as a serialized value. Anything the
     * remote method appends to it is not seen in the caller's buffer; only the returned String
     * comes back. MdException is rethrown as declared.
     */
    public String createUpdateAssociationXML(CMetadata metadata, StringBuffer buffer)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[] {
                metadata, buffer
            }, 6168881615796606129L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call on MdObjectBaseXML whose reply is cast to String. It declares only
     * RemoteException, so any other checked exception arrives wrapped in UnexpectedException.
     */
    public String createUpdateSimpleXML()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards delete, resolved on MdObjectBaseUtil, and unboxes the reply with ((Boolean)
     * result).booleanValue(). A null reply would raise NullPointerException inside the try, which
     * the RuntimeException clause lets out unchanged.
     */
    public boolean delete()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            return ((Boolean)result).booleanValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards dispose, resolved on MdObjectBaseUtil, with a null argument array. It affects only
     * the remote side; this stub and its ref stay usable for further calls as far as this code
     * goes.
     */
    public void dispose()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the CMetadata argument under the MdObjectBaseXML handle for doCreateUpdateXML and
     * casts the reply to String. MdException passes through as declared; other checked exceptions
     * are wrapped.
     */
    public String doCreateUpdateXML(CMetadata metadata)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_doCreateUpdateXML_13, new Object[] {
                metadata
            }, -4089285687189669208L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the MdEvent as the single argument under the MdObjectBaseUtil handle. The event is
     * marshalled like any argument, so it must be serializable or exported for the call to go out.
     */
    public void fireMdObjectModified(MdEvent event)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_fireMdObjectModified_14, new Object[] {
                event
            }, -7013729365759076223L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument form of getAccessControls, resolved on Root. The reply is cast to
     * AssociationList, and MdException passes through as declared.
     */
    public AssociationList getAccessControls()
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAccessControls_15, null, -6078985048711939495L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getAccessControls. The flag is boxed into a new Boolean, since the
     * argument array holds only objects, and the call goes out under handle 16 with its own hash
     * rather than the no-argument form's.
     */
    public AssociationList getAccessControls(boolean option)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAccessControls_16, new Object[] {
                new Boolean(option)
            }, -2044082381187949744L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getAddress, resolved on Email, with no arguments and casts the reply to String. A
     * null reply is returned as null.
     */
    public String getAddress()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAddress_17, null, 7650440960692401886L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Email call whose reply arrives boxed as an Integer and is unboxed with intValue(). A reply
     * of another type raises ClassCastException, and a null reply raises NullPointerException;
     * both pass through the RuntimeException clause.
     */
    public int getAddressMaxLength()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAddressMaxLength_18, null, 4408385665022955229L);
            return ((Integer)result).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as getAddressMaxLength but under the getAddressState handle; the Integer reply is
     * unboxed to int.
     */
    public int getAddressState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAddressState_19, null, -4434063457092703897L);
            return ((Integer)result).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getAliasFor, resolved on DeployedDataPackage, and casts the reply to
     * DeployedDataPackage. The throws clause lists RemoteException before MdException, but that
     * order has no effect; the catch order below still decides what is rethrown.
     */
    public DeployedDataPackage getAliasFor()
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAliasFor_20, null, 5034232445104079922L);
            return (DeployedDataPackage)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument form of getAliasFors on DeployedDataPackage. The reply is cast to
     * AssociationList, and MdException passes through as declared.
     */
    public AssociationList getAliasFors()
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAliasFors_21, null, 5259635948287884318L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getAliasFors. It boxes the flag and sends it under handle 22; the
     * no-argument form uses a different hash (5259635948287884318L here against
     * 6667743484432161833L), so each reaches its own remote method.
     */
    public AssociationList getAliasFors(boolean option)
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAliasFors_22, new Object[] {
                new Boolean(option)
            }, 6667743484432161833L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument form of getAliases on DeployedDataPackage, returning the reply cast to
     * AssociationList.
     */
    public AssociationList getAliases()
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAliases_23, null, -7873730429446862061L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getAliases. The flag is boxed into the single array slot, and the call
     * uses handle 24 and its own hash.
     */
    public AssociationList getAliases(boolean option)
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAliases_24, new Object[] {
                new Boolean(option)
            }, -7911112879493172566L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getAssociatedContentType, resolved on ContentLocation, and casts the reply to
     * ContentType. MdException passes through as declared.
     */
    public ContentType getAssociatedContentType()
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedContentType_25, null, 3440529203982800212L);
            return (ContentType)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument form of getAssociatedContentTypes on ContentLocation, casting the reply to
     * AssociationList.
     */
    public AssociationList getAssociatedContentTypes()
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedContentTypes_26, null, -4970646023107704921L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getAssociatedContentTypes, sent under handle 27 with the flag boxed as a
     * Boolean.
     */
    public AssociationList getAssociatedContentTypes(boolean option)
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedContentTypes_27, new Object[] {
                new Boolean(option)
            }, 1494888648596163762L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-string form of getAssociatedObjects on MdObjectBaseUtil. The association name is the
     * only argument, and the reply is cast to AssociationList.
     */
    public AssociationList getAssociatedObjects(String associationName)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedObjects_28, new Object[] {
                associationName
            }, -2117556732166739133L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-string form. The arguments are placed in the array in declared order, associationName
     * then objectType, because the remote side matches them by position.
     */
    public AssociationList getAssociatedObjects(String associationName, String objectType)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedObjects_29, new Object[] {
                associationName, objectType
            }, -3197642157781126939L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Five-argument form. The boolean is boxed while the others go in as they are, in the order
     * String, String, boolean, String, CMetadata used by the handle's lookup. Any of the object
     * arguments may be null, since an array element may be null.
     */
    public AssociationList getAssociatedObjects(String associationName, String objectType, boolean option, String filter, CMetadata metadata)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedObjects_30, new Object[] {
                associationName, objectType, new Boolean(option), filter, metadata
            }, 4457518404354425938L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getAssocs on MdObjectBaseUtil with no arguments and casts the reply to
     * java.util.Map. The map the caller receives is whatever object was unmarshalled from the
     * reply.
     */
    public Map getAssocs()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssocs_31, null, 2392936847184099905L);
            return (Map)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as getAssocs, but under the getAssocsWA handle and hash; the reply is cast to
     * Map.
     */
    public Map getAssocsWA()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssocsWA_32, null, 6968814354579400706L);
            return (Map)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getAttrs on MdObjectBaseUtil and casts the reply to Map. It declares only
     * RemoteException, so other checked failures arrive as UnexpectedException.
     */
    public Map getAttrs()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAttrs_33, null, 8142861199929692909L);
            return (Map)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getAttrsStates on MdObjectBaseUtil and casts the reply to Map.
     */
    public Map getAttrsStates()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAttrsStates_34, null, 2297842177779538392L);
            return (Map)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getCMetadataType, resolved on MdObjectBase, and returns the reply cast to String.
     */
    public String getCMetadataType()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getCMetadataType_35, null, 6163895696608770215L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getChangeList on MdObjectBase and casts the reply to java.util.Vector. A reply that
     * is some other List type would fail the cast with ClassCastException.
     */
    public Vector getChangeList()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChangeList_36, null, -4147826961510871101L);
            return (Vector)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * MdObjectBaseUtil call returning an int. The boxed Integer reply is unboxed, so the reply
     * must be a non-null Integer.
     */
    public int getChangeManagementState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChangeManagementState_37, null, 5242063007152336519L);
            return ((Integer)result).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getChangeState, resolved on Root, and casts the reply to String.
     */
    public String getChangeState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChangeState_38, null, 570029318228387576L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root call whose Integer reply is unboxed to int by intValue().
     */
    public int getChangeStateMaxLength()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChangeStateMaxLength_39, null, 5050263655183665408L);
            return ((Integer)result).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root call for getChangeStateState; like the other int getters, it unboxes an Integer reply.
     */
    public int getChangeStateState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChangeStateState_40, null, 1767205342568223797L);
            return ((Integer)result).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument form of getChanges on Root. The reply is cast to AssociationList, and
     * MdException passes through as declared.
     */
    public AssociationList getChanges()
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChanges_41, null, 5330931497985161882L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getChanges. new Boolean(flag) wraps the primitive for the Object array,
     * and handle 42 keeps it apart from the no-argument form.
     */
    public AssociationList getChanges(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getChanges_42, new Object[] {
                new Boolean(flag)
            }, 5077329296518535524L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * MdObjectBaseUtil getter returning an int unboxed from the Integer reply.
     */
    public int getChgMgtExternalIdentityImportType()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_43, null, 8834767869111251025L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply as it is, with no cast, because the declared type is Object. Whatever the
     * remote side sends back, including null, reaches the caller.
     */
    public Object getClientSideOnlyObject()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getClientSideOnlyObject_44, null, 8813689706677191849L);
            return obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getDeployedComponents on DeployedDataPackage, casting the reply to
     * AssociationList.
     */
    public AssociationList getDeployedComponents()
        throws RemoteException, MdException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDeployedComponents_45, null, 4433920467763758256L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getDeployedComponents, sent under handle 46 with the flag boxed.
     */
    public AssociationList getDeployedComponents(boolean flag)
        throws RemoteException, MdException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDeployedComponents_46, new Object[] {
                new Boolean(flag)
            }, -8432484589372430855L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getDesc, resolved on MdObjectBase, and casts the reply to String.
     */
    public String getDesc()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDesc_47, null, 1984666277108958352L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * MdObjectBase getter for getDescState; the Integer reply is unboxed to int.
     */
    public int getDescState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDescState_48, null, -9060511088702895929L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getDocuments on Root, casting the reply to AssociationList. MdException
     * passes through as declared.
     */
    public AssociationList getDocuments()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDocuments_49, null, 5044426459177504444L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getDocuments. It boxes the flag and uses handle 50 and its own hash.
     */
    public AssociationList getDocuments(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDocuments_50, new Object[] {
                new Boolean(flag)
            }, -2513634261523463905L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getEmailSubscriber, resolved on Email, and casts the reply to ITSubscriber.
     * MdException passes through as declared.
     */
    public ITSubscriber getEmailSubscriber()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailSubscriber_51, null, -978241230539163392L);
            return (ITSubscriber)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getEmailSubscribers on Email, casting the reply to AssociationList.
     */
    public AssociationList getEmailSubscribers()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailSubscribers_52, null, 5326965256393540259L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getEmailSubscribers, sent under handle 53 with the flag boxed.
     */
    public AssociationList getEmailSubscribers(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailSubscribers_53, new Object[] {
                new Boolean(flag)
            }, -9033555919909103809L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getEmailType, resolved on Email, and casts the reply to String.
     */
    public String getEmailType()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailType_54, null, -7694092369081534650L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Email getter whose Integer reply is unboxed to int.
     */
    public int getEmailTypeMaxLength()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailTypeMaxLength_55, null, 4797001345019260887L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Email getter for getEmailTypeState; it unboxes the Integer reply.
     */
    public int getEmailTypeState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailTypeState_56, null, -8579600949822003769L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getExtensions on Root, casting the reply to AssociationList.
     */
    public AssociationList getExtensions()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExtensions_57, null, 2851153722251063830L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getExtensions, sent under handle 58 with the flag boxed.
     */
    public AssociationList getExtensions(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExtensions_58, new Object[] {
                new Boolean(flag)
            }, -4024101897720683045L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getExternalIdentities on Root, casting the reply to AssociationList.
     */
    public AssociationList getExternalIdentities()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExternalIdentities_59, null, -2485455072071359627L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getExternalIdentities, sent under handle 60 with its own hash.
     */
    public AssociationList getExternalIdentities(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExternalIdentities_60, new Object[] {
                new Boolean(flag)
            }, -7055964774851086466L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getFQID, resolved on MdObjectBase, and casts the reply to String.
     */
    public String getFQID()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getFQID_61, null, 7982066021981849224L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getFileRefs on ContentLocation, casting the reply to AssociationList.
     */
    public AssociationList getFileRefs()
        throws RemoteException, MdException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getFileRefs_62, null, 7254942399134330520L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getFileRefs, sent under handle 63 with the flag boxed.
     */
    public AssociationList getFileRefs(boolean flag)
        throws RemoteException, MdException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getFileRefs_63, new Object[] {
                new Boolean(flag)
            }, -4850258477914675092L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getGroups on Root, casting the reply to AssociationList.
     */
    public AssociationList getGroups()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getGroups_64, null, -2273947430836056908L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getGroups, sent under handle 65 with its own hash.
     */
    public AssociationList getGroups(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getGroups_65, new Object[] {
                new Boolean(flag)
            }, -8440392778411327946L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getId, resolved on MdObjectBase, and casts the reply to String.
     */
    public String getId()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getId_66, null, -2624672516422252640L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * MdObjectBase getter for getIdState; the Integer reply is unboxed to int.
     */
    public int getIdState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getIdState_67, null, -4994937770117960840L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getImplementors on Root, casting the reply to AssociationList.
     */
    public AssociationList getImplementors()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getImplementors_68, null, -904611037428846138L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getImplementors, sent under handle 69 with the flag boxed.
     */
    public AssociationList getImplementors(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getImplementors_69, new Object[] {
                new Boolean(flag)
            }, -4875105252811569574L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getKeywords on Root, casting the reply to AssociationList.
     */
    public AssociationList getKeywords()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getKeywords_70, null, -596883421697412732L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getKeywords, sent under handle 71 with its own hash.
     */
    public AssociationList getKeywords(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getKeywords_71, new Object[] {
                new Boolean(flag)
            }, -7144966624913440164L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getLocalizedAttributes on Root, casting the reply to AssociationList.
     */
    public AssociationList getLocalizedAttributes()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLocalizedAttributes_72, null, 7467522869349341097L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getLocalizedAttributes, sent under handle 73 with the flag boxed.
     */
    public AssociationList getLocalizedAttributes(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLocalizedAttributes_73, new Object[] {
                new Boolean(flag)
            }, -1475331913776264472L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getLockedBy, resolved on Root, and casts the reply to String.
     */
    public String getLockedBy()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLockedBy_74, null, 5286113507560349541L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Root getter whose Integer reply is unboxed to int.
     */
    public int getLockedByMaxLength()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLockedByMaxLength_75, null, -2508989030361369839L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Root getter for getLockedByState; it unboxes the Integer reply.
     */
    public int getLockedByState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLockedByState_76, null, -4713146496877882887L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the association name as the single argument under the MdObjectBaseUtil handle for
     * getMdObjectAssociation. The reply is cast to AssociationList, and MdException passes through
     * as declared.
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMdObjectAssociation_77, new Object[] {
                associationName
            }, 3892236232095873002L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getMetadataCreated, resolved on MdObjectBase, and casts the reply to String.
     */
    public String getMetadataCreated()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMetadataCreated_78, null, 937748237164910261L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * MdObjectBase getter whose Integer reply is unboxed to int.
     */
    public int getMetadataCreatedState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMetadataCreatedState_79, null, 4241877121733347313L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getMetadataUpdated, resolved on MdObjectBase, and casts the reply to String.
     */
    public String getMetadataUpdated()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMetadataUpdated_80, null, -2246041512531293767L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * MdObjectBase getter for getMetadataUpdatedState; it unboxes the Integer reply.
     */
    public int getMetadataUpdatedState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMetadataUpdatedState_81, null, -8180682151175242569L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getName, resolved on MdObjectBase, and casts the reply to String.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getName_82, null, 6317137956467216454L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * MdObjectBase getter for getNameState; it unboxes the Integer reply.
     */
    public int getNameState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getNameState_83, null, 3816273025498677832L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument form of getNotes on Root, casting the reply to AssociationList.
     */
    public AssociationList getNotes()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getNotes_84, null, -6142508276210654097L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getNotes, sent under handle 85 with the flag boxed.
     */
    public AssociationList getNotes(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getNotes_85, new Object[] {
                new Boolean(flag)
            }, 1732193756201285554L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

	/**
	 * Forwards getObjectStore, resolved on MdObjectBase, and casts the reply to MdStore. The
	 * (Object[]) cast on null only gives the literal the array type and sends no arguments.
	 */
	public MdStore getObjectStore() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getObjectStore_86,
					(Object[]) null,
					1532113574039269299L);
			return (MdStore) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument form of getPersons, resolved on Email, casting the reply to AssociationList.
	 * MdException passes through as declared.
	 */
	public AssociationList getPersons() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPersons_87,
					(Object[]) null,
					-3341658967532515466L);
			return (AssociationList) object;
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
	 * Boolean overload of getPersons. The flag is boxed and wrapped in a one-element array, and
	 * handle 88 keeps it apart from the no-argument form.
	 */
	public AssociationList getPersons(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPersons_88,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-6594925637078805016L);
			return (AssociationList) object;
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
	 * Forwards getPredAssociations on MdObjectBase and casts the reply to java.util.Vector.
	 */
	public Vector getPredAssociations() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPredAssociations_89,
					(Object[]) null,
					4850576326869181412L);
			return (Vector) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards getPrimaryPropertyGroup, resolved on Root, and casts the reply to PropertyGroup.
	 * MdException passes through as declared.
	 */
	public PropertyGroup getPrimaryPropertyGroup() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPrimaryPropertyGroup_90,
					(Object[]) null,
					-2014312986882245907L);
			return (PropertyGroup) object;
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
	 * No-argument form of getPrimaryPropertyGroups on Root, casting the reply to AssociationList.
	 */
	public AssociationList getPrimaryPropertyGroups() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPrimaryPropertyGroups_91,
					(Object[]) null,
					-1760259923140801596L);
			return (AssociationList) object;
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
	 * Boolean overload of getPrimaryPropertyGroups, sent under handle 92 with its own hash.
	 */
	public AssociationList getPrimaryPropertyGroups(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPrimaryPropertyGroups_92,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					2845437342138902150L);
			return (AssociationList) object;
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
	 * No-argument form of getProperties on Root, casting the reply to AssociationList.
	 */
	public AssociationList getProperties() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getProperties_93,
					(Object[]) null,
					6113684427292202493L);
			return (AssociationList) object;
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
	 * Boolean overload of getProperties, sent under handle 94 with the flag boxed.
	 */
	public AssociationList getProperties(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getProperties_94,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-2102359359385085066L);
			return (AssociationList) object;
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
	 * No-argument form of getPropertySets on Root, casting the reply to AssociationList.
	 */
	public AssociationList getPropertySets() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPropertySets_95,
					(Object[]) null,
					4969263361087602033L);
			return (AssociationList) object;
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
	 * Boolean overload of getPropertySets, sent under handle 96 with its own hash.
	 */
	public AssociationList getPropertySets(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPropertySets_96,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-6511384254648856198L);
			return (AssociationList) object;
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
	 * No-argument form of getReports, resolved on ContentLocation, casting the reply to
	 * AssociationList.
	 */
	public AssociationList getReports() throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getReports_97,
					(Object[]) null,
					-2238805198176662286L);
			return (AssociationList) object;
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
	 * Boolean overload of getReports, sent under handle 98 with the flag boxed.
	 */
	public AssociationList getReports(boolean flag) throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getReports_98,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-5709819167731970362L);
			return (AssociationList) object;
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
	 * Forwards getRepositoryID, resolved on MdObjectBase, and casts the reply to String.
	 */
	public String getRepositoryID() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getRepositoryID_99,
					(Object[]) null,
					-2386727345406880386L);
			return (String) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards getRequiredAssociations on MdObjectBase and casts the reply to java.util.Vector.
	 */
	public Vector getRequiredAssociations() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getRequiredAssociations_100,
					(Object[]) null,
					2389111145141389876L);
			return (Vector) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument form of getResponsibleParties on Root, casting the reply to AssociationList.
	 */
	public AssociationList getResponsibleParties() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getResponsibleParties_101,
					(Object[]) null,
					2771006309629251682L);
			return (AssociationList) object;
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
	 * Boolean overload of getResponsibleParties, sent under handle 102 with its own hash.
	 */
	public AssociationList getResponsibleParties(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getResponsibleParties_102,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					8154677559123132062L);
			return (AssociationList) object;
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
	 * No-argument form of getSourceTransformations on Root, casting the reply to AssociationList.
	 */
	public AssociationList getSourceTransformations() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSourceTransformations_103,
					(Object[]) null,
					-8278124638353442612L);
			return (AssociationList) object;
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
	 * Boolean overload of getSourceTransformations, sent under handle 104 with the flag boxed.
	 */
	public AssociationList getSourceTransformations(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSourceTransformations_104,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					5289718617284988715L);
			return (AssociationList) object;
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
	 * No-argument form of getSpecSourceTransformations on Root, casting the reply to
	 * AssociationList.
	 */
	public AssociationList getSpecSourceTransformations() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSpecSourceTransformations_105,
					(Object[]) null,
					-6917519319657575948L);
			return (AssociationList) object;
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
	 * Boolean overload of getSpecSourceTransformations, sent under handle 106 with its own hash.
	 */
	public AssociationList getSpecSourceTransformations(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSpecSourceTransformations_106,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					7768703389301146581L);
			return (AssociationList) object;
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
	 * No-argument form of getSpecTargetTransformations on Root, casting the reply to
	 * AssociationList.
	 */
	public AssociationList getSpecTargetTransformations() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSpecTargetTransformations_107,
					(Object[]) null,
					7183834353667416477L);
			return (AssociationList) object;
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
	 * Boolean overload of getSpecTargetTransformations, sent under handle 108 with the flag boxed.
	 */
	public AssociationList getSpecTargetTransformations(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSpecTargetTransformations_108,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-3490275758364842513L);
			return (AssociationList) object;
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
	 * Forwards getState, resolved on MdObjectBase, and unboxes the Integer reply to int. A null or
	 * non-Integer reply fails with an unchecked exception that passes through unchanged.
	 */
	public int getState() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getState_109,
					(Object[]) null,
					905183520575560769L);
			return (int) ((Integer) object).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument form of getTableCollections, resolved on DeployedDataPackage, casting the reply
	 * to AssociationList.
	 */
	public AssociationList getTableCollections() throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTableCollections_110,
					(Object[]) null,
					-7026032851131791744L);
			return (AssociationList) object;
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
	 * Boolean overload of getTableCollections, sent under handle 111 with its own hash.
	 */
	public AssociationList getTableCollections(boolean flag) throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTableCollections_111,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					3030464936993432214L);
			return (AssociationList) object;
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
	 * No-argument form of getTargetTransformations on Root, casting the reply to AssociationList.
	 */
	public AssociationList getTargetTransformations() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTargetTransformations_112,
					(Object[]) null,
					1535820063229920852L);
			return (AssociationList) object;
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
	 * Boolean overload of getTargetTransformations, sent under handle 113 with the flag boxed.
	 */
	public AssociationList getTargetTransformations(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTargetTransformations_113,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-3617803350718470492L);
			return (AssociationList) object;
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
	 * No-argument form of getTimestamps on Root, casting the reply to AssociationList.
	 */
	public AssociationList getTimestamps() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTimestamps_114,
					(Object[]) null,
					-1896087758216086145L);
			return (AssociationList) object;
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
	 * Boolean overload of getTimestamps, sent under handle 115 with its own hash.
	 */
	public AssociationList getTimestamps(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTimestamps_115,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-9205640769508874999L);
			return (AssociationList) object;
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
	 * No-argument form of getTrees on Root, casting the reply to AssociationList.
	 */
	public AssociationList getTrees() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTrees_116,
					(Object[]) null,
					-6676896889347999580L);
			return (AssociationList) object;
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
	 * Boolean overload of getTrees, sent under handle 117 with the flag boxed.
	 */
	public AssociationList getTrees(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTrees_117,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-1004454162497055149L);
			return (AssociationList) object;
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
	 * No-argument form of getUnitofTimes, resolved on ContentLocation, casting the reply to
	 * AssociationList.
	 */
	public AssociationList getUnitofTimes() throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUnitofTimes_118,
					(Object[]) null,
					-409602401982218919L);
			return (AssociationList) object;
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
	 * Boolean overload of getUnitofTimes, sent under handle 119 with its own hash.
	 */
	public AssociationList getUnitofTimes(boolean flag) throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUnitofTimes_119,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-4835181543576111216L);
			return (AssociationList) object;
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
	 * Forwards getUpdateSimpleSubstring, resolved on MdObjectBaseXML, and casts the reply to
	 * String. It declares only RemoteException.
	 */
	public String getUpdateSimpleSubstring() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUpdateSimpleSubstring_120,
					(Object[]) null,
					-5382590585776292488L);
			return (String) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument form of getUsedByPackages on DeployedDataPackage, casting the reply to
	 * AssociationList.
	 */
	public AssociationList getUsedByPackages() throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsedByPackages_121,
					(Object[]) null,
					7804636551958565046L);
			return (AssociationList) object;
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
	 * Boolean overload of getUsedByPackages, sent under handle 122 with the flag boxed.
	 */
	public AssociationList getUsedByPackages(boolean flag) throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsedByPackages_122,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					2473863212684073203L);
			return (AssociationList) object;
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
	 * No-argument form of getUsedByPrototypes on Root, casting the reply to AssociationList.
	 */
	public AssociationList getUsedByPrototypes() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsedByPrototypes_123,
					(Object[]) null,
					1783710906611216297L);
			return (AssociationList) object;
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
	 * Boolean overload of getUsedByPrototypes, sent under handle 124 with its own hash.
	 */
	public AssociationList getUsedByPrototypes(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsedByPrototypes_124,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					4250100100459841783L);
			return (AssociationList) object;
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
	 * No-argument form of getUsingPackages on DeployedDataPackage, casting the reply to
	 * AssociationList.
	 */
	public AssociationList getUsingPackages() throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsingPackages_125,
					(Object[]) null,
					2518288576458188830L);
			return (AssociationList) object;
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
	 * Boolean overload of getUsingPackages, sent under handle 126 with the flag boxed.
	 */
	public AssociationList getUsingPackages(boolean flag) throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsingPackages_126,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-581415713216205167L);
			return (AssociationList) object;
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
     * Forwards getUsingPrototype, resolved on Root, and casts the reply to Root, the same
     * interface the handle was found on. MdException passes through as declared.
     */
    public Root getUsingPrototype()
        throws MdException, java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_getUsingPrototype_127, null, -5030046586017269430L); 
            return (Root) $result; 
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
     * No-argument form of getUsingPrototypes on Root, casting the reply to AssociationList.
     */
    public AssociationList getUsingPrototypes()
        throws MdException, java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_getUsingPrototypes_128, null, 2490773293347089483L); 
            return (AssociationList) $result; 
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
     * Boolean overload of getUsingPrototypes. The flag goes into a one-element array as a new
     * Boolean, under handle 129.
     */
    public AssociationList getUsingPrototypes(boolean $param_boolean_1)
        throws MdException, java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_getUsingPrototypes_129, 
                new java.lang.Object[] { new Boolean($param_boolean_1) }, 1626686304651818236L); 
            return (AssociationList) $result; 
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
     * No-argument form of getVariables on Root, casting the reply to AssociationList.
     */
    public AssociationList getVariables()
        throws MdException, java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_getVariables_130, null, 8074726408737492026L); 
            return (AssociationList) $result; 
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
     * Boolean overload of getVariables, sent under handle 131 with its own hash.
     */
    public AssociationList getVariables(boolean $param_boolean_1)
        throws MdException, java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_getVariables_131, 
                new java.lang.Object[] { new Boolean($param_boolean_1) }, -1512760033237027082L); 
            return (AssociationList) $result; 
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
     * Forwards getViewList, resolved on MdObjectBaseUtil, and casts the reply to
     * java.util.ArrayList. A reply of another List type fails the cast.
     */
    public ArrayList getViewList()
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_getViewList_132, null, 654708622065309999L); 
            return (ArrayList) $result; 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * No-argument void call on MdObjectBase. Unlike the methods above, it has no explicit return;
     * the method simply ends after invoke completes.
     */
    public void initializePredObjects()
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_initializePredObjects_133, null, -7563716478436807167L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * No-argument void call for initializeRequiredObjects, resolved on MdObjectBaseUtil rather
     * than MdObjectBase.
     */
    public void initializeRequiredObjects()
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_initializeRequiredObjects_134, null, -6660198038472955313L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the string as the single argument under the MdObjectBase handle and unboxes the
     * Boolean reply to a primitive boolean.
     */
    public boolean isAssociationRequired(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_isAssociationRequired_135, 
                new java.lang.Object[] { $param_String_1 }, 7574811914038952638L); 
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * MdObjectBaseUtil query whose Boolean reply is unboxed. A null reply would throw
     * NullPointerException inside the try, and that exception passes through unchanged.
     */
    public boolean isCheckedOut()
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_isCheckedOut_136, null, -5440802933091083448L); 
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * MdObjectBaseUtil query for isLocked; it unboxes the Boolean reply.
     */
    public boolean isLocked()
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_isLocked_137, null, -2216507720426532093L); 
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * MdObjectBase query for isNewObject; it unboxes the Boolean reply.
     */
    public boolean isNewObject()
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_isNewObject_138, null, -6243098741926299522L); 
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the string argument under the MdObjectBase handle for isPredAssociation and unboxes
     * the Boolean reply.
     */
    public boolean isPredAssociation(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_isPredAssociation_139, 
                new java.lang.Object[] { $param_String_1 }, -996735587793880408L); 
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Forwards objectModified on MdObjectBaseUtil and returns the unboxed Boolean reply, despite
     * the method's verb-like name.
     */
    public boolean objectModified()
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_objectModified_140, null, -7418845200768882831L); 
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the CMetadata argument under the MdObjectBase handle for removeElementFromChangeList;
     * the void reply is discarded.
     */
    public void removeElementFromChangeList(CMetadata $param_CMetadata_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_removeElementFromChangeList_141, 
                new java.lang.Object[] { $param_CMetadata_1 }, 2748797786781064753L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the listener under the MdObjectBaseUtil handle for removeMdObjectListener. The
     * listener is marshalled again for this call, so any matching with an earlier added listener
     * happens on the remote side.
     */
    public void removeMdObjectListener(MdObjectListener $param_MdObjectListener_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_removeMdObjectListener_142, 
                new java.lang.Object[] { $param_MdObjectListener_1 }, 8959087460864113083L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * No-argument void call for resetObject, resolved on MdObjectBase.
     */
    public void resetObject()
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_resetObject_143, null, 2824033697787272831L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Boxes the int into a new Integer for the single array slot and sends it under the
     * MdObjectBase handle for resetState.
     */
    public void resetState(int $param_int_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_resetState_144, 
                new java.lang.Object[] { new Integer($param_int_1) }, 7792273717243236089L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * No-argument void call for resetStates, kept apart from resetState(int) by its own handle and
     * hash.
     */
    public void resetStates()
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_resetStates_145, null, 2589931561306668718L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the list under the Root handle for setAccessControls(AssociationList). The method
     * declares only RemoteException, so any other checked exception arrives wrapped in
     * UnexpectedException.
     */
    public void setAccessControls(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAccessControls_146, 
                new java.lang.Object[] { $param_AssociationList_1 }, 1794253563321654349L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Two-argument overload. The int is boxed into an Integer in the second slot, in the order the
     * (AssociationList, int) lookup expects, and the call uses handle 147 with its own hash.
     */
    public void setAccessControls(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAccessControls_147, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, 351322456236009408L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the string under the Email handle for setAddress(String); a null string is sent as a
     * null element.
     */
    public void setAddress(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAddress_148, 
                new java.lang.Object[] { $param_String_1 }, -3074136366265904216L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * The (String, int) overload of setAddress. The string goes first and the boxed int second,
     * under handle 149.
     */
    public void setAddress(String $param_String_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAddress_149, 
                new java.lang.Object[] { $param_String_1,
                                         new Integer($param_int_2) }, 669192753026890047L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Boxes the int and sends it under the Email handle for setAddressState; the void reply is
     * discarded.
     */
    public void setAddressState(int $param_int_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAddressState_150, 
                new java.lang.Object[] { new Integer($param_int_1) }, 6241483687961113195L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the DeployedDataPackage argument under the handle for setAliasFor, which is declared
     * on that same interface.
     */
    public void setAliasFor(DeployedDataPackage $param_DeployedDataPackage_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAliasFor_151, 
                new java.lang.Object[] { $param_DeployedDataPackage_1 }, -7027868979868854660L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * One-argument setAliasFors on DeployedDataPackage, sending the list as the only element.
     */
    public void setAliasFors(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAliasFors_152, 
                new java.lang.Object[] { $param_AssociationList_1 }, 1013498948652236604L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Two-argument setAliasFors. The list and the boxed int travel in that order under handle 153.
     */
    public void setAliasFors(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAliasFors_153, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, -6130616915756154818L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * One-argument setAliases on DeployedDataPackage; any checked failure other than
     * RemoteException arrives wrapped.
     */
    public void setAliases(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAliases_154, 
                new java.lang.Object[] { $param_AssociationList_1 }, 1593373538370977131L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Two-argument setAliases, with the int boxed into the second slot under handle 155.
     */
    public void setAliases(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAliases_155, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, 4607601864982037039L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the ContentType under the ContentLocation handle for setAssociatedContentType.
     */
    public void setAssociatedContentType(ContentType $param_ContentType_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAssociatedContentType_156, 
                new java.lang.Object[] { $param_ContentType_1 }, -1154275509479032789L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * One-argument setAssociatedContentTypes on ContentLocation, sending the list as the only
     * element.
     */
    public void setAssociatedContentTypes(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAssociatedContentTypes_157, 
                new java.lang.Object[] { $param_AssociationList_1 }, -9110433795944618558L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Two-argument setAssociatedContentTypes, with the list and the boxed int under handle 158.
     */
    public void setAssociatedContentTypes(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAssociatedContentTypes_158, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, 5496142773356518588L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the map under the MdObjectBaseUtil handle for setAttrs. The map is marshalled for the
     * call, so its keys and values must be serializable for the request to go out.
     */
    public void setAttrs(Map $param_Map_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAttrs_159, 
                new java.lang.Object[] { $param_Map_1 }, 3318790422543892628L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the string under the MdObjectBase handle for setCMetadataType.
     */
    public void setCMetadataType(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setCMetadataType_160, 
                new java.lang.Object[] { $param_String_1 }, -3188403249584354052L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends the string under the MdObjectBaseUtil handle for setChangeManagementTargetRepository;
     * the void reply is discarded.
     */
    public void setChangeManagementTargetRepository(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChangeManagementTargetRepository_161, 
                new java.lang.Object[] { $param_String_1 }, -8206388818105121339L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * One-argument setChangeState on Root, sending the string as the only element.
     */
    public void setChangeState(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChangeState_162, 
                new java.lang.Object[] { $param_String_1 }, -4406033684402317133L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * The (String, int) overload of setChangeState. The int is boxed after the string, under
     * handle 163.
     */
    public void setChangeState(String $param_String_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChangeState_163, 
                new java.lang.Object[] { $param_String_1,
                                         new Integer($param_int_2) }, 2136018774369569659L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Boxes the int and sends it under the Root handle for setChangeStateState.
     */
    public void setChangeStateState(int $param_int_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChangeStateState_164, 
                new java.lang.Object[] { new Integer($param_int_1) }, 3037674134586385715L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * One-argument setChanges on Root, sending the list as the only element.
     */
    public void setChanges(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChanges_165, 
                new java.lang.Object[] { $param_AssociationList_1 }, 4072362589794766985L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Two-argument setChanges, with the int boxed into the second slot under handle 166.
     */
    public void setChanges(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChanges_166, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, -7376693807616554024L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Boxes the int and sends it under the MdObjectBaseUtil handle for
     * setChgMgtExternalIdentityImportType.
     */
    public void setChgMgtExternalIdentityImportType(int $param_int_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_167, 
                new java.lang.Object[] { new Integer($param_int_1) }, -448680480502680556L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Sends an arbitrary Object under the MdObjectBaseUtil handle for setClientSideOnlyObject.
     * Whatever is passed must be marshallable, or the call fails with a RemoteException before
     * reaching the remote side.
     */
    public void setClientSideOnlyObject(Object $param_Object_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setClientSideOnlyObject_168, 
                new java.lang.Object[] { $param_Object_1 }, -7329865292556427488L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * One-argument setDeployedComponents on DeployedDataPackage.
     */
    public void setDeployedComponents(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setDeployedComponents_169, 
                new java.lang.Object[] { $param_AssociationList_1 }, 149140185959000534L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * Two-argument setDeployedComponents, with the list and the boxed int under handle 170.
     */
    public void setDeployedComponents(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setDeployedComponents_170, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, 452221469904306572L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * One-argument setDesc on MdObjectBase, sending the string as the only element.
     */
    public void setDesc(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setDesc_171, 
                new java.lang.Object[] { $param_String_1 }, -3013828243797376349L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    }

    /**
     * The (String, int) overload of setDesc. The value and the boxed state go in that order under
     * handle 172.
     */
    public void setDesc(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDesc_172, new java.lang.Object[] { value, new java.lang.Integer(state) }, 6544136976504361742L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Boxes the state and sends it under the MdObjectBase handle for setDescState.
     */
    public void setDescState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDescState_173, new java.lang.Object[] { new java.lang.Integer(state) }, 3109907915441790272L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setDocuments on Root, sending the list as the only element.
     */
    public void setDocuments(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_174, new java.lang.Object[] { list }, 5062654371706566775L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument setDocuments, with the list then the boxed int under handle 175.
     */
    public void setDocuments(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_175, new java.lang.Object[] { list, new java.lang.Integer(state) }, -8710541243603995637L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the ITSubscriber under the Email handle for setEmailSubscriber; the void reply is
     * discarded.
     */
    public void setEmailSubscriber(final com.ralnoro.metadata.remote.ITSubscriber subscriber) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailSubscriber_176, new java.lang.Object[] { subscriber }, -2266228527549916262L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setEmailSubscribers on Email.
     */
    public void setEmailSubscribers(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailSubscribers_177, new java.lang.Object[] { list }, 2288187812570858394L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument setEmailSubscribers, with the int boxed into the second slot under handle 178.
     */
    public void setEmailSubscribers(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailSubscribers_178, new java.lang.Object[] { list, new java.lang.Integer(state) }, -6412163898148602233L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setEmailType on Email, sending the string as the only element.
     */
    public void setEmailType(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailType_179, new java.lang.Object[] { value }, -2875690254364302906L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The (String, int) overload of setEmailType, under handle 180 with its own hash.
     */
    public void setEmailType(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailType_180, new java.lang.Object[] { value, new java.lang.Integer(state) }, 5277410995169827918L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Boxes the state and sends it under the Email handle for setEmailTypeState.
     */
    public void setEmailTypeState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailTypeState_181, new java.lang.Object[] { new java.lang.Integer(state) }, -1472750155440033868L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setExtensions on Root.
     */
    public void setExtensions(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_182, new java.lang.Object[] { list }, -6864256510490013001L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument setExtensions, with the list and the boxed int under handle 183.
     */
    public void setExtensions(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_183, new java.lang.Object[] { list, new java.lang.Integer(state) }, 5900190519270309361L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setExternalIdentities on Root.
     */
    public void setExternalIdentities(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExternalIdentities_184, new java.lang.Object[] { list }, 4113298909153789578L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument setExternalIdentities, with the int boxed into the second slot under handle
     * 185.
     */
    public void setExternalIdentities(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExternalIdentities_185, new java.lang.Object[] { list, new java.lang.Integer(state) }, 8027154412201162552L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setFQID on MdObjectBase, sending the string as the only element.
     */
    public void setFQID(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setFQID_186, new java.lang.Object[] { value }, 6396939698352385628L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The (String, int) overload of setFQID, under handle 187.
     */
    public void setFQID(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setFQID_187, new java.lang.Object[] { value, new java.lang.Integer(state) }, 8382677185149471612L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setFileRefs on ContentLocation.
     */
    public void setFileRefs(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setFileRefs_188, new java.lang.Object[] { list }, -2515600098084663001L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument setFileRefs, with the list then the boxed int under handle 189.
     */
    public void setFileRefs(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setFileRefs_189, new java.lang.Object[] { list, new java.lang.Integer(state) }, -7606182749115603256L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setGroups on Root.
     */
    public void setGroups(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_190, new java.lang.Object[] { list }, 956975038748626183L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument setGroups, with the int boxed into the second slot under handle 191.
     */
    public void setGroups(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_191, new java.lang.Object[] { list, new java.lang.Integer(state) }, -2030911509814336344L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setId on MdObjectBase, sending the string as the only element.
     */
    public void setId(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setId_192, new java.lang.Object[] { value }, 1849970576786029260L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The (String, int) overload of setId, under handle 193 with its own hash.
     */
    public void setId(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setId_193, new java.lang.Object[] { value, new java.lang.Integer(state) }, 893631669378561486L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Boxes the state and sends it under the MdObjectBase handle for setIdState.
     */
    public void setIdState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setIdState_194, new java.lang.Object[] { new java.lang.Integer(state) }, -579420811810356063L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setImplementors on Root.
     */
    public void setImplementors(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setImplementors_195, new java.lang.Object[] { list }, -8042235686814854100L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument setImplementors, with the list and the boxed int under handle 196.
     */
    public void setImplementors(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setImplementors_196, new java.lang.Object[] { list, new java.lang.Integer(state) }, 3741341281080862467L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setKeywords on Root.
     */
    public void setKeywords(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_197, new java.lang.Object[] { list }, -1752003118225164363L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument setKeywords, with the int boxed into the second slot under handle 198.
     */
    public void setKeywords(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_198, new java.lang.Object[] { list, new java.lang.Integer(state) }, 2292113085207850845L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setLocalizedAttributes on Root.
     */
    public void setLocalizedAttributes(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_199, new java.lang.Object[] { list }, 2755160633200900336L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument setLocalizedAttributes, under handle 200 with its own hash.
     */
    public void setLocalizedAttributes(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_200, new java.lang.Object[] { list, new java.lang.Integer(state) }, -68078925728959062L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setLockedBy on Root, sending the string as the only element.
     */
    public void setLockedBy(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLockedBy_201, new java.lang.Object[] { value }, 1710636636555670343L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The (String, int) overload of setLockedBy, under handle 202.
     */
    public void setLockedBy(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLockedBy_202, new java.lang.Object[] { value, new java.lang.Integer(state) }, -6749904415179095945L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Boxes the state and sends it under the Root handle for setLockedByState.
     */
    public void setLockedByState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLockedByState_203, new java.lang.Object[] { new java.lang.Integer(state) }, 7995803699643248663L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the list under the MdObjectBaseUtil handle for setMdObjectAssociation, which has no
     * int overload.
     */
    public void setMdObjectAssociation(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMdObjectAssociation_204, new java.lang.Object[] { list }, -2897726356583145327L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setMetadataCreated on MdObjectBase.
     */
    public void setMetadataCreated(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataCreated_205, new java.lang.Object[] { value }, -4003249916051804578L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The (String, int) overload of setMetadataCreated, under handle 206.
     */
    public void setMetadataCreated(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataCreated_206, new java.lang.Object[] { value, new java.lang.Integer(state) }, 1772433398526984148L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Boxes the state and sends it under the MdObjectBase handle for setMetadataCreatedState.
     */
    public void setMetadataCreatedState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataCreatedState_207, new java.lang.Object[] { new java.lang.Integer(state) }, -301080107281414592L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setMetadataUpdated on MdObjectBase.
     */
    public void setMetadataUpdated(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataUpdated_208, new java.lang.Object[] { value }, 2807225722906535807L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The (String, int) overload of setMetadataUpdated, under handle 209.
     */
    public void setMetadataUpdated(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataUpdated_209, new java.lang.Object[] { value, new java.lang.Integer(state) }, 6405714252253613342L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Boxes the state and sends it under the MdObjectBase handle for setMetadataUpdatedState.
     */
    public void setMetadataUpdatedState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataUpdatedState_210, new java.lang.Object[] { new java.lang.Integer(state) }, 5192706451433099556L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setName on MdObjectBase, sending the string as the only element.
     */
    public void setName(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setName_211, new java.lang.Object[] { value }, 1344297395548290975L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The (String, int) overload of setName, with the value then the boxed state under handle 212.
     */
    public void setName(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setName_212, new java.lang.Object[] { value, new java.lang.Integer(state) }, -2345526860782089268L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Boxes the state and sends it under the MdObjectBase handle for setNameState.
     */
    public void setNameState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNameState_213, new java.lang.Object[] { new java.lang.Integer(state) }, 8108437519974794226L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * One-argument setNotes on Root.
     */
    public void setNotes(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNotes_214, new java.lang.Object[] { list }, 605745017560731312L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument setNotes, with the int boxed into the second slot under handle 215.
     */
    public void setNotes(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNotes_215, new java.lang.Object[] { list, new java.lang.Integer(state) }, -2227587679067442767L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the MdStore under the MdObjectBase handle for setObjectStore; it is marshalled like
     * any other argument.
     */
    public void setObjectStore(final com.ralnoro.metadata.remote.MdStore store) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectStore_216, new java.lang.Object[] { store }, -8194725514777797347L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

	// methods from remote interfaces

	// implementation of setPersons(AssociationList)
	public void setPersons(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Email handle for the one-argument setPersons. Since setPersons
		// declares only RemoteException, the catches below wrap every other checked exception.
		try {
			ref.invoke(this, $method_setPersons_217, new java.lang.Object[] {arg1}, -3045517366835575666L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPersons(AssociationList,int)
	public void setPersons(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Boxes the int into an Integer after the list and sends both under handle 218.
		try {
			ref.invoke(this, $method_setPersons_218, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -1378869627144743363L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPrimaryPropertyGroup(PropertyGroup)
	public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup arg1) throws java.rmi.RemoteException
	{
		// Sends the PropertyGroup under the Root handle for setPrimaryPropertyGroup; the void
		// reply is discarded.
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_219, new java.lang.Object[] {arg1}, -2156508202977596889L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPrimaryPropertyGroups(AssociationList)
	public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setPrimaryPropertyGroups.
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroups_220, new java.lang.Object[] {arg1}, -1276809832093284432L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPrimaryPropertyGroups(AssociationList,int)
	public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form, with the list then the boxed int, under handle 221.
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroups_221, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 8908691031090802701L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setProperties(AssociationList)
	public void setProperties(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setProperties.
		try {
			ref.invoke(this, $method_setProperties_222, new java.lang.Object[] {arg1}, -3225413277898319097L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setProperties(AssociationList,int)
	public void setProperties(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setProperties, with the int boxed into the second slot under handle
		// 223.
		try {
			ref.invoke(this, $method_setProperties_223, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -5448494646964182650L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPropertySets(AssociationList)
	public void setPropertySets(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setPropertySets.
		try {
			ref.invoke(this, $method_setPropertySets_224, new java.lang.Object[] {arg1}, 333067874682599898L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPropertySets(AssociationList,int)
	public void setPropertySets(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setPropertySets, under handle 225 with its own hash.
		try {
			ref.invoke(this, $method_setPropertySets_225, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -9141661120233559171L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setReports(AssociationList)
	public void setReports(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the ContentLocation handle for the one-argument setReports.
		try {
			ref.invoke(this, $method_setReports_226, new java.lang.Object[] {arg1}, 6162317895964391015L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setReports(AssociationList,int)
	public void setReports(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setReports, with the list and the boxed int under handle 227.
		try {
			ref.invoke(this, $method_setReports_227, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -1679912566093837838L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setResponsibleParties(AssociationList)
	public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setResponsibleParties.
		try {
			ref.invoke(this, $method_setResponsibleParties_228, new java.lang.Object[] {arg1}, -1045810290643322666L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setResponsibleParties(AssociationList,int)
	public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setResponsibleParties, with the int boxed second under handle 229.
		try {
			ref.invoke(this, $method_setResponsibleParties_229, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 9035846946255819516L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSourceTransformations(AssociationList)
	public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setSourceTransformations.
		try {
			ref.invoke(this, $method_setSourceTransformations_230, new java.lang.Object[] {arg1}, 6678260261702054204L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSourceTransformations(AssociationList,int)
	public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setSourceTransformations, under handle 231.
		try {
			ref.invoke(this, $method_setSourceTransformations_231, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -952189836805096034L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSpecSourceTransformations(AssociationList)
	public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setSpecSourceTransformations.
		try {
			ref.invoke(this, $method_setSpecSourceTransformations_232, new java.lang.Object[] {arg1}, -5666331681555113333L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSpecSourceTransformations(AssociationList,int)
	public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setSpecSourceTransformations, with the boxed int second under
		// handle 233.
		try {
			ref.invoke(this, $method_setSpecSourceTransformations_233, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -8315662168600892657L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSpecTargetTransformations(AssociationList)
	public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setSpecTargetTransformations.
		try {
			ref.invoke(this, $method_setSpecTargetTransformations_234, new java.lang.Object[] {arg1}, 4476375695073797811L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSpecTargetTransformations(AssociationList,int)
	public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setSpecTargetTransformations, under handle 235 with its own hash.
		try {
			ref.invoke(this, $method_setSpecTargetTransformations_235, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -6294259516474879343L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setState(int)
	public void setState(int arg1) throws java.rmi.RemoteException
	{
		// Boxes the int into a new Integer and sends it under the MdObjectBase handle for
		// setState.
		try {
			ref.invoke(this, $method_setState_236, new java.lang.Object[] {new java.lang.Integer(arg1)}, -2106430383632207935L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTableCollections(AssociationList)
	public void setTableCollections(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the DeployedDataPackage handle for the one-argument
		// setTableCollections.
		try {
			ref.invoke(this, $method_setTableCollections_237, new java.lang.Object[] {arg1}, -506201742023091864L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTableCollections(AssociationList,int)
	public void setTableCollections(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setTableCollections, with the list then the boxed int under handle
		// 238.
		try {
			ref.invoke(this, $method_setTableCollections_238, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -4363772252305789151L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTargetTransformations(AssociationList)
	public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setTargetTransformations.
		try {
			ref.invoke(this, $method_setTargetTransformations_239, new java.lang.Object[] {arg1}, 6281398197124577404L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTargetTransformations(AssociationList,int)
	public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setTargetTransformations, under handle 240.
		try {
			ref.invoke(this, $method_setTargetTransformations_240, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 283981762168427885L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTimestamps(AssociationList)
	public void setTimestamps(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setTimestamps.
		try {
			ref.invoke(this, $method_setTimestamps_241, new java.lang.Object[] {arg1}, -4783961530936565030L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTimestamps(AssociationList,int)
	public void setTimestamps(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setTimestamps, with the int boxed second under handle 242.
		try {
			ref.invoke(this, $method_setTimestamps_242, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -8316540833698801884L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTrees(AssociationList)
	public void setTrees(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setTrees.
		try {
			ref.invoke(this, $method_setTrees_243, new java.lang.Object[] {arg1}, -8085930242032660668L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTrees(AssociationList,int)
	public void setTrees(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setTrees, under handle 244 with its own hash.
		try {
			ref.invoke(this, $method_setTrees_244, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 4783760458951137998L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUnitofTimes(AssociationList)
	public void setUnitofTimes(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the ContentLocation handle for the one-argument setUnitofTimes.
		try {
			ref.invoke(this, $method_setUnitofTimes_245, new java.lang.Object[] {arg1}, 6932337302218986476L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUnitofTimes(AssociationList,int)
	public void setUnitofTimes(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setUnitofTimes, with the list then the boxed int under handle 246.
		try {
			ref.invoke(this, $method_setUnitofTimes_246, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 7951637705271351513L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsedByPackages(AssociationList)
	public void setUsedByPackages(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the DeployedDataPackage handle for the one-argument
		// setUsedByPackages.
		try {
			ref.invoke(this, $method_setUsedByPackages_247, new java.lang.Object[] {arg1}, 6118432608958364601L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsedByPackages(AssociationList,int)
	public void setUsedByPackages(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setUsedByPackages, under handle 248.
		try {
			ref.invoke(this, $method_setUsedByPackages_248, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -2752528807592470931L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsedByPrototypes(AssociationList)
	public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setUsedByPrototypes.
		try {
			ref.invoke(this, $method_setUsedByPrototypes_249, new java.lang.Object[] {arg1}, -2175612393905768146L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsedByPrototypes(AssociationList,int)
	public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setUsedByPrototypes, with the int boxed second under handle 250.
		try {
			ref.invoke(this, $method_setUsedByPrototypes_250, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -8234251408772332818L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsingPackages(AssociationList)
	public void setUsingPackages(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the DeployedDataPackage handle for the one-argument
		// setUsingPackages.
		try {
			ref.invoke(this, $method_setUsingPackages_251, new java.lang.Object[] {arg1}, 6082419853536908682L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsingPackages(AssociationList,int)
	public void setUsingPackages(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setUsingPackages, under handle 252 with its own hash.
		try {
			ref.invoke(this, $method_setUsingPackages_252, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -6865782561573132619L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsingPrototype(Root)
	public void setUsingPrototype(com.ralnoro.metadata.remote.Root arg1) throws java.rmi.RemoteException
	{
		// Sends the Root argument under the handle for setUsingPrototype, which is itself declared
		// on Root.
		try {
			ref.invoke(this, $method_setUsingPrototype_253, new java.lang.Object[] {arg1}, 1591244533649344368L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsingPrototypes(AssociationList)
	public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setUsingPrototypes.
		try {
			ref.invoke(this, $method_setUsingPrototypes_254, new java.lang.Object[] {arg1}, 2620954430766231605L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsingPrototypes(AssociationList,int)
	public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setUsingPrototypes, with the list then the boxed int under handle
		// 255.
		try {
			ref.invoke(this, $method_setUsingPrototypes_255, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -2941154223177557309L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setVariables(AssociationList)
	public void setVariables(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		// Sends the list under the Root handle for the one-argument setVariables.
		try {
			ref.invoke(this, $method_setVariables_256, new java.lang.Object[] {arg1}, 7856471791950766081L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setVariables(AssociationList,int)
	public void setVariables(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		// Two-argument form of setVariables, under handle 257, the last of the association
		// setters.
		try {
			ref.invoke(this, $method_setVariables_257, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 8289436639417688686L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of updateAssnsIds(String,String)
	public void updateAssnsIds(java.lang.String arg1, java.lang.String arg2) throws java.rmi.RemoteException
	{
		// Sends both strings in declared order under the MdObjectBaseUtil handle for
		// updateAssnsIds; the void reply is discarded.
		try {
			ref.invoke(this, $method_updateAssnsIds_258, new java.lang.Object[] {arg1, arg2}, -8346207150197553099L);
		} catch (RuntimeException re) {
			// As in every method here, unchecked exceptions leave unchanged, ahead of the
			// RemoteException and Exception clauses that would otherwise catch them.
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			// Any checked exception other than RemoteException is undeclared here and is wrapped
			// in UnexpectedException, keeping the original as the cause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of updateMetadataAll()
	public void updateMetadataAll() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
	{
		// No-argument call under handle 259 on MdObjectBaseXML. It is the only setter-style void
		// method in this part of the class that declares MdException, so it carries an extra
		// clause for it.
		try {
			ref.invoke(this, $method_updateMetadataAll_259, null, -1876142820724600706L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (com.ralnoro.metadata.remote.MdException re) {
			// MdException passes through as declared instead of being wrapped by the final clause.
			throw re;
		} catch (java.lang.Exception e) {
			// Only checked exceptions that are neither RemoteException nor MdException reach this
			// clause and are wrapped in UnexpectedException.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
