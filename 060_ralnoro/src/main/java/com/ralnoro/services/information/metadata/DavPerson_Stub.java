/*
 * Forwards every operation of a remote person-and-folder metadata object over Java RMI, acting as
 * the caller-side proxy for that object. When the class is initialized, the static block resolves
 * one reflective Method per operation from the interface that exposes it. It loads those interface
 * classes by name and caches them in static Class fields. Each operation then packs its arguments
 * into an Object array, boxing int values, and hands the cached Method and a fixed hash to the
 * RemoteRef given at construction; the Object that comes back is cast or unboxed to the declared
 * return type. Runtime, remote and any declared service exceptions reach the caller unchanged, and
 * any other checked exception is wrapped in UnexpectedException. The stub enforces no order
 * between calls such as checkout and checkin or startTransaction and commit, because each call is
 * a separate remote invocation.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.InternalLoginUserInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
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
 * Declared final and without instance fields of its own, so an instance carries only the RemoteRef
 * inherited from RemoteStub. The implements list fixes which interface types callers may cast the
 * stub to. Because the class is concrete, every method of those interfaces needs a forwarding body
 * here.
 */
public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Reflective handles for the remote operations, one per method signature. The static block
   * assigns each one once, and it is then passed to RemoteRef.invoke on every call. Overloads get
   * separate fields that differ only in the numeric suffix, which runs from 0 here to 205 at the
   * end of the list.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addChild_4;
  private static Method $method_addDocument_5;
  private static Method $method_addEmail_6;
  private static Method $method_addEmailAddress_7;
  private static Method $method_addExtension_8;
  private static Method $method_addGroup_9;
  private static Method $method_addImplementor_10;
  private static Method $method_addItem_11;
  private static Method $method_addKeyword_12;
  private static Method $method_addLocation_13;
  private static Method $method_addLogin_14;
  private static Method $method_addNewItem_15;
  /**
   * This field is for the overload that takes a single PropertyInterface. The next field is the
   * four-String overload; each has its own Class array in the static block and its own hash in its
   * forwarding method.
   */
  private static Method $method_addObjectProperty_16;
  private static Method $method_addObjectProperty_17;
  private static Method $method_addPermissions_18;
  private static Method $method_addPhoneNumber_19;
  private static Method $method_addProcessorInterface_20;
  private static Method $method_addPrompt_21;
  private static Method $method_addPropertySet_22;
  private static Method $method_addRemark_23;
  private static Method $method_addResponsibleParty_24;
  private static Method $method_addSubfolder_25;
  private static Method $method_addTransactionListener_26;
  private static Method $method_addUsedByPrototype_27;
  private static Method $method_checkin_28;
  private static Method $method_checkout_29;
  private static Method $method_commit_30;
  private static Method $method_copyTo_31;
  private static Method $method_countAssociatedObjects_32;
  private static Method $method_delete_33;
  private static Method $method_deleteAttribute_34;
  private static Method $method_deleteAttributes_35;
  private static Method $method_deleteInternalAccount_36;
  private static Method $method_deleteItem_37;
  private static Method $method_deleteSubfolder_38;
  private static Method $method_destroy_39;
  private static Method $method_getAccessControls_40;
  private static Method $method_getAttribute_41;
  private static Method $method_getAttributes_42;
  private static Method $method_getAuthorizationUtil_43;
  private static Method $method_getChildAt_44;
  private static Method $method_getChildCount_45;
  /**
   * Handle for getChildren with no parameters. The following field holds the overload that takes a
   * String, and the two must not be swapped, because each is sent with a different hash.
   */
  private static Method $method_getChildren_46;
  private static Method $method_getChildren_47;
  private static Method $method_getContainer_48;
  private static Method $method_getContentCreateDate_49;
  private static Method $method_getContentInfo_50;
  private static Method $method_getContentModifyDate_51;
  private static Method $method_getCreateDate_52;
  private static Method $method_getCreatedBy_53;
  private static Method $method_getDescription_54;
  private static Method $method_getDisplayName_55;
  private static Method $method_getDocuments_56;
  /**
   * getEffectiveDispayName and the getEffectiveDisplayName handle on the next line name two
   * distinct operations, so each needs its own Method and hash.
   */
  private static Method $method_getEffectiveDispayName_57;
  private static Method $method_getEffectiveDisplayName_58;
  private static Method $method_getEmailAddresses_59;
  private static Method $method_getEmails_60;
  private static Method $method_getEntityKey_61;
  private static Method $method_getEntityURL_62;
  private static Method $method_getExtensions_63;
  private static Method $method_getFolderType_64;
  private static Method $method_getGUID_65;
  private static Method $method_getGroups_66;
  private static Method $method_getIdentifier_67;
  private static Method $method_getIdentities_68;
  private static Method $method_getIdentityGroups_69;
  private static Method $method_getIdentityMembershipLevels_70;
  private static Method $method_getIdentityType_71;
  private static Method $method_getImplementors_72;
  private static Method $method_getInternalAccountOptions_73;
  private static Method $method_getItem_74;
  private static Method $method_getItemByClass_75;
  private static Method $method_getItemByType_76;
  /**
   * Handle for getItemSublist with two int parameters. The next field is the overload that adds a
   * String as a third parameter.
   */
  private static Method $method_getItemSublist_77;
  private static Method $method_getItemSublist_78;
  private static Method $method_getItems_79;
  private static Method $method_getItemsByClass_80;
  private static Method $method_getItemsByType_81;
  private static Method $method_getKeywords_82;
  private static Method $method_getLocations_83;
  private static Method $method_getLockedBy_84;
  private static Method $method_getLogins_85;
  private static Method $method_getModifiedBy_86;
  private static Method $method_getModifyDate_87;
  private static Method $method_getName_88;
  private static Method $method_getObjectProperties_89;
  private static Method $method_getObjectURI_90;
  private static Method $method_getParent_91;
  private static Method $method_getParentPath_92;
  private static Method $method_getParents_93;
  /**
   * getPath with no parameters is looked up on FolderInterface. The next field, getPath with a
   * String, is looked up on MetadataInterface.
   */
  private static Method $method_getPath_94;
  private static Method $method_getPath_95;
  private static Method $method_getPathUrl_96;
  private static Method $method_getPaths_97;
  private static Method $method_getPermission_98;
  /**
   * Handle for getPermissions with only an IdentityInterface. The next field is the overload that
   * also takes a String array.
   */
  private static Method $method_getPermissions_99;
  private static Method $method_getPermissions_100;
  private static Method $method_getPhoneNumbers_101;
  private static Method $method_getPreviousVersionNames_102;
  private static Method $method_getPrimaryPropertyGroup_103;
  private static Method $method_getProcessorInterface_104;
  private static Method $method_getPrompt_105;
  private static Method $method_getPrompts_106;
  private static Method $method_getPropertyBag_107;
  private static Method $method_getPropertySets_108;
  private static Method $method_getPublicTypeItem_109;
  private static Method $method_getRemarksList_110;
  private static Method $method_getReposId_111;
    /**
     * From here the modifiers read static private instead of private static. The meaning is
     * unchanged: each is a class-wide handle that only the static block writes.
     */
    static private Method $method_getReposKey_112;
    static private Method $method_getRepository_113;
    static private Method $method_getRepositoryEntity_114;
    static private Method $method_getRepositoryName_115;
    static private Method $method_getResponsibleParties_116;
    static private Method $method_getState_117;
    static private Method $method_getSubfolder_118;
    static private Method $method_getSubfolders_119;
    static private Method $method_getSubscribers_120;
    static private Method $method_getTitle_121;
    static private Method $method_getTotalNumberOfItems_122;
    static private Method $method_getTrackingId_123;
    static private Method $method_getType_124;
    private static Method $method_getTypeDescriptor_125;
    private static Method $method_getUsageVersion_126;
    private static Method $method_getUsedByPrototypes_127;
    private static Method $method_getUserIds_128;
    private static Method $method_getUsingPrototype_129;
    private static Method $method_getVersion_130;
    private static Method $method_hasDuplicate_131;
    private static Method $method_hasDuplicateSubfolder_132;
    private static Method $method_insertChild_133;
    private static Method $method_isAuthorized_134;
    private static Method $method_isCompatible_135;
    private static Method $method_isDeleted_136;
    private static Method $method_isDestroyed_137;
    private static Method $method_isEmpty_138;
    private static Method $method_isItemNameUnique_139;
    private static Method $method_isLoggingEnabled_140;
    private static Method $method_isObjectAlive_141;
    private static Method $method_isReadCompatible_142;
    private static Method $method_logMessage_143;
    /**
     * Handle for makeSubfolder with one String. The next field is the two-String overload,
     * resolved separately and sent with a different hash.
     */
    private static Method $method_makeSubfolder_144;
    private static Method $method_makeSubfolder_145;
    private static Method $method_mapNameToFilesystem_146;
    private static Method $method_mapUrlToFilesystem_147;
    private static Method $method_moveMembersOnOverflow_148;
    private static Method $method_moveTo_149;
    private static Method $method_newChild_150;
    private static Method $method_newServiceObject_151;
    private static Method $method_refresh_152;
    private static Method $method_removeAccessControl_153;
    private static Method $method_removeChild_154;
    private static Method $method_removeDocument_155;
    private static Method $method_removeEmail_156;
    private static Method $method_removeEmailAddress_157;
    private static Method $method_removeExtension_158;
    private static Method $method_removeGroup_159;
    private static Method $method_removeImplementor_160;
    private static Method $method_removeItem_161;
    private static Method $method_removeKeyword_162;
    private static Method $method_removeLocation_163;
    private static Method $method_removeLogin_164;
   private static Method $method_removeObjectProperty_165;
   private static Method $method_removePermissions_166;
   private static Method $method_removePhoneNumber_167;
   private static Method $method_removePrompt_168;
   private static Method $method_removePropertySet_169;
   private static Method $method_removeResponsibleParty_170;
   private static Method $method_removeSubfolder_171;
   private static Method $method_removeUsedByPrototype_172;
   private static Method $method_rollback_173;
   private static Method $method_setAttribute_174;
   private static Method $method_setAttributes_175;
   private static Method $method_setContentCreateDate_176;
   private static Method $method_setContentModifyDate_177;
   private static Method $method_setDeleted_178;
   private static Method $method_setDescription_179;
   private static Method $method_setDisplayName_180;
   private static Method $method_setDocuments_181;
   private static Method $method_setExtensions_182;
   private static Method $method_setFolderType_183;
   private static Method $method_setGUID_184;
   private static Method $method_setGroups_185;
   private static Method $method_setInternalAccountOptions_186;
   private static Method $method_setInternalAccountPassword_187;
   private static Method $method_setKeywords_188;
   private static Method $method_setName_189;
   private static Method $method_setObjectProperties_190;
   private static Method $method_setPermission_191;
   private static Method $method_setPrimaryPropertyGroup_192;
   private static Method $method_setPrompt_193;
   private static Method $method_setPrompts_194;
   private static Method $method_setRemarksList_195;
   private static Method $method_setRepository_196;
   private static Method $method_setTitle_197;
   private static Method $method_setUsingPrototype_198;
   private static Method $method_startTransaction_199;
   private static Method $method_toByteArray_200;
   private static Method $method_transactionEvent_201;
   private static Method $method_uncheckout_202;
   private static Method $method_update_203;
   private static Method $method_updateFromBag_204;
   private static Method $method_version_205;

    /** Interface classes the static block looks up, loaded on first use. */
    static Class array$Ljava$lang$String;
    /**
     * Parameter type of setInternalAccountOptions. Unlike most of these types, it lives outside
     * the metadata package.
     */
    static Class class$com$ralnoro$services$information$InternalLoginUserInfo;
    /**
     * Parameter type of setRepository, and like the field above, outside the metadata package.
     */
    static Class class$com$ralnoro$services$information$RepositoryInterface;
    static Class class$com$ralnoro$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$ralnoro$services$information$metadata$DocumentInterface;
    static Class class$com$ralnoro$services$information$metadata$EmailInterface;
    static Class class$com$ralnoro$services$information$metadata$FolderInterface;
    static Class class$com$ralnoro$services$information$metadata$GroupInterface;
    /**
     * Used twice over: as the lookup target for operations such as addLogin, getDisplayName and
     * getLogins, and as a parameter type of getPermission, both getPermissions overloads and
     * setPermission.
     */
    static Class class$com$ralnoro$services$information$metadata$IdentityInterface;
    static Class class$com$ralnoro$services$information$metadata$LocationInterface;
    static Class class$com$ralnoro$services$information$metadata$LoginInterface;
    static Class class$com$ralnoro$services$information$metadata$MetadataInterface;
    /**
     * Lookup target for the person-specific operations such as addEmail, addLocation,
     * getPhoneNumbers, getTitle and setInternalAccountPassword.
     */
    static Class class$com$ralnoro$services$information$metadata$PersonInterface;
    static Class class$com$ralnoro$services$information$metadata$PhoneNumberInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyGroupInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertySetInterface;
    static Class class$com$ralnoro$services$information$metadata$RemarksInterface;
    static Class class$com$ralnoro$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface;
    /**
     * Lookup target only for addChild, insertChild and removeChild. The type does not appear in
     * this class's implements list.
     */
    static Class class$com$ralnoro$services$information$publicobject$MutableContainerInterface;
    static Class class$com$ralnoro$services$information$publicobject$ProcessorInterface;
    /**
     * Lookup target for getChildAt, getChildCount, both getChildren overloads and newChild. It is
     * also the return type that getContainer casts to.
     */
    static Class class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface;
    static Class class$com$ralnoro$services$information$publicobject$PublicObjectInterface;
    static Class class$com$ralnoro$services$information$publicobject$Responsibility;
    /**
     * Shared by the getPermission and setPermission lookups, where it is the second parameter
     * after IdentityInterface.
     */
    static Class class$com$ralnoro$services$security$PermissionInterface;
    /**
     * Needed because getItemByClass and getItemsByClass take a java.lang.Class as a parameter, so
     * Class itself has to be named in their signatures.
     */
    static Class class$java$lang$Class;
    /**
     * The most widely used parameter type. The static block loads it once and reuses the cached
     * field in every String slot.
     */
    static Class class$java$lang$String;
    /**
     * Needed only for the fourth parameter of logMessage.
     */
    static Class class$java$lang$Throwable;
    /**
     * Parameter type of setContentCreateDate and setContentModifyDate.
     */
    static Class class$java$util$Date;
    /**
     * The erased List type used by addPermissions, deleteAttributes, removePermissions and list
     * setters such as setKeywords and setGroups; element types play no part in the lookups.
     */
    static Class class$java$util$List;
    /**
     * Parameter type of addAttributes and setAttributes.
     */
    static Class class$java$util$Map;

  /**
   * Runs once, when the class is first initialized and before any constructor or method here can
   * run, so every $method_ field is set before a call can read it. If the block fails, the class
   * cannot be used at all.
   */
  static
  {
    // Each lookup below reads a cached Class field and loads the class through class$ only while
    // that field is still null, then stores the result. Within this block, each named class is
    // therefore loaded at most once, however many lookups name it.
    try
    {
      // An empty Class array selects the no-argument overload. getMethod matches the parameter
      // list exactly and also finds public methods that the interface inherits from
      // superinterfaces.
      $method_add_0 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      
      // A single lookup can load two classes: the interface that exposes the method and, if not
      // yet cached, each parameter type, here AccessControlEntryInterface.
      $method_addAccessControl_1 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface : (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      
      // The Class array must list parameter types in declared order. A wrong type or order makes
      // getMethod throw NoSuchMethodException, which aborts initialization of the whole class.
      $method_addAttribute_2 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // Map is the declared interface type, not a concrete map class. getMethod does no widening,
      // so naming HashMap here would not match.
      $method_addAttributes_3 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      
      // Looked up on MutableContainerInterface, a type not in this class's implements list. The
      // Method found is the one ref.invoke later receives for addChild.
      $method_addChild_4 = (class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null ? class$com$ralnoro$services$information$publicobject$MutableContainerInterface : (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface"))).getMethod("addChild", new Class[] { class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) });
      
      // DocumentInterface is loaded and cached here; removeDocument later reuses the same cached
      // field.
      $method_addDocument_5 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$ralnoro$services$information$metadata$DocumentInterface != null ? class$com$ralnoro$services$information$metadata$DocumentInterface : (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      
      // First of the person-specific lookups, done against PersonInterface rather than
      // MetadataInterface.
      $method_addEmail_6 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addEmail", new Class[] { class$com$ralnoro$services$information$metadata$EmailInterface != null ? class$com$ralnoro$services$information$metadata$EmailInterface : (class$com$ralnoro$services$information$metadata$EmailInterface = class$("com.ralnoro.services.information.metadata.EmailInterface")) });
      
      $method_addEmailAddress_7 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addEmailAddress", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // Three String parameters. Only the first slot can trigger a load; by then the field is set,
      // so the other two reuse it.
      $method_addExtension_8 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_addGroup_9 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      
      // SoftwareComponentInterface is cached here and reused by the removeImplementor lookup.
      $method_addImplementor_10 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      
      // addItem is resolved on FolderInterface but takes a MetadataInterface argument, so both
      // classes are involved in this one lookup.
      $method_addItem_11 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      
      $method_addKeyword_12 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_addLocation_13 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addLocation", new Class[] { class$com$ralnoro$services$information$metadata$LocationInterface != null ? class$com$ralnoro$services$information$metadata$LocationInterface : (class$com$ralnoro$services$information$metadata$LocationInterface = class$("com.ralnoro.services.information.metadata.LocationInterface")) });
      
      // IdentityInterface is not in the implements list. getMethod only needs addLogin to be a
      // public member of that interface, declared there or inherited.
      $method_addLogin_14 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("addLogin", new Class[] { class$com$ralnoro$services$information$metadata$LoginInterface != null ? class$com$ralnoro$services$information$metadata$LoginInterface : (class$com$ralnoro$services$information$metadata$LoginInterface = class$("com.ralnoro.services.information.metadata.LoginInterface")) });
      
      // Two Strings, resolved on FolderInterface. The forwarding method casts its result to
      // MetadataInterface.
      $method_addNewItem_15 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // First of two addObjectProperty overloads. Only the Class arrays decide which Method each
      // field receives; this one takes a PropertyInterface.
      $method_addObjectProperty_16 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface : (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      
      // Four String parameters distinguish this overload from the PropertyInterface one above.
      // Dropping or adding a String would look up a signature that may not exist.
      $method_addObjectProperty_17 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // Both parameters are the raw List type. getMethod sees only the erased type, so nothing
      // about element types is checked here.
      $method_addPermissions_18 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      
      $method_addPhoneNumber_19 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addPhoneNumber", new Class[] { class$com$ralnoro$services$information$metadata$PhoneNumberInterface != null ? class$com$ralnoro$services$information$metadata$PhoneNumberInterface : (class$com$ralnoro$services$information$metadata$PhoneNumberInterface = class$("com.ralnoro.services.information.metadata.PhoneNumberInterface")) });
      
      // Mixed parameter list: a String followed by ProcessorInterface, in that order, resolved on
      // PublicObjectInterface.
      $method_addProcessorInterface_20 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$ralnoro$services$information$publicobject$ProcessorInterface != null ? class$com$ralnoro$services$information$publicobject$ProcessorInterface : (class$com$ralnoro$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
      
      // The prompt type comes from the prompt subpackage; its cached field is reused by
      // removePrompt and setPrompt.
      $method_addPrompt_21 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      
      $method_addPropertySet_22 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$ralnoro$services$information$metadata$PropertySetInterface != null ? class$com$ralnoro$services$information$metadata$PropertySetInterface : (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      
      $method_addRemark_23 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$ralnoro$services$information$metadata$RemarksInterface != null ? class$com$ralnoro$services$information$metadata$RemarksInterface : (class$com$ralnoro$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
      
      // Responsibility is cached here for reuse by removeResponsibleParty.
      $method_addResponsibleParty_24 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$ralnoro$services$information$publicobject$Responsibility != null ? class$com$ralnoro$services$information$publicobject$Responsibility : (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      
      // addSubfolder takes a FolderInterface and is looked up on FolderInterface itself, so the
      // same cached field serves as both target and parameter.
      $method_addSubfolder_25 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[] { class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      
      // addTransactionListener takes a MetadataInterface and is found on MetadataInterface,
      // another lookup where target and parameter share one cached field.
      $method_addTransactionListener_26 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      
      $method_addUsedByPrototype_27 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      
      // No-argument lookups such as checkin, checkout and commit still need the target interface,
      // which is already cached by this point.
      $method_checkin_28 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
      
      $method_checkout_29 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
      
      $method_commit_30 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      
      // copyTo takes a FolderInterface followed by a String; the forwarding method must send its
      // arguments in that same order.
      $method_copyTo_31 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // The single String parameter is looked up here; the int return type plays no part in
      // getMethod matching.
      $method_countAssociatedObjects_32 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_delete_33 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      
      $method_deleteAttribute_34 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_deleteAttributes_35 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      
      // deleteInternalAccount is a person-specific, no-argument operation resolved on
      // PersonInterface.
      $method_deleteInternalAccount_36 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("deleteInternalAccount", new Class[0]);
      
      $method_deleteItem_37 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      
      $method_deleteSubfolder_38 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_destroy_39 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
      
      $method_getAccessControls_40 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      
      $method_getAttribute_41 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_getAttributes_42 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
      
      // getAuthorizationUtil takes no arguments; its return type is used only by the cast in the
      // forwarding method.
      $method_getAuthorizationUtil_43 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAuthorizationUtil", new Class[0]);
      
      // Integer.TYPE is the Class object for primitive int. Integer.class would describe a
      // different signature, and the lookup would fail.
      $method_getChildAt_44 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildAt", new Class[] { Integer.TYPE });
      
      $method_getChildCount_45 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildCount", new Class[0]);
      
      // No-argument getChildren on PublicObjectContainerInterface. The next lookup resolves the
      // String overload into a separate field.
      $method_getChildren_46 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new Class[0]);
      
      // Same method name as above with one String parameter. getMethod tells the two apart only by
      // this Class array.
      $method_getChildren_47 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // getContainer is exposed through PublicObjectInterface, although its result type is the
      // container interface.
      $method_getContainer_48 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
      
      // Content dates are looked up on FolderInterface, while the plain create and modify dates
      // further down come from MetadataInterface.
      $method_getContentCreateDate_49 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentCreateDate", new Class[0]);
      
      $method_getContentInfo_50 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentInfo", new Class[0]);
      
      $method_getContentModifyDate_51 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentModifyDate", new Class[0]);
      
      $method_getCreateDate_52 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      
      $method_getCreatedBy_53 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreatedBy", new Class[0]);
      
      $method_getDescription_54 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      
      // Display-name reads and writes are resolved on IdentityInterface, not PersonInterface.
      $method_getDisplayName_55 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getDisplayName", new Class[0]);
      
      $method_getDocuments_56 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
      
      // getEffectiveDispayName, spelled as declared. getMethod matches names exactly, so this
      // spelling must equal the interface's.
      $method_getEffectiveDispayName_57 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getEffectiveDispayName", new Class[0]);
      
      // getEffectiveDisplayName is a separate name from the lookup above and gets its own Method.
      $method_getEffectiveDisplayName_58 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getEffectiveDisplayName", new Class[0]);
      
      $method_getEmailAddresses_59 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getEmailAddresses", new Class[0]);
      
      $method_getEmails_60 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getEmails", new Class[0]);
      
      // getEntityKey takes no arguments; the IllegalStateException it declares does not affect the
      // lookup.
      $method_getEntityKey_61 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      
      $method_getEntityURL_62 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      
      $method_getExtensions_63 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      
      $method_getFolderType_64 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType", new Class[0]);
      
      $method_getGUID_65 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      
      $method_getGroups_66 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
      
      // getIdentifier comes from PublicObjectInterface, as do getName, getObjectURI and getPathUrl
      // below.
      $method_getIdentifier_67 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
      
      $method_getIdentities_68 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      
      $method_getIdentityGroups_69 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getIdentityGroups", new Class[0]);
      
      $method_getIdentityMembershipLevels_70 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getIdentityMembershipLevels", new Class[0]);
      
      $method_getIdentityType_71 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getIdentityType", new Class[0]);
      
      $method_getImplementors_72 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
      
      $method_getInternalAccountOptions_73 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getInternalAccountOptions", new Class[0]);
      
      $method_getItem_74 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // getItemByClass takes a String and then a java.lang.Class, which is why Class itself is
      // among the cached types.
      $method_getItemByClass_75 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) });
      
      $method_getItemByType_76 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // Two primitive int parameters, each given as Integer.TYPE.
      $method_getItemSublist_77 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", new Class[] { Integer.TYPE, Integer.TYPE });
      
      // Same method name plus a third String parameter, resolved into a separate Method with its
      // own hash.
      $method_getItemSublist_78 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", new Class[] { Integer.TYPE, Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_getItems_79 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems", new Class[0]);
      
      // getItemsByClass takes a single Class parameter; the same cached Class field as above is
      // reused.
      $method_getItemsByClass_80 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", new Class[] { class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) });
      
      $method_getItemsByType_81 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_getKeywords_82 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      
      $method_getLocations_83 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getLocations", new Class[0]);
      
      $method_getLockedBy_84 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
      
      $method_getLogins_85 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getLogins", new Class[0]);
      
      $method_getModifiedBy_86 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifiedBy", new Class[0]);
      
      $method_getModifyDate_87 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      
      $method_getName_88 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
      
      $method_getObjectProperties_89 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
      
      $method_getObjectURI_90 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
      
      // getParent is found on MetadataInterface, even though its forwarding method casts the
      // result to FolderInterface.
      $method_getParent_91 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
      
      $method_getParentPath_92 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_getParents_93 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      
      // getPath with no parameters is resolved on FolderInterface.
      $method_getPath_94 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath", new Class[0]);
      
      // getPath with a String is resolved on MetadataInterface. Both overloads end up in separate
      // fields with separate hashes.
      $method_getPath_95 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_getPathUrl_96 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl", new Class[0]);
      
      $method_getPaths_97 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // PermissionInterface comes from com.ralnoro.services.security, not from the metadata package;
      // its cached field name carries that package path.
      $method_getPermission_98 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$ralnoro$services$security$PermissionInterface != null ? class$com$ralnoro$services$security$PermissionInterface : (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      
      // getPermissions with only an IdentityInterface.
      $method_getPermissions_99 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      
      // String[] is loaded by its JVM array name, which Class.forName accepts, and cached in
      // array$Ljava$lang$String; this is the only array type among the lookups.
      $method_getPermissions_100 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
      
      $method_getPhoneNumbers_101 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getPhoneNumbers", new Class[0]);
      
      $method_getPreviousVersionNames_102 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
      
      $method_getPrimaryPropertyGroup_103 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
      
      // getProcessorInterface takes a String and pairs with addProcessorInterface, both on
      // PublicObjectInterface.
      $method_getProcessorInterface_104 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_getPrompt_105 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
      
      $method_getPrompts_106 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
      
      $method_getPropertyBag_107 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
      
      $method_getPropertySets_108 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
      
      // getPublicTypeItem takes two Strings and is resolved on FolderInterface.
      $method_getPublicTypeItem_109 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPublicTypeItem", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_getRemarksList_110 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      
      $method_getReposId_111 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      
      $method_getReposKey_112 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      
      $method_getRepository_113 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      
      $method_getRepositoryEntity_114 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      
      $method_getRepositoryName_115 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
      
      $method_getResponsibleParties_116 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
      
      $method_getState_117 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
      
      $method_getSubfolder_118 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_getSubfolders_119 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders", new Class[0]);
      
      // getSubscribers is resolved on PersonInterface.
      $method_getSubscribers_120 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getSubscribers", new Class[0]);
      
      $method_getTitle_121 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getTitle", new Class[0]);
      
      $method_getTotalNumberOfItems_122 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getTotalNumberOfItems", new Class[0]);
      
      $method_getTrackingId_123 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      
      $method_getType_124 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      
      // getTypeDescriptor is one of the PublicObjectInterface lookups.
      $method_getTypeDescriptor_125 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
      
      $method_getUsageVersion_126 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
      
      $method_getUsedByPrototypes_127 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
      
      $method_getUserIds_128 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getUserIds", new Class[0]);
      
      $method_getUsingPrototype_129 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
      
      // getVersion takes a String, unlike the no-argument version operation looked up at the end.
      $method_getVersion_130 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // hasDuplicate takes two Strings; hasDuplicateSubfolder below takes one.
      $method_hasDuplicate_131 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicate", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_hasDuplicateSubfolder_132 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicateSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // insertChild takes an object and then a primitive int position. Both types must appear in
      // this order.
      $method_insertChild_133 = (class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null ? class$com$ralnoro$services$information$publicobject$MutableContainerInterface : (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface"))).getMethod("insertChild", new Class[] { class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")), Integer.TYPE });
      
      $method_isAuthorized_134 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_isCompatible_135 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
      
      $method_isDeleted_136 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
      
      $method_isDestroyed_137 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
      
      $method_isEmpty_138 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isEmpty", new Class[0]);
      
      // isItemNameUnique is a folder check that takes a MetadataInterface argument.
      $method_isItemNameUnique_139 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isItemNameUnique", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      
      // isLoggingEnabled takes an int level and a String.
      $method_isLoggingEnabled_140 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_isObjectAlive_141 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
      
      $method_isReadCompatible_142 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
      
      // logMessage has four parameters: int, String, String and Throwable. This is the only lookup
      // that loads Throwable.
      $method_logMessage_143 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
      
      // makeSubfolder with one String.
      $method_makeSubfolder_144 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // makeSubfolder with two Strings, resolved separately from the one-String overload.
      $method_makeSubfolder_145 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // mapNameToFilesystem takes an int followed by two Strings; mapUrlToFilesystem below has the
      // same shape but a different name.
      $method_mapNameToFilesystem_146 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_mapUrlToFilesystem_147 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // moveMembersOnOverflow takes no arguments and is resolved on FolderInterface.
      $method_moveMembersOnOverflow_148 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("moveMembersOnOverflow", new Class[0]);
      
      // moveTo takes the destination FolderInterface.
      $method_moveTo_149 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      
      // newChild takes two Strings and is resolved on PublicObjectContainerInterface.
      $method_newChild_150 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("newChild", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // newServiceObject takes no arguments; its forwarding method returns the result uncast.
      $method_newServiceObject_151 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      
      $method_refresh_152 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      
      $method_removeAccessControl_153 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface : (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      
      // removeChild uses MutableContainerInterface, as addChild and insertChild do.
      $method_removeChild_154 = (class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null ? class$com$ralnoro$services$information$publicobject$MutableContainerInterface : (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface"))).getMethod("removeChild", new Class[] { class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) });
      
      $method_removeDocument_155 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$ralnoro$services$information$metadata$DocumentInterface != null ? class$com$ralnoro$services$information$metadata$DocumentInterface : (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      
      $method_removeEmail_156 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removeEmail", new Class[] { class$com$ralnoro$services$information$metadata$EmailInterface != null ? class$com$ralnoro$services$information$metadata$EmailInterface : (class$com$ralnoro$services$information$metadata$EmailInterface = class$("com.ralnoro.services.information.metadata.EmailInterface")) });
      
      // removeEmailAddress takes a String, while removeEmail above takes an EmailInterface object.
      $method_removeEmailAddress_157 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removeEmailAddress", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_removeExtension_158 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_removeGroup_159 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      
      $method_removeImplementor_160 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      
      $method_removeItem_161 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      
      $method_removeKeyword_162 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_removeLocation_163 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removeLocation", new Class[] { class$com$ralnoro$services$information$metadata$LocationInterface != null ? class$com$ralnoro$services$information$metadata$LocationInterface : (class$com$ralnoro$services$information$metadata$LocationInterface = class$("com.ralnoro.services.information.metadata.LocationInterface")) });
      
      // removeLogin is resolved on IdentityInterface.
      $method_removeLogin_164 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("removeLogin", new Class[] { class$com$ralnoro$services$information$metadata$LoginInterface != null ? class$com$ralnoro$services$information$metadata$LoginInterface : (class$com$ralnoro$services$information$metadata$LoginInterface = class$("com.ralnoro.services.information.metadata.LoginInterface")) });
      
      $method_removeObjectProperty_165 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface : (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      
      // removePermissions mirrors addPermissions, with two raw List parameters.
      $method_removePermissions_166 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      
      $method_removePhoneNumber_167 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removePhoneNumber", new Class[] { class$com$ralnoro$services$information$metadata$PhoneNumberInterface != null ? class$com$ralnoro$services$information$metadata$PhoneNumberInterface : (class$com$ralnoro$services$information$metadata$PhoneNumberInterface = class$("com.ralnoro.services.information.metadata.PhoneNumberInterface")) });
      
      $method_removePrompt_168 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      
      $method_removePropertySet_169 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$ralnoro$services$information$metadata$PropertySetInterface != null ? class$com$ralnoro$services$information$metadata$PropertySetInterface : (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      
      $method_removeResponsibleParty_170 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$ralnoro$services$information$publicobject$Responsibility != null ? class$com$ralnoro$services$information$publicobject$Responsibility : (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      
      // removeSubfolder takes a String name, like deleteSubfolder, but is a separately named
      // operation.
      $method_removeSubfolder_171 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_removeUsedByPrototype_172 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      
      $method_rollback_173 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      
      $method_setAttribute_174 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_setAttributes_175 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      
      // Date is loaded and cached here and then reused for setContentModifyDate.
      $method_setContentCreateDate_176 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentCreateDate", new Class[] { class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) });
      
      $method_setContentModifyDate_177 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentModifyDate", new Class[] { class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) });
      
      // setDeleted takes no arguments.
      $method_setDeleted_178 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
      
      $method_setDescription_179 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_setDisplayName_180 = (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("setDisplayName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_setDocuments_181 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      
      $method_setExtensions_182 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      
      // setFolderType takes a String and is resolved on FolderInterface.
      $method_setFolderType_183 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_setGUID_184 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_setGroups_185 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      
      // InternalLoginUserInfo is in com.ralnoro.services.information, one package above metadata.
      $method_setInternalAccountOptions_186 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("setInternalAccountOptions", new Class[] { class$com$ralnoro$services$information$InternalLoginUserInfo != null ? class$com$ralnoro$services$information$InternalLoginUserInfo : (class$com$ralnoro$services$information$InternalLoginUserInfo = class$("com.ralnoro.services.information.InternalLoginUserInfo")) });
      
      $method_setInternalAccountPassword_187 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("setInternalAccountPassword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // The list setters such as setKeywords all reuse the cached List field.
      $method_setKeywords_188 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      
      $method_setName_189 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      $method_setObjectProperties_190 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      
      // setPermission has the same parameter types as getPermission and reuses both of its cached
      // classes.
      $method_setPermission_191 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$ralnoro$services$security$PermissionInterface != null ? class$com$ralnoro$services$security$PermissionInterface : (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      
      // PropertyGroupInterface is needed only here; the getter needs no parameter.
      $method_setPrimaryPropertyGroup_192 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null ? class$com$ralnoro$services$information$metadata$PropertyGroupInterface : (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      
      $method_setPrompt_193 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      
      $method_setPrompts_194 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      
      $method_setRemarksList_195 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      
      // RepositoryInterface is also in com.ralnoro.services.information, not in the metadata package.
      $method_setRepository_196 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$ralnoro$services$information$RepositoryInterface != null ? class$com$ralnoro$services$information$RepositoryInterface : (class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      
      $method_setTitle_197 = (class$com$ralnoro$services$information$metadata$PersonInterface != null ? class$com$ralnoro$services$information$metadata$PersonInterface : (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("setTitle", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      
      // setUsingPrototype takes a MetadataInterface and is looked up on MetadataInterface.
      $method_setUsingPrototype_198 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      
      // startTransaction takes no arguments; its forwarding method casts the result to
      // MetadataInterface.
      $method_startTransaction_199 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      
      // toByteArray takes no arguments; its forwarding method casts the result to byte[].
      $method_toByteArray_200 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
      
      // transactionEvent takes a MetadataInterface.
      $method_transactionEvent_201 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      
      $method_uncheckout_202 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
      
      $method_update_203 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
      
      // The bag type comes from the propertybag subpackage and is loaded only for this lookup.
      $method_updateFromBag_204 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface : (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
      
      // Last lookup. Initialization completes only after this getMethod succeeds.
      $method_version_205 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      // A missing method becomes NoSuchMethodError. Being an Error, it leaves initialization
      // unchanged and leaves the class unusable, so later uses fail with NoClassDefFoundError. A
      // class that cannot be found makes class$ throw NoClassDefFoundError, which this catch does
      // not intercept.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Wraps a RemoteRef. The superclass keeps it in the ref field that every method below calls
   * invoke on. Nothing else needs setting, because the method handles are static.
   */
  public DavPerson_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * A no-argument remote call with no result. It passes null as the argument list and ignores the
   * Object that invoke returns.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    // The try block covers only the remote call. The catches that follow have the same shape in
    // almost every method of this class and decide how a failure reaches the caller.
    try
    {
      // The long is the operation hash that RemoteRef.invoke sends with the call so the remote
      // side can select the method. It is fixed per method signature and must stay paired with
      // $method_add_0. The call blocks until a result or exception comes back.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
    }
    catch (RuntimeException e)
    {
      // Caught first, so unchecked exceptions, including ones rethrown from the remote side, pass
      // through unwrapped instead of falling into the last catch.
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException covers transport and marshalling failures; it is declared, so it leaves as
      // is.
      throw e;
    }
    catch (ServiceException e)
    {
      // ServiceException is declared by add and is rethrown unchanged.
      throw e;
    }
    catch (Exception e)
    {
      // Anything left is a checked exception that add does not declare. It is wrapped in
      // UnexpectedException, a RemoteException subclass, so callers still see only the declared
      // types.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The one-argument form of the pattern: the entry goes into a fresh one-element array. A null
   * entry is not rejected here; it is sent as a null element.
   */
  public void addAccessControl(AccessControlEntryInterface privArg0) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { privArg0 }, -1959013048160515739L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The two Strings go into the array in parameter order, matching the Class array used for
   * $method_addAttribute_2. Swapping them would deliver each value to the other parameter.
   */
  public void addAttribute(String privArg0, String privArg1) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addAttribute_2, new Object[] { privArg0, privArg1 }, 761079132610767109L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole Map as one argument. If part of it cannot be marshalled, the failure comes
   * back as a RemoteException.
   */
  public void addAttributes(Map privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addAttributes_3, new Object[] { privArg0 }, 7593328259419364732L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved through MutableContainerInterface. The child goes in as the only argument, and the
   * call returns nothing.
   */
  public void addChild(PublicObjectInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addChild_4, new Object[] { privArg0 }, 8733002581666919890L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Single-argument, void call. The document object is the only element of the argument array.
   */
  public void addDocument(DocumentInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addDocument_5, new Object[] { privArg0 }, -8602279291696268165L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes an EmailInterface object, unlike addEmailAddress below, which takes a plain String. The
   * two are separate remote operations with different hashes.
   */
  public void addEmail(EmailInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addEmail_6, new Object[] { privArg0 }, 4779040197991973872L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the address String as the only argument.
   */
  public void addEmailAddress(String privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addEmailAddress_7, new Object[] { privArg0 }, 2452223466499779496L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Three Strings sent in order. For example, addExtension(a, b, c) sends new Object[]{a, b, c}
   * with $method_addExtension_8.
   */
  public void addExtension(String privArg0, String privArg1, String privArg2) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addExtension_8, new Object[] { privArg0, privArg1, privArg2 }, -8576251689251054743L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the group as the only argument; the group relationship is changed remotely, not here.
   */
  public void addGroup(GroupInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addGroup_9, new Object[] { privArg0 }, -4510615404322099249L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Single-argument, void call carrying a SoftwareComponentInterface.
   */
  public void addImplementor(SoftwareComponentInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addImplementor_10, new Object[] { privArg0 }, 3671917689200591261L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Folder operation that accepts any MetadataInterface item. The method is void, so the result of
   * invoke is dropped.
   */
  public void addItem(MetadataInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addItem_11, new Object[] { privArg0 }, 1318004444555907147L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards one keyword String. The declared exceptions are ServiceException and RemoteException.
   */
  public void addKeyword(String privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addKeyword_12, new Object[] { privArg0 }, 4441610229541387665L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Person-specific call carrying a LocationInterface.
   */
  public void addLocation(LocationInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addLocation_13, new Object[] { privArg0 }, 2455810057175183822L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved through IdentityInterface. The login object is the only element sent.
   */
  public void addLogin(LoginInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addLogin_14, new Object[] { privArg0 }, 7746256922100143456L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The first method here with a result: the Object from invoke is cast to MetadataInterface. A
   * value of another type raises ClassCastException, which the RuntimeException catch passes on,
   * and a null result is returned as null.
   */
  public MetadataInterface addNewItem(String privArg0, String privArg1) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_addNewItem_15, new Object[] { privArg0, privArg1 }, -4082275052932016335L);

      return ((MetadataInterface)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The caller's argument type chooses this overload at compile time. The stub then sends
   * $method_addObjectProperty_16 with its own hash, so the remote side runs the matching overload.
   */
  public void addObjectProperty(PropertyInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addObjectProperty_16, new Object[] { privArg0 }, -201275909706460916L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The four-String overload. Argument order in the array must follow the order of the Class array
   * used for $method_addObjectProperty_17.
   */
  public void addObjectProperty(String privArg0, String privArg1, String privArg2, String privArg3) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addObjectProperty_17, new Object[] { privArg0, privArg1, privArg2, privArg3 }, -623876053988348648L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends two Lists as separate arguments, at index 0 and index 1. Their contents are not checked
   * here.
   */
  public void addPermissions(List privArg0, List privArg1) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPermissions_18, new Object[] { privArg0, privArg1 }, 4266949707165814556L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Person-specific call carrying a PhoneNumberInterface.
   */
  public void addPhoneNumber(PhoneNumberInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPhoneNumber_19, new Object[] { privArg0 }, 2386179144653636750L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A String then a ProcessorInterface, in the same order as the parameter types used in the
   * lookup.
   */
  public void addProcessorInterface(String privArg0, ProcessorInterface privArg1) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addProcessorInterface_20, new Object[] { privArg0, privArg1 }, 765618523448401727L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a prompt object from the prompt subpackage.
   */
  public void addPrompt(BaseOMRPromptInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPrompt_21, new Object[] { privArg0 }, 2387313239210872053L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Single-argument, void call carrying a PropertySetInterface.
   */
  public void addPropertySet(PropertySetInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPropertySet_22, new Object[] { privArg0 }, -5307732752993837446L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Single-argument, void call carrying a RemarksInterface.
   */
  public void addRemark(RemarksInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addRemark_23, new Object[] { privArg0 }, 1300461909816599354L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a Responsibility as the only argument.
   */
  public void addResponsibleParty(Responsibility privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addResponsibleParty_24, new Object[] { privArg0 }, -4792776271873261033L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes a folder object and is resolved on FolderInterface. makeSubfolder, further down, takes a
   * name instead.
   */
  public void addSubfolder(FolderInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addSubfolder_25, new Object[] { privArg0 }, -2299804324852573816L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so there is no ServiceException catch. A ServiceException
   * thrown remotely lands in the last catch and arrives wrapped in UnexpectedException.
   */
  public void addTransactionListener(MetadataInterface privArg0) throws RemoteException {
    try {
      // The invoke call and the first catch share this line; the flow is the same as in the other
      // methods.
      this.ref.invoke(this, $method_addTransactionListener_26, new Object[] { privArg0 }, -6511777332369908940L); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a MetadataInterface as the only argument.
   */
  public void addUsedByPrototype(MetadataInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addUsedByPrototype_27, new Object[] { privArg0 }, -56984416780417172L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument, void call. The stub keeps no checkout state, so any pairing with checkout is
   * decided remotely.
   */
  public void checkin() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_checkin_28, null, -8833240841754761330L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument, void call resolved on MetadataInterface.
   */
  public void checkout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_checkout_29, null, 6153307880765361497L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // Loads a class by name, turning a missing class into a linkage error.
  static Class class$(String className) {
    // Class.forName with one argument uses the class loader that defined this stub, so the named
    // interfaces must be visible to that loader.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // Only the message is kept in the new error. Being an Error, it is not caught by the static
      // block's NoSuchMethodException handler.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * No-argument, void call. The stub keeps no transaction state of its own.
   */
  public void commit() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_commit_30, null, 8461082169793485964L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the target folder and a String. The result is cast to MetadataInterface.
   */
  public MetadataInterface copyTo(FolderInterface privArg0, String privArg1) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_copyTo_31, new Object[] { privArg0, privArg1 }, -8693026299199155888L);

      return ((MetadataInterface)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Primitive int result: invoke returns a boxed Integer, which is cast and unboxed. A null result
   * would throw NullPointerException at intValue, and the RuntimeException catch passes that on.
   */
  public int countAssociatedObjects(String privArg0) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_countAssociatedObjects_32, new Object[] { privArg0 }, -8632884651968850056L);

      return ((Integer)result).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument, void call resolved on MetadataInterface, separate from destroy further down.
   */
  public void delete() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_delete_33, null, 5524676105212060426L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards one attribute name String.
   */
  public void deleteAttribute(String privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteAttribute_34, new Object[] { privArg0 }, -7430859456983296692L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a List in one argument; deleteAttribute above handles a single String.
   */
  public void deleteAttributes(List privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteAttributes_35, new Object[] { privArg0 }, 5911159917882062437L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Person-specific, no-argument, void call.
   */
  public void deleteInternalAccount() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteInternalAccount_36, null, -4191375461466937651L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Folder operation that sends the item object, whereas deleteSubfolder takes a String.
   */
  public void deleteItem(MetadataInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteItem_37, new Object[] { privArg0 }, -237655255180519283L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a folder name String; removeSubfolder, further down, has the same parameter type but is
   * a different operation.
   */
  public void deleteSubfolder(String privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteSubfolder_38, new Object[] { privArg0 }, 6688590737044009946L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so a ServiceException from the remote side would arrive wrapped
   * in UnexpectedException rather than as itself.
   */
  public void destroy() throws RemoteException {
    try {
      // Invoke and the first catch share this line, with the same flow as elsewhere.
      this.ref.invoke(this, $method_destroy_39, null, 6818594404755407126L); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument call whose result is cast to the raw List type. The element types are not checked
   * here.
   */
  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      // Invoke and cast share one line. The cast is inside the try, so a ClassCastException is
      // caught and rethrown by the RuntimeException catch.
      Object $result = ref.invoke(this, $method_getAccessControls_40, null, 2025869076689622458L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String and casts the reply to String; a null reply is returned as null.
   */
  public String getAttribute(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getAttribute_41, new Object[] { $param_String_1 }, 2963675235010960570L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to Map; getAttribute above returns a single value.
   */
  public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);return (Map)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument call whose result is cast to AuthorizationUtilInterface.
   */
  public AuthorizationUtilInterface getAuthorizationUtil()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getAuthorizationUtil_43, null, -999185121169981046L);return (AuthorizationUtilInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int index is boxed with new Integer, because the argument array holds objects. For
   * example, getChildAt(3) sends {Integer 3}. No range check is made here.
   */
  public PublicObjectInterface getChildAt(int $param_int_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getChildAt_44, new Object[] { new Integer($param_int_1) }, -5303568000893013556L);return (PublicObjectInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Integer reply is cast and unboxed to int. A null reply would fail with
   * NullPointerException at intValue.
   */
  public int getChildCount()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getChildCount_45, null, -4047708983218406137L);return ((Integer)$result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument overload, sent with $method_getChildren_46.
   */
  public List getChildren()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getChildren_46, null, -959599642688700452L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The String overload, sent with $method_getChildren_47. Mixing up the two fields would send the
   * wrong signature.
   */
  public List getChildren(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getChildren_47, new Object[] { $param_String_1 }, -7516628806672210400L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface; the reply is cast to PublicObjectContainerInterface.
   */
  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getContainer_48, null, 3548151657593238510L);return (PublicObjectContainerInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Folder content date, cast from the reply to java.util.Date.
   */
  public Date getContentCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getContentCreateDate_49, null, -6786159478504750201L);return (Date)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument call whose reply is cast to ContentInfo from the information package.
   */
  public ContentInfo getContentInfo()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getContentInfo_50, null, 8273143324107921735L);return (ContentInfo)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Folder content modify date, cast to Date.
   */
  public Date getContentModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getContentModifyDate_51, null, -2539239537873965391L);return (Date)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Object create date from MetadataInterface, distinct from the folder content create date above.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getCreateDate_52, null, 8951706297049082161L);return (Date)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to String.
   */
  public String getCreatedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getCreatedBy_53, null, -8861656628287700036L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; there is no ServiceException catch, so a remote
   * ServiceException would come back wrapped.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getDescription_54, null, 6422245352532609268L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on IdentityInterface; the reply is cast to String.
   */
  public String getDisplayName()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getDisplayName_55, null, -7835182114035863220L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to the raw List type.
   */
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getDocuments_56, null, 9220837545405194418L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Calls the operation named getEffectiveDispayName, sent with $method_getEffectiveDispayName_57.
   */
  public String getEffectiveDispayName()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getEffectiveDispayName_57, null, 8455630808566357592L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A separate operation from the one above, with its own Method and hash.
   */
  public String getEffectiveDisplayName()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getEffectiveDisplayName_58, null, -7807024777448628356L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Person-specific call whose reply is cast to List.
   */
  public List getEmailAddresses()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getEmailAddresses_59, null, -5671759765804742973L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Person-specific call; the list of email objects is distinct from getEmailAddresses above.
   */
  public List getEmails()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getEmails_60, null, -4291781344791592826L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Also declares IllegalStateException, which is unchecked, so the RuntimeException catch
   * rethrows it unchanged.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getEntityKey_61, null, -4451258846044427579L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to String.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getEntityURL_62, null, -7922427105319074282L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to List.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getExtensions_63, null, -6484744825045916060L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Folder call whose reply is cast to String.
   */
  public String getFolderType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getFolderType_64, null, 82485119353721794L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so there are three catches instead of four.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getGUID_65, null, 3260985488095191836L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to List.
   */
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getGroups_66, null, -563451600141922064L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface; the reply is cast to String.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentifier_67, null, -8978735495292764410L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to List.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentities_68, null, 3284329200960785564L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on IdentityInterface; the reply is cast to List.
   */
  public List getIdentityGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityGroups_69, null, -5652932512611227270L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on IdentityInterface; the reply is cast to List.
   */
  public List getIdentityMembershipLevels()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityMembershipLevels_70, null, -2464033206391898760L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on IdentityInterface; the reply is cast to String.
   */
  public String getIdentityType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityType_71, null, 9148826446325809391L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to List.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getImplementors_72, null, -1342738320897971246L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Person-specific call; the reply is cast to InternalLoginUserInfo.
   */
  public InternalLoginUserInfo getInternalAccountOptions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getInternalAccountOptions_73, null, 7380900417177346644L);return (InternalLoginUserInfo)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String and casts the reply to MetadataInterface; a missing item would come back as
   * whatever the remote side returns or throws.
   */
  public MetadataInterface getItem(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItem_74, new Object[] { $param_String_1 }, 4163538316302492373L);return (MetadataInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Class argument is sent as a value inside the array, next to the String.
   */
  public MetadataInterface getItemByClass(String $param_String_1, Class $param_Class_2)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemByClass_75, new Object[] { $param_String_1, $param_Class_2 }, 1826641818706392452L);return (MetadataInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends two Strings and casts the reply to MetadataInterface.
   */
  public MetadataInterface getItemByType(String $param_String_1, String $param_String_2)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemByType_76, new Object[] { $param_String_1, $param_String_2 }, -3051022734743352874L);return (MetadataInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Both ints are boxed. For example, getItemSublist(10, 20) sends {Integer 10, Integer 20}. What
   * the two numbers bound is decided remotely.
   */
  public List getItemSublist(int $param_int_1, int $param_int_2)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemSublist_77, new Object[] { new Integer($param_int_1), new Integer($param_int_2) }, -7077934152128504106L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Three elements: two boxed ints and a String, in that order.
   */
  public List getItemSublist(int $param_int_1, int $param_int_2, String $param_String_3)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemSublist_78, new Object[] { new Integer($param_int_1), new Integer($param_int_2), $param_String_3 }, 2883209696978963991L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to List.
   */
  public List getItems()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItems_79, null, -5479756850677035350L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the Class argument and casts the reply to List.
   */
  public List getItemsByClass(Class $param_Class_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemsByClass_80, new Object[] { $param_Class_1 }, -8715157264329806954L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a type String and casts the reply to List.
   */
  public List getItemsByType(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemsByType_81, new Object[] { $param_String_1 }, 6864106479745156699L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

	/**
	 * Declares only RemoteException, so the ServiceException catch is absent.
	 */
	public List getKeywords() throws RemoteException {
		try {
			// The reply is held in a local named object and cast on the next line, with the same
			// effect as the one-line form used above.
			Object object = ref.invoke(this, $method_getKeywords_82, null, -232382517811083357L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Person-specific call whose reply is cast to List.
	 */
	public List getLocations() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getLocations_83, null, -5299290667060869684L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to String; a null reply is passed on as null.
	 */
	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getLockedBy_84, null, 5286113507560349541L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on IdentityInterface; the reply is cast to List.
	 */
	public List getLogins() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getLogins_85, null, -202405894805366909L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to String.
	 */
	public String getModifiedBy() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getModifiedBy_86, null, 5887764925157528303L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to Date.
	 */
	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getModifyDate_87, null, -6340275859991883193L);
			return (Date)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on PublicObjectInterface; declares only RemoteException.
	 */
	public String getName() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getName_88, null, 6317137956467216454L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to List.
	 */
	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getObjectProperties_89, null, 3790727268128200946L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on PublicObjectInterface; the reply is cast to java.net.URI.
	 */
	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getObjectURI_90, null, -3389451203774971578L);
			return (URI)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on MetadataInterface; the reply is cast to FolderInterface.
	 */
	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getParent_91, null, -2900055588143422843L);
			return (FolderInterface)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends pathType as the only argument.
	 */
	public String getParentPath(String pathType) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getParentPath_92, new Object[] { pathType}, 7561765735949755548L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to List.
	 */
	public List getParents() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getParents_93, null, -571488120429575443L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The FolderInterface overload with no parameters. It declares only RemoteException, unlike
	 * getPath(String) below.
	 */
	public String getPath() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPath_94, null, -5251162632552855607L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The MetadataInterface overload with a String, sent with $method_getPath_95.
	 */
	public String getPath(String pathType) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPath_95, new Object[] { pathType}, -7796083542636641799L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares IllegalStateException, which the RuntimeException catch passes on unchanged. The
	 * reply is cast to PathUrl.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPathUrl_96, null, -5852690016123371910L);
			return (PathUrl)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends pathType and casts the reply to List.
	 */
	public List getPaths(String pathType) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPaths_97, new Object[] { pathType}, 4691299650759510396L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends identity then permission and casts the reply to PermissionInterface.
	 */
	public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPermission_98, new Object[] { identity, permission}, -3552837499407280324L);
			return (PermissionInterface)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The one-argument overload.
	 */
	public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPermissions_99, new Object[] { identity}, -1111078348527248939L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String array travels as a single element of the argument array, not spread out, so the
	 * array has two elements.
	 */
	public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPermissions_100, new Object[] { identity, permissionNames}, 2644692351012011472L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Person-specific call whose reply is cast to List.
	 */
	public List getPhoneNumbers() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPhoneNumbers_101, null, 5274731401074433581L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to List.
	 */
	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPreviousVersionNames_102, null, 7204703858847556635L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to PropertyGroupInterface.
	 */
	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPrimaryPropertyGroup_103, null, 2631389917080472673L);
			return (PropertyGroupInterface)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the processor name and casts the reply to ProcessorInterface.
	 */
	public ProcessorInterface getProcessorInterface(String processorName) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getProcessorInterface_104, new Object[] { processorName}, -7455685152787409860L);
			return (ProcessorInterface)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to the prompt interface type.
	 */
	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPrompt_105, null, -8198014781657294358L);
			return (BaseOMRPromptInterface)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to List.
	 */
	public List getPrompts() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPrompts_106, null, -1197915598759181214L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to PropertyBagInterface; updateFromBag further down takes the same
	 * type back.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPropertyBag_107, null, -8497447935041176273L);
			return (PropertyBagInterface)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to List.
	 */
	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPropertySets_108, null, -8924469251878218100L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Folder call that sends publicType then itemName.
	 */
	public MetadataInterface getPublicTypeItem(String publicType, String itemName) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getPublicTypeItem_109, new Object[] { publicType, itemName}, 6173041766268927150L);
			return (MetadataInterface)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to List.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getRemarksList_110, null, -2226885436011130726L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException; the reply is cast to String.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getReposId_111, null, -6821354962582609225L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to String.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getReposKey_112, null, -129831054376263649L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException; the reply is cast to RepositoryInterface.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getRepository_113, null, -111660984176700213L);
			return (RepositoryInterface)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The only getter that returns the reply without a cast, so any type from the remote side is
	 * handed back as Object.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getRepositoryEntity_114, null, 7600504658432399519L);
			return object;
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
	public String getRepositoryName() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getRepositoryName_115, null, -3871187540895422399L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to List.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getResponsibleParties_116, null, -2103850685834747036L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The cast to Integer is unboxed automatically to int, so a null reply would throw
	 * NullPointerException.
	 */
	public int getState() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getState_117, null, 905183520575560769L);
			return (Integer)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the folder name and casts the reply to FolderInterface.
	 */
	public FolderInterface getSubfolder(String folderName) throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getSubfolder_118, new Object[] { folderName}, 311806701885225692L);
			return (FolderInterface)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to List.
	 */
	public List getSubfolders() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getSubfolders_119, null, -137746283044323391L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Person-specific call whose reply is cast to List.
	 */
	public List getSubscribers() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getSubscribers_120, null, 3482493201581561468L);
			return (List)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Person-specific call whose reply is cast to String.
	 */
	public String getTitle() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getTitle_121, null, -177104979743084081L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Folder call; the Integer reply is auto-unboxed to int.
	 */
	public int getTotalNumberOfItems() throws ServiceException, RemoteException {
		try {
			Object object = ref.invoke(this, $method_getTotalNumberOfItems_122, null, -7302201203350212350L);
			return (Integer)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException; the Integer reply is auto-unboxed.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getTrackingId_123, null, -525969323502907592L);
			return (Integer)object;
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
			Object object = ref.invoke(this, $method_getType_124, null, 6339767745089472097L);
			return (String)object;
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
    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_getTypeDescriptor_125, null, -976193137741915495L );
            return (TypeDescriptorInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            // Here ServiceException is caught before RemoteException, the reverse of the methods
            // above. Each catch only rethrows, so the order makes no difference to the caller.
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Declares only RemoteException; the reply is cast to UsageVersion.
     */
    public UsageVersion getUsageVersion()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_getUsageVersion_126, null, 2479627007455517193L );
            return (UsageVersion)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Returns the reply cast to List.
     */
    public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_getUsedByPrototypes_127, null, -871703469105856936L );
            return (List)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Resolved on IdentityInterface; the reply is cast to List.
     */
    public List getUserIds()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_getUserIds_128, null, 3840188382546579918L );
            return (List)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Returns the reply cast to MetadataInterface.
     */
    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_getUsingPrototype_129, null, 5007665736335369826L );
            return (MetadataInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the version name. This is a different operation from the no-argument version method at
     * the end.
     */
    public MetadataInterface getVersion( String name )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_getVersion_130, new Object[] {name}, -7387317183264214761L );
            return (MetadataInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * The Boolean reply is cast and unboxed with booleanValue; a null reply would throw
     * NullPointerException.
     */
    public boolean hasDuplicate( String parent, String name )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_hasDuplicate_131, new Object[] {parent, name}, -2389882877093995115L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends one String and unboxes the Boolean reply.
     */
    public boolean hasDuplicateSubfolder( String name )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_hasDuplicateSubfolder_132, new Object[] {name}, -5634004295841982079L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends child and the boxed position. For example, insertChild(c, 0) sends {c, Integer 0}. The
     * reply is discarded.
     */
    public void insertChild( PublicObjectInterface child, int pos )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_insertChild_133, new Object[] {child, new Integer(pos)}, -1596181210257402746L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the permission name and unboxes the Boolean reply.
     */
    public boolean isAuthorized( String permission )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isAuthorized_134, new Object[] {permission}, -7458754144697034750L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Declares only RemoteException; the Boolean reply is unboxed.
     */
    public boolean isCompatible()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isCompatible_135, null, 4396838762240044315L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Declares only RemoteException; the Boolean reply is unboxed.
     */
    public boolean isDeleted()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isDeleted_136, null, 8099807911319441201L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Declares only RemoteException; the Boolean reply is unboxed.
     */
    public boolean isDestroyed()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isDestroyed_137, null, -1148092397092838689L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Folder call; the Boolean reply is unboxed.
     */
    public boolean isEmpty()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isEmpty_138, null, 9136275027625107786L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the item and unboxes the Boolean reply.
     */
    public boolean isItemNameUnique( MetadataInterface item )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isItemNameUnique_139, new Object[] {item}, -3120174108419834345L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the boxed level and the domain String, then unboxes the Boolean reply.
     */
    public boolean isLoggingEnabled( int level, String domain )
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isLoggingEnabled_140, new Object[] {new Integer(level), domain}, 2969419144513885340L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Declares ServiceException as well as RemoteException; the Boolean reply is unboxed.
     */
    public boolean isObjectAlive()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isObjectAlive_141, null, 8154455009868232890L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Declares only RemoteException; the Boolean reply is unboxed.
     */
    public boolean isReadCompatible()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isReadCompatible_142, null, -5239268838906397000L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends four elements in parameter order: the boxed level, domain, message and the Throwable.
     * The Throwable must be marshallable for the call to go out.
     */
    public void logMessage( int level, String domain, String message, Throwable exception )
        throws RemoteException
    {
        try {
            ref.invoke( this, $method_logMessage_143, new Object[] {new Integer(level), domain, message, exception}, 906756488655417102L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the new folder name and casts the reply to FolderInterface.
     */
    public FolderInterface makeSubfolder( String name )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_makeSubfolder_144, new Object[] {name}, -1592719522784438389L );
            return (FolderInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * The two-String overload: sends name then parentpath.
     */
    public FolderInterface makeSubfolder( String name, String parentpath )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_makeSubfolder_145, new Object[] {name, parentpath}, 9205646082851431090L );
            return (FolderInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Declares IllegalArgumentException, which is unchecked and passes through the
     * RuntimeException catch. It does not declare ServiceException.
     */
    public String mapNameToFilesystem( int objType, String objID, String attrName )
        throws IllegalArgumentException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_mapNameToFilesystem_146, new Object[] {new Integer(objType), objID, attrName}, -2603739859729675193L );
            return (String)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Same argument shape as mapNameToFilesystem, but also declares ServiceException, so it has
     * one more catch.
     */
    public String mapUrlToFilesystem( int urlType, String url, String attrName )
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_mapUrlToFilesystem_147, new Object[] {new Integer(urlType), url, attrName}, 6144668774629123352L );
            return (String)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Folder call with no arguments; the Boolean reply is unboxed.
     */
    public boolean moveMembersOnOverflow()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_moveMembersOnOverflow_148, null, -3017997695512880933L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the destination folder; the reply is discarded.
     */
    public void moveTo( FolderInterface folder )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_moveTo_149, new Object[] {folder}, 7580459055171175779L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends type then name and casts the reply to PublicObjectInterface.
     */
    public PublicObjectInterface newChild( String type, String name )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_newChild_150, new Object[] {type, name}, -8642708394687445570L );
            return (PublicObjectInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Returns the reply as Object without a cast.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_newServiceObject_151, null, -1437652691020425890L );
            return $result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * No-argument, void call; nothing is cached in the stub to refresh locally.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_refresh_152, null, -1839555486148286050L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the access control entry as the only argument.
     */
    public void removeAccessControl( AccessControlEntryInterface ace )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeAccessControl_153, new Object[] {ace}, -1862049023385373997L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Resolved on MutableContainerInterface; sends the child.
     */
    public void removeChild( PublicObjectInterface child )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeChild_154, new Object[] {child}, -8864067691836523255L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the document object.
     */
    public void removeDocument( DocumentInterface document )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeDocument_155, new Object[] {document}, -626157738803042824L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Person-specific call that sends an EmailInterface object.
     */
    public void removeEmail( EmailInterface email )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeEmail_156, new Object[] {email}, -5820405952699894177L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Person-specific call that sends an address String.
     */
    public void removeEmailAddress( String emailAddress )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeEmailAddress_157, new Object[] {emailAddress}, 7460171602834983761L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the extension name.
     */
    public void removeExtension( String name )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeExtension_158, new Object[] {name}, -2243322018182452874L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the group object.
     */
    public void removeGroup( GroupInterface group )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeGroup_159, new Object[] {group}, -3683212088916611931L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Sends the implementor object.
     */
    public void removeImplementor( SoftwareComponentInterface implementor )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeImplementor_160, new Object[] {implementor}, -4242807329324674108L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Folder call that sends the item object.
     */
    public void removeItem( MetadataInterface item )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeItem_161, new Object[] {item}, 6453807741325920756L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Declares only RemoteException, so a remote ServiceException would come back wrapped.
     */
    public void removeKeyword( String keyword )
        throws RemoteException
    {
        try {
            ref.invoke( this, $method_removeKeyword_162, new Object[] {keyword}, -2945422562335956220L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Person-specific call that sends the location object.
     */
    public void removeLocation( LocationInterface location )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeLocation_163, new Object[] {location}, -6554743262377579165L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

    /**
     * Resolved on IdentityInterface; sends the login object.
     */
    public void removeLogin( LoginInterface login )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeLogin_164, new Object[] {login}, 4249024573810119817L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }

   /**
    * From here the argument array is filled element by element. The call is the same as with an
    * array initializer.
    */
   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         // A one-element array; index 0 must hold property to match the single parameter type in
         // the lookup.
         Object[] args = new Object[1];
         args[0] = property;
         this.ref.invoke(this, $method_removeObjectProperty_165, args, 8562020026125038827L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends two Lists, mirroring addPermissions.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         // Index 0 holds identities and index 1 holds permissions, the order of the List, List
         // parameter types used for $method_removePermissions_166.
         Object[] args = new Object[2];
         args[0] = identities;
         args[1] = permissions;
         this.ref.invoke(this, $method_removePermissions_166, args, -1430451686368349931L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Person-specific call that sends the phone number object.
    */
   public void removePhoneNumber(PhoneNumberInterface phoneNumber) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = phoneNumber;
         this.ref.invoke(this, $method_removePhoneNumber_167, args, 9129976716771710634L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the prompt object.
    */
   public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = prompt;
         this.ref.invoke(this, $method_removePrompt_168, args, 4878571439251676625L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the property set object.
    */
   public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = propertySet;
         this.ref.invoke(this, $method_removePropertySet_169, args, -1762761268643204279L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the Responsibility object.
    */
   public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = responsibility;
         this.ref.invoke(this, $method_removeResponsibleParty_170, args, 4830765569045425021L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the subfolder name String.
    */
   public void removeSubfolder(String subfolder) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = subfolder;
         this.ref.invoke(this, $method_removeSubfolder_171, args, -740700155480035133L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the prototype object.
    */
   public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = prototype;
         this.ref.invoke(this, $method_removeUsedByPrototype_172, args, -4720865520760467769L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument, void call; the stub keeps no transaction state to roll back locally.
    */
   public void rollback() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_rollback_173, null, -2202008398766919932L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Two elements: name at index 0 and value at index 1.
    */
   public void setAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[2];
         args[0] = name;
         args[1] = value;
         this.ref.invoke(this, $method_setAttribute_174, args, -2458388572954640062L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the whole Map as one element.
    */
   public void setAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = attributes;
         this.ref.invoke(this, $method_setAttributes_175, args, 8200640145628384533L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the Date as one element.
    */
   public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = date;
         this.ref.invoke(this, $method_setContentCreateDate_176, args, -3026614709938785542L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the Date as one element.
    */
   public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = date;
         this.ref.invoke(this, $method_setContentModifyDate_177, args, -5147168707197780719L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException; no arguments are sent.
    */
   public void setDeleted() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeleted_178, null, -5004225688189518098L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException; sends the description String.
    */
   public void setDescription(String description) throws RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = description;
         this.ref.invoke(this, $method_setDescription_179, args, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on IdentityInterface; sends the display name.
    */
   public void setDisplayName(String displayName) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = displayName;
         this.ref.invoke(this, $method_setDisplayName_180, args, 9070983895126711500L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the List of documents as one element.
    */
   public void setDocuments(List documents) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = documents;
         this.ref.invoke(this, $method_setDocuments_181, args, 4887713659993296414L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the List of extensions as one element.
    */
   public void setExtensions(List extensions) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = extensions;
         this.ref.invoke(this, $method_setExtensions_182, args, -8569115626697169622L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Folder call that sends the folder type String.
    */
   public void setFolderType(String folderType) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = folderType;
         this.ref.invoke(this, $method_setFolderType_183, args, -7787676360753664499L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares IllegalStateException, which is unchecked and rethrown by the first catch.
    */
   public void setGUID(String guid) throws IllegalStateException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = guid;
         this.ref.invoke(this, $method_setGUID_184, args, -8022097097633271269L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the List of groups as one element.
    */
   public void setGroups(List groups) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = groups;
         this.ref.invoke(this, $method_setGroups_185, args, -9212897321217132214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Person-specific call that sends an InternalLoginUserInfo.
    */
   public void setInternalAccountOptions(InternalLoginUserInfo options) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = options;
         this.ref.invoke(this, $method_setInternalAccountOptions_186, args, -436145717058970690L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Person-specific call. The password String travels as an ordinary call argument.
    */
   public void setInternalAccountPassword(String password) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = password;
         this.ref.invoke(this, $method_setInternalAccountPassword_187, args, 803932605528854967L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the List of keywords as one element.
    */
   public void setKeywords(List keywords) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = keywords;
         this.ref.invoke(this, $method_setKeywords_188, args, -1309350114524522354L);
      } catch (RuntimeException e) {
         throw e;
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
         Object[] args = new Object[1];
         args[0] = name;
         this.ref.invoke(this, $method_setName_189, args, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the List of properties as one element.
    */
   public void setObjectProperties(List properties) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = properties;
         this.ref.invoke(this, $method_setObjectProperties_190, args, 1537039905971296981L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Two elements: identity then permission, the same order as getPermission.
    */
   public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[2];
         args[0] = identity;
         args[1] = permission;
         this.ref.invoke(this, $method_setPermission_191, args, 3407969378909405818L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the property group object.
    */
   public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = propertyGroup;
         this.ref.invoke(this, $method_setPrimaryPropertyGroup_192, args, 6416565585152718577L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the prompt object.
    */
   public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = prompt;
         this.ref.invoke(this, $method_setPrompt_193, args, -3546965409003434592L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the List of prompts as one element.
    */
   public void setPrompts(List prompts) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = prompts;
         this.ref.invoke(this, $method_setPrompts_194, args, -2684518266735598211L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the List of remarks as one element.
    */
   public void setRemarksList(List remarks) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = remarks;
         this.ref.invoke(this, $method_setRemarksList_195, args, 3751382643998809091L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares IllegalStateException and RemoteException, so there is no ServiceException catch.
    */
   public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = repository;
         this.ref.invoke(this, $method_setRepository_196, args, -590793409437549854L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Person-specific call that sends the title String.
    */
   public void setTitle(String title) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = title;
         this.ref.invoke(this, $method_setTitle_197, args, 7689428854650362573L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the prototype object.
    */
   public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = prototype;
         this.ref.invoke(this, $method_setUsingPrototype_198, args, -8365965686737243589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply cast to MetadataInterface. Which object that is depends on the remote side.
    */
   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_startTransaction_199, null, -689457942801763159L);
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
    * Declares only RemoteException; the reply is cast to byte[].
    */
   public byte[] toByteArray() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_toByteArray_200, null, 8118768722891900725L);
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
    * Declares only RemoteException; sends the metadata object.
    */
   public void transactionEvent(MetadataInterface metadata) throws RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = metadata;
         this.ref.invoke(this, $method_transactionEvent_201, args, 8887735454357848532L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument, void call.
    */
   public void uncheckout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_uncheckout_202, null, -5716341387863267811L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument, void call.
    */
   public void update() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_update_203, null, 1280084423979775606L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the bag object, the same type that getPropertyBag returns.
    */
   public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[1];
         args[0] = bag;
         this.ref.invoke(this, $method_updateFromBag_204, args, 662849026219986492L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument, void call, distinct from getVersion, which takes a name.
    */
   public void version() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_version_205, null, 8832550225779068552L);
      } catch (RuntimeException e) {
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
