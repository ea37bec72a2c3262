package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI stub for a stored process: each method forwards its call through the
 * remote reference.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each field holds the reflective Method for one remote operation. The numeric suffix keeps
     * overloads apart, such as the three newServiceObject fields. The field a stub method passes
     * must describe that same method, or the call runs a different operation.
     */
    private static Method $method_getSourceCodeLocation_83;
    private static Method $method_getSourceCodeRepository_84;
    private static Method $method_getSourceFileName_85;
    private static Method $method_getState_86;
    private static Method $method_getStreams_87;
    private static Method $method_getTrackingId_88;
    private static Method $method_getType_89;
    private static Method $method_getTypeDescriptor_90;
    private static Method $method_getUsageVersion_91;
    private static Method $method_getUsedByPrototypes_92;
    private static Method $method_getUsingPrototype_93;
    private static Method $method_getVersion_94;
    private static Method $method_isAuthorized_95;
    private static Method $method_isCompatible_96;
    private static Method $method_isDeleted_97;
    private static Method $method_isDestroyed_98;
    private static Method $method_isLoggingEnabled_99;
    private static Method $method_isObjectAlive_100;
    private static Method $method_isOtherServerContextAllowed_101;
    private static Method $method_isPackageCapable_102;
    private static Method $method_isReadCompatible_103;
    private static Method $method_isStreamCapable_104;
    private static Method $method_logMessage_105;
    private static Method $method_mapNameToFilesystem_106;
    private static Method $method_mapUrlToFilesystem_107;
    private static Method $method_moveTo_108;
    private static Method $method_newServiceObject_109;
    private static Method $method_newServiceObject_110;
    private static Method $method_newServiceObject_111;
    private static Method $method_refresh_112;
    private static Method $method_removeAccessControl_113;
    private static Method $method_removeDocument_114;
    private static Method $method_removeExtension_115;
    private static Method $method_removeGroup_116;
    private static Method $method_removeImplementor_117;
    private static Method $method_removeKeyword_118;
    private static Method $method_removeObjectProperty_119;
    private static Method $method_removePermissions_120;
    private static Method $method_removePrompt_121;
    private static Method $method_removePropertySet_122;
    private static Method $method_removeResponsibleParty_123;

    public com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.SourceCodeLocation getSourceCodeLocation() throws ServiceException, RemoteException {
        try {
            // The long argument is the method hash RemoteRef.invoke sends to pick the operation on
            // the server. It must stay paired with the Method field beside it. A changed remote
            // signature needs both updated together. A null argument array means the operation
            // takes no parameters.
            Object result = this.ref.invoke(this, $method_getSourceCodeLocation_83, (Object[]) null, -2268550104745003797L);
            // The cast targets the nested SourceCodeLocation type by its full name. A different
            // runtime type fails here with ClassCastException.
            return (com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.SourceCodeLocation) result;
        } catch (RuntimeException e) {
            // RuntimeException is caught first so unchecked errors reach the caller unwrapped,
            // including a ClassCastException or NullPointerException from the cast or unboxing
            // below. Without this handler they would fall into the generic Exception handler.
            // Every method keeps this handler ahead of the Exception one.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            // ServiceException is rethrown as-is because it is declared. It cannot subclass
            // RuntimeException or RemoteException, since either would make this handler
            // unreachable and fail compilation.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions the method does not declare reach this handler. Wrapping
            // them in UnexpectedException, itself a RemoteException, lets them leave through the
            // throws clause with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public DirectoryInterface getSourceCodeRepository() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSourceCodeRepository_84, (Object[]) null, -4617125677535292398L);
            return (DirectoryInterface) result;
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

    public String getSourceFileName() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSourceFileName_85, (Object[]) null, -4909222142164317003L);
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

    /**
     * This method does not declare ServiceException and has no handler for it. A ServiceException
     * arriving here would therefore be wrapped by the last handler as an UnexpectedException.
     */
    public int getState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getState_86, (Object[]) null, 905183520575560769L);
            // Unboxing assumes the server sent an Integer. A null result throws
            // NullPointerException here, and the RuntimeException handler passes it on.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getStreams() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getStreams_87, (Object[]) null, -8324118494578114833L);
            // The raw List is returned as received, and the type of its elements is not checked
            // here.
            return (List) result;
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

    public int getTrackingId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTrackingId_88, (Object[]) null, -525969323502907592L);
            // Unboxed the same way as getState. A null or non-Integer result surfaces as an
            // unchecked exception, not a RemoteException.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getType() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getType_89, (Object[]) null, 6339767745089472097L);
            // Unlike getSourceFileName, this getter declares only RemoteException, so it has no
            // ServiceException handler.
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTypeDescriptor_90, (Object[]) null, -976193137741915495L);
            return (TypeDescriptorInterface) result;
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

    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsageVersion_91, (Object[]) null, 2479627007455517193L);
            // The UsageVersion is cast as received, with no compatibility check in the stub.
            return (UsageVersion) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsedByPrototypes_92, (Object[]) null, -871703469105856936L);
            // As with getStreams, element types in the returned List are not checked.
            return (List) result;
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

    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsingPrototype_93, (Object[]) null, 5007665736335369826L);
            return (MetadataInterface) result;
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

    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        try {
            // The version string is sent as given, null included. The stub does no validation of
            // its own.
            Object result = this.ref.invoke(this, $method_getVersion_94, new Object[]{version}, -7387317183264214761L);
            return (MetadataInterface) result;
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

    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            // The permission is sent as given, null included. A null or non-Boolean result fails
            // at the unboxing below, not with false.
            Object result = this.ref.invoke(this, $method_isAuthorized_95, new Object[]{permission}, -7458754144697034750L);
            return ((Boolean) result).booleanValue();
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

    public boolean isCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isCompatible_96, (Object[]) null, 4396838762240044315L);
            // A null result makes this unboxing throw NullPointerException, not return false.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDeleted_97, (Object[]) null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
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
            // Like isDeleted, this declares only RemoteException. The two differ only in the
            // Method field and hash they pass.
            Object result = this.ref.invoke(this, $method_isDestroyed_98, (Object[]) null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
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
            // The int is boxed because invoke takes an Object array. Entries must follow the
            // remote method's parameter order: level first, then context.
            Object result = this.ref.invoke(this, $method_isLoggingEnabled_99, new Object[]{new Integer(level), context}, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            // Declares ServiceException, unlike isDeleted and isDestroyed, so a failure to reach
            // the object can arrive as that checked type.
            Object result = this.ref.invoke(this, $method_isObjectAlive_100, (Object[]) null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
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

    public boolean isOtherServerContextAllowed() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isOtherServerContextAllowed_101, (Object[]) null, 6079429500397148600L);
            return ((Boolean) result).booleanValue();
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

    public boolean isPackageCapable() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isPackageCapable_102, (Object[]) null, -417993289202880019L);
            return ((Boolean) result).booleanValue();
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
            Object result = this.ref.invoke(this, $method_isReadCompatible_103, (Object[]) null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isStreamCapable() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isStreamCapable_104, (Object[]) null, 2372454125568723888L);
            return ((Boolean) result).booleanValue();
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
     * All four arguments are serialized for the call, so the throwable and its cause chain travel
     * by value. A field in it that cannot be serialized fails the call with a RemoteException
     * before the message is logged.
     */
    public void logMessage(int level, String context, String message, Throwable throwable) throws RemoteException {
        try {
            // No result is read; the remote operation returns nothing.
            this.ref.invoke(this, $method_logMessage_105, new Object[]{new Integer(level), context, message, throwable}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is unchecked, so it travels through the RuntimeException handler
     * and needs no handler of its own.
     */
    public String mapNameToFilesystem(int type, String name, String extension) throws IllegalArgumentException, RemoteException {
        try {
            // Argument order is type, name, extension, matching the parameter order of the remote
            // method.
            Object result = this.ref.invoke(this, $method_mapNameToFilesystem_106, new Object[]{new Integer(type), name, extension}, -2603739859729675193L);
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
     * Declares both ServiceException and the unchecked IllegalArgumentException. Each reaches the
     * caller as thrown, through its own handler.
     */
    public String mapUrlToFilesystem(int type, String url, String extension) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_107, new Object[]{new Integer(type), url, extension}, 6144668774629123352L);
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
            // The folder is the only argument. Any failure to move arrives as ServiceException or
            // RemoteException.
            this.ref.invoke(this, $method_moveTo_108, new Object[]{folder}, 7580459055171175779L);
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

    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            // The three newServiceObject overloads differ only in the Method field, argument array
            // and hash they pass. Swapping any of these would dispatch to another overload on the
            // server.
            Object result = this.ref.invoke(this, $method_newServiceObject_109, (Object[]) null, -1437652691020425890L);
            // The result is returned uncast, so null or an object of any type reaches the caller
            // unchanged.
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

    /**
     * Only this overload casts its result. A server returning another type raises
     * ClassCastException, which the RuntimeException handler passes through.
     */
    public com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface sessionContext) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_110, new Object[]{sessionContext}, 3976418786747804753L);
            return (com.ralnoro.services.storedprocess.StoredProcessInterface) result;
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

    public Object newServiceObject(StoredProcessOptions options) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_111, new Object[]{options}, -5918746800275629889L);
            // The result is returned uncast, as with the no-argument overload.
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
            this.ref.invoke(this, $method_refresh_112, (Object[]) null, -1839555486148286050L);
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

    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_113, new Object[]{entry}, -1862049023385373997L);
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
            this.ref.invoke(this, $method_removeDocument_114, new Object[]{document}, -626157738803042824L);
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
            this.ref.invoke(this, $method_removeExtension_115, new Object[]{name}, -2243322018182452874L);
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
            this.ref.invoke(this, $method_removeGroup_116, new Object[]{group}, -3683212088916611931L);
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
            this.ref.invoke(this, $method_removeImplementor_117, new Object[]{component}, -4242807329324674108L);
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

    public void removeKeyword(String keyword) throws RemoteException {
        try {
            // removeKeyword declares no ServiceException, so only unchecked and remote failures
            // pass through unwrapped.
            this.ref.invoke(this, $method_removeKeyword_118, new Object[]{keyword}, -2945422562335956220L);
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
            this.ref.invoke(this, $method_removeObjectProperty_119, new Object[]{property}, 8562020026125038827L);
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

    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            // Each list is marshalled as its own argument, identities first. Swapping them would
            // swap their meaning on the server.
            this.ref.invoke(this, $method_removePermissions_120, new Object[]{identities, permissions}, -1430451686368349931L);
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
            this.ref.invoke(this, $method_removePrompt_121, new Object[]{prompt}, 4878571439251676625L);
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
            this.ref.invoke(this, $method_removePropertySet_122, new Object[]{propertySet}, -1762761268643204279L);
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
            this.ref.invoke(this, $method_removeResponsibleParty_123, new Object[]{responsibility}, 4830765569045425021L);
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
