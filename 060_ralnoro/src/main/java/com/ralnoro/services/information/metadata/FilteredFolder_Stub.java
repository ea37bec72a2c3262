package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub. It is a final RemoteStub that implements the four remote interfaces plus
 * Remote, so one reference can be cast to any of them. Its static state is a table of
 * java.lang.reflect.Method handles, one per remote operation, resolved once when the class is
 * initialized rather than on each call.
 */
public final class FilteredFolder_Stub extends RemoteStub implements
		FilteredFolderInterface, FolderInterface, PublicObjectInterface,
		MetadataInterface, Remote {
	/**
	 * Each field holds the Method for one remote operation. The name is the method name plus a
	 * running index, and the index follows the alphabetical order of the method names. Only the
	 * index tells overloads apart: getChildren_41 and getChildren_42 share a name and differ only
	 * in parameters. A field and its assignment in the static block must be renamed together, or
	 * the block no longer compiles.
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
	private static Method $method_addLocalItem_11;
	private static Method $method_addNewItem_12;
	/**
	 * addObjectProperty_13 and addObjectProperty_14 are overloads. The first takes one
	 * PropertyInterface and the second takes four Strings, as the two lookups below show.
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
	private static Method $method_getChildAt_39;
	private static Method $method_getChildCount_40;
	/**
	 * getChildren_41 is the no-argument overload and getChildren_42 takes one String. Swapping the
	 * two assignments would bind each field to the other signature without any error.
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
	 * getItemSublist_64 takes two ints and getItemSublist_65 takes two ints followed by a String.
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
	 * The two getPath handles come from different interfaces. getPath_79 is FolderInterface's
	 * no-argument method and getPath_80 is MetadataInterface's getPath(String).
	 */
	private static Method $method_getPath_79;
	private static Method $method_getPath_80;
	private static Method $method_getPathUrl_81;
	private static Method $method_getPaths_82;
	private static Method $method_getPermission_83;
	/**
	 * getPermissions_84 takes only an IdentityInterface. getPermissions_85 takes the same identity
	 * plus a String array.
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
	
	// Class literals are resolved lazily and cached in the class$ fields.
	static {
		// All lookups share one try block, so the first method whose name or parameter types no
		// longer match its interface stops every lookup after it. Handles assigned before that
		// point stay set, but the class never finishes initializing. getMethod can also throw the
		// unchecked SecurityException, which this block does not catch and which the JVM wraps in
		// ExceptionInInitializerError. The block runs once, under the JVM's class-initialization
		// lock, so the check-then-assign on each class$ field cannot race inside it.
		try {
			// A getMethod call with no parameter array matches only the zero-parameter overload.
			// The interface chosen is where the search starts. getMethod also searches
			// superinterfaces, but the method must be public and the parameter types must match
			// exactly. Return types play no part in the lookup.
			FilteredFolder_Stub.$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add");
			FilteredFolder_Stub.$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null
									? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
			// Two String parameters. The second array entry reads the class$java$lang$String field
			// that the first entry has already filled, so String is resolved at most once per
			// class.
			FilteredFolder_Stub.$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addAttribute", new Class[] {
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// addAttributes takes a raw java.util.Map. setAttributes uses the same cached class.
			FilteredFolder_Stub.$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAttributes",
							new Class[] { class$java$util$Map != null ? class$java$util$Map
									: (class$java$util$Map = class$("java.util.Map")) });
			// addChild is looked up on MutableContainerInterface, which is not named in this
			// class's implements clause. That interface must still declare or inherit
			// addChild(PublicObjectInterface), or the whole initializer fails.
			FilteredFolder_Stub.$method_addChild_4 = (class$com$sas$services$information$publicobject$MutableContainerInterface != null
					? class$com$sas$services$information$publicobject$MutableContainerInterface
					: (class$com$sas$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"addChild",
							new Class[] { class$com$sas$services$information$publicobject$PublicObjectInterface != null
									? class$com$sas$services$information$publicobject$PublicObjectInterface
									: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) });
			// addDocument takes a DocumentInterface. The cached class is reused by removeDocument.
			FilteredFolder_Stub.$method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addDocument",
							new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null
									? class$com$sas$services$information$metadata$DocumentInterface
									: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
			// addExtension takes three Strings. removeExtension takes only one.
			FilteredFolder_Stub.$method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addExtension", new Class[] {
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// addGroup takes a GroupInterface, cached here for removeGroup.
			FilteredFolder_Stub.$method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addGroup",
							new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
									? class$com$sas$services$information$metadata$GroupInterface
									: (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
			// addImplementor takes a SoftwareComponentInterface, cached here for
			// removeImplementor.
			FilteredFolder_Stub.$method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addImplementor",
							new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			// addItem is found on FolderInterface but takes a MetadataInterface. The two class$
			// fields are independent and each is filled on first need.
			FilteredFolder_Stub.$method_addItem_9 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addItem",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// addKeyword takes one String. setKeywords takes a List.
			FilteredFolder_Stub.$method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addKeyword",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// addLocalItem is one of only two lookups made against FilteredFolderInterface;
			// getFolder is the other. Everything else is declared on or inherited through the
			// broader interfaces.
			FilteredFolder_Stub.$method_addLocalItem_11 = (class$com$sas$services$information$metadata$FilteredFolderInterface != null
					? class$com$sas$services$information$metadata$FilteredFolderInterface
					: (class$com$sas$services$information$metadata$FilteredFolderInterface = class$("com.ralnoro.services.information.metadata.FilteredFolderInterface")))
					.getMethod(
							"addLocalItem",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// addNewItem takes two Strings and is searched from FolderInterface, not
			// MetadataInterface.
			FilteredFolder_Stub.$method_addNewItem_12 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addNewItem",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// addObjectProperty with a single PropertyInterface. The four-String overload follows
			// and must keep the higher index.
			FilteredFolder_Stub.$method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addObjectProperty",
							new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null
									? class$com$sas$services$information$metadata$PropertyInterface
									: (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
			// Four String parameters. The count must match the interface exactly, so adding or
			// dropping a String there breaks initialization here.
			FilteredFolder_Stub.$method_addObjectProperty_14 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addObjectProperty", new Class[] {
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// Both parameters are the raw java.util.List. getMethod compares erased types, so
			// generic type arguments on the interface declaration would still match, while a
			// change to Collection or ArrayList would not.
			FilteredFolder_Stub.$method_addPermissions_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPermissions",
							new Class[] {
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")),
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });
			// addProcessorInterface takes (String, ProcessorInterface) in that order.
			// ProcessorInterface is resolved here for the first time and cached for any later
			// lookup in this block.
			FilteredFolder_Stub.$method_addProcessorInterface_16 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod(
							"addProcessorInterface",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$com$sas$services$information$publicobject$ProcessorInterface != null
											? class$com$sas$services$information$publicobject$ProcessorInterface
											: (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
			// BaseOMRPromptInterface comes from the metadata.prompt subpackage, so its binary name
			// includes that segment.
			FilteredFolder_Stub.$method_addPrompt_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPrompt",
							new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
									? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			// addPropertySet takes a PropertySetInterface, reused by removePropertySet.
			FilteredFolder_Stub.$method_addPropertySet_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPropertySet",
							new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null
									? class$com$sas$services$information$metadata$PropertySetInterface
									: (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
			// addRemark takes a single RemarksInterface. setRemarksList, later in this block,
			// takes a List instead.
			FilteredFolder_Stub.$method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addRemark",
							new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null
									? class$com$sas$services$information$metadata$RemarksInterface
									: (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
			// Responsibility is resolved from the publicobject package, not the metadata package.
			// The same cached class serves removeResponsibleParty.
			FilteredFolder_Stub.$method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addResponsibleParty",
							new Class[] { class$com$sas$services$information$publicobject$Responsibility != null
									? class$com$sas$services$information$publicobject$Responsibility
									: (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
			// addSubfolder's parameter type is FolderInterface, the same interface that is
			// searched. Both uses read one cached class$ field.
			FilteredFolder_Stub.$method_addSubfolder_21 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addSubfolder",
							new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
									? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
			// The listener parameter is typed as MetadataInterface, so getMethod needs exactly
			// that type rather than a subtype.
			FilteredFolder_Stub.$method_addTransactionListener_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addTransactionListener",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// addUsedByPrototype takes a MetadataInterface and pairs with removeUsedByPrototype,
			// which uses the same parameter type.
			FilteredFolder_Stub.$method_addUsedByPrototype_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addUsedByPrototype",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// checkin, checkout and commit, which follow, are all zero-parameter lookups on
			// MetadataInterface.
			FilteredFolder_Stub.$method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("checkin");
			FilteredFolder_Stub.$method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("checkout");
			FilteredFolder_Stub.$method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit");
			// copyTo takes a FolderInterface followed by a String. The folder class is the same
			// cached object used as a declaring type elsewhere.
			FilteredFolder_Stub.$method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"copyTo",
							new Class[] {
									class$com$sas$services$information$metadata$FolderInterface != null
											? class$com$sas$services$information$metadata$FolderInterface
											: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// countAssociatedObjects takes a single String.
			FilteredFolder_Stub.$method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"countAssociatedObjects",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// delete takes no arguments. deleteAttribute and deleteAttributes, just below, take
			// parameters.
			FilteredFolder_Stub.$method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("delete");
			FilteredFolder_Stub.$method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"deleteAttribute",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// deleteAttributes takes a raw List, whereas addAttributes and setAttributes take a
			// Map.
			FilteredFolder_Stub.$method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("deleteAttributes",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			// deleteItem takes a MetadataInterface, the same parameter type as addItem and
			// removeItem.
			FilteredFolder_Stub.$method_deleteItem_32 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteItem",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// deleteSubfolder takes one String. removeSubfolder has the same signature.
			FilteredFolder_Stub.$method_deleteSubfolder_33 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteSubfolder",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// destroy takes no arguments. isDestroyed is resolved separately later.
			FilteredFolder_Stub.$method_destroy_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("destroy");
			FilteredFolder_Stub.$method_getAccessControls_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls");
			// getAttribute takes one String. getAttributes, next, takes none.
			FilteredFolder_Stub.$method_getAttribute_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getAttribute",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getAttributes_37 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAttributes");
			FilteredFolder_Stub.$method_getAuthorizationUtil_38 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAuthorizationUtil");
			// Integer.TYPE is the Class for the primitive int. Passing Integer.class would match
			// only a boxed Integer parameter and throw NoSuchMethodException here, because
			// getMethod compares parameter types exactly and does not unbox.
			FilteredFolder_Stub.$method_getChildAt_39 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod("getChildAt", new Class[] { Integer.TYPE });
			// getChildCount is a no-argument lookup on PublicObjectContainerInterface, which is
			// not in the implements clause and must still supply the method.
			FilteredFolder_Stub.$method_getChildCount_40 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod("getChildCount");
			FilteredFolder_Stub.$method_getChildren_41 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod("getChildren");
			// The one-String overload of getChildren. The lookup just above it, with no array,
			// binds getChildren_41 to the zero-parameter version.
			FilteredFolder_Stub.$method_getChildren_42 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"getChildren",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// getContainer is found on PublicObjectInterface with no parameters.
			FilteredFolder_Stub.$method_getContainer_43 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getContainer");
			// getContentCreateDate is a no-argument lookup on FolderInterface.
			FilteredFolder_Stub.$method_getContentCreateDate_44 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentCreateDate");
			FilteredFolder_Stub.$method_getContentInfo_45 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentInfo");
			FilteredFolder_Stub.$method_getContentModifyDate_46 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getContentModifyDate");
			FilteredFolder_Stub.$method_getCreateDate_47 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate");
			FilteredFolder_Stub.$method_getCreatedBy_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreatedBy");
			FilteredFolder_Stub.$method_getDescription_49 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription");
			FilteredFolder_Stub.$method_getDocuments_50 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDocuments");
			FilteredFolder_Stub.$method_getEntityKey_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey");
			FilteredFolder_Stub.$method_getEntityURL_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL");
			FilteredFolder_Stub.$method_getExtensions_53 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions");
			// getFolder is looked up on FilteredFolderInterface with no parameters. It is the only
			// zero-argument handle taken from that interface.
			FilteredFolder_Stub.$method_getFolder_54 = (class$com$sas$services$information$metadata$FilteredFolderInterface != null
					? class$com$sas$services$information$metadata$FilteredFolderInterface
					: (class$com$sas$services$information$metadata$FilteredFolderInterface = class$("com.ralnoro.services.information.metadata.FilteredFolderInterface")))
					.getMethod("getFolder");
			FilteredFolder_Stub.$method_getFolderType_55 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getFolderType");
			FilteredFolder_Stub.$method_getGUID_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGUID");
			FilteredFolder_Stub.$method_getGroups_57 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGroups");
			// getIdentifier comes from PublicObjectInterface, not MetadataInterface.
			FilteredFolder_Stub.$method_getIdentifier_58 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getIdentifier");
			FilteredFolder_Stub.$method_getIdentities_59 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities");
			FilteredFolder_Stub.$method_getImplementors_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getImplementors");
			// getItem takes one String and is found on FolderInterface.
			FilteredFolder_Stub.$method_getItem_61 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItem",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// The second parameter is java.lang.Class itself, resolved by name like the other
			// types and cached in class$java$lang$Class for getItemsByClass.
			FilteredFolder_Stub.$method_getItemByClass_62 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByClass",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$Class != null ? class$java$lang$Class
											: (class$java$lang$Class = class$("java.lang.Class")) });
			// getItemByType takes two Strings, while getItemsByType below takes one. The names
			// differ, so no index is needed to separate them.
			FilteredFolder_Stub.$method_getItemByType_63 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByType",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// Two primitive ints, given as Integer.TYPE twice. Boxed types would not match.
			FilteredFolder_Stub.$method_getItemSublist_64 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getItemSublist", new Class[] { Integer.TYPE,
							Integer.TYPE });
			// This is the same name as the previous lookup with a trailing String. The extra
			// parameter is the only thing that separates getItemSublist_65 from getItemSublist_64.
			FilteredFolder_Stub.$method_getItemSublist_65 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getItemSublist", new Class[] { Integer.TYPE,
							Integer.TYPE,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getItems_66 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getItems");
			// This reuses the cached java.lang.Class from getItemByClass. It is a single-parameter
			// lookup with no String.
			FilteredFolder_Stub.$method_getItemsByClass_67 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByClass",
							new Class[] { class$java$lang$Class != null ? class$java$lang$Class
									: (class$java$lang$Class = class$("java.lang.Class")) });
			FilteredFolder_Stub.$method_getItemsByType_68 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByType",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getKeywords_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords");
			FilteredFolder_Stub.$method_getLockedBy_70 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getLockedBy");
			FilteredFolder_Stub.$method_getModifiedBy_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifiedBy");
			FilteredFolder_Stub.$method_getModifyDate_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate");
			// getName is searched from PublicObjectInterface, while setName below is searched from
			// MetadataInterface.
			FilteredFolder_Stub.$method_getName_73 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getName");
			FilteredFolder_Stub.$method_getObjectProperties_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getObjectProperties");
			// getObjectURI is a no-argument lookup on PublicObjectInterface.
			FilteredFolder_Stub.$method_getObjectURI_75 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getObjectURI");
			FilteredFolder_Stub.$method_getParent_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParent");
			// getParentPath takes a String. getParents, next, takes none.
			FilteredFolder_Stub.$method_getParentPath_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParentPath",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getParents_78 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents");
			// getPath with no parameters is found on FolderInterface. A search on
			// MetadataInterface would find only the String overload resolved next.
			FilteredFolder_Stub.$method_getPath_79 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getPath");
			// getPath(String) is searched from MetadataInterface, so these two same-named handles
			// come from separate interfaces and each lookup must start from the right one.
			FilteredFolder_Stub.$method_getPath_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPath",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// getPathUrl comes from PublicObjectInterface, unlike the getPath overloads.
			FilteredFolder_Stub.$method_getPathUrl_81 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getPathUrl");
			// getPaths takes a String, like the MetadataInterface overload of getPath.
			FilteredFolder_Stub.$method_getPaths_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPaths",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// PermissionInterface comes from the com.ralnoro.services.security package, not from the
			// metadata package. The parameter order is IdentityInterface first, then
			// PermissionInterface.
			FilteredFolder_Stub.$method_getPermission_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermission",
							new Class[] {
									class$com$sas$services$information$metadata$IdentityInterface != null
											? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
									class$com$sas$services$security$PermissionInterface != null
											? class$com$sas$services$security$PermissionInterface
											: (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
			// getPermissions with only an IdentityInterface. The overload that also takes a String
			// array follows under index 85.
			FilteredFolder_Stub.$method_getPermissions_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
									? class$com$sas$services$information$metadata$IdentityInterface
									: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
			// "[Ljava.lang.String;" is the JVM binary name of String[]. The plain name
			// "java.lang.String" would give the element type and make this lookup throw. The
			// result is cached in its own array$ field, separate from class$java$lang$String.
			FilteredFolder_Stub.$method_getPermissions_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] {
									class$com$sas$services$information$metadata$IdentityInterface != null
											? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
									array$Ljava$lang$String != null ? array$Ljava$lang$String
											: (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
			FilteredFolder_Stub.$method_getPreviousVersionNames_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPreviousVersionNames");
			FilteredFolder_Stub.$method_getPrimaryPropertyGroup_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrimaryPropertyGroup");
			// getProcessorInterface takes one String and is searched from PublicObjectInterface,
			// as addProcessorInterface is.
			FilteredFolder_Stub.$method_getProcessorInterface_88 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod(
							"getProcessorInterface",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getPrompt_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrompt");
			FilteredFolder_Stub.$method_getPrompts_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrompts");
			FilteredFolder_Stub.$method_getPropertyBag_91 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertyBag");
			FilteredFolder_Stub.$method_getPropertySets_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertySets");
			// getPublicTypeItem takes two Strings, searched from FolderInterface.
			FilteredFolder_Stub.$method_getPublicTypeItem_93 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getPublicTypeItem",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getRemarksList_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList");
			FilteredFolder_Stub.$method_getReposId_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposId");
			FilteredFolder_Stub.$method_getReposKey_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey");
			FilteredFolder_Stub.$method_getRepository_97 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository");
			FilteredFolder_Stub.$method_getRepositoryEntity_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity");
			FilteredFolder_Stub.$method_getRepositoryName_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryName");
			FilteredFolder_Stub.$method_getResponsibleParties_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getResponsibleParties");
			FilteredFolder_Stub.$method_getState_101 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getState");
			// getSubfolder takes one String. getSubfolders, next, takes none.
			FilteredFolder_Stub.$method_getSubfolder_102 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getSubfolder",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_getSubfolders_103 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getSubfolders");
			// getTotalNumberOfItems is a no-argument lookup on FolderInterface.
			FilteredFolder_Stub.$method_getTotalNumberOfItems_104 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getTotalNumberOfItems");
			FilteredFolder_Stub.$method_getTrackingId_105 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId");
			FilteredFolder_Stub.$method_getType_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getType");
			// getTypeDescriptor is found on PublicObjectInterface with no parameters.
			FilteredFolder_Stub.$method_getTypeDescriptor_107 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getTypeDescriptor");
			FilteredFolder_Stub.$method_getUsageVersion_108 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsageVersion");
			FilteredFolder_Stub.$method_getUsedByPrototypes_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsedByPrototypes");
			FilteredFolder_Stub.$method_getUsingPrototype_110 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsingPrototype");
			// getVersion takes a String. The no-argument version() at the end of the block is a
			// different method name.
			FilteredFolder_Stub.$method_getVersion_111 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getVersion",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// hasDuplicate takes two Strings. hasDuplicateSubfolder, which follows, takes one.
			FilteredFolder_Stub.$method_hasDuplicate_112 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"hasDuplicate",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// hasDuplicateSubfolder takes one String and is found on FolderInterface.
			FilteredFolder_Stub.$method_hasDuplicateSubfolder_113 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"hasDuplicateSubfolder",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// Parameter order is part of the match. insertChild takes the PublicObjectInterface
			// first and the primitive int second, and the reversed order would not be found.
			FilteredFolder_Stub.$method_insertChild_114 = (class$com$sas$services$information$publicobject$MutableContainerInterface != null
					? class$com$sas$services$information$publicobject$MutableContainerInterface
					: (class$com$sas$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"insertChild",
							new Class[] {
									class$com$sas$services$information$publicobject$PublicObjectInterface != null
											? class$com$sas$services$information$publicobject$PublicObjectInterface
											: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")),
									Integer.TYPE });
			// isAuthorized takes a single String and is searched from MetadataInterface.
			FilteredFolder_Stub.$method_isAuthorized_115 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isAuthorized",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_isCompatible_116 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isCompatible");
			FilteredFolder_Stub.$method_isDeleted_117 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isDeleted");
			FilteredFolder_Stub.$method_isDestroyed_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isDestroyed");
			// isEmpty is a no-argument lookup on FolderInterface.
			FilteredFolder_Stub.$method_isEmpty_119 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("isEmpty");
			// isItemNameUnique takes a MetadataInterface and is searched from FolderInterface.
			FilteredFolder_Stub.$method_isItemNameUnique_120 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"isItemNameUnique",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// isLoggingEnabled takes a primitive int followed by a String. A boxed Integer would
			// not match.
			FilteredFolder_Stub.$method_isLoggingEnabled_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isLoggingEnabled",
							new Class[] { Integer.TYPE,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_isObjectAlive_122 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isObjectAlive");
			FilteredFolder_Stub.$method_isReadCompatible_123 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isReadCompatible");
			// logMessage takes four parameters: a primitive int, two Strings and a Throwable, in
			// that order. Throwable is resolved by name on its first use here.
			FilteredFolder_Stub.$method_logMessage_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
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
			// makeSubfolder with one String, kept apart from the two-String form only by its
			// index.
			FilteredFolder_Stub.$method_makeSubfolder_125 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"makeSubfolder",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// makeSubfolder with two Strings. The one-String overload is resolved just before it
			// under index 125.
			FilteredFolder_Stub.$method_makeSubfolder_126 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"makeSubfolder",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// mapNameToFilesystem takes (int, String, String), with the primitive int first.
			FilteredFolder_Stub.$method_mapNameToFilesystem_127 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapNameToFilesystem",
							new Class[] { Integer.TYPE,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// mapUrlToFilesystem has the same (int, String, String) shape as mapNameToFilesystem.
			FilteredFolder_Stub.$method_mapUrlToFilesystem_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapUrlToFilesystem",
							new Class[] { Integer.TYPE,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// moveMembersOnOverflow is a no-argument lookup on FolderInterface.
			FilteredFolder_Stub.$method_moveMembersOnOverflow_129 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("moveMembersOnOverflow");
			// moveTo takes only a FolderInterface. Unlike copyTo, there is no second String
			// parameter.
			FilteredFolder_Stub.$method_moveTo_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"moveTo",
							new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
									? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
			// newChild is searched from PublicObjectContainerInterface and takes two Strings.
			FilteredFolder_Stub.$method_newChild_131 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
					: (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
					.getMethod(
							"newChild",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_newServiceObject_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject");
			FilteredFolder_Stub.$method_refresh_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("refresh");
			// removeAccessControl reuses the AccessControlEntryInterface cached by
			// addAccessControl.
			FilteredFolder_Stub.$method_removeAccessControl_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeAccessControl",
							new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null
									? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
			// removeChild is searched from MutableContainerInterface with a PublicObjectInterface
			// parameter, mirroring addChild.
			FilteredFolder_Stub.$method_removeChild_135 = (class$com$sas$services$information$publicobject$MutableContainerInterface != null
					? class$com$sas$services$information$publicobject$MutableContainerInterface
					: (class$com$sas$services$information$publicobject$MutableContainerInterface = class$("com.ralnoro.services.information.publicobject.MutableContainerInterface")))
					.getMethod(
							"removeChild",
							new Class[] { class$com$sas$services$information$publicobject$PublicObjectInterface != null
									? class$com$sas$services$information$publicobject$PublicObjectInterface
									: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) });
			// removeDocument reuses the DocumentInterface class cached by addDocument.
			FilteredFolder_Stub.$method_removeDocument_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeDocument",
							new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null
									? class$com$sas$services$information$metadata$DocumentInterface
									: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
			// removeExtension takes a single String. This differs from the three-String
			// addExtension.
			FilteredFolder_Stub.$method_removeExtension_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeExtension",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_removeGroup_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeGroup",
							new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
									? class$com$sas$services$information$metadata$GroupInterface
									: (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
			FilteredFolder_Stub.$method_removeImplementor_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeImplementor",
							new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			// removeItem takes a MetadataInterface and is declared on FolderInterface, as addItem
			// is.
			FilteredFolder_Stub.$method_removeItem_140 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeItem",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			FilteredFolder_Stub.$method_removeKeyword_141 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeKeyword",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// removeObjectProperty takes a PropertyInterface. Unlike addObjectProperty, it has no
			// four-String overload.
			FilteredFolder_Stub.$method_removeObjectProperty_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeObjectProperty",
							new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null
									? class$com$sas$services$information$metadata$PropertyInterface
									: (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
			// removePermissions takes two raw Lists, the same signature as addPermissions.
			FilteredFolder_Stub.$method_removePermissions_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePermissions",
							new Class[] {
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")),
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });
			// removePrompt uses the same prompt parameter type as addPrompt and setPrompt.
			FilteredFolder_Stub.$method_removePrompt_144 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePrompt",
							new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
									? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			FilteredFolder_Stub.$method_removePropertySet_145 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePropertySet",
							new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null
									? class$com$sas$services$information$metadata$PropertySetInterface
									: (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
			// removeResponsibleParty reuses the Responsibility class from the publicobject
			// package.
			FilteredFolder_Stub.$method_removeResponsibleParty_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeResponsibleParty",
							new Class[] { class$com$sas$services$information$publicobject$Responsibility != null
									? class$com$sas$services$information$publicobject$Responsibility
									: (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
			// removeSubfolder takes one String, the same signature as deleteSubfolder.
			FilteredFolder_Stub.$method_removeSubfolder_147 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeSubfolder",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_removeUsedByPrototype_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeUsedByPrototype",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			FilteredFolder_Stub.$method_rollback_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("rollback");
			FilteredFolder_Stub.$method_setAttribute_150 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setAttribute", new Class[] {
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")),
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// setAttributes takes a raw Map, like addAttributes.
			FilteredFolder_Stub.$method_setAttributes_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setAttributes",
							new Class[] { class$java$util$Map != null ? class$java$util$Map
									: (class$java$util$Map = class$("java.util.Map")) });
			// java.util.Date is resolved here on first use and reused by setContentModifyDate.
			FilteredFolder_Stub.$method_setContentCreateDate_152 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setContentCreateDate",
							new Class[] { class$java$util$Date != null ? class$java$util$Date
									: (class$java$util$Date = class$("java.util.Date")) });
			// This reuses the cached java.util.Date. Its getter counterpart takes no arguments.
			FilteredFolder_Stub.$method_setContentModifyDate_153 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setContentModifyDate",
							new Class[] { class$java$util$Date != null ? class$java$util$Date
									: (class$java$util$Date = class$("java.util.Date")) });
			// setDeleted has no parameters, so getMethod matches it without a type array.
			FilteredFolder_Stub.$method_setDeleted_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setDeleted");
			FilteredFolder_Stub.$method_setDescription_155 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDescription",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			// Each of the setX(List) lookups that follow takes one raw java.util.List and reuses
			// the same cached class.
			FilteredFolder_Stub.$method_setDocuments_156 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDocuments",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			FilteredFolder_Stub.$method_setExtensions_157 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setExtensions",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			// setFolderType takes one String. getFolderType takes none.
			FilteredFolder_Stub.$method_setFolderType_158 = (class$com$sas$services$information$metadata$FolderInterface != null
					? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setFolderType",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_setGUID_159 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGUID",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_setGroups_160 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGroups",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			FilteredFolder_Stub.$method_setKeywords_161 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setKeywords",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			// setName is looked up on MetadataInterface, although getName was taken from
			// PublicObjectInterface.
			FilteredFolder_Stub.$method_setName_162 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setName",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });
			FilteredFolder_Stub.$method_setObjectProperties_163 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setObjectProperties",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			// setPermission uses the same (IdentityInterface, PermissionInterface) pair as
			// getPermission and reuses both cached classes.
			FilteredFolder_Stub.$method_setPermission_164 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPermission",
							new Class[] {
									class$com$sas$services$information$metadata$IdentityInterface != null
											? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
									class$com$sas$services$security$PermissionInterface != null
											? class$com$sas$services$security$PermissionInterface
											: (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
			// PropertyGroupInterface is used only here. getPrimaryPropertyGroup, resolved earlier,
			// takes no arguments.
			FilteredFolder_Stub.$method_setPrimaryPropertyGroup_165 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrimaryPropertyGroup",
							new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null
									? class$com$sas$services$information$metadata$PropertyGroupInterface
									: (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
			// setPrompt reuses the BaseOMRPromptInterface cached by addPrompt.
			FilteredFolder_Stub.$method_setPrompt_166 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrompt",
							new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
									? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			FilteredFolder_Stub.$method_setPrompts_167 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPrompts",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			FilteredFolder_Stub.$method_setRemarksList_168 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRemarksList",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List")) });
			// RepositoryInterface lives in the parent package com.ralnoro.services.information, one
			// level above metadata.
			FilteredFolder_Stub.$method_setRepository_169 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRepository",
							new Class[] { class$com$sas$services$information$RepositoryInterface != null
									? class$com$sas$services$information$RepositoryInterface
									: (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
			// setUsingPrototype takes a MetadataInterface. getUsingPrototype, resolved earlier,
			// takes no arguments.
			FilteredFolder_Stub.$method_setUsingPrototype_170 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setUsingPrototype",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// startTransaction takes no parameters. rollback and commit are resolved separately.
			FilteredFolder_Stub.$method_startTransaction_171 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction");
			// toByteArray takes no arguments.
			FilteredFolder_Stub.$method_toByteArray_172 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("toByteArray");
			// transactionEvent takes a MetadataInterface, the same type as the interface that is
			// searched.
			FilteredFolder_Stub.$method_transactionEvent_173 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"transactionEvent",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			// uncheckout takes no arguments, like checkin and checkout.
			FilteredFolder_Stub.$method_uncheckout_174 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("uncheckout");
			FilteredFolder_Stub.$method_update_175 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update");
			// PropertyBagInterface comes from the metadata.propertybag subpackage.
			FilteredFolder_Stub.$method_updateFromBag_176 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"updateFromBag",
							new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
									? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
									: (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
			// This is the last lookup. version() has no parameters and is distinct from
			// getVersion(String) above.
			FilteredFolder_Stub.$method_version_177 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("version");
		} catch (final NoSuchMethodException nSME) {
			// Only NoSuchMethodException is caught. NoSuchMethodError is itself an Error, so it
			// leaves the initializer unwrapped rather than inside an ExceptionInInitializerError.
			// The class is then marked erroneous, and every later use of FilteredFolder_Stub in
			// the same class loader fails with NoClassDefFoundError. The message does not name the
			// method and the caught exception is not attached, so finding the failing lookup means
			// checking each name and parameter list against its interface.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
}
