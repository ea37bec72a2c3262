/*
 * Acts as the client-side Java RMI proxy for a remote server-context object: every public method
 * forwards its call over a RemoteRef and does no work locally. A static initializer resolves one
 * reflective Method object per remote operation. Each proxy method then packs its arguments into
 * an Object array, boxing primitives, and hands that array, the Method and a fixed long hash to
 * ref.invoke before casting or unboxing the reply. Exceptions all follow one pattern: runtime,
 * remote and, where declared, ServiceException failures pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException. The Method fields are static, set once
 * during class initialization and shared by every instance, while each instance holds only the
 * RemoteRef given to its constructor.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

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

/**
 * <code>OMRServerContext_Stub</code> implements <code>java.rmi.Remote</code>
 */
public final class OMRServerContext_Stub extends RemoteStub implements ServerContextInterface, PublicObjectContainerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each $method field holds the reflective handle that exactly one proxy method passes to
     * ref.invoke. The fields are static because a Method describes a signature rather than an
     * object, so all instances share them. They are assigned only inside the static initializer.
     * The numeric suffix keeps overloads apart, so a proxy method must always name its own field.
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
    /**
     * This field and the one after it split the addObjectProperty overloads: _12 is the single
     * PropertyInterface form and _13 the four-String form. Each overload must use its own field
     * and its own hash, because swapping them would describe the other signature to ref.invoke.
     */
    static private Method $method_addObjectProperty_12;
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
    /**
     * These two fields separate the getChildren overloads, the no-argument form (_46) and the
     * String-filter form (_47), in the same way as the addObjectProperty pair.
     */
    static private Method $method_getChildren_46;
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
    /**
     * getPermissions_91 resolves the identity-only overload and getPermissions_92 the overload
     * that also takes a String array, so each of the two proxy methods below passes a different
     * Method.
     */
    static private Method $method_getPermissions_91;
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
    /**
     * getProperties_102 is the no-argument overload and getProperties_103 the category-filtered
     * one, and both are looked up on ServerInterface.
     */
    static private Method $method_getProperties_102;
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
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class mapClass;
    static Class serverInterfaceClass;
    static Class deployedDataPackageInterfaceClass;
    static Class softwareComponentInterfaceClass;
    static Class documentInterfaceClass;
    static Class groupInterfaceClass;
    static Class propertyInterfaceClass;
    static Class listClass;
    static Class publicObjectInterfaceClass;
    static Class processorInterfaceClass;
    static Class baseOMRPromptInterfaceClass;
    static Class propertyGroupInterfaceClass;
    static Class propertySetInterfaceClass;
    static Class remarksInterfaceClass;
    static Class responsibilityClass;
    static Class serviceTypeInterfaceClass;
    static Class folderInterfaceClass;
    static Class connectionInterfaceClass;
    static Class publicObjectContainerInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    static Class stringArrayClass;
    static Class throwableClass;
    static Class repositoryInterfaceClass;
    static Class softwareComponentAttributesClass;
    static Class propertyBagInterfaceClass;
    /**
     * Pins the serialization version of the proxy, since RemoteStub is Serializable through
     * RemoteObject and proxies travel between JVMs. Keeping the value fixed lets a serialized
     * proxy still be read after a recompile. Change it only when old serialized forms must be
     * rejected.
     */
    private static final long serialVersionUID = 2;

    static {
        // Resolves every Method object once, at class initialization, so that no remote call pays
        // for a reflection lookup. Class.getMethod finds only public members, including those
        // inherited from superinterfaces, and it matches parameter types exactly. Each Class list
        // here must therefore mirror the declared signature, for example int.class and not
        // Integer.class for getChildAt.
        try {
            // The methods that no interface here declares are looked up on this class; the server
            // dispatches no call to them.
            $method_add_0 = MetadataInterface.class.getMethod("add");
            // A lookup on an interface such as MetadataInterface.class returns a Method whose
            // declaring class is that interface. A lookup on OMRServerContext_Stub.class returns
            // this class's own public method declared further down, so renaming or retyping such a
            // proxy method also breaks its lookup here.
            $method_addAccessControl_1 = MetadataInterface.class.getMethod("addAccessControl", AccessControlEntryInterface.class);
            $method_addAttribute_2 = MetadataInterface.class.getMethod("addAttribute", String.class, String.class);
            $method_addAttributes_3 = MetadataInterface.class.getMethod("addAttributes", Map.class);
            // Resolves against this class with a MetadataInterface parameter. If the
            // addComputeTask declaration below changed its parameter type, this getMethod would
            // throw NoSuchMethodException and class initialization would fail.
            $method_addComputeTask_4 = OMRServerContext_Stub.class.getMethod("addComputeTask", MetadataInterface.class);
            $method_addDataPackage_5 = OMRServerContext_Stub.class.getMethod("addDataPackage", DeployedDataPackageInterface.class);
            $method_addDeployedComponent_6 = OMRServerContext_Stub.class.getMethod("addDeployedComponent", ServerInterface.class);
            $method_addDocument_7 = OMRServerContext_Stub.class.getMethod("addDocument", DocumentInterface.class);
            $method_addExtension_8 = MetadataInterface.class.getMethod("addExtension", String.class, String.class, String.class);
            $method_addGroup_9 = OMRServerContext_Stub.class.getMethod("addGroup", GroupInterface.class);
            $method_addImplementor_10 = OMRServerContext_Stub.class.getMethod("addImplementor", SoftwareComponentInterface.class);
            $method_addKeyword_11 = MetadataInterface.class.getMethod("addKeyword", String.class);
            $method_addObjectProperty_12 = OMRServerContext_Stub.class.getMethod("addObjectProperty", PropertyInterface.class);
            // The four String.class entries stand for name, value, objClass and objId in that
            // order. Since all are String the order cannot be checked by type, but the count must
            // be four to pick this overload rather than _12.
            $method_addObjectProperty_13 = OMRServerContext_Stub.class.getMethod("addObjectProperty", String.class, String.class, String.class, String.class);
            $method_addPermissions_14 = MetadataInterface.class.getMethod("addPermissions", List.class, List.class);
            // getMethod on PublicObjectInterface also searches that interface's superinterfaces,
            // so this lookup still succeeds if addProcessorInterface is inherited there rather
            // than declared directly.
            $method_addProcessorInterface_15 = PublicObjectInterface.class.getMethod("addProcessorInterface", String.class, ProcessorInterface.class);
            $method_addPrompt_16 = OMRServerContext_Stub.class.getMethod("addPrompt", BaseOMRPromptInterface.class);
            $method_addProperty_17 = ServerInterface.class.getMethod("addProperty", PropertyInterface.class);
            $method_addPropertyGroup_18 = OMRServerContext_Stub.class.getMethod("addPropertyGroup", PropertyGroupInterface.class);
            $method_addPropertySet_19 = OMRServerContext_Stub.class.getMethod("addPropertySet", PropertySetInterface.class);
            $method_addRemark_20 = MetadataInterface.class.getMethod("addRemark", RemarksInterface.class);
            $method_addResponsibleParty_21 = MetadataInterface.class.getMethod("addResponsibleParty", Responsibility.class);
            $method_addServed_22 = ServerInterface.class.getMethod("addServed", ServerInterface.class);
            $method_addServer_23 = ServerInterface.class.getMethod("addServer", ServerInterface.class);
            $method_addServiceType_24 = OMRServerContext_Stub.class.getMethod("addServiceType", ServiceTypeInterface.class);
            $method_addSoftwareGroup_25 = OMRServerContext_Stub.class.getMethod("addSoftwareGroup", GroupInterface.class);
            $method_addSoftwareTree_26 = OMRServerContext_Stub.class.getMethod("addSoftwareTree", FolderInterface.class);
            $method_addSourceConnection_27 = OMRServerContext_Stub.class.getMethod("addSourceConnection", ConnectionInterface.class);
            $method_addTransactionListener_28 = MetadataInterface.class.getMethod("addTransactionListener", MetadataInterface.class);
            $method_addUsedByPrototype_29 = OMRServerContext_Stub.class.getMethod("addUsedByPrototype", MetadataInterface.class);
            $method_checkin_30 = MetadataInterface.class.getMethod("checkin");
            $method_checkout_31 = MetadataInterface.class.getMethod("checkout");
            $method_commit_32 = MetadataInterface.class.getMethod("commit");
            $method_copyTo_33 = MetadataInterface.class.getMethod("copyTo", FolderInterface.class, String.class);
            $method_countAssociatedObjects_34 = MetadataInterface.class.getMethod("countAssociatedObjects", String.class);
            $method_delete_35 = MetadataInterface.class.getMethod("delete");
            $method_deleteAttribute_36 = MetadataInterface.class.getMethod("deleteAttribute", String.class);
            $method_deleteAttributes_37 = MetadataInterface.class.getMethod("deleteAttributes", List.class);
            $method_destroy_38 = OMRServerContext_Stub.class.getMethod("destroy");
            $method_getAccessControls_39 = MetadataInterface.class.getMethod("getAccessControls");
            $method_getApplicationProtocol_40 = ServerInterface.class.getMethod("getApplicationProtocol");
            $method_getAttribute_41 = MetadataInterface.class.getMethod("getAttribute", String.class);
            $method_getAttributes_42 = MetadataInterface.class.getMethod("getAttributes");
            $method_getAuthorizationUtil_43 = OMRServerContext_Stub.class.getMethod("getAuthorizationUtil");
            // getChildAt takes a primitive int, so the lookup must use int.class. The proxy method
            // later boxes the index into an Integer only for transport inside the argument array.
            $method_getChildAt_44 = PublicObjectContainerInterface.class.getMethod("getChildAt", int.class);
            $method_getChildCount_45 = PublicObjectContainerInterface.class.getMethod("getChildCount");
            $method_getChildren_46 = PublicObjectContainerInterface.class.getMethod("getChildren");
            $method_getChildren_47 = PublicObjectContainerInterface.class.getMethod("getChildren", String.class);
            $method_getClassIdentifier_48 = SoftwareComponentInterface.class.getMethod("getClassIdentifier");
            // boolean.class and Boolean.class are distinct Class objects, so passing the wrapper
            // here would make getMethod fail for the getComputeTasks(boolean) signature.
            $method_getComputeTasks_49 = OMRServerContext_Stub.class.getMethod("getComputeTasks", boolean.class);
            $method_getConnectionProperties_50 = ServerInterface.class.getMethod("getConnectionProperties");
            $method_getContainer_51 = PublicObjectInterface.class.getMethod("getContainer");
            $method_getCreateDate_52 = MetadataInterface.class.getMethod("getCreateDate");
            $method_getCreatedBy_53 = MetadataInterface.class.getMethod("getCreatedBy");
            $method_getDataPackages_54 = ServerInterface.class.getMethod("getDataPackages");
            $method_getDependentComponents_55 = OMRServerContext_Stub.class.getMethod("getDependentComponents");
            $method_getDependsOnComponents_56 = OMRServerContext_Stub.class.getMethod("getDependsOnComponents");
            $method_getDeployedComponents_57 = OMRServerContext_Stub.class.getMethod("getDeployedComponents");
            $method_getDescription_58 = MetadataInterface.class.getMethod("getDescription");
            $method_getDescriptiveComponent_59 = OMRServerContext_Stub.class.getMethod("getDescriptiveComponent");
            $method_getDocuments_60 = MetadataInterface.class.getMethod("getDocuments");
            $method_getDomains_61 = ServerInterface.class.getMethod("getDomains");
            $method_getEntityKey_62 = MetadataInterface.class.getMethod("getEntityKey");
            $method_getEntityURL_63 = MetadataInterface.class.getMethod("getEntityURL");
            $method_getExtensions_64 = MetadataInterface.class.getMethod("getExtensions");
            $method_getGUID_65 = MetadataInterface.class.getMethod("getGUID");
            $method_getGroups_66 = OMRServerContext_Stub.class.getMethod("getGroups");
            $method_getHost_67 = ServerInterface.class.getMethod("getHost");
            $method_getIdentifier_68 = PublicObjectInterface.class.getMethod("getIdentifier");
            $method_getIdentities_69 = MetadataInterface.class.getMethod("getIdentities");
            $method_getImplementedObjects_70 = OMRServerContext_Stub.class.getMethod("getImplementedObjects");
            $method_getImplementors_71 = OMRServerContext_Stub.class.getMethod("getImplementors");
            $method_getInstallationLocation_72 = OMRServerContext_Stub.class.getMethod("getInstallationLocation");
            $method_getIsLicensed_73 = OMRServerContext_Stub.class.getMethod("getIsLicensed");
            $method_getKeywords_74 = MetadataInterface.class.getMethod("getKeywords");
            $method_getLockedBy_75 = OMRServerContext_Stub.class.getMethod("getLockedBy");
            $method_getMachine_76 = OMRServerContext_Stub.class.getMethod("getMachine");
            $method_getMajor_77 = OMRServerContext_Stub.class.getMethod("getMajor");
            $method_getMinor_78 = OMRServerContext_Stub.class.getMethod("getMinor");
            $method_getModifiedBy_79 = MetadataInterface.class.getMethod("getModifiedBy");
            $method_getModifyDate_80 = MetadataInterface.class.getMethod("getModifyDate");
            $method_getName_81 = MetadataInterface.class.getMethod("getName");
            $method_getObjectProperties_82 = OMRServerContext_Stub.class.getMethod("getObjectProperties");
            $method_getObjectURI_83 = PublicObjectInterface.class.getMethod("getObjectURI");
            $method_getParent_84 = MetadataInterface.class.getMethod("getParent");
            $method_getParentPath_85 = MetadataInterface.class.getMethod("getParentPath", String.class);
            $method_getParents_86 = MetadataInterface.class.getMethod("getParents");
            $method_getPath_87 = MetadataInterface.class.getMethod("getPath", String.class);
            $method_getPathUrl_88 = MetadataInterface.class.getMethod("getPathUrl");
            $method_getPaths_89 = MetadataInterface.class.getMethod("getPaths", String.class);
            $method_getPermission_90 = MetadataInterface.class.getMethod("getPermission", IdentityInterface.class, PermissionInterface.class);
            $method_getPermissions_91 = MetadataInterface.class.getMethod("getPermissions", IdentityInterface.class);
            // String[].class is the array type, which distinguishes this getPermissions overload
            // from the identity-only one resolved just above.
            $method_getPermissions_92 = MetadataInterface.class.getMethod("getPermissions", IdentityInterface.class, String[].class);
            $method_getPlatform_93 = OMRServerContext_Stub.class.getMethod("getPlatform");
            $method_getPreviousVersionNames_94 = MetadataInterface.class.getMethod("getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_95 = OMRServerContext_Stub.class.getMethod("getPrimaryPropertyGroup");
            $method_getPrivateConfigurableProperties_96 = OMRServerContext_Stub.class.getMethod("getPrivateConfigurableProperties");
            $method_getProcessorInterface_97 = PublicObjectInterface.class.getMethod("getProcessorInterface", String.class);
            $method_getProductIdentifier_98 = OMRServerContext_Stub.class.getMethod("getProductIdentifier");
            $method_getProductName_99 = OMRServerContext_Stub.class.getMethod("getProductName");
            $method_getPrompt_100 = OMRServerContext_Stub.class.getMethod("getPrompt");
            $method_getPrompts_101 = MetadataInterface.class.getMethod("getPrompts");
            $method_getProperties_102 = ServerInterface.class.getMethod("getProperties");
            $method_getProperties_103 = ServerInterface.class.getMethod("getProperties", String.class);
            $method_getProperty_104 = ServerInterface.class.getMethod("getProperty", String.class);
            $method_getPropertyBag_105 = OMRServerContext_Stub.class.getMethod("getPropertyBag");
            $method_getPropertyGroups_106 = OMRServerContext_Stub.class.getMethod("getPropertyGroups");
            $method_getPropertySets_107 = OMRServerContext_Stub.class.getMethod("getPropertySets");
            $method_getPublicConfigurableProperties_108 = OMRServerContext_Stub.class.getMethod("getPublicConfigurableProperties");
            $method_getRemarksList_109 = MetadataInterface.class.getMethod("getRemarksList");
            $method_getReposId_110 = MetadataInterface.class.getMethod("getReposId");
            $method_getReposKey_111 = MetadataInterface.class.getMethod("getReposKey");
            $method_getRepository_112 = MetadataInterface.class.getMethod("getRepository");
            $method_getRepositoryEntity_113 = MetadataInterface.class.getMethod("getRepositoryEntity");
            $method_getRepositoryName_114 = OMRServerContext_Stub.class.getMethod("getRepositoryName");
            $method_getResponsibleParties_115 = MetadataInterface.class.getMethod("getResponsibleParties");
            $method_getServed_116 = ServerInterface.class.getMethod("getServed");
            $method_getServers_117 = ServerInterface.class.getMethod("getServers");
            $method_getServiceTypeObjects_118 = OMRServerContext_Stub.class.getMethod("getServiceTypeObjects");
            $method_getServiceTypes_119 = ServerInterface.class.getMethod("getServiceTypes");
            $method_getSoftwareComponentAttributes_120 = OMRServerContext_Stub.class.getMethod("getSoftwareComponentAttributes");
            $method_getSoftwareGroups_121 = OMRServerContext_Stub.class.getMethod("getSoftwareGroups");
            $method_getSoftwareTrees_122 = OMRServerContext_Stub.class.getMethod("getSoftwareTrees");
            $method_getSoftwareVersion_123 = OMRServerContext_Stub.class.getMethod("getSoftwareVersion");
            $method_getSourceConnections_124 = OMRServerContext_Stub.class.getMethod("getSourceConnections");
            $method_getSpecVendor_125 = OMRServerContext_Stub.class.getMethod("getSpecVendor");
            $method_getSpecVersion_126 = OMRServerContext_Stub.class.getMethod("getSpecVersion");
            $method_getState_127 = MetadataInterface.class.getMethod("getState");
            $method_getTcpPort_128 = ServerInterface.class.getMethod("getTcpPort");
            $method_getTrackingId_129 = MetadataInterface.class.getMethod("getTrackingId");
            $method_getType_130 = MetadataInterface.class.getMethod("getType");
            $method_getTypeDescriptor_131 = PublicObjectInterface.class.getMethod("getTypeDescriptor");
            $method_getUsageVersion_132 = OMRServerContext_Stub.class.getMethod("getUsageVersion");
            $method_getUsedByPrototypes_133 = OMRServerContext_Stub.class.getMethod("getUsedByPrototypes");
            $method_getUsingPrototype_134 = OMRServerContext_Stub.class.getMethod("getUsingPrototype");
            $method_getVendor_135 = OMRServerContext_Stub.class.getMethod("getVendor");
            $method_getVendorIdentifier_136 = OMRServerContext_Stub.class.getMethod("getVendorIdentifier");
            $method_getVersion_137 = MetadataInterface.class.getMethod("getVersion", String.class);
            $method_isAuthorized_138 = MetadataInterface.class.getMethod("isAuthorized", String.class);
            $method_isCompatible_139 = OMRServerContext_Stub.class.getMethod("isCompatible");
            $method_isDeleted_140 = OMRServerContext_Stub.class.getMethod("isDeleted");
            $method_isDestroyed_141 = OMRServerContext_Stub.class.getMethod("isDestroyed");
            // The parameter list is (int, String) in that order, matching isLoggingEnabled(int
            // priority, String category) further down.
            $method_isLoggingEnabled_142 = MetadataInterface.class.getMethod("isLoggingEnabled", int.class, String.class);
            $method_isObjectAlive_143 = OMRServerContext_Stub.class.getMethod("isObjectAlive");
            $method_isReadCompatible_144 = OMRServerContext_Stub.class.getMethod("isReadCompatible");
            // logMessage is resolved with Throwable.class as its fourth parameter type. That
            // parameter accepts any exception or error instance, which is then marshalled as an
            // argument.
            $method_logMessage_145 = MetadataInterface.class.getMethod("logMessage", int.class, String.class, String.class, Throwable.class);
            $method_mapNameToFilesystem_146 = MetadataInterface.class.getMethod("mapNameToFilesystem", int.class, String.class, String.class);
            $method_mapUrlToFilesystem_147 = MetadataInterface.class.getMethod("mapUrlToFilesystem", int.class, String.class, String.class);
            $method_moveTo_148 = MetadataInterface.class.getMethod("moveTo", FolderInterface.class);
            $method_newChild_149 = OMRServerContext_Stub.class.getMethod("newChild", String.class, String.class);
            $method_newServiceObject_150 = MetadataInterface.class.getMethod("newServiceObject");
            $method_refresh_151 = MetadataInterface.class.getMethod("refresh");
            $method_removeAccessControl_152 = MetadataInterface.class.getMethod("removeAccessControl", AccessControlEntryInterface.class);
            $method_removeComputeTask_153 = OMRServerContext_Stub.class.getMethod("removeComputeTask", MetadataInterface.class);
            $method_removeDataPackage_154 = OMRServerContext_Stub.class.getMethod("removeDataPackage", DeployedDataPackageInterface.class);
            $method_removeDeployedComponent_155 = OMRServerContext_Stub.class.getMethod("removeDeployedComponent", ServerInterface.class);
            $method_removeDocument_156 = MetadataInterface.class.getMethod("removeDocument", DocumentInterface.class);
            $method_removeExtension_157 = MetadataInterface.class.getMethod("removeExtension", String.class);
            $method_removeGroup_158 = OMRServerContext_Stub.class.getMethod("removeGroup", GroupInterface.class);
            $method_removeImplementor_159 = OMRServerContext_Stub.class.getMethod("removeImplementor", SoftwareComponentInterface.class);
            $method_removeKeyword_160 = MetadataInterface.class.getMethod("removeKeyword", String.class);
            $method_removeObjectProperty_161 = OMRServerContext_Stub.class.getMethod("removeObjectProperty", PropertyInterface.class);
            $method_removePermissions_162 = MetadataInterface.class.getMethod("removePermissions", List.class, List.class);
            $method_removePrompt_163 = OMRServerContext_Stub.class.getMethod("removePrompt", BaseOMRPromptInterface.class);
            $method_removeProperty_164 = ServerInterface.class.getMethod("removeProperty", PropertyInterface.class);
            $method_removePropertyGroup_165 = OMRServerContext_Stub.class.getMethod("removePropertyGroup", PropertyGroupInterface.class);
            $method_removePropertySet_166 = OMRServerContext_Stub.class.getMethod("removePropertySet", PropertySetInterface.class);
            $method_removeResponsibleParty_167 = MetadataInterface.class.getMethod("removeResponsibleParty", Responsibility.class);
            $method_removeServed_168 = ServerInterface.class.getMethod("removeServed", ServerInterface.class);
            $method_removeServer_169 = ServerInterface.class.getMethod("removeServer", ServerInterface.class);
            $method_removeServiceType_170 = OMRServerContext_Stub.class.getMethod("removeServiceType", ServiceTypeInterface.class);
            $method_removeSoftwareGroup_171 = OMRServerContext_Stub.class.getMethod("removeSoftwareGroup", GroupInterface.class);
            $method_removeSoftwareTree_172 = OMRServerContext_Stub.class.getMethod("removeSoftwareTree", FolderInterface.class);
            $method_removeSourceConnection_173 = OMRServerContext_Stub.class.getMethod("removeSourceConnection", ConnectionInterface.class);
            $method_removeUsedByPrototype_174 = OMRServerContext_Stub.class.getMethod("removeUsedByPrototype", MetadataInterface.class);
            $method_rollback_175 = MetadataInterface.class.getMethod("rollback");
            $method_setApplicationProtocol_176 = ServerInterface.class.getMethod("setApplicationProtocol", String.class);
            $method_setAttribute_177 = MetadataInterface.class.getMethod("setAttribute", String.class, String.class);
            $method_setAttributes_178 = MetadataInterface.class.getMethod("setAttributes", Map.class);
            $method_setClassIdentifier_179 = OMRServerContext_Stub.class.getMethod("setClassIdentifier", String.class);
            $method_setDeleted_180 = OMRServerContext_Stub.class.getMethod("setDeleted");
            $method_setDeployedComponents_181 = OMRServerContext_Stub.class.getMethod("setDeployedComponents", List.class);
            $method_setDescription_182 = MetadataInterface.class.getMethod("setDescription", String.class);
            $method_setDocuments_183 = OMRServerContext_Stub.class.getMethod("setDocuments", List.class);
            $method_setExtensions_184 = OMRServerContext_Stub.class.getMethod("setExtensions", List.class);
            $method_setGUID_185 = MetadataInterface.class.getMethod("setGUID", String.class);
            $method_setGroups_186 = OMRServerContext_Stub.class.getMethod("setGroups", List.class);
            $method_setHost_187 = ServerInterface.class.getMethod("setHost", String.class);
            $method_setImplementedObjects_188 = OMRServerContext_Stub.class.getMethod("setImplementedObjects", List.class);
            $method_setInstallationLocation_189 = OMRServerContext_Stub.class.getMethod("setInstallationLocation", String.class);
            $method_setIsLicensed_190 = OMRServerContext_Stub.class.getMethod("setIsLicensed", boolean.class);
            $method_setKeywords_191 = MetadataInterface.class.getMethod("setKeywords", List.class);
            $method_setMachine_192 = OMRServerContext_Stub.class.getMethod("setMachine", String.class);
            $method_setMajor_193 = OMRServerContext_Stub.class.getMethod("setMajor", int.class);
            $method_setMinor_194 = OMRServerContext_Stub.class.getMethod("setMinor", int.class);
            $method_setName_195 = MetadataInterface.class.getMethod("setName", String.class);
            $method_setObjectProperties_196 = OMRServerContext_Stub.class.getMethod("setObjectProperties", List.class);
            $method_setPermission_197 = MetadataInterface.class.getMethod("setPermission", IdentityInterface.class, PermissionInterface.class);
            $method_setPlatform_198 = OMRServerContext_Stub.class.getMethod("setPlatform", String.class);
            $method_setPrimaryPropertyGroup_199 = OMRServerContext_Stub.class.getMethod("setPrimaryPropertyGroup", PropertyGroupInterface.class);
            $method_setProductIdentifier_200 = OMRServerContext_Stub.class.getMethod("setProductIdentifier", String.class);
            $method_setProductName_201 = OMRServerContext_Stub.class.getMethod("setProductName", String.class);
            $method_setPrompt_202 = OMRServerContext_Stub.class.getMethod("setPrompt", BaseOMRPromptInterface.class);
            $method_setPrompts_203 = OMRServerContext_Stub.class.getMethod("setPrompts", List.class);
            $method_setPropertyGroups_204 = OMRServerContext_Stub.class.getMethod("setPropertyGroups", List.class);
            $method_setRemarksList_205 = MetadataInterface.class.getMethod("setRemarksList", List.class);
            $method_setRepository_206 = MetadataInterface.class.getMethod("setRepository", RepositoryInterface.class);
            // SoftwareComponentAttributes is looked up as the exact parameter type; getMethod does
            // not accept a subclass or a superclass in its place.
            $method_setSoftwareComponentAttributes_207 = OMRServerContext_Stub.class.getMethod("setSoftwareComponentAttributes", SoftwareComponentAttributes.class);
            $method_setSoftwareGroups_208 = OMRServerContext_Stub.class.getMethod("setSoftwareGroups", List.class);
            $method_setSoftwareTrees_209 = OMRServerContext_Stub.class.getMethod("setSoftwareTrees", List.class);
            $method_setSoftwareVersion_210 = OMRServerContext_Stub.class.getMethod("setSoftwareVersion", String.class);
            $method_setSpecVendor_211 = OMRServerContext_Stub.class.getMethod("setSpecVendor", String.class);
            $method_setSpecVersion_212 = OMRServerContext_Stub.class.getMethod("setSpecVersion", String.class);
            $method_setTcpPort_213 = ServerInterface.class.getMethod("setTcpPort", int.class);
            $method_setUsingPrototype_214 = OMRServerContext_Stub.class.getMethod("setUsingPrototype", MetadataInterface.class);
            $method_setVendor_215 = OMRServerContext_Stub.class.getMethod("setVendor", String.class);
            $method_setVendorIdentifier_216 = OMRServerContext_Stub.class.getMethod("setVendorIdentifier", String.class);
            $method_startTransaction_217 = MetadataInterface.class.getMethod("startTransaction");
            $method_toByteArray_218 = OMRServerContext_Stub.class.getMethod("toByteArray");
            $method_transactionEvent_219 = MetadataInterface.class.getMethod("transactionEvent", MetadataInterface.class);
            $method_uncheckout_220 = MetadataInterface.class.getMethod("uncheckout");
            $method_update_221 = MetadataInterface.class.getMethod("update");
            $method_updateFromBag_222 = OMRServerContext_Stub.class.getMethod("updateFromBag", PropertyBagInterface.class);
            // This is the final lookup; after it every $method field is non-null, which all proxy
            // methods depend on.
            $method_version_223 = OMRServerContext_Stub.class.getMethod("version");
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the JVM rethrows it from the static initializer
            // without wrapping it and marks the class as failed. Every later use of the class in
            // the same loader then throws NoClassDefFoundError, so a single stale signature
            // disables all remote calls, not just the mismatched one.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

  // constructors
  public OMRServerContext_Stub(RemoteRef ref) {
    // Passes the reference to RemoteStub, which stores it in the protected ref field inherited
    // from RemoteObject. Every proxy method uses that field as its only channel to the remote
    // object, and this class keeps no other instance state.
    super(ref);
  }

  /**
   * Sends the argument-less add operation. Nothing comes back, so the reply value is discarded and
   * success is signalled only by the absence of an exception.
   */
  public void add() throws ServiceException, RemoteException
  {
    try {
      // The null argument array stands for an empty parameter list. The long literal is the method
      // hash that RemoteRef.invoke takes alongside the Method, so it must stay paired with
      // $method_add_0 whenever either one changes.
      ref.invoke(this, $method_add_0, null, 7442693827464960371L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and has no ServiceException clause, so any checked exception
   * other than RemoteException reaches the caller as an UnexpectedException. Under RMI, a listener
   * that is itself an exported remote object travels as a reference, while a merely serializable
   * one travels as a copy.
   */
  public void addTransactionListener(MetadataInterface itm) 
    throws RemoteException
  {
    try {
      // The single argument is wrapped in a one-element Object array, and ref.invoke marshals its
      // elements in order as the remote call's parameter list.
      ref.invoke(this, $method_addTransactionListener_28, new Object[] { itm },
                 886476503012509840L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends checkin with no arguments and no return value. A ServiceException raised remotely passes
   * through unchanged, because checkin declares it.
   */
  public void checkin() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends checkout with no arguments. Its failures surface as ServiceException or RemoteException,
   * just like checkin.
   */
  public void checkout() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends commit with no arguments. Because the call is void, completing without an exception is
   * the only evidence that the commit was accepted remotely.
   */
  public void commit() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_commit_32, null, 8461082169793485964L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the count by unboxing the Integer that comes back in the reply. For example, a remote
   * count of 3 arrives as Integer.valueOf(3) and comes out as the int 3.
   */
  public int countAssociatedObjects(String type)
    throws ServiceException, RemoteException
  {
    // Declared before the try so it can be read after it. Every catch clause ends by throwing, so
    // ret is definitely assigned whenever the return is reached.
    Object ret;
    try {
      ret = ref.invoke(this, $method_countAssociatedObjects_34, new Object[] { type },
                       -8632884651968850056L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
    // The cast and intValue run outside the try. A null reply therefore throws
    // NullPointerException and a non-Integer reply throws ClassCastException, and either one
    // reaches the caller directly instead of through the catch chain.
    return ((Integer)ret).intValue();
  }

  /**
   * Forwards the given metadata object to addUsedByPrototype. This method is resolved on
   * OMRServerContext_Stub.class, so its MetadataInterface parameter type must stay as written for
   * initialization to succeed.
   */
  public void addUsedByPrototype(MetadataInterface itm) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addUsedByPrototype_29, new Object[] { itm },
                 -56984416780417172L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends addComputeTask with one MetadataInterface argument and expects no reply value. A failed
   * call leaves the caller with only the thrown exception to act on.
   */
  public void addComputeTask(MetadataInterface itm) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addComputeTask_4, new Object[] { itm },
                 941098477536715112L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a ServerInterface argument as a deployed component. The Method used here came from
   * this class, so the declared parameter type and the static lookup must change together.
   */
  public void addDeployedComponent(ServerInterface sci)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addDeployedComponent_6, new Object[] { sci },
                 3375577989442162414L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends name and value as two elements in that order. Swapping them would go unnoticed at
   * compile time, since both are String.
   */
  public void addAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addAttribute_2, new Object[] { name, value },
                 761079132610767109L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole Map as one argument. RMI marshalling needs every key and value to be
   * serializable or remote, otherwise the call fails locally with a RemoteException subclass
   * before anything reaches the server.
   */
  public void addAttributes(Map attrs)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addAttributes_3, new Object[] { attrs },
                 7593328259419364732L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends three Strings in the order name, value, originator, matching the three String.class
   * entries in the lookup.
   */
  public void addExtension(String name, String value, String originator)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addExtension_8, new Object[] { name, value, originator },
                 -8576251689251054743L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a GroupInterface to addGroup. Its Method and hash differ from those of
   * addSoftwareGroup, even though both take the same parameter type.
   */
  public void addGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addGroup_9, new Object[] { group },
                 -4510615404322099249L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one keyword String. Failures declared as ServiceException pass through, although the
   * matching removeKeyword further down declares only RemoteException.
   */
  public void addKeyword(String value)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addKeyword_11, new Object[] { value },
                 4441610229541387665L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The single-PropertyInterface overload, which uses $method_addObjectProperty_12 and its own
   * hash rather than those of the four-String form below.
   */
  public void addObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addObjectProperty_12, new Object[] { property },
                 -201275909706460916L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The four-String overload, which uses $method_addObjectProperty_13. Argument order is name,
   * value, objClass, objId, and reordering them would still compile but send different data.
   */
  public void addObjectProperty(String name,
                                String value, 
                                String objClass,
                                String objId)
    throws ServiceException, RemoteException
  {
    try {
      // All four Strings go in one array, so ref.invoke marshals them as four parameters in the
      // order shown.
      ref.invoke(this, $method_addObjectProperty_13,
                 new Object[] { name, value, objClass, objId },
                 -623876053988348648L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends two Lists, assigns first and perms second, as separate parameters. The removePermissions
   * method further down sends its two Lists in the same positional shape.
   */
  public void addPermissions(List assigns, List perms)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPermissions_14, new Object[] { assigns, perms },
                 4266949707165814556L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on ServerInterface, so this addProperty must keep the exact signature that interface
   * declares, with a PropertyInterface parameter.
   */
  public void addProperty(PropertyInterface prop)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addProperty_17, new Object[] { prop },
                 -8832540209329515795L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a PropertyGroupInterface. It is the counterpart of removePropertyGroup, and each of
   * the two carries its own Method and hash.
   */
  public void addPropertyGroup(PropertyGroupInterface group)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPropertyGroup_18, new Object[] { group },
                 -8335689511745524162L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a PropertySetInterface argument to addPropertySet, using the Method resolved on this
   * class with PropertySetInterface.class.
   */
  public void addPropertySet(PropertySetInterface group)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPropertySet_19, new Object[] { group },
                 -5307732752993837446L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one RemarksInterface to addRemark. The whole remarks list can instead be replaced
   * through setRemarksList, which takes a List.
   */
  public void addRemark(RemarksInterface remark) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addRemark_20, new Object[] { remark },
                 -2623873714300352524L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a Responsibility argument. Unless the object is exported as a remote object, RMI
   * sends a serialized copy, so changes made to it afterwards are not seen remotely.
   */
  public void addResponsibleParty(Responsibility assign)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addResponsibleParty_21, new Object[] { assign },
                 -2543694365363642190L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a ConnectionInterface to addSourceConnection. removeSourceConnection with the same
   * argument type is the inverse call.
   */
  public void addSourceConnection(ConnectionInterface connection)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addSourceConnection_27, new Object[] { connection },
                 1010910089441723507L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the copy reported by the remote side, cast to MetadataInterface. Arguments go in the
   * order destination folder, then disposition String.
   */
  public MetadataInterface copyTo(FolderInterface dest, String disposition) 
    throws ServiceException, RemoteException
  {
    Object ret;
    try {
      ret = ref.invoke(this, $method_copyTo_33, new Object[] { dest, disposition },
                       6772617554510660057L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
    // A null reply passes this cast as null. A reply of another type throws ClassCastException
    // here, outside the try, so it reaches the caller unwrapped.
    return (MetadataInterface)ret;
  }

  /**
   * Forwards an access-control entry. This Method comes from MetadataInterface, which must declare
   * addAccessControl(AccessControlEntryInterface) publicly.
   */
  public void addAccessControl(AccessControlEntryInterface acl) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addAccessControl_1, new Object[] { acl },
                 -8847387435231327470L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one DeployedDataPackageInterface. The lookup for this method is on this class, so
   * renaming the parameter type breaks class initialization.
   */
  public void addDataPackage(DeployedDataPackageInterface ddpi)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addDataPackage_5, new Object[] { ddpi },
                 1471875833050133218L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a DocumentInterface to addDocument. Its Method is resolved on this class, while
   * removeDocument's is resolved on MetadataInterface.
   */
  public void addDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addDocument_7, new Object[] { document },
                 -8602279291696268165L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a BaseOMRPromptInterface to addPrompt. setPrompt and setPrompts further down address
   * prompts through their own operations.
   */
  public void addPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPrompt_16, new Object[] { prompt },
                 2387313239210872053L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a ServiceTypeInterface. getServiceTypeObjects and getServiceTypes are separate reads
   * with their own hashes.
   */
  public void addServiceType(ServiceTypeInterface type)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addServiceType_24, new Object[] { type },
                 -7160610587860351053L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a FolderInterface to addSoftwareTree. Its inverse is removeSoftwareTree with the same
   * parameter type.
   */
  public void addSoftwareTree(FolderInterface folder) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addSoftwareTree_26, new Object[] { folder },
                 -5316204932279251533L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a GroupInterface to addSoftwareGroup, which is kept apart from addGroup only by its
   * Method field and hash.
   */
  public void addSoftwareGroup(GroupInterface group) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addSoftwareGroup_25, new Object[] { group },
                 -5005468686101990665L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on ServerInterface and takes a ServerInterface, so it must match that interface's
   * declared addServed signature exactly.
   */
  public void addServed(ServerInterface sci)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addServed_22, new Object[] { sci },
                 7895869496564286881L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a SoftwareComponentInterface to addImplementor. getImplementors returns the resulting
   * list as a separate remote read.
   */
  public void addImplementor(SoftwareComponentInterface sci)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addImplementor_10, new Object[] { sci },
                 3671917689200591261L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a ServerInterface to addServer. It shares its argument type with addServed but is
   * dispatched by a different hash.
   */
  public void addServer(ServerInterface sci) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addServer_23, new Object[] { sci },
                 6213863142919658227L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends two arguments in the order type String, then ProcessorInterface. getProcessorInterface
   * with the same String is the matching remote read.
   */
  public void addProcessorInterface(String type, ProcessorInterface pi)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addProcessorInterface_15, new Object[] { type, pi },
                 -8419658830691266743L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

   /**
    * Returns the reply cast to Map. Here the cast runs inside the try, so a ClassCastException is
    * caught by the RuntimeException clause and rethrown unchanged.
    */
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         // Casting null to Object[] only fixes the static type of the literal. It passes the same
         // null argument list that the other no-argument calls pass.
         Object result = this.ref.invoke(this, $method_getAttributes_42, (Object[])null, 763275660637133954L);
         return (Map)result;
      } catch (RuntimeException e) {
         // The RuntimeException clause must come before the catch-all Exception clause. Otherwise
         // unchecked failures, such as a ClassCastException from the cast above, would be wrapped
         // in UnexpectedException.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         // UnexpectedException is a subclass of RemoteException, so callers receive it through the
         // declared RemoteException, and the original exception is kept as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the containing object cast to PublicObjectContainerInterface. The Method is taken
    * from PublicObjectInterface, which must publicly declare getContainer.
    */
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getContainer_51, (Object[])null, -8081904522636727050L);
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
    * Sends a single attribute name to deleteAttribute. Deleting several names at once goes through
    * deleteAttributes with a List instead.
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
    * Sends the List of names as one argument, so the remote side receives the whole list in a
    * single call instead of one call per name.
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
    * Returns the connection properties cast to List. Under RMI a serializable list arrives as a
    * copy, so modifying it does not change the remote object.
    */
   public List getConnectionProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectionProperties_50, (Object[])null, -6510651601379910345L);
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
    * The flag is boxed through the shared Boolean.TRUE and Boolean.FALSE constants, since an
    * Object array cannot hold a primitive. The reply is cast to List.
    */
   public List getComputeTasks(boolean flag) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getComputeTasks_49, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 510499314758410585L);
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
    * Resolved on ServerInterface and returns the reply cast to List. A null reply passes the cast
    * as null.
    */
   public List getDomains() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDomains_61, (Object[])null, -3793055898269698344L);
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
    * Returns the creation date cast to Date. Because Date is serializable, the caller gets a local
    * copy, and mutating it does not affect the remote value.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreateDate_52, (Object[])null, 8951706297049082161L);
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
    * Declares only RemoteException and has no ServiceException clause. Any other checked exception
    * from the remote destroy therefore reaches the caller wrapped in UnexpectedException.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_38, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalStateException is unchecked, so listing it in the throws clause documents the case
    * without changing the flow: it passes through the RuntimeException clause unchanged.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityKey_62, (Object[])null, -4451258846044427579L);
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
    * Returns the class identifier cast to String. setClassIdentifier further down writes it
    * through a separate operation.
    */
   public String getClassIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getClassIdentifier_48, (Object[])null, 2381119033144444742L);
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
    * Returns the entity URL as a String cast from the reply. getPathUrl is a separate call that
    * returns a PathUrl object instead.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityURL_63, (Object[])null, -7922427105319074282L);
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
    * Declares only RemoteException, so there is no ServiceException clause. Any checked failure
    * other than RemoteException reaches the caller as UnexpectedException.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescription_58, (Object[])null, 6422245352532609268L);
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
    * Returns the documents cast to List. setDocuments and addDocument are the remote writes for
    * the same data.
    */
   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDocuments_60, (Object[])null, 9220837545405194418L);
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
    * Sends the attribute name as the only argument and casts the reply to String. A missing
    * attribute shows up as whatever the remote side returns, including possibly null.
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
    * Returns a SoftwareComponentInterface cast from the reply. An exported remote reply arrives as
    * a proxy, while a serializable one arrives as a copy.
    */
   public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescriptiveComponent_59, (Object[])null, 4157878586784538575L);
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
    * Declares only RemoteException. The GUID comes back as a String, and setGUID is the matching
    * write.
    */
   public String getGUID() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getGUID_65, (Object[])null, 3260985488095191836L);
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
    * Returns the access-control entries cast to List. addAccessControl and removeAccessControl
    * change them one entry at a time.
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
    * Returns the reply cast to AuthorizationUtilInterface. This Method is resolved on this class,
    * so the return type cannot change without the lookup still succeeding.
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
    * Declares only RemoteException, so any other checked remote failure is wrapped in
    * UnexpectedException. The keywords come back as a List.
    */
   public List getKeywords() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getKeywords_74, (Object[])null, -232382517811083357L);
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
    * Returns the groups cast to List. setGroups replaces them as a whole, while addGroup and
    * removeGroup change one group at a time.
    */
   public List getGroups() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getGroups_66, (Object[])null, -563451600141922064L);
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
    * Resolved on ServerInterface; returns the host String. setHost is the corresponding write.
    */
   public String getHost() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getHost_67, (Object[])null, 6303500972804249791L);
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
    * Returns the identifier cast to String. The Method comes from PublicObjectInterface, so that
    * interface's signature governs this call.
    */
   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIdentifier_68, (Object[])null, -8978735495292764410L);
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
    * The no-argument overload, which uses $method_getChildren_46 and passes a null argument list.
    */
   public List getChildren() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getChildren_46, (Object[])null, -959599642688700452L);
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
    * The filtered overload, which uses $method_getChildren_47 and sends the filter String as its
    * one argument. A null filter is still sent, as a null element inside the array.
    */
   public List getChildren(String filter) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getChildren_47, new Object[]{filter}, -7516628806672210400L);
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
    * Unboxes the reply through the Integer cast. A null reply throws NullPointerException inside
    * the try, which the RuntimeException clause rethrows as is.
    */
   public int getChildCount() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getChildCount_45, (Object[])null, -4047708983218406137L);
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
    * The index is boxed with new Integer so it fits in the Object array, while the Method keeps
    * int.class. What happens with an out-of-range index such as -1 is up to the remote side.
    */
   public PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getChildAt_44, new Object[]{new Integer(index)}, 4192001375997352908L);
         return (PublicObjectInterface)result;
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
    * Returns the implemented objects cast to List. setImplementedObjects replaces the whole list
    * in one call.
    */
   public List getImplementedObjects() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getImplementedObjects_70, (Object[])null, 5713849279202223590L);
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
    * Resolved on ServerInterface; returns the data packages as a List. addDataPackage and
    * removeDataPackage change single entries.
    */
   public List getDataPackages() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDataPackages_54, (Object[])null, -292246285989016981L);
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
    * Returns the creator cast to String. Its partner getModifiedBy is a separate call with its own
    * hash.
    */
   public String getCreatedBy() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreatedBy_53, (Object[])null, -8861656628287700036L);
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
    * Sends the argument-less delete. Nothing is returned, so a failure shows up only as a thrown
    * exception.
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
    * Returns the implementors cast to List. addImplementor and removeImplementor change the list
    * one entry at a time.
    */
   public List getImplementors() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getImplementors_71, (Object[])null, -1342738320897971246L);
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
    * Returns the deployed components as a List. setDeployedComponents replaces the list, while
    * addDeployedComponent adds a single ServerInterface.
    */
   public List getDeployedComponents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDeployedComponents_57, (Object[])null, 6904141106751051626L);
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
    * Returns the extensions cast to List. addExtension sends a name, value and originator, whereas
    * setExtensions sends a whole List.
    */
   public List getExtensions() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getExtensions_64, (Object[])null, -6484744825045916060L);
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
    * Returns the dependent components as a List. getDependsOnComponents further down is a distinct
    * operation with its own hash.
    */
   public List getDependentComponents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDependentComponents_55, (Object[])null, 7391413370171725106L);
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
    * Resolved on ServerInterface; returns the protocol String. setApplicationProtocol is the
    * matching write.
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
    * Returns the installation location cast to String. setInstallationLocation writes it back.
    */
   public String getInstallationLocation() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInstallationLocation_72, (Object[])null, -8781752607000207982L);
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
    * Returns the identities cast to List. These are separate from the IdentityInterface arguments
    * used by the permission calls.
    */
   public List getIdentities() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIdentities_69, (Object[])null, 3284329200960785564L);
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
    * Returns the depends-on components as a List. It pairs with getDependentComponents, which
    * reads the other direction under its own hash.
    */
   public List getDependsOnComponents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDependsOnComponents_56, (Object[])null, -1770242910670577985L);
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
    * Unboxes the reply with a cast to Boolean. A null reply throws NullPointerException inside the
    * try, and the RuntimeException clause rethrows it.
    */
   public boolean getIsLicensed() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIsLicensed_73, (Object[])null, 1626756035594292770L);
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
   * The $-prefixed locals are only names, and the flow matches the other getters: invoke, cast to
   * String, and map the exceptions.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getLockedBy_75, null, 5286113507560349541L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the machine String. setMachine, with its own Method and hash, writes the same value.
   */
  public String getMachine()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getMachine_76, null, 5722526886200555575L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Unboxes the major number through Integer and intValue. For example, a reply of Integer 4
   * yields 4, while a null reply throws NullPointerException inside the try.
   */
  public int getMajor()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getMajor_77, null, 8553219498523394870L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the minor number by the same Integer unboxing as getMajor, under its own Method and
   * hash.
   */
  public int getMinor()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getMinor_78, null, 4501617262235881727L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the last modifier cast to String. getModifyDate reads the matching timestamp.
   */
  public String getModifiedBy()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getModifiedBy_79, null, 5887764925157528303L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the modification date cast to Date. The value is a deserialized copy, so changing it
   * locally has no effect remotely.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getModifyDate_80, null, -6340275859991883193L);
      return ((Date) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Declares only RemoteException, so any checked failure other than RemoteException arrives
   * wrapped in UnexpectedException. The name comes back as a String.
   */
  public String getName()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getName_81, null, 6317137956467216454L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the object properties cast to List. This Method is resolved on this class.
   */
  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getObjectProperties_82, null, 3790727268128200946L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the object URI cast to java.net.URI. URI is serializable, so the caller receives its
   * own copy.
   */
  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getObjectURI_83, null, -3389451203774971578L);
      return ((URI) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the parent cast to FolderInterface. The same FolderInterface type is what moveTo and
   * copyTo take as their destination.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getParent_84, null, -5999348778138833175L);
      return ((FolderInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Sends the path String and returns the parent path String that the remote side computes. No
   * path parsing happens locally.
   */
  public String getParentPath(String path)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getParentPath_85, new Object[] {
        path
      }, 7561765735949755548L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns all parents as a List, as opposed to the single FolderInterface that getParent
   * returns.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getParents_86, null, -571488120429575443L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Sends the prefix String and returns the resulting path String. The path is built entirely
   * remotely.
   */
  public String getPath(String prefix)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPath_87, new Object[] {
        prefix
      }, -7796083542636641799L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Declares IllegalStateException alongside the checked exceptions, and it passes through the
   * RuntimeException clause unchanged. The reply is cast to PathUrl.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPathUrl_88, null, -8990921028060625775L);
      return ((PathUrl) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Sends the type String and returns the matching paths as a List.
   */
  public List getPaths(String type)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPaths_89, new Object[] {
        type
      }, 4691299650759510396L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Sends identity and permission in that order as two parameters, and returns the reply cast to
   * PermissionInterface.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPermission_90, new Object[] {
        identity,
        permission
      }, -8612590569786759687L);
      return ((PermissionInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * The identity-only overload, which uses $method_getPermissions_91 and returns a List.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_91, new Object[] {
        identity
      }, 9174372858524116805L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * The String array is wrapped as a single element of the Object array. Passing it unwrapped
   * would make ref.invoke treat each name as a separate parameter, so two names would wrongly look
   * like two arguments.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_92, new Object[] {
        identity,
        permissionNames
      }, 1467122482621036163L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the platform String. setPlatform writes the same value through its own operation.
   */
  public String getPlatform()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPlatform_93, null, 3450916216261410965L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the previous version names as a List. getVersion further down fetches one version by
   * name.
   */
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPreviousVersionNames_94, null, 7204703858847556635L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the reply cast to PropertyGroupInterface. setPrimaryPropertyGroup is the matching
   * write.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_95, null, 2631389917080472673L);
      return ((PropertyGroupInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the private configurable properties cast to Map. Its counterpart
   * getPublicConfigurableProperties uses a different Method and hash.
   */
  public Map getPrivateConfigurableProperties()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPrivateConfigurableProperties_96, null, 2486877687979519574L);
      return ((Map) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Sends the type String and returns the reply cast to ProcessorInterface. The Method comes from
   * PublicObjectInterface.
   */
  public ProcessorInterface getProcessorInterface(String type)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProcessorInterface_97, new Object[] {
        type
      }, 803625468217054639L);
      return ((ProcessorInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the product identifier String. setProductIdentifier writes it.
   */
  public String getProductIdentifier()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProductIdentifier_98, null, -1655088405974265158L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the product name String. setProductName writes it.
   */
  public String getProductName()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProductName_99, null, -9043466181679416747L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns a single prompt cast to BaseOMRPromptInterface. getPrompts, just below, returns all of
   * them as a List.
   */
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPrompt_100, null, -8198014781657294358L);
      return ((BaseOMRPromptInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the prompts as a List. Its Method is resolved on MetadataInterface, whereas
   * getPrompt's is resolved on this class.
   */
  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPrompts_101, null, -1197915598759181214L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * The no-argument getProperties overload, which uses $method_getProperties_102.
   */
  public List getProperties()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProperties_102, null, 5989949758965917628L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * The category overload, which uses $method_getProperties_103 and sends the category String as
   * the only argument.
   */
  public List getProperties(String category)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProperties_103, new Object[] {
        category
      }, 149520881598568722L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Sends the property name and returns the reply cast to PropertyInterface. A missing property is
   * reported in whatever form the remote side chooses.
   */
  public PropertyInterface getProperty(String propertyName)
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProperty_104, new Object[] {
        propertyName
      }, -6898680782228369312L);
      return ((PropertyInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the reply cast to PropertyBagInterface. updateFromBag sends such a bag back to the
   * remote side.
   */
  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPropertyBag_105, null, -8497447935041176273L);
      return ((PropertyBagInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the property groups as a List. setPropertyGroups replaces them as a whole.
   */
  public List getPropertyGroups()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPropertyGroups_106, null, 1465415836212588516L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the property sets as a List. addPropertySet and removePropertySet change single
   * entries.
   */
  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPropertySets_107, null, -8924469251878218100L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the public configurable properties cast to Map. It is separate from the private map
   * returned by getPrivateConfigurableProperties.
   */
  public Map getPublicConfigurableProperties()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getPublicConfigurableProperties_108, null, 3300909910416218825L);
      return ((Map) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the remarks as a List. setRemarksList replaces the list, and addRemark appends one
   * RemarksInterface.
   */
  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getRemarksList_109, null, -2226885436011130726L);
      return ((List) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Declares only RemoteException and returns the repository id String. Any other checked remote
   * failure is wrapped in UnexpectedException.
   */
  public String getReposId()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getReposId_110, null, -6821354962582609225L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the repository key String, and a ServiceException raised remotely passes through
   * unchanged.
   */
  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getReposKey_111, null, -129831054376263649L);
      return ((String) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (ServiceException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

  /**
   * Returns the reply cast to RepositoryInterface. Only RemoteException is declared, so there is
   * no ServiceException clause.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getRepository_112, null, -7853536929140648424L);
      return ((RepositoryInterface) $result);
    } catch (RuntimeException $e) {
      throw $e;
    } catch (RemoteException $e) {
      throw $e;
    } catch (Exception $e) {
      throw new UnexpectedException("undeclared checked exception", $e);
    }
  }

    /**
     * Returns the reply uncast as Object, so no ClassCastException can come from this method. The
     * caller has to check the type itself.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_113, null, 7600504658432399519L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the repository name String. Only RemoteException is declared.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_114, null, -3871187540895422399L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the responsible parties as a List. addResponsibleParty and removeResponsibleParty
     * each send one Responsibility.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_115, null, -2103850685834747036L);
            return ((java.util.List) $result);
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
     * Resolved on ServerInterface; returns the served entries as a List. Note that addServed and
     * removeServed take a ServerInterface.
     */
    public List getServed() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServed_116, null, -6100787057031018463L);
            return ((java.util.List) $result);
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
     * Resolved on ServerInterface; returns the servers as a List. addServer and removeServer
     * change single entries.
     */
    public List getServers() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServers_117, null, -6785247519345950146L);
            return ((java.util.List) $result);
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
     * Returns the service type objects as a List. This Method is resolved on this class, not on
     * ServerInterface.
     */
    public List getServiceTypeObjects() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServiceTypeObjects_118, null, 2338461463221292911L);
            return ((java.util.List) $result);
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
     * Resolved on ServerInterface; returns the service types as a List under a hash distinct from
     * that of getServiceTypeObjects.
     */
    public List getServiceTypes() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServiceTypes_119, null, 83538205287763037L);
            return ((java.util.List) $result);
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
     * Returns the reply cast to SoftwareComponentAttributes, a serializable value that arrives as
     * a local copy if it is not remote.
     */
    public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareComponentAttributes_120, null, -8431148455912038206L);
            return ((com.ralnoro.services.information.metadata.SoftwareComponentAttributes) $result);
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
     * Returns the software groups as a List. setSoftwareGroups replaces them as a whole.
     */
    public List getSoftwareGroups() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareGroups_121, null, 4022484909451056703L);
            return ((java.util.List) $result);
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
     * Returns the software trees as a List. setSoftwareTrees replaces them, and addSoftwareTree
     * adds one FolderInterface.
     */
    public List getSoftwareTrees() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareTrees_122, null, 8072251482892463458L);
            return ((java.util.List) $result);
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
     * Returns the software version String. setSoftwareVersion writes it.
     */
    public String getSoftwareVersion() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareVersion_123, null, 1848225382581923327L);
            return ((java.lang.String) $result);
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
     * Returns the source connections as a List. addSourceConnection and removeSourceConnection
     * change single entries.
     */
    public List getSourceConnections() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSourceConnections_124, null, 5891358329469034702L);
            return ((java.util.List) $result);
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
     * Returns the spec vendor String. setSpecVendor writes it.
     */
    public String getSpecVendor() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSpecVendor_125, null, 6682697005254161190L);
            return ((java.lang.String) $result);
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
     * Returns the spec version String. setSpecVersion writes it.
     */
    public String getSpecVersion() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSpecVersion_126, null, 6813626066657527771L);
            return ((java.lang.String) $result);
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
     * Unboxes the state through Integer and intValue. Only RemoteException is declared, so a null
     * reply's NullPointerException passes through as a RuntimeException.
     */
    public int getState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_127, null, 905183520575560769L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the TCP port from an Integer reply. For example, a reply of 8080 becomes the int
     * 8080, and setTcpPort sends it back boxed the same way.
     */
    public int getTcpPort() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTcpPort_128, null, 2051635364590544168L);
            return ((java.lang.Integer) $result).intValue();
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
     * Unboxes the tracking id from an Integer reply. Only RemoteException is declared.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_129, null, -525969323502907592L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the type String. Only RemoteException is declared, so any other checked failure is
     * wrapped.
     */
    public String getType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getType_130, null, 6339767745089472097L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to TypeDescriptorInterface. The Method comes from
     * PublicObjectInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_131, null, 5399179324629519242L);
            return ((com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result);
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
     * Returns the reply cast to UsageVersion. Only RemoteException is declared.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_132, null, 2479627007455517193L);
            return ((com.ralnoro.util.UsageVersion) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the used-by prototypes as a List. addUsedByPrototype and removeUsedByPrototype
     * change single entries.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_133, null, -871703469105856936L);
            return ((java.util.List) $result);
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
     * Returns a single MetadataInterface. setUsingPrototype writes the same reference.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_134, null, 5007665736335369826L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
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
     * Returns the vendor String. setVendor writes it.
     */
    public String getVendor() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVendor_135, null, 177711091525857702L);
            return ((java.lang.String) $result);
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
     * Returns the vendor identifier String. setVendorIdentifier writes it.
     */
    public String getVendorIdentifier() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVendorIdentifier_136, null, -2706685519252445353L);
            return ((java.lang.String) $result);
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
     * Sends the version String and returns the reply cast to MetadataInterface.
     * getPreviousVersionNames lists the names it can be given.
     */
    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_137, new java.lang.Object[] {version}, -3946630260179826853L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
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
     * Sends the permission name and unboxes the Boolean reply. A null reply throws
     * NullPointerException inside the try rather than yielding false.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_138, new java.lang.Object[] {permission}, -7458754144697034750L);
            return ((java.lang.Boolean) $result).booleanValue();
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
     * Unboxes the Boolean reply. Only RemoteException is declared, so there is no ServiceException
     * clause.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_139, null, 4396838762240044315L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean reply. setDeleted is the argument-less write that goes with this check.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_140, null, 8099807911319441201L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean reply. destroy is the remote operation that goes with this check.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_141, null, -1148092397092838689L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The priority int is boxed with new Integer and sent before the category String, matching the
     * (int, String) lookup. The Boolean reply is then unboxed.
     */
    public boolean isLoggingEnabled(int priority, String category) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isLoggingEnabled_142, new java.lang.Object[] {new java.lang.Integer(priority), category}, 2969419144513885340L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean reply. Unlike the other is* checks, it declares ServiceException, and
     * that exception passes through.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_143, null, 8154455009868232890L);
            return ((java.lang.Boolean) $result).booleanValue();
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
     * Unboxes the Boolean reply. Only RemoteException is declared.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_144, null, -5239268838906397000L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends four parameters in order: the boxed priority, category, message and throwable. The
     * throwable is marshalled with the call, so a non-serializable field in it makes marshalling
     * fail with a RemoteException.
     */
    public void logMessage(int priority, String category, String message, Throwable throwable) throws RemoteException {
        try {
            ref.invoke(this, $method_logMessage_145, new java.lang.Object[] {new java.lang.Integer(priority), category, message, throwable}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The mapping type is boxed and sent first, then name and location. IllegalArgumentException
     * is unchecked, so it passes through the RuntimeException clause.
     */
    public String mapNameToFilesystem(int mappingType, String name, String location) throws IllegalArgumentException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_146, new java.lang.Object[] {new java.lang.Integer(mappingType), name, location}, -2603739859729675193L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the same argument layout as mapNameToFilesystem, with a URL String in place of the
     * name, but also declares and passes through ServiceException.
     */
    public String mapUrlToFilesystem(int mappingType, String url, String location) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_147, new java.lang.Object[] {new java.lang.Integer(mappingType), url, location}, 6144668774629123352L);
            return ((java.lang.String) $result);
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
     * Sends the destination FolderInterface. Nothing is returned, unlike copyTo, which returns the
     * new MetadataInterface.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_148, new java.lang.Object[] {folder}, -2034902831626191285L);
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
     * Sends name and type in that order and returns the new child cast to PublicObjectInterface.
     * This Method is resolved on this class.
     */
    public PublicObjectInterface newChild(String name, String type) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_newChild_149, new java.lang.Object[] {name, type}, -8642708394687445570L);
            return ((com.ralnoro.services.information.publicobject.PublicObjectInterface) $result);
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
     * Returns the reply uncast as Object, as getRepositoryEntity does, so callers must check the
     * type themselves.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_newServiceObject_150, null, -1437652691020425890L);
            return $result;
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
     * Sends the argument-less refresh. There is no reply value, and failures surface only as
     * exceptions.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_151, null, -1839555486148286050L);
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
     * Sends one access-control entry to remove. The catch parameters are final, which changes
     * nothing about the flow compared with the methods above.
     */
    public void removeAccessControl(AccessControlEntryInterface acl) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_152, new Object[]{acl}, -1527077961722529729L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the MetadataInterface to remove from compute tasks. It is the inverse of
     * addComputeTask, with its own Method and hash.
     */
    public void removeComputeTask(MetadataInterface computeTask) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeComputeTask_153, new Object[]{computeTask}, -3357313218001536431L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the data package to remove. The Method is resolved on this class with
     * DeployedDataPackageInterface.
     */
    public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDataPackage_154, new Object[]{dataPackage}, 9080642553571474608L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a ServerInterface to removeDeployedComponent. It is the inverse of
     * addDeployedComponent.
     */
    public void removeDeployedComponent(ServerInterface component) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDeployedComponent_155, new Object[]{component}, 8238860805168966259L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a DocumentInterface. Unlike addDocument, this Method is resolved on MetadataInterface,
     * so that interface must declare removeDocument.
     */
    public void removeDocument(DocumentInterface doc) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_156, new Object[]{doc}, -8852048399202075089L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single extension String to remove. addExtension, by contrast, takes name, value and
     * originator.
     */
    public void removeExtension(String extension) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_157, new Object[]{extension}, -2243322018182452874L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the GroupInterface to removeGroup. It is the inverse of addGroup.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_158, new Object[]{group}, -3683212088916611931L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a SoftwareComponentInterface to removeImplementor. It is the inverse of
     * addImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_159, new Object[]{group}, -4242807329324674108L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, unlike addKeyword, so any other checked failure from removing
     * a keyword arrives as UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_160, new Object[]{keyword}, -2945422562335956220L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the PropertyInterface to removeObjectProperty. There is one remove overload even
     * though addObjectProperty has two.
     */
    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_161, new Object[]{property}, 8562020026125038827L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Lists, user first and perms second, in the same positional shape as
     * addPermissions.
     */
    public void removePermissions(List user, List perms) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_162, new Object[]{user, perms}, -1430451686368349931L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a BaseOMRPromptInterface to removePrompt. It is the inverse of addPrompt.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_163, new Object[]{prompt}, 4878571439251676625L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ServerInterface; sends a PropertyInterface. It is the inverse of addProperty.
     */
    public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeProperty_164, new Object[]{property}, -8966024457466234538L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a PropertyGroupInterface to removePropertyGroup. It is the inverse of
     * addPropertyGroup.
     */
    public void removePropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertyGroup_165, new Object[]{group}, -9052521469194929619L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a PropertySetInterface to removePropertySet. It is the inverse of addPropertySet.
     */
    public void removePropertySet(PropertySetInterface set) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_166, new Object[]{set}, -1762761268643204279L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility to removeResponsibleParty. A serializable argument is sent as a
     * copy, so the remote side compares against its own data, not against the caller's object.
     */
    public void removeResponsibleParty(Responsibility resp) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_167, new Object[]{resp}, -1354786829323652222L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ServerInterface; sends the ServerInterface to removeServed.
     */
    public void removeServed(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServed_168, new Object[]{server}, 7075815512517284729L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ServerInterface; sends the ServerInterface to removeServer.
     */
    public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServer_169, new Object[]{server}, -1395408128369655625L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a ServiceTypeInterface to removeServiceType. It is the inverse of addServiceType.
     */
    public void removeServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServiceType_170, new Object[]{serviceType}, 2742560970961901646L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a GroupInterface to removeSoftwareGroup. It is the inverse of addSoftwareGroup.
     */
    public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSoftwareGroup_171, new Object[]{group}, 2932659600268000428L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a FolderInterface to removeSoftwareTree. It is the inverse of addSoftwareTree.
     */
    public void removeSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSoftwareTree_172, new Object[]{folder}, -9027839707925053533L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a ConnectionInterface to removeSourceConnection. It is the inverse of
     * addSourceConnection.
     */
    public void removeSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSourceConnection_173, new Object[]{connection}, -5420193708518806082L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the MetadataInterface to removeUsedByPrototype. It is the inverse of
     * addUsedByPrototype.
     */
    public void removeUsedByPrototype(MetadataInterface metadata) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_174, new Object[]{metadata}, -4720865520760467769L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the argument-less rollback. There is no reply, so the caller learns of failure only by
     * exception.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_175, null, -2202008398766919932L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ServerInterface; sends one String to setApplicationProtocol.
     * getApplicationProtocol reads it back.
     */
    public void setApplicationProtocol(String xmlListNames) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setApplicationProtocol_176, new Object[]{xmlListNames}, -3048648692106049794L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends name then value. Like addAttribute, both are Strings, so argument order is not checked
     * by type.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_177, new Object[]{name, value}, -2458388572954640062L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map. Its entries must be serializable or remote for marshalling to succeed.
     */
    public void setAttributes(Map attrs) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_178, new Object[]{attrs}, 8200640145628384533L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the class identifier String. getClassIdentifier reads it back.
     */
    public void setClassIdentifier(String pClassId) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setClassIdentifier_179, new Object[]{pClassId}, 3480987751651303767L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the argument-less setDeleted. Only RemoteException is declared.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_180, null, -5004225688189518098L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List as a single argument. Serializable lists are copied at call time, so later
     * changes to the caller's list are not seen remotely.
     */
    public void setDeployedComponents(List inDeployedComponents) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDeployedComponents_181, new Object[]{inDeployedComponents}, -2617392652768684636L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; sends the description String.
     */
    public void setDescription(String desc) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_182, new Object[]{desc}, 1187524813690193809L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of documents as one argument.
     */
    public void setDocuments(List inDocuments) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_183, new Object[]{inDocuments}, 4887713659993296414L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of extensions as one argument.
     */
    public void setExtensions(List inExtensions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_184, new Object[]{inExtensions}, -8569115626697169622L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked and passes through unchanged. Only RemoteException is
     * declared among the checked exceptions.
     */
    public void setGUID(String pid) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_185, new Object[]{pid}, -8022097097633271269L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of groups as one argument.
     */
    public void setGroups(List inGroups) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_186, new Object[]{inGroups}, -9212897321217132214L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ServerInterface; sends the host String.
     */
    public void setHost(String host) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setHost_187, new Object[]{host}, 1781876760433506767L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	/**
	 * Sends the List of implemented objects as one argument.
	 */
	public void setImplementedObjects(List implementedObjects) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setImplementedObjects_188, new Object[] { implementedObjects },
					-6676591937934272757L);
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
	 * Sends the installation location String.
	 */
	public void setInstallationLocation(String installationLocation) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setInstallationLocation_189, new Object[] { installationLocation },
					-1901562840629854559L);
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
	 * Boxes the flag through the shared Boolean.TRUE and Boolean.FALSE constants, matching the
	 * boolean.class lookup.
	 */
	public void setIsLicensed(boolean isLicensed) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setIsLicensed_190,
					new Object[] { isLicensed ? Boolean.TRUE : Boolean.FALSE }, -1501071406357699610L);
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
	 * Sends the keyword List as one argument.
	 */
	public void setKeywords(List keywords) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setKeywords_191, new Object[] { keywords }, -1309350114524522354L);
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
	 * Sends the machine String.
	 */
	public void setMachine(String machine) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setMachine_192, new Object[] { machine }, -4921422223324776489L);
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
	 * Boxes the major number with new Integer so it fits the Object array, while the lookup keeps
	 * int.class.
	 */
	public void setMajor(int major) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setMajor_193, new Object[] { new Integer(major) },
					4816833316495380879L);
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
	 * Boxes the minor number the same way as setMajor.
	 */
	public void setMinor(int minor) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setMinor_194, new Object[] { new Integer(minor) },
					-3386170880881113365L);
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
	 * Declares only RemoteException; sends the name String.
	 */
	public void setName(String name) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setName_195, new Object[] { name }, 1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the List of object properties as one argument.
	 */
	public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setObjectProperties_196, new Object[] { objectProperties },
					1537039905971296981L);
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
	 * Sends identity then permission, the same argument order that getPermission uses.
	 */
	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setPermission_197, new Object[] { identity, permission },
					-2638986286967711250L);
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
	 * Sends the platform String.
	 */
	public void setPlatform(String platform) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setPlatform_198, new Object[] { platform }, -3952458278750586447L);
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
	 * Sends the PropertyGroupInterface to setPrimaryPropertyGroup.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setPrimaryPropertyGroup_199, new Object[] { primaryPropertyGroup },
					6416565585152718577L);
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
	 * Sends the product identifier String.
	 */
	public void setProductIdentifier(String productIdentifier) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setProductIdentifier_200, new Object[] { productIdentifier },
					3047783868450726596L);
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
	 * Sends the product name String.
	 */
	public void setProductName(String productName) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setProductName_201, new Object[] { productName }, 4088912834509118011L);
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
	 * Sends the BaseOMRPromptInterface to setPrompt.
	 */
	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setPrompt_202, new Object[] { prompt }, -3546965409003434592L);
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
	 * Sends the List of prompts as one argument.
	 */
	public void setPrompts(List prompts) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setPrompts_203, new Object[] { prompts }, -2684518266735598211L);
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
	 * Sends the List of property groups as one argument.
	 */
	public void setPropertyGroups(List propertyGroups) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setPropertyGroups_204, new Object[] { propertyGroups },
					-8503351223730023617L);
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
	 * Sends the List of remarks as one argument.
	 */
	public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setRemarksList_205, new Object[] { remarksList }, 3751382643998809091L);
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
	 * IllegalStateException is unchecked and passes through. Only RemoteException is declared.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, $method_setRepository_206, new Object[] { repository }, 120275404863820594L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the SoftwareComponentAttributes value, copied by serialization at call time if it is
	 * not a remote object.
	 */
	public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwareComponentAttributes) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setSoftwareComponentAttributes_207,
					new Object[] { softwareComponentAttributes }, -1439640722200540485L);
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
	 * Sends the List of software groups as one argument.
	 */
	public void setSoftwareGroups(List softwareGroups) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setSoftwareGroups_208, new Object[] { softwareGroups },
					8580603311949959556L);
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
	 * Sends the List of software trees as one argument.
	 */
	public void setSoftwareTrees(List softwareTrees) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setSoftwareTrees_209, new Object[] { softwareTrees },
					5419735940334321692L);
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
	 * Sends the software version String.
	 */
	public void setSoftwareVersion(String softwareVersion) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setSoftwareVersion_210, new Object[] { softwareVersion },
					-2724920034447344507L);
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
	 * Sends the spec vendor String.
	 */
	public void setSpecVendor(String specVendor) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setSpecVendor_211, new Object[] { specVendor }, 4598953579820331515L);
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
	 * Sends the spec version String.
	 */
	public void setSpecVersion(String specVersion) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setSpecVersion_212, new Object[] { specVersion }, 2527072118540657337L);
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
	 * Boxes the port with new Integer; for example, 8080 goes over the wire as Integer 8080.
	 */
	public void setTcpPort(int tcpPort) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setTcpPort_213, new Object[] { new Integer(tcpPort) },
					5098080845297973960L);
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
	 * Sends the MetadataInterface to setUsingPrototype.
	 */
	public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setUsingPrototype_214, new Object[] { usingPrototype },
					-8365965686737243589L);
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
	 * Sends the vendor String.
	 */
	public void setVendor(String vendor) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setVendor_215, new Object[] { vendor }, -4488352857792215201L);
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
	 * Sends the vendor identifier String.
	 */
	public void setVendorIdentifier(String vendorIdentifier) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setVendorIdentifier_216, new Object[] { vendorIdentifier },
					-4670410304580908188L);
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
	 * Returns the reply cast to MetadataInterface. commit and rollback are the separate
	 * argument-less calls that send no object.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_startTransaction_217, null,
					5812944659680767189L);
			return (MetadataInterface) result;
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
	 * Casts the reply to byte[]. The array arrives as a fresh copy, so changing it locally does
	 * not touch remote state.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_toByteArray_218, null,
					8118768722891900725L);
			return (byte[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException; sends the MetadataInterface argument.
	 */
	public void transactionEvent(MetadataInterface metadata) throws RemoteException {
		try {
			this.ref.invoke(this, $method_transactionEvent_219, new Object[] { metadata },
					-76357989635253374L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the argument-less uncheckout. It pairs with checkout.
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_uncheckout_220, null, -5716341387863267811L);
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
	 * Sends the argument-less update. There is no reply value.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_update_221, null, 1280084423979775606L);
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
	 * Sends the PropertyBagInterface as one argument. getPropertyBag returns such a bag.
	 */
	public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_updateFromBag_222, new Object[] { bag }, 662849026219986492L);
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
	 * Sends the argument-less version call. It returns nothing, unlike getVersion, which returns a
	 * MetadataInterface.
	 */
	public void version() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_version_223, null, 8832550225779068552L);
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
}
