/*
 * Acts as the client-side proxy for one remote object that callers reach through five application
 * interfaces plus java.rmi.Remote. When the class loads, the static initializer resolves one
 * reflective Method per operation, and the constructor hands the RemoteRef to RemoteStub, which
 * keeps it as the protected field ref. A call packs its arguments into an Object array, boxing
 * primitives and passing null when there are none. It hands that array to ref.invoke with the
 * matching Method and a fixed long, then casts or unboxes the Object that comes back. The static
 * Method fields are written once during class initialization and shared by all instances, which
 * carry no other state, so class initialization must succeed before any call can go out.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.net.URI;

/*
 * Remote-call wrappers of the stub: each public method forwards its call
 * through the inherited remote reference and maps failures back to the
 * declared exception types.
 */
public final class OMRServerComponent_Stub extends RemoteStub implements ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Set once in the static initializer below, from MetadataInterface. The add stub passes it to
    * ref.invoke with a null argument array because that operation takes no parameters.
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
    * This field and the next share the method name addObjectProperty. The static block tells them
    * apart by parameter list, one PropertyInterface against four Strings, and each overload of the
    * stub must pass its own field.
    */
   private static java.lang.reflect.Method $method_addObjectProperty_12;
   private static java.lang.reflect.Method $method_addObjectProperty_13;
   private static java.lang.reflect.Method $method_addPermissions_14;
   /**
    * Resolved from PublicObjectInterface rather than MetadataInterface. The field's declaring type
    * follows whichever interface or class the static block searched for it.
    */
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
   /**
    * The checkin, checkout and commit fields all hold no-argument Methods, so the stubs that use
    * them pass null instead of an argument array.
    */
   private static java.lang.reflect.Method $method_checkin_30;
   private static java.lang.reflect.Method $method_checkout_31;
   private static java.lang.reflect.Method $method_commit_32;
   /**
    * copyTo is the first operation in this run whose stub returns a value. Its Method carries a
    * FolderInterface parameter and a String parameter, in that order.
    */
   private static java.lang.reflect.Method $method_copyTo_33;
    /**
     * Each field holds the method handed to the remote reference by the like-named call
     * below; a null field here would go to ref.invoke unchanged.
     */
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
	/**
	 * Each field holds the method whose identity ref.invoke sends for the matching stub
	 * method. The numeric suffix only tells the fields apart. Each stub method must pass the field
	 * that matches its own signature.
	 */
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
	private static Method $method_getPermission_86;
	/**
	 * getPermissions has two Methods, this one and the next, told apart by the extra String[]
	 * parameter. Swapping them would pair each Method with the other overload's argument array.
	 */
	private static Method $method_getPermissions_87;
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
	 * getProperties also has two Methods: this one takes no parameters and the next takes a
	 * String. The stub overloads further down pick one each.
	 */
	private static Method $method_getProperties_98;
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
    /**
     * Each field holds the method that exactly one stub method below forwards, and it is
     * paired with the long passed beside it at that call. Reusing or reordering a field breaks
     * that pairing.
     */
    private static Method $method_getRepositoryName_110;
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
    /**
     * setImplementedObjects heads the run of setters whose stubs catch ServiceException before
     * RemoteException. Which field pairs with which stub does not depend on that order.
     */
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
    private static Method $method_update_216;
    private static Method $method_updateFromBag_217;
    private static Method $method_version_218;

   static {
      // One try covers every lookup, so the first getMethod that fails stops the block. The class
      // then fails to initialize, rather than running with some fields still null.
      try {
         // The methods that no interface here declares are looked up on this class; the server
         // dispatches no call to them.
         $method_add_0 = MetadataInterface.class.getMethod("add");
         // getMethod matches public members by exact parameter types, so the lookup finds
         // addAccessControl only with AccessControlEntryInterface.class. A subtype or supertype
         // here would not match.
         $method_addAccessControl_1 = MetadataInterface.class.getMethod("addAccessControl", AccessControlEntryInterface.class);
         $method_addAttribute_2 = MetadataInterface.class.getMethod("addAttribute", String.class, String.class);
         $method_addAttributes_3 = MetadataInterface.class.getMethod("addAttributes", Map.class);
         // Looked up on the stub class itself, which finds the public addComputeTask declared
         // below. The resulting Method's declaring class is this stub rather than one of the
         // interfaces.
         $method_addComputeTask_4 = OMRServerComponent_Stub.class.getMethod("addComputeTask", MetadataInterface.class);
         $method_addDataPackage_5 = OMRServerComponent_Stub.class.getMethod("addDataPackage", DeployedDataPackageInterface.class);
         $method_addDeployedComponent_6 = OMRServerComponent_Stub.class.getMethod("addDeployedComponent", ServerInterface.class);
         $method_addDocument_7 = OMRServerComponent_Stub.class.getMethod("addDocument", DocumentInterface.class);
         $method_addExtension_8 = MetadataInterface.class.getMethod("addExtension", String.class, String.class, String.class);
         $method_addGroup_9 = OMRServerComponent_Stub.class.getMethod("addGroup", GroupInterface.class);
         $method_addImplementor_10 = OMRServerComponent_Stub.class.getMethod("addImplementor", SoftwareComponentInterface.class);
         $method_addKeyword_11 = MetadataInterface.class.getMethod("addKeyword", String.class);
         $method_addObjectProperty_12 = OMRServerComponent_Stub.class.getMethod("addObjectProperty", PropertyInterface.class);
         // The four String.class arguments select the second addObjectProperty overload. The
         // one-argument lookup just above selects the PropertyInterface form.
         $method_addObjectProperty_13 = OMRServerComponent_Stub.class.getMethod("addObjectProperty", String.class, String.class, String.class, String.class);
         $method_addPermissions_14 = MetadataInterface.class.getMethod("addPermissions", List.class, List.class);
         // PublicObjectInterface is the type searched here. If the method is renamed or its
         // parameters change there, class initialization fails, not just this one call.
         $method_addProcessorInterface_15 = PublicObjectInterface.class.getMethod("addProcessorInterface", String.class, ProcessorInterface.class);
         $method_addPrompt_16 = OMRServerComponent_Stub.class.getMethod("addPrompt", BaseOMRPromptInterface.class);
         // addProperty is found on ServerInterface, while the similar addObjectProperty lookups
         // above search the stub class. Each field records the type it was taken from.
         $method_addProperty_17 = ServerInterface.class.getMethod("addProperty", PropertyInterface.class);
         $method_addPropertyGroup_18 = OMRServerComponent_Stub.class.getMethod("addPropertyGroup", PropertyGroupInterface.class);
         $method_addPropertySet_19 = OMRServerComponent_Stub.class.getMethod("addPropertySet", PropertySetInterface.class);
         $method_addRemark_20 = MetadataInterface.class.getMethod("addRemark", RemarksInterface.class);
         $method_addResponsibleParty_21 = MetadataInterface.class.getMethod("addResponsibleParty", Responsibility.class);
         $method_addServed_22 = ServerInterface.class.getMethod("addServed", ServerInterface.class);
         $method_addServer_23 = ServerInterface.class.getMethod("addServer", ServerInterface.class);
         $method_addServiceType_24 = OMRServerComponent_Stub.class.getMethod("addServiceType", ServiceTypeInterface.class);
         $method_addSoftwareGroup_25 = OMRServerComponent_Stub.class.getMethod("addSoftwareGroup", GroupInterface.class);
         $method_addSoftwareTree_26 = OMRServerComponent_Stub.class.getMethod("addSoftwareTree", FolderInterface.class);
         $method_addSourceConnection_27 = OMRServerComponent_Stub.class.getMethod("addSourceConnection", ConnectionInterface.class);
         $method_addTransactionListener_28 = MetadataInterface.class.getMethod("addTransactionListener", MetadataInterface.class);
         $method_addUsedByPrototype_29 = OMRServerComponent_Stub.class.getMethod("addUsedByPrototype", MetadataInterface.class);
         $method_checkin_30 = MetadataInterface.class.getMethod("checkin");
         $method_checkout_31 = MetadataInterface.class.getMethod("checkout");
         $method_commit_32 = MetadataInterface.class.getMethod("commit");
         $method_copyTo_33 = MetadataInterface.class.getMethod("copyTo", FolderInterface.class, String.class);
         $method_countAssociatedObjects_34 = MetadataInterface.class.getMethod("countAssociatedObjects", String.class);
         $method_delete_35 = MetadataInterface.class.getMethod("delete");
         $method_deleteAttribute_36 = MetadataInterface.class.getMethod("deleteAttribute", String.class);
         $method_deleteAttributes_37 = MetadataInterface.class.getMethod("deleteAttributes", List.class);
         // destroy takes no parameters, so getMethod gets just the name. With no parameter types
         // listed, only a public zero-argument destroy can match.
         $method_destroy_38 = OMRServerComponent_Stub.class.getMethod("destroy");
         $method_getAccessControls_39 = MetadataInterface.class.getMethod("getAccessControls");
         $method_getApplicationProtocol_40 = ServerInterface.class.getMethod("getApplicationProtocol");
         $method_getAttribute_41 = MetadataInterface.class.getMethod("getAttribute", String.class);
         $method_getAttributes_42 = MetadataInterface.class.getMethod("getAttributes");
         $method_getAuthorizationUtil_43 = OMRServerComponent_Stub.class.getMethod("getAuthorizationUtil");
         $method_getClassIdentifier_44 = SoftwareComponentInterface.class.getMethod("getClassIdentifier");
         // boolean.class, not Boolean.class, because getMethod must match getComputeTasks'
         // primitive parameter exactly. The stub boxes the flag only when it builds its argument
         // array.
         $method_getComputeTasks_45 = OMRServerComponent_Stub.class.getMethod("getComputeTasks", boolean.class);
         $method_getConnectionProperties_46 = ServerInterface.class.getMethod("getConnectionProperties");
         $method_getContainer_47 = PublicObjectInterface.class.getMethod("getContainer");
         $method_getCreateDate_48 = MetadataInterface.class.getMethod("getCreateDate");
         $method_getCreatedBy_49 = MetadataInterface.class.getMethod("getCreatedBy");
         $method_getDataPackages_50 = ServerInterface.class.getMethod("getDataPackages");
         $method_getDependentComponents_51 = OMRServerComponent_Stub.class.getMethod("getDependentComponents");
         $method_getDependsOnComponents_52 = OMRServerComponent_Stub.class.getMethod("getDependsOnComponents");
         $method_getDeployedComponents_53 = OMRServerComponent_Stub.class.getMethod("getDeployedComponents");
         $method_getDescription_54 = MetadataInterface.class.getMethod("getDescription");
         $method_getDescriptiveComponent_55 = OMRServerComponent_Stub.class.getMethod("getDescriptiveComponent");
         $method_getDocuments_56 = MetadataInterface.class.getMethod("getDocuments");
         $method_getDomains_57 = ServerInterface.class.getMethod("getDomains");
         $method_getEntityKey_58 = MetadataInterface.class.getMethod("getEntityKey");
         $method_getEntityURL_59 = MetadataInterface.class.getMethod("getEntityURL");
         $method_getExtensions_60 = MetadataInterface.class.getMethod("getExtensions");
         $method_getGUID_61 = MetadataInterface.class.getMethod("getGUID");
         $method_getGroups_62 = OMRServerComponent_Stub.class.getMethod("getGroups");
         $method_getHost_63 = ServerInterface.class.getMethod("getHost");
         $method_getIdentifier_64 = PublicObjectInterface.class.getMethod("getIdentifier");
         $method_getIdentities_65 = MetadataInterface.class.getMethod("getIdentities");
         $method_getImplementedObjects_66 = OMRServerComponent_Stub.class.getMethod("getImplementedObjects");
         $method_getImplementors_67 = OMRServerComponent_Stub.class.getMethod("getImplementors");
         $method_getInstallationLocation_68 = OMRServerComponent_Stub.class.getMethod("getInstallationLocation");
         $method_getIsLicensed_69 = OMRServerComponent_Stub.class.getMethod("getIsLicensed");
         $method_getKeywords_70 = MetadataInterface.class.getMethod("getKeywords");
         $method_getLockedBy_71 = OMRServerComponent_Stub.class.getMethod("getLockedBy");
         $method_getMachine_72 = OMRServerComponent_Stub.class.getMethod("getMachine");
         $method_getMajor_73 = OMRServerComponent_Stub.class.getMethod("getMajor");
         $method_getMinor_74 = OMRServerComponent_Stub.class.getMethod("getMinor");
         $method_getModifiedBy_75 = MetadataInterface.class.getMethod("getModifiedBy");
         $method_getModifyDate_76 = MetadataInterface.class.getMethod("getModifyDate");
         $method_getName_77 = MetadataInterface.class.getMethod("getName");
         $method_getObjectProperties_78 = OMRServerComponent_Stub.class.getMethod("getObjectProperties");
         $method_getObjectURI_79 = PublicObjectInterface.class.getMethod("getObjectURI");
         $method_getParent_80 = MetadataInterface.class.getMethod("getParent");
         $method_getParentPath_81 = MetadataInterface.class.getMethod("getParentPath", String.class);
         $method_getParents_82 = MetadataInterface.class.getMethod("getParents");
         $method_getPath_83 = MetadataInterface.class.getMethod("getPath", String.class);
         $method_getPathUrl_84 = MetadataInterface.class.getMethod("getPathUrl");
         $method_getPaths_85 = MetadataInterface.class.getMethod("getPaths", String.class);
         // The parameter order IdentityInterface then PermissionInterface must match the order of
         // the argument array built by the getPermission stub.
         $method_getPermission_86 = MetadataInterface.class.getMethod("getPermission", IdentityInterface.class, PermissionInterface.class);
         $method_getPermissions_87 = MetadataInterface.class.getMethod("getPermissions", IdentityInterface.class);
         // String[].class matches the array parameter of the two-argument getPermissions. The
         // identity-only overload is resolved on the line above.
         $method_getPermissions_88 = MetadataInterface.class.getMethod("getPermissions", IdentityInterface.class, String[].class);
         $method_getPlatform_89 = OMRServerComponent_Stub.class.getMethod("getPlatform");
         $method_getPreviousVersionNames_90 = MetadataInterface.class.getMethod("getPreviousVersionNames");
         $method_getPrimaryPropertyGroup_91 = OMRServerComponent_Stub.class.getMethod("getPrimaryPropertyGroup");
         $method_getPrivateConfigurableProperties_92 = OMRServerComponent_Stub.class.getMethod("getPrivateConfigurableProperties");
         $method_getProcessorInterface_93 = PublicObjectInterface.class.getMethod("getProcessorInterface", String.class);
         $method_getProductIdentifier_94 = OMRServerComponent_Stub.class.getMethod("getProductIdentifier");
         $method_getProductName_95 = OMRServerComponent_Stub.class.getMethod("getProductName");
         $method_getPrompt_96 = OMRServerComponent_Stub.class.getMethod("getPrompt");
         $method_getPrompts_97 = MetadataInterface.class.getMethod("getPrompts");
         $method_getProperties_98 = ServerInterface.class.getMethod("getProperties");
         // The String parameter separates this getProperties Method from the no-argument one
         // resolved just above.
         $method_getProperties_99 = ServerInterface.class.getMethod("getProperties", String.class);
         $method_getProperty_100 = ServerInterface.class.getMethod("getProperty", String.class);
         $method_getPropertyBag_101 = OMRServerComponent_Stub.class.getMethod("getPropertyBag");
         $method_getPropertyGroups_102 = OMRServerComponent_Stub.class.getMethod("getPropertyGroups");
         $method_getPropertySets_103 = OMRServerComponent_Stub.class.getMethod("getPropertySets");
         $method_getPublicConfigurableProperties_104 = OMRServerComponent_Stub.class.getMethod("getPublicConfigurableProperties");
         $method_getRemarksList_105 = MetadataInterface.class.getMethod("getRemarksList");
         $method_getReposId_106 = MetadataInterface.class.getMethod("getReposId");
         $method_getReposKey_107 = MetadataInterface.class.getMethod("getReposKey");
         $method_getRepository_108 = MetadataInterface.class.getMethod("getRepository");
         $method_getRepositoryEntity_109 = MetadataInterface.class.getMethod("getRepositoryEntity");
         $method_getRepositoryName_110 = OMRServerComponent_Stub.class.getMethod("getRepositoryName");
         $method_getResponsibleParties_111 = MetadataInterface.class.getMethod("getResponsibleParties");
         $method_getServed_112 = ServerInterface.class.getMethod("getServed");
         $method_getServers_113 = ServerInterface.class.getMethod("getServers");
         $method_getServiceTypeObjects_114 = OMRServerComponent_Stub.class.getMethod("getServiceTypeObjects");
         $method_getServiceTypes_115 = ServerInterface.class.getMethod("getServiceTypes");
         $method_getSoftwareComponentAttributes_116 = OMRServerComponent_Stub.class.getMethod("getSoftwareComponentAttributes");
         $method_getSoftwareGroups_117 = OMRServerComponent_Stub.class.getMethod("getSoftwareGroups");
         $method_getSoftwareTrees_118 = OMRServerComponent_Stub.class.getMethod("getSoftwareTrees");
         $method_getSoftwareVersion_119 = OMRServerComponent_Stub.class.getMethod("getSoftwareVersion");
         $method_getSourceConnections_120 = OMRServerComponent_Stub.class.getMethod("getSourceConnections");
         $method_getSpecVendor_121 = OMRServerComponent_Stub.class.getMethod("getSpecVendor");
         $method_getSpecVersion_122 = OMRServerComponent_Stub.class.getMethod("getSpecVersion");
         $method_getState_123 = MetadataInterface.class.getMethod("getState");
         $method_getTcpPort_124 = ServerInterface.class.getMethod("getTcpPort");
         $method_getTrackingId_125 = MetadataInterface.class.getMethod("getTrackingId");
         $method_getType_126 = MetadataInterface.class.getMethod("getType");
         $method_getTypeDescriptor_127 = PublicObjectInterface.class.getMethod("getTypeDescriptor");
         $method_getUsageVersion_128 = OMRServerComponent_Stub.class.getMethod("getUsageVersion");
         $method_getUsedByPrototypes_129 = OMRServerComponent_Stub.class.getMethod("getUsedByPrototypes");
         $method_getUsingPrototype_130 = OMRServerComponent_Stub.class.getMethod("getUsingPrototype");
         $method_getVendor_131 = OMRServerComponent_Stub.class.getMethod("getVendor");
         $method_getVendorIdentifier_132 = OMRServerComponent_Stub.class.getMethod("getVendorIdentifier");
         // getVersion takes a String, so it is a different Method from the no-argument version
         // operation resolved near the end of this block.
         $method_getVersion_133 = MetadataInterface.class.getMethod("getVersion", String.class);
         $method_isAuthorized_134 = MetadataInterface.class.getMethod("isAuthorized", String.class);
         $method_isCompatible_135 = OMRServerComponent_Stub.class.getMethod("isCompatible");
         $method_isDeleted_136 = OMRServerComponent_Stub.class.getMethod("isDeleted");
         $method_isDestroyed_137 = OMRServerComponent_Stub.class.getMethod("isDestroyed");
         // int.class matches the primitive level parameter. The isLoggingEnabled stub later boxes
         // the int into an Integer for the argument array.
         $method_isLoggingEnabled_138 = MetadataInterface.class.getMethod("isLoggingEnabled", int.class, String.class);
         $method_isObjectAlive_139 = OMRServerComponent_Stub.class.getMethod("isObjectAlive");
         $method_isReadCompatible_140 = OMRServerComponent_Stub.class.getMethod("isReadCompatible");
         // Four parameter types ending in Throwable select logMessage. The logMessage stub must
         // build its argument array in this same order.
         $method_logMessage_141 = MetadataInterface.class.getMethod("logMessage", int.class, String.class, String.class, Throwable.class);
         // mapNameToFilesystem and mapUrlToFilesystem share the parameter list int, String,
         // String. They differ here only by name, so a typo in either name breaks class
         // initialization.
         $method_mapNameToFilesystem_142 = MetadataInterface.class.getMethod("mapNameToFilesystem", int.class, String.class, String.class);
         $method_mapUrlToFilesystem_143 = MetadataInterface.class.getMethod("mapUrlToFilesystem", int.class, String.class, String.class);
         $method_moveTo_144 = MetadataInterface.class.getMethod("moveTo", FolderInterface.class);
         $method_newServiceObject_145 = MetadataInterface.class.getMethod("newServiceObject");
         $method_refresh_146 = MetadataInterface.class.getMethod("refresh");
         $method_removeAccessControl_147 = MetadataInterface.class.getMethod("removeAccessControl", AccessControlEntryInterface.class);
         $method_removeComputeTask_148 = OMRServerComponent_Stub.class.getMethod("removeComputeTask", MetadataInterface.class);
         $method_removeDataPackage_149 = OMRServerComponent_Stub.class.getMethod("removeDataPackage", DeployedDataPackageInterface.class);
         $method_removeDeployedComponent_150 = OMRServerComponent_Stub.class.getMethod("removeDeployedComponent", ServerInterface.class);
         $method_removeDocument_151 = MetadataInterface.class.getMethod("removeDocument", DocumentInterface.class);
         $method_removeExtension_152 = MetadataInterface.class.getMethod("removeExtension", String.class);
         $method_removeGroup_153 = OMRServerComponent_Stub.class.getMethod("removeGroup", GroupInterface.class);
         $method_removeImplementor_154 = OMRServerComponent_Stub.class.getMethod("removeImplementor", SoftwareComponentInterface.class);
         $method_removeKeyword_155 = MetadataInterface.class.getMethod("removeKeyword", String.class);
         $method_removeObjectProperty_156 = OMRServerComponent_Stub.class.getMethod("removeObjectProperty", PropertyInterface.class);
         $method_removePermissions_157 = MetadataInterface.class.getMethod("removePermissions", List.class, List.class);
         $method_removePrompt_158 = OMRServerComponent_Stub.class.getMethod("removePrompt", BaseOMRPromptInterface.class);
         $method_removeProperty_159 = ServerInterface.class.getMethod("removeProperty", PropertyInterface.class);
         $method_removePropertyGroup_160 = OMRServerComponent_Stub.class.getMethod("removePropertyGroup", PropertyGroupInterface.class);
         $method_removePropertySet_161 = OMRServerComponent_Stub.class.getMethod("removePropertySet", PropertySetInterface.class);
         $method_removeResponsibleParty_162 = MetadataInterface.class.getMethod("removeResponsibleParty", Responsibility.class);
         $method_removeServed_163 = ServerInterface.class.getMethod("removeServed", ServerInterface.class);
         $method_removeServer_164 = ServerInterface.class.getMethod("removeServer", ServerInterface.class);
         $method_removeServiceType_165 = OMRServerComponent_Stub.class.getMethod("removeServiceType", ServiceTypeInterface.class);
         $method_removeSoftwareGroup_166 = OMRServerComponent_Stub.class.getMethod("removeSoftwareGroup", GroupInterface.class);
         $method_removeSoftwareTree_167 = OMRServerComponent_Stub.class.getMethod("removeSoftwareTree", FolderInterface.class);
         $method_removeSourceConnection_168 = OMRServerComponent_Stub.class.getMethod("removeSourceConnection", ConnectionInterface.class);
         $method_removeUsedByPrototype_169 = OMRServerComponent_Stub.class.getMethod("removeUsedByPrototype", MetadataInterface.class);
         $method_rollback_170 = MetadataInterface.class.getMethod("rollback");
         $method_setApplicationProtocol_171 = ServerInterface.class.getMethod("setApplicationProtocol", String.class);
         $method_setAttribute_172 = MetadataInterface.class.getMethod("setAttribute", String.class, String.class);
         $method_setAttributes_173 = MetadataInterface.class.getMethod("setAttributes", Map.class);
         $method_setClassIdentifier_174 = OMRServerComponent_Stub.class.getMethod("setClassIdentifier", String.class);
         $method_setDeleted_175 = OMRServerComponent_Stub.class.getMethod("setDeleted");
         $method_setDeployedComponents_176 = OMRServerComponent_Stub.class.getMethod("setDeployedComponents", List.class);
         $method_setDescription_177 = MetadataInterface.class.getMethod("setDescription", String.class);
         $method_setDocuments_178 = OMRServerComponent_Stub.class.getMethod("setDocuments", List.class);
         $method_setExtensions_179 = OMRServerComponent_Stub.class.getMethod("setExtensions", List.class);
         $method_setGUID_180 = MetadataInterface.class.getMethod("setGUID", String.class);
         $method_setGroups_181 = OMRServerComponent_Stub.class.getMethod("setGroups", List.class);
         $method_setHost_182 = ServerInterface.class.getMethod("setHost", String.class);
         $method_setImplementedObjects_183 = OMRServerComponent_Stub.class.getMethod("setImplementedObjects", List.class);
         $method_setInstallationLocation_184 = OMRServerComponent_Stub.class.getMethod("setInstallationLocation", String.class);
         // boolean.class again matches a primitive parameter. setIsLicensed boxes the flag into
         // Boolean.TRUE or Boolean.FALSE before sending it.
         $method_setIsLicensed_185 = OMRServerComponent_Stub.class.getMethod("setIsLicensed", boolean.class);
         $method_setKeywords_186 = MetadataInterface.class.getMethod("setKeywords", List.class);
         $method_setMachine_187 = OMRServerComponent_Stub.class.getMethod("setMachine", String.class);
         $method_setMajor_188 = OMRServerComponent_Stub.class.getMethod("setMajor", int.class);
         $method_setMinor_189 = OMRServerComponent_Stub.class.getMethod("setMinor", int.class);
         $method_setName_190 = MetadataInterface.class.getMethod("setName", String.class);
         $method_setObjectProperties_191 = OMRServerComponent_Stub.class.getMethod("setObjectProperties", List.class);
         $method_setPermission_192 = MetadataInterface.class.getMethod("setPermission", IdentityInterface.class, PermissionInterface.class);
         $method_setPlatform_193 = OMRServerComponent_Stub.class.getMethod("setPlatform", String.class);
         $method_setPrimaryPropertyGroup_194 = OMRServerComponent_Stub.class.getMethod("setPrimaryPropertyGroup", PropertyGroupInterface.class);
         $method_setProductIdentifier_195 = OMRServerComponent_Stub.class.getMethod("setProductIdentifier", String.class);
         $method_setProductName_196 = OMRServerComponent_Stub.class.getMethod("setProductName", String.class);
         $method_setPrompt_197 = OMRServerComponent_Stub.class.getMethod("setPrompt", BaseOMRPromptInterface.class);
         $method_setPrompts_198 = OMRServerComponent_Stub.class.getMethod("setPrompts", List.class);
         $method_setPropertyGroups_199 = OMRServerComponent_Stub.class.getMethod("setPropertyGroups", List.class);
         $method_setRemarksList_200 = MetadataInterface.class.getMethod("setRemarksList", List.class);
         $method_setRepository_201 = MetadataInterface.class.getMethod("setRepository", RepositoryInterface.class);
         // SoftwareComponentAttributes.class is passed directly as the parameter type. getMethod
         // requires this exact type, so the stub's parameter must use the same class.
         $method_setSoftwareComponentAttributes_202 = OMRServerComponent_Stub.class.getMethod("setSoftwareComponentAttributes", SoftwareComponentAttributes.class);
         $method_setSoftwareGroups_203 = OMRServerComponent_Stub.class.getMethod("setSoftwareGroups", List.class);
         $method_setSoftwareTrees_204 = OMRServerComponent_Stub.class.getMethod("setSoftwareTrees", List.class);
         $method_setSoftwareVersion_205 = OMRServerComponent_Stub.class.getMethod("setSoftwareVersion", String.class);
         $method_setSpecVendor_206 = OMRServerComponent_Stub.class.getMethod("setSpecVendor", String.class);
         $method_setSpecVersion_207 = OMRServerComponent_Stub.class.getMethod("setSpecVersion", String.class);
         $method_setTcpPort_208 = ServerInterface.class.getMethod("setTcpPort", int.class);
         $method_setUsingPrototype_209 = OMRServerComponent_Stub.class.getMethod("setUsingPrototype", MetadataInterface.class);
         $method_setVendor_210 = OMRServerComponent_Stub.class.getMethod("setVendor", String.class);
         $method_setVendorIdentifier_211 = OMRServerComponent_Stub.class.getMethod("setVendorIdentifier", String.class);
         $method_startTransaction_212 = MetadataInterface.class.getMethod("startTransaction");
         $method_toByteArray_213 = OMRServerComponent_Stub.class.getMethod("toByteArray");
         $method_transactionEvent_214 = MetadataInterface.class.getMethod("transactionEvent", MetadataInterface.class);
         $method_uncheckout_215 = MetadataInterface.class.getMethod("uncheckout");
         $method_update_216 = MetadataInterface.class.getMethod("update");
         $method_updateFromBag_217 = OMRServerComponent_Stub.class.getMethod("updateFromBag", PropertyBagInterface.class);
         $method_version_218 = OMRServerComponent_Stub.class.getMethod("version");
      } catch (NoSuchMethodException e) {
         // NoSuchMethodError is an Error, so the static initializer rethrows it as is rather than
         // wrapping it in ExceptionInInitializerError. The class is then marked as failed, and
         // later attempts to use it raise NoClassDefFoundError. The NoSuchMethodException, with
         // the name it could not find, is not chained as the cause.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   // constructors
   public OMRServerComponent_Stub(RemoteRef ref) {
      // Hands the RemoteRef to RemoteStub, which holds it as the protected field ref that every
      // method below calls invoke on. The stub adds no per-instance state of its own.
      super(ref);
   }

   // methods from remote interfaces


   public void add() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // this identifies the calling stub. The long is the hash argument RemoteRef.invoke takes
         // to represent the method, and it goes out together with $method_add_0.
         ref.invoke(this, $method_add_0, null, 7442693827464960371L);
         return;
      } catch (RuntimeException e) {
         // RuntimeException is caught first so that an unchecked failure thrown out of invoke
         // leaves unwrapped. Otherwise it would fall into the Exception clause at the end.
         throw e;
      } catch (java.rmi.RemoteException e) {
         // RemoteException, the transport failure type, passes through as declared.
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         // add declares ServiceException, so it also passes through unchanged. Without this clause
         // it would reach the last catch and be wrapped.
         throw e;
      } catch (Exception e) {
         // Any other checked exception cannot leave this method as declared, so it is wrapped in
         // UnexpectedException with the original kept as the cause. For example, a plain
         // IOException thrown out of invoke would reach the caller as an UnexpectedException whose
         // getCause() is that IOException.
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the one access-control entry as a single-element array. For RMI to carry it, the entry
    * must be Serializable or itself a remote object.
    */
   public void addAccessControl(AccessControlEntryInterface entry) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addAccessControl_1, new Object[] {entry}, -8847387435231327470L);
         return;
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
    * Name and value go in declaration order, so the array {name, value} lines up with the String,
    * String lookup of $method_addAttribute_2. Swapping them would send the value as the name.
    */
   public void addAttribute(String name, String value) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addAttribute_2, new Object[] {name, value}, 761079132610767109L);
         return;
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
    * Sends the raw Map as one argument. Its keys and values are marshalled with it, and nothing
    * here checks their types before invoke runs.
    */
   public void addAttributes(java.util.Map attributes) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
         return;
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
    * Uses the Method found on the stub class rather than on an interface. The argument can be any
    * MetadataInterface and goes as the sole element of the array.
    */
   public void addComputeTask(MetadataInterface ctask) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addComputeTask_4, new Object[] {ctask}, 941098477536715112L);
         return;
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
    * Passes the data package in a one-element array, with the long paired to
    * $method_addDataPackage_5. The call is void, so the result of invoke is not read.
    */
   public void addDataPackage(DeployedDataPackageInterface pack) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addDataPackage_5, new Object[] {pack}, 1471875833050133218L);
         return;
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
    * The component is typed as ServerInterface, matching the ServerInterface.class parameter used
    * in the lookup. Any other static type would need a different Method.
    */
   public void addDeployedComponent(ServerInterface comp) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addDeployedComponent_6, new Object[] {comp}, 3375577989442162414L);
         return;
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
    * Forwards one document. A ServiceException from the remote side is rethrown as is, while any
    * undeclared checked exception is wrapped in UnexpectedException.
    */
   public void addDocument(DocumentInterface document) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addDocument_7, new Object[] {document}, -8602279291696268165L);
         return;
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
    * The three Strings travel in parameter order extension1, ext2, ext3, matching the three
    * String.class entries resolved for addExtension.
    */
   public void addExtension(String extension1, String ext2, String ext3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addExtension_8, new Object[] {extension1, ext2, ext3}, -8576251689251054743L);
         return;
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
    * Group objects go through addGroup here and through addSoftwareGroup further down. The two use
    * different Method fields and hashes, even though both take a GroupInterface.
    */
   public void addGroup(GroupInterface group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addGroup_9, new Object[] {group}, -4510615404322099249L);
         return;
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
    * Sends another SoftwareComponentInterface as the only argument. removeImplementor below sends
    * the same type under its own Method and hash.
    */
   public void addImplementor(SoftwareComponentInterface impl) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addImplementor_10, new Object[] {impl}, 3671917689200591261L);
         return;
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
    * Sends one keyword. removeKeyword below takes the same String but declares only
    * RemoteException, so the two methods treat a ServiceException differently.
    */
   public void addKeyword(String word) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addKeyword_11, new Object[] {word}, 4441610229541387665L);
         return;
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
    * This overload and the next share the name addObjectProperty. Java picks one by the static
    * argument types, and each then passes its own Method field so the call names the right
    * operation.
    */
   public void addObjectProperty(PropertyInterface property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addObjectProperty_12, new Object[] {property}, -201275909706460916L);
         return;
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
    * Sends name, id, value and group as a four-element array, in that order. The array must have
    * as many elements as the four String.class parameters resolved for
    * $method_addObjectProperty_13.
    */
   public void addObjectProperty(String name, String id, String value, String group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addObjectProperty_13, new Object[] {name, id, value, group}, -623876053988348648L);
         return;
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
    * Both raw lists are sent as given, users first and permissions second. An empty list is still
    * sent as an argument and still costs a remote round trip.
    */
   public void addPermissions(java.util.List users, java.util.List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addPermissions_14, new Object[] {users, permissions}, 4266949707165814556L);
         return;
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
    * Declared on PublicObjectInterface. The name and processor go as a two-element array, and the
    * processor must be Serializable or remote for RMI to send it.
    */
   public void addProcessorInterface(String name, ProcessorInterface processor) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addProcessorInterface_15, new Object[] {name, processor}, -8419658830691266743L);
         return;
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
    * Sends a prompt under the Method found on the stub class. setPrompt further down takes the
    * same type under a different Method and hash.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addPrompt_16, new Object[] {prompt}, 2387313239210872053L);
         return;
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
    * Resolved on ServerInterface, with the property as the only argument. addObjectProperty above
    * takes the same PropertyInterface type under its own Method.
    */
   public void addProperty(PropertyInterface property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addProperty_17, new Object[] {property}, -8832540209329515795L);
         return;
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
    * Forwards one PropertyGroupInterface. removePropertyGroup and setPrimaryPropertyGroup send the
    * same type under other Methods and hashes.
    */
   public void addPropertyGroup(PropertyGroupInterface property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addPropertyGroup_18, new Object[] {property}, -8335689511745524162L);
         return;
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
    * Sends a property set as the single argument. The call is void, so nothing is read back from
    * invoke.
    */
   public void addPropertySet(PropertySetInterface pset) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addPropertySet_19, new Object[] {pset}, -5307732752993837446L);
         return;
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
    * Sends one remark. setRemarksList below sends a whole List under a separate Method and hash.
    */
   public void addRemark(RemarksInterface remark) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addRemark_20, new Object[] {remark}, -2623873714300352524L);
         return;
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
    * The fully qualified Responsibility type in the signature is the same class imported at the
    * top. The lookup used Responsibility.class, so the two must stay the same type.
    */
   public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility party) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addResponsibleParty_21, new Object[] {party}, -2543694365363642190L);
         return;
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
    * Forwards a ServerInterface under addServed. addServer next takes the same type, so only the
    * Method field and the hash tell the two calls apart.
    */
   public void addServed(ServerInterface server) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addServed_22, new Object[] {server}, 7895869496564286881L);
         return;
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
    * Pairs $method_addServer_23 with its own long. Passing the addServed field here instead would
    * send the call under the other operation.
    */
   public void addServer(ServerInterface server) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addServer_23, new Object[] {server}, 6213863142919658227L);
         return;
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
    * The service type object is the one argument. getServiceTypes and getServiceTypeObjects read
    * values back through separate Methods.
    */
   public void addServiceType(ServiceTypeInterface type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addServiceType_24, new Object[] {type}, -7160610587860351053L);
         return;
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
    * Sends a GroupInterface under the software-group operation. It stays distinct from addGroup
    * even though both Method lookups used GroupInterface.class.
    */
   public void addSoftwareGroup(GroupInterface group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addSoftwareGroup_25, new Object[] {group}, -5005468686101990665L);
         return;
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
    * Passes a FolderInterface as the only argument. The same type also serves copyTo and moveTo,
    * each under its own Method.
    */
   public void addSoftwareTree(FolderInterface folder) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addSoftwareTree_26, new Object[] {folder}, -5316204932279251533L);
         return;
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
    * Sends one ConnectionInterface. The stub keeps no local list, so getSourceConnections has to
    * go over the wire to read it back.
    */
   public void addSourceConnection(ConnectionInterface connection) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addSourceConnection_27, new Object[] {connection}, 1010910089441723507L);
         return;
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
    * Declares only RemoteException, so unlike most methods here it has no ServiceException clause.
    * If invoke throws a ServiceException or any other checked exception besides RemoteException,
    * it arrives wrapped in UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface theObject) throws java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addTransactionListener_28, new Object[] {theObject}, 886476503012509840L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards a MetadataInterface under addUsedByPrototype. removeUsedByPrototype sends the same
    * type with a different Method and hash.
    */
   public void addUsedByPrototype(MetadataInterface targetMetadataInterface) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_addUsedByPrototype_29, new Object[] {targetMetadataInterface}, -56984416780417172L);
         return;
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
    * Takes no arguments, so null goes as the parameter array. checkin, checkout and uncheckout are
    * separate operations, each with its own Method and hash.
    */
   public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
         return;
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
    * A no-argument call like checkin. The stub holds no lock state of its own, so getLockedBy has
    * to ask the remote object.
    */
   public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
         return;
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
    * Sends commit with a null argument array. rollback further down is a separate no-argument
    * operation, also resolved from MetadataInterface.
    */
   public void commit() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
         return;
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
    * Sends the target folder and the new name, then casts the result to MetadataInterface. A null
    * result passes through the cast as null. A result of another type throws ClassCastException
    * inside the try, and the first catch rethrows it unwrapped.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         Object $result = ref.invoke(this, $method_copyTo_33, new Object[] {folder, name}, 6772617554510660057L);
         return (MetadataInterface) $result;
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

   // Loads a class by name, turning a missing class into a linkage error.
   static Class classForName(String s) {
      try {
         return Class.forName(s);
      } catch(ClassNotFoundException e) {
         // NoClassDefFoundError is unchecked, so callers need no throws clause. Only the message
         // of the ClassNotFoundException survives; the exception itself is not attached as the
         // cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

    /**
     * Returns the count by unboxing the Integer result. A null result would throw
     * NullPointerException and a non-Integer would throw ClassCastException; both happen inside
     * the try and are rethrown unwrapped.
     */
    public int countAssociatedObjects(String objectType) throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_countAssociatedObjects_34, new Object[]{objectType}, -8632884651968850056L);
            // For a reply of Integer 12, intValue gives the caller 12. The cast must happen before
            // intValue, because invoke returns a plain Object.
            return ((Integer) obj).intValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * A void call with no arguments. There is no return statement in the try, so control simply
     * leaves the block once invoke returns normally.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one attribute name. deleteAttributes next takes a List of names under a separate
     * Method, so several names can go in one call there.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_36, new Object[]{name}, -7430859456983296692L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The names list is sent whole as a single argument. An empty list still makes a remote round
     * trip.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_37, new Object[]{names}, 5911159917882062437L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException and uses the Method resolved on the stub class. If invoke
     * throws a ServiceException, the call wraps it in UnexpectedException rather than rethrowing
     * it.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Casts the result to the raw List type. The element types are not checked here, so a wrong
     * element type only fails where a caller reads that element.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads the protocol String through ServerInterface's Method. The cast passes null through, so
     * a caller can receive null.
     */
    public String getApplicationProtocol() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the attribute name and casts the reply to String. addAttribute, setAttribute and
     * deleteAttribute take the same name argument under their own Methods.
     */
    public String getAttribute(String attributeName) throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getAttribute_41, new Object[]{attributeName}, 2963675235010960570L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the raw Map from invoke. The stub keeps no copy, so setAttributes and this read each
     * go to the remote object.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            return (Map) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on the stub class. The reply is cast to AuthorizationUtilInterface, and a wrong
     * type fails with ClassCastException inside the try, which is rethrown unchanged.
     */
    public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getAuthorizationUtil_43, null, -999185121169981046L);
            return (AuthorizationUtilInterface) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on SoftwareComponentInterface. The identifier comes back as an Object and is cast
     * to String.
     */
    public String getClassIdentifier() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getClassIdentifier_44, null, 2381119033144444742L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The primitive flag is boxed by hand into Boolean.TRUE or Boolean.FALSE, because the argument
     * array holds objects.
     */
    public List getComputeTasks(boolean onlyEnabled) throws ServiceException, RemoteException {
        try {
            // Passing true sends new Object[]{Boolean.TRUE} together with
            // $method_getComputeTasks_45. The conditional reuses the two shared Boolean constants
            // instead of creating a new object.
            Object obj = ref.invoke(this, $method_getComputeTasks_45, new Object[]{(onlyEnabled ? Boolean.TRUE : Boolean.FALSE)}, 510499314758410585L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the connection properties as a raw List from a no-argument call on ServerInterface's
     * Method.
     */
    public List getConnectionProperties() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getConnectionProperties_46, null, -6510651601379910345L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declared on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getContainer_47, null, -8081904522636727050L);
            return (PublicObjectContainerInterface) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Casts the reply to java.util.Date. getModifyDate below reads the other Date under its own
     * Method and hash.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getCreateDate_48, null, 8951706297049082161L);
            return (Date) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads a String through a no-argument call. A non-String reply fails at the cast and leaves
     * as a ClassCastException.
     */
    public String getCreatedBy() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getCreatedBy_49, null, -8861656628287700036L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on ServerInterface. addDataPackage and removeDataPackage send single packages under
     * their own Methods, while this call reads the List.
     */
    public List getDataPackages() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDataPackages_50, null, -292246285989016981L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads a List through the stub-class Method. getDependsOnComponents next is a distinct
     * operation with its own hash, despite the similar name.
     */
    public List getDependentComponents() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDependentComponents_51, null, 7391413370171725106L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Pairs its own Method with its own long. Swapping either one with getDependentComponents
     * above would call the other operation.
     */
    public List getDependsOnComponents() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDependsOnComponents_52, null, -1770242910670577985L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads a List back. setDeployedComponents sends a whole List under another Method.
     */
    public List getDeployedComponents() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDeployedComponents_53, null, 6904141106751051626L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException, so its catch list has no ServiceException clause. Any checked
     * exception other than RemoteException is wrapped.
     */
    public String getDescription() throws RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDescription_54, null, 6422245352532609268L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Casts the reply to SoftwareComponentInterface, using a Method resolved on the stub class.
     */
    public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDescriptiveComponent_55, null, 4157878586784538575L);
            return (SoftwareComponentInterface) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads the documents List. addDocument, removeDocument and setDocuments each send values
     * under their own Methods.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDocuments_56, null, 9220837545405194418L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on ServerInterface and returns a raw List.
     */
    public List getDomains() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDomains_57, null, -3793055898269698344L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked, so it needs no catch of its own. As
     * a RuntimeException it leaves through the first clause unwrapped.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getEntityKey_58, null, -4451258846044427579L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a String. getPathUrl further down returns a PathUrl object under a separate Method.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getEntityURL_59, null, -7922427105319074282L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads the extensions List. addExtension sends three Strings and setExtensions sends a List,
     * each under its own Method.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getExtensions_60, null, -6484744825045916060L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to String. setGUID sends a String under a
     * separate Method.
     */
    public String getGUID() throws RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getGUID_61, null, 3260985488095191836L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads the groups List through the stub-class Method. addGroup, removeGroup and setGroups
     * send under their own Methods.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getGroups_62, null, -563451600141922064L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the host String. setHost sends one, and both Methods are resolved on
     * ServerInterface.
     */
    public String getHost() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getHost_63, null, 6303500972804249791L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declared on PublicObjectInterface and returns a String.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getIdentifier_64, null, -8978735495292764410L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads a List of identities. No argument goes with the call, so null is passed as the array.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getIdentities_65, null, 3284329200960785564L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads a List. setImplementedObjects sends a List under another Method and hash.
     */
    public List getImplementedObjects() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getImplementedObjects_66, null, 5713849279202223590L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads the implementors List. addImplementor and removeImplementor send single components.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getImplementors_67, null, -1342738320897971246L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a String. setInstallationLocation sends one under its own Method.
     */
    public String getInstallationLocation() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getInstallationLocation_68, null, -8781752607000207982L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unboxes a Boolean reply.
     */
    public boolean getIsLicensed() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getIsLicensed_69, null, 1626756035594292770L);
            // A null reply throws NullPointerException here, inside the try, and the
            // RuntimeException clause rethrows it as is.
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException, while addKeyword declares ServiceException as well, so the
     * two treat a ServiceException from invoke differently.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getKeywords_70, null, -232382517811083357L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a String. The stub keeps no lock data, so each call reaches the remote object.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getLockedBy_71, null, 5286113507560349541L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a String. setMachine sends one under its own Method.
     */
    public String getMachine() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getMachine_72, null, 5722526886200555575L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

	/**
	 * Unboxes the Integer reply to an int. For a reply of Integer 3 the caller gets 3, and
	 * setMajor boxes an int the other way.
	 */
	public int getMajor() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getMajor_73, null, 8553219498523394870L);
			// The cast must succeed before intValue runs. A Long or null reply fails here inside
			// the try and is rethrown unwrapped.
			return ((Integer) __obj).intValue();
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Like getMajor, the reply must be a non-null Integer. Anything else fails inside the try and
	 * is rethrown without wrapping.
	 */
	public int getMinor() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getMinor_74, null, 4501617262235881727L);
			return ((Integer) __obj).intValue();
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Returns a String from a no-argument call.
	 */
	public String getModifiedBy() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getModifiedBy_75, null, 5887764925157528303L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Casts the reply to Date, the same type getCreateDate returns.
	 */
	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getModifyDate_76, null, -6340275859991883193L);
			return (Date) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Declares only RemoteException, so this read cannot pass a ServiceException to its caller.
	 * One thrown out of invoke arrives wrapped.
	 */
	public String getName() throws RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getName_77, null, 6317137956467216454L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Reads a List. addObjectProperty, removeObjectProperty and setObjectProperties send under
	 * their own Methods.
	 */
	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getObjectProperties_78, null, 3790727268128200946L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Casts the reply to java.net.URI, through a Method declared on PublicObjectInterface.
	 */
	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getObjectURI_79, null, -3389451203774971578L);
			return (URI) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Casts the reply to FolderInterface. getParents below returns a List under another Method.
	 */
	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getParent_80, null, -5999348778138833175L);
			return (FolderInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * The separator String is the sole argument. getPath and getPaths take the same separator
	 * under their own Methods.
	 */
	public String getParentPath(String separator) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getParentPath_81, new Object[] { separator }, 7561765735949755548L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Reads a List with no arguments.
	 */
	public List getParents() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getParents_82, null, -571488120429575443L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Sends the separator and casts the reply to String.
	 */
	public String getPath(String separator) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPath_83, new Object[] { separator }, -7796083542636641799L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * IllegalStateException is unchecked and already covered by the RuntimeException clause. The
	 * result is cast to PathUrl.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPathUrl_84, null, -8990921028060625775L);
			return (PathUrl) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Sends the separator and returns a List, where getPath returns a single String.
	 */
	public List getPaths(String separator) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPaths_85, new Object[] { separator }, 4691299650759510396L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Sends identity then permission, matching the IdentityInterface, PermissionInterface lookup
	 * order. The reply is cast to PermissionInterface.
	 */
	public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPermission_86, new Object[] { identity, permission }, -8612590569786759687L);
			return (PermissionInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * One-argument overload. Its array holds just the identity, matching
	 * $method_getPermissions_87, which was resolved with a single IdentityInterface parameter.
	 */
	public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPermissions_87, new Object[] { identity }, 9174372858524116805L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Two-argument overload that sends the identity and the array of permission names.
	 */
	public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
		try {
			// The String array travels as one element of the Object array. So {identity,
			// permissionNames} has length 2, whether the caller passes no names or five.
			Object __obj = ref.invoke(this, $method_getPermissions_88, new Object[] { identity, permissionNames }, 1467122482621036163L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Returns a String. setPlatform sends one.
	 */
	public String getPlatform() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPlatform_89, null, 3450916216261410965L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Returns a List through MetadataInterface's Method, with no arguments.
	 */
	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPreviousVersionNames_90, null, 7204703858847556635L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Casts the reply to PropertyGroupInterface. setPrimaryPropertyGroup sends one.
	 */
	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPrimaryPropertyGroup_91, null, 2631389917080472673L);
			return (PropertyGroupInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Returns the raw Map. getPublicConfigurableProperties is a separate operation with its own
	 * hash.
	 */
	public Map getPrivateConfigurableProperties() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPrivateConfigurableProperties_92, null, 2486877687979519574L);
			return (Map) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Sends the processor name and casts the reply to ProcessorInterface. addProcessorInterface
	 * sends both a name and a processor.
	 */
	public ProcessorInterface getProcessorInterface(String processorName) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProcessorInterface_93, new Object[] { processorName }, 803625468217054639L);
			return (ProcessorInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Returns a String. setProductIdentifier sends one.
	 */
	public String getProductIdentifier() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProductIdentifier_94, null, -1655088405974265158L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Returns a String, through the Method resolved on the stub class.
	 */
	public String getProductName() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProductName_95, null, -9043466181679416747L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Casts the reply to BaseOMRPromptInterface. getPrompts returns a List through a Method from
	 * MetadataInterface.
	 */
	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPrompt_96, null, -8198014781657294358L);
			return (BaseOMRPromptInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Returns the prompts as a List. Its Method comes from MetadataInterface, unlike getPrompt,
	 * which was resolved on the stub class.
	 */
	public List getPrompts() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPrompts_97, null, -1197915598759181214L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * No-argument overload of getProperties, paired with $method_getProperties_98. The String
	 * overload below uses _99.
	 */
	public List getProperties() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProperties_98, null, 5989949758965917628L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * String overload: sends the name as a one-element array, with $method_getProperties_99 and
	 * its own long.
	 */
	public List getProperties(String name) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProperties_99, new Object[] { name }, 149520881598568722L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Sends a property name and casts the reply to PropertyInterface.
	 */
	public PropertyInterface getProperty(String propertyName) throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getProperty_100, new Object[] { propertyName }, -6898680782228369312L);
			return (PropertyInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Casts the reply to PropertyBagInterface. updateFromBag near the end sends a bag of the same
	 * type.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPropertyBag_101, null, -8497447935041176273L);
			return (PropertyBagInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Reads a List. setPropertyGroups sends one.
	 */
	public List getPropertyGroups() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPropertyGroups_102, null, 1465415836212588516L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Reads the property sets as a raw List.
	 */
	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPropertySets_103, null, -8924469251878218100L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Returns a raw Map. getPrivateConfigurableProperties is the other Map read.
	 */
	public Map getPublicConfigurableProperties() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getPublicConfigurableProperties_104, null, 3300909910416218825L);
			return (Map) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Returns the remarks as a raw List.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getRemarksList_105, null, -2226885436011130726L);
			return (List) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Declares only RemoteException and returns a String.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getReposId_106, null, -6821354962582609225L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Declares ServiceException as well, unlike getReposId just above, and returns a String.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getReposKey_107, null, -129831054376263649L);
			return (String) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (ServiceException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Casts the reply to RepositoryInterface. setRepository sends one.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getRepository_108, null, -7853536929140648424L);
			return (RepositoryInterface) __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

	/**
	 * Returns the reply without a cast, because the declared type is Object. Null or any type
	 * passes straight through.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object __obj = ref.invoke(this, $method_getRepositoryEntity_109, null, 7600504658432399519L);
			return __obj;
		} catch (RuntimeException __ex) {
			throw __ex;
		} catch (RemoteException __ex) {
			throw __ex;
		} catch (Exception __ex) {
			throw new UnexpectedException("undeclared checked exception", __ex);
		}
	}

    /**
     * Declares only RemoteException. The annotation only silences compile warnings and changes
     * nothing at run time.
     */
    @SuppressWarnings("deprecation")
    public String getRepositoryName() throws RemoteException {
        try {
            // The cast (Object[]) null only gives the literal a type for the parameter. The call
            // still carries no arguments.
            Object result = ref.invoke(this, $method_getRepositoryName_110, (Object[]) null, -3871187540895422399L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a List. addResponsibleParty and removeResponsibleParty send single Responsibility
     * objects.
     */
    @SuppressWarnings("deprecation")
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_111, (Object[]) null, -2103850685834747036L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the served list. addServed and removeServed send single ServerInterface values.
     */
    @SuppressWarnings("deprecation")
    public List getServed() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServed_112, (Object[]) null, -6100787057031018463L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the servers list, a separate operation from getServed with its own hash.
     */
    @SuppressWarnings("deprecation")
    public List getServers() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServers_113, (Object[]) null, -6785247519345950146L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a List through the stub-class Method. getServiceTypes is resolved on ServerInterface
     * instead.
     */
    @SuppressWarnings("deprecation")
    public List getServiceTypeObjects() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServiceTypeObjects_114, (Object[]) null, 2338461463221292911L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a List through ServerInterface's Method.
     */
    @SuppressWarnings("deprecation")
    public List getServiceTypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServiceTypes_115, (Object[]) null, 83538205287763037L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to SoftwareComponentAttributes. The setter sends the same type, resolved
     * with SoftwareComponentAttributes.class.
     */
    @SuppressWarnings("deprecation")
    public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareComponentAttributes_116, (Object[]) null, -8431148455912038206L);

            return (SoftwareComponentAttributes) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the software groups as a List.
     */
    @SuppressWarnings("deprecation")
    public List getSoftwareGroups() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareGroups_117, (Object[]) null, 4022484909451056703L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the software trees as a List. addSoftwareTree adds folders one at a time.
     */
    @SuppressWarnings("deprecation")
    public List getSoftwareTrees() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareTrees_118, (Object[]) null, 8072251482892463458L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a String. setSoftwareVersion sends one.
     */
    @SuppressWarnings("deprecation")
    public String getSoftwareVersion() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareVersion_119, (Object[]) null, 1848225382581923327L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the source connections as a List.
     */
    @SuppressWarnings("deprecation")
    public List getSourceConnections() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSourceConnections_120, (Object[]) null, 5891358329469034702L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads a String. setSpecVendor sends one.
     */
    @SuppressWarnings("deprecation")
    public String getSpecVendor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSpecVendor_121, (Object[]) null, 6682697005254161190L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads a String. setSpecVersion sends one.
     */
    @SuppressWarnings("deprecation")
    public String getSpecVersion() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSpecVersion_122, (Object[]) null, 6813626066657527771L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes an Integer reply and declares only RemoteException.
     */
    @SuppressWarnings("deprecation")
    public int getState() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getState_123, (Object[]) null, 905183520575560769L);

            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the port as an int. setTcpPort boxes an int with new Integer for its outgoing array.
     */
    @SuppressWarnings("deprecation")
    public int getTcpPort() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTcpPort_124, (Object[]) null, 2051635364590544168L);

            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes an Integer. A null reply raises NullPointerException inside the try, which is
     * rethrown as is.
     */
    @SuppressWarnings("deprecation")
    public int getTrackingId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_125, (Object[]) null, -525969323502907592L);

            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a String and declares only RemoteException.
     */
    @SuppressWarnings("deprecation")
    public String getType() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getType_126, (Object[]) null, 6339767745089472097L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to TypeDescriptorInterface, through a Method declared on
     * PublicObjectInterface.
     */
    @SuppressWarnings("deprecation")
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_127, (Object[]) null, 5399179324629519242L);

            return (TypeDescriptorInterface) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to UsageVersion and declares only RemoteException.
     */
    @SuppressWarnings("deprecation")
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsageVersion_128, (Object[]) null, 2479627007455517193L);

            return (UsageVersion) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads a List of prototypes.
     */
    @SuppressWarnings("deprecation")
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_129, (Object[]) null, -871703469105856936L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to MetadataInterface. setUsingPrototype sends one.
     */
    @SuppressWarnings("deprecation")
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_130, (Object[]) null, 5007665736335369826L);

            return (MetadataInterface) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads a String. setVendor sends one.
     */
    @SuppressWarnings("deprecation")
    public String getVendor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVendor_131, (Object[]) null, 177711091525857702L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads a String. setVendorIdentifier sends one.
     */
    @SuppressWarnings("deprecation")
    public String getVendorIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVendorIdentifier_132, (Object[]) null, -2706685519252445353L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the version String and casts the reply to MetadataInterface. The no-argument version()
     * at the end is a different operation.
     */
    @SuppressWarnings("deprecation")
    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVersion_133, new Object[] { version }, -3946630260179826853L);

            return (MetadataInterface) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the permission name and unboxes a Boolean reply.
     */
    @SuppressWarnings("deprecation")
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_134, new Object[] { permission }, -7458754144697034750L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean. isReadCompatible is a separate operation with its own hash.
     */
    @SuppressWarnings("deprecation")
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCompatible_135, (Object[]) null, 4396838762240044315L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean. setDeleted sends no arguments under its own Method.
     */
    @SuppressWarnings("deprecation")
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeleted_136, (Object[]) null, 8099807911319441201L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean. destroy is the void call under its own Method.
     */
    @SuppressWarnings("deprecation")
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_137, (Object[]) null, -1148092397092838689L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException and unboxes a Boolean reply.
     */
    @SuppressWarnings("deprecation")
    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        try {
            // new Integer is the deprecated boxing constructor that the annotation covers. For
            // level 2 and category "db", the array is {Integer 2, "db"}.
            Object result = ref.invoke(this, $method_isLoggingEnabled_138, new Object[] { new Integer(level), category }, 2969419144513885340L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_139, (Object[]) null, 8154455009868232890L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_140, (Object[]) null, -5239268838906397000L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends four arguments: the boxed level, the category, the message and the Throwable.
     */
    @SuppressWarnings("deprecation")
    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
        try {
            // The Throwable travels as an argument, so it is marshalled with the call like the
            // three values before it.
            ref.invoke(this, $method_logMessage_141, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes type into an Integer and sends name and path. IllegalArgumentException is unchecked
     * and leaves through the RuntimeException clause.
     */
    @SuppressWarnings("deprecation")
    public String mapNameToFilesystem(int type, String name, String path) throws IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_142, new Object[] { new Integer(type), name, path }, -2603739859729675193L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same argument shape as mapNameToFilesystem, but it also declares ServiceException and so has
     * a clause for it.
     */
    @SuppressWarnings("deprecation")
    public String mapUrlToFilesystem(int type, String url, String path) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_143, new Object[] { new Integer(type), url, path }, 6144668774629123352L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the target folder. copyTo takes a folder plus a name and returns a value, while this
     * call returns nothing.
     */
    @SuppressWarnings("deprecation")
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_144, new Object[] { folder }, -2034902831626191285L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply as a bare Object, with no cast.
     */
    @SuppressWarnings("deprecation")
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_145, (Object[]) null, -1437652691020425890L);

            return result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument void call with its own hash.
     */
    @SuppressWarnings("deprecation")
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_146, (Object[]) null, -1839555486148286050L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one entry, the same argument type addAccessControl takes.
     */
    @SuppressWarnings("deprecation")
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_147, new Object[] { accessControlEntry }, -1527077961722529729L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

	/**
	 * Sends one task. The long on the next line is the hash paired with
	 * $method_removeComputeTask_148.
	 */
	public void removeComputeTask(MetadataInterface task)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeComputeTask_148, new Object[] { task },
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
	 * Sends one data package, the type addDataPackage also takes.
	 */
	public void removeDataPackage(DeployedDataPackageInterface dataPackage)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDataPackage_149, new Object[] { dataPackage },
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
	 * Sends one ServerInterface under removeDeployedComponent's Method and hash.
	 */
	public void removeDeployedComponent(ServerInterface component)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDeployedComponent_150, new Object[] { component },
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
	 * Sends one document. Its Method was resolved on MetadataInterface, while addDocument's was
	 * resolved on the stub class.
	 */
	public void removeDocument(DocumentInterface document)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_151, new Object[] { document },
					-8852048399202075089L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the extension as one String, where addExtension takes three Strings.
	 */
	@Override
	public void removeExtension(String extension) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_152, new Object[] { extension },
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
	 * Sends one group under removeGroup's Method, distinct from removeSoftwareGroup.
	 */
	public void removeGroup(GroupInterface group) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_153, new Object[] { group },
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
	 * Sends one SoftwareComponentInterface under its own Method and hash.
	 */
	public void removeImplementor(SoftwareComponentInterface implementor)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_154, new Object[] { implementor },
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
	 * Declares only RemoteException, so a ServiceException thrown out of invoke would arrive
	 * wrapped in UnexpectedException.
	 */
	@Override
	public void removeKeyword(String keyword) throws RemoteException {
		try {
			ref.invoke(this, $method_removeKeyword_155, new Object[] { keyword },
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
	 * Sends one PropertyInterface under removeObjectProperty's Method.
	 */
	public void removeObjectProperty(PropertyInterface property)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeObjectProperty_156, new Object[] { property },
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
	 * Sends the identities and permissions as two list arguments, in that order, matching the
	 * List, List lookup.
	 */
	@Override
	public void removePermissions(List identities, List permissions)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePermissions_157, new Object[] { identities, permissions },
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
	 * Sends one prompt under the Method resolved on the stub class.
	 */
	public void removePrompt(BaseOMRPromptInterface prompt)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePrompt_158, new Object[] { prompt },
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
	 * Sends one PropertyInterface under ServerInterface's removeProperty Method.
	 */
	@Override
	public void removeProperty(PropertyInterface property)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeProperty_159, new Object[] { property },
					-8966024457466234538L);
		} catch (RuntimeException e) {
			throw e;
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
	public void removePropertyGroup(PropertyGroupInterface propertyGroup)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertyGroup_160, new Object[] { propertyGroup },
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
	public void removePropertySet(PropertySetInterface propertySet)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_161, new Object[] { propertySet },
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
	 * Sends one Responsibility, the same type addResponsibleParty takes.
	 */
	public void removeResponsibleParty(Responsibility responsibility)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_162, new Object[] { responsibility },
					-1354786829323652222L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one ServerInterface under removeServed. removeServer next takes the same type, so only
	 * the Method and the long tell them apart.
	 */
	@Override
	public void removeServed(ServerInterface server) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeServed_163, new Object[] { server },
					7075815512517284729L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Pairs $method_removeServer_164 with its own long.
	 */
	@Override
	public void removeServer(ServerInterface server) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeServer_164, new Object[] { server },
					-1395408128369655625L);
		} catch (RuntimeException e) {
			throw e;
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
	public void removeServiceType(ServiceTypeInterface serviceType)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeServiceType_165, new Object[] { serviceType },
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
	 * Sends one GroupInterface under the software-group Method.
	 */
	public void removeSoftwareGroup(GroupInterface group)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSoftwareGroup_166, new Object[] { group },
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
	public void removeSoftwareTree(FolderInterface folder)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSoftwareTree_167, new Object[] { folder },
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
	public void removeSourceConnection(ConnectionInterface connection)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeSourceConnection_168, new Object[] { connection },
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
	 * Sends one MetadataInterface under removeUsedByPrototype's Method.
	 */
	public void removeUsedByPrototype(MetadataInterface prototype)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_169, new Object[] { prototype },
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
	 * A no-argument void call, separate from commit.
	 */
	@Override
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
	 * Sends the protocol String. getApplicationProtocol reads it back.
	 */
	@Override
	public void setApplicationProtocol(String protocol) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setApplicationProtocol_171, new Object[] { protocol },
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
	 * Sends name then value as a two-element array, the same shape addAttribute uses under a
	 * different Method.
	 */
	@Override
	public void setAttribute(String name, String value) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_172, new Object[] { name, value },
					-2458388572954640062L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the raw Map as one argument.
	 */
	@Override
	public void setAttributes(Map attributes) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_173, new Object[] { attributes },
					8200640145628384533L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String, with the Method resolved on the stub class.
	 */
	public void setClassIdentifier(String classIdentifier) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setClassIdentifier_174, new Object[] { classIdentifier },
					3480987751651303767L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes no arguments and declares only RemoteException.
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
	 * Sends the whole List as one argument.
	 */
	public void setDeployedComponents(List components) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setDeployedComponents_176, new Object[] { components },
					-2617392652768684636L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String and declares only RemoteException.
	 */
	@Override
	public void setDescription(String description) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_177, new Object[] { description },
					1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the documents List as one argument.
	 */
	public void setDocuments(List documents) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_178, new Object[] { documents },
					4887713659993296414L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the extensions List as one argument.
	 */
	public void setExtensions(List extensions) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_179, new Object[] { extensions },
					-8569115626697169622L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException is unchecked, so only RemoteException needs its own catch.
	 */
	@Override
	public void setGUID(String guid) throws IllegalStateException,
			RemoteException {
		try {
			ref.invoke(this, $method_setGUID_180, new Object[] { guid },
					-8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the groups List as one argument.
	 */
	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_181, new Object[] { groups },
					-9212897321217132214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the host String through ServerInterface's Method.
	 */
	@Override
	public void setHost(String host) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setHost_182, new Object[] { host },
					1781876760433506767L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Sends the List as one argument.
     */
    public void setImplementedObjects(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setImplementedObjects_183, new Object[] {
                list
            }, -6676591937934272757L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            // Here ServiceException is caught before RemoteException. Both clauses rethrow
            // unchanged, so a failure of either type reaches the caller the same way.
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String under setInstallationLocation's Method.
     */
    public void setInstallationLocation(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setInstallationLocation_184, new Object[] {
                s
            }, -1901562840629854559L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the flag before sending it.
     */
    public void setIsLicensed(boolean flag)
        throws ServiceException, RemoteException
    {
        try
        {
            // The casts to Object only give both branches of the conditional one type. false sends
            // Boolean.FALSE.
            ref.invoke(this, $method_setIsLicensed_185, new Object[] {
                flag ? ((Object) (Boolean.TRUE)) : ((Object) (Boolean.FALSE))
            }, -1501071406357699610L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the keywords List as one argument.
     */
    public void setKeywords(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setKeywords_186, new Object[] {
                list
            }, -1309350114524522354L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String.
     */
    public void setMachine(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMachine_187, new Object[] {
                s
            }, -4921422223324776489L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes i before sending it.
     */
    public void setMajor(int i)
        throws ServiceException, RemoteException
    {
        try
        {
            // setMajor(5) sends {Integer 5}, and getMajor unboxes the same Integer shape on the
            // way back.
            ref.invoke(this, $method_setMajor_188, new Object[] {
                new Integer(i)
            }, 4816833316495380879L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes i with new Integer before sending it.
     */
    public void setMinor(int i)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMinor_189, new Object[] {
                new Integer(i)
            }, -3386170880881113365L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException.
     */
    public void setName(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setName_190, new Object[] {
                s
            }, 1344297395548290975L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the List as one argument.
     */
    public void setObjectProperties(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setObjectProperties_191, new Object[] {
                list
            }, 1537039905971296981L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends identity then permission, the same order getPermission uses.
     */
    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPermission_192, new Object[] {
                identityinterface, permissioninterface
            }, -2638986286967711250L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String.
     */
    public void setPlatform(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPlatform_193, new Object[] {
                s
            }, -3952458278750586447L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one PropertyGroupInterface.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertygroupinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrimaryPropertyGroup_194, new Object[] {
                propertygroupinterface
            }, 6416565585152718577L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String.
     */
    public void setProductIdentifier(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setProductIdentifier_195, new Object[] {
                s
            }, 3047783868450726596L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String.
     */
    public void setProductName(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setProductName_196, new Object[] {
                s
            }, 4088912834509118011L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one prompt. addPrompt takes the same type under a different Method.
     */
    public void setPrompt(BaseOMRPromptInterface baseomrpromptinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompt_197, new Object[] {
                baseomrpromptinterface
            }, -3546965409003434592L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the List as one argument.
     */
    public void setPrompts(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompts_198, new Object[] {
                list
            }, -2684518266735598211L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the List as one argument.
     */
    public void setPropertyGroups(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPropertyGroups_199, new Object[] {
                list
            }, -8503351223730023617L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the List as one argument. addRemark sends a single remark instead.
     */
    public void setRemarksList(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRemarksList_200, new Object[] {
                list
            }, 3751382643998809091L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * IllegalStateException is unchecked, so only RemoteException has its own clause.
     */
    public void setRepository(RepositoryInterface repositoryinterface)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRepository_201, new Object[] {
                repositoryinterface
            }, 120275404863820594L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one SoftwareComponentAttributes object.
     */
    public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwarecomponentattributes)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSoftwareComponentAttributes_202, new Object[] {
                softwarecomponentattributes
            }, -1439640722200540485L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the List as one argument.
     */
    public void setSoftwareGroups(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSoftwareGroups_203, new Object[] {
                list
            }, 8580603311949959556L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the List as one argument.
     */
    public void setSoftwareTrees(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSoftwareTrees_204, new Object[] {
                list
            }, 5419735940334321692L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String.
     */
    public void setSoftwareVersion(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSoftwareVersion_205, new Object[] {
                s
            }, -2724920034447344507L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String.
     */
    public void setSpecVendor(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSpecVendor_206, new Object[] {
                s
            }, 4598953579820331515L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String.
     */
    public void setSpecVersion(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSpecVersion_207, new Object[] {
                s
            }, 2527072118540657337L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the port with new Integer. setTcpPort(80) sends {Integer 80}.
     */
    public void setTcpPort(int i)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setTcpPort_208, new Object[] {
                new Integer(i)
            }, 5098080845297973960L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one MetadataInterface.
     */
    public void setUsingPrototype(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setUsingPrototype_209, new Object[] {
                metadatainterface
            }, -8365965686737243589L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String.
     */
    public void setVendor(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setVendor_210, new Object[] {
                s
            }, -4488352857792215201L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String.
     */
    public void setVendorIdentifier(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setVendorIdentifier_211, new Object[] {
                s
            }, -4670410304580908188L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument call whose reply is cast to MetadataInterface.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_startTransaction_212, null, 5812944659680767189L);
            return (MetadataInterface)obj;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to byte[]. A null reply gives null, and an array of another type fails at
     * the cast.
     */
    public byte[] toByteArray()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_toByteArray_213, null, 8118768722891900725L);
            // The cast must succeed before the caller sees the array. A ClassCastException here is
            // rethrown unwrapped.
            return (byte[])obj;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one MetadataInterface and declares only RemoteException.
     */
    public void transactionEvent(MetadataInterface metadatainterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_transactionEvent_214, new Object[] {
                metadatainterface
            }, -76357989635253374L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument void call, separate from checkout.
     */
    public void uncheckout()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_uncheckout_215, null, -5716341387863267811L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument void call with its own hash.
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_update_216, null, 1280084423979775606L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one PropertyBagInterface, the type getPropertyBag returns.
     */
    public void updateFromBag(PropertyBagInterface propertybaginterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_updateFromBag_217, new Object[] {
                propertybaginterface
            }, 662849026219986492L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument void call. getVersion(String) is a different operation with its own Method.
     */
    public void version()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_version_218, null, 8832550225779068552L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
