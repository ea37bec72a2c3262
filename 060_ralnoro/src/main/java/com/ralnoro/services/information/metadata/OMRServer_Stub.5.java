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
 * Client-side proxy for a remote OMRServer object. Each public method marshals its arguments,
 * forwards the call through the inherited ref and casts the reply to the declared return type. No
 * method has any local logic, so the interfaces listed here must match the remote object's methods
 * exactly.
 */
public final class OMRServer_Stub extends RemoteStub implements ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each static Method field is used by exactly one stub method and is paired with the long
     * constant passed beside it to ref.invoke. A field and its constant must change together, or
     * the server may not resolve the call to the intended method.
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

    public String getRepositoryName() throws RemoteException {
        try {
            // The long after the argument array identifies the method to the server side. It must
            // stay paired with $method_getRepositoryName_110. For a method with no parameters,
            // null is passed in place of an empty argument array.
            Object result = ref.invoke(this, $method_getRepositoryName_110, null, -3871187540895422399L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            // Any other checked exception is not declared by this method, so it is wrapped.
            // UnexpectedException is itself a RemoteException, which keeps the throws clause true.
            // This catch must stay last, because Java rejects a broader catch placed before a
            // narrower one.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to a raw List, and its elements are not checked here. A wrong element type
     * shows up only when the caller reads the element.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_111, null, -2103850685834747036L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getServed() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServed_112, null, -6100787057031018463L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getServers() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServers_113, null, -6785247519345950146L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getServiceTypeObjects() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServiceTypeObjects_114, null, 2338461463221292911L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getServiceTypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServiceTypes_115, null, 83538205287763037L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareComponentAttributes_116, null, -8431148455912038206L);
            return (SoftwareComponentAttributes) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getSoftwareGroups() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareGroups_117, null, 4022484909451056703L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getSoftwareTrees() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareTrees_118, null, 8072251482892463458L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getSoftwareVersion() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSoftwareVersion_119, null, 1848225382581923327L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getSourceConnections() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSourceConnections_120, null, 5891358329469034702L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getSpecVendor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSpecVendor_121, null, 6682697005254161190L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getSpecVersion() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSpecVersion_122, null, 6813626066657527771L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This method declares only RemoteException, so any ServiceException arriving here is wrapped
     * by the last catch.
     */
    public int getState() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getState_123, null, 905183520575560769L);
            // Unboxing a null reply throws NullPointerException, and a reply of another type
            // throws ClassCastException. Both happen inside the try block and leave through the
            // RuntimeException catch unchanged.
            return (Integer) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public int getTcpPort() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTcpPort_124, null, 2051635364590544168L);
            // The same unboxing rule applies: a null or non-Integer reply surfaces as a
            // RuntimeException, not as a port value.
            return (Integer) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public int getTrackingId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_125, null, -525969323502907592L);
            return (Integer) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getType() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getType_126, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_127, null, -976193137741915495L);
            return (TypeDescriptorInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsageVersion_128, null, 2479627007455517193L);
            return (UsageVersion) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_129, null, -871703469105856936L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_130, null, 5007665736335369826L);
            return (MetadataInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getVendor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVendor_131, null, 177711091525857702L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getVendorIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVendorIdentifier_132, null, -2706685519252445353L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        try {
            // Arguments go in an Object array in the same order as the remote method's parameters.
            // Reordering them would pass each value to the wrong parameter.
            Object result = ref.invoke(this, $method_getVersion_133, new Object[] { version }, -7387317183264214761L);
            return (MetadataInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_134, new Object[] { permission }, -7458754144697034750L);
            // Unboxing the reply to boolean means a null reply throws NullPointerException instead
            // of returning false.
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCompatible_135, null, 4396838762240044315L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isDeleted() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeleted_136, null, 8099807911319441201L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_137, null, -1148092397092838689L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        try {
            // The int level is boxed because ref.invoke takes only an Object array. Its position
            // must still match the int parameter of the remote method.
            Object result = ref.invoke(this, $method_isLoggingEnabled_138, new Object[] { new Integer(level), category }, 2969419144513885340L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_139, null, 8154455009868232890L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_140, null, -5239268838906397000L);
            return (Boolean) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
        try {
            // The throwable is marshalled with the other arguments. If any object it holds cannot
            // be serialized, RMI raises a RemoteException subclass and the message is not logged.
            // The call returns nothing, so the result of invoke is ignored.
            ref.invoke(this, $method_logMessage_141, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * IllegalArgumentException is a RuntimeException, so the first catch passes it through
     * unwrapped. Declaring it here only documents it.
     */
    public String mapNameToFilesystem(int type, String name, String directory) throws IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_142, new Object[] { new Integer(type), name, directory }, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * As in mapNameToFilesystem, IllegalArgumentException leaves through the RuntimeException
     * catch, while ServiceException has its own catch.
     */
    public String mapUrlToFilesystem(int type, String url, String directory) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_143, new Object[] { new Integer(type), url, directory }, 6144668774629123352L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The folder is marshalled as the single argument. A failure to marshal it is reported as a
     * RemoteException before the server is reached.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_144, new Object[] { folder }, 7580459055171175779L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is returned without a cast, so the caller must check its type. No
     * ClassCastException can arise in this method.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_145, null, -1437652691020425890L);
            return result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void refresh() throws ServiceException, RemoteException {
        try {
            // No reply value is used, so a successful return means only that the remote call
            // completed without throwing.
            ref.invoke(this, $method_refresh_146, null, -1839555486148286050L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            // The entry is marshalled as the sole argument. A null entry is sent as null and is
            // handled, or rejected, by the remote side.
            ref.invoke(this, $method_removeAccessControl_147, new Object[] { entry }, -1862049023385373997L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
