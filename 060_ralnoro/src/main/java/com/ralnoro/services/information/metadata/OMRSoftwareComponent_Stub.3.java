package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Client-side remote stub for the software component type.
 * It holds the cached reflective Method handles and the forwarding methods that
 * invoke the component's operations through the remote reference.
 */
public final class OMRSoftwareComponent_Stub
extends RemoteStub
implements SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * The handles are static, so all stub instances share one set. Each handle is passed to
     * RemoteRef.invoke together with its own hash, and a handle and a hash that name different
     * methods will not reach the intended operation.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addDeployedComponent_4;
    private static java.lang.reflect.Method $method_addDocument_5;
    private static java.lang.reflect.Method $method_addExtension_6;
    private static java.lang.reflect.Method $method_addGroup_7;
    private static java.lang.reflect.Method $method_addImplementor_8;
    private static java.lang.reflect.Method $method_addKeyword_9;
    /**
     * The two addObjectProperty overloads are separate remote operations. Each has its own handle
     * here and its own hash in the call, because the name alone does not tell them apart.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_10;
    private static java.lang.reflect.Method $method_addObjectProperty_11;
    private static java.lang.reflect.Method $method_addPermissions_12;
    private static java.lang.reflect.Method $method_addProcessorInterface_13;
    private static java.lang.reflect.Method $method_addPrompt_14;
    private static java.lang.reflect.Method $method_addPropertyGroup_15;
    private static java.lang.reflect.Method $method_addPropertySet_16;
    private static java.lang.reflect.Method $method_addRemark_17;
    private static java.lang.reflect.Method $method_addResponsibleParty_18;
    private static java.lang.reflect.Method $method_addSoftwareGroup_19;
    private static java.lang.reflect.Method $method_addSoftwareTree_20;
    private static java.lang.reflect.Method $method_addTransactionListener_21;
    private static java.lang.reflect.Method $method_addUsedByPrototype_22;
    private static java.lang.reflect.Method $method_checkin_23;
    private static java.lang.reflect.Method $method_checkout_24;
    private static java.lang.reflect.Method $method_commit_25;
    private static java.lang.reflect.Method $method_copyTo_26;
    private static java.lang.reflect.Method $method_countAssociatedObjects_27;
    private static java.lang.reflect.Method $method_delete_28;
    private static java.lang.reflect.Method $method_deleteAttribute_29;
    private static java.lang.reflect.Method $method_deleteAttributes_30;
    private static java.lang.reflect.Method $method_destroy_31;
    private static java.lang.reflect.Method $method_getAccessControls_32;
    private static java.lang.reflect.Method $method_getAttribute_33;

    /**
     * The reference is held by RemoteStub as ref. Every forwarding method sends its call through
     * it, and the stub keeps no other per-instance state.
     */
    public OMRSoftwareComponent_Stub(RemoteRef ref) {
        super(ref);
    }

    public void add()
    throws ServiceException, RemoteException {
        try {
            // Operations without parameters pass null rather than an empty array. The long is the
            // method hash the far side uses to select the operation. It must equal the value the
            // server derives for the same signature, or the call is rejected there.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        }
        catch (RuntimeException e) {
            // Unchecked exceptions pass through untouched, including a ClassCastException from a
            // result cast. This clause must come before the catch of Exception, which would
            // otherwise wrap them.
            throw e;
        }
        catch (RemoteException e) {
            // A RemoteException is declared, so it is rethrown as is. This covers marshalling and
            // transport failures as well as errors reported by the server.
            throw e;
        }
        catch (ServiceException e) {
            // ServiceException is declared by the interface method, so the caller receives it
            // unwrapped. It cannot be a RuntimeException or RemoteException subclass, since the
            // earlier clauses would then make this one unreachable.
            throw e;
        }
        catch (Exception e) {
            // Any other checked exception is outside the throws clause. It is wrapped in
            // UnexpectedException, itself a RemoteException, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAccessControl(AccessControlEntryInterface accessControl)
    throws ServiceException, RemoteException {
        try {
            // Arguments travel in an Object array in parameter order. An argument that is neither
            // serializable nor a remote object makes the call fail with a RemoteException before
            // the server runs the operation.
            ref.invoke(this, $method_addAccessControl_1, new java.lang.Object[] {accessControl}, -1959013048160515739L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAttribute(java.lang.String name, java.lang.String value)
    throws ServiceException, RemoteException {
        try {
            // Name and value are read by position, and both are Strings. Swapping them compiles
            // cleanly and only shows up as wrong data on the server.
            ref.invoke(this, $method_addAttribute_2, new java.lang.Object[] {name, value}, 761079132610767109L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAttributes(java.util.Map attrs)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new java.lang.Object[] {attrs}, 7593328259419364732L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addDeployedComponent(ServerInterface server)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDeployedComponent_4, new java.lang.Object[] {server}, 3375577989442162414L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addDocument(DocumentInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_5, new java.lang.Object[] {component}, -8602279291696268165L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addExtension(java.lang.String key, java.lang.String value, java.lang.String mimetype)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_6, new java.lang.Object[] {key, value, mimetype}, -8576251689251054743L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addGroup(GroupInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_7, new java.lang.Object[] {component}, -4510615404322099249L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addImplementor(SoftwareComponentInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_8, new java.lang.Object[] {component}, 3671917689200591261L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addKeyword(java.lang.String keyword)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_9, new java.lang.Object[] {keyword}, 4441610229541387665L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_10, new java.lang.Object[] {property}, -201275909706460916L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addObjectProperty(java.lang.String object, java.lang.String key, java.lang.String name, java.lang.String value)
    throws ServiceException, RemoteException {
        try {
            // All four parameters are Strings, so their order in this array is the only thing that
            // binds each value to its parameter on the far side.
            ref.invoke(this, $method_addObjectProperty_11, new java.lang.Object[] {object, key, name, value}, -623876053988348648L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPermissions(java.util.List inPersons, java.util.List perms)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_12, new java.lang.Object[] {inPersons, perms}, 4266949707165814556L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addProcessorInterface(java.lang.String key, ProcessorInterface table)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_13, new java.lang.Object[] {key, table}, 765618523448401727L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_14, new java.lang.Object[] {prompt}, 2387313239210872053L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPropertyGroup(PropertyGroupInterface propertyGroup)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertyGroup_15, new java.lang.Object[] {propertyGroup}, -8335689511745524162L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPropertySet(PropertySetInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_16, new java.lang.Object[] {component}, -5307732752993837446L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addRemark(RemarksInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_17, new java.lang.Object[] {component}, 1300461909816599354L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_18, new java.lang.Object[] {responsibility}, -4792776271873261033L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addSoftwareGroup(GroupInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareGroup_19, new java.lang.Object[] {component}, -5005468686101990665L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addSoftwareTree(FolderInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareTree_20, new java.lang.Object[] {component}, -5316204932279251533L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addTransactionListener(MetadataInterface obj)
    throws RemoteException {
        try {
            // This operation declares only RemoteException, so there is no ServiceException
            // clause. A ServiceException raised remotely reaches the caller wrapped in
            // UnexpectedException.
            ref.invoke(this, $method_addTransactionListener_21, new java.lang.Object[] {obj}, -6511777332369908940L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addUsedByPrototype(MetadataInterface component)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_22, new java.lang.Object[] {component}, -56984416780417172L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void checkin()
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void checkout()
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This turns ClassNotFoundException into NoClassDefFoundError, an Error, so callers need no
     * checked handling. Only the message is carried over, not the original exception as a cause.
     */
    static java.lang.Class class$(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public void commit()
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_25, null, 8461082169793485964L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface copyTo(FolderInterface parent, java.lang.String id)
    throws ServiceException, RemoteException {
        try {
            // The result comes back as Object and is cast to MetadataInterface. If the server
            // returns another type, the ClassCastException is unchecked and leaves through the
            // first catch unchanged.
            java.lang.Object $result = ref.invoke(this, $method_copyTo_26, new java.lang.Object[] {parent, id}, -8693026299199155888L);
            return ((MetadataInterface) $result);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int countAssociatedObjects(java.lang.String id)
    throws ServiceException, RemoteException {
        try {
            java.lang.Object $result = ref.invoke(this, $method_countAssociatedObjects_27, new java.lang.Object[] {id}, -8632884651968850056L);
            // The int result arrives boxed as an Integer. A null result would throw
            // NullPointerException on unboxing, which propagates as a RuntimeException and is not
            // wrapped.
            return ((java.lang.Integer) $result).intValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void delete()
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_28, null, 5524676105212060426L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttribute(java.lang.String name)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_29, new java.lang.Object[] {name}, -7430859456983296692L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttributes(java.util.List attrs)
    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_30, new java.lang.Object[] {attrs}, 5911159917882062437L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void destroy()
    throws RemoteException {
        try {
            // Like addTransactionListener, this declares only RemoteException, so any checked
            // failure other than a RemoteException reaches the caller as UnexpectedException.
            ref.invoke(this, $method_destroy_31, null, 6818594404755407126L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getAccessControls()
    throws ServiceException, RemoteException {
        try {
            java.lang.Object $result = ref.invoke(this, $method_getAccessControls_32, null, 2025869076689622458L);
            // The list is returned as a raw List, and the types of its elements are not checked at
            // this point.
            return ((java.util.List) $result);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getAttribute(java.lang.String name)
    throws ServiceException, RemoteException {
        try {
            java.lang.Object $result = ref.invoke(this, $method_getAttribute_33, new java.lang.Object[] {name}, 2963675235010960570L);
            // A null result casts without error, so a missing attribute comes back as null rather
            // than as an exception.
            return ((java.lang.String) $result);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
