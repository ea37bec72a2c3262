package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for a personal repository. It caches the reflected Method objects
 * for the remote operations and looks them up once, when the class is loaded.
 */
public final class PersonalRepository_Stub extends RemoteStub implements
		PersonalRepositoryInterface, FolderInterface,
		PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * These fields are static, so the reflective lookups run once per loaded class rather than
	 * once per stub instance, and all stubs share the same Method objects. They are assigned only
	 * inside the static initializer below. The numeric suffix is unique per field and follows the
	 * alphabetical order of the remote method names. Overloads get consecutive numbers, so only
	 * the suffix tells one overload from another.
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
	private static Method $method_getApplicationManager_35;
	private static Method $method_getApplicationManager_36;
	private static Method $method_getAttribute_37;
	private static Method $method_getAttributes_38;
	private static Method $method_getAuthorizationUtil_39;
	private static Method $method_getChildAt_40;
	private static Method $method_getChildCount_41;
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
	private static Method $method_getPath_79;
	private static Method $method_getPath_80;
	private static Method $method_getPathUrl_81;
	private static Method $method_getPaths_82;
	private static Method $method_getPermission_83;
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

	static {
		// One try block covers all the lookups, which run in field order. If an earlier lookup
		// throws, the later fields stay null. No caller can reach them, because the class never
		// finishes initializing.
		try {
			// Every lookup uses the same pattern. The cached Class field is used if it is already
			// set. Otherwise the class is resolved by its name string and stored, so each class
			// name is resolved at most once across the whole initializer. The name strings are not
			// checked by the compiler, so a misspelling shows up only when this class loads.
			$method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add");

			// The AccessControlEntryInterface field is filled here on first use.
			// removeAccessControl later reuses it.
			$method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });

			// When the second String slot is evaluated, the cached field was already filled by the
			// first slot, so only the first slot can trigger a name lookup.
			$method_addAttribute_2 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAttribute",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// java.util.Map is matched as a raw type. Any generic arguments on the interface
			// declaration do not affect the lookup.
			$method_addAttributes_3 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAttributes",
							new java.lang.Class[] { ((class$java$util$Map != null) ? class$java$util$Map
									: (class$java$util$Map = class$("java.util.Map"))) });

			// addChild is resolved through MutableContainerInterface, not through the interfaces
			// this class lists. The lookup succeeds only if that interface declares or inherits a
			// public addChild taking PublicObjectInterface.
			$method_addChild_4 = ((class$com$sas$services$information$publicobject$MutableContainerInterface != null) ? class$com$sas$services$information$publicobject$MutableContainerInterface
					: (class$com$sas$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"addChild",
							new java.lang.Class[] { ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
									: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))) });

			// DocumentInterface is resolved here, and removeDocument reuses the cached field.
			$method_addDocument_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addDocument",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface
									: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });

			// All three parameters are String. The lookup depends on the count being exactly
			// three.
			$method_addExtension_6 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addExtension",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// GroupInterface is resolved once here and reused by removeGroup.
			$method_addGroup_7 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addGroup",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface
									: (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });

			// SoftwareComponentInterface is resolved here and reused by removeImplementor.
			$method_addImplementor_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addImplementor",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });

			// The parameter is MetadataInterface, looked up on FolderInterface. deleteItem and
			// removeItem use the same parameter type.
			$method_addItem_9 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addItem",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			$method_addKeyword_10 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addKeyword",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// This takes two Strings, like newChild on the container interface. The owning
			// interface named here decides where getMethod searches.
			$method_addNewItem_11 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addNewItem",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// This is the first of two addObjectProperty overloads and takes a single
			// PropertyInterface. The four-String form is looked up next, with the following
			// suffix.
			$method_addObjectProperty_12 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addObjectProperty",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface
									: (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });

			// This is the four-String overload of addObjectProperty. The count of String entries
			// has to equal the declared parameter count, because a three- or five-String list
			// would not match.
			$method_addObjectProperty_13 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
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

			// Parameter matching sees only the erased type List. Two overloads that differ only in
			// their List element types could not both exist on the interface, and this lookup
			// could not tell them apart.
			$method_addPermissions_14 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPermissions",
							new java.lang.Class[] {
									((class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List"))),
									((class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List"))) });

			// The parameter order is String, then ProcessorInterface. getMethod matches the types
			// by position, so a lookup with the two types swapped would fail.
			$method_addProcessorInterface_15 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod(
							"addProcessorInterface",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$com$sas$services$information$publicobject$ProcessorInterface != null) ? class$com$sas$services$information$publicobject$ProcessorInterface
											: (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });

			// The parameter type is in the prompt subpackage. removePrompt and setPrompt reuse the
			// same cached field, so it is resolved only once.
			$method_addPrompt_16 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPrompt",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });

			// PropertySetInterface is resolved here and reused by removePropertySet.
			$method_addPropertySet_17 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPropertySet",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface
									: (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });

			// RemarksInterface is used only by this lookup among those shown.
			$method_addRemark_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addRemark",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface
									: (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });

			// Responsibility is resolved the same way as the interface types. The lookup only
			// needs the class name string to stay exact.
			$method_addResponsibleParty_19 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addResponsibleParty",
							new java.lang.Class[] { ((class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility
									: (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });

			// The parameter type is FolderInterface itself, the same interface the lookup runs on.
			// The single cached field serves as both owner and parameter type.
			$method_addSubfolder_20 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addSubfolder",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });

			// The listener parameter is declared as MetadataInterface. The lookup would fail if
			// the interface narrowed it to a listener-specific type.
			$method_addTransactionListener_21 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addTransactionListener",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			// The prototype parameter is MetadataInterface. removeUsedByPrototype and
			// setUsingPrototype take the same type.
			$method_addUsedByPrototype_22 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addUsedByPrototype",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			// This zero-argument lookup matches only a checkin with no parameters.
			$method_checkin_23 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("checkin");

			$method_checkout_24 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("checkout");

			$method_commit_25 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit");

			// The parameter order is FolderInterface, then String. Reversing them would describe a
			// different signature, and the lookup would throw.
			$method_copyTo_26 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"copyTo",
							new java.lang.Class[] {
									((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
											: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// This takes a single String. A zero-argument overload, if declared, would need its
			// own lookup.
			$method_countAssociatedObjects_27 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"countAssociatedObjects",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// This zero-argument delete is separate from destroy further down. Both are looked up
			// by their exact names.
			$method_delete_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("delete");

			$method_deleteAttribute_29 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"deleteAttribute",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_deleteAttributes_30 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"deleteAttributes",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			// This has the same parameter type as addItem and removeItem. Only the name string
			// tells the three apart.
			$method_deleteItem_31 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteItem",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			// This takes a String, like removeSubfolder below. The two differ only by name.
			$method_deleteSubfolder_32 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteSubfolder",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// This zero-argument destroy is a different method from delete above.
			$method_destroy_33 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("destroy");

			$method_getAccessControls_34 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls");

			// Integer.TYPE is the primitive int class. Using Integer.class here would describe a
			// boxed parameter, the lookup would throw, and the whole stub would fail to load.
			$method_getApplicationManager_35 = ((class$com$sas$services$information$metadata$PersonalRepositoryInterface != null) ? class$com$sas$services$information$metadata$PersonalRepositoryInterface
					: (class$com$sas$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface")))
					.getMethod(
							"getApplicationManager",
							new java.lang.Class[] { java.lang.Integer.TYPE });

			// This is the String overload of getApplicationManager. It shares the method name with
			// the int version above, and only the parameter type and the suffix keep the two
			// Method objects apart.
			$method_getApplicationManager_36 = ((class$com$sas$services$information$metadata$PersonalRepositoryInterface != null) ? class$com$sas$services$information$metadata$PersonalRepositoryInterface
					: (class$com$sas$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface")))
					.getMethod(
							"getApplicationManager",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getAttribute_37 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getAttribute",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getAttributes_38 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAttributes");

			$method_getAuthorizationUtil_39 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAuthorizationUtil");

			// The index parameter is primitive int, given as Integer.TYPE because a primitive
			// class has no name to resolve through the cached-field pattern.
			$method_getChildAt_40 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"getChildAt",
							new java.lang.Class[] { java.lang.Integer.TYPE });

			$method_getChildCount_41 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod("getChildCount");

			// This is the zero-argument getChildren. The String overload follows with the next
			// suffix, and each field must keep the overload its suffix implies.
			$method_getChildren_42 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod("getChildren");

			// This is the String overload of getChildren. It is separate from the zero-argument
			// form above.
			$method_getChildren_43 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"getChildren",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getContainer_44 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getContainer");

			$method_getContentCreateDate_45 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentCreateDate");

			$method_getContentInfo_46 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentInfo");

			$method_getContentModifyDate_47 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentModifyDate");

			$method_getCreateDate_48 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate");

			$method_getCreatedBy_49 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreatedBy");

			$method_getDescription_50 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription");

			$method_getDocuments_51 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDocuments");

			$method_getEntityKey_52 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey");

			$method_getEntityURL_53 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL");

			$method_getExtensions_54 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions");

			$method_getFolderType_55 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getFolderType");

			$method_getGUID_56 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGUID");

			$method_getGroups_57 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGroups");

			$method_getIdentifier_58 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getIdentifier");

			$method_getIdentities_59 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities");

			$method_getImplementors_60 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getImplementors");

			$method_getItem_61 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItem",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// The second parameter type is java.lang.Class itself. It is cached in its own field
			// and resolved by name like any other parameter type.
			$method_getItemByClass_62 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByClass",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$Class != null) ? class$java$lang$Class
											: (class$java$lang$Class = class$("java.lang.Class"))) });

			// getItemByType takes two Strings, and getItemByClass above takes a String and a
			// Class. The second parameter type alone separates these methods from each other.
			$method_getItemByType_63 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByType",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// This is the two-int overload of getItemSublist. Its parameter array must list
			// exactly two primitive ints, or getMethod would pick no method or a different
			// overload.
			$method_getItemSublist_64 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemSublist",
							new java.lang.Class[] { java.lang.Integer.TYPE,
									java.lang.Integer.TYPE });

			// This is the three-parameter overload: two primitive ints followed by a String. The
			// order must match the declaration exactly, because getMethod does not reorder or
			// widen parameter types.
			$method_getItemSublist_65 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemSublist",
							new java.lang.Class[] {
									java.lang.Integer.TYPE,
									java.lang.Integer.TYPE,
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getItems_66 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getItems");

			// This single parameter is the java.lang.Class type, sharing the cached field with
			// getItemByClass above.
			$method_getItemsByClass_67 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByClass",
							new java.lang.Class[] { ((class$java$lang$Class != null) ? class$java$lang$Class
									: (class$java$lang$Class = class$("java.lang.Class"))) });

			$method_getItemsByType_68 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByType",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getKeywords_69 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords");

			$method_getLockedBy_70 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getLockedBy");

			$method_getModifiedBy_71 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifiedBy");

			$method_getModifyDate_72 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate");

			$method_getName_73 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getName");

			$method_getObjectProperties_74 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getObjectProperties");

			$method_getObjectURI_75 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getObjectURI");

			$method_getParent_76 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParent");

			// This takes a String parameter. getParent and getParents above and below take none.
			$method_getParentPath_77 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getParentPath",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getParents_78 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents");

			// This no-argument getPath is found through FolderInterface. The String overload just
			// below is found through MetadataInterface. Each lookup names the interface it
			// searches, and getMethod also searches the superinterfaces of that interface.
			$method_getPath_79 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getPath");

			// This is the String overload of getPath, numbered right after the zero-argument one.
			// Swapping the two suffixes would swap which overload each field holds.
			$method_getPath_80 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPath",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getPathUrl_81 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getPathUrl");

			// This takes a String parameter and is separate from both getPath overloads.
			$method_getPaths_82 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPaths",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// The second parameter type comes from the security package, not the metadata package.
			// Its cached field is separate from the metadata interface fields.
			$method_getPermission_83 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermission",
							new java.lang.Class[] {
									((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
									((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface
											: (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });

			// This is the one-argument getPermissions overload, keyed by IdentityInterface alone.
			// The overload with an extra String array is looked up separately right after it, with
			// the next suffix.
			$method_getPermissions_84 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
									: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });

			// This is the JVM binary name for a String array, the form used for array classes. Its
			// second parameter is what separates this overload from the one-argument
			// getPermissions just above.
			$method_getPermissions_85 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new java.lang.Class[] {
									((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
									((array$Ljava$lang$String != null) ? array$Ljava$lang$String
											: (array$Ljava$lang$String = class$("[Ljava.lang.String;"))) });

			$method_getPreviousVersionNames_86 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPreviousVersionNames");

			$method_getPrimaryPropertyGroup_87 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrimaryPropertyGroup");

			$method_getProcessorInterface_88 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod(
							"getProcessorInterface",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getPrompt_89 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrompt");

			$method_getPrompts_90 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrompts");

			$method_getPropertyBag_91 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertyBag");

			$method_getPropertySets_92 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertySets");

			$method_getPublicTypeItem_93 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getPublicTypeItem",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getRemarksList_94 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList");

			$method_getReposId_95 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposId");

			$method_getReposKey_96 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey");

			$method_getRepository_97 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository");

			$method_getRepositoryEntity_98 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity");

			$method_getRepositoryName_99 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryName");

			$method_getResponsibleParties_100 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getResponsibleParties");

			$method_getState_101 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getState");

			$method_getSubfolder_102 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getSubfolder",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_getSubfolders_103 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getSubfolders");

			// This is one of the few lookups made through PersonalRepositoryInterface. Most others
			// go through the folder, metadata and container interfaces.
			$method_getSupportedApplications_104 = ((class$com$sas$services$information$metadata$PersonalRepositoryInterface != null) ? class$com$sas$services$information$metadata$PersonalRepositoryInterface
					: (class$com$sas$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface")))
					.getMethod("getSupportedApplications");

			$method_getTotalNumberOfItems_105 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getTotalNumberOfItems");

			$method_getTrackingId_106 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId");

			$method_getType_107 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getType");

			$method_getTypeDescriptor_108 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getTypeDescriptor");

			$method_getUsageVersion_109 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsageVersion");

			$method_getUsedByPrototypes_110 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsedByPrototypes");

			$method_getUsingPrototype_111 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsingPrototype");

			// getVersion takes a String. The version lookup at the end takes no arguments and is a
			// different method.
			$method_getVersion_112 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getVersion",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// This takes two Strings. hasDuplicateSubfolder right after it takes one.
			$method_hasDuplicate_113 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"hasDuplicate",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// This single-String lookup is distinct from hasDuplicate above only by name and
			// parameter count.
			$method_hasDuplicateSubfolder_114 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"hasDuplicateSubfolder",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// The object parameter comes first and the primitive int second. getMethod matches by
			// position, so the order is fixed.
			$method_insertChild_115 = ((class$com$sas$services$information$publicobject$MutableContainerInterface != null) ? class$com$sas$services$information$publicobject$MutableContainerInterface
					: (class$com$sas$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"insertChild",
							new java.lang.Class[] { ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
									: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))),
									java.lang.Integer.TYPE });

			// This takes a single String parameter. Changing it to another type breaks the lookup.
			$method_isAuthorized_116 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isAuthorized",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_isCompatible_117 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isCompatible");

			$method_isDeleted_118 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isDeleted");

			$method_isDestroyed_119 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isDestroyed");

			$method_isEmpty_120 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("isEmpty");

			// The parameter is MetadataInterface, so the check is keyed on a metadata object
			// rather than a name string.
			$method_isItemNameUnique_121 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"isItemNameUnique",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			// The parameters are a primitive int followed by a String, the same leading pair used
			// by the two filesystem-mapping lookups further down.
			$method_isLoggingEnabled_122 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isLoggingEnabled",
							new java.lang.Class[] {
									java.lang.Integer.TYPE,
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_isObjectAlive_123 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isObjectAlive");

			$method_isReadCompatible_124 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isReadCompatible");

			// There are four parameters in a fixed order: int, String, String, Throwable.
			// Throwable is resolved by name through its own cached field, like the other
			// non-primitive types.
			$method_logMessage_125 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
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

			// This is the one-String overload of makeSubfolder. The two-String overload follows
			// with the next suffix.
			$method_makeSubfolder_126 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"makeSubfolder",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// This is the two-String overload of makeSubfolder, kept apart from the one-String
			// form only by its parameter count.
			$method_makeSubfolder_127 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"makeSubfolder",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// The parameters are int, String, String. mapUrlToFilesystem below has the same list,
			// so the method name alone tells these two lookups apart.
			$method_mapNameToFilesystem_128 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapNameToFilesystem",
							new java.lang.Class[] {
									java.lang.Integer.TYPE,
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// This is the same parameter list as mapNameToFilesystem above. If the two name
			// strings were swapped, each field would hold the other method.
			$method_mapUrlToFilesystem_129 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapUrlToFilesystem",
							new java.lang.Class[] {
									java.lang.Integer.TYPE,
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// This has no parameters. A form with arguments would need its own lookup and its own
			// suffixed field.
			$method_moveMembersOnOverflow_130 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("moveMembersOnOverflow");

			// The parameter type is FolderInterface, taken from the shared cached field.
			$method_moveTo_131 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"moveTo",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });

			// newChild is resolved through PublicObjectContainerInterface with two Strings, the
			// same shape as addNewItem on FolderInterface.
			$method_newChild_132 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"newChild",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			$method_newServiceObject_133 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject");

			$method_refresh_134 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("refresh");

			// This lookup goes through PersonalRepositoryInterface with two String parameters. A
			// change to that interface's signature fails here at class load.
			$method_registerApplication_135 = ((class$com$sas$services$information$metadata$PersonalRepositoryInterface != null) ? class$com$sas$services$information$metadata$PersonalRepositoryInterface
					: (class$com$sas$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface")))
					.getMethod(
							"registerApplication",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// This reuses the cached AccessControlEntryInterface field set during the
			// addAccessControl lookup.
			$method_removeAccessControl_136 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeAccessControl",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });

			$method_removeChild_137 = ((class$com$sas$services$information$publicobject$MutableContainerInterface != null) ? class$com$sas$services$information$publicobject$MutableContainerInterface
					: (class$com$sas$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"removeChild",
							new java.lang.Class[] { ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface
									: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))) });

			// This shares the DocumentInterface parameter with addDocument.
			$method_removeDocument_138 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeDocument",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface
									: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });

			$method_removeExtension_139 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeExtension",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// This takes the same GroupInterface parameter as addGroup.
			$method_removeGroup_140 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeGroup",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface
									: (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });

			// This takes the same SoftwareComponentInterface parameter as addImplementor.
			$method_removeImplementor_141 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeImplementor",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });

			// This has the same signature shape as deleteItem. Both keep a MetadataInterface
			// parameter.
			$method_removeItem_142 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeItem",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			$method_removeKeyword_143 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeKeyword",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_removeObjectProperty_144 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeObjectProperty",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface
									: (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });

			// This mirrors addPermissions with two List parameters. Erasure applies the same way,
			// so only the count and order of Lists matter to the match.
			$method_removePermissions_145 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePermissions",
							new java.lang.Class[] {
									((class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List"))),
									((class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List"))) });

			$method_removePrompt_146 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePrompt",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });

			// This takes the same PropertySetInterface parameter as addPropertySet.
			$method_removePropertySet_147 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePropertySet",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface
									: (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });

			// This shares the Responsibility parameter type with addResponsibleParty and reuses
			// its cached field.
			$method_removeResponsibleParty_148 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeResponsibleParty",
							new java.lang.Class[] { ((class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility
									: (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });

			// This is the String counterpart of deleteSubfolder, distinguished only by method
			// name.
			$method_removeSubfolder_149 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeSubfolder",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// This takes the same MetadataInterface parameter as addUsedByPrototype.
			$method_removeUsedByPrototype_150 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeUsedByPrototype",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			// This zero-argument rollback pairs with commit and startTransaction, all resolved on
			// MetadataInterface.
			$method_rollback_151 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("rollback");

			$method_setAttribute_152 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setAttribute",
							new java.lang.Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });

			// This matches on raw Map, the same as addAttributes. Changing the declared parameter
			// to a Map subtype would make this lookup fail.
			$method_setAttributes_153 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setAttributes",
							new java.lang.Class[] { ((class$java$util$Map != null) ? class$java$util$Map
									: (class$java$util$Map = class$("java.util.Map"))) });

			// java.util.Date is resolved by name once, and setContentModifyDate below reuses it.
			$method_setContentCreateDate_154 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setContentCreateDate",
							new java.lang.Class[] { ((class$java$util$Date != null) ? class$java$util$Date
									: (class$java$util$Date = class$("java.util.Date"))) });

			$method_setContentModifyDate_155 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setContentModifyDate",
							new java.lang.Class[] { ((class$java$util$Date != null) ? class$java$util$Date
									: (class$java$util$Date = class$("java.util.Date"))) });

			// This takes no parameters, so only a zero-argument setDeleted matches. A setter
			// taking a flag would not.
			$method_setDeleted_156 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setDeleted");

			$method_setDescription_157 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDescription",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			// This is matched as a raw List, like the other set-by-list lookups that follow.
			$method_setDocuments_158 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDocuments",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_setExtensions_159 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setExtensions",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_setFolderType_160 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setFolderType",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_setGUID_161 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGUID",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_setGroups_162 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGroups",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_setKeywords_163 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setKeywords",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_setName_164 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setName",
							new java.lang.Class[] { ((class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))) });

			$method_setObjectProperties_165 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setObjectProperties",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			// This has the same parameter list as getPermission: IdentityInterface, then
			// PermissionInterface. Both lookups share the two cached fields.
			$method_setPermission_166 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPermission",
							new java.lang.Class[] {
									((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
									((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface
											: (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });

			// PropertyGroupInterface is used only here. getPrimaryPropertyGroup above is
			// zero-argument and does not touch this field.
			$method_setPrimaryPropertyGroup_167 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrimaryPropertyGroup",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface
									: (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });

			// This takes one BaseOMRPromptInterface, the same parameter type as addPrompt and
			// removePrompt.
			$method_setPrompt_168 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrompt",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });

			// This takes a raw List. setPrompt above takes a single prompt object, so the two
			// methods differ in name and parameter.
			$method_setPrompts_169 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrompts",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			$method_setRemarksList_170 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRemarksList",
							new java.lang.Class[] { ((class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))) });

			// RepositoryInterface lives in the parent information package. It is resolved through
			// a separate cached field from the metadata-package interfaces.
			$method_setRepository_171 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRepository",
							new java.lang.Class[] { ((class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface
									: (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });

			// This single MetadataInterface parameter matches the prototype add and remove
			// lookups.
			$method_setUsingPrototype_172 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setUsingPrototype",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			// This takes no parameters. It is looked up through MetadataInterface like commit and
			// rollback.
			$method_startTransaction_173 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction");

			// This is a zero-argument lookup. The return type plays no part in getMethod matching.
			$method_toByteArray_174 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("toByteArray");

			// The event parameter is also MetadataInterface, so this lookup shares the cached
			// field used throughout.
			$method_transactionEvent_175 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"transactionEvent",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });

			// This zero-argument lookup is separate from checkout and checkin above.
			$method_uncheckout_176 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("uncheckout");

			$method_update_177 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update");

			// The parameter type comes from the propertybag subpackage and is resolved once
			// through its own cached field.
			$method_updateFromBag_178 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"updateFromBag",
							new java.lang.Class[] { ((class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
									: (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });

			// This is the last lookup in the block. Reaching the end of the try block means every
			// field has been assigned.
			$method_version_179 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("version");

		} catch (java.lang.NoSuchMethodException e) {
			// Every failed lookup in the block ends up here, and it aborts the whole initializer.
			// NoSuchMethodError is an Error, so the JVM rethrows it from class initialization
			// without wrapping it and marks the class as failed. After that, every later use of
			// this stub fails, not only the call whose method went missing. Renaming a remote
			// method or changing its parameters therefore breaks loading of the whole stub until
			// the name and parameter list here are changed to match.
			throw new java.lang.NoSuchMethodError(
					"stub class initialization failed");
		}
	}

}
