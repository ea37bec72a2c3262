package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

/**
 * Client-side proxy for a ResponsibleParty held in another JVM. Each method sends its arguments
 * through the RemoteRef and returns the server's result. No state is kept here apart from that
 * reference. The class is final, so no subclass can change how a call is forwarded.
 */
final public class ResponsiblePartyImpl_Stub
    extends RemoteStub
    implements ResponsibleParty, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {
    /**
     * One reflective Method per remote operation. The fields are static, so every stub of this
     * class shares them. Overloads such as createObjectXML get separate fields, because each
     * signature is a distinct remote method with its own hash.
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
    private static Method $method_getAssociatedObjects_17;
    private static Method $method_getAssociatedObjects_18;
    private static Method $method_getAssociatedObjects_19;
    private static Method $method_getAssocs_20;
    private static Method $method_getAssocsWA_21;
    private static Method $method_getAttrs_22;
    private static Method $method_getAttrsStates_23;
    private static Method $method_getCMetadataType_24;
    private static Method $method_getChangeList_25;
    private static Method $method_getChangeManagementState_26;
    private static Method $method_getChangeState_27;
    private static Method $method_getChangeStateMaxLength_28;
    private static Method $method_getChangeStateState_29;
    private static Method $method_getChanges_30;
    private static Method $method_getChanges_31;
    private static Method $method_getChgMgtExternalIdentityImportType_32;
    private static Method $method_getClientSideOnlyObject_33;
    private static Method $method_getDesc_34;
    private static Method $method_getDescState_35;
    private static Method $method_getDocuments_36;
    private static Method $method_getDocuments_37;
    private static Method $method_getExtensions_38;
    private static Method $method_getExtensions_39;
    private static Method $method_getExternalIdentities_40;
    
    /**
     * RemoteStub keeps the RemoteRef as the inherited ref field, and every method below invokes
     * through it. A stub can only reach the remote object that this reference points to.
     */
    public ResponsiblePartyImpl_Stub(RemoteRef paramRemoteRef) {
	super(paramRemoteRef);
    }
    
    public void addElementToChangeList(CMetadata paramCMetadata)
	throws RemoteException
    {
	try {
	    // The long argument is the method hash that RemoteRef.invoke sends to pick the method on
	    // the server. It belongs to this exact signature. If the parameter list changes without a
	    // matching hash, the call no longer reaches the right method.
	    this.ref.invoke(this, $method_addElementToChangeList_0, new Object[] {paramCMetadata}, 1550051858179261261L);
	} catch (RuntimeException e) {
	    // Runtime exceptions pass through unwrapped. This includes runtime exceptions thrown on
	    // the server and re-raised by invoke.
	    throw e;
	} catch (RemoteException e) {
	    // Communication and marshalling failures are already RemoteExceptions, which this method
	    // declares, so they are rethrown unchanged. This catch and the one above must stay ahead
	    // of the catch of Exception, or these exceptions would be wrapped.
	    throw e;
	} catch (Exception e) {
	    // invoke is declared to throw Exception, so any checked exception this method does not
	    // declare ends up here. UnexpectedException is a RemoteException, so callers still see it
	    // through the declared throws clause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void addMdObjectListener(MdObjectListener paramMdObjectListener)
	throws RemoteException
    {
	try {
	    this.ref.invoke(this, $method_addMdObjectListener_1, new Object[] {paramMdObjectListener}, 5678864454961963011L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no
     * throws clause. Only the message is carried over; the original exception is not attached as
     * the cause.
     */
    static Class class$(String paramString) {
	try {
	    return Class.forName(paramString);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    public void clearChangeList()
	throws RemoteException
    {
	try {
	    // Operations without parameters pass null instead of an argument array.
	    this.ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String closeUpdateMetadataXML(String paramString1, String paramString2)
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[] {paramString1, paramString2}, -4746782254993505076L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String createEmptyXML()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String createObjectRefreshXML(CMetadata paramCMetadata, boolean paramBoolean1, boolean paramBoolean2)
	throws RemoteException
    {
	try {
	    // The primitive booleans are boxed because invoke takes an Object array. The order here
	    // must match the remote signature, since the arguments are sent by position.
	    Object object = this.ref.invoke(this, $method_createObjectRefreshXML_5, new Object[] {
		paramCMetadata, 
		            new Boolean(paramBoolean1), 
		new Boolean(paramBoolean2)
	    }, 8030438456205959657L);
	    // If the result has another type, this cast fails with ClassCastException. That exception
	    // is inside the try and leaves through the RuntimeException catch, not wrapped.
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String createObjectXML(CMetadata paramCMetadata)
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createObjectXML_6, new Object[] {paramCMetadata}, 5532605910666027453L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String createObjectXML(CMetadata paramCMetadata, boolean paramBoolean)
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createObjectXML_7, new Object[] {
		paramCMetadata, 
		new Boolean(paramBoolean)
	    }, -7842320276015895812L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String createUpdateAssociationXML()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    // This method declares MdException, so it reaches the caller as is instead of being
	    // wrapped as undeclared. Its catch must stay ahead of the catch of Exception.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String createUpdateAssociationXML(CMetadata paramCMetadata, StringBuffer paramStringBuffer)
	throws MdException, RemoteException
    {
	try {
	    // Both arguments are sent in this order, matching the two-parameter overload. The
	    // no-argument createUpdateAssociationXML is a separate remote method with its own hash.
	    Object object = this.ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[] {paramCMetadata, paramStringBuffer}, 6168881615796606129L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String createUpdateSimpleXML()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean delete()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
	    // The boolean result arrives boxed and is unboxed here. A null result would throw
	    // NullPointerException, which leaves through the RuntimeException catch.
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void dispose()
	throws RemoteException
    {
	try {
	    this.ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String doCreateUpdateXML(CMetadata paramCMetadata)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_doCreateUpdateXML_13, new Object[] {paramCMetadata}, -4089285687189669208L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void fireMdObjectModified(MdEvent paramMdEvent)
	throws RemoteException
    {
	try {
	    this.ref.invoke(this, $method_fireMdObjectModified_14, new Object[] {paramMdEvent}, -7013729365759076223L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getAccessControls()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAccessControls_15, null, -6078985048711939495L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getAccessControls(boolean paramBoolean)
	throws MdException, RemoteException
    {
	try {
	    // The flag is boxed like the other boolean arguments. The parameterless getAccessControls
	    // is a separate remote method with its own hash, not this call with a default flag.
	    Object object = this.ref.invoke(this, $method_getAccessControls_16, new Object[] {
		new Boolean(paramBoolean)
	    }, -2044082381187949744L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getAssociatedObjects(String paramString)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAssociatedObjects_17, new Object[] {paramString}, -2117556732166739133L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getAssociatedObjects(String paramString1, String paramString2)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAssociatedObjects_18, new Object[] {paramString1, paramString2}, -3197642157781126939L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getAssociatedObjects(String paramString1, String paramString2, boolean paramBoolean, String paramString3, CMetadata paramCMetadata)
	throws MdException, RemoteException
    {
	try {
	    // The five arguments are sent in declaration order, with the boolean boxed in third
	    // position.
	    Object object = this.ref.invoke(this, $method_getAssociatedObjects_19, new Object[] {
		paramString1, paramString2, 
		new Boolean(paramBoolean), 
		paramString3, paramCMetadata
	    }, 4457518404354425938L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Map getAssocs()
	throws RemoteException
    {
	try {
	    // The result is cast only to Map, so callers get whatever Map type arrives from the
	    // server.
	    Object object = this.ref.invoke(this, $method_getAssocs_20, null, 2392936847184099905L);
	    return (Map) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Map getAssocsWA()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAssocsWA_21, null, 6968814354579400706L);
	    return (Map) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Map getAttrs()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAttrs_22, null, 8142861199929692909L);
	    return (Map) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Map getAttrsStates()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAttrsStates_23, null, 2297842177779538392L);
	    return (Map) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getCMetadataType()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getCMetadataType_24, null, 6163895696608770215L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Vector getChangeList()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChangeList_25, null, -4147826961510871101L);
	    return (Vector) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public int getChangeManagementState()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChangeManagementState_26, null, 5242063007152336519L);
	    // An int result arrives boxed as Integer and is unboxed here. A null or a value of another
	    // type raises a runtime exception instead of returning a default.
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getChangeState()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChangeState_27, null, 570029318228387576L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public int getChangeStateMaxLength()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChangeStateMaxLength_28, null, 5050263655183665408L);
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public int getChangeStateState()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChangeStateState_29, null, 1767205342568223797L);
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getChanges()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChanges_30, null, 5330931497985161882L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getChanges(boolean paramBoolean)
	throws MdException, RemoteException
    {
	try {
	    // The flag is boxed like the other boolean overloads. This overload and the parameterless
	    // getChanges are separate remote methods, so each keeps its own Method field and hash.
	    Object object = this.ref.invoke(this, $method_getChanges_31, new Object[] {
		new Boolean(paramBoolean)
	    }, 5077329296518535524L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public int getChgMgtExternalIdentityImportType()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChgMgtExternalIdentityImportType_32, null, 8834767869111251025L);
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Object getClientSideOnlyObject()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getClientSideOnlyObject_33, null, 8813689706677191849L);
	    // No cast is applied, so the caller gets whatever object the call returns, including null.
	    return object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getDesc()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getDesc_34, null, 1984666277108958352L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public int getDescState()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getDescState_35, null, -9060511088702895929L);
	    // Same unboxing as the other int getters. Changing the return type to something other than
	    // int also changes the remote signature and its hash.
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getDocuments()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getDocuments_36, null, 5044426459177504444L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getDocuments(boolean paramBoolean)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getDocuments_37, new Object[] {
		new Boolean(paramBoolean)
	    }, -2513634261523463905L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getExtensions()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getExtensions_38, null, 2851153722251063830L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getExtensions(boolean paramBoolean)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getExtensions_39, new Object[] {
		new Boolean(paramBoolean)
	    }, -4024101897720683045L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AssociationList getExternalIdentities()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getExternalIdentities_40, null, -2485455072071359627L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

  /**
   * Each field identifies the interface method that one of the calls below forwards. The numeric
   * suffix keeps overloads such as getGroups() and getGroups(boolean) apart. Each method must pass
   * its own field together with its own hash; swapping either sends the call to the other overload
   * or fails it.
   */
  private static Method $method_getExternalIdentities_41;

  private static Method $method_getFQID_42;

  private static Method $method_getGroups_43;

  private static Method $method_getGroups_44;

  private static Method $method_getId_45;

  private static Method $method_getIdState_46;

  private static Method $method_getImplementors_47;

  private static Method $method_getImplementors_48;

  private static Method $method_getKeywords_49;

  private static Method $method_getKeywords_50;

  private static Method $method_getLocalizedAttributes_51;

  private static Method $method_getLocalizedAttributes_52;

  private static Method $method_getLockedBy_53;

  private static Method $method_getLockedByMaxLength_54;

  private static Method $method_getLockedByState_55;

  private static Method $method_getMdObjectAssociation_56;

  private static Method $method_getMetadataCreated_57;

  private static Method $method_getMetadataCreatedState_58;

  private static Method $method_getMetadataUpdated_59;

  private static Method $method_getMetadataUpdatedState_60;

  private static Method $method_getName_61;

  private static Method $method_getNameState_62;

  private static Method $method_getNotes_63;

  private static Method $method_getNotes_64;

  private static Method $method_getObjectStore_65;

  private static Method $method_getObjects_66;

  private static Method $method_getObjects_67;

  private static Method $method_getPersons_68;

  private static Method $method_getPersons_69;

  private static Method $method_getPredAssociations_70;

  private static Method $method_getPrimaryPropertyGroup_71;

  private static Method $method_getPrimaryPropertyGroups_72;

  private static Method $method_getPrimaryPropertyGroups_73;

  private static Method $method_getProperties_74;

  private static Method $method_getProperties_75;

  private static Method $method_getPropertySets_76;

  private static Method $method_getPropertySets_77;

  private static Method $method_getRepositoryID_78;

  private static Method $method_getRequiredAssociations_79;

  private static Method $method_getResponsibleParties_80;

  private static Method $method_getResponsibleParties_81;

  public AssociationList getExternalIdentities(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      // The trailing long is the method hash RMI uses to find the remote method on the server.
      // Each overload carries its own value. If the remote signature changes and this value does
      // not, the server cannot match the call.
      Object result = this.ref.invoke(this, $method_getExternalIdentities_41, new Object[] { new Boolean(flag) }, 
        -7055964774851086466L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      // Runtime exceptions pass through unchanged, including a ClassCastException from the cast
      // above if the reply has the wrong type.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      // MdException gets its own branch after RemoteException. The compiler accepts that only
      // because MdException is neither a RuntimeException nor a RemoteException, so it is a
      // checked exception that is passed through unwrapped.
      throw e;
    } catch (Exception e) {
      // Any other checked exception cannot leave this method as declared, so it is wrapped.
      // UnexpectedException is itself a RemoteException, so callers still see only the declared
      // types.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike the association getters, this method does not declare MdException. An MdException
   * thrown remotely would reach the caller wrapped in UnexpectedException.
   */
  public String getFQID()
    throws RemoteException
  {
    try
    {
      // A null argument array stands for a method that takes no parameters.
      Object result = this.ref.invoke(this, $method_getFQID_42, null, 7982066021981849224L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getGroups()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_43, null, -2273947430836056908L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getGroups(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      // The boolean is boxed because invoke takes an Object array. This overload reaches a
      // different remote method from getGroups(), through its own field and hash.
      Object result = this.ref.invoke(this, $method_getGroups_44, new Object[] { new Boolean(flag) }, 
        -8440392778411327946L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getId_45, null, -2624672516422252640L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getIdState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdState_46, null, -4994937770117960840L);

      // The int comes back boxed as an Integer. A null reply would throw NullPointerException
      // here, and the RuntimeException branch rethrows it as is.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getImplementors()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_47, null, -904611037428846138L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getImplementors(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_48, new Object[] { new Boolean(flag) }, 
        -4875105252811569574L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getKeywords()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_49, null, -596883421697412732L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getKeywords(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_50, new Object[] { new Boolean(flag) }, 
        -7144966624913440164L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getLocalizedAttributes()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocalizedAttributes_51, null, 7467522869349341097L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getLocalizedAttributes(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocalizedAttributes_52, new Object[] { new Boolean(flag) }, 
        -1475331913776264472L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLockedBy()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_53, null, 5286113507560349541L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getLockedByMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedByMaxLength_54, null, -2508989030361369839L);

      // Same unboxing rule as getIdState: a null reply surfaces as NullPointerException, not as
      // RemoteException.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getLockedByState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedByState_55, null, -4713146496877882887L);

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
   * The name is marshalled as given, with no check on this side. A null or unknown name is left to
   * the remote side.
   */
  public AssociationList getMdObjectAssociation(String name)
    throws MdException, RemoteException
  {
    try
    {
      // The argument array holds exactly one element, matching the single String parameter. A
      // different count or order would not match the remote signature that the hash identifies.
      Object result = this.ref.invoke(this, $method_getMdObjectAssociation_56, new Object[] { name }, 
        3892236232095873002L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getMetadataCreated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataCreated_57, null, 937748237164910261L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getMetadataCreatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataCreatedState_58, null, 4241877121733347313L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getMetadataUpdated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataUpdated_59, null, -2246041512531293767L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getMetadataUpdatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataUpdatedState_60, null, -8180682151175242569L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_61, null, 6317137956467216454L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getNameState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNameState_62, null, 3816273025498677832L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getNotes()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNotes_63, null, -6142508276210654097L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getNotes(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNotes_64, new Object[] { new Boolean(flag) }, 
        1732193756201285554L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only RemoteException is declared here. A remote MdException while fetching the store would
   * come back as UnexpectedException with the original as its cause.
   */
  public MdStore getObjectStore()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectStore_65, null, 1532113574039269299L);

      return (MdStore)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getObjects()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjects_66, null, -264690397304952388L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getObjects(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjects_67, new Object[] { new Boolean(flag) }, 
        -868604964534029945L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPersons()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPersons_68, null, -3341658967532515466L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPersons(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPersons_69, new Object[] { new Boolean(flag) }, 
        -6594925637078805016L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is a raw Vector and its elements are not checked here. A wrong element type shows up
   * only when the caller casts an element.
   */
  public Vector getPredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPredAssociations_70, null, 4850576326869181412L);

      return (Vector)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This returns a single PropertyGroup rather than an AssociationList. If the remote side returns
   * null, the cast lets it through and the caller receives null.
   */
  public PropertyGroup getPrimaryPropertyGroup()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_71, null, -2014312986882245907L);

      return (PropertyGroup)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPrimaryPropertyGroups()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroups_72, null, -1760259923140801596L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPrimaryPropertyGroups(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      // The flag goes over the wire as a Boolean object. The no-argument getPrimaryPropertyGroups
      // above is a separate remote method, not this one called with a default.
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroups_73, new Object[] { new Boolean(flag) }, 
        2845437342138902150L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getProperties()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_74, null, 6113684427292202493L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getProperties(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_75, new Object[] { new Boolean(flag) }, 
        -2102359359385085066L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPropertySets()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_76, null, 4969263361087602033L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPropertySets(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_77, new Object[] { new Boolean(flag) }, 
        -6511384254648856198L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getRepositoryID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryID_78, null, -2386727345406880386L);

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
   * As with getPredAssociations, the Vector elements are unchecked. This method also cannot throw
   * MdException directly; one raised remotely arrives wrapped.
   */
  public Vector getRequiredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRequiredAssociations_79, null, 2389111145141389876L);

      return (Vector)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getResponsibleParties()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_80, null, 2771006309629251682L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getResponsibleParties(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_81, new Object[] { new Boolean(flag) }, 
        8154677559123132062L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

	/**
	 * These handles are static and shared by every stub instance. Each numbered handle is paired
	 * with exactly one call below, so overloads get separate handles: getSourceTransformations
	 * uses 85 with no arguments and 86 with the deep flag.
	 */
	private static Method $method_getRole_82;

	private static Method $method_getRoleMaxLength_83;

	private static Method $method_getRoleState_84;

	private static Method $method_getSourceTransformations_85;

	private static Method $method_getSourceTransformations_86;

	private static Method $method_getSpecSourceTransformations_87;

	private static Method $method_getSpecSourceTransformations_88;

	private static Method $method_getSpecTargetTransformations_89;

	private static Method $method_getSpecTargetTransformations_90;

	private static Method $method_getState_91;

	private static Method $method_getTargetTransformations_92;

	private static Method $method_getTargetTransformations_93;

	private static Method $method_getTimestamps_94;

	private static Method $method_getTimestamps_95;

	private static Method $method_getTrees_96;

	private static Method $method_getTrees_97;

	private static Method $method_getUpdateSimpleSubstring_98;

	private static Method $method_getUsedByPrototypes_99;

	private static Method $method_getUsedByPrototypes_100;

	private static Method $method_getUsingPrototype_101;

	private static Method $method_getUsingPrototypes_102;

	private static Method $method_getUsingPrototypes_103;

	private static Method $method_getVariables_104;

	private static Method $method_getVariables_105;

	private static Method $method_getViewList_106;

	private static Method $method_initializePredObjects_107;

	private static Method $method_initializeRequiredObjects_108;

	private static Method $method_isAssociationRequired_109;

	private static Method $method_isCheckedOut_110;

	private static Method $method_isLocked_111;

	private static Method $method_isNewObject_112;

	private static Method $method_isPredAssociation_113;

	private static Method $method_objectModified_114;

	private static Method $method_removeElementFromChangeList_115;

	private static Method $method_removeMdObjectListener_116;

	private static Method $method_resetObject_117;

	private static Method $method_resetState_118;

	private static Method $method_resetStates_119;

	private static Method $method_setAccessControls_120;

	private static Method $method_setAccessControls_121;

	private static Method $method_setAttrs_122;

	private static Method $method_setCMetadataType_123;

	/**
	 * Returns whatever string the remote side holds. The cast accepts null, so callers may get
	 * null here.
	 */
	public String getRole()
		throws RemoteException
	{
		try {
			// The long argument names the remote method to the other side and belongs to this
			// handle and signature. If the method is renamed or its parameter list changes, it
			// needs a matching new value.
			Object $result = ref.invoke(this, $method_getRole_82, null, 350326467578808232L);
			return ((String) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			// RemoteException is a subclass of Exception, so this clause has to stay above the
			// generic one. Otherwise transport failures would be wrapped a second time.
			throw e;
		}
		catch (Exception e) {
			// Any other checked exception is outside this method's throws clause.
			// UnexpectedException is itself a RemoteException, so wrapping keeps the declared
			// contract and keeps the original as the cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public int getRoleMaxLength()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getRoleMaxLength_83, null, -4077450908000398179L);
			// The remote result arrives boxed. A null result would throw NullPointerException on
			// unboxing, which passes through the RuntimeException clause untouched.
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public int getRoleState()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getRoleState_84, null, -955520173703123450L);
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This call also declares MdException, so the catch list gains a clause for it that the role
	 * and state getters lack.
	 */
	public AssociationList getSourceTransformations()
		throws MdException, RemoteException
	{
		try {
			// Calls without parameters pass null rather than an empty argument array.
			Object $result = ref.invoke(this, $method_getSourceTransformations_85, null, -8278124638353442612L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSourceTransformations(boolean deep)
		throws MdException, RemoteException
	{
		try {
			// invoke takes an Object array, so the primitive flag is boxed. The flag selects the
			// overload bound to handle 86, not the one without arguments.
			Object $result = ref.invoke(this, $method_getSourceTransformations_86, new Object[] { new Boolean(deep)}, 5289718617284988715L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSpecSourceTransformations()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getSpecSourceTransformations_87, null, -6917519319657575948L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSpecSourceTransformations(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getSpecSourceTransformations_88, new Object[] { new Boolean(deep)}, 7768703389301146581L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSpecTargetTransformations()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getSpecTargetTransformations_89, null, 7183834353667416477L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSpecTargetTransformations(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getSpecTargetTransformations_90, new Object[] { new Boolean(deep)}, -3490275758364842513L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public int getState()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getState_91, null, 905183520575560769L);
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTargetTransformations()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTargetTransformations_92, null, 1535820063229920852L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTargetTransformations(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTargetTransformations_93, new Object[] { new Boolean(deep)}, -3617803350718470492L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTimestamps()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTimestamps_94, null, -1896087758216086145L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTimestamps(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTimestamps_95, new Object[] { new Boolean(deep)}, -9205640769508874999L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTrees()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTrees_96, null, -6676896889347999580L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTrees(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTrees_97, new Object[] { new Boolean(deep)}, -1004454162497055149L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getUpdateSimpleSubstring()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_98, null, -5382590585776292488L);
			return ((String) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUsedByPrototypes()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_99, null, 1783710906611216297L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUsedByPrototypes(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_100, new Object[] { new Boolean(deep)}, 4250100100459841783L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike the list getters, this returns a single Root, cast from the remote result; null
	 * passes the cast unchanged.
	 */
	public Root getUsingPrototype()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototype_101, null, -5030046586017269430L);
			return ((Root) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUsingPrototypes()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototypes_102, null, 2490773293347089483L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUsingPrototypes(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototypes_103, new Object[] { new Boolean(deep)}, 1626686304651818236L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getVariables()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getVariables_104, null, 8074726408737492026L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getVariables(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getVariables_105, new Object[] { new Boolean(deep)}, -1512760033237027082L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ArrayList getViewList()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getViewList_106, null, 654708622065309999L);
			// The cast needs the remote side to return an ArrayList or a subclass. Any other List
			// implementation fails here with ClassCastException.
			return ((ArrayList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void calls ignore the value from invoke; only an exception reports failure.
	 */
	public void initializePredObjects()
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_initializePredObjects_107, null, -7563716478436807167L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void initializeRequiredObjects()
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_initializeRequiredObjects_108, null, -6660198038472955313L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The identifier is sent without any check here, so a null pID travels to the remote side as
	 * is.
	 */
	public boolean isAssociationRequired(String pID)
		throws RemoteException
	{
		try {
			// Single-argument calls still wrap the value in a one-element array.
			Object $result = ref.invoke(this, $method_isAssociationRequired_109, new Object[] { pID}, 7574811914038952638L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isCheckedOut()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_isCheckedOut_110, null, -5440802933091083448L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isLocked()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_isLocked_111, null, -2216507720426532093L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isNewObject()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_isNewObject_112, null, -6243098741926299522L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isPredAssociation(String pID)
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_isPredAssociation_113, new Object[] { pID}, -996735587793880408L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reports a flag from the remote object. Each call is a separate round trip, so two calls may
	 * see different answers if the remote object changes in between.
	 */
	public boolean objectModified()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_objectModified_114, null, -7418845200768882831L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The argument is a CMetadata, which is itself a Remote type, so the remote side receives it
	 * as passed.
	 */
	public void removeElementFromChangeList(CMetadata value)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_removeElementFromChangeList_115, new Object[] { value}, 2748797786781064753L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Removal is forwarded with the same listener object. Whether a match is found is decided
	 * remotely, and nothing is returned to tell the caller.
	 */
	public void removeMdObjectListener(MdObjectListener listener)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_removeMdObjectListener_116, new Object[] { listener}, 8959087460864113083L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void resetObject()
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_resetObject_117, null, 2824033697787272831L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The flag is boxed into an Integer for transport; no range check is made on this side.
	 */
	public void resetState(int stateFlag)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_resetState_118, new Object[] { new Integer(stateFlag)}, 7792273717243236089L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This takes no arguments, unlike resetState, and maps to its own handle 119.
	 */
	public void resetStates()
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_resetStates_119, null, 2589931561306668718L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setAccessControls(AssociationList acls)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_setAccessControls_120, new Object[] { acls}, 1794253563321654349L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Arguments go in declaration order, list first and boxed mode second. Swapping them would not
	 * match the signature tied to handle 121.
	 */
	public void setAccessControls(AssociationList acls, int mode)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_setAccessControls_121, new Object[] { acls, new Integer(mode)}, 351322456236009408L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The map is handed over in one call; this side does not inspect or copy its entries.
	 */
	public void setAttrs(Map attrHash)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_setAttrs_122, new Object[] { attrHash}, 3318790422543892628L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The type string is forwarded unchecked, so empty or null values are left to the remote side
	 * to accept or reject.
	 */
	public void setCMetadataType(String type)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_setCMetadataType_123, new Object[] { type}, -3188403249584354052L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

  /**
   * Passed to invoke together with the hash on every call of the one-argument setter, so it must
   * name the interface method with that same signature. Being static, one value is shared by all
   * stubs of this class.
   */
  private static Method $method_setChangeManagementTargetRepository_124;

  /**
   * Forwards the value to the remote object; the stub keeps no copy of it. The call returns only
   * when the remote invocation has finished or failed.
   */
  public void setChangeManagementTargetRepository(java.lang.String value)
    throws RemoteException
  {
    try {
      // The long constant is the method hash that the remote reference sends so the server can
      // pick which method to run. It belongs to this exact name and parameter list. It must never
      // be copied to another method or kept after this method's signature changes; a hash that
      // matches no server method makes the call fail there.
      ref.invoke(this, $method_setChangeManagementTargetRepository_124, new Object[]{value}, -8206388818105121339L);
    }
    catch (RuntimeException _exception_) {
      // This catch must stay ahead of the general Exception catch. Runtime exceptions, including
      // ones thrown by the remote object and carried back, then reach the caller unchanged instead
      // of being wrapped.
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      // RemoteException is checked but declared, so it is rethrown as is. Without this catch the
      // Exception catch below would wrap it in a second RemoteException and hide its real subtype.
      throw _exception_;
    }
    catch (Exception _exception_) {
      // Only checked exceptions other than RemoteException reach this catch, and this method does
      // not declare them. Wrapping them in UnexpectedException, itself a RemoteException, keeps
      // the throws clause true while the original stays available as the cause.
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChangeState_125;

  public void setChangeState(java.lang.String value)
    throws RemoteException
  {
    try {
      // The method returns void, so whatever invoke returns is dropped.
      ref.invoke(this, $method_setChangeState_125, new Object[]{value}, -4406033684402317133L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  /**
   * Kept apart from $method_setChangeState_125 because the two-argument overload is a different
   * remote method with its own hash. Swapping the two fields or hashes would make calls fail or
   * reach the wrong overload.
   */
  private static Method $method_setChangeState_126;

  public void setChangeState(java.lang.String value,
                             int state)
    throws RemoteException
  {
    try {
      // The int is boxed into an Integer because the argument array holds only objects. The array
      // order must follow the parameter order: value first, then state.
      ref.invoke(this, $method_setChangeState_126, new Object[]{value, new Integer(state)}, 2136018774369569659L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChangeStateState_127;

  public void setChangeStateState(int state)
    throws RemoteException
  {
    try {
      // Carries only a state, with no value, under a hash of its own.
      ref.invoke(this, $method_setChangeStateState_127, new Object[]{new Integer(state)}, 3037674134586385715L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChanges_128;

  public void setChanges(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      // A null list is sent as a null element. The array itself is always non-null and holds
      // exactly one element for this one-parameter method.
      ref.invoke(this, $method_setChanges_128, new Object[]{value}, 4072362589794766985L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChanges_129;

  public void setChanges(com.ralnoro.metadata.remote.AssociationList value,
                         int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setChanges_129, new Object[]{value, new Integer(state)}, -7376693807616554024L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChgMgtExternalIdentityImportType_130;

  public void setChgMgtExternalIdentityImportType(int value)
    throws RemoteException
  {
    try {
      // Here the int is the value itself rather than a state, but it is boxed the same way.
      ref.invoke(this, $method_setChgMgtExternalIdentityImportType_130, new Object[]{new Integer(value)}, -448680480502680556L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setClientSideOnlyObject_131;

  public void setClientSideOnlyObject(java.lang.Object value)
    throws RemoteException
  {
    try {
      // The argument is marshalled for the remote call, so it has to be Serializable or a remote
      // object. Otherwise marshalling fails and the caller gets a RemoteException.
      ref.invoke(this, $method_setClientSideOnlyObject_131, new Object[]{value}, -7329865292556427488L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDesc_132;

  public void setDesc(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDesc_132, new Object[]{value}, -3013828243797376349L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDesc_133;

  public void setDesc(java.lang.String value,
                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDesc_133, new Object[]{value, new Integer(state)}, 6544136976504361742L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDescState_134;

  public void setDescState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDescState_134, new Object[]{new Integer(state)}, 3109907915441790272L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDocuments_135;

  public void setDocuments(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDocuments_135, new Object[]{value}, 5062654371706566775L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDocuments_136;

  public void setDocuments(com.ralnoro.metadata.remote.AssociationList value,
                           int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDocuments_136, new Object[]{value, new Integer(state)}, -8710541243603995637L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExtensions_137;

  public void setExtensions(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExtensions_137, new Object[]{value}, -6864256510490013001L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExtensions_138;

  public void setExtensions(com.ralnoro.metadata.remote.AssociationList value,
                            int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExtensions_138, new Object[]{value, new Integer(state)}, 5900190519270309361L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExternalIdentities_139;

  public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExternalIdentities_139, new Object[]{value}, 4113298909153789578L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExternalIdentities_140;

  public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList value,
                                    int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExternalIdentities_140, new Object[]{value, new Integer(state)}, 8027154412201162552L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setFQID_141;

  public void setFQID(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setFQID_141, new Object[]{value}, 6396939698352385628L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setFQID_142;

  public void setFQID(java.lang.String value,
                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setFQID_142, new Object[]{value, new Integer(state)}, 8382677185149471612L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setGroups_143;

  public void setGroups(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setGroups_143, new Object[]{value}, 956975038748626183L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setGroups_144;

  public void setGroups(com.ralnoro.metadata.remote.AssociationList value,
                        int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setGroups_144, new Object[]{value, new Integer(state)}, -2030911509814336344L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setId_145;

  public void setId(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setId_145, new Object[]{value}, 1849970576786029260L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setId_146;

  public void setId(java.lang.String value,
                    int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setId_146, new Object[]{value, new Integer(state)}, 893631669378561486L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setIdState_147;

  public void setIdState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setIdState_147, new Object[]{new Integer(state)}, -579420811810356063L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setImplementors_148;

  public void setImplementors(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setImplementors_148, new Object[]{value}, -8042235686814854100L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setImplementors_149;

  public void setImplementors(com.ralnoro.metadata.remote.AssociationList value,
                              int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setImplementors_149, new Object[]{value, new Integer(state)}, 3741341281080862467L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setKeywords_150;

  public void setKeywords(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setKeywords_150, new Object[]{value}, -1752003118225164363L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setKeywords_151;

  public void setKeywords(com.ralnoro.metadata.remote.AssociationList value,
                          int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setKeywords_151, new Object[]{value, new Integer(state)}, 2292113085207850845L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLocalizedAttributes_152;

  public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLocalizedAttributes_152, new Object[]{value}, 2755160633200900336L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLocalizedAttributes_153;

  public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList value,
                                     int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLocalizedAttributes_153, new Object[]{value, new Integer(state)}, -68078925728959062L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLockedBy_154;

  public void setLockedBy(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLockedBy_154, new Object[]{value}, 1710636636555670343L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLockedBy_155;

  public void setLockedBy(java.lang.String value,
                          int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLockedBy_155, new Object[]{value, new Integer(state)}, -6749904415179095945L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLockedByState_156;

  public void setLockedByState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLockedByState_156, new Object[]{new Integer(state)}, 7995803699643248663L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMdObjectAssociation_157;

  public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      // Unlike the other association setters in this class, this one has only the single-argument
      // form.
      ref.invoke(this, $method_setMdObjectAssociation_157, new Object[]{value}, -2897726356583145327L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataCreated_158;

  public void setMetadataCreated(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataCreated_158, new Object[]{value}, -4003249916051804578L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataCreated_159;

  public void setMetadataCreated(java.lang.String value,
                                 int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataCreated_159, new Object[]{value, new Integer(state)}, 1772433398526984148L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataCreatedState_160;

  public void setMetadataCreatedState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataCreatedState_160, new Object[]{new Integer(state)}, -301080107281414592L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataUpdated_161;

  public void setMetadataUpdated(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataUpdated_161, new Object[]{value}, 2807225722906535807L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataUpdated_162;

  public void setMetadataUpdated(java.lang.String value,
                                 int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataUpdated_162, new Object[]{value, new Integer(state)}, 6405714252253613342L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataUpdatedState_163;

  public void setMetadataUpdatedState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataUpdatedState_163, new Object[]{new Integer(state)}, 5192706451433099556L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setName_164;

  public void setName(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setName_164, new Object[]{value}, 1344297395548290975L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setName_165;

  public void setName(java.lang.String value,
                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setName_165, new Object[]{value, new Integer(state)}, -2345526860782089268L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setNameState_166;

  public void setNameState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setNameState_166, new Object[]{new Integer(state)}, 8108437519974794226L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

    // Method descriptors for methods in the remote interfaces
    private static Method $method_setNotes_167;

    /**
     * Each overload has its own descriptor, for example setNotes_167 for one argument and
     * setNotes_168 for two. Each descriptor is passed to ref.invoke with the hash of the same
     * method, so the two must be changed together.
     */
    private static Method $method_setNotes_168;

    private static Method $method_setObjectStore_169;

    private static Method $method_setObjects_170;

    private static Method $method_setObjects_171;

    private static Method $method_setPersons_172;

    private static Method $method_setPersons_173;

    private static Method $method_setPrimaryPropertyGroup_174;

    private static Method $method_setPrimaryPropertyGroups_175;

    private static Method $method_setPrimaryPropertyGroups_176;

    private static Method $method_setProperties_177;

    private static Method $method_setProperties_178;

    private static Method $method_setPropertySets_179;

    private static Method $method_setPropertySets_180;

    private static Method $method_setResponsibleParties_181;

    private static Method $method_setResponsibleParties_182;

    private static Method $method_setRole_183;

    private static Method $method_setRole_184;

    private static Method $method_setRoleState_185;

    private static Method $method_setSourceTransformations_186;

    private static Method $method_setSourceTransformations_187;

    private static Method $method_setSpecSourceTransformations_188;

    private static Method $method_setSpecSourceTransformations_189;

    private static Method $method_setSpecTargetTransformations_190;

    private static Method $method_setSpecTargetTransformations_191;

    private static Method $method_setState_192;

    private static Method $method_setTargetTransformations_193;

    private static Method $method_setTargetTransformations_194;

    private static Method $method_setTimestamps_195;

    private static Method $method_setTimestamps_196;

    private static Method $method_setTrees_197;

    private static Method $method_setTrees_198;

    private static Method $method_setUsedByPrototypes_199;

    private static Method $method_setUsedByPrototypes_200;

    private static Method $method_setUsingPrototype_201;

    private static Method $method_setUsingPrototypes_202;

    private static Method $method_setUsingPrototypes_203;

    private static Method $method_setVariables_204;

    private static Method $method_setVariables_205;

    private static Method $method_updateAssnsIds_206;

    private static Method $method_updateMetadataAll_207;

    public void setNotes(AssociationList p1)
	throws RemoteException
    {

	// Only the invoke call sits inside the try, so every exception these handlers see comes from
	// the remote call or its marshalling.
	try {
	    // The long constant is the method hash that RemoteRef.invoke sends to identify which
	    // remote method to run. It must stay paired with $method_setNotes_167 and with the
	    // server's copy of the interface. If the signature changes and the hash does not, the
	    // server cannot find the method or runs the wrong one, and the call fails as a
	    // RemoteException.
	    ref.invoke(this, $method_setNotes_167, new java.lang.Object[] {p1}, 605745017560731312L);
	} catch (java.lang.RuntimeException e) {
	    // Runtime exceptions from the remote method, or from marshalling code, pass through
	    // unchanged. Without this catch the Exception clause below would wrap them in
	    // UnexpectedException and change their type for callers.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException is rethrown as is, so network and marshalling failures keep their own
	    // subclass. It must be caught before Exception, because it is a checked Exception subtype.
	    throw e;
	} catch (java.lang.Exception e) {
	    // The remote interfaces declare only RemoteException here. Any other checked exception
	    // from invoke is wrapped in UnexpectedException, which is itself a RemoteException, so
	    // callers still see only what the signature allows.
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setNotes(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    // ref.invoke takes Object[], so the int p2 is boxed as an Integer. Array order follows the
	    // parameter order: element 0 is p1 and element 1 is p2. Swapping them would not match the
	    // remote signature that the hash names.
	    ref.invoke(this, $method_setNotes_168, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -2227587679067442767L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setObjectStore(MdStore p1)
	throws RemoteException
    {

	try {
	    // p1 is marshalled as the only argument. Under RMI, a Remote object travels as a stub and
	    // any other object must be Serializable. A value that cannot be marshalled fails here with
	    // a RemoteException before the remote method runs.
	    ref.invoke(this, $method_setObjectStore_169, new java.lang.Object[] {p1}, -8194725514777797347L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setObjects(AssociationList p1)
	throws RemoteException
    {

	try {
	    // The association list is marshalled whole as one argument, so its elements must be
	    // marshallable as well for the call to reach the server.
	    ref.invoke(this, $method_setObjects_170, new java.lang.Object[] {p1}, 244064401694854689L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setObjects(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    // The two-argument overload is a different remote method with its own descriptor and hash
	    // from the one-argument setObjects. The trailing int is part of the signature that the
	    // hash names.
	    ref.invoke(this, $method_setObjects_171, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 2979715874894806676L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPersons(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPersons_172, new java.lang.Object[] {p1}, -3045517366835575666L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPersons(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPersons_173, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -1378869627144743363L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPrimaryPropertyGroup(PropertyGroup p1)
	throws RemoteException
    {

	try {
	    // The argument is a single PropertyGroup rather than an AssociationList, so it follows the
	    // single-object marshalling rule described for setObjectStore.
	    ref.invoke(this, $method_setPrimaryPropertyGroup_174, new java.lang.Object[] {p1}, -2156508202977596889L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPrimaryPropertyGroups(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPrimaryPropertyGroups_175, new java.lang.Object[] {p1}, -1276809832093284432L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPrimaryPropertyGroups(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPrimaryPropertyGroups_176, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 8908691031090802701L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setProperties(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setProperties_177, new java.lang.Object[] {p1}, -3225413277898319097L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setProperties(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setProperties_178, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -5448494646964182650L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPropertySets(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPropertySets_179, new java.lang.Object[] {p1}, 333067874682599898L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPropertySets(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPropertySets_180, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -9141661120233559171L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setResponsibleParties(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setResponsibleParties_181, new java.lang.Object[] {p1}, -1045810290643322666L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setResponsibleParties(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setResponsibleParties_182, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 9035846946255819516L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setRole(java.lang.String p1)
	throws RemoteException
    {

	try {
	    // A null p1 is marshalled as null. Any check on its value happens on the remote side, not
	    // in this stub.
	    ref.invoke(this, $method_setRole_183, new java.lang.Object[] {p1}, -8416458188504738921L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setRole(java.lang.String p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setRole_184, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -116367594047882413L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setRoleState(int p1)
	throws RemoteException
    {

	try {
	    // The only argument is a primitive, so it is boxed before marshalling. For example,
	    // setRoleState(3) sends an array holding Integer 3.
	    ref.invoke(this, $method_setRoleState_185, new java.lang.Object[] {new java.lang.Integer(p1)}, -1626833677214957430L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSourceTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSourceTransformations_186, new java.lang.Object[] {p1}, 6678260261702054204L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSourceTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSourceTransformations_187, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -952189836805096034L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSpecSourceTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecSourceTransformations_188, new java.lang.Object[] {p1}, -5666331681555113333L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSpecSourceTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecSourceTransformations_189, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -8315662168600892657L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSpecTargetTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecTargetTransformations_190, new java.lang.Object[] {p1}, 4476375695073797811L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSpecTargetTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecTargetTransformations_191, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -6294259516474879343L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setState(int p1)
	throws RemoteException
    {

	try {
	    // As with setRoleState, the int state travels boxed as the single array element.
	    ref.invoke(this, $method_setState_192, new java.lang.Object[] {new java.lang.Integer(p1)}, -2106430383632207935L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTargetTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTargetTransformations_193, new java.lang.Object[] {p1}, 6281398197124577404L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTargetTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTargetTransformations_194, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 283981762168427885L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTimestamps(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTimestamps_195, new java.lang.Object[] {p1}, -4783961530936565030L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTimestamps(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTimestamps_196, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -8316540833698801884L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTrees(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTrees_197, new java.lang.Object[] {p1}, -8085930242032660668L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTrees(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTrees_198, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 4783760458951137998L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setUsedByPrototypes(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsedByPrototypes_199, new java.lang.Object[] {p1}, -2175612393905768146L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setUsedByPrototypes(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsedByPrototypes_200, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -8234251408772332818L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setUsingPrototype(Root p1)
	throws RemoteException
    {

	try {
	    // The argument is typed Root. If it is itself a remote object such as this stub, it
	    // crosses the wire as a reference rather than as a copy.
	    ref.invoke(this, $method_setUsingPrototype_201, new java.lang.Object[] {p1}, 1591244533649344368L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setUsingPrototypes(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsingPrototypes_202, new java.lang.Object[] {p1}, 2620954430766231605L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setUsingPrototypes(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsingPrototypes_203, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -2941154223177557309L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setVariables(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setVariables_204, new java.lang.Object[] {p1}, 7856471791950766081L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setVariables(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setVariables_205, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 8289436639417688686L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void updateAssnsIds(java.lang.String p1, java.lang.String p2)
	throws RemoteException
    {

	try {
	    // Both strings are sent in declaration order, p1 first and p2 second. Swapping the
	    // arguments at a call site swaps their meaning on the remote side with no local error.
	    ref.invoke(this, $method_updateAssnsIds_206, new java.lang.Object[] {p1, p2}, -8346207150197553099L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void updateMetadataAll()
	throws MdException, RemoteException
    {

	try {
	    // A method with no arguments passes null rather than an empty array as the parameter list.
	    // The hash alone selects updateMetadataAll on the remote side.
	    ref.invoke(this, $method_updateMetadataAll_207, null, -1876142820724600706L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    // MdException is declared by updateMetadataAll, so it is rethrown unchanged instead of
	    // being wrapped. This catch must stay above the catch for Exception, or Java rejects it as
	    // unreachable.
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }
}
