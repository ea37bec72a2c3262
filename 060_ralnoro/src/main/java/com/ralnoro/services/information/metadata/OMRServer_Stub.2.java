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
 * Remote stub for the OMRServer class. It holds the cached reflection handles
 * for the remote methods and the stub methods that forward calls to the server
 * over RMI.
 */
public final class OMRServer_Stub extends RemoteStub implements ServerInterface, SoftwareComponentInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Reflective handles for the remote operations, one per operation. Each stub method passes its
     * own handle to ref.invoke together with that operation's method hash, and the two must refer
     * to the same method.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addComputeTask_4;
    private static Method $method_addDataPackage_5;
    private static Method $method_addDeployedComponent_6;
    private static Method $method_addDocument_7;
    private static Method $method_addExtension_8;
    private static Method $method_addGroup_9;
    private static Method $method_addImplementor_10;
    private static Method $method_addKeyword_11;
    /**
     * The two addObjectProperty overloads need separate handles and hashes, since the hash covers
     * the parameter types as well as the name.
     */
    private static Method $method_addObjectProperty_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addPermissions_14;
    private static Method $method_addProcessorInterface_15;
    private static Method $method_addPrompt_16;
    private static Method $method_addProperty_17;
    private static Method $method_addPropertyGroup_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
    private static Method $method_addServed_22;
    private static Method $method_addServer_23;
    private static Method $method_addServiceType_24;
    private static Method $method_addSoftwareGroup_25;
    private static Method $method_addSoftwareTree_26;
    private static Method $method_addSourceConnection_27;
    private static Method $method_addTransactionListener_28;
    private static Method $method_addUsedByPrototype_29;
    private static Method $method_checkin_30;
    private static Method $method_checkout_31;
    private static Method $method_commit_32;
    private static Method $method_copyTo_33;

    /**
     * Every call in this stub goes through the RemoteRef passed here, which the superclass keeps
     * in the inherited ref field.
     */
    public OMRServer_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * The catch ladder below is the same in every method. Exceptions the signature allows pass
     * through unchanged, and anything else is wrapped.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // A null argument array stands for a method with no parameters. The long is the method
            // hash the server uses to pick the operation. It must stay in step with the remote
            // method's name and parameter types, or the server will not recognise the call.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException runtimeExpt) {
            // Runtime exceptions are rethrown as they are. This catch has to come before the final
            // catch of Exception, which would otherwise wrap them in UnexpectedException.
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            // RemoteException, which covers connection and marshalling failures, is declared and
            // so reaches the caller unwrapped.
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            // A ServiceException thrown by the server is declared too, and reaches the caller as
            // it was thrown.
            throw svcExpt;
        } catch (Exception expt) {
            // Any other checked exception cannot leave through the declared signature. It is
            // wrapped in UnexpectedException, which is a RemoteException, with the original kept
            // as its cause.
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
            throws ServiceException, RemoteException {
        try {
            // Arguments go into the array in the same order as the remote method's parameters. An
            // argument that is not a remote object must be serializable, or the call fails while
            // marshalling.
            ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntry},
                    -1959013048160515739L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[]{name, value},
                    761079132610767109L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addAttributes(Map map) throws ServiceException, RemoteException {
        try {
            // The map is marshalled along with its contents, so for the standard map types every
            // key and value must be serializable too.
            ref.invoke(this, $method_addAttributes_3, new Object[]{map}, 7593328259419364732L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addComputeTask(MetadataInterface computeTask) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addComputeTask_4, new Object[]{computeTask}, 941098477536715112L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDataPackage_5, new Object[]{dataPackage},
                    1471875833050133218L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addDeployedComponent(ServerInterface depComp) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDeployedComponent_6, new Object[]{depComp},
                    3375577989442162414L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_7, new Object[]{document}, -8602279291696268165L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addExtension(String uri, String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_8, new Object[]{uri, name, value},
                    -8576251689251054743L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_9, new Object[]{group}, -4510615404322099249L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addImplementor(SoftwareComponentInterface softwareComponent)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_10, new Object[]{softwareComponent},
                    3671917689200591261L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_11, new Object[]{keyword}, 4441610229541387665L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addObjectProperty(PropertyInterface objectProperty) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_12, new Object[]{objectProperty},
                    -201275909706460916L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addObjectProperty(String name, String value, String type, String description)
            throws ServiceException, RemoteException {
        try {
            // The four strings travel in the order name, value, type, description. This overload
            // is matched by its own hash, separate from the one that takes a PropertyInterface.
            ref.invoke(this, $method_addObjectProperty_13,
                    new Object[]{name, value, type, description}, -623876053988348648L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addPermissions(List permissionsList, List identities) throws ServiceException, RemoteException {
        try {
            // Both lists are marshalled in the order given. Their elements must be serializable or
            // remote.
            ref.invoke(this, $method_addPermissions_14, new Object[]{permissionsList, identities},
                    4266949707165814556L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addProcessorInterface(String name, ProcessorInterface processorInterface)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_15, new Object[]{name, processorInterface},
                    765618523448401727L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_16, new Object[]{prompt}, 2387313239210872053L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProperty_17, new Object[]{property}, 6350417195170366838L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertyGroup_18, new Object[]{propertyGroup},
                    -8335689511745524162L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet},
                    -5307732752993837446L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_20, new Object[]{remark}, 1300461909816599354L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility},
                    -4792776271873261033L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addServed(ServerInterface servedInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServed_22, new Object[]{servedInterface}, 3061430264168133147L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServer_23, new Object[]{server}, 6754777701726515313L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addServiceType(ServiceTypeInterface serviceTypeInterface)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServiceType_24, new Object[]{serviceTypeInterface},
                    -7160610587860351053L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareGroup_25, new Object[]{group}, -5005468686101990665L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addSoftwareTree(FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareTree_26, new Object[]{folderInterface},
                    -5316204932279251533L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSourceConnection_27, new Object[]{connection},
                    1010910089441723507L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * Unlike the other methods, this one declares only RemoteException.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_28, new Object[]{listener},
                    -6511777332369908940L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (Exception expt) {
            // With no ServiceException clause here, any checked exception other than
            // RemoteException is wrapped by this catch, even one that the other methods rethrow
            // unchanged.
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void addUsedByPrototype(MetadataInterface objectInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_29, new Object[]{objectInterface},
                    -56984416780417172L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }
    }

    /**
     * This is the only method here that returns a value. The server's result comes back from
     * invoke as an Object.
     */
    public MetadataInterface copyTo(FolderInterface folderInterface, String name)
            throws ServiceException, RemoteException {
        // Declared outside the try so the result is still in scope after it. Every catch ends in a
        // throw, so object is always assigned when the return is reached.
        Object object;
        try {
            object = ref.invoke(this, $method_copyTo_33, new Object[]{folderInterface, name},
                    -8693026299199155888L);
        } catch (RuntimeException runtimeExpt) {
            throw runtimeExpt;
        } catch (RemoteException remoteExpt) {
            throw remoteExpt;
        } catch (ServiceException svcExpt) {
            throw svcExpt;
        } catch (Exception expt) {
            throw new UnexpectedException("undeclared checked exception", expt);
        }

        // The cast sits outside the try, so a result of another type fails with ClassCastException
        // straight to the caller. A null result is returned as null.
        return (MetadataInterface) object;
    }
}
