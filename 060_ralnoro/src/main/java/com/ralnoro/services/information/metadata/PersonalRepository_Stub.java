package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for a personal repository folder. As a RemoteStub it carries a remote
 * reference to the server-side object and, because it is final, cannot be subclassed. The
 * interface list must stay in step with what the server-side object exports, or casting a received
 * stub to one of these types will fail on the client.
 */
public final class PersonalRepository_Stub extends RemoteStub implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Stubs travel between JVMs by Java serialization. Both ends must load a class with this same
    * value; changing it on one side only makes deserialization fail with InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   /**
    * There is one static field per remote method, shared by every stub instance. Each holds a
    * reflective handle to that method, which is the form RemoteRef.invoke takes to name the call.
    * The fields are not final, so each is null until it is assigned. The suffixes run from 0 to
    * 179, one per field (180 in all), and follow the alphabetical order of the method names. Keep
    * that order if a method is added, so that every name still maps to exactly one signature.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addChild_4;
   private static Method $method_addDocument_5;
   private static Method $method_addExtension_6;
   private static Method $method_addGroup_7;
   private static Method $method_addImplementor_8;
   private static Method $method_addItem_9;
   private static Method $method_addKeyword_10;
   private static Method $method_addNewItem_11;
   private static Method $method_addObjectProperty_12;
   /**
    * Two fields share the name addObjectProperty because the method is overloaded. Only the suffix
    * tells the overloads apart, so each of the pair must keep its own handle and must not be
    * merged with the other. The same holds for getApplicationManager, getChildren, getItemSublist,
    * getPath, getPermissions and makeSubfolder.
    */
   private static Method $method_addObjectProperty_13;
   private static Method $method_addPermissions_14;
   private static Method $method_addProcessorInterface_15;
   private static Method $method_addPrompt_16;
   private static Method $method_addPropertySet_17;
   private static Method $method_addRemark_18;
   private static Method $method_addResponsibleParty_19;
   private static Method $method_addSubfolder_20;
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
   private static Method $method_deleteItem_31;
   private static Method $method_deleteSubfolder_32;
   private static Method $method_destroy_33;
   private static Method $method_getAccessControls_34;
   private static Method $method_getApplicationManager_35;
   private static Method $method_getApplicationManager_36;
   private static Method $method_getAttribute_37;
   private static Method $method_getAttributes_38;
   private static Method $method_getAuthorizationUtil_39;
   private static Method $method_getChildAt_40;
   private static Method $method_getChildCount_41;
   private static Method $method_getChildren_42;
   private static Method $method_getChildren_43;
   private static Method $method_getContainer_44;
   private static Method $method_getContentCreateDate_45;
   private static Method $method_getContentInfo_46;
   private static Method $method_getContentModifyDate_47;
   private static Method $method_getCreateDate_48;
   private static Method $method_getCreatedBy_49;
   private static Method $method_getDescription_50;
   private static Method $method_getDocuments_51;
   private static Method $method_getEntityKey_52;
   private static Method $method_getEntityURL_53;
   private static Method $method_getExtensions_54;
   private static Method $method_getFolderType_55;
   private static Method $method_getGUID_56;
   private static Method $method_getGroups_57;
   private static Method $method_getIdentifier_58;
   private static Method $method_getIdentities_59;
   private static Method $method_getImplementors_60;
   private static Method $method_getItem_61;
   private static Method $method_getItemByClass_62;
   private static Method $method_getItemByType_63;
   private static Method $method_getItemSublist_64;
   private static Method $method_getItemSublist_65;
   private static Method $method_getItems_66;
   private static Method $method_getItemsByClass_67;
   private static Method $method_getItemsByType_68;
   private static Method $method_getKeywords_69;
   private static Method $method_getLockedBy_70;
   private static Method $method_getModifiedBy_71;
   private static Method $method_getModifyDate_72;
   private static Method $method_getName_73;
   private static Method $method_getObjectProperties_74;
   private static Method $method_getObjectURI_75;
   private static Method $method_getParent_76;
   private static Method $method_getParentPath_77;
   private static Method $method_getParents_78;
   private static Method $method_getPath_79;
   private static Method $method_getPath_80;
   private static Method $method_getPathUrl_81;
   private static Method $method_getPaths_82;
   private static Method $method_getPermission_83;
   private static Method $method_getPermissions_84;
   private static Method $method_getPermissions_85;
   private static Method $method_getPreviousVersionNames_86;
   private static Method $method_getPrimaryPropertyGroup_87;
   private static Method $method_getProcessorInterface_88;
   private static Method $method_getPrompt_89;
   private static Method $method_getPrompts_90;
   private static Method $method_getPropertyBag_91;
   private static Method $method_getPropertySets_92;
   private static Method $method_getPublicTypeItem_93;
   private static Method $method_getRemarksList_94;
   private static Method $method_getReposId_95;
   private static Method $method_getReposKey_96;
   private static Method $method_getRepository_97;
   private static Method $method_getRepositoryEntity_98;
   private static Method $method_getRepositoryName_99;
   private static Method $method_getResponsibleParties_100;
   private static Method $method_getState_101;
   private static Method $method_getSubfolder_102;
   private static Method $method_getSubfolders_103;
   private static Method $method_getSupportedApplications_104;
   private static Method $method_getTotalNumberOfItems_105;
   private static Method $method_getTrackingId_106;
   private static Method $method_getType_107;
   private static Method $method_getTypeDescriptor_108;
   private static Method $method_getUsageVersion_109;
   private static Method $method_getUsedByPrototypes_110;
   private static Method $method_getUsingPrototype_111;
   private static Method $method_getVersion_112;
   private static Method $method_hasDuplicate_113;
   private static Method $method_hasDuplicateSubfolder_114;
   private static Method $method_insertChild_115;
   private static Method $method_isAuthorized_116;
   private static Method $method_isCompatible_117;
   private static Method $method_isDeleted_118;
   private static Method $method_isDestroyed_119;
   private static Method $method_isEmpty_120;
   private static Method $method_isItemNameUnique_121;
   private static Method $method_isLoggingEnabled_122;
   private static Method $method_isObjectAlive_123;
   private static Method $method_isReadCompatible_124;
   private static Method $method_logMessage_125;
   private static Method $method_makeSubfolder_126;
   private static Method $method_makeSubfolder_127;
   private static Method $method_mapNameToFilesystem_128;
   private static Method $method_mapUrlToFilesystem_129;
   /**
    * Overflow handling has its own entry, separate from moveTo, so the two are distinct remote
    * operations and cannot share one handle.
    */
   private static Method $method_moveMembersOnOverflow_130;
   private static Method $method_moveTo_131;
   private static Method $method_newChild_132;
   private static Method $method_newServiceObject_133;
   private static Method $method_refresh_134;
   private static Method $method_registerApplication_135;
   private static Method $method_removeAccessControl_136;
   private static Method $method_removeChild_137;
   private static Method $method_removeDocument_138;
   private static Method $method_removeExtension_139;
   private static Method $method_removeGroup_140;
   private static Method $method_removeImplementor_141;
   private static Method $method_removeItem_142;
   private static Method $method_removeKeyword_143;
   private static Method $method_removeObjectProperty_144;
   private static Method $method_removePermissions_145;
   private static Method $method_removePrompt_146;
   private static Method $method_removePropertySet_147;
   private static Method $method_removeResponsibleParty_148;
   private static Method $method_removeSubfolder_149;
   private static Method $method_removeUsedByPrototype_150;
   private static Method $method_rollback_151;
   private static Method $method_setAttribute_152;
   private static Method $method_setAttributes_153;
   private static Method $method_setContentCreateDate_154;
   private static Method $method_setContentModifyDate_155;
   private static Method $method_setDeleted_156;
   private static Method $method_setDescription_157;
   private static Method $method_setDocuments_158;
   private static Method $method_setExtensions_159;
   private static Method $method_setFolderType_160;
   private static Method $method_setGUID_161;
   /**
    * startTransaction, commit and rollback each have their own entry, so every one of these steps
    * is a separate remote call. Nothing in these fields ties the steps together on the client
    * side.
    */
   private static Method $method_setGroups_162;
   private static Method $method_setKeywords_163;
   private static Method $method_setName_164;
   private static Method $method_setObjectProperties_165;
   private static Method $method_setPermission_166;
   private static Method $method_setPrimaryPropertyGroup_167;
   private static Method $method_setPrompt_168;
   private static Method $method_setPrompts_169;
   private static Method $method_setRemarksList_170;
   private static Method $method_setRepository_171;
   private static Method $method_setUsingPrototype_172;
   private static Method $method_startTransaction_173;
   /**
    * toByteArray is listed as a remote method, so its result is produced on the server and travels
    * back to the caller as a value.
    */
   private static Method $method_toByteArray_174;
   private static Method $method_transactionEvent_175;
   private static Method $method_uncheckout_176;
   private static Method $method_update_177;
   private static Method $method_updateFromBag_178;
   private static Method $method_version_179;
}
