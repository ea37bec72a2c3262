package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Remote stub for a stored process. Holds the cached reflection handles for the
 * remote methods and the cached class references used to look them up.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface,
        MetadataInterface, Remote {

    /**
     * RemoteStub is Serializable, so this value travels with every serialized stub. A peer that
     * holds the same class under a different serialVersionUID rejects the stream with
     * InvalidClassException, so both ends must change it together or not at all.
     */
    private static final long serialVersionUID = 2;

    /**
     * Each handle stands for one method of the remote interfaces this stub implements. With
     * java.rmi.server.RemoteRef.invoke, the handle is passed together with the call arguments to
     * name the remote operation. The fields are static, so one set of handles is shared by every
     * stub instance in the JVM. They are not final and have no initializer here, so a field is
     * null until something assigns it. The numeric suffix runs from 0 to 164 in alphabetical order
     * of method name, giving 165 handles. It is only an index and carries no meaning of its own.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addDocument_4;
    private static java.lang.reflect.Method $method_addExtension_5;
    private static java.lang.reflect.Method $method_addGroup_6;
    private static java.lang.reflect.Method $method_addImplementor_7;
    private static java.lang.reflect.Method $method_addKeyword_8;
    private static java.lang.reflect.Method $method_addObjectProperty_9;
    /**
     * This field and the one above share a method name and differ only in suffix, so they are
     * overloads that need separate handles. Each overload must resolve against its own parameter
     * types. Swapping the two would route calls to the wrong signature.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_10;
    private static java.lang.reflect.Method $method_addPermissions_11;
    private static java.lang.reflect.Method $method_addProcessorInterface_12;
    private static java.lang.reflect.Method $method_addPrompt_13;
    private static java.lang.reflect.Method $method_addPropertySet_14;
    private static java.lang.reflect.Method $method_addRemark_15;
    private static java.lang.reflect.Method $method_addResponsibleParty_16;
    private static java.lang.reflect.Method $method_addTransactionListener_17;
    private static java.lang.reflect.Method $method_addUsedByPrototype_18;
    private static java.lang.reflect.Method $method_checkin_19;
    private static java.lang.reflect.Method $method_checkout_20;
    private static java.lang.reflect.Method $method_commit_21;
    private static java.lang.reflect.Method $method_convertToVersion_22;
    private static java.lang.reflect.Method $method_copyTo_23;
    private static java.lang.reflect.Method $method_countAssociatedObjects_24;
    private static java.lang.reflect.Method $method_delete_25;
    private static java.lang.reflect.Method $method_deleteAttribute_26;
    private static java.lang.reflect.Method $method_deleteAttributes_27;
    private static java.lang.reflect.Method $method_destroy_28;
    private static java.lang.reflect.Method $method_getAccessControls_29;
    private static java.lang.reflect.Method $method_getAttribute_30;
    private static java.lang.reflect.Method $method_getAttributes_31;
    private static java.lang.reflect.Method $method_getAuthorizationUtil_32;
    private static java.lang.reflect.Method $method_getContainer_33;
    private static java.lang.reflect.Method $method_getCreateDate_34;
    private static java.lang.reflect.Method $method_getCreatedBy_35;
    private static java.lang.reflect.Method $method_getDataSourcesAndTargets_36;
    private static java.lang.reflect.Method $method_getDescription_37;
    private static java.lang.reflect.Method $method_getDocuments_38;
    private static java.lang.reflect.Method $method_getEntityKey_39;
    private static java.lang.reflect.Method $method_getEntityURL_40;
    private static java.lang.reflect.Method $method_getExtensions_41;
    private static java.lang.reflect.Method $method_getGUID_42;
    private static java.lang.reflect.Method $method_getGroups_43;
    private static java.lang.reflect.Method $method_getIdentifier_44;
    private static java.lang.reflect.Method $method_getIdentities_45;
    private static java.lang.reflect.Method $method_getImplementors_46;
    private static java.lang.reflect.Method $method_getKeywords_47;
    private static java.lang.reflect.Method $method_getLockedBy_48;
    private static java.lang.reflect.Method $method_getLogicalServerType_49;
    private static java.lang.reflect.Method $method_getModifiedBy_50;
    private static java.lang.reflect.Method $method_getModifyDate_51;
    private static java.lang.reflect.Method $method_getName_52;
    private static java.lang.reflect.Method $method_getObjectProperties_53;
    private static java.lang.reflect.Method $method_getObjectURI_54;
    private static java.lang.reflect.Method $method_getOutputParameters_55;
    private static java.lang.reflect.Method $method_getParent_56;
    private static java.lang.reflect.Method $method_getParentPath_57;
    private static java.lang.reflect.Method $method_getParents_58;
    private static java.lang.reflect.Method $method_getPath_59;
    private static java.lang.reflect.Method $method_getPathUrl_60;
    private static java.lang.reflect.Method $method_getPaths_61;
    private static java.lang.reflect.Method $method_getPermission_62;
    private static java.lang.reflect.Method $method_getPermissions_63;
    /**
     * This is the second getPermissions overload, like the pair at 9 and 10. The suffix is the
     * only thing that tells the two handles apart.
     */
    private static java.lang.reflect.Method $method_getPermissions_64;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_65;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_66;
    private static java.lang.reflect.Method $method_getProcessorInterface_67;
    private static java.lang.reflect.Method $method_getPrompt_68;
    private static java.lang.reflect.Method $method_getPromptValues_69;
    private static java.lang.reflect.Method $method_getPrompts_70;
    private static java.lang.reflect.Method $method_getPropertyBag_71;
    private static java.lang.reflect.Method $method_getPropertySets_72;
    private static java.lang.reflect.Method $method_getRemarksList_73;
    private static java.lang.reflect.Method $method_getReposId_74;
    private static java.lang.reflect.Method $method_getReposKey_75;
    private static java.lang.reflect.Method $method_getRepository_76;
    private static java.lang.reflect.Method $method_getRepositoryEntity_77;
    private static java.lang.reflect.Method $method_getRepositoryName_78;
    private static java.lang.reflect.Method $method_getResponsibleParties_79;
    private static java.lang.reflect.Method $method_getServer_80;
    private static java.lang.reflect.Method $method_getServerContext_81;
    private static java.lang.reflect.Method $method_getSourceCode_82;
    private static java.lang.reflect.Method $method_getSourceCodeLocation_83;
    private static java.lang.reflect.Method $method_getSourceCodeRepository_84;
    private static java.lang.reflect.Method $method_getSourceFileName_85;
    private static java.lang.reflect.Method $method_getState_86;
    private static java.lang.reflect.Method $method_getStreams_87;
    private static java.lang.reflect.Method $method_getTrackingId_88;
    private static java.lang.reflect.Method $method_getType_89;
    private static java.lang.reflect.Method $method_getTypeDescriptor_90;
    private static java.lang.reflect.Method $method_getUsageVersion_91;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_92;
    private static java.lang.reflect.Method $method_getUsingPrototype_93;
    private static java.lang.reflect.Method $method_getVersion_94;
    private static java.lang.reflect.Method $method_isAuthorized_95;
    private static java.lang.reflect.Method $method_isCompatible_96;
    private static java.lang.reflect.Method $method_isDeleted_97;
    private static java.lang.reflect.Method $method_isDestroyed_98;
    private static java.lang.reflect.Method $method_isLoggingEnabled_99;
    private static java.lang.reflect.Method $method_isObjectAlive_100;
    private static java.lang.reflect.Method $method_isOtherServerContextAllowed_101;
    private static java.lang.reflect.Method $method_isPackageCapable_102;
    private static java.lang.reflect.Method $method_isReadCompatible_103;
    private static java.lang.reflect.Method $method_isStreamCapable_104;
    private static java.lang.reflect.Method $method_logMessage_105;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_106;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_107;
    private static java.lang.reflect.Method $method_moveTo_108;
    private static java.lang.reflect.Method $method_newServiceObject_109;
    /**
     * This is the second of three newServiceObject overloads, with 109 before it and 111 after it.
     * A new overload inserted alphabetically among the methods shifts every later suffix. Any code
     * that refers to these fields by name would then need the same renumbering.
     */
    private static java.lang.reflect.Method $method_newServiceObject_110;
    private static java.lang.reflect.Method $method_newServiceObject_111;
    private static java.lang.reflect.Method $method_refresh_112;
    private static java.lang.reflect.Method $method_removeAccessControl_113;
    private static java.lang.reflect.Method $method_removeDocument_114;
    private static java.lang.reflect.Method $method_removeExtension_115;
    private static java.lang.reflect.Method $method_removeGroup_116;
    private static java.lang.reflect.Method $method_removeImplementor_117;
    private static java.lang.reflect.Method $method_removeKeyword_118;
    private static java.lang.reflect.Method $method_removeObjectProperty_119;
    private static java.lang.reflect.Method $method_removePermissions_120;
    private static java.lang.reflect.Method $method_removePrompt_121;
    private static java.lang.reflect.Method $method_removePropertySet_122;
    private static java.lang.reflect.Method $method_removeResponsibleParty_123;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_124;
    private static java.lang.reflect.Method $method_rollback_125;
    private static java.lang.reflect.Method $method_setAttribute_126;
    private static java.lang.reflect.Method $method_setAttributes_127;
    private static java.lang.reflect.Method $method_setDataSourcesAndTargets_128;
    private static java.lang.reflect.Method $method_setDeleted_129;
    private static java.lang.reflect.Method $method_setDescription_130;
    private static java.lang.reflect.Method $method_setDocuments_131;
    private static java.lang.reflect.Method $method_setExtensions_132;
    private static java.lang.reflect.Method $method_setGUID_133;
    private static java.lang.reflect.Method $method_setGroups_134;
    private static java.lang.reflect.Method $method_setKeywords_135;
    private static java.lang.reflect.Method $method_setLogicalServerType_136;
    private static java.lang.reflect.Method $method_setName_137;
    private static java.lang.reflect.Method $method_setObjectProperties_138;
    private static java.lang.reflect.Method $method_setOtherServerContextAllowed_139;
    private static java.lang.reflect.Method $method_setOutputParameters_140;
    private static java.lang.reflect.Method $method_setPermission_141;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_142;
    private static java.lang.reflect.Method $method_setPrompt_143;
    private static java.lang.reflect.Method $method_setPrompts_144;
    private static java.lang.reflect.Method $method_setRemarksList_145;
    private static java.lang.reflect.Method $method_setRepository_146;
    private static java.lang.reflect.Method $method_setResultCapabilities_147;
    private static java.lang.reflect.Method $method_setServer_148;
    private static java.lang.reflect.Method $method_setServerContext_149;
    private static java.lang.reflect.Method $method_setSourceCode_150;
    private static java.lang.reflect.Method $method_setSourceCodeLocation_151;
    private static java.lang.reflect.Method $method_setSourceCodeRepository_152;
    private static java.lang.reflect.Method $method_setSourceFileName_153;
    private static java.lang.reflect.Method $method_setStreams_154;
    private static java.lang.reflect.Method $method_setUsingPrototype_155;
    private static java.lang.reflect.Method $method_startTransaction_156;
    private static java.lang.reflect.Method $method_toByteArray_157;
    private static java.lang.reflect.Method $method_transactionEvent_158;
    private static java.lang.reflect.Method $method_uncheckout_159;
    private static java.lang.reflect.Method $method_update_160;
    private static java.lang.reflect.Method $method_updateFromBag_161;
    private static java.lang.reflect.Method $method_upgradeFromPreviousVersion_162;
    private static java.lang.reflect.Method $method_validate_163;
    private static java.lang.reflect.Method $method_version_164;
    /**
     * These are cached Class references, one per type named in a remote method signature. The
     * class comment describes them as the references used to look up the method handles above.
     * Each name spells the fully qualified type with '$' in place of '.'. For example,
     * class$java$util$Map stands for java.util.Map. They are package-private, static and not
     * final, so any class in this package can read or assign them.
     */
    static java.lang.Class class$com$sas$services$information$metadata$MetadataInterface;
    static java.lang.Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$util$Map;
    static java.lang.Class class$com$sas$services$information$metadata$DocumentInterface;
    static java.lang.Class class$com$sas$services$information$metadata$GroupInterface;
    static java.lang.Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static java.lang.Class class$com$sas$services$information$metadata$PropertyInterface;
    static java.lang.Class class$java$util$List;
    /**
     * PublicObjectInterface is both implemented by this stub and listed as a signature type.
     * Methods inherited through it, such as copyTo or moveTo, can therefore be resolved against
     * the same Class object.
     */
    static java.lang.Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static java.lang.Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static java.lang.Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static java.lang.Class class$com$sas$services$information$metadata$PropertySetInterface;
    static java.lang.Class class$com$sas$services$information$metadata$RemarksInterface;
    static java.lang.Class class$com$sas$services$information$publicobject$Responsibility;
    /**
     * The stub also implements StoredProcessInterface directly. Holding the Class lets signatures
     * that take or return a stored process refer to the same interface the stub itself presents.
     */
    static java.lang.Class class$com$sas$services$storedprocess$metadata$StoredProcessInterface;
    static java.lang.Class class$com$sas$util$UsageVersion;
    static java.lang.Class class$com$sas$services$information$metadata$FolderInterface;
    static java.lang.Class class$com$sas$services$information$metadata$IdentityInterface;
    static java.lang.Class class$com$sas$services$security$PermissionInterface;
    /**
     * The "array$" prefix marks an array type. "Ljava$lang$String" follows the JVM descriptor form
     * for String, so this reference stands for String[], not String. A lookup that used
     * class$java$lang$String in its place would match a different signature.
     */
    static java.lang.Class array$Ljava$lang$String;
    static java.lang.Class class$java$lang$Throwable;
    static java.lang.Class class$com$sas$services$session$SessionContextInterface;
    static java.lang.Class class$com$sas$services$storedprocess$metadata$StoredProcessOptions;
    /**
     * The second '$' here separates a nested type from its enclosing interface. This is
     * StoredProcessInterface.LogicalServerType, whose runtime name is
     * StoredProcessInterface$LogicalServerType. The same pattern applies to SourceCodeLocation
     * below.
     */
    static java.lang.Class class$com$sas$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType;
    static java.lang.Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static java.lang.Class class$com$sas$services$information$RepositoryInterface;
    static java.lang.Class class$com$sas$services$information$metadata$LogicalServerInterface;
    static java.lang.Class class$com$sas$services$information$metadata$ServerContextInterface;
    static java.lang.Class class$com$sas$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation;
    static java.lang.Class class$com$sas$services$information$metadata$DirectoryInterface;
    static java.lang.Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    static java.lang.Class class$com$sas$services$util$UpgradeInterface;
}
