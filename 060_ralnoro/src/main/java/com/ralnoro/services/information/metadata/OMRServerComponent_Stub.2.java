package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

// Remote stub that forwards server component and metadata calls through the inherited
// remote reference.
 
public final class OMRServerComponent_Stub extends RemoteStub implements ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each field holds the interface method handed to the remote reference by the like-named call
     * below; a null field here would go to ref.invoke unchanged.
     */
    private static Method $method_countAssociatedObjects_34;
    private static Method $method_delete_35;
    private static Method $method_deleteAttribute_36;
    private static Method $method_deleteAttributes_37;
    private static Method $method_destroy_38;
    private static Method $method_getAccessControls_39;
    private static Method $method_getApplicationProtocol_40;
    private static Method $method_getAttribute_41;
    private static Method $method_getAttributes_42;
    private static Method $method_getAuthorizationUtil_43;
    private static Method $method_getClassIdentifier_44;
    private static Method $method_getComputeTasks_45;
    private static Method $method_getConnectionProperties_46;
    private static Method $method_getContainer_47;
    private static Method $method_getCreateDate_48;
    private static Method $method_getCreatedBy_49;
    private static Method $method_getDataPackages_50;
    private static Method $method_getDependentComponents_51;
    private static Method $method_getDependsOnComponents_52;
    private static Method $method_getDeployedComponents_53;
    private static Method $method_getDescription_54;
    private static Method $method_getDescriptiveComponent_55;
    private static Method $method_getDocuments_56;
    private static Method $method_getDomains_57;
    private static Method $method_getEntityKey_58;
    private static Method $method_getEntityURL_59;
    private static Method $method_getExtensions_60;
    private static Method $method_getGUID_61;
    private static Method $method_getGroups_62;
    private static Method $method_getHost_63;
    private static Method $method_getIdentifier_64;
    private static Method $method_getIdentities_65;
    private static Method $method_getImplementedObjects_66;
    private static Method $method_getImplementors_67;
    private static Method $method_getInstallationLocation_68;
    private static Method $method_getIsLicensed_69;
    private static Method $method_getKeywords_70;
    private static Method $method_getLockedBy_71;
    private static Method $method_getMachine_72;
    
    /**
     * Counts through the remote reference; the server's answer must come back as an Integer for
     * the unboxing below to work.
     */
    public int countAssociatedObjects(String objectType) throws ServiceException, RemoteException {
        try {
            // The long argument is the hash the remote reference sends to pick the server method.
            // It must stay paired with this exact signature, so renaming the method or changing a
            // parameter type without a matching hash makes the server reject the call.
            Object obj = ref.invoke(this, $method_countAssociatedObjects_34, new Object[]{objectType}, -8632884651968850056L);
            // The int result arrives boxed as an Integer. A null reply would throw
            // NullPointerException here, and the RuntimeException branch passes it to the caller
            // unchanged.
            return ((Integer) obj).intValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // RemoteException is declared by the method, so transport and server-side remote
            // failures are rethrown as they are.
            throw ex;
        } catch (ServiceException ex) {
            // ServiceException is also declared, so a service failure keeps its own type for the
            // caller.
            throw ex;
        } catch (Exception ex) {
            // Any other checked exception is not in the throws clause. Wrapping it in
            // UnexpectedException, a RemoteException subclass, keeps the declaration true. This
            // branch must stay last, since Java rejects a catch placed after one for its
            // supertype.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Takes no arguments, so the whole request is the method and its hash.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            // A method with no parameters passes null rather than an empty array as the argument
            // list.
            ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The single name is sent as a one-element argument array, in the parameter order the hash was
     * computed for.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_36, new Object[]{name}, -7430859456983296692L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The list itself is the only argument; a null list is sent as null rather than rejected here.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_37, new Object[]{names}, 5911159917882062437L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * With no ServiceException in its throws clause, any checked exception other than
     * RemoteException, from the server or the transport, ends up wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The reply is cast to List unchecked. Element types are whatever the server put in, so a
     * wrong element type shows up only when the caller reads it.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getApplicationProtocol() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A null reply is returned as null, because casting null to String does not throw.
     */
    public String getAttribute(String attributeName) throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getAttribute_41, new Object[]{attributeName}, 2963675235010960570L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The map comes back raw; its key and value types are fixed only by what the server sends.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            return (Map) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The cast fails with ClassCastException if the server returns something that does not
     * implement AuthorizationUtilInterface. That exception leaves through the RuntimeException
     * branch.
     */
    public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getAuthorizationUtil_43, null, -999185121169981046L);
            return (AuthorizationUtilInterface) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getClassIdentifier() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getClassIdentifier_44, null, 2381119033144444742L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Only the flag travels; which tasks count as enabled is decided on the server.
     */
    public List getComputeTasks(boolean onlyEnabled) throws ServiceException, RemoteException {
        try {
            // A primitive boolean cannot go in the Object[] argument list, so it is sent as the
            // matching shared Boolean constant.
            Object obj = ref.invoke(this, $method_getComputeTasks_45, new Object[]{(onlyEnabled ? Boolean.TRUE : Boolean.FALSE)}, 510499314758410585L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getConnectionProperties() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getConnectionProperties_46, null, -6510651601379910345L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The container comes back typed only as the interface, and it may be null when the server
     * sends none.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getContainer_47, null, 3548151657593238510L);
            return (PublicObjectContainerInterface) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A null reply yields a null Date rather than an exception.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getCreateDate_48, null, 8951706297049082161L);
            return (Date) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getCreatedBy() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getCreatedBy_49, null, -8861656628287700036L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getDataPackages() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDataPackages_50, null, -292246285989016981L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getDependentComponents() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDependentComponents_51, null, 7391413370171725106L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getDependsOnComponents() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDependsOnComponents_52, null, -1770242910670577985L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getDeployedComponents() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDeployedComponents_53, null, 6904141106751051626L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException, so a ServiceException or other checked failure reaches the
     * caller as UnexpectedException with the original as its cause.
     */
    public String getDescription() throws RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDescription_54, null, 6422245352532609268L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDescriptiveComponent_55, null, 4157878586784538575L);
            return (SoftwareComponentInterface) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDocuments_56, null, 9220837545405194418L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getDomains() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getDomains_57, null, -3793055898269698344L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * IllegalStateException is unchecked, so listing it does not change the catch chain; it leaves
     * through the RuntimeException branch like any other runtime failure.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getEntityKey_58, null, -4451258846044427579L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getEntityURL_59, null, -7922427105319074282L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getExtensions_60, null, -6484744825045916060L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Like getDescription, this declares no ServiceException, so every checked failure besides
     * RemoteException is wrapped.
     */
    public String getGUID() throws RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getGUID_61, null, 3260985488095191836L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getGroups_62, null, -563451600141922064L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getHost() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getHost_63, null, 6303500972804249791L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getIdentifier_64, null, -8978735495292764410L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getIdentities_65, null, 3284329200960785564L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getImplementedObjects() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getImplementedObjects_66, null, 5713849279202223590L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getImplementors_67, null, -1342738320897971246L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getInstallationLocation() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getInstallationLocation_68, null, -8781752607000207982L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The result must arrive as a Boolean; a null reply throws NullPointerException on unboxing.
     */
    public boolean getIsLicensed() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getIsLicensed_69, null, 1626756035594292770L);
            // Unboxing here means callers never see a null, only true, false or an exception.
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException, so callers catching ServiceException will not see one from
     * this call; they get UnexpectedException instead.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getKeywords_70, null, -232382517811083357L);
            return (List) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A null reply passes through as null.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getLockedBy_71, null, 5286113507560349541L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same shape as the other String getters: the reply is cast, a wrong type throws
     * ClassCastException unwrapped, and a null reply returns null.
     */
    public String getMachine() throws ServiceException, RemoteException {
        try {
            Object obj = ref.invoke(this, $method_getMachine_72, null, 5722526886200555575L);
            return (String) obj;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
