package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for the root folder: reflective handles to each remote method and cached
 * class literals.
 */
public final class OMRServerRootFolder_Stub extends RemoteStub
   implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
	/**
	 * Stubs travel between JVMs by Java serialization, so this value must be the same in every
	 * copy of the class that sends or receives a stub. A receiver whose copy has a different
	 * serialVersionUID fails to deserialize the stub with InvalidClassException. Change it only
	 * together with every deployed copy of this class.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * There is one reflective handle per remote operation. They are static, so all stub instances
	 * in the JVM share the same handles. They are not final, so each one reads null until it has
	 * been assigned. The numeric suffixes run from 0 upward in alphabetical order of method name
	 * and make each field name unique.
	 */
	private static java.lang.reflect.Method $method_add_0;

	private static java.lang.reflect.Method $method_addAccessControl_1;

	private static java.lang.reflect.Method $method_addAttribute_2;

	private static java.lang.reflect.Method $method_addAttributes_3;

	private static java.lang.reflect.Method $method_addChild_4;

	private static java.lang.reflect.Method $method_addDeployedComponent_5;

	private static java.lang.reflect.Method $method_addDocument_6;

	private static java.lang.reflect.Method $method_addExtension_7;

	private static java.lang.reflect.Method $method_addGroup_8;

	private static java.lang.reflect.Method $method_addImplementor_9;

	private static java.lang.reflect.Method $method_addItem_10;

	private static java.lang.reflect.Method $method_addKeyword_11;

	private static java.lang.reflect.Method $method_addNewItem_12;

	private static java.lang.reflect.Method $method_addObjectProperty_13;

	/**
	 * addObjectProperty is overloaded, so only the suffix tells 13 and 14 apart. The same holds
	 * for getChildren (44, 45), getItemSublist (71, 72), getPath (88, 89), getPermissions (93,
	 * 94), getSASFolders (116, 117) and makeSubfolder (150, 151). Whatever assigns these pairs
	 * must keep each handle matched to its own parameter list. Otherwise a call to one overload
	 * would be carried out as the other.
	 */
	private static java.lang.reflect.Method $method_addObjectProperty_14;

	private static java.lang.reflect.Method $method_addPermissions_15;

	private static java.lang.reflect.Method $method_addProcessorInterface_16;

	private static java.lang.reflect.Method $method_addPrompt_17;

	private static java.lang.reflect.Method $method_addPropertyGroup_18;

	private static java.lang.reflect.Method $method_addPropertySet_19;

	private static java.lang.reflect.Method $method_addRemark_20;

	private static java.lang.reflect.Method $method_addResponsibleParty_21;

	private static java.lang.reflect.Method $method_addSoftwareGroup_22;

	private static java.lang.reflect.Method $method_addSoftwareTree_23;

	private static java.lang.reflect.Method $method_addSubfolder_24;

	private static java.lang.reflect.Method $method_addTransactionListener_25;

	private static java.lang.reflect.Method $method_addUsedByPrototype_26;

	private static java.lang.reflect.Method $method_checkin_27;

	private static java.lang.reflect.Method $method_checkout_28;

	private static java.lang.reflect.Method $method_commit_29;

	private static java.lang.reflect.Method $method_copyTo_30;

	private static java.lang.reflect.Method $method_countAssociatedObjects_31;

	private static java.lang.reflect.Method $method_delete_32;

	private static java.lang.reflect.Method $method_deleteAttribute_33;

	private static java.lang.reflect.Method $method_deleteAttributes_34;

	private static java.lang.reflect.Method $method_deleteItem_35;

	private static java.lang.reflect.Method $method_deleteSubfolder_36;

	private static java.lang.reflect.Method $method_destroy_37;

	private static java.lang.reflect.Method $method_getAccessControls_38;

	private static java.lang.reflect.Method $method_getAttribute_39;

	private static java.lang.reflect.Method $method_getAttributes_40;

	private static java.lang.reflect.Method $method_getAuthorizationUtil_41;

	private static java.lang.reflect.Method $method_getChildAt_42;

	private static java.lang.reflect.Method $method_getChildCount_43;

	private static java.lang.reflect.Method $method_getChildren_44;

	private static java.lang.reflect.Method $method_getChildren_45;

	private static java.lang.reflect.Method $method_getClassIdentifier_46;

	private static java.lang.reflect.Method $method_getContainer_47;

	private static java.lang.reflect.Method $method_getContentCreateDate_48;

	private static java.lang.reflect.Method $method_getContentInfo_49;

	private static java.lang.reflect.Method $method_getContentModifyDate_50;

	private static java.lang.reflect.Method $method_getCreateDate_51;

	private static java.lang.reflect.Method $method_getCreatedBy_52;

	private static java.lang.reflect.Method $method_getDependentComponents_53;

	private static java.lang.reflect.Method $method_getDependsOnComponents_54;

	private static java.lang.reflect.Method $method_getDeployedComponents_55;

	private static java.lang.reflect.Method $method_getDescription_56;

	private static java.lang.reflect.Method $method_getDocuments_57;

	private static java.lang.reflect.Method $method_getEntityKey_58;

	private static java.lang.reflect.Method $method_getEntityURL_59;

	private static java.lang.reflect.Method $method_getExtensions_60;

	private static java.lang.reflect.Method $method_getFolderType_61;

	private static java.lang.reflect.Method $method_getGUID_62;

	private static java.lang.reflect.Method $method_getGroups_63;

	private static java.lang.reflect.Method $method_getIdentifier_64;

	private static java.lang.reflect.Method $method_getIdentities_65;

	private static java.lang.reflect.Method $method_getImplementedObjects_66;

	private static java.lang.reflect.Method $method_getImplementors_67;

	private static java.lang.reflect.Method $method_getItem_68;

	private static java.lang.reflect.Method $method_getItemByClass_69;

	private static java.lang.reflect.Method $method_getItemByType_70;

	private static java.lang.reflect.Method $method_getItemSublist_71;

	private static java.lang.reflect.Method $method_getItemSublist_72;

	private static java.lang.reflect.Method $method_getItems_73;

	private static java.lang.reflect.Method $method_getItemsByClass_74;

	private static java.lang.reflect.Method $method_getItemsByType_75;

	private static java.lang.reflect.Method $method_getKeywords_76;

	private static java.lang.reflect.Method $method_getLockedBy_77;

	private static java.lang.reflect.Method $method_getMajor_78;

	private static java.lang.reflect.Method $method_getMinor_79;

	private static java.lang.reflect.Method $method_getModifiedBy_80;

	private static java.lang.reflect.Method $method_getModifyDate_81;

	private static java.lang.reflect.Method $method_getName_82;

	private static java.lang.reflect.Method $method_getObjectProperties_83;

	private static java.lang.reflect.Method $method_getObjectURI_84;

	private static java.lang.reflect.Method $method_getParent_85;

	private static java.lang.reflect.Method $method_getParentPath_86;

	private static java.lang.reflect.Method $method_getParents_87;

	private static java.lang.reflect.Method $method_getPath_88;

	private static java.lang.reflect.Method $method_getPath_89;

	private static java.lang.reflect.Method $method_getPathUrl_90;

	private static java.lang.reflect.Method $method_getPaths_91;

	private static java.lang.reflect.Method $method_getPermission_92;

	private static java.lang.reflect.Method $method_getPermissions_93;

	private static java.lang.reflect.Method $method_getPermissions_94;

	private static java.lang.reflect.Method $method_getPlatform_95;

	private static java.lang.reflect.Method $method_getPreviousVersionNames_96;

	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_97;

	private static java.lang.reflect.Method $method_getPrivateConfigurableProperties_98;

	private static java.lang.reflect.Method $method_getProcessorInterface_99;

	private static java.lang.reflect.Method $method_getProductIdentifier_100;

	private static java.lang.reflect.Method $method_getProductName_101;

	private static java.lang.reflect.Method $method_getPrompt_102;

	private static java.lang.reflect.Method $method_getPrompts_103;

	private static java.lang.reflect.Method $method_getPropertyBag_104;

	private static java.lang.reflect.Method $method_getPropertyGroups_105;

	private static java.lang.reflect.Method $method_getPropertySets_106;

	private static java.lang.reflect.Method $method_getPublicConfigurableProperties_107;

	private static java.lang.reflect.Method $method_getPublicTypeItem_108;

	private static java.lang.reflect.Method $method_getRemarksList_109;

	private static java.lang.reflect.Method $method_getReposId_110;

	private static java.lang.reflect.Method $method_getReposKey_111;

	private static java.lang.reflect.Method $method_getRepository_112;

	private static java.lang.reflect.Method $method_getRepositoryEntity_113;

	private static java.lang.reflect.Method $method_getRepositoryName_114;

	private static java.lang.reflect.Method $method_getResponsibleParties_115;

	private static java.lang.reflect.Method $method_getSASFolders_116;

	private static java.lang.reflect.Method $method_getSASFolders_117;

	private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_118;

	private static java.lang.reflect.Method $method_getSoftwareGroups_119;

	private static java.lang.reflect.Method $method_getSoftwareTrees_120;

	private static java.lang.reflect.Method $method_getSoftwareVersion_121;

	private static java.lang.reflect.Method $method_getSpecVendor_122;

	private static java.lang.reflect.Method $method_getSpecVersion_123;

	private static java.lang.reflect.Method $method_getState_124;

	private static java.lang.reflect.Method $method_getSubfolder_125;

	private static java.lang.reflect.Method $method_getSubfolders_126;

	private static java.lang.reflect.Method $method_getTotalNumberOfItems_127;

	private static java.lang.reflect.Method $method_getTrackingId_128;

	private static java.lang.reflect.Method $method_getType_129;

	private static java.lang.reflect.Method $method_getTypeDescriptor_130;

	private static java.lang.reflect.Method $method_getUsageVersion_131;

	private static java.lang.reflect.Method $method_getUsedByPrototypes_132;

	private static java.lang.reflect.Method $method_getUsingPrototype_133;

	private static java.lang.reflect.Method $method_getVendor_134;

	private static java.lang.reflect.Method $method_getVendorIdentifier_135;

	private static java.lang.reflect.Method $method_getVersion_136;

	private static java.lang.reflect.Method $method_hasDuplicate_137;

	private static java.lang.reflect.Method $method_hasDuplicateSubfolder_138;

	private static java.lang.reflect.Method $method_insertChild_139;

	private static java.lang.reflect.Method $method_isAuthorized_140;

	private static java.lang.reflect.Method $method_isCompatible_141;

	private static java.lang.reflect.Method $method_isDeleted_142;

	private static java.lang.reflect.Method $method_isDestroyed_143;

	private static java.lang.reflect.Method $method_isEmpty_144;

	private static java.lang.reflect.Method $method_isItemNameUnique_145;

	private static java.lang.reflect.Method $method_isLoggingEnabled_146;

	private static java.lang.reflect.Method $method_isObjectAlive_147;

	private static java.lang.reflect.Method $method_isReadCompatible_148;

	private static java.lang.reflect.Method $method_logMessage_149;

	private static java.lang.reflect.Method $method_makeSubfolder_150;

	private static java.lang.reflect.Method $method_makeSubfolder_151;

	private static java.lang.reflect.Method $method_mapNameToFilesystem_152;

	private static java.lang.reflect.Method $method_mapUrlToFilesystem_153;

	private static java.lang.reflect.Method $method_moveMembersOnOverflow_154;

	private static java.lang.reflect.Method $method_moveTo_155;

	private static java.lang.reflect.Method $method_newChild_156;

	private static java.lang.reflect.Method $method_newServiceObject_157;

	private static java.lang.reflect.Method $method_refresh_158;

	private static java.lang.reflect.Method $method_removeAccessControl_159;

	private static java.lang.reflect.Method $method_removeChild_160;

	private static java.lang.reflect.Method $method_removeDeployedComponent_161;

	private static java.lang.reflect.Method $method_removeDocument_162;

	private static java.lang.reflect.Method $method_removeExtension_163;

	private static java.lang.reflect.Method $method_removeGroup_164;

	private static java.lang.reflect.Method $method_removeImplementor_165;

	private static java.lang.reflect.Method $method_removeItem_166;

	private static java.lang.reflect.Method $method_removeKeyword_167;

	private static java.lang.reflect.Method $method_removeObjectProperty_168;

	private static java.lang.reflect.Method $method_removePermissions_169;

	private static java.lang.reflect.Method $method_removePrompt_170;

	private static java.lang.reflect.Method $method_removePropertyGroup_171;

	private static java.lang.reflect.Method $method_removePropertySet_172;

	private static java.lang.reflect.Method $method_removeResponsibleParty_173;

	private static java.lang.reflect.Method $method_removeSoftwareGroup_174;

	private static java.lang.reflect.Method $method_removeSoftwareTree_175;

	private static java.lang.reflect.Method $method_removeSubfolder_176;

	private static java.lang.reflect.Method $method_removeUsedByPrototype_177;

	private static java.lang.reflect.Method $method_rollback_178;

	private static java.lang.reflect.Method $method_setAttribute_179;

	private static java.lang.reflect.Method $method_setAttributes_180;

	private static java.lang.reflect.Method $method_setClassIdentifier_181;

	private static java.lang.reflect.Method $method_setContentCreateDate_182;

	private static java.lang.reflect.Method $method_setContentModifyDate_183;

	private static java.lang.reflect.Method $method_setDeleted_184;

	private static java.lang.reflect.Method $method_setDeployedComponents_185;

	private static java.lang.reflect.Method $method_setDescription_186;

	private static java.lang.reflect.Method $method_setDocuments_187;

	private static java.lang.reflect.Method $method_setExtensions_188;

	private static java.lang.reflect.Method $method_setFolderType_189;

	private static java.lang.reflect.Method $method_setGUID_190;

	private static java.lang.reflect.Method $method_setGroups_191;

	private static java.lang.reflect.Method $method_setImplementedObjects_192;

	private static java.lang.reflect.Method $method_setKeywords_193;

	private static java.lang.reflect.Method $method_setMajor_194;

	private static java.lang.reflect.Method $method_setMinor_195;

	private static java.lang.reflect.Method $method_setName_196;

	private static java.lang.reflect.Method $method_setObjectProperties_197;

	private static java.lang.reflect.Method $method_setPermission_198;

	private static java.lang.reflect.Method $method_setPlatform_199;

	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_200;

	private static java.lang.reflect.Method $method_setProductIdentifier_201;

	private static java.lang.reflect.Method $method_setProductName_202;

	private static java.lang.reflect.Method $method_setPrompt_203;

	private static java.lang.reflect.Method $method_setPrompts_204;

	private static java.lang.reflect.Method $method_setPropertyGroups_205;

	private static java.lang.reflect.Method $method_setRemarksList_206;

	private static java.lang.reflect.Method $method_setRepository_207;

	private static java.lang.reflect.Method $method_setSoftwareComponentAttributes_208;

	private static java.lang.reflect.Method $method_setSoftwareGroups_209;

	private static java.lang.reflect.Method $method_setSoftwareTrees_210;

	private static java.lang.reflect.Method $method_setSoftwareVersion_211;

	private static java.lang.reflect.Method $method_setSpecVendor_212;

	private static java.lang.reflect.Method $method_setSpecVersion_213;

	private static java.lang.reflect.Method $method_setUsingPrototype_214;

	private static java.lang.reflect.Method $method_setVendor_215;

	private static java.lang.reflect.Method $method_setVendorIdentifier_216;

	private static java.lang.reflect.Method $method_startTransaction_217;

	private static java.lang.reflect.Method $method_toByteArray_218;

	private static java.lang.reflect.Method $method_transactionEvent_219;

	private static java.lang.reflect.Method $method_uncheckout_220;

	private static java.lang.reflect.Method $method_update_221;

	private static java.lang.reflect.Method $method_updateFromBag_222;

	/**
	 * This is the highest suffix. Counting from 0, that makes 224 method handles in all, and a new
	 * remote method needs a new suffix that is not in use.
	 */
	private static java.lang.reflect.Method $method_version_223;

	/**
	 * These are cached Class objects, one per type, named in the class$ form where the dots of the
	 * qualified name become dollar signs. They are static and not final, so null means the type
	 * has not been resolved yet. They are package-private rather than private, so any class in
	 * com.ralnoro.services.information.metadata can read or overwrite them.
	 */
	static java.lang.Class class$com$sas$services$information$metadata$MetadataInterface;

	static java.lang.Class class$com$sas$services$information$metadata$AccessControlEntryInterface;

	static java.lang.Class class$java$lang$String;

	static java.lang.Class class$java$util$Map;

	static java.lang.Class class$com$sas$services$information$publicobject$MutableContainerInterface;

	static java.lang.Class class$com$sas$services$information$publicobject$PublicObjectInterface;

	static java.lang.Class class$com$sas$services$information$metadata$SoftwareComponentInterface;

	static java.lang.Class class$com$sas$services$information$metadata$ServerInterface;

	static java.lang.Class class$com$sas$services$information$metadata$DocumentInterface;

	static java.lang.Class class$com$sas$services$information$metadata$GroupInterface;

	static java.lang.Class class$com$sas$services$information$metadata$FolderInterface;

	static java.lang.Class class$com$sas$services$information$metadata$PropertyInterface;

	static java.lang.Class class$java$util$List;

	static java.lang.Class class$com$sas$services$information$publicobject$ProcessorInterface;

	static java.lang.Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;

	static java.lang.Class class$com$sas$services$information$metadata$PropertyGroupInterface;

	static java.lang.Class class$com$sas$services$information$metadata$PropertySetInterface;

	static java.lang.Class class$com$sas$services$information$metadata$RemarksInterface;

	static java.lang.Class class$com$sas$services$information$publicobject$Responsibility;

	static java.lang.Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;

	/**
	 * This caches java.lang.Class itself, which is distinct from the class literals of the other
	 * types.
	 */
	static java.lang.Class class$java$lang$Class;

	static java.lang.Class class$com$sas$services$information$metadata$IdentityInterface;

	static java.lang.Class class$com$sas$services$security$PermissionInterface;

	/**
	 * The array$ prefix and the L...$ middle follow the JVM descriptor form for an array of
	 * String. This field therefore holds String[].class, not the String class held in
	 * class$java$lang$String above, and the two must not be swapped.
	 */
	static java.lang.Class array$Ljava$lang$String;

	static java.lang.Class class$com$sas$services$information$metadata$RootFolderInterface;

	static java.lang.Class class$com$sas$services$information$RepositoryInterface;

	static java.lang.Class class$java$lang$Throwable;

	static java.lang.Class class$java$util$Date;

	static java.lang.Class class$com$sas$services$information$metadata$SoftwareComponentAttributes;

	static java.lang.Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
}
