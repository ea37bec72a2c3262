package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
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
 * Client-side proxy for one remote software component object. Every getter sends a remote call and
 * either returns the server's result or rethrows the failure. The class is final and keeps no
 * local state, so each call reaches the server again.
 */
public final class OMRSoftwareComponent_Stub extends RemoteStub implements SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    // Each call is forwarded through the remote reference with the method's fixed RMI hash.

    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            // The long after the arguments is the hash the server uses to pick the method, not the
            // name. It must stay paired with this exact signature, or the server will not find the
            // call or will dispatch it to another method.
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getAttributes_34, null,
                    763275660637133954L);
            // The server's result arrives typed as Object. If it is of another type, the
            // ClassCastException is unchecked and passes out through the first catch unchanged.
            return ((Map) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            // invoke is declared to throw Exception, so any checked exception this method does not
            // declare is wrapped here with the original as its cause. Callers see it only as a
            // RemoteException subtype.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getAuthorizationUtil_35, null,
                    -999185121169981046L);
            return ((AuthorizationUtilInterface) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getClassIdentifier() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getClassIdentifier_36, null,
                    2381119033144444742L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getContainer_37, null,
                    3548151657593238510L);
            return ((PublicObjectContainerInterface) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getCreateDate_38, null,
                    8951706297049082161L);
            return ((Date) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getCreatedBy() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getCreatedBy_39, null,
                    -8861656628287700036L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDependentComponents() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getDependentComponents_40, null,
                    7391413370171725106L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDependsOnComponents() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getDependsOnComponents_41, null,
                    -1770242910670577985L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDeployedComponents() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getDeployedComponents_42, null,
                    6904141106751051626L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares no ServiceException, so it has no catch branch for it. A
     * ServiceException raised on the remote side would reach the caller wrapped in
     * UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getDescription_43, null,
                    6422245352532609268L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getDocuments_44, null,
                    9220837545405194418L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so it needs no branch of its own. It leaves through the
     * RuntimeException catch as it was thrown.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getEntityKey_45, null,
                    -4451258846044427579L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getEntityURL_46, null,
                    -7922427105319074282L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getExtensions_47, null,
                    -6484744825045916060L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * There is no ServiceException branch, as in getDescription. Any checked failure other than a
     * RemoteException comes out as UnexpectedException.
     */
    public String getGUID() throws RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getGUID_48, null,
                    3260985488095191836L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getGroups_49, null,
                    -563451600141922064L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getIdentifier_50, null,
                    -8978735495292764410L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getIdentities_51, null,
                    3284329200960785564L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementedObjects() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getImplementedObjects_52, null,
                    5713849279202223590L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getImplementors_53, null,
                    -1342738320897971246L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException. Every other checked failure from the remote call
     * is wrapped in UnexpectedException.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getKeywords_54, null,
                    -232382517811083357L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getLockedBy_55, null,
                    5286113507560349541L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getMajor() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getMajor_56, null,
                    8553219498523394870L);
            // A primitive int cannot travel as Object, so it comes back boxed as an Integer and is
            // unboxed here. A null result would throw NullPointerException, which leaves unchanged
            // through the RuntimeException branch.
            return ((Integer) ($result)).intValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getMinor() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getMinor_57, null,
                    4501617262235881727L);
            // This unboxes the same way as getMajor. A non-Integer result fails with
            // ClassCastException rather than being converted.
            return ((Integer) ($result)).intValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getModifiedBy() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getModifiedBy_58, null,
                    5887764925157528303L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getModifyDate_59, null,
                    -6340275859991883193L);
            return ((Date) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * As with getDescription and getGUID, only RemoteException is declared, so a ServiceException
     * here would also be wrapped.
     */
    public String getName() throws RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getName_60, null,
                    6317137956467216454L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getObjectProperties_61, null,
                    3790727268128200946L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getObjectURI_62, null,
                    -3389451203774971578L);
            return ((URI) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getParent_63, null,
                    -2900055588143422843L);
            return ((FolderInterface) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single argument travels in a one-element array. The array's order and length must match
     * the remote method's parameters, or the call cannot be unmarshalled against this hash.
     */
    public String getParentPath(final String type) throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getParentPath_64, new Object[] { type },
                    7561765735949755548L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getParents() throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getParents_65, null,
                    -571488120429575443L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPath takes the same one-argument shape as getParentPath but uses its own hash, so the two
     * calls never collide even though their signatures look alike.
     */
    public String getPath(final String type) throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPath_66, new Object[] { type },
                    -7796083542636641799L);
            return ((String) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like getEntityKey, this declares IllegalStateException but handles it only through the
     * RuntimeException branch.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPathUrl_67, null,
                    -5852690016123371910L);
            return ((PathUrl) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPaths returns a List where getPath returns a String. The type argument is sent in the
     * same position.
     */
    public List getPaths(final String type) throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPaths_68, new Object[] { type },
                    4691299650759510396L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument order is identity, then permission. Swapping the array entries would send each
     * value into the other parameter on the server side.
     */
    public PermissionInterface getPermission(final IdentityInterface identity, final PermissionInterface permission)
            throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPermission_69,
                    new Object[] { identity, permission }, -3552837499407280324L);
            return ((PermissionInterface) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is one of two overloads named getPermissions. The server tells them apart only by the
     * hash and the Method field, so each overload keeps its own pair.
     */
    public List getPermissions(final IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPermissions_70,
                    new Object[] { identity }, -1111078348527248939L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload adds a String array of permission names after the identity. Its distinct hash
     * keeps it from being dispatched as the one-argument form.
     */
    public List getPermissions(final IdentityInterface identity, final String[] permissionNames) throws ServiceException, RemoteException {
        try {
            Object $result = super.ref.invoke(this, OMRSoftwareComponent_Stub.$method_getPermissions_71,
                    new Object[] { identity, permissionNames }, 2644692351012011472L);
            return ((List) ($result));
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * There is one reflective Method handle per remote method, passed to invoke along with the
     * matching hash. The numeric suffixes keep the names unique, which the two getPermissions
     * overloads need.
     */
    private static Method $method_getAttributes_34;
    private static Method $method_getAuthorizationUtil_35;
    private static Method $method_getClassIdentifier_36;
    private static Method $method_getContainer_37;
    private static Method $method_getCreateDate_38;
    private static Method $method_getCreatedBy_39;
    private static Method $method_getDependentComponents_40;
    private static Method $method_getDependsOnComponents_41;
    private static Method $method_getDeployedComponents_42;
    private static Method $method_getDescription_43;
    private static Method $method_getDocuments_44;
    private static Method $method_getEntityKey_45;
    private static Method $method_getEntityURL_46;
    private static Method $method_getExtensions_47;
    private static Method $method_getGUID_48;
    private static Method $method_getGroups_49;
    private static Method $method_getIdentifier_50;
    private static Method $method_getIdentities_51;
    private static Method $method_getImplementedObjects_52;
    private static Method $method_getImplementors_53;
    private static Method $method_getKeywords_54;
    private static Method $method_getLockedBy_55;
    private static Method $method_getMajor_56;
    private static Method $method_getMinor_57;
    private static Method $method_getModifiedBy_58;
    private static Method $method_getModifyDate_59;
    private static Method $method_getName_60;
    private static Method $method_getObjectProperties_61;
    private static Method $method_getObjectURI_62;
    private static Method $method_getParent_63;
    private static Method $method_getParentPath_64;
    private static Method $method_getParents_65;
    private static Method $method_getPath_66;
    private static Method $method_getPathUrl_67;
    private static Method $method_getPaths_68;
    private static Method $method_getPermission_69;
    private static Method $method_getPermissions_70;
    private static Method $method_getPermissions_71;
}
