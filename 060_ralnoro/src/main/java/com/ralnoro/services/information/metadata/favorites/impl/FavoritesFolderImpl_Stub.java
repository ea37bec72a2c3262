/*
 * Client-side proxy for a remote favorites folder. Each public method packs its arguments into an
 * Object array and passes them, with a cached java.lang.reflect.Method handle and a fixed long
 * operation hash, to the RemoteRef inherited from RemoteStub, then casts or unboxes the reply. The
 * static initializer resolves every handle once, at class load, so one missing method stops the
 * whole class from loading. The only state is those static handles and the reference given to the
 * constructor, so calls need no set order here. Every method sorts failures the same way: runtime,
 * remote and declared service exceptions pass through, and anything else is wrapped.
 */
package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.search.SortOrder;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;
import java.net.URI;
import java.util.Date;

/**
 * Final stub that stands in for the remote object inside the caller's JVM. It implements the
 * listed service interfaces plus Remote, so it can be handed to any code expecting one of them. No
 * method computes anything locally; each result is whatever the call through ref returns.
 */
public final class FavoritesFolderImpl_Stub extends RemoteStub implements FavoritesFolder, EmbeddedObjectInterface, FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Each static Method field holds one reflective handle, set once in the static initializer and
	 * only read afterwards. The numeric suffixes count up in method-name order by character code,
	 * so getGUID comes before getGroups, and overloads get separate suffixes.
	 */
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addDocument_4;
	private static Method $method_addExtension_5;
	private static Method $method_addFavorite_6;
	private static Method $method_addFavoritesGroup_7;
	private static Method $method_addGroup_8;
	private static Method $method_addImplementor_9;
	private static Method $method_addKeyword_10;
	/**
	 * First of two addObjectProperty handles; this one is for the PropertyInterface overload,
	 * while suffix 12 is for the four-String overload, and each is sent with its own hash.
	 */
	private static Method $method_addObjectProperty_11;
	private static Method $method_addObjectProperty_12;
	private static Method $method_addPermissions_13;
	private static Method $method_addProcessorInterface_14;
	private static Method $method_addPrompt_15;
	private static Method $method_addPropertySet_16;
	private static Method $method_addRemark_17;
	private static Method $method_addResponsibleParty_18;
	private static Method $method_addTransactionListener_19;
	private static Method $method_addUsedByPrototype_20;
	private static Method $method_checkin_21;
	private static Method $method_checkout_22;
	private static Method $method_commit_23;
	private static Method $method_containsFavorite_24;
	private static Method $method_copyTo_25;
	private static Method $method_countAssociatedObjects_26;
	private static Method $method_delete_27;
	private static Method $method_deleteAttribute_28;
	private static Method $method_deleteAttributes_29;
	private static Method $method_destroy_30;
	private static Method $method_getAccessControls_31;
	private static Method $method_getAttribute_32;
	private static Method $method_getAttributes_33;
	private static Method $method_getAuthorizationUtil_34;
	private static Method $method_getChildAt_35;
	private static Method $method_getChildCount_36;
	/**
	 * The two getChildren handles differ only by parameter list: suffix 37 takes no arguments and
	 * suffix 38 takes one String.
	 */
	private static Method $method_getChildren_37;
	private static Method $method_getChildren_38;
    private static Method $method_getContainer_39;
    private static Method $method_getCreateDate_40;
    private static Method $method_getCreatedBy_41;
    private static Method $method_getDescription_42;
    private static Method $method_getDocuments_43;
    private static Method $method_getEmbeddedObject_44;
    private static Method $method_getEntityKey_45;
    private static Method $method_getEntityURL_46;
    private static Method $method_getExtensions_47;
    private static Method $method_getFavoriteCount_48;
    private static Method $method_getFavoriteIndex_49;
    /**
     * The two getFavorites handles are overloads: suffix 50 takes nothing and suffix 51 takes a
     * SortOrder array.
     */
    private static Method $method_getFavorites_50;
    private static Method $method_getFavorites_51;
    private static Method $method_getFavoritesGroupIndex_52;
    private static Method $method_getFavoritesGroups_53;
    private static Method $method_getGUID_54;
    private static Method $method_getGroups_55;
    private static Method $method_getIdentifier_56;
    private static Method $method_getIdentities_57;
    private static Method $method_getImplementors_58;
    private static Method $method_getKeywords_59;
    private static Method $method_getLockedBy_60;
    private static Method $method_getMaxCapacity_61;
    private static Method $method_getModifiedBy_62;
    private static Method $method_getModifyDate_63;
    private static Method $method_getName_64;
    private static Method $method_getObjectProperties_65;
    private static Method $method_getObjectURI_66;
    private static Method $method_getParent_67;
    private static Method $method_getParentPath_68;
    private static Method $method_getParents_69;
    private static Method $method_getPath_70;
    private static Method $method_getPathUrl_71;
    private static Method $method_getPaths_72;
    private static Method $method_getPermission_73;
    /**
     * The two getPermissions handles are overloads: suffix 74 takes an identity alone, and suffix
     * 75 adds a String array.
     */
    private static Method $method_getPermissions_74;
    private static Method $method_getPermissions_75;
    private static Method $method_getPreviousVersionNames_76;
    private static Method $method_getPrimaryPropertyGroup_77;
    private static Method $method_getProcessorInterface_78;
    private static Method $method_getPrompt_79;
	private static java.lang.reflect.Method $method_getPrompts_80;
	private static java.lang.reflect.Method $method_getPropertyBag_81;
	private static java.lang.reflect.Method $method_getPropertySets_82;
	private static java.lang.reflect.Method $method_getRemarksList_83;
	private static java.lang.reflect.Method $method_getReposId_84;
	private static java.lang.reflect.Method $method_getReposKey_85;
	private static java.lang.reflect.Method $method_getRepository_86;
	private static java.lang.reflect.Method $method_getRepositoryEntity_87;
	private static java.lang.reflect.Method $method_getRepositoryName_88;
	private static java.lang.reflect.Method $method_getResponsibleParties_89;
	private static java.lang.reflect.Method $method_getState_90;
	private static java.lang.reflect.Method $method_getTotalFavoriteCount_91;
	private static java.lang.reflect.Method $method_getTrackingId_92;
	private static java.lang.reflect.Method $method_getType_93;
	private static java.lang.reflect.Method $method_getTypeDescriptor_94;
	private static java.lang.reflect.Method $method_getUsageVersion_95;
	private static java.lang.reflect.Method $method_getUsedByPrototypes_96;
	private static java.lang.reflect.Method $method_getUsingPrototype_97;
	private static java.lang.reflect.Method $method_getVersion_98;
	private static java.lang.reflect.Method $method_hasDuplicateFavoritesGroup_99;
	private static java.lang.reflect.Method $method_insertFavorite_100;
	private static java.lang.reflect.Method $method_insertFavoritesGroup_101;
	private static java.lang.reflect.Method $method_isAuthorized_102;
	private static java.lang.reflect.Method $method_isCompatible_103;
	private static java.lang.reflect.Method $method_isDeleted_104;
	private static java.lang.reflect.Method $method_isDestroyed_105;
	private static java.lang.reflect.Method $method_isEmpty_106;
	private static java.lang.reflect.Method $method_isLoggingEnabled_107;
	private static java.lang.reflect.Method $method_isObjectAlive_108;
	private static java.lang.reflect.Method $method_isReadCompatible_109;
	private static java.lang.reflect.Method $method_logMessage_110;
	private static java.lang.reflect.Method $method_mapNameToFilesystem_111;
	private static java.lang.reflect.Method $method_mapUrlToFilesystem_112;
	private static java.lang.reflect.Method $method_moveFavorite_113;
	private static java.lang.reflect.Method $method_moveTo_114;
	private static java.lang.reflect.Method $method_newChild_115;
	private static java.lang.reflect.Method $method_newServiceObject_116;
	private static java.lang.reflect.Method $method_refresh_117;
	private static java.lang.reflect.Method $method_removeAccessControl_118;
	private static java.lang.reflect.Method $method_removeAll_119;
	private static java.lang.reflect.Method $method_removeAllFavorites_120;
	private static java.lang.reflect.Method $method_removeAllFavoritesGroups_121;
    // Method handles for the remote calls, one per remote method.
    private static Method $method_removeDocument_122,
 $method_removeExtension_123,
            $method_removeFavorite_124,
 $method_removeFavoritesGroup_125,
            $method_removeGroup_126,
 $method_removeImplementor_127,
 $method_removeKeyword_128,
            $method_removeObjectProperty_129,
 $method_removePermissions_130,
            $method_removePrompt_131,
 $method_removePropertySet_132,
            $method_removeResponsibleParty_133,
 $method_removeUsedByPrototype_134,
            $method_rollback_135,
 $method_setAttribute_136,
 $method_setAttributes_137,
            $method_setDeleted_138,
 $method_setDescription_139,
 $method_setDocuments_140,
            $method_setExtensions_141,
 $method_setGUID_142,
 $method_setGroups_143,
            $method_setKeywords_144,
 $method_setMaxCapacity_145,
 $method_setName_146,
            $method_setObjectProperties_147,
 $method_setPermission_148,
            $method_setPrimaryPropertyGroup_149,
 $method_setPrompt_150,
 $method_setPrompts_151,
            $method_setRemarksList_152,
 $method_setRepository_153,
            $method_setUsingPrototype_154,
 $method_startTransaction_155,
 $method_toByteArray_156,
            $method_transactionEvent_157,
 $method_uncheckout_158,
 $method_update_159,
            $method_updateFromBag_160,
 $method_version_161;

	static {
		// Runs once when the class is initialized, before any constructor or method can execute,
		// so every handle below is set before the first remote call leaves this stub.
		try {
			// The methods that no interface here declares are looked up on this class; the server
			// dispatches no call to them.
			$method_add_0 = MetadataInterface.class.getMethod("add");
			// Lookups on MetadataInterface match by name and exact parameter types.
			// Class.getMethod on an interface also searches its superinterfaces, so the interface
			// named is one that declares or inherits the method.
			$method_addAccessControl_1 = MetadataInterface.class.getMethod("addAccessControl", AccessControlEntryInterface.class);
			$method_addAttribute_2 = MetadataInterface.class.getMethod("addAttribute", String.class, String.class);
			$method_addAttributes_3 = MetadataInterface.class.getMethod("addAttributes", Map.class);
			// A lookup on the stub class finds only public members, because getMethod ignores the
			// rest. Renaming addDocument, changing its parameters or narrowing its visibility
			// would make this line throw NoSuchMethodException.
			$method_addDocument_4 = FavoritesFolderImpl_Stub.class.getMethod("addDocument", DocumentInterface.class);
			$method_addExtension_5 = MetadataInterface.class.getMethod("addExtension", String.class, String.class, String.class);
			// Favorites-specific operations are resolved on FavoritesFolder, each with the exact
			// parameter types of its declaration there.
			$method_addFavorite_6 = FavoritesFolder.class.getMethod("addFavorite", MetadataInterface.class);
			$method_addFavoritesGroup_7 = FavoritesFolder.class.getMethod("addFavoritesGroup", FavoritesGroup.class);
			$method_addGroup_8 = FavoritesFolderImpl_Stub.class.getMethod("addGroup", GroupInterface.class);
			$method_addImplementor_9 = FavoritesFolderImpl_Stub.class.getMethod("addImplementor", SoftwareComponentInterface.class);
			$method_addKeyword_10 = MetadataInterface.class.getMethod("addKeyword", String.class);
			$method_addObjectProperty_11 = FavoritesFolderImpl_Stub.class.getMethod("addObjectProperty", PropertyInterface.class);
			// The four-String overload is chosen only by passing four String.class tokens; one
			// token more or fewer would fail the lookup and abort class loading.
			$method_addObjectProperty_12 = FavoritesFolderImpl_Stub.class.getMethod("addObjectProperty", String.class, String.class, String.class, String.class);
			$method_addPermissions_13 = MetadataInterface.class.getMethod("addPermissions", List.class, List.class);
			// PublicObjectInterface supplies the handles for addProcessorInterface, getContainer,
			// getIdentifier, getObjectURI, getProcessorInterface and getTypeDescriptor.
			$method_addProcessorInterface_14 = PublicObjectInterface.class.getMethod("addProcessorInterface", String.class, ProcessorInterface.class);
			$method_addPrompt_15 = FavoritesFolderImpl_Stub.class.getMethod("addPrompt", BaseOMRPromptInterface.class);
			$method_addPropertySet_16 = FavoritesFolderImpl_Stub.class.getMethod("addPropertySet", PropertySetInterface.class);
			$method_addRemark_17 = MetadataInterface.class.getMethod("addRemark", RemarksInterface.class);
			$method_addResponsibleParty_18 = MetadataInterface.class.getMethod("addResponsibleParty", Responsibility.class);
			$method_addTransactionListener_19 = MetadataInterface.class.getMethod("addTransactionListener", MetadataInterface.class);
			$method_addUsedByPrototype_20 = FavoritesFolderImpl_Stub.class.getMethod("addUsedByPrototype", MetadataInterface.class);
			$method_checkin_21 = MetadataInterface.class.getMethod("checkin");
			$method_checkout_22 = MetadataInterface.class.getMethod("checkout");
			$method_commit_23 = MetadataInterface.class.getMethod("commit");
			$method_containsFavorite_24 = FavoritesFolder.class.getMethod("containsFavorite", MetadataInterface.class);
			$method_copyTo_25 = MetadataInterface.class.getMethod("copyTo", FolderInterface.class, String.class);
			$method_countAssociatedObjects_26 = MetadataInterface.class.getMethod("countAssociatedObjects", String.class);
			$method_delete_27 = MetadataInterface.class.getMethod("delete");
			$method_deleteAttribute_28 = MetadataInterface.class.getMethod("deleteAttribute", String.class);
			$method_deleteAttributes_29 = MetadataInterface.class.getMethod("deleteAttributes", List.class);
			$method_destroy_30 = FavoritesFolderImpl_Stub.class.getMethod("destroy");
			$method_getAccessControls_31 = MetadataInterface.class.getMethod("getAccessControls");
			$method_getAttribute_32 = MetadataInterface.class.getMethod("getAttribute", String.class);
			$method_getAttributes_33 = MetadataInterface.class.getMethod("getAttributes");
			$method_getAuthorizationUtil_34 = FavoritesFolderImpl_Stub.class.getMethod("getAuthorizationUtil");
			// int.class is used, not Integer.class, because the declared parameter is primitive;
			// the wrapper type would not match the signature.
			$method_getChildAt_35 = PublicObjectContainerInterface.class.getMethod("getChildAt", int.class);
			$method_getChildCount_36 = PublicObjectContainerInterface.class.getMethod("getChildCount");
			$method_getChildren_37 = PublicObjectContainerInterface.class.getMethod("getChildren");
			$method_getChildren_38 = PublicObjectContainerInterface.class.getMethod("getChildren", String.class);
			$method_getContainer_39 = PublicObjectInterface.class.getMethod("getContainer");
			$method_getCreateDate_40 = MetadataInterface.class.getMethod("getCreateDate");
			$method_getCreatedBy_41 = MetadataInterface.class.getMethod("getCreatedBy");
			$method_getDescription_42 = MetadataInterface.class.getMethod("getDescription");
			$method_getDocuments_43 = MetadataInterface.class.getMethod("getDocuments");
			// Only getEmbeddedObject is resolved on EmbeddedObjectInterface, taking a single
			// String.
			$method_getEmbeddedObject_44 = EmbeddedObjectInterface.class.getMethod("getEmbeddedObject", String.class);
			$method_getEntityKey_45 = MetadataInterface.class.getMethod("getEntityKey");
			$method_getEntityURL_46 = MetadataInterface.class.getMethod("getEntityURL");
			$method_getExtensions_47 = MetadataInterface.class.getMethod("getExtensions");
			$method_getFavoriteCount_48 = FavoritesFolder.class.getMethod("getFavoriteCount");
			$method_getFavoriteIndex_49 = FavoritesFolder.class.getMethod("getFavoriteIndex", MetadataInterface.class);
			$method_getFavorites_50 = FavoritesFolder.class.getMethod("getFavorites");
			// An array parameter is matched with SortOrder[].class; a plain SortOrder.class would
			// name a different, nonexistent overload.
			$method_getFavorites_51 = FavoritesFolder.class.getMethod("getFavorites", SortOrder[].class);
			$method_getFavoritesGroupIndex_52 = FavoritesFolder.class.getMethod("getFavoritesGroupIndex", FavoritesGroup.class);
			$method_getFavoritesGroups_53 = FavoritesFolder.class.getMethod("getFavoritesGroups");
			$method_getGUID_54 = MetadataInterface.class.getMethod("getGUID");
			$method_getGroups_55 = FavoritesFolderImpl_Stub.class.getMethod("getGroups");
			$method_getIdentifier_56 = PublicObjectInterface.class.getMethod("getIdentifier");
			$method_getIdentities_57 = MetadataInterface.class.getMethod("getIdentities");
			$method_getImplementors_58 = FavoritesFolderImpl_Stub.class.getMethod("getImplementors");
			$method_getKeywords_59 = MetadataInterface.class.getMethod("getKeywords");
			$method_getLockedBy_60 = FavoritesFolderImpl_Stub.class.getMethod("getLockedBy");
			$method_getMaxCapacity_61 = FavoritesFolder.class.getMethod("getMaxCapacity");
			$method_getModifiedBy_62 = MetadataInterface.class.getMethod("getModifiedBy");
			$method_getModifyDate_63 = MetadataInterface.class.getMethod("getModifyDate");
			$method_getName_64 = MetadataInterface.class.getMethod("getName");
			$method_getObjectProperties_65 = FavoritesFolderImpl_Stub.class.getMethod("getObjectProperties");
			$method_getObjectURI_66 = PublicObjectInterface.class.getMethod("getObjectURI");
			$method_getParent_67 = MetadataInterface.class.getMethod("getParent");
			$method_getParentPath_68 = MetadataInterface.class.getMethod("getParentPath", String.class);
			$method_getParents_69 = MetadataInterface.class.getMethod("getParents");
			$method_getPath_70 = MetadataInterface.class.getMethod("getPath", String.class);
			$method_getPathUrl_71 = MetadataInterface.class.getMethod("getPathUrl");
			$method_getPaths_72 = MetadataInterface.class.getMethod("getPaths", String.class);
			$method_getPermission_73 = MetadataInterface.class.getMethod("getPermission", IdentityInterface.class, PermissionInterface.class);
			$method_getPermissions_74 = MetadataInterface.class.getMethod("getPermissions", IdentityInterface.class);
			// The String array parameter is matched by String[].class, which keeps this handle
			// apart from the one-argument getPermissions above.
			$method_getPermissions_75 = MetadataInterface.class.getMethod("getPermissions", IdentityInterface.class, String[].class);
			$method_getPreviousVersionNames_76 = MetadataInterface.class.getMethod("getPreviousVersionNames");
			$method_getPrimaryPropertyGroup_77 = FavoritesFolderImpl_Stub.class.getMethod("getPrimaryPropertyGroup");
			$method_getProcessorInterface_78 = PublicObjectInterface.class.getMethod("getProcessorInterface", String.class);
			$method_getPrompt_79 = FavoritesFolderImpl_Stub.class.getMethod("getPrompt");
			$method_getPrompts_80 = MetadataInterface.class.getMethod("getPrompts");
			$method_getPropertyBag_81 = FavoritesFolderImpl_Stub.class.getMethod("getPropertyBag");
			$method_getPropertySets_82 = FavoritesFolderImpl_Stub.class.getMethod("getPropertySets");
			$method_getRemarksList_83 = MetadataInterface.class.getMethod("getRemarksList");
			$method_getReposId_84 = MetadataInterface.class.getMethod("getReposId");
			$method_getReposKey_85 = MetadataInterface.class.getMethod("getReposKey");
			$method_getRepository_86 = MetadataInterface.class.getMethod("getRepository");
			$method_getRepositoryEntity_87 = MetadataInterface.class.getMethod("getRepositoryEntity");
			$method_getRepositoryName_88 = FavoritesFolderImpl_Stub.class.getMethod("getRepositoryName");
			$method_getResponsibleParties_89 = MetadataInterface.class.getMethod("getResponsibleParties");
			$method_getState_90 = MetadataInterface.class.getMethod("getState");
			$method_getTotalFavoriteCount_91 = FavoritesFolder.class.getMethod("getTotalFavoriteCount");
			$method_getTrackingId_92 = MetadataInterface.class.getMethod("getTrackingId");
			$method_getType_93 = MetadataInterface.class.getMethod("getType");
			$method_getTypeDescriptor_94 = PublicObjectInterface.class.getMethod("getTypeDescriptor");
			$method_getUsageVersion_95 = FavoritesFolderImpl_Stub.class.getMethod("getUsageVersion");
			$method_getUsedByPrototypes_96 = FavoritesFolderImpl_Stub.class.getMethod("getUsedByPrototypes");
			$method_getUsingPrototype_97 = FavoritesFolderImpl_Stub.class.getMethod("getUsingPrototype");
			$method_getVersion_98 = MetadataInterface.class.getMethod("getVersion", String.class);
			$method_hasDuplicateFavoritesGroup_99 = FavoritesFolder.class.getMethod("hasDuplicateFavoritesGroup", String.class);
			$method_insertFavorite_100 = FavoritesFolder.class.getMethod("insertFavorite", MetadataInterface.class, int.class);
			$method_insertFavoritesGroup_101 = FavoritesFolder.class.getMethod("insertFavoritesGroup", FavoritesGroup.class, int.class);
			$method_isAuthorized_102 = MetadataInterface.class.getMethod("isAuthorized", String.class);
			$method_isCompatible_103 = FavoritesFolderImpl_Stub.class.getMethod("isCompatible");
			$method_isDeleted_104 = FavoritesFolderImpl_Stub.class.getMethod("isDeleted");
			$method_isDestroyed_105 = FavoritesFolderImpl_Stub.class.getMethod("isDestroyed");
			// FavoritesContainer is the source of the isEmpty and removeAll handles only.
			$method_isEmpty_106 = FavoritesContainer.class.getMethod("isEmpty");
			$method_isLoggingEnabled_107 = MetadataInterface.class.getMethod("isLoggingEnabled", int.class, String.class);
			$method_isObjectAlive_108 = FavoritesFolderImpl_Stub.class.getMethod("isObjectAlive");
			$method_isReadCompatible_109 = FavoritesFolderImpl_Stub.class.getMethod("isReadCompatible");
			// Throwable.class must be given as the fourth type, since getMethod matches the
			// declared parameter types exactly and does not accept subtypes.
			$method_logMessage_110 = MetadataInterface.class.getMethod("logMessage", int.class, String.class, String.class, Throwable.class);
			$method_mapNameToFilesystem_111 = MetadataInterface.class.getMethod("mapNameToFilesystem", int.class, String.class, String.class);
			$method_mapUrlToFilesystem_112 = MetadataInterface.class.getMethod("mapUrlToFilesystem", int.class, String.class, String.class);
			$method_moveFavorite_113 = FavoritesFolder.class.getMethod("moveFavorite", MetadataInterface.class, int.class);
			$method_moveTo_114 = MetadataInterface.class.getMethod("moveTo", FolderInterface.class);
			$method_newChild_115 = FavoritesFolderImpl_Stub.class.getMethod("newChild", String.class, String.class);
			$method_newServiceObject_116 = MetadataInterface.class.getMethod("newServiceObject");
			$method_refresh_117 = MetadataInterface.class.getMethod("refresh");
			$method_removeAccessControl_118 = MetadataInterface.class.getMethod("removeAccessControl", AccessControlEntryInterface.class);
			$method_removeAll_119 = FavoritesContainer.class.getMethod("removeAll");
			$method_removeAllFavorites_120 = FavoritesFolder.class.getMethod("removeAllFavorites");
			$method_removeAllFavoritesGroups_121 = FavoritesFolder.class.getMethod("removeAllFavoritesGroups");
			$method_removeDocument_122 = MetadataInterface.class.getMethod("removeDocument", DocumentInterface.class);
			$method_removeExtension_123 = MetadataInterface.class.getMethod("removeExtension", String.class);
			$method_removeFavorite_124 = FavoritesFolder.class.getMethod("removeFavorite", MetadataInterface.class);
			$method_removeFavoritesGroup_125 = FavoritesFolder.class.getMethod("removeFavoritesGroup", FavoritesGroup.class);
			$method_removeGroup_126 = FavoritesFolderImpl_Stub.class.getMethod("removeGroup", GroupInterface.class);
			$method_removeImplementor_127 = FavoritesFolderImpl_Stub.class.getMethod("removeImplementor", SoftwareComponentInterface.class);
			$method_removeKeyword_128 = MetadataInterface.class.getMethod("removeKeyword", String.class);
			$method_removeObjectProperty_129 = FavoritesFolderImpl_Stub.class.getMethod("removeObjectProperty", PropertyInterface.class);
			$method_removePermissions_130 = MetadataInterface.class.getMethod("removePermissions", List.class, List.class);
			$method_removePrompt_131 = FavoritesFolderImpl_Stub.class.getMethod("removePrompt", BaseOMRPromptInterface.class);
			$method_removePropertySet_132 = FavoritesFolderImpl_Stub.class.getMethod("removePropertySet", PropertySetInterface.class);
			$method_removeResponsibleParty_133 = MetadataInterface.class.getMethod("removeResponsibleParty", Responsibility.class);
			$method_removeUsedByPrototype_134 = FavoritesFolderImpl_Stub.class.getMethod("removeUsedByPrototype", MetadataInterface.class);
			$method_rollback_135 = MetadataInterface.class.getMethod("rollback");
			$method_setAttribute_136 = MetadataInterface.class.getMethod("setAttribute", String.class, String.class);
			$method_setAttributes_137 = MetadataInterface.class.getMethod("setAttributes", Map.class);
			$method_setDeleted_138 = FavoritesFolderImpl_Stub.class.getMethod("setDeleted");
			$method_setDescription_139 = MetadataInterface.class.getMethod("setDescription", String.class);
			$method_setDocuments_140 = FavoritesFolderImpl_Stub.class.getMethod("setDocuments", List.class);
			$method_setExtensions_141 = FavoritesFolderImpl_Stub.class.getMethod("setExtensions", List.class);
			$method_setGUID_142 = MetadataInterface.class.getMethod("setGUID", String.class);
			$method_setGroups_143 = FavoritesFolderImpl_Stub.class.getMethod("setGroups", List.class);
			$method_setKeywords_144 = MetadataInterface.class.getMethod("setKeywords", List.class);
			$method_setMaxCapacity_145 = FavoritesFolder.class.getMethod("setMaxCapacity", int.class);
			$method_setName_146 = MetadataInterface.class.getMethod("setName", String.class);
			$method_setObjectProperties_147 = FavoritesFolderImpl_Stub.class.getMethod("setObjectProperties", List.class);
			$method_setPermission_148 = MetadataInterface.class.getMethod("setPermission", IdentityInterface.class, PermissionInterface.class);
			$method_setPrimaryPropertyGroup_149 = FavoritesFolderImpl_Stub.class.getMethod("setPrimaryPropertyGroup", PropertyGroupInterface.class);
			$method_setPrompt_150 = FavoritesFolderImpl_Stub.class.getMethod("setPrompt", BaseOMRPromptInterface.class);
			$method_setPrompts_151 = FavoritesFolderImpl_Stub.class.getMethod("setPrompts", List.class);
			$method_setRemarksList_152 = MetadataInterface.class.getMethod("setRemarksList", List.class);
			$method_setRepository_153 = MetadataInterface.class.getMethod("setRepository", RepositoryInterface.class);
			$method_setUsingPrototype_154 = FavoritesFolderImpl_Stub.class.getMethod("setUsingPrototype", MetadataInterface.class);
			$method_startTransaction_155 = MetadataInterface.class.getMethod("startTransaction");
			$method_toByteArray_156 = FavoritesFolderImpl_Stub.class.getMethod("toByteArray");
			$method_transactionEvent_157 = MetadataInterface.class.getMethod("transactionEvent", MetadataInterface.class);
			$method_uncheckout_158 = MetadataInterface.class.getMethod("uncheckout");
			$method_update_159 = MetadataInterface.class.getMethod("update");
			$method_updateFromBag_160 = FavoritesFolderImpl_Stub.class.getMethod("updateFromBag", PropertyBagInterface.class);
			$method_version_161 = FavoritesFolderImpl_Stub.class.getMethod("version");
		} catch (NoSuchMethodException e) {
			// Any missing method becomes NoSuchMethodError. Being an Error, it leaves the
			// initializer unwrapped and marks the class as failed, so later uses of the class
			// throw NoClassDefFoundError. Only a fixed message is kept; the NoSuchMethodException
			// is not attached as the cause.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * Takes the RemoteRef for the remote object. The superclass keeps it in the protected ref
	 * field, and every method below calls through that field.
	 */
	public FavoritesFolderImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Forwards a no-argument operation declared on MetadataInterface. With nothing to send, a null
	 * array stands for the argument list, and the reply from invoke is discarded because the
	 * method is void.
	 */
	public void add() throws ServiceException, RemoteException {
		try {
			// The long is the operation hash that RemoteRef.invoke takes alongside the Method
			// handle. Each remote method here has its own constant, and it travels with the call
			// to name this exact signature.
			this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
		} catch (RuntimeException e) {
			// Unchecked exceptions raised during the call leave unchanged. This clause sits before
			// the general Exception clause so that they are not wrapped.
			throw e;
		} catch (RemoteException e) {
			// RemoteException is declared by every method here, so transport failures reach the
			// caller as they are.
			throw e;
		} catch (ServiceException e) {
			// ServiceException can be neither a RuntimeException nor a RemoteException, because
			// Java rejects a catch clause for a subtype placed after its supertype's. It therefore
			// needs its own clause to escape the wrapping below.
			throw e;
		} catch (Exception e) {
			// Any remaining Exception, meaning a checked type this method does not declare, is
			// wrapped in UnexpectedException. That class extends RemoteException, so callers that
			// handle RemoteException still see it. Errors are not caught and propagate as they
			// are.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends its one entry as a single-element argument array. The stub checks nothing, so a null
	 * entry is sent as a null element.
	 */
	public void addAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addAccessControl_1, new Object[]{$param_AccessControlEntryInterface_1}, -8847387435231327470L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both Strings go in declaration order. Only their position in the array tells them apart, so
	 * swapping the arguments here would swap them for the remote side too.
	 */
	public void addAttribute(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addAttribute_2, new Object[]{$param_String_1, $param_String_2}, 761079132610767109L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The raw Map is sent as the only argument. Under the usual RMI rule, any non-remote argument
	 * and its contents must be serializable for the call to be sent.
	 */
	public void addAttributes(Map $param_Map_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addAttributes_3, new Object[]{$param_Map_1}, 7593328259419364732L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike removeDocument, whose handle comes from MetadataInterface, this method's handle is
	 * resolved on the stub class itself. Both still travel the same invoke path.
	 */
	public void addDocument(DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addDocument_4, new Object[]{$param_DocumentInterface_1}, -8602279291696268165L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Three Strings are sent in declaration order; removeExtension, by contrast, takes only one
	 * String.
	 */
	public void addExtension(String $param_String_1, String $param_String_2, String $param_String_3) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addExtension_5, new Object[]{$param_String_1, $param_String_2, $param_String_3}, -8576251689251054743L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one MetadataInterface argument under the handle resolved on FavoritesFolder. The
	 * stub adds no capacity or duplicate checks of its own.
	 */
	public void addFavorite(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addFavorite_6, new Object[]{$param_MetadataInterface_1}, 7631468587895900778L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same single-argument pattern as addFavorite, but for a FavoritesGroup and under its own
	 * hash.
	 */
	public void addFavoritesGroup(FavoritesGroup $param_FavoritesGroup_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addFavoritesGroup_7, new Object[]{$param_FavoritesGroup_1}, 6501482620269563158L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Handle resolved on the stub class, like removeGroup, getGroups and setGroups; renaming any
	 * one of these breaks class loading for the whole stub.
	 */
	public void addGroup(GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addGroup_8, new Object[]{$param_GroupInterface_1}, -4510615404322099249L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one SoftwareComponentInterface. Its counterparts removeImplementor and getImplementors
	 * also resolve their handles on the stub class.
	 */
	public void addImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addImplementor_9, new Object[]{$param_SoftwareComponentInterface_1}, 3671917689200591261L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares ServiceException, whereas removeKeyword does not. A ServiceException reaching
	 * removeKeyword would therefore arrive wrapped in UnexpectedException rather than as itself.
	 */
	public void addKeyword(String $param_String_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addKeyword_10, new Object[]{$param_String_1}, 4441610229541387665L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * PropertyInterface overload, sent with handle suffix 11 and its own hash, separate from the
	 * four-String overload that follows.
	 */
	public void addObjectProperty(PropertyInterface $param_PropertyInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addObjectProperty_11, new Object[]{$param_PropertyInterface_1}, -201275909706460916L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Four Strings go in declaration order; for example, ("a", "b", "c", "d") becomes a
	 * four-element array with "a" at index 0. Handle suffix 12 and a separate hash keep this call
	 * apart from the one-argument overload.
	 */
	public void addObjectProperty(String $param_String_1, String $param_String_2, String $param_String_3, String $param_String_4) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addObjectProperty_12, new Object[]{$param_String_1, $param_String_2, $param_String_3, $param_String_4}, -623876053988348648L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both lists go in parameter order inside one array. Their elements are sent as they are, with
	 * no copying or checking by the stub.
	 */
	public void addPermissions(List $param_List_1, List $param_List_2) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPermissions_13, new Object[]{$param_List_1, $param_List_2}, 4266949707165814556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String comes first and the ProcessorInterface second, matching the parameter types used
	 * for the lookup on PublicObjectInterface.
	 */
	public void addProcessorInterface(String $param_String_1, ProcessorInterface $param_ProcessorInterface_2) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addProcessorInterface_14, new Object[]{$param_String_1, $param_ProcessorInterface_2}, -8419658830691266743L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one prompt object. The handle is resolved on the stub class, as for removePrompt,
	 * getPrompt and setPrompt.
	 */
	public void addPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPrompt_15, new Object[]{$param_BaseOMRPromptInterface_1}, 2387313239210872053L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one PropertySetInterface. removePropertySet and getPropertySets also resolve their
	 * handles on the stub class.
	 */
	public void addPropertySet(PropertySetInterface $param_PropertySetInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPropertySet_16, new Object[]{$param_PropertySetInterface_1}, -5307732752993837446L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument call resolved on MetadataInterface. Reading the remarks back goes through
	 * getRemarksList, and replacing them goes through setRemarksList.
	 */
	public void addRemark(RemarksInterface $param_RemarksInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addRemark_17, new Object[]{$param_RemarksInterface_1}, -2623873714300352524L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one Responsibility. The matching removeResponsibleParty and getResponsibleParties are
	 * separate operations with their own hashes.
	 */
	public void addResponsibleParty(Responsibility $param_Responsibility_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addResponsibleParty_18, new Object[]{$param_Responsibility_1}, -2543694365363642190L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so there is no ServiceException clause. Any checked exception
	 * from the call, including a ServiceException, is wrapped in UnexpectedException.
	 */
	public void addTransactionListener(MetadataInterface $param_MetadataInterface_1) throws RemoteException {
		try {
			this.ref.invoke(this, $method_addTransactionListener_19, new Object[]{$param_MetadataInterface_1}, 886476503012509840L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Handle comes from the stub class. removeUsedByPrototype and getUsedByPrototypes mirror this
	 * call under separate hashes.
	 */
	public void addUsedByPrototype(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addUsedByPrototype_20, new Object[]{$param_MetadataInterface_1}, -56984416780417172L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument void call. The stub keeps no check-in state, so calling it twice sends two
	 * separate remote calls.
	 */
	public void checkin() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_checkin_21, (Object[])null, -8833240841754761330L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same no-argument shape as checkin but with its own hash. uncheckout is a further separate
	 * operation.
	 */
	public void checkout() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_checkout_22, (Object[])null, 6153307880765361497L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// Loads a class by name, turning a missing class into an error.
	static Class classForName(String className) {
		try {
			// The one-argument Class.forName loads through the class loader of this stub's class
			// and initializes the loaded class.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message of the ClassNotFoundException survives; the exception itself is not
			// attached as the cause of the Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * No-argument void call. Together with rollback and startTransaction, it is one of three
	 * separate operations the stub forwards without tracking any transaction itself.
	 */
	public void commit() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_commit_23, (Object[])null, 8461082169793485964L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the candidate favorite and turns the boxed reply into a primitive boolean.
	 */
	public boolean containsFavorite(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_containsFavorite_24, new Object[]{$param_MetadataInterface_1}, 3480337341224325553L);
			// The reply arrives as an Object. A null reply would throw NullPointerException on
			// booleanValue and a non-Boolean one ClassCastException, and both leave through the
			// RuntimeException clause unchanged.
			return ((Boolean)$result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The folder comes first and the String second. The reply is cast to MetadataInterface; a null
	 * reply passes through as null because casting null always succeeds.
	 */
	public MetadataInterface copyTo(FolderInterface $param_FolderInterface_1, String $param_String_2) throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_copyTo_25, new Object[]{$param_FolderInterface_1, $param_String_2}, 6772617554510660057L);
			return (MetadataInterface)$result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a primitive int by unboxing an Integer reply. As with the boolean methods, a null
	 * reply would fail with NullPointerException.
	 */
	public int countAssociatedObjects(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_countAssociatedObjects_26, new Object[]{$param_String_1}, -8632884651968850056L);
			return ((Integer)$result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument void call under its own hash. setDeleted and destroy are separate operations,
	 * not aliases of this one.
	 */
	public void delete() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_delete_27, (Object[])null, 5524676105212060426L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one attribute name. deleteAttributes, which takes a List, is a separate operation.
	 */
	public void deleteAttribute(String $param_String_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_deleteAttribute_28, new Object[]{$param_String_1}, -7430859456983296692L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The list is sent whole as one argument rather than spread out: a list of three names becomes
	 * a one-element array holding that list.
	 */
	public void deleteAttributes(List $param_List_1) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_deleteAttributes_29, new Object[]{$param_List_1}, 5911159917882062437L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException and resolves its handle on the stub class. Any checked
	 * exception, ServiceException included, comes back as UnexpectedException.
	 */
	public void destroy() throws RemoteException {
		try {
			this.ref.invoke(this, $method_destroy_30, (Object[])null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast to a raw List, so the stub does not check element types. Callers casting
	 * elements later can hit ClassCastException far from this call.
	 */
	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getAccessControls_31, (Object[])null, 2025869076689622458L);
			return (List)$result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One String name goes out and the reply is cast to String. A null reply is returned as null.
	 */
	public String getAttribute(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getAttribute_32, new Object[]{$param_String_1}, 2963675235010960570L);
			return (String)$result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to a raw Map. Any change the caller makes to that Map stays on the
	 * caller's side unless it is sent back through setAttributes or addAttributes.
	 */
	public Map getAttributes() throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getAttributes_33, (Object[])null, 763275660637133954L);
			return (Map)$result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Handle resolved on the stub class. The reply is cast to AuthorizationUtilInterface without
	 * further checks.
	 */
	public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getAuthorizationUtil_34, (Object[])null, -999185121169981046L);
			return (AuthorizationUtilInterface)$result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Retrieves one child by position; the index is sent as it is, so any range check happens
	 * beyond the stub.
	 */
	public PublicObjectInterface getChildAt(int $param_int_1) throws ServiceException, RemoteException {
		try {
			// The primitive index is boxed before sending; for example, getChildAt(2) sends a
			// one-element array holding Integer 2. new Integer allocates a fresh wrapper on every
			// call.
			Object $result = this.ref.invoke(this, $method_getChildAt_35, new Object[]{new Integer($param_int_1)}, 4192001375997352908L);
			return (PublicObjectInterface)$result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns an int unboxed from the reply. The stub never caches it, so successive calls each go
	 * to the remote side.
	 */
	public int getChildCount() throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getChildCount_36, (Object[])null, -4047708983218406137L);
			return ((Integer)$result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument overload, using handle suffix 37.
	 */
	public List getChildren() throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getChildren_37, (Object[])null, -959599642688700452L);
			return (List)$result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-String overload, using handle suffix 38. Its different hash is what distinguishes it
	 * from the no-argument getChildren on the wire.
	 */
	public List getChildren(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = this.ref.invoke(this, $method_getChildren_38, new Object[]{$param_String_1}, -7516628806672210400L);
			return (List)$result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try {
            // A bare null here has the same meaning as the (Object[]) null used earlier: the call
            // carries no arguments. Plain ref names the same inherited field as this.ref.
            Object $result = ref.invoke(this, $method_getContainer_39, null, -8081904522636727050L);
            return ((PublicObjectContainerInterface)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to java.util.Date. A null reply comes back as null, so callers must allow
     * for that.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_40, null, 8951706297049082161L);
            return ((Date)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to String; getModifiedBy is the parallel call for the last modifier.
     */
    public String getCreatedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreatedBy_41, null, -8861656628287700036L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Unlike most getters here, a ServiceException would reach the
     * caller wrapped in UnexpectedException.
     */
    public String getDescription()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_42, null, 6422245352532609268L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw List of documents. Replacing that list goes through setDocuments,
     * and single changes go through addDocument and removeDocument.
     */
    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_43, null, 9220837545405194418L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The id String is the only argument. The reply is cast to MetadataInterface, and the handle
     * comes from EmbeddedObjectInterface.
     */
    public MetadataInterface getEmbeddedObject(String id)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEmbeddedObject_44, new Object[]{id
            }
            , -6244009171715782884L);
            return ((MetadataInterface)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so when it is raised during the call it leaves through
     * the RuntimeException clause and reaches the caller unchanged.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_45, null, -4451258846044427579L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to String. getObjectURI and getPathUrl are separate calls with their own
     * result types.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_46, null, -7922427105319074282L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List from the reply. Single changes go through addExtension and
     * removeExtension, and a whole replacement goes through setExtensions.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_47, null, -6484744825045916060L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * get how many favorite it contains
     *
     */
    public int getFavoriteCount()
        throws ServiceException, RemoteException
    {
        try {
            // getTotalFavoriteCount is a separate operation with its own hash; the stub does not
            // relate the two counts.
            Object $result = ref.invoke(this, $method_getFavoriteCount_48, null, 6517912527500486027L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets a index of given favorite.
     *
     */
    public int getFavoriteIndex(MetadataInterface favorite)
        throws ServiceException, RemoteException
    {
        try {
            // The stub returns whatever int the remote side sends; it defines no sentinel of its
            // own for a favorite that is not present.
            Object $result = ref.invoke(this, $method_getFavoriteIndex_49, new Object[]{favorite
            }
            , -8220921003210799256L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument overload with handle suffix 50. The ordering of the returned list is whatever
     * the reply carries.
     */
    public List getFavorites()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavorites_50, null, -2612461459449256839L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the favorites in this container, sorted according to the sortOrder.
     *
     */
    public List getFavorites(SortOrder[] sortOrder)
        throws ServiceException, RemoteException
    {
        try {
            // The SortOrder array is sent as a single argument, not spread out: two sort orders
            // become Object[]{ SortOrder[2] }. A null array is sent as a null element.
            Object $result = ref.invoke(this, $method_getFavorites_51, new Object[]{sortOrder
            }
            , 2183203714796703781L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getFavoritesGroupIndex(FavoritesGroup group)
        throws ServiceException, RemoteException
    {
        try {
            // Sends the group and unboxes the int reply. As with getFavoriteIndex, the stub
            // assigns no meaning of its own to any value.
            Object $result = ref.invoke(this, $method_getFavoritesGroupIndex_52, new Object[]{group
            }
            , 6289847701763870771L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     *  Gets a list of FavoritesGroups in this container.
     *
     */
    public List getFavoritesGroups()
        throws ServiceException, RemoteException
    {
        try {
            // Returns the raw List reply. Its elements are not checked against FavoritesGroup
            // here.
            Object $result = ref.invoke(this, $method_getFavoritesGroups_53, null, 3404588855932272395L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getGUID()
        throws RemoteException
    {
        try {
            // Declares only RemoteException. setGUID, its counterpart, likewise lacks a
            // ServiceException clause.
            Object $result = ref.invoke(this, $method_getGUID_54, null, 3260985488095191836L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups()
        throws ServiceException, RemoteException
    {
        try {
            // Handle resolved on the stub class. The reply is cast to a raw List.
            Object $result = ref.invoke(this, $method_getGroups_55, null, -563451600141922064L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            // Resolved on PublicObjectInterface. The reply is cast to String without checks.
            Object $result = ref.invoke(this, $method_getIdentifier_56, null, -8978735495292764410L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            // Resolved on MetadataInterface. Returns the raw List reply, with elements not checked
            // here.
            Object $result = ref.invoke(this, $method_getIdentities_57, null, 3284329200960785564L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try {
            // Stub-class handle. It is the read side of addImplementor and removeImplementor.
            Object $result = ref.invoke(this, $method_getImplementors_58, null, -1342738320897971246L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getKeywords()
        throws RemoteException
    {
        try {
            // Declares only RemoteException, while setKeywords declares ServiceException as well.
            // The two therefore surface a ServiceException differently.
            Object $result = ref.invoke(this, $method_getKeywords_59, null, -232382517811083357L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_60, null, 5286113507560349541L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the max number of favorites that this container can have.
     *
     */
    public int getMaxCapacity()
        throws ServiceException, RemoteException
    {
        try {
            // The reply is unboxed from Integer. setMaxCapacity writes the value this call reads,
            // and the stub caches neither.
            Object $result = ref.invoke(this, $method_getMaxCapacity_61, null, -7724847392167162105L);
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getModifiedBy()
        throws ServiceException, RemoteException
    {
        try {
            // The reply is cast to String; getCreatedBy is the parallel call for the creator.
            Object $result = ref.invoke(this, $method_getModifiedBy_62, null, 5887764925157528303L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try {
            // The reply is cast to Date; getCreateDate is the parallel call for creation time.
            Object $result = ref.invoke(this, $method_getModifyDate_63, null, -6340275859991883193L);
            return ((Date)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getName()
        throws RemoteException
    {
        try {
            // Declares only RemoteException; setName has the same narrow throws clause.
            Object $result = ref.invoke(this, $method_getName_64, null, 6317137956467216454L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try {
            // Stub-class handle. It returns the raw List that setObjectProperties replaces and the
            // add and remove calls change one item at a time.
            Object $result = ref.invoke(this, $method_getObjectProperties_65, null, 3790727268128200946L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try {
            // The reply is cast to java.net.URI. A null reply is returned as null.
            Object $result = ref.invoke(this, $method_getObjectURI_66, null, -3389451203774971578L);
            return ((URI)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try {
            // The reply is cast to FolderInterface. moveTo and copyTo take a FolderInterface
            // argument of the same type.
            Object $result = ref.invoke(this, $method_getParent_67, null, -5999348778138833175L);
            return ((FolderInterface)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getParentPath(String separator)
        throws ServiceException, RemoteException
    {
        try {
            // The separator String is sent as it is. The stub builds no path itself; the whole
            // String comes from the reply.
            Object $result = ref.invoke(this, $method_getParentPath_68, new Object[]{separator
            }
            , 7561765735949755548L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getParents()
        throws ServiceException, RemoteException
    {
        try {
            // No-argument call returning a raw List; getPaths takes a separator and returns a List
            // as well.
            Object $result = ref.invoke(this, $method_getParents_69, null, -571488120429575443L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPath(String delimeter)
        throws ServiceException, RemoteException
    {
        try {
            // Sends the delimeter argument unchanged and returns the reply cast to String.
            Object $result = ref.invoke(this, $method_getPath_70, new Object[]{delimeter
            }
            , -7796083542636641799L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            // Declares the unchecked IllegalStateException, which, like any RuntimeException,
            // leaves through the first catch clause unchanged.
            Object $result = ref.invoke(this, $method_getPathUrl_71, null, -8990921028060625775L);
            return ((PathUrl)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPaths(String separator)
        throws ServiceException, RemoteException
    {
        try {
            // Sends the separator and returns a raw List; getPath, by contrast, returns a single
            // String.
            Object $result = ref.invoke(this, $method_getPaths_72, new Object[]{separator
            }
            , 4691299650759510396L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PermissionInterface getPermission(IdentityInterface userIdentity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try {
            // Sends the identity and the permission in that order. The reply is cast to
            // PermissionInterface.
            Object $result = ref.invoke(this, $method_getPermission_73, new Object[]{userIdentity, permission
            }
            , -8612590569786759687L);
            return ((PermissionInterface)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPermissions(IdentityInterface userIdentity)
        throws ServiceException, RemoteException
    {
        try {
            // One-argument overload, using handle suffix 74 and its own hash.
            Object $result = ref.invoke(this, $method_getPermissions_74, new Object[]{userIdentity
            }
            , 9174372858524116805L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPermissions(IdentityInterface userIdentity, String[] names)
        throws ServiceException, RemoteException
    {
        try {
            // The names array travels as one element; for example, two names give Object[]{
            // identity, String[2] }. Handle suffix 75 separates it from the one-argument overload.
            Object $result = ref.invoke(this, $method_getPermissions_75, new Object[]{userIdentity, names
            }
            , 1467122482621036163L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
        try {
            // No-argument call returning a raw List; getVersion(String) is the separate call that
            // takes a version argument.
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_76, null, 7204703858847556635L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
        try {
            // Stub-class handle. The reply is cast to PropertyGroupInterface and written back
            // through setPrimaryPropertyGroup.
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_77, null, 2631389917080472673L);
            return ((PropertyGroupInterface)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ProcessorInterface getProcessorInterface(String address)
        throws ServiceException, RemoteException
    {
        try {
            // Sends the address String and casts the reply to ProcessorInterface.
            // addProcessorInterface sends a String together with a ProcessorInterface.
            Object $result = ref.invoke(this, $method_getProcessorInterface_78, new Object[]{address
            }
            , 803625468217054639L);
            return ((ProcessorInterface)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
        try {
            // Stub-class handle for the single prompt; getPrompts, resolved on MetadataInterface,
            // returns a list instead.
            Object $result = ref.invoke(this, $method_getPrompt_79, null, -8198014781657294358L);
            return ((BaseOMRPromptInterface)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	public List getPrompts() throws ServiceException, RemoteException {
		try {
			// Resolved on MetadataInterface. The reply is cast to a raw List.
			Object result = ref.invoke(this, $method_getPrompts_80, null,
					-1197915598759181214L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public PropertyBagInterface getPropertyBag() throws ServiceException,
			RemoteException {
		try {
			// Stub-class handle. The reply is cast to PropertyBagInterface, the same type
			// updateFromBag takes.
			Object result = ref.invoke(this, $method_getPropertyBag_81,
					null, -8497447935041176273L);
			return (PropertyBagInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			// Returns the raw List reply. Single changes go through addPropertySet and
			// removePropertySet.
			Object result = ref.invoke(this, $method_getPropertySets_82,
					null, -8924469251878218100L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the raw List reply; setRemarksList replaces it and addRemark adds one entry.
	 */
	@Override
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRemarksList_83,
					null, -2226885436011130726L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Declares only RemoteException, while getReposKey also declares ServiceException.
	 */
	@Override
	public String getReposId() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposId_84, null,
					-6821354962582609225L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Declares ServiceException, unlike getReposId, so a ServiceException here reaches the caller
	 * unwrapped.
	 */
	@Override
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposKey_85, null,
					-129831054376263649L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The reply is cast to RepositoryInterface. setRepository sends an object of the same type.
	 */
	@Override
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepository_86,
					null, -7853536929140648424L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The reply is returned uncast as Object, so the stub itself can never raise
	 * ClassCastException here.
	 */
	@Override
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_getRepositoryEntity_87, null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Stub-class handle, declaring only RemoteException. The reply is cast to String.
	 */
	public String getRepositoryName() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepositoryName_88,
					null, -3871187540895422399L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the raw List reply. Single changes go through addResponsibleParty and
	 * removeResponsibleParty.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object result = ref
					.invoke(this, $method_getResponsibleParties_89, null, -2103850685834747036L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns an int unboxed from the reply. The stub assigns no meaning to particular values.
	 */
	public int getState() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getState_90, null,
					905183520575560769L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * A separate operation from getFavoriteCount with its own hash; the int comes unboxed from the
	 * reply.
	 */
	@Override
	public int getTotalFavoriteCount() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_getTotalFavoriteCount_91, null, -8702511927088416812L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Declares only RemoteException. The int is unboxed from the reply, so a null reply would
	 * raise NullPointerException.
	 */
	@Override
	public int getTrackingId() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTrackingId_92,
					null, -525969323502907592L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The reply is cast to String. getTypeDescriptor, resolved on PublicObjectInterface, returns a
	 * descriptor object instead.
	 */
	@Override
	public String getType() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getType_93, null,
					6339767745089472097L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Resolved on PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
	 */
	@Override
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTypeDescriptor_94, null, 5399179324629519242L);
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
	 * Stub-class handle, declaring only RemoteException. The reply is cast to UsageVersion.
	 */
	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsageVersion_95,
					null, 2479627007455517193L);
			return (UsageVersion) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Stub-class handle returning the raw List reply; addUsedByPrototype and removeUsedByPrototype
	 * change it one entry at a time.
	 */
	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			Object result = ref
					.invoke(this, $method_getUsedByPrototypes_96, null, -871703469105856936L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Stub-class handle. The reply is cast to MetadataInterface, the same type setUsingPrototype
	 * sends.
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		try {
			Object result = ref
					.invoke(this, $method_getUsingPrototype_97, null, 5007665736335369826L);
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends the version String and casts the reply to MetadataInterface. This is not the
	 * no-argument version method near the end of the class.
	 */
	@Override
	public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
		try {
			Object result = ref
					.invoke(this, $method_getVersion_98, new Object[] { version }, -3946630260179826853L);
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends the group name and unboxes the Boolean reply. The stub does no name comparison of its
	 * own.
	 */
	@Override
	public boolean hasDuplicateFavoritesGroup(String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_hasDuplicateFavoritesGroup_99, new Object[] { name },
					3856376061274191038L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends the favorite and the boxed index; for example, index 3 gives Object[]{ favorite,
	 * Integer 3 }. The final modifiers only stop reassignment inside this method.
	 */
	@Override
	public void insertFavorite(final MetadataInterface favorite, final int index)
	        throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_insertFavorite_100, new Object[] { favorite, new Integer(index) },
			        1458563959410611003L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as insertFavorite but for a FavoritesGroup, under its own hash. The index is sent
	 * without a range check.
	 */
	@Override
	public void insertFavoritesGroup(final FavoritesGroup group, final int index) throws ServiceException,
	        RemoteException {
		try {
			ref.invoke(this, $method_insertFavoritesGroup_101, new Object[] { group, new Integer(index) },
			        -5862718993302418036L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the permission name String and unboxes the Boolean reply.
	 */
	@Override
	public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isAuthorized_102,
					new Object[] { permission }, -7458754144697034750L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Stub-class handle, declaring only RemoteException. The Boolean reply is unboxed.
	 */
	public boolean isCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isCompatible_103,
					null, 4396838762240044315L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Stub-class handle. It reads back what setDeleted sends, but the stub remembers neither
	 * value.
	 */
	public boolean isDeleted() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDeleted_104, null,
					8099807911319441201L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Stub-class handle declaring only RemoteException; destroy is the related call.
	 */
	public boolean isDestroyed() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDestroyed_105, null,
					-1148092397092838689L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Resolved on FavoritesContainer and declares ServiceException. The Boolean reply is unboxed.
	 */
	@Override
	public boolean isEmpty() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isEmpty_106, null,
					9136275027625107786L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	@Override
	public boolean isLoggingEnabled(int level, String category)
			throws RemoteException {
		try {
			// The level is boxed and sent first, then the category; for example, level 2 with "x"
			// gives Object[]{ Integer 2, "x" }.
			Object result = ref.invoke(this,
					$method_isLoggingEnabled_107,
					new Object[] { new Integer(level), category },
					2969419144513885340L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Stub-class handle. Unlike isCompatible and isReadCompatible, it declares ServiceException.
	 */
	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isObjectAlive_108,
					null, 8154455009868232890L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Stub-class handle declaring only RemoteException. The Boolean reply is unboxed.
	 */
	public boolean isReadCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isReadCompatible_109,
					null, -5239268838906397000L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	@Override
	public void logMessage(int level, String category,
			String message, Throwable cause)
			throws RemoteException {
		try {
			// Four arguments go in order: boxed level, category, message and cause. Throwable is
			// Serializable, so the cause itself can be included in the call.
			ref.invoke(this, $method_logMessage_110, new Object[] {
					new Integer(level), category, message,
					cause }, 906756488655417102L);
			// The explicit return has no effect; the method would end here anyway.
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Declares the unchecked IllegalArgumentException, which leaves through the RuntimeException
	 * clause, but not ServiceException, so a ServiceException would come back wrapped.
	 */
	@Override
	public String mapNameToFilesystem(int mode, String name,
			String suffix) throws IllegalArgumentException,
			RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_mapNameToFilesystem_111, new Object[] {
							new Integer(mode), name, suffix },
					-2603739859729675193L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Same argument shape as mapNameToFilesystem, with a boxed mode, a url and a suffix, but it
	 * also declares ServiceException.
	 */
	@Override
	public String mapUrlToFilesystem(int mode, String url,
			String suffix) throws ServiceException,
			IllegalArgumentException, RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_mapUrlToFilesystem_112, new Object[] {
							new Integer(mode), url, suffix },
					6144668774629123352L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends the favorite and a boxed target index. The stub does not read or adjust the index.
	 */
	@Override
	public void moveFavorite(MetadataInterface favorite,
			int index) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_moveFavorite_113, new Object[] {
					favorite, new Integer(index) },
					8279933920079930997L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends a single FolderInterface. copyTo adds a String argument and returns a result, whereas
	 * this call returns nothing.
	 */
	@Override
	public void moveTo(FolderInterface folder)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_moveTo_114,
					new Object[] { folder },
					-2034902831626191285L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Stub-class handle. Sends name then type and casts the reply to PublicObjectInterface.
	 */
	public PublicObjectInterface newChild(String name,
			String type) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_newChild_115,
					new Object[] { name, type },
					-8642708394687445570L);
			return (PublicObjectInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The reply is returned as a plain Object with no cast, so callers must cast it themselves.
	 */
	@Override
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this,
					$method_newServiceObject_116, null, -1437652691020425890L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * No-argument void call. The stub holds no cached data, so there is nothing local to reload.
	 */
	@Override
	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_refresh_117, null, -1839555486148286050L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends one AccessControlEntryInterface. addAccessControl is the matching call and
	 * getAccessControls the read side.
	 */
	@Override
	public void removeAccessControl(AccessControlEntryInterface entry)
	        throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_118, new Object[] { entry },
			        -1527077961722529729L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on FavoritesContainer; removeAllFavorites and removeAllFavoritesGroups are distinct
	 * operations with their own hashes, not aliases of this one.
	 */
	@Override
	public void removeAll() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAll_119, null, -8769766718210093917L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on FavoritesFolder, separate from removeAll and removeAllFavoritesGroups.
	 */
	@Override
	public void removeAllFavorites() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAllFavorites_120, null, -4190441310913945429L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on FavoritesFolder. No argument is sent, so the remote side alone decides what is
	 * removed.
	 */
	@Override
	public void removeAllFavoritesGroups() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAllFavoritesGroups_121, null, 8426061373580969865L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Removes the specified document from this favorite folder.
     *
     * @param document The document to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeDocument(DocumentInterface document)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Its handle comes from MetadataInterface even though addDocument's is resolved on the
        // stub class; both calls take the same invoke path.
        try {
            ref.invoke(this, $method_removeDocument_122, new java.lang.Object[] {
                document }, -8852048399202075089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified extension from this object.
     *
     * @param extensionName The extension to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeExtension(java.lang.String extensionName)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Takes only a name, whereas addExtension sends three Strings; each operation has its own
        // hash.
        try {
            ref.invoke(this, $method_removeExtension_123, new java.lang.Object[] {
                extensionName }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified item from this favorite folder.
     *
     * @param item The item to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeFavorite(
            com.ralnoro.services.information.metadata.MetadataInterface item)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Resolved on FavoritesFolder. The item is sent unchecked, even when it was never added.
        try {
            ref.invoke(this, $method_removeFavorite_124, new java.lang.Object[] {
                item }, -9106426456467308548L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the favorite group.
     *
     * @param favoritesGroup The favorites group to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeFavoritesGroup(
            com.ralnoro.services.information.metadata.favorites.FavoritesGroup favoritesGroup)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Resolved on FavoritesFolder and sent under its own hash, separate from removeFavorite.
        try {
            ref.invoke(this, $method_removeFavoritesGroup_125,
                    new java.lang.Object[] { favoritesGroup },
                    3410300732223314598L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified group from this object.
     *
     * @param group The group to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeGroup(
            com.ralnoro.services.information.metadata.GroupInterface group)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Stub-class handle, as for addGroup; a ServiceException passes through unwrapped because
        // it is declared.
        try {
            ref.invoke(this, $method_removeGroup_126,
                    new java.lang.Object[] { group }, -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified implementor (SoftwareComponent).
     *
     * @param softwareComponent The implementor to remove.
     * @see SoftwareComponentInterface
     */
    public void removeImplementor(
            com.ralnoro.services.information.metadata.SoftwareComponentInterface softwareComponent)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // ServiceException is declared, so it passes through its own catch clause unwrapped.
        try {
            ref.invoke(this, $method_removeImplementor_127,
                    new java.lang.Object[] { softwareComponent },
                    -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified keyword from this object.
     *
     * @param keyword the keyword to be removed.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeKeyword(java.lang.String keyword)
            throws java.rmi.RemoteException {
        // Declares only RemoteException, unlike addKeyword. The catch chain therefore lacks the
        // ServiceException clause.
        try {
            ref.invoke(this, $method_removeKeyword_128,
                    new java.lang.Object[] { keyword }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified object property.
     *
     * @param objectProperty the property to be removed.
     * @see PropertyInterface
     */
    public void removeObjectProperty(
            PropertyInterface objectProperty)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Only the PropertyInterface form exists for removal; there is no four-String counterpart
        // like the second addObjectProperty.
        try {
            ref.invoke(this, $method_removeObjectProperty_129,
                    new java.lang.Object[] { objectProperty },
                    8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes permissions.
     *
     * @param permissionList The first list passed to the remote call.
     *
     * @param identityList The second list passed to the remote call.
     */
    public void removePermissions(
            java.util.List permissionList,
            java.util.List identityList)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // The two lists go in parameter order. Swapping them here would swap them for the remote
        // side, since position is all that tells them apart.
        try {
            ref.invoke(this, $method_removePermissions_130,
                    new java.lang.Object[] { permissionList, identityList },
                    -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified prompt.
     *
     * @param prompt The prompt to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removePrompt(
            com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Stub-class handle. Sends one prompt under its own hash.
        try {
            ref.invoke(this, $method_removePrompt_131,
                    new java.lang.Object[] { prompt }, 4878571439251676625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified property set.
     *
     * @param propertySet the property set to be removed.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removePropertySet(PropertySetInterface propertySet)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Declares ServiceException as well as RemoteException, so both have their own passthrough
        // clauses.
        try {
            ref.invoke(this, $method_removePropertySet_132,
                    new java.lang.Object[] { propertySet },
                    -1762761268643204279L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified responsible party.
     *
     * @param responsibility The responsible party to remove.
     * @see Responsibility
     */
    public void removeResponsibleParty(Responsibility responsibility)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Resolved on MetadataInterface. The Responsibility object is sent as it is.
        try {
            ref.invoke(this, $method_removeResponsibleParty_133,
                    new java.lang.Object[] { responsibility },
                    -1354786829323652222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes a single used-by entry from the metadata object.
     *
     * @param usedByPrototype The usedBy member to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeUsedByPrototype(MetadataInterface usedByPrototype)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Stub-class handle. Sends the one MetadataInterface entry as the only argument.
        try {
            ref.invoke(this, $method_removeUsedByPrototype_134,
                    new java.lang.Object[] { usedByPrototype },
                    -4720865520760467769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Rolls back pending changes.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void rollback()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // No-argument void call under its own hash. The stub tracks no pending changes, so there
        // is nothing local to discard.
        try {
            ref.invoke(this, $method_rollback_135, null,
                    -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets a single attribute.
     *
     * @param name The name of the attribute.
     *
     * @param value The value for the attribute.
     *
     * @exception com.ralnoro.services.ServiceException if there was a general
     * problem with the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setAttribute(java.lang.String name, java.lang.String value)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Distinct from addAttribute, although both send two Strings; only the handle and hash
        // decide which operation runs.
        try {
            ref.invoke(this, $method_setAttribute_136,
                    new java.lang.Object[] { name, value },
                    -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets multiple attribute name value pairs.
     *
     * @param map The map that contains the name and value pairs.
     *
     * @exception com.ralnoro.services.ServiceException if there was a general
     * problem with the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setAttributes(java.util.Map map)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Sends the whole Map as one argument. setAttribute and addAttributes are separate
        // operations.
        try {
            ref.invoke(this, $method_setAttributes_137,
                    new java.lang.Object[] { map }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Marks the object as deleted.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setDeleted()
            throws java.rmi.RemoteException {
        // Stub-class handle declaring only RemoteException; delete is a different operation with
        // its own hash.
        try {
            ref.invoke(this, $method_setDeleted_138, null,
                    -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the description of this object.
     *
     * @param description the description
     *
     * @exception java.rmi.RemoteException if there was a transport problem.
     */
    public void setDescription(java.lang.String description)
            throws java.rmi.RemoteException {
        // Declares only RemoteException, like getDescription. A null description is sent as a null
        // element.
        try {
            ref.invoke(this, $method_setDescription_139,
                    new java.lang.Object[] { description },
                    1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the document members of this object.
     *
     * @param documents A list of documents
     * @see DocumentInterface
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setDocuments(java.util.List documents)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Stub-class handle. The list replaces nothing locally; it is simply sent as one argument.
        try {
            ref.invoke(this, $method_setDocuments_140,
                    new java.lang.Object[] { documents }, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the extension members of this object.
     *
     * @param extensions A list of extensions
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setExtensions(java.util.List extensions)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Stub-class handle. The list is sent as one argument, with no element checking here.
        try {
            ref.invoke(this, $method_setExtensions_141,
                    new java.lang.Object[] { extensions },
                    -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the GUID of this object from its String representation.
     *
     * @param guid The String representation.
     *
     * @exception java.lang.IllegalStateException declared by the remote
     * method.
     *
     * @exception java.rmi.RemoteException if there was a transport problem.
     */
    public void setGUID(java.lang.String guid)
            throws java.lang.IllegalStateException, java.rmi.RemoteException {
        // Declares the unchecked IllegalStateException, which passes through the RuntimeException
        // clause, and no ServiceException clause.
        try {
            ref.invoke(this, $method_setGUID_142, new java.lang.Object[] { guid },
                    -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the group members of this favorite folder.
     *
     * @param favoriteGroups A list of groups in this folder
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setGroups(java.util.List favoriteGroups)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Stub-class handle. Sends the list of groups as a single argument.
        try {
            ref.invoke(this, $method_setGroups_143,
                    new java.lang.Object[] { favoriteGroups },
                    -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Assigns a new list of keywords to this object.
     *
     * @param keywords the keywords to be assigned.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     */
    public void setKeywords(java.util.List keywords)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Declares ServiceException, whereas getKeywords and removeKeyword do not.
        try {
            ref.invoke(this, $method_setKeywords_144,
                    new java.lang.Object[] { keywords }, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the maximum number of items in this folder.
     *
     * @param maxCapacity The new value.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setMaxCapacity(int maxCapacity)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The int is boxed before sending; setMaxCapacity(50) sends Integer 50. The stub does
            // not check the range, so zero or negative values are sent as they are.
            ref.invoke(this, $method_setMaxCapacity_145,
                    new java.lang.Object[] { new Integer(maxCapacity) },
                    -1607539616317722242L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the name of this object.
     *
     * @param name the value
     *
     * @exception java.rmi.RemoteException if there was a transport problem.
     */
    public void setName(java.lang.String name)
            throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException. A null name is sent as a null element.
            ref.invoke(this, $method_setName_146, new java.lang.Object[] {
                name }, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the list of object properties.
     *
     * @param objectProperties A list of objectProperties.
     * @see PropertyInterface
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setObjectProperties(java.util.List objectProperties)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Stub-class handle. Sends the list as a single argument.
            ref.invoke(this, $method_setObjectProperties_147,
                    new java.lang.Object[] { objectProperties },
                    1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets a permission for an identity.
     */
    public void setPermission(IdentityInterface identity,
            PermissionInterface permission)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the identity and then the permission, the same two types getPermission takes.
            ref.invoke(this, $method_setPermission_148,
                    new java.lang.Object[] { identity, permission },
                    -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the primary property group for this object.
     *
     * @param propertyGroup the new value
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Stub-class handle. Sends the property group as the only argument.
            ref.invoke(this, $method_setPrimaryPropertyGroup_149,
                    new java.lang.Object[] { propertyGroup },
                    6416565585152718577L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets a prompt
     *
     * @param prompt the new value
     */
    public void setPrompt(
            com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Stub-class handle, for the single-prompt setter; setPrompts sends a list instead.
            ref.invoke(this, $method_setPrompt_150,
                    new java.lang.Object[] { prompt }, -3546965409003434592L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the prompts for this object.
     *
     * @param promptList a list of prompts to associate with this object
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     */
    public void setPrompts(java.util.List promptList)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Stub-class handle. The list is sent whole as one argument.
            ref.invoke(this, $method_setPrompts_151,
                    new java.lang.Object[] { promptList },
                    -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Assigns a list of remarks to this object.
     *
     * @param remarks the remarks to be assigned.
     */
    public void setRemarksList(java.util.List remarks)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Resolved on MetadataInterface. The list is sent whole, with no element checking
            // here.
            ref.invoke(this, $method_setRemarksList_152,
                    new java.lang.Object[] { remarks }, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Associates the specified repository with this object.
     *
     * @param repository The repository.
     *
     * @exception java.lang.IllegalStateException declared by the remote
     * method.
     *
     * @exception java.rmi.RemoteException if there was a transport problem.
     */
    public void setRepository(
            com.ralnoro.services.information.RepositoryInterface repository)
            throws java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            // Declares the unchecked IllegalStateException and no ServiceException. Any checked
            // exception from the call is wrapped.
            ref.invoke(this, $method_setRepository_153,
                    new java.lang.Object[] { repository },
                    120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the object from which this object was created.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setUsingPrototype(MetadataInterface usingPrototype)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Stub-class handle. It writes the value that getUsingPrototype reads back.
            ref.invoke(this, $method_setUsingPrototype_154,
                    new java.lang.Object[] { usingPrototype },
                    -8365965686737243589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Starts a transaction on this object.
     *
     * @return the metadata object returned by the remote call.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public MetadataInterface startTransaction()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments are sent. The reply is cast to MetadataInterface and may be a different
            // object from this stub.
            java.lang.Object $result = ref.invoke(this, $method_startTransaction_155,
                    null, 5812944659680767189L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Converts this metadata object into a byte array.
     *
     * @return An array of bytes that this metadata object is represented by.
     *
     * @exception java.rmi.RemoteException if a transport exception occured.
     */
    public byte[] toByteArray()
            throws java.rmi.RemoteException {
        try {
            // The reply is cast to byte[]; a null reply is returned as null.
            java.lang.Object $result = ref.invoke(this, $method_toByteArray_156,
                    null, 8118768722891900725L);
            return ((byte[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Sends one MetadataInterface argument under its own hash.
     */
    public void transactionEvent(MetadataInterface metadataInterface)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_157, new java.lang.Object[] {
                metadataInterface }, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Undoes a checkout of this object.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void uncheckout()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No-argument void call, separate from checkin and checkout.
            ref.invoke(this, $method_uncheckout_158, null,
                    -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Persists changes to this object.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void update()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No-argument void call. Nothing is batched on this side, so every earlier setter has
            // already been sent before this call.
            ref.invoke(this, $method_update_159, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Updates this object from the property bag.
     *
     * @param propertyBag The property bag.
     * @see PropertyBagInterface
     *
     * @exception com.ralnoro.services.ServiceException if there was a general
     * problem with the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void updateFromBag(PropertyBagInterface propertyBag)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Stub-class handle. Sends the bag as a single argument, the same type getPropertyBag
            // returns.
            ref.invoke(this, $method_updateFromBag_160,
                    new java.lang.Object[] { propertyBag },
                    662849026219986492L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Creates a new version of this object.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void version()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No-argument void call, distinct from getVersion(String), which takes a version
            // String and returns an object.
            ref.invoke(this, $method_version_161, null,
                    8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
}
