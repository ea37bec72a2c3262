package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.Root;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;

/**
 * Client-side proxy for a remote LocalizedResource. Each method forwards its call over RMI through
 * the inherited ref and returns the server's result. It implements every interface the remote
 * object exposes, so callers can cast it to any of them.
 */
public final class LocalizedResourceImpl_Stub
    extends RemoteStub
    implements LocalizedResource, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{

    /**
     * One reflective Method handle per remote method, passed to ref.invoke with that method's
     * hash. Overloads get separate fields, told apart by the numeric suffix, because each
     * signature has its own handle and hash.
     */
    private static java.lang.reflect.Method $method_getResponsibleParties_86;

    private static java.lang.reflect.Method $method_getSourceTransformations_87;

    private static java.lang.reflect.Method $method_getSourceTransformations_88;

    private static java.lang.reflect.Method $method_getSpecSourceTransformations_89;

    private static java.lang.reflect.Method $method_getSpecSourceTransformations_90;

    private static java.lang.reflect.Method $method_getSpecTargetTransformations_91;

    private static java.lang.reflect.Method $method_getSpecTargetTransformations_92;

    private static java.lang.reflect.Method $method_getState_93;

    private static java.lang.reflect.Method $method_getTargetTransformations_94;

    private static java.lang.reflect.Method $method_getTargetTransformations_95;

    private static java.lang.reflect.Method $method_getTimestamps_96;

    private static java.lang.reflect.Method $method_getTimestamps_97;

    private static java.lang.reflect.Method $method_getTrees_98;

    private static java.lang.reflect.Method $method_getTrees_99;

    private static java.lang.reflect.Method $method_getUpdateSimpleSubstring_100;

    private static java.lang.reflect.Method $method_getUsedByPrototypes_101;

    private static java.lang.reflect.Method $method_getUsedByPrototypes_102;

    private static java.lang.reflect.Method $method_getUsingPrototype_103;

    private static java.lang.reflect.Method $method_getUsingPrototypes_104;

    private static java.lang.reflect.Method $method_getUsingPrototypes_105;

    private static java.lang.reflect.Method $method_getValue_106;

    private static java.lang.reflect.Method $method_getValueMaxLength_107;

    private static java.lang.reflect.Method $method_getValueState_108;

    private static java.lang.reflect.Method $method_getVariables_109;

    private static java.lang.reflect.Method $method_getVariables_110;

    private static java.lang.reflect.Method $method_getViewList_111;

    private static java.lang.reflect.Method $method_initializePredObjects_112;

    private static java.lang.reflect.Method $method_initializeRequiredObjects_113;

    private static java.lang.reflect.Method $method_isAssociationRequired_114;

    private static java.lang.reflect.Method $method_isCheckedOut_115;

    private static java.lang.reflect.Method $method_isLocked_116;

    private static java.lang.reflect.Method $method_isNewObject_117;

    private static java.lang.reflect.Method $method_isPredAssociation_118;

    private static java.lang.reflect.Method $method_objectModified_119;

    private static java.lang.reflect.Method $method_removeElementFromChangeList_120;

    private static java.lang.reflect.Method $method_removeMdObjectListener_121;

    private static java.lang.reflect.Method $method_resetObject_122;

    private static java.lang.reflect.Method $method_resetState_123;

    private static java.lang.reflect.Method $method_resetStates_124;

    private static java.lang.reflect.Method $method_setAccessControls_125;

    private static java.lang.reflect.Method $method_setAccessControls_126;

    private static java.lang.reflect.Method $method_setAttrs_127;

    private static java.lang.reflect.Method $method_setCMetadataType_128;

    private static java.lang.reflect.Method $method_setChangeManagementTargetRepository_129;

	/**
	 * Arguments are marshalled in parameter order and the reply is unmarshalled into the return
	 * type. Every remote method below follows this same pattern, so a change to the pattern must
	 * be made in all of them.
	 */
	public AssociationList getResponsibleParties(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    // Holds the unmarshalled reply. It is only read after invoke returns normally, so no path
    // reads it unassigned.
    Object $result;
    try {
        // Primitive arguments must be boxed, because invoke takes an Object array. The trailing
        // long is this method's hash under the RMI stub protocol, which identifies the method to
        // the server by signature. It must match the server's signature: reusing it after a
        // parameter change would dispatch to the wrong method or fail on the server.
        $result = ref.invoke(this, $method_getResponsibleParties_86, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             8154677559123132062L);
    } catch (java.lang.RuntimeException ex) {
        // Runtime exceptions, including those from the server, pass through unchanged. This catch
        // must come before the general Exception catch, or they would be wrapped as unexpected.
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        // Transport failures and remote-side RemoteExceptions reach the caller as the declared
        // RemoteException.
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        // MdException is declared on this method, so it is rethrown as is rather than wrapped.
        throw ex;
    } catch (java.lang.Exception ex) {
        // Any other checked exception breaks the declared contract. It is wrapped in
        // UnexpectedException, itself a RemoteException, so the throws clause still holds.
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    // The cast can only fail if the server returns a different type than the interface declares. A
    // null reply stays null.
    return (AssociationList) $result;
}

	public AssociationList getSourceTransformations()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        // A null argument array is how a no-argument call is sent, so nothing is marshalled
        // besides the method hash.
        $result = ref.invoke(this, $method_getSourceTransformations_87, null, -8278124638353442612L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getSourceTransformations(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSourceTransformations_88, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             5289718617284988715L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getSpecSourceTransformations()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSpecSourceTransformations_89, 
                             null,
                             -6917519319657575948L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getSpecSourceTransformations(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSpecSourceTransformations_90, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             7768703389301146581L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getSpecTargetTransformations()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSpecTargetTransformations_91, 
                             null,
                             7183834353667416477L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getSpecTargetTransformations(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getSpecTargetTransformations_92, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             -3490275758364842513L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * MdException is not declared here, so only runtime and remote exceptions pass through
	 * unwrapped.
	 */
	public int getState()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getState_93, null, 905183520575560769L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    // A primitive int comes back boxed as an Integer and is unboxed here. The server side always
    // boxes primitives, so the reply is never null.
    return ((Integer) $result).intValue();
}

	public AssociationList getTargetTransformations()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTargetTransformations_94, null, 1535820063229920852L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getTargetTransformations(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTargetTransformations_95, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             -3617803350718470492L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getTimestamps()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTimestamps_96, null, -1896087758216086145L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getTimestamps(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTimestamps_97, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             -9205640769508874999L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getTrees()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTrees_98, null, -6676896889347999580L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getTrees(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getTrees_99, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             -1004454162497055149L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Returns whatever String the server sends, including null.
	 */
	public String getUpdateSimpleSubstring()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUpdateSimpleSubstring_100, 
                             null,
                             -5382590585776292488L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (String) $result;
}

	public AssociationList getUsedByPrototypes()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUsedByPrototypes_101, 
                             null,
                             1783710906611216297L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getUsedByPrototypes(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUsedByPrototypes_102, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             4250100100459841783L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * Returns a single Root, not a list. A remote object comes back as its own stub and a
	 * serializable one as a copy, according to how the server exports it.
	 */
	public Root getUsingPrototype()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUsingPrototype_103, null, -5030046586017269430L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (Root) $result;
}

	public AssociationList getUsingPrototypes()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUsingPrototypes_104, null, 2490773293347089483L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getUsingPrototypes(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getUsingPrototypes_105, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             1626686304651818236L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public String getValue()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getValue_106, null, 3862162479838665686L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (String) $result;
}

	public int getValueMaxLength()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getValueMaxLength_107, null, 8002912469439204471L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    // Same Integer unboxing as getState.
    return ((Integer) $result).intValue();
}

	public int getValueState()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getValueState_108, null, 8894670603551541479L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Integer) $result).intValue();
}

	public AssociationList getVariables()
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getVariables_109, null, 8074726408737492026L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	public AssociationList getVariables(boolean arg0)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getVariables_110, 
                             new java.lang.Object[] {
                                 new Boolean(arg0)
                             },
                             -1512760033237027082L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (com.ralnoro.metadata.remote.MdException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (AssociationList) $result;
}

	/**
	 * The list arrives as a deserialized copy. Changes made to it on the client do not reach the
	 * server.
	 */
	public ArrayList getViewList()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_getViewList_111, null, 654708622065309999L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return (ArrayList) $result;
}

	/**
	 * Void call: the reply carries no value, so the result of invoke is ignored. Exceptions are
	 * still handled as above.
	 */
	public void initializePredObjects()
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_initializePredObjects_112, null, -7563716478436807167L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	public void initializeRequiredObjects()
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_initializeRequiredObjects_113, 
                   null,
                   -6660198038472955313L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Object arguments such as this String are passed without boxing. A null argument is
	 * marshalled as null and sent to the server.
	 */
	public boolean isAssociationRequired(java.lang.String arg0)
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_isAssociationRequired_114, 
                             new java.lang.Object[] {
                                 arg0
                             },
                             7574811914038952638L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    // A primitive boolean comes back as a Boolean and is unboxed here.
    return ((Boolean) $result).booleanValue();
}

	public boolean isCheckedOut()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_isCheckedOut_115, null, -5440802933091083448L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	public boolean isLocked()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_isLocked_116, null, -2216507720426532093L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	public boolean isNewObject()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_isNewObject_117, null, -6243098741926299522L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	public boolean isPredAssociation(java.lang.String arg0)
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_isPredAssociation_118, 
                             new java.lang.Object[] {
                                 arg0
                             },
                             -996735587793880408L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	public boolean objectModified()
    throws java.rmi.RemoteException
{
    Object $result;
    try {
        $result = ref.invoke(this, $method_objectModified_119, null, -7418845200768882831L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
    return ((Boolean) $result).booleanValue();
}

	/**
	 * An exported remote argument is sent as its stub, and a plain serializable one as a copy.
	 * Removal on the server therefore depends on how the server compares the received object with
	 * its list.
	 */
	public void removeElementFromChangeList(CMetadata arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_removeElementFromChangeList_120, 
                   new java.lang.Object[] {
                       arg0
                   },
                   2748797786781064753L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * The listener is marshalled like any other argument. If it is not exported remotely, the
	 * server gets a copy, and events sent to that copy do not reach this client's instance.
	 */
	public void removeMdObjectListener(MdObjectListener arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_removeMdObjectListener_121, 
                   new java.lang.Object[] {
                       arg0
                   },
                   8959087460864113083L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	public void resetObject()
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_resetObject_122, null, 2824033697787272831L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * The int is boxed to Integer for marshalling and unboxed by the server before dispatch.
	 */
	public void resetState(int arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_resetState_123, 
                   new java.lang.Object[] {
                       new Integer(arg0)
                   },
                   7792273717243236089L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Takes no arguments, unlike resetState(int). The two are distinct remote methods with
	 * distinct hashes.
	 */
	public void resetStates()
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_resetStates_124, null, 2589931561306668718L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	public void setAccessControls(AssociationList arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_setAccessControls_125, 
                   new java.lang.Object[] {
                       arg0
                   },
                   1794253563321654349L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * Arguments are marshalled in declaration order: the list first, then the boxed int. The
	 * server unmarshals them in that same order, so they must not be reordered.
	 */
	public void setAccessControls(AssociationList arg0, int arg1)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_setAccessControls_126, 
                   new java.lang.Object[] {
                       arg0, new Integer(arg1)
                   },
                   351322456236009408L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * The Map and its entries are serialized to the server, so every key and value must be
	 * serializable or the call fails with a marshalling error. Later edits to the caller's Map do
	 * not reach the server.
	 */
	public void setAttrs(java.util.Map arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_setAttrs_127, 
                   new java.lang.Object[] {
                       arg0
                   },
                   3318790422543892628L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	/**
	 * The String is sent as given. Validating the type name is left to the server.
	 */
	public void setCMetadataType(java.lang.String arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_setCMetadataType_128, 
                   new java.lang.Object[] {
                       arg0
                   },
                   -3188403249584354052L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

	public void setChangeManagementTargetRepository(java.lang.String arg0)
    throws java.rmi.RemoteException
{
    try {
        ref.invoke(this, $method_setChangeManagementTargetRepository_129, 
                   new java.lang.Object[] {
                       arg0
                   },
                   -8206388818105121339L);
    } catch (java.lang.RuntimeException ex) {
        throw ex;
    } catch (java.rmi.RemoteException ex) {
        throw ex;
    } catch (java.lang.Exception ex) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) ex);
    }
}

}
