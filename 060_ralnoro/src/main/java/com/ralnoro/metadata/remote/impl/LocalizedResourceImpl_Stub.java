package com.ralnoro.metadata.remote.impl;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Stub class for LocalizedResource
 **/

public final class LocalizedResourceImpl_Stub
     extends    RemoteStub
     implements LocalizedResource, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{
   /**
    * RemoteStub is serializable, so this stub is written to and read from object streams when it
    * is passed between virtual machines. The fixed value keeps both ends agreeing on the class
    * version. If the two sides held different values here, reading the stub would fail with
    * InvalidClassException and give no usable proxy.
    */
   private static final long serialVersionUID = 2;

    /**
     * Each field holds one reflective Method handle, one for every remote operation of the
     * implemented interfaces, 218 in all. The fields are static, so all stub instances share the
     * same handles. Static fields are also left out of the serialized form: a stub read from a
     * stream carries its remote reference but none of these fields. The numeric suffix runs from 0
     * to 217 across the whole list, in alphabetical order of method name. This keeps overloads
     * apart; getAccessControls, for example, takes suffixes 15 and 16 for its two signatures. The
     * suffix, not the name, is what tells one signature from another.
     */
    private static Method $method_addElementToChangeList_0;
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
    private static Method $method_getAccessControls_15;
    private static Method $method_getAccessControls_16;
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
    /**
     * ChangeState, IsURL, LocaleID, LockedBy and Value each have three getter handles: the value,
     * a MaxLength and a State. Desc, Id, Name and the two metadata timestamps have only the value
     * and State handles, with no MaxLength.
     */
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
    /**
     * Suffixes 83 to 92 alternate between single handles and overload pairs. getRepositoryID and
     * getRequiredAssociations take one suffix each, while every transformation getter takes two.
     */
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
    /**
     * Each attribute that has a State handle gets two setter overloads (here 130 and 131) but only
     * one getter, plus a separate set...State handle. The same pattern repeats for Desc, Id,
     * IsURL, LocaleID, LockedBy, MetadataCreated, MetadataUpdated, Name and Value.
     */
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

}
