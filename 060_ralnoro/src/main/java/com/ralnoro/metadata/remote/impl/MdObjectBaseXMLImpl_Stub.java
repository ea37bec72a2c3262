/*
 * Acts as the client-side Java RMI proxy for a remote metadata object. Each interface method packs
 * its arguments into an Object array and hands them to the inherited RemoteRef, together with a
 * cached reflective Method and a fixed 64-bit method hash, then casts or unboxes whatever comes
 * back. The static initializer resolves every Method handle once, when the class is initialized,
 * from MdObjectBase, MdObjectBaseUtil or MdObjectBaseXML, and caches the Class objects it needs in
 * static fields through the class$ helper. An instance keeps no object state of its own beyond the
 * RemoteRef given to its constructor, so every getter and setter goes through ref.invoke.
 * Unchecked and remote exceptions are rethrown unchanged, MdException is rethrown where the
 * interface method declares it, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

/**
 * The class is final and implements every remote interface, so a client can cast one instance to
 * MdObjectBaseXML, MdObjectBaseUtil or MdObjectBase. RemoteStub, through RemoteObject, supplies
 * the ref field plus equals, hashCode and toString, which work on the remote reference and make no
 * remote call.
 */
public final class MdObjectBaseXMLImpl_Stub extends RemoteStub implements MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {
   /**
    * RemoteStub is serializable and stubs are passed between JVMs, so the copy of this class on
    * the sending side and the copy on the receiving side must carry the same value. If they
    * differ, deserializing the stub fails with InvalidClassException.
    */
   private static final long serialVersionUID = 2;

   /**
    * One static Method handle exists per remote operation. Each is assigned exactly once in the
    * static initializer and passed to ref.invoke on every call, where the reference layer can read
    * the parameter and return types from it to marshal the call.
    */
   private static Method $method_addElementToChangeList_0;

   /**
    * This handle is resolved on MdObjectBaseUtil, not MdObjectBase; the interface each handle
    * comes from is visible only in the static initializer.
    */
   private static Method $method_addMdObjectListener_1;

   /**
    * The Class objects used during static initialization are cached in these package-visible
    * static fields. Each starts as null and is filled by the first class$ call that needs it, so
    * later lookups in the same initializer reuse the cached value instead of calling Class.forName
    * again.
    */
   static Class class$com$sas$metadata$remote$MdObjectBase;

   /**
    * Cached Class for CMetadata, the parameter type of the change-list, XML-building and
    * association-lookup operations.
    */
   static Class class$com$sas$metadata$remote$CMetadata;

   /**
    * Cached Class for MdObjectBaseUtil, the interface that most listener, association and
    * change-management handles are looked up on.
    */
   static Class class$com$sas$metadata$remote$MdObjectBaseUtil;

   /**
    * Cached Class for MdObjectListener, used only to build the parameter lists for adding and
    * removing listeners.
    */
   static Class class$com$sas$metadata$remote$MdObjectListener;

   /**
    * Cached Class for MdObjectBaseXML, the interface that the XML-producing operations and
    * updateMetadataAll are resolved from.
    */
   static Class class$com$sas$metadata$remote$MdObjectBaseXML;

   /**
    * Handle for the no-argument change-list clearing operation, resolved on MdObjectBase.
    */
   private static Method $method_clearChangeList_2;

   private static Method $method_closeUpdateMetadataXML_3;

   /**
    * Cached String class, which appears in more parameter lists than any other type, including the
    * ones where String occurs twice or three times.
    */
   static Class class$java$lang$String;

   /**
    * This handle and the next four cover the XML-building operations on MdObjectBaseXML.
    */
   private static Method $method_createEmptyXML_4;

   private static Method $method_createObjectRefreshXML_5;

   private static Method $method_createObjectXML_6;

   /**
    * Cached StringBuffer class, needed only for the two-argument createUpdateAssociationXML
    * overload.
    */
   static Class class$java$lang$StringBuffer;

   /**
    * Cached MdEvent class, used only for the fireMdObjectModified parameter list.
    */
   static Class class$com$sas$metadata$remote$MdEvent;

   /**
    * This is the two-parameter createObjectXML overload (CMetadata and boolean); handle 6 is the
    * one-parameter form, and the two must stay paired with their own hashes.
    */
   private static Method $method_createObjectXML_7;

   /**
    * This is the no-argument createUpdateAssociationXML; handle 9 is the CMetadata and
    * StringBuffer overload.
    */
   private static Method $method_createUpdateAssociationXML_8;

   private static Method $method_createUpdateAssociationXML_9;

   private static Method $method_createUpdateSimpleXML_10;

   private static Method $method_delete_11;

   private static Method $method_dispose_12;

   private static Method $method_doCreateUpdateXML_13;

   private static Method $method_fireMdObjectModified_14;

   /**
    * The three getAssociatedObjects handles (15, 16, 17) take one String, two Strings, and then a
    * String, String, boolean, String and CMetadata list. Each call site must use the handle whose
    * parameter list matches its own argument array.
    */
   private static Method $method_getAssociatedObjects_15;

   private static Method $method_getAssociatedObjects_16;

   private static Method $method_getAssociatedObjects_17;

   /**
    * Cached Map class. It is needed only as the setAttrs parameter type, because getMethod matches
    * on parameter types and never on the Map return types of getAssocs or getAttrs.
    */
   static Class class$java$util$Map;

   /**
    * Cached AssociationList class, used only as the parameter type of setMdObjectAssociation; the
    * lookup methods return it but do not need it for resolution.
    */
   static Class class$com$sas$metadata$remote$AssociationList;

   private static Method $method_getAssocs_18;

   private static Method $method_getAssocsWA_19;

   private static Method $method_getAttrs_20;

   private static Method $method_getAttrsStates_21;

   private static Method $method_getCMetadataType_22;

   private static Method $method_getChangeList_23;

   private static Method $method_getChangeManagementState_24;

   private static Method $method_getChgMgtExternalIdentityImportType_25;

   /**
    * Cached Object class, used only for the setClientSideOnlyObject parameter list.
    */
   static Class class$java$lang$Object;

   private static Method $method_getClientSideOnlyObject_26;

   private static Method $method_getDesc_27;

   private static Method $method_getDescState_28;

   private static Method $method_getFQID_29;

   private static Method $method_getId_30;

   private static Method $method_getIdState_31;

   private static Method $method_getMdObjectAssociation_32;

   private static Method $method_getMetadataCreated_33;

   private static Method $method_getMetadataCreatedState_34;

   private static Method $method_getMetadataUpdated_35;

   private static Method $method_getMetadataUpdatedState_36;

   private static Method $method_getName_37;

   private static Method $method_getNameState_38;

   /**
    * Cached MdStore class, used only to resolve setObjectStore.
    */
   static Class class$com$sas$metadata$remote$MdStore;

   private static Method $method_getObjectStore_39;

   private static Method $method_getPredAssociations_40;

   private static Method $method_getRepositoryID_41;

   private static Method $method_getRequiredAssociations_42;

   private static Method $method_getState_43;

   private static Method $method_getUpdateSimpleSubstring_44;

   private static Method $method_getViewList_45;

   private static Method $method_initializePredObjects_46;

   private static Method $method_initializeRequiredObjects_47;

   private static Method $method_isAssociationRequired_48;

   private static Method $method_isCheckedOut_49;

   private static Method $method_isLocked_50;

   private static Method $method_isNewObject_51;

   private static Method $method_isPredAssociation_52;

   private static Method $method_objectModified_53;

   private static Method $method_removeElementFromChangeList_54;

   private static Method $method_removeMdObjectListener_55;

   private static Method $method_resetObject_56;

   private static Method $method_resetState_57;

   private static Method $method_resetStates_58;

   private static Method $method_setAttrs_59;

   private static Method $method_setCMetadataType_60;

   private static Method $method_setChangeManagementTargetRepository_61;

   private static Method $method_setChgMgtExternalIdentityImportType_62;

   private static Method $method_setClientSideOnlyObject_63;

   /**
    * setDesc, setFQID, setId, setMetadataCreated, setMetadataUpdated and setName each have two
    * handles: the lower number takes only a String, and the higher one takes a String plus an int.
    */
   private static Method $method_setDesc_64;

   private static Method $method_setDesc_65;

   /**
    * The state setters such as this one take a single int, and the static initializer resolves
    * them with Integer.TYPE.
    */
   private static Method $method_setDescState_66;

   private static Method $method_setFQID_67;

   private static Method $method_setFQID_68;

   private static Method $method_setId_69;

   private static Method $method_setId_70;

   private static Method $method_setIdState_71;

   private static Method $method_setMdObjectAssociation_72;

   private static Method $method_setMetadataCreated_73;

   private static Method $method_setMetadataCreated_74;

   private static Method $method_setMetadataCreatedState_75;

   private static Method $method_setMetadataUpdated_76;

   private static Method $method_setMetadataUpdated_77;

   private static Method $method_setMetadataUpdatedState_78;

   private static Method $method_setName_79;

   private static Method $method_setName_80;

   private static Method $method_setNameState_81;

   private static Method $method_setObjectStore_82;

   private static Method $method_setState_83;

   /**
    * updateAssnsIds is resolved on MdObjectBaseUtil with two String parameters.
    */
   private static Method $method_updateAssnsIds_84;

   /**
    * This is the last handle and is resolved on MdObjectBaseXML; its call site is the only void
    * method here that also declares MdException.
    */
   private static Method $method_updateMetadataAll_85;

   /**
    * The RMI runtime creates stubs through a public constructor that takes a single RemoteRef, for
    * example when a stub is deserialized, so this signature has to stay as it is.
    */
   public MdObjectBaseXMLImpl_Stub(RemoteRef remoteRef) {
      // RemoteObject stores the reference in its protected ref field, which every remote method
      // below reads; the stub has no other per-instance state.
      super(remoteRef);
   }

   /**
    * Adds a CMetadata to the remote object's change list. The argument is marshalled under RMI
    * rules: if it is not an exported remote object, the server receives a serialized copy, and
    * later local changes to it are not seen remotely.
    */
   @Override
   public void addElementToChangeList(CMetadata metadata) throws RemoteException {
      try {
         // The long literal is the method hash that identifies this operation to the receiving
         // side. It must equal the hash computed there for the same method signature, or the call
         // cannot be dispatched to the right method.
         this.ref.invoke(this, $method_addElementToChangeList_0, new Object[]{metadata}, 1550051858179261261L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Registers a listener with the remote object. If the listener is an exported remote object it
    * travels as a stub, and calls the server makes on it come back to the caller's JVM; otherwise
    * the server gets a serialized copy, and calls on it run in the server's JVM.
    */
   @Override
   public void addMdObjectListener(MdObjectListener listener) throws RemoteException {
      try {
         // The one-element array carries the listener. Its position must match the single
         // MdObjectListener parameter recorded in handle 1.
         this.ref.invoke(this, $method_addMdObjectListener_1, new Object[]{listener}, 5678864454961963011L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         // The same wrapping rule applies here: only RuntimeException and RemoteException are
         // allowed out unchanged.
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Resolves a class by name through Class.forName, which uses the class loader that defined this
    * stub class. Only the static initializer calls it, to fill the cached Class fields.
    */
   static Class class$(String className) {
      try {
         // Each name passed in is a fully qualified literal, and each cached field is filled at
         // most once per initialization run, because the field is checked for null before class$
         // is called.
         return Class.forName(className);
      } catch (ClassNotFoundException classnotfoundexception) {
         // A missing class becomes NoClassDefFoundError, an Error, so it is not caught by the
         // static initializer's NoSuchMethodException handler and it aborts class initialization.
         // Only the original message is carried over.
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   }

   /**
    * Empties the remote object's change list. Nothing is sent but the method identity, and the
    * stub caches nothing that would need clearing locally.
    */
   @Override
   public void clearChangeList() throws RemoteException {
      try {
         // Null is passed as the argument array because handle 2 was resolved with an empty
         // parameter list. Because the method is void, the Object that invoke returns is
         // discarded.
         this.ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Sends two strings to the server and returns the String it produces. Argument order in the
    * array follows the parameter order, so swapping string and string2 would swap their meaning on
    * the server.
    */
   @Override
   public String closeUpdateMetadataXML(String string, String string2) throws RemoteException {
      try {
         // The reply arrives as Object because RemoteRef.invoke is generic over return types, and
         // the cast on the next line restores the declared type.
         Object result = this.ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[]{string, string2}, -4746782254993505076L);
         // A null reply returns null. A reply of any other type throws ClassCastException here,
         // which leaves through the RuntimeException clause.
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * A no-argument call whose String result comes entirely from the server, so two calls may
    * return different text if the remote object changes in between.
    */
   @Override
   public String createEmptyXML() throws RemoteException {
      try {
         // The hash here is different from every other method's hash, even for methods that also
         // take no parameters; the name is part of what the hash identifies.
         Object result = this.ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Boxes the two boolean flags with Boolean.valueOf, because the argument array holds objects.
    * Handle 5 records boolean.class for both positions, which tells the reference they are
    * primitives and not Boolean objects.
    */
   @Override
   public String createObjectRefreshXML(CMetadata metadata, boolean bool, boolean bool2) throws RemoteException {
      try {
         // The array order is the CMetadata first and then the two flags, matching CMetadata,
         // boolean, boolean in the handle's parameter list.
         Object result = this.ref.invoke(this, $method_createObjectRefreshXML_5, new Object[]{metadata, Boolean.valueOf(bool), Boolean.valueOf(bool2)}, 8030438456205959657L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * This is the one-argument overload of createObjectXML; it shares the name with the next method
    * but has its own handle (6) and its own hash.
    */
   @Override
   public String createObjectXML(CMetadata metadata) throws RemoteException {
      try {
         // Using handle 7 here with a one-element array would not match that handle's
         // two-parameter list, so each overload must keep its own handle.
         Object result = this.ref.invoke(this, $method_createObjectXML_6, new Object[]{metadata}, 5532605910666027453L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Two-argument overload that adds a boolean flag, boxed before sending. Its hash is distinct
    * from the one-argument form, so the server can tell the two overloads apart.
    */
   @Override
   public String createObjectXML(CMetadata metadata, boolean bool) throws RemoteException {
      try {
         // Handle 7 was resolved with CMetadata and Boolean.TYPE, so the boxed flag is sent as the
         // primitive the remote signature expects.
         Object result = this.ref.invoke(this, $method_createObjectXML_7, new Object[]{metadata, Boolean.valueOf(bool)}, -7842320276015895812L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declares MdException in addition to RemoteException, so the catch chain gains a clause that
    * rethrows it unchanged instead of wrapping it.
    */
   @Override
   public String createUpdateAssociationXML() throws MdException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (MdException mdexception) {
         throw mdexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * The StringBuffer is serialized and sent by value, so anything the server appends to it is not
    * written back into the caller's buffer. Only the returned String carries the server's output.
    */
   @Override
   public String createUpdateAssociationXML(CMetadata metadata, StringBuffer stringbuffer) throws MdException, RemoteException {
      try {
         // The argument types here are CMetadata and StringBuffer, matching handle 9; the
         // no-argument overload uses handle 8.
         Object result = this.ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[]{metadata, stringbuffer}, 6168881615796606129L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (MdException mdexception) {
         throw mdexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the server's String for the simple update. Like createEmptyXML it sends no arguments,
    * and it declares no MdException.
    */
   @Override
   public String createUpdateSimpleXML() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the server's boolean result. The reply is an Object and has to be cast and unboxed
    * before the primitive can be returned.
    */
   @Override
   public boolean delete() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
         // A null reply would make booleanValue throw NullPointerException, which leaves through
         // the RuntimeException clause and not as a RemoteException.
         return ((Boolean) result).booleanValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Void, no-argument operation whose effect is entirely on the remote implementation. The stub
    * keeps its reference afterwards, and further calls still go through ref.invoke.
    */
   @Override
   public void dispose() throws RemoteException {
      try {
         this.ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Builds XML for the given CMetadata on the server and may fail with MdException, which reaches
    * the caller unchanged.
    */
   @Override
   public String doCreateUpdateXML(CMetadata metadata) throws MdException, RemoteException {
      try {
         // The CMetadata is marshalled as its only argument; whether a copy or a stub is sent
         // depends on whether the object is exported for remote calls.
         Object result = this.ref.invoke(this, $method_doCreateUpdateXML_13, new Object[]{metadata}, -4089285687189669208L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (MdException mdexception) {
         throw mdexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Passes an MdEvent to the remote object. The event object is marshalled, so a serializable
    * event reaches the server as a copy, and changes the server makes to it are not visible to the
    * caller.
    */
   @Override
   public void fireMdObjectModified(MdEvent mdevent) throws RemoteException {
      try {
         // Handle 14 was resolved on MdObjectBaseUtil with MdEvent as its single parameter type.
         this.ref.invoke(this, $method_fireMdObjectModified_14, new Object[]{mdevent}, -7013729365759076223L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * One-String lookup that returns an AssociationList and may fail with MdException; it is the
    * smallest of the three getAssociatedObjects overloads.
    */
   @Override
   public AssociationList getAssociatedObjects(String string) throws MdException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAssociatedObjects_15, new Object[]{string}, -2117556732166739133L);
         // If AssociationList is not a remote interface, the caller receives a deserialized copy,
         // and editing it changes nothing on the server.
         return (AssociationList) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (MdException mdexception) {
         throw mdexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Two-String overload; it uses handle 16 and its own hash, distinct from the one- and
    * five-argument forms.
    */
   @Override
   public AssociationList getAssociatedObjects(String string, String string2) throws MdException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAssociatedObjects_16, new Object[]{string, string2}, -3197642157781126939L);
         return (AssociationList) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (MdException mdexception) {
         throw mdexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Five-argument overload. The boolean is boxed in the middle of the array so that position 2
    * lines up with Boolean.TYPE in handle 17.
    */
   @Override
   public AssociationList getAssociatedObjects(String string, String string2, boolean bool, String string3, CMetadata metadata) throws MdException, RemoteException {
      try {
         // The array order is String, String, boolean, String, CMetadata; reordering these entries
         // would break the correspondence with the handle's parameter list.
         Object result = this.ref.invoke(this, $method_getAssociatedObjects_17, new Object[]{string, string2, Boolean.valueOf(bool), string3, metadata}, 4457518404354425938L);
         return (AssociationList) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (MdException mdexception) {
         throw mdexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Fetches a Map from the remote object. The Map arrives as a deserialized copy, so putting
    * entries into it does not reach the server; that needs a call such as setAttrs.
    */
   @Override
   public Map getAssocs() throws RemoteException {
      try {
         // The raw Map type carries no key or value types, so callers must cast the entries
         // themselves.
         Object result = this.ref.invoke(this, $method_getAssocs_18, null, 2392936847184099905L);
         return (Map) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Second Map-returning query, with its own handle and hash; it has the same copy-on-return
    * behaviour as getAssocs.
    */
   @Override
   public Map getAssocsWA() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAssocsWA_19, null, 6968814354579400706L);
         return (Map) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the attribute map as a copy. To change attributes remotely, a caller would send a map
    * back through setAttrs.
    */
   @Override
   public Map getAttrs() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttrs_20, null, 8142861199929692909L);
         return (Map) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns a second Map, read through its own handle, separately from getAttrs; the two maps are
    * fetched by separate calls and may reflect different moments on the server.
    */
   @Override
   public Map getAttrsStates() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttrsStates_21, null, 2297842177779538392L);
         return (Map) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Reads a String from the server on every call; nothing is cached, and a null reply is returned
    * as null.
    */
   @Override
   public String getCMetadataType() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCMetadataType_22, null, 6163895696608770215L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * The Vector returned is a deserialized copy, not the server's list. Calls to
    * addElementToChangeList or removeElementFromChangeList will not show up in a Vector obtained
    * earlier.
    */
   @Override
   public Vector getChangeList() throws RemoteException {
      try {
         // Vector is a concrete class, so the cast succeeds only if the server returns a Vector or
         // a subclass of it.
         Object result = this.ref.invoke(this, $method_getChangeList_23, null, -4147826961510871101L);
         return (Vector) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * The int result travels as an Integer and is unboxed here; a null reply throws
    * NullPointerException through the first catch clause.
    */
   @Override
   public int getChangeManagementState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getChangeManagementState_24, null, 5242063007152336519L);
         return ((Integer) result).intValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns an int read from the server. Its setter is setChgMgtExternalIdentityImportType, which
    * sends an Integer.valueOf-boxed value back.
    */
   @Override
   public int getChgMgtExternalIdentityImportType() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getChgMgtExternalIdentityImportType_25, null, 8834767869111251025L);
         return ((Integer) result).intValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the reply without a cast, since the declared type is Object. If the server holds an
    * exported remote object here, the caller gets its stub; otherwise it gets a serialized copy.
    */
   @Override
   public Object getClientSideOnlyObject() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getClientSideOnlyObject_26, null, 8813689706677191849L);
         return result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * String getter whose value is set through either setDesc overload; each read is a separate
    * remote call.
    */
   @Override
   public String getDesc() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDesc_27, null, 1984666277108958352L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * The description has a separate int state, read through handle 28 and written by setDescState
    * or by the two-argument setDesc.
    */
   @Override
   public int getDescState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescState_28, null, -9060511088702895929L);
         return ((Integer) result).intValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * String getter paired with the two setFQID overloads.
    */
   @Override
   public String getFQID() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getFQID_29, null, 7982066021981849224L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * String getter paired with the two setId overloads; its state is read with getIdState.
    */
   @Override
   public String getId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getId_30, null, -2624672516422252640L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Unboxes the Integer reply for the id's state value.
    */
   @Override
   public int getIdState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIdState_31, null, -4994937770117960840L);
         return ((Integer) result).intValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Lookup that returns an AssociationList for a String key and may fail with MdException. It is
    * resolved on MdObjectBaseUtil, like the getAssociatedObjects overloads.
    */
   @Override
   public AssociationList getMdObjectAssociation(String string) throws MdException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getMdObjectAssociation_32, new Object[]{string}, 3892236232095873002L);
         return (AssociationList) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (MdException mdexception) {
         throw mdexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * String getter paired with the setMetadataCreated overloads.
    */
   @Override
   public String getMetadataCreated() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getMetadataCreated_33, null, 937748237164910261L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the int state that goes with getMetadataCreated.
    */
   @Override
   public int getMetadataCreatedState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getMetadataCreatedState_34, null, 4241877121733347313L);
         return ((Integer) result).intValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * String getter paired with the setMetadataUpdated overloads.
    */
   @Override
   public String getMetadataUpdated() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getMetadataUpdated_35, null, -2246041512531293767L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the int state that goes with getMetadataUpdated.
    */
   @Override
   public int getMetadataUpdatedState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getMetadataUpdatedState_36, null, -8180682151175242569L);
         return ((Integer) result).intValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * String getter paired with the setName overloads.
    */
   @Override
   public String getName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getName_37, null, 6317137956467216454L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the int state that goes with getName.
    */
   @Override
   public int getNameState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getNameState_38, null, 3816273025498677832L);
         return ((Integer) result).intValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the MdStore set on the remote object. If the server's store is an exported remote
    * object, the caller receives a stub that implements MdStore; otherwise it receives a copy, and
    * the cast succeeds only if the copy's class implements MdStore.
    */
   @Override
   public MdStore getObjectStore() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getObjectStore_39, null, 1532113574039269299L);
         return (MdStore) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * The Vector returned is a copy of the server's data; to fill that data on the server side, a
    * caller would use initializePredObjects.
    */
   @Override
   public Vector getPredAssociations() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPredAssociations_40, null, 4850576326869181412L);
         return (Vector) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns a String read from the server, with no local caching.
    */
   @Override
   public String getRepositoryID() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepositoryID_41, null, -2386727345406880386L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns another Vector copy, with the same no-write-back behaviour as getPredAssociations.
    */
   @Override
   public Vector getRequiredAssociations() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRequiredAssociations_42, null, 2389111145141389876L);
         return (Vector) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Reads the object's overall int state, which setState writes and resetStates may change on the
    * server.
    */
   @Override
   public int getState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getState_43, null, 905183520575560769L);
         return ((Integer) result).intValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Returns the String read through handle 44, which is resolved on MdObjectBaseXML.
    */
   @Override
   public String getUpdateSimpleSubstring() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getUpdateSimpleSubstring_44, null, -5382590585776292488L);
         return (String) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * ArrayList is a concrete class, so the server must return an ArrayList or a subclass for the
    * cast to succeed; the list is a deserialized copy.
    */
   @Override
   public ArrayList getViewList() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getViewList_45, null, 654708622065309999L);
         return (ArrayList) result;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Void, no-argument trigger; handle 46 was resolved on MdObjectBase.
    */
   @Override
   public void initializePredObjects() throws RemoteException {
      try {
         this.ref.invoke(this, $method_initializePredObjects_46, null, -7563716478436807167L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * The matching trigger for required objects; its handle was resolved on MdObjectBaseUtil, not
    * MdObjectBase.
    */
   @Override
   public void initializeRequiredObjects() throws RemoteException {
      try {
         this.ref.invoke(this, $method_initializeRequiredObjects_47, null, -6660198038472955313L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Sends one String and returns a boolean. The reply is unboxed, so a null reply would surface
    * as NullPointerException.
    */
   @Override
   public boolean isAssociationRequired(String string) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isAssociationRequired_48, new Object[]{string}, 7574811914038952638L);
         return ((Boolean) result).booleanValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * No-argument boolean query, answered by the server on each call.
    */
   @Override
   public boolean isCheckedOut() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isCheckedOut_49, null, -5440802933091083448L);
         return ((Boolean) result).booleanValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Boolean query. Because the answer comes from the server at call time, it may no longer hold
    * by the time the caller acts on it.
    */
   @Override
   public boolean isLocked() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isLocked_50, null, -2216507720426532093L);
         return ((Boolean) result).booleanValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Boolean query resolved on MdObjectBase; it has no local equivalent in the stub.
    */
   @Override
   public boolean isNewObject() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isNewObject_51, null, -6243098741926299522L);
         return ((Boolean) result).booleanValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * String-keyed boolean query, parallel to isAssociationRequired but using its own handle and
    * hash.
    */
   @Override
   public boolean isPredAssociation(String string) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isPredAssociation_52, new Object[]{string}, -996735587793880408L);
         return ((Boolean) result).booleanValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Despite being a query, it is a remote call like the others; the reply is unboxed from
    * Boolean.
    */
   @Override
   public boolean objectModified() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_objectModified_53, null, -7418845200768882831L);
         return ((Boolean) result).booleanValue();
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Counterpart to addElementToChangeList. The CMetadata is marshalled again for this call, so if
    * it is sent as a copy, the server receives a new instance, not the one it stored earlier.
    */
   @Override
   public void removeElementFromChangeList(CMetadata metadata) throws RemoteException {
      try {
         this.ref.invoke(this, $method_removeElementFromChangeList_54, new Object[]{metadata}, 2748797786781064753L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * The listener is marshalled again for removal, so the server receives a new stub or copy
    * rather than the instance it kept when the listener was added. For exported listeners, stubs
    * compare equal by remote reference through RemoteObject.equals.
    */
   @Override
   public void removeMdObjectListener(MdObjectListener listener) throws RemoteException {
      try {
         this.ref.invoke(this, $method_removeMdObjectListener_55, new Object[]{listener}, 8959087460864113083L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Void, no-argument operation on the remote object; the stub itself has nothing to reset.
    */
   @Override
   public void resetObject() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetObject_56, null, 2824033697787272831L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Boxes the int with Integer.valueOf. Handle 57 lists Integer.TYPE, so the value is marshalled
    * as a primitive int.
    */
   @Override
   public void resetState(int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetState_57, new Object[]{Integer.valueOf(i)}, 7792273717243236089L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Plural counterpart to resetState(int); it takes no arguments and passes null as the argument
    * array.
    */
   @Override
   public void resetStates() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetStates_58, null, 2589931561306668718L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Sends the Map by value. Changes the caller makes to the map after this call are not seen by
    * the server unless setAttrs is called again.
    */
   @Override
   public void setAttrs(Map map) throws RemoteException {
      try {
         // Handle 59 was resolved with java.util.Map as its parameter type, so any Map
         // implementation can be passed; it must be serializable for marshalling to succeed.
         this.ref.invoke(this, $method_setAttrs_59, new Object[]{map}, 3318790422543892628L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * String setter paired with getCMetadataType.
    */
   @Override
   public void setCMetadataType(String string) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setCMetadataType_60, new Object[]{string}, -3188403249584354052L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Sends a single String to the server; the stub offers no matching getter.
    */
   @Override
   public void setChangeManagementTargetRepository(String string) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setChangeManagementTargetRepository_61, new Object[]{string}, -8206388818105121339L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Boxes the int argument and sends it, paired with getChgMgtExternalIdentityImportType.
    */
   @Override
   public void setChgMgtExternalIdentityImportType(int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setChgMgtExternalIdentityImportType_62, new Object[]{Integer.valueOf(i)}, -448680480502680556L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Any Object can be passed. It must be serializable or an exported remote object, otherwise
    * marshalling fails and the caller gets a MarshalException, which is a RemoteException.
    */
   @Override
   public void setClientSideOnlyObject(Object object) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setClientSideOnlyObject_63, new Object[]{object}, -7329865292556427488L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * One-argument setDesc, sent through handle 64. It differs from the next overload only by the
    * missing int.
    */
   @Override
   public void setDesc(String string) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDesc_64, new Object[]{string}, -3013828243797376349L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Two-argument setDesc that also sends an int, boxed to match Integer.TYPE in handle 65.
    */
   @Override
   public void setDesc(String string, int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDesc_65, new Object[]{string, Integer.valueOf(i)}, 6544136976504361742L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Writes the int state read by getDescState.
    */
   @Override
   public void setDescState(int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDescState_66, new Object[]{Integer.valueOf(i)}, 3109907915441790272L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * One-argument setFQID, using handle 67.
    */
   @Override
   public void setFQID(String string) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setFQID_67, new Object[]{string}, 6396939698352385628L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Overload that adds an int to the String, using handle 68 and its own hash.
    */
   @Override
   public void setFQID(String string, int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setFQID_68, new Object[]{string, Integer.valueOf(i)}, 8382677185149471612L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * One-argument setId, using handle 69.
    */
   @Override
   public void setId(String string) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setId_69, new Object[]{string}, 1849970576786029260L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * setId with an extra int, boxed in the second array slot.
    */
   @Override
   public void setId(String string, int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setId_70, new Object[]{string, Integer.valueOf(i)}, 893631669378561486L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Writes the int state read by getIdState.
    */
   @Override
   public void setIdState(int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setIdState_71, new Object[]{Integer.valueOf(i)}, -579420811810356063L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Sends an AssociationList. If that type is not an exported remote object, the server stores
    * its own copy, and later edits to the caller's list are not seen.
    */
   @Override
   public void setMdObjectAssociation(AssociationList associationlist) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMdObjectAssociation_72, new Object[]{associationlist}, -2897726356583145327L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * One-argument setMetadataCreated, using handle 73.
    */
   @Override
   public void setMetadataCreated(String string) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMetadataCreated_73, new Object[]{string}, -4003249916051804578L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Two-argument setMetadataCreated, using handle 74; the int is boxed before sending.
    */
   @Override
   public void setMetadataCreated(String string, int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMetadataCreated_74, new Object[]{string, Integer.valueOf(i)}, 1772433398526984148L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Writes the int state read by getMetadataCreatedState.
    */
   @Override
   public void setMetadataCreatedState(int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMetadataCreatedState_75, new Object[]{Integer.valueOf(i)}, -301080107281414592L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * One-argument setMetadataUpdated, using handle 76.
    */
   @Override
   public void setMetadataUpdated(String string) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMetadataUpdated_76, new Object[]{string}, 2807225722906535807L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Two-argument setMetadataUpdated, using handle 77.
    */
   @Override
   public void setMetadataUpdated(String string, int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMetadataUpdated_77, new Object[]{string, Integer.valueOf(i)}, 6405714252253613342L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Writes the int state read by getMetadataUpdatedState.
    */
   @Override
   public void setMetadataUpdatedState(int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMetadataUpdatedState_78, new Object[]{Integer.valueOf(i)}, 5192706451433099556L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * One-argument setName, using handle 79.
    */
   @Override
   public void setName(String string) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setName_79, new Object[]{string}, 1344297395548290975L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Two-argument setName; the int is boxed so that it lines up with Integer.TYPE in handle 80.
    */
   @Override
   public void setName(String string, int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setName_80, new Object[]{string, Integer.valueOf(i)}, -2345526860782089268L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Writes the int state read by getNameState.
    */
   @Override
   public void setNameState(int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNameState_81, new Object[]{Integer.valueOf(i)}, 8108437519974794226L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Sends an MdStore. An exported store travels as a stub, so the server can call back into it; a
    * non-exported one arrives as a copy.
    */
   @Override
   public void setObjectStore(MdStore mdstore) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setObjectStore_82, new Object[]{mdstore}, -8194725514777797347L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Writes the overall int state read by getState.
    */
   @Override
   public void setState(int i) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setState_83, new Object[]{Integer.valueOf(i)}, -2106430383632207935L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Sends two Strings in parameter order; swapping them in the array would swap their meaning on
    * the server.
    */
   @Override
   public void updateAssnsIds(String string, String string2) throws RemoteException {
      try {
         this.ref.invoke(this, $method_updateAssnsIds_84, new Object[]{string, string2}, -8346207150197553099L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Void operation that can fail with MdException; that exception passes through its own catch
    * clause, and only other checked exceptions are wrapped.
    */
   @Override
   public void updateMetadataAll() throws MdException, RemoteException {
      try {
         this.ref.invoke(this, $method_updateMetadataAll_85, null, -1876142820724600706L);
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (MdException mdexception) {
         throw mdexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   static {
      // Runs once when the class is initialized, before any instance can make a call. If it fails,
      // the class cannot be initialized, and every later attempt to use it raises
      // NoClassDefFoundError.
      try {
         // Each expression reads the cached Class field, or calls class$ and stores the result if
         // the field is still null, then asks that interface for the public method with exactly
         // these parameter types. getMethod also searches superinterfaces, so the interface named
         // only has to declare or inherit the method.
         $method_addElementToChangeList_0 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new Class[]{class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
         // The MdObjectListener class is cached here and reused by the lookup for
         // removeMdObjectListener.
         $method_addMdObjectListener_1 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[]{class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))});
         // An empty Class array selects the no-parameter form. Passing an array with entries would
         // look for a different signature and throw NoSuchMethodException.
         $method_clearChangeList_2 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new Class[0]);
         // Java evaluates operands left to right, so the first String lookup fills the cache and
         // the second operand in the same array reuses it.
         $method_closeUpdateMetadataXML_3 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_createEmptyXML_4 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new Class[0]);
         // Boolean.TYPE is boolean.class. Boolean.class would describe a wrapper-typed signature,
         // which would not match, so the lookup would fail.
         $method_createObjectRefreshXML_5 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[]{class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE, Boolean.TYPE});
         $method_createObjectXML_6 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[]{class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
         // The same name as the previous line with one more Boolean.TYPE entry; only the parameter
         // list distinguishes the two overloads.
         $method_createObjectXML_7 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[]{class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE});
         // The no-argument overload of createUpdateAssociationXML is resolved separately from the
         // CMetadata and StringBuffer overload on the next line.
         $method_createUpdateAssociationXML_8 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[0]);
         // The StringBuffer class is first loaded and cached here; no other lookup needs it.
         $method_createUpdateAssociationXML_9 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[]{class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), class$java$lang$StringBuffer != null ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = class$("java.lang.StringBuffer"))});
         $method_createUpdateSimpleXML_10 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new Class[0]);
         // delete and dispose are resolved on MdObjectBaseUtil, even though the stub treats them
         // like every other method.
         $method_delete_11 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new Class[0]);
         $method_dispose_12 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new Class[0]);
         $method_doCreateUpdateXML_13 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[]{class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
         $method_fireMdObjectModified_14 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[]{class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent"))});
         // The three getAssociatedObjects lookups are told apart only by their parameter lists:
         // one String, two Strings, then the five-type list.
         $method_getAssociatedObjects_15 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_getAssociatedObjects_16 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         // The boolean in the five-argument list is Boolean.TYPE at position 2, matching where the
         // call site boxes its flag.
         $method_getAssociatedObjects_17 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Boolean.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
         // The return type plays no part in getMethod, so the Map class does not need to be loaded
         // for these Map-returning queries.
         $method_getAssocs_18 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new Class[0]);
         $method_getAssocsWA_19 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new Class[0]);
         $method_getAttrs_20 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new Class[0]);
         $method_getAttrsStates_21 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new Class[0]);
         // The type getter and setter, with most name, id, date and state accessors, come from
         // MdObjectBase.
         $method_getCMetadataType_22 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new Class[0]);
         $method_getChangeList_23 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new Class[0]);
         $method_getChangeManagementState_24 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new Class[0]);
         $method_getChgMgtExternalIdentityImportType_25 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new Class[0]);
         // The Object-returning getter needs no cached Object class, because it takes no
         // parameters.
         $method_getClientSideOnlyObject_26 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new Class[0]);
         $method_getDesc_27 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new Class[0]);
         $method_getDescState_28 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new Class[0]);
         $method_getFQID_29 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new Class[0]);
         $method_getId_30 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new Class[0]);
         $method_getIdState_31 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new Class[0]);
         // getMdObjectAssociation comes from MdObjectBaseUtil with a single String parameter.
         $method_getMdObjectAssociation_32 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_getMetadataCreated_33 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new Class[0]);
         $method_getMetadataCreatedState_34 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new Class[0]);
         $method_getMetadataUpdated_35 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new Class[0]);
         $method_getMetadataUpdatedState_36 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new Class[0]);
         $method_getName_37 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new Class[0]);
         $method_getNameState_38 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new Class[0]);
         $method_getObjectStore_39 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new Class[0]);
         $method_getPredAssociations_40 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new Class[0]);
         $method_getRepositoryID_41 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new Class[0]);
         $method_getRequiredAssociations_42 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new Class[0]);
         $method_getState_43 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new Class[0]);
         // getUpdateSimpleSubstring is resolved on MdObjectBaseXML, like the other XML operations.
         $method_getUpdateSimpleSubstring_44 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new Class[0]);
         $method_getViewList_45 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new Class[0]);
         $method_initializePredObjects_46 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new Class[0]);
         // Unlike initializePredObjects on the previous line, this handle comes from
         // MdObjectBaseUtil.
         $method_initializeRequiredObjects_47 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new Class[0]);
         $method_isAssociationRequired_48 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_isCheckedOut_49 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new Class[0]);
         $method_isLocked_50 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new Class[0]);
         $method_isNewObject_51 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new Class[0]);
         $method_isPredAssociation_52 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_objectModified_53 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new Class[0]);
         $method_removeElementFromChangeList_54 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[]{class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
         $method_removeMdObjectListener_55 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[]{class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))});
         $method_resetObject_56 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new Class[0]);
         // Integer.TYPE is int.class, matching the primitive int parameter of resetState;
         // Integer.class would not match.
         $method_resetState_57 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[]{Integer.TYPE});
         $method_resetStates_58 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new Class[0]);
         // The Map class is first loaded here, because setAttrs is the only lookup with a Map
         // parameter.
         $method_setAttrs_59 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[]{class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))});
         $method_setCMetadataType_60 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setChangeManagementTargetRepository_61 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setChgMgtExternalIdentityImportType_62 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[]{Integer.TYPE});
         // The Object class is loaded only for this lookup; the parameter type must be exactly
         // Object for getMethod to match.
         $method_setClientSideOnlyObject_63 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[]{class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))});
         $method_setDesc_64 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         // String plus Integer.TYPE selects the two-argument setDesc; the same pattern resolves
         // the other two-argument setters below.
         $method_setDesc_65 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
         $method_setDescState_66 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[]{Integer.TYPE});
         $method_setFQID_67 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setFQID_68 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
         $method_setId_69 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setId_70 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
         $method_setIdState_71 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[]{Integer.TYPE});
         // AssociationList is loaded and cached only for this parameter list.
         $method_setMdObjectAssociation_72 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[]{class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
         $method_setMetadataCreated_73 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setMetadataCreated_74 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
         $method_setMetadataCreatedState_75 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new Class[]{Integer.TYPE});
         $method_setMetadataUpdated_76 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setMetadataUpdated_77 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
         $method_setMetadataUpdatedState_78 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new Class[]{Integer.TYPE});
         $method_setName_79 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setName_80 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
         $method_setNameState_81 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[]{Integer.TYPE});
         // MdStore is loaded and cached only for setObjectStore.
         $method_setObjectStore_82 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[]{class$com$sas$metadata$remote$MdStore != null ? class$com$sas$metadata$remote$MdStore : (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore"))});
         $method_setState_83 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new Class[]{Integer.TYPE});
         // updateAssnsIds reuses the cached String class for both of its parameters.
         $method_updateAssnsIds_84 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         // The last lookup; after it every Method field is non-null, provided no lookup threw.
         $method_updateMetadataAll_85 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new Class[0]);
      } catch (NoSuchMethodException nosuchmethodexception) {
         // Any lookup that finds no matching method turns into NoSuchMethodError. That is an
         // Error, so the JVM propagates it from class initialization as is, and the stub class
         // never becomes usable.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
