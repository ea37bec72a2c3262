/*
 * Acts as the client-side proxy for a remote metadata store, forwarding every MdObjectStore call
 * over Java RMI through the RemoteRef held by RemoteStub. Each public method packs its arguments
 * into an Object array, boxing primitives, and passes it to ref.invoke together with a reflected
 * Method and a fixed long hash. A reply, if there is one, is cast back to the declared return
 * type. The static initializer fills one shared Method field per remote operation before any call
 * can run, so a missing interface or method stops class initialization instead of a later call.
 * Runtime and remote failures, and MdException where declared, pass through unchanged, while any
 * other checked exception is wrapped in UnexpectedException.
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
import java.util.Vector;

/**
 * Each instance holds no fields of its own, and all behaviour rides on the inherited ref. equals
 * and hashCode come from RemoteObject and compare the underlying references, so two stubs that
 * name the same remote object compare equal even when they are distinct Java objects.
 */
public final class MdObjectStoreImpl_Stub
extends RemoteStub
implements MdObjectStore, Remote {
    /**
     * The stub is itself Serializable through RemoteStub and is passed between JVMs, so both ends
     * must agree on this value or deserializing the stub fails.
     */
    private static final long serialVersionUID = 2;
    /**
     * Reflected Method handles shared by every instance, written only in the static initializer
     * and read by the calls below. Each handle carries the interface and parameter types used to
     * marshal its call, and must stay paired with the long hash that the matching method passes to
     * invoke. The numeric suffix keeps same-named overloads apart.
     */
    private static Method $method_MdObjectModified_0;
    private static Method $method_MdObjectsAdded_1;
    private static Method $method_MdObjectsModified_2;
    private static Method $method_MdObjectsRemoved_3;
    private static Method $method_addChildStore_4;
    private static Method $method_addElementToChangeList_5;
    private static Method $method_addMdObjectListener_6;
    private static Method $method_addMdStoreIDChangeListener_7;
    private static Method $method_addMdStoreListener_8;
    private static Method $method_addVetoableChangeListener_9;
    private static Method $method_appendWriteBuffer_10;
    private static Method $method_changeHashKey_11;
    private static Method $method_clearChangeList_12;
    private static Method $method_clearObjectsFromStore_13;
    private static Method $method_clearWriteBuffer_14;
    private static Method $method_createExternalIdentityObject_15;
    private static Method $method_createRefreshXMLforStore_16;
    private static Method $method_createXMLforStore_17;
    private static Method $method_deleteComplexMetadataObject_18;
    private static Method $method_deleteDetailMetadataObject_19;
    private static Method $method_deleteObject_20;
    private static Method $method_deleteObjectFromStore_21;
    private static Method $method_dispose_22;
    private static Method $method_dumpDetailHashMap_23;
    private static Method $method_fireMdObjectModified_24;
    private static Method $method_fireMdObjectsAdded_25;
    private static Method $method_fireMdObjectsModified_26;
    private static Method $method_fireMdObjectsRemoved_27;
    private static Method $method_fireMdStoreIDChange_28;
    private static Method $method_flushUpdates_29;
    private static Method $method_flushUpdatesToParentStore_30;
    private static Method $method_getChangeList_31;
    private static Method $method_getChangedObjects_32;
    private static Method $method_getCreatedItemsList_33;
    private static Method $method_getDeletedObjects_34;
    private static Method $method_getDetailObjectMap_35;
    private static Method $method_getFactory_36;
    private static Method $method_getIsGoToServerForMetadata_37;
    private static Method $method_getIsObjectCopiedFromParentOnCreation_38;
    private static Method $method_getNewObjectRepositoryID_39;
    private static Method $method_getNewObjects_40;
    /**
     * The two getObject handles differ in arity and lookup interface: 41 takes a String id and is
     * found on MdStore, 42 adds a boolean and is found on MdObjectStore.
     */
    private static Method $method_getObject_41;
    private static Method $method_getObject_42;
    private static Method $method_getOwningStore_43;
    private static Method $method_getProjectRepositoryID_44;
    private static Method $method_getSimpleObjectMap_45;
    private static Method $method_getStoreType_46;
    private static Method $method_getWriteBuffer_47;
    private static Method $method_isDisposed_48;
    private static Method $method_is_write_lock_49;
    private static Method $method_makeID_50;
    private static Method $method_refreshObjectFromServer_51;
    private static Method $method_refreshObjects_52;
    private static Method $method_refreshStoreFromServer_53;
    private static Method $method_removeChildStore_54;
    private static Method $method_removeElementFromChangeList_55;
    private static Method $method_removeElementFromStore_56;
    private static Method $method_removeMdObjectListener_57;
    private static Method $method_removeMdStoreIDChangeListener_58;
    private static Method $method_removeMdStoreListener_59;
    private static Method $method_removeObjectFromStore_60;
    private static Method $method_removeObjectsFromStore_61;
    private static Method $method_removeStore_62;
    private static Method $method_removeVetoableChangeListener_63;
    private static Method $method_resetStates_64;
    private static Method $method_restoreObject_65;
    private static Method $method_setIsGotToServerForMetadata_66;
    private static Method $method_setIsObjectCopiedFromParentOnCreation_67;
    private static Method $method_setNewObjectRepositoryID_68;
    private static Method $method_setOwningStore_69;
    private static Method $method_setProjectRepositoryID_70;
    private static Method $method_set_write_lock_71;
    /**
     * Two updateChangeListObjectIDs handles, for the two-String and three-String overloads, both
     * resolved on MdStore.
     */
    private static Method $method_updateChangeListObjectIDs_72;
    private static Method $method_updateChangeListObjectIDs_73;
    private static Method $method_updateCreatedItemsList_74;
    private static Method $method_updatedMetadataAll_75;

    /**
     * The stub can reach nothing until it has a ref. RemoteStub keeps it in the inherited ref
     * field that every method below uses, so the ref alone fixes which remote object receives the
     * calls.
     */
    public MdObjectStoreImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends a single event. MdEvent is marshalled by RMI rules: an exported remote object travels
     * as a stub, anything else must be serializable and reaches the server as a copy, and a
     * non-serializable event fails with a marshalling RemoteException before the server runs.
     */
    public void MdObjectModified(MdEvent event) throws RemoteException {
        try {
            // The argument array must follow the parameter order of the reflected Method. The long
            // is the method hash that RemoteRef sends so the server can pick the operation, so
            // changing this signature without the matching hash leaves the server unable to match
            // the call.
            this.ref.invoke(this, $method_MdObjectModified_0, new Object[]{event}, -4466180737199921821L);
        }
        catch (RuntimeException runtimeException) {
            // Runtime exceptions, whether raised locally or thrown by the remote implementation
            // and sent back, are rethrown unchanged. Catching them first keeps the general
            // Exception clause below from wrapping them.
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            // Connection, marshalling and server-side RemoteException failures leave as the
            // declared checked type; a RemoteException thrown by the remote implementation itself
            // comes back the same way.
            throw remoteException;
        }
        catch (Exception exception) {
            // Any other checked exception cannot be declared by this method, so it is wrapped.
            // Callers see UnexpectedException, itself a RemoteException, with the original
            // exception as its cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The event and the list go as separate arguments, in that order. A list that is not an
     * exported remote object is serialized, so the server receives its own copy and any change it
     * makes to that copy is not seen by the caller.
     */
    public void MdObjectsAdded(MdEvent event, List objects) throws RemoteException {
        try {
            this.ref.invoke(this, $method_MdObjectsAdded_1, new Object[]{event, objects}, -1576642124877473879L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same shape as the added notice but with its own handle and hash; the server chooses the
     * operation by hash, so reusing the other handle and hash would route this call to the wrong
     * remote method.
     */
    public void MdObjectsModified(MdEvent event, List objects) throws RemoteException {
        try {
            this.ref.invoke(this, $method_MdObjectsModified_2, new Object[]{event, objects}, 1941994691623912986L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A null list is marshalled as null, not as an empty list; how the remote side treats that is
     * decided there.
     */
    public void MdObjectsRemoved(MdEvent event, List objects) throws RemoteException {
        try {
            this.ref.invoke(this, $method_MdObjectsRemoved_3, new Object[]{event, objects}, 4665983925593889176L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * An exported store travels as a stub, so the server can call back into it; a non-exported
     * serializable store arrives as a detached copy, and later changes on either side do not reach
     * the other.
     */
    public void addChildStore(MdStore store) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addChildStore_4, new Object[]{store}, 1871856070868152691L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * invoke blocks until the reply arrives, so this returns only after the remote method has
     * finished or failed, and the calling thread waits for the whole round trip.
     */
    public void addElementToChangeList(CMetadata metadata) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addElementToChangeList_5, new Object[]{metadata}, 1550051858179261261L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The server can call this listener back only if it is an exported remote object; a plain
     * serializable listener is copied across, and events it receives stay in the server JVM.
     */
    public void addMdObjectListener(MdObjectListener listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addMdObjectListener_6, new Object[]{listener}, 5678864454961963011L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Follows the same callback rule as the other listener registrations. A later remove call must
     * send an object the server treats as equal to this one; exported stubs compare by reference,
     * while copies depend on the listener's own equals.
     */
    public void addMdStoreIDChangeListener(MdStoreIDChangeListener listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addMdStoreIDChangeListener_7, new Object[]{listener}, -4171632203965736179L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Registers a store-level listener; unlike the object-listener registration, this handle is
     * resolved on MdStore.
     */
    public void addMdStoreListener(MdStoreListener listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addMdStoreListener_8, new Object[]{listener}, -111186278475233420L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The java.beans listener is marshalled like any other argument: a serializable implementation
     * arrives as a copy, so any veto it raises happens on the server, not in this JVM.
     */
    public void addVetoableChangeListener(VetoableChangeListener listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addVetoableChangeListener_9, new Object[]{listener}, 4046464775259742374L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Each append is its own round trip, so building the text locally and sending it once costs
     * one exchange instead of many. A null text is sent as null.
     */
    public void appendWriteBuffer(String text) throws RemoteException {
        try {
            this.ref.invoke(this, $method_appendWriteBuffer_10, new Object[]{text}, 6244525806718595216L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Old key first, then new key. Swapping them would still marshal without error, since both are
     * String, and the server would apply the change the other way round.
     */
    public void changeHashKey(String oldKey, String newKey) throws RemoteException {
        try {
            this.ref.invoke(this, $method_changeHashKey_11, new Object[]{oldKey, newKey}, 8938415423354368523L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void clearChangeList() throws RemoteException {
        try {
            // No-argument calls pass null for the parameter array instead of an empty array.
            this.ref.invoke(this, $method_clearChangeList_12, null, -2024542179687915963L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Only the command crosses the wire and no value comes back, so success is known only by the
     * absence of an exception.
     */
    public void clearObjectsFromStore() throws RemoteException {
        try {
            this.ref.invoke(this, $method_clearObjectsFromStore_13, null, -5386705722753143293L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The buffer append, read and clear are separate remote invocations, so from the caller's side
     * they do not form one atomic step.
     */
    public void clearWriteBuffer() throws RemoteException {
        try {
            this.ref.invoke(this, $method_clearWriteBuffer_14, null, -209827020817100530L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A serializable CMetadata reaches the server as a copy, so fields the server sets on it are
     * not reflected in the caller's object.
     */
    public void createExternalIdentityObject(CMetadata metadata) throws RemoteException {
        try {
            this.ref.invoke(this, $method_createExternalIdentityObject_15, new Object[]{metadata}, -5324394895629658609L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Both booleans are boxed because invoke accepts only objects; their order must follow the two
     * Boolean.TYPE parameters in the lookup.
     */
    public String createRefreshXMLforStore(boolean firstFlag, boolean secondFlag) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_createRefreshXMLforStore_16, new Object[]{new Boolean(firstFlag), new Boolean(secondFlag)}, 8099778626810820546L);
            // The reply comes back as Object: null is returned as null, and a non-String reply
            // raises ClassCastException, which the runtime catch rethrows unwrapped.
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The whole XML text is produced remotely and sent back as one String, so its full size is
     * serialized in a single reply.
     */
    public String createXMLforStore() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_createXMLforStore_17, null, -3178776767776708473L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the metadata object itself, while deleteDetailMetadataObject below sends only an id
     * string.
     */
    public void deleteComplexMetadataObject(CMetadata metadata) throws RemoteException {
        try {
            this.ref.invoke(this, $method_deleteComplexMetadataObject_18, new Object[]{metadata}, -3665685277066662225L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Only the id crosses the wire; a null id is sent as null.
     */
    public void deleteDetailMetadataObject(String id) throws RemoteException {
        try {
            this.ref.invoke(this, $method_deleteDetailMetadataObject_19, new Object[]{id}, 5412724539585291715L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Among the delete calls, only this one returns a value.
     */
    public boolean deleteObject(CMetadata metadata) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_deleteObject_20, new Object[]{metadata}, -6485463899370897591L);
            // Casting to Boolean and returning boolean unboxes the reply; a null reply throws
            // NullPointerException here, which leaves through the runtime catch instead of being
            // wrapped.
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Removal by id; as with the other void calls, the caller learns of a failure only through an
     * exception.
     */
    public void deleteObjectFromStore(String id) throws RemoteException {
        try {
            this.ref.invoke(this, $method_deleteObjectFromStore_21, new Object[]{id}, 1745070722888943566L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Disposal happens remotely. The stub keeps its ref, so calls made after dispose still go out
     * and their outcome depends on the server.
     */
    public void dispose() throws RemoteException {
        try {
            this.ref.invoke(this, $method_dispose_22, null, 1608810790517582623L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Runs entirely in the server JVM and returns nothing, so whatever it writes stays with the
     * server process.
     */
    public void dumpDetailHashMap() throws RemoteException {
        try {
            this.ref.invoke(this, $method_dumpDetailHashMap_23, null, -6068533571101855627L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The notification is raised inside the remote store; this call returns only when the remote
     * method returns, so any work done there before returning adds to the caller's wait.
     */
    public void fireMdObjectModified(MdEvent event) throws RemoteException {
        try {
            this.ref.invoke(this, $method_fireMdObjectModified_24, new Object[]{event}, -7013729365759076223L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Event first, then list, matching the MdEvent, List lookup for this handle.
     */
    public void fireMdObjectsAdded(MdEvent event, List objects) throws RemoteException {
        try {
            this.ref.invoke(this, $method_fireMdObjectsAdded_25, new Object[]{event, objects}, 8440847097970668250L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Uses its own hash, distinct from the MdObjectsModified listener call above, although both
     * take an event and a list.
     */
    public void fireMdObjectsModified(MdEvent event, List objects) throws RemoteException {
        try {
            this.ref.invoke(this, $method_fireMdObjectsModified_26, new Object[]{event, objects}, -1334373512618292431L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The list is marshalled afresh on every call, so firing with a large list pays its full
     * serialization each time.
     */
    public void fireMdObjectsRemoved(MdEvent event, List objects) throws RemoteException {
        try {
            this.ref.invoke(this, $method_fireMdObjectsRemoved_27, new Object[]{event, objects}, 2422369540262004217L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Carries three arguments. The two lists are positional and both typed List, so swapping them
     * would still marshal and would reach the server in the wrong roles.
     */
    public void fireMdStoreIDChange(MdEvent event, List firstList, List secondList) throws RemoteException {
        try {
            this.ref.invoke(this, $method_fireMdStoreIDChange_28, new Object[]{event, firstList, secondList}, 3252298806175392337L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends all objects in one call: the round trip is paid once whatever the list length, though
     * the list is serialized in full.
     */
    public void flushUpdates(List objects) throws RemoteException {
        try {
            this.ref.invoke(this, $method_flushUpdates_29, new Object[]{objects}, -710648922473343438L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No data goes out, so the operation can only use state already held on the server.
     */
    public void flushUpdatesToParentStore() throws RemoteException {
        try {
            this.ref.invoke(this, $method_flushUpdatesToParentStore_30, null, -8728598443136089838L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The Vector is deserialized on this side, so editing it does not change the remote change
     * list; use the remote add and remove calls to alter that list.
     */
    public Vector getChangeList() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getChangeList_31, null, -4147826961510871101L);
            return (Vector)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Each call fetches and deserializes a new List, so repeated calls never return the same local
     * object.
     */
    public List getChangedObjects() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getChangedObjects_32, null, 6405279263802058522L);
            return (List)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same copy behaviour as getChangedObjects; a null reply is returned unchanged.
     */
    public List getCreatedItemsList() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getCreatedItemsList_33, null, 7167473597258620951L);
            return (List)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The raw Map type means the caller must cast keys and values; nothing here checks their
     * types.
     */
    public Map getDeletedObjects() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDeletedObjects_34, null, 978586772544128096L);
            return (Map)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The whole map is serialized in one reply, so its size directly drives the cost of this call.
     */
    public Map getDetailObjectMap() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDetailObjectMap_35, null, -7050683095228662561L);
            return (Map)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The factory comes back as a stub if the server exports it, or otherwise as a serialized
     * copy; the cast succeeds in either case only if the received object implements MdFactory.
     */
    public MdFactory getFactory() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getFactory_36, null, 8846555210552039617L);
            return (MdFactory)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the remote flag on every call; the stub caches nothing, so two calls can return
     * different values if the flag changes in between.
     */
    public boolean getIsGoToServerForMetadata() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getIsGoToServerForMetadata_37, null, 3638378053370412131L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Paired with setIsObjectCopiedFromParentOnCreation below; both go to the server each time.
     */
    public boolean getIsObjectCopiedFromParentOnCreation() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getIsObjectCopiedFromParentOnCreation_38, null, 4068277407302143894L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the String as received; a null reply passes through as null.
     */
    public String getNewObjectRepositoryID() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getNewObjectRepositoryID_39, null, -8091048958293056225L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Another list read whose result is detached from the server's state once received.
     */
    public List getNewObjects() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getNewObjects_40, null, 4209069727099276222L);
            return (List)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * One-argument lookup, resolved on MdStore; the boolean overload below is a different remote
     * operation with its own hash.
     */
    public CMetadata getObject(String id) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getObject_41, new Object[]{id}, -2289300373633629457L);
            return (CMetadata)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is boxed after the id; the server tells this overload from the one-argument form by
     * hash, not by counting arguments.
     */
    public CMetadata getObject(String id, boolean flag) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getObject_42, new Object[]{id, new Boolean(flag)}, -5337311283078053679L);
            return (CMetadata)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The owning store may come back as a stub if the server exports it, so calls on the result
     * can be remote too and throw RemoteException.
     */
    public MdStore getOwningStore() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getOwningStore_43, null, -752269649394527990L);
            return (MdStore)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getProjectRepositoryID() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getProjectRepositoryID_44, null, -4995155637731404093L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Raw Map reply, as with the other map reads; the caller receives a deserialized copy.
     */
    public Map getSimpleObjectMap() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getSimpleObjectMap_45, null, 5629227850173314084L);
            return (Map)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The remote int arrives boxed as Integer and is unboxed on return.
     */
    public int getStoreType() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getStoreType_46, null, -1498612797986312653L);
            return (Integer)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The returned String is independent of the remote buffer; later appends through
     * appendWriteBuffer do not change it.
     */
    public String getWriteBuffer() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getWriteBuffer_47, null, 842050190359336721L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Asks the server each time; the stub keeps no disposed state of its own.
     */
    public boolean isDisposed() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isDisposed_48, null, -6411480063232166360L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The lock flag lives remotely. Reading it and then calling set_write_lock are two separate
     * calls, so the pair is not atomic from here.
     */
    public boolean is_write_lock() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_is_write_lock_49, null, -1258758644253742261L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The result is whatever String the server returns, cast without a null check.
     */
    public String makeID(String value) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_makeID_50, new Object[]{value}, 8292992918705331912L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * One of the methods that declares MdException; its catch sits after RemoteException and
     * before Exception.
     */
    public void refreshObjectFromServer(CMetadata metadata, boolean firstFlag, boolean secondFlag) throws MdException, RemoteException {
        try {
            // The metadata goes first, then the two flags in the order of the lookup.
            this.ref.invoke(this, $method_refreshObjectFromServer_51, new Object[]{metadata, new Boolean(firstFlag), new Boolean(secondFlag)}, -8403511460554102844L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (MdException mdException) {
            // MdException passes through as declared. Its catch can follow the RemoteException and
            // RuntimeException catches only because it is a subclass of neither; otherwise the
            // code would not compile.
            throw mdException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Refreshes several objects in one round trip, unlike refreshObjectFromServer, which takes one
     * object and may throw MdException.
     */
    public void refreshObjects(List objects) throws RemoteException {
        try {
            this.ref.invoke(this, $method_refreshObjects_52, new Object[]{objects}, 4011619595080577537L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Both flags are boxed; as with the single-object refresh, a declared MdException from the
     * server arrives as itself.
     */
    public void refreshStoreFromServer(boolean firstFlag, boolean secondFlag) throws MdException, RemoteException {
        try {
            this.ref.invoke(this, $method_refreshStoreFromServer_53, new Object[]{new Boolean(firstFlag), new Boolean(secondFlag)}, 1867823313021815443L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (MdException mdException) {
            throw mdException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Should receive the store that was passed to addChildStore; exported stores compare equal as
     * stubs, otherwise matching on the server depends on the equality of what arrives.
     */
    public void removeChildStore(MdStore store) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeChildStore_54, new Object[]{store}, 4076310421409013095L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Counterpart of addElementToChangeList, sent as a separate round trip.
     */
    public void removeElementFromChangeList(CMetadata metadata) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeElementFromChangeList_55, new Object[]{metadata}, 2748797786781064753L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes the object itself; removeObjectFromStore below also sends a String and can throw
     * MdException.
     */
    public void removeElementFromStore(CMetadata metadata) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeElementFromStore_56, new Object[]{metadata}, -3904751851573070967L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Removal needs an argument the server treats as equal to the one added; a serialized copy
     * that keeps Object's identity equals would never match the earlier copy.
     */
    public void removeMdObjectListener(MdObjectListener listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeMdObjectListener_57, new Object[]{listener}, 8959087460864113083L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Pairs with the add call for store-ID listeners; remove with the same exported object that
     * was added.
     */
    public void removeMdStoreIDChangeListener(MdStoreIDChangeListener listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeMdStoreIDChangeListener_58, new Object[]{listener}, 3861425148462349036L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on MdStore, as its add counterpart is.
     */
    public void removeMdStoreListener(MdStoreListener listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeMdStoreListener_59, new Object[]{listener}, -3252583312107212834L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the object and the string in that order; MdException is rethrown as itself.
     */
    public void removeObjectFromStore(CMetadata metadata, String value) throws MdException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectFromStore_60, new Object[]{metadata, value}, 647798539645912851L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (MdException mdException) {
            throw mdException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Batch form taking a list; an MdException from the server arrives unwrapped, and other
     * checked exceptions become UnexpectedException.
     */
    public void removeObjectsFromStore(List objects) throws MdException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectsFromStore_61, new Object[]{objects}, 8071126039057869240L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (MdException mdException) {
            throw mdException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on MdObjectStore even though it takes an MdStore; the argument travels as a stub if
     * it is exported.
     */
    public void removeStore(MdStore store) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeStore_62, new Object[]{store}, 1867455292628578321L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Mirror of addVetoableChangeListener; the equality rules for removal are the same as for the
     * other listeners.
     */
    public void removeVetoableChangeListener(VetoableChangeListener listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeVetoableChangeListener_63, new Object[]{listener}, 5138825983637390695L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the list once; its contents are serialized, so any state reset on the server's copies
     * is not visible in the caller's objects.
     */
    public void resetStates(List objects) throws RemoteException {
        try {
            this.ref.invoke(this, $method_resetStates_64, new Object[]{objects}, 7242230161745066531L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the restored object as received; a null reply is returned as null without a check.
     */
    public CMetadata restoreObject(String id) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_restoreObject_65, new Object[]{id}, -2337195107968118841L);
            return (CMetadata)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean is boxed into the argument array; this setter's handle is resolved on MdStore.
     */
    public void setIsGotToServerForMetadata(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setIsGotToServerForMetadata_66, new Object[]{new Boolean(value)}, -5908375528106476406L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on MdObjectStore, matching its getter.
     */
    public void setIsObjectCopiedFromParentOnCreation(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setIsObjectCopiedFromParentOnCreation_67, new Object[]{new Boolean(value)}, 4230430751281380799L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sets the remote id; getNewObjectRepositoryID reads it back through another round trip.
     */
    public void setNewObjectRepositoryID(String repositoryID) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setNewObjectRepositoryID_68, new Object[]{repositoryID}, -4801020311082102693L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * An exported store is sent as a stub, so the remote side keeps a live link to it instead of a
     * copy.
     */
    public void setOwningStore(MdStore store) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setOwningStore_69, new Object[]{store}, -6233818405880146077L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Paired with getProjectRepositoryID; a null id is sent as null.
     */
    public void setProjectRepositoryID(String repositoryID) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setProjectRepositoryID_70, new Object[]{repositoryID}, 9030838076617128439L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Changes the remote lock flag; the stub keeps no lock state, so is_write_lock must be called
     * again to see the effect.
     */
    public void set_write_lock(boolean locked) throws RemoteException {
        try {
            this.ref.invoke(this, $method_set_write_lock_71, new Object[]{new Boolean(locked)}, -1648421130995997099L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Two-String overload; the arguments are positional, so their order must match the server's
     * parameters.
     */
    public void updateChangeListObjectIDs(String first, String second) throws RemoteException {
        try {
            this.ref.invoke(this, $method_updateChangeListObjectIDs_72, new Object[]{first, second}, -6929774837984965673L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Three-String overload with its own handle and hash, separate from the two-String form.
     */
    public void updateChangeListObjectIDs(String first, String second, String third) throws RemoteException {
        try {
            this.ref.invoke(this, $method_updateChangeListObjectIDs_73, new Object[]{first, second, third}, -7249004827631562685L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the whole list in one call; an empty list arrives as an empty list, distinct from
     * null.
     */
    public void updateCreatedItemsList(List objects) throws RemoteException {
        try {
            this.ref.invoke(this, $method_updateCreatedItemsList_74, new Object[]{objects}, -8698102525264238518L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no arguments; RemoteException and MdException are its only declared checked failures,
     * and any other checked exception is wrapped.
     */
    public void updatedMetadataAll() throws MdException, RemoteException {
        try {
            this.ref.invoke(this, $method_updatedMetadataAll_75, null, 5262507796683354897L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (MdException mdException) {
            throw mdException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Loads a class by name; a missing class becomes a linkage error.
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException) {
            // NoClassDefFoundError is an Error, so it escapes the static initializer's
            // NoSuchMethodException catch and halts initialization with the class name as its
            // message.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    static {
        // Runs once at class initialization, before any instance can call invoke. All handles are
        // filled in one pass, and the first failed lookup stops the rest.
        try {
            // declaringType is set before every lookup even when it repeats. getMethod also finds
            // methods inherited from superinterfaces, so the named interface need not be the one
            // that declares the method.
            Class<?> declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectListener");
            // Single-argument lookups pass the parameter class directly through getMethod's
            // varargs.
            MdObjectStoreImpl_Stub.$method_MdObjectModified_0 = declaringType.getMethod("MdObjectModified", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdEvent"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStoreListener");
            MdObjectStoreImpl_Stub.$method_MdObjectsAdded_1 = declaringType.getMethod("MdObjectsAdded", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdEvent"), MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStoreListener");
            MdObjectStoreImpl_Stub.$method_MdObjectsModified_2 = declaringType.getMethod("MdObjectsModified", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdEvent"), MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStoreListener");
            MdObjectStoreImpl_Stub.$method_MdObjectsRemoved_3 = declaringType.getMethod("MdObjectsRemoved", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdEvent"), MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_addChildStore_4 = declaringType.getMethod("addChildStore", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_addElementToChangeList_5 = declaringType.getMethod("addElementToChangeList", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.CMetadata"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_addMdObjectListener_6 = declaringType.getMethod("addMdObjectListener", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectListener"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_addMdStoreIDChangeListener_7 = declaringType.getMethod("addMdStoreIDChangeListener", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStoreIDChangeListener"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_addMdStoreListener_8 = declaringType.getMethod("addMdStoreListener", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStoreListener"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_addVetoableChangeListener_9 = declaringType.getMethod("addVetoableChangeListener", MdObjectStoreImpl_Stub.class$("java.beans.VetoableChangeListener"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_appendWriteBuffer_10 = declaringType.getMethod("appendWriteBuffer", MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_changeHashKey_11 = declaringType.getMethod("changeHashKey", MdObjectStoreImpl_Stub.class$("java.lang.String"), MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            // new Class[0] selects the overload with no parameters.
            MdObjectStoreImpl_Stub.$method_clearChangeList_12 = declaringType.getMethod("clearChangeList", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_clearObjectsFromStore_13 = declaringType.getMethod("clearObjectsFromStore", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_clearWriteBuffer_14 = declaringType.getMethod("clearWriteBuffer", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_createExternalIdentityObject_15 = declaringType.getMethod("createExternalIdentityObject", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.CMetadata"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            // Boolean.TYPE is the primitive boolean class; Boolean.class would match only a
            // parameter declared as the wrapper and would fail here.
            MdObjectStoreImpl_Stub.$method_createRefreshXMLforStore_16 = declaringType.getMethod("createRefreshXMLforStore", Boolean.TYPE, Boolean.TYPE);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_createXMLforStore_17 = declaringType.getMethod("createXMLforStore", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_deleteComplexMetadataObject_18 = declaringType.getMethod("deleteComplexMetadataObject", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.CMetadata"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_deleteDetailMetadataObject_19 = declaringType.getMethod("deleteDetailMetadataObject", MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_deleteObject_20 = declaringType.getMethod("deleteObject", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.CMetadata"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_deleteObjectFromStore_21 = declaringType.getMethod("deleteObjectFromStore", MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_dispose_22 = declaringType.getMethod("dispose", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_dumpDetailHashMap_23 = declaringType.getMethod("dumpDetailHashMap", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_fireMdObjectModified_24 = declaringType.getMethod("fireMdObjectModified", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdEvent"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_fireMdObjectsAdded_25 = declaringType.getMethod("fireMdObjectsAdded", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdEvent"), MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_fireMdObjectsModified_26 = declaringType.getMethod("fireMdObjectsModified", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdEvent"), MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_fireMdObjectsRemoved_27 = declaringType.getMethod("fireMdObjectsRemoved", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdEvent"), MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_fireMdStoreIDChange_28 = declaringType.getMethod("fireMdStoreIDChange", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdEvent"), MdObjectStoreImpl_Stub.class$("java.util.List"), MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_flushUpdates_29 = declaringType.getMethod("flushUpdates", MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_flushUpdatesToParentStore_30 = declaringType.getMethod("flushUpdatesToParentStore", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_getChangeList_31 = declaringType.getMethod("getChangeList", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_getChangedObjects_32 = declaringType.getMethod("getChangedObjects", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_getCreatedItemsList_33 = declaringType.getMethod("getCreatedItemsList", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_getDeletedObjects_34 = declaringType.getMethod("getDeletedObjects", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_getDetailObjectMap_35 = declaringType.getMethod("getDetailObjectMap", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_getFactory_36 = declaringType.getMethod("getFactory", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_getIsGoToServerForMetadata_37 = declaringType.getMethod("getIsGoToServerForMetadata", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_getIsObjectCopiedFromParentOnCreation_38 = declaringType.getMethod("getIsObjectCopiedFromParentOnCreation", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_getNewObjectRepositoryID_39 = declaringType.getMethod("getNewObjectRepositoryID", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_getNewObjects_40 = declaringType.getMethod("getNewObjects", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            // First getObject overload: a String only, looked up on MdStore.
            MdObjectStoreImpl_Stub.$method_getObject_41 = declaringType.getMethod("getObject", MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            // Second overload: a String and a primitive boolean, looked up on MdObjectStore, so
            // the two lookups yield different Method objects.
            MdObjectStoreImpl_Stub.$method_getObject_42 = declaringType.getMethod("getObject", MdObjectStoreImpl_Stub.class$("java.lang.String"), Boolean.TYPE);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_getOwningStore_43 = declaringType.getMethod("getOwningStore", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_getProjectRepositoryID_44 = declaringType.getMethod("getProjectRepositoryID", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_getSimpleObjectMap_45 = declaringType.getMethod("getSimpleObjectMap", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_getStoreType_46 = declaringType.getMethod("getStoreType", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_getWriteBuffer_47 = declaringType.getMethod("getWriteBuffer", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_isDisposed_48 = declaringType.getMethod("isDisposed", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_is_write_lock_49 = declaringType.getMethod("is_write_lock", new Class[0]);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_makeID_50 = declaringType.getMethod("makeID", MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_refreshObjectFromServer_51 = declaringType.getMethod("refreshObjectFromServer", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.CMetadata"), Boolean.TYPE, Boolean.TYPE);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_refreshObjects_52 = declaringType.getMethod("refreshObjects", MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_refreshStoreFromServer_53 = declaringType.getMethod("refreshStoreFromServer", Boolean.TYPE, Boolean.TYPE);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_removeChildStore_54 = declaringType.getMethod("removeChildStore", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_removeElementFromChangeList_55 = declaringType.getMethod("removeElementFromChangeList", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.CMetadata"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_removeElementFromStore_56 = declaringType.getMethod("removeElementFromStore", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.CMetadata"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_removeMdObjectListener_57 = declaringType.getMethod("removeMdObjectListener", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectListener"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_removeMdStoreIDChangeListener_58 = declaringType.getMethod("removeMdStoreIDChangeListener", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStoreIDChangeListener"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_removeMdStoreListener_59 = declaringType.getMethod("removeMdStoreListener", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStoreListener"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_removeObjectFromStore_60 = declaringType.getMethod("removeObjectFromStore", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.CMetadata"), MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_removeObjectsFromStore_61 = declaringType.getMethod("removeObjectsFromStore", MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_removeStore_62 = declaringType.getMethod("removeStore", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_removeVetoableChangeListener_63 = declaringType.getMethod("removeVetoableChangeListener", MdObjectStoreImpl_Stub.class$("java.beans.VetoableChangeListener"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_resetStates_64 = declaringType.getMethod("resetStates", MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_restoreObject_65 = declaringType.getMethod("restoreObject", MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_setIsGotToServerForMetadata_66 = declaringType.getMethod("setIsGotToServerForMetadata", Boolean.TYPE);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_setIsObjectCopiedFromParentOnCreation_67 = declaringType.getMethod("setIsObjectCopiedFromParentOnCreation", Boolean.TYPE);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_setNewObjectRepositoryID_68 = declaringType.getMethod("setNewObjectRepositoryID", MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_setOwningStore_69 = declaringType.getMethod("setOwningStore", MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_setProjectRepositoryID_70 = declaringType.getMethod("setProjectRepositoryID", MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdObjectStore");
            MdObjectStoreImpl_Stub.$method_set_write_lock_71 = declaringType.getMethod("set_write_lock", Boolean.TYPE);
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            // The two updateChangeListObjectIDs overloads differ only in the number of String
            // parameters, two here and three below.
            MdObjectStoreImpl_Stub.$method_updateChangeListObjectIDs_72 = declaringType.getMethod("updateChangeListObjectIDs", MdObjectStoreImpl_Stub.class$("java.lang.String"), MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_updateChangeListObjectIDs_73 = declaringType.getMethod("updateChangeListObjectIDs", MdObjectStoreImpl_Stub.class$("java.lang.String"), MdObjectStoreImpl_Stub.class$("java.lang.String"), MdObjectStoreImpl_Stub.class$("java.lang.String"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_updateCreatedItemsList_74 = declaringType.getMethod("updateCreatedItemsList", MdObjectStoreImpl_Stub.class$("java.util.List"));
            declaringType = MdObjectStoreImpl_Stub.class$("com.ralnoro.metadata.remote.MdStore");
            MdObjectStoreImpl_Stub.$method_updatedMetadataAll_75 = declaringType.getMethod("updatedMetadataAll", new Class[0]);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            // Only Errors leave this block: the missing-class error from class$ passes untouched,
            // and a missing method becomes this NoSuchMethodError without the original detail. An
            // Error escaping a static initializer leaves the class unusable, and later attempts to
            // use it throw NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
