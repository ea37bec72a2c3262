package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

// Remote stub that holds the cached reflective Method handles and forwards folder, item and
// attribute queries to the server through the inherited remote reference.
public final class FilteredFolder_Stub
    extends RemoteStub
    implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{

    // java.lang.reflect.Method objects for invoking methods
    private static java.lang.reflect.Method $method_destroy_34;
    /**
     * Each field pairs with exactly one remote method and with the hash passed beside it at the
     * call site. Overloads such as getChildren and getItemSublist have separate fields and
     * separate hashes.
     */
    private static java.lang.reflect.Method $method_getAccessControls_35;
    private static java.lang.reflect.Method $method_getAttribute_36;
    private static java.lang.reflect.Method $method_getAttributes_37;
    private static java.lang.reflect.Method $method_getAuthorizationUtil_38;
    private static java.lang.reflect.Method $method_getChildAt_39;
    private static java.lang.reflect.Method $method_getChildCount_40;
    private static java.lang.reflect.Method $method_getChildren_41;
    private static java.lang.reflect.Method $method_getChildren_42;
    private static java.lang.reflect.Method $method_getContainer_43;
    private static java.lang.reflect.Method $method_getContentCreateDate_44;
    private static java.lang.reflect.Method $method_getContentInfo_45;
    private static java.lang.reflect.Method $method_getContentModifyDate_46;
    private static java.lang.reflect.Method $method_getCreateDate_47;
    private static java.lang.reflect.Method $method_getCreatedBy_48;
    private static java.lang.reflect.Method $method_getDescription_49;
    private static java.lang.reflect.Method $method_getDocuments_50;
    private static java.lang.reflect.Method $method_getEntityKey_51;
    private static java.lang.reflect.Method $method_getEntityURL_52;
    private static java.lang.reflect.Method $method_getExtensions_53;
    private static java.lang.reflect.Method $method_getFolder_54;
    private static java.lang.reflect.Method $method_getFolderType_55;
    private static java.lang.reflect.Method $method_getGUID_56;
    private static java.lang.reflect.Method $method_getGroups_57;
    private static java.lang.reflect.Method $method_getIdentifier_58;
    private static java.lang.reflect.Method $method_getIdentities_59;
    private static java.lang.reflect.Method $method_getImplementors_60;
    private static java.lang.reflect.Method $method_getItem_61;
    private static java.lang.reflect.Method $method_getItemByClass_62;
    private static java.lang.reflect.Method $method_getItemByType_63;
    private static java.lang.reflect.Method $method_getItemSublist_64;
    private static java.lang.reflect.Method $method_getItemSublist_65;
    private static java.lang.reflect.Method $method_getItems_66;
    private static java.lang.reflect.Method $method_getItemsByClass_67;
    private static java.lang.reflect.Method $method_getItemsByType_68;
    private static java.lang.reflect.Method $method_getKeywords_69;
    private static java.lang.reflect.Method $method_getLockedBy_70;

    /**
     * Any value returned by invoke is dropped, since the remote method is void.
     */
    public void destroy() throws RemoteException {
        try {
            // The long is the method hash that RemoteRef.invoke sends so the server can pick the
            // matching remote method. It belongs to this exact signature and must stay paired with
            // $method_destroy_34. A null argument array is how a call with no arguments is passed.
            ref.invoke(this, $method_destroy_34, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            // Unchecked exceptions, including ones raised on the server side, pass through
            // unchanged. This catch must come before the broader Exception catch, or they would be
            // wrapped.
            throw e;
        } catch (RemoteException e) {
            // RemoteException covers transport and marshalling failures. Every method here
            // declares it, so it is rethrown as it is.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot leave a method that does not declare it, so it is
            // wrapped in UnexpectedException with the original as the cause. UnexpectedException
            // is itself a RemoteException, so callers still only see a declared type.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each method below follows the same pattern. It forwards through ref, casts the result to the
     * declared return type, and lets out only the exceptions its signature declares.
     */
    public java.util.List getAccessControls()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_35, null, 2025869076689622458L);
            // A result of another type fails this cast with ClassCastException, which the
            // RuntimeException catch rethrows. A null result is returned as null.
            return (java.util.List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            // This method declares ServiceException, so it is rethrown unwrapped, ahead of the
            // generic Exception catch.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getAttribute(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            // The single argument travels as a one-element array. A null String is sent as a null
            // element rather than being rejected here.
            Object $result = ref.invoke(this, $method_getAttribute_36, new java.lang.Object[] {$param_String_1}, 2963675235010960570L);
            return (String) $result;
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

    public java.util.Map getAttributes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_37, null, 763275660637133954L);
            return (java.util.Map) $result;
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

    public AuthorizationUtilInterface getAuthorizationUtil()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthorizationUtil_38, null, -999185121169981046L);
            return (AuthorizationUtilInterface) $result;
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

    public PublicObjectInterface getChildAt(int $param_int_1)
        throws ServiceException, RemoteException
    {
        try {
            // The int is boxed because invoke takes an Object array. The order of elements in the
            // array must match the remote parameter order.
            Object $result = ref.invoke(this, $method_getChildAt_39, new java.lang.Object[] {new Integer($param_int_1)}, -5303568000893013556L);
            return (PublicObjectInterface) $result;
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

    public int getChildCount()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildCount_40, null, -4047708983218406137L);
            // Every result must be an Integer. A null result makes the unboxing throw
            // NullPointerException, which the RuntimeException catch rethrows.
            return ((Integer) $result).intValue();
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

    public java.util.List getChildren()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildren_41, null, -959599642688700452L);
            return (java.util.List) $result;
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
     * This overload uses its own Method field and hash. Swapping them with the no-argument
     * getChildren pair would dispatch to the wrong remote method.
     */
    public java.util.List getChildren(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildren_42, new java.lang.Object[] {$param_String_1}, -7516628806672210400L);
            return (java.util.List) $result;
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

    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContainer_43, null, 3548151657593238510L);
            return (PublicObjectContainerInterface) $result;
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

    public java.util.Date getContentCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentCreateDate_44, null, -6786159478504750201L);
            return (java.util.Date) $result;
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

    public ContentInfo getContentInfo()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentInfo_45, null, 8273143324107921735L);
            return (ContentInfo) $result;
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

    public java.util.Date getContentModifyDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentModifyDate_46, null, -2539239537873965391L);
            return (java.util.Date) $result;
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

    public java.util.Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
            return (java.util.Date) $result;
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
            Object $result = ref.invoke(this, $method_getCreatedBy_48, null, -8861656628287700036L);
            return (String) $result;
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
     * This method declares only RemoteException. Any other checked exception raised during the
     * call therefore reaches the caller as UnexpectedException, ServiceException included.
     * getFolder, getGUID and getKeywords behave the same way.
     */
    public String getDescription()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_49, null, 6422245352532609268L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getDocuments()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_50, null, 9220837545405194418L);
            return (java.util.List) $result;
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
     * IllegalStateException is unchecked, so listing it changes nothing here. It is rethrown by
     * the RuntimeException catch like any other runtime exception.
     */
    public String getEntityKey()
        throws ServiceException, java.lang.IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_51, null, -4451258846044427579L);
            return (String) $result;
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
            Object $result = ref.invoke(this, $method_getEntityURL_52, null, -7922427105319074282L);
            return (String) $result;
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

    public java.util.List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_53, null, -6484744825045916060L);
            return (java.util.List) $result;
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
     * No ServiceException catch here, matching the signature. Only runtime and remote exceptions
     * arrive unwrapped.
     */
    public FolderInterface getFolder()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFolder_54, null, -5619343618749956597L);
            return (FolderInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getFolderType()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFolderType_55, null, 82485119353721794L);
            return (String) $result;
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

    public String getGUID()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_56, null, 3260985488095191836L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getGroups()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_57, null, -563451600141922064L);
            return (java.util.List) $result;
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
            Object $result = ref.invoke(this, $method_getIdentifier_58, null, -8978735495292764410L);
            return (String) $result;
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

    public java.util.List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_59, null, 3284329200960785564L);
            return (java.util.List) $result;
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

    public java.util.List getImplementors()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_60, null, -1342738320897971246L);
            return (java.util.List) $result;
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

    public MetadataInterface getItem(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItem_61, new java.lang.Object[] {$param_String_1}, 4163538316302492373L);
            return (MetadataInterface) $result;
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

    public MetadataInterface getItemByClass(String $param_String_1, Class $param_Class_2)
        throws ServiceException, RemoteException
    {
        try {
            // Both arguments are sent in declared order, the name first and the Class second.
            Object $result = ref.invoke(this, $method_getItemByClass_62, new java.lang.Object[] {$param_String_1, $param_Class_2}, 1826641818706392452L);
            return (MetadataInterface) $result;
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

    public MetadataInterface getItemByType(String $param_String_1, String $param_String_2)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemByType_63, new java.lang.Object[] {$param_String_1, $param_String_2}, -3051022734743352874L);
            return (MetadataInterface) $result;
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

    public java.util.List getItemSublist(int $param_int_1, int $param_int_2)
        throws ServiceException, RemoteException
    {
        try {
            // Both ints are boxed in order. The two-argument form and the three-argument form
            // below each use their own Method field and hash, so they must not be swapped.
            Object $result = ref.invoke(this, $method_getItemSublist_64, new java.lang.Object[] {new Integer($param_int_1), new Integer($param_int_2)}, -7077934152128504106L);
            return (java.util.List) $result;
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

    public java.util.List getItemSublist(int $param_int_1, int $param_int_2, String $param_String_3)
        throws ServiceException, RemoteException
    {
        try {
            // The third argument follows the two boxed ints in the array, in the same order as the
            // parameters.
            Object $result = ref.invoke(this, $method_getItemSublist_65, new java.lang.Object[] {new Integer($param_int_1), new Integer($param_int_2), $param_String_3}, 2883209696978963991L);
            return (java.util.List) $result;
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

    public java.util.List getItems()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItems_66, null, -5479756850677035350L);
            return (java.util.List) $result;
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
     * The Class object is passed as the only array element. A null is sent as null.
     */
    public java.util.List getItemsByClass(Class $param_Class_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemsByClass_67, new java.lang.Object[] {$param_Class_1}, -8715157264329806954L);
            return (java.util.List) $result;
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

    public java.util.List getItemsByType(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemsByType_68, new java.lang.Object[] {$param_String_1}, 6864106479745156699L);
            return (java.util.List) $result;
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
     * Like getDescription, this method declares only RemoteException, so any other checked
     * exception is wrapped in UnexpectedException.
     */
    public java.util.List getKeywords()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_69, null, -232382517811083357L);
            return (java.util.List) $result;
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
            Object $result = ref.invoke(this, $method_getLockedBy_70, null, 5286113507560349541L);
            return (String) $result;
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
