package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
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
 * Remote stub forwarding methods for reading metadata about a personal repository, its folders
 * and their paths, permissions, prompts and property groups. Each method forwards its call
 * through the inherited remote reference and converts the result to the declared return type.
 */
public final class PersonalRepository_Stub extends RemoteStub implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * One reflective handle per remote method, passed to ref.invoke with the matching hash.
     * getPath and getPermissions each have two overloads, so each call must use the handle and
     * hash of the same overload or the server runs the wrong one.
     */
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
    private static Method $method_getSupportedApplications_104;
    private static Method $method_getTotalNumberOfItems_105;
    private static Method $method_getTrackingId_106;
    private static Method $method_getType_107;
    private static Method $method_getTypeDescriptor_108;

    /**
     * Each getter here is a separate remote round trip with its own failure modes. Values read by
     * two calls may come from different server states.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            // The long passed to invoke is the method hash that RemoteRef sends so the server can
            // pick the method. It has to match the hash the server computes for this exact
            // signature, so a signature here that drifts from the remote interface makes the call
            // fail at run time rather than at compile time.
            Object result = this.ref.invoke(this, $method_getModifyDate_72, (Object[])null, -6340275859991883193L);
            return (Date)result;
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

    public String getName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getName_73, (Object[])null, 6317137956467216454L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each List is cast without checking its element type, so the element types are only as the
     * server sends them. A wrong element type fails later, where the elements are used, not here.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectProperties_74, (Object[])null, 3790727268128200946L);
            return (List)result;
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

    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectURI_75, (Object[])null, -3389451203774971578L);
            return (URI)result;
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
     * The parent comes back as whatever FolderInterface object the server returns. The declared
     * type must match what the server sends, or the cast throws ClassCastException.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParent_76, (Object[])null, -2900055588143422843L);
            return (FolderInterface)result;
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

    public String getParentPath(String path) throws ServiceException, RemoteException {
        try {
            // Arguments go into the array in parameter order. Methods without parameters pass a
            // null array rather than an empty one, and both forms mean no arguments to invoke.
            Object result = this.ref.invoke(this, $method_getParentPath_77, new Object[]{path}, 7561765735949755548L);
            return (String)result;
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

    public List getParents() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParents_78, (Object[])null, -571488120429575443L);
            return (List)result;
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

    public String getPath() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPath_79, (Object[])null, -5251162632552855607L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPath(String value) throws ServiceException, RemoteException {
        try {
            // This overload differs from getPath() only by the handle and hash passed. Unlike
            // getPath(), it declares ServiceException, so service errors reach the caller
            // unwrapped here.
            Object result = this.ref.invoke(this, $method_getPath_80, new Object[]{value}, -7796083542636641799L);
            return (String)result;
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
     * IllegalStateException is unchecked, so listing it in the throws clause changes nothing at
     * compile time. When raised on the server it leaves through the RuntimeException catch as it
     * is.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPathUrl_81, (Object[])null, -5852690016123371910L);
            return (PathUrl)result;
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

    public List getPaths(String value) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPaths_82, new Object[]{value}, 4691299650759510396L);
            return (List)result;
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

    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            // identity and permission are sent in declared order. A null identity is sent as null,
            // and any check on it happens on the server.
            Object result = this.ref.invoke(this, $method_getPermission_83, new Object[]{identity, permission}, -3552837499407280324L);
            return (PermissionInterface)result;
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

    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermissions_84, new Object[]{identity}, -1111078348527248939L);
            return (List)result;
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

    public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            // permissionNames is sent as a single array element, not spread into the argument
            // list, so the server sees exactly two arguments.
            Object result = this.ref.invoke(this, $method_getPermissions_85, new Object[]{identity, permissionNames}, 2644692351012011472L);
            return (List)result;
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

    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPreviousVersionNames_86, (Object[])null, 7204703858847556635L);
            return (List)result;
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

    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_87, (Object[])null, 2631389917080472673L);
            return (PropertyGroupInterface)result;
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

    public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
        try {
            // The processor name is forwarded unchanged, and a result of the wrong type fails at
            // the cast above with ClassCastException.
            Object result = this.ref.invoke(this, $method_getProcessorInterface_88, new Object[]{name}, -7455685152787409860L);
            return (ProcessorInterface)result;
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

    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrompt_89, (Object[])null, -8198014781657294358L);
            return (BaseOMRPromptInterface)result;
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

    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrompts_90, (Object[])null, -1197915598759181214L);
            return (List)result;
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

    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertyBag_91, (Object[])null, -8497447935041176273L);
            return (PropertyBagInterface)result;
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

    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertySets_92, (Object[])null, -8924469251878218100L);
            return (List)result;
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
     * first and second are sent in this order, and swapping them still compiles because both are
     * String.
     */
    public MetadataInterface getPublicTypeItem(String first, String second) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPublicTypeItem_93, new Object[]{first, second}, 6173041766268927150L);
            return (MetadataInterface)result;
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

    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRemarksList_94, (Object[])null, -2226885436011130726L);
            return (List)result;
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

    public String getReposId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReposId_95, (Object[])null, -6821354962582609225L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReposKey_96, (Object[])null, -129831054376263649L);
            return (String)result;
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

    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepository_97, (Object[])null, -111660984176700213L);
            return (RepositoryInterface)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepositoryEntity_98, (Object[])null, 7600504658432399519L);
            // Returned without a cast, so no ClassCastException can arise here whatever type the
            // server sends; callers must check the type themselves.
            return result;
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
            Object result = this.ref.invoke(this, $method_getRepositoryName_99, (Object[])null, -3871187540895422399L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getResponsibleParties_100, (Object[])null, -2103850685834747036L);
            return (List)result;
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

    public int getState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getState_101, (Object[])null, 905183520575560769L);
            // If the server returns null, intValue throws NullPointerException. It leaves through
            // the RuntimeException catch unchanged instead of yielding a default such as 0.
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The name is sent unchanged. How a missing subfolder is reported, by null or by
     * ServiceException, is decided by the server.
     */
    public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSubfolder_102, new Object[]{name}, 311806701885225692L);
            return (FolderInterface)result;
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

    public List getSubfolders() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSubfolders_103, (Object[])null, -137746283044323391L);
            return (List)result;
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

    public List getSupportedApplications() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSupportedApplications_104, (Object[])null, -3237952413306675008L);
            return (List)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTotalNumberOfItems() throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, $method_getTotalNumberOfItems_105, (Object[])null, -7302201203350212350L);
            // As with getState, a null result surfaces as NullPointerException. The throws clause
            // lists RemoteException first, which does not change which catch applies.
            return ((Integer)result).intValue();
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
            Object result = this.ref.invoke(this, $method_getTrackingId_106, (Object[])null, -525969323502907592L);
            // Like getState, this unboxes an Integer, so a null or non-Integer result raises an
            // unchecked exception instead of returning a value.
            return ((Integer)result).intValue();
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
            Object result = this.ref.invoke(this, $method_getType_107, (Object[])null, 6339767745089472097L);
            return (String)result;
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
            Object result = this.ref.invoke(this, $method_getTypeDescriptor_108, (Object[])null, -976193137741915495L);
            return (TypeDescriptorInterface)result;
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
