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

/**
 * Remote stub for a software component, which forwards calls through the remote reference
 * and wraps undeclared checked exceptions.
 */
public final class OMRSoftwareComponent_Stub extends RemoteStub implements SoftwareComponentInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each Method field is passed to ref.invoke by exactly one stub method below and identifies
     * which remote operation is called. The numeric suffixes are only part of the names and carry
     * no order that the code relies on.
     */
    private static Method $method_isCompatible_109;
    private static Method $method_isDeleted_110;
    private static Method $method_isDestroyed_111;
    private static Method $method_isLoggingEnabled_112;
    private static Method $method_isObjectAlive_113;
    private static Method $method_isReadCompatible_114;
    private static Method $method_logMessage_115;
    private static Method $method_mapNameToFilesystem_116;
    private static Method $method_mapUrlToFilesystem_117;
    private static Method $method_moveTo_118;
    private static Method $method_newServiceObject_119;
    private static Method $method_refresh_120;
    private static Method $method_removeAccessControl_121;
    private static Method $method_removeDeployedComponent_122;
    private static Method $method_removeDocument_123;
    private static Method $method_removeExtension_124;
    private static Method $method_removeGroup_125;
    private static Method $method_removeImplementor_126;
    private static Method $method_removeKeyword_127;
    private static Method $method_removeObjectProperty_128;
    private static Method $method_removePermissions_129;
    private static Method $method_removePrompt_130;
    private static Method $method_removePropertyGroup_131;
    private static Method $method_removePropertySet_132;
    private static Method $method_removeResponsibleParty_133;
    private static Method $method_removeSoftwareGroup_134;
    private static Method $method_removeSoftwareTree_135;
    private static Method $method_removeUsedByPrototype_136;
    private static Method $method_rollback_137;
    private static Method $method_setAttribute_138;
    private static Method $method_setAttributes_139;
    private static Method $method_setClassIdentifier_140;
    private static Method $method_setDeleted_141;
    private static Method $method_setDeployedComponents_142;
    private static Method $method_setDescription_143;

    /**
     * Every stub method follows the same shape: forward through the remote reference, convert the
     * result, and let only declared exception types escape unchanged.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            // A method with no arguments passes a null argument array. The long literal travels
            // with the call to identify the operation, so it must stay paired with this exact
            // method signature. Copying it to another method, or changing the signature without
            // it, breaks the match with the remote side.
            Object result = this.ref.invoke(this, $method_isCompatible_109, (Object[]) null, 4396838762240044315L);
            // The remote result arrives boxed. A null or non-Boolean result throws
            // NullPointerException or ClassCastException here. That exception is inside the try,
            // so the RuntimeException clause rethrows it unchanged rather than wrapping it.
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            // RemoteException is declared by every stub method, so transport and call failures
            // reach the caller with their original type.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions that this method does not declare reach this clause.
            // UnexpectedException is a RemoteException, so it satisfies the throws clause and
            // keeps the original exception as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDeleted_110, (Object[]) null, 8099807911319441201L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDestroyed_111, (Object[]) null, -1148092397092838689L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isLoggingEnabled(int level, String context) throws RemoteException {
        try {
            // The argument array is Object[], so the int is boxed. Element order must match the
            // parameter order of the remote method: level first, then context.
            Object result = this.ref.invoke(this, $method_isLoggingEnabled_112, new Object[]{Integer.valueOf(level), context}, 2969419144513885340L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ServiceException is declared here, so it gets its own clause before the Exception clause.
     * Removing that clause would wrap it in UnexpectedException. Because the compiler accepts this
     * clause after the RuntimeException and RemoteException clauses, ServiceException is a checked
     * exception outside both hierarchies.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isObjectAlive_113, (Object[]) null, 8154455009868232890L);
            return ((java.lang.Boolean) result).booleanValue();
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

    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isReadCompatible_114, (Object[]) null, -5239268838906397000L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The call returns no value, so the invoke result is discarded. All four arguments, including
     * the Throwable, are sent in declaration order.
     */
    public void logMessage(int level, String source, String message, Throwable throwable) throws RemoteException {
        try {
            this.ref.invoke(this, $method_logMessage_115, new Object[]{Integer.valueOf(level), source, message, throwable}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is unchecked, so it needs no clause of its own. It passes through
     * the RuntimeException clause with its type intact.
     */
    public String mapNameToFilesystem(int type, String name, String suffix) throws IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapNameToFilesystem_116, new Object[]{Integer.valueOf(type), name, suffix}, -2603739859729675193L);
            // A null result is returned as null. A result of any other type fails the cast with
            // ClassCastException, which is rethrown unchanged.
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares both ServiceException and IllegalArgumentException. The first is
     * rethrown by its own clause, and the second by the RuntimeException clause.
     */
    public String mapUrlToFilesystem(int type, String url, String suffix) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_117, new Object[]{Integer.valueOf(type), url, suffix}, 6144668774629123352L);
            return (String) result;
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

    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_118, new Object[]{folder}, 7580459055171175779L);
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
     * The result is returned without a cast, so any type, including null, reaches the caller as
     * is.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_119, (Object[]) null, -1437652691020425890L);
            return result;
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

    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_120, (Object[]) null, -1839555486148286050L);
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
     * The remove and set methods below differ only in the Method field, the argument array and the
     * operation identifier. Those three must change together.
     */
    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_121, new Object[]{entry}, -1862049023385373997L);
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

    public void removeDeployedComponent(ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDeployedComponent_122, new Object[]{server}, 8238860805168966259L);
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
            this.ref.invoke(this, $method_removeDocument_123, new Object[]{document}, -626157738803042824L);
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

    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_124, new Object[]{name}, -2243322018182452874L);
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
            this.ref.invoke(this, $method_removeGroup_125, new Object[]{group}, -3683212088916611931L);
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

    public void removeImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_126, new Object[]{component}, -4242807329324674108L);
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
     * Only RemoteException is declared here. A ServiceException raised by the call would therefore
     * reach the caller wrapped in UnexpectedException, not as a ServiceException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_127, new Object[]{keyword}, -2945422562335956220L);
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
            this.ref.invoke(this, $method_removeObjectProperty_128, new Object[]{property}, 8562020026125038827L);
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
     * The two lists are sent as separate arguments in this order. Swapping them in the array would
     * pass permissions where the remote side expects identities.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_129, new Object[]{identities, permissions}, -1430451686368349931L);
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
            this.ref.invoke(this, $method_removePrompt_130, new Object[]{prompt}, 4878571439251676625L);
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
            this.ref.invoke(this, $method_removePropertyGroup_131, new Object[]{propertyGroup}, -9052521469194929619L);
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
            this.ref.invoke(this, $method_removePropertySet_132, new Object[]{propertySet}, -1762761268643204279L);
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
            this.ref.invoke(this, $method_removeResponsibleParty_133, new Object[]{responsibility}, 4830765569045425021L);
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
            this.ref.invoke(this, $method_removeSoftwareGroup_134, new Object[]{group}, 2932659600268000428L);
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

    public void removeSoftwareTree(FolderInterface tree) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSoftwareTree_135, new Object[]{tree}, -9027839707925053533L);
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
            this.ref.invoke(this, $method_removeUsedByPrototype_136, new Object[]{prototype}, -4720865520760467769L);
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

    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_rollback_137, (Object[]) null, -2202008398766919932L);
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
     * Name and value are sent in that order. A null for either is passed through as null, with no
     * check in the stub.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttribute_138, new Object[]{name, value}, -2458388572954640062L);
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

    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttributes_139, new Object[]{attributes}, 8200640145628384533L);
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
            this.ref.invoke(this, $method_setClassIdentifier_140, new Object[]{classIdentifier}, 3480987751651303767L);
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
     * Like removeKeyword, this method declares only RemoteException. Any other checked exception
     * from the call is wrapped.
     */
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeleted_141, (Object[]) null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list is passed as a single argument, so the whole list is one element of the argument
     * array.
     */
    public void setDeployedComponents(List servers) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDeployedComponents_142, new Object[]{servers}, -2617392652768684636L);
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
     * Only RemoteException is declared. A ServiceException from the call surfaces as
     * UnexpectedException with the ServiceException as its cause.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDescription_143, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
