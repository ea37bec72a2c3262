package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Final client-side RMI stub for a remote channel object. It implements ChannelInterface,
 * EmbeddedObjectInterface, PublicObjectInterface and MetadataInterface together with Remote, so
 * one stub can be used through any of those types. Being final, it cannot be subclassed to add or
 * override operations.
 */
public final class OMRChannel_Stub extends RemoteStub
    implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_add_0;

    /**
     * Looked up on MetadataInterface with one AccessControlEntryInterface parameter.
     */
    private static Method $method_addAccessControl_1;

    /**
     * Looked up on MetadataInterface with two String parameters.
     */
    private static Method $method_addAttribute_2;

    /**
     * Looked up on MetadataInterface with one Map parameter.
     */
    private static Method $method_addAttributes_3;

    /**
     * Looked up on ChannelInterface with one ContentSubscriberInterface parameter.
     */
    private static Method $method_addContentSubscriber_4;

    /**
     * Looked up on MetadataInterface with one DocumentInterface parameter.
     */
    private static Method $method_addDocument_5;

    /**
     * Looked up on ChannelInterface with one EventSubscriberInterface parameter.
     */
    private static Method $method_addEventSubscriber_6;

    /**
     * Looked up on MetadataInterface with three String parameters.
     */
    private static Method $method_addExtension_7;

    /**
     * Looked up on MetadataInterface with one GroupInterface parameter.
     */
    private static Method $method_addGroup_8;

    /**
     * Looked up on MetadataInterface with one SoftwareComponentInterface parameter.
     */
    private static Method $method_addImplementor_9;

    /**
     * Looked up on MetadataInterface with one String parameter.
     */
    private static Method $method_addKeyword_10;

    /**
     * The addObjectProperty overload that takes one PropertyInterface, looked up on
     * MetadataInterface.
     */
    private static Method $method_addObjectProperty_11;

    /**
     * The addObjectProperty overload that takes four Strings, looked up on MetadataInterface.
     */
    private static Method $method_addObjectProperty_12;

    /**
     * Looked up on MetadataInterface with two List parameters.
     */
    private static Method $method_addPermissions_13;

    /**
     * Looked up on PublicObjectInterface with a String and a ProcessorInterface parameter.
     */
    private static Method $method_addProcessorInterface_14;

    /**
     * Looked up on MetadataInterface with one BaseOMRPromptInterface parameter from the prompt
     * subpackage.
     */
    private static Method $method_addPrompt_15;

    /**
     * Looked up on MetadataInterface with one PropertySetInterface parameter.
     */
    private static Method $method_addPropertySet_16;

    /**
     * Looked up on MetadataInterface with one RemarksInterface parameter.
     */
    private static Method $method_addRemark_17;

    /**
     * Looked up on MetadataInterface with one Responsibility parameter from the publicobject
     * package.
     */
    private static Method $method_addResponsibleParty_18;

    /**
     * Looked up on ChannelInterface with one GroupInterface parameter.
     */
    private static Method $method_addSubscriberGroup_19;

    /**
     * Looked up on MetadataInterface with one MetadataInterface parameter.
     */
    private static Method $method_addTransactionListener_20;

    /**
     * Looked up on MetadataInterface with one MetadataInterface parameter.
     */
    private static Method $method_addUsedByPrototype_21;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_checkin_22;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_checkout_23;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_commit_24;

    /**
     * Looked up on MetadataInterface with a FolderInterface and a String parameter.
     */
    private static Method $method_copyTo_25;

    /**
     * Looked up on MetadataInterface with one String parameter.
     */
    private static Method $method_countAssociatedObjects_26;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_delete_27;

    /**
     * Looked up on MetadataInterface with one String parameter.
     */
    private static Method $method_deleteAttribute_28;

    /**
     * Looked up on MetadataInterface with one List parameter.
     */
    private static Method $method_deleteAttributes_29;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_destroy_30;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getAccessControls_31;

    /**
     * Looked up on ChannelInterface with no parameters.
     */
    private static Method $method_getArchivePath_32;

    /**
     * Looked up on MetadataInterface with one String parameter.
     */
    private static Method $method_getAttribute_33;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getAttributes_34;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getAuthorizationUtil_35;

    /**
     * Looked up on PublicObjectInterface with no parameters.
     */
    private static Method $method_getContainer_36;

    /**
     * Looked up on ChannelInterface with no parameters.
     */
    private static Method $method_getContentDestination_37;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getCreateDate_38;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getCreatedBy_39;

    /**
     * Looked up on ChannelInterface with no parameters.
     */
    private static Method $method_getDavUrlType_40;

    /**
     * Looked up on ChannelInterface with no parameters.
     */
    private static Method $method_getDeliveryTransport_41;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getDescription_42;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getDocuments_43;

    /**
     * Looked up on EmbeddedObjectInterface with one String parameter. It is the only operation
     * resolved on that interface.
     */
    private static Method $method_getEmbeddedObject_44;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getEntityKey_45;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getEntityURL_46;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getExtensions_47;

    /**
     * Looked up on ChannelInterface with no parameters.
     */
    private static Method $method_getFrequency_48;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getGUID_49;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getGroups_50;

    /**
     * Looked up on PublicObjectInterface with no parameters.
     */
    private static Method $method_getIdentifier_51;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getIdentities_52;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getImplementors_53;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getKeywords_54;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getLockedBy_55;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getModifiedBy_56;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getModifyDate_57;

    /**
     * Looked up on PublicObjectInterface with no parameters, while the matching setName is
     * resolved on MetadataInterface.
     */
    private static Method $method_getName_58;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getObjectProperties_59;

    /**
     * Looked up on PublicObjectInterface with no parameters.
     */
    private static Method $method_getObjectURI_60;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getParent_61;

    /**
     * Looked up on MetadataInterface with one String parameter.
     */
    private static Method $method_getParentPath_62;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getParents_63;

    /**
     * Looked up on MetadataInterface with one String parameter.
     */
    private static Method $method_getPath_64;

    /**
     * Looked up on PublicObjectInterface with no parameters.
     */
    private static Method $method_getPathUrl_65;

    /**
     * Looked up on MetadataInterface with one String parameter.
     */
    private static Method $method_getPaths_66;

    /**
     * Looked up on MetadataInterface with an IdentityInterface and a PermissionInterface
     * parameter.
     */
    private static Method $method_getPermission_67;

    /**
     * The getPermissions overload that takes only an IdentityInterface, looked up on
     * MetadataInterface.
     */
    private static Method $method_getPermissions_68;

    /**
     * The getPermissions overload that takes an IdentityInterface and a String[], looked up on
     * MetadataInterface.
     */
    private static Method $method_getPermissions_69;

    /**
     * Looked up on ChannelInterface with no parameters.
     */
    private static Method $method_getPresentationLanguage_70;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getPreviousVersionNames_71;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getPrimaryPropertyGroup_72;

    /**
     * Looked up on PublicObjectInterface with one String parameter.
     */
    private static Method $method_getProcessorInterface_73;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getPrompt_74;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getPrompts_75;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getPropertyBag_76;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getPropertySets_77;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getRemarksList_78;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getReposId_79;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getReposKey_80;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getRepository_81;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getRepositoryEntity_82;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getRepositoryName_83;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getResponsibleParties_84;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getState_85;

    /**
     * Looked up on ChannelInterface with no parameters.
     */
    private static Method $method_getSubject_86;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getTrackingId_87;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getType_88;

    /**
     * Looked up on PublicObjectInterface with no parameters.
     */
    private static Method $method_getTypeDescriptor_89;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getUsageVersion_90;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getUsedByPrototypes_91;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_getUsingPrototype_92;

    /**
     * Looked up on MetadataInterface with one String parameter.
     */
    private static Method $method_getVersion_93;

    /**
     * Looked up on MetadataInterface with one String parameter.
     */
    private static Method $method_isAuthorized_94;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_isCompatible_95;

    /**
     * Looked up on ChannelInterface with one ContentSubscriberInterface parameter.
     */
    private static Method $method_isContentSubscription_96;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_isDeleted_97;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_isDestroyed_98;

    /**
     * Looked up on ChannelInterface with one EventSubscriberInterface parameter.
     */
    private static Method $method_isEventSubscription_99;

    /**
     * Looked up on ChannelInterface with one ContentSubscriberInterface parameter, the same
     * signature as the individual content subscription check.
     */
    private static Method $method_isGroupContentSubscription_100;

    /**
     * Looked up on ChannelInterface with one EventSubscriberInterface parameter, the same
     * signature as the individual event subscription check.
     */
    private static Method $method_isGroupEventSubscription_101;

    /**
     * Looked up on MetadataInterface with a primitive int and a String parameter.
     */
    private static Method $method_isLoggingEnabled_102;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_isObjectAlive_103;

    /**
     * Looked up on ChannelInterface with no parameters.
     */
    private static Method $method_isPublishAuthorized_104;

    /**
     * Looked up on MetadataInterface with no parameters.
     */
    private static Method $method_isReadCompatible_105;

    /**
     * Looked up on MetadataInterface with a primitive int, two Strings and a Throwable, in that
     * order.
     */
    private static Method $method_logMessage_106;

    /**
     * Looked up on MetadataInterface with a primitive int and two String parameters.
     */
    private static Method $method_mapNameToFilesystem_107;

    /**
     * Looked up on MetadataInterface with a primitive int and two String parameters.
     */
    private static Method $method_mapUrlToFilesystem_108;

    /**
     * Looked up on MetadataInterface with one FolderInterface parameter.
     */
    private static Method $method_moveTo_109;

    /**
     * Looked up on MetadataInterface with one String parameter, though its getter is resolved on
     * PublicObjectInterface.
     */
    private static Method $method_setName_146;

    // Resolves, at class initialisation, the reflective Method of each remote operation the stub forwards.
    static {
        // All lookups share one try block. The first signature that no longer exists on its
        // interface stops the whole block, and every field after it stays null. Because class
        // initialisation then fails, no instance can run with a partly filled table.
        try {
            // Each "x != null ? x : (x = class$(name))" expression loads a Class by name on first
            // use and caches it in a static field, so later lookups reuse the cached reference. An
            // empty Class[] matches only the no-argument overload.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[] { });
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
            // Operations specific to channels are resolved on ChannelInterface. Operations shared
            // with other metadata are resolved on MetadataInterface, and the lookup fails if the
            // name is not found as a public method on the interface named here.
            $method_addContentSubscriber_4 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("addContentSubscriber", new Class[] { (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface : (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))) });
            $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
            $method_addEventSubscriber_6 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("addEventSubscriber", new Class[] { (class$com$sas$services$information$metadata$EventSubscriberInterface != null ? class$com$sas$services$information$metadata$EventSubscriberInterface : (class$com$sas$services$information$metadata$EventSubscriberInterface = class$("com.ralnoro.services.information.metadata.EventSubscriberInterface"))) });
            $method_addExtension_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addGroup_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_addImplementor_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
            // This overload is told apart from the one on the line above only by its parameter
            // list, four Strings against one PropertyInterface. The numeric suffix keeps the two
            // field names distinct.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // PublicObjectInterface lives in a different package, and the lookups for getName,
            // getIdentifier and the other operations it declares go through it rather than
            // MetadataInterface.
            $method_addProcessorInterface_14 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
            $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            $method_addRemark_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
            $method_addResponsibleParty_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            $method_addSubscriberGroup_19 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("addSubscriberGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            // The parameter type here is MetadataInterface itself, so the Class already cached for
            // the receiver is reused for the argument.
            $method_addTransactionListener_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_addUsedByPrototype_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_checkin_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[] { });
            $method_checkout_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[] { });
            $method_commit_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[] { });
            $method_copyTo_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_countAssociatedObjects_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_delete_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[] { });
            $method_deleteAttribute_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_deleteAttributes_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_destroy_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[] { });
            $method_getAccessControls_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[] { });
            $method_getArchivePath_32 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getArchivePath", new Class[] { });
            $method_getAttribute_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getAttributes_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[] { });
            $method_getAuthorizationUtil_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAuthorizationUtil", new Class[] { });
            $method_getContainer_36 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[] { });
            $method_getContentDestination_37 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getContentDestination", new Class[] { });
            $method_getCreateDate_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[] { });
            $method_getCreatedBy_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreatedBy", new Class[] { });
            $method_getDavUrlType_40 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getDavUrlType", new Class[] { });
            $method_getDeliveryTransport_41 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getDeliveryTransport", new Class[] { });
            $method_getDescription_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[] { });
            $method_getDocuments_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[] { });
            $method_getEmbeddedObject_44 = (class$com$sas$services$information$metadata$EmbeddedObjectInterface != null ? class$com$sas$services$information$metadata$EmbeddedObjectInterface : (class$com$sas$services$information$metadata$EmbeddedObjectInterface = class$("com.ralnoro.services.information.metadata.EmbeddedObjectInterface"))).getMethod("getEmbeddedObject", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getEntityKey_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[] { });
            $method_getEntityURL_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[] { });
            $method_getExtensions_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[] { });
            $method_getFrequency_48 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getFrequency", new Class[] { });
            $method_getGUID_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[] { });
            $method_getGroups_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[] { });
            $method_getIdentifier_51 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[] { });
            $method_getIdentities_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[] { });
            $method_getImplementors_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[] { });
            $method_getKeywords_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[] { });
            $method_getLockedBy_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[] { });
            $method_getModifiedBy_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifiedBy", new Class[] { });
            $method_getModifyDate_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[] { });
            $method_getName_58 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[] { });
            $method_getObjectProperties_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[] { });
            $method_getObjectURI_60 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[] { });
            $method_getParent_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[] { });
            $method_getParentPath_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getParents_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[] { });
            $method_getPath_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPathUrl_65 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl", new Class[] { });
            $method_getPaths_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // PermissionInterface is taken from the com.ralnoro.services.security package, not from
            // the metadata package.
            $method_getPermission_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            $method_getPermissions_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
            // "[Ljava.lang.String;" is the binary name of the array class String[], the form used
            // when an array type is loaded by name. Written as "java.lang.String[]" it would not
            // load.
            $method_getPermissions_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))) });
            $method_getPresentationLanguage_70 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getPresentationLanguage", new Class[] { });
            $method_getPreviousVersionNames_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[] { });
            $method_getPrimaryPropertyGroup_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[] { });
            $method_getProcessorInterface_73 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPrompt_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[] { });
            $method_getPrompts_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[] { });
            $method_getPropertyBag_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[] { });
            $method_getPropertySets_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[] { });
            $method_getRemarksList_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[] { });
            $method_getReposId_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[] { });
            $method_getReposKey_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[] { });
            $method_getRepository_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[] { });
            $method_getRepositoryEntity_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[] { });
            $method_getRepositoryName_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[] { });
            $method_getResponsibleParties_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[] { });
            $method_getState_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[] { });
            $method_getSubject_86 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getSubject", new Class[] { });
            $method_getTrackingId_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[] { });
            $method_getType_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[] { });
            $method_getTypeDescriptor_89 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[] { });
            $method_getUsageVersion_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[] { });
            $method_getUsedByPrototypes_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[] { });
            $method_getUsingPrototype_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[] { });
            $method_getVersion_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isAuthorized_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isCompatible_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[] { });
            $method_isContentSubscription_96 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("isContentSubscription", new Class[] { (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface : (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))) });
            $method_isDeleted_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[] { });
            $method_isDestroyed_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[] { });
            $method_isEventSubscription_99 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("isEventSubscription", new Class[] { (class$com$sas$services$information$metadata$EventSubscriberInterface != null ? class$com$sas$services$information$metadata$EventSubscriberInterface : (class$com$sas$services$information$metadata$EventSubscriberInterface = class$("com.ralnoro.services.information.metadata.EventSubscriberInterface"))) });
            $method_isGroupContentSubscription_100 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("isGroupContentSubscription", new Class[] { (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface : (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))) });
            $method_isGroupEventSubscription_101 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("isGroupEventSubscription", new Class[] { (class$com$sas$services$information$metadata$EventSubscriberInterface != null ? class$com$sas$services$information$metadata$EventSubscriberInterface : (class$com$sas$services$information$metadata$EventSubscriberInterface = class$("com.ralnoro.services.information.metadata.EventSubscriberInterface"))) });
            // Integer.TYPE is the primitive int class, so this matches a parameter declared as
            // int; Integer.class would match only a parameter declared as Integer.
            $method_isLoggingEnabled_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isObjectAlive_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[] { });
            $method_isPublishAuthorized_104 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("isPublishAuthorized", new Class[] { });
            $method_isReadCompatible_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[] { });
            $method_logMessage_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
            $method_mapNameToFilesystem_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_mapUrlToFilesystem_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_moveTo_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
            $method_newServiceObject_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[] { });
            $method_packageList_111 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("packageList", new Class[] { });
            // Second packageList overload, taking a Comparator. The no-argument form on the line
            // above resolves to a separate field.
            $method_packageList_112 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("packageList", new Class[] { (class$java$util$Comparator != null ? class$java$util$Comparator : (class$java$util$Comparator = class$("java.util.Comparator"))) });
            $method_refresh_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[] { });
            $method_removeAccessControl_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            $method_removeContentSubscriber_115 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("removeContentSubscriber", new Class[] { (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface : (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))) });
            $method_removeDocument_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
            $method_removeEventSubscriber_117 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("removeEventSubscriber", new Class[] { (class$com$sas$services$information$metadata$EventSubscriberInterface != null ? class$com$sas$services$information$metadata$EventSubscriberInterface : (class$com$sas$services$information$metadata$EventSubscriberInterface = class$("com.ralnoro.services.information.metadata.EventSubscriberInterface"))) });
            $method_removeExtension_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeGroup_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_removeImplementor_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            $method_removeKeyword_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeObjectProperty_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
            $method_removePermissions_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_removePrompt_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_removePropertySet_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            $method_removeResponsibleParty_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            $method_removeSubscriberGroup_127 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("removeSubscriberGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_removeUsedByPrototype_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_rollback_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[] { });
            // First of three setArchivePath overloads. They differ only in the first parameter,
            // which is DirectoryInterface here, ServerInterface next, and absent in the
            // single-String form.
            $method_setArchivePath_130 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setArchivePath", new Class[] { (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setArchivePath_131 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setArchivePath", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setArchivePath_132 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setArchivePath", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setAttribute_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setAttributes_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
            $method_setContentDestination_135 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setContentDestination", new Class[] { (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setDavUrlType_136 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setDavUrlType", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setDeleted_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[] { });
            // The delivery transport is set through a primitive int parameter, matched through
            // Integer.TYPE.
            $method_setDeliveryTransport_138 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setDeliveryTransport", new Class[] { Integer.TYPE });
            $method_setDescription_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setDocuments_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setExtensions_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setFrequency_142 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setFrequency", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setGUID_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setGroups_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setKeywords_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setName_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setObjectProperties_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setPermission_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            $method_setPresentationLanguage_149 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setPresentationLanguage", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setPrimaryPropertyGroup_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { (class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
            $method_setPrompt_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_setPrompts_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setRemarksList_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setRepository_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
            $method_setSubject_155 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setSubject", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setUsingPrototype_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_startTransaction_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[] { });
            $method_subscriberGroupsList_158 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("subscriberGroupsList", new Class[] { Integer.TYPE });
            $method_subscriberList_159 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("subscriberList", new Class[] { Integer.TYPE });
            // This subscriberList overload adds a Comparator after the int. The int-only form on
            // the line above resolves to its own field.
            $method_subscriberList_160 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("subscriberList", new Class[] { Integer.TYPE, (class$java$util$Comparator != null ? class$java$util$Comparator : (class$java$util$Comparator = class$("java.util.Comparator"))) });
            $method_subscriberNameList_161 = (class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("subscriberNameList", new Class[] { Integer.TYPE });
            $method_toByteArray_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[] { });
            $method_transactionEvent_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_uncheckout_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[] { });
            $method_update_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[] { });
            $method_updateFromBag_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
            $method_version_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[] { });
        } catch (NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot leave a static initializer, so it is
            // rethrown as an Error. Per the language rules an Error thrown here propagates as is
            // and leaves the class unusable; any later attempt to use the stub then fails with
            // NoClassDefFoundError. The exception e is not attached, so the message is the same
            // whichever lookup failed.
            throw new NoSuchMethodError(
                    "stub class initialization failed");
        }
    }

}
