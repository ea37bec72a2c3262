/*
 * Forwards every operation of the metadata change management interface over Java RMI. Each public
 * method packs its arguments into an Object array and passes it to the RemoteRef supplied at
 * construction, together with a cached reflective Method and a fixed long hash. The static
 * initializer resolves all 25 Method handles once, when the class is first initialized. The Class
 * objects it needs are loaded through loadClass and cached in static fields, so each type is
 * loaded at most once. Results are cast back to their declared types, and booleans are unboxed
 * from Boolean. Every method rethrows runtime and remote exceptions unchanged, also rethrows
 * MdException where it is declared, and wraps any other checked exception in UnexpectedException.
 */
package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;

import javax.swing.event.ChangeEvent;

import org.w3c.dom.Document;

/**
 * RMI stub that forwards <code>MdChangeManagementUtil</code> calls to the remote implementation.
 */
public final class MdChangeManagementUtilImpl_Stub extends RemoteStub implements MdChangeManagementUtil,
        Remote {
    /**
     * Fixed serialization version for the stub. Stubs travel between JVMs as serialized objects,
     * so changing this value makes stubs serialized with the old value fail to deserialize against
     * this class.
     */
    private static final long serialVersionUID = 2;

    /**
     * Reflective handles for the remote interface's methods. The static initializer fills them,
     * and each forwarding method below passes its matching handle to ref.invoke. Nothing reassigns
     * them after initialization.
     */
    private static Method addMdChangeManagementEventListenerMethod;
    private static Method addObjectsMethod;
    private static Method checkInMethod;
    private static Method checkOutMethod;
    private static Method copyObjectsMethod;
    private static Method createAllObjectsMethod;
    private static Method createDestroyedObjectsMethod;
    private static Method destroyMethod;
    private static Method fetchMethod;
    private static Method fireMetadataCheckInMethod;
    private static Method fireMetadataCheckOutMethod;
    private static Method fireMetadataCopiedMethod;
    private static Method fireMetadataDestroyedMethod;
    private static Method fireMetadataFetchedMethod;
    private static Method fireMetadataLockedMethod;
    private static Method fireMetadataUnLockedMethod;
    private static Method fireMetadataUndoCheckoutMethod;
    private static Method fireNewObjectsAddedMethod;
    /**
     * Two handles for the overloaded isCheckoutableObject: this one is resolved with a CMetadata
     * parameter and the next with a String parameter. getMethod selects the overload by parameter
     * types, so swapping their arrays would route each call to the wrong overload.
     */
    private static Method isCheckoutableObjectMetadataMethod;
    private static Method isCheckoutableObjectNameMethod;
    private static Method isGroupableObjectMethod;
    private static Method lockObjectsMethod;
    private static Method newObjectsAddedMethod;
    private static Method removeMdChangeManagementEventListenerMethod;
    private static Method undoCheckoutMethod;
    /**
     * Class objects cached for the lookups. Each stays null until the first lookup that needs it,
     * which loads it through loadClass and stores it; every later lookup finds it non-null and
     * reuses it.
     */
    static Class mdChangeManagementUtilClass;
    static Class mdChangeManagementEventListenerClass;
    static Class mdObjectStoreClass;
    static Class cMetadataClass;
    static Class stringClass;
    static Class listClass;
    static Class documentClass;
    static Class changeEventClass;

    static {
        // Any failing getMethod call aborts the whole block. A single renamed or retyped interface
        // method therefore leaves every handle after it unset and makes the class unusable.
        try {
            // Each statement follows the same pattern: take the cached interface Class or load it,
            // then ask getMethod for the public method with exactly the listed parameter types.
            // Here the only parameter is the listener type, which is cached for the later
            // remove-listener lookup.
            addMdChangeManagementEventListenerMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil")))
                                    .getMethod("addMdChangeManagementEventListener", new Class[] {
                                            ((mdChangeManagementEventListenerClass != null)
                                                    ? mdChangeManagementEventListenerClass
                                                    : (mdChangeManagementEventListenerClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "com.ralnoro.metadata.remote.MdChangeManagementEventListener"))) });
            // The array order (store, then metadata) must match the interface signature, because
            // getMethod matches by name and by the ordered parameter types. This is the first
            // lookup that loads the store and metadata classes.
            addObjectsMethod = ((mdChangeManagementUtilClass != null) ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "addObjects",
                                    new Class[] {
                                            ((mdObjectStoreClass != null) ? mdObjectStoreClass
                                                    : (mdObjectStoreClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "com.ralnoro.metadata.remote.MdObjectStore"))),
                                            ((cMetadataClass != null) ? cMetadataClass
                                                    : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "com.ralnoro.metadata.remote.CMetadata"))) });
            // String appears twice, once for each string parameter. The first ternary loads and
            // caches it, and the second then finds the field non-null and reuses the same Class.
            checkInMethod = ((mdChangeManagementUtilClass != null) ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil")))
                                    .getMethod("checkIn",
                                            new Class[] {
                                                    ((cMetadataClass != null) ? cMetadataClass
                                                            : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass(
                                                                            "com.ralnoro.metadata.remote.CMetadata"))),
                                                    ((stringClass != null) ? stringClass
                                                            : (stringClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass("java.lang.String"))),
                                                    ((stringClass != null) ? stringClass
                                                            : (stringClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass("java.lang.String"))) });
            // checkOut, copyObjects, destroy, fetch and undoCheckout each take a List followed by
            // a CMetadata. Their lookups share the cached listClass and cMetadataClass and differ
            // only in method name.
            checkOutMethod = ((mdChangeManagementUtilClass != null) ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil")))
                                    .getMethod("checkOut",
                                            new Class[] {
                                                    ((listClass != null) ? listClass
                                                            : (listClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass("java.util.List"))),
                                                    ((cMetadataClass != null) ? cMetadataClass
                                                            : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass(
                                                                            "com.ralnoro.metadata.remote.CMetadata"))) });
            copyObjectsMethod = ((mdChangeManagementUtilClass != null) ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil")))
                                    .getMethod("copyObjects",
                                            new Class[] {
                                                    ((listClass != null) ? listClass
                                                            : (listClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass("java.util.List"))),
                                                    ((cMetadataClass != null) ? cMetadataClass
                                                            : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass(
                                                                            "com.ralnoro.metadata.remote.CMetadata"))) });
            // createAllObjects is the first lookup to need the DOM Document type.
            // createDestroyedObjects below reuses the cached documentClass.
            createAllObjectsMethod = ((mdChangeManagementUtilClass != null) ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "createAllObjects",
                                    new Class[] {
                                            ((mdObjectStoreClass != null) ? mdObjectStoreClass
                                                    : (mdObjectStoreClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "com.ralnoro.metadata.remote.MdObjectStore"))),
                                            ((documentClass != null) ? documentClass
                                                    : (documentClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("org.w3c.dom.Document"))) });
            // The only parameter is the Document; unlike createAllObjects, no store is passed.
            createDestroyedObjectsMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil")))
                                    .getMethod("createDestroyedObjects", new Class[] {
                                            ((documentClass != null) ? documentClass
                                                    : (documentClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("org.w3c.dom.Document"))) });
            destroyMethod = ((mdChangeManagementUtilClass != null) ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil")))
                                    .getMethod("destroy",
                                            new Class[] {
                                                    ((listClass != null) ? listClass
                                                            : (listClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass("java.util.List"))),
                                                    ((cMetadataClass != null) ? cMetadataClass
                                                            : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass(
                                                                            "com.ralnoro.metadata.remote.CMetadata"))) });
            fetchMethod = ((mdChangeManagementUtilClass != null) ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "fetch",
                                    new Class[] {
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))),
                                            ((cMetadataClass != null) ? cMetadataClass
                                                    : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "com.ralnoro.metadata.remote.CMetadata"))) });
            // The nine fire lookups (this one through fireNewObjectsAdded) each take a ChangeEvent
            // and then a List. The Swing event class is loaded here on first use and reused by the
            // other eight.
            fireMetadataCheckInMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "fireMetadataCheckIn", new Class[] {
                                            ((changeEventClass != null) ? changeEventClass
                                                    : (changeEventClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "javax.swing.event.ChangeEvent"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))) });
            fireMetadataCheckOutMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "fireMetadataCheckOut", new Class[] {
                                            ((changeEventClass != null) ? changeEventClass
                                                    : (changeEventClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "javax.swing.event.ChangeEvent"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))) });
            fireMetadataCopiedMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "fireMetadataCopied", new Class[] {
                                            ((changeEventClass != null) ? changeEventClass
                                                    : (changeEventClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "javax.swing.event.ChangeEvent"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))) });
            fireMetadataDestroyedMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "fireMetadataDestroyed", new Class[] {
                                            ((changeEventClass != null) ? changeEventClass
                                                    : (changeEventClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "javax.swing.event.ChangeEvent"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))) });
            fireMetadataFetchedMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "fireMetadataFetched", new Class[] {
                                            ((changeEventClass != null) ? changeEventClass
                                                    : (changeEventClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "javax.swing.event.ChangeEvent"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))) });
            fireMetadataLockedMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "fireMetadataLocked", new Class[] {
                                            ((changeEventClass != null) ? changeEventClass
                                                    : (changeEventClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "javax.swing.event.ChangeEvent"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))) });
            fireMetadataUnLockedMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "fireMetadataUnLocked", new Class[] {
                                            ((changeEventClass != null) ? changeEventClass
                                                    : (changeEventClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "javax.swing.event.ChangeEvent"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))) });
            fireMetadataUndoCheckoutMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "fireMetadataUndoCheckout", new Class[] {
                                            ((changeEventClass != null) ? changeEventClass
                                                    : (changeEventClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "javax.swing.event.ChangeEvent"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))) });
            fireNewObjectsAddedMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "fireNewObjectsAdded", new Class[] {
                                            ((changeEventClass != null) ? changeEventClass
                                                    : (changeEventClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "javax.swing.event.ChangeEvent"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))) });
            // The CMetadata overload of isCheckoutableObject, paired with the
            // isCheckoutableObjectMetadataMethod field.
            isCheckoutableObjectMetadataMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil")))
                                    .getMethod("isCheckoutableObject", new Class[] {
                                            ((cMetadataClass != null) ? cMetadataClass
                                                    : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "com.ralnoro.metadata.remote.CMetadata"))) });
            // The String overload of the same name, paired with the isCheckoutableObjectNameMethod
            // field and resolved only by the different parameter type.
            isCheckoutableObjectNameMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil")))
                                    .getMethod("isCheckoutableObject", new Class[] {
                                            ((stringClass != null) ? stringClass
                                                    : (stringClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.lang.String"))) });
            isGroupableObjectMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "isGroupableObject", new Class[] {
                                            ((cMetadataClass != null) ? cMetadataClass
                                                    : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "com.ralnoro.metadata.remote.CMetadata"))) });
            // lockObjects takes CMetadata, List, CMetadata. The same cached metadata Class
            // therefore appears at both ends of the array, once for each metadata parameter.
            lockObjectsMethod = ((mdChangeManagementUtilClass != null) ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "lockObjects",
                                    new Class[] {
                                            ((cMetadataClass != null) ? cMetadataClass
                                                    : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("com.ralnoro.metadata.remote.CMetadata"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))),
                                            ((cMetadataClass != null) ? cMetadataClass
                                                    : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("com.ralnoro.metadata.remote.CMetadata"))) });
            // newObjectsAdded puts the CMetadata before the List, the reverse of the
            // checkout-style methods. Its array order is deliberately different from theirs.
            newObjectsAddedMethod = ((mdChangeManagementUtilClass != null) ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil"))).getMethod(
                                    "newObjectsAdded",
                                    new Class[] {
                                            ((cMetadataClass != null) ? cMetadataClass
                                                    : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("com.ralnoro.metadata.remote.CMetadata"))),
                                            ((listClass != null) ? listClass
                                                    : (listClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass("java.util.List"))) });
            // Mirrors the add-listener lookup and reuses the listener Class cached there.
            removeMdChangeManagementEventListenerMethod = ((mdChangeManagementUtilClass != null)
                    ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil")))
                                    .getMethod("removeMdChangeManagementEventListener", new Class[] {
                                            ((mdChangeManagementEventListenerClass != null)
                                                    ? mdChangeManagementEventListenerClass
                                                    : (mdChangeManagementEventListenerClass = MdChangeManagementUtilImpl_Stub
                                                            .loadClass(
                                                                    "com.ralnoro.metadata.remote.MdChangeManagementEventListener"))) });
            // Last handle: undoCheckout has the same List-then-CMetadata signature as checkOut.
            undoCheckoutMethod = ((mdChangeManagementUtilClass != null) ? mdChangeManagementUtilClass
                    : (mdChangeManagementUtilClass = MdChangeManagementUtilImpl_Stub
                            .loadClass("com.ralnoro.metadata.remote.MdChangeManagementUtil")))
                                    .getMethod("undoCheckout",
                                            new Class[] {
                                                    ((listClass != null) ? listClass
                                                            : (listClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass("java.util.List"))),
                                                    ((cMetadataClass != null) ? cMetadataClass
                                                            : (cMetadataClass = MdChangeManagementUtilImpl_Stub
                                                                    .loadClass(
                                                                            "com.ralnoro.metadata.remote.CMetadata"))) });
        } catch (NoSuchMethodException e) {
            // A missing method becomes NoSuchMethodError. Because it is an Error, it leaves the
            // static initializer without being wrapped, class initialization fails, and later
            // attempts to use the class raise NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Binds the stub to one remote object. RemoteStub stores the reference in the inherited ref
     * field, which every forwarding method below calls invoke on.
     */
    public MdChangeManagementUtilImpl_Stub(RemoteRef oRemoteReference_p) {
        // Must be called with a reference to the exported remote object. The stub keeps no other
        // state, so every call goes through this reference.
        super(oRemoteReference_p);
    }

    /**
     * Registers a listener with the remote implementation by sending it as the single argument of
     * the remote call.
     */
    public void addMdChangeManagementEventListener(
            MdChangeManagementEventListener oChangeEventListener_p) throws RemoteException {
        try {
            // ref.invoke marshals the argument array, sends the call identified by the Method and
            // the long hash, and blocks until the server replies or the call fails. The long must
            // agree with what the server side uses for this signature, or the call cannot be
            // dispatched.
            ref.invoke(this, addMdChangeManagementEventListenerMethod,
                    new Object[] { oChangeEventListener_p }, 8753275890780744865L);
            // The method returns void, so whatever invoke returns is ignored.
            return;
        } catch (RuntimeException e) {
            // Unchecked exceptions propagate unchanged, whether raised locally or thrown by the
            // remote implementation and carried back.
            throw e;
        } catch (RemoteException e) {
            // Remote failures pass through unchanged. This catch must precede the general
            // Exception catch; the compiler enforces that order.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not in this method's throws clause. It is wrapped in
            // UnexpectedException, which is itself a RemoteException, so the declared contract
            // still holds.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a store and metadata pair. Unlike the listener methods it also declares
     * MdException.
     */
    public void addObjects(MdObjectStore oMetadataStore_p, CMetadata oMetadata_p) throws MdException,
            RemoteException {
        try {
            // The array order must match addObjectsMethod's parameter types: store first, then
            // metadata.
            ref.invoke(this, addObjectsMethod, new Object[] { oMetadataStore_p, oMetadata_p },
                    8298176547020212302L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            // Domain errors declared by the interface get their own catch, so they reach the
            // caller as MdException and are not wrapped as unexpected.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the metadata, local file name and comment in parameter order and returns the server's
     * reply as a List.
     */
    public List checkIn(CMetadata oMetadata_p, String sLocalFileName_p, String sComment_p)
            throws MdException, RemoteException {
        try {
            Object oResult = ref.invoke(this, checkInMethod,
                    new Object[] { oMetadata_p, sLocalFileName_p, sComment_p }, 5150217629737200150L);
            // The cast only checks the type. A null reply passes through as null, and a reply that
            // is not a List raises ClassCastException, which the RuntimeException catch rethrows.
            return ((List) oResult);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the metadata list and the attach target. The list is marshalled with the call, so
     * any changes the server makes to its copy are not visible in the caller's list.
     */
    public void checkOut(List oMetadataList_p, CMetadata oAttachMetadata_p) throws MdException,
            RemoteException {
        try {
            ref.invoke(this, checkOutMethod, new Object[] { oMetadataList_p, oAttachMetadata_p },
                    3822446963281960446L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolves a class by name with Class.forName, using the loader that defined this stub. A
     * missing class becomes NoClassDefFoundError with the original message. Being an Error, it is
     * not caught by the static initializer's NoSuchMethodException handler.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Sends the source list and the destination metadata, in that order, to the remote copy
     * operation.
     */
    public void copyObjects(List oSrcMetadataList_p, CMetadata oDestMetadata_p) throws MdException,
            RemoteException {
        try {
            ref.invoke(this, copyObjectsMethod,
                    new Object[] { oSrcMetadataList_p, oDestMetadata_p }, -6467753389412860003L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the store and the DOM document and returns the reply as a List. As with checkIn, a
     * null reply passes through and a wrong type fails in the cast.
     */
    public List createAllObjects(MdObjectStore oMetadataStore_p, Document oDocument_p)
            throws MdException, RemoteException {
        try {
            Object oResult = ref.invoke(this, createAllObjectsMethod,
                    new Object[] { oMetadataStore_p, oDocument_p }, 3841587954556227475L);
            return ((List) oResult);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException, so it has no MdException catch. Any checked
     * exception other than RemoteException coming back from the call is wrapped.
     */
    public List createDestroyedObjects(Document oDocument_p) throws RemoteException {
        try {
            Object oResult = ref.invoke(this, createDestroyedObjectsMethod,
                    new Object[] { oDocument_p }, 1197088326731851275L);
            // The returned list is whatever the server produced from the document; this stub
            // neither copies nor checks its elements.
            return ((List) oResult);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the list to destroy along with its containing metadata, in the order the
     * destroyMethod handle expects.
     */
    public void destroy(List oMetadataList_p, CMetadata oContainingMetadata_p) throws MdException,
            RemoteException {
        try {
            ref.invoke(this, destroyMethod, new Object[] { oMetadataList_p, oContainingMetadata_p },
                    7409922590205621613L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as destroy: a list and its containing metadata, with MdException passed through.
     */
    public void fetch(List oMetadataList_p, CMetadata oContainingMetadata_p) throws MdException,
            RemoteException {
        try {
            ref.invoke(this, fetchMethod, new Object[] { oMetadataList_p, oContainingMetadata_p },
                    -7552894483431155062L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the remote side to fire its check-in notification for the changed list. Like the other
     * fire methods, it declares no MdException.
     */
    public void fireMetadataCheckIn(ChangeEvent oEvent_p, List oChangedList_p) throws RemoteException {
        try {
            ref.invoke(this, fireMetadataCheckInMethod, new Object[] { oEvent_p, oChangedList_p },
                    -4811954502509274905L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Check-out counterpart of fireMetadataCheckIn, using its own handle and hash.
     */
    public void fireMetadataCheckOut(ChangeEvent oEvent_p, List oChangedList_p)
            throws RemoteException {
        try {
            ref.invoke(this, fireMetadataCheckOutMethod, new Object[] { oEvent_p, oChangedList_p },
                    -8478474405423265385L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Copy notification; the event and the list are sent in that order.
     */
    public void fireMetadataCopied(ChangeEvent oEvent_p, List oChangedList_p) throws RemoteException {
        try {
            ref.invoke(this, fireMetadataCopiedMethod, new Object[] { oEvent_p, oChangedList_p },
                    7348779268533071471L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Destroy notification, forwarded the same way as the other fire calls.
     */
    public void fireMetadataDestroyed(ChangeEvent oEvent_p, List oChangedList_p)
            throws RemoteException {
        try {
            ref.invoke(this, fireMetadataDestroyedMethod, new Object[] { oEvent_p, oChangedList_p },
                    -63215220299832241L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetch notification; only the handle and the hash differ from the other fire methods.
     */
    public void fireMetadataFetched(ChangeEvent oEvent_p, List oChangedList_p)
            throws RemoteException {
        try {
            ref.invoke(this, fireMetadataFetchedMethod, new Object[] { oEvent_p, oChangedList_p },
                    1352604794480220800L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Lock notification for the changed list.
     */
    public void fireMetadataLocked(ChangeEvent oEvent_p, List oChangedList_p) throws RemoteException {
        try {
            ref.invoke(this, fireMetadataLockedMethod, new Object[] { oEvent_p, oChangedList_p },
                    273392893754021855L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlock notification; note the handle field spelled with a capital L, matching the interface
     * method name.
     */
    public void fireMetadataUnLocked(ChangeEvent oEvent_p, List oChangedList_p)
            throws RemoteException {
        try {
            ref.invoke(this, fireMetadataUnLockedMethod, new Object[] { oEvent_p, oChangedList_p },
                    2314550773346552222L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Undo-checkout notification, forwarded with its own handle.
     */
    public void fireMetadataUndoCheckout(ChangeEvent oEvent_p, List oChangedList_p)
            throws RemoteException {
        try {
            ref.invoke(this, fireMetadataUndoCheckoutMethod,
                    new Object[] { oEvent_p, oChangedList_p }, 6332725503165924289L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * New-objects notification, the last of the nine fire forwarders.
     */
    public void fireNewObjectsAdded(ChangeEvent oEvent_p, List oChangedList_p)
            throws RemoteException {
        try {
            ref.invoke(this, fireNewObjectsAddedMethod, new Object[] { oEvent_p, oChangedList_p },
                    -5345279059881334133L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the remote side whether this metadata can be checked out, using the CMetadata overload
     * handle.
     */
    public boolean isCheckoutableObject(CMetadata oMetadata_p) throws RemoteException {
        try {
            Object oResult = ref.invoke(this, isCheckoutableObjectMetadataMethod,
                    new Object[] { oMetadata_p }, -1877045629527102349L);
            // The primitive result comes back boxed as a Boolean. A null reply would throw
            // NullPointerException on unboxing, and the RuntimeException catch rethrows it.
            return ((Boolean) oResult).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String overload; it must use the name-based handle, because passing the metadata-based
     * handle with a String argument would not match that method's parameter type.
     */
    public boolean isCheckoutableObject(String sMetaType_p) throws RemoteException {
        try {
            Object oResult = ref.invoke(this, isCheckoutableObjectNameMethod,
                    new Object[] { sMetaType_p }, 1384167905189362433L);
            return ((Boolean) oResult).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same unboxing path as isCheckoutableObject, with the groupable handle.
     */
    public boolean isGroupableObject(CMetadata oMetadata_p) throws RemoteException {
        try {
            Object oResult = ref.invoke(this, isGroupableObjectMethod,
                    new Object[] { oMetadata_p }, 6157530556297823426L);
            return ((Boolean) oResult).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the destination metadata, the list of new objects and the old location metadata, in
     * that order, matching the CMetadata, List, CMetadata array resolved for lockObjectsMethod.
     */
    public void lockObjects(CMetadata oNewObjectDestMd_p, List oNewObjectList_p,
            CMetadata oOldObjectLocationMd_p) throws MdException, RemoteException {
        try {
            ref.invoke(this, lockObjectsMethod,
                    new Object[] { oNewObjectDestMd_p, oNewObjectList_p, oOldObjectLocationMd_p },
                    8786157183630131563L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The metadata comes before the list here, the reverse of the checkout-style methods. The
     * argument array must keep that order to match the handle.
     */
    public void newObjectsAdded(CMetadata oContainingMetadata_p, List oNewObjectList_p)
            throws MdException, RemoteException {
        try {
            ref.invoke(this, newObjectsAddedMethod,
                    new Object[] { oContainingMetadata_p, oNewObjectList_p }, 8138981573419366019L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addMdChangeManagementEventListener. The listener is sent as the only
     * argument, and the remote side decides which registration it matches.
     */
    public void removeMdChangeManagementEventListener(
            MdChangeManagementEventListener oChangeEventListener_p) throws RemoteException {
        try {
            ref.invoke(this, removeMdChangeManagementEventListenerMethod,
                    new Object[] { oChangeEventListener_p }, -5457932469847412102L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the list and the attach target for undoing a checkout, with the same signature and
     * exception handling as checkOut.
     */
    public void undoCheckout(List oMetadataList_p, CMetadata oAttachMetadata_p) throws MdException,
            RemoteException {
        try {
            ref.invoke(this, undoCheckoutMethod, new Object[] { oMetadataList_p, oAttachMetadata_p },
                    -1099483856367932023L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
