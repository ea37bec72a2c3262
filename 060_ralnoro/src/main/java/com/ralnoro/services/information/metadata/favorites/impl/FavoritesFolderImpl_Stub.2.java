package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.search.SortOrder;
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
 * Remote stub for favorites folders. Each method forwards its call to the
 * remote reference and rethrows runtime, remote and service exceptions.
 */
public final class FavoritesFolderImpl_Stub
    extends RemoteStub
    implements FavoritesFolder, EmbeddedObjectInterface, FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * These Method objects are static and shared by every stub instance. Each one is used only
     * together with the hash written at its own call site, and a call made while a field is still
     * null has no method to name.
     */
    private static Method $method_getContainer_39;
    private static Method $method_getCreateDate_40;
    private static Method $method_getCreatedBy_41;
    private static Method $method_getDescription_42;
    private static Method $method_getDocuments_43;
    private static Method $method_getEmbeddedObject_44;
    private static Method $method_getEntityKey_45;
    private static Method $method_getEntityURL_46;
    private static Method $method_getExtensions_47;
    private static Method $method_getFavoriteCount_48;
    private static Method $method_getFavoriteIndex_49;
    /**
     * Overloads share a name, so the number suffix and the hash at each call site are what tell
     * getFavorites() apart from getFavorites(SortOrder[]).
     */
    private static Method $method_getFavorites_50;
    private static Method $method_getFavorites_51;
    private static Method $method_getFavoritesGroupIndex_52;
    private static Method $method_getFavoritesGroups_53;
    private static Method $method_getGUID_54;
    private static Method $method_getGroups_55;
    private static Method $method_getIdentifier_56;
    private static Method $method_getIdentities_57;
    private static Method $method_getImplementors_58;
    private static Method $method_getKeywords_59;
    private static Method $method_getLockedBy_60;
    private static Method $method_getMaxCapacity_61;
    private static Method $method_getModifiedBy_62;
    private static Method $method_getModifyDate_63;
    private static Method $method_getName_64;
    private static Method $method_getObjectProperties_65;
    private static Method $method_getObjectURI_66;
    private static Method $method_getParent_67;
    private static Method $method_getParentPath_68;
    private static Method $method_getParents_69;
    private static Method $method_getPath_70;
    private static Method $method_getPathUrl_71;
    private static Method $method_getPaths_72;
    private static Method $method_getPermission_73;
    /**
     * The two getPermissions overloads are told apart by the suffix and the hash in the same way,
     * not by name.
     */
    private static Method $method_getPermissions_74;
    private static Method $method_getPermissions_75;
    private static Method $method_getPreviousVersionNames_76;
    private static Method $method_getPrimaryPropertyGroup_77;
    private static Method $method_getProcessorInterface_78;
    private static Method $method_getPrompt_79;

    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try {
            // The long passed to ref.invoke is the hash the remote side uses to pick the method,
            // so it must stay paired with this Method; changing either one alone sends the call to
            // the wrong method or makes it fail. A no-argument method passes null for the argument
            // array instead of an empty array.
            Object $result = ref.invoke(this, $method_getContainer_39, null, 3548151657593238510L);
            // The cast is inside the try block, so a result of the wrong type fails with
            // ClassCastException and goes to the first catch.
            return ((PublicObjectContainerInterface)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Only checked exceptions this method does not declare get here. They are wrapped in
            // UnexpectedException, which is itself a RemoteException, so the throws clause still
            // holds.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_40, null, 8951706297049082161L);
            // A null result passes the cast and is returned as null.
            return ((Date)$result);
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

    public String getCreatedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreatedBy_41, null, -8861656628287700036L);
            return ((String)$result);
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
     * Unlike most methods here, this one does not declare ServiceException. A ServiceException
     * raised on the remote side is not rethrown as itself but arrives wrapped in
     * UnexpectedException.
     */
    public String getDescription()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_42, null, 6422245352532609268L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // ServiceException is also caught here, since this method has no separate catch for
            // it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_43, null, 9220837545405194418L);
            // The List is raw, so its element types are not checked here. A wrong element type
            // shows up only when the caller reads from it.
            return ((List)$result);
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

    public MetadataInterface getEmbeddedObject(String id)
        throws ServiceException, RemoteException
    {
        try {
            // The argument array must list the parameters in the order the remote method declares
            // them. Here the single id is its only element, and a null id is still sent as a null
            // element.
            Object $result = ref.invoke(this, $method_getEmbeddedObject_44, new Object[]{id
            }
            , 8455226526903856603L);
            return ((MetadataInterface)$result);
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
     * IllegalStateException is declared but unchecked, so it passes through the RuntimeException
     * catch and reaches the caller as it is.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_45, null, -4451258846044427579L);
            return ((String)$result);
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

    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_46, null, -7922427105319074282L);
            return ((String)$result);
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

    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_47, null, -6484744825045916060L);
            return ((List)$result);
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
     * get how many favorite it contains
     *
     */
    public int getFavoriteCount()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoriteCount_48, null, 6517912527500486027L);
            // The remote int comes back boxed as an Integer. If the result were null, unboxing
            // would throw NullPointerException, which the RuntimeException catch rethrows without
            // wrapping.
            return ((Integer)$result).intValue();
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
     * Gets a index of given favorite.
     *
     */
    public int getFavoriteIndex(MetadataInterface favorite)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoriteIndex_49, new Object[]{favorite
            }
            , -1013432169790117295L);
            // The index arrives boxed and is unboxed here in the same way as the count. No range
            // or "not found" value is checked by the stub.
            return ((Integer)$result).intValue();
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

    public List getFavorites()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavorites_50, null, -2612461459449256839L);
            // This overload takes no sort order. The order of the list is whatever the remote side
            // returns.
            return ((List)$result);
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
     * Gets the favorites in this container, sorted according to the sortOrder.
     *
     */
    public List getFavorites(SortOrder[] sortOrder)
        throws ServiceException, RemoteException
    {
        try {
            // The SortOrder array travels as one element of the argument array, not spread into
            // it. For example, two sort orders still make an argument array of length one.
            Object $result = ref.invoke(this, $method_getFavorites_51, new Object[]{sortOrder
            }
            , -190633250834131996L);
            return ((List)$result);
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

    public int getFavoritesGroupIndex(FavoritesGroup group)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoritesGroupIndex_52, new Object[]{group
            }
            , -189681817147510643L);
            // The result is unboxed here as in getFavoriteIndex, and any value the remote side
            // returns is passed on unchecked.
            return ((Integer)$result).intValue();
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
     *  Gets a list of FavoritesGroups in this container.
     *
     */
    public List getFavoritesGroups()
        throws ServiceException, RemoteException
    {
        try {
            // The raw List is returned as received, with no check on its element types.
            Object $result = ref.invoke(this, $method_getFavoritesGroups_53, null, 3404588855932272395L);
            return ((List)$result);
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
     * This method does not declare ServiceException either, so a remote ServiceException comes
     * back as UnexpectedException.
     */
    public String getGUID()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_54, null, 3260985488095191836L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_55, null, -563451600141922064L);
            return ((List)$result);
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

    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_56, null, -8978735495292764410L);
            return ((String)$result);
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

    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_57, null, 3284329200960785564L);
            return ((List)$result);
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

    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_58, null, -1342738320897971246L);
            return ((List)$result);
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
     * This method declares only RemoteException, so any remote ServiceException is wrapped in
     * UnexpectedException as well.
     */
    public List getKeywords()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_59, null, -232382517811083357L);
            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_60, null, 5286113507560349541L);
            return ((String)$result);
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
     * Gets the max number of favorites that this container can have.
     *
     */
    public int getMaxCapacity()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMaxCapacity_61, null, -7724847392167162105L);
            // The capacity comes back as a boxed Integer and is unboxed here. The stub does not
            // compare it with getFavoriteCount.
            return ((Integer)$result).intValue();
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

    public String getModifiedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getModifiedBy_62, null, 5887764925157528303L);
            return ((String)$result);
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

    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getModifyDate_63, null, -6340275859991883193L);
            return ((Date)$result);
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
     * This method has the same throws clause as getGUID, so a remote ServiceException reaches the
     * caller wrapped.
     */
    public String getName()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_64, null, 6317137956467216454L);
            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_65, null, 3790727268128200946L);
            return ((List)$result);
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

    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_66, null, -3389451203774971578L);
            return ((URI)$result);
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

    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try {
            // The parent is returned as received, and a null result comes back as null.
            Object $result = ref.invoke(this, $method_getParent_67, null, -2900055588143422843L);
            return ((FolderInterface)$result);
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

    public String getParentPath(String separator)
        throws ServiceException, RemoteException
    {
        try {
            // The separator is sent as the only argument. The stub does not check it, so a null or
            // empty separator is left for the remote side to handle.
            Object $result = ref.invoke(this, $method_getParentPath_68, new Object[]{separator
            }
            , 7561765735949755548L);
            return ((String)$result);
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

    public List getParents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParents_69, null, -571488120429575443L);
            return ((List)$result);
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

    public String getPath(String delimeter)
        throws ServiceException, RemoteException
    {
        try {
            // The delimiter is forwarded unchecked, in the same way as the separator in
            // getParentPath.
            Object $result = ref.invoke(this, $method_getPath_70, new Object[]{delimeter
            }
            , -7796083542636641799L);
            return ((String)$result);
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
     * As with getEntityKey, a declared IllegalStateException is unchecked and reaches the caller
     * without being wrapped.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_71, null, -5852690016123371910L);
            return ((PathUrl)$result);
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

    public List getPaths(String separator)
        throws ServiceException, RemoteException
    {
        try {
            // The separator is forwarded unchecked here too, and the result is returned as a raw
            // List.
            Object $result = ref.invoke(this, $method_getPaths_72, new Object[]{separator
            }
            , 4691299650759510396L);
            return ((List)$result);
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

    public PermissionInterface getPermission(IdentityInterface userIdentity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try {
            // The order of the arguments is userIdentity then permission, which matches the
            // signature. Swapping them would not be caught by the stub, since the array holds
            // plain Objects.
            Object $result = ref.invoke(this, $method_getPermission_73, new Object[]{userIdentity, permission
            }
            , -3552837499407280324L);
            return ((PermissionInterface)$result);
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

    public List getPermissions(IdentityInterface userIdentity)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_74, new Object[]{userIdentity
            }
            , -1111078348527248939L);
            return ((List)$result);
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

    public List getPermissions(IdentityInterface userIdentity, String[] names)
        throws ServiceException, RemoteException
    {
        try {
            // The names array is sent as the second argument, as a whole, after userIdentity.
            Object $result = ref.invoke(this, $method_getPermissions_75, new Object[]{userIdentity, names
            }
            , 2644692351012011472L);
            return ((List)$result);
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

    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_76, null, 7204703858847556635L);
            return ((List)$result);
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

    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_77, null, 2631389917080472673L);
            // A null result passes the cast and is returned to the caller as null.
            return ((PropertyGroupInterface)$result);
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

    public ProcessorInterface getProcessorInterface(String address)
        throws ServiceException, RemoteException
    {
        try {
            // The address string is forwarded as the only argument without any check by the stub.
            Object $result = ref.invoke(this, $method_getProcessorInterface_78, new Object[]{address
            }
            , -7455685152787409860L);
            return ((ProcessorInterface)$result);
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

    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_79, null, -8198014781657294358L);
            // The prompt is cast like every other result, so a null result comes back as null.
            return ((BaseOMRPromptInterface)$result);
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
