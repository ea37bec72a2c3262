/*
 * Client-side proxy for a remote metadata server store. Each public method packs its arguments
 * into an Object array in parameter order. It hands them, with a cached reflective Method and a
 * per-method long constant, to the RemoteRef given at construction, which carries the call to the
 * exporting JVM and returns the reply. The static initializer resolves all 58 Method objects once,
 * before any call can run, so a renamed or retyped method fails class loading instead of a later
 * call. Replies come back as Object and are cast or unboxed to the declared return type. Unchecked
 * and remote exceptions pass through, and any other checked exception is wrapped in
 * UnexpectedException, except MdException in updatedMetadataAll, which is declared there and
 * rethrown as is.
 */
package com.ralnoro.metadata.remote;

import java.rmi.server.RemoteStub;

/**
 * Extends RemoteStub, so it inherits the protected ref field and the ref-based equals, hashCode
 * and toString of RemoteObject. It implements MdServerStore, so callers hold it through that
 * interface and never see that each call crosses JVMs. Being final, no subclass can alter how
 * arguments are packed or exceptions sorted.
 */
public final class MdServerStoreImpl_Stub extends RemoteStub implements MdServerStore {
    /**
     * RemoteObject is Serializable, and this stub is sent between JVMs as a serialized object, so
     * both sides must load a class with the same value or deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Each $method_ field holds the Method that names one remote operation to ref.invoke, and each
     * is assigned exactly once, in the static block. The numeric suffixes follow the alphabetical
     * order of the method names, with overloads in consecutive slots.
     */
    private static java.lang.reflect.Method $method_MdObjectModified_0;
    private static java.lang.reflect.Method $method_MdObjectsAdded_1;
    private static java.lang.reflect.Method $method_MdObjectsModified_2;
    private static java.lang.reflect.Method $method_MdObjectsRemoved_3;
    private static java.lang.reflect.Method $method_addChildStore_4;
    private static java.lang.reflect.Method $method_addMdObjectListener_5;
    private static java.lang.reflect.Method $method_addMdStoreIDChangeListener_6;
    private static java.lang.reflect.Method $method_addMdStoreListener_7;
    private static java.lang.reflect.Method $method_addVetoableChangeListener_8;
    private static java.lang.reflect.Method $method_changeHashKey_9;
    private static java.lang.reflect.Method $method_clearObjectsFromStore_10;
    private static java.lang.reflect.Method $method_createExternalIdentityObject_11;
    private static java.lang.reflect.Method $method_createRefreshXMLforStore_12;
    private static java.lang.reflect.Method $method_deleteComplexMetadataObject_13;
    private static java.lang.reflect.Method $method_deleteDetailMetadataObject_14;
    private static java.lang.reflect.Method $method_deleteObject_15;
    private static java.lang.reflect.Method $method_deleteObjectFromStores_16;
    private static java.lang.reflect.Method $method_dispose_17;
    private static java.lang.reflect.Method $method_disposeAllStoresAndExit_18;
    private static java.lang.reflect.Method $method_dumpDetailAllHashMaps_19;
    private static java.lang.reflect.Method $method_dumpDetailHashMap_20;
    private static java.lang.reflect.Method $method_fireMdObjectModified_21;
    private static java.lang.reflect.Method $method_fireMdObjectsAdded_22;
    private static java.lang.reflect.Method $method_fireMdObjectsModified_23;
    private static java.lang.reflect.Method $method_fireMdObjectsRemoved_24;
    private static java.lang.reflect.Method $method_fireMdStoreIDChange_25;
    private static java.lang.reflect.Method $method_flushUpdates_26;
    private static java.lang.reflect.Method $method_getChangedObjects_27;
    private static java.lang.reflect.Method $method_getCreatedItemsList_28;
    private static java.lang.reflect.Method $method_getDetailObjectMap_29;
    private static java.lang.reflect.Method $method_getFactory_30;
    private static java.lang.reflect.Method $method_getIsGoToServerForMetadata_31;
    /**
     * The two getObject overloads need separate fields because they differ in signature. This one
     * is looked up on MdStore with one String, and the next on MdServerStore with String and
     * boolean.
     */
    private static java.lang.reflect.Method $method_getObject_32;
    private static java.lang.reflect.Method $method_getObject_33;
    private static java.lang.reflect.Method $method_getObjectInChildStore_34;
    private static java.lang.reflect.Method $method_getOwningStore_35;
    private static java.lang.reflect.Method $method_getSimpleObjectMap_36;
    private static java.lang.reflect.Method $method_getStoreType_37;
    private static java.lang.reflect.Method $method_isChildUsingObject_38;
    private static java.lang.reflect.Method $method_isDisposed_39;
    private static java.lang.reflect.Method $method_isGoToServerForMetadata_40;
    private static java.lang.reflect.Method $method_isObjectInServerStore_41;
    private static java.lang.reflect.Method $method_makeID_42;
    private static java.lang.reflect.Method $method_removeChildStore_43;
    private static java.lang.reflect.Method $method_removeMdObjectListener_44;
    private static java.lang.reflect.Method $method_removeMdStoreIDChangeListener_45;
    private static java.lang.reflect.Method $method_removeMdStoreListener_46;
    private static java.lang.reflect.Method $method_removeStore_47;
    private static java.lang.reflect.Method $method_removeVetoableChangeListener_48;
    private static java.lang.reflect.Method $method_resetStates_49;
    private static java.lang.reflect.Method $method_restoreObject_50;
    private static java.lang.reflect.Method $method_setGoToServerForMetadata_51;
    private static java.lang.reflect.Method $method_setIsGotToServerForMetadata_52;
    private static java.lang.reflect.Method $method_setOwningStore_53;
    /**
     * Same split for updateChangeListObjectIDs: this field matches the two-String form and the
     * next one the three-String form, and each has its own long constant at its call site.
     */
    private static java.lang.reflect.Method $method_updateChangeListObjectIDs_54;
    private static java.lang.reflect.Method $method_updateChangeListObjectIDs_55;
    private static java.lang.reflect.Method $method_updateCreatedItemsList_56;
    /**
     * Last field. updatedMetadataAll is the one stub method that declares MdException in addition
     * to RemoteException, so its catch list differs from all the others.
     */
    private static java.lang.reflect.Method $method_updatedMetadataAll_57;
    /**
     * Cached Class objects, filled on first use by the conditional expressions in the static
     * block, so each name goes through classForName only once. They are assigned inside expressions,
     * which is why they are neither final nor private. Class initialization runs on one thread, so
     * the null check needs no further locking.
     */
    static java.lang.Class mdObjectListenerClass;
    static java.lang.Class mdEventClass;
    static java.lang.Class mdStoreListenerClass;
    static java.lang.Class listClass;
    static java.lang.Class mdStoreClass;
    static java.lang.Class mdServerStoreClass;
    static java.lang.Class mdStoreIDChangeListenerClass;
    static java.lang.Class vetoableChangeListenerClass;
    static java.lang.Class stringClass;
    static java.lang.Class cMetadataClass;
    
    static {
        // All 58 lookups share this one try. The first signature that no longer matches stops the
        // block with the later fields still null, and class initialization then fails as a whole,
        // so a partly filled stub can never be used.
        try {
            // The pattern (cache != null) ? cache : (cache = classForName(name)) runs here for the
            // first time. Both mdObjectListenerClass and mdEventClass are null, so both names go
            // through Class.forName and are stored. On the next statement mdEventClass is already
            // set and is read straight from the field.
            $method_MdObjectModified_0 = ((mdObjectListenerClass != null) ? mdObjectListenerClass : (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener"))).getMethod("MdObjectModified", new java.lang.Class[] {
                ((mdEventClass != null) ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent")))});
            // getMethod matches on exact name and parameter types, so MdObjectsAdded is found only
            // as (MdEvent, List). If the interface changed its second parameter to ArrayList, this
            // line would throw NoSuchMethodException and the stub class would not load.
            $method_MdObjectsAdded_1 = ((mdStoreListenerClass != null) ? mdStoreListenerClass : (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener"))).getMethod("MdObjectsAdded", new java.lang.Class[] {
                ((mdEventClass != null) ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent"))), ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
            // mdStoreListenerClass, mdEventClass and listClass were all cached by the line above,
            // so this lookup and the next resolve without any further Class.forName call.
            $method_MdObjectsModified_2 = ((mdStoreListenerClass != null) ? mdStoreListenerClass : (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener"))).getMethod("MdObjectsModified", new java.lang.Class[] {
                ((mdEventClass != null) ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent"))), ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
            $method_MdObjectsRemoved_3 = ((mdStoreListenerClass != null) ? mdStoreListenerClass : (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener"))).getMethod("MdObjectsRemoved", new java.lang.Class[] {
                ((mdEventClass != null) ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent"))), ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
            // addChildStore takes an MdStore, so the one cached mdStoreClass serves both as the
            // interface searched and as the parameter type. The receiver expression is evaluated
            // first, so it is the one that loads the class.
            $method_addChildStore_4 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("addChildStore", new java.lang.Class[] {
                ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore")))});
            // Only mdServerStoreClass is new here. MdObjectListener was cached by the first lookup
            // and is reused as the parameter type.
            $method_addMdObjectListener_5 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("addMdObjectListener", new java.lang.Class[] {
                ((mdObjectListenerClass != null) ? mdObjectListenerClass : (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")))});
            // mdStoreIDChangeListenerClass is first loaded here and reused later by the
            // removeMdStoreIDChangeListener lookup.
            $method_addMdStoreIDChangeListener_6 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("addMdStoreIDChangeListener", new java.lang.Class[] {
                ((mdStoreIDChangeListenerClass != null) ? mdStoreIDChangeListenerClass : (mdStoreIDChangeListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreIDChangeListener")))});
            $method_addMdStoreListener_7 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("addMdStoreListener", new java.lang.Class[] {
                ((mdStoreListenerClass != null) ? mdStoreListenerClass : (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")))});
            // VetoableChangeListener is a java.beans type but goes through the same name-based
            // helper and cache as the application interfaces.
            $method_addVetoableChangeListener_8 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("addVetoableChangeListener", new java.lang.Class[] {
                ((vetoableChangeListenerClass != null) ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName("java.beans.VetoableChangeListener")))});
            // Both String parameters sit in one array initializer, and array elements are
            // evaluated left to right. The first element loads stringClass and the second already
            // finds it cached.
            $method_changeHashKey_9 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("changeHashKey", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            // An empty Class array matches only a no-argument clearObjectsFromStore.
            $method_clearObjectsFromStore_10 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("clearObjectsFromStore", new java.lang.Class[] {});
            // cMetadataClass is first loaded here and reused by the three other lookups that take
            // a CMetadata.
            $method_createExternalIdentityObject_11 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("createExternalIdentityObject", new java.lang.Class[] {
                ((cMetadataClass != null) ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")))});
            // Boolean.TYPE is the Class of primitive boolean, so this matches
            // createRefreshXMLforStore(boolean, boolean) and not a form taking Boolean objects.
            // The stub method below boxes the two values only to fit them into the Object array.
            $method_createRefreshXMLforStore_12 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("createRefreshXMLforStore", new java.lang.Class[] {
                Boolean.TYPE, Boolean.TYPE});
            // deleteComplexMetadataObject takes a CMetadata, while the detail variant on the next
            // lookup takes a String identifier; both are looked up on MdServerStore.
            $method_deleteComplexMetadataObject_13 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("deleteComplexMetadataObject", new java.lang.Class[] {
                ((cMetadataClass != null) ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")))});
            $method_deleteDetailMetadataObject_14 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("deleteDetailMetadataObject", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_deleteObject_15 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("deleteObject", new java.lang.Class[] {
                ((cMetadataClass != null) ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")))});
            // deleteObjectFromStores is looked up on MdServerStore, whereas the CMetadata-based
            // deleteObject above is on MdStore.
            $method_deleteObjectFromStores_16 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("deleteObjectFromStores", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            // The no-argument lifecycle and diagnostic methods from here to dumpDetailHashMap each
            // use an empty parameter array, split between MdStore and MdServerStore.
            $method_dispose_17 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("dispose", new java.lang.Class[] {});
            $method_disposeAllStoresAndExit_18 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("disposeAllStoresAndExit", new java.lang.Class[] {});
            $method_dumpDetailAllHashMaps_19 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("dumpDetailAllHashMaps", new java.lang.Class[] {});
            $method_dumpDetailHashMap_20 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("dumpDetailHashMap", new java.lang.Class[] {});
            // The single-event fire method is looked up on MdServerStore, while the three
            // list-carrying fire methods that follow are looked up on MdStore.
            $method_fireMdObjectModified_21 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("fireMdObjectModified", new java.lang.Class[] {
                ((mdEventClass != null) ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent")))});
            $method_fireMdObjectsAdded_22 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("fireMdObjectsAdded", new java.lang.Class[] {
                ((mdEventClass != null) ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent"))), ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
            $method_fireMdObjectsModified_23 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("fireMdObjectsModified", new java.lang.Class[] {
                ((mdEventClass != null) ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent"))), ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
            $method_fireMdObjectsRemoved_24 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("fireMdObjectsRemoved", new java.lang.Class[] {
                ((mdEventClass != null) ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent"))), ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
            // fireMdStoreIDChange takes two List parameters after the event; the second
            // conditional reads the listClass cached by the first.
            $method_fireMdStoreIDChange_25 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("fireMdStoreIDChange", new java.lang.Class[] {
                ((mdEventClass != null) ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent"))), ((listClass != null) ? listClass : (listClass = classForName("java.util.List"))), ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
            // flushUpdates, resetStates and updateCreatedItemsList all take one List and differ
            // only in name, so only the name string tells these lookups apart.
            $method_flushUpdates_26 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("flushUpdates", new java.lang.Class[] {
                ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
            $method_getChangedObjects_27 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("getChangedObjects", new java.lang.Class[] {});
            $method_getCreatedItemsList_28 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("getCreatedItemsList", new java.lang.Class[] {});
            $method_getDetailObjectMap_29 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("getDetailObjectMap", new java.lang.Class[] {});
            $method_getFactory_30 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("getFactory", new java.lang.Class[] {});
            $method_getIsGoToServerForMetadata_31 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("getIsGoToServerForMetadata", new java.lang.Class[] {});
            $method_getObject_32 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("getObject", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            // Mixes a cached reference type with a primitive: (String, boolean). Only this form
            // matches the includeChildren overload.
            $method_getObject_33 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("getObject", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), Boolean.TYPE});
            // getObjectInChildStore and isChildUsingObject are both looked up on MdServerStore
            // with one String parameter.
            $method_getObjectInChildStore_34 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("getObjectInChildStore", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_getOwningStore_35 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("getOwningStore", new java.lang.Class[] {});
            $method_getSimpleObjectMap_36 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("getSimpleObjectMap", new java.lang.Class[] {});
            $method_getStoreType_37 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("getStoreType", new java.lang.Class[] {});
            $method_isChildUsingObject_38 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("isChildUsingObject", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_isDisposed_39 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("isDisposed", new java.lang.Class[] {});
            $method_isGoToServerForMetadata_40 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("isGoToServerForMetadata", new java.lang.Class[] {});
            $method_isObjectInServerStore_41 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("isObjectInServerStore", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_makeID_42 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("makeID", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            // removeChildStore is on MdStore and takes an MdStore, while removeStore further down
            // is on MdServerStore with the same parameter type, so the two lookups must not be
            // swapped.
            $method_removeChildStore_43 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("removeChildStore", new java.lang.Class[] {
                ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore")))});
            $method_removeMdObjectListener_44 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("removeMdObjectListener", new java.lang.Class[] {
                ((mdObjectListenerClass != null) ? mdObjectListenerClass : (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")))});
            $method_removeMdStoreIDChangeListener_45 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("removeMdStoreIDChangeListener", new java.lang.Class[] {
                ((mdStoreIDChangeListenerClass != null) ? mdStoreIDChangeListenerClass : (mdStoreIDChangeListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreIDChangeListener")))});
            $method_removeMdStoreListener_46 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("removeMdStoreListener", new java.lang.Class[] {
                ((mdStoreListenerClass != null) ? mdStoreListenerClass : (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")))});
            $method_removeStore_47 = ((mdServerStoreClass != null) ? mdServerStoreClass : (mdServerStoreClass = classForName("com.ralnoro.metadata.remote.MdServerStore"))).getMethod("removeStore", new java.lang.Class[] {
                ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore")))});
            $method_removeVetoableChangeListener_48 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("removeVetoableChangeListener", new java.lang.Class[] {
                ((vetoableChangeListenerClass != null) ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName("java.beans.VetoableChangeListener")))});
            $method_resetStates_49 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("resetStates", new java.lang.Class[] {
                ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
            $method_restoreObject_50 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("restoreObject", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            // setGoToServerForMetadata and setIsGotToServerForMetadata are distinct interface
            // methods with the same (boolean) signature, each with its own Method field and call.
            $method_setGoToServerForMetadata_51 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("setGoToServerForMetadata", new java.lang.Class[] {
                Boolean.TYPE});
            $method_setIsGotToServerForMetadata_52 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("setIsGotToServerForMetadata", new java.lang.Class[] {
                Boolean.TYPE});
            $method_setOwningStore_53 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("setOwningStore", new java.lang.Class[] {
                ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore")))});
            $method_updateChangeListObjectIDs_54 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("updateChangeListObjectIDs", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            // Three String elements, all read from the cache set long before; only the parameter
            // count separates this overload from the previous lookup.
            $method_updateChangeListObjectIDs_55 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("updateChangeListObjectIDs", new java.lang.Class[] {
                ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
            $method_updateCreatedItemsList_56 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("updateCreatedItemsList", new java.lang.Class[] {
                ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
            // Once this last lookup returns, every $method_ field is non-null for the lifetime of
            // the class.
            $method_updatedMetadataAll_57 = ((mdStoreClass != null) ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))).getMethod("updatedMetadataAll", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot leave a static initializer, so it
            // becomes NoSuchMethodError. Being an Error, it propagates from class initialization
            // without an ExceptionInInitializerError wrapper, and later attempts to use the class
            // get NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    // constructors
    public MdServerStoreImpl_Stub(java.rmi.server.RemoteRef ref) {
        // RemoteStub keeps the reference in the inherited ref field, which every method below
        // calls invoke on. Nothing in this class checks it, so a null ref would surface as
        // NullPointerException at the first call.
        super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of MdObjectModified(MdEvent)
    public void MdObjectModified(com.ralnoro.metadata.remote.MdEvent aEvent)
            throws java.rmi.RemoteException {
        // The try covers only the remote call and the handling of its reply, so the catch clauses
        // below decide exactly what a caller can see.
        try {
            // The single event travels as element 0 of the argument array. ref.invoke runs
            // MdObjectModified in the remote JVM and returns its result; for a void method that
            // result is ignored. The long constant identifies this method to the server side and
            // belongs to this signature only.
            ref.invoke(this, $method_MdObjectModified_0, new java.lang.Object[] {
                aEvent}, -4466180737199921821L);
        } catch (java.lang.RuntimeException e) {
            // Runtime exceptions, whether raised locally or rethrown from the remote method, reach
            // the caller unchanged. This clause must come before the Exception clause, which would
            // otherwise wrap them.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException covers transport and marshalling failures and is declared, so it
            // passes through as is.
            throw e;
        } catch (java.lang.Exception e) {
            // Any other checked exception is not declared by this method. Wrapping it in
            // UnexpectedException, itself a RemoteException with the original kept as the cause,
            // keeps the method within its throws clause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of MdObjectsAdded(MdEvent, List)
    public void MdObjectsAdded(com.ralnoro.metadata.remote.MdEvent aEvent,
            java.util.List objectFQIDlist) throws java.rmi.RemoteException {
        try {
            // Arguments go in parameter order, aEvent at index 0 and objectFQIDlist at index 1.
            // The List must be serializable for the call to marshal.
            ref.invoke(this, $method_MdObjectsAdded_1, new java.lang.Object[] {
                aEvent, objectFQIDlist}, -1576642124877473879L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of MdObjectsModified(MdEvent, List)
    public void MdObjectsModified(com.ralnoro.metadata.remote.MdEvent aEvent,
            java.util.List objectFQIDlist) throws java.rmi.RemoteException {
        try {
            // Same two-element layout as MdObjectsAdded; only the Method and the long constant
            // tell the server which of the two listener operations to run.
            ref.invoke(this, $method_MdObjectsModified_2, new java.lang.Object[] {
                aEvent, objectFQIDlist}, 1941994691623912986L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of MdObjectsRemoved(MdEvent, List)
    public void MdObjectsRemoved(com.ralnoro.metadata.remote.MdEvent aEvent,
            java.util.List objectFQIDlist) throws java.rmi.RemoteException {
        try {
            // Third listener callback with the (event, list) shape. Its distinct long constant
            // keeps it apart from the added and modified forms despite the identical argument
            // layout.
            ref.invoke(this, $method_MdObjectsRemoved_3, new java.lang.Object[] {
                aEvent, objectFQIDlist}, 4665983925593889176L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addChildStore(MdStore)
    public void addChildStore(com.ralnoro.metadata.remote.MdStore childStore)
            throws java.rmi.RemoteException {
        try {
            // The child store is passed as an argument. If it is itself an exported remote object,
            // RMI normally sends its stub rather than a copy.
            ref.invoke(this, $method_addChildStore_4, new java.lang.Object[] {
                childStore}, 1871856070868152691L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addMdObjectListener(MdObjectListener)
    public void addMdObjectListener(
            com.ralnoro.metadata.remote.MdObjectListener listener)
            throws java.rmi.RemoteException {
        try {
            // Registers the listener in the remote JVM. The listener object must be serializable
            // or remote for the call to marshal.
            ref.invoke(this, $method_addMdObjectListener_5, new java.lang.Object[] {
                listener}, 5678864454961963011L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addMdStoreIDChangeListener(MdStoreIDChangeListener)
    public void addMdStoreIDChangeListener(
            com.ralnoro.metadata.remote.MdStoreIDChangeListener listener)
            throws java.rmi.RemoteException {
        try {
            // Same single-listener layout as the other add methods, with its own Method and
            // constant.
            ref.invoke(this, $method_addMdStoreIDChangeListener_6,
                    new java.lang.Object[] {listener},
                    -4171632203965736179L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addMdStoreListener(MdStoreListener)
    public void addMdStoreListener(
            com.ralnoro.metadata.remote.MdStoreListener listener)
            throws java.rmi.RemoteException {
        try {
            // Adds a store listener through the MdStore-declared Method, not an MdServerStore one.
            ref.invoke(this, $method_addMdStoreListener_7, new java.lang.Object[] {
                listener}, -111186278475233420L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addVetoableChangeListener(VetoableChangeListener)
    public void addVetoableChangeListener(
            java.beans.VetoableChangeListener listener)
            throws java.rmi.RemoteException {
        try {
            // java.beans.VetoableChangeListener is an interface type; the concrete listener passed
            // in must be marshalable for the call to succeed.
            ref.invoke(this, $method_addVetoableChangeListener_8,
                    new java.lang.Object[] {listener},
                    4046464775259742374L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of changeHashKey(String, String)
    public void changeHashKey(java.lang.String oldID,
            java.lang.String newID) throws java.rmi.RemoteException {
        try {
            // The order oldID then newID is fixed by the array. Passing them swapped would reach
            // the server as a rename in the opposite direction.
            ref.invoke(this, $method_changeHashKey_9, new java.lang.Object[] {
                oldID, newID}, 8938415423354368523L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of clearObjectsFromStore()
    public void clearObjectsFromStore() throws java.rmi.RemoteException {
        try {
            // For every no-argument method the stub passes null rather than an empty array as the
            // argument list.
            ref.invoke(this, $method_clearObjectsFromStore_10, null,
                    -5386705722753143293L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of createExternalIdentityObject(CMetadata)
    public void createExternalIdentityObject(
            com.ralnoro.metadata.remote.CMetadata metadata)
            throws java.rmi.RemoteException {
        try {
            // Void call with one CMetadata argument; any value the server sends back is discarded.
            ref.invoke(this, $method_createExternalIdentityObject_11,
                    new java.lang.Object[] {metadata}, -5324394895629658609L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of createRefreshXMLforStore(boolean, boolean)
    public java.lang.String createRefreshXMLforStore(boolean saveSettingsForStoreObjectOnly,
            boolean saveSettingsForComplexObjectOnly) throws java.rmi.RemoteException {
        try {
            // Both primitives are boxed to fit the Object array. For example, (true, false) is
            // sent as [Boolean true, Boolean false], in that order.
            java.lang.Object $result = ref.invoke(this, $method_createRefreshXMLforStore_12,
                    new java.lang.Object[] {new java.lang.Boolean(saveSettingsForStoreObjectOnly),
                            new java.lang.Boolean(saveSettingsForComplexObjectOnly)}, 8099778626810820546L);
            // A null reply casts to null without error, and any reply that is not a String raises
            // ClassCastException, which the RuntimeException clause passes on.
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of deleteComplexMetadataObject(CMetadata)
    public void deleteComplexMetadataObject(
            com.ralnoro.metadata.remote.CMetadata rootCM)
            throws java.rmi.RemoteException {
        try {
            // rootCM is the only argument. The call returns normally only if the remote method
            // completes without throwing.
            ref.invoke(this, $method_deleteComplexMetadataObject_13,
                    new java.lang.Object[] {rootCM}, -3665685277066662225L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of deleteDetailMetadataObject(String)
    public void deleteDetailMetadataObject(java.lang.String aFQID)
            throws java.rmi.RemoteException {
        try {
            // Deletes by String identifier, unlike deleteComplexMetadataObject, which sends the
            // whole CMetadata object.
            ref.invoke(this, $method_deleteDetailMetadataObject_14,
                    new java.lang.Object[] {aFQID}, 5412724539585291715L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of deleteObject(CMetadata)
    public boolean deleteObject(com.ralnoro.metadata.remote.CMetadata aCMetadata)
            throws java.rmi.RemoteException {
        try {
            // The boolean result arrives boxed.
            java.lang.Object $result = ref.invoke(this, $method_deleteObject_15,
                    new java.lang.Object[] {aCMetadata}, -6485463899370897591L);
            // Cast to Boolean, then unboxed. A null reply makes booleanValue throw
            // NullPointerException, which leaves through the RuntimeException clause unchanged.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of deleteObjectFromStores(String)
    public void deleteObjectFromStores(java.lang.String aFQID)
            throws java.rmi.RemoteException {
        try {
            // One String argument; it may be null, since nothing in the stub checks it before the
            // call.
            ref.invoke(this, $method_deleteObjectFromStores_16, new java.lang.Object[] {
                aFQID}, -7471619430693571027L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of dispose()
    public void dispose() throws java.rmi.RemoteException {
        try {
            // No arguments, so null is passed as the argument list. Whatever the remote method
            // does to the server store takes effect there, not in this stub.
            ref.invoke(this, $method_dispose_17, null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of disposeAllStoresAndExit()
    public void disposeAllStoresAndExit() throws java.rmi.RemoteException {
        try {
            // Runs only in the remote JVM. If that JVM exits before it replies, the failure
            // reaches the caller as a RemoteException.
            ref.invoke(this, $method_disposeAllStoresAndExit_18, null, 4440514205377246188L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of dumpDetailAllHashMaps()
    public void dumpDetailAllHashMaps() throws java.rmi.RemoteException {
        try {
            // Takes no arguments and returns nothing, so the caller gets only normal return or an
            // exception.
            ref.invoke(this, $method_dumpDetailAllHashMaps_19, null, 1780335738598767770L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of dumpDetailHashMap()
    public void dumpDetailHashMap() throws java.rmi.RemoteException {
        try {
            // MdStore-level counterpart of dumpDetailAllHashMaps, looked up on MdStore rather than
            // MdServerStore.
            ref.invoke(this, $method_dumpDetailHashMap_20, null, -6068533571101855627L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of fireMdObjectModified(MdEvent)
    public void fireMdObjectModified(com.ralnoro.metadata.remote.MdEvent aEvent)
            throws java.rmi.RemoteException {
        try {
            // Single-event fire method with the same argument layout as MdObjectModified but a
            // different Method and constant, so it dispatches to a different server operation.
            ref.invoke(this, $method_fireMdObjectModified_21, new java.lang.Object[] {
                aEvent}, -7013729365759076223L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of fireMdObjectsAdded(MdEvent, List)
    public void fireMdObjectsAdded(com.ralnoro.metadata.remote.MdEvent aEvent,
            java.util.List addedIDs) throws java.rmi.RemoteException {
        try {
            // addedIDs travels at index 1 after the event.
            ref.invoke(this, $method_fireMdObjectsAdded_22, new java.lang.Object[] {
                aEvent, addedIDs}, 8440847097970668250L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of fireMdObjectsModified(MdEvent, List)
    public void fireMdObjectsModified(com.ralnoro.metadata.remote.MdEvent aEvent,
            java.util.List objectFQIDlist) throws java.rmi.RemoteException {
        try {
            // Same (event, list) layout as fireMdObjectsAdded, separated on the server only by its
            // Method and long constant.
            ref.invoke(this, $method_fireMdObjectsModified_23, new java.lang.Object[] {
                aEvent, objectFQIDlist}, -1334373512618292431L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of fireMdObjectsRemoved(MdEvent, List)
    public void fireMdObjectsRemoved(com.ralnoro.metadata.remote.MdEvent aEvent,
            java.util.List removedIDs) throws java.rmi.RemoteException {
        try {
            // removedIDs travels at index 1. Like the other list arguments, it is serialized at
            // the call.
            ref.invoke(this, $method_fireMdObjectsRemoved_24, new java.lang.Object[] {
                aEvent, removedIDs}, 2422369540262004217L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of fireMdStoreIDChange(MdEvent, List, List)
    public void fireMdStoreIDChange(com.ralnoro.metadata.remote.MdEvent aEvent,
            java.util.List oldIDs, java.util.List newIDs) throws java.rmi.RemoteException {
        try {
            // Three elements in order: event, oldIDs, newIDs. The two lists are separate
            // arguments, so their order in the array is the only thing that tells the server which
            // is which.
            ref.invoke(this, $method_fireMdStoreIDChange_25, new java.lang.Object[] {
                aEvent, oldIDs, newIDs}, 3252298806175392337L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of flushUpdates(List)
    public void flushUpdates(java.util.List objectList) throws java.rmi.RemoteException {
        try {
            // Void call with one List. Completion of the call is the only signal the caller gets
            // back.
            ref.invoke(this, $method_flushUpdates_26, new java.lang.Object[] {
                objectList}, -710648922473343438L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getChangedObjects()
    public java.util.List getChangedObjects() throws java.rmi.RemoteException {
        try {
            // The reply is a List produced remotely and deserialized on return, so the caller
            // holds a local object.
            java.lang.Object $result = ref.invoke(this, $method_getChangedObjects_27, null,
                    6405279263802058522L);
            // Raw cast with no element check. A null reply stays null, and a non-List reply raises
            // ClassCastException.
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCreatedItemsList()
    public java.util.List getCreatedItemsList() throws java.rmi.RemoteException {
        try {
            // Zero-argument call returning a List, cast the same way as getChangedObjects.
            java.lang.Object $result = ref.invoke(this, $method_getCreatedItemsList_28, null,
                    7167473597258620951L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getDetailObjectMap()
    public java.util.Map getDetailObjectMap() throws java.rmi.RemoteException {
        try {
            // A Map reply is cast raw. Its keys and values are whatever types the server put in,
            // with no checks here.
            java.lang.Object $result = ref.invoke(this, $method_getDetailObjectMap_29, null,
                    -7050683095228662561L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getFactory()
    public com.ralnoro.metadata.remote.MdFactory getFactory() throws java.rmi.RemoteException {
        try {
            // The returned MdFactory is cast from the reply; if it is a remote object, the caller
            // receives a stub for it rather than the object itself.
            java.lang.Object $result = ref.invoke(this, $method_getFactory_30, null,
                    8846555210552039617L);
            return ((com.ralnoro.metadata.remote.MdFactory) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getIsGoToServerForMetadata()
    public boolean getIsGoToServerForMetadata() throws java.rmi.RemoteException {
        try {
            // Returns the boxed boolean flag; it shares its unboxing rules with
            // isGoToServerForMetadata below but calls a different Method.
            java.lang.Object $result = ref.invoke(this, $method_getIsGoToServerForMetadata_31,
                    null, 3638378053370412131L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getObject(String)
    public com.ralnoro.metadata.remote.CMetadata getObject(java.lang.String aFQID)
            throws java.rmi.RemoteException {
        try {
            // One-argument getObject; it uses the MdStore Method and a constant distinct from the
            // two-argument overload.
            java.lang.Object $result = ref.invoke(this, $method_getObject_32,
                    new java.lang.Object[] {aFQID}, -2289300373633629457L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getObject(String, boolean)
    public com.ralnoro.metadata.remote.CMetadata getObject(java.lang.String aFQID,
            boolean includeChildren) throws java.rmi.RemoteException {
        try {
            // includeChildren is boxed at index 1. For example, getObject(id, true) sends [id,
            // Boolean true]. The server side chooses this overload by its Method and constant, not
            // by counting the arguments.
            java.lang.Object $result = ref.invoke(this, $method_getObject_33,
                    new java.lang.Object[] {aFQID,
                            new java.lang.Boolean(includeChildren)}, -5337311283078053679L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getObjectInChildStore(String)
    public com.ralnoro.metadata.remote.CMetadata getObjectInChildStore(java.lang.String aFQID)
            throws java.rmi.RemoteException {
        try {
            // The CMetadata reply may be null; the cast then yields null.
            java.lang.Object $result = ref.invoke(this, $method_getObjectInChildStore_34,
                    new java.lang.Object[] {aFQID}, 7458922564810102794L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getOwningStore()
    public com.ralnoro.metadata.remote.MdStore getOwningStore() throws java.rmi.RemoteException {
        try {
            // The returned MdStore is cast as received, and the server may return null.
            java.lang.Object $result = ref.invoke(this, $method_getOwningStore_35, null,
                    -752269649394527990L);
            return ((com.ralnoro.metadata.remote.MdStore) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getSimpleObjectMap()
    public java.util.Map getSimpleObjectMap() throws java.rmi.RemoteException {
        try {
            // Same raw Map cast as getDetailObjectMap, but a separate Method and constant.
            java.lang.Object $result = ref.invoke(this, $method_getSimpleObjectMap_36, null,
                    5629227850173314084L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getStoreType()
    public int getStoreType() throws java.rmi.RemoteException {
        try {
            // The int result arrives as an Integer.
            java.lang.Object $result = ref.invoke(this, $method_getStoreType_37, null,
                    -1498612797986312653L);
            // Unboxed with intValue, so a reply of Integer 4 gives the caller 4. A null reply
            // throws NullPointerException, and a non-Integer reply throws ClassCastException; both
            // pass on as runtime exceptions.
            return ((java.lang.Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isChildUsingObject(String)
    public boolean isChildUsingObject(java.lang.String objectID)
            throws java.rmi.RemoteException {
        try {
            // Boolean reply unboxed as in deleteObject, so a null reply becomes
            // NullPointerException rather than false.
            java.lang.Object $result = ref.invoke(this, $method_isChildUsingObject_38,
                    new java.lang.Object[] {objectID}, -8632605099359395974L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isDisposed()
    public boolean isDisposed() throws java.rmi.RemoteException {
        try {
            // Asks the remote store. If the remote object is no longer reachable, the caller gets
            // a RemoteException, not a false result.
            java.lang.Object $result = ref.invoke(this, $method_isDisposed_39, null,
                    -6411480063232166360L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isGoToServerForMetadata()
    public boolean isGoToServerForMetadata() throws java.rmi.RemoteException {
        try {
            // Same unboxing as getIsGoToServerForMetadata, but a separate Method, so the two names
            // can return different results if the remote implementations differ.
            java.lang.Object $result = ref.invoke(this, $method_isGoToServerForMetadata_40,
                    null, 7195428984722798501L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isObjectInServerStore(String)
    public boolean isObjectInServerStore(java.lang.String aFQID)
            throws java.rmi.RemoteException {
        try {
            // One String in, one boxed boolean back, unboxed as in the other boolean methods.
            java.lang.Object $result = ref.invoke(this, $method_isObjectInServerStore_41,
                    new java.lang.Object[] {aFQID}, 6080669465152218247L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of makeID(String)
    public java.lang.String makeID(java.lang.String aFQID)
            throws java.rmi.RemoteException {
        try {
            // Returns the String built remotely from aFQID; a null reply passes through as null.
            java.lang.Object $result = ref.invoke(this, $method_makeID_42,
                    new java.lang.Object[] {aFQID}, 8292992918705331912L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeChildStore(MdStore)
    public void removeChildStore(com.ralnoro.metadata.remote.MdStore childStore)
            throws java.rmi.RemoteException {
        try {
            // Mirror of addChildStore with the same argument layout and its own Method and
            // constant.
            ref.invoke(this, $method_removeChildStore_43, new java.lang.Object[] {
                childStore}, 4076310421409013095L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeMdObjectListener(MdObjectListener)
    public void removeMdObjectListener(
            com.ralnoro.metadata.remote.MdObjectListener listener)
            throws java.rmi.RemoteException {
        try {
            // The listener sent here must match the one the remote side registered earlier for the
            // removal to have an effect there.
            ref.invoke(this, $method_removeMdObjectListener_44, new java.lang.Object[] {
                listener}, 8959087460864113083L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeMdStoreIDChangeListener(MdStoreIDChangeListener)
    public void removeMdStoreIDChangeListener(
            com.ralnoro.metadata.remote.MdStoreIDChangeListener listener)
            throws java.rmi.RemoteException {
        try {
            // Same layout as addMdStoreIDChangeListener, with a distinct Method and constant.
            ref.invoke(this, $method_removeMdStoreIDChangeListener_45,
                    new java.lang.Object[] {listener},
                    3861425148462349036L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeMdStoreListener(MdStoreListener)
    public void removeMdStoreListener(
            com.ralnoro.metadata.remote.MdStoreListener listener)
            throws java.rmi.RemoteException {
        try {
            // Removes a store listener through the MdStore-declared Method.
            ref.invoke(this, $method_removeMdStoreListener_46, new java.lang.Object[] {
                listener}, -3252583312107212834L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeStore(MdStore)
    public void removeStore(com.ralnoro.metadata.remote.MdStore mdStore)
            throws java.rmi.RemoteException {
        try {
            // removeStore uses the MdServerStore Method, not the MdStore removeChildStore, even
            // though the argument type is the same.
            ref.invoke(this, $method_removeStore_47, new java.lang.Object[] {
                mdStore}, 1867455292628578321L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeVetoableChangeListener(VetoableChangeListener)
    public void removeVetoableChangeListener(
            java.beans.VetoableChangeListener listener)
            throws java.rmi.RemoteException {
        try {
            // Same layout as addVetoableChangeListener, with a distinct Method and constant.
            ref.invoke(this, $method_removeVetoableChangeListener_48,
                    new java.lang.Object[] {listener},
                    5138825983637390695L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of resetStates(List)
    public void resetStates(java.util.List states) throws java.rmi.RemoteException {
        try {
            // The List of states is the only argument.
            ref.invoke(this, $method_resetStates_49, new java.lang.Object[] {
                states}, 7242230161745066531L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of restoreObject(String)
    public com.ralnoro.metadata.remote.CMetadata restoreObject(java.lang.String aIdentity)
            throws java.rmi.RemoteException {
        try {
            // aIdentity is sent as the only argument and the reply is cast to CMetadata, null
            // allowed.
            java.lang.Object $result = ref.invoke(this, $method_restoreObject_50,
                    new java.lang.Object[] {aIdentity}, -2337195107968118841L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setGoToServerForMetadata(boolean)
    public void setGoToServerForMetadata(boolean goToServerForMetadata)
            throws java.rmi.RemoteException {
        try {
            // The flag is boxed, so false goes out as [Boolean false].
            ref.invoke(this, $method_setGoToServerForMetadata_51, new java.lang.Object[] {
                new java.lang.Boolean(goToServerForMetadata)}, 4300473641393181363L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setIsGotToServerForMetadata(boolean)
    public void setIsGotToServerForMetadata(boolean goToServerForMetadata)
            throws java.rmi.RemoteException {
        try {
            // Same boxing and layout as setGoToServerForMetadata, but it dispatches to the
            // separately named interface method.
            ref.invoke(this, $method_setIsGotToServerForMetadata_52, new java.lang.Object[] {
                new java.lang.Boolean(goToServerForMetadata)}, -5908375528106476406L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setOwningStore(MdStore)
    public void setOwningStore(com.ralnoro.metadata.remote.MdStore mdStore)
            throws java.rmi.RemoteException {
        try {
            // The store reference is passed remotely, so the remote store's owner changes only on
            // the server side.
            ref.invoke(this, $method_setOwningStore_53, new java.lang.Object[] {
                mdStore}, -6233818405880146077L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of updateChangeListObjectIDs(String, String)
    public void updateChangeListObjectIDs(java.lang.String oldID,
            java.lang.String newID) throws java.rmi.RemoteException {
        try {
            // Two-argument overload: oldID at index 0, newID at index 1, matched to the Method
            // looked up with two String parameters.
            ref.invoke(this, $method_updateChangeListObjectIDs_54, new java.lang.Object[] {
                oldID, newID}, -6929774837984965673L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of updateChangeListObjectIDs(String, String, String)
    public void updateChangeListObjectIDs(java.lang.String oldID,
            java.lang.String newID, java.lang.String FStoreFQID)
            throws java.rmi.RemoteException {
        try {
            // Three-argument overload: oldID, newID, FStoreFQID in that order. For example, ("a",
            // "b", "s") sends a three-element array to the Method looked up with three String
            // parameters.
            ref.invoke(this, $method_updateChangeListObjectIDs_55, new java.lang.Object[] {
                oldID, newID, FStoreFQID}, -7249004827631562685L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of updateCreatedItemsList(List)
    public void updateCreatedItemsList(java.util.List newList)
            throws java.rmi.RemoteException {
        try {
            // newList is the only argument.
            ref.invoke(this, $method_updateCreatedItemsList_56, new java.lang.Object[] {
                newList}, -8698102525264238518L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of updatedMetadataAll()
    public void updatedMetadataAll() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            // No arguments; null is passed as the argument list as in the other no-argument calls.
            ref.invoke(this, $method_updatedMetadataAll_57, null, 5262507796683354897L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // MdException is declared here, so it is rethrown unwrapped. It must come before the
            // Exception clause, since placed after it, it would be unreachable and would not
            // compile.
            throw e;
        } catch (java.lang.Exception e) {
            // Only checked exceptions that are neither RemoteException nor MdException reach this
            // wrapper.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Used by the static block's conditional expressions. Turning the checked
     * ClassNotFoundException into NoClassDefFoundError, an Error, lets it be called inside field
     * assignments in the static initializer, which cannot throw checked exceptions.
     */
    static java.lang.Class classForName(java.lang.String $className) {
        try {
            // Class.forName with one argument uses the loader that defined this stub, so every
            // named interface must be visible to that loader.
            return java.lang.Class.forName($className);
        } catch (java.lang.ClassNotFoundException e) {
            // The new Error keeps the message of the ClassNotFoundException but not the exception
            // itself as a cause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
}
