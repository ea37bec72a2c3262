package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceType;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;

/**
 * Client-side proxy for a remote ServiceType. A caller holds this in place of the server object,
 * and every interface method here forwards the call through the inherited remote reference `ref`.
 * No state is kept locally, so each call is a network round trip and can fail with
 * RemoteException. The class is final, so the set of forwarded methods cannot be widened by
 * subclassing.
 */
public final class ServiceTypeImpl_Stub
    extends RemoteStub
    implements ServiceType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {

    /**
     * Each Method handle names one remote operation for ref.invoke. Overloads get separate
     * handles: _84 is the no-argument getResponsibleParties and _85 the boolean one. Pairing a
     * call with the wrong handle sends it to the wrong server method.
     */
    private static Method $method_getResponsibleParties_84;
    private static Method $method_getResponsibleParties_85;
    private static Method $method_getSourceTransformations_86;
    private static Method $method_getSourceTransformations_87;
    private static Method $method_getSpecSourceTransformations_88;
    private static Method $method_getSpecSourceTransformations_89;
    private static Method $method_getSpecTargetTransformations_90;
    private static Method $method_getSpecTargetTransformations_91;
    private static Method $method_getState_92;
    private static Method $method_getTargetTransformations_93;
    private static Method $method_getTargetTransformations_94;
    private static Method $method_getTimestamps_95;
    private static Method $method_getTimestamps_96;
    private static Method $method_getTrees_97;
    private static Method $method_getTrees_98;
    private static Method $method_getUpdateSimpleSubstring_99;
    private static Method $method_getUsedByPrototypes_100;
    private static Method $method_getUsedByPrototypes_101;
    private static Method $method_getUsingPrototype_102;
    private static Method $method_getUsingPrototypes_103;
    private static Method $method_getUsingPrototypes_104;
    private static Method $method_getVariables_105;
    private static Method $method_getVariables_106;
    private static Method $method_getViewList_107;
    private static Method $method_initializePredObjects_108;
    private static Method $method_initializeRequiredObjects_109;
    private static Method $method_isAssociationRequired_110;
    private static Method $method_isCheckedOut_111;
    private static Method $method_isLocked_112;
    private static Method $method_isNewObject_113;
    private static Method $method_isPredAssociation_114;
    private static Method $method_objectModified_115;
    private static Method $method_removeElementFromChangeList_116;
    private static Method $method_removeMdObjectListener_117;
    private static Method $method_resetObject_118;
    private static Method $method_resetState_119;
    private static Method $method_resetStates_120;
    private static Method $method_setAccessControls_121;
    private static Method $method_setAccessControls_122;
    private static Method $method_setAttrs_123;
    private static Method $method_setCMetadataType_124;
    private static Method $method_setChangeManagementTargetRepository_125;

    /**
     * Fetches the responsible-parties association list from the server object.
     */
    public AssociationList getResponsibleParties()
        throws MdException, RemoteException
    {
        try {
            // The long argument is the method hash RMI uses to pick the operation on the server.
            // It must match the server's hash for this exact signature. If the signature changes,
            // the hash must change with it, or the call is dispatched wrongly or rejected. A null
            // parameter array means the operation takes no arguments.
            Object $result = ref.invoke(this, $method_getResponsibleParties_84, null, 2771006309629251682L);
            // A ClassCastException from an unexpected result type is unchecked, so the first catch
            // below rethrows it as is.
            return ((AssociationList) ($result));
        } catch (RuntimeException e) {
            // Catch order matters. RuntimeException has to come before the final catch of
            // Exception, or unchecked failures would be wrapped as if they were undeclared checked
            // ones.
            throw e;
        } catch (RemoteException e) {
            // Transport and server-side RMI failures pass through unchanged, as the signature
            // declares.
            throw e;
        } catch (MdException e) {
            // Declared application failures from the server pass through unchanged, so callers can
            // handle them apart from transport errors.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not in this method's throws clause, so it is wrapped
            // in UnexpectedException, which is a RemoteException, with the original kept as the
            // cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same operation as the no-argument form but with the refresh flag passed to the server. The
     * server-side meaning of the flag is not visible here.
     */
    public AssociationList getResponsibleParties(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            // Primitives must be boxed because the remote call takes an Object array. The flag is
            // sent as a Boolean and unboxed on the server.
            Object $result = ref.invoke(this, $method_getResponsibleParties_85, new Object[] { new Boolean(refresh) }, 8154677559123132062L);
            return ((AssociationList) ($result));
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
     * Remote getter for source transformations, with the same catch and wrap rules as
     * getResponsibleParties.
     */
    public AssociationList getSourceTransformations()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_86, null, -8278124638353442612L);
            return ((AssociationList) ($result));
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

    public AssociationList getSourceTransformations(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_87, new Object[] { new Boolean(refresh) }, 5289718617284988715L);
            return ((AssociationList) ($result));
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
     * Remote getter for spec source transformations. Its no-argument and boolean forms use
     * separate handles and hashes.
     */
    public AssociationList getSpecSourceTransformations()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_88, null, -6917519319657575948L);
            return ((AssociationList) ($result));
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

    public AssociationList getSpecSourceTransformations(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_89, new Object[] { new Boolean(refresh) }, 7768703389301146581L);
            return ((AssociationList) ($result));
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

    public AssociationList getSpecTargetTransformations()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_90, null, 7183834353667416477L);
            return ((AssociationList) ($result));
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

    public AssociationList getSpecTargetTransformations(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_91, new Object[] { new Boolean(refresh) }, -3490275758364842513L);
            return ((AssociationList) ($result));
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
     * Returns the object's state code as held on the server. This method declares no MdException,
     * so a server MdException arrives wrapped in UnexpectedException.
     */
    public int getState()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_92, null, 905183520575560769L);
            // The server result comes back boxed. A null result would make intValue throw
            // NullPointerException, which propagates unwrapped.
            return ((Integer) ($result)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getTargetTransformations()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_93, null, 1535820063229920852L);
            return ((AssociationList) ($result));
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

    public AssociationList getTargetTransformations(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_94, new Object[] { new Boolean(refresh) }, -3617803350718470492L);
            return ((AssociationList) ($result));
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
     * Remote getter for timestamps, with the no-argument and refresh forms as above.
     */
    public AssociationList getTimestamps()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_95, null, -1896087758216086145L);
            return ((AssociationList) ($result));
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

    public AssociationList getTimestamps(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_96, new Object[] { new Boolean(refresh) }, -9205640769508874999L);
            return ((AssociationList) ($result));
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

    public AssociationList getTrees()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_97, null, -6676896889347999580L);
            return ((AssociationList) ($result));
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

    public AssociationList getTrees(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_98, new Object[] { new Boolean(refresh) }, -1004454162497055149L);
            return ((AssociationList) ($result));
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
     * The String result is passed back as received, so a null from the server stays null.
     */
    public String getUpdateSimpleSubstring()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_99, null, -5382590585776292488L);
            return ((String) ($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getUsedByPrototypes()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_100, null, 1783710906611216297L);
            return ((AssociationList) ($result));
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

    public AssociationList getUsedByPrototypes(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_101, new Object[] { new Boolean(refresh) }, 4250100100459841783L);
            return ((AssociationList) ($result));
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
     * This returns a single Root, not an AssociationList. A null from the server casts cleanly and
     * is returned as null.
     */
    public Root getUsingPrototype()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_102, null, -5030046586017269430L);
            return ((Root) ($result));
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

    public AssociationList getUsingPrototypes()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_103, null, 2490773293347089483L);
            return ((AssociationList) ($result));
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

    public AssociationList getUsingPrototypes(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_104, new Object[] { new Boolean(refresh) }, 1626686304651818236L);
            return ((AssociationList) ($result));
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

    public AssociationList getVariables()
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_105, null, 8074726408737492026L);
            return ((AssociationList) ($result));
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

    public AssociationList getVariables(boolean refresh)
        throws MdException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_106, new Object[] { new Boolean(refresh) }, -1512760033237027082L);
            return ((AssociationList) ($result));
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
     * The list arrives as a deserialized copy, so changes made to it here do not reach the server.
     */
    public ArrayList getViewList()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getViewList_107, null, 654708622065309999L);
            return ((ArrayList) ($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The call has no result, so the value from ref.invoke is discarded. It is made for its effect
     * on the server-side object only.
     */
    public void initializePredObjects()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_initializePredObjects_108, null, -7563716478436807167L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void initializeRequiredObjects()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_initializeRequiredObjects_109, null, -6660198038472955313L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The association name is sent as is, null included. How an unknown name is answered is
     * decided by the server.
     */
    public boolean isAssociationRequired(String associationName)
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAssociationRequired_110, new Object[] { associationName }, 7574811914038952638L);
            // The Boolean result is unboxed. A null result would throw NullPointerException rather
            // than return false.
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isCheckedOut()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCheckedOut_111, null, -5440802933091083448L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isLocked()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isLocked_112, null, -2216507720426532093L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isNewObject()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isNewObject_113, null, -6243098741926299522L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isPredAssociation(String associationName)
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isPredAssociation_114, new Object[] { associationName }, -996735587793880408L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean objectModified()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_objectModified_115, null, -7418845200768882831L);
            return ((Boolean) ($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Arguments are marshalled by RMI. An exported remote object travels as a reference, while any
     * other argument must be serializable and arrives on the server as a copy. If it is neither,
     * marshalling fails and the call throws RemoteException.
     */
    public void removeElementFromChangeList(CMetadata element)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromChangeList_116, new Object[] { element }, 2748797786781064753L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The listener follows the same marshalling rule. Removal on the server can only match what
     * that side receives.
     */
    public void removeMdObjectListener(MdObjectListener listener)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_117, new Object[] { listener }, 8959087460864113083L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetObject()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetObject_118, null, 2824033697787272831L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int is boxed as an Integer for the call and unboxed by the server.
     */
    public void resetState(int state)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetState_119, new Object[] { new Integer(state) }, 7792273717243236089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetStates()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetStates_120, null, 2589931561306668718L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Replaces access controls on the server object. The list is marshalled like any other
     * argument, so edits made to it afterwards here are not sent.
     */
    public void setAccessControls(AssociationList accessControls)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_121, new Object[] { accessControls }, 1794253563321654349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument order in the array must match the parameter order of the handle, with the list
     * first and then the boxed state. The hash identifies this two-argument overload, not the
     * one-argument form.
     */
    public void setAccessControls(AssociationList accessControls, int state)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_122, new Object[] { accessControls, new Integer(state) }, 351322456236009408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Every key and value in the map must be marshallable, or the whole call fails with a
     * RemoteException before the server sees any of it.
     */
    public void setAttrs(Map attrs)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setAttrs_123, new Object[] { attrs }, 3318790422543892628L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The type string is sent unchanged, and null is passed through as well.
     */
    public void setCMetadataType(String type)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setCMetadataType_124, new Object[] { type }, -3188403249584354052L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The repository name is sent unchanged. No checks are made on this side.
     */
    public void setChangeManagementTargetRepository(String repository)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeManagementTargetRepository_125, new Object[] { repository }, -8206388818105121339L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
