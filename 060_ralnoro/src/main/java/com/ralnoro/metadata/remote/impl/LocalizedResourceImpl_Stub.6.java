package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.LocalizedType;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

/**
 * Remote stub that forwards calls to the remote object through the stub's
 * reference, using reflective method handles to identify each call.
 */
public final class LocalizedResourceImpl_Stub
	extends RemoteStub
	implements LocalizedResource, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{
    /**
     * Each static field holds the reflective handle for one remote method signature, shared by
     * every stub instance. Overloads get separate fields and separate hashes because one handle
     * identifies only one signature. For example, setChangeState(String) uses _130 and
     * setChangeState(String, int) uses _131.
     */
    private static Method $method_setChangeState_130;
    private static Method $method_setChangeState_131;
    private static Method $method_setChangeStateState_132;
    private static Method $method_setChanges_133;
    private static Method $method_setChanges_134;
    private static Method $method_setChgMgtExternalIdentityImportType_135;
    private static Method $method_setClientSideOnlyObject_136;
    private static Method $method_setDesc_137;
    private static Method $method_setDesc_138;
    private static Method $method_setDescState_139;
    private static Method $method_setDocuments_140;
    private static Method $method_setDocuments_141;
    private static Method $method_setExtensions_142;
    private static Method $method_setExtensions_143;
    private static Method $method_setExternalIdentities_144;
    private static Method $method_setExternalIdentities_145;
    private static Method $method_setFQID_146;
    private static Method $method_setFQID_147;
    private static Method $method_setGroups_148;
    private static Method $method_setGroups_149;
    private static Method $method_setId_150;
    private static Method $method_setId_151;
    private static Method $method_setIdState_152;
    private static Method $method_setImplementors_153;
    private static Method $method_setImplementors_154;
    private static Method $method_setIsURL_155;
    private static Method $method_setIsURL_156;
    private static Method $method_setIsURLState_157;
    private static Method $method_setKeywords_158;
    private static Method $method_setKeywords_159;
    private static Method $method_setLocaleID_160;
    private static Method $method_setLocaleID_161;
    private static Method $method_setLocaleIDState_162;
    private static Method $method_setLocalizedAttributes_163;
    private static Method $method_setLocalizedAttributes_164;
    private static Method $method_setLocalizedObject_165;
    private static Method $method_setLocalizedObjects_166;
    private static Method $method_setLocalizedObjects_167;
    private static Method $method_setLockedBy_168;
    private static Method $method_setLockedBy_169;
    private static Method $method_setLockedByState_170;
    private static Method $method_setMdObjectAssociation_171;
    private static Method $method_setMetadataCreated_172;
    private static Method $method_setMetadataCreated_173;
    private static Method $method_setMetadataCreatedState_174;

    /**
     * Forwards the call to the remote object and waits for the server's reply. Nothing is returned
     * because the remote method is void. A null state is sent as null, because the stub does no
     * validation of its own.
     */
    public void setChangeState(String state_0)
        throws RemoteException
    {
        // Every method below follows the same shape: one invoke call, then three catch clauses
        // that decide which exceptions reach the caller as they are.
        try {
            // The long passed to RemoteRef.invoke is the method hash the server uses to pick the
            // method to run. It belongs to the exact signature setChangeState(String). If the
            // method is renamed or a parameter type changes, the Method field and the hash must
            // change with it, or the server cannot match the call.
            ref.invoke(this, $method_setChangeState_130,
                       new Object[] {state_0},
                       -4406033684402317133L);
        } catch (RuntimeException exception_1) {
            // Runtime exceptions are rethrown unchanged. This clause must stay ahead of the catch
            // for Exception, or they would be wrapped as undeclared checked exceptions.
            throw exception_1;
        } catch (RemoteException exception_2) {
            // RemoteException passes through unchanged, so callers see the original transport or
            // server failure rather than a wrapped copy. Like the runtime clause, it must come
            // before the general Exception clause.
            throw exception_2;
        } catch (Exception undeclared_3) {
            // These methods declare only RemoteException. Any other checked exception that reaches
            // the stub is therefore wrapped in UnexpectedException, which is itself a
            // RemoteException and keeps the original as its cause.
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setChangeState(String state_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            // An int cannot sit in the Object[] argument array, so it is boxed here. The server
            // unboxes it when it calls the two-argument setChangeState. The stub passes any int
            // value through without range checking.
            ref.invoke(this, $method_setChangeState_131,
                       new Object[] {state_0, Integer.valueOf(trueIfPending_1)},
                       2136018774369569659L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends only the int flag and no attribute value. It goes through its own Method field and
     * hash, separate from both setChangeState overloads.
     */
    public void setChangeStateState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeStateState_132,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       3037674134586385715L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * The AssociationList is marshalled as the single argument. A marshalling failure surfaces as
     * a RemoteException from invoke.
     */
    public void setChanges(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_133,
                       new Object[] {attr_0},
                       4072362589794766985L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * This overload adds the int flag after the list. The argument order in the array must match
     * the remote method's parameter order, because the server binds arguments by position.
     */
    public void setChanges(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_134,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -7376693807616554024L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * The int is boxed for the argument array. The stub itself places no limit on which values may
     * be sent.
     */
    public void setChgMgtExternalIdentityImportType(int value_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_135,
                       new Object[] {Integer.valueOf(value_0)},
                       -448680480502680556L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * An RMI argument must be serializable or a remote object. If this value is neither,
     * marshalling fails, and the caller gets a RemoteException rather than a local error.
     */
    public void setClientSideOnlyObject(Object value_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setClientSideOnlyObject_136,
                       new Object[] {value_0},
                       -7329865292556427488L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * This overload and setDesc(String, int) share a name but use different Method fields and
     * hashes. Swapping the fields between them would send a call with the wrong number of
     * arguments.
     */
    public void setDesc(String attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_137,
                       new Object[] {attr_0},
                       -3013828243797376349L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setDesc(String attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_138,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       6544136976504361742L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends only the int flag for the description. No description value goes with it.
     */
    public void setDescState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDescState_139,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       3109907915441790272L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setDocuments(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_140,
                       new Object[] {attr_0},
                       5062654371706566775L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setDocuments(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_141,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -8710541243603995637L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setExtensions(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_142,
                       new Object[] {attr_0},
                       -6864256510490013001L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setExtensions(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_143,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       5900190519270309361L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setExternalIdentities(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_144,
                       new Object[] {attr_0},
                       4113298909153789578L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setExternalIdentities(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_145,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       8027154412201162552L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * The fqId string is forwarded unchanged. The stub does not check its format or whether it is
     * null.
     */
    public void setFQID(String fqId_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_146,
                       new Object[] {fqId_0},
                       6396939698352385628L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setFQID(String fqId_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_147,
                       new Object[] {fqId_0, Integer.valueOf(trueIfPending_1)},
                       8382677185149471612L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setGroups(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_148,
                       new Object[] {attr_0},
                       956975038748626183L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setGroups(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_149,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -2030911509814336344L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * The id string is forwarded unchanged. The stub does not check whether it is null or empty.
     */
    public void setId(String value_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setId_150,
                       new Object[] {value_0},
                       1849970576786029260L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setId(String value_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setId_151,
                       new Object[] {value_0, Integer.valueOf(trueIfPending_1)},
                       893631669378561486L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends only the int flag for the id. It goes through its own Method field and hash, separate
     * from both setId overloads.
     */
    public void setIdState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setIdState_152,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       -579420811810356063L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setImplementors(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_153,
                       new Object[] {attr_0},
                       -8042235686814854100L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setImplementors(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_154,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       3741341281080862467L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setIsURL(String attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setIsURL_155,
                       new Object[] {attr_0},
                       4988340203356859547L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setIsURL(String attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setIsURL_156,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -5839082962391058414L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setIsURLState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setIsURLState_157,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       1962085694424810065L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setKeywords(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_158,
                       new Object[] {attr_0},
                       -1752003118225164363L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setKeywords(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_159,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       2292113085207850845L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * The locale string is forwarded as given. Any check of its form would have to happen on the
     * remote side.
     */
    public void setLocaleID(String value_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocaleID_160,
                       new Object[] {value_0},
                       -5692658481061331992L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setLocaleID(String value_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocaleID_161,
                       new Object[] {value_0, Integer.valueOf(trueIfPending_1)},
                       -3513069526093109668L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Takes a single int, like the other state setters, and has its own method hash.
     */
    public void setLocaleIDState(int state_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocaleIDState_162,
                       new Object[] {Integer.valueOf(state_0)},
                       5360430916876313767L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setLocalizedAttributes(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_163,
                       new Object[] {attr_0},
                       2755160633200900336L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setLocalizedAttributes(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_164,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -68078925728959062L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * The LocalizedType argument is marshalled like any other RMI parameter. It must be
     * serializable or a remote object for the call to go through.
     */
    public void setLocalizedObject(LocalizedType localizedTypeObject_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedObject_165,
                       new Object[] {localizedTypeObject_0},
                       -3864458117130584048L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends a whole AssociationList, as opposed to the single LocalizedType taken by
     * setLocalizedObject. The two calls use different method hashes.
     */
    public void setLocalizedObjects(AssociationList attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedObjects_166,
                       new Object[] {attr_0},
                       -5378836794881817675L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setLocalizedObjects(AssociationList attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedObjects_167,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -7209464466858181803L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setLockedBy(String attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_168,
                       new Object[] {attr_0},
                       1710636636555670343L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setLockedBy(String attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_169,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       -6749904415179095945L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setLockedByState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedByState_170,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       7995803699643248663L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * This method has only a one-argument form, so it needs just one Method field.
     */
    public void setMdObjectAssociation(AssociationList value_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setMdObjectAssociation_171,
                       new Object[] {value_0},
                       -2897726356583145327L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setMetadataCreated(String attr_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_172,
                       new Object[] {attr_0},
                       -4003249916051804578L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    public void setMetadataCreated(String attr_0, int trueIfPending_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_173,
                       new Object[] {attr_0, Integer.valueOf(trueIfPending_1)},
                       1772433398526984148L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

    /**
     * Sends only the int flag for the creation attribute, with its own method hash.
     */
    public void setMetadataCreatedState(int trueIfPending_0)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreatedState_174,
                       new Object[] {Integer.valueOf(trueIfPending_0)},
                       -301080107281414592L);
        } catch (RuntimeException exception_1) {
            throw exception_1;
        } catch (RemoteException exception_2) {
            throw exception_2;
        } catch (Exception undeclared_3) {
            throw new UnexpectedException("undeclared checked exception",undeclared_3);
        }
    }

}
