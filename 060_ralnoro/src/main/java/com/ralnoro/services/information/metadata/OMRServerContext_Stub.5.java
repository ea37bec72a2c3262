package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

// Remote stub methods that forward server context calls to the remote object
// through the shared invocation reference.
public final class OMRServerContext_Stub
    extends RemoteStub
    implements ServerContextInterface, PublicObjectContainerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each field holds the reflected interface method passed to ref.invoke by the stub method of
     * the same name. The numeric suffix only keeps the names unique and plays no part in dispatch.
     */
    private static Method $method_getRepositoryEntity_113;
    private static Method $method_getRepositoryName_114;
    private static Method $method_getResponsibleParties_115;
    private static Method $method_getServed_116;
    private static Method $method_getServers_117;
    private static Method $method_getServiceTypeObjects_118;
    private static Method $method_getServiceTypes_119;
    private static Method $method_getSoftwareComponentAttributes_120;
    private static Method $method_getSoftwareGroups_121;
    private static Method $method_getSoftwareTrees_122;
    private static Method $method_getSoftwareVersion_123;
    private static Method $method_getSourceConnections_124;
    private static Method $method_getSpecVendor_125;
    private static Method $method_getSpecVersion_126;
    private static Method $method_getState_127;
    private static Method $method_getTcpPort_128;
    private static Method $method_getTrackingId_129;
    private static Method $method_getType_130;
    private static Method $method_getTypeDescriptor_131;
    private static Method $method_getUsageVersion_132;
    private static Method $method_getUsedByPrototypes_133;
    private static Method $method_getUsingPrototype_134;
    private static Method $method_getVendor_135;
    private static Method $method_getVendorIdentifier_136;
    private static Method $method_getVersion_137;
    private static Method $method_isAuthorized_138;
    private static Method $method_isCompatible_139;
    private static Method $method_isDeleted_140;
    private static Method $method_isDestroyed_141;
    private static Method $method_isLoggingEnabled_142;
    private static Method $method_isObjectAlive_143;
    private static Method $method_isReadCompatible_144;
    private static Method $method_logMessage_145;
    private static Method $method_mapNameToFilesystem_146;
    private static Method $method_mapUrlToFilesystem_147;
    private static Method $method_moveTo_148;
    private static Method $method_newChild_149;
    private static Method $method_newServiceObject_150;
    private static Method $method_refresh_151;
    
    /**
     * Every stub method follows the same shape: forward the call through ref, cast the reply to
     * the declared return type, and rethrow only the exceptions the interface method declares.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            // A no-argument call passes null rather than an empty array. The long is the method
            // hash the remote side uses to find the target method. It must match the server's hash
            // for the same name and parameter types, so changing a signature on one side only
            // breaks dispatch.
            Object $result = ref.invoke(this, $method_getRepositoryEntity_113, null, 7600504658432399519L);
            // The cast to Object checks nothing. Whatever the server returns, including null,
            // reaches the caller unchanged.
            return ((Object) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public String getRepositoryName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_114, null, -3871187540895422399L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unlike getRepositoryEntity, this method declares ServiceException, so the extra catch below
     * lets it reach the caller unwrapped.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_115, null, -2103850685834747036L);
            // The reply is cast to the raw List type only. Element types are not checked here, so
            // a wrong element type only fails when the caller reads it.
            return ((java.util.List) $result);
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
    
    public List getServed() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServed_116, null, -6100787057031018463L);
            return ((java.util.List) $result);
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
    
    public List getServers() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServers_117, null, -6785247519345950146L);
            return ((java.util.List) $result);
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
    
    public List getServiceTypeObjects() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServiceTypeObjects_118, null, 2338461463221292911L);
            return ((java.util.List) $result);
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
    
    public List getServiceTypes() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServiceTypes_119, null, 83538205287763037L);
            return ((java.util.List) $result);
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
    
    public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareComponentAttributes_120, null, -8431148455912038206L);
            return ((com.ralnoro.services.information.metadata.SoftwareComponentAttributes) $result);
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
    
    public List getSoftwareGroups() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareGroups_121, null, 4022484909451056703L);
            return ((java.util.List) $result);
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
    
    public List getSoftwareTrees() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareTrees_122, null, 8072251482892463458L);
            return ((java.util.List) $result);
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
    
    public String getSoftwareVersion() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareVersion_123, null, 1848225382581923327L);
            return ((java.lang.String) $result);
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
    
    public List getSourceConnections() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSourceConnections_124, null, 5891358329469034702L);
            return ((java.util.List) $result);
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
    
    public String getSpecVendor() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSpecVendor_125, null, 6682697005254161190L);
            return ((java.lang.String) $result);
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
    
    public String getSpecVersion() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSpecVersion_126, null, 6813626066657527771L);
            return ((java.lang.String) $result);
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
     * Primitive results come back boxed, so this method unboxes the reply.
     */
    public int getState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_127, null, 905183520575560769L);
            // A null reply would throw NullPointerException here. A reply of another type throws
            // ClassCastException. Both are unchecked and pass through the first catch unchanged.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public int getTcpPort() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTcpPort_128, null, 2051635364590544168L);
            return ((java.lang.Integer) $result).intValue();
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
            Object $result = ref.invoke(this, $method_getTrackingId_129, null, -525969323502907592L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * getType declares no ServiceException, so a ServiceException raised remotely reaches the
     * caller as UnexpectedException.
     */
    public String getType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getType_130, null, 6339767745089472097L);
            return ((java.lang.String) $result);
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
            Object $result = ref.invoke(this, $method_getTypeDescriptor_131, null, -976193137741915495L);
            return ((com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result);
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
     * The UsageVersion reply arrives as a separate copy in this JVM. Changes to it are not seen by
     * the server.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_132, null, 2479627007455517193L);
            return ((com.ralnoro.util.UsageVersion) $result);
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
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_133, null, -871703469105856936L);
            return ((java.util.List) $result);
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
            Object $result = ref.invoke(this, $method_getUsingPrototype_134, null, 5007665736335369826L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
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
    
    public String getVendor() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVendor_135, null, 177711091525857702L);
            return ((java.lang.String) $result);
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
    
    public String getVendorIdentifier() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVendorIdentifier_136, null, -2706685519252445353L);
            return ((java.lang.String) $result);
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
     * Arguments travel in an Object array whose order must match the remote method's parameter
     * order.
     */
    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        try {
            // The hash covers the String parameter type. Overloading getVersion with other
            // parameters would need a different hash and a different Method field.
            Object $result = ref.invoke(this, $method_getVersion_137, new java.lang.Object[] {version}, -7387317183264214761L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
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
     * The permission string is sent as given. The reply is a boxed Boolean that is unboxed to the
     * primitive result.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_138, new java.lang.Object[] {permission}, -7458754144697034750L);
            return ((java.lang.Boolean) $result).booleanValue();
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
            Object $result = ref.invoke(this, $method_isCompatible_139, null, 4396838762240044315L);
            return ((java.lang.Boolean) $result).booleanValue();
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
            Object $result = ref.invoke(this, $method_isDeleted_140, null, 8099807911319441201L);
            return ((java.lang.Boolean) $result).booleanValue();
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
            Object $result = ref.invoke(this, $method_isDestroyed_141, null, -1148092397092838689L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The int priority has to be boxed because invoke accepts only an Object array. The server
     * receives an Integer and unboxes it to match the remote signature.
     */
    public boolean isLoggingEnabled(int priority, String category) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isLoggingEnabled_142, new java.lang.Object[] {new java.lang.Integer(priority), category}, 2969419144513885340L);
            return ((java.lang.Boolean) $result).booleanValue();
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
            Object $result = ref.invoke(this, $method_isObjectAlive_143, null, 8154455009868232890L);
            return ((java.lang.Boolean) $result).booleanValue();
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
            Object $result = ref.invoke(this, $method_isReadCompatible_144, null, -5239268838906397000L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A void call ignores the reply. It still blocks until the remote side finishes or the call
     * fails, so remote exceptions surface here.
     */
    public void logMessage(int priority, String category, String message, Throwable throwable) throws RemoteException {
        try {
            // The Throwable is serialized with the other arguments, so its fields, including any
            // cause, are sent as well. A non-serializable object reachable from it makes the call
            // fail with a RemoteException.
            ref.invoke(this, $method_logMessage_145, new java.lang.Object[] {new java.lang.Integer(priority), category, message, throwable}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * IllegalArgumentException is unchecked. It needs no catch of its own and passes through the
     * RuntimeException catch.
     */
    public String mapNameToFilesystem(int mappingType, String name, String location) throws IllegalArgumentException, RemoteException {
        try {
            // The order of the array elements follows the parameter list: mapping type, name,
            // location.
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_146, new java.lang.Object[] {new java.lang.Integer(mappingType), name, location}, -2603739859729675193L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The order of the array elements follows the parameter list: mapping type, url, location.
     * Only ServiceException among the checked exceptions is rethrown unwrapped.
     */
    public String mapUrlToFilesystem(int mappingType, String url, String location) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_147, new java.lang.Object[] {new java.lang.Integer(mappingType), url, location}, 6144668774629123352L);
            return ((java.lang.String) $result);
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
     * RMI passes the folder argument by its own rules. An exported remote object travels as its
     * stub, and any other object is serialized as a copy. A null folder is sent as null.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            // moveTo returns nothing, so the reply is ignored. The effect is visible only on the
            // remote object, and this stub keeps no state of its own.
            ref.invoke(this, $method_moveTo_148, new java.lang.Object[] {folder}, 7580459055171175779L);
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
     * Name and type are sent in that order. A mismatched reply type fails as ClassCastException,
     * not as a ServiceException.
     */
    public PublicObjectInterface newChild(String name, String type) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_newChild_149, new java.lang.Object[] {name, type}, -8642708394687445570L);
            return ((com.ralnoro.services.information.publicobject.PublicObjectInterface) $result);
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
     * The reply is returned as an Object with no cast check. Callers have to narrow it themselves.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_newServiceObject_150, null, -1437652691020425890L);
            return ((Object) $result);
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
     * The remote object performs the refresh. This stub caches nothing, so there is nothing to
     * reset on this side.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_151, null, -1839555486148286050L);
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
