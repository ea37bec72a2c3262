package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Declared final, so no subclass can add to or override this stub. Because it implements all these
 * interfaces, a client can cast one stub to any of them. Implementing Remote marks it as a remote
 * type for Java RMI.
 */
public final class OMRContentSubscriber_Stub extends RemoteStub implements ContentSubscriberInterface, SubscriberInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * The stub reaches clients through Java serialization, since RemoteStub is serializable. Both
     * ends must see the same value here. A mismatch makes deserialization throw
     * InvalidClassException, so change it only together with every peer that loads this class.
     */
    private static final long serialVersionUID = 2;

    // Reflection handles for the remote methods invoked through the stub.
    private static Method $method_add_0;
	/**
	 * Suffixes run from 0 to 173 with no gaps, in alphabetical order of the method names, which
	 * gives 174 handles. The fields are static and not final. One set is shared by every stub
	 * instance, and each field stays null until something assigns it.
	 */
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addDocument_4;
	private static Method $method_addEntryExclusionFilter_5;
	private static Method $method_addEntryInclusionFilter_6;
	private static Method $method_addExtension_7;
	private static Method $method_addFileMimeTypeExclusionFilter_8;
	private static Method $method_addFileMimeTypeInclusionFilter_9;
	private static Method $method_addGroup_10;
	private static Method $method_addImplementor_11;
	private static Method $method_addKeyword_12;
	private static Method $method_addNameValueExclusionFilter_13;
	private static Method $method_addNameValueInclusionFilter_14;
	/**
	 * Where a method name has more than one signature, the numeric suffix is the only thing that
	 * keeps the handles apart. This field and the next both carry the name addObjectProperty and
	 * differ only in their suffix. The same holds for getMessageQueue at 63 and 64 and for
	 * getPermissions at 77 and 78.
	 */
	private static Method $method_addObjectProperty_15;
	private static Method $method_addObjectProperty_16;
	private static Method $method_addPermissions_17;
	private static Method $method_addProcessorInterface_18;
	private static Method $method_addPrompt_19;
	private static Method $method_addPropertySet_20;
	private static Method $method_addRemark_21;
	private static Method $method_addResponsibleParty_22;
	private static Method $method_addTransactionListener_23;
	private static Method $method_addUsedByPrototype_24;
	private static Method $method_checkin_25;
	private static Method $method_checkout_26;
	private static Method $method_commit_27;
	private static Method $method_copyTo_28;
	private static Method $method_countAssociatedObjects_29;
	private static Method $method_delete_30;
	private static Method $method_deleteAttribute_31;
	private static Method $method_deleteAttributes_32;
	private static Method $method_destroy_33;
	private static Method $method_entryExclusionFilters_34;
	private static Method $method_entryInclusionFilters_35;
	private static Method $method_fileMimeTypeExclusionFilters_36;
	private static Method $method_fileMimeTypeInclusionFilters_37;
	private static Method $method_getAccessControls_38;
	private static Method $method_getArchiveReceiveBy_39;
	private static Method $method_getAttribute_40;
	private static Method $method_getAttributes_41;
	private static Method $method_getAuthorizationUtil_42;
	private static Method $method_getContainer_43;
	private static Method $method_getContentDestination_44;
	private static Method $method_getCreateDate_45;
	private static Method $method_getCreatedBy_46;
	private static Method $method_getDavUrlType_47;
	private static Method $method_getDeliveryTransport_48;
	private static Method $method_getDescription_49;
	private static Method $method_getDocuments_50;
	private static Method $method_getEmailFormat_51;
	private static Method $method_getEntityKey_52;
	private static Method $method_getEntityURL_53;
	private static Method $method_getExtensions_54;
	private static Method $method_getGUID_55;
	private static Method $method_getGroups_56;
	private static Method $method_getIdentifier_57;
	private static Method $method_getIdentities_58;
	private static Method $method_getImplementors_59;
	private static Method $method_getKeywords_60;
	private static Method $method_getLockedBy_61;
	private static Method $method_getMail_62;
	private static Method $method_getMessageQueue_63;
	private static Method $method_getMessageQueue_64;
	private static Method $method_getModifiedBy_65;
	private static Method $method_getModifyDate_66;
	private static Method $method_getName_67;
	private static Method $method_getObjectProperties_68;
	private static Method $method_getObjectURI_69;
	private static Method $method_getParent_70;
	private static Method $method_getParentPath_71;
	private static Method $method_getParents_72;
	private static Method $method_getPath_73;
	private static Method $method_getPathUrl_74;
	private static Method $method_getPaths_75;
	private static Method $method_getPermission_76;
	private static Method $method_getPermissions_77;
	private static Method $method_getPermissions_78;
	private static Method $method_getPerson_79;
	private static Method $method_getPreviousVersionNames_80;
	private static Method $method_getPrimaryPropertyGroup_81;
	private static Method $method_getProcessorInterface_82;
	private static Method $method_getPrompt_83;
	private static Method $method_getPrompts_84;
	private static Method $method_getPropertyBag_85;
	private static Method $method_getPropertySets_86;
	private static Method $method_getQueueName_87;
	private static Method $method_getRemarksList_88;
	private static Method $method_getReposId_89;
	private static Method $method_getReposKey_90;
	private static Method $method_getRepository_91;
	private static Method $method_getRepositoryEntity_92;
	private static Method $method_getRepositoryName_93;
	private static Method $method_getResponsibleParties_94;
	private static Method $method_getState_95;
	private static Method $method_getSubscribedChannels_96;
	private static Method $method_getTrackingId_97;
	private static Method $method_getType_98;
	private static Method $method_getTypeDescriptor_99;
	private static Method $method_getUsageVersion_100;
	private static Method $method_getUsedByPrototypes_101;
	private static Method $method_getUsingPrototype_102;
	private static Method $method_getVersion_103;
	private static Method $method_isAuthorized_104;
	private static Method $method_isCompatible_105;
	private static Method $method_isDeleted_106;
	private static Method $method_isDestroyed_107;
	private static Method $method_isLoggingEnabled_108;
	private static Method $method_isObjectAlive_109;
	private static Method $method_isReadCompatible_110;
	private static Method $method_logMessage_111;
	private static Method $method_mapNameToFilesystem_112;
	private static Method $method_mapUrlToFilesystem_113;
	private static Method $method_moveTo_114;
	private static Method $method_nameValueExclusionFilters_115;
	private static Method $method_nameValueInclusionFilters_116;
	private static Method $method_newServiceObject_117;
	private static Method $method_refresh_118;
	private static Method $method_removeAccessControl_119;
	private static Method $method_removeDocument_120;
	private static Method $method_removeEntryExclusionFilter_121;
	private static Method $method_removeEntryInclusionFilter_122;
	private static Method $method_removeExtension_123;
	private static Method $method_removeFileMimeTypeExclusionFilter_124;
	private static Method $method_removeFileMimeTypeInclusionFilter_125;
	private static Method $method_removeFilters_126;
	private static Method $method_removeGroup_127;
	private static Method $method_removeImplementor_128;
	private static Method $method_removeKeyword_129;
	private static Method $method_removeNameValueExclusionFilter_130;
	private static Method $method_removeNameValueInclusionFilter_131;
	private static Method $method_removeObjectProperty_132;
	private static Method $method_removePermissions_133;
	private static Method $method_removePrompt_134;
	private static Method $method_removePropertySet_135;
	private static Method $method_removeResponsibleParty_136;
	private static Method $method_removeUsedByPrototype_137;
	private static Method $method_rollback_138;
	private static Method $method_setArchiveReceiveBy_139;
	private static Method $method_setAttribute_140;
	private static Method $method_setAttributes_141;
	private static Method $method_setContentDestination_142;
	private static Method $method_setDavUrlType_143;
	private static Method $method_setDeleted_144;
	private static Method $method_setDeliveryTransport_145;
	private static Method $method_setDescription_146;
	private static Method $method_setDocuments_147;
	private static Method $method_setEmailFormat_148;
	private static Method $method_setExtensions_149;
	private static Method $method_setGUID_150;
	private static Method $method_setGroups_151;
	private static Method $method_setKeywords_152;
	private static Method $method_setMail_153;
	private static Method $method_setMessageQueue_154;
	private static Method $method_setName_155;
	private static Method $method_setObjectProperties_156;
	private static Method $method_setPermission_157;
	private static Method $method_setPerson_158;
	private static Method $method_setPrimaryPropertyGroup_159;
	private static Method $method_setPrompt_160;
	private static Method $method_setPrompts_161;
	private static Method $method_setQueueName_162;
	private static Method $method_setRemarksList_163;
	private static Method $method_setRepository_164;
	private static Method $method_setUsingPrototype_165;
	private static Method $method_startTransaction_166;
	private static Method $method_toByteArray_167;
	private static Method $method_transactionEvent_168;
	private static Method $method_uncheckout_169;
	private static Method $method_update_170;
	private static Method $method_updateFromBag_171;
	private static Method $method_validate_172;
	private static Method $method_version_173;

	// Cached class literals used when resolving the method handles.
	static java.lang.Class class$com$sas$services$information$metadata$MetadataInterface;
	/**
	 * Each name is a fully qualified class name with the dots replaced by '$'. For example,
	 * class$java$util$Map stands for java.util.Map. Like the method handles, these fields are
	 * static and not final, so one copy is shared by all stubs and holds null until assigned. They
	 * have package visibility, so other classes in this package can read or write them directly.
	 */
	static java.lang.Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$java$util$Map;
	static java.lang.Class class$com$sas$services$information$metadata$DocumentInterface;
	static java.lang.Class class$com$sas$services$information$metadata$ContentSubscriberInterface;
	static java.lang.Class class$com$sas$services$information$metadata$GroupInterface;
	static java.lang.Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
	static java.lang.Class class$com$sas$services$information$metadata$PropertyInterface;
	static java.lang.Class class$java$util$List;
	static java.lang.Class class$com$sas$services$information$publicobject$PublicObjectInterface;
	static java.lang.Class class$com$sas$services$information$publicobject$ProcessorInterface;
	static java.lang.Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
	static java.lang.Class class$com$sas$services$information$metadata$PropertySetInterface;
	static java.lang.Class class$com$sas$services$information$metadata$RemarksInterface;
	static java.lang.Class class$com$sas$services$information$publicobject$Responsibility;
	static java.lang.Class class$com$sas$services$information$metadata$FolderInterface;
	static java.lang.Class class$com$sas$services$information$metadata$SubscriberInterface;
	static java.lang.Class class$com$sas$services$information$metadata$IdentityInterface;
	static java.lang.Class class$com$sas$services$security$PermissionInterface;
	/**
	 * This field stands for the array type String[]. Its name follows the JVM descriptor
	 * [Ljava/lang/String;, with the bracket spelled as "array" and each slash as '$'.
	 */
	static java.lang.Class array$Ljava$lang$String;
	static java.lang.Class class$java$lang$Throwable;
	static java.lang.Class class$com$sas$services$information$metadata$DirectoryInterface;
	static java.lang.Class class$com$sas$services$information$metadata$MessageQueueInterface;
	static java.lang.Class class$com$sas$services$information$metadata$PersonInterface;
	static java.lang.Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static java.lang.Class class$com$sas$services$information$RepositoryInterface;
	static java.lang.Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
}
