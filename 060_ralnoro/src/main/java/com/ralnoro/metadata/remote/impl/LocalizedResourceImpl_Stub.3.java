package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LocalizedResource;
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
 * Client-side proxy for a remote LocalizedResource. Every interface method forwards to the
 * RemoteRef passed in at construction. None of them runs any local logic, so results and side
 * effects all come from the remote object. Each method follows the same pattern: invoke, cast the
 * result, then sort any failure into the declared exceptions.
 */
public final class LocalizedResourceImpl_Stub extends RemoteStub
        implements LocalizedResource, Root, CMetadata,
        MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {

    /**
     * Each Method field pairs with the stub method that has the same name and numeric suffix. It
     * also pairs with the long literal passed alongside it to RemoteRef.invoke. The three must
     * stay matched: sending one method's Method object with another method's hash would make the
     * call ambiguous to the receiving side.
     */
    private static Method $method_addElementToChangeList_0;
    private static Method $method_addMdObjectListener_1;
    private static Method $method_clearChangeList_2;
    private static Method $method_closeUpdateMetadataXML_3;
    private static Method $method_createEmptyXML_4;
    private static Method $method_createObjectRefreshXML_5;
    /**
     * Overloads get separate fields with different suffixes (_6 takes only a CMetadata, _7 adds a
     * boolean), because each overload is a distinct remote method with its own hash.
     */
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
    private static Method $method_getExternalIdentities_41;
    // Loads a class by name; a missing class surfaces as NoClassDefFoundError.
    static Class class$(String className) { try { return Class.forName(className); } catch (ClassNotFoundException x) { throw new NoClassDefFoundError(x.getMessage()); }

    }

    /**
     * The reference is kept by RemoteStub and read through the inherited ref field in every method
     * below. It must be non-null for any call to work.
     */
    public LocalizedResourceImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Passing a CMetadata across the call hands it to the invocation machinery as an argument.
     * Whether the remote side sees the same object or a separate one depends on how CMetadata is
     * exported, not on this stub.
     */
    public void addElementToChangeList(CMetadata $param_CMetadata_1) throws RemoteException {
        try {
            // The long argument is the per-method hash that RemoteRef.invoke takes to identify the
            // operation. It is tied to this method's exact signature, so adding, removing or
            // retyping a parameter would require a different value.
            ref.invoke(this, $method_addElementToChangeList_0, (new Object []{$param_CMetadata_1}), 1550051858179261261L); return;
        } catch (RuntimeException exc) {
            // Unchecked exceptions from the call pass through unchanged, so callers see the same
            // type the invocation raised.
            throw exc;
        } catch (RemoteException exc) {
            // RemoteException covers transport and remote-side failures and is rethrown as is,
            // because every method here declares it.
            throw exc;
        } catch (Exception exc) {
            // Any checked exception not declared by this method is wrapped here rather than
            // dropped. UnexpectedException extends RemoteException, so the wrapper still satisfies
            // the throws clause. The catch order matters: the broad Exception clause must stay
            // last, or it would swallow the RemoteException and RuntimeException cases above it.
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The listener is sent as an argument like any other value. Registering it here does not by
     * itself set up any local delivery of events.
     */
    public void addMdObjectListener(MdObjectListener $param_MdObjectListener_1) throws RemoteException {
        try {
            ref.invoke(this, $method_addMdObjectListener_1, (new Object []{$param_MdObjectListener_1}), 5678864454961963011L); return;
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public void clearChangeList() throws RemoteException {
        try {
            // Methods with no parameters pass null rather than an empty array as the argument
            // list.
            ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L); return;
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String closeUpdateMetadataXML(String $param_String_1, String $param_String_2) throws RemoteException {
        try {
            // The result is cast to the declared return type. A null result passes through as
            // null, while a result of another type fails here with ClassCastException.
            Object $result = ref.invoke(this, $method_closeUpdateMetadataXML_3, (new Object []{$param_String_1, $param_String_2}), -4746782254993505076L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String createEmptyXML() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String createObjectRefreshXML(CMetadata $param_CMetadata_1, boolean $param_boolean_2, boolean $param_boolean_3) throws RemoteException {
        try {
            // The argument array holds only objects, so each boolean is boxed to the shared
            // Boolean constants before sending. The array order must match the parameter order of
            // the remote method.
            Object $result = ref.invoke(this, $method_createObjectRefreshXML_5, (new Object []{$param_CMetadata_1, ($param_boolean_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), ($param_boolean_3 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), 8030438456205959657L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String createObjectXML(CMetadata $param_CMetadata_1) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_6, (new Object []{$param_CMetadata_1}), 5532605910666027453L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String createObjectXML(CMetadata $param_CMetadata_1, boolean $param_boolean_2) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_7, (new Object []{$param_CMetadata_1, ($param_boolean_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), -7842320276015895812L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String createUpdateAssociationXML() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            // MdException is declared by this method, so it is rethrown directly instead of being
            // wrapped as unexpected. It is caught after RemoteException, which compiles only
            // because MdException is not a RemoteException subclass.
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The StringBuffer is sent as an ordinary call argument, like the other parameters. It is
     * returned only through the String result, not through a separate return path in this stub.
     */
    public String createUpdateAssociationXML(CMetadata $param_CMetadata_1, StringBuffer $param_StringBuffer_2) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_9, (new Object []{$param_CMetadata_1, $param_StringBuffer_2}), 6168881615796606129L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String createUpdateSimpleXML() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The boolean result of delete comes from the remote side. A RemoteException here leaves it
     * unknown whether the deletion took effect before the failure.
     */
    public boolean delete() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            // The remote result arrives boxed and is unboxed to a primitive. A null result
            // therefore throws NullPointerException here instead of yielding false.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * dispose forwards like every other call. It does not release or clear the stub's own
     * reference, so the stub stays usable for later calls if the remote side allows them.
     */
    public void dispose() throws RemoteException {
        try {
            ref.invoke(this, $method_dispose_12, null, 1608810790517582623L); return;
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String doCreateUpdateXML(CMetadata $param_CMetadata_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_doCreateUpdateXML_13, (new Object []{$param_CMetadata_1}), -4089285687189669208L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * Events are forwarded one call at a time; a failure to deliver one raises RemoteException to
     * the caller rather than being retried.
     */
    public void fireMdObjectModified(MdEvent $param_MdEvent_1) throws RemoteException {
        try {
            ref.invoke(this, $method_fireMdObjectModified_14, (new Object []{$param_MdEvent_1}), -7013729365759076223L); return;
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getAccessControls() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_15, null, -6078985048711939495L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getAccessControls(boolean $param_boolean_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_16, (new Object []{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), -2044082381187949744L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            // Boolean overloads like this one differ from their no-argument forms only in the
            // extra flag and the hash sent. The meaning of the flag is decided entirely by the
            // remote method.
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getAssociatedObjects(String $param_String_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_17, (new Object []{$param_String_1}), -2117556732166739133L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getAssociatedObjects(String $param_String_1, String $param_String_2) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_18, (new Object []{$param_String_1, $param_String_2}), -3197642157781126939L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getAssociatedObjects(String $param_String_1, String $param_String_2, boolean $param_boolean_3, String $param_String_4, CMetadata $param_CMetadata_5) throws MdException, RemoteException {
        try {
            // The five arguments are packed in declaration order, with the boolean boxed in third
            // place. Reordering them here without matching the remote signature would send the
            // strings to the wrong parameters.
            Object $result = ref.invoke(this, $method_getAssociatedObjects_19, (new Object []{$param_String_1, $param_String_2, ($param_boolean_3 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), $param_String_4, $param_CMetadata_5}), 4457518404354425938L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The returned Map is whatever object the invocation hands back; this stub neither copies nor
     * wraps it.
     */
    public Map getAssocs() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssocs_20, null, 2392936847184099905L);
            return ((Map) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public Map getAssocsWA() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssocsWA_21, null, 6968814354579400706L);
            return ((Map) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public Map getAttrs() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttrs_22, null, 8142861199929692909L);
            return ((Map) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public Map getAttrsStates() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttrsStates_23, null, 2297842177779538392L);
            return ((Map) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String getCMetadataType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCMetadataType_24, null, 6163895696608770215L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    /**
     * The Vector result is cast without a check on its element types.
     */
    public Vector getChangeList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeList_25, null, -4147826961510871101L);
            return ((Vector) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public int getChangeManagementState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementState_26, null, 5242063007152336519L);
            // The same unboxing applies to every int-returning method: a null result throws
            // NullPointerException, and a non-Integer result throws ClassCastException.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String getChangeState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeState_27, null, 570029318228387576L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public int getChangeStateMaxLength() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateMaxLength_28, null, 5050263655183665408L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public int getChangeStateState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateState_29, null, 1767205342568223797L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getChanges() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChanges_30, null, 5330931497985161882L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getChanges(boolean $param_boolean_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChanges_31, (new Object []{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), 5077329296518535524L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public int getChgMgtExternalIdentityImportType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_32, null, 8834767869111251025L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public Object getClientSideOnlyObject() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClientSideOnlyObject_33, null, 8813689706677191849L);
            // No cast is applied, so whatever object the call returns, including null, reaches the
            // caller untouched.
            return ($result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public String getDesc() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDesc_34, null, 1984666277108958352L);
            return ((String) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public int getDescState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescState_35, null, -9060511088702895929L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getDocuments() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_36, null, 5044426459177504444L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getDocuments(boolean $param_boolean_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_37, (new Object []{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), -2513634261523463905L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getExtensions() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_38, null, 2851153722251063830L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getExtensions(boolean $param_boolean_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_39, (new Object []{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), -4024101897720683045L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getExternalIdentities() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_40, null, -2485455072071359627L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

    public AssociationList getExternalIdentities(boolean $param_boolean_1) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_41, (new Object []{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}), -7055964774851086466L);
            return ((AssociationList) $result);
        } catch (RuntimeException exc) {
            throw exc;
        } catch (RemoteException exc) {
            throw exc;
        } catch (MdException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new UnexpectedException("undeclared checked exception", exc);
        }
    }

}
