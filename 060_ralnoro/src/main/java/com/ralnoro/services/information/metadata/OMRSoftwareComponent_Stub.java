/*
 * Client-side RMI proxy for a remote software component object. Each public method packs its
 * arguments into an Object array, or null when there are none, and hands them to the inherited
 * RemoteRef with a cached reflective Method and a fixed long method hash. It then casts or unboxes
 * the reply. The static initializer resolves every Method once, on MetadataInterface,
 * SoftwareComponentInterface or PublicObjectInterface, and class$ loads and caches the Class
 * objects those lookups need. Every method uses one exception policy: unchecked and remote
 * exceptions pass unchanged, ServiceException passes where declared, and other checked exceptions
 * become UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * RMI stub for software component objects. It holds the cached reflective
 * Method handles used to dispatch remote calls for the software component API.
 */
public final class OMRSoftwareComponent_Stub extends RemoteStub implements
  SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * RemoteStub is Serializable through RemoteObject, so an instance of this stub is written into
   * an object stream whenever it is passed or returned between JVMs. The writing side and the
   * reading side must carry the same serialVersionUID, or reading the stub fails with
   * InvalidClassException. Changing this value therefore requires every JVM that exchanges these
   * stubs to get the updated class together.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Handles for each remote operation, one per overload, assigned only in the static initializer
   * and read by the stub method of the same name. They are static, so one set serves every stub
   * instance. They are private but not final, so only this class can change them, and only the
   * static initializer does. The numeric suffixes follow the alphabetical order of the method
   * names and mainly keep overloads apart.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addDeployedComponent_4;
  private static Method $method_addDocument_5;
  private static Method $method_addExtension_6;
  private static Method $method_addGroup_7;
  private static Method $method_addImplementor_8;
  private static Method $method_addKeyword_9;
  /**
   * First of the two addObjectProperty handles. This one takes a single PropertyInterface and the
   * next one the four-String form. Each overload has its own handle and its own hash, and swapping
   * either between the two stub methods would send the call to the other signature on the server.
   */
  private static Method $method_addObjectProperty_10;
  /**
   * Second addObjectProperty handle, found by four String parameters. The stub method that uses it
   * must also send the four-String hash, not the one paired with the PropertyInterface overload
   * above.
   */
  private static Method $method_addObjectProperty_11;
  private static Method $method_addPermissions_12;
  private static Method $method_addProcessorInterface_13;
  private static Method $method_addPrompt_14;
  private static Method $method_addPropertyGroup_15;
  private static Method $method_addPropertySet_16;
  private static Method $method_addRemark_17;
  private static Method $method_addResponsibleParty_18;
  private static Method $method_addSoftwareGroup_19;
  private static Method $method_addSoftwareTree_20;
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
  private static Method $method_destroy_31;
  private static Method $method_getAccessControls_32;
  private static Method $method_getAttribute_33;
  private static Method $method_getAttributes_34;
  private static Method $method_getAuthorizationUtil_35;
  private static Method $method_getClassIdentifier_36;
  private static Method $method_getContainer_37;
  private static Method $method_getCreateDate_38;
  private static Method $method_getCreatedBy_39;
  private static Method $method_getDependentComponents_40;
  private static Method $method_getDependsOnComponents_41;
  private static Method $method_getDeployedComponents_42;
  private static Method $method_getDescription_43;
  private static Method $method_getDocuments_44;
  private static Method $method_getEntityKey_45;
  private static Method $method_getEntityURL_46;
  private static Method $method_getExtensions_47;
  private static Method $method_getGUID_48;
  private static Method $method_getGroups_49;
  private static Method $method_getIdentifier_50;
  private static Method $method_getIdentities_51;
  private static Method $method_getImplementedObjects_52;
  private static Method $method_getImplementors_53;
  private static Method $method_getKeywords_54;
  private static Method $method_getLockedBy_55;
  private static Method $method_getMajor_56;
  private static Method $method_getMinor_57;
  private static Method $method_getModifiedBy_58;
  private static Method $method_getModifyDate_59;
  private static Method $method_getName_60;
  private static Method $method_getObjectProperties_61;
  private static Method $method_getObjectURI_62;
  private static Method $method_getParent_63;
  private static Method $method_getParentPath_64;
  private static Method $method_getParents_65;
  private static Method $method_getPath_66;
  private static Method $method_getPathUrl_67;
  private static Method $method_getPaths_68;
  private static Method $method_getPermission_69;
  /**
   * getPermissions is overloaded. This handle is the one-argument IdentityInterface form, and the
   * next one adds a String array after the identity. Keep each paired with its own stub method and
   * its own hash.
   */
  private static Method $method_getPermissions_70;
  private static Method $method_getPermissions_71;
  private static Method $method_getPlatform_72;
  private static Method $method_getPreviousVersionNames_73;
  private static Method $method_getPrimaryPropertyGroup_74;
  private static Method $method_getPrivateConfigurableProperties_75;
  private static Method $method_getProcessorInterface_76;
  private static Method $method_getProductIdentifier_77;
  private static Method $method_getProductName_78;
  private static Method $method_getPrompt_79;
  private static Method $method_getPrompts_80;
  private static Method $method_getPropertyBag_81;
  private static Method $method_getPropertyGroups_82;
  private static Method $method_getPropertySets_83;
  private static Method $method_getPublicConfigurableProperties_84;
  private static Method $method_getRemarksList_85;
  private static Method $method_getReposId_86;
  private static Method $method_getReposKey_87;
  private static Method $method_getRepository_88;
  private static Method $method_getRepositoryEntity_89;
  private static Method $method_getRepositoryName_90;
  private static Method $method_getResponsibleParties_91;
  private static Method $method_getSoftwareComponentAttributes_92;
  private static Method $method_getSoftwareGroups_93;
  private static Method $method_getSoftwareTrees_94;
  private static Method $method_getSoftwareVersion_95;
  private static Method $method_getSpecVendor_96;
  private static Method $method_getSpecVersion_97;
  private static Method $method_getState_98;
  private static Method $method_getTrackingId_99;
  private static Method $method_getType_100;
  private static Method $method_getTypeDescriptor_101;
  private static Method $method_getUsageVersion_102;
  private static Method $method_getUsedByPrototypes_103;
  private static Method $method_getUsingPrototype_104;
  private static Method $method_getVendor_105;
  private static Method $method_getVendorIdentifier_106;
  private static Method $method_getVersion_107;
  private static Method $method_isAuthorized_108;
  private static Method $method_isCompatible_109;
  private static Method $method_isDeleted_110;
  private static Method $method_isDestroyed_111;
  private static Method $method_isLoggingEnabled_112;
  private static Method $method_isObjectAlive_113;
  private static Method $method_isReadCompatible_114;
  private static Method $method_logMessage_115;
  private static Method $method_mapNameToFilesystem_116;
  private static Method $method_mapUrlToFilesystem_117;
  private static Method $method_moveTo_118;
  private static Method $method_newServiceObject_119;
  private static Method $method_refresh_120;
  private static Method $method_removeAccessControl_121;
  private static Method $method_removeDeployedComponent_122;
  private static Method $method_removeDocument_123;
  private static Method $method_removeExtension_124;
  private static Method $method_removeGroup_125;
  private static Method $method_removeImplementor_126;
  private static Method $method_removeKeyword_127;
  private static Method $method_removeObjectProperty_128;
  private static Method $method_removePermissions_129;
  private static Method $method_removePrompt_130;
  private static Method $method_removePropertyGroup_131;
  private static Method $method_removePropertySet_132;
  private static Method $method_removeResponsibleParty_133;
  private static Method $method_removeSoftwareGroup_134;
  private static Method $method_removeSoftwareTree_135;
  private static Method $method_removeUsedByPrototype_136;
  private static Method $method_rollback_137;
  private static Method $method_setAttribute_138;
  private static Method $method_setAttributes_139;
  private static Method $method_setClassIdentifier_140;
  private static Method $method_setDeleted_141;
  private static Method $method_setDeployedComponents_142;
  private static Method $method_setDescription_143;
  private static Method $method_setDocuments_144;
  private static Method $method_setExtensions_145;
  private static Method $method_setGUID_146;
  private static Method $method_setGroups_147;
  private static Method $method_setImplementedObjects_148;
  private static Method $method_setKeywords_149;
  private static Method $method_setMajor_150;
  private static Method $method_setMinor_151;
  private static Method $method_setName_152;
  private static Method $method_setObjectProperties_153;
  private static Method $method_setPermission_154;
  private static Method $method_setPlatform_155;
  private static Method $method_setPrimaryPropertyGroup_156;
  private static Method $method_setProductIdentifier_157;
  private static Method $method_setProductName_158;
  private static Method $method_setPrompt_159;
  private static Method $method_setPrompts_160;
  private static Method $method_setPropertyGroups_161;
  private static Method $method_setRemarksList_162;
  private static Method $method_setRepository_163;
  private static Method $method_setSoftwareComponentAttributes_164;
  private static Method $method_setSoftwareGroups_165;
  private static Method $method_setSoftwareTrees_166;
  private static Method $method_setSoftwareVersion_167;
  private static Method $method_setSpecVendor_168;
  private static Method $method_setSpecVersion_169;
  private static Method $method_setUsingPrototype_170;
  private static Method $method_setVendor_171;
  private static Method $method_setVendorIdentifier_172;
  private static Method $method_startTransaction_173;
  private static Method $method_toByteArray_174;
  private static Method $method_transactionEvent_175;
  private static Method $method_uncheckout_176;
  private static Method $method_update_177;
  private static Method $method_updateFromBag_178;
  /**
   * Last of the 180 handles, numbered 0 to 179 without gaps. A new remote operation needs three
   * things that agree on one signature: a field here, a lookup in the static initializer, and a
   * stub method with its hash.
   */
  private static Method $method_version_179;

    /** Interface classes the static block looks up, loaded on first use. */
    static Class array$Ljava$lang$String;
    /**
     * Unlike the Method handles, these Class caches have package access and are not final. Within
     * this class they are written only by the static initializer: each starts null and is filled
     * by class$ the first time a lookup needs that type. This one is read only by the
     * setRepository lookup.
     */
    static Class class$com$ralnoro$services$information$RepositoryInterface;
    /**
     * Used as the parameter type of addAccessControl and removeAccessControl. It is loaded by the
     * first of those lookups and reused by the second.
     */
    static Class class$com$ralnoro$services$information$metadata$AccessControlEntryInterface;
    /**
     * Parameter type of addDocument and removeDocument only.
     */
    static Class class$com$ralnoro$services$information$metadata$DocumentInterface;
    /**
     * FolderInterface is the parameter type of addSoftwareTree, copyTo, moveTo and
     * removeSoftwareTree. Whichever of those lookups runs first loads it.
     */
    static Class class$com$ralnoro$services$information$metadata$FolderInterface;
    /**
     * GroupInterface is the parameter type of four operations: addGroup, removeGroup,
     * addSoftwareGroup and removeSoftwareGroup. The stub tells them apart only by handle and hash.
     */
    static Class class$com$ralnoro$services$information$metadata$GroupInterface;
    /**
     * IdentityInterface is the first parameter of getPermission, both getPermissions overloads and
     * setPermission.
     */
    static Class class$com$ralnoro$services$information$metadata$IdentityInterface;
    /**
     * MetadataInterface is the interface most handles are looked up on. It is also the parameter
     * type of addTransactionListener, addUsedByPrototype, removeUsedByPrototype, setUsingPrototype
     * and transactionEvent, which read the same cache for both roles.
     */
    static Class class$com$ralnoro$services$information$metadata$MetadataInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyGroupInterface;
    /**
     * PropertyInterface is the parameter of the single-argument addObjectProperty and of
     * removeObjectProperty.
     */
    static Class class$com$ralnoro$services$information$metadata$PropertyInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertySetInterface;
    static Class class$com$ralnoro$services$information$metadata$RemarksInterface;
    /**
     * ServerInterface is the parameter of addDeployedComponent and removeDeployedComponent, both
     * resolved on SoftwareComponentInterface.
     */
    static Class class$com$ralnoro$services$information$metadata$ServerInterface;
    static Class class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes;
    /**
     * SoftwareComponentInterface is searched for the component-specific handles. It also serves as
     * the parameter type of addImplementor and removeImplementor, both of which are resolved on
     * MetadataInterface.
     */
    static Class class$com$ralnoro$services$information$metadata$SoftwareComponentInterface;
    /**
     * The prompt interface sits in the prompt subpackage, and its cache name carries that segment.
     * addPrompt, removePrompt and setPrompt take it as their single parameter.
     */
    static Class class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$ralnoro$services$information$publicobject$ProcessorInterface;
    static Class class$com$ralnoro$services$information$publicobject$PublicObjectInterface;
    /**
     * Responsibility is the parameter of addResponsibleParty and removeResponsibleParty.
     */
    static Class class$com$ralnoro$services$information$publicobject$Responsibility;
    static Class class$com$ralnoro$services$security$PermissionInterface;
    /**
     * java.lang.String is the most reused parameter type. After the addAttribute lookup fills this
     * cache, every later String parameter reads it instead of calling Class.forName again.
     */
    static Class class$java$lang$String;
    /**
     * Throwable appears only as the fourth parameter of logMessage.
     */
    static Class class$java$lang$Throwable;
    /**
     * java.util.List is the raw parameter type of every list-taking operation, such as
     * addPermissions, deleteAttributes and the set…s methods. Generic element types do not exist
     * at this level, so no lookup depends on them.
     */
    static Class class$java$util$List;
    /**
     * java.util.Map is used only by addAttributes and setAttributes.
     */
    static Class class$java$util$Map;

    /**
     * Looks up the remote interface methods this stub dispatches to.
     **/
    static {
        // All lookups share one try block, so the first signature that no longer exists aborts
        // every lookup after it. The error thrown below is already an Error, so it leaves the
        // static initializer as is. The class is then marked unusable, and later attempts to use
        // it in the same class loader fail with NoClassDefFoundError.
        try {
            // Each operand reads the cached Class when it is set. Otherwise it loads the Class
            // with class$ and stores it in the same expression. MetadataInterface is still null at
            // this point, so this line loads it and every later lookup on it takes the cached
            // branch. The empty Class array asks getMethod for the no-argument add.
            $method_add_0 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("add", new Class[] {});
            // getMethod matches parameter types exactly and applies no widening or subtype
            // matching. Naming a supertype or subtype of AccessControlEntryInterface here would
            // throw NoSuchMethodException and stop initialization.
            $method_addAccessControl_1 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addAccessControl",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface == null ? (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
                                    : class$com$ralnoro$services$information$metadata$AccessControlEntryInterface) });
            // The two String operands are evaluated left to right. The first loads
            // java.lang.String into its cache and the second already finds it set, so
            // Class.forName runs at most once per cached type.
            $method_addAttribute_2 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addAttribute", new Class[] {
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            // The raw Map is the erased parameter type, and getMethod compares erased types. Type
            // arguments written on the interface therefore play no part in the lookup.
            $method_addAttributes_3 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addAttributes",
                    new Class[] { (class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map) });
            // addDeployedComponent is the first lookup on SoftwareComponentInterface, so this line
            // loads and caches it. Operations specific to software components are looked up there,
            // and shared ones on MetadataInterface or PublicObjectInterface.
            $method_addDeployedComponent_4 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod(
                    "addDeployedComponent",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$ServerInterface == null ? (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))
                                    : class$com$ralnoro$services$information$metadata$ServerInterface) });
            $method_addDocument_5 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addDocument",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$DocumentInterface == null ? (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
                                    : class$com$ralnoro$services$information$metadata$DocumentInterface) });
            // addExtension is found by three String parameters. Adding or dropping one String in
            // this array would look for a different overload and fail initialization if none
            // exists.
            $method_addExtension_6 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addExtension", new Class[] {
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_addGroup_7 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addGroup",
                    new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface == null ? (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
                            : class$com$ralnoro$services$information$metadata$GroupInterface) });
            // The declaring interface and the parameter type differ here: the handle comes from
            // MetadataInterface, while its parameter is the software component interface cached
            // above.
            $method_addImplementor_8 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addImplementor",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface) });
            $method_addKeyword_9 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addKeyword",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_addObjectProperty_10 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addObjectProperty",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$PropertyInterface == null ? (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
                                    : class$com$ralnoro$services$information$metadata$PropertyInterface) });
            // The second addObjectProperty handle is found by its four String parameters.
            // getMethod picks between the two overloads only from these type lists, so they must
            // stay distinct.
            $method_addObjectProperty_11 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addObjectProperty",
                    new Class[] {
                            (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                            (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                            (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                            (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            // addPermissions takes two raw Lists. removePermissions is looked up with the
            // identical pair later, so only the method name separates the two.
            $method_addPermissions_12 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addPermissions", new Class[] {
                    (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List),
                    (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            // This is the first lookup on PublicObjectInterface. The parameter list is String then
            // ProcessorInterface, and listing them in the other order would find no method and
            // stop initialization.
            $method_addProcessorInterface_13 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod("addProcessorInterface",
                    new Class[] {
                            (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                            (class$com$ralnoro$services$information$publicobject$ProcessorInterface == null ? (class$com$ralnoro$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))
                                    : class$com$ralnoro$services$information$publicobject$ProcessorInterface) });
            $method_addPrompt_14 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addPrompt",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
                                    : class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface) });
            // addPropertyGroup, getPropertyGroups, removePropertyGroup and setPropertyGroups are
            // resolved on SoftwareComponentInterface. The primary-group getter and setter are
            // resolved on MetadataInterface.
            $method_addPropertyGroup_15 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("addPropertyGroup",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$PropertyGroupInterface == null ? (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
                                    : class$com$ralnoro$services$information$metadata$PropertyGroupInterface) });
            $method_addPropertySet_16 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addPropertySet",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$PropertySetInterface == null ? (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
                                    : class$com$ralnoro$services$information$metadata$PropertySetInterface) });
            $method_addRemark_17 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addRemark",
                    new Class[] { (class$com$ralnoro$services$information$metadata$RemarksInterface == null ? (class$com$ralnoro$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))
                            : class$com$ralnoro$services$information$metadata$RemarksInterface) });
            $method_addResponsibleParty_18 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addResponsibleParty",
                    new Class[] {
                            (class$com$ralnoro$services$information$publicobject$Responsibility == null ? (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
                                    : class$com$ralnoro$services$information$publicobject$Responsibility) });
            $method_addSoftwareGroup_19 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("addSoftwareGroup",
                    new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface == null ? (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
                            : class$com$ralnoro$services$information$metadata$GroupInterface) });
            $method_addSoftwareTree_20 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("addSoftwareTree",
                    new Class[] { (class$com$ralnoro$services$information$metadata$FolderInterface == null ? (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
                            : class$com$ralnoro$services$information$metadata$FolderInterface) });
            // MetadataInterface serves both as the interface searched and as the parameter type,
            // and both operands read the same cache field.
            $method_addTransactionListener_21 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addTransactionListener",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                                    : class$com$ralnoro$services$information$metadata$MetadataInterface) });
            $method_addUsedByPrototype_22 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("addUsedByPrototype",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                                    : class$com$ralnoro$services$information$metadata$MetadataInterface) });
            // checkin, checkout, commit and the other no-argument lookups pass an empty Class
            // array. That array matches only a parameterless method of that name.
            $method_checkin_23 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("checkin", new Class[] {});
            $method_checkout_24 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("checkout", new Class[] {});
            $method_commit_25 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("commit", new Class[] {});
            // copyTo has a return value, but getMethod matches on name and parameter types only.
            // The MetadataInterface return type seen in the stub method is not part of this
            // lookup, while parameter order, folder then String, is.
            $method_copyTo_26 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("copyTo", new Class[] {
                    (class$com$ralnoro$services$information$metadata$FolderInterface == null ? (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
                            : class$com$ralnoro$services$information$metadata$FolderInterface),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_countAssociatedObjects_27 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("countAssociatedObjects", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_delete_28 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("delete", new Class[] {});
            $method_deleteAttribute_29 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("deleteAttribute", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_deleteAttributes_30 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("deleteAttributes", new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
                    : class$java$util$List) });
            $method_destroy_31 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("destroy", new Class[] {});
            $method_getAccessControls_32 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getAccessControls", new Class[] {});
            $method_getAttribute_33 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getAttribute", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_getAttributes_34 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getAttributes", new Class[] {});
            $method_getAuthorizationUtil_35 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getAuthorizationUtil", new Class[] {});
            $method_getClassIdentifier_36 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getClassIdentifier", new Class[] {});
            // The handles resolved on PublicObjectInterface are addProcessorInterface,
            // getContainer, getIdentifier, getName, getObjectURI, getPathUrl,
            // getProcessorInterface and getTypeDescriptor. Every other handle comes from
            // MetadataInterface or SoftwareComponentInterface.
            $method_getContainer_37 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod("getContainer", new Class[] {});
            $method_getCreateDate_38 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getCreateDate", new Class[] {});
            $method_getCreatedBy_39 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getCreatedBy", new Class[] {});
            $method_getDependentComponents_40 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getDependentComponents", new Class[] {});
            $method_getDependsOnComponents_41 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getDependsOnComponents", new Class[] {});
            $method_getDeployedComponents_42 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getDeployedComponents", new Class[] {});
            $method_getDescription_43 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getDescription", new Class[] {});
            $method_getDocuments_44 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getDocuments", new Class[] {});
            $method_getEntityKey_45 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getEntityKey", new Class[] {});
            $method_getEntityURL_46 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getEntityURL", new Class[] {});
            $method_getExtensions_47 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getExtensions", new Class[] {});
            $method_getGUID_48 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getGUID", new Class[] {});
            $method_getGroups_49 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getGroups", new Class[] {});
            $method_getIdentifier_50 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod("getIdentifier", new Class[] {});
            $method_getIdentities_51 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getIdentities", new Class[] {});
            $method_getImplementedObjects_52 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getImplementedObjects", new Class[] {});
            $method_getImplementors_53 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getImplementors", new Class[] {});
            $method_getKeywords_54 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getKeywords", new Class[] {});
            $method_getLockedBy_55 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getLockedBy", new Class[] {});
            $method_getMajor_56 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getMajor", new Class[] {});
            $method_getMinor_57 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getMinor", new Class[] {});
            $method_getModifiedBy_58 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getModifiedBy", new Class[] {});
            $method_getModifyDate_59 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getModifyDate", new Class[] {});
            $method_getName_60 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod("getName", new Class[] {});
            $method_getObjectProperties_61 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_62 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod("getObjectURI", new Class[] {});
            $method_getParent_63 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getParent", new Class[] {});
            // getParentPath, getPath and getPaths each take one String. They are found separately
            // by name, and a rename on the interface would break only the matching lookup.
            $method_getParentPath_64 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getParentPath", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_getParents_65 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getParents", new Class[] {});
            $method_getPath_66 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPath", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_getPathUrl_67 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod("getPathUrl", new Class[] {});
            $method_getPaths_68 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPaths", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            // PermissionInterface comes from the com.ralnoro.services.security package, outside the
            // information hierarchy. Its cache field is named to match. setPermission reuses both
            // parameter types in the same order.
            $method_getPermission_69 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPermission", new Class[] {
                    (class$com$ralnoro$services$information$metadata$IdentityInterface == null ? (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
                            : class$com$ralnoro$services$information$metadata$IdentityInterface),
                    (class$com$ralnoro$services$security$PermissionInterface == null ? (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
                            : class$com$ralnoro$services$security$PermissionInterface) });
            // The one-argument getPermissions overload is found by the IdentityInterface alone.
            // The next lookup finds the two-argument form.
            $method_getPermissions_70 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPermissions",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$IdentityInterface == null ? (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
                                    : class$com$ralnoro$services$information$metadata$IdentityInterface) });
            // The second getPermissions overload adds a String array parameter. Class.forName
            // accepts the JVM name of an array class, so the name given to class$ yields
            // String[].class. It is cached in the array$ field rather than a class$ one.
            $method_getPermissions_71 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPermissions",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$IdentityInterface == null ? (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
                                    : class$com$ralnoro$services$information$metadata$IdentityInterface),
                            (array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;"))
                                    : array$Ljava$lang$String) });
            $method_getPlatform_72 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getPlatform", new Class[] {});
            $method_getPreviousVersionNames_73 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_74 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getPrivateConfigurableProperties_75 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getPrivateConfigurableProperties",
                    new Class[] {});
            // getProcessorInterface takes only the String key, unlike addProcessorInterface, which
            // also takes the ProcessorInterface.
            $method_getProcessorInterface_76 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod("getProcessorInterface",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                            : class$java$lang$String) });
            $method_getProductIdentifier_77 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getProductIdentifier", new Class[] {});
            $method_getProductName_78 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getProductName", new Class[] {});
            $method_getPrompt_79 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPrompt", new Class[] {});
            $method_getPrompts_80 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_81 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPropertyBag", new Class[] {});
            $method_getPropertyGroups_82 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getPropertyGroups", new Class[] {});
            $method_getPropertySets_83 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPropertySets", new Class[] {});
            $method_getPublicConfigurableProperties_84 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getPublicConfigurableProperties",
                    new Class[] {});
            $method_getRemarksList_85 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getRemarksList", new Class[] {});
            $method_getReposId_86 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getReposId", new Class[] {});
            $method_getReposKey_87 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getReposKey", new Class[] {});
            $method_getRepository_88 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getRepository", new Class[] {});
            $method_getRepositoryEntity_89 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getRepositoryEntity", new Class[] {});
            $method_getRepositoryName_90 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_91 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getResponsibleParties", new Class[] {});
            $method_getSoftwareComponentAttributes_92 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareComponentAttributes",
                    new Class[] {});
            $method_getSoftwareGroups_93 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareGroups", new Class[] {});
            $method_getSoftwareTrees_94 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareTrees", new Class[] {});
            $method_getSoftwareVersion_95 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareVersion", new Class[] {});
            $method_getSpecVendor_96 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getSpecVendor", new Class[] {});
            $method_getSpecVersion_97 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getSpecVersion", new Class[] {});
            $method_getState_98 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getState", new Class[] {});
            $method_getTrackingId_99 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getTrackingId", new Class[] {});
            $method_getType_100 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getType", new Class[] {});
            $method_getTypeDescriptor_101 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_102 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_103 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_104 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getUsingPrototype", new Class[] {});
            $method_getVendor_105 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getVendor", new Class[] {});
            $method_getVendorIdentifier_106 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("getVendorIdentifier", new Class[] {});
            $method_getVersion_107 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getVersion", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            // isAuthorized takes a single String. The stub method unboxes its Boolean reply.
            $method_isAuthorized_108 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("isAuthorized", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_isCompatible_109 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("isCompatible", new Class[] {});
            $method_isDeleted_110 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_111 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("isDestroyed", new Class[] {});
            // Integer.TYPE is the Class for primitive int and needs no loading or caching.
            // Integer.class would name the wrapper type and would not match an int parameter.
            $method_isLoggingEnabled_112 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE,
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_isObjectAlive_113 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_114 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("isReadCompatible", new Class[] {});
            // logMessage is found by int, String, String, Throwable in that order. Only this
            // lookup needs the Throwable cache.
            $method_logMessage_115 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("logMessage", new Class[] {
                    Integer.TYPE,
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$Throwable == null ? (class$java$lang$Throwable = class$("java.lang.Throwable")) : class$java$lang$Throwable) });
            // mapNameToFilesystem and mapUrlToFilesystem have identical parameter lists (int,
            // String, String) and are told apart only by name.
            $method_mapNameToFilesystem_116 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("mapNameToFilesystem", new Class[] {
                    Integer.TYPE,
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_mapUrlToFilesystem_117 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("mapUrlToFilesystem", new Class[] {
                    Integer.TYPE,
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_moveTo_118 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("moveTo",
                    new Class[] { (class$com$ralnoro$services$information$metadata$FolderInterface == null ? (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
                            : class$com$ralnoro$services$information$metadata$FolderInterface) });
            $method_newServiceObject_119 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("newServiceObject", new Class[] {});
            $method_refresh_120 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("refresh", new Class[] {});
            $method_removeAccessControl_121 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removeAccessControl", new Class[] {
                    (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface == null ? (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
                            : class$com$ralnoro$services$information$metadata$AccessControlEntryInterface) });
            // removeDeployedComponent mirrors addDeployedComponent, with the same interface and
            // the same parameter type.
            $method_removeDeployedComponent_122 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod(
                    "removeDeployedComponent",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$ServerInterface == null ? (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))
                                    : class$com$ralnoro$services$information$metadata$ServerInterface) });
            $method_removeDocument_123 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removeDocument",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$DocumentInterface == null ? (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
                                    : class$com$ralnoro$services$information$metadata$DocumentInterface) });
            $method_removeExtension_124 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removeExtension", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_removeGroup_125 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removeGroup",
                    new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface == null ? (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
                            : class$com$ralnoro$services$information$metadata$GroupInterface) });
            $method_removeImplementor_126 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removeImplementor",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface) });
            $method_removeKeyword_127 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removeKeyword",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_removeObjectProperty_128 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removeObjectProperty",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$PropertyInterface == null ? (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
                                    : class$com$ralnoro$services$information$metadata$PropertyInterface) });
            $method_removePermissions_129 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removePermissions", new Class[] {
                    (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List),
                    (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_removePrompt_130 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removePrompt",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
                                    : class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface) });
            $method_removePropertyGroup_131 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("removePropertyGroup",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$PropertyGroupInterface == null ? (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
                                    : class$com$ralnoro$services$information$metadata$PropertyGroupInterface) });
            $method_removePropertySet_132 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removePropertySet",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$PropertySetInterface == null ? (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
                                    : class$com$ralnoro$services$information$metadata$PropertySetInterface) });
            $method_removeResponsibleParty_133 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removeResponsibleParty",
                    new Class[] {
                            (class$com$ralnoro$services$information$publicobject$Responsibility == null ? (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
                                    : class$com$ralnoro$services$information$publicobject$Responsibility) });
            $method_removeSoftwareGroup_134 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("removeSoftwareGroup",
                    new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface == null ? (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
                            : class$com$ralnoro$services$information$metadata$GroupInterface) });
            $method_removeSoftwareTree_135 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("removeSoftwareTree",
                    new Class[] { (class$com$ralnoro$services$information$metadata$FolderInterface == null ? (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
                            : class$com$ralnoro$services$information$metadata$FolderInterface) });
            $method_removeUsedByPrototype_136 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("removeUsedByPrototype",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                                    : class$com$ralnoro$services$information$metadata$MetadataInterface) });
            $method_rollback_137 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("rollback", new Class[] {});
            $method_setAttribute_138 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setAttribute", new Class[] {
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setAttributes_139 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setAttributes",
                    new Class[] { (class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map) });
            $method_setClassIdentifier_140 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setClassIdentifier",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            // setDeleted takes no arguments. It is resolved on MetadataInterface like delete and
            // destroy.
            $method_setDeleted_141 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setDeleted", new Class[] {});
            $method_setDeployedComponents_142 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setDeployedComponents",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setDescription_143 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setDescription", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_setDocuments_144 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setDocuments",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setExtensions_145 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setExtensions",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setGUID_146 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setGUID", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_setGroups_147 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setGroups",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setImplementedObjects_148 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setImplementedObjects",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setKeywords_149 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setKeywords",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            // setMajor and setMinor take an int, so their lookups use the primitive class. Their
            // stub methods box the value before placing it in the argument array.
            $method_setMajor_150 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setMajor", new Class[] { Integer.TYPE });
            $method_setMinor_151 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setMinor", new Class[] { Integer.TYPE });
            $method_setName_152 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setName", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_setObjectProperties_153 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setObjectProperties",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setPermission_154 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setPermission", new Class[] {
                    (class$com$ralnoro$services$information$metadata$IdentityInterface == null ? (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
                            : class$com$ralnoro$services$information$metadata$IdentityInterface),
                    (class$com$ralnoro$services$security$PermissionInterface == null ? (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
                            : class$com$ralnoro$services$security$PermissionInterface) });
            $method_setPlatform_155 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setPlatform",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            // setPrimaryPropertyGroup takes the same PropertyGroupInterface parameter as
            // addPropertyGroup, but it is resolved on MetadataInterface.
            $method_setPrimaryPropertyGroup_156 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setPrimaryPropertyGroup",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$PropertyGroupInterface == null ? (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
                                    : class$com$ralnoro$services$information$metadata$PropertyGroupInterface) });
            $method_setProductIdentifier_157 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setProductIdentifier",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setProductName_158 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setProductName",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setPrompt_159 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setPrompt",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
                                    : class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface) });
            $method_setPrompts_160 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setPrompts",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setPropertyGroups_161 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setPropertyGroups",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setRemarksList_162 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setRemarksList",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            // RepositoryInterface sits one package up, in com.ralnoro.services.information, not in
            // metadata. Its full name must reflect that.
            $method_setRepository_163 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setRepository",
                    new Class[] { (class$com$ralnoro$services$information$RepositoryInterface == null ? (class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))
                            : class$com$ralnoro$services$information$RepositoryInterface) });
            // setSoftwareComponentAttributes is the only lookup that uses the
            // SoftwareComponentAttributes cache. getSoftwareComponentAttributes is found with no
            // parameters.
            $method_setSoftwareComponentAttributes_164 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareComponentAttributes",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes = class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes"))
                                    : class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes) });
            $method_setSoftwareGroups_165 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareGroups",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setSoftwareTrees_166 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareTrees",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setSoftwareVersion_167 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareVersion",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setSpecVendor_168 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setSpecVendor",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setSpecVersion_169 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setSpecVersion",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setUsingPrototype_170 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setUsingPrototype",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                                    : class$com$ralnoro$services$information$metadata$MetadataInterface) });
            $method_setVendor_171 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setVendor", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_setVendorIdentifier_172 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface).getMethod("setVendorIdentifier",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_startTransaction_173 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("startTransaction", new Class[] {});
            $method_toByteArray_174 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("toByteArray", new Class[] {});
            $method_transactionEvent_175 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("transactionEvent",
                    new Class[] {
                            (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                                    : class$com$ralnoro$services$information$metadata$MetadataInterface) });
            $method_uncheckout_176 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("uncheckout", new Class[] {});
            $method_update_177 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("update", new Class[] {});
            // updateFromBag is the only lookup that uses the propertybag subpackage type. Its
            // cache name carries that subpackage segment.
            $method_updateFromBag_178 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("updateFromBag", new Class[] {
                    (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface == null ? (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))
                            : class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface) });
            // This is the last lookup. Reaching the end of the try means every handle has been
            // assigned, so once the class is initialized no stub method can see a null handle.
            $method_version_179 = (class$com$ralnoro$services$information$metadata$MetadataInterface == null ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("version", new Class[] {});
        }
        catch (java.lang.NoSuchMethodException e) {
            // Only this fixed text goes with the error. The caught NoSuchMethodException, which
            // names the missing method, is not attached as a cause.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Stores the remote reference in the protected field ref that RemoteStub inherits from
     * RemoteObject, and every method below calls through it. The stub holds no other instance
     * state. A null reference would only show up as a NullPointerException on the first call.
     */
    public OMRSoftwareComponent_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Void call with no arguments: null stands in for the argument array and the reply from invoke
     * is discarded. The server picks the operation by the long hash, and the Method handle
     * supplies the parameter and return types used for marshalling. The handle and the hash must
     * therefore describe the same signature.
     */
    public void add()
    throws ServiceException, RemoteException {
        try {
            // The long constant is the method hash that identifies add to the remote side. Copying
            // a call from another method without changing both the handle and the hash would make
            // the server run, or reject, the wrong operation.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        }
        catch (RuntimeException e) {
            // Unchecked exceptions are caught first so the final Exception clause cannot wrap
            // them. This includes ones the remote method threw, which RMI rethrows here. Callers
            // see the same NullPointerException or IllegalStateException the server raised.
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            // Java rejects a catch for a subclass placed after its superclass. So putting
            // ServiceException after RuntimeException and RemoteException shows it is neither, and
            // it is passed through only because this method declares it.
            throw e;
        }
        catch (Exception e) {
            // Anything reaching here is a checked exception the signature does not allow.
            // UnexpectedException extends RemoteException, so wrapping keeps the throws clause
            // valid, and getCause still returns the original.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A single argument still travels inside a one-element array. A null entry is sent as null
     * because nothing here checks it. An exported remote object travels as its stub, and anything
     * else must be serializable or marshalling fails with a RemoteException.
     */
    public void addAccessControl(AccessControlEntryInterface accessControl)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1, new java.lang.Object[] {accessControl}, -1959013048160515739L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Arguments are marshalled in array order against the handle's parameter types, so name must
     * come before value. Both are Strings, so a swap would compile and deliver each value in the
     * other's place.
     */
    public void addAttribute(java.lang.String name, java.lang.String value)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_2, new java.lang.Object[] {name, value}, 761079132610767109L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The map is serialized with all its entries, so every key and value must be serializable or
     * an exported remote object. A failure while writing them arrives as a MarshalException, which
     * the RemoteException clause passes on.
     */
    public void addAttributes(java.util.Map attrs)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new java.lang.Object[] {attrs}, 7593328259419364732L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from SoftwareComponentInterface, but only the hash identifies the operation
     * to the server. removeDeployedComponent sends the same ServerInterface argument under a
     * different handle and hash.
     */
    public void addDeployedComponent(ServerInterface server)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDeployedComponent_4, new java.lang.Object[] {server}, 3375577989442162414L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only the position in the argument array reaches the server, not the parameter name.
     * removeDocument sends the same DocumentInterface type under its own handle and hash.
     */
    public void addDocument(DocumentInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_5, new java.lang.Object[] {component}, -8602279291696268165L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three same-typed arguments in key, value, mimetype order. The compiler cannot catch a
     * reordering because every slot is a String, so the array order must follow the interface
     * signature exactly.
     */
    public void addExtension(java.lang.String key, java.lang.String value, java.lang.String mimetype)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_6, new java.lang.Object[] {key, value, mimetype}, -8576251689251054743L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * addGroup and addSoftwareGroup both take a GroupInterface. Picking the other handle and hash
     * would compile and run the other operation on the server, so each stub method keeps its own
     * pair.
     */
    public void addGroup(GroupInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_7, new java.lang.Object[] {component}, -4510615404322099249L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument may itself be a stub, including an instance of this class, which implements
     * SoftwareComponentInterface. A stub argument is serialized as a stub and so names the same
     * remote object on the other side.
     */
    public void addImplementor(SoftwareComponentInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_8, new java.lang.Object[] {component}, 3671917689200591261L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * addKeyword declares ServiceException but removeKeyword declares only RemoteException. If
     * invoke throws a ServiceException, it passes through here unchanged but would reach
     * removeKeyword's caller wrapped in UnexpectedException.
     */
    public void addKeyword(java.lang.String keyword)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_9, new java.lang.Object[] {keyword}, 4441610229541387665L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Java chooses between the two addObjectProperty overloads at compile time from the argument
     * types. This one sends handle 10 and its own hash, so a PropertyInterface call never reaches
     * the four-String operation.
     */
    public void addObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_10, new java.lang.Object[] {property}, -201275909706460916L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four String arguments in object, key, name, value order. As with any all-String list, array
     * position is the only thing tying each value to its parameter on the server.
     */
    public void addObjectProperty(java.lang.String object, java.lang.String key, java.lang.String name, java.lang.String value)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_11, new java.lang.Object[] {object, key, name, value}, -623876053988348648L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both lists are serialized whole and sent as two separate arguments, and a null list travels
     * as null. removePermissions has the identical two-List shape and differs only in handle and
     * hash.
     */
    public void addPermissions(java.util.List inPersons, java.util.List perms)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_12, new java.lang.Object[] {inPersons, perms}, 4266949707165814556L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from PublicObjectInterface. The String goes first and the
     * ProcessorInterface second, matching the parameter list the static initializer used for the
     * lookup.
     */
    public void addProcessorInterface(java.lang.String key, ProcessorInterface table)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_13, new java.lang.Object[] {key, table}, 765618523448401727L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * addPrompt, removePrompt and setPrompt all take one BaseOMRPromptInterface. Only the handle
     * and hash decide which of the three the server runs.
     */
    public void addPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_14, new java.lang.Object[] {prompt}, 2387313239210872053L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on SoftwareComponentInterface along with the other property-group operations except
     * the primary-group pair. The stub forwards all of them in the same way regardless of
     * interface.
     */
    public void addPropertyGroup(PropertyGroupInterface propertyGroup)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertyGroup_15, new java.lang.Object[] {propertyGroup}, -8335689511745524162L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * addPropertySet and removePropertySet share the PropertySetInterface parameter and differ
     * only in handle and hash.
     */
    public void addPropertySet(PropertySetInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_16, new java.lang.Object[] {component}, -5307732752993837446L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * RemarksInterface is used only by this operation. getRemarksList returns remarks as a raw
     * List, and setRemarksList sends a whole List.
     */
    public void addRemark(RemarksInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_17, new java.lang.Object[] {component}, 1300461909816599354L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Responsibility comes from the publicobject package, although this handle is resolved on
     * MetadataInterface. removeResponsibleParty sends the same type.
     */
    public void addResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_18, new java.lang.Object[] {responsibility}, -4792776271873261033L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same GroupInterface parameter as addGroup, but a different handle and hash, resolved on
     * SoftwareComponentInterface.
     */
    public void addSoftwareGroup(GroupInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareGroup_19, new java.lang.Object[] {component}, -5005468686101990665L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * FolderInterface is also the parameter type of copyTo, moveTo and removeSoftwareTree. Here it
     * is the only argument.
     */
    public void addSoftwareTree(FolderInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareTree_20, new java.lang.Object[] {component}, -5316204932279251533L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException clause below. If invoke
     * throws a ServiceException, it falls to the last clause and reaches the caller as
     * UnexpectedException with the ServiceException as its cause.
     */
    public void addTransactionListener(MetadataInterface obj)
    throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_21, new java.lang.Object[] {obj}, -6511777332369908940L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameter type is MetadataInterface, so any metadata object or stub can be passed.
     * removeUsedByPrototype sends the same type with its own handle.
     */
    public void addUsedByPrototype(MetadataInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_22, new java.lang.Object[] {component}, -56984416780417172L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each stub call is a separate remote invocation, and the stub keeps no record of earlier
     * calls. Pairing checkout with checkin or uncheckout is left to the caller and the server.
     */
    public void checkin()
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call with no arguments. Whatever it changes lives on the server, since this stub holds
     * only the remote reference and the shared static handles.
     */
    public void checkout()
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolves a class by its fully qualified name for the static initializer, which stores the
     * result in the matching cache field. It is static and package-visible, and it is called only
     * from the lookups above.
     */
    static java.lang.Class class$(java.lang.String className) {
        try {
            // Class.forName with one argument uses the defining loader of this class and
            // initializes the loaded class. The interfaces are therefore resolved in the same
            // loader context as the stub.
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
            // ClassNotFoundException is checked, and a static initializer cannot throw checked
            // exceptions. It becomes NoClassDefFoundError with the same message, and because it is
            // thrown during initialization, this stub class becomes unusable too.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends commit with no arguments. Any ordering with startTransaction or rollback is enforced,
     * if at all, on the server, because the stub forwards each call as it comes.
     */
    public void commit()
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_25, null, 8461082169793485964L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two arguments, folder then id, and a MetadataInterface reply. invoke returns the
     * unmarshalled result as Object and the cast restores its type. A null reply casts cleanly and
     * is returned as null. A reply of another type throws ClassCastException inside the try, which
     * the RuntimeException clause passes on unchanged.
     */
    public MetadataInterface copyTo(FolderInterface parent, java.lang.String id)
    throws ServiceException, RemoteException {
        try {
            java.lang.Object $result = ref.invoke(this, $method_copyTo_26, new java.lang.Object[] {parent, id}, -8693026299199155888L);
            return ((MetadataInterface) $result);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An int reply arrives boxed: invoke returns an Integer and intValue unwraps it, so a reply of
     * 42 becomes 42. A null reply would fail with NullPointerException at the unboxing, which is
     * rethrown as a RuntimeException.
     */
    public int countAssociatedObjects(java.lang.String id)
    throws ServiceException, RemoteException {
        try {
            java.lang.Object $result = ref.invoke(this, $method_countAssociatedObjects_27, new java.lang.Object[] {id}, -8632884651968850056L);
            return ((java.lang.Integer) $result).intValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * delete, destroy and setDeleted are separate operations with separate hashes. delete declares
     * ServiceException and the other two declare only RemoteException, so they pass an invoke
     * ServiceException on differently.
     */
    public void delete()
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_28, null, 5524676105212060426L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one attribute name as a String. deleteAttributes below sends a List of names in a
     * single argument instead.
     */
    public void deleteAttribute(java.lang.String name)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_29, new java.lang.Object[] {name}, -7430859456983296692L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list goes out as one serialized argument. An empty or null list is still sent, and the
     * server decides what it means.
     */
    public void deleteAttributes(java.util.List attrs)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_30, new java.lang.Object[] {attrs}, 5911159917882062437L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared, so the catch list has no ServiceException clause. Any
     * checked exception other than RemoteException is wrapped.
     */
    public void destroy()
    throws RemoteException {
        try {
            ref.invoke(this, $method_destroy_31, null, 6818594404755407126L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw List. When it arrives by serialization it is a separate copy on
     * this side, so changing it leaves the server's data alone unless a later call sends it back.
     */
    public java.util.List getAccessControls()
    throws ServiceException, RemoteException {
        try {
            java.lang.Object $result = ref.invoke(this, $method_getAccessControls_32, null, 2025869076689622458L);
            return ((java.util.List) $result);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument and a String reply. The cast accepts null, so whatever the server
     * returns for an unknown name, null included, reaches the caller as is.
     */
    public java.lang.String getAttribute(java.lang.String name)
    throws ServiceException, RemoteException {
        try {
            java.lang.Object $result = ref.invoke(this, $method_getAttribute_33, new java.lang.Object[] {name}, 2963675235010960570L);
            return ((java.lang.String) $result);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Each call is forwarded through the remote reference with the method's fixed RMI hash.

    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            // super.ref is the same inherited reference the earlier methods call as ref, and the
            // class-qualified handle is the same static field. From here on only the spelling
            // changes, not the behaviour.
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getAttributes_34, null,
                    763275660637133954L);
            // A Map reply is cast without checking its entries. Their types depend on what the
            // server put in the map.
            return ((Map) ($result));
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
     * The reply is cast to AuthorizationUtilInterface. If the server returns an exported remote
     * object, it arrives here as that object's stub, so calls on it are again remote.
     */
    public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getAuthorizationUtil_35, null,
                    -999185121169981046L);
            return ((AuthorizationUtilInterface) ($result));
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
     * Resolved on SoftwareComponentInterface. setClassIdentifier sends a String through its own
     * handle and hash.
     */
    public String getClassIdentifier() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getClassIdentifier_36, null,
                    2381119033144444742L);
            return ((String) ($result));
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
     * Resolved on PublicObjectInterface. The reply type comes from the publicobject package
     * import.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getContainer_37, null,
                    3548151657593238510L);
            return ((PublicObjectContainerInterface) ($result));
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
     * Date is Serializable, so the reply is a new Date built on this side. Changing it does not
     * affect the server's value.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getCreateDate_38, null,
                    8951706297049082161L);
            return ((Date) ($result));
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
     * getCreatedBy, getModifiedBy and getLockedBy each return a String under their own hash. The
     * stub adds nothing but the cast.
     */
    public String getCreatedBy() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getCreatedBy_39, null,
                    -8861656628287700036L);
            return ((String) ($result));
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
     * getDependentComponents and getDependsOnComponents have near-identical names but separate
     * handles and hashes. Mixing them up would return the other list without any error.
     */
    public List getDependentComponents() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getDependentComponents_40, null,
                    7391413370171725106L);
            return ((List) ($result));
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
     * The reply is a raw List like its sibling above. Only the handle and hash differ between the
     * two.
     */
    public List getDependsOnComponents() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getDependsOnComponents_41, null,
                    -1770242910670577985L);
            return ((List) ($result));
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
     * add, get, remove and set for deployed components are all resolved on
     * SoftwareComponentInterface. This getter sends no arguments.
     */
    public List getDeployedComponents() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getDeployedComponents_42, null,
                    6904141106751051626L);
            return ((List) ($result));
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
     * Declares only RemoteException, so its catch list has no ServiceException clause.
     * setDescription has the same shape.
     */
    public String getDescription() throws RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getDescription_43, null,
                    6422245352532609268L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the documents as a raw List. Each element was unmarshalled by RMI rules, so remote
     * objects among them arrive as stubs.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getDocuments_44, null,
                    9220837545405194418L);
            return ((List) ($result));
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
     * IllegalStateException in the throws clause is unchecked. A runtime exception raised on the
     * server is rethrown here by RMI and passed on unchanged by the RuntimeException clause, so
     * listing it only documents the possibility.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getEntityKey_45, null,
                    -4451258846044427579L);
            return ((String) ($result));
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
     * A String reply. The cast passes null through unchanged.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getEntityURL_46, null,
                    -7922427105319074282L);
            return ((String) ($result));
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
     * Extensions are sent as three Strings by addExtension and as one name by removeExtension.
     * Here they come back as a raw List.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getExtensions_47, null,
                    -6484744825045916060L);
            return ((List) ($result));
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
     * Declares only RemoteException, whereas setGUID declares IllegalStateException. Neither has a
     * ServiceException clause.
     */
    public String getGUID() throws RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getGUID_48, null,
                    3260985488095191836L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A raw List reply, with no arguments sent.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getGroups_49, null,
                    -563451600141922064L);
            return ((List) ($result));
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
     * Resolved on PublicObjectInterface. The String reply is cast and returned.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getIdentifier_50, null,
                    -8978735495292764410L);
            return ((String) ($result));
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
     * A raw List reply. Its element types are whatever the server put in.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getIdentities_51, null,
                    3284329200960785564L);
            return ((List) ($result));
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
     * getImplementedObjects is resolved on SoftwareComponentInterface and getImplementors on
     * MetadataInterface. Both return raw Lists.
     */
    public List getImplementedObjects() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getImplementedObjects_52, null,
                    5713849279202223590L);
            return ((List) ($result));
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
     * Lists what addImplementor and removeImplementor send. Each of the three has its own hash.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getImplementors_53, null,
                    -1342738320897971246L);
            return ((List) ($result));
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
     * Declares only RemoteException, so an invoke ServiceException would be wrapped in
     * UnexpectedException.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getKeywords_54, null,
                    -232382517811083357L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A String reply. A null cast passes through as null.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getLockedBy_55, null,
                    5286113507560349541L);
            return ((String) ($result));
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
     * The Integer reply is unboxed, so a reply of 3 returns 3. setMajor and setMinor box an int
     * the other way.
     */
    public int getMajor() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getMajor_56, null,
                    8553219498523394870L);
            return ((Integer) ($result)).intValue();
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
     * Same pattern as getMajor, under its own handle and hash.
     */
    public int getMinor() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getMinor_57, null,
                    4501617262235881727L);
            return ((Integer) ($result)).intValue();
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

    public String getModifiedBy() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getModifiedBy_58, null,
                    5887764925157528303L);
            return ((String) ($result));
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
     * Like getCreateDate, the Date reply is a fresh copy built on this side.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getModifyDate_59, null,
                    -6340275859991883193L);
            return ((Date) ($result));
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
     * Resolved on PublicObjectInterface and declares only RemoteException. setName is resolved on
     * MetadataInterface.
     */
    public String getName() throws RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getName_60, null,
                    6317137956467216454L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A raw List reply. The four-String and PropertyInterface forms of addObjectProperty are the
     * writers with their own hashes.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getObjectProperties_61, null,
                    3790727268128200946L);
            return ((List) ($result));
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
     * URI is Serializable and immutable, so the reply is a fresh value.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getObjectURI_62, null,
                    -3389451203774971578L);
            return ((URI) ($result));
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
     * Returns one FolderInterface. getParents below returns a raw List.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getParent_63, null,
                    -2900055588143422843L);
            return ((FolderInterface) ($result));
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
     * The type String is the only element of the argument array. getPath and getPaths take the
     * same single String under different hashes and return a String and a List respectively.
     */
    public String getParentPath(final String type) throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getParentPath_64, new Object[] { type },
                    7561765735949755548L);
            return ((String) ($result));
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

    public List getParents() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getParents_65, null,
                    -571488120429575443L);
            return ((List) ($result));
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
     * Sends the type String and casts the String reply.
     */
    public String getPath(final String type) throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPath_66, new Object[] { type },
                    -7796083542636641799L);
            return ((String) ($result));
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
     * IllegalStateException is unchecked and passes through the RuntimeException clause. PathUrl
     * is used without an import, so it resolves in this package.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPathUrl_67, null,
                    -5852690016123371910L);
            return ((PathUrl) ($result));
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
     * The same argument shape as getPath, but the reply is a raw List.
     */
    public List getPaths(final String type) throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPaths_68, new Object[] { type },
                    4691299650759510396L);
            return ((List) ($result));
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
     * The argument array is identity then permission, matching the lookup order. The reply is cast
     * back to PermissionInterface from the security package.
     */
    public PermissionInterface getPermission(final IdentityInterface identity, final PermissionInterface permission)
            throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPermission_69,
                    new Object[] { identity, permission }, -3552837499407280324L);
            return ((PermissionInterface) ($result));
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
     * The single-argument getPermissions overload, with its own handle and hash. It returns a raw
     * List.
     */
    public List getPermissions(final IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPermissions_70,
                    new Object[] { identity }, -1111078348527248939L);
            return ((List) ($result));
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
     * permissionNames goes in as one element of the argument array and is not spread into it. The
     * handle's String[] parameter type has it written as one array object, and a null array is
     * sent as null.
     */
    public List getPermissions(final IdentityInterface identity, final String[] permissionNames) throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPermissions_71,
                    new Object[] { identity, permissionNames }, 2644692351012011472L);
            return ((List) ($result));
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
   * From here the methods read the handle without qualification and the reference as this.ref.
   * They are still the same static field and inherited reference.
   */
  public String getPlatform()
    throws ServiceException, RemoteException
  {
    try
    {
      // The argument array is null because getPlatform takes no parameters. The hash alone selects
      // the operation.
      Object localObject = this.ref.invoke(this, $method_getPlatform_72, null, 3450916216261410965L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns a raw List of earlier version names as the server supplies them.
   */
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPreviousVersionNames_73, null, 7204703858847556635L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on MetadataInterface, like setPrimaryPropertyGroup, not on
   * SoftwareComponentInterface.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPrimaryPropertyGroup_74, null, 2631389917080472673L);

      return ((PropertyGroupInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * getPrivateConfigurableProperties and getPublicConfigurableProperties both return a raw Map.
   * They differ only in handle and hash.
   */
  public Map getPrivateConfigurableProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPrivateConfigurableProperties_75, null, 2486877687979519574L);

      return ((Map)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The String key is wrapped in a one-element array. The reply is cast to ProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getProcessorInterface_76, new Object[] { paramString }, -7455685152787409860L);

      return ((ProcessorInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * A String reply from SoftwareComponentInterface. setProductIdentifier sends it the other way.
   */
  public String getProductIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getProductIdentifier_77, null, -1655088405974265158L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Same pattern as getProductIdentifier, under its own hash.
   */
  public String getProductName()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getProductName_78, null, -9043466181679416747L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns a single prompt. getPrompts below returns a raw List.
   */
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPrompt_79, null, -8198014781657294358L);

      return ((BaseOMRPromptInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPrompts_80, null, -1197915598759181214L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The reply is cast to PropertyBagInterface. updateFromBag accepts the same type as its only
   * argument.
   */
  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPropertyBag_81, null, -8497447935041176273L);

      return ((PropertyBagInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on SoftwareComponentInterface. getPropertySets below is resolved on
   * MetadataInterface.
   */
  public List getPropertyGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPropertyGroups_82, null, 1465415836212588516L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPropertySets_83, null, -8924469251878218100L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The public counterpart of getPrivateConfigurableProperties, with the same raw Map cast.
   */
  public Map getPublicConfigurableProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPublicConfigurableProperties_84, null, 3300909910416218825L);

      return ((Map)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * A raw List reply. addRemark adds one RemarksInterface at a time.
   */
  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRemarksList_85, null, -2226885436011130726L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException. getReposKey below also declares ServiceException, so the two
   * forward an invoke ServiceException differently.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getReposId_86, null, -6821354962582609225L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Passes ServiceException through unchanged, unlike getReposId.
   */
  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getReposKey_87, null, -129831054376263649L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException. The reply is cast to RepositoryInterface, which comes from the
   * information package rather than metadata.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepository_88, null, -111660984176700213L);

      return ((RepositoryInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The reply is returned as a plain Object without any cast, so no ClassCastException can arise
   * here. Callers must check its type themselves.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepositoryEntity_89, null, 7600504658432399519L);

      return localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException. The String reply is returned as is.
   */
  public String getRepositoryName()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepositoryName_90, null, -3871187540895422399L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * A raw List reply. addResponsibleParty and removeResponsibleParty send one Responsibility each.
   */
  public List getResponsibleParties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getResponsibleParties_91, null, -2103850685834747036L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The reply is cast to SoftwareComponentAttributes. A serializable reply is a copy, and changes
   * reach the server only through setSoftwareComponentAttributes.
   */
  public SoftwareComponentAttributes getSoftwareComponentAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSoftwareComponentAttributes_92, null, -8431148455912038206L);

      return ((SoftwareComponentAttributes)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * getSoftwareGroups and getSoftwareTrees both return raw Lists from SoftwareComponentInterface.
   */
  public List getSoftwareGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSoftwareGroups_93, null, 4022484909451056703L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getSoftwareTrees()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSoftwareTrees_94, null, 8072251482892463458L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * getSoftwareVersion, getSpecVendor and getSpecVersion each return one String through their own
   * hash.
   */
  public String getSoftwareVersion()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSoftwareVersion_95, null, 1848225382581923327L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getSpecVendor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSpecVendor_96, null, 6682697005254161190L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getSpecVersion()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSpecVersion_97, null, 6813626066657527771L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException. The Integer reply is unboxed, and a null reply would throw
   * NullPointerException here.
   */
  public int getState()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getState_98, null, 905183520575560769L);

      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Same unboxing as getState, under a different hash.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTrackingId_99, null, -525969323502907592L);

      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns a String. getTypeDescriptor below returns a TypeDescriptorInterface from
   * PublicObjectInterface.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getType_100, null, 6339767745089472097L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTypeDescriptor_101, null, -976193137741915495L);

      return ((TypeDescriptorInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * UsageVersion comes from a utility package. The reply is cast to it, and only RemoteException
   * is declared.
   */
  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getUsageVersion_102, null, 2479627007455517193L);

      return ((UsageVersion)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getUsedByPrototypes_103, null, -871703469105856936L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns one MetadataInterface. getUsedByPrototypes above returns a raw List.
   */
  public MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getUsingPrototype_104, null, 5007665736335369826L);

      return ((MetadataInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * getVendor and getVendorIdentifier return Strings through their own hashes.
   */
  public String getVendor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getVendor_105, null, 177711091525857702L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getVendorIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getVendorIdentifier_106, null, -2706685519252445353L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends one String and returns a MetadataInterface. version, at the end of the class, is a
   * different operation that returns nothing.
   */
  public MetadataInterface getVersion(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getVersion_107, new Object[] { paramString }, -7387317183264214761L);

      return ((MetadataInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The Boolean reply is unboxed, so a reply of TRUE returns true. A null reply would throw
   * NullPointerException, which the RuntimeException clause passes on.
   */
  public boolean isAuthorized(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isAuthorized_108, new Object[] { paramString }, -7458754144697034750L);

      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

    /**
     * The (Object[]) null cast only makes the null argument array explicit. It behaves the same as
     * the plain null used by earlier methods.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isCompatible_109, (Object[]) null, 4396838762240044315L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. The Boolean reply is unboxed.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDeleted_110, (Object[]) null, 8099807911319441201L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as isDeleted, under its own handle and hash.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDestroyed_111, (Object[]) null, -1148092397092838689L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int level is boxed with Integer.valueOf because the argument array holds objects. The
     * handle's int parameter type then writes it as a primitive, so a level of 3 reaches the
     * server as 3.
     */
    public boolean isLoggingEnabled(int level, String context) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isLoggingEnabled_112, new Object[]{Integer.valueOf(level), context}, 2969419144513885340L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the other is… methods, this one declares ServiceException and passes it through.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isObjectAlive_113, (Object[]) null, 8154455009868232890L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and unboxes the Boolean reply.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isReadCompatible_114, (Object[]) null, -5239268838906397000L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Throwable is serialized along with the other arguments. Its cause chain and contents
     * must therefore be serializable, or the call fails with a MarshalException before reaching
     * the server.
     */
    public void logMessage(int level, String source, String message, Throwable throwable) throws RemoteException {
        try {
            this.ref.invoke(this, $method_logMessage_115, new Object[]{Integer.valueOf(level), source, message, throwable}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is unchecked and needs no clause of its own. A ServiceException
     * from invoke would be wrapped, since only RemoteException is declared.
     */
    public String mapNameToFilesystem(int type, String name, String suffix) throws IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapNameToFilesystem_116, new Object[]{Integer.valueOf(type), name, suffix}, -2603739859729675193L);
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
     * Same parameter shape as mapNameToFilesystem, but this method also declares and passes
     * through ServiceException.
     */
    public String mapUrlToFilesystem(int type, String url, String suffix) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_117, new Object[]{Integer.valueOf(type), url, suffix}, 6144668774629123352L);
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
     * moveTo sends only the folder and returns nothing, whereas copyTo also sends an id and
     * returns a MetadataInterface.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_118, new Object[]{folder}, 7580459055171175779L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a plain Object without a cast, so its type is whatever the server
     * returned.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_119, (Object[]) null, -1437652691020425890L);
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
     * A no-argument void call. Any local copies obtained from earlier getters are left as they
     * are.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_120, (Object[]) null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * removeAccessControl sends one entry, mirroring addAccessControl, under its own hash.
     */
    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_121, new Object[]{entry}, -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on SoftwareComponentInterface. It sends the same ServerInterface type as
     * addDeployedComponent.
     */
    public void removeDeployedComponent(ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDeployedComponent_122, new Object[]{server}, 8238860805168966259L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * removeDocument mirrors addDocument, with one DocumentInterface argument.
     */
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_123, new Object[]{document}, -626157738803042824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single name String, while addExtension sends three Strings.
     */
    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_124, new Object[]{name}, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * removeGroup and removeSoftwareGroup both take a GroupInterface. Only the handle and hash
     * tell them apart.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_125, new Object[]{group}, -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on MetadataInterface and takes a SoftwareComponentInterface, like addImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_126, new Object[]{component}, -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so an invoke ServiceException becomes UnexpectedException
     * here.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_127, new Object[]{keyword}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counterpart of the single-PropertyInterface addObjectProperty overload. There is no
     * four-String remove form.
     */
    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectProperty_128, new Object[]{property}, 8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two raw Lists, identities then permissions. The order must match the lookup.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_129, new Object[]{identities, permissions}, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes the same prompt type as addPrompt and setPrompt, but has a separate hash.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_130, new Object[]{prompt}, 4878571439251676625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on SoftwareComponentInterface with the other property-group operations.
     */
    public void removePropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertyGroup_131, new Object[]{propertyGroup}, -9052521469194929619L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One PropertySetInterface argument, mirroring addPropertySet.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_132, new Object[]{propertySet}, -1762761268643204279L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One Responsibility argument, mirroring addResponsibleParty.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeResponsibleParty_133, new Object[]{responsibility}, 4830765569045425021L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same parameter type as removeGroup, but resolved on SoftwareComponentInterface.
     */
    public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSoftwareGroup_134, new Object[]{group}, 2932659600268000428L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One FolderInterface argument, mirroring addSoftwareTree.
     */
    public void removeSoftwareTree(FolderInterface tree) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSoftwareTree_135, new Object[]{tree}, -9027839707925053533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One MetadataInterface argument, mirroring addUsedByPrototype.
     */
    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeUsedByPrototype_136, new Object[]{prototype}, -4720865520760467769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument void call. The stub keeps no transaction state of its own, so rollback acts
     * only on the server.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_rollback_137, (Object[]) null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * name and value are both Strings in that order, as in addAttribute but under setAttribute's
     * own hash.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttribute_138, new Object[]{name, value}, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole Map is serialized as one argument, so every entry must be serializable.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttributes_139, new Object[]{attributes}, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on SoftwareComponentInterface. getClassIdentifier returns the String.
     */
    public void setClassIdentifier(String classIdentifier) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setClassIdentifier_140, new Object[]{classIdentifier}, 3480987751651303767L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and sends no arguments. delete and destroy are distinct
     * operations.
     */
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeleted_141, (Object[]) null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List of servers is serialized as a single argument, with no per-element checks here.
     */
    public void setDeployedComponents(List servers) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDeployedComponents_142, new Object[]{servers}, -2617392652768684636L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, like getDescription.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDescription_143, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Send a 'setDocuments' call to the remote reference.
     *
     * @param documents
     * List
     */
    public void setDocuments( List documents )
    throws ServiceException, RemoteException {
        try{
            // The list is sent whole as the only element of the argument array, and a null list is
            // sent as null.
            ref.invoke( this, $method_setDocuments_144, new Object[] { documents }, 4887713659993296414L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setExtensions' call to the remote reference.
     *
     * @param extensions
     * List
     */
    public void setExtensions( List extensions )
    throws ServiceException, RemoteException {
        try{
            // The whole extensions list goes in one argument. addExtension sends the parts as
            // separate Strings instead.
            ref.invoke( this, $method_setExtensions_145, new Object[] { extensions }, -8569115626697169622L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setGUID' call to the remote reference.
     *
     * @param GUID
     * String
     */
    public void setGUID( String GUID )
    throws IllegalStateException, RemoteException {
        try{
            // Declares IllegalStateException and RemoteException but not ServiceException. The
            // unchecked IllegalStateException passes through the first clause, and an invoke
            // ServiceException would be wrapped.
            ref.invoke( this, $method_setGUID_146, new Object[] { GUID }, -8022097097633271269L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setGroups' call to the remote reference.
     *
     * @param groups
     * List
     */
    public void setGroups( List groups )
    throws ServiceException, RemoteException{
        try{
            // A single raw List of groups, sent under setGroups' hash.
            ref.invoke( this, $method_setGroups_147, new Object[] { groups }, -9212897321217132214L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setImplementedObjects' call to the remote reference.
     *
     * @param implementedObjects
     * List
     */
    public void setImplementedObjects( List implementedObjects )
    throws ServiceException, RemoteException {
        try{
            // Resolved on SoftwareComponentInterface. The list is serialized as one argument.
            ref.invoke( this, $method_setImplementedObjects_148, new Object[] { implementedObjects }, -6676591937934272757L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setKeywords' call to the remote reference.
     *
     * @param keywords
     * List
     */
    public void setKeywords( List keywords )
    throws ServiceException, RemoteException {
        try{
            // The whole keywords list in one argument. addKeyword and removeKeyword send one
            // String each.
            ref.invoke( this, $method_setKeywords_149, new Object[] { keywords }, -1309350114524522354L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setMajor' call to the remote reference.
     *
     * @param major
     * int
     */
    public void setMajor( int major )
    throws ServiceException, RemoteException {
        try{
            // The int is boxed into a new Integer for the argument array. The handle's int
            // parameter type writes it as a primitive, so a major of 9 reaches the server as 9.
            ref.invoke( this, $method_setMajor_150, new Object[] { new Integer( major ) }, 4816833316495380879L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setMinor' call to the remote reference.
     *
     * @param minor
     * int
     */
    public void setMinor( int minor )
    throws ServiceException, RemoteException {
        try{
            // Same boxing as setMajor. The handle and hash select setMinor.
            ref.invoke( this, $method_setMinor_151, new Object[] { new Integer( minor ) }, -3386170880881113365L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setName' call to the remote reference.
     *
     * @param name
     * String
     */
    public void setName( String name )
    throws RemoteException{
        try{
            // Declares only RemoteException, so an invoke ServiceException would be wrapped in
            // UnexpectedException.
            ref.invoke( this, $method_setName_152, new Object[] { name }, 1344297395548290975L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setObjectProperties' call to the remote reference.
     *
     * @param objectProperties
     * List
     */
    public void setObjectProperties( List objectProperties )
    throws ServiceException, RemoteException {
        try{
            // A single raw List. The addObjectProperty overloads add entries one at a time under
            // other hashes.
            ref.invoke( this, $method_setObjectProperties_153, new Object[] { objectProperties }, 1537039905971296981L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setPermission' call to the remote reference.
     *
     * @param identity
     * IdentityInterface
     * @param permission
     * PermissionInterface
     */
    public void setPermission( IdentityInterface identity, PermissionInterface permission )
    throws ServiceException, RemoteException {
        try{
            // The array order is identity then permission, the same order getPermission uses, but
            // the hash differs.
            ref.invoke( this, $method_setPermission_154, new Object[] { identity, permission }, 3407969378909405818L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setPlatform' call to the remote reference.
     *
     * @param platform
     * String
     */
    public void setPlatform( String platform )
    throws ServiceException, RemoteException {
        try{
            // A single String to SoftwareComponentInterface's setPlatform.
            ref.invoke( this, $method_setPlatform_155, new Object[] { platform }, -3952458278750586447L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setPrimaryPropertyGroup' call to the remote reference.
     *
     * @param primaryPropertyGroup
     * PropertyGroupInterface
     */
    public void setPrimaryPropertyGroup( PropertyGroupInterface primaryPropertyGroup )
    throws ServiceException, RemoteException {
        try{
            // Resolved on MetadataInterface. The argument is one PropertyGroupInterface.
            ref.invoke( this, $method_setPrimaryPropertyGroup_156, new Object[] { primaryPropertyGroup }, 6416565585152718577L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setProductIdentifier' call to the remote reference.
     *
     * @param productIdentifier
     * String
     */
    public void setProductIdentifier( String productIdentifier )
    throws ServiceException, RemoteException {
        try{
            // One String argument. getProductIdentifier returns the counterpart.
            ref.invoke( this, $method_setProductIdentifier_157, new Object[] { productIdentifier }, 3047783868450726596L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setProductName' call to the remote reference.
     *
     * @param productName
     * String
     */
    public void setProductName( String productName )
    throws ServiceException, RemoteException {
        try{
            // One String argument under setProductName's hash.
            ref.invoke( this, $method_setProductName_158, new Object[] { productName }, 4088912834509118011L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setPrompt' call to the remote reference.
     *
     * @param prompt
     * BaseOMRPromptInterface
     */
    public void setPrompt( BaseOMRPromptInterface prompt )
    throws ServiceException, RemoteException {
        try{
            // Sends one prompt. setPrompts below sends a whole List.
            ref.invoke( this, $method_setPrompt_159, new Object[] { prompt }, -3546965409003434592L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setPrompts' call to the remote reference.
     *
     * @param prompts
     * List
     */
    public void setPrompts( List prompts )
    throws ServiceException, RemoteException {
        try{
            // The prompts list is serialized as a single argument.
            ref.invoke( this, $method_setPrompts_160, new Object[] { prompts }, -2684518266735598211L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setPropertyGroups' call to the remote reference.
     *
     * @param propertyGroups
     * List
     */
    public void setPropertyGroups( List propertyGroups )
    throws ServiceException, RemoteException {
        try{
            // Resolved on SoftwareComponentInterface. The List goes in one argument.
            ref.invoke( this, $method_setPropertyGroups_161, new Object[] { propertyGroups }, -8503351223730023617L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setRemarksList' call to the remote reference.
     *
     * @param remarksList
     * List
     */
    public void setRemarksList( List remarksList )
    throws ServiceException, RemoteException {
        try{
            // The remarks list is serialized as one argument.
            ref.invoke( this, $method_setRemarksList_162, new Object[] { remarksList }, 3751382643998809091L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setRepository' call to the remote reference.
     *
     * @param repository
     * RepositoryInterface
     */
    public void setRepository( RepositoryInterface repository )
    throws IllegalStateException, RemoteException {
        try {
            // Declares IllegalStateException and RemoteException only. A repository argument that
            // is an exported remote object is sent as its stub.
            ref.invoke( this, $method_setRepository_163, new Object[] { repository }, -590793409437549854L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setSoftwareComponentAttributes' call to the remote reference.
     *
     * @param attrs
     * SoftwareComponentAttributes
     */
    public void setSoftwareComponentAttributes( SoftwareComponentAttributes attrs )
    throws ServiceException, RemoteException {
        try{
            // One SoftwareComponentAttributes argument. A serializable argument is a copy on the
            // server side, so later local changes are not seen there.
            ref.invoke( this, $method_setSoftwareComponentAttributes_164, new Object[] { attrs }, -1439640722200540485L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setSoftwareGroups' call to the remote reference.
     *
     * @param softwareGroups
     * List
     */
    public void setSoftwareGroups( List softwareGroups )
    throws ServiceException, RemoteException {
        try{
            // A single raw List of software groups.
            ref.invoke( this, $method_setSoftwareGroups_165, new Object[] { softwareGroups }, 8580603311949959556L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setSoftwareTrees' call to the remote reference.
     *
     * @param softwareTrees
     * List
     */
    public void setSoftwareTrees( List softwareTrees )
    throws ServiceException, RemoteException {
        try{
            // A single raw List of software trees.
            ref.invoke( this, $method_setSoftwareTrees_166, new Object[] { softwareTrees }, 5419735940334321692L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setSoftwareVersion' call to the remote reference.
     *
     * @param softwareVersion
     * String
     */
    public void setSoftwareVersion( String softwareVersion )
    throws ServiceException, RemoteException {
        try{
            // One String argument, resolved on SoftwareComponentInterface.
            ref.invoke( this, $method_setSoftwareVersion_167, new Object[] { softwareVersion }, -2724920034447344507L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setSpecVendor' call to the remote reference.
     *
     * @param specVendor
     * String
     */
    public void setSpecVendor( String specVendor )
    throws ServiceException, RemoteException {
        try{
            // One String argument under setSpecVendor's hash.
            ref.invoke( this, $method_setSpecVendor_168, new Object[] { specVendor }, 4598953579820331515L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setSpecVersion' call to the remote reference.
     *
     * @param specVersion
     * String
     */
    public void setSpecVersion( String specVersion )
    throws ServiceException, RemoteException {
        try{
            // One String argument under setSpecVersion's hash.
            ref.invoke( this, $method_setSpecVersion_169, new Object[] { specVersion }, 2527072118540657337L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setUsingPrototype' call to the remote reference.
     *
     * @param prototypeScriptElement
     * MetadataInterface
     */
    public void setUsingPrototype( MetadataInterface prototypeScriptElement )
    throws ServiceException, RemoteException {
        try{
            // One MetadataInterface argument. getUsingPrototype returns the same type.
            ref.invoke( this, $method_setUsingPrototype_170, new Object[] { prototypeScriptElement }, -8365965686737243589L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setVendor' call to the remote reference.
     *
     * @param vendor
     * String
     */
    public void setVendor( String vendor )
    throws ServiceException, RemoteException {
        try{
            // One String argument under setVendor's hash.
            ref.invoke( this, $method_setVendor_171, new Object[] { vendor }, -4488352857792215201L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'setVendorIdentifier' call to the remote reference.
     *
     * @param vendorIdentifier
     * String
     */
    public void setVendorIdentifier( String vendorIdentifier )
    throws ServiceException, RemoteException {
        try{
            // One String argument under setVendorIdentifier's hash.
            ref.invoke( this, $method_setVendorIdentifier_172, new Object[] { vendorIdentifier }, -4670410304580908188L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

   /**
     * Send a 'startTransaction' call to the remote reference.
     *
     * @return MetadataInterface
     */
    public MetadataInterface startTransaction()
    throws ServiceException, RemoteException {
        try{
            // No arguments. The reply is cast to MetadataInterface, and a remote object comes back
            // as its stub.
            Object localObject = ref.invoke( this, $method_startTransaction_173, null, -689457942801763159L );

            return ( MetadataInterface ) localObject;
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'toByteArray' call to the remote reference.
     *
     * @return byte[]
     */
    public byte[] toByteArray()
    throws RemoteException {
        try{
            // The byte array arrives by serialization, so it is a fresh array owned by the caller.
            // Changing it does not affect the server.
            Object localObject = ref.invoke( this, $method_toByteArray_174, null, 8118768722891900725L );

            return ( byte[] ) localObject;
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'transactionEvent' call to the remote reference.
     *
     * @param obj
     * MetadataInterface
     */
    public void transactionEvent( MetadataInterface obj )
    throws RemoteException {
        try{
            // Declares only RemoteException. The argument is one MetadataInterface, marshalled as
            // a stub if it is an exported remote object.
            ref.invoke( this, $method_transactionEvent_175, new Object[] { obj }, 8887735454357848532L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'uncheckout' call to the remote reference.
     */
    public void uncheckout()
    throws ServiceException, RemoteException {
        try{
            // A no-argument void call. Pairing with checkout is left to the caller and the server.
            ref.invoke( this, $method_uncheckout_176, null, -5716341387863267811L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'update' call to the remote reference.
     */
    public void update()
    throws ServiceException, RemoteException {
        try{
            // A no-argument void call that passes through ServiceException.
            ref.invoke( this, $method_update_177, null, 1280084423979775606L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'updateFromBag' call to the remote reference.
     *
     * @param bag
     * PropertyBagInterface
     */
    public void updateFromBag( PropertyBagInterface bag )
    throws ServiceException, RemoteException {
        try{
            // One PropertyBagInterface argument. getPropertyBag returns the same type.
            ref.invoke( this, $method_updateFromBag_178, new Object[] { bag }, 662849026219986492L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * Send a 'version' call to the remote reference.
     */
    public void version()
    throws ServiceException, RemoteException {
        try{
            // A no-argument void call. Despite the name, it returns nothing, and getVersion is the
            // operation that takes a String and returns a MetadataInterface.
            ref.invoke( this, $method_version_179, null, 8832550225779068552L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }
}
