/*
 * Client-side RMI proxy for a remote object that answers to ServerInterface,
 * SoftwareComponentInterface, PublicObjectInterface and MetadataInterface. Each public method puts
 * its arguments into an Object array, boxing any primitives. It forwards them through the
 * inherited RemoteRef together with a reflected Method and a fixed long method hash, then casts
 * the returned Object to its declared type. The static initializer has to complete before any
 * call: it resolves each Method once, loading interface Class objects lazily through class$ and
 * caching them in static fields. A missing method or class aborts class initialization with an
 * Error. Each method filters exceptions in the same order: runtime exceptions and RemoteException
 * pass through unchanged, ServiceException passes through where the method declares it, and any
 * other checked exception is wrapped in UnexpectedException.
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
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.util.List;
import java.util.Map;
import java.util.Date;

// Remote stub whose static initializer looks up the remote methods by reflection
// and caches them in static Method fields.
public final class OMRServer_Stub extends RemoteStub implements ServerInterface, SoftwareComponentInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Reflected Method for the no-argument add on MetadataInterface. Like the other $method_
     * fields, the static initializer writes it once and its wrapper reads it on each call. It can
     * be null only if that initializer failed, and in that case the class never becomes usable, so
     * the wrappers never check it.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addComputeTask_4;
    private static java.lang.reflect.Method $method_addDataPackage_5;
    private static java.lang.reflect.Method $method_addDeployedComponent_6;
    private static java.lang.reflect.Method $method_addDocument_7;
    private static java.lang.reflect.Method $method_addExtension_8;
    private static java.lang.reflect.Method $method_addGroup_9;
    private static java.lang.reflect.Method $method_addImplementor_10;
    private static java.lang.reflect.Method $method_addKeyword_11;
    /**
     * Single-argument overload of addObjectProperty taking a PropertyInterface. The trailing
     * number is all that separates it from _13, the four-String form. Each Method object carries
     * its own parameter list, so the two wrappers must not swap them.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_12;
    private static java.lang.reflect.Method $method_addObjectProperty_13;
    private static java.lang.reflect.Method $method_addPermissions_14;
    private static java.lang.reflect.Method $method_addProcessorInterface_15;
    private static java.lang.reflect.Method $method_addPrompt_16;
    private static java.lang.reflect.Method $method_addProperty_17;
    private static java.lang.reflect.Method $method_addPropertyGroup_18;
    private static java.lang.reflect.Method $method_addPropertySet_19;
    private static java.lang.reflect.Method $method_addRemark_20;
    private static java.lang.reflect.Method $method_addResponsibleParty_21;
    private static java.lang.reflect.Method $method_addServed_22;
    private static java.lang.reflect.Method $method_addServer_23;
    private static java.lang.reflect.Method $method_addServiceType_24;
    private static java.lang.reflect.Method $method_addSoftwareGroup_25;
    private static java.lang.reflect.Method $method_addSoftwareTree_26;
    private static java.lang.reflect.Method $method_addSourceConnection_27;
    private static java.lang.reflect.Method $method_addTransactionListener_28;
    private static java.lang.reflect.Method $method_addUsedByPrototype_29;
    private static java.lang.reflect.Method $method_checkin_30;
    private static java.lang.reflect.Method $method_checkout_31;
    private static java.lang.reflect.Method $method_commit_32;
    private static java.lang.reflect.Method $method_copyTo_33;
    private static java.lang.reflect.Method $method_countAssociatedObjects_34;
    private static java.lang.reflect.Method $method_delete_35;
    private static java.lang.reflect.Method $method_deleteAttribute_36;
    private static java.lang.reflect.Method $method_deleteAttributes_37;
    private static java.lang.reflect.Method $method_destroy_38;
    private static java.lang.reflect.Method $method_getAccessControls_39;
    private static java.lang.reflect.Method $method_getApplicationProtocol_40;
    private static java.lang.reflect.Method $method_getAttribute_41;
    private static java.lang.reflect.Method $method_getAttributes_42;
    private static java.lang.reflect.Method $method_getAuthorizationUtil_43;
    private static java.lang.reflect.Method $method_getClassIdentifier_44;
    private static java.lang.reflect.Method $method_getComputeTasks_45;
    private static java.lang.reflect.Method $method_getConnectionProperties_46;
    private static java.lang.reflect.Method $method_getContainer_47;
    private static java.lang.reflect.Method $method_getCreateDate_48;
    private static java.lang.reflect.Method $method_getCreatedBy_49;
    private static java.lang.reflect.Method $method_getDataPackages_50;
    private static java.lang.reflect.Method $method_getDependentComponents_51;
    private static java.lang.reflect.Method $method_getDependsOnComponents_52;
    private static java.lang.reflect.Method $method_getDeployedComponents_53;
    private static java.lang.reflect.Method $method_getDescription_54;
    private static java.lang.reflect.Method $method_getDescriptiveComponent_55;
    private static java.lang.reflect.Method $method_getDocuments_56;
    private static java.lang.reflect.Method $method_getDomains_57;
    private static java.lang.reflect.Method $method_getEntityKey_58;
    private static java.lang.reflect.Method $method_getEntityURL_59;
    private static java.lang.reflect.Method $method_getExtensions_60;
    private static java.lang.reflect.Method $method_getGUID_61;
    private static java.lang.reflect.Method $method_getGroups_62;
    private static java.lang.reflect.Method $method_getHost_63;
    private static java.lang.reflect.Method $method_getIdentifier_64;
    private static java.lang.reflect.Method $method_getIdentities_65;
    private static java.lang.reflect.Method $method_getImplementedObjects_66;
    private static java.lang.reflect.Method $method_getImplementors_67;
    private static java.lang.reflect.Method $method_getInstallationLocation_68;
    private static java.lang.reflect.Method $method_getIsLicensed_69;
    private static java.lang.reflect.Method $method_getKeywords_70;
    private static java.lang.reflect.Method $method_getLockedBy_71;
    private static java.lang.reflect.Method $method_getMachine_72;
    private static java.lang.reflect.Method $method_getMajor_73;
    private static java.lang.reflect.Method $method_getMinor_74;
    private static java.lang.reflect.Method $method_getModifiedBy_75;
    private static java.lang.reflect.Method $method_getModifyDate_76;
    private static java.lang.reflect.Method $method_getName_77;
    private static java.lang.reflect.Method $method_getObjectProperties_78;
    private static java.lang.reflect.Method $method_getObjectURI_79;
    private static java.lang.reflect.Method $method_getParent_80;
    private static java.lang.reflect.Method $method_getParentPath_81;
    private static java.lang.reflect.Method $method_getParents_82;
    private static java.lang.reflect.Method $method_getPath_83;
    private static java.lang.reflect.Method $method_getPathUrl_84;
    private static java.lang.reflect.Method $method_getPaths_85;
    private static java.lang.reflect.Method $method_getPermission_86;
    /**
     * First of the two getPermissions overloads: _87 takes only an IdentityInterface, while _88
     * also takes a String array. The two wrappers are told apart only by the field each passes to
     * invoke.
     */
    private static java.lang.reflect.Method $method_getPermissions_87;
    private static java.lang.reflect.Method $method_getPermissions_88;
    private static java.lang.reflect.Method $method_getPlatform_89;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_90;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_91;
    private static java.lang.reflect.Method $method_getPrivateConfigurableProperties_92;
    private static java.lang.reflect.Method $method_getProcessorInterface_93;
    private static java.lang.reflect.Method $method_getProductIdentifier_94;
    private static java.lang.reflect.Method $method_getProductName_95;
    private static java.lang.reflect.Method $method_getPrompt_96;
    private static java.lang.reflect.Method $method_getPrompts_97;
    /**
     * Overload pair for getProperties: _98 has no parameters and _99 takes a String name. Both
     * were resolved on ServerInterface.
     */
    private static java.lang.reflect.Method $method_getProperties_98;
    private static java.lang.reflect.Method $method_getProperties_99;
    private static java.lang.reflect.Method $method_getProperty_100;
    private static java.lang.reflect.Method $method_getPropertyBag_101;
    private static java.lang.reflect.Method $method_getPropertyGroups_102;
    private static java.lang.reflect.Method $method_getPropertySets_103;
    private static java.lang.reflect.Method $method_getPublicConfigurableProperties_104;
    private static java.lang.reflect.Method $method_getRemarksList_105;
    private static java.lang.reflect.Method $method_getReposId_106;
    private static java.lang.reflect.Method $method_getReposKey_107;
    private static java.lang.reflect.Method $method_getRepository_108;
    private static java.lang.reflect.Method $method_getRepositoryEntity_109;
    private static java.lang.reflect.Method $method_getRepositoryName_110;
    /**
     * This field is declared among the lower-numbered fields, but the static initializer assigns
     * it near the end, in numeric order. The order of field declarations has no effect on the
     * lookup or on which wrapper uses it.
     */
    private static java.lang.reflect.Method $method_update_216;
    /**
     * From here on the fields use the imported Method type instead of the fully qualified name. It
     * is the same java.lang.reflect.Method class, so these fields behave exactly like the ones
     * above.
     */
    private static Method $method_getResponsibleParties_111;
    private static Method $method_getServed_112;
    private static Method $method_getServers_113;
    private static Method $method_getServiceTypeObjects_114;
    private static Method $method_getServiceTypes_115;
    private static Method $method_getSoftwareComponentAttributes_116;
    private static Method $method_getSoftwareGroups_117;
    private static Method $method_getSoftwareTrees_118;
    private static Method $method_getSoftwareVersion_119;
    private static Method $method_getSourceConnections_120;
    private static Method $method_getSpecVendor_121;
    private static Method $method_getSpecVersion_122;
    private static Method $method_getState_123;
    private static Method $method_getTcpPort_124;
    private static Method $method_getTrackingId_125;
    private static Method $method_getType_126;
    private static Method $method_getTypeDescriptor_127;
    private static Method $method_getUsageVersion_128;
    private static Method $method_getUsedByPrototypes_129;
    private static Method $method_getUsingPrototype_130;
    private static Method $method_getVendor_131;
    private static Method $method_getVendorIdentifier_132;
    private static Method $method_getVersion_133;
    private static Method $method_isAuthorized_134;
    private static Method $method_isCompatible_135;
    private static Method $method_isDeleted_136;
    private static Method $method_isDestroyed_137;
    private static Method $method_isLoggingEnabled_138;
    private static Method $method_isObjectAlive_139;
    private static Method $method_isReadCompatible_140;
    private static Method $method_logMessage_141;
    private static Method $method_mapNameToFilesystem_142;
    private static Method $method_mapUrlToFilesystem_143;
    private static Method $method_moveTo_144;
    private static Method $method_newServiceObject_145;
    private static Method $method_refresh_146;
    private static Method $method_removeAccessControl_147;
	private static Method $method_removeComputeTask_148;
	private static Method $method_removeDataPackage_149;
	private static Method $method_removeDeployedComponent_150;
	private static Method $method_removeDocument_151;
	private static Method $method_removeExtension_152;
	private static Method $method_removeGroup_153;
	private static Method $method_removeImplementor_154;
	private static Method $method_removeKeyword_155;
	private static Method $method_removeObjectProperty_156;
	private static Method $method_removePermissions_157;
	private static Method $method_removePrompt_158;
	private static Method $method_removeProperty_159;
	private static Method $method_removePropertyGroup_160;
	private static Method $method_removePropertySet_161;
	private static Method $method_removeResponsibleParty_162;
	private static Method $method_removeServed_163;
	private static Method $method_removeServer_164;
	private static Method $method_removeServiceType_165;
	private static Method $method_removeSoftwareGroup_166;
	private static Method $method_removeSoftwareTree_167;
	private static Method $method_removeSourceConnection_168;
	private static Method $method_removeUsedByPrototype_169;
	private static Method $method_rollback_170;
	private static Method $method_setApplicationProtocol_171;
	private static Method $method_setAttribute_172;
	private static Method $method_setAttributes_173;
	private static Method $method_setClassIdentifier_174;
	private static Method $method_setDeleted_175;
	private static Method $method_setDeployedComponents_176;
	private static Method $method_setDescription_177;
	private static Method $method_setDocuments_178;
	private static Method $method_setExtensions_179;
	private static Method $method_setGUID_180;
	private static Method $method_setGroups_181;
	private static Method $method_setHost_182;
   private static Method $method_setImplementedObjects_183;
   private static Method $method_setInstallationLocation_184;
   private static Method $method_setIsLicensed_185;
   private static Method $method_setKeywords_186;
   private static Method $method_setMachine_187;
   private static Method $method_setMajor_188;
   private static Method $method_setMinor_189;
   private static Method $method_setName_190;
   private static Method $method_setObjectProperties_191;
   private static Method $method_setPermission_192;
   private static Method $method_setPlatform_193;
   private static Method $method_setPrimaryPropertyGroup_194;
   private static Method $method_setProductIdentifier_195;
   private static Method $method_setProductName_196;
   private static Method $method_setPrompt_197;
   private static Method $method_setPrompts_198;
   private static Method $method_setPropertyGroups_199;
   private static Method $method_setRemarksList_200;
   private static Method $method_setRepository_201;
   private static Method $method_setSoftwareComponentAttributes_202;
   private static Method $method_setSoftwareGroups_203;
   private static Method $method_setSoftwareTrees_204;
   private static Method $method_setSoftwareVersion_205;
   private static Method $method_setSpecVendor_206;
   private static Method $method_setSpecVersion_207;
   private static Method $method_setTcpPort_208;
   private static Method $method_setUsingPrototype_209;
   private static Method $method_setVendor_210;
   private static Method $method_setVendorIdentifier_211;
   private static Method $method_startTransaction_212;
   private static Method $method_toByteArray_213;
   private static Method $method_transactionEvent_214;
   private static Method $method_uncheckout_215;
   private static Method $method_updateFromBag_217;
   private static Method $method_version_218;

    /** Interface classes the static block looks up, loaded on first use. */
    static Class array$Ljava$lang$String;
    /**
     * Cached Class objects stay null until the static initializer first needs them; after that,
     * the ternary in each lookup reuses the stored value. RepositoryInterface is needed only for
     * the setRepository lookup.
     */
    static Class class$com$ralnoro$services$information$RepositoryInterface;
    static Class class$com$ralnoro$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$ralnoro$services$information$metadata$ConnectionInterface;
    static Class class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface;
    static Class class$com$ralnoro$services$information$metadata$DocumentInterface;
    static Class class$com$ralnoro$services$information$metadata$FolderInterface;
    static Class class$com$ralnoro$services$information$metadata$GroupInterface;
    static Class class$com$ralnoro$services$information$metadata$IdentityInterface;
    static Class class$com$ralnoro$services$information$metadata$MetadataInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyGroupInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertySetInterface;
    static Class class$com$ralnoro$services$information$metadata$RemarksInterface;
    static Class class$com$ralnoro$services$information$metadata$ServerInterface;
    static Class class$com$ralnoro$services$information$metadata$ServiceTypeInterface;
    static Class class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes;
    static Class class$com$ralnoro$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$ralnoro$services$information$publicobject$ProcessorInterface;
    static Class class$com$ralnoro$services$information$publicobject$PublicObjectInterface;
    static Class class$com$ralnoro$services$information$publicobject$Responsibility;
    /**
     * Needed by the getPermission and setPermission lookups, which take an IdentityInterface and
     * then a PermissionInterface, in that order.
     */
    static Class class$com$ralnoro$services$security$PermissionInterface;
    /**
     * The String class is shared by dozens of lookups. Once the first String parameter loads it,
     * later lookups reuse the cached object instead of calling class$ again.
     */
    static Class class$java$lang$String;
    /**
     * Used only for the last parameter of logMessage, which takes an int, two Strings and a
     * Throwable.
     */
    static Class class$java$lang$Throwable;
    /**
     * Raw List and Map classes stand in for collection parameters. Generic type arguments are
     * erased, so getMethod matches on List.class or Map.class alone. Map appears only in the
     * addAttributes and setAttributes lookups.
     */
    static Class class$java$util$List;
    static Class class$java$util$Map;

    static {
        // All lookups share one try. The first NoSuchMethodException skips every remaining
        // assignment, but that is harmless, because the catch below fails class initialization as
        // a whole.
        try {
            // The lookup pattern used throughout: if the cached MetadataInterface Class is null,
            // class$ loads it by name and stores it in the field, then getMethod runs on it. For
            // example, the first lookup loads MetadataInterface once, and the following lookups
            // reuse it. getMethod with no parameter types matches only the no-argument add.
            $method_add_0 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            // The parameter type is AccessControlEntryInterface, loaded here for the first time.
            // removeAccessControl later reuses the cached Class.
            $method_addAccessControl_1 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface : (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            // Two String.class entries match addAttribute(String, String). The count and order of
            // the Class arguments must equal the remote method's parameter list, or getMethod
            // throws NoSuchMethodException.
            $method_addAttribute_2 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_addAttributes_3 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            $method_addComputeTask_4 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addComputeTask", class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_addDataPackage_5 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addDataPackage", class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface != null ? class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface : (class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")));
            $method_addDeployedComponent_6 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addDeployedComponent", class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));
            $method_addDocument_7 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", class$com$ralnoro$services$information$metadata$DocumentInterface != null ? class$com$ralnoro$services$information$metadata$DocumentInterface : (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")));
            // Three String parameters for addExtension. If a parameter were missing or extra here,
            // the lookup would fail at class initialization rather than on the first call.
            $method_addExtension_8 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_addGroup_9 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));
            $method_addImplementor_10 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
            $method_addKeyword_11 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_addObjectProperty_12 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface : (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
            // Four Strings select the second addObjectProperty overload. The lookup for _12, just
            // above, selected the PropertyInterface form by passing that one type.
            $method_addObjectProperty_13 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // Both parameters of addPermissions are raw List, so the lookup cannot tell which list
            // is which. Only the argument order in the wrapper keeps them apart.
            $method_addPermissions_14 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            // Resolved on PublicObjectInterface rather than MetadataInterface. The parameters are
            // a String name followed by a ProcessorInterface.
            $method_addProcessorInterface_15 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$ralnoro$services$information$publicobject$ProcessorInterface != null ? class$com$ralnoro$services$information$publicobject$ProcessorInterface : (class$com$ralnoro$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")));
            $method_addPrompt_16 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            $method_addProperty_17 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addProperty", class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface : (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
            $method_addPropertyGroup_18 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addPropertyGroup", class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null ? class$com$ralnoro$services$information$metadata$PropertyGroupInterface : (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")));
            $method_addPropertySet_19 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", class$com$ralnoro$services$information$metadata$PropertySetInterface != null ? class$com$ralnoro$services$information$metadata$PropertySetInterface : (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));
            $method_addRemark_20 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", class$com$ralnoro$services$information$metadata$RemarksInterface != null ? class$com$ralnoro$services$information$metadata$RemarksInterface : (class$com$ralnoro$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")));
            $method_addResponsibleParty_21 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", class$com$ralnoro$services$information$publicobject$Responsibility != null ? class$com$ralnoro$services$information$publicobject$Responsibility : (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")));
            // For addServed, ServerInterface is both the interface searched and the parameter
            // type. The cached ServerInterface Class is simply read twice.
            $method_addServed_22 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServed", class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));
            $method_addServer_23 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServer", class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));
            $method_addServiceType_24 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServiceType", class$com$ralnoro$services$information$metadata$ServiceTypeInterface != null ? class$com$ralnoro$services$information$metadata$ServiceTypeInterface : (class$com$ralnoro$services$information$metadata$ServiceTypeInterface = class$("com.ralnoro.services.information.metadata.ServiceTypeInterface")));
            $method_addSoftwareGroup_25 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareGroup", class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));
            $method_addSoftwareTree_26 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareTree", class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")));
            $method_addSourceConnection_27 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addSourceConnection", class$com$ralnoro$services$information$metadata$ConnectionInterface != null ? class$com$ralnoro$services$information$metadata$ConnectionInterface : (class$com$ralnoro$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")));
            $method_addTransactionListener_28 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_addUsedByPrototype_29 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_checkin_30 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
            $method_checkout_31 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
            $method_commit_32 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            $method_copyTo_33 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_countAssociatedObjects_34 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_delete_35 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            $method_deleteAttribute_36 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_deleteAttributes_37 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_destroy_38 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
            $method_getAccessControls_39 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            $method_getApplicationProtocol_40 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getApplicationProtocol");
            $method_getAttribute_41 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_getAttributes_42 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
            $method_getAuthorizationUtil_43 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAuthorizationUtil");
            $method_getClassIdentifier_44 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getClassIdentifier");
            // getComputeTasks takes a primitive boolean, so the lookup passes boolean.class.
            // Looking it up with Boolean.class would find no matching method and abort
            // initialization.
            $method_getComputeTasks_45 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getComputeTasks", boolean.class);
            $method_getConnectionProperties_46 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getConnectionProperties");
            $method_getContainer_47 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
            $method_getCreateDate_48 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            $method_getCreatedBy_49 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreatedBy");
            $method_getDataPackages_50 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDataPackages");
            $method_getDependentComponents_51 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependentComponents");
            $method_getDependsOnComponents_52 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependsOnComponents");
            $method_getDeployedComponents_53 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDeployedComponents");
            $method_getDescription_54 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            $method_getDescriptiveComponent_55 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDescriptiveComponent");
            $method_getDocuments_56 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
            $method_getDomains_57 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDomains");
            $method_getEntityKey_58 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            $method_getEntityURL_59 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            $method_getExtensions_60 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            $method_getGUID_61 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            $method_getGroups_62 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
            $method_getHost_63 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getHost");
            $method_getIdentifier_64 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
            $method_getIdentities_65 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            $method_getImplementedObjects_66 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getImplementedObjects");
            $method_getImplementors_67 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
            $method_getInstallationLocation_68 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getInstallationLocation");
            $method_getIsLicensed_69 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getIsLicensed");
            $method_getKeywords_70 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            $method_getLockedBy_71 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
            $method_getMachine_72 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getMachine");
            $method_getMajor_73 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMajor");
            $method_getMinor_74 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMinor");
            $method_getModifiedBy_75 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifiedBy");
            $method_getModifyDate_76 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            $method_getName_77 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
            $method_getObjectProperties_78 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
            $method_getObjectURI_79 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
            $method_getParent_80 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
            // getParentPath, getPath and getPaths each take one String option. These are separate
            // methods, each with its own Method field.
            $method_getParentPath_81 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_getParents_82 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            $method_getPath_83 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_getPathUrl_84 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl");
            $method_getPaths_85 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // PermissionInterface is in the com.ralnoro.services.security package, not under
            // information. The name passed to class$ must carry that package.
            $method_getPermission_86 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$ralnoro$services$security$PermissionInterface != null ? class$com$ralnoro$services$security$PermissionInterface : (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")));
            $method_getPermissions_87 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")));
            // The array class String[] is loaded by its JVM binary name through Class.forName and
            // cached in array$Ljava$lang$String. It distinguishes the two-argument getPermissions
            // from the one-argument form above.
            $method_getPermissions_88 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
            $method_getPlatform_89 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPlatform");
            $method_getPreviousVersionNames_90 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_91 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
            $method_getPrivateConfigurableProperties_92 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPrivateConfigurableProperties");
            $method_getProcessorInterface_93 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_getProductIdentifier_94 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductIdentifier");
            $method_getProductName_95 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductName");
            $method_getPrompt_96 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
            $method_getPrompts_97 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
            $method_getProperties_98 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties");
            // This is the String-taking getProperties. The line above looked up the no-argument
            // one on the same interface.
            $method_getProperties_99 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_getProperty_100 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperty", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_getPropertyBag_101 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
            $method_getPropertyGroups_102 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPropertyGroups");
            $method_getPropertySets_103 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
            $method_getPublicConfigurableProperties_104 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPublicConfigurableProperties");
            $method_getRemarksList_105 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            $method_getReposId_106 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            $method_getReposKey_107 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            $method_getRepository_108 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            $method_getRepositoryEntity_109 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            $method_getRepositoryName_110 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
            $method_getResponsibleParties_111 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
            $method_getServed_112 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServed");
            $method_getServers_113 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServers");
            $method_getServiceTypeObjects_114 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypeObjects");
            $method_getServiceTypes_115 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypes");
            $method_getSoftwareComponentAttributes_116 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareComponentAttributes");
            $method_getSoftwareGroups_117 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareGroups");
            $method_getSoftwareTrees_118 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareTrees");
            $method_getSoftwareVersion_119 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareVersion");
            $method_getSourceConnections_120 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getSourceConnections");
            $method_getSpecVendor_121 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVendor");
            $method_getSpecVersion_122 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVersion");
            $method_getState_123 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
            $method_getTcpPort_124 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getTcpPort");
            $method_getTrackingId_125 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            $method_getType_126 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            $method_getTypeDescriptor_127 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
            $method_getUsageVersion_128 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
            $method_getUsedByPrototypes_129 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
            $method_getUsingPrototype_130 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
            $method_getVendor_131 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendor");
            $method_getVendorIdentifier_132 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendorIdentifier");
            $method_getVersion_133 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_isAuthorized_134 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_isCompatible_135 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
            $method_isDeleted_136 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
            $method_isDestroyed_137 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
            // isLoggingEnabled takes a primitive int followed by a String, so int.class must come
            // first here.
            $method_isLoggingEnabled_138 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", int.class, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_isObjectAlive_139 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
            $method_isReadCompatible_140 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
            // The logMessage lookup mixes a primitive, two Strings and Throwable. This is the only
            // place the Throwable class is loaded.
            $method_logMessage_141 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", int.class, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")));
            $method_mapNameToFilesystem_142 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", int.class, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_mapUrlToFilesystem_143 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", int.class, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_moveTo_144 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")));
            $method_newServiceObject_145 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            $method_refresh_146 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            $method_removeAccessControl_147 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface : (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            $method_removeComputeTask_148 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeComputeTask", class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_removeDataPackage_149 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeDataPackage", class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface != null ? class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface : (class$com$ralnoro$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")));
            $method_removeDeployedComponent_150 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeDeployedComponent", class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));
            $method_removeDocument_151 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", class$com$ralnoro$services$information$metadata$DocumentInterface != null ? class$com$ralnoro$services$information$metadata$DocumentInterface : (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")));
            $method_removeExtension_152 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_removeGroup_153 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));
            $method_removeImplementor_154 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
            $method_removeKeyword_155 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_removeObjectProperty_156 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface : (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
            $method_removePermissions_157 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_removePrompt_158 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            $method_removeProperty_159 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeProperty", class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface : (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
            $method_removePropertyGroup_160 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removePropertyGroup", class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null ? class$com$ralnoro$services$information$metadata$PropertyGroupInterface : (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")));
            $method_removePropertySet_161 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", class$com$ralnoro$services$information$metadata$PropertySetInterface != null ? class$com$ralnoro$services$information$metadata$PropertySetInterface : (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));
            $method_removeResponsibleParty_162 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", class$com$ralnoro$services$information$publicobject$Responsibility != null ? class$com$ralnoro$services$information$publicobject$Responsibility : (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")));
            $method_removeServed_163 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServed", class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));
            $method_removeServer_164 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServer", class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));
            $method_removeServiceType_165 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServiceType", class$com$ralnoro$services$information$metadata$ServiceTypeInterface != null ? class$com$ralnoro$services$information$metadata$ServiceTypeInterface : (class$com$ralnoro$services$information$metadata$ServiceTypeInterface = class$("com.ralnoro.services.information.metadata.ServiceTypeInterface")));
            $method_removeSoftwareGroup_166 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareGroup", class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));
            $method_removeSoftwareTree_167 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareTree", class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")));
            $method_removeSourceConnection_168 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeSourceConnection", class$com$ralnoro$services$information$metadata$ConnectionInterface != null ? class$com$ralnoro$services$information$metadata$ConnectionInterface : (class$com$ralnoro$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")));
            $method_removeUsedByPrototype_169 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_rollback_170 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            $method_setApplicationProtocol_171 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setApplicationProtocol", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setAttribute_172 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setAttributes_173 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            $method_setClassIdentifier_174 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setClassIdentifier", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setDeleted_175 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
            $method_setDeployedComponents_176 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setDeployedComponents", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setDescription_177 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setDocuments_178 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setExtensions_179 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setGUID_180 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setGroups_181 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setHost_182 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setHost", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setImplementedObjects_183 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setImplementedObjects", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setInstallationLocation_184 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setInstallationLocation", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // A primitive boolean parameter again, as in getComputeTasks. The wrapper later boxes
            // the flag, but the Method keeps boolean.class.
            $method_setIsLicensed_185 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setIsLicensed", boolean.class);
            $method_setKeywords_186 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setMachine_187 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setMachine", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // setMajor and setMinor both take a primitive int. Their wrappers box the value into
            // an Integer for the argument array.
            $method_setMajor_188 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMajor", int.class);
            $method_setMinor_189 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMinor", int.class);
            $method_setName_190 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setObjectProperties_191 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setPermission_192 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$ralnoro$services$security$PermissionInterface != null ? class$com$ralnoro$services$security$PermissionInterface : (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")));
            $method_setPlatform_193 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPlatform", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setPrimaryPropertyGroup_194 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null ? class$com$ralnoro$services$information$metadata$PropertyGroupInterface : (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")));
            $method_setProductIdentifier_195 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductIdentifier", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setProductName_196 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductName", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setPrompt_197 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            $method_setPrompts_198 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setPropertyGroups_199 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPropertyGroups", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setRemarksList_200 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            // RepositoryInterface lives in com.ralnoro.services.information, one package above
            // metadata.
            $method_setRepository_201 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", class$com$ralnoro$services$information$RepositoryInterface != null ? class$com$ralnoro$services$information$RepositoryInterface : (class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")));
            $method_setSoftwareComponentAttributes_202 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareComponentAttributes", class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes : (class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes = class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes")));
            $method_setSoftwareGroups_203 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareGroups", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setSoftwareTrees_204 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareTrees", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            $method_setSoftwareVersion_205 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareVersion", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setSpecVendor_206 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVendor", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setSpecVersion_207 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVersion", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // setTcpPort also takes a primitive int, looked up on ServerInterface.
            $method_setTcpPort_208 = (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setTcpPort", int.class);
            $method_setUsingPrototype_209 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_setVendor_210 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendor", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_setVendorIdentifier_211 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendorIdentifier", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_startTransaction_212 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            $method_toByteArray_213 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
            // transactionEvent takes a MetadataInterface, the same parameter type as
            // addTransactionListener, but it is a different method with its own hash.
            $method_transactionEvent_214 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_uncheckout_215 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
            $method_update_216 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
            $method_updateFromBag_217 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface : (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")));
            // Last assignment in the block. Once it completes, every $method_ field is non-null
            // and the wrappers can run.
            $method_version_218 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the JVM propagates it from the static initializer
            // as is, instead of wrapping it in ExceptionInInitializerError. The class is then
            // marked as failed, and later attempts to use it get NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Binds this proxy to a RemoteRef that points at one remote object. All the wrappers below
     * route their calls through that single reference.
     */
    public OMRServer_Stub(RemoteRef ref) {
        // RemoteStub passes the reference up to RemoteObject, which keeps it in the protected
        // field ref that each wrapper reads. A null reference is not rejected here; the first call
        // would fail with a NullPointerException.
        super(ref);
    }

    /**
     * Forwards the no-argument add. There is no reply value to return. A ServiceException raised
     * remotely, or a RemoteException from the transport, reaches the caller unchanged.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The argument array is null because add takes no parameters. The long is the method
            // hash that RemoteRef.invoke sends to name the operation. It belongs to this exact
            // signature, so it should only ever change together with the Method it is paired with.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            // Any checked exception that the throws clause does not list lands here.
            // UnexpectedException is a RemoteException, so wrapping keeps the method within its
            // declared exceptions, and the original failure is kept as the cause.
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Sends one AccessControlEntryInterface to the remote addAccessControl. RMI marshalling, not
     * this method, decides whether the entry travels as a copy or as a remote reference. The stub
     * adds no checks of its own and returns once the call completes.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntry},
                    -1959013048160515739L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Puts name and then value into a two-element array. The order must match the (String, String)
     * parameter list of $method_addAttribute_2, because the remote side assigns arguments by
     * position. Swapping them would hand the value to the remote method as the name, and the
     * compiler cannot catch it, since both are Strings.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[]{name, value},
                    761079132610767109L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Forwards a raw Map of attributes as a single argument. Any Map implementation compiles, but
     * its contents must marshal. A marshalling failure surfaces as a RemoteException subclass, not
     * as a ServiceException.
     */
    public void addAttributes(Map map) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[]{map}, 7593328259419364732L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Adds a compute task, passed as a MetadataInterface, through the ServerInterface method. The
     * stub does not check for null: a null task is marshalled as null, and any rejection has to
     * come from the remote side.
     */
    public void addComputeTask(MetadataInterface computeTask) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addComputeTask_4, new Object[]{computeTask}, 941098477536715112L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Passes one DeployedDataPackageInterface to addDataPackage on ServerInterface. Nothing comes
     * back, so a caller that needs the resulting list must call getDataPackages as a separate
     * round trip.
     */
    public void addDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDataPackage_5, new Object[]{dataPackage},
                    1471875833050133218L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * The parameter is typed ServerInterface, which matches the lookup on
     * SoftwareComponentInterface that used ServerInterface as the parameter type.
     * removeDeployedComponent takes the same type, and setDeployedComponents takes a whole List
     * instead.
     */
    public void addDeployedComponent(ServerInterface depComp) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDeployedComponent_6, new Object[]{depComp},
                    3375577989442162414L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Single-argument forward to addDocument on MetadataInterface. removeDocument uses its own
     * Method and hash, and setDocuments sends a List in one call rather than one entry.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_7, new Object[]{document}, -8602279291696268165L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Sends uri, name and value as three positional Strings, matching the three String.class
     * entries in the lookup. removeExtension takes a single String, so the add and remove
     * operations do not share a signature.
     */
    public void addExtension(String uri, String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_8, new Object[]{uri, name, value},
                    -8576251689251054743L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Adds a GroupInterface through addGroup on MetadataInterface. addSoftwareGroup also takes a
     * GroupInterface, but it was resolved on SoftwareComponentInterface, carries a different hash
     * and reaches a different remote method.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_9, new Object[]{group}, -4510615404322099249L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Sends a SoftwareComponentInterface as the implementor. When the argument is itself a stub
     * for a remote object, it is serialized as a reference to that object, not as the object's
     * state.
     */
    public void addImplementor(SoftwareComponentInterface softwareComponent)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_10, new Object[]{softwareComponent},
                    3671917689200591261L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Forwards one keyword String. This method declares ServiceException, unlike removeKeyword, so
     * a ServiceException from the remote side reaches the caller directly here instead of being
     * wrapped.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_11, new Object[]{keyword}, 4441610229541387665L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * PropertyInterface form of addObjectProperty, bound to $method_addObjectProperty_12. Overload
     * resolution at the call site picks this wrapper. The wrapper must pass _12, because both the
     * Method and the hash identify the single-argument form.
     */
    public void addObjectProperty(PropertyInterface objectProperty) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_12, new Object[]{objectProperty},
                    -201275909706460916L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Four-String form, bound to _13. The array order name, value, type, description must mirror
     * the remote parameter order. With four values of the same type, a transposition compiles and
     * is sent unnoticed.
     */
    public void addObjectProperty(String name, String value, String type, String description)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_13,
                    new Object[]{name, value, type, description}, -623876053988348648L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Sends two raw Lists, permissionsList first and identities second. The stub puts no check on
     * element types. An element that cannot be marshalled makes the call fail with a
     * RemoteException subclass before the remote method runs.
     */
    public void addPermissions(List permissionsList, List identities) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_14, new Object[]{permissionsList, identities},
                    4266949707165814556L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Registers a ProcessorInterface under a String name through the PublicObjectInterface method.
     * The array holds the name first and the processor second. getProcessorInterface also takes a
     * String name and is a separate call.
     */
    public void addProcessorInterface(String name, ProcessorInterface processorInterface)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_15, new Object[]{name, processorInterface},
                    765618523448401727L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Adds one BaseOMRPromptInterface. setPrompt, setPrompts and removePrompt each have their own
     * Method and hash. The stub holds no local prompt state, so each change is a remote round
     * trip.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_16, new Object[]{prompt}, 2387313239210872053L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * addProperty on ServerInterface, taking a PropertyInterface. It is separate from
     * addObjectProperty on MetadataInterface, even though both accept a PropertyInterface; each
     * wrapper is bound to its own Method.
     */
    public void addProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProperty_17, new Object[]{property}, 6350417195170366838L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Resolved on SoftwareComponentInterface with a PropertyGroupInterface parameter.
     * removePropertyGroup is its counterpart. setPrimaryPropertyGroup takes the same parameter
     * type but was resolved on MetadataInterface.
     */
    public void addPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertyGroup_18, new Object[]{propertyGroup},
                    -8335689511745524162L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Forwards a PropertySetInterface. getPropertySets and removePropertySet work with the same
     * kind of value through separate remote calls.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet},
                    -5307732752993837446L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Adds one RemarksInterface. setRemarksList sends a whole List instead, and getRemarksList
     * returns one; each is a separate call with its own hash.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_20, new Object[]{remark}, 1300461909816599354L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Sends a Responsibility from the publicobject package, resolved against MetadataInterface.
     * removeResponsibleParty takes the same type, and getResponsibleParties returns a List.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility},
                    -4792776271873261033L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Takes a ServerInterface and was resolved on ServerInterface, so a stub of this class can
     * itself be passed in. addServer has the same parameter type, but a different name and hash,
     * and it reaches a different remote method.
     */
    public void addServed(ServerInterface servedInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServed_22, new Object[]{servedInterface}, 3061430264168133147L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Sends another ServerInterface to addServer. The stub forwards whatever reference it is
     * given, including this one. Any rule about which servers are acceptable is enforced remotely.
     */
    public void addServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServer_23, new Object[]{server}, 6754777701726515313L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Adds one ServiceTypeInterface through the ServerInterface method. getServiceTypes and
     * getServiceTypeObjects are separate no-argument calls, and this method returns nothing.
     */
    public void addServiceType(ServiceTypeInterface serviceTypeInterface)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServiceType_24, new Object[]{serviceTypeInterface},
                    -7160610587860351053L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Takes a GroupInterface like addGroup, but was resolved on SoftwareComponentInterface. Keep
     * it bound to $method_addSoftwareGroup_25 when editing, or the call goes to the other method.
     */
    public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareGroup_25, new Object[]{group}, -5005468686101990665L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Adds a FolderInterface as a software tree. FolderInterface is also the parameter type of
     * copyTo and moveTo, where it names a target folder instead.
     */
    public void addSoftwareTree(FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareTree_26, new Object[]{folderInterface},
                    -5316204932279251533L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Forwards one ConnectionInterface to the ServerInterface method. removeSourceConnection is
     * its counterpart, and getSourceConnections returns a List.
     */
    public void addSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSourceConnection_27, new Object[]{connection},
                    1010910089441723507L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Declares only RemoteException and has no ServiceException clause. Any checked exception
     * other than RemoteException that comes back from invoke is therefore wrapped in
     * UnexpectedException. The listener is a MetadataInterface.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_28, new Object[]{listener},
                    -6511777332369908940L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Sends a MetadataInterface to addUsedByPrototype. getUsedByPrototypes and
     * removeUsedByPrototype work on the same kind of value, while setUsingPrototype and
     * getUsingPrototype deal with a single prototype.
     */
    public void addUsedByPrototype(MetadataInterface objectInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_29, new Object[]{objectInterface},
                    -56984416780417172L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * No-argument remote checkin. The stub keeps no lock state, so any ordering rule between
     * checkout and checkin has to be enforced by the remote side.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * No-argument remote checkout. getLockedBy is a separate query, and uncheckout is a separate
     * no-argument operation with its own hash.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Sends commit with a null argument array. startTransaction, rollback and commit are
     * independent calls here, and the stub does not track whether a transaction was started.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Copies to a target folder under a new name and returns the reply as a MetadataInterface. The
     * folder comes first and the name second, matching the (FolderInterface, String) lookup.
     */
    public MetadataInterface copyTo(FolderInterface folderInterface, String name)
            throws ServiceException, RemoteException {
        // Declared outside the try so the value can be used after it. The compiler accepts the
        // later use because every catch either rethrows or throws, which leaves object definitely
        // assigned.
        Object object;
        try {
            object = ref.invoke(this, $method_copyTo_33, new Object[]{folderInterface, name},
                    -8693026299199155888L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }

        // The cast comes after the try, so a reply of the wrong type raises ClassCastException
        // straight to the caller, without passing through the catches. A null reply casts to null
        // without error.
        return (MetadataInterface) object;
    }

    /**
     * Returns an int count for a classIdentifier String. The reply comes back as an Object and is
     * unboxed below.
     */
    public int countAssociatedObjects(String classIdentifier)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_countAssociatedObjects_34, new Object[] {
                classIdentifier
            }, -8632884651968850056L);
            // The unboxing happens inside the try. A null reply throws NullPointerException and a
            // non-Integer reply throws ClassCastException; both are RuntimeExceptions, so the
            // first catch rethrows them unchanged. For a reply of Integer 3, the method returns 3.
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Remote delete with no arguments. isDeleted and setDeleted are separate calls, and the stub
     * caches nothing, so isDeleted after delete asks the remote side again.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes one attribute by name. deleteAttributes takes a List of names in a single call, so
     * deleting in a loop here costs one round trip per name.
     */
    public void deleteAttribute(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_deleteAttribute_36, new Object[] {
                name
            }, -7430859456983296692L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Batch form: the whole names List is marshalled as one argument, so a single round trip
     * covers what would otherwise take several deleteAttribute calls. Every element must marshal,
     * or the whole call fails.
     */
    public void deleteAttributes(List names)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_deleteAttributes_37, new Object[] {
                names
            }, 5911159917882062437L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * There is no ServiceException in the throws clause, so only runtime exceptions and
     * RemoteException pass through unchanged; other checked exceptions arrive as
     * UnexpectedException. isDestroyed is the separate query.
     */
    public void destroy()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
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
     * Returns the reply cast to a raw List. A null reply gives null. Element types are not
     * checked, so a wrong element type shows up only when the caller casts an element.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Getter resolved on ServerInterface. The reply is cast to String, and setApplicationProtocol
     * is the matching setter with its own hash.
     */
    public String getApplicationProtocol()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looks up one attribute by name and casts the reply to String. getAttributes returns them all
     * as a Map in one call, which saves a round trip per name when many are read.
     */
    public String getAttribute(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getAttribute_41, new Object[] {
                name
            }, 2963675235010960570L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a raw Map. This stub sends nothing back when the caller changes that
     * map. setAttributes and addAttributes are the calls that send a Map to the remote object.
     */
    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            return (Map)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to AuthorizationUtilInterface, which is used without an import and so lives
     * in this package. A reply of another type fails the cast inside the try, and the
     * ClassCastException is rethrown unchanged.
     */
    public AuthorizationUtilInterface getAuthorizationUtil()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getAuthorizationUtil_43, null, -999185121169981046L);
            return (AuthorizationUtilInterface)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter resolved on SoftwareComponentInterface. setClassIdentifier sends a value the
     * other way, and countAssociatedObjects also takes a class identifier String.
     */
    public String getClassIdentifier()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getClassIdentifier_44, null, 2381119033144444742L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the boolean flag with Boolean.valueOf because the argument array holds objects. The
     * Method was resolved with boolean.class, so marshalling writes the value as the primitive
     * parameter. The reply is cast to List.
     */
    public List getComputeTasks(boolean shouldDeploy)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getComputeTasks_45, new Object[] {
                Boolean.valueOf(shouldDeploy)
            }, 510499314758410585L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a List from the ServerInterface method. The stub does not inspect what the list
     * holds.
     */
    public List getConnectionProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getConnectionProperties_46, null, -6510651601379910345L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PublicObjectContainerInterface; the Method was resolved on
     * PublicObjectInterface. getParent, from MetadataInterface, returns a FolderInterface instead
     * through a separate call.
     */
    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getContainer_47, null, 3548151657593238510L);
            return (PublicObjectContainerInterface)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to java.util.Date. A null reply gives null. getModifyDate reads the other timestamp in
     * a separate round trip.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getCreateDate_48, null, 8951706297049082161L);
            return (Date)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter on MetadataInterface. getModifiedBy reads the matching field in a separate
     * call.
     */
    public String getCreatedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getCreatedBy_49, null, -8861656628287700036L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the ServerInterface data-package List that addDataPackage and removeDataPackage
     * change one entry at a time.
     */
    public List getDataPackages()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDataPackages_50, null, -292246285989016981L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Not to be confused with getDependsOnComponents: the two names point in opposite directions
     * and have different hashes. Both return raw Lists.
     */
    public List getDependentComponents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDependentComponents_51, null, 7391413370171725106L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of getDependentComponents, also resolved on SoftwareComponentInterface. There is
     * no setter for either list in this class.
     */
    public List getDependsOnComponents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDependsOnComponents_52, null, -1770242910670577985L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the List that setDeployedComponents replaces and that addDeployedComponent and
     * removeDeployedComponent change one entry at a time.
     */
    public List getDeployedComponents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDeployedComponents_53, null, 6904141106751051626L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Throws only RemoteException. Unlike getDocuments next to it, this wrapper has no
     * ServiceException clause, so other checked exceptions are wrapped. setDescription likewise
     * declares only RemoteException.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDescription_54, null, 6422245352532609268L);
            return (String)obj;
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
     * Resolved on ServerInterface and returns a SoftwareComponentInterface. The cast gives the
     * caller the component interface of whatever object the remote side returned.
     */
    public SoftwareComponentInterface getDescriptiveComponent()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDescriptiveComponent_55, null, 4157878586784538575L);
            return (SoftwareComponentInterface)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the List of documents. addDocument, removeDocument and setDocuments are the calls
     * that change it.
     */
    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDocuments_56, null, 9220837545405194418L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument ServerInterface getter returning a raw List. No method in this class adds or
     * removes domains.
     */
    public List getDomains()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDomains_57, null, -3793055898269698344L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked, so it passes through the
     * RuntimeException catch unchanged rather than being wrapped.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEntityKey_58, null, -4451258846044427579L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter on MetadataInterface; the reply is cast with no other processing.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEntityURL_59, null, -7922427105319074282L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the List that addExtension, removeExtension and setExtensions change.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExtensions_60, null, -6484744825045916060L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so checked exceptions other than RemoteException are wrapped.
     * setGUID also leaves out ServiceException and adds IllegalStateException instead.
     */
    public String getGUID()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getGUID_61, null, 3260985488095191836L);
            return (String)obj;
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
     * Returns the List of groups that addGroup, removeGroup and setGroups change. Software groups
     * have their own getter.
     */
    public List getGroups()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getGroups_62, null, -563451600141922064L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Host getter on ServerInterface. getMachine and getTcpPort are separate calls, so reading
     * host, machine and port costs three round trips.
     */
    public String getHost()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getHost_63, null, 6303500972804249791L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface rather than MetadataInterface. The reply is cast to
     * String.
     */
    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getIdentifier_64, null, -8978735495292764410L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the identities List from MetadataInterface. getPermission and getPermissions take an
     * IdentityInterface as their first argument.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getIdentities_65, null, 3284329200960785564L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on SoftwareComponentInterface. getImplementors, resolved on MetadataInterface, is a
     * different call with its own hash.
     */
    public List getImplementedObjects()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getImplementedObjects_66, null, 5713849279202223590L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the List that addImplementor and removeImplementor change.
     */
    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getImplementors_67, null, -1342738320897971246L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter on ServerInterface, paired with setInstallationLocation.
     */
    public String getInstallationLocation()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getInstallationLocation_68, null, -8781752607000207982L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the reply from Boolean inside the try. A null reply throws NullPointerException,
     * which the first catch rethrows unchanged.
     */
    public boolean getIsLicensed()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getIsLicensed_69, null, 1626756035594292770L);
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared. The reply is cast to a raw List; addKeyword, removeKeyword
     * and setKeywords are the calls that change it.
     */
    public List getKeywords()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getKeywords_70, null, -232382517811083357L);
            return (List)obj;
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
     * String getter. checkout and uncheckout are the calls whose effect it is named after, each a
     * separate round trip.
     */
    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLockedBy_71, null, 5286113507560349541L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ServerInterface getter, paired with setMachine.
     */
    public String getMachine()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMachine_72, null, 5722526886200555575L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	/**
	 * Unboxes an Integer reply. Reading a major and minor pair takes two round trips, one here and
	 * one in getMinor.
	 */
	public int getMajor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getMajor_73, null, 8553219498523394870L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same unboxing as getMajor. A null reply gives NullPointerException, which is rethrown
	 * unchanged.
	 */
	public int getMinor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getMinor_74, null, 4501617262235881727L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String getter on MetadataInterface, the counterpart of getCreatedBy.
	 */
	public String getModifiedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getModifiedBy_75, null, 5887764925157528303L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Cast to java.util.Date. A null reply passes through as null.
	 */
	public java.util.Date getModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getModifyDate_76, null, -6340275859991883193L);
			return (java.util.Date) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on PublicObjectInterface and declares only RemoteException. setName, however, was
	 * resolved on MetadataInterface.
	 */
	public String getName() throws java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getName_77, null, 6317137956467216454L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the raw List that addObjectProperty, removeObjectProperty and setObjectProperties
	 * change.
	 */
	public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectProperties_78, null, 3790727268128200946L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast to java.net.URI; any other non-null type fails with ClassCastException.
	 */
	public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectURI_79, null, -3389451203774971578L);
			return (java.net.URI) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Cast to FolderInterface. getParents returns a List instead, and getContainer returns a
	 * different type.
	 */
	public FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParent_80, null, -2900055588143422843L);
			return (FolderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The option String is sent unchanged, and its meaning is decided remotely. getPath and
	 * getPaths take the same kind of option.
	 */
	public String getParentPath(String option) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParentPath_81, new Object[] { option }, 7561765735949755548L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a raw List, whereas getParent returns a single FolderInterface.
	 */
	public java.util.List getParents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParents_82, null, -571488120429575443L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one option String and casts the reply to String. getPaths takes the same argument but
	 * returns a List.
	 */
	public String getPath(String option) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPath_83, new Object[] { option }, -7796083542636641799L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * PathUrl is used without an import, so it is in this package. IllegalStateException is
	 * unchecked and passes through the first catch.
	 */
	public PathUrl getPathUrl() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPathUrl_84, null, -5852690016123371910L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * List-returning variant of getPath, bound to its own Method and hash.
	 */
	public java.util.List getPaths(String option) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPaths_85, new Object[] { option }, 4691299650759510396L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends identity and then permission, matching the (IdentityInterface, PermissionInterface)
	 * lookup. The reply is cast back to PermissionInterface.
	 */
	public com.ralnoro.services.security.PermissionInterface getPermission(IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPermission_86, new Object[] { identity,
					permission }, -3552837499407280324L);
			return (com.ralnoro.services.security.PermissionInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument getPermissions, bound to _87. Overload resolution at the call site decides
	 * between this wrapper and the next one.
	 */
	public java.util.List getPermissions(IdentityInterface identity) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPermissions_87, new Object[] { identity }, -1111078348527248939L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String array is a single element of the argument array, not spread out. The Method was
	 * resolved with the String[] class, so the whole array is the second argument. A null array is
	 * sent as null.
	 */
	public java.util.List getPermissions(IdentityInterface identity, String[] permissionNames) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPermissions_88, new Object[] { identity,
					permissionNames }, 2644692351012011472L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String getter on SoftwareComponentInterface, paired with setPlatform.
	 */
	public String getPlatform() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPlatform_89, null, 3450916216261410965L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a raw List from MetadataInterface. getVersion takes a version String and returns a
	 * MetadataInterface.
	 */
	public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPreviousVersionNames_90, null, 7204703858847556635L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Cast to PropertyGroupInterface. setPrimaryPropertyGroup sends one the other way.
	 */
	public PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_91, null, 2631389917080472673L);
			return (PropertyGroupInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a raw Map. getPublicConfigurableProperties is a separate call with the same return
	 * type.
	 */
	public java.util.Map getPrivateConfigurableProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrivateConfigurableProperties_92, null, 2486877687979519574L);
			return (java.util.Map) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String name and casts the reply to ProcessorInterface. addProcessorInterface takes
	 * the same name first.
	 */
	public ProcessorInterface getProcessorInterface(String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProcessorInterface_93, new Object[] { name }, -7455685152787409860L);
			return (ProcessorInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String getter on SoftwareComponentInterface, paired with setProductIdentifier.
	 */
	public String getProductIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProductIdentifier_94, null, -1655088405974265158L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String getter on SoftwareComponentInterface, paired with setProductName.
	 */
	public String getProductName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProductName_95, null, -9043466181679416747L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns one BaseOMRPromptInterface. getPrompts returns a List in a separate call.
	 */
	public BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrompt_96, null, -8198014781657294358L);
			return (BaseOMRPromptInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the raw List that addPrompt, removePrompt and setPrompts change.
	 */
	public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrompts_97, null, -1197915598759181214L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument getProperties, bound to _98. The String-taking overload follows.
	 */
	public java.util.List getProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProperties_98, null, 5989949758965917628L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a name and returns a List. getProperty with the same argument returns a single
	 * PropertyInterface instead.
	 */
	public java.util.List getProperties(String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProperties_99, new Object[] { name }, 149520881598568722L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Cast to PropertyInterface. A null reply gives null, and the stub adds no check.
	 */
	public PropertyInterface getProperty(String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProperty_100, new Object[] { name }, -8736257700302729955L);
			return (PropertyInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Cast to PropertyBagInterface. updateFromBag takes the same type in the other direction.
	 */
	public PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertyBag_101, null, -8497447935041176273L);
			return (PropertyBagInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the raw List that addPropertyGroup, removePropertyGroup and setPropertyGroups
	 * change.
	 */
	public java.util.List getPropertyGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertyGroups_102, null, 1465415836212588516L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the raw List that addPropertySet and removePropertySet change.
	 */
	public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertySets_103, null, -8924469251878218100L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a raw Map, alongside getPrivateConfigurableProperties.
	 */
	public java.util.Map getPublicConfigurableProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPublicConfigurableProperties_104, null, 3300909910416218825L);
			return (java.util.Map) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the raw List that addRemark and setRemarksList change.
	 */
	public java.util.List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRemarksList_105, null, -2226885436011130726L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. getReposKey, next, declares ServiceException too.
	 */
	public String getReposId() throws java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposId_106, null, -6821354962582609225L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String getter on MetadataInterface with both ServiceException and RemoteException passed
	 * through.
	 */
	public String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposKey_107, null, -129831054376263649L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Cast to RepositoryInterface from the information package. Only RemoteException is declared.
	 */
	public RepositoryInterface getRepository() throws java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepository_108, null, -111660984176700213L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply uncast, as a plain Object, so no ClassCastException can arise in this
	 * wrapper.
	 */
	public Object getRepositoryEntity() throws java.rmi.RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepositoryEntity_109, null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * String getter declaring only RemoteException, so checked exceptions other than
     * RemoteException are wrapped.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRepositoryName_110, null, -3871187540895422399L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List that addResponsibleParty and removeResponsibleParty change.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_111, null, -2103850685834747036L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List that addServed and removeServed change.
     */
    public List getServed() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServed_112, null, -6100787057031018463L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List that addServer and removeServer change.
     */
    public List getServers() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServers_113, null, -6785247519345950146L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a raw List on ServerInterface; getServiceTypes is a separate call with its own hash.
     */
    public List getServiceTypeObjects() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServiceTypeObjects_114, null, 2338461463221292911L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a raw List, separate from getServiceTypeObjects. addServiceType and
     * removeServiceType take ServiceTypeInterface values.
     */
    public List getServiceTypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServiceTypes_115, null, 83538205287763037L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Cast to SoftwareComponentAttributes, the same type setSoftwareComponentAttributes sends.
     */
    public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareComponentAttributes_116, null, -8431148455912038206L);
            return (SoftwareComponentAttributes) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List that addSoftwareGroup, removeSoftwareGroup and setSoftwareGroups
     * change.
     */
    public List getSoftwareGroups() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareGroups_117, null, 4022484909451056703L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List that addSoftwareTree, removeSoftwareTree and setSoftwareTrees change.
     */
    public List getSoftwareTrees() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareTrees_118, null, 8072251482892463458L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String getter, paired with setSoftwareVersion. getMajor and getMinor read int parts
     * separately.
     */
    public String getSoftwareVersion() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareVersion_119, null, 1848225382581923327L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List that addSourceConnection and removeSourceConnection change.
     */
    public List getSourceConnections() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSourceConnections_120, null, 5891358329469034702L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String getter on SoftwareComponentInterface, paired with setSpecVendor.
     */
    public String getSpecVendor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSpecVendor_121, null, 6682697005254161190L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String getter on SoftwareComponentInterface, paired with setSpecVersion.
     */
    public String getSpecVersion() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSpecVersion_122, null, 6813626066657527771L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, so checked exceptions other than RemoteException are wrapped.
     */
    public int getState() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getState_123, null, 905183520575560769L);
            // The cast to Integer is auto-unboxed to int on return. A null reply throws
            // NullPointerException here, and it is rethrown unchanged.
            return (Integer) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the port from an Integer reply; for a reply of Integer 8080 it returns 8080. A null
     * reply gives NullPointerException.
     */
    public int getTcpPort() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTcpPort_124, null, 2051635364590544168L);
            return (Integer) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * int getter declaring only RemoteException; it unboxes the same way as getState.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_125, null, -525969323502907592L);
            return (Integer) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String getter declaring only RemoteException.
     */
    public String getType() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getType_126, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on PublicObjectInterface and cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_127, null, -976193137741915495L);
            return (TypeDescriptorInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Cast to UsageVersion from the util package. Only RemoteException is declared.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsageVersion_128, null, 2479627007455517193L);
            return (UsageVersion) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List that addUsedByPrototype and removeUsedByPrototype change.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_129, null, -871703469105856936L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Cast to MetadataInterface, the same type setUsingPrototype sends.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_130, null, 5007665736335369826L);
            return (MetadataInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String getter on SoftwareComponentInterface, paired with setVendor.
     */
    public String getVendor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVendor_131, null, 177711091525857702L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String getter on SoftwareComponentInterface, paired with setVendorIdentifier.
     */
    public String getVendorIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVendorIdentifier_132, null, -2706685519252445353L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a version String and casts the reply to MetadataInterface. A null reply gives null.
     */
    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVersion_133, new Object[] { version }, -7387317183264214761L);
            return (MetadataInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a permission String and unboxes a Boolean reply. A null reply throws
     * NullPointerException rather than returning false.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_134, new Object[] { permission }, -7458754144697034750L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean reply. Only RemoteException is declared, so other checked exceptions are
     * wrapped.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCompatible_135, null, 4396838762240044315L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean reply. delete and setDeleted are the separate calls named alongside it.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeleted_136, null, 8099807911319441201L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean reply. destroy is the separate no-argument call.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_137, null, -1148092397092838689L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a level and a category and unboxes a Boolean reply. Only RemoteException is declared.
     */
    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        try {
            // The int is boxed into a new Integer because the argument array holds objects. For
            // level 3, the remote int parameter receives 3.
            Object result = ref.invoke(this, $method_isLoggingEnabled_138, new Object[] { new Integer(level), category }, 2969419144513885340L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean reply. Unlike isDeleted, this method declares ServiceException.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_139, null, 8154455009868232890L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean reply, separate from isCompatible.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_140, null, -5239268838906397000L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the level boxed as an Integer, then category, message and throwable. The Throwable
     * must marshal, or the call fails with a RemoteException subclass.
     */
    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
        try {
            ref.invoke(this, $method_logMessage_141, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the boxed int type, a name and a directory, and casts the reply to String.
     * IllegalArgumentException is unchecked and passes through unchanged.
     */
    public String mapNameToFilesystem(int type, String name, String directory) throws IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_142, new Object[] { new Integer(type), name, directory }, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same argument layout as mapNameToFilesystem, but with a URL string in the middle. It
     * additionally declares ServiceException.
     */
    public String mapUrlToFilesystem(int type, String url, String directory) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_143, new Object[] { new Integer(type), url, directory }, 6144668774629123352L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a target FolderInterface and returns nothing. copyTo instead takes a folder and a name
     * and returns a MetadataInterface.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_144, new Object[] { folder }, 7580459055171175779L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply uncast as Object. Callers must cast it themselves.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_145, null, -1437652691020425890L);
            return result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument remote refresh. The stub holds no state of its own for this to update.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_146, null, -1839555486148286050L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Counterpart of addAccessControl, with its own Method and hash.
     */
    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_147, new Object[] { entry }, -1862049023385373997L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

	/**
	 * Counterpart of addComputeTask, resolved on ServerInterface with a MetadataInterface
	 * parameter.
	 */
	public void removeComputeTask(MetadataInterface compute) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeComputeTask_148, new Object[] { compute }, -3357313218001536431L);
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
	 * Counterpart of addDataPackage; the parameter is named objectLink but is typed
	 * DeployedDataPackageInterface.
	 */
	public void removeDataPackage(DeployedDataPackageInterface objectLink) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDataPackage_149, new Object[] { objectLink }, 9080642553571474608L);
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
	 * Counterpart of addDeployedComponent; the parameter is typed ServerInterface.
	 */
	public void removeDeployedComponent(ServerInterface deployedComponent)
		throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDeployedComponent_150, new Object[] { deployedComponent }, 8238860805168966259L);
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
	 * Counterpart of addDocument, with its own hash.
	 */
	public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_151, new Object[] { document }, -626157738803042824L);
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
	 * Takes a single String, unlike the three-String addExtension.
	 */
	public void removeExtension(String extension) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_152, new Object[] { extension }, -2243322018182452874L);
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
	 * Counterpart of addGroup on MetadataInterface, not of addSoftwareGroup.
	 */
	public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_153, new Object[] { group }, -3683212088916611931L);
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
	 * Counterpart of addImplementor, with a SoftwareComponentInterface parameter.
	 */
	public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
		try {
		    ref.invoke(this, $method_removeImplementor_154, new Object[] { implementor }, -4242807329324674108L);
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
	 * Declares only RemoteException, so a checked failure other than RemoteException arrives
	 * wrapped in UnexpectedException, unlike in addKeyword.
	 */
	public void removeKeyword(String keyword) throws RemoteException {
		try {
			ref.invoke(this, $method_removeKeyword_155, new Object[] { keyword }, -2945422562335956220L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of the PropertyInterface form of addObjectProperty. There is no four-String
	 * removal form.
	 */
	public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeObjectProperty_156, new Object[] { property }, 8562020026125038827L);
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
	 * Sends two raw Lists, publicObjectIds first and permissions second. Both are List.class in
	 * the lookup, so only this order keeps them apart.
	 */
	public void removePermissions(List publicObjectIds, List permissions) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePermissions_157, new Object[] { publicObjectIds, permissions }, -1430451686368349931L);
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
	 * Counterpart of addProperty on ServerInterface; it uses $method_removeProperty_159.
	 */
	public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeProperty_159, new Object[] { property }, 1798896172796446961L);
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
	 * Counterpart of addPropertyGroup on SoftwareComponentInterface.
	 */
	public void removePropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertyGroup_160, new Object[] { group }, -9052521469194929619L);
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
	 * Counterpart of addPropertySet on MetadataInterface.
	 */
	public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_161, new Object[] { propertySet }, -1762761268643204279L);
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
	 * Counterpart of addPrompt. It is declared after removePropertySet, but it is bound to the
	 * lower-numbered _158 field.
	 */
	public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePrompt_158, new Object[] { prompt }, 4878571439251676625L);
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
	 * Counterpart of addResponsibleParty, taking a Responsibility.
	 */
	public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_162, new Object[] { responsibility }, 4830765569045425021L);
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
	 * Counterpart of addServed, distinct from removeServer despite the same parameter type.
	 */
	public void removeServed(ServerInterface served) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeServed_163, new Object[] { served }, 4576496772587105786L);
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
	 * Counterpart of addServer, with its own hash.
	 */
	public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeServer_164, new Object[] { server }, -8374863169021891001L);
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
	 * Counterpart of addServiceType.
	 */
	public void removeServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeServiceType_165, new Object[] { serviceType }, 2742560970961901646L);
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
	 * Counterpart of addSoftwareGroup, resolved on SoftwareComponentInterface.
	 */
	public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSoftwareGroup_166, new Object[] { group }, 2932659600268000428L);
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
	 * Counterpart of addSoftwareTree, taking a FolderInterface.
	 */
	public void removeSoftwareTree(FolderInterface tree) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSoftwareTree_167, new Object[] { tree }, -9027839707925053533L);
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
	 * Counterpart of addSourceConnection.
	 */
	public void removeSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSourceConnection_168, new Object[] { connection }, -5420193708518806082L);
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
	 * Counterpart of addUsedByPrototype, taking a MetadataInterface.
	 */
	public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_169, new Object[] { prototype }, -4720865520760467769L);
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
	 * No-argument rollback. The stub does not check that a transaction was started.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_rollback_170, null, -2202008398766919932L);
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
	 * One-String setter on ServerInterface, paired with getApplicationProtocol.
	 */
	public void setApplicationProtocol(String applicationProtocol) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setApplicationProtocol_171, new Object[] { applicationProtocol }, -3048648692106049794L);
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
	 * Sends attribute then value. Both are Strings, so swapping them compiles and is sent
	 * unchanged.
	 */
	public void setAttribute(String attribute, String value) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_172, new Object[] { attribute, value }, -2458388572954640062L);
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
	 * Sends a whole raw Map in one call. addAttributes has the same signature but its own hash.
	 */
	public void setAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_173, new Object[] { attributes }, 8200640145628384533L);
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
	 * One-String setter resolved on SoftwareComponentInterface.
	 */
	public void setClassIdentifier(String classIdentifier) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setClassIdentifier_174, new Object[] { classIdentifier }, 3480987751651303767L);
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
	 * Declares only RemoteException; other checked exceptions are wrapped in UnexpectedException.
	 */
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_175, null, -5004225688189518098L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a raw List in one call; addDeployedComponent changes a single entry.
	 */
	public void setDeployedComponents(List deployedComponents) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDeployedComponents_176, new Object[] { deployedComponents }, -2617392652768684636L);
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
	 * Declares only RemoteException; getDescription reads the value back.
	 */
	public void setDescription(String description) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_177, new Object[] { description }, 1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a raw List of documents as one argument.
	 */
	public void setDocuments(List documents) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_178, new Object[] { documents }, 4887713659993296414L);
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
	 * Sends a raw List of extensions as one argument.
	 */
	public void setExtensions(List extensions) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_179, new Object[] { extensions }, -8569115626697169622L);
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
	 * IllegalStateException is unchecked and passes through the first catch. ServiceException is
	 * not declared, so other checked exceptions are wrapped.
	 */
	public void setGUID(String guid) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_180, new Object[] { guid }, -8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a raw List of groups as one argument.
	 */
	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_181, new Object[] { groups }, -9212897321217132214L);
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
	 * One-String setter on ServerInterface, paired with getHost.
	 */
	public void setHost(String host) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setHost_182, new Object[] { host }, 1781876760433506767L);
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
    * Sends a raw List as one argument, resolved on SoftwareComponentInterface.
    */
   public void setImplementedObjects(List implementedObjects) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setImplementedObjects_183, new Object[]{implementedObjects}, -6676591937934272757L);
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
    * One-String setter on ServerInterface, paired with getInstallationLocation.
    */
   public void setInstallationLocation(String installationLocation) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setInstallationLocation_184, new Object[]{installationLocation}, -1901562840629854559L);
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
    * Boxes the flag before sending. getIsLicensed reads it back with a separate call.
    */
   public void setIsLicensed(boolean isLicensed) throws ServiceException, RemoteException {
      try {
         // The conditional picks the shared Boolean.TRUE or Boolean.FALSE constant, the same
         // boxing Boolean.valueOf does in getComputeTasks.
         this.ref.invoke(this, $method_setIsLicensed_185, new Object[]{isLicensed ? Boolean.TRUE : Boolean.FALSE}, -1501071406357699610L);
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
    * Sends a raw List of keywords as one argument.
    */
   public void setKeywords(List keywords) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setKeywords_186, new Object[]{keywords}, -1309350114524522354L);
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
    * One-String setter on ServerInterface, paired with getMachine.
    */
   public void setMachine(String machine) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMachine_187, new Object[]{machine}, -4921422223324776489L);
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
    * Boxes the int into an Integer; setMajor(2) sends Integer 2. There is no range check here.
    */
   public void setMajor(int major) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMajor_188, new Object[]{new Integer(major)}, 4816833316495380879L);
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
    * Boxes the int the same way as setMajor, bound to _189.
    */
   public void setMinor(int minor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMinor_189, new Object[]{new Integer(minor)}, -3386170880881113365L);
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
    * Declares only RemoteException, and it was resolved on MetadataInterface.
    */
   public void setName(String name) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setName_190, new Object[]{name}, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a raw List as one argument.
    */
   public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setObjectProperties_191, new Object[]{objectProperties}, 1537039905971296981L);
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
    * Sends identity then permission, matching the lookup order. getPermission takes the same pair.
    */
   public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPermission_192, new Object[]{identity, permission}, 3407969378909405818L);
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
    * One-String setter, paired with getPlatform.
    */
   public void setPlatform(String platform) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPlatform_193, new Object[]{platform}, -3952458278750586447L);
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
    * Sends one PropertyGroupInterface, paired with getPrimaryPropertyGroup.
    */
   public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrimaryPropertyGroup_194, new Object[]{propertyGroup}, 6416565585152718577L);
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
    * One-String setter, paired with getProductIdentifier.
    */
   public void setProductIdentifier(String productIdentifier) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setProductIdentifier_195, new Object[]{productIdentifier}, 3047783868450726596L);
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
    * One-String setter, paired with getProductName.
    */
   public void setProductName(String productName) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setProductName_196, new Object[]{productName}, 4088912834509118011L);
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
    * Sends one prompt, whereas setPrompts sends a List.
    */
   public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrompt_197, new Object[]{prompt}, -3546965409003434592L);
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
    * Sends a raw List of prompts as one argument.
    */
   public void setPrompts(List prompts) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrompts_198, new Object[]{prompts}, -2684518266735598211L);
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
    * Sends a raw List of property groups as one argument.
    */
   public void setPropertyGroups(List propertyGroups) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPropertyGroups_199, new Object[]{propertyGroups}, -8503351223730023617L);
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
    * Sends a raw List of remarks as one argument.
    */
   public void setRemarksList(List remarks) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRemarksList_200, new Object[]{remarks}, 3751382643998809091L);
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
    * IllegalStateException passes through unchanged. ServiceException is not declared, so other
    * checked exceptions are wrapped.
    */
   public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRepository_201, new Object[]{repository}, -590793409437549854L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one SoftwareComponentAttributes object, paired with getSoftwareComponentAttributes.
    */
   public void setSoftwareComponentAttributes(SoftwareComponentAttributes attributes) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareComponentAttributes_202, new Object[]{attributes}, -1439640722200540485L);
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
    * Sends a raw List of software groups.
    */
   public void setSoftwareGroups(List softwareGroups) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareGroups_203, new Object[]{softwareGroups}, 8580603311949959556L);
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
    * Sends a raw List of software trees.
    */
   public void setSoftwareTrees(List softwareTrees) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareTrees_204, new Object[]{softwareTrees}, 5419735940334321692L);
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
    * One-String setter, paired with getSoftwareVersion.
    */
   public void setSoftwareVersion(String softwareVersion) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareVersion_205, new Object[]{softwareVersion}, -2724920034447344507L);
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
    * One-String setter, paired with getSpecVendor.
    */
   public void setSpecVendor(String specVendor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSpecVendor_206, new Object[]{specVendor}, 4598953579820331515L);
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
    * One-String setter, paired with getSpecVersion.
    */
   public void setSpecVersion(String specVersion) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSpecVersion_207, new Object[]{specVersion}, 2527072118540657337L);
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
    * Boxes the port. There is no range check: a negative or oversized value is sent unchanged, and
    * only the remote side can reject it.
    */
   public void setTcpPort(int tcpPort) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setTcpPort_208, new Object[]{new Integer(tcpPort)}, 5098080845297973960L);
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
    * Sends one MetadataInterface, paired with getUsingPrototype.
    */
   public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setUsingPrototype_209, new Object[]{prototype}, -8365965686737243589L);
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
    * One-String setter, paired with getVendor.
    */
   public void setVendor(String vendor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setVendor_210, new Object[]{vendor}, -4488352857792215201L);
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
    * One-String setter, paired with getVendorIdentifier.
    */
   public void setVendorIdentifier(String vendorIdentifier) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setVendorIdentifier_211, new Object[]{vendorIdentifier}, -4670410304580908188L);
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
    * Returns the reply cast to MetadataInterface. A null reply gives null.
    */
   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         // The explicit Object[] cast on null only fixes the argument type; the call behaves the
         // same as passing plain null.
         Object result = this.ref.invoke(this, $method_startTransaction_212, (Object[])null, -689457942801763159L);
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
    * Returns the reply cast to byte[]. Only RemoteException is declared.
    */
   public byte[] toByteArray() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_toByteArray_213, (Object[])null, 8118768722891900725L);
         return (byte[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException and sends one MetadataInterface.
    */
   public void transactionEvent(MetadataInterface metadata) throws RemoteException {
      try {
         this.ref.invoke(this, $method_transactionEvent_214, new Object[]{metadata}, 8887735454357848532L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call with its own hash, distinct from checkout and checkin.
    */
   public void uncheckout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_uncheckout_215, (Object[])null, -5716341387863267811L);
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
    * No-argument update. updateFromBag is the variant that takes a bag.
    */
   public void update() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_update_216, (Object[])null, 1280084423979775606L);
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
    * Sends one PropertyBagInterface, the type getPropertyBag returns.
    */
   public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_updateFromBag_217, new Object[]{bag}, 662849026219986492L);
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
    * No-argument call returning nothing. getVersion, by contrast, takes a version String.
    */
   public void version() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_version_218, (Object[])null, 8832550225779068552L);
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
            // Class.forName loads through this class's own loader. It also accepts array names
            // such as the String[] name used above.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns ClassNotFoundException into an Error. Thrown during static initialization,
            // that Error fails class initialization rather than leaving a null Class.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
