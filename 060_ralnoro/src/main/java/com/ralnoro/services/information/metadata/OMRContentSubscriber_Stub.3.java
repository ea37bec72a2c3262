package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * RMI stub that forwards content subscriber calls to the remote object.
 */
public final class OMRContentSubscriber_Stub extends RemoteStub implements ContentSubscriberInterface, SubscriberInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each remote operation has one Method handle. It is passed to RemoteRef.invoke along with
     * that operation's long hash. The numeric suffix keeps same-named overloads apart, as with
     * addObjectProperty_15 and _16.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addEntryExclusionFilter_5;
    private static Method $method_addEntryInclusionFilter_6;
    private static Method $method_addExtension_7;
    private static Method $method_addFileMimeTypeExclusionFilter_8;
    private static Method $method_addFileMimeTypeInclusionFilter_9;
    private static Method $method_addGroup_10;
    private static Method $method_addImplementor_11;
    private static Method $method_addKeyword_12;
    private static Method $method_addNameValueExclusionFilter_13;
    private static Method $method_addNameValueInclusionFilter_14;
    private static Method $method_addObjectProperty_15;
    private static Method $method_addObjectProperty_16;
    private static Method $method_addPermissions_17;
    private static Method $method_addProcessorInterface_18;
    private static Method $method_addPrompt_19;
    private static Method $method_addPropertySet_20;
    private static Method $method_addRemark_21;
    private static Method $method_addResponsibleParty_22;
    private static Method $method_addTransactionListener_23;
    private static Method $method_addUsedByPrototype_24;
    private static Method $method_checkin_25;
    private static Method $method_checkout_26;
    private static Method $method_commit_27;
    private static Method $method_copyTo_28;
    private static Method $method_countAssociatedObjects_29;
    private static Method $method_delete_30;
    private static Method $method_deleteAttribute_31;
    private static Method $method_deleteAttributes_32;

    /**
     * Every call on this stub goes through the given RemoteRef, which carries the connection to
     * the remote object. The stub itself holds no other state.
     */
    public OMRContentSubscriber_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Invokes add on the remote object. Calls that take no arguments pass a null argument array,
     * and RMI treats that as an empty parameter list.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long is the operation hash the server uses to pick the method, so it must match
            // the hash of the same signature on the remote class. Changing the hash, or pairing it
            // with a different Method, sends the call to another operation or makes the server
            // reject it.
            this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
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
     * Sends the entry to the remote object as the single argument. Every argument must be
     * serializable or a remote object, or marshalling fails with a RemoteException.
     */
    public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -1959013048160515739L);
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
     * Arguments go into the array in declaration order, name then value. The server unmarshals
     * them by position.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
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

    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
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

    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_4, new Object[]{document}, -8602279291696268165L);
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

    public void addEntryExclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addEntryExclusionFilter_5, new Object[]{filter}, 3287157037140101429L);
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

    public void addEntryInclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addEntryInclusionFilter_6, new Object[]{filter}, 8924948678669204814L);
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
     * The three strings are sent positionally as name, value, type. Swapping them changes meaning
     * without any type error.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_7, new Object[]{name, value, type}, -8576251689251054743L);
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

    public void addFileMimeTypeExclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addFileMimeTypeExclusionFilter_8, new Object[]{filter}, -1196939891960534705L);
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

    public void addFileMimeTypeInclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addFileMimeTypeInclusionFilter_9, new Object[]{filter}, -3428042682123118398L);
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

    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_10, new Object[]{group}, -4510615404322099249L);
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

    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_11, new Object[]{component}, 3671917689200591261L);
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

    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_12, new Object[]{keyword}, 4441610229541387665L);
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

    public void addNameValueExclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addNameValueExclusionFilter_13, new Object[]{filter}, -8414505837753483965L);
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

    public void addNameValueInclusionFilter(String filter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addNameValueInclusionFilter_14, new Object[]{filter}, 4318035821440210275L);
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

    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_15, new Object[]{property}, -201275909706460916L);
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
     * This overload has its own Method and hash, separate from the PropertyInterface overload. The
     * two must never share an operation hash.
     */
    public void addObjectProperty(String name, String value, String type, String role) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_16, new Object[]{name, value, type, role}, -623876053988348648L);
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
     * Both lists are serialized whole and sent in one call. A large list costs a single round trip
     * but a large message.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_17, new Object[]{identities, permissions}, 4266949707165814556L);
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
     * If the processor is itself a remote object, it travels as a reference. Otherwise it travels
     * as a copy, and changes made on the server are not seen here.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_18, new Object[]{name, processor}, 765618523448401727L);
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

    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_19, new Object[]{prompt}, 2387313239210872053L);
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

    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_20, new Object[]{propertySet}, -5307732752993837446L);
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

    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_21, new Object[]{remark}, 1300461909816599354L);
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

    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_22, new Object[]{responsibility}, -4792776271873261033L);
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
     * This operation declares no ServiceException, so there is no separate catch for it here. A
     * ServiceException coming back from the server would reach the last clause and arrive wrapped
     * in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_23, new Object[]{listener}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            // This is the only checked exception declared here besides RemoteException. Adding a
            // throws clause to the interface needs a matching catch before this one.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_24, new Object[]{prototype}, -56984416780417172L);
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
     * Takes no arguments, like checkout, commit and delete. Each is a single remote call, and its
     * effect depends entirely on the server's state.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_25, (Object[])null, -8833240841754761330L);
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

    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_26, (Object[])null, 6153307880765361497L);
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
     * Resolves a class by name through Class.forName. A ClassNotFoundException becomes
     * NoClassDefFoundError, so callers need not declare a checked exception. The message is kept,
     * but the cause is not.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_27, (Object[])null, 8461082169793485964L);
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
     * The copy is made on the server. The returned value is whatever the server sends back, either
     * a remote stub or a deserialized copy.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_28, new Object[]{folder, name}, -8693026299199155888L);
            // A reply of the wrong type throws ClassCastException here. Because the cast is inside
            // the try, that exception passes through the RuntimeException clause unwrapped.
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
     * The server's int return comes back boxed as an Integer and is unboxed here.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_29, new Object[]{association}, -8632884651968850056L);
            // Unboxing happens inside the try. A RuntimeException raised here is rethrown as is,
            // not wrapped.
            return (Integer)result;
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

    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_30, (Object[])null, 5524676105212060426L);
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
     * Removes one attribute by name on the server. What happens when the name is absent is decided
     * remotely, not by this stub.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_31, new Object[]{name}, -7430859456983296692L);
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
     * Sends the whole list of names in one call, rather than one deleteAttribute call per name.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_32, new Object[]{names}, 5911159917882062437L);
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
