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

/**
 * Client-side RMI proxy. Every method packs its arguments, forwards the call through the inherited
 * remote reference and unpacks the reply, so no metadata logic runs in this class. Any failure in
 * transport or marshalling reaches the caller as a RemoteException. The class is final, so nothing
 * can change this forwarding.
 */
public final class OMRServer_Stub extends RemoteStub
    implements ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{

    public int countAssociatedObjects(String classIdentifier)
        throws ServiceException, RemoteException
    {
        try
        {
            // The long literal is the RMI method hash the server uses to choose which method to
            // run. It is derived from the method's name and parameter types, so it must match the
            // server's copy of the interface and must change whenever this signature changes. The
            // Method field passed with it has to describe the same interface method.
            Object obj = ref.invoke(this, $method_countAssociatedObjects_34, new Object[] {
                classIdentifier
            }, -8632884651968850056L);
            // The int comes back boxed as an Integer. A null or differently typed reply fails here
            // with NullPointerException or ClassCastException, and the RuntimeException catch
            // rethrows it unchanged.
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException e)
        {
            // Catch order matters. Runtime exceptions, RemoteException and ServiceException are
            // rethrown as they are, and only what is left reaches the catch-all. Moving the
            // catch-all earlier would wrap declared exceptions that callers expect to catch
            // directly.
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            // Any other checked exception from the server cannot leave through this method's
            // throws clause. It is wrapped in UnexpectedException, itself a RemoteException, with
            // the original exception kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The delete runs on the server. If the connection fails after the request has gone out, the
     * RemoteException does not tell the caller whether the delete took place.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments are sent, and the parameter array is null, not empty.
            ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttribute(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            // The name is marshalled as given, null included. What the server makes of a null or
            // unknown name decides the outcome.
            ref.invoke(this, $method_deleteAttribute_36, new Object[] {
                name
            }, -7430859456983296692L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttributes(List names)
        throws ServiceException, RemoteException
    {
        try
        {
            // The list and every element in it must be serializable. Otherwise marshalling fails
            // before the call reaches the server, and the caller gets a RemoteException.
            ref.invoke(this, $method_deleteAttributes_37, new Object[] {
                names
            }, 5911159917882062437L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, unlike most methods here. A ServiceException raised remotely
     * is therefore not rethrown as such. It falls through to the catch-all and arrives wrapped in
     * UnexpectedException.
     */
    public void destroy()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
            // The cast checks only that the reply is a List. Element types are not checked, so an
            // unexpected element type fails later, where the element is used.
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getApplicationProtocol()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getAttribute(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getAttribute_41, new Object[] {
                name
            }, 2963675235010960570L);
            // A null reply passes the String cast and is returned as null.
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            // As with the lists, only the Map type is checked. Key and value types are not
            // verified until they are read.
            return (Map)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AuthorizationUtilInterface getAuthorizationUtil()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getAuthorizationUtil_43, null, -999185121169981046L);
            // The cast fails with ClassCastException, rethrown unwrapped, if the server returns an
            // object that does not implement AuthorizationUtilInterface.
            return (AuthorizationUtilInterface)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getClassIdentifier()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getClassIdentifier_44, null, 2381119033144444742L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getComputeTasks(boolean shouldDeploy)
        throws ServiceException, RemoteException
    {
        try
        {
            // Arguments travel in an Object array, so the boolean is boxed. Boolean.valueOf reuses
            // the two shared instances and allocates nothing.
            Object obj = ref.invoke(this, $method_getComputeTasks_45, new Object[] {
                Boolean.valueOf(shouldDeploy)
            }, 510499314758410585L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getConnectionProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getConnectionProperties_46, null, -6510651601379910345L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getContainer_47, null, 3548151657593238510L);
            // A reply of any other type fails the cast with ClassCastException, which the
            // RuntimeException catch rethrows as is.
            return (PublicObjectContainerInterface)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getCreateDate_48, null, 8951706297049082161L);
            return (Date)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getCreatedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getCreatedBy_49, null, -8861656628287700036L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDataPackages()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDataPackages_50, null, -292246285989016981L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDependentComponents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDependentComponents_51, null, 7391413370171725106L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDependsOnComponents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDependsOnComponents_52, null, -1770242910670577985L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDeployedComponents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDeployedComponents_53, null, 6904141106751051626L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same rule as destroy: only RemoteException is declared, so a ServiceException from the
     * server arrives wrapped in UnexpectedException.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDescription_54, null, 6422245352532609268L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SoftwareComponentInterface getDescriptiveComponent()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDescriptiveComponent_55, null, 4157878586784538575L);
            // Same cast rule: a reply that is not a SoftwareComponentInterface fails here with
            // ClassCastException, which passes through unwrapped.
            return (SoftwareComponentInterface)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDocuments_56, null, 9220837545405194418L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDomains()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDomains_57, null, -3793055898269698344L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked. If the server throws it, it comes back through the
     * RuntimeException catch unwrapped, so naming it in the throws clause documents it but changes
     * nothing at run time.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEntityKey_58, null, -4451258846044427579L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEntityURL_59, null, -7922427105319074282L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExtensions_60, null, -6484744825045916060L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so any checked exception from the server, ServiceException
     * included, reaches the caller as UnexpectedException.
     */
    public String getGUID()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getGUID_61, null, 3260985488095191836L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getGroups_62, null, -563451600141922064L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getHost()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getHost_63, null, 6303500972804249791L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getIdentifier_64, null, -8978735495292764410L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getIdentities_65, null, 3284329200960785564L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementedObjects()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getImplementedObjects_66, null, 5713849279202223590L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getImplementors_67, null, -1342738320897971246L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getInstallationLocation()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getInstallationLocation_68, null, -8781752607000207982L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean getIsLicensed()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getIsLicensed_69, null, 1626756035594292770L);
            // The boolean comes back boxed. A null reply fails here with NullPointerException,
            // which is rethrown unwrapped like any runtime exception.
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a ServiceException from the server is wrapped in
     * UnexpectedException, not rethrown directly.
     */
    public List getKeywords()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getKeywords_70, null, -232382517811083357L);
            return (List)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLockedBy_71, null, 5286113507560349541L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getMachine()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMachine_72, null, 5722526886200555575L);
            return (String)obj;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reflective handles, one per remote method, each handed to invoke together with the hash for
     * that method. A handle and its hash must always name the same interface method. Adding a
     * method to a remote interface means adding a field, a forwarding method and the matching hash
     * together.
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
}
