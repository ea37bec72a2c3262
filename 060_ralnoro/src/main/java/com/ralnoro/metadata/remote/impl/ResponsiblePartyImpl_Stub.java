package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.ResponsibleParty;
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
}
