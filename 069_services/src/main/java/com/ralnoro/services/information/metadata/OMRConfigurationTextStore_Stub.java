/*
 * Acts as the client-side Java RMI stub for one remote object that answers the operations of
 * MetadataInterface, TextStoreInterface and ConfigurationXMLTextStoreInterface. Each public method
 * packs its arguments into an Object array and passes them to the inherited RemoteRef, together
 * with a cached reflective Method and a long operation hash; the RemoteRef carries the call to the
 * server and returns the reply as an Object, which the method casts or unboxes. Class
 * initialization resolves all 119 Method objects once, loading parameter types on demand into
 * static Class caches, so every instance shares that lookup. Every method filters exceptions the
 * same way: runtime and remote exceptions pass through, ServiceException passes through where it
 * is declared, and any other checked exception becomes UnexpectedException. The only per-instance
 * state is the RemoteRef given to the constructor.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.configpersist.EnumerationItem;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implementing the three service interfaces plus Remote lets callers hold this object through any
 * of those types, and every method they call becomes a remote invocation. The class is final and
 * adds no behaviour beyond forwarding, so a change to a service interface also needs a matching
 * method, Method field and lookup here.
 */
final public class OMRConfigurationTextStore_Stub extends RemoteStub implements ConfigurationXMLTextStoreInterface, TextStoreInterface, MetadataInterface, Remote {

    /**
     * RemoteStub is serializable, and a stub is often sent from one JVM to another. The receiving
     * side compares this value with its own copy of the class, so changing it makes stubs
     * serialized under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Each Method field below is assigned exactly once by the static initializer and then read by
     * exactly one public method, which passes it to RemoteRef.invoke as the identity of the
     * operation. The numeric suffix only keeps the fields unique, which matters where two
     * overloads share a name.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addEnumerationItem_2;
    private static Method $method_addExtension_3;
    private static Method $method_addKeyword_4;
    private static Method $method_addPermissions_5;
    private static Method $method_addRemark_6;
    private static Method $method_commit_7;
    private static Method $method_copyTo_8;
    private static Method $method_delete_9;
    private static Method $method_getAccessControls_10;
    private static Method $method_getCreateDate_11;
    private static Method $method_getDescription_12;
    private static Method $method_getEntityKey_13;
    private static Method $method_getEntityURL_14;
    private static Method $method_getEnumerationItems_15;
    private static Method $method_getEnumerationTextLabels_16;
    /**
     * This is the second getEnumerationTextLabels entry. It is resolved with a Locale parameter,
     * so getMethod returns a different Method object from the no-argument entry just above. The
     * two overloads therefore travel to the server as distinct operations.
     */
    private static Method $method_getEnumerationTextLabels_17;
    private static Method $method_getEnumerationValues_18;
    private static Method $method_getEnumerationValuesLabelsMap_19;
    private static Method $method_getExtensions_20;
    private static Method $method_getGUID_21;
    private static Method $method_getIdentities_22;
    private static Method $method_getIntegerRange_23;
    private static Method $method_getIntegerRangeIncrement_24;
    private static Method $method_getIntegerRangeMaximum_25;
    private static Method $method_getIntegerRangeMinimum_26;
    private static Method $method_getKeywords_27;
    private static Method $method_getModifyDate_28;
    private static Method $method_getName_29;
    private static Method $method_getNumericRange_30;
    private static Method $method_getNumericRangeIncrement_31;
    private static Method $method_getNumericRangeMaximum_32;
    private static Method $method_getNumericRangeMinimum_33;
    private static Method $method_getParentPath_34;
    private static Method $method_getParents_35;
    private static Method $method_getPath_36;
    private static Method $method_getPathUrl_37;
    /**
     * This getPathUrl entry is resolved with a String parameter and is kept separate from the
     * no-argument entry above it. Keeping both is what lets getPathUrl() and getPathUrl(String)
     * reach different remote methods.
     */
    private static Method $method_getPathUrl_38;
    private static Method $method_getPaths_39;
    private static Method $method_getPermission_40;
    private static Method $method_getPermissions_41;
    /**
     * This getPermissions entry takes an IdentityInterface and a String array, while the one above
     * takes only the identity. Each overload carries its own Method and its own hash into invoke.
     */
    private static Method $method_getPermissions_42;
    private static Method $method_getRemarksList_43;
    private static Method $method_getReposId_44;
    private static Method $method_getReposKey_45;
    private static Method $method_getRepository_46;
    private static Method $method_getRepositoryEntity_47;
    private static Method $method_getSelectionRange_48;
    private static Method $method_getStringLengthMaximum_49;
    private static Method $method_getStringLengthMinimum_50;
    private static Method $method_getStringLengthRange_51;
    private static Method $method_getText_52;
    private static Method $method_getTextRole_53;
    private static Method $method_getTextType_54;
    private static Method $method_getTrackingId_55;
    private static Method $method_getType_56;
    private static Method $method_hasUniqueTextLabels_57;
    private static Method $method_isAuthorized_58;
    private static Method $method_isEnumerationOthersAllowed_59;
    private static Method $method_isEnumerationOthersAllowedSet_60;
    private static Method $method_isIntegerRangeIncrementSet_61;
    private static Method $method_isIntegerRangeMaximumSet_62;
    private static Method $method_isIntegerRangeMinimumSet_63;
    private static Method $method_isLoggingEnabled_64;
    private static Method $method_isNumericRangeIncrementSet_65;
    private static Method $method_isNumericRangeMaximumExclusive_66;
    private static Method $method_isNumericRangeMaximumSet_67;
    private static Method $method_isNumericRangeMinimumExclusive_68;
    private static Method $method_isNumericRangeMinimumSet_69;
    private static Method $method_logMessage_70;
    private static Method $method_mapNameToFilesystem_71;
    private static Method $method_mapUrlToFilesystem_72;
    private static Method $method_moveTo_73;
    private static Method $method_newServiceObject_74;
    private static Method $method_refresh_75;
    private static Method $method_removeAccessControl_76;
    private static Method $method_removeEnumerationItem_77;
    private static Method $method_removeExtension_78;
    private static Method $method_removeIntegerRange_79;
    private static Method $method_removeKeyword_80;
    private static Method $method_removeNumericRange_81;
    private static Method $method_removeNumericRangeMaximum_82;
    private static Method $method_removeNumericRangeMinimum_83;
    private static Method $method_removePermissions_84;
    private static Method $method_rollback_85;
    private static Method $method_setDescription_86;
    private static Method $method_setEnumerationData_87;
    private static Method $method_setEnumerationOptions_88;
    private static Method $method_setEnumerationOthersAllowed_89;
    private static Method $method_setGUID_90;
    private static Method $method_setIntegerRange_91;
    /**
     * This is the Map form of setIntegerRange; the entry above is resolved with two int
     * parameters. Because getMethod matches parameter types exactly, the two lookups cannot return
     * the same Method.
     */
    private static Method $method_setIntegerRange_92;
    private static Method $method_setIntegerRangeIncrement_93;
    private static Method $method_setIntegerRangeMaximum_94;
    private static Method $method_setIntegerRangeMinimum_95;
    private static Method $method_setKeywords_96;
    private static Method $method_setName_97;
    private static Method $method_setNumericRange_98;
    /**
     * This is the Map overload of setNumericRange. It is paired with the two-Number overload
     * above, and each keeps its own operation hash.
     */
    private static Method $method_setNumericRange_99;
    private static Method $method_setNumericRangeExclusive_100;
    private static Method $method_setNumericRangeIncrement_101;
    private static Method $method_setNumericRangeMaximum_102;
    private static Method $method_setNumericRangeMaximumExclusive_103;
    private static Method $method_setNumericRangeMinimum_104;
    private static Method $method_setNumericRangeMinimumExclusive_105;
    private static Method $method_setPermission_106;
    private static Method $method_setRemarksList_107;
    private static Method $method_setRepository_108;
    private static Method $method_setSelectionRange_109;
    private static Method $method_setStringLengthMaximum_110;
    /**
     * The spelling setStringLengthMimimum must match the interface method exactly, because
     * getMethod looks methods up by exact name. If this name and the interface name ever differ,
     * class initialization fails with NoSuchMethodError.
     */
    private static Method $method_setStringLengthMimimum_111;
    private static Method $method_setStringLengthRange_112;
    /**
     * This is the Map form of setStringLengthRange; the entry above is the (int, int) form. Both
     * names are resolved on ConfigurationXMLTextStoreInterface.
     */
    private static Method $method_setStringLengthRange_113;
    private static Method $method_setText_114;
    private static Method $method_setTextRole_115;
    private static Method $method_setTextType_116;
    private static Method $method_startTransaction_117;
    private static Method $method_update_118;

    /**
     * These package-visible Class fields cache types that the static initializer loads by name.
     * Each one starts null and is filled the first time a lookup needs it, so a type used many
     * times, such as String or List, goes through loadClass only once. The caches are static and
     * are shared by all instances.
     */
    static Class accessControlEntryInterfaceClass;
    static Class configurationXMLTextStoreInterfaceClass;
    static Class enumerationItemClass;
    static Class folderInterfaceClass;
    static Class identityInterfaceClass;
    /**
     * Holds java.util.List. The lookups for addPermissions, removePermissions, setEnumerationData,
     * setKeywords and setRemarksList use it, and so do the List results those and other methods
     * return.
     */
    static Class listClass;
    static Class localeClass;
    static Class mapClass;
    static Class metadataInterfaceClass;
    /**
     * Holds java.lang.Number. It is used only by the numeric-range setters, which therefore accept
     * any Number subclass the caller passes rather than a fixed primitive type.
     */
    static Class numberClass;
    static Class permissionInterfaceClass;
    static Class remarksInterfaceClass;
    static Class repositoryInterfaceClass;
    /**
     * Holds the String[] class. It is loaded from the JVM array descriptor "[Ljava.lang.String;"
     * because Class.forName takes binary names and has no source-style "String[]" form. Only the
     * two-argument getPermissions lookup uses it.
     */
    static Class stringArrayClass;
    static Class stringClass;
    static Class textStoreInterfaceClass;
    /**
     * Holds java.lang.Throwable. It is used only for the last parameter of logMessage, so a
     * Throwable can be sent to the server as an argument like any other.
     */
    static Class throwableClass;

    // Resolves the remote interface methods this stub invokes through its RemoteRef.
    static {
        // The lookups run one after another in this order, and each fills its Class caches before
        // the next lookup reads them. If any getMethod call fails, the catch below turns the
        // failure into NoSuchMethodError. That is an Error, so class initialization aborts, and
        // every later use of the class throws NoClassDefFoundError; no stub instance can ever
        // exist with unresolved Method fields.
        try {
            // Each lookup reads an interface Class from its cache, or loads and stores it if the
            // cache is still null. It then asks getMethod for the public method with exactly the
            // listed parameter types. An empty Class array selects the no-argument add.
            $method_add_0 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[]{});
            // The parameter types use the same cache-or-load pattern as the interface type.
            // Loading AccessControlEntryInterface here fills its cache, so the later
            // removeAccessControl lookup reuses that Class without loading it again.
            $method_addAccessControl_1 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[]{accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            // This is the first lookup on ConfigurationXMLTextStoreInterface. Methods are resolved
            // on whichever of the three interfaces declares them, and getMethod also finds methods
            // an interface inherits.
            $method_addEnumerationItem_2 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("addEnumerationItem", new Class[]{enumerationItemClass != null ? enumerationItemClass : (enumerationItemClass = loadClass("com.ralnoro.services.information.metadata.configpersist.EnumerationItem"))});
            // addExtension takes three Strings. The stringClass cache is tested three times in one
            // array initializer, evaluated left to right, and only the first test can find null.
            // java.lang.String is therefore loaded at most once, here.
            $method_addExtension_3 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_addKeyword_4 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // addPermissions takes two Lists. Because getMethod works on erased types, the element
            // types of the Lists play no part in matching.
            $method_addPermissions_5 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            $method_addRemark_6 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[]{remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))});
            $method_commit_7 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[]{});
            $method_copyTo_8 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[]{folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_delete_9 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[]{});
            $method_getAccessControls_10 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[]{});
            $method_getCreateDate_11 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[]{});
            $method_getDescription_12 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[]{});
            $method_getEntityKey_13 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[]{});
            $method_getEntityURL_14 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[]{});
            $method_getEnumerationItems_15 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getEnumerationItems", new Class[]{});
            // This is the no-argument getEnumerationTextLabels. Passing an empty Class array
            // rather than localeClass is what picks this overload over the Locale one that
            // follows.
            $method_getEnumerationTextLabels_16 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getEnumerationTextLabels", new Class[]{});
            // Resolving with a Locale parameter selects the one-argument getEnumerationTextLabels
            // and fills localeClass. The later getEnumerationValuesLabelsMap and
            // hasUniqueTextLabels lookups reuse that cached Class.
            $method_getEnumerationTextLabels_17 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getEnumerationTextLabels", new Class[]{localeClass != null ? localeClass : (localeClass = loadClass("java.util.Locale"))});
            $method_getEnumerationValues_18 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getEnumerationValues", new Class[]{});
            $method_getEnumerationValuesLabelsMap_19 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getEnumerationValuesLabelsMap", new Class[]{localeClass != null ? localeClass : (localeClass = loadClass("java.util.Locale"))});
            $method_getExtensions_20 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[]{});
            $method_getGUID_21 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[]{});
            $method_getIdentities_22 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[]{});
            $method_getIntegerRange_23 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getIntegerRange", new Class[]{});
            $method_getIntegerRangeIncrement_24 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getIntegerRangeIncrement", new Class[]{});
            $method_getIntegerRangeMaximum_25 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getIntegerRangeMaximum", new Class[]{});
            $method_getIntegerRangeMinimum_26 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getIntegerRangeMinimum", new Class[]{});
            $method_getKeywords_27 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[]{});
            $method_getModifyDate_28 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[]{});
            $method_getName_29 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[]{});
            $method_getNumericRange_30 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getNumericRange", new Class[]{});
            $method_getNumericRangeIncrement_31 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getNumericRangeIncrement", new Class[]{});
            $method_getNumericRangeMaximum_32 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getNumericRangeMaximum", new Class[]{});
            $method_getNumericRangeMinimum_33 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getNumericRangeMinimum", new Class[]{});
            $method_getParentPath_34 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getParents_35 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[]{});
            $method_getPath_36 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getPathUrl_37 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[]{});
            $method_getPathUrl_38 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getPaths_39 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // getPermission is resolved with an IdentityInterface and a PermissionInterface.
            // PermissionInterface lives in the security package, so its fully qualified name
            // differs from the metadata types around it.
            $method_getPermission_40 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))});
            $method_getPermissions_41 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))});
            // The array descriptor string is needed because Class.forName cannot take "String[]".
            // Once loaded, the Class object matches a String[] parameter exactly, which selects
            // the two-argument getPermissions overload.
            $method_getPermissions_42 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))});
            $method_getRemarksList_43 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[]{});
            $method_getReposId_44 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[]{});
            $method_getReposKey_45 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[]{});
            $method_getRepository_46 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[]{});
            $method_getRepositoryEntity_47 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[]{});
            $method_getSelectionRange_48 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getSelectionRange", new Class[]{});
            $method_getStringLengthMaximum_49 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getStringLengthMaximum", new Class[]{});
            $method_getStringLengthMinimum_50 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getStringLengthMinimum", new Class[]{});
            $method_getStringLengthRange_51 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("getStringLengthRange", new Class[]{});
            // getText, getTextRole, getTextType and their setters are looked up on
            // TextStoreInterface rather than MetadataInterface. Moving one of these methods to
            // another interface without changing this lookup would make initialization fail.
            $method_getText_52 = (textStoreInterfaceClass != null ? textStoreInterfaceClass : (textStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.TextStoreInterface"))).getMethod("getText", new Class[]{});
            $method_getTextRole_53 = (textStoreInterfaceClass != null ? textStoreInterfaceClass : (textStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.TextStoreInterface"))).getMethod("getTextRole", new Class[]{});
            $method_getTextType_54 = (textStoreInterfaceClass != null ? textStoreInterfaceClass : (textStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.TextStoreInterface"))).getMethod("getTextType", new Class[]{});
            $method_getTrackingId_55 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[]{});
            $method_getType_56 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[]{});
            $method_hasUniqueTextLabels_57 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("hasUniqueTextLabels", new Class[]{localeClass != null ? localeClass : (localeClass = loadClass("java.util.Locale"))});
            $method_isAuthorized_58 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_isEnumerationOthersAllowed_59 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("isEnumerationOthersAllowed", new Class[]{});
            $method_isEnumerationOthersAllowedSet_60 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("isEnumerationOthersAllowedSet", new Class[]{});
            $method_isIntegerRangeIncrementSet_61 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("isIntegerRangeIncrementSet", new Class[]{});
            $method_isIntegerRangeMaximumSet_62 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("isIntegerRangeMaximumSet", new Class[]{});
            $method_isIntegerRangeMinimumSet_63 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("isIntegerRangeMinimumSet", new Class[]{});
            // Primitive parameters are given as Integer.TYPE, which is int.class. Integer.class
            // would not match an int parameter, and getMethod would throw NoSuchMethodException.
            $method_isLoggingEnabled_64 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_isNumericRangeIncrementSet_65 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("isNumericRangeIncrementSet", new Class[]{});
            $method_isNumericRangeMaximumExclusive_66 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("isNumericRangeMaximumExclusive", new Class[]{});
            $method_isNumericRangeMaximumSet_67 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("isNumericRangeMaximumSet", new Class[]{});
            $method_isNumericRangeMinimumExclusive_68 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("isNumericRangeMinimumExclusive", new Class[]{});
            $method_isNumericRangeMinimumSet_69 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("isNumericRangeMinimumSet", new Class[]{});
            // logMessage has four parameters: an int, two Strings and a Throwable. All four types
            // must match in order, or getMethod fails.
            $method_logMessage_70 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable"))});
            // mapNameToFilesystem and mapUrlToFilesystem share the parameter list (int, String,
            // String). They differ only by name, so each still gets its own Method.
            $method_mapNameToFilesystem_71 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_mapUrlToFilesystem_72 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_moveTo_73 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[]{folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))});
            $method_newServiceObject_74 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[]{});
            $method_refresh_75 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[]{});
            $method_removeAccessControl_76 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[]{accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            $method_removeEnumerationItem_77 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("removeEnumerationItem", new Class[]{enumerationItemClass != null ? enumerationItemClass : (enumerationItemClass = loadClass("com.ralnoro.services.information.metadata.configpersist.EnumerationItem"))});
            $method_removeExtension_78 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_removeIntegerRange_79 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("removeIntegerRange", new Class[]{});
            $method_removeKeyword_80 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_removeNumericRange_81 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("removeNumericRange", new Class[]{});
            $method_removeNumericRangeMaximum_82 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("removeNumericRangeMaximum", new Class[]{});
            $method_removeNumericRangeMinimum_83 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("removeNumericRangeMinimum", new Class[]{});
            $method_removePermissions_84 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            $method_rollback_85 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[]{});
            $method_setDescription_86 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_setEnumerationData_87 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setEnumerationData", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            $method_setEnumerationOptions_88 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setEnumerationOptions", new Class[]{mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map"))});
            // Boolean.TYPE matches the primitive boolean parameter of setEnumerationOthersAllowed.
            // The public method later boxes its argument into a Boolean so it fits the Object
            // array.
            $method_setEnumerationOthersAllowed_89 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setEnumerationOthersAllowed", new Class[]{Boolean.TYPE});
            $method_setGUID_90 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // This (int, int) lookup and the Map lookup on the next line both resolve
            // setIntegerRange. Overloads are told apart only by these Class arrays.
            $method_setIntegerRange_91 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setIntegerRange", new Class[]{Integer.TYPE, Integer.TYPE});
            $method_setIntegerRange_92 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setIntegerRange", new Class[]{mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map"))});
            $method_setIntegerRangeIncrement_93 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setIntegerRangeIncrement", new Class[]{Integer.TYPE});
            $method_setIntegerRangeMaximum_94 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setIntegerRangeMaximum", new Class[]{Integer.TYPE});
            $method_setIntegerRangeMinimum_95 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setIntegerRangeMinimum", new Class[]{Integer.TYPE});
            $method_setKeywords_96 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            $method_setName_97 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // setNumericRange takes two Number parameters here; the Map version follows on the
            // next line. Passing numberClass twice reuses a single cached Class.
            $method_setNumericRange_98 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setNumericRange", new Class[]{numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number")), numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number"))});
            $method_setNumericRange_99 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setNumericRange", new Class[]{mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map"))});
            // setNumericRangeExclusive has the same (Number, Number) shape as setNumericRange but
            // a different name. It therefore gets its own Method and its own hash.
            $method_setNumericRangeExclusive_100 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setNumericRangeExclusive", new Class[]{numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number")), numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number"))});
            $method_setNumericRangeIncrement_101 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setNumericRangeIncrement", new Class[]{numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number"))});
            $method_setNumericRangeMaximum_102 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setNumericRangeMaximum", new Class[]{numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number"))});
            $method_setNumericRangeMaximumExclusive_103 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setNumericRangeMaximumExclusive", new Class[]{numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number"))});
            $method_setNumericRangeMinimum_104 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setNumericRangeMinimum", new Class[]{numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number"))});
            $method_setNumericRangeMinimumExclusive_105 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setNumericRangeMinimumExclusive", new Class[]{numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number"))});
            $method_setPermission_106 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))});
            $method_setRemarksList_107 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            $method_setRepository_108 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[]{repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))});
            $method_setSelectionRange_109 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setSelectionRange", new Class[]{mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map"))});
            $method_setStringLengthMaximum_110 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setStringLengthMaximum", new Class[]{Integer.TYPE});
            // The name string must stay exactly as the interface spells it. getMethod compares
            // names character for character.
            $method_setStringLengthMimimum_111 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setStringLengthMimimum", new Class[]{Integer.TYPE});
            // setStringLengthRange takes two ints here; the following lookup resolves its Map
            // overload. This is the same pattern as setIntegerRange.
            $method_setStringLengthRange_112 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setStringLengthRange", new Class[]{Integer.TYPE, Integer.TYPE});
            $method_setStringLengthRange_113 = (configurationXMLTextStoreInterfaceClass != null ? configurationXMLTextStoreInterfaceClass : (configurationXMLTextStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface"))).getMethod("setStringLengthRange", new Class[]{mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map"))});
            $method_setText_114 = (textStoreInterfaceClass != null ? textStoreInterfaceClass : (textStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.TextStoreInterface"))).getMethod("setText", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_setTextRole_115 = (textStoreInterfaceClass != null ? textStoreInterfaceClass : (textStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.TextStoreInterface"))).getMethod("setTextRole", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_setTextType_116 = (textStoreInterfaceClass != null ? textStoreInterfaceClass : (textStoreInterfaceClass = loadClass("com.ralnoro.services.information.metadata.TextStoreInterface"))).getMethod("setTextType", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_startTransaction_117 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[]{});
            // update is the last lookup. Any new remote method needs a lookup added inside this
            // try block, so that its failure is also caught and reported.
            $method_update_118 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[]{});
        } catch (NoSuchMethodException e) {
            // The checked NoSuchMethodException cannot leave a static initializer. Rethrowing it
            // as the unchecked NoSuchMethodError aborts class loading instead.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef handles all transport for this stub. RemoteStub keeps it in the inherited
     * protected field ref, and every public method below calls invoke on that field. There is no
     * other constructor, so each stub is bound to one reference for its lifetime.
     */
    public OMRConfigurationTextStore_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the no-argument remote add. Passing null instead of an empty Object array tells invoke
     * there are no arguments. invoke's result is discarded because the method is void.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long literal is the operation hash that RemoteRef.invoke sends with the Method
            // to identify this call on the server. Each hash belongs to one Method and must stay
            // paired with it, or the server may not match the call.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Catching RuntimeException first keeps unchecked failures intact, whether they come
            // from the server or from local marshalling. They propagate with their own type
            // instead of being wrapped by the last catch.
            throw e;
        } catch (RemoteException e) {
            // RemoteException covers transport and marshalling failures. It is already declared by
            // this method, so it is rethrown unchanged.
            throw e;
        } catch (ServiceException e) {
            // add declares ServiceException, so a ServiceException raised by the remote call
            // reaches the caller with its type intact.
            throw e;
        } catch (Exception e) {
            // Whatever remains is a checked exception that add cannot declare. UnexpectedException
            // is a subclass of RemoteException, so wrapping the cause in it lets callers handle
            // this case through the RemoteException they already catch.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AccessControlEntryInterface as the only element of the argument array. The stub
     * does not check the argument, so a null entry is sent as null and the remote side decides
     * what happens.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntry}, -1959013048160515739L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single EnumerationItem. It is the only method, besides removeEnumerationItem, whose
     * argument type comes from the configpersist package.
     */
    public void addEnumerationItem(EnumerationItem item) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addEnumerationItem_2, new Object[]{item}, 3110954900097040553L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The three Strings go into the argument array in declared order: name, namespaceURI, value.
     * That order must match the Method's parameter order, because the arguments are sent by
     * position.
     */
    public void addExtension(String name, String namespaceURI, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_3, new Object[]{name, namespaceURI, value}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one keyword String. Both RemoteException and ServiceException are declared, so both
     * come back unwrapped.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_4, new Object[]{keyword}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * permissions and identities are sent as two separate List arguments, in that order. Their
     * contents travel with the call, so every element must be serializable or exportable for
     * marshalling to succeed; otherwise the failure surfaces as a RemoteException.
     */
    public void addPermissions(List permissions, List identities) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_5, new Object[]{permissions, identities}, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one RemarksInterface. On any failure, the same exception filtering as in add applies.
     */
    public void addRemark(RemarksInterface remarks) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_6, new Object[]{remarks}, 1300461909816599354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Called only from the static initializer. Class.forName uses the class loader that loaded
     * this stub. A missing class becomes NoClassDefFoundError carrying the original message;
     * because it is an Error, it aborts class initialization just as a missing method does.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The remote commit takes no arguments and returns nothing. Only its exceptions carry
     * information back to the caller.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_7, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * folder and newName are sent in that order. The reply is cast to MetadataInterface; a reply
     * of any other type raises ClassCastException, which leaves through the RuntimeException
     * branch.
     */
    public MetadataInterface copyTo(FolderInterface folder, String newName) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this, $method_copyTo_8, new Object[]{folder, newName}, -8693026299199155888L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * delete has the same shape as commit: no arguments, void result, and ServiceException
     * declared.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_9, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to the raw List type. Element types are not checked here, so a wrong
     * element type only shows up when the caller uses the list.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getAccessControls_10, null, 2025869076689622458L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply must be a java.util.Date or null. A null reply passes through the cast and is
     * returned as null.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            return (Date) ref.invoke(this, $method_getCreateDate_11, null, 8951706297049082161L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getDescription declares only RemoteException, so there is no ServiceException branch. Any
     * checked exception reported by the call, other than a RemoteException, reaches the caller
     * wrapped in UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getDescription_12, null, 6422245352532609268L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so listing it in the throws clause has no effect here.
     * If it occurs, it leaves through the RuntimeException branch like any other unchecked
     * exception.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getEntityKey_13, null, -4451258846044427579L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to String. As in most methods here, both RemoteException and
     * ServiceException are declared and passed through.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getEntityURL_14, null, -7922427105319074282L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote list as a raw List. No arguments are sent, so the argument array is null.
     */
    public List getEnumerationItems() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getEnumerationItems_15, null, 702660380452836629L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This no-argument overload is bound to its own Method, so it is never confused with the
     * Locale version below, even though both share the name.
     */
    public List getEnumerationTextLabels() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getEnumerationTextLabels_16, null, -7996794971271840101L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Locale is sent as an argument and the reply is cast to List. A null locale is forwarded
     * as null; the stub adds no default.
     */
    public List getEnumerationTextLabels(Locale locale) throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getEnumerationTextLabels_17, new Object[]{locale}, 8058472587169396177L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same call shape as getEnumerationItems: no arguments, result cast to a raw List.
     */
    public List getEnumerationValues() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getEnumerationValues_18, null, -4135930142742062249L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Locale and casts the reply to a raw Map. Key and value types are not checked on
     * this side.
     */
    public Map getEnumerationValuesLabelsMap(Locale locale) throws ServiceException, RemoteException {
        try {
            return (Map) ref.invoke(this, $method_getEnumerationValuesLabelsMap_19, new Object[]{locale}, 5872814895142373550L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a parameterless query and returns its reply as a List.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getExtensions_20, null, -6484744825045916060L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. A checked ServiceException from the server would therefore
     * arrive wrapped in UnexpectedException, not under its own type.
     */
    public String getGUID() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getGUID_21, null, 3260985488095191836L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote identities as a raw List. The usual four-way exception filter applies.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getIdentities_22, null, 3284329200960785564L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Map. The keys it contains are decided by the remote implementation;
     * this stub does not read them.
     */
    public Map getIntegerRange() throws ServiceException, RemoteException {
        try {
            return (Map) ref.invoke(this, $method_getIntegerRange_23, null, -1778766940903903669L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int result comes back boxed as an Integer and is unboxed here. A null reply makes
     * intValue throw NullPointerException, which leaves through the RuntimeException branch.
     */
    public int getIntegerRangeIncrement() throws ServiceException, RemoteException {
        try {
            return ((Integer) ref.invoke(this, $method_getIntegerRangeIncrement_24, null, -3238953288677476795L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes an Integer reply in the same way as getIntegerRangeIncrement, so it also needs a
     * non-null reply.
     */
    public int getIntegerRangeMaximum() throws ServiceException, RemoteException {
        try {
            return ((Integer) ref.invoke(this, $method_getIntegerRangeMaximum_25, null, -8693960117836250335L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Also unboxes an Integer; a reply of another type fails the cast with ClassCastException.
     */
    public int getIntegerRangeMinimum() throws ServiceException, RemoteException {
        try {
            return ((Integer) ref.invoke(this, $method_getIntegerRangeMinimum_26, null, 2066727941000191219L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Every other checked exception from the call is wrapped in
     * UnexpectedException by the final catch.
     */
    public List getKeywords() throws RemoteException {
        try {
            return (List) ref.invoke(this, $method_getKeywords_27, null, -232382517811083357L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a Date reply; a null reply is returned unchanged.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            return (Date) ref.invoke(this, $method_getModifyDate_28, null, -6340275859991883193L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getName declares only RemoteException, like getDescription and getGUID, so there is no
     * ServiceException pass-through here.
     */
    public String getName() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getName_29, null, 6317137956467216454L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw Map, in the same way as getIntegerRange.
     */
    public Map getNumericRange() throws ServiceException, RemoteException {
        try {
            return (Map) ref.invoke(this, $method_getNumericRange_30, null, 6417285211487056009L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as Number without unboxing. Unlike the int getters, a null reply therefore
     * reaches the caller as null instead of raising NullPointerException.
     */
    public Number getNumericRangeIncrement() throws ServiceException, RemoteException {
        try {
            return (Number) ref.invoke(this, $method_getNumericRangeIncrement_31, null, -8838758346583441337L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Number reply is cast only, never unboxed, so null and any Number subclass pass through.
     */
    public Number getNumericRangeMaximum() throws ServiceException, RemoteException {
        try {
            return (Number) ref.invoke(this, $method_getNumericRangeMaximum_32, null, -3510306064918547864L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same Number handling as getNumericRangeMaximum.
     */
    public Number getNumericRangeMinimum() throws ServiceException, RemoteException {
        try {
            return (Number) ref.invoke(this, $method_getNumericRangeMinimum_33, null, 4346498084514693701L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the type String and casts the String reply. The argument is sent as given, including
     * null.
     */
    public String getParentPath(String type) throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getParentPath_34, new Object[]{type}, 7561765735949755548L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument query whose reply is cast to List.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getParents_35, null, -571488120429575443L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and returns a String, like getParentPath, but it is bound to a different
     * Method and hash.
     */
    public String getPath(String type) throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getPath_36, new Object[]{type}, -7796083542636641799L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The no-argument getPathUrl. The reply is cast to PathUrl, and IllegalStateException, being
     * unchecked, passes through the RuntimeException branch.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) ref.invoke(this, $method_getPathUrl_37, null, -5852690016123371910L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String overload of getPathUrl. It uses the Method resolved with a String parameter and a
     * hash different from the no-argument form.
     */
    public PathUrl getPathUrl(String type) throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) ref.invoke(this, $method_getPathUrl_38, new Object[]{type}, 1313704443948581275L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the type argument and casts the reply to List. Apart from its Method and hash, it
     * forwards the call exactly as getPath does.
     */
    public List getPaths(String type) throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getPaths_39, new Object[]{type}, 4691299650759510396L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * identity and defaultPermission are sent in that order. The reply is cast to
     * PermissionInterface, and a null reply passes through the cast unchanged.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface defaultPermission) throws ServiceException, RemoteException {
        try {
            return (PermissionInterface) ref.invoke(this, $method_getPermission_40, new Object[]{identity, defaultPermission}, -3552837499407280324L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-argument getPermissions. It is kept apart from the array overload below by its Method
     * and hash.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getPermissions_41, new Object[]{identity}, -1111078348527248939L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String array travels as one element of the argument array, not spread across it. That is
     * why it sits in new Object[]{identity, names} as the second entry.
     */
    public List getPermissions(IdentityInterface identity, String[] names) throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getPermissions_42, new Object[]{identity, names}, 2644692351012011472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a raw List.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this, $method_getRemarksList_43, null, -2226885436011130726L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so any other checked exception from the call is wrapped in
     * UnexpectedException.
     */
    public String getReposId() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getReposId_44, null, -6821354962582609225L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like getReposId it returns a String, but it also declares ServiceException, so that
     * exception passes through unwrapped.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getReposKey_45, null, -129831054376263649L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to RepositoryInterface. Only RemoteException is declared, so any other
     * checked exception is wrapped.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface) ref.invoke(this, $method_getRepository_46, null, -111660984176700213L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is returned uncast as Object. This is the only getter here, besides
     * newServiceObject, that puts no type check on the result.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            return ref.invoke(this, $method_getRepositoryEntity_47, null, 7600504658432399519L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a raw Map.
     */
    public Map getSelectionRange() throws ServiceException, RemoteException {
        try {
            return (Map) ref.invoke(this, $method_getSelectionRange_48, null, -2091027129073884112L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes an Integer reply; a null reply ends in NullPointerException.
     */
    public int getStringLengthMaximum() throws ServiceException, RemoteException {
        try {
            return ((Integer) ref.invoke(this, $method_getStringLengthMaximum_49, null, 3487538253383398692L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same unboxing as getStringLengthMaximum, bound to its own Method and hash.
     */
    public int getStringLengthMinimum() throws ServiceException, RemoteException {
        try {
            return ((Integer) ref.invoke(this, $method_getStringLengthMinimum_50, null, -2327812015312490644L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Map counterpart of the two int getters above; it casts the reply without unboxing.
     */
    public Map getStringLengthRange() throws ServiceException, RemoteException {
        try {
            return (Map) ref.invoke(this, $method_getStringLengthRange_51, null, -7143233785206263091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Invoked through the Method looked up on TextStoreInterface. The String reply is cast and
     * returned.
     */
    public String getText() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getText_52, null, 4826668838603334852L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like getText, it is resolved on TextStoreInterface and returns a String.
     */
    public String getTextRole() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getTextRole_53, null, 6002285327210231772L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the last of the three TextStoreInterface getters. It uses the same exception filter
     * as getText.
     */
    public String getTextType() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_getTextType_54, null, 4217142188423948446L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int reply arrives as an Integer and is unboxed. Only RemoteException is declared, so a
     * ServiceException would come back wrapped.
     */
    public int getTrackingId() throws RemoteException {
        try {
            return ((Integer) ref.invoke(this, $method_getTrackingId_55, null, -525969323502907592L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a String. It declares only RemoteException.
     */
    public String getType() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getType_56, null, 6339767745089472097L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Locale and unboxes a Boolean reply. A null reply throws NullPointerException from
     * booleanValue.
     */
    public boolean hasUniqueTextLabels(Locale locale) throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_hasUniqueTextLabels_57, new Object[]{locale}, 281633501146637502L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the action name and unboxes the Boolean reply. The stub never answers locally; every
     * check is a round trip to the server.
     */
    public boolean isAuthorized(String actionName) throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isAuthorized_58, new Object[]{actionName}, -7458754144697034750L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean reply for this no-argument query.
     */
    public boolean isEnumerationOthersAllowed() throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isEnumerationOthersAllowed_59, null, 8507844439416889609L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Another Boolean query. It is kept apart from isEnumerationOthersAllowed only by its Method
     * and hash.
     */
    public boolean isEnumerationOthersAllowedSet() throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isEnumerationOthersAllowedSet_60, null, -5380304283630049775L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the unboxed Boolean reply.
     */
    public boolean isIntegerRangeIncrementSet() throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isIntegerRangeIncrementSet_61, null, 3725922547521270447L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same Boolean unboxing, applied to the isIntegerRangeMaximumSet reply.
     */
    public boolean isIntegerRangeMaximumSet() throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isIntegerRangeMaximumSet_62, null, -4368600888105821027L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same Boolean unboxing as the two queries above.
     */
    public boolean isIntegerRangeMinimumSet() throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isIntegerRangeMinimumSet_63, null, 45498136653714728L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int severity is boxed into an Integer because invoke takes an Object array; the int
     * parameter type of the resolved Method tells the receiving side how to read it. Only
     * RemoteException is declared.
     */
    public boolean isLoggingEnabled(int severity, String category) throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isLoggingEnabled_64, new Object[]{new Integer(severity), category}, 2969419144513885340L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply.
     */
    public boolean isNumericRangeIncrementSet() throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isNumericRangeIncrementSet_65, null, 580207642565986652L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply. Each of these is-queries makes its own round trip; none is cached.
     */
    public boolean isNumericRangeMaximumExclusive() throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isNumericRangeMaximumExclusive_66, null, 4915861490929856788L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the unboxed Boolean reply.
     */
    public boolean isNumericRangeMaximumSet() throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isNumericRangeMaximumSet_67, null, -7936471320710508683L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same pattern: a parameterless call whose Boolean reply is unboxed.
     */
    public boolean isNumericRangeMinimumExclusive() throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isNumericRangeMinimumExclusive_68, null, 7971635155837160486L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the last of the Boolean range queries, and it is handled like the others.
     */
    public boolean isNumericRangeMinimumSet() throws ServiceException, RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isNumericRangeMinimumSet_69, null, -868430194682450622L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * All four arguments go in one array, with severity boxed. The Throwable cause is marshalled
     * like any other argument, so it must be serializable, or the call fails with a marshalling
     * RemoteException.
     */
    public void logMessage(int severity, String category, String message, Throwable cause) throws RemoteException {
        try {
            ref.invoke(this, $method_logMessage_70, new Object[]{new Integer(severity), category, message, cause}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The type int is boxed before sending. IllegalArgumentException is unchecked and leaves
     * through the RuntimeException branch. ServiceException is not declared, so a checked
     * ServiceException would arrive wrapped.
     */
    public String mapNameToFilesystem(int type, String inputName, String resourceType) throws IllegalArgumentException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_mapNameToFilesystem_71, new Object[]{new Integer(type), inputName, resourceType}, -2603739859729675193L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument layout as mapNameToFilesystem. This method also declares ServiceException, so
     * that exception passes through unwrapped.
     */
    public String mapUrlToFilesystem(int nameType, String inputName, String resourceType) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            return (String) ref.invoke(this, $method_mapUrlToFilesystem_72, new Object[]{new Integer(nameType), inputName, resourceType}, 6144668774629123352L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the destination folder as the only argument; the result is void.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_73, new Object[]{folder}, 7580459055171175779L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a plain Object with no cast, so the caller must check its type.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            return ref.invoke(this, $method_newServiceObject_74, null, -1437652691020425890L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument void call with the full four-way exception filter.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_75, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the counterpart of addAccessControl. It sends one AccessControlEntryInterface under
     * a different Method and hash.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_76, new Object[]{accessControlEntry}, -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors addEnumerationItem: one EnumerationItem argument and a void result.
     */
    public void removeEnumerationItem(EnumerationItem item) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeEnumerationItem_77, new Object[]{item}, -7831394806326195544L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single String. addExtension, by contrast, sends three.
     */
    public void removeExtension(String namespaceURI) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_78, new Object[]{namespaceURI}, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A parameterless void call. Nothing is sent except the Method and hash.
     */
    public void removeIntegerRange() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeIntegerRange_79, null, 5461839128080543424L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike addKeyword, this declares only RemoteException, so a checked ServiceException raised
     * remotely comes back inside UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_80, new Object[]{keyword}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A parameterless void call. Its catch structure is the same as removeIntegerRange.
     */
    public void removeNumericRange() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeNumericRange_81, null, 6935259728579583226L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Clears one bound through its own remote method. The argument array is null because nothing
     * is sent.
     */
    public void removeNumericRangeMaximum() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeNumericRangeMaximum_82, null, -280944395369339339L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless and void, with the same catch structure as removeNumericRangeMaximum.
     */
    public void removeNumericRangeMinimum() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeNumericRangeMinimum_83, null, -2259349567071056039L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument layout as addPermissions, permissions then identities, sent to a different
     * remote method.
     */
    public void removePermissions(List permissions, List identities) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_84, new Object[]{permissions, identities}, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument void call like commit.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_85, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the description String. Only RemoteException is declared, so the final catch also
     * wraps any checked ServiceException.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_86, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List as one argument. Marshalling serializes its elements, so each element must be
     * serializable.
     */
    public void setEnumerationData(List data) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setEnumerationData_87, new Object[]{data}, -7877772723894715012L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Map argument. Entries that cannot be marshalled cause a RemoteException before the
     * server is reached.
     */
    public void setEnumerationOptions(Map map) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setEnumerationOptions_88, new Object[]{map}, -4520740167619701149L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean is boxed with new Boolean so it fits the Object array. The Method's boolean
     * parameter type lets the server side unbox it.
     */
    public void setEnumerationOthersAllowed(boolean othersAllowed) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setEnumerationOthersAllowed_89, new Object[]{new Boolean(othersAllowed)}, -1568504687429974157L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared. IllegalStateException, being unchecked, passes through the
     * RuntimeException branch.
     */
    public void setGUID(String value) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_90, new Object[]{value}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both ints are boxed and sent in the order minimum, maximum. Swapping them here would swap
     * them on the server with no error.
     */
    public void setIntegerRange(int minimum, int maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRange_91, new Object[]{new Integer(minimum), new Integer(maximum)}, 1177850258706977375L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Map overload sends one argument and is routed by the Method resolved with a Map
     * parameter.
     */
    public void setIntegerRange(Map map) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRange_92, new Object[]{map}, 9043354487192124921L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the increment into an Integer before sending.
     */
    public void setIntegerRangeIncrement(int increment) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRangeIncrement_93, new Object[]{new Integer(increment)}, -1510300510468684603L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes a single int, like setIntegerRangeIncrement, and sends it under its own hash.
     */
    public void setIntegerRangeMaximum(int maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRangeMaximum_94, new Object[]{new Integer(maximum)}, 844101632833398954L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the minimum and sends it; the result is void.
     */
    public void setIntegerRangeMinimum(int minimum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRangeMinimum_95, new Object[]{new Integer(minimum)}, 4979223656167165595L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole keyword List as one argument. Unlike addKeyword, it passes a List rather
     * than a String.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_96, new Object[]{keywords}, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so checked exceptions other than RemoteException are wrapped.
     */
    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_97, new Object[]{name}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two Numbers are already objects, so no boxing is needed. They go in the order minimum,
     * maximum, and null values are forwarded unchanged.
     */
    public void setNumericRange(Number minimum, Number maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRange_98, new Object[]{minimum, maximum}, 6450364836983842511L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Map overload of setNumericRange; it sends one Map argument.
     */
    public void setNumericRange(Map map) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRange_99, new Object[]{map}, -6506657442615091085L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument order as setNumericRange, but under a different Method and hash, so the server
     * handles these values as exclusive bounds.
     */
    public void setNumericRangeExclusive(Number minimumExclusive, Number maximumExclusive) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeExclusive_100, new Object[]{minimumExclusive, maximumExclusive}, -7137277489825537177L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single Number with no conversion.
     */
    public void setNumericRangeIncrement(Number increment) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeIncrement_101, new Object[]{increment}, 5921639619735718129L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Number as the new maximum; the result is void.
     */
    public void setNumericRangeMaximum(Number maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMaximum_102, new Object[]{maximum}, -6398740531409842904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as setNumericRangeMaximum, but bound to the exclusive variant's Method.
     */
    public void setNumericRangeMaximumExclusive(Number maximumExclusive) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMaximumExclusive_103, new Object[]{maximumExclusive}, 6421319192803681177L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Number under the setNumericRangeMinimum Method.
     */
    public void setNumericRangeMinimum(Number minimum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMinimum_104, new Object[]{minimum}, -5431985943391859805L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the exclusive counterpart of setNumericRangeMinimum; it sends one Number.
     */
    public void setNumericRangeMinimumExclusive(Number minimumExclusive) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMinimumExclusive_105, new Object[]{minimumExclusive}, 6988402045875555353L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * identity and value are sent in that order. It mirrors getPermission, but the result is void.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_106, new Object[]{identity, value}, 3407969378909405818L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the remarks List as one argument; the result is void.
     */
    public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_107, new Object[]{remarksList}, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the RepositoryInterface argument. Only RemoteException and the unchecked
     * IllegalStateException are declared, so any checked ServiceException comes back as
     * UnexpectedException.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_108, new Object[]{repository}, -590793409437549854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Map; it is the setter counterpart of getSelectionRange.
     */
    public void setSelectionRange(Map selectionRange) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSelectionRange_109, new Object[]{selectionRange}, 5105113900411822859L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int length into an Integer before sending.
     */
    public void setStringLengthMaximum(int maximumLength) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthMaximum_110, new Object[]{new Integer(maximumLength)}, 6988398498405986692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the minimum length and calls through the Method looked up under the exact name
     * setStringLengthMimimum.
     */
    public void setStringLengthMimimum(int minimumLength) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthMimimum_111, new Object[]{new Integer(minimumLength)}, -432705337989806456L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both ints are boxed and sent in the order minimum, maximum.
     */
    public void setStringLengthRange(int minimumLength, int maximumLength) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthRange_112, new Object[]{new Integer(minimumLength), new Integer(maximumLength)}, -4924008854425318951L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Map overload of setStringLengthRange; it sends one argument.
     */
    public void setStringLengthRange(Map stringLengthRange) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthRange_113, new Object[]{stringLengthRange}, 6486663151365888649L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the text String through the Method resolved on TextStoreInterface.
     */
    public void setText(String text) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setText_114, new Object[]{text}, -7554666497709091999L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the role String; it is resolved on TextStoreInterface like setText.
     */
    public void setTextRole(String role) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setTextRole_115, new Object[]{role}, 1121541043230016926L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the last TextStoreInterface setter. It sends one String.
     */
    public void setTextType(String type) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setTextType_116, new Object[]{type}, 2181163506166532352L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to MetadataInterface. No arguments are sent, and the stub keeps no record
     * of the reply, so the caller must hold on to it.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this, $method_startTransaction_117, null, -689457942801763159L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * update is the last forwarding method: no arguments, void result, and the same exception
     * filter as the rest.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_118, null, 1280084423979775606L);
        } catch (RuntimeException e) {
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
