/*
 * Acts as the client-side proxy for a remote root-folder object: each interface method packs its
 * arguments into an Object array, or passes null when there are none, and hands them to
 * RemoteRef.invoke together with a cached Method handle and a fixed long hash that names the
 * operation to the remote side. The handles are resolved once, in the static initializer, from
 * whichever interface declares each method. The Class objects that resolution needs are cached in
 * the class$ fields, so each type is loaded by name at most once. Whatever invoke returns is cast,
 * or unboxed for primitive results. Runtime and remote exceptions, plus service exceptions where a
 * method declares them, pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException. The stub has no instance state of its own beyond the RemoteRef it inherits,
 * so every call depends only on that reference and on the static handles set before the first
 * instance exists.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.util.List;
import java.util.Map;
import java.util.Date;
import java.net.URI;

/**
 * RMI stub for the root folder: reflective handles to each remote method and cached
 * class literals.
 */
public final class OMRServerRootFolder_Stub extends RemoteStub
   implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
	/**
	 * Fixes the version of this stub's serialized form; static fields, including every Method and
	 * Class cache below, are not serialized, so only the inherited remote reference travels when a
	 * stub is written out.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Each $method_ field holds the Method that the static initializer looks up for one remote
	 * operation, and each forwarding method passes its own field to RemoteRef.invoke. The numeric
	 * suffix tells overloads apart. The suffixes follow the case-sensitive alphabetical order of
	 * the method names, with overloads numbered one after another. A field stays null only if
	 * initialization stops before reaching it.
	 */
	private static java.lang.reflect.Method $method_add_0;
	private static java.lang.reflect.Method $method_addAccessControl_1;
	private static java.lang.reflect.Method $method_addAttribute_2;
	private static java.lang.reflect.Method $method_addAttributes_3;
	private static java.lang.reflect.Method $method_addChild_4;
	private static java.lang.reflect.Method $method_addDeployedComponent_5;
	private static java.lang.reflect.Method $method_addDocument_6;
	private static java.lang.reflect.Method $method_addExtension_7;
	private static java.lang.reflect.Method $method_addGroup_8;
	private static java.lang.reflect.Method $method_addImplementor_9;
	private static java.lang.reflect.Method $method_addItem_10;
	private static java.lang.reflect.Method $method_addKeyword_11;
	private static java.lang.reflect.Method $method_addNewItem_12;
	/**
	 * addObjectProperty has two overloads, so it takes two consecutive fields: 13 holds the single
	 * PropertyInterface form and 14 holds the form with four String parameters.
	 */
	private static java.lang.reflect.Method $method_addObjectProperty_13;
	private static java.lang.reflect.Method $method_addObjectProperty_14;
	private static java.lang.reflect.Method $method_addPermissions_15;
	private static java.lang.reflect.Method $method_addProcessorInterface_16;
	private static java.lang.reflect.Method $method_addPrompt_17;
	private static java.lang.reflect.Method $method_addPropertyGroup_18;
	private static java.lang.reflect.Method $method_addPropertySet_19;
	private static java.lang.reflect.Method $method_addRemark_20;
	private static java.lang.reflect.Method $method_addResponsibleParty_21;
	private static java.lang.reflect.Method $method_addSoftwareGroup_22;
	private static java.lang.reflect.Method $method_addSoftwareTree_23;
	private static java.lang.reflect.Method $method_addSubfolder_24;
	private static java.lang.reflect.Method $method_addTransactionListener_25;
	private static java.lang.reflect.Method $method_addUsedByPrototype_26;
	private static java.lang.reflect.Method $method_checkin_27;
	private static java.lang.reflect.Method $method_checkout_28;
	private static java.lang.reflect.Method $method_commit_29;
	private static java.lang.reflect.Method $method_copyTo_30;
	private static java.lang.reflect.Method $method_countAssociatedObjects_31;
	private static java.lang.reflect.Method $method_delete_32;
	private static java.lang.reflect.Method $method_deleteAttribute_33;
	private static java.lang.reflect.Method $method_deleteAttributes_34;
	private static java.lang.reflect.Method $method_deleteItem_35;
	private static java.lang.reflect.Method $method_deleteSubfolder_36;
	private static java.lang.reflect.Method $method_destroy_37;
	private static java.lang.reflect.Method $method_getAccessControls_38;
	private static java.lang.reflect.Method $method_getAttribute_39;
	private static java.lang.reflect.Method $method_getAttributes_40;
	private static java.lang.reflect.Method $method_getAuthorizationUtil_41;
	private static java.lang.reflect.Method $method_getChildAt_42;
	private static java.lang.reflect.Method $method_getChildCount_43;
	/**
	 * The two getChildren fields are the no-argument form (44) and the form taking one String
	 * (45), both resolved on PublicObjectContainerInterface.
	 */
	private static java.lang.reflect.Method $method_getChildren_44;
	private static java.lang.reflect.Method $method_getChildren_45;
	private static java.lang.reflect.Method $method_getClassIdentifier_46;
	private static java.lang.reflect.Method $method_getContainer_47;
	private static java.lang.reflect.Method $method_getContentCreateDate_48;
	private static java.lang.reflect.Method $method_getContentInfo_49;
	private static java.lang.reflect.Method $method_getContentModifyDate_50;
	private static java.lang.reflect.Method $method_getCreateDate_51;
	private static java.lang.reflect.Method $method_getCreatedBy_52;
	private static java.lang.reflect.Method $method_getDependentComponents_53;
	private static java.lang.reflect.Method $method_getDependsOnComponents_54;
	private static java.lang.reflect.Method $method_getDeployedComponents_55;
	private static java.lang.reflect.Method $method_getDescription_56;
	private static java.lang.reflect.Method $method_getDocuments_57;
	private static java.lang.reflect.Method $method_getEntityKey_58;
	private static java.lang.reflect.Method $method_getEntityURL_59;
	private static java.lang.reflect.Method $method_getExtensions_60;
	private static java.lang.reflect.Method $method_getFolderType_61;
	private static java.lang.reflect.Method $method_getGUID_62;
	private static java.lang.reflect.Method $method_getGroups_63;
	private static java.lang.reflect.Method $method_getIdentifier_64;
	private static java.lang.reflect.Method $method_getIdentities_65;
	private static java.lang.reflect.Method $method_getImplementedObjects_66;
	private static java.lang.reflect.Method $method_getImplementors_67;
	private static java.lang.reflect.Method $method_getItem_68;
	private static java.lang.reflect.Method $method_getItemByClass_69;
	private static java.lang.reflect.Method $method_getItemByType_70;
	/**
	 * getItemSublist is split by arity: 71 takes two ints and 72 takes two ints followed by a
	 * String.
	 */
	private static java.lang.reflect.Method $method_getItemSublist_71;
	private static java.lang.reflect.Method $method_getItemSublist_72;
	private static java.lang.reflect.Method $method_getItems_73;
	private static java.lang.reflect.Method $method_getItemsByClass_74;
	private static java.lang.reflect.Method $method_getItemsByType_75;
	private static java.lang.reflect.Method $method_getKeywords_76;
	private static java.lang.reflect.Method $method_getLockedBy_77;
	private static java.lang.reflect.Method $method_getMajor_78;
	private static java.lang.reflect.Method $method_getMinor_79;
	private static java.lang.reflect.Method $method_getModifiedBy_80;
	private static java.lang.reflect.Method $method_getModifyDate_81;
	private static java.lang.reflect.Method $method_getName_82;
	private static java.lang.reflect.Method $method_getObjectProperties_83;
	private static java.lang.reflect.Method $method_getObjectURI_84;
	private static java.lang.reflect.Method $method_getParent_85;
	private static java.lang.reflect.Method $method_getParentPath_86;
	private static java.lang.reflect.Method $method_getParents_87;
	/**
	 * The two getPath handles come from different interfaces: 88 is the no-argument method on
	 * FolderInterface, and 89 is the single-String method on MetadataInterface.
	 */
	private static java.lang.reflect.Method $method_getPath_88;
	private static java.lang.reflect.Method $method_getPath_89;
	private static java.lang.reflect.Method $method_getPathUrl_90;
	private static java.lang.reflect.Method $method_getPaths_91;
	private static java.lang.reflect.Method $method_getPermission_92;
	/**
	 * getPermissions 93 takes only an IdentityInterface; 94 adds a String array as a second
	 * parameter.
	 */
	private static java.lang.reflect.Method $method_getPermissions_93;
	private static java.lang.reflect.Method $method_getPermissions_94;
	private static java.lang.reflect.Method $method_getPlatform_95;
	private static java.lang.reflect.Method $method_getPreviousVersionNames_96;
	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_97;
	private static java.lang.reflect.Method $method_getPrivateConfigurableProperties_98;
	private static java.lang.reflect.Method $method_getProcessorInterface_99;
	private static java.lang.reflect.Method $method_getProductIdentifier_100;
	private static java.lang.reflect.Method $method_getProductName_101;
	private static java.lang.reflect.Method $method_getPrompt_102;
	private static java.lang.reflect.Method $method_getPrompts_103;
	private static java.lang.reflect.Method $method_getPropertyBag_104;
	private static java.lang.reflect.Method $method_getPropertyGroups_105;
	private static java.lang.reflect.Method $method_getPropertySets_106;
	private static java.lang.reflect.Method $method_getPublicConfigurableProperties_107;
	private static java.lang.reflect.Method $method_getPublicTypeItem_108;
	private static java.lang.reflect.Method $method_getRemarksList_109;
	private static java.lang.reflect.Method $method_getReposId_110;
	private static java.lang.reflect.Method $method_getReposKey_111;
	private static java.lang.reflect.Method $method_getRepository_112;
	private static java.lang.reflect.Method $method_getRepositoryEntity_113;
	private static java.lang.reflect.Method $method_getRepositoryName_114;
	private static java.lang.reflect.Method $method_getResponsibleParties_115;
	/**
	 * Both getSASFolders handles are resolved on RootFolderInterface: 116 takes no arguments and
	 * 117 takes a RepositoryInterface.
	 */
	private static java.lang.reflect.Method $method_getSASFolders_116;
	private static java.lang.reflect.Method $method_getSASFolders_117;
	private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_118;
	private static java.lang.reflect.Method $method_getSoftwareGroups_119;
	private static java.lang.reflect.Method $method_getSoftwareTrees_120;
	private static java.lang.reflect.Method $method_getSoftwareVersion_121;
	private static java.lang.reflect.Method $method_getSpecVendor_122;
	private static java.lang.reflect.Method $method_getSpecVersion_123;
	private static java.lang.reflect.Method $method_getState_124;
	private static java.lang.reflect.Method $method_getSubfolder_125;
	private static java.lang.reflect.Method $method_getSubfolders_126;
	private static java.lang.reflect.Method $method_getTotalNumberOfItems_127;
	private static java.lang.reflect.Method $method_getTrackingId_128;
	private static java.lang.reflect.Method $method_getType_129;
	private static java.lang.reflect.Method $method_getTypeDescriptor_130;
	private static java.lang.reflect.Method $method_getUsageVersion_131;
	private static java.lang.reflect.Method $method_getUsedByPrototypes_132;
	private static java.lang.reflect.Method $method_getUsingPrototype_133;
	private static java.lang.reflect.Method $method_getVendor_134;
	private static java.lang.reflect.Method $method_getVendorIdentifier_135;
	private static java.lang.reflect.Method $method_getVersion_136;
	private static java.lang.reflect.Method $method_hasDuplicate_137;
	private static java.lang.reflect.Method $method_hasDuplicateSubfolder_138;
	private static java.lang.reflect.Method $method_insertChild_139;
	private static java.lang.reflect.Method $method_isAuthorized_140;
	private static java.lang.reflect.Method $method_isCompatible_141;
	private static java.lang.reflect.Method $method_isDeleted_142;
	private static java.lang.reflect.Method $method_isDestroyed_143;
	private static java.lang.reflect.Method $method_isEmpty_144;
	private static java.lang.reflect.Method $method_isItemNameUnique_145;
	private static java.lang.reflect.Method $method_isLoggingEnabled_146;
	private static java.lang.reflect.Method $method_isObjectAlive_147;
	private static java.lang.reflect.Method $method_isReadCompatible_148;
	private static java.lang.reflect.Method $method_logMessage_149;
	/**
	 * makeSubfolder 150 takes a single String and 151 takes two, so calls with one or two Strings
	 * reach different remote operations.
	 */
	private static java.lang.reflect.Method $method_makeSubfolder_150;
	private static java.lang.reflect.Method $method_makeSubfolder_151;
	private static java.lang.reflect.Method $method_mapNameToFilesystem_152;
	private static java.lang.reflect.Method $method_mapUrlToFilesystem_153;
	private static java.lang.reflect.Method $method_moveMembersOnOverflow_154;
	private static java.lang.reflect.Method $method_moveTo_155;
	private static java.lang.reflect.Method $method_newChild_156;
	private static java.lang.reflect.Method $method_newServiceObject_157;
	private static java.lang.reflect.Method $method_refresh_158;
	private static java.lang.reflect.Method $method_removeAccessControl_159;
	private static java.lang.reflect.Method $method_removeChild_160;
	private static java.lang.reflect.Method $method_removeDeployedComponent_161;
	private static java.lang.reflect.Method $method_removeDocument_162;
	private static java.lang.reflect.Method $method_removeExtension_163;
	private static java.lang.reflect.Method $method_removeGroup_164;
	private static java.lang.reflect.Method $method_removeImplementor_165;
	private static java.lang.reflect.Method $method_removeItem_166;
	private static java.lang.reflect.Method $method_removeKeyword_167;
	private static java.lang.reflect.Method $method_removeObjectProperty_168;
	private static java.lang.reflect.Method $method_removePermissions_169;
	private static java.lang.reflect.Method $method_removePrompt_170;
	private static java.lang.reflect.Method $method_removePropertyGroup_171;
	private static java.lang.reflect.Method $method_removePropertySet_172;
	private static java.lang.reflect.Method $method_removeResponsibleParty_173;
	private static java.lang.reflect.Method $method_removeSoftwareGroup_174;
	private static java.lang.reflect.Method $method_removeSoftwareTree_175;
	private static java.lang.reflect.Method $method_removeSubfolder_176;
	private static java.lang.reflect.Method $method_removeUsedByPrototype_177;
	private static java.lang.reflect.Method $method_rollback_178;
	private static java.lang.reflect.Method $method_setAttribute_179;
	private static java.lang.reflect.Method $method_setAttributes_180;
	private static java.lang.reflect.Method $method_setClassIdentifier_181;
	private static java.lang.reflect.Method $method_setContentCreateDate_182;
	private static java.lang.reflect.Method $method_setContentModifyDate_183;
	private static java.lang.reflect.Method $method_setDeleted_184;
	private static java.lang.reflect.Method $method_setDeployedComponents_185;
	private static java.lang.reflect.Method $method_setDescription_186;
	private static java.lang.reflect.Method $method_setDocuments_187;
	private static java.lang.reflect.Method $method_setExtensions_188;
	private static java.lang.reflect.Method $method_setFolderType_189;
	private static java.lang.reflect.Method $method_setGUID_190;
	private static java.lang.reflect.Method $method_setGroups_191;
	private static java.lang.reflect.Method $method_setImplementedObjects_192;
	private static java.lang.reflect.Method $method_setKeywords_193;
	private static java.lang.reflect.Method $method_setMajor_194;
	private static java.lang.reflect.Method $method_setMinor_195;
	private static java.lang.reflect.Method $method_setName_196;
	private static java.lang.reflect.Method $method_setObjectProperties_197;
	private static java.lang.reflect.Method $method_setPermission_198;
	private static java.lang.reflect.Method $method_setPlatform_199;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_200;
	private static java.lang.reflect.Method $method_setProductIdentifier_201;
	private static java.lang.reflect.Method $method_setProductName_202;
	private static java.lang.reflect.Method $method_setPrompt_203;
	private static java.lang.reflect.Method $method_setPrompts_204;
	private static java.lang.reflect.Method $method_setPropertyGroups_205;
	private static java.lang.reflect.Method $method_setRemarksList_206;
	private static java.lang.reflect.Method $method_setRepository_207;
	private static java.lang.reflect.Method $method_setSoftwareComponentAttributes_208;
	private static java.lang.reflect.Method $method_setSoftwareGroups_209;
	private static java.lang.reflect.Method $method_setSoftwareTrees_210;
	private static java.lang.reflect.Method $method_setSoftwareVersion_211;
	private static java.lang.reflect.Method $method_setSpecVendor_212;
	private static java.lang.reflect.Method $method_setSpecVersion_213;
	private static java.lang.reflect.Method $method_setUsingPrototype_214;
	private static java.lang.reflect.Method $method_setVendor_215;
	private static java.lang.reflect.Method $method_setVendorIdentifier_216;
	private static java.lang.reflect.Method $method_startTransaction_217;
	private static java.lang.reflect.Method $method_toByteArray_218;
	private static java.lang.reflect.Method $method_transactionEvent_219;
	private static java.lang.reflect.Method $method_uncheckout_220;
	private static java.lang.reflect.Method $method_update_221;
	private static java.lang.reflect.Method $method_updateFromBag_222;
	/**
	 * This is the highest suffix. Adding a remote operation means adding a field here, a lookup in
	 * the static block and a forwarding method with its own hash, all kept in step.
	 */
	private static java.lang.reflect.Method $method_version_223;
	/**
	 * These are cached Class objects, one per type, named in the class$ form where the dots of the
	 * qualified name become dollar signs. They are static and not final, so null means the type
	 * has not been resolved yet. They are package-private rather than private, so any class in
	 * com.ralnoro.services.information.metadata can read or overwrite them.
	 */
	static java.lang.Class class$com$ralnoro$services$information$metadata$MetadataInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$AccessControlEntryInterface;
	/**
	 * One cached Class for String serves every lookup whose parameter list contains String; the
	 * first lookup that needs it stores it, and every later one reuses the stored value.
	 */
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$java$util$Map;
	static java.lang.Class class$com$ralnoro$services$information$publicobject$MutableContainerInterface;
	static java.lang.Class class$com$ralnoro$services$information$publicobject$PublicObjectInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$SoftwareComponentInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$ServerInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$DocumentInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$GroupInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$FolderInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$PropertyInterface;
	static java.lang.Class class$java$util$List;
	static java.lang.Class class$com$ralnoro$services$information$publicobject$ProcessorInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$PropertyGroupInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$PropertySetInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$RemarksInterface;
	static java.lang.Class class$com$ralnoro$services$information$publicobject$Responsibility;
	static java.lang.Class class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface;
	/**
	 * Caches java.lang.Class itself, which is the declared parameter type of getItemByClass and
	 * getItemsByClass.
	 */
	static java.lang.Class class$java$lang$Class;
	static java.lang.Class class$com$ralnoro$services$information$metadata$IdentityInterface;
	static java.lang.Class class$com$ralnoro$services$security$PermissionInterface;
	/**
	 * Holds the Class for String[], filled by handing the JVM binary name of that array type to
	 * class$. Class.forName accepts that form for array classes, and getPermissions 94 needs this
	 * type as its second parameter.
	 */
	static java.lang.Class array$Ljava$lang$String;
	static java.lang.Class class$com$ralnoro$services$information$metadata$RootFolderInterface;
	static java.lang.Class class$com$ralnoro$services$information$RepositoryInterface;
	/**
	 * Throwable appears in only one signature, the fourth parameter of logMessage, and is resolved
	 * only when that lookup runs.
	 */
	static java.lang.Class class$java$lang$Throwable;
	/**
	 * Date is resolved for the two content-date setters on FolderInterface and is reused between
	 * them.
	 */
	static java.lang.Class class$java$util$Date;
	static java.lang.Class class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes;
	static java.lang.Class class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface;

	static {
		// All lookups share one try block, so the first NoSuchMethodException stops the rest.
		// Handles after the failing one stay unassigned, and the catch below turns the failure
		// into an Error.
		try {
			// Every lookup follows one pattern. It reuses the cached Class when that is non-null;
			// otherwise it loads the class by name through class$ and stores it, then asks
			// getMethod for the public method with exactly the listed parameter types. add takes
			// no parameters, so an empty Class array is passed, and the (Class[]) cast makes that
			// array the whole varargs argument rather than one element of it.
			$method_add_0 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", (Class[]) new Class[0]);
			// Parameter types are resolved with the same lazy check as owner types. Here
			// AccessControlEntryInterface is loaded for the first time, while MetadataInterface is
			// already cached from the add lookup just above.
			$method_addAccessControl_1 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl",
					new Class[] { (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface
							: (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
			// Listing String twice matches a two-parameter signature. getMethod needs the exact
			// count and order of parameter types, so a single String entry would look for a
			// different method and throw NoSuchMethodException.
			$method_addAttribute_2 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// The raw Map type is enough because getMethod matches erased parameter types, so a
			// generic Map parameter in the interface still resolves to this handle.
			$method_addAttributes_3 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes",
					new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
			// addChild is resolved on MutableContainerInterface, loaded here for the first time;
			// that interface must declare or inherit a public addChild taking a
			// PublicObjectInterface, or initialization fails.
			$method_addChild_4 = (class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null ? class$com$ralnoro$services$information$publicobject$MutableContainerInterface
					: (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"addChild",
							new Class[] { (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
									: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))) });
			// This is the first lookup owned by SoftwareComponentInterface. From here on its Class
			// is cached and reused by every software-component lookup, such as getMajor or
			// setVendor, and as a parameter type by addImplementor.
			$method_addDeployedComponent_5 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
					.getMethod(
							"addDeployedComponent",
							new Class[] { (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface
									: (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			// DocumentInterface is resolved here as a parameter type and reused later by the
			// removeDocument lookup.
			$method_addDocument_6 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addDocument",
							new Class[] { (class$com$ralnoro$services$information$metadata$DocumentInterface != null ? class$com$ralnoro$services$information$metadata$DocumentInterface
									: (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
			// addExtension is matched on three String parameters; the three identical entries in
			// the Class array are what distinguish it from any shorter overload.
			$method_addExtension_7 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"addExtension",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// GroupInterface is first loaded here and later reused by addSoftwareGroup,
			// removeGroup and removeSoftwareGroup.
			$method_addGroup_8 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup",
					new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface
							: (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			// SoftwareComponentInterface serves here as a parameter type of a MetadataInterface
			// method, using the same cached Class that owns other lookups.
			$method_addImplementor_9 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"addImplementor",
					new Class[] { (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
							: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
			// This is the first lookup on FolderInterface. Its parameter type is
			// MetadataInterface, which is already cached, so only the owner is loaded here.
			$method_addItem_10 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem",
					new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
							: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// A single String parameter; the cached String Class is reused rather than loaded
			// again.
			$method_addKeyword_11 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// addNewItem is looked up on FolderInterface with two String parameters, matching the
			// two-argument forwarding method that returns the created item.
			$method_addNewItem_12 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// PropertyInterface is loaded for this overload and reused later by
			// removeObjectProperty.
			$method_addObjectProperty_13 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addObjectProperty",
							new Class[] { (class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface
									: (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			// The second addObjectProperty overload is picked by its four String parameter types;
			// getMethod keys on the parameter list, so this handle differs from the one resolved
			// just above.
			$method_addObjectProperty_14 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// Two List parameters; both entries reuse one cached Class, loaded on the first of
			// them.
			$method_addPermissions_15 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")),
							class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// The owner is PublicObjectInterface, already cached as a parameter type by the
			// addChild lookup. ProcessorInterface is loaded here, and the order String then
			// ProcessorInterface must match the interface declaration.
			$method_addProcessorInterface_16 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod(
							"addProcessorInterface",
							new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
									(class$com$ralnoro$services$information$publicobject$ProcessorInterface != null ? class$com$ralnoro$services$information$publicobject$ProcessorInterface
											: (class$com$ralnoro$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
			// BaseOMRPromptInterface comes from the prompt subpackage; this lookup caches it for
			// removePrompt and setPrompt as well.
			$method_addPrompt_17 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPrompt",
							new Class[] { (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
			// PropertyGroupInterface is loaded here and reused by removePropertyGroup and
			// setPrimaryPropertyGroup.
			$method_addPropertyGroup_18 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
					.getMethod(
							"addPropertyGroup",
							new Class[] { (class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null ? class$com$ralnoro$services$information$metadata$PropertyGroupInterface
									: (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
			// PropertySetInterface is first needed here and is reused by removePropertySet.
			$method_addPropertySet_19 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPropertySet",
							new Class[] { (class$com$ralnoro$services$information$metadata$PropertySetInterface != null ? class$com$ralnoro$services$information$metadata$PropertySetInterface
									: (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
			// RemarksInterface appears in this one signature only.
			$method_addRemark_20 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",
					new Class[] { (class$com$ralnoro$services$information$metadata$RemarksInterface != null ? class$com$ralnoro$services$information$metadata$RemarksInterface
							: (class$com$ralnoro$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
			// Responsibility is a type from the publicobject package and is reused by
			// removeResponsibleParty.
			$method_addResponsibleParty_21 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"addResponsibleParty",
					new Class[] { (class$com$ralnoro$services$information$publicobject$Responsibility != null ? class$com$ralnoro$services$information$publicobject$Responsibility
							: (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
			// addSoftwareGroup reuses both cached Classes, SoftwareComponentInterface as owner and
			// GroupInterface as parameter, so nothing new is loaded.
			$method_addSoftwareGroup_22 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
					.getMethod(
							"addSoftwareGroup",
							new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface
									: (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			// The parameter here is FolderInterface, already cached by the addItem lookup.
			$method_addSoftwareTree_23 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareTree",
					new Class[] { (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
							: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
			// Owner and parameter are the same cached FolderInterface Class, so this lookup
			// triggers no class loading.
			$method_addSubfolder_24 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder",
					new Class[] { (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
							: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
			// MetadataInterface serves as both owner and parameter type, read from the same cached
			// field twice.
			$method_addTransactionListener_25 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"addTransactionListener",
					new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
							: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// Same owner-and-parameter shape as the lookup above; only the method name differs.
			$method_addUsedByPrototype_26 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"addUsedByPrototype",
					new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
							: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// No-argument lookup; the empty Class array is cast so it is passed as the
			// parameter-types array itself.
			$method_checkin_27 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin",
					(Class[]) new Class[0]);
			// Another no-argument MetadataInterface lookup, resolved exactly like checkin.
			$method_checkout_28 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout",
					(Class[]) new Class[0]);
			// No parameters; the handle is later passed to invoke with a null argument array.
			$method_commit_29 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit",
					(Class[]) new Class[0]);
			// copyTo is matched on FolderInterface followed by String; reversing the two entries
			// would not find the method.
			$method_copyTo_30 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",
					new Class[] { (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
							: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// countAssociatedObjects takes a String; its int return type does not affect the
			// lookup, which keys only on name and parameter types.
			$method_countAssociatedObjects_31 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"countAssociatedObjects",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// Zero-parameter lookup for delete on MetadataInterface.
			$method_delete_32 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete",
					(Class[]) new Class[0]);
			// A single String parameter; deleteAttributes below differs only by taking a List.
			$method_deleteAttribute_33 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// List parameter, reusing the List Class cached by the addPermissions lookup.
			$method_deleteAttributes_34 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// deleteItem is owned by FolderInterface and takes a MetadataInterface, the same shape
			// as removeItem later in the block.
			$method_deleteItem_35 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem",
					new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
							: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// deleteSubfolder takes a String, in contrast to addSubfolder, which takes a
			// FolderInterface.
			$method_deleteSubfolder_36 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// destroy is resolved with no parameters; its forwarding method declares only
			// RemoteException.
			$method_destroy_37 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy",
					(Class[]) new Class[0]);
			// No-argument getter lookup on MetadataInterface.
			$method_getAccessControls_38 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls",
					(Class[]) new Class[0]);
			$method_getAttribute_39 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getAttributes_40 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes",
					(Class[]) new Class[0]);
			$method_getAuthorizationUtil_41 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAuthorizationUtil",
					(Class[]) new Class[0]);
			// Integer.TYPE is the Class for primitive int, so this matches getChildAt(int) and not
			// a method taking Integer. PublicObjectContainerInterface is loaded for the first time
			// here.
			$method_getChildAt_42 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod(
					"getChildAt", new Class[] { Integer.TYPE });
			// No parameters; the int return is unboxed in the forwarding method, not here.
			$method_getChildCount_43 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod(
					"getChildCount", (Class[]) new Class[0]);
			// The no-argument getChildren overload, stored in the 44 field.
			$method_getChildren_44 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod(
					"getChildren", (Class[]) new Class[0]);
			// The String overload of getChildren; the different parameter list gives it its own
			// handle in field 45.
			$method_getChildren_45 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"getChildren",
							new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// getClassIdentifier is owned by SoftwareComponentInterface, not MetadataInterface.
			$method_getClassIdentifier_46 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getClassIdentifier",
					(Class[]) new Class[0]);
			// getContainer is looked up on PublicObjectInterface with no parameters.
			$method_getContainer_47 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer",
					(Class[]) new Class[0]);
			// The content-date getters are owned by FolderInterface, unlike getCreateDate, which
			// comes from MetadataInterface.
			$method_getContentCreateDate_48 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentCreateDate",
					(Class[]) new Class[0]);
			// No-argument FolderInterface lookup; the forwarding method casts its reply to
			// ContentInfo.
			$method_getContentInfo_49 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentInfo",
					(Class[]) new Class[0]);
			// Mirrors getContentCreateDate on the same owner.
			$method_getContentModifyDate_50 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentModifyDate",
					(Class[]) new Class[0]);
			// Zero-parameter MetadataInterface lookup.
			$method_getCreateDate_51 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate",
					(Class[]) new Class[0]);
			// Zero-parameter MetadataInterface lookup for getCreatedBy.
			$method_getCreatedBy_52 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreatedBy",
					(Class[]) new Class[0]);
			// First of three component-list getters on SoftwareComponentInterface.
			$method_getDependentComponents_53 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod(
					"getDependentComponents", (Class[]) new Class[0]);
			// Same owner and shape as getDependentComponents.
			$method_getDependsOnComponents_54 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod(
					"getDependsOnComponents", (Class[]) new Class[0]);
			// Same owner and shape as the two lookups above.
			$method_getDeployedComponents_55 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod(
					"getDeployedComponents", (Class[]) new Class[0]);
			// No parameters; getDescription's forwarding method declares only RemoteException.
			$method_getDescription_56 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription",
					(Class[]) new Class[0]);
			$method_getDocuments_57 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments",
					(Class[]) new Class[0]);
			$method_getEntityKey_58 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey",
					(Class[]) new Class[0]);
			$method_getEntityURL_59 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL",
					(Class[]) new Class[0]);
			$method_getExtensions_60 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions",
					(Class[]) new Class[0]);
			$method_getFolderType_61 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType",
					(Class[]) new Class[0]);
			// getGUID takes no parameters and is owned by MetadataInterface.
			$method_getGUID_62 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", (Class[]) new Class[0]);
			$method_getGroups_63 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups",
					(Class[]) new Class[0]);
			// getIdentifier comes from PublicObjectInterface, while most metadata getters come
			// from MetadataInterface.
			$method_getIdentifier_64 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier",
					(Class[]) new Class[0]);
			$method_getIdentities_65 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities",
					(Class[]) new Class[0]);
			// Owned by SoftwareComponentInterface; its setter pair is resolved later from the same
			// interface with a List parameter.
			$method_getImplementedObjects_66 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getImplementedObjects",
					(Class[]) new Class[0]);
			$method_getImplementors_67 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors",
					(Class[]) new Class[0]);
			// getItem takes a single String and belongs to FolderInterface.
			$method_getItem_68 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// getItemByClass needs String then Class; the Class entry is java.lang.Class itself,
			// cached in its own field.
			$method_getItemByClass_69 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
					"getItemByClass",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) });
			// Two String parameters, matching name and type in the forwarding method.
			$method_getItemByType_70 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
					"getItemByType",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// Two primitive int parameters, written as Integer.TYPE twice.
			$method_getItemSublist_71 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist",
					new Class[] { Integer.TYPE, Integer.TYPE });
			// Three parameters, int, int and String; this handle belongs to the second
			// getItemSublist overload.
			$method_getItemSublist_72 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist",
					new Class[] { Integer.TYPE, Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// No-argument getItems on FolderInterface.
			$method_getItems_73 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems",
					(Class[]) new Class[0]);
			// A single java.lang.Class parameter, reusing the cache filled by the getItemByClass
			// lookup.
			$method_getItemsByClass_74 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass",
					new Class[] { class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) });
			// A single String parameter on FolderInterface.
			$method_getItemsByType_75 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getKeywords_76 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords",
					(Class[]) new Class[0]);
			$method_getLockedBy_77 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy",
					(Class[]) new Class[0]);
			// getMajor and getMinor are resolved on SoftwareComponentInterface with no parameters,
			// and their forwarding methods unbox Integer replies.
			$method_getMajor_78 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
					.getMethod("getMajor", (Class[]) new Class[0]);
			$method_getMinor_79 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
					.getMethod("getMinor", (Class[]) new Class[0]);
			$method_getModifiedBy_80 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifiedBy",
					(Class[]) new Class[0]);
			$method_getModifyDate_81 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate",
					(Class[]) new Class[0]);
			// getName is owned by PublicObjectInterface.
			$method_getName_82 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName",
					(Class[]) new Class[0]);
			$method_getObjectProperties_83 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties",
					(Class[]) new Class[0]);
			// No-argument PublicObjectInterface lookup; the reply is cast to java.net.URI.
			$method_getObjectURI_84 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI",
					(Class[]) new Class[0]);
			// getParent is resolved on MetadataInterface, and its forwarding method casts the
			// reply to FolderInterface.
			$method_getParent_85 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent",
					(Class[]) new Class[0]);
			// getParentPath takes one String.
			$method_getParentPath_86 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getParents_87 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents",
					(Class[]) new Class[0]);
			// The no-argument getPath handle is owned by FolderInterface; the String overload is
			// resolved next on MetadataInterface, a different owner.
			$method_getPath_88 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath",
					(Class[]) new Class[0]);
			// This getPath overload takes a String and is looked up on MetadataInterface, so its
			// handle is stored separately as 89.
			$method_getPath_89 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// getPathUrl comes from PublicObjectInterface with no parameters.
			$method_getPathUrl_90 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl",
					(Class[]) new Class[0]);
			// getPaths takes one String and returns a list in the forwarding method.
			$method_getPaths_91 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// The second parameter type, PermissionInterface, comes from
			// com.ralnoro.services.security, outside the information packages. getPermission and
			// setPermission at 198 both take (IdentityInterface, PermissionInterface) in that
			// order.
			$method_getPermission_92 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {
					(class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface
							: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
					(class$com$ralnoro$services$security$PermissionInterface != null ? class$com$ralnoro$services$security$PermissionInterface
							: (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
			// IdentityInterface is already cached by the getPermission lookup, so only the method
			// is resolved here.
			$method_getPermissions_93 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
					new Class[] { (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface
							: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
			// The second parameter type is String[], taken from the array$ cache; a lookup with
			// plain String would find no such method.
			$method_getPermissions_94 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"getPermissions",
					new Class[] { (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface
							: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
							array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
			// No-argument SoftwareComponentInterface lookup.
			$method_getPlatform_95 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPlatform",
					(Class[]) new Class[0]);
			// No-argument MetadataInterface lookup for getPreviousVersionNames.
			$method_getPreviousVersionNames_96 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames",
					(Class[]) new Class[0]);
			// No-argument MetadataInterface lookup; the reply is cast to PropertyGroupInterface.
			$method_getPrimaryPropertyGroup_97 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup",
					(Class[]) new Class[0]);
			// Owned by SoftwareComponentInterface; the reply becomes a Map in the forwarding
			// method.
			$method_getPrivateConfigurableProperties_98 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod(
					"getPrivateConfigurableProperties", (Class[]) new Class[0]);
			// getProcessorInterface takes a String, pairing with the String-first
			// addProcessorInterface on the same owner.
			$method_getProcessorInterface_99 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
					"getProcessorInterface",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// No-argument SoftwareComponentInterface lookup.
			$method_getProductIdentifier_100 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductIdentifier",
					(Class[]) new Class[0]);
			$method_getProductName_101 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductName",
					(Class[]) new Class[0]);
			// getPrompt has no parameters and returns a single prompt object.
			$method_getPrompt_102 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", (Class[]) new Class[0]);
			// The plural getPrompts, also parameterless.
			$method_getPrompts_103 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts",
					(Class[]) new Class[0]);
			// getPropertyBag is resolved with no parameters on MetadataInterface.
			$method_getPropertyBag_104 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag",
					(Class[]) new Class[0]);
			// Parameterless SoftwareComponentInterface lookup.
			$method_getPropertyGroups_105 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPropertyGroups",
					(Class[]) new Class[0]);
			$method_getPropertySets_106 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets",
					(Class[]) new Class[0]);
			$method_getPublicConfigurableProperties_107 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod(
					"getPublicConfigurableProperties", (Class[]) new Class[0]);
			// getPublicTypeItem is a FolderInterface method with two String parameters.
			$method_getPublicTypeItem_108 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPublicTypeItem",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getRemarksList_109 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList",
					(Class[]) new Class[0]);
			$method_getReposId_110 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId",
					(Class[]) new Class[0]);
			$method_getReposKey_111 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey",
					(Class[]) new Class[0]);
			$method_getRepository_112 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository",
					(Class[]) new Class[0]);
			$method_getRepositoryEntity_113 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity",
					(Class[]) new Class[0]);
			$method_getRepositoryName_114 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName",
					(Class[]) new Class[0]);
			$method_getResponsibleParties_115 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties",
					(Class[]) new Class[0]);
			// RootFolderInterface is loaded here for the first time, and it owns only the two
			// getSASFolders handles.
			$method_getSASFolders_116 = (class$com$ralnoro$services$information$metadata$RootFolderInterface != null ? class$com$ralnoro$services$information$metadata$RootFolderInterface
					: (class$com$ralnoro$services$information$metadata$RootFolderInterface = class$("com.ralnoro.services.information.metadata.RootFolderInterface"))).getMethod("getSASFolders",
					(Class[]) new Class[0]);
			// This getSASFolders overload takes a RepositoryInterface from
			// com.ralnoro.services.information and gets suffix 117. setRepository at 207 uses the same
			// cache field.
			$method_getSASFolders_117 = (class$com$ralnoro$services$information$metadata$RootFolderInterface != null ? class$com$ralnoro$services$information$metadata$RootFolderInterface
					: (class$com$ralnoro$services$information$metadata$RootFolderInterface = class$("com.ralnoro.services.information.metadata.RootFolderInterface"))).getMethod("getSASFolders",
					new Class[] { (class$com$ralnoro$services$information$RepositoryInterface != null ? class$com$ralnoro$services$information$RepositoryInterface
							: (class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
			// Owned by SoftwareComponentInterface; its setter later takes a
			// SoftwareComponentAttributes parameter.
			$method_getSoftwareComponentAttributes_118 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod(
					"getSoftwareComponentAttributes", (Class[]) new Class[0]);
			$method_getSoftwareGroups_119 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareGroups",
					(Class[]) new Class[0]);
			$method_getSoftwareTrees_120 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareTrees",
					(Class[]) new Class[0]);
			$method_getSoftwareVersion_121 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareVersion",
					(Class[]) new Class[0]);
			$method_getSpecVendor_122 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVendor",
					(Class[]) new Class[0]);
			$method_getSpecVersion_123 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVersion",
					(Class[]) new Class[0]);
			// getState is looked up with no parameters; its forwarding method unboxes an Integer.
			$method_getState_124 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState",
					(Class[]) new Class[0]);
			// getSubfolder takes one String on FolderInterface.
			$method_getSubfolder_125 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getSubfolders_126 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders",
					(Class[]) new Class[0]);
			// getTotalNumberOfItems takes no parameters and returns an int that the forwarding
			// method unboxes.
			$method_getTotalNumberOfItems_127 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getTotalNumberOfItems",
					(Class[]) new Class[0]);
			$method_getTrackingId_128 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId",
					(Class[]) new Class[0]);
			// No-argument getType on MetadataInterface.
			$method_getType_129 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType",
					(Class[]) new Class[0]);
			// PublicObjectInterface owns getTypeDescriptor.
			$method_getTypeDescriptor_130 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor",
					(Class[]) new Class[0]);
			// getUsageVersion is parameterless; its reply is cast to UsageVersion.
			$method_getUsageVersion_131 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion",
					(Class[]) new Class[0]);
			$method_getUsedByPrototypes_132 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes",
					(Class[]) new Class[0]);
			$method_getUsingPrototype_133 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype",
					(Class[]) new Class[0]);
			$method_getVendor_134 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendor",
					(Class[]) new Class[0]);
			$method_getVendorIdentifier_135 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
					.getMethod("getVendorIdentifier", (Class[]) new Class[0]);
			// getVersion takes a String and is distinct from the parameterless version handle
			// resolved at the end of the block.
			$method_getVersion_136 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// hasDuplicate takes two Strings on FolderInterface.
			$method_hasDuplicate_137 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicate",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// hasDuplicateSubfolder takes one String.
			$method_hasDuplicateSubfolder_138 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicateSubfolder",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// insertChild is matched on PublicObjectInterface followed by primitive int, in that
			// order, on MutableContainerInterface.
			$method_insertChild_139 = (class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null ? class$com$ralnoro$services$information$publicobject$MutableContainerInterface
					: (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface"))).getMethod(
					"insertChild",
					new Class[] { (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
							: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))),
							Integer.TYPE });
			// isAuthorized takes one String.
			$method_isAuthorized_140 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isCompatible_141 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible",
					(Class[]) new Class[0]);
			$method_isDeleted_142 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted",
					(Class[]) new Class[0]);
			$method_isDestroyed_143 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed",
					(Class[]) new Class[0]);
			$method_isEmpty_144 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isEmpty", (Class[]) new Class[0]);
			$method_isItemNameUnique_145 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isItemNameUnique",
					new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
							: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// isLoggingEnabled is matched on int then String; Integer.TYPE is needed because the
			// parameter is primitive.
			$method_isLoggingEnabled_146 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {
					Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isObjectAlive_147 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive",
					(Class[]) new Class[0]);
			$method_isReadCompatible_148 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible",
					(Class[]) new Class[0]);
			// logMessage takes four parameters in the order int, String, String, Throwable;
			// Throwable is loaded only for this lookup.
			$method_logMessage_149 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {
					Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
			// The one-String makeSubfolder overload.
			$method_makeSubfolder_150 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// The two-String makeSubfolder overload; its distinct parameter list keeps it apart
			// from the one above.
			$method_makeSubfolder_151 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
					"makeSubfolder",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// mapNameToFilesystem is matched on int, String, String.
			$method_mapNameToFilesystem_152 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {
					Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// mapUrlToFilesystem has the same parameter shape as mapNameToFilesystem; only the
			// name tells the two lookups apart.
			$method_mapUrlToFilesystem_153 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {
					Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// moveMembersOnOverflow is parameterless on FolderInterface and returns a boolean.
			$method_moveMembersOnOverflow_154 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("moveMembersOnOverflow",
					(Class[]) new Class[0]);
			// moveTo takes a FolderInterface, unlike copyTo, which also takes a String.
			$method_moveTo_155 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo",
					new Class[] { (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
							: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
			// newChild is owned by PublicObjectContainerInterface and takes two Strings.
			$method_newChild_156 = (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod(
					"newChild",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// newServiceObject has no parameters; its forwarding method returns the reply uncast.
			$method_newServiceObject_157 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject",
					(Class[]) new Class[0]);
			$method_refresh_158 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh",
					(Class[]) new Class[0]);
			// removeAccessControl reuses the AccessControlEntryInterface Class cached by
			// addAccessControl.
			$method_removeAccessControl_159 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface
					: (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
			// removeChild is resolved on MutableContainerInterface, the same owner as addChild and
			// insertChild.
			$method_removeChild_160 = (class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null ? class$com$ralnoro$services$information$publicobject$MutableContainerInterface
					: (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface"))).getMethod(
					"removeChild",
					new Class[] { (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
							: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))) });
			// removeDeployedComponent reuses the ServerInterface Class first loaded for
			// addDeployedComponent.
			$method_removeDeployedComponent_161 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod(
					"removeDeployedComponent",
					new Class[] { (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface
							: (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			// DocumentInterface is read from the cache filled by addDocument.
			$method_removeDocument_162 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"removeDocument",
					new Class[] { (class$com$ralnoro$services$information$metadata$DocumentInterface != null ? class$com$ralnoro$services$information$metadata$DocumentInterface
							: (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
			// removeExtension takes a single String, while addExtension takes three.
			$method_removeExtension_163 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// GroupInterface parameter, already cached.
			$method_removeGroup_164 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup",
					new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface
							: (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			// SoftwareComponentInterface as the parameter type of a MetadataInterface method, the
			// same shape as addImplementor.
			$method_removeImplementor_165 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"removeImplementor",
					new Class[] { (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
							: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
			// removeItem and deleteItem share owner and parameter type but are distinct handles
			// because their names differ.
			$method_removeItem_166 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem",
					new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
							: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// A single String parameter.
			$method_removeKeyword_167 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// PropertyInterface is read from the cache filled at the first addObjectProperty
			// lookup.
			$method_removeObjectProperty_168 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] {
					(class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface
							: (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			// Two List parameters, the same shape as addPermissions.
			$method_removePermissions_169 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")),
							class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// BaseOMRPromptInterface parameter, already cached by addPrompt.
			$method_removePrompt_170 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt",
					new Class[] { (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface
							: (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
			// Owned by SoftwareComponentInterface, with the cached PropertyGroupInterface as
			// parameter.
			$method_removePropertyGroup_171 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removePropertyGroup",
					new Class[] { (class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null ? class$com$ralnoro$services$information$metadata$PropertyGroupInterface
							: (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
			// PropertySetInterface parameter, already cached.
			$method_removePropertySet_172 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet",
					new Class[] { (class$com$ralnoro$services$information$metadata$PropertySetInterface != null ? class$com$ralnoro$services$information$metadata$PropertySetInterface
							: (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
			// Responsibility parameter, already cached by addResponsibleParty.
			$method_removeResponsibleParty_173 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"removeResponsibleParty",
					new Class[] { (class$com$ralnoro$services$information$publicobject$Responsibility != null ? class$com$ralnoro$services$information$publicobject$Responsibility
							: (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
			// GroupInterface parameter on SoftwareComponentInterface, mirroring addSoftwareGroup.
			$method_removeSoftwareGroup_174 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareGroup",
					new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface
							: (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			// FolderInterface parameter on SoftwareComponentInterface, mirroring addSoftwareTree.
			$method_removeSoftwareTree_175 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareTree",
					new Class[] { (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
							: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
			// removeSubfolder takes a String, the same shape as deleteSubfolder, on
			// FolderInterface.
			$method_removeSubfolder_176 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// MetadataInterface as both owner and parameter type.
			$method_removeUsedByPrototype_177 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype",
					new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
							: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// rollback is parameterless on MetadataInterface.
			$method_rollback_178 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback",
					(Class[]) new Class[0]);
			// setAttribute is matched on two Strings, the same shape as addAttribute.
			$method_setAttribute_179 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// setAttributes takes a Map, reusing the cached Map Class.
			$method_setAttributes_180 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes",
					new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
			// setClassIdentifier takes one String on SoftwareComponentInterface.
			$method_setClassIdentifier_181 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setClassIdentifier",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// java.util.Date is loaded here for the first time and reused by setContentModifyDate.
			$method_setContentCreateDate_182 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentCreateDate",
					new Class[] { class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) });
			$method_setContentModifyDate_183 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentModifyDate",
					new Class[] { class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) });
			// setDeleted takes no parameters, despite being a setter.
			$method_setDeleted_184 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted",
					(Class[]) new Class[0]);
			// Takes a List on SoftwareComponentInterface.
			$method_setDeployedComponents_185 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setDeployedComponents",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// setDescription takes one String; its forwarding method declares only
			// RemoteException.
			$method_setDescription_186 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setDocuments_187 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setExtensions_188 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// setFolderType is a FolderInterface method taking one String.
			$method_setFolderType_189 = (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// setGUID takes one String on MetadataInterface.
			$method_setGUID_190 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setGroups_191 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setImplementedObjects_192 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod(
					"setImplementedObjects",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setKeywords_193 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// setMajor and setMinor each take one primitive int, hence Integer.TYPE.
			$method_setMajor_194 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMajor",
					new Class[] { Integer.TYPE });
			$method_setMinor_195 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMinor",
					new Class[] { Integer.TYPE });
			// setName takes one String on MetadataInterface.
			$method_setName_196 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setObjectProperties_197 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setPermission_198 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {
					(class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface
							: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
					(class$com$ralnoro$services$security$PermissionInterface != null ? class$com$ralnoro$services$security$PermissionInterface
							: (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
			// One String parameter on SoftwareComponentInterface.
			$method_setPlatform_199 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPlatform",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// setPrimaryPropertyGroup is owned by MetadataInterface, while the plural
			// setPropertyGroups is owned by SoftwareComponentInterface.
			$method_setPrimaryPropertyGroup_200 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup",
					new Class[] { (class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null ? class$com$ralnoro$services$information$metadata$PropertyGroupInterface
							: (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
			$method_setProductIdentifier_201 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductIdentifier",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setProductName_202 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductName",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// setPrompt takes a single prompt; setPrompts below takes a List.
			$method_setPrompt_203 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt",
					new Class[] { (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface
							: (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
			$method_setPrompts_204 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setPropertyGroups_205 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPropertyGroups",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setRemarksList_206 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// RepositoryInterface is read from the cache filled by the getSASFolders overload
			// above.
			$method_setRepository_207 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository",
					new Class[] { (class$com$ralnoro$services$information$RepositoryInterface != null ? class$com$ralnoro$services$information$RepositoryInterface
							: (class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
			// SoftwareComponentAttributes is loaded for this lookup only.
			$method_setSoftwareComponentAttributes_208 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod(
					"setSoftwareComponentAttributes",
					new Class[] { (class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes
							: (class$com$ralnoro$services$information$metadata$SoftwareComponentAttributes = class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes"))) });
			$method_setSoftwareGroups_209 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareGroups",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setSoftwareTrees_210 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareTrees",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setSoftwareVersion_211 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareVersion",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setSpecVendor_212 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVendor",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setSpecVersion_213 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVersion",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// setUsingPrototype takes a MetadataInterface on MetadataInterface.
			$method_setUsingPrototype_214 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype",
					new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
							: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			$method_setVendor_215 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendor",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setVendorIdentifier_216 = (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
					: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendorIdentifier",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// startTransaction is parameterless; its forwarding method casts the reply to
			// MetadataInterface.
			$method_startTransaction_217 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction",
					(Class[]) new Class[0]);
			// toByteArray is parameterless and returns a byte array.
			$method_toByteArray_218 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray",
					(Class[]) new Class[0]);
			// transactionEvent takes a MetadataInterface, the same shape as
			// addTransactionListener.
			$method_transactionEvent_219 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"transactionEvent",
							new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// uncheckout is parameterless on MetadataInterface.
			$method_uncheckout_220 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout",
					(Class[]) new Class[0]);
			$method_update_221 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update",
					(Class[]) new Class[0]);
			// PropertyBagInterface from the propertybag subpackage is loaded for this lookup only.
			$method_updateFromBag_222 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag",
					new Class[] { (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface
							: (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
			// This is the last lookup; once it succeeds every $method_ field is set before any
			// instance can be built.
			$method_version_223 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version",
					(Class[]) new Class[0]);
		} catch (NoSuchMethodException e) {
			// NoSuchMethodError is an Error, so class initialization fails with it as is rather
			// than wrapped in ExceptionInInitializerError, and any later use of the class throws
			// NoClassDefFoundError. The message does not say which method was missing, and the
			// NoSuchMethodException is not attached. A NoClassDefFoundError from class$ is not
			// caught here and likewise ends initialization.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

    /**
     * Receives the remote reference and hands it to RemoteStub, which keeps it in the inherited
     * ref field that every method below invokes through. Class initialization completes before any
     * constructor runs, so the static handles are set by the time an instance exists.
     */
    public OMRServerRootFolder_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards a no-argument call to the remote add operation and discards whatever invoke
     * returns, since the method is void.
     */
    public void add() 
        throws ServiceException, RemoteException
    {
        try {
            // The long literal is the operation hash that accompanies the Method. The remote side
            // uses it to select the operation, so it must change together with this signature.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            // RuntimeException, RemoteException and ServiceException are rethrown untouched. A
            // multi-catch may not list a type together with its subclass, which shows
            // ServiceException is neither a RuntimeException nor a RemoteException.
            throw e;
        } catch (Exception e) {
            // Any other checked exception from invoke is wrapped in java.rmi.UnexpectedException,
            // which is itself a RemoteException, so a caller catching RemoteException sees these
            // too. Errors match no branch and leave the method unchanged.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the single access-control entry as a one-element argument array; the stub makes no
     * check of its own on the entry, null included.
     */
    public void addAccessControl(AccessControlEntryInterface acl) 
        throws ServiceException, RemoteException
    {
        try {
            // The Object array is built fresh on each call; RemoteRef.invoke marshals its elements
            // in array order against the Method's parameter types.
            this.ref.invoke(this, $method_addAccessControl_1, new Object[] {acl}, -1959013048160515739L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes key then value. Array position is what binds each value to a remote parameter, so
     * swapping the two locals would swap them on the remote side without any error.
     */
    public void addAttribute(String key, String value) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[] {key, value}, 761079132610767109L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as one argument. Every key and value must be marshallable by RMI;
     * otherwise invoke throws a RemoteException subclass, which the second catch alternative
     * rethrows.
     */
    public void addAttributes(Map attributes) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a single child object to the addChild handle resolved on MutableContainerInterface;
     * the void result is ignored.
     */
    public void addChild(PublicObjectInterface pbo) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addChild_4, new Object[] {pbo}, 8733002581666919890L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one server object to the remote addDeployedComponent; removeDeployedComponent takes
     * the same type through its own handle.
     */
    public void addDeployedComponent(ServerInterface serverObj) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addDeployedComponent_5, new Object[] {serverObj}, 3375577989442162414L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one document object through handle 6. The stub adds no checks, and any failure
     * reported by the remote side comes back as one of the rethrown exception types.
     */
    public void addDocument(DocumentInterface doc) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addDocument_6, new Object[] {doc}, -8602279291696268165L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends extension, uri and systemId as three positional Strings, so their order here must
     * match the interface declaration.
     */
    public void addExtension(String extension, String uri, String systemId) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addExtension_7, new Object[] {extension, uri, systemId}, -8576251689251054743L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a GroupInterface argument to the remote addGroup; addSoftwareGroup takes the same
     * type through a different handle.
     */
    public void addGroup(GroupInterface group) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addGroup_8, new Object[] {group}, -4510615404322099249L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes one SoftwareComponentInterface argument to the remote addImplementor; the stub
     * ignores the void result.
     */
    public void addImplementor(SoftwareComponentInterface softwareObject) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addImplementor_9, new Object[] {softwareObject}, 3671917689200591261L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the item to the FolderInterface addItem handle; the call returns nothing, so
     * success is shown only by the absence of an exception.
     */
    public void addItem(MetadataInterface obj) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addItem_10, new Object[] {obj}, 1318004444555907147L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one keyword String; removeKeyword takes the same single String but declares fewer
     * exceptions.
     */
    public void addKeyword(String keyword) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addKeyword_11, new Object[] {keyword}, 4441610229541387665L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends name and logicalType and returns the remote reply as a MetadataInterface.
     */
    public MetadataInterface addNewItem(String name, String logicalType) 
        throws ServiceException, RemoteException
    {
        try {
            // invoke returns the unmarshalled result; for an object return type a null reply stays
            // null.
            Object object = this.ref.invoke(this, $method_addNewItem_12, new Object[] {name, logicalType}, -4082275052932016335L);
            // A reply of any other type raises ClassCastException inside the try, which the
            // RuntimeException alternative rethrows as is.
            return (MetadataInterface)object;
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single-argument addObjectProperty form, bound to handle 13 and its own hash.
     */
    public void addObjectProperty(PropertyInterface prop) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addObjectProperty_13, new Object[] {prop}, -201275909706460916L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The compiler picks this overload from the static types at the call site, and the stub then
     * pins it to handle 14 and a distinct hash, which keeps the two addObjectProperty forms apart
     * on the remote side. The four Strings go in the order name, xmlListElementName, value, unit.
     */
    public void addObjectProperty(String name, String xmlListElementName, String value, String unit) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addObjectProperty_14, new Object[] {name, xmlListElementName, value, unit}, -623876053988348648L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the two Lists in the order users, groups as two separate arguments; neither list is
     * inspected here.
     */
    public void addPermissions(List users, List groups) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addPermissions_15, new Object[] {users, groups}, 4266949707165814556L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes name first and pi second, matching the String-then-ProcessorInterface order of handle
     * 16.
     */
    public void addProcessorInterface(String name, ProcessorInterface pi) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_16, new Object[] {name, pi}, 765618523448401727L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one prompt object through handle 17.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addPrompt_17, new Object[] {prompt}, 2387313239210872053L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one property group through the SoftwareComponentInterface handle 18.
     */
    public void addPropertyGroup(PropertyGroupInterface propGroup) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addPropertyGroup_18, new Object[] {propGroup}, -8335689511745524162L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one property set; removePropertySet is the matching single-argument call.
     */
    public void addPropertySet(PropertySetInterface propSet) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addPropertySet_19, new Object[] {propSet}, -5307732752993837446L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one remark object to the remote addRemark.
     */
    public void addRemark(RemarksInterface remark) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addRemark_20, new Object[] {remark}, 1300461909816599354L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility argument and ignores the void reply.
     */
    public void addResponsibleParty(Responsibility responsibleParty) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_21, new Object[] {responsibleParty}, -4792776271873261033L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a GroupInterface to the software-group handle rather than to addGroup, even though the
     * parameter type is the same.
     */
    public void addSoftwareGroup(GroupInterface soft) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addSoftwareGroup_22, new Object[] {soft}, -5005468686101990665L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a FolderInterface argument to handle 23 on SoftwareComponentInterface.
     */
    public void addSoftwareTree(FolderInterface tree) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addSoftwareTree_23, new Object[] {tree}, -5316204932279251533L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a FolderInterface to the FolderInterface addSubfolder handle; the type of folder,
     * not a name, selects this method.
     */
    public void addSubfolder(FolderInterface folder) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addSubfolder_24, new Object[] {folder}, -2299804324852573816L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one listener argument. Only RemoteException is declared, so the multi-catch below
     * lists no ServiceException.
     */
    public void addTransactionListener(MetadataInterface l) 
        throws RemoteException
    {
        try {
            this.ref.invoke(this, $method_addTransactionListener_25, new Object[] {l}, -6511777332369908940L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            // The wrapper keeps the original as its cause, so callers can still inspect it after
            // catching RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a prototype object to the remote addUsedByPrototype; removeUsedByPrototype is the
     * counterpart with the same argument type.
     */
    public void addUsedByPrototype(MetadataInterface prototype) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_26, new Object[] {prototype}, -56984416780417172L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless forward to the remote checkin, with null as the argument array.
     */
    public void checkin() 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_checkin_27, null, -8833240841754761330L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless forward to the remote checkout; nothing on this side records the checkout
     * state.
     */
    public void checkout() 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_checkout_28, null, 6153307880765361497L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class class$(String name) {
        try {
            // Class.forName with one argument loads and initializes the class through the loader
            // that defined this stub, so every type named in the static block must be visible to
            // that loader.
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            // Turning ClassNotFoundException into NoClassDefFoundError lets the lookups call
            // class$ inline without handling a checked exception. Only the message carries over;
            // the original exception is not set as the cause.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Parameterless forward to the remote commit; the stub keeps no transaction state of its own.
     */
    public void commit() 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_commit_29, null, 8461082169793485964L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the target folder and a name, in that order, and casts the remote reply to
     * MetadataInterface.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) 
        throws ServiceException, RemoteException
    {
        try {
            Object object = this.ref.invoke(this, $method_copyTo_30, new Object[] {folder, name}, -8693026299199155888L);
            // A null reply is returned as null; a reply of the wrong type becomes a
            // ClassCastException rethrown by the first catch alternative.
            return (MetadataInterface)object;
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the association name and returns the remote int count.
     */
    public int countAssociatedObjects(String assocName) 
        throws ServiceException, RemoteException
    {
        try {
            Object object = this.ref.invoke(this, $method_countAssociatedObjects_31, new Object[] {assocName}, -8632884651968850056L);
            // The int result arrives boxed as an Integer. intValue unwraps it, and a null reply
            // would throw NullPointerException here, inside the try, to be rethrown by the
            // RuntimeException branch.
            return ((Integer)object).intValue();
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless forward to the remote delete on this object.
     */
    public void delete() 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_delete_32, null, 5524676105212060426L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one key String; deleteAttributes below accepts a List of keys instead.
     */
    public void deleteAttribute(String key) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_deleteAttribute_33, new Object[] {key}, -7430859456983296692L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of keys as one argument; the list is not inspected or copied on this side.
     */
    public void deleteAttributes(List keys) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_deleteAttributes_34, new Object[] {keys}, 5911159917882062437L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

   /**
    * Same forwarding as the methods above, written with one catch per exception type.
    */
   public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         // Copies the inherited ref field into a local before the call; behaviour is the same as
         // invoking through this.ref directly.
         RemoteRef remoteRef = this.ref;
         remoteRef.invoke(this, $method_deleteItem_35, new Object[]{item}, -237655255180519283L);
      } catch (RuntimeException e) {
         // The catch order matters: RuntimeException and RemoteException are both Exception
         // subclasses, and an earlier catch of Exception would make these blocks unreachable,
         // which does not compile.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         // Reached only by checked exceptions other than RemoteException and ServiceException.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the subfolder name to the remote deleteSubfolder; the call takes a String, not a folder
    * object.
    */
   public void deleteSubfolder(String folderName) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         remoteRef.invoke(this, $method_deleteSubfolder_36, new Object[]{folderName}, 6688590737044009946L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Parameterless forward to destroy, declaring only RemoteException.
    */
   public void destroy() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         // Casting null to Object[] changes nothing at run time; invoke's params parameter is a
         // plain array, not varargs, so null simply means no arguments.
         remoteRef.invoke(this, $method_destroy_37, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         // With no ServiceException declared, only runtime and remote exceptions pass through
         // unwrapped.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Fetches the access-control list and returns it as a raw List, so element types are not
    * checked on this side.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getAccessControls_38, (Object[])null, 2025869076689622458L);
         // The cast checks only that the reply is a List; elements are checked when the caller
         // reads them.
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
    * Sends one attribute name and returns the remote reply cast to String, null included.
    */
   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getAttribute_39, new Object[]{name}, 2963675235010960570L);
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
    * Returns the remote attributes as a raw Map; the cast fails with ClassCastException if the
    * reply is not a Map.
    */
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getAttributes_40, (Object[])null, 763275660637133954L);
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
    * Returns the remote reply cast to AuthorizationUtilInterface; no argument is sent.
    */
   public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getAuthorizationUtil_41, (Object[])null, -999185121169981046L);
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
    * Sends the index and returns the child at that position as a PublicObjectInterface; any range
    * check on the index is left to the remote side.
    */
   public PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         // RMI marshalling reads a primitive parameter from its wrapper object, which is why the
         // int index is boxed before it goes into the argument array.
         Integer boxedIndex = new Integer(index);
         Object result = remoteRef.invoke(this, $method_getChildAt_42, new Object[]{boxedIndex}, -5303568000893013556L);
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
    * Returns the remote child count as an int.
    */
   public int getChildCount() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getChildCount_43, (Object[])null, -4047708983218406137L);
         // Casting to Integer and returning from an int method unboxes implicitly; a null reply
         // would throw NullPointerException here.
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
    * No-argument getChildren, bound to handle 44.
    */
   public List getChildren() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getChildren_44, (Object[])null, -959599642688700452L);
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
    * Filtered getChildren, bound to handle 45; the filter String is passed through unchanged, null
    * included.
    */
   public List getChildren(String filter) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getChildren_45, new Object[]{filter}, -7516628806672210400L);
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
    * Returns the remote class identifier cast to String.
    */
   public String getClassIdentifier() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getClassIdentifier_46, (Object[])null, 2381119033144444742L);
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
    * Returns the remote reply cast to PublicObjectContainerInterface.
    */
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getContainer_47, (Object[])null, 3548151657593238510L);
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
    * Returns the remote reply cast to java.util.Date.
    */
   public Date getContentCreateDate() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getContentCreateDate_48, (Object[])null, -6786159478504750201L);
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
    * Returns the remote reply cast to ContentInfo.
    */
   public ContentInfo getContentInfo() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getContentInfo_49, (Object[])null, 8273143324107921735L);
         return (ContentInfo)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote reply cast to Date; the FolderInterface handle 50 is used.
    */
   public Date getContentModifyDate() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getContentModifyDate_50, (Object[])null, -2539239537873965391L);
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
    * Returns the remote reply cast to Date through the MetadataInterface handle 51.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getCreateDate_51, (Object[])null, 8951706297049082161L);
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
    * Returns the remote reply cast to String.
    */
   public String getCreatedBy() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getCreatedBy_52, (Object[])null, -8861656628287700036L);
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
    * Returns the remote reply as a raw List.
    */
   public List getDependentComponents() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getDependentComponents_53, (Object[])null, 7391413370171725106L);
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
    * Returns a raw List from handle 54; the stub does not distinguish dependents from dependencies
    * beyond using separate handles.
    */
   public List getDependsOnComponents() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getDependsOnComponents_54, (Object[])null, -1770242910670577985L);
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
    * Returns the remote reply as a raw List through handle 55.
    */
   public List getDeployedComponents() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getDeployedComponents_55, (Object[])null, 6904141106751051626L);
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
    * Returns the description as a String; only RemoteException is declared.
    */
   public String getDescription() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getDescription_56, (Object[])null, 6422245352532609268L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         // Without a ServiceException alternative, any checked exception other than
         // RemoteException is wrapped below.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote document list as a raw List.
    */
   public List getDocuments() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getDocuments_57, (Object[])null, 9220837545405194418L);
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
    * Declaring IllegalStateException is informational only: it is a RuntimeException, so the first
    * catch already rethrows it.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getEntityKey_58, (Object[])null, -4451258846044427579L);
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
    * Returns the remote reply cast to String.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getEntityURL_59, (Object[])null, -7922427105319074282L);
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
    * Returns the remote extensions as a raw List.
    */
   public List getExtensions() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getExtensions_60, (Object[])null, -6484744825045916060L);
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
    * Returns the remote folder type as a String.
    */
   public String getFolderType() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getFolderType_61, (Object[])null, 82485119353721794L);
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
    * Returns the GUID as a String; only RemoteException is declared.
    */
   public String getGUID() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getGUID_62, (Object[])null, 3260985488095191836L);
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
    * Returns the remote groups as a raw List.
    */
   public List getGroups() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getGroups_63, (Object[])null, -563451600141922064L);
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
    * Returns the identifier as a String through the PublicObjectInterface handle.
    */
   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getIdentifier_64, (Object[])null, -8978735495292764410L);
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
    * Returns the remote identities as a raw List.
    */
   public List getIdentities() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getIdentities_65, (Object[])null, 3284329200960785564L);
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
    * Returns a raw List through the SoftwareComponentInterface handle 66.
    */
   public List getImplementedObjects() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getImplementedObjects_66, (Object[])null, 5713849279202223590L);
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
    * Returns a raw List through the MetadataInterface handle 67.
    */
   public List getImplementors() throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getImplementors_67, (Object[])null, -1342738320897971246L);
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
    * Sends one name and returns the matching remote item cast to MetadataInterface; a null reply
    * stays null.
    */
   public MetadataInterface getItem(String name) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getItem_68, new Object[]{name}, 4163538316302492373L);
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
    * Sends a name and a Class object; java.lang.Class is Serializable, so itemClass travels as an
    * ordinary argument.
    */
   public MetadataInterface getItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getItemByClass_69, new Object[]{name, itemClass}, 1826641818706392452L);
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
    * Sends name then type, both Strings, and returns the remote item as MetadataInterface.
    */
   public MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Object result = remoteRef.invoke(this, $method_getItemByType_70, new Object[]{name, type}, -3051022734743352874L);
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
    * Sends start then end as boxed ints and returns a raw List; any bounds checking is left to the
    * remote side.
    */
   public List getItemSublist(int start, int end) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Integer boxedStart = new Integer(start);
         Integer boxedEnd = new Integer(end);
         // For example, start 0 and end 10 are sent as the two-element array {0, 10}, matching the
         // two Integer.TYPE parameters of handle 71.
         Object[] args = new Object[]{boxedStart, boxedEnd};
         Object result = remoteRef.invoke(this, $method_getItemSublist_71, args, -7077934152128504106L);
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
    * Same as the two-int form plus a type String as the third argument, bound to handle 72.
    */
   public List getItemSublist(int start, int end, String type) throws ServiceException, RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         Integer boxedStart = new Integer(start);
         Integer boxedEnd = new Integer(end);
         Object[] args = new Object[]{boxedStart, boxedEnd, type};
         Object result = remoteRef.invoke(this, $method_getItemSublist_72, args, 2883209696978963991L);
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
     * Returns the full item list as a raw List; null stands for the empty argument list.
     */
    public List getItems() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getItems_73, null, -5479756850677035350L);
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
     * Sends a Class object as the filter and returns a raw List.
     */
    public List getItemsByClass(Class itemClass) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getItemsByClass_74, new Object[]{itemClass}, -8715157264329806954L);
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
     * Sends a type String and returns a raw List.
     */
    public List getItemsByType(String itemType) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getItemsByType_75, new Object[]{itemType}, 6864106479745156699L);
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
     * Returns the keywords as a raw List; only RemoteException is declared.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getKeywords_76, null, -232382517811083357L);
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
     * Returns the remote reply cast to String.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getLockedBy_77, null, 5286113507560349541L);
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
     * Returns the major number as an int; a null reply would fail with NullPointerException during
     * unboxing.
     */
    public int getMajor() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getMajor_78, null, 8553219498523394870L);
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
     * Same unboxing path as getMajor, through handle 79.
     */
    public int getMinor() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getMinor_79, null, 4501617262235881727L);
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
     * Returns the remote reply cast to String.
     */
    public String getModifiedBy() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getModifiedBy_80, null, 5887764925157528303L);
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
     * Returns the remote reply cast to Date.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getModifyDate_81, null, -6340275859991883193L);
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
     * Returns the name as a String; only RemoteException is declared.
     */
    public String getName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getName_82, null, 6317137956467216454L);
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
     * Returns the remote object properties as a raw List.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectProperties_83, null, 3790727268128200946L);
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
     * Returns the remote reply cast to java.net.URI.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectURI_84, null, -3389451203774971578L);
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
     * Returns the remote reply cast to FolderInterface.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParent_85, null, -2900055588143422843L);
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
     * Sends one String and returns the remote reply as a String.
     */
    public String getParentPath(String value) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParentPath_86, new Object[]{value}, 7561765735949755548L);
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
     * Returns the remote parents as a raw List.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParents_87, null, -571488120429575443L);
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
     * Uses handle 88, the no-argument FolderInterface getPath, and declares only RemoteException.
     */
    public String getPath() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPath_88, null, -5251162632552855607L);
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
     * Uses handle 89, the String overload from MetadataInterface, and also declares
     * ServiceException, so the two getPath forms rethrow different sets of exceptions.
     */
    public String getPath(String value) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPath_89, new Object[]{value}, -7796083542636641799L);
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
     * Returns the remote reply cast to PathUrl; the declared IllegalStateException is a
     * RuntimeException and passes through the first catch.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPathUrl_90, null, -5852690016123371910L);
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
     * Sends one String and returns a raw List.
     */
    public List getPaths(String value) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPaths_91, new Object[]{value}, 4691299650759510396L);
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
     * Sends the identity then the permission, the same order as setPermission, and returns the
     * reply cast to PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermission_92, new Object[]{identity, permission}, -3552837499407280324L);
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
     * Sends one identity and returns a raw List through handle 93.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermissions_93, new Object[]{identity}, -1111078348527248939L);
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
     * The permissionNames array goes in as one element, so the argument array has length two
     * whatever the array holds; a null array is sent as one null argument.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermissions_94, new Object[]{identity, permissionNames}, 2644692351012011472L);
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
     * Returns the remote reply cast to String.
     */
    public String getPlatform() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPlatform_95, null, 3450916216261410965L);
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
     * Returns the remote reply as a raw List.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPreviousVersionNames_96, null, 7204703858847556635L);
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
     * Returns the remote reply cast to PropertyGroupInterface.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_97, null, 2631389917080472673L);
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
     * Returns the remote reply as a raw Map.
     */
    public Map getPrivateConfigurableProperties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrivateConfigurableProperties_98, null, 2486877687979519574L);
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
     * Sends one String and returns the remote reply cast to ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String value) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getProcessorInterface_99, new Object[]{value}, -7455685152787409860L);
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
     * Returns the remote reply cast to String.
     */
    public String getProductIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getProductIdentifier_100, null, -1655088405974265158L);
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
     * Returns the remote reply cast to String through handle 101.
     */
    public String getProductName() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getProductName_101, null, -9043466181679416747L);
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
     * Returns the single remote prompt cast to BaseOMRPromptInterface.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrompt_102, null, -8198014781657294358L);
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
     * Returns the remote prompts as a raw List.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrompts_103, null, -1197915598759181214L);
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
     * Returns the remote reply cast to PropertyBagInterface.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertyBag_104, null, -8497447935041176273L);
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
     * Returns a raw List through the SoftwareComponentInterface handle 105.
     */
    public List getPropertyGroups() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertyGroups_105, null, 1465415836212588516L);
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
     * Returns a raw List through the MetadataInterface handle 106.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertySets_106, null, -8924469251878218100L);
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
     * Returns the remote reply as a raw Map, through the public counterpart of handle 98.
     */
    public Map getPublicConfigurableProperties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPublicConfigurableProperties_107, null, 3300909910416218825L);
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
     * Sends two Strings in order and returns the remote reply cast to MetadataInterface.
     */
    public MetadataInterface getPublicTypeItem(String firstValue, String secondValue) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPublicTypeItem_108, new Object[]{firstValue, secondValue}, 6173041766268927150L);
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
     * Returns the remote remarks as a raw List.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRemarksList_109, null, -2226885436011130726L);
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
     * Returns the remote reply as a String; only RemoteException is declared.
     */
    public String getReposId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReposId_110, null, -6821354962582609225L);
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
	 * Same forwarding pattern, reading the inherited ref field without the this prefix.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposKey_111, null, -129831054376263649L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to RepositoryInterface; only RemoteException is declared.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepository_112, null, -111660984176700213L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the reply uncast, so this method cannot raise ClassCastException; callers get
	 * whatever type the remote side sent.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepositoryEntity_113, null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to String.
	 */
	public String getRepositoryName() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepositoryName_114, null, -3871187540895422399L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply as a raw List.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getResponsibleParties_115, null, -2103850685834747036L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Parameterless getSASFolders, bound to handle 116 on RootFolderInterface.
	 */
	public List getSASFolders() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSASFolders_116, null, -4533368669054738518L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Repository-taking getSASFolders, bound to handle 117; the repository argument is passed
	 * through unchanged, null included.
	 */
	public List getSASFolders(RepositoryInterface repository) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSASFolders_117, new Object[]{repository}, 5676526612538966310L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to SoftwareComponentAttributes.
	 */
	public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSoftwareComponentAttributes_118, null, -8431148455912038206L);
			return (SoftwareComponentAttributes) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply as a raw List.
	 */
	public List getSoftwareGroups() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSoftwareGroups_119, null, 4022484909451056703L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns a raw List through handle 120.
	 */
	public List getSoftwareTrees() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSoftwareTrees_120, null, 8072251482892463458L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to String.
	 */
	public String getSoftwareVersion() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSoftwareVersion_121, null, 1848225382581923327L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to String.
	 */
	public String getSpecVendor() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSpecVendor_122, null, 6682697005254161190L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to String through handle 123.
	 */
	public String getSpecVersion() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSpecVersion_123, null, 6813626066657527771L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the state as an int by explicit intValue; only RemoteException is declared.
	 */
	public int getState() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getState_124, null, 905183520575560769L);
			// A null reply throws NullPointerException here; as a RuntimeException it leaves
			// through the first catch.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one folder identifier and returns the reply cast to FolderInterface.
	 */
	public FolderInterface getSubfolder(String folderId) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSubfolder_125, new Object[]{folderId}, 311806701885225692L);
			return (FolderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote subfolders as a raw List.
	 */
	public List getSubfolders() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getSubfolders_126, null, -137746283044323391L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote item total as an int, unboxed by intValue.
	 */
	public int getTotalNumberOfItems() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTotalNumberOfItems_127, null, -7302201203350212350L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns an int through handle 128; only RemoteException is declared.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTrackingId_128, null, -525969323502907592L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote type as a String.
	 */
	public String getType() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getType_129, null, 6339767745089472097L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to TypeDescriptorInterface.
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTypeDescriptor_130, null, -976193137741915495L);
			return (TypeDescriptorInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to UsageVersion; only RemoteException is declared.
	 */
	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsageVersion_131, null, 2479627007455517193L);
			return (UsageVersion) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply as a raw List.
	 */
	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsedByPrototypes_132, null, -871703469105856936L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to MetadataInterface.
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsingPrototype_133, null, 5007665736335369826L);
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to String.
	 */
	public String getVendor() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getVendor_134, null, 177711091525857702L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote reply cast to String through handle 135.
	 */
	public String getVendorIdentifier() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getVendorIdentifier_135, null, -2706685519252445353L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one String and returns the remote reply cast to MetadataInterface; this is unrelated
	 * to the parameterless version handle.
	 */
	public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getVersion_136, new Object[]{version}, -7387317183264214761L);
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends id then name and returns the remote boolean.
	 */
	public boolean hasDuplicate(String id, String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_hasDuplicate_137, new Object[]{id, name}, -2389882877093995115L);
			// booleanValue unwraps the Boolean reply; a null reply would throw
			// NullPointerException inside the try.
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one String and returns the remote boolean.
	 */
	public boolean hasDuplicateSubfolder(String version) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_hasDuplicateSubfolder_138, new Object[]{version}, -5634004295841982079L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the child and its position, in that order, through handle 139; the void result is
	 * ignored.
	 */
	public void insertChild(PublicObjectInterface publicObjectInterface, int value) throws ServiceException, RemoteException {
		try {
			// Integer.valueOf may return a cached box for small values, whereas other methods here
			// allocate a new Integer; either way the int is carried in a wrapper.
			ref.invoke(this, $method_insertChild_139, new Object[]{publicObjectInterface, Integer.valueOf(value)}, -1596181210257402746L);
			// The explicit return has no effect; the method would return here anyway.
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one String and returns the remote boolean.
	 */
	public boolean isAuthorized(String version) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isAuthorized_140, new Object[]{version}, -7458754144697034750L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote boolean; only RemoteException is declared.
	 */
	public boolean isCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isCompatible_141, null, 4396838762240044315L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote boolean through handle 142.
	 */
	public boolean isDeleted() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDeleted_142, null, 8099807911319441201L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote boolean through handle 143.
	 */
	public boolean isDestroyed() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDestroyed_143, null, -1148092397092838689L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote boolean through the FolderInterface handle 144.
	 */
	public boolean isEmpty() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isEmpty_144, null, 9136275027625107786L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one item and returns the remote boolean.
	 */
	public boolean isItemNameUnique(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isItemNameUnique_145, new Object[]{metadataInterface}, -3120174108419834345L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends a boxed int and a String and returns the remote boolean; only RemoteException is
	 * declared.
	 */
	public boolean isLoggingEnabled(int value, String version) throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isLoggingEnabled_146, new Object[]{Integer.valueOf(value), version}, 2969419144513885340L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote boolean; ServiceException is also declared here.
	 */
	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isObjectAlive_147, null, 8154455009868232890L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote boolean; only RemoteException is declared.
	 */
	public boolean isReadCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isReadCompatible_148, null, -5239268838906397000L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends an int, two Strings and a Throwable, in the order of handle 149. The Throwable is
	 * marshalled like any other argument, so a throwable that RMI cannot marshal makes invoke fail
	 * with a RemoteException.
	 */
	public void logMessage(int value, String version, String version2, Throwable throwable) throws RemoteException {
		try {
			ref.invoke(this, $method_logMessage_149, new Object[]{Integer.valueOf(value), version, version2, throwable}, 906756488655417102L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

    /**
     * Sends one name through handle 150 and returns the reply cast to FolderInterface.
     */
    public FolderInterface makeSubfolder(final String name) throws ServiceException, RemoteException {
        try {
            // Qualifying the static field with the class name is equivalent to the bare name used
            // elsewhere.
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_makeSubfolder_150, new Object[] { name }, -1592719522784438389L);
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
     * Two-String makeSubfolder, bound to handle 151 and its own hash.
     */
    public FolderInterface makeSubfolder(final String name, final String description) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_makeSubfolder_151, new Object[] { name, description }, 9205646082851431090L);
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
     * The declared IllegalArgumentException is a RuntimeException and passes through the first
     * catch; ServiceException is not declared here.
     */
    public String mapNameToFilesystem(final int kind, final String name, final String path) throws IllegalArgumentException, RemoteException {
        try {
            // kind is boxed with new Integer so it can travel in the Object array against the int
            // parameter of handle 152.
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_mapNameToFilesystem_152, new Object[] { new Integer(kind), name, path }, -2603739859729675193L);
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
     * Same argument shape as mapNameToFilesystem, but ServiceException is declared here, so the
     * catch list includes it.
     */
    public String mapUrlToFilesystem(final int kind, final String url, final String path) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_mapUrlToFilesystem_153, new Object[] { new Integer(kind), url, path }, 6144668774629123352L);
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
     * Returns the remote boolean through handle 154.
     */
    public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_moveMembersOnOverflow_154, null, -3017997695512880933L);
            // Casting Object to boolean first casts to Boolean and then unboxes, so a null reply
            // throws NullPointerException and a non-Boolean reply throws ClassCastException.
            return (boolean)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one folder and ignores the void reply.
     */
    public void moveTo(final FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_moveTo_155, new Object[] { folder }, 7580459055171175779L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends name then type and returns the reply cast to PublicObjectInterface.
     */
    public PublicObjectInterface newChild(final String name, final String type) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_newChild_156, new Object[] { name, type }, -8642708394687445570L);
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
     * Returns the reply uncast as an Object.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_newServiceObject_157, null, -1437652691020425890L);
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
     * Parameterless forward through handle 158.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_refresh_158, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one access-control entry to the remote removeAccessControl.
     */
    public void removeAccessControl(final AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeAccessControl_159, new Object[] { entry }, -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one child object through the MutableContainerInterface handle 160.
     */
    public void removeChild(final PublicObjectInterface child) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeChild_160, new Object[] { child }, -8864067691836523255L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one ServerInterface argument through handle 161.
     */
    public void removeDeployedComponent(final ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeDeployedComponent_161, new Object[] { server }, 8238860805168966259L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one document object through handle 162.
     */
    public void removeDocument(final DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeDocument_162, new Object[] { document }, -626157738803042824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single String; this is one argument, whereas addExtension takes three.
     */
    public void removeExtension(final String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeExtension_163, new Object[] { name }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one group through handle 164.
     */
    public void removeGroup(final GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeGroup_164, new Object[] { group }, -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one SoftwareComponentInterface argument through handle 165.
     */
    public void removeImplementor(final SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeImplementor_165, new Object[] { component }, -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses handle 166, not deleteItem's handle 35, although both take the same parameter type;
     * only the name and hash tell them apart.
     */
    public void removeItem(final MetadataInterface item) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeItem_166, new Object[] { item }, 6453807741325920756L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one keyword; only RemoteException is declared.
     */
    public void removeKeyword(final String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeKeyword_167, new Object[] { keyword }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyInterface argument; there is no String-based removal counterpart to the
     * four-String addObjectProperty.
     */
    public void removeObjectProperty(final PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeObjectProperty_168, new Object[] { property }, 8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the two Lists in the order identities, permissions.
     */
    public void removePermissions(final List identities, final List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removePermissions_169, new Object[] { identities, permissions }, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt through handle 170.
     */
    public void removePrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removePrompt_170, new Object[] { prompt }, 4878571439251676625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one property group through handle 171 on SoftwareComponentInterface.
     */
    public void removePropertyGroup(final PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removePropertyGroup_171, new Object[] { propertyGroup }, -9052521469194929619L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one property set through handle 172.
     */
    public void removePropertySet(final PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removePropertySet_172, new Object[] { propertySet }, -1762761268643204279L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility argument through handle 173.
     */
    public void removeResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeResponsibleParty_173, new Object[] { responsibility }, 4830765569045425021L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one group through the software-group handle 174.
     */
    public void removeSoftwareGroup(final GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeSoftwareGroup_174, new Object[] { group }, 2932659600268000428L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one folder through handle 175 on SoftwareComponentInterface.
     */
    public void removeSoftwareTree(final FolderInterface tree) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeSoftwareTree_175, new Object[] { tree }, -9027839707925053533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a name String through handle 176; deleteSubfolder takes the same type through its own
     * handle.
     */
    public void removeSubfolder(final String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeSubfolder_176, new Object[] { name }, -740700155480035133L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prototype object through handle 177.
     */
    public void removeUsedByPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeUsedByPrototype_177, new Object[] { prototype }, -4720865520760467769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless forward through handle 178.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_rollback_178, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends name then value, the same order as addAttribute, but through handle 179.
     */
    public void setAttribute(final String name, final String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setAttribute_179, new Object[] { name, value }, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as one argument, the same way addAttributes does, through handle 180.
     */
    public void setAttributes(final Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setAttributes_180, new Object[] { attributes }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String through handle 181.
     */
    public void setClassIdentifier(final String classIdentifier) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setClassIdentifier_181, new Object[] { classIdentifier }, 3480987751651303767L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Date through handle 182; a null date is passed on unchanged.
     */
    public void setContentCreateDate(final Date date) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setContentCreateDate_182, new Object[] { date }, -3026614709938785542L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Date through handle 183.
     */
    public void setContentModifyDate(final Date date) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setContentModifyDate_183, new Object[] { date }, -5147168707197780719L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless forward that declares only RemoteException.
     */
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setDeleted_184, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one List through handle 185.
     */
    public void setDeployedComponents(final List components) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setDeployedComponents_185, new Object[] { components }, -2617392652768684636L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	/**
	 * Sends one String; only RemoteException is declared, unlike most setters here.
	 */
	public void setDescription(String value) throws RemoteException {
		try {
			ref.invoke(this,$method_setDescription_186, new Object[] {value}, 1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 187.
	 */
	public void setDocuments(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setDocuments_187, new Object[] {value}, 4887713659993296414L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 188.
	 */
	public void setExtensions(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setExtensions_188, new Object[] {value}, -8569115626697169622L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String through the FolderInterface handle 189.
	 */
	public void setFolderType(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setFolderType_189, new Object[] {value}, -7787676360753664499L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The declared IllegalStateException is a RuntimeException and is rethrown by the first catch.
	 */
	public void setGUID(String value) throws IllegalStateException,RemoteException {
		try {
			ref.invoke(this,$method_setGUID_190, new Object[] {value}, -8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 191.
	 */
	public void setGroups(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setGroups_191, new Object[] {value}, -9212897321217132214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 192.
	 */
	public void setImplementedObjects(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setImplementedObjects_192, new Object[] {value}, -6676591937934272757L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 193.
	 */
	public void setKeywords(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setKeywords_193, new Object[] {value}, -1309350114524522354L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the int with new Integer to match the primitive parameter of handle 194.
	 */
	public void setMajor(int value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setMajor_194, new Object[] {new Integer(value)}, 4816833316495380879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the int with new Integer for handle 195.
	 */
	public void setMinor(int value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setMinor_195, new Object[] {new Integer(value)}, -3386170880881113365L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String; only RemoteException is declared.
	 */
	public void setName(String value) throws RemoteException {
		try {
			ref.invoke(this,$method_setName_196, new Object[] {value}, 1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 197.
	 */
	public void setObjectProperties(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setObjectProperties_197, new Object[] {value}, 1537039905971296981L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * value1 is the identity and value2 the permission; they are sent in that order to match
	 * handle 198.
	 */
	public void setPermission(IdentityInterface value1, PermissionInterface value2) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPermission_198, new Object[] {value1, value2}, 3407969378909405818L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String through handle 199.
	 */
	public void setPlatform(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPlatform_199, new Object[] {value}, -3952458278750586447L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one property group through handle 200 on MetadataInterface.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPrimaryPropertyGroup_200, new Object[] {value}, 6416565585152718577L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String through handle 201.
	 */
	public void setProductIdentifier(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setProductIdentifier_201, new Object[] {value}, 3047783868450726596L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String through handle 202.
	 */
	public void setProductName(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setProductName_202, new Object[] {value}, 4088912834509118011L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one prompt through handle 203; setPrompts takes a List instead.
	 */
	public void setPrompt(BaseOMRPromptInterface value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPrompt_203, new Object[] {value}, -3546965409003434592L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 204.
	 */
	public void setPrompts(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPrompts_204, new Object[] {value}, -2684518266735598211L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 205 on SoftwareComponentInterface.
	 */
	public void setPropertyGroups(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setPropertyGroups_205, new Object[] {value}, -8503351223730023617L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 206.
	 */
	public void setRemarksList(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setRemarksList_206, new Object[] {value}, 3751382643998809091L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The declared IllegalStateException is informational; only RemoteException needs a catch of
	 * its own.
	 */
	public void setRepository(RepositoryInterface value) throws IllegalStateException,RemoteException {
		try {
			ref.invoke(this,$method_setRepository_207, new Object[] {value}, -590793409437549854L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one SoftwareComponentAttributes argument through handle 208.
	 */
	public void setSoftwareComponentAttributes(SoftwareComponentAttributes value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSoftwareComponentAttributes_208, new Object[] {value}, -1439640722200540485L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 209.
	 */
	public void setSoftwareGroups(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSoftwareGroups_209, new Object[] {value}, 8580603311949959556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one List through handle 210.
	 */
	public void setSoftwareTrees(List value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSoftwareTrees_210, new Object[] {value}, 5419735940334321692L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String through handle 211.
	 */
	public void setSoftwareVersion(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSoftwareVersion_211, new Object[] {value}, -2724920034447344507L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String through handle 212.
	 */
	public void setSpecVendor(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSpecVendor_212, new Object[] {value}, 4598953579820331515L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String through handle 213.
	 */
	public void setSpecVersion(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setSpecVersion_213, new Object[] {value}, 2527072118540657337L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one MetadataInterface argument through handle 214.
	 */
	public void setUsingPrototype(MetadataInterface value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setUsingPrototype_214, new Object[] {value}, -8365965686737243589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String through handle 215.
	 */
	public void setVendor(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setVendor_215, new Object[] {value}, -4488352857792215201L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String through handle 216.
	 */
	public void setVendorIdentifier(String value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_setVendorIdentifier_216, new Object[] {value}, -4670410304580908188L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless call that returns the reply cast to MetadataInterface.
	 */
	public MetadataInterface startTransaction() throws ServiceException,RemoteException {
		try {
			Object result = ref.invoke(this,$method_startTransaction_217, null, -689457942801763159L);
			return ((MetadataInterface)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to byte[]; only RemoteException is declared.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = ref.invoke(this,$method_toByteArray_218, null, 8118768722891900725L);
			return ((byte[])result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one MetadataInterface argument; only RemoteException is declared.
	 */
	public void transactionEvent(MetadataInterface value) throws RemoteException {
		try {
			ref.invoke(this,$method_transactionEvent_219, new Object[] {value}, 8887735454357848532L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless forward through handle 220.
	 */
	public void uncheckout() throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_uncheckout_220, null, -5716341387863267811L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless forward through handle 221.
	 */
	public void update() throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_update_221, null, 1280084423979775606L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one PropertyBagInterface argument through handle 222.
	 */
	public void updateFromBag(PropertyBagInterface value) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_updateFromBag_222, new Object[] {value}, 662849026219986492L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless forward through handle 223; the return type is void, so any reply is
	 * discarded.
	 */
	public void version() throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_version_223, null, 8832550225779068552L);
		} catch (RuntimeException e) {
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
