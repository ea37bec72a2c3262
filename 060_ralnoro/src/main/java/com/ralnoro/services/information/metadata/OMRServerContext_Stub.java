package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * <code>OMRServerContext_Stub</code> implements <code>java.rmi.Remote</code>
 */
public final class OMRServerContext_Stub extends RemoteStub implements ServerContextInterface, PublicObjectContainerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Each remote operation has one static Method field, and all stub instances share it. The
     * suffixes run from 0 to 223 in alphabetical order of the operation name, which keeps every
     * field name unique. A new operation needs a new suffix, and reusing an existing field would
     * make two operations share one Method.
     */
    static private Method $method_add_0;

    static private Method $method_addAccessControl_1;

    static private Method $method_addAttribute_2;

    static private Method $method_addAttributes_3;

    static private Method $method_addComputeTask_4;

    static private Method $method_addDataPackage_5;

    static private Method $method_addDeployedComponent_6;

    static private Method $method_addDocument_7;

    static private Method $method_addExtension_8;

    static private Method $method_addGroup_9;

    static private Method $method_addImplementor_10;

    static private Method $method_addKeyword_11;

    static private Method $method_addObjectProperty_12;

    /**
     * addObjectProperty is overloaded, so each overload gets its own field. Only the suffix
     * separates 12 from 13, so matching a field to an overload means checking its parameter types,
     * not its name.
     */
    static private Method $method_addObjectProperty_13;

    static private Method $method_addPermissions_14;

    static private Method $method_addProcessorInterface_15;

    static private Method $method_addPrompt_16;

    static private Method $method_addProperty_17;

    static private Method $method_addPropertyGroup_18;

    static private Method $method_addPropertySet_19;

    static private Method $method_addRemark_20;

    static private Method $method_addResponsibleParty_21;

    static private Method $method_addServed_22;

    static private Method $method_addServer_23;

    static private Method $method_addServiceType_24;

    static private Method $method_addSoftwareGroup_25;

    static private Method $method_addSoftwareTree_26;

    static private Method $method_addSourceConnection_27;

    static private Method $method_addTransactionListener_28;

    static private Method $method_addUsedByPrototype_29;

    static private Method $method_checkin_30;

    static private Method $method_checkout_31;

    static private Method $method_commit_32;

    static private Method $method_copyTo_33;

    static private Method $method_countAssociatedObjects_34;

    static private Method $method_delete_35;

    static private Method $method_deleteAttribute_36;

    static private Method $method_deleteAttributes_37;

    static private Method $method_destroy_38;

    static private Method $method_getAccessControls_39;

    static private Method $method_getApplicationProtocol_40;

    static private Method $method_getAttribute_41;

    static private Method $method_getAttributes_42;

    static private Method $method_getAuthorizationUtil_43;

    static private Method $method_getChildAt_44;

    static private Method $method_getChildCount_45;

    static private Method $method_getChildren_46;

    /**
     * getChildren has two overloads, 46 and 47. Each needs its own Method because a Method stands
     * for one exact parameter list.
     */
    static private Method $method_getChildren_47;

    static private Method $method_getClassIdentifier_48;

    static private Method $method_getComputeTasks_49;

    static private Method $method_getConnectionProperties_50;

    static private Method $method_getContainer_51;

    static private Method $method_getCreateDate_52;

    static private Method $method_getCreatedBy_53;

    static private Method $method_getDataPackages_54;

    static private Method $method_getDependentComponents_55;

    static private Method $method_getDependsOnComponents_56;

    static private Method $method_getDeployedComponents_57;

    static private Method $method_getDescription_58;

    static private Method $method_getDescriptiveComponent_59;

    static private Method $method_getDocuments_60;

    static private Method $method_getDomains_61;

    static private Method $method_getEntityKey_62;

    static private Method $method_getEntityURL_63;

    static private Method $method_getExtensions_64;

    static private Method $method_getGUID_65;

    static private Method $method_getGroups_66;

    static private Method $method_getHost_67;

    static private Method $method_getIdentifier_68;

    static private Method $method_getIdentities_69;

    static private Method $method_getImplementedObjects_70;

    static private Method $method_getImplementors_71;

    static private Method $method_getInstallationLocation_72;

    static private Method $method_getIsLicensed_73;

    static private Method $method_getKeywords_74;

    static private Method $method_getLockedBy_75;

    static private Method $method_getMachine_76;

    static private Method $method_getMajor_77;

    static private Method $method_getMinor_78;

    static private Method $method_getModifiedBy_79;

    static private Method $method_getModifyDate_80;

    static private Method $method_getName_81;

    static private Method $method_getObjectProperties_82;

    static private Method $method_getObjectURI_83;

    static private Method $method_getParent_84;

    static private Method $method_getParentPath_85;

    static private Method $method_getParents_86;

    static private Method $method_getPath_87;

    static private Method $method_getPathUrl_88;

    static private Method $method_getPaths_89;

    static private Method $method_getPermission_90;

    static private Method $method_getPermissions_91;

    /**
     * getPermissions has two overloads, 91 and 92. Only the suffix tells them apart.
     */
    static private Method $method_getPermissions_92;

    static private Method $method_getPlatform_93;

    static private Method $method_getPreviousVersionNames_94;

    static private Method $method_getPrimaryPropertyGroup_95;

    static private Method $method_getPrivateConfigurableProperties_96;

    static private Method $method_getProcessorInterface_97;

    static private Method $method_getProductIdentifier_98;

    static private Method $method_getProductName_99;

    static private Method $method_getPrompt_100;

    static private Method $method_getPrompts_101;

    static private Method $method_getProperties_102;

    /**
     * getProperties has two overloads, 102 and 103. Only the suffix tells them apart.
     */
    static private Method $method_getProperties_103;

    static private Method $method_getProperty_104;

    static private Method $method_getPropertyBag_105;

    static private Method $method_getPropertyGroups_106;

    static private Method $method_getPropertySets_107;

    static private Method $method_getPublicConfigurableProperties_108;

    static private Method $method_getRemarksList_109;

    static private Method $method_getReposId_110;

    static private Method $method_getReposKey_111;

    static private Method $method_getRepository_112;

    static private Method $method_getRepositoryEntity_113;

    static private Method $method_getRepositoryName_114;

    static private Method $method_getResponsibleParties_115;

    static private Method $method_getServed_116;

    static private Method $method_getServers_117;

    static private Method $method_getServiceTypeObjects_118;

    static private Method $method_getServiceTypes_119;

    static private Method $method_getSoftwareComponentAttributes_120;

    static private Method $method_getSoftwareGroups_121;

    static private Method $method_getSoftwareTrees_122;

    static private Method $method_getSoftwareVersion_123;

    static private Method $method_getSourceConnections_124;

    static private Method $method_getSpecVendor_125;

    static private Method $method_getSpecVersion_126;

    static private Method $method_getState_127;

    static private Method $method_getTcpPort_128;

    static private Method $method_getTrackingId_129;

    static private Method $method_getType_130;

    static private Method $method_getTypeDescriptor_131;

    static private Method $method_getUsageVersion_132;

    static private Method $method_getUsedByPrototypes_133;

    static private Method $method_getUsingPrototype_134;

    static private Method $method_getVendor_135;

    static private Method $method_getVendorIdentifier_136;

    static private Method $method_getVersion_137;

    static private Method $method_isAuthorized_138;

    static private Method $method_isCompatible_139;

    static private Method $method_isDeleted_140;

    static private Method $method_isDestroyed_141;

    static private Method $method_isLoggingEnabled_142;

    static private Method $method_isObjectAlive_143;

    static private Method $method_isReadCompatible_144;

    static private Method $method_logMessage_145;

    static private Method $method_mapNameToFilesystem_146;

    static private Method $method_mapUrlToFilesystem_147;

    static private Method $method_moveTo_148;

    static private Method $method_newChild_149;

    static private Method $method_newServiceObject_150;

    static private Method $method_refresh_151;

    static private Method $method_removeAccessControl_152;

    static private Method $method_removeComputeTask_153;

    static private Method $method_removeDataPackage_154;

    static private Method $method_removeDeployedComponent_155;

    static private Method $method_removeDocument_156;

    static private Method $method_removeExtension_157;

    static private Method $method_removeGroup_158;

    static private Method $method_removeImplementor_159;

    static private Method $method_removeKeyword_160;

    static private Method $method_removeObjectProperty_161;

    static private Method $method_removePermissions_162;

    static private Method $method_removePrompt_163;

    static private Method $method_removeProperty_164;

    static private Method $method_removePropertyGroup_165;

    static private Method $method_removePropertySet_166;

    static private Method $method_removeResponsibleParty_167;

    static private Method $method_removeServed_168;

    static private Method $method_removeServer_169;

    static private Method $method_removeServiceType_170;

    static private Method $method_removeSoftwareGroup_171;

    static private Method $method_removeSoftwareTree_172;

    static private Method $method_removeSourceConnection_173;

    static private Method $method_removeUsedByPrototype_174;

    static private Method $method_rollback_175;

    static private Method $method_setApplicationProtocol_176;

    static private Method $method_setAttribute_177;

    static private Method $method_setAttributes_178;

    static private Method $method_setClassIdentifier_179;

    static private Method $method_setDeleted_180;

    static private Method $method_setDeployedComponents_181;

    static private Method $method_setDescription_182;

    static private Method $method_setDocuments_183;

    static private Method $method_setExtensions_184;

    static private Method $method_setGUID_185;

    static private Method $method_setGroups_186;

    static private Method $method_setHost_187;

    static private Method $method_setImplementedObjects_188;

    static private Method $method_setInstallationLocation_189;

    static private Method $method_setIsLicensed_190;

    static private Method $method_setKeywords_191;

    static private Method $method_setMachine_192;

    static private Method $method_setMajor_193;

    static private Method $method_setMinor_194;

    static private Method $method_setName_195;

    static private Method $method_setObjectProperties_196;

    static private Method $method_setPermission_197;

    static private Method $method_setPlatform_198;

    static private Method $method_setPrimaryPropertyGroup_199;

    static private Method $method_setProductIdentifier_200;

    static private Method $method_setProductName_201;

    static private Method $method_setPrompt_202;

    static private Method $method_setPrompts_203;

    static private Method $method_setPropertyGroups_204;

    static private Method $method_setRemarksList_205;

    static private Method $method_setRepository_206;

    static private Method $method_setSoftwareComponentAttributes_207;

    static private Method $method_setSoftwareGroups_208;

    static private Method $method_setSoftwareTrees_209;

    static private Method $method_setSoftwareVersion_210;

    static private Method $method_setSpecVendor_211;

    static private Method $method_setSpecVersion_212;

    static private Method $method_setTcpPort_213;

    static private Method $method_setUsingPrototype_214;

    static private Method $method_setVendor_215;

    static private Method $method_setVendorIdentifier_216;

    static private Method $method_startTransaction_217;

    static private Method $method_toByteArray_218;

    static private Method $method_transactionEvent_219;

    static private Method $method_uncheckout_220;

    static private Method $method_update_221;

    static private Method $method_updateFromBag_222;

    static private Method $method_version_223;

    /**
     * Each field below has a fully qualified type name with every dot replaced by $, so the name
     * of each Class field shows which type it is meant for. These fields are package-private,
     * unlike the private Method fields above, so other classes in this package can reach them.
     * Their declared type is raw Class, so the compiler does not check that a field holds the
     * class its name spells.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;

    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;

    static Class class$java$lang$String;

    static Class class$java$util$Map;

    static Class class$com$sas$services$information$metadata$ServerInterface;

    static Class class$com$sas$services$information$metadata$DeployedDataPackageInterface;

    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;

    static Class class$com$sas$services$information$metadata$DocumentInterface;

    static Class class$com$sas$services$information$metadata$GroupInterface;

    static Class class$com$sas$services$information$metadata$PropertyInterface;

    static Class class$java$util$List;

    /**
     * The PublicObjectInterface named here is also one of the interfaces this stub implements. The
     * same holds for the ServerInterface, SoftwareComponentInterface, MetadataInterface and
     * PublicObjectContainerInterface fields.
     */
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;

    static Class class$com$sas$services$information$publicobject$ProcessorInterface;

    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;

    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;

    static Class class$com$sas$services$information$metadata$PropertySetInterface;

    static Class class$com$sas$services$information$metadata$RemarksInterface;

    static Class class$com$sas$services$information$publicobject$Responsibility;

    static Class class$com$sas$services$information$metadata$ServiceTypeInterface;

    static Class class$com$sas$services$information$metadata$FolderInterface;

    static Class class$com$sas$services$information$metadata$ConnectionInterface;

    static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;

    static Class class$com$sas$services$information$metadata$IdentityInterface;

    static Class class$com$sas$services$security$PermissionInterface;

    /**
     * This name uses the JVM descriptor of String[], which is [Ljava.lang.String;. The word array
     * stands in for the leading bracket because a bracket cannot appear in a Java identifier. The
     * dots become $ the same way as in the fields above.
     */
    static Class array$Ljava$lang$String;

    static Class class$java$lang$Throwable;

    static Class class$com$sas$services$information$RepositoryInterface;

    static Class class$com$sas$services$information$metadata$SoftwareComponentAttributes;

    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    /**
     * Stubs extend RemoteStub, which is Serializable, so an instance is written into the RMI
     * stream whenever this reference is passed between JVMs. The reader checks this value against
     * its own copy of the class, so changing 2 on only one side makes reading the stub fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;

}
