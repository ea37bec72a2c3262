/*
 * Acts as a client-side RMI stub for a remote channel object, forwarding every ChannelInterface
 * and MetadataInterface call through the inherited RemoteRef and handing back the result or the
 * exception. A static initializer resolves one reflective Method per remote operation before any
 * instance can be used. It loads each interface and parameter class at most once through the
 * cached Class fields and the class$ helper. Each forwarding method packs its arguments into an
 * Object array (null when there are none, ints boxed as Integer), calls ref.invoke with its Method
 * and a fixed operation hash, then casts or unboxes the returned Object. All methods sort
 * exceptions the same way: runtime and remote exceptions, and ServiceException where declared,
 * pass through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Implementing both ChannelInterface and MetadataInterface lets callers hold one stub under either
 * type, and Remote marks it for RMI. Because RemoteStub is serializable, handing this stub to
 * another remote call sends the reference, not a copy of any channel state. The class enforces no
 * order between calls such as startTransaction, commit and rollback; it only forwards them.
 */
public final class OMRChannel_Stub extends RemoteStub implements ChannelInterface, MetadataInterface, Remote {
   /**
    * Fixes the serialized form's version, since a stub can itself be serialized when it is passed
    * or returned over RMI; a sender and receiver with different values would fail to deserialize
    * it with InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   /**
    * One static Method per remote operation, each set exactly once in the static initializer and
    * never reassigned. The numeric suffix is a running index that keeps overloads apart where
    * names collide, such as getPathUrl, getPermissions, packageList, setArchivePath and
    * subscriberList.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addContentSubscriber_2;
   private static Method $method_addEventSubscriber_3;
   private static Method $method_addExtension_4;
   private static Method $method_addKeyword_5;
   private static Method $method_addPermissions_6;
   private static Method $method_addRemark_7;
   private static Method $method_addSubscriberGroup_8;
   private static Method $method_commit_9;
   private static Method $method_copyTo_10;
   private static Method $method_delete_11;
   private static Method $method_getAccessControls_12;
   private static Method $method_getArchivePath_13;
   private static Method $method_getContentDestination_14;
   private static Method $method_getCreateDate_15;
   private static Method $method_getDavUrlType_16;
   private static Method $method_getDeliveryTransport_17;
   private static Method $method_getDescription_18;
   private static Method $method_getEntityKey_19;
   private static Method $method_getEntityURL_20;
   private static Method $method_getExtensions_21;
   private static Method $method_getFrequency_22;
   private static Method $method_getGUID_23;
   private static Method $method_getIdentities_24;
   private static Method $method_getKeywords_25;
   private static Method $method_getModifyDate_26;
   private static Method $method_getName_27;
   private static Method $method_getParentPath_28;
   private static Method $method_getParents_29;
   private static Method $method_getPath_30;
   /**
    * Resolved without parameters, while $method_getPathUrl_32 takes a path-type String; each
    * overload needs its own Method so ref.invoke is told which signature is meant.
    */
   private static Method $method_getPathUrl_31;
   private static Method $method_getPathUrl_32;
   private static Method $method_getPaths_33;
   private static Method $method_getPermission_34;
   /**
    * The single-identity overload, kept apart from $method_getPermissions_36, which also takes a
    * String array of permission names.
    */
   private static Method $method_getPermissions_35;
   private static Method $method_getPermissions_36;
   private static Method $method_getPresentationLanguage_37;
   private static Method $method_getRemarksList_38;
   private static Method $method_getReposId_39;
   private static Method $method_getReposKey_40;
   private static Method $method_getRepository_41;
   private static Method $method_getRepositoryEntity_42;
   private static Method $method_getSubject_43;
   private static Method $method_getTrackingId_44;
   private static Method $method_getType_45;
   private static Method $method_isAuthorized_46;
   private static Method $method_isContentSubscription_47;
   private static Method $method_isEventSubscription_48;
   private static Method $method_isGroupContentSubscription_49;
   private static Method $method_isGroupEventSubscription_50;
   private static Method $method_isLoggingEnabled_51;
   private static Method $method_logMessage_52;
   private static Method $method_mapNameToFilesystem_53;
   private static Method $method_mapUrlToFilesystem_54;
   private static Method $method_moveTo_55;
   private static Method $method_newServiceObject_56;
   /**
    * Comparator-free overload; $method_packageList_58 is the one resolved with a Comparator
    * parameter.
    */
   private static Method $method_packageList_57;
   private static Method $method_packageList_58;
   private static Method $method_refresh_59;
   private static Method $method_removeAccessControl_60;
   private static Method $method_removeContentSubscriber_61;
   private static Method $method_removeEventSubscriber_62;
   private static Method $method_removeExtension_63;
   private static Method $method_removeKeyword_64;
   private static Method $method_removePermissions_65;
   private static Method $method_removeSubscriberGroup_66;
   private static Method $method_rollback_67;
   /**
    * Three setArchivePath overloads share a name and differ only by their first parameter: a
    * DirectoryInterface here, a ServerInterface in _69, and a path String alone in _70.
    */
   private static Method $method_setArchivePath_68;
   private static Method $method_setArchivePath_69;
   private static Method $method_setArchivePath_70;
   private static Method $method_setContentDestination_71;
   private static Method $method_setDavUrlType_72;
   private static Method $method_setDeliveryTransport_73;
   private static Method $method_setDescription_74;
   private static Method $method_setFrequency_75;
   private static Method $method_setGUID_76;
   private static Method $method_setKeywords_77;
   private static Method $method_setName_78;
   private static Method $method_setPermission_79;
   private static Method $method_setPresentationLanguage_80;
   private static Method $method_setRemarksList_81;
   private static Method $method_setRepository_82;
   private static Method $method_setSubject_83;
   private static Method $method_startTransaction_84;
   private static Method $method_subscriberGroupsList_85;
   /**
    * Takes only the int type, whereas $method_subscriberList_87 adds a Comparator; the two must
    * not be swapped because the argument arrays built in the matching methods differ in length.
    */
   private static Method $method_subscriberList_86;
   private static Method $method_subscriberList_87;
   private static Method $method_subscriberNameList_88;
   private static Method $method_update_89;
   // Lazily resolved classes used to look up the remote methods
   static Class class$com$sas$services$information$metadata$MetadataInterface;
   /**
    * Each of these Class fields starts as null and is filled the first time a lookup in the static
    * initializer needs that type, so later lookups reuse it instead of calling Class.forName
    * again; they are package-private and not final, so that write can happen in place.
    */
   static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
   static Class class$com$sas$services$information$metadata$ChannelInterface;
   static Class class$com$sas$services$information$metadata$ContentSubscriberInterface;
   static Class class$com$sas$services$information$metadata$EventSubscriberInterface;
   /**
    * Shared by every lookup that has a String parameter; addExtension alone reads it three times,
    * and only the first read can trigger a load.
    */
   static Class class$java$lang$String;
   static Class class$java$util$List;
   static Class class$com$sas$services$information$metadata$RemarksInterface;
   static Class class$com$sas$services$information$metadata$GroupInterface;
   static Class class$com$sas$services$information$metadata$FolderInterface;
   static Class class$com$sas$services$information$metadata$IdentityInterface;
   static Class class$com$sas$services$security$PermissionInterface;
   /**
    * Holds the Class for String[], loaded through its JVM binary name, which Class.forName accepts
    * for array types.
    */
   static Class array$Ljava$lang$String;
   /**
    * Needed only for logMessage, whose last parameter is a Throwable.
    */
   static Class class$java$lang$Throwable;
   static Class class$java$util$Comparator;
   static Class class$com$sas$services$information$metadata$DirectoryInterface;
   static Class class$com$sas$services$information$metadata$ServerInterface;
   static Class class$com$sas$services$information$RepositoryInterface;

   static {
      // All lookups sit in one try, so the first one that fails aborts initialization of the whole
      // class and no later Method field is set.
      try {
         // The conditional reads the cached MetadataInterface class if it is already loaded,
         // otherwise loads it through class$ and stores it in the same expression. Calling
         // getMethod with a name and no parameter types matches the no-argument add.
         $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("add");
         // The parameter type array must list classes in the remote method's exact order; here a
         // single AccessControlEntryInterface.
         $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "addAccessControl",
               new Class[]{
                  class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                     ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                     : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                     "com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
               }
            );
         // First lookup against ChannelInterface, so this statement loads and caches both
         // ChannelInterface and ContentSubscriberInterface; later channel lookups reuse them.
         $method_addContentSubscriber_2 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "addContentSubscriber",
               new Class[]{
                  class$com$sas$services$information$metadata$ContentSubscriberInterface != null
                     ? class$com$sas$services$information$metadata$ContentSubscriberInterface
                     : (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
                     "com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
               }
            );
         // Reuses the ChannelInterface class cached just above and loads EventSubscriberInterface
         // for the first time.
         $method_addEventSubscriber_3 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "addEventSubscriber",
               new Class[]{
                  class$com$sas$services$information$metadata$EventSubscriberInterface != null
                     ? class$com$sas$services$information$metadata$EventSubscriberInterface
                     : (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
                     "com.ralnoro.services.information.metadata.EventSubscriberInterface"))
               }
            );
         // Three String parameters in name, value, type order; the first conditional loads String
         // if needed and the other two find it cached.
         $method_addExtension_4 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "addExtension",
               new Class[]{
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
               }
            );
         $method_addKeyword_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "addKeyword",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         // Both parameters are java.util.List, so generic element types play no part in the match;
         // raw List is all getMethod sees.
         $method_addPermissions_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "addPermissions",
               new Class[]{
                  class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")),
                  class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
               }
            );
         // Resolves addRemark with a RemarksInterface parameter, loaded on first use here.
         $method_addRemark_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "addRemark",
               new Class[]{
                  class$com$sas$services$information$metadata$RemarksInterface != null
                     ? class$com$sas$services$information$metadata$RemarksInterface
                     : (class$com$sas$services$information$metadata$RemarksInterface = class$(
                     "com.ralnoro.services.information.metadata.RemarksInterface"))
               }
            );
         // Loads GroupInterface, which removeSubscriberGroup later reuses.
         $method_addSubscriberGroup_8 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "addSubscriberGroup",
               new Class[]{
                  class$com$sas$services$information$metadata$GroupInterface != null
                     ? class$com$sas$services$information$metadata$GroupInterface
                     : (class$com$sas$services$information$metadata$GroupInterface = class$(
                     "com.ralnoro.services.information.metadata.GroupInterface"))
               }
            );
         // commit, like rollback and startTransaction, takes no parameters, so only the name is
         // given.
         $method_commit_9 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("commit");
         // copyTo takes a FolderInterface then a String; FolderInterface is loaded here and reused
         // by moveTo.
         $method_copyTo_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "copyTo",
               new Class[]{
                  class$com$sas$services$information$metadata$FolderInterface != null
                     ? class$com$sas$services$information$metadata$FolderInterface
                     : (class$com$sas$services$information$metadata$FolderInterface = class$(
                     "com.ralnoro.services.information.metadata.FolderInterface")),
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
               }
            );
         $method_delete_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("delete");
         // The getter lookups that follow are all parameterless, so they differ only in name and
         // in which interface they are resolved against.
         $method_getAccessControls_12 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getAccessControls");
         // Resolved against ChannelInterface rather than MetadataInterface, as for every
         // channel-specific getter below.
         $method_getArchivePath_13 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod("getArchivePath");
         $method_getContentDestination_14 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod("getContentDestination");
         $method_getCreateDate_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getCreateDate");
         $method_getDavUrlType_16 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod("getDavUrlType");
         $method_getDeliveryTransport_17 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod("getDeliveryTransport");
         $method_getDescription_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getDescription");
         $method_getEntityKey_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getEntityKey");
         $method_getEntityURL_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getEntityURL");
         $method_getExtensions_21 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getExtensions");
         $method_getFrequency_22 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod("getFrequency");
         $method_getGUID_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getGUID");
         $method_getIdentities_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getIdentities");
         $method_getKeywords_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getKeywords");
         $method_getModifyDate_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getModifyDate");
         $method_getName_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getName");
         // getParentPath, getPath, getPathUrl(String) and getPaths all take one String, matched
         // here by the cached String class.
         $method_getParentPath_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "getParentPath",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         $method_getParents_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getParents");
         $method_getPath_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "getPath",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         // The no-argument getPathUrl; the next statement resolves the String overload under the
         // same name.
         $method_getPathUrl_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getPathUrl");
         // Same name as the previous lookup, but passing the String parameter type selects the
         // other overload.
         $method_getPathUrl_32 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "getPathUrl",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         $method_getPaths_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "getPaths",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         // Takes an IdentityInterface and a security PermissionInterface from another package;
         // both are loaded on first use here.
         $method_getPermission_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "getPermission",
               new Class[]{
                  class$com$sas$services$information$metadata$IdentityInterface != null
                     ? class$com$sas$services$information$metadata$IdentityInterface
                     : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                     "com.ralnoro.services.information.metadata.IdentityInterface")),
                  class$com$sas$services$security$PermissionInterface != null
                     ? class$com$sas$services$security$PermissionInterface
                     : (class$com$sas$services$security$PermissionInterface = class$(
                     "com.ralnoro.services.security.PermissionInterface"))
               }
            );
         // One-parameter getPermissions, distinguished from the next lookup only by parameter
         // count.
         $method_getPermissions_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "getPermissions",
               new Class[]{
                  class$com$sas$services$information$metadata$IdentityInterface != null
                     ? class$com$sas$services$information$metadata$IdentityInterface
                     : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                     "com.ralnoro.services.information.metadata.IdentityInterface"))
               }
            );
         // Second getPermissions overload; the String array class is loaded through its array name
         // on first use.
         $method_getPermissions_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "getPermissions",
               new Class[]{
                  class$com$sas$services$information$metadata$IdentityInterface != null
                     ? class$com$sas$services$information$metadata$IdentityInterface
                     : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                     "com.ralnoro.services.information.metadata.IdentityInterface")),
                  array$Ljava$lang$String != null
                     ? array$Ljava$lang$String
                     : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))
               }
            );
         $method_getPresentationLanguage_37 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod("getPresentationLanguage");
         $method_getRemarksList_38 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getRemarksList");
         $method_getReposId_39 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getReposId");
         $method_getReposKey_40 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getReposKey");
         $method_getRepository_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getRepository");
         $method_getRepositoryEntity_42 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getRepositoryEntity");
         $method_getSubject_43 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod("getSubject");
         $method_getTrackingId_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getTrackingId");
         $method_getType_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("getType");
         // isAuthorized takes a String naming a permission and is resolved on MetadataInterface.
         $method_isAuthorized_46 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "isAuthorized",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         // The four subscription checks that follow each take one subscriber type and reuse the
         // subscriber classes cached by the add lookups.
         $method_isContentSubscription_47 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "isContentSubscription",
               new Class[]{
                  class$com$sas$services$information$metadata$ContentSubscriberInterface != null
                     ? class$com$sas$services$information$metadata$ContentSubscriberInterface
                     : (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
                     "com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
               }
            );
         $method_isEventSubscription_48 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "isEventSubscription",
               new Class[]{
                  class$com$sas$services$information$metadata$EventSubscriberInterface != null
                     ? class$com$sas$services$information$metadata$EventSubscriberInterface
                     : (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
                     "com.ralnoro.services.information.metadata.EventSubscriberInterface"))
               }
            );
         $method_isGroupContentSubscription_49 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "isGroupContentSubscription",
               new Class[]{
                  class$com$sas$services$information$metadata$ContentSubscriberInterface != null
                     ? class$com$sas$services$information$metadata$ContentSubscriberInterface
                     : (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
                     "com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
               }
            );
         $method_isGroupEventSubscription_50 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "isGroupEventSubscription",
               new Class[]{
                  class$com$sas$services$information$metadata$EventSubscriberInterface != null
                     ? class$com$sas$services$information$metadata$EventSubscriberInterface
                     : (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
                     "com.ralnoro.services.information.metadata.EventSubscriberInterface"))
               }
            );
         // Integer.TYPE is the Class for the primitive int, which is built in, so no class$ call
         // is needed for it.
         $method_isLoggingEnabled_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "isLoggingEnabled",
               new Class[]{
                  Integer.TYPE,
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
               }
            );
         // logMessage is the only lookup here with four parameters: an int level, two Strings and
         // a Throwable.
         $method_logMessage_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "logMessage",
               new Class[]{
                  Integer.TYPE,
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                  class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))
               }
            );
         // mapNameToFilesystem and mapUrlToFilesystem share the parameter list int, String, String
         // and differ only by name.
         $method_mapNameToFilesystem_53 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "mapNameToFilesystem",
               new Class[]{
                  Integer.TYPE,
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
               }
            );
         $method_mapUrlToFilesystem_54 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "mapUrlToFilesystem",
               new Class[]{
                  Integer.TYPE,
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
               }
            );
         $method_moveTo_55 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "moveTo",
               new Class[]{
                  class$com$sas$services$information$metadata$FolderInterface != null
                     ? class$com$sas$services$information$metadata$FolderInterface
                     : (class$com$sas$services$information$metadata$FolderInterface = class$(
                     "com.ralnoro.services.information.metadata.FolderInterface"))
               }
            );
         // newServiceObject takes nothing; its forwarding method returns the remote result as a
         // plain Object.
         $method_newServiceObject_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("newServiceObject");
         // The no-argument packageList; the next lookup adds a Comparator.
         $method_packageList_57 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod("packageList");
         // Loads java.util.Comparator, later reused by the two-parameter subscriberList.
         $method_packageList_58 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "packageList",
               new Class[]{
                  class$java$util$Comparator != null ? class$java$util$Comparator : (class$java$util$Comparator = class$("java.util.Comparator"))
               }
            );
         $method_refresh_59 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("refresh");
         // Removal lookups mirror the add lookups and reuse the classes those loaded.
         $method_removeAccessControl_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "removeAccessControl",
               new Class[]{
                  class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                     ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                     : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                     "com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
               }
            );
         $method_removeContentSubscriber_61 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "removeContentSubscriber",
               new Class[]{
                  class$com$sas$services$information$metadata$ContentSubscriberInterface != null
                     ? class$com$sas$services$information$metadata$ContentSubscriberInterface
                     : (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
                     "com.ralnoro.services.information.metadata.ContentSubscriberInterface"))
               }
            );
         $method_removeEventSubscriber_62 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "removeEventSubscriber",
               new Class[]{
                  class$com$sas$services$information$metadata$EventSubscriberInterface != null
                     ? class$com$sas$services$information$metadata$EventSubscriberInterface
                     : (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
                     "com.ralnoro.services.information.metadata.EventSubscriberInterface"))
               }
            );
         $method_removeExtension_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "removeExtension",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         $method_removeKeyword_64 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "removeKeyword",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         $method_removePermissions_65 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "removePermissions",
               new Class[]{
                  class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")),
                  class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
               }
            );
         $method_removeSubscriberGroup_66 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "removeSubscriberGroup",
               new Class[]{
                  class$com$sas$services$information$metadata$GroupInterface != null
                     ? class$com$sas$services$information$metadata$GroupInterface
                     : (class$com$sas$services$information$metadata$GroupInterface = class$(
                     "com.ralnoro.services.information.metadata.GroupInterface"))
               }
            );
         $method_rollback_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("rollback");
         // First of three setArchivePath overloads, this one with DirectoryInterface then String;
         // DirectoryInterface is reused by setContentDestination.
         $method_setArchivePath_68 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "setArchivePath",
               new Class[]{
                  class$com$sas$services$information$metadata$DirectoryInterface != null
                     ? class$com$sas$services$information$metadata$DirectoryInterface
                     : (class$com$sas$services$information$metadata$DirectoryInterface = class$(
                     "com.ralnoro.services.information.metadata.DirectoryInterface")),
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
               }
            );
         // Same name, but ServerInterface as the first parameter; it is loaded only here.
         $method_setArchivePath_69 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "setArchivePath",
               new Class[]{
                  class$com$sas$services$information$metadata$ServerInterface != null
                     ? class$com$sas$services$information$metadata$ServerInterface
                     : (class$com$sas$services$information$metadata$ServerInterface = class$(
                     "com.ralnoro.services.information.metadata.ServerInterface")),
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
               }
            );
         // Third overload, with the path String alone.
         $method_setArchivePath_70 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "setArchivePath",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         $method_setContentDestination_71 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "setContentDestination",
               new Class[]{
                  class$com$sas$services$information$metadata$DirectoryInterface != null
                     ? class$com$sas$services$information$metadata$DirectoryInterface
                     : (class$com$sas$services$information$metadata$DirectoryInterface = class$(
                     "com.ralnoro.services.information.metadata.DirectoryInterface")),
                  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
               }
            );
         $method_setDavUrlType_72 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "setDavUrlType",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         // Uses the varargs form of getMethod with a single Integer.TYPE, which has the same
         // effect as wrapping it in a Class array.
         $method_setDeliveryTransport_73 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod("setDeliveryTransport", Integer.TYPE);
         $method_setDescription_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "setDescription",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         $method_setFrequency_75 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "setFrequency",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         // setGUID and setName each take one String.
         $method_setGUID_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "setGUID",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         $method_setKeywords_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "setKeywords",
               new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))}
            );
         $method_setName_78 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "setName",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         $method_setPermission_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "setPermission",
               new Class[]{
                  class$com$sas$services$information$metadata$IdentityInterface != null
                     ? class$com$sas$services$information$metadata$IdentityInterface
                     : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                     "com.ralnoro.services.information.metadata.IdentityInterface")),
                  class$com$sas$services$security$PermissionInterface != null
                     ? class$com$sas$services$security$PermissionInterface
                     : (class$com$sas$services$security$PermissionInterface = class$(
                     "com.ralnoro.services.security.PermissionInterface"))
               }
            );
         $method_setPresentationLanguage_80 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "setPresentationLanguage",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         $method_setRemarksList_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "setRemarksList",
               new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))}
            );
         // Loads RepositoryInterface from the parent information package, the one class here
         // outside the metadata and security packages.
         $method_setRepository_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod(
               "setRepository",
               new Class[]{
                  class$com$sas$services$information$RepositoryInterface != null
                     ? class$com$sas$services$information$RepositoryInterface
                     : (class$com$sas$services$information$RepositoryInterface = class$(
                     "com.ralnoro.services.information.RepositoryInterface"))
               }
            );
         $method_setSubject_83 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "setSubject",
               new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))}
            );
         $method_startTransaction_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("startTransaction");
         // The int parameter of subscriberGroupsList is given as a one-element array holding
         // Integer.TYPE.
         $method_subscriberGroupsList_85 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "subscriberGroupsList",
               new Class[]{Integer.TYPE}
            );
         $method_subscriberList_86 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "subscriberList",
               new Class[]{Integer.TYPE}
            );
         // Two-parameter subscriberList: the primitive int first, then the cached Comparator
         // class.
         $method_subscriberList_87 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "subscriberList",
               new Class[]{
                  Integer.TYPE,
                  class$java$util$Comparator != null ? class$java$util$Comparator : (class$java$util$Comparator = class$("java.util.Comparator"))
               }
            );
         $method_subscriberNameList_88 = (class$com$sas$services$information$metadata$ChannelInterface != null
            ? class$com$sas$services$information$metadata$ChannelInterface
            : (class$com$sas$services$information$metadata$ChannelInterface = class$(
            "com.ralnoro.services.information.metadata.ChannelInterface")))
            .getMethod(
               "subscriberNameList",
               new Class[]{Integer.TYPE}
            );
         // Last lookup; once it succeeds, every Method field has been set.
         $method_update_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
            ? class$com$sas$services$information$metadata$MetadataInterface
            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
            "com.ralnoro.services.information.metadata.MetadataInterface")))
            .getMethod("update");
      } catch (NoSuchMethodException e) {
         // A NoSuchMethodError is an Error, so it leaves the static initializer as is, and the
         // class is then marked unusable, so later uses fail with NoClassDefFoundError. The
         // original NoSuchMethodException and its message are dropped; only this fixed text
         // remains.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * All remote calls go through the RemoteRef passed here, held in the inherited ref field; the
    * stub has no other instance state.
    */
   public OMRChannel_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Forwards add with no arguments: null stands for the empty argument array, and the value
    * invoke returns for a void operation is ignored.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The long literal is the operation hash that RemoteRef.invoke takes alongside the
         // Method; every forwarding method passes its own literal with its own Method field, and
         // the two belong together.
         super.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // RuntimeException is caught first so it is rethrown unchanged rather than landing in the
         // Exception branch below and being wrapped.
         throw e;
      } catch (RemoteException e) {
         // RemoteException, which includes transport and marshalling failures raised by invoke, is
         // declared and so is rethrown as is.
         throw e;
      } catch (ServiceException e) {
         // add declares ServiceException, so one thrown by the remote call is rethrown unchanged.
         throw e;
      } catch (Exception e) {
         // Any remaining checked exception is not in add's throws clause; UnexpectedException is a
         // RemoteException subtype, so it can carry that exception as its cause and still be
         // thrown.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the access control entry as the only element of the argument array. An argument that is
    * not itself remote is serialized, so the remote side works on a copy, and later changes to
    * entry by the caller are not seen there.
    */
   public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -1959013048160515739L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so unlike addAccessControl there is no ServiceException
    * branch, and any checked exception other than RemoteException comes back inside
    * UnexpectedException.
    */
   public void addContentSubscriber(ContentSubscriberInterface subscriber) throws RemoteException {
      try {
         super.ref.invoke(this, $method_addContentSubscriber_2, new Object[]{subscriber}, 6873602637086753206L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same forwarding shape as addContentSubscriber, but with the event subscriber Method and its
    * own hash; mixing up the two fields would send the call to the other operation.
    */
   public void addEventSubscriber(EventSubscriberInterface subscriber) throws RemoteException {
      try {
         super.ref.invoke(this, $method_addEventSubscriber_3, new Object[]{subscriber}, -3252068854678051278L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The three Strings go into the array in name, value, type order, matching the parameter types
    * resolved for $method_addExtension_4; none are checked for null here.
    */
   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_addExtension_4, new Object[]{name, value, type}, -8576251689251054743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards a single keyword. It declares ServiceException, whereas removeKeyword does not, so
    * the two sort their failures differently.
    */
   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_addKeyword_5, new Object[]{keyword}, 4441610229541387665L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Both lists are sent by serialization, so each list and its elements must be serializable, or
    * invoke fails with a marshalling RemoteException before the call is made.
    */
   public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_addPermissions_6, new Object[]{identities, permissions}, 4266949707165814556L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one remark object, which is serialized unless it is itself remote.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_addRemark_7, new Object[]{remark}, 1300461909816599354L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike the subscriber add methods, this one declares ServiceException and passes it through.
    */
   public void addSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_addSubscriberGroup_8, new Object[]{group}, 7333412660384891635L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Called only from the static initializer's lazy lookups. It turns ClassNotFoundException into
    * NoClassDefFoundError, which the NoSuchMethodException catch does not handle, so a missing
    * class also aborts class initialization; the missing class's name survives as the error
    * message.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Forwards commit with no arguments and returns nothing.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_commit_9, null, 8461082169793485964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The folder and the new name are sent in that order and the result is cast to
    * MetadataInterface.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_copyTo_10, new Object[]{folder, name}, -8693026299199155888L);
         // The cast sits inside the try, so a wrongly typed result throws ClassCastException,
         // which the RuntimeException branch rethrows unchanged; a null result passes the cast and
         // is returned as null.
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
    * Forwards delete with no arguments.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_delete_11, null, 5524676105212060426L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the raw List that the remote call produced; element types are not checked here, so
    * callers cast each element themselves.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getAccessControls_12, null, 2025869076689622458L);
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
    * Returns a ContentDestination, while the setArchivePath overloads take a directory, a server
    * or a bare path instead.
    */
   public ContentDestination getArchivePath() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getArchivePath_13, null, 721803115168698497L);
         return (ContentDestination)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, although getArchivePath, which returns the same type, also
    * declares ServiceException.
    */
   public ContentDestination getContentDestination() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getContentDestination_14, null, -5864385381437258471L);
         return (ContentDestination)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A Date result is serialized back, so the caller gets its own copy, and changing it does not
    * change the remote value.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getCreateDate_15, null, 8951706297049082161L);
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
    * Parameterless String getter; the cast to String is the only processing of the result.
    */
   public String getDavUrlType() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getDavUrlType_16, null, 7626664702032992039L);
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
    * invoke always returns an Object, so the int result arrives boxed as an Integer and is unboxed
    * here.
    */
   public int getDeliveryTransport() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getDeliveryTransport_17, null, -2016514324864949689L);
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
    * Forwards getDescription; the matching setter setDescription declares the same single
    * RemoteException.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getDescription_18, null, 6422245352532609268L);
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
    * IllegalStateException is unchecked, so its place in the throws clause only documents it; if
    * it is thrown, the RuntimeException branch passes it through.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getEntityKey_19, null, -4451258846044427579L);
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
    * Returns the result cast to String and lets ServiceException through.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getEntityURL_20, null, -7922427105319074282L);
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
    * Returns the remote list of extensions as a raw List.
    */
   public List getExtensions() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getExtensions_21, null, -6484744825045916060L);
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
    * Frequency is passed around as a String in both this getter and setFrequency.
    */
   public String getFrequency() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getFrequency_22, null, -290697656885632184L);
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
    * Unlike setGUID, this getter lists no IllegalStateException.
    */
   public String getGUID() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getGUID_23, null, 3260985488095191836L);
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
    * Returns a raw List; the element type is not checked on this side.
    */
   public List getIdentities() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getIdentities_24, null, 3284329200960785564L);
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
    * Declares only RemoteException, although setKeywords declares ServiceException too.
    */
   public List getKeywords() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getKeywords_25, null, -232382517811083357L);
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
    * Like getCreateDate, the Date returned is a deserialized copy.
    */
   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getModifyDate_26, null, -6340275859991883193L);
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
    * Forwards getName and casts the result to String.
    */
   public String getName() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getName_27, null, 6317137956467216454L);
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
    * The path-type String is the only argument.
    */
   public String getParentPath(String pathType) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getParentPath_28, new Object[]{pathType}, 7561765735949755548L);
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
    * Returns a raw List of parents.
    */
   public List getParents() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getParents_29, null, -571488120429575443L);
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
    * Same argument shape as getParentPath, but with its own Method and hash.
    */
   public String getPath(String pathType) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getPath_30, new Object[]{pathType}, -7796083542636641799L);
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
    * No-argument overload, tied to $method_getPathUrl_31.
    */
   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getPathUrl_31, null, -5852690016123371910L);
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
    * String overload, tied to $method_getPathUrl_32; binding it to the _31 field would misdescribe
    * the argument array sent.
    */
   public PathUrl getPathUrl(String pathType) throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getPathUrl_32, new Object[]{pathType}, 1313704443948581275L);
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
    * Returns a List for the given path type, where getPath returns a single String.
    */
   public List getPaths(String pathType) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getPaths_33, new Object[]{pathType}, 4691299650759510396L);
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
    * Sends an identity and a permission in that order and casts the result back to
    * PermissionInterface.
    */
   public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getPermission_34, new Object[]{identity, permission}, -3552837499407280324L);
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
    * Single-identity overload, tied to $method_getPermissions_35.
    */
   public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getPermissions_35, new Object[]{identity}, -1111078348527248939L);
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
    * The String array is serialized whole as one argument, so edits the caller makes to it after
    * the call do not reach the remote side.
    */
   public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getPermissions_36, new Object[]{identity, permissionNames}, 2644692351012011472L);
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
    * Forwards getPresentationLanguage and returns its String.
    */
   public String getPresentationLanguage() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getPresentationLanguage_37, null, 9078206260081447548L);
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
    * Returns the remarks as a raw List; setRemarksList sends such a list the other way.
    */
   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getRemarksList_38, null, -2226885436011130726L);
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
    * Declares only RemoteException, while getReposKey also declares ServiceException.
    */
   public String getReposId() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getReposId_39, null, -6821354962582609225L);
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
    * Returns a String, with ServiceException passed through.
    */
   public String getReposKey() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getReposKey_40, null, -129831054376263649L);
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
    * The result is cast to RepositoryInterface; if the returned object is itself remote, what
    * arrives is a stub for it.
    */
   public RepositoryInterface getRepository() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getRepository_41, null, -111660984176700213L);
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
    * Returns the result uncast, so any type the remote call produces reaches the caller as a plain
    * Object.
    */
   public Object getRepositoryEntity() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getRepositoryEntity_42, null, 7600504658432399519L);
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
    * Forwards getSubject and returns its String.
    */
   public String getSubject() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getSubject_43, null, -4281371318786576181L);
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
    * Unboxes the Integer that invoke returns into the int result.
    */
   public int getTrackingId() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getTrackingId_44, null, -525969323502907592L);
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getType() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getType_45, null, 6339767745089472097L);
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
    * The permission String is sent and the Boolean result is unboxed into the returned boolean.
    */
   public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isAuthorized_46, new Object[]{permission}, -7458754144697034750L);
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
    * Checks a content subscriber through the remote object and unboxes the Boolean answer.
    */
   public boolean isContentSubscription(ContentSubscriberInterface subscriber) throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isContentSubscription_47, new Object[]{subscriber}, -8870516695139539656L);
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
    * Event counterpart of isContentSubscription, with its own Method and hash.
    */
   public boolean isEventSubscription(EventSubscriberInterface subscriber) throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isEventSubscription_48, new Object[]{subscriber}, -6505679804285159017L);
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
    * Takes the same argument type as isContentSubscription but is bound to a separate operation.
    */
   public boolean isGroupContentSubscription(ContentSubscriberInterface subscriber) throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isGroupContentSubscription_49, new Object[]{subscriber}, -8699146938164123048L);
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
    * Group variant for event subscribers; only RemoteException is declared.
    */
   public boolean isGroupEventSubscription(EventSubscriberInterface subscriber) throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isGroupEventSubscription_50, new Object[]{subscriber}, 2955144085788711333L);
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
    * The Object array cannot hold a primitive, so level is boxed as Integer; the Method's
    * Integer.TYPE parameter is what records it as an int.
    */
   public boolean isLoggingEnabled(int level, String category) throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isLoggingEnabled_51, new Object[]{new Integer(level), category}, 2969419144513885340L);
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
    * All four arguments, including the Throwable, are serialized into the call, and nothing is
    * returned.
    */
   public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
      try {
         super.ref.invoke(this, $method_logMessage_52, new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * mode is boxed like the other int arguments; IllegalArgumentException is unchecked and passes
    * through the RuntimeException branch.
    */
   public String mapNameToFilesystem(int mode, String source, String target) throws IllegalArgumentException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_mapNameToFilesystem_53, new Object[]{new Integer(mode), source, target}, -2603739859729675193L);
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
    * Same arguments as mapNameToFilesystem, but it also declares ServiceException, so it has the
    * extra catch branch.
    */
   public String mapUrlToFilesystem(int mode, String source, String target) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_mapUrlToFilesystem_54, new Object[]{new Integer(mode), source, target}, 6144668774629123352L);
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
    * Sends the target folder as the only argument.
    */
   public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_moveTo_55, new Object[]{folder}, 7580459055171175779L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Like getRepositoryEntity, it returns the result as an uncast Object, but this one also
    * declares ServiceException.
    */
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_newServiceObject_56, null, -1437652691020425890L);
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
    * No-argument overload, tied to $method_packageList_57.
    */
   public List packageList() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_packageList_57, null, 4236418880892766158L);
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
    * The comparator is sent as an argument; a non-remote comparator must be serializable, or
    * marshalling fails and invoke throws a RemoteException. A null comparator is sent as null.
    */
   public List packageList(Comparator comparator) throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_packageList_58, new Object[]{comparator}, -4356496960190852307L);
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
    * Forwards refresh with no arguments.
    */
   public void refresh() throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_refresh_59, null, -1839555486148286050L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Removal counterpart of addAccessControl, with the same exception set.
    */
   public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeAccessControl_60, new Object[]{entry}, -1862049023385373997L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Counterpart of addContentSubscriber; only RemoteException is declared.
    */
   public void removeContentSubscriber(ContentSubscriberInterface subscriber) throws RemoteException {
      try {
         super.ref.invoke(this, $method_removeContentSubscriber_61, new Object[]{subscriber}, 2853911432486870054L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Counterpart of addEventSubscriber, bound to its own Method.
    */
   public void removeEventSubscriber(EventSubscriberInterface subscriber) throws RemoteException {
      try {
         super.ref.invoke(this, $method_removeEventSubscriber_62, new Object[]{subscriber}, 2704090678193403650L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes only the extension name, while addExtension sends name, value and type.
    */
   public void removeExtension(String name) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeExtension_63, new Object[]{name}, -2243322018182452874L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so a checked failure other than RemoteException surfaces as
    * UnexpectedException, whereas addKeyword passes ServiceException through.
    */
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         super.ref.invoke(this, $method_removeKeyword_64, new Object[]{keyword}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends two lists, like addPermissions, and is bound to the removal operation.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePermissions_65, new Object[]{identities, permissions}, -1430451686368349931L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Counterpart of addSubscriberGroup, also declaring ServiceException.
    */
   public void removeSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeSubscriberGroup_66, new Object[]{group}, 7525136799713053458L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards rollback with no arguments.
    */
   public void rollback() throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_rollback_67, null, -2202008398766919932L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Directory overload, tied to $method_setArchivePath_68; the directory is sent first, then the
    * path.
    */
   public void setArchivePath(DirectoryInterface directory, String path) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setArchivePath_68, new Object[]{directory, path}, 5950584462457809675L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Server overload, tied to $method_setArchivePath_69; argument order is server then path.
    */
   public void setArchivePath(ServerInterface server, String path) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setArchivePath_69, new Object[]{server, path}, 6149075562321811454L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Path-only overload, tied to $method_setArchivePath_70, with a one-element argument array.
    */
   public void setArchivePath(String path) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setArchivePath_70, new Object[]{path}, -8513929407542367383L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a directory and a path like the first setArchivePath overload, but declares no
    * ServiceException.
    */
   public void setContentDestination(DirectoryInterface directory, String path) throws RemoteException {
      try {
         super.ref.invoke(this, $method_setContentDestination_71, new Object[]{directory, path}, 3898071550328355892L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the type String unchanged.
    */
   public void setDavUrlType(String type) throws RemoteException {
      try {
         super.ref.invoke(this, $method_setDavUrlType_72, new Object[]{type}, -4278728929741898200L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The int transport is boxed into an Integer for the argument array; IllegalArgumentException
    * is unchecked and is passed through.
    */
   public void setDeliveryTransport(int transport) throws IllegalArgumentException, RemoteException {
      try {
         super.ref.invoke(this, $method_setDeliveryTransport_73, new Object[]{new Integer(transport)}, -8904366424706289308L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the description String; only RemoteException is declared.
    */
   public void setDescription(String description) throws RemoteException {
      try {
         super.ref.invoke(this, $method_setDescription_74, new Object[]{description}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the frequency String unchanged.
    */
   public void setFrequency(String frequency) throws RemoteException {
      try {
         super.ref.invoke(this, $method_setFrequency_75, new Object[]{frequency}, 5625757110213692044L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The IllegalStateException in the throws clause is unchecked and reaches the caller through
    * the RuntimeException branch.
    */
   public void setGUID(String guid) throws IllegalStateException, RemoteException {
      try {
         super.ref.invoke(this, $method_setGUID_76, new Object[]{guid}, -8022097097633271269L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The keyword list is serialized whole, so the remote side receives a copy.
    */
   public void setKeywords(List keywords) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setKeywords_77, new Object[]{keywords}, -1309350114524522354L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the new name; only RemoteException is declared.
    */
   public void setName(String name) throws RemoteException {
      try {
         super.ref.invoke(this, $method_setName_78, new Object[]{name}, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends an identity and a permission, the same argument pair as getPermission, but returns
    * nothing.
    */
   public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setPermission_79, new Object[]{identity, permission}, 3407969378909405818L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the language String unchanged.
    */
   public void setPresentationLanguage(String language) throws RemoteException {
      try {
         super.ref.invoke(this, $method_setPresentationLanguage_80, new Object[]{language}, -6170700804146834349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The remarks list is serialized and sent as one argument.
    */
   public void setRemarksList(List remarks) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setRemarksList_81, new Object[]{remarks}, 3751382643998809091L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The repository argument is sent by reference if it is a remote object and serialized
    * otherwise; IllegalStateException is unchecked and passes through.
    */
   public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
      try {
         super.ref.invoke(this, $method_setRepository_82, new Object[]{repository}, -590793409437549854L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards the subject String unchanged.
    */
   public void setSubject(String subject) throws RemoteException {
      try {
         super.ref.invoke(this, $method_setSubject_83, new Object[]{subject}, -4702976693579006785L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the result cast to MetadataInterface; what that object stands for is decided
    * remotely, and this stub does not keep it.
    */
   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_startTransaction_84, null, -689457942801763159L);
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
    * The int type is boxed into the argument array and the result is returned as a raw List.
    */
   public List subscriberGroupsList(int type) throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_subscriberGroupsList_85, new Object[]{new Integer(type)}, -6640127119742787333L);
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
    * Type-only overload, tied to $method_subscriberList_86, with a one-element argument array.
    */
   public List subscriberList(int type) throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_subscriberList_86, new Object[]{new Integer(type)}, 249815445523784347L);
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
    * Comparator overload, tied to $method_subscriberList_87; the comparator must be serializable
    * or remote for marshalling to succeed.
    */
   public List subscriberList(int type, Comparator comparator) throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_subscriberList_87, new Object[]{new Integer(type), comparator}, 431052753265129836L);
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
    * Same argument as subscriberList(int), but it also declares ServiceException.
    */
   public List subscriberNameList(int type) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_subscriberNameList_88, new Object[]{new Integer(type)}, -9158409464146520286L);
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
    * Last forwarding method; it sends update with no arguments and ignores the void result.
    */
   public void update() throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_update_89, null, 1280084423979775606L);
      } catch (RuntimeException e) {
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
