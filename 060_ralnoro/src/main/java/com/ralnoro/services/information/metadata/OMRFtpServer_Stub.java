/*
 * Forwards every call on a remote metadata object through the RemoteRef kept by RemoteStub. Each
 * method hands ref.invoke its reflective Method field, its arguments in an Object array (null when
 * there are none) and a fixed long that identifies the method to the remote side. The static
 * initializer resolves all these Method fields once, when the class loads, from the interfaces the
 * class implements, using class$ to load each interface. Replies come back as Object and are cast,
 * or unboxed for int and boolean. RuntimeException and RemoteException pass through unchanged,
 * ServiceException too where a method declares it, and any other Exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.util.List;
import java.util.Map;
import java.util.Date;
import java.net.URI;

public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface,
        ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each static field of this kind holds the interface Method that one stub method passes to
     * ref.invoke. The static block sets all of them before any instance can exist. The numeric
     * suffix keeps overloaded names apart and has no other meaning in this class.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addComputeTask_4;
    private static Method $method_addDataPackage_5;
    private static Method $method_addDeployedComponent_6;
    private static Method $method_addDocument_7;
    private static Method $method_addExtension_8;
    private static Method $method_addGroup_9;
    private static Method $method_addImplementor_10;
    private static Method $method_addKeyword_11;
    /**
     * First of the two addObjectProperty fields: the overload that takes one PropertyInterface.
     * The two are told apart only by the parameter types given to getMethod.
     */
    private static Method $method_addObjectProperty_12;
    /**
     * Second addObjectProperty field: the overload with four String parameters. Swapping it with
     * the field above would send one overload's call under the other's signature.
     */
    private static Method $method_addObjectProperty_13;
    private static Method $method_addPermissions_14;
    private static Method $method_addProcessorInterface_15;
    private static Method $method_addPrompt_16;
    private static Method $method_addProperty_17;
    private static Method $method_addPropertyGroup_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
    private static Method $method_addServed_22;
    private static Method $method_addServer_23;
    private static Method $method_addServiceType_24;
    private static Method $method_addSoftwareGroup_25;
    private static Method $method_addSoftwareTree_26;
    private static Method $method_addSourceConnection_27;
    private static Method $method_addTransactionListener_28;
    private static Method $method_addUsedByPrototype_29;
    private static Method $method_checkin_30;
    private static Method $method_checkout_31;
    private static Method $method_commit_32;
    private static Method $method_copyTo_33;
    private static Method $method_countAssociatedObjects_34;
    private static Method $method_delete_35;
    private static Method $method_deleteAttribute_36;
    private static Method $method_deleteAttributes_37;
    private static Method $method_destroy_38;
    private static Method $method_getAccessControls_39;
    private static Method $method_getApplicationProtocol_40;
    private static Method $method_getAttribute_41;
    private static Method $method_getAttributes_42;
    private static Method $method_getAuthorizationUtil_43;
    private static Method $method_getClassIdentifier_44;
    private static Method $method_getComputeTasks_45;
    private static Method $method_getConnectionProperties_46;
    private static Method $method_getContainer_47;
    private static Method $method_getCreateDate_48;
    private static Method $method_getCreatedBy_49;
    private static Method $method_getDataPackages_50;
    private static Method $method_getDependentComponents_51;
    private static Method $method_getDependsOnComponents_52;
    private static Method $method_getDeployedComponents_53;
    private static Method $method_getDescription_54;
    private static Method $method_getDescriptiveComponent_55;
    private static Method $method_getDocuments_56;
    private static Method $method_getDomains_57;
    private static Method $method_getEntityKey_58;
    private static Method $method_getEntityURL_59;
    private static Method $method_getExtensions_60;
    private static Method $method_getGUID_61;
    private static Method $method_getGroups_62;
    private static Method $method_getHost_63;
    private static Method $method_getIdentifier_64;
    private static Method $method_getIdentities_65;
    private static Method $method_getImplementedObjects_66;
    private static Method $method_getImplementors_67;
    private static Method $method_getInstallationLocation_68;
    private static Method $method_getIsLicensed_69;
    private static Method $method_getKeywords_70;
    private static Method $method_getLockedBy_71;
    private static Method $method_getMachine_72;
    private static Method $method_getMajor_73;
    private static Method $method_getMinor_74;
    private static Method $method_getModifiedBy_75;
    private static Method $method_getModifyDate_76;
    private static Method $method_getName_77;
    private static Method $method_getObjectProperties_78;
    private static Method $method_getObjectURI_79;
    private static Method $method_getParent_80;
    private static Method $method_getParentPath_81;
    private static Method $method_getParents_82;
    private static Method $method_getPath_83;
    private static Method $method_getPathUrl_84;
    private static Method $method_getPaths_85;
    /**
     * getPermission, singular, takes an identity and a permission. It must not be confused with
     * the two getPermissions fields just below.
     */
    private static Method $method_getPermission_86;
    /**
     * getPermissions with only an IdentityInterface parameter.
     */
    private static Method $method_getPermissions_87;
    /**
     * getPermissions with an IdentityInterface and a String array. The array type is resolved
     * through the array$Ljava$lang$String cache.
     */
    private static Method $method_getPermissions_88;
    private static Method $method_getPlatform_89;
    private static Method $method_getPreviousVersionNames_90;
    private static Method $method_getPrimaryPropertyGroup_91;
    private static Method $method_getPrivateConfigurableProperties_92;
    private static Method $method_getProcessorInterface_93;
    private static Method $method_getProductIdentifier_94;
    private static Method $method_getProductName_95;
    private static Method $method_getPrompt_96;
    private static Method $method_getPrompts_97;
    /**
     * getProperties with no parameters, looked up on ServerInterface.
     */
    private static Method $method_getProperties_98;
    /**
     * getProperties overload taking one String, also looked up on ServerInterface.
     */
    private static Method $method_getProperties_99;
    private static Method $method_getProperty_100;
    private static Method $method_getPropertyBag_101;
    private static Method $method_getPropertyGroups_102;
    private static Method $method_getPropertySets_103;
    private static Method $method_getPublicConfigurableProperties_104;
    private static Method $method_getRemarksList_105;
    private static Method $method_getReposId_106;
    private static Method $method_getReposKey_107;
    private static Method $method_getRepository_108;
    private static Method $method_getRepositoryEntity_109;
    private static Method $method_getRepositoryName_110;
	/**
	 * Written with the fully qualified reflection type. It is the same java.lang.reflect.Method
	 * class as the imported name used for the fields above and below.
	 */
	private static java.lang.reflect.Method $method_getResponsibleParties_111;
	private static java.lang.reflect.Method $method_getServed_112;
	private static java.lang.reflect.Method $method_getServers_113;
	private static java.lang.reflect.Method $method_getServiceTypeObjects_114;
	private static java.lang.reflect.Method $method_getServiceTypes_115;
	private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_116;
	private static java.lang.reflect.Method $method_getSoftwareGroups_117;
	private static java.lang.reflect.Method $method_getSoftwareTrees_118;
	private static java.lang.reflect.Method $method_getSoftwareVersion_119;
	private static java.lang.reflect.Method $method_getSourceConnections_120;
	private static java.lang.reflect.Method $method_getSpecVendor_121;
	private static java.lang.reflect.Method $method_getSpecVersion_122;
	private static java.lang.reflect.Method $method_getState_123;
	private static java.lang.reflect.Method $method_getTcpPort_124;
	private static java.lang.reflect.Method $method_getTrackingId_125;
	private static java.lang.reflect.Method $method_getType_126;
	private static java.lang.reflect.Method $method_getTypeDescriptor_127;
	/**
	 * The only Method looked up on FtpServerInterface itself. Every other field comes from a
	 * broader interface.
	 */
	private static java.lang.reflect.Method $method_getUrl_128;
	private static java.lang.reflect.Method $method_getUsageVersion_129;
	private static java.lang.reflect.Method $method_getUsedByPrototypes_130;
	private static java.lang.reflect.Method $method_getUsingPrototype_131;
	private static java.lang.reflect.Method $method_getVendor_132;
	private static java.lang.reflect.Method $method_getVendorIdentifier_133;
	private static java.lang.reflect.Method $method_getVersion_134;
	private static java.lang.reflect.Method $method_isAuthorized_135;
	private static java.lang.reflect.Method $method_isCompatible_136;
	private static java.lang.reflect.Method $method_isDeleted_137;
	private static java.lang.reflect.Method $method_isDestroyed_138;
	private static java.lang.reflect.Method $method_isLoggingEnabled_139;
	private static java.lang.reflect.Method $method_isObjectAlive_140;
	private static java.lang.reflect.Method $method_isReadCompatible_141;
	private static java.lang.reflect.Method $method_logMessage_142;
	private static java.lang.reflect.Method $method_mapNameToFilesystem_143;
	private static java.lang.reflect.Method $method_mapUrlToFilesystem_144;
	private static java.lang.reflect.Method $method_moveTo_145;
	private static java.lang.reflect.Method $method_newServiceObject_146;
	private static java.lang.reflect.Method $method_refresh_147;
    private static Method $method_removeAccessControl_148;
    private static Method $method_removeComputeTask_149;
    private static Method $method_removeDataPackage_150;
    private static Method $method_removeDeployedComponent_151;
    private static Method $method_removeDocument_152;
    private static Method $method_removeExtension_153;
    private static Method $method_removeGroup_154;
    private static Method $method_removeImplementor_155;
    private static Method $method_removeKeyword_156;
    private static Method $method_removeObjectProperty_157;
    private static Method $method_removePermissions_158;
    private static Method $method_removePrompt_159;
    private static Method $method_removeProperty_160;
    private static Method $method_removePropertyGroup_161;
    private static Method $method_removePropertySet_162;
    private static Method $method_removeResponsibleParty_163;
    private static Method $method_removeServed_164;
    private static Method $method_removeServer_165;
    private static Method $method_removeServiceType_166;
    private static Method $method_removeSoftwareGroup_167;
    private static Method $method_removeSoftwareTree_168;
    private static Method $method_removeSourceConnection_169;
    private static Method $method_removeUsedByPrototype_170;
    private static Method $method_rollback_171;
    private static Method $method_setApplicationProtocol_172;
    private static Method $method_setAttribute_173;
    private static Method $method_setAttributes_174;
    private static Method $method_setClassIdentifier_175;
    private static Method $method_setDeleted_176;
    private static Method $method_setDeployedComponents_177;
    private static Method $method_setDescription_178;
    private static Method $method_setDocuments_179;
    private static Method $method_setExtensions_180;
    private static Method $method_setGUID_181;
    private static Method $method_setGroups_182;
    private static Method $method_setHost_183;
	private static Method $method_setImplementedObjects_184;
	private static Method $method_setInstallationLocation_185;
	private static Method $method_setIsLicensed_186;
	private static Method $method_setKeywords_187;
	private static Method $method_setMachine_188;
	private static Method $method_setMajor_189;
	private static Method $method_setMinor_190;
	private static Method $method_setName_191;
	private static Method $method_setObjectProperties_192;
	private static Method $method_setPermission_193;
	private static Method $method_setPlatform_194;
	private static Method $method_setPrimaryPropertyGroup_195;
	private static Method $method_setProductIdentifier_196;
	private static Method $method_setProductName_197;
	private static Method $method_setPrompt_198;
	private static Method $method_setPrompts_199;
	private static Method $method_setPropertyGroups_200;
	private static Method $method_setRemarksList_201;
	private static Method $method_setRepository_202;
	private static Method $method_setSoftwareComponentAttributes_203;
	private static Method $method_setSoftwareGroups_204;
	private static Method $method_setSoftwareTrees_205;
	private static Method $method_setSoftwareVersion_206;
	private static Method $method_setSpecVendor_207;
	private static Method $method_setSpecVersion_208;
	private static Method $method_setTcpPort_209;
	private static Method $method_setUsingPrototype_210;
	private static Method $method_setVendor_211;
	private static Method $method_setVendorIdentifier_212;
	private static Method $method_startTransaction_213;
	private static Method $method_toByteArray_214;
	private static Method $method_transactionEvent_215;
	private static Method $method_uncheckout_216;
	private static Method $method_update_217;
	private static Method $method_updateFromBag_218;
	/**
	 * Last Method field. Every field from $method_add_0 up to this one is assigned exactly once,
	 * inside the static block's single try.
	 */
	private static Method $method_version_219;

    /** Interface classes the static block looks up, loaded on first use. */
    static Class array$Ljava$lang$String;
    static Class class$com$ralnoro$services$information$RepositoryInterface;
    static Class class$com$ralnoro$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$ralnoro$services$information$metadata$ConnectionInterface;
    static Class class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface;
    static Class class$com$ralnoro$services$information$metadata$DocumentInterface;
    static Class class$com$ralnoro$services$information$metadata$FolderInterface;
    /**
     * Loaded only for the getUrl lookup.
     */
    static Class class$com$ralnoro$services$information$metadata$FtpServerInterface;
    static Class class$com$ralnoro$services$information$metadata$GroupInterface;
    /**
     * Parameter type shared by getPermission, both getPermissions overloads and setPermission.
     */
    static Class class$com$ralnoro$services$information$metadata$IdentityInterface;
    /**
     * The interface most lookups are made on. It is also the parameter type for compute tasks,
     * prototypes, transaction listeners and transactionEvent.
     */
    static Class class$com$ralnoro$services$information$metadata$MetadataInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyGroupInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertySetInterface;
    static Class class$com$ralnoro$services$information$metadata$RemarksInterface;
    static Class class$com$ralnoro$services$information$metadata$ServerInterface;
    static Class class$com$ralnoro$services$information$metadata$ServiceTypeInterface;
    /**
     * Parameter type of setSoftwareComponentAttributes. Its name does not end in Interface, but it
     * is loaded the same way as the others.
     */
    static Class class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes;
    static Class class$com$ralnoro$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$ralnoro$services$information$publicobject$ProcessorInterface;
    static Class class$com$ralnoro$services$information$publicobject$PublicObjectInterface;
    /**
     * Parameter type for addResponsibleParty and removeResponsibleParty.
     */
    static Class class$com$ralnoro$services$information$publicobject$Responsibility;
    static Class class$com$ralnoro$services$security$PermissionInterface;
    /**
     * The most shared parameter type in the block. After the first lookup assigns it, every later
     * String parameter reuses the cached Class.
     */
    static Class class$java$lang$String;
    /**
     * Needed only for the fourth parameter of logMessage.
     */
    static Class class$java$lang$Throwable;
    /**
     * Parameter type of every list-taking setter and of the permission add/remove pairs.
     */
    static Class class$java$util$List;
    /**
     * Parameter type of addAttributes and setAttributes only.
     */
    static Class class$java$util$Map;

    // Resolves the remote interface methods once, when the stub class is loaded.
    static {
        // All lookups share this one try, so the first signature getMethod cannot find stops the
        // block and class initialization fails.
        try {
            // Each operand follows the same pattern: use the cached Class if the static field is
            // non-null, otherwise load it through class$ and store it. Each interface is therefore
            // loaded only once even though the name repeats. getMethod searches superinterfaces
            // too. An empty Class array means add is looked up as a zero-parameter method on
            // MetadataInterface.
            OMRFtpServer_Stub.$method_add_0 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", (Class<?>[])new Class[0]);
            // addAccessControl is resolved on MetadataInterface with one
            // AccessControlEntryInterface parameter.
            OMRFtpServer_Stub.$method_addAccessControl_1 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$AccessControlEntryInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            // addAttribute takes two Strings. The second operand finds String already cached by
            // the first, so class$ runs at most once here.
            OMRFtpServer_Stub.$method_addAttribute_2 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // addAttributes is resolved with a single Map parameter. This is the first use of the
            // Map cache.
            OMRFtpServer_Stub.$method_addAttributes_3 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$Map != null) ? OMRFtpServer_Stub.class$java$util$Map : (OMRFtpServer_Stub.class$java$util$Map = class$("java.util.Map")) });
            // addComputeTask comes from ServerInterface, not MetadataInterface. Its parameter type
            // is MetadataInterface.
            OMRFtpServer_Stub.$method_addComputeTask_4 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addComputeTask", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // addDataPackage, on ServerInterface, takes a DeployedDataPackageInterface.
            OMRFtpServer_Stub.$method_addDataPackage_5 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addDataPackage", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")) });
            // addDeployedComponent lives on SoftwareComponentInterface and takes a ServerInterface
            // argument.
            OMRFtpServer_Stub.$method_addDeployedComponent_6 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addDeployedComponent", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
            // addDocument on MetadataInterface with a DocumentInterface parameter.
            OMRFtpServer_Stub.$method_addDocument_7 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DocumentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DocumentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
            // addExtension takes three Strings in order. getMethod needs the count and types to
            // match exactly.
            OMRFtpServer_Stub.$method_addExtension_8 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // addGroup on MetadataInterface takes a GroupInterface. addSoftwareGroup uses the same
            // parameter type on another interface.
            OMRFtpServer_Stub.$method_addGroup_9 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
            // addImplementor on MetadataInterface takes a SoftwareComponentInterface.
            OMRFtpServer_Stub.$method_addImplementor_10 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            // addKeyword on MetadataInterface with one String.
            OMRFtpServer_Stub.$method_addKeyword_11 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // Resolves the PropertyInterface overload of addObjectProperty into the _12 field.
            OMRFtpServer_Stub.$method_addObjectProperty_12 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
            // Resolves the four-String overload of addObjectProperty into the _13 field. Only the
            // parameter array separates it from the line above.
            OMRFtpServer_Stub.$method_addObjectProperty_13 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // addPermissions takes two List parameters: identities first, permissions second.
            OMRFtpServer_Stub.$method_addPermissions_14 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")), (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // addProcessorInterface is found on PublicObjectInterface with a String and a
            // ProcessorInterface.
            OMRFtpServer_Stub.$method_addProcessorInterface_15 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$ProcessorInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$ProcessorInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
            // addPrompt takes a BaseOMRPromptInterface, loaded from the prompt subpackage.
            OMRFtpServer_Stub.$method_addPrompt_16 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            // addProperty comes from ServerInterface with a PropertyInterface parameter. It is
            // distinct from addObjectProperty on MetadataInterface.
            OMRFtpServer_Stub.$method_addProperty_17 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addProperty", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
            // addPropertyGroup on SoftwareComponentInterface takes a PropertyGroupInterface.
            OMRFtpServer_Stub.$method_addPropertyGroup_18 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addPropertyGroup", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyGroupInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
            // addPropertySet on MetadataInterface takes a PropertySetInterface.
            OMRFtpServer_Stub.$method_addPropertySet_19 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertySetInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertySetInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            // addRemark on MetadataInterface takes a RemarksInterface.
            OMRFtpServer_Stub.$method_addRemark_20 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$RemarksInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$RemarksInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
            // addResponsibleParty takes a Responsibility from the publicobject package.
            OMRFtpServer_Stub.$method_addResponsibleParty_21 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$Responsibility != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$Responsibility : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
            // addServed on ServerInterface takes another ServerInterface.
            OMRFtpServer_Stub.$method_addServed_22 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServed", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
            // addServer has the same owner and parameter type as addServed. Only the method name
            // distinguishes the two lookups.
            OMRFtpServer_Stub.$method_addServer_23 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServer", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
            // addServiceType on ServerInterface takes a ServiceTypeInterface.
            OMRFtpServer_Stub.$method_addServiceType_24 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServiceType", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServiceTypeInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServiceTypeInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServiceTypeInterface = class$("com.ralnoro.services.information.metadata.ServiceTypeInterface")) });
            // addSoftwareGroup on SoftwareComponentInterface takes a GroupInterface.
            OMRFtpServer_Stub.$method_addSoftwareGroup_25 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareGroup", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
            // addSoftwareTree on SoftwareComponentInterface takes a FolderInterface.
            OMRFtpServer_Stub.$method_addSoftwareTree_26 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareTree", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
            // addSourceConnection on ServerInterface takes a ConnectionInterface.
            OMRFtpServer_Stub.$method_addSourceConnection_27 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addSourceConnection", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ConnectionInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ConnectionInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")) });
            // addTransactionListener is looked up on MetadataInterface with a MetadataInterface
            // parameter. The same Class object serves as both owner and argument type.
            OMRFtpServer_Stub.$method_addTransactionListener_28 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // addUsedByPrototype on MetadataInterface also takes a MetadataInterface.
            OMRFtpServer_Stub.$method_addUsedByPrototype_29 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // checkin has no parameters.
            OMRFtpServer_Stub.$method_checkin_30 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", (Class<?>[])new Class[0]);
            // checkout has no parameters.
            OMRFtpServer_Stub.$method_checkout_31 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", (Class<?>[])new Class[0]);
            // commit has no parameters.
            OMRFtpServer_Stub.$method_commit_32 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", (Class<?>[])new Class[0]);
            // copyTo takes a FolderInterface followed by a String. Reversing them would make the
            // lookup fail.
            OMRFtpServer_Stub.$method_copyTo_33 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // countAssociatedObjects on MetadataInterface takes one String.
            OMRFtpServer_Stub.$method_countAssociatedObjects_34 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // delete has no parameters.
            OMRFtpServer_Stub.$method_delete_35 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", (Class<?>[])new Class[0]);
            // deleteAttribute takes a single String name.
            OMRFtpServer_Stub.$method_deleteAttribute_36 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // deleteAttributes takes a List.
            OMRFtpServer_Stub.$method_deleteAttributes_37 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // destroy has no parameters.
            OMRFtpServer_Stub.$method_destroy_38 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", (Class<?>[])new Class[0]);
            // getAccessControls has no parameters.
            OMRFtpServer_Stub.$method_getAccessControls_39 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", (Class<?>[])new Class[0]);
            // getApplicationProtocol is a ServerInterface method with no parameters.
            OMRFtpServer_Stub.$method_getApplicationProtocol_40 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getApplicationProtocol", (Class<?>[])new Class[0]);
            // getAttribute takes a String.
            OMRFtpServer_Stub.$method_getAttribute_41 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // getAttributes has no parameters.
            OMRFtpServer_Stub.$method_getAttributes_42 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", (Class<?>[])new Class[0]);
            // getAuthorizationUtil has no parameters.
            OMRFtpServer_Stub.$method_getAuthorizationUtil_43 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAuthorizationUtil", (Class<?>[])new Class[0]);
            // getClassIdentifier is resolved on SoftwareComponentInterface.
            OMRFtpServer_Stub.$method_getClassIdentifier_44 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getClassIdentifier", (Class<?>[])new Class[0]);
            // getComputeTasks takes a primitive boolean, so Boolean.TYPE is used instead of a
            // loaded class. The wrapper class Boolean would not match.
            OMRFtpServer_Stub.$method_getComputeTasks_45 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getComputeTasks", (Class<?>[])new Class[] { Boolean.TYPE });
            // getConnectionProperties on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getConnectionProperties_46 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getConnectionProperties", (Class<?>[])new Class[0]);
            // getContainer is found on PublicObjectInterface.
            OMRFtpServer_Stub.$method_getContainer_47 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", (Class<?>[])new Class[0]);
            // getCreateDate has no parameters.
            OMRFtpServer_Stub.$method_getCreateDate_48 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", (Class<?>[])new Class[0]);
            // getCreatedBy has no parameters.
            OMRFtpServer_Stub.$method_getCreatedBy_49 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreatedBy", (Class<?>[])new Class[0]);
            // getDataPackages on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getDataPackages_50 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDataPackages", (Class<?>[])new Class[0]);
            // getDependentComponents on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getDependentComponents_51 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependentComponents", (Class<?>[])new Class[0]);
            // getDependsOnComponents on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getDependsOnComponents_52 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependsOnComponents", (Class<?>[])new Class[0]);
            // getDeployedComponents on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getDeployedComponents_53 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDeployedComponents", (Class<?>[])new Class[0]);
            // getDescription on MetadataInterface has no parameters.
            OMRFtpServer_Stub.$method_getDescription_54 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", (Class<?>[])new Class[0]);
            // getDescriptiveComponent on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getDescriptiveComponent_55 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDescriptiveComponent", (Class<?>[])new Class[0]);
            // getDocuments has no parameters.
            OMRFtpServer_Stub.$method_getDocuments_56 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", (Class<?>[])new Class[0]);
            // getDomains on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getDomains_57 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDomains", (Class<?>[])new Class[0]);
            // getEntityKey has no parameters.
            OMRFtpServer_Stub.$method_getEntityKey_58 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", (Class<?>[])new Class[0]);
            // getEntityURL has no parameters.
            OMRFtpServer_Stub.$method_getEntityURL_59 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", (Class<?>[])new Class[0]);
            // getExtensions has no parameters.
            OMRFtpServer_Stub.$method_getExtensions_60 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", (Class<?>[])new Class[0]);
            // getGUID has no parameters.
            OMRFtpServer_Stub.$method_getGUID_61 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", (Class<?>[])new Class[0]);
            // getGroups has no parameters.
            OMRFtpServer_Stub.$method_getGroups_62 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", (Class<?>[])new Class[0]);
            // getHost on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getHost_63 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getHost", (Class<?>[])new Class[0]);
            // getIdentifier comes from PublicObjectInterface.
            OMRFtpServer_Stub.$method_getIdentifier_64 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", (Class<?>[])new Class[0]);
            // getIdentities has no parameters.
            OMRFtpServer_Stub.$method_getIdentities_65 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", (Class<?>[])new Class[0]);
            // getImplementedObjects on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getImplementedObjects_66 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getImplementedObjects", (Class<?>[])new Class[0]);
            // getImplementors on MetadataInterface has no parameters.
            OMRFtpServer_Stub.$method_getImplementors_67 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", (Class<?>[])new Class[0]);
            // getInstallationLocation on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getInstallationLocation_68 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getInstallationLocation", (Class<?>[])new Class[0]);
            // getIsLicensed on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getIsLicensed_69 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getIsLicensed", (Class<?>[])new Class[0]);
            // getKeywords has no parameters.
            OMRFtpServer_Stub.$method_getKeywords_70 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", (Class<?>[])new Class[0]);
            // getLockedBy has no parameters.
            OMRFtpServer_Stub.$method_getLockedBy_71 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", (Class<?>[])new Class[0]);
            // getMachine on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getMachine_72 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getMachine", (Class<?>[])new Class[0]);
            // getMajor on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getMajor_73 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMajor", (Class<?>[])new Class[0]);
            // getMinor on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getMinor_74 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMinor", (Class<?>[])new Class[0]);
            // getModifiedBy has no parameters.
            OMRFtpServer_Stub.$method_getModifiedBy_75 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifiedBy", (Class<?>[])new Class[0]);
            // getModifyDate has no parameters.
            OMRFtpServer_Stub.$method_getModifyDate_76 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", (Class<?>[])new Class[0]);
            // getName is looked up on PublicObjectInterface, while setName further down comes from
            // MetadataInterface.
            OMRFtpServer_Stub.$method_getName_77 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", (Class<?>[])new Class[0]);
            // getObjectProperties has no parameters.
            OMRFtpServer_Stub.$method_getObjectProperties_78 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", (Class<?>[])new Class[0]);
            // getObjectURI comes from PublicObjectInterface.
            OMRFtpServer_Stub.$method_getObjectURI_79 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", (Class<?>[])new Class[0]);
            // getParent has no parameters.
            OMRFtpServer_Stub.$method_getParent_80 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", (Class<?>[])new Class[0]);
            // getParentPath takes one String.
            OMRFtpServer_Stub.$method_getParentPath_81 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // getParents has no parameters.
            OMRFtpServer_Stub.$method_getParents_82 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", (Class<?>[])new Class[0]);
            // getPath takes one String.
            OMRFtpServer_Stub.$method_getPath_83 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // getPathUrl comes from PublicObjectInterface.
            OMRFtpServer_Stub.$method_getPathUrl_84 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl", (Class<?>[])new Class[0]);
            // getPaths takes one String.
            OMRFtpServer_Stub.$method_getPaths_85 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // getPermission takes IdentityInterface and then PermissionInterface.
            // PermissionInterface comes from com.ralnoro.services.security, outside the information
            // package tree, so its fully qualified name has to be spelled from that root.
            OMRFtpServer_Stub.$method_getPermission_86 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (OMRFtpServer_Stub.class$com$ralnoro$services$security$PermissionInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$security$PermissionInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
            // Resolves the one-parameter getPermissions overload into the _87 field.
            OMRFtpServer_Stub.$method_getPermissions_87 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
            // Resolves the getPermissions overload whose second parameter is String[], using the
            // array class cache rather than the String cache.
            OMRFtpServer_Stub.$method_getPermissions_88 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (OMRFtpServer_Stub.array$Ljava$lang$String != null) ? OMRFtpServer_Stub.array$Ljava$lang$String : (OMRFtpServer_Stub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
            // getPlatform on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getPlatform_89 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPlatform", (Class<?>[])new Class[0]);
            // getPreviousVersionNames has no parameters.
            OMRFtpServer_Stub.$method_getPreviousVersionNames_90 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", (Class<?>[])new Class[0]);
            // getPrimaryPropertyGroup on MetadataInterface has no parameters.
            OMRFtpServer_Stub.$method_getPrimaryPropertyGroup_91 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", (Class<?>[])new Class[0]);
            // getPrivateConfigurableProperties on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getPrivateConfigurableProperties_92 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPrivateConfigurableProperties", (Class<?>[])new Class[0]);
            // getProcessorInterface on PublicObjectInterface takes a String.
            OMRFtpServer_Stub.$method_getProcessorInterface_93 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // getProductIdentifier on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getProductIdentifier_94 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductIdentifier", (Class<?>[])new Class[0]);
            // getProductName on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getProductName_95 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductName", (Class<?>[])new Class[0]);
            // getPrompt has no parameters.
            OMRFtpServer_Stub.$method_getPrompt_96 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", (Class<?>[])new Class[0]);
            // getPrompts has no parameters.
            OMRFtpServer_Stub.$method_getPrompts_97 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", (Class<?>[])new Class[0]);
            // Resolves the zero-parameter getProperties into the _98 field.
            OMRFtpServer_Stub.$method_getProperties_98 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", (Class<?>[])new Class[0]);
            // Resolves the String overload of getProperties into the _99 field.
            OMRFtpServer_Stub.$method_getProperties_99 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // getProperty on ServerInterface takes a String.
            OMRFtpServer_Stub.$method_getProperty_100 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperty", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // getPropertyBag on MetadataInterface has no parameters.
            OMRFtpServer_Stub.$method_getPropertyBag_101 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", (Class<?>[])new Class[0]);
            // getPropertyGroups on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getPropertyGroups_102 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPropertyGroups", (Class<?>[])new Class[0]);
            // getPropertySets has no parameters.
            OMRFtpServer_Stub.$method_getPropertySets_103 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", (Class<?>[])new Class[0]);
            // getPublicConfigurableProperties on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getPublicConfigurableProperties_104 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPublicConfigurableProperties", (Class<?>[])new Class[0]);
            // getRemarksList has no parameters.
            OMRFtpServer_Stub.$method_getRemarksList_105 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", (Class<?>[])new Class[0]);
            // getReposId has no parameters.
            OMRFtpServer_Stub.$method_getReposId_106 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", (Class<?>[])new Class[0]);
            // getReposKey has no parameters.
            OMRFtpServer_Stub.$method_getReposKey_107 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", (Class<?>[])new Class[0]);
            // getRepository has no parameters.
            OMRFtpServer_Stub.$method_getRepository_108 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", (Class<?>[])new Class[0]);
            // getRepositoryEntity has no parameters.
            OMRFtpServer_Stub.$method_getRepositoryEntity_109 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", (Class<?>[])new Class[0]);
            // getRepositoryName has no parameters.
            OMRFtpServer_Stub.$method_getRepositoryName_110 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", (Class<?>[])new Class[0]);
            // getResponsibleParties has no parameters.
            OMRFtpServer_Stub.$method_getResponsibleParties_111 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", (Class<?>[])new Class[0]);
            // getServed on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getServed_112 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServed", (Class<?>[])new Class[0]);
            // getServers on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getServers_113 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServers", (Class<?>[])new Class[0]);
            // getServiceTypeObjects on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getServiceTypeObjects_114 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypeObjects", (Class<?>[])new Class[0]);
            // getServiceTypes on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getServiceTypes_115 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypes", (Class<?>[])new Class[0]);
            // getSoftwareComponentAttributes on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getSoftwareComponentAttributes_116 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareComponentAttributes", (Class<?>[])new Class[0]);
            // getSoftwareGroups on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getSoftwareGroups_117 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareGroups", (Class<?>[])new Class[0]);
            // getSoftwareTrees on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getSoftwareTrees_118 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareTrees", (Class<?>[])new Class[0]);
            // getSoftwareVersion on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getSoftwareVersion_119 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareVersion", (Class<?>[])new Class[0]);
            // getSourceConnections on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getSourceConnections_120 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getSourceConnections", (Class<?>[])new Class[0]);
            // getSpecVendor on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getSpecVendor_121 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVendor", (Class<?>[])new Class[0]);
            // getSpecVersion on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getSpecVersion_122 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVersion", (Class<?>[])new Class[0]);
            // getState has no parameters.
            OMRFtpServer_Stub.$method_getState_123 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", (Class<?>[])new Class[0]);
            // getTcpPort on ServerInterface has no parameters.
            OMRFtpServer_Stub.$method_getTcpPort_124 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getTcpPort", (Class<?>[])new Class[0]);
            // getTrackingId has no parameters.
            OMRFtpServer_Stub.$method_getTrackingId_125 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", (Class<?>[])new Class[0]);
            // getType has no parameters.
            OMRFtpServer_Stub.$method_getType_126 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", (Class<?>[])new Class[0]);
            // getTypeDescriptor comes from PublicObjectInterface.
            OMRFtpServer_Stub.$method_getTypeDescriptor_127 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", (Class<?>[])new Class[0]);
            // getUrl is the one lookup made on FtpServerInterface. This is the only place that
            // Class cache gets filled.
            OMRFtpServer_Stub.$method_getUrl_128 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FtpServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FtpServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FtpServerInterface = class$("com.ralnoro.services.information.metadata.FtpServerInterface"))).getMethod("getUrl", (Class<?>[])new Class[0]);
            // getUsageVersion has no parameters.
            OMRFtpServer_Stub.$method_getUsageVersion_129 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", (Class<?>[])new Class[0]);
            // getUsedByPrototypes has no parameters.
            OMRFtpServer_Stub.$method_getUsedByPrototypes_130 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", (Class<?>[])new Class[0]);
            // getUsingPrototype has no parameters.
            OMRFtpServer_Stub.$method_getUsingPrototype_131 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", (Class<?>[])new Class[0]);
            // getVendor on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getVendor_132 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendor", (Class<?>[])new Class[0]);
            // getVendorIdentifier on SoftwareComponentInterface has no parameters.
            OMRFtpServer_Stub.$method_getVendorIdentifier_133 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendorIdentifier", (Class<?>[])new Class[0]);
            // getVersion takes a String, unlike the zero-parameter version lookup at the end of
            // the block.
            OMRFtpServer_Stub.$method_getVersion_134 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // isAuthorized takes a String.
            OMRFtpServer_Stub.$method_isAuthorized_135 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // isCompatible has no parameters.
            OMRFtpServer_Stub.$method_isCompatible_136 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", (Class<?>[])new Class[0]);
            // isDeleted has no parameters.
            OMRFtpServer_Stub.$method_isDeleted_137 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", (Class<?>[])new Class[0]);
            // isDestroyed has no parameters.
            OMRFtpServer_Stub.$method_isDestroyed_138 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", (Class<?>[])new Class[0]);
            // isLoggingEnabled takes a primitive int, written as Integer.TYPE, followed by a
            // String.
            OMRFtpServer_Stub.$method_isLoggingEnabled_139 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", (Class<?>[])new Class[] { Integer.TYPE, (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // isObjectAlive has no parameters.
            OMRFtpServer_Stub.$method_isObjectAlive_140 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", (Class<?>[])new Class[0]);
            // isReadCompatible has no parameters.
            OMRFtpServer_Stub.$method_isReadCompatible_141 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", (Class<?>[])new Class[0]);
            // logMessage takes int, String, String and Throwable in that order. It is the only
            // lookup needing the Throwable class.
            OMRFtpServer_Stub.$method_logMessage_142 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", (Class<?>[])new Class[] { Integer.TYPE, (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$Throwable != null) ? OMRFtpServer_Stub.class$java$lang$Throwable : (OMRFtpServer_Stub.class$java$lang$Throwable = class$("java.lang.Throwable")) });
            // mapNameToFilesystem takes int, String, String.
            OMRFtpServer_Stub.$method_mapNameToFilesystem_143 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", (Class<?>[])new Class[] { Integer.TYPE, (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // mapUrlToFilesystem has the same parameter list as mapNameToFilesystem. Only the name
            // separates them.
            OMRFtpServer_Stub.$method_mapUrlToFilesystem_144 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", (Class<?>[])new Class[] { Integer.TYPE, (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // moveTo takes a FolderInterface.
            OMRFtpServer_Stub.$method_moveTo_145 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
            // newServiceObject has no parameters.
            OMRFtpServer_Stub.$method_newServiceObject_146 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", (Class<?>[])new Class[0]);
            // refresh has no parameters.
            OMRFtpServer_Stub.$method_refresh_147 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", (Class<?>[])new Class[0]);
            // removeAccessControl takes an AccessControlEntryInterface, matching addAccessControl.
            OMRFtpServer_Stub.$method_removeAccessControl_148 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$AccessControlEntryInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            // removeComputeTask on ServerInterface takes a MetadataInterface, matching
            // addComputeTask.
            OMRFtpServer_Stub.$method_removeComputeTask_149 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeComputeTask", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // removeDataPackage on ServerInterface takes a DeployedDataPackageInterface.
            OMRFtpServer_Stub.$method_removeDataPackage_150 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeDataPackage", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")) });
            // removeDeployedComponent on SoftwareComponentInterface takes a ServerInterface.
            OMRFtpServer_Stub.$method_removeDeployedComponent_151 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeDeployedComponent", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
            // removeDocument takes a DocumentInterface.
            OMRFtpServer_Stub.$method_removeDocument_152 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DocumentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DocumentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
            // removeExtension takes one String, while addExtension takes three.
            OMRFtpServer_Stub.$method_removeExtension_153 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // removeGroup takes a GroupInterface.
            OMRFtpServer_Stub.$method_removeGroup_154 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
            // removeImplementor takes a SoftwareComponentInterface.
            OMRFtpServer_Stub.$method_removeImplementor_155 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            // removeKeyword takes a String.
            OMRFtpServer_Stub.$method_removeKeyword_156 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // removeObjectProperty has only the PropertyInterface form. There is no String
            // overload to resolve.
            OMRFtpServer_Stub.$method_removeObjectProperty_157 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
            // removePermissions takes two Lists, like addPermissions.
            OMRFtpServer_Stub.$method_removePermissions_158 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")), (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // removePrompt takes a BaseOMRPromptInterface.
            OMRFtpServer_Stub.$method_removePrompt_159 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            // removeProperty on ServerInterface takes a PropertyInterface.
            OMRFtpServer_Stub.$method_removeProperty_160 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeProperty", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
            // removePropertyGroup on SoftwareComponentInterface takes a PropertyGroupInterface.
            OMRFtpServer_Stub.$method_removePropertyGroup_161 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removePropertyGroup", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyGroupInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
            // removePropertySet takes a PropertySetInterface.
            OMRFtpServer_Stub.$method_removePropertySet_162 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertySetInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertySetInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            // removeResponsibleParty takes a Responsibility.
            OMRFtpServer_Stub.$method_removeResponsibleParty_163 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$Responsibility != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$Responsibility : (OMRFtpServer_Stub.class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
            // removeServed on ServerInterface takes a ServerInterface.
            OMRFtpServer_Stub.$method_removeServed_164 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServed", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
            // removeServer on ServerInterface takes a ServerInterface.
            OMRFtpServer_Stub.$method_removeServer_165 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServer", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
            // removeServiceType on ServerInterface takes a ServiceTypeInterface.
            OMRFtpServer_Stub.$method_removeServiceType_166 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServiceType", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServiceTypeInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServiceTypeInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServiceTypeInterface = class$("com.ralnoro.services.information.metadata.ServiceTypeInterface")) });
            // removeSoftwareGroup on SoftwareComponentInterface takes a GroupInterface.
            OMRFtpServer_Stub.$method_removeSoftwareGroup_167 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareGroup", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
            // removeSoftwareTree on SoftwareComponentInterface takes a FolderInterface.
            OMRFtpServer_Stub.$method_removeSoftwareTree_168 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareTree", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
            // removeSourceConnection on ServerInterface takes a ConnectionInterface.
            OMRFtpServer_Stub.$method_removeSourceConnection_169 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeSourceConnection", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ConnectionInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ConnectionInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")) });
            // removeUsedByPrototype takes a MetadataInterface.
            OMRFtpServer_Stub.$method_removeUsedByPrototype_170 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // rollback has no parameters.
            OMRFtpServer_Stub.$method_rollback_171 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", (Class<?>[])new Class[0]);
            // setApplicationProtocol on ServerInterface takes a String.
            OMRFtpServer_Stub.$method_setApplicationProtocol_172 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setApplicationProtocol", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setAttribute takes two Strings, the same shape as addAttribute.
            OMRFtpServer_Stub.$method_setAttribute_173 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")), (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setAttributes takes a Map.
            OMRFtpServer_Stub.$method_setAttributes_174 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$Map != null) ? OMRFtpServer_Stub.class$java$util$Map : (OMRFtpServer_Stub.class$java$util$Map = class$("java.util.Map")) });
            // setClassIdentifier on SoftwareComponentInterface takes a String.
            OMRFtpServer_Stub.$method_setClassIdentifier_175 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setClassIdentifier", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setDeleted has no parameters.
            OMRFtpServer_Stub.$method_setDeleted_176 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", (Class<?>[])new Class[0]);
            // setDeployedComponents on SoftwareComponentInterface takes a List.
            OMRFtpServer_Stub.$method_setDeployedComponents_177 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setDeployedComponents", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setDescription takes a String.
            OMRFtpServer_Stub.$method_setDescription_178 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setDocuments takes a List.
            OMRFtpServer_Stub.$method_setDocuments_179 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setExtensions takes a List.
            OMRFtpServer_Stub.$method_setExtensions_180 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setGUID takes a String.
            OMRFtpServer_Stub.$method_setGUID_181 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setGroups takes a List.
            OMRFtpServer_Stub.$method_setGroups_182 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setHost on ServerInterface takes a String.
            OMRFtpServer_Stub.$method_setHost_183 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setHost", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setImplementedObjects on SoftwareComponentInterface takes a List.
            OMRFtpServer_Stub.$method_setImplementedObjects_184 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setImplementedObjects", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setInstallationLocation on ServerInterface takes a String.
            OMRFtpServer_Stub.$method_setInstallationLocation_185 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setInstallationLocation", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setIsLicensed takes a primitive boolean, so Boolean.TYPE is used.
            OMRFtpServer_Stub.$method_setIsLicensed_186 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setIsLicensed", (Class<?>[])new Class[] { Boolean.TYPE });
            // setKeywords takes a List.
            OMRFtpServer_Stub.$method_setKeywords_187 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setMachine on ServerInterface takes a String.
            OMRFtpServer_Stub.$method_setMachine_188 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setMachine", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setMajor takes a primitive int, given as Integer.TYPE.
            OMRFtpServer_Stub.$method_setMajor_189 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMajor", (Class<?>[])new Class[] { Integer.TYPE });
            // setMinor takes a primitive int as well.
            OMRFtpServer_Stub.$method_setMinor_190 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMinor", (Class<?>[])new Class[] { Integer.TYPE });
            // setName is looked up on MetadataInterface, although getName comes from
            // PublicObjectInterface.
            OMRFtpServer_Stub.$method_setName_191 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setObjectProperties takes a List.
            OMRFtpServer_Stub.$method_setObjectProperties_192 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setPermission takes an IdentityInterface and a PermissionInterface, the same types
            // as getPermission.
            OMRFtpServer_Stub.$method_setPermission_193 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (OMRFtpServer_Stub.class$com$ralnoro$services$security$PermissionInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$security$PermissionInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
            // setPlatform on SoftwareComponentInterface takes a String.
            OMRFtpServer_Stub.$method_setPlatform_194 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPlatform", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setPrimaryPropertyGroup takes a PropertyGroupInterface.
            OMRFtpServer_Stub.$method_setPrimaryPropertyGroup_195 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyGroupInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
            // setProductIdentifier on SoftwareComponentInterface takes a String.
            OMRFtpServer_Stub.$method_setProductIdentifier_196 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductIdentifier", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setProductName on SoftwareComponentInterface takes a String.
            OMRFtpServer_Stub.$method_setProductName_197 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductName", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setPrompt takes a BaseOMRPromptInterface.
            OMRFtpServer_Stub.$method_setPrompt_198 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            // setPrompts takes a List.
            OMRFtpServer_Stub.$method_setPrompts_199 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setPropertyGroups on SoftwareComponentInterface takes a List.
            OMRFtpServer_Stub.$method_setPropertyGroups_200 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPropertyGroups", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setRemarksList takes a List.
            OMRFtpServer_Stub.$method_setRemarksList_201 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setRepository takes a RepositoryInterface from com.ralnoro.services.information, one
            // package above metadata, and this is the only lookup that uses that type.
            OMRFtpServer_Stub.$method_setRepository_202 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$RepositoryInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$RepositoryInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
            // setSoftwareComponentAttributes on SoftwareComponentInterface takes a
            // SoftwareComponentAttributes.
            OMRFtpServer_Stub.$method_setSoftwareComponentAttributes_203 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareComponentAttributes", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes = class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes")) });
            // setSoftwareGroups takes a List.
            OMRFtpServer_Stub.$method_setSoftwareGroups_204 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareGroups", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setSoftwareTrees takes a List.
            OMRFtpServer_Stub.$method_setSoftwareTrees_205 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareTrees", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$util$List != null) ? OMRFtpServer_Stub.class$java$util$List : (OMRFtpServer_Stub.class$java$util$List = class$("java.util.List")) });
            // setSoftwareVersion takes a String.
            OMRFtpServer_Stub.$method_setSoftwareVersion_206 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareVersion", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setSpecVendor takes a String.
            OMRFtpServer_Stub.$method_setSpecVendor_207 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVendor", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setSpecVersion takes a String.
            OMRFtpServer_Stub.$method_setSpecVersion_208 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVersion", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setTcpPort on ServerInterface takes a primitive int.
            OMRFtpServer_Stub.$method_setTcpPort_209 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setTcpPort", (Class<?>[])new Class[] { Integer.TYPE });
            // setUsingPrototype takes a MetadataInterface.
            OMRFtpServer_Stub.$method_setUsingPrototype_210 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // setVendor takes a String.
            OMRFtpServer_Stub.$method_setVendor_211 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendor", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // setVendorIdentifier takes a String.
            OMRFtpServer_Stub.$method_setVendorIdentifier_212 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendorIdentifier", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$java$lang$String != null) ? OMRFtpServer_Stub.class$java$lang$String : (OMRFtpServer_Stub.class$java$lang$String = class$("java.lang.String")) });
            // startTransaction has no parameters.
            OMRFtpServer_Stub.$method_startTransaction_213 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", (Class<?>[])new Class[0]);
            // toByteArray has no parameters.
            OMRFtpServer_Stub.$method_toByteArray_214 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", (Class<?>[])new Class[0]);
            // transactionEvent takes a MetadataInterface.
            OMRFtpServer_Stub.$method_transactionEvent_215 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // uncheckout has no parameters.
            OMRFtpServer_Stub.$method_uncheckout_216 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", (Class<?>[])new Class[0]);
            // update has no parameters.
            OMRFtpServer_Stub.$method_update_217 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", (Class<?>[])new Class[0]);
            // updateFromBag takes a PropertyBagInterface from the propertybag subpackage.
            OMRFtpServer_Stub.$method_updateFromBag_218 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", (Class<?>[])new Class[] { (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
            // version is the zero-parameter lookup, distinct from getVersion(String).
            OMRFtpServer_Stub.$method_version_219 = ((OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface : (OMRFtpServer_Stub.class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", (Class<?>[])new Class[0]);
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static block as it is and the class
            // fails to initialize. Any later use of the stub class then fails as well, instead of
            // running with a null Method field.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

   /**
    * The reference goes into RemoteStub's inherited ref field, which every method below calls
    * invoke on. The stub keeps no other state per instance.
    */
   public OMRFtpServer_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * A zero-argument call: (Object[])null stands in for the argument list, and the reply is
    * ignored because the method is void. The long beside the Method field must stay paired with
    * it, because together they identify this call to the remote side.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // RuntimeException is caught first so the final catch of Exception never wraps it.
         // Unchecked failures from invoke reach the caller unchanged.
         throw e;
      } catch (RemoteException e) {
         // RemoteException, which covers transport and marshalling failures, is rethrown as is so
         // callers see the declared type.
         throw e;
      } catch (ServiceException e) {
         // This catch must come before the catch of Exception. The compiler accepts this order
         // only because ServiceException is neither a RuntimeException nor a RemoteException
         // subtype.
         throw e;
      } catch (Exception e) {
         // Anything left is a checked exception this method does not declare. Wrapping it in
         // UnexpectedException, a RemoteException subtype, lets it leave through the declared
         // throws clause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the entry as a one-element Object array. removeAccessControl further down uses the same
    * parameter type with its own field and long.
    */
   public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -1959013048160515739L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Packs name and value into a two-element array in parameter order. The remote side receives
    * them by position, so the order must match the lookup's String, String signature.
    */
   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Map is sent as the single element of the argument array. Its contents travel as
    * serialized, not as a live reference.
    */
   public void addAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the task as one argument under the ServerInterface Method. removeComputeTask further
    * down mirrors it.
    */
   public void addComputeTask(MetadataInterface task) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addComputeTask_4, new Object[]{task}, 941098477536715112L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one DeployedDataPackageInterface argument. The reply is discarded because the method
    * is void.
    */
   public void addDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDataPackage_5, new Object[]{dataPackage}, 1471875833050133218L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The ServerInterface argument is wrapped in a one-element array. The Method comes from
    * SoftwareComponentInterface.
    */
   public void addDeployedComponent(ServerInterface server) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDeployedComponent_6, new Object[]{server}, 3375577989442162414L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the document as the single argument of addDocument. ServiceException from the call
    * is rethrown unchanged.
    */
   public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDocument_7, new Object[]{document}, -8602279291696268165L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends name, value and type as three array elements in that order, matching the three-String
    * lookup.
    */
   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_8, new Object[]{name, value, type}, -8576251689251054743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one GroupInterface argument under the MetadataInterface method. addSoftwareGroup is
    * a separate call with a different field.
    */
   public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addGroup_9, new Object[]{group}, -4510615404322099249L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the component as the single argument of addImplementor.
    */
   public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_10, new Object[]{component}, 3671917689200591261L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a single keyword. removeKeyword is its counterpart, though that method does not declare
    * ServiceException.
    */
   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addKeyword_11, new Object[]{keyword}, 4441610229541387665L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses the _12 field, the PropertyInterface overload. The compiler picks this method when the
    * argument is a PropertyInterface.
    */
   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_12, new Object[]{property}, -201275909706460916L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses the _13 field for the four-String overload. The elements go in the order name,
    * propertyName, value, type.
    */
   public void addObjectProperty(String name, String propertyName, String value, String type) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{name, propertyName, value, type}, -623876053988348648L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Both lists go as separate array elements, identities then permissions. Neither list is
    * flattened into the argument array.
    */
   public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPermissions_14, new Object[]{identities, permissions}, 4266949707165814556L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the name and the processor in the order the PublicObjectInterface lookup declares.
    */
   public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_15, new Object[]{name, processor}, 765618523448401727L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the prompt as one argument. setPrompt and removePrompt use the same parameter type
    * with different fields.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPrompt_16, new Object[]{prompt}, 2387313239210872053L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the property under the ServerInterface addProperty Method, not the MetadataInterface
    * addObjectProperty.
    */
   public void addProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProperty_17, new Object[]{property}, 6350417195170366838L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one PropertyGroupInterface argument under the SoftwareComponentInterface Method.
    */
   public void addPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertyGroup_18, new Object[]{group}, -8335689511745524162L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the property set as the only argument.
    */
   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet}, -5307732752993837446L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one RemarksInterface argument. setRemarksList below replaces a whole list instead.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_20, new Object[]{remark}, 1300461909816599354L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the Responsibility object as the single argument.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -4792776271873261033L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one ServerInterface argument under the addServed Method. addServer below has the
    * same shape but its own field and long.
    */
   public void addServed(ServerInterface server) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addServed_22, new Object[]{server}, 3061430264168133147L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same parameter type as addServed. Only the Method field and long differ, so mixing them up
    * would invoke the other method.
    */
   public void addServer(ServerInterface server) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addServer_23, new Object[]{server}, 6754777701726515313L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one ServiceTypeInterface argument.
    */
   public void addServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addServiceType_24, new Object[]{serviceType}, -7160610587860351053L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a GroupInterface under the SoftwareComponentInterface addSoftwareGroup Method.
    */
   public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSoftwareGroup_25, new Object[]{group}, -5005468686101990665L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the folder as the only argument of addSoftwareTree.
    */
   public void addSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSoftwareTree_26, new Object[]{folder}, -5316204932279251533L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one ConnectionInterface argument.
    */
   public void addSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSourceConnection_27, new Object[]{connection}, 1010910089441723507L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so it has no ServiceException catch. Any checked exception
    * other than RemoteException arrives wrapped in UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addTransactionListener_28, new Object[]{listener}, -6511777332369908940L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         // Without a ServiceException catch, this is the last rethrow before wrapping.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the prototype as the single argument of addUsedByPrototype.
    */
   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_29, new Object[]{prototype}, -56984416780417172L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A zero-argument void call. checkout, commit, rollback and uncheckout use the same shape with
    * their own fields.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_30, (Object[])null, -8833240841754761330L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A zero-argument void call through the checkout Method.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_31, (Object[])null, 6153307880765361497L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Loads a class by name, turning a missing class into an error.
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * A zero-argument void call through the commit Method.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_32, (Object[])null, 8461082169793485964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The first method here that uses the reply. The folder and name are sent in order, and the
    * returned Object is cast to MetadataInterface.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_copyTo_33, new Object[]{folder, name}, -8693026299199155888L);
         // A null reply casts to null. A reply of another type throws ClassCastException, which
         // the RuntimeException catch passes on.
         return (MetadataInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the association name and unboxes the reply to int.
    */
   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_countAssociatedObjects_34, new Object[]{association}, -8632884651968850056L);
         // Casting to Integer and auto-unboxing means a null reply raises NullPointerException
         // inside the try. The RuntimeException catch rethrows it.
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A zero-argument void call through the delete Method.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_35, (Object[])null, 5524676105212060426L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one attribute name.
    */
   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttribute_36, new Object[]{name}, -7430859456983296692L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the whole names list as one argument.
    */
   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttributes_37, new Object[]{names}, 5911159917882062437L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so only unchecked and remote failures pass through as
    * themselves.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_38, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         // Any other Exception, including one the remote side raised, goes to the
         // UnexpectedException wrapper below.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to a raw List, which checks only that it is a List, not what
    * it holds.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAccessControls_39, (Object[])null, 2025869076689622458L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to String, and a null reply stays null.
    */
   public String getApplicationProtocol() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getApplicationProtocol_40, (Object[])null, 8372902118535073942L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the attribute name and casts the reply to String.
    */
   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttribute_41, new Object[]{name}, 2963675235010960570L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to a raw Map.
    */
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttributes_42, (Object[])null, 763275660637133954L);
         return (Map)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to AuthorizationUtilInterface, a type resolved in this
    * package because it is neither imported nor qualified.
    */
   public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAuthorizationUtil_43, (Object[])null, -999185121169981046L);
         return (AuthorizationUtilInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. Uses the SoftwareComponentInterface Method and casts the reply to String.
    */
   public String getClassIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getClassIdentifier_44, (Object[])null, 2381119033144444742L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the flag into one of the two shared Boolean constants before sending it, because the
    * argument array holds only objects.
    */
   public List getComputeTasks(boolean flag) throws ServiceException, RemoteException {
      try {
         // Boolean.TRUE or Boolean.FALSE is equivalent to Boolean.valueOf(flag).
         Object result = this.ref.invoke(this, $method_getComputeTasks_45, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 510499314758410585L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to a raw List.
    */
   public List getConnectionProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectionProperties_46, (Object[])null, -6510651601379910345L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to PublicObjectContainerInterface, which is imported from the
    * publicobject package.
    */
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getContainer_47, (Object[])null, 3548151657593238510L);
         return (PublicObjectContainerInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to java.util.Date.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreateDate_48, (Object[])null, 8951706297049082161L);
         return (Date)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to String.
    */
   public String getCreatedBy() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreatedBy_49, (Object[])null, -8861656628287700036L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. Uses the ServerInterface Method and casts the reply to List.
    */
   public List getDataPackages() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDataPackages_50, (Object[])null, -292246285989016981L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. Uses the SoftwareComponentInterface Method and casts the reply to List.
    */
   public List getDependentComponents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDependentComponents_51, (Object[])null, 7391413370171725106L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to List, with its field separate from getDependentComponents.
    */
   public List getDependsOnComponents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDependsOnComponents_52, (Object[])null, -1770242910670577985L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to List. setDeployedComponents sends a list the other way.
    */
   public List getDeployedComponents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDeployedComponents_53, (Object[])null, 6904141106751051626L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException. There is no ServiceException rethrow, and the reply is cast to
    * String.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescription_54, (Object[])null, 6422245352532609268L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to SoftwareComponentInterface.
    */
   public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescriptiveComponent_55, (Object[])null, 4157878586784538575L);
         return (SoftwareComponentInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDocuments_56, (Object[])null, 9220837545405194418L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. Uses the ServerInterface Method and casts the reply to List.
    */
   public List getDomains() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDomains_57, (Object[])null, -3793055898269698344L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Also declares IllegalStateException. Being unchecked, it leaves through the RuntimeException
    * catch, not a catch of its own.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityKey_58, (Object[])null, -4451258846044427579L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to String.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityURL_59, (Object[])null, -7922427105319074282L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getExtensions() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getExtensions_60, (Object[])null, -6484744825045916060L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException. Any other checked exception comes back wrapped.
    */
   public String getGUID() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getGUID_61, (Object[])null, 3260985488095191836L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getGroups() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getGroups_62, (Object[])null, -563451600141922064L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. Uses the ServerInterface Method and casts the reply to String.
    */
   public String getHost() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getHost_63, (Object[])null, 6303500972804249791L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. Uses the PublicObjectInterface Method and casts the reply to String.
    */
   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIdentifier_64, (Object[])null, -8978735495292764410L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getIdentities() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIdentities_65, (Object[])null, 3284329200960785564L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getImplementedObjects() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getImplementedObjects_66, (Object[])null, 5713849279202223590L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getImplementors() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getImplementors_67, (Object[])null, -1342738320897971246L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to String.
    */
   public String getInstallationLocation() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInstallationLocation_68, (Object[])null, -8781752607000207982L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to Boolean and unboxed. A null reply raises NullPointerException, which is
    * rethrown as a RuntimeException.
    */
   public boolean getIsLicensed() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIsLicensed_69, (Object[])null, 1626756035594292770L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException. The reply is cast to List.
    */
   public List getKeywords() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getKeywords_70, (Object[])null, -232382517811083357L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to String.
    */
   public String getLockedBy() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getLockedBy_71, (Object[])null, 5286113507560349541L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. The reply is cast to String.
    */
   public String getMachine() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getMachine_72, (Object[])null, 5722526886200555575L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to Integer and unboxed to int. A missing value cannot be returned, so null
    * fails with NullPointerException.
    */
   public int getMajor() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getMajor_73, (Object[])null, 8553219498523394870L);
       return (Integer)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Same unboxing path as getMajor, through its own Method field and long.
    */
   public int getMinor() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getMinor_74, (Object[])null, 4501617262235881727L);
       return (Integer)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to String.
    */
   public String getModifiedBy() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getModifiedBy_75, (Object[])null, 5887764925157528303L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to Date.
    */
   public Date getModifyDate() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getModifyDate_76, (Object[])null, -6340275859991883193L);
       return (Date)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Declares only RemoteException. The reply is cast to String.
    */
   public String getName() throws RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getName_77, (Object[])null, 6317137956467216454L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getObjectProperties() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getObjectProperties_78, (Object[])null, 3790727268128200946L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to java.net.URI.
    */
   public URI getObjectURI() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getObjectURI_79, (Object[])null, -3389451203774971578L);
       return (URI)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to FolderInterface.
    */
   public FolderInterface getParent() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getParent_80, (Object[])null, -2900055588143422843L);
       return (FolderInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Sends one String and casts the reply to String.
    */
   public String getParentPath(String value) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getParentPath_81, new Object[]{value}, 7561765735949755548L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getParents() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getParents_82, (Object[])null, -571488120429575443L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Sends one String and casts the reply to String.
    */
   public String getPath(String value) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPath_83, new Object[]{value}, -7796083542636641799L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Also declares IllegalStateException, which reaches the caller through the RuntimeException
    * catch. The reply is cast to PathUrl, a type from this package.
    */
   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPathUrl_84, (Object[])null, -5852690016123371910L);
       return (PathUrl)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Sends one String and casts the reply to List.
    */
   public List getPaths(String value) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPaths_85, new Object[]{value}, 4691299650759510396L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Sends identity and permission in that order and casts the reply to PermissionInterface.
    */
   public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPermission_86, new Object[]{identity, permission}, -3552837499407280324L);
       return (PermissionInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Uses the _87 field, the one-argument overload, and casts the reply to List.
    */
   public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPermissions_87, new Object[]{identity}, -1111078348527248939L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Uses the _88 field. The names array stays one element of the Object array, so a three-name
    * array still makes two arguments, not four.
    */
   public List getPermissions(IdentityInterface identity, String[] names) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPermissions_88, new Object[]{identity, names}, 2644692351012011472L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to String.
    */
   public String getPlatform() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPlatform_89, (Object[])null, 3450916216261410965L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getPreviousVersionNames() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPreviousVersionNames_90, (Object[])null, 7204703858847556635L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to PropertyGroupInterface. setPrimaryPropertyGroup sends one
    * the other way.
    */
   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_91, (Object[])null, 2631389917080472673L);
       return (PropertyGroupInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to a raw Map.
    */
   public Map getPrivateConfigurableProperties() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPrivateConfigurableProperties_92, (Object[])null, 2486877687979519574L);
       return (Map)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Sends one String and casts the reply to ProcessorInterface.
    */
   public ProcessorInterface getProcessorInterface(String value) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getProcessorInterface_93, new Object[]{value}, -7455685152787409860L);
       return (ProcessorInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to String.
    */
   public String getProductIdentifier() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getProductIdentifier_94, (Object[])null, -1655088405974265158L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to String.
    */
   public String getProductName() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getProductName_95, (Object[])null, -9043466181679416747L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to BaseOMRPromptInterface.
    */
   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPrompt_96, (Object[])null, -8198014781657294358L);
       return (BaseOMRPromptInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getPrompts() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPrompts_97, (Object[])null, -1197915598759181214L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * The zero-argument overload uses the _98 field. The reply is cast to List.
    */
   public List getProperties() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getProperties_98, (Object[])null, 5989949758965917628L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * The String overload uses the _99 field. The argument goes in a one-element array.
    */
   public List getProperties(String value) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getProperties_99, new Object[]{value}, 149520881598568722L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Sends one String and casts the reply to PropertyInterface.
    */
   public PropertyInterface getProperty(String value) throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getProperty_100, new Object[]{value}, -8736257700302729955L);
       return (PropertyInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to PropertyBagInterface. updateFromBag sends one back.
    */
   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPropertyBag_101, (Object[])null, -8497447935041176273L);
       return (PropertyBagInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getPropertyGroups() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPropertyGroups_102, (Object[])null, 1465415836212588516L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getPropertySets() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPropertySets_103, (Object[])null, -8924469251878218100L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to a raw Map.
    */
   public Map getPublicConfigurableProperties() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getPublicConfigurableProperties_104, (Object[])null, 3300909910416218825L);
       return (Map)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * No arguments. The reply is cast to List.
    */
   public List getRemarksList() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getRemarksList_105, (Object[])null, -2226885436011130726L);
       return (List)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Declares only RemoteException. The reply is cast to String.
    */
   public String getReposId() throws RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getReposId_106, (Object[])null, -6821354962582609225L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Declares ServiceException, unlike getReposId just above. The reply is cast to String.
    */
   public String getReposKey() throws ServiceException, RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getReposKey_107, (Object[])null, -129831054376263649L);
       return (String)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (ServiceException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * Declares only RemoteException. The reply is cast to RepositoryInterface.
    */
   public RepositoryInterface getRepository() throws RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getRepository_108, (Object[])null, -111660984176700213L);
       return (RepositoryInterface)result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

   /**
    * The reply is returned as it is, with no cast, since the declared return type is Object.
    */
   public Object getRepositoryEntity() throws RemoteException {
     try {
       Object result = this.ref.invoke(this, $method_getRepositoryEntity_109, (Object[])null, 7600504658432399519L);
       return result;
     } catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       throw e;
     } catch (Exception e) {
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }

	/**
	 * Declares only RemoteException. A bare null is passed as the argument array, which is the
	 * same as the (Object[])null used above.
	 */
	public java.lang.String getRepositoryName() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getRepositoryName_110, null, -3871187540895422399L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to List.
	 */
	public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getResponsibleParties_111, null, -2103850685834747036L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. Uses the ServerInterface Method and casts the reply to List.
	 */
	public java.util.List getServed() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getServed_112, null, -6100787057031018463L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to List.
	 */
	public java.util.List getServers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getServers_113, null, -6785247519345950146L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to List, separately from getServiceTypes below.
	 */
	public java.util.List getServiceTypeObjects() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getServiceTypeObjects_114, null, 2338461463221292911L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to List.
	 */
	public java.util.List getServiceTypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getServiceTypes_115, null, 83538205287763037L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to SoftwareComponentAttributes.
	 */
	public com.ralnoro.services.information.metadata.SoftwareComponentAttributes getSoftwareComponentAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSoftwareComponentAttributes_116, null, -8431148455912038206L);
			return (com.ralnoro.services.information.metadata.SoftwareComponentAttributes) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to List.
	 */
	public java.util.List getSoftwareGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSoftwareGroups_117, null, 4022484909451056703L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to List.
	 */
	public java.util.List getSoftwareTrees() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSoftwareTrees_118, null, 8072251482892463458L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to String.
	 */
	public java.lang.String getSoftwareVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSoftwareVersion_119, null, 1848225382581923327L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to List.
	 */
	public java.util.List getSourceConnections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSourceConnections_120, null, 5891358329469034702L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to String.
	 */
	public java.lang.String getSpecVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSpecVendor_121, null, 6682697005254161190L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to String.
	 */
	public java.lang.String getSpecVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSpecVersion_122, null, 6813626066657527771L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares only RemoteException. The reply is cast to Integer and unboxed, so null fails with
	 * NullPointerException.
	 */
	public int getState() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getState_123, null, 905183520575560769L);
			return (java.lang.Integer) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * The reply is unboxed to int. setTcpPort sends the value the other way.
	 */
	public int getTcpPort() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getTcpPort_124, null, 2051635364590544168L);
			return (java.lang.Integer) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares only RemoteException. The reply is unboxed to int.
	 */
	public int getTrackingId() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getTrackingId_125, null, -525969323502907592L);
			return (java.lang.Integer) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares only RemoteException. The reply is cast to String.
	 */
	public java.lang.String getType() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getType_126, null, 6339767745089472097L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to TypeDescriptorInterface from the publicobject package.
	 */
	public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getTypeDescriptor_127, null, -976193137741915495L);
			return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. Uses the FtpServerInterface Method and casts the reply to String.
	 */
	public java.lang.String getUrl() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getUrl_128, null, -3916922505016776705L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares only RemoteException. The reply is cast to com.ralnoro.util.UsageVersion.
	 */
	public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getUsageVersion_129, null, 2479627007455517193L);
			return (com.ralnoro.util.UsageVersion) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to List.
	 */
	public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getUsedByPrototypes_130, null, -871703469105856936L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to MetadataInterface.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getUsingPrototype_131, null, 5007665736335369826L);
			return (com.ralnoro.services.information.metadata.MetadataInterface) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to String.
	 */
	public java.lang.String getVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getVendor_132, null, 177711091525857702L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is cast to String.
	 */
	public java.lang.String getVendorIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getVendorIdentifier_133, null, -2706685519252445353L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Sends one String and casts the reply to MetadataInterface.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String arg1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getVersion_134, new Object[] {arg1}, -7387317183264214761L);
			return (com.ralnoro.services.information.metadata.MetadataInterface) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Sends one String. The reply is unboxed to boolean, so null fails with NullPointerException.
	 */
	public boolean isAuthorized(java.lang.String arg1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isAuthorized_135, new Object[] {arg1}, -7458754144697034750L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares only RemoteException. The reply is unboxed to boolean.
	 */
	public boolean isCompatible() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isCompatible_136, null, 4396838762240044315L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares only RemoteException. The reply is unboxed to boolean.
	 */
	public boolean isDeleted() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isDeleted_137, null, 8099807911319441201L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares only RemoteException. The reply is unboxed to boolean.
	 */
	public boolean isDestroyed() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isDestroyed_138, null, -1148092397092838689L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Boxes the int with Integer.valueOf and sends it before the String. The reply is unboxed to
	 * boolean.
	 */
	public boolean isLoggingEnabled(int arg1, java.lang.String arg2) throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isLoggingEnabled_139, new Object[] {Integer.valueOf(arg1), arg2}, 2969419144513885340L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares ServiceException. The reply is unboxed to boolean.
	 */
	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isObjectAlive_140, null, 8154455009868232890L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares only RemoteException. The reply is unboxed to boolean.
	 */
	public boolean isReadCompatible() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isReadCompatible_141, null, -5239268838906397000L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Boxes the int and sends four arguments in order. The Throwable travels as a serialized
	 * argument like any other.
	 */
	public void logMessage(int arg1, java.lang.String arg2, java.lang.String arg3, java.lang.Throwable arg4) throws java.rmi.RemoteException
	{

		try {
			ref.invoke(this, $method_logMessage_142, new Object[] {Integer.valueOf(arg1), arg2, arg3, arg4}, 906756488655417102L);

		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Also declares IllegalArgumentException, which is unchecked and passes through the
	 * RuntimeException catch. There is no ServiceException rethrow.
	 */
	public java.lang.String mapNameToFilesystem(int arg1, java.lang.String arg2, java.lang.String arg3) throws java.lang.IllegalArgumentException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_mapNameToFilesystem_143, new Object[] {Integer.valueOf(arg1), arg2, arg3}, -2603739859729675193L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Same argument handling as mapNameToFilesystem, but ServiceException is also rethrown
	 * unchanged.
	 */
	public java.lang.String mapUrlToFilesystem(int arg1, java.lang.String arg2, java.lang.String arg3) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_mapUrlToFilesystem_144, new Object[] {Integer.valueOf(arg1), arg2, arg3}, 6144668774629123352L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Sends the folder as one argument. The reply is ignored.
	 */
	public void moveTo(com.ralnoro.services.information.metadata.FolderInterface arg1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			ref.invoke(this, $method_moveTo_145, new Object[] {arg1}, 7580459055171175779L);

		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * No arguments. The reply is returned through a cast to Object, so nothing is checked.
	 */
	public java.lang.Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_newServiceObject_146, null, -1437652691020425890L);
			return (java.lang.Object) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * A zero-argument void call through the refresh Method.
	 */
	public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			ref.invoke(this, $method_refresh_147, null, -1839555486148286050L);

		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

    /**
     * Sends one AccessControlEntryInterface. It is the counterpart of addAccessControl.
     */
    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_148, new Object[]{entry},
                    -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface under the ServerInterface Method.
     */
    public void removeComputeTask(MetadataInterface task) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeComputeTask_149, new Object[]{task},
                    -3357313218001536431L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one DeployedDataPackageInterface.
     */
    public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDataPackage_150, new Object[]{dataPackage},
                    9080642553571474608L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one ServerInterface under the SoftwareComponentInterface Method.
     */
    public void removeDeployedComponent(ServerInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDeployedComponent_151, new Object[]{component},
                    8238860805168966259L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one DocumentInterface.
     */
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_152, new Object[]{document},
                    -626157738803042824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String. addExtension takes three.
     */
    public void removeExtension(String extension) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_153, new Object[]{extension},
                    -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface under the MetadataInterface Method.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_154, new Object[]{group},
                    -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one SoftwareComponentInterface.
     */
    public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_155, new Object[]{implementor},
                    -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, though addKeyword also declares ServiceException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_156, new Object[]{keyword},
                    -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyInterface.
     */
    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectProperty_157, new Object[]{property},
                    8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends both lists as separate elements, identities first.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_158, new Object[]{identities, permissions},
                    -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_159, new Object[]{prompt},
                    4878571439251676625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyInterface under the ServerInterface Method.
     */
    public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeProperty_160, new Object[]{property},
                    1798896172796446961L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface.
     */
    public void removePropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertyGroup_161, new Object[]{propertyGroup},
                    -9052521469194929619L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertySetInterface.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_162, new Object[]{propertySet},
                    -1762761268643204279L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeResponsibleParty_163, new Object[]{responsibility},
                    4830765569045425021L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one ServerInterface through the removeServed Method.
     */
    public void removeServed(ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeServed_164, new Object[]{server},
                    4576496772587105786L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one ServerInterface through the removeServer Method. The field and long are the only
     * difference from removeServed.
     */
    public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeServer_165, new Object[]{server},
                    -8374863169021891001L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one ServiceTypeInterface.
     */
    public void removeServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeServiceType_166, new Object[]{serviceType},
                    2742560970961901646L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface under the SoftwareComponentInterface Method.
     */
    public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSoftwareGroup_167, new Object[]{group},
                    2932659600268000428L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one FolderInterface.
     */
    public void removeSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSoftwareTree_168, new Object[]{folder},
                    -9027839707925053533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one ConnectionInterface.
     */
    public void removeSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSourceConnection_169, new Object[]{connection},
                    -5420193708518806082L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface.
     */
    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeUsedByPrototype_170, new Object[]{prototype},
                    -4720865520760467769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A zero-argument void call through the rollback Method.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_rollback_171, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String under the ServerInterface Method.
     */
    public void setApplicationProtocol(String protocol) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setApplicationProtocol_172, new Object[]{protocol},
                    -3048648692106049794L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends name and value in order, the same shape as addAttribute but with its own field.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttribute_173, new Object[]{name, value}, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map as one argument.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttributes_174, new Object[]{attributes}, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String under the SoftwareComponentInterface Method.
     */
    public void setClassIdentifier(String classIdentifier) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setClassIdentifier_175, new Object[]{classIdentifier}, 3480987751651303767L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. A null argument array is sent.
     */
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeleted_176, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list as one argument.
     */
    public void setDeployedComponents(List components) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDeployedComponents_177, new Object[]{components}, -2617392652768684636L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Sends one String.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDescription_178, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list as one argument.
     */
    public void setDocuments(List documents) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDocuments_179, new Object[]{documents}, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list as one argument.
     */
    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setExtensions_180, new Object[]{extensions}, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so it passes through the RuntimeException catch. There
     * is no ServiceException catch.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGUID_181, new Object[]{guid}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list as one argument.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_182, new Object[]{groups}, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String under the ServerInterface Method.
     */
    public void setHost(String host) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setHost_183, new Object[]{host}, 1781876760433506767L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	/**
	 * Sends the list as one argument under the SoftwareComponentInterface Method.
	 */
	public void setImplementedObjects(List implementedObjects) throws ServiceException,
																	  RemoteException {
		try {
			ref.invoke(this,
					   $method_setImplementedObjects_184,
					   new Object[] { implementedObjects },
					   -6676591937934272757L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String.
	 */
	public void setInstallationLocation(String installationLocation) throws ServiceException,
																			RemoteException {
		try {
			ref.invoke(this,
					   $method_setInstallationLocation_185,
					   new Object[] { installationLocation },
					   -1901562840629854559L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the flag into Boolean.TRUE or Boolean.FALSE before sending it.
	 */
	public void setIsLicensed(boolean isLicensed) throws ServiceException,
														 RemoteException {
		try {
			ref.invoke(this,
					   $method_setIsLicensed_186,
					   new Object[] { (isLicensed ? Boolean.TRUE
									  : Boolean.FALSE) },
					   -1501071406357699610L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list as one argument.
	 */
	public void setKeywords(List keywords) throws ServiceException,
												  RemoteException {
		try {
			ref.invoke(this,
					   $method_setKeywords_187,
					   new Object[] { keywords },
					   -1309350114524522354L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String.
	 */
	public void setMachine(String machine) throws ServiceException,
												  RemoteException {
		try {
			ref.invoke(this,
					   $method_setMachine_188,
					   new Object[] { machine },
					   -4921422223324776489L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the int with new Integer. The remote side receives an equal Integer value, just as
	 * with Integer.valueOf above.
	 */
	public void setMajor(int major) throws ServiceException,
										   RemoteException {
		try {
			ref.invoke(this,
					   $method_setMajor_189,
					   new Object[] { new Integer(major) },
					   4816833316495380879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the int with new Integer before sending it.
	 */
	public void setMinor(int minor) throws ServiceException,
										   RemoteException {
		try {
			ref.invoke(this,
					   $method_setMinor_190,
					   new Object[] { new Integer(minor) },
					   -3386170880881113365L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. Sends one String.
	 */
	public void setName(String name) throws RemoteException {
		try {
			ref.invoke(this,
					   $method_setName_191,
					   new Object[] { name },
					   1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list as one argument.
	 */
	public void setObjectProperties(List objectProperties) throws ServiceException,
																  RemoteException {
		try {
			ref.invoke(this,
					   $method_setObjectProperties_192,
					   new Object[] { objectProperties },
					   1537039905971296981L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends identity and permission in that order.
	 */
	public void setPermission(IdentityInterface identity,
							  PermissionInterface permission) throws ServiceException,
																	 RemoteException {
		try {
			ref.invoke(this,
					   $method_setPermission_193,
					   new Object[] { identity, permission },
					   3407969378909405818L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String.
	 */
	public void setPlatform(String platform) throws ServiceException,
													RemoteException {
		try {
			ref.invoke(this,
					   $method_setPlatform_194,
					   new Object[] { platform },
					   -3952458278750586447L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one PropertyGroupInterface.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException,
																							RemoteException {
		try {
			ref.invoke(this,
					   $method_setPrimaryPropertyGroup_195,
					   new Object[] { primaryPropertyGroup },
					   6416565585152718577L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String.
	 */
	public void setProductIdentifier(String productIdentifier) throws ServiceException,
																	  RemoteException {
		try {
			ref.invoke(this,
					   $method_setProductIdentifier_196,
					   new Object[] { productIdentifier },
					   3047783868450726596L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String.
	 */
	public void setProductName(String productName) throws ServiceException,
														  RemoteException {
		try {
			ref.invoke(this,
					   $method_setProductName_197,
					   new Object[] { productName },
					   4088912834509118011L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one BaseOMRPromptInterface.
	 */
	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException,
																RemoteException {
		try {
			ref.invoke(this,
					   $method_setPrompt_198,
					   new Object[] { prompt },
					   -3546965409003434592L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list as one argument.
	 */
	public void setPrompts(List prompts) throws ServiceException,
												RemoteException {
		try {
			ref.invoke(this,
					   $method_setPrompts_199,
					   new Object[] { prompts },
					   -2684518266735598211L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list as one argument.
	 */
	public void setPropertyGroups(List propertyGroups) throws ServiceException,
															  RemoteException {
		try {
			ref.invoke(this,
					   $method_setPropertyGroups_200,
					   new Object[] { propertyGroups },
					   -8503351223730023617L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list as one argument.
	 */
	public void setRemarksList(List remarksList) throws ServiceException,
														RemoteException {
		try {
			ref.invoke(this,
					   $method_setRemarksList_201,
					   new Object[] { remarksList },
					   3751382643998809091L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException passes through the RuntimeException catch. There is no
	 * ServiceException catch.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException,
																	 RemoteException {
		try {
			ref.invoke(this,
					   $method_setRepository_202,
					   new Object[] { repository },
					   -590793409437549854L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one SoftwareComponentAttributes.
	 */
	public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwareComponentAttributes) throws com.ralnoro.services.ServiceException,
																											   RemoteException {
		try {
			ref.invoke(this,
					   $method_setSoftwareComponentAttributes_203,
					   new Object[] { softwareComponentAttributes },
					   -1439640722200540485L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list as one argument.
	 */
	public void setSoftwareGroups(List softwareGroups) throws ServiceException,
															  RemoteException {
		try {
			ref.invoke(this,
					   $method_setSoftwareGroups_204,
					   new Object[] { softwareGroups },
					   8580603311949959556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list as one argument.
	 */
	public void setSoftwareTrees(List softwareTrees) throws ServiceException,
															RemoteException {
		try {
			ref.invoke(this,
					   $method_setSoftwareTrees_205,
					   new Object[] { softwareTrees },
					   5419735940334321692L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String.
	 */
	public void setSoftwareVersion(String softwareVersion) throws ServiceException,
																  RemoteException {
		try {
			ref.invoke(this,
					   $method_setSoftwareVersion_206,
					   new Object[] { softwareVersion },
					   -2724920034447344507L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String.
	 */
	public void setSpecVendor(String specVendor) throws ServiceException,
														RemoteException {
		try {
			ref.invoke(this,
					   $method_setSpecVendor_207,
					   new Object[] { specVendor },
					   4598953579820331515L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String.
	 */
	public void setSpecVersion(String specVersion) throws ServiceException,
														  RemoteException {
		try {
			ref.invoke(this,
					   $method_setSpecVersion_208,
					   new Object[] { specVersion },
					   2527072118540657337L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the port number with new Integer.
	 */
	public void setTcpPort(int tcpPort) throws ServiceException,
											   RemoteException {
		try {
			ref.invoke(this,
					   $method_setTcpPort_209,
					   new Object[] { new Integer(tcpPort) },
					   5098080845297973960L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one MetadataInterface.
	 */
	public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException,
																		   RemoteException {
		try {
			ref.invoke(this,
					   $method_setUsingPrototype_210,
					   new Object[] { usingPrototype },
					   -8365965686737243589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String.
	 */
	public void setVendor(String vendor) throws ServiceException,
												RemoteException {
		try {
			ref.invoke(this,
					   $method_setVendor_211,
					   new Object[] { vendor },
					   -4488352857792215201L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String.
	 */
	public void setVendorIdentifier(String vendorIdentifier) throws ServiceException,
																	RemoteException {
		try {
			ref.invoke(this,
					   $method_setVendorIdentifier_212,
					   new Object[] { vendorIdentifier },
					   -4670410304580908188L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments. The reply is cast to MetadataInterface.
	 */
	public MetadataInterface startTransaction() throws ServiceException,
													   RemoteException {
		try {
			Object result = ref.invoke(this,
									   $method_startTransaction_213,
									   null,
									   -689457942801763159L);
			return ((MetadataInterface) (result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. The reply is cast to byte[], and null stays null.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = ref.invoke(this,
									   $method_toByteArray_214,
									   null,
									   8118768722891900725L);
			return ((byte[]) (result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. Sends one MetadataInterface.
	 */
	public void transactionEvent(MetadataInterface transactionedObject) throws RemoteException {
		try {
			ref.invoke(this,
					   $method_transactionEvent_215,
					   new Object[] { transactionedObject },
					   8887735454357848532L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A zero-argument void call through the uncheckout Method.
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_216, null, -5716341387863267811L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A zero-argument void call through the update Method.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_217, null, 1280084423979775606L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one PropertyBagInterface.
	 */
	public void updateFromBag(PropertyBagInterface propertyBag) throws com.ralnoro.services.ServiceException,
																	   RemoteException {
		try {
			ref.invoke(this,
					   $method_updateFromBag_218,
					   new Object[] { propertyBag },
					   662849026219986492L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A zero-argument void call. It is separate from getVersion(String).
	 */
	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_219, null, 8832550225779068552L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
