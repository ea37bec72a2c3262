package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for a software component. It extends RemoteStub and implements the three remote
 * interfaces, so a caller can hold it as any of them. The class is final, so no subclass can
 * change its method table. The Method fields are static: one set of lookups per loaded class
 * serves every instance of the stub.
 */
public final class OMRSoftwareComponent_Stub extends RemoteStub implements SoftwareComponentInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Java method objects for the interface's methods as implemented by this stub.
     * Initialized in static constructor.
     */
    private static Method $method_add_0;
    /**
     * Field names follow $method_<name>_<n>. The number n rises with the alphabetical order of the
     * method name, and overloads take consecutive numbers. These fields are not final, so only the
     * convention of assigning them once, in the static block, keeps them fixed. The compiler does
     * not enforce it.
     */
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDeployedComponent_4;
    private static Method $method_addDocument_5;
    private static Method $method_addExtension_6;
    private static Method $method_addGroup_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    private static Method $method_addObjectProperty_10;
    /**
     * The second addObjectProperty overload, the four-String one. Number 10 is the
     * PropertyInterface version, so the name alone does not say which overload a field holds.
     */
    private static Method $method_addObjectProperty_11;
    private static Method $method_addPermissions_12;
    private static Method $method_addProcessorInterface_13;
    private static Method $method_addPrompt_14;
    private static Method $method_addPropertyGroup_15;
    private static Method $method_addPropertySet_16;
    private static Method $method_addRemark_17;
    private static Method $method_addResponsibleParty_18;
    private static Method $method_addSoftwareGroup_19;
    private static Method $method_addSoftwareTree_20;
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
    private static Method $method_destroy_31;
    private static Method $method_getAccessControls_32;
    private static Method $method_getAttribute_33;
    private static Method $method_getAttributes_34;
    private static Method $method_getAuthorizationUtil_35;
    private static Method $method_getClassIdentifier_36;
    private static Method $method_getContainer_37;
    private static Method $method_getCreateDate_38;
    private static Method $method_getCreatedBy_39;
    private static Method $method_getDependentComponents_40;
    private static Method $method_getDependsOnComponents_41;
    private static Method $method_getDeployedComponents_42;
    private static Method $method_getDescription_43;
    private static Method $method_getDocuments_44;
    private static Method $method_getEntityKey_45;
    private static Method $method_getEntityURL_46;
    private static Method $method_getExtensions_47;
    private static Method $method_getGUID_48;
    private static Method $method_getGroups_49;
    private static Method $method_getIdentifier_50;
    private static Method $method_getIdentities_51;
    private static Method $method_getImplementedObjects_52;
    private static Method $method_getImplementors_53;
    private static Method $method_getKeywords_54;
    private static Method $method_getLockedBy_55;
    private static Method $method_getMajor_56;
    private static Method $method_getMinor_57;
    private static Method $method_getModifiedBy_58;
    private static Method $method_getModifyDate_59;
    private static Method $method_getName_60;
    private static Method $method_getObjectProperties_61;
    private static Method $method_getObjectURI_62;
    private static Method $method_getParent_63;
    private static Method $method_getParentPath_64;
    private static Method $method_getParents_65;
    private static Method $method_getPath_66;
    private static Method $method_getPathUrl_67;
    private static Method $method_getPaths_68;
    private static Method $method_getPermission_69;
    /**
     * First getPermissions overload, taking IdentityInterface alone.
     */
    private static Method $method_getPermissions_70;
    /**
     * Second getPermissions overload, taking IdentityInterface and String[].
     */
    private static Method $method_getPermissions_71;
    private static Method $method_getPlatform_72;
    private static Method $method_getPreviousVersionNames_73;
    private static Method $method_getPrimaryPropertyGroup_74;
    private static Method $method_getPrivateConfigurableProperties_75;
    private static Method $method_getProcessorInterface_76;
    private static Method $method_getProductIdentifier_77;
    private static Method $method_getProductName_78;
    private static Method $method_getPrompt_79;
    private static Method $method_getPrompts_80;
    private static Method $method_getPropertyBag_81;
    private static Method $method_getPropertyGroups_82;
    private static Method $method_getPropertySets_83;
    private static Method $method_getPublicConfigurableProperties_84;
    private static Method $method_getRemarksList_85;
    private static Method $method_getReposId_86;
    private static Method $method_getReposKey_87;
    private static Method $method_getRepository_88;
    private static Method $method_getRepositoryEntity_89;
    private static Method $method_getRepositoryName_90;
    private static Method $method_getResponsibleParties_91;
    private static Method $method_getSoftwareComponentAttributes_92;
    private static Method $method_getSoftwareGroups_93;
    private static Method $method_getSoftwareTrees_94;
    private static Method $method_getSoftwareVersion_95;
    private static Method $method_getSpecVendor_96;
    private static Method $method_getSpecVersion_97;
    private static Method $method_getState_98;
    private static Method $method_getTrackingId_99;
    private static Method $method_getType_100;
    private static Method $method_getTypeDescriptor_101;
    private static Method $method_getUsageVersion_102;
    private static Method $method_getUsedByPrototypes_103;
    private static Method $method_getUsingPrototype_104;
    private static Method $method_getVendor_105;
    private static Method $method_getVendorIdentifier_106;
    private static Method $method_getVersion_107;
    private static Method $method_isAuthorized_108;
    private static Method $method_isCompatible_109;

    /**
     * Looks up the remote interface methods this stub dispatches to.
     **/
    static {
        // All lookups share one try block. They run in source order and stop at the first one that
        // fails. Fields after the failing lookup stay null, but the class never finishes
        // initializing, so nothing can read them. Only NoSuchMethodException is caught. A
        // SecurityException from getMethod is unchecked, so it would escape this handler and reach
        // the caller wrapped in ExceptionInInitializerError instead.
        try {
            // Every lookup follows the same pattern. It tests a cached Class field for null, fills
            // it on first use from class$ with the fully qualified name, and reuses it from then
            // on. This is the first use of MetadataInterface, so this line fills its cache. Every
            // later MetadataInterface reference in the block takes the non-null branch. The name
            // string must name the same type as the field it fills, or that field would cache the
            // wrong class for every later lookup. getMethod matches the method name and the exact
            // parameter list. The empty array here selects the zero-argument add.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("add", new Class[] {});
            // getMethod needs the declared parameter type exactly. A subtype or supertype of
            // AccessControlEntryInterface in this slot would not match. The same rule holds for
            // every typed argument below.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addAccessControl",
                    new Class[] {
                            (class$com$sas$services$information$metadata$AccessControlEntryInterface == null ? (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
                                    : class$com$sas$services$information$metadata$AccessControlEntryInterface) });
            // Two String parameters in name-then-value order as declared. Array initializer
            // entries are evaluated left to right, so the second entry always finds the cache set
            // by the first.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addAttribute", new Class[] {
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            // Map is the raw type. Generic type arguments are erased at run time, so getMethod
            // matches on java.util.Map alone, whatever key and value types the interface declares.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addAttributes",
                    new Class[] { (class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map) });
            // First lookup that names SoftwareComponentInterface as the declaring type, so this
            // line fills its cache. The argument is ServerInterface. removeDeployedComponent later
            // uses the same parameter type.
            $method_addDeployedComponent_4 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod(
                    "addDeployedComponent",
                    new Class[] {
                            (class$com$sas$services$information$metadata$ServerInterface == null ? (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))
                                    : class$com$sas$services$information$metadata$ServerInterface) });
            $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addDocument",
                    new Class[] {
                            (class$com$sas$services$information$metadata$DocumentInterface == null ? (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
                                    : class$com$sas$services$information$metadata$DocumentInterface) });
            $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addExtension", new Class[] {
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addGroup",
                    new Class[] { (class$com$sas$services$information$metadata$GroupInterface == null ? (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
                            : class$com$sas$services$information$metadata$GroupInterface) });
            // Declared on MetadataInterface but taking a SoftwareComponentInterface argument. That
            // cache was already filled by the addDeployedComponent lookup.
            $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addImplementor",
                    new Class[] {
                            (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                                    : class$com$sas$services$information$metadata$SoftwareComponentInterface) });
            $method_addKeyword_9 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addKeyword",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            // First of two addObjectProperty overloads. They share a name, so only the parameter
            // array tells them apart. This one takes a single PropertyInterface. It gets its own
            // field number, 10, separate from the four-String version at 11.
            $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addObjectProperty",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyInterface == null ? (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
                                    : class$com$sas$services$information$metadata$PropertyInterface) });
            // Second addObjectProperty overload, with four String parameters. Dropping or adding
            // one String entry would match no method, or a different method, not this one. All
            // four slots read the same String cache. Only the first can ever take the null branch,
            // and by now it is long filled.
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addObjectProperty",
                    new Class[] {
                            (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                            (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                            (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                            (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            // Two List parameters. Because of erasure, the element types of the two lists play no
            // part in the match. Only the count and order of the List slots must agree with the
            // interface. removePermissions uses the same shape.
            $method_addPermissions_12 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addPermissions", new Class[] {
                    (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List),
                    (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            // First lookup on PublicObjectInterface. The method must be declared in, or inherited
            // by, the interface named here, or getMethod throws. Parameter order is String, then
            // ProcessorInterface. ProcessorInterface comes from the publicobject package, not
            // metadata.
            $method_addProcessorInterface_13 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("addProcessorInterface",
                    new Class[] {
                            (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                            (class$com$sas$services$information$publicobject$ProcessorInterface == null ? (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))
                                    : class$com$sas$services$information$publicobject$ProcessorInterface) });
            // The prompt type lives in the prompt subpackage. Its full name must include that
            // segment, or class$ gets a name that does not exist.
            $method_addPrompt_14 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addPrompt",
                    new Class[] {
                            (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
                                    : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface) });
            // Declared on SoftwareComponentInterface rather than MetadataInterface. Looking it up
            // on MetadataInterface would fail unless that interface also declares it.
            $method_addPropertyGroup_15 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("addPropertyGroup",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyGroupInterface == null ? (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
                                    : class$com$sas$services$information$metadata$PropertyGroupInterface) });
            $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addPropertySet",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertySetInterface == null ? (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
                                    : class$com$sas$services$information$metadata$PropertySetInterface) });
            $method_addRemark_17 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addRemark",
                    new Class[] { (class$com$sas$services$information$metadata$RemarksInterface == null ? (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))
                            : class$com$sas$services$information$metadata$RemarksInterface) });
            // Responsibility is named as written, from the publicobject package. It must match the
            // declared parameter type even though its name does not follow the Interface suffix
            // used elsewhere.
            $method_addResponsibleParty_18 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addResponsibleParty",
                    new Class[] {
                            (class$com$sas$services$information$publicobject$Responsibility == null ? (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
                                    : class$com$sas$services$information$publicobject$Responsibility) });
            $method_addSoftwareGroup_19 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("addSoftwareGroup",
                    new Class[] { (class$com$sas$services$information$metadata$GroupInterface == null ? (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
                            : class$com$sas$services$information$metadata$GroupInterface) });
            // Takes a FolderInterface. addSoftwareGroup just above takes GroupInterface, so the
            // two are not interchangeable despite similar names.
            $method_addSoftwareTree_20 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("addSoftwareTree",
                    new Class[] { (class$com$sas$services$information$metadata$FolderInterface == null ? (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
                            : class$com$sas$services$information$metadata$FolderInterface) });
            // The argument type is the interface that owns the method. Java evaluates the receiver
            // expression before the argument array, so by the time the argument's null check runs,
            // the cache is already set and the check takes the cached branch. This lookup would
            // still resolve if that order changed, because the null branch fills the same field.
            $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addTransactionListener",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                                    : class$com$sas$services$information$metadata$MetadataInterface) });
            // Same receiver-then-argument order as the transaction listener lookup. Both the
            // declaring type and the argument are MetadataInterface.
            $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addUsedByPrototype",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                                    : class$com$sas$services$information$metadata$MetadataInterface) });
            // A zero-argument lookup. If an overload with parameters were added to the interface,
            // this lookup would still resolve to the version with none. The same holds for
            // checkout, commit and the other empty arrays below.
            $method_checkin_23 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("checkin", new Class[] {});
            $method_checkout_24 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("checkout", new Class[] {});
            $method_commit_25 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("commit", new Class[] {});
            // Parameter order is FolderInterface, then String. A method taking them the other way
            // round would not match. moveTo further down takes the folder alone.
            $method_copyTo_26 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("copyTo", new Class[] {
                    (class$com$sas$services$information$metadata$FolderInterface == null ? (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
                            : class$com$sas$services$information$metadata$FolderInterface),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            // The single String argument is read from the already filled cache. The method returns
            // a count, but getMethod ignores return types, so only name and parameters decide the
            // match.
            $method_countAssociatedObjects_27 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("countAssociatedObjects", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            // Zero-argument delete. It is distinct from deleteAttribute and deleteAttributes,
            // which follow with their own parameter lists.
            $method_delete_28 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("delete", new Class[] {});
            $method_deleteAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("deleteAttribute", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            // deleteAttributes takes a List, while addAttributes and setAttributes take a Map. The
            // plural attribute methods do not share one parameter type.
            $method_deleteAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("deleteAttributes", new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
                    : class$java$util$List) });
            $method_destroy_31 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("destroy", new Class[] {});
            $method_getAccessControls_32 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAccessControls", new Class[] {});
            $method_getAttribute_33 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAttribute", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_getAttributes_34 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAttributes", new Class[] {});
            $method_getAuthorizationUtil_35 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAuthorizationUtil", new Class[] {});
            // getClassIdentifier comes from SoftwareComponentInterface. Its setter further down
            // takes a single String.
            $method_getClassIdentifier_36 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getClassIdentifier", new Class[] {});
            // One of the few lookups on PublicObjectInterface. The others are getIdentifier,
            // getName, getObjectURI, getPathUrl, getProcessorInterface and getTypeDescriptor.
            $method_getContainer_37 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getContainer", new Class[] {});
            $method_getCreateDate_38 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getCreateDate", new Class[] {});
            $method_getCreatedBy_39 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getCreatedBy", new Class[] {});
            $method_getDependentComponents_40 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getDependentComponents", new Class[] {});
            $method_getDependsOnComponents_41 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getDependsOnComponents", new Class[] {});
            $method_getDeployedComponents_42 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getDeployedComponents", new Class[] {});
            $method_getDescription_43 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getDescription", new Class[] {});
            $method_getDocuments_44 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getDocuments", new Class[] {});
            $method_getEntityKey_45 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getEntityKey", new Class[] {});
            $method_getEntityURL_46 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getEntityURL", new Class[] {});
            $method_getExtensions_47 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getExtensions", new Class[] {});
            $method_getGUID_48 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getGUID", new Class[] {});
            $method_getGroups_49 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getGroups", new Class[] {});
            $method_getIdentifier_50 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getIdentifier", new Class[] {});
            $method_getIdentities_51 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getIdentities", new Class[] {});
            $method_getImplementedObjects_52 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getImplementedObjects", new Class[] {});
            $method_getImplementors_53 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getImplementors", new Class[] {});
            $method_getKeywords_54 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getKeywords", new Class[] {});
            $method_getLockedBy_55 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getLockedBy", new Class[] {});
            $method_getMajor_56 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getMajor", new Class[] {});
            $method_getMinor_57 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getMinor", new Class[] {});
            $method_getModifiedBy_58 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getModifiedBy", new Class[] {});
            $method_getModifyDate_59 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getModifyDate", new Class[] {});
            // getName is looked up on PublicObjectInterface, but setName is looked up on
            // MetadataInterface. The getter and setter come from different interfaces.
            $method_getName_60 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getName", new Class[] {});
            $method_getObjectProperties_61 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_62 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getObjectURI", new Class[] {});
            $method_getParent_63 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParent", new Class[] {});
            // Takes one String. getPath and getPaths below share this single-String shape. Each is
            // matched by its own name, so the three fields never alias.
            $method_getParentPath_64 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParentPath", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_getParents_65 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParents", new Class[] {});
            $method_getPath_66 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPath", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_getPathUrl_67 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getPathUrl", new Class[] {});
            $method_getPaths_68 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPaths", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            // PermissionInterface comes from the com.ralnoro.services.security package, outside the
            // information hierarchy. Its cache field is named to match. setPermission reuses both
            // parameter types in the same order.
            $method_getPermission_69 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPermission", new Class[] {
                    (class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
                            : class$com$sas$services$information$metadata$IdentityInterface),
                    (class$com$sas$services$security$PermissionInterface == null ? (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
                            : class$com$sas$services$security$PermissionInterface) });
            // getPermissions with only an IdentityInterface. It is distinct from the two-argument
            // overload that follows, which also takes a String[]. Both come from
            // MetadataInterface.
            $method_getPermissions_70 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPermissions",
                    new Class[] {
                            (class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
                                    : class$com$sas$services$information$metadata$IdentityInterface) });
            // Overload of the lookup above, adding a String[] parameter. "[Ljava.lang.String;" is
            // the JVM binary name for String[]. The plain form "java.lang.String[]" would not name
            // the array class. It is cached in its own array$ field because the array type and its
            // element type are different Class objects. The last argument must be the array class,
            // not String, or getMethod finds no match.
            $method_getPermissions_71 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPermissions",
                    new Class[] {
                            (class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
                                    : class$com$sas$services$information$metadata$IdentityInterface),
                            (array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;"))
                                    : array$Ljava$lang$String) });
            $method_getPlatform_72 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getPlatform", new Class[] {});
            $method_getPreviousVersionNames_73 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_74 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrimaryPropertyGroup", new Class[] {});
            // No parameters. The private and public configurable property lookups differ only by
            // name, and each has its own field.
            $method_getPrivateConfigurableProperties_75 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getPrivateConfigurableProperties",
                    new Class[] {});
            // getProcessorInterface takes only the String key. The matching add method takes the
            // key plus a ProcessorInterface, so the two do not share a parameter list.
            $method_getProcessorInterface_76 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getProcessorInterface",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                            : class$java$lang$String) });
            $method_getProductIdentifier_77 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getProductIdentifier", new Class[] {});
            $method_getProductName_78 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getProductName", new Class[] {});
            $method_getPrompt_79 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrompt", new Class[] {});
            $method_getPrompts_80 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_81 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPropertyBag", new Class[] {});
            $method_getPropertyGroups_82 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getPropertyGroups", new Class[] {});
            $method_getPropertySets_83 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPropertySets", new Class[] {});
            $method_getPublicConfigurableProperties_84 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getPublicConfigurableProperties",
                    new Class[] {});
            $method_getRemarksList_85 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRemarksList", new Class[] {});
            $method_getReposId_86 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getReposId", new Class[] {});
            $method_getReposKey_87 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getReposKey", new Class[] {});
            $method_getRepository_88 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRepository", new Class[] {});
            $method_getRepositoryEntity_89 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRepositoryEntity", new Class[] {});
            $method_getRepositoryName_90 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_91 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getResponsibleParties", new Class[] {});
            $method_getSoftwareComponentAttributes_92 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareComponentAttributes",
                    new Class[] {});
            $method_getSoftwareGroups_93 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareGroups", new Class[] {});
            $method_getSoftwareTrees_94 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareTrees", new Class[] {});
            $method_getSoftwareVersion_95 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareVersion", new Class[] {});
            $method_getSpecVendor_96 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSpecVendor", new Class[] {});
            $method_getSpecVersion_97 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSpecVersion", new Class[] {});
            $method_getState_98 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getState", new Class[] {});
            $method_getTrackingId_99 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getTrackingId", new Class[] {});
            $method_getType_100 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getType", new Class[] {});
            $method_getTypeDescriptor_101 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
                    : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_102 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_103 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_104 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsingPrototype", new Class[] {});
            $method_getVendor_105 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getVendor", new Class[] {});
            $method_getVendorIdentifier_106 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getVendorIdentifier", new Class[] {});
            // getVersion takes a String. The zero-argument version method at the end of the block
            // is a different name, so the two lookups are independent.
            $method_getVersion_107 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getVersion", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            // isAuthorized takes one String. Passing any other type in this slot would match no
            // declared method.
            $method_isAuthorized_108 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isAuthorized", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_isCompatible_109 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isCompatible", new Class[] {});
            $method_isDeleted_110 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_111 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isDestroyed", new Class[] {});
            // Integer.TYPE is the Class for primitive int. Integer.class would not match an int
            // parameter and would make the lookup fail. Primitive classes are constants, so there
            // is no null check or cache for them. The order here is int, then String. getMethod
            // matches positions exactly, so swapping the two finds nothing.
            $method_isLoggingEnabled_112 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE,
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_isObjectAlive_113 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_114 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isReadCompatible", new Class[] {});
            // Parameter order is int, String, String, Throwable. Throwable is the declared type,
            // so the match needs that exact class, not Exception or Error.
            $method_logMessage_115 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("logMessage", new Class[] {
                    Integer.TYPE,
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$Throwable == null ? (class$java$lang$Throwable = class$("java.lang.Throwable")) : class$java$lang$Throwable) });
            // int, then two Strings. mapUrlToFilesystem below has the same shape. The name alone
            // keeps their fields apart.
            $method_mapNameToFilesystem_116 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("mapNameToFilesystem", new Class[] {
                    Integer.TYPE,
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_mapUrlToFilesystem_117 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("mapUrlToFilesystem", new Class[] {
                    Integer.TYPE,
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            // moveTo takes only a FolderInterface. copyTo also needs a String, so the two lookups
            // are not interchangeable.
            $method_moveTo_118 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("moveTo",
                    new Class[] { (class$com$sas$services$information$metadata$FolderInterface == null ? (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
                            : class$com$sas$services$information$metadata$FolderInterface) });
            $method_newServiceObject_119 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("newServiceObject", new Class[] {});
            $method_refresh_120 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("refresh", new Class[] {});
            $method_removeAccessControl_121 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeAccessControl", new Class[] {
                    (class$com$sas$services$information$metadata$AccessControlEntryInterface == null ? (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
                            : class$com$sas$services$information$metadata$AccessControlEntryInterface) });
            // Mirrors addDeployedComponent: same declaring interface and the same ServerInterface
            // parameter.
            $method_removeDeployedComponent_122 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod(
                    "removeDeployedComponent",
                    new Class[] {
                            (class$com$sas$services$information$metadata$ServerInterface == null ? (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))
                                    : class$com$sas$services$information$metadata$ServerInterface) });
            $method_removeDocument_123 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeDocument",
                    new Class[] {
                            (class$com$sas$services$information$metadata$DocumentInterface == null ? (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
                                    : class$com$sas$services$information$metadata$DocumentInterface) });
            $method_removeExtension_124 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeExtension", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_removeGroup_125 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeGroup",
                    new Class[] { (class$com$sas$services$information$metadata$GroupInterface == null ? (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
                            : class$com$sas$services$information$metadata$GroupInterface) });
            // Like addImplementor, it is declared on MetadataInterface but takes a
            // SoftwareComponentInterface.
            $method_removeImplementor_126 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeImplementor",
                    new Class[] {
                            (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                                    : class$com$sas$services$information$metadata$SoftwareComponentInterface) });
            $method_removeKeyword_127 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeKeyword",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_removeObjectProperty_128 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeObjectProperty",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyInterface == null ? (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
                                    : class$com$sas$services$information$metadata$PropertyInterface) });
            // Two raw List parameters, matching addPermissions.
            $method_removePermissions_129 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removePermissions", new Class[] {
                    (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List),
                    (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_removePrompt_130 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removePrompt",
                    new Class[] {
                            (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
                                    : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface) });
            $method_removePropertyGroup_131 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("removePropertyGroup",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyGroupInterface == null ? (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
                                    : class$com$sas$services$information$metadata$PropertyGroupInterface) });
            $method_removePropertySet_132 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removePropertySet",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertySetInterface == null ? (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
                                    : class$com$sas$services$information$metadata$PropertySetInterface) });
            $method_removeResponsibleParty_133 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeResponsibleParty",
                    new Class[] {
                            (class$com$sas$services$information$publicobject$Responsibility == null ? (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
                                    : class$com$sas$services$information$publicobject$Responsibility) });
            $method_removeSoftwareGroup_134 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("removeSoftwareGroup",
                    new Class[] { (class$com$sas$services$information$metadata$GroupInterface == null ? (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
                            : class$com$sas$services$information$metadata$GroupInterface) });
            $method_removeSoftwareTree_135 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("removeSoftwareTree",
                    new Class[] { (class$com$sas$services$information$metadata$FolderInterface == null ? (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
                            : class$com$sas$services$information$metadata$FolderInterface) });
            // Declaring type and argument are both MetadataInterface. The receiver fills or reads
            // the cache before the argument is evaluated.
            $method_removeUsedByPrototype_136 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeUsedByPrototype",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                                    : class$com$sas$services$information$metadata$MetadataInterface) });
            $method_rollback_137 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("rollback", new Class[] {});
            $method_setAttribute_138 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setAttribute", new Class[] {
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                    (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setAttributes_139 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setAttributes",
                    new Class[] { (class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map) });
            // First SoftwareComponentInterface setter, taking a String. Most setters below are on
            // that interface and take String or List.
            $method_setClassIdentifier_140 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setClassIdentifier",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setDeleted_141 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setDeleted", new Class[] {});
            // Raw List again, so element types do not take part in the match.
            $method_setDeployedComponents_142 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setDeployedComponents",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setDescription_143 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setDescription", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_setDocuments_144 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setDocuments",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setExtensions_145 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setExtensions",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setGUID_146 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setGUID", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_setGroups_147 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setGroups",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setImplementedObjects_148 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setImplementedObjects",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setKeywords_149 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setKeywords",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            // setMajor and setMinor take primitive int through Integer.TYPE. An Integer-boxed
            // parameter would be a different method and would not match.
            $method_setMajor_150 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setMajor", new Class[] { Integer.TYPE });
            $method_setMinor_151 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setMinor", new Class[] { Integer.TYPE });
            $method_setName_152 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setName", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_setObjectProperties_153 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setObjectProperties",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setPermission_154 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPermission", new Class[] {
                    (class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
                            : class$com$sas$services$information$metadata$IdentityInterface),
                    (class$com$sas$services$security$PermissionInterface == null ? (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
                            : class$com$sas$services$security$PermissionInterface) });
            $method_setPlatform_155 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setPlatform",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setPrimaryPropertyGroup_156 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPrimaryPropertyGroup",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyGroupInterface == null ? (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
                                    : class$com$sas$services$information$metadata$PropertyGroupInterface) });
            $method_setProductIdentifier_157 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setProductIdentifier",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setProductName_158 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setProductName",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setPrompt_159 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPrompt",
                    new Class[] {
                            (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
                                    : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface) });
            $method_setPrompts_160 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPrompts",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setPropertyGroups_161 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setPropertyGroups",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setRemarksList_162 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setRemarksList",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            // RepositoryInterface sits one package up, in com.ralnoro.services.information, not in
            // metadata. Its full name must reflect that.
            $method_setRepository_163 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setRepository",
                    new Class[] { (class$com$sas$services$information$RepositoryInterface == null ? (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))
                            : class$com$sas$services$information$RepositoryInterface) });
            // SoftwareComponentAttributes is named without the Interface suffix. The lookup still
            // needs its exact declared type.
            $method_setSoftwareComponentAttributes_164 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareComponentAttributes",
                    new Class[] {
                            (class$com$sas$services$information$metadata$SoftwareComponentAttributes == null ? (class$com$sas$services$information$metadata$SoftwareComponentAttributes = class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes"))
                                    : class$com$sas$services$information$metadata$SoftwareComponentAttributes) });
            $method_setSoftwareGroups_165 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareGroups",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setSoftwareTrees_166 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareTrees",
                    new Class[] { (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) });
            $method_setSoftwareVersion_167 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareVersion",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setSpecVendor_168 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSpecVendor",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_setSpecVersion_169 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSpecVersion",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            // Declaring type and argument are both MetadataInterface, as with the other prototype
            // methods.
            $method_setUsingPrototype_170 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setUsingPrototype",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                                    : class$com$sas$services$information$metadata$MetadataInterface) });
            $method_setVendor_171 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setVendor", new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                    : class$java$lang$String) });
            $method_setVendorIdentifier_172 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
                    : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setVendorIdentifier",
                    new Class[] { (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) });
            $method_startTransaction_173 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("startTransaction", new Class[] {});
            $method_toByteArray_174 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("toByteArray", new Class[] {});
            // Another lookup whose argument type equals its declaring interface. Its cache is
            // filled long before this point.
            $method_transactionEvent_175 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("transactionEvent",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                                    : class$com$sas$services$information$metadata$MetadataInterface) });
            $method_uncheckout_176 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("uncheckout", new Class[] {});
            $method_update_177 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("update", new Class[] {});
            // PropertyBagInterface comes from the propertybag subpackage. That segment must appear
            // in both the name string and the cache field.
            $method_updateFromBag_178 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("updateFromBag", new Class[] {
                    (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface == null ? (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))
                            : class$com$sas$services$information$metadata$propertybag$PropertyBagInterface) });
            // Last lookup in the block. Once it returns, the initializer completes and the class
            // becomes usable.
            $method_version_179 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
                    : class$com$sas$services$information$metadata$MetadataInterface).getMethod("version", new Class[] {});
        }
        catch (java.lang.NoSuchMethodException e) {
            // A static initializer may not throw a checked exception, so a failed lookup is
            // rethrown here as an Error. Because NoSuchMethodError is already an Error, it leaves
            // class initialization unwrapped rather than inside an ExceptionInInitializerError.
            // The class is then marked unusable, and every later attempt to load or use it throws
            // NoClassDefFoundError. So one wrong method name or parameter type anywhere in the
            // block disables the whole stub, not only that method. The message of the caught
            // exception is dropped here, leaving only this fixed text to say which lookup failed.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
}
