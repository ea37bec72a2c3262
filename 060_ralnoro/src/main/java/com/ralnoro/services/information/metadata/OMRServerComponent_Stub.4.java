package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI client stub for a server component. Each method forwards the call through
 * the inherited remote reference and rethrows declared exceptions unchanged.
 */
public final class OMRServerComponent_Stub extends RemoteStub implements ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each field holds the interface method that exactly one stub method below forwards, and it is
     * paired with the long passed beside it at that call. Reusing or reordering a field breaks
     * that pairing.
     */
    private static Method $method_getRepositoryName_110;
    private static Method $method_getResponsibleParties_111;
    private static Method $method_getServed_112;
    private static Method $method_getServers_113;
    private static Method $method_getServiceTypeObjects_114;
    private static Method $method_getServiceTypes_115;
    private static Method $method_getSoftwareComponentAttributes_116;
    private static Method $method_getSoftwareGroups_117;
    private static Method $method_getSoftwareTrees_118;
    private static Method $method_getSoftwareVersion_119;
    private static Method $method_getSourceConnections_120;
    private static Method $method_getSpecVendor_121;
    private static Method $method_getSpecVersion_122;
    private static Method $method_getState_123;
    private static Method $method_getTcpPort_124;
    private static Method $method_getTrackingId_125;
    private static Method $method_getType_126;
    private static Method $method_getTypeDescriptor_127;
    private static Method $method_getUsageVersion_128;
    private static Method $method_getUsedByPrototypes_129;
    private static Method $method_getUsingPrototype_130;
    private static Method $method_getVendor_131;
    private static Method $method_getVendorIdentifier_132;
    private static Method $method_getVersion_133;
    private static Method $method_isAuthorized_134;
    private static Method $method_isCompatible_135;
    private static Method $method_isDeleted_136;
    private static Method $method_isDestroyed_137;
    private static Method $method_isLoggingEnabled_138;
    private static Method $method_isObjectAlive_139;
    private static Method $method_isReadCompatible_140;
    private static Method $method_logMessage_141;
    private static Method $method_mapNameToFilesystem_142;
    private static Method $method_mapUrlToFilesystem_143;
    private static Method $method_moveTo_144;
    private static Method $method_newServiceObject_145;
    private static Method $method_refresh_146;
    private static Method $method_removeAccessControl_147;

    /**
     * Keeps deprecation warnings from this stub's remote-call code out of the build. The methods
     * that box an int with new Integer depend on this as well.
     */
    @SuppressWarnings("deprecation")
    public String getRepositoryName() throws RemoteException {
        try {
            // RemoteRef.invoke takes the arguments as an array, and a null array means the remote
            // method takes none. The trailing long is the operation number the server uses to pick
            // the method, so it must stay in step with that method's signature.
            Object result = ref.invoke(this, $method_getRepositoryName_110, (Object[]) null, -3871187540895422399L);

            // The cast runs inside the try. A result of the wrong type therefore leaves as a
            // ClassCastException through the RuntimeException clause and is not wrapped.
            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_111, (Object[]) null, -2103850685834747036L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public List getServed() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServed_112, (Object[]) null, -6100787057031018463L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public List getServers() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServers_113, (Object[]) null, -6785247519345950146L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public List getServiceTypeObjects() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServiceTypeObjects_114, (Object[]) null, 2338461463221292911L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public List getServiceTypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServiceTypes_115, (Object[]) null, 83538205287763037L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareComponentAttributes_116, (Object[]) null, -8431148455912038206L);

            return (SoftwareComponentAttributes) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public List getSoftwareGroups() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareGroups_117, (Object[]) null, 4022484909451056703L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public List getSoftwareTrees() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareTrees_118, (Object[]) null, 8072251482892463458L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public String getSoftwareVersion() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareVersion_119, (Object[]) null, 1848225382581923327L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public List getSourceConnections() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSourceConnections_120, (Object[]) null, 5891358329469034702L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public String getSpecVendor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSpecVendor_121, (Object[]) null, 6682697005254161190L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public String getSpecVersion() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSpecVersion_122, (Object[]) null, 6813626066657527771L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public int getState() throws RemoteException {
        try {
            // A no-argument call, so the argument array is null.
            Object result = ref.invoke(this, $method_getState_123, (Object[]) null, 905183520575560769L);

            // The int comes back boxed. A null result throws NullPointerException and a
            // non-Integer throws ClassCastException, and both leave unchanged through the
            // RuntimeException clause.
            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public int getTcpPort() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTcpPort_124, (Object[]) null, 2051635364590544168L);

            // Same unboxing as getState. The port value is returned exactly as the server reports
            // it, with no range check on this side.
            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public int getTrackingId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_125, (Object[]) null, -525969323502907592L);

            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public String getType() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getType_126, (Object[]) null, 6339767745089472097L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_127, (Object[]) null, -976193137741915495L);

            return (TypeDescriptorInterface) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsageVersion_128, (Object[]) null, 2479627007455517193L);

            return (UsageVersion) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_129, (Object[]) null, -871703469105856936L);

            return (List) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_130, (Object[]) null, 5007665736335369826L);

            return (MetadataInterface) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public String getVendor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVendor_131, (Object[]) null, 177711091525857702L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public String getVendorIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVendorIdentifier_132, (Object[]) null, -2706685519252445353L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        try {
            // The argument array carries the parameter in declared order. A null version is sent
            // as null, and any check on it happens on the remote side.
            Object result = ref.invoke(this, $method_getVersion_133, new Object[] { version }, -7387317183264214761L);

            return (MetadataInterface) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            // The permission string is forwarded as is. The boolean is decided remotely and
            // arrives boxed.
            Object result = ref.invoke(this, $method_isAuthorized_134, new Object[] { permission }, -7458754144697034750L);

            // A null or non-Boolean result fails with a RuntimeException rather than reading as
            // false.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCompatible_135, (Object[]) null, 4396838762240044315L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeleted_136, (Object[]) null, 8099807911319441201L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_137, (Object[]) null, -1148092397092838689L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        try {
            // The int level is boxed because the argument array holds only objects. The order
            // level, category must match the remote method's parameter order.
            Object result = ref.invoke(this, $method_isLoggingEnabled_138, new Object[] { new Integer(level), category }, 2969419144513885340L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_139, (Object[]) null, 8154455009868232890L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_140, (Object[]) null, -5239268838906397000L);

            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
        try {
            // The throwable travels by serialization along with the other arguments. If it carries
            // state that cannot be serialized, the call fails with a RemoteException and the
            // message is not logged. The result of invoke is ignored because the remote method is
            // void.
            ref.invoke(this, $method_logMessage_141, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public String mapNameToFilesystem(int type, String name, String path) throws IllegalArgumentException, RemoteException {
        try {
            // The array order type, name, path must match the remote signature. A null name or
            // path is sent as null.
            Object result = ref.invoke(this, $method_mapNameToFilesystem_142, new Object[] { new Integer(type), name, path }, -2603739859729675193L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public String mapUrlToFilesystem(int type, String url, String path) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            // Same argument layout as mapNameToFilesystem, with url in the second slot.
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_143, new Object[] { new Integer(type), url, path }, 6144668774629123352L);

            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            // The folder is marshalled as the only argument. Nothing is returned, so a failure
            // shows only as an exception.
            ref.invoke(this, $method_moveTo_144, new Object[] { folder }, 7580459055171175779L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            // The result is returned without a cast, so the caller receives whatever object type
            // the server sends back.
            Object result = ref.invoke(this, $method_newServiceObject_145, (Object[]) null, -1437652691020425890L);

            return result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public void refresh() throws ServiceException, RemoteException {
        try {
            // Nothing comes back. Any change to the remote object's state is visible only through
            // later calls.
            ref.invoke(this, $method_refresh_146, (Object[]) null, -1839555486148286050L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    @SuppressWarnings("deprecation")
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            // The entry is marshalled as the only argument, and a null entry is sent as null. The
            // outcome is known only by whether an exception is thrown.
            ref.invoke(this, $method_removeAccessControl_147, new Object[] { accessControlEntry }, -1862049023385373997L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

}
