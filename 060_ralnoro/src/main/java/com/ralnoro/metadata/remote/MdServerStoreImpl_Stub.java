/*
 * Client-side proxy that forwards calls on the metadata store interfaces to a remote object
 * through Java RMI. Each remote method puts its arguments into an Object array. It hands that
 * array to RemoteRef.invoke on the reference given to the constructor, together with a reflective
 * Method and a fixed long operation number. Any result comes back as an Object and is cast to the
 * declared return type inside the same try block. The static initializer has to resolve all the
 * Method objects before any call can run, and it uses the class$ helper and a set of cached Class
 * fields to do so. Runtime and remote exceptions pass straight through, updatedMetadataAll also
 * lets MdException through, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Final proxy class that callers hold as an MdServerStore. None of its remote methods does any
 * work locally: each one only builds an argument array and calls ref.invoke, so every result and
 * every side effect comes from whatever object the RemoteRef reaches.
 */
public final class MdServerStoreImpl_Stub
    extends RemoteStub
    implements MdServerStore, Remote
{
    /**
     * RemoteStub is serializable, so the stub itself can be written to a stream and read in
     * another JVM. The receiving side must see this same serialVersionUID, or deserializing the
     * stub fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Reflective handles for the remote operations. The static initializer assigns each one
     * exactly once, and after that they are only read. Each name ends in a running number from 0
     * to 51, which gives the two getObject overloads and the two updateChangeListObjectIDs
     * overloads separate fields.
     */
    private static Method $method_MdObjectModified_0;
    private static Method $method_MdObjectsAdded_1;
    private static Method $method_MdObjectsModified_2;
    private static Method $method_MdObjectsRemoved_3;
    private static Method $method_addChildStore_4;
    private static Method $method_addMdObjectListener_5;
    private static Method $method_addMdStoreIDChangeListener_6;
    private static Method $method_addMdStoreListener_7;
    private static Method $method_addVetoableChangeListener_8;
    private static Method $method_changeHashKey_9;
    private static Method $method_createExternalIdentityObject_10;
    private static Method $method_deleteComplexMetadataObject_11;
    private static Method $method_deleteDetailMetadataObject_12;
    private static Method $method_deleteObject_13;
    private static Method $method_deleteObjectFromStores_14;
    private static Method $method_dispose_15;
    private static Method $method_disposeAllStoresAndExit_16;
    private static Method $method_dumpDetailAllHashMaps_17;
    private static Method $method_dumpDetailHashMap_18;
    private static Method $method_fireMdObjectModified_19;
    private static Method $method_fireMdObjectsAdded_20;
    private static Method $method_fireMdObjectsModified_21;
    private static Method $method_fireMdObjectsRemoved_22;
    private static Method $method_fireMdStoreIDChange_23;
    private static Method $method_flushUpdates_24;
    private static Method $method_getChangedObjects_25;
    private static Method $method_getCreatedItemsList_26;
    private static Method $method_getDetailObjectMap_27;
    private static Method $method_getFactory_28;
    private static Method $method_getIsGoToServerForMetadata_29;
    private static Method $method_getObject_30;
    private static Method $method_getObject_31;
    private static Method $method_getOwningStore_32;
    private static Method $method_getSimpleObjectMap_33;
    private static Method $method_getStoreType_34;
    private static Method $method_isChildUsingObject_35;
    private static Method $method_isDisposed_36;
    private static Method $method_makeID_37;
    private static Method $method_removeChildStore_38;
    private static Method $method_removeMdObjectListener_39;
    private static Method $method_removeMdStoreIDChangeListener_40;
    private static Method $method_removeMdStoreListener_41;
    private static Method $method_removeStore_42;
    private static Method $method_removeVetoableChangeListener_43;
    private static Method $method_resetStates_44;
    private static Method $method_restoreObject_45;
    private static Method $method_setIsGotToServerForMetadata_46;
    private static Method $method_setOwningStore_47;
    private static Method $method_updateChangeListObjectIDs_48;
    private static Method $method_updateChangeListObjectIDs_49;
    private static Method $method_updateCreatedItemsList_50;
    private static Method $method_updatedMetadataAll_51;
    /**
     * Class caches used only by the static initializer. Each one stays null until the first lookup
     * that needs it calls class$. The stored Class is then reused by every later lookup, so each
     * named type is loaded at most once during initialization.
     */
    static java.lang.Class class$com$sas$metadata$remote$MdObjectListener;
    static java.lang.Class class$com$sas$metadata$remote$MdEvent;
    static java.lang.Class class$com$sas$metadata$remote$MdStoreListener;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$com$sas$metadata$remote$MdStore;
    static java.lang.Class class$com$sas$metadata$remote$MdServerStore;
    static java.lang.Class class$com$sas$metadata$remote$MdStoreIDChangeListener;
    static java.lang.Class class$java$beans$VetoableChangeListener;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$sas$metadata$remote$CMetadata;
    
    /**
     * Wraps a RemoteRef that already points at the exported server object. RemoteStub keeps it in
     * the inherited ref field, and each remote method below routes its call through that field.
     */
    public MdServerStoreImpl_Stub(RemoteRef remoteref) {
        super(remoteref);
    }
    
    /**
     * Forwards a single MdEvent as the only element of the argument array and expects no result.
     * The Method used here was looked up on MdObjectListener, not on MdServerStore.
     */
    public void MdObjectModified(MdEvent mdevent)
        throws RemoteException
    {
        try {
            // The long is the operation number that RemoteRef.invoke takes alongside the Method to
            // identify the call. Each remote method below passes its own constant with its own
            // Method field.
            ref.invoke(this, $method_MdObjectModified_0, new Object[] { mdevent}, -4466180737199921821L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            // Unchecked exceptions raised during the call reach the caller unchanged, without any
            // wrapping.
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            // This clause has to come before the general Exception clause, or remote failures
            // would be wrapped a second time. Transport and server errors reach the caller as the
            // same RemoteException object.
            throw remoteexception;
        }
        catch (Exception exception) {
            // A checked exception that this method's signature cannot declare is wrapped in
            // UnexpectedException. That type is itself a RemoteException, so the throws clause
            // stays satisfied, and the original exception is kept as its cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends an MdEvent and a List as a two-element array, in declaration order. The Method comes
     * from MdStoreListener, so the array order must match that interface's (MdEvent, List)
     * parameter list.
     */
    public void MdObjectsAdded(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_MdObjectsAdded_1, new Object[] { mdevent, list}, -1576642124877473879L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same shape as MdObjectsAdded, but bound to the MdObjectsModified Method of MdStoreListener.
     * The stub checks neither argument, so a null event or list is placed in the array as null and
     * sent that way.
     */
    public void MdObjectsModified(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_MdObjectsModified_2, new Object[] { mdevent, list}, 1941994691623912986L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Third MdStoreListener callback forwarded by this stub. Like the other two, it returns only
     * after ref.invoke returns, so the caller waits for the whole remote round trip.
     */
    public void MdObjectsRemoved(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_MdObjectsRemoved_3, new Object[] { mdevent, list}, 4665983925593889176L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Passes an MdStore as the single argument of the operation looked up as
     * MdStore.addChildStore(MdStore). No result is read back.
     */
    public void addChildStore(MdStore mdstore)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addChildStore_4, new Object[] { mdstore}, 1871856070868152691L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Registers a listener through the operation resolved on MdServerStore. The listener goes into
     * the argument array exactly as given, and any marshalling of it happens inside ref.invoke.
     */
    public void addMdObjectListener(MdObjectListener mdobjectlistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addMdObjectListener_5, new Object[] { mdobjectlistener}, 5678864454961963011L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards an MdStoreIDChangeListener to the operation resolved on MdServerStore. Its
     * counterpart, removeMdStoreIDChangeListener, takes the same single argument and follows the
     * same exception path.
     */
    public void addMdStoreIDChangeListener(MdStoreIDChangeListener mdstoreidchangelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addMdStoreIDChangeListener_6, new Object[] { mdstoreidchangelistener}, -4171632203965736179L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Listener registration resolved on MdStore rather than on MdServerStore. The stub's code is
     * the same either way; only the Method object and the operation number handed to ref.invoke
     * differ.
     */
    public void addMdStoreListener(MdStoreListener mdstorelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addMdStoreListener_7, new Object[] { mdstorelistener}, -111186278475233420L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Takes the standard java.beans.VetoableChangeListener type, looked up on MdStore, and
     * forwards it unchanged as the only array element.
     */
    public void addVetoableChangeListener(VetoableChangeListener vetoablechangelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addVetoableChangeListener_8, new Object[] { vetoablechangelistener}, 4046464775259742374L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the two strings in order, old key first and new key second. Both parameters are typed
     * String, so swapping them at a call site would compile and would not be detected here.
     */
    public void changeHashKey(String oldKey, String newKey)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_changeHashKey_9, new Object[] { oldKey, newKey}, 8938415423354368523L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Loads a class by its fully qualified name for the static initializer. A missing class
     * becomes an Error, so it can be thrown from static code without declaring a checked
     * exception.
     */
    static java.lang.Class class$(String className) {
        java.lang.Class loaded;
        try {
            // Class.forName with one argument uses the defining loader of this class, so every
            // named interface must be visible from that loader.
            loaded = java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            // Only the message is carried over; the ClassNotFoundException is not attached as a
            // cause. Thrown during static initialization, this error stops the stub class from
            // initializing at all.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return loaded;
    }
    
    /**
     * Forwards a CMetadata to MdStore.createExternalIdentityObject and returns nothing. Any
     * failure on the far side can reach the caller only as an exception.
     */
    public void createExternalIdentityObject(CMetadata cmetadata)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_createExternalIdentityObject_10, new Object[] { cmetadata}, -5324394895629658609L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Resolved on MdServerStore with a CMetadata parameter. Unlike deleteObject, it sends back no
     * success flag.
     */
    public void deleteComplexMetadataObject(CMetadata cmetadata)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_deleteComplexMetadataObject_11, new Object[] { cmetadata}, -3665685277066662225L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Identifies the target by a String id instead of a CMetadata. The id is forwarded exactly as
     * given, including a null or empty string.
     */
    public void deleteDetailMetadataObject(String id)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_deleteDetailMetadataObject_12, new Object[] { id}, 5412724539585291715L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * One of the boolean-returning operations. ref.invoke returns the answer as a boxed Object,
     * and it is cast to Boolean and unboxed into result before being returned after the try.
     */
    public boolean deleteObject(CMetadata cmetadata)
        throws RemoteException
    {
        boolean result;
        try {
            Object response = ref.invoke(this, $method_deleteObject_13, new Object[] { cmetadata}, -6485463899370897591L);
            // The cast sits inside the try block. A response of another type raises
            // ClassCastException, and a null response fails on unboxing with NullPointerException;
            // both are rethrown unchanged by the RuntimeException clause.
            result = (Boolean)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return result;
    }
    
    /**
     * Resolved on MdServerStore and takes only the object id. Like the other void operations, it
     * returns as soon as the remote call completes.
     */
    public void deleteObjectFromStores(String id)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_deleteObjectFromStores_14, new Object[] { id}, -7471619430693571027L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Has no parameters, so null is passed instead of an argument array. The matching Method was
     * looked up with an empty Class array.
     */
    public void dispose()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_dispose_15, null, 1608810790517582623L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless operation on MdServerStore. It is forwarded with a null argument array and has
     * no result to read back.
     */
    public void disposeAllStoresAndExit()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_disposeAllStoresAndExit_16, null, 4440514205377246188L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Resolved on MdServerStore with no parameters. The method is void, so nothing from the call
     * is returned to the caller.
     */
    public void dumpDetailAllHashMaps()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_dumpDetailAllHashMaps_17, null, 1780335738598767770L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Single-map variant of dumpDetailAllHashMaps. It is resolved on MdStore instead of
     * MdServerStore and sent the same way, with no arguments.
     */
    public void dumpDetailHashMap()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_dumpDetailHashMap_18, null, -6068533571101855627L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Carries one MdEvent to the operation declared on MdServerStore. Compare MdObjectModified,
     * which sends the same argument type to a Method looked up on the listener interface.
     */
    public void fireMdObjectModified(MdEvent mdevent)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectModified_19, new Object[] { mdevent}, -7013729365759076223L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the event and its list as two array elements to the operation declared on MdStore. The
     * argument order matches the MdStoreListener callbacks forwarded above.
     */
    public void fireMdObjectsAdded(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsAdded_20, new Object[] { mdevent, list}, 8440847097970668250L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same (MdEvent, List) pair as fireMdObjectsAdded, routed to the fireMdObjectsModified Method
     * of MdStore.
     */
    public void fireMdObjectsModified(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsModified_21, new Object[] { mdevent, list}, -1334373512618292431L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Third of the MdStore fire operations. All three differ only in the Method and the operation
     * number they hand to ref.invoke.
     */
    public void fireMdObjectsRemoved(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsRemoved_22, new Object[] { mdevent, list}, 2422369540262004217L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The only three-argument operation apart from one updateChangeListObjectIDs overload. The
     * event goes first, then the two lists in the order given, matching the (MdEvent, List, List)
     * lookup on MdServerStore.
     */
    public void fireMdStoreIDChange(MdEvent mdevent, List firstList, List secondList)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdStoreIDChange_23, new Object[] { mdevent, firstList, secondList}, 3252298806175392337L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards a List to the MdStore operation. An empty or null list is sent as is, because the
     * stub performs no check.
     */
    public void flushUpdates(List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_flushUpdates_24, new Object[] { list}, -710648922473343438L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * No-argument call that returns the remote result cast to a raw List. Element types are not
     * checked here, so a wrong element type only shows up where the caller reads the list.
     */
    public List getChangedObjects()
        throws RemoteException
    {
        List list;
        try {
            // null replaces the argument array because the operation has no parameters. The
            // returned Object is the list sent back by the remote side.
            Object response = ref.invoke(this, $method_getChangedObjects_25, null, 6405279263802058522L);
            list = (List)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return list;
    }
    
    /**
     * Same shape as getChangedObjects: no arguments, a raw List result, and a cast inside the try
     * block. The Method for it, however, is resolved on MdServerStore.
     */
    public List getCreatedItemsList()
        throws RemoteException
    {
        List list;
        try {
            Object response = ref.invoke(this, $method_getCreatedItemsList_26, null, 7167473597258620951L);
            list = (List)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return list;
    }
    
    /**
     * Returns the response cast to a raw Map. A null response passes through as null, because
     * casting null never fails.
     */
    public Map getDetailObjectMap()
        throws RemoteException
    {
        Map map;
        try {
            Object response = ref.invoke(this, $method_getDetailObjectMap_27, null, -7050683095228662561L);
            map = (Map)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return map;
    }
    
    /**
     * Casts the response to MdFactory, so the returned object must implement MdFactory. Otherwise
     * the caller receives a ClassCastException through the RuntimeException clause.
     */
    public MdFactory getFactory()
        throws RemoteException
    {
        MdFactory mdfactory;
        try {
            Object response = ref.invoke(this, $method_getFactory_28, null, 8846555210552039617L);
            mdfactory = (MdFactory)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return mdfactory;
    }
    
    /**
     * Returns the remote boolean flag. The flag travels boxed and is unboxed into result after the
     * cast to Boolean.
     */
    public boolean getIsGoToServerForMetadata()
        throws RemoteException
    {
        boolean result;
        try {
            Object response = ref.invoke(this, $method_getIsGoToServerForMetadata_29, null, 3638378053370412131L);
            result = (Boolean)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return result;
    }
    
    /**
     * Single-argument overload, resolved on MdStore. It returns whatever CMetadata the remote
     * store sends back for the id, including null.
     */
    public CMetadata getObject(String id)
        throws RemoteException
    {
        CMetadata cmetadata;
        try {
            Object response = ref.invoke(this, $method_getObject_30, new Object[] { id}, -2289300373633629457L);
            cmetadata = (CMetadata)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return cmetadata;
    }
    
    /**
     * Two-argument overload, resolved on MdServerStore with a primitive boolean parameter. That is
     * why the static lookup uses Boolean.TYPE while the call itself has to box the flag.
     */
    public CMetadata getObject(String id, boolean option)
        throws RemoteException
    {
        CMetadata cmetadata;
        try {
            // The argument array can hold only objects, so the primitive flag is wrapped in a
            // Boolean before it is sent.
            Object response = ref.invoke(this, $method_getObject_31, new Object[] { id, new Boolean(option)}, -5337311283078053679L);
            cmetadata = (CMetadata)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return cmetadata;
    }
    
    /**
     * Returns the response cast to MdStore, or null when the response is null.
     */
    public MdStore getOwningStore()
        throws RemoteException
    {
        MdStore mdstore;
        try {
            Object response = ref.invoke(this, $method_getOwningStore_32, null, -752269649394527990L);
            mdstore = (MdStore)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return mdstore;
    }
    
    /**
     * Works like getDetailObjectMap but is resolved on MdServerStore. The raw Map result is cast
     * and returned as received.
     */
    public Map getSimpleObjectMap()
        throws RemoteException
    {
        Map map;
        try {
            Object response = ref.invoke(this, $method_getSimpleObjectMap_33, null, 5629227850173314084L);
            map = (Map)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return map;
    }
    
    /**
     * The int result arrives as an Integer, and the cast plus unboxing yields the primitive that
     * is returned. No range check is made on the value.
     */
    public int getStoreType()
        throws RemoteException
    {
        int result;
        try {
            Object response = ref.invoke(this, $method_getStoreType_34, null, -1498612797986312653L);
            result = (Integer)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return result;
    }
    
    /**
     * Asks about one object id through the MdServerStore operation. It returns the answer after
     * the same Boolean cast and unboxing as deleteObject.
     */
    public boolean isChildUsingObject(String id)
        throws RemoteException
    {
        boolean result;
        try {
            Object response = ref.invoke(this, $method_isChildUsingObject_35, new Object[] { id}, -8632605099359395974L);
            result = (Boolean)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return result;
    }
    
    /**
     * Takes no arguments, and the answer is fetched remotely on every call. The stub keeps no
     * local copy of this state.
     */
    public boolean isDisposed()
        throws RemoteException
    {
        boolean result;
        try {
            Object response = ref.invoke(this, $method_isDisposed_36, null, -6411480063232166360L);
            result = (Boolean)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return result;
    }
    
    /**
     * Sends one String and casts the reply back to String. The result is produced entirely by the
     * remote side; the stub does no conversion.
     */
    public String makeID(String value)
        throws RemoteException
    {
        String result;
        try {
            Object response = ref.invoke(this, $method_makeID_37, new Object[] { value}, 8292992918705331912L);
            result = (String)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return result;
    }
    
    /**
     * Counterpart of addChildStore, looked up on MdStore with the same MdStore parameter type.
     */
    public void removeChildStore(MdStore mdstore)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeChildStore_38, new Object[] { mdstore}, 4076310421409013095L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Resolved on MdServerStore, like addMdObjectListener, with the listener as the only array
     * element.
     */
    public void removeMdObjectListener(MdObjectListener mdobjectlistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_39, new Object[] { mdobjectlistener}, 8959087460864113083L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Mirror of addMdStoreIDChangeListener: the same interface and the same parameter type, but a
     * different Method and operation number.
     */
    public void removeMdStoreIDChangeListener(MdStoreIDChangeListener mdstoreidchangelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdStoreIDChangeListener_40, new Object[] { mdstoreidchangelistener}, 3861425148462349036L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Resolved on MdStore, matching addMdStoreListener rather than the listener operations on
     * MdServerStore.
     */
    public void removeMdStoreListener(MdStoreListener mdstorelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdStoreListener_41, new Object[] { mdstorelistener}, -3252583312107212834L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Unlike removeChildStore, this operation is declared on MdServerStore, although it also takes
     * an MdStore argument. The two reach different Method objects, so one cannot stand in for the
     * other at a call site.
     */
    public void removeStore(MdStore mdstore)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeStore_42, new Object[] { mdstore}, 1867455292628578321L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards the java.beans listener to MdStore.removeVetoableChangeListener, the counterpart of
     * addVetoableChangeListener.
     */
    public void removeVetoableChangeListener(VetoableChangeListener vetoablechangelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeVetoableChangeListener_43, new Object[] { vetoablechangelistener}, 5138825983637390695L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Passes a List to MdStore.resetStates. The stub adds no validation, so handling of the list's
     * contents is left wholly to the remote side.
     */
    public void resetStates(List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetStates_44, new Object[] { list}, 7242230161745066531L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Takes an id and returns a CMetadata cast from the response. It follows the same path as
     * getObject(String) but through a different Method.
     */
    public CMetadata restoreObject(String id)
        throws RemoteException
    {
        CMetadata cmetadata;
        try {
            Object response = ref.invoke(this, $method_restoreObject_45, new Object[] { id}, -2337195107968118841L);
            cmetadata = (CMetadata)response;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return cmetadata;
    }
    
    /**
     * The static lookup uses this exact name with a primitive boolean parameter. The name and
     * Boolean.TYPE must stay in step with the MdStore declaration, or class initialization fails.
     */
    public void setIsGotToServerForMetadata(boolean goToServer)
        throws RemoteException
    {
        try {
            // Boxed for the same reason as the flag in getObject(String, boolean): the argument
            // array holds only objects.
            ref.invoke(this, $method_setIsGotToServerForMetadata_46, new Object[] { new Boolean(goToServer)}, -5908375528106476406L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the new owning store as the single MdStore argument, with null forwarded unchanged.
     */
    public void setOwningStore(MdStore mdstore)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setOwningStore_47, new Object[] { mdstore}, -6233818405880146077L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Two-string overload. Its lookup lists two String parameters, which is what separates its
     * Method from the three-string overload below.
     */
    public void updateChangeListObjectIDs(String oldId, String newId)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_updateChangeListObjectIDs_48, new Object[] { oldId, newId}, -6929774837984965673L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Three-string overload on MdStore. The values are sent in the order value1, value2, value3,
     * with no checks.
     */
    public void updateChangeListObjectIDs(String value1, String value2, String value3)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_updateChangeListObjectIDs_49, new Object[] { value1, value2, value3}, -7249004827631562685L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declared on MdStore, while getCreatedItemsList is resolved on MdServerStore. The list is
     * forwarded as the only argument.
     */
    public void updateCreatedItemsList(List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_updateCreatedItemsList_50, new Object[] { list}, -8698102525264238518L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The only operation here that declares a checked exception besides RemoteException, so
     * MdException gets a catch clause of its own.
     */
    public void updatedMetadataAll()
        throws MdException, RemoteException
    {
        try {
            ref.invoke(this, $method_updatedMetadataAll_51, null, 5262507796683354897L);
            return;
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (MdException mdexception) {
            throw mdexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    static {
        // Resolves every Method once, when the class is initialized, so the static initializer
        // runs before any constructor or remote call. Each lookup names the interface that
        // declares the operation and the exact parameter classes.
        try {
            // Each ternary reads a cached Class field and calls class$ only while that field is
            // still null, then stores the result. For example, this first lookup loads both
            // MdObjectListener and MdEvent, and the next lookup finds MdEvent already cached and
            // loads only MdStoreListener and List.
            $method_MdObjectModified_0 = (class$com$sas$metadata$remote$MdObjectListener == null ? (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener")) : class$com$sas$metadata$remote$MdObjectListener).getMethod("MdObjectModified", new java.lang.Class[] { class$com$sas$metadata$remote$MdEvent == null ? (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) : class$com$sas$metadata$remote$MdEvent});
            $method_MdObjectsAdded_1 = (class$com$sas$metadata$remote$MdStoreListener == null ? (class$com$sas$metadata$remote$MdStoreListener = class$("com.ralnoro.metadata.remote.MdStoreListener")) : class$com$sas$metadata$remote$MdStoreListener).getMethod("MdObjectsAdded", new java.lang.Class[] { class$com$sas$metadata$remote$MdEvent == null ? (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) : class$com$sas$metadata$remote$MdEvent, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_MdObjectsModified_2 = (class$com$sas$metadata$remote$MdStoreListener == null ? (class$com$sas$metadata$remote$MdStoreListener = class$("com.ralnoro.metadata.remote.MdStoreListener")) : class$com$sas$metadata$remote$MdStoreListener).getMethod("MdObjectsModified", new java.lang.Class[] { class$com$sas$metadata$remote$MdEvent == null ? (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) : class$com$sas$metadata$remote$MdEvent, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_MdObjectsRemoved_3 = (class$com$sas$metadata$remote$MdStoreListener == null ? (class$com$sas$metadata$remote$MdStoreListener = class$("com.ralnoro.metadata.remote.MdStoreListener")) : class$com$sas$metadata$remote$MdStoreListener).getMethod("MdObjectsRemoved", new java.lang.Class[] { class$com$sas$metadata$remote$MdEvent == null ? (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) : class$com$sas$metadata$remote$MdEvent, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            // MdStore serves here both as the declaring interface and as the parameter type. The
            // second use finds the cache that the first use has just filled.
            $method_addChildStore_4 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("addChildStore", new java.lang.Class[] { class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore});
            $method_addMdObjectListener_5 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("addMdObjectListener", new java.lang.Class[] { class$com$sas$metadata$remote$MdObjectListener == null ? (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener")) : class$com$sas$metadata$remote$MdObjectListener});
            $method_addMdStoreIDChangeListener_6 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("addMdStoreIDChangeListener", new java.lang.Class[] { class$com$sas$metadata$remote$MdStoreIDChangeListener == null ? (class$com$sas$metadata$remote$MdStoreIDChangeListener = class$("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : class$com$sas$metadata$remote$MdStoreIDChangeListener});
            $method_addMdStoreListener_7 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("addMdStoreListener", new java.lang.Class[] { class$com$sas$metadata$remote$MdStoreListener == null ? (class$com$sas$metadata$remote$MdStoreListener = class$("com.ralnoro.metadata.remote.MdStoreListener")) : class$com$sas$metadata$remote$MdStoreListener});
            $method_addVetoableChangeListener_8 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("addVetoableChangeListener", new java.lang.Class[] { class$java$beans$VetoableChangeListener == null ? (class$java$beans$VetoableChangeListener = class$("java.beans.VetoableChangeListener")) : class$java$beans$VetoableChangeListener});
            $method_changeHashKey_9 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("changeHashKey", new java.lang.Class[] { class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_createExternalIdentityObject_10 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("createExternalIdentityObject", new java.lang.Class[] { class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata});
            $method_deleteComplexMetadataObject_11 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("deleteComplexMetadataObject", new java.lang.Class[] { class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata});
            $method_deleteDetailMetadataObject_12 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("deleteDetailMetadataObject", new java.lang.Class[] { class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_deleteObject_13 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("deleteObject", new java.lang.Class[] { class$com$sas$metadata$remote$CMetadata == null ? (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) : class$com$sas$metadata$remote$CMetadata});
            $method_deleteObjectFromStores_14 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("deleteObjectFromStores", new java.lang.Class[] { class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // Operations without parameters are looked up with an empty Class array, while their
            // calls pass null as the argument array.
            $method_dispose_15 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("dispose", new java.lang.Class[0]);
            $method_disposeAllStoresAndExit_16 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("disposeAllStoresAndExit", new java.lang.Class[0]);
            $method_dumpDetailAllHashMaps_17 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("dumpDetailAllHashMaps", new java.lang.Class[0]);
            $method_dumpDetailHashMap_18 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("dumpDetailHashMap", new java.lang.Class[0]);
            $method_fireMdObjectModified_19 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("fireMdObjectModified", new java.lang.Class[] { class$com$sas$metadata$remote$MdEvent == null ? (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) : class$com$sas$metadata$remote$MdEvent});
            $method_fireMdObjectsAdded_20 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("fireMdObjectsAdded", new java.lang.Class[] { class$com$sas$metadata$remote$MdEvent == null ? (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) : class$com$sas$metadata$remote$MdEvent, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_fireMdObjectsModified_21 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("fireMdObjectsModified", new java.lang.Class[] { class$com$sas$metadata$remote$MdEvent == null ? (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) : class$com$sas$metadata$remote$MdEvent, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_fireMdObjectsRemoved_22 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("fireMdObjectsRemoved", new java.lang.Class[] { class$com$sas$metadata$remote$MdEvent == null ? (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) : class$com$sas$metadata$remote$MdEvent, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            // The List class appears twice because the operation takes two List parameters. The
            // second occurrence finds the cache already filled.
            $method_fireMdStoreIDChange_23 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("fireMdStoreIDChange", new java.lang.Class[] { class$com$sas$metadata$remote$MdEvent == null ? (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) : class$com$sas$metadata$remote$MdEvent, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_flushUpdates_24 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("flushUpdates", new java.lang.Class[] { class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_getChangedObjects_25 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("getChangedObjects", new java.lang.Class[0]);
            $method_getCreatedItemsList_26 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("getCreatedItemsList", new java.lang.Class[0]);
            $method_getDetailObjectMap_27 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("getDetailObjectMap", new java.lang.Class[0]);
            $method_getFactory_28 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("getFactory", new java.lang.Class[0]);
            $method_getIsGoToServerForMetadata_29 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("getIsGoToServerForMetadata", new java.lang.Class[0]);
            $method_getObject_30 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("getObject", new java.lang.Class[] { class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // Boolean.TYPE is the Class for primitive boolean, which is distinct from the Boolean
            // class. This lookup therefore matches getObject(String, boolean) and not a variant
            // taking a Boolean object.
            $method_getObject_31 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("getObject", new java.lang.Class[] { class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, java.lang.Boolean.TYPE});
            $method_getOwningStore_32 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("getOwningStore", new java.lang.Class[0]);
            $method_getSimpleObjectMap_33 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("getSimpleObjectMap", new java.lang.Class[0]);
            $method_getStoreType_34 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("getStoreType", new java.lang.Class[0]);
            $method_isChildUsingObject_35 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("isChildUsingObject", new java.lang.Class[] { class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_isDisposed_36 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("isDisposed", new java.lang.Class[0]);
            $method_makeID_37 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("makeID", new java.lang.Class[] { class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_removeChildStore_38 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("removeChildStore", new java.lang.Class[] { class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore});
            $method_removeMdObjectListener_39 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("removeMdObjectListener", new java.lang.Class[] { class$com$sas$metadata$remote$MdObjectListener == null ? (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener")) : class$com$sas$metadata$remote$MdObjectListener});
            $method_removeMdStoreIDChangeListener_40 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("removeMdStoreIDChangeListener", new java.lang.Class[] { class$com$sas$metadata$remote$MdStoreIDChangeListener == null ? (class$com$sas$metadata$remote$MdStoreIDChangeListener = class$("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : class$com$sas$metadata$remote$MdStoreIDChangeListener});
            $method_removeMdStoreListener_41 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("removeMdStoreListener", new java.lang.Class[] { class$com$sas$metadata$remote$MdStoreListener == null ? (class$com$sas$metadata$remote$MdStoreListener = class$("com.ralnoro.metadata.remote.MdStoreListener")) : class$com$sas$metadata$remote$MdStoreListener});
            $method_removeStore_42 = (class$com$sas$metadata$remote$MdServerStore == null ? (class$com$sas$metadata$remote$MdServerStore = class$("com.ralnoro.metadata.remote.MdServerStore")) : class$com$sas$metadata$remote$MdServerStore).getMethod("removeStore", new java.lang.Class[] { class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore});
            $method_removeVetoableChangeListener_43 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("removeVetoableChangeListener", new java.lang.Class[] { class$java$beans$VetoableChangeListener == null ? (class$java$beans$VetoableChangeListener = class$("java.beans.VetoableChangeListener")) : class$java$beans$VetoableChangeListener});
            $method_resetStates_44 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("resetStates", new java.lang.Class[] { class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_restoreObject_45 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("restoreObject", new java.lang.Class[] { class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_setIsGotToServerForMetadata_46 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("setIsGotToServerForMetadata", new java.lang.Class[] { java.lang.Boolean.TYPE});
            $method_setOwningStore_47 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("setOwningStore", new java.lang.Class[] { class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore});
            $method_updateChangeListObjectIDs_48 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("updateChangeListObjectIDs", new java.lang.Class[] { class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            // This lookup differs from the two-string one only in the length of the parameter
            // array: three String entries instead of two.
            $method_updateChangeListObjectIDs_49 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("updateChangeListObjectIDs", new java.lang.Class[] { class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String});
            $method_updateCreatedItemsList_50 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("updateCreatedItemsList", new java.lang.Class[] { class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List});
            $method_updatedMetadataAll_51 = (class$com$sas$metadata$remote$MdStore == null ? (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore")) : class$com$sas$metadata$remote$MdStore).getMethod("updatedMetadataAll", new java.lang.Class[0]);
        }
        catch (NoSuchMethodException nosuchmethodexception) {
            // A failed lookup becomes NoSuchMethodError, and the original exception is not
            // attached. Being an Error, it escapes the static initializer directly; the class
            // fails to initialize, and later attempts to use it throw NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
