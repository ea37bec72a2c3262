/*
 * Client-side proxy for one remote object that is reached as a filtered folder, a folder, a public
 * object and a metadata object. Every public method packs its arguments into an Object array and
 * passes them to the RemoteRef given at construction, together with a reflected Method and a fixed
 * long. The static initializer resolves one Method per operation from the interfaces and loads
 * each parameter or declaring Class once through class$, keeping it in a class$ field. Each result
 * comes back as Object and is cast or unboxed to the declared return type. Runtime exceptions,
 * remote exceptions and any declared ServiceException pass through unchanged; any other checked
 * exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.ContentInfo;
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
import java.net.URI;
import java.util.Date;

/**
 * Declared final, so no subclass can change the call path. RemoteStub supplies the protected ref
 * field that each method calls invoke on. Besides the four listed interfaces, some lookups resolve
 * against MutableContainerInterface and PublicObjectContainerInterface, so those types must also
 * load when this class initializes.
 */
public final class FilteredFolder_Stub extends RemoteStub implements
		FilteredFolderInterface, FolderInterface, PublicObjectInterface,
		MetadataInterface, Remote {
	/**
	 * Each $method_ field holds the reflected method that one stub method hands to ref.invoke. The
	 * numeric suffix is unique and ties the field to its assignment in the static block. These
	 * fields are written only in that block, and a failed lookup stops the class from
	 * initializing, so no instance can ever see one of them null.
	 */
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	/**
	 * Resolved on MutableContainerInterface, like insertChild_114 and removeChild_135, not on one
	 * of the interfaces in the implements list.
	 */
	private static Method $method_addChild_4;
	private static Method $method_addDocument_5;
	private static Method $method_addExtension_6;
	private static Method $method_addGroup_7;
	private static Method $method_addImplementor_8;
	private static Method $method_addItem_9;
	private static Method $method_addKeyword_10;
	private static Method $method_addLocalItem_11;
	private static Method $method_addNewItem_12;
	/**
	 * The two addObjectProperty fields differ only by suffix. Suffix 13 is resolved with a single
	 * PropertyInterface parameter and suffix 14 with four Strings. Each stub overload sends its
	 * own field and its own long, so the pairing between field and overload has to stay as it is.
	 */
	private static Method $method_addObjectProperty_13;
	private static Method $method_addObjectProperty_14;
	private static Method $method_addPermissions_15;
	private static Method $method_addProcessorInterface_16;
	private static Method $method_addPrompt_17;
	private static Method $method_addPropertySet_18;
	private static Method $method_addRemark_19;
	private static Method $method_addResponsibleParty_20;
	private static Method $method_addSubfolder_21;
	private static Method $method_addTransactionListener_22;
	private static Method $method_addUsedByPrototype_23;
	private static Method $method_checkin_24;
	private static Method $method_checkout_25;
	private static Method $method_commit_26;
	private static Method $method_copyTo_27;
	private static Method $method_countAssociatedObjects_28;
	private static Method $method_delete_29;
	private static Method $method_deleteAttribute_30;
	private static Method $method_deleteAttributes_31;
	private static Method $method_deleteItem_32;
	private static Method $method_deleteSubfolder_33;
	private static Method $method_destroy_34;
	private static Method $method_getAccessControls_35;
	private static Method $method_getAttribute_36;
	private static Method $method_getAttributes_37;
	private static Method $method_getAuthorizationUtil_38;
	/**
	 * getChildAt, getChildCount and both getChildren overloads all resolve on
	 * PublicObjectContainerInterface, not on the folder or metadata interfaces.
	 */
	private static Method $method_getChildAt_39;
	private static Method $method_getChildCount_40;
	/**
	 * Suffix 41 is the no-argument getChildren and suffix 42 the overload taking a String; only
	 * the parameter list passed to getMethod separates them.
	 */
	private static Method $method_getChildren_41;
	private static Method $method_getChildren_42;
	private static Method $method_getContainer_43;
	private static Method $method_getContentCreateDate_44;
	private static Method $method_getContentInfo_45;
	private static Method $method_getContentModifyDate_46;
	private static Method $method_getCreateDate_47;
	private static Method $method_getCreatedBy_48;
	private static Method $method_getDescription_49;
	private static Method $method_getDocuments_50;
	private static Method $method_getEntityKey_51;
	private static Method $method_getEntityURL_52;
	private static Method $method_getExtensions_53;
	private static Method $method_getFolder_54;
	private static Method $method_getFolderType_55;
	private static Method $method_getGUID_56;
	private static Method $method_getGroups_57;
	private static Method $method_getIdentifier_58;
	private static Method $method_getIdentities_59;
	private static Method $method_getImplementors_60;
	private static Method $method_getItem_61;
	private static Method $method_getItemByClass_62;
	private static Method $method_getItemByType_63;
	/**
	 * Suffix 64 resolves getItemSublist(int, int) and suffix 65 adds a trailing String; both stub
	 * overloads box their ints before sending them.
	 */
	private static Method $method_getItemSublist_64;
	private static Method $method_getItemSublist_65;
	private static Method $method_getItems_66;
	private static Method $method_getItemsByClass_67;
	private static Method $method_getItemsByType_68;
	private static Method $method_getKeywords_69;
	private static Method $method_getLockedBy_70;
	private static Method $method_getModifiedBy_71;
	private static Method $method_getModifyDate_72;
	private static Method $method_getName_73;
	private static Method $method_getObjectProperties_74;
	private static Method $method_getObjectURI_75;
	private static Method $method_getParent_76;
	private static Method $method_getParentPath_77;
	private static Method $method_getParents_78;
	/**
	 * The two getPath fields come from different interfaces: suffix 79 is the no-argument method
	 * on FolderInterface and suffix 80 the String overload on MetadataInterface.
	 */
	private static Method $method_getPath_79;
	private static Method $method_getPath_80;
	private static Method $method_getPathUrl_81;
	private static Method $method_getPaths_82;
	private static Method $method_getPermission_83;
	/**
	 * Suffix 84 resolves getPermissions with one IdentityInterface. Suffix 85 adds a String array,
	 * the only array-typed parameter among all the lookups.
	 */
	private static Method $method_getPermissions_84;
	private static Method $method_getPermissions_85;
	private static Method $method_getPreviousVersionNames_86;
	private static Method $method_getPrimaryPropertyGroup_87;
	private static Method $method_getProcessorInterface_88;
	private static Method $method_getPrompt_89;
	private static Method $method_getPrompts_90;
	private static Method $method_getPropertyBag_91;
	private static Method $method_getPropertySets_92;
	private static Method $method_getPublicTypeItem_93;
	private static Method $method_getRemarksList_94;
	private static Method $method_getReposId_95;
	private static Method $method_getReposKey_96;
	private static Method $method_getRepository_97;
	private static Method $method_getRepositoryEntity_98;
	private static Method $method_getRepositoryName_99;
	private static Method $method_getResponsibleParties_100;
	private static Method $method_getState_101;
	private static Method $method_getSubfolder_102;
	private static Method $method_getSubfolders_103;
	private static Method $method_getTotalNumberOfItems_104;
	private static Method $method_getTrackingId_105;
	private static Method $method_getType_106;
	private static Method $method_getTypeDescriptor_107;
	private static Method $method_getUsageVersion_108;
	private static Method $method_getUsedByPrototypes_109;
	private static Method $method_getUsingPrototype_110;
	private static Method $method_getVersion_111;
	private static Method $method_hasDuplicate_112;
   private static Method $method_hasDuplicateSubfolder_113;
   private static Method $method_insertChild_114;
   private static Method $method_isAuthorized_115;
   private static Method $method_isCompatible_116;
   private static Method $method_isDeleted_117;
   private static Method $method_isDestroyed_118;
   private static Method $method_isEmpty_119;
   private static Method $method_isItemNameUnique_120;
   private static Method $method_isLoggingEnabled_121;
   private static Method $method_isObjectAlive_122;
   private static Method $method_isReadCompatible_123;
   private static Method $method_logMessage_124;
   /**
    * makeSubfolder has a one-String form at suffix 125 and a two-String form at suffix 126, each
    * with its own stub overload and long.
    */
   private static Method $method_makeSubfolder_125;
   private static Method $method_makeSubfolder_126;
   private static Method $method_mapNameToFilesystem_127;
   private static Method $method_mapUrlToFilesystem_128;
   private static Method $method_moveMembersOnOverflow_129;
   private static Method $method_moveTo_130;
   private static Method $method_newChild_131;
   private static Method $method_newServiceObject_132;
   private static Method $method_refresh_133;
   private static Method $method_removeAccessControl_134;
   private static Method $method_removeChild_135;
   private static Method $method_removeDocument_136;
   private static Method $method_removeExtension_137;
   private static Method $method_removeGroup_138;
   private static Method $method_removeImplementor_139;
   private static Method $method_removeItem_140;
   private static Method $method_removeKeyword_141;
    /**
     * From here the fields for suffixes 142 to 177 are listed out of numeric order and with fully
     * qualified types. Neither difference changes behaviour, because the static block assigns each
     * field by name.
     */
    private static java.lang.reflect.Method $method_setFolderType_158;
    private static java.lang.reflect.Method $method_setGroups_160;
    private static java.lang.reflect.Method $method_setDescription_155;
    private static java.lang.reflect.Method $method_setPrompts_167;
    private static java.lang.reflect.Method $method_setRepository_169;
    private static java.lang.reflect.Method $method_setName_162;
    private static java.lang.reflect.Method $method_removeSubfolder_147;
    private static java.lang.reflect.Method $method_removeResponsibleParty_146;
    private static java.lang.reflect.Method $method_setAttribute_150;
    private static java.lang.reflect.Method $method_setContentModifyDate_153;
    private static java.lang.reflect.Method $method_setGUID_159;
    private static java.lang.reflect.Method $method_rollback_149;
    private static java.lang.reflect.Method $method_removePermissions_143;
    private static java.lang.reflect.Method $method_updateFromBag_176;
    private static java.lang.reflect.Method $method_setDocuments_156;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_165;
    private static java.lang.reflect.Method $method_setContentCreateDate_152;
    private static java.lang.reflect.Method $method_removePropertySet_145;
    private static java.lang.reflect.Method $method_setRemarksList_168;
    private static java.lang.reflect.Method $method_removePrompt_144;
    private static java.lang.reflect.Method $method_setPermission_164;
    private static java.lang.reflect.Method $method_setUsingPrototype_170;
    private static java.lang.reflect.Method $method_setPrompt_166;
    private static java.lang.reflect.Method $method_removeObjectProperty_142;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_148;
    private static java.lang.reflect.Method $method_uncheckout_174;
    private static java.lang.reflect.Method $method_setAttributes_151;
    private static java.lang.reflect.Method $method_transactionEvent_173;
    private static java.lang.reflect.Method $method_startTransaction_171;
    private static java.lang.reflect.Method $method_toByteArray_172;
    private static java.lang.reflect.Method $method_update_175;
    private static java.lang.reflect.Method $method_setKeywords_161;
    private static java.lang.reflect.Method $method_setExtensions_157;
    private static java.lang.reflect.Method $method_setDeleted_154;
    private static java.lang.reflect.Method $method_setObjectProperties_163;
    /**
     * Closes the numbering; together the two groups of fields cover every suffix from 0 to 177
     * exactly once.
     */
    private static java.lang.reflect.Method $method_version_177;

    /** Interface classes the static block looks up, loaded on first use. */
    static Class array$Ljava$lang$String;
    /**
     * The cache fields are package-private and not final, so the assignments nested inside the
     * static block's conditional expressions can fill them. Besides interfaces, they also cache
     * String, Class, Throwable, Date, List, Map and the String array type. This one is read only
     * by the setRepository lookup.
     */
    static Class class$com$ralnoro$services$information$RepositoryInterface;
    /**
     * Filled by the addAccessControl lookup and reused by removeAccessControl.
     */
    static Class class$com$ralnoro$services$information$metadata$AccessControlEntryInterface;
    /**
     * DocumentInterface is the parameter type of addDocument and removeDocument.
     */
    static Class class$com$ralnoro$services$information$metadata$DocumentInterface;
    /**
     * Read by only two lookups, addLocalItem and getFolder, which are the two operations the
     * static block resolves on FilteredFolderInterface.
     */
    static Class class$com$ralnoro$services$information$metadata$FilteredFolderInterface;
    /**
     * FolderInterface is the declaring type for the folder operations and also the parameter type
     * of addSubfolder, copyTo and moveTo.
     */
    static Class class$com$ralnoro$services$information$metadata$FolderInterface;
    /**
     * Used by the addGroup and removeGroup lookups.
     */
    static Class class$com$ralnoro$services$information$metadata$GroupInterface;
    /**
     * IdentityInterface is the first parameter of getPermission, of both getPermissions overloads
     * and of setPermission.
     */
    static Class class$com$ralnoro$services$information$metadata$IdentityInterface;
    /**
     * Read by most of the lookups, both as the declaring type of most operations and as the
     * parameter type for item, listener, source and prototype arguments.
     */
    static Class class$com$ralnoro$services$information$metadata$MetadataInterface;
    /**
     * Appears only as the parameter of setPrimaryPropertyGroup.
     */
    static Class class$com$ralnoro$services$information$metadata$PropertyGroupInterface;
    /**
     * PropertyInterface is the parameter of addObjectProperty_13 and removeObjectProperty_142.
     */
    static Class class$com$ralnoro$services$information$metadata$PropertyInterface;
    /**
     * Used by addPropertySet and removePropertySet.
     */
    static Class class$com$ralnoro$services$information$metadata$PropertySetInterface;
    /**
     * Read by the addRemark lookup alone.
     */
    static Class class$com$ralnoro$services$information$metadata$RemarksInterface;
    /**
     * Parameter type for addImplementor and removeImplementor.
     */
    static Class class$com$ralnoro$services$information$metadata$SoftwareComponentInterface;
    /**
     * The prompt type is shared by addPrompt, removePrompt and setPrompt.
     */
    static Class class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface;
    /**
     * Read only by the updateFromBag lookup.
     */
    static Class class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface;
    /**
     * Declaring type for addChild, insertChild and removeChild.
     */
    static Class class$com$ralnoro$services$information$publicobject$MutableContainerInterface;
    /**
     * Second parameter of addProcessorInterface and nowhere else.
     */
    static Class class$com$ralnoro$services$information$publicobject$ProcessorInterface;
    /**
     * Declaring type for getChildAt, getChildCount, both getChildren overloads and newChild.
     */
    static Class class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface;
    /**
     * Declaring type for eight lookups (addProcessorInterface, getContainer, getIdentifier,
     * getName, getObjectURI, getPathUrl, getProcessorInterface, getTypeDescriptor). It is also the
     * child parameter of addChild, insertChild and removeChild.
     */
    static Class class$com$ralnoro$services$information$publicobject$PublicObjectInterface;
    /**
     * Used by addResponsibleParty and removeResponsibleParty.
     */
    static Class class$com$ralnoro$services$information$publicobject$Responsibility;
    /**
     * This type comes from the security package and is the second parameter of getPermission and
     * setPermission.
     */
    static Class class$com$ralnoro$services$security$PermissionInterface;
    /**
     * Holds java.lang.Class itself, the parameter type of getItemByClass and getItemsByClass.
     */
    static Class class$java$lang$Class;
    /**
     * String is the most common parameter type. The first lookup that needs it loads it, and every
     * later String operand just reads this field.
     */
    static Class class$java$lang$String;
    /**
     * Only logMessage has a Throwable parameter.
     */
    static Class class$java$lang$Throwable;
    /**
     * Used only by setContentCreateDate and setContentModifyDate.
     */
    static Class class$java$util$Date;
    /**
     * List is the parameter type of addPermissions, deleteAttributes, removePermissions and the
     * seven set methods that take a List.
     */
    static Class class$java$util$List;
    /**
     * Read only by addAttributes and setAttributes.
     */
    static Class class$java$util$Map;

	// Class literals are resolved lazily and cached in the class$ fields.
	static {
		// A single try covers every lookup, so the first NoSuchMethodException skips all remaining
		// assignments. The catch then ends class initialization, so a partly filled set of fields
		// is never used.
		try {
			// Because no parameter types are given, getMethod selects the public no-argument add.
			// As the first lookup on MetadataInterface, it is the one that actually calls class$
			// for that type; the many later MetadataInterface lookups read the field it fills.
			FilteredFolder_Stub.$method_add_0 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add");
			// getMethod matches parameter types exactly, so the Class supplied here must be the
			// same AccessControlEntryInterface that the interface method declares.
			FilteredFolder_Stub.$method_addAccessControl_1 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							new Class[] { class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null
									? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface
									: (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
			// Java evaluates array elements left to right. The first String operand loads and
			// caches String, and the second just reads the field, which gives the two-String
			// signature.
			FilteredFolder_Stub.$method_addAttribute_2 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addAttribute", new Class[] {
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// Map is loaded here on first use; setAttributes_151 later finds it already cached.
			FilteredFolder_Stub.$method_addAttributes_3 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAttributes",
							new Class[] { class$java$util$Map != null ? class$java$util$Map
									: (class$java$util$Map = class$("java.util.Map")) });
			// This is the first lookup on MutableContainerInterface and the first use of
			// PublicObjectInterface, so both cache fields are filled here.
			FilteredFolder_Stub.$method_addChild_4 = (class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null
					? class$com$ralnoro$services$information$publicobject$MutableContainerInterface
					: (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"addChild",
							new Class[] { class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
									? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
									: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) });
			// DocumentInterface is loaded here and reused by removeDocument_136.
			FilteredFolder_Stub.$method_addDocument_5 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addDocument",
							new Class[] { class$com$ralnoro$services$information$metadata$DocumentInterface != null
									? class$com$ralnoro$services$information$metadata$DocumentInterface
									: (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
			// String is already cached by addAttribute_2, so none of the three operands calls
			// class$. The three slots line up with the name, value, type array that the stub
			// sends.
			FilteredFolder_Stub.$method_addExtension_6 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addExtension", new Class[] {
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// GroupInterface enters its cache here and is shared with removeGroup_138.
			FilteredFolder_Stub.$method_addGroup_7 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addGroup",
							new Class[] { class$com$ralnoro$services$information$metadata$GroupInterface != null
									? class$com$ralnoro$services$information$metadata$GroupInterface
									: (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
			// The SoftwareComponentInterface parameter is shared with removeImplementor_139.
			FilteredFolder_Stub.$method_addImplementor_8 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addImplementor",
							new Class[] { class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null
									? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
									: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			// First lookup declared on FolderInterface, so FolderInterface is loaded here. Its
			// MetadataInterface parameter comes from the cache.
			FilteredFolder_Stub.$method_addItem_9 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addItem",
							new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null
									? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// Takes a single String parameter; removeKeyword_141 has the same shape.
			FilteredFolder_Stub.$method_addKeyword_10 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addKeyword",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// Resolved on FilteredFolderInterface, whose cache field is filled here; getFolder_54
			// is the only other lookup on that type.
			FilteredFolder_Stub.$method_addLocalItem_11 = (class$com$ralnoro$services$information$metadata$FilteredFolderInterface != null
					? class$com$ralnoro$services$information$metadata$FilteredFolderInterface
					: (class$com$ralnoro$services$information$metadata$FilteredFolderInterface = class$("com.ralnoro.services.information.metadata.FilteredFolderInterface")))
					.getMethod(
							"addLocalItem",
							new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null
									? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// Takes two Strings on FolderInterface; the matching stub method casts the remote
			// result to MetadataInterface.
			FilteredFolder_Stub.$method_addNewItem_12 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addNewItem",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// The single PropertyInterface parameter is what selects this overload instead of the
			// four-String one resolved next.
			FilteredFolder_Stub.$method_addObjectProperty_13 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addObjectProperty",
							new Class[] { class$com$ralnoro$services$information$metadata$PropertyInterface != null
									? class$com$ralnoro$services$information$metadata$PropertyInterface
									: (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
			// Four String parameters pick the second addObjectProperty overload; the stub sends
			// name, value, type and description in that order.
			FilteredFolder_Stub.$method_addObjectProperty_14 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addObjectProperty", new Class[] {
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// Both parameters are List, so nothing in the types distinguishes identities from
			// permissions; only their position in the stub's array does. removePermissions_143 has
			// the same shape.
			FilteredFolder_Stub.$method_addPermissions_15 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPermissions",
							new Class[] {
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")),
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });
			// Declared on PublicObjectInterface with String then ProcessorInterface, the order in
			// which the stub places name and processor in its argument array.
			FilteredFolder_Stub.$method_addProcessorInterface_16 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod(
							"addProcessorInterface",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$com$ralnoro$services$information$publicobject$ProcessorInterface != null
											? class$com$ralnoro$services$information$publicobject$ProcessorInterface
											: (class$com$ralnoro$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
			// BaseOMRPromptInterface, from the prompt subpackage, is loaded here and reused by
			// removePrompt_144 and setPrompt_166.
			FilteredFolder_Stub.$method_addPrompt_17 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPrompt",
							new Class[] { class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null
									? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			// PropertySetInterface parameter, shared with removePropertySet_145.
			FilteredFolder_Stub.$method_addPropertySet_18 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPropertySet",
							new Class[] { class$com$ralnoro$services$information$metadata$PropertySetInterface != null
									? class$com$ralnoro$services$information$metadata$PropertySetInterface
									: (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
			// Takes a single RemarksInterface parameter; no other lookup reads that cache field.
			FilteredFolder_Stub.$method_addRemark_19 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addRemark",
							new Class[] { class$com$ralnoro$services$information$metadata$RemarksInterface != null
									? class$com$ralnoro$services$information$metadata$RemarksInterface
									: (class$com$ralnoro$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
			// Responsibility comes from the publicobject package and is shared with
			// removeResponsibleParty_146.
			FilteredFolder_Stub.$method_addResponsibleParty_20 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addResponsibleParty",
							new Class[] { class$com$ralnoro$services$information$publicobject$Responsibility != null
									? class$com$ralnoro$services$information$publicobject$Responsibility
									: (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
			// FolderInterface is both the declaring type and the parameter here; both operands
			// read the same cache field, which is already set by this point.
			FilteredFolder_Stub.$method_addSubfolder_21 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addSubfolder",
							new Class[] { class$com$ralnoro$services$information$metadata$FolderInterface != null
									? class$com$ralnoro$services$information$metadata$FolderInterface
									: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
			// The listener parameter has the same MetadataInterface type as the declaring
			// interface, so one cache field serves both roles.
			FilteredFolder_Stub.$method_addTransactionListener_22 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addTransactionListener",
							new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null
									? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// Prototype parameter typed as MetadataInterface; removeUsedByPrototype_148 and
			// setUsingPrototype_170 share this signature shape.
			FilteredFolder_Stub.$method_addUsedByPrototype_23 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addUsedByPrototype",
							new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null
									? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// checkin, checkout and commit are no-argument lookups on MetadataInterface, and their
			// stub methods send a null argument array.
			FilteredFolder_Stub.$method_checkin_24 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("checkin");
			FilteredFolder_Stub.$method_checkout_25 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("checkout");
			FilteredFolder_Stub.$method_commit_26 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit");
			// FolderInterface then String; the stub casts the object it gets back to
			// MetadataInterface.
			FilteredFolder_Stub.$method_copyTo_27 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"copyTo",
							new Class[] {
									class$com$ralnoro$services$information$metadata$FolderInterface != null
											? class$com$ralnoro$services$information$metadata$FolderInterface
											: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// One String parameter; the stub unboxes the result as an Integer.
			FilteredFolder_Stub.$method_countAssociatedObjects_28 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"countAssociatedObjects",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// delete takes no arguments, like destroy_34 further down.
			FilteredFolder_Stub.$method_delete_29 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("delete");
			// deleteAttribute takes a single name String, while deleteAttributes below takes a
			// List.
			FilteredFolder_Stub.$method_deleteAttribute_30 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"deleteAttribute",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// The List form reads the cache field that addPermissions_15 filled.
			FilteredFolder_Stub.$method_deleteAttributes_31 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("deleteAttributes",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			// Declared on FolderInterface with a MetadataInterface parameter, like addItem_9 and
			// removeItem_140.
			FilteredFolder_Stub.$method_deleteItem_32 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteItem",
							new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null
									? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// A single String on FolderInterface, the same shape as removeSubfolder_147 and
			// hasDuplicateSubfolder_113.
			FilteredFolder_Stub.$method_deleteSubfolder_33 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteSubfolder",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// destroy is a no-argument MetadataInterface method; its stub declares only
			// RemoteException.
			FilteredFolder_Stub.$method_destroy_34 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("destroy");
			// getAccessControls, getAttributes and getAuthorizationUtil are parameterless
			// MetadataInterface lookups; only getAttribute between them takes a String.
			FilteredFolder_Stub.$method_getAccessControls_35 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls");
			FilteredFolder_Stub.$method_getAttribute_36 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getAttribute",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getAttributes_37 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAttributes");
			FilteredFolder_Stub.$method_getAuthorizationUtil_38 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAuthorizationUtil");
			// Integer.TYPE is the Class for primitive int, so this finds getChildAt(int) and not a
			// method taking Integer. The stub boxes the index only to place it in the Object
			// array.
			FilteredFolder_Stub.$method_getChildAt_39 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod("getChildAt", new Class[] { Integer.TYPE });
			FilteredFolder_Stub.$method_getChildCount_40 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod("getChildCount");
			// With no parameter types, this selects the no-argument getChildren.
			FilteredFolder_Stub.$method_getChildren_41 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod("getChildren");
			// One String parameter selects the other getChildren overload; the stub method that
			// takes a String sends this field.
			FilteredFolder_Stub.$method_getChildren_42 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"getChildren",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// getContainer is resolved on PublicObjectInterface, although the stub returns its
			// result as PublicObjectContainerInterface.
			FilteredFolder_Stub.$method_getContainer_43 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getContainer");
			// The content date getters and getContentInfo resolve on FolderInterface, while
			// getCreateDate and getModifyDate resolve on MetadataInterface.
			FilteredFolder_Stub.$method_getContentCreateDate_44 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentCreateDate");
			FilteredFolder_Stub.$method_getContentInfo_45 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentInfo");
			FilteredFolder_Stub.$method_getContentModifyDate_46 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentModifyDate");
			FilteredFolder_Stub.$method_getCreateDate_47 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate");
			FilteredFolder_Stub.$method_getCreatedBy_48 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreatedBy");
			FilteredFolder_Stub.$method_getDescription_49 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription");
			FilteredFolder_Stub.$method_getDocuments_50 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDocuments");
			FilteredFolder_Stub.$method_getEntityKey_51 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey");
			FilteredFolder_Stub.$method_getEntityURL_52 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL");
			FilteredFolder_Stub.$method_getExtensions_53 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions");
			// The second and last lookup on FilteredFolderInterface.
			FilteredFolder_Stub.$method_getFolder_54 = (class$com$ralnoro$services$information$metadata$FilteredFolderInterface != null
					? class$com$ralnoro$services$information$metadata$FilteredFolderInterface
					: (class$com$ralnoro$services$information$metadata$FilteredFolderInterface = class$("com.ralnoro.services.information.metadata.FilteredFolderInterface")))
					.getMethod("getFolder");
			FilteredFolder_Stub.$method_getFolderType_55 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getFolderType");
			FilteredFolder_Stub.$method_getGUID_56 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGUID");
			FilteredFolder_Stub.$method_getGroups_57 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGroups");
			// getIdentifier comes from PublicObjectInterface, not from MetadataInterface.
			FilteredFolder_Stub.$method_getIdentifier_58 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getIdentifier");
			FilteredFolder_Stub.$method_getIdentities_59 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities");
			FilteredFolder_Stub.$method_getImplementors_60 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getImplementors");
			// getItem takes one String on FolderInterface.
			FilteredFolder_Stub.$method_getItem_61 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItem",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// java.lang.Class is itself loaded through class$, giving the String, Class signature;
			// getItemsByClass_67 reuses the cached Class.
			FilteredFolder_Stub.$method_getItemByClass_62 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByClass",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$Class != null ? class$java$lang$Class
											: (class$java$lang$Class = class$("java.lang.Class")) });
			// Two Strings select getItemByType; getPublicTypeItem_93 and hasDuplicate_112 have the
			// same shape on the same interface.
			FilteredFolder_Stub.$method_getItemByType_63 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByType",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// Two Integer.TYPE entries give getItemSublist(int, int).
			FilteredFolder_Stub.$method_getItemSublist_64 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getItemSublist", new Class[] { Integer.TYPE,
							Integer.TYPE });
			// The trailing String selects the three-argument getItemSublist.
			FilteredFolder_Stub.$method_getItemSublist_65 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getItemSublist", new Class[] { Integer.TYPE,
							Integer.TYPE,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getItems_66 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getItems");
			// The parameter is java.lang.Class, read from the cache field that getItemByClass_62
			// filled.
			FilteredFolder_Stub.$method_getItemsByClass_67 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByClass",
							new Class[] { class$java$lang$Class != null ? class$java$lang$Class
									: (class$java$lang$Class = class$("java.lang.Class")) });
			// getItemsByType takes one String, while getItemByType_63 takes two.
			FilteredFolder_Stub.$method_getItemsByType_68 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByType",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getKeywords_69 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords");
			FilteredFolder_Stub.$method_getLockedBy_70 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getLockedBy");
			FilteredFolder_Stub.$method_getModifiedBy_71 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifiedBy");
			FilteredFolder_Stub.$method_getModifyDate_72 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate");
			// getName resolves on PublicObjectInterface, while setName_162 resolves on
			// MetadataInterface.
			FilteredFolder_Stub.$method_getName_73 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getName");
			FilteredFolder_Stub.$method_getObjectProperties_74 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getObjectProperties");
			// getObjectURI resolves on PublicObjectInterface; its stub casts the result to
			// java.net.URI.
			FilteredFolder_Stub.$method_getObjectURI_75 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getObjectURI");
			// getParent is looked up on MetadataInterface, and the stub casts its result to
			// FolderInterface.
			FilteredFolder_Stub.$method_getParent_76 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParent");
			// One String parameter, like getPath_80 and getPaths_82 nearby.
			FilteredFolder_Stub.$method_getParentPath_77 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParentPath",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getParents_78 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents");
			// Resolved on FolderInterface with no parameters; the String overload just below is
			// resolved on MetadataInterface.
			FilteredFolder_Stub.$method_getPath_79 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getPath");
			// The one-String getPath overload, resolved on MetadataInterface.
			FilteredFolder_Stub.$method_getPath_80 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPath",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// getPathUrl resolves on PublicObjectInterface and takes no parameters.
			FilteredFolder_Stub.$method_getPathUrl_81 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getPathUrl");
			FilteredFolder_Stub.$method_getPaths_82 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPaths",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// PermissionInterface comes from the com.ralnoro.services.security package, not from the
			// metadata package. The parameter order is IdentityInterface first, then
			// PermissionInterface.
			FilteredFolder_Stub.$method_getPermission_83 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermission",
							new Class[] {
									class$com$ralnoro$services$information$metadata$IdentityInterface != null
											? class$com$ralnoro$services$information$metadata$IdentityInterface
											: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
									class$com$ralnoro$services$security$PermissionInterface != null
											? class$com$ralnoro$services$security$PermissionInterface
											: (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
			// A lone IdentityInterface parameter selects the shorter getPermissions overload.
			FilteredFolder_Stub.$method_getPermissions_84 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] { class$com$ralnoro$services$information$metadata$IdentityInterface != null
									? class$com$ralnoro$services$information$metadata$IdentityInterface
									: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
			// The String array type is loaded through class$ by its array class name. It is the
			// only array parameter in the block and selects the two-parameter getPermissions.
			FilteredFolder_Stub.$method_getPermissions_85 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] {
									class$com$ralnoro$services$information$metadata$IdentityInterface != null
											? class$com$ralnoro$services$information$metadata$IdentityInterface
											: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
									array$Ljava$lang$String != null ? array$Ljava$lang$String
											: (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
			FilteredFolder_Stub.$method_getPreviousVersionNames_86 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPreviousVersionNames");
			FilteredFolder_Stub.$method_getPrimaryPropertyGroup_87 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrimaryPropertyGroup");
			// getProcessorInterface takes one String on PublicObjectInterface and pairs with
			// addProcessorInterface_16.
			FilteredFolder_Stub.$method_getProcessorInterface_88 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod(
							"getProcessorInterface",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// getPrompt and getPrompts are both parameterless and differ only in name.
			FilteredFolder_Stub.$method_getPrompt_89 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrompt");
			FilteredFolder_Stub.$method_getPrompts_90 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrompts");
			FilteredFolder_Stub.$method_getPropertyBag_91 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertyBag");
			FilteredFolder_Stub.$method_getPropertySets_92 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertySets");
			// getPublicTypeItem takes two Strings on FolderInterface.
			FilteredFolder_Stub.$method_getPublicTypeItem_93 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getPublicTypeItem",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getRemarksList_94 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList");
			FilteredFolder_Stub.$method_getReposId_95 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposId");
			FilteredFolder_Stub.$method_getReposKey_96 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey");
			FilteredFolder_Stub.$method_getRepository_97 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository");
			FilteredFolder_Stub.$method_getRepositoryEntity_98 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity");
			FilteredFolder_Stub.$method_getRepositoryName_99 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryName");
			FilteredFolder_Stub.$method_getResponsibleParties_100 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getResponsibleParties");
			FilteredFolder_Stub.$method_getState_101 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getState");
			// getSubfolder takes one String on FolderInterface.
			FilteredFolder_Stub.$method_getSubfolder_102 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getSubfolder",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getSubfolders_103 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getSubfolders");
			// getTotalNumberOfItems has no parameters; the stub unboxes its Integer result.
			FilteredFolder_Stub.$method_getTotalNumberOfItems_104 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getTotalNumberOfItems");
			FilteredFolder_Stub.$method_getTrackingId_105 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId");
			FilteredFolder_Stub.$method_getType_106 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getType");
			// getTypeDescriptor resolves on PublicObjectInterface.
			FilteredFolder_Stub.$method_getTypeDescriptor_107 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getTypeDescriptor");
			FilteredFolder_Stub.$method_getUsageVersion_108 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsageVersion");
			FilteredFolder_Stub.$method_getUsedByPrototypes_109 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsedByPrototypes");
			FilteredFolder_Stub.$method_getUsingPrototype_110 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsingPrototype");
			// getVersion takes one String and sits among parameterless MetadataInterface getters.
			FilteredFolder_Stub.$method_getVersion_111 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getVersion",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// hasDuplicate takes two Strings on FolderInterface.
			FilteredFolder_Stub.$method_hasDuplicate_112 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"hasDuplicate",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_hasDuplicateSubfolder_113 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"hasDuplicateSubfolder",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// PublicObjectInterface then Integer.TYPE gives insertChild(PublicObjectInterface,
			// int), matching the stub's array of the child followed by a boxed index.
			FilteredFolder_Stub.$method_insertChild_114 = (class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null
					? class$com$ralnoro$services$information$publicobject$MutableContainerInterface
					: (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"insertChild",
							new Class[] {
									class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
											? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
											: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")),
									Integer.TYPE });
			// isAuthorized takes one String.
			FilteredFolder_Stub.$method_isAuthorized_115 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isAuthorized",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_isCompatible_116 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isCompatible");
			FilteredFolder_Stub.$method_isDeleted_117 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isDeleted");
			FilteredFolder_Stub.$method_isDestroyed_118 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isDestroyed");
			FilteredFolder_Stub.$method_isEmpty_119 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("isEmpty");
			FilteredFolder_Stub.$method_isItemNameUnique_120 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"isItemNameUnique",
							new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null
									? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// Takes an int then a String; logMessage below starts with the same pair.
			FilteredFolder_Stub.$method_isLoggingEnabled_121 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isLoggingEnabled",
							new Class[] { Integer.TYPE,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_isObjectAlive_122 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isObjectAlive");
			FilteredFolder_Stub.$method_isReadCompatible_123 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isReadCompatible");
			// Four parameters of mixed kinds: a primitive int, two Strings and a Throwable. This
			// is the single reader of the Throwable cache field.
			FilteredFolder_Stub.$method_logMessage_124 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"logMessage",
							new Class[] {
									Integer.TYPE,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$Throwable != null ? class$java$lang$Throwable
											: (class$java$lang$Throwable = class$("java.lang.Throwable")) });
			// The one-String makeSubfolder.
			FilteredFolder_Stub.$method_makeSubfolder_125 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"makeSubfolder",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// The two-String makeSubfolder; only the length of the parameter list separates it
			// from suffix 125.
			FilteredFolder_Stub.$method_makeSubfolder_126 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"makeSubfolder",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// int, String, String. mapUrlToFilesystem_128 has the identical parameter list.
			FilteredFolder_Stub.$method_mapNameToFilesystem_127 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapNameToFilesystem",
							new Class[] { Integer.TYPE,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// Same parameter types as mapNameToFilesystem_127, so only the method name tells the
			// two lookups apart.
			FilteredFolder_Stub.$method_mapUrlToFilesystem_128 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapUrlToFilesystem",
							new Class[] { Integer.TYPE,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// moveMembersOnOverflow has no parameters on FolderInterface; its stub unboxes a
			// Boolean.
			FilteredFolder_Stub.$method_moveMembersOnOverflow_129 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("moveMembersOnOverflow");
			// moveTo takes one FolderInterface.
			FilteredFolder_Stub.$method_moveTo_130 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"moveTo",
							new Class[] { class$com$ralnoro$services$information$metadata$FolderInterface != null
									? class$com$ralnoro$services$information$metadata$FolderInterface
									: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
			// newChild takes two Strings on PublicObjectContainerInterface.
			FilteredFolder_Stub.$method_newChild_131 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null
					? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"newChild",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// newServiceObject has no parameters, and its stub returns the result as a plain
			// Object.
			FilteredFolder_Stub.$method_newServiceObject_132 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject");
			FilteredFolder_Stub.$method_refresh_133 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("refresh");
			// Reuses the AccessControlEntryInterface cache field filled by addAccessControl_1.
			FilteredFolder_Stub.$method_removeAccessControl_134 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeAccessControl",
							new Class[] { class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null
									? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface
									: (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
			// removeChild resolves on MutableContainerInterface, the counterpart of addChild_4.
			FilteredFolder_Stub.$method_removeChild_135 = (class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null
					? class$com$ralnoro$services$information$publicobject$MutableContainerInterface
					: (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"removeChild",
							new Class[] { class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null
									? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
									: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) });
			FilteredFolder_Stub.$method_removeDocument_136 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeDocument",
							new Class[] { class$com$ralnoro$services$information$metadata$DocumentInterface != null
									? class$com$ralnoro$services$information$metadata$DocumentInterface
									: (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
			FilteredFolder_Stub.$method_removeExtension_137 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeExtension",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_removeGroup_138 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeGroup",
							new Class[] { class$com$ralnoro$services$information$metadata$GroupInterface != null
									? class$com$ralnoro$services$information$metadata$GroupInterface
									: (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
			FilteredFolder_Stub.$method_removeImplementor_139 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeImplementor",
							new Class[] { class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null
									? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
									: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			// removeItem resolves on FolderInterface with a MetadataInterface parameter.
			FilteredFolder_Stub.$method_removeItem_140 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeItem",
							new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null
									? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			FilteredFolder_Stub.$method_removeKeyword_141 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeKeyword",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_removeObjectProperty_142 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeObjectProperty",
							new Class[] { class$com$ralnoro$services$information$metadata$PropertyInterface != null
									? class$com$ralnoro$services$information$metadata$PropertyInterface
									: (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
			// Two Lists, the same shape as addPermissions_15.
			FilteredFolder_Stub.$method_removePermissions_143 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePermissions",
							new Class[] {
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")),
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });
			FilteredFolder_Stub.$method_removePrompt_144 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePrompt",
							new Class[] { class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null
									? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			FilteredFolder_Stub.$method_removePropertySet_145 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePropertySet",
							new Class[] { class$com$ralnoro$services$information$metadata$PropertySetInterface != null
									? class$com$ralnoro$services$information$metadata$PropertySetInterface
									: (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
			FilteredFolder_Stub.$method_removeResponsibleParty_146 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeResponsibleParty",
							new Class[] { class$com$ralnoro$services$information$publicobject$Responsibility != null
									? class$com$ralnoro$services$information$publicobject$Responsibility
									: (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
			// removeSubfolder on FolderInterface with one String.
			FilteredFolder_Stub.$method_removeSubfolder_147 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeSubfolder",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_removeUsedByPrototype_148 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeUsedByPrototype",
							new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null
									? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// rollback has no parameters.
			FilteredFolder_Stub.$method_rollback_149 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("rollback");
			// setAttribute takes two Strings, the same shape as addAttribute_2.
			FilteredFolder_Stub.$method_setAttribute_150 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setAttribute", new Class[] {
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_setAttributes_151 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setAttributes",
							new Class[] { class$java$util$Map != null ? class$java$util$Map
									: (class$java$util$Map = class$("java.util.Map")) });
			// Date is loaded here on first use; setContentModifyDate reuses it.
			FilteredFolder_Stub.$method_setContentCreateDate_152 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setContentCreateDate",
							new Class[] { class$java$util$Date != null ? class$java$util$Date
									: (class$java$util$Date = class$("java.util.Date")) });
			FilteredFolder_Stub.$method_setContentModifyDate_153 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setContentModifyDate",
							new Class[] { class$java$util$Date != null ? class$java$util$Date
									: (class$java$util$Date = class$("java.util.Date")) });
			// setDeleted takes no parameters.
			FilteredFolder_Stub.$method_setDeleted_154 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setDeleted");
			FilteredFolder_Stub.$method_setDescription_155 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDescription",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_setDocuments_156 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDocuments",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			FilteredFolder_Stub.$method_setExtensions_157 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setExtensions",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			// setFolderType takes one String on FolderInterface.
			FilteredFolder_Stub.$method_setFolderType_158 = (class$com$ralnoro$services$information$metadata$FolderInterface != null
					? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setFolderType",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// setGUID takes one String.
			FilteredFolder_Stub.$method_setGUID_159 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGUID",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_setGroups_160 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGroups",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			FilteredFolder_Stub.$method_setKeywords_161 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setKeywords",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			FilteredFolder_Stub.$method_setName_162 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setName",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_setObjectProperties_163 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setObjectProperties",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			// IdentityInterface then PermissionInterface, the same types in the same order as
			// getPermission_83.
			FilteredFolder_Stub.$method_setPermission_164 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPermission",
							new Class[] {
									class$com$ralnoro$services$information$metadata$IdentityInterface != null
											? class$com$ralnoro$services$information$metadata$IdentityInterface
											: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
									class$com$ralnoro$services$security$PermissionInterface != null
											? class$com$ralnoro$services$security$PermissionInterface
											: (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
			// PropertyGroupInterface is loaded here; no other lookup uses it.
			FilteredFolder_Stub.$method_setPrimaryPropertyGroup_165 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrimaryPropertyGroup",
							new Class[] { class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null
									? class$com$ralnoro$services$information$metadata$PropertyGroupInterface
									: (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
			FilteredFolder_Stub.$method_setPrompt_166 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrompt",
							new Class[] { class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null
									? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			FilteredFolder_Stub.$method_setPrompts_167 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrompts",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			FilteredFolder_Stub.$method_setRemarksList_168 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRemarksList",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			// RepositoryInterface lives in the parent package com.ralnoro.services.information, one
			// level above metadata.
			FilteredFolder_Stub.$method_setRepository_169 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRepository",
							new Class[] { class$com$ralnoro$services$information$RepositoryInterface != null
									? class$com$ralnoro$services$information$RepositoryInterface
									: (class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
			// MetadataInterface parameter on MetadataInterface.
			FilteredFolder_Stub.$method_setUsingPrototype_170 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setUsingPrototype",
							new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null
									? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// startTransaction has no parameters.
			FilteredFolder_Stub.$method_startTransaction_171 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction");
			// toByteArray has no parameters.
			FilteredFolder_Stub.$method_toByteArray_172 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("toByteArray");
			// transactionEvent takes a MetadataInterface source.
			FilteredFolder_Stub.$method_transactionEvent_173 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"transactionEvent",
							new Class[] { class$com$ralnoro$services$information$metadata$MetadataInterface != null
									? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			FilteredFolder_Stub.$method_uncheckout_174 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("uncheckout");
			FilteredFolder_Stub.$method_update_175 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update");
			// PropertyBagInterface comes from the propertybag subpackage and is loaded only here.
			FilteredFolder_Stub.$method_updateFromBag_176 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"updateFromBag",
							new Class[] { class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface != null
									? class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface
									: (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
			// The final lookup; once it returns, every $method_ field has been assigned.
			FilteredFolder_Stub.$method_version_177 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null
					? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("version");
		} catch (final NoSuchMethodException nSME) {
			// Rethrown as an Error, which the JVM lets out of the static initializer unwrapped.
			// The class is then left in an erroneous state, and any later attempt to use it fails
			// with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

   /**
    * Hands the remote reference to RemoteStub, which keeps it in the inherited ref field; every
    * method below routes its call through that one reference.
    */
   public FilteredFolder_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Forwards the no-argument add by passing null as the argument array, since there is nothing to
    * send. Whatever invoke returns is discarded because the method is void.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The long literal fills the method-hash slot of RemoteRef.invoke next to the reflected
         // Method. Every stub method passes its own fixed value.
         this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // Runtime exceptions pass through unwrapped, including a ClassCastException from a result
         // cast in other methods. This clause has to come before catch (Exception), which would
         // otherwise wrap them.
         throw e;
      } catch (RemoteException e) {
         // A RemoteException or any subclass reaches the caller unchanged.
         throw e;
      } catch (ServiceException e) {
         // ServiceException is declared by add, so it is rethrown as is rather than wrapped.
         throw e;
      } catch (Exception e) {
         // Any checked exception left at this point is undeclared. UnexpectedException, itself a
         // RemoteException, carries it as the cause, so the caller only ever sees declared types.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the entry as a one-element array, in the position of the single parameter resolved for
    * $method_addAccessControl_1.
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
    * name goes first and value second, matching the two String parameters of the lookup. Because
    * both are String, swapping them would still compile and still match.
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
    * The whole map travels as one array element; the stub does not inspect or split it.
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
    * Sends the child as the only argument through the MutableContainerInterface method.
    */
   public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addChild_4, new Object[]{child}, 8733002581666919890L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One-element array holding the document; the declared ServiceException passes through
    * unchanged.
    */
   public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDocument_5, new Object[]{document}, -8602279291696268165L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Builds a three-element array in name, value, type order, the order of the three String
    * parameters in the lookup.
    */
   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_6, new Object[]{name, value, type}, -8576251689251054743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Passes the group as the only argument; a ServiceException from the call is rethrown as is.
    */
   public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addGroup_7, new Object[]{group}, -4510615404322099249L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the component under $method_addImplementor_8 with its own long.
    */
   public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_8, new Object[]{component}, 3671917689200591261L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the item through the FolderInterface addItem lookup.
    */
   public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addItem_9, new Object[]{item}, 1318004444555907147L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The keyword goes as a single array element. removeKeyword, unlike this method, does not
    * declare ServiceException.
    */
   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addKeyword_10, new Object[]{keyword}, 4441610229541387665L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so it has no ServiceException clause. A ServiceException
    * raised by the call falls through to catch (Exception) and reaches the caller wrapped in
    * UnexpectedException.
    */
   public void addLocalItem(MetadataInterface item) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addLocalItem_11, new Object[]{item}, 6550726199074010509L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Casts the Object from invoke to MetadataInterface. A null result passes the cast and is
    * returned as null; a result of another type raises ClassCastException, which leaves through
    * the runtime clause.
    */
   public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
      try {
         // The cast is done inside the try so that a failing cast is handled by the same catch
         // clauses as the call itself.
         Object result = this.ref.invoke(this, $method_addNewItem_12, new Object[]{name, type}, -4082275052932016335L);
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
    * The one-PropertyInterface overload, tied to suffix 13 and its long.
    */
   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{property}, -201275909706460916L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The four-String overload sends name, value, type and description in that order under suffix
    * 14. Mixing them up would not be caught at compile time.
    */
   public void addObjectProperty(String name, String value, String type, String description) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_14, new Object[]{name, value, type, description}, -623876053988348648L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * identities comes first and permissions second, the same positions that removePermissions
    * uses.
    */
   public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPermissions_15, new Object[]{identities, permissions}, 4266949707165814556L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * name then processor, matching the String, ProcessorInterface lookup on PublicObjectInterface.
    */
   public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_16, new Object[]{name, processor}, 765618523448401727L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the prompt as the only argument; setPrompt and removePrompt use the same parameter
    * type.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPrompt_17, new Object[]{prompt}, 2387313239210872053L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One-element array holding the property set.
    */
   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_18, new Object[]{propertySet}, -5307732752993837446L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the remark under $method_addRemark_19.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_19, new Object[]{remark}, 1300461909816599354L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Passes the responsibility as the only argument; removeResponsibleParty is its counterpart
    * further down.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addResponsibleParty_20, new Object[]{responsibility}, -4792776271873261033L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The folder argument is typed FolderInterface, the same type as one of the interfaces this
    * stub implements.
    */
   public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSubfolder_21, new Object[]{folder}, -2299804324852573816L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException. A ServiceException from the remote side would therefore come
    * back wrapped in UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addTransactionListener_22, new Object[]{listener}, -6511777332369908940L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the prototype as the only argument and declares ServiceException, unlike
    * addTransactionListener just above.
    */
   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_23, new Object[]{prototype}, -56984416780417172L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument call that sends a null array and ignores the void result.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_24, null, -8833240841754761330L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Shares the null-argument, void-result shape of checkin, with its own Method and long.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_25, null, 6153307880765361497L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Loads a class by name, turning a missing class into a linkage error.
   static Class class$(String className) {
      // Class.forName with only a name uses the class loader of this stub class and initializes
      // the loaded class before returning it.
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // NoClassDefFoundError is an Error. Inside the static block it escapes the
         // NoSuchMethodException catch and ends class initialization directly. Only the message of
         // the ClassNotFoundException is carried over.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * commit sends no arguments and returns nothing.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends folder then name and casts the returned object to MetadataInterface; a null result
    * comes back as null.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_copyTo_27, new Object[]{folder, name}, -8693026299199155888L);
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
    * The result is cast to Integer and unboxed. A null result makes intValue throw
    * NullPointerException, which leaves through the runtime clause.
    */
   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{association}, -8632884651968850056L);
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Parameterless void call; ServiceException is declared and passed through.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one attribute name; the List form below sends many names at once.
    */
   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttribute_30, new Object[]{name}, -7430859456983296692L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The list is sent as a single element, not spread into several arguments.
    */
   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttributes_31, new Object[]{names}, 5911159917882062437L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the item through the FolderInterface deleteItem lookup.
    */
   public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteItem_32, new Object[]{item}, -237655255180519283L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the subfolder name as the only argument.
    */
   public void deleteSubfolder(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteSubfolder_33, new Object[]{name}, 6688590737044009946L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

    /**
     * Declares only RemoteException, so any ServiceException raised by the call is wrapped rather
     * than rethrown.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, $method_destroy_34, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote result cast to a raw List; the element types are not checked here.
     */
    public java.util.List getAccessControls()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_35, null, 2025869076689622458L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the name and casts the reply to String; a null reply is returned as null.
     */
    public String getAttribute(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_36, new java.lang.Object[] {$param_String_1}, 2963675235010960570L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to a raw Map with no check on keys or values.
     */
    public java.util.Map getAttributes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_37, null, 763275660637133954L);
            return (java.util.Map) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to AuthorizationUtilInterface, a type from the same package that needs no
     * import.
     */
    public AuthorizationUtilInterface getAuthorizationUtil()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthorizationUtil_38, null, -999185121169981046L);
            return (AuthorizationUtilInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int index is boxed with new Integer because the argument array holds only objects; the
     * lookup still resolves the primitive int parameter.
     */
    public PublicObjectInterface getChildAt(int $param_int_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildAt_39, new java.lang.Object[] {new Integer($param_int_1)}, -5303568000893013556L);
            return (PublicObjectInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Integer reply; a null reply ends in NullPointerException.
     */
    public int getChildCount()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildCount_40, null, -4047708983218406137L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameterless getChildren, bound to suffix 41.
     */
    public java.util.List getChildren()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildren_41, null, -959599642688700452L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String overload, bound to suffix 42 and its own long.
     */
    public java.util.List getChildren(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildren_42, new java.lang.Object[] {$param_String_1}, -7516628806672210400L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts to PublicObjectContainerInterface although the lookup is on PublicObjectInterface.
     */
    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContainer_43, null, 3548151657593238510L);
            return (PublicObjectContainerInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to java.util.Date.
     */
    public java.util.Date getContentCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentCreateDate_44, null, -6786159478504750201L);
            return (java.util.Date) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to ContentInfo, imported from the information package.
     */
    public ContentInfo getContentInfo()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentInfo_45, null, 8273143324107921735L);
            return (ContentInfo) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as getContentCreateDate, with its own Method and long.
     */
    public java.util.Date getContentModifyDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentModifyDate_46, null, -2539239537873965391L);
            return (java.util.Date) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The creation date comes from the MetadataInterface lookup, not the FolderInterface content
     * date.
     */
    public java.util.Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
            return (java.util.Date) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to String.
     */
    public String getCreatedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreatedBy_48, null, -8861656628287700036L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a ServiceException from the call reaches the caller
     * wrapped in UnexpectedException.
     */
    public String getDescription()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_49, null, 6422245352532609268L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the document list as a raw List.
     */
    public java.util.List getDocuments()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_50, null, 9220837545405194418L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so it is listed only for callers; at run time it leaves
     * through the RuntimeException clause like any other runtime exception.
     */
    public String getEntityKey()
        throws ServiceException, java.lang.IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_51, null, -4451258846044427579L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to String; ServiceException is declared.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_52, null, -7922427105319074282L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of extensions, cast without element checks.
     */
    public java.util.List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_53, null, -6484744825045916060L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to FolderInterface; it is one of the two
     * FilteredFolderInterface operations.
     */
    public FolderInterface getFolder()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFolder_54, null, -5619343618749956597L);
            return (FolderInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to String.
     */
    public String getFolderType()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFolderType_55, null, 82485119353721794L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * With only RemoteException declared, a ServiceException here would come back as the cause of
     * UnexpectedException.
     */
    public String getGUID()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_56, null, 3260985488095191836L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result.
     */
    public java.util.List getGroups()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_57, null, -563451600141922064L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to String.
     */
    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_58, null, -8978735495292764410L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result.
     */
    public java.util.List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_59, null, 3284329200960785564L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result, counterpart to addImplementor.
     */
    public java.util.List getImplementors()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_60, null, -1342738320897971246L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to MetadataInterface.
     */
    public MetadataInterface getItem(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItem_61, new java.lang.Object[] {$param_String_1}, 4163538316302492373L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Class argument goes into the array as an ordinary object, in second position after the
     * String.
     */
    public MetadataInterface getItemByClass(String $param_String_1, Class $param_Class_2)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemByClass_62, new java.lang.Object[] {$param_String_1, $param_Class_2}, 1826641818706392452L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both arguments are Strings, so their order in the array is the only thing that tells them
     * apart.
     */
    public MetadataInterface getItemByType(String $param_String_1, String $param_String_2)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemByType_63, new java.lang.Object[] {$param_String_1, $param_String_2}, -3051022734743352874L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both ints are boxed and sent in their original order, matching the int, int lookup.
     */
    public java.util.List getItemSublist(int $param_int_1, int $param_int_2)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemSublist_64, new java.lang.Object[] {new Integer($param_int_1), new Integer($param_int_2)}, -7077934152128504106L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes two ints and appends the String, matching the three-parameter lookup at suffix 65.
     */
    public java.util.List getItemSublist(int $param_int_1, int $param_int_2, String $param_String_3)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemSublist_65, new java.lang.Object[] {new Integer($param_int_1), new Integer($param_int_2), $param_String_3}, 2883209696978963991L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result with no arguments sent.
     */
    public java.util.List getItems()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItems_66, null, -5479756850677035350L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Class object as the only argument.
     */
    public java.util.List getItemsByClass(Class $param_Class_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemsByClass_67, new java.lang.Object[] {$param_Class_1}, -8715157264329806954L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and returns a raw List.
     */
    public java.util.List getItemsByType(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemsByType_68, new java.lang.Object[] {$param_String_1}, 6864106479745156699L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; a ServiceException from the call comes back wrapped.
     */
    public java.util.List getKeywords()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_69, null, -232382517811083357L);
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to String.
     */
    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_70, null, 5286113507560349541L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same catch order as above, laid out across more lines.
     */
    public String getModifiedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getModifiedBy_71, null, 5887764925157528303L);
            return ((String) $result);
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
     * Uses the imported Date type for the cast; it is the same java.util.Date as the fully
     * qualified casts elsewhere.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getModifyDate_72, null, -6340275859991883193L);
            return ((Date) $result);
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
     * Declares only RemoteException, so ServiceException is not rethrown directly here.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getName_73, null, 6317137956467216454L);
            return ((String) $result);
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
     * Raw List result.
     */
    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getObjectProperties_74, null, 3790727268128200946L);
            return ((List) $result);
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
     * Casts the reply to java.net.URI.
     */
    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getObjectURI_75, null, -3389451203774971578L);
            return ((URI) $result);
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
     * Resolved on MetadataInterface but cast to FolderInterface; a reply of another type fails the
     * cast as a ClassCastException.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getParent_76, null, -2900055588143422843L);
            return ((FolderInterface) $result);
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
     * Sends one String and casts the reply to String.
     */
    public String getParentPath(String p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getParentPath_77, new Object[] {
                p1
            }, 7561765735949755548L);
            return ((String) $result);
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
     * Raw List result.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getParents_78, null, -571488120429575443L);
            return ((List) $result);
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
     * The no-argument getPath declares only RemoteException, unlike the String overload below,
     * which also declares ServiceException.
     */
    public String getPath()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPath_79, null, -5251162632552855607L);
            return ((String) $result);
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
     * The String overload, bound to suffix 80 on MetadataInterface.
     */
    public String getPath(String p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPath_80, new Object[] {
                p1
            }, -7796083542636641799L);
            return ((String) $result);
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
     * IllegalStateException is listed, but it is unchecked and passes through the RuntimeException
     * clause. The reply is cast to PathUrl.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPathUrl_81, null, -5852690016123371910L);
            return ((PathUrl) $result);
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
     * Sends one String and returns a raw List.
     */
    public List getPaths(String p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPaths_82, new Object[] {
                p1
            }, 4691299650759510396L);
            return ((List) $result);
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
     * Arguments go in the order identity then permission, matching the lookup; the reply is cast
     * to PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface p1, PermissionInterface p2)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPermission_83, new Object[] {
                p1, p2
            }, -3552837499407280324L);
            return ((PermissionInterface) $result);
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
     * The one-argument overload, bound to suffix 84.
     */
    public List getPermissions(IdentityInterface p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPermissions_84, new Object[] {
                p1
            }, -1111078348527248939L);
            return ((List) $result);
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
     * The String array is sent as a single array element, not spread, so the array holds exactly
     * two entries.
     */
    public List getPermissions(IdentityInterface p1, String[] p2)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPermissions_85, new Object[] {
                p1, p2
            }, 2644692351012011472L);
            return ((List) $result);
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
     * Raw List of names with no arguments sent.
     */
    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_86, null, 7204703858847556635L);
            return ((List) $result);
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
     * Casts the reply to PropertyGroupInterface.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_87, null, 2631389917080472673L);
            return ((PropertyGroupInterface) $result);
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
     * Sends one String and casts the reply to ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getProcessorInterface_88, new Object[] {
                p1
            }, -7455685152787409860L);
            return ((ProcessorInterface) $result);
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
     * Casts the reply to BaseOMRPromptInterface.
     */
    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPrompt_89, null, -8198014781657294358L);
            return ((BaseOMRPromptInterface) $result);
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
     * Raw List result.
     */
    public List getPrompts()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPrompts_90, null, -1197915598759181214L);
            return ((List) $result);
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
     * Casts the reply to PropertyBagInterface, the same type that updateFromBag accepts.
     */
    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPropertyBag_91, null, -8497447935041176273L);
            return ((PropertyBagInterface) $result);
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
     * Raw List result.
     */
    public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPropertySets_92, null, -8924469251878218100L);
            return ((List) $result);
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
     * Sends two Strings in order and casts the reply to MetadataInterface.
     */
    public MetadataInterface getPublicTypeItem(String p1, String p2)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPublicTypeItem_93, new Object[] {
                p1, p2
            }, 6173041766268927150L);
            return ((MetadataInterface) $result);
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
     * Raw List result.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRemarksList_94, null, -2226885436011130726L);
            return ((List) $result);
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
     * Declares only RemoteException and casts the reply to String.
     */
    public String getReposId()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getReposId_95, null, -6821354962582609225L);
            return ((String) $result);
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
     * Unlike getReposId, this one declares ServiceException, so it is rethrown unchanged.
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getReposKey_96, null, -129831054376263649L);
            return ((String) $result);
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
     * Only RemoteException is declared; the reply is cast to RepositoryInterface.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRepository_97, null, -111660984176700213L);
            return ((RepositoryInterface) $result);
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
     * Returns the reply uncast, so the caller gets whatever object type arrived.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_98, null, 7600504658432399519L);
            return ($result);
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
     * Declares only RemoteException.
     */
    public String getRepositoryName()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRepositoryName_99, null, -3871187540895422399L);
            return ((String) $result);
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
     * Raw List result.
     */
    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getResponsibleParties_100, null, -2103850685834747036L);
            return ((List) $result);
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
     * Unboxes an Integer reply; only RemoteException is declared.
     */
    public int getState()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getState_101, null, 905183520575560769L);
            return ((Integer) $result).intValue();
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
     * Sends one String and casts the reply to FolderInterface.
     */
    public FolderInterface getSubfolder(String p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getSubfolder_102, new Object[] {
                p1
            }, 311806701885225692L);
            return ((FolderInterface) $result);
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
     * Raw List result.
     */
    public List getSubfolders()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getSubfolders_103, null, -137746283044323391L);
            return ((List) $result);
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
     * Unboxes the Integer reply into an int.
     */
    public int getTotalNumberOfItems()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_104, null, -7302201203350212350L);
            return ((Integer) $result).intValue();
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
     * Unboxes an Integer; only RemoteException is declared.
     */
    public int getTrackingId()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getTrackingId_105, null, -525969323502907592L);
            return ((Integer) $result).intValue();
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
     * Declares only RemoteException and casts the reply to String.
     */
    public String getType()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getType_106, null, 6339767745089472097L);
            return ((String) $result);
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
    * The (Object[]) cast only gives the null a type; it is the same null argument array that the
    * earlier methods pass untyped.
    */
   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getTypeDescriptor_107, (Object[])null, -976193137741915495L);
         return (TypeDescriptorInterface)$result;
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
    * Casts the reply to UsageVersion and declares only RemoteException.
    */
   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getUsageVersion_108, (Object[])null, 2479627007455517193L);
         return (UsageVersion)$result;
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * Raw List result.
    */
   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getUsedByPrototypes_109, (Object[])null, -871703469105856936L);
         return (List)$result;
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
    * Casts the reply to MetadataInterface.
    */
   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getUsingPrototype_110, (Object[])null, 5007665736335369826L);
         return (MetadataInterface)$result;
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
    * Sends one String and casts the reply to MetadataInterface.
    */
   public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getVersion_111, new Object[]{$param_String_1}, -7387317183264214761L);
         return (MetadataInterface)$result;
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
    * Unboxes a Boolean reply. A null reply throws NullPointerException from booleanValue, which
    * leaves through the runtime clause.
    */
   public boolean hasDuplicate(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_hasDuplicate_112, new Object[]{$param_String_1, $param_String_2}, -2389882877093995115L);
         return ((Boolean)$result).booleanValue();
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
    * Sends one String and unboxes a Boolean.
    */
   public boolean hasDuplicateSubfolder(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_hasDuplicateSubfolder_113, new Object[]{$param_String_1}, -5634004295841982079L);
         return ((Boolean)$result).booleanValue();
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
    * The child goes first and the boxed index second, matching the PublicObjectInterface, int
    * lookup; nothing is returned.
    */
   public void insertChild(PublicObjectInterface $param_PublicObjectInterface_1, int $param_int_2) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_insertChild_114, new Object[]{$param_PublicObjectInterface_1, new Integer($param_int_2)}, -1596181210257402746L);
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
    * Sends one String and unboxes a Boolean.
    */
   public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isAuthorized_115, new Object[]{$param_String_1}, -7458754144697034750L);
         return ((Boolean)$result).booleanValue();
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
    * Unboxes a Boolean; only RemoteException is declared.
    */
   public boolean isCompatible() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isCompatible_116, (Object[])null, 4396838762240044315L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * Same shape as isCompatible, with its own Method and long.
    */
   public boolean isDeleted() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isDeleted_117, (Object[])null, 8099807911319441201L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * Unboxes a Boolean; a ServiceException from the call would be wrapped, because only
    * RemoteException is declared.
    */
   public boolean isDestroyed() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isDestroyed_118, (Object[])null, -1148092397092838689L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * Unboxes a Boolean and declares ServiceException.
    */
   public boolean isEmpty() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isEmpty_119, (Object[])null, 9136275027625107786L);
         return ((Boolean)$result).booleanValue();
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
    * Sends the item and unboxes a Boolean.
    */
   public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isItemNameUnique_120, new Object[]{$param_MetadataInterface_1}, -3120174108419834345L);
         return ((Boolean)$result).booleanValue();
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
    * Boxes the int and sends it before the String; the reply is unboxed as a Boolean.
    */
   public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isLoggingEnabled_121, new Object[]{new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   public boolean isObjectAlive() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isObjectAlive_122, (Object[])null, 8154455009868232890L);
         return ((Boolean)$result).booleanValue();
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

   public boolean isReadCompatible() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isReadCompatible_123, (Object[])null, -5239268838906397000L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * The Throwable is sent as the fourth argument rather than thrown. Only RemoteException is
    * declared.
    */
   public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4) throws RemoteException {
      try {
         this.ref.invoke(this, $method_logMessage_124, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * The one-String form, bound to suffix 125; the reply is cast to FolderInterface.
    */
   public FolderInterface makeSubfolder(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_makeSubfolder_125, new Object[]{$param_String_1}, -1592719522784438389L);
         return (FolderInterface)$result;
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
    * The two-String form, bound to suffix 126.
    */
   public FolderInterface makeSubfolder(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_makeSubfolder_126, new Object[]{$param_String_1, $param_String_2}, 9205646082851431090L);
         return (FolderInterface)$result;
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
    * IllegalArgumentException is unchecked and passes through the runtime clause. Because
    * ServiceException is not declared, one arriving here is wrapped.
    */
   public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws IllegalArgumentException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_mapNameToFilesystem_127, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
         return (String)$result;
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

   /**
    * Same arguments as mapNameToFilesystem, but ServiceException is declared here and rethrown
    * unchanged.
    */
   public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_mapUrlToFilesystem_128, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
         return (String)$result;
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
    * Unboxes a Boolean reply.
    */
   public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_moveMembersOnOverflow_129, (Object[])null, -3017997695512880933L);
         return ((Boolean)$result).booleanValue();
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
    * Sends the folder as the only argument.
    */
   public void moveTo(FolderInterface $param_FolderInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_moveTo_130, new Object[]{$param_FolderInterface_1}, 7580459055171175779L);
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
    * Sends two Strings and casts the reply to PublicObjectInterface.
    */
   public PublicObjectInterface newChild(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_newChild_131, new Object[]{$param_String_1, $param_String_2}, -8642708394687445570L);
         return (PublicObjectInterface)$result;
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
    * Returns the reply uncast as Object.
    */
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_newServiceObject_132, (Object[])null, -1437652691020425890L);
         return $result;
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
    * Parameterless void call with ServiceException declared.
    */
   public void refresh() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_refresh_133, (Object[])null, -1839555486148286050L);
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
    * Counterpart to addAccessControl, using the same parameter type.
    */
   public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeAccessControl_134, new Object[]{$param_AccessControlEntryInterface_1}, -1862049023385373997L);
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
    * Sends the child through the MutableContainerInterface removeChild lookup.
    */
   public void removeChild(PublicObjectInterface $param_PublicObjectInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeChild_135, new Object[]{$param_PublicObjectInterface_1}, -8864067691836523255L);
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
    * One-element array holding the document.
    */
   public void removeDocument(DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeDocument_136, new Object[]{$param_DocumentInterface_1}, -626157738803042824L);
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
    * Sends one String.
    */
   public void removeExtension(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeExtension_137, new Object[]{$param_String_1}, -2243322018182452874L);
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
    * Counterpart to addGroup.
    */
   public void removeGroup(GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeGroup_138, new Object[]{$param_GroupInterface_1}, -3683212088916611931L);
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
    * Counterpart to addImplementor.
    */
   public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeImplementor_139, new Object[]{$param_SoftwareComponentInterface_1}, -4242807329324674108L);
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
    * Forwards the item through the FolderInterface removeItem lookup.
    */
   public void removeItem(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeItem_140, new Object[]{$param_MetadataInterface_1}, 6453807741325920756L);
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
    * Unlike addKeyword, only RemoteException is declared, so a ServiceException would reach the
    * caller wrapped.
    */
   public void removeKeyword(String $param_String_1) throws RemoteException {
      try {
         this.ref.invoke(this, $method_removeKeyword_141, new Object[]{$param_String_1}, -2945422562335956220L);
      } catch (RuntimeException $e) {
         throw $e;
      } catch (RemoteException $e) {
         throw $e;
      } catch (Exception $e) {
         throw new UnexpectedException("undeclared checked exception", $e);
      }
   }

    /**
     * The explicit return only ends the try. The catch clauses are compressed onto single lines
     * but keep the same order, runtime first and Exception last.
     */
    public void setFolderType(java.lang.String folderType)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFolderType_158, new java.lang.Object[] {folderType},-7787676360753664499L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The whole list goes as one element.
     */
    public void setGroups(java.util.List groups)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_160, new java.lang.Object[] {groups},-9212897321217132214L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Declares only RemoteException, matching getDescription.
     */
    public void setDescription(java.lang.String description)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDescription_155, new java.lang.Object[] {description},1187524813690193809L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The whole list goes as one element.
     */
    public void setPrompts(java.util.List prompts)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_167, new java.lang.Object[] {prompts},-2684518266735598211L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * IllegalStateException is unchecked and passes through the runtime clause. No
     * ServiceException is declared, so one arriving here is wrapped.
     */
    public void setRepository(com.ralnoro.services.information.RepositoryInterface repository)
        throws java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRepository_169, new java.lang.Object[] {repository},-590793409437549854L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Declares only RemoteException, matching getName.
     */
    public void setName(java.lang.String name)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_162, new java.lang.Object[] {name},1344297395548290975L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the subfolder name as one String.
     */
    public void removeSubfolder(java.lang.String subfolder)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeSubfolder_147, new java.lang.Object[] {subfolder},-740700155480035133L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Counterpart to addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility responsibility)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeResponsibleParty_146, new java.lang.Object[] {responsibility},4830765569045425021L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * attributeName first and attributeValue second, as in addAttribute.
     */
    public void setAttribute(java.lang.String attributeName, java.lang.String attributeValue)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAttribute_150, new java.lang.Object[] {attributeName, attributeValue},-2458388572954640062L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the Date as the only argument.
     */
    public void setContentModifyDate(java.util.Date modifyDate)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setContentModifyDate_153, new java.lang.Object[] {modifyDate},-5147168707197780719L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * IllegalStateException passes through as a runtime exception, and ServiceException is not
     * declared.
     */
    public void setGUID(java.lang.String guid)
        throws java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGUID_159, new java.lang.Object[] {guid},-8022097097633271269L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Parameterless void call.
     */
    public void rollback()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_rollback_149, null,-2202008398766919932L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * identities then permissions, the same order as addPermissions.
     */
    public void removePermissions(java.util.List identities, java.util.List permissions)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePermissions_143, new java.lang.Object[] {identities, permissions},-1430451686368349931L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the property bag as the only argument.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface propertyBag)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateFromBag_176, new java.lang.Object[] {propertyBag},662849026219986492L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The whole list goes as one element.
     */
    public void setDocuments(java.util.List documents)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_156, new java.lang.Object[] {documents},4887713659993296414L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the property group as the only argument.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface propertyGroup)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_165, new java.lang.Object[] {propertyGroup},6416565585152718577L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the Date as the only argument.
     */
    public void setContentCreateDate(java.util.Date createDate)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setContentCreateDate_152, new java.lang.Object[] {createDate},-3026614709938785542L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Counterpart to addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface propertySet)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePropertySet_145, new java.lang.Object[] {propertySet},-1762761268643204279L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The whole list goes as one element.
     */
    public void setRemarksList(java.util.List remarks)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRemarksList_168, new java.lang.Object[] {remarks},3751382643998809091L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Counterpart to addPrompt.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePrompt_144, new java.lang.Object[] {prompt},4878571439251676625L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * identity then permission, the same pair and order as getPermission.
     */
    public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPermission_164, new java.lang.Object[] {identity, permission},3407969378909405818L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the prototype as the only argument.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototype_170, new java.lang.Object[] {prototype},-8365965686737243589L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the prompt as the only argument.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompt_166, new java.lang.Object[] {prompt},-3546965409003434592L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Uses the PropertyInterface overload's parameter type, as addObjectProperty_13 does.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface property)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjectProperty_142, new java.lang.Object[] {property},8562020026125038827L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Counterpart to addUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_148, new java.lang.Object[] {prototype},-4720865520760467769L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Parameterless void call.
     */
    public void uncheckout()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_uncheckout_174, null,-5716341387863267811L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The whole map goes as one element.
     */
    public void setAttributes(java.util.Map attributes)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAttributes_151, new java.lang.Object[] {attributes},8200640145628384533L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Only RemoteException is declared, so a ServiceException from the call comes back wrapped.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface source)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_transactionEvent_173, new java.lang.Object[] {source},8887735454357848532L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Casts the reply to MetadataInterface; a null reply is returned as null.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface startTransaction()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            final java.lang.Object $result = ref.invoke(this, $method_startTransaction_171, null,-689457942801763159L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface)$result);
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Casts the reply to byte[]; only RemoteException is declared.
     */
    public byte[] toByteArray()
        throws java.rmi.RemoteException
    {
        try {
            final java.lang.Object $result = ref.invoke(this, $method_toByteArray_172, null,8118768722891900725L);
            return ((byte[])$result);
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Parameterless void call with ServiceException declared.
     */
    public void update()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_update_175, null,1280084423979775606L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The whole list goes as one element.
     */
    public void setKeywords(java.util.List keywords)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_161, new java.lang.Object[] {keywords},-1309350114524522354L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The whole list goes as one element.
     */
    public void setExtensions(java.util.List extensions)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_157, new java.lang.Object[] {extensions},-8569115626697169622L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Only RemoteException is declared, so a ServiceException from the call is wrapped.
     */
    public void setDeleted()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDeleted_154, null,-5004225688189518098L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The whole list goes as one element.
     */
    public void setObjectProperties(java.util.List properties)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectProperties_163, new java.lang.Object[] {properties},1537039905971296981L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Parameterless void call bound to the last field, suffix 177.
     */
    public void version()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_version_177, null,8832550225779068552L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }
}
