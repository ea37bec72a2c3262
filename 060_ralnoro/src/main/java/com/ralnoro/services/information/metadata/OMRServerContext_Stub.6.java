package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Remote stub for the server context. Each wrapper forwards its call through the
 * remote reference inherited from RemoteStub, using the matching method handle.
 */
public final class OMRServerContext_Stub extends RemoteStub implements ServerContextInterface, PublicObjectContainerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each handle names one remote operation and must be the interface method whose hash is passed
     * with it in the matching wrapper below. The runtime sends that pairing to the server, so a
     * handle and hash from different methods would call the wrong operation or be rejected. The
     * numeric suffixes only keep the field names distinct.
     */
    private static Method $method_removeAccessControl_152;
    private static Method $method_removeComputeTask_153;
    private static Method $method_removeDataPackage_154;
    private static Method $method_removeDeployedComponent_155;
    private static Method $method_removeDocument_156;
    private static Method $method_removeExtension_157;
    private static Method $method_removeGroup_158;
    private static Method $method_removeImplementor_159;
    private static Method $method_removeKeyword_160;
    private static Method $method_removeObjectProperty_161;
    private static Method $method_removePermissions_162;
    private static Method $method_removePrompt_163;
    private static Method $method_removeProperty_164;
    private static Method $method_removePropertyGroup_165;
    private static Method $method_removePropertySet_166;
    private static Method $method_removeResponsibleParty_167;
    private static Method $method_removeServed_168;
    private static Method $method_removeServer_169;
    private static Method $method_removeServiceType_170;
    private static Method $method_removeSoftwareGroup_171;
    private static Method $method_removeSoftwareTree_172;
    private static Method $method_removeSourceConnection_173;
    private static Method $method_removeUsedByPrototype_174;
    private static Method $method_rollback_175;
    private static Method $method_setApplicationProtocol_176;
    private static Method $method_setAttribute_177;
    private static Method $method_setAttributes_178;
    private static Method $method_setClassIdentifier_179;
    private static Method $method_setDeleted_180;
    private static Method $method_setDeployedComponents_181;
    private static Method $method_setDescription_182;
    private static Method $method_setDocuments_183;
    private static Method $method_setExtensions_184;
    private static Method $method_setGUID_185;
    private static Method $method_setGroups_186;
    private static Method $method_setHost_187;

    /**
     * Forwards to the server. Declared exceptions reach the caller unchanged, and any other
     * checked exception arrives wrapped in UnexpectedException, so callers only ever see the
     * declared types.
     */
    public void removeAccessControl(AccessControlEntryInterface acl) throws ServiceException, RemoteException {
        try {
            // The trailing long is the method hash the RMI runtime uses to choose the server-side
            // method. It must match the remote method's current signature, or the server rejects
            // the call as an unrecognised method. Arguments go into the array in declared
            // parameter order.
            ref.invoke(this, $method_removeAccessControl_152, new Object[]{acl}, -1862049023385373997L);
        } catch (final RuntimeException e) {
            // Unchecked exceptions, including ones the server threw, propagate as they are. This
            // clause has to stay ahead of the general Exception clause, or they would be wrapped
            // as unexpected.
            throw e;
        } catch (final RemoteException e) {
            // Transport and marshalling failures, and a RemoteException thrown by the server, are
            // rethrown untouched because the method declares them.
            throw e;
        } catch (final ServiceException e) {
            // ServiceException is declared, so it passes through as itself rather than being
            // wrapped by the clause below.
            throw e;
        } catch (final Exception e) {
            // UnexpectedException is itself a RemoteException, so wrapping keeps the declared
            // contract. The original exception stays available as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeComputeTask(MetadataInterface computeTask) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeComputeTask_153, new Object[]{computeTask}, -3357313218001536431L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDataPackage_154, new Object[]{dataPackage}, 9080642553571474608L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeDeployedComponent(ServerInterface component) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDeployedComponent_155, new Object[]{component}, 8238860805168966259L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeDocument(DocumentInterface doc) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_156, new Object[]{doc}, -626157738803042824L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeExtension(String extension) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_157, new Object[]{extension}, -2243322018182452874L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_158, new Object[]{group}, -3683212088916611931L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeImplementor(SoftwareComponentInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_159, new Object[]{group}, -4242807329324674108L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared here. A ServiceException coming back for this call is not
     * rethrown as itself; it falls through to the last clause and arrives as an
     * UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_160, new Object[]{keyword}, -2945422562335956220L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            // This clause is also where a ServiceException ends up, because no earlier clause
            // matches it in this method.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_161, new Object[]{property}, 8562020026125038827L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both lists travel in one call, user first and perms second, matching the declared parameter
     * order. Swapping them in the array would still marshal without error but would hand the
     * server the lists in the wrong roles.
     */
    public void removePermissions(List user, List perms) throws ServiceException, RemoteException {
        try {
            // Each list and its elements must be marshallable. An element that is neither
            // serializable nor remote makes the call fail with a RemoteException before the server
            // sees it.
            ref.invoke(this, $method_removePermissions_162, new Object[]{user, perms}, -1430451686368349931L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_163, new Object[]{prompt}, 4878571439251676625L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeProperty_164, new Object[]{property}, 1798896172796446961L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertyGroup_165, new Object[]{group}, -9052521469194929619L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePropertySet(PropertySetInterface set) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_166, new Object[]{set}, -1762761268643204279L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeResponsibleParty(Responsibility resp) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_167, new Object[]{resp}, 4830765569045425021L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeServed(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServed_168, new Object[]{server}, 4576496772587105786L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServer_169, new Object[]{server}, -8374863169021891001L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServiceType_170, new Object[]{serviceType}, 2742560970961901646L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSoftwareGroup_171, new Object[]{group}, 2932659600268000428L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSoftwareTree_172, new Object[]{folder}, -9027839707925053533L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSourceConnection_173, new Object[]{connection}, -5420193708518806082L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeUsedByPrototype(MetadataInterface metadata) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_174, new Object[]{metadata}, -4720865520760467769L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Undoes pending work on the server side. Whatever that rollback does, it happens remotely;
     * this stub keeps no local state to reset.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            // A method with no parameters passes null instead of an argument array. The hash alone
            // identifies the operation.
            ref.invoke(this, $method_rollback_175, null, -2202008398766919932L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The value is sent as a single string under the name it has. Its contents are not checked
     * here.
     */
    public void setApplicationProtocol(String xmlListNames) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setApplicationProtocol_176, new Object[]{xmlListNames}, -3048648692106049794L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Name and value are sent in declared order. A swapped array would still be accepted by the
     * runtime, because both are strings.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_177, new Object[]{name, value}, -2458388572954640062L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole map is sent as one argument. Its keys and values must be marshallable, or the call
     * fails with a RemoteException before reaching the server.
     */
    public void setAttributes(Map attrs) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_178, new Object[]{attrs}, 8200640145628384533L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setClassIdentifier(String pClassId) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setClassIdentifier_179, new Object[]{pClassId}, 3480987751651303767L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a ServiceException from the server reaches the caller
     * wrapped in UnexpectedException.
     */
    public void setDeleted() throws RemoteException {
        try {
            // There are no parameters, so null is passed as the argument array, as in rollback.
            ref.invoke(this, $method_setDeleted_180, null, -5004225688189518098L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list replaces what the server holds only to the extent the server implements it that
     * way. This wrapper only delivers the list as a single argument.
     */
    public void setDeployedComponents(List inDeployedComponents) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDeployedComponents_181, new Object[]{inDeployedComponents}, -2617392652768684636L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. A null description is still sent as a null argument; any
     * handling of it is up to the server.
     */
    public void setDescription(String desc) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_182, new Object[]{desc}, 1187524813690193809L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(List inDocuments) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_183, new Object[]{inDocuments}, 4887713659993296414L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExtensions(List inExtensions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_184, new Object[]{inExtensions}, -8569115626697169622L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so it needs no clause of its own and leaves through the
     * RuntimeException clause unchanged. A ServiceException, which is not declared here, is
     * wrapped by the last clause instead.
     */
    public void setGUID(String pid) throws IllegalStateException, RemoteException {
        try {
            // The single string argument is sent as given. Any check on its form happens on the
            // server, which may answer with the IllegalStateException declared above.
            ref.invoke(this, $method_setGUID_185, new Object[]{pid}, -8022097097633271269L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sent as one list argument. Every element has to survive marshalling, or the whole call fails
     * and nothing is applied by this wrapper.
     */
    public void setGroups(List inGroups) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_186, new Object[]{inGroups}, -9212897321217132214L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sent as a single string. This wrapper does no parsing or lookup of the host value.
     */
    public void setHost(String host) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setHost_187, new Object[]{host}, 1781876760433506767L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
