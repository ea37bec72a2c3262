/*
 * Client-side proxy for a remote channel metadata object: each forwarding method packs its
 * arguments into an Object array, or passes null when there are none, and hands them to the
 * RemoteRef inherited from RemoteStub. With them go a reflective Method and a long hash. Non-void
 * methods then cast, unbox or return the reply as is. The static initialiser resolves every Method
 * once from MetadataInterface, ChannelInterface, PublicObjectInterface or EmbeddedObjectInterface,
 * caching the Class objects it needs in static fields; a failed lookup stops the class from
 * initialising. Instances keep only the RemoteRef given to the constructor. Runtime exceptions,
 * RemoteException and, where declared, ServiceException pass through unchanged, and any other
 * checked exception arrives wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.net.URI;
import java.util.Comparator;

public final class OMRChannel_Stub extends RemoteStub
    implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * These static Method fields name the remote operations one by one. The static block assigns
     * each field once, by method name and exact parameter types, and each forwarding method hands
     * its own field to RemoteRef.invoke. The numeric suffix only keeps overloaded names apart, as
     * with the two addObjectProperty fields, and no code reads it as an index. When an operation
     * is added, the field, its assignment in the static block and the forwarding method have to be
     * added together; otherwise invoke would receive a null Method.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addContentSubscriber_4;
    private static Method $method_addDocument_5;
    private static Method $method_addEventSubscriber_6;
    private static Method $method_addExtension_7;
    private static Method $method_addGroup_8;
    private static Method $method_addImplementor_9;
    private static Method $method_addKeyword_10;
    private static Method $method_addObjectProperty_11;
    /**
     * The two addObjectProperty fields are separate Methods for two Java overloads. Field _11 is
     * resolved with a single PropertyInterface parameter and _12 with four String parameters. Each
     * forwarding overload passes its own field, so the caller's choice of overload decides which
     * remote operation runs.
     */
    private static Method $method_addObjectProperty_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPropertySet_16;
    private static Method $method_addRemark_17;
    private static Method $method_addResponsibleParty_18;
    private static Method $method_addSubscriberGroup_19;
    private static Method $method_addTransactionListener_20;
    private static Method $method_addUsedByPrototype_21;
    private static Method $method_checkin_22;
    private static Method $method_checkout_23;
    private static Method $method_commit_24;
    private static Method $method_copyTo_25;
    private static Method $method_countAssociatedObjects_26;
    private static Method $method_delete_27;
    private static Method $method_deleteAttribute_28;
    private static Method $method_deleteAttributes_29;
    private static Method $method_destroy_30;
    private static Method $method_getAccessControls_31;
    private static Method $method_getArchivePath_32;
    private static Method $method_getAttribute_33;
    private static Method $method_getAttributes_34;
    private static Method $method_getAuthorizationUtil_35;
    private static Method $method_getContainer_36;
    private static Method $method_getContentDestination_37;
    private static Method $method_getCreateDate_38;
    private static Method $method_getCreatedBy_39;
    private static Method $method_getDavUrlType_40;
    private static Method $method_getDeliveryTransport_41;
    private static Method $method_getDescription_42;
    private static Method $method_getDocuments_43;
    private static Method $method_getEmbeddedObject_44;
    private static Method $method_getEntityKey_45;
    private static Method $method_getEntityURL_46;
    private static Method $method_getExtensions_47;
    private static Method $method_getFrequency_48;
    private static Method $method_getGUID_49;
    private static Method $method_getGroups_50;
    private static Method $method_getIdentifier_51;
    private static Method $method_getIdentities_52;
    private static Method $method_getImplementors_53;
    private static Method $method_getKeywords_54;
    private static Method $method_getLockedBy_55;
    private static Method $method_getModifiedBy_56;
    private static Method $method_getModifyDate_57;
    private static Method $method_getName_58;
    private static Method $method_getObjectProperties_59;
    private static Method $method_getObjectURI_60;
    private static Method $method_getParent_61;
    private static Method $method_getParentPath_62;
    private static Method $method_getParents_63;
    private static Method $method_getPath_64;
    private static Method $method_getPathUrl_65;
    private static Method $method_getPaths_66;
    private static Method $method_getPermission_67;
    private static Method $method_getPermissions_68;
    /**
     * Field _68 is resolved with one IdentityInterface parameter and _69 with an IdentityInterface
     * plus a String array. They match the one-argument and two-argument getPermissions overloads
     * further down.
     */
    private static Method $method_getPermissions_69;
    private static Method $method_getPresentationLanguage_70;
    private static Method $method_getPreviousVersionNames_71;
    private static Method $method_getPrimaryPropertyGroup_72;
    private static Method $method_getProcessorInterface_73;
    private static Method $method_getPrompt_74;
    private static Method $method_getPrompts_75;
    private static Method $method_getPropertyBag_76;
    private static Method $method_getPropertySets_77;
    private static Method $method_getRemarksList_78;
    private static Method $method_getReposId_79;
    private static Method $method_getReposKey_80;
    private static Method $method_getRepository_81;
    private static Method $method_getRepositoryEntity_82;
    private static Method $method_getRepositoryName_83;
    private static Method $method_getResponsibleParties_84;
    private static Method $method_getState_85;
    private static Method $method_getSubject_86;
    private static Method $method_getTrackingId_87;
    private static Method $method_getType_88;
    private static Method $method_getTypeDescriptor_89;
    private static Method $method_getUsageVersion_90;
    private static Method $method_getUsedByPrototypes_91;
    private static Method $method_getUsingPrototype_92;
    private static Method $method_getVersion_93;
    private static Method $method_isAuthorized_94;
    private static Method $method_isCompatible_95;
    private static Method $method_isContentSubscription_96;
    private static Method $method_isDeleted_97;
    private static Method $method_isDestroyed_98;
    private static Method $method_isEventSubscription_99;
    private static Method $method_isGroupContentSubscription_100;
    private static Method $method_isGroupEventSubscription_101;
    private static Method $method_isLoggingEnabled_102;
    private static Method $method_isObjectAlive_103;
    private static Method $method_isPublishAuthorized_104;
    private static Method $method_isReadCompatible_105;
    private static Method $method_logMessage_106;
    private static Method $method_mapNameToFilesystem_107;
    private static Method $method_mapUrlToFilesystem_108;
    private static Method $method_moveTo_109;
    /**
     * This field is declared out of numeric sequence, which has no effect. Only the name ties it
     * to its assignment, which happens in the static block between setKeywords and
     * setObjectProperties.
     */
    private static Method $method_setName_146;
	private static Method $method_newServiceObject_110;
	private static Method $method_packageList_111;
	/**
	 * Fields _111 and _112 belong to the packageList overloads: one takes no argument and the
	 * other a Comparator. Both are resolved on ChannelInterface.
	 */
	private static Method $method_packageList_112;
	private static Method $method_refresh_113;
	private static Method $method_removeAccessControl_114;
	private static Method $method_removeContentSubscriber_115;
	private static Method $method_removeDocument_116;
	private static Method $method_removeEventSubscriber_117;
	private static Method $method_removeExtension_118;
	private static Method $method_removeGroup_119;
	private static Method $method_removeImplementor_120;
	private static Method $method_removeKeyword_121;
	private static Method $method_removeObjectProperty_122;
	private static Method $method_removePermissions_123;
	private static Method $method_removePrompt_124;
	private static Method $method_removePropertySet_125;
 private static Method $method_removeResponsibleParty_126;
 private static Method $method_removeSubscriberGroup_127;
    private static Method $method_removeUsedByPrototype_128;
 private static Method $method_rollback_129;
 private static Method $method_setArchivePath_130;
 /**
  * Three setArchivePath fields cover three overloads that differ in their parameters: a
  * DirectoryInterface plus a String, a ServerInterface plus a String, or only a String. The static
  * block resolves each overload separately with getMethod.
  */
 private static Method $method_setArchivePath_131;
    private static Method $method_setArchivePath_132;
 private static Method $method_setAttribute_133;
 private static Method $method_setAttributes_134;
 private static Method $method_setContentDestination_135;
    private static Method $method_setDavUrlType_136;
 private static Method $method_setDeleted_137;
 private static Method $method_setDeliveryTransport_138;
 private static Method $method_setDescription_139;
    private static Method $method_setDocuments_140;
 private static Method $method_setExtensions_141;
 private static Method $method_setFrequency_142;
 private static Method $method_setGUID_143;
 private static Method $method_setGroups_144;
    private static Method $method_setKeywords_145;
 private static Method $method_setObjectProperties_147;
 private static Method $method_setPermission_148;
    private static Method $method_setPresentationLanguage_149;
 private static Method $method_setPrimaryPropertyGroup_150;
 private static Method $method_setPrompt_151;
 private static Method $method_setPrompts_152;
    private static Method $method_setRemarksList_153;
 private static Method $method_setRepository_154;
 private static Method $method_setSubject_155;
 private static Method $method_setUsingPrototype_156;
 private static Method $method_startTransaction_157;
    private static Method $method_subscriberGroupsList_158;
 private static Method $method_subscriberList_159;
 /**
  * Fields _159 and _160 are the subscriberList overloads: _159 takes an int only and _160 takes an
  * int plus a Comparator. Both are looked up on ChannelInterface with Integer.TYPE as the first
  * parameter type.
  */
 private static Method $method_subscriberList_160;
 private static Method $method_subscriberNameList_161;
    private static Method $method_toByteArray_162;
 private static Method $method_transactionEvent_163;
 private static Method $method_uncheckout_164;
 private static Method $method_update_165;
 private static Method $method_updateFromBag_166;
    private static Method $method_version_167;

    /** Interface classes the static block looks up, loaded on first use. */
    static Class array$Ljava$lang$String;
    /**
     * Each of these fields starts as null. The first expression in the static block that needs a
     * class fills the field through class$, and later expressions reuse the stored Class. As a
     * result each name is loaded at most once while the stub class initialises, however many
     * lookups repeat the same type, such as the many String parameters.
     */
    static Class class$com$ralnoro$services$information$RepositoryInterface;
    static Class class$com$ralnoro$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$ralnoro$services$information$metadata$ChannelInterface;
    static Class class$com$ralnoro$services$information$metadata$ContentSubscriberInterface;
    static Class class$com$ralnoro$services$information$metadata$DirectoryInterface;
    static Class class$com$ralnoro$services$information$metadata$DocumentInterface;
    static Class class$com$ralnoro$services$information$metadata$EmbeddedObjectInterface;
    static Class class$com$ralnoro$services$information$metadata$EventSubscriberInterface;
    static Class class$com$ralnoro$services$information$metadata$FolderInterface;
    static Class class$com$ralnoro$services$information$metadata$GroupInterface;
    static Class class$com$ralnoro$services$information$metadata$IdentityInterface;
    static Class class$com$ralnoro$services$information$metadata$MetadataInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyGroupInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertyInterface;
    static Class class$com$ralnoro$services$information$metadata$PropertySetInterface;
    static Class class$com$ralnoro$services$information$metadata$RemarksInterface;
    static Class class$com$ralnoro$services$information$metadata$ServerInterface;
    static Class class$com$ralnoro$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$ralnoro$services$information$publicobject$ProcessorInterface;
    static Class class$com$ralnoro$services$information$publicobject$PublicObjectInterface;
    static Class class$com$ralnoro$services$information$publicobject$Responsibility;
    static Class class$com$ralnoro$services$security$PermissionInterface;
    static Class class$java$lang$String;
    static Class class$java$lang$Throwable;
    static Class class$java$util$Comparator;
    static Class class$java$util$List;
    static Class class$java$util$Map;

    // Resolves, at class initialisation, the reflective Method of each remote operation the stub forwards.
    static {
        // All lookups share one try, so the first missing method aborts the rest. getMethod finds
        // public methods that the named interface declares or inherits, and it matches parameter
        // types exactly. A parameter type that differs from the interface declaration therefore
        // throws NoSuchMethodException rather than picking a near match.
        try {
            // Here is the pattern every line repeats. The conditional returns the cached Class
            // when its field is set, and otherwise loads the class by name through class$ and
            // stores it in the field in the same expression. A no-argument operation such as add
            // passes an empty Class array, so getMethod looks for the overload with no parameters.
            $method_add_0 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[] { });
            $method_addAccessControl_1 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface : (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            // Both parameter types read the same cached String field. The first occurrence may
            // load it, and the second finds it already set. The number of entries in this array,
            // here two, is what separates addAttribute from any other arity.
            $method_addAttribute_2 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addAttributes_3 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
            // Channel-specific operations such as this one are resolved against ChannelInterface
            // rather than MetadataInterface. The interface chosen as receiver must declare or
            // inherit the method, or initialisation fails.
            $method_addContentSubscriber_4 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("addContentSubscriber", new Class[] { (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface != null ? class$com$ralnoro$services$information$metadata$ContentSubscriberInterface : (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))) });
            $method_addDocument_5 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { (class$com$ralnoro$services$information$metadata$DocumentInterface != null ? class$com$ralnoro$services$information$metadata$DocumentInterface : (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
            $method_addEventSubscriber_6 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("addEventSubscriber", new Class[] { (class$com$ralnoro$services$information$metadata$EventSubscriberInterface != null ? class$com$ralnoro$services$information$metadata$EventSubscriberInterface : (class$com$ralnoro$services$information$metadata$EventSubscriberInterface = class$("com.ralnoro.services.information.metadata.EventSubscriberInterface"))) });
            $method_addExtension_7 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addGroup_8 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_addImplementor_9 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            $method_addKeyword_10 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addObjectProperty_11 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface : (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
            // The second addObjectProperty is resolved with four String types, so it is distinct
            // from the PropertyInterface overload on the previous line, even though both have the
            // same name.
            $method_addObjectProperty_12 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addPermissions_13 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // addProcessorInterface comes from PublicObjectInterface in the publicobject package,
            // and its second parameter type is ProcessorInterface from the same package.
            $method_addProcessorInterface_14 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$com$ralnoro$services$information$publicobject$ProcessorInterface != null ? class$com$ralnoro$services$information$publicobject$ProcessorInterface : (class$com$ralnoro$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
            $method_addPrompt_15 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_addPropertySet_16 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { (class$com$ralnoro$services$information$metadata$PropertySetInterface != null ? class$com$ralnoro$services$information$metadata$PropertySetInterface : (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            $method_addRemark_17 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (class$com$ralnoro$services$information$metadata$RemarksInterface != null ? class$com$ralnoro$services$information$metadata$RemarksInterface : (class$com$ralnoro$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
            $method_addResponsibleParty_18 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { (class$com$ralnoro$services$information$publicobject$Responsibility != null ? class$com$ralnoro$services$information$publicobject$Responsibility : (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            $method_addSubscriberGroup_19 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("addSubscriberGroup", new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            // The listener parameter is typed as MetadataInterface itself. As a result the
            // receiver interface and the parameter type read the same cached field in this
            // expression.
            $method_addTransactionListener_20 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_addUsedByPrototype_21 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_checkin_22 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[] { });
            $method_checkout_23 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[] { });
            $method_commit_24 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[] { });
            $method_copyTo_25 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_countAssociatedObjects_26 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_delete_27 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[] { });
            $method_deleteAttribute_28 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_deleteAttributes_29 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_destroy_30 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[] { });
            $method_getAccessControls_31 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[] { });
            $method_getArchivePath_32 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getArchivePath", new Class[] { });
            $method_getAttribute_33 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getAttributes_34 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[] { });
            $method_getAuthorizationUtil_35 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAuthorizationUtil", new Class[] { });
            $method_getContainer_36 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[] { });
            $method_getContentDestination_37 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getContentDestination", new Class[] { });
            $method_getCreateDate_38 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[] { });
            $method_getCreatedBy_39 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreatedBy", new Class[] { });
            $method_getDavUrlType_40 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getDavUrlType", new Class[] { });
            $method_getDeliveryTransport_41 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getDeliveryTransport", new Class[] { });
            $method_getDescription_42 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[] { });
            $method_getDocuments_43 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[] { });
            // This is the only lookup against EmbeddedObjectInterface, which the stub also
            // implements. It takes a single String parameter.
            $method_getEmbeddedObject_44 = (class$com$ralnoro$services$information$metadata$EmbeddedObjectInterface != null ? class$com$ralnoro$services$information$metadata$EmbeddedObjectInterface : (class$com$ralnoro$services$information$metadata$EmbeddedObjectInterface = class$("com.ralnoro.services.information.metadata.EmbeddedObjectInterface"))).getMethod("getEmbeddedObject", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getEntityKey_45 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[] { });
            $method_getEntityURL_46 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[] { });
            $method_getExtensions_47 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[] { });
            $method_getFrequency_48 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getFrequency", new Class[] { });
            $method_getGUID_49 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[] { });
            $method_getGroups_50 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[] { });
            $method_getIdentifier_51 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[] { });
            $method_getIdentities_52 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[] { });
            $method_getImplementors_53 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[] { });
            $method_getKeywords_54 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[] { });
            $method_getLockedBy_55 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[] { });
            $method_getModifiedBy_56 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifiedBy", new Class[] { });
            $method_getModifyDate_57 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[] { });
            $method_getName_58 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[] { });
            $method_getObjectProperties_59 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[] { });
            $method_getObjectURI_60 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[] { });
            $method_getParent_61 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[] { });
            $method_getParentPath_62 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getParents_63 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[] { });
            $method_getPath_64 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPathUrl_65 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl", new Class[] { });
            $method_getPaths_66 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // PermissionInterface is taken from the com.ralnoro.services.security package, not from
            // the metadata package.
            $method_getPermission_67 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$ralnoro$services$security$PermissionInterface != null ? class$com$ralnoro$services$security$PermissionInterface : (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            $method_getPermissions_68 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
            // "[Ljava.lang.String;" is the binary name that Class.forName accepts for the String[]
            // array class. The result is cached in the array field, separate from the field for
            // plain String.
            $method_getPermissions_69 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))) });
            $method_getPresentationLanguage_70 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getPresentationLanguage", new Class[] { });
            $method_getPreviousVersionNames_71 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[] { });
            $method_getPrimaryPropertyGroup_72 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[] { });
            $method_getProcessorInterface_73 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPrompt_74 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[] { });
            $method_getPrompts_75 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[] { });
            $method_getPropertyBag_76 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[] { });
            $method_getPropertySets_77 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[] { });
            $method_getRemarksList_78 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[] { });
            $method_getReposId_79 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[] { });
            $method_getReposKey_80 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[] { });
            $method_getRepository_81 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[] { });
            $method_getRepositoryEntity_82 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[] { });
            $method_getRepositoryName_83 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[] { });
            $method_getResponsibleParties_84 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[] { });
            $method_getState_85 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[] { });
            $method_getSubject_86 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getSubject", new Class[] { });
            $method_getTrackingId_87 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[] { });
            $method_getType_88 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[] { });
            $method_getTypeDescriptor_89 = (class$com$ralnoro$services$information$publicobject$PublicObjectInterface != null ? class$com$ralnoro$services$information$publicobject$PublicObjectInterface : (class$com$ralnoro$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[] { });
            $method_getUsageVersion_90 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[] { });
            $method_getUsedByPrototypes_91 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[] { });
            $method_getUsingPrototype_92 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[] { });
            $method_getVersion_93 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isAuthorized_94 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isCompatible_95 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[] { });
            $method_isContentSubscription_96 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("isContentSubscription", new Class[] { (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface != null ? class$com$ralnoro$services$information$metadata$ContentSubscriberInterface : (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))) });
            $method_isDeleted_97 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[] { });
            $method_isDestroyed_98 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[] { });
            $method_isEventSubscription_99 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("isEventSubscription", new Class[] { (class$com$ralnoro$services$information$metadata$EventSubscriberInterface != null ? class$com$ralnoro$services$information$metadata$EventSubscriberInterface : (class$com$ralnoro$services$information$metadata$EventSubscriberInterface = class$("com.ralnoro.services.information.metadata.EventSubscriberInterface"))) });
            $method_isGroupContentSubscription_100 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("isGroupContentSubscription", new Class[] { (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface != null ? class$com$ralnoro$services$information$metadata$ContentSubscriberInterface : (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))) });
            $method_isGroupEventSubscription_101 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("isGroupEventSubscription", new Class[] { (class$com$ralnoro$services$information$metadata$EventSubscriberInterface != null ? class$com$ralnoro$services$information$metadata$EventSubscriberInterface : (class$com$ralnoro$services$information$metadata$EventSubscriberInterface = class$("com.ralnoro.services.information.metadata.EventSubscriberInterface"))) });
            // Integer.TYPE is the Class object for the primitive int. Using Integer.class here
            // would not match an int parameter, and getMethod would throw NoSuchMethodException.
            $method_isLoggingEnabled_102 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isObjectAlive_103 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[] { });
            $method_isPublishAuthorized_104 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("isPublishAuthorized", new Class[] { });
            $method_isReadCompatible_105 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[] { });
            // logMessage is resolved with four parameter types: int, String, String and Throwable.
            // Throwable is loaded by name like the other reference types.
            $method_logMessage_106 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
            $method_mapNameToFilesystem_107 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_mapUrlToFilesystem_108 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_moveTo_109 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { (class$com$ralnoro$services$information$metadata$FolderInterface != null ? class$com$ralnoro$services$information$metadata$FolderInterface : (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
            $method_newServiceObject_110 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[] { });
            $method_packageList_111 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("packageList", new Class[] { });
            // The Comparator overload of packageList is resolved separately from the no-argument
            // one above, and java.util.Comparator is cached on first use.
            $method_packageList_112 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("packageList", new Class[] { (class$java$util$Comparator != null ? class$java$util$Comparator : (class$java$util$Comparator = class$("java.util.Comparator"))) });
            $method_refresh_113 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[] { });
            $method_removeAccessControl_114 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface != null ? class$com$ralnoro$services$information$metadata$AccessControlEntryInterface : (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            $method_removeContentSubscriber_115 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("removeContentSubscriber", new Class[] { (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface != null ? class$com$ralnoro$services$information$metadata$ContentSubscriberInterface : (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))) });
            $method_removeDocument_116 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { (class$com$ralnoro$services$information$metadata$DocumentInterface != null ? class$com$ralnoro$services$information$metadata$DocumentInterface : (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
            $method_removeEventSubscriber_117 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("removeEventSubscriber", new Class[] { (class$com$ralnoro$services$information$metadata$EventSubscriberInterface != null ? class$com$ralnoro$services$information$metadata$EventSubscriberInterface : (class$com$ralnoro$services$information$metadata$EventSubscriberInterface = class$("com.ralnoro.services.information.metadata.EventSubscriberInterface"))) });
            $method_removeExtension_118 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeGroup_119 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_removeImplementor_120 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface != null ? class$com$ralnoro$services$information$metadata$SoftwareComponentInterface : (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            $method_removeKeyword_121 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeObjectProperty_122 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { (class$com$ralnoro$services$information$metadata$PropertyInterface != null ? class$com$ralnoro$services$information$metadata$PropertyInterface : (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
            $method_removePermissions_123 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_removePrompt_124 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_removePropertySet_125 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { (class$com$ralnoro$services$information$metadata$PropertySetInterface != null ? class$com$ralnoro$services$information$metadata$PropertySetInterface : (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            $method_removeResponsibleParty_126 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { (class$com$ralnoro$services$information$publicobject$Responsibility != null ? class$com$ralnoro$services$information$publicobject$Responsibility : (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            $method_removeSubscriberGroup_127 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("removeSubscriberGroup", new Class[] { (class$com$ralnoro$services$information$metadata$GroupInterface != null ? class$com$ralnoro$services$information$metadata$GroupInterface : (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_removeUsedByPrototype_128 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_rollback_129 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[] { });
            // The three setArchivePath lookups differ only in their parameter lists. The first
            // pair differ in the type of their first parameter, DirectoryInterface or
            // ServerInterface, and the third takes just a String.
            $method_setArchivePath_130 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setArchivePath", new Class[] { (class$com$ralnoro$services$information$metadata$DirectoryInterface != null ? class$com$ralnoro$services$information$metadata$DirectoryInterface : (class$com$ralnoro$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setArchivePath_131 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setArchivePath", new Class[] { (class$com$ralnoro$services$information$metadata$ServerInterface != null ? class$com$ralnoro$services$information$metadata$ServerInterface : (class$com$ralnoro$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setArchivePath_132 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setArchivePath", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setAttribute_133 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setAttributes_134 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
            $method_setContentDestination_135 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setContentDestination", new Class[] { (class$com$ralnoro$services$information$metadata$DirectoryInterface != null ? class$com$ralnoro$services$information$metadata$DirectoryInterface : (class$com$ralnoro$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setDavUrlType_136 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setDavUrlType", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setDeleted_137 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[] { });
            $method_setDeliveryTransport_138 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setDeliveryTransport", new Class[] { Integer.TYPE });
            $method_setDescription_139 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setDocuments_140 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setExtensions_141 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setFrequency_142 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setFrequency", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setGUID_143 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setGroups_144 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setKeywords_145 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setName_146 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setObjectProperties_147 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setPermission_148 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { (class$com$ralnoro$services$information$metadata$IdentityInterface != null ? class$com$ralnoro$services$information$metadata$IdentityInterface : (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$ralnoro$services$security$PermissionInterface != null ? class$com$ralnoro$services$security$PermissionInterface : (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            $method_setPresentationLanguage_149 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setPresentationLanguage", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setPrimaryPropertyGroup_150 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { (class$com$ralnoro$services$information$metadata$PropertyGroupInterface != null ? class$com$ralnoro$services$information$metadata$PropertyGroupInterface : (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
            $method_setPrompt_151 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_setPrompts_152 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setRemarksList_153 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // RepositoryInterface lives in the parent information package, not in metadata, so it
            // has its own cached field under that package name.
            $method_setRepository_154 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { (class$com$ralnoro$services$information$RepositoryInterface != null ? class$com$ralnoro$services$information$RepositoryInterface : (class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
            $method_setSubject_155 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setSubject", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setUsingPrototype_156 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_startTransaction_157 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[] { });
            $method_subscriberGroupsList_158 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("subscriberGroupsList", new Class[] { Integer.TYPE });
            $method_subscriberList_159 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("subscriberList", new Class[] { Integer.TYPE });
            // subscriberList with a Comparator is resolved with Integer.TYPE followed by
            // java.util.Comparator, in that order, matching the two-argument overload.
            $method_subscriberList_160 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("subscriberList", new Class[] { Integer.TYPE, (class$java$util$Comparator != null ? class$java$util$Comparator : (class$java$util$Comparator = class$("java.util.Comparator"))) });
            $method_subscriberNameList_161 = (class$com$ralnoro$services$information$metadata$ChannelInterface != null ? class$com$ralnoro$services$information$metadata$ChannelInterface : (class$com$ralnoro$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("subscriberNameList", new Class[] { Integer.TYPE });
            $method_toByteArray_162 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[] { });
            $method_transactionEvent_163 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_uncheckout_164 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[] { });
            $method_update_165 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[] { });
            // PropertyBagInterface is loaded from the propertybag subpackage to resolve
            // updateFromBag.
            $method_updateFromBag_166 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface : (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
            $method_version_167 = (class$com$ralnoro$services$information$metadata$MetadataInterface != null ? class$com$ralnoro$services$information$metadata$MetadataInterface : (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[] { });
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initialiser without being
            // wrapped in ExceptionInInitializerError. The JVM then marks the class as failed, and
            // any later attempt to use the stub class raises NoClassDefFoundError.
            throw new NoSuchMethodError(
                    "stub class initialization failed");
        }
    }

   // constructors
   public OMRChannel_Stub(RemoteRef ref) {
      // RemoteStub's constructor stores the reference in the inherited protected field ref. The
      // forwarding methods below read it as ref, this.ref or super.ref, and all three forms name
      // the same field. The stub holds no other per-instance state, so a single instance can serve
      // any sequence of calls the remote object accepts, and all instances share the static Method
      // fields.
      super(ref);
   }

   // methods
   public void add()
      throws ServiceException,
             RemoteException
   {
      // add forwards a void, no-argument operation. Because there are no arguments it passes null
      // instead of an empty array, and it ignores whatever invoke returns.
      try {
         // The long literal is the operation hash that RemoteRef.invoke takes as its last
         // argument, next to the Method. Each forwarding method pairs its own Method field with
         // its own hash, so an edit that changes one of the pair has to keep the other matched to
         // the same operation.
         ref.invoke(this, $method_add_0, null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // Unchecked exceptions from invoke or the remote side are rethrown unchanged. This clause
         // has to stay first; otherwise the final Exception clause would catch them and wrap them
         // in UnexpectedException.
         throw e;
      } catch (java.rmi.RemoteException e) {
         // RemoteException covers transport failures and remote errors. Rethrowing it before the
         // generic clause preserves its concrete type for the caller.
         throw e;
      } catch (ServiceException e) {
         // ServiceException is declared by add, so it passes through as is instead of being
         // wrapped.
         throw e;
      } catch (Exception e) {
         // RemoteRef.invoke is declared to throw Exception, so any checked exception not matched
         // above ends up here. UnexpectedException extends RemoteException, which keeps the method
         // within its throws clause. For example, a checked exception type that add does not
         // declare reaches the caller as UnexpectedException, with the original as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addAccessControl sends the single entry as a one-element argument array. A null entry is
    * still sent, as an array holding null, and whether it is accepted is up to the remote object.
    * Nothing is returned, and ServiceException passes through unwrapped.
    */
   public void addAccessControl(AccessControlEntryInterface entry)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addAccessControl_1, new Object[] {entry}, -1959013048160515739L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addAttribute sends name and value in that order. Both parameters are Strings, so swapping
    * them here would still compile but would deliver each value to the wrong remote parameter.
    * Only the argument order ties each value to its role.
    */
   public void addAttribute(String name, String value)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addAttribute_2, new Object[] {name, value}, 761079132610767109L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addAttributes sends the whole Map as one argument in a single round trip. Its contents are
    * written into the request when invoke runs, so changes the caller makes to the Map afterwards
    * are not sent by this call.
    */
   public void addAttributes(Map attributes)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addContentSubscriber is resolved on ChannelInterface. It sends one ContentSubscriberInterface
    * and returns nothing. Its counterparts removeContentSubscriber and isContentSubscription use
    * their own Methods and hashes.
    */
   public void addContentSubscriber(ContentSubscriberInterface subscriber)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addContentSubscriber_4, new Object[] {subscriber}, 6873602637086753206L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addDocument forwards one DocumentInterface. removeDocument and setDocuments further down
    * change the same documents through separate remote operations, so none of the three depends on
    * another in this stub.
    */
   public void addDocument(DocumentInterface document)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addDocument_5, new Object[] {document}, -8602279291696268165L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addEventSubscriber has the same shape as addContentSubscriber but takes
    * EventSubscriberInterface, again resolved on ChannelInterface. isEventSubscription queries the
    * result and removeEventSubscriber undoes it.
    */
   public void addEventSubscriber(EventSubscriberInterface subscriber)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addEventSubscriber_6, new Object[] {subscriber}, -3252068854678051278L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addExtension sends three Strings as name, value and type. As with addAttribute, all three
    * share one type, so only their position in the argument array assigns each its meaning on the
    * remote side.
    */
   public void addExtension(String name, String value, String type)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addExtension_7, new Object[] {name, value, type}, -8576251689251054743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addGroup uses the MetadataInterface operation. addSubscriberGroup takes the same
    * GroupInterface type but is resolved on ChannelInterface and carries a different hash, so
    * calling one in place of the other would run a different remote operation.
    */
   public void addGroup(GroupInterface group)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addGroup_8, new Object[] {group}, -4510615404322099249L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addImplementor forwards one SoftwareComponentInterface with no result. removeImplementor
    * undoes it, and getImplementors reads back the list.
    */
   public void addImplementor(SoftwareComponentInterface component)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addImplementor_9, new Object[] {component}, 3671917689200591261L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addKeyword sends one String and declares ServiceException. The related removeKeyword declares
    * only RemoteException, so the two methods have different catch sets.
    */
   public void addKeyword(String keyword)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addKeyword_10, new Object[] {keyword}, 4441610229541387665L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This is the first addObjectProperty overload. It sends an already built PropertyInterface,
    * uses the _11 Method and its own hash, and returns nothing.
    */
   public void addObjectProperty(PropertyInterface property)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addObjectProperty_11, new Object[] {property}, -201275909706460916L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The second addObjectProperty overload sends four Strings as name, value, type and
    * description, using the _12 Method. The caller's overload choice picks the remote operation,
    * and swapping any two Strings would compile yet misplace them.
    */
   public void addObjectProperty(String name, String value, String type, String description)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addObjectProperty_12, new Object[] {name, value, type, description}, -623876053988348648L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addPermissions sends two Lists, principals first and permissions second, resolved with two
    * List parameter types. Because both are raw Lists, reversing them would compile and reach the
    * remote side in the wrong roles, and the stub checks no element types.
    */
   public void addPermissions(List principals, List permissions)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addPermissions_13, new Object[] {principals, permissions}, 4266949707165814556L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addProcessorInterface is resolved on PublicObjectInterface and sends a String name and a
    * ProcessorInterface. getProcessorInterface reads one back by a String argument.
    */
   public void addProcessorInterface(String name, ProcessorInterface processor)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addProcessorInterface_14, new Object[] {name, processor}, 765618523448401727L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addPrompt sends a BaseOMRPromptInterface from the prompt subpackage. setPrompt, setPrompts
    * and removePrompt handle the same type through their own Methods and hashes.
    */
   public void addPrompt(BaseOMRPromptInterface prompt)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addPrompt_15, new Object[] {prompt}, 2387313239210872053L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addPropertySet forwards one PropertySetInterface. The removal is removePropertySet and the
    * read is getPropertySets, each a separate round trip.
    */
   public void addPropertySet(PropertySetInterface propertySet)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addPropertySet_16, new Object[] {propertySet}, -5307732752993837446L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addRemark sends one RemarksInterface. getRemarksList and setRemarksList work on the whole
    * list instead of one item.
    */
   public void addRemark(RemarksInterface remark)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addRemark_17, new Object[] {remark}, 1300461909816599354L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addResponsibleParty sends a Responsibility, a type from the publicobject package.
    * removeResponsibleParty and getResponsibleParties are its counterparts.
    */
   public void addResponsibleParty(Responsibility responsibility)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addResponsibleParty_18, new Object[] {responsibility}, -4792776271873261033L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addSubscriberGroup is resolved on ChannelInterface. See addGroup for why the two
    * GroupInterface operations cannot stand in for one another.
    */
   public void addSubscriberGroup(GroupInterface group)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addSubscriberGroup_19, new Object[] {group}, 7333412660384891635L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addTransactionListener declares only RemoteException, so its catch chain has no
    * ServiceException clause. Any checked exception from invoke other than a RemoteException falls
    * to the last clause and is wrapped in UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface listener)
      throws RemoteException
   {
      try {
         ref.invoke(this, $method_addTransactionListener_20, new Object[] {listener}, -6511777332369908940L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addUsedByPrototype sends another MetadataInterface. removeUsedByPrototype and
    * getUsedByPrototypes complete this set, while setUsingPrototype and getUsingPrototype are
    * separate operations on a separately named link.
    */
   public void addUsedByPrototype(MetadataInterface prototype)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addUsedByPrototype_21, new Object[] {prototype}, -56984416780417172L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * checkin sends no arguments and returns nothing. checkout, uncheckout and checkin are
    * independent forwards, and the stub records nothing between them, so any rule on their order
    * is enforced only on the remote side.
    */
   public void checkin()
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * checkout has the same shape as checkin: null arguments, no result, and a ServiceException
    * clause. Because the stub keeps no lock flag, every question about the object's state needs
    * another remote call.
    */
   public void checkout()
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * class$ loads a class by name with the one-argument Class.forName, which uses the defining
    * loader of this stub class. It turns ClassNotFoundException into NoClassDefFoundError, an
    * Error, so the static block, which catches only NoSuchMethodException, lets it escape and
    * initialisation fails.
    */
   static Class class$(String className)
   {
      try {
         return java.lang.Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * commit forwards with null arguments and no result. rollback and startTransaction below are
    * likewise plain forwards; the stub holds no transaction state, so each call is a separate
    * round trip.
    */
   public void commit()
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_commit_24, null, 8461082169793485964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * copyTo sends the target folder and a new name, then casts the reply to MetadataInterface. A
    * null reply casts without error. A reply of another type raises ClassCastException inside the
    * try, which the RuntimeException clause passes through unchanged.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name)
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_copyTo_25, new Object[] {folder, name}, -8693026299199155888L);
         return ((MetadataInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * countAssociatedObjects sends an association name. An int result arrives from invoke as an
    * Integer, and intValue() turns it into the primitive. A null reply would raise
    * NullPointerException inside the try, which leaves through the RuntimeException clause.
    */
   public int countAssociatedObjects(String association)
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_countAssociatedObjects_26, new Object[] {association}, -8632884651968850056L);
         return ((Integer) $result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * delete forwards with no arguments. setDeleted, isDeleted and destroy are separate remote
    * operations with their own Methods, and destroy and setDeleted declare only RemoteException.
    */
   public void delete()
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * deleteAttribute sends a single name. deleteAttributes does the same for many names in one
    * List and one round trip.
    */
   public void deleteAttribute(String name)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_deleteAttribute_28, new Object[] {name}, -7430859456983296692L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * deleteAttributes passes the List as a single argument; it is not spread across parameters. An
    * empty List still makes a remote call, since the stub checks nothing before invoking.
    */
   public void deleteAttributes(List names)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_deleteAttributes_29, new Object[] {names}, 5911159917882062437L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * destroy declares only RemoteException, so there is no ServiceException clause. Apart from
    * RuntimeException and RemoteException, whatever invoke throws is wrapped in
    * UnexpectedException.
    */
   public void destroy()
      throws RemoteException
   {
      try {
         ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getAccessControls casts the reply to a raw List. The List the caller holds is decoded from
    * the reply, and this stub sends no changes to it back, so entries are changed through
    * addAccessControl and removeAccessControl.
    */
   public List getAccessControls()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
         return ((List) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getArchivePath casts the reply to ContentDestination, a type from this package that needs no
    * import. The three setArchivePath overloads further down write the value from different
    * argument types.
    */
   public ContentDestination getArchivePath()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getArchivePath_32, null, 721803115168698497L);
         return ((ContentDestination) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getAttribute sends one name and casts the reply to String. A null reply casts without error;
    * what the remote side returns for an unknown name is not decided here.
    */
   public String getAttribute(String name)
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getAttribute_33, new Object[] {name}, 2963675235010960570L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getAttributes casts the whole reply to the raw Map type. This stub checks no key or value
    * types, so callers cast the entries themselves.
    */
   public Map getAttributes()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getAttributes_34, null, 763275660637133954L);
         return ((Map) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getAuthorizationUtil casts the reply to AuthorizationUtilInterface, a type resolved from this
    * package because nothing imports it.
    */
   public AuthorizationUtilInterface getAuthorizationUtil()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getAuthorizationUtil_35, null, -999185121169981046L);
         return ((AuthorizationUtilInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getContainer is resolved on PublicObjectInterface and casts to PublicObjectContainerInterface
    * from the publicobject package.
    */
   public PublicObjectContainerInterface getContainer()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getContainer_36, null, 3548151657593238510L);
         return ((PublicObjectContainerInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getContentDestination returns the same ContentDestination type as getArchivePath but through
    * a different Method and hash. setContentDestination is the matching writer.
    */
   public ContentDestination getContentDestination()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getContentDestination_37, null, -5864385381437258471L);
         return ((ContentDestination) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getCreateDate casts the reply to java.util.Date. A Date is serialisable and not remote, so
    * the caller receives its own deserialised copy, and changing it does not affect the remote
    * object.
    */
   public Date getCreateDate()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
         return ((Date) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getCreatedBy casts the reply to String and declares ServiceException. getModifiedBy further
    * down has the same shape.
    */
   public String getCreatedBy()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getCreatedBy_39, null, -8861656628287700036L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getDavUrlType returns the String that setDavUrlType writes. Both are resolved on
    * ChannelInterface.
    */
   public String getDavUrlType()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getDavUrlType_40, null, 7626664702032992039L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

    /**
     * getDeliveryTransport unboxes an Integer reply to int, as countAssociatedObjects does.
     * setDeliveryTransport sends the value boxed the other way.
     */
    public int getDeliveryTransport()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDeliveryTransport_41, null, -2016514324864949689L);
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
     * getDescription declares only RemoteException, so its chain lacks a ServiceException clause.
     * setDescription, its writer, has the same reduced chain.
     */
    public String getDescription()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_42, null, 6422245352532609268L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getDocuments casts the reply to a raw List. setDocuments replaces the list in one call,
     * while addDocument and removeDocument change single items.
     */
    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_43, null, 9220837545405194418L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getEmbeddedObject is the only operation resolved on EmbeddedObjectInterface. It sends a
     * String key and casts the reply to MetadataInterface; a null reply passes through as null.
     */
    public MetadataInterface getEmbeddedObject(String name_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEmbeddedObject_44, new Object[] {name_1}, 8455226526903856603L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getEntityKey lists IllegalStateException in its throws clause. That exception is unchecked,
     * so it travels through the RuntimeException clause, and the listing only documents it for
     * callers.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_45, null, -4451258846044427579L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getEntityURL returns a String. By contrast, getObjectURI returns java.net.URI and getPathUrl
     * returns PathUrl, each through its own operation.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_46, null, -7922427105319074282L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getExtensions returns the raw List that addExtension, removeExtension and setExtensions
     * change through separate calls.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_47, null, -6484744825045916060L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getFrequency casts the reply to String. setFrequency sends one back, and both are
     * ChannelInterface operations.
     */
    public String getFrequency()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFrequency_48, null, -290697656885632184L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getGUID declares only RemoteException. Its writer setGUID lists the unchecked
     * IllegalStateException, which would reach the caller through the RuntimeException clause.
     */
    public String getGUID()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_49, null, 3260985488095191836L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getGroups returns a raw List. addGroup, removeGroup and setGroups change it through separate
     * calls, and subscriber groups are handled by the ChannelInterface methods instead.
     */
    public List getGroups()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_50, null, -563451600141922064L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getIdentifier is resolved on PublicObjectInterface, not MetadataInterface, and casts the
     * reply to String.
     */
    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_51, null, -8978735495292764410L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getIdentities returns a raw List. The stub checks no element types, so callers cast each
     * element themselves.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_52, null, 3284329200960785564L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getImplementors returns the raw List that addImplementor and removeImplementor change.
     */
    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_53, null, -1342738320897971246L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getKeywords declares only RemoteException, as does removeKeyword, while addKeyword and
     * setKeywords also declare ServiceException. Callers must therefore handle a different set for
     * each.
     */
    public List getKeywords()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_54, null, -232382517811083357L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getLockedBy casts the reply to String. The stub itself records nothing about checkouts, so
     * each call asks the remote side again.
     */
    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_55, null, 5286113507560349541L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getModifiedBy casts the reply to String and is the counterpart of getCreatedBy.
     */
    public String getModifiedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getModifiedBy_56, null, 5887764925157528303L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getModifyDate returns a deserialised Date, as getCreateDate does. Every call is a new round
     * trip, so two calls can return different values if the object changed in between.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getModifyDate_57, null, -6340275859991883193L);
            return ((Date) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getName is resolved on PublicObjectInterface and declares only RemoteException. Its writer
     * setName was resolved on MetadataInterface, so reading and writing the name use lookups on
     * different interfaces.
     */
    public String getName()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_58, null, 6317137956467216454L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getObjectProperties returns the raw List that the two addObjectProperty overloads,
     * removeObjectProperty and setObjectProperties change.
     */
    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_59, null, 3790727268128200946L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getObjectURI, resolved on PublicObjectInterface, casts the reply to java.net.URI.
     */
    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_60, null, -3389451203774971578L);
            return ((URI) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getParent casts the reply to FolderInterface. getParents returns a List and getParentPath a
     * String, and each is a separate remote operation.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParent_61, null, -2900055588143422843L);
            return ((FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getParentPath sends a namespace String and casts the reply to String. getPath and getPaths
     * take the same argument type.
     */
    public String getParentPath(String namespace)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_62, new Object[] {namespace}, 7561765735949755548L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getParents takes no argument and returns a raw List.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParents_63, null, -571488120429575443L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPath sends a namespace and returns one String. getPaths with the same argument returns a
     * List instead.
     */
    public String getPath(String namespace)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPath_64, new Object[] {namespace}, -7796083542636641799L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPathUrl, resolved on PublicObjectInterface, casts the reply to PathUrl. It lists the
     * unchecked IllegalStateException, which passes through the RuntimeException clause.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_65, null, -5852690016123371910L);
            return ((PathUrl) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPaths sends a namespace and casts the reply to a raw List.
     */
    public List getPaths(String namespace)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPaths_66, new Object[] {namespace}, 4691299650759510396L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPermission sends an identity and a permission and casts the reply to PermissionInterface
     * from the security package. Its Method was looked up with exactly those two parameter types,
     * in that order.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermission_67, new Object[] {identity, permission}, -3552837499407280324L);
            return ((PermissionInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument getPermissions uses the _68 Method. The caller's overload choice, by
     * argument count and type, decides which remote operation runs.
     */
    public List getPermissions(IdentityInterface identity)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_68, new Object[] {identity}, -1111078348527248939L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two-argument getPermissions places the String array as one element of the argument array
     * rather than spreading it, matching the String[] parameter of the _69 Method. A null array is
     * sent as null.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_69, new Object[] {identity, permissionNames}, 2644692351012011472L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPresentationLanguage casts the reply to String. setPresentationLanguage is the matching
     * ChannelInterface writer.
     */
    public String getPresentationLanguage()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPresentationLanguage_70, null, 9078206260081447548L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPreviousVersionNames returns a raw List without checking element types.
     */
    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_71, null, 7204703858847556635L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPrimaryPropertyGroup casts the reply to PropertyGroupInterface. setPrimaryPropertyGroup
     * sends one back.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_72, null, 2631389917080472673L);
            return ((PropertyGroupInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getProcessorInterface sends a String and casts the reply to ProcessorInterface. Like
     * addProcessorInterface, it is resolved on PublicObjectInterface.
     */
    public ProcessorInterface getProcessorInterface(String namespace)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_73, new Object[] {namespace}, -7455685152787409860L);
            return ((ProcessorInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPrompt returns a single BaseOMRPromptInterface, while getPrompts returns a List. The two
     * are separate operations with separate Methods.
     */
    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_74, null, -8198014781657294358L);
            return ((BaseOMRPromptInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPrompts casts the reply to a raw List.
     */
    public List getPrompts()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_75, null, -1197915598759181214L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPropertyBag casts the reply to PropertyBagInterface. updateFromBag sends one back to the
     * remote object.
     */
    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_76, null, -8497447935041176273L);
            return ((PropertyBagInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPropertySets returns a raw List, changed through addPropertySet and removePropertySet.
     */
    public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_77, null, -8924469251878218100L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getRemarksList returns a raw List; setRemarksList replaces the whole list.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRemarksList_78, null, -2226885436011130726L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getReposId declares only RemoteException. getReposKey below also declares ServiceException,
     * so their catch sets differ.
     */
    public String getReposId()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getReposId_79, null, -6821354962582609225L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getReposKey casts the reply to String.
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getReposKey_80, null, -129831054376263649L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getRepository casts the reply to RepositoryInterface from the parent information package,
     * and declares only RemoteException. setRepository sends one.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepository_81, null, -111660984176700213L);
            return ((RepositoryInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getRepositoryEntity returns the reply without any cast, so a value of any type, or null,
     * reaches the caller unchecked and the caller must test it.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_82, null, 7600504658432399519L);
            return ($result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getRepositoryName casts the reply to String and declares only RemoteException.
     */
    public String getRepositoryName()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_83, null, -3871187540895422399L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getResponsibleParties returns a raw List, changed through addResponsibleParty and
     * removeResponsibleParty.
     */
    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_84, null, -2103850685834747036L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	/**
	 * getState unboxes an Integer reply to int; a null reply raises NullPointerException, which
	 * the RuntimeException clause passes through. The qualified
	 * OMRChannel_Stub.$method_getState_85 names the same static field the earlier methods reach
	 * unqualified.
	 */
	public int getState() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getState_85,
					null, 905183520575560769L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getSubject casts the reply to String. setSubject sends one, and both are ChannelInterface
	 * operations.
	 */
	public String getSubject() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getSubject_86,
					null, -4281371318786576181L);
			return (String) result;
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
	 * getTrackingId unboxes an Integer reply to int, like getState, and declares only
	 * RemoteException.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getTrackingId_87,
					null, -525969323502907592L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getType casts the reply to String and declares only RemoteException.
	 */
	public String getType() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getType_88,
					null, 6339767745089472097L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getTypeDescriptor, resolved on PublicObjectInterface, casts the reply to
	 * TypeDescriptorInterface from the publicobject package.
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getTypeDescriptor_89,
					null, -976193137741915495L);
			return (TypeDescriptorInterface) result;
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
	 * getUsageVersion casts the reply to UsageVersion from com.ralnoro.util and declares only
	 * RemoteException.
	 */
	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getUsageVersion_90,
					null, 2479627007455517193L);
			return (UsageVersion) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getUsedByPrototypes returns a raw List, changed through addUsedByPrototype and
	 * removeUsedByPrototype.
	 */
	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getUsedByPrototypes_91,
					null, -871703469105856936L);
			return (List) result;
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
	 * getUsingPrototype casts the reply to MetadataInterface. setUsingPrototype sends one.
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getUsingPrototype_92,
					null, 5007665736335369826L);
			return (MetadataInterface) result;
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
	 * getVersion sends a usage String and casts the reply to MetadataInterface. The version()
	 * method at the end of the class is a different remote operation that takes no argument and
	 * returns nothing.
	 */
	public MetadataInterface getVersion(final String usage) throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getVersion_93,
					new Object[] { usage }, -7387317183264214761L);
			return (MetadataInterface) result;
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
	 * isAuthorized sends one String and unboxes a Boolean reply with booleanValue(). A null reply
	 * raises NullPointerException, which the RuntimeException clause passes through.
	 */
	public boolean isAuthorized(final String permissions) throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isAuthorized_94,
					new Object[] { permissions }, -7458754144697034750L);
			return ((Boolean) result).booleanValue();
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
	 * isCompatible unboxes a Boolean and declares only RemoteException. isReadCompatible below is
	 * a separate operation.
	 */
	public boolean isCompatible() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isCompatible_95,
					null, 4396838762240044315L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * isContentSubscription sends one ContentSubscriberInterface and unboxes a Boolean.
	 * isGroupContentSubscription takes the same type but is a different operation with its own
	 * hash.
	 */
	public boolean isContentSubscription(final ContentSubscriberInterface subscriberObj)
			throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isContentSubscription_96,
					new Object[] { subscriberObj }, -8870516695139539656L);
			return ((Boolean) result).booleanValue();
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
	 * isDeleted unboxes a Boolean and declares only RemoteException. It reads state that delete
	 * and setDeleted change through their own calls.
	 */
	public boolean isDeleted() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isDeleted_97,
					null, 8099807911319441201L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * isDestroyed unboxes a Boolean and declares only RemoteException.
	 */
	public boolean isDestroyed() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isDestroyed_98,
					null, -1148092397092838689L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * isEventSubscription, resolved on ChannelInterface, sends an EventSubscriberInterface and
	 * unboxes a Boolean.
	 */
	public boolean isEventSubscription(final EventSubscriberInterface subscriberObj)
			throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isEventSubscription_99,
					new Object[] { subscriberObj }, -6505679804285159017L);
			return ((Boolean) result).booleanValue();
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
	 * isGroupContentSubscription has the same argument and result types as isContentSubscription.
	 * Only its Method and hash tell the remote side which question is asked.
	 */
	public boolean isGroupContentSubscription(final ContentSubscriberInterface subscriberObj)
			throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isGroupContentSubscription_100,
					new Object[] { subscriberObj }, -8699146938164123048L);
			return ((Boolean) result).booleanValue();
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
	 * isGroupEventSubscription likewise differs from isEventSubscription only by Method and hash.
	 */
	public boolean isGroupEventSubscription(final EventSubscriberInterface subscriberObj)
			throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isGroupEventSubscription_101,
					new Object[] { subscriberObj }, 2955144085788711333L);
			return ((Boolean) result).booleanValue();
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
	 * isLoggingEnabled boxes level with new Integer, because an Object array cannot hold a
	 * primitive. The Method's int parameter type, taken from Integer.TYPE in the static block,
	 * describes the value as an int to the remote call.
	 */
	public boolean isLoggingEnabled(final int level, final String category) throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isLoggingEnabled_102,
					new Object[] { new Integer(level), category }, 2969419144513885340L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * isObjectAlive unboxes a Boolean and, unlike most is-methods here, declares ServiceException,
	 * so it has that extra clause.
	 */
	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isObjectAlive_103,
					null, 8154455009868232890L);
			return ((Boolean) result).booleanValue();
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
	 * isPublishAuthorized is resolved on ChannelInterface, unboxes a Boolean and declares
	 * ServiceException.
	 */
	public boolean isPublishAuthorized() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isPublishAuthorized_104,
					null, 3686183217374018288L);
			return ((Boolean) result).booleanValue();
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
	 * isReadCompatible unboxes a Boolean and declares only RemoteException.
	 */
	public boolean isReadCompatible() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isReadCompatible_105,
					null, -5239268838906397000L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * logMessage boxes level and sends category, message and the Throwable as ordinary arguments;
	 * Throwable implements Serializable, and a null t is sent as null. Nothing is returned.
	 */
	public void logMessage(final int level, final String category, final String message, final Throwable t)
			throws RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_logMessage_106, new Object[] {
					new Integer(level), category, message, t }, 906756488655417102L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * mapNameToFilesystem boxes type, sends name and extension, and casts the reply to String. The
	 * IllegalArgumentException it lists is unchecked and passes through the RuntimeException
	 * clause. It has no ServiceException clause.
	 */
	public String mapNameToFilesystem(final int type, final String name, final String extension)
			throws IllegalArgumentException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_mapNameToFilesystem_107,
					new Object[] { new Integer(type), name, extension }, -2603739859729675193L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * mapUrlToFilesystem has the same argument shape as mapNameToFilesystem, with a url in place
	 * of the name, but it also declares ServiceException.
	 */
	public String mapUrlToFilesystem(final int type, final String url, final String extension)
			throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_mapUrlToFilesystem_108,
					new Object[] { new Integer(type), url, extension }, 6144668774629123352L);
			return (String) result;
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
	 * moveTo sends the target folder and returns nothing, unlike copyTo, which also sends a name
	 * and returns the new MetadataInterface.
	 */
	public void moveTo(final FolderInterface folder) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_moveTo_109, new Object[] { folder },
					7580459055171175779L);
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
	 * newServiceObject returns the reply uncast, so the caller decides its type, and null passes
	 * through.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_newServiceObject_110,
					null, -1437652691020425890L);
			return result;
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
	 * The no-argument packageList uses the _111 Method, passes null arguments and casts the reply
	 * to a raw List.
	 */
	public List packageList() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_packageList_111,
					null, 4236418880892766158L);
			return (List) result;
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
	 * The comparator is sent as an argument, so it has to be serialisable or remote; otherwise
	 * marshalling fails inside invoke with a RemoteException. This overload uses the _112 Method.
	 */
	public List packageList(final Comparator sorter) throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_packageList_112,
					new Object[] { sorter }, -4356496960190852307L);
			return (List) result;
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
	 * refresh forwards with no arguments and no result. The stub caches nothing, so there is no
	 * local copy for it to update.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_refresh_113, null, -1839555486148286050L);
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
	 * removeAccessControl sends one AccessControlEntryInterface and is the undo of
	 * addAccessControl through its own Method and hash.
	 */
	public void removeAccessControl(final AccessControlEntryInterface object) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeAccessControl_114, new Object[] { object },
					-1862049023385373997L);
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
	 * removeContentSubscriber is resolved on ChannelInterface and reverses addContentSubscriber.
	 */
	public void removeContentSubscriber(final ContentSubscriberInterface object) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeContentSubscriber_115, new Object[] { object },
					2853911432486870054L);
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
	 * removeDocument sends one DocumentInterface and returns nothing.
	 */
	public void removeDocument(final DocumentInterface object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeDocument_116, new Object[] { object },
					-626157738803042824L);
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
	 * removeEventSubscriber is resolved on ChannelInterface and reverses addEventSubscriber.
	 */
	public void removeEventSubscriber(final EventSubscriberInterface object) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeEventSubscriber_117, new Object[] { object },
					2704090678193403650L);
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
	 * removeExtension sends one String, the single parameter the Method was resolved with;
	 * addExtension needed three.
	 */
	public void removeExtension(final String object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeExtension_118, new Object[] { object },
					-2243322018182452874L);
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
	 * removeGroup uses the MetadataInterface operation. removeSubscriberGroup is the
	 * ChannelInterface one for the same GroupInterface type.
	 */
	public void removeGroup(final GroupInterface object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeGroup_119, new Object[] { object },
					-3683212088916611931L);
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
	 * removeImplementor sends one SoftwareComponentInterface and reverses addImplementor.
	 */
	public void removeImplementor(final SoftwareComponentInterface object) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeImplementor_120, new Object[] { object },
					-4242807329324674108L);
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
	 * removeKeyword declares only RemoteException, so unlike addKeyword it has no ServiceException
	 * clause.
	 */
	public void removeKeyword(final String object) throws RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeKeyword_121, new Object[] { object },
					-2945422562335956220L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * removeObjectProperty takes a PropertyInterface, so it has no String-based form matching the
	 * four-String addObjectProperty overload.
	 */
	public void removeObjectProperty(final PropertyInterface object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeObjectProperty_122, new Object[] { object },
					8562020026125038827L);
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
	 * removePermissions sends namesList then classesList as two raw Lists. Swapping them would
	 * compile and reach the remote side in the wrong roles.
	 */
	public void removePermissions(final List namesList, final List classesList) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removePermissions_123, new Object[] { namesList,
					classesList }, -1430451686368349931L);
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
	 * removePrompt sends one BaseOMRPromptInterface and returns nothing.
	 */
	public void removePrompt(final BaseOMRPromptInterface object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removePrompt_124, new Object[] { object },
					4878571439251676625L);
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
	 * removePropertySet sends one PropertySetInterface and reverses addPropertySet.
	 */
	public void removePropertySet(final PropertySetInterface object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removePropertySet_125, new Object[] { object },
					-1762761268643204279L);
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
	 * From here on, the forwarding methods keep invoke's result in a local and return explicitly;
	 * this behaves like the earlier shape. The fully qualified
	 * com.ralnoro.services.ServiceException is the same type as the imported ServiceException used
	 * above.
	 */
	public void removeResponsibleParty(Responsibility responsibility) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_removeResponsibleParty_126, new Object[] { responsibility }, 4830765569045425021L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * removeSubscriberGroup, resolved on ChannelInterface, sends one GroupInterface and reverses
	 * addSubscriberGroup.
	 */
	public void removeSubscriberGroup(GroupInterface group) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_removeSubscriberGroup_127, new Object[] { group }, 7525136799713053458L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * removeUsedByPrototype sends one MetadataInterface and reverses addUsedByPrototype.
	 */
	public void removeUsedByPrototype(MetadataInterface prototype) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_removeUsedByPrototype_128, new Object[] { prototype }, -4720865520760467769L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * rollback sends no arguments. The stub holds no transaction state, so which changes it
	 * discards is decided entirely on the remote side.
	 */
	public void rollback() throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_rollback_129, null, -2202008398766919932L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * This setArchivePath overload sends a DirectoryInterface and a path and uses the _130 Method.
	 * The overload is chosen by the static type of the first argument at the call site.
	 */
	public void setArchivePath(DirectoryInterface directory, String path) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setArchivePath_130, new Object[] { directory, path }, 5950584462457809675L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * This setArchivePath overload sends a ServerInterface and a path and uses the _131 Method,
	 * with its own hash.
	 */
	public void setArchivePath(ServerInterface server, String path) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setArchivePath_131, new Object[] { server, path }, 6149075562321811454L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * The single-String setArchivePath uses the _132 Method and sends the path alone.
	 */
	public void setArchivePath(String path) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setArchivePath_132, new Object[] { path }, -8513929407542367383L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setAttribute sends name then value, both Strings, so their order alone assigns their roles.
	 * addAttribute has the same shape but is a separate operation.
	 */
	public void setAttribute(String name, String value) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setAttribute_133, new Object[] { name, value }, -2458388572954640062L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setAttributes sends the whole Map in one call. Its contents are written into the request
	 * when invoke runs, so later changes to the caller's Map are not sent.
	 */
	public void setAttributes(Map attributes) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setAttributes_134, new Object[] { attributes }, 8200640145628384533L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setContentDestination sends a DirectoryInterface and a path, resolved on ChannelInterface.
	 * It is the writer for getContentDestination.
	 */
	public void setContentDestination(DirectoryInterface directory, String path) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setContentDestination_135, new Object[] { directory, path }, 3898071550328355892L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setDavUrlType sends one String and is the writer for getDavUrlType.
	 */
	public void setDavUrlType(String davUrlType) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setDavUrlType_136, new Object[] { davUrlType }, -4278728929741898200L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setDeleted sends no arguments and declares only RemoteException, so it has no
	 * ServiceException clause.
	 */
	public void setDeleted() throws RemoteException { try { Object localObject = super.ref.invoke(this, $method_setDeleted_137, null, -5004225688189518098L);             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setDeliveryTransport boxes transport with new Integer for the argument array. The
	 * IllegalArgumentException it lists is unchecked and passes through the RuntimeException
	 * clause.
	 */
	public void setDeliveryTransport(int transport) throws com.ralnoro.services.ServiceException, IllegalArgumentException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setDeliveryTransport_138, new Object[] { new Integer(transport) }, -8904366424706289308L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setDescription sends one String and declares only RemoteException, matching getDescription.
	 */
	public void setDescription(String description) throws RemoteException { try { Object localObject = super.ref.invoke(this, $method_setDescription_139, new Object[] { description }, 1187524813690193809L);             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setDocuments sends the whole List as one argument. An empty List is still sent in a remote
	 * call.
	 */
	public void setDocuments(List documents) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setDocuments_140, new Object[] { documents }, 4887713659993296414L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setExtensions sends the whole List of extensions in one call, in contrast to the per-item
	 * addExtension and removeExtension.
	 */
	public void setExtensions(List extensions) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setExtensions_141, new Object[] { extensions }, -8569115626697169622L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setFrequency sends one String and is the ChannelInterface writer for getFrequency.
	 */
	public void setFrequency(String frequency) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setFrequency_142, new Object[] { frequency }, 5625757110213692044L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setGUID sends one String and declares only RemoteException plus the unchecked
	 * IllegalStateException, which passes through the RuntimeException clause.
	 */
	public void setGUID(String guid) throws IllegalStateException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setGUID_143, new Object[] { guid }, -8022097097633271269L);             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setGroups sends the whole group List as one argument, in contrast to the per-item addGroup
	 * and removeGroup.
	 */
	public void setGroups(List groups) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setGroups_144, new Object[] { groups }, -9212897321217132214L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setKeywords declares ServiceException, unlike getKeywords and removeKeyword, and sends the
	 * List as one argument.
	 */
	public void setKeywords(List keywords) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setKeywords_145, new Object[] { keywords }, -1309350114524522354L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setName is resolved on MetadataInterface while getName comes from PublicObjectInterface. It
	 * declares only RemoteException.
	 */
	public void setName(String name) throws RemoteException { try { Object localObject = super.ref.invoke(this, $method_setName_146, new Object[] { name }, 1344297395548290975L);             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setObjectProperties sends the whole List of properties as one argument.
	 */
	public void setObjectProperties(List properties) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setObjectProperties_147, new Object[] { properties }, 1537039905971296981L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setPermission sends an identity and a PermissionInterface from the security package, in the
	 * order its Method was resolved with.
	 */
	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setPermission_148, new Object[] { identity, permission }, 3407969378909405818L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setPresentationLanguage sends one String and is the writer for getPresentationLanguage.
	 */
	public void setPresentationLanguage(String language) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setPresentationLanguage_149, new Object[] { language }, -6170700804146834349L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setPrimaryPropertyGroup sends one PropertyGroupInterface and is the writer for
	 * getPrimaryPropertyGroup.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setPrimaryPropertyGroup_150, new Object[] { propertyGroup }, 6416565585152718577L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setPrompt sends a single BaseOMRPromptInterface. setPrompts below replaces the whole list.
	 */
	public void setPrompt(BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setPrompt_151, new Object[] { prompt }, -3546965409003434592L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setPrompts sends the List of prompts as one argument.
	 */
	public void setPrompts(List prompts) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setPrompts_152, new Object[] { prompts }, -2684518266735598211L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setRemarksList sends the whole List of remarks as one argument.
	 */
	public void setRemarksList(List remarks) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setRemarksList_153, new Object[] { remarks }, 3751382643998809091L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setRepository sends a RepositoryInterface and declares only RemoteException plus the
	 * unchecked IllegalStateException, which passes through the RuntimeException clause.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setRepository_154, new Object[] { repository }, -590793409437549854L);             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setSubject sends one String and is the writer for getSubject.
	 */
	public void setSubject(String subject) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setSubject_155, new Object[] { subject }, -4702976693579006785L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setUsingPrototype sends one MetadataInterface and is the writer for getUsingPrototype.
	 */
	public void setUsingPrototype(MetadataInterface prototype) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setUsingPrototype_156, new Object[] { prototype }, -8365965686737243589L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * startTransaction sends no arguments and casts the reply to MetadataInterface. A reply of
	 * another type raises ClassCastException inside the try, which the RuntimeException clause
	 * passes through.
	 */
	public MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_startTransaction_157, null, -689457942801763159L);                 return (MetadataInterface)localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * subscriberGroupsList boxes mode with new Integer and casts the reply to a raw List.
	 */
	public List subscriberGroupsList(int mode) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_subscriberGroupsList_158, new Object[] { new Integer(mode) }, -6640127119742787333L);
                 return (List)localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * The one-argument subscriberList boxes mode and uses the _159 Method.
	 */
	public List subscriberList(int mode) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_subscriberList_159, new Object[] { new Integer(mode) }, 249815445523784347L);
                 return (List)localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * This subscriberList overload sends the boxed mode and the comparator, using the _160 Method.
	 * The comparator is marshalled like any argument, so it has to be serialisable or remote.
	 */
	public List subscriberList(int mode, Comparator comparator) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_subscriberList_160, new Object[] { new Integer(mode), comparator }, 431052753265129836L);
                 return (List)localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * subscriberNameList boxes mode and casts the reply to a raw List. It is a separate operation
	 * from subscriberList.
	 */
	public List subscriberNameList(int mode) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_subscriberNameList_161, new Object[] { new Integer(mode) }, -9158409464146520286L);
                 return (List)localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * toByteArray casts the reply to byte[] and declares only RemoteException. A null reply passes
	 * through as null.
	 */
	public byte[] toByteArray() throws RemoteException { try { Object localObject = super.ref.invoke(this, $method_toByteArray_162, null, 8118768722891900725L);                 return (byte[])localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * transactionEvent sends a source MetadataInterface and declares only RemoteException, so
	 * there is no ServiceException clause.
	 */
	public void transactionEvent(MetadataInterface source) throws RemoteException { try { Object localObject = super.ref.invoke(this, $method_transactionEvent_163, new Object[] { source }, 8887735454357848532L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * uncheckout sends no arguments and returns nothing; it is separate from checkin and checkout.
	 */
	public void uncheckout() throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_uncheckout_164, null, -5716341387863267811L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * update sends no arguments and returns nothing.
	 */
	public void update() throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_update_165, null, 1280084423979775606L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * updateFromBag sends one PropertyBagInterface, the type that getPropertyBag returns, and
	 * returns nothing.
	 */
	public void updateFromBag(PropertyBagInterface bag) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_updateFromBag_166, new Object[] { bag }, 662849026219986492L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * version takes no argument and returns nothing. Do not confuse it with getVersion, which
	 * sends a usage String and returns a MetadataInterface.
	 */
	public void version() throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_version_167, null, 8832550225779068552L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
}
