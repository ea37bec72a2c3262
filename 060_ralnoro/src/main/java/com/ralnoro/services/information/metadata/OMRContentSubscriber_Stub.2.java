package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub for a remote content subscriber object. It extends RemoteStub and
 * implements every remote interface the server object exposes, so a caller holding the stub can
 * cast it to ContentSubscriberInterface, SubscriberInterface, PublicObjectInterface or
 * MetadataInterface. The class is final, and every field shown here is static, so all stub
 * instances share one set of reflected methods.
 */
public final class OMRContentSubscriber_Stub
        extends RemoteStub
        implements ContentSubscriberInterface, SubscriberInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each field holds one reflected interface Method. The static block below assigns each one
     * exactly once, and this class never reassigns it. The numeric suffix follows the alphabetical
     * order of the method names, and overloads of one name take consecutive numbers. The suffix is
     * only an index; it plays no part in matching a signature.
     */
    private static Method $method_add_0;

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
     * The two addObjectProperty fields are overloads. Number 15 is bound to the PropertyInterface
     * variant and number 16 to the four-String variant, so swapping them would pair each name with
     * the other signature.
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
     * Number 63 is the no-argument getMessageQueue and number 64 is the overload taking a boolean.
     * Both are resolved on SubscriberInterface.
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

    /**
     * Number 77 is getPermissions(IdentityInterface), and number 78 adds a String[] parameter
     * after the identity.
     */
    private static Method $method_getPermission_76;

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

    // Looks up each remote method by name and parameter types once, when the stub class loads.
    static
    {
        // All lookups share one try block. The first signature that cannot be found abandons the
        // rest, but the class then fails to initialize, so the fields left unassigned can never be
        // read through this class.
        try
        {
            // Every lookup uses the same caching pattern. The static Class field for the interface
            // is checked for null; only then is the interface loaded by name and stored.
            // MetadataInterface is therefore loaded on this first lookup, and every later lookup
            // on it reuses the stored Class. getMethod with no parameter types matches only the
            // no-argument overload of "add".
            $method_add_0 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("add");
            // Parameter types go through the same cached-field pattern. getMethod needs the
            // declared parameter types to match exactly, not merely be assignable. If
            // addAccessControl were changed to take a supertype or subtype of
            // AccessControlEntryInterface, this lookup would throw and the stub would not load.
            $method_addAccessControl_1 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addAccessControl", new Class[] {
                                    (class$com$sas$services$information$metadata$AccessControlEntryInterface == null) ? (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) : class$com$sas$services$information$metadata$AccessControlEntryInterface});
            // Both parameters reuse one cached String Class. The first operand loads and stores it
            // if needed, and the second then finds the field already set.
            $method_addAttribute_2 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addAttribute", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // The parameter is the raw java.util.Map interface. Generic type arguments are erased
            // before matching, so a declaration of Map<String, String> still matches. A
            // declaration taking HashMap would not.
            $method_addAttributes_3 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addAttributes", new Class[] {
                                    (class$java$util$Map == null) ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map});
            // DocumentInterface is cached on first use here and reused by the removeDocument
            // lookup further down.
            $method_addDocument_4 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addDocument", new Class[] {
                                    (class$com$sas$services$information$metadata$DocumentInterface == null) ? (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) : class$com$sas$services$information$metadata$DocumentInterface});
            // This is the first method resolved on ContentSubscriberInterface rather than
            // MetadataInterface. Because getMethod on an interface also searches its
            // superinterfaces, the method must stay public on ContentSubscriberInterface or on an
            // interface it extends. The add and remove filter methods of this interface each take
            // a single String.
            $method_addEntryExclusionFilter_5 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addEntryExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addEntryInclusionFilter_6 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addEntryInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // Parameter types are listed in declaration order. This entry matches only a method
            // with exactly three String parameters, so an addExtension overload with a different
            // count would not be picked up.
            $method_addExtension_7 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addExtension", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addFileMimeTypeExclusionFilter_8 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addFileMimeTypeExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addFileMimeTypeInclusionFilter_9 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addFileMimeTypeInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // GroupInterface is cached on first use here; removeGroup later reuses it.
            $method_addGroup_10 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addGroup", new Class[] {
                                    (class$com$sas$services$information$metadata$GroupInterface == null) ? (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) : class$com$sas$services$information$metadata$GroupInterface});
            // SoftwareComponentInterface is shared with the removeImplementor lookup, which
            // expects the same single parameter.
            $method_addImplementor_11 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addImplementor", new Class[] {
                                    (class$com$sas$services$information$metadata$SoftwareComponentInterface == null) ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface});
            $method_addKeyword_12 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addKeyword", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addNameValueExclusionFilter_13 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addNameValueExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_addNameValueInclusionFilter_14 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "addNameValueInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // Overload taking one PropertyInterface. The four-String overload follows as number
            // 16.
            $method_addObjectProperty_15 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addObjectProperty", new Class[] {
                                    (class$com$sas$services$information$metadata$PropertyInterface == null) ? (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) : class$com$sas$services$information$metadata$PropertyInterface});
            // Four String parameters in a row. getMethod counts them, so a method with three or
            // five Strings would not match this entry.
            $method_addObjectProperty_16 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addObjectProperty", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // Two raw List parameters. Element types are erased, so only the count and the List
            // type itself must agree with the interface. removePermissions uses the same two-List
            // shape.
            $method_addPermissions_17 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addPermissions", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List,
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            // Resolved on PublicObjectInterface, the one remote interface here taken from the
            // publicobject package and imported above. Its second parameter, ProcessorInterface,
            // is loaded from that same package, so both must stay there for the names to resolve.
            $method_addProcessorInterface_18 =
                    ((class$com$sas$services$information$publicobject$PublicObjectInterface == null) ? (class$com$sas$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod(
                            "addProcessorInterface", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$com$sas$services$information$publicobject$ProcessorInterface == null) ? (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) : class$com$sas$services$information$publicobject$ProcessorInterface});
            // The prompt type comes from the metadata.prompt subpackage. The removePrompt and
            // setPrompt lookups reuse the cached Class.
            $method_addPrompt_19 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addPrompt", new Class[] {
                                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null) ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface});
            // PropertySetInterface is reused later by removePropertySet.
            $method_addPropertySet_20 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addPropertySet", new Class[] {
                                    (class$com$sas$services$information$metadata$PropertySetInterface == null) ? (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) : class$com$sas$services$information$metadata$PropertySetInterface});
            // Single RemarksInterface parameter. setRemarksList takes a List instead, not this
            // type.
            $method_addRemark_21 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addRemark", new Class[] {
                                    (class$com$sas$services$information$metadata$RemarksInterface == null) ? (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) : class$com$sas$services$information$metadata$RemarksInterface});
            // Responsibility is a type from the publicobject package, not the metadata package,
            // even though the method is looked up on MetadataInterface.
            $method_addResponsibleParty_22 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addResponsibleParty", new Class[] {
                                    (class$com$sas$services$information$publicobject$Responsibility == null) ? (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) : class$com$sas$services$information$publicobject$Responsibility});
            // The parameter type is MetadataInterface itself. Java evaluates the receiver
            // expression before the arguments, so the cached field is already set by the time the
            // parameter array is built, and no second load happens.
            $method_addTransactionListener_23 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addTransactionListener", new Class[] {
                                    (class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface});
            // Same self-typed parameter as addTransactionListener. removeUsedByPrototype,
            // setUsingPrototype and transactionEvent follow the same shape.
            $method_addUsedByPrototype_24 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "addUsedByPrototype", new Class[] {
                                    (class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface});
            // checkin, checkout, commit and delete are all looked up as no-argument methods.
            // Adding a parameter to any of them in MetadataInterface would stop the stub from
            // loading.
            $method_checkin_25 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("checkin");
            $method_checkout_26 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("checkout");
            $method_commit_27 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("commit");
            // copyTo takes a destination FolderInterface plus a String. moveTo below takes only
            // the folder, so the two must not share a lookup shape.
            $method_copyTo_28 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "copyTo", new Class[] {
                                    (class$com$sas$services$information$metadata$FolderInterface == null) ? (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$sas$services$information$metadata$FolderInterface,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // countAssociatedObjects takes one String.
            $method_countAssociatedObjects_29 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "countAssociatedObjects", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_delete_30 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("delete");
            // deleteAttribute takes one String, while deleteAttributes takes a single raw List.
            // The two names are distinct, so they are not overloads of each other.
            $method_deleteAttribute_31 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "deleteAttribute", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_deleteAttributes_32 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "deleteAttributes", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_destroy_33 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("destroy");
            // The four filter-listing methods on ContentSubscriberInterface take no arguments,
            // unlike their add and remove counterparts, which take one String.
            $method_entryExclusionFilters_34 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "entryExclusionFilters");
            $method_entryInclusionFilters_35 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "entryInclusionFilters");
            $method_fileMimeTypeExclusionFilters_36 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "fileMimeTypeExclusionFilters");
            $method_fileMimeTypeInclusionFilters_37 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "fileMimeTypeInclusionFilters");
            $method_getAccessControls_38 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAccessControls");
            // getArchiveReceiveBy is declared for content subscribers, so it is resolved on
            // ContentSubscriberInterface. Its setter further down takes one String.
            $method_getArchiveReceiveBy_39 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "getArchiveReceiveBy");
            // getAttribute takes one String key. getAttributes below takes none.
            $method_getAttribute_40 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getAttribute", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_getAttributes_41 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getAttributes");
            $method_getAuthorizationUtil_42 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAuthorizationUtil");
            // getContainer, getIdentifier, getName, getObjectURI, getPathUrl and getTypeDescriptor
            // are resolved on PublicObjectInterface, not MetadataInterface. Each must stay a
            // public no-argument method of that interface or one of its superinterfaces.
            $method_getContainer_43 =
                    ((class$com$sas$services$information$publicobject$PublicObjectInterface == null) ? (class$com$sas$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getContainer");
            // This is the first lookup on SubscriberInterface, which is cached here and reused by
            // the later subscriber methods such as getDeliveryTransport, getPerson and validate.
            $method_getContentDestination_44 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod(
                            "getContentDestination");
            $method_getCreateDate_45 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getCreateDate");
            $method_getCreatedBy_46 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getCreatedBy");
            // getDavUrlType is a no-argument getter on ContentSubscriberInterface. setDavUrlType
            // further down takes one String.
            $method_getDavUrlType_47 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod("getDavUrlType");
            $method_getDeliveryTransport_48 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod("getDeliveryTransport");
            $method_getDescription_49 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getDescription");
            $method_getDocuments_50 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getDocuments");
            // getEmailFormat and getMail are no-argument getters on ContentSubscriberInterface.
            // Their setters each take one String.
            $method_getEmailFormat_51 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "getEmailFormat");
            $method_getEntityKey_52 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getEntityKey");
            $method_getEntityURL_53 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getEntityURL");
            $method_getExtensions_54 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getExtensions");
            $method_getGUID_55 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getGUID");
            $method_getGroups_56 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getGroups");
            $method_getIdentifier_57 =
                    ((class$com$sas$services$information$publicobject$PublicObjectInterface == null) ? (class$com$sas$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getIdentifier");
            $method_getIdentities_58 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getIdentities");
            $method_getImplementors_59 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getImplementors");
            $method_getKeywords_60 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getKeywords");
            $method_getLockedBy_61 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getLockedBy");
            $method_getMail_62 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod("getMail");
            // No-argument getMessageQueue. The boolean overload is resolved separately right
            // after.
            $method_getMessageQueue_63 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod("getMessageQueue");
            // boolean.class is a primitive Class and needs no loading. getMethod treats it as
            // different from java.lang.Boolean, so an overload declared with a Boolean wrapper
            // parameter would not match this entry.
            $method_getMessageQueue_64 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod("getMessageQueue",
                                                                                                          new Class[] {boolean.class});
            $method_getModifiedBy_65 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getModifiedBy");
            $method_getModifyDate_66 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getModifyDate");
            $method_getName_67 =
                    ((class$com$sas$services$information$publicobject$PublicObjectInterface == null) ? (class$com$sas$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getName");
            $method_getObjectProperties_68 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getObjectProperties");
            $method_getObjectURI_69 =
                    ((class$com$sas$services$information$publicobject$PublicObjectInterface == null) ? (class$com$sas$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getObjectURI");
            $method_getParent_70 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParent");
            // getParentPath, getPath, getPaths and getVersion each take exactly one String. Their
            // no-argument forms, if any exist on the interface, are not what these fields are
            // bound to.
            $method_getParentPath_71 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getParentPath", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_getParents_72 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParents");
            $method_getPath_73 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getPath", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_getPathUrl_74 =
                    ((class$com$sas$services$information$publicobject$PublicObjectInterface == null) ? (class$com$sas$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getPathUrl");
            $method_getPaths_75 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getPaths", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // The second parameter, PermissionInterface, comes from com.ralnoro.services.security
            // rather than the information packages. setPermission uses the same two-parameter
            // shape.
            $method_getPermission_76 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getPermission", new Class[] {
                                    (class$com$sas$services$information$metadata$IdentityInterface == null) ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface,
                                    (class$com$sas$services$security$PermissionInterface == null) ? (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) : class$com$sas$services$security$PermissionInterface});
            // This is the single-identity getPermissions overload, matched by its one parameter.
            $method_getPermissions_77 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getPermissions", new Class[] {
                                    (class$com$sas$services$information$metadata$IdentityInterface == null) ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface});
            // The array parameter is named "[Ljava.lang.String;", the form Class.getName returns
            // for String[]. Passing "java.lang.String" instead would name the element type and
            // miss this overload.
            $method_getPermissions_78 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getPermissions", new Class[] {
                                    (class$com$sas$services$information$metadata$IdentityInterface == null) ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface,
                                    (array$Ljava$lang$String == null) ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String});
            $method_getPerson_79 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod("getPerson");
            $method_getPreviousVersionNames_80 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_81 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getPrimaryPropertyGroup");
            // getProcessorInterface takes one String and is resolved on PublicObjectInterface.
            // This matches the first parameter of addProcessorInterface.
            $method_getProcessorInterface_82 =
                    ((class$com$sas$services$information$publicobject$PublicObjectInterface == null) ? (class$com$sas$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getProcessorInterface", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // getPrompt and getPrompts are both no-argument. setPrompt takes a prompt object,
            // while setPrompts takes a List.
            $method_getPrompt_83 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrompt");
            $method_getPrompts_84 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrompts");
            $method_getPropertyBag_85 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPropertyBag");
            $method_getPropertySets_86 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPropertySets");
            // getQueueName is resolved on SubscriberInterface. setQueueName further down takes one
            // String.
            $method_getQueueName_87 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod("getQueueName");
            $method_getRemarksList_88 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRemarksList");
            $method_getReposId_89 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getReposId");
            $method_getReposKey_90 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getReposKey");
            $method_getRepository_91 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getRepository");
            $method_getRepositoryEntity_92 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getRepositoryEntity");
            $method_getRepositoryName_93 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getRepositoryName");
            $method_getResponsibleParties_94 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getResponsibleParties");
            $method_getState_95 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getState");
            // getSubscribedChannels is a no-argument method on SubscriberInterface.
            $method_getSubscribedChannels_96 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod(
                            "getSubscribedChannels");
            $method_getTrackingId_97 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getTrackingId");
            $method_getType_98 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getType");
            $method_getTypeDescriptor_99 =
                    ((class$com$sas$services$information$publicobject$PublicObjectInterface == null) ? (class$com$sas$services$information$publicobject$PublicObjectInterface =
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                            : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod(
                            "getTypeDescriptor");
            $method_getUsageVersion_100 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsageVersion");
            $method_getUsedByPrototypes_101 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getUsedByPrototypes");
            $method_getUsingPrototype_102 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsingPrototype");
            // getVersion takes a String. The separate no-argument method named version is the last
            // entry in this block.
            $method_getVersion_103 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "getVersion", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // isAuthorized takes one String.
            $method_isAuthorized_104 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "isAuthorized", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_isCompatible_105 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isCompatible");
            $method_isDeleted_106 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isDeleted");
            $method_isDestroyed_107 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "isDestroyed");
            // int.class is primitive, so a method declared with an Integer parameter in this
            // position would not match. The String parameter follows the int.
            $method_isLoggingEnabled_108 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "isLoggingEnabled", new Class[] {int.class,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_isObjectAlive_109 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "isObjectAlive");
            $method_isReadCompatible_110 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "isReadCompatible");
            // The parameter order is int, String, String, Throwable. getMethod compares positions,
            // so a declaration that reorders these types is a different signature.
            $method_logMessage_111 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "logMessage", new Class[] {int.class,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$Throwable == null) ? (class$java$lang$Throwable = class$("java.lang.Throwable")) : class$java$lang$Throwable});
            // mapNameToFilesystem and mapUrlToFilesystem share the parameter list int, String,
            // String. Only the names distinguish them.
            $method_mapNameToFilesystem_112 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "mapNameToFilesystem", new Class[] {int.class,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_mapUrlToFilesystem_113 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "mapUrlToFilesystem", new Class[] {int.class,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // moveTo takes only the destination folder, whereas copyTo also takes a String.
            $method_moveTo_114 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "moveTo", new Class[] {
                                    (class$com$sas$services$information$metadata$FolderInterface == null) ? (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$sas$services$information$metadata$FolderInterface});
            // The name-value filter listings are no-argument methods on
            // ContentSubscriberInterface, like the entry and MIME-type listings.
            $method_nameValueExclusionFilters_115 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "nameValueExclusionFilters");
            $method_nameValueInclusionFilters_116 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "nameValueInclusionFilters");
            // newServiceObject and refresh are no-argument methods on MetadataInterface.
            $method_newServiceObject_117 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "newServiceObject");
            $method_refresh_118 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("refresh");
            // removeAccessControl mirrors addAccessControl and reuses the cached
            // AccessControlEntryInterface.
            $method_removeAccessControl_119 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removeAccessControl", new Class[] {
                                    (class$com$sas$services$information$metadata$AccessControlEntryInterface == null) ? (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) : class$com$sas$services$information$metadata$AccessControlEntryInterface});
            $method_removeDocument_120 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removeDocument", new Class[] {
                                    (class$com$sas$services$information$metadata$DocumentInterface == null) ? (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) : class$com$sas$services$information$metadata$DocumentInterface});
            // The remove filter methods take one String each, the same shape as the matching add
            // filter methods.
            $method_removeEntryExclusionFilter_121 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeEntryExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeEntryInclusionFilter_122 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeEntryInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // removeExtension takes a single String, unlike addExtension, which takes three.
            $method_removeExtension_123 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removeExtension", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeFileMimeTypeExclusionFilter_124 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeFileMimeTypeExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeFileMimeTypeInclusionFilter_125 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeFileMimeTypeInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // removeFilters takes no arguments and is resolved on ContentSubscriberInterface.
            $method_removeFilters_126 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeFilters");
            $method_removeGroup_127 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removeGroup", new Class[] {
                                    (class$com$sas$services$information$metadata$GroupInterface == null) ? (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) : class$com$sas$services$information$metadata$GroupInterface});
            $method_removeImplementor_128 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removeImplementor", new Class[] {
                                    (class$com$sas$services$information$metadata$SoftwareComponentInterface == null) ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface});
            $method_removeKeyword_129 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removeKeyword", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeNameValueExclusionFilter_130 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeNameValueExclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeNameValueInclusionFilter_131 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "removeNameValueInclusionFilter", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // removeObjectProperty takes only the PropertyInterface form. There is no four-String
            // remove counterpart in this list.
            $method_removeObjectProperty_132 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removeObjectProperty", new Class[] {
                                    (class$com$sas$services$information$metadata$PropertyInterface == null) ? (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) : class$com$sas$services$information$metadata$PropertyInterface});
            // removePermissions uses the same two raw List parameters as addPermissions.
            $method_removePermissions_133 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removePermissions", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List,
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_removePrompt_134 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removePrompt", new Class[] {
                                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null) ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface});
            $method_removePropertySet_135 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removePropertySet", new Class[] {
                                    (class$com$sas$services$information$metadata$PropertySetInterface == null) ? (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) : class$com$sas$services$information$metadata$PropertySetInterface});
            $method_removeResponsibleParty_136 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removeResponsibleParty", new Class[] {
                                    (class$com$sas$services$information$publicobject$Responsibility == null) ? (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) : class$com$sas$services$information$publicobject$Responsibility});
            $method_removeUsedByPrototype_137 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "removeUsedByPrototype", new Class[] {
                                    (class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface});
            // rollback is a no-argument method, alongside startTransaction and commit.
            $method_rollback_138 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("rollback");
            $method_setArchiveReceiveBy_139 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "setArchiveReceiveBy", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // setAttribute takes two Strings, the same shape as addAttribute.
            $method_setAttribute_140 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setAttribute", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // setAttributes takes a raw Map, the same as addAttributes.
            $method_setAttributes_141 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setAttributes", new Class[] {
                                    (class$java$util$Map == null) ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map});
            // setContentDestination takes a DirectoryInterface followed by a String.
            // getContentDestination takes nothing.
            $method_setContentDestination_142 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod(
                            "setContentDestination", new Class[] {
                                    (class$com$sas$services$information$metadata$DirectoryInterface == null) ? (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface")) : class$com$sas$services$information$metadata$DirectoryInterface,
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setDavUrlType_143 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "setDavUrlType", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // setDeleted is looked up as a no-argument method, not as a setter taking a boolean.
            $method_setDeleted_144 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setDeleted");
            // setDeliveryTransport takes one String and is resolved on SubscriberInterface.
            $method_setDeliveryTransport_145 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod(
                            "setDeliveryTransport", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setDescription_146 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setDescription", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // The List setters here (setDocuments, setExtensions, setGroups, setKeywords,
            // setObjectProperties, setPrompts and setRemarksList) all take one raw java.util.List.
            // Element types are erased and do not affect matching.
            $method_setDocuments_147 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setDocuments", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setEmailFormat_148 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "setEmailFormat", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setExtensions_149 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setExtensions", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setGUID_150 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setGUID", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setGroups_151 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setGroups", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setKeywords_152 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setKeywords", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setMail_153 =
                    ((class$com$sas$services$information$metadata$ContentSubscriberInterface == null) ? (class$com$sas$services$information$metadata$ContentSubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
                            : class$com$sas$services$information$metadata$ContentSubscriberInterface).getMethod(
                            "setMail", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // setMessageQueue takes a MessageQueueInterface and is resolved on
            // SubscriberInterface.
            $method_setMessageQueue_154 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod(
                            "setMessageQueue", new Class[] {
                                    (class$com$sas$services$information$metadata$MessageQueueInterface == null) ? (class$com$sas$services$information$metadata$MessageQueueInterface = class$("com.ralnoro.services.information.metadata.MessageQueueInterface")) : class$com$sas$services$information$metadata$MessageQueueInterface});
            $method_setName_155 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setName", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setObjectProperties_156 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setObjectProperties", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            // setPermission takes the same IdentityInterface and PermissionInterface pair as
            // getPermission.
            $method_setPermission_157 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setPermission", new Class[] {
                                    (class$com$sas$services$information$metadata$IdentityInterface == null) ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface,
                                    (class$com$sas$services$security$PermissionInterface == null) ? (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) : class$com$sas$services$security$PermissionInterface});
            // setPerson takes a PersonInterface and is resolved on SubscriberInterface.
            $method_setPerson_158 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod(
                            "setPerson", new Class[] {
                                    (class$com$sas$services$information$metadata$PersonInterface == null) ? (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface")) : class$com$sas$services$information$metadata$PersonInterface});
            // setPrimaryPropertyGroup takes PropertyGroupInterface, a type not used by any other
            // lookup in this block.
            $method_setPrimaryPropertyGroup_159 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setPrimaryPropertyGroup", new Class[] {
                                    (class$com$sas$services$information$metadata$PropertyGroupInterface == null) ? (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) : class$com$sas$services$information$metadata$PropertyGroupInterface});
            $method_setPrompt_160 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setPrompt", new Class[] {
                                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null) ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface});
            $method_setPrompts_161 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setPrompts", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_setQueueName_162 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod(
                            "setQueueName", new Class[] {
                                    (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setRemarksList_163 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setRemarksList", new Class[] {
                                    (class$java$util$List == null) ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            // RepositoryInterface comes from com.ralnoro.services.information, the parent package, not
            // from the metadata package.
            $method_setRepository_164 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setRepository", new Class[] {
                                    (class$com$sas$services$information$RepositoryInterface == null) ? (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) : class$com$sas$services$information$RepositoryInterface});
            $method_setUsingPrototype_165 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "setUsingPrototype", new Class[] {
                                    (class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface});
            // startTransaction, toByteArray, uncheckout and update are all no-argument methods on
            // MetadataInterface.
            $method_startTransaction_166 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("startTransaction");
            $method_toByteArray_167 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("toByteArray");
            $method_transactionEvent_168 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "transactionEvent", new Class[] {
                                    (class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface});
            $method_uncheckout_169 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("uncheckout");
            $method_update_170 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("update");
            // The parameter type comes from the metadata.propertybag subpackage.
            $method_updateFromBag_171 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod(
                            "updateFromBag", new Class[] {
                                    (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface == null) ? (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) : class$com$sas$services$information$metadata$propertybag$PropertyBagInterface});
            // validate is resolved on SubscriberInterface and takes a FolderInterface.
            $method_validate_172 =
                    ((class$com$sas$services$information$metadata$SubscriberInterface == null) ? (class$com$sas$services$information$metadata$SubscriberInterface =
                            class$("com.ralnoro.services.information.metadata.SubscriberInterface"))
                            : class$com$sas$services$information$metadata$SubscriberInterface).getMethod(
                            "validate", new Class[] {
                                    (class$com$sas$services$information$metadata$FolderInterface == null) ? (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$sas$services$information$metadata$FolderInterface});
            $method_version_173 =
                    ((class$com$sas$services$information$metadata$MetadataInterface == null) ? (class$com$sas$services$information$metadata$MetadataInterface =
                            class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                            : class$com$sas$services$information$metadata$MetadataInterface).getMethod("version");
        }
        catch (NoSuchMethodException e)
        {
            // A static initializer cannot throw a checked exception, so NoSuchMethodException is
            // rethrown as the unchecked NoSuchMethodError. Because that is already an Error, it
            // leaves the initializer as is rather than wrapped in ExceptionInInitializerError. The
            // stub class is then marked as failed, and any later use of it in the same class
            // loader gets NoClassDefFoundError. Any of the lookups above can trigger this, so a
            // signature change in one of the four interfaces must be matched here.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
