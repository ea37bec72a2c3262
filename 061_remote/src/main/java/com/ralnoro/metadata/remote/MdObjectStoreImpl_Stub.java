/*
 * Client-side proxy for a remote metadata store. Each method of MdObjectStore becomes one
 * RemoteRef.invoke call, which sends the arguments to the exported server object and hands back
 * its reply. When the class is initialized, the static block resolves one java.lang.reflect.Method
 * per remote operation, looking each up on the interface named in its lookup and caching the
 * shared Class objects it needs along the way. Every call method passes its cached Method, its
 * arguments boxed into an Object array (or null when there are none) and a fixed long hash, then
 * casts or unboxes the Object reply to the declared return type. Exceptions are sorted the same
 * way everywhere: runtime and remote exceptions, and MdException where declared, pass through
 * unchanged, while any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Extending RemoteStub supplies the protected ref field used by every call below. It also supplies
 * equals, hashCode and toString that work on that reference rather than on the server object's
 * state.
 */
public final class MdObjectStoreImpl_Stub extends RemoteStub
                                          implements MdObjectStore
{

    /**
     * The RemoteRef is the only per-instance state, and every call method goes through it. A stub
     * built with a null reference would fail with NullPointerException on its first call.
     */
    public MdObjectStoreImpl_Stub(RemoteRef remoteref) {
        super(remoteref);
    }

    /**
     * Sends a single event to the server through the Method resolved on MdObjectListener. If
     * MdEvent is not itself a remote object it is serialized, so changes the server makes to its
     * copy are not seen by the caller.
     */
    public void MdObjectModified(MdEvent mdevent)
        throws RemoteException
    {
        try {
            // The Method field, the argument array and the long hash must all describe the same
            // operation. The hash is what the stub protocol uses to name the method to the server,
            // so pairing it with the wrong Method field sends a different or unknown operation.
            ref.invoke(this, $method_MdObjectModified_0, new Object[] {
                mdevent
            }, -4466180737199921821L);
        }
        catch(RuntimeException runtimeexception) {
            // Unchecked exceptions, whether thrown by the server method or raised locally while
            // marshalling or casting, reach the caller as they are.
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            // This clause must stay ahead of the general Exception clause. Otherwise a
            // RemoteException, including transport failures such as a refused connection, would be
            // wrapped a second time.
            throw remoteexception;
        }
        catch(Exception exception) {
            // A method that declares only RemoteException cannot let other checked exceptions
            // through, so they are wrapped here. UnexpectedException is itself a RemoteException,
            // so a caller that catches RemoteException also sees this case.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The event and the list fill two array slots in the order the MdStoreListener method declares
     * them. The list is serialized with its elements, so an element that cannot be serialized
     * makes the call fail with a RemoteException during marshalling.
     */
    public void MdObjectsAdded(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            // The two-element array here matches the two parameter types, MdEvent and List,
            // recorded for this Method in the static block.
            ref.invoke(this, $method_MdObjectsAdded_1, new Object[] {
                mdevent, list
            }, -1576642124877473879L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same argument shape as MdObjectsAdded, but bound to a different Method field and hash, so
     * the server receives it as a separate operation.
     */
    public void MdObjectsModified(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_MdObjectsModified_2, new Object[] {
                mdevent, list
            }, 1941994691623912986L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The last of the three MdStoreListener callbacks. A null list is sent as null rather than as
     * an empty list, because the array slot simply holds whatever was passed.
     */
    public void MdObjectsRemoved(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_MdObjectsRemoved_3, new Object[] {
                mdevent, list
            }, 4665983925593889176L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The parameter type was resolved as MdStore. If the store passed in is an exported remote
     * object, RMI sends its stub; otherwise the server receives a serialized copy that does not
     * track later changes made here.
     */
    public void addChildStore(MdStore mdstore)
        throws RemoteException
    {
        try {
            // The single store argument is the only array element. The operation itself was looked
            // up on MdStore, not on MdObjectStore.
            ref.invoke(this, $method_addChildStore_4, new Object[] {
                mdstore
            }, 1871856070868152691L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Hands one CMetadata to the server's change-list operation. When CMetadata travels by value,
     * edits made to the caller's instance after this call do not reach the server unless the call
     * is repeated.
     */
    public void addElementToChangeList(CMetadata cmetadata)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addElementToChangeList_5, new Object[] {
                cmetadata
            }, 1550051858179261261L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * For the server to call the listener back in this process, the listener must be an exported
     * remote object so that its stub is what gets sent. A plain serializable listener would only
     * be copied to the server, and callbacks would run there.
     */
    public void addMdObjectListener(MdObjectListener mdobjectlistener)
        throws RemoteException
    {
        try {
            // Resolved on MdObjectStore with MdObjectListener as its parameter. It is paired with
            // removeMdObjectListener, which is resolved the same way further down.
            ref.invoke(this, $method_addMdObjectListener_6, new Object[] {
                mdobjectlistener
            }, 5678864454961963011L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The ID-change listener registration is looked up on MdObjectStore itself, while the
     * store-listener registration below is looked up on MdStore.
     */
    public void addMdStoreIDChangeListener(MdStoreIDChangeListener mdstoreidchangelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addMdStoreIDChangeListener_7, new Object[] {
                mdstoreidchangelistener
            }, -4171632203965736179L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards registration of an MdStoreListener. The same remote-versus-serialized rule as for
     * addMdObjectListener decides where callbacks to it run.
     */
    public void addMdStoreListener(MdStoreListener mdstorelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addMdStoreListener_8, new Object[] {
                mdstorelistener
            }, -111186278475233420L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The key goes first and the object second, matching the String then CMetadata parameter order
     * fixed in the static block. Swapping them in the array would no longer fit the parameter
     * types the operation was resolved with.
     */
    public void addObjectToMap(String key, CMetadata cmetadata)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addObjectToMap_9, new Object[] {
                key, cmetadata
            }, 4275926744424874990L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The listener type comes from java.beans rather than from this package. The static block
     * still loads it by name, in the same way as the project types.
     */
    public void addVetoableChangeListener(VetoableChangeListener vetoablechangelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addVetoableChangeListener_10, new Object[] {
                vetoablechangelistener
            }, 4046464775259742374L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one string to the server's write buffer; the buffer's contents can be read back with
     * getWriteBuffer and emptied with clearWriteBuffer.
     */
    public void appendWriteBuffer(String writeString)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_appendWriteBuffer_11, new Object[] {
                writeString
            }, 6244525806718595216L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Both keys travel as separate String slots, old key first. The Method is resolved on MdStore
     * with two String parameters, both taken from the same cached stringClass.
     */
    public void changeHashKey(String oldKey, String newKey)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_changeHashKey_12, new Object[] {
                oldKey, newKey
            }, 8938415423354368523L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Resolves a class by name; a missing class becomes a linkage error.
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            // Turning the checked ClassNotFoundException into an Error lets the ternaries in the
            // static block call this method without try blocks of their own. The original message
            // is kept.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * This operation takes no arguments, so null is passed in place of an argument array. That
     * pairs with the new Class[0] used to resolve it in the static block.
     */
    public void clearChangeList()
        throws RemoteException
    {
        try {
            // Nothing is returned, so the Object result of invoke is ignored. Only the exception
            // clauses below can tell the caller that the call failed.
            ref.invoke(this, $method_clearChangeList_13, null, -2024542179687915963L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument call with no reply, resolved on MdObjectStore. Its effect on the server's
     * contents cannot be seen from this side until something is read back.
     */
    public void clearObjectsFromStore()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_clearObjectsFromStore_14, null, -5386705722753143293L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Counterpart of appendWriteBuffer; like the other no-argument calls it sends null instead of
     * an argument array.
     */
    public void clearWriteBuffer()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_clearWriteBuffer_15, null, -209827020817100530L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one CMetadata to an operation resolved on MdStore. The reply is ignored, so nothing
     * created on the server comes back through this call.
     */
    public void createExternalIdentityObject(CMetadata cmetadata)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_createExternalIdentityObject_16, new Object[] {
                cmetadata
            }, -5324394895629658609L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The two flags are boxed into Boolean objects because the argument array can hold only
     * objects. The receiving side unboxes them against the two Boolean.TYPE parameters recorded
     * for this Method, in order: populateAssocs first, fullRefresh second.
     */
    public String createRefreshXMLforStore(boolean populateAssocs, boolean fullRefresh)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_createRefreshXMLforStore_17, new Object[] {
                new Boolean(populateAssocs), new Boolean(fullRefresh)
            }, 8099778626810820546L);
            // The reply is cast straight to String. A null reply stays null, and a reply of any
            // other type raises ClassCastException inside the try, which the first catch passes on
            // unchanged.
            return (String)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String createXMLforStore()
        throws RemoteException
    {
        try {
            // No arguments travel, but a value comes back, so the result of invoke is kept for the
            // cast on the next line.
            Object obj = ref.invoke(this, $method_createXMLforStore_18, null, -3178776767776708473L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the complex object for deletion and ignores any reply. Compare
     * deleteDetailMetadataObject, which identifies its target by key instead of by object.
     */
    public void deleteComplexMetadataObject(CMetadata cmetadata)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_deleteComplexMetadataObject_19, new Object[] {
                cmetadata
            }, -3665685277066662225L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Only the String key crosses the wire here, not an object, so the server must find the entry
     * itself.
     */
    public void deleteDetailMetadataObject(String key)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_deleteDetailMetadataObject_20, new Object[] {
                key
            }, 5412724539585291715L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * One of the methods that returns a boolean. The server's primitive result is boxed into a
     * Boolean for transport and unboxed again here.
     */
    public boolean deleteObject(CMetadata cmetadata)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_deleteObject_21, new Object[] {
                cmetadata
            }, -6485463899370897591L);
            // For example, a server result of true arrives as a Boolean holding true, and
            // booleanValue returns true to the caller.
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Removal by String ID, resolved on MdObjectStore. Compare deleteObject, which passes a
     * CMetadata and also returns a success flag.
     */
    public void deleteObjectFromStore(String objID)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_deleteObjectFromStore_22, new Object[] {
                objID
            }, 1745070722888943566L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument, no-reply call resolved on MdStore. It acts on the remote object only and does
     * not release this stub or its RemoteRef.
     */
    public void dispose()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_dispose_23, null, 1608810790517582623L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Another no-argument call with no reply; it is resolved on MdStore, unlike most of the clear
     * and flush operations, which resolve on MdObjectStore.
     */
    public void dumpDetailHashMap()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_dumpDetailHashMap_24, null, -6068533571101855627L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on MdObjectStore with one MdEvent parameter, whereas the three list-based fire
     * operations below are resolved on MdStore.
     */
    public void fireMdObjectModified(MdEvent mdevent)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectModified_25, new Object[] {
                mdevent
            }, -7013729365759076223L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The event and list are forwarded in declared order. The operation is resolved on MdStore
     * with the parameter types MdEvent and List.
     */
    public void fireMdObjectsAdded(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsAdded_26, new Object[] {
                mdevent, list
            }, 8440847097970668250L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same argument layout as fireMdObjectsAdded; only the Method field and the hash differ.
     */
    public void fireMdObjectsModified(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsModified_27, new Object[] {
                mdevent, list
            }, -1334373512618292431L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Completes the added, modified and removed set of fire operations, each bound to its own
     * Method and hash.
     */
    public void fireMdObjectsRemoved(MdEvent mdevent, List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectsRemoved_28, new Object[] {
                mdevent, list
            }, 2422369540262004217L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Three arguments travel in order: the event, the old ID list and the new ID list. The static
     * block lists List twice after MdEvent to match this shape.
     */
    public void fireMdStoreIDChange(MdEvent mdevent, List oldID, List newID)
        throws RemoteException
    {
        try {
            // If oldID and newID are the same list instance, RMI serialization within one call
            // keeps them as one shared object on the server side as well.
            ref.invoke(this, $method_fireMdStoreIDChange_29, new Object[] {
                mdevent, oldID, newID
            }, 3252298806175392337L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * One List argument is sent, resolved on MdStore. The list is copied to the server, so later
     * changes to it here are not seen remotely.
     */
    public void flushUpdates(List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_flushUpdates_30, new Object[] {
                list
            }, -710648922473343438L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument call resolved on MdObjectStore. Which parent store receives the updates is
     * decided entirely by the server object.
     */
    public void flushUpdatesToParentStore()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_flushUpdatesToParentStore_31, null, -8728598443136089838L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to Vector. What arrives is a deserialized copy, so adding or removing
     * elements here leaves the server's change list untouched.
     */
    public Vector getChangeList()
        throws RemoteException
    {
        try {
            // Every element of the returned Vector has to be deserializable in this process, or
            // the call fails with a RemoteException before the cast.
            Object obj = ref.invoke(this, $method_getChangeList_32, null, -4147826961510871101L);
            return (Vector)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the server's changed objects as a List. As with every collection reply, the caller
     * gets a copy built during unmarshalling.
     */
    public List getChangedObjects()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getChangedObjects_33, null, 6405279263802058522L);
            return (List)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reply cast to List. A null reply passes through the cast and reaches the caller as null.
     */
    public List getCreatedItemsList()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getCreatedItemsList_34, null, 7167473597258620951L);
            return (List)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a Map copy of the server's deleted-object records. isDeletedObject asks about a
     * single key without transferring the whole map.
     */
    public Map getDeletedObjects()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getDeletedObjects_35, null, 978586772544128096L);
            return (Map)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the whole detail map in one call. Its size directly affects the serialized reply,
     * since every entry crosses the wire.
     */
    public Map getDetailObjectMap()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getDetailObjectMap_36, null, -7050683095228662561L);
            return (Map)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to MdFactory. Whether it is a copy or a remote reference depends on how
     * the server-side object is exported.
     */
    public MdFactory getFactory()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getFactory_37, null, 8846555210552039617L);
            return (MdFactory)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved as its own Method with its own hash, separate from isGoToServerForMetadata further
     * down, so each name reaches its own server method.
     */
    public boolean getIsGoToServerForMetadata()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getIsGoToServerForMetadata_38, null, 3638378053370412131L);
            // Unboxes the transported Boolean to the primitive return type, in the same way as
            // every other boolean getter in this stub.
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A boolean getter resolved on MdObjectStore. Its matching setter,
     * setIsObjectCopiedFromParentOnCreation, takes a primitive boolean boxed in the same way.
     */
    public boolean getIsObjectCopiedFromParentOnCreation()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getIsObjectCopiedFromParentOnCreation_39, null, 4068277407302143894L);
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the repository ID string that setNewObjectRepositoryID sends; both are resolved on
     * MdObjectStore.
     */
    public String getNewObjectRepositoryID()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getNewObjectRepositoryID_40, null, -8091048958293056225L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the server's new objects as a List copy; an empty server list arrives as an empty
     * list, not as null.
     */
    public List getNewObjects()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getNewObjects_41, null, 4209069727099276222L);
            return (List)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The one-argument overload of getObject is resolved on MdStore and uses field _42 with its
     * own hash. The two-argument overload below is a separate remote operation.
     */
    public CMetadata getObject(String key)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getObject_42, new Object[] {
                key
            }, -2289300373633629457L);
            // A missing object on the server shows up here only as whatever the server returns: a
            // null reply stays null through the cast.
            return (CMetadata)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The two-argument overload is resolved on MdObjectStore with parameters String and
     * Boolean.TYPE, so the detail flag must be boxed into the second array slot.
     */
    public CMetadata getObject(String key, boolean detail)
        throws RemoteException
    {
        try {
            // For example, getObject("k", true) sends the array {"k", Boolean.TRUE} under the _43
            // Method and hash, never under _42.
            Object obj = ref.invoke(this, $method_getObject_43, new Object[] {
                key, new Boolean(detail)
            }, -5337311283078053679L);
            return (CMetadata)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the owning store cast to MdStore. setOwningStore, further down, sends a store in the
     * other direction.
     */
    public MdStore getOwningStore()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getOwningStore_44, null, -752269649394527990L);
            return (MdStore)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Paired with setProjectRepositoryID; both send or return a plain String.
     */
    public String getProjectRepositoryID()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProjectRepositoryID_45, null, -4995155637731404093L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the server's simple-object map as a Map copy, resolved on MdObjectStore, whereas
     * getDetailObjectMap is resolved on MdStore.
     */
    public Map getSimpleObjectMap()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getSimpleObjectMap_46, null, 5629227850173314084L);
            return (Map)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A String getter with no arguments; a null name from the server reaches the caller as null.
     */
    public String getStoreName()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getStoreName_47, null, 8699348071746982864L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The int result travels boxed as an Integer and is unboxed here.
     */
    public int getStoreType()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getStoreType_48, null, -1498612797986312653L);
            // For example, a server value of 3 arrives as an Integer holding 3, and intValue
            // returns 3.
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads back the accumulated buffer text as a single String. appendWriteBuffer adds to it and
     * clearWriteBuffer empties it.
     */
    public String getWriteBuffer()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getWriteBuffer_49, null, 842050190359336721L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A boolean getter paired with setDeepCopyObjects; both operations are resolved on
     * MdObjectStore.
     */
    public boolean isDeepCopyObjects()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_isDeepCopyObjects_50, null, 4005131212368047581L);
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a single String key and gets a boxed Boolean back, which avoids transferring the full
     * map returned by getDeletedObjects.
     */
    public boolean isDeletedObject(String key)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_isDeletedObject_51, new Object[] {
                key
            }, 3765071346438107435L);
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reports the server object's disposed flag. The stub has no local flag, so each call is a
     * round trip even after dispose has been called.
     */
    public boolean isDisposed()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_isDisposed_52, null, -6411480063232166360L);
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The is-prefixed getter, resolved on MdStore with its own hash; it is distinct from
     * getIsGoToServerForMetadata above.
     */
    public boolean isGoToServerForMetadata()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_isGoToServerForMetadata_53, null, 7195428984722798501L);
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Queries the server-side flag that set_write_lock sets. The lock state lives only on the
     * server, and this stub keeps no copy of it.
     */
    public boolean is_write_lock()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_is_write_lock_54, null, -1258758644253742261L);
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the prefix and returns the server-built ID string. Any rule for building the ID is
     * applied on the server, not in this stub.
     */
    public String makeID(String prefix)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_makeID_55, new Object[] {
                prefix
            }, 8292992918705331912L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This signature declares MdException as well as RemoteException, so an extra catch clause
     * lets an MdException from the server reach the caller as itself instead of being wrapped.
     */
    public void refreshObjectFromServer(CMetadata cmetadata, boolean populateAssns, boolean fullRefresh)
        throws MdException, RemoteException
    {
        try {
            // Three slots: the CMetadata followed by two boxed flags, matching the CMetadata,
            // Boolean.TYPE, Boolean.TYPE parameter list of the _56 lookup.
            ref.invoke(this, $method_refreshObjectFromServer_56, new Object[] {
                cmetadata, new Boolean(populateAssns), new Boolean(fullRefresh)
            }, -8403511460554102844L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(MdException mdexception) {
            // Must sit after the RemoteException clause and before the Exception clause. Placed
            // after Exception it would never be reached, and the method would no longer pass
            // MdException through.
            throw mdexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The four-flag overload adds a shallow argument and uses Method _57 with its own hash.
     * Calling the three-flag version does not pass a default shallow value.
     */
    public void refreshObjectFromServer(CMetadata cmetadata, boolean populateAssns, boolean fullRefresh, boolean shallow)
        throws MdException, RemoteException
    {
        try {
            // Four slots, with the flags boxed in the order populateAssns, fullRefresh, shallow,
            // matching the three Boolean.TYPE parameters listed for _57.
            ref.invoke(this, $method_refreshObjectFromServer_57, new Object[] {
                cmetadata, new Boolean(populateAssns), new Boolean(fullRefresh), new Boolean(shallow)
            }, -2763858095879993052L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(MdException mdexception) {
            // Same MdException pass-through as in the three-flag overload, kept between the
            // RemoteException and Exception clauses.
            throw mdexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a List of objects for refresh. Unlike the refreshObjectFromServer overloads, this
     * signature declares no MdException, so one arriving here would be wrapped by the last clause.
     */
    public void refreshObjects(List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_refreshObjects_58, new Object[] {
                list
            }, 4011619595080577537L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends two boxed flags and declares MdException. The lookup for it is on MdObjectStore, while
     * createRefreshXMLforStore, with the same flag pair, is resolved on MdStore.
     */
    public void refreshStoreFromServer(boolean populateAssns, boolean fullRefresh)
        throws MdException, RemoteException
    {
        try {
            ref.invoke(this, $method_refreshStoreFromServer_59, new Object[] {
                new Boolean(populateAssns), new Boolean(fullRefresh)
            }, 1867823313021815443L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(MdException mdexception) {
            // An MdException from the server passes through unchanged, in the same clause order as
            // the other MdException-declaring methods.
            throw mdexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Counterpart of addChildStore: the same MdStore parameter type and lookup interface, but its
     * own Method field and hash.
     */
    public void removeChildStore(MdStore mdstore)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeChildStore_60, new Object[] {
                mdstore
            }, 4076310421409013095L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Counterpart of addElementToChangeList; both send a single CMetadata and are resolved on
     * MdObjectStore.
     */
    public void removeElementFromChangeList(CMetadata cmetadata)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromChangeList_61, new Object[] {
                cmetadata
            }, 2748797786781064753L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The one-argument overload, using field _62. The boolean overload below is a separate
     * operation with its own hash.
     */
    public void removeElementFromStore(CMetadata cmetadata)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromStore_62, new Object[] {
                cmetadata
            }, -3904751851573070967L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Adds a boxed boolean in the second slot and uses field _63. For example,
     * removeElementFromStore(obj, false) sends {obj, Boolean.FALSE}.
     */
    public void removeElementFromStore(CMetadata cmetadata, boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromStore_63, new Object[] {
                cmetadata, new Boolean(flag)
            }, -2911016396367578558L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unregistering works only if the server can match this listener to the one it registered.
     * Sending the same exported listener again gives the server the same remote reference to
     * compare.
     */
    public void removeMdObjectListener(MdObjectListener mdobjectlistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_64, new Object[] {
                mdobjectlistener
            }, 8959087460864113083L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Counterpart of addMdStoreIDChangeListener; both are resolved on MdObjectStore.
     */
    public void removeMdStoreIDChangeListener(MdStoreIDChangeListener mdstoreidchangelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdStoreIDChangeListener_65, new Object[] {
                mdstoreidchangelistener
            }, 3861425148462349036L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Counterpart of addMdStoreListener; both are resolved on MdStore.
     */
    public void removeMdStoreListener(MdStoreListener mdstorelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdStoreListener_66, new Object[] {
                mdstorelistener
            }, -3252583312107212834L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the object and an XML string, in that order, and declares MdException, which therefore
     * passes through unwrapped.
     */
    public void removeObjectFromStore(CMetadata cmetadata, String xml)
        throws MdException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjectFromStore_67, new Object[] {
                cmetadata, xml
            }, 647798539645912851L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(MdException mdexception) {
            throw mdexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A list-based removal that also declares MdException. Every element of the list must be
     * serializable for the call to be sent at all.
     */
    public void removeObjectsFromStore(List list)
        throws MdException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjectsFromStore_68, new Object[] {
                list
            }, 8071126039057869240L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(MdException mdexception) {
            throw mdexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Looked up on MdObjectStore, even though its parameter type is MdStore.
     */
    public void removeStore(MdStore mdstore)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeStore_69, new Object[] {
                mdstore
            }, 1867455292628578321L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Counterpart of addVetoableChangeListener, using the same java.beans parameter type.
     */
    public void removeVetoableChangeListener(VetoableChangeListener vetoablechangelistener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeVetoableChangeListener_70, new Object[] {
                vetoablechangelistener
            }, 5138825983637390695L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a List to an operation resolved on MdStore and ignores the reply.
     */
    public void resetStates(List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetStates_71, new Object[] {
                list
            }, 7242230161745066531L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends an ID and casts the reply to CMetadata. A null reply passes through as null.
     */
    public CMetadata restoreObject(String ID)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_restoreObject_72, new Object[] {
                ID
            }, -2337195107968118841L);
            return (CMetadata)obj;
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the primitive flag into a one-element array. For example, true is sent as
     * {Boolean.TRUE}.
     */
    public void setDeepCopyObjects(boolean value)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDeepCopyObjects_73, new Object[] {
                new Boolean(value)
            }, -9142243612887484656L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on MdStore with a single Boolean.TYPE parameter, separate from
     * setIsGotToServerForMetadata below, which has its own Method and hash.
     */
    public void setGoToServerForMetadata(boolean value)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setGoToServerForMetadata_74, new Object[] {
                new Boolean(value)
            }, 4300473641393181363L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The name is kept exactly as in the interface. getMethod looks it up by that exact string, so
     * renaming either side makes the static block fail with NoSuchMethodError.
     */
    public void setIsGotToServerForMetadata(boolean value)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setIsGotToServerForMetadata_75, new Object[] {
                new Boolean(value)
            }, -5908375528106476406L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Setter paired with getIsObjectCopiedFromParentOnCreation; the flag is boxed the same way as
     * in the other boolean setters.
     */
    public void setIsObjectCopiedFromParentOnCreation(boolean value)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setIsObjectCopiedFromParentOnCreation_76, new Object[] {
                new Boolean(value)
            }, 4230430751281380799L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a single String value; a null value is sent as null.
     */
    public void setNewObjectRepositoryID(String value)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setNewObjectRepositoryID_77, new Object[] {
                value
            }, -4801020311082102693L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument, no-reply call resolved on MdObjectStore. Any change it makes to the objects
     * happens on the server only.
     */
    public void setObjectsToStale()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectsToStale_78, null, -7968448345677009846L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a store reference, resolved on MdStore with MdStore as its parameter. An exported
     * store goes as its stub rather than as a copy.
     */
    public void setOwningStore(MdStore mdstore)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setOwningStore_79, new Object[] {
                mdstore
            }, -6233818405880146077L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Setter for the value read by getProjectRepositoryID; it sends one String.
     */
    public void setProjectRepositoryID(String value)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setProjectRepositoryID_80, new Object[] {
                value
            }, 9030838076617128439L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the lock flag boxed as a Boolean. Lock state changes only on the server, and
     * is_write_lock must make another round trip to read it.
     */
    public void set_write_lock(boolean lock)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_set_write_lock_81, new Object[] {
                new Boolean(lock)
            }, -1648421130995997099L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The two-ID overload, using field _82. The three-ID overload below adds oldFQID as a third
     * String and is a separate remote operation.
     */
    public void updateChangeListObjectIDs(String oldID, String newID)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_updateChangeListObjectIDs_82, new Object[] {
                oldID, newID
            }, -6929774837984965673L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Three String slots in the order oldID, newID, oldFQID, matching the three String parameters
     * of the _83 lookup.
     */
    public void updateChangeListObjectIDs(String oldID, String newID, String oldFQID)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_updateChangeListObjectIDs_83, new Object[] {
                oldID, newID, oldFQID
            }, -7249004827631562685L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a List to MdStore's created-items operation. getCreatedItemsList, resolved on
     * MdObjectStore, returns a copy of the resulting list.
     */
    public void updateCreatedItemsList(List list)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_updateCreatedItemsList_84, new Object[] {
                list
            }, -8698102525264238518L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument call that declares MdException; it is the last operation resolved in the
     * static block.
     */
    public void updatedMetadataAll()
        throws MdException, RemoteException
    {
        try {
            ref.invoke(this, $method_updatedMetadataAll_85, null, 5262507796683354897L);
        }
        catch(RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception) {
            throw remoteexception;
        }
        catch(MdException mdexception) {
            // An MdException from the server keeps its own type here instead of being wrapped as
            // UnexpectedException.
            throw mdexception;
        }
        catch(Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Stubs extend RemoteStub, which is serializable, so they are serialized when handed to
     * clients. Changing this value makes stubs serialized under the old value fail to deserialize
     * against this class.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each Method field is written once in the static block and then only read by its call method.
     * The numeric suffix keeps overloads apart: for example, _42 and _43 both name getObject.
     */
    private static java.lang.reflect.Method $method_MdObjectModified_0;
    private static java.lang.reflect.Method $method_MdObjectsAdded_1;
    private static java.lang.reflect.Method $method_MdObjectsModified_2;
    private static java.lang.reflect.Method $method_MdObjectsRemoved_3;
    private static java.lang.reflect.Method $method_addChildStore_4;
    private static java.lang.reflect.Method $method_addElementToChangeList_5;
    private static java.lang.reflect.Method $method_addMdObjectListener_6;
    private static java.lang.reflect.Method $method_addMdStoreIDChangeListener_7;
    private static java.lang.reflect.Method $method_addMdStoreListener_8;
    private static java.lang.reflect.Method $method_addObjectToMap_9;
    private static java.lang.reflect.Method $method_addVetoableChangeListener_10;
    private static java.lang.reflect.Method $method_appendWriteBuffer_11;
    private static java.lang.reflect.Method $method_changeHashKey_12;
    private static java.lang.reflect.Method $method_clearChangeList_13;
    private static java.lang.reflect.Method $method_clearObjectsFromStore_14;
    private static java.lang.reflect.Method $method_clearWriteBuffer_15;
    private static java.lang.reflect.Method $method_createExternalIdentityObject_16;
    private static java.lang.reflect.Method $method_createRefreshXMLforStore_17;
    private static java.lang.reflect.Method $method_createXMLforStore_18;
    private static java.lang.reflect.Method $method_deleteComplexMetadataObject_19;
    private static java.lang.reflect.Method $method_deleteDetailMetadataObject_20;
    private static java.lang.reflect.Method $method_deleteObject_21;
    private static java.lang.reflect.Method $method_deleteObjectFromStore_22;
    private static java.lang.reflect.Method $method_dispose_23;
    private static java.lang.reflect.Method $method_dumpDetailHashMap_24;
    private static java.lang.reflect.Method $method_fireMdObjectModified_25;
    private static java.lang.reflect.Method $method_fireMdObjectsAdded_26;
    private static java.lang.reflect.Method $method_fireMdObjectsModified_27;
    private static java.lang.reflect.Method $method_fireMdObjectsRemoved_28;
    private static java.lang.reflect.Method $method_fireMdStoreIDChange_29;
    private static java.lang.reflect.Method $method_flushUpdates_30;
    private static java.lang.reflect.Method $method_flushUpdatesToParentStore_31;
    private static java.lang.reflect.Method $method_getChangeList_32;
    private static java.lang.reflect.Method $method_getChangedObjects_33;
    private static java.lang.reflect.Method $method_getCreatedItemsList_34;
    private static java.lang.reflect.Method $method_getDeletedObjects_35;
    private static java.lang.reflect.Method $method_getDetailObjectMap_36;
    private static java.lang.reflect.Method $method_getFactory_37;
    private static java.lang.reflect.Method $method_getIsGoToServerForMetadata_38;
    private static java.lang.reflect.Method $method_getIsObjectCopiedFromParentOnCreation_39;
    private static java.lang.reflect.Method $method_getNewObjectRepositoryID_40;
    private static java.lang.reflect.Method $method_getNewObjects_41;
    /**
     * Overloads share a name but not a field. _42 holds the one-argument getObject and _43 the
     * String and boolean version, each with its own hash in the call methods.
     */
    private static java.lang.reflect.Method $method_getObject_42;
    private static java.lang.reflect.Method $method_getObject_43;
    private static java.lang.reflect.Method $method_getOwningStore_44;
    private static java.lang.reflect.Method $method_getProjectRepositoryID_45;
    private static java.lang.reflect.Method $method_getSimpleObjectMap_46;
    private static java.lang.reflect.Method $method_getStoreName_47;
    private static java.lang.reflect.Method $method_getStoreType_48;
    private static java.lang.reflect.Method $method_getWriteBuffer_49;
    private static java.lang.reflect.Method $method_isDeepCopyObjects_50;
    private static java.lang.reflect.Method $method_isDeletedObject_51;
    private static java.lang.reflect.Method $method_isDisposed_52;
    private static java.lang.reflect.Method $method_isGoToServerForMetadata_53;
    private static java.lang.reflect.Method $method_is_write_lock_54;
    private static java.lang.reflect.Method $method_makeID_55;
    /**
     * Fields _56 and _57 both hold refreshObjectFromServer, with three and four parameters
     * respectively.
     */
    private static java.lang.reflect.Method $method_refreshObjectFromServer_56;
    private static java.lang.reflect.Method $method_refreshObjectFromServer_57;
    private static java.lang.reflect.Method $method_refreshObjects_58;
    private static java.lang.reflect.Method $method_refreshStoreFromServer_59;
    private static java.lang.reflect.Method $method_removeChildStore_60;
    private static java.lang.reflect.Method $method_removeElementFromChangeList_61;
    private static java.lang.reflect.Method $method_removeElementFromStore_62;
    private static java.lang.reflect.Method $method_removeElementFromStore_63;
    private static java.lang.reflect.Method $method_removeMdObjectListener_64;
    private static java.lang.reflect.Method $method_removeMdStoreIDChangeListener_65;
    private static java.lang.reflect.Method $method_removeMdStoreListener_66;
    private static java.lang.reflect.Method $method_removeObjectFromStore_67;
    private static java.lang.reflect.Method $method_removeObjectsFromStore_68;
    private static java.lang.reflect.Method $method_removeStore_69;
    private static java.lang.reflect.Method $method_removeVetoableChangeListener_70;
    private static java.lang.reflect.Method $method_resetStates_71;
    private static java.lang.reflect.Method $method_restoreObject_72;
    private static java.lang.reflect.Method $method_setDeepCopyObjects_73;
    private static java.lang.reflect.Method $method_setGoToServerForMetadata_74;
    private static java.lang.reflect.Method $method_setIsGotToServerForMetadata_75;
    private static java.lang.reflect.Method $method_setIsObjectCopiedFromParentOnCreation_76;
    private static java.lang.reflect.Method $method_setNewObjectRepositoryID_77;
    private static java.lang.reflect.Method $method_setObjectsToStale_78;
    private static java.lang.reflect.Method $method_setOwningStore_79;
    private static java.lang.reflect.Method $method_setProjectRepositoryID_80;
    private static java.lang.reflect.Method $method_set_write_lock_81;
    private static java.lang.reflect.Method $method_updateChangeListObjectIDs_82;
    private static java.lang.reflect.Method $method_updateChangeListObjectIDs_83;
    private static java.lang.reflect.Method $method_updateCreatedItemsList_84;
    private static java.lang.reflect.Method $method_updatedMetadataAll_85;
    /**
     * Class caches used only in the static block. They start as null, each is set the first time a
     * lookup needs it, and later lookups reuse the stored value.
     */
    static Class mdObjectListenerClass;
    static Class mdEventClass;
    static Class mdStoreListenerClass;
    static Class listClass;
    static Class mdStoreClass;
    static Class mdObjectStoreClass;
    static Class cMetadataClass;
    static Class mdStoreIDChangeListenerClass;
    /**
     * Also serves as the cache for java.lang.String, which appears in many parameter lists,
     * including three times in the _83 lookup.
     */
    static Class stringClass;
    static Class vetoableChangeListenerClass;

    // Resolves the remote interface methods once; each class reference is loaded on first use and cached.
    static {
        try {
            // This first statement loads and caches both MdObjectListener and MdEvent. Later
            // lookups that name either type find the field already set and skip loadClass.
            $method_MdObjectModified_0 = (mdObjectListenerClass != null ? mdObjectListenerClass
                    : (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")))
                    .getMethod("MdObjectModified", new Class[] {
                        mdEventClass != null ? mdEventClass
                        : (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent"))
                    });
            // Java evaluates the target class expression before the parameter array, so
            // MdStoreListener is loaded first, then MdEvent is reused and List is loaded and
            // cached.
            $method_MdObjectsAdded_1 = (mdStoreListenerClass != null ? mdStoreListenerClass
                    : (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")))
                    .getMethod("MdObjectsAdded", new Class[] {
                        mdEventClass != null ? mdEventClass
                        : (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent")),
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            // By this point all three Class fields are set, so every ternary here takes its cached
            // branch.
            $method_MdObjectsModified_2 = (mdStoreListenerClass != null ? mdStoreListenerClass
                    : (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")))
                    .getMethod("MdObjectsModified", new Class[] {
                        mdEventClass != null ? mdEventClass
                        : (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent")),
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            $method_MdObjectsRemoved_3 = (mdStoreListenerClass != null ? mdStoreListenerClass
                    : (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")))
                    .getMethod("MdObjectsRemoved", new Class[] {
                        mdEventClass != null ? mdEventClass
                        : (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent")),
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            // MdStore is both the lookup target and the parameter type. The target expression sets
            // mdStoreClass, so the ternary in the parameter array finds it already set.
            $method_addChildStore_4 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("addChildStore", new Class[] {
                        mdStoreClass != null ? mdStoreClass
                        : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore"))
                    });
            // Loads and caches MdObjectStore and CMetadata, which most later lookups then reuse.
            $method_addElementToChangeList_5 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("addElementToChangeList", new Class[] {
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))
                    });
            $method_addMdObjectListener_6 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("addMdObjectListener", new Class[] {
                        mdObjectListenerClass != null ? mdObjectListenerClass
                        : (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener"))
                    });
            $method_addMdStoreIDChangeListener_7 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("addMdStoreIDChangeListener", new Class[] {
                        mdStoreIDChangeListenerClass != null ? mdStoreIDChangeListenerClass
                        : (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener"))
                    });
            $method_addMdStoreListener_8 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("addMdStoreListener", new Class[] {
                        mdStoreListenerClass != null ? mdStoreListenerClass
                        : (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener"))
                    });
            // Parameter order String then CMetadata must match addObjectToMap's declaration.
            // getMethod matches parameter types exactly and in order.
            $method_addObjectToMap_9 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("addObjectToMap", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String")),
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))
                    });
            // Loads java.beans.VetoableChangeListener through the same loadClass path as the
            // project types.
            $method_addVetoableChangeListener_10 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("addVetoableChangeListener", new Class[] {
                        vetoableChangeListenerClass != null ? vetoableChangeListenerClass
                        : (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener"))
                    });
            $method_appendWriteBuffer_11 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("appendWriteBuffer", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            // The same cached String class appears twice, once per parameter; getMethod compares
            // the list position by position.
            $method_changeHashKey_12 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("changeHashKey", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String")),
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            // new Class[0] selects only a method with no parameters, which matches the null
            // argument array sent by clearChangeList.
            $method_clearChangeList_13 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("clearChangeList", new Class[0]);
            $method_clearObjectsFromStore_14 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("clearObjectsFromStore", new Class[0]);
            $method_clearWriteBuffer_15 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("clearWriteBuffer", new Class[0]);
            $method_createExternalIdentityObject_16 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("createExternalIdentityObject", new Class[] {
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))
                    });
            // Boolean.TYPE is the primitive boolean class. Using Boolean.class here would look for
            // a method taking Boolean objects and throw NoSuchMethodException.
            $method_createRefreshXMLforStore_17 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("createRefreshXMLforStore", new Class[] {
                        Boolean.TYPE, Boolean.TYPE
                    });
            $method_createXMLforStore_18 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("createXMLforStore", new Class[0]);
            $method_deleteComplexMetadataObject_19 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("deleteComplexMetadataObject", new Class[] {
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))
                    });
            $method_deleteDetailMetadataObject_20 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("deleteDetailMetadataObject", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            $method_deleteObject_21 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("deleteObject", new Class[] {
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))
                    });
            $method_deleteObjectFromStore_22 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("deleteObjectFromStore", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            $method_dispose_23 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("dispose", new Class[0]);
            $method_dumpDetailHashMap_24 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("dumpDetailHashMap", new Class[0]);
            $method_fireMdObjectModified_25 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("fireMdObjectModified", new Class[] {
                        mdEventClass != null ? mdEventClass
                        : (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent"))
                    });
            $method_fireMdObjectsAdded_26 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("fireMdObjectsAdded", new Class[] {
                        mdEventClass != null ? mdEventClass
                        : (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent")),
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            $method_fireMdObjectsModified_27 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("fireMdObjectsModified", new Class[] {
                        mdEventClass != null ? mdEventClass
                        : (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent")),
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            $method_fireMdObjectsRemoved_28 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("fireMdObjectsRemoved", new Class[] {
                        mdEventClass != null ? mdEventClass
                        : (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent")),
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            // List is listed twice after MdEvent, matching the three-argument fireMdStoreIDChange
            // call.
            $method_fireMdStoreIDChange_29 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("fireMdStoreIDChange", new Class[] {
                        mdEventClass != null ? mdEventClass
                        : (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent")),
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List")),
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            $method_flushUpdates_30 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("flushUpdates", new Class[] {
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            $method_flushUpdatesToParentStore_31 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("flushUpdatesToParentStore", new Class[0]);
            $method_getChangeList_32 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getChangeList", new Class[0]);
            $method_getChangedObjects_33 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("getChangedObjects", new Class[0]);
            $method_getCreatedItemsList_34 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getCreatedItemsList", new Class[0]);
            $method_getDeletedObjects_35 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getDeletedObjects", new Class[0]);
            $method_getDetailObjectMap_36 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("getDetailObjectMap", new Class[0]);
            $method_getFactory_37 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("getFactory", new Class[0]);
            $method_getIsGoToServerForMetadata_38 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("getIsGoToServerForMetadata", new Class[0]);
            $method_getIsObjectCopiedFromParentOnCreation_39 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getIsObjectCopiedFromParentOnCreation", new Class[0]);
            $method_getNewObjectRepositoryID_40 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getNewObjectRepositoryID", new Class[0]);
            $method_getNewObjects_41 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getNewObjects", new Class[0]);
            // Resolved on MdStore with only a String parameter. It must stay separate from the _43
            // lookup below, which targets MdObjectStore with an extra boolean.
            $method_getObject_42 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("getObject", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            // Mixes a cached reference type with a primitive one. The String and Boolean.TYPE pair
            // selects the two-argument getObject.
            $method_getObject_43 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getObject", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String")),
                        Boolean.TYPE
                    });
            $method_getOwningStore_44 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("getOwningStore", new Class[0]);
            $method_getProjectRepositoryID_45 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getProjectRepositoryID", new Class[0]);
            $method_getSimpleObjectMap_46 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getSimpleObjectMap", new Class[0]);
            $method_getStoreName_47 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getStoreName", new Class[0]);
            $method_getStoreType_48 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("getStoreType", new Class[0]);
            $method_getWriteBuffer_49 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("getWriteBuffer", new Class[0]);
            $method_isDeepCopyObjects_50 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("isDeepCopyObjects", new Class[0]);
            $method_isDeletedObject_51 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("isDeletedObject", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            $method_isDisposed_52 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("isDisposed", new Class[0]);
            $method_isGoToServerForMetadata_53 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("isGoToServerForMetadata", new Class[0]);
            $method_is_write_lock_54 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("is_write_lock", new Class[0]);
            $method_makeID_55 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("makeID", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            // Three parameters: CMetadata followed by two primitive booleans.
            $method_refreshObjectFromServer_56 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("refreshObjectFromServer", new Class[] {
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")),
                        Boolean.TYPE, Boolean.TYPE
                    });
            // Four parameters: CMetadata followed by three primitive booleans. This is the only
            // difference from the _56 lookup.
            $method_refreshObjectFromServer_57 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("refreshObjectFromServer", new Class[] {
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")),
                        Boolean.TYPE, Boolean.TYPE, Boolean.TYPE
                    });
            $method_refreshObjects_58 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("refreshObjects", new Class[] {
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            $method_refreshStoreFromServer_59 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("refreshStoreFromServer", new Class[] {
                        Boolean.TYPE, Boolean.TYPE
                    });
            $method_removeChildStore_60 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("removeChildStore", new Class[] {
                        mdStoreClass != null ? mdStoreClass
                        : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore"))
                    });
            $method_removeElementFromChangeList_61 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("removeElementFromChangeList", new Class[] {
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))
                    });
            // The one-parameter removeElementFromStore, matching the single-slot array sent by
            // field _62.
            $method_removeElementFromStore_62 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("removeElementFromStore", new Class[] {
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))
                    });
            // The same name with an extra primitive boolean, matching the two-slot array sent by
            // field _63.
            $method_removeElementFromStore_63 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("removeElementFromStore", new Class[] {
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")),
                        Boolean.TYPE
                    });
            $method_removeMdObjectListener_64 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("removeMdObjectListener", new Class[] {
                        mdObjectListenerClass != null ? mdObjectListenerClass
                        : (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener"))
                    });
            $method_removeMdStoreIDChangeListener_65 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("removeMdStoreIDChangeListener", new Class[] {
                        mdStoreIDChangeListenerClass != null ? mdStoreIDChangeListenerClass
                        : (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener"))
                    });
            $method_removeMdStoreListener_66 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("removeMdStoreListener", new Class[] {
                        mdStoreListenerClass != null ? mdStoreListenerClass
                        : (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener"))
                    });
            $method_removeObjectFromStore_67 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("removeObjectFromStore", new Class[] {
                        cMetadataClass != null ? cMetadataClass
                        : (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")),
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            $method_removeObjectsFromStore_68 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("removeObjectsFromStore", new Class[] {
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            // The target is MdObjectStore while the parameter is MdStore; both Class fields are
            // cached by now.
            $method_removeStore_69 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("removeStore", new Class[] {
                        mdStoreClass != null ? mdStoreClass
                        : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore"))
                    });
            $method_removeVetoableChangeListener_70 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("removeVetoableChangeListener", new Class[] {
                        vetoableChangeListenerClass != null ? vetoableChangeListenerClass
                        : (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener"))
                    });
            $method_resetStates_71 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("resetStates", new Class[] {
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            $method_restoreObject_72 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("restoreObject", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            $method_setDeepCopyObjects_73 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("setDeepCopyObjects", new Class[] {
                        Boolean.TYPE
                    });
            $method_setGoToServerForMetadata_74 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("setGoToServerForMetadata", new Class[] {
                        Boolean.TYPE
                    });
            // getMethod matches this name letter for letter, so it has to stay exactly as spelled
            // here.
            $method_setIsGotToServerForMetadata_75 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("setIsGotToServerForMetadata", new Class[] {
                        Boolean.TYPE
                    });
            $method_setIsObjectCopiedFromParentOnCreation_76 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("setIsObjectCopiedFromParentOnCreation", new Class[] {
                        Boolean.TYPE
                    });
            $method_setNewObjectRepositoryID_77 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("setNewObjectRepositoryID", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            $method_setObjectsToStale_78 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("setObjectsToStale", new Class[0]);
            $method_setOwningStore_79 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("setOwningStore", new Class[] {
                        mdStoreClass != null ? mdStoreClass
                        : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore"))
                    });
            $method_setProjectRepositoryID_80 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("setProjectRepositoryID", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            $method_set_write_lock_81 = (mdObjectStoreClass != null ? mdObjectStoreClass
                    : (mdObjectStoreClass = loadClass("com.ralnoro.metadata.remote.MdObjectStore")))
                    .getMethod("set_write_lock", new Class[] {
                        Boolean.TYPE
                    });
            // Two String parameters for the shorter updateChangeListObjectIDs overload.
            $method_updateChangeListObjectIDs_82 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("updateChangeListObjectIDs", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String")),
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            // Three String parameters for the longer overload; all three come from the same cached
            // stringClass.
            $method_updateChangeListObjectIDs_83 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("updateChangeListObjectIDs", new Class[] {
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String")),
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String")),
                        stringClass != null ? stringClass
                        : (stringClass = loadClass("java.lang.String"))
                    });
            $method_updateCreatedItemsList_84 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("updateCreatedItemsList", new Class[] {
                        listClass != null ? listClass
                        : (listClass = loadClass("java.util.List"))
                    });
            // The last lookup; once it succeeds, every Method field used by the call methods is
            // set.
            $method_updatedMetadataAll_85 = (mdStoreClass != null ? mdStoreClass
                    : (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")))
                    .getMethod("updatedMetadataAll", new Class[0]);
        } catch(NoSuchMethodException nosuchmethodexception) {
            // Any lookup that no longer matches its interface stops class initialization with an
            // Error. Later attempts to use the class in the same JVM then fail with
            // NoClassDefFoundError, so no call method can run with an unset Method field.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
