/*
 * Client-side RMI proxy for a remote personal repository object, which is also a folder, a public
 * object and a metadata object. Each remote method puts its arguments in an Object array and
 * passes them to the RemoteRef given to the constructor. Along with them go a reflective Method
 * cached by the static initializer and a fixed long operation number. The method then casts or
 * unboxes whatever comes back. The static initializer resolves every Method once, from the
 * interface that declares it, using lazily filled Class cache fields and the class$ helper. The
 * stub holds no state beyond the inherited reference and the shared static lookups, so it enforces
 * no call order itself.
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
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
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
 * Final class, so no subclass can change how calls are forwarded. Besides Remote it implements the
 * four repository interfaces, so callers can cast the same proxy to any of them. RemoteStub
 * supplies the protected ref field that every method below uses. Through RemoteObject it also
 * supplies equals and hashCode based on that remote reference, so two stubs for the same remote
 * object compare equal.
 */
public final class PersonalRepository_Stub extends RemoteStub implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * RemoteStub is serializable through RemoteObject, and stubs are serialized whenever they are
    * passed to or returned from another VM. Both ends must see the same value 2L, or deserializing
    * the stub fails with an InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   /**
    * One cached reflective Method per remote operation, filled only by the static initializer
    * below and never reassigned. The numeric suffix follows alphabetical order by method name, and
    * overloads take consecutive numbers, as addObjectProperty_12 and _13 do. Each field is passed
    * as the second argument of ref.invoke so the RMI runtime knows which interface method is being
    * called.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addChild_4;
   private static Method $method_addDocument_5;
   private static Method $method_addExtension_6;
   private static Method $method_addGroup_7;
   private static Method $method_addImplementor_8;
   private static Method $method_addItem_9;
   private static Method $method_addKeyword_10;
   private static Method $method_addNewItem_11;
   /**
    * The first addObjectProperty overload takes a single PropertyInterface. It is resolved
    * separately from the four-String overload in the next field, and each keeps its own operation
    * number.
    */
   private static Method $method_addObjectProperty_12;
   private static Method $method_addObjectProperty_13;
   private static Method $method_addPermissions_14;
   private static Method $method_addProcessorInterface_15;
   private static Method $method_addPrompt_16;
   private static Method $method_addPropertySet_17;
   private static Method $method_addRemark_18;
   private static Method $method_addResponsibleParty_19;
   private static Method $method_addSubfolder_20;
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
   private static Method $method_deleteItem_31;
   private static Method $method_deleteSubfolder_32;
   private static Method $method_destroy_33;
   private static Method $method_getAccessControls_34;
   /**
    * Index 35 is the int overload of getApplicationManager and index 36 the String overload. The
    * static initializer tells them apart only by the parameter type list, Integer.TYPE against
    * String.
    */
   private static Method $method_getApplicationManager_35;
   private static Method $method_getApplicationManager_36;
   private static Method $method_getAttribute_37;
   private static Method $method_getAttributes_38;
   private static Method $method_getAuthorizationUtil_39;
   private static Method $method_getChildAt_40;
   private static Method $method_getChildCount_41;
   /**
    * getChildren_42 is the no-argument form and getChildren_43 the form taking one String. Mixing
    * them up would send the wrong argument count to the server.
    */
   private static Method $method_getChildren_42;
   private static Method $method_getChildren_43;
   private static Method $method_getContainer_44;
   private static Method $method_getContentCreateDate_45;
   private static Method $method_getContentInfo_46;
   private static Method $method_getContentModifyDate_47;
   private static Method $method_getCreateDate_48;
   private static Method $method_getCreatedBy_49;
   private static Method $method_getDescription_50;
   private static Method $method_getDocuments_51;
   private static Method $method_getEntityKey_52;
   private static Method $method_getEntityURL_53;
   private static Method $method_getExtensions_54;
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
    * The two getItemSublist fields differ only by a trailing String parameter: _64 takes two ints
    * and _65 takes two ints and a String.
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
    * Two getPath methods are cached: _79 is looked up on FolderInterface with no parameters, and
    * _80 on MetadataInterface with one String. They come from different interfaces, not only
    * different signatures.
    */
   private static Method $method_getPath_79;
   private static Method $method_getPath_80;
   private static Method $method_getPathUrl_81;
   private static Method $method_getPaths_82;
   private static Method $method_getPermission_83;
   /**
    * getPermissions_84 takes just an identity; getPermissions_85 also takes a String array, and
    * its lookup uses the array class cache field.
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
   private static Method $method_getSupportedApplications_104;
   private static Method $method_getTotalNumberOfItems_105;
   private static Method $method_getTrackingId_106;
   private static Method $method_getType_107;
   private static Method $method_getTypeDescriptor_108;
   private static Method $method_getUsageVersion_109;
   private static Method $method_getUsedByPrototypes_110;
   private static Method $method_getUsingPrototype_111;
   private static Method $method_getVersion_112;
   private static Method $method_hasDuplicate_113;
   private static Method $method_hasDuplicateSubfolder_114;
   private static Method $method_insertChild_115;
   private static Method $method_isAuthorized_116;
   private static Method $method_isCompatible_117;
   private static Method $method_isDeleted_118;
   private static Method $method_isDestroyed_119;
   private static Method $method_isEmpty_120;
   private static Method $method_isItemNameUnique_121;
   private static Method $method_isLoggingEnabled_122;
   private static Method $method_isObjectAlive_123;
   private static Method $method_isReadCompatible_124;
   private static Method $method_logMessage_125;
   /**
    * makeSubfolder is overloaded: _126 takes one String and _127 takes two. Each has its own
    * Method and its own operation number in the method bodies.
    */
   private static Method $method_makeSubfolder_126;
   private static Method $method_makeSubfolder_127;
   private static Method $method_mapNameToFilesystem_128;
   private static Method $method_mapUrlToFilesystem_129;
   private static Method $method_moveMembersOnOverflow_130;
   private static Method $method_moveTo_131;
   private static Method $method_newChild_132;
   private static Method $method_newServiceObject_133;
   private static Method $method_refresh_134;
   private static Method $method_registerApplication_135;
   private static Method $method_removeAccessControl_136;
   private static Method $method_removeChild_137;
   private static Method $method_removeDocument_138;
   private static Method $method_removeExtension_139;
   private static Method $method_removeGroup_140;
   private static Method $method_removeImplementor_141;
   private static Method $method_removeItem_142;
   private static Method $method_removeKeyword_143;
   private static Method $method_removeObjectProperty_144;
   private static Method $method_removePermissions_145;
   private static Method $method_removePrompt_146;
   private static Method $method_removePropertySet_147;
   private static Method $method_removeResponsibleParty_148;
   private static Method $method_removeSubfolder_149;
   private static Method $method_removeUsedByPrototype_150;
   private static Method $method_rollback_151;
   private static Method $method_setAttribute_152;
   private static Method $method_setAttributes_153;
   private static Method $method_setContentCreateDate_154;
   private static Method $method_setContentModifyDate_155;
   private static Method $method_setDeleted_156;
   private static Method $method_setDescription_157;
   private static Method $method_setDocuments_158;
   private static Method $method_setExtensions_159;
   private static Method $method_setFolderType_160;
   private static Method $method_setGUID_161;
   private static Method $method_setGroups_162;
   private static Method $method_setKeywords_163;
   private static Method $method_setName_164;
   private static Method $method_setObjectProperties_165;
   private static Method $method_setPermission_166;
   private static Method $method_setPrimaryPropertyGroup_167;
   private static Method $method_setPrompt_168;
   private static Method $method_setPrompts_169;
   private static Method $method_setRemarksList_170;
   private static Method $method_setRepository_171;
   private static Method $method_setUsingPrototype_172;
   private static Method $method_startTransaction_173;
   private static Method $method_toByteArray_174;
   private static Method $method_transactionEvent_175;
   private static Method $method_uncheckout_176;
   private static Method $method_update_177;
   private static Method $method_updateFromBag_178;
   private static Method $method_version_179;

    /** Interface classes the static block looks up, loaded on first use. */
    static Class array$Ljava$lang$String;
    /**
     * Each Class cache field starts null and is written the first time a lookup expression in the
     * static initializer needs that type. Later expressions reuse the stored Class instead of
     * calling class$ again. These fields are package-private statics, so they are shared by every
     * stub instance. The String cache, for example, is loaded once and then reused by every String
     * parameter list.
     */
    static Class class$com$ralnoro$services$information$RepositoryInterface;
    static Class class$com$ralnoro$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$ralnoro$services$information$metadata$DocumentInterface;
    static Class class$com$ralnoro$services$information$metadata$FolderInterface;
    static Class class$com$ralnoro$services$information$metadata$GroupInterface;
    static Class class$com$ralnoro$services$information$metadata$IdentityInterface;
    static Class class$com$ralnoro$services$information$metadata$MetadataInterface;
    static Class class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyGroupInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertySetInterface;
    static Class class$com$ralnoro$services$information$metadata$RemarksInterface;
    static Class class$com$ralnoro$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$ralnoro$services$information$publicobject$MutableContainerInterface;
    static Class class$com$ralnoro$services$information$publicobject$ProcessorInterface;
    static Class class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface;
    static Class class$com$ralnoro$services$information$publicobject$PublicObjectInterface;
    static Class class$com$ralnoro$services$information$publicobject$Responsibility;
    static Class class$com$ralnoro$services$security$PermissionInterface;
    /**
     * Holds java.lang.Class itself, used as a parameter type for getItemByClass and
     * getItemsByClass. Those methods send a Class object across the wire as an argument.
     */
    static Class class$java$lang$Class;
    static Class class$java$lang$String;
    /**
     * Holds Throwable, needed only for the fourth parameter of logMessage.
     */
    static Class class$java$lang$Throwable;
    /**
     * Holds java.util.Date, the parameter type of setContentCreateDate and setContentModifyDate.
     */
    static Class class$java$util$Date;
    /**
     * Holds java.util.List, used by every method that takes a list, such as addPermissions,
     * deleteAttributes and the set*List style setters.
     */
    static Class class$java$util$List;
    /**
     * Holds java.util.Map, the parameter type of addAttributes and setAttributes.
     */
    static Class class$java$util$Map;

	static {
		// All lookups share one try block. The first signature that no longer exists aborts the
		// rest and leaves the remaining Method fields null, but the class never finishes
		// initializing in that case, so no method can run with a null Method.
		try {
			// getMethod is called with no parameter types, which picks the zero-argument add. Each
			// ternary checks the MetadataInterface cache and calls class$ only while it is still
			// null.
			$method_add_0 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add");

			// The parameter type list must match the interface declaration exactly. getMethod does
			// no widening, so asking for a supertype of AccessControlEntryInterface would raise
			// NoSuchMethodException rather than find the method.
			$method_addAccessControl_1 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null) ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface
									: (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });

			// Both parameters are String. The first ternary fills the String cache if it is still
			// empty, and the second then reads it directly.
			$method_addAttribute_2 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAttribute",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// addAttributes is resolved with java.util.Map as its single parameter, so the
			// interface method must be declared with Map, not a concrete map class.
			$method_addAttributes_3 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAttributes",
							new java.lang.Class[] { ((class$java$util$Map != null) ? class$java$util$Map
									: (class$java$util$Map = class$("java.util.Map"))) });

			// addChild is looked up on MutableContainerInterface rather than on one of the four
			// interfaces the class lists. getMethod on that interface returns its own public
			// member or one it inherits.
			$method_addChild_4 = ((class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null) ? class$com$ralnoro$services$information$publicobject$MutableContainerInterface
					: (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"addChild",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
									: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))) });

			// addDocument takes a DocumentInterface, a type from this package that needs no
			// import.
			$method_addDocument_5 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addDocument",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$DocumentInterface != null) ? class$com$ralnoro$services$information$metadata$DocumentInterface
									: (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });

			// Three String parameters: the lookup builds a three-element Class array, all read
			// from the same String cache after the first fill.
			$method_addExtension_6 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addExtension",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// addGroup is resolved with GroupInterface as its sole parameter type.
			$method_addGroup_7 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addGroup",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$GroupInterface != null) ? class$com$ralnoro$services$information$metadata$GroupInterface
									: (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });

			// addImplementor is resolved with SoftwareComponentInterface as its parameter type;
			// removeImplementor further down uses the same type.
			$method_addImplementor_8 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addImplementor",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
									: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });

			// addItem is declared on FolderInterface but takes a MetadataInterface, so this one
			// line touches both the FolderInterface and MetadataInterface caches.
			$method_addItem_9 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addItem",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			// addKeyword has a single String parameter; removeKeyword and its Method are resolved
			// the same way later on.
			$method_addKeyword_10 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addKeyword",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// addNewItem comes from FolderInterface and takes two Strings; its stub method returns
			// the created MetadataInterface.
			$method_addNewItem_11 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addNewItem",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// The first addObjectProperty overload, resolved with PropertyInterface; the next
			// statement resolves the other overload.
			$method_addObjectProperty_12 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addObjectProperty",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$PropertyInterface != null) ? class$com$ralnoro$services$information$metadata$PropertyInterface
									: (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });

			// The second addObjectProperty overload takes four Strings. Because only the parameter
			// list separates it from the previous lookup, its Class array must keep exactly four
			// entries.
			$method_addObjectProperty_13 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addObjectProperty",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// addPermissions takes two Lists; the same List cache supplies both entries of the
			// parameter array.
			$method_addPermissions_14 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPermissions",
							new java.lang.Class[] {
									((class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List"))),
									((class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List"))) });

			// addProcessorInterface is looked up on PublicObjectInterface with a String and a
			// ProcessorInterface, so it reads the PublicObjectInterface and ProcessorInterface
			// caches.
			$method_addProcessorInterface_15 = ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod(
							"addProcessorInterface",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$com$ralnoro$services$information$publicobject$ProcessorInterface != null) ? class$com$ralnoro$services$information$publicobject$ProcessorInterface
											: (class$com$ralnoro$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });

			// The prompt type comes from the metadata.prompt subpackage, which is why that package
			// is imported at the top.
			$method_addPrompt_16 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPrompt",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });

			$method_addPropertySet_17 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPropertySet",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$PropertySetInterface != null) ? class$com$ralnoro$services$information$metadata$PropertySetInterface
									: (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });

			$method_addRemark_18 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addRemark",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$RemarksInterface != null) ? class$com$ralnoro$services$information$metadata$RemarksInterface
									: (class$com$ralnoro$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });

			// addResponsibleParty takes a Responsibility from the publicobject package, which is
			// imported above.
			$method_addResponsibleParty_19 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addResponsibleParty",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$publicobject$Responsibility != null) ? class$com$ralnoro$services$information$publicobject$Responsibility
									: (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });

			// addSubfolder takes a FolderInterface and is also declared on FolderInterface, so the
			// same cache serves as both the declaring type and the parameter type.
			$method_addSubfolder_20 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addSubfolder",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
									: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });

			// addTransactionListener takes another MetadataInterface as its listener. Its stub
			// method declares only RemoteException.
			$method_addTransactionListener_21 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addTransactionListener",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			$method_addUsedByPrototype_22 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addUsedByPrototype",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			// checkin, checkout and commit are all zero-argument lookups on MetadataInterface.
			$method_checkin_23 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("checkin");

			$method_checkout_24 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("checkout");

			$method_commit_25 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit");

			// copyTo takes a destination FolderInterface and a String; its stub returns the
			// resulting MetadataInterface.
			$method_copyTo_26 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"copyTo",
							new java.lang.Class[] {
									((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
											: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_countAssociatedObjects_27 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"countAssociatedObjects",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_delete_28 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("delete");

			$method_deleteAttribute_29 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"deleteAttribute",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_deleteAttributes_30 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"deleteAttributes",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_deleteItem_31 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteItem",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			$method_deleteSubfolder_32 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteSubfolder",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_destroy_33 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("destroy");

			$method_getAccessControls_34 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls");

			// Integer.TYPE is the Class of the primitive int, not of java.lang.Integer. Using it
			// selects getApplicationManager(int). At call time RMI reads this Method's parameter
			// types to unbox the Integer the stub sends back into an int.
			$method_getApplicationManager_35 = ((class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface != null) ? class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface
					: (class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface")))
					.getMethod(
							"getApplicationManager",
							new java.lang.Class[] { java.lang.Integer.TYPE });

			// The String overload of getApplicationManager; the stub has two methods with this
			// name and each must use its own Method field.
			$method_getApplicationManager_36 = ((class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface != null) ? class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface
					: (class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface")))
					.getMethod(
							"getApplicationManager",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getAttribute_37 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getAttribute",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getAttributes_38 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAttributes");

			$method_getAuthorizationUtil_39 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAuthorizationUtil");

			// getChildAt is declared on PublicObjectContainerInterface and takes a primitive int
			// index, again given as Integer.TYPE.
			$method_getChildAt_40 = ((class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"getChildAt",
							new java.lang.Class[] { java.lang.Integer.TYPE });

			// getChildCount takes no arguments; its stub unboxes the reply to an int.
			$method_getChildCount_41 = ((class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod("getChildCount");

			// Both getChildren overloads come from PublicObjectContainerInterface; the one
			// resolved next adds a String parameter.
			$method_getChildren_42 = ((class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod("getChildren");

			$method_getChildren_43 = ((class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"getChildren",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// getContainer is resolved on PublicObjectInterface and returns the enclosing
			// container.
			$method_getContainer_44 = ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getContainer");

			// The content create and modify date getters and getContentInfo are resolved on
			// FolderInterface, not MetadataInterface.
			$method_getContentCreateDate_45 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentCreateDate");

			$method_getContentInfo_46 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentInfo");

			$method_getContentModifyDate_47 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentModifyDate");

			$method_getCreateDate_48 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate");

			$method_getCreatedBy_49 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreatedBy");

			$method_getDescription_50 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription");

			$method_getDocuments_51 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDocuments");

			$method_getEntityKey_52 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey");

			$method_getEntityURL_53 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL");

			$method_getExtensions_54 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions");

			$method_getFolderType_55 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getFolderType");

			$method_getGUID_56 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGUID");

			$method_getGroups_57 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGroups");

			// getIdentifier, getName, getObjectURI, getPathUrl and getTypeDescriptor are the
			// zero-argument methods resolved on PublicObjectInterface.
			$method_getIdentifier_58 = ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getIdentifier");

			$method_getIdentities_59 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities");

			$method_getImplementors_60 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getImplementors");

			$method_getItem_61 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItem",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// getItemByClass takes a String and a java.lang.Class. The Class cache is filled here
			// if this is its first use.
			$method_getItemByClass_62 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByClass",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$Class != null) ? class$java$lang$Class
											: (class$java$lang$Class = class$("java.lang.Class"))) });

			$method_getItemByType_63 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByType",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// The two-int getItemSublist: two Integer.TYPE entries and no object parameters.
			$method_getItemSublist_64 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemSublist",
							new java.lang.Class[] { java.lang.Integer.TYPE,
									java.lang.Integer.TYPE });

			// The three-parameter getItemSublist: two primitive ints followed by a String.
			$method_getItemSublist_65 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemSublist",
							new java.lang.Class[] {
									java.lang.Integer.TYPE,
									java.lang.Integer.TYPE,
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getItems_66 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getItems");

			// getItemsByClass takes only a Class; getItemsByType, resolved next, takes a String
			// instead.
			$method_getItemsByClass_67 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByClass",
							new java.lang.Class[] { ((class$java$lang$Class != null) ? class$java$lang$Class
									: (class$java$lang$Class = class$("java.lang.Class"))) });

			$method_getItemsByType_68 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByType",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getKeywords_69 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords");

			$method_getLockedBy_70 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getLockedBy");

			$method_getModifiedBy_71 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifiedBy");

			$method_getModifyDate_72 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate");

			$method_getName_73 = ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getName");

			$method_getObjectProperties_74 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getObjectProperties");

			$method_getObjectURI_75 = ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getObjectURI");

			$method_getParent_76 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParent");

			$method_getParentPath_77 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getParentPath",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getParents_78 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents");

			// This getPath has no parameters and is resolved on FolderInterface. The overload
			// resolved right after takes a String and comes from MetadataInterface, so the two
			// lookups use different declaring types.
			$method_getPath_79 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getPath");

			// getPath with one String parameter, resolved on MetadataInterface.
			$method_getPath_80 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPath",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// getPathUrl is resolved on PublicObjectInterface; its stub returns a PathUrl.
			$method_getPathUrl_81 = ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getPathUrl");

			$method_getPaths_82 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPaths",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// getPermission takes an IdentityInterface and a PermissionInterface, the latter from
			// the security package imported above.
			$method_getPermission_83 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermission",
							new java.lang.Class[] {
									((class$com$ralnoro$services$information$metadata$IdentityInterface != null) ? class$com$ralnoro$services$information$metadata$IdentityInterface
											: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
									((class$com$ralnoro$services$security$PermissionInterface != null) ? class$com$ralnoro$services$security$PermissionInterface
											: (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });

			// The one-argument getPermissions, with just the identity.
			$method_getPermissions_84 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$IdentityInterface != null) ? class$com$ralnoro$services$information$metadata$IdentityInterface
									: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });

			// The second parameter is String[]. Its Class is obtained with Class.forName on the
			// JVM's binary name for a String array, "[Ljava.lang.String;", and cached in
			// array$Ljava$lang$String. That field is the one array-type cache in the class.
			$method_getPermissions_85 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new java.lang.Class[] {
									((class$com$ralnoro$services$information$metadata$IdentityInterface != null) ? class$com$ralnoro$services$information$metadata$IdentityInterface
											: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
									((array$Ljava$lang$String != null) ? array$Ljava$lang$String
											: (array$Ljava$lang$String = class$("[Ljava.lang.String;"))) });

			$method_getPreviousVersionNames_86 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPreviousVersionNames");

			$method_getPrimaryPropertyGroup_87 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrimaryPropertyGroup");

			$method_getProcessorInterface_88 = ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod(
							"getProcessorInterface",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getPrompt_89 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrompt");

			$method_getPrompts_90 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrompts");

			$method_getPropertyBag_91 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertyBag");

			$method_getPropertySets_92 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertySets");

			// getPublicTypeItem is declared on FolderInterface with two String parameters.
			$method_getPublicTypeItem_93 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getPublicTypeItem",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getRemarksList_94 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList");

			$method_getReposId_95 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposId");

			$method_getReposKey_96 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey");

			$method_getRepository_97 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository");

			$method_getRepositoryEntity_98 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity");

			$method_getRepositoryName_99 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryName");

			$method_getResponsibleParties_100 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getResponsibleParties");

			$method_getState_101 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getState");

			$method_getSubfolder_102 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getSubfolder",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getSubfolders_103 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getSubfolders");

			// getSupportedApplications is resolved on PersonalRepositoryInterface, as are
			// getApplicationManager and registerApplication.
			$method_getSupportedApplications_104 = ((class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface != null) ? class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface
					: (class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface")))
					.getMethod("getSupportedApplications");

			$method_getTotalNumberOfItems_105 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getTotalNumberOfItems");

			$method_getTrackingId_106 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId");

			$method_getType_107 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getType");

			$method_getTypeDescriptor_108 = ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getTypeDescriptor");

			$method_getUsageVersion_109 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsageVersion");

			$method_getUsedByPrototypes_110 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsedByPrototypes");

			$method_getUsingPrototype_111 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsingPrototype");

			// getVersion takes a String and returns a MetadataInterface; the zero-argument
			// version() is a different method resolved at the end of this block.
			$method_getVersion_112 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getVersion",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_hasDuplicate_113 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"hasDuplicate",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_hasDuplicateSubfolder_114 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"hasDuplicateSubfolder",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// insertChild takes a PublicObjectInterface and a primitive int position. The mixed
			// list pairs a cached interface Class with Integer.TYPE.
			$method_insertChild_115 = ((class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null) ? class$com$ralnoro$services$information$publicobject$MutableContainerInterface
					: (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"insertChild",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
									: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))),
									java.lang.Integer.TYPE });

			$method_isAuthorized_116 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isAuthorized",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_isCompatible_117 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isCompatible");

			$method_isDeleted_118 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isDeleted");

			$method_isDestroyed_119 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isDestroyed");

			$method_isEmpty_120 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("isEmpty");

			$method_isItemNameUnique_121 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"isItemNameUnique",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			// isLoggingEnabled takes a primitive int followed by a String.
			$method_isLoggingEnabled_122 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isLoggingEnabled",
							new java.lang.Class[] {
									java.lang.Integer.TYPE,
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_isObjectAlive_123 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isObjectAlive");

			$method_isReadCompatible_124 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isReadCompatible");

			// logMessage takes an int, two Strings and a Throwable. The Throwable parameter is why
			// the Throwable cache exists, and its stub declares only RemoteException.
			$method_logMessage_125 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"logMessage",
							new java.lang.Class[] {
									java.lang.Integer.TYPE,
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$Throwable != null) ? class$java$lang$Throwable
											: (class$java$lang$Throwable = class$("java.lang.Throwable"))) });

			// The one-String makeSubfolder; the two-String overload follows and gets its own
			// Method field.
			$method_makeSubfolder_126 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"makeSubfolder",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_makeSubfolder_127 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"makeSubfolder",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// mapNameToFilesystem and mapUrlToFilesystem share the parameter list int, String,
			// String but are different methods with different names.
			$method_mapNameToFilesystem_128 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapNameToFilesystem",
							new java.lang.Class[] {
									java.lang.Integer.TYPE,
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_mapUrlToFilesystem_129 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapUrlToFilesystem",
							new java.lang.Class[] {
									java.lang.Integer.TYPE,
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// moveMembersOnOverflow is a zero-argument FolderInterface method whose stub returns a
			// boolean.
			$method_moveMembersOnOverflow_130 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("moveMembersOnOverflow");

			$method_moveTo_131 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"moveTo",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
									: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });

			// newChild is resolved on PublicObjectContainerInterface with two Strings and returns
			// a PublicObjectInterface.
			$method_newChild_132 = ((class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$ralnoro$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"newChild",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_newServiceObject_133 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject");

			$method_refresh_134 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("refresh");

			// registerApplication takes two Strings and is declared on
			// PersonalRepositoryInterface.
			$method_registerApplication_135 = ((class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface != null) ? class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface
					: (class$com$ralnoro$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface")))
					.getMethod(
							"registerApplication",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_removeAccessControl_136 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeAccessControl",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null) ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface
									: (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });

			$method_removeChild_137 = ((class$com$ralnoro$services$information$publicobject$MutableContainerInterface != null) ? class$com$ralnoro$services$information$publicobject$MutableContainerInterface
					: (class$com$ralnoro$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"removeChild",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null) ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface
									: (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))) });

			$method_removeDocument_138 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeDocument",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$DocumentInterface != null) ? class$com$ralnoro$services$information$metadata$DocumentInterface
									: (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });

			$method_removeExtension_139 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeExtension",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_removeGroup_140 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeGroup",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$GroupInterface != null) ? class$com$ralnoro$services$information$metadata$GroupInterface
									: (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });

			$method_removeImplementor_141 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeImplementor",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null) ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface
									: (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });

			$method_removeItem_142 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeItem",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			$method_removeKeyword_143 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeKeyword",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_removeObjectProperty_144 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeObjectProperty",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$PropertyInterface != null) ? class$com$ralnoro$services$information$metadata$PropertyInterface
									: (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });

			$method_removePermissions_145 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePermissions",
							new java.lang.Class[] {
									((class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List"))),
									((class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List"))) });

			$method_removePrompt_146 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePrompt",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });

			$method_removePropertySet_147 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePropertySet",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$PropertySetInterface != null) ? class$com$ralnoro$services$information$metadata$PropertySetInterface
									: (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });

			$method_removeResponsibleParty_148 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeResponsibleParty",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$publicobject$Responsibility != null) ? class$com$ralnoro$services$information$publicobject$Responsibility
									: (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });

			$method_removeSubfolder_149 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeSubfolder",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_removeUsedByPrototype_150 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeUsedByPrototype",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			$method_rollback_151 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("rollback");

			$method_setAttribute_152 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setAttribute",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_setAttributes_153 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setAttributes",
							new java.lang.Class[] { ((class$java$util$Map != null) ? class$java$util$Map
									: (class$java$util$Map = class$("java.util.Map"))) });

			// setContentCreateDate and setContentModifyDate are FolderInterface methods with a
			// single Date parameter.
			$method_setContentCreateDate_154 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setContentCreateDate",
							new java.lang.Class[] { ((class$java$util$Date != null) ? class$java$util$Date
									: (class$java$util$Date = class$("java.util.Date"))) });

			$method_setContentModifyDate_155 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setContentModifyDate",
							new java.lang.Class[] { ((class$java$util$Date != null) ? class$java$util$Date
									: (class$java$util$Date = class$("java.util.Date"))) });

			// setDeleted takes no arguments even though it is a setter, so the lookup passes no
			// parameter types.
			$method_setDeleted_156 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setDeleted");

			$method_setDescription_157 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDescription",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_setDocuments_158 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDocuments",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_setExtensions_159 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setExtensions",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_setFolderType_160 = ((class$com$ralnoro$services$information$metadata$FolderInterface != null) ? class$com$ralnoro$services$information$metadata$FolderInterface
					: (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setFolderType",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_setGUID_161 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGUID",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_setGroups_162 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGroups",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_setKeywords_163 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setKeywords",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_setName_164 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setName",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_setObjectProperties_165 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setObjectProperties",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			// setPermission uses the same IdentityInterface and PermissionInterface parameter pair
			// as getPermission.
			$method_setPermission_166 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPermission",
							new java.lang.Class[] {
									((class$com$ralnoro$services$information$metadata$IdentityInterface != null) ? class$com$ralnoro$services$information$metadata$IdentityInterface
											: (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
									((class$com$ralnoro$services$security$PermissionInterface != null) ? class$com$ralnoro$services$security$PermissionInterface
											: (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });

			$method_setPrimaryPropertyGroup_167 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrimaryPropertyGroup",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null) ? class$com$ralnoro$services$information$metadata$PropertyGroupInterface
									: (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });

			$method_setPrompt_168 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrompt",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });

			$method_setPrompts_169 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrompts",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_setRemarksList_170 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRemarksList",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			// setRepository takes a RepositoryInterface from the parent information package,
			// imported above.
			$method_setRepository_171 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRepository",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$RepositoryInterface != null) ? class$com$ralnoro$services$information$RepositoryInterface
									: (class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });

			$method_setUsingPrototype_172 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setUsingPrototype",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			$method_startTransaction_173 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction");

			$method_toByteArray_174 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("toByteArray");

			$method_transactionEvent_175 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"transactionEvent",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
									: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			$method_uncheckout_176 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("uncheckout");

			$method_update_177 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update");

			// updateFromBag takes a PropertyBagInterface from the propertybag subpackage.
			$method_updateFromBag_178 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"updateFromBag",
							new java.lang.Class[] { ((class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface != null) ? class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface
									: (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });

			// The last of the 180 Method fields, indices 0 through 179, is filled here. Every
			// field declared above now has a value.
			$method_version_179 = ((class$com$ralnoro$services$information$metadata$MetadataInterface != null) ? class$com$ralnoro$services$information$metadata$MetadataInterface
					: (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("version");

		} catch (java.lang.NoSuchMethodException e) {
			// Any signature that no longer matches an interface turns into this error. Because
			// NoSuchMethodError is an Error, it leaves the static initializer as it is rather than
			// wrapped. The class is then marked as failed, and later attempts to use it get
			// NoClassDefFoundError. A missing interface class behaves the same way, since class$
			// throws NoClassDefFoundError, which this catch does not handle.
			throw new java.lang.NoSuchMethodError(
					"stub class initialization failed");
		}
	}

   /**
    * The RMI runtime creates stubs through a public constructor taking a RemoteRef. This is the
    * only constructor, and the reference it receives is what every remote method below invokes
    * through.
    */
   public PersonalRepository_Stub(RemoteRef __ref)
   {
      // RemoteStub stores the reference in the inherited protected ref field. Nothing in this
      // class replaces it afterwards, so one stub always talks to the same remote object.
      super(__ref);
   }

   /**
    * Forwards the zero-argument add. With no parameters, null is passed as the argument array, and
    * since the method is void the value invoke returns is ignored.
    */
   public void add()
      throws ServiceException, RemoteException
   {
      try
      {
         // The long is the operation number RemoteRef.invoke takes to identify the method on the
         // server. It belongs to this exact signature, so it must stay paired with $method_add_0
         // and must never be reused for another method.
         ref.invoke(this, $method_add_0, null, 7442693827464960371L);
         
         return;
      }
      catch (RuntimeException __exception) {
         // This clause and the three after it are tried in order. Runtime exceptions,
         // RemoteException and the declared ServiceException pass through unchanged; any other
         // checked exception is wrapped in UnexpectedException because the interface may not throw
         // it. The order is forced by the compiler: ServiceException could not be caught after
         // RemoteException or RuntimeException if it extended either one.
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Sends the access-control entry as the only element of the argument array. RMI must be able to
    * marshal it, either as a serializable value or as an exported remote object. If it cannot, the
    * failure arrives as a RemoteException and passes straight through.
    */
   public void addAccessControl(AccessControlEntryInterface accesscontrol)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addAccessControl_1, new Object[] { accesscontrol }, -1959013048160515739L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Key then value go into a two-element array. The server reads them by position, so swapping
    * the array entries would silently swap the key and the value.
    */
   public void addAttribute(String key, String value)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addAttribute_2, new Object[] { key, value }, 761079132610767109L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * The whole Map travels as one argument, so its keys and values must be marshallable too. A
    * single unmarshallable entry makes the call fail with a RemoteException before the server
    * method runs.
    */
   public void addAttributes(Map attributes)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards addChild, whose Method came from MutableContainerInterface. The child goes as the
    * single argument, and nothing is returned.
    */
   public void addChild(PublicObjectInterface child)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addChild_4, new Object[] { child }, 8733002581666919890L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards addDocument with the document as the only argument. No result is read, so a void
    * interface method is assumed.
    */
   public void addDocument(DocumentInterface document)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addDocument_5, new Object[] { document }, -8602279291696268165L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Sends name, value and neu in that order as three positional arguments, matching the
    * three-String parameter list cached for addExtension.
    */
   public void addExtension(String name, String value, String neu)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addExtension_6, new Object[] { name, value, neu }, -8576251689251054743L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards addGroup with the group as its one argument. ServiceException and RemoteException
    * reach the caller unchanged.
    */
   public void addGroup(GroupInterface group)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addGroup_7, new Object[] { group }, -4510615404322099249L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards addImplementor with the software component. The matching removeImplementor below
    * uses the same argument shape.
    */
   public void addImplementor(SoftwareComponentInterface component)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addImplementor_8, new Object[] { component }, 3671917689200591261L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards the FolderInterface method addItem. The item is a MetadataInterface, so it may
    * itself be another stub, which RMI passes as a remote reference.
    */
   public void addItem(MetadataInterface item)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addItem_9, new Object[] { item }, 1318004444555907147L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Sends a single keyword string. A null keyword is packed like any other value, and what
    * happens with it is up to the remote side.
    */
   public void addKeyword(String keyword)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addKeyword_10, new Object[] { keyword }, 4441610229541387665L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Unlike the add methods above, this one keeps invoke's result. It sends the two Strings item
    * then name and returns the new metadata object the server replies with.
    */
   public MetadataInterface addNewItem(String item, String name)
      throws ServiceException, RemoteException
   {
      try
      {
         Object obj = ref.invoke(this, $method_addNewItem_11, new Object[] { item, name }, -4082275052932016335L);
         
         // A null reply casts to null. A reply of another type makes the cast throw
         // ClassCastException, which the RuntimeException clause rethrows unchanged instead of
         // wrapping.
         return (MetadataInterface)obj;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * The PropertyInterface overload of addObjectProperty. It must use Method index 12 and its own
    * operation number, not those of the four-String form.
    */
   public void addObjectProperty(PropertyInterface prop)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addObjectProperty_12, new Object[] { prop }, -201275909706460916L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * The four-String overload sends propSetName, propName, propValue and propSetId in declaration
    * order. A mistake in argument order would not be caught at compile time because all four are
    * Strings.
    */
   public void addObjectProperty(String propSetName, String propName, String propValue, String propSetId)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addObjectProperty_13, new Object[] { propSetName, propName, propValue, propSetId }, -623876053988348648L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Sends two raw Lists, principals first and permissions second. How the entries of the two
    * lists correspond is decided by the remote side.
    */
   public void addPermissions(List principals, List permissions)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addPermissions_14, new Object[] { principals, permissions }, 4266949707165814556L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Sends the pickSourceId string with a ProcessorInterface. The processor must be marshallable
    * like any other argument.
    */
   public void addProcessorInterface(String pickSourceId, ProcessorInterface processor)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addProcessorInterface_15, new Object[] { pickSourceId, processor }, 765618523448401727L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards addPrompt with the prompt object from the metadata.prompt package.
    */
   public void addPrompt(BaseOMRPromptInterface prompt)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addPrompt_16, new Object[] { prompt }, 2387313239210872053L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards addPropertySet. removePropertySet, much further down, sends the same kind of
    * argument.
    */
   public void addPropertySet(PropertySetInterface propset)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addPropertySet_17, new Object[] { propset }, -5307732752993837446L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards addRemark with a single RemarksInterface; setRemarksList below replaces the whole
    * list instead.
    */
   public void addRemark(RemarksInterface remark)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addRemark_18, new Object[] { remark }, 1300461909816599354L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards addResponsibleParty with a Responsibility value from the publicobject package.
    */
   public void addResponsibleParty(Responsibility resp)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addResponsibleParty_19, new Object[] { resp }, -4792776271873261033L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards addSubfolder. The folder argument and this stub both implement FolderInterface, so
    * passing a stub here sends a remote reference rather than a local object.
    */
   public void addSubfolder(FolderInterface folder)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addSubfolder_20, new Object[] { folder }, -2299804324852573816L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * The throws clause lists only RemoteException, so there is no ServiceException clause here.
    * Any checked exception other than RemoteException that comes back is wrapped in
    * UnexpectedException instead of passing through.
    */
   public void addTransactionListener(MetadataInterface listener)
      throws RemoteException
   {
      try
      {
         ref.invoke(this, $method_addTransactionListener_21, new Object[] { listener }, -6511777332369908940L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards addUsedByPrototype with the prototype item; getUsedByPrototypes and
    * removeUsedByPrototype further down work on the same relation.
    */
   public void addUsedByPrototype(MetadataInterface item)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addUsedByPrototype_22, new Object[] { item }, -56984416780417172L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards checkin with no arguments. The stub does not check whether checkout was called
    * first; any such rule is up to the remote object.
    */
   public void checkin()
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards checkout with no arguments and a null argument array. Its operation number differs
    * from checkin even though both signatures are empty.
    */
   public void checkout()
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Helper used only by the static initializer to turn a class name into a Class. The name is
    * given as a string because the lookups start from names.
    */
   static Class class$(String name)
   {
    try
    {
     // Class.forName with one argument loads through the defining class loader of this stub, so
     // the interfaces must be visible to that loader.
     return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
     // Turns the checked ClassNotFoundException into an Error so it can escape the static
     // initializer. Only the message is carried over; the original exception is not attached as
     // the cause.
     throw new NoClassDefFoundError(ex.getMessage());
    }
   }

   /**
    * Forwards commit. rollback and startTransaction further down are sent the same way with no
    * arguments, and nothing here links them together.
    */
   public void commit()
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_commit_25, null, 8461082169793485964L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Sends the destination folder and the processItemAssociations string. It returns the copy the
    * server reports as a MetadataInterface, or null if the server returns null.
    */
   public MetadataInterface copyTo(FolderInterface folder, String processItemAssociations)
      throws ServiceException, RemoteException
   {
      try
      {
         Object obj = ref.invoke(this, $method_copyTo_26, new Object[] { folder, processItemAssociations }, -8693026299199155888L);
         
         return (MetadataInterface)obj;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Sends the association type and converts the boxed reply back to an int.
    */
   public int countAssociatedObjects(String assocType)
      throws ServiceException, RemoteException
   {
      try
      {
         Object obj = ref.invoke(this, $method_countAssociatedObjects_27, new Object[] { assocType }, -8632884651968850056L);
         
         // The reply is expected to be an Integer. A null reply throws NullPointerException on
         // unboxing and another type throws ClassCastException; both are runtime exceptions and
         // reach the caller unwrapped.
         return ((Integer)obj).intValue();
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards delete with no arguments. The stub stays usable afterwards; whether later calls
    * succeed depends on the server.
    */
   public void delete()
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_delete_28, null, 5524676105212060426L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Sends one attribute key; deleteAttributes, next, takes a List of keys instead.
    */
   public void deleteAttribute(String key)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_deleteAttribute_29, new Object[] { key }, -7430859456983296692L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * The List of keys travels as a single argument, so an empty list still produces one remote
    * call.
    */
   public void deleteAttributes(List keys)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_deleteAttributes_30, new Object[] { keys }, 5911159917882062437L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Forwards deleteItem with the metadata item. It is declared on FolderInterface, like addItem
    * and removeItem.
    */
   public void deleteItem(MetadataInterface item)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_deleteItem_31, new Object[] { item }, -237655255180519283L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Sends the subfolder name as the only argument to deleteSubfolder.
    */
   public void deleteSubfolder(String name)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_deleteSubfolder_32, new Object[] { name }, 6688590737044009946L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Declares only RemoteException, so no ServiceException clause exists. Any other checked
    * exception the server raises for destroy comes back wrapped in UnexpectedException.
    */
   public void destroy()
      throws RemoteException
   {
      try
      {
         ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Returns the server's list as a raw List. The cast checks only that the reply is a List, not
    * the type of its elements.
    */
   public List getAccessControls()
      throws ServiceException, RemoteException
   {
      try
      {
         Object obj = ref.invoke(this, $method_getAccessControls_34, null, 2025869076689622458L);
         
         return (List)obj;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

  /**
   * The primitive index is boxed into an Integer because the argument array holds objects. The
   * Method's int parameter type lets RMI unbox it on the server.
   */
  public FolderInterface getApplicationManager(int paramInt)
    throws ServiceException, RemoteException
  {
    try
    {
      // new Integer always creates a fresh box; only the numeric value is marshalled.
      Object localObject = ref.invoke(this, $method_getApplicationManager_35, new Object[] { new Integer(
        paramInt) }, -4401687048413866198L);

      return ((FolderInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The String overload of getApplicationManager. It shares the return type FolderInterface with
   * the int overload but uses Method 36 and a different operation number.
   */
  public FolderInterface getApplicationManager(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getApplicationManager_36, new Object[] { paramString }, 6753369675886931646L);

      return ((FolderInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the attribute name and returns the String the server sends back, which may be null.
   */
  public String getAttribute(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getAttribute_37, new Object[] { paramString }, 2963675235010960570L);

      return ((String)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote attributes as a raw Map, cast from invoke's result.
   */
  public Map getAttributes() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getAttributes_38, null, 763275660637133954L);

      return ((Map)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the server's AuthorizationUtilInterface. Whether that arrives as a copy or as another
   * stub depends on how the remote side exports it.
   */
  public AuthorizationUtilInterface getAuthorizationUtil()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getAuthorizationUtil_39, null, -999185121169981046L);

      return ((AuthorizationUtilInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Boxes the child index for getChildAt. An out-of-range index is judged by the server, and its
   * error reaches the caller through one of the catch clauses.
   */
  public PublicObjectInterface getChildAt(int paramInt)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getChildAt_40, new Object[] { new Integer(
        paramInt) }, -5303568000893013556L);

      return ((PublicObjectInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No arguments; the reply is unboxed from Integer into the int count.
   */
  public int getChildCount()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getChildCount_41, null, -4047708983218406137L);

      // Unboxing a null reply would throw NullPointerException, a runtime exception that the next
      // clause rethrows as it is.
      return ((Integer)localObject).intValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The no-argument getChildren returns the raw List the server provides.
   */
  public List getChildren() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getChildren_42, null, -959599642688700452L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The String overload of getChildren. It differs from the one above only by its single argument
   * and its own Method and operation number.
   */
  public List getChildren(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getChildren_43, new Object[] { paramString }, -7516628806672210400L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the enclosing container as a PublicObjectContainerInterface; a null reply comes back
   * as null.
   */
  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getContainer_44, null, 3548151657593238510L);

      return ((PublicObjectContainerInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the content creation Date from the FolderInterface method; a null reply casts to null.
   */
  public Date getContentCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getContentCreateDate_45, null, -6786159478504750201L);

      return ((Date)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the ContentInfo object sent back by getContentInfo.
   */
  public ContentInfo getContentInfo() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getContentInfo_46, null, 8273143324107921735L);

      return ((ContentInfo)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the content modification Date; setContentModifyDate below sends one in the opposite
   * direction.
   */
  public Date getContentModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getContentModifyDate_47, null, -2539239537873965391L);

      return ((Date)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the object's creation Date from the MetadataInterface method, which is separate from
   * the folder's content dates above.
   */
  public Date getCreateDate() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getCreateDate_48, null, 8951706297049082161L);

      return ((Date)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the String the server reports for getCreatedBy.
   */
  public String getCreatedBy() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getCreatedBy_49, null, -8861656628287700036L);

      return ((String)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Only RemoteException is declared, so this method has three catch clauses rather than four, and
   * any other checked exception is wrapped.
   */
  public String getDescription() throws RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getDescription_50, null, 6422245352532609268L);

      return ((String)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the document list as a raw List; setDocuments, further down, sends a whole list back.
   */
  public List getDocuments() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getDocuments_51, null, 9220837545405194418L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * IllegalStateException in the throws clause is unchecked. If it comes back from the server it
   * is caught by the RuntimeException clause and rethrown unchanged.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getEntityKey_52, null, -4451258846044427579L);

      // The return shares a line with the start of the catch; control still leaves through the
      // return when invoke succeeds.
      return ((String)localObject); } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the entity URL as a plain String rather than a URL object.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getEntityURL_53, null, -7922427105319074282L);

      return ((String)localObject); } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the extension list; addExtension, removeExtension and setExtensions change it on the
   * server.
   */
  public List getExtensions() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getExtensions_54, null, -6484744825045916060L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the folder type string; setFolderType sends one back.
   */
  public String getFolderType() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getFolderType_55, null, 82485119353721794L);

      return ((String)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException, so a ServiceException from the server would not pass through
   * here but come back wrapped in UnexpectedException.
   */
  public String getGUID() throws RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getGUID_56, null, 3260985488095191836L);

      return ((String)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the group list; addGroup, removeGroup and setGroups are the matching writes.
   */
  public List getGroups() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getGroups_57, null, -563451600141922064L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the String identifier from the PublicObjectInterface method.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getIdentifier_58, null, -8978735495292764410L);

      return ((String)localObject); } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the raw List sent back by getIdentities.
   */
  public List getIdentities() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getIdentities_59, null, 3284329200960785564L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the implementor list managed by addImplementor and removeImplementor.
   */
  public List getImplementors() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getImplementors_60, null, -1342738320897971246L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the item name and returns the matching MetadataInterface, or null if the server replies
   * with null.
   */
  public MetadataInterface getItem(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getItem_61, new Object[] { paramString }, 4163538316302492373L);

      return ((MetadataInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The Class argument travels across the wire. Deserializing it resolves the class by name, so
   * the receiving VM must be able to load that class or the call fails with a RemoteException.
   */
  public MetadataInterface getItemByClass(String paramString, Class paramClass)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getItemByClass_62, new Object[] { paramString, paramClass }, 1826641818706392452L);

      return ((MetadataInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends two Strings in order and returns a single MetadataInterface.
   */
  public MetadataInterface getItemByType(String paramString1, String paramString2)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getItemByType_63, new Object[] { paramString1, paramString2 }, -3051022734743352874L);

      return ((MetadataInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Both ints are boxed into a two-element array. What the two numbers mean, and how bounds are
   * checked, is up to the server.
   */
  public List getItemSublist(int paramInt1, int paramInt2)
    throws RemoteException, ServiceException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getItemSublist_64, new Object[] { new Integer(
        paramInt1), new Integer(paramInt2) }, -7077934152128504106L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Same as the two-int form plus a trailing String. The order RemoteException, ServiceException
   * in the throws clause makes no difference to the catch order.
   */
  public List getItemSublist(int paramInt1, int paramInt2, String paramString)
    throws RemoteException, ServiceException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getItemSublist_65, new Object[] { new Integer(
        paramInt1), new Integer(paramInt2), paramString }, 2883209696978963991L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns every item as one raw List. getItemSublist and getTotalNumberOfItems are the ranged
   * and counting calls.
   */
  public List getItems() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getItems_66, null, -5479756850677035350L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a Class as the filter and returns a raw List. The class must be loadable on the server,
   * as with getItemByClass.
   */
  public List getItemsByClass(Class paramClass)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getItemsByClass_67, new Object[] { paramClass }, -8715157264329806954L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a type name string as the filter and returns the raw List the server builds.
   */
  public List getItemsByType(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getItemsByType_68, new Object[] { paramString }, 6864106479745156699L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException; returns the keyword list.
   */
  public List getKeywords() throws RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getKeywords_69, null, -232382517811083357L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the String the server reports for getLockedBy. The stub reads nothing from checkout or
   * checkin here.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getLockedBy_70, null, 5286113507560349541L);

      return ((String)localObject); } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the last modifier reported by the server as a String.
   */
  public String getModifiedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getModifiedBy_71, null, 5887764925157528303L);

      return ((String)localObject); } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

    /**
     * The (Object[]) cast only gives null a type. The call behaves exactly like the plain null
     * argument used elsewhere.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            // Every call goes through this.ref, the same field the unqualified ref refers to in
            // the methods above.
            Object result = this.ref.invoke(this, $method_getModifyDate_72, (Object[])null, -6340275859991883193L);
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
     * Returns the object's name from the PublicObjectInterface method; only RemoteException is
     * declared.
     */
    public String getName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getName_73, (Object[])null, 6317137956467216454L);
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
     * Returns the object property list; addObjectProperty, removeObjectProperty and
     * setObjectProperties change it.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectProperties_74, (Object[])null, 3790727268128200946L);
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
     * Returns the URI the server reports, cast to java.net.URI.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectURI_75, (Object[])null, -3389451203774971578L);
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
     * Returns the parent as a FolderInterface. A top-level object's parent is whatever the server
     * sends, including null.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParent_76, (Object[])null, -2900055588143422843L);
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
     * Sends the path string and returns the String result of getParentPath.
     */
    public String getParentPath(String path) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParentPath_77, new Object[]{path}, 7561765735949755548L);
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
     * Returns all parents as a raw List, unlike getParent, which returns one folder.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParents_78, (Object[])null, -571488120429575443L);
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
     * The no-argument getPath, looked up on FolderInterface. It declares only RemoteException,
     * unlike the String overload below.
     */
    public String getPath() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPath_79, (Object[])null, -5251162632552855607L);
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
     * The String overload of getPath, resolved on MetadataInterface. It declares ServiceException,
     * so it has the extra pass-through clause.
     */
    public String getPath(String value) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPath_80, new Object[]{value}, -7796083542636641799L);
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
     * Returns a PathUrl from the PublicObjectInterface method. IllegalStateException is unchecked
     * and passes through the RuntimeException clause.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPathUrl_81, (Object[])null, -5852690016123371910L);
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
     * Sends one String and returns a raw List, where getPath(String) returns a single String.
     */
    public List getPaths(String value) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPaths_82, new Object[]{value}, 4691299650759510396L);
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
     * Sends the identity and permission in that order and returns the PermissionInterface the
     * server answers with.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermission_83, new Object[]{identity, permission}, -3552837499407280324L);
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
     * The one-argument getPermissions returns all of the identity's permissions as a raw List.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermissions_84, new Object[]{identity}, -1111078348527248939L);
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
     * The String array is one element of the argument array, not spread into several arguments. So
     * new Object[]{identity, permissionNames} always has exactly two entries, whatever the array
     * length.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermissions_85, new Object[]{identity, permissionNames}, 2644692351012011472L);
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
     * Returns the list of previous version names; getVersion(String) further down takes such a
     * name.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPreviousVersionNames_86, (Object[])null, 7204703858847556635L);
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
     * Returns the primary property group; setPrimaryPropertyGroup sends a replacement.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_87, (Object[])null, 2631389917080472673L);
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
     * Sends a name and returns the ProcessorInterface registered for it, or null if the server
     * returns null.
     */
    public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getProcessorInterface_88, new Object[]{name}, -7455685152787409860L);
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
     * Returns the single prompt; getPrompts, next, returns them as a list.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrompt_89, (Object[])null, -8198014781657294358L);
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
     * Returns the prompt list; addPrompt, removePrompt, setPrompt and setPrompts are the matching
     * writes.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrompts_90, (Object[])null, -1197915598759181214L);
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
     * Returns the property bag; updateFromBag further down sends one back to the server.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertyBag_91, (Object[])null, -8497447935041176273L);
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
     * Returns the property set list managed by addPropertySet and removePropertySet.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertySets_92, (Object[])null, -8924469251878218100L);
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
     * Sends first and second as two positional Strings to the FolderInterface method and returns
     * one MetadataInterface.
     */
    public MetadataInterface getPublicTypeItem(String first, String second) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPublicTypeItem_93, new Object[]{first, second}, 6173041766268927150L);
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
     * Returns the remarks list; addRemark and setRemarksList change it.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRemarksList_94, (Object[])null, -2226885436011130726L);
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
     * Declares only RemoteException; returns the repository id string.
     */
    public String getReposId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReposId_95, (Object[])null, -6821354962582609225L);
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
     * Returns the repository key string; ServiceException is declared here, unlike getReposId.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReposKey_96, (Object[])null, -129831054376263649L);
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
     * Returns the RepositoryInterface; setRepository sends one the other way.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepository_97, (Object[])null, -111660984176700213L);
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
     * invoke's result is returned with no cast, so this method can never throw ClassCastException;
     * whatever the server sends reaches the caller as it is.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepositoryEntity_98, (Object[])null, 7600504658432399519L);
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
     * Returns the repository name string; only RemoteException is declared.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepositoryName_99, (Object[])null, -3871187540895422399L);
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
     * Returns the responsible parties list; addResponsibleParty and removeResponsibleParty change
     * it.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getResponsibleParties_100, (Object[])null, -2103850685834747036L);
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
     * Unboxes the reply into an int state. What each value means is defined by the remote side.
     */
    public int getState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getState_101, (Object[])null, 905183520575560769L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a subfolder name and returns the FolderInterface, or null if the server returns null.
     */
    public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSubfolder_102, new Object[]{name}, 311806701885225692L);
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
     * Returns all subfolders as a raw List.
     */
    public List getSubfolders() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSubfolders_103, (Object[])null, -137746283044323391L);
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
     * Declared on PersonalRepositoryInterface; returns the raw List the server reports.
     */
    public List getSupportedApplications() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSupportedApplications_104, (Object[])null, -3237952413306675008L);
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
     * Returns the item count as an int unboxed from the reply.
     */
    public int getTotalNumberOfItems() throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, $method_getTotalNumberOfItems_105, (Object[])null, -7302201203350212350L);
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
     * Unboxes the tracking id into an int; only RemoteException is declared.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTrackingId_106, (Object[])null, -525969323502907592L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the type string from the MetadataInterface method.
     */
    public String getType() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getType_107, (Object[])null, 6339767745089472097L);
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
     * Returns the TypeDescriptorInterface from the PublicObjectInterface method.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTypeDescriptor_108, (Object[])null, -976193137741915495L);
            return (TypeDescriptorInterface)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

  /**
   * java.rmi.RemoteException written out in full is the same class as the imported
   * RemoteException, so the catch clauses work exactly as in the other methods.
   */
  public UsageVersion getUsageVersion()
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_getUsageVersion_109, null, 2479627007455517193L);
      return ((UsageVersion)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the list of prototypes that use this object; addUsedByPrototype and
   * removeUsedByPrototype change it.
   */
  public List getUsedByPrototypes()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_getUsedByPrototypes_110, null, -871703469105856936L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the prototype this object uses; setUsingPrototype sends one back.
   */
  public MetadataInterface getUsingPrototype()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_getUsingPrototype_111, null, 5007665736335369826L);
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
   * Sends one String and returns the matching version as a MetadataInterface. It is distinct from
   * the no-argument version() at the end.
   */
  public MetadataInterface getVersion(String $param_String_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_getVersion_112, new java.lang.Object[] {$param_String_1}, -7387317183264214761L);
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
   * Sends two Strings and unboxes a Boolean reply. A null reply throws NullPointerException, which
   * passes through unwrapped.
   */
  public boolean hasDuplicate(String $param_String_1, String $param_String_2)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_hasDuplicate_113, new java.lang.Object[] {$param_String_1, $param_String_2}, -2389882877093995115L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a subfolder name and returns the unboxed boolean answer.
   */
  public boolean hasDuplicateSubfolder(String $param_String_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_hasDuplicateSubfolder_114, new java.lang.Object[] {$param_String_1}, -5634004295841982079L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the child first and the boxed position second. There is no return statement, since the
   * method is void and the end of the try completes it.
   */
  public void insertChild(PublicObjectInterface $param_PublicObjectInterface_1, int $param_int_2)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      // The position is boxed with new Integer and unboxed on the server through the Method's int
      // parameter.
      ref.invoke(this, $method_insertChild_115, new java.lang.Object[] {$param_PublicObjectInterface_1, new Integer($param_int_2)}, -1596181210257402746L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a String and unboxes the Boolean reply into the authorization answer.
   */
  public boolean isAuthorized(String $param_String_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isAuthorized_116, new java.lang.Object[] {$param_String_1}, -7458754144697034750L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; unboxes the Boolean reply from isCompatible.
   */
  public boolean isCompatible()
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isCompatible_117, null, 4396838762240044315L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the server's Boolean. setDeleted is the matching remote setter; the stub keeps no flag
   * of its own.
   */
  public boolean isDeleted()
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isDeleted_118, null, 8099807911319441201L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply from isDestroyed. destroy itself, above, returns nothing.
   */
  public boolean isDestroyed()
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isDestroyed_119, null, -1148092397092838689L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply from isEmpty, a FolderInterface method; ServiceException is
   * declared.
   */
  public boolean isEmpty()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isEmpty_120, null, 9136275027625107786L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the candidate item and unboxes the server's Boolean answer.
   */
  public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isItemNameUnique_121, new java.lang.Object[] {$param_MetadataInterface_1}, -3120174108419834345L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the int and sends it before the String, matching the int, String parameter list; returns
   * the unboxed Boolean.
   */
  public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isLoggingEnabled_122, new java.lang.Object[] {new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply; unlike isDeleted and isDestroyed, this one declares
   * ServiceException.
   */
  public boolean isObjectAlive()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isObjectAlive_123, null, 8154455009868232890L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and unboxes the Boolean reply from isReadCompatible.
   */
  public boolean isReadCompatible()
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isReadCompatible_124, null, -5239268838906397000L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the boxed int, two Strings and a Throwable in order. The Throwable is marshalled like
   * any other argument, so the server receives a deserialized instance rather than the caller's
   * object.
   */
  public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
    throws java.rmi.RemoteException  {
    try {
      // The four-element array must follow the parameter order int, String, String, Throwable that
      // the Method was resolved with.
      ref.invoke(this, $method_logMessage_125, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The one-String makeSubfolder returns the new folder; it uses Method 126, not the two-String
   * 127.
   */
  public FolderInterface makeSubfolder(String $param_String_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_makeSubfolder_126, new java.lang.Object[] {$param_String_1}, -1592719522784438389L);
      return ((FolderInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The two-String overload of makeSubfolder; the two names go in order and the created
   * FolderInterface comes back.
   */
  public FolderInterface makeSubfolder(String $param_String_1, String $param_String_2)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_makeSubfolder_127, new java.lang.Object[] {$param_String_1, $param_String_2}, 9205646082851431090L);
      return ((FolderInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalArgumentException is unchecked, so it is rethrown by the RuntimeException clause. No
   * ServiceException is declared here, unlike mapUrlToFilesystem.
   */
  public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
    throws IllegalArgumentException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_mapNameToFilesystem_128, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same int, String, String shape as mapNameToFilesystem, but ServiceException is also declared,
   * so this method has four catch clauses.
   */
  public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
    throws ServiceException, IllegalArgumentException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_mapUrlToFilesystem_129, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply from the FolderInterface method moveMembersOnOverflow.
   */
  public boolean moveMembersOnOverflow()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_moveMembersOnOverflow_130, null, -3017997695512880933L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the destination folder; void, so nothing is read back and the method ends with the try
   * block.
   */
  public void moveTo(FolderInterface $param_FolderInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_moveTo_131, new java.lang.Object[] {$param_FolderInterface_1}, 7580459055171175779L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends two Strings and returns the new child as a PublicObjectInterface.
   */
  public PublicObjectInterface newChild(String $param_String_1, String $param_String_2)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_newChild_132, new java.lang.Object[] {$param_String_1, $param_String_2}, -8642708394687445570L);
      return ((PublicObjectInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Like getRepositoryEntity, this returns invoke's result without a cast, so callers must check
   * its type themselves.
   */
  public Object newServiceObject()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_newServiceObject_133, null, -1437652691020425890L);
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
   * Forwards refresh with no arguments. The stub caches nothing, so later calls through it ask the
   * server again in any case.
   */
  public void refresh()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_refresh_134, null, -1839555486148286050L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends two Strings and unboxes the Boolean reply; only RemoteException is declared, though the
   * method is on PersonalRepositoryInterface.
   */
  public boolean registerApplication(String $param_String_1, String $param_String_2)
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_registerApplication_135, new java.lang.Object[] {$param_String_1, $param_String_2}, 7343690014340081589L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards removeAccessControl with the entry, the reverse of addAccessControl above.
   */
  public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeAccessControl_136, new java.lang.Object[] {$param_AccessControlEntryInterface_1}, -1862049023385373997L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards removeChild from MutableContainerInterface, the reverse of addChild.
   */
  public void removeChild(PublicObjectInterface $param_PublicObjectInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeChild_137, new java.lang.Object[] {$param_PublicObjectInterface_1}, -8864067691836523255L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards removeDocument with the document; void.
   */
  public void removeDocument(DocumentInterface $param_DocumentInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeDocument_138, new java.lang.Object[] {$param_DocumentInterface_1}, -626157738803042824L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the extension name as one String. addExtension, by contrast, sends three.
   */
  public void removeExtension(String $param_String_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeExtension_139, new java.lang.Object[] {$param_String_1}, -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards removeGroup with the group to drop.
   */
  public void removeGroup(GroupInterface $param_GroupInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeGroup_140, new java.lang.Object[] {$param_GroupInterface_1}, -3683212088916611931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards removeImplementor with the software component, the reverse of addImplementor.
   */
  public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeImplementor_141, new java.lang.Object[] {$param_SoftwareComponentInterface_1}, -4242807329324674108L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards removeItem, a FolderInterface method. It is separate from deleteItem, which has the
   * same argument type.
   */
  public void removeItem(MetadataInterface $param_MetadataInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeItem_142, new java.lang.Object[] {$param_MetadataInterface_1}, 6453807741325920756L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, unlike addKeyword, which also declares ServiceException. A
   * ServiceException from the server would therefore come back wrapped here.
   */
  public void removeKeyword(String $param_String_1)
    throws java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeKeyword_143, new java.lang.Object[] {$param_String_1}, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

   /**
    * com.ralnoro.services.ServiceException written out in full is the same type as the imported
    * ServiceException, so this block matches the others.
    */
   public void removeObjectProperty(PropertyInterface property)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removeObjectProperty_144,
            new Object[] { property },
            8562020026125038827L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends identities first and permissions second, the same two-List shape as addPermissions.
    */
   public void removePermissions(List identities, List permissions)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removePermissions_145,
            new Object[] { identities, permissions },
            -1430451686368349931L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards removePrompt with the prompt to remove.
    */
   public void removePrompt(BaseOMRPromptInterface prompt)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removePrompt_146,
            new Object[] { prompt },
            4878571439251676625L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards removePropertySet with the property set to remove.
    */
   public void removePropertySet(PropertySetInterface propertySet)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removePropertySet_147,
            new Object[] { propertySet },
            -1762761268643204279L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards removeResponsibleParty with the Responsibility to remove.
    */
   public void removeResponsibleParty(Responsibility responsibility)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removeResponsibleParty_148,
            new Object[] { responsibility },
            4830765569045425021L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the subfolder name. deleteSubfolder above takes the same argument type but has its own
    * Method and operation number.
    */
   public void removeSubfolder(String folderName)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removeSubfolder_149,
            new Object[] { folderName },
            -740700155480035133L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards removeUsedByPrototype with the prototype, the reverse of addUsedByPrototype.
    */
   public void removeUsedByPrototype(MetadataInterface prototype)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removeUsedByPrototype_150,
            new Object[] { prototype },
            -4720865520760467769L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards rollback with a null argument array; nothing is returned.
    */
   public void rollback()
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_rollback_151,
            null,
            -2202008398766919932L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Name then value go in that order, the same two-String shape as addAttribute but a different
    * remote method.
    */
   public void setAttribute(String name, String value)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setAttribute_152,
            new Object[] { name, value },
            -2458388572954640062L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The whole Map goes as one argument; each key and value must be marshallable, as with
    * addAttributes.
    */
   public void setAttributes(Map attributes)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setAttributes_153,
            new Object[] { attributes },
            8200640145628384533L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the Date as the only argument to the FolderInterface setter.
    */
   public void setContentCreateDate(Date date)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setContentCreateDate_154,
            new Object[] { date },
            -3026614709938785542L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the Date to setContentModifyDate; getContentModifyDate above reads it back.
    */
   public void setContentModifyDate(Date date)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setContentModifyDate_155,
            new Object[] { date },
            -5147168707197780719L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards setDeleted with no arguments; only RemoteException is declared.
    */
   public void setDeleted()
      throws RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setDeleted_156,
            null,
            -5004225688189518098L);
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
    * Declares only RemoteException, so a ServiceException raised by the server arrives wrapped in
    * UnexpectedException.
    */
   public void setDescription(String description)
      throws RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setDescription_157,
            new Object[] { description },
            1187524813690193809L);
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
    * Sends the whole documents List as one argument to setDocuments.
    */
   public void setDocuments(List documents)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setDocuments_158,
            new Object[] { documents },
            4887713659993296414L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the extensions List as one argument.
    */
   public void setExtensions(List extensions)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setExtensions_159,
            new Object[] { extensions },
            -8569115626697169622L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the folder type string to the FolderInterface setter.
    */
   public void setFolderType(String folderType)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setFolderType_160,
            new Object[] { folderType },
            -7787676360753664499L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalStateException is unchecked and passes through the RuntimeException clause; no
    * ServiceException is declared.
    */
   public void setGUID(String guid)
      throws IllegalStateException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setGUID_161,
            new Object[] { guid },
            -8022097097633271269L);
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
    * Sends the groups List as one argument to setGroups.
    */
   public void setGroups(List groups)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setGroups_162,
            new Object[] { groups },
            -9212897321217132214L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the keywords List as one argument; removeKeyword and addKeyword work on single entries
    * instead.
    */
   public void setKeywords(List keywords)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setKeywords_163,
            new Object[] { keywords },
            -1309350114524522354L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException and sends the new name string.
    */
   public void setName(String name)
      throws RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setName_164,
            new Object[] { name },
            1344297395548290975L);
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
    * Sends the properties List as one argument to setObjectProperties.
    */
   public void setObjectProperties(List properties)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setObjectProperties_165,
            new Object[] { properties },
            1537039905971296981L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the identity and permission in that order, the same pair getPermission takes.
    */
   public void setPermission(IdentityInterface identity, PermissionInterface permission)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setPermission_166,
            new Object[] { identity, permission },
            3407969378909405818L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the PropertyGroupInterface that getPrimaryPropertyGroup will then report.
    */
   public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setPrimaryPropertyGroup_167,
            new Object[] { propertyGroup },
            6416565585152718577L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a single prompt; setPrompts, next, sends a list.
    */
   public void setPrompt(BaseOMRPromptInterface prompt)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setPrompt_168,
            new Object[] { prompt },
            -3546965409003434592L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the prompts List as one argument.
    */
   public void setPrompts(List prompts)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setPrompts_169,
            new Object[] { prompts },
            -2684518266735598211L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the remarks List as one argument.
    */
   public void setRemarksList(List remarks)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setRemarksList_170,
            new Object[] { remarks },
            3751382643998809091L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the RepositoryInterface, which may itself be a remote stub. IllegalStateException
    * passes through as a runtime exception.
    */
   public void setRepository(RepositoryInterface repository)
      throws IllegalStateException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setRepository_171,
            new Object[] { repository },
            -590793409437549854L);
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
    * Sends the prototype MetadataInterface that getUsingPrototype then reports.
    */
   public void setUsingPrototype(MetadataInterface prototype)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setUsingPrototype_172,
            new Object[] { prototype },
            -8365965686737243589L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike commit and rollback, this keeps invoke's result and returns it as a MetadataInterface.
    */
   public MetadataInterface startTransaction()
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         Object result = ref.invoke(
            this,
            $method_startTransaction_173,
            null,
            -689457942801763159L);
         // A reply of another type makes this cast throw ClassCastException, which the
         // RuntimeException clause rethrows.
         return (MetadataInterface)result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException and returns the server's bytes as a byte array.
    */
   public byte[] toByteArray()
      throws RemoteException
   {
      try
      {
         Object result = ref.invoke(
            this,
            $method_toByteArray_174,
            null,
            8118768722891900725L);
         // A null reply casts to a null array; callers must check before reading its length.
         return (byte[])result;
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
    * Sends the metadata argument to transactionEvent; void, and only RemoteException is declared.
    */
   public void transactionEvent(MetadataInterface metadata)
      throws RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_transactionEvent_175,
            new Object[] { metadata },
            8887735454357848532L);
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
    * Forwards uncheckout with no arguments.
    */
   public void uncheckout()
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_uncheckout_176,
            null,
            -5716341387863267811L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards update with no arguments; updateFromBag, next, sends a property bag instead.
    */
   public void update()
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_update_177,
            null,
            1280084423979775606L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the property bag as the only argument.
    */
   public void updateFromBag(PropertyBagInterface propertyBag)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_updateFromBag_178,
            new Object[] { propertyBag },
            662849026219986492L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The zero-argument version, the last remote method, uses Method index 179; it is distinct from
    * getVersion(String).
    */
   public void version()
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_version_179,
            null,
            8832550225779068552L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
