package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Map;
import java.util.Vector;

/**
 * Client-side proxy for a remote Email object. Each method passes its Method handle, its arguments
 * and a fixed hash to the remote reference, then casts or unboxes the result. Instances keep no
 * state of their own besides the reference held by RemoteStub. Implementing the whole list of
 * remote interfaces lets one stub be cast to any of them.
 */
public final class EmailImpl_Stub
    extends RemoteStub
    implements Email, ContentLocation, DeployedDataPackage, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{

    public EmailImpl_Stub(RemoteRef remoteRef)
    {
        // RemoteStub stores the reference, and every method reads it through the inherited ref
        // field.
        super(remoteRef);
    }

    public void addElementToChangeList(CMetadata metadata)
        throws RemoteException
    {
        try
        {
            // The long is the method hash sent with the call. Overloads carry different values,
            // for example the two createObjectXML methods, so a hash must stay with its own method
            // and never be copied to another.
            ref.invoke(this, $method_addElementToChangeList_0, new Object[] {
                metadata
            }, 1550051858179261261L);
            // For void operations any value produced by the remote call is discarded.
            return;
        }
        catch(RuntimeException e)
        {
            // Runtime exceptions pass through untouched. This includes a ClassCastException raised
            // when the remote side returns a value of an unexpected type, because the cast is
            // inside the try block.
            throw e;
        }
        catch(RemoteException e)
        {
            // RemoteException is declared by every method, so it is rethrown as is rather than
            // wrapped.
            throw e;
        }
        catch(Exception e)
        {
            // Any checked exception the interface does not declare is wrapped here, so the method
            // never throws outside its throws clause. The original exception stays reachable as
            // the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addMdObjectListener(MdObjectListener listener)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_addMdObjectListener_1, new Object[] {
                listener
            }, 5678864454961963011L);
            return;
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

    // Loads a class by name, turning a missing class into a linkage error
    static Class class$(String className)
    {
        try
        {
            // The class is resolved by its fully qualified name. A missing class fails here rather
            // than later at first use.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // NoClassDefFoundError is unchecked, so callers such as static initializers need no
            // try block. Only the message of the ClassNotFoundException is carried over, not the
            // exception itself.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void clearChangeList()
        throws RemoteException
    {
        try
        {
            // Operations without parameters pass null instead of an empty argument array.
            ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
            return;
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

    public String closeUpdateMetadataXML(String first, String second)
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[] {
                first, second
            }, -4746782254993505076L);
            // A null result passes the String cast and is returned to the caller as null.
            return (String)result;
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

    public String createEmptyXML()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
            return (String)result;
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

    public String createObjectRefreshXML(CMetadata metadata, boolean firstOption, boolean secondOption)
        throws RemoteException
    {
        try
        {
            // The argument array holds objects only, so each primitive boolean is boxed. The order
            // of the array must match the parameter order of the remote method: metadata first,
            // then firstOption, then secondOption.
            Object result = ref.invoke(this, $method_createObjectRefreshXML_5, new Object[] {
                metadata, new Boolean(firstOption), new Boolean(secondOption)
            }, 8030438456205959657L);
            return (String)result;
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

    public String createObjectXML(CMetadata metadata)
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createObjectXML_6, new Object[] {
                metadata
            }, 5532605910666027453L);
            return (String)result;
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

    /**
     * This is a separate remote operation from the one-argument createObjectXML, with its own
     * Method handle and hash. The boolean travels boxed.
     */
    public String createObjectXML(CMetadata metadata, boolean option)
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createObjectXML_7, new Object[] {
                metadata, new Boolean(option)
            }, -7842320276015895812L);
            return (String)result;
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

    /**
     * Shares a name with the two-argument overload but is a distinct remote operation, with its
     * own handle and hash.
     */
    public String createUpdateAssociationXML()
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            // MdException is the only declared checked exception in this group. It has to be
            // caught before the generic Exception clause below; otherwise it would be wrapped in
            // UnexpectedException and callers catching MdException would never see it.
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The StringBuffer is sent as an ordinary argument next to the metadata object. The returned
     * String is the only result this stub hands back.
     */
    public String createUpdateAssociationXML(CMetadata metadata, StringBuffer buffer)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[] {
                metadata, buffer
            }, 6168881615796606129L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String createUpdateSimpleXML()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
            return (String)result;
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

    public boolean delete()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            // A boolean result arrives boxed as Boolean. A null result would throw
            // NullPointerException on unboxing, and the RuntimeException clause rethrows it
            // unchanged.
            return ((Boolean)result).booleanValue();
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

    public void dispose()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
            return;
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

    public String doCreateUpdateXML(CMetadata metadata)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_doCreateUpdateXML_13, new Object[] {
                metadata
            }, -4089285687189669208L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void fireMdObjectModified(MdEvent event)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_fireMdObjectModified_14, new Object[] {
                event
            }, -7013729365759076223L);
            return;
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

    public AssociationList getAccessControls()
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAccessControls_15, null, -6078985048711939495L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getAccessControls(boolean option)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAccessControls_16, new Object[] {
                new Boolean(option)
            }, -2044082381187949744L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getAddress()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAddress_17, null, 7650440960692401886L);
            return (String)result;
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

    public int getAddressMaxLength()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAddressMaxLength_18, null, 4408385665022955229L);
            // An int result arrives boxed as Integer. Unboxing a null result throws
            // NullPointerException, which passes through the RuntimeException clause as is.
            return ((Integer)result).intValue();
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

    public int getAddressState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAddressState_19, null, -4434063457092703897L);
            return ((Integer)result).intValue();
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

    /**
     * This throws clause lists RemoteException before MdException, unlike its neighbours. That
     * order has no effect; only the catch order below decides how each exception is handled.
     */
    public DeployedDataPackage getAliasFor()
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAliasFor_20, null, 5034232445104079922L);
            return (DeployedDataPackage)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getAliasFors()
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAliasFors_21, null, 5259635948287884318L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getAliasFors(boolean option)
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAliasFors_22, new Object[] {
                new Boolean(option)
            }, 6667743484432161833L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getAliases()
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAliases_23, null, -7873730429446862061L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getAliases(boolean option)
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAliases_24, new Object[] {
                new Boolean(option)
            }, -7911112879493172566L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ContentType getAssociatedContentType()
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedContentType_25, null, 3440529203982800212L);
            return (ContentType)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getAssociatedContentTypes()
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedContentTypes_26, null, -4970646023107704921L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getAssociatedContentTypes(boolean option)
        throws RemoteException, MdException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedContentTypes_27, new Object[] {
                new Boolean(option)
            }, 1494888648596163762L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getAssociatedObjects(String associationName)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedObjects_28, new Object[] {
                associationName
            }, -2117556732166739133L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getAssociatedObjects(String associationName, String objectType)
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssociatedObjects_29, new Object[] {
                associationName, objectType
            }, -3197642157781126939L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getAssociatedObjects(String associationName, String objectType, boolean option, String filter, CMetadata metadata)
        throws MdException, RemoteException
    {
        try
        {
            // The five arguments are sent in declaration order, with the boolean boxed in third
            // place. Reordering them would send values to the wrong parameters on the remote side.
            Object result = ref.invoke(this, $method_getAssociatedObjects_30, new Object[] {
                associationName, objectType, new Boolean(option), filter, metadata
            }, 4457518404354425938L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Map getAssocs()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssocs_31, null, 2392936847184099905L);
            // The result is cast to the raw Map type only, so the types of its keys and values are
            // not checked here.
            return (Map)result;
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

    public Map getAssocsWA()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAssocsWA_32, null, 6968814354579400706L);
            return (Map)result;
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

    public Map getAttrs()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAttrs_33, null, 8142861199929692909L);
            return (Map)result;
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

    public Map getAttrsStates()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAttrsStates_34, null, 2297842177779538392L);
            return (Map)result;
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

    public String getCMetadataType()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getCMetadataType_35, null, 6163895696608770215L);
            return (String)result;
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

    public Vector getChangeList()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChangeList_36, null, -4147826961510871101L);
            // Only the Vector type is checked. The types of its elements are left to the caller.
            return (Vector)result;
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

    public int getChangeManagementState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChangeManagementState_37, null, 5242063007152336519L);
            return ((Integer)result).intValue();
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

    public String getChangeState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChangeState_38, null, 570029318228387576L);
            return (String)result;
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

    public int getChangeStateMaxLength()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChangeStateMaxLength_39, null, 5050263655183665408L);
            return ((Integer)result).intValue();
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

    public int getChangeStateState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChangeStateState_40, null, 1767205342568223797L);
            return ((Integer)result).intValue();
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

    public AssociationList getChanges()
        throws MdException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getChanges_41, null, 5330931497985161882L);
            return (AssociationList)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(MdException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Method handles passed as the second argument of ref.invoke, one per remote operation. The
     * numeric suffix only keeps overloads apart. Each field must stay paired with the hash used in
     * its matching call.
     */
    private static Method $method_addElementToChangeList_0;
    private static Method $method_addMdObjectListener_1;
    private static Method $method_clearChangeList_2;
    private static Method $method_closeUpdateMetadataXML_3;
    private static Method $method_createEmptyXML_4;
    private static Method $method_createObjectRefreshXML_5;
    private static Method $method_createObjectXML_6;
    private static Method $method_createObjectXML_7;
    private static Method $method_createUpdateAssociationXML_8;
    private static Method $method_createUpdateAssociationXML_9;
    private static Method $method_createUpdateSimpleXML_10;
    private static Method $method_delete_11;
    private static Method $method_dispose_12;
    private static Method $method_doCreateUpdateXML_13;
    private static Method $method_fireMdObjectModified_14;
    private static Method $method_getAccessControls_15;
    private static Method $method_getAccessControls_16;
    private static Method $method_getAddress_17;
    private static Method $method_getAddressMaxLength_18;
    private static Method $method_getAddressState_19;
    private static Method $method_getAliasFor_20;
    private static Method $method_getAliasFors_21;
    private static Method $method_getAliasFors_22;
    private static Method $method_getAliases_23;
    private static Method $method_getAliases_24;
    private static Method $method_getAssociatedContentType_25;
    private static Method $method_getAssociatedContentTypes_26;
    private static Method $method_getAssociatedContentTypes_27;
    private static Method $method_getAssociatedObjects_28;
    private static Method $method_getAssociatedObjects_29;
    private static Method $method_getAssociatedObjects_30;
    private static Method $method_getAssocs_31;
    private static Method $method_getAssocsWA_32;
    private static Method $method_getAttrs_33;
    private static Method $method_getAttrsStates_34;
    private static Method $method_getCMetadataType_35;
    private static Method $method_getChangeList_36;
    private static Method $method_getChangeManagementState_37;
    private static Method $method_getChangeState_38;
    private static Method $method_getChangeStateMaxLength_39;
    private static Method $method_getChangeStateState_40;
    private static Method $method_getChanges_41;
}
