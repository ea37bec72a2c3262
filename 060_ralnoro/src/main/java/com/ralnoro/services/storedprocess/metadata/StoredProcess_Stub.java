/*
 * Forwards every call on a stored-process metadata object to a remote server through Java RMI.
 * Each public method packs its arguments into an Object array and passes them, with a cached
 * java.lang.reflect.Method and a long operation hash, to the RemoteRef given at construction. The
 * static initializer must complete before any call works: it resolves each Method once from the
 * interface that declares it, loading the Class objects it needs through the class$ helper and
 * caching them in static fields. Results come back as Object and are cast, or unboxed for int and
 * boolean returns. Runtime, remote and declared ServiceException failures pass through unchanged,
 * and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.net.URI;

/**
 * Remote stub for a stored process. Holds the cached reflection handles for the
 * remote methods and the cached class references used to look them up.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface,
        MetadataInterface, Remote {
    /**
     * RemoteStub is Serializable and stub instances are passed between JVMs, so this fixed value
     * must be the same in the class on the writing and the reading side. Changing it makes a stub
     * serialized with the old class fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each $method_ field holds the reflective handle for one remote operation. It is assigned
     * once in the static block below and, being private, is never reassigned anywhere else, so
     * every instance shares it. The numeric suffix only keeps the fields distinct, which matters
     * for overloads such as the two addObjectProperty forms that share a name but not a parameter
     * list.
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
    /**
     * First addObjectProperty overload, taking a single PropertyInterface; the next field holds
     * the four-String overload. Each needs its own Method because getMethod selects an overload by
     * exact parameter types, and each is sent with its own operation hash.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_9;
    /**
     * Four-String overload of addObjectProperty; its lookup passes four copies of the cached
     * String class, in declared order.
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
    /**
     * Handle for destroy, whose stub method declares only RemoteException, so its catch chain has
     * no ServiceException branch.
     */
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
    /**
     * Overload of getPermissions taking only an identity; the field after it holds the overload
     * that adds a String array. Both come from MetadataInterface but resolve to different Method
     * objects.
     */
    private static java.lang.reflect.Method $method_getPermissions_63;
    /**
     * The identity-plus-String-array overload; its lookup depends on the cached String[] class,
     * not on the String class.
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
    /**
     * First of three newServiceObject handles. This one takes no arguments and is looked up on
     * MetadataInterface; the next two take a session context and a StoredProcessOptions and are
     * looked up on StoredProcessInterface.
     */
    private static java.lang.reflect.Method $method_newServiceObject_109;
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
     * The class$ fields cache Class objects under a name built from the fully qualified type name.
     * Each starts null and is filled the first time the static block needs that type, so each name
     * goes through Class.forName at most once during initialization. They are package-private
     * rather than private, so other code in this package can read them.
     */
    static java.lang.Class class$com$ralnoro$services$information$metadata$MetadataInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$AccessControlEntryInterface;
    /**
     * Cached String class, the parameter type used most often below; many lookups list it several
     * times, and only the first evaluation loads it.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$util$Map;
    static java.lang.Class class$com$ralnoro$services$information$metadata$DocumentInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$GroupInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$SoftwareComponentInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$PropertyInterface;
    /**
     * Cached List class. Lookups match the raw List parameter type, because reflection sees
     * generic parameters in their erased form.
     */
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$com$ralnoro$services$information$publicobject$PublicObjectInterface;
    static java.lang.Class class$com$ralnoro$services$information$publicobject$ProcessorInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$PropertySetInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$RemarksInterface;
    static java.lang.Class class$com$ralnoro$services$information$publicobject$Responsibility;
    /**
     * Cached StoredProcessInterface from the metadata package. Lookups for methods this interface
     * itself declares use it as their declaring type.
     */
    static java.lang.Class class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface;
    static java.lang.Class class$com$ralnoro$util$UsageVersion;
    static java.lang.Class class$com$ralnoro$services$information$metadata$FolderInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$IdentityInterface;
    static java.lang.Class class$com$ralnoro$services$security$PermissionInterface;
    /**
     * Holds the Class for String[]. It is loaded by its JVM descriptor name, the form
     * Class.forName accepts for array types, because the source spelling with brackets is not a
     * valid name there.
     */
    static java.lang.Class array$Ljava$lang$String;
    /**
     * Cached Throwable class, needed only as the fourth parameter type of logMessage.
     */
    static java.lang.Class class$java$lang$Throwable;
    static java.lang.Class class$com$ralnoro$services$session$SessionContextInterface;
    static java.lang.Class class$com$ralnoro$services$storedprocess$metadata$StoredProcessOptions;
    /**
     * Cached class for a type nested inside StoredProcessInterface. It is loaded by its binary
     * name with a '$' separator, since Class.forName does not accept the dotted source form for
     * nested types.
     */
    static java.lang.Class class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType;
    static java.lang.Class class$com$ralnoro$services$information$metadata$PropertyGroupInterface;
    static java.lang.Class class$com$ralnoro$services$information$RepositoryInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$LogicalServerInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$ServerContextInterface;
    /**
     * Second nested type of StoredProcessInterface, also loaded by its '$' binary name; used only
     * by the setSourceCodeLocation lookup.
     */
    static java.lang.Class class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation;
    static java.lang.Class class$com$ralnoro$services$information$metadata$DirectoryInterface;
    static java.lang.Class class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface;
    /**
     * Cached UpgradeInterface class, used by one lookup only: upgradeFromPreviousVersion is
     * resolved on this type rather than on any of the interfaces named in this class's implements
     * clause.
     */
    static java.lang.Class class$com$ralnoro$services$util$UpgradeInterface;

  /**
   * Runs once when the class is initialized, before any constructor or remote call can read the
   * Method fields. One missing method aborts the whole block, so the stub class fails to
   * initialize as a whole instead of failing later on a single call with a null Method.
   */
  static
  {
    // Only NoSuchMethodException is handled here. A type name that can't be loaded surfaces from
    // class$ as NoClassDefFoundError and leaves the block uncaught, with the same effect of
    // failing class initialization.
    try
    {
      // Every lookup has the same shape: reuse the cached Class if set, otherwise load it with
      // class$ and store it, then call getMethod with the exact parameter types. add takes no
      // parameters, hence the empty Class array. getMethod searches public members, inherited ones
      // included, so the name and parameter list must match a public method of the named interface
      // exactly or NoSuchMethodException is thrown.
      $method_add_0 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      // First use of the AccessControlEntryInterface class; it is cached here and reused later by
      // the removeAccessControl lookup without a second load.
      $method_addAccessControl_1 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface : (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      // Lists String twice for the two parameters; the first occurrence loads and caches the class
      // if needed, and the second simply reads the cached value.
      $method_addAttribute_2 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Matches the declared Map parameter type; a concrete map class would not match, because
      // getMethod compares parameter types exactly rather than by assignability.
      $method_addAttributes_3 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_addDocument_4 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$ralnoro$services$information$metadata$DocumentInterface != null ? class$com$ralnoro$services$information$metadata$DocumentInterface : (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      // Three String parameters, which must appear in the same count as the declaration; a method
      // with a different number of String parameters would not be found.
      $method_addExtension_5 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addGroup_6 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_addImplementor_7 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_addKeyword_8 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Overload of addObjectProperty resolved by its single PropertyInterface parameter.
      $method_addObjectProperty_9 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface : (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      // Same method name as the previous lookup but four String parameters, which selects the
      // other overload.
      $method_addObjectProperty_10 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Two List parameters; generic element types play no part in the match because reflection
      // works with erased parameter types.
      $method_addPermissions_11 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // First lookup against PublicObjectInterface, so this evaluation loads and caches that type.
      // Its second parameter type, ProcessorInterface, comes from the same publicobject package.
      $method_addProcessorInterface_12 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$ralnoro$services$information$publicobject$ProcessorInterface != null ? class$com$ralnoro$services$information$publicobject$ProcessorInterface : (class$com$ralnoro$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
      // The prompt type lives in the prompt subpackage of metadata, and the name passed to class$
      // has to include that subpackage.
      $method_addPrompt_13 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_addPropertySet_14 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$ralnoro$services$information$metadata$PropertySetInterface != null ? class$com$ralnoro$services$information$metadata$PropertySetInterface : (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_addRemark_15 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$ralnoro$services$information$metadata$RemarksInterface != null ? class$com$ralnoro$services$information$metadata$RemarksInterface : (class$com$ralnoro$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
      // Responsibility comes from the publicobject package even though the lookup is made on
      // MetadataInterface.
      $method_addResponsibleParty_16 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$ralnoro$services$information$publicobject$Responsibility != null ? class$com$ralnoro$services$information$publicobject$Responsibility : (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      // MetadataInterface serves as both the declaring type and the parameter type here; both
      // positions read the same cached Class.
      $method_addTransactionListener_17 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addUsedByPrototype_18 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      // checkin, checkout and commit take no parameters, so each lookup passes an empty Class
      // array.
      $method_checkin_19 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
      $method_checkout_20 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
      $method_commit_21 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      // convertToVersion is resolved on StoredProcessInterface. Its parameter type, UsageVersion,
      // comes from com.ralnoro.util, not from the services packages used by most other lookups here.
      $method_convertToVersion_22 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("convertToVersion", new Class[] { class$com$ralnoro$util$UsageVersion != null ? class$com$ralnoro$util$UsageVersion : (class$com$ralnoro$util$UsageVersion = class$("com.ralnoro.util.UsageVersion")) });
      // Resolves copyTo by its folder and String parameters, in that order; reversing them would
      // not match.
      $method_copyTo_23 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // A single String parameter; the int return type plays no part, since getMethod matches on
      // name and parameter types only.
      $method_countAssociatedObjects_24 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_delete_25 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      $method_deleteAttribute_26 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_deleteAttributes_27 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // destroy is looked up on MetadataInterface like the other lifecycle operations; its stub
      // method declares only RemoteException.
      $method_destroy_28 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
      $method_getAccessControls_29 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      $method_getAttribute_30 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getAttributes_31 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
      $method_getAuthorizationUtil_32 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAuthorizationUtil", new Class[0]);
      // Resolved on PublicObjectInterface, as are getIdentifier, getName, getObjectURI,
      // getPathUrl, getProcessorInterface and getTypeDescriptor below.
      $method_getContainer_33 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
      $method_getCreateDate_34 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      $method_getCreatedBy_35 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreatedBy", new Class[0]);
      // First no-argument lookup against StoredProcessInterface; the Class is already cached from
      // the convertToVersion lookup.
      $method_getDataSourcesAndTargets_36 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getDataSourcesAndTargets", new Class[0]);
      $method_getDescription_37 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      $method_getDocuments_38 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
      $method_getEntityKey_39 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getEntityURL_40 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      $method_getExtensions_41 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      $method_getGUID_42 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      $method_getGroups_43 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
      $method_getIdentifier_44 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
      $method_getIdentities_45 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      $method_getImplementors_46 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
      $method_getKeywords_47 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      $method_getLockedBy_48 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
      // Looked up on StoredProcessInterface; its return type is a type nested in that interface,
      // which needs no Class entry here because getMethod ignores return types.
      $method_getLogicalServerType_49 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getLogicalServerType", new Class[0]);
      $method_getModifiedBy_50 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifiedBy", new Class[0]);
      $method_getModifyDate_51 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      $method_getName_52 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
      $method_getObjectProperties_53 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
      $method_getObjectURI_54 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
      $method_getOutputParameters_55 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getOutputParameters", new Class[0]);
      $method_getParent_56 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
      $method_getParentPath_57 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getParents_58 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      $method_getPath_59 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPathUrl_60 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl", new Class[0]);
      $method_getPaths_61 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPermission_62 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$ralnoro$services$security$PermissionInterface != null ? class$com$ralnoro$services$security$PermissionInterface : (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_getPermissions_63 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The second parameter is String[], taken from the cached array class; without it this
      // lookup would resolve the single-argument overload's name but find no matching parameter
      // list.
      $method_getPermissions_64 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
      $method_getPreviousVersionNames_65 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
      $method_getPrimaryPropertyGroup_66 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
      $method_getProcessorInterface_67 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPrompt_68 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
      $method_getPromptValues_69 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getPromptValues", new Class[0]);
      $method_getPrompts_70 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
      $method_getPropertyBag_71 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
      $method_getPropertySets_72 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
      $method_getRemarksList_73 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      $method_getReposId_74 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      $method_getReposKey_75 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      $method_getRepository_76 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      $method_getRepositoryEntity_77 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      $method_getRepositoryName_78 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
      $method_getResponsibleParties_79 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
      $method_getServer_80 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getServer", new Class[0]);
      $method_getServerContext_81 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getServerContext", new Class[0]);
      $method_getSourceCode_82 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceCode", new Class[0]);
      $method_getSourceCodeLocation_83 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceCodeLocation", new Class[0]);
      $method_getSourceCodeRepository_84 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceCodeRepository", new Class[0]);
      $method_getSourceFileName_85 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceFileName", new Class[0]);
      $method_getState_86 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
      $method_getStreams_87 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getStreams", new Class[0]);
      $method_getTrackingId_88 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      $method_getType_89 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      $method_getTypeDescriptor_90 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
      $method_getUsageVersion_91 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
      $method_getUsedByPrototypes_92 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
      $method_getUsingPrototype_93 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
      // getVersion takes a String, unlike version near the end of this block, which takes none;
      // the two are separate lookups with separate names.
      $method_getVersion_94 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isAuthorized_95 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isCompatible_96 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
      $method_isDeleted_97 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
      $method_isDestroyed_98 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
      // The first parameter is the primitive int, so Integer.TYPE is used; listing Integer.class
      // instead would not match an int parameter and would throw NoSuchMethodException.
      $method_isLoggingEnabled_99 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isObjectAlive_100 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
      $method_isOtherServerContextAllowed_101 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isOtherServerContextAllowed", new Class[0]);
      $method_isPackageCapable_102 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isPackageCapable", new Class[0]);
      $method_isReadCompatible_103 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
      $method_isStreamCapable_104 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isStreamCapable", new Class[0]);
      // Parameter list int, String, String, Throwable; the primitive again comes from
      // Integer.TYPE, and Throwable is loaded only here.
      $method_logMessage_105 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
      // mapNameToFilesystem and mapUrlToFilesystem below share the same parameter list of int,
      // String and String and differ only by name.
      $method_mapNameToFilesystem_106 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_mapUrlToFilesystem_107 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_moveTo_108 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      // The no-argument newServiceObject resolved on MetadataInterface.
      $method_newServiceObject_109 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      // A newServiceObject overload resolved on StoredProcessInterface by its session-context
      // parameter, which comes from the session package.
      $method_newServiceObject_110 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("newServiceObject", new Class[] { class$com$ralnoro$services$session$SessionContextInterface != null ? class$com$ralnoro$services$session$SessionContextInterface : (class$com$ralnoro$services$session$SessionContextInterface = class$("com.ralnoro.services.session.SessionContextInterface")) });
      // Third newServiceObject overload, selected by its StoredProcessOptions parameter; this is
      // the only lookup that uses that type.
      $method_newServiceObject_111 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("newServiceObject", new Class[] { class$com$ralnoro$services$storedprocess$metadata$StoredProcessOptions != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessOptions : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessOptions = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessOptions")) });
      $method_refresh_112 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      $method_removeAccessControl_113 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface : (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_removeDocument_114 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$ralnoro$services$information$metadata$DocumentInterface != null ? class$com$ralnoro$services$information$metadata$DocumentInterface : (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_removeExtension_115 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeGroup_116 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_removeImplementor_117 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_removeKeyword_118 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeObjectProperty_119 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface : (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      // Two List parameters, in the same form as the addPermissions lookup.
      $method_removePermissions_120 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_removePrompt_121 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_removePropertySet_122 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$ralnoro$services$information$metadata$PropertySetInterface != null ? class$com$ralnoro$services$information$metadata$PropertySetInterface : (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_removeResponsibleParty_123 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$ralnoro$services$information$publicobject$Responsibility != null ? class$com$ralnoro$services$information$publicobject$Responsibility : (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_removeUsedByPrototype_124 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_rollback_125 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      $method_setAttribute_126 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setAttributes_127 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_setDataSourcesAndTargets_128 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setDataSourcesAndTargets", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setDeleted_129 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
      $method_setDescription_130 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setDocuments_131 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setExtensions_132 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setGUID_133 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setGroups_134 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setKeywords_135 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // The parameter type is nested in StoredProcessInterface, so its name is given with '$' as
      // the separator for Class.forName.
      $method_setLogicalServerType_136 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setLogicalServerType", new Class[] { class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface$LogicalServerType")) });
      $method_setName_137 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setObjectProperties_138 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // Boolean.TYPE names the primitive boolean parameter; the Boolean wrapper class would not
      // match.
      $method_setOtherServerContextAllowed_139 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setOtherServerContextAllowed", new Class[] { Boolean.TYPE });
      $method_setOutputParameters_140 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setOutputParameters", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setPermission_141 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$ralnoro$services$security$PermissionInterface != null ? class$com$ralnoro$services$security$PermissionInterface : (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_setPrimaryPropertyGroup_142 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null ? class$com$ralnoro$services$information$metadata$PropertyGroupInterface : (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      $method_setPrompt_143 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_setPrompts_144 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRemarksList_145 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // setRepository takes a RepositoryInterface from com.ralnoro.services.information itself, not
      // from its metadata subpackage. The package in the name must be exact for the type to
      // resolve.
      $method_setRepository_146 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$ralnoro$services$information$RepositoryInterface != null ? class$com$ralnoro$services$information$RepositoryInterface : (class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      // Two primitive boolean parameters, both given as Boolean.TYPE.
      $method_setResultCapabilities_147 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setResultCapabilities", new Class[] { Boolean.TYPE, Boolean.TYPE });
      // Resolved by a LogicalServerInterface parameter from the metadata package.
      $method_setServer_148 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setServer", new Class[] { class$com$ralnoro$services$information$metadata$LogicalServerInterface != null ? class$com$ralnoro$services$information$metadata$LogicalServerInterface : (class$com$ralnoro$services$information$metadata$LogicalServerInterface = class$("com.ralnoro.services.information.metadata.LogicalServerInterface")) });
      $method_setServerContext_149 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setServerContext", new Class[] { class$com$ralnoro$services$information$metadata$ServerContextInterface != null ? class$com$ralnoro$services$information$metadata$ServerContextInterface : (class$com$ralnoro$services$information$metadata$ServerContextInterface = class$("com.ralnoro.services.information.metadata.ServerContextInterface")) });
      $method_setSourceCode_150 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceCode", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Another nested StoredProcessInterface type, again named with '$' for Class.forName.
      $method_setSourceCodeLocation_151 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceCodeLocation", new Class[] { class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface$SourceCodeLocation")) });
      // The parameter is a DirectoryInterface from the metadata package, although the method
      // belongs to StoredProcessInterface.
      $method_setSourceCodeRepository_152 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceCodeRepository", new Class[] { class$com$ralnoro$services$information$metadata$DirectoryInterface != null ? class$com$ralnoro$services$information$metadata$DirectoryInterface : (class$com$ralnoro$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface")) });
      $method_setSourceFileName_153 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceFileName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setStreams_154 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setStreams", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setUsingPrototype_155 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_startTransaction_156 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      $method_toByteArray_157 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
      $method_transactionEvent_158 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_uncheckout_159 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
      $method_update_160 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
      // The parameter type lives in the propertybag subpackage, which the name passed to class$
      // has to include.
      $method_updateFromBag_161 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface : (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
      // The only lookup on UpgradeInterface from the services util package; this stub's implements
      // clause does not name that type, so the method must be reachable through it for getMethod
      // to succeed.
      $method_upgradeFromPreviousVersion_162 = (class$com$ralnoro$services$util$UpgradeInterface != null ? class$com$ralnoro$services$util$UpgradeInterface : (class$com$ralnoro$services$util$UpgradeInterface = class$("com.ralnoro.services.util.UpgradeInterface"))).getMethod("upgradeFromPreviousVersion", new Class[0]);
      $method_validate_163 = (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface : (class$com$ralnoro$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("validate", new Class[0]);
      // Last lookup of the block; once it returns, every Method field the stub methods read has
      // been assigned.
      $method_version_164 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      // Turns the checked lookup failure into an Error, which a static initializer is allowed to
      // throw. Because it is already an Error it propagates as is rather than being wrapped in
      // ExceptionInInitializerError, and later attempts to use the class get NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

    /**
     * The RemoteRef is stored by the superclass chain as the protected ref field that every method
     * below calls. Each instance has no other state of its own: all instances share the static
     * Method handles and differ only in this reference.
     */
    public StoredProcess_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Passes null rather than an empty array as the argument list because add takes no arguments.
     * The long is the operation hash RemoteRef.invoke sends so the receiving side can pick the
     * method, so it must stay paired with this Method and change only if the remote signature
     * changes.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Unchecked exceptions are caught first and rethrown unchanged; if this branch were
            // missing they would reach the final catch and be wrapped as unexpected.
            throw e;
        } catch (RemoteException e) {
            // RemoteException passes through unchanged so callers see a transport failure in its
            // original type.
            throw e;
        } catch (ServiceException e) {
            // add declares ServiceException, so a ServiceException coming back from the call is
            // rethrown as is.
            throw e;
        } catch (Exception e) {
            // Anything that reaches this branch is a checked exception add doesn't declare.
            // UnexpectedException is itself a RemoteException, so it fits the throws clause, and
            // it keeps the original exception as its cause.
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Sends the entry as a one-element argument array. The stub makes no check on it; whatever it
     * holds, null included, goes to ref.invoke.
     */
    public void addAccessControl(AccessControlEntryInterface accessControl)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1,
                new Object[] { accessControl },
                -1959013048160515739L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Arguments are packed in declared order, name then value. They are matched to parameters by
     * position, so swapping them here would swap them on the receiving side.
     */
    public void addAttribute(String name, String value)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[] {
                    name, value }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * The whole Map is a single element of the argument array; the stub does not inspect it.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3,
                new Object[] { attributes }, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * One-element argument array holding the document. Nothing comes back, so the only outcomes
     * are a normal return or one of the exceptions handled below.
     */
    public void addDocument(DocumentInterface document)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_4,
                new Object[] { document }, -8602279291696268165L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Three Strings go across in declared order as a three-element array, matching the three
     * String parameters resolved for $method_addExtension_5.
     */
    public void addExtension(String first, String second, String third)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_5, new Object[] {
                    first, second, third },
                -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Passes the group unchanged in a one-element array.
     */
    public void addGroup(GroupInterface group)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_6,
                new Object[] { group }, -4510615404322099249L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Sends the component as the only argument of the addImplementor operation.
     */
    public void addImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_7,
                new Object[] { implementor },
                3671917689200591261L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Keyword goes across as the only argument. As with every method here, an exception thrown by
     * the call leaves nothing half-done on the stub side, because the stub keeps no state to
     * update.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_8,
                new Object[] { keyword }, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Single-PropertyInterface overload. It must be sent with $method_addObjectProperty_9 and its
     * own hash, since the four-String overload shares the name but not the identity on the wire.
     */
    public void addObjectProperty(PropertyInterface property)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_9,
                new Object[] { property }, -201275909706460916L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Four-String overload; all four values are packed in declared order, and the hash differs
     * from the other overload's so the receiving side can tell them apart.
     */
    public void addObjectProperty(String first, String second, String third, String fourth)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_10,
                new Object[] { first, second, third,
                    fourth }, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Both lists go across in the order given; their elements are not checked by the stub.
     */
    public void addPermissions(List firstList, List secondList)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_11, new Object[] {
                    firstList, secondList }, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Resolved against PublicObjectInterface, but the call goes through the same RemoteRef as the
     * metadata operations; the String and the processor travel as a two-element array.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_12,
                new Object[] { name, processor },
                765618523448401727L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Sends the prompt as the only argument; its type comes from the prompt subpackage.
     */
    public void addPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_13,
                new Object[] { prompt },
                2387313239210872053L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Single argument; the stub adds nothing beyond packing and exception handling.
     */
    public void addPropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_14,
                new Object[] { propertySet },
                -5307732752993837446L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Passes the remark through as a one-element array.
     */
    public void addRemark(RemarksInterface remark)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_15,
                new Object[] { remark }, 1300461909816599354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * The responsibility object is sent as is in a one-element array.
     */
    public void addResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_16,
                new Object[] { responsibility }, -4792776271873261033L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException branch below.
     */
    public void addTransactionListener(MetadataInterface listener)
        throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_17,
                new Object[] { listener }, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // With no ServiceException branch, any checked exception other than RemoteException
            // that reaches this point, whatever its type, is wrapped as UnexpectedException.
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Sends the prototype as the only argument; the prototype is itself typed as
     * MetadataInterface, like this stub.
     */
    public void addUsedByPrototype(MetadataInterface prototype)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_18,
                new Object[] { prototype }, -56984416780417172L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * No-argument operation, so the argument list is null.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_19, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * No-argument operation sent with its own hash; it shares the ServiceException and
     * RemoteException contract of checkin.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_20, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name for the static block and converts ClassNotFoundException into
     * NoClassDefFoundError, an unchecked Error, so the lookups in the static initializer need no
     * handler for it. For example class$("java.lang.String") returns String.class.
     */
    static Class class$(String className) {
        try {
            // Class.forName with one argument uses the class loader that defined this stub class
            // and initializes the class it loads.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the original exception is carried over; the
            // ClassNotFoundException itself is not attached as a cause.
            throw new NoClassDefFoundError(e
                .getMessage());
        }
    }

    /**
     * No-argument operation; nothing is returned, so success shows only as a normal return.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_21, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Resolved on StoredProcessInterface; the version object is sent as the only argument.
     */
    public void convertToVersion(UsageVersion version)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_convertToVersion_22,
                new Object[] { version }, 3609084325607901518L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * The folder and the name are packed in parameter order, and the reply is cast to
     * MetadataInterface.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name)
        throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_23,
                new Object[] { folder, name },
                -8693026299199155888L);
            // The cast happens inside the try block, so a reply of another type raises
            // ClassCastException, which the RuntimeException branch rethrows unchanged. A null
            // reply casts to null and is returned as is.
            return (MetadataInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * The reply arrives as an Object and has to be unboxed to produce the int result.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_24,
                new Object[] { association }, -8632884651968850056L);
            // The reply must be a non-null Integer: null makes intValue throw
            // NullPointerException, and another type throws ClassCastException; both leave through
            // the RuntimeException branch.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * No-argument operation; the argument list is null.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_25, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Sends the attribute name as the only argument.
     */
    public void deleteAttribute(String name)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_26,
                new Object[] { name }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Passes the whole list as one argument; the stub does not look at its elements.
     */
    public void deleteAttributes(List names)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_27,
                new Object[] { names }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so only runtime and remote exceptions are rethrown unchanged.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_28, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception reaching destroy is wrapped, since the method has no
            // branch for ServiceException.
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Sends no arguments and casts the reply to a raw List; element types are not checked by the
     * stub.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_29,
                null, 2025869076689622458L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * The name goes as the only argument and the reply is cast to String; a null reply is returned
     * as null.
     */
    public String getAttribute(String name)
        throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttribute_30,
                new Object[] { name }, 2963675235010960570L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to a raw Map; no copy or check is made in the stub.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributes_31,
                null, 763275660637133954L);
            return (Map) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the reply is cast to AuthorizationUtilInterface, and a wrong type surfaces as
     * ClassCastException through the RuntimeException branch.
     */
    public AuthorizationUtilInterface getAuthorizationUtil()
        throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAuthorizationUtil_32,
                null, -999185121169981046L);
            return (AuthorizationUtilInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to the container type.
     */
    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_33,
                null, 3548151657593238510L);
            return (PublicObjectContainerInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to java.util.Date.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCreateDate_34,
                null, 8951706297049082161L);
            return (Date) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the String reply is returned unchanged.
     */
    public String getCreatedBy() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCreatedBy_35,
                null, -8861656628287700036L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Resolved on StoredProcessInterface; the reply is cast to a raw List.
     */
    public List getDataSourcesAndTargets()
        throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDataSourcesAndTargets_36,
                null, -655032882474642054L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so the catch chain has no ServiceException branch and
     * anything else checked ends up wrapped.
     */
    public String getDescription() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDescription_37,
                null, 6422245352532609268L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the reply is cast to a raw List.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDocuments_38,
                null, 9220837545405194418L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * The IllegalStateException in the throws clause is unchecked, so if it arrives from the call
     * it leaves through the RuntimeException branch unchanged.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getEntityKey_39,
                null, -4451258846044427579L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

   /**
    * No arguments; the reply is cast to String.
    */
   public String getEntityURL()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getEntityURL_40, null, -7922427105319074282L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a raw List.
    */
   public List getExtensions()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getExtensions_41, null, -6484744825045916060L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so the chain has two pass-through branches before the wrapping
    * catch.
    */
   public String getGUID()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getGUID_42, null, 3260985488095191836L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments; the reply is cast to a raw List.
    */
   public List getGroups()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getGroups_43, null, -563451600141922064L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on PublicObjectInterface; the String reply is returned as is.
    */
   public String getIdentifier()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getIdentifier_44, null, -8978735495292764410L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a raw List.
    */
   public List getIdentities()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getIdentities_45, null, 3284329200960785564L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments; the reply is cast to a raw List.
    */
   public List getImplementors()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getImplementors_46, null, -1342738320897971246L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, unlike addKeyword, which also declares ServiceException.
    */
   public List getKeywords()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getKeywords_47, null, -232382517811083357L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments; the String reply is returned directly.
    */
   public String getLockedBy()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getLockedBy_48, null, 5286113507560349541L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to the LogicalServerType nested in the metadata StoredProcessInterface.
    */
   public StoredProcessInterface.LogicalServerType getLogicalServerType()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getLogicalServerType_49, null, -4251941468546752099L);

         return ((StoredProcessInterface.LogicalServerType)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments; the reply is cast to String.
    */
   public String getModifiedBy()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getModifiedBy_50, null, 5887764925157528303L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to java.util.Date.
    */
   public Date getModifyDate()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getModifyDate_51, null, -6340275859991883193L);

         return ((Date)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on PublicObjectInterface and declares only RemoteException.
    */
   public String getName()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getName_52, null, 6317137956467216454L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a raw List.
    */
   public List getObjectProperties()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getObjectProperties_53, null, 3790727268128200946L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to java.net.URI.
    */
   public URI getObjectURI()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getObjectURI_54, null, -3389451203774971578L);

         return ((URI)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on StoredProcessInterface; the reply is returned as a raw List.
    */
   public List getOutputParameters()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getOutputParameters_55, null, 4835733361662933022L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to FolderInterface.
    */
   public FolderInterface getParent()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getParent_56, null, -2900055588143422843L);

         return ((FolderInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the path as the only argument and returns the String reply.
    */
   public String getParentPath(String path)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getParentPath_57, new Object[] { path }, 7561765735949755548L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a raw List.
    */
   public List getParents()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getParents_58, null, -571488120429575443L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The path goes as the only argument; the reply is cast to String.
    */
   public String getPath(String path)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPath_59, new Object[] { path }, -7796083542636641799L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on PublicObjectInterface; the unchecked IllegalStateException it declares passes
    * through the RuntimeException branch.
    */
   public PathUrl getPathUrl()
      throws ServiceException, IllegalStateException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPathUrl_60, null, -5852690016123371910L);

         return ((PathUrl)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the path and returns the reply as a raw List.
    */
   public List getPaths(String path)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPaths_61, new Object[] { path }, 4691299650759510396L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The identity and the permission go across in that order and the reply is cast to
    * PermissionInterface.
    */
   public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPermission_62, new Object[] { identity, permission }, -3552837499407280324L);

         return ((PermissionInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Single-identity overload; it must be sent with $method_getPermissions_63 and its own hash.
    */
   public List getPermissions(IdentityInterface identity)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPermissions_63, new Object[] { identity }, -1111078348527248939L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The identity and the String array travel as the two elements of the argument array; the array
    * is an element of the Object[] and is not spread into it.
    */
   public List getPermissions(IdentityInterface identity, String[] permissionNames)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPermissions_64, new Object[] { identity, permissionNames }, 2644692351012011472L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a raw List.
    */
   public List getPreviousVersionNames()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPreviousVersionNames_65, null, 7204703858847556635L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to PropertyGroupInterface.
    */
   public PropertyGroupInterface getPrimaryPropertyGroup()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_66, null, 2631389917080472673L);

         return ((PropertyGroupInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on PublicObjectInterface; the name goes as the only argument and the reply is cast
    * to ProcessorInterface.
    */
   public ProcessorInterface getProcessorInterface(String processorName)
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getProcessorInterface_67, new Object[] { processorName }, -7455685152787409860L);

         return ((ProcessorInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to the prompt type from the prompt subpackage.
    */
   public BaseOMRPromptInterface getPrompt()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPrompt_68, null, -8198014781657294358L);

         return ((BaseOMRPromptInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on StoredProcessInterface; the reply is cast to PromptValuesInterface, a type
    * imported from the prompts package.
    */
   public PromptValuesInterface getPromptValues()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPromptValues_69, null, -4299230232004893888L);

         return ((PromptValuesInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a raw List.
    */
   public List getPrompts()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPrompts_70, null, -1197915598759181214L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to PropertyBagInterface.
    */
   public PropertyBagInterface getPropertyBag()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPropertyBag_71, null, -8497447935041176273L);

         return ((PropertyBagInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a raw List.
    */
   public List getPropertySets()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPropertySets_72, null, -8924469251878218100L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments; the reply is cast to a raw List.
    */
   public List getRemarksList()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getRemarksList_73, null, -2226885436011130726L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException; the String reply is returned as is.
    */
   public String getReposId()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getReposId_74, null, -6821354962582609225L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares ServiceException as well as RemoteException, unlike getReposId.
    */
   public String getReposKey()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getReposKey_75, null, -129831054376263649L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException; the reply is cast to the RepositoryInterface from the
    * information package.
    */
   public RepositoryInterface getRepository()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getRepository_76, null, -111660984176700213L);

         return ((RepositoryInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply without any cast, so any type, null included, reaches the caller unchanged.
    */
   public Object getRepositoryEntity()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getRepositoryEntity_77, null, 7600504658432399519L);

         return result;
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException; the reply is cast to String.
    */
   public String getRepositoryName()
      throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getRepositoryName_78, null, -3871187540895422399L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      } catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a raw List.
    */
   public List getResponsibleParties()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getResponsibleParties_79, null, -2103850685834747036L);

         return ((List)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on StoredProcessInterface; the reply is cast to LogicalServerInterface.
    */
   public LogicalServerInterface getServer()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getServer_80, null, -702194190584294302L);

         return ((LogicalServerInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to ServerContextInterface.
    */
   public ServerContextInterface getServerContext()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getServerContext_81, null, -4047938830167251237L);

         return ((ServerContextInterface)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the String reply unchanged.
    */
   public String getSourceCode()
      throws ServiceException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getSourceCode_82, null, 2910512434421351446L);

         return ((String)result);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e; }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

    /**
     * Uses the fully qualified name for the nested return type; the reply is cast to it.
     */
    public com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.SourceCodeLocation getSourceCodeLocation() throws ServiceException, RemoteException {
        try {
            // The explicit cast to Object[] only states the type of the null argument list; it
            // behaves the same as the plain null used by the earlier methods.
            Object result = this.ref.invoke(this, $method_getSourceCodeLocation_83, (Object[]) null, -2268550104745003797L);
            return (com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.SourceCodeLocation) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to DirectoryInterface.
     */
    public DirectoryInterface getSourceCodeRepository() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSourceCodeRepository_84, (Object[]) null, -4617125677535292398L);
            return (DirectoryInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a String.
     */
    public String getSourceFileName() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSourceFileName_85, (Object[]) null, -4909222142164317003L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the int comes from unboxing the reply, so the reply must be a
     * non-null Integer.
     */
    public int getState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getState_86, (Object[]) null, 905183520575560769L);
            // A null reply makes intValue throw NullPointerException, which leaves through the
            // RuntimeException branch.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a raw List.
     */
    public List getStreams() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getStreams_87, (Object[]) null, -8324118494578114833L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same unboxing as getState: the reply has to be a non-null Integer or a runtime exception is
     * thrown.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTrackingId_88, (Object[]) null, -525969323502907592L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the reply is cast to String.
     */
    public String getType() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getType_89, (Object[]) null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTypeDescriptor_90, (Object[]) null, -976193137741915495L);
            return (TypeDescriptorInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the reply is cast to UsageVersion.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsageVersion_91, (Object[]) null, 2479627007455517193L);
            return (UsageVersion) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a raw List.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsedByPrototypes_92, (Object[]) null, -871703469105856936L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to MetadataInterface.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsingPrototype_93, (Object[]) null, 5007665736335369826L);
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
     * The version string goes as the only argument; the reply is cast to MetadataInterface.
     */
    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getVersion_94, new Object[]{version}, -7387317183264214761L);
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
     * The permission name is sent and the reply is unboxed to boolean, so it must be a non-null
     * Boolean.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isAuthorized_95, new Object[]{permission}, -7458754144697034750L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the boolean comes from unboxing the reply.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isCompatible_96, (Object[]) null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the reply; a null reply throws NullPointerException through the RuntimeException
     * branch.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDeleted_97, (Object[]) null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the reply is unboxed to boolean.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDestroyed_98, (Object[]) null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Arguments are packed in parameter order, int first.
     */
    public boolean isLoggingEnabled(int level, String context) throws RemoteException {
        try {
            // Because the argument list is an Object[], the int level has to be boxed as an
            // Integer before it is sent.
            Object result = this.ref.invoke(this, $method_isLoggingEnabled_99, new Object[]{new Integer(level), context}, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the reply to boolean; ServiceException is declared here and passed through.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isObjectAlive_100, (Object[]) null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on StoredProcessInterface; the reply must be a non-null Boolean.
     */
    public boolean isOtherServerContextAllowed() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isOtherServerContextAllowed_101, (Object[]) null, 6079429500397148600L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the boolean comes from unboxing the reply.
     */
    public boolean isPackageCapable() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isPackageCapable_102, (Object[]) null, -417993289202880019L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the reply is unboxed to boolean.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isReadCompatible_103, (Object[]) null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on StoredProcessInterface; the reply is unboxed to boolean.
     */
    public boolean isStreamCapable() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isStreamCapable_104, (Object[]) null, 2372454125568723888L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The level is boxed, then the four arguments are sent in parameter order; nothing is
     * returned.
     */
    public void logMessage(int level, String context, String message, Throwable throwable) throws RemoteException {
        try {
            this.ref.invoke(this, $method_logMessage_105, new Object[]{new Integer(level), context, message, throwable}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The declared IllegalArgumentException is unchecked, so it goes out through the
     * RuntimeException branch; the int type is boxed before sending.
     */
    public String mapNameToFilesystem(int type, String name, String extension) throws IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapNameToFilesystem_106, new Object[]{new Integer(type), name, extension}, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same packing as mapNameToFilesystem, but this method also declares ServiceException and so
     * has a branch for it.
     */
    public String mapUrlToFilesystem(int type, String url, String extension) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_107, new Object[]{new Integer(type), url, extension}, 6144668774629123352L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the target folder as the only argument; nothing is returned.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_108, new Object[]{folder}, 7580459055171175779L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument overload resolved on MetadataInterface; the reply is returned as Object without
     * a cast.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_109, (Object[]) null, -1437652691020425890L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The return type is the StoredProcessInterface from the storedprocess package, not the
     * metadata one this stub implements; the full name is needed because the simple name here
     * refers to the metadata type.
     */
    public com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface sessionContext) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_110, new Object[]{sessionContext}, 3976418786747804753L);
            return (com.ralnoro.services.storedprocess.StoredProcessInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the options as the only argument and returns the reply uncast as Object.
     */
    public Object newServiceObject(StoredProcessOptions options) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_111, new Object[]{options}, -5918746800275629889L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument operation; the argument list is null.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_112, (Object[]) null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the entry as the only argument.
     */
    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_113, new Object[]{entry}, -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes the document in a one-element array.
     */
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_114, new Object[]{document}, -626157738803042824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the extension name as the only argument.
     */
    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_115, new Object[]{name}, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes the group in a one-element array.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_116, new Object[]{group}, -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the component as the only argument.
     */
    public void removeImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_117, new Object[]{component}, -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so its chain has no ServiceException branch.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_118, new Object[]{keyword}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes only a PropertyInterface; there is no String-based removal overload in this class.
     */
    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectProperty_119, new Object[]{property}, 8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both lists are sent in parameter order, identities first.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_120, new Object[]{identities, permissions}, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the prompt as the only argument.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_121, new Object[]{prompt}, 4878571439251676625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes the property set in a one-element array.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_122, new Object[]{propertySet}, -1762761268643204279L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the responsibility as the only argument.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeResponsibleParty_123, new Object[]{responsibility}, 4830765569045425021L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	/**
	 * From here on the three pass-through cases are written as one multi-catch. Java allows that
	 * only when none of the alternatives is a subclass of another, so ServiceException is neither
	 * a RuntimeException nor a RemoteException.
	 */
	public void removeUsedByPrototype(MetadataInterface usedByPrototype) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_124, new Object[] {usedByPrototype}, -4720865520760467769L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			// Rethrowing the multi-catch parameter keeps its precise type, so this rethrow fits
			// the method's throws clause.
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument operation; the argument list is null.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_rollback_125, null, -2202008398766919932L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The name and the value are packed in that order, as in addAttribute.
	 */
	public void setAttribute(String name, String value) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_126, new Object[] {name, value}, -2458388572954640062L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the map as a single argument.
	 */
	public void setAttributes(Map attrs) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_127, new Object[] {attrs}, 8200640145628384533L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on StoredProcessInterface; the list goes as the only argument.
	 */
	public void setDataSourcesAndTargets(List dataSourcesAndTargets) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDataSourcesAndTargets_128, new Object[] {dataSourcesAndTargets}, -5887189428510270097L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so the multi-catch lists two types.
	 */
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_129, null, -5004225688189518098L );
		}
		catch (RuntimeException | RemoteException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException; the description is sent as the only argument.
	 */
	public void setDescription(String description) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_130, new Object[] {description}, 1187524813690193809L );
		}
		catch (RuntimeException | RemoteException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list as one argument.
	 */
	public void setDocuments(List docs) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_131, new Object[] {docs}, 4887713659993296414L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes the list of extensions in a one-element array.
	 */
	public void setExtensions(List extensions) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_132, new Object[] {extensions}, -8569115626697169622L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The IllegalStateException in the throws clause is unchecked and leaves through the
	 * multi-catch unchanged.
	 */
	public void setGUID(String id) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_133, new Object[] {id}, -8022097097633271269L );
		}
		catch (RuntimeException | RemoteException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the groups list as the only argument.
	 */
	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_134, new Object[] {groups}, -9212897321217132214L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes the keywords list as one argument.
	 */
	public void setKeywords(List keywords) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_135, new Object[] {keywords}, -1309350114524522354L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The simple name LogicalServerType resolves because member types of an implemented interface
	 * are inherited by this class.
	 */
	public void setLogicalServerType(LogicalServerType type) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setLogicalServerType_136, new Object[] {type}, -3954285791322868817L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException; the name is sent as the only argument.
	 */
	public void setName(String name) throws RemoteException {
		try {
			ref.invoke(this, $method_setName_137, new Object[] {name}, 1344297395548290975L );
		}
		catch (RuntimeException | RemoteException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list of properties as the only argument.
	 */
	public void setObjectProperties(List properties) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_138, new Object[] {properties}, 1537039905971296981L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The primitive boolean is boxed with Boolean.valueOf so it can go into the Object array.
	 */
	public void setOtherServerContextAllowed(boolean allowed) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setOtherServerContextAllowed_139, new Object[] {Boolean.valueOf(allowed)}, -2278517867712043894L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on StoredProcessInterface; the list goes as the only argument.
	 */
	public void setOutputParameters(List parameters) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setOutputParameters_140, new Object[] {parameters}, 165750741613632809L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The identity and the permission are packed in that order, as in getPermission.
	 */
	public void setPermission(IdentityInterface sid, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPermission_141, new Object[] {sid, permission}, 3407969378909405818L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the property group as the only argument.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_142, new Object[] {propertyGroup}, 6416565585152718577L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes the single prompt in a one-element array.
	 */
	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_143, new Object[] {prompt}, -3546965409003434592L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list of prompts as one argument.
	 */
	public void setPrompts(List prompts) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_144, new Object[] {prompts}, -2684518266735598211L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes the list as the only argument.
	 */
	public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_145, new Object[] {remarksList}, 3751382643998809091L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException plus the unchecked IllegalStateException.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setRepository_146, new Object[] {repository}, -590793409437549854L );
		}
		catch (RuntimeException | RemoteException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both booleans are boxed and sent in parameter order, streaming first.
	 */
	public void setResultCapabilities(boolean streaming, boolean response) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setResultCapabilities_147, new Object[] {Boolean.valueOf(streaming), Boolean.valueOf(response)}, 4664090653544561243L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the server as the only argument.
	 */
	public void setServer(LogicalServerInterface server) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setServer_148, new Object[] {server}, 6520730584161554044L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes the server context in a one-element array.
	 */
	public void setServerContext(ServerContextInterface serverContext) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setServerContext_149, new Object[] {serverContext}, -3778575610253227540L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the code string as the only argument.
	 */
	public void setSourceCode(String code) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSourceCode_150, new Object[] {code}, 8197176410141428058L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The simple name SourceCodeLocation resolves through the member types inherited from the
	 * implemented interface.
	 */
	public void setSourceCodeLocation(SourceCodeLocation location) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSourceCodeLocation_151, new Object[] {location}, 7159882895024366203L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the directory as the only argument.
	 */
	public void setSourceCodeRepository(DirectoryInterface sourceCodeRepository) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSourceCodeRepository_152, new Object[] {sourceCodeRepository}, 3793191953649652752L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes the file name in a one-element array.
	 */
	public void setSourceFileName(String fileName) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSourceFileName_153, new Object[] {fileName}, -4301730238458398657L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list of streams as one argument.
	 */
	public void setStreams(List streams) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setStreams_154, new Object[] {streams}, 5735538202911474498L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the prototype as the only argument.
	 */
	public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_155, new Object[] {usingPrototype}, -8365965686737243589L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments; the reply is cast to MetadataInterface inside the try, so a wrong type leaves
	 * as ClassCastException.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_startTransaction_156, null, -689457942801763159L );
			return (MetadataInterface)$result;
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException; the reply is cast to byte[], and a null reply is returned as
	 * null.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_toByteArray_157, null, 8118768722891900725L );
			return (byte[])$result;
		}
		catch (RuntimeException | RemoteException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException; the object is sent as the only argument.
	 */
	public void transactionEvent(MetadataInterface trxedObject) throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_158, new Object[] {trxedObject}, 8887735454357848532L );
		}
		catch (RuntimeException | RemoteException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument operation; the argument list is null.
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_159, null, -5716341387863267811L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments and no reply.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_160, null, 1280084423979775606L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the bag as the only argument.
	 */
	public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_161, new Object[] {bag}, 662849026219986492L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Uses the Method resolved on UpgradeInterface but goes through the same RemoteRef as every
	 * other call here.
	 */
	public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_upgradeFromPreviousVersion_162, null, -6728340655224377797L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on StoredProcessInterface; no arguments and no reply.
	 */
	public void validate() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_validate_163, null, -8368415688081130249L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes no arguments, unlike getVersion, which takes a String.
	 */
	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_164, null, 8832550225779068552L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
