/*
 * Acts as the client-side Java RMI proxy for a remote object that implements the four interfaces
 * this class lists besides Remote. Each remote method packs its arguments into an Object array and
 * hands them to the RemoteRef given at construction, together with a cached reflective Method and
 * a fixed long method hash, then casts or unboxes the reply. The static initializer resolves all
 * 174 Method handles once, against MetadataInterface, ContentSubscriberInterface,
 * SubscriberInterface or PublicObjectInterface, and stores the Class objects it needs in static
 * class$ fields through the class$ helper. Instances hold only the inherited ref, so this side
 * imposes no order on calls.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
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
import java.net.URI;
import java.util.Date;

/**
 * Being final, the stub cannot be subclassed. RemoteStub supplies the protected ref field and,
 * through RemoteObject, makes instances Serializable, so the stub itself can be passed between
 * JVMs. The implemented interfaces fix which types a caller may cast it to. Runtime and remote
 * exceptions pass through every method, and ServiceException does too where a method declares it;
 * any other checked exception becomes UnexpectedException.
 */
public final class OMRContentSubscriber_Stub extends RemoteStub implements ContentSubscriberInterface, SubscriberInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Pins the serialized form of the stub class, so a stub written by one JVM can be read by
     * another whose copy of this class carries the same value; changing the number breaks that
     * exchange between JVMs.
     */
    private static final long serialVersionUID = 2;
    // Reflection handles for the remote methods invoked through the stub.
    private static Method $method_add_0;
	/**
	 * The numeric suffixes follow the alphabetical order of the remote method names, with one
	 * handle per signature, so overloads take consecutive numbers. Each handle is assigned exactly
	 * once, in the static initializer, and only read after that.
	 */
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addDocument_4;
	private static Method $method_addEntryExclusionFilter_5;
	private static Method $method_addEntryInclusionFilter_6;
	private static Method $method_addExtension_7;
	private static Method $method_addFileMimeTypeExclusionFilter_8;
	private static Method $method_addFileMimeTypeInclusionFilter_9;
	private static Method $method_addGroup_10;
	private static Method $method_addImplementor_11;
	private static Method $method_addKeyword_12;
	private static Method $method_addNameValueExclusionFilter_13;
	private static Method $method_addNameValueInclusionFilter_14;
	/**
	 * Handles 15 and 16 both name addObjectProperty and differ only in the parameter types given
	 * to getMethod: one PropertyInterface for 15, four Strings for 16.
	 */
	private static Method $method_addObjectProperty_15;
	private static Method $method_addObjectProperty_16;
	private static Method $method_addPermissions_17;
	private static Method $method_addProcessorInterface_18;
	private static Method $method_addPrompt_19;
	private static Method $method_addPropertySet_20;
	private static Method $method_addRemark_21;
	private static Method $method_addResponsibleParty_22;
	private static Method $method_addTransactionListener_23;
	private static Method $method_addUsedByPrototype_24;
	private static Method $method_checkin_25;
	private static Method $method_checkout_26;
	private static Method $method_commit_27;
	private static Method $method_copyTo_28;
	private static Method $method_countAssociatedObjects_29;
	private static Method $method_delete_30;
	private static Method $method_deleteAttribute_31;
	private static Method $method_deleteAttributes_32;
	private static Method $method_destroy_33;
	private static Method $method_entryExclusionFilters_34;
	private static Method $method_entryInclusionFilters_35;
	private static Method $method_fileMimeTypeExclusionFilters_36;
	private static Method $method_fileMimeTypeInclusionFilters_37;
	private static Method $method_getAccessControls_38;
	private static Method $method_getArchiveReceiveBy_39;
	private static Method $method_getAttribute_40;
	private static Method $method_getAttributes_41;
	private static Method $method_getAuthorizationUtil_42;
	private static Method $method_getContainer_43;
	private static Method $method_getContentDestination_44;
	private static Method $method_getCreateDate_45;
	private static Method $method_getCreatedBy_46;
	private static Method $method_getDavUrlType_47;
	private static Method $method_getDeliveryTransport_48;
	private static Method $method_getDescription_49;
	private static Method $method_getDocuments_50;
	private static Method $method_getEmailFormat_51;
	private static Method $method_getEntityKey_52;
	private static Method $method_getEntityURL_53;
	private static Method $method_getExtensions_54;
	private static Method $method_getGUID_55;
	private static Method $method_getGroups_56;
	private static Method $method_getIdentifier_57;
	private static Method $method_getIdentities_58;
	private static Method $method_getImplementors_59;
	private static Method $method_getKeywords_60;
	private static Method $method_getLockedBy_61;
	private static Method $method_getMail_62;
	/**
	 * Handles 63 and 64 are the no-argument and boolean overloads of getMessageQueue. They are
	 * resolved separately because getMethod matches an exact parameter list.
	 */
	private static Method $method_getMessageQueue_63;
	private static Method $method_getMessageQueue_64;
	private static Method $method_getModifiedBy_65;
	private static Method $method_getModifyDate_66;
	private static Method $method_getName_67;
	private static Method $method_getObjectProperties_68;
	private static Method $method_getObjectURI_69;
	private static Method $method_getParent_70;
	private static Method $method_getParentPath_71;
	private static Method $method_getParents_72;
	private static Method $method_getPath_73;
	private static Method $method_getPathUrl_74;
	private static Method $method_getPaths_75;
	private static Method $method_getPermission_76;
	/**
	 * Handles 77 and 78 split getPermissions into the identity-only form and the form that takes
	 * an identity plus a String array.
	 */
	private static Method $method_getPermissions_77;
	private static Method $method_getPermissions_78;
	private static Method $method_getPerson_79;
	private static Method $method_getPreviousVersionNames_80;
	private static Method $method_getPrimaryPropertyGroup_81;
	private static Method $method_getProcessorInterface_82;
	private static Method $method_getPrompt_83;
	private static Method $method_getPrompts_84;
	private static Method $method_getPropertyBag_85;
	private static Method $method_getPropertySets_86;
	private static Method $method_getQueueName_87;
	private static Method $method_getRemarksList_88;
	private static Method $method_getReposId_89;
	private static Method $method_getReposKey_90;
	private static Method $method_getRepository_91;
	private static Method $method_getRepositoryEntity_92;
	private static Method $method_getRepositoryName_93;
	private static Method $method_getResponsibleParties_94;
	private static Method $method_getState_95;
	private static Method $method_getSubscribedChannels_96;
	private static Method $method_getTrackingId_97;
	private static Method $method_getType_98;
	private static Method $method_getTypeDescriptor_99;
	private static Method $method_getUsageVersion_100;
	private static Method $method_getUsedByPrototypes_101;
	private static Method $method_getUsingPrototype_102;
	private static Method $method_getVersion_103;
	private static Method $method_isAuthorized_104;
	private static Method $method_isCompatible_105;
	private static Method $method_isDeleted_106;
	private static Method $method_isDestroyed_107;
	private static Method $method_isLoggingEnabled_108;
	private static Method $method_isObjectAlive_109;
	private static Method $method_isReadCompatible_110;
	private static Method $method_logMessage_111;
	private static Method $method_mapNameToFilesystem_112;
	private static Method $method_mapUrlToFilesystem_113;
	private static Method $method_moveTo_114;
	private static Method $method_nameValueExclusionFilters_115;
	private static Method $method_nameValueInclusionFilters_116;
	private static Method $method_newServiceObject_117;
	private static Method $method_refresh_118;
	private static Method $method_removeAccessControl_119;
	private static Method $method_removeDocument_120;
	private static Method $method_removeEntryExclusionFilter_121;
	private static Method $method_removeEntryInclusionFilter_122;
	private static Method $method_removeExtension_123;
	private static Method $method_removeFileMimeTypeExclusionFilter_124;
	private static Method $method_removeFileMimeTypeInclusionFilter_125;
	private static Method $method_removeFilters_126;
	private static Method $method_removeGroup_127;
	private static Method $method_removeImplementor_128;
	private static Method $method_removeKeyword_129;
	private static Method $method_removeNameValueExclusionFilter_130;
	private static Method $method_removeNameValueInclusionFilter_131;
	private static Method $method_removeObjectProperty_132;
	private static Method $method_removePermissions_133;
	private static Method $method_removePrompt_134;
	private static Method $method_removePropertySet_135;
	private static Method $method_removeResponsibleParty_136;
	private static Method $method_removeUsedByPrototype_137;
	private static Method $method_rollback_138;
	private static Method $method_setArchiveReceiveBy_139;
	private static Method $method_setAttribute_140;
	private static Method $method_setAttributes_141;
	private static Method $method_setContentDestination_142;
	private static Method $method_setDavUrlType_143;
	private static Method $method_setDeleted_144;
	private static Method $method_setDeliveryTransport_145;
	private static Method $method_setDescription_146;
	private static Method $method_setDocuments_147;
	private static Method $method_setEmailFormat_148;
	private static Method $method_setExtensions_149;
	private static Method $method_setGUID_150;
	private static Method $method_setGroups_151;
	private static Method $method_setKeywords_152;
	private static Method $method_setMail_153;
	private static Method $method_setMessageQueue_154;
	private static Method $method_setName_155;
	private static Method $method_setObjectProperties_156;
	private static Method $method_setPermission_157;
	private static Method $method_setPerson_158;
	private static Method $method_setPrimaryPropertyGroup_159;
	private static Method $method_setPrompt_160;
	private static Method $method_setPrompts_161;
	private static Method $method_setQueueName_162;
	private static Method $method_setRemarksList_163;
	private static Method $method_setRepository_164;
	private static Method $method_setUsingPrototype_165;
	private static Method $method_startTransaction_166;
	private static Method $method_toByteArray_167;
	private static Method $method_transactionEvent_168;
	private static Method $method_uncheckout_169;
	private static Method $method_update_170;
	private static Method $method_updateFromBag_171;
	private static Method $method_validate_172;
	private static Method $method_version_173;
	// Cached class literals used when resolving the method handles.
	static java.lang.Class class$com$ralnoro$services$information$metadata$MetadataInterface;
	/**
	 * Each Class cache starts null and is set the first time a lookup needs that type. Types that
	 * appear in many signatures, such as String and List, are therefore loaded through class$ only
	 * once.
	 */
	static java.lang.Class class$com$ralnoro$services$information$metadata$AccessControlEntryInterface;
	/**
	 * String is by far the most used parameter type below; after the first lookup fills this
	 * field, every later ternary reads it directly.
	 */
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$java$util$Map;
	static java.lang.Class class$com$ralnoro$services$information$metadata$DocumentInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$ContentSubscriberInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$GroupInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$SoftwareComponentInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$PropertyInterface;
	static java.lang.Class class$java$util$List;
	static java.lang.Class class$com$ralnoro$services$information$publicobject$PublicObjectInterface;
	static java.lang.Class class$com$ralnoro$services$information$publicobject$ProcessorInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$PropertySetInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$RemarksInterface;
	static java.lang.Class class$com$ralnoro$services$information$publicobject$Responsibility;
	static java.lang.Class class$com$ralnoro$services$information$metadata$FolderInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$SubscriberInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$IdentityInterface;
	static java.lang.Class class$com$ralnoro$services$security$PermissionInterface;
	/**
	 * Holds String[].class, which only the second getPermissions overload needs.
	 */
	static java.lang.Class array$Ljava$lang$String;
	/**
	 * Holds Throwable.class, which only the last parameter of logMessage needs.
	 */
	static java.lang.Class class$java$lang$Throwable;
	static java.lang.Class class$com$ralnoro$services$information$metadata$DirectoryInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$MessageQueueInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$PersonInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$PropertyGroupInterface;
	/**
	 * Holds the parent-package RepositoryInterface, which only setRepository uses as a parameter
	 * type.
	 */
	static java.lang.Class class$com$ralnoro$services$information$RepositoryInterface;
	static java.lang.Class class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface;

    // Looks up each remote method by name and parameter types once, when the stub class loads.
    static
    {
        // A single try spans every lookup, so the first name or signature that getMethod cannot
        // find stops all remaining assignments and fails initialization of the whole class.
        try
        {
            // getMethod with only a name asks for a public method with no parameters. The ternary
            // loads MetadataInterface through class$ on first use and reads the cached field
            // afterwards, and every assignment below repeats that pattern.
            $method_add_0 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("add");
            // The Class array gives the exact parameter types to match. getMethod does not widen
            // to supertypes or narrow to subtypes here, so it must name the declared type,
            // AccessControlEntryInterface.
            $method_addAccessControl_1 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addAccessControl", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface == null) ? (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) : class$com$ralnoro$services$information$metadata$AccessControlEntryInterface});
            // String is resolved twice in the same array, but only the first ternary can call
            // class$; the second reads the field the first one just filled.
            $method_addAttribute_2 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addAttribute", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addAttributes_3 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addAttributes", new Class[] {
                                    (class$java$util$Map == null) ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map});
            $method_addDocument_4 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addDocument", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$DocumentInterface == null) ? (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) : class$com$ralnoro$services$information$metadata$DocumentInterface});
            // The filter methods and the other subscriber settings are resolved on
            // ContentSubscriberInterface. getMethod also finds public methods that type inherits,
            // and it throws NoSuchMethodException only if neither the type nor its supertypes have
            // a match.
            $method_addEntryExclusionFilter_5 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addEntryExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addEntryInclusionFilter_6 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addEntryInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addExtension_7 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addExtension", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addFileMimeTypeExclusionFilter_8 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addFileMimeTypeExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addFileMimeTypeInclusionFilter_9 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addFileMimeTypeInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addGroup_10 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addGroup", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$GroupInterface == null) ? (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) : class$com$ralnoro$services$information$metadata$GroupInterface});
            $method_addImplementor_11 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addImplementor", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null) ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface});
            $method_addKeyword_12 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addKeyword", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addNameValueExclusionFilter_13 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addNameValueExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addNameValueInclusionFilter_14 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addNameValueInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // This and the next lookup share the name addObjectProperty, so only the Class arrays
            // tell the two handles apart.
            $method_addObjectProperty_15 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addObjectProperty", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$PropertyInterface == null) ? (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) : class$com$ralnoro$services$information$metadata$PropertyInterface});
            // The four String parameters select the second addObjectProperty overload; with any
            // other count getMethod would fail and stop initialization.
            $method_addObjectProperty_16 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addObjectProperty", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addPermissions_17 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addPermissions", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List,
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            // Resolved on PublicObjectInterface. The second parameter type, ProcessorInterface,
            // comes from the publicobject package.
            $method_addProcessorInterface_18 =
                    ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null) ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod(
                            "addProcessorInterface", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$com$ralnoro$services$information$publicobject$ProcessorInterface == null) ? (class$com$ralnoro$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) : class$com$ralnoro$services$information$publicobject$ProcessorInterface});
            $method_addPrompt_19 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addPrompt", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface == null) ? (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface});
            $method_addPropertySet_20 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addPropertySet", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$PropertySetInterface == null) ? (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) : class$com$ralnoro$services$information$metadata$PropertySetInterface});
            $method_addRemark_21 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addRemark", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$RemarksInterface == null) ? (class$com$ralnoro$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) : class$com$ralnoro$services$information$metadata$RemarksInterface});
            $method_addResponsibleParty_22 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addResponsibleParty", new Class[] {
                                    (class$com$ralnoro$services$information$publicobject$Responsibility == null) ? (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) : class$com$ralnoro$services$information$publicobject$Responsibility});
            // The parameter type here is MetadataInterface itself, so this lookup reuses the cache
            // already filled for the type that declares the method.
            $method_addTransactionListener_23 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addTransactionListener", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$ralnoro$services$information$metadata$MetadataInterface});
            $method_addUsedByPrototype_24 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "addUsedByPrototype", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$ralnoro$services$information$metadata$MetadataInterface});
            $method_checkin_25 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("checkin");
            $method_checkout_26 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("checkout");
            $method_commit_27 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("commit");
            $method_copyTo_28 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "copyTo", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$FolderInterface == null) ? (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$ralnoro$services$information$metadata$FolderInterface,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_countAssociatedObjects_29 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "countAssociatedObjects", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_delete_30 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("delete");
            $method_deleteAttribute_31 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "deleteAttribute", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_deleteAttributes_32 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "deleteAttributes", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_destroy_33 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("destroy");
            // Takes no parameters, so the name alone identifies the method; the other filter
            // getters below follow the same form.
            $method_entryExclusionFilters_34 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "entryExclusionFilters");
            $method_entryInclusionFilters_35 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "entryInclusionFilters");
            $method_fileMimeTypeExclusionFilters_36 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "fileMimeTypeExclusionFilters");
            $method_fileMimeTypeInclusionFilters_37 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "fileMimeTypeInclusionFilters");
            $method_getAccessControls_38 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getAccessControls");
            $method_getArchiveReceiveBy_39 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "getArchiveReceiveBy");
            $method_getAttribute_40 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getAttribute", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_getAttributes_41 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getAttributes");
            $method_getAuthorizationUtil_42 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getAuthorizationUtil");
            $method_getContainer_43 =
                    ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null) ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getContainer");
            // SubscriberInterface is the lookup type for the content destination, delivery
            // transport, message queue, person, queue name, subscribed channels and validate
            // handles.
            $method_getContentDestination_44 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod(
                            "getContentDestination");
            $method_getCreateDate_45 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getCreateDate");
            $method_getCreatedBy_46 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getCreatedBy");
            $method_getDavUrlType_47 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod("getDavUrlType");
            $method_getDeliveryTransport_48 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod("getDeliveryTransport");
            $method_getDescription_49 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getDescription");
            $method_getDocuments_50 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getDocuments");
            $method_getEmailFormat_51 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "getEmailFormat");
            $method_getEntityKey_52 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getEntityKey");
            $method_getEntityURL_53 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getEntityURL");
            $method_getExtensions_54 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getExtensions");
            $method_getGUID_55 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getGUID");
            $method_getGroups_56 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getGroups");
            $method_getIdentifier_57 =
                    ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null) ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getIdentifier");
            $method_getIdentities_58 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getIdentities");
            $method_getImplementors_59 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getImplementors");
            $method_getKeywords_60 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getKeywords");
            $method_getLockedBy_61 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getLockedBy");
            $method_getMail_62 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod("getMail");
            $method_getMessageQueue_63 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod("getMessageQueue");
            // boolean.class is a primitive class literal that is always available, so it needs no
            // class$ cache. It matches only a primitive boolean parameter, not Boolean.
            $method_getMessageQueue_64 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod("getMessageQueue",
                                                                                                          new Class[] {boolean.class});
            $method_getModifiedBy_65 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getModifiedBy");
            $method_getModifyDate_66 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getModifyDate");
            // getName is resolved on PublicObjectInterface, while setName is resolved on
            // MetadataInterface.
            $method_getName_67 =
                    ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null) ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getName");
            $method_getObjectProperties_68 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getObjectProperties");
            $method_getObjectURI_69 =
                    ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null) ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getObjectURI");
            $method_getParent_70 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getParent");
            $method_getParentPath_71 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getParentPath", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_getParents_72 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getParents");
            $method_getPath_73 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getPath", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_getPathUrl_74 =
                    ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null) ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getPathUrl");
            $method_getPaths_75 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getPaths", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // The second parameter, PermissionInterface, comes from com.ralnoro.services.security
            // rather than the information packages. setPermission uses the same two-parameter
            // shape.
            $method_getPermission_76 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getPermission", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$IdentityInterface == null) ? (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$ralnoro$services$information$metadata$IdentityInterface,
                                    (class$com$ralnoro$services$security$PermissionInterface == null) ? (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) : class$com$ralnoro$services$security$PermissionInterface});
            $method_getPermissions_77 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getPermissions", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$IdentityInterface == null) ? (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$ralnoro$services$information$metadata$IdentityInterface});
            // The array type is loaded by its JVM binary name for an array of String, so class$
            // returns the same Class object as String[].class.
            $method_getPermissions_78 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getPermissions", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$IdentityInterface == null) ? (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$ralnoro$services$information$metadata$IdentityInterface,
                                    (array$Ljava$lang$String == null) ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String});
            $method_getPerson_79 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod("getPerson");
            $method_getPreviousVersionNames_80 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_81 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getPrimaryPropertyGroup");
            $method_getProcessorInterface_82 =
                    ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null) ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getProcessorInterface", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_getPrompt_83 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPrompt");
            $method_getPrompts_84 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPrompts");
            $method_getPropertyBag_85 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPropertyBag");
            $method_getPropertySets_86 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getPropertySets");
            $method_getQueueName_87 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod("getQueueName");
            $method_getRemarksList_88 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getRemarksList");
            $method_getReposId_89 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getReposId");
            $method_getReposKey_90 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getReposKey");
            $method_getRepository_91 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getRepository");
            $method_getRepositoryEntity_92 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getRepositoryEntity");
            $method_getRepositoryName_93 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getRepositoryName");
            $method_getResponsibleParties_94 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getResponsibleParties");
            $method_getState_95 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getState");
            $method_getSubscribedChannels_96 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod(
                            "getSubscribedChannels");
            $method_getTrackingId_97 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getTrackingId");
            $method_getType_98 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getType");
            $method_getTypeDescriptor_99 =
                    ((class$com$ralnoro$services$information$publicobject$PublicObjectInterface == null) ? (class$com$ralnoro$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$ralnoro$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getTypeDescriptor");
            $method_getUsageVersion_100 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getUsageVersion");
            $method_getUsedByPrototypes_101 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getUsedByPrototypes");
            $method_getUsingPrototype_102 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("getUsingPrototype");
            $method_getVersion_103 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "getVersion", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_isAuthorized_104 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "isAuthorized", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_isCompatible_105 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("isCompatible");
            $method_isDeleted_106 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("isDeleted");
            $method_isDestroyed_107 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "isDestroyed");
            // int.class describes a primitive int parameter; when the method is called, the stub
            // boxes its int argument into an Integer so it can sit in the Object array.
            $method_isLoggingEnabled_108 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "isLoggingEnabled", new Class[] {int.class,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_isObjectAlive_109 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "isObjectAlive");
            $method_isReadCompatible_110 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "isReadCompatible");
            // Four parameters: int, String, String and Throwable, in that order, matching the
            // array that logMessage builds.
            $method_logMessage_111 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "logMessage", new Class[] {int.class,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$Throwable == null) ? (class$java$lang$Throwable = class$("java.lang.Throwable")) : class$java$lang$Throwable});
            $method_mapNameToFilesystem_112 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "mapNameToFilesystem", new Class[] {int.class,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_mapUrlToFilesystem_113 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "mapUrlToFilesystem", new Class[] {int.class,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_moveTo_114 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "moveTo", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$FolderInterface == null) ? (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$ralnoro$services$information$metadata$FolderInterface});
            $method_nameValueExclusionFilters_115 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "nameValueExclusionFilters");
            $method_nameValueInclusionFilters_116 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "nameValueInclusionFilters");
            $method_newServiceObject_117 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "newServiceObject");
            $method_refresh_118 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("refresh");
            $method_removeAccessControl_119 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removeAccessControl", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface == null) ? (class$com$ralnoro$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) : class$com$ralnoro$services$information$metadata$AccessControlEntryInterface});
            $method_removeDocument_120 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removeDocument", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$DocumentInterface == null) ? (class$com$ralnoro$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) : class$com$ralnoro$services$information$metadata$DocumentInterface});
            $method_removeEntryExclusionFilter_121 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeEntryExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeEntryInclusionFilter_122 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeEntryInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeExtension_123 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removeExtension", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeFileMimeTypeExclusionFilter_124 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeFileMimeTypeExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeFileMimeTypeInclusionFilter_125 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeFileMimeTypeInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeFilters_126 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeFilters");
            $method_removeGroup_127 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removeGroup", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$GroupInterface == null) ? (class$com$ralnoro$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) : class$com$ralnoro$services$information$metadata$GroupInterface});
            $method_removeImplementor_128 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removeImplementor", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface == null) ? (class$com$ralnoro$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$ralnoro$services$information$metadata$SoftwareComponentInterface});
            $method_removeKeyword_129 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removeKeyword", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeNameValueExclusionFilter_130 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeNameValueExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeNameValueInclusionFilter_131 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeNameValueInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeObjectProperty_132 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removeObjectProperty", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$PropertyInterface == null) ? (class$com$ralnoro$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) : class$com$ralnoro$services$information$metadata$PropertyInterface});
            $method_removePermissions_133 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removePermissions", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List,
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_removePrompt_134 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removePrompt", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface == null) ? (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface});
            $method_removePropertySet_135 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removePropertySet", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$PropertySetInterface == null) ? (class$com$ralnoro$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) : class$com$ralnoro$services$information$metadata$PropertySetInterface});
            $method_removeResponsibleParty_136 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removeResponsibleParty", new Class[] {
                                    (class$com$ralnoro$services$information$publicobject$Responsibility == null) ? (class$com$ralnoro$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) : class$com$ralnoro$services$information$publicobject$Responsibility});
            $method_removeUsedByPrototype_137 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "removeUsedByPrototype", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$ralnoro$services$information$metadata$MetadataInterface});
            $method_rollback_138 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("rollback");
            // The setters that take a plain String, such as this one, all resolve with a
            // one-element String array.
            $method_setArchiveReceiveBy_139 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "setArchiveReceiveBy", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setAttribute_140 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setAttribute", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setAttributes_141 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setAttributes", new Class[] {
                                    (class$java$util$Map == null) ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map});
            // setContentDestination takes a DirectoryInterface and a String, in that order; the
            // getter returns a different type with no parameters.
            $method_setContentDestination_142 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod(
                            "setContentDestination", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$DirectoryInterface == null) ? (class$com$ralnoro$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface")) : class$com$ralnoro$services$information$metadata$DirectoryInterface,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setDavUrlType_143 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "setDavUrlType", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setDeleted_144 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("setDeleted");
            $method_setDeliveryTransport_145 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod(
                            "setDeliveryTransport", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setDescription_146 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setDescription", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setDocuments_147 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setDocuments", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setEmailFormat_148 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "setEmailFormat", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setExtensions_149 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setExtensions", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setGUID_150 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setGUID", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setGroups_151 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setGroups", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setKeywords_152 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setKeywords", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setMail_153 =
                    ((class$com$ralnoro$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "setMail", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setMessageQueue_154 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod(
                            "setMessageQueue", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$MessageQueueInterface == null) ? (class$com$ralnoro$services$information$metadata$MessageQueueInterface = class$("com.ralnoro.services.information.metadata.MessageQueueInterface")) : class$com$ralnoro$services$information$metadata$MessageQueueInterface});
            // Resolved on MetadataInterface, although getName comes from PublicObjectInterface.
            $method_setName_155 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setName", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setObjectProperties_156 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setObjectProperties", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setPermission_157 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setPermission", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$IdentityInterface == null) ? (class$com$ralnoro$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$ralnoro$services$information$metadata$IdentityInterface,
                                    (class$com$ralnoro$services$security$PermissionInterface == null) ? (class$com$ralnoro$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) : class$com$ralnoro$services$security$PermissionInterface});
            // setPerson takes the same PersonInterface that getPerson returns; both are looked up
            // on SubscriberInterface.
            $method_setPerson_158 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod(
                            "setPerson", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$PersonInterface == null) ? (class$com$ralnoro$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface")) : class$com$ralnoro$services$information$metadata$PersonInterface});
            $method_setPrimaryPropertyGroup_159 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setPrimaryPropertyGroup", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$PropertyGroupInterface == null) ? (class$com$ralnoro$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) : class$com$ralnoro$services$information$metadata$PropertyGroupInterface});
            $method_setPrompt_160 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setPrompt", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface == null) ? (class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$ralnoro$services$information$metadata$prompt$BaseOMRPromptInterface});
            $method_setPrompts_161 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setPrompts", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setQueueName_162 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod(
                            "setQueueName", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setRemarksList_163 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setRemarksList", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            // RepositoryInterface comes from com.ralnoro.services.information, the parent package, not
            // from the metadata package.
            $method_setRepository_164 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setRepository", new Class[] {
                                    (class$com$ralnoro$services$information$RepositoryInterface == null) ? (class$com$ralnoro$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) : class$com$ralnoro$services$information$RepositoryInterface});
            // setUsingPrototype, transactionEvent and the used-by-prototype methods all take
            // MetadataInterface, the same type as the receiver.
            $method_setUsingPrototype_165 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "setUsingPrototype", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$ralnoro$services$information$metadata$MetadataInterface});
            $method_startTransaction_166 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("startTransaction");
            $method_toByteArray_167 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("toByteArray");
            $method_transactionEvent_168 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "transactionEvent", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$ralnoro$services$information$metadata$MetadataInterface});
            $method_uncheckout_169 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("uncheckout");
            $method_update_170 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("update");
            $method_updateFromBag_171 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod(
                            "updateFromBag", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface == null) ? (class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) : class$com$ralnoro$services$information$metadata$propertybag$PropertyBagInterface});
            // validate is looked up on SubscriberInterface and takes a FolderInterface, the same
            // type that copyTo and moveTo use.
            $method_validate_172 =
                    ((class$com$ralnoro$services$information$metadata$SubscriberInterface == null) ? (class$com$ralnoro$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$ralnoro$services$information$metadata$SubscriberInterface).getMethod(
                            "validate", new Class[] {
                                    (class$com$ralnoro$services$information$metadata$FolderInterface == null) ? (class$com$ralnoro$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$ralnoro$services$information$metadata$FolderInterface});
            // This is the last of the 174 lookups. If it succeeds, every $method field is non-null
            // for as long as the class stays loaded.
            $method_version_173 =
                    ((class$com$ralnoro$services$information$metadata$MetadataInterface == null) ? (class$com$ralnoro$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$ralnoro$services$information$metadata$MetadataInterface).getMethod("version");
        }
        catch (NoSuchMethodException e)
        {
            // Converts the checked NoSuchMethodException into an Error, which a static initializer
            // may throw. Because NoSuchMethodError is an Error, the JVM throws it as is instead of
            // wrapping it in ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError. Only the fixed message is kept; the original exception is not
            // attached.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Takes the reference that carries every call to the remote object. The stub performs no
     * lookup of its own and depends on whoever builds it to supply a working reference.
     */
    public OMRContentSubscriber_Stub(RemoteRef remoteRef) {
        // RemoteObject stores the reference in the protected ref field that every method reads. If
        // the reference is null, the first remote call throws NullPointerException, which the
        // RuntimeException catch passes on.
        super(remoteRef);
    }

    /**
     * Makes a call with no arguments and drops the reply, since the return type is void. The cast
     * on null selects invoke's Object[] parameter, and null tells the reference there is nothing
     * to marshal.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long literal is the method hash that RemoteRef.invoke sends with the call, and
            // the receiving side matches on it. It has to stay paired with $method_add_0, because
            // a hash from another method would run that other method.
            this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the entry as the only argument. RMI marshals it by value if it is Serializable, or as
     * a remote reference if it is an exported remote object. Otherwise invoke fails with
     * MarshalException, a RemoteException that the second catch rethrows.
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
     * The array order, name then value, must match the two String types in $method_addAttribute_2.
     * Both are Strings, so a swap would still marshal but would send each value in the other's
     * place.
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
     * Passes the whole Map as one argument. A map that is not itself a remote object travels as a
     * serialized copy, so later changes to the caller's map do not reach the remote side unless
     * they are sent again.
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
     * The reply is discarded, so a normal return means only that invoke finished without an
     * exception. A null document is marshalled as null and left to the remote side to accept or
     * reject.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_4, new Object[]{document}, -8602279291696268165L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the handle resolved on ContentSubscriberInterface rather than MetadataInterface. The
     * filter string is sent as given; nothing on this side checks it, trims it or rejects an empty
     * string.
     */
    public void addEntryExclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addEntryExclusionFilter_5, new Object[]{filter}, 3287157037140101429L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as the exclusion variant but with its own handle and hash. Pairing this method
     * with the exclusion handle would still compile and run, but would invoke the other remote
     * method.
     */
    public void addEntryInclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addEntryInclusionFilter_6, new Object[]{filter}, 8924948678669204814L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three Strings go in the order name, value, type, the same order as the three String
     * parameter types resolved for $method_addExtension_7. Because all three share a type, only
     * this order keeps them in their intended slots.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_7, new Object[]{name, value, type}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument. The stub validates nothing, so an empty or malformed value reaches the
     * remote side, and any rejection comes back as a ServiceException or a runtime exception.
     */
    public void addFileMimeTypeExclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addFileMimeTypeExclusionFilter_8, new Object[]{filter}, -1196939891960534705L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like the exclusion variant, it differs only in handle and hash. The two must stay paired,
     * because invoke relies on the hash to choose the method.
     */
    public void addFileMimeTypeInclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addFileMimeTypeInclusionFilter_9, new Object[]{filter}, -3428042682123118398L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface argument. Whether it travels as a copy or as a remote reference
     * depends on whether the group object is exported; the stub does not check which.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_10, new Object[]{group}, -4510615404322099249L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One SoftwareComponentInterface argument, matching the single type listed for
     * $method_addImplementor_11; the call returns nothing.
     */
    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_11, new Object[]{component}, 3671917689200591261L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the keyword string. removeKeyword takes the same single String but declares no
     * ServiceException, so the two methods let different remote errors through unchanged.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_12, new Object[]{keyword}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ContentSubscriberInterface; removeNameValueExclusionFilter takes the same single
     * String through its own handle.
     */
    public void addNameValueExclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addNameValueExclusionFilter_13, new Object[]{filter}, -8414505837753483965L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each call is a separate network round trip. Adding several filters takes several
     * invocations, and if one fails partway, the earlier calls have already been sent.
     */
    public void addNameValueInclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addNameValueInclusionFilter_14, new Object[]{filter}, 4318035821440210275L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Java chooses this overload at compile time from the PropertyInterface argument type, and the
     * stub then always uses handle 15. A null typed as PropertyInterface also comes here.
     */
    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_15, new Object[]{property}, -201275909706460916L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The four-String overload, wired to handle 16. The array order name, value, type, role must
     * match the four String parameters, and all four values travel together in one invocation.
     */
    public void addObjectProperty(String name, String value, String type, String role) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_16, new Object[]{name, value, type, role}, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two Lists, identities first and permissions second. Both parameters have the type List, so
     * the compiler would not catch a swap, and the remote side would get the lists in the wrong
     * roles.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_17, new Object[]{identities, permissions}, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the handle resolved on PublicObjectInterface. The name and the processor go in that
     * order; an exported processor is sent as a remote reference, any other one must be
     * Serializable or marshalling fails.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_18, new Object[]{name, processor}, 765618523448401727L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface from the prompt package; setPrompt and removePrompt send
     * the same parameter type through their own handles.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_19, new Object[]{prompt}, 2387313239210872053L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One PropertySetInterface argument. The void result means success is shown only by the
     * absence of an exception.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_20, new Object[]{propertySet}, -5307732752993837446L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one RemarksInterface; setRemarksList takes a List instead, through a separate handle.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_21, new Object[]{remark}, 1300461909816599354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a Responsibility from the publicobject package; removeResponsibleParty sends the same
     * type.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_22, new Object[]{responsibility}, -4792776271873261033L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException catch, and any checked
     * exception other than RemoteException ends up inside UnexpectedException. The listener is
     * typed MetadataInterface, the same type as this stub's own interfaces.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_23, new Object[]{listener}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends another MetadataInterface. If that object is a stub like this one, RMI marshals it as
     * a remote reference rather than copying any state.
     */
    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_24, new Object[]{prototype}, -56984416780417172L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result. checkin, checkout and uncheckout are separate calls, and the
     * stub enforces no order or pairing between them.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_25, (Object[])null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The stub keeps no record of the call. If the connection drops after the request is sent, a
     * RemoteException arrives without saying whether the remote method ran.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_26, (Object[])null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name for the static initializer. Class.forName with one argument uses the
     * loader that defined this stub class, so every named type must be visible to that loader.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only the
            // message, so it can escape the static initializer, which may not throw checked
            // exceptions.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends no arguments. commit, rollback and startTransaction are independent calls, and this
     * stub keeps no transaction state that links them.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_27, (Object[])null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the target folder and the name, in that order, and returns the reply cast to
     * MetadataInterface.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_28, new Object[]{folder, name}, -8693026299199155888L);
            // A null reply stays null. A reply of another type throws ClassCastException, which
            // leaves through the RuntimeException catch rather than being wrapped.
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
     * Returns the count by unboxing the reply as an Integer. Sending the association name is the
     * only argument work done here.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_29, new Object[]{association}, -8632884651968850056L);
            // If the reply is Integer 5, the method returns 5. A null reply throws
            // NullPointerException during unboxing and a non-Integer reply throws
            // ClassCastException; both are runtime exceptions and pass on unchanged.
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
     * No arguments and a void result. Failure is reported only through the exceptions rethrown
     * below.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_30, (Object[])null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one attribute name; deleteAttributes sends a List of names in a single call instead.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_31, new Object[]{name}, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List goes as a single argument, so many names cost one round trip rather than one per
     * name.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_32, new Object[]{names}, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

   /**
    * Declares only RemoteException. Unlike add, it passes a bare null for the arguments, which
    * compiles because this four-argument invoke has a single Object[] parameter in that position.
    */
   public void destroy() throws RemoteException {
      try {
         ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the reply as a raw List. The element type is not checked here, so a wrong element
    * type shows up only when the caller reads an element.
    */
   public List entryExclusionFilters() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_entryExclusionFilters_34, null, -4776217971551065723L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Same shape as entryExclusionFilters but with its own handle and hash. A List that is not a
    * remote object arrives as a copy, so changes to it are not sent back.
    */
   public List entryInclusionFilters() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_entryInclusionFilters_35, null, 1338653310984660824L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * No arguments. A null reply gives a null List rather than an empty one, so callers that
    * iterate the result need to check for null.
    */
   public List fileMimeTypeExclusionFilters() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_fileMimeTypeExclusionFilters_36, null, -3877282427099581214L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Mirrors fileMimeTypeExclusionFilters; the two differ only in handle and method hash.
    */
   public List fileMimeTypeInclusionFilters() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_fileMimeTypeInclusionFilters_37, null, -1792551466534758256L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Overrides the interface method. It returns the reply cast to List, with no copy or check made
    * on this side.
    */
   @Override
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getAccessControls_38, null, 2025869076689622458L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the reply cast to String; setArchiveReceiveBy sends a value through a handle resolved
    * on the same ContentSubscriberInterface.
    */
   public String getArchiveReceiveBy() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getArchiveReceiveBy_39, null, -6909432163149323420L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Sends the attribute name and returns the String reply. The stub adds no default, so a null
    * reply reaches the caller as null.
    */
   @Override
   public String getAttribute(String string) throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getAttribute_40, new Object[] {string}, 2963675235010960570L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the attribute Map from the reply. If it arrives as a serialized copy, edits to it are
    * not seen remotely unless a later call such as setAttributes sends them.
    */
   @Override
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getAttributes_41, null, 763275660637133954L);
         return (Map) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the reply cast to AuthorizationUtilInterface. If the remote side exports that object,
    * the reply is a stub and its methods also make network calls.
    */
   public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getAuthorizationUtil_42, null, -999185121169981046L);
         return (AuthorizationUtilInterface) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Uses the handle resolved on PublicObjectInterface and returns the reply cast to
    * PublicObjectContainerInterface.
    */
   @Override
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getContainer_43, null, 3548151657593238510L);
         return (PublicObjectContainerInterface) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the reply cast to ContentDestination. setContentDestination sends a directory and a
    * file name rather than an object of this type.
    */
   public ContentDestination getContentDestination() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getContentDestination_44, null, -5864385381437258471L);
         return (ContentDestination) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the Date from the reply. Date is Serializable, so the caller receives its own copy,
    * and changing it does not affect the remote value.
    */
   @Override
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getCreateDate_45, null, 8951706297049082161L);
         return (Date) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the String reply. This getter and the other string getters make a full round trip on
    * every call, because the stub caches nothing.
    */
   public String getCreatedBy() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getCreatedBy_46, null, -8861656628287700036L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Resolved on ContentSubscriberInterface; returns the String reply. setDavUrlType is the
    * matching call that sends a value.
    */
   public String getDavUrlType() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getDavUrlType_47, null, 7626664702032992039L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Resolved on SubscriberInterface; returns the reply cast to String.
    */
   public String getDeliveryTransport() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getDeliveryTransport_48, null, -6722936499391886963L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declares only RemoteException, so no ServiceException catch appears. A checked failure other
    * than RemoteException surfaces as UnexpectedException, with the original as its cause.
    */
   @Override
   public String getDescription() throws RemoteException {
      try {
         Object object = ref.invoke(this, $method_getDescription_49, null, 6422245352532609268L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the reply as a raw List; setDocuments sends a whole List back in one call.
    */
   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getDocuments_50, null, 9220837545405194418L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * A ContentSubscriberInterface getter that returns the String reply; setEmailFormat is the
    * matching call that sends a value.
    */
   public String getEmailFormat() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getEmailFormat_51, null, 1252016418661606634L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * IllegalStateException in the throws clause is unchecked, so it needs no catch of its own. If
    * it is thrown remotely, RMI rethrows it here and the RuntimeException catch passes it on.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getEntityKey_52, null, -4451258846044427579L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the String reply; the stub does not parse or check it as a URL.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getEntityURL_53, null, -7922427105319074282L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the extension List. addExtension, removeExtension and setExtensions are the calls
    * that send extension data.
    */
   @Override
   public List getExtensions() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getExtensions_54, null, -6484744825045916060L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declares only RemoteException. setGUID sends a value the same way and also has no
    * ServiceException catch.
    */
   @Override
   public String getGUID() throws RemoteException {
      try {
         Object object = ref.invoke(this, $method_getGUID_55, null, 3260985488095191836L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the reply as a raw List; addGroup and removeGroup each send a single GroupInterface.
    */
   public List getGroups() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getGroups_56, null, -563451600141922064L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Uses the handle resolved on PublicObjectInterface and returns the String reply unchanged.
    */
   @Override
   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getIdentifier_57, null, -8978735495292764410L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns whatever List the remote side sends. getPermissions takes IdentityInterface values,
    * but the stub does not check whether these elements have that type.
    */
   public List getIdentities() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getIdentities_58, null, 3284329200960785564L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the List reply; addImplementor and removeImplementor each send one
    * SoftwareComponentInterface.
    */
   public List getImplementors() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getImplementors_59, null, -1342738320897971246L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declares only RemoteException, as removeKeyword does, while addKeyword and setKeywords also
    * declare ServiceException.
    */
   @Override
   public List getKeywords() throws RemoteException {
      try {
         Object object = ref.invoke(this, $method_getKeywords_60, null, -232382517811083357L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the String reply as it is. A null reply means the remote side sent null, not that the
    * call failed, since failures arrive as exceptions.
    */
   public String getLockedBy() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getLockedBy_61, null, 5286113507560349541L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * A ContentSubscriberInterface getter; returns the String reply, with setMail as the call that
    * sends a value.
    */
   public String getMail() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getMail_62, null, -3603649723924205472L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * The no-argument overload, handle 63. getMessageQueue(boolean) is a separate remote method
    * with its own handle and hash.
    */
   public MessageQueueInterface getMessageQueue() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getMessageQueue_63, null, 5190167352839680703L);
         return (MessageQueueInterface) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * The boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE so it can sit in the Object
    * array; the remote side unboxes it against the boolean.class parameter. The reply is cast to
    * MessageQueueInterface.
    */
   public MessageQueueInterface getMessageQueue(boolean b) throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getMessageQueue_64, new Object[] {b ? Boolean.TRUE : Boolean.FALSE}, -7789792488617800015L);
         return (MessageQueueInterface) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the String reply. Like getCreatedBy, it costs a round trip on every call.
    */
   public String getModifiedBy() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getModifiedBy_65, null, 5887764925157528303L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the reply cast to Date. Because the value arrives by serialization, the caller owns
    * that copy.
    */
   @Override
   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getModifyDate_66, null, -6340275859991883193L);
         return (Date) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declares only RemoteException, as setName does, so neither method passes a ServiceException
    * through unchanged.
    */
   @Override
   public String getName() throws RemoteException {
      try {
         Object object = ref.invoke(this, $method_getName_67, null, 6317137956467216454L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the List reply. setObjectProperties sends a List, and the two addObjectProperty
    * overloads send single properties.
    */
   public List getObjectProperties() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getObjectProperties_68, null, 3790727268128200946L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Uses the handle resolved on PublicObjectInterface and returns the reply cast to java.net.URI,
    * which is Serializable and arrives as a copy.
    */
   @Override
   public URI getObjectURI() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getObjectURI_69, null, -3389451203774971578L);
         return (URI) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

    /**
     * Returns the reply cast to FolderInterface. This method and those after it name the handle
     * through the class name, which reads the same static field as the unqualified form.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getParent_70, null, -2900055588143422843L);
            return (FolderInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one String and returns the String reply; getPath and getPaths take the same single
     * String.
     */
    @Override
    public String getParentPath(final String value) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getParentPath_71, new Object[] { value }, 7561765735949755548L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the reply as a raw List, unlike getParent, which casts to FolderInterface.
     */
    @Override
    public List getParents() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getParents_72, null, -571488120429575443L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * One String argument and one String result. The argument is sent as it is, null included.
     */
    @Override
    public String getPath(final String value) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPath_73, new Object[] { value }, -7796083542636641799L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Uses the handle resolved on PublicObjectInterface and returns the reply cast to PathUrl. An
     * IllegalStateException thrown remotely passes through the RuntimeException catch.
     */
    @Override
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPathUrl_74, null, -5852690016123371910L);
            return (PathUrl)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one String and returns the reply as a raw List.
     */
    @Override
    public List getPaths(final String value) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPaths_75, new Object[] { value }, 4691299650759510396L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the identity and the permission, in that order, and returns the reply cast to
     * PermissionInterface. setPermission sends the same pair.
     */
    @Override
    public PermissionInterface getPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPermission_76, new Object[] { identityInterface, permissionInterface }, -3552837499407280324L);
            return (PermissionInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Handle 77, the identity-only overload; the compiler chooses it when the call has one
     * argument.
     */
    @Override
    public List getPermissions(final IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPermissions_77, new Object[] { identityInterface }, -1111078348527248939L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Handle 78. The String array goes into the Object array as one element. A null array is sent
     * as null and an empty array as a zero-length array, so the remote side receives two different
     * values.
     */
    @Override
    public List getPermissions(final IdentityInterface identityInterface, final String[] values) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPermissions_78, new Object[] { identityInterface, values }, 2644692351012011472L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on SubscriberInterface; returns the reply cast to PersonInterface, with setPerson
     * as the call that sends one.
     */
    @Override
    public PersonInterface getPerson() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPerson_79, null, -7571290893493766886L);
            return (PersonInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the reply as a raw List. getVersion takes one String and returns a MetadataInterface
     * instead.
     */
    @Override
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPreviousVersionNames_80, null, 7204703858847556635L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the reply cast to PropertyGroupInterface; setPrimaryPropertyGroup sends one the
     * other way.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPrimaryPropertyGroup_81, null, 2631389917080472673L);
            return (PropertyGroupInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Uses the handle resolved on PublicObjectInterface. It sends the String and casts the reply
     * to ProcessorInterface, the same type that addProcessorInterface sends.
     */
    @Override
    public ProcessorInterface getProcessorInterface(final String value) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getProcessorInterface_82, new Object[] { value }, -7455685152787409860L);
            return (ProcessorInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the reply cast to BaseOMRPromptInterface; getPrompts returns a List instead.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPrompt_83, null, -8198014781657294358L);
            return (BaseOMRPromptInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No arguments. Returns the reply as a raw List; setPrompts sends a List the other way.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPrompts_84, null, -1197915598759181214L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the reply cast to PropertyBagInterface; updateFromBag sends such a bag in a separate
     * call.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPropertyBag_85, null, -8497447935041176273L);
            return (PropertyBagInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the List reply; addPropertySet and removePropertySet each send a single
     * PropertySetInterface.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPropertySets_86, null, -8924469251878218100L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on SubscriberInterface; returns the String reply, with setQueueName as the call
     * that sends a value.
     */
    @Override
    public String getQueueName() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getQueueName_87, null, 6059171112936934845L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the reply as a raw List. addRemark sends one RemarksInterface and setRemarksList
     * sends a List.
     */
    @Override
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getRemarksList_88, null, -2226885436011130726L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException. getReposKey, which follows, also declares ServiceException,
     * so the two differ in which exceptions reach the caller unchanged.
     */
    @Override
    public String getReposId() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getReposId_89, null, -6821354962582609225L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the String reply and passes ServiceException through, unlike getReposId.
     */
    @Override
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getReposKey_90, null, -129831054376263649L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException and returns the reply cast to RepositoryInterface from the
     * parent package, the same type that setRepository sends.
     */
    @Override
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getRepository_91, null, -111660984176700213L);
            return (RepositoryInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the raw reply with no cast. Whatever type the remote side sends, null included,
     * reaches the caller, and no ClassCastException can arise in this method.
     */
    @Override
    public Object getRepositoryEntity() throws RemoteException {
        try {
            return this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getRepositoryEntity_92, null, 7600504658432399519L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException and returns the String reply.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getRepositoryName_93, null, -3871187540895422399L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the reply as a raw List; addResponsibleParty and removeResponsibleParty each send a
     * single Responsibility.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getResponsibleParties_94, null, -2103850685834747036L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException and returns an int unboxed from the Integer reply.
     */
    public int getState() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getState_95, null, 905183520575560769L);
            // The cast and the unboxing both happen here. A reply of Integer 2 gives 2; a null
            // reply throws NullPointerException and a Long reply throws ClassCastException, and
            // the RuntimeException catch passes both on.
            return (int)((Integer)result);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on SubscriberInterface; returns the reply as a raw List.
     */
    @Override
    public List getSubscribedChannels() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getSubscribedChannels_96, null, -4171168366346888447L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unboxes the Integer reply to int, so a null reply throws NullPointerException instead of
     * returning 0.
     */
    @Override
    public int getTrackingId() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getTrackingId_97, null, -525969323502907592L);
            return (int)((Integer)result);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException and returns the String reply.
     */
    @Override
    public String getType() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getType_98, null, 6339767745089472097L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Uses the handle resolved on PublicObjectInterface and returns the reply cast to
     * TypeDescriptorInterface.
     */
    @Override
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getTypeDescriptor_99, null, -976193137741915495L);
            return (TypeDescriptorInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException and returns the reply cast to UsageVersion from the util
     * package.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getUsageVersion_100, null, 2479627007455517193L);
            return (UsageVersion)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the List reply; addUsedByPrototype and removeUsedByPrototype each send a single
     * MetadataInterface.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getUsedByPrototypes_101, null, -871703469105856936L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the reply cast to MetadataInterface; setUsingPrototype sends one the other way.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getUsingPrototype_102, null, 5007665736335369826L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one String and returns the reply cast to MetadataInterface.
     */
    @Override
    public MetadataInterface getVersion(final String value) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getVersion_103, new Object[] { value }, -7387317183264214761L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the String and returns a boolean unboxed from the Boolean reply.
     */
    @Override
    public boolean isAuthorized(final String value) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_isAuthorized_104, new Object[] { value }, -7458754144697034750L);
            // A Boolean.TRUE reply returns true. A null reply throws NullPointerException during
            // unboxing, which leaves through the RuntimeException catch.
            return (boolean)((Boolean)result);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException. The reply is unboxed with booleanValue, so it must be a
     * non-null Boolean.
     */
    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_105, null, 4396838762240044315L);
            // booleanValue has the same effect as the implicit unboxing in isAuthorized; both
            // styles behave alike on a null reply or a reply of the wrong type.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; returns the Boolean reply as a primitive. setDeleted is the call that sends
     * nothing under a related name.
     */
    public boolean isDeleted()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_106, null, 8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the unboxed Boolean reply. Like destroy, it declares no ServiceException.
     */
    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_107, null, -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an int and a String and returns the unboxed Boolean reply. The int is boxed by hand
     * before it goes into the array.
     */
    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
        throws java.rmi.RemoteException
    {
        try {
            // new Integer wraps the int for the Object array, and the remote side unboxes it
            // against the int.class parameter type, so any int value, negative ones included,
            // crosses unchanged.
            Object $result = ref.invoke(this, $method_isLoggingEnabled_108, new java.lang.Object[] {new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares ServiceException as well as RemoteException, unlike isCompatible, isDeleted,
     * isDestroyed and isLoggingEnabled. It returns the unboxed Boolean reply.
     */
    public boolean isObjectAlive()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_109, null, 8154455009868232890L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and returns the unboxed Boolean reply.
     */
    public boolean isReadCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_110, null, -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the int, the two Strings and the Throwable in the order of the lookup, and ignores the
     * reply. Throwable is Serializable, but one that holds a non-serializable field makes
     * marshalling fail with a RemoteException.
     */
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
        throws java.rmi.RemoteException
    {
        try {
            // The int is wrapped with new Integer before it goes into the array; a null Throwable
            // is sent as null.
            ref.invoke(this, $method_logMessage_111, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an int and two Strings and returns the String reply. The declared
     * IllegalArgumentException is unchecked, so it comes back through the RuntimeException catch.
     */
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_112, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same parameter shape as mapNameToFilesystem, but it also declares ServiceException and
     * therefore has a catch for it.
     */
    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_113, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one FolderInterface and returns nothing. copyTo sends a folder plus a name and returns
     * a MetadataInterface instead.
     */
    public void moveTo(FolderInterface $param_FolderInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_moveTo_114, new java.lang.Object[] {$param_FolderInterface_1}, 7580459055171175779L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ContentSubscriberInterface; returns the reply as a raw List.
     */
    public List nameValueExclusionFilters()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_nameValueExclusionFilters_115, null, 5589124878063428433L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors nameValueExclusionFilters and differs only in handle and hash.
     */
    public List nameValueInclusionFilters()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_nameValueInclusionFilters_116, null, -8927724217894835737L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw reply with no cast, so the caller has to check its type; a null reply is
     * returned as null.
     */
    public Object newServiceObject()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_newServiceObject_117, null, -1437652691020425890L);
            return ($result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result. The stub holds no cached values, so nothing on this side changes
     * after the call.
     */
    public void refresh()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_refresh_118, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AccessControlEntryInterface, the same parameter type that addAccessControl sends.
     */
    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeAccessControl_119, new java.lang.Object[] {$param_AccessControlEntryInterface_1}, -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one DocumentInterface; setDocuments sends a whole List instead.
     */
    public void removeDocument(DocumentInterface $param_DocumentInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeDocument_120, new java.lang.Object[] {$param_DocumentInterface_1}, -626157738803042824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ContentSubscriberInterface; sends the filter string as given.
     */
    public void removeEntryExclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeEntryExclusionFilter_121, new java.lang.Object[] {$param_String_1}, -8591864018007606074L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same single-String shape as removeEntryExclusionFilter, with its own handle and hash.
     */
    public void removeEntryInclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeEntryInclusionFilter_122, new java.lang.Object[] {$param_String_1}, -5701129909516507248L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String. addExtension takes three Strings, so the two calls do not share an
     * argument shape.
     */
    public void removeExtension(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeExtension_123, new java.lang.Object[] {$param_String_1}, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String through the ContentSubscriberInterface handle.
     */
    public void removeFileMimeTypeExclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeFileMimeTypeExclusionFilter_124, new java.lang.Object[] {$param_String_1}, 589928557557147122L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors removeFileMimeTypeExclusionFilter with a different handle and hash.
     */
    public void removeFileMimeTypeInclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeFileMimeTypeInclusionFilter_125, new java.lang.Object[] {$param_String_1}, 4333442554531953648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result; resolved on ContentSubscriberInterface.
     */
    public void removeFilters()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeFilters_126, null, -1742329535375531419L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface, the same parameter type as addGroup.
     */
    public void removeGroup(GroupInterface $param_GroupInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeGroup_127, new java.lang.Object[] {$param_GroupInterface_1}, -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one SoftwareComponentInterface, the same parameter type as addImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeImplementor_128, new java.lang.Object[] {$param_SoftwareComponentInterface_1}, -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, while addKeyword also declares ServiceException, so a remote
     * ServiceException here would come back wrapped in UnexpectedException.
     */
    public void removeKeyword(String $param_String_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeKeyword_129, new java.lang.Object[] {$param_String_1}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String through the ContentSubscriberInterface handle.
     */
    public void removeNameValueExclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeNameValueExclusionFilter_130, new java.lang.Object[] {$param_String_1}, -478932836166159363L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors removeNameValueExclusionFilter with a different handle and hash.
     */
    public void removeNameValueInclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeNameValueInclusionFilter_131, new java.lang.Object[] {$param_String_1}, 4183555821476192502L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyInterface. Only the PropertyInterface form of addObjectProperty shares
     * this parameter type.
     */
    public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjectProperty_132, new java.lang.Object[] {$param_PropertyInterface_1}, 8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Lists, first then second, the same shape as addPermissions; both are typed List,
     * so their order is the only thing that tells them apart.
     */
    public void removePermissions(List $param_List_1, List $param_List_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePermissions_133, new java.lang.Object[] {$param_List_1, $param_List_2}, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface, the type that addPrompt and setPrompt also send.
     */
    public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePrompt_134, new java.lang.Object[] {$param_BaseOMRPromptInterface_1}, 4878571439251676625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertySetInterface, the type that addPropertySet also sends.
     */
    public void removePropertySet(PropertySetInterface $param_PropertySetInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePropertySet_135, new java.lang.Object[] {$param_PropertySetInterface_1}, -1762761268643204279L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility, the type that addResponsibleParty also sends.
     */
    public void removeResponsibleParty(Responsibility $param_Responsibility_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeResponsibleParty_136, new java.lang.Object[] {$param_Responsibility_1}, 4830765569045425021L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface, the type that addUsedByPrototype also sends.
     */
    public void removeUsedByPrototype(MetadataInterface $param_MetadataInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_137, new java.lang.Object[] {$param_MetadataInterface_1}, -4720865520760467769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends no arguments and returns nothing; the stub keeps no transaction state that this call
     * would need to reset.
     */
    public void rollback()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_rollback_138, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

  /**
   * Sends one String through the ContentSubscriberInterface handle; getArchiveReceiveBy reads the
   * value back.
   */
  public void setArchiveReceiveBy(String archiveReceiveBy)
    throws ServiceException, RemoteException
  {
    try
    {
      // The trailing return ends the method straight after the call. Without it, the method would
      // still end when the try block closes.
      ref.invoke(this, $method_setArchiveReceiveBy_139, 
        new Object[]{archiveReceiveBy}, -8109576132058895502L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends name and value in that order, the same shape as addAttribute but through a different
   * handle and hash.
   */
  public void setAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setAttribute_140, 
        new Object[]{name, value}, -2458388572954640062L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole Map in one call, the same shape as addAttributes.
   */
  public void setAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setAttributes_141, 
        new Object[]{attributes}, 8200640145628384533L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on SubscriberInterface. It sends a DirectoryInterface and a file name, in that order,
   * while getContentDestination returns a ContentDestination.
   */
  public void setContentDestination(DirectoryInterface dest, String filename)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setContentDestination_142, 
        new Object[]{dest, filename}, 3898071550328355892L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String; getDavUrlType reads the value back.
   */
  public void setDavUrlType(String value)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDavUrlType_143, 
        new Object[]{value}, -4278728929741898200L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and sends no arguments; the bare null stands for the empty
   * argument array.
   */
  public void setDeleted()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDeleted_144, 
        null, -5004225688189518098L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on SubscriberInterface; sends one String.
   */
  public void setDeliveryTransport(String transport)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDeliveryTransport_145, 
        new Object[]{transport}, 3176030419055362925L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, as getDescription does.
   */
  public void setDescription(String description)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDescription_146, 
        new Object[]{description}, 1187524813690193809L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List in a single call; addDocument and removeDocument send single documents.
   */
  public void setDocuments(List documents)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDocuments_147, 
        new Object[]{documents}, 4887713659993296414L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String through the ContentSubscriberInterface handle.
   */
  public void setEmailFormat(String value)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setEmailFormat_148, 
        new Object[]{value}, -2653661150947828450L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List in a single call; addExtension and removeExtension work one item at a time.
   */
  public void setExtensions(List extensionList)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setExtensions_149, 
        new Object[]{extensionList}, -8569115626697169622L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares IllegalStateException and RemoteException but not ServiceException. A remote
   * IllegalStateException reaches the caller through the RuntimeException catch.
   */
  public void setGUID(String guid)
    throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setGUID_150, 
        new Object[]{guid}, -8022097097633271269L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List; addGroup and removeGroup send single groups.
   */
  public void setGroups(List groups)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setGroups_151, 
        new Object[]{groups}, -9212897321217132214L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List and declares ServiceException, unlike removeKeyword.
   */
  public void setKeywords(List keywordList)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setKeywords_152, 
        new Object[]{keywordList}, -1309350114524522354L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String through the ContentSubscriberInterface handle.
   */
  public void setMail(String mail)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setMail_153, 
        new Object[]{mail}, 1737063264999487635L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on SubscriberInterface; sends one MessageQueueInterface, the type that both
   * getMessageQueue overloads return.
   */
  public void setMessageQueue(MessageQueueInterface messageQueue)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setMessageQueue_154, 
        new Object[]{messageQueue}, 8571305248340544882L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, as getName does.
   */
  public void setName(String name)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setName_155, 
        new Object[]{name}, 1344297395548290975L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List; the two addObjectProperty overloads send single properties instead.
   */
  public void setObjectProperties(List objectProperties)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setObjectProperties_156, 
        new Object[]{objectProperties}, 1537039905971296981L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends identity then permission, the same two types that getPermission takes.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPermission_157, 
        new Object[]{identity, permission}, 3407969378909405818L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on SubscriberInterface; sends one PersonInterface.
   */
  public void setPerson(PersonInterface person)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPerson_158, 
        new Object[]{person}, 3985032197216281010L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one PropertyGroupInterface, the type that getPrimaryPropertyGroup returns.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrimaryPropertyGroup_159, 
        new Object[]{primaryPropertyGroup}, 6416565585152718577L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one BaseOMRPromptInterface.
   */
  public void setPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrompt_160, 
        new Object[]{prompt}, -3546965409003434592L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List; addPrompt and removePrompt send single prompts.
   */
  public void setPrompts(List prompts)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrompts_161, 
        new Object[]{prompts}, -2684518266735598211L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on SubscriberInterface; sends one String.
   */
  public void setQueueName(String queueName)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setQueueName_162, 
        new Object[]{queueName}, -2006782600358508029L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List; addRemark sends a single RemarksInterface.
   */
  public void setRemarksList(List remarksList)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setRemarksList_163, 
        new Object[]{remarksList}, 3751382643998809091L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only IllegalStateException and RemoteException. The RepositoryInterface argument
   * comes from the parent package.
   */
  public void setRepository(RepositoryInterface repository)
    throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setRepository_164, 
        new Object[]{repository}, -590793409437549854L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one MetadataInterface, the type that getUsingPrototype returns.
   */
  public void setUsingPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setUsingPrototype_165, 
        new Object[]{prototype}, -8365965686737243589L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to MetadataInterface. The stub does not store the result, so only the
   * caller holds it.
   */
  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_startTransaction_166, 
        null, -689457942801763159L);
      
      return (MetadataInterface)result;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and returns the reply cast to byte[]. A null reply returns null
   * rather than an empty array.
   */
  public byte[] toByteArray()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_toByteArray_167, 
        null, 8118768722891900725L);
      
      return (byte[])result;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; sends one MetadataInterface and returns nothing.
   */
  public void transactionEvent(MetadataInterface transaction)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_transactionEvent_168, 
        new Object[]{transaction}, 8887735454357848532L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No arguments and no result. Like checkin and checkout, it is an independent call with no
   * ordering enforced here.
   */
  public void uncheckout()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_uncheckout_169, 
        null, -5716341387863267811L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No arguments and no result; updateFromBag is a separate call that takes a property bag.
   */
  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_update_170, 
        null, 1280084423979775606L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one PropertyBagInterface, the type that getPropertyBag returns.
   */
  public void updateFromBag(PropertyBagInterface propertyBag)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_updateFromBag_171, 
        new Object[]{propertyBag}, 662849026219986492L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on SubscriberInterface. It returns a ServiceException as a value rather than throwing
   * it, so the caller has to inspect the result; a null reply passes through as null.
   */
  public ServiceException validate(FolderInterface destination)
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_validate_172, 
        new Object[]{destination}, -1936147470996889559L);
      
      // The cast accepts any ServiceException subtype, and this method never throws the exception
      // it returns.
      return (ServiceException)result;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No arguments and no result; it uses handle 173, the last one the static initializer resolves.
   */
  public void version()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_version_173, 
        null, 8832550225779068552L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
