package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

// RMI stub: each call forwards to the remote object through its cached Method handle and method hash.
public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface,
        ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each handle pairs with the long hash passed in its method below. Both must name the same
     * remote interface method, and the hash must match what the server computes for that
     * signature, or the server cannot dispatch the call.
     */
    private static Method $method_removeAccessControl_148;
    private static Method $method_removeComputeTask_149;
    private static Method $method_removeDataPackage_150;
    private static Method $method_removeDeployedComponent_151;
    private static Method $method_removeDocument_152;
    private static Method $method_removeExtension_153;
    private static Method $method_removeGroup_154;
    private static Method $method_removeImplementor_155;
    private static Method $method_removeKeyword_156;
    private static Method $method_removeObjectProperty_157;
    private static Method $method_removePermissions_158;
    private static Method $method_removePrompt_159;
    private static Method $method_removeProperty_160;
    private static Method $method_removePropertyGroup_161;
    private static Method $method_removePropertySet_162;
    private static Method $method_removeResponsibleParty_163;
    private static Method $method_removeServed_164;
    private static Method $method_removeServer_165;
    private static Method $method_removeServiceType_166;
    private static Method $method_removeSoftwareGroup_167;
    private static Method $method_removeSoftwareTree_168;
    private static Method $method_removeSourceConnection_169;
    private static Method $method_removeUsedByPrototype_170;
    private static Method $method_rollback_171;
    private static Method $method_setApplicationProtocol_172;
    private static Method $method_setAttribute_173;
    private static Method $method_setAttributes_174;
    private static Method $method_setClassIdentifier_175;
    private static Method $method_setDeleted_176;
    private static Method $method_setDeployedComponents_177;
    private static Method $method_setDescription_178;
    private static Method $method_setDocuments_179;
    private static Method $method_setExtensions_180;
    private static Method $method_setGUID_181;
    private static Method $method_setGroups_182;
    private static Method $method_setHost_183;

    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            // The last argument is the method hash the server uses to find the target method. It
            // is derived from the method name and parameter types, so changing either means
            // regenerating the hash, not editing it by hand.
            this.ref.invoke(this, $method_removeAccessControl_148, new Object[]{entry},
                    -1862049023385373997L);
        } catch (RuntimeException e) {
            // This catch must stay ahead of the generic Exception catch so unchecked exceptions
            // reach the caller unwrapped rather than inside UnexpectedException.
            throw e;
        } catch (RemoteException e) {
            // Transport failures and RMI-level errors arrive as RemoteException, which every
            // method here declares, so they are rethrown unchanged.
            throw e;
        } catch (ServiceException e) {
            // ServiceException is declared by this interface method, so the caller gets it as
            // thrown on the server. It must be caught before Exception or it would be wrapped.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot leave this signature. It is wrapped in
            // UnexpectedException, a RemoteException subclass, so callers only ever handle
            // declared types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeComputeTask(MetadataInterface task) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeComputeTask_149, new Object[]{task},
                    -3357313218001536431L);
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

    public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDataPackage_150, new Object[]{dataPackage},
                    9080642553571474608L);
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

    public void removeDeployedComponent(ServerInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDeployedComponent_151, new Object[]{component},
                    8238860805168966259L);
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

    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_152, new Object[]{document},
                    -626157738803042824L);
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

    public void removeExtension(String extension) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_153, new Object[]{extension},
                    -2243322018182452874L);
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

    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_154, new Object[]{group},
                    -3683212088916611931L);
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

    public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_155, new Object[]{implementor},
                    -4242807329324674108L);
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
     * This method does not declare ServiceException. If the server raises one for this call, the
     * last catch delivers it wrapped in UnexpectedException, not as ServiceException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_156, new Object[]{keyword},
                    -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectProperty_157, new Object[]{property},
                    8562020026125038827L);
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
     * The array order must follow the remote method's parameter order, identities first. Both
     * lists are marshalled by value: the server works on copies, and any elements that are not
     * remote objects must be serializable or the call fails with a RemoteException.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_158, new Object[]{identities, permissions},
                    -1430451686368349931L);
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

    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_159, new Object[]{prompt},
                    4878571439251676625L);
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

    public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeProperty_160, new Object[]{property},
                    1798896172796446961L);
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

    public void removePropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertyGroup_161, new Object[]{propertyGroup},
                    -9052521469194929619L);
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

    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_162, new Object[]{propertySet},
                    -1762761268643204279L);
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

    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeResponsibleParty_163, new Object[]{responsibility},
                    4830765569045425021L);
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

    public void removeServed(ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeServed_164, new Object[]{server},
                    4576496772587105786L);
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

    public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeServer_165, new Object[]{server},
                    -8374863169021891001L);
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

    public void removeServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeServiceType_166, new Object[]{serviceType},
                    2742560970961901646L);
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

    public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSoftwareGroup_167, new Object[]{group},
                    2932659600268000428L);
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

    public void removeSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSoftwareTree_168, new Object[]{folder},
                    -9027839707925053533L);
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

    public void removeSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSourceConnection_169, new Object[]{connection},
                    -5420193708518806082L);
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

    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeUsedByPrototype_170, new Object[]{prototype},
                    -4720865520760467769L);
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
     * Takes no arguments, so the argument array passed to invoke is null rather than an empty
     * array.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_rollback_171, null, -2202008398766919932L);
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

    public void setApplicationProtocol(String protocol) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setApplicationProtocol_172, new Object[]{protocol},
                    -3048648692106049794L);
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
     * Name comes before value in the argument array. Swapping them would still marshal without
     * error but set the wrong attribute.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttribute_173, new Object[]{name, value}, -2458388572954640062L);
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
     * The map and its keys and values are marshalled by value. A non-serializable entry makes the
     * call fail with a RemoteException before it reaches the server.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttributes_174, new Object[]{attributes}, 8200640145628384533L);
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

    public void setClassIdentifier(String classIdentifier) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setClassIdentifier_175, new Object[]{classIdentifier}, 3480987751651303767L);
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
     * No ServiceException is declared here, so any checked exception other than RemoteException
     * comes back as UnexpectedException.
     */
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeleted_176, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list is sent as a copy. Later changes to the caller's list are not seen by the server
     * unless this is called again.
     */
    public void setDeployedComponents(List components) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDeployedComponents_177, new Object[]{components}, -2617392652768684636L);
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
     * Declares only RemoteException, so a ServiceException raised on the server for this call
     * reaches the caller wrapped in UnexpectedException.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDescription_178, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(List documents) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDocuments_179, new Object[]{documents}, 4887713659993296414L);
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

    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setExtensions_180, new Object[]{extensions}, -8569115626697169622L);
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
     * IllegalStateException is unchecked, so it passes through the RuntimeException catch
     * unwrapped. Declaring it only documents it and does not change how it is handled.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGUID_181, new Object[]{guid}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_182, new Object[]{groups}, -9212897321217132214L);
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

    public void setHost(String host) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setHost_183, new Object[]{host}, 1781876760433506767L);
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
