package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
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
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;

// Remote stub class for responsible parties. It holds the reflective method handles used for
// remote invocation and the stub methods that forward calls to the remote reference, rethrowing
// runtime, remote and declared exceptions and wrapping any other checked exception.
public final class ResponsiblePartyImpl_Stub extends RemoteStub implements ResponsibleParty, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {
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
}
