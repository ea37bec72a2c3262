package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for software component objects. It holds the cached reflective
 * Method handles used to dispatch remote calls for the software component API.
 */
public final class OMRSoftwareComponent_Stub extends RemoteStub implements
  SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{

  /**
   * RemoteStub is Serializable, so this stub is serialized whenever it is passed or returned in a
   * remote call. Both ends of a call must see the same value here. If they differ, deserialization
   * fails with InvalidClassException. Change this value only when the serialized form is meant to
   * change.
   */
  private static final long serialVersionUID = 2L;

  /**
   * One static handle per remote method, shared by every stub instance. Static fields are not part
   * of Java serialization, so these handles never travel with a marshalled stub, and each JVM
   * holds its own set. The fields are sorted by method name and numbered 0 through 179 with no
   * gaps, which makes 180 handles. The suffix is both a unique key and the position in that sorted
   * list. Inserting a method in the middle therefore shifts the number of every later entry.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addDeployedComponent_4;
  private static Method $method_addDocument_5;
  private static Method $method_addExtension_6;
  private static Method $method_addGroup_7;
  private static Method $method_addImplementor_8;
  private static Method $method_addKeyword_9;
  /**
   * addObjectProperty is overloaded, so it gets two handles, 10 and 11, one for each signature.
   * Only the number tells them apart. Keep both for as long as both overloads remain on the
   * interface, and keep each one tied to the same signature it stands for now.
   */
  private static Method $method_addObjectProperty_10;
  private static Method $method_addObjectProperty_11;
  private static Method $method_addPermissions_12;
  private static Method $method_addProcessorInterface_13;
  private static Method $method_addPrompt_14;
  private static Method $method_addPropertyGroup_15;
  private static Method $method_addPropertySet_16;
  private static Method $method_addRemark_17;
  private static Method $method_addResponsibleParty_18;
  private static Method $method_addSoftwareGroup_19;
  private static Method $method_addSoftwareTree_20;
  private static Method $method_addTransactionListener_21;
  private static Method $method_addUsedByPrototype_22;
  private static Method $method_checkin_23;
  private static Method $method_checkout_24;
  private static Method $method_commit_25;
  private static Method $method_copyTo_26;
  private static Method $method_countAssociatedObjects_27;
  private static Method $method_delete_28;
  private static Method $method_deleteAttribute_29;
  private static Method $method_deleteAttributes_30;
  private static Method $method_destroy_31;
  private static Method $method_getAccessControls_32;
  private static Method $method_getAttribute_33;
  private static Method $method_getAttributes_34;
  private static Method $method_getAuthorizationUtil_35;
  private static Method $method_getClassIdentifier_36;
  private static Method $method_getContainer_37;
  private static Method $method_getCreateDate_38;
  private static Method $method_getCreatedBy_39;
  private static Method $method_getDependentComponents_40;
  private static Method $method_getDependsOnComponents_41;
  private static Method $method_getDeployedComponents_42;
  private static Method $method_getDescription_43;
  private static Method $method_getDocuments_44;
  private static Method $method_getEntityKey_45;
  private static Method $method_getEntityURL_46;
  private static Method $method_getExtensions_47;
  private static Method $method_getGUID_48;
  private static Method $method_getGroups_49;
  private static Method $method_getIdentifier_50;
  private static Method $method_getIdentities_51;
  private static Method $method_getImplementedObjects_52;
  private static Method $method_getImplementors_53;
  private static Method $method_getKeywords_54;
  private static Method $method_getLockedBy_55;
  private static Method $method_getMajor_56;
  private static Method $method_getMinor_57;
  private static Method $method_getModifiedBy_58;
  private static Method $method_getModifyDate_59;
  private static Method $method_getName_60;
  private static Method $method_getObjectProperties_61;
  private static Method $method_getObjectURI_62;
  private static Method $method_getParent_63;
  private static Method $method_getParentPath_64;
  private static Method $method_getParents_65;
  private static Method $method_getPath_66;
  private static Method $method_getPathUrl_67;
  private static Method $method_getPaths_68;
  private static Method $method_getPermission_69;
  /**
   * getPermissions is overloaded in the same way as addObjectProperty. Handles 70 and 71 each
   * stand for one overload of that name. Neither can be dropped or merged while both signatures
   * remain.
   */
  private static Method $method_getPermissions_70;
  private static Method $method_getPermissions_71;
  private static Method $method_getPlatform_72;
  private static Method $method_getPreviousVersionNames_73;
  private static Method $method_getPrimaryPropertyGroup_74;
  private static Method $method_getPrivateConfigurableProperties_75;
  private static Method $method_getProcessorInterface_76;
  private static Method $method_getProductIdentifier_77;
  private static Method $method_getProductName_78;
  private static Method $method_getPrompt_79;
  private static Method $method_getPrompts_80;
  private static Method $method_getPropertyBag_81;
  private static Method $method_getPropertyGroups_82;
  private static Method $method_getPropertySets_83;
  private static Method $method_getPublicConfigurableProperties_84;
  private static Method $method_getRemarksList_85;
  private static Method $method_getReposId_86;
  private static Method $method_getReposKey_87;
  private static Method $method_getRepository_88;
  private static Method $method_getRepositoryEntity_89;
  private static Method $method_getRepositoryName_90;
  private static Method $method_getResponsibleParties_91;
  private static Method $method_getSoftwareComponentAttributes_92;
  private static Method $method_getSoftwareGroups_93;
  private static Method $method_getSoftwareTrees_94;
  private static Method $method_getSoftwareVersion_95;
  private static Method $method_getSpecVendor_96;
  private static Method $method_getSpecVersion_97;
  private static Method $method_getState_98;
  private static Method $method_getTrackingId_99;
  private static Method $method_getType_100;
  private static Method $method_getTypeDescriptor_101;
  private static Method $method_getUsageVersion_102;
  private static Method $method_getUsedByPrototypes_103;
  private static Method $method_getUsingPrototype_104;
  private static Method $method_getVendor_105;
  private static Method $method_getVendorIdentifier_106;
  private static Method $method_getVersion_107;
  private static Method $method_isAuthorized_108;
  private static Method $method_isCompatible_109;
  private static Method $method_isDeleted_110;
  private static Method $method_isDestroyed_111;
  private static Method $method_isLoggingEnabled_112;
  private static Method $method_isObjectAlive_113;
  private static Method $method_isReadCompatible_114;
  private static Method $method_logMessage_115;
  private static Method $method_mapNameToFilesystem_116;
  private static Method $method_mapUrlToFilesystem_117;
  private static Method $method_moveTo_118;
  private static Method $method_newServiceObject_119;
  private static Method $method_refresh_120;
  private static Method $method_removeAccessControl_121;
  private static Method $method_removeDeployedComponent_122;
  private static Method $method_removeDocument_123;
  private static Method $method_removeExtension_124;
  private static Method $method_removeGroup_125;
  private static Method $method_removeImplementor_126;
  private static Method $method_removeKeyword_127;
  private static Method $method_removeObjectProperty_128;
  private static Method $method_removePermissions_129;
  private static Method $method_removePrompt_130;
  private static Method $method_removePropertyGroup_131;
  private static Method $method_removePropertySet_132;
  private static Method $method_removeResponsibleParty_133;
  private static Method $method_removeSoftwareGroup_134;
  private static Method $method_removeSoftwareTree_135;
  private static Method $method_removeUsedByPrototype_136;
  private static Method $method_rollback_137;
  private static Method $method_setAttribute_138;
  private static Method $method_setAttributes_139;
  private static Method $method_setClassIdentifier_140;
  private static Method $method_setDeleted_141;
  private static Method $method_setDeployedComponents_142;
  private static Method $method_setDescription_143;
  private static Method $method_setDocuments_144;
  private static Method $method_setExtensions_145;
  private static Method $method_setGUID_146;
  private static Method $method_setGroups_147;
  private static Method $method_setImplementedObjects_148;
  private static Method $method_setKeywords_149;
  private static Method $method_setMajor_150;
  private static Method $method_setMinor_151;
  private static Method $method_setName_152;
  private static Method $method_setObjectProperties_153;
  private static Method $method_setPermission_154;
  private static Method $method_setPlatform_155;
  private static Method $method_setPrimaryPropertyGroup_156;
  private static Method $method_setProductIdentifier_157;
  private static Method $method_setProductName_158;
  private static Method $method_setPrompt_159;
  private static Method $method_setPrompts_160;
  private static Method $method_setPropertyGroups_161;
  private static Method $method_setRemarksList_162;
  private static Method $method_setRepository_163;
  private static Method $method_setSoftwareComponentAttributes_164;
  private static Method $method_setSoftwareGroups_165;
  private static Method $method_setSoftwareTrees_166;
  private static Method $method_setSoftwareVersion_167;
  private static Method $method_setSpecVendor_168;
  private static Method $method_setSpecVersion_169;
  private static Method $method_setUsingPrototype_170;
  private static Method $method_setVendor_171;
  private static Method $method_setVendorIdentifier_172;
  private static Method $method_startTransaction_173;
  private static Method $method_toByteArray_174;
  private static Method $method_transactionEvent_175;
  private static Method $method_uncheckout_176;
  private static Method $method_update_177;
  private static Method $method_updateFromBag_178;
  /**
   * This is the last entry, at index 179. A method added after it in sort order takes 180.
   */
  private static Method $method_version_179;

}
