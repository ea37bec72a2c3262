package com.ralnoro.metadata.remote.impl;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side stub for the remote Email interface.
 */
public final class EmailImpl_Stub extends RemoteStub implements Email, ContentLocation, DeployedDataPackage, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {

	/**
	 * The stream compares this value with the one recorded when a stub was serialized. Changing it
	 * makes stubs serialized under the old value fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2;

	// Reflective handles of the remote methods invoked through this stub
	private static Method $method_addElementToChangeList_0;
	/**
	 * The handles are static, so every stub instance loaded by the same class loader shares one
	 * handle per remote method signature, not one per remote object. The suffix is a running index
	 * over all handles in method-name order, from 0 to 259. Inserting a method shifts the suffix
	 * of every later handle.
	 */
	private static Method $method_addMdObjectListener_1;
	private static Method $method_clearChangeList_2;
	private static Method $method_closeUpdateMetadataXML_3;
	private static Method $method_createEmptyXML_4;
	private static Method $method_createObjectRefreshXML_5;
	private static Method $method_createObjectXML_6;
	/**
	 * Two handles with the same method name, such as createObjectXML_6 and createObjectXML_7, are
	 * overloads. Only the suffix tells them apart, so pick the handle by its index and never by
	 * its name alone.
	 */
	private static Method $method_createObjectXML_7;
	private static Method $method_createUpdateAssociationXML_8;
	private static Method $method_createUpdateAssociationXML_9;
	private static Method $method_createUpdateSimpleXML_10;
	private static Method $method_delete_11;
	private static Method $method_dispose_12;
	private static Method $method_doCreateUpdateXML_13;
	private static Method $method_fireMdObjectModified_14;
	/**
	 * Most list members come in pairs of handles with one name. The parameter list decides which
	 * of the pair a call goes through, so a caller of one overload must not reuse the other's
	 * handle.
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
	/**
	 * There is one handle for getFQID but two for setFQID, at 186 and 187. Getter and setter
	 * counts for a name need not match, and the index gap between them is set by name order alone.
	 */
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
	private static Method $method_setAccessControls_146;
	private static Method $method_setAccessControls_147;
	/**
	 * The setters for Address, ChangeState, Desc, EmailType, FQID, Id, LockedBy, MetadataCreated,
	 * MetadataUpdated and Name each have two overloads with adjacent indices. Their separate state
	 * setters take the next index after the pair.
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
	/**
	 * This is the last handle, so the stub carries 260 in all. Any new remote method on the
	 * implemented interfaces needs its own handle here, in name order, with the suffixes after it
	 * renumbered.
	 */
	private static Method $method_updateMetadataAll_259;

}
