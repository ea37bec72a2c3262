package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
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
import java.util.Map;

/**
 * Client-side proxy for a remote root folder. Every method forwards its call through ref to the
 * remote object and keeps no state of its own. The interfaces listed here are the contract the
 * calls are dispatched against, so adding or removing one changes which methods a caller can
 * reach.
 */
public final class OMRServerRootFolder_Stub extends RemoteStub implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each field holds the interface method that the matching stub method names in its invoke
     * call. The numeric suffix keeps overloads apart, so each overload has its own field.
     */
    private static Method $method_getItems_73;
    private static Method $method_getItemsByClass_74;
    private static Method $method_getItemsByType_75;
    private static Method $method_getKeywords_76;
    private static Method $method_getLockedBy_77;
    private static Method $method_getMajor_78;
    private static Method $method_getMinor_79;
    private static Method $method_getModifiedBy_80;
    private static Method $method_getModifyDate_81;
    private static Method $method_getName_82;
    private static Method $method_getObjectProperties_83;
    private static Method $method_getObjectURI_84;
    private static Method $method_getParent_85;
    private static Method $method_getParentPath_86;
    private static Method $method_getParents_87;
    /**
     * getPath() and getPath(String) are separate overloads with separate fields and hashes.
     * Swapping either field or hash between them would send the call to the other overload.
     */
    private static Method $method_getPath_88;
    private static Method $method_getPath_89;
    private static Method $method_getPathUrl_90;
    private static Method $method_getPaths_91;
    private static Method $method_getPermission_92;
    /**
     * The two getPermissions overloads follow the same rule as getPath. Field 93 and its hash
     * belong to the one-argument form, and field 94 and its hash to the two-argument form.
     */
    private static Method $method_getPermissions_93;
    private static Method $method_getPermissions_94;
    private static Method $method_getPlatform_95;
    private static Method $method_getPreviousVersionNames_96;
    private static Method $method_getPrimaryPropertyGroup_97;
    private static Method $method_getPrivateConfigurableProperties_98;
    private static Method $method_getProcessorInterface_99;
    private static Method $method_getProductIdentifier_100;
    private static Method $method_getProductName_101;
    private static Method $method_getPrompt_102;
    private static Method $method_getPrompts_103;
    private static Method $method_getPropertyBag_104;
    private static Method $method_getPropertyGroups_105;
    private static Method $method_getPropertySets_106;
    private static Method $method_getPublicConfigurableProperties_107;
    private static Method $method_getPublicTypeItem_108;
    private static Method $method_getRemarksList_109;
    private static Method $method_getReposId_110;

    /**
     * Every method below has the same shape: one remote call, a cast of the result to the declared
     * return type, then exception sorting. Runtime, remote and declared checked exceptions pass
     * through unchanged. Any other checked exception is wrapped, because the method's throws
     * clause cannot carry it.
     */
    public List getItems() throws ServiceException, RemoteException {
        try {
            // The null argument array means the remote method takes no parameters. The long is the
            // RMI method hash that identifies this method to the remote side. If the method's
            // signature changes, this hash must change with it, or the server will not match the
            // call.
            Object result = this.ref.invoke(this, $method_getItems_73, null, -5479756850677035350L);
            return (List)result;
        } catch (RuntimeException e) {
            // This catch must stay first. A RuntimeException, including a ClassCastException from
            // the cast above, reaches the caller as is rather than being wrapped.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // This clause must stay last. Any checked exception the signature does not declare
            // ends up here and is wrapped in UnexpectedException, a RemoteException subtype, so
            // the caller sees it as a remote failure.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getItemsByClass(Class itemClass) throws ServiceException, RemoteException {
        try {
            // The class object travels as the single element of the argument array. The order of
            // the array elements must match the parameter order of the remote method.
            Object result = this.ref.invoke(this, $method_getItemsByClass_74, new Object[]{itemClass}, -8715157264329806954L);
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

    public List getItemsByType(String itemType) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getItemsByType_75, new Object[]{itemType}, 6864106479745156699L);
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
     * This method declares no ServiceException, so it has no ServiceException clause. If the
     * remote side raises one, it falls through to the last clause and reaches the caller wrapped
     * in UnexpectedException.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getKeywords_76, null, -232382517811083357L);
            return (List)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getLockedBy_77, null, 5286113507560349541L);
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

    public int getMajor() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getMajor_78, null, 8553219498523394870L);
            // The int comes back boxed as an Integer and is unboxed on return. A null result would
            // throw a NullPointerException here, and the first catch clause would rethrow it
            // unchanged.
            return (Integer)result;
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

    public int getMinor() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getMinor_79, null, 4501617262235881727L);
            // The result is unboxed the same way as in getMajor. A null result becomes a
            // NullPointerException.
            return (Integer)result;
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

    public String getModifiedBy() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getModifiedBy_80, null, 5887764925157528303L);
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

    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getModifyDate_81, null, -6340275859991883193L);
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

    /**
     * Like getKeywords, this declares only RemoteException. Any ServiceException from the remote
     * side is wrapped, not rethrown as itself.
     */
    public String getName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getName_82, null, 6317137956467216454L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectProperties_83, null, 3790727268128200946L);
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
            Object result = this.ref.invoke(this, $method_getObjectURI_84, null, -3389451203774971578L);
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

    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParent_85, null, -2900055588143422843L);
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

    public String getParentPath(String value) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParentPath_86, new Object[]{value}, 7561765735949755548L);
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
            Object result = this.ref.invoke(this, $method_getParents_87, null, -571488120429575443L);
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
     * The no-argument getPath declares only RemoteException, unlike getPath(String) below. A
     * ServiceException from the remote side therefore arrives wrapped in UnexpectedException.
     */
    public String getPath() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPath_88, null, -5251162632552855607L);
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
     * This overload declares ServiceException and passes it through unchanged.
     */
    public String getPath(String value) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPath_89, new Object[]{value}, -7796083542636641799L);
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
     * IllegalStateException is a RuntimeException. It leaves through the first catch clause
     * unchanged, so declaring it here adds no handling of its own.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPathUrl_90, null, -5852690016123371910L);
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
            Object result = this.ref.invoke(this, $method_getPaths_91, new Object[]{value}, 4691299650759510396L);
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
     * Both arguments go in declaration order: identity first, then permission. Reordering the
     * array would pass each value to the wrong parameter on the remote side.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermission_92, new Object[]{identity, permission}, -3552837499407280324L);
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
            Object result = this.ref.invoke(this, $method_getPermissions_93, new Object[]{identity}, -1111078348527248939L);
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
     * The names array is sent as one element of the argument array, not spread into it. This keeps
     * the two-argument shape that the hash for this overload identifies.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermissions_94, new Object[]{identity, permissionNames}, 2644692351012011472L);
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

    public String getPlatform() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPlatform_95, null, 3450916216261410965L);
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

    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPreviousVersionNames_96, null, 7204703858847556635L);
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
            Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_97, null, 2631389917080472673L);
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

    public Map getPrivateConfigurableProperties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrivateConfigurableProperties_98, null, 2486877687979519574L);
            return (Map)result;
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

    public ProcessorInterface getProcessorInterface(String value) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getProcessorInterface_99, new Object[]{value}, -7455685152787409860L);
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

    public String getProductIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getProductIdentifier_100, null, -1655088405974265158L);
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

    public String getProductName() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getProductName_101, null, -9043466181679416747L);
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

    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrompt_102, null, -8198014781657294358L);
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
            Object result = this.ref.invoke(this, $method_getPrompts_103, null, -1197915598759181214L);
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
            Object result = this.ref.invoke(this, $method_getPropertyBag_104, null, -8497447935041176273L);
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

    public List getPropertyGroups() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertyGroups_105, null, 1465415836212588516L);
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

    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertySets_106, null, -8924469251878218100L);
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

    public Map getPublicConfigurableProperties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPublicConfigurableProperties_107, null, 3300909910416218825L);
            return (Map)result;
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
     * Both strings are sent in declaration order. The remote side tells them apart only by
     * position.
     */
    public MetadataInterface getPublicTypeItem(String firstValue, String secondValue) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPublicTypeItem_108, new Object[]{firstValue, secondValue}, 6173041766268927150L);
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
            Object result = this.ref.invoke(this, $method_getRemarksList_109, null, -2226885436011130726L);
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
     * Like getName and the no-argument getPath, this declares no ServiceException. The same
     * wrapping applies to it.
     */
    public String getReposId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReposId_110, null, -6821354962582609225L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
