package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Client-side proxy for a remote FilteredFolderInterface object. It holds no folder state: every
 * method forwards to the remote reference `ref` inherited from RemoteStub and hands back whatever
 * the server returns. The class is final, so this forwarding cannot be changed by subclassing.
 */
public final class FilteredFolder_Stub
    extends RemoteStub
    implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each field below is the reflective Method passed to ref.invoke by the stub method of the
     * same name. Overloads such as getPath and getPermissions get separate fields, so the remote
     * side can tell them apart.
     */
    private static Method $method_getModifiedBy_71;
    private static Method $method_getModifyDate_72;
    private static Method $method_getName_73;
    private static Method $method_getObjectProperties_74;
    private static Method $method_getObjectURI_75;
    private static Method $method_getParent_76;
    private static Method $method_getParentPath_77;
    private static Method $method_getParents_78;
    private static Method $method_getPath_79;
    private static Method $method_getPath_80;
    private static Method $method_getPathUrl_81;
    private static Method $method_getPaths_82;
    private static Method $method_getPermission_83;
    private static Method $method_getPermissions_84;
    private static Method $method_getPermissions_85;
    private static Method $method_getPreviousVersionNames_86;
    private static Method $method_getPrimaryPropertyGroup_87;
    private static Method $method_getProcessorInterface_88;
    private static Method $method_getPrompt_89;
    private static Method $method_getPrompts_90;
    private static Method $method_getPropertyBag_91;
    private static Method $method_getPropertySets_92;
    private static Method $method_getPublicTypeItem_93;
    private static Method $method_getRemarksList_94;
    private static Method $method_getReposId_95;
    private static Method $method_getReposKey_96;
    private static Method $method_getRepository_97;
    private static Method $method_getRepositoryEntity_98;
    private static Method $method_getRepositoryName_99;
    private static Method $method_getResponsibleParties_100;
    private static Method $method_getState_101;
    private static Method $method_getSubfolder_102;
    private static Method $method_getSubfolders_103;
    private static Method $method_getTotalNumberOfItems_104;
    private static Method $method_getTrackingId_105;
    private static Method $method_getType_106;

    /**
     * All stub methods follow the same pattern. Make the remote call, cast the result to the
     * declared return type, and sort any failure into the exceptions the signature allows.
     */
    public String getModifiedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            // A null argument array means the remote method takes no parameters. The long value
            // identifies the remote operation and must match the method the server dispatches on.
            // If it is changed by hand, the call no longer reaches the intended method.
            Object $result = ref.invoke(this, $method_getModifiedBy_71, null, 5887764925157528303L);
            // An unexpected result type throws ClassCastException inside the try. That exception
            // is a RuntimeException, so the first catch passes it through unwrapped.
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            // This clause must stay ahead of the Exception clause. Otherwise unchecked exceptions
            // would be wrapped in UnexpectedException instead of reaching the caller as they are.
            throw e;
        }
        catch (RemoteException e)
        {
            // Transport and marshalling failures are already RemoteException. They are rethrown as
            // is, which keeps the declared throws clause intact.
            throw e;
        }
        catch (ServiceException e)
        {
            // ServiceException is declared by this method, so it reaches the caller unchanged.
            throw e;
        }
        catch (Exception e)
        {
            // Any other checked exception cannot be thrown under this signature.
            // UnexpectedException is a RemoteException, so wrapping keeps the throws clause valid,
            // and the original stays available as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getModifyDate_72, null, -6340275859991883193L);
            return ((Date) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method does not declare ServiceException and has no clause for it. A ServiceException
     * raised remotely therefore lands in the Exception clause and reaches the caller as
     * UnexpectedException. The same applies to getPath(), getReposId, getRepository,
     * getRepositoryEntity, getRepositoryName, getState, getTrackingId and getType.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getName_73, null, 6317137956467216454L);
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getObjectProperties_74, null, 3790727268128200946L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getObjectURI_75, null, -3389451203774971578L);
            return ((URI) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getParent_76, null, -2900055588143422843L);
            return ((FolderInterface) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single argument is sent inside an Object array, in parameter order. A null p1 is sent as
     * null rather than rejected here.
     */
    public String getParentPath(String p1)
        throws ServiceException, RemoteException
    {
        try
        {
            // The array contents and their order must match the remote method's parameter list, or
            // the server cannot decode the call.
            Object $result = ref.invoke(this, $method_getParentPath_77, new Object[] {
                p1
            }, 7561765735949755548L);
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getParents_78, null, -571488120429575443L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPath()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPath_79, null, -5251162632552855607L);
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload uses its own Method field and operation value, distinct from getPath().
     * Swapping them would route the call to the other overload.
     */
    public String getPath(String p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPath_80, new Object[] {
                p1
            }, -7796083542636641799L);
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so listing it in the throws clause only documents it. At
     * run time it passes through the RuntimeException clause unchanged.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPathUrl_81, null, -5852690016123371910L);
            return ((PathUrl) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPaths(String p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPaths_82, new Object[] {
                p1
            }, 4691299650759510396L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both arguments go in the array in declaration order, identity first and then permission.
     */
    public PermissionInterface getPermission(IdentityInterface p1, PermissionInterface p2)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPermission_83, new Object[] {
                p1, p2
            }, -3552837499407280324L);
            return ((PermissionInterface) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-argument overload of getPermissions. It is kept apart from the two-argument form by
     * its own Method field and operation value.
     */
    public List getPermissions(IdentityInterface p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPermissions_84, new Object[] {
                p1
            }, -1111078348527248939L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument overload of getPermissions. It adds a String array after the identity and has
     * its own Method field and operation value.
     */
    public List getPermissions(IdentityInterface p1, String[] p2)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPermissions_85, new Object[] {
                p1, p2
            }, 2644692351012011472L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_86, null, 7204703858847556635L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_87, null, 2631389917080472673L);
            return ((PropertyGroupInterface) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String argument is forwarded unchanged. How it selects a processor is decided on the
     * remote side.
     */
    public ProcessorInterface getProcessorInterface(String p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getProcessorInterface_88, new Object[] {
                p1
            }, -7455685152787409860L);
            return ((ProcessorInterface) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPrompt_89, null, -8198014781657294358L);
            return ((BaseOMRPromptInterface) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPrompts()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPrompts_90, null, -1197915598759181214L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPropertyBag_91, null, -8497447935041176273L);
            return ((PropertyBagInterface) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPropertySets_92, null, -8924469251878218100L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both String arguments are sent in declaration order. Swapping p1 and p2 would change the
     * meaning of the call without any local error.
     */
    public MetadataInterface getPublicTypeItem(String p1, String p2)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPublicTypeItem_93, new Object[] {
                p1, p2
            }, 6173041766268927150L);
            return ((MetadataInterface) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRemarksList_94, null, -2226885436011130726L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposId()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getReposId_95, null, -6821354962582609225L);
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getReposKey_96, null, -129831054376263649L);
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRepository_97, null, -111660984176700213L);
            return ((RepositoryInterface) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is returned without a cast, since the declared type is Object. This is the only
     * method here that cannot fail with ClassCastException.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_98, null, 7600504658432399519L);
            return ($result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getRepositoryName()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getRepositoryName_99, null, -3871187540895422399L);
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getResponsibleParties_100, null, -2103850685834747036L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getState()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getState_101, null, 905183520575560769L);
            // The primitive int arrives boxed as an Integer. A null result would throw
            // NullPointerException on unboxing, and that passes through the RuntimeException
            // clause.
            return ((Integer) $result).intValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The subfolder name is forwarded as given. Whether it matches anything is decided remotely,
     * and the reply is cast to FolderInterface.
     */
    public FolderInterface getSubfolder(String p1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getSubfolder_102, new Object[] {
                p1
            }, 311806701885225692L);
            return ((FolderInterface) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSubfolders()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getSubfolders_103, null, -137746283044323391L);
            return ((List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTotalNumberOfItems()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_104, null, -7302201203350212350L);
            // The boxed Integer is unboxed here, with the same null handling as getState. Unlike
            // getState, this method also declares ServiceException.
            return ((Integer) $result).intValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTrackingId()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getTrackingId_105, null, -525969323502907592L);
            // The boxed Integer is unboxed here, with the same null handling as getState. No
            // ServiceException is declared, so a remote one arrives as UnexpectedException.
            return ((Integer) $result).intValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getType()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getType_106, null, 6339767745089472097L);
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
