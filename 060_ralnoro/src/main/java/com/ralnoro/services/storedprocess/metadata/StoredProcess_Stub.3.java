package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Generated RMI stub that forwards each call to the remote stored process
 * object through its remote reference, using cached reflection handles and
 * method hashes.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface,
    PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Reflection handles shared by every instance of this stub. The numeric suffix gives each
     * method, overloads included, its own field, and each is passed to invoke with its own hash.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addImplementor_7;
    private static Method $method_addKeyword_8;
    private static Method $method_addObjectProperty_9;
    private static Method $method_addObjectProperty_10;
    private static Method $method_addPermissions_11;
    private static Method $method_addProcessorInterface_12;
    private static Method $method_addPrompt_13;
    private static Method $method_addPropertySet_14;
    private static Method $method_addRemark_15;
    private static Method $method_addResponsibleParty_16;
    private static Method $method_addTransactionListener_17;
    private static Method $method_addUsedByPrototype_18;
    private static Method $method_checkin_19;
    private static Method $method_checkout_20;
    private static Method $method_commit_21;
    private static Method $method_convertToVersion_22;
    private static Method $method_copyTo_23;
    private static Method $method_countAssociatedObjects_24;
    private static Method $method_delete_25;
    private static Method $method_deleteAttribute_26;
    private static Method $method_deleteAttributes_27;
    private static Method $method_destroy_28;
    private static Method $method_getAccessControls_29;
    private static Method $method_getAttribute_30;
    private static Method $method_getAttributes_31;
    private static Method $method_getAuthorizationUtil_32;
    private static Method $method_getContainer_33;
    private static Method $method_getCreateDate_34;
    private static Method $method_getCreatedBy_35;
    private static Method $method_getDataSourcesAndTargets_36;
    private static Method $method_getDescription_37;
    private static Method $method_getDocuments_38;
    private static Method $method_getEntityKey_39;

    /**
     * Every call goes through the remote reference kept by the superclass as ref; the stub holds
     * no other per-instance state.
     */
    public StoredProcess_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Each method below has the same shape: forward through ref, rethrow runtime, remote and
     * declared service exceptions, and wrap anything else.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long is the method hash the server uses to choose the remote method. It is
            // derived from the method name and parameter descriptor, so it must change with any
            // change to this signature, or the server will find no matching method. A null
            // argument array stands for a call with no parameters.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Unchecked exceptions from the call are rethrown as they are, not wrapped.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            // ServiceException can only be caught after RemoteException and RuntimeException
            // because it subclasses neither; otherwise this clause would not compile. It must stay
            // ahead of the Exception clause, or it would be wrapped.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not declared here, so it is wrapped in
            // UnexpectedException, itself a RemoteException, and the throws clause still holds.
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addAccessControl(AccessControlEntryInterface accessControl)
        throws ServiceException, RemoteException {
        try {
            // Each argument is marshalled, so it must be Serializable or an exported remote
            // object; otherwise the call fails with a MarshalException, which is a
            // RemoteException. The server reads arguments by position, so the array order must
            // match the parameter list.
            this.ref.invoke(this, $method_addAccessControl_1,
                new Object[] { accessControl },
                -1959013048160515739L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addAttribute(String name, String value)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[] {
                    name, value }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3,
                new Object[] { attributes }, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addDocument(DocumentInterface document)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_4,
                new Object[] { document }, -8602279291696268165L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addExtension(String first, String second, String third)
        throws ServiceException, RemoteException {
        try {
            // The three strings travel as one array in parameter order; swapping them would pass
            // them to the wrong parameters on the server.
            this.ref.invoke(this, $method_addExtension_5, new Object[] {
                    first, second, third },
                -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addGroup(GroupInterface group)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_6,
                new Object[] { group }, -4510615404322099249L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_7,
                new Object[] { implementor },
                3671917689200591261L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_8,
                new Object[] { keyword }, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addObjectProperty(PropertyInterface property)
        throws ServiceException, RemoteException {
        try {
            // This overload and the four-string one share a name but have separate handles and
            // hashes; the hash is what tells them apart on the server.
            this.ref.invoke(this, $method_addObjectProperty_9,
                new Object[] { property }, -201275909706460916L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addObjectProperty(String first, String second, String third, String fourth)
        throws ServiceException, RemoteException {
        try {
            // The hash differs from the single-argument overload because the parameter descriptor
            // differs. The four strings are sent in parameter order.
            this.ref.invoke(this, $method_addObjectProperty_10,
                new Object[] { first, second, third,
                    fourth }, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addPermissions(List firstList, List secondList)
        throws ServiceException, RemoteException {
        try {
            // Both lists are marshalled in full with the call, so their elements must be
            // marshallable as well.
            this.ref.invoke(this, $method_addPermissions_11, new Object[] {
                    firstList, secondList }, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addProcessorInterface(String name, ProcessorInterface processor)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_12,
                new Object[] { name, processor },
                765618523448401727L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_13,
                new Object[] { prompt },
                2387313239210872053L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addPropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_14,
                new Object[] { propertySet },
                -5307732752993837446L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addRemark(RemarksInterface remark)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_15,
                new Object[] { remark }, 1300461909816599354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_16,
                new Object[] { responsibility }, -4792776271873261033L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addTransactionListener(MetadataInterface listener)
        throws RemoteException {
        try {
            // This method declares no ServiceException, so a ServiceException thrown remotely
            // falls to the Exception clause and reaches the caller as UnexpectedException.
            this.ref.invoke(this, $method_addTransactionListener_17,
                new Object[] { listener }, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void addUsedByPrototype(MetadataInterface prototype)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_18,
                new Object[] { prototype }, -56984416780417172L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void checkin() throws ServiceException, RemoteException {
        try {
            // No arguments, so only the hash and the handle identify the call.
            this.ref.invoke(this, $method_checkin_19, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void checkout() throws ServiceException, RemoteException {
        try {
            // Same no-argument form as checkin; the hash alone tells the two apart.
            this.ref.invoke(this, $method_checkout_20, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    /**
     * Resolves a class by name. ClassNotFoundException is turned into NoClassDefFoundError, an
     * Error, so callers need not handle a checked exception. Only the message is carried over, not
     * the cause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e
                .getMessage());
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            // No arguments; any failure during the remote commit reaches the caller through the
            // clauses below.
            this.ref.invoke(this, $method_commit_21, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void convertToVersion(UsageVersion version)
        throws ServiceException, RemoteException {
        try {
            // The version object is sent as an argument and is subject to the same marshalling
            // rules as any other.
            this.ref.invoke(this, $method_convertToVersion_22,
                new Object[] { version }, 3609084325607901518L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public MetadataInterface copyTo(FolderInterface folder, String name)
        throws ServiceException, RemoteException {
        try {
            // The folder and the name are sent together; the copy comes back as the result.
            Object result = this.ref.invoke(this, $method_copyTo_23,
                new Object[] { folder, name },
                -8693026299199155888L);
            // The result arrives as Object. A mismatched type throws ClassCastException, which
            // leaves through the RuntimeException clause, while a null result passes the cast as
            // null. A remote object returned by the server arrives as its stub.
            return (MetadataInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            // The association name is the only argument; the count is computed remotely.
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_24,
                new Object[] { association }, -8632884651968850056L);
            // Primitive results come back boxed. A null result would throw NullPointerException on
            // unboxing, and the RuntimeException clause passes that on unchanged.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_25, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void deleteAttribute(String name)
        throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_26,
                new Object[] { name }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void deleteAttributes(List names)
        throws ServiceException, RemoteException {
        try {
            // The list of names is sent as one argument, so every element must be marshallable.
            this.ref.invoke(this, $method_deleteAttributes_27,
                new Object[] { names }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public void destroy() throws RemoteException {
        try {
            // Only RemoteException is declared, so a ServiceException from the server arrives
            // wrapped in UnexpectedException, the same as in addTransactionListener.
            this.ref.invoke(this, $method_destroy_28, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_29,
                null, 2025869076689622458L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public String getAttribute(String name)
        throws ServiceException, RemoteException {
        try {
            // A null name is still sent; what it means is decided remotely.
            Object result = this.ref.invoke(this, $method_getAttribute_30,
                new Object[] { name }, 2963675235010960570L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            // A null result is returned as null, since the cast does not reject it.
            Object result = this.ref.invoke(this, $method_getAttributes_31,
                null, 763275660637133954L);
            return (Map) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public AuthorizationUtilInterface getAuthorizationUtil()
        throws ServiceException, RemoteException {
        try {
            // The returned helper is whatever the server sends back; a remote object arrives as
            // its stub.
            Object result = this.ref.invoke(this, $method_getAuthorizationUtil_32,
                null, -999185121169981046L);
            return (AuthorizationUtilInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_33,
                null, 3548151657593238510L);
            return (PublicObjectContainerInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            // Date is serializable, so the value is passed back from the server as a Date.
            Object result = this.ref.invoke(this, $method_getCreateDate_34,
                null, 8951706297049082161L);
            return (Date) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public String getCreatedBy() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCreatedBy_35,
                null, -8861656628287700036L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public List getDataSourcesAndTargets()
        throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDataSourcesAndTargets_36,
                null, -655032882474642054L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public String getDescription() throws RemoteException {
        try {
            // No ServiceException is declared here either, so one raised remotely is wrapped in
            // UnexpectedException rather than rethrown.
            Object result = this.ref.invoke(this, $method_getDescription_37,
                null, 6422245352532609268L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDocuments_38,
                null, 9220837545405194418L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }

    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            // A null key passes the String cast and is returned as null.
            Object result = this.ref.invoke(this, $method_getEntityKey_39,
                null, -4451258846044427579L);
            return (String) result;
        } catch (RuntimeException e) {
            // IllegalStateException is unchecked, so listing it in the throws clause changes
            // nothing at run time; it leaves here like any other runtime exception.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
                "undeclared checked exception", e);
        }
    }
}
